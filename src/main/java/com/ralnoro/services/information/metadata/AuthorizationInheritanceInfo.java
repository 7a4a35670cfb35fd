/*
 * Describes one node of an inheritance tree. The constructor sets the object, the hidden flag, the
 * direct-permissions flag and the role name. The rule list and parent list are package-private
 * fields left null until assigned later. Each parent entry is itself an inheritance info, so
 * following getNextLevelParents repeatedly walks the parents level by level.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.List;

/**
 * Inheritance information of one object, as built by {@link AuthorizationUtil}, which fills the
 * rules and the parents' list after construction; it is passed by value.
 */
public class AuthorizationInheritanceInfo implements AuthorizationInheritanceInfoInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private boolean hidden;
	private MetadataInterface object;
	private boolean directPermissions;
	private String inheritanceRoleName;
	/**
	 * The constructor does not set this, so getInheritanceRules returns null until code in this
	 * package assigns it.
	 */
	List<String> inheritanceRules;
	List<AuthorizationInheritanceInfoInterface> nextLevelObjList;

	public AuthorizationInheritanceInfo(boolean hidden, MetadataInterface object, boolean directPermissions,
			String inheritanceRoleName) {
		this.hidden = hidden;
		this.object = object;
		this.directPermissions = directPermissions;
		this.inheritanceRoleName = inheritanceRoleName;
	}

	public boolean isHidden() {
		return hidden;
	}

	public MetadataInterface getObject() {
		return object;
	}

	public boolean hasDirectPermissions() {
		return directPermissions;
	}

	public String getInheritanceRoleName() {
		return inheritanceRoleName;
	}

	public List<String> getInheritanceRules() {
		return inheritanceRules;
	}

	/**
	 * A null list and an empty one both give false, so checking this first avoids a null result
	 * from getNextLevelParents.
	 */
	public boolean hasNextLevelParents() {
		return nextLevelObjList != null && !nextLevelObjList.isEmpty();
	}

	public List<AuthorizationInheritanceInfoInterface> getNextLevelParents() {
		return nextLevelObjList;
	}
}
