package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * This interface provides descriptive properties for registered Public Object Types.
 */
public interface TypeDescriptorInterface {
    /**
     * String name; identifies the type
     */
    String getType() throws ServiceException,RemoteException;

    /**
     * String name; identifies the type
     */
    String getType( Locale locale ) throws ServiceException,RemoteException;
    
    /**
     * String name; unique type name
     */
    String getTypeName() throws ServiceException,RemoteException;

    /**
     * Description of the type
     */
    String getDescription() throws ServiceException,RemoteException;

    /**
     * Description of the type
     */
    String getDescription( Locale locale ) throws ServiceException,RemoteException;

    /**
     * String name of the icon
     */
    String getIconName() throws ServiceException,RemoteException;

    /**
     * Icon image; 16x16
     */
    Icon getIcon() throws ServiceException,RemoteException;

    /**
     * String name; in x.y format as a string
     */
    String getUsageVersion() throws ServiceException,RemoteException;

    /**
     * java class for the tree node handler
     */
    String getClassName() throws ServiceException,RemoteException;

    /**
     * singular label
     */
    String getLabel() throws ServiceException,RemoteException;

    /**
     * plural label
     */
    String getLabelPlural() throws ServiceException,RemoteException;

    /**
     * name of shared folder type, or ChildCollection name, used hold objects
     * of this type in the spec. library
     */
    String getContainerType() throws ServiceException,RemoteException;

    /**
     * template document
     */
    String getTemplate() throws ServiceException,RemoteException;

    /**
     * Property that identifies source of relationships for dynamic objects
     * (e.g. "DesiredAssociation").
     */
    String getContainerAssociation() throws ServiceException,RemoteException;

    /**
     * What object manages this node? (server-side only)
     */
    Object getTransportHandler() throws ServiceException,RemoteException;

    /**
     * Can create and disconnect children of this object?
     */
    boolean allowsChildren() throws ServiceException,RemoteException;

    /**
     * Optional; the subclass of LogicalStoredProcess used by this type,
     * if not LogicalStoredProcess itself.
     */
    String getLogicalTypeClassName() throws ServiceException,RemoteException;
    
    /**
     * This is optional, and null means LogicalStoredProcess itself is used.
     */
    void setLogicalTypeClassName( String logicalTypeClass ) throws ServiceException, RemoteException;
    
    /**
     * This is the metadata type copied from the type definition. It is read-only here, with no
     * setter.
     */
    String getMetadataType() throws ServiceException, RemoteException;
    
    /**
     * A list of permission name strings, parsed from a comma-delimited repository value. An empty
     * list means none were set.
     */
    List getApplicablePermissions() throws ServiceException, RemoteException;
    
    void setApplicablePermissions( List permissionList ) throws ServiceException, RemoteException;
    
    /**
     * This is true only when the HasContentBacking property is "1" or "true", ignoring case.
     */
    boolean hasContentBacking() throws ServiceException, RemoteException;

    /**
     * Returns the value of the named type property (one of the PROPERTY_ names below), or null
     * for a property the descriptor does not keep.
     */
    default Object getPropertyValue( String propertyName ) throws ServiceException, RemoteException {
        if( PROPERTY_CONTAINERASSOCIATION.equalsIgnoreCase( propertyName ) ) return getContainerAssociation();
        if( PROPERTY_LABELPLURAL.equalsIgnoreCase( propertyName ) ) return getLabelPlural();
        if( PROPERTY_TEMPLATE.equalsIgnoreCase( propertyName ) ) return getTemplate();
        if( PROPERTY_LOGICALTYPECLASS.equalsIgnoreCase( propertyName ) ) return getLogicalTypeClassName();
        if( PROPERTY_HASCONTENTBACKING.equalsIgnoreCase( propertyName ) ) return String.valueOf( hasContentBacking() );
        return null;
    }

    /**
     * These names are matched ignoring case against the TypeDefinition property names.
     */
    public static final String PROPERTY_CONTAINERASSOCIATION= "ContainerAssociation";
    public static final String PROPERTY_LABELPLURAL= "LabelPlural";
    /**
     * PROPERTY_TEMPLATE is not used by the descriptor, which stores the template in a note named
     * "Public Object Template" instead.
     */
    public static final String PROPERTY_TEMPLATE= "Template";
    public static final String PROPERTY_LOGICALTYPECLASS= "LogicalTypeClass";
    public static final String PROPERTY_LOCALIZERCLASS= "LocalizerClass";
    public static final String PROPERTY_HASCONTENTBACKING= "HasContentBacking";
}
