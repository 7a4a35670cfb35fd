/*
 * Seeds a fresh system for one of four setup profiles. It creates a /Users system container,
 * builds and persists user accounts, creates an organization, and gives users membership and ACL
 * rights on it. It then grants tenant-wide privileges and creates organization roles with members.
 * setup() picks a profile method, and each profile method calls shared helpers in a fixed order:
 * users folder, user creation, organization, then membership and ACLs (except PROD), global
 * privileges, and roles. The helpers for users, membership, privileges and roles each build a
 * system run-as context from the injected RunAsManager, run it, reset it in finally, and wrap
 * failures in SetupException. The privilege collections are static and shared by every call; they
 * are filled once by the static initializer.
 */
package com.ralnoro.hls.drugdev.svcs.setup.impl;

import com.ralnoro.hls.drugdev.svcs.common.client.StatePrivileges;
import com.ralnoro.hls.drugdev.svcs.setup.client.SetupService;
import com.ralnoro.hls.drugdev.svcs.setup.client.exception.SetupException;
import com.ralnoro.svcs.config.client.ApplicationPrivileges;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.repository.server.RepositoryAdministrationService;
import com.ralnoro.svcs.content.trashcan.client.TrashcanPrivileges;
import com.ralnoro.svcs.content.webdav.client.WebDAVPrivileges;
import com.ralnoro.svcs.execution.session.client.SessionPrivileges;
import com.ralnoro.svcs.lock.client.LockingPrivileges;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionPrivileges;
import com.ralnoro.svcs.messaging.system.client.InternalMessagePrivileges;
import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.organization.server.OrganizationAdministrationService;
import com.ralnoro.svcs.scheduler.client.SchedulerPrivileges;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.acl.client.DefaultAcl;
import com.ralnoro.svcs.security.audit.client.AuditPrivileges;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.membership.client.MembershipPrivileges;
import com.ralnoro.svcs.security.membership.client.MembershipService;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignmentService;
import com.ralnoro.svcs.security.role.client.Role;
import com.ralnoro.svcs.security.role.client.RoleAssignment;
import com.ralnoro.svcs.security.role.client.RoleAssignmentService;
import com.ralnoro.svcs.security.role.client.RoleDefinitionService;
import com.ralnoro.svcs.security.role.client.RolePrivileges;
import com.ralnoro.svcs.security.signature.client.SignaturePrivileges;
import com.ralnoro.svcs.security.user.client.AccountInfo;
import com.ralnoro.svcs.security.user.client.AccountPrivileges;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserPrivileges;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.impl.dao.UserDao;
import com.ralnoro.svcs.tenant.client.Tenant;
import com.ralnoro.svcs.type.client.TypePrivileges;
import com.ralnoro.svcs.work.workItem.client.WorkItemPrivileges;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Default implementation of the SetupService interface.
 */
public class SetupServiceImpl implements SetupService {

    private static final Log log = LogFactory.getLog(SetupServiceImpl.class);

    /**
     * Initial password for the PROD administrator. doSetupProd creates the account with it and
     * then passes the same constant as the old password to changePasswordByUserId, so both uses
     * must keep referring to this one constant.
     */
    private static final String DEFAULT_PROD_PASSWORD = "1Simian.";;

    // common password
    private static final String DEFAULT_PASSWORD = "1Monkey.";;
    /**
     * Password for every account built by doBuildTestAccounts. The TEST profile creates these
     * accounts.
     */
    private static final String DEFAULT_TEST_PASSWORD = "1Monkey.";;
    /**
     * Password for the DEMO groups built in doSetupDemo. The two DEMO system administrators use
     * DEFAULT_PASSWORD instead.
     */
    private static final String DEFAULT_DEMO_PASSWORD = "Start1!";;

    /**
     * Fourteen tenant-wide privileges, granted through grantPrivilegesToPrincipals. DEV and TEST
     * grant all of them to every created user, and DEMO grants them only to its two system
     * administrators. The list is mutable and shared across setup runs, so adding to it changes
     * every later run.
     */
    private static final List<Privilege> ALL_GLOBAL_PRIVILEGES = new ArrayList<Privilege>();
    /**
     * Twelve organization-scoped privileges used as the privilege set of a role. They go to
     * Administrator and Developers in DEV and TEST, and to System Administrator in PROD and DEMO.
     * Being a HashSet, it keeps no insertion order and holds each privilege once.
     */
    private static final Set<Privilege> ALL_SCOPED_PRIVILEGES = new HashSet<Privilege>();
    /**
     * The only global privileges the PROD administrator receives: managing user accounts and
     * managing users. Every scoped privilege comes through the System Administrator role instead.
     */
    private static final List<Privilege> PROD_PRIVILEGES = new ArrayList<Privilege>();

    static {
        // Setup global privileges
        ALL_GLOBAL_PRIVILEGES.add(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS);
        ALL_GLOBAL_PRIVILEGES.add(ApplicationPrivileges.PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY);
        ALL_GLOBAL_PRIVILEGES.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
        ALL_GLOBAL_PRIVILEGES.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
        ALL_GLOBAL_PRIVILEGES.add(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES);
        ALL_GLOBAL_PRIVILEGES.add(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES);
        ALL_GLOBAL_PRIVILEGES.add(SessionPrivileges.PRIVILEGE_SUBMIT_SESSION);
        ALL_GLOBAL_PRIVILEGES.add(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS);
        ALL_GLOBAL_PRIVILEGES.add(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS);
        ALL_GLOBAL_PRIVILEGES.add(DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES);
        ALL_GLOBAL_PRIVILEGES.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
        ALL_GLOBAL_PRIVILEGES.add(TypePrivileges.PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES);
        ALL_GLOBAL_PRIVILEGES.add(UserPrivileges.PRIVILEGE_MANAGE_USERS);
        ALL_GLOBAL_PRIVILEGES.add(WebDAVPrivileges.PRIVILEGE_WEBDAV_ACCESS);

        // Setup scoped privileges
        ALL_SCOPED_PRIVILEGES.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
        ALL_SCOPED_PRIVILEGES.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
        ALL_SCOPED_PRIVILEGES.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
        ALL_SCOPED_PRIVILEGES.add(MembershipPrivileges.PRIVILEGE_MANAGE_MEMBERSHIP);
        ALL_SCOPED_PRIVILEGES.add(RolePrivileges.PRIVILEGE_MANAGE_ROLES);
        ALL_SCOPED_PRIVILEGES.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        ALL_SCOPED_PRIVILEGES.add(TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
        ALL_SCOPED_PRIVILEGES.add(TrashcanPrivileges.PRIVILEGE_RESTORE);
        ALL_SCOPED_PRIVILEGES.add(WorkItemPrivileges.PRIVILEGE_CREATE_WORKITEMS);
        ALL_SCOPED_PRIVILEGES.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
        ALL_SCOPED_PRIVILEGES.add(WorkItemPrivileges.PRIVILEGE_WORKITEM_ADMINISTRATION);

        // The only scoped privilege taken from this module's own common client package; all the
        // others come from platform service packages.
        ALL_SCOPED_PRIVILEGES.add(StatePrivileges.PRIVILEGE_MANAGE_STATE);


        // PROD privileges
        PROD_PRIVILEGES.add(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS);
        PROD_PRIVILEGES.add(UserPrivileges.PRIVILEGE_MANAGE_USERS);


    }

    private RepositoryAdministrationService repositoryAdministrationService;
    private UserService userService;
    /**
     * Used only by doSetupProd, to delete one user id directly through the DAO rather than through
     * userService.
     */
    private UserDao userDao;
    private MembershipService membershipService;
    private OrganizationService organizationService;
    private OrganizationAdministrationService organizationAdministrationService;
    private RoleDefinitionService roleDefinitionService;
    private RoleAssignmentService roleAssignmentService;
    private PrivilegeAssignmentService privilegeAssignmentService;
    private AclService aclService;
    private DepotService depotService;
    /**
     * Supplies the system run-as contexts used by most helpers and the user run-as context used by
     * the PROD profile.
     */
    private RunAsManager runAsManager;

    /**
     * Builds a plain user through doBuildUser, then attaches a new AccountInfo typed SYSTEM and
     * marked active. Only the three integration tester accounts in doBuildSasAccounts are built
     * this way. Like doBuildUser, it only creates the object in memory; nothing is stored until
     * doCreateUsers.
     */
    private User doBuildSystemUser(final String userId, final String password, final String email,
            final String displayName) {
        User u = doBuildUser(userId, password, email, displayName);
        // The fresh AccountInfo replaces whatever the User constructor supplied, so the two
        // getAccountInfo() calls below work on a non-null object that this method owns.
        u.setAccountInfo(new AccountInfo());
        u.getAccountInfo().setAccountType(AccountInfo.AccountType.SYSTEM);
        u.getAccountInfo().setActive(true);

        return u;
    }

    /**
     * Creates an in-memory User from the id and password, then sets display name and email.
     * Nothing is persisted here: doCreateUsers later sends these objects to userService in one
     * batch.
     */
    private User doBuildUser(final String userId, final String password, final String email, final String displayName) {
        User user = new User(userId, password);
        user.setDisplayName(displayName);
        user.setEmail(email);

        return user;
    }

    /**
     * Creates the organization through organizationAdministrationService, without switching
     * identity itself. It stores the description and the id of whoever is current in
     * ServerSecurityContext as the "lead" attribute. In PROD that is the new administrator,
     * because the call happens inside that user's run-as context; in the other profiles it is the
     * identity setup() runs under. Any exception, checked or runtime, becomes a SetupException.
     */
    private Organization doSetupOrganization(final String name, final String description) throws SetupException {
        log.info("Setting up organization");

        try {
            Organization root = new Organization(name);
            root.setAttribute("description", description);
            root.setAttribute("lead", ServerSecurityContext.getCurrentUserId());

            // Callers use the returned organization, not the local root object, for every later
            // membership, ACL and role call.
            return organizationAdministrationService.createOrganization(root);
        }
        catch (Exception e) {
            log.error("Error setting up organization", e);
            throw new SetupException("Error setting up organization", e);
        }
    }

    /**
     * Creates the /Users system container with type "sas:container" and two null arguments. Every
     * profile calls this first, and it runs under the caller's identity, with no run-as switch.
     * Any failure is logged and rethrown as SetupException, which stops the profile before any
     * user is built.
     */
    private void doSetupUsersFolder() throws SetupException {
        log.info("Setting up users folder");

        try {
            // Create users path
            repositoryAdministrationService.createSystemContainer("/Users", "sas:container", null, null);
        }
        catch (Exception e) {
            log.error("Error setting up users folder", e);
            throw new SetupException("Error setting up users folder", e);
        }
    }

    /**
     * Builds 48 in-memory accounts: dev01 to dev37, the sasdemo account, three integration tester
     * system accounts, and dev38 to dev44. DEV and TEST both append this list after their
     * organization owner. Only the three testers carry a SYSTEM AccountInfo; the rest are plain
     * users, and all but one use DEFAULT_PASSWORD.
     */
    private List<User> doBuildSasAccounts() {
        List<User> users = new ArrayList<User>();

        // -- developer accounts
        users.add(doBuildUser("dev01", DEFAULT_PASSWORD, "dev01@corp.example", "Developer 01"));
        users.add(doBuildUser("dev02", DEFAULT_PASSWORD, "dev02@corp.example", "Developer 02"));
        users.add(doBuildUser("dev03", DEFAULT_PASSWORD, "dev03@corp.example", "Developer 03"));
        users.add(doBuildUser("dev04", DEFAULT_PASSWORD, "dev04@corp.example", "Developer 04"));
        users.add(doBuildUser("dev05", DEFAULT_PASSWORD, "dev05@corp.example", "Developer 05"));
        users.add(doBuildUser("dev06", DEFAULT_PASSWORD, "dev06@corp.example", "Developer 06"));
        users.add(doBuildUser("dev07", DEFAULT_PASSWORD, "dev07@corp.example", "Developer 07"));
        // This account is given its own literal password instead of DEFAULT_PASSWORD, so it cannot
        // log in with the shared value.
        users.add(doBuildUser("dev08", "2Monkey.", "dev08@corp.example", "Developer 08"));
        users.add(doBuildUser("dev09", DEFAULT_PASSWORD, "dev09@corp.example", "Developer 09"));
        users.add(doBuildUser("dev10", DEFAULT_PASSWORD, "dev10@corp.example", "Developer 10"));
        users.add(doBuildUser("dev11", DEFAULT_PASSWORD, "dev11@corp.example", "Developer 11"));
        users.add(doBuildUser("dev12", DEFAULT_PASSWORD, "dev12@corp.example", "Developer 12"));
        users.add(doBuildUser("dev13", DEFAULT_PASSWORD, "dev13@corp.example", "Developer 13"));
        users.add(doBuildUser("dev14", DEFAULT_PASSWORD, "dev14@corp.example", "Developer 11 Jr."));
        users.add(doBuildUser("dev15", DEFAULT_PASSWORD, "dev15@corp.example", "Developer 15"));

        users.add(doBuildUser("dev16", DEFAULT_PASSWORD, "dev16@corp.example", "Developer 16"));
        users.add(doBuildUser("dev17", DEFAULT_PASSWORD, "dev17@corp.example", "Developer 17"));
        users.add(doBuildUser("dev18", DEFAULT_PASSWORD, "dev18@corp.example", "Developer 18"));
        users.add(doBuildUser("dev19", DEFAULT_PASSWORD, "dev19@corp.example", "Developer 19"));
        users.add(doBuildUser("dev20", DEFAULT_PASSWORD, "dev20@corp.example", "Developer 20"));

        users.add(doBuildUser("dev21", DEFAULT_PASSWORD, "dev21@corp.example", "Developer 21"));
        users.add(doBuildUser("dev22", DEFAULT_PASSWORD, "dev22@corp.example", "Developer 22"));
        users.add(doBuildUser("dev23", DEFAULT_PASSWORD, "dev23@corp.example", "Developer 23"));
        users.add(doBuildUser("dev24", DEFAULT_PASSWORD, "dev24@corp.example", "Developer 24"));
        users.add(doBuildUser("dev25", DEFAULT_PASSWORD, "dev25@corp.example", "Developer 25"));
        users.add(doBuildUser("dev26", DEFAULT_PASSWORD, "dev26@corp.example", "DEVELOPER 26"));
        users.add(doBuildUser("dev27", DEFAULT_PASSWORD, "dev27@corp.example", "Developer 27"));

        users.add(doBuildUser("dev28", DEFAULT_PASSWORD, "dev28@corp.example", "Developer 28"));
        users.add(doBuildUser("dev29", DEFAULT_PASSWORD, "dev29@corp.example", "Developer 29"));
        users.add(doBuildUser("dev30", DEFAULT_PASSWORD, "dev30@corp.example", "Developer 30"));
        users.add(doBuildUser("dev31", DEFAULT_PASSWORD, "dev31@corp.example", "Developer 31"));
        users.add(doBuildUser("dev32", DEFAULT_PASSWORD, "dev32@corp.example", "Developer 32"));
        users.add(doBuildUser("dev33", DEFAULT_PASSWORD, "dev33@corp.example", "Developer 33"));
        users.add(doBuildUser("dev34", DEFAULT_PASSWORD, "dev34@corp.example", "Developer 34"));
        users.add(doBuildUser("dev35", DEFAULT_PASSWORD, "dev35@corp.example", "Developer 35"));
        users.add(doBuildUser("dev36", DEFAULT_PASSWORD, "dev36@corp.example", "Developer 36"));
        users.add(doBuildUser("dev37", DEFAULT_PASSWORD, "dev37@corp.example", "Developer 37"));

        // -- demo user - should be able to share with other users
        users.add(doBuildUser("sasdemo", DEFAULT_PASSWORD, "dev20@corp.example", "Demo Account"));

        // -- testing accounts
        users.add(doBuildSystemUser("sastest", DEFAULT_PASSWORD, "dev20@corp.example", "Integration Tester"));
        // These two and the sastest account above go through doBuildSystemUser. They are the only
        // SYSTEM-typed accounts that DEV and TEST create.
        users.add(doBuildSystemUser("sastest1", DEFAULT_PASSWORD, "dev20@corp.example", "Integration Tester 1"));
        users.add(doBuildSystemUser("sastest2", DEFAULT_PASSWORD, "dev20@corp.example", "Integration Tester 2"));

        // Admin accounts
        users.add(doBuildUser("dev38", DEFAULT_PASSWORD, "dev38@corp.example", "Developer 38"));
        users.add(doBuildUser("dev39", DEFAULT_PASSWORD, "dev39@corp.example", "Developer 39"));

        users.add(doBuildUser("dev40", DEFAULT_PASSWORD, "dev40@corp.example", "Developer 40"));
        users.add(doBuildUser("dev41", DEFAULT_PASSWORD, "dev41@corp.example", "Developer 41"));
        users.add(doBuildUser("dev42", DEFAULT_PASSWORD, "dev42@corp.example", "Developer 42"));
        users.add(doBuildUser("dev43", DEFAULT_PASSWORD, "dev43@corp.example", "Developer 43"));

        users.add(doBuildUser("dev44", DEFAULT_PASSWORD, "dev44@corp.example", "Developer 44"));

        return users;
    }

    /**
     * Builds 577 in-memory test accounts, all with DEFAULT_TEST_PASSWORD and no SYSTEM
     * AccountInfo. They are user_1 to user_56 in groups of four sharing an email, one long-id
     * account, al_1 to al_20, and 500 generated vuser accounts. Only the TEST profile uses this
     * list.
     */
    private List<User> doBuildTestAccounts() {
        List<User> users = new ArrayList<User>();

        // Setup vanilla test users
        users.add(doBuildUser("user_1", DEFAULT_TEST_PASSWORD, "dev26@corp.example", "user_1"));
        users.add(doBuildUser("user_2", DEFAULT_TEST_PASSWORD, "dev26@corp.example", "user_2"));
        users.add(doBuildUser("user_3", DEFAULT_TEST_PASSWORD, "dev26@corp.example", "user_3"));
        users.add(doBuildUser("user_4", DEFAULT_TEST_PASSWORD, "dev26@corp.example", "user_4"));

        users.add(doBuildUser("user_5", DEFAULT_TEST_PASSWORD, "dev20@corp.example", "user_5"));
        users.add(doBuildUser("user_6", DEFAULT_TEST_PASSWORD, "dev20@corp.example", "user_6"));
        users.add(doBuildUser("user_7", DEFAULT_TEST_PASSWORD, "dev20@corp.example", "user_7"));
        users.add(doBuildUser("user_8", DEFAULT_TEST_PASSWORD, "dev20@corp.example", "user_8"));

        users.add(doBuildUser("user_9", DEFAULT_TEST_PASSWORD, "dev23@corp.example", "user_9"));
        users.add(doBuildUser("user_10", DEFAULT_TEST_PASSWORD, "dev23@corp.example", "user_10"));
        users.add(doBuildUser("user_11", DEFAULT_TEST_PASSWORD, "dev23@corp.example", "user_11"));
        users.add(doBuildUser("user_12", DEFAULT_TEST_PASSWORD, "dev23@corp.example", "user_12"));

        users.add(doBuildUser("user_13", DEFAULT_TEST_PASSWORD, "dev22@corp.example", "user_13"));
        users.add(doBuildUser("user_14", DEFAULT_TEST_PASSWORD, "dev22@corp.example", "user_14"));
        users.add(doBuildUser("user_15", DEFAULT_TEST_PASSWORD, "dev22@corp.example", "user_15"));
        users.add(doBuildUser("user_16", DEFAULT_TEST_PASSWORD, "dev22@corp.example", "user_16"));

        users.add(doBuildUser("user_17", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_17"));
        users.add(doBuildUser("user_18", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_18"));
        users.add(doBuildUser("user_19", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_19"));
        users.add(doBuildUser("user_20", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_20"));

        users.add(doBuildUser("user_21", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_21"));
        users.add(doBuildUser("user_22", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_22"));
        users.add(doBuildUser("user_23", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_23"));
        users.add(doBuildUser("user_24", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "user_24"));

        users.add(doBuildUser("user_25", DEFAULT_TEST_PASSWORD, "dev30@corp.example", "user_25"));
        users.add(doBuildUser("user_26", DEFAULT_TEST_PASSWORD, "dev30@corp.example", "user_26"));
        users.add(doBuildUser("user_27", DEFAULT_TEST_PASSWORD, "dev30@corp.example", "user_27"));
        users.add(doBuildUser("user_28", DEFAULT_TEST_PASSWORD, "dev30@corp.example", "user_28"));

        users.add(doBuildUser("user_29", DEFAULT_TEST_PASSWORD, "dev31@corp.example", "user_29"));
        users.add(doBuildUser("user_30", DEFAULT_TEST_PASSWORD, "dev31@corp.example", "user_30"));
        users.add(doBuildUser("user_31", DEFAULT_TEST_PASSWORD, "dev31@corp.example", "user_31"));
        users.add(doBuildUser("user_32", DEFAULT_TEST_PASSWORD, "dev31@corp.example", "user_32"));

        users.add(doBuildUser("user_33", DEFAULT_TEST_PASSWORD, "dev32@corp.example", "user_33"));
        users.add(doBuildUser("user_34", DEFAULT_TEST_PASSWORD, "dev32@corp.example", "user_34"));
        users.add(doBuildUser("user_35", DEFAULT_TEST_PASSWORD, "dev32@corp.example", "user_35"));
        users.add(doBuildUser("user_36", DEFAULT_TEST_PASSWORD, "dev32@corp.example", "user_36"));

        users.add(doBuildUser("user_37", DEFAULT_TEST_PASSWORD, "dev33@corp.example", "user_37"));
        users.add(doBuildUser("user_38", DEFAULT_TEST_PASSWORD, "dev33@corp.example", "user_38"));
        users.add(doBuildUser("user_39", DEFAULT_TEST_PASSWORD, "dev33@corp.example", "user_39"));
        users.add(doBuildUser("user_40", DEFAULT_TEST_PASSWORD, "dev33@corp.example", "user_40"));

        users.add(doBuildUser("user_41", DEFAULT_TEST_PASSWORD, "dev34@corp.example", "user_41"));
        users.add(doBuildUser("user_42", DEFAULT_TEST_PASSWORD, "dev34@corp.example", "user_42"));
        users.add(doBuildUser("user_43", DEFAULT_TEST_PASSWORD, "dev34@corp.example", "user_43"));
        users.add(doBuildUser("user_44", DEFAULT_TEST_PASSWORD, "dev34@corp.example", "user_44"));

        users.add(doBuildUser("user_45", DEFAULT_TEST_PASSWORD, "dev35@corp.example", "user_45"));
        users.add(doBuildUser("user_46", DEFAULT_TEST_PASSWORD, "dev35@corp.example", "user_46"));
        users.add(doBuildUser("user_47", DEFAULT_TEST_PASSWORD, "dev35@corp.example", "user_47"));
        users.add(doBuildUser("user_48", DEFAULT_TEST_PASSWORD, "dev35@corp.example", "user_48"));

        users.add(doBuildUser("user_49", DEFAULT_TEST_PASSWORD, "dev36@corp.example", "user_49"));
        users.add(doBuildUser("user_50", DEFAULT_TEST_PASSWORD, "dev36@corp.example", "user_50"));
        users.add(doBuildUser("user_51", DEFAULT_TEST_PASSWORD, "dev36@corp.example", "user_51"));
        users.add(doBuildUser("user_52", DEFAULT_TEST_PASSWORD, "dev36@corp.example", "user_52"));

        users.add(doBuildUser("user_53", DEFAULT_TEST_PASSWORD, "dev18@corp.example", "user_53"));
        users.add(doBuildUser("user_54", DEFAULT_TEST_PASSWORD, "dev18@corp.example", "user_54"));
        users.add(doBuildUser("user_55", DEFAULT_TEST_PASSWORD, "dev18@corp.example", "user_55"));
        users.add(doBuildUser("user_56", DEFAULT_TEST_PASSWORD, "dev18@corp.example", "user_56"));

        // Test long user names
        users.add(doBuildUser("maximumlength456789012345678", DEFAULT_TEST_PASSWORD, "dev26@corp.example", "Max Length"));

        // The al_ accounts repeat the user_ pattern with their own ids, again sharing one email
        // address per group of four.
        users.add(doBuildUser("al_1", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_1"));
        users.add(doBuildUser("al_2", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_2"));
        users.add(doBuildUser("al_3", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_3"));
        users.add(doBuildUser("al_4", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_4"));

        users.add(doBuildUser("al_5", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_5"));
        users.add(doBuildUser("al_6", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_6"));
        users.add(doBuildUser("al_7", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_7"));
        users.add(doBuildUser("al_8", DEFAULT_TEST_PASSWORD, "dev19@corp.example", "al_8"));

        users.add(doBuildUser("al_9", DEFAULT_TEST_PASSWORD, "dev29@corp.example", "al_9"));
        users.add(doBuildUser("al_10", DEFAULT_TEST_PASSWORD, "dev29@corp.example", "al_10"));
        users.add(doBuildUser("al_11", DEFAULT_TEST_PASSWORD, "dev29@corp.example", "al_11"));
        users.add(doBuildUser("al_12", DEFAULT_TEST_PASSWORD, "dev29@corp.example", "al_12"));

        users.add(doBuildUser("al_13", DEFAULT_TEST_PASSWORD, "dev27@corp.example", "al_13"));
        users.add(doBuildUser("al_14", DEFAULT_TEST_PASSWORD, "dev27@corp.example", "al_14"));
        users.add(doBuildUser("al_15", DEFAULT_TEST_PASSWORD, "dev27@corp.example", "al_15"));
        users.add(doBuildUser("al_16", DEFAULT_TEST_PASSWORD, "dev27@corp.example", "al_16"));

        users.add(doBuildUser("al_17", DEFAULT_TEST_PASSWORD, "dev28@corp.example", "al_17"));
        users.add(doBuildUser("al_18", DEFAULT_TEST_PASSWORD, "dev28@corp.example", "al_18"));
        users.add(doBuildUser("al_19", DEFAULT_TEST_PASSWORD, "dev28@corp.example", "al_19"));
        users.add(doBuildUser("al_20", DEFAULT_TEST_PASSWORD, "dev28@corp.example", "al_20"));

        // Large number of users
        for (int i = 1; i <= 500; i++) {
            // Zero-pads the counter to three digits, so ids stay unique and the same length across
            // the loop. For example, i=7 gives "vuser_007", i=42 gives "vuser_042" and i=500 gives
            // "vuser_500". The display name is set equal to this id.
            String userId = "vuser_" + String.format("%03d", i);
            users.add(doBuildUser(userId, DEFAULT_TEST_PASSWORD, "dev20@corp.example", userId));
        }

        return users;
    }

    /**
     * Persists the built users in one userService.createUsers call while running as system. The
     * returned list comes from the service, but every caller ignores it and keeps using its own
     * User objects. An empty list still logs "0 user(s)" and calls the service. Any failure is
     * logged and rethrown as SetupException, and the context is reset either way.
     */
    private List<User> doCreateUsers(final List<User> users) throws SetupException {
        log.info("Setting up " + users.size() + " user(s)");

        // The context is built outside the try block. If building it throws, that exception
        // propagates unwrapped and no reset is attempted.
        RunAsContext rac = runAsManager.buildRunAsSystemContext();

        try {
            // Switches to the system identity; everything up to reset() in the finally block runs
            // under it. The finally block undoes the switch even when createUsers throws, so the
            // caller does not keep the system identity.
            rac.run();

            return userService.createUsers(users);
        }
        catch (Exception e) {
            log.error("Error setting up users", e);
            throw new SetupException("Error setting up users", e);
        }
        finally {
            rac.reset();
        }

    }

    /**
     * Running as system, adds the users as organization members and makes owner the organization
     * lead. It then edits two ACL containers the same way: the organization's own and the root
     * container of its depot. In each, owner is set on the container and its default ACL, and the
     * entry at index 1 gets read, write-metadata, write-content and delete, plus admin when
     * membersHaveAdmin is true. Each entry list must hold at least two entries; otherwise the
     * IndexOutOfBoundsException is wrapped in a SetupException like any other failure.
     */
    private void doAssignUsersToOrganization(final Organization o, final User owner, final boolean membersHaveAdmin,
            final boolean setCreator, final List<User> users) throws SetupException {
        log.info("Setting up user access to organization");

        RunAsContext rac = runAsManager.buildRunAsSystemContext();

        try {
            rac.run();

            log.info("  -assigning users to organization");
            // The users are copied into a HashSet of Principal, so the member set holds each equal
            // user once.
            membershipService.addMembers(o, new HashSet<Principal>(users));
            log.info("  -setting organization lead");
            // The organization was created with the then-current user id as its "lead" attribute.
            // Here the lead is set to owner through setLead, and updateOrganization stores the
            // change.
            o.setLead(owner.getUserId());
            organizationService.updateOrganization(o);

            AclContainer acl;
            List<AclEntry> aces;
            log.info("  -setting organization acl defaults");
            // Reads the organization's ACL container after the membership update, then edits it in
            // memory. Nothing is stored until updateAclContainer further down.
            acl = aclService.getAclContainer(o);
            acl.setOwner(owner);
            acl.getDefaultAcl().setOwner(owner);
            aces = acl.getEntries();
            // Only index 1 of the direct entries is changed; the other entries keep the values
            // read from the service.
            aces.get(1).setReadPermission(AclEntry.PermissionValue.TRUE);
            aces.get(1).setWriteMetadataPermission(AclEntry.PermissionValue.TRUE);
            aces.get(1).setWriteContentPermission(AclEntry.PermissionValue.TRUE);
            aces.get(1).setDeletePermission(AclEntry.PermissionValue.TRUE);
            // DEV and TEST pass true here and DEMO passes false. When false, admin permission is
            // left as read, not set to FALSE.
            if (membersHaveAdmin) {
                aces.get(1).setAdminPermission(AclEntry.PermissionValue.TRUE);
            }
            // The edited list is written back with setEntries before the update. The container
            // then carries the changes whether or not getEntries returned a live list.
            acl.setEntries(aces);

            // Every caller passes true, so the default ACL owner propagation becomes CREATOR in
            // all profiles that call this method. PROD does not call it.
            if (setCreator) {
                acl.getDefaultAcl().setOwnerPropagation(DefaultAcl.OwnerPropagation.CREATOR);
            }

            // On the organization's default ACL, entry 1 gets read permission only, unlike the
            // depot root default ACL further down.
            List<AclEntry> defaultAces = acl.getDefaultAcl().getEntries();
            defaultAces.get(1).setReadPermission(AclEntry.PermissionValue.TRUE);
            acl.getDefaultAcl().setEntries(defaultAces);

            // Stores the organization ACL before the depot is looked up. A failure on the depot
            // part therefore leaves this update applied inside whatever transaction is active.
            aclService.updateAclContainer(o, acl);

            log.info("  -setting organization depot acl defaults");
            // Fetches the depot tied to the organization. Its root container's ACL receives the
            // same owner, entry and propagation edits as the organization ACL.
            Depot rootDepot = depotService.getDepot(o);
            acl = aclService.getAclContainer(rootDepot.getRootContainer());
            acl.setOwner(owner);
            acl.getDefaultAcl().setOwner(owner);
            aces = acl.getEntries();
            aces.get(1).setReadPermission(AclEntry.PermissionValue.TRUE);
            aces.get(1).setWriteMetadataPermission(AclEntry.PermissionValue.TRUE);
            aces.get(1).setWriteContentPermission(AclEntry.PermissionValue.TRUE);
            aces.get(1).setDeletePermission(AclEntry.PermissionValue.TRUE);
            if (membersHaveAdmin) {
                aces.get(1).setAdminPermission(AclEntry.PermissionValue.TRUE);
            }
            acl.setEntries(aces);

            if (setCreator) {
                acl.getDefaultAcl().setOwnerPropagation(DefaultAcl.OwnerPropagation.CREATOR);
            }

            // Here the default ACL entry 1 gets the full read, write-metadata, write-content and
            // delete set, plus admin when membersHaveAdmin is true, not just read.
            defaultAces = acl.getDefaultAcl().getEntries();
            defaultAces.get(1).setReadPermission(AclEntry.PermissionValue.TRUE);
            defaultAces.get(1).setWriteMetadataPermission(AclEntry.PermissionValue.TRUE);
            defaultAces.get(1).setWriteContentPermission(AclEntry.PermissionValue.TRUE);
            defaultAces.get(1).setDeletePermission(AclEntry.PermissionValue.TRUE);
            if (membersHaveAdmin) {
                defaultAces.get(1).setAdminPermission(AclEntry.PermissionValue.TRUE);
            }
            acl.getDefaultAcl().setEntries(defaultAces);

            aclService.updateAclContainer(rootDepot.getRootContainer(), acl);
        }
        catch (Exception e) {
            log.error("Error setting up user access to organization", e);
            throw new SetupException("Error setting up user access to organization", e);
        }
        finally {
            rac.reset();
        }
    }

    /**
     * Assigns global privileges to the given list of users.
     * 
     * @param users
     *            the users to assign the privileges to.
     * @param privs
     *            the global privileges to assign.
     * @throws SetupException
     */
    private void doSetupGlobalPrivileges(final List<User> users, final List<Privilege> privs) throws SetupException {
        // Grants every privilege in privs to every user in users with one call, using the tenant
        // of the active system context. DEV and TEST call it once with all users; DEMO calls it
        // once per user group with a different list each time.
        log.info("Setting up global privileges");

        RunAsContext rac = runAsManager.buildRunAsSystemContext();

        try {
            rac.run();
            // The tenant is read after rac.run(), so it is the tenant current under the system
            // run-as context, not necessarily the caller's.
            Tenant tenant = ServerSecurityContext.getCurrentTenant();

            privilegeAssignmentService.grantPrivilegesToPrincipals(tenant, users, privs);
        }
        catch (Exception e) {
            log.error("Error setting up privileges", e);
            throw new SetupException("Error setting up privileges", e);
        }
        finally {
            rac.reset();
        }
    }

    /**
     * Sets up an organization role with the given information.
     * 
     * @param o
     *            the organization to setup the role for.
     * @param name
     *            the name of the role.
     * @param description
     *            the description for the role.
     * @param privs
     *            the organization privileges to assign to the role.
     * @param users
     *            the members to assign the role to.
     * @throws SetupException
     */
    private void doSetupOrganizationRole(final Organization o, final String name, final String description,
            final Set<Privilege> privs, final List<User> users) throws SetupException {
        // Creates the role through roleDefinitionService while running as system. When users is
        // non-null, it fetches the role's assignment, replaces its members with the given users
        // and stores it. With null, as for Administrator in DEV and TEST, the role exists with no
        // members set here. An empty list still triggers an update with an empty member set.
        log.info("Setting up organization role: " + name);

        RunAsContext rac = runAsManager.buildRunAsSystemContext();

        try {
            rac.run();

            // Create role
            Role dev = roleDefinitionService.createRole(o, new Role(name, description, privs));

            // Assign users
            if (users != null) {
                // The assignment is looked up by organization and the role returned from
                // createRole, not the Role object built in this method.
                RoleAssignment ra = roleAssignmentService.getRoleAssignment(o, dev);
                // setMembers replaces the whole member set rather than adding to it. The users are
                // copied into a HashSet of Principal, so the role holds each equal user once.
                ra.setMembers(new HashSet<Principal>(users));
                roleAssignmentService.updateRoleAssignment(ra);
            }
        }
        catch (Exception e) {
            log.error("Error setting up organization developer role", e);
            throw new SetupException("Error setting up organization developer role", e);
        }
        finally {
            rac.reset();
        }
    }

    /**
     * Setup the DEV profile.
     * 
     * @throws SetupException
     */
    private void doSetupDev() throws SetupException {
        // Creates 49 users: the organization owner first, then the 48 accounts from
        // doBuildSasAccounts. All of them are added to ExampleOrg with admin rights and CREATOR
        // owner propagation, receive every global privilege, and become members of the Developers
        // role.
        doSetupUsersFolder();

        List<User> users = new ArrayList<User>();

        // The owner account is also placed in the users list, so it is created, made a member and
        // given privileges and roles like every other account, in addition to owning the
        // organization and its ACLs.
        User testoo = doBuildUser("testoo", DEFAULT_PASSWORD, "dev19@corp.example", "Test Organization Owner");
        users.add(testoo);
        users.addAll(doBuildSasAccounts());

        // Users must exist before the organization, membership, privilege and role steps below
        // refer to them.
        doCreateUsers(users);

        // Created after the users, under the identity setup() runs with; that identity's id
        // becomes the "lead" attribute until doAssignUsersToOrganization sets testoo as lead.
        Organization o = doSetupOrganization("ExampleOrg", "Example Organization");
        doAssignUsersToOrganization(o, testoo, true, true, users);

        // Every one of the 49 users, the owner included, receives all fourteen global privileges.
        doSetupGlobalPrivileges(users, ALL_GLOBAL_PRIVILEGES);

        // Created with a null member list, so this role gets the scoped privileges but no members
        // from this setup.
        doSetupOrganizationRole(o, "Administrator", "Administrators can manage all system resources",
                ALL_SCOPED_PRIVILEGES, null);
        doSetupOrganizationRole(o, "Developers", "Developers are neat", ALL_SCOPED_PRIVILEGES, users);
    }

    /**
     * Setup the TEST profile.
     * 
     * @throws SetupException
     */
    private void doSetupTest() throws SetupException {
        // Same steps and organization as DEV, but the user list also contains the 577 test
        // accounts. That makes 626 users (1 + 48 + 577), all created in one createUsers call and
        // all given full global privileges and the Developers role.
        doSetupUsersFolder();

        List<User> users = new ArrayList<User>();

        User testoo = doBuildUser("testoo", DEFAULT_PASSWORD, "dev19@corp.example", "Test Organization Owner");
        users.add(testoo);
        users.addAll(doBuildSasAccounts());
        // Adds the generated vuser accounts too, so the membership and role calls each handle the
        // full 626-user list in a single service call.
        users.addAll(doBuildTestAccounts());

        doCreateUsers(users);

        Organization o = doSetupOrganization("ExampleOrg", "Example Organization");
        doAssignUsersToOrganization(o, testoo, true, true, users);

        doSetupGlobalPrivileges(users, ALL_GLOBAL_PRIVILEGES);

        doSetupOrganizationRole(o, "Administrator", "Administrators can manage all system resources",
                ALL_SCOPED_PRIVILEGES, null);
        doSetupOrganizationRole(o, "Developers", "Developers are neat", ALL_SCOPED_PRIVILEGES, users);
    }

    /**
     * Setup the PROD profile.
     * 
     * @param props
     *            configuration properties.
     * @throws SetupException
     */
    private void doSetupProd(final Properties props) throws SetupException {

        // All checks run before anything is created. Spring's Assert throws
        // IllegalArgumentException, and hasText rejects null, empty and whitespace-only values.
        // That runtime exception reaches setup() as-is, not as a SetupException.
        Assert.notNull(props, "Properties are required");
        Assert.hasText(props.getProperty("organization.name"), "Organization name is required");
        Assert.hasText(props.getProperty("organization.description"),
                "Organization description is required");
        Assert.hasText(props.getProperty("user.id"), "User ID is required");
        Assert.hasText(props.getProperty("user.password"), "User password is required");
        Assert.hasText(props.getProperty("user.email"), "User email is required");
        Assert.hasText(props.getProperty("user.display"), "User display name is required");

        // PROD still builds the /Users container first, just like the other profiles.
        doSetupUsersFolder();

        List<User> users = new ArrayList<User>();
        // The account is created with DEFAULT_PROD_PASSWORD, not the configured password. The
        // configured value user.password is applied afterwards through changePasswordByUserId.
        User u = doBuildUser(props.getProperty("user.id"), DEFAULT_PROD_PASSWORD,
                props.getProperty("user.email"),
                props.getProperty("user.display"));
        // The only user PROD creates. The same single-element list is reused for the global
        // privilege grant and the role membership below.
        users.add(u);

        // Need to create the user before changing the password
        doCreateUsers(users);

        // Change the password as the system
        RunAsContext rac = runAsManager.buildRunAsSystemContext();

        // This block follows the same run-as, wrap and reset pattern as the helpers, but inline.
        // changePasswordByUserId needs the old password, which is why the constant used at
        // creation is passed again.
        try {
            rac.run();
            userService.changePasswordByUserId(u.getUserId(), DEFAULT_PROD_PASSWORD,
                    props.getProperty("user.password"));
        }
        catch (Exception e) {
            log.error("Error changing password for user", e);
            throw new SetupException("Error changing password for user", e);
        }
        finally {
            rac.reset();
        }

        // Finish the setup with the new administrator
        rac = null;
        // rac is cleared first so the finally block can tell whether buildRunAsUserContext
        // succeeded. If it throws AuthenticationException, rac stays null and reset is skipped.
        try {
            // From here on the new administrator is the current user. doSetupOrganization
            // therefore records that user's id as the organization's "lead" attribute.
            rac = runAsManager.buildRunAsUserContext(u.getUserId());
            rac.run();

            // PROD never calls doAssignUsersToOrganization, so no membership, lead or ACL change
            // is made to this organization here.
            Organization o = doSetupOrganization(props.getProperty("organization.name"),
                    props.getProperty("organization.description"));

            // Each helper inside this block builds, runs and resets its own system context while
            // the administrator's user context is active. The user context is reset last, in the
            // finally block.
            doSetupGlobalPrivileges(users, PROD_PRIVILEGES);

            // The administrator receives every scoped privilege through this role. Together with
            // the two PROD global privileges, that is the administrator's full grant from this
            // profile.
            doSetupOrganizationRole(o, "System Administrator", "System administrators can manage all resources",
                    ALL_SCOPED_PRIVILEGES, users);

            // Deletes the account with id "sasinst" directly through the DAO, bypassing
            // userService, while still running as the new administrator.
            userDao.delete("sasinst");
        }
        catch (AuthenticationException e) {
            log.error("Error running as user", e);
            throw new SetupException("Error running as user", e);
        }
        finally {
            if (rac != null) {
                rac.reset();
            }
        }
    }

    /**
     * Setup the DEMO profile.
     * 
     * @throws SetupException
     */
    private void doSetupDemo() throws SetupException {
        // Builds 80 users in seven groups: two system administrators and thirteen each of user
        // administrators, project leads, analysis leads, programmers, QC programmers and business
        // users. It creates them in one call and adds all of them to QAGPharma, owned by sysadmin,
        // without member admin rights. Each group then gets its own global privileges and, through
        // doSetupOrganizationRole, its own role.
        doSetupUsersFolder();

        List<User> allUsers = new ArrayList<User>();

        // System Admins (2)
        List<User> sysAdmins = new ArrayList<User>();
        // The two system administrators use DEFAULT_PASSWORD; every other DEMO group uses
        // DEFAULT_DEMO_PASSWORD.
        User sysadmin = doBuildUser("sysadmin", DEFAULT_PASSWORD, "sysadmin@corp.example", "System administrator");
        User secondAdmin = doBuildUser("dev38", DEFAULT_PASSWORD, "dev38@corp.example", "Developer 38");
        sysAdmins.add(sysadmin);
        sysAdmins.add(secondAdmin);
        // allUsers gathers every group for creation and membership. The group lists are kept
        // separately for the per-group privilege and role calls below.
        allUsers.addAll(sysAdmins);

        // user admins (13)
        List<User> userAdmins = new ArrayList<User>();
        userAdmins.add(doBuildUser("usradmin1", DEFAULT_DEMO_PASSWORD, "usradmin1@corp.example", "User Administrator 1"));
        userAdmins.add(doBuildUser("usradmin2", DEFAULT_DEMO_PASSWORD, "usradmin2@corp.example", "User Administrator 2"));
        userAdmins.add(doBuildUser("usradmin3", DEFAULT_DEMO_PASSWORD, "usradmin3@corp.example", "User Administrator 3"));
        userAdmins.add(doBuildUser("usradmin4", DEFAULT_DEMO_PASSWORD, "usradmin4@corp.example", "User Administrator 4"));
        userAdmins.add(doBuildUser("usradmin5", DEFAULT_DEMO_PASSWORD, "usradmin5@corp.example", "User Administrator 5"));
        userAdmins.add(doBuildUser("usradmin6", DEFAULT_DEMO_PASSWORD, "usradmin6@corp.example", "User Administrator 6"));
        userAdmins.add(doBuildUser("usradmin7", DEFAULT_DEMO_PASSWORD, "usradmin7@corp.example", "User Administrator 7"));
        userAdmins.add(doBuildUser("usradmin8", DEFAULT_DEMO_PASSWORD, "usradmin8@corp.example", "User Administrator 8"));
        userAdmins.add(doBuildUser("usradmin9", DEFAULT_DEMO_PASSWORD, "usradmin9@corp.example", "User Administrator 9"));
        userAdmins
                .add(doBuildUser("usradmin10", DEFAULT_DEMO_PASSWORD, "usradmin10@corp.example", "User Administrator 10"));
        userAdmins
                .add(doBuildUser("usradmin11", DEFAULT_DEMO_PASSWORD, "usradmin11@corp.example", "User Administrator 11"));
        userAdmins
                .add(doBuildUser("usradmin12", DEFAULT_DEMO_PASSWORD, "usradmin12@corp.example", "User Administrator 12"));
        userAdmins
                .add(doBuildUser("usradmin13", DEFAULT_DEMO_PASSWORD, "usradmin13@corp.example", "User Administrator 13"));
        allUsers.addAll(userAdmins);

        // project leads (13)
        List<User> projLeads = new ArrayList<User>();
        projLeads.add(doBuildUser("projlead1", DEFAULT_DEMO_PASSWORD, "projlead1@corp.example", "Project Lead 1"));
        projLeads.add(doBuildUser("projlead2", DEFAULT_DEMO_PASSWORD, "projlead2@corp.example", "Project Lead 2"));
        projLeads.add(doBuildUser("projlead3", DEFAULT_DEMO_PASSWORD, "projlead3@corp.example", "Project Lead 3"));
        projLeads.add(doBuildUser("projlead4", DEFAULT_DEMO_PASSWORD, "projlead4@corp.example", "Project Lead 4"));
        projLeads.add(doBuildUser("projlead5", DEFAULT_DEMO_PASSWORD, "projlead5@corp.example", "Project Lead 5"));
        projLeads.add(doBuildUser("projlead6", DEFAULT_DEMO_PASSWORD, "projlead6@corp.example", "Project Lead 6"));
        projLeads.add(doBuildUser("projlead7", DEFAULT_DEMO_PASSWORD, "projlead7@corp.example", "Project Lead 7"));
        projLeads.add(doBuildUser("projlead8", DEFAULT_DEMO_PASSWORD, "projlead8@corp.example", "Project Lead 8"));
        projLeads.add(doBuildUser("projlead9", DEFAULT_DEMO_PASSWORD, "projlead9@corp.example", "Project Lead 9"));
        projLeads.add(doBuildUser("projlead10", DEFAULT_DEMO_PASSWORD, "projlead10@corp.example", "Project Lead 10"));
        projLeads.add(doBuildUser("projlead11", DEFAULT_DEMO_PASSWORD, "projlead11@corp.example", "Project Lead 11"));
        projLeads.add(doBuildUser("projlead12", DEFAULT_DEMO_PASSWORD, "projlead12@corp.example", "Project Lead 12"));
        projLeads.add(doBuildUser("projlead13", DEFAULT_DEMO_PASSWORD, "projlead13@corp.example", "Project Lead 13"));
        allUsers.addAll(projLeads);

        // analysis leads (13)
        List<User> aLeads = new ArrayList<User>();
        aLeads.add(doBuildUser("alead1", DEFAULT_DEMO_PASSWORD, "alead1@corp.example", "Analysis Lead 1"));
        aLeads.add(doBuildUser("alead2", DEFAULT_DEMO_PASSWORD, "alead2@corp.example", "Analysis Lead 2"));
        aLeads.add(doBuildUser("alead3", DEFAULT_DEMO_PASSWORD, "alead3@corp.example", "Analysis Lead 3"));
        aLeads.add(doBuildUser("alead4", DEFAULT_DEMO_PASSWORD, "alead4@corp.example", "Analysis Lead 4"));
        aLeads.add(doBuildUser("alead5", DEFAULT_DEMO_PASSWORD, "alead5@corp.example", "Analysis Lead 5"));
        aLeads.add(doBuildUser("alead6", DEFAULT_DEMO_PASSWORD, "alead6@corp.example", "Analysis Lead 6"));
        aLeads.add(doBuildUser("alead7", DEFAULT_DEMO_PASSWORD, "alead7@corp.example", "Analysis Lead 7"));
        aLeads.add(doBuildUser("alead8", DEFAULT_DEMO_PASSWORD, "alead8@corp.example", "Analysis Lead 8"));
        aLeads.add(doBuildUser("alead9", DEFAULT_DEMO_PASSWORD, "alead9@corp.example", "Analysis Lead 9"));
        aLeads.add(doBuildUser("alead10", DEFAULT_DEMO_PASSWORD, "alead10@corp.example", "Analysis Lead 10"));
        aLeads.add(doBuildUser("alead11", DEFAULT_DEMO_PASSWORD, "alead11@corp.example", "Analysis Lead 11"));
        aLeads.add(doBuildUser("alead12", DEFAULT_DEMO_PASSWORD, "alead12@corp.example", "Analysis Lead 12"));
        aLeads.add(doBuildUser("alead13", DEFAULT_DEMO_PASSWORD, "alead13@corp.example", "Analysis Lead 13"));
        allUsers.addAll(aLeads);

        // programmers (13)
        List<User> progs = new ArrayList<User>();
        progs.add(doBuildUser("prog1", DEFAULT_DEMO_PASSWORD, "prog1@corp.example", "Programmer 1"));
        progs.add(doBuildUser("prog2", DEFAULT_DEMO_PASSWORD, "prog2@corp.example", "Programmer 2"));
        progs.add(doBuildUser("prog3", DEFAULT_DEMO_PASSWORD, "prog3@corp.example", "Programmer 3"));
        progs.add(doBuildUser("prog4", DEFAULT_DEMO_PASSWORD, "prog4@corp.example", "Programmer 4"));
        progs.add(doBuildUser("prog5", DEFAULT_DEMO_PASSWORD, "prog5@corp.example", "Programmer 5"));
        progs.add(doBuildUser("prog6", DEFAULT_DEMO_PASSWORD, "prog6@corp.example", "Programmer 6"));
        progs.add(doBuildUser("prog7", DEFAULT_DEMO_PASSWORD, "prog7@corp.example", "Programmer 7"));
        progs.add(doBuildUser("prog8", DEFAULT_DEMO_PASSWORD, "prog8@corp.example", "Programmer 8"));
        progs.add(doBuildUser("prog9", DEFAULT_DEMO_PASSWORD, "prog9@corp.example", "Programmer 9"));
        progs.add(doBuildUser("prog10", DEFAULT_DEMO_PASSWORD, "prog10@corp.example", "Programmer 10"));
        progs.add(doBuildUser("prog11", DEFAULT_DEMO_PASSWORD, "prog11@corp.example", "Programmer 11"));
        progs.add(doBuildUser("prog12", DEFAULT_DEMO_PASSWORD, "prog12@corp.example", "Programmer 12"));
        progs.add(doBuildUser("prog13", DEFAULT_DEMO_PASSWORD, "prog13@corp.example", "Programmer 13"));
        allUsers.addAll(progs);

        // QC programmers (13)
        List<User> qcprogs = new ArrayList<User>();
        qcprogs.add(doBuildUser("qcprog1", DEFAULT_DEMO_PASSWORD, "qcprog1@corp.example", "QC Programmer 1"));
        qcprogs.add(doBuildUser("qcprog2", DEFAULT_DEMO_PASSWORD, "qcprog2@corp.example", "QC Programmer 2"));
        qcprogs.add(doBuildUser("qcprog3", DEFAULT_DEMO_PASSWORD, "qcprog3@corp.example", "QC Programmer 3"));
        qcprogs.add(doBuildUser("qcprog4", DEFAULT_DEMO_PASSWORD, "qcprog4@corp.example", "QC Programmer 4"));
        qcprogs.add(doBuildUser("qcprog5", DEFAULT_DEMO_PASSWORD, "qcprog5@corp.example", "QC Programmer 5"));
        qcprogs.add(doBuildUser("qcprog6", DEFAULT_DEMO_PASSWORD, "qcprog6@corp.example", "QC Programmer 6"));
        qcprogs.add(doBuildUser("qcprog7", DEFAULT_DEMO_PASSWORD, "qcprog7@corp.example", "QC Programmer 7"));
        qcprogs.add(doBuildUser("qcprog8", DEFAULT_DEMO_PASSWORD, "qcprog8@corp.example", "QC Programmer 8"));
        qcprogs.add(doBuildUser("qcprog9", DEFAULT_DEMO_PASSWORD, "qcprog9@corp.example", "QC Programmer 9"));
        qcprogs.add(doBuildUser("qcprog10", DEFAULT_DEMO_PASSWORD, "qcprog10@corp.example", "QC Programmer 10"));
        qcprogs.add(doBuildUser("qcprog11", DEFAULT_DEMO_PASSWORD, "qcprog11@corp.example", "QC Programmer 11"));
        qcprogs.add(doBuildUser("qcprog12", DEFAULT_DEMO_PASSWORD, "qcprog12@corp.example", "QC Programmer 12"));
        qcprogs.add(doBuildUser("qcprog13", DEFAULT_DEMO_PASSWORD, "qcprog13@corp.example", "QC Programmer 13"));
        allUsers.addAll(qcprogs);

        // business users (13)
        List<User> users = new ArrayList<User>();
        users.add(doBuildUser("user1", DEFAULT_DEMO_PASSWORD, "user1@corp.example", "Business User 1"));
        users.add(doBuildUser("user2", DEFAULT_DEMO_PASSWORD, "user2@corp.example", "Business User 2"));
        users.add(doBuildUser("user3", DEFAULT_DEMO_PASSWORD, "user3@corp.example", "Business User 3"));
        users.add(doBuildUser("user4", DEFAULT_DEMO_PASSWORD, "user4@corp.example", "Business User 4"));
        users.add(doBuildUser("user5", DEFAULT_DEMO_PASSWORD, "user5@corp.example", "Business User 5"));
        users.add(doBuildUser("user6", DEFAULT_DEMO_PASSWORD, "user6@corp.example", "Business User 6"));
        users.add(doBuildUser("user7", DEFAULT_DEMO_PASSWORD, "user7@corp.example", "Business User 7"));
        users.add(doBuildUser("user8", DEFAULT_DEMO_PASSWORD, "user8@corp.example", "Business User 8"));
        users.add(doBuildUser("user9", DEFAULT_DEMO_PASSWORD, "user9@corp.example", "Business User 9"));
        users.add(doBuildUser("user10", DEFAULT_DEMO_PASSWORD, "user10@corp.example", "Business User 10"));
        users.add(doBuildUser("user11", DEFAULT_DEMO_PASSWORD, "user11@corp.example", "Business User 11"));
        users.add(doBuildUser("user12", DEFAULT_DEMO_PASSWORD, "user12@corp.example", "Business User 12"));
        users.add(doBuildUser("user13", DEFAULT_DEMO_PASSWORD, "user13@corp.example", "Business User 13"));
        allUsers.addAll(users);

        // A single createUsers call for all 80 accounts. A failure on any of them stops the
        // profile before the organization is created.
        doCreateUsers(allUsers);

        Organization o = doSetupOrganization("QAGPharma", "QAG Pharmaceutical");
        // membersHaveAdmin is false, so entry 1 on the organization, the depot root and its
        // default ACL gets read, write and delete, but no admin permission.
        doAssignUsersToOrganization(o, sysadmin, false, true, allUsers);

        // Create global privileges
        doSetupGlobalPrivileges(sysAdmins, ALL_GLOBAL_PRIVILEGES);

        // User administrators get three global privileges: managing user accounts, managing users
        // and the message of the day.
        List<Privilege> userAdminPrivs = new ArrayList<Privilege>();
        userAdminPrivs.add(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS);
        userAdminPrivs.add(ApplicationPrivileges.PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY);
        userAdminPrivs.add(UserPrivileges.PRIVILEGE_MANAGE_USERS);
        doSetupGlobalPrivileges(userAdmins, userAdminPrivs);

        // Project leads get ten of the fourteen global privileges. The four they lack are managing
        // user accounts, the message of the day, managing users and WebDAV access.
        List<Privilege> projLeadPrivs = new ArrayList<Privilege>();
        projLeadPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
        projLeadPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
        projLeadPrivs.add(SchedulerPrivileges.PRIVILEGE_MANAGE_ALL_SCHEDULES);
        projLeadPrivs.add(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES);
        projLeadPrivs.add(SessionPrivileges.PRIVILEGE_SUBMIT_SESSION);
        projLeadPrivs.add(SessionPrivileges.PRIVILEGE_MANAGE_ALL_SESSIONS);
        projLeadPrivs.add(SubscriptionPrivileges.PRIVILEGE_MANAGE_ALL_SUBSCRIPTIONS);
        projLeadPrivs.add(DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES);
        projLeadPrivs.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
        projLeadPrivs.add(TypePrivileges.PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES);
        doSetupGlobalPrivileges(projLeads, projLeadPrivs);

        // Analysis leads get the project lead set minus the three "manage all" privileges for
        // schedules, sessions and subscriptions, leaving seven.
        List<Privilege> aLeadPrivs = new ArrayList<Privilege>();
        aLeadPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
        aLeadPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
        aLeadPrivs.add(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES);
        aLeadPrivs.add(SessionPrivileges.PRIVILEGE_SUBMIT_SESSION);
        aLeadPrivs.add(DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES);
        aLeadPrivs.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
        aLeadPrivs.add(TypePrivileges.PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES);
        doSetupGlobalPrivileges(aLeads, aLeadPrivs);

        // Programmers get the analysis lead set minus managing checked-out files and extended
        // attributes, leaving five.
        List<Privilege> progPrivs = new ArrayList<Privilege>();
        progPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
        progPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
        progPrivs.add(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES);
        progPrivs.add(SessionPrivileges.PRIVILEGE_SUBMIT_SESSION);
        progPrivs.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
        doSetupGlobalPrivileges(progs, progPrivs);

        // QC programmers receive exactly the same five global privileges as programmers.
        List<Privilege> qcprogPrivs = new ArrayList<Privilege>();
        qcprogPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
        qcprogPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
        qcprogPrivs.add(SchedulerPrivileges.PRIVILEGE_MANAGE_SCHEDULES);
        qcprogPrivs.add(SessionPrivileges.PRIVILEGE_SUBMIT_SESSION);
        qcprogPrivs.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
        doSetupGlobalPrivileges(qcprogs, qcprogPrivs);

        // Business users get only the two audit privileges and message creation.
        List<Privilege> userPrivs = new ArrayList<Privilege>();
        userPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_REPORTING);
        userPrivs.add(AuditPrivileges.PRIVILEGE_AUDIT_VIEWING);
        userPrivs.add(InternalMessagePrivileges.PRIVILEGE_CREATE_MESSAGE);
        doSetupGlobalPrivileges(users, userPrivs);

        // Create organization roles
        Set<Privilege> userAdminRolePrivs = new HashSet<Privilege>();
        // User administrators get a role holding only workitem administration.
        userAdminRolePrivs.add(WorkItemPrivileges.PRIVILEGE_WORKITEM_ADMINISTRATION);
        doSetupOrganizationRole(o, "User Administrator", "User administrator role", userAdminRolePrivs, userAdmins);

        // The project administrator role holds ten of the twelve scoped privileges; it lacks
        // creating workitems and workitem administration.
        Set<Privilege> projLeadRolePrivs = new HashSet<Privilege>();
        projLeadRolePrivs.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
        projLeadRolePrivs.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
        projLeadRolePrivs.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
        projLeadRolePrivs.add(MembershipPrivileges.PRIVILEGE_MANAGE_MEMBERSHIP);
        projLeadRolePrivs.add(RolePrivileges.PRIVILEGE_MANAGE_ROLES);
        projLeadRolePrivs.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        projLeadRolePrivs.add(TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
        projLeadRolePrivs.add(TrashcanPrivileges.PRIVILEGE_RESTORE);
        projLeadRolePrivs.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
        projLeadRolePrivs.add(StatePrivileges.PRIVILEGE_MANAGE_STATE);
        doSetupOrganizationRole(o, "Project Administrator", "Project administrator role", projLeadRolePrivs, projLeads);

        // The analysis lead role holds four scoped privileges: membership, roles, signing and
        // managing workitems.
        Set<Privilege> aLeadRolePrivs = new HashSet<Privilege>();
        aLeadRolePrivs.add(MembershipPrivileges.PRIVILEGE_MANAGE_MEMBERSHIP);
        aLeadRolePrivs.add(RolePrivileges.PRIVILEGE_MANAGE_ROLES);
        aLeadRolePrivs.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        aLeadRolePrivs.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
        doSetupOrganizationRole(o, "Analysis Lead", "Analysis lead role", aLeadRolePrivs, aLeads);

        // Programmers get signing and managing workitems. Business users, below, get signing and
        // creating workitems.
        Set<Privilege> progRolePrivs = new HashSet<Privilege>();
        progRolePrivs.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        progRolePrivs.add(WorkItemPrivileges.PRIVILEGE_MANAGE_WORKITEMS);
        doSetupOrganizationRole(o, "Programmer", "Programmer role", progRolePrivs, progs);

        Set<Privilege> userRolePrivs = new HashSet<Privilege>();
        userRolePrivs.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
        userRolePrivs.add(WorkItemPrivileges.PRIVILEGE_CREATE_WORKITEMS);
        doSetupOrganizationRole(o, "Business User", "Business user role", userRolePrivs, users);

        // Created last, with all twelve scoped privileges, for the two system administrators. It
        // uses the same role name and description as the PROD profile.
        doSetupOrganizationRole(o, "System Administrator", "System administrators can manage all resources",
                ALL_SCOPED_PRIVILEGES, sysAdmins);

    }

    /**
     * Sets the aclService.
     * 
     * @param aclService
     *            the aclService to set.
     */
    @Required
    public void setAclService(final AclService aclService) {
        this.aclService = aclService;
    }

    /**
     * Sets the repositoryAdministrationService.
     * 
     * @param repositoryAdministrationService
     *            the repositoryAdministrationService to set.
     */
    @Required
    public void setRepositoryAdministrationService(
            final RepositoryAdministrationService repositoryAdministrationService) {
        this.repositoryAdministrationService = repositoryAdministrationService;
    }

    /**
     * Sets the userService.
     * 
     * @param userService
     *            the userService to set.
     */
    @Required
    public void setUserService(final UserService userService) {
        this.userService = userService;
    }

    /**
     * Sets the userDao.
     * 
     * @param userDao
     *            the userDao to set.
     */
    @Required
    public void setUserDao(final UserDao userDao) {
        // Only doSetupProd reads this DAO.
        this.userDao = userDao;
    }

    /**
     * Sets the organizationService.
     * 
     * @param organizationService
     *            the organizationService to set.
     */
    @Required
    public void setOrganizationService(final OrganizationService organizationService) {
        this.organizationService = organizationService;
    }

    /**
     * Sets the runAsManager.
     * 
     * @param runAsManager
     *            the runAsManager to set.
     */
    @Required
    public void setRunAsManager(final RunAsManager runAsManager) {
        // Every run-as switch in this class goes through this manager, so all profiles depend on
        // it.
        this.runAsManager = runAsManager;
    }

    /**
     * Sets the organizationAdministrationService.
     * 
     * @param organizationAdministrationService
     *            the organizationAdministrationService to set.
     */
    @Required
    public void setOrganizationAdministrationService(
            final OrganizationAdministrationService organizationAdministrationService) {
        this.organizationAdministrationService = organizationAdministrationService;
    }

    /**
     * Sets the roleDefinitionService.
     * 
     * @param roleDefinitionService
     *            the roleDefinitionService to set.
     */
    @Required
    public void setRoleDefinitionService(final RoleDefinitionService roleDefinitionService) {
        this.roleDefinitionService = roleDefinitionService;
    }

    /**
     * Sets the roleAssignmentService.
     * 
     * @param roleAssignmentService
     *            the roleAssignmentService to set.
     */
    @Required
    public void setRoleAssignmentService(final RoleAssignmentService roleAssignmentService) {
        this.roleAssignmentService = roleAssignmentService;
    }

    /**
     * Sets the privilegeAssignmentService.
     * 
     * @param privilegeAssignmentService
     *            the privilegeAssignmentService to set.
     */
    @Required
    public void setPrivilegeAssignmentService(final PrivilegeAssignmentService privilegeAssignmentService) {
        this.privilegeAssignmentService = privilegeAssignmentService;
    }

    /**
     * Sets the depotService.
     * 
     * @param depotService
     *            the depotService to set.
     */
    @Required
    public void setDepotService(final DepotService depotService) {
        this.depotService = depotService;
    }

    /**
     * Sets the membershipService.
     * 
     * @param membershipService
     *            the membershipService to set.
     */
    @Required
    public void setMembershipService(final MembershipService membershipService) {
        this.membershipService = membershipService;
    }

    /**
     * @see com.ralnoro.hls.drugdev.svcs.setup.client.SetupService#setup(com.ralnoro.hls.drugdev.svcs.setup.client.SetupService.Profile,
     *      java.util.Properties)
     */
    @Transactional
    public void setup(final SetupService.Profile profile, final Properties props) throws SetupException {
        // A null profile fails here with IllegalArgumentException, before any logging or setup
        // work. Through a Spring proxy, @Transactional runs the whole profile in one transaction.
        // Under Spring's default rule, unchecked exceptions roll it back.
        Assert.notNull(profile, "Profile is required");

        // Wall-clock start time for the duration logged at the end. It is logged only when the
        // chosen profile finishes without throwing.
        long start = System.currentTimeMillis();

        log.info("Attempting to setup " + profile.name() + " profile");
        log.info("==================================");

        // The switch is on the Profile enum. The default branch covers any Profile constant
        // without a case here, and it fails with SetupException instead of silently doing nothing.
        switch (profile) {
        case DEV:
            doSetupDev();
            break;

        case TEST:
            doSetupTest();
            break;

        // Only PROD reads props. DEV, TEST and DEMO ignore it, so a null props is accepted for
        // them.
        case PROD:
            doSetupProd(props);
            break;

        case DEMO:
            doSetupDemo();
            break;

        default:
            log.error("!!!!!!!!!!! Unrecognized setup profile: " + profile);
            throw new SetupException("Unrecognized setup profile: " + profile);
        }

        log.info("==================================");
        log.info("Done - setup process took " + (System.currentTimeMillis() - start) + "ms");
    }

    /**
     * Saves cobertura coverage data; for internal cobertura use only.
     */
    public void saveCoverageData(final int shutdownDelay) {
        // Loads the coverage data class by its fully qualified name and invokes its static
        // no-argument save method by reflection. Any failure, including the class not being on the
        // classpath, is logged and swallowed, so callers never see an exception from this method.
        try {
            String className = "net.sourceforge.cobertura.coveragedata.ProjectData";
            String methodName = "saveGlobalProjectData";

            Class<?> saveClass = Class.forName("net.sourceforge.cobertura.coveragedata.ProjectData");
            Method saveMethod = saveClass.getDeclaredMethod("saveGlobalProjectData");
            // The receiver is null because the invoked method is static.
            saveMethod.invoke(null);
        }
        catch (Exception e) {
            log.error("Error saving coverage data", e);
        }

    }

}
