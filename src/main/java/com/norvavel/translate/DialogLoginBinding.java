/*
 * Keeps direct references to the views of a login dialog layout, so callers read them as fields
 * instead of finding them by id. These include the phone, password and code inputs, the text
 * labels, three linear layouts, a clear icon and a divider. The constructor only stores what it is
 * given and checks nothing, so any argument may be null.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jywell.phonelogin.widget.PlHideBordView;

public final class DialogLoginBinding implements ViewBinding {

    public final PlHideBordView phoneInput;
    public final AppCompatTextView titleText;
    public final AppCompatEditText codeInput;
    public final AppCompatImageView clearIcon;
    public final LinearLayout container;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final PlHideBordView passwordInput;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView sendCodeText;
    public final AppCompatTextView submitText;
    public final View divider;

    public DialogLoginBinding(
           PlHideBordView phoneInput,
           AppCompatTextView titleText,
            AppCompatEditText codeInput,
            AppCompatImageView clearIcon,
            LinearLayout container,
            LinearLayout topLayout,
            LinearLayout bottomLayout,
           PlHideBordView passwordInput,
            AppCompatTextView subtitleText,
            AppCompatTextView sendCodeText,
            AppCompatTextView submitText,
           View divider) {
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.clearIcon = clearIcon;
        this.container = container;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.passwordInput = passwordInput;
        this.subtitleText = subtitleText;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        // The root reported to callers is whichever view was passed as phoneInput, so anything
        // attaching or measuring this binding works from that view.
        return phoneInput;
    }
}
