package com.ralnoro.svcs.common.query.model;

import java.util.LinkedHashMap;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * An action producing a document of generated code: the header and footer text put around the
 * code, and the properties made available to the code's template.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public abstract class DocumentDto extends BaseDto implements ActionDtoInterface {

	private static final long serialVersionUID = 1L;

	private String documentHeader;
	private String documentFooter;
	/**
	 * A LinkedHashMap keeps the properties in insertion order, so the template sees them in the
	 * order they were added.
	 */
	private LinkedHashMap<String, String> documentProperties;

	public String getDocumentHeader() {
		return documentHeader;
	}

	public void setDocumentHeader(String documentHeader) {
		this.documentHeader = documentHeader;
	}

	public String getDocumentFooter() {
		return documentFooter;
	}

	public void setDocumentFooter(String documentFooter) {
		this.documentFooter = documentFooter;
	}

	/**
	 * Returns the live map, or null, since the map is never created on demand.
	 */
	public LinkedHashMap<String, String> getDocumentProperties() {
		return documentProperties;
	}

	public void setDocumentProperties(LinkedHashMap<String, String> documentProperties) {
		this.documentProperties = documentProperties;
	}
}
