package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestCat;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class TestMouseImpl extends TestRootImpl implements TestMouse  {

    // user class variables for associations
	protected AssociationList AssociatedLegs;
	/**
	 * Husbands and Wifes are the two sides of the same "Husband-Wife" association type. Husbands
	 * is the predecessor side; Wifes is not.
	 */
	protected AssociationList Husbands;
	protected AssociationList OwningCats;
	protected AssociationList Fleas;
	protected AssociationList Wifes;


	//***************************************************************************************************
	// Override Methods for Metadata 'interface-like' support
	//***************************************************************************************************

	/**
	 * Initialize list variable for all required attributes
	 *
	 */
	@Override
	public void initializeRequiredObjects() {
		// The parent's required names come first. This class then adds only AssociatedLegs and
		// OwningCats, so Husbands, Fleas and Wifes may stay empty.
		super.initializeRequiredObjects();

			requiredObjects.add("AssociatedLegs");
			requiredObjects.add("OwningCats");
	 }
	/**
	 * Initialize list variable for all predecessor attributes
	 *
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();

			// These three names must stay in step with the lists whose getters pass true for the
			// predecessor flag. Fleas and Wifes pass false, so they are left out here.
			predObjects.add("AssociatedLegs");
			predObjects.add("Husbands");
			predObjects.add("OwningCats");
	}

	/**
	 * resetStates
	 *
	 */
	@Override
	public void resetStates(){
		// The parent's attributes are reset first. Each association list that has been built is
		// then reset. This object's own state is cleared last, so no step below can mark it
		// changed again.
		super.resetStates();

		// reset user associations
		if ( AssociatedLegs != null )
			AssociatedLegs.resetState(1, true);
		// A list that was never loaded is still null and has nothing to reset. The null checks
		// keep this method from creating lists as a side effect.
		if ( Husbands != null )
			Husbands.resetState(1, true);
		if ( OwningCats != null )
			OwningCats.resetState(1, true);
		if ( Fleas != null )
			Fleas.resetState(1, true);
		if ( Wifes != null )
			Wifes.resetState(1, true);

		// Every list and attribute is already reset by this point. Setting state 0 leaves the
		// whole object marked as unchanged.
		setState(0);
	}

	/**
	 * gets the list of this object's attributes.
	 *
	 * @return Map<String, String>  Map of this object's attributes.
	 */
	@Override
	public Map<String, String> getAttrs() {
		// Every attribute is written here, even null strings, so callers see all keys. Numeric and
		// date values are turned into strings before they go in.
		Map<String, String> attribute_map = MapPool.instance().getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

			attribute_map.put("TestInteger", Converter.toString(TestInteger));

			attribute_map.put("TestDouble", Double.toString(TestDouble));

			// TestDate, TestDateTime and TestTime are doubles, so they go out through
			// Double.toString. For example, 0.0 becomes "0.0", not a formatted date.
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
	 * sets the list of this object's attributes with metavalues and states
	 *
	 * @param attrMap Map<String, MdObjectAttribute>  Map of this object's attributes with values and states.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
	    // Each key is optional. A missing key leaves that attribute unchanged. The value and its
	    // state are passed together, so the stored state follows the incoming map rather than this
	    // setter.
	    MdObjectAttribute m;
      m = attrMap.get("Name");
      if (m != null)
            setName(m.getAttributeValue(), m.getAttributeState());
      m = null;

      m = attrMap.get("Desc");
      if (m != null)
            setDesc(m.getAttributeValue(), m.getAttributeState());
      m = null;

      m = attrMap.get("Id");
      if (m != null)
            setId(m.getAttributeValue(), m.getAttributeState());
       m = null;

      m = attrMap.get("MetadataCreated");
      if (m != null)
            setMetadataCreated( m.getAttributeValue(), m.getAttributeState());
      m = null;

      m = attrMap.get("MetadataUpdated");
      if (m != null)
            setMetadataUpdated(m.getAttributeValue(), m.getAttributeState());
      m = null;

      MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
      if (TestIntegerAttr != null)
            setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
	TestIntegerAttr = null;

      MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
      if (TestDoubleAttr != null)
            setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
	TestDoubleAttr = null;

      MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
      if (TestDateAttr != null)
            setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
	TestDateAttr = null;

      MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
      if (TestBooleanAttr != null)
            setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
	TestBooleanAttr = null;

      MdObjectAttribute TestStringAttr = attrMap.get("TestString");
      if (TestStringAttr != null)
            setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
	TestStringAttr = null;

      MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
      if (TestLongStringAttr != null)
            setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
	TestLongStringAttr = null;

      MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
      if (TestDateTimeAttr != null)
            setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
	TestDateTimeAttr = null;

      MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
      if (TestTimeAttr != null)
            setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
	TestTimeAttr = null;

      MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
      if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	LockedByAttr = null;

      MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
      if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	ChangeStateAttr = null;

	}

	/**
	 * gets the list of this object's updated attributes.
	 *
	 * @return Map<String, String>   Map of this object's updated attributes.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() {
		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never sent, so they cannot be changed through this map.
		Map<String, String> attribute_map = MapPool.instance().getMap();

		if ( m_strNameState == 1 ) {
			attribute_map.put("Name", m_strName); }

		if ( m_strDescState == 1 ) {
			attribute_map.put("Desc", m_strDesc); }

			// The test is the value 1 itself, not a bit test. A state of 3 would therefore be left
			// out.
			if ( TestIntegerState == 1 ) {
				attribute_map.put("TestInteger", Converter.toString(TestInteger)); }

			if ( TestDoubleState == 1 ) {
				attribute_map.put("TestDouble", Double.toString(TestDouble)); }

			if ( TestDateState == 1 ) {
				attribute_map.put("TestDate", Double.toString(TestDate)); }

			if ( TestBooleanState == 1 ) {
				attribute_map.put("TestBoolean", Converter.toString(TestBoolean)); }

			if ( TestStringState == 1 ) {
				attribute_map.put("TestString", TestString); }

			if ( TestLongStringState == 1 ) {
				attribute_map.put("TestLongString", TestLongString); }

			if ( TestDateTimeState == 1 ) {
				attribute_map.put("TestDateTime", Double.toString(TestDateTime)); }

			if ( TestTimeState == 1 ) {
				attribute_map.put("TestTime", Double.toString(TestTime)); }

			if ( LockedByState == 1 ) {
				attribute_map.put("LockedBy", LockedBy); }

			if ( ChangeStateState == 1 ) {
				attribute_map.put("ChangeState", ChangeState); }

		return attribute_map;
	}

	/**
	 * gets the list of this object's attribute states.
	 *
	 * @return Map<String, Integer> attribute_map A map that includes the attributes and their states.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() {
		// Every attribute gets an entry, so the map always has the same sixteen keys whatever has
		// changed.
		Map<String, Integer> attribute_map = MapPool.instance().getMap();

			attribute_map.put("Name", Converter.toInteger(m_strNameState));
			attribute_map.put("Desc", Converter.toInteger(m_strDescState));
			// Id has no state field of its own. It is always reported as 2, whatever has happened
			// to the object.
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
	 * Get the map of association names and all their associated Objects
	 *
	 * @return Map<String, AssociationList>  map of association names and associated lists.
	 */
	@Override
	public Map<String, AssociationList> getAssocs() {
		// The keys here are the singular association names "Husband", "OwningCat" and "Wife".
		// setMdObjectAssociation and getMdObjectAssociation match on these same names, so the
		// three must change together. Lists that were never loaded appear with null values.
		Map<String, AssociationList> association_map = MapPool.instance().getMap();


			association_map.put("AssociatedLegs", AssociatedLegs);
			association_map.put("Husband", Husbands);
			association_map.put("OwningCat", OwningCats);
			association_map.put("Fleas", Fleas);
			association_map.put("Wife", Wifes);

		return association_map;
	}


	/**
	 * Get the map of association names and all their associated Objects of only those where the association is already populated
	 *
	 * @return Map<String, AssociationList>  map of association names and associated lists.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() {
		// This is the same key set as getAssocs, but a list that was never loaded is left out
		// instead of being mapped to null.
		Map<String, AssociationList> association_map = MapPool.instance().getMap();


			if ( AssociatedLegs != null )	{
				association_map.put("AssociatedLegs", AssociatedLegs); }

			if ( Husbands != null )	{
				association_map.put("Husband", Husbands); }

			if ( OwningCats != null )	{
				association_map.put("OwningCat", OwningCats); }

			if ( Fleas != null )	{
				association_map.put("Fleas", Fleas); }

			if ( Wifes != null )	{
				association_map.put("Wife", Wifes); }

		return association_map;
	}


    /**
     * Replaces the association list matching the association name of the given list.
     *
     * @param inList   Replace assn list with new list
     */
    @Override
    public void setMdObjectAssociation (AssociationList inList)	{
      // The list's association name chooses the field. The name must be one of the singular keys
      // used by getAssocs; the plural field names will not match.
      String associationName = inList.getAssociationName();

			if ( associationName.equals("AssociatedLegs") ) {
				setAssociatedLegs(inList);
				return;
			}
			else	if ( associationName.equals("Husband") ) {
				setHusbands(inList);
				return;
			}
			else	if ( associationName.equals("OwningCat") ) {
				setOwningCats(inList);
				return;
			}
			else	if ( associationName.equals("Fleas") ) {
				setFleas(inList);
				return;
			}
			else	if ( associationName.equals("Wife") ) {
				setWifes(inList);
				return;
			}

	    // An unknown name only prints a message. No field changes and no exception is thrown.
	    Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	    return;
	}


	/**
	 * Returns this object's associated objects for the given association name, without going to the server
	 *
	 * @param associationName   The association name for the Object desired
	 *
	 * @return AssociationList retList   List of associated objects.
	 * @throws MdException
	 */
    @Override
    public AssociationList getMdObjectAssociation (String associationName) throws MdException	{


			// This never goes to the server. A list that has not been loaded comes back as a new
			// empty list. Only an unknown name yields null.
			if ( associationName.equals("AssociatedLegs") )
				return(getAssociatedLegs(false));

			if ( associationName.equals("Husband") )
				return(getHusbands(false));

			if ( associationName.equals("OwningCat") )
				return(getOwningCats(false));

			if ( associationName.equals("Fleas") )
				return(getFleas(false));

			if ( associationName.equals("Wife") )
				return(getWifes(false));

	    Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	    return(null);
	}


	/**
	 * gets the list of this object's associations.
	 *
	 * @return Map<String, AssociationList>  association_map   Map of this object's associations.
	 */
	@Override
	public Map<String, AssociationList> getAssocsWA(){
		// Unlike getAssocs, the keys here are the field names, such as "Husbands" and "Wifes".
		// Code reading one map must not use the keys of the other.
		Map<String, AssociationList> association_map = MapPool.instance().getMap();

			association_map.put("AssociatedLegs", AssociatedLegs );
			association_map.put("Husbands", Husbands );
			association_map.put("OwningCats", OwningCats );
			association_map.put("Fleas", Fleas );
			association_map.put("Wifes", Wifes );

		return association_map;

	}


	//********************************************************************************************
	// Accessor Methods
	//********************************************************************************************

	public AssociationList getAssociatedLegs() throws MdException {
		// The first call loads from the server. Later calls reload only when the list asks for it,
		// and then merge the fresh result into the existing list.
		if ( AssociatedLegs == null ) {
			AssociatedLegs = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);
		} else
		if ( AssociatedLegs.isGoToServerForAssoc() ) {
			// The old list is kept so that local additions, removals and its identity survive the
			// reload. The fresh server list serves only as a source of items.
			AssociationList tempList = AssociatedLegs;
			CMetadata lObject;
			AssociatedLegs = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);

			// Update list with values that the user may have added
			for ( int i = AssociatedLegs.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)AssociatedLegs.get(i);
				// An item already present locally is moved to the front instead of being added
				// twice.
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			AssociatedLegs = tempList;
			// State 32 is applied after the merge. Passing false to the insert and remove calls
			// above keeps those moves from being recorded as user changes.
			AssociatedLegs.resetState(32);
		}

		// A list may come back without its type set. Filling in the type, predecessor flag, parent
		// and properties here lets later saves know which association it belongs to.
		if ( AssociatedLegs != null &&  AssociatedLegs.getAssociationType() == null ) {
			AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedLegs.setIsPredAssoc(true);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("1*0110");
		}


		return AssociatedLegs;
	}


	public AssociationList getHusbands() throws MdException {
		if ( Husbands == null ) {
			Husbands = getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
		} else
		if ( Husbands.isGoToServerForAssoc() ) {
			AssociationList tempList = Husbands;
			CMetadata lObject;
			Husbands = getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);

			// Update list with values that the user may have added
			for ( int i = Husbands.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)Husbands.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			Husbands = tempList;
			Husbands.resetState(32);
		}

		if ( Husbands.getAssociationType() == null ) {
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");
		}

		return Husbands;
	}

	// Returns the first associated object, or null if there is none
	public TestMouse getHusband() throws MdException {
		if ( Husbands == null ) {
			Husbands = getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
		} else
		if ( Husbands.isGoToServerForAssoc() ) {
			AssociationList tempList = Husbands;
			CMetadata lObject;
			Husbands = getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);

			// Update list with values that the user may have added
			for ( int i = Husbands.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)Husbands.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			Husbands = tempList;
			Husbands.resetState(32);
		}

		if ( Husbands != null && Husbands.getAssociationType() == null ) {
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");
		}

		// An empty list means there is no husband, so null is returned instead of an index error.
		if ( Husbands.size() == 0 )
			return null;

		return (TestMouse)Husbands.get(0);
	}

	public AssociationList getOwningCats() throws MdException {
		if ( OwningCats == null ) {
			OwningCats = getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
		} else
		if ( OwningCats.isGoToServerForAssoc() ) {
			AssociationList tempList = OwningCats;
			CMetadata lObject;
			OwningCats = getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);

			// Update list with values that the user may have added
			for ( int i = OwningCats.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)OwningCats.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningCats = tempList;
			OwningCats.resetState(32);
		}

		if ( OwningCats.getAssociationType() == null ) {
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");
		}

		return OwningCats;
	}

	// Returns the first associated object, or null if there is none
	public TestCat getOwningCat() throws MdException {
		if ( OwningCats == null ) {
			OwningCats = getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
		} else
		if ( OwningCats.isGoToServerForAssoc() ) {
			AssociationList tempList = OwningCats;
			CMetadata lObject;
			OwningCats = getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);

			// Update list with values that the user may have added
			for ( int i = OwningCats.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)OwningCats.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningCats = tempList;
			OwningCats.resetState(32);
		}

		if ( OwningCats != null && OwningCats.getAssociationType() == null ) {
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");
		}

		if ( OwningCats.size() == 0 )
			return null;

		return (TestCat)OwningCats.get(0);
	}

	/**
	 * The third argument is false, so Fleas is never a predecessor association. This matches its
	 * absence from initializePredObjects.
	 */
	public AssociationList getFleas() throws MdException {
		if ( Fleas == null ) {
			Fleas = getAssociatedObjects("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
		} else
		if ( Fleas.isGoToServerForAssoc() ) {
			AssociationList tempList = Fleas;
			CMetadata lObject;
			Fleas = getAssociatedObjects("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);

			// Update list with values that the user may have added
			for ( int i = Fleas.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)Fleas.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			Fleas = tempList;
			Fleas.resetState(32);
		}

		if ( Fleas != null && Fleas.getAssociationType() == null ) {
			Fleas.setAssociationType("AssociatedMouse-Fleas");
			Fleas.setIsPredAssoc(false);
			Fleas.setParent(this);
			Fleas.setProperties("010*00");
		}


		return Fleas;
	}

	public AssociationList getWifes() throws MdException {
		if ( Wifes == null ) {
			// This uses the same "Husband-Wife" type as Husbands, but from the other side, with
			// the predecessor flag false.
			Wifes = getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
		} else
		if ( Wifes.isGoToServerForAssoc() ) {
			AssociationList tempList = Wifes;
			CMetadata lObject;
			Wifes = getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);

			// Update list with values that the user may have added
			for ( int i = Wifes.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)Wifes.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			Wifes = tempList;
			Wifes.resetState(32);
		}

		if ( Wifes != null && Wifes.getAssociationType() == null ) {
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");
		}

		return Wifes;
	}

	// Returns the first associated object, or null if there is none
	public TestMouse getWife() throws MdException {
		if ( Wifes == null ) {
			Wifes = getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
		} else
		if ( Wifes.isGoToServerForAssoc() ) {
			AssociationList tempList = Wifes;
			CMetadata lObject;
			Wifes = getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);

			// Update list with values that the user may have added
			for ( int i = Wifes.size() - 1; i >= 0; i-- ) {
				lObject = (CMetadata)Wifes.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// Make sure item is not in deleted list before adding it to the new list
					if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
						tempList.insertElementAt(lObject, 0, false);
				}
			}
			Wifes = tempList;
			Wifes.resetState(32);
		}

		if ( Wifes != null && Wifes.getAssociationType() == null ) {
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");
		}

		if ( Wifes.size() == 0 )
			return null;

		return (TestMouse)Wifes.get(0);
	}

	/**
	 * With true, the server result replaces the field and any local edits are lost; there is no
	 * merge as in getAssociatedLegs(). With false, no request is made, and an empty list is
	 * created only if none exists.
	 */
	public AssociationList getAssociatedLegs(boolean fGoToServer) throws MdException {
		if ( fGoToServer ) {
			AssociatedLegs = getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);
		} else {
			if ( AssociatedLegs == null )
				AssociatedLegs = new AssociationList("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);
		}

		if ( AssociatedLegs != null &&  AssociatedLegs.getAssociationType() == null ) {
			AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedLegs.setIsPredAssoc(true);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("1*0110");
		}


		return AssociatedLegs;
	}

	public AssociationList getHusbands(boolean fGoToServer) throws MdException {
		if ( fGoToServer ) {
			Husbands = getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
		} else {
			if ( Husbands == null )
				Husbands = new AssociationList("Husband-Wife", "Husband", true, "010100", this);
		}

		if ( Husbands != null && Husbands.getAssociationType() == null ) {
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");
		}


		return Husbands;
	}

	public AssociationList getOwningCats(boolean fGoToServer) throws MdException {
		if ( fGoToServer ) {
			OwningCats = getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
		} else {
			if ( OwningCats == null )
				OwningCats = new AssociationList("OwningCat-Dinner", "OwningCat", true, "110110", this);
		}

		if ( OwningCats != null && OwningCats.getAssociationType() == null ) {
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");
		}


		return OwningCats;
	}

	public AssociationList getFleas(boolean fGoToServer) throws MdException {
		if ( fGoToServer ) {
			Fleas = getAssociatedObjects("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
		} else {
			if ( Fleas == null )
				Fleas = new AssociationList("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
		}

		if ( Fleas != null && Fleas.getAssociationType() == null ) {
			Fleas.setAssociationType("AssociatedMouse-Fleas");
			Fleas.setIsPredAssoc(false);
			Fleas.setParent(this);
			Fleas.setProperties("010*00");
		}


		return Fleas;
	}

	public AssociationList getWifes(boolean fGoToServer) throws MdException {
		if ( fGoToServer ) {
			Wifes = getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
		} else {
			if ( Wifes == null )
				Wifes = new AssociationList("Husband-Wife", "Wife", false, "010100", this);
		}

		if ( Wifes != null && Wifes.getAssociationType() == null ) {
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");
		}


		return Wifes;
	}


	//********************************************************************************************
	// Setter Methods
	//********************************************************************************************


	public void setAssociatedLegs(AssociationList list) {
		// Null is accepted and clears the association. The type setup and change tracking below
		// are then skipped.
		AssociatedLegs = list;

		if ( AssociatedLegs != null ) {
			if ( AssociatedLegs.getAssociationType() == null ) {
				AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
				AssociatedLegs.setIsPredAssoc(true);
				AssociatedLegs.setParent(this);
				AssociatedLegs.setProperties("1*0110");

				// sets the state of the opposite association -- if it exists
				AssociatedLegs.updateOppositeSideAssn();
			}


			// The object is marked changed only when the list's state is nonzero and its bit 1 is
			// clear. For example, state 32 gives 32 & 1 = 0, so the object is marked. State 1 or
			// state 0 does not mark it.
			if ( ( (AssociatedLegs.getState() & 1 ) <= 0 ) && ( AssociatedLegs.getState() != 0 ) ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * The caller supplies the list state directly. Any value other than 1 adds this object to the
	 * change list. The list then takes the given state, overriding whatever it held before.
	 */
	public void setAssociatedLegs(AssociationList list, int state) {
		AssociatedLegs = list;

		if ( AssociatedLegs != null && AssociatedLegs.getAssociationType() == null ) {
			AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
			AssociatedLegs.setIsPredAssoc(true);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("1*0110");

			// sets the state of the opposite association -- if it exists
			AssociatedLegs.updateOppositeSideAssn();
		}


		// Make sure this object is in the change list
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		// Reset List state if necessary
		if ( AssociatedLegs != null )
			AssociatedLegs.setState(state);
	}

	public void setHusbands(AssociationList list) {
		Husbands = list;

		if ( Husbands != null ) {
			if ( Husbands.getAssociationType() == null ) {
				Husbands.setAssociationType("Husband-Wife");
				Husbands.setIsPredAssoc(true);
				Husbands.setParent(this);
				Husbands.setProperties("010100");

				// sets the state of the opposite association -- if it exists
				Husbands.updateOppositeSideAssn();
			}


			if ( ( (Husbands.getState() & 1 ) <= 0 ) && ( Husbands.getState() != 0 ) ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setHusbands(AssociationList list, int state) {
		Husbands = list;

		if ( Husbands != null && Husbands.getAssociationType() == null ) {
			Husbands.setAssociationType("Husband-Wife");
			Husbands.setIsPredAssoc(true);
			Husbands.setParent(this);
			Husbands.setProperties("010100");

			// sets the state of the opposite association -- if it exists
			Husbands.updateOppositeSideAssn();
		}


		// Make sure this object is in the change list
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);

			// Reset List state if necessary
			if ( Husbands != null ) Husbands.setState(state);
		}

		// Reset List state if necessary
		if ( Husbands != null )
			Husbands.setState(state);
	}

	/**
	 * Husband is single-valued. An existing single entry is removed before slot 0 is set, so the
	 * list holds only the new husband.
	 */
	public void setHusband(TestMouse inObject) {
		if ( Husbands == null )
			Husbands = new AssociationList("Husband-Wife", "Husband", true, "010100", this);

		if ( Husbands.size() == 1 )
			Husbands.removeElementAt(0);

		Husbands.set(0, inObject);

		// sets the state of the opposite association
		Husbands.updateOppositeSideAssn();

		// Setting the husband directly always marks this object as changed, whatever the list
		// state is.
		setState(1);
		addElementToChangeList(this);
	}

	public void setOwningCats(AssociationList list) {
		OwningCats = list;

		if ( OwningCats != null ) {
			if ( OwningCats.getAssociationType() == null ) {
				OwningCats.setAssociationType("OwningCat-Dinner");
				OwningCats.setIsPredAssoc(true);
				OwningCats.setParent(this);
				OwningCats.setProperties("110110");

				// sets the state of the opposite association -- if it exists
				OwningCats.updateOppositeSideAssn();
			}


			if ( ( (OwningCats.getState() & 1 ) <= 0 ) && ( OwningCats.getState() != 0 ) ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOwningCats(AssociationList list, int state) {
		OwningCats = list;

		if ( OwningCats != null && OwningCats.getAssociationType() == null ) {
			OwningCats.setAssociationType("OwningCat-Dinner");
			OwningCats.setIsPredAssoc(true);
			OwningCats.setParent(this);
			OwningCats.setProperties("110110");

			// sets the state of the opposite association -- if it exists
			OwningCats.updateOppositeSideAssn();
		}


		// Make sure this object is in the change list
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);

			// Reset List state if necessary
			if ( OwningCats != null ) OwningCats.setState(state);
		}

		// Reset List state if necessary
		if ( OwningCats != null )
			OwningCats.setState(state);
	}

	/**
	 * OwningCat is single-valued in the same way as Husband. A previous single owner is dropped
	 * before the new cat is stored at slot 0.
	 */
	public void setOwningCat(TestCat inObject) {
		if ( OwningCats == null )
			OwningCats = new AssociationList("OwningCat-Dinner", "OwningCat", true, "110110", this);

		if ( OwningCats.size() == 1 )
			OwningCats.removeElementAt(0);

		OwningCats.set(0, inObject);

		// sets the state of the opposite association
		OwningCats.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

	public void setFleas(AssociationList list) {
		Fleas = list;

		if ( Fleas != null ) {
			if ( Fleas.getAssociationType() == null ) {
				Fleas.setAssociationType("AssociatedMouse-Fleas");
				Fleas.setIsPredAssoc(false);
				Fleas.setParent(this);
				Fleas.setProperties("010*00");

				// sets the state of the opposite association -- if it exists
				Fleas.updateOppositeSideAssn();
			}


			if ( ( (Fleas.getState() & 1 ) <= 0 ) && ( Fleas.getState() != 0 ) ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setFleas(AssociationList list, int state) {
		Fleas = list;

		if ( Fleas != null && Fleas.getAssociationType() == null ) {
			Fleas.setAssociationType("AssociatedMouse-Fleas");
			Fleas.setIsPredAssoc(false);
			Fleas.setParent(this);
			Fleas.setProperties("010*00");

			// sets the state of the opposite association -- if it exists
			Fleas.updateOppositeSideAssn();
		}


		// Make sure this object is in the change list
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		// Reset List state if necessary
		if ( Fleas != null )
			Fleas.setState(state);
	}

	public void setWifes(AssociationList list) {
		Wifes = list;

		if ( Wifes != null ) {
			if ( Wifes.getAssociationType() == null ) {
				Wifes.setAssociationType("Husband-Wife");
				Wifes.setIsPredAssoc(false);
				Wifes.setParent(this);
				Wifes.setProperties("010100");

				// sets the state of the opposite association -- if it exists
				Wifes.updateOppositeSideAssn();
			}


			if ( ( (Wifes.getState() & 1 ) <= 0 ) && ( Wifes.getState() != 0 ) ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setWifes(AssociationList list, int state) {
		Wifes = list;

		if ( Wifes != null && Wifes.getAssociationType() == null ) {
			Wifes.setAssociationType("Husband-Wife");
			Wifes.setIsPredAssoc(false);
			Wifes.setParent(this);
			Wifes.setProperties("010100");

			// sets the state of the opposite association -- if it exists
			Wifes.updateOppositeSideAssn();
		}


		// Make sure this object is in the change list
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		// Reset List state if necessary
		if ( Wifes != null )
			Wifes.setState(state);
	}

	/**
	 * Wife is single-valued. A previous single entry is removed, so the husband's side sees only
	 * the new wife after the other side is updated.
	 */
	public void setWife(TestMouse inObject) {
		if ( Wifes == null )
			Wifes = new AssociationList("Husband-Wife", "Wife", false, "010100", this);

		if ( Wifes.size() == 1 )
			Wifes.removeElementAt(0);

		Wifes.set(0, inObject);

		// sets the state of the opposite association
		Wifes.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

}
