package com.norvavel.translate

/** The sign-in/VIP state under the name the phrase book's entry reads. */
typealias LoginManager = LoginHelper
