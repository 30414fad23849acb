package ru.melnonor.shared.infra;

/**
 * The app's version name. A Java interface, so Kotlin callers may use both getAppVersion() and appVersion.
 */
public interface VersionProvider {
    /**
     * Renaming this getter also renames the property Kotlin callers see.
     */
    String getAppVersion();
}
