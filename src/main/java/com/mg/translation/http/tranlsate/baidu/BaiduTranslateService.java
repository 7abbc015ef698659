/*
 * Declares a public interface with no methods, constants or nested types.
 */
package com.mg.translation.http.tranlsate.baidu;

public interface BaiduTranslateService {
}
