package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestMouse;

import java.rmi.RemoteException;
import java.util.Map;

public class TestCatImpl extends TestRootImpl implements TestCat {

	protected AssociationList Fleas;

	protected AssociationList Dinners;

	public TestCatImpl() throws RemoteException {
		super();
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Fleas is registered as a predecessor association, matching the true flag passed for
		// Fleas; Dinners is not registered here and uses false.
		predObjects.add("Fleas");
	}

	@Override
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Associations that were never loaded stay null and are skipped; loaded ones are reset
		// with state 1 and the true flag.
		if ( Fleas != null )
			Fleas.resetState(1, true);
		if ( Dinners != null )
			Dinners.resetState(1, true);
		// This object's own state is cleared after its association lists are reset.
		setState(0);
	}

	/**
	 * To get this object's attributes.
	 * 
	 * @return attributes of this object
	 * @throws RemoteException
	 */
	@Override
	public Map<String, String> getAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		// Every attribute is written, even when it has not changed; getUpdatedAttrs() returns only
		// those with state 1.
		attribute_map.put("TestInteger", Converter.toString(TestInteger));
		attribute_map.put("TestDouble", Double.toString(TestDouble));
		attribute_map.put("TestDate", Double.toString(TestDate));
		attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
		attribute_map.put("TestString", TestString);
		attribute_map.put("TestLongString", TestLongString);
		attribute_map.put("TestDateTime", Double.toString(TestDateTime));
		attribute_map.put("TestTime", Double.toString(TestTime));
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);

		return attribute_map;
	}

	/**
	 * To set this object's attributes.
	 * 
	 * @param attrMap
	 *            attributes map
	 * @throws RemoteException
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Only attributes present in the map are applied; missing keys leave the current values
		// and states untouched.
		MdObjectAttribute name = attrMap.get("Name");
		if ( name != null )
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if ( desc != null )
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if ( id != null )
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if ( created != null )
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if ( updated != null )
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
		if ( TestIntegerAttr != null )
			setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
		TestIntegerAttr = null;

		MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
		if ( TestDoubleAttr != null )
			setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
		TestDoubleAttr = null;

		MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
		if ( TestDateAttr != null )
			setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
		TestDateAttr = null;

		MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
		if ( TestBooleanAttr != null )
			setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
		TestBooleanAttr = null;

		MdObjectAttribute TestStringAttr = attrMap.get("TestString");
		if ( TestStringAttr != null )
			setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
		TestStringAttr = null;

		MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
		if ( TestLongStringAttr != null )
			setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
		TestLongStringAttr = null;

		MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
		if ( TestDateTimeAttr != null )
			setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
		TestDateTimeAttr = null;

		MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
		if ( TestTimeAttr != null )
			setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
		TestTimeAttr = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if ( LockedByAttr != null )
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if ( ChangeStateAttr != null )
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
	}

	/**
	 * To get this object's modified attributes.
	 * 
	 * @return attributes of this object
	 * @throws RemoteException
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		// Id, MetadataCreated and MetadataUpdated are never included here, even when their state
		// changes.
		if ( m_strNameState == 1 )
			attribute_map.put("Name", m_strName);
		if ( m_strDescState == 1 )
			attribute_map.put("Desc", m_strDesc);
		if ( TestIntegerState == 1 )
			attribute_map.put("TestInteger", Converter.toString(TestInteger));
		if ( TestDoubleState == 1 )
			attribute_map.put("TestDouble", Double.toString(TestDouble));
		if ( TestDateState == 1 )
			attribute_map.put("TestDate", Double.toString(TestDate));
		if ( TestBooleanState == 1 )
			attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
		if ( TestStringState == 1 )
			attribute_map.put("TestString", TestString);
		if ( TestLongStringState == 1 )
			attribute_map.put("TestLongString", TestLongString);
		if ( TestDateTimeState == 1 )
			attribute_map.put("TestDateTime", Double.toString(TestDateTime));
		if ( TestTimeState == 1 )
			attribute_map.put("TestTime", Double.toString(TestTime));
		if ( LockedByState == 1 )
			attribute_map.put("LockedBy", LockedBy);
		if ( ChangeStateState == 1 )
			attribute_map.put("ChangeState", ChangeState);

		return attribute_map;
	}

	/**
	 * To get this object's attribute states.
	 * 
	 * @return attribute states of this object
	 * @throws RemoteException
	 */
	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever state its field holds.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("TestInteger", Converter.toInteger(TestIntegerState));
		attribute_map.put("TestDouble", Converter.toInteger(TestDoubleState));
		attribute_map.put("TestDate", Converter.toInteger(TestDateState));
		attribute_map.put("TestBoolean", Converter.toInteger(TestBooleanState));
		attribute_map.put("TestString", Converter.toInteger(TestStringState));
		attribute_map.put("TestLongString", Converter.toInteger(TestLongStringState));
		attribute_map.put("TestDateTime", Converter.toInteger(TestDateTimeState));
		attribute_map.put("TestTime", Converter.toInteger(TestTimeState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

		return attribute_map;
	}

	/**
	 * To get association collections of this object.
	 * 
	 * @return association collections of this object
	 * @throws RemoteException
	 */

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		// This map uses the key "Dinner", while getAssocsWA() uses "Dinners"; callers must use the
		// key that matches the map they received.
		association_map.put("Fleas", Fleas);
		association_map.put("Dinner", Dinners);
		return association_map;
	}

	/**
	 * To get association collections of this object.
	 * 
	 * @return association collections of this object
	 * @throws RemoteException
	 */

	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Associations that were never loaded are left out rather than stored with a null value.
		if ( Fleas != null )
			association_map.put("Fleas", Fleas);
		if ( Dinners != null )
			association_map.put("Dinner", Dinners);
		return association_map;
	}

	/**
	 * To set association collections of this object.
	 * 
	 * @param inList
	 *            association list
	 * @throws RemoteException
	 */
	@Override
	public void setMdObjectAssociation(final AssociationList inList) throws RemoteException {
		// The name is compared with exact, case-sensitive keys; the Dinners list is matched by
		// "Dinner", not "Dinners". A null association name throws NullPointerException.
		String associationName = inList.getAssociationName();
		if ( associationName.equals("Fleas") ) {
			setFleas(inList);
			return;
		}
		if ( associationName.equals("Dinner") ) {
			setDinners(inList);
			return;
		}
		// An unknown name is reported through the output utility and the list is dropped; no
		// exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * To get association collections of this object by association name.
	 * 
	 * @param associationName
	 *            storage name
	 * @return AssociationList
	 * @throws RemoteException
	 * @throws MdException
	 */
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if ( associationName.equals("Fleas") ) {
			// Passing false never contacts the server; when nothing has been loaded yet, an empty
			// list is created.
			return getFleas(false);
		}
		if ( associationName.equals("Dinner") ) {
			return getDinners(false);
		}
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		// An unknown name is reported and null is returned, so callers must handle null.
		return null;
	}

	/**
	 * To get association collections of this object.
	 * 
	 * @return association collections of this object
	 * @throws RemoteException
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Fleas", Fleas);
		association_map.put("Dinners", Dinners);
		return association_map;
	}

	/**
	 * Get associated objects for Fleas.
	 * 
	 * @return associated objects
	 * @throws RemoteException
	 * @throws MdException
	 * 
	 */
	public AssociationList getFleas() throws RemoteException, MdException {
		// The first access loads from the server; later accesses reload only when the cached list
		// asks for it through isGoToServerForAssoc().
		if ( Fleas == null ) {
			Fleas = getAssociatedObjects("Fleas-OwningCat", "Fleas", true, "0*1101", this);
		} else {
			if ( Fleas.isGoToServerForAssoc() ) { // Merge new results from
                                 // Server.
				AssociationList tempList = Fleas;
				Fleas = getAssociatedObjects("Fleas-OwningCat", "Fleas", true, "0*1101", this);
				CMetadata lObject;
				// Walks the fresh server list from last to first and inserts each object at index
				// 0, so the merged list ends with the server's order at the front, ahead of any
				// objects present only locally.
				for ( int i = Fleas.size() - 1; i >= 0; i-- ) { // Merge new results into tempList
					lObject = (CMetadata) Fleas.get(i);
					// Don't add objects that have been deleted from the returned list!  
					if ( tempList.contains(lObject) ) {
						// An object already cached is removed and reinserted at the front, which
						// moves it into server order without adding a duplicate.
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				// The merged cached list, not the fresh server list, becomes the field, so callers
				// keep the same list instance they held before.
				Fleas = tempList;
				// After merging, the list gets state 32.
				Fleas.resetState(32);
			}
		}
		if ( Fleas != null ) {
			// Lists created elsewhere may arrive without an association type; they are filled in
			// here once, and lists that already have a type are left alone.
			if ( Fleas.getAssociationType() == null ) {
				Fleas.setAssociationType("Fleas-OwningCat");
				Fleas.setIsPredAssoc(true);
				Fleas.setParent(this);
				Fleas.setProperties("0*1101");
			}
		}
		return Fleas;
	}

	/**
	 * Get associated objects for Dinner.
	 * 
	 * @return associated objects
	 * @throws RemoteException
	 * @throws MdException
	 * 
	 */
	public AssociationList getDinners() throws RemoteException, MdException {
		if ( Dinners == null ) {
			Dinners = getAssociatedObjects("OwningCat-Dinner", "Dinner", false, "110110", this);
		} else {
			if ( Dinners.isGoToServerForAssoc() ) { // Merge new results from
                                 // Server.
				AssociationList tempList = Dinners;
				Dinners = getAssociatedObjects("OwningCat-Dinner", "Dinner", false, "110110", this);
				CMetadata lObject;
				// Same merge as for Fleas: reverse walk with front insertion keeps the server
				// order, and locally deleted FQIDs are not added back.
				for ( int i = Dinners.size() - 1; i >= 0; i-- ) { // Merge new results into tempList
					lObject = (CMetadata) Dinners.get(i);
					// Don't add objects that have been deleted from the returned list!  
					if ( tempList.contains(lObject) ) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				Dinners = tempList;
				Dinners.resetState(32);
			}
		}
		if ( Dinners != null ) {
			if ( Dinners.getAssociationType() == null ) {
				Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
				Dinners.setParent(this);
				Dinners.setProperties("110110");
			}
		}
		return Dinners;
	}

	public TestMouse getDinner() throws RemoteException, MdException {
		if ( Dinners == null ) {
			Dinners = getAssociatedObjects("OwningCat-Dinner", "Dinner", false, "110110", this);
		} else {
			if ( Dinners.isGoToServerForAssoc() ) { // Merge new results from
                                 // Server.
				AssociationList tempList = Dinners;
				Dinners = getAssociatedObjects("OwningCat-Dinner", "Dinner", false, "110110", this);
				CMetadata lObject;
				// Same merge as in getDinners(); this method repeats that refresh before returning
				// only the first element.
				for ( int i = Dinners.size() - 1; i >= 0; i-- ) { // Merge new results into tempList
					lObject = (CMetadata) Dinners.get(i);
					// Don't add objects that have been deleted from the returned list!  
					if ( tempList.contains(lObject) ) {
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
				Dinners = tempList;
				Dinners.resetState(32);
			}
		}
		if ( Dinners != null ) {
			if ( Dinners.getAssociationType() == null ) {
				Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
				Dinners.setParent(this);
				Dinners.setProperties("110110");
			}
		}
		// Returns the first Dinner, or null when the list is empty; only index 0 is ever read, so
		// any further entries are ignored.
		if ( Dinners.size() == 0 )
			return null;
		else
			return (TestMouse) Dinners.get(0);
	}

	/**
	 * Get associated objects for Fleas.
	 * 
	 * @param fGoToServer
	 *            Determines if objects will be refreshed from server
	 * @return associated objects
	 * @throws RemoteException
	 * @throws MdException
	 * 
	 */
	public AssociationList getFleas(boolean fGoToServer) throws RemoteException, MdException {
		// True always replaces the cached list with a server copy and discards unsaved local
		// changes to it; false only creates an empty list when none exists yet.
		if ( fGoToServer ) {
			Fleas = getAssociatedObjects("Fleas-OwningCat", "Fleas", true, "0*1101", this);
		} else if ( Fleas == null ) {
			Fleas = new AssociationList("Fleas-OwningCat", "Fleas", true, "0*1101", this);
		}
		if ( Fleas != null ) {
			if ( Fleas.getAssociationType() == null ) {
				Fleas.setAssociationType("Fleas-OwningCat");
				Fleas.setIsPredAssoc(true);
				Fleas.setParent(this);
				Fleas.setProperties("0*1101");
			}
		}
		return Fleas;
	}

	/**
	 * Get associated objects for Dinner.
	 * 
	 * @param fGoToServer
	 *            Determines if objects will be refreshed from server
	 * @return associated objects
	 * @throws RemoteException
	 * @throws MdException
	 * 
	 */
	public AssociationList getDinners(boolean fGoToServer) throws RemoteException, MdException {
		// True replaces the cached Dinners list with a fresh server copy and discards local edits;
		// false returns the cached list or a new empty one.
		if ( fGoToServer ) {
			Dinners = getAssociatedObjects("OwningCat-Dinner", "Dinner", false, "110110", this);
		} else if ( Dinners == null ) {
			Dinners = new AssociationList("OwningCat-Dinner", "Dinner", false, "110110", this);
		}
		if ( Dinners != null ) {
			if ( Dinners.getAssociationType() == null ) {
				Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
				Dinners.setParent(this);
				Dinners.setProperties("110110");
			}
		}
		return Dinners;
	}

	/**
	 * Set new list for Fleas.
	 * 1 Sets new AssociationList as this object's Fleas variable.
	 * 2 Sets the AssociationType for this new list.
	 * 3 Sets the owningObject for this new list.
	 * 4 Sets the properties for this new list.
	 * 5 Updates opposite side associations for each object in list.
	 * 6 If the list has been changed, sets state for this object to Updated
	 *   and adds it to the change list.
	 * 
	 * @param list
	 *
	 * @throws RemoteException
	 * 
	 */
	public void setFleas(AssociationList list) throws RemoteException {
		// A null list is stored as-is and nothing else happens: this object is not marked changed.
		Fleas = list;
		if (Fleas != null ) {
			if ( Fleas.getAssociationType() == null ) {
				Fleas.setAssociationType("Fleas-OwningCat");
				Fleas.setIsPredAssoc(true);
				Fleas.setParent(this);
				Fleas.setProperties("0*1101");
				// Opposite-side associations are updated only when the list had no association
				// type yet, so a list that is already configured does not repeat this step.
				Fleas.updateOppositeSideAssn();
			}
		// Marks this object as changed only when the list state is nonzero and bit 1 is clear; for
		// example, state 32 marks it and states 0 and 1 do not.
		if ( (Fleas.getState() & 1) <= 0 && Fleas.getState() != 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
		}
	}

	/**
	 * Set new list for Fleas.
	 * 1 Sets new AssociationList as this object's Fleas variable.
	 * 2 Sets the AssociationType for this new list.
	 * 3 Sets the owningObject for this new list.
	 * 4 Sets the properties for this new list.
	 * 5 Updates opposite side associations for each object in list.
	 * 6 If the new state is not Updated, sets state for this object to Updated
	 *   and adds it to the change list.
	 * 7 Sets the given state on the new list.
	 * 
	 * @param list
	 *
	 * @throws RemoteException
	 * 
	 */
	public void setFleas(AssociationList list, int state ) throws RemoteException {
		Fleas = list;
		if ( Fleas != null ) {
			if ( Fleas.getAssociationType() == null ) {
				Fleas.setAssociationType("Fleas-OwningCat");
				Fleas.setIsPredAssoc(true);
				Fleas.setParent(this);
				Fleas.setProperties("0*1101");
				Fleas.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object as changed, including 0, so this differs from
		// the one-argument setter, which ignores state 0.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list state is applied after this object's state is set, so the state passed in
		// overrides whatever the list had.
		if ( Fleas != null )
			Fleas.setState(state);
	}

	/**
	 * Set new list for Dinners.
	 * 1 Sets new AssociationList as this object's Dinners variable.
	 * 2 Sets the AssociationType for this new list.
	 * 3 Sets the owningObject for this new list.
	 * 4 Sets the properties for this new list.
	 * 5 Updates opposite side associations for each object in list.
	 * 6 If the list has been changed, sets state for this object to Updated
	 *   and adds it to the change list.
	 * 
	 * @param list
	 *
	 * @throws RemoteException
	 * 
	 */
	public void setDinners(AssociationList list) throws RemoteException {
		Dinners = list;
		if (Dinners != null ) {
			if ( Dinners.getAssociationType() == null ) {
				Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
				Dinners.setParent(this);
				Dinners.setProperties("110110");
				Dinners.updateOppositeSideAssn();
			}
		// Same rule as setFleas(AssociationList): the object is marked changed when the list state
		// is nonzero with bit 1 clear.
		if ( (Dinners.getState() & 1) <= 0 && Dinners.getState() != 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
		}
	}

	/**
	 * Set new list for Dinners.
	 * 1 Sets new AssociationList as this object's Dinners variable.
	 * 2 Sets the AssociationType for this new list.
	 * 3 Sets the owningObject for this new list.
	 * 4 Sets the properties for this new list.
	 * 5 Updates opposite side associations for each object in list.
	 * 6 If the new state is not Updated, sets state for this object to Updated
	 *   and adds it to the change list.
	 * 7 Sets the given state on the new list.
	 * 
	 * @param list
	 *
	 * @throws RemoteException
	 * 
	 */
	public void setDinners(AssociationList list, int state ) throws RemoteException {
		Dinners = list;
		if ( Dinners != null ) {
			if ( Dinners.getAssociationType() == null ) {
				Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
				Dinners.setParent(this);
				Dinners.setProperties("110110");
				Dinners.updateOppositeSideAssn();
			}
		}
		// Any state other than 1, including 0, marks this object as changed before the given state
		// is put on the list.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( Dinners != null )
			Dinners.setState(state);
	}

	/**
	 * This method sets a SINGLE Dinner
	 * Therefore it removes the existing one.
	 * 
	 * @param inObject
	 *            the object to add
	 * @throws RemoteException
	 */

	public void setDinner(TestMouse inObject) throws RemoteException {
		// A missing list is created empty here instead of being loaded from the server, so Dinners
		// that were never fetched are not considered.
		if ( Dinners == null )
			Dinners = new AssociationList("OwningCat-Dinner", "Dinner", false, "110110", this);

		// Keeps at most one Dinner: an existing single entry is removed, so the new mouse takes
		// index 0.
		if ( Dinners.size() == 1 )
			Dinners.removeElementAt(0);
		Dinners.set(0, inObject);
		Dinners.updateOppositeSideAssn();
		// Setting a Dinner always marks this object as updated and queues it in the change list,
		// whatever the previous content was.
		setState(1);
		addElementToChangeList(this);
	}
}
