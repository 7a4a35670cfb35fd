/*
 * Connects to a metadata server, finds a SoftwareComponent by id, and reads or writes two named
 * TextStore notes on it that hold serialized property text, one public and one private. A caller
 * gets a factory from makeConnection. The id-based getObjectProps and setObjectProps overloads
 * locate the component through createObjectStore and getRoot, while the Root-based overloads start
 * from a component already in hand. Reads go through getTextStore and createProperties and merge
 * the results into the caller's Properties. Writes serialize with getStringFromProperties, replace
 * both stores and persist with updateMetadataAll. closeConnection ends the session, and helper
 * failures are logged through Logger and returned as null or false.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.tools.ant.Task;

public class ObjectPropertiesUtil {

	/**
	 * Used here only inside log messages.
	 */
	public static final String COMPONENT_NAME = "SAS Deployment Wizard";
	/**
	 * The reader and the writer both find the stores by exact name match against these two
	 * constants, so changing either one hides stores written under the old name.
	 */
	public static final String PUBLIC_TEXT_STORE_NAME = "Public Configuration Properties";
	public static final String PRIVATE_TEXT_STORE_NAME = "Private Configuration Properties";
	
	/**
	 * Returns null without connecting when any input is null. If the factory is built but
	 * makeOMRConnection throws, the error is logged and the factory is still returned, so a
	 * non-null result alone doesn't show a live connection.
	 */
	public static MdFactory makeConnection(Task owner, String m_metadataServer, String m_metadataPort, String m_metadataUser, String m_metadataPassword) {
		MdFactory m_mdFactory = null;

		if (m_metadataServer == null || m_metadataPort == null || m_metadataUser == null || m_metadataPassword == null) {
			// The password is checked for null but left out of the log text.
			Logger.log(0, owner, "One or more inputs needed for connection were invalid: \n   Host: " + m_metadataServer + "\n   Port: " + m_metadataPort + "\n   User: " + m_metadataUser);
			return null;
		}
		// create a new m_mdFactory which bundles all the available metadata
		// services.
		try {
			m_mdFactory = new MdFactoryImpl(false);
			if (m_mdFactory != null) {
				m_mdFactory.setDebug(false);

				// Debug and logging are switched off, and the factory's output and log streams are
				// both pointed at System.out.
				m_mdFactory.getUtil().setOutputStream(System.out);
				m_mdFactory.setLoggingEnabled(false);
				m_mdFactory.getUtil().setLogStream(System.out);

				// setup Metadata Server connection.
				MdOMRConnection connection = m_mdFactory.getConnection();
				connection.makeOMRConnection(m_metadataServer, m_metadataPort, 
						  m_metadataUser, m_metadataPassword);
				  Logger.log(0, owner, "Successful connection to the metadata server: \n   Host: " + m_metadataServer + "\n   Port: " + m_metadataPort + "\n   User: " + m_metadataUser);
			}
		} catch (Exception e) {
			Logger.log(0, owner, "Error connecting to the metadata server: " + e.getMessage() + "\n   Host: " + m_metadataServer + "\n   Port: " + m_metadataPort + "\n   User: " + m_metadataUser);
			Logger.log(0, owner, "   m_mdFactory: "+ m_mdFactory );
			
		}
		return m_mdFactory;
	}
	
	/**
	 * With a null factory the error is logged first, then the call below throws
	 * NullPointerException, which the catch turns into a null return.
	 */
	public static MdObjectStore createObjectStore(Task owner, MdFactory m_mdFactory) {
		if (m_mdFactory == null) {
			Logger.log(0, owner, "Error creating object store: ");
			Logger.log(0, owner, "   m_mdFactory: "+ m_mdFactory );
		}
		MdObjectStore m_mdObjectStore = null;
		try {
			m_mdObjectStore = m_mdFactory.createObjectStore(null, "SDW: ConfigurationStore");
		} catch( Exception e ){
			Logger.log(0, owner, "Error creating object store: " + e.getMessage() );
			Logger.log(0, owner, "   m_mdObjectStore: "+ m_mdObjectStore );
		}

		return m_mdObjectStore;
	}

	
	/**
	 * A null factory is a no-op, and errors while closing are only logged.
	 */
	public static void closeConnection(Task owner, MdFactory m_mdFactory) {
		try {
			if (m_mdFactory != null)
				m_mdFactory.closeOMRConnection();
		} catch (Exception e) {
			Logger.log(0, owner, "Error closing metadata server connection: " + e.getMessage() );
			Logger.log(0, owner, "   m_mdFactory: "+ m_mdFactory );
		}
	}

	/**
	 * Searches objects of type SoftwareComponent in repository m_repositoryFQID, filtered by an
	 * XMLSelect on the Id attribute equal to fqid. Returns the first match, or null when nothing
	 * matches or the query throws.
	 */
	public static Root getRoot(Task owner, MdFactory m_mdFactory, String fqid, MdObjectStore m_mdObjectStore, String m_repositoryFQID) {
		Root softwareComponent = null;
		String metadataType = "SoftwareComponent";
		boolean found = false;

		try {
			Logger.log(3, owner, "fqid: " + fqid);
			int flags = 400;
			String xmlSelect = "<XMLSelect search=\"*[@Id='" + fqid + "']\"/>";
			  // Look up the software component with the given id
			List objectsList = m_mdFactory.getOMIUtil().
			      getMetadataObjectsSubset(m_mdObjectStore,
			    		                   m_repositoryFQID, metadataType,
			                               flags, xmlSelect);
			System.out.println( "objectsList:" + objectsList );
			if (objectsList != null && objectsList.size() > 0) {
				// If several objects match, only the first is used.
				softwareComponent = (Root)objectsList.get(0);
				found = true;
			}
				
			if (found) {
				Logger.log(3, owner, "Existing software component found: " + COMPONENT_NAME);
			}
		} catch (Exception e) {
			Logger.log(0, owner, "Error finding software component: " + e.getMessage() );
			Logger.log(0, owner, "   fqid: "+ fqid );
			Logger.log(0, owner, "   m_mdFactory: "+ m_mdFactory );
			Logger.log(0, owner, "   m_mdObjectStore: "+ m_mdObjectStore );
			Logger.log(0, owner, "   m_repositoryFQID: "+ m_repositoryFQID );
		}

		return softwareComponent;
	}

	/**
	 * The repository id is the first 8 characters of fqid. For example, "ABCD1234.XY000001" gives
	 * m_reposID "ABCD1234" and repository FQID "A0000001.ABCD1234". A shorter or null fqid throws
	 * out of this method. putAll overwrites keys the caller already has and keeps the rest. A
	 * missing store makes createProperties return null, which leaves that map untouched.
	 */
	public static void getObjectProps(MdFactory m_mdFactory, String fqid, Properties publicProperties, Properties privateProperties) {
		
		MdObjectStore m_mdObjectStore = null;
		
		// get repository id
		String m_reposID = fqid.substring(0, 8);
		String m_repositoryFQID = "A0000001." + m_reposID;

		m_mdObjectStore = createObjectStore(null, m_mdFactory);
		Root root = getRoot(null, m_mdFactory, fqid, m_mdObjectStore, m_repositoryFQID);
		TextStore privateTextStore = getTextStore(null, root, false);
		Properties tempPrivateProperties = createProperties(null, privateTextStore);
		if (tempPrivateProperties != null) privateProperties.putAll(tempPrivateProperties);
		TextStore publicTextStore = getTextStore(null, root, true);
		Properties tempPublicProperties = createProperties(null, publicTextStore);
		if (tempPublicProperties != null) publicProperties.putAll(tempPublicProperties);
	}

	/**
	 * Derives the repository ids as the fqid read path does, but passes only the 8-character
	 * m_reposID on for creating stores. Both Properties are serialized to non-null strings, so the
	 * private store is rewritten even when privateProperties is empty.
	 */
	public static boolean setObjectProps(MdFactory m_mdFactory, String fqid, Properties publicProperties, Properties privateProperties) {
		MdObjectStore m_mdObjectStore = createObjectStore(null, m_mdFactory);
		String m_reposID = fqid.substring(0, 8);
		String m_repositoryFQID = "A0000001." + m_reposID;;
		Root softwareComponent = getRoot(null, m_mdFactory, fqid, m_mdObjectStore, m_repositoryFQID);
		String publicPropertiesString = getStringFromProperties(null, publicProperties);
		String privatePropertiesString = getStringFromProperties(null, privateProperties);
		return setObjectProps(null, m_mdFactory, m_mdObjectStore, m_reposID, softwareComponent, publicPropertiesString, privatePropertiesString);
	}
	
	public static void getObjectProps(MdFactory m_mdFactory, Root softwareComponent, Properties publicProperties, Properties privateProperties) {
		TextStore privateTextStore = getTextStore(null, softwareComponent, false);
		Properties tempPrivateProperties = createProperties(null, privateTextStore);
		if (tempPrivateProperties != null) privateProperties.putAll(tempPrivateProperties);
		TextStore publicTextStore = getTextStore(null, softwareComponent, true);
		Properties tempPublicProperties = createProperties(null, publicTextStore);
		if (tempPublicProperties != null) publicProperties.putAll(tempPublicProperties);
	}

	/**
	 * Takes the repository id from the component's own FQID. A null component or an FQID shorter
	 * than 8 characters returns false before anything is deleted or written, although an object
	 * store has already been created.
	 */
	public static boolean setObjectProps(MdFactory m_mdFactory, Root softwareComponent, Properties publicProperties, Properties privateProperties) {
		MdObjectStore m_mdObjectStore = createObjectStore(null, m_mdFactory);
		String m_reposID = null;
		
		try {
			m_reposID = softwareComponent.getFQID().substring(0, 8);
		} catch (Exception e) {
			// ignore exception; just return false.
			return false;
		}
		
		String publicPropertiesString = getStringFromProperties(null, publicProperties);
		String privatePropertiesString = getStringFromProperties(null, privateProperties);
		return setObjectProps(null, m_mdFactory, m_mdObjectStore, m_reposID, softwareComponent, publicPropertiesString, privatePropertiesString);
	}


	/**
	 * First removes every note TextStore named with either configuration name, then creates a
	 * fresh public store and, when privateProperties is non-null, a private one, all in
	 * m_mdObjectStore. Changes are persisted only by updateMetadataAll. It is skipped if any
	 * earlier step threw, and the method returns true only when both stages finish without an
	 * exception.
	 */
	public static boolean setObjectProps(Task owner, MdFactory m_mdFactory, MdObjectStore m_mdObjectStore, String m_reposID, Root softwareComponent, String publicProperties, String privateProperties) {
		boolean valid = true;
		TextStore textStore;
		try {
			// Remove any existing configuration text stores before recreating them
			AssociationList al = softwareComponent.getNotes();
			// The loop walks a toArray snapshot, not the live association list, while entries are
			// deleted.
			Object[] objectArray = al.toArray();
			for (int i = 0; i < objectArray.length; i++) {
				if (objectArray[i] instanceof TextStore &&(
						((TextStore)objectArray[i]).getName().equals(PUBLIC_TEXT_STORE_NAME) || ((TextStore)objectArray[i]).getName().equals(PRIVATE_TEXT_STORE_NAME)))
					((TextStore)objectArray[i]).delete();
			}
			
			// Each store is created under the component's repository id with type "TextStore" and
			// attached to the component's notes.
			textStore = (TextStore)m_mdFactory.createComplexMetadataObject(m_mdObjectStore, PUBLIC_TEXT_STORE_NAME, "TextStore", m_reposID);
			textStore.setStoredText(publicProperties);  
			softwareComponent.getNotes().add( textStore );
			// The full public text goes into the level 3 log, while the private store's log line
			// below gives only its name.
			Logger.log(3, owner, "\n\nCreating TextStore Object to store the Public Properties \n<TextStore Name=\"" + textStore.getName() + "\" /> \n\nPublic Properties: \n" + publicProperties);

			if (privateProperties != null) {
				TextStore ptextStore = (TextStore)m_mdFactory.createComplexMetadataObject(m_mdObjectStore, PRIVATE_TEXT_STORE_NAME, "TextStore", m_reposID);
				ptextStore.setStoredText(privateProperties);  
				softwareComponent.getNotes().add( ptextStore );
				Logger.log(3, owner, "\n\nCreating TextStore Object to store the Private Properties \n<TextStore Name=\"" + ptextStore.getName() + "\" /> \n");
			}
			
		} catch( Exception e ){
			valid = false;
			Logger.log(0, owner, "Error creating text store: " + e.getMessage() );
			Logger.log(0, owner, "   m_mdFactory: "+ m_mdFactory );
			Logger.log(0, owner, "   m_mdObjectStore: "+ m_mdObjectStore );
			Logger.log(0, owner, "   m_reposID: "+ m_reposID );
			Logger.log(0, owner, "   softwareComponent: "+ softwareComponent );
		} 
		// and save it all out
		if (valid) {
			try {
				softwareComponent.updateMetadataAll();
			} catch( Exception e ){
				valid = false;
				Logger.log(0, owner, "Error saving metadata: " + e.getMessage() );
				Logger.log(0, owner, "   m_mdFactory: "+ m_mdFactory );
				Logger.log(0, owner, "   m_mdObjectStore: "+ m_mdObjectStore );
				Logger.log(0, owner, "   m_reposID: "+ m_reposID );
				Logger.log(0, owner, "   softwareComponent: "+ softwareComponent );
			}
		}
		return valid;
	}
	
	/**
	 * Scans every note and keeps the last TextStore whose name matches the requested version, so
	 * with duplicates the later one wins. Returns null, after logging, when none matches or when
	 * root is null or its notes can't be read.
	 */
	public static TextStore getTextStore(Task owner, Root root, boolean publicVersion) {
		TextStore textStore = null;
		       
		try {
			AssociationList al = root.getNotes();
			Iterator it = al.iterator();
			while (it.hasNext()) {
				  Object o = it.next();
				  if (publicVersion && o instanceof TextStore &&((TextStore)o).getName().equals(PUBLIC_TEXT_STORE_NAME))
				      textStore = (TextStore)o;
				  else if (!publicVersion && o instanceof TextStore &&((TextStore)o).getName().equals(PRIVATE_TEXT_STORE_NAME))
				      textStore = (TextStore)o;
			}
			if (textStore == null) {
				Logger.log(0, owner, "Text store not found for: " + COMPONENT_NAME );
				Logger.log(0, owner, "   SoftwareComponent: "+ root );
			}
		}
		catch (Exception e) {
			Logger.log(0, owner, "Error getting text store: " + e.getMessage() );
			Logger.log(0, owner, "   SoftwareComponent: "+ root );
		}
		       
		return textStore;
	}
	
	/**
	 * Parses the store's text with PropertyMap and copies each name and value into hashMap,
	 * replacing values for existing keys. On failure the error is logged, and pairs copied before
	 * the exception stay in the map.
	 */
	public static void appendProperties( Task owner, HashMap hashMap, TextStore textStore ){
		String propName = null;
		String propValue = null;
		Iterator iterator = null;
		
		try {
			String storedTextAttribute = textStore.getStoredText();
	
			StringReader reader = new StringReader(storedTextAttribute);
			PropertyMap myProperties = new PropertyMap();
			myProperties.load(reader);
			      
			iterator = myProperties.getPropertyIterator();
	
			while(iterator.hasNext()){
				propName = (String) iterator.next();
				propValue = myProperties.getProperty(propName);
				hashMap.put( propName, propValue );
			}
			
		} catch( Exception e ){
			Logger.log(0, owner, "Error retrieving text from TextStore: " + e.getMessage() );
			Logger.log(0, owner, "     TextStore: "+ textStore );
		}
	}
	

	/**
	 * Keys and values must be Strings. Other key types make toArray throw ArrayStoreException,
	 * other value types throw ClassCastException, and neither is caught here. An IOException from
	 * save is swallowed, and whatever text was already written is returned.
	 */
	public static String getStringFromProperties( Task owner, HashMap myProperties ){
		PropertyList myPropertyList = new PropertyList();
		String[] s = {};

		s = (String[]) myProperties.keySet().toArray(new String[] {});
		
		if( s != null && s.length > 0 ){
			for(int i=0;i< s.length;i++){
				myPropertyList.addProperty(s[i],(String) myProperties.get(s[i]));
			}
		}
		
		StringWriter writer = new StringWriter();
		try {
			myPropertyList.save(writer);
		} catch (IOException e) {
		}
		
		String storedTextAttribute = writer.toString();
		
		//Strip carriage returns from the saved text
		storedTextAttribute = storedTextAttribute.replaceAll("\\r", "");

		return storedTextAttribute;
	}

	/**
	 * Same serialisation as the HashMap overload, but each property name is also logged at level 3.
	 */
	public static String getStringFromProperties( Task owner, Properties myProperties ){
		PropertyList myPropertyList = new PropertyList();
		String[] s = {};

		s = (String[]) myProperties.keySet().toArray(new String[] {});
		
		if( s != null && s.length > 0 ){
			for(int i=0;i< s.length;i++){
				myPropertyList.addProperty(s[i],(String) myProperties.get(s[i]));
				Logger.log(3, owner, "Adding property:" + s[i] + ":" );
			}
		}
		
		StringWriter writer = new StringWriter();
		try {
			myPropertyList.save(writer);
		} catch (IOException e) {
		}
		
		String storedTextAttribute = writer.toString();
		
		//Strip carriage returns from the saved text
		storedTextAttribute = storedTextAttribute.replaceAll("\\r", "");

		return storedTextAttribute;
	}

	/**
	 * Returns a new Properties filled from the store's text, or null when anything fails. That
	 * includes a null textStore and null stored text, since StringReader rejects null. Callers use
	 * the null to skip merging. Each name and its value are logged at level 3.
	 */
	public static Properties createProperties(Task owner, TextStore textStore) {
		Properties props = new Properties();
		try {
			String storedTextAttribute = textStore.getStoredText();
			StringReader reader = new StringReader(storedTextAttribute);
			PropertyMap myProperties = new PropertyMap();
			myProperties.load(reader);
			      
			Iterator iterator = myProperties.getPropertyIterator();
			String propName = null;
			String propValue = null;
			while(iterator.hasNext()){
				propName = (String) iterator.next();
				propValue = myProperties.getProperty(propName);
				Logger.log(3, owner, "Found saved property     name: " + propName + " value: " + propValue);
				props.put(propName, propValue);
			}
		} catch ( Exception e ){
			Logger.log(0, owner, "Error retrieving text from TextStore: " + e.getMessage() );
			Logger.log(0, owner, " TextStore: "+ textStore );
			return null;
		}
		return props;
	}
}
