/*
 * Keeps a headset history list in step with the view model's completion flow while the fragment is
 * at least CREATED. Each non-null list replaces the adapter's items wholesale. An empty list shows
 * the search container, and a non-empty one scrolls to its last entry and hides it.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class HeadsetFreeHistoryCollector(private val fragment: HeadsetTranslateModeFreeFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts and ignores the continuation, then delegates to the primary constructor.
     */
    constructor(fragment: HeadsetTranslateModeFreeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

   suspend fun collect() {
      val lifecycle = this.fragment.lifecycle
      val state = Lifecycle.State.CREATED
      // Collection starts each time the lifecycle reaches CREATED and is cancelled when it falls
      // below, so updates stop after the fragment is destroyed.
      lifecycle.repeatOnLifecycle(state) {
         fragment.viewModel.completionFlow.collect {
            // Null emissions are skipped and leave the list as it was.
            if (it != null) {
               val fragment = this@HeadsetFreeHistoryCollector.fragment
               if (it.isEmpty()) {
                  val adapter = fragment.historyAdapter
                  val items = adapter.items
                  // Clearing and then adding all items makes the adapter hold exactly the emitted
                  // list; here that list is empty, so the adapter ends up empty.
                  items.clear()
                  items.addAll(it)
                  adapter.notifyDataSetChanged()
                  val binding = fragment.binding
                  if (binding != null) {
                     val searchContainer = binding.searchContainer
                     if (searchContainer != null) {
                        searchContainer.visibility = View.VISIBLE
                     }
                  }
               } else {
                  val adapter2 = fragment.historyAdapter
                  val items2 = adapter2.items
                  items2.clear()
                  items2.addAll(it)
                  adapter2.notifyDataSetChanged()
                  val binding3 = fragment.binding
                  if (binding3 != null) {
                     val rv = binding3.resultList
                     if (rv != null) {
                        // Scrolls to the last row, for example to index 4 when five entries
                        // arrive.
                        rv.scrollToPosition(it.size - 1)
                     }
                  }
                  val binding5 = fragment.binding
                  if (binding5 != null) {
                     val contentContainer = binding5.searchContainer
                     if (contentContainer != null) {
                        contentContainer.visibility = View.GONE
                     }
                  }
               }
            }
         }
      }
   }
}
