/*
 * Holds the screen translation source and target languages. When a new language list arrives, it
 * rebinds each one to its matching list element, falling back to the list's entry equal to
 * Language("en", ""). It then saves both as JSON under screen-specific keys.
 */
package com.norvavel.translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.simple.bean.Language

class ScreenTransViewModel : ViewModel() {

  private val tag = "ScreenTransVM"
  val transRepo = LanguageListFetcher()
  val srcLang = MutableLiveData<Language>()
  val targetLang = MutableLiveData<Language>()

  init {
    StateFlowFactory.create(UiEvent.ShowToastEvent(""))
  }

  fun restoreLanguages(list: List<Language>) {
    val currentSrc = srcLang.value
    val currentTarget = targetLang.value
    val defaultLang = Language("en", "")
    // Matching uses indexOf, so it depends on how Language defines equality. A -1 result means
    // there is no default to fall back on.
    val defaultLangPosition = list.indexOf(defaultLang)

    val srcPosition = list.indexOf(currentSrc)
    if (srcPosition != -1) {
      // The element taken from the list replaces the old value, even when the two are only equal
      // rather than identical.
      srcLang.value = list.get(srcPosition)
    } else {
      // If neither the current language nor the default is in the list, the old value is left in
      // place.
      if (defaultLangPosition != -1) {
        srcLang.value = list.get(defaultLangPosition)
      }
    }

    val targetPosition = list.indexOf(currentTarget)
    if (targetPosition != -1) {
      targetLang.value = list.get(targetPosition)
    } else {
      if (defaultLangPosition != -1) {
        targetLang.value = list.get(defaultLangPosition)
      }
    }

    // Both values are saved on every call, even when unchanged. A language still unset is passed
    // to bean2Json as null.
    LanguageSettings.instance.putString("screen_source_language", JsonUtils.bean2Json(srcLang.value))
    LanguageSettings.instance.putString("screen_target_language", JsonUtils.bean2Json(targetLang.value))
  }
}
