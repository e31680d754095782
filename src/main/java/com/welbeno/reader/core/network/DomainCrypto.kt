package com.welbeno.reader.core.network

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DomainCrypto {
    // 密钥与IV拆分存储
    private val kParts = arrayOf("KEY_PART_1", "KEY_PART_2", "KEY_PART_3", "KEY_PART_4")
    private val ivParts = arrayOf("Comi", "cTxt", "!V1.", "0iv\u0000")

    private val iv: ByteArray get() = ivParts.joinToString("").toByteArray(Charsets.UTF_8)
    private val key: ByteArray get() = kParts.joinToString("").toByteArray(Charsets.UTF_8)

    /** 解密 DNS TXT 记录 */
    fun decryptFromTxt(cipherBase64: String): String? {
        return try {
            val cipherBytes = Base64.decode(cipherBase64.trim(), Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(key, "AES")
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val decrypted = cipher.doFinal(cipherBytes)
            String(decrypted, Charsets.UTF_8)
        } catch (_: Exception) {
            null
        }
    }

    /** 加密用于存储到 DNS TXT 记录 */
    fun encryptForTxt(plaintext: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        val encrypted = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }
}
