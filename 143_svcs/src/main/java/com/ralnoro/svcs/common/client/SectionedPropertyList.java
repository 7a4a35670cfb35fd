package com.ralnoro.svcs.common.client;

import com.ralnoro.text.Message;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedPropertyList implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final String RB_KEY = "SectionedPropertyList."; //$NON-NLS-1$
	/**
	 * This is a map of section name strings as keys and the PropertyList
	 * object associated with that section.
	 */
	protected Map<String, PropertyList> sections;
	/**
	 * Optional header comment written once before the first section.
	 */
	protected PropertyList.Comment _comment = null;

	/**
	 * The maximum number of characters that a section name can be. Note that
	 * the name in this case does not include the delimiting brackets.
	 */
	public static final int MAX_SECTION_NAME_LENGTH = 1024;

	public SectionedPropertyList() {
		sections = new LinkedHashMap<String, PropertyList>();
	}

	public SectionedPropertyList(String comment) {
		sections = new LinkedHashMap<String, PropertyList>();
		_comment = new PropertyList.Comment(comment);
	}

	/**
	 * Writes the entire sectioned property list file out to a writer.
	 * 
	 * @param writer
	 *            the stream to which the file data should be written
	 * @throws IOException
	 *             on any IO error writing to the stream
	 */
	public void save(Writer writer) throws IOException {
		save(writer, null);
	}

	/**
	 * Writes the entire sectioned property list file out using the platform
	 * default charset.
	 * 
	 * @param os the stream to which the file data should be written
	 * @throws IOException
	 *             on any IO error writing to the stream
	 */
	public void save(OutputStream os) throws IOException {
		// Passes no charset, so no characters are escaped for the encoding.
		Writer writer = new BufferedWriter(new OutputStreamWriter(os));
		save(writer, null);
		writer.flush();
	}

	/**
	 * Writes the entire sectioned property list file using the given charset.
	 * Any characters not supported by the specified charset will be converted
	 * to escape sequences.
	 *
	 * @param os the stream to which the file data should be written
	 * @param cs the charset to use
	 * @throws IOException on any IO error writing to the stream
	 */
	public void save(OutputStream os, Charset cs) throws IOException {
		Writer writer = new BufferedWriter(new OutputStreamWriter(os, cs));
		save(writer, cs);
	}

	/**
	 * Writes the entire sectioned property list file out to a writer. If a
	 * charset is given, characters are escaped according to the requirement
	 * of the charset.
	 *
	 * @param writer the writer to write the data to
	 * @param cs the charset to use when writing the file
	 * @throws IOException  on any IO error writing to the stream
	 */
	private void save(Writer writer, Charset cs) throws IOException {
		String newline = System.getProperty("line.separator"); //$NON-NLS-1$
		CharsetEncoder encoder = null;
		// Escaping for unsupported characters is done only when an encoder exists; a charset that
		// cannot encode leaves everything unescaped.
		if (cs != null && cs.canEncode())
			encoder = cs.newEncoder();

		if (_comment != null) {
			writer.append(
					PropertyList.escapeString(null, encoder, _comment,
							1));
			writer.append(System.getProperty("line.separator"));//$NON-NLS-1$
		}

		boolean firstSection = true;
		for (String name : sections.keySet()) {
			// A blank line separates sections after the first.
			if (!firstSection)
				writer.append(newline);
			// An unnamed first section is written with no header, so its properties appear before
			// any bracketed section; an empty name later in the file still gets a header.
			if (name.length() > 0 || !firstSection) {
				writer
						.append(PropertyList.escapeString(null, encoder, name,
								5));
				writer.append(newline);
			}
			sections.get(name).save(writer, cs);
			firstSection = false;
		}
	}

	/**
	 * The PropertyList represents a section of a sectioned property list.  To
	 * create the sectioned property list, a PropertyList is added for each
	 * section. Note that the section name does not include the delimiting
	 * brackets.
	 *
	 * @param name the name of the section to add
	 * @param list the list of properties to add to the section
	 */
	public void addSection(String name, PropertyList list) {
		// Only the first 49 characters of an over-long name are shown in the error message.
		if (name.length() > MAX_SECTION_NAME_LENGTH) {
			throw new IllegalArgumentException(Message.format(RB
					.getStringResource(RB_KEY, "SectionNameTooLong.fmt"), //$NON-NLS-1$
					PropertyList.escapeString(null, null,
							name.substring(0, 49) + "...",  //$NON-NLS-1$
							5)));
		}
		// Section names must be unique; a second add with the same name throws rather than
		// replacing.
		if (sections.containsKey(name)) {
			throw new IllegalArgumentException(Message.format(RB
					.getStringResource(RB_KEY, "SectionAlreadyDefined.fmt"), //$NON-NLS-1$
					PropertyList.escapeString(null, null, name,
							5)));
		}
		sections.put(name, list);
	}

	/**
	 * Returns whether there is a section with the given name.
	 *
	 * @param name section name
	 * @return true if there is a section with name "name"
	 */
	public boolean containsSection(String name) {
		return sections.containsKey(name);
	}

	public PropertyList getSection(String name) {
		return sections.get(name);
	}

	public Collection<String> getSections() {
		return sections.keySet();
	}
}
