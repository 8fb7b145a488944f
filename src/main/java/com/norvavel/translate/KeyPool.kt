/*
 * Builds a language identifier from the highest-ranked registered factory, and provides Cursor
 * readers that return a default instead of throwing. convert gathers every
 * LanguageIdentifierFactory entry, requires at least one, sorts them with RecordComparator and
 * pairs the first with the container's Context.
 */
package com.norvavel.translate

import android.content.Context
import android.database.Cursor

class KeyPool : ResultConverter {

    override fun convert(container: ServiceContainer): Any {
        val delegateCreators = ArrayList(container.getAll(LanguageIdentifierFactory::class.java))
        Conditions.checkState(
            delegateCreators.isNotEmpty(),
            "No delegate creator registered."
        )
        delegateCreators.sortWith(RecordComparator.instance)
        return MlLanguageIdentifier(
            container[Context::class.java],
            delegateCreators[0]
        )
    }


    companion object {
         val PrimaryInstance = KeyPool()
        val SecondaryInstance = KeyPool()

        /**
         * Any failure, including a missing column from getColumnIndexOrThrow, yields an empty
         * string; the Int and Long readers below return 0 and 0L the same way.
         */
        fun Cursor.getStringOrDefault(name:String)= try {
            getString(getColumnIndexOrThrow(name))
        } catch (ignore:Throwable){
            ""
        }

        fun Cursor.getIntOrDefault(name:String)= try {
            getInt(getColumnIndexOrThrow(name))
        } catch (ignore:Throwable){
            0
        }
        fun Cursor.getLongOrDefault(name:String)= try {
            getLong(getColumnIndexOrThrow(name))
        } catch (ignore:Throwable){
            0L
        }

    }
}
