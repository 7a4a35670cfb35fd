package com.ralnoro.solutions.security;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.JNDIUtil;
import com.ralnoro.solutions.util.NameKey;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * SecurityActionLoader loads the authorization action map from the
 * ContentType records in the metadata repository.
 * It populates a cache of security action authorizations
 * for each user and group.
 **/
public class SecurityActionLoader {
    public static final String RB_KEY = "SecurityAuthorization.";

    /**
     * Cache keys are prefix + content type name + "-" + identity name, e.g. "U-Reports-user1" for
     * a user and "G-Reports-Sales" for a group.
     */
    private static final String ACTION_PROPHASHKEY_BASE_PREFIX = "U-";
    private static final String ACTION_PROPHASHKEY_GROUP_PREFIX = "G-";
    private static final String ACTION_PROPHASHKEY_BASE_NAMEDELIMITER = "-";

    private static final String ACTION_PROP_ROLE_GRANTED = "G"; // must be 1 char
    private static final String ACTION_PROP_ROLE_DENIED = "D"; // must be 1 char

    private static final String ACTION_PROPERTY_ROLE = "Action";

    /**
     * Static, so the size set by any constructor call applies to every later load and to the group
     * cache.
     */
    private static int _nCacheSize = 200;

    /**
     * Filled from JNDI on the first getActions call and reused afterwards; loadAll never writes
     * it.
     */
    private static Map _actionMap = null; // runtime table
    /**
     * Rebuilt by each loadAll call and handed back to the caller, which is expected to bind it
     * where lookupActionMap can find it.
     */
    private static Map _actionMapLoad = null; // runtime table - only temp
                                                // during load phase

    // these are used to improve cache hit rate too
    private static Map _groupMap = null;

    /**
     * The only JNDI name loadAll accepts and the one getActions reads when no binder is given.
     */
    private static String defaultBinder = "sas/solutions/core/"
        + NameKey.deblank("Solutions Common")
        + "SecurityActionProperties";

    /**
     * Default constructor for SecurityActionLoader. 
     *
     */
    public SecurityActionLoader() {
    }

    /**
     * Override the default constructor for SecurityActionLoader. 
     * This constructor specifies the hash cache initial size.
     * Since the construction of the hash table for the security
     * action cache is a very expensive process, it is strongly
     * recommended that an appropriate cache size be passed in.
     * A value that is too large may be expensive in time, CPU,
     * and memory resources.
     * @param nCacheSize specified size for hash table.
     */
    public SecurityActionLoader(int nCacheSize) {
        _nCacheSize = nCacheSize;
    }

    /**
     * loadAll loads the entire authorization state cache.
     * This code walks the meta-data repository and pre-computes all
     * action authorizations for all users and groups and returns the
     * results in a hash table.
     * NOTE: This is a very expensive process.
     * @param userContext
     * @param Name the JNDI name for the table; only the default name
     *                is accepted.
     * @return Map specifying the hash table created.
     */
    public static Map loadAll(UserContextInterface userContext,
    String Name)
        throws SecurityActionException {
        // check if there is a new name passed?
        if (Name != null && !Name.equals(defaultBinder)) {
            // A null name is allowed and means the default binder.
            throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
                Name,
                defaultBinder));
        }

        // A fresh map on every call, so a map returned earlier is never changed by a later load.
        _actionMapLoad = new HashMap(_nCacheSize); // contains all of end

        // state

        // verify data source
        String componentName = "", objectType = "";
        try {
            InformationServiceInterface iFace = null;

            // connect to metadata
            objectType = "SoftwareComponent";
            componentName = "Solutions Common";
            iFace = com.ralnoro.solutions.services.util.SASServicesFactory.getInformationService();
            com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter("Name",
                1,
                componentName);
            filter.setType(objectType);
            List listResults = iFace.search(userContext, filter);
            if (listResults == null || listResults.isEmpty()) {
                throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
                    componentName,
                    objectType));
            }

            MetadataInterface miComponent = null;

            CMetadata smdEntry = null;
            String keyEntry = null;
            String contentTypeDescription = "";

            String actionRole = ACTION_PROPERTY_ROLE;

            // locate the content types group below the software component
            for (Iterator it = listResults.iterator(); it.hasNext();) {
                miComponent = (MetadataInterface) it.next();
                smdEntry = (CMetadata) miComponent.getRepositoryEntity();

                if (smdEntry != null) {
                    smdEntry = getComponent(smdEntry,
                        "SoftwareGroups&ContentTypes");
                }
            }
            if (smdEntry == null) {
                throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
                    "ContentTypes",
                    "SoftwareGroups"));
            }

            // load security entries and actions map

            // default access controls, used when a property has none of its own
            com.ralnoro.metadata.remote.AssociationList listSecurity = smdEntry.getAssociatedObjects("AccessControls");

            // Every non-null member is expected to be a ContentType; any other type fails on the
            // cast.
            listResults = smdEntry.getAssociatedObjects("Members");
            for (Iterator itResults = listResults.iterator(); itResults.hasNext();) {
                com.ralnoro.metadata.remote.ContentType srtEntry = (com.ralnoro.metadata.remote.ContentType) itResults.next();
                if (srtEntry == null) continue;

                contentTypeDescription = srtEntry.getName();

                // Only a null first element is reported here; an empty association list fails
                // inside next().
                PropertyGroup entry = (PropertyGroup) srtEntry.getAssociatedObjects("PrimaryPropertyGroup").iterator().next();
                if (entry == null) {
                    throw new SecurityActionException(RB.formatString("SecurityAuthorization.cannot.locate.group.txt",
                        componentName));
                }

                // gather sub-fields of interest

                keyEntry = entry.getName();

                com.ralnoro.metadata.remote.AssociationList propList = entry.getAssociatedObjects("GroupedProperties");
                if (propList == null) {
                    throw new SecurityActionException(RB.formatString("SecurityAuthorization.cannot.locate.properties.txt",
                        keyEntry));
                }

                for (Iterator itProps = propList.iterator(); itProps.hasNext();) {
                    Property prop = (Property) itProps.next();

                    String role = prop.getPropertyRole();
                    String name = prop.getPropertyName();

                    // only action properties are of interest
                    if (!role.equals(actionRole)) continue;

                    // property acl security entries, else the defaults
                    com.ralnoro.metadata.remote.AssociationList listCAclS = prop.getAssociatedObjects("AccessControls");
                    // An empty per-property list falls back to the component's default access
                    // controls.
                    if (listCAclS.isEmpty() == true) {
                        listCAclS = listSecurity;
                    }
                    addAccessList(contentTypeDescription, name, listCAclS);
                }
            }
        } catch (ServiceException e) {
            throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
                componentName,
                objectType),
                e);
        } catch (MdException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.metadata.error.txt"),
                e);
        } catch (RemoteException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        } catch (SASServicesException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        }

        // the table has one row for each user and group pair for each
        // content type in the configuration.

        // return a reference to the results
        return _actionMapLoad;
    }

    /**
     * lookupActionMap looks up the hash table in JNDI returning the
     * hash table to grant access to Actions granted a given user identity.
     * @param binder Binder name for where the hash table it found. If null,
     *                 the default lookup location is used.
     * @throws SecurityActionException
     */
    private static void lookupActionMap(String binder)
        throws SecurityActionException {
        if (binder == null) {
            binder = defaultBinder;
        }

        Map mapTemp = null;
        try {
            Context context = JNDIUtil.getInitialContext();
            mapTemp = (Map) context.lookup(binder);
        } catch (NamingException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);}
        _actionMap = mapTemp;
    }

    /**
     * getActions returns a hash table containing the security action
     * authorizations for the specified user. This method looks up the
     * hash table containing the authorization lookup table.
     * Actions granted to any of the user's groups are merged into the
     * user's own entries unless the user is denied them.
     * @param userContext is the user context object
     * @param actionReference the kind of object the actions belong to;
     *                 only "ContentType" is supported
     * @param uidUser the content type name
     * @return Properties containing the concatenated results of security actions,
     *                 or null if the action reference is not supported
     */
    public static Properties getActions(UserContextInterface userContext,
    String actionReference,
    String uidUser)
        throws SecurityActionException {
        // Any other reference returns null rather than an empty set, so callers must check for
        // null.
        if (!"ContentType".equals(actionReference)) return null;
        // load the table on first use
        if (_actionMap == null) {
            // Loaded once; after this, changes to the JNDI binding are not seen until _actionMap
            // is cleared.
            lookupActionMap(null);
        }

        Properties actionProps = null;

        try {
            String keyWrk = ACTION_PROPHASHKEY_BASE_PREFIX + uidUser + ACTION_PROPHASHKEY_BASE_NAMEDELIMITER + userContext.getName();
            Properties userProps = (Properties) _actionMap.get(keyWrk);
            // The user's entries are copied into a new set that is not stored back, so the group
            // merge below never changes the shared table for this user.
            actionProps = new Properties();
            if (userProps != null) {
                actionProps.putAll(userProps);
            }

            List groupList = getGroupsFromUser(userContext);
            for (Iterator itGroups = groupList.iterator(); itGroups.hasNext();) {
                String keyGroup = (String) itGroups.next();
                String keyWrkGroup = ACTION_PROPHASHKEY_GROUP_PREFIX + uidUser + ACTION_PROPHASHKEY_BASE_NAMEDELIMITER + keyGroup;
                Properties actionPropsWrk = (Properties) _actionMap.get(keyWrkGroup);
                if (actionPropsWrk == null) continue;

                for (Enumeration enumProps = actionPropsWrk.keys(); enumProps.hasMoreElements();) {
                    String key = (String) enumProps.nextElement();
                    if (key == null || key.length() == 0) {
                        continue;
                    }

                    String entry = actionProps.getProperty(key);
                    // A group grant is added only when the user has no entry for the action or is
                    // already granted; a user-level "D" is never overridden. Group denials are
                    // never copied.
                    if (entry == null || entry.equals(ACTION_PROP_ROLE_GRANTED)) {
                        String addEntry = actionPropsWrk.getProperty(key);
                        if (addEntry.equals(ACTION_PROP_ROLE_GRANTED)) actionProps.put(key, addEntry);
                    }
                }
            }
        } catch (RemoteException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        }

        // return a reference to the results
        return actionProps;
    }

    /**
     * getComponent walks down a chain of associations starting at the
     * given metadata entry. At each step the associated object with the
     * desired name becomes the starting point of the next step.
     * @param smdEntry CMetadata entry where the traversal begins
     * @param listLinks is an ampersand delimited list of pairs of
     *                association name and object name to traverse
     * @return CMetadata of the last item matched or null
     */
    private static final CMetadata getComponent(CMetadata smdEntry,
    String listLinks) {
        String Name = "";
        CMetadata doEntry = smdEntry;
        List listResults = null;

        // note that an empty list link is equivalent to returning the entry
        // itself
        if (listLinks == null || listLinks.length() == 0) {
            return smdEntry;
        }

        // step down one association level per pair of fields
        String listFields[] = listLinks.split("&");
        // An odd number of fields, or fewer than two, returns null without any traversal.
        if (doEntry == null || listFields.length < 2
            || listFields.length % 2 != 0) return null;

        int index;
        for (index = 0; index < listFields.length; index += 2) {
            String typeAssoc = listFields[index];
            String nameDesired = listFields[index + 1];

            try {
                listResults = doEntry.getAssociatedObjects(typeAssoc);
            } catch (MdException e) {
                listResults = null;
            } catch (RemoteException e) {
                listResults = null;
            }
            if (listResults == null) break;

            doEntry = null;
            for (Iterator it = listResults.iterator(); it.hasNext();) {
                doEntry = (CMetadata) it.next();
                if (doEntry == null) continue;

                try {
                    Name = doEntry.getName();
                } catch (RemoteException e) {
                    doEntry = null;
                    continue;
                }
                // The first object whose name matches wins; later objects with the same name are
                // ignored.
                if (Name.equals(nameDesired)) break;

                doEntry = null;
            }
            if (doEntry == null) break; // no point going on

        }
        // A loop that stopped early means some step failed, so a partial result is never returned.
        if (index < listFields.length) {
            return null;
        } else {
            return doEntry;
        }
    }

    /**
     * addAccessList update the cache with additional security entries.
     * The security authorizations are computed based on which groups and 
     * common users are granted or denied access to each of the actions.
     * @param secChoiceReference is the content type name
     * @param actionName is the name of the action
     * @param listControls is the associated object list containing the
     *                 access control choices. Typically this is the entire 
     *                 list 
     */
    private static final void addAccessList(String secChoiceReference,
    String actionName,
    AssociationList listControls)
        throws SecurityActionException {
        // A null or empty list leaves the cache unchanged, so the action gets no entry for anyone.
        if (listControls == null || listControls.isEmpty()) {
            return;
        }

        // iterate over each metadata user/group and process it
        try { // to handle remote exceptions
            for (Iterator itControls = listControls.iterator(); itControls.hasNext();) {
                AccessControlEntry aclEntry = (AccessControlEntry) itControls.next();
                boolean boolPermFound = false;

                // an action is granted when ReadMetadata is granted
                if (checkPermission(aclEntry, "ReadMetadata")) {
                    boolPermFound = true;
                }

                // Identities on an entry without a ReadMetadata grant are recorded as denied, not
                // skipped.
                String propValue = ACTION_PROP_ROLE_DENIED;
                if (boolPermFound) {
                    propValue = ACTION_PROP_ROLE_GRANTED;
                }

                // the value is stored per group and per user under a key
                // made of the G- or U- prefix, the content type and the name.
                // If the hash table entry doesn't exist, create it.

                HashSet groupTable = new HashSet(64);
                // The sets drop duplicate names within one access control entry, so each key is
                // written at most once per entry.
                HashSet userTable = new HashSet(64);

                String keyWrk = null;
                Properties actionPropsWrk = null;

                AssociationList listIdentities = aclEntry.getAssociatedObjects("Identities");
                for (Iterator itIdentity = listIdentities.iterator(); itIdentity.hasNext();) {
                    Identity identity = (Identity) itIdentity.next();
                    if (identity instanceof IdentityGroup) {
                        expandGroups((IdentityGroup) identity, groupTable);
                        continue;
                    }

                    userTable.add(identity.getName());
                }

                // groups first; a denial overrides a grant
                for (Iterator itGroups = groupTable.iterator(); itGroups.hasNext();) {
                    String keyGroup = (String) itGroups.next();
                    keyWrk = ACTION_PROPHASHKEY_GROUP_PREFIX + secChoiceReference + ACTION_PROPHASHKEY_BASE_NAMEDELIMITER + keyGroup;
                    actionPropsWrk = (Properties) _actionMapLoad.get(keyWrk);
                    if (actionPropsWrk == null) {
                        actionPropsWrk = new Properties();
                        _actionMapLoad.put(keyWrk, actionPropsWrk);
                    }

                    String wrkValue = actionPropsWrk.getProperty(actionName);
                    // The first value stored sticks unless a later one is a denial. For example, a
                    // "G" from one entry followed by a "D" from another ends as "D", but a "D"
                    // followed by a "G" stays "D".
                    if (wrkValue == null || (propValue.equals(ACTION_PROP_ROLE_DENIED) && !wrkValue.equals(ACTION_PROP_ROLE_DENIED))) {
                        actionPropsWrk.setProperty(actionName, propValue);
                    }
                }

                // then users
                for (Iterator itUsers = userTable.iterator(); itUsers.hasNext();) {
                    String keyUser = (String) itUsers.next();
                    keyWrk = ACTION_PROPHASHKEY_BASE_PREFIX + secChoiceReference + ACTION_PROPHASHKEY_BASE_NAMEDELIMITER + keyUser;
                    actionPropsWrk = (Properties) _actionMapLoad.get(keyWrk);
                    if (actionPropsWrk == null) {
                        actionPropsWrk = new Properties();
                        _actionMapLoad.put(keyWrk, actionPropsWrk);
                    }

                    String wrkValue = actionPropsWrk.getProperty(actionName);
                    if (wrkValue == null || (propValue.equals(ACTION_PROP_ROLE_DENIED) && !wrkValue.equals(ACTION_PROP_ROLE_DENIED))) {
                        actionPropsWrk.setProperty(actionName, propValue);
                    }
                }
            }
        } catch (MdException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.metadata.error.txt"),
                e);
        } catch (RemoteException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        }

        return;
    }

    /**
     * expandGroups add an identity group and all of it's children groups
     * to the group hash table. This method is passed the initial group
     * where the traversal begins and a hash table containing the groups
     * so far. This table is used to both detect recursion and to avoid
     * processing every group twice.
     * @param group IdentityGroup which is the current location of
     *                 the traversal. This is the group came in access 
     *                 control list.
     * @param groupTable HashSet containing the names of the groups
     *                encountered so far. This table is assumed to be
     *                empty at the start of the recursion.
     */
    private static void expandGroups(IdentityGroup group, HashSet groupTable)
        throws SecurityActionException {
        if (group == null) return;

        try { // to handle remote exceptions

            String thisGroup = group.getName();
            // add returns false for a name already seen, which ends recursion on cycles and on
            // groups reached twice.
            if (!groupTable.add(thisGroup)) {
                return; // already in table
            }

            // PUBLIC is not expanded any further
            if (thisGroup.equalsIgnoreCase("PUBLIC")) {
                return;
            }

            AssociationList listGroup = group.getAssociatedObjects("MemberIdentities");
            for (Iterator itIdentity = listGroup.iterator(); itIdentity.hasNext();) {
                Identity identity = (Identity) itIdentity.next();
                // Only nested groups are followed; users that are members of a group get no entry
                // of their own.
                if (identity instanceof IdentityGroup) {
                    expandGroups((IdentityGroup) identity, groupTable);
                }
            }
        } catch (MdException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.metadata.error.txt"),
                e);
        } catch (RemoteException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        }
    }

    /**
     * checkPermission tests the access control list for the specified
     * permission. 
     * @param aclEntry AccessControlEntry are we testing against
     * @param lpPermName Permission string(ReadMetadata, ...)
     * @return true if the first matching permission is granted
     */
    private static boolean checkPermission(AccessControlEntry aclEntry,
    String lpPermName)
        throws SecurityActionException {
        try {
            List associatedPermissions = aclEntry.getAssociatedObjects("Permissions");
            for (Iterator Jt = associatedPermissions.iterator(); Jt.hasNext();) {
                Permission key = (Permission) Jt.next();
                String strCName = key.getName();
                // The first permission with a matching name decides the result, whatever follows
                // it in the list.
                if (lpPermName.equalsIgnoreCase(strCName)) {
                    // string test for decision based on permissions
                    String aType = key.getType();
                    if (aType.equalsIgnoreCase("Grant")) return true;
                    if (aType.equalsIgnoreCase("Deny")) return false;
                    // A type other than Grant or Deny counts as not granted, as does a missing
                    // permission.
                    return false;
                }
            }
        } catch (MdException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.metadata.error.txt"),
                e);
        } catch (RemoteException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        }
        return false;
    }

    /**
     * getGroupsFromUser returns a list of groups associated with the specified user.
     * The list is cached per user to avoid repetitive group lookups. The
     * handling of the flat list is not true hierarchical support.
     * @param Uic the user context of the authenticated user
     *
     * @return List of strings containing the group names plus PUBLIC
     */
    public static List getGroupsFromUser(UserContextInterface Uic)
        throws SecurityActionException {
        List listGroups = null;
        String keyGroup = "";
        final String groupTypeDesired = "Groups";

        if (_groupMap == null) {
            // One tenth of the cache size as the initial capacity, e.g. 200 gives 20. The map is
            // shared across all users.
            _groupMap = new Hashtable(_nCacheSize / 10);
        }

        try { // to handle remote exceptions
            // Name and key are joined with no separator to form the cache key.
            keyGroup = Uic.getName() + Uic.getKey();
            listGroups = (List) _groupMap.get(keyGroup);
            // Once cached, a user's groups are never looked up again, so later membership changes
            // are not seen.
            if (listGroups == null) {
                com.ralnoro.services.user.UserServiceInterface iFaceUser = null;
                iFaceUser = com.ralnoro.solutions.services.util.SASServicesFactory.getUserService();
                List listStr = iFaceUser.getGroups(Uic);
                listGroups = new ArrayList(listStr.size() + 1);
                for (Iterator it = listStr.iterator(); it.hasNext();) {
                    MetadataInterface metaIface = (MetadataInterface) it.next();
                    listGroups.add(metaIface.getName());
                }
                // Adding PUBLIC to every user's list makes actions granted to PUBLIC apply to
                // everyone unless the user is denied them.
                listGroups.add("PUBLIC"); // make everyone not denied special
                _groupMap.put(keyGroup, listGroups);
            }
        }
        catch (SASServicesException e) {
            throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
                keyGroup,
                groupTypeDesired),
                e);
        } catch (ServiceException e) {
            throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
                keyGroup,
                groupTypeDesired),
                e);
        } catch (RemoteException e) {
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"),
                e);
        }

        return listGroups;
    }
}
