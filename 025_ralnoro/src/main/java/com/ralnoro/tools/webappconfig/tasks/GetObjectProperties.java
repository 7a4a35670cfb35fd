/*
 * Reads the stored property text of a metadata software component and hands its properties back,
 * either as Ant properties and filter-set tokens or as Properties objects. The component is named
 * by an fqid made of two eight-character alphanumeric parts joined by a dot. doWork validates the
 * fqid, connects using Ant properties, fetches the properties and closes the connection. The
 * public utility methods instead expect makeConnection to have been called first, and return early
 * while connected is false. All of these paths meet in getObjectProps, which queries the object
 * store, parses the public and possibly the private text store, records dependson fqids, overlays
 * modeled values and saves one combined set per object. Instance fields carry per-call state:
 * runningAntTask and gettingAll change how results are stored. Failures are logged and, inside
 * Ant, written to a status properties file.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FilterSet;
import org.apache.tools.ant.types.Reference;

/*
 * Retrieves object properties.  The properties are retrieved from
 * an associated Public text store as well as possibly an associated
 * Private text store.
 *
 * <h3>Parameters</h3>
 * <table border="1" cellspacing="0">
 *   <tr bgcolor="#eeeeee" valign="top">
 *     <th>Parameter</th>
 *     <th>Description</th>
 *     <th>Required</th>
 *   </tr>
 *   <tr valign="top">
 *     <td>fqid</td>
 *     <td>Full qualified id of the object.</td>
 *     <td>Yes</td>
 *   </tr>
 *   <tr align="top">
 *     <td>referred12byte</td>
 *     <td>The 12byte of the configured instance that made the property request.
 *     This is only needed if the request fails. This is typically only
 *     set internally.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr align="top">
 *     <td>errormessage</td>
 *     <td>Use this text to display an error message in the status file.
 *     If not specified a default localized error message will be utilized.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr valign="top">
 *     <td>include</td>
 *     <td>Controls which properties are retrieved.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr align="top">
 *     <td>Public</td>
 *     <td>Only public properties are retrieved. This is the default value.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr valign="top">
 *     <td>ALL</td>
 *     <td>All public and private properties are retrieved.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr valign="top">
 *     <td>setdependency</td>
 *     <td>Controls whether the dependson properties are set.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr align="top">
 *     <td>True</td>
 *     <td>dependson properties are set. This is the default value.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr valign="top">
 *     <td>False</td>
 *     <td>dependson properties are not set.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr valign="top">
 *     <td>prefix</td>
 *     <td>Specifies the prefix to add to the filter set token.
 *     If the prefix is not specified, then no prefix is added.</td>
 *     <td>No</td>
 *   </tr>
 *   <tr valign="top">
 *     <td>filtersetrefid</td>
 *     <td>Specifies the name of the filter set to use.
 *     If no name is specified, then the filter set
 *     <b>configobj.filterset</b> is used.</td>
 *     <td>No</td>
 *   </tr>
 * </table> 
 * 
 * <p>
 * 
 * <h3>Implementation Details</h3>
 * This task can be used in two different modes:
 * <ul>
 * <li><b>Executed as an Ant task</b> - The properties are set
 * in the current ANT project by way of <code>project.setNewProperty(key, value).
 * </code></li>
 * <li><b>Utility</b> -  The properties are stored in a new Properties object
 * and returned.</li>
 * </ul>
 * The basic processing flow is:
 * <ol>
 * <li>Check if the fqid is valid.</li>
 * <li>Attempt to connect to MetaServer through openMetaUtil framework
 * <li>Retrieve the Public text store using 
 * ObjectPropertiesUtil.getTextStore().</li>
 * <li>If include = 'Public'...
 *    <ul>
 *    <li>retrieve the associated Public text store and saves the properties
 *    either as Ant properties or in the returned Properties object.</li>
 *    </ul>
 * <li>If include = 'ALL', retrieve the associated properties for the
 * private text store.</li>
 * <li>If setdependency = 'True', set the fqid properties of
 * any dependent objects.</li>
 * </ol>
 * <p>
 */

public class GetObjectProperties extends TaskImpl {

  /**
   * Error kinds passed to logAndIssueErrorToSDW; FAILURE_BAD_FQID selects the bad.fqid message
   * properties, and any other value selects the plain failure ones.
   */
  private static final int FAILURE_NOT_FOUND = 0;
  private static final int FAILURE_BAD_FQID = 1;

  /**
   * doActualWork takes the first eight characters as the repository id, so the format check in
   * isFqidValid must pass before that substring is taken.
   */
  private String fqid = null;             // fqid of Configured object
  /**
   * Used only to name the caller in error messages; isFqidValid may fill it from an unexpanded
   * property reference, and getReferredLegalName looks up <value>.legal.name.
   */
  private String referred12byte = null;   // 12byte of configured instance that made the property request
  private String errormessage = null;     // error message for status file during ant execution
  /**
   * Compared with "All" ignoring case in getObjectProps; any other value reads only the public
   * text store.
   */
  private String include = "Public";      // determines which properties are retrieved
  private String prefix = null;           // prefix to use on the filter set token. If not set, no prefix is used
  private String filtersetrefid = null;   // name of the filter set to use. if not set, configobj.filterset is used
  /**
   * Only "True", in any case, records dependson fqid properties, and only when a private text
   * store was also read.
   */
  private String setdependency = "True";  // determines whether the dependson properties are set

  /**
   * Repository fqid passed to every object query; makeConnection sets it when a repository name is
   * given, and doActualWork rebuilds it from fqid.
   */
  private String m_repositoryFQID = "";
  private String m_reposID = null;

  /**
   * Created by makeConnection and used by every query; null until a connection succeeds.
   */
  private MdFactory m_mdFactory = null;
  private MdObjectStore m_mdObjectStore = null;
  /**
   * True only during doWork; it makes checkExistence and the dependency properties use the Ant
   * project instead of the private Properties.
   */
  private boolean runningAntTask = false;
  /**
   * True only during getAllObjectProperties; while set, modeled values are kept apart rather than
   * written over the public or private values.
   */
  private boolean gettingAll = false;
  /**
   * Set by makeConnection; the utility methods refuse to run while it is false.
   */
  private boolean connected = false;

  public GetObjectProperties() {
  }

  // Utility method to obtain properties

  public Properties getObjectProperties () {
    // Returns null only when not connected or when the fqid fails validation; after a failed
    // lookup it still returns a (possibly empty) Properties.
    Properties myProperties = null;
    HashMap map = new HashMap();

    boolean valid = true;

    if (!connected) {
      Logger.log(0, this, "Error:  Not connected to metadata server.");
      return null;
    }

    valid = isFqidValid();
    if (!valid) {
      return null;
    }

    // A non-null map makes getObjectProps store results keyed by object fqid instead of writing
    // Ant properties; an Id search keeps only one object, so the map holds at most one entry.
    valid = doActualWork(map, true, false);
    if (!valid) {
      // The error is only logged; whatever getObjectProps stored before failing is still returned.
      Logger.log(0, this, "Error during getting of object properties.");
    }

    // An empty map, from a failed lookup, gives an empty Properties; otherwise the single entry,
    // the combined public and private set, is returned.
    if (map == null || map.size() == 0) {
      myProperties = new Properties();
    } else {
      Collection c = map.values();
      if ((c != null) && (c.size() >= 1)) {
        myProperties = (Properties)c.toArray()[0];
      }
    }

    return myProperties;
  }

  // Utility method to obtain the expected Public, Private, and Modeled properties
  // Note - this method does not apply the modeled property values to the
  //        returned Public or Private properties.  So, if the Public or
  //        Private properties have modeled properties, the returned values
  //        for these properties will not contain the values of the
  //        associated modeled properties.  The corresponding Modeled
  //        property values will also need to be used to retrieve the
  //        correct values.

  public void getAllObjectProperties (Properties publicProps, Properties privateProps, Properties modeledProps) {
    // Set before the checks and cleared on every exit, so a later getObjectProperties call
    // overlays modeled values again.
    gettingAll = true;
    HashMap map = new HashMap();

    boolean valid = true;

    if (!connected) {
      Logger.log(0, this, "Error:  Not connected to metadata server.");
      gettingAll = false;
      return;
    }

    valid = isFqidValid();
    if (!valid) {
      gettingAll = false;
      return;
    }

    // addSpecificProperties makes getObjectProps also store the first object's separate sets under
    // PUBLIC, PRIVATE and MODELED, beside its combined entry keyed by fqid.
    valid = doActualWork(map, true, true);
    if (!valid) {
      Logger.log(0, this, "Error during getting of object properties.");
    }

    // Each set is merged only when both it and the caller's object are non-null; PRIVATE is null
    // unless include is ALL and a private store exists, and MODELED is null without
    // configobj.classname.
    if (map != null) {
      Properties p = (Properties)map.get("PUBLIC");
      if ((publicProps != null) && (p != null)) publicProps.putAll(p);
      p = (Properties)map.get("PRIVATE");
      if ((privateProps != null) && (p != null)) privateProps.putAll(p);
      p = (Properties)map.get("MODELED");
      if ((modeledProps != null) && (p != null)) modeledProps.putAll(p);
    }
    gettingAll = false;
    return;
  }


  // Ant task - attach all properties as Ant properties

  public boolean doWork() throws WebAppConfigException {
    // Cleared on both return paths so utility calls made later on the same instance store
    // dependencies in Properties again.
    runningAntTask = true;

    Logger.log(3, this, "Using FQID: " + fqid);

    boolean valid = true;
    // Validation comes before connecting, so a bad fqid never opens a connection.
    valid = isFqidValid();
    if (!valid) {
      runningAntTask = false;
      return false;
    }

    // Connection settings come from Ant properties; getAntProperty logs a warning for each one
    // that is unset.
    String host = getAntProperty("iomsrv.metadatasrv.host");
    String port = getAntProperty("iomsrv.metadatasrv.port");
    String user = getAntProperty("metadata.connection.userid");
    String password = getAntProperty("metadata.connection.passwd");
    String repository = getAntProperty("oma.repository.foundation.name");

    // makeConnection also records the result in connected; a failure there skips the lookup and
    // makes the task return false.
    connected = makeConnection(host, port, user, password, repository);

    if (connected) {
      // A null map makes getObjectProps pass each combined set to saveProperties, which fills the
      // filter set and Ant properties.
      valid = doActualWork(null, false, false);
    } else {
      valid = false;
    }

    // The connection is closed only when it was opened.
    if (connected) {
      closeConnection();
    }

    runningAntTask = false;
    return valid;
  }

  // Gets all properties for the objects with the given classIdentifier.
  // this method will not create any Ant properties

  public HashMap getPropertiesForProduct(String classIdentifier, String metadataType) {
    boolean valid = true;

    // No fqid validation is done here, since the query is by ClassIdentifier rather than by Id.
    if (!connected) {
      Logger.log(0, this, "Error:  Not connected to metadata server.");
      return null;
    }

    // Each matching object is stored under its own fqid; the repository is whatever makeConnection
    // found, because doActualWork is not called.
    HashMap propMap = new HashMap();
    valid = getObjectProps(propMap, true, false, classIdentifier, metadataType);
    if (!valid) {
      Logger.log(0, this, "Error during getting of product properties.");
    }
    return propMap;
  }

  private boolean doActualWork(HashMap outProperties, boolean saveToProperties, boolean addSpecificProperties) {
    boolean valid = true;

    // Guards the fqid substring below; callers reach this only after isFqidValid, so fqid has at
    // least eight characters.
    if (!connected) {
      return false;
    }

    // Overrides any repository makeConnection found; for example fqid AB12CD34.EF56GH78 gives
    // m_reposID AB12CD34 and m_repositoryFQID A0000001.AB12CD34.
    m_reposID = fqid.substring(0,8);
    m_repositoryFQID = "A0000001."+m_reposID;

    // Null class identifier and type mean a search by Id among SoftwareComponent objects.
    valid = getObjectProps(outProperties, saveToProperties, addSpecificProperties, null, null);
    if (!valid) {
      // Reached for a missing object or any error while reading its text stores; it logs and,
      // inside Ant, writes the status file.
      logAndIssueErrorToSDW(FAILURE_NOT_FOUND);
    }

    return valid;
  }

  // perform some basic checks on fqid

  private boolean isFqidValid() {
    String errMsg = null;

    // The checks run in order, so an unexpanded ${...} value is reported as such rather than as a
    // badly formed fqid.
    if (null == fqid) {
      errMsg = "Object property retrieval failed due to null fqid.";
    } else if (fqid.trim().equals("")) {
      errMsg = "Object property retrieval failed due to blank fqid.";
    } else if (fqid.matches("^\\$\\{.*\\}$")) {
      // This is an unexpanded property
      errMsg = "Object property retrieval failed since requested fqid is an unexpanded property: " + fqid;
      // With no caller 12byte given, it is recovered from the reference so the message can name
      // the caller: ${abc.dependson.xyz.fqid} yields xyz and ${abc.configobj.fqid} yields abc.
      if (null == referred12byte) {
        String[] knownPatterns = {
          "^\\$\\{\\w+\\.dependson\\.(\\w+)\\.fqid\\}$",
          "^\\$\\{(\\w+)\\.configobj\\.fqid\\}$"
        };
        String extracted12byte = null;
        for (int i = 0; i < knownPatterns.length; i++) {
          // replaceFirst returns the input unchanged when the pattern does not match, so a
          // differing result means the pattern matched and $1 holds the 12byte.
          extracted12byte = fqid.replaceFirst(knownPatterns[i], "$1");
          if (!extracted12byte.equals(fqid)) {
            referred12byte = extracted12byte;
            break;
          }
        }
      }
    } else if (!fqid.matches("[a-zA-Z0-9]{8}\\.[a-zA-Z0-9]{8}")) {
      // matches needs the whole string to fit: eight alphanumerics, a dot, eight alphanumerics;
      // "AB12CD34.EF56GH78" passes while "AB12CD34" or "AB12CD34.EF56GH7!" fail.
      errMsg = "Object property retrieval failed due to invalid fqid: " + fqid;
    }

    if (null != errMsg) {
      if (null != getProject()) {
        // The banner is printed only inside Ant, where the message would otherwise be lost among
        // the build output.
        for (int i = 0; i < 3; i++) {
          Logger.log(0, this, "*************** ERROR ****************");
        }
      }
      Logger.log(0, this, errMsg);
      logAndIssueErrorToSDW(FAILURE_BAD_FQID);
      return false;
    }

    return true;
  }

  private void logAndIssueErrorToSDW(int errorType) {
    String antLogMessage = null; // non-localized. will be a fallback for a localized ant property.
    String errProp = null; // Name of the Ant property that has the localized error message. Will be displayed in the wizard.

    // the fallback text for a noun to use in the sentence when we cannot find the displayName of the caller's 12byte in the error message
    String useReference = getReferredLegalName();
    // The legal name is preferred; without it the raw 12byte names the caller, and with neither
    // the message names no one.
    if (null == useReference) { useReference = referred12byte; }

    // Two choices pick one of four message properties: whether a caller is known, and whether the
    // fqid was malformed or simply not found.
    if (null == useReference) {
      antLogMessage = "No configured instance was found for the given fqid.";
      if (errorType == FAILURE_BAD_FQID) {
        errProp = "status.GetObjectProperties.bad.fqid.failure.msg";
      } else {
        errProp = "status.GetObjectProperties.failure.msg";
      }
    } else {
      antLogMessage = "No configured instance was found using the given fqid for: " + useReference;
      if (errorType == FAILURE_BAD_FQID) {
        errProp = "status.GetObjectProperties.bad.fqid.refer.failure.msg";
      } else {
        errProp = "status.GetObjectProperties.refer.failure.msg";
      }
    }

    Logger.log(0, this, antLogMessage);

    // Outside Ant there is no project and so no status file; only the log line above is produced.
    if (null == getProject()) { return; } // not running in ant

    // An explicit errormessage wins over both the localized and the fallback text.
    if (null != errormessage) {
      // message passed into task explicitly. use it for the error message.
      setErrorMessageForSDW(errormessage);
    } else {
      // Attempt to use a localized error message from Ant properties
      String locMsg = getAntProperty(errProp);
      if (null == locMsg) {
        locMsg = antLogMessage; // fallback to non-localized error message
        Logger.log(1, this, "Falling back to a non-localized error message.");
      } else {
        // The localized text gets the caller appended after a space; the fallback text already
        // contains it.
        if (null != useReference) { locMsg = locMsg + " " + useReference; }
      }
      setErrorMessageForSDW(locMsg);
    }
  }

  private String getReferredLegalName() {
    if (null == referred12byte) {
      return null;
    } else {
      // Uses the warning form, so a missing legal name is logged before falling back to the
      // 12byte.
      return getAntProperty(referred12byte + ".legal.name");
    }
  }

  private void setErrorMessageForSDW(String message) {

    String propFileProperty = "whatFailed.property.file";
    // The status file path comes from an Ant property; without it nothing is written.
    String propFileName = getAntProperty(propFileProperty);

    if (null == propFileName) {
      Logger.log(1, this, "Could not write to the status file since " + propFileProperty + " is not defined.");
      return;
    }
    File propFile = new File(propFileName);
    // A path that exists but is not a plain file, such as a directory, is refused; a missing file
    // is created when the properties are stored.
    if (propFile.exists() && !propFile.isFile()) {
      Logger.log(1, this, "Cannot use the status file since it is not a real file (" + propFileName + ").");
      return;
    }

    Properties props = new Properties();
    String initVal = ""; // initial value of the properties we create
    String failedProp = "error.whatFailed";
    // Preset to empty so the check below also works when the file has no error.whatFailed entry.
    props.setProperty(failedProp, initVal);

    // 1) Load existing file.
    //    Do not clear out existing details.
    //    Another (deeper) task failed first and we want to display
    //    the root cause in the wizard.
    if (propFile.exists()) {
      try {
        FileInputStream fis = new FileInputStream(propFile);
        // Loaded after the preset, so values already in the file replace the presets.
        props.load(fis); // will overwrite initVal properties that already exist in the file
        fis.close();
      } catch (Exception e) {
        Logger.log(1, this, "Error reading from properties file (" + propFileName + "): " + e);
      }
    }

    // 2) Set the properties where init values are not already set
    if (props.getProperty(failedProp).equals(initVal)) {
      // Only the first failing task's class name is recorded; a value already in the file is kept.
      props.setProperty(failedProp, this.getClass().getName());
    }

    // Every call resets these error fields to empty and replaces error.msg, so only
    // error.whatFailed keeps an earlier value.
    props.setProperty("error.logfile", initVal);
    props.setProperty("error.task", initVal);
    props.setProperty("error.msg", message);
    props.setProperty("error.srcdir", initVal);
    props.setProperty("error.deploydir", initVal);
    props.setProperty("error.command", initVal);
    props.setProperty("error.commandline", initVal);
    props.setProperty("error.inifile", initVal);
    props.setProperty("error.serviceName", initVal);
    props.setProperty("error.docPart", initVal);
    props.setProperty("error.user", initVal);

    // 3) Write the property file in the same place
    try {
      // The whole file is rewritten in place with all loaded and updated entries.
      FileOutputStream fos = new FileOutputStream(propFile);
      props.store(fos, null);
      fos.close();
    } catch (Exception e) {
      Logger.log(0, this, "Error working with properties file (" + propFileName + "): " + e);
    }
    return;
  }

  private String getAntProperty(String property, boolean warnIfNotSet) {
    Project proj = getProject();
    // Returns null outside Ant, so callers treat "not in Ant" like an unset property.
    if (null == proj) { return null; }
    String antValue = proj.getProperty(property);
    if (null == antValue && warnIfNotSet) {
      Logger.log(1, this, "Ant property is not set: " + property);
    }
    return antValue;
  }

  private String getAntProperty(String property) {
    // The one-argument form always logs a warning when the property is unset.
    return getAntProperty(property, true);
  }

  // Getter and Setter methods

  /**
   * Required
   */
  public void setFqid(String fqid) {
    this.fqid = fqid;
  }

  public void setReferred12byte(String referred12byte) {
    this.referred12byte = referred12byte;
  }

  public void setErrormessage(String errormessage) {
    this.errormessage = errormessage;
  }

  /**
   * optional.  valid values are 'ALL' and 'Public' (default)
   */
  public void setInclude(String include) {
    this.include = include;
  }

  /**
   * optional.  valid values are 'True' (default) and 'False'
   */
  public void setSetdependency(String setdependency) {
    this.setdependency = setdependency;
  }

  /**
   * Optional.
   * Prefix for the value of the filterset token.
   */
  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  /**
   * Optional.
   * Used to create filters internally.
   */
  public void setfiltersetrefid(String filtersetrefid) {
    this.filtersetrefid = filtersetrefid;
  }

  // Connect to MetaServer through openMetaUtil framework
  public boolean makeConnection(String host, String port, String user, String password, String repository) {
    boolean valid = true;

    // The factory and then the object store are created in turn; either failure returns false at
    // once, and connected is not updated on those paths.
    m_mdFactory = ObjectPropertiesUtil.makeConnection(this, host, port, user, password);
    if (m_mdFactory == null) {
      return false;
    }

    m_mdObjectStore = ObjectPropertiesUtil.createObjectStore(this,m_mdFactory);
    if (m_mdObjectStore == null) {
      return false;
    }

    // Without a repository name m_repositoryFQID keeps its current value until doActualWork
    // derives one from the fqid.
    if (repository != null) {
      try {
        List repositories = m_mdFactory.getOMIUtil().getRepositories();
        Iterator it = repositories.iterator();
        while (it.hasNext()) {
          CMetadata repos = (CMetadata)it.next();
          // The last repository with a matching name wins; m_reposID is the text after the first
          // dot, so R1.R2 gives R2.
          if (repository.equals(repos.getName())) {
            m_repositoryFQID = repos.getFQID();
            m_reposID = m_repositoryFQID.substring(m_repositoryFQID.indexOf(".")+1);
          }
        }
        // No matching name fails the connection and logs the repository name.
        if (m_repositoryFQID == null || m_repositoryFQID == "") {
          valid = false;
          Logger.log(0, this, "Foundation repository not found: " + repository);
        }
      } catch (Exception e) {
        valid = false;
        Logger.log(0, this, "Error finding foundation repository: " + e.getMessage());
      }
    }

    // Both doWork and the utility methods rely on this flag to decide whether queries may run.
    connected = valid;
    return valid;
  }

  public void closeConnection(){
    ObjectPropertiesUtil.closeConnection(this, m_mdFactory);
  }

  private boolean getObjectProps(HashMap outProperties, boolean saveToProperties, boolean addSpecificProperties, String classIdentifier, String metadataType) {
    Logger.log(3, this, "Retrieving properties from metadata object Id=" + fqid);

    boolean valid = true;

    Root[] softwareComponents = null;
    Properties publicProps = null;
    Properties privateProps = null;
    Properties modeledProps = null;

    // Queries default to SoftwareComponent objects, and the dependency code casts each result to
    // SoftwareComponent.
    if (metadataType == null) {
      metadataType = "SoftwareComponent";
    }

    boolean found = false;
    try {
      int flags = 400;
      String xmlSelect;
      if (classIdentifier != null) {
        // A ClassIdentifier search may return many objects, all of which are processed; an Id
        // search uses only the first one returned.
        xmlSelect = "<XMLSelect search=\"*[@ClassIdentifier='" + classIdentifier + "']\"/>";
      }
      else {
        xmlSelect = "<XMLSelect search=\"*[@Id='" + fqid + "']\"/>";
      }
      List objectsList = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore, m_repositoryFQID, metadataType, flags, xmlSelect);
      if (objectsList != null && objectsList.size() > 0) {
        if (classIdentifier == null) {
          softwareComponents = new Root[1];
          softwareComponents[0] = (Root)objectsList.get(0);
          found = true;
        }
        else {
          softwareComponents = (Root[])objectsList.toArray(new Root[0]);
          found = true;
        }
      }
      // An empty or null result counts as failure, and the connection state is logged to help
      // locate the object store.
      if (!found) {
        valid = false;
        Logger.log(0, this, "Error finding software component: SAS Deployment Wizard");
        Logger.log(0, this, "   fqid: " + fqid);
        Logger.log(0, this, "   m_mdFactory: " + m_mdFactory);
        Logger.log(0, this, "   m_mdObjectStore: " + m_mdObjectStore);
        Logger.log(0, this, "   m_repositoryFQID: " + m_repositoryFQID);
      }
    } catch (Exception e) {
      valid = false;
      Logger.log(0, this, "Error finding software component: " + e.getMessage());
      Logger.log(0, this, "   fqid: " + fqid);
      Logger.log(0, this, "   m_mdFactory: " + m_mdFactory);
      Logger.log(0, this, "   m_mdObjectStore: " + m_mdObjectStore);
      Logger.log(0, this, "   m_repositoryFQID: " + m_repositoryFQID);
    }

    if (valid) {
      TextStore publicTextStore = null;
      TextStore privateTextStore = null;
      try {
        if (found) {
          for (int i=0; i<softwareComponents.length; i++) {
            // Reset for each object so one object's private set is not stored with the next.
            privateProps = null;
            publicTextStore = getTextStore(softwareComponents[i], true);
            if (include.equalsIgnoreCase("All")) {
              privateTextStore = getTextStore(softwareComponents[i], false);
            }
            Properties tempProps = null;
            String owner12byte = null;
            // A missing public store gives an empty set, so the configobj.classname lookup below
            // still works.
            if (publicTextStore != null) {
              publicProps = createProperties(publicTextStore);
            }
            else {
              publicProps = new Properties();
              Logger.log(0, this, "No public text store found.  Using empty property list.");
            }
            if (privateTextStore != null) {
              tempProps = createProperties(privateTextStore);
              // Dependencies are recorded only when a private store was read, because the owner's
              // 12byte comes from its private properties.
              if (setdependency.equalsIgnoreCase("True")) {
                owner12byte = tempProps.getProperty("12byte");
                Logger.log(3, this, "Setting Dependency Properties - Using owner12byte="+owner12byte);
                // Set Dependency Properties

                AssociationList al = ((SoftwareComponent)softwareComponents[i]).getDependsOnComponents();
                if (al!=null) {
                  // Each dependency's 12byte is read from its own private text store.
                  Root[] objectList = (Root[]) al.toArray(new Root[0]);
                  if (objectList != null && objectList.length > 0) {
                    for (int j=0; j<objectList.length; j++) {
                      Root dependsOnObject = objectList[j];
                      String dependsonFQID=dependsOnObject.getFQID();
                      Logger.log(3, this, "Setting Dependency Properties - Using dependsonFQID="+dependsonFQID);

                      /* get dependency object properties*/

                      TextStore dtextStore = ObjectPropertiesUtil.getTextStore(this, dependsOnObject, false);
                      Properties dtempProps = createProperties(dtextStore);

                      String dependson12byte = dtempProps.getProperty("12byte");
                      Logger.log(3, this, "Setting Dependency Properties - Using dependson12byte="+dependson12byte);

                      // The property name has the form <owner>.dependson.<dep>.fqid; if it and
                      // owner.dependson1.dep.fqid already exist, count stops at 2 and the name
                      // becomes owner.dependson2.dep.fqid.
                      String starterString=owner12byte + ".dependson";
                      if (checkExistence(starterString + "." + dependson12byte + ".fqid", tempProps)) {
                        // if needed increment the property so that it won't be overwritten
                        boolean incFound = false;
                        int count = 1;
                        while (!incFound) {
                          if (checkExistence(starterString + Integer.toString(count) + "." + dependson12byte + ".fqid", tempProps)) {
                            Logger.log(3, this, "Skipping already used property "+starterString+Integer.toString(count)+"."+dependson12byte+".fqid");
                            count++;
                          } else {
                            starterString += Integer.toString(count);
                            incFound = true;
                          }
                        }
                      }

                      // In Ant the fqid becomes a project property; otherwise it goes into the
                      // private set, which reaches the output only when include is ALL.
                      if (runningAntTask) {
                      Logger.log(3, this, "Setting Ant property "+starterString+"."+dependson12byte+".fqid = "+dependsonFQID);
                        getProject().setProperty(starterString+"."+dependson12byte+".fqid",dependsonFQID);
                      } else {
                      Logger.log(3, this, "Setting property in hash"+starterString+"."+dependson12byte+".fqid = "+dependsonFQID);
                        tempProps.setProperty(starterString+"."+dependson12byte+".fqid",dependsonFQID);
                      }
                    }
                  }
                }
              }
            }
            // The private set is returned only when include asks for it; otherwise privateProps
            // stays null.
            if (include.equalsIgnoreCase("ALL")) {
              if (privateTextStore != null) {
                privateProps = tempProps;
              }
            }
            // check for special properties
            String modeledPropertiesClassName = publicProps.getProperty("configobj.classname");
            // A configobj.classname entry in the public set names the provider of modeled
            // properties for this object.
            if (modeledPropertiesClassName != null) {
              modeledProps = getModeledProperties(softwareComponents[i], modeledPropertiesClassName);
              // Outside getAllObjectProperties the modeled values are written over the public or
              // private values before they are combined.
              if (!gettingAll) addModeledProperties(softwareComponents[i], publicProps, privateProps, modeledProps);
            }
            // Combine Public and Private properties
            Properties combinedProps = new Properties();
            // Private values replace public ones that share a key.
            combinedProps.putAll(publicProps);
            if (privateProps != null) combinedProps.putAll(privateProps);
            // Save the properties
            if (outProperties != null) {
              // Utility callers receive one combined set per object fqid; a null map sends it to
              // Ant through saveProperties.
              outProperties.put(softwareComponents[i].getFQID(), combinedProps);
            } else {
              saveProperties(combinedProps);
            }

            // Only the first object gets the separate PUBLIC, PRIVATE and MODELED entries.
            if (i == 0 && addSpecificProperties) {
              outProperties.put("PUBLIC", publicProps);
              outProperties.put("PRIVATE", privateProps);
              outProperties.put("MODELED", modeledProps);
            }
          }
        }
      } catch (Exception e) {
        // An exception stops the loop; sets already stored for earlier objects stay in the map.
        valid = false;
        Logger.log(0, this, "Error getting text store properties: "+e.getMessage());
        Logger.log(0, this, "    Public Text Store: "+publicTextStore);
        Logger.log(0, this, "    Private Text Store: "+privateTextStore);
      }
    }
    return valid;
  }

  private boolean checkExistence(String s, Properties tempProps) {
    // Inside Ant, existing names are checked among project properties, matching where doActualWork
    // writes them; otherwise the private set is checked.
    if (runningAntTask) {
      return (getProject().getProperty(s) != null);
    } else {
      return (tempProps.get(s) != null);
    }
  }

  public HashMap getObjectList(String classIdentifier, String metadataType) {

    // Maps fqid to name for every object with the class identifier; any exception is ignored and
    // gives an empty or partly filled map.
    HashMap returnHash = new HashMap();

    if (metadataType == null) {
      metadataType = "SoftwareComponent";
    }

    try {
      int flags = 400;
      String xmlSelect;
      xmlSelect = "<XMLSelect search=\"*[@ClassIdentifier='" + classIdentifier + "']\"/>";
      List objectsList = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore, m_repositoryFQID, metadataType, flags, xmlSelect);
      if (objectsList != null && objectsList.size() > 0) {
        int num = objectsList.size();
        Root root = null;
        for (int i = 0; i < num; i++) {
          root = (Root)objectsList.get(i);
          returnHash.put(root.getFQID(), root.getName());
        }
      }
    } catch (Exception e) {
    }

    return returnHash;
  }

  private void saveProperties(Properties properties) {

    FilterSet f = null;

    Project project = getProject();

    if (properties != null && properties.size() != 0) {

      // Retrieve a reference to the configobj.filterset
      // or user specified filter set.
      if (filtersetrefid == null) {
        // The default id is written back to the field, so later calls on this instance use it too.
        filtersetrefid = "configobj.filterset";
      }
      Logger.log(3, this, "Using filtersetrefid:" + filtersetrefid);
      Reference r = new Reference(getProject(), filtersetrefid);
      // The filter set must already be defined in the project under this id.
      f = (FilterSet)r.getReferencedObject();

      // If no prefix is specified, no prefix is added.
      String prefixString = "";
      if (prefix != null) {
        prefixString = prefix;
        Logger.log(3, this, "Using prefix:" + prefix);
      }

      // Add all properties to the Ant filterset and as Ant properties
      String[] s = (String[])properties.keySet().toArray(new String[0]);
      if (s != null && s.length > 0) {
        for (int i=0; i<s.length; i++) {
          // A filter token is always added or replaced, but an Ant property is set only when
          // unset, so earlier definitions win.
          f.addFilter(prefixString + s[i], (String)properties.get(s[i]));
          if (project.getProperty(prefixString + s[i]) == null) {
            project.setNewProperty(prefixString + s[i], (String)properties.get(s[i]));
          }
        }
        f.getFilterHash().toString();
      }
    } else {
      // An empty or null set leaves both the filter set and the Ant properties untouched.
      Logger.log(3, this, "No properties saved to Ant.");
    }
  }

  private void addModeledProperties(Root root, Properties publicProps, Properties privateProps, Properties specialProperties) {
    if (publicProps == null) {
      Logger.log(0, this, "Null public properies hash during addModeledProperties.  No modeled properties added.");
    }
    // An empty or missing modeled set leaves the public and private values as they are.
    if ((specialProperties == null) || (specialProperties.size() <= 0)) {
      return;
    }

    String[] s = (String[])specialProperties.keySet().toArray(new String[0]);
    String value;

    try {
      if (s != null && s.length > 0) {
        for (int i=0; i<s.length; i++) {
          value = (String)specialProperties.get(s[i]);
          Logger.log(3, this, "Found modeled property.  name: "+s[i]+"   value:"+value);
          if (value == null) {
            Logger.log(3, this, "Null property value for "+s[i]+" not added.");
            continue;
          }
          // A key already in the public set is updated there; any other key goes to the private
          // set, or is dropped when only public properties were requested.
          if (publicProps.containsKey(s[i])) {
            publicProps.setProperty(s[i], value);
            Logger.log(3, this, "Property "+s[i]+" added to public properties.");
          }
          else if (privateProps != null) {
            privateProps.setProperty(s[i], value);
            Logger.log(3, this, "Property "+s[i]+" added to private properties.");
          }
        }
      }
    } catch (Exception e) {
      Logger.log(0, this, "Error retrieving modeled properties.  "+e.getMessage());
    }
  }

  private Properties getModeledProperties(Root root, String modeledPropertiesClassName) {
    // An empty class name means no provider, so the caller gets no modeled values.
    if ((modeledPropertiesClassName == null) || (modeledPropertiesClassName.equals(""))) return null;

    Properties specialProperties = null;
    try {
      // The provider is created from the named class; any exception yields null, handled like
      // having no modeled properties.
      ModeledPropertyInterface spi = ModeledPropertyFactory.getInstance(modeledPropertiesClassName, this);
      if (spi != null) {
        specialProperties = spi.getModeledProperties(root);
      }
    } catch (Exception e) {
      specialProperties = null;
    }
    return specialProperties;
  }

  private Properties createProperties(TextStore textStore){
    Properties props = new Properties();

    try {
      // The stored text is parsed by PropertyMap and copied into a plain Properties; any failure
      // is logged and returns null.
      String storedTextAttribute  = textStore.getStoredText();
      StringReader reader = new StringReader(storedTextAttribute);
      PropertyMap myProperties = new PropertyMap();
      myProperties.load(reader);
      Iterator iterator = myProperties.getPropertyIterator();
      String propName, propValue;
      while(iterator.hasNext()){
        propName = (String)iterator.next();
        propValue = myProperties.getProperty(propName);
        Logger.log(3, this, "Found saved property     name: " + propName+" value: "+propValue);
        props.put(propName, propValue);
      }
      return props;
    } catch (Exception e) {
      Logger.log(0, this, "Error retrieving text from TextStore: " + e.getMessage());
      Logger.log(0, this, " TextStore: " + textStore);
    }
    return null;
  }

  private TextStore getTextStore(Root root, boolean publicVersion) {
    // publicVersion true selects the public store, false the private one.
    return ObjectPropertiesUtil.getTextStore(this, root, publicVersion);
  }

  private HashMap combineHashMaps(HashMap map1, HashMap map2) {
    HashMap returnMap = new HashMap();
    // When one map is null the other is returned as it is, not copied; on duplicate keys map2
    // wins.
    if (map1 == null) return map2;
    if (map2 == null) return map1;
    returnMap.putAll(map1);
    returnMap.putAll(map2);
    return returnMap;
  }

  public HashMap getSoftwareComponents() {
    HashMap returnHash = new HashMap();

    String metadataType = "SoftwareComponent";
    try {
      int flags = 400;
      String xmlSelect = "<XMLSelect search=\"*[@Id='" + fqid + "']\"/>";
      // Lists every SoftwareComponent in the repository as fqid to name, printing each to standard
      // output; errors are logged and a partial map is returned.
      List objectsList = m_mdFactory.getOMIUtil().getMetadataObjects(m_repositoryFQID, metadataType, flags);
      if (objectsList != null && objectsList.size() > 0) {
        for (int i=0; i<objectsList.size(); i++) {
          Root root = (Root)objectsList.get(i);
          System.out.println(root.getName() + ":" + root.getFQID());
          returnHash.put(root.getFQID(), root.getName());
        }
      }

    } catch (Exception e) {
      Logger.log(0, this, "Error finding software components: " + e.getMessage());
    }

    return returnHash;

  }

}
