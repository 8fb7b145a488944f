/*
 * Fetches contact-us info through a VisitorApi that is created from the shared Retrofit on first
 * use and then reused. It returns the result only when the call succeeds and the response reports
 * success, otherwise null.
 */
package com.norvavel.translate

import com.norvavel.translate.ApiResult.ApiSuccess
import com.raltevo.simple.bean.ContactUsInfoBean

class ContactUsInfoFetcher {
    var api: VisitorApi? = null

    suspend fun fetchContactUsInfo(): ContactUsInfoBean? {
        if (api == null) {
            api = ServiceLocator.instance.retrofit.create(VisitorApi::class.java)
        }
        return when (val response = api?.getContactUsInfo()) {
            is ApiSuccess -> {
                if (response.data.isSuccessful) response.data.result
                else null
            }
            else -> null
        }
    }
}
