/*
 * Keeps a list of named connection settings and stores it in a properties file. loadProperties
 * fills the list from the file and notes the file's modification time. saveProperties writes the
 * list back only if that time has not changed since, and then notes the new time.
 * updateConnectionProperties copies one saved entry into a live Connection, so the list must be
 * loaded or filled before it is used.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.AssociationList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The named connections the connection customizer, list panel and tree offer: an ordered list of
 * connection names, each with the Properties of its Connection, kept in one file. In the file,
 * entry i is written as "connection.i.name" plus one "connection.i.&lt;property&gt;" line per
 * property, after "connection.count".
 * saveProperties refuses to overwrite a file another program changed since it was read.
 */
public class PersistedConnectionList extends AssociationList
{
    static final String PREFIX = "connection.";
    static final String COUNT = PREFIX + "count";

    /**
     * Path for both load and save; loadProperties and saveProperties need it set first, since new
     * File is given it as is.
     */
    private String m_filePathName;
    /**
     * Modification time noted at the last load or save. saveProperties writes only while the file
     * still shows exactly this time.
     */
    private long m_readStamp;

    /**
     * Empties the list and forgets its file.
     */
    public void initialize()
    {
        removeAll();
        m_filePathName = null;
        m_readStamp = 0;
    }

    public void setFilePathName(String path)
    {
        m_filePathName = path;
    }

    public String getFilePathName()
    {
        return m_filePathName;
    }

    /**
     * Replaces the list with the connections of the file; a file that does not exist yet gives an
     * empty list.
     */
    public void loadProperties() throws IOException
    {
        removeAll();
        // If reading fails below, the stamp stays at this value. A later save then finds a
        // mismatch and refuses, instead of overwriting a file whose content was never loaded.
        m_readStamp = Long.MIN_VALUE;
        File f = new File(m_filePathName);
        // Taken before the file is read, so a change made during the read also makes the next save
        // refuse. For a missing file File.lastModified gives 0, so a save succeeds while the file
        // still does not exist.
        long stamp = f.lastModified();
        if (!f.exists()) {
            m_readStamp = stamp;
            return;
        }
        Properties all = new Properties();
        InputStream in = new FileInputStream(f);
        try {
            all.load(in);
        } finally {
            in.close();
        }
        // A missing count gives an empty list. A count that is not a number throws
        // NumberFormatException.
        int n = Integer.parseInt(all.getProperty(COUNT, "0").trim());
        for (int i = 0; i < n; i++) {
            // The trailing dot keeps entry 1 ("connection.1.") from also taking the keys of entry
            // 10 ("connection.10.").
            String entry = PREFIX + i + ".";
            String name = all.getProperty(entry + "name");
            if (name == null)
                throw new IOException(m_filePathName + ": connection " + i + " has no name");
            Properties props = new Properties();
            // Scans every key of the file once per entry, stripping the entry prefix so only the
            // plain property name is kept.
            for (Enumeration e = all.propertyNames(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                if (key.startsWith(entry) && !key.equals(entry + "name"))
                    props.put(key.substring(entry.length()), all.getProperty(key));
            }
            // Passing count() as the position puts each entry after those read before it, keeping
            // the file's order.
            add(count(), name, props);
        }
        m_readStamp = stamp;
    }

    /**
     * Writes the list to its file.
     * @return false, writing nothing, when the file was changed by someone else since it was read
     */
    public boolean saveProperties() throws IOException
    {
        File f = new File(m_filePathName);
        // After initialize the stamp is 0, which matches only a file that does not exist.
        if (f.lastModified() != m_readStamp)
            return false;
        Properties all = new Properties();
        all.put(COUNT, String.valueOf(count()));
        for (int i = 0; i < count(); i++) {
            String entry = PREFIX + i + ".";
            // Names are written through String.valueOf, so a null key is saved as the text "null".
            all.put(entry + "name", String.valueOf(getKey(i)));
            Properties props = (Properties) get(i);
            for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                all.put(entry + key, props.getProperty(key));
            }
        }
        OutputStream out = new FileOutputStream(f);
        try {
            all.store(out, "Saved connections");
        } finally {
            out.close();
        }
        // Re-stamped from the file just written, so the next save compares against this write.
        m_readStamp = f.lastModified();
        return true;
    }

    /**
     * Copies every property of from into to (to keeps the ones from does not have).
     */
    public void copyProperties(Properties from, Properties to)
    {
        for (Enumeration e = from.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            to.put(key, from.getProperty(key));
        }
    }

    /**
     * Gives the connection the properties saved under the name, in place of its own.
     */
    public void updateConnectionProperties(Connection connection, String name)
    {
        Properties saved = (Properties) get(name);
        if (saved == null)
            throw new IllegalArgumentException("No saved connection named " + name);
        Properties props = connection.getProperties();
        // Clearing first removes properties the connection has that the saved entry lacks, so it
        // ends with exactly the saved set.
        props.clear();
        copyProperties(saved, props);
        connection.setPersistedName(name);
    }
}
