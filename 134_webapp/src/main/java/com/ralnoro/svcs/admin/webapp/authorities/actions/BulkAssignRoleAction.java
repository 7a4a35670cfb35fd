package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.authorities.forms.BulkAssignRoleForm;
import com.ralnoro.svcs.admin.webapp.authorities.forms.FormAuthority;
import com.ralnoro.svcs.admin.webapp.authorities.forms.FormPrincipal;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.authorization.client.AuthorityAssignmentService;
import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.authorization.client.Role;
import com.ralnoro.svcs.identity.client.Group;
import com.ralnoro.svcs.identity.client.IdentityInformationService;
import com.ralnoro.svcs.identity.client.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Action to assign/revoke a role to multiple principals.
 * 
 */
public class BulkAssignRoleAction extends BulkAssignRoleWizard {
    /**
     * The logger is named after PickPrincipalAction, so this class's output shows up under that
     * category.
     */
    private static final Logger logger = Logger.getLogger(PickPrincipalAction.class);
    
    private IdentityInformationService identityService;
    private AuthorityAssignmentService assignmentService;

    /**
     * Sets the identity service.
     * @param identityService The new identity service.
     */
    public void setIdentityService(IdentityInformationService identityService) {
        this.identityService = identityService;
    }

    /**
     * Sets the assignment service.
     * @param assignmentService The new assignment service.
     */
    public void setAuthorityAssignmentService(AuthorityAssignmentService assignmentService) {
        this.assignmentService = assignmentService;
    }

    /**
     * Adds all users to the form.
     * @param form The form to add users to.
     * @param thoseWithRole Those users who already have the role, for pre-checking.
     * @param locale The current locale.
     */
    void addUsers(BulkAssignRoleForm form, Set<AuthorizationPrincipal> thoseWithRole, Locale locale){
        /* Get all users from the service */
        Set<User> users = identityService.getAllUsers();
        List<FormPrincipal> formUsers = new ArrayList<FormPrincipal>(users.size());
        for (User user : users) {
            AuthorizationPrincipal principal = new AuthorizationPrincipal(user.getId());
            // A user is pre-checked only when a User-type principal with the same id is already in
            // the role holders, which depends on AuthorizationPrincipal equality.
            FormPrincipal formUser = new FormPrincipal(user, thoseWithRole.contains(principal));
            formUsers.add(formUser);
        }
        // The sort uses FormPrincipal's natural ordering, so the display order does not follow the
        // order the set was iterated in.
        Collections.sort(formUsers);
        form.setUsers(formUsers);
    }

    /**
     * Adds all groups to the form.
     * @param form The form to add groups to.
     * @param thoseWithRole Those groups who already have the role, for pre-checking.
     * @param locale The current locale.
     */
    void addGroups(BulkAssignRoleForm form, Set<AuthorizationPrincipal> thoseWithRole,
            Locale locale) {
        /* Get all groups from the service */
        Set<Group> groups = identityService.getAllGroups();
        List<FormPrincipal> formGroups = new ArrayList<FormPrincipal>(groups.size());
        for (Group group : groups) {
            // Groups are matched with the Group principal type, so a group is not confused with a
            // user who has the same id.
            AuthorizationPrincipal principal = new AuthorizationPrincipal(group.getId(),
                    AuthorizationPrincipal.PrincipalType.Group);
            FormPrincipal formGroup = new FormPrincipal(group, thoseWithRole.contains(principal));
            formGroups.add(formGroup);
        }
        Collections.sort(formGroups);
        form.setGroups(formGroups);
    }
    
    /**
     * Returns the currently selected role.
     * @param form The bulk assign role form.
     * @return The role, if it can be found.
     */
    Role getSelectedRole(BulkAssignRoleForm form) {
        // We need the role to get all users that have the role
        for (FormAuthority role : form.getAvailableRoles()) {
            // This returns null when no available role matches the form's role name. A null form
            // role throws NullPointerException here.
            if (form.getRole().equals(role.getName())) {
                return (Role) role.getAuthority();
            }
        }
        return null;
    }

    /**
     * Adds all users and groups to the form.
     * @param request The request.
     * @param form The form.
     */
    void addAllIdentities(HttpServletRequest request, BulkAssignRoleForm form) {
        Role role = getSelectedRole(form);

        /* Get the currently assigned principals */        
        Set<AuthorizationPrincipal> thoseWithRole = assignmentService.getPrincipalsWithRole(role.getAuthority());
        
        Locale locale = FrameworkHelper.getUserLocale(request);
        addUsers(form, thoseWithRole, locale);
        addGroups(form, thoseWithRole, locale);
    }    
    
    /**
     * Assigns or revokes roles.
     * @param form The form containing users and groups to assign roles to.
     */
    void assignAndRevokeRoles(BulkAssignRoleForm form) {
        Role role = getSelectedRole(form);
        AuthorizationPrincipal authPrincipal;
        
        // Only changes are sent to the service. A principal whose selection is the same as its
        // original state gets no assign call and no revoke call.
        for (FormPrincipal principal : form.getUsers()) {
            if (principal.isSelected() && !principal.isOriginallySelected()) {
                authPrincipal = new AuthorizationPrincipal(principal.getId());
                assignmentService.assignRole(authPrincipal, role);
            }
            else if (!principal.isSelected() && principal.isOriginallySelected()) {
                authPrincipal = new AuthorizationPrincipal(principal.getId());
                assignmentService.revokeRole(authPrincipal, role);
            }
        }
        
        for (FormPrincipal group : form.getGroups()) {
            if (group.isSelected() && !group.isOriginallySelected()) {
                authPrincipal = new AuthorizationPrincipal(group.getId(), AuthorizationPrincipal.PrincipalType.Group);
                assignmentService.assignRole(authPrincipal, role);
            }
            else if (!group.isSelected() && group.isOriginallySelected()) {
                authPrincipal = new AuthorizationPrincipal(group.getId(), AuthorizationPrincipal.PrincipalType.Group);
                assignmentService.revokeRole(authPrincipal, role);
            }
        }
    }

    /**
     * @see com.ralnoro.framework.webapp.actions.WizardDispatchAction#onDisplay(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void onDisplay(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        logger.debug("BulkAssignRoleAction.onDisplay");

        addAllIdentities(request, (BulkAssignRoleForm) form);
        super.onDisplay(mapping, form, request, response);
    }

    /**
     * Assigns and revokes the role as selected, then resets the form.
     */
    @Override
    protected void onFinish(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        BulkAssignRoleForm bulkAssignForm = (BulkAssignRoleForm) form;
        try {
            // Calls are made one by one with no rollback, so a failure part way through leaves the
            // earlier changes applied.
            assignAndRevokeRoles(bulkAssignForm);
        }
        catch (Throwable t) {
            logger.error("Error bulk assigning and revoking roles", t);
            Messages msgs = VisualsHelper.getMessages(request);
            Locale locale = FrameworkHelper.getUserLocale(request);
            msgs.addError(RB.get("assignRole.error.assignment.txt", locale));
        }
        finally {
            // The form is reset whether the changes succeed or fail, so the next display reloads
            // the current holders.
            bulkAssignForm.reset();
        }
        super.onFinish(mapping, form, request, response);
    }

}
