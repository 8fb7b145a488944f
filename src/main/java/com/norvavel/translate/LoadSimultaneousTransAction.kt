/*
 * Runs simultaneousTransDao.getAll on AppDispatchers.defaultRegistry, then assigns the result to
 * listLiveData.value once withContext has returned to the caller's context.
 */
package com.norvavel.translate

import kotlinx.coroutines.withContext

class LoadSimultaneousTransAction(private val viewModel: SimulVoiceViewModel) {
    suspend fun run() {
        viewModel.listLiveData.value =
            withContext(AppDispatchers.defaultRegistry) {
                QuerySimultaneousTransAction.query()
            }
    }

    object QuerySimultaneousTransAction {
        fun query() = AppDatabaseHolder.simultaneousTransDao.getAll()
    }
}
