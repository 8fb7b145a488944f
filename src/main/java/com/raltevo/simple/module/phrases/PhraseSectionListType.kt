package com.raltevo.simple.module.phrases

import com.google.gson.reflect.TypeToken

/** The type loadData2 reads phrases/expressions.json as (the class was missing). */
class PhraseSectionListType : TypeToken<MutableList<PhraseSection>>()
