/*
 * Identifiers for lesson, course download, sharing and image-source options.
 */
package ru.melnonor.coreuic.us.options

enum class OptionId {
    REMOVE_LESSON,
    DOWNLOAD_COURSE,
    STOP_DOWNLOADING_COURSE,
    REMOVE_COURSE,
    SHARE_COURSE,
    OPEN_IMAGE_PICKER,
    OPEN_CAMERA
}
