/*
 * Holds a single top-level helper for code strings.
 */
package ru.melnonor.onboarding.base

/**
 * Returns the given code string unchanged, with no transformation applied.
 */
fun checkCode(code: String) = code
