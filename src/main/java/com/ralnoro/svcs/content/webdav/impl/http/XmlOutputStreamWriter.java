package com.ralnoro.svcs.content.webdav.impl.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes a namespaced XML document (such as a DAV multistatus) to a stream in UTF-8. Element names
 * are given as prefix and local name; text is written as given, so callers encode it themselves.
 */
public class XmlOutputStreamWriter {
	private final Writer writer;

	public XmlOutputStreamWriter(OutputStream out) {
		// Output may stay in the writer's buffer until flush(). This class never closes the
		// stream.
		this.writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
	}

	/**
	 * An element begun with begin: open it, write its text, close it.
	 */
	public class Element {
		private final String qname;

		Element(String qname) {
			this.qname = qname;
			// Only "<qname" is written. Call open() before text or close(), or the start tag is
			// left unterminated.
			write("<" + qname);
		}

		public Element open() {
			write(">");
			return this;
		}

		public Element writeText(String text) {
			// Null writes nothing.
			write(text == null ? "" : text);
			return this;
		}

		public XmlOutputStreamWriter close() {
			write("</" + qname + ">");
			return XmlOutputStreamWriter.this;
		}
	}

	public void writeXMLHeader() {
		// Declares utf-8 to match the writer's charset; it must be written before anything else.
		write("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n");
	}

	/**
	 * Writes a start tag; the name may carry attributes after it, as in
	 * open("D", "multistatus xmlns:D=\"DAV:\"").
	 */
	public void open(String prefix, String name) {
		write("<" + prefix + ":" + name + ">");
	}

	public void close(String prefix, String name) {
		write("</" + prefix + ":" + name + ">");
	}

	public Element begin(String prefix, String name) {
		return new Element(prefix + ":" + name);
	}

	public void newLine() {
		write("\n");
	}

	public void flush() {
		try {
			writer.flush();
		} catch (IOException e) {
			// Rethrown unchecked, with the IOException as cause, so the chained element calls
			// carry no throws clause.
			throw new UncheckedIOException(e);
		}
	}

	private void write(String s) {
		try {
			writer.write(s);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
