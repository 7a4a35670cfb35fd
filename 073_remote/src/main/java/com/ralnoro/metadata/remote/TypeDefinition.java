/*
 * Remote view of a type definition: a PrimaryType with fourteen attributes and one association,
 * AssociatedContentType, which resolves to a ContentType. Each string attribute has a value, an
 * int state and a maximum length. The int and double attributes (DefaultUpdatesAllowed,
 * AllowsChildren, DefinitionVersion and the two SupportedObjectVersion bounds) have a value and a
 * state, and their setters take either the native type or a String. Reads of the association can
 * throw MdException; all other methods declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface TypeDefinition extends PrimaryType
{
    /**
     * The fourteen ATTRIBUTE constants and the one ASSOCIATION constant hold the exact names used
     * in the accessor methods, so code can refer to a member by its name as text.
     */
    static final String ATTRIBUTE_TYPENAME_NAME = "TypeName";
    static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
    static final String ATTRIBUTE_DEFAULTUPDATESALLOWED_NAME = "DefaultUpdatesAllowed";
    static final String ATTRIBUTE_DEFINITIONVERSION_NAME = "DefinitionVersion";
    static final String ATTRIBUTE_APPLICABLEPERMISSIONS_NAME = "ApplicablePermissions";
    static final String ATTRIBUTE_DEFAULTICON_NAME = "DefaultIcon";
    static final String ATTRIBUTE_CONTAINERTYPE_NAME = "ContainerType";
    static final String ATTRIBUTE_DEFAULTLOCATION_NAME = "DefaultLocation";
    static final String ATTRIBUTE_JAVACLASS_NAME = "JavaClass";
    static final String ATTRIBUTE_RESOURCETEMPLATE_NAME = "ResourceTemplate";
    static final String ATTRIBUTE_ALLOWSCHILDREN_NAME = "AllowsChildren";
    static final String ATTRIBUTE_CONTAINERASSOCIATION_NAME = "ContainerAssociation";
    static final String ATTRIBUTE_SUPPORTEDOBJECTVERSIONMIN_NAME = "SupportedObjectVersionMin";
    static final String ATTRIBUTE_SUPPORTEDOBJECTVERSIONMAX_NAME = "SupportedObjectVersionMax";
    /**
     * This is the only association constant; its singular name matches the typed
     * getAssociatedContentType and setAssociatedContentType pair.
     */
    static final String ASSOCIATION_ASSOCIATEDCONTENTTYPE_NAME = "AssociatedContentType";
    
    public void initializeRequiredObjects()
        throws RemoteException;
                    
    public void initializePredObjects()
        throws RemoteException;
                
        //TypeName
    public String getTypeName()
        throws RemoteException;
            
    /**
     * TypeName follows the string-attribute pattern: its value, state and maximum length are read
     * by separate remote calls, so reading all three costs three round trips.
     */
    public int getTypeNameState()
        throws RemoteException;
                
    public int getTypeNameMaxLength()
        throws RemoteException;
            
        //MetadataType
    public String getMetadataType()
        throws RemoteException;
            
    /**
     * MetadataType has its own state getter and setter, independent of those for TypeName.
     */
    public int getMetadataTypeState()
        throws RemoteException;
                
    public int getMetadataTypeMaxLength()
        throws RemoteException;
            
        //DefaultUpdatesAllowed
    public int getDefaultUpdatesAllowed()
        throws RemoteException;
            
    /**
     * DefaultUpdatesAllowed is held as an int and has no maximum length, unlike the string
     * attributes around it.
     */
    public int getDefaultUpdatesAllowedState()
        throws RemoteException;
    
        //DefinitionVersion
    public double getDefinitionVersion()
        throws RemoteException;
            
    /**
     * DefinitionVersion is a double; its String setter overloads accept the same value in text
     * form.
     */
    public int getDefinitionVersionState()
        throws RemoteException;
    
        //ApplicablePermissions
    public String getApplicablePermissions()
        throws RemoteException;
            
    public int getApplicablePermissionsState()
        throws RemoteException;
                
    /**
     * Because ApplicablePermissions is a string, it has a maximum length that a caller can read
     * before calling setApplicablePermissions.
     */
    public int getApplicablePermissionsMaxLength()
        throws RemoteException;
            
        //DefaultIcon
    public String getDefaultIcon()
        throws RemoteException;
            
    /**
     * DefaultIcon has the same trio of value, state and maximum length as the other string
     * attributes.
     */
    public int getDefaultIconState()
        throws RemoteException;
                
    public int getDefaultIconMaxLength()
        throws RemoteException;
            
        //ContainerType
    public String getContainerType()
        throws RemoteException;
            
    /**
     * ContainerType is a plain string here, and no typed accessor links it to another object.
     */
    public int getContainerTypeState()
        throws RemoteException;
                
    public int getContainerTypeMaxLength()
        throws RemoteException;
            
        //DefaultLocation
    public String getDefaultLocation()
        throws RemoteException;
            
    /**
     * DefaultLocation is read and written as a string with its own state, separate from
     * ContainerType.
     */
    public int getDefaultLocationState()
        throws RemoteException;
                
    public int getDefaultLocationMaxLength()
        throws RemoteException;
            
        //JavaClass
    public String getJavaClass()
        throws RemoteException;
            
    /**
     * JavaClass is returned as a string, not a Class object, and nothing in this interface loads
     * or checks it.
     */
    public int getJavaClassState()
        throws RemoteException;
                
    public int getJavaClassMaxLength()
        throws RemoteException;
            
        //ResourceTemplate
    public String getResourceTemplate()
        throws RemoteException;
            
    /**
     * ResourceTemplate, like the other string attributes, reports its own maximum length next to
     * its state.
     */
    public int getResourceTemplateState()
        throws RemoteException;
                
    public int getResourceTemplateMaxLength()
        throws RemoteException;
            
        //AllowsChildren
    public int getAllowsChildren()
        throws RemoteException;
            
    /**
     * AllowsChildren is an int with setters in both int and String form, and it has no maximum
     * length.
     */
    public int getAllowsChildrenState()
        throws RemoteException;
    
        //ContainerAssociation
    public String getContainerAssociation()
        throws RemoteException;
            
    /**
     * ContainerAssociation is a string attribute, distinct from the AssociatedContentType
     * association read through getAssociatedContentTypes.
     */
    public int getContainerAssociationState()
        throws RemoteException;
                
    public int getContainerAssociationMaxLength()
        throws RemoteException;
            
        //SupportedObjectVersionMin
    public double getSupportedObjectVersionMin()
        throws RemoteException;
            
    /**
     * The minimum and maximum bounds are separate attributes, each with its own state; nothing in
     * this interface requires the minimum to stay at or below the maximum.
     */
    public int getSupportedObjectVersionMinState()
        throws RemoteException;
    
        //SupportedObjectVersionMax
    public double getSupportedObjectVersionMax()
        throws RemoteException;
            
    /**
     * The maximum bound is a double with a state and no length limit, the same as the minimum.
     */
    public int getSupportedObjectVersionMaxState()
        throws RemoteException;
    
    public AssociationList getAssociatedContentTypes()
    	throws RemoteException, MdException;
    
    /**
     * Typed counterpart of getAssociatedContentTypes that returns a single ContentType rather than
     * an AssociationList.
     */
    public ContentType getAssociatedContentType()
    	throws RemoteException, MdException;
    
    /**
     * keepPredAsso is a boolean on this getter and an int on setAssociatedContentTypes.
     */
    public AssociationList getAssociatedContentTypes(boolean keepPredAsso)
    	throws RemoteException, MdException;
    	
        //TypeName
    public void setTypeName(String typeName)
        throws RemoteException;

    /**
     * Setting the value and the state together takes one remote call instead of separate calls to
     * setTypeName and setTypeNameState.
     */
    public void setTypeName(String typeName, int typeNameState)
        throws RemoteException;

    public void setTypeNameState(int typeNameState)
        throws RemoteException;
            
        //MetadataType
    public void setMetadataType(String metadataType)
        throws RemoteException;

    public void setMetadataType(String metadataType, int metadataTypeState)
        throws RemoteException;

    /**
     * Changes only the state of MetadataType and leaves its value as it was passed before.
     */
    public void setMetadataTypeState(int metadataTypeState)
        throws RemoteException;
            
        //DefaultUpdatesAllowed
    public void setDefaultUpdatesAllowed(int defaultUpdatesAllowed)
        throws RemoteException;

    public void setDefaultUpdatesAllowed(int defaultUpdatesAllowed, int defaultUpdatesAllowedState)
        throws RemoteException;

    /**
     * String form of the DefaultUpdatesAllowed setter, alongside the int form above.
     */
    public void setDefaultUpdatesAllowed(String defaultUpdatesAllowed)
        throws RemoteException;

    public void setDefaultUpdatesAllowed(String defaultUpdatesAllowed, int defaultUpdatesAllowedState)
        throws RemoteException;

    public void setDefaultUpdatesAllowedState(int defaultUpdatesAllowedState)
        throws RemoteException;
        
        //DefinitionVersion
    public void setDefinitionVersion(double definitionVersion)
        throws RemoteException;

    public void setDefinitionVersion(double definitionVersion, int definitionVersionState)
        throws RemoteException;

    /**
     * Each numeric attribute has four value setters (native or String, each with or without a
     * state) plus a setter for the state alone.
     */
    public void setDefinitionVersion(String definitionVersion)
        throws RemoteException;

    public void setDefinitionVersion(String definitionVersion, int definitionVersionState)
        throws RemoteException;

    public void setDefinitionVersionState(int definitionVersionState)
        throws RemoteException;
    
    //ApplicablePermissions
    public void setApplicablePermissions(String applicablePermissions)
        throws RemoteException;

    /**
     * Sets the value and state of ApplicablePermissions together, in the same way as the other
     * two-argument string setters.
     */
    public void setApplicablePermissions(String applicablePermissions, int applicablePermissionsState)
        throws RemoteException;

    public void setApplicablePermissionsState(int applicablePermissionsState)
        throws RemoteException;
            
        //DefaultIcon
    public void setDefaultIcon(String defaultIcon)
        throws RemoteException;

    public void setDefaultIcon(String defaultIcon, int defaultIconState)
        throws RemoteException;

    public void setDefaultIconState(int defaultIconState)
        throws RemoteException;
            
        //ContainerType
    public void setContainerType(String containerType)
        throws RemoteException;

    /**
     * ContainerType takes only a String; string attributes have no numeric overloads.
     */
    public void setContainerType(String containerType, int containerTypeState)
        throws RemoteException;

    public void setContainerTypeState(int containerTypeState)
        throws RemoteException;
            
        //DefaultLocation
    public void setDefaultLocation(String defaultLocation)
        throws RemoteException;

    public void setDefaultLocation(String defaultLocation, int defaultLocationState)
        throws RemoteException;

    public void setDefaultLocationState(int defaultLocationState)
        throws RemoteException;
            
        //JavaClass
    public void setJavaClass(String javaClass)
        throws RemoteException;

    /**
     * Stores the class name as given together with its state.
     */
    public void setJavaClass(String javaClass, int javaClassState)
        throws RemoteException;

    public void setJavaClassState(int javaClassState)
        throws RemoteException;
            
        //ResourceTemplate
    public void setResourceTemplate(String resourceTemplate)
        throws RemoteException;

    public void setResourceTemplate(String resourceTemplate, int resourceTemplateState)
        throws RemoteException;

    public void setResourceTemplateState(int resourceTemplateState)
        throws RemoteException;
            
        //AllowsChildren
    public void setAllowsChildren(int allowsChildren)
        throws RemoteException;

    public void setAllowsChildren(int allowsChildren, int allowsChildrenState)
        throws RemoteException;

    /**
     * String overload of the AllowsChildren setter, for callers that hold the value as text.
     */
    public void setAllowsChildren(String allowsChildren)
        throws RemoteException;

    public void setAllowsChildren(String allowsChildren, int allowsChildrenState)
        throws RemoteException;

    public void setAllowsChildrenState(int allowsChildrenState)
        throws RemoteException;
    
        //ContainerAssociation
    public void setContainerAssociation(String containerAssociation)
        throws RemoteException;

    public void setContainerAssociation(String containerAssociation, int containerAssociationState)
        throws RemoteException;

    public void setContainerAssociationState(int containerAssociationState)
        throws RemoteException;
            
        //SupportedObjectVersionMin
    public void setSupportedObjectVersionMin(double supportedObjectVersionMin)
        throws RemoteException;

    public void setSupportedObjectVersionMin(double supportedObjectVersionMin, int supportedObjectVersionMinState)
        throws RemoteException;

    /**
     * The String overloads of the minimum bound mirror the double overloads above.
     */
    public void setSupportedObjectVersionMin(String supportedObjectVersionMin)
        throws RemoteException;

    public void setSupportedObjectVersionMin(String supportedObjectVersionMin, int supportedObjectVersionMinState)
        throws RemoteException;

    public void setSupportedObjectVersionMinState(int supportedObjectVersionMinState)
        throws RemoteException;
    
        //SupportedObjectVersionMax
    public void setSupportedObjectVersionMax(double supportedObjectVersionMax)
        throws RemoteException;

    public void setSupportedObjectVersionMax(double supportedObjectVersionMax, int supportedObjectVersionMaxState)
        throws RemoteException;

    /**
     * String overload of the maximum bound, matching the one for the minimum.
     */
    public void setSupportedObjectVersionMax(String supportedObjectVersionMax)
        throws RemoteException;

    public void setSupportedObjectVersionMax(String supportedObjectVersionMax, int supportedObjectVersionMaxState)
        throws RemoteException;

    public void setSupportedObjectVersionMaxState(int supportedObjectVersionMaxState)
        throws RemoteException;
        
    /**
     * Replaces the whole association list; setAssociatedContentType below takes a single
     * ContentType instead.
     */
    public void setAssociatedContentTypes(AssociationList associatedContentTypes)
    	throws RemoteException;
    
	public void setAssociatedContentTypes(AssociationList associatedContentTypes, int keepPredAsso)
		throws RemoteException;
        
	/**
	 * This typed setter declares only RemoteException, while reading the association may also
	 * throw MdException.
	 */
	public void setAssociatedContentType(ContentType associatedContentType)
		throws RemoteException;
}
