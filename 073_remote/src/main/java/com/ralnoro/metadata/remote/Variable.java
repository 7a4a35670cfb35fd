/*
 * Remote view of a variable: a SecondaryType with two string attributes, Marker and ValueType, and
 * two single-valued associations. AssociatedObject resolves to a Root, and OwningTransformation
 * resolves to an AbstractTransformation. AbstractTransformation is the supertype of
 * Transformation, TransformationActivity and TransformationStep, so the owner can be any of these.
 * Each association can be reached as an AssociationList or as one typed object.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Variable extends SecondaryType
{
    static final String ATTRIBUTE_MARKER_NAME = "Marker";
    static final String ATTRIBUTE_VALUETYPE_NAME = "ValueType";
    static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
    static final String ASSOCIATION_OWNINGTRANSFORMATION_NAME = "OwningTransformation";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
        //Marker
    public String getMarker()
        throws RemoteException;
            
    public int getMarkerState()
        throws RemoteException;
                
    /**
     * Marker and ValueType follow the string pattern of a value, an int state and a maximum
     * length.
     */
    public int getMarkerMaxLength()
        throws RemoteException;
            
        //ValueType
    public String getValueType()
        throws RemoteException;
            
    public int getValueTypeState()
        throws RemoteException;
                
    public int getValueTypeMaxLength()
        throws RemoteException;
    
    public AssociationList getAssociatedObjects()
    	throws RemoteException, MdException;
    
    /**
     * Returns the general Root type, so a caller must narrow it before using methods specific to a
     * type.
     */
    public Root getAssociatedObject()
    	throws RemoteException, MdException;
    
    public AssociationList getOwningTransformations()
    	throws RemoteException, MdException;
    
    /**
     * The result is typed as AbstractTransformation, so a caller that needs getSteps or getJobs
     * must first check which subinterface it holds.
     */
    public AbstractTransformation getOwningTransformation()
    	throws RemoteException, MdException;
    
    public AssociationList getAssociatedObjects(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
    public AssociationList getOwningTransformations(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
        //Marker
    public void setMarker(String marker)
        throws RemoteException;

    public void setMarker(String marker, int markerState)
        throws RemoteException;

    public void setMarkerState(int markerState)
        throws RemoteException;
            
        //ValueType
    public void setValueType(String valueType)
        throws RemoteException;

    public void setValueType(String valueType, int valueTypeState)
        throws RemoteException;

    public void setValueTypeState(int valueTypeState)
        throws RemoteException;
            
    public void setAssociatedObjects(AssociationList associatedObjects)
    	throws RemoteException;
    
	public void setAssociatedObjects(AssociationList associatedObjects, int keepPredAsso)
		throws RemoteException;
        
	/**
	 * Typed setter for AssociatedObject that accepts any Root implementation.
	 */
	public void setAssociatedObject(Root associatedObject)
		throws RemoteException;

    public void setOwningTransformations(AssociationList owningTransformations)
    	throws RemoteException;
    
	public void setOwningTransformations(AssociationList owningTransformations, int keepPredAsso)
		throws RemoteException;
        
	/**
	 * Accepts any AbstractTransformation implementation, including each of the three
	 * transformation interfaces.
	 */
	public void setOwningTransformation(AbstractTransformation owningTransformation)
		throws RemoteException;
}
