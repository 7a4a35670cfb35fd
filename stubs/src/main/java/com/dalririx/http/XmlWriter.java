/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes XML or HTML to a stream, element by element. Text and attribute values are escaped.
 */
public class XmlWriter {
    private final Writer writer;

    public XmlWriter(OutputStream out) {
        this.writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
    }

    /** An element being written: add attributes, then open it, write its text and close it. */
    public class Element {
        private final String name;

        Element(String name) {
            this.name = name;
            write("<" + name);
        }

        public Element writeAtt(String att, String value) {
            write(" " + att + "=\"" + escape(value).replace("\"", "&quot;") + "\"");
            return this;
        }

        public Element open() {
            write(">");
            return this;
        }

        public Element writeText(String text) {
            XmlWriter.this.writeText(text);
            return this;
        }

        public XmlWriter close() {
            write("</" + name + ">");
            return XmlWriter.this;
        }
    }

    public Element begin(String name) {
        return new Element(name);
    }

    public void open(String name) {
        write("<" + name + ">");
    }

    public void close(String name) {
        write("</" + name + ">");
    }

    public void writeText(String text) {
        write(escape(text));
    }

    public void flush() {
        try {
            writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void write(String s) {
        try {
            writer.write(s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
