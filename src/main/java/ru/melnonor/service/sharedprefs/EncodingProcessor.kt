/*
 * Reversibly scrambles strings: UTF-8 bytes are XOR-ed with a repeating key and wrapped in
 * single-line Base64, and decode undoes both steps with the same key.
 */
package ru.melnonor.service.sharedprefs

import android.util.Base64

class EncodingProcessor {
    companion object {
        fun encode(s: String, key: String): String {
            val inputBytes = s.toByteArray()
            val keyBytes = key.toByteArray()

            val encodedBytes = xorWithKey(inputBytes, keyBytes)
            val base64Encoded = Base64.encode(encodedBytes, Base64.NO_WRAP)
            return String(base64Encoded)
        }

        fun decode(s: String, key: String): String {
            val base64Decoded = base64Decode(s)
            val keyBytes = key.toByteArray()

            // Reuses the encode XOR, since XOR-ing a byte twice with the same key byte returns it
            // unchanged.
            val decodedBytes = xorWithKey(base64Decoded, keyBytes)
            return String(decodedBytes)
        }

        private fun xorWithKey(data: ByteArray, key: ByteArray): ByteArray {
            val result = ByteArray(data.size)
            for (i in data.indices) {
                // The key repeats along the data: with a 3-byte key, byte 4 is XOR-ed with key[1].
                result[i] = (data[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
            return result
        }

        private fun base64Decode(input: String): ByteArray {
            return Base64.decode(input, Base64.NO_WRAP)
        }

    }
}
