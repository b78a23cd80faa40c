package ru.pelraro.util.log

/**
 * Log levels in rising order, each with the android.util.Log priority it is written with.
 */
enum class Level(val priority: Int) {
    D(android.util.Log.DEBUG),
    I(android.util.Log.INFO),
    W(android.util.Log.WARN)
}
