/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package ru.pelraro.ads.model.data

class FolderBanner
