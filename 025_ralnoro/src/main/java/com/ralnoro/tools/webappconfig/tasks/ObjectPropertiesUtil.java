/*
 * Reads and writes two named property text stores, attached as notes to a software-component
 * object on a remote metadata server, through static helpers for Ant tasks. A caller first gets a
 * factory from makeConnection. The get and set overloads then create an object store, find the
 * component by id and convert between maps and stored text, and closeConnection ends the session.
 * Reading runs getTextStore then createProperties and merges the result into the caller's maps.
 * Writing serializes with getStringFromProperties, replaces both stores and saves the component,
 * and most failures are logged and returned as null or false, not thrown.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Holds only static methods and constants and keeps no state between calls, so each call must be
 * given the factory, store or component it works on.
 */
public class ObjectPropertiesUtil {

    /**
     * Used only in the "not found" log message of getTextStore; no lookup matches on it.
     */
    public static final String COMPONENT_NAME = "SAS Deployment Wizard";
    /**
     * Notes are matched against this name with equals, so the match is exact and case sensitive in
     * both getTextStore and setObjectProps.
     */
    public static final String PUBLIC_TEXT_STORE_NAME = "Public Configuration Properties";
    /**
     * Written only when the private text passed to setObjectProps is non-null; read the same way
     * as the public store.
     */
    public static final String PRIVATE_TEXT_STORE_NAME = "Private Configuration Properties";

    /**
     * Make the connection to the metadata server
     * 
     * @param owner Owner task
     * @return the connected factory, or null if the inputs were invalid
     */
    public static com.ralnoro.metadata.remote.MdFactory makeConnection(org.apache.tools.ant.Task owner,
                                                                   String host,
                                                                   String port,
                                                                   String user,
                                                                   String password)
    {
    	// Declared outside the try so the catch can log it and so it is returned even after a
    	// failed connect.
    	com.ralnoro.metadata.remote.MdFactory m_mdFactory = null;    	
    	// All four inputs must be non-null; empty strings pass this check and are left to the
    	// server to accept or reject.
    	if ( (host != null) && (port != null) && (user != null) && (password != null) ) {
    		try {
    			// get the factory
    			m_mdFactory = new com.ralnoro.metadata.remote.MdFactoryImpl(false);
                
    			if (m_mdFactory != null) {
    				m_mdFactory.setDebug(true);
    				// set the output stream for the utility so that messages can be displayed to it
    				m_mdFactory.getUtil().setOutputStream(System.out);
    				m_mdFactory.setLoggingEnabled(true);
    				m_mdFactory.getUtil().setLogStream(System.out);
                    
    				// Get a connection. Need the authorization to do this
    				com.ralnoro.metadata.remote.MdOMRConnection connection = m_mdFactory.getConnection();
    				// If this throws, the catch logs and the method still returns the factory
    				// built above, so a non-null result alone does not show that the connection
    				// succeeded.
    				connection.makeOMRConnection(host, port, user, password);
    				Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Successful connection to the metadata server: \n   Host: "
						+ host + "\n   Port: " + port + "\n   User: " + user);
    			}
    		} catch(Exception e) {
                    Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error connecting to the metadata server: " + e.getMessage() +
    				"\n   Host: " + host + "\n   Port: " + port + "\n   User: " + user);
                    Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdFactory: " + m_mdFactory);
    		}
    		
    	} else {
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "One or more inputs needed for connection were invalid: \n   Host: " + host +
		"\n   Port: " + port + "\n   User: " + user);
            return null;
    	}
        return m_mdFactory;
    }
    
    public static com.ralnoro.metadata.remote.MdObjectStore createObjectStore(org.apache.tools.ant.Task owner, com.ralnoro.metadata.remote.MdFactory m_mdFactory)
    {
    	// A null factory is only logged here; the call below then throws a NullPointerException
    	// inside the try, which is caught, so the method returns null.
    	if (m_mdFactory == null) {
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error creating object store: ");
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdFactory: " + m_mdFactory);
    	}
    	com.ralnoro.metadata.remote.MdObjectStore m_mdObjectStore = null;
    	try {		
            // create a fresh object store
            m_mdObjectStore = m_mdFactory.createObjectStore(null, "SDW: ConfigurationStore");
    	} catch (Exception e) {
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error creating object store: " + e.getMessage());
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdObjectStore: " + m_mdObjectStore);
    	}

    	return m_mdObjectStore;
    }

    
    public static void closeConnection(org.apache.tools.ant.Task owner, com.ralnoro.metadata.remote.MdFactory m_mdFactory){
    	// Does nothing for null, so it can follow a failed makeConnection; failures while closing
    	// are logged and not thrown.
    	if (m_mdFactory != null) {
            try {
                m_mdFactory.closeOMRConnection();
            } catch (Exception e) {
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error closing metadata server connection: " + e.getMessage());
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdFactory: " + m_mdFactory);
            }
        }
    }
    
    public static com.ralnoro.metadata.remote.Root getRoot(org.apache.tools.ant.Task owner,
                                                         com.ralnoro.metadata.remote.MdFactory m_mdFactory,
                                                         String fqid,
                                                         com.ralnoro.metadata.remote.MdObjectStore m_mdObjectStore,
                                                         String m_repositoryFQID)
    {
            com.ralnoro.metadata.remote.Root softwareComponent = null;
            // Only objects of this type are searched, so an id that belongs to another type finds
            // nothing.
            String metadataType = "SoftwareComponent";
            boolean found = false;
            try {
                    Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "fqid: " + fqid);
                    int flags = 0x190;
                    // Filters on an exact Id; only the first object returned is used below.
                    String xmlSelect = "<XMLSelect search=\"*[@Id='" + fqid + "']\"/>";

                    //get the list of objects for the type.
                    List objectsList = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore, m_repositoryFQID, metadataType, flags, xmlSelect);
                    // Written straight to standard output, not through Logger, so it appears
                    // whatever owner is.
                    System.out.println("objectsList:"+objectsList);

                    // A null or empty list leaves softwareComponent null with no error logged, and
                    // that null is what callers receive.
                    if ( objectsList != null ) {
                        if ( objectsList.size() > 0 ) {
                            softwareComponent = (com.ralnoro.metadata.remote.Root) objectsList.get(0);
                            found = true;
                        }
                    }
                    if ( found ) {
                        Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Existing software component found: SAS Deployment Wizard");
                    }
            } catch (Exception e) {
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error finding software component: " + e.getMessage());
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   fqid: " + fqid);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdFactory: " + m_mdFactory);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdObjectStore: " + m_mdObjectStore);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_repositoryFQID: " + m_repositoryFQID);
            }
            // Null when nothing matched or when the query threw.
            return softwareComponent;
    }
    
  	public static void getObjectProps(com.ralnoro.metadata.remote.MdFactory m_mdFactory, String fqid, Properties publicProperties, Properties privateProperties) {
  	    // The repository id is the first eight characters of fqid: for example "ABCD1234.XYZ00001"
  	    // gives "ABCD1234" and a repository FQID of "A0000001.ABCD1234". An fqid under eight
  	    // characters throws StringIndexOutOfBoundsException out of this method.
  	    String m_reposID = fqid.substring( 0, 8 );
  	    String m_repositoryFQID = "A0000001." + m_reposID;
 
  	    com.ralnoro.metadata.remote.MdObjectStore m_mdObjectStore = createObjectStore(null, m_mdFactory);
        // If no component is found, root is null; getTextStore then logs and returns null,
        // createProperties returns null, and the caller's map is left unchanged.
        com.ralnoro.metadata.remote.Root root = getRoot(null, m_mdFactory, fqid, m_mdObjectStore, m_repositoryFQID);

  	    // Private is read before public, and each is merged with putAll, so keys already in the
  	    // caller's maps are overwritten and all other keys kept.
  	    TextStore privateTextStore = getTextStore(null, root, false);
  	    Properties tempPrivateProperties = createProperties(null, privateTextStore);
  	    if ( tempPrivateProperties != null ) {
  		privateProperties.putAll(tempPrivateProperties);
  	    }

  	    TextStore publicTextStore = getTextStore(null, root, true);
  	    Properties tempPublicProperties = createProperties(null, publicTextStore);
  	    if ( tempPublicProperties != null ) {
  		publicProperties.putAll(tempPublicProperties);
  	    }
  	}
    
  	public static boolean setObjectProps(com.ralnoro.metadata.remote.MdFactory m_mdFactory, String fqid, Properties publicProperties, Properties privateProperties) {
  	    // Unlike the reader, this creates the object store before taking the id prefix, and fqid
  	    // must again have at least eight characters.
  	    com.ralnoro.metadata.remote.MdObjectStore m_mdObjectStore = createObjectStore(null, m_mdFactory);
  	    String m_reposID = fqid.substring( 0, 8 );
        String m_repositoryFQID = "A0000001." + m_reposID;
        com.ralnoro.metadata.remote.Root softwareComponent = getRoot(null, m_mdFactory, fqid, m_mdObjectStore, m_repositoryFQID);
  	    // Properties extends Hashtable, not HashMap, so the Properties overload of
  	    // getStringFromProperties is chosen; it never returns null, so this path always rewrites
  	    // the private store, even for an empty map.
  	    String publicPropertiesString = getStringFromProperties(null, publicProperties);
  	    String privatePropertiesString = getStringFromProperties(null, privateProperties);
  	    // The eight-character repository id, not the "A0000001." form, is passed on and used when
  	    // creating the new text stores.
  	    return setObjectProps(null, m_mdFactory, m_mdObjectStore, m_reposID, softwareComponent, publicPropertiesString, privatePropertiesString);
  	}

    /**
     * Same read as the fqid overload but for a component already in hand, so no object store or
     * lookup is needed.
     */
    public static void getObjectProps(com.ralnoro.metadata.remote.MdFactory m_mdFactory,
			 com.ralnoro.metadata.remote.Root softwareComponent,
			 Properties publicProperties,
			 Properties privateProperties) {

	TextStore privateTextStore = getTextStore(null, softwareComponent, false);
	Properties tempPrivateProperties = createProperties(null, privateTextStore);
	if ( tempPrivateProperties != null ) {
	    privateProperties.putAll(tempPrivateProperties);
	}

	TextStore publicTextStore = getTextStore(null, softwareComponent, true);
	Properties tempPublicProperties = createProperties(null, publicTextStore);
	if ( tempPublicProperties != null ) {
	    publicProperties.putAll(tempPublicProperties);
	}
    }

    public static boolean setObjectProps(com.ralnoro.metadata.remote.MdFactory m_mdFactory,
					 com.ralnoro.metadata.remote.Root softwareComponent,
					 Properties publicProperties,
					 Properties privateProperties) {

	com.ralnoro.metadata.remote.MdObjectStore m_mdObjectStore = createObjectStore(null, m_mdFactory);

	String m_reposID = "";
	try {
	    // Any failure here, such as a null component or an FQID under eight characters, returns
	    // false before any note is changed.
	    m_reposID = softwareComponent.getFQID().substring( 0, 8 );
	} catch (Exception e) {
	    return false;
	}

	String publicPropertiesString = getStringFromProperties(null, publicProperties);
	String privatePropertiesString = getStringFromProperties(null, privateProperties);
	return setObjectProps(null, m_mdFactory, m_mdObjectStore, m_reposID, softwareComponent, publicPropertiesString, privatePropertiesString);
    }

    /**
     * Replaces both property notes on softwareComponent and saves it. Returns false if building
     * the notes or saving throws, and skips the save when building already failed.
     */
    public static boolean setObjectProps(org.apache.tools.ant.Task owner,
    		 com.ralnoro.metadata.remote.MdFactory m_mdFactory,
    		 com.ralnoro.metadata.remote.MdObjectStore m_mdObjectStore,
    		 String m_reposID,
    		 com.ralnoro.metadata.remote.Root softwareComponent,
    		 String publicProperties,
    		 String privateProperties)
    {
        boolean valid = true;
  	try {    		
            //Only remove the TextStore with the same name as we do not want to remove other notes
            com.ralnoro.metadata.remote.AssociationList  al = softwareComponent.getNotes();
            // Iterating a snapshot array lets entries be removed from al inside the loop; notes
            // with other names, and notes that are not text stores, are kept.
            Object[] objectArray = al.toArray();
            for (int i=0; i<objectArray.length; i++) {
               if (objectArray[i] instanceof com.ralnoro.metadata.remote.TextStore) {
                  if (objectArray[i] instanceof com.ralnoro.metadata.remote.TextStore ) {
                     if(((com.ralnoro.metadata.remote.TextStore)objectArray[i]).getName().equals( PUBLIC_TEXT_STORE_NAME ) || ((com.ralnoro.metadata.remote.TextStore)objectArray[i]).getName().equals( PRIVATE_TEXT_STORE_NAME )) {
                        al.remove(objectArray[i]);
                     }
                  }
               }
  	    }
            
  	    // The public store is always created, even when publicProperties is null.
  	    com.ralnoro.metadata.remote.TextStore textStore = (com.ralnoro.metadata.remote.TextStore)
  		m_mdFactory.createComplexMetadataObject(
  		    m_mdObjectStore,
                    PUBLIC_TEXT_STORE_NAME,
  		    "TextStore",
  		    m_reposID);
  	    Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Setting TextStore value: " + publicProperties );
  	    textStore.setStoredText( publicProperties );
  	    // Adding to the notes changes the in-memory component only; the server sees it when
  	    // updateMetadataAll runs below.
  	    softwareComponent.getNotes().add( textStore );
            
            // With null private text the component ends up with no private store, because any old
            // one was removed above.
            if ( privateProperties != null )
            {
  	       com.ralnoro.metadata.remote.TextStore ptextStore = (com.ralnoro.metadata.remote.TextStore)
  		  m_mdFactory.createComplexMetadataObject(
  		      m_mdObjectStore,
                     PRIVATE_TEXT_STORE_NAME,
  		      "TextStore",
  		      m_reposID);
  	       Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Setting Private TextStore value: " + privateProperties );
  	       ptextStore.setStoredText( privateProperties );
  	       softwareComponent.getNotes().add( ptextStore );
            }
  	} catch (Exception e) {
            valid = false;
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error creating text store: " + e.getMessage());
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdFactory: " + m_mdFactory);
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdObjectStore: " + m_mdObjectStore);
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_reposID: " + m_reposID);
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   softwareComponent: " + softwareComponent);
        }
        // updateMetadataAll is called only when every step above succeeded.
        if (valid) {
            try {
                softwareComponent.updateMetadataAll();
            } catch (Exception e) {
                valid = false;
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error saving metadata: " + e.getMessage());
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdFactory: " + m_mdFactory);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_mdObjectStore: " + m_mdObjectStore);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   m_reposID: " + m_reposID);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   softwareComponent: " + softwareComponent);
            }
        }
  	return (valid);
    }
    
    /**
     * Obtains the metadata text store for SDW.
     *
     * @param root Root to obtain notes from
     * @return TextStore, or null if the text store can't be obtained.
     */
    public static com.ralnoro.metadata.remote.TextStore getTextStore(org.apache.tools.ant.Task owner,
								 com.ralnoro.metadata.remote.Root root,
								 boolean publicVersion ) {
        com.ralnoro.metadata.remote.TextStore textStore         = null;

  	try {
  	    // A null root throws here; the catch logs it and null is returned.
  	    com.ralnoro.metadata.remote.AssociationList  al = root.getNotes();

  	    Iterator it = al.iterator();
  	    Object obj;
	    while (it.hasNext()) {
		obj = it.next();

  		// The loop does not stop at a match, so if several notes share the wanted name the last
  		// one wins.
  		if(publicVersion?(obj instanceof TextStore && ((TextStore)obj).getName().equals( PUBLIC_TEXT_STORE_NAME )):
		   (obj instanceof TextStore && ((TextStore)obj).getName().equals( PRIVATE_TEXT_STORE_NAME ))){
            	    textStore = (com.ralnoro.metadata.remote.TextStore)obj;
  		}
  	    }
  	    // Not finding the store is logged as an error but not thrown; callers see only the null.
  	    if ( textStore == null ) {
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Text store not found for: " + COMPONENT_NAME);
                Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   SoftwareComponent: " + root);
            }
        } catch (Exception e) {
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error getting text store: " + e.getMessage());
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "   SoftwareComponent: " + root);
  	}
        
        return textStore;
    }
    /**
     * Parses the store's text and puts each pair into hashMap, overwriting entries with the same
     * name and leaving the others. A null store or any failure is logged, not thrown.
     */
    public static void appendProperties(org.apache.tools.ant.Task owner,
    		 java.util.HashMap hashMap,
    		 com.ralnoro.metadata.remote.TextStore textStore) {
    	try {      	
    		String storedTextAttribute = textStore.getStoredText();
    		Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Text retrieved from existing TextStore:"+storedTextAttribute);
    		StringReader reader = new StringReader(storedTextAttribute);
    		PropertyMap myProperties = new PropertyMap();
                
    		// Loading finishes before any put, so a failure while parsing adds nothing to hashMap.
    		myProperties.load( reader );	        	
    		Iterator iterator = myProperties.getPropertyIterator();
    		String propName;
    		String propValue;
    		while ( iterator.hasNext() ) {
                    propName = (String) iterator.next();
                    propValue = myProperties.getProperty(propName);
                    Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Adding existing saved property     name: " + propName + " value:"+propValue);
                    hashMap.put( propName, propValue );
    		}
    	} catch (Exception e) {
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error retrieving text from TextStore: " + e.getMessage());
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "     TextStore: " + textStore);
  	}
    }
    /**
     * Serializes a map to property-file text by copying each entry into a PropertyList and saving
     * it. Keys and values must be Strings because of the casts, and entry order follows the map's
     * key set, which a HashMap does not fix.
     */
    public static String getStringFromProperties(org.apache.tools.ant.Task owner,
		 HashMap myProperties){
  	//create Properties		
  	PropertyList  myPropertyList = new PropertyList();
  	String[] s = (String[]) myProperties.keySet().toArray(new String[0]);
  	if ( (s != null) && (s.length > 0) ) {
            for (int i = 0; i < s.length; i++) {
  		myPropertyList.addProperty(s[i], (String) myProperties.get(s[i]));
  		Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Adding property value:"+(String) myProperties.get(s[i])+":");
  	    }
  	}
     //persist
  	java.io.StringWriter writer = new java.io.StringWriter();
        try
        {
  	   myPropertyList.save(writer);
        }
        catch (java.io.IOException e)
        {
        }
  	
        String storedTextAttribute = writer.toString();
        // The regex matches each carriage return, so line ends become bare newlines:
        // "a=1\r\nb=2\r\n" becomes "a=1\nb=2\n".
        storedTextAttribute = storedTextAttribute.replaceAll("\\r","");
        return storedTextAttribute;
    }
    
    /**
     * Same serialization for Properties; keySet returns only entries stored directly in the
     * object, so any defaults the Properties carries are not written.
     */
    public static String getStringFromProperties(org.apache.tools.ant.Task owner,
                Properties myProperties){
         //create Properties		
         PropertyList  myPropertyList = new PropertyList();
         String[] s = (String[]) myProperties.keySet().toArray(new String[0]);
         if ( (s != null) && (s.length > 0) ) {
             for (int i = 0; i < s.length; i++) {
                 myPropertyList.addProperty(s[i], (String) myProperties.get(s[i]));
                 Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Adding property value:"+(String) myProperties.get(s[i])+":");
             }
         }
        //persist
         java.io.StringWriter writer = new java.io.StringWriter();
         try
         {
            myPropertyList.save(writer);
         }
         catch (java.io.IOException e)
         {
         }
         
         String storedTextAttribute = writer.toString();
         storedTextAttribute = storedTextAttribute.replaceAll("\\r","");
         return storedTextAttribute;
     }
    
    /**
     * Creates a Properties object from the text held in the given text store.
     *
     * @return Properties object with the properties found in the text store, or null on error.
     */
    public static Properties createProperties(org.apache.tools.ant.Task owner,
					      com.ralnoro.metadata.remote.TextStore textStore) {
  	// Returns props for any successful parse, even an empty one; null comes back only when
  	// something threw, so callers can tell a failed read from an empty store and skip the merge.
  	Properties props = new Properties();
  	try {      	
            // A null store throws here and ends in the catch, so the result is null.
            String storedTextAttribute = textStore.getStoredText();
            StringReader reader = new StringReader(storedTextAttribute);
            PropertyMap myProperties = new PropertyMap();

            myProperties.load( reader );
            Iterator iterator = myProperties.getPropertyIterator();
            String propName;
            String propValue;
	    while ( iterator.hasNext() ) {
		propName = (String) iterator.next();
		propValue = myProperties.getProperty(propName);
                Logger.log(org.apache.tools.ant.Project.MSG_VERBOSE, owner, "Found saved property     name: " + propName + " value: "+propValue);
		props.put( propName, propValue );
	    }
            return props;
        } catch (Exception e) {
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, "Error retrieving text from TextStore: " + e.getMessage());
            Logger.log(org.apache.tools.ant.Project.MSG_ERR, owner, " TextStore: " + textStore);
  	}
  	return null;
    }
}
