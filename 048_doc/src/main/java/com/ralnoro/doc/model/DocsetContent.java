/*
 * Wraps a single docset file that lives either as a loose file or as an entry in a jar, and gives
 * streams and character readers or writers in the charset chosen for its language. Each
 * constructor sets one source, file or jar plus entry, and every access method checks file first.
 * Only loose files can be written; close releases the jar when there is one.
 */
package com.ralnoro.doc.model;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class DocsetContent {
    private File file = null;
    private JarFile jar = null;
    private JarEntry entry = null;
    private String lang;

    /**
     * Same lookup as Docset.getContent without needing a Docset: the jar name is dirToName of the
     * directory plus ".jar", and any IOException opening it yields null.
     */
    public static DocsetContent create(String directory, String filename, String lang) {
        // Find loose topic...
        File file = new File(directory, filename);
        if (file.exists())
            return new DocsetContent(file, lang);

        // Try jar file...
        try {
            JarFile jar = new JarFile(new File(directory, Docset.dirToName(new File(directory)) + ".jar"));
            JarEntry entry = jar.getJarEntry(filename);
            if (entry != null)
                return new DocsetContent(jar, entry, lang);
        }
        catch (IOException ioe) {}

        return null;
    }

    public DocsetContent(File file, String lang) {
        this.file = file;
        this.lang = lang;
    }

    public DocsetContent(JarFile jar, JarEntry entry, String lang) {
        this.jar = jar;
        this.entry = entry;
        this.lang = lang;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("Topic:");
        buf.append(" lang=");
        buf.append(lang);
        if (file != null) {
            buf.append(" file=");
            buf.append(file.getAbsolutePath());
        }
        else {
            buf.append(" jar=");
            buf.append(jar.getName());
            buf.append(" entry=");
            buf.append(entry.getName());
        }
        buf.append("\n");
        return buf.toString();
    }

    public String getLang() {
        return this.lang;
    }

    public InputStream getInputStream() throws IOException {
        InputStream in;

        // Opens a new stream on each call; the caller closes it.
        if (file != null)
            in = new FileInputStream(file);
        else
            in = jar.getInputStream(entry);

        return in;
    }

    public OutputStream getOutputStream() throws IOException {
        if (file != null)
            return new FileOutputStream(file);

        // Jar entries can't be written in place.
        return null;
    }

    public BufferedReader getReader() throws IOException {
        InputStream in = getInputStream();
        // The charset comes from the language, so getReader and getWriter use the same encoding
        // for the same content.
        return new BufferedReader(new InputStreamReader(in, getCharset()));
    }

    public BufferedWriter getWriter() throws IOException {
        OutputStream out = getOutputStream();
        // Jar-backed content gives null here, so callers must check before writing.
        if (out == null)
            return null;
        return new BufferedWriter(new OutputStreamWriter(out, getCharset()));
    }

    public String getCharset() {
        return LocaleCharsetHelper.getCharset(lang);
    }

    public void close() {
        try {
            // File-backed content holds nothing to release; errors while closing the jar are
            // ignored.
            if (jar != null)
                jar.close();
        }
        catch (IOException ioe) {}
    }
}
