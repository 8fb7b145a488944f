/*
 * Immutable description of a named gradient fill for a Lottie layer: colours, start and end
 * points, opacity, fill type, index and a hidden flag. createSession turns it into a
 * GradientFillSession that draws on a given drawable and layer.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;

import android.graphics.Path;

public final class GradientFillShape implements SessionFactory {
   public final GradientColorValue color;
   public final PointFAnimatableValue startPoint;
   public final PointFAnimatableValue endPoint;
   public final IntegerKeyframeWrapper opacity;
   public final Path.FillType fillType;
   public final String name;
   public final boolean hidden;
   public final int index;

   /**
    * The parameter order differs from the field order, with opacity coming before the start and
    * end points, so positional callers must follow this order.
    */
   public GradientFillShape(String name, int index, Path.FillType fillType, GradientColorValue color, IntegerKeyframeWrapper opacity, PointFAnimatableValue startPoint, PointFAnimatableValue endPoint, boolean hidden) {
      this.index = index;
      this.fillType = fillType;
      this.color = color;
      this.opacity = opacity;
      this.startPoint = startPoint;
      this.endPoint = endPoint;
      this.name = name;
      this.hidden = hidden;
   }

   @Override
   public final ContentSession createSession(LottieDrawable view, RenderLayer layer) {
      return new GradientFillSession(view, layer, this);
   }
}
