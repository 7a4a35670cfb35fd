/*
 * Drives the step where privileges are ticked for one role. On display, addPrivileges turns every
 * privilege from the privilege service into a form entry, and marks it selected when the role
 * named in the form already holds it. On finish, editRole compares the submitted selections with
 * the role's current privileges and sends only the differences to the role service. Both services
 * are injected through the setters and must be set before either hook runs.
 */
package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.svcs.admin.webapp.authorities.forms.EditRoleForm;
import com.ralnoro.svcs.admin.webapp.authorities.forms.FormAuthority;
import com.ralnoro.svcs.authorization.client.Privilege;
import com.ralnoro.svcs.authorization.client.PrivilegeService;
import com.ralnoro.svcs.authorization.client.Role;
import com.ralnoro.svcs.authorization.client.RoleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PickPrivilegesAction extends EditRoleDispatchAction {

	private static final Logger logger = Logger.getLogger(PickPrincipalAction.class);
	private PrivilegeService privilegeService;
	private RoleService roleService;

	public void setPrivilegeService(PrivilegeService ps) {
		privilegeService = ps;
	}
	
	public void setRoleService(RoleService rs) {
		roleService = rs;
	}

	/**
	 * Entries follow the iteration order of the set returned by getAllPrivileges. The role is
	 * looked up by the form's role name, so that name must already be set.
	 */
	void addPrivileges(EditRoleForm form, Locale locale) {
		Role role = roleService.getRoleByName(form.getRole());
		Set<Privilege> allPrivs = privilegeService.getAllPrivileges();
		List<FormAuthority> formPrivs = new ArrayList<FormAuthority>(allPrivs.size());
		for (Privilege priv : allPrivs) {
			FormAuthority formPriv = new FormAuthority(priv, locale);
			if (role.getPrivileges().contains(priv)) {
				formPriv.setSelected(true);
			}
			formPrivs.add(formPriv);
		}
		form.setPrivileges(formPrivs);
	}

	/**
	 * Prefers a role object already held in the form's list of available roles, which saves a
	 * service call. If that list is null or no entry matches, it logs a warning and loads the role
	 * by name instead.
	 */
	Role getSelectedRole(EditRoleForm form) {
		String roleName = form.getRole();
		if (null != form.getAvailableRoles()) {
			// try using the role from the list of already existing roles
			for (FormAuthority role : form.getAvailableRoles()) {
				if (roleName.equals(role.getAuthority())) {
					return (Role)role.getAuthority();
				}
			}
		}
		logger.warn("Selected role '" + roleName + "' not in form's list of available roles. " +
		"Attempting to retrieve via service call");
		return roleService.getRoleByName(form.getRole());
	}
	
	void editRole(EditRoleForm form) {
		Role role = getSelectedRole(form);
		// Current privileges are indexed by authority name so each submitted entry can be checked
		// directly. Example: the role holds A and B and the form selects B and C, so C is added, A
		// is removed and B is left alone.
		Map<String,Privilege> privMap = new HashMap<String,Privilege>(role.getPrivileges().size());
		for (Privilege p : role.getPrivileges()) {
			privMap.put(p.getAuthority(), p);
		}
		Set<String> privsToAdd = new HashSet<String>();
		Set<String> privsToRemove = new HashSet<String>();
		for (FormAuthority p : form.getPrivileges()) {
			if (p.isSelected() && !privMap.containsKey(p.getName())) {
				privsToAdd.add(p.getAuthority().getId());
			} else if (!p.isSelected() && privMap.containsKey(p.getName())) {
				privsToRemove.add(p.getAuthority().getId());
			}
		}
		// Both calls are made even when a set is empty; additions are sent first, then removals.
		roleService.addPrivilegesToRole(role.getId(), privsToAdd);
		roleService.removePrivileges(role.getId(), privsToRemove);
	}

	protected void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		EditRoleForm editRoleForm = (EditRoleForm)form;
		addPrivileges(editRoleForm, request.getLocale());
		super.onDisplay(mapping, form, request, response);
	}

	protected void onFinish(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		EditRoleForm editRoleForm = (EditRoleForm)form;
		editRole(editRoleForm);
		super.onFinish(mapping, form, request, response);
	}

}
