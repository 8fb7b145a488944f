package com.norvavel.translate

/** Joins the parts in order (the compiled form of a string template such as "《" + title + "》"). */
fun concat(vararg parts: String?): String = parts.joinToString("")
