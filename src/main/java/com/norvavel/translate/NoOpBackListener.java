package com.norvavel.translate;

public final class NoOpBackListener implements TitleBar.BackListener {
   @Override
   public final void onBack() {
   }
}
