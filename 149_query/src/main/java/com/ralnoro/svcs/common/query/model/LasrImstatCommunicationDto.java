/*
 * Holds the extra settings for this communication type: an install location, a node count, a
 * create path, a library reference and a create flag. All are plain getter and setter pairs with
 * no validation, and the Jackson annotations tag the subtype as "objectType".
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class LasrImstatCommunicationDto extends AbstractLasrCommunicationDto {
    private static final long serialVersionUID = 1L;
    private String gridInstallLoc;
    /**
     * This is 0 when unset, and the class sets no bounds on it.
     */
    private int createNodes;
    private String createPath; 
    private String lasrLibref;
    private boolean lasrCreate;
	public String getGridInstallLoc() {
		return gridInstallLoc;
	}
	public void setGridInstallLoc(String gridInstallLoc) {
		this.gridInstallLoc = gridInstallLoc;
	}
	public int getCreateNodes() {
		return createNodes;
	}
	public void setCreateNodes(int createNodes) {
		this.createNodes = createNodes;
	}
	public String getCreatePath() {
		return createPath;
	}
	public void setCreatePath(String createPath) {
		this.createPath = createPath;
	}
	public String getLasrLibref() {
		return lasrLibref;
	}
	public void setLasrLibref(String lasrLibref) {
		this.lasrLibref = lasrLibref;
	}
	public boolean isLasrCreate() {
		return lasrCreate;
	}
	public void setLasrCreate(boolean lasrCreate) {
		this.lasrCreate = lasrCreate;
	}
}
