/*
 * Wraps Firebase Remote Config as a ConfigSource. init obtains or creates the Firebase instance
 * once, under a mutex, then fetches and activates remote values. Typed reads go through
 * getValueOrDefault into getOrFetch, which returns either the caller's default or a value from a
 * getter chosen by the default's runtime type. A query made before init logs an error and returns
 * the default.
 */
package com.elrorel.translator.configuration

import android.content.Context
import util.DebugChecker
import util.Logger
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import java.util.HashMap
import java.util.Locale

class RemoteConfig : ConfigSource {
    private val TAG = "RemoteConfig"
    private val initMutex = Mutex(false)
    /**
     * Set to true even when Firebase is unavailable, so init never retries after a failed setup.
     */
    private var isInitialized = false
    private var isDebugMode = false

    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    private fun <T> getOrFetch(
        key: String,
        default: T,
        fetch: (String) -> T
    ): T {
        if (!isInitialized) {
            Logger.e(TAG, "Key $key queried before initialization")
            // In debug mode the query falls through and can still read an instance if one was
            // assigned.
            if (!isDebugMode) {
                return default
            }
        }

        val remote = firebaseRemoteConfig
        if (remote == null && !isDebugMode) {
            Logger.e(TAG, "Key $key queried before initialization")
            return default
        }

        // A static source means the key has neither a remote nor a default value
        if (remote != null && remote.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            // Reached only when the key has a remote or in-app default value.
            return fetch(key)
        }

        return default
    }

    /**
     * The default's runtime type picks the getter: a default of 5L reads getLong. Any type other
     * than String, Boolean or Long throws.
     */
    private fun getTypedValue(config: RemoteConfig, default: Any?, k: String): Any =
        checkNotNull(config.firebaseRemoteConfig).let { remote ->
            when (default) {
                is String -> remote.getString(k)
                is Boolean -> remote.getBoolean(k)
                is Long -> remote.getLong(k)
                else -> throw IllegalStateException("Unsupported type")
            }
        }

    private fun getOrInitInstance(context: Context): FirebaseRemoteConfig {
        // getInstance throws IllegalStateException when no default FirebaseApp exists, so the app
        // is initialized and the lookup retried.
        return try {
            FirebaseRemoteConfig.getInstance()
        } catch (_: IllegalStateException) {
            FirebaseApp.initializeApp(context)
            FirebaseRemoteConfig.getInstance()
        }
    }

    override fun asMap(): Map<String, String> {
        val remote = firebaseRemoteConfig ?: return emptyMap()
        val out = HashMap<String, String>()
        for ((k, v) in remote.all) {
            // Locale.ROOT gives the same lowercasing on every device locale, so "TRUE" always
            // becomes "true".
            out[k] = v.asString().lowercase(Locale.ROOT)
        }
        return out
    }

    override fun contains(key: String): Boolean {
        if (!isInitialized) {
            Logger.e(TAG, "Key $key queried before initialization")
            return false
        }

        val remote = firebaseRemoteConfig ?: return false
        return remote.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
    }

    override fun <T> ConfigSource.getValueOrDefault(key: String, default: T): T =
        getOrFetch(key, default) { key -> getTypedValue(this@RemoteConfig, default, key) as T }

    suspend fun allValuesToString(): String = coroutineScope {
        val remote = firebaseRemoteConfig ?: return@coroutineScope ""
        buildString {
            for ((k, v) in remote.all) {
                append("$k = ${v.asString()} source: ${v.source}")
                appendLine()
            }
        }
    }

    suspend fun init(context: Context): Boolean {
        // This check runs without the lock as a fast path. It is repeated inside the lock so that
        // concurrent callers initialize only once.
        if (isInitialized) return true

        isDebugMode = DebugChecker.isDebug(context)
        return initMutex.withLock {
            if (isInitialized) return true

            val remote = try {
                getOrInitInstance(context.applicationContext)
            } catch (ex: Exception) {
                Logger.e(
                    TAG,
                    "Firebase Remote Config unavailable (add google-services.json or apply com.google.gms.google-services): ${ex.message}"
                )
                null
            }
            // Assigned before the fetch, so reads can use defaults or cached values even if the
            // fetch fails.
            firebaseRemoteConfig = remote
            isInitialized = true

            if (remote == null) {
                return@withLock false
            }

            // The block yields fetchAndActivate's Boolean result, or false when the fetch throws.
            try {
                val update = remote.fetchAndActivate()
                update.await()
            } catch (ex: Exception) {
                false
            }
        }
    }

    override fun name(): String {
        return TAG
    }
}
