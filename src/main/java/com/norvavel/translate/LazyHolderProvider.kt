package com.norvavel.translate

object LazyHolderProvider: () -> Any {
    /**
     * Returns a new LazyHolder2 on every call.
     */
    override fun invoke(): Any {
        return LazyHolder2()
    }
}
