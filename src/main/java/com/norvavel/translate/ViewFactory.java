/*
 * Supplies layout and style ids, a pixel width, an alpha and a scale, and builds a view from an
 * Application.
 */
package com.norvavel.translate;

import android.app.Application;
import android.view.View;

public interface ViewFactory<V extends View> {

	int getLayoutId();

	int getStyleId();

	int getWidthPx();

	float getAlpha();

	float getScale();

	View createView(Application application);
}
