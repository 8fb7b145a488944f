package com.norvavel.translate

/** The album picker's result handler, written once as MultiAlbumCallback. */
typealias MediaPickResultHandler = MultiAlbumCallback
