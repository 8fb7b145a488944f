package com.norvavel.translate

/**
 * The app's OAID answer (written for this build from MyApplication, which reads the id back from
 * PhonePrivacyPrefs): kind 0 keeps a non-empty id there.
 */
class OaidCallback(private val kind: Int) : GetOaidCallback {
    override fun onGetOaid(oaid: String?) {
        if (kind == 0 && !oaid.isNullOrEmpty()) {
            PhonePrivacyPrefs.putString("key_oaid", oaid)
        }
    }
}
