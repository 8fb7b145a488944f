package com.norvavel.translate

/**
 * The four-text dialog binding (firstText..fourthText; impl TextBindingImpl) under the names the
 * confirm dialogs declare it by.
 */
typealias DialogConfirmBinding = AbstractTextBinding
typealias DomainNameTextBinding = AbstractTextBinding
