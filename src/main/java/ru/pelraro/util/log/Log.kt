/*
 * Wraps android.util.Log with a tag and a minimum level, both read once per logger from the
 * class's LogConfig annotation.
 */
package ru.pelraro.util.log

/**
 * A class's logger. The tag and the level come from the [LogConfig] on the class; messages below
 * the level are dropped and the rest go to android.util.Log.
 */
class Log private constructor(private val tag: String, private val level: Level) {

    fun d(message: String) = write(Level.D, message)

    fun i(message: String) = write(Level.I, message)

    fun w(message: String) = write(Level.W, message)

    private fun write(messageLevel: Level, message: String) {
        // Enum order decides: with level I, d is dropped while i and w are written.
        if (messageLevel >= level) android.util.Log.println(messageLevel.priority, tag, message)
    }

    companion object {
        /**
         * Without a [LogConfig] the class's simple name is the tag and every message is written.
         */
        @JvmStatic
        fun getLog(cls: Class<*>): Log {
            // Reading the annotation at run time works because LogConfig has RUNTIME retention.
            val config = cls.getAnnotation(LogConfig::class.java)
            return Log(config?.logTag ?: cls.simpleName, config?.logLevel ?: Level.D)
        }
    }
}
