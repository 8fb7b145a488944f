/*
 * Static no-op hooks for menu creation and preparation; both accept a MenuProvider and a menu and
 * change nothing.
 */
package com.norvavel.translate;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {
    public static void onPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void onCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
