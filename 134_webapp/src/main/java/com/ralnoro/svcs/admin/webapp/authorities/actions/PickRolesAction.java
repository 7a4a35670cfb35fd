/*
 * Lets an administrator choose which roles a single user or group principal holds. onDisplay loads
 * every role, fetches the roles the principal currently has, stores that set in the HTTP session
 * under CURRENT_ROLES and marks matching form entries selected. onFinish reads the set back from
 * the session and assigns or revokes only the roles whose selection changed. onDisplay must
 * therefore run in the same session before onFinish, and the form's identity and type must be
 * filled first.
 */
package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.authorities.forms.AssignRolesForm;
import com.ralnoro.svcs.admin.webapp.authorities.forms.FormAuthority;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.authorization.client.AuthorityAssignmentService;
import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.authorization.client.Role;
import com.ralnoro.svcs.authorization.client.RoleService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action for selecting roles to explicitly grant. Assumes that the
 * identity has already been populated/updated.
 *
 */
public class PickRolesAction extends AssignAuthoritiesDispatchAction {
	
	private static final Logger logger = Logger.getLogger(PickRolesAction.class);	

	/**
	 * Session key shared by onDisplay, which writes the principal's current roles, and onFinish,
	 * which reads them.
	 */
	public static final String CURRENT_ROLES = "sas_admin_current_roles";
	
	private RoleService roleService;
	private AuthorityAssignmentService authorityAssignmentService;
	
	public void setRoleService(RoleService rs) {
		roleService = rs;
	}
	
	public void setAuthorityAssignmentService(AuthorityAssignmentService aas) {
		authorityAssignmentService = aas;
	}
	
	/**
	 * Keys roles by authority name. A null collection yields an immutable empty map, and if two
	 * roles share a name the later one wins.
	 */
	static Map<String, Role> getRoleMap(Collection<Role> roles) {
		if (null == roles) {
			return Collections.emptyMap();
		}
		Map<String, Role> roleMap = new HashMap<String,Role>(roles.size());
		for (Role role : roles) {
			roleMap.put(role.getAuthority(), role);
		}
		return roleMap;
	}
	
	@SuppressWarnings("unchecked")
	static Set<Role> getCurrentRoles(HttpServletRequest request) {
		final HttpSession session = request.getSession(false);
		if (null != session) {
			return (Set<Role>)session.getAttribute(CURRENT_ROLES);
		} else {
			return null;
		}
	}
	
	protected void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		logger.debug("PickRolesAction.onDisplay");
		AssignRolesForm rolesForm = (AssignRolesForm)form;
		Set<Role> roles = roleService.getAllRoles();
		String identity = rolesForm.getIdentity();
		// The type string must match a PrincipalType constant name exactly, otherwise valueOf
		// throws, and here that is not caught.
		AuthorizationPrincipal.PrincipalType type = AuthorizationPrincipal.PrincipalType.valueOf(rolesForm.getType());
		final Set<Role> currentRoles = 
			authorityAssignmentService.getRolesForPrincipal(new AuthorizationPrincipal(identity, type));
		// we'll compare the current roles to all of the roles
		// later, in the onFinish method so we store them 
		// in a session variable
		request.getSession(true).setAttribute(CURRENT_ROLES, currentRoles);

		final List<FormAuthority> formRoles = new ArrayList<FormAuthority>(roles.size());
		for (Role role : roles) {
			final FormAuthority formRole = new FormAuthority(role, request.getLocale());
			formRoles.add(formRole);
			if (currentRoles.contains(role)) {
				formRole.setSelected(true);
			}
		}
		rolesForm.setAvailableRoles(formRoles);
		super.onDisplay(mapping, form, request, response);
	}
	
	// this is when we reassign roles
	protected void onFinish(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		logger.debug("PickRolesAction.onFinish");		
		AssignRolesForm assignRoles = (AssignRolesForm)form;
		try {
			// search through the selected roles to see if they're already assigned
			AuthorizationPrincipal.PrincipalType type = AuthorizationPrincipal.PrincipalType.valueOf(assignRoles.getType());
			Map<String, Role> currentRoleNames = 
				getRoleMap(getCurrentRoles(request));
			AuthorizationPrincipal principal = new AuthorizationPrincipal(assignRoles.getIdentity(), type);
			for (FormAuthority role : assignRoles.getAvailableRoles()) {
				// Example: stored roles are admin and user, and the selections are user and audit.
				// Audit is assigned by name, admin is revoked using the stored Role object, and
				// user causes no call.
				if (role.isSelected() && !currentRoleNames.containsKey(role.getName())) {
					// new role, assign it
					logger.debug("Assigning role " + role.getName() + " to " + principal);
					authorityAssignmentService.assignRole(principal, role.getName());
				} else if (!role.isSelected() && currentRoleNames.containsKey(role.getName())){
					// we want to unassign this current role
					logger.debug("Revoking role " + role.getName() + " from " + principal);
					authorityAssignmentService.revokeRole(principal, currentRoleNames.get(role.getName()));					
				}
			}			
		} catch (Throwable t) {
			logger.error("Error assigning authority", t);
			Messages msgs = VisualsHelper.getMessages(request);
			Locale locale = FrameworkHelper.getUserLocale(request);
			msgs.addError(RB.get("assignRole.error.assignment.txt", locale));
		} finally {
			// The full reset clears roles, identity and type whether the update worked or not, so
			// the next display starts empty.
			assignRoles.reset();
		}
		super.onFinish(mapping, form, request, response);
	}
	

}
