package com.norvavel.translate

/** Another name under which the code reaches AppContextHolder. */
typealias AppContext = AppContextHolder
