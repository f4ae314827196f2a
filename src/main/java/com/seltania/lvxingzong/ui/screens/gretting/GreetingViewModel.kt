package com.seltania.lvxingzong.ui.screens.gretting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.auth.DataRepository
import app.auth.UserDataStore
import repository.combineEither
import app.event.ElapsedPolicy

/**
 * 启动页 ViewModel
 */
@HiltViewModel
class GreetingViewModel @Inject constructor(
    val dataRepository: DataRepository,
) : ViewModel() {
    /**
     * Requires UserDataStore to be injected, or the cast fails. The upstream stays active for
     * 5 s after the last collector leaves.
     */
    val state = combineEither((dataRepository as UserDataStore).dataStore)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ElapsedPolicy()
        )
}
