package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A depot's "cd.id" file: the volume serial numbers (volsers) of the media the depot holds, one a
 * line. Read when made (when the file exists), changed with add and remove, written with write.
 */
public class CdId {

    private final File m_file;
    /**
     * A LinkedHashSet: a repeated volser is kept once, and write keeps the order read or added.
     */
    private final Set m_volsers = new LinkedHashSet();

    public CdId(String path) throws IOException {
        m_file = new File(path);
        // A missing file (or a directory at the path) gives an empty set rather than an error.
        if (!m_file.isFile()) {
            return;
        }
        BufferedReader in = new BufferedReader(new FileReader(m_file));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().length() > 0) {
                    // Lines are trimmed and blank ones skipped, so " V1 " and "V1" count as one
                    // volser.
                    m_volsers.add(line.trim());
                }
            }
        }
        finally {
            in.close();
        }
    }

    public void add(String volser) {
        // Stored as given, without trimming, so " V1" and "V1" stay two entries until the file is
        // written and read back.
        m_volsers.add(volser);
    }

    public void remove(String volser) {
        m_volsers.remove(volser);
    }

    /** Writes the file (its folder made); whether it was written. */
    public boolean write() {
        // Taken from the absolute file so a bare file name still gets its folder made.
        if (m_file.getAbsoluteFile().getParentFile() != null) {
            m_file.getAbsoluteFile().getParentFile().mkdirs();
        }
        try {
            PrintWriter out = new PrintWriter(new FileWriter(m_file));
            try {
                for (Iterator it = m_volsers.iterator(); it.hasNext();) {
                    out.println(it.next());
                }
            }
            finally {
                out.close();
            }
            // PrintWriter swallows write errors; checkError after close is the only way they show.
            return !out.checkError();
        }
        catch (IOException e) {
            SavedProperties.log("Could not write " + m_file + ": " + e);
            return false;
        }
    }
}
