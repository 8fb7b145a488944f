/*
 * Android ViewModel tied to the Application, with no state of its own.
 */
package com.norvavel.translate

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppViewModel(app: Application) : AndroidViewModel(app)
