/*
 * Holds one indirect source of a permission as plain mutable fields: each setter stores its
 * argument as given and each getter returns it, with no checks, so every field stays null until
 * its setter is called.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.List;

/**
 * An indirect source of a permission, as built by {@link AuthorizationUtil}; it is passed by
 * value. Its own indirect sources form a tree.
 */
public class IndirectPermissionInfo implements IndirectPermissionInfoInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private MetadataInterface indirectObject;
	private IndirectPermissionType indirectPermissionType;
	private IndirectPermissionSource indirectPermissionSource;
	private String indirectPermissionCondition;
	/**
	 * Nested sources of this one; the setter keeps the caller's list itself rather than a copy, so
	 * later changes to that list show through the getter.
	 */
	private List<IndirectPermissionInfoInterface> indirectPermissionInfo;

	public MetadataInterface getIndirectObject() {
		return indirectObject;
	}

	public void setIndirectObject(MetadataInterface indirectObject) {
		this.indirectObject = indirectObject;
	}

	public IndirectPermissionType getIndirectPermissionType() {
		return indirectPermissionType;
	}

	public void setIndirectPermissionType(IndirectPermissionType indirectPermissionType) {
		this.indirectPermissionType = indirectPermissionType;
	}

	public IndirectPermissionSource getIndirectPermissionSource() {
		return indirectPermissionSource;
	}

	public void setIndirectPermissionSource(IndirectPermissionSource indirectPermissionSource) {
		this.indirectPermissionSource = indirectPermissionSource;
	}

	public String getIndirectPermissionCondition() {
		return indirectPermissionCondition;
	}

	public void setIndirectPermissionCondition(String indirectPermissionCondition) {
		this.indirectPermissionCondition = indirectPermissionCondition;
	}

	/**
	 * Returns the stored list itself, or null if the setter was never called.
	 */
	public List<IndirectPermissionInfoInterface> getIndirectPermissionInfo() {
		return indirectPermissionInfo;
	}

	public void setIndirectPermissionInfo(List<IndirectPermissionInfoInterface> indirectPermissionInfo) {
		this.indirectPermissionInfo = indirectPermissionInfo;
	}
}
