/*
 * View model with access to the Application that holds one mutable counter, starting at zero.
 */
package com.norvavel.translate

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SharedViewModel(app: Application) : AndroidViewModel(app) {
    var counter = 0
}
