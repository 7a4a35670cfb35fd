/*
 * Base for collection representations that carry a name and an accept string, both written by JAXB
 * as attributes. The no-argument constructor leaves name null and sets accept to the XML and JSON
 * media types joined by a space.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAttribute;

import org.springframework.http.MediaType;

public abstract class RepresentationCollection {

	private String name;
	private String accept;

	public RepresentationCollection() {
		this(null, accepts(MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE));
	}

	public RepresentationCollection(final String name, final String accept) {
		setName(name);
		setAccept(accept);
	}

	public static String accepts(final String... mediaTypes) {
		// Sizes the builder exactly: one space per gap plus each type's length. For example,
		// "application/xml" (15) and "application/json" (16) give 1 + 15 + 16 = 32. With no types
		// the capacity is -1, and the StringBuilder constructor throws NegativeArraySizeException.
		int len = mediaTypes.length - 1;
		for (final String type : mediaTypes) {
			len += type.length();
		}
		final StringBuilder b = new StringBuilder(len);
		String delim = "";
		for (final String type : mediaTypes) {
			b.append(delim);
			b.append(type);
			delim = " ";
		}
		return b.toString();
	}

	@XmlAttribute
	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@XmlAttribute
	public String getAccept() {
		return accept;
	}

	public void setAccept(final String accept) {
		this.accept = accept;
	}

}
