/*
 * RecyclerView adapter that maps each item's class to a registered ItemDelegate: getItemViewType
 * returns the delegate's index, onCreateViewHolder inflates that delegate's layout, and
 * onBindViewHolder lets it fill the holder. Several setters are aliases, either for replacing the
 * list or for the single click listener that receives the clicked item; Language items also go to
 * the select listener. A delegate must be registered before items of its class are shown.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.bean.Language

/**
 * The multi-type list adapter: each item is bound by the [ItemDelegate] registered for its class,
 * the view type being the delegate's index. A click on a row hands the row's item to the listener.
 */
open class MultiTypeAdapter<T> : RecyclerView.Adapter<AdapterHolder>() {
    val items = ArrayList<T>()
    private val types = ArrayList<Class<*>>()
    private val delegates = ArrayList<ItemDelegate>()

    /** Rows a wrapping [HeaderFooterAdapter] shows before these items. */
    var headerOffset = 0

    var itemClickListener: ViewCallback? = null
    var onItemClickListener: ViewCallback?
        get() = itemClickListener
        set(value) { itemClickListener = value }
    var itemCallback: ViewCallback?
        get() = itemClickListener
        set(value) { itemClickListener = value }

    fun register(clazz: Class<*>, delegate: ItemDelegate) {
        // Registering a class again replaces its delegate at the same index, so view type numbers
        // already handed out stay valid.
        val index = types.indexOf(clazz)
        if (index >= 0) {
            delegates[index] = delegate
        } else {
            types.add(clazz)
            delegates.add(delegate)
        }
    }

    fun registerDelegate(clazz: Class<*>, delegate: ItemDelegate) = register(clazz, delegate)

    fun setListener(listener: ViewCallback?) { itemClickListener = listener }

    private var itemSelectListener: OnItemSelectListener? = null

    fun setOnItemSelectListener(listener: OnItemSelectListener?) { itemSelectListener = listener }

    @JvmName("setClickListener")
    fun setItemClickListener(listener: ViewCallback?) { itemClickListener = listener }

    /**
     * The given list's elements are copied into items, so later changes to that list don't reach
     * the adapter; null leaves the adapter empty.
     */
    fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<T>?) = setItems(list)

    fun submitList(list: List<T>?) = setItems(list)

    fun setList(list: List<T>?) = setItems(list)

    fun setMessages(list: List<T>?) = setItems(list)

    /** Marks the items found in [selected] as selected, the others as not. */
    fun setSelectedLanguageList(selected: List<Language>) {
        for (item in items) {
            if (item is Language) item.isSelected = selected.any { it.language == item.language }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A null item gets view type 0, the first registered delegate. With no exact class match,
        // the first registered supertype wins, so registration order decides which delegate is
        // used.
        val item = items[position] ?: return 0
        var index = types.indexOf(item.javaClass)
        if (index < 0) index = types.indexOfFirst { it.isInstance(item) }
        check(index >= 0) { "no ItemDelegate registered for " + item.javaClass.name }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterHolder {
        val view = LayoutInflater.from(parent.context).inflate(delegates[viewType].layoutId, parent, false)
        val holder = AdapterHolder(view)
        itemClickListener?.onReady(holder)
        view.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition - headerOffset
            val item = items.getOrNull(position)
            if (item != null) itemClickListener?.onBindView(v, holder, item)
            if (item is Language) {
                itemSelectListener?.onSelect(LanguageContract.ActivityActions.LANG_SELECT, item, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: AdapterHolder, position: Int) {
        // Unlike the click handler, binding uses the position as given, with no header offset.
        holder.item = items[position]
        delegates[holder.itemViewType].bindItem(holder, items[position], position)
    }
}
