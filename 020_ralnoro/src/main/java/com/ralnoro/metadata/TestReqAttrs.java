/*
 * Declares a deprecated TestRoot subtype with seven attributes of its own, each suffixed Req:
 * integer, double, date, boolean, string, date-time and time. Every attribute has a value getter
 * and an int state getter, plus setters for the value, the value with a state, and the state
 * alone. The date, date-time and time values are carried as double, and the boolean as int. Every
 * non-String attribute also accepts its value as a String. Only TestStringReq reports a maximum
 * length.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestReqAttrs extends TestRoot
{
    public static final String ATTRIBUTE_TESTINTEGERREQ_NAME = "TestIntegerReq";
    public static final String ATTRIBUTE_TESTDOUBLEREQ_NAME = "TestDoubleReq";
    public static final String ATTRIBUTE_TESTDATEREQ_NAME = "TestDateReq";
    public static final String ATTRIBUTE_TESTBOOLEANREQ_NAME = "TestBooleanReq";
    public static final String ATTRIBUTE_TESTSTRINGREQ_NAME = "TestStringReq";
    public static final String ATTRIBUTE_TESTDATETIMEREQ_NAME = "TestDateTimeReq";
    public static final String ATTRIBUTE_TESTTIMEREQ_NAME = "TestTimeReq";
    void initializeRequiredObjects();
    void initializePredObjects();
    int getTestIntegerReq();
    int getTestIntegerReqState();
    double getTestDoubleReq();
    int getTestDoubleReqState();
    /**
     * Dates are typed as double here; the interface does not fix what the number encodes.
     */
    double getTestDateReq();
    int getTestDateReqState();
    /**
     * Boolean values are typed as int, as with TestRoot's TestBoolean.
     */
    int getTestBooleanReq();
    int getTestBooleanReqState();
    String getTestStringReq();
    int getTestStringReqState();
    int getTestStringReqMaxLength();
    double getTestDateTimeReq();
    int getTestDateTimeReqState();
    double getTestTimeReq();
    int getTestTimeReqState();
    void setTestIntegerReq(int pNewValue);
    void setTestIntegerReq(int pNewValue, int pNewState);
    /**
     * The String overloads of the numeric setters leave conversion of the text to the implementing
     * class.
     */
    void setTestIntegerReq(String pNewValue);
    void setTestIntegerReq(String pNewValue, int pNewState);
    void setTestIntegerReqState(int pNewState);
    void setTestDoubleReq(double pNewValue);
    void setTestDoubleReq(double pNewValue, int pNewState);
    void setTestDoubleReq(String pNewValue);
    void setTestDoubleReq(String pNewValue, int pNewState);
    void setTestDoubleReqState(int pNewState);
    void setTestDateReq(double pNewValue);
    void setTestDateReq(double pNewValue, int pNewState);
    void setTestDateReq(String pNewValue);
    void setTestDateReq(String pNewValue, int pNewState);
    void setTestDateReqState(int pNewState);
    void setTestBooleanReq(int pNewValue);
    void setTestBooleanReq(int pNewValue, int pNewState);
    void setTestBooleanReq(String pNewValue);
    void setTestBooleanReq(String pNewValue, int pNewState);
    void setTestBooleanReqState(int pNewState);
    void setTestStringReq(String pNewValue);
    void setTestStringReq(String pNewValue, int pNewState);
    void setTestStringReqState(int pNewState);
    void setTestDateTimeReq(double pNewValue);
    void setTestDateTimeReq(double pNewValue, int pNewState);
    void setTestDateTimeReq(String pNewValue);
    void setTestDateTimeReq(String pNewValue, int pNewState);
    void setTestDateTimeReqState(int pNewState);
    void setTestTimeReq(double pNewValue);
    void setTestTimeReq(double pNewValue, int pNewState);
    void setTestTimeReq(String pNewValue);
    void setTestTimeReq(String pNewValue, int pNewState);
    void setTestTimeReqState(int pNewState);
}
