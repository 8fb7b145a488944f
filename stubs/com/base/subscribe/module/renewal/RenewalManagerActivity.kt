// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: its renewal page is the
// app's own RenewalManagerActivity (tabs AutoRenewalFragment and RecordListFragment).
package com.base.subscribe.module.renewal

typealias RenewalManagerActivity = com.raltevo.simple.module.renewal.RenewalManagerActivity
