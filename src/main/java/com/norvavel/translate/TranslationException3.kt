/*
 * Base for translation failures: MessageException carries any message the caller supplies, while
 * the two other subclasses use fixed messages; all three leave the cause null.
 */
package com.norvavel.translate

abstract class TranslationException3 : Exception {


    constructor(message: String, cause: Throwable?) : super(message, cause)

    constructor(message: String) : super(message, null)


    class MessageException(message: String) :
            TranslationException3(message, null)

    class EmptyContentException : TranslationException3("翻译内容为空")

    class QuotaExhaustedException : TranslationException3("免费翻译次数用尽")

}
