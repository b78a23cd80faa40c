/*
 * Decides from a mixed attachment list whether every file passed the check, reading only each
 * Attach's isSafe flag.
 */
package ru.pelraro.logic.kaspersky

import ru.pelraro.data.entities.Attach
import ru.pelraro.ui.fragments.adapter.AttachableEntity

class SafeAttachmentsDelegate {

    /**
     * True when the list holds at least one file and the attachment check found every file safe.
     * Money transfers carry no file and are left out.
     */
    fun areAllSafe(entities: List<AttachableEntity>): Boolean {
        val files = entities.filterIsInstance<Attach>()
        // For example, [Attach with isSafe true, AttachMoney] filters down to one file, so the
        // result is true.
        return files.isNotEmpty() && files.all { it.isSafe }
    }
}
