package com.norvavel.translate

import com.raltevo.simple.database.bean.ITransHistoryBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits at most the first five history entries of each list from the source flow.
 */
class HistoryFlow(private val source: Flow<List<ITransHistoryBean>>) : Flow<List<ITransHistoryBean>> {

    override suspend fun collect(collector: FlowCollector<List<ITransHistoryBean>>) {
        source.collect(TopFiveCollector(collector))
    }

    private class TopFiveCollector(private val downstream: FlowCollector<List<ITransHistoryBean>>) : FlowCollector<List<ITransHistoryBean>> {

        override suspend fun emit(value: List<ITransHistoryBean>) {
            // take(5) returns a shorter list unchanged, so a list of 3 entries yields 3 and an
            // empty list stays empty.
            downstream.emit(value.take(5))
        }
    }

}
