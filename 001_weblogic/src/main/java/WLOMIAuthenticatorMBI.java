/*
 * Builds a JMX model-MBean description for a WebLogic authentication provider's settings and saves
 * it to disk with Java serialization. makeModelMBeanInfo first tries to load a delegate class. It
 * then creates thirteen String attributes one after another, each carrying a descriptor with its
 * default, name, writeable flag and type. These are packed with empty operation and notification
 * arrays into a CommoModelMBeanInfoSupport whose mbean descriptor names the interface, delegate
 * and parent types. The constructor calls that method and writes the result to a .mbi file whose
 * path begins with the name it is given.
 */
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.Descriptor;
import javax.management.MBeanException;
import javax.management.modelmbean.ModelMBeanInfo;

import weblogic.management.commo.CommoModelMBeanAttributeInfo;
import weblogic.management.commo.CommoModelMBeanInfoSupport;
import weblogic.management.commo.CommoModelMBeanNotificationInfo;
import weblogic.management.commo.CommoModelMBeanOperationInfo;

/**
 * Holds no instance state of its own; creating an instance matters only because the constructor
 * produces the .mbi file as a side effect.
 */
public class WLOMIAuthenticatorMBI implements Serializable{
   /**
    * Fixed at 1 so the serialized form of this class does not depend on a computed UID that would
    * shift whenever members change.
    */
   static final long serialVersionUID = 1L;
   
    
    /**
     * name is a raw string prefix, not a directory: "build/" yields build/WLOMIAuthenticator.mbi,
     * while "build" yields buildWLOMIAuthenticator.mbi. Any exception, whether from building the
     * info or from file I/O, is printed and swallowed, so the constructor returns normally even
     * when no file was written.
     */
    public WLOMIAuthenticatorMBI(String name){
          try{
             CommoModelMBeanInfoSupport mbiSupport = (CommoModelMBeanInfoSupport)makeModelMBeanInfo();
             // The false flag opens the file in overwrite mode, so a .mbi already at that path is
             // replaced rather than appended to.
             FileOutputStream fos = new FileOutputStream(name+"WLOMIAuthenticator"+".mbi", false);
             ObjectOutputStream oos = new ObjectOutputStream(fos);                
             // Serializes the whole object graph reachable from mbiSupport, attributes and
             // descriptors included; anything in it that is not Serializable makes writeObject
             // throw, which ends up in the catch below.
             oos.writeObject(mbiSupport);                
             // flush pushes buffered bytes down to fos before close releases the file handle.
             oos.flush();
             oos.close();
          }
          catch(Exception e){
              // The only trace of a failure is this printed stack trace; callers that need the
              // file must check for it themselves.
              e.printStackTrace();
          }
      }
    
    /**
     * Builds a new info object on every call, with nothing cached, so separate calls return
     * independent objects. A missing delegate class does not end the method, because that lookup's
     * ClassNotFoundException is caught below.
     */
    public static ModelMBeanInfo makeModelMBeanInfo() throws ClassNotFoundException, MBeanException, NoSuchMethodException {
    // Starts null and is never reassigned, so each of the three merge steps further down takes its
    // null branch and uses only the locally built array.
    ModelMBeanInfo modelMBeanInfo = null;

    // Load the delegate class (if present).
    //
    try {
        // Class.forName loads and initializes the named class if it is on the class path; the
        // returned Class is discarded, so initialization is the only effect, and absence is
        // tolerated by the empty catch.
        Class.forName("com.ralnoro.services.security.login.weblogic.WLOMIAuthenticatorImpl");

        
    }
    catch (ClassNotFoundException e) {
        // Class does not exist - do nothing
    }
    
    // attrDescriptor and ai are reused for every attribute; each block copies ai into its own
    // named local before the next block overwrites it, which is why the array below lists those
    // locals and not ai.
    Descriptor attrDescriptor = null;
    CommoModelMBeanAttributeInfo ai;

    // Setup attributes from metadata
    //
    // ProviderClassName
    //
    ai = new CommoModelMBeanAttributeInfo( "ProviderClassName", "java.lang.String", "No description provided.", 
                                           true, false, false);
    // Fields are written into the descriptor obtained from ai, so they go with the attribute
    // object kept in ProviderClassName_ai. This attribute is read-only: its second constructor
    // flag is false.
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    // The default is stored as a class-name string; it is a value of the attribute, not a class
    // that this method loads.
    attrDescriptor.setField("default",
                            "com.ralnoro.services.security.login.weblogic.WLOMIAuthenticationProviderImpl");
    attrDescriptor.setField("name",
                            "ProviderClassName");
    // writeable is stored as the text "false" and mirrors the boolean passed to the constructor;
    // keep the two in step when editing any block.
    attrDescriptor.setField("writeable",
                            "false");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo ProviderClassName_ai = ai;
    
    
    //
    // Description
    //
    ai = new CommoModelMBeanAttributeInfo( "Description", "java.lang.String", "No description provided.", 
                                           true, false, false);
    // Description, like ProviderClassName and Version, passes false as the second flag and writes
    // "false" to writeable; these three are the read-only attributes.
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "SAS Metadata Server-based Authentication Provider");
    attrDescriptor.setField("name",
                            "Description");
    attrDescriptor.setField("writeable",
                            "false");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Description_ai = ai;
    
    
    //
    // Version
    //
    ai = new CommoModelMBeanAttributeInfo( "Version", "java.lang.String", "No description provided.", 
                                           true, false, false);
    // Version's default "1.0" is a string like every other default here.
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "1.0");
    attrDescriptor.setField("name",
                            "Version");
    attrDescriptor.setField("writeable",
                            "false");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Version_ai = ai;
    
    
    //
    // Host
    //
    ai = new CommoModelMBeanAttributeInfo( "Host", "java.lang.String", "No description provided.", 
                                           true, true, false);
    // From Host onward every attribute passes true as the second flag and sets writeable to
    // "true", making these the ten settings that can be changed; all still use java.lang.String as
    // type.
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "localhost");
    attrDescriptor.setField("name",
                            "Host");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Host_ai = ai;
    
    
    //
    // Port
    //
    ai = new CommoModelMBeanAttributeInfo( "Port", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    // Port is declared java.lang.String, so its default is the text "9999" and reading it as a
    // number requires parsing.
    attrDescriptor.setField("default",
                            "9999");
    attrDescriptor.setField("name",
                            "Port");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Port_ai = ai;
    
    
    //
    // Repository
    //
    ai = new CommoModelMBeanAttributeInfo( "Repository", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "Default");
    attrDescriptor.setField("name",
                            "Repository");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Repository_ai = ai;
    
    
    //
    // Domain
    //
    ai = new CommoModelMBeanAttributeInfo( "Domain", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "domain");
    attrDescriptor.setField("name",
                            "Domain");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Domain_ai = ai;
    
    
    //
    // Debug
    //
    ai = new CommoModelMBeanAttributeInfo( "Debug", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    // Debug holds a true/false setting but is a String attribute whose default is the text
    // "false", so treating it as a boolean requires parsing the text.
    attrDescriptor.setField("default",
                            "false");
    attrDescriptor.setField("name",
                            "Debug");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Debug_ai = ai;
    
    
    //
    // Encrypt
    //
    ai = new CommoModelMBeanAttributeInfo( "Encrypt", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    // Encrypt follows the same pattern as Debug: a String attribute with the text "false" as
    // default.
    attrDescriptor.setField("default",
                            "false");
    attrDescriptor.setField("name",
                            "Encrypt");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Encrypt_ai = ai;
    
    
    //
    // AliasDomain
    //
    ai = new CommoModelMBeanAttributeInfo( "AliasDomain", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "");
    attrDescriptor.setField("name",
                            "AliasDomain");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo AliasDomain_ai = ai;
    
    
    //
    // TrustedUser
    //
    ai = new CommoModelMBeanAttributeInfo( "TrustedUser", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "");
    attrDescriptor.setField("name",
                            "TrustedUser");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo TrustedUser_ai = ai;
    
    
    //
    // TrustedPassword
    //
    ai = new CommoModelMBeanAttributeInfo( "TrustedPassword", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "");
    attrDescriptor.setField("name",
                            "TrustedPassword");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo TrustedPassword_ai = ai;
    
    
    //
    // DomainQualifiedUid
    //
    ai = new CommoModelMBeanAttributeInfo( "DomainQualifiedUid", "java.lang.String","No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    // DomainQualifiedUid also defaults to the text "false" and is the last attribute placed in the
    // array below.
    attrDescriptor.setField("default",
                            "false");
    attrDescriptor.setField("name",
                            "DomainQualifiedUid");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo DomainQualifiedUid_ai = ai;
    
        
    // Now create the ModelMBeanInfo object
    //
    
    //
    // Start building attribute array
    //
    CommoModelMBeanAttributeInfo  modelAttributes[] = ( modelMBeanInfo == null ) ? null :
        (CommoModelMBeanAttributeInfo[]) modelMBeanInfo.getAttributes();
    
    
    // The order of this list fixes the attribute order in the resulting info: thirteen entries,
    // the three read-only ones first. The trailing comma after DomainQualifiedUid_ai adds no
    // element.
    CommoModelMBeanAttributeInfo myModelAttributes[] = new CommoModelMBeanAttributeInfo[] {
        ProviderClassName_ai,
        Description_ai,
        Version_ai,
        Host_ai,
        Port_ai,
        Repository_ai,
        Domain_ai,
        Debug_ai,
        Encrypt_ai,
        AliasDomain_ai,
        TrustedUser_ai,
        TrustedPassword_ai,
        DomainQualifiedUid_ai,
        };
    
    // Merge rule: existing attributes keep indexes 0 to n-1 and the local ones follow. With 2
    // existing and 13 local entries, for example, the result has 15 entries and
    // ProviderClassName_ai sits at index 2. Here modelAttributes is null, so the local array is
    // used as is.
    CommoModelMBeanAttributeInfo allModelAttributes[] = myModelAttributes;
    if ( modelAttributes != null ) {
        allModelAttributes = new CommoModelMBeanAttributeInfo[ modelAttributes.length + myModelAttributes.length ];

        // Insert existing attributes in array copy
        System.arraycopy( 
                modelAttributes, 0,
                allModelAttributes, 0,
                modelAttributes.length );

        // Insert new attributes after the existing ones
        System.arraycopy(
                myModelAttributes, 0,
                allModelAttributes, modelAttributes.length,
                myModelAttributes.length );
        }

    //
    // Start building the operations array
    //
    CommoModelMBeanOperationInfo  modelOperations[] = 
        (modelMBeanInfo == null ) 
            ? null
            : (CommoModelMBeanOperationInfo[]) modelMBeanInfo.getOperations();
    
    // No operations are defined, so this array is empty and the merge below yields either the
    // existing operations alone or this empty array.
    CommoModelMBeanOperationInfo myModelOperations[] = new CommoModelMBeanOperationInfo[] {
            };
    
    // Insert existing operations in array copy
    CommoModelMBeanOperationInfo allModelOperations[] = myModelOperations;
    if ( modelOperations != null ) {
        allModelOperations = new CommoModelMBeanOperationInfo[ modelOperations.length + myModelOperations.length ];
        System.arraycopy( 
            modelOperations, 0,
            allModelOperations, 0,
            modelOperations.length );

        System.arraycopy(
            myModelOperations, 0,
            allModelOperations, modelOperations.length,
            myModelOperations.length );
    }

    //
    // Start building the Notification array
    //
    CommoModelMBeanNotificationInfo modelNotifications[] =
        ( modelMBeanInfo == null )
            ? null
            : (CommoModelMBeanNotificationInfo[]) modelMBeanInfo.getNotifications();

    // No notifications are defined either; with modelNotifications null, allModelNotifications
    // stays this zero-length array.
    CommoModelMBeanNotificationInfo myModelNotifications[] = new CommoModelMBeanNotificationInfo[] {
            };

    // Insert existing Notifications in array copy
    CommoModelMBeanNotificationInfo allModelNotifications[] = myModelNotifications;
    if ( modelNotifications != null ) {
        allModelNotifications = new CommoModelMBeanNotificationInfo[ modelNotifications.length + myModelNotifications.length ];
        System.arraycopy( 
            modelNotifications, 0,
            allModelNotifications, 0,
            modelNotifications.length );
    
        System.arraycopy(
            myModelNotifications, 0,
            allModelNotifications, modelNotifications.length,
            myModelNotifications.length );      
    }

    //
    // Create weblogic.management.commo.CommoModelMBeanInfoSupport object that encapsulates the above assets
    //
    CommoModelMBeanInfoSupport wlOMIAuthenticator_CommoModelMBeanInfoSupport = new CommoModelMBeanInfoSupport (
            "weblogic.management.commo.CommoModelMBean",
            "", 
            allModelAttributes,
            null, // constructors
            allModelOperations,
            allModelNotifications );                          
        
    //
    // Get the Descriptor for this CommoModelMBeanInfoSupport object
    //           
    Descriptor desc;
    // The descriptor returned here receives the mbean-level fields below and is then attached to
    // the info object.
    desc = CommoModelMBeanInfoSupport.makeMBeanDescriptorSupport();
                
    //
    // Assemble all assets into mbean descriptor for this CommoModelMBeanInfoSupport object
    //
    desc.setField("descriptorType",
                  "mbean");     
    // interfaceClassName and delegateClassName name the management interface and the delegate
    // class; the delegate name is the same string probed with Class.forName at the top, so
    // renaming one means renaming the other.
    desc.setField("interfaceClassName",
                  "com.ralnoro.services.security.login.weblogic.WLOMIAuthenticatorMBean");
    desc.setField("delegateClassName",
                  "com.ralnoro.services.security.login.weblogic.WLOMIAuthenticatorImpl");
    desc.setField("description",
                  "This MBean describes attributes necessary to use a SAS Metadata                   Server as an authentication mechanism.");
    desc.setField("displayName",
                  "WLOMIAuthenticator");
    // extends names the WebLogic Authenticator MBean type as the parent of this MBean.
    desc.setField("extends",
                  "weblogic.management.security.authentication.Authenticator");
    desc.setField("name",
                  "WLOMIAuthenticator");
    desc.setField("package",
                  "com.ralnoro.services.security.login.weblogic");
    // OnUpdate is the JMX persistPolicy value for storing attribute values each time one of them
    // is updated.
    desc.setField("persistPolicy",
                  "OnUpdate");
    // The descriptor is attached only after all of its fields are set, and removeDefaultData then
    // runs as the final step before return.
    wlOMIAuthenticator_CommoModelMBeanInfoSupport.setMBeanDescriptorNoClone( desc );
    
    // get rid of default data
    wlOMIAuthenticator_CommoModelMBeanInfoSupport.removeDefaultData();

    // The object already has this type, so the cast always succeeds; the constructor depends on
    // that when it casts the ModelMBeanInfo result back to CommoModelMBeanInfoSupport.
    return (CommoModelMBeanInfoSupport)wlOMIAuthenticator_CommoModelMBeanInfoSupport;
}       
}
