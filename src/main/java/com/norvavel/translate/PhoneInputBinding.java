package com.norvavel.translate;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the phone-login SDK's phone-number page (PlPhoneInputFrag): the number, its clear icon,
 * the protocol tick and the "next" button. The SDK stand-in builds the page in code.
 */
public final class PhoneInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ImageView ivClearInput;
    @NonNull
    public final CheckBox protocolCheck;
    @NonNull
    public final Button next;

    public PhoneInputBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
            @NonNull ImageView ivClearInput, @NonNull CheckBox protocolCheck, @NonNull Button next) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.ivClearInput = ivClearInput;
        this.protocolCheck = protocolCheck;
        this.next = next;
    }

    @NonNull
    public static PhoneInputBinding create(@NonNull Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText phone = new EditText(context);
        ImageView clear = new ImageView(context);
        CheckBox protocol = new CheckBox(context);
        Button next = new Button(context);
        root.addView(phone);
        root.addView(clear);
        root.addView(protocol);
        root.addView(next);
        return new PhoneInputBinding(root, phone, clear, protocol, next);
    }

    /** The same protocol tick, under the name PrivateDialogAction reads it. */
    @NonNull
    public CheckBox getCheckBox() {
        return protocolCheck;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
