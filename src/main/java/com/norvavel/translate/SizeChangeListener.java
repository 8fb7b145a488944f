/*
 * Callback that receives the new width and height measure specs when a size changes.
 */
package com.norvavel.translate;

public interface SizeChangeListener {

    /**
     * 尺寸改变时的监听
     */
    void onSizeChanged(int widthMeasureSpec, int heightMeasureSpec);

}
