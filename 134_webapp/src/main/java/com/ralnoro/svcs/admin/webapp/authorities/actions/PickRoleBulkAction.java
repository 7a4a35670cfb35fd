/*
 * Bulk-assignment wizard step for choosing a role. onDisplay fills the form with every role from
 * the injected role service through AdminUtil before handing off to the base class, and
 * validateFormOnNext always returns true.
 */
package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.svcs.admin.webapp.authorities.forms.SelectedRolesForm;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;
import com.ralnoro.svcs.authorization.client.RoleService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PickRoleBulkAction extends BulkAssignRoleWizard {

	private RoleService roleService;
	
	public void setRoleService(RoleService rs) {
		roleService = rs;
	}
	
	protected void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// The role list is filled before the base display runs.
		AdminUtil.addAllRoles(roleService, (SelectedRolesForm)form, request);
		super.onDisplay(mapping, form, request, response);
	}
	
	protected boolean validateFormOnNext() {
		return true;
	}


}
