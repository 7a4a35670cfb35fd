/*
 * Declares, on top of MdObjectBase, the operations a metadata object exposes: reading and
 * replacing its attributes and associations, registering MdObjectListener callbacks and firing
 * modification events, lifecycle steps such as delete, dispose and touch, and change-management
 * state. Only signatures are given here, so call order and shared state are left to implementing
 * classes.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface MdObjectBaseUtil extends MdObjectBase {
	public List<String> getAttributeNames();
	public List<String> getAssociationNames();
	public Map<String, String> getAttrs();
	/**
	 * The setter takes MdObjectAttribute values while getAttrs returns plain String values, so a
	 * map read from getAttrs cannot be passed straight back here.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrs);
	public Map<String, String> getUpdatedAttrs();
	public void setMdObjectAssociation(AssociationList associations);
	public AssociationList getMdObjectAssociation(String assocName)
			throws MdException;
	public Map<String, Integer> getAttrsStates();
	public Map<String, AssociationList> getAssocs();
	public Map<String, AssociationList> getPopulatedAssocs();
	public Map<String, AssociationList> getAssocsWA();
	public void initializeRequiredObjects();
	public void addMdObjectListener(MdObjectListener listener);
	public void removeMdObjectListener(MdObjectListener listener);
	/**
	 * Listeners added through addMdObjectListener are the ones meant to receive this event.
	 */
	public void fireMdObjectModified(MdEvent event);
	public ArrayList getViewList();
	public AssociationList getAssociatedObjects(String association)
			throws MdException;
	public AssociationList getAssociatedObjects(String view, String association, boolean immediate, String query, CMetadata obj)
			throws MdException;
	public AssociationList getAssociatedObjects(String view, String association)
			throws MdException;
	public boolean delete();
	public void dispose();
	public void touch();
	public boolean objectModified();
	public void updateAssnsIds(String oldObjectId, String newObjectId);
	public Object getClientSideOnlyObject();
	public void setClientSideOnlyObject(Object object);
	public boolean isLocked();
	public boolean isCheckedOut();
	public int getChangeManagementState();
	public void setChangeManagementTargetRepository(String value);
	public void setChgMgtExternalIdentityImportType(int importType);
	public int getChgMgtExternalIdentityImportType();

}
