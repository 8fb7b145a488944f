/*
 * Base for clickable text spans that draw their text in the fixed color #4C84FC with no underline.
 * Subclasses still supply the click handling.
 */
package com.norvavel.translate;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class LinkSpan extends ClickableSpan {

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4C84FC"));
        ds.setUnderlineText(false);
    }
}
