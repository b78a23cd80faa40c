/*
 * Declares an empty class with no state or behaviour.
 */
package ru.pelraro.data.entities

class ThreadModel
