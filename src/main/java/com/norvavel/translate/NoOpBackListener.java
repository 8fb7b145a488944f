/*
 * Back listener whose onBack does nothing when it is invoked.
 */
package com.norvavel.translate;

public final class NoOpBackListener implements LoadingDialogFragment.BackListener {
   @Override
   public final void onBack() {
   }
}
