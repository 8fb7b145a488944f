package com.norvavel.translate

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target bound to a view that gets the loaded resource alone. */
abstract class ViewTarget<V : View, R : Any>(view: V) : CustomViewTarget<V, R>(view) {
    abstract fun onResourceReady(resource: R)

    override fun onResourceReady(resource: R, transition: Transition<in R>?) = onResourceReady(resource)

    override fun onResourceCleared(placeholder: Drawable?) {}
}
