package com.norvavel.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.database.bean.SimulTransBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The simultaneous screen's stored sentences (simul_trans_table, oldest first). */
class SimulVoiceViewModel : ViewModel() {
    val listLiveData = MutableStateFlow<List<SimulTransBean>?>(null)
    val historyFlow get() = listLiveData

    fun loadHistory() {
        viewModelScope.launch { LoadSimultaneousTransAction(this@SimulVoiceViewModel).run() }
    }

    /** Stores one finished sentence and its translation (the newest 100 are kept), then lists again. */
    fun save(bean: SimulTransBean) {
        viewModelScope.launch {
            withContext(AppDispatchers.background) { AppDatabaseHolder.simultaneousTransDao.insertWithLimit(bean, 100) }
            LoadSimultaneousTransAction(this@SimulVoiceViewModel).run()
        }
    }
}
