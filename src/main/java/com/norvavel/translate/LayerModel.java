/*
 * Holds the parsed properties of one animation layer as final fields and renders them as
 * multi-line debug text. describe looks up parents through the owning composition's layerMap by
 * id. It then appends one optional section each for parents, masks, solid background and shapes,
 * and toString calls it with an empty prefix.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;

public final class LayerModel {
    public final List<SessionFactory> shapes;
    public final LottieComposition composition;
    public final String name;
    /**
     * This layer's key in composition.layerMap, which other layers reference through their
     * parentId.
     */
    public final long id;
    public final int layerType;
    /**
     * The layerMap key of the parent layer. If no layer has this id, describe prints no Parents
     * line.
     */
    public final long parentId;
    @Nullable
    public final String refId;
    public final List<MatchResult2> masks;
    public final TransformModel transform;
    /**
     * Together with solidHeight, this decides whether describe prints a Background line, which
     * needs both values non-zero.
     */
    public final int solidWidth;
    public final int solidHeight;
    public final int solidColor;
    public final float timeStretch;
    public final float startFrame;
    public final int blendMode;
    public final int matteType;
    @Nullable
    public final FloatValueModel timeRemap;
    @Nullable
    public final SlotPair textProperties;
    public final List<Keyframe<Float>> keyframes;
    public final int layerOrder;
    @Nullable
    public final FloatAnimatableValue effects;
    public final boolean hidden;
    @Nullable
    public final ValueHolder8 dropShadow;
    @Nullable
    public final BlurEffectModel blurEffect;

    public LayerModel(
            List<SessionFactory> shapes,
           LottieComposition composition,
            String name,
            long id,
            int layerType,
            long parentId,
           @Nullable String refId,
           List<MatchResult2> masks,
           TransformModel transform,
            int solidWidth,
            int solidHeight,
            int solidColor,
            float timeStretch,
            float startFrame,
            int blendMode,
            int matteType,
           @Nullable FloatValueModel timeRemap,
           @Nullable SlotPair textProperties,
            List<Keyframe<Float>> keyframes,
            int layerOrder, @Nullable FloatAnimatableValue effects,
            boolean hidden,
           @Nullable ValueHolder8 dropShadow,
           @Nullable BlurEffectModel blurEffect) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = name;
        this.id = id;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.transform = transform;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.blendMode = blendMode;
        this.matteType = matteType;
        this.timeRemap = timeRemap;
        this.textProperties = textProperties;
        this.keyframes = keyframes;
        this.layerOrder = layerOrder;
        this.effects = effects;
        this.hidden = hidden;
        this.dropShadow = dropShadow;
        this.blurEffect = blurEffect;
    }

    /**
     * Example with prefix "", name "Fill" and parents A then B: the result is "Fill\n\t\tParents:
     * A->B\n", followed by any mask, background and shape lines.
     */
    public final String describe(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(name);
        sb.append("\n");

        LayerModel parent = composition.layerMap.get(parentId);
        if (parent != null) {
            sb.append("\t\tParents: ");
            sb.append(parent.name);

            // The walk stops at the first parentId missing from layerMap, so the parent chain must
            // end at such an id for the loop to finish.
            parent = composition.layerMap.get(parent.parentId);
            while (parent != null) {
                sb.append("->").append(parent.name);
                parent = composition.layerMap.get(parent.parentId);
            }
            // The prefix comes after the parent names and just before the newline, not at the
            // start of the Parents line.
            sb.append(prefix);
            sb.append("\n");
        }

        if (!masks.isEmpty()) {
            sb.append(prefix);
            sb.append("\tMasks: ").append(masks.size());
            sb.append("\n");
        }

        if (solidWidth != 0 && solidHeight != 0) {
            sb.append(prefix);
            sb.append("\tBackground: ");
            // %X prints the int colour as unsigned uppercase hex. For example, 100, 50 and
            // 0xFF00FF00 give "100x50 FF00FF00\n". Locale.US keeps the digits ASCII whatever the
            // device locale is.
            sb.append(String.format(Locale.US, "%dx%d %X\n", solidWidth, solidHeight, solidColor));
        }

        if (!shapes.isEmpty()) {
            sb.append(prefix);
            sb.append("\tShapes:\n");
            for (Object shape : shapes) {
                // Each shape is printed with its own toString, on its own line indented by the
                // prefix and two tabs.
                sb.append(prefix).append("\t\t").append(shape).append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return describe("");
    }
}
