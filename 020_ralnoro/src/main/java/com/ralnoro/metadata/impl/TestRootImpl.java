package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestRoot;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class TestRootImpl extends CMetadataImpl implements TestRoot 
{
	// Attributes and getters 

	/**
	 * Test integer attribute
	 */
	protected int TestInteger = 0;
	protected int TestIntegerState = 0;

	/**
	 * Test double attribute
	 */
	protected double TestDouble = 0.0D;
	protected int TestDoubleState = 0;

	/**
	 * Test date attribute
	 */
	protected double TestDate = 0.0D;
	protected int TestDateState = 0;

	/**
	 * Test boolean attribute
	 */
	protected int TestBoolean = 0;
	protected int TestBooleanState = 0;

	/**
	 * Test string attribute
	 */
	protected String TestString = "";
	protected int TestStringState = 0;

	/**
	 * Allowed string length 
	 */
	protected final int TestStringMaxLength = 128;
	/**
	 * Test long string attribute
	 */
	protected String TestLongString = "";
	protected int TestLongStringState = 0;

	/**
	 * Allowed string length 
	 */
	protected final int TestLongStringMaxLength = 1024;
	/**
	 * Test datetime attribute
	 */
	protected double TestDateTime = 0.0D;
	protected int TestDateTimeState = 0;

	/**
	 * Test time attribute
	 */
	protected double TestTime = 0.0D;
	protected int TestTimeState = 0;

	/**
	 * LockedBy attribute
	 */
	protected String LockedBy = "";
	protected int LockedByState = 0;

	/**
	 * Allowed string length 
	 */
	protected final int LockedByMaxLength = 32;
	/**
	 * ChangeState attribute
	 */
	protected String ChangeState = "";
	protected int ChangeStateState = 0;

	/**
	 * Allowed string length 
	 */
	protected final int ChangeStateMaxLength = 64;

	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

	public TestRootImpl()
	{
	}

	// State management
	/**
	 * Resets the state of every attribute that has a state to 2 and the
	 * state of the object to 0.
	 *
	 */
	public void resetStates()
	{
		// Inherited attribute states are reset first, so the whole object ends up consistent.
		super.resetStates();
		// Only attributes that have ever received a state are moved to 2; attributes still at 0
		// stay at 0. This keeps them out of later loops that test for a nonzero state.
		if (TestIntegerState != 0)
		{
			setTestIntegerState(2);
		}
		if (TestDoubleState != 0)
		{
			setTestDoubleState(2);
		}
		if (TestDateState != 0)
		{
			setTestDateState(2);
		}
		if (TestBooleanState != 0)
		{
			setTestBooleanState(2);
		}
		if (TestStringState != 0)
		{
			setTestStringState(2);
		}
		if (TestLongStringState != 0)
		{
			setTestLongStringState(2);
		}
		if (TestDateTimeState != 0)
		{
			setTestDateTimeState(2);
		}
		if (TestTimeState != 0)
		{
			setTestTimeState(2);
		}
		if (LockedByState != 0)
		{
			setLockedByState(2);
		}
		if (ChangeStateState != 0)
		{
			setChangeStateState(2);
		}
		// The object-level state is cleared last, after every attribute state has been reset.
		setState(0);
	}

	
	/**
	 * Retrieves all non-unknown and non-runtime-only attributes belonging
	 * to the object in a Map.  Map will contain an entry for the attribute that
	 * contains one value.
	 *
	 * @return A Map containing attribute names and values.  They keys are the same
	 * names you would use to populate the object.
	 */
	public Map<String, String> getAttrs()
	{
		MapPool.instance();
		// The map comes from the shared MapPool rather than being created new. It holds every
		// attribute, including empty strings and zero numbers.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		// Booleans and integers are written through Converter.toString, and doubles through
		// Double.toString; for example, 0.0 is written as "0.0".
		attribute_map.put("TestInteger", Converter.toString
			(TestInteger));
		attribute_map.put("TestDouble", Double.toString(
			TestDouble));
		attribute_map.put("TestDate", Double.toString(
			TestDate));
		attribute_map.put("TestBoolean", Converter.toString
			(TestBoolean));
		attribute_map.put("TestString", TestString);
		attribute_map.put("TestLongString", TestLongString);
		attribute_map.put("TestDateTime", Double.toString(
			TestDateTime));
		attribute_map.put("TestTime", Double.toString(
			TestTime));
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);

		return attribute_map;
	}
	



	/**
	 * Set attributes for the object.  Can be used to populate attributes on a new
	 * object or update attributes an existing object.  Each attribute is set
	 * together with the state given in the map.
	 *
	 * @param attrMap a Map containing attribute values, where the key is the attribute name.
	 *
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
	{
		// A key missing from the map leaves that attribute untouched. Each present key is applied
		// with the value and state it carries, so whether the object is queued depends on each
		// entry's state bit.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		
		// The local is cleared after use, the same way as for every attribute below.
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		
		updated = null;

		MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
		if (TestIntegerAttr != null)
		{
			// This goes through the String overload, so an empty value becomes 0 and a non-numeric
			// value throws part-way through. Attributes applied before that point stay set.
			setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
		}
		
		TestIntegerAttr = null;

		MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
		if (TestDoubleAttr != null)
		{
			setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
		}
		
		TestDoubleAttr = null;

		MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
		if (TestDateAttr != null)
		{
			setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
		}
		
		TestDateAttr = null;

		MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
		if (TestBooleanAttr != null)
		{
			// This uses the integer-parsing String overload, so the value must be numeric text.
			setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
		}
		
		TestBooleanAttr = null;

		MdObjectAttribute TestStringAttr = attrMap.get("TestString");
		if (TestStringAttr != null)
		{
			setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
		}
		
		TestStringAttr = null;

		MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
		if (TestLongStringAttr != null)
		{
			setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
		}
		
		TestLongStringAttr = null;

		MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
		if (TestDateTimeAttr != null)
		{
			setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
		}
		
		TestDateTimeAttr = null;

		MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
		if (TestTimeAttr != null)
		{
			setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
		}
		
		TestTimeAttr = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		
		ChangeStateAttr = null;
	}




	/**
	 * Retrieves all non-unknown and non-runtime-only attributes that have been modified belonging
	 * to the object in a Map.  Map will contain an entry for the attribute that
	 * contains one value.
	 *
	 * @return A Map containing modified attribute names and values.  The keys are the same
	 *	names needed to populate the object.
	 */
	public Map<String, String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only state 1 counts as modified here. A state such as 3 has bit 1 set and marks the
		// object changed in the setters, but it is still left out of this map.
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}
		// Id and the metadata timestamps are never included in this map, whatever their state.
		if (TestIntegerState == 1)
		{
			attribute_map.put("TestInteger", Converter.toString(
				TestInteger));
		}
		if (TestDoubleState == 1)
		{
			attribute_map.put("TestDouble", Double.toString(
				TestDouble));
		}
		if (TestDateState == 1)
		{
			attribute_map.put("TestDate", Double.toString(
				TestDate));
		}
		if (TestBooleanState == 1)
		{
			attribute_map.put("TestBoolean", Converter.toString(
				TestBoolean));
		}
		if (TestStringState == 1)
		{
			attribute_map.put("TestString", TestString);
		}
		if (TestLongStringState == 1)
		{
			attribute_map.put("TestLongString", TestLongString);
		}
		if (TestDateTimeState == 1)
		{
			attribute_map.put("TestDateTime", Double.toString(
				TestDateTime));
		}
		if (TestTimeState == 1)
		{
			attribute_map.put("TestTime", Double.toString(
				TestTime));
		}
		if (LockedByState == 1)
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		return attribute_map;
	}

	


	/**
	 * Retrieves all non-unknown and non-runtime-only attribute states belonging
	 * to the object in a Map.  Map will contain an entry for the attribute that
	 * contains one value.
	 *
	 * @return Map containing attribute names and transaction states.  The keys are the same
	 * names used to populate the attributes.
	 */
	public Map<String, Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(
			m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(
			m_strDescState));
		// Id always reports state 2, regardless of what setId was given.
		attribute_map.put("Id",Converter.toInteger(
			2));
		attribute_map.put("MetadataCreated",Converter.toInteger(
			m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(
			m_strMetadataUpdatedState));
		attribute_map.put("TestInteger",Converter.toInteger(
			TestIntegerState));
		attribute_map.put("TestDouble",Converter.toInteger(
			TestDoubleState));
		attribute_map.put("TestDate",Converter.toInteger(
			TestDateState));
		attribute_map.put("TestBoolean",Converter.toInteger(
			TestBooleanState));
		attribute_map.put("TestString",Converter.toInteger(
			TestStringState));
		attribute_map.put("TestLongString",Converter.toInteger(
			TestLongStringState));
		attribute_map.put("TestDateTime",Converter.toInteger(
			TestDateTimeState));
		attribute_map.put("TestTime",Converter.toInteger(
			TestTimeState));
		attribute_map.put("LockedBy",Converter.toInteger(
			LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(
			ChangeStateState));
		return attribute_map;
	}


	

	/**
	 * Retrieves all one-to-one and many-to-many associations for this object.
	 * This type has no associations, so the map is empty.
	 * 
	 * @return Map with keys representing association type and values containing
	 * an list for the association type.
	 */
	public Map<String, AssociationList> getAssocs()
	{
		// This type declares no associations, so the pooled map is returned with nothing added.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		return association_map;
	
	}




	/**
	 * Retrieves all populated one-to-one and many-to-many associations for this object.
	 * This type has no associations, so the map is empty.
	 *
	 * @return Map with keys representing association type and values containing
	 * an list for the association type.
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();

		return association_map;
	}


	
	/**
	 * Assigns the given association to the object.  This type has no
	 * associations, so an error is logged for any name.
	 *
	 * @param inList An AssociationList that has both a name and at least one value.
	 */
	public void setMdObjectAssociation(AssociationList inList)
	{
		// Throws NullPointerException if inList is null; otherwise it only logs, and the object is
		// never changed.
		String associationName = inList.getAssociationName();
		// Log the error - no association set up for name passed in
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}




	/** 
	 * Returns the named association.  This type has no associations, so an
	 * error is logged for any name.
	 * 
	 * @return Always null.
	 * @exception MdException Thrown if error occurs.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		throws MdException
	{
		// Log the error - no association set up for name passed in
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Callers must handle null for every name, since no association exists on this type.
		return null;
	}
	
	/**
	* Return associations that have their parents set.
	* This type has no associations, so the map is empty.
	*
	* Used in resolving associations.
	*
	* @return Map with keys representing association type and values containing
	* an list for the association type.
	*/
	public Map<String, AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		return association_map;
	}



	// TestInteger getters
	/**
	 * Gets Test integer attribute value.
	 */
	public int getTestInteger()
	{
		// The attribute state is passed so the inherited loader can decide whether values need
		// fetching before the field is read.
		populateAttributes(TestIntegerState);
		return TestInteger;
	}

	
	/**
	 * Gets Test integer state attribute value.
	 */
	public int getTestIntegerState()
	{
		// This returns the raw state without triggering population.
		return TestIntegerState;
	}


	// TestDouble getters
	/**
	 * Gets Test double attribute value.
	 */
	public double getTestDouble()
	{
		populateAttributes(TestDoubleState);
		return TestDouble;
	}

	
	/**
	 * Gets Test double state attribute value.
	 */
	public int getTestDoubleState()
	{
		return TestDoubleState;
	}


	// TestDate getters
	/**
	 * Gets Test date attribute value.
	 */
	public double getTestDate()
	{
		populateAttributes(TestDateState);
		return TestDate;
	}

	
	/**
	 * Gets Test date state attribute value.
	 */
	public int getTestDateState()
	{
		return TestDateState;
	}


	// TestBoolean getters
	/**
	 * Gets Test boolean attribute value.
	 */
	public int getTestBoolean()
	{
		populateAttributes(TestBooleanState);
		return TestBoolean;
	}

	
	/**
	 * Gets Test boolean state attribute value.
	 */
	public int getTestBooleanState()
	{
		return TestBooleanState;
	}


	// TestString getters
	/**
	 * Gets Test string attribute value.
	 */
	public String getTestString()
	{
		populateAttributes(TestStringState);
		return TestString;
	}

	
	/**
	 * Gets Test string state attribute value.
	 */
	public int getTestStringState()
	{
		return TestStringState;
	}

	/**
	 * This limit is reported to callers but is not applied by the setters in this class.
	 */
	public int getTestStringMaxLength()
	{
		return TestStringMaxLength;
	}

	// TestLongString getters
	/**
	 * Gets Test long string attribute value.
	 */
	public String getTestLongString()
	{
		populateAttributes(TestLongStringState);
		return TestLongString;
	}

	
	/**
	 * Gets Test long string state attribute value.
	 */
	public int getTestLongStringState()
	{
		return TestLongStringState;
	}

	public int getTestLongStringMaxLength()
	{
		return TestLongStringMaxLength;
	}

	// TestDateTime getters
	/**
	 * Gets Test datetime attribute value.
	 */
	public double getTestDateTime()
	{
		populateAttributes(TestDateTimeState);
		return TestDateTime;
	}

	
	/**
	 * Gets Test datetime state attribute value.
	 */
	public int getTestDateTimeState()
	{
		return TestDateTimeState;
	}


	// TestTime getters
	/**
	 * Gets Test time attribute value.
	 */
	public double getTestTime()
	{
		populateAttributes(TestTimeState);
		return TestTime;
	}

	
	/**
	 * Gets Test time state attribute value.
	 */
	public int getTestTimeState()
	{
		return TestTimeState;
	}


	// LockedBy getters
	/**
	 * Gets LockedBy attribute value.
	 */
	public String getLockedBy()
	{
		populateAttributes(LockedByState);
		return LockedBy;
	}

	
	/**
	 * Gets LockedBy state attribute value.
	 */
	public int getLockedByState()
	{
		return LockedByState;
	}

	public int getLockedByMaxLength()
	{
		return LockedByMaxLength;
	}

	// ChangeState getters
	/**
	 * Gets ChangeState attribute value.
	 */
	public String getChangeState()
	{
		populateAttributes(ChangeStateState);
		return ChangeState;
	}

	
	/**
	 * Gets ChangeState state attribute value.
	 */
	public int getChangeStateState()
	{
		return ChangeStateState;
	}

	public int getChangeStateMaxLength()
	{
		return ChangeStateMaxLength;
	}


	// TestInteger setters
	/**
	 * Sets Test integer attribute value.  State is set to modified.
	 */
	public void setTestInteger(int inTestInteger)
	{
		// The single-argument setters always use state 1 and always queue the object, even when
		// the value is unchanged.
		TestInteger = inTestInteger;
		setTestIntegerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test integer attribute value and state.
	 */
	public void setTestInteger(int inTestInteger, int state)
	{
		TestInteger = inTestInteger;
		setTestIntegerState(state);
		// Bit 1 of the state marks a modification. Only then is the object flagged and queued on
		// the change list, so a state of 2 stores the value silently, for example when loading
		// from the server.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets Test integer attribute value.  State is set to modified.
	 */
	public void setTestInteger(String inTestInteger)
	{
		// An empty or null string resets the value to 0 rather than leaving the old value; a
		// non-numeric string throws NumberFormatException before any state changes, so the object
		// is left unmarked.
		if ((inTestInteger != null) && 
			(inTestInteger.length() > 0))
		{
			TestInteger = Integer.parseInt(inTestInteger);
		}
		else
		{
			TestInteger = 0;
		}
		setTestIntegerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test integer attribute value and state.
	 */
	public void setTestInteger(String inTestInteger, int state)
	{
		// Same parsing rule as the single-argument form: null or "" stores 0, and a parse failure
		// throws before the state is written.
		if ((inTestInteger != null) && 
			(inTestInteger.length() > 0))
		{
			TestInteger = Integer.parseInt(inTestInteger);
		}
		else
		{
			TestInteger = 0;
		}
		setTestIntegerState(state);
		// The value is already stored at this point; only states with bit 1 set (1, 3, ...) flag
		// the object as changed.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test integer state attribute value.
	 */
	public void setTestIntegerState(int state)
	{
		TestIntegerState = state;
	}


	// TestDouble setters
	/**
	 * Sets Test double attribute value.  State is set to modified.
	 */
	public void setTestDouble(double inTestDouble)
	{
		TestDouble = inTestDouble;
		setTestDoubleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test double attribute value and state.
	 */
	public void setTestDouble(double inTestDouble, int state)
	{
		TestDouble = inTestDouble;
		setTestDoubleState(state);
		// A state without bit 1, such as 2, records the value without adding the object to the
		// change list.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets Test double attribute value.  State is set to modified.
	 */
	public void setTestDouble(String inTestDouble)
	{
		// Null or "" stores 0.0; a string Double.parseDouble rejects throws before the state or
		// change list is touched.
		if ((inTestDouble != null) && 
			(inTestDouble.length() > 0))
		{
			TestDouble = Double.parseDouble(inTestDouble);
		}
		else
		{
			TestDouble = .0;
		}
		setTestDoubleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test double attribute value and state.
	 */
	public void setTestDouble(String inTestDouble, int state)
	{
		// Null or "" stores 0.0, and the caller's state is applied only after parsing succeeds.
		if ((inTestDouble != null) && 
			(inTestDouble.length() > 0))
		{
			TestDouble = Double.parseDouble(inTestDouble);
		}
		else
		{
			TestDouble = .0;
		}
		setTestDoubleState(state);
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test double state attribute value.
	 */
	public void setTestDoubleState(int state)
	{
		TestDoubleState = state;
	}


	// TestDate setters
	/**
	 * Sets Test date attribute value.  State is set to modified.
	 */
	public void setTestDate(double inTestDate)
	{
		TestDate = inTestDate;
		setTestDateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test date attribute value and state.
	 */
	public void setTestDate(double inTestDate, int state)
	{
		TestDate = inTestDate;
		setTestDateState(state);
		// Only states with bit 1 set queue the object for update.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets Test date attribute value.  State is set to modified.
	 */
	public void setTestDate(String inTestDate)
	{
		// Null or "" stores 0.0; a malformed string throws before any state is recorded.
		if ((inTestDate != null) && 
			(inTestDate.length() > 0))
		{
			TestDate = Double.parseDouble(inTestDate);
		}
		else
		{
			TestDate = .0;
		}
		setTestDateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test date attribute value and state.
	 */
	public void setTestDate(String inTestDate, int state)
	{
		// Null or "" stores 0.0; parsing must succeed before the given state is applied.
		if ((inTestDate != null) && 
			(inTestDate.length() > 0))
		{
			TestDate = Double.parseDouble(inTestDate);
		}
		else
		{
			TestDate = .0;
		}
		setTestDateState(state);
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test date state attribute value.
	 */
	public void setTestDateState(int state)
	{
		TestDateState = state;
	}


	// TestBoolean setters
	/**
	 * Sets Test boolean attribute value.  State is set to modified.
	 */
	public void setTestBoolean(int inTestBoolean)
	{
		TestBoolean = inTestBoolean;
		setTestBooleanState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test boolean attribute value and state.
	 */
	public void setTestBoolean(int inTestBoolean, int state)
	{
		TestBoolean = inTestBoolean;
		setTestBooleanState(state);
		// Only states with bit 1 set queue the object for update.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets Test boolean attribute value.  State is set to modified.
	 */
	public void setTestBoolean(String inTestBoolean)
	{
		// Parsed as an integer, not as "true"/"false": "1" stores 1, while "true" throws
		// NumberFormatException. Null or "" stores 0.
		if ((inTestBoolean != null) && 
			(inTestBoolean.length() > 0))
		{
			TestBoolean = Integer.parseInt(inTestBoolean);
		}
		else
		{
			TestBoolean = 0;
		}
		setTestBooleanState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test boolean attribute value and state.
	 */
	public void setTestBoolean(String inTestBoolean, int state)
	{
		// Same integer parsing as the single-argument form; the state is set only if parsing
		// succeeds.
		if ((inTestBoolean != null) && 
			(inTestBoolean.length() > 0))
		{
			TestBoolean = Integer.parseInt(inTestBoolean);
		}
		else
		{
			TestBoolean = 0;
		}
		setTestBooleanState(state);
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test boolean state attribute value.
	 */
	public void setTestBooleanState(int state)
	{
		TestBooleanState = state;
	}


	// TestString setters
	/**
	 * Sets Test string attribute value.  State is set to modified.
	 */
	public void setTestString(String inTestString)
	{
		TestString = inTestString;
		setTestStringState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test string attribute value and state.
	 */
	public void setTestString(String inTestString, int state)
	{
		TestString = inTestString;
		setTestStringState(state);
		// Only states with bit 1 set queue the object for update. The string is stored as given,
		// with no length check against TestStringMaxLength.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test string state attribute value.
	 */
	public void setTestStringState(int state)
	{
		TestStringState = state;
	}


	// TestLongString setters
	/**
	 * Sets Test long string attribute value.  State is set to modified.
	 */
	public void setTestLongString(String inTestLongString)
	{
		TestLongString = inTestLongString;
		setTestLongStringState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test long string attribute value and state.
	 */
	public void setTestLongString(String inTestLongString, int state)
	{
		TestLongString = inTestLongString;
		setTestLongStringState(state);
		// Only states with bit 1 set queue the object for update. No check against
		// TestLongStringMaxLength is made here.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test long string state attribute value.
	 */
	public void setTestLongStringState(int state)
	{
		TestLongStringState = state;
	}


	// TestDateTime setters
	/**
	 * Sets Test datetime attribute value.  State is set to modified.
	 */
	public void setTestDateTime(double inTestDateTime)
	{
		TestDateTime = inTestDateTime;
		setTestDateTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test datetime attribute value and state.
	 */
	public void setTestDateTime(double inTestDateTime, int state)
	{
		TestDateTime = inTestDateTime;
		setTestDateTimeState(state);
		// Only states with bit 1 set queue the object for update.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets Test datetime attribute value.  State is set to modified.
	 */
	public void setTestDateTime(String inTestDateTime)
	{
		// Null or "" stores 0.0; a malformed string throws and leaves the state untouched.
		if ((inTestDateTime != null) && 
			(inTestDateTime.length() > 0))
		{
			TestDateTime = Double.parseDouble(inTestDateTime);
		}
		else
		{
			TestDateTime = .0;
		}
		setTestDateTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test datetime attribute value and state.
	 */
	public void setTestDateTime(String inTestDateTime, int state)
	{
		// Null or "" stores 0.0; the given state is applied only after a successful parse.
		if ((inTestDateTime != null) && 
			(inTestDateTime.length() > 0))
		{
			TestDateTime = Double.parseDouble(inTestDateTime);
		}
		else
		{
			TestDateTime = .0;
		}
		setTestDateTimeState(state);
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test datetime state attribute value.
	 */
	public void setTestDateTimeState(int state)
	{
		TestDateTimeState = state;
	}


	// TestTime setters
	/**
	 * Sets Test time attribute value.  State is set to modified.
	 */
	public void setTestTime(double inTestTime)
	{
		TestTime = inTestTime;
		setTestTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test time attribute value and state.
	 */
	public void setTestTime(double inTestTime, int state)
	{
		TestTime = inTestTime;
		setTestTimeState(state);
		// Only states with bit 1 set queue the object for update.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets Test time attribute value.  State is set to modified.
	 */
	public void setTestTime(String inTestTime)
	{
		// Null or "" stores 0.0; a malformed string throws before any state change.
		if ((inTestTime != null) && 
			(inTestTime.length() > 0))
		{
			TestTime = Double.parseDouble(inTestTime);
		}
		else
		{
			TestTime = .0;
		}
		setTestTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets Test time attribute value and state.
	 */
	public void setTestTime(String inTestTime, int state)
	{
		// Null or "" stores 0.0; the state is set only after parsing succeeds.
		if ((inTestTime != null) && 
			(inTestTime.length() > 0))
		{
			TestTime = Double.parseDouble(inTestTime);
		}
		else
		{
			TestTime = .0;
		}
		setTestTimeState(state);
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets Test time state attribute value.
	 */
	public void setTestTimeState(int state)
	{
		TestTimeState = state;
	}


	// LockedBy setters
	/**
	 * Sets LockedBy attribute value.  State is set to modified.
	 */
	public void setLockedBy(String inLockedBy)
	{
		LockedBy = inLockedBy;
		setLockedByState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets LockedBy attribute value and state.
	 */
	public void setLockedBy(String inLockedBy, int state)
	{
		LockedBy = inLockedBy;
		setLockedByState(state);
		// Only states with bit 1 set queue the object for update. LockedByMaxLength is not
		// enforced here.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets LockedBy state attribute value.
	 */
	public void setLockedByState(int state)
	{
		LockedByState = state;
	}


	// ChangeState setters
	/**
	 * Sets ChangeState attribute value.  State is set to modified.
	 */
	public void setChangeState(String inChangeState)
	{
		ChangeState = inChangeState;
		setChangeStateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	
	/**
	 * Sets ChangeState attribute value and state.
	 */
	public void setChangeState(String inChangeState, int state)
	{
		ChangeState = inChangeState;
		setChangeStateState(state);
		// Only states with bit 1 set queue the object for update. ChangeStateMaxLength is not
		// enforced here.
		if ((state & 1) > 0)
		{
			// The object is changed - mark the state and add to change list
			setState(1);
			addElementToChangeList(this);
		}
	}

	
	/**
	 * Sets ChangeState state attribute value.
	 */
	public void setChangeStateState(int state)
	{
		ChangeStateState = state;
	}


}
