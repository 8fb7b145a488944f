/*
 * Each call hashes hashSource's current value with ConditionUtil.md5, recomputing every time.
 */
package com.norvavel.translate

object DefaultLanguageSupplier : () -> String{

    override fun invoke(): String {
        return ConditionUtil.md5(AppSingletonHolder.hashSource.value)
    }

}
