/*
 * Abstract data-binding holder for a layout with four text rows, first to fourth. A generated
 * subclass finds the views and passes them in, and the constructor keeps them as final, non-null
 * references so callers can set text on them directly.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * TextBinding
 *
 */
public abstract class AbstractTextBinding extends ViewDataBinding {

  /**
   * 第一行
   */
  @NonNull
  public final AppCompatTextView firstText;

  /**
   * 第二行
   */
  @NonNull
  public final AppCompatTextView secondText;

  /**
   * 第三行
   */
  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * 第四行
   */
  @NonNull
  public final AppCompatTextView fourthText;

  public AbstractTextBinding(Object bindingComponent, View rootView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
    // Zero observable local fields, so no field-change listeners are set up for this binding.
    super(bindingComponent, rootView, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

}
