package com.norvavel.translate

class LoadSimultaneousTransAction(private val viewModel: SimulVoiceViewModel) {
    suspend fun run() {
        viewModel.listLiveData.update(
            withContext(AppDispatchers.defaultRegistry) {
                QuerySimultaneousTransAction.query()
            }
        )
    }

    object QuerySimultaneousTransAction {
        fun query() = AppDatabaseHolder.simultaneousTransDao.getAll()
    }
}
