/*
 * Wraps a mutable list of NodeWrapper items, which is empty by default.
 */
package com.raltevo.simple.bean

data class AnalyzeSourceResult(val nodes: ArrayList<NodeWrapper> = ArrayList())
