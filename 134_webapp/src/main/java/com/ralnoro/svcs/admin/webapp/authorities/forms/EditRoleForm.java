/*
 * Form for editing one role's privileges. It adds a list of privilege entries to the inherited
 * role list and selected role name, and requires a non-blank role on validation.
 */
package com.ralnoro.svcs.admin.webapp.authorities.forms;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class EditRoleForm extends SelectedRolesForm {
	
	private static final long serialVersionUID = 94L;
		
	private List<FormAuthority> privileges = new ArrayList<FormAuthority>();

	public List<FormAuthority> getPrivileges() {
		return privileges;
	}

	public void setPrivileges(List<FormAuthority> privileges) {
		this.privileges = privileges;
	}

	public void reset(ActionMapping mapping,
			HttpServletRequest request) {
		// Before Struts populates, the role name and every privilege flag are cleared, so unticked
		// boxes, which the browser does not submit, read as false.
		role = null;
		for (FormAuthority privilege : privileges) {
			privilege.setSelected(false);
		}
		super.reset(mapping, request);
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		if (null == errors) {
			errors = new ActionErrors();
		}
		if (null == role || "".equals(role.trim())) {
			errors.add("role", new ActionMessage("editRole.error.noRole.txt"));
		}
		return errors;
	}
}
