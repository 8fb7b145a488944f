/*
 * Supplies view model creation extras; the owner argument is ignored and the shared empty extras
 * are always returned.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
    @NonNull
    public static CreationExtras emptyExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2) {
        return CreationExtras.Empty.INSTANCE;
    }
}
