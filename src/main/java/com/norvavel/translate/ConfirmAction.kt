package com.norvavel.translate

/** What ConfirmDialog runs when its confirm button is tapped. */
typealias ConfirmAction = () -> Unit
