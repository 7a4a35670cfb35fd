package com.ralnoro.ep.sascoder.rest.representations.paas;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A table of a library, as listed by the session service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Table {

	private String name;
	/**
	 * Both fields are stored as sent; neither is checked or defaulted.
	 */
	private String label;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
}
