/*
 * Produces the JMX model-MBean description for a second WebLogic authentication provider and
 * writes it to a file using Java serialization. makeModelMBeanInfo probes for the delegate class
 * and builds eleven String attributes, each paired with a descriptor that records its default,
 * name, writeable flag and type. It then bundles them with empty operation and notification arrays
 * into a CommoModelMBeanInfoSupport carrying mbean-level fields for the interface, delegate and
 * parent types. The constructor runs that method and stores the result in a .mbi file named from
 * its argument.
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
 * Has no instance fields; an instance is created just to run the constructor, whose work is
 * writing the file.
 */
public class WLTrustAuthenticatorMBI implements Serializable{
   /**
    * A fixed serialVersionUID of 1 keeps the serialized form independent of a UID computed from
    * the class's members.
    */
   static final long serialVersionUID = 1L;
   
    
    /**
     * The argument is glued directly in front of "WLTrustAuthenticator.mbi": "out/" gives
     * out/WLTrustAuthenticator.mbi, while "out" gives outWLTrustAuthenticator.mbi. Every exception
     * is caught and printed, so a failed build or write is not reported to the caller.
     */
    public WLTrustAuthenticatorMBI(String name){
          try{
             CommoModelMBeanInfoSupport mbiSupport = (CommoModelMBeanInfoSupport)makeModelMBeanInfo();
             // Opening with append set to false truncates any existing file at that path before
             // the new data is written.
             FileOutputStream fos = new FileOutputStream(name+"WLTrustAuthenticator"+".mbi", false);
             ObjectOutputStream oos = new ObjectOutputStream(fos);                
             // Java serialization writes the info together with all of its attribute descriptors;
             // a non-serializable member anywhere in the graph raises an exception that the catch
             // below prints.
             oos.writeObject(mbiSupport);                
             oos.flush();
             // close is reached only when every earlier step succeeded.
             oos.close();
          }
          catch(Exception e){
              e.printStackTrace();
          }
      }
    
    /**
     * Each call creates and returns a fresh info object. A missing delegate class is tolerated,
     * since the ClassNotFoundException from that lookup is caught inside.
     */
    public static ModelMBeanInfo makeModelMBeanInfo() throws ClassNotFoundException, MBeanException, NoSuchMethodException {
    // Assigned null once and never changed, which sends the attribute, operation and notification
    // merges below down their null branches.
    ModelMBeanInfo modelMBeanInfo = null;

    // Load the delegate class (if present).
    //
    try {
        // Loading by name runs the class's static initialization when the class is present; the
        // Class object is not kept, and a missing class is silently skipped.
        Class.forName("com.ralnoro.services.security.login.weblogic.WLTrustAuthenticatorImpl");

        
    }
    catch (ClassNotFoundException e) {
        // Class does not exist - do nothing
    }
    
    // One descriptor variable and one attribute variable are reused across all blocks; each block
    // saves ai in a dedicated local, because the next block reassigns ai.
    Descriptor attrDescriptor = null;
    CommoModelMBeanAttributeInfo ai;

    // Setup attributes from metadata
    //
    // ProviderClassName
    //
    ai = new CommoModelMBeanAttributeInfo( "ProviderClassName", "java.lang.String", "No description provided.", 
                                           true, false, false);
    // The descriptor is fetched from ai and filled in place so its fields belong to the attribute
    // saved as ProviderClassName_ai; false as the second flag and "false" for writeable mark it
    // read-only.
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "com.ralnoro.services.security.login.weblogic.WLTrustAuthenticationProviderImpl");
    attrDescriptor.setField("name",
                            "ProviderClassName");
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
    // Description is the second read-only attribute; its second flag and writeable field are both
    // false.
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    attrDescriptor.setField("default",
                            "SAS Trusted Authentication Provider");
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
    // Version is the third and last read-only attribute, with the string "1.0" as its default.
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
    // Host starts the run of eight attributes built with true as the second flag and writeable set
    // to "true", the settings that can be edited.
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
    // Port keeps java.lang.String as its type, so "9999" is a text default and numeric use
    // requires parsing.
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
    // TrustedUser
    //
    ai = new CommoModelMBeanAttributeInfo( "TrustedUser", "java.lang.String", "No description provided.", 
                                           true, true, false);
    // TrustedUser and TrustedPassword are built before Debug and Encrypt, and the array below
    // keeps that same order.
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
    // Debug
    //
    ai = new CommoModelMBeanAttributeInfo( "Debug", "java.lang.String", "No description provided.", 
                                           true, true, false);
    attrDescriptor = ai.getDescriptorNoClone();
    attrDescriptor.setField("descriptorType",
                            "attribute");
    // Debug is typed as a String, so its default is the text "false", not a boolean.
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
    // Encrypt also defaults to the text "false" and is the last attribute in the array below.
    attrDescriptor.setField("default",
                            "false");
    attrDescriptor.setField("name",
                            "Encrypt");
    attrDescriptor.setField("writeable",
                            "true");
    attrDescriptor.setField("type",
                            "java.lang.String");
    CommoModelMBeanAttributeInfo Encrypt_ai = ai;
    
        
    // Now create the ModelMBeanInfo object
    //
    
    //
    // Start building attribute array
    //
    CommoModelMBeanAttributeInfo  modelAttributes[] = ( modelMBeanInfo == null ) ? null :
        (CommoModelMBeanAttributeInfo[]) modelMBeanInfo.getAttributes();
    
    
    // This list fixes the attribute order of the info: eleven entries, read-only ones first, then
    // connection settings, the trusted credentials, and the two flags. The trailing comma adds no
    // element.
    CommoModelMBeanAttributeInfo myModelAttributes[] = new CommoModelMBeanAttributeInfo[] {
        ProviderClassName_ai,
        Description_ai,
        Version_ai,
        Host_ai,
        Port_ai,
        Repository_ai,
        Domain_ai,
        TrustedUser_ai,
        TrustedPassword_ai,
        Debug_ai,
        Encrypt_ai,
        };
    
    // When existing attributes are present they are placed first and the local ones after them:
    // with 3 existing attributes, the result holds 14 entries and ProviderClassName_ai lands at
    // index 3. With modelAttributes null, the local array is used directly.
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
    
    // The MBean defines no operations, so this array is empty.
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

    // The MBean defines no notifications, so this array is empty and the merge leaves
    // allModelNotifications with zero entries.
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
    CommoModelMBeanInfoSupport wlTrustAuthenticator_CommoModelMBeanInfoSupport = new CommoModelMBeanInfoSupport (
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
    // The descriptor obtained here is filled with the mbean-level fields below before being
    // attached to the info.
    desc = CommoModelMBeanInfoSupport.makeMBeanDescriptorSupport();
                
    //
    // Assemble all assets into mbean descriptor for this CommoModelMBeanInfoSupport object
    //
    desc.setField("descriptorType",
                  "mbean");     
    desc.setField("interfaceClassName",
                  "com.ralnoro.services.security.login.weblogic.WLTrustAuthenticatorMBean");
    // This delegate name matches the string passed to Class.forName at the top of the method; the
    // two should change together.
    desc.setField("delegateClassName",
                  "com.ralnoro.services.security.login.weblogic.WLTrustAuthenticatorImpl");
    desc.setField("description",
                  "This MBean describes attributes necessary to use a SAS Metadata                   Server as an authentication mechanism.");
    desc.setField("displayName",
                  "WLTrustAuthenticator");
    // Declares the WebLogic Authenticator MBean type as the parent type of this MBean.
    desc.setField("extends",
                  "weblogic.management.security.authentication.Authenticator");
    desc.setField("name",
                  "WLTrustAuthenticator");
    desc.setField("package",
                  "com.ralnoro.services.security.login.weblogic");
    // OnUpdate is the JMX persistPolicy value for storing attribute values whenever one is
    // updated.
    desc.setField("persistPolicy",
                  "OnUpdate");
    // Attached after every field is set; removeDefaultData follows as the last step before
    // returning.
    wlTrustAuthenticator_CommoModelMBeanInfoSupport.setMBeanDescriptorNoClone( desc );
    
    // get rid of default data
    wlTrustAuthenticator_CommoModelMBeanInfoSupport.removeDefaultData();

    // The cast matches the runtime type, so the constructor's later cast of the returned
    // ModelMBeanInfo to CommoModelMBeanInfoSupport always succeeds.
    return (CommoModelMBeanInfoSupport)wlTrustAuthenticator_CommoModelMBeanInfoSupport;
}       
}
