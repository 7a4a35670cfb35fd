package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import com.ralnoro.ep.sascoder.rest.representations.Link;

/**
 * A session created by the session service: its id and the links to its resources
 * (keyed by their rel, e.g. "self").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SasSessionPaas {

	private String id;
	private List<Link> links = new ArrayList<Link>();

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public List<Link> getLinks() { return links; }
	/**
	 * Null becomes an empty list, so callers searching the links for a rel never hit null.
	 */
	public void setLinks(List<Link> links) { this.links = links == null ? new ArrayList<Link>() : links; }
}
