/*
 * Declares the remote contract at the base of the test types, extending CMetadata with ten
 * attributes: integer, double, date, boolean, two strings, date-time and time test values, plus
 * LockedBy and ChangeState. An attribute is read through a value getter and a State getter, and
 * string attributes add a MaxLength getter. Writing goes through a typed or String setter, each
 * optionally with a state, or through a setter that takes only the state. TestReqAttrs builds on
 * this interface, and every method declares RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TestRoot metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TestRootImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TestRoot extends CMetadata {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_TESTINTEGER_NAME = "TestInteger";
	public static final String ATTRIBUTE_TESTDOUBLE_NAME = "TestDouble";
	public static final String ATTRIBUTE_TESTDATE_NAME = "TestDate";
	public static final String ATTRIBUTE_TESTBOOLEAN_NAME = "TestBoolean";
	public static final String ATTRIBUTE_TESTSTRING_NAME = "TestString";
	public static final String ATTRIBUTE_TESTLONGSTRING_NAME = "TestLongString";
	public static final String ATTRIBUTE_TESTDATETIME_NAME = "TestDateTime";
	public static final String ATTRIBUTE_TESTTIME_NAME = "TestTime";
	/**
	 * LockedBy and ChangeState are plain string attributes here and use the same getter and setter
	 * pattern as the test strings.
	 */
	public static final String ATTRIBUTE_LOCKEDBY_NAME = "LockedBy";
	/**
	 * In getChangeStateState the first State belongs to the attribute name and the second to the
	 * accessor pattern.
	 */
	public static final String ATTRIBUTE_CHANGESTATE_NAME = "ChangeState";

	/**
	 * The two initialize methods take and return nothing, and they are the only members here that
	 * are not tied to one attribute.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Each value and its state are read by separate calls, so a caller that needs both makes two
	 * remote calls.
	 */
	public int getTestInteger() throws RemoteException;
	public int getTestIntegerState() throws RemoteException;
	public double getTestDouble() throws RemoteException;
	public int getTestDoubleState() throws RemoteException;
	/**
	 * The date, date-time and time values are exchanged as double throughout this interface, in
	 * both getters and setters.
	 */
	public double getTestDate() throws RemoteException;
	public int getTestDateState() throws RemoteException;
	/**
	 * The boolean attribute is exposed as an int, and its setters take an int or a String.
	 */
	public int getTestBoolean() throws RemoteException;
	public int getTestBooleanState() throws RemoteException;
	public String getTestString() throws RemoteException;
	public int getTestStringState() throws RemoteException;
	/**
	 * Only the four string attributes (TestString, TestLongString, LockedBy and ChangeState) have
	 * a MaxLength getter.
	 */
	public int getTestStringMaxLength() throws RemoteException;
	/**
	 * TestLongString has exactly the same accessors as TestString; only the name and whatever
	 * limit its MaxLength getter reports tell them apart.
	 */
	public String getTestLongString() throws RemoteException;
	public int getTestLongStringState() throws RemoteException;
	public int getTestLongStringMaxLength() throws RemoteException;
	public double getTestDateTime() throws RemoteException;
	public int getTestDateTimeState() throws RemoteException;
	public double getTestTime() throws RemoteException;
	public int getTestTimeState() throws RemoteException;
	public String getLockedBy() throws RemoteException;
	public int getLockedByState() throws RemoteException;
	public int getLockedByMaxLength() throws RemoteException;
	public String getChangeState() throws RemoteException;
	public int getChangeStateState() throws RemoteException;
	public int getChangeStateMaxLength() throws RemoteException;
	/**
	 * The numeric, date and boolean attributes each take four value setters: typed or String, each
	 * with or without a trailing int state.
	 */
	public void setTestInteger(int inTestInteger) throws RemoteException;
	public void setTestInteger(int inTestInteger, int state) throws RemoteException;
	/**
	 * The String overload accepts the value as text, so a caller holding a string does not convert
	 * it before the call.
	 */
	public void setTestInteger(String inTestInteger) throws RemoteException;
	public void setTestInteger(String inTestInteger, int state) throws RemoteException;
	/**
	 * Takes only a state, leaving the value setters out of the call.
	 */
	public void setTestIntegerState(int state) throws RemoteException;
	public void setTestDouble(double inTestDouble) throws RemoteException;
	public void setTestDouble(double inTestDouble, int state) throws RemoteException;
	public void setTestDouble(String inTestDouble) throws RemoteException;
	public void setTestDouble(String inTestDouble, int state) throws RemoteException;
	public void setTestDoubleState(int state) throws RemoteException;
	public void setTestDate(double inTestDate) throws RemoteException;
	public void setTestDate(double inTestDate, int state) throws RemoteException;
	public void setTestDate(String inTestDate) throws RemoteException;
	public void setTestDate(String inTestDate, int state) throws RemoteException;
	public void setTestDateState(int state) throws RemoteException;
	public void setTestBoolean(int inTestBoolean) throws RemoteException;
	public void setTestBoolean(int inTestBoolean, int state) throws RemoteException;
	public void setTestBoolean(String inTestBoolean) throws RemoteException;
	public void setTestBoolean(String inTestBoolean, int state) throws RemoteException;
	public void setTestBooleanState(int state) throws RemoteException;
	/**
	 * String attributes have only two value setters, because their typed form and text form
	 * coincide.
	 */
	public void setTestString(String inTestString) throws RemoteException;
	public void setTestString(String inTestString, int state) throws RemoteException;
	public void setTestStringState(int state) throws RemoteException;
	public void setTestLongString(String inTestLongString) throws RemoteException;
	public void setTestLongString(String inTestLongString, int state) throws RemoteException;
	public void setTestLongStringState(int state) throws RemoteException;
	public void setTestDateTime(double inTestDateTime) throws RemoteException;
	public void setTestDateTime(double inTestDateTime, int state) throws RemoteException;
	public void setTestDateTime(String inTestDateTime) throws RemoteException;
	public void setTestDateTime(String inTestDateTime, int state) throws RemoteException;
	public void setTestDateTimeState(int state) throws RemoteException;
	public void setTestTime(double inTestTime) throws RemoteException;
	public void setTestTime(double inTestTime, int state) throws RemoteException;
	public void setTestTime(String inTestTime) throws RemoteException;
	public void setTestTime(String inTestTime, int state) throws RemoteException;
	public void setTestTimeState(int state) throws RemoteException;
	/**
	 * LockedBy is written like the test strings, through a value setter, a value setter with a
	 * state, and a state-only setter.
	 */
	public void setLockedBy(String inLockedBy) throws RemoteException;
	public void setLockedBy(String inLockedBy, int state) throws RemoteException;
	public void setLockedByState(int state) throws RemoteException;
	public void setChangeState(String inChangeState) throws RemoteException;
	public void setChangeState(String inChangeState, int state) throws RemoteException;
	/**
	 * This is the state-only setter for the ChangeState attribute, following the same Name plus
	 * State naming as the other state setters.
	 */
	public void setChangeStateState(int state) throws RemoteException;
}
