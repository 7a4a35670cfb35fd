package com.ralnoro.metadata;

/**
 * Attributes :<br>
 *      ServiceName     : String <br>
 *      Type            : String <br>
 * Associations :<br>
 *      NamedComponents : AssociationList that contains DeployedComponent objects <br>
 *      NamedComponent  : DeployedComponent as owning <br>
 *      NamingServices  : AssociationList that contains  objects <br>
 *      
 */
@Deprecated
public interface NamedService extends PrimaryType
{
    /**
     * The name of the ServiceName attribute.
     */
    public static final String ATTRIBUTE_SERVICENAME_NAME="ServiceName";
    /**
     * The name of the Type attribute.
     */
    public static final String ATTRIBUTE_TYPE_NAME="Type";
    /**
     * The name of the NamedComponent association.
     */
    public static final String ASSOCIATION_NAMEDCOMPONENT_NAME="NamedComponent";
    /**
     * The name of the NamingServices association.
     */
    public static final String ASSOCIATION_NAMINGSERVICES_NAME="NamingServices";

    // Method to initialize required attributes of this object and its filter.
    public void initializeRequiredObjects();
    // Method to initialize attributes that are predecessor to some other attributes
    public void initializePredObjects();
    
    /**
     * Returns the attribute's value.   
     */
    public String getServiceName();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getServiceNameState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getServiceNameMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getType();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getTypeState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getTypeMaxLength();

    /**
     * Returns a copy of the NamedComponents association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getNamedComponents() throws MdException;
    /**
     * Returns the NamedComponents association as a single object.
     * May return null if there is no valid association.  If there is one or more associated objects, returns first object. 
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public DeployedComponent getNamedComponent() throws MdException;
    /**
     * Returns a copy of the NamingServices association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getNamingServices() throws MdException;
    
    /**
     * Returns a copy of the NamedComponents association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getNamedComponents( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the NamingServices association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getNamingServices( boolean fetch ) throws MdException;


    /**
     * Sets the attribute value. 
     */
    public void setServiceName( String value );
    /**
     * Sets the attribute value. 
     */
    public void setServiceName( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setServiceNameState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setType( String value );
    /**
     * Sets the attribute value. 
     */
    public void setType( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setTypeState( int state);
    /**
     * Sets the NamedComponents association.
     * The passed association list must contain DeployedComponent objects.
     */
    public void setNamedComponents( AssociationList value );
    /**
     * Sets the NamedComponents association and its state.
     * @see MetadataState
     */
    public void setNamedComponents( AssociationList value, int state );
    /**
     * Sets the NamedComponent association.
     * Sets the association to contain the passed association.
     * 
     */
    public void setNamedComponent(DeployedComponent value);
    /**
     * Sets the NamingServices association.
     * The passed association list must contain  objects.
     */
    public void setNamingServices( AssociationList value );
    /**
     * Sets the NamingServices association and its state.
     * @see MetadataState
     */
    public void setNamingServices( AssociationList value, int state );
}
