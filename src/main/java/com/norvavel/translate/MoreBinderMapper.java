package com.norvavel.translate;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layouts whose binding classes the code uses but which neither of the project's mappers
 * names (a normal build generates one mapper over every layout): each layout id to its binding,
 * by the root's "layout/<name>_0" tag as the generated mappers do.
 */
public class MoreBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.dialog_extra_product_layout && "layout/dialog_extra_product_layout_0".equals(tag)) {
      return new DialogExtraProductLayoutBinding(view, component);
    }
    if (layoutId == R.layout.dialog_custom_layout && "layout/dialog_custom_layout_0".equals(tag)) {
      return new DialogCustomLayoutBinding(view, component);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_extra_product_layout_0".equals(tag)) {
      return R.layout.dialog_extra_product_layout;
    }
    if ("layout/dialog_custom_layout_0".equals(tag)) {
      return R.layout.dialog_custom_layout;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
