package com.norvavel.translate

/** The phone-login page's theme attribute (pl_oneKey_login_attr values); -1 when the app set none. */
class StateValue(@JvmField var styleAttr: Int)
