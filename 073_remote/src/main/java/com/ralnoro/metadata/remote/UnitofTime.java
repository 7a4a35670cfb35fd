/*
 * Remote view of a unit of time: a SecondaryType with two string attributes, UnitofTimeRole and
 * Unit, one int attribute, NumberofUnits, and a single-valued association to a ContentLocation.
 * Each attribute has an int state, and the string attributes also report a maximum length.
 * NumberofUnits accepts setters in int or String form. The association can be read either as an
 * AssociationList or as one ContentLocation.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface UnitofTime extends SecondaryType
{
    static final String ATTRIBUTE_UNITOFTIMEROLE_NAME = "UnitofTimeRole";
    static final String ATTRIBUTE_UNIT_NAME = "Unit";
    static final String ATTRIBUTE_NUMBEROFUNITS_NAME = "NumberofUnits";
    static final String ASSOCIATION_ASSOCIATEDCONTENTLOCATION_NAME = "AssociatedContentLocation";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
        //UnitofTimeRole
    public String getUnitofTimeRole()
        throws RemoteException;
            
    /**
     * UnitofTimeRole is a free string here, and this interface sets no list of allowed values.
     */
    public int getUnitofTimeRoleState()
        throws RemoteException;
                
    public int getUnitofTimeRoleMaxLength()
        throws RemoteException;
            
        //Unit
    public String getUnit()
        throws RemoteException;
            
    public int getUnitState()
        throws RemoteException;
                
    /**
     * Unit and NumberofUnits have separate setters, so updating both takes two remote calls.
     */
    public int getUnitMaxLength()
        throws RemoteException;
            
        //NumberofUnits
    public int getNumberofUnits()
        throws RemoteException;
            
    /**
     * NumberofUnits is an int, so it has a state but no maximum length.
     */
    public int getNumberofUnitsState()
        throws RemoteException;
    
    public AssociationList getAssociatedContentLocations()
    	throws RemoteException, MdException;
    
    /**
     * Typed counterpart of getAssociatedContentLocations that returns one ContentLocation.
     */
    public ContentLocation getAssociatedContentLocation()
    	throws RemoteException, MdException;
    
    public AssociationList getAssociatedContentLocations(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
        //UnitofTimeRole
    public void setUnitofTimeRole(String unitofTimeRole)
        throws RemoteException;

    public void setUnitofTimeRole(String unitofTimeRole, int unitofTimeRoleState)
        throws RemoteException;

    public void setUnitofTimeRoleState(int unitofTimeRoleState)
        throws RemoteException;
            
        //Unit
    public void setUnit(String unit)
        throws RemoteException;

    public void setUnit(String unit, int unitState)
        throws RemoteException;

    public void setUnitState(int unitState)
        throws RemoteException;
            
        //NumberofUnits
    public void setNumberofUnits(int numberofUnits)
        throws RemoteException;

    public void setNumberofUnits(int numberofUnits, int numberofUnitsState)
        throws RemoteException;

    /**
     * String overload of the NumberofUnits setter, for callers that hold the count as text.
     */
    public void setNumberofUnits(String numberofUnits)
        throws RemoteException;

    public void setNumberofUnits(String numberofUnits, int numberofUnitsState)
        throws RemoteException;

    public void setNumberofUnitsState(int numberofUnitsState)
        throws RemoteException;
    
    public void setAssociatedContentLocations(AssociationList associatedContentLocations)
    	throws RemoteException;
    
	/**
	 * keepPredAsso is an int here, while getAssociatedContentLocations takes a boolean.
	 */
	public void setAssociatedContentLocations(AssociationList associatedContentLocations, int keepPredAsso)
		throws RemoteException;
        
	/**
	 * Writes the single-valued association from one ContentLocation.
	 */
	public void setAssociatedContentLocation(ContentLocation associatedContentLocation)
		throws RemoteException;
}
