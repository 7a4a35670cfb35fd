/*
 * Exposes this object's inherited attributes and its two association lists as string-keyed maps,
 * and routes named updates back to the matching setters, on top of TestCatImpl. Reads come in
 * three shapes: all values, only values whose state is 1, and all state codes. Each is filled into
 * a map from MapPool.getMap after a call to MapPool.instance(). setAttrs is the single bulk write
 * path, and association lookup by name accepts only "Fleas" and "Dinner". TestGrandKittenImpl
 * repeats every method here with identical bodies.
 */
package com.ralnoro.metadata.impl;

import java.util.Map;

@Deprecated public class TestKittenImpl extends com.ralnoro.metadata.impl.TestCatImpl
		implements com.ralnoro.metadata.TestKitten {

	/**
	 * Only forwards to TestCatImpl; nothing is added at this level.
	 */
	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
	}
	@Override
	public void resetStates() {
		super.resetStates();
		// Applied after super.resetStates(), so this object's own state finishes at 0 whatever the
		// parent reset set it to.
		setState(0);
	}

	//Return a Hash of all attributes and their current values
	@Override
	public Map<String, String> getAttrs() {
		// MapPool.instance() is invoked and its return value ignored, then getMap is called
		// statically; each builder in this class follows this order.
		com.ralnoro.metadata.MapPool.instance();
		Map<String, String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		// All fifteen keys are written on every call, including Id and the two metadata
		// timestamps. TestDate, TestDateTime and TestTime pass through Double.toString, so their
		// text is a decimal number such as "2.5".
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		// Integer and boolean values are turned into text by Converter.toString, while TestDouble
		// and the date and time fields use Double.toString.
		attribute_map.put("TestInteger", com.ralnoro.metadata.Converter.toString(TestInteger));
		attribute_map.put("TestDouble", Double.toString(TestDouble));
		attribute_map.put("TestDate", Double.toString(TestDate));
		attribute_map.put("TestBoolean", com.ralnoro.metadata.Converter.toString(TestBoolean));
		attribute_map.put("TestString", TestString);
		attribute_map.put("TestLongString", TestLongString);
		attribute_map.put("TestDateTime", Double.toString(TestDateTime));
		attribute_map.put("TestTime", Double.toString(TestTime));
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		return attribute_map;
	}

	//Set Multiple Attibutes using a Hash of MdObjectAttribute objects
	@Override
	public void setAttrs(Map<String, com.ralnoro.metadata.MdObjectAttribute> attrMap) {
		// Each of fifteen known keys is checked in turn. Absent keys skip their setter, and
		// unlisted keys are ignored. A map with only "Desc" and "LockedBy" calls setDesc and then
		// setLockedBy, nothing else.
		com.ralnoro.metadata.MdObjectAttribute name = attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		com.ralnoro.metadata.MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		com.ralnoro.metadata.MdObjectAttribute id = attrMap.get("Id");
		// Unlike getUpdatedAttrs, this path accepts Id, MetadataCreated and MetadataUpdated as
		// well.
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		com.ralnoro.metadata.MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		com.ralnoro.metadata.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		com.ralnoro.metadata.MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
		if (TestIntegerAttr != null) setTestInteger(TestIntegerAttr.getAttributeValue(),TestIntegerAttr.getAttributeState());
		TestIntegerAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
		if (TestDoubleAttr != null) setTestDouble(TestDoubleAttr.getAttributeValue(),TestDoubleAttr.getAttributeState());
		TestDoubleAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
		if (TestDateAttr != null) setTestDate(TestDateAttr.getAttributeValue(),TestDateAttr.getAttributeState());
		TestDateAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
		if (TestBooleanAttr != null) setTestBoolean(TestBooleanAttr.getAttributeValue(),TestBooleanAttr.getAttributeState());
		TestBooleanAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestStringAttr = attrMap.get("TestString");
		if (TestStringAttr != null) setTestString(TestStringAttr.getAttributeValue(),TestStringAttr.getAttributeState());
		TestStringAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
		if (TestLongStringAttr != null) setTestLongString(TestLongStringAttr.getAttributeValue(),TestLongStringAttr.getAttributeState());
		TestLongStringAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
		if (TestDateTimeAttr != null) setTestDateTime(TestDateTimeAttr.getAttributeValue(),TestDateTimeAttr.getAttributeState());
		TestDateTimeAttr = null;
		com.ralnoro.metadata.MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
		if (TestTimeAttr != null) setTestTime(TestTimeAttr.getAttributeValue(),TestTimeAttr.getAttributeState());
		TestTimeAttr = null;
		com.ralnoro.metadata.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		LockedByAttr = null;
		com.ralnoro.metadata.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
	}

	//Return a Hash of all attributes whose state is 1 (modified)
	@Override
	public Map<String, String> getUpdatedAttrs() {
		com.ralnoro.metadata.MapPool.instance();
		Map<String, String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		// A field's state must equal 1 exactly to be included. Id and the two metadata timestamps
		// are never emitted, so the map holds at most twelve entries, and it is empty when no
		// state is 1.
		if (m_strNameState == 1) attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
		if (TestIntegerState == 1) attribute_map.put("TestInteger", com.ralnoro.metadata.Converter.toString(TestInteger));
		if (TestDoubleState == 1) attribute_map.put("TestDouble", Double.toString(TestDouble));
		if (TestDateState == 1) attribute_map.put("TestDate", Double.toString(TestDate));
		if (TestBooleanState == 1) attribute_map.put("TestBoolean", com.ralnoro.metadata.Converter.toString(TestBoolean));
		if (TestStringState == 1) attribute_map.put("TestString", TestString);
		if (TestLongStringState == 1) attribute_map.put("TestLongString", TestLongString);
		if (TestDateTimeState == 1) attribute_map.put("TestDateTime", Double.toString(TestDateTime));
		if (TestTimeState == 1) attribute_map.put("TestTime", Double.toString(TestTime));
		if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
		return attribute_map;
	}

	//Return a Hash of all attributes and their current states
	@Override
	public Map<String, Integer> getAttrsStates() {
		com.ralnoro.metadata.MapPool.instance();
		Map<String, Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();
		// States are boxed through Converter.toInteger rather than by autoboxing.
		attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
		// Id always reports 2, independent of any field.
		attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("TestInteger", com.ralnoro.metadata.Converter.toInteger(TestIntegerState));
		attribute_map.put("TestDouble", com.ralnoro.metadata.Converter.toInteger(TestDoubleState));
		attribute_map.put("TestDate", com.ralnoro.metadata.Converter.toInteger(TestDateState));
		attribute_map.put("TestBoolean", com.ralnoro.metadata.Converter.toInteger(TestBooleanState));
		attribute_map.put("TestString", com.ralnoro.metadata.Converter.toInteger(TestStringState));
		attribute_map.put("TestLongString", com.ralnoro.metadata.Converter.toInteger(TestLongStringState));
		attribute_map.put("TestDateTime", com.ralnoro.metadata.Converter.toInteger(TestDateTimeState));
		attribute_map.put("TestTime", com.ralnoro.metadata.Converter.toInteger(TestTimeState));
		attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
		return attribute_map;
	}
	
	//Get a Hash of Association Lists
	@Override
	public Map<String, com.ralnoro.metadata.AssociationList>getAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		Map<String, com.ralnoro.metadata.AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		// Both keys are always present, even when a list is null.
		association_map.put("Fleas", Fleas);
		association_map.put("Dinner", Dinners);
		return association_map;
	}
	//Get a Hash of POPULATED Association Lists
	@Override
	public Map<String, com.ralnoro.metadata.AssociationList> getPopulatedAssocs() {
	
		com.ralnoro.metadata.MapPool.instance();
		Map<String, com.ralnoro.metadata.AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		if (Fleas != null) association_map.put("Fleas", Fleas);
		// A list is emitted only when non-null, under the same keys that getAssocs uses.
		if (Dinners != null) association_map.put("Dinner", Dinners);
		return association_map;
	}

	//Find the correct association list local variable to set
	@Override
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList) {
		// Dispatch uses String.equals on the list's own name, so the name must match exactly and
		// must not be null.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Fleas")) {
			setFleas(inList);
		} else if (associationName.equals("Dinner")) {
			setDinners(inList);
		} else {
			// Unmatched names just print a message; the call returns normally and no list is
			// replaced.
			com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/* Get an association list by name at the local variable LEVEL ONLY
	 * @param associationName
	 * @return AssociationList for the requested association
	 * @throws MdException
	 */
	@Override
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String associationName) 
			throws com.ralnoro.metadata.MdException {
		// The false flag is forwarded as is; its meaning sits in the getters.
		if (associationName.equals("Fleas")) return getFleas(false);
		if (associationName.equals("Dinner")) return getDinners(false); 
		// A name other than "Fleas" or "Dinner" returns null after printing, with no exception.
		com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	//Get a Hash of all Association Lists, keyed by their list names
	@Override
	public Map<String, com.ralnoro.metadata.AssociationList>getAssocsWA() {
		com.ralnoro.metadata.MapPool.instance();
		Map<String, com.ralnoro.metadata.AssociationList> association_map = com.ralnoro.metadata.MapPool.getMap();
		// Keys are "Fleas" and "Dinners", so "Dinner" lookups against this map return nothing.
		association_map.put("Fleas", Fleas);
		association_map.put("Dinners", Dinners);
		return association_map;
	}
}
