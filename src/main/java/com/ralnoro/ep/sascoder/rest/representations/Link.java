package com.ralnoro.ep.sascoder.rest.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A hypermedia link of a REST resource: its relation name, the resource path, the HTTP method
 * to use and the full address.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Link {

	/** The relation name of the link to the resource itself. */
	public static final String SELF = "self";

	private String rel;
	private String uri;
	private String method;
	private String href;
	/**
	 * The constructor does not set this; it stays null unless setType is called.
	 */
	private String type;

	public Link() {
	}

	/**
	 * uri is the resource path and href the full address.
	 */
	public Link(String rel, String uri, String method, String href) {
		this.rel = rel;
		this.uri = uri;
		this.method = method;
		this.href = href;
	}

	public String getRel() { return rel; }
	public void setRel(String rel) { this.rel = rel; }
	public String getUri() { return uri; }
	public void setUri(String uri) { this.uri = uri; }
	public String getMethod() { return method; }
	public void setMethod(String method) { this.method = method; }
	public String getHref() { return href; }
	public void setHref(String href) { this.href = href; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
}
