package com.norvavel.translate

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of [MultiTypeAdapter]: finds item views by id once and keeps them.
 */
open class AdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /** The item last bound to this row. */
    var item: Any? = null

    fun findView(id: Int): View? {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            if (view != null) views.put(id, view)
        }
        return view
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getView(id: Int): T = findView(id) as T

    fun setText(id: Int, text: CharSequence?) {
        (findView(id) as TextView?)?.text = text
    }
}
