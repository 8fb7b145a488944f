package com.norvavel.translate

/** LoginHelper's login and VIP checks, under another name the code uses. */
typealias UserManager2 = LoginHelper
