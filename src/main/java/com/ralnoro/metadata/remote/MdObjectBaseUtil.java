/*
 * Extends the base contract with access by name to attributes and associations, listener
 * registration and firing, change management queries, association fetching, and life-cycle calls
 * such as delete, dispose and touch. Attributes come back as maps from name to string value and
 * from name to Integer state, while associations are keyed by name to AssociationList. Every call
 * may fail with RemoteException; getMdObjectAssociation, the getAssociatedObjects forms and
 * getAuthorizationUtil can also throw MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Attribute and association access, listeners, change management state and life cycle of a
 * metadata object. Implemented by impl.MdObjectBaseUtilImpl.
 */
public interface MdObjectBaseUtil extends MdObjectBase, Remote
{
    public List<String> getAttributeNames() throws RemoteException;
    public List<String> getAssociationNames() throws RemoteException;
    public Map<String, String> getAttrs() throws RemoteException;
    /**
     * setAttrs takes MdObjectAttribute values while getAttrs returns plain strings, so a map read
     * from getAttrs cannot be passed straight back in.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException;
    public Map<String, String> getUpdatedAttrs() throws RemoteException;
    public Map<String, Integer> getAttrsStates() throws RemoteException;
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException;
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException;
    public Map<String, AssociationList> getAssocs() throws RemoteException;
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException;
    public Map<String, AssociationList> getAssocsWA() throws RemoteException;
    public boolean isFetched() throws RemoteException;
    public boolean isChgMgtNewObject() throws RemoteException;
    public void setChgMgtExternalIdentityImportType(int type) throws RemoteException;
    public int getChgMgtExternalIdentityImportType() throws RemoteException;
    public void addMdObjectListener(MdObjectListener l) throws RemoteException;
    public void removeMdObjectListener(MdObjectListener l) throws RemoteException;
    /**
     * fireMdObjectModified is public, so code outside the object can notify its registered
     * listeners with an MdEvent of its own.
     */
    public void fireMdObjectModified(MdEvent e) throws RemoteException;
    public int getChangeManagementState() throws RemoteException;
    public ArrayList getViewList() throws RemoteException;
    public AssociationList getAssociatedObjects(String strAssociation) throws MdException, RemoteException;
    /**
     * The five-argument form takes the association type, the pred flag, the properties and the
     * parent object explicitly; the shorter forms take only the association name, optionally with
     * a template.
     */
    public AssociationList getAssociatedObjects(String associationType, String strAssociation, boolean isPredAssoc, String properties, CMetadata parentObj) throws MdException, RemoteException;
    public AssociationList getAssociatedObjects(String strAssociation, String strTemplate) throws MdException, RemoteException;
    public boolean delete() throws RemoteException;
    public void dispose() throws RemoteException;
    public void touch() throws RemoteException;
    public boolean objectModified() throws RemoteException;
    public void updateAssnsIds(String oldID, String newID) throws RemoteException;
    public Object getClientSideOnlyObject() throws RemoteException;
    public void setClientSideOnlyObject(Object oObject) throws RemoteException;
    public boolean isLocked() throws RemoteException;
    public boolean isCheckedOut() throws RemoteException;
    public void setChangeManagementTargetRepository(String targetRepos) throws RemoteException;
    public MdAuthorizationUtil getAuthorizationUtil() throws MdException, RemoteException;
}
