/*
 * Gets an API token from memory or from encrypted DataStore storage, and otherwise fetches an
 * integrity token and exchanges it with the proxy API for a new one. invoke runs under a mutex so
 * concurrent callers trigger only one fetch. getToken and saveToken are called only inside that
 * lock, and clearToken takes the same lock. The stored token is kept as an iv and ciphertext pair
 * under two preference keys. Each issuing step reports progress to ProxyServiceStateHolder, and
 * failures come back as Result.failure.
 */
package com.telriro.proxysdk.domain.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import apimodel.ApiResponse
import com.google.gson.Gson
import com.telriro.proxysdk.ProxyServiceState
import com.telriro.proxysdk.ProxyServiceStateHolder
import com.telriro.proxysdk.data.api.ProxyApiService
import com.telriro.proxysdk.domain.security.CryptoProvider
import errorevent.ErrorEvent
import errorlog.ErrorLogger
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestApiTokenUseCase(
    private val provideIntegrityTokenUseCase: ProvideIntegrityTokenUseCase,
    private val apiService: ProxyApiService,
    private val dataStore: DataStore<Preferences>,
    private val securityUtil: CryptoProvider,
    private val errorLogger: ErrorLogger,
    private val gson: Gson = Gson()
) {
    /**
     * In-memory copy of the token, checked before any DataStore read and set on both load and
     * save. After one success, storage is not read again until clearToken resets it.
     */
    private var cachedToken: String? = null
    internal val uuid = UUID.randomUUID().toString()

    private val mutex = Mutex()

    init {
        // Hand the id generated for this instance to the state holder
        ProxyServiceStateHolder.setUuid(uuid)
    }

    companion object {
        private const val UNKNOWN_ERROR = "Unknown error"
        private val CIPHER_TEXT_KEY = stringPreferencesKey("ciphertext")
        private val IV_KEY = stringPreferencesKey("iv")
    }

    private suspend fun getToken(): String? {
        cachedToken?.let {
            return it
        }

        return try {
            val preferences = dataStore.data.first()
            // A missing iv or ciphertext means nothing was stored, so null is returned and invoke
            // goes on to request a new token.
            val iv = preferences[IV_KEY] ?: return null
            val ciphertext = preferences[CIPHER_TEXT_KEY] ?: return null
            val token = securityUtil.decrypt(iv = iv, ciphertext = ciphertext)
            cachedToken = token
            cachedToken
        } catch (e: IOException) {
            errorLogger.log(ErrorEvent.Unexpected(e.message))
            null
        }
    }

    private suspend fun saveToken(token: String) {
        cachedToken = token
        val encryptedData = securityUtil.encrypt(plaintext = token)
        val iv = encryptedData.first
        val ciphertext = encryptedData.second
        // Both values are written in one edit so the stored iv and ciphertext always stay paired.
        dataStore.edit { prefs ->
            prefs[CIPHER_TEXT_KEY] = ciphertext
            prefs[IV_KEY] = iv
        }
    }

    @Suppress("unused")
    suspend fun clearToken() {
        // Uses the same mutex as invoke, so clearing cannot interleave with a fetch that is saving
        // a token.
        mutex.withLock {
            cachedToken = null
            dataStore.edit { prefs ->
                prefs.remove(CIPHER_TEXT_KEY)
                prefs.remove(IV_KEY)
            }
        }
    }

    suspend operator fun invoke(): Result<String> = mutex.withLock {
        getToken()?.let {
            return@withLock Result.success(it)
        }

        // If the integrity step fails, the call returns early, before any state update or API
        // call.
        val integrityToken = provideIntegrityTokenUseCase.fetchIntegrityToken().getOrNull()
            ?: return@withLock Result.failure(Throwable("Failed to provide integrity token"))

        ProxyServiceStateHolder.updateState(state = ProxyServiceState.ISSUE_API_TOKEN)
        // execute() is a blocking call, and it runs while the mutex is held.
        val response = apiService.getApiToken(integrityToken).execute()
        if (response.isSuccessful && response.body() != null) {
            val token = response.body()!!.data.token
            ProxyServiceStateHolder.updateState(state = ProxyServiceState.API_TOKEN_CREATED)
            saveToken(token)
            return@withLock Result.success(token)
        } else {
            ProxyServiceStateHolder.updateState(state = ProxyServiceState.ISSUE_API_TOKEN_ERROR)
            errorLogger.log(ErrorEvent.ApiError(response.code()))
            // This fallback message stays in place when the error body is empty, cannot be parsed,
            // or has no error.message.
            var errorMessage = UNKNOWN_ERROR

            try {
                val errorBody = response.errorBody()?.string()
                if (!errorBody.isNullOrEmpty()) {
                    val apiErrorResponse =
                        gson.fromJson(errorBody, ApiResponse::class.java) // Using injected Gson
                    errorMessage = apiErrorResponse?.error?.message ?: errorMessage
                } else {
                    errorLogger.log(ErrorEvent.ParseError("Empty error body"))
                }
            } catch (e: Exception) {
                errorLogger.log(ErrorEvent.ParseError("Exception during parsing. ${e.message}"))
            }

            return@withLock Result.failure(Exception(errorMessage))
        }
    }
}
