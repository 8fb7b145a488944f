/*
 * Holds state for the product exit dialog: a listener slot, a companion-level weak reference to
 * the shown VipExitDialogFragment, and the configuration used to show it.
 */
package com.norvavel.translate

import androidx.fragment.app.FragmentManager
import com.raltevo.simple.bean.sub.SkuDetail
import java.lang.ref.WeakReference

internal class ProductDialogHolder {
    class ProductListenerHolder {
        var listener: VipExitDialogFragment.DialogCallback? = null
    }
    companion object {
        /**
         * This is a weak reference, so the fragment can still be collected; get() may return null.
         */
        var dialogRef: WeakReference<VipExitDialogFragment>? = null
    }
    class ShowConfig(
        val manager: FragmentManager,
        val bean: SkuDetail
    ) {
        /**
         * source is fixed rather than passed in, yet it still takes part in equals and hashCode,
         * so two configs are equal exactly when their manager and bean are equal.
         */
        val source: String = "multiple_product_page"
        override fun toString(): String {
            return "ShowConfig(manager=$manager, bean=$bean, source=$source)"
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowConfig) return false
            if (manager != other.manager) return false
            if (bean != other.bean) return false
            if (source != other.source) return false
            return true
        }

        /**
         * Combines the same three fields that equals compares with the usual multiplier of 31, so
         * equal configs always hash equally.
         */
        override fun hashCode(): Int {
            var result = manager.hashCode()
            result = 31 * result + bean.hashCode()
            result = 31 * result + source.hashCode()
            return result
        }

    }
}
