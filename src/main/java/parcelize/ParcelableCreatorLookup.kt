package parcelize

import android.os.Parcelable

/**
 * Returns the `CREATOR` field of [T], read by reflection.
 */
@Suppress("unused", "UNCHECKED_CAST")
inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    // CREATOR is static, so it is read with a null receiver; a value of another type becomes null.
    val result = T::class.java.getDeclaredField("CREATOR")[null] as? Parcelable.Creator<T>
    return requireNotNull(result) { "Could not access CREATOR field in class ${T::class.simpleName}" }
}
