/*
 * Supplies an empty StatsCallback for the reporting config built during init.
 */
package com.base.subscribe

import com.norvavel.translate.StatsCallback

class SubInitCallback : StatsCallback {
}
