/*
 * Exposes the device's location status to the trajectory screen as a StateFlow, wrapping each
 * checker value in a LoadingState.
 */
package com.seltania.lvxingzong.ui.screens.trajectory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LocationChecker
import app.auth.LocationRepository
import app.ui.home.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TrajectoryViewModel @Inject constructor(
    localRepo: LocationChecker,
    remoteRepo: LocationRepository
) : ViewModel() {

    /**
     * Errors are printed and end the flow, keeping the last state; collection stops 5 s after the
     * last subscriber leaves.
     */
    val locationState =
        localRepo.locationStatusFlow
            .map { LoadingState(it) }
            .catch { it.printStackTrace() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingState())

}
