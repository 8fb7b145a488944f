/*
 * Holds the values sent as request headers: six come from the constructor and four are fixed for
 * every instance. toMap turns them into a name-to-value map. equals, hashCode and toString are
 * written by hand and cover all ten properties, including the fixed ones, so two instances match
 * only when every value, raw included, is the same.
 */
package com.norvavel.translate

/**
 * Header values; [toMap] leaves out [raw].
 */
data class ApiKeyHeaders(
    val tk: String,
    val lang: String,
    val locale: String,
    val ts: String,
    val vc: String,
    val raw: String,
) {

    /**
     * These are declared in the class body rather than the constructor, so they are the same for
     * every instance and copy() cannot change them.
     */
    val pkg = "com.norvavel.translate"
    val vn = "1.5.1"
    val channel = "common"
    val os = "android"

    /**
     * Keys are the property names, and raw is never a key. Two instances that differ only in raw
     * give equal maps even though equals tells them apart.
     */
    fun toMap(): Map<String, String> = mapOf(
        "pkg" to pkg,
        "tk" to tk,
        "vn" to vn,
        "lang" to lang,
        "locale" to locale,
        "channel" to channel,
        "os" to os,
        "ts" to ts,
        "vc" to vc
    )

    /**
     * Applies the 31-multiplier chain over all ten properties in the same order that equals
     * compares them, so equal instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = pkg.hashCode()
        result = result * 31 + tk.hashCode()
        result = result * 31 + vn.hashCode()
        result = result * 31 + lang.hashCode()
        result = result * 31 + locale.hashCode()
        result = result * 31 + channel.hashCode()
        result = result * 31 + os.hashCode()
        result = result * 31 + ts.hashCode()
        result = result * 31 + vc.hashCode()
        result = result * 31 + raw.hashCode()
        return result
    }

    /**
     * Labels the output "Headers" rather than the class name and prints every property in full,
     * raw included.
     */
    override fun toString(): String =
        "Headers(pkg=$pkg, tk=$tk, vn=$vn, lang=$lang, locale=$locale, channel=$channel, os=$os, ts=$ts, vc=$vc, raw=$raw)"

    /**
     * An identity match returns true at once; otherwise each property is compared in turn and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiKeyHeaders) return false
        if (pkg != other.pkg) return false
        if (tk != other.tk) return false
        if (vn != other.vn) return false
        if (lang != other.lang) return false
        if (locale != other.locale) return false
        if (channel != other.channel) return false
        if (os != other.os) return false
        if (ts != other.ts) return false
        if (vc != other.vc) return false
        if (raw != other.raw) return false
        return true
    }
}
