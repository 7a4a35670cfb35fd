package com.ralnoro.svcs.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/*
 * This class abstracts the logic around relativizing a path to a given base path.
 */
public class PathRelativizer {

	private String basePath;
	
	/**
	 * Creates a general instance for the base path.
	 * 
	 * @param basePath absolute path for the base path
	 * 
	 */
	public PathRelativizer(String basePath) {
		this.basePath = basePath;
	}

	/**
	 * Returns the base path from which this instance is used to 
	 * resolve an absolute path.
	 * 
	 * @return the base path
	 */	
	public String getBasePath() {
		return basePath;
	}

	/**
	 * Sets the base path to use for relativizing a path.
	 * 
	 * @param basePath the base path to set
	 */	
	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	/**
	 * Returns an absolute path by prepending the base path to the 
	 * relative <code>path</code>.
	 * 
	 * @param path  the path to make absolute path
	 * @return absolute path
	 */	
	public String toAbsolutePath(String path) {
		// The strings are joined with no separator added, so the base path must end with one when
		// the path does not start with one. For example, "/a" plus "b" gives "/ab".
		return basePath + path;
	}

	/**
	 * Returns a <code>List</code> of absolute paths for the list of paths given
	 * by the <code>paths</code> parameter.
	 * 
	 * @param paths the list of paths to convert to absolute paths
	 * @return list of absolute paths
	 */	
	public List<String> toAbsolutePaths(List<String> paths) {
		List<String> newPaths = new ArrayList<String>(paths.size());
		for (String path : paths) {
			newPaths.add(toAbsolutePath(path));
		}
		return newPaths;
	}

	/**
	 * Returns a relative path for the given absolute path by removing the base path 
	 * from the front of <code>path</code>.
	 * 
	 * @param path the path to make relative
	 * @return relative path
	 */	
	public String toRelativePath(String path) {
		// The start of the path is not checked against basePath; the first basePath.length()
		// characters are dropped as they are. A path shorter than the base throws
		// StringIndexOutOfBoundsException.
		return path.substring(basePath.length());
	}

	/**
	 * Returns a <code>List</code> of relative paths for the list of paths given by
	 * the <code>paths</code> parameter.
	 * 
	 * @param paths the list of paths to convert to relative paths
	 * @return list of relative paths
	 */	
	public List<String> toRelativePaths(List<String> paths) {
		List<String> newPaths = new ArrayList<String>(paths.size());
		for (String path : paths) {
			newPaths.add(toRelativePath(path));
		}
		return newPaths;
	}
	
	@Override
	public String toString() {
		// SHORT_PREFIX_STYLE prints the unqualified class name, and the text from super.toString()
		// is included as well.
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.appendSuper(super.toString());
		sb.append("basePath", this.basePath);
		return sb.toString();
	}

}
