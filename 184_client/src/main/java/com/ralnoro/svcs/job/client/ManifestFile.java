package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.resource.client.Resource;

import java.io.Serializable;

public class ManifestFile implements Serializable {

	private static final long serialVersionUID = 1L;
    
	public enum FileValidity { VALID, OUTOFDATE, DOESNOTEXIST, UNKNOWN, INVALID};

    private Resource resource;
    /**
     * A new file counts as synced and VALID until told otherwise. A file created with only a
     * Resource therefore reports VALID with no check being made.
     */
    private Boolean wasSynced = true;
    private String syncMessage;
    private FileValidity fileValidity = FileValidity.VALID;
    private String syncVersion = null;

    public ManifestFile() {}
    
    public ManifestFile(Resource resource) {
    	this.setResource(resource);
    }
    
    /**
     * Pass a validity here when the file's state is already known, so the VALID default is not
     * reported by mistake.
     */
    public ManifestFile(Resource resource, FileValidity fileValidity) {
    	this.setResource(resource);
    	this.setFileValidity(fileValidity);
    }

	/**
	 * @param resource the resource to set
	 */
	public void setResource(Resource resource) {
		this.resource = resource;
	}

	/**
	 * @return the resource
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * @return the wasSynced
	 */
	public Boolean getWasSynced() {
		return wasSynced;
	}
	/**
	 * @param wasSynced the wasSynced to set
	 */
	public void setWasSynced(Boolean wasSynced) {
		this.wasSynced = wasSynced;
	}
	/**
	 * @return the syncMessage
	 */
	public String getSyncMessage() {
		return syncMessage;
	}
	/**
	 * @param syncMessage the syncMessage to set
	 */
	public void setSyncMessage(String syncMessage) {
		this.syncMessage = syncMessage;
	}
	/**
	 * @return the fileValidity
	 */
	public FileValidity getFileValidity() {
		return fileValidity;
	}
	/**
	 * @param fileStatus the fileValidity to set
	 */
	public void setFileValidity(FileValidity fileStatus) {
		this.fileValidity = fileStatus;
	}
	/**
	 * @return the syncVersion
	 */
	public String getSyncVersion() {
		return syncVersion;
	}
	/**
	 * @param syncVersion the syncVersion to set
	 */
	public void setSyncVersion(String syncVersion) {
		this.syncVersion = syncVersion;
	}
	
}
