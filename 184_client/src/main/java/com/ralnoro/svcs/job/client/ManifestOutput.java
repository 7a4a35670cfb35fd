/*
 * Describes one output data file in a job manifest. It wraps a Resource through the inherited
 * ManifestFile state and adds the name of the SAS file that referenced it. That name stays null
 * when the no-argument or Resource-only constructor is used.
 */
package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.resource.client.Resource;

/**
 * Object for representing job manifest output data files
 *
 */
public class ManifestOutput extends ManifestFile {
	private static final long serialVersionUID = 1L;
	/**
	 * the reference SAS file that referenced the file
	 */
	private String referencingSASFile;

	public ManifestOutput() {
		super();
	}

	public ManifestOutput(Resource resource) {
		super(resource);
	}

	public ManifestOutput(Resource resource, String referencingSASFile) {
		super(resource);
		this.referencingSASFile = referencingSASFile;
	}

	/**
	 * Validity is applied through the inherited setter only after super(resource) has run, because
	 * the superclass constructor must be called first.
	 */
	public ManifestOutput(Resource resource, String referencingSASFile, FileValidity fileValidity) {
		super(resource);
		this.referencingSASFile = referencingSASFile;
		super.setFileValidity(fileValidity);
	}

	public String getReferencingSASFile() {
		return referencingSASFile;
	}

	public void setReferencingSASFile(String referencingSASFile) {
		this.referencingSASFile = referencingSASFile;
	}
}
