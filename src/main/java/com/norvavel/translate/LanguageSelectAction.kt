/*
 * Closed set of actions for language selection: three stateless singletons and two selection
 * actions that carry the chosen Language and whether it came from the recent list. The two
 * carrying classes write their own value equality, so instances with equal fields compare and hash
 * alike.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language

sealed class LanguageSelectAction {
    object DismissAction : LanguageSelectAction()
    class SourceLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) :
        LanguageSelectAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is check on the exact class keeps a source and a target selection unequal even
            // when their fields match.
            if (other !is SourceLanguageAfterSelectAction) return false
            if (isRecentList != other.isRecentList) return false
            return language == other.language
        }

        override fun hashCode(): Int {
            // Equal objects agree on both fields, so their hashes match; for example, a language
            // hashing to 100 gives 131 from the recent list and 100 otherwise.
            return language.hashCode() + (if (isRecentList) 1 else 0) * 31
        }

        override fun toString(): String {
            return "SourceLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
        }
    }
    class TargetLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) :
        LanguageSelectAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TargetLanguageAfterSelectAction) return false
            if (isRecentList != other.isRecentList) return false
            return language == other.language
        }

        override fun hashCode(): Int {
            return language.hashCode() + (if (isRecentList) 1 else 0) * 31
        }

        override fun toString(): String {
            return "TargetLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
        }
    }

    object ClearAction : LanguageSelectAction()
    object ResetAction : LanguageSelectAction()
}
