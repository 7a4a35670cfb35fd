package com.ralnoro.ssn;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.tools.webappconfig.tasks.GetObjectProperties;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Holds one metadata server connection, object store and foundation repository lookup in static
 * fields, so all public methods share them. The methods are not synchronized, so concurrent
 * callers would share and replace the same connection.
 */
public class MetadataAccess {

    private static final String COMPONENT_NAME = "SAS Deployment Wizard";
    private static final String TEXT_STORE_NAME = "Migration Schema";

    private static String m_host = "";
    private static String m_port = "";
    private static String m_repository = "";
    private static String m_user = "";
    private static String m_password = "";
    private static String m_repositoryFQID = "";
    private static String m_repositoryID = "";

    private static MdFactory m_mdFactory = null;
    private static MdObjectStore m_mdObjectStore = null;

    /**
     * Make a connection to the metadata server.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @return boolean whether the connection was successful
     */
    private static boolean makeConnection(String host, String port, String repository, String user, String password) {
        boolean valid = true;

        // Validate input parameters
        if ((host == null) || (port == null) || (repository == null) ||
            (user == null) || (password == null)) {
            valid = false;
        }

        // When the metadata server has not been configured yet and is one of
        // the plans being processed, no connection is attempted.
        if (valid && !Globals.g_msConfigured && (Globals.g_planConfigs != null)) {
            // The loop stops at the first "metadatasrv" entry, because the loop condition also
            // tests valid.
            for (int i = 0; (i < Globals.g_planConfigs.length && valid); i++) {
                if (Globals.g_planConfigs[i].equalsIgnoreCase("metadatasrv")) {
                    valid = false;
                }
            }
        }

        // Make the connection if the connection parameters have changed
        if (valid && (!host.equals(m_host) || !port.equals(m_port) ||
            !user.equals(m_user) || !password.equals(m_password))) {
            // A change of host, port, user or password drops the current factory and object store
            // first. The factory is then rebuilt below, because closeConnection sets m_mdFactory
            // to null.
            closeConnection();

            try {
                if (m_mdFactory == null) {
                    m_mdFactory = new MdFactoryImpl(false);
                    if (Globals.g_debug) {
                        enableLogging();
                    }
                }

                if (m_mdFactory != null) {
                    MdOMRConnection connection = m_mdFactory.getConnection();
                    connection.makeOMRConnection(host, port, user, password);
                    Logging.log.fine("Successful connection to the metadata server: \n" +
                        "   Host: " + host + "\n" +
                        "   Port: " + port + "\n" +
                        "   User: " + user);
                } else {
                    valid = false;
                }
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error connecting to the metadata server: " + e.getMessage() +
                    "\n" +
                    "   Host: " + host + "\n" +
                    "   Port: " + port + "\n" +
                    "   User: " + user);
                Logging.logStackTrace(e);
            }

            // Remember the connection parameters
            if (valid) {
                m_host = host;
                // The new parameters are stored only when the connection attempt above succeeded,
                // so a later call with the same values retries the connection after a failure.
                m_port = port;
                m_user = user;
                m_password = password;
            }
        }

        // The factory can be null here when the parameters did not change but an earlier
        // closeConnection disposed of it.
        if (m_mdFactory == null) {
            valid = false;
        }

        // Create a new object store if the first time this method has been
        // called or if the object store has been disposed
        if (valid && (m_mdObjectStore == null)) {
            try {
                m_mdObjectStore = m_mdFactory.createObjectStore();
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error creating object store: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        // Get the repository FQID, based on the repository name, when the
        // repository name has changed
        if (valid && !repository.equals(m_repository)) {
            try {
                // Null marks "not found", so the check after the loop can tell a missing
                // repository apart from an earlier value.
                m_repositoryFQID = null;

                List repositories = m_mdFactory.getOMIUtil().getRepositories();
                Iterator it = repositories.iterator();
                // The loop does not break, so if several repositories share the name, the last one
                // wins.
                while (it.hasNext()) {
                    CMetadata repos = (CMetadata)it.next();
                    if (repository.equals(repos.getName())) {
                        m_repositoryFQID = repos.getFQID();
                        // The repository ID is the part of the FQID after the first dot. For
                        // example, "A0000001.A5ABCDEF" gives "A5ABCDEF". New objects are created
                        // with this short ID, while queries use the full FQID.
                        m_repositoryID = m_repositoryFQID.substring(m_repositoryFQID.indexOf(".") + 1);
                    }
                }

                if (m_repositoryFQID == null) {
                    valid = false;
                    Logging.log.severe("Foundation repository not found: " + repository);
                } else {
                    // Store repository information if found
                    m_repository = repository;
                }
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error finding foundation repository: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        // True only when the parameters were non-null, the metadata server is not still waiting to
        // be configured, and the connection, object store and repository lookup all succeeded.
        return valid;
    }

    /**
     * Initialize the SAS Metadata client logging.
     */
    private static void enableLogging() {
        // Called only while a factory exists. The client log and the redirected output both go to
        // files under the SDW data path, and each file is opened separately so that one failure
        // does not block the other.
        if (m_mdFactory != null) {
            String metadataLogFile = Utils.joinPath(Utils.getSDWDataPath(true), "metadata_client.log");
            String systemOutLogFile = Utils.joinPath(Utils.getSDWDataPath(true), "metadata_system_out.log");

            try {
                m_mdFactory.setDebug(true);
                m_mdFactory.setLoggingEnabled(true);
                m_mdFactory.getUtil().setLogStream(new FileOutputStream(metadataLogFile));
            } catch (Exception e) {
                Logging.log.warning("Error setting metadata client log file (" + metadataLogFile + "): " + e.getMessage());
                Logging.logStackTrace(e);
            }

            try {
                m_mdFactory.getUtil().setOutputStream(new FileOutputStream(systemOutLogFile));
            } catch (Exception e) {
                Logging.log.warning("Error setting metadata system out log file (" + systemOutLogFile + "): " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }
    }

    /**
     * Write migration schema to SoftwareComponent.
     *
     * Create, or overwrite, the specified software component and store the
     * migration schema, with a pre-defined name, as a notes reference to a new
     * text store instance.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the domain qualified user name
     * @param password the user's password
     * @return boolean whether the migration schema was saved
     */
    public static boolean saveMigrationSchema(String host, String port, String repository, String user, String password) {
        boolean valid = makeConnection(host, port, repository, user, password);

        SoftwareComponent softwareComponent = null;
        boolean found = false;

        // Find the existing software component
        if (valid) {
            try {
                String filterString =
                    "<XMLSelect search=\"SoftwareComponent[@Name='" + COMPONENT_NAME + "']\"/>";
                // The filter already selects by name. The loop below still compares names exactly
                // and stops at the first match.
                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                    m_repositoryFQID,
                                                                                    "SoftwareComponent",
                                                                                    268435844,
                                                                                    filterString);
                Iterator it = components.iterator();
                while (it.hasNext() && !found) {
                    softwareComponent = (SoftwareComponent)it.next();
                    if (softwareComponent.getName().equals(COMPONENT_NAME)) {
                        found = true;
                    }
                }

                if (found) {
                    Logging.log.info("Existing software component found: " + COMPONENT_NAME);
                }
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error finding software component: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        // Only when no component with COMPONENT_NAME exists. The component is then created in the
        // repository identified by the short repository ID.
        if (valid && !found) {
            try {
                softwareComponent = (SoftwareComponent)m_mdFactory.createComplexMetadataObject(m_mdObjectStore,
                                                                                               COMPONENT_NAME,
                                                                                               "SoftwareComponent",
                                                                                               m_repositoryID);
                softwareComponent.setDesc("SAS Deployment Wizard Data");
                Logging.log.info("New software component created: " + COMPONENT_NAME);
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error creating software component: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        if (valid) {
            try {
                // Remove previous association, if one exists
                if (found) {
                    TextStore textStore = null;
                    Iterator it = new ArrayList(softwareComponent.getNotes()).iterator();
                    while (it.hasNext()) {
                        textStore = (TextStore)it.next();
                        if (textStore.getName().equals(TEXT_STORE_NAME)) {
                            softwareComponent.getNotes().remove(textStore);
                        }
                    }
                }

                // Create the new text store with the migration schema data
                TextStore textStore = (TextStore)m_mdFactory.createComplexMetadataObject(m_mdObjectStore,
                                                                                         TEXT_STORE_NAME,
                                                                                         "TextStore",
                                                                                         m_repositoryID);
                // If the schema file is missing or cannot be read, an empty or partial string is
                // stored without making this step fail.
                textStore.setStoredText(getSchemaData());
                softwareComponent.getNotes().add(textStore);
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error creating text store: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        // Save the updated software component
        if (valid) {
            try {
                // Nothing is written to the server until this call. Earlier changes exist only in
                // the object store.
                softwareComponent.updateMetadataAll();
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error saving metadata: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        return valid;
    }

    /**
     * Get migration schema data.
     *
     * @return schema data read line by line from the configured schema file
     */
    private static String getSchemaData() {
        String schemaData = "";
        File schemaFile = new File(Globals.g_configData.getProperty("config.migration.schema.file", ""));

        if (schemaFile.isFile()) {
            String line = null;

            try {
                BufferedReader in = new BufferedReader(new FileReader(schemaFile));
                line = in.readLine();
                while (line != null) {
                    // Each line, including the last, ends with Globals.g_eol, whatever line ending
                    // the file used. For example, "a\r\nb" becomes "a" + eol + "b" + eol.
                    schemaData = schemaData + line + Globals.g_eol;
                    line = in.readLine();
                }
                in.close();
            } catch (Exception e) {
                Logging.log.severe("Error saving migration schema to metadata: " + e.getMessage() + "\n" +
                    "   File: " + schemaFile.getAbsolutePath());
                Logging.logStackTrace(e);
            }
        }

        return schemaData;
    }

    /**
     * Read migration schema from SoftwareComponent.
     *
     * Read the named software component and load the migration schema from the
     * associated text store instance to a temporary file.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @return boolean whether the migration schema was loaded
     */
    public static boolean loadMigrationSchema(String host, String port, String repository, String user, String password) {
        boolean valid = makeConnection(host, port, repository, user, password);

        SoftwareComponent softwareComponent = null;
        boolean found = false;

        // Find the existing software component
        if (valid) {
            try {
                String filterString =
                    "<XMLSelect search=\"SoftwareComponent[@Name='" + COMPONENT_NAME + "']\"/>";
                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                    m_repositoryFQID,
                                                                                    "SoftwareComponent",
                                                                                    268435844,
                                                                                    filterString);
                Iterator it = components.iterator();
                while (it.hasNext() && !found) {
                    softwareComponent = (SoftwareComponent)it.next();

                    if (softwareComponent.getName().equals(COMPONENT_NAME)) {
                        found = true;
                    }
                }

                if (!found) {
                    valid = false;
                    Logging.log.warning("Error finding software component: " + COMPONENT_NAME);
                }
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error finding software component: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        if (valid) {
            try {
                // Get the text store for the migration schema
                TextStore textStore = null;
                Iterator it = softwareComponent.getNotes().iterator();
                // The loop stops at the first note named TEXT_STORE_NAME. Other notes are reset to
                // null so that the loop continues.
                while ((it.hasNext()) && (textStore == null)) {
                    textStore = (TextStore)it.next();

                    if (!textStore.getName().equals(TEXT_STORE_NAME)) {
                        textStore = null;
                    }
                }

                if (textStore != null) {
                    // Write the migration schema text to a temporary file
                    String schemaFile = Utils.joinPath(Globals.g_tempLocation, "schema.xml");
                    PrintWriter outputFile = new PrintWriter(new BufferedWriter(new FileWriter(schemaFile)));
                    // print writes the stored text as is, with no added line ending. The text
                    // already carries the line endings added by getSchemaData.
                    outputFile.print(textStore.getStoredText());
                    outputFile.close();
                } else {
                    valid = false;
                    Logging.log.warning("Migration schema not found for: " + COMPONENT_NAME);
                }
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error getting migration schema: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }

        return valid;
    }

    /**
     * Check if object name and property value are unique.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @param uniqueData the filter or filter plus property name
     * @param name the object name to test for uniqueness
     * @return whether the object name and property value are unique
     */
    public static boolean isUnique(String host, String port, String repository, String user, String password, String uniqueData, String name) {
        boolean unique = true;

        // Validate input parameters
        if ((uniqueData == null) || (name == null)) {
            unique = false;
        } else {
            boolean connected = makeConnection(host, port, repository, user, password);

            if (connected) {
                Root metadataObject = null;
                String query = null;
                String property = null;

                // uniqueData is either an XMLSelect filter alone, or "filter,property". With one
                // token, the whole untrimmed string is the query. With two tokens, each part is
                // trimmed. For example, "<XMLSelect .../>, Port" gives the query plus the property
                // "Port".
                StringTokenizer tokens = new StringTokenizer(uniqueData, ",");
                if (tokens.countTokens() == 1) {
                    query = uniqueData;
                } else if (tokens.countTokens() == 2) {
                    query = tokens.nextToken().trim();
                    property = tokens.nextToken().trim();
                } else {
                    Logging.log.severe("Invalid unique parameters: " + uniqueData);
                }
                
                try {
                    Logging.log.fine("unique query: " + query);

                    List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                        m_repositoryFQID,
                                                                                        "SoftwareComponent",
                                                                                        268435860,
                                                                                        query);

                    String fqid = null;
                    String prop = null;
                    Properties props = null;
                    
                    Iterator it = components.iterator();
                    // The loop stops at the first match. Matches are case-insensitive against
                    // either the named property or the object name.
                    while (it.hasNext() && unique) {
                        metadataObject = (Root)it.next();

                        if (property != null) {
                            // Verify property value
                            fqid = metadataObject.getFQID();
                            // Each candidate object opens and closes its own GetObjectProperties
                            // connection, so the cost grows with the number of matches.
                            props = getObjectProperties(host, port, repository, user, password, fqid);
                            if ((props != null) && (props.size() > 0)) {
                                prop = props.getProperty(property, null);
                                if ((prop != null) && (prop.equalsIgnoreCase(name))) {
                                    unique = false;
                                }
                            }
                        } else {
                            // Verify name only
                            if (name.equalsIgnoreCase(metadataObject.getName())) {
                                unique = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failed query is reported as not unique.
                    unique = false;
                    Logging.log.severe("Error using XMLSelect: " + query);
                    Logging.logStackTrace(e);
                }
            }
        }

        // Returning true means the object name/property value is unique
        return unique;
    }

    /**
     * Get information about one or more metadata objects.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @param query XMLSelect query string
     * @return results string of one or more name=FQID pairs separated by "|"
     */
    public static String metaQuery(String host, String port, String repository, String user, String password, String query) {
        boolean valid = true;
        String results = "";

        if (query == null) {
            valid = false;
        } else {
            valid = makeConnection(host, port, repository, user, password);
        }

        if (valid) {
            Root metadataObject = null;

            try {
                Logging.log.fine("metaquery: " + query);

                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                    m_repositoryFQID,
                                                                                    "SoftwareComponent",
                                                                                    268435860,
                                                                                    query);
                Iterator it = components.iterator();
                while (it.hasNext()) {
                    metadataObject = (Root)it.next();

                    // The separator goes only between entries, so there is no leading or trailing
                    // "|".
                    if (results.length() > 0) {
                        results = results + "|";
                    }
                    results = results + metadataObject.getName() +
                                  "=" + metadataObject.getFQID();
                }

                Logging.log.fine("metaquery results: " + results);
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error using XMLSelect: " + query);
                Logging.logStackTrace(e);
            }
        }
        
        return results;
    }

    /**
     * Get the FQID of a metadata object.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @param query XMLSelect query string
     * @return FQID string of the named object
     */
    public static String fqidQuery(String host, String port, String repository, String user, String password, String query) {
        boolean valid = true;
        String results = "";

        if (query == null) {
            valid = false;
        } else {
            valid = makeConnection(host, port, repository, user, password);
        }

        if (valid) {
            try {
                Logging.log.fine("fqidquery: " + query);

                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                    m_repositoryFQID,
                                                                                    "SoftwareComponent",
                                                                                    268435860,
                                                                                    query);

                if (components.size() == 1) {
                    Root metadataObject = (Root)components.get(0);
                    results = metadataObject.getFQID();
                } else if (components.size() > 1) {
                    Logging.log.severe("More than one object returned for XMLSelect: " + query);
                }

                Logging.log.fine("fqidquery results: " + results);
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error using XMLSelect: " + query);
                Logging.logStackTrace(e);
            }
        }
        
        return results;
    }

    /**
     * Get the value of a property for a given object ID.
     * This method supports an XMLSelect query for the object ID.
     *
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @param fqid the fully qualified instance ID of the object
     * @param property the name of the property
     * @param value the default value, or null for an empty default
     * @return value of the named property
     */
    public static String propQuery(String host, String port, String repository, String user, String password, String fqid, String property, String value) {
        boolean valid = true;
        String results = "";

        // Validate input parameters
        if ((fqid == null) || (property == null)) {
            valid = false;
        } else {
            valid = makeConnection(host, port, repository, user, password);
        }

        if (valid) {
            // An fqid that starts with "<XMLSelect" (case-insensitive) is resolved first. If the
            // query does not match exactly one object, the fqid becomes "" and no properties are
            // read.
            if (fqid.toLowerCase(Locale.ENGLISH).startsWith("<xmlselect")) {
                Logging.log.fine("propquery xmlselect for fqid: " + fqid);
                fqid = fqidQuery(host, port, repository, user, password, fqid);
            }

            if (value == null) {
                Logging.log.fine("propquery: " + fqid + ", " + property);
            } else {
                Logging.log.fine("propquery: " + fqid + ", " + property + ", " + value);
            }

            if (fqid.length() > 0) {
                Properties objProps = getObjectProperties(host, port, repository, user, password, fqid);
                // An empty property set is treated like a missing object, so the default value is
                // not used in that case.
                if ((objProps != null) && (objProps.size() > 0)) {
                    String defaultValue = "";
                    if (value != null) {
                        defaultValue = value;
                    }
                    results = objProps.getProperty(property, defaultValue);
                } else {
                    Logging.log.severe("Object properties missing for: " + fqid);
                }
            }

            Logging.log.fine("propquery results: " + results);
        } else {
            if (value == null) {
                Logging.log.severe("Invalid expression: propquery " + fqid + ", " + property);
            } else {
                Logging.log.severe("Invalid expression: propquery " + fqid + ", " + property + ", " + value);
            }
        }
        
        return results;
    }
    
    /**
     * Get the value of a property for the LDR node on a named host.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the case-sensitive domain qualified user name
     * @param password the user's password
     * @param ldrHost the name of the LDR host to get property information from
     * @param property the name of the property
     * @return value of the named LDR property
     */
    public static String getLDRProp(String host, String port, String repository, String user, String password, String ldrHost, String property) {
        boolean valid = true;
        String results = "";

        // Validate input parameters
        if ((ldrHost == null) || (property == null)) {
            valid = false;
        } else {
            valid = makeConnection(host, port, repository, user, password);
        }

        String fqid = "";
        if (valid) {
            Logging.log.fine("getldrprop: " + ldrHost + ", " + property);

            // All components with ClassIdentifier "levdirroot" are candidates. The host comparison
            // below picks one.
            String query = "<XMLSelect search=\"SoftwareComponent[@ClassIdentifier='" +
                           "levdirroot" + "']\"/>";

            try {
                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                    m_repositoryFQID,
                                                                                    "SoftwareComponent",
                                                                                    268435860,
                                                                                    query);

                Root metadataObject = null;
                String hostName = null;
                Properties objProps = null;
                boolean found = false;

                Iterator it = components.iterator();
                while (it.hasNext() && !found) {
                    metadataObject = (Root)it.next();

                    // Get all object properties
                    fqid = metadataObject.getFQID();
                    objProps = getObjectProperties(host, port, repository, user, password, fqid);
                    if ((objProps != null) && (objProps.size() > 0)) {
                        // Comparing the host name helps filter LDR instances
                        hostName = objProps.getProperty("os.localhost.host.name", "");
                        // The short host name is tried first, then the fully qualified one. Both
                        // comparisons are case-insensitive, and the first matching component wins.
                        found = hostName.equalsIgnoreCase(ldrHost);
                        if (!found) {
                            hostName = objProps.getProperty("os.localhost.fqdn.host.name", "");
                            found = hostName.equalsIgnoreCase(ldrHost);
                        }
                        if (found) {
                            results = objProps.getProperty(property, "");
                        }
                    } else {
                        Logging.log.severe("Object properties missing for: " + fqid);
                    }
                }

                Logging.log.fine("getldrprop results: " + results);
            } catch (Exception e) {
                valid = false;
                Logging.log.severe("Error using XMLSelect: " + query);
                Logging.logStackTrace(e);
            }
        }

        return results;
    }

    /**
     * Close the metadata server connection.
     */
    public static void closeConnection() {
        if (m_mdFactory != null) {
            try {
                // The object store can be missing after a failed connect or store creation. An
                // exception here skips the remaining cleanup and leaves the fields as they were.
                if (m_mdObjectStore != null) {
                    m_mdObjectStore.dispose();
                }
                m_mdObjectStore = null;

                m_mdFactory.closeOMRConnection();

                m_mdFactory.dispose();
                m_mdFactory = null;

                // Clear saved connection information 
                m_host = "";
                m_port = "";
                m_user = "";
                m_password = "";
                m_repository = "";
                m_repositoryID = "";
                m_repositoryFQID = "";
            } catch (Exception e) {
                Logging.log.warning("Error closing metadata server connection: " + e.getMessage());
                Logging.logStackTrace(e);
            }
        }
    }

    /**
     * Test whether a connection to the metadata server can be made.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param user the domain qualified user name
     * @param password the user's password
     * @return boolean whether the metadata server can be contacted
     */
    public static boolean testConnection(String host, String port, String user, String password) {
        boolean valid = false;

        try {
            MdFactory mdFactory = new MdFactoryImpl(false);

            if (mdFactory != null) {
                MdOMRConnection connection = mdFactory.getConnection();
                // Any failure here throws before valid is set, so the result is false. In that
                // case, the temporary factory is not disposed.
                connection.makeOMRConnection(host, port, user, password);
    
                connection.closeOMRConnection();
                connection.dispose();
                mdFactory.dispose();

                valid = true;
                Logging.log.fine("Successful connection to the metadata server: \n" +
                    "   Host: " + host + "\n" +
                    "   Port: " + port + "\n" +
                    "   User: " + user);
            }
        } catch (Exception e) {
            Logging.log.warning("Error testing connection to the metadata server: " + e.getMessage() + "\n" +
                "   Host: " + host + "\n" +
                "   Port: " + port + "\n" +
                "   User: " + user);
        }

        return valid;
    }

    /**
     * Get instance data for a list of status entries.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the domain qualified user name
     * @param password the user's password
     * @param statusFile the configuration status file
     * @return array of instance data for the status entries and contained data
     */
    public static InstanceData[] getInstanceData(String host, String port, String repository, String user, String password, File statusFile) {
        ArrayList instanceData = new ArrayList();

        try {
            ConfigStatus status = new ConfigStatus(statusFile);
            ConfigStatus.StatusEntry[] statusEntries = status.getStatusEntries();
    
            // Initialize the object property query
            GetObjectProperties getObjProps = new GetObjectProperties();
            // One GetObjectProperties connection is reused for every status entry and closed after
            // the loop. This is separate from the cached connection that getObjectName uses.
            getObjProps.makeConnection(host, port, user, password, repository);
    
            String fqid = null;
            String code = null;
            String order = null;
            String name = null;
            Properties props = null;
            InstanceData data = null;
    
            for (int i = 0; i < statusEntries.length; i++) {
                fqid = statusEntries[i].getFQID();
                name = getObjectName(host, port, repository, user, password, fqid);
                // Entries whose FQID no longer resolves to exactly one named object are skipped.
                if (name != null && name.length() > 0) {
                    code = statusEntries[i].getCode();
                    order = statusEntries[i].getOrder();
    
                    // Run a query to get the object properties
                    getObjProps.setInclude("All");
                    getObjProps.setFqid(fqid);
                    props = getObjProps.getObjectProperties();
    
                    if (props != null) {
                        // Web application servers use their specific code
                        // when one is defined
                        if (code.equalsIgnoreCase("webappsrv")) {
                            String webappsrvCode = props.getProperty("webappsrv.12byte", null);
                            if (webappsrvCode != null) {
                                code = webappsrvCode;
                            }
                        }
    
                        data = new InstanceData(fqid, code, order, props);
                        instanceData.add(data);
                    }
                }
            }
    
            getObjProps.closeConnection();
        } catch (Exception e) {
            Logging.logStackTrace(e);
        }

        return (InstanceData[])instanceData.toArray(new InstanceData[0]);
    }

    /**
     * Get properties for the object with the specified FQID.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the domain qualified user name
     * @param password the user's password
     * @param fqid the FQID to get properties for
     * @return properties all properties for the named object
     */
    public static Properties getObjectProperties(String host, String port, String repository, String user, String password, String fqid) {
        // Initialize the object property query
        GetObjectProperties getObjProps = new GetObjectProperties();
        getObjProps.makeConnection(host, port, user, password, repository);

        // Run a query to get the object properties
        getObjProps.setInclude("All");
        getObjProps.setFqid(fqid);
        Properties objectProperties = getObjProps.getObjectProperties();

        getObjProps.closeConnection();

        return objectProperties;
    }

    /**
     * Get the name of the object with the specified FQID.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the domain qualified user name
     * @param password the user's password
     * @param fqid the FQID to get the name for
     * @return name of the named object
     */
    public static String getObjectName(String host,
                                       String port,
                                       String repository,
                                       String user,
                                       String password,
                                       String fqid) {
        String name = "";

        // Returns "" for a null fqid, a failed connection, or when the Id search does not match
        // exactly one object.
        if (fqid != null && makeConnection(host, port, repository, user, password)) {
            // The fqid is inserted into the XPath-style search unescaped, so an id containing a
            // quote changes the query.
            String xmlSelect = "<XMLSelect search=\"*[@Id='" + fqid + "']\"/>";

            try {
                Logging.log.fine("XMLSelect: " + xmlSelect);
                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore,
                                                                                    m_repositoryFQID,
                                                                                    "SoftwareComponent",
                                                                                    268435860,
                                                                                    xmlSelect);
                if (components != null && components.size() == 1) {
                    Root metadataObject = (Root)components.get(0);
                    name = metadataObject.getName();
                }
                Logging.log.fine("XMLSelect results: " + name);
            } catch (Exception e) {
                Logging.log.severe("Error using XMLSelect: " + xmlSelect);
                Logging.logStackTrace(e);
            }
        }

        return name;
    }

    /**
     * Get dependent components for the object with the specified FQID.
     * 
     * @param host the metadata server host name
     * @param port the metadata server port
     * @param repository the foundation repository name
     * @param user the domain qualified user name
     * @param password the user's password
     * @param fqid the object FQID to get dependent components for
     * @return array of the dependent components for SoftwareComponent with the specified FQID
     */
    public static String[] getDependentComponents(String host,
                                                  String port,
                                                  String repository,
                                                  String user,
                                                  String password,
                                                  String fqid) {
        ArrayList dependentComponents = new ArrayList();

        if (fqid != null && makeConnection(host, port, repository, user, password)) {
            String xmlSelect = "<XMLSelect search=\"*[@Id='" + fqid + "']\"/>";

            try {
                List components = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(
                        m_mdObjectStore,
                        m_repositoryFQID,
                        "SoftwareComponent",
                        268435860,
                        xmlSelect);
                if (components != null && components.size() == 1) {
                    // The cast assumes the object with this Id is a SoftwareComponent. Any other
                    // type throws and is handled by the catch below.
                    SoftwareComponent metadataObject = (SoftwareComponent)components.get(0);
                    AssociationList dependents = metadataObject.getDependentComponents();
    
                    Root dependent = null;
                    Iterator it = dependents.iterator();
                    while (it.hasNext()) {
                        dependent = (Root)it.next();
                        // Only the FQIDs of the dependent components are returned, in association
                        // order.
                        dependentComponents.add(dependent.getFQID());
                    }
                }
            } catch (Exception e) {
                Logging.log.severe("Error using XMLSelect: " + xmlSelect);
                Logging.logStackTrace(e);
            }
        }

        return (String[])dependentComponents.toArray(new String[0]);
    }
}
