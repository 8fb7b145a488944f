/*
 * Interface for objects that expose a card view and its background drawable.
 */
package com.norvavel.translate;

import android.graphics.drawable.Drawable;

import com.meetsl.scardview.SCardView;

public interface CardViewHost {
    Drawable getCardBackground();

    SCardView getCardView();
}
