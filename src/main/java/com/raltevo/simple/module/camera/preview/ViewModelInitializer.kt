package com.raltevo.simple.module.camera.preview

import androidx.lifecycle.viewmodel.CreationExtras
import com.norvavel.translate.ModeStateViewModel

/**
 * Creates the [ModeStateViewModel] from the fragment's translate view model.
 */
class ViewModelInitializer(private val fragment: CameraTranslationFragment) :
    (CreationExtras) -> ModeStateViewModel {
    /**
     * The extras are not used; the model is built from translateViewModel at creation.
     */
    override fun invoke(extras: CreationExtras): ModeStateViewModel =
        ModeStateViewModel(fragment.getCameraViewModel())
}
