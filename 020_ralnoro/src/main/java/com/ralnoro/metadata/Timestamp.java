/*
 * Declares a deprecated SecondaryType subtype with DateandTime as a double, TimeZone and
 * TimestampRole as Strings, and an Objects association. Objects is readable as an AssociationList
 * with or without a boolean pReload. Each attribute has value and int state getters, and setters
 * for the value, the value with a state, or the state alone.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Timestamp extends SecondaryType
{
    public static final String ATTRIBUTE_DATEANDTIME_NAME = "DateandTime";
    public static final String ATTRIBUTE_TIMEZONE_NAME = "TimeZone";
    public static final String ATTRIBUTE_TIMESTAMPROLE_NAME = "TimestampRole";
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    void initializeRequiredObjects();
    void initializePredObjects();
    /**
     * Carried as double; only the two String attributes report a maximum length.
     */
    double getDateandTime();
    int getDateandTimeState();
    String getTimeZone();
    int getTimeZoneState();
    int getTimeZoneMaxLength();
    String getTimestampRole();
    int getTimestampRoleState();
    int getTimestampRoleMaxLength();
    AssociationList getObjects() throws MdException;
    AssociationList getObjects(boolean pReload) throws MdException;
    void setDateandTime(double pNewValue);
    void setDateandTime(double pNewValue, int pNewState);
    /**
     * Accepts the date and time as a String; conversion to the double form is left to
     * implementations.
     */
    void setDateandTime(String pNewValue);
    void setDateandTime(String pNewValue, int pNewState);
    void setDateandTimeState(int pNewState);
    void setTimeZone(String pNewValue);
    void setTimeZone(String pNewValue, int pNewState);
    void setTimeZoneState(int pNewState);
    void setTimestampRole(String pNewValue);
    void setTimestampRole(String pNewValue, int pNewState);
    void setTimestampRoleState(int pNewState);
    void setObjects(AssociationList pNewValue);
    void setObjects(AssociationList pNewValue, int pNewState);
}
