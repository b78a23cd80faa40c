/*
 * Keeps one repository per application. from() looks it up under a lock, because WeakHashMap is
 * not synchronized, and keys it by the application context, so every context of one app gets the
 * same instance. The first call builds it with the Configuration() defaults.
 */
package ru.pelraro.config

import android.content.Context
import java.util.WeakHashMap

/**
 * Holds the app's [Configuration].
 */
class ConfigurationRepository(val configuration: Configuration) {

    companion object {
        private val repositories = WeakHashMap<Context, ConfigurationRepository>()

        /**
         * The repository of the context's application, made with the default configuration the
         * first time it is asked for.
         */
        @JvmStatic
        fun from(context: Context): ConfigurationRepository = synchronized(repositories) {
            repositories.getOrPut(context.applicationContext) { ConfigurationRepository(Configuration()) }
        }
    }
}
