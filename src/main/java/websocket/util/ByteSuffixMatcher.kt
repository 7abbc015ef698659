/*
 * Compares the buffer's trailing bytes with an array; an empty array matches any buffer.
 */
package websocket.util

import kotlinx.io.Buffer
import kotlinx.io.readByteArray

/**
 * 是否以指定字节数组结尾（在副本上读取，不消耗原数据）
 */
fun Buffer.endsWith(data: ByteArray): Boolean {
    val peekBuffer = copy()
    if (peekBuffer.size < data.size) return false
    peekBuffer.skip(peekBuffer.size - data.size)
    return data.contentEquals(peekBuffer.readByteArray())
}
