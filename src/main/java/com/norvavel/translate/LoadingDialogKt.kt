/*
 * Shows and hides one loading dialog per activity, found through the fragment tag "loading";
 * showing is skipped while a fragment with that tag is attached.
 */
package com.norvavel.translate

fun BaseBindingActivity<*>.showLoading() {
    if (supportFragmentManager.findFragmentByTag("loading") == null) {
        val loading = LoadingDialogFragment.Builder.create(null)
        loading.backListener = LoadingBackListener()
        loading.show(supportFragmentManager, "loading")
    }
}

fun BaseBindingActivity<*>.dismissLoading() {
    val fragment = supportFragmentManager.findFragmentByTag("loading")
    if (fragment != null && fragment is LoadingDialogFragment) {
        fragment.dismiss()
    }
}
