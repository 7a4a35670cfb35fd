/*
 * Wraps the session's library list for Jackson.
 */
package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The libraries of a session returned by the session service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaasLibraries {

	private List<PaasLibrary> libraries = new ArrayList<PaasLibrary>();

	public List<PaasLibrary> getLibraries() { return libraries; }
	/**
	 * Null is replaced by an empty list, so with the initial value the getter never returns null.
	 */
	public void setLibraries(List<PaasLibrary> libraries) { this.libraries = libraries == null ? new ArrayList<PaasLibrary>() : libraries; }
}
