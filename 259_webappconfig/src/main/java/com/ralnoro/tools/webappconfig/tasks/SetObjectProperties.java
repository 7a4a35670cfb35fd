/*
 * Writes a property set onto an existing object on the metadata server, identified by the fqid
 * attribute, and can link that object to other objects it depends on. doWork connects with
 * connection settings read from project properties and looks up the object. It gathers public and
 * private properties from four places: the object's existing text stores unless replacing, install
 * dialog definitions matched to the OS and product code, an optional referenced Ant PropertySet,
 * and a few built-in configobj properties. It then serialises both maps back onto the object and
 * closes the connection. setObjectProperties offers the store step alone to callers that have
 * already connected through makeConnection.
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

import org.apache.tools.ant.types.PropertySet;
import org.apache.tools.ant.types.Reference;

/**
 * Allows the user to set properties on an existing object in the metadata
 * server.
 *
 */
public class SetObjectProperties extends TaskImpl {

    /**
     * Fully qualified id of the target object; its first 8 characters become the repository id, so
     * a value shorter than 8 characters makes substring throw StringIndexOutOfBoundsException.
     */
    private String fqid = null;
    /**
     * Product code; dialog properties are kept only when their owner matches it ignoring case, and
     * it builds the dependson marker and the built-in property names.
     */
    private String productcode = null;
    /**
     * Optional prefix for project property names; a prefixed name wins over the plain name when
     * both exist.
     */
    private String prefix = null;
    /**
     * Id of an Ant PropertySet reference whose entries are added to the private properties.
     */
    private String propertysetrefid = null;

    /**
     * should the new properties be added to the existing set or should the old
     * properties be replaced? Values can be "Append" or "Replace"
     */
    private String existingproperties = "Append";
    /**
     * Derived from fqid as "A0000001." plus its first 8 characters, e.g. fqid "ABCDEFGH.XYZ" gives
     * "A0000001.ABCDEFGH"; used only for the root lookup.
     */
    private String m_repositoryFQID = "";
    /**
     * First 8 characters of fqid, passed when the property text is stored.
     */
    private String m_reposID = null;
    /**
     * Factory returned by the connection; null until makeConnection succeeds, and also the handle
     * given to closeConnection.
     */
    private MdFactory m_mdFactory = null;
    /**
     * Object store built from the factory; null when connecting fails at either step.
     */
    private MdObjectStore m_mdObjectStore = null;

    /**
     * simple public constructor
     */
    public SetObjectProperties() {
    }
    /**
     * Set only by makeConnection; setObjectProperties refuses to store anything until it is true.
     */
    private boolean connected = false;

    /**
     * This method performs this tasks unit of work
     *
     * @return boolean indicating success or failure
     */
    public boolean doWork() throws WebAppConfigException {
        
        // Errors below clear this flag rather than returning, so every missing attribute is logged
        // before the method gives up.
        boolean valid = true;
        HashMap publicProperties = new HashMap();
        HashMap privateProperties = new HashMap();

        if (fqid == null) {
            valid = false;
            Logger.log(0, this, "Error during setting of properties.  Passed in FullyQualifiedID is null.");
        } else {
            // Both repository ids must be set before getRoot, which reads them through the fields.
            m_reposID = fqid.substring(0, 8);
            m_repositoryFQID = "A0000001." + m_reposID;
        }

        // Both fqid and productcode are checked so that both problems are logged in one run.
        if (productcode == null) {
            valid = false;
            Logger.log(0, this, "Error during setting of properties.  Passed in ProductCode is null.");
        }

        // try to make connection
        if (valid) {
            String host = getProject().getProperty("iomsrv.metadatasrv.host");
            String port = getProject().getProperty("iomsrv.metadatasrv.port");
            String user = getProject().getProperty("metadata.connection.userid");
            String password = getProject().getProperty("metadata.connection.passwd");
            String repository = getProject().getProperty("oma.repository.foundation.name");
            String configbundle = getProject().getProperty("configuration.configbundle.file");
            // The connection result is kept and checked further down together with the root
            // lookup, not straight away.
            connected = makeConnection(host, port, user, password, repository);

            // Looked up before the append step, because the existing text stores are read from
            // this object.
            Root softwareComponent = getRoot();

            // existingProperties
            if (!existingproperties.equalsIgnoreCase("Replace")) {
                // The boolean picks the text store: true feeds the public map and false the
                // private map; a null store adds nothing.
                TextStore textStore = ObjectPropertiesUtil.getTextStore(this, softwareComponent, true);
                if (textStore != null) {
                    ObjectPropertiesUtil.appendProperties(this, publicProperties, textStore);
                }

                textStore = ObjectPropertiesUtil.getTextStore(this, softwareComponent, false);
                if (textStore != null) {
                    ObjectPropertiesUtil.appendProperties(this, privateProperties, textStore);
                }
            }

            if (connected && softwareComponent != null) {

                // Any exception while reading dialogs ends the dialog pass and clears valid, but
                // the property set and built-ins are still gathered and the connection is still
                // closed.
                try {
                    // connected to the metadata server and found
                    // the software component
                    Logger.log(3, this, "Using prefix: " + prefix);
                    Logger.log(3, this, "\nCreating object properties on \n<SoftwareComponent Name=\"" + softwareComponent.getName()
                            + "\" ID=\"" + fqid + "\" MetadataCreated=\"" + softwareComponent.getMetadataCreated() + "\" MetadataUpdated=\""
                            + softwareComponent.getMetadataUpdated() + "\" />\n");

                    // get the operating system type
                    String osType = null;
                    // Maps the JVM OS name to the key used to pick dialogs, e.g. "z/OS" gives zos,
                    // "Windows 10" gives win, and "Linux" gives unx.
                    String osName = System.getProperty("os.name");
                    if (osName.equalsIgnoreCase("z/OS")) {
                        osType = "zos";
                    } else if (osName.startsWith("Windows")) {
                        osType = "win";
                    } else {
                        osType = "unx";
                    }

                    Logger.log(3, this, "\nosType= " + osType + "configbundle= " + configbundle + "\n");

                    // get dialogs
                    DialogData dialogData = new DialogData(configbundle);
                    DialogData.Dialog dialogs[] = null;

                    if (dialogData != null) {
                        dialogs = dialogData.getDialogs(osType);
                    }

                    if (dialogs != null) {
                        DialogData.Property[] dialogproperties = null;
                        String propertyname = null;
                        String prodCode = null;
                        int scope = -1;
                        boolean persist = false;
                        // Walks every property of every dialog; the loop variables are reused
                        // across iterations.
                        for (int i = 0; i < dialogs.length; i++) {
                            dialogproperties = dialogs[i].getProperties();
                            for (int j = 0; j < dialogproperties.length; j++) {
                                prodCode = dialogproperties[j].getOwner();

                                // only save persisted properties owned by
                                // this product code
                                persist = dialogproperties[j].getPersist();
                                // Properties whose owner is another product, or that are not
                                // persisted, are skipped.
                                if (prodCode.equalsIgnoreCase(productcode) && persist) {
                                    propertyname = dialogproperties[j].getName();

                                    scope = dialogproperties[j].getScope();

                                    String value = null;
                                    //do we have a prefer prefix?
                                    if (prefix != null && getProject().getProperty(prefix + propertyname) != null) {
                                        value = getProject().getProperty(prefix + propertyname);
                                        Logger.log(3, this, "Found property named with prefix: " + prefix + propertyname
                                                + " so overriding with value from prefixed property");
                                    }

                                    if (value == null) {
                                        value = getProject().getProperty(propertyname);
                                    }

                                    // A property with no value under either name is left out of
                                    // both maps.
                                    if (value != null) {

                                        // save the property
                                        Logger.log(3, this, "Saving property " + propertyname);

                                        // Scope 1 means public; every other scope, including the
                                        // initial -1, is treated as private.
                                        if (scope == 1) {
                                            publicProperties.put(propertyname, value);
                                        } else {
                                            // A private property whose name contains productcode +
                                            // ".dependson." is not stored; its value is taken as
                                            // the fqid of an object to depend on, e.g. productcode
                                            // "ABC" and "ABC.dependson.x" = "QRSTUVWX.123".
                                            if (propertyname.indexOf(productcode + ".dependson.") != -1) {
                                                if (value.length() > 0) {

                                                    String tempFQID = value;

                                                    // create the dependency
                                                    // between this object and
                                                    // the tempFQID object
                                                    boolean added = addDependency(softwareComponent, tempFQID);
                                                    if (!added) {
                                                        // A failed dependency returns false at once,
                                                        // skipping the remaining properties, the store step
                                                        // and closeConnection.
                                                        return false;
                                                    }
                                                } else {
                                                    // An empty dependson value is a hard error that also
                                                    // returns without storing or closing.
                                                    valid = false;
                                                    Logger.log(0,
                                                            this,
                                                            "Error during setting of properties.  Empty value for dependson property "
                                                            + propertyname);
                                                    return false;
                                                }
                                            } else {
                                                privateProperties.put(propertyname, value);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.log(0, this, "Error loading install dialog properties file: " + configbundle);
                    valid = false;
                }

                // let's get any properties from the referenced property set
                if (propertysetrefid != null) {
                    // Resolves the refid against the current project; the referenced object is
                    // cast to PropertySet.
                    Reference r = new Reference(getProject(), propertysetrefid);
                    PropertySet refidpropset = (PropertySet) r.getReferencedObject();
                    Properties refidproperties = refidpropset.getProperties();

                    Logger.log(3, this, "\n\nRetrieved properties from referenced propersetrefid: " + propertysetrefid.toString());

                    if (refidproperties != null) {
                        // we should have properties
                        Enumeration en = refidproperties.propertyNames();
                        String propertyname = null;
                        while (en.hasMoreElements()) {
                            propertyname = (String) en.nextElement();
                            Logger.log(3, this, "Found private property in propertysetrefid.  Name: " + propertyname);
                            //Verify we have a prefix first
                            if (prefix != null) {
                                // do we have a possible prefixed value?
                                if (propertyname.startsWith(prefix)) {
                                    // strip off the prefix
                                    String unprefixedpropertyname = propertyname.substring(prefix.length());
                                    String propertyvalue = refidproperties.getProperty(propertyname);
                                    privateProperties.put(unprefixedpropertyname, propertyvalue);
                                    Logger.log(3, this, "Added to private property after stripping prefix:  " + unprefixedpropertyname);
                                }
                            } else {
                                String propertyvalue = refidproperties.getProperty(propertyname);
                                privateProperties.put(propertyname, propertyvalue);
                                Logger.log(3, this, "Added to private properties: " + propertyname);
                            }
                        }
                    }
                }

                // Always true here, because the outer valid check requires a product code; these
                // built-ins are added after the dialog and property set values and so overwrite
                // them.
                if (productcode != null) {

                    String propertyValue = null;

                    // public properties
                    propertyValue = getBuiltinPropertValue(productcode + ".configobj.classname");
                    if (propertyValue != null) {
                        // Four of the built-ins are stored without the product code in their key.
                        publicProperties.put("configobj.classname", propertyValue);
                    }

                    propertyValue = getBuiltinPropertValue(productcode + ".configobj.name");
                    if (propertyValue != null) {
                        publicProperties.put("configobj.name", propertyValue);
                    }

                    propertyValue = getBuiltinPropertValue(productcode + ".configobj.classid");
                    if (propertyValue != null) {
                        publicProperties.put("configobj.classid", propertyValue);
                    }

                    propertyValue = getBuiltinPropertValue(productcode + ".configobj.type");
                    if (propertyValue != null) {
                        publicProperties.put("configobj.type", propertyValue);
                    }

                    propertyValue = getBuiltinPropertValue(productcode + ".configobj.version");
                    if (propertyValue != null) {
                        // The version key keeps the product code, unlike the other built-ins.
                        publicProperties.put(productcode + ".configobj.version", propertyValue);
                    }


                    // private properties
                    privateProperties.put("12byte", productcode);
                }

                // Nothing is written if any earlier step cleared valid, but the connection is
                // still closed.
                if (valid) {
                    // store the properties
                    String storedTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, publicProperties);

                    String storedPrivateTextAttribute = null;
                    if (privateProperties.size() > 0) {
                        storedPrivateTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, privateProperties);
                    }

                    // The store result becomes the method's return value.
                    valid = setObjectProps(softwareComponent, storedTextAttribute, storedPrivateTextAttribute);
                }

                // Reached on every path through the connected branch except the two early returns
                // for dependencies.
                closeConnection();

            } else {
                // connection failed or component not found
                valid = false;
                Logger.log(0, this, "Error setting object properties:");
                Logger.log(0, this, "   connected:" + connected);
                Logger.log(0, this, "   SoftwareComponent:" + softwareComponent);
            }
        }

        // False for missing attributes, failed connection, missing object, dialog errors or a
        // failed store.
        return valid;
    }

    /**
     * set object properties w/ supplied hash maps and fqid
     *
     * @param publicProperties
     * @param privateProperties
     * @return boolean indicating success or failure
     */
    public boolean setObjectProperties(HashMap publicProperties, HashMap privateProperties) {

        // Store-only path that does no dialog or property set collection; the caller supplies both
        // maps and must already be connected, and the connection is left open.
        boolean valid = true;

        if (fqid == null) {
            valid = false;
            Logger.log(0, this, "Error during setting of properties.  Passed in FullyQualifiedID is null.");
        } else {
            // Recomputed from fqid so that a changed fqid is looked up in its own repository.
            m_reposID = fqid.substring(0, 8);
            m_repositoryFQID = "A0000001." + m_reposID;
        }

        // Checked apart from fqid so that both errors can be logged.
        if (!connected) {
            Logger.log(0, this, "Error:  Not connected to metadata server.");
            valid = false;
        }

        if (valid) {

            Root softwareComponent = getRoot();

            // The connected test repeats the earlier check; only a missing object can fail here.
            if (connected && softwareComponent != null) {

                // store the properties
                String storedTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, publicProperties);
                Logger.log(3, this, "Setting text on TextStore:" + storedTextAttribute);

                String storedPrivateTextAttribute = null;
                // An empty private map means null private text is passed to setObjectProps.
                if (privateProperties.size() > 0) {
                    storedPrivateTextAttribute = ObjectPropertiesUtil.getStringFromProperties(this, privateProperties);
                    Logger.log(3, this, "Setting private text on TextStore:" + storedTextAttribute);
                }
                valid = setObjectProps(softwareComponent, storedTextAttribute, storedPrivateTextAttribute);
            } else {
                // connection failed or component not found
                valid = false;
                Logger.log(0, this, "Error setting object properties:");
                Logger.log(0, this, "   connected:" + connected);
                Logger.log(0, this, "   SoftwareComponent:" + softwareComponent);
            }
        }

        return valid;
    }

    /**
     * Set the prfx attribute.
     *
     */
    public void setPrefix(String prefix) {
        // Used by doWork, the property set filter and getBuiltinPropertValue.
        this.prefix = prefix;
    }

    /**
     * Sets whether existing properties are appended to or replaced
     *
     * @param existingproperties
     */
    public void setExistingproperties(String existingproperties) {
        // Only "Replace", ignoring case, skips reading the existing properties.
        this.existingproperties = existingproperties;
    }

    /**
     * Sets the fully qualified id
     *
     * @param fqid
     */
    public void setFqid(String fqid) {
        this.fqid = fqid;
    }

    /**
     * Sets the Product code
     *
     * @param productcode
     */
    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    /**
     * Sets the property set ref id
     *
     * @param propertysetrefid
     */
    public void setPropertysetrefid(String propertysetrefid) {
        this.propertysetrefid = propertysetrefid;
    }

    /**
     * Connects to the metadata server and creates an object store.
     *
     * @param host
     * @param port
     * @param user
     * @param password
     * @param repository
     * @return true if connected
     */
    public boolean makeConnection(String host, String port, String user, String password, String repository) {
        // A null factory means the connection failed; the object store is then not created and
        // connected stays false.
        this.m_mdFactory = ObjectPropertiesUtil.makeConnection(this, host, port, user, password);
        if (this.m_mdFactory == null) {
            return false;
        }

        // The store is created only from a working factory; connected is set only after both steps
        // succeed.
        this.m_mdObjectStore = ObjectPropertiesUtil.createObjectStore(this, this.m_mdFactory);
        if (this.m_mdObjectStore == null) {
            return false;
        }

        connected = true;

        return true;
    }

    /**
     * Close the connection to the Metadata server
     *
     */
    public void closeConnection() {
        // Uses the factory from makeConnection; nothing here resets connected or the fields.
        ObjectPropertiesUtil.closeConnection(this, m_mdFactory);
    }

    /**
     * Looks up the object identified by the fully qualified id.
     *
     * @return the object, or null if not found
     */
    private Root getRoot() {
        // Reads fqid and the repository id from the fields, so callers must set m_repositoryFQID
        // first.
        return ObjectPropertiesUtil.getRoot(this, this.m_mdFactory, this.fqid, this.m_mdObjectStore, this.m_repositoryFQID);
    }

    /**
     * Stores the public and private property text on the object.
     *
     * @param softwareComponent
     * @param publicProperties
     * @param privateProperties
     * @return true if stored
     */
    private boolean setObjectProps(Root softwareComponent, String publicProperties, String privateProperties) {
        // Passes the shared factory, store and repository id along with the serialised text.
        return ObjectPropertiesUtil.setObjectProps(this, this.m_mdFactory, this.m_mdObjectStore, this.m_reposID, softwareComponent, publicProperties, privateProperties);
    }

    /**
     * Makes the software component depend on the object with the given id.
     *
     * @param softwareComponent
     * @param tempFQID
     * @return true if the dependency was added
     */
    private boolean addDependency(Root softwareComponent, String tempFQID) {
        try {
            // The repository of the dependency comes from the first 8 characters of its own fqid,
            // the same way as for the main object.
            String tempreposID = tempFQID.substring(0, 8);
            String temprepositoryFQID = "A0000001." + tempreposID;

            Root dependent = ObjectPropertiesUtil.getRoot(this, this.m_mdFactory, tempFQID, this.m_mdObjectStore, temprepositoryFQID);
            // A dependency on an object that cannot be found fails the whole doWork call.
            if (dependent == null) {
                Logger.log(0, this, "Error during adding of dependency.  FQID: " + tempFQID + " not found.");
                return false;
            }

            // The root is cast to SoftwareComponent, so any other object type throws
            // ClassCastException, which is not caught here and is swallowed by the catch in
            // doWork.
            AssociationList al = ((SoftwareComponent) softwareComponent).getDependsOnComponents();
            if (al == null) {
                Logger.log(0, this, "Error during adding of dependency.  Null dependency list.");
                return false;
            }

            // Adds to the association list returned for the component; the change is written when
            // the properties are stored later.
            al.add(dependent);
            String name = dependent.getName();
            Logger.log(3, this, "Added dependency for " + softwareComponent.getFQID() + " on Name:" + name + " FQID:" + tempFQID + "\n");
            return true;

        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        } catch (MdException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resolves a built-in value by trying prefix + name first and then the plain name; returns
     * null when neither project property exists, e.g. prefix "web." tries "web.ABC.configobj.name"
     * before "ABC.configobj.name".
     */
    private String getBuiltinPropertValue(String propertyName)
    {
        String propertyValue = null;
        if (prefix != null)
        {
            propertyValue = getProject().getProperty(prefix+propertyName);
            if (propertyValue != null){
                Logger.log(3, this, "Found property named with prefix: " + prefix + propertyName
                        + " so overriding with value from prefixed property: " + propertyValue);
            }
        }
        // Also reached when prefix is null, so the plain name is then the only lookup.
        if (propertyValue == null) {
            propertyValue = getProject().getProperty(propertyName);
        }

        return propertyValue;
    }
}
