/*
 * Holds the remote-side state of a test metadata object: a fixed set of scalar attributes plus
 * five association lists, each kept lazily in its own field and addressed by a role name.
 * Attributes leave through maps taken from MapPool, in three forms: every value, only values whose
 * state is 1, and the states themselves. They come in through setAttrs, which passes each value
 * and its state to a matching setter. The association getters fetch a list through
 * getAssociatedObjects on first use, or again when the held list reports isGoToServerForAssoc,
 * merge the result into any local copy, and then stamp the list with its type, pred flag, parent
 * and property string. The association setters swap a list in and, depending on a state value, set
 * this object's state to 1 and add it to the change list; resetStates later sets that state back
 * to 0.
 */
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

/**
 * Inherits the name, description, id, metadata and test attribute fields and their state fields
 * used below, as well as requiredObjects, predObjects, setState, addElementToChangeList and
 * getAssociatedObjects. Each association has a field, a no-argument getter, a boolean getter and
 * two list setters. The Husband, OwningCat and Wife roles also have a single-object getter and
 * setter.
 */
public class TestMouseImpl extends TestRootImpl implements TestMouse {
	

	/**
	 * Each list stays null until a getter or setter fills it, and the null checks below treat null
	 * as not loaded rather than as empty. The keys differ by method: getAssocs and the association
	 * dispatch use the role names Husband, OwningCat and Wife, while getAssocsWA and the
	 * required/pred lists use the field names.
	 */
	protected AssociationList AssociatedLegs;
	protected AssociationList Husbands;
	protected AssociationList OwningCats;
	protected AssociationList Fleas;
	protected AssociationList Wifes;

	public TestMouseImpl ( ) throws RemoteException {
		super();
	}

	/**
	 * Adds AssociatedLegs and OwningCats to the required entries that the superclass registers.
	 * The entries are field names, for example OwningCats rather than the role name OwningCat.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		requiredObjects.add("AssociatedLegs");
		requiredObjects.add("OwningCats");
	}

	/**
	 * The three entries are exactly the roles whose getters pass true as the pred flag. Fleas and
	 * Wifes pass false and are left out.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("AssociatedLegs");
		predObjects.add("Husbands");
		predObjects.add("OwningCats");
	}

	/**
	 * Calls resetState(1, true) on each loaded list and only then sets this object's own state to
	 * 0. Null lists are skipped, so an unloaded role stays unloaded and no list is created.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		if(AssociatedLegs != null) {
			AssociatedLegs.resetState( 1, true);
		}
		if(Husbands != null) {
			Husbands.resetState( 1, true);
		}
		if(OwningCats != null) {
			OwningCats.resetState( 1, true);
		}
		if(Fleas != null) {
			Fleas.resetState( 1, true);
		}
		if(Wifes != null) {
			Wifes.resetState( 1, true);
		}
		setState(0);
	}

/**
 * Return attributes map for this object
 */
	public Map<String, String> getAttrs() throws RemoteException {
		// Each value becomes a string. Integer and boolean fields go through Converter.toString,
		// and the double, date, date-time and time fields go through Double.toString, so a
		// TestDate holding 2.5 is sent as "2.5". String fields are put as they are.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("TestInteger", Converter.toString(this.TestInteger));
		attribute_map.put("TestDouble", Double.toString(this.TestDouble));
		attribute_map.put("TestDate", Double.toString(this.TestDate));
		attribute_map.put("TestBoolean", Converter.toString(this.TestBoolean));
		attribute_map.put("TestString", this.TestString);
		attribute_map.put("TestLongString", this.TestLongString);
		attribute_map.put("TestDateTime", Double.toString(this.TestDateTime));
		attribute_map.put("TestTime", Double.toString(this.TestTime));
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		return attribute_map;
	}

/**
 * Set the attribute values from the given map
 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Every key is optional. A missing key leaves that attribute untouched. A present key
		// passes both the value string and its state to the setter, so any parsing and state
		// handling happen inside the setters.
		MdObjectAttribute name;
		name = attrMap.get("Name");
		if(name != null) {
			this.setName ( name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc;
		desc = attrMap.get("Desc");
		if(desc != null) {
			this.setDesc ( desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id;
		id = attrMap.get("Id");
		if(id != null) {
			// Id is written from the map here, but getUpdatedAttrs never emits it and
			// getAttrsStates reports its state as a fixed 2.
			this.setId ( id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created;
		created = attrMap.get("MetadataCreated");
		if(created != null) {
			this.setMetadataCreated ( created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated;
		updated = attrMap.get("MetadataUpdated");
		if(updated != null) {
			this.setMetadataUpdated ( updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute TestIntegerAttr;
		TestIntegerAttr =  attrMap.get("TestInteger");
		if(TestIntegerAttr != null) {
			this.setTestInteger ( TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
		}
		TestIntegerAttr = null;
		MdObjectAttribute TestDoubleAttr;
		TestDoubleAttr =  attrMap.get("TestDouble");
		if(TestDoubleAttr != null) {
			this.setTestDouble ( TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
		}
		TestDoubleAttr = null;
		MdObjectAttribute TestDateAttr;
		TestDateAttr =  attrMap.get("TestDate");
		if(TestDateAttr != null) {
			this.setTestDate ( TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
		}
		TestDateAttr = null;
		MdObjectAttribute TestBooleanAttr;
		TestBooleanAttr =  attrMap.get("TestBoolean");
		if(TestBooleanAttr != null) {
			this.setTestBoolean ( TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
		}
		TestBooleanAttr = null;
		MdObjectAttribute TestStringAttr;
		TestStringAttr =  attrMap.get("TestString");
		if(TestStringAttr != null) {
			this.setTestString ( TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
		}
		TestStringAttr = null;
		MdObjectAttribute TestLongStringAttr;
		TestLongStringAttr =  attrMap.get("TestLongString");
		if(TestLongStringAttr != null) {
			this.setTestLongString ( TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
		}
		TestLongStringAttr = null;
		MdObjectAttribute TestDateTimeAttr;
		TestDateTimeAttr =  attrMap.get("TestDateTime");
		if(TestDateTimeAttr != null) {
			this.setTestDateTime ( TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
		}
		TestDateTimeAttr = null;
		MdObjectAttribute TestTimeAttr;
		TestTimeAttr =  attrMap.get("TestTime");
		if(TestTimeAttr != null) {
			this.setTestTime ( TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
		}
		TestTimeAttr = null;
		MdObjectAttribute LockedByAttr;
		LockedByAttr =  attrMap.get("LockedBy");
		if(LockedByAttr != null) {
			this.setLockedBy ( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr;
		ChangeStateAttr =  attrMap.get("ChangeState");
		if(ChangeStateAttr != null) {
			this.setChangeState ( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
	}

/**
 * Return the updated attributes map for this object
 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Emits only the attributes whose state field equals 1. Id, MetadataCreated and
		// MetadataUpdated are never included, whatever their state. For example, if only
		// TestDouble has state 1 and holds 3.0, the result is {TestDouble="3.0"}; if no state is
		// 1, the map is empty.
		Map<String, String> attribute_map = MapPool.getMap();
		if(this.m_strNameState == 1) {
			attribute_map.put("Name", this.m_strName);
		}
		if(this.m_strDescState == 1) {
			attribute_map.put("Desc", this.m_strDesc);
		}
		if(this.TestIntegerState == 1) {
			attribute_map.put("TestInteger", Converter.toString(this.TestInteger));
		}
		if(this.TestDoubleState == 1) {
			attribute_map.put("TestDouble", Double.toString(this.TestDouble));
		}
		if(this.TestDateState == 1) {
			attribute_map.put("TestDate", Double.toString(this.TestDate));
		}
		if(this.TestBooleanState == 1) {
			attribute_map.put("TestBoolean", Converter.toString(this.TestBoolean));
		}
		if(this.TestStringState == 1) {
			attribute_map.put("TestString", this.TestString);
		}
		if(this.TestLongStringState == 1) {
			attribute_map.put("TestLongString", this.TestLongString);
		}
		if(this.TestDateTimeState == 1) {
			attribute_map.put("TestDateTime", Double.toString(this.TestDateTime));
		}
		if(this.TestTimeState == 1) {
			attribute_map.put("TestTime", Double.toString(this.TestTime));
		}
		if(this.LockedByState == 1) {
			attribute_map.put("LockedBy", this.LockedBy);
		}
		if(this.ChangeStateState == 1) {
			attribute_map.put("ChangeState", this.ChangeState);
		}
		return attribute_map;
	}

/**
 * Return a map of the states of this object's attributes
 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Boxes each state field through Converter.toInteger. The only exception is Id, whose
		// entry is the constant 2 and is not read from a field.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("TestInteger", Converter.toInteger(this.TestIntegerState));
		attribute_map.put("TestDouble", Converter.toInteger(this.TestDoubleState));
		attribute_map.put("TestDate", Converter.toInteger(this.TestDateState));
		attribute_map.put("TestBoolean", Converter.toInteger(this.TestBooleanState));
		attribute_map.put("TestString", Converter.toInteger(this.TestStringState));
		attribute_map.put("TestLongString", Converter.toInteger(this.TestLongStringState));
		attribute_map.put("TestDateTime", Converter.toInteger(this.TestDateTimeState));
		attribute_map.put("TestTime", Converter.toInteger(this.TestTimeState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		return attribute_map;
	}

	/**
	 * Returns the current fields without loading anything, so unloaded roles appear with null
	 * values. The keys are the role names that setMdObjectAssociation and getMdObjectAssociation
	 * accept.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedLegs",AssociatedLegs);
		association_map.put("Husband",Husbands);
		association_map.put("OwningCat",OwningCats);
		association_map.put("Fleas",Fleas);
		association_map.put("Wife",Wifes);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but adds a role only when its list is non-null. The map
	 * therefore holds between 0 and 5 entries, one for each loaded role.
	 */
	public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(AssociatedLegs != null) {
			association_map.put("AssociatedLegs",AssociatedLegs);
		}
		if(Husbands != null) {
			association_map.put("Husband",Husbands);
		}
		if(OwningCats != null) {
			association_map.put("OwningCat",OwningCats);
		}
		if(Fleas != null) {
			association_map.put("Fleas",Fleas);
		}
		if(Wifes != null) {
			association_map.put("Wife",Wifes);
		}
		return association_map;
	}

	/**
	 * Routes the list to a setter by the list's own association name, which must not be null
	 * because equals is called on it. The one-argument setters run, so the list's state decides
	 * whether this object gets state 1. An unknown name only prints an error through the object
	 * store's utility and leaves every field as it was.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();
		if(associationName.equals("AssociatedLegs")) {
			setAssociatedLegs( inList);
		} else if(associationName.equals("Husband")) {
			setHusbands( inList);
		} else if(associationName.equals("OwningCat")) {
			setOwningCats( inList);
		} else if(associationName.equals("Fleas")) {
			setFleas( inList);
		} else if(associationName.equals("Wife")) {
			setWifes( inList);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Uses the same role names but calls the boolean getters with false, so it never contacts the
	 * server. A loaded list is returned as it is, and an unloaded role gets a new empty list. An
	 * unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if(associationName.equals("AssociatedLegs")) {
			return getAssociatedLegs(false);
		}
		if(associationName.equals("Husband")) {
			return getHusbands(false);
		}
		if(associationName.equals("OwningCat")) {
			return getOwningCats(false);
		}
		if(associationName.equals("Fleas")) {
			return getFleas(false);
		}
		if(associationName.equals("Wife")) {
			return getWifes(false);
		}
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs but keys them by field name (Husbands, OwningCats, Wifes).
	 * Callers must use the variant whose keys match the names they look up.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedLegs",AssociatedLegs);
		association_map.put("Husbands",Husbands);
		association_map.put("OwningCats",OwningCats);
		association_map.put("Fleas",Fleas);
		association_map.put("Wifes",Wifes);
		return association_map;
	}

	/**
	 * Loads lazily. The first call fetches from the server. Later calls return the held list
	 * unless it reports isGoToServerForAssoc, in which case the fresh server copy is merged into
	 * it.
	 */
	public AssociationList getAssociatedLegs() throws RemoteException, MdException {
		if(AssociatedLegs == null) {
			AssociatedLegs = (AssociationList) getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs",  true, "1*0110", this);
		} else if(AssociatedLegs.isGoToServerForAssoc()) {
			// Keeps the local list as the result and walks the fresh list from last to first. An
			// item already present locally is moved to index 0. A new item is inserted at index 0
			// unless its FQID is in the local list's deleted items. Walking backwards leaves the
			// server items at the front in server order, followed by items that exist only
			// locally. Example: local [A, X] and server [A, B]. At i=1, B is inserted, giving [B,
			// A, X]. At i=0, A is moved, giving [A, B, X].
			AssociationList tempList = AssociatedLegs;
			AssociatedLegs = (AssociationList) getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs",  true, "1*0110", this);
			CMetadata lObject;
			for(int i = AssociatedLegs.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) AssociatedLegs.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			AssociatedLegs = tempList;
			// resetState(32) runs only on this merge path. A list fetched on first use is not
			// reset here.
			AssociatedLegs.resetState( 32);
		}
		// Type, pred flag, parent and properties are filled only when the list has no association
		// type yet. A list that is already configured, including a merged local list, keeps its
		// settings.
		if(AssociatedLegs != null) {
			if(AssociatedLegs.getAssociationType() == null) {
				AssociatedLegs.setAssociationType( "AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc( true);
				AssociatedLegs.setParent( this);
				AssociatedLegs.setProperties( "1*0110");
			}
		}
		return AssociatedLegs;
	}

	/**
	 * Same load-and-merge steps as getAssociatedLegs, with the Husband-Wife type and pred flag
	 * true. The configuration step reads Husbands without a null check, so it expects
	 * getAssociatedObjects to return a list.
	 */
	public AssociationList getHusbands() throws RemoteException, MdException {
		if(Husbands == null) {
			Husbands = (AssociationList) getAssociatedObjects("Husband-Wife", "Husband",  true, "010100", this);
		} else if(Husbands.isGoToServerForAssoc()) {
			AssociationList tempList = Husbands;
			Husbands = (AssociationList) getAssociatedObjects("Husband-Wife", "Husband",  true, "010100", this);
			CMetadata lObject;
			for(int i = Husbands.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) Husbands.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			Husbands = tempList;
			Husbands.resetState( 32);
		}
		if(Husbands.getAssociationType() == null) {
			Husbands.setAssociationType( "Husband-Wife");
			Husbands.setIsPredAssoc( true);
			Husbands.setParent( this);
			Husbands.setProperties( "010100");
		}
		return Husbands;
	}

	/**
	 * Shares the Husbands field with getHusbands and runs the same load and merge. It then treats
	 * the role as single-valued, returning element 0 cast to TestMouse, or null when the list is
	 * empty; any further elements are ignored.
	 */
	public TestMouse getHusband() throws RemoteException, MdException {
		if(Husbands == null) {
			Husbands = (AssociationList) getAssociatedObjects("Husband-Wife", "Husband",  true, "010100", this);
		} else if(Husbands.isGoToServerForAssoc()) {
			AssociationList tempList = Husbands;
			Husbands = (AssociationList) getAssociatedObjects("Husband-Wife", "Husband",  true, "010100", this);
			CMetadata lObject;
			for(int i = Husbands.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) Husbands.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			Husbands = tempList;
			Husbands.resetState( 32);
		}
		if(Husbands != null) {
			if(Husbands.getAssociationType() == null) {
				Husbands.setAssociationType( "Husband-Wife");
				Husbands.setIsPredAssoc( true);
				Husbands.setParent( this);
				Husbands.setProperties( "010100");
			}
		}
		if(Husbands.size() == 0) {
			return null;
		}
		return (TestMouse) Husbands.get(0);
	}

	/**
	 * Same steps as getHusbands, with the OwningCat-Dinner type and the "110110" properties. This
	 * role is also one of the two entries added to requiredObjects.
	 */
	public AssociationList getOwningCats() throws RemoteException, MdException {
		if(OwningCats == null) {
			OwningCats = (AssociationList) getAssociatedObjects("OwningCat-Dinner", "OwningCat",  true, "110110", this);
		} else if(OwningCats.isGoToServerForAssoc()) {
			AssociationList tempList = OwningCats;
			OwningCats = (AssociationList) getAssociatedObjects("OwningCat-Dinner", "OwningCat",  true, "110110", this);
			CMetadata lObject;
			for(int i = OwningCats.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) OwningCats.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			OwningCats = tempList;
			OwningCats.resetState( 32);
		}
		if(OwningCats.getAssociationType() == null) {
			OwningCats.setAssociationType( "OwningCat-Dinner");
			OwningCats.setIsPredAssoc( true);
			OwningCats.setParent( this);
			OwningCats.setProperties( "110110");
		}
		return OwningCats;
	}

	/**
	 * Single-object form of getOwningCats after the same load and merge. It returns the first
	 * element as a TestCat, or null for an empty list.
	 */
	public TestCat getOwningCat() throws RemoteException, MdException {
		if(OwningCats == null) {
			OwningCats = (AssociationList) getAssociatedObjects("OwningCat-Dinner", "OwningCat",  true, "110110", this);
		} else if(OwningCats.isGoToServerForAssoc()) {
			AssociationList tempList = OwningCats;
			OwningCats = (AssociationList) getAssociatedObjects("OwningCat-Dinner", "OwningCat",  true, "110110", this);
			CMetadata lObject;
			for(int i = OwningCats.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) OwningCats.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			OwningCats = tempList;
			OwningCats.resetState( 32);
		}
		if(OwningCats != null) {
			if(OwningCats.getAssociationType() == null) {
				OwningCats.setAssociationType( "OwningCat-Dinner");
				OwningCats.setIsPredAssoc( true);
				OwningCats.setParent( this);
				OwningCats.setProperties( "110110");
			}
		}
		if(OwningCats.size() == 0) {
			return null;
		}
		return (TestCat) OwningCats.get(0);
	}

	/**
	 * Fetches with the pred flag false, unlike the three roles added in initializePredObjects.
	 * Otherwise it follows the same lazy load, merge and one-time configuration.
	 */
	public AssociationList getFleas() throws RemoteException, MdException {
		if(Fleas == null) {
			Fleas = (AssociationList) getAssociatedObjects("AssociatedMouse-Fleas", "Fleas",  false, "010*00", this);
		} else if(Fleas.isGoToServerForAssoc()) {
			AssociationList tempList = Fleas;
			Fleas = (AssociationList) getAssociatedObjects("AssociatedMouse-Fleas", "Fleas",  false, "010*00", this);
			CMetadata lObject;
			for(int i = Fleas.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) Fleas.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			Fleas = tempList;
			Fleas.resetState( 32);
		}
		if(Fleas != null) {
			if(Fleas.getAssociationType() == null) {
				Fleas.setAssociationType( "AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc( false);
				Fleas.setParent( this);
				Fleas.setProperties( "010*00");
			}
		}
		return Fleas;
	}

	/**
	 * Uses the same Husband-Wife type as Husbands but the Wife role and pred flag false. The two
	 * fields therefore hold the two ends of one association type on this class.
	 */
	public AssociationList getWifes() throws RemoteException, MdException {
		if(Wifes == null) {
			Wifes = (AssociationList) getAssociatedObjects("Husband-Wife", "Wife",  false, "010100", this);
		} else if(Wifes.isGoToServerForAssoc()) {
			AssociationList tempList = Wifes;
			Wifes = (AssociationList) getAssociatedObjects("Husband-Wife", "Wife",  false, "010100", this);
			CMetadata lObject;
			for(int i = Wifes.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) Wifes.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			Wifes = tempList;
			Wifes.resetState( 32);
		}
		if(Wifes != null) {
			if(Wifes.getAssociationType() == null) {
				Wifes.setAssociationType( "Husband-Wife");
				Wifes.setIsPredAssoc( false);
				Wifes.setParent( this);
				Wifes.setProperties( "010100");
			}
		}
		return Wifes;
	}

	/**
	 * After the same load and merge as getWifes, returns the first element of Wifes as a
	 * TestMouse, or null when the list is empty.
	 */
	public TestMouse getWife() throws RemoteException, MdException {
		if(Wifes == null) {
			Wifes = (AssociationList) getAssociatedObjects("Husband-Wife", "Wife",  false, "010100", this);
		} else if(Wifes.isGoToServerForAssoc()) {
			AssociationList tempList = Wifes;
			Wifes = (AssociationList) getAssociatedObjects("Husband-Wife", "Wife",  false, "010100", this);
			CMetadata lObject;
			for(int i = Wifes.size()-1; i >= 0 ; i--) {
				lObject = (CMetadata) Wifes.get(i);
				if(tempList.contains(lObject)) {
					tempList.removeElement( lObject, false);
					tempList.insertElementAt( lObject, 0, false);
				} else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
					tempList.insertElementAt( lObject, 0, false);
				}
			}
			Wifes = tempList;
			Wifes.resetState( 32);
		}
		if(Wifes != null) {
			if(Wifes.getAssociationType() == null) {
				Wifes.setAssociationType( "Husband-Wife");
				Wifes.setIsPredAssoc( false);
				Wifes.setParent( this);
				Wifes.setProperties( "010100");
			}
		}
		if(Wifes.size() == 0) {
			return null;
		}
		return (TestMouse) Wifes.get(0);
	}

	/**
	 * With true, replaces the held list by a fresh server fetch without any merge, so entries that
	 * existed only in the old list are not carried over. With false, the server is never
	 * contacted; an empty local list is created only when none is held, and a held list is
	 * returned unchanged.
	 */
	public AssociationList getAssociatedLegs(boolean fGoToServer) throws RemoteException, MdException {
		if(fGoToServer) {
			AssociatedLegs = (AssociationList) getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs",  true, "1*0110", this);
		} else if(AssociatedLegs == null) {
			AssociatedLegs = new AssociationList ("AssociatedLegs-AssociatedMouse",  "AssociatedLegs",  true, "1*0110", this);
		}
		if(AssociatedLegs != null) {
			if(AssociatedLegs.getAssociationType() == null) {
				AssociatedLegs.setAssociationType( "AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc( true);
				AssociatedLegs.setParent( this);
				AssociatedLegs.setProperties( "1*0110");
			}
		}
		return AssociatedLegs;
	}

	/**
	 * Same true/false behaviour as getAssociatedLegs(boolean), for the Husband role.
	 * getMdObjectAssociation always calls these boolean getters with false.
	 */
	public AssociationList getHusbands(boolean fGoToServer) throws RemoteException, MdException {
		if(fGoToServer) {
			Husbands = (AssociationList) getAssociatedObjects("Husband-Wife", "Husband",  true, "010100", this);
		} else if(Husbands == null) {
			Husbands = new AssociationList ("Husband-Wife",  "Husband",  true, "010100", this);
		}
		if(Husbands != null) {
			if(Husbands.getAssociationType() == null) {
				Husbands.setAssociationType( "Husband-Wife");
				Husbands.setIsPredAssoc( true);
				Husbands.setParent( this);
				Husbands.setProperties( "010100");
			}
		}
		return Husbands;
	}

	/**
	 * Same true/false behaviour for the OwningCat role. A new local list gets the OwningCat-Dinner
	 * type and pred flag true.
	 */
	public AssociationList getOwningCats(boolean fGoToServer) throws RemoteException, MdException {
		if(fGoToServer) {
			OwningCats = (AssociationList) getAssociatedObjects("OwningCat-Dinner", "OwningCat",  true, "110110", this);
		} else if(OwningCats == null) {
			OwningCats = new AssociationList ("OwningCat-Dinner",  "OwningCat",  true, "110110", this);
		}
		if(OwningCats != null) {
			if(OwningCats.getAssociationType() == null) {
				OwningCats.setAssociationType( "OwningCat-Dinner");
				OwningCats.setIsPredAssoc( true);
				OwningCats.setParent( this);
				OwningCats.setProperties( "110110");
			}
		}
		return OwningCats;
	}

	/**
	 * Same true/false behaviour for the Fleas role. Both the new list and the configuration use
	 * pred flag false.
	 */
	public AssociationList getFleas(boolean fGoToServer) throws RemoteException, MdException {
		if(fGoToServer) {
			Fleas = (AssociationList) getAssociatedObjects("AssociatedMouse-Fleas", "Fleas",  false, "010*00", this);
		} else if(Fleas == null) {
			Fleas = new AssociationList ("AssociatedMouse-Fleas",  "Fleas",  false, "010*00", this);
		}
		if(Fleas != null) {
			if(Fleas.getAssociationType() == null) {
				Fleas.setAssociationType( "AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc( false);
				Fleas.setParent( this);
				Fleas.setProperties( "010*00");
			}
		}
		return Fleas;
	}

	/**
	 * Same true/false behaviour for the Wife role, with the shared Husband-Wife type and pred flag
	 * false.
	 */
	public AssociationList getWifes(boolean fGoToServer) throws RemoteException, MdException {
		if(fGoToServer) {
			Wifes = (AssociationList) getAssociatedObjects("Husband-Wife", "Wife",  false, "010100", this);
		} else if(Wifes == null) {
			Wifes = new AssociationList ("Husband-Wife",  "Wife",  false, "010100", this);
		}
		if(Wifes != null) {
			if(Wifes.getAssociationType() == null) {
				Wifes.setAssociationType( "Husband-Wife");
				Wifes.setIsPredAssoc( false);
				Wifes.setParent( this);
				Wifes.setProperties( "010100");
			}
		}
		return Wifes;
	}

	/**
	 * Replaces the field with the given list. A null list unloads the role and leaves this
	 * object's state alone. A list without an association type is configured and then has
	 * updateOppositeSideAssn called; a list that already has a type skips both steps.
	 */
	public void setAssociatedLegs(AssociationList list) throws RemoteException {
		AssociatedLegs =  list;
		if(AssociatedLegs != null) {
			if(AssociatedLegs.getAssociationType() == null) {
				AssociatedLegs.setAssociationType( "AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc( true);
				AssociatedLegs.setParent( this);
				AssociatedLegs.setProperties( "1*0110");
				AssociatedLegs.updateOppositeSideAssn();
			}			
			// Sets this object's state to 1 and adds it to the change list only when the list's
			// state is nonzero and its lowest bit is clear. Example: a state of 2 gives 2 & 1 = 0
			// and is nonzero, so the object is marked; a state of 3 or 0 leaves it as it was.
			if((AssociatedLegs.getState() & 1) > 0 || (AssociatedLegs.getState() == 0)) {
				
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Tests the passed state, not the list's own state. Any value other than 1, including 0, sets
	 * this object's state to 1 and adds it to the change list, even when the list is null. The
	 * list takes the passed state only after it has been configured.
	 */
	public void setAssociatedLegs(AssociationList list, int state) throws RemoteException {
		AssociatedLegs =  list;
		if(AssociatedLegs != null) {
			if(AssociatedLegs.getAssociationType() == null) {
				AssociatedLegs.setAssociationType( "AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc( true);
				AssociatedLegs.setParent( this);
				AssociatedLegs.setProperties( "1*0110");
				AssociatedLegs.updateOppositeSideAssn();
			}
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(AssociatedLegs != null) {
			AssociatedLegs.setState(state);
		}
	}

	/**
	 * Same rules as setAssociatedLegs(list) for the Husband role. updateOppositeSideAssn runs only
	 * when the list had no association type.
	 */
	public void setHusbands(AssociationList list) throws RemoteException {
		Husbands =  list;
		if(Husbands != null) {
			if(Husbands.getAssociationType() == null) {
				Husbands.setAssociationType( "Husband-Wife");
				Husbands.setIsPredAssoc( true);
				Husbands.setParent( this);
				Husbands.setProperties( "010100");
				Husbands.updateOppositeSideAssn();
			}			
			if((Husbands.getState() & 1) > 0 || (Husbands.getState() == 0)) {
				
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setAssociatedLegs(list, state): a passed state other than 1 marks this object,
	 * and the list then takes that state.
	 */
	public void setHusbands(AssociationList list, int state) throws RemoteException {
		Husbands =  list;
		if(Husbands != null) {
			if(Husbands.getAssociationType() == null) {
				Husbands.setAssociationType( "Husband-Wife");
				Husbands.setIsPredAssoc( true);
				Husbands.setParent( this);
				Husbands.setProperties( "010100");
				Husbands.updateOppositeSideAssn();
			}
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(Husbands != null) {
			Husbands.setState(state);
		}
	}

	/**
	 * Creates the list on demand. If the list holds exactly one entry, that entry is removed
	 * before the new object is placed at index 0. Unlike the list setters, this one always updates
	 * the opposite side and always sets this object's state to 1 and adds it to the change list.
	 */
	public void setHusband(TestMouse inObject) throws RemoteException {
		if(Husbands == null) {
			Husbands = new AssociationList ( "Husband-Wife", "Husband",  true, "010100", this);
		}
		if(Husbands.size() == 1) {
			Husbands.removeElementAt(0);
		}
		Husbands.set(0, inObject);
		Husbands.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Same rules as setAssociatedLegs(list) for the OwningCat role and its OwningCat-Dinner type.
	 */
	public void setOwningCats(AssociationList list) throws RemoteException {
		OwningCats =  list;
		if(OwningCats != null) {
			if(OwningCats.getAssociationType() == null) {
				OwningCats.setAssociationType( "OwningCat-Dinner");
				OwningCats.setIsPredAssoc( true);
				OwningCats.setParent( this);
				OwningCats.setProperties( "110110");
				OwningCats.updateOppositeSideAssn();
			}			
			if((OwningCats.getState() & 1) > 0 || (OwningCats.getState() == 0)) {
				
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * The passed state decides whether this object is marked, whatever the list holds. The list
	 * then takes that state.
	 */
	public void setOwningCats(AssociationList list, int state) throws RemoteException {
		OwningCats =  list;
		if(OwningCats != null) {
			if(OwningCats.getAssociationType() == null) {
				OwningCats.setAssociationType( "OwningCat-Dinner");
				OwningCats.setIsPredAssoc( true);
				OwningCats.setParent( this);
				OwningCats.setProperties( "110110");
				OwningCats.updateOppositeSideAssn();
			}
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(OwningCats != null) {
			OwningCats.setState(state);
		}
	}

	/**
	 * Single-object setter for OwningCat. It follows the same steps as setHusband: create on
	 * demand, drop a lone existing entry, put the new cat at index 0, and always mark this object.
	 */
	public void setOwningCat(TestCat inObject) throws RemoteException {
		if(OwningCats == null) {
			OwningCats = new AssociationList ( "OwningCat-Dinner", "OwningCat",  true, "110110", this);
		}
		if(OwningCats.size() == 1) {
			OwningCats.removeElementAt(0);
		}
		OwningCats.set(0, inObject);
		OwningCats.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Same rules as setAssociatedLegs(list), with pred flag false for the Fleas role.
	 */
	public void setFleas(AssociationList list) throws RemoteException {
		Fleas =  list;
		if(Fleas != null) {
			if(Fleas.getAssociationType() == null) {
				Fleas.setAssociationType( "AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc( false);
				Fleas.setParent( this);
				Fleas.setProperties( "010*00");
				Fleas.updateOppositeSideAssn();
			}			
			if((Fleas.getState() & 1) > 0 || (Fleas.getState() == 0)) {
				
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as the other two-argument setters, for the Fleas role.
	 */
	public void setFleas(AssociationList list, int state) throws RemoteException {
		Fleas =  list;
		if(Fleas != null) {
			if(Fleas.getAssociationType() == null) {
				Fleas.setAssociationType( "AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc( false);
				Fleas.setParent( this);
				Fleas.setProperties( "010*00");
				Fleas.updateOppositeSideAssn();
			}
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(Fleas != null) {
			Fleas.setState(state);
		}
	}

	/**
	 * Same rules as setHusbands(list), but with the Wife role and pred flag false.
	 */
	public void setWifes(AssociationList list) throws RemoteException {
		Wifes =  list;
		if(Wifes != null) {
			if(Wifes.getAssociationType() == null) {
				Wifes.setAssociationType( "Husband-Wife");
				Wifes.setIsPredAssoc( false);
				Wifes.setParent( this);
				Wifes.setProperties( "010100");
				Wifes.updateOppositeSideAssn();
			}			
			if((Wifes.getState() & 1) > 0 || (Wifes.getState() == 0)) {
				
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as the other two-argument setters, for the Wife role.
	 */
	public void setWifes(AssociationList list, int state) throws RemoteException {
		Wifes =  list;
		if(Wifes != null) {
			if(Wifes.getAssociationType() == null) {
				Wifes.setAssociationType( "Husband-Wife");
				Wifes.setIsPredAssoc( false);
				Wifes.setParent( this);
				Wifes.setProperties( "010100");
				Wifes.updateOppositeSideAssn();
			}
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(Wifes != null) {
			Wifes.setState(state);
		}
	}

	/**
	 * Mirrors setHusband for the Wife role. A newly created list gets pred flag false, and this
	 * object is always marked.
	 */
	public void setWife(TestMouse inObject) throws RemoteException {
		if(Wifes == null) {
			Wifes = new AssociationList ( "Husband-Wife", "Wife",  false, "010100", this);
		}
		if(Wifes.size() == 1) {
			Wifes.removeElementAt(0);
		}
		Wifes.set(0, inObject);
		Wifes.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
}
