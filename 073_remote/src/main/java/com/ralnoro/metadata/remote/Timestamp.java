/*
 * Remote contract for a timestamp record reached over Java RMI, so every call can fail with
 * RemoteException when the remote link breaks. It has three attributes, DateandTime as a double
 * and TimeZone and TimestampRole as strings, and each is paired with an int state. It also has one
 * multi-valued association, Objects, which is read and written as an AssociationList. Reading
 * Objects can also raise MdException, while every setter declares only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Timestamp extends SecondaryType
{
    /**
     * These constants hold the text names of the three attributes and the one association, and
     * each value matches the suffix of its accessor methods.
     */
    static final String ATTRIBUTE_DATEANDTIME_NAME = "DateandTime";
    static final String ATTRIBUTE_TIMEZONE_NAME = "TimeZone";
    static final String ATTRIBUTE_TIMESTAMPROLE_NAME = "TimestampRole";
    static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
        //DateandTime
    public double getDateandTime()
        throws RemoteException;
            
    /**
     * The state travels with the value: it is read here, and it can be set together with the value
     * or on its own through setDateandTimeState.
     */
    public int getDateandTimeState()
        throws RemoteException;
    
        //TimeZone
    public String getTimeZone()
        throws RemoteException;
            
    public int getTimeZoneState()
        throws RemoteException;
                
    /**
     * Only the string attributes report a maximum length; DateandTime is numeric and has none.
     */
    public int getTimeZoneMaxLength()
        throws RemoteException;
            
        //TimestampRole
    public String getTimestampRole()
        throws RemoteException;
            
    public int getTimestampRoleState()
        throws RemoteException;
                
    public int getTimestampRoleMaxLength()
        throws RemoteException;
    
    public AssociationList getObjects()
    	throws RemoteException, MdException;
    
    /**
     * This getter takes keepPredAsso as a boolean, while the matching setObjects overload takes it
     * as an int.
     */
    public AssociationList getObjects(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
        //DateandTime
    public void setDateandTime(double dateandTime)
        throws RemoteException;

    public void setDateandTime(double dateandTime, int dateandTimeState)
        throws RemoteException;

    /**
     * The text overloads let a caller pass DateandTime as a String instead of a double, with or
     * without its state.
     */
    public void setDateandTime(String dateandTime)
        throws RemoteException;

    public void setDateandTime(String dateandTime, int dateandTimeState)
        throws RemoteException;

    public void setDateandTimeState(int dateandTimeState)
        throws RemoteException;
        
        //TimeZone
    public void setTimeZone(String timeZone)
        throws RemoteException;

    public void setTimeZone(String timeZone, int timeZoneState)
        throws RemoteException;

    public void setTimeZoneState(int timeZoneState)
        throws RemoteException;
            
        //TimestampRole
    public void setTimestampRole(String timestampRole)
        throws RemoteException;

    public void setTimestampRole(String timestampRole, int timestampRoleState)
        throws RemoteException;

    public void setTimestampRoleState(int timestampRoleState)
        throws RemoteException;
    
    public void setObjects(AssociationList objects)
    	throws RemoteException;
    
	public void setObjects(AssociationList objects, int keepPredAsso)
		throws RemoteException;
}
