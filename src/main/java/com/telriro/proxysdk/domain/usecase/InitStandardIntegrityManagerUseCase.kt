/*
 * Prepares a Play Integrity standard token provider for the configured cloud project and reports
 * progress both as a Flow of Resource values and through the shared ProxyServiceStateHolder.
 * Collecting the flow sets INITIALIZING and emits Loading. It then suspends until
 * prepareIntegrityToken finishes and emits Success with the provider or Error with the exception,
 * after the holder is set to INITIALIZED or ERROR. The flow is cold, so each collection repeats
 * the whole preparation and its state changes.
 */
package com.telriro.proxysdk.domain.usecase

import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.telriro.proxysdk.ProxyServiceState
import com.telriro.proxysdk.ProxyServiceStateHolder
import d5.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class InitStandardIntegrityManagerUseCase(
    private val standardIntegrityManager: StandardIntegrityManager,
    private val cloudProjectNumber: Long
) {
    private val initStateFlow: Flow<Resource<StandardIntegrityTokenProvider>> = flow {
        ProxyServiceStateHolder.updateState(ProxyServiceState.INITIALIZING)
        emit(Resource.Loading())
        emit(requestIntegrityToken())
    }

    private suspend fun requestIntegrityToken(): Resource<StandardIntegrityTokenProvider> {
        // Bridges the Task callbacks into a suspension; whichever listener fires updates the state
        // holder first and then resumes with the matching Resource.
        return suspendCancellableCoroutine { cont ->
            standardIntegrityManager
                .prepareIntegrityToken(
                    PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(cloudProjectNumber)
                        .build()
                )
                .addOnSuccessListener { tokenProvider ->
                    ProxyServiceStateHolder.updateState(ProxyServiceState.INITIALIZED)
                    cont.resume(Resource.Success(tokenProvider))
                }
                .addOnFailureListener {
                    ProxyServiceStateHolder.updateState(ProxyServiceState.ERROR)
                    cont.resume(Resource.Error(it))
                }
        }
    }

    operator fun invoke(): Flow<Resource<StandardIntegrityTokenProvider>> = initStateFlow
}
