/*
 * ViewFactory that forwards createView to a delegate but answers every other getter from its own
 * fields, which are fixed at construction.
 */
package com.norvavel.translate;

import android.app.Application;
import android.view.View;

public final class ViewFactoryWrapper implements ViewFactory<View> {
  public final ViewFactory<?> delegate;
  public final int closeButtonVisibility;
  public final int closeButtonTextColor;
  public final int dismissButtonVisibility;
  public final float containerBackgroundColor;
  public final float toolbarColor;

  /**
   * getLayoutId returns the second argument and getWidthPx the third; getStyleId is always 0, and
   * getAlpha and getScale are always 0.0F, whatever the delegate would report.
   */
  public ViewFactoryWrapper(ViewFactory delegate, int closeButtonVisibility,
                            int dismissButtonVisibility) {
    this.delegate = delegate;
    this.closeButtonVisibility = closeButtonVisibility;
    this.closeButtonTextColor = 0;
    this.dismissButtonVisibility = dismissButtonVisibility;
    this.containerBackgroundColor = 0.0F;
    this.toolbarColor = 0.0F;
  }

  @Override
  public final int getLayoutId() {
    return closeButtonVisibility;
  }

  @Override
  public final View createView(Application app) {
    return delegate.createView(app);
  }

  @Override
  public final int getStyleId() {
    return closeButtonTextColor;
  }

  @Override
  public final int getWidthPx() {
    return dismissButtonVisibility;
  }

  @Override
  public final float getAlpha() {
    return containerBackgroundColor;
  }

  @Override
  public final float getScale() {
    return toolbarColor;
  }
}
