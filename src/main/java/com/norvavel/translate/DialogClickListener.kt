/*
 * Another name for ViewCallback; both denote one interchangeable type.
 */
package com.norvavel.translate

typealias DialogClickListener = ViewCallback
