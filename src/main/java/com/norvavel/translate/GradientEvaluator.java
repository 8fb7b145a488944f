/*
 * Interpolates gradient keyframes by blending each color stop's position and color between a
 * keyframe's start and end values, according to progress. It writes into one GradientStops
 * allocated in the constructor and returns that same object on every call, so each result is
 * overwritten by the next.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

public final class GradientEvaluator extends AbstractCollectionMapper {
   public final GradientStops resultGradient;

   public GradientEvaluator(List keyframes) {
      super(keyframes);
      // At least one keyframe is required. The first keyframe's start colors fix the stop count,
      // which is 0 when that value is null, and no later gradient may have more stops than that.
      GradientStops first = (GradientStops)((Keyframe)keyframes.get(0)).startValue;
      int size;
      if(first == null) {
         size = 0;
      } else {
         size = first.colors.length;
      }

      float[] positions = new float[size];
      int[] colors = new int[size];
      GradientStops result = new GradientStops(positions, colors);
      this.resultGradient = result;
   }

   @Override
   public final Object interpolate(Keyframe keyframe, float progress) {
      GradientStops start = (GradientStops)keyframe.startValue;
      GradientStops end = (GradientStops)keyframe.endValue;
      GradientStops result = this.resultGradient;
      int[] startColors = start.colors;
      int[] endColors = end.colors;
      // Start and end must have equal stop counts; for example, 3 against 4 throws an
      // IllegalArgumentException whose message names both counts.
      if(startColors.length == endColors.length) {
         int index = 0;

         while(true) {
            if(index >= startColors.length) {
               break;
            }

            float startPosition = start.positions[index];
            float endPosition = end.positions[index];
            PointF origin = GeometryUtils.ORIGIN;
            result.positions[index] = MathHelper.lerp(endPosition, startPosition, progress, startPosition);
            result.colors[index] = Strings.blendColor(startColors[index], progress, endColors[index]);
            ++index;
         }

         return result;
      } else {
         StringBuilder builder = (new StringBuilder("Cannot interpolate between gradients. Lengths vary (")).append(startColors.length).append(" vs ");
         String message = StringFormatter.build(builder, endColors.length, ")");
         throw new IllegalArgumentException(message);
      }
   }
}
