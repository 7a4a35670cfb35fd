/*
 * Gives SecurityAuthorizationInterface a default body for every method, so subclasses override
 * only what they support. Most defaults throw UnsupportedOperationException. isAuthorized(int)
 * throws a ServiceException instead, getActionTypeAsString(PermissionSet) and getAuthorizedActions
 * return fixed results, and reset and setReadOnly do nothing. The only state written is the
 * session stored by setSessionContext, kept as an Object in a protected field beside a read-only
 * flag for subclasses.
 */
package com.ralnoro.solutions.security;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * SecurityAuthorization is an abstract implementation of SecurityAuthorizationInterface.
 * This class relies on inheriting classes to override implementation specific methods.
 * For now, all methods delegate to such inheriting classes for actual implementation and
 * only a few methods - invariants are implemented here.
 * 
 */
public abstract class SecurityAuthorization implements SecurityAuthorizationInterface {
    /**
     * Prefix shared with the resource bundle keys, such as SecurityAuthorization.no.component.txt,
     * that this package passes to RB.
     */
    public static final String RB_KEY = "SecurityAuthorization.";

    // default is not readonly
    protected boolean _bReadOnly = false;

    // Current session context for user
    protected Object _sessionContext = null;

    /*  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#isAuthorized(int)
     */
    public boolean isAuthorized(int nActionType) throws RemoteException, ServiceException {
        // The int form signals lack of support with a checked ServiceException that carries no
        // message, so callers meet it on their ServiceException path rather than as an
        // UnsupportedOperationException.
        throw new ServiceException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#isAuthorized(java.lang.String, com.ralnoro.services.session.SessionContextInterface)
     */
    public boolean isAuthorized(String authorizationNeeded,
    SessionContextInterface SessionContextInterface) throws RemoteException, ServiceException,
        UnsupportedOperationException {
        // Subclasses that check permissions by name must override this, because the default never
        // looks at the permission string or the session.
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#setActionTypeMap(java.util.List)
     */
    public void setActionTypeMap(List actionTypeList) throws ServiceException,
        UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getActionTypeAsString(int)
     */
    public String getActionTypeAsString(int actionType) throws ServiceException,
        UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getActionTypeAsString(com.ralnoro.solutions.security.PermissionSet)
     */
    public String[] getActionTypeAsString(PermissionSet PermissionSet) throws ServiceException,
        UnsupportedOperationException {
        // Returns a one-element array holding an empty string whatever set is passed, so a caller
        // sees length 1, not 0.
        return new String[] { "" };
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getPermissionSetFromList(java.util.List)
     */
    public PermissionSet getPermissionSetFromList(List listActionTypes) throws ServiceException,
        UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    // bitmap values
    int ACCESS_ONLY = 0x0001;
    /**
     * These instance fields repeat the names and values of the interface constants; inside this
     * class the unqualified names resolve to these fields, and each instance holds its own copy.
     */
    int ALL_ACTIONS = 0x0002;
    int ACTION_STRINGS = 0x0004;

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getAuthorizedActions(com.ralnoro.services.session.SessionContextInterface, java.lang.Object, int)
     */
    public List getAuthorizedActions(SessionContextInterface SessionContextInterface,
    Object userIdentity,
    int nUserIdUsageHint) throws ServiceException {
        // Empty ArrayList
        return new ArrayList();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getCondensed(com.ralnoro.services.session.SessionContextInterface)
     */
    public SecurityAuthorizationInterface getCondensed(SessionContextInterface topUserContext)
        throws ServiceException, RemoteException, UnsupportedOperationException {
        // No condensed form exists by default, so a subclass must supply one.
        throw new UnsupportedOperationException();
    }

    // Java Security flavor support
    int IMPLEMENTATION_DEFINED_PERMISSONS = 0;
    /**
     * Format codes run 0 to 3 in sequence and name one format each; they are not bits, since 3
     * equals 1 | 2.
     */
    int METADATA_PERMISSONS = 1;
    int JAVA_SECURITY_PERMISSONS = 2;
    int JAVA_SECURITY_POLICY = 3;

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#addPermissionCollection(com.ralnoro.services.session.SessionContextInterface, int, java.lang.Object)
     */
    public boolean addPermissionCollection(SessionContextInterface SessionContextInterface,
    int permissionFormat,
    Object namedPermissionGroup) throws ServiceException, UnsupportedOperationException {
        // Both permission-collection methods reject every format code by default.
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getPermissionCollection(int)
     */
    public Object getPermissionCollection(int permissionFormat) throws ServiceException,
        RemoteException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    int IMPLEMENTATION_DEFINED_PERMISSON = 0;
    /**
     * Single-permission codes mirror the first three collection codes, 0 to 2, and have no policy
     * value.
     */
    int METADATA_PERMISSON = 1;
    int JAVA_SECURITY_PERMISSON = 2;

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#addPermision(java.lang.Object)
     */
    public boolean addPermision(Object namedPermissionOrGroup) throws ServiceException,
        UnsupportedOperationException {
        // Adding and removing single permissions is unsupported here, so the defaults never answer
        // true or false.
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#removePermision(java.lang.Object)
     */
    public boolean removePermision(Object namedPermissionOrGroup) throws ServiceException,
        UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#reset()
     */
    public void reset() {
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#setReadOnly()
     */
    public void setReadOnly() {
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#setSessionContext(com.ralnoro.services.session.SessionContextInterface)
     */
    public void setSessionContext(SessionContextInterface session) throws ServiceException,
        UnsupportedOperationException {
        // Stores the session as given, null included, and replaces any earlier one; subclasses
        // read it back from the protected field.
        _sessionContext = session;
    }

    /*
     * Mapper Support
     */
    int USERID_IMPLMENTATION_DEFINED = 0;
    int USERID_FROM_SESSION_CONTEXT = 1;
    /**
     * User id codes 0 to 3 are plain sequential values, and both identity-mapping defaults below
     * reject every call whatever code is passed.
     */
    int USERID_FROM_IDENTITY_INTERFACE = 2;
    int USERID_FROM_STRING = 3;

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#addIdentityGroupsForUser(java.lang.Object, int, java.util.List)
     */
    public void addIdentityGroupsForUser(Object userIdentity, int userIdType, List listGroups)
        throws ServiceException, UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**  (non-Javadoc)
     * @see com.ralnoro.solutions.security.SecurityAuthorizationInterface#getIdentitiesForUser(int, java.lang.Object)
     */
    public List getIdentitiesForUser(int userIdType, Object userIdentity) throws ServiceException,
        UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

}
