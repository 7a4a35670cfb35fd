/*
 * Holds seven extra required attributes (integer, double, date, boolean held as an int, string,
 * date-time and time) on top of the inherited test attributes, and pairs each one with an int
 * state that records whether and how it was set. Setters store the value and record a state. When
 * the state's low bit is set, they mark the whole object changed with setState(1) and add it to
 * the change list. getAttrs, getUpdatedAttrs and getAttrsStates turn these fields into maps drawn
 * from MapPool, and setAttrs feeds a map of MdObjectAttribute entries back through the
 * two-argument setters. The type declares no associations, so its association maps come back empty
 * and association lookups only print an error.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestReqAttrs;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Test for the <code>TestReqAttrs</code> metadata type.
 * <p>
 * Test for checking that required attributes are checked by the server.
 * </p>
 */

@Deprecated
public class TestReqAttrsImpl extends TestRootImpl implements TestReqAttrs {
    /**
     * Required test Integer attr.
     */
    protected int TestIntegerReq = 0;

    /**
     * State of TestIntegerReq: 0 until a setter runs, 1 after a one-argument setter, the caller's
     * value after a two-argument setter, and 2 after resetStates if it was nonzero. Only a state
     * of exactly 1 puts the attribute in getUpdatedAttrs.
     */
    protected int TestIntegerReqState = 0;

    /**
     * Required test Double attr.
     */
    protected double TestDoubleReq = 0;

    /**
     * State of TestDoubleReq, following the same 0, 1 and 2 rules as TestIntegerReqState.
     */
    protected int TestDoubleReqState = 0;

    /**
     * Required test Date attr.
     */
    protected double TestDateReq = 0;

    /**
     * State of TestDateReq; the date itself is kept as a double and parsed from text with
     * Double.parseDouble.
     */
    protected int TestDateReqState = 0;

    /**
     * Required test Boolean attr.
     */
    protected int TestBooleanReq = 0;

    /**
     * State of TestBooleanReq; the boolean is held as an int, so any integer parsed from a string
     * is kept as given rather than narrowed to 0 or 1.
     */
    protected int TestBooleanReqState = 0;

    /**
     * Required test String attr.
     */
    protected String TestStringReq = "";

    /**
     * State of TestStringReq; the string setters assign without parsing, so a null passes straight
     * into the field.
     */
    protected int TestStringReqState = 0;

    /**
     * Required test String attr maximum length.
     */
    protected final int TestStringReqMaxLength = 128;

    /**
     * Required test DateTime attr.
     */
    protected double TestDateTimeReq = 0;

    /**
     * State of TestDateTimeReq; like the date and time attributes, its value is a double parsed
     * from text.
     */
    protected int TestDateTimeReqState = 0;

    /**
     * Required test Time attr.
     */
    protected double TestTimeReq = 0;

    /**
     * State of TestTimeReq, reset by resetStates and reported by getUpdatedAttrs like the other
     * required-attribute states.
     */
    protected int TestTimeReqState = 0;

    /**
     * Adds no required objects of its own; only the inherited setup runs.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Likewise only runs the inherited initializePredObjects.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * Resets the states of the attributes and objects of this class.
     */
    @Override
    public void resetStates() {
        // Superclass states are reset first, so the inherited attributes follow their own rules
        // before the seven required ones here are touched.
        super.resetStates();

        // TestIntegerReq attr state
        if (TestIntegerReqState != 0) {
            // A nonzero state becomes 2 whatever it was, so 1 and 3 both end as 2 while 0 stays 0.
            // After this, getUpdatedAttrs leaves the attribute out because it reports only state
            // 1.
            setTestIntegerReqState(2);
        }

        // TestDoubleReq attr state
        if (TestDoubleReqState != 0) {
            setTestDoubleReqState(2);
        }

        // TestDateReq attr state
        if (TestDateReqState != 0) {
            setTestDateReqState(2);
        }

        // TestBooleanReq attr state
        if (TestBooleanReqState != 0) {
            setTestBooleanReqState(2);
        }

        // TestStringReq attr state
        if (TestStringReqState != 0) {
            setTestStringReqState(2);
        }

        // TestDateTimeReq attr state
        if (TestDateTimeReqState != 0) {
            setTestDateTimeReqState(2);
        }

        // TestTimeReq attr state
        if (TestTimeReqState != 0) {
            setTestTimeReqState(2);
        }
        // Clearing the object state last makes the whole object read as unchanged, even though the
        // individual nonzero states are now 2 rather than 0.
        setState(0);
    }

    /**
     * Builds and returns a Map of attribute names and values for this metadata object.
     * Reused Maps come from a Pool - they should not be retained to avoid memory issues.
     *
     * @returns Map of attribute names and values
     */
    @Override
    public Map<String, String> getAttrs() {
        // instance() is called before getMap() on every use of the pool in this class. The map
        // that comes back is filled and handed to the caller, who must not keep it.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // SuperClass attrs

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The fully qualified id field is published under the plain key "Id".
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

        // The inherited test attributes follow in a fixed order. Integers and booleans go through
        // Converter.toString while doubles use Double.toString, so a zero double appears as "0.0".
        attribute_map.put("TestInteger", Converter.toString(TestInteger));
        attribute_map.put("TestDouble", Double.toString(TestDouble));
        attribute_map.put("TestDate", Double.toString(TestDate));
        attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
        attribute_map.put("TestString", TestString);
        attribute_map.put("TestLongString", TestLongString);
        attribute_map.put("TestDateTime", Double.toString(TestDateTime));
        attribute_map.put("TestTime", Double.toString(TestTime));
        // LockedBy and ChangeState are strings and are put in unchanged, including a null.
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // The required attributes come last. For example, a TestDoubleReq of 2.5 is written as
        // "2.5", and a TestDateReq that was never set is written as "0.0".
        attribute_map.put("TestIntegerReq", Converter.toString(TestIntegerReq));
        attribute_map.put("TestDoubleReq", Double.toString(TestDoubleReq));
        attribute_map.put("TestDateReq", Double.toString(TestDateReq));
        attribute_map.put("TestBooleanReq", Converter.toString(TestBooleanReq));
        // TestStringReq is put as it is; its 128-character limit is not applied here.
        attribute_map.put("TestStringReq", TestStringReq);
        attribute_map.put("TestDateTimeReq", Double.toString(TestDateTimeReq));
        attribute_map.put("TestTimeReq", Double.toString(TestTimeReq));

        // Every key is written whatever its state, unlike getUpdatedAttrs, which keeps only state
        // 1.
        return attribute_map;
    }

    /**
     * Sets the attribute names and values for this object.
     *
     * @param attrMap Map containing attribute names and values
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each known key is looked up in turn. A missing key is skipped and leaves the current
        // value and state untouched, while a present one passes its value and state to the
        // matching two-argument setter.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(),
                    name.getAttributeState());
        }
        // The locals are cleared after use and are not read again.
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(),
                    desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(),
                    id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(),
                    created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(),
                    updated.getAttributeState());
        }
        updated = null;

        // The inherited test attributes are applied before LockedBy, ChangeState and the required
        // attributes, in the same order getAttrs writes them.
        MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
        if (TestIntegerAttr != null) {
            setTestInteger(TestIntegerAttr.getAttributeValue(),
                    TestIntegerAttr.getAttributeState());
        }
        TestIntegerAttr = null;
        MdObjectAttribute TestDoubleAttr = attrMap.get("TestDouble");
        if (TestDoubleAttr != null) {
            setTestDouble(TestDoubleAttr.getAttributeValue(),
                    TestDoubleAttr.getAttributeState());
        }
        TestDoubleAttr = null;
        MdObjectAttribute TestDateAttr = attrMap.get("TestDate");
        if (TestDateAttr != null) {
            setTestDate(TestDateAttr.getAttributeValue(),
                    TestDateAttr.getAttributeState());
        }
        TestDateAttr = null;
        MdObjectAttribute TestBooleanAttr = attrMap.get("TestBoolean");
        if (TestBooleanAttr != null) {
            setTestBoolean(TestBooleanAttr.getAttributeValue(),
                    TestBooleanAttr.getAttributeState());
        }
        TestBooleanAttr = null;
        MdObjectAttribute TestStringAttr = attrMap.get("TestString");
        if (TestStringAttr != null) {
            setTestString(TestStringAttr.getAttributeValue(),
                    TestStringAttr.getAttributeState());
        }
        TestStringAttr = null;
        MdObjectAttribute TestLongStringAttr = attrMap.get("TestLongString");
        if (TestLongStringAttr != null) {
            setTestLongString(TestLongStringAttr.getAttributeValue(),
                    TestLongStringAttr.getAttributeState());
        }
        TestLongStringAttr = null;
        MdObjectAttribute TestDateTimeAttr = attrMap.get("TestDateTime");
        if (TestDateTimeAttr != null) {
            setTestDateTime(TestDateTimeAttr.getAttributeValue(),
                    TestDateTimeAttr.getAttributeState());
        }
        TestDateTimeAttr = null;
        MdObjectAttribute TestTimeAttr = attrMap.get("TestTime");
        if (TestTimeAttr != null) {
            setTestTime(TestTimeAttr.getAttributeValue(),
                    TestTimeAttr.getAttributeState());
        }
        TestTimeAttr = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(),
                    LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(),
                    ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        // setTestIntegerReq(String, int) parses with Integer.parseInt, so a value such as "abc"
        // throws NumberFormatException and no key after it in this sequence is applied. An empty
        // or null value sets 0 instead.
        MdObjectAttribute TestIntegerReqAttr = attrMap.get("TestIntegerReq");
        if (TestIntegerReqAttr != null) {
            setTestIntegerReq(TestIntegerReqAttr.getAttributeValue(),
                    TestIntegerReqAttr.getAttributeState());
        }
        TestIntegerReqAttr = null;
        MdObjectAttribute TestDoubleReqAttr = attrMap.get("TestDoubleReq");
        if (TestDoubleReqAttr != null) {
            setTestDoubleReq(TestDoubleReqAttr.getAttributeValue(),
                    TestDoubleReqAttr.getAttributeState());
        }
        TestDoubleReqAttr = null;
        MdObjectAttribute TestDateReqAttr = attrMap.get("TestDateReq");
        if (TestDateReqAttr != null) {
            setTestDateReq(TestDateReqAttr.getAttributeValue(),
                    TestDateReqAttr.getAttributeState());
        }
        TestDateReqAttr = null;
        MdObjectAttribute TestBooleanReqAttr = attrMap.get("TestBooleanReq");
        if (TestBooleanReqAttr != null) {
            setTestBooleanReq(TestBooleanReqAttr.getAttributeValue(),
                    TestBooleanReqAttr.getAttributeState());
        }
        TestBooleanReqAttr = null;
        // The string entry is assigned without parsing or a length check.
        MdObjectAttribute TestStringReqAttr = attrMap.get("TestStringReq");
        if (TestStringReqAttr != null) {
            setTestStringReq(TestStringReqAttr.getAttributeValue(),
                    TestStringReqAttr.getAttributeState());
        }
        TestStringReqAttr = null;
        MdObjectAttribute TestDateTimeReqAttr = attrMap.get("TestDateTimeReq");
        if (TestDateTimeReqAttr != null) {
            setTestDateTimeReq(TestDateTimeReqAttr.getAttributeValue(),
                    TestDateTimeReqAttr.getAttributeState());
        }
        TestDateTimeReqAttr = null;
        // TestTimeReq is the last key read; entries in attrMap whose names are not listed here are
        // ignored.
        MdObjectAttribute TestTimeReqAttr = attrMap.get("TestTimeReq");
        if (TestTimeReqAttr != null) {
            setTestTimeReq(TestTimeReqAttr.getAttributeValue(),
                    TestTimeReqAttr.getAttributeState());
        }
        TestTimeReqAttr = null;
    }

    /**
     * Builds and returns a Map of attribute names and values for this metadata object.
     * This only includes the values that have been changed.
     * Reused Maps come from a Pool - they should not be retained to avoid memory issues.
     *
     * @returns Map of attribute names and values
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        // Uses the pool as getAttrs does, but adds only attributes whose state is exactly 1, so
        // the map can be empty.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // SuperClass attrs

        if (m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }

        // A state of 3, set through a two-argument setter, marks the object changed but is not
        // equal to 1, so that attribute is not included here.
        if (TestIntegerState == 1) {
            attribute_map.put("TestInteger", Converter.toString(TestInteger));
        }
        if (TestDoubleState == 1) {
            attribute_map.put("TestDouble", Double.toString(TestDouble));
        }
        if (TestDateState == 1) {
            attribute_map.put("TestDate", Double.toString(TestDate));
        }
        if (TestBooleanState == 1) {
            attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
        }
        if (TestStringState == 1) {
            attribute_map.put("TestString", TestString);
        }
        if (TestLongStringState == 1) {
            attribute_map.put("TestLongString", TestLongString);
        }
        if (TestDateTimeState == 1) {
            attribute_map.put("TestDateTime", Double.toString(TestDateTime));
        }
        if (TestTimeState == 1) {
            attribute_map.put("TestTime", Double.toString(TestTime));
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        // The required attributes use the same test. After resetStates none of them is 1, so none
        // is reported until a setter runs again.
        if (TestIntegerReqState == 1) {
            attribute_map.put("TestIntegerReq", Converter.toString(TestIntegerReq));
        }
        if (TestDoubleReqState == 1) {
            attribute_map.put("TestDoubleReq", Double.toString(TestDoubleReq));
        }
        if (TestDateReqState == 1) {
            attribute_map.put("TestDateReq", Double.toString(TestDateReq));
        }
        if (TestBooleanReqState == 1) {
            attribute_map.put("TestBooleanReq", Converter.toString(TestBooleanReq));
        }
        if (TestStringReqState == 1) {
            attribute_map.put("TestStringReq", TestStringReq);
        }
        if (TestDateTimeReqState == 1) {
            attribute_map.put("TestDateTimeReq", Double.toString(TestDateTimeReq));
        }
        if (TestTimeReqState == 1) {
            attribute_map.put("TestTimeReq", Double.toString(TestTimeReq));
        }

        // The values are formatted as in getAttrs, and the map is pooled and must not be kept.
        return attribute_map;
    }

    /**
     * Gets the Map for internal use of Attribute States for the MdObject.
     * Reused Maps come from a Pool - they should not be retained to avoid memory issues.
     *
     * @returns the Map for internal use of Attribute States for the MdObject.
     * The Map is keyed by the Attribute Name.
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        // Builds a full map of every attribute's state, boxed through Converter.toInteger,
        // whatever the state's value.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        // SuperClass attrs

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2 rather than read from a stored field.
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
        // The seven required-attribute states are reported as stored, so a caller sees 0 for an
        // attribute that was never set.
        attribute_map.put("TestIntegerReq", Converter.toInteger(TestIntegerReqState));
        attribute_map.put("TestDoubleReq", Converter.toInteger(TestDoubleReqState));
        attribute_map.put("TestDateReq", Converter.toInteger(TestDateReqState));
        attribute_map.put("TestBooleanReq", Converter.toInteger(TestBooleanReqState));
        attribute_map.put("TestStringReq", Converter.toInteger(TestStringReqState));
        attribute_map.put("TestDateTimeReq", Converter.toInteger(TestDateTimeReqState));
        attribute_map.put("TestTimeReq", Converter.toInteger(TestTimeReqState));

        // Pooled like the other maps; the caller must not keep it.
        return attribute_map;
    }

    /**
     * Builds and Returns a Map of AssociationLists keyed by association name
     * for the associations associated to this <code>MdObject</code>.
     * Reused Maps come from a Pool - they should not be retained to avoid memory issues.
     *
     * @returns Map of associations keyed by association name.
     */
    @Override
    public Map<String, AssociationList> getAssocs() {
        // No association is declared for this type, so the pooled map is returned empty.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        return association_map;
    }

    /**
     * Builds and Returns a Map of the currently populated AssociationLists keyed by association name
     * for the associations associated to this <code>MdObject</code>.
     * Reused Maps come from a Pool - they should not be retained to avoid memory issues.
     *
     * @returns Map of associations keyed by association name.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Empty for the same reason: this type has no associations to populate.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        return association_map;
    }

    /**
     * This type has no associations, so the given list is only reported as unknown.
     *
     * @param inList the <code>AssociationList</code> to associate to this <code>MdObject</code>
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        // The list's name is read only to build the message, and nothing is stored. A null inList
        // raises NullPointerException here.
        String associationName = inList.getAssociationName();
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
    }

    /**
     * This type has no associations, so the name is only reported as unknown.
     *
     * @param associationName Name of the association
     * @returns always <code>null</code>
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Only prints the error and no MdException is thrown here, so callers must handle the null
        // result.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        return null;
    }

    /**
     * Builds and Returns a Map of writable associated MdObjects keyed by association name
     * for the associations associated to this <code>MdObject</code>.
     * Reused Maps come from a Pool - they should not be retained to avoid memory issues.
     *
     * @returns Map of writable associated MdObjects keyed by association name.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
        // Returned empty, as in getAssocs.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        return association_map;
    }

    // **  Getter/Setter **
    /**
     * Required test Integer attr.
     */
    public int getTestIntegerReq() {
        // The field's state is passed to the inherited populateAttributes before the field is
        // read. The value returned is whatever the field holds after that call.
        populateAttributes(TestIntegerReqState);
        return this.TestIntegerReq;
    }

    /**
     * Returns the raw state without calling populateAttributes.
     */
    public int getTestIntegerReqState() {
        return this.TestIntegerReqState;
    }

    /**
     * Required test Double attr.
     */
    public double getTestDoubleReq() {
        // Follows the same pattern: populateAttributes sees TestDoubleReqState before the double
        // is returned.
        populateAttributes(TestDoubleReqState);
        return this.TestDoubleReq;
    }

    public int getTestDoubleReqState() {
        return this.TestDoubleReqState;
    }

    /**
     * Required test Date attr.
     */
    public double getTestDateReq() {
        // The date is returned as the stored double and is not converted to any date type.
        populateAttributes(TestDateReqState);
        return this.TestDateReq;
    }

    public int getTestDateReqState() {
        return this.TestDateReqState;
    }

    /**
     * Required test Boolean attr.
     */
    public int getTestBooleanReq() {
        // Returns the int held for the boolean, which may be any integer that a String setter
        // parsed.
        populateAttributes(TestBooleanReqState);
        return this.TestBooleanReq;
    }

    public int getTestBooleanReqState() {
        return this.TestBooleanReqState;
    }

    /**
     * Required test String attr.
     */
    public String getTestStringReq() {
        // Can return null if a setter stored one.
        populateAttributes(TestStringReqState);
        return this.TestStringReq;
    }

    public int getTestStringReqState() {
        return this.TestStringReqState;
    }

    /**
     * Required test String attr maximum length.
     */
    public int getTestStringReqMaxLength() {
        // The limit is the constant 128 and is the same for every instance.
        return TestStringReqMaxLength;
    }

    /**
     * Required test DateTime attr.
     */
    public double getTestDateTimeReq() {
        // Returns the double after populateAttributes has run with TestDateTimeReqState.
        populateAttributes(TestDateTimeReqState);
        return this.TestDateTimeReq;
    }

    public int getTestDateTimeReqState() {
        return this.TestDateTimeReqState;
    }

    /**
     * Required test Time attr.
     */
    public double getTestTimeReq() {
        // Returns the double after populateAttributes has run with TestTimeReqState.
        populateAttributes(TestTimeReqState);
        return this.TestTimeReq;
    }

    public int getTestTimeReqState() {
        return this.TestTimeReqState;
    }

    /**
     * Required test Integer attr.
     */
    public void setTestIntegerReq(int inTestIntegerReq) {
        // The one-argument setter always records state 1 and marks the object changed, so the
        // value will show in getUpdatedAttrs.
        this.TestIntegerReq = inTestIntegerReq;
        setTestIntegerReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value and the caller's state as given. Only when bit 0 of state is set (1, 3, 5
     * and so on) is the object marked changed and added to the change list, so a state of 2
     * records the value silently.
     */
    public void setTestIntegerReq(int inTestIntegerReq, int state) {
        this.TestIntegerReq = inTestIntegerReq;
        setTestIntegerReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Required test Integer attr.
     */
    public void setTestIntegerReq(String inTestIntegerReq) {
        // Null or empty text gives 0. Otherwise Integer.parseInt runs before any assignment, so
        // text such as "1.5" throws NumberFormatException and leaves the field and every state
        // unchanged.
        if ((inTestIntegerReq != null) && (inTestIntegerReq.length() > 0)) {
            this.TestIntegerReq = Integer.parseInt(inTestIntegerReq);
        } else {
            this.TestIntegerReq = 0;
        }
        setTestIntegerReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses as the one-argument version does, then applies the caller's state with the same bit-0
     * rule. For example, ("7", 2) stores 7 and state 2 without touching the change list.
     */
    public void setTestIntegerReq(String inTestIntegerReq, int state) {
        if ((inTestIntegerReq != null) && (inTestIntegerReq.length() > 0)) {
            this.TestIntegerReq = Integer.parseInt(inTestIntegerReq);
        } else {
            this.TestIntegerReq = 0;
        }
        setTestIntegerReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only this attribute's state; it neither marks the object nor adds it to the change
     * list.
     */
    public void setTestIntegerReqState(int state) {
        this.TestIntegerReqState = state;
    }

    /**
     * Required test Double attr.
     */
    public void setTestDoubleReq(double inTestDoubleReq) {
        // Works like the integer setter: records state 1, marks the object and adds it to the
        // change list.
        this.TestDoubleReq = inTestDoubleReq;
        setTestDoubleReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Odd states mark the object and even ones do not; state 1 marks it, state 2 does not.
     */
    public void setTestDoubleReq(double inTestDoubleReq, int state) {
        this.TestDoubleReq = inTestDoubleReq;
        setTestDoubleReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Required test Double attr.
     */
    public void setTestDoubleReq(String inTestDoubleReq) {
        // Double.parseDouble accepts forms such as "2.5" or "1e3", which gives 1000.0; null or
        // empty text gives 0.
        if ((inTestDoubleReq != null) && (inTestDoubleReq.length() > 0)) {
            this.TestDoubleReq = Double.parseDouble(inTestDoubleReq);
        } else {
            this.TestDoubleReq = 0;
        }
        setTestDoubleReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parsing happens before the state is applied, so a parse failure leaves both the value and
     * the state as they were.
     */
    public void setTestDoubleReq(String inTestDoubleReq, int state) {
        if ((inTestDoubleReq != null) && (inTestDoubleReq.length() > 0)) {
            this.TestDoubleReq = Double.parseDouble(inTestDoubleReq);
        } else {
            this.TestDoubleReq = 0;
        }
        setTestDoubleReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state; the value and the change list are left alone.
     */
    public void setTestDoubleReqState(int state) {
        this.TestDoubleReqState = state;
    }

    /**
     * Required test Date attr.
     */
    public void setTestDateReq(double inTestDateReq) {
        // The date is stored as a plain double with no range check.
        this.TestDateReq = inTestDateReq;
        setTestDateReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Applies the caller's state; only an odd state marks the object and adds it to the change
     * list.
     */
    public void setTestDateReq(double inTestDateReq, int state) {
        this.TestDateReq = inTestDateReq;
        setTestDateReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Required test Date attr.
     */
    public void setTestDateReq(String inTestDateReq) {
        // Date text is parsed as a number by Double.parseDouble, so text that is not a number
        // throws NumberFormatException before anything is stored.
        if ((inTestDateReq != null) && (inTestDateReq.length() > 0)) {
            this.TestDateReq = Double.parseDouble(inTestDateReq);
        } else {
            this.TestDateReq = 0;
        }
        setTestDateReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses first, then applies the state; ("", 2) stores 0 with state 2 and leaves the object
     * unmarked.
     */
    public void setTestDateReq(String inTestDateReq, int state) {
        if ((inTestDateReq != null) && (inTestDateReq.length() > 0)) {
            this.TestDateReq = Double.parseDouble(inTestDateReq);
        } else {
            this.TestDateReq = 0;
        }
        setTestDateReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state of TestDateReq.
     */
    public void setTestDateReqState(int state) {
        this.TestDateReqState = state;
    }

    /**
     * Required test Boolean attr.
     */
    public void setTestBooleanReq(int inTestBooleanReq) {
        // Any int is accepted, not only 0 and 1, and the one-argument form always marks the
        // object.
        this.TestBooleanReq = inTestBooleanReq;
        setTestBooleanReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the int as given; bit 0 of state decides whether the object is marked.
     */
    public void setTestBooleanReq(int inTestBooleanReq, int state) {
        this.TestBooleanReq = inTestBooleanReq;
        setTestBooleanReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Required test Boolean attr.
     */
    public void setTestBooleanReq(String inTestBooleanReq) {
        // Integer.parseInt means "true" throws NumberFormatException while "2" is stored as 2;
        // null or empty text gives 0.
        if ((inTestBooleanReq != null) && (inTestBooleanReq.length() > 0)) {
            this.TestBooleanReq = Integer.parseInt(inTestBooleanReq);
        } else {
            this.TestBooleanReq = 0;
        }
        setTestBooleanReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses as above, then marks the object only for an odd state such as 1 or 3.
     */
    public void setTestBooleanReq(String inTestBooleanReq, int state) {
        if ((inTestBooleanReq != null) && (inTestBooleanReq.length() > 0)) {
            this.TestBooleanReq = Integer.parseInt(inTestBooleanReq);
        } else {
            this.TestBooleanReq = 0;
        }
        setTestBooleanReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state of TestBooleanReq.
     */
    public void setTestBooleanReqState(int state) {
        this.TestBooleanReqState = state;
    }

    /**
     * Required test String attr.
     */
    public void setTestStringReq(String inTestStringReq) {
        // There is no length check against TestStringReqMaxLength, and a null is stored as given.
        this.TestStringReq = inTestStringReq;
        setTestStringReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The string is stored unparsed; an even state such as 2 records it without marking the
     * object.
     */
    public void setTestStringReq(String inTestStringReq, int state) {
        this.TestStringReq = inTestStringReq;
        setTestStringReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state of TestStringReq.
     */
    public void setTestStringReqState(int state) {
        this.TestStringReqState = state;
    }

    /**
     * Required test DateTime attr.
     */
    public void setTestDateTimeReq(double inTestDateTimeReq) {
        // Stored as a double with state 1, marking the object changed.
        this.TestDateTimeReq = inTestDateTimeReq;
        setTestDateTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Bit 0 of state decides whether the object joins the change list.
     */
    public void setTestDateTimeReq(double inTestDateTimeReq, int state) {
        this.TestDateTimeReq = inTestDateTimeReq;
        setTestDateTimeReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Required test DateTime attr.
     */
    public void setTestDateTimeReq(String inTestDateTimeReq) {
        // Null or empty text gives 0; other text goes through Double.parseDouble and throws
        // NumberFormatException if it is not a number.
        if ((inTestDateTimeReq != null) && (inTestDateTimeReq.length() > 0)) {
            this.TestDateTimeReq = Double.parseDouble(inTestDateTimeReq);
        } else {
            this.TestDateTimeReq = 0;
        }
        setTestDateTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parsing precedes the state update, so a bad value leaves the old value and state in place.
     */
    public void setTestDateTimeReq(String inTestDateTimeReq, int state) {
        if ((inTestDateTimeReq != null) && (inTestDateTimeReq.length() > 0)) {
            this.TestDateTimeReq = Double.parseDouble(inTestDateTimeReq);
        } else {
            this.TestDateTimeReq = 0;
        }
        setTestDateTimeReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state of TestDateTimeReq.
     */
    public void setTestDateTimeReqState(int state) {
        this.TestDateTimeReqState = state;
    }

    /**
     * Required test Time attr.
     */
    public void setTestTimeReq(double inTestTimeReq) {
        // The time is stored as a double with state 1, and the object is marked changed.
        this.TestTimeReq = inTestTimeReq;
        setTestTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * As with the other required attributes, only an odd state marks the object.
     */
    public void setTestTimeReq(double inTestTimeReq, int state) {
        this.TestTimeReq = inTestTimeReq;
        setTestTimeReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Required test Time attr.
     */
    public void setTestTimeReq(String inTestTimeReq) {
        // Null or empty text gives 0; otherwise Double.parseDouble must succeed before anything is
        // stored.
        if ((inTestTimeReq != null) && (inTestTimeReq.length() > 0)) {
            this.TestTimeReq = Double.parseDouble(inTestTimeReq);
        } else {
            this.TestTimeReq = 0;
        }
        setTestTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses first, then applies the state with the bit-0 rule; ("0.5", 1) stores 0.5, sets state
     * 1 and adds the object to the change list.
     */
    public void setTestTimeReq(String inTestTimeReq, int state) {
        if ((inTestTimeReq != null) && (inTestTimeReq.length() > 0)) {
            this.TestTimeReq = Double.parseDouble(inTestTimeReq);
        } else {
            this.TestTimeReq = 0;
        }
        setTestTimeReqState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state of TestTimeReq; resetStates uses it to set 2.
     */
    public void setTestTimeReqState(int state) {
        this.TestTimeReqState = state;
    }
}
