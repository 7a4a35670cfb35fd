package com.ralnoro.ssn;

import java.io.File;

/**
 * The wizard's remembered preferences (the installation home chosen, whether to keep the browser found,
 * ...), kept in a properties file of the user's, and the preferences shared by every user of the
 * machine (the installation homes deployed), kept in a second file.
 */
public class WizardData extends SavedProperties {

    /**
     * The shared file gets an object of its own because it is written alone, at once, while the
     * user's file waits for save.
     */
    private final Shared m_shared;

    /** The shared preferences' file. */
    private static class Shared extends SavedProperties {
        Shared(String path) {
            super(path);
            // The shared file is read as soon as the object is made, so shared values written
            // earlier are seen from the start.
            read(new File(path));
        }
    }

    /** The preferences of file prefsFile and the shared ones of sharedFile, read when they exist. */
    public WizardData(String prefsFile, String sharedFile) {
        super(prefsFile);
        read(new File(prefsFile));
        m_shared = new Shared(sharedFile);
    }

    public String getPreference(String name, String defaultValue) {
        return getProperty(name, defaultValue);
    }

    /** A yes/no preference, stored as "true" or "false"; defaultValue when not set. */
    public boolean getPreference(String name, boolean defaultValue) {
        String value = getProperty(name, null);
        // After trimming, only "true" in any case reads as true; any other text reads as false.
        // Only an unset preference gives defaultValue.
        return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
    }

    public void setPreference(String name, String value) {
        setProperty(name, value);
    }

    public void setPreference(String name, boolean value) {
        // Stored as "true" or "false", the form getPreference(String, boolean) reads back.
        setProperty(name, String.valueOf(value));
    }

    public String getSharedPreference(String name, String defaultValue) {
        return m_shared.getProperty(name, defaultValue);
    }

    /** Sets a shared preference and writes the shared file at once, as other users read it. */
    public void setSharedPreference(String name, String value) {
        m_shared.setProperty(name, value);
        // Only the shared file is written here; the user's own preferences are written only by
        // save.
        m_shared.write(m_shared.getFilePath(), false, null, false);
    }

    /** Writes the user's preferences; whether it worked. */
    public boolean save() {
        return write(getFilePath(), false, null, false);
    }
}
