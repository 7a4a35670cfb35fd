/*
 * Wizard form for assigning one role to many principals at once. It holds lists of user and group
 * entries alongside the inherited role list and selected role name.
 */
package com.ralnoro.svcs.admin.webapp.authorities.forms;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class BulkAssignRoleForm extends SelectedRolesForm {
	
	private static final long serialVersionUID = 94L;
	
	private List<FormPrincipal> users = new ArrayList<FormPrincipal>();
	private List<FormPrincipal> groups = new ArrayList<FormPrincipal>();
	
	public void reset() {
		users = new ArrayList<FormPrincipal>();
		groups = new ArrayList<FormPrincipal>();
		super.reset();
	}
	
	/**
	 * Struts calls this before populating, and unchecked checkboxes are not submitted. Every user
	 * and group flag is cleared here so that only the submitted ones become true. Unlike reset(),
	 * this keeps the lists themselves.
	 */
	public void reset(ActionMapping mapping,
			HttpServletRequest request) {
		for (FormPrincipal user : users) {
			user.setSelected(false);
		}
		for (FormPrincipal group : groups) {
			group.setSelected(false);
		}		
		super.reset(mapping, request);
	}
	
	public List<FormPrincipal> getUsers() {
		return users;
	}
	public void setUsers(List<FormPrincipal> users) {
		this.users = users;
	}
	public List<FormPrincipal> getGroups() {
		return groups;
	}
	public void setGroups(List<FormPrincipal> groups) {
		this.groups = groups;
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		if (null == errors) {
			errors = new ActionErrors();
		}
		// Role names that are null, empty or only whitespace fail under the role key.
		if (null == role || "".equals(role.trim())) {
			errors.add("role", new ActionMessage("bulkAssignRole.error.noRole.txt"));
		}
		return errors;
	}
}
