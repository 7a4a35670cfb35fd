/*
 * Declares the remote contract for an object with seven attributes, each named with a Req suffix,
 * on top of the TestRoot contract it extends. Each attribute is read through a value getter and a
 * State getter. It is written through a typed setter or a String setter, either one optionally
 * followed by a state, or through a setter that takes only a state. Every method declares
 * RemoteException, so any call may fail in transport.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TestReqAttrs metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TestReqAttrsImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TestReqAttrs extends TestRoot {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_TESTINTEGERREQ_NAME = "TestIntegerReq";
	/**
	 * These names differ from TestRoot's only by the Req suffix, so TestDoubleReq and the
	 * inherited TestDouble are two separate attributes on the same object.
	 */
	public static final String ATTRIBUTE_TESTDOUBLEREQ_NAME = "TestDoubleReq";
	public static final String ATTRIBUTE_TESTDATEREQ_NAME = "TestDateReq";
	public static final String ATTRIBUTE_TESTBOOLEANREQ_NAME = "TestBooleanReq";
	public static final String ATTRIBUTE_TESTSTRINGREQ_NAME = "TestStringReq";
	public static final String ATTRIBUTE_TESTDATETIMEREQ_NAME = "TestDateTimeReq";
	public static final String ATTRIBUTE_TESTTIMEREQ_NAME = "TestTimeReq";

	/**
	 * Both initialize methods repeat signatures that TestRoot already declares, so one
	 * implementation of each method satisfies both types.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * The value and its state come from two separate calls, so reading both takes two remote
	 * calls, and nothing here makes the pair atomic.
	 */
	public int getTestIntegerReq() throws RemoteException;
	public int getTestIntegerReqState() throws RemoteException;
	public double getTestDoubleReq() throws RemoteException;
	public int getTestDoubleReqState() throws RemoteException;
	/**
	 * The date, date-time and time attributes all come back as double, not as a date type, so
	 * callers convert the number themselves.
	 */
	public double getTestDateReq() throws RemoteException;
	public int getTestDateReqState() throws RemoteException;
	/**
	 * The boolean attribute is carried as an int, matching the int form of its setter below.
	 */
	public int getTestBooleanReq() throws RemoteException;
	public int getTestBooleanReqState() throws RemoteException;
	public String getTestStringReq() throws RemoteException;
	public int getTestStringReqState() throws RemoteException;
	/**
	 * Only the string attribute has a MaxLength getter; none of the numeric attributes exposes a
	 * length limit.
	 */
	public int getTestStringReqMaxLength() throws RemoteException;
	public double getTestDateTimeReq() throws RemoteException;
	public int getTestDateTimeReqState() throws RemoteException;
	public double getTestTimeReq() throws RemoteException;
	public int getTestTimeReqState() throws RemoteException;
	/**
	 * Each non-string attribute has four value setters: typed or String, each with or without a
	 * trailing int state. So setTestIntegerReq(5) and setTestIntegerReq("5") both fit the
	 * contract.
	 */
	public void setTestIntegerReq(int inTestIntegerReq) throws RemoteException;
	public void setTestIntegerReq(int inTestIntegerReq, int state) throws RemoteException;
	/**
	 * The String form lets a caller pass the value as text; how that text becomes an int is left
	 * to the implementation.
	 */
	public void setTestIntegerReq(String inTestIntegerReq) throws RemoteException;
	public void setTestIntegerReq(String inTestIntegerReq, int state) throws RemoteException;
	/**
	 * Takes a state and no value, so the state can be written without going through any of the
	 * value setters.
	 */
	public void setTestIntegerReqState(int state) throws RemoteException;
	public void setTestDoubleReq(double inTestDoubleReq) throws RemoteException;
	public void setTestDoubleReq(double inTestDoubleReq, int state) throws RemoteException;
	public void setTestDoubleReq(String inTestDoubleReq) throws RemoteException;
	public void setTestDoubleReq(String inTestDoubleReq, int state) throws RemoteException;
	public void setTestDoubleReqState(int state) throws RemoteException;
	public void setTestDateReq(double inTestDateReq) throws RemoteException;
	public void setTestDateReq(double inTestDateReq, int state) throws RemoteException;
	public void setTestDateReq(String inTestDateReq) throws RemoteException;
	public void setTestDateReq(String inTestDateReq, int state) throws RemoteException;
	public void setTestDateReqState(int state) throws RemoteException;
	public void setTestBooleanReq(int inTestBooleanReq) throws RemoteException;
	public void setTestBooleanReq(int inTestBooleanReq, int state) throws RemoteException;
	public void setTestBooleanReq(String inTestBooleanReq) throws RemoteException;
	public void setTestBooleanReq(String inTestBooleanReq, int state) throws RemoteException;
	public void setTestBooleanReqState(int state) throws RemoteException;
	/**
	 * The string attribute has only two value setters, because its typed form and its text form
	 * are the same.
	 */
	public void setTestStringReq(String inTestStringReq) throws RemoteException;
	public void setTestStringReq(String inTestStringReq, int state) throws RemoteException;
	public void setTestStringReqState(int state) throws RemoteException;
	/**
	 * The date-time and time setters follow the date setters: a double value or its String form,
	 * each with an optional state.
	 */
	public void setTestDateTimeReq(double inTestDateTimeReq) throws RemoteException;
	public void setTestDateTimeReq(double inTestDateTimeReq, int state) throws RemoteException;
	public void setTestDateTimeReq(String inTestDateTimeReq) throws RemoteException;
	public void setTestDateTimeReq(String inTestDateTimeReq, int state) throws RemoteException;
	public void setTestDateTimeReqState(int state) throws RemoteException;
	public void setTestTimeReq(double inTestTimeReq) throws RemoteException;
	public void setTestTimeReq(double inTestTimeReq, int state) throws RemoteException;
	public void setTestTimeReq(String inTestTimeReq) throws RemoteException;
	public void setTestTimeReq(String inTestTimeReq, int state) throws RemoteException;
	public void setTestTimeReqState(int state) throws RemoteException;
}
