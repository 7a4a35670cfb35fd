/*
 * Holds one file's worth of string properties for the wizard and reads and writes them in the
 * java.util.Properties file form. Subclasses set the file path, read a file into m_props, change
 * values through getProperty and setProperty, and call write to save a filtered copy. write builds
 * a separate Properties from m_props, skipping entries that isPassword or isToken rule out, and
 * hands it to store. store creates any missing parent directories. Read and write failures are
 * logged as severe and reported as false rather than thrown.
 */
package com.ralnoro.ssn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The shared part of the wizard's property files (install, configure and wizard data): a set of
 * properties kept in one file, read and written in the java.util.Properties form, with the
 * writing of a copy that leaves out passwords or unresolved "@token@" values.
 */
abstract class SavedProperties {

    /**
     * The live property set that subclasses read and change directly; write never modifies it.
     */
    protected Properties m_props = new Properties();
    protected String m_filePath;

    protected SavedProperties(String filePath) {
        m_filePath = filePath;
    }

    /** The path of the file the properties are saved to. */
    public String getFilePath() {
        return m_filePath;
    }

    /** The value of name, or defaultValue when it is not set. */
    public String getProperty(String name, String defaultValue) {
        return m_props.getProperty(name, defaultValue);
    }

    /** Sets name to value; a null value removes it. */
    public void setProperty(String name, String value) {
        if (value == null) {
            // Removal is used because Properties, being a Hashtable, rejects null values.
            m_props.remove(name);
        }
        else {
            m_props.setProperty(name, value);
        }
    }

    /** Reads the properties of file, adding to (and replacing) those set; false when unreadable. */
    protected boolean read(File file) {
        // A missing path or a directory gives false without logging anything.
        if (!file.isFile()) {
            return false;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                // load adds and replaces keys; keys already set that are absent from the file are
                // kept.
                m_props.load(in);
            }
            finally {
                // A failure while closing also lands in the catch below, so the method logs and
                // returns false.
                in.close();
            }
            return true;
        }
        catch (IOException e) {
            log("Could not read " + file + ": " + e);
            return false;
        }
    }

    /** Whether the value of name is a password, by the map of password names or by the name. */
    protected static boolean isPassword(String name, Map passwords) {
        // Only the map's keys are consulted. The name test is a case-insensitive substring match,
        // so "db.Password" counts as a password.
        return (passwords != null && passwords.containsKey(name))
            || name.toLowerCase().indexOf("passw") >= 0;
    }

    /** Whether value is an "@token@" not resolved yet. */
    protected static boolean isToken(String value) {
        // The length test keeps a lone "@" from counting as a token; "@@" does count.
        return value.length() > 1 && value.startsWith("@") && value.endsWith("@");
    }

    /**
     * Writes the properties to path, leaving out passwords (by passwords) when that map is given
     * or set to leave them out, and unresolved tokens when dropTokens is set. Whether it worked.
     */
    protected boolean write(String path, boolean dropPasswords, Map passwords, boolean dropTokens) {
        // Filtering works on a fresh copy, so the in-memory properties keep every entry.
        Properties out = new Properties();
        for (Enumeration e = m_props.propertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            String value = m_props.getProperty(name);
            if ((dropPasswords && isPassword(name, passwords)) || (passwords != null && passwords.containsKey(name))
                    || (dropTokens && isToken(value))) {
                continue;
            }
            out.setProperty(name, value);
        }
        return store(out, path);
    }

    protected static boolean store(Properties props, String path) {
        File file = new File(path);
        // The result of mkdirs is not checked; if the directory still does not exist,
        // FileOutputStream fails and the method returns false.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                // The null comment means only the timestamp line that Properties always writes
                // appears above the entries.
                props.store(os, null);
            }
            finally {
                os.close();
            }
            return true;
        }
        catch (IOException e) {
            log("Could not write " + path + ": " + e);
            return false;
        }
    }

    /** Logs msg as severe to the wizard's log ("com.ralnoro.ssn", set up by Logging). */
    protected static void log(String msg) {
        // Every message goes out at severe level, whether it reports a read failure or a write
        // failure.
        Logger.getLogger("com.ralnoro.ssn").severe(msg);
    }
}
