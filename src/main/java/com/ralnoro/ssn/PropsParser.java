package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a settings file of "key=value" lines: in INI form ("[section]" headers, ';' or
 * '#' comments) or, without sections, as plain properties (the section ""). Section and key names
 * are matched without regard to case but written as first given; values are trimmed. The order of
 * sections and keys is kept, so a file read and saved again keeps its layout.
 */
public class PropsParser {

    private final boolean m_ini;
    /** Section (lower case) to its name as given and its entries, key (lower case) to {key, value}. */
    private final Map m_sections = new LinkedHashMap();

    /** ini: whether "[section]" lines start sections. */
    public PropsParser(boolean ini) {
        m_ini = ini;
    }

    /** Reads file in encoding (the platform's when null), adding to what was read or set before. */
    public void load(File file, String encoding) throws IOException {
        BufferedReader in = new BufferedReader(encoding == null
            ? new InputStreamReader(new FileInputStream(file))
            : new InputStreamReader(new FileInputStream(file), encoding));
        try {
            // Keys before the first header, and every key when not ini, go to the section "".
            String section = "";
            String line;
            while ((line = in.readLine()) != null) {
                // Trimmed first, so indented comments and headers are recognized too.
                line = line.trim();
                if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                // When not ini, a "[x]" line is an ordinary line: skipped without '=', read as a
                // key with it.
                if (m_ini && line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                    continue;
                }
                int eq = line.indexOf('=');
                // Lines with no '=' or with an empty key, such as "=x", are skipped.
                if (eq <= 0) {
                    continue;
                }
                // Only the first '=' splits, so "a = b=c" gives key "a" and value "b=c". A
                // repeated key keeps its first position but takes the later spelling and value.
                entries(section, true).put(line.substring(0, eq).trim().toLowerCase(),
                        new String[] {line.substring(0, eq).trim(), line.substring(eq + 1).trim()});
            }
        }
        finally {
            in.close();
        }
    }

    private Map entries(String section, boolean create) {
        // When not ini, every section name maps to "", so all keys share one map.
        String name = m_ini && section != null ? section : "";
        Object[] found = (Object[]) m_sections.get(name.toLowerCase());
        if (found == null) {
            if (!create) {
                return null;
            }
            found = new Object[] {name, new LinkedHashMap()};
            m_sections.put(name.toLowerCase(), found);
        }
        return (Map) found[1];
    }

    /** The value of key in section; defaultValue when either is missing. */
    public String getINIValue(String section, String key, String defaultValue) {
        Map entries = entries(section, false);
        String[] entry = entries == null ? null : (String[]) entries.get(key.toLowerCase());
        return entry != null ? entry[1] : defaultValue;
    }

    /** Sets key in section (created when missing) to value; a null value removes the key. */
    public void setINIValue(String section, String key, String value) {
        Map entries = entries(section, true);
        if (value == null) {
            // Removing the last key leaves the section in place; save still writes its header.
            entries.remove(key.toLowerCase());
            return;
        }
        String[] entry = (String[]) entries.get(key.toLowerCase());
        // The key keeps the spelling it was first read or set with.
        entries.put(key.toLowerCase(), new String[] {entry != null ? entry[0] : key, value});
    }

    /** The value of key of a plain properties file (outside any section); defaultValue if none. */
    public String getProperty(String key, String defaultValue) {
        return getINIValue("", key, defaultValue);
    }

    /**
     * Writes the settings to path in the platform encoding, the keys outside any section first.
     * An existing file is replaced only when overwrite is set; otherwise an IOException is thrown.
     */
    public void save(String path, boolean overwrite) throws IOException {
        File file = new File(path);
        if (file.exists() && !overwrite) {
            throw new IOException(path + " already exists");
        }
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file)));
        try {
            // Plain keys must come first: written after a header, they would be read back into
            // that section.
            Map plain = entries("", false);
            if (plain != null) {
                write(out, plain);
            }
            for (Iterator it = m_sections.values().iterator(); it.hasNext();) {
                Object[] section = (Object[]) it.next();
                // The "" section was written above without a header.
                if (((String) section[0]).length() == 0) {
                    continue;
                }
                out.println("[" + section[0] + "]");
                write(out, (Map) section[1]);
            }
        }
        finally {
            out.close();
        }
        // PrintWriter does not throw on write errors; checkError is the only place they show.
        if (out.checkError()) {
            throw new IOException("Could not write " + path);
        }
    }

    private static void write(PrintWriter out, Map entries) {
        for (Iterator it = entries.values().iterator(); it.hasNext();) {
            String[] entry = (String[]) it.next();
            out.println(entry[0] + "=" + entry[1]);
        }
    }
}
