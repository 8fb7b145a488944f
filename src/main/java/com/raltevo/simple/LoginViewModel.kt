package com.raltevo.simple

import androidx.lifecycle.ViewModel

/** The sign-in pages' shared state (scoped to their activity): the number the phone page took. */
class LoginViewModel : ViewModel() {
    var phoneNumber: String = ""
}
