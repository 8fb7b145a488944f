package com.raltevo.simple.bean

/** The languages the translation server offers, named in the language asked for. */
data class LanguagesBean(
    val languages: List<Language>
)
