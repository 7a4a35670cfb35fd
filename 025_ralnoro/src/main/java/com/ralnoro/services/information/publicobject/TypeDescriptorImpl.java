/*
 * Holds a copy of a public object type's settings, read from a repository TypeDefinition in the
 * constructor and kept in plain fields that setters change and update writes back. Extra settings
 * live in the definition as named Property entries, matched by name ignoring case, and the
 * template lives in a note named TEMPLATE_NOTE_NAME. Permissions are stored as one comma-separated
 * string and held here as a list. Display label and description try a string lookup, then a
 * localizer class created by name, then the raw repository value. The transport handler is built
 * on first request by reflection with this descriptor as its argument; it is transient, so a
 * deserialized copy builds a new one.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.visuals.Resources;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import javax.swing.Icon;

/**
 * This class encapsulates the various properties of a public object type,
 * as read from a TypeDefinition in the repository.
 */
public class TypeDescriptorImpl implements Serializable,TypeDescriptorInterface {
    /**
     * getTemplate(def) and setTemplate(def, ...) find the template note by exact, case-sensitive
     * equality with this name, unlike properties, which are matched ignoring case.
     */
    private static final String TEMPLATE_NOTE_NAME= "Public Object Template";

    /**
     * Appended to typeName to form lookup keys: a typeName of "Report" gives "Report.Name.txt"
     * here and "Report.Desc.txt" below.
     */
    private static final String KEY_RESOURCE_NAME= ".Name.txt";
    private static final String KEY_RESOURCE_DESC= ".Desc.txt";

    private static final long serialVersionUID= 499141046284272626L;

    /**
     * Raw label from the repository: returned by getLabel and used as the last fallback of
     * getType.
     */
    private String         name;
    private String         description;
    private String         icon;
    private String         typeName;
    private String         containerType;
    private String         containerAssociation;
    private String         javaClassName;
    /**
     * Held as text built with String.valueOf(double) and parsed back in update. Setting a value
     * that is not a number makes update fail at that step.
     */
    private String         usageVersion;
    private String         labelPlural;
    private String         template;
    private boolean        allowsChildren;
    private String     logicalType;

    /**
     * Created lazily by getTransportHandler; being transient, it is not serialized.
     */
    private transient Object transportHandler;
    
    private String         metadataType;
    /**
     * Trimmed permission names; when the repository string is null this is the shared immutable
     * empty list, which rejects additions.
     */
    private List           applicablePermissions;
    /**
     * Class name of a PublicTypeInfoInterface implementation, instantiated anew on each fallback
     * in getType, getDescription and getIcon; null disables that fallback.
     */
    private String         localizerClass;
    /**
     * Set only from the repository property in the constructor; update does not write it back.
     */
    private boolean        hasContentBacking;

    /**
     * Constructs an instance of a type descriptor.
     */
    public TypeDescriptorImpl(TypeDefinition def) throws ServiceException,
            RemoteException {
        
        this.name= def.getName();
        this.description= def.getDesc();
        this.icon= def.getDefaultIcon();
        this.typeName= def.getTypeName();
        this.containerType= def.getContainerType();
        // Each property read returns null when the definition has no property of that name.
        this.containerAssociation= getProperty( def, PROPERTY_CONTAINERASSOCIATION );
        this.javaClassName= def.getJavaClass();
        // A usage version of 1.5 is held as "1.5".
        this.usageVersion= String.valueOf( def.getUsageVersion() );
        this.labelPlural= getProperty( def, PROPERTY_LABELPLURAL );
        this.template= getTemplate(def);
        this.logicalType= getProperty( def, PROPERTY_LOGICALTYPECLASS);
        this.localizerClass= getProperty( def, PROPERTY_LOCALIZERCLASS);
        
        String hasContentBackingString= getProperty( def, PROPERTY_HASCONTENTBACKING );
        // && binds tighter than ||, so the test is true for "1" or any casing of "true" such as
        // "TRUE". Anything else, including null or "yes", gives false.
        if( hasContentBackingString != null && "1".equals( hasContentBackingString ) || "true".equalsIgnoreCase( hasContentBackingString ) )
            hasContentBacking= true;
        else
            hasContentBacking= false;
        
        this.metadataType= def.getMetadataType();
        this.applicablePermissions= parsePermissions( def.getApplicablePermissions() );
    }
    
    /**
     * Updates the provided TypeDefinition with all our local values.
     */
    public final void update(TypeDefinition def) throws ServiceException,RemoteException {
        // Plain attributes are set first, then properties and the template note, which look up
        // entries already on def. localizerClass and hasContentBacking are not written.
        def.setName(name);
        def.setDesc(description);
        def.setDefaultIcon(icon);
        def.setTypeName(typeName);
        def.setContainerType(containerType);
        def.setJavaClass(javaClassName);
        // Double.parseDouble throws for a null or non-numeric usageVersion, after the setters
        // above have already run on def.
        def.setUsageVersion( Double.parseDouble( usageVersion ) );
        def.setMetadataType( metadataType );
        // Joined with ", "; a null or empty list is written as an empty string.
        def.setApplicablePermissions( makePermissionString( applicablePermissions ) );
        
        // A null value deletes an existing property rather than storing null.
        setProperty( def, PROPERTY_CONTAINERASSOCIATION, containerAssociation );
        setProperty( def, PROPERTY_LABELPLURAL, labelPlural);
        setTemplate( def, template );
        setProperty( def, PROPERTY_LOGICALTYPECLASS, logicalType);
    }
    
    public final String getClassName() throws ServiceException, RemoteException {
        return this.javaClassName;
    }

    public final void setClassName(String className) throws ServiceException, RemoteException {
        this.javaClassName= className;
    }

    public final String getContainerAssociation() throws ServiceException, RemoteException {
        return this.containerAssociation;
    }

    public final void setContainerAssociation(String containerAssociation) {
        this.containerAssociation= containerAssociation;
    }

    public final String getContainerType() throws ServiceException, RemoteException {
        return this.containerType;
    }

    public final void setContainerType(String containerType) {
        this.containerType= containerType;
    }

    public final String getDescription() throws ServiceException, RemoteException {
        // Uses the JVM default locale.
        return getDescription( Locale.getDefault() );
    }

    public final String getDescription( Locale locale ) throws ServiceException, RemoteException {
        String localString= null;
        
        // Look for it in the resource bundle...
        try {
            // A MissingResourceException counts as no entry, so the chain moves on to the
            // localizer and then to the raw description.
            localString= RB.getStringResource( typeName + KEY_RESOURCE_DESC, locale );
        } catch( MissingResourceException ex ) {
            localString= null;
        }

        // Nothing there for that lang...  one more chance by asking our localizer class (if present) for the desc...
        if( localString == null ) {
            // A new localizer instance is created on each call; it is null when no localizerClass
            // is set or the class is not found.
            PublicTypeInfoInterface pii= getPublicInfoObject();
            if( pii != null )
                localString= pii.getDescription( typeName, locale );
        }
        
        // If nothing found, use the raw desc from the repository...
        if( localString == null )
            localString= description;
        
        return localString;
    }

    public final void setDescription(String description) {
        this.description= description;
    }

    public final String getIconName() throws ServiceException, RemoteException {
        return this.icon;
    }

    public final Icon getIcon() throws ServiceException, RemoteException {
        Icon result= null;
        
        if( icon != null ) {
             // Looks up the named image at size 16. When the name is null or no image comes back,
             // the localizer's icon for typeName is tried.
             result= Resources.getImageIcon(this.icon,16);
        }

        if( result == null ) {
            PublicTypeInfoInterface pii= getPublicInfoObject();
            if( pii != null )
                result= pii.getIcon( typeName );
        }
        
        return( result );
    }

    public final void setIcon(String icon) {
        this.icon= icon;
    }

    public final String getLabel() throws ServiceException, RemoteException {
        return this.name;
    }

    public final void setLabel(String label) throws ServiceException,RemoteException {
        this.name= label;
    }

    public final String getLabelPlural() throws ServiceException, RemoteException {
        return this.labelPlural;
    }

    public final void setLabelPlural(String labelPlural) {
        this.labelPlural= labelPlural;
    }

    public final String getTemplate() throws ServiceException, RemoteException {
        return this.template;
    }

    public final void setTemplate(String template) {
        this.template= template;
    }

    public final Object getTransportHandler() throws ServiceException,RemoteException {
        Class[]  parameters;
        Object[] arguments;

        // Built only once per instance: a non-null handler is returned as is, and with no
        // javaClassName the result stays null.
        if (this.transportHandler == null && this.javaClassName != null) {
            // The parameter type is resolved once and cached in the static
            // typeDescriptorInterfaceClass, then passed with this descriptor as the single
            // argument to Factory when it builds javaClassName.
            parameters= new Class[] {
                  ( typeDescriptorInterfaceClass == null ? ( typeDescriptorInterfaceClass= classForName( "com.ralnoro.services.information.publicobject.TypeDescriptorInterface" ) ): typeDescriptorInterfaceClass ) 
            };
            arguments= new Object[] {
                this
            };
            try {
                this.transportHandler= Factory.getInstance().newInstance(this.javaClassName,parameters,arguments);
            } catch( ClassNotFoundException ex ) {
                // A handler class that cannot be found surfaces as a ServiceException instead of a
                // checked ClassNotFoundException.
                throw new ServiceException( ex, ex.getMessage() );
            }
        }
        return (this.transportHandler);
    }

    public final String getType() throws ServiceException, RemoteException {
        return getType( Locale.getDefault() );
    }
    
    /**
     * The same three-step chain as getDescription(Locale), using the ".Name.txt" key, the
     * localizer's getLabel and finally the raw name.
     */
    public final String getType( Locale locale ) throws ServiceException, RemoteException {
        String localString= null;
        
        // Look for it in the resource bundle...
        try {
            localString= RB.getStringResource( typeName + KEY_RESOURCE_NAME, locale );
        } catch( MissingResourceException ex ) {
            localString= null;
        }

        // Nothing there for that lang...  one more chance by asking our localizer class (if present) for the label...
        if( localString == null ) {
            PublicTypeInfoInterface pii= getPublicInfoObject();
            if( pii != null )
                localString= pii.getLabel( typeName, locale );
        }
        
        // If nothing found, use the raw name from the repository...
        if( localString == null )
            localString= name;
        
        return localString;
    }

    private PublicTypeInfoInterface getPublicInfoObject() throws ServiceException {
        if( localizerClass == null )
            return null;
        
        try {
            // A ClassNotFoundException gives null, so callers fall through to the repository value
            // instead of failing.
            return (PublicTypeInfoInterface) Factory.getInstance().newInstance( localizerClass );
        } catch( ClassNotFoundException ex ) {
            return null;
        }
    }
    
    public final String getTypeName() throws ServiceException,RemoteException {
        return this.typeName;
    }

    public final void setTypeName(String typeName) {
        this.typeName= typeName;
    }

    public final String getUsageVersion() throws ServiceException, RemoteException {
        return this.usageVersion;
    }

    public final void setUsageVersion(String usageVersion) {
        this.usageVersion= usageVersion;
    }

    public final boolean allowsChildren() throws ServiceException,RemoteException {
        return (this.allowsChildren);
    }

    public final void setLogicalTypeClassName( String logicalTypeClass ) throws ServiceException, RemoteException {
        this.logicalType= logicalTypeClass;
    }
    
    public final String getLogicalTypeClassName() throws ServiceException, RemoteException {
        return logicalType;
    }
    
    public final String getMetadataType() throws ServiceException, RemoteException {
        return metadataType;
    }
    
    public final List getApplicablePermissions() throws ServiceException, RemoteException {
        return applicablePermissions;
    }
    
    public final void setApplicablePermissions( List permissionList ) throws ServiceException, RemoteException {
        this.applicablePermissions= permissionList;
    }
 
    // utility method to take comma delimited string from repo and make in to List
    private List parsePermissions( String permString ) {
        // StringTokenizer skips empty tokens: "Read, Write,,Admin" becomes ["Read", "Write",
        // "Admin"].
        List result= null;
        
        if( permString == null )
            return Collections.EMPTY_LIST;
        
        StringTokenizer st= new StringTokenizer( permString, "," );
        result= new ArrayList(st.countTokens());
        while( st.hasMoreTokens() ) {
            String nextToken= st.nextToken();
            result.add( nextToken.trim() );
        }
        
        return( result );
    }
    
    // utility method to reverse process in parsePermissions()
    private String makePermissionString( List permissionList ) {
        // Reverses parsePermissions: ["Read", "Write"] becomes "Read, Write", which parses back to
        // the same list because tokens are trimmed.
        if( permissionList == null || permissionList.size() == 0 )
            return( "" );
        
        StringBuffer result= new StringBuffer( 64 );
        boolean isFirst= true;
        
        for( Iterator it= permissionList.iterator(); it.hasNext(); ) {
            if( !isFirst )
                result.append( ", " );
            
            // Each element must be a String, or the cast throws ClassCastException.
            result.append( (String) it.next() );
            isFirst= false;
        }
        
        return( result.toString() );
    }
    
    private String getTemplate(TypeDefinition def) throws ServiceException, RemoteException {
        String templateString= null;
        
        try {
            // The loop does not stop at a match, so when several notes carry the template name,
            // the last one's text wins. The result is null when none match.
            List noteList= def.getNotes();
            for( Iterator it= noteList.iterator(); it.hasNext(); ) {
                TextStore ts= (TextStore) it.next();
                if( TEMPLATE_NOTE_NAME.equals( ts.getName() ) )
                    templateString= ts.getStoredText();
            }
        } catch( MdException ex ) {
            // Repository MdExceptions are rethrown as ServiceException, here and in the other
            // helpers that touch def.
            throw new ServiceException( ex, ex.getMessage() );
        }
        
        return templateString;
    }
    
    private void setTemplate(TypeDefinition def, String template) throws ServiceException, RemoteException {
        try {
            List noteList= def.getNotes();
            for( Iterator it= noteList.iterator(); it.hasNext(); ) {
                TextStore ts= (TextStore) it.next();
                // Only the first matching note is updated. A null template is stored as is rather
                // than removing the note.
                if( TEMPLATE_NOTE_NAME.equals( ts.getName() ) ) {
                    ts.setStoredText( template );
                    return;
                }
            }
            
            // With no existing note, a TextStore named TEMPLATE_NOTE_NAME is created through the
            // definition's object store factory with the definition's repository ID, then added to
            // its notes.
            MdObjectStore store= (MdObjectStore) def.getObjectStore();
            MdFactory factory= store.getFactory();
            String id= def.getRepositoryID();
            TextStore ts= (TextStore) factory.createComplexMetadataObject( store, TEMPLATE_NOTE_NAME, "TextStore", id );
            ts.setStoredText( template );
            noteList.add( ts );
        } catch( MdException ex ) {
            throw new ServiceException( ex, ex.getMessage() );
        }
    }
    
    private String getProperty(TypeDefinition def,String propertyName) throws ServiceException, RemoteException {
        try {
            List propList= def.getProperties();
            for( Iterator it= propList.iterator(); it.hasNext(); ) {
                Property prop= (Property) it.next();
                // The first property whose name matches ignoring case supplies its default value,
                // so "labelplural" finds "LabelPlural".
                if( prop.getPropertyName().equalsIgnoreCase(propertyName) )
                    return prop.getDefaultValue();
            }
        } catch(MdException ex) {
            throw new ServiceException(ex,ex.getMessage());
        }
        
        return null;
    }
    
    private void setProperty( TypeDefinition def, String propertyName, String propertyValue ) throws ServiceException, RemoteException {
        Property prop= null;
        try {
            // Look for an existing entry and update it if present...
            List propList= def.getProperties();
            for( Iterator it= propList.iterator(); it.hasNext(); ) {
                Property nextProp= (Property) it.next();
                if( nextProp.getPropertyName().equalsIgnoreCase(propertyName) ) {
                    prop= nextProp;
                    break;
                }
            }
            // For an existing property, a null value deletes it and a non-null value replaces its
            // default. Either way no new property is created.
            if( prop != null ) {
                if( propertyValue == null )
                    prop.delete();
                else
                    prop.setDefaultValue( propertyValue );
                return;
            }
            
            // Not found, so set if needed...
            if( propertyValue != null ) {
                MdObjectStore store= (MdObjectStore) def.getObjectStore();
                MdFactory factory= store.getFactory();
                String id= def.getRepositoryID();
                prop= (Property) factory.createComplexMetadataObject( store, propertyName, "Property", id );
                prop.setPropertyName( propertyName );
                prop.setDefaultValue( propertyValue );
                prop.setSQLType( java.sql.Types.VARCHAR );
                prop.setAssociatedObject( def );
            }
                
        } catch(MdException ex) {
            throw new ServiceException(ex,ex.getMessage());
        }
    }

    public boolean hasContentBacking() throws ServiceException, RemoteException {
        // Fixed at construction from the "1"/"true" test on the repository property.
        return( hasContentBacking );
    }
    
    /**
     * Resolves a class by name, failing with a NoClassDefFoundError if it cannot be found.
     */
     private static Class classForName( String className ) {
          try {
             return Class.forName( className );
           } catch( ClassNotFoundException ex ) {
              // initCause keeps the ClassNotFoundException as the cause; the cast is needed
              // because initCause returns Throwable.
              throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( ex );
           }
     }
 
     /**
      * Cache shared by all instances, filled on the first getTransportHandler call that builds a
      * handler.
      */
     private static Class typeDescriptorInterfaceClass;
}
