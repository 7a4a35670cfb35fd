/*
 * Changes or lists the passwords a web application keeps in its configuration files, following
 * file rules read from an XML rules file. doWork sets the config path, loads pwfile.properties
 * from it, and lets task parameters override five of its keys. It then checks that sasHome and
 * sasConfig are directories and loads the rules. With no pwFile and no userid or password, it
 * lists every userid/password tuple the rules find. Otherwise it builds change requests from the
 * parameters or from the pwFile input. It can check each request by logging on to the metadata
 * server, then hands the requests to every rule.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.tools.webappconfig.password.ChangeRequest;
import com.ralnoro.tools.webappconfig.password.FileRule;
import com.ralnoro.tools.webappconfig.password.InputFile;
import com.ralnoro.tools.webappconfig.password.PwTuple;
import com.ralnoro.tools.webappconfig.password.RulesParser;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * This task is provided as an aid in changing passwords that are used by a SAS
 * web application.
 */
public final class PwFile extends TaskImpl {
    /**
     * Each name is both an Ant attribute key stored through addParameter and, for five of them, a
     * key in _properties.
     */
    private final static String _VALIDATION = "validation";
    private final static String _PASSWORD = "password";
    private final static String _USERID = "userid";
    private final static String _CONFIG_LEVEL = "configlevel";
    private final static String _DEFAULT_CONFIG_LEVEL = "Lev1";
    private final static String _SAS_CONFIG = "sasConfig";
    private final static String _SAS_HOME = "sasHome";
    private final static String _PW_FILE = "pwFile";
    private final static String _METADATA_PORT = "metadataPort";
    private final static String _METADATA_SERVER = "metadataServer";
    private final static String _CONFIGPATH = "configpath";
    private final static String _PROPERTIES_FILE_NAME =
        "pwfile.properties";
    private final static String _RULES_FILENAME = "pwfile.xml";
    private final static String _RULES_RESOURCE_PATH =
        "com/ralnoro/tools/webappconfig/password/pwfile.xml";

    //
    // Fields
    //

    /**
     * The configuration properties, including those supplied to the task.
     */
    private Properties _properties;

    /**
     * The master list of rules from the rules file.
     */
    private List _rules;

    /**
     * The configpath attribute from the task definition.
     */
    private String _configPath;

    //
    // Constructors
    //

    public PwFile() {
        super();

        _properties = new Properties();
        _rules = new ArrayList();
        _configPath = null;
    }

    //
    // Helper Methods
    //

    private boolean checkPaths() {
        // The && short-circuits, so when sasHome fails, sasConfig is not checked and only one
        // error is logged.
        return verifyPath(_SAS_HOME) && verifyPath(_SAS_CONFIG);
    } // checkPaths

    private boolean verifyPath(String pathName) {
        String value;
        File path;
        boolean result;

        // The value comes from the merged properties, so a task parameter wins over the same key
        // in pwfile.properties.
        value = _properties.getProperty(pathName);

        if (value == null) {
            Logger.log
                (0, this,
                 ErrorHandling.generatePropertyUndefinedErrorMessage
                 (this, pathName));
            result = false;
        } else {
            path = new File(value);

            if (! path.isDirectory()) {
                Logger.log
                    (0, this,
                     ErrorHandling.generatePropertyIsNotDirectory
                     (this, value, pathName));
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    } // verifyPath

    /**
     * A single request from the userid/password parameters takes precedence, and pwFileName is
     * then ignored, even if it is null; only when request is null is the input file parsed.
     */
    private List getChangeRequests(ChangeRequest request, String pwFileName)
        throws WebAppConfigException {
        List result;

        if (request != null) {
            // construct a list containing only the single request
            result = new ArrayList();
            result.add(request);
        } else {
            result = new InputFile(pwFileName).getChangeRequests(this);
        }

        return result;
    } // getChangeRequests

    private void listUsers() throws WebAppConfigException {
        List userids;
        Iterator iter;
        PwTuple tuple;

        Logger.log
            (2, this,
             ErrorHandling.generatePasswordListingHeader(this));
        userids = findPasswords();
        // findPasswords returns a fresh list, so sorting it in place changes nothing else; the
        // order of the listing comes from PwTuple's comparator.
        Collections.sort(userids, PwTuple.getComparator());
        iter = userids.iterator();

        while (iter.hasNext()) {
            tuple = (PwTuple) iter.next();
            Logger.log(2, this, tuple.getRepresentation(this));
        } // while
    } // listUsers

    private void changePasswords(ChangeRequest request, String pwFileName)
        throws WebAppConfigException {
        List requests;
        boolean changesMade;

        requests = getChangeRequests(request, pwFileName);
        changesMade = false;

        // A failed confirmation of even one request blocks the whole batch, so no rule is touched.
        if ((requests != null) && confirmChanges(requests)) {
            changesMade = applyChanges(requests);
        }

        // The same info message covers both a rejected batch and a batch that no rule reported
        // changing.
        if (! changesMade) {
            Logger.log
                (2, this,
                 ErrorHandling.generateNoPasswordsChangedInfoMessage(this));
        }
    } // changePasswords

    private boolean confirmChanges(List changeRequests) {
        boolean result;
        String serverName;
        String serverPort;
        Iterator iter;
        ChangeRequest request;

        // If validation is unset, it defaults to false, and every request is accepted without
        // contacting the server.
        if (! getValueAsBool(_VALIDATION, false)) {
            result = true;
        } else {
            // Starts true, so an empty request list counts as confirmed.
            result = true;
            serverName = _properties.getProperty(_METADATA_SERVER);

            if (serverName == null) {
                Logger.log
                    (0, this,
                     ErrorHandling.generateMissingServerNameErrorMessage(this));
                result = false;
            } else {
                serverPort = _properties.getProperty(_METADATA_PORT);

                if (serverPort == null) {
                    Logger.log
                        (0, this,
                         ErrorHandling.generateMissingPortIDErrorMessage(this));
                    result = false;
                } else {
                    iter = changeRequests.iterator();

                    while (iter.hasNext()) {
                        request = (ChangeRequest) iter.next();
                        // The non-short-circuit &= still tries every remaining request after a
                        // failure, so each bad credential is logged once, while any single failure
                        // leaves the result false.
                        result &= confirmPassword(request, serverName, serverPort);
                    } // while
                } // if-else
            } // if-else
        } // if-else

        return result;
    } // confirmChanges

    private boolean confirmPassword(ChangeRequest request, String serverName,
        String serverPort) {
        boolean result;
        MetadataWorkspace workspace;
        String userID;
        Throwable t;
        String errorType;
        String errorMessage;
        String reason;

        result = true;
        workspace = MetadataWorkspace.getWorkspace();
        userID = request.getUserID();

        try {
            // A successful connection with the request's userid and password is the proof that the
            // password is valid; any MdException or RemoteException marks it as not valid.
            workspace.makeOMRConnection
                (serverName, serverPort, userID, request.getPassword());
        } catch (MdException e) {
            result = false;
            t = e.getCause();

            // The log text is chosen in three ways: a cause with a SAS severity gives formatted
            // reason text, a cause without one logs the cause itself, and no cause logs the
            // exception itself.
            if (t != null) {
                errorType = e.getSASMessageSeverity();
                errorMessage = e.getSASMessage();

                if (errorType != null) {
                    reason = ErrorHandling.
                        generateCannotValidatePasswordReasonText
                        (this, errorType, errorMessage);
                    Logger.log
                        (0, this,
                         ErrorHandling.generateCannotValidatePasswordErrorMessage
                         (this, userID, serverName, serverPort, reason));
                } else {
                    Logger.log
                        (0, this,
                         ErrorHandling.generateCannotValidatePasswordErrorMessage
                         (this, userID, serverName, serverPort, t));
                } // if-else
            } else {
                Logger.log
                    (0, this,
                     ErrorHandling.generateCannotValidatePasswordErrorMessage
                     (this, userID, serverName, serverPort, e));
            } // if-else
        } catch (RemoteException e) {
            Logger.log
                (0, this,
                 ErrorHandling.generateCannotValidatePasswordErrorMessage
                 (this, userID, serverName, serverPort, e));
            result = false;
        } // try-catch

        return result;
    } // confirmPassword

    private boolean loadRules() throws WebAppConfigException {
        boolean result;
        InputStream rulesFileStream;
        File rulesFile;
        Class thisClass;
        RulesParser handler;

        rulesFileStream = null;
        rulesFile = null;

        // Resolves against the working directory when no configpath is given; for example,
        // configpath "/opt/cfg" gives "/opt/cfg/pwfile.xml".
        if (CommonUtils.isEmpty(_configPath)) {
            rulesFile = new File(_RULES_FILENAME);
        } else {
            rulesFile = new File(new File(_configPath), _RULES_FILENAME);
        }

        // A rules file on disk takes precedence over the copy bundled on the classpath.
        if (rulesFile.exists()) {
            try {
                rulesFileStream = new FileInputStream(rulesFile);
            } catch (FileNotFoundException fnfe) {
                // we know the file exists, so we shouldn't ever get
                // a FileNotFoundException.
                // If we do get one, just ignore it by leaving
                // rulesFileStream null.
            } // try-catch
        } else {
            thisClass = this.getClass();
            rulesFileStream = thisClass.getResourceAsStream
                (_RULES_RESOURCE_PATH);

            // Only a missing bundled resource makes loading fail; the caller then returns false
            // without changing anything.
            if (rulesFileStream == null) {
                Logger.log
                    (0, this,
                     ErrorHandling.generateCannotOpenFileErrorMessage
                     (this, _RULES_RESOURCE_PATH));
                result = false;
                return result;
            }
        } // if-else

        // The parser receives the bare file name even when the rules come from the configpath or
        // the classpath, together with the config level and the merged properties.
        handler = new RulesParser(this, _RULES_FILENAME, getConfigLevel());
        handler.setRulesStream(rulesFileStream);
        handler.setProperties(_properties);
        // Replaces the empty list set by the constructor, so the rules must load before
        // findPasswords or applyChanges are called.
        _rules = handler.getRules();
        result = true;

        return result;
    } // loadRules

    private String getConfigLevel() {
        // A configlevel parameter overrides the default level "Lev1".
        if (paramExists(_CONFIG_LEVEL)) {
            return getSafeValue(_CONFIG_LEVEL);
        } else {
            return _DEFAULT_CONFIG_LEVEL;
        } // if-else
    } // getConfigLevel

    private void loadProperties() throws WebAppConfigException {
        FileInputStream fileInputStream;
        File source;

        fileInputStream = null;
        source = new File(_PROPERTIES_FILE_NAME);

        // Uses the same directory rule as loadRules, so the properties file and the rules file are
        // looked for side by side.
        if (! CommonUtils.isEmpty(_configPath)) {
            source = new File(new File(_configPath), _PROPERTIES_FILE_NAME);
        } // if
        
        try {
            fileInputStream = new FileInputStream(source);
            _properties.load(fileInputStream);
        } catch (FileNotFoundException exc) {
            Logger.log
                (2, this,
                 ErrorHandling.generateCannotOpenFileErrorMessage
                 (this, source));
        } catch (Exception exc) {
            throw new WebAppConfigException
                (ErrorHandling.generateCannotReadFileErrorMessage
                 (this, source), exc);
        } finally {
            // The finally block closes the stream on both the success and the failure paths.
            CommonUtils.closeInputStream(fileInputStream);
        } // try-catch-finally

        // These puts come after the file is loaded, so a task parameter overrides the file's value
        // for these five keys. configlevel, userid, password and validation stay out of the
        // properties.
        maybeAddParamToProperties(_METADATA_SERVER);
        maybeAddParamToProperties(_METADATA_PORT);
        maybeAddParamToProperties(_PW_FILE);
        maybeAddParamToProperties(_SAS_HOME);
        maybeAddParamToProperties(_SAS_CONFIG);
    } // loadProperties

    private List findPasswords() throws WebAppConfigException {
        List matches;
        Iterator iter;

        // Concatenates each rule's matches in rule order; the same entry can appear more than once
        // if two rules find it.
        matches = new LinkedList();
        iter = _rules.iterator();

        while (iter.hasNext()) {
            matches.addAll(((FileRule) iter.next()).findPasswords(this));
        } // while

        return matches;
    } // findPasswords

    private boolean applyChanges(List changeRequests)
        throws WebAppConfigException {
        boolean result;
        Iterator iter;

        // Every rule is run even after one reports a change; the result is true if at least one
        // rule changed something.
        result = false;
        iter = _rules.iterator();

        while (iter.hasNext()) {
            if (((FileRule) iter.next()).applyChanges(this, changeRequests)) {
                result = true;
            }
        } // while

        return result;
    } // applyChanges

    //
    // Ant Attribute Setter Methods
    //

    public void setConfigpath(String value) {
        // Each Ant attribute setter only records the raw string as a task parameter; nothing is
        // checked or parsed until doWork runs.
        addParameter(_CONFIGPATH, value);
    }

    public void setConfiglevel(String config) {
        addParameter(_CONFIG_LEVEL, config);
    }

    public void setMetadataPort(String port) {
        addParameter(_METADATA_PORT, port);
    }

    public void setMetadataServer(String host) {
        addParameter(_METADATA_SERVER, host);
    }

    public void setPassword(String pw) {
        addParameter(_PASSWORD, pw);
    }

    public void setPwFile(String pwFile) {
        addParameter(_PW_FILE, pwFile);
    }

    public void setSasConfig(String sasConfig) {
        addParameter(_SAS_CONFIG, sasConfig);
    }

    public void setSasHome(String sasHome) {
        addParameter(_SAS_HOME, sasHome);
    }

    public void setUserid(String userID) {
        addParameter(_USERID, userID);
    }

    public void setValidation(String flag) {
        addParameter(_VALIDATION, flag);
    }

    //
    // Task Method
    //

    /**
     * The actual work performed by this task.
     *
     * @return True if the task performed successfully.
     */
    protected boolean doWork() throws WebAppConfigException {
        boolean result;
        ChangeRequest request;

        // Must run before loadProperties and loadRules, since both read _configPath.
        initializeConfigPath();

        loadProperties();

        // Path or rule failures return false without listing or changing anything.
        if (! checkPaths()) {
            result = false;
        } else if (! loadRules()) {
            result = false;
        } else {
            request = null;

            // Either parameter alone creates a request, and the field that was not given stays
            // unset on it.
            if (paramExists(_USERID) || paramExists(_PASSWORD)) {
                request = new ChangeRequest();

                if (paramExists(_USERID)) {
                    request.setUserID(getSafeValue(_USERID));
                } // if

                if (paramExists(_PASSWORD)) {
                    request.setPassword(getSafeValue(_PASSWORD));
                } // if
            } // if

            // The pwFile value may come from pwfile.properties as well as from the attribute.
            // Listing happens only when no pwFile and no userid or password were given.
            if ((_properties.getProperty(_PW_FILE) == null) &&
                (request == null)) {
                listUsers();
            } else {
                changePasswords(request, _properties.getProperty(_PW_FILE));
            }

            // Reports success even when validation rejected the batch or no rule changed anything;
            // those outcomes are only logged.
            result = true;
        } // if-else

        return result;
    } // doWork

    private void initializeConfigPath() {
        if (paramExists(_CONFIGPATH)) {
            _configPath = getSafeValue(_CONFIGPATH);
        }
    } // initializeConfigPath

    /**
     * Returns the parameter <code>param</code>'s value if it is defined,
     * or returns null if it is not defined.
     *
     * @param param The name of the parameter we're looking for.
     * @return The parameter's value, or null if it is not defined.
     */
    private String getSafeValue(String param) {
        String value;

        // Every caller checks paramExists first, so a null return occurs only if getValue throws
        // after all.
        value = null;

        try {
            value = getValue(param);
        } catch (WebAppConfigException exc) {
            // param should always exist, so ignore this exception
        } // try-catch

        return value;
    } // getSafeValue

    /**
     * If the parameter <code>propertyValue</code> is defined,
     * it is added to the configuration properties.
     *
     * @param propertyValue The name of the parameter we're looking for.
     */
    private void maybeAddParamToProperties(String propertyValue) {
        // Skips absent parameters, so a value loaded from the file stays in place when the task
        // does not supply one.
        if (paramExists(propertyValue)) {
            _properties.setProperty
                (propertyValue, getSafeValue(propertyValue));
        }
    } // maybeAddParamToProperties
} // PwFile
