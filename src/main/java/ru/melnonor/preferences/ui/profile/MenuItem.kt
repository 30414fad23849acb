/*
 * One profile menu entry; its right icon shows unless showRightIcon is false.
 */
package ru.melnonor.preferences.ui.profile

data class MenuItem(
    val id: MenuItemId,
    val text: String,
    val showRightIcon: Boolean = true
)
