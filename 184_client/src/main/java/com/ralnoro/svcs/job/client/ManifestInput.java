package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.resource.client.Resource;

/**
 * Object for representing job manifest input data files
 *
 */
public class ManifestInput extends ManifestFile {
	private static final long serialVersionUID = 1L;
	/**
	 * reference to the SAS file that referenced this file
	 */
	private String referencingSASFile;

	public ManifestInput() {
		super();
	}

	public ManifestInput(Resource resource) {
		super(resource);
	}	
	
	/**
	 * Stores the given validity through the inherited setter after the resource is set; the
	 * referencing SAS file stays null with this constructor.
	 */
	public ManifestInput(Resource resource, FileValidity validity) {
		super(resource);
		super.setFileValidity(validity);
	}		

	/**
	 * Only this constructor sets the referencing SAS file, and no constructor sets both it and a
	 * validity.
	 */
	public ManifestInput(Resource resource, String referencingSASFile) {
		super(resource);
		this.referencingSASFile = referencingSASFile;
	}

	public String getReferencingSASFile() {
		return referencingSASFile;
	}

	public void setReferencingSASFile(String referencingSASFile) {
		this.referencingSASFile = referencingSASFile;
	}

}
