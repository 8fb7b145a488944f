package com.norvavel.translate

/** The dictionary page's binding under the name DictionaryFragment and its listeners use. */
typealias ViewBindingBase = PermissionDialogBinding
