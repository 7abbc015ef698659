package com.telriro.premiumhelper.configuration

/**
 * One remote-config parameter: the key it is stored under and the value used while none is stored.
 * The type of [default] decides how the stored value is read.
 */
class ConfigParam<T>(val key: String, val default: T)
