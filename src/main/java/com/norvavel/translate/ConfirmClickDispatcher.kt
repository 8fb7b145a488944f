package com.norvavel.translate

/**
 * ClickHandler under the name ViewClickDispatcher2 gives the document history's clear-all confirm
 * (kind 3: clear the history).
 */
typealias ConfirmClickDispatcher = ClickHandler
