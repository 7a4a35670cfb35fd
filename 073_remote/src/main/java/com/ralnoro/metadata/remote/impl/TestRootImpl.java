/*
 * Holds ten typed attributes of a remote metadata object, each paired with an integer state, on
 * top of the name, description, id and timestamp fields inherited from CMetadataImpl. Setters
 * write the value and record the attribute's state, and when that state's low bit is set they also
 * give the whole object state 1 and add it to the change list; the one-argument setters always use
 * state 1. getAttrs, getUpdatedAttrs and getAttrsStates flatten values or states into maps taken
 * from MapPool, with numbers rendered as strings. setAttrs reads such values back by key through
 * the two-argument setters. resetStates moves each nonzero attribute state to 2 and the object
 * state to 0, so getUpdatedAttrs then reports none of these ten attributes until they are set
 * again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestRoot;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each attribute is made of a value field, an int state field, a getter, a state getter, value
 * setters, a state setter and, for the four string attributes, a fixed maximum length; no
 * associations are defined.
 */
public class TestRootImpl extends CMetadataImpl implements TestRoot

{

	// Public constructor.

	public TestRootImpl() throws RemoteException
	{
		// All construction work is left to CMetadataImpl; the attribute fields get their values
		// from their initializers, so every value starts at 0, 0.0 or "" and every state at 0.
		super();
	}

	public void initializeRequiredObjects () throws RemoteException
	{
		// Only delegates to the inherited method; this class adds no objects of its own here.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects () throws RemoteException
	{
		// Only delegates to the inherited method, like initializeRequiredObjects above.
		super.initializePredObjects();
	}

	// Set the states of settable attributes to state 2.
	public void resetStates() throws RemoteException
	{
		// Inherited states are reset first. The checks below leave an attribute state of 0
		// untouched, so a never-set attribute keeps 0 while any nonzero state becomes 2; for
		// example TestIntegerState 1 becomes 2 and TestDoubleState 0 stays 0.
		super.resetStates();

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

		// The object state is cleared last; the setXState calls above only write their fields, so
		// none of them marks the object or touches the change list.
		setState(0);
	}

        /**
         * Reports every attribute whatever its state, unlike getUpdatedAttrs. Values are read
         * straight from the fields, not through the getters, so populateAttributes is not invoked
         * here.
         */
        public Map<String,String> getAttrs() throws RemoteException
	{
	     Map<String,String> attribute_map = MapPool.getMap();

	     attribute_map.put("Name",m_strName);
             attribute_map.put("Desc",m_strDesc);
             attribute_map.put("Id",m_strFQID);
             attribute_map.put("MetadataCreated",m_strMetadataCreated);
             attribute_map.put("MetadataUpdated",m_strMetadataUpdated);

             // Int attributes go through Converter.toString and doubles through Double.toString;
             // for example TestDouble 2.5 becomes "2.5" and the default 0.0 becomes "0.0", never
             // an empty string.
             attribute_map.put("TestInteger", Converter.toString(TestInteger));

             attribute_map.put("TestDouble", java.lang.Double.toString(TestDouble));

             attribute_map.put("TestDate", java.lang.Double.toString(TestDate));

             attribute_map.put("TestBoolean", Converter.toString(TestBoolean));

             // String values are put exactly as stored: "" by default, or null if a setter was
             // given null.
             attribute_map.put("TestString", TestString);

             attribute_map.put("TestLongString", TestLongString);

             attribute_map.put("TestDateTime", java.lang.Double.toString(TestDateTime));

             attribute_map.put("TestTime", java.lang.Double.toString(TestTime));

             attribute_map.put("LockedBy", LockedBy);

             attribute_map.put("ChangeState", ChangeState);

	    return attribute_map;
	}

        /**
         * A key absent from attrMap leaves the matching field and state unchanged. Each present
         * key goes to the two-argument setter with the value as a String and its state, and each
         * call whose state has the low bit set adds this object to the change list again.
         */
        public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
        {
             MdObjectAttribute name = attrMap.get("Name");
             if (name != null)
             {
               setName(name.getAttributeValue(),name.getAttributeState());
             }
             name = null;

             MdObjectAttribute desc = attrMap.get("Desc");
             if (desc != null)
             {
               setDesc(desc.getAttributeValue(),desc.getAttributeState());
             }
             desc = null;

	     MdObjectAttribute id = attrMap.get("Id");
             if (id != null)
             {
               setId(id.getAttributeValue(),id.getAttributeState());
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

            // From here the string-parsing setters are used, so text such as "abc" for TestInteger
            // throws NumberFormatException and ends setAttrs partway: attributes handled earlier
            // are already applied and the later ones are not.
            MdObjectAttribute TestIntegerAttr = attrMap.get("TestInteger");
            if (TestIntegerAttr != null)
            {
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
         * Only attributes whose state is exactly 1 are included, so a state of 0, 2 or 3 leaves
         * the entry out, even though the setters treat 3 as a change because its low bit is set.
         * Id, MetadataCreated and MetadataUpdated are never reported here.
         */
        public Map<String,String> getUpdatedAttrs() throws RemoteException
        {
		Map<String,String> attribute_map = MapPool.getMap();
            if (m_strNameState == 1)
            {
                 attribute_map.put("Name",m_strName);
             }

            if (m_strDescState == 1)
             {
                  attribute_map.put("Desc",m_strDesc);
             }

            if (TestIntegerState == 1)
             {
                 attribute_map.put("TestInteger", Converter.toString(TestInteger));
             }

            if (TestDoubleState == 1)
             {
                 attribute_map.put("TestDouble", java.lang.Double.toString(TestDouble));
             }

            if (TestDateState == 1)
             {
                 attribute_map.put("TestDate", java.lang.Double.toString(TestDate));
             }

            if (TestBooleanState == 1)
             {
                 attribute_map.put("TestBoolean", Converter.toString(TestBoolean));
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
                 attribute_map.put("TestDateTime", java.lang.Double.toString(TestDateTime));
             }

            if (TestTimeState == 1)
             {
                 attribute_map.put("TestTime", java.lang.Double.toString(TestTime));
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
         * Reports the state of every attribute, including those never set (state 0).
         */
        public Map<String, Integer> getAttrsStates() throws RemoteException
        {
                Map<String,Integer> attribute_map = MapPool.getMap();

                attribute_map.put("Name",Converter.toInteger(m_strNameState));
                attribute_map.put("Desc",Converter.toInteger(m_strDescState));
                // The Id state is reported as the constant 2 rather than read from a field.
                attribute_map.put("Id",Converter.toInteger(2));
                attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
                attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));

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
         * No associations exist for this type, so this method, getPopulatedAssocs and getAssocsWA
         * each return an empty map from MapPool.
         */
        public Map<String,AssociationList> getAssocs() throws RemoteException
        {
		Map<String,AssociationList> association_map = MapPool.getMap();

                return association_map;
        }

        public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
        {
               Map<String,AssociationList> association_map = MapPool.getMap();

                return association_map;
        }

        public void setMdObjectAssociation(AssociationList inList) throws RemoteException
        {
                // The list is read only for its name, which goes into the printed error; nothing
                // is stored. A null inList throws NullPointerException here.
                String associationName = inList.getAssociationName();

		// Stream out message
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        }

        public AssociationList getMdObjectAssociation(String associationName)
                                         throws java.rmi.RemoteException, MdException
        {

		// Stream out message
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

                // Always returns null after printing the error, so callers must handle a null
                // result; MdException is declared but this body never throws it.
                return null;
        }

        public Map<String,AssociationList> getAssocsWA() throws RemoteException
        {
                Map<String,AssociationList> association_map = MapPool.getMap();

                return association_map;
        }


	public int getTestInteger() throws RemoteException
	{
		// The attribute's state is passed to the inherited populateAttributes before the field is
		// read, so whatever that call does to the fields happens before the value is returned;
		// each value getter below follows this pattern.
		populateAttributes(TestIntegerState);
		return TestInteger;
	}

	public int getTestIntegerState() throws RemoteException
	{
		// Returns the state field directly, without calling populateAttributes.
		return TestIntegerState;
	}



	public double getTestDouble() throws RemoteException
	{
		populateAttributes(TestDoubleState);
		return TestDouble;
	}

	public int getTestDoubleState() throws RemoteException
	{
		return TestDoubleState;
	}




	public double getTestDate() throws RemoteException
	{
		populateAttributes(TestDateState);
		return TestDate;
	}

	public int getTestDateState() throws RemoteException
	{
		return TestDateState;
	}



	/**
	 * TestBoolean is held as an int, and whatever int was stored is returned unchanged.
	 */
	public int getTestBoolean() throws RemoteException
	{
		populateAttributes(TestBooleanState);
		return TestBoolean;
	}

	public int getTestBooleanState() throws RemoteException
	{
		return TestBooleanState;
	}



	public String getTestString() throws RemoteException
	{
		populateAttributes(TestStringState);
		return TestString;
	}

	public int getTestStringState() throws RemoteException
	{
		return TestStringState;
	}

	public int getTestStringMaxLength() throws RemoteException
	{
		// Reports the fixed limit of 128; the TestString setters do not compare lengths against
		// it.
		return TestStringMaxLength;
	}



	public String getTestLongString() throws RemoteException
	{
		populateAttributes(TestLongStringState);
		return TestLongString;
	}

	public int getTestLongStringState() throws RemoteException
	{
		return TestLongStringState;
	}

	public int getTestLongStringMaxLength() throws RemoteException
	{
		// Reports the fixed limit of 1024, which the TestLongString setters do not check.
		return TestLongStringMaxLength;
	}



	public double getTestDateTime() throws RemoteException
	{
		populateAttributes(TestDateTimeState);
		return TestDateTime;
	}

	public int getTestDateTimeState() throws RemoteException
	{
		return TestDateTimeState;
	}



	public double getTestTime() throws RemoteException
	{
		populateAttributes(TestTimeState);
		return TestTime;
	}

	public int getTestTimeState() throws RemoteException
	{
		return TestTimeState;
	}



	public String getLockedBy() throws RemoteException
	{
		populateAttributes(LockedByState);
		return LockedBy;
	}

	public int getLockedByState() throws RemoteException
	{
		return LockedByState;
	}

	public int getLockedByMaxLength() throws RemoteException
	{
		// Reports the fixed limit of 32, which the LockedBy setters do not check.
		return LockedByMaxLength;
	}



	public String getChangeState() throws RemoteException
	{
		populateAttributes(ChangeStateState);
		return ChangeState;
	}

	public int getChangeStateState() throws RemoteException
	{
		return ChangeStateState;
	}

	public int getChangeStateMaxLength() throws RemoteException
	{
		// Reports the fixed limit of 64, which the ChangeState setters do not check.
		return ChangeStateMaxLength;
	}





        /**
         * Assigns the value, then sets the attribute state to 1, the object state to 1 and adds
         * this object to the change list, in that order; each one-argument setter below uses this
         * same sequence.
         */
        public void setTestInteger(int inTestInteger) throws RemoteException
	{
		TestInteger = inTestInteger;
		setTestIntegerState(1);
		setState(1);
		addElementToChangeList(this);
	}

        /**
         * The state is stored as given, and the object is marked only when its low bit is set. For
         * example, state 1 or 3 sets the object state to 1 and adds it to the change list, while
         * state 0 or 2 stores the value and state without marking it.
         */
        public void setTestInteger(int inTestInteger, int state) throws RemoteException
	{
		TestInteger = inTestInteger;
		setTestIntegerState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestInteger(String inTestInteger) throws RemoteException
	{
		// Null or empty input stores 0 instead of failing. Any other text goes to
		// Integer.parseInt, which throws NumberFormatException for input like "1.5" or " 7" before
		// the field or any state changes.
		if (inTestInteger != null && inTestInteger.length() > 0)
		{

			TestInteger = java.lang.Integer.parseInt(inTestInteger);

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
	 * Parses like the one-argument String form, then handles the state like the int-and-state
	 * form; setAttrs calls this overload.
	 */
	public void setTestInteger(String inTestInteger, int state) throws RemoteException
	{
		if (inTestInteger != null && inTestInteger.length() > 0)
		{

			TestInteger = java.lang.Integer.parseInt(inTestInteger);

		}
		else
		{

			TestInteger = 0;

		}
		setTestIntegerState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Writes the state field only and leaves the object state and change list alone, which is what
	 * lets resetStates call it without marking the object.
	 */
	public void setTestIntegerState(int state) throws RemoteException
	{
		TestIntegerState = state;
	}



        public void setTestDouble(double inTestDouble) throws RemoteException
	{
		TestDouble = inTestDouble;
		setTestDoubleState(1);
		setState(1);
		addElementToChangeList(this);
	}

        /**
         * The same low-bit rule as setTestInteger with a state: odd states mark the object, even
         * states do not.
         */
        public void setTestDouble(double inTestDouble, int state) throws RemoteException
	{
		TestDouble = inTestDouble;
		setTestDoubleState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestDouble(String inTestDouble) throws RemoteException
	{
		// Double.parseDouble accepts forms such as "1e3" (stored as 1000.0) and ignores
		// surrounding whitespace. Null or empty input stores 0.0, and unparseable text throws
		// NumberFormatException with the field and states unchanged.
		if (inTestDouble != null && inTestDouble.length() > 0)
		{

			TestDouble = java.lang.Double.parseDouble(inTestDouble);

		}
		else
		{

			TestDouble = 0.0;

		}
		setTestDoubleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTestDouble(String inTestDouble, int state) throws RemoteException
	{
		if (inTestDouble != null && inTestDouble.length() > 0)
		{

			TestDouble = java.lang.Double.parseDouble(inTestDouble);

		}
		else
		{

			TestDouble = 0.0;

		}
		setTestDoubleState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestDoubleState(int state) throws RemoteException
	{
		TestDoubleState = state;
	}



        /**
         * TestDate is a plain double, stored and marked exactly like TestDouble.
         */
        public void setTestDate(double inTestDate) throws RemoteException
	{
		TestDate = inTestDate;
		setTestDateState(1);
		setState(1);
		addElementToChangeList(this);
	}

        public void setTestDate(double inTestDate, int state) throws RemoteException
	{
		TestDate = inTestDate;
		setTestDateState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestDate(String inTestDate) throws RemoteException
	{
		// Parsed and defaulted like TestDouble: "2.5" stores 2.5, while null or "" stores 0.0.
		if (inTestDate != null && inTestDate.length() > 0)
		{

			TestDate = java.lang.Double.parseDouble(inTestDate);

		}
		else
		{

			TestDate = 0.0;

		}
		setTestDateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTestDate(String inTestDate, int state) throws RemoteException
	{
		if (inTestDate != null && inTestDate.length() > 0)
		{

			TestDate = java.lang.Double.parseDouble(inTestDate);

		}
		else
		{

			TestDate = 0.0;

		}
		setTestDateState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestDateState(int state) throws RemoteException
	{
		TestDateState = state;
	}



        /**
         * Any int is accepted; the value is not limited to 0 or 1.
         */
        public void setTestBoolean(int inTestBoolean) throws RemoteException
	{
		TestBoolean = inTestBoolean;
		setTestBooleanState(1);
		setState(1);
		addElementToChangeList(this);
	}

        public void setTestBoolean(int inTestBoolean, int state) throws RemoteException
	{
		TestBoolean = inTestBoolean;
		setTestBooleanState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestBoolean(String inTestBoolean) throws RemoteException
	{
		// Parsed as an int, so "1" stores 1 while "true" throws NumberFormatException; null or
		// empty input stores 0.
		if (inTestBoolean != null && inTestBoolean.length() > 0)
		{

			TestBoolean = java.lang.Integer.parseInt(inTestBoolean);

		}
		else
		{

			TestBoolean = 0;

		}
		setTestBooleanState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTestBoolean(String inTestBoolean, int state) throws RemoteException
	{
		if (inTestBoolean != null && inTestBoolean.length() > 0)
		{

			TestBoolean = java.lang.Integer.parseInt(inTestBoolean);

		}
		else
		{

			TestBoolean = 0;

		}
		setTestBooleanState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestBooleanState(int state) throws RemoteException
	{
		TestBooleanState = state;
	}



	public void setTestString(String inTestString) throws RemoteException
	{
		// The reference is stored as given, null included, with no length check against
		// TestStringMaxLength; getAttrs then puts that null into its map.
		TestString = inTestString;
		setTestStringState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * No parsing is needed for strings, so this overload only stores the value and state and
	 * applies the low-bit rule.
	 */
	public void setTestString(String inTestString, int state) throws RemoteException
	{
		TestString = inTestString;
		setTestStringState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestStringState(int state) throws RemoteException
	{
		TestStringState = state;
	}



	public void setTestLongString(String inTestLongString) throws RemoteException
	{
		// The value is stored without checking it against the 1024 limit.
		TestLongString = inTestLongString;
		setTestLongStringState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTestLongString(String inTestLongString, int state) throws RemoteException
	{
		TestLongString = inTestLongString;
		setTestLongStringState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestLongStringState(int state) throws RemoteException
	{
		TestLongStringState = state;
	}



        /**
         * TestDateTime is a plain double with the same setter behaviour as TestDouble.
         */
        public void setTestDateTime(double inTestDateTime) throws RemoteException
	{
		TestDateTime = inTestDateTime;
		setTestDateTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

        public void setTestDateTime(double inTestDateTime, int state) throws RemoteException
	{
		TestDateTime = inTestDateTime;
		setTestDateTimeState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestDateTime(String inTestDateTime) throws RemoteException
	{
		// Null or empty input stores 0.0, and other text goes through Double.parseDouble, which
		// throws NumberFormatException on input it cannot parse.
		if (inTestDateTime != null && inTestDateTime.length() > 0)
		{

			TestDateTime = java.lang.Double.parseDouble(inTestDateTime);

		}
		else
		{

			TestDateTime = 0.0;

		}
		setTestDateTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTestDateTime(String inTestDateTime, int state) throws RemoteException
	{
		if (inTestDateTime != null && inTestDateTime.length() > 0)
		{

			TestDateTime = java.lang.Double.parseDouble(inTestDateTime);

		}
		else
		{

			TestDateTime = 0.0;

		}
		setTestDateTimeState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestDateTimeState(int state) throws RemoteException
	{
		TestDateTimeState = state;
	}



        /**
         * TestTime is a plain double with the same setter behaviour as TestDouble.
         */
        public void setTestTime(double inTestTime) throws RemoteException
	{
		TestTime = inTestTime;
		setTestTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

        public void setTestTime(double inTestTime, int state) throws RemoteException
	{
		TestTime = inTestTime;
		setTestTimeState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestTime(String inTestTime) throws RemoteException
	{
		// Parsed like the other double attributes; for example "0.5" stores 0.5.
		if (inTestTime != null && inTestTime.length() > 0)
		{

			TestTime = java.lang.Double.parseDouble(inTestTime);

		}
		else
		{

			TestTime = 0.0;

		}
		setTestTimeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setTestTime(String inTestTime, int state) throws RemoteException
	{
		if (inTestTime != null && inTestTime.length() > 0)
		{

			TestTime = java.lang.Double.parseDouble(inTestTime);

		}
		else
		{

			TestTime = 0.0;

		}
		setTestTimeState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTestTimeState(int state) throws RemoteException
	{
		TestTimeState = state;
	}



	public void setLockedBy(String inLockedBy) throws RemoteException
	{
		// The value is stored without checking it against the 32-character limit.
		LockedBy = inLockedBy;
		setLockedByState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setLockedBy(String inLockedBy, int state) throws RemoteException
	{
		LockedBy = inLockedBy;
		setLockedByState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setLockedByState(int state) throws RemoteException
	{
		LockedByState = state;
	}



	/**
	 * Writes the attribute named ChangeState. Its state lives in ChangeStateState, which is
	 * separate from the object-wide state set through setState.
	 */
	public void setChangeState(String inChangeState) throws RemoteException
	{
		ChangeState = inChangeState;
		setChangeStateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setChangeState(String inChangeState, int state) throws RemoteException
	{
		ChangeState = inChangeState;
		setChangeStateState(state);
		if((state&1)>0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setChangeStateState(int state) throws RemoteException
	{
		// Only the per-attribute state is written here; the object state is not affected.
		ChangeStateState = state;
	}




        /**
         * The fields are protected, so subclasses and classes in this package can reach them
         * directly, bypassing populateAttributes, the state fields and the change list.
         */
        protected int TestInteger = 0;

        /**
         * Each state starts at 0, which resetStates leaves at 0 and getUpdatedAttrs ignores until
         * a setter stores 1.
         */
        protected int TestIntegerState = 0;


        protected double TestDouble = 0.0;

        protected int TestDoubleState = 0;


        protected double TestDate = 0.0;

        protected int TestDateState = 0;


        /**
         * Held as an int; getAttrs renders it with Converter.toString, as it does TestInteger.
         */
        protected int TestBoolean = 0;

        protected int TestBooleanState = 0;


        protected java.lang.String TestString = "";

        protected int TestStringState = 0;

	/**
	 * A final constant that is only reported through its getter and is not enforced anywhere in
	 * this class; the other MaxLength constants below work the same way.
	 */
	protected final int TestStringMaxLength = 128;


        protected java.lang.String TestLongString = "";

        protected int TestLongStringState = 0;

	protected final int TestLongStringMaxLength = 1024;


        protected double TestDateTime = 0.0;

        protected int TestDateTimeState = 0;


        protected double TestTime = 0.0;

        protected int TestTimeState = 0;


        protected java.lang.String LockedBy = "";

        protected int LockedByState = 0;

	protected final int LockedByMaxLength = 32;


        protected java.lang.String ChangeState = "";

        protected int ChangeStateState = 0;

	protected final int ChangeStateMaxLength = 64;



}
