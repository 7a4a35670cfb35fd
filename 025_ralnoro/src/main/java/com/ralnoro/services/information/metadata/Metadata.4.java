package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Authorization;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Sascommontop;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Base class for all metadata objects
 */
public class Metadata extends UnicastRemoteObject implements
        PublicObjectInterface, MetadataInterface, Serializable {
    private static InformationServiceInterface _informationService = null;

    protected static final java.util.TimeZone gmtZone = java.util.TimeZone
            .getTimeZone("GMT");

    /**
     * 1 is LDAP, 2 is OMR and 3 is DAV. Other values make the date and remark methods return null
     * or an empty list.
     */
    protected int _repositoryFlag;
    protected Object _repositoryObject;
    protected RepositoryInterface _repository;

    /**
     * Cached after the first non-null fetch. A null result is not cached, so it is fetched again
     * on the next call.
     */
    protected Date _omrCreateDate = null; // used only by OMR
    protected Date _omrModifyDate = null; // used only by OMR

    public Date getCreateDate() throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case 1: // LDAP
            LdapEntity e = (LdapEntity) _repositoryObject;
            String dateString = e.getCreateDate();
            if (dateString == null)
                return null;
            // LDAP dates are 14 digits followed by a literal Z and read in GMT, so the literal Z
            // is not taken as a zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
            df.setTimeZone(gmtZone);
            try {
                return df.parse(dateString);
            } catch (java.text.ParseException pe) {
                // Unlike getModifyDate, an unreadable LDAP create date is thrown rather than
                // logged.
                throw new ServiceException(pe, pe.getMessage());
            }

        case 2: // OMR
            if (_repository == null)
                return null;
            if (_omrCreateDate != null)
                return _omrCreateDate;
            OMIRepositoryInterface repos = (OMIRepositoryInterface) _repository;
            _omrCreateDate = repos.getCreateDate(this);
            return _omrCreateDate;

        case 3: // DAV
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            String dateString2 = d.getCreateDate();
            if (dateString2 == null)
                return null;

            // Patterns are tried in order and the first that parses wins. A failure just moves on
            // to the next pattern.
            SimpleDateFormat[] sdfs = {
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'"),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZ") };
            Date date = null;
            // These two patterns end in a literal Z, so the zone must be set for the text to be
            // read as UTC.
            sdfs[0].setTimeZone(TimeZone.getTimeZone("UTC"));
            sdfs[2].setTimeZone(TimeZone.getTimeZone("UTC"));

            int i = 0;
            while (date == null && i < sdfs.length) {
                try {
                    date = sdfs[i].parse(dateString2);
                } catch (ParseException pe) {
                }
                i++;
            }
            // If no pattern fits, a message is logged and null is returned.
            if (date != null)
                return date;
            else
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        null);
            break;
        }
        return null;
    }

    public Date getModifyDate() throws ServiceException,
            java.rmi.RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case 1: // LDAP
            LdapEntity e = (LdapEntity) _repositoryObject;
            try {
                String dateString = e.getModifyDate();
                if (dateString == null)
                    return null;
                SimpleDateFormat df = new SimpleDateFormat(
                        "yyyyMMddHHmmss'Z'");
                df.setTimeZone(gmtZone);
                return df.parse(dateString);
            } catch (java.text.ParseException t) {
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        t);
            }
            break;

        case 2: // OMR
            if (_repository == null)
                return null;
            if (_omrModifyDate != null)
                return _omrModifyDate;
            OMIRepositoryInterface repos = (OMIRepositoryInterface) _repository;
            _omrModifyDate = repos.getModifiedDate(this);
            return _omrModifyDate;

        case 3: // DAV
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            String dateString = d.getModifyDate();
            if (dateString == null)
                return null;

            // The shared formats are not thread-safe, so each one is locked
            // while it parses.

            Date date = null;
            // Set only when parse returns without throwing, so it marks the first pattern that
            // fit.
            boolean parsedFine = false;
            int i = 0;
            while (date == null && i < formats.length) {
                try {
                    synchronized (formats[i]) {
                        date = formats[i].parse(dateString);
                        parsedFine = true;
                    }
                } catch (java.text.ParseException e2) {
                    // Every pattern that fails is logged at 10000 before the next is tried. A
                    // string matching only a later pattern therefore logs several times.
                    logMessage(10000,
                            "ParseException getting modify date.",
                            "com.ralnoro.services.information.metadata.Metadata",
                            e2);
                }
                i++;
            }

            if (parsedFine) {
                return date;
            } else {
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        null);
            }
            break;
        }
        return null;
    }

    /**
     * Retrieve the list of remark objects for this metadata object
     * @return the list of remark objects
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public List getRemarksList() throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        // Returned empty when the repository flag is not 1, 2 or 3.
        List results = new ArrayList(4);
        switch (_repositoryFlag) {
        case 1:
            return getLDAPRemarks();
        case 2:
            return getOMRRemarks();
        case 3:
            return getDAVRemarks();
        }
        return results;
    }

    private List getDAVRemarks() throws ServiceException, java.rmi.RemoteException {
        List results = new ArrayList(4);
        UserContextInterface uc = _repository.getUserContext();
        InformationServiceInterface _is = getInformationService();
        DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;

        String[] remarksKeys = d.getRemarksKeys();
        // Without a user context or information service, no keys are looked up and an empty list
        // is returned.
        if (uc != null && _is != null) {
            for (int i = 0; i < remarksKeys.length; i++) {
                MetadataInterface remark = _is.fetchEntityByKey(uc,
                        remarksKeys[i]);
                // Keys that no longer resolve are dropped, so the result can be shorter than the
                // stored key list.
                if (remark != null)
                    results.add(remark);
            }
        }
        return results;
    }

    private List getOMRRemarks() throws java.rmi.RemoteException {
        UserContextInterface uc = _repository.getUserContext();
        List results = new ArrayList(4);
        Root cm = (Root) _repositoryObject;
        try {
            AssociationList properties = cm.getProperties();
            Iterator propIt = properties.iterator();
            while (propIt.hasNext()) {
                Property nextProperty = (Property) propIt.next();
                // Remarks are stored as properties named RemarkLocation, matched ignoring case.
                // Each default value holds the remark's entity key, the same shape setRemarksList
                // writes.
                if ("RemarkLocation".equalsIgnoreCase(nextProperty
                        .getPropertyName())) {
                    String remarkKey = nextProperty.getDefaultValue();
                    MetadataInterface remark = _informationService
                            .fetchEntityByKey(uc, remarkKey);
                    if (remark != null) {
                        results.add(remark);
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException ex) {
            // The retry starts from a fresh result list, so remarks found before the failure are
            // not added twice. If reconnect fails, the error is logged and the partial list is
            // returned.
            if (isConnectionException(ex)) {
                try {
                    _repository.getServer().reconnect();
                    return getOMRRemarks();
                } catch (ServiceException svcEx) {
                }
            }
            logMessage(
                    30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.Metadata",
                    ex);
        } catch (ServiceException ex) {
            logMessage(
                    30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.Metadata",
                    ex);
        }
        return results;
    }

    private List getLDAPRemarks() throws ServiceException, java.rmi.RemoteException {
        UserContextInterface uc = _repository.getUserContext();
        List results = new ArrayList(4);
        // LDAP entries of any other type have no remark locations, so an empty list is returned.
        if (_repositoryObject instanceof Sascommontop) {
            Sascommontop l = (Sascommontop) _repositoryObject;
            List remarks = l.getSasremarklocationList();
            if (remarks.size() > 0) {
                Iterator remarkIt = remarks.iterator();
                while (remarkIt.hasNext()) {
                    String remarkKey = (String) remarkIt.next();
                    MetadataInterface remark = _informationService
                            .fetchEntityByKey(uc, remarkKey);
                    if (remark != null)
                        results.add(remark);
                }
            }
        }
        return results;
    }

    /**
     * The given list replaces all existing remarks. Every element must be a MetadataInterface, and
     * only its entity key is stored.
     */
    public void setRemarksList(List remarks) throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        switch (_repositoryFlag) {
        case 1: // LDAP

            if (_repositoryObject instanceof Sascommontop) {

                Sascommontop l = (Sascommontop) _repositoryObject;

                List keyList = new ArrayList(4);

                Iterator remarkIt = remarks.iterator();
                while (remarkIt.hasNext()) {
                    MetadataInterface mi = (MetadataInterface) remarkIt.next();
                    keyList.add(mi.getEntityKey());
                }

                l.setSasremarklocation(keyList);
            }
            break;

        case 2: // OMR

            Root cm = (Root) _repositoryObject;
            try {
                AssociationList properties = cm.getProperties();

                //
                // Remove all the old Remark Properties
                //
                Iterator propIt = properties.iterator();
                while (propIt.hasNext()) {
                    Property nextProperty = (Property) propIt.next();
                    if ("RemarkLocation".equalsIgnoreCase(nextProperty
                            .getPropertyName())) {
                        // Removing through the iterator keeps the walk over the property list
                        // valid while entries are dropped.
                        propIt.remove();
                        ((OMIRepositoryInterface) _repository)
                                .deleteEntity(nextProperty);
                    }
                }

                //
                // Add the new properties
                //
                propIt = remarks.iterator();
                while (propIt.hasNext()) {
                    MetadataInterface mi = (MetadataInterface) propIt.next();
                    // Each remark gets a new String-typed property named after the remark. This is
                    // the form getOMRRemarks reads back.
                    Property newProperty = (Property) ((OMIRepositoryInterface) _repository)
                            .createMetadata(mi.getName(), "Property");

                    newProperty.setPropertyName("RemarkLocation");
                    newProperty.setDefaultValue(mi.getEntityKey());
                    PropertyType ptype = (PropertyType) ((OMIRepositoryInterface) _repository)
                            .createMetadata("String", "PropertyType");
                    newProperty.setOwningType(ptype);
                    addToList(properties, newProperty);
                }
            } catch (com.ralnoro.metadata.remote.MdException ex) {
                // The retry re-reads the properties, so removal picks up from whatever the failed
                // attempt left behind.
                if (isConnectionException(ex)) {
                    try {
                        _repository.getServer().reconnect();
                        setRemarksList(remarks);
                        return;
                    } catch (ServiceException svcEx) {
                    }
                }
                logMessage(
                        30000,
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.Metadata",
                        ex);
            }
            break;

        case 3: // DAV
            DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
            ArrayList remarksKeys = new ArrayList(4);
            Iterator remarksList = remarks.iterator();
            while (remarksList.hasNext()) {
                MetadataInterface mi = (MetadataInterface) remarksList.next();
                remarksKeys.add(mi.getEntityKey());
            }
            d.setRemarksKeys((String[]) remarksKeys.toArray(new String[0]));
            break;
        }

    }


    public PermissionInterface getPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        checkPulse(true);
        if (identity == null || permission == null)
            return null;
        // Only OMR objects carry permissions here. Any other repository yields null.
        switch (_repositoryFlag) {
        case 2: // OMR
            OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
            int version = oi.getOMRVersion();
            // Servers reporting version 9200 or higher answer through an authorization query.
            // Older ones are answered by walking the access control lists.
            if (version >= 9200) {
                return getv92OMRPermission(identity, permission);
            } else {
                return getOMRPermission(identity, permission);
            }
        }
        return null;
    }

    /**
     * Permissions set directly on this object win. Inherited ones are only asked for when no
     * direct entry answers.
     */
    private PermissionInterface getOMRPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        PermissionInterface pi = getDirectPermission(identity, permission);
        if (pi != null)
            return pi;
        else {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) _repository;
            List permList = new ArrayList(8);
            permList.add(permission);
            try {
                String[][] inheritedperms = omirepository
                        .getInheritedPermissions(identity, this, permList);
                // A row counts when its second column equals the requested type, ignoring case.
                // The returned permission has no owning object, unlike a direct match.
                int size = inheritedperms.length;
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        if (inheritedperms[i][1].equalsIgnoreCase(permission
                                .getType())) {
                            return new Permission(permission.getType(),
                                    permission.getAction(), null);
                        }
                    }
                    return null;
                } else
                    return null;
            } catch (ServiceException svcEx) {
                // A failed inherited lookup is reported as "no permission", not as an error.
                return null;
            }
        }
    }

    /**
     * Access controls are checked in list order, and the first ACE or template that yields a
     * permission wins. Entries of any other kind are skipped.
     */
    private PermissionInterface getDirectPermission(
            IdentityInterface identity, PermissionInterface permission) throws ServiceException,
            java.rmi.RemoteException {
        Root cm = (Root) _repositoryObject;
        try {
            AssociationList aci = cm.getAccessControls();
            Iterator it = aci.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (o instanceof AccessControlEntry) {
                    AccessControlEntry ace = (AccessControlEntry) o;
                    PermissionInterface pi = findPermissionInACE(identity,
                            permission, ace);
                    if (pi != null)
                        return pi;
                } else if (o instanceof AccessControlTemplate) {
                    AccessControlTemplate act = (AccessControlTemplate) o;
                    PermissionInterface pi = findPermissionInACT(identity,
                            permission, act);
                    if (pi != null)
                        return pi;
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException ex) {
            // After a reconnect the whole walk starts over. A ServiceException from reconnect is
            // not caught here and reaches the caller.
            if (isConnectionException(ex)) {
                _repository.getServer().reconnect();
                return getDirectPermission(identity, permission);
            }
            logMessage(
                    30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    "com.ralnoro.services.information.metadata.Metadata",
                    ex);
        }
        return null;
    }

    private PermissionInterface findPermissionInACT(IdentityInterface identity,
            PermissionInterface permission, AccessControlTemplate act) throws ServiceException,
            java.rmi.RemoteException {
        try {
            AssociationList aces = act.getAccessControlItems();
            Iterator aceIt = aces.iterator();
            while (aceIt.hasNext()) {
                AccessControlEntry ace = (AccessControlEntry) aceIt.next();
                PermissionInterface pi = findPermissionInACE(identity,
                        permission, ace);
                if (pi != null)
                    return pi;
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return null;
    }

    /**
     * Only the first permission whose name matches the action decides the result. A matching type
     * returns a Permission owned by this entry. A different type returns null at once, and the
     * caller then moves on to the next access control. The identity must be listed in the entry's
     * identities, or nothing in it is checked.
     */
    private PermissionInterface findPermissionInACE(IdentityInterface identity,
            PermissionInterface permission, AccessControlEntry ace) throws ServiceException,
            java.rmi.RemoteException {
        try {
            AssociationList ids = ace.getIdentities();
            if (ids.contains(identity.getRepositoryEntity())) {
                AssociationList perms = ace.getPermissions();
                Iterator permIt = perms.iterator();
                while (permIt.hasNext()) {

                    com.ralnoro.metadata.remote.Permission cPerm = (com.ralnoro.metadata.remote.Permission) permIt
                            .next();
                    if (cPerm.getName().equalsIgnoreCase(
                            permission.getAction())) {
                        if (cPerm.getType().equalsIgnoreCase(
                                permission.getType())) {
                            MetadataInterface mi = _repository
                                    .factoryProcess(ace);
                            return new Permission(permission.getType(),
                                    permission.getAction(), mi);
                        } else
                            return null;
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return null;
    }

    /**
     * Only the first authorization returned is read. Both its type and action must match the
     * request, ignoring case, or null is returned.
     */
    private PermissionInterface getv92OMRPermission(
            IdentityInterface identity, PermissionInterface permission) throws ServiceException,
            java.rmi.RemoteException {
        PermissionInterface result = null;
        if (identity == null || permission == null)
            return null;
        List identList = new ArrayList(1);
        identList.add(identity);
        List permList = new ArrayList(1);
        permList.add(permission);
        Root cm = (Root) _repositoryObject;
        OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
        StringBuffer sb = new StringBuffer();
        // The resource id takes the form "OMSOBJ:" + metadata type + "/" + FQID.
        String resourceId = sb.append("OMSOBJ:").append(cm.getCMetadataType())
                .append("/").append(cm.getFQID()).toString();
        List authList = oi.getAuthorizationsOnObj(resourceId, identList,
                permList, 0);
        if (authList != null && authList.size() > 0) {
            com.ralnoro.services.information.Authorization auth = (com.ralnoro.services.information.Authorization) authList
                    .get(0);
            String authType = auth.getAuthType();
            String authAction = auth.getAuthAction();
            if (authType.equalsIgnoreCase(permission.getType())
                    && authAction.equalsIgnoreCase(permission.getAction())) {
                result = new Permission(auth.getAuthType(),
                        auth.getAuthAction(), null);
            }
        }
        return result;
    }

    /**
     * Set a new permission on this object. If the object already has the
     * identity, then the old Permission entry will be replaced with this new
     * permission. Otherwise a new Permission entry will be added.
     * @param identity the Identity object for the identity to set the
     * permission for
     * @param permission the Permission object
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public void setPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {

        checkPulse(true);

        // Only OMR objects can be changed. For other repository kinds the call does nothing.
        switch (_repositoryFlag) {
        case 2: // OMR
            OMIRepositoryInterface oi = (OMIRepositoryInterface) _repository;
            int version = oi.getOMRVersion();
            if (version >= 9200) {
                setv92OMRPermission(identity, permission);
            } else {
                setOMRPermission(identity, permission);
            }
        }
    }

    /**
     * Walks the access controls that name the identity. The first ACE that already has the action,
     * or the first template that already grants the permission, ends the call. If nothing names
     * the identity, a fresh permission entry is added.
     */
    private void setOMRPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        Root cm = (Root) _repositoryObject;
        Identity who = (Identity) identity.getRepositoryEntity();
        List aces = findIdentity(who, cm);
        if (aces.size() > 0) {
            Iterator aceIt = aces.iterator();
            while (aceIt.hasNext()) {
                AccessControl ac = (AccessControl) aceIt.next();
                if (ac instanceof AccessControlEntry) {
                    AccessControlEntry ace = (AccessControlEntry) ac;
                    if (checkACE(ace, permission, who))
                        return;
                } else if (ac instanceof AccessControlTemplate) {
                    AccessControlTemplate act = (AccessControlTemplate) ac;
                    if (checkACT(act, permission, who))
                        return;
                }
            }

            // No ACEs had this permission, so get the list of ACEs that
            // has this identity in it.

            aces = findIdentity(who, cm);
            // With exactly one holder, that access control is adjusted in place or, for a
            // template, replaced. With several, they are all merged into a single new entry.
            if (aces.size() == 1) { // add the permission to that list
                // if the AccessControl is a template, then the template is
                // copied without this identity and a new ACE gets the
                // permission. Otherwise the ACE is adjusted.
                repermissionAccessControl(who, aces, permission, identity);
            } else { // we have multiple ACES with this identity in it
                rearrangeACES(identity, aces, who, permission);
            }
        } else {
            addPermission(identity, permission);
        }
    }

    private void repermissionAccessControl(Identity who, List aces,
            PermissionInterface permission, IdentityInterface identity) throws ServiceException,
            java.rmi.RemoteException {
        // The list holds a single access control here, and only that element is examined.
        AccessControl ac = (AccessControl) aces.get(0);
        if (ac instanceof AccessControlEntry) {
            AccessControlEntry ace = (AccessControlEntry) ac;
            adjustOMRACEPermissions(who, null, permission, ace);
        } else if (ac instanceof AccessControlTemplate) {
            AccessControlTemplate act = (AccessControlTemplate) ac;
            // Captured before the template is copied and dropped, so the identity's other actions
            // survive in the new entry.
            List currentPermissions = getPermissions(identity, null, false);
            AccessControlTemplate newact = copyACT(act);
            aces.remove(act);
            removeIdentityFromAct(who, newact);
            aces.add(newact);
            // The new entry is named from the identity and action, joined by an underscore, for
            // example "name_Read".
            AccessControlEntryInterface acei = new OMRAccessControlEntry(
                    _repository, new StringBuffer().append(who.getName()).append('_')
                            .append(permission.getAction()).toString(),
                    null);
            Iterator it = currentPermissions.iterator();
            while (it.hasNext()) {
                PermissionInterface pi = (PermissionInterface) it.next();
                // Permissions with the requested action are skipped, so the requested permission
                // replaces them instead of sitting beside them.
                if (!pi.getAction().equalsIgnoreCase(permission.getAction()))
                    acei.addPermission(pi);
            }
            acei.addPermission(permission);
            addAccessControl(acei);
        }
    }

    /**
     * Replaces every access control holding the identity with one new entry named "ace". The new
     * entry carries the identity's current permissions, minus any with the requested action, plus
     * the requested permission.
     */
    private void rearrangeACES(IdentityInterface identity, List aces,
            Identity who, PermissionInterface permission) throws ServiceException, java.rmi.RemoteException {
        try {
            // Read before the loop below strips the identity from its entries, so permissions
            // granted through them are still seen.
            List currentPermissions = getPermissions(identity);
            Iterator aceIt = aces.iterator();
            while (aceIt.hasNext()) {
                AccessControl ac = (AccessControl) aceIt.next();
                if (ac instanceof AccessControlEntry) {
                    AccessControlEntry ace = (AccessControlEntry) ac;
                    removeFromList(ace.getIdentities(), who);
                } else if (ac instanceof AccessControlTemplate) {
                    AccessControlTemplate act = (AccessControlTemplate) ac;
                    AccessControlTemplate newact = copyACT(act);
                    removeIdentityFromAct(who, newact);
                    aces.remove(act);
                    aces.add(newact);
                }
            }
            AccessControlEntryInterface acei = new OMRAccessControlEntry(
                    _repository, "ace", null);
            acei.addIdentity(identity);
            Iterator it = currentPermissions.iterator();
            while (it.hasNext()) {
                PermissionInterface pi = (PermissionInterface) it.next();
                if (!pi.getAction().equalsIgnoreCase(permission.getAction()))
                    acei.addPermission(pi);
            }
            acei.addPermission(permission);
            addAccessControl(acei);
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, "");
        }
    }

    private boolean checkACT(AccessControlTemplate act,
            PermissionInterface permission, Identity who) throws ServiceException,
            java.rmi.RemoteException {
        Root cm = (Root) _repositoryObject;
        try {
            if (actHasIdentityPermission(who, permission, act)) {
                return true;
            } else {// check to see if they have the opposite perm (deny if
                // asking for grant, grant if requesting deny).
                PermissionInterface pi = new Permission(permission.getType()
                        .equals("GRANT") ? "DENY"
                        : "GRANT", permission.getAction(),
                        permission.getOwningObject());
                // A template is shared, so it is never edited directly. The copy without the
                // identity takes its place in this object's access control list.
                if (actHasIdentityPermission(who, pi, act)) {
                    // the identity is in the ACT, but has the opposite perm
                    // that we want. Make a copy of the ACT and remove the
                    // identity from it.
                    AccessControlTemplate newact = copyACT(act);
                    removeIdentityFromAct(who, newact);
                    // Replace the ACT in the AC list of cm with newact
                    removeFromList(cm.getAccessControls(), act);
                    addToList(cm.getAccessControls(), newact);
                }
                // Returns false even after replacing the template, so the caller keeps searching
                // and then re-reads the identity's access controls.
                return false;
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    private boolean checkACE(AccessControlEntry ace,
            PermissionInterface permission, Identity who) throws ServiceException,
            java.rmi.RemoteException {
        try {
            Iterator permIt = ace.getPermissions().iterator();
            while (permIt.hasNext()) {
                com.ralnoro.metadata.remote.Permission perm = (com.ralnoro.metadata.remote.Permission) permIt
                        .next();
                if (perm.getName().equalsIgnoreCase(permission.getAction())) {
                    if (perm.getType().equalsIgnoreCase(permission.getType())) {
                        // True means the caller stops. Either the action already has the requested
                        // type, or its type has just been swapped.
                        return true; // the permission is already set
                    } else {
                        // replace the existing permission with the one
                        // requested
                        adjustOMRACEPermissions(who, perm, permission, ace);
                        return true;
                    }
                }
            }
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        // No permission in this entry names the action, so the caller tries the next access
        // control.
        return false;
    }
}
