package com.norvavel.translate

object ApiHolder {
    /**
     * Created on first access to api and reused; lazy's default mode synchronizes that creation.
     */
    private val apiLazy by lazy { ServiceLocator.instance.retrofit.create(DocTransApi::class.java) }
    val api: DocTransApi get() = apiLazy
}
