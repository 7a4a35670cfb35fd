/*
 * Declares the deprecated base contract for the Test types, extending CMetadata with ten
 * attributes and no associations. Eight are typed test values: integer, double, date, boolean,
 * string, long string, date-time and time. LockedBy and ChangeState are plain Strings. Each
 * attribute offers a value getter, an int state getter, and setters taking the value, the value
 * with a state, or the state alone. TestCat, TestFlea, TestLeg, TestMouse and TestReqAttrs all
 * extend this interface, so they inherit every accessor here.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TestRoot extends CMetadata
{
    /**
     * Each constant holds the attribute name that matches its accessor stem, for example
     * "TestLongString" for getTestLongString and setTestLongString.
     */
    public static final String ATTRIBUTE_TESTINTEGER_NAME = "TestInteger";
    public static final String ATTRIBUTE_TESTDOUBLE_NAME = "TestDouble";
    public static final String ATTRIBUTE_TESTDATE_NAME = "TestDate";
    public static final String ATTRIBUTE_TESTBOOLEAN_NAME = "TestBoolean";
    public static final String ATTRIBUTE_TESTSTRING_NAME = "TestString";
    public static final String ATTRIBUTE_TESTLONGSTRING_NAME = "TestLongString";
    public static final String ATTRIBUTE_TESTDATETIME_NAME = "TestDateTime";
    public static final String ATTRIBUTE_TESTTIME_NAME = "TestTime";
    public static final String ATTRIBUTE_LOCKEDBY_NAME = "LockedBy";
    public static final String ATTRIBUTE_CHANGESTATE_NAME = "ChangeState";
    void initializeRequiredObjects();
    void initializePredObjects();
    int getTestInteger();
    int getTestIntegerState();
    double getTestDouble();
    int getTestDoubleState();
    /**
     * Date, date-time and time values are typed as double; the interface does not define the
     * encoding.
     */
    double getTestDate();
    int getTestDateState();
    /**
     * Booleans are typed as int rather than boolean.
     */
    int getTestBoolean();
    int getTestBooleanState();
    String getTestString();
    int getTestStringState();
    /**
     * A MaxLength getter exists for each of the four String attributes and for none of the others.
     */
    int getTestStringMaxLength();
    String getTestLongString();
    int getTestLongStringState();
    int getTestLongStringMaxLength();
    double getTestDateTime();
    int getTestDateTimeState();
    double getTestTime();
    int getTestTimeState();
    String getLockedBy();
    int getLockedByState();
    int getLockedByMaxLength();
    String getChangeState();
    int getChangeStateState();
    int getChangeStateMaxLength();
    void setTestInteger(int pNewValue);
    void setTestInteger(int pNewValue, int pNewState);
    /**
     * The integer, double, date, boolean, date-time and time attributes also accept a String
     * value, while the String attributes have only the String form.
     */
    void setTestInteger(String pNewValue);
    void setTestInteger(String pNewValue, int pNewState);
    void setTestIntegerState(int pNewState);
    void setTestDouble(double pNewValue);
    void setTestDouble(double pNewValue, int pNewState);
    void setTestDouble(String pNewValue);
    void setTestDouble(String pNewValue, int pNewState);
    void setTestDoubleState(int pNewState);
    void setTestDate(double pNewValue);
    void setTestDate(double pNewValue, int pNewState);
    void setTestDate(String pNewValue);
    void setTestDate(String pNewValue, int pNewState);
    void setTestDateState(int pNewState);
    void setTestBoolean(int pNewValue);
    void setTestBoolean(int pNewValue, int pNewState);
    void setTestBoolean(String pNewValue);
    void setTestBoolean(String pNewValue, int pNewState);
    void setTestBooleanState(int pNewState);
    void setTestString(String pNewValue);
    void setTestString(String pNewValue, int pNewState);
    void setTestStringState(int pNewState);
    void setTestLongString(String pNewValue);
    void setTestLongString(String pNewValue, int pNewState);
    void setTestLongStringState(int pNewState);
    void setTestDateTime(double pNewValue);
    void setTestDateTime(double pNewValue, int pNewState);
    void setTestDateTime(String pNewValue);
    void setTestDateTime(String pNewValue, int pNewState);
    void setTestDateTimeState(int pNewState);
    void setTestTime(double pNewValue);
    void setTestTime(double pNewValue, int pNewState);
    void setTestTime(String pNewValue);
    void setTestTime(String pNewValue, int pNewState);
    void setTestTimeState(int pNewState);
    void setLockedBy(String pNewValue);
    void setLockedBy(String pNewValue, int pNewState);
    void setLockedByState(int pNewState);
    void setChangeState(String pNewValue);
    void setChangeState(String pNewValue, int pNewState);
    void setChangeStateState(int pNewState);
}
