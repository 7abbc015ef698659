package websocket.util

import io.copy
import io.discard
import io.remaining
import kotlinx.io.b0
import kotlinx.io.readByteArray

/**
 * 是否以指定字节数组结尾（在副本上读取，不消耗原数据）
 */
fun b0.endsWith(data: ByteArray): Boolean {
    val peekBuffer = copy()
    // Drops all but the last data.size bytes, so only the suffix is compared.
    peekBuffer.discard(peekBuffer.remaining - data.size)
    return data.contentEquals(peekBuffer.readByteArray())
}
