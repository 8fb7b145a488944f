package com.norvavel.translate

/**
 * The OAID answers: kind 0 is MyApplication's, which
 * keeps a non-empty id in PhonePrivacyPrefs (MyApplication reads it back from there); kind 1 is
 * SubInitManager's, which waits for the id before it starts the report SDK.
 */
class OaidCallback(private val kind: Int) : GetOaidCallback {
    override fun onGetOaid(oaid: String?) {
        if (kind == 0 && !oaid.isNullOrEmpty()) {
            PhonePrivacyPrefs.putString("key_oaid", oaid)
        } else if (kind == 1) {
            XhStats.oaid = oaid ?: ""
            XhStats.start()
        }
    }
}
