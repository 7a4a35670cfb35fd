package com.ralnoro.ssn;

import java.io.File;

/**
 * The install properties of a deployment ("install.properties"): kept in the installation home directory
 * once one is chosen (load), or, while the deployment is being planned, as a temporary file in the
 * wizard's data or temporary location (loadTemporary, makeTemporary).
 */
public class InstallData extends SavedProperties {

    /** The name of the install properties file. */
    public static final String FILE_NAME = "install.properties";

    /**
     * False for a file in the installation home. load, loadTemporary and makeTemporary each set it
     * together with m_filePath.
     */
    private boolean m_temporary = false;

    /** The install data saved in directory dir (not read yet). */
    public InstallData(String dir) {
        super(new File(dir, FILE_NAME).getAbsolutePath());
    }

    /** Reads the install properties of the installation home directory dir, which becomes their home. */
    public boolean load(String dir) {
        // The path and the flag change before the read, so even a failed read leaves later saves
        // going to dir.
        m_filePath = new File(dir, FILE_NAME).getAbsolutePath();
        m_temporary = false;
        return read(new File(m_filePath));
    }

    /** Reads the temporary install properties kept in dir, which become their home. */
    public boolean loadTemporary(String dir) {
        m_filePath = new File(dir, FILE_NAME).getAbsolutePath();
        m_temporary = true;
        return read(new File(m_filePath));
    }

    /** Moves the data to the temporary location (Globals.g_tempLocation), where the next save goes. */
    public void makeTemporary() {
        // Falls back to the JVM's temporary folder while the wizard has no temporary location.
        String dir = Globals.g_tempLocation != null ? Globals.g_tempLocation : System.getProperty("java.io.tmpdir");
        m_filePath = new File(dir, FILE_NAME).getAbsolutePath();
        // Only the path changes. The properties already held stay, and the next save writes them
        // there.
        m_temporary = true;
    }

    /** Whether the data is kept as a temporary file. */
    public boolean isTemporary() {
        return m_temporary;
    }

    /**
     * Removes the entry only from the held properties; the file keeps it until the next save.
     */
    public void removeProperty(String name) {
        m_props.remove(name);
    }

    /** Writes the data to its file; whether it worked. */
    public boolean save() {
        return write(m_filePath, false, null, false);
    }

    /** Writes a copy without the passwords (Globals.g_installPasswords) to path; whether it worked. */
    public boolean saveWithoutPasswords(String path) {
        return write(path, true, Globals.g_installPasswords, false);
    }
}
