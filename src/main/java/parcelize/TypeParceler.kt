package parcelize

import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * Annotate a class or property with [TypeParceler] to apply a custom parcelling strategy [P] to any
 * instance of [T].
 *
 * Usage:
 *
 * ```
 * @TypeParceler<Double, AuditDoubleParceler>()
 * @TypeParceler<Set<String>, StringSetParceler>()
 * @Parcelize
 * data class Foo(var runtimeTotal: Double, var tags: Set<String>)
 * ```
 *
 * Inline:
 * ```
 * @Parcelize
 * data class Foo(
 *     @TypeParceler<Double, AuditDoubleParceler>()
 *     var doubleValue: Double,
 *
 *     @TypeParceler<Set<String>, StringSetParceler>()
 *     var stringSetValue: Set<String>
 * )
 * ```
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
@Retention(SOURCE)
@Repeatable
annotation class TypeParceler<T, P : Parceler<in T>>
