package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration status file: one entry for each object a configuration created (its metadata
 * id, FQID, or the product code when the product created none), with the product code and the
 * order it was configured from. One entry a line: "fqid<TAB>code<TAB>order"; '#' starts a comment.
 */
public class ConfigStatus {

    /** One configured object. */
    public static class StatusEntry {
        private final String m_fqid;
        private final String m_code;
        private final String m_order;

        public StatusEntry(String fqid, String code, String order) {
            m_fqid = fqid;
            m_code = code;
            m_order = order;
        }

        public String getFQID() {
            return m_fqid;
        }

        public String getCode() {
            return m_code;
        }

        public String getOrder() {
            return m_order;
        }
    }

    private final File m_file;
    /**
     * Keyed by FQID, so there is one entry per object. A later line or setStatus for the same FQID
     * replaces the entry but keeps its first position in the order.
     */
    private final Map m_entries = new LinkedHashMap();

    /** The status kept in file, read when the file exists. */
    public ConfigStatus(File file) throws IOException {
        m_file = file;
        if (!file.isFile()) {
            return;
        }
        // Read and written as UTF-8, so the file round-trips whatever the platform charset.
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                // Only a '#' in the first column starts a comment, since the line is not trimmed:
                // "  #x" is read as data.
                if (line.trim().length() == 0 || line.startsWith("#")) {
                    continue;
                }
                // The -1 limit keeps trailing empty fields, so "id\tcode\t" gives three fields
                // with an empty order instead of two and being skipped. Fields are not trimmed,
                // and any beyond the third are ignored.
                String[] fields = line.split("\t", -1);
                if (fields.length >= 3) {
                    m_entries.put(fields[0], new StatusEntry(fields[0], fields[1], fields[2]));
                }
            }
        }
        finally {
            in.close();
        }
    }

    /** The entries, in the order they were made. */
    public StatusEntry[] getStatusEntries() {
        return (StatusEntry[]) m_entries.values().toArray(new StatusEntry[0]);
    }

    /**
     * Records that object fqid was configured for product code from order. Returns whether the
     * entry is new or changed (false when the same entry was already there).
     */
    public boolean setStatus(String fqid, String code, String order) {
        StatusEntry old = (StatusEntry) m_entries.get(fqid);
        // String.valueOf lets two null orders compare equal without a NullPointerException.
        if (old != null && old.getCode().equals(code) && String.valueOf(old.getOrder()).equals(String.valueOf(order))) {
            return false;
        }
        m_entries.put(fqid, new StatusEntry(fqid, code, order));
        return true;
    }

    /** Writes the entries to the file; whether it worked. */
    public boolean write() {
        // Unlike CdId, the file is not made absolute, so a bare file name has no parent and no
        // folder is made.
        if (m_file.getParentFile() != null) {
            m_file.getParentFile().mkdirs();
        }
        try {
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(m_file), "UTF-8"));
            try {
                StatusEntry[] entries = getStatusEntries();
                for (int i = 0; i < entries.length; i++) {
                    out.println(entries[i].getFQID() + "\t" + entries[i].getCode() + "\t"
                                + (entries[i].getOrder() == null ? "" : entries[i].getOrder()));
                }
            }
            finally {
                out.close();
            }
            // PrintWriter swallows write errors; checkError after close reports them.
            return !out.checkError();
        }
        catch (IOException e) {
            SavedProperties.log("Could not write " + m_file + ": " + e);
            return false;
        }
    }
}
