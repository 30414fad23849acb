/*
 * Names the three entries a profile menu item can stand for.
 */
package ru.melnonor.preferences.ui.profile

enum class MenuItemId {
    OPEN_ACCOUNT,
    ABOUT,
    LOGOUT
}
