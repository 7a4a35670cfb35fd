/*
 * Wraps the file reference list of a session for Jackson, ignoring unknown properties.
 */
package com.ralnoro.ep.sascoder.rest.representations.paas;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;

/**
 * The file references of a session returned by the session service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileReferences {

	private List<FileReferenceObject> fileReferences = new ArrayList<FileReferenceObject>();

	public List<FileReferenceObject> getFileReferences() { return fileReferences; }
	/**
	 * A JSON null becomes an empty list, and a missing property keeps the initial one, so
	 * getFileReferences never returns null.
	 */
	public void setFileReferences(List<FileReferenceObject> fileReferences) { this.fileReferences = fileReferences == null ? new ArrayList<FileReferenceObject>() : fileReferences; }
}
