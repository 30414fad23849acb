/*
 * Fixed set of badge styles: constructive, destructive or accent.
 */
package ru.melnonor.coreuic.widget

enum class BadgeType{
    CONSTRUCTIVE, DESTRUCTIVE, ACCENT
}
