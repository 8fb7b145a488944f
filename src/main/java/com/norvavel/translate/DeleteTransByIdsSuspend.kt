/*
 * A suspend function object that, when invoked, deletes the rows with the stored ids through the
 * shared dao.
 */
package com.norvavel.translate

import com.raltevo.simple.database.dao.SimultaneousTransDao
import kotlinx.coroutines.CoroutineScope

class DeleteTransByIdsSuspend(val ids: List<Long>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppDatabaseHolder.simultaneousTransDao.deleteByIds(ids)
    }

}
