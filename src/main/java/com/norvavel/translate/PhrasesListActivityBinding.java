package com.norvavel.translate;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the host screens whose layout holds only a fragment container (splash, phrase list,
 * headset, camera, voice): the screens look up no view through it.
 */
public abstract class PhrasesListActivityBinding extends ViewDataBinding {
  public PhrasesListActivityBinding(Object component, View rootView) {
    super(component, rootView, 0);
  }
}
