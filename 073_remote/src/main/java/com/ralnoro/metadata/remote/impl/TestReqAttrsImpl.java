/*
 * Holds seven extra attribute values for one metadata object, on top of what TestRootImpl
 * provides, and turns them into and out of string-keyed maps. Each value is paired with an int
 * state field. setAttrs feeds a map of MdObjectAttribute entries through the two-argument setters,
 * while getAttrs, getUpdatedAttrs and getAttrsStates read the inherited and local fields back out
 * as text or state numbers. A state of 1 marks a field as changed: the setters set it, call
 * setState(1) and addElementToChangeList(this), and getUpdatedAttrs picks only fields in that
 * state. resetStates turns every nonzero state into 2 and the object state into 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TestReqAttrs;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each of the seven value fields below has a matching int state field, and getters, setters and
 * the map methods all rely on that pairing. Adding an attribute therefore needs a value field, a
 * state field and entries in resetStates, getAttrs, setAttrs, getUpdatedAttrs and getAttrsStates.
 */
public class TestReqAttrsImpl extends TestRootImpl implements TestReqAttrs
{

	/**
	 * Values and states all start at 0. resetStates leaves a state of 0 untouched, so a field that
	 * was never set still reads state 0 after a reset.
	 */
	protected int TestIntegerReq = 0;
	protected int TestIntegerReqState = 0;

	protected double TestDoubleReq = 0;
	protected int TestDoubleReqState = 0;

	/**
	 * Date, date-time and time values are held as plain doubles and written out with
	 * Double.toString, so an unset value appears as "0.0" in getAttrs.
	 */
	protected double TestDateReq = 0;
	protected int TestDateReqState = 0;

	/**
	 * Kept as an int rather than a boolean. The String setters parse it with Integer.parseInt, so
	 * "1" gives 1 while "true" throws NumberFormatException.
	 */
	protected int TestBooleanReq = 0;
	protected int TestBooleanReqState = 0;

	protected String TestStringReq = "";
	protected int TestStringReqState = 0;
	/**
	 * Constant limit of 128 reported by getTestStringReqMaxLength; the setters in this class store
	 * whatever string they are given.
	 */
	protected final int TestStringReqMaxLength = 128;

	protected double TestDateTimeReq = 0;
	protected int TestDateTimeReqState = 0;
	protected double TestTimeReq = 0;
	protected int TestTimeReqState = 0;


	/**
	Initializes a new MdObject instance
	*/
	public TestReqAttrsImpl() throws java.rmi.RemoteException
	{
		// Only the TestRootImpl constructor runs here; the field initializers then leave every
		// local value at 0 or an empty string, with state 0.
		super();
	}

	/**
	 * initializeRequiredObjects() -- Initializes Required Association Objects (if needed)
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException 
	{

		// Initializes the required objects of the super
		super.initializeRequiredObjects();
	}

	/**
	 * initializePredObjects() -- Initializes Predominant Association Objects (if needed)
	 */
	public void initializePredObjects() throws java.rmi.RemoteException 
	{
		// Initializes the predominant objects of the super
		super.initializePredObjects();
	}

	/**
	 * resetStates() -- Sets every loaded attribute state to 2 and the object state to 0
	 */
	public void resetStates() throws RemoteException 
	{
		// The parent's states are reset first, and setState(0) comes last, so the object state
		// ends at 0 whatever the earlier calls left behind.
		super.resetStates();

		// Only nonzero states change, so 1 and any other nonzero value become 2 while 0 stays 0.
		// For example, TestIntegerReqState 1 becomes 2, and afterwards getUpdatedAttrs reports
		// none of these seven fields.
		if ( TestIntegerReqState != 0 ){
			setTestIntegerReqState( 2 );
		}

		if ( TestDoubleReqState != 0 ){
			setTestDoubleReqState( 2 );
		}

		if ( TestDateReqState != 0 ){
			setTestDateReqState( 2 );
		}

		if ( TestBooleanReqState != 0 ){
			setTestBooleanReqState( 2 );
		}

		if ( TestStringReqState != 0 ){
			setTestStringReqState( 2 );
		}

		if ( TestDateTimeReqState != 0 ){
			setTestDateTimeReqState( 2 );
		}

		if ( TestTimeReqState != 0 ){
			setTestTimeReqState( 2 );
		}

		setState( 0 );
	}

	/**
	 * getAttrs() -- Returns All Attributes in a MAP
	 */
	public Map <String, String> getAttrs() throws RemoteException 
	{
		// Fields are read directly rather than through their getters, so populateAttributes is not
		// called and the map holds whatever the fields contain right now. All 22 keys below are
		// put every time.
		Map <String, String> attribute_map = MapPool.getMap();

		attribute_map.put( "Name", m_strName );
		attribute_map.put( "Desc", m_strDesc );
		// The Id key is filled from m_strFQID.
		attribute_map.put( "Id", m_strFQID );
		attribute_map.put( "MetadataCreated", m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
		// Int fields go through Converter.toString and double fields through Double.toString. For
		// example, a TestDoubleReq of 2.5 becomes "2.5" and a value of 0 becomes "0.0".
		attribute_map.put( "TestInteger", Converter.toString( TestInteger ) );
		attribute_map.put( "TestDouble", Double.toString( TestDouble ) );
		attribute_map.put( "TestDate", Double.toString( TestDate ) );
		attribute_map.put( "TestBoolean", Converter.toString( TestBoolean ) );
		attribute_map.put( "TestString", TestString );
		attribute_map.put( "TestLongString", TestLongString );
		attribute_map.put( "TestDateTime", Double.toString( TestDateTime ) );
		attribute_map.put( "TestTime", Double.toString( TestTime ) );
		attribute_map.put( "LockedBy", LockedBy );
		attribute_map.put( "ChangeState", ChangeState );
		attribute_map.put( "TestIntegerReq", Converter.toString( TestIntegerReq ) );
		attribute_map.put( "TestDoubleReq", Double.toString( TestDoubleReq ) );
		attribute_map.put( "TestDateReq", Double.toString( TestDateReq ) );
		attribute_map.put( "TestBooleanReq", Converter.toString( TestBooleanReq ) );
		// String fields are put exactly as stored, so a null passed earlier to setTestStringReq
		// appears here as a null value.
		attribute_map.put( "TestStringReq", TestStringReq );
		attribute_map.put( "TestDateTimeReq", Double.toString( TestDateTimeReq ) );
		attribute_map.put( "TestTimeReq", Double.toString( TestTimeReq ) );

		return attribute_map;
	}

	/**
	 * setAttrs() -- Sets All Attributes in a MAP
	 */
	public void setAttrs( Map <String, MdObjectAttribute> attrMap )
	throws RemoteException {

		// Keys are looked up one at a time in a fixed order, and a missing key skips its setter,
		// so a map naming only some attributes updates only those. Each value is passed with its
		// own state, and only a state with bit 1 set marks the object changed.
		MdObjectAttribute name = ( MdObjectAttribute ) attrMap.get( "Name" );
		if( name != null )
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = ( MdObjectAttribute ) attrMap.get( "Desc" );
		if( desc != null )
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = ( MdObjectAttribute ) attrMap.get( "Id" );
		if( id != null )
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = ( MdObjectAttribute ) attrMap.get( "MetadataCreated" );
		if( created != null )
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = ( MdObjectAttribute ) attrMap.get( "MetadataUpdated" );
		if( updated != null )
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		// Inherited attributes go through their own two-argument setters in the same way as the
		// local ones further down.
		MdObjectAttribute TestIntegerAttr = ( MdObjectAttribute ) attrMap.get( "TestInteger" );
		if( TestIntegerAttr != null )
			setTestInteger(TestIntegerAttr.getAttributeValue(), TestIntegerAttr.getAttributeState());
		TestIntegerAttr = null;

		MdObjectAttribute TestDoubleAttr = ( MdObjectAttribute ) attrMap.get( "TestDouble" );
		if( TestDoubleAttr != null )
			setTestDouble(TestDoubleAttr.getAttributeValue(), TestDoubleAttr.getAttributeState());
		TestDoubleAttr = null;

		MdObjectAttribute TestDateAttr = ( MdObjectAttribute ) attrMap.get( "TestDate" );
		if( TestDateAttr != null )
			setTestDate(TestDateAttr.getAttributeValue(), TestDateAttr.getAttributeState());
		TestDateAttr = null;

		MdObjectAttribute TestBooleanAttr = ( MdObjectAttribute ) attrMap.get( "TestBoolean" );
		if( TestBooleanAttr != null )
			setTestBoolean(TestBooleanAttr.getAttributeValue(), TestBooleanAttr.getAttributeState());
		TestBooleanAttr = null;

		MdObjectAttribute TestStringAttr = ( MdObjectAttribute ) attrMap.get( "TestString" );
		if( TestStringAttr != null )
			setTestString(TestStringAttr.getAttributeValue(), TestStringAttr.getAttributeState());
		TestStringAttr = null;

		MdObjectAttribute TestLongStringAttr = ( MdObjectAttribute ) attrMap.get( "TestLongString" );
		if( TestLongStringAttr != null )
			setTestLongString(TestLongStringAttr.getAttributeValue(), TestLongStringAttr.getAttributeState());
		TestLongStringAttr = null;

		MdObjectAttribute TestDateTimeAttr = ( MdObjectAttribute ) attrMap.get( "TestDateTime" );
		if( TestDateTimeAttr != null )
			setTestDateTime(TestDateTimeAttr.getAttributeValue(), TestDateTimeAttr.getAttributeState());
		TestDateTimeAttr = null;

		MdObjectAttribute TestTimeAttr = ( MdObjectAttribute ) attrMap.get( "TestTime" );
		if( TestTimeAttr != null )
			setTestTime(TestTimeAttr.getAttributeValue(), TestTimeAttr.getAttributeState());
		TestTimeAttr = null;

		MdObjectAttribute LockedByAttr = ( MdObjectAttribute ) attrMap.get( "LockedBy" );
		if( LockedByAttr != null )
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = ( MdObjectAttribute ) attrMap.get( "ChangeState" );
		if( ChangeStateAttr != null )
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		// getAttributeValue must return a String, since setTestStringReq takes only a String, so
		// numeric keys use the String-parsing overloads. "42" gives 42, and a null or empty value
		// gives 0. Text such as "4x" throws NumberFormatException, which ends this method and
		// leaves the attributes applied before it in place.
		MdObjectAttribute TestIntegerReqAttr = ( MdObjectAttribute ) attrMap.get( "TestIntegerReq" );
		if( TestIntegerReqAttr != null )
			setTestIntegerReq(TestIntegerReqAttr.getAttributeValue(), TestIntegerReqAttr.getAttributeState());
		TestIntegerReqAttr = null;

		MdObjectAttribute TestDoubleReqAttr = ( MdObjectAttribute ) attrMap.get( "TestDoubleReq" );
		if( TestDoubleReqAttr != null )
			setTestDoubleReq(TestDoubleReqAttr.getAttributeValue(), TestDoubleReqAttr.getAttributeState());
		TestDoubleReqAttr = null;

		MdObjectAttribute TestDateReqAttr = ( MdObjectAttribute ) attrMap.get( "TestDateReq" );
		if( TestDateReqAttr != null )
			setTestDateReq(TestDateReqAttr.getAttributeValue(), TestDateReqAttr.getAttributeState());
		TestDateReqAttr = null;

		MdObjectAttribute TestBooleanReqAttr = ( MdObjectAttribute ) attrMap.get( "TestBooleanReq" );
		if( TestBooleanReqAttr != null )
			setTestBooleanReq(TestBooleanReqAttr.getAttributeValue(), TestBooleanReqAttr.getAttributeState());
		TestBooleanReqAttr = null;

		// The string value is stored as given, with no parsing.
		MdObjectAttribute TestStringReqAttr = ( MdObjectAttribute ) attrMap.get( "TestStringReq" );
		if( TestStringReqAttr != null )
			setTestStringReq(TestStringReqAttr.getAttributeValue(), TestStringReqAttr.getAttributeState());
		TestStringReqAttr = null;

		MdObjectAttribute TestDateTimeReqAttr = ( MdObjectAttribute ) attrMap.get( "TestDateTimeReq" );
		if( TestDateTimeReqAttr != null )
			setTestDateTimeReq(TestDateTimeReqAttr.getAttributeValue(), TestDateTimeReqAttr.getAttributeState());
		TestDateTimeReqAttr = null;

		MdObjectAttribute TestTimeReqAttr = ( MdObjectAttribute ) attrMap.get( "TestTimeReq" );
		if( TestTimeReqAttr != null )
			setTestTimeReq(TestTimeReqAttr.getAttributeValue(), TestTimeReqAttr.getAttributeState());
		TestTimeReqAttr = null;


	}

	/**
	 * getUpdatedAttrs() -- Returns All Attributes that have been Updated (state 1) in a MAP
	 */
	public Map <String, String> getUpdatedAttrs() throws RemoteException 
	{
		// Only states equal to 1 count. After resetStates, which turns nonzero states into 2, none
		// of the seven local keys is added.
		Map <String, String> attribute_map = MapPool.getMap();


		// Id, MetadataCreated and MetadataUpdated are not checked at all, so this map never
		// contains them.
		if ( m_strNameState == 1 ){
			attribute_map.put( "Name", m_strName );
		}

		if ( m_strDescState == 1 ){
			attribute_map.put( "Desc", m_strDesc );
		}

		if ( TestIntegerState == 1 ){
			attribute_map.put( "TestInteger", Converter.toString( TestInteger ) );
		}

		if ( TestDoubleState == 1 ){
			attribute_map.put( "TestDouble", Double.toString( TestDouble ) );
		}

		if ( TestDateState == 1 ){
			attribute_map.put( "TestDate", Double.toString( TestDate ) );
		}

		if ( TestBooleanState == 1 ){
			attribute_map.put( "TestBoolean", Converter.toString( TestBoolean ) );
		}

		if ( TestStringState == 1 ){
			attribute_map.put( "TestString", TestString );
		}

		if ( TestLongStringState == 1 ){
			attribute_map.put( "TestLongString", TestLongString );
		}

		if ( TestDateTimeState == 1 ){
			attribute_map.put( "TestDateTime", Double.toString( TestDateTime ) );
		}

		if ( TestTimeState == 1 ){
			attribute_map.put( "TestTime", Double.toString( TestTime ) );
		}

		if ( LockedByState == 1 ){
			attribute_map.put( "LockedBy", LockedBy );
		}

		if ( ChangeStateState == 1 ){
			attribute_map.put( "ChangeState", ChangeState );
		}

		// Values are formatted the same way as in getAttrs, with Converter.toString for ints and
		// Double.toString for doubles.
		if ( TestIntegerReqState == 1 ){
			attribute_map.put( "TestIntegerReq", Converter.toString( TestIntegerReq ) );
		}

		if ( TestDoubleReqState == 1 ){
			attribute_map.put( "TestDoubleReq", Double.toString( TestDoubleReq ) );
		}

		if ( TestDateReqState == 1 ){
			attribute_map.put( "TestDateReq", Double.toString( TestDateReq ) );
		}

		if ( TestBooleanReqState == 1 ){
			attribute_map.put( "TestBooleanReq", Converter.toString( TestBooleanReq ) );
		}

		if ( TestStringReqState == 1 ){
			attribute_map.put( "TestStringReq", TestStringReq );
		}

		if ( TestDateTimeReqState == 1 ){
			attribute_map.put( "TestDateTimeReq", Double.toString( TestDateTimeReq ) );
		}

		if ( TestTimeReqState == 1 ){
			attribute_map.put( "TestTimeReq", Double.toString( TestTimeReq ) );
		}


		return attribute_map;
	}

	/**
	 * getAttrsStates() -- Returns All Attribute States in a Map
	 */
	public Map <String, Integer> getAttrsStates() throws RemoteException 
	{
		// Every key that getAttrs writes also appears here, with its state boxed through
		// Converter.toInteger.
		Map <String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put( "Name", Converter.toInteger( m_strNameState ) );
		attribute_map.put( "Desc", Converter.toInteger( m_strDescState ) );
		// Id is always reported with state 2, since no Id state field is read.
		attribute_map.put( "Id", Converter.toInteger( 2 ) );
		attribute_map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
		attribute_map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
		attribute_map.put( "TestInteger", Converter.toInteger( TestIntegerState ) );
		attribute_map.put( "TestDouble", Converter.toInteger( TestDoubleState ) );
		attribute_map.put( "TestDate", Converter.toInteger( TestDateState ) );
		attribute_map.put( "TestBoolean", Converter.toInteger( TestBooleanState ) );
		attribute_map.put( "TestString", Converter.toInteger( TestStringState ) );
		attribute_map.put( "TestLongString", Converter.toInteger( TestLongStringState ) );
		attribute_map.put( "TestDateTime", Converter.toInteger( TestDateTimeState ) );
		attribute_map.put( "TestTime", Converter.toInteger( TestTimeState ) );
		attribute_map.put( "LockedBy", Converter.toInteger( LockedByState ) );
		attribute_map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );
		attribute_map.put( "TestIntegerReq", Converter.toInteger( TestIntegerReqState ) );
		attribute_map.put( "TestDoubleReq", Converter.toInteger( TestDoubleReqState ) );
		attribute_map.put( "TestDateReq", Converter.toInteger( TestDateReqState ) );
		attribute_map.put( "TestBooleanReq", Converter.toInteger( TestBooleanReqState ) );
		attribute_map.put( "TestStringReq", Converter.toInteger( TestStringReqState ) );
		attribute_map.put( "TestDateTimeReq", Converter.toInteger( TestDateTimeReqState ) );
		attribute_map.put( "TestTimeReq", Converter.toInteger( TestTimeReqState ) );

		return attribute_map;
	}

	/**
	 * getAssocs() -- Returns All Association Lists in a Map
	 */
	public Map <String, AssociationList> getAssocs()
	throws RemoteException {
		// No entries are put into the map here, unlike in the attribute methods; the caller gets
		// the map exactly as MapPool.getMap returns it.
		Map <String, AssociationList> association_map = MapPool.getMap();
		return association_map;
	}

	/**
	 * getPopulatedAssocs() -- Returns All Populated Association Lists in a Map
	 */
	public Map <String, AssociationList> getPopulatedAssocs()
	throws RemoteException {
		// As in getAssocs, no association lists are added before the pooled map is returned.
		Map <String, AssociationList> association_map = MapPool.getMap();

		return association_map;
	}

	/**
	 * setMdObjectAssociation( AssociationList inList ) -- this type has no associations, so any name is reported as an error
	 */
	public void setMdObjectAssociation( AssociationList inList ) 
	throws RemoteException {

		// inList must not be null, or getAssociationName throws NullPointerException. The error is
		// only printed, no exception is raised, and the list is not stored anywhere.
		String associationName = inList.getAssociationName();
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
	}

	/**
	 * getMdObjectAssociation( String associationName ) -- this type has no associations, so an error is reported and null returned
	 */
	public AssociationList getMdObjectAssociation( String associationName )
	throws RemoteException, MdException {

		// Every name produces the printed error and a null result, so callers must check for null.
		// MdException is declared but this body never throws it.
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
		return null;
	}

	/**
	 * getAssocsWA() -- Returns All Association Lists With Attributes in a Map
	 */
	public Map <String, AssociationList> getAssocsWA()
	throws RemoteException {
		// Returns the pooled map with no entries added, the same as getAssocs.
		Map <String, AssociationList> association_map = MapPool.getMap();
		return association_map;
	}

	// BEGIN - Get / Set Methods
	public int getTestIntegerReq( ) throws RemoteException 
	{
		// The attribute's current state is passed to the inherited populateAttributes before the
		// field is read, so the value returned is whatever is left after that call. The State
		// getters below skip this step and return the field directly.
		populateAttributes( TestIntegerReqState );
		return TestIntegerReq;
	}

	public int getTestIntegerReqState( ) throws RemoteException 
	{
		return TestIntegerReqState;
	}

	public double getTestDoubleReq( ) throws RemoteException 
	{
		populateAttributes( TestDoubleReqState );
		return TestDoubleReq;
	}

	public int getTestDoubleReqState( ) throws RemoteException 
	{
		return TestDoubleReqState;
	}

	public double getTestDateReq( ) throws RemoteException 
	{
		populateAttributes( TestDateReqState );
		return TestDateReq;
	}

	public int getTestDateReqState( ) throws RemoteException 
	{
		return TestDateReqState;
	}

	public int getTestBooleanReq( ) throws RemoteException 
	{
		populateAttributes( TestBooleanReqState );
		return TestBooleanReq;
	}

	public int getTestBooleanReqState( ) throws RemoteException 
	{
		return TestBooleanReqState;
	}

	public String getTestStringReq( ) throws RemoteException 
	{
		populateAttributes( TestStringReqState );
		return TestStringReq;
	}

	public int getTestStringReqState( ) throws RemoteException 
	{
		return TestStringReqState;
	}

	/**
	 * Returns the constant 128; nothing in this class compares a string's length with it.
	 */
	public int getTestStringReqMaxLength( ) throws RemoteException 
	{
		return TestStringReqMaxLength;
	}

	public double getTestDateTimeReq( ) throws RemoteException 
	{
		populateAttributes( TestDateTimeReqState );
		return TestDateTimeReq;
	}

	public int getTestDateTimeReqState( ) throws RemoteException 
	{
		return TestDateTimeReqState;
	}

	public double getTestTimeReq( ) throws RemoteException 
	{
		populateAttributes( TestTimeReqState );
		return TestTimeReq;
	}

	public int getTestTimeReqState( ) throws RemoteException 
	{
		return TestTimeReqState;
	}

	public void setTestIntegerReq( int inTestIntegerReq  ) throws RemoteException 
	{
		// The one-argument setters always set the state to 1, call setState(1) and add this object
		// to the change list. As a result, the next getUpdatedAttrs includes the field.
		TestIntegerReq = inTestIntegerReq;
		setTestIntegerReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestIntegerReq( int inTestIntegerReq, int state ) throws RemoteException 
	{
		TestIntegerReq = inTestIntegerReq;
		setTestIntegerReqState ( state );
		// Only states with the low bit set mark the object changed. State 1 or 3 does; state 0 or
		// 2 stores the value and state without touching the object state or the change list.
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestIntegerReq( String inTestIntegerReq ) throws RemoteException 
	{
		// A null or empty string stores 0 without parsing. Otherwise Integer.parseInt runs before
		// any assignment, so bad text such as "1.5" throws before the field or its state changes.
		if ( inTestIntegerReq != null && inTestIntegerReq.length() > 0 )
		{
			TestIntegerReq = Integer.parseInt( inTestIntegerReq );
		}
		else 
		{
			TestIntegerReq = 0;
		}	
		setTestIntegerReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	/**
	 * Same parsing as the one-argument String form, but the state comes from the caller and
	 * decides whether the object is marked changed.
	 */
	public void setTestIntegerReq( String inTestIntegerReq, int state ) throws RemoteException 
	{
		if ( inTestIntegerReq != null && inTestIntegerReq.length() > 0 )
		{
			TestIntegerReq = Integer.parseInt( inTestIntegerReq );
		}
		else 
		{
			TestIntegerReq = 0;
		}
			
		setTestIntegerReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	/**
	 * Stores the state only. It does not call setState or touch the change list, which lets
	 * resetStates use it without marking the object changed.
	 */
	public void setTestIntegerReqState( int state ) throws RemoteException 
	{
		TestIntegerReqState = state;
	}

	public void setTestDoubleReq( double inTestDoubleReq  ) throws RemoteException 
	{
		TestDoubleReq = inTestDoubleReq;
		setTestDoubleReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestDoubleReq( double inTestDoubleReq, int state ) throws RemoteException 
	{
		TestDoubleReq = inTestDoubleReq;
		setTestDoubleReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestDoubleReq( String inTestDoubleReq ) throws RemoteException 
	{
		if ( inTestDoubleReq != null && inTestDoubleReq.length() > 0 )
		{
			// Double.parseDouble accepts forms such as "2.5" or "1e3", which gives 1000.0. A null
			// or empty string gives 0, and unparsable text throws NumberFormatException before the
			// field changes.
			TestDoubleReq = Double.parseDouble( inTestDoubleReq );
		}
		else 
		{
			TestDoubleReq = 0;
		}	
		setTestDoubleReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	/**
	 * Parses like the one-argument String form; only a caller state with bit 1 set marks the
	 * object changed.
	 */
	public void setTestDoubleReq( String inTestDoubleReq, int state ) throws RemoteException 
	{
		if ( inTestDoubleReq != null && inTestDoubleReq.length() > 0 )
		{
			TestDoubleReq = Double.parseDouble( inTestDoubleReq );
		}
		else 
		{
			TestDoubleReq = 0;
		}
			
		setTestDoubleReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestDoubleReqState( int state ) throws RemoteException 
	{
		TestDoubleReqState = state;
	}

	public void setTestDateReq( double inTestDateReq  ) throws RemoteException 
	{
		TestDateReq = inTestDateReq;
		setTestDateReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestDateReq( double inTestDateReq, int state ) throws RemoteException 
	{
		TestDateReq = inTestDateReq;
		setTestDateReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestDateReq( String inTestDateReq ) throws RemoteException 
	{
		if ( inTestDateReq != null && inTestDateReq.length() > 0 )
		{
			// The date is parsed as a plain double with Double.parseDouble; no date format is
			// applied.
			TestDateReq = Double.parseDouble( inTestDateReq );
		}
		else 
		{
			TestDateReq = 0;
		}	
		setTestDateReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestDateReq( String inTestDateReq, int state ) throws RemoteException 
	{
		if ( inTestDateReq != null && inTestDateReq.length() > 0 )
		{
			TestDateReq = Double.parseDouble( inTestDateReq );
		}
		else 
		{
			TestDateReq = 0;
		}
			
		setTestDateReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestDateReqState( int state ) throws RemoteException 
	{
		TestDateReqState = state;
	}

	/**
	 * Stores the int as given, with no check that it is 0 or 1.
	 */
	public void setTestBooleanReq( int inTestBooleanReq  ) throws RemoteException 
	{
		TestBooleanReq = inTestBooleanReq;
		setTestBooleanReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestBooleanReq( int inTestBooleanReq, int state ) throws RemoteException 
	{
		TestBooleanReq = inTestBooleanReq;
		setTestBooleanReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestBooleanReq( String inTestBooleanReq ) throws RemoteException 
	{
		if ( inTestBooleanReq != null && inTestBooleanReq.length() > 0 )
		{
			// Parsed as an int, so "0" and "1" work but "true" or "false" throws
			// NumberFormatException.
			TestBooleanReq = Integer.parseInt( inTestBooleanReq );
		}
		else 
		{
			TestBooleanReq = 0;
		}	
		setTestBooleanReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestBooleanReq( String inTestBooleanReq, int state ) throws RemoteException 
	{
		if ( inTestBooleanReq != null && inTestBooleanReq.length() > 0 )
		{
			TestBooleanReq = Integer.parseInt( inTestBooleanReq );
		}
		else 
		{
			TestBooleanReq = 0;
		}
			
		setTestBooleanReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestBooleanReqState( int state ) throws RemoteException 
	{
		TestBooleanReqState = state;
	}

	public void setTestStringReq( String inTestStringReq  ) throws RemoteException 
	{
		// Unlike the numeric String setters there is no empty check: null or "" is stored as given
		// and still sets state 1.
		TestStringReq = inTestStringReq;
		setTestStringReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestStringReq( String inTestStringReq, int state ) throws RemoteException 
	{
		// The caller's state is stored unchanged; with state 2 the value changes without the
		// object being marked changed.
		TestStringReq = inTestStringReq;
		setTestStringReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestStringReqState( int state ) throws RemoteException 
	{
		TestStringReqState = state;
	}

	public void setTestDateTimeReq( double inTestDateTimeReq  ) throws RemoteException 
	{
		// Stores the double directly, with no range check, then marks the field and the object
		// changed.
		TestDateTimeReq = inTestDateTimeReq;
		setTestDateTimeReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestDateTimeReq( double inTestDateTimeReq, int state ) throws RemoteException 
	{
		TestDateTimeReq = inTestDateTimeReq;
		setTestDateTimeReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestDateTimeReq( String inTestDateTimeReq ) throws RemoteException 
	{
		if ( inTestDateTimeReq != null && inTestDateTimeReq.length() > 0 )
		{
			// A null or empty string gives 0; any other text must be something Double.parseDouble
			// accepts, or NumberFormatException is thrown first.
			TestDateTimeReq = Double.parseDouble( inTestDateTimeReq );
		}
		else 
		{
			TestDateTimeReq = 0;
		}	
		setTestDateTimeReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestDateTimeReq( String inTestDateTimeReq, int state ) throws RemoteException 
	{
		if ( inTestDateTimeReq != null && inTestDateTimeReq.length() > 0 )
		{
			TestDateTimeReq = Double.parseDouble( inTestDateTimeReq );
		}
		else 
		{
			TestDateTimeReq = 0;
		}
			
		setTestDateTimeReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state only; setState and the change list are left alone.
	 */
	public void setTestDateTimeReqState( int state ) throws RemoteException 
	{
		TestDateTimeReqState = state;
	}

	public void setTestTimeReq( double inTestTimeReq  ) throws RemoteException 
	{
		// Same pattern as the other double setters: the value is stored, the state becomes 1 and
		// the object joins the change list.
		TestTimeReq = inTestTimeReq;
		setTestTimeReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestTimeReq( double inTestTimeReq, int state ) throws RemoteException 
	{
		TestTimeReq = inTestTimeReq;
		setTestTimeReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	public void setTestTimeReq( String inTestTimeReq ) throws RemoteException 
	{
		if ( inTestTimeReq != null && inTestTimeReq.length() > 0 )
		{
			// Parsed with Double.parseDouble, so a time given as "0.5" is stored as 0.5. A null or
			// empty string stores 0.
			TestTimeReq = Double.parseDouble( inTestTimeReq );
		}
		else 
		{
			TestTimeReq = 0;
		}	
		setTestTimeReqState ( 1 );

		setState(1); addElementToChangeList(this);
	}

	public void setTestTimeReq( String inTestTimeReq, int state ) throws RemoteException 
	{
		if ( inTestTimeReq != null && inTestTimeReq.length() > 0 )
		{
			TestTimeReq = Double.parseDouble( inTestTimeReq );
		}
		else 
		{
			TestTimeReq = 0;
		}
			
		// A caller state of 0 or 2 stores the value without marking the object changed; 1 or 3
		// marks it.
		setTestTimeReqState ( state );
		if ( ( state & 1 ) > 0 )
		{
			setState(1); addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state only. Callers that need the object marked changed must use one of the value
	 * setters instead.
	 */
	public void setTestTimeReqState( int state ) throws RemoteException 
	{
		TestTimeReqState = state;
	}


	// END   - Get / Set Methods

}
