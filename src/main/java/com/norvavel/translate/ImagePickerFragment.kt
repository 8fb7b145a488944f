/*
 * Shows image media in a grid for picking and reports selections through static holders. onCreate
 * reads a PickerConfig from the "config" argument, and onCreateView builds the binding.
 * onViewCreated then does three things: it wires an adapter over
 * MediaPickerLauncher.selectedMedia, registers a weakly held listener in SelectedMediaHolder, and
 * starts an ImageMediaQuery whose results go to the view model. On each selection the listener
 * refreshes the adapter and notifies selectListener. If closeOnSelect is set, it also hands
 * SelectedMediaHolder.selectedMedia to MediaPickerLauncher.callBack and finishes the activity.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ImagePickerFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var viewBinding: ListLayoutBinding2
    var adapter: ImagePickerState? = null
    var selectListener: ImageSelectCallback? = null
    val viewModel: MediaPickerViewModel by viewModels()
    /**
     * Null when there are no arguments or no "config" entry; the adapter then gets a default
     * PickerConfig and the grid gets 3 columns.
     */
    var config: PickerConfig? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            config = it.getParcelable("config")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_media, container, false)
        val recyclerViewId = R.id.recycler_view
        // Fails at once with the resource name when the layout lacks the recycler view, rather
        // than later on a null.
        val list = ViewBindings.findChildViewById<RecyclerView>(view, recyclerViewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
            )
        // The cast requires the layout root to be a ConstraintLayout.
        val binding = ListLayoutBinding2(view as ConstraintLayout, list)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selection list is static, so clearing it here keeps a later picker from starting
        // with this one's picks.
        MediaPickerLauncher.selectedMedia.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mediaFolders.collect { mediaFolders ->
            }
        }

        val recyclerView = viewBinding.list
        adapter =
            ImagePickerState(
                pickerConfig = config ?: PickerConfig(),
                selectedMedia = MediaPickerLauncher.selectedMedia
            ).apply {
                onItemSelect = ImageMediaSelectListener(this@ImagePickerFragment)
                onItemClick = ImageMediaSelectListener2(this@ImagePickerFragment, this)
            }
        recyclerView.adapter = adapter
        // Example: with no config the grid has 3 columns, and with spanCount 4 it has 4.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, config?.spanCount ?: 3)
            .also { it.orientation = LinearLayoutManager.VERTICAL }

        // Replaces any listener registered before, so only the latest fragment receives selection
        // events.
        SelectedMediaHolder.mediaListener = FragmentSelectionListener(this)

        context?.let {
            ImageMediaQuery(it).apply {
                resultCallback = MediaFoldersLoadedCallback(viewModel)
                loadMedia()
            }
        }
    }

    fun closePicker() {
        MediaPickerLauncher.callBack?.onResult(SelectedMediaHolder.selectedMedia)
        activity?.finish()
    }

    class FragmentSelectionListener(
        fragment: ImagePickerFragment
    ) : MediaSelectListener {
        /**
         * Held weakly so the static holder does not keep a destroyed fragment alive; events that
         * arrive after collection are dropped.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun onMediaSelected(imageMedia: ImageMedia, isSelected: Boolean) {
            fragmentRef.get()?.let { frag ->
                frag.adapter?.notifyDataDiffChanged(Bundle().apply {
                    // Flags the refresh as a selection-status change rather than a full data
                    // change.
                    putBoolean("notify_select_status", true)
                })
                frag.selectListener?.onImageSelected(imageMedia)
                if (frag.config?.closeOnSelect == true) {
                    frag.closePicker()
                }
            }
        }

        override fun onSelectionCleared() {
            // Passes no payload, unlike the flagged refresh in onMediaSelected.
            fragmentRef.get()?.adapter?.notifyDataDiffChanged(null)
        }
    }

}
