package com.norvavel.translate

/**
 * Play state of the compare screen's speak buttons: idle (DefaultTransformation), a row's speech
 * loading (ItemChangeState) or playing (ItemUpdateState). translation tells the row's two buttons
 * apart and is the payload of the row refresh.
 */
abstract class PlayState

data class ItemChangeState(val position: Int, val translation: Boolean) : PlayState()

data class ItemUpdateState(val position: Int, val translation: Boolean) : PlayState()
