package com.norvavel.translate;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Content that reports its bounds and draws itself under a matrix at a given alpha.
 */
public interface DrawableContent extends TreeNode {
    /**
     * 更新边界
     *
     * @param rectF     需要更新的举行对象
     * @param matrix    更新的矩阵对象
     * @param extraFlag 额外的参数
     */
    void updateBounds(RectF rectF, Matrix matrix, boolean extraFlag);

    /**
     * 绘制当前内容
     *
     * @param canvas 画布
     * @param matrix 矩阵
     * @param alpha  透明度
     */
    void drawWithAlpha(Canvas canvas, Matrix matrix, int alpha);
}
