/*
 * Validates a source and target language code pair and rewrites each code into canonical tag
 * casing. toLanguagePair trims each code, turns underscores into hyphens, accepts either the word
 * auto or a pattern match, and then formats the code; a blank target fails, while a blank source
 * becomes auto.
 */
package app.translator

import java.util.Locale

object LanguageCodes {
    /**
     * Because the target is checked first, only the target error is raised when both codes are
     * malformed.
     */
    fun toLanguagePair(sourceCode: String, targetCode: String): Pair<String, String> {
        val normalizedTarget = targetCode.normalizeSeparators()
        require(normalizedTarget.isNotEmpty()) { "Target language code must not be blank" }
        require(normalizedTarget.isValidCode()) { "Invalid target language code: \"$normalizedTarget\"" }

        val normalizedSource = sourceCode.normalizeSeparators().ifEmpty { "auto" }
        require(normalizedSource.isValidCode()) { "Invalid source language code: \"$normalizedSource\"" }

        return normalizedSource.formatLanguageTag() to normalizedTarget.formatLanguageTag()
    }

    private fun String.normalizeSeparators(): String =
        trim().replace('_', '-')

    private fun String.isValidCode(): Boolean {
        if (equals("auto", ignoreCase = true)) {
            return true
        }
        return TAG_PATTERN.matches(this)
    }

    /**
     * Example: " zh_hant_tw " becomes zh-hant-tw and then zh-Hant-TW, because four-letter segments
     * are title-cased and two-letter segments are uppercased. Any other segment, such as 419, is
     * lowercased.
     */
    private fun String.formatLanguageTag(): String {
        if (equals("auto", ignoreCase = true)) {
            return "auto"
        }

        val segments = split('-')
        val primary = segments.first().lowercase(Locale.ROOT)
        if (segments.size == 1) {
            return primary
        }

        val builder = StringBuilder(primary)
        for (i in 1 until segments.size) {
            val segment = segments[i]
            builder.append('-')
            val normalized = when {
                segment.length == 2 && segment.all { it.isLetter() } ->
                    segment.uppercase(Locale.ROOT)

                segment.length == 4 && segment.all { it.isLetter() } ->
                    segment.lowercase(Locale.ROOT).replaceFirstChar { char ->
                        char.titlecase(Locale.ROOT)
                    }

                else -> segment.lowercase(Locale.ROOT)
            }
            builder.append(normalized)
        }
        return builder.toString()
    }

    /**
     * Matching ignores case, so the casing is left to formatLanguageTag.
     */
    private val TAG_PATTERN = Regex("^[a-z]{2,8}(-[a-z0-9]{1,8})*$", RegexOption.IGNORE_CASE)
}
