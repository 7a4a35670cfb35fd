package com.ralnoro.ssn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file to copy: copyTo writes its bytes to another file, keeping its time stamp. */
public class CopyFile {

    private final File m_source;

    public CopyFile(File source) {
        m_source = source;
    }

    /**
     * Copies the file to dest (its folders made). An existing dest is replaced only with
     * overwrite; returns whether dest now holds the copy.
     */
    public boolean copyTo(File dest, boolean overwrite) throws IOException {
        // Folders and missing sources are rejected before dest is touched.
        if (!m_source.isFile()) {
            throw new IOException(m_source + " is not a file");
        }
        if (dest.exists() && !overwrite) {
            return false;
        }
        // A root path has no parent. The mkdirs result is not checked; a failure shows when dest
        // is opened.
        if (dest.getAbsoluteFile().getParentFile() != null) {
            dest.getAbsoluteFile().getParentFile().mkdirs();
        }
        InputStream in = new FileInputStream(m_source);
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buf = new byte[65536];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            finally {
                out.close();
            }
        }
        finally {
            in.close();
        }
        // The time stamp is set only after both streams are closed, since writing would change it
        // again.
        dest.setLastModified(m_source.lastModified());
        // Only the lengths are compared; the contents are not checked.
        return dest.length() == m_source.length();
    }
}
