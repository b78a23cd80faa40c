package ru.pelraro.ui.fragments.adapter

/**
 * What the attachments adapter shows: a mail's [ru.pelraro.data.entities.Attach] and
 * [ru.pelraro.data.entities.AttachMoney] entities.
 */
interface AttachableEntity
