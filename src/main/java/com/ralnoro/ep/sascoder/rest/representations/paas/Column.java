/*
 * Holds the metadata of one table column as a plain bean that Jackson fills from JSON through its
 * setters, skipping any JSON property this class does not declare.
 */
package com.ralnoro.ep.sascoder.rest.representations.paas;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A column of a table as described by the session service's table metadata.
 * The type is "num" or "char".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Column {

	private String name;
	private String label;
	private String type;
	/**
	 * A primitive int, so a JSON document that leaves the length out yields 0, and a caller cannot
	 * tell a missing length from a real zero; the String fields stay null instead.
	 */
	private int length;
	private String format;
	private String informat;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public int getLength() { return length; }
	public void setLength(int length) { this.length = length; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
	public String getInformat() { return informat; }
	public void setInformat(String informat) { this.informat = informat; }
}
