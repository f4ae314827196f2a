/*
 * Exposes the stored user preferences as a StateFlow of ElapsedPolicy, starting from a default
 * ElapsedPolicy until the repository emits; errors are printed and end the flow.
 */
package com.seltania.lvxingzong.ui.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.event.ElapsedPolicy

/**
 * syncJob is public and mutable, so a screen can test it for null and keep the job it launches;
 * nothing in this class starts or cancels it.
 */
@HiltViewModel
class UserPreferencesViewModel @Inject constructor(
    val preferencesRepository: DataRepository
) : ViewModel() {

    // 使用 StateFlow 存储用户偏好设置
    val preferencesUiState: StateFlow<ElapsedPolicy> = preferencesRepository.observeUserPreferences()
        .map { datastoreSettings -> ElapsedPolicy(datastoreSettings) }
        .catch { it.printStackTrace() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ElapsedPolicy())

    // The preferences sync that UserPreferencesScreen starts, once for the model's life.
    var syncJob: Job? = null
}
