package ru.pelraro.util.log

/**
 * The tag and the lowest level that a class's [Log] writes with.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LogConfig(val logTag: String, val logLevel: Level)
