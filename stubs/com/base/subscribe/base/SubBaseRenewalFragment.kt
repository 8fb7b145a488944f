// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: its renewal fragment
// is the app's copy of it, AutoRenewalFragment2 (fragment_auto_renewal_layout).
package com.base.subscribe.base

typealias SubBaseRenewalFragment = com.norvavel.translate.AutoRenewalFragment2
