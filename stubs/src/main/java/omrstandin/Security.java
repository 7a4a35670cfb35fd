/*
 * Stands in for the security interface of the metadata server (outside code that no package
 * registry serves), as far as the program's login module (SasLoginModule) asks it after a login:
 * the identity information and the identity of the connection's user; and the permissions and
 * application actions its user is granted, and its logins for an authentication domain.
 */
package omrstandin;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1POA;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;

/**
 * Each user of this server is a person of the repository, found by the user id of its login; none
 * is an administrator or unrestricted. Credential handles of other users are not kept, so only
 * the connection's own user ("") is known. The servant makes one for each call.
 */
class Security extends ISecurity_1_1POA
{
    private final Repository repository;

    /** The user the connection of the call logged in as, or null. */
    final String user;

    /** The person of the user (found at the first question). */
    private java.util.List<MetadataObject> persons;

    Security(Repository repository, String user)
    {
        this.repository = repository;
        this.user = user;
    }

    /** GetIdentityInfo: the connection's user is of the normal user class. */
    public void GetInfo(String infoType, String credHandle, String[][] options, VariableArray2dOfStringHolder output)
        throws InvalidCredHandle, InvalidInfoType
    {
        if (!"GetIdentityInfo".equals(infoType))
        {
            throw new InvalidInfoType(infoType + " is not served by this metadata server.");
        }
        ownUser(credHandle);
        output.value = new String[][] { { "UserClass", "Normal" } };
    }

    /**
     * The person whose login has the connection's user id, as "OMSOBJ:Person/" and its id; for a
     * login that no person stands for, "UNKNOWN:".
     */
    public void GetIdentity(String credHandle, StringHolder identity) throws InvalidCredHandle
    {
        ownUser(credHandle);
        java.util.List<MetadataObject> persons = user == null ? java.util.Collections.<MetadataObject>emptyList()
            : repository.find("Person", "*[Logins/Login[@UserId='" + user.replace("'", "") + "']]");
        identity.value = persons.isEmpty() ? "UNKNOWN:" : "OMSOBJ:Person/" + persons.get(0).getId();
    }

    private static void ownUser(String credHandle) throws InvalidCredHandle
    {
        if (credHandle != null && credHandle.length() > 0)
        {
            throw new InvalidCredHandle("This metadata server keeps no credential handles.");
        }
    }

    /**
     * This stub answers GetCredentials with an error and makes no credential handle, so the other
     * calls here accept only the empty handle. The metadata server itself returns a handle for the
     * subject, and those calls then accept it.
     */
    public void GetCredentials(String subject, StringHolder credHandle) throws GenericError
    {
        throw notServed("GetCredentials");
    }

    /**
     * Whether the connection's user has the permission on the object ("OMSOBJ:" type "/" id), from
     * the access controls the object holds (its AccessControls: entries, whose Permissions of that
     * Name are given to their Identities with the Type Grant or Deny, and templates, whose
     * AccessControlItems are entries or templates) that name the permission for the user's person
     * or one of its groups and roles; where the object's controls name none, those of its folders
     * (Trees, then each folder's ParentTree), the nearest first; on one object those that name the
     * user's person decide before those that name its groups and roles. A Deny there denies, else it
     * is granted, as it is where no access control names it. An object that isn't there is an error.
     */
    public void IsAuthorized(String credHandle, String resource, String permission, StringHolder permissionCondition,
        BooleanHolder authorized) throws GenericError
    {
        MetadataObject object = repository.get(resource.substring(resource.indexOf('/') + 1));
        if (object == null)
        {
            throw new GenericError("The metadata server has no object " + resource + ".");
        }
        permissionCondition.value = "";
        authorized.value = authorized(object, permission);
    }

    /** Whether the connection's user has the permission on the object, as IsAuthorized answers. */
    boolean authorized(MetadataObject object, String permission)
    {
        java.util.List<MetadataObject> identities = identities();
        java.util.Set<String> types = new java.util.HashSet<String>();
        java.util.List<MetadataObject> level = java.util.Collections.singletonList(object);
        java.util.Set<MetadataObject> seen = new java.util.HashSet<MetadataObject>(level);
        while (types.isEmpty() && !level.isEmpty())
        {
            java.util.List<MetadataObject> folders = new java.util.ArrayList<MetadataObject>();
            for (MetadataObject o : level)
            {
                java.util.List<MetadataObject> controls = o.getAssociated("AccessControls");
                for (MetadataObject control : controls)
                {
                    types(control, persons, permission, types);
                }
                for (MetadataObject control : types.isEmpty() ? controls : java.util.Collections.<MetadataObject>emptyList())
                {
                    types(control, identities, permission, types);
                }
                for (MetadataObject folder : o.getAssociated("Tree".equals(o.getType()) ? "ParentTree" : "Trees"))
                {
                    if (seen.add(folder))
                    {
                        folders.add(folder);
                    }
                }
            }
            level = folders;
        }
        return !types.contains("DENY");
    }

    /** Adds the types (GRANT, DENY) of the permission that the access control gives one of the identities. */
    private static void types(MetadataObject control, java.util.List<MetadataObject> identities, String permission,
        java.util.Set<String> types)
    {
        for (MetadataObject item : control.getAssociated("AccessControlItems"))
        {
            types(item, identities, permission, types);
        }
        if (!java.util.Collections.disjoint(control.getAssociated("Identities"), identities))
        {
            for (MetadataObject p : control.getAssociated("Permissions"))
            {
                if (permission.equalsIgnoreCase(p.getAttribute("Name")))
                {
                    types.add(String.valueOf(p.getAttribute("Type")).toUpperCase(java.util.Locale.ENGLISH));
                }
            }
        }
    }

    /** The person of the connection's user and the groups and roles it is in, directly or through others. */
    private java.util.List<MetadataObject> identities()
    {
        if (persons == null)
        {
            persons = user == null ? new java.util.ArrayList<MetadataObject>()
                : repository.find("Person", "*[Logins/Login[@UserId='" + user.replace("'", "") + "']]");
        }
        java.util.List<MetadataObject> members = new java.util.ArrayList<MetadataObject>(persons);
        for (int i = 0; i < members.size(); i++)
        {
            for (MetadataObject group : members.get(i).getAssociated("IdentityGroups"))
            {
                if (!members.contains(group))
                {
                    members.add(group);
                }
            }
        }
        return members;
    }

    /**
     * GetAuthorizations of the kind getCountNoSecurity only: the resource is a GetMetadataObjects
     * request; the answer's one row holds the count of the objects its search finds or, with a
     * template naming an association, of the objects they are associated with through it.
     */
    public void GetAuthorizations(String authType, String credHandle, String resource, String permission,
        VariableArray2dOfStringHolder authorizations) throws GenericError
    {
        if (!"getCountNoSecurity".equals(authType))
        {
            throw notServed("GetAuthorizations");
        }
        org.w3c.dom.Element request = Xml.parse(resource);
        org.w3c.dom.Element options = Xml.child(request, "options");
        org.w3c.dom.Element select = Xml.child(options, "XMLSelect");
        java.util.List<org.w3c.dom.Element> templates = Xml.children(Xml.child(Xml.child(options, "Templates"), Xml.childText(request, "Type")));
        org.w3c.dom.Element template = templates.isEmpty() ? null : templates.get(0);
        int count = 0;
        for (MetadataObject o : repository.find(Xml.childText(request, "Type"), select == null ? null : Xml.attribute(select, "search")))
        {
            java.util.List<MetadataObject> targets = template == null ? null : o.associations().get(template.getTagName());
            count += template == null ? 1 : targets == null ? 0 : targets.size();
        }
        authorizations.value = new String[][] { { "Count", String.valueOf(count) } };
    }

    public void FreeCredentials(String credentials) throws GenericError
    {
        throw notServed("FreeCredentials");
    }

    /**
     * The logins of the connection's user (those of its person, then of its groups and roles)
     * whose Domain is the authentication domain named, a row each: user id, password, login name
     * and, with the option IdentityInfo YES, the name and type of the identity holding it. Logins
     * with a blank password count only with IncludeBlankPasswords YES. A domain that the repository
     * hasn't got is refused.
     */
    public void GetLoginForAuthDomain(String credHandle, String authDomain, String[][] options,
        VariableArray2dOfStringHolder output) throws GenericError, InvalidCredHandle,
        com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist
    {
        ownUser(credHandle);
        if (repository.find("AuthenticationDomain", "*[@Name='" + authDomain.replace("'", "") + "']").isEmpty())
        {
            throw new com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist(
                "The authentication domain " + authDomain + " does not exist.");
        }
        java.util.Set<String> yes = new java.util.HashSet<String>();
        for (String[] option : options == null ? new String[0][] : options)
        {
            if (option.length > 1 && "YES".equalsIgnoreCase(option[1]))
            {
                yes.add(option[0].toUpperCase(java.util.Locale.ENGLISH));
            }
        }
        java.util.List<String[]> rows = new java.util.ArrayList<String[]>();
        for (MetadataObject identity : identities())
        {
            for (MetadataObject login : identity.getAssociated("Logins"))
            {
                boolean inDomain = false;
                for (MetadataObject domain : login.getAssociated("Domain"))
                {
                    inDomain |= authDomain.equalsIgnoreCase(domain.getAttribute("Name"));
                }
                if (inDomain && (yes.contains("INCLUDEBLANKPASSWORDS") || value(login, "Password").length() > 0))
                {
                    rows.add(yes.contains("IDENTITYINFO")
                        ? new String[] { value(login, "UserId"), value(login, "Password"), value(login, "Name"), value(identity, "Name"), identity.getType() }
                        : new String[] { value(login, "UserId"), value(login, "Password"), value(login, "Name") });
                }
            }
        }
        output.value = rows.toArray(new String[rows.size()][]);
    }

    public void GetAuthorizationsForObjects(String credHandle, String[] permissions, String[] objects, int[] permMask,
        LongSeqHolder grants, LongSeqHolder conditionNDXs, LongSeqHolder conditionPermMasks, StringSeqHolder conditions)
        throws GenericError
    {
        throw notServed("GetAuthorizationsForObjects");
    }

    /**
     * The actions of the application (the software component of the id given, its association
     * ApplicationActions), one row each: id, name, "Y" when a role of the connection's user holds
     * the action (the role's ApplicationActions; the user holds the roles whose MemberIdentities
     * take in its person, directly or through groups and roles) else "N", action identifier, action
     * type and description.
     */
    public void GetApplicationActionsAuthorizations(String credHandle, String applicationContext, String[][] options,
        VariableArray2dOfStringHolder authorizations) throws GenericError
    {
        MetadataObject application = repository.get(applicationContext.substring(applicationContext.indexOf('/') + 1));
        if (application == null)
        {
            throw new GenericError("The metadata server has no application " + applicationContext + ".");
        }
        java.util.Set<MetadataObject> held = new java.util.LinkedHashSet<MetadataObject>();
        for (MetadataObject group : identities())
        {
            if ("ROLE".equals(group.getAttribute("GroupType")))
            {
                held.addAll(group.getAssociated("ApplicationActions"));
            }
        }
        java.util.List<String[]> rows = new java.util.ArrayList<String[]>();
        for (MetadataObject action : application.getAssociated("ApplicationActions"))
        {
            rows.add(new String[] { action.getId(), value(action, "Name"), held.contains(action) ? "Y" : "N",
                value(action, "ActionIdentifier"), value(action, "ActionType"), value(action, "Desc") });
        }
        authorizations.value = rows.toArray(new String[rows.size()][]);
    }

    private static String value(MetadataObject o, String attribute)
    {
        String value = o.getAttribute(attribute);
        return value == null ? "" : value;
    }

    public void IsInRole(String credHandle, String roleSpec, String[][] options, BooleanHolder inRole) throws GenericError
    {
        throw notServed("IsInRole");
    }

    public void SetInternalPassword(String username, String newPassword) throws GenericError
    {
        throw notServed("SetInternalPassword");
    }

    public void DeleteInternalLogin(String username) throws GenericError
    {
        throw notServed("DeleteInternalLogin");
    }

    public void GetInternalLoginSitePolicies(IntHolder siteMinPasswordLength, BooleanHolder siteIsDigitRequired,
        BooleanHolder siteIsMixedCaseRequired, IntHolder siteSizeHistoryList, IntHolder sitePasswordChangeDelayInMinutes,
        IntHolder siteExpirationDays, IntHolder siteNumFailuresForLockout, IntHolder siteLockoutInMinutes,
        IntHolder siteDaysToSuspension) throws GenericError
    {
        throw notServed("GetInternalLoginSitePolicies");
    }

    public void GetInternalLoginUserInfo(String username, BooleanHolder hasInternalLogin, BooleanHolder isDisabled,
        BooleanHolder bypassStrength, BooleanHolder bypassHistory, BooleanHolder useStdPasswordExpirationDays,
        IntHolder passwordExpirationDays, BooleanHolder bypassLockout, BooleanHolder bypassInactivitySuspension,
        BooleanHolder doesAccountExpire, DateTimeHolder accountExpirationDate, DateTimeHolder lastPasswordChange,
        DateTimeHolder lastLogin, IntHolder numFailuresSinceLogin, DateTimeHolder lastLockout, BooleanHolder isLockedOut,
        BooleanHolder isPasswordExpired, BooleanHolder isSuspended, BooleanHolder isAccountExpired) throws GenericError
    {
        throw notServed("GetInternalLoginUserInfo");
    }

    public void SetInternalLoginUserOptions(String username, boolean isDisabled, boolean bypassStrength,
        boolean bypassHistory, boolean useStdPasswordExpirationDays, int passwordExpirationDays, boolean bypassLockout,
        boolean bypassInactivitySuspension, boolean expireAccount, long accountExpirationDate) throws GenericError
    {
        throw notServed("SetInternalLoginUserOptions");
    }

    static GenericError notServed(String operation)
    {
        return new GenericError(operation + " is not served by this metadata server.");
    }
}
