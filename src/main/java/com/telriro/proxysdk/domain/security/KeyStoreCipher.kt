/*
 * Encrypts and decrypts strings with AES-GCM keys kept in the Android Keystore, one key per alias.
 * encrypt fetches or generates the alias's key, lets the cipher choose a fresh IV, and returns the
 * Base64 IV and ciphertext as a pair. decrypt needs that same pair and only looks up an existing
 * key, so an alias never used for encryption yields null. The keystore is loaded lazily on first
 * use.
 */
package com.telriro.proxysdk.domain.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeyStoreCipher : CryptoProvider {
    private val keyStore by lazy {
        createKeyStore()
    }
    private val charset = Charset.forName("UTF-8")
    private val provider = "AndroidKeyStore"

    override fun encrypt(keyAlias: String, text: String): Pair<String, String> {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(keyAlias))
        val ciphertext = encodeBase64(cipher.doFinal(text.toByteArray(charset)))
        // No IV spec was passed to init, so the cipher generated this IV itself; it is read after
        // doFinal and must be stored beside the ciphertext for decrypt.
        val iv = encodeBase64(cipher.iv)
        return iv to ciphertext
    }

    override fun decrypt(keyAlias: String, iv: String, encryptedData: String): String? {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key =
            getExistingKey(keyAlias) ?: return null
        // The 128-bit tag length and the original IV are both needed; doFinal verifies the GCM
        // tag, so a wrong IV or altered ciphertext throws instead of returning null.
        val spec = GCMParameterSpec(128, decodeBase64(iv))
        cipher.init(Cipher.DECRYPT_MODE, key, spec)
        val decryptedData = cipher.doFinal(decodeBase64(encryptedData))
        return String(decryptedData, charset)
    }

    /**
     * Creates key with alias [keyAlias] and AES GCM NoPadding settings.
     */
    private fun createKey(keyAlias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, provider)
        val keySpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()

        keyGenerator.init(keySpec)
        return keyGenerator.generateKey()
    }

    /**
     * Returns existing [SecretKey] associated with [keyAlias] or creates a new one.
     */
    private fun getOrCreateKey(keyAlias: String): SecretKey {
        return getExistingKey(keyAlias) ?: createKey(keyAlias)
    }

    /**
     * Returns null when the alias is absent or its entry is not a secret key.
     */
    private fun getExistingKey(keyAlias: String) =
        (keyStore.getEntry(keyAlias, null) as? KeyStore.SecretKeyEntry)
            ?.secretKey

    /**
     * The AndroidKeyStore must be loaded, with a null parameter, before entries can be read.
     */
    private fun createKeyStore() = KeyStore.getInstance(provider).apply {
        load(null)
    }

    private fun encodeBase64(byteArray: ByteArray): String =
        Base64.encodeToString(byteArray, Base64.NO_WRAP)

    private fun decodeBase64(string: String): ByteArray =
        Base64.decode(string, Base64.NO_WRAP)
}
