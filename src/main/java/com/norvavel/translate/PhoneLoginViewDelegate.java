/*
 * Wires a phone login screen's custom views once they are created: a close button and five
 * alternative login entries, each shown or hidden by a flag and given its own click listener.
 */
package com.norvavel.translate;

import android.view.View;

import com.jywell.phonelogin.PhoneLoginHelper;
import com.jywell.phonelogin.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class PhoneLoginViewDelegate extends AbstractPnsViewDelegate {
   public final PhoneLoginConfigurator config;

   @Override
   public final void onViewCreated(View v) {
      View view;
      view = findViewById(R.id.ivPlClose);
      view.setOnClickListener(new LoginClickListener(this));

      view = findViewById(R.id.llPlHonorLogin);
      // Config flags map to views in order: isSubmitted, isAgreed, isLoading and isCanceled
      // control the second, third, fifth and sixth views found here; true gives VISIBLE, false
      // GONE, which also frees the view's space.
      view.setVisibility(this.config.isSubmitted ? View.VISIBLE : View.GONE);
      view.setOnClickListener(new HonorLoginClickListener());

      view = findViewById(R.id.llPlHuaWeiLogin);
      view.setVisibility(this.config.isAgreed ? View.VISIBLE : View.GONE);
      view.setOnClickListener(new HuaweiLoginClickListener(this));

      view = findViewById(R.id.llPlSmsLogin);
      // Inverted: the SMS entry is GONE when getShowNoSmsLogin returns true and VISIBLE otherwise.
      view.setVisibility(PhoneLoginHelper.INSTANCE.getShowNoSmsLogin() ? View.GONE : View.VISIBLE);
      view.setOnClickListener(new SmsLoginClickListener(this));

      view = findViewById(R.id.llPLAliPayLogin);
      view.setVisibility(this.config.isLoading ? View.VISIBLE : View.GONE);
      view.setOnClickListener(new AliPayLoginClickListener());

      view = findViewById(R.id.llPlWX);
      view.setVisibility(this.config.isCanceled ? View.VISIBLE : View.GONE);
      view.setOnClickListener(new OneKeyLoginClickListener());
   }

   public PhoneLoginViewDelegate(PhoneLoginConfigurator config) {
      super();
      this.config = config;
   }
}
