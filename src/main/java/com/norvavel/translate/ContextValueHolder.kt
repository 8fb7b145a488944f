package com.norvavel.translate

import android.content.Context

/** The application context together with the named value a component was created with. */
class ContextValueHolder(val context: Context, val namedValue: NamedValue)
