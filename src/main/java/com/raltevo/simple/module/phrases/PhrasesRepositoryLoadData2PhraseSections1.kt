package com.raltevo.simple.module.phrases

import com.google.gson.reflect.TypeToken

/** The type loadData2 reads phrases/expressions.json as (the class was missing). */
class PhrasesRepositoryLoadData2PhraseSections1 : TypeToken<MutableList<PhraseSection>>()
