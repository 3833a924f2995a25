package unnamed

import java.io.ByteArrayOutputStream
import java.util.Base64

// The licence token's encodings: base64url parts and the raw ECDSA signature.
object TokenCodec {
    // Decodes base64url or standard base64, with or without padding.
    @JvmStatic
    fun decode(text: String): ByteArray {
        val normalized = text.trim().replace('+', '-').replace('/', '_').trimEnd('=')
        return Base64.getUrlDecoder().decode(normalized)
    }

    // Converts a raw r||s signature (two equal halves, 32 bytes each for P-256) to the DER
    // SEQUENCE { INTEGER r, INTEGER s } that java.security.Signature verifies.
    @JvmStatic
    fun toDerSignature(raw: ByteArray): ByteArray {
        require(raw.isNotEmpty() && raw.size % 2 == 0) { "bad raw signature length ${raw.size}" }
        val half = raw.size / 2
        val r = derInteger(raw.copyOfRange(0, half))
        val s = derInteger(raw.copyOfRange(half, raw.size))
        val body = ByteArrayOutputStream()
        body.write(r)
        body.write(s)
        val out = ByteArrayOutputStream()
        out.write(0x30)
        writeLength(out, body.size())
        body.writeTo(out)
        return out.toByteArray()
    }

    // An unsigned big-endian value as a DER INTEGER: leading zeros dropped, a zero byte put back
    // before a set high bit so the value stays positive.
    private fun derInteger(value: ByteArray): ByteArray {
        var start = 0
        while (start < value.size - 1 && value[start] == 0.toByte()) start++
        val magnitude = value.copyOfRange(start, value.size)
        val pad = magnitude[0].toInt() and 0x80 != 0
        val out = ByteArrayOutputStream()
        out.write(0x02)
        writeLength(out, magnitude.size + if (pad) 1 else 0)
        if (pad) out.write(0)
        out.write(magnitude)
        return out.toByteArray()
    }

    private fun writeLength(out: ByteArrayOutputStream, length: Int) {
        if (length < 0x80) {
            out.write(length)
        } else if (length <= 0xFF) {
            out.write(0x81)
            out.write(length)
        } else {
            out.write(0x82)
            out.write(length shr 8)
            out.write(length and 0xFF)
        }
    }
}
