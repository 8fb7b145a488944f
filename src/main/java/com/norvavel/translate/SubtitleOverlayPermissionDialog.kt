/*
 * Non-cancelable dialog offering to open the overlay permission screen. Its view model comes from
 * the host activity's store and factory, so it is the same instance that other users of that
 * activity store see, including the recording flag set on confirm. Confirm first tries a Settings
 * sub-page for overlay details and falls back to the standard overlay permission action if that
 * launch throws.
 */
package com.norvavel.translate

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class SubtitleOverlayPermissionDialog : DialogFragment() {

    private val viewModel: LanguageChecks by createViewModelLazy(
        LanguageChecks::class,
        ActivityStoreProvider(this),
        factoryProducer = ActivityFactoryProvider(this)
    )
 private   lateinit var binding: RootViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close it; only the two buttons do.
        setCancelable(false)

    }

    /**
     * Resolved lazily on first view model access; requireActivity throws if the fragment is
     * detached at that point.
     */
    class ActivityFactoryProvider(fragment: Fragment) :
        () -> ViewModelProvider.Factory {

        val fragment = fragment
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    class ActivityStoreProvider(fragment: Fragment) : () -> ViewModelStore {

        val fragment = fragment
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads this lateinit binding.
        binding = RootViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // Width is 80% of the screen, truncated: 1080 px gives 864 px. Height wraps content.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(com.tools.pay.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        binding.cancel.setThrottledClickListener { dismiss() }

        binding.confirm.setThrottledClickListener {
            // Dismisses first; recording is set to true before either launch is attempted, so it
            // stays true even if both fail.
            dismiss()
            viewModel.recording = true
            val context = requireContext()
            // Any exception from this explicit Settings intent, such as a missing activity, falls
            // through to the public overlay permission action below.
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.component =
                    ComponentName(
                        "com.android.settings",
                        "com.android.settings.SubSettings"
                    )
                intent.putExtra(
                    ":settings:show_fragment",
                    "com.android.settings.applications.appinfo.DrawOverlayDetails"
                )
                intent.putExtra(":settings:show_fragment_as_subsetting", true)
                val args = Bundle()
                args.putString("package", context.packageName)
                intent.putExtra(":settings:show_fragment_args", args)
                intent.putExtra(":settings:show_fragment_title", "悬浮窗权限")
                context.startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                // The package: URI targets this app's entry on that settings screen.
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            }
        }
    }
}
