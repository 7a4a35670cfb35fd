package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The levels of a library; a concatenated library has more than one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LibraryLevels {

	private List<LibraryLevel> levels = new ArrayList<LibraryLevel>();

	public List<LibraryLevel> getLevels() { return levels; }
	/**
	 * A null list is replaced by an empty one, so getLevels never returns null.
	 */
	public void setLevels(List<LibraryLevel> levels) { this.levels = levels == null ? new ArrayList<LibraryLevel>() : levels; }
}
