/*
 * Reads an XML list of Format elements and registers each one as a picture or value format. Each
 * Format is copied into a new FormatStruct, and its Mapping children become Mapping objects added
 * to it. registerFormat is called only after all mappings are added.
 */
package com.ralnoro.graphics.xml.data;

import com.ralnoro.graphics.xml.GraphParser;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.io.StringReader;

import org.w3c.dom.Element;

public class FormatParser {

	/**
	 * Null or blank input does nothing; Format children are fetched by position from 1 until a
	 * lookup returns null.
	 */
	public static void parse(String formats) {
		if (formats == null || formats.trim().length() == 0) {
			return;
		}

		Element root = GraphParser.getElement(new StringReader(formats));

		int index = 1;
		Element format = null;
		while ((format = GraphParserUtils.getChildWithTagName("Format", root,
				index++)) != null) {
			parseFormat(format, new FormatStruct());
		}
	}

	private static void parseFormat(Element format, FormatStruct fmt) {
		String name = format.getAttribute("name");

		// A Format without a name is skipped, and nothing is registered for it.
		if (name == null || name.length() == 0) {

			return;
		}

		fmt.name = name;

		Element type = null;
		type = GraphParserUtils.getChildWithTagName("Type", format);

		// Type Picture or Value picks the kind, ignoring case; a missing or other Type keeps the
		// default, a picture format.
		if (type != null) {
			String typ = GraphParserUtils.getElementText(type).trim();
			if (typ.equalsIgnoreCase("Picture")) {

				fmt.setValueFormat = false;
			} else if (typ.equalsIgnoreCase("Value")) {

				fmt.setValueFormat = true;
			}
		}

		Element nameOptions = null;
		nameOptions = GraphParserUtils.getChildWithTagName("Name-Options",
				format);
		// Width attributes are kept only when non-empty, so registerFormat leaves unset widths
		// alone.
		if (nameOptions != null) {
			String min = nameOptions.getAttribute("min");
			if (min != null && min.length() > 0) {
				fmt.min = min;
			}

			String max = nameOptions.getAttribute("max");
			if (max != null && max.length() > 0) {
				fmt.max = max;
			}

			String defaultWidth = nameOptions.getAttribute("default");
			if (defaultWidth != null && defaultWidth.length() > 0) {
				fmt.defaultWidth = defaultWidth;
			}

			fmt.round = GraphParserUtils.getBooleanValue(nameOptions
					.getAttribute("round"));

			fmt.notsorted = GraphParserUtils.getBooleanValue(nameOptions
					.getAttribute("notSorted"));

		}

		Element mapping = null;
		int index = 1;
		while ((mapping = GraphParserUtils.getChildWithTagName("Mapping",
				format, index)) != null) {

			parseMapping(mapping, fmt);
			index++;

		}

		// Registration must follow the mapping loop, because registerFormat builds range segments
		// from the collected mappings.
		fmt.registerFormat();

	}

	private static void parseMapping(Element mapping, FormatStruct fmt) {
		Mapping currentMapping = new Mapping();

		Element labelOptions = null;
		labelOptions = GraphParserUtils.getChildWithTagName("Label-Options",
				mapping);

		if (labelOptions != null) {

			currentMapping.fill = labelOptions.getAttribute("fill");
			if (currentMapping.fill != null
					&& currentMapping.fill.equalsIgnoreCase("00x")) {
				currentMapping.fill = " ";
			}

			currentMapping.mult = GraphParserUtils
					.getDoubleValue(labelOptions.getAttribute("mult"));

			currentMapping.prefix = labelOptions.getAttribute("prefix");

			currentMapping.noEdit = GraphParserUtils
					.getBooleanValue(labelOptions.getAttribute("noEdit"));

		}

		Element range = null;
		range = GraphParserUtils.getChildWithTagName("Range", mapping);

		if (range != null) {
			currentMapping.range = GraphParserUtils.getElementText(range).trim();
		}

		Element label = null;
		label = GraphParserUtils.getChildWithTagName("Label", mapping);

		if (label != null) {
			// Label text is trimmed before it is converted.
			currentMapping.label = GraphParserUtils
					.convertValidXMLString(GraphParserUtils
							.getElementText(label).trim());
		}

		// Only picture formats get PictureOptions; value-format mappings keep null, so addSegment
		// does not wrap their segments as picture segments.
		if (!fmt.setValueFormat) {
			currentMapping.buildPictureOptions();
		}

		fmt.addMapping(currentMapping);

	}
}
