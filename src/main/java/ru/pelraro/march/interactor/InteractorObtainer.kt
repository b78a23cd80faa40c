/*
 * Interactors live in one map per obtainer, so only callers of the same instance share them.
 */
package ru.pelraro.march.interactor

/**
 * Keeps a screen's interactors: each class is made by its initializer the first time it is
 * obtained, and the same one comes back after that.
 */
class InteractorObtainer {

    private val interactors = mutableMapOf<Class<*>, Interactor>()

    /**
     * getOrPut calls the initializer only when the class is absent; later initializers are
     * ignored.
     */
    fun <T : Interactor> obtain(type: Class<T>, initializer: () -> T): T =
        type.cast(interactors.getOrPut(type, initializer))!!
}
