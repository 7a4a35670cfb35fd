/*
 * Ant task that writes key/value text properties onto a metadata-server object named by fqid, and
 * records dependencies on other components found in install dialog settings. doWork drives the
 * sequence. It derives repository ids from fqid and opens a connection, which fills m_mdFactory
 * and m_mdObjectStore. It then finds the root object and merges existing store text, persisted
 * dialog properties, an Ant property set and configobj settings into a public map and a private
 * map. Finally it writes both maps and closes the connection. setObjectProperties reuses a
 * connection already opened by makeConnection to write maps built by a caller.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.PropertySet;
import org.apache.tools.ant.types.Reference;

public class SetObjectProperties extends TaskImpl {

	//Object properties
	private String fqid = null;
	private String productcode = null;
	private String prefix = null;
	private String propertysetrefid = null;
	/**
	 * Any value other than "Replace" (any case) loads the object's current public and private text
	 * before merging; "Replace" starts from empty maps, so old keys are dropped.
	 */
	private String existingproperties = "Append";

	//Properties for metadata connection
	private String m_repositoryFQID = "";
	/**
	 * Filled from the first eight characters of fqid (or of a dependency id) before getRoot or
	 * setObjectProps read it.
	 */
	private String m_reposID = null;

	private MdFactory m_mdFactory = null;
	private MdObjectStore m_mdObjectStore = null;
	/**
	 * Set by makeConnection and overwritten by doWork with its result; setObjectProperties refuses
	 * to run while it is false.
	 */
	private boolean connected = false;


	/**
	 * Collects the registered dialog properties, the referenced property set
	 * and the configobj properties for the product and stores them on the
	 * object identified by fqid.
	 * @return true if the properties were set successfully.
	 * @throws WebAppConfigException is thrown if something goes wrong and the
	 * build is expected to terminate.
	 */
	public boolean doWork() throws WebAppConfigException {

		boolean valid = true;

		HashMap publicProperties = new HashMap();
		HashMap privateProperties = new HashMap(); //Assumed to be 12byte unless prefix indicates not

		// remove anything after the . of the FQID
		if (fqid != null) {
			// fqid must have at least eight characters or substring throws. Example: fqid
			// "A5B2C3D4.AB000001" gives m_reposID "A5B2C3D4" and m_repositoryFQID
			// "A0000001.A5B2C3D4".
			m_reposID = fqid.substring(0, 8);
			m_repositoryFQID = "A0000001" + "." + m_reposID;
		}

		// Both null checks run before returning, so a missing fqid and a missing productcode are
		// both logged in one run.
		if (fqid == null) {
			valid = false;
			Logger.log(Project.MSG_ERR, this, "Error during setting of properties.  Passed in FullyQualifiedID is null.");
		}
		if (productcode == null) {
			valid = false;
			Logger.log(Project.MSG_ERR, this, "Error during setting of properties.  Passed in ProductCode is null.");
		}

		if (valid) {
			String host = getProject().getProperty("iomsrv.metadatasrv.host");
			String port = getProject().getProperty("iomsrv.metadatasrv.port");
			String user = getProject().getProperty("metadata.connection.userid");
			String password = getProject().getProperty("metadata.connection.passwd");

			String repository =  getProject().getProperty("oma.repository.foundation.name");
			String configbundle = getProject().getProperty("configuration.configbundle.file");

			// The connection result and the root lookup are checked together below; when either
			// fails, no property is collected or written.
			connected = makeConnection(host,port,user,password,repository);

			Root softwareComponent = getRoot();

			//First load any existing public and private properties.
			if (!existingproperties.equalsIgnoreCase("Replace")) {
				// The store fetched with true is merged into the public map and the one fetched
				// with false into the private map; later puts with the same key override these
				// loaded values.
				TextStore textStore = ObjectPropertiesUtil.getTextStore(this, softwareComponent, true);
				if (textStore != null) {
					//load any existing public properties
					ObjectPropertiesUtil.appendProperties(this, publicProperties, textStore);
				}

				textStore = ObjectPropertiesUtil.getTextStore(this, softwareComponent, false);
				if (textStore != null) {
					//load any existing private properties
					ObjectPropertiesUtil.appendProperties(this, privateProperties, textStore);
				}

			}

			if (connected && softwareComponent != null) {
				try {
					Logger.log(Project.MSG_VERBOSE, this, "Creating object properties on fqid: "+fqid);
					Logger.log(Project.MSG_VERBOSE, this, "Using prefix: "+prefix);

					String osType = null;
					// os.name selects the dialog set: exactly "MVS" (any case) gives "zos", a name
					// starting with "Windows" gives "win", anything else such as "Linux" gives
					// "unx".
					String osName = System.getProperty("os.name");
					if(osName.equalsIgnoreCase("MVS")){
						osType = "zos";
					}
					else if(osName.startsWith("Windows")){
						osType = "win";
					}
					else{
						osType = "unx";
					}

					Logger.log(Project.MSG_VERBOSE, this, "osType= "+osType+"configbundle= "+configbundle);
					// Any exception from parsing the bundle or walking dialogs is caught below. It
					// clears valid, so the later steps still run but nothing is written.
					DialogData dialogData = new DialogData(configbundle);
					DialogData.Dialog[] dialogs = null;
					if (dialogData != null)
						dialogs = dialogData.getDialogs(osType);

					if ((dialogs != null) ){
						DialogData.Property[] dialogProperties = null;
						String name = null;
						String prodCode = null;
						String value = null;
						int scope = -1;
						boolean persist = false;
						for (int i = 0; i < dialogs.length; i++) {
							   dialogProperties = dialogs[i].getProperties();
							   for (int j = 0; j < dialogProperties.length; j++){
								   prodCode = dialogProperties[j].getOwner();
								   persist = dialogProperties[j].getPersist();
								   // A dialog property counts only if its owner matches
								   // productcode (any case), it is marked persist, and the Ant
								   // project defines a value for its name.
								   if (prodCode.equalsIgnoreCase(productcode)){
									   if (persist){
										   name = dialogProperties[j].getName();
										   scope = dialogProperties[j].getScope();
										   value = getProject().getProperty(name);
										   if(value != null){
											   // Register properties by prefix (if supplied) or without
											   if((prefix == null) || (name.startsWith(prefix))){
												   String s = name;

												   //strip any prefix
												   if (prefix != null){
													   s = name.substring(prefix.length());
												   }

											   		//store public scope info with other public
											   		if (scope == 1){
											   			publicProperties.put(s, value);
											   		}
											   		//store private properties with other private
										   			else{
										   				//Identify dependencies and add them separately.
										   				if (s.indexOf(productcode+".dependson") != -1){
										   					if (value.length() > 0){
													   			String tempFQID = value;
														   		boolean added = addDependency(softwareComponent, tempFQID);
														   		if (!added){
														   			return false;
														   		}
											   				}
										   					else{
															   valid = false;
															   Logger.log(Project.MSG_ERR, this, "Error during setting of properties.  Empty value for dependson property "+s);
															   return false;
										   					}
				   										}
					   									else{
					   										privateProperties.put(s, value);
				   										}
											   		}

											   		Logger.log(Project.MSG_VERBOSE, this, "Found registered property with prefix: "+prefix+" name: "+name+" value:" + value);
											   }
										   }
									   }
								   }
							}
						}
		            }
				}
				catch(Exception e){
					Logger.log(Project.MSG_ERR, this, "Error loading install dialog properties file: "+configbundle);
					valid = false;
				}

				// Resolves an Ant PropertySet by its reference id; all its entries go to the
				// private map, filtered and stripped by prefix as above, replacing same-named
				// keys.
				if (propertysetrefid != null){
					Reference r = new Reference ( getProject (), propertysetrefid);
					PropertySet p = (PropertySet) r.getReferencedObject ();
					Properties props = p.getProperties ();
					if (props != null) {

						Enumeration en = props.propertyNames ();
						while (en.hasMoreElements ()) {
							String s = (String) en.nextElement ();
							Logger.log(Project.MSG_VERBOSE, this, "Found private property.  Full name: " + s);

							//We know these are 12byte props since a prefix would have identified otherwise
							if(prefix != null){
								if (s.startsWith(prefix)) {
									String t = s.substring(prefix.length());
									String v = props.getProperty(s);
									privateProperties.put(t, v);
									Logger.log(Project.MSG_VERBOSE, this, "Found private property owned by 12byte.  name: " + s + "   value:" + v);
								}
							}
							else{
								String v = props.getProperty(s);
								privateProperties.put(s, v);
								Logger.log(Project.MSG_VERBOSE, this, "Found private property owned by 12byte.  name: " + s + "   value:" + v);
							}
						}
					}
				}

				//Add configobj properties if product code is set
				if (productcode != null){
					// Project properties named productcode plus a configobj suffix are copied into
					// the public map under the suffix alone, e.g. "P1.configobj.name" becomes
					// "configobj.name".
					String v = getProject().getProperty(productcode + ".configobj.classname");
					if (v != null){
						publicProperties.put("configobj.classname", v);
					}

					v = getProject().getProperty(productcode + ".configobj.name");
					if (v != null){
						publicProperties.put("configobj.name", v);
					}

					v = getProject().getProperty(productcode + ".configobj.classid");
					if (v != null){
						publicProperties.put("configobj.classid", v);
					}

					v = getProject().getProperty(productcode + ".configobj.type");
					if (v != null){
						publicProperties.put("configobj.type", v);
					}

					//Mark the object with 12byte = productCode
					privateProperties.put("12byte", productcode);
				}


				// The public string is built even when the map is empty, while an empty private
				// map passes null so only public text is written.
				if (valid){
					String storedTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, publicProperties);
					Logger.log(Project.MSG_VERBOSE, this, "Setting text on TextStore:" + storedTextAttribute);

					String storedPrivateTextAttribute = null;
					if (privateProperties.size() > 0){
						storedPrivateTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, privateProperties);
						Logger.log(Project.MSG_VERBOSE, this, "Setting private text on TextStore:" + storedTextAttribute);
					}

					valid = setObjectProps(softwareComponent, storedTextAttribute, storedPrivateTextAttribute);
				}

	            //Make sure and close the connection to the metadata server
	            closeConnection();
			}
			else{
				// Reached when the connection failed or the root was not found; the connection is
				// not closed on this path.
				valid = false;
				Logger.log(Project.MSG_ERR, this, "Error setting object properties:");
				Logger.log(Project.MSG_ERR, this, "   connected:" + connected);
				Logger.log(Project.MSG_ERR, this, "   SoftwareComponent:" + softwareComponent);
			}
		}

		return valid;

	}


	/**
	 * Takes hashmaps of properties and sets them on the object pointed to
	 * by attribute fqid
	 *
	 * @param publicProperties - HashMap of public properties
	 * @param privateProperties - HashMap of private properties
	 */
	public boolean setObjectProperties(HashMap publicProperties, HashMap privateProperties) {

		// Expects makeConnection to have been called on this instance; unlike doWork it neither
		// opens nor closes the connection.
		boolean valid = true;

		// remove anything after the . of the FQID
		if (fqid != null) {
			m_reposID = fqid.substring(0, 8);
			m_repositoryFQID = "A0000001" + "." + m_reposID;
		}

		if (fqid == null) {
			valid = false;
			Logger.log(Project.MSG_ERR, this, "Error during setting of properties.  Passed in FullyQualifiedID is null.");
		}

		// Checked before getRoot so a lookup is never tried without a factory and object store.
		if (!connected){
			Logger.log(Project.MSG_ERR, this, "Error:  Not connected to metadata server.");
			valid = false;
		}

		if (valid) {
			Root softwareComponent = getRoot();

			if (connected && softwareComponent != null) {

					String storedTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, publicProperties);
					Logger.log(Project.MSG_VERBOSE, this, "Setting text on TextStore:" + storedTextAttribute);

					String storedPrivateTextAttribute = null;
					// privateProperties must be non-null; an empty map leads to null private text,
					// as in doWork.
					if (privateProperties.size() > 0){
						storedPrivateTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, privateProperties);
						Logger.log(Project.MSG_VERBOSE, this, "Setting private text on TextStore:" + storedTextAttribute);
					}

					valid = setObjectProps(softwareComponent, storedTextAttribute, storedPrivateTextAttribute);
			}
			else{
				valid = false;
				Logger.log(Project.MSG_ERR, this, "Error setting object properties:");
				Logger.log(Project.MSG_ERR, this, "   connected:" + connected);
				Logger.log(Project.MSG_ERR, this, "   SoftwareComponent:" + softwareComponent);
			}
		}

		return valid;

	}


	/**
	 * Ant sets these from task attributes with the matching name before doWork runs.
	 */
	public void setPrefix( String prefix ) {
		this.prefix = prefix;
	}

	public void setExistingproperties( String existingproperties ) {
		this.existingproperties = existingproperties;
	}

	public void setFqid(String fqid) {
		this.fqid = fqid;
	}

	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}

	public void setPropertysetrefid(String propertysetrefid) {
		this.propertysetrefid = propertysetrefid;
	}


	/**
	 * Both the factory and the object store must be created; if either is null, this returns false
	 * and connected keeps its prior value.
	 */
	public boolean makeConnection(String host, String port, String user, String password, String repository){
		m_mdFactory = ObjectPropertiesUtil.makeConnection(this, host, port, user, password);
		if (m_mdFactory == null)
			return false;

		m_mdObjectStore = ObjectPropertiesUtil.createObjectStore(this, m_mdFactory);
		if(m_mdObjectStore == null)
			return false;

		connected = true;
		return true;
	}


	/**
	 * Closes through the factory but leaves connected and the stored factory and object store
	 * fields unchanged.
	 */
	public void closeConnection()
	{
		ObjectPropertiesUtil.closeConnection(this, m_mdFactory);
	}

	/**
	 * Uses the repository fields derived from fqid, so it is valid only after doWork or
	 * setObjectProperties has computed them.
	 */
	private Root getRoot(){
		return ObjectPropertiesUtil.getRoot(this, m_mdFactory, fqid, m_mdObjectStore, m_repositoryFQID);
	}

	private boolean setObjectProps(Root softwareComponent, String publicProperties, String privateProperties){
		return ObjectPropertiesUtil.setObjectProps(this, m_mdFactory, m_mdObjectStore, m_reposID, softwareComponent, publicProperties, privateProperties);
	}

	/**
	 * The dependency's repository id is derived from its fqid the same way as for the main object.
	 * The main root is cast to SoftwareComponent, and that cast is not caught here.
	 */
	private boolean addDependency(Root softwareComponent, String tempFQID){
		try{
			Logger.log(Project.MSG_VERBOSE, this, "Attempting to add dependency for "+softwareComponent.getFQID() + " on " + tempFQID);
			String tempreposID = tempFQID.substring(0, 8);
			String temprepositoryFQID = "A0000001" + "." + tempreposID;

			Root dependent = ObjectPropertiesUtil.getRoot(this, m_mdFactory, tempFQID, m_mdObjectStore, temprepositoryFQID);
			if (dependent == null){
				Logger.log(Project.MSG_ERR, this,"Error during adding of dependency.  FQID: "+tempFQID+" not found.");
				return false;
			}

			AssociationList al = ((SoftwareComponent) softwareComponent).getDependsOnComponents();
			if (al == null){
				Logger.log(Project.MSG_ERR, this,"Error during adding of dependency.  Null dependency list.");
				return false;
			}

			al.add(dependent);
			String name = dependent.getName();
			Logger.log(Project.MSG_VERBOSE, this, "Added dependency for "+softwareComponent.getFQID() + " on "+"Name:"+name+" FQID:"+ tempFQID);

			return true;
		}
		catch(RemoteException e){
			e.printStackTrace();
			return false;
		}
		catch(MdException e){
			e.printStackTrace();
			return false;
		}
	}


}
