package com.norvavel.translate

import androidx.core.content.edit

suspend fun clearHistory() {
            // Only the "history_list" key is removed, so other preferences in the store stay.
            StoreHolder.getStore().preferences().edit { 
                remove("history_list") 
            }
        }
