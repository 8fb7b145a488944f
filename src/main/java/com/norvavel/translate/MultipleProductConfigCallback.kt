/*
 * Handles the package config result for NewMultipleProductActivity. It logs the config and
 * dismisses the loading state whether or not a config came back. Only a non-null config sets the
 * icon's selected state from agreeButton.
 */
package com.norvavel.translate

import com.tools.pay.entity.PkgConfig
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity
import java.util.Objects

internal class MultipleProductConfigCallback(private val instance: NewMultipleProductActivity) :
    Function1<PkgConfig?, Unit> {
    override fun invoke(config: PkgConfig?) {
        Objects.toString(config).disLog("MultipleProductActivity")
        NewMultipleProductActivity.dismissLoading(instance)
        if (config != null) {
            val flag = config.agreeButton
            instance.binding?.iconImage?.isSelected = flag
        }
    }
}
