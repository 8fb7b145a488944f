package com.norvavel.translate

/** Which dictionary a lookup goes to (the class was missing). */
enum class SearchType {
    ENGLISH,
    CHINESE_SIMPLE
}
