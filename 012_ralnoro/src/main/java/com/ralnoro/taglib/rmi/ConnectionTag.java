package com.ralnoro.taglib.rmi;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * The JSP custom tag class for programming against a SAS IOM Connection
 * object.
 * <p>
 * 
 * <code>&lt;%@ taglib uri="com.ralnoro.taglib" prefix="sas" %&gt;</code><br />
 *    <code>&lt;sas:Connection id="cxn1" host="myHost" ...&gt;</code><br />
 *    <code>&lt;/sas:Connection&gt;</code>
 * </p><p>
 * The <code>id</code> value for the Connection can be used in other
 * tags with a <code>ref</code> attribute to run against that Connection.
 * </p>
 */
public class ConnectionTag extends com.ralnoro.taglib.BaseBodyTag {

    public static final String RB_KEY = "ConnectionTag.";

    /**
     * By default the tag will attempt to pick up the ROCF instance from
     *    the current scope using the name "__ROCF".
     */
    public static final String DEFAULT_ROCF_VARIABLE = "__ROCF";

    /**
     * If scope is session the object is also bound to a binding listener
     *   under the id (or ROCF name) with this suffix.
     */
    public static final String SESSION_BINDING_NAME = "__BOUND";

    /**
     * The ROCF object to associate with the Connection.
     */
    private com.ralnoro.rmi.Rocf rocfObj;  

    /**
     * Value for the Connection's allowCustomize property.
     */
    private java.lang.Boolean allowCustomize;

    /**
     * Value for the Connection's appletCodebaseRelative property.
     */
    private java.lang.Boolean appletCodebaseRelative;

    /**
     * Value for the Connection's deferAllUntilRuntime property.
     */
    private java.lang.Boolean deferAllUntilRuntime;

    /**
     * Value for the Connection's deferApplicationUserInfoUntilRuntime
     *   property.
     */
    private java.lang.Boolean deferApplicationUserInfoUntilRuntime;

    /**
     * Value for the Connection's deferUserInfoUntilRuntime property.
     */
    private java.lang.Boolean deferUserInfoUntilRuntime;

    /**
     * Value for the Connection's designTimeActive property.
     */
    private java.lang.Boolean designTimeActive;

    /**
     * Value for the Connection's funnel property.
     */
    private java.lang.Boolean funnel;

    /**
     * Value for the Connection's ignoreTimeout property.
     */
    private java.lang.Boolean ignoreTimeout;

    /**
     * Value for the Connection's logTrap property.
     */
    private java.lang.Boolean logTrap;

    /**
     * Value for the Connection's profiler property.
     */
    private java.lang.Boolean profiler;

    /**
     * Value for the Connection's runtimeExceptionAlways property.
     */
    private java.lang.Boolean runtimeExceptionAlways;

    /**
     * Value for the Connection's runtimeExceptionNoListeners property.
     */
    private java.lang.Boolean runtimeExceptionNoListeners;

    /**
     * Whether the connection is stopped at the end of the tag.
     *   Defaults to false.
     */
    private java.lang.Boolean stop = Boolean.FALSE;

    /**
     * Value for the Connection's traceProxyClient property.
     */
    private java.lang.Boolean traceProxyClient;

    /**
     * Value for the Connection's useProfile property.
     */
    private java.lang.Boolean useProfile;

    /**
     * Value for the Connection's useRouter property.
     */
    private java.lang.Boolean useRouter;

    /**
     * Value for the Connection's useRuntimeParams property.
     */
    private java.lang.Boolean useRuntimeParams;

    /**
     * Value for the Connection's useServerBroker property.
     */
    private java.lang.Boolean useServerBroker;

    /**
     * Value for the Connection's deadlockWaitTime property.
     */
    private java.lang.Integer deadlockWaitTime;

    /**
     * Value for the Connection's factoryDestroyTimeout property.
     */
    private java.lang.Integer factoryDestroyTimeout;

    /**
     * Value for the Connection's handshakeTimeout property.
     */
    private java.lang.Integer handshakeTimeout;

    /**
     * The port to connect to.
     */
    private java.lang.Integer port;

    /**
     * Value for the Connection's prodauthLoginTimeout property.
     */
    private java.lang.Integer prodauthLoginTimeout;

    /**
     * Value for the Connection's serverListVersion property.
     */
    private java.lang.Integer serverListVersion;

    /**
     * Value for the Connection's sessionReleaseTimeout property.
     */
    private java.lang.Integer sessionReleaseTimeout;

    /**
     * The server architecture applied to the Connection.
     */
    private java.lang.String serverArchitecture;
    
    /**
     * Value for the Connection's commandPromptTimeout property.
     */
    private java.lang.String commandPromptTimeout;

    /**
     * The host to connect to.
     */
    private java.lang.String host;

    /**
     * The method used to access the server.
     */
    private java.lang.String accessMethod;
    
    /**
     * Value for the Connection's applicationClass property.
     */
    private java.lang.String applicationClass;

    /**
     * Value for the Connection's applicationGroup property.
     */
    private java.lang.String applicationGroup;

    /**
     * The application password set into the connection.
     */
    private java.lang.String applicationPassword;

    /**
     * The application username set into the connection.
     */
    private java.lang.String applicationUsername;

    /**
     * Value for the Connection's command property.
     */
    private java.lang.String command;

    /**
     * Value for the Connection's commandPrompt property.
     */
    private java.lang.String commandPrompt;

    /**
     * Value for the Connection's encryptionAlgorithms property.
     */
    private java.lang.String encryptionAlgorithms;

    /**
     * Value for the Connection's encryptionPolicy property.
     */
    private java.lang.String encryptionPolicy;

    /**
     * Value for the Connection's encryptionTarget property.
     */
    private java.lang.String encryptionTarget;

    /**
     * Value for the Connection's funnelHost property.
     */
    private java.lang.String funnelHost;

    /**
     * Value for the Connection's initialClass property.
     */
    private java.lang.String initialClass;

    /**
     * Value for the Connection's initialStatement property.
     */
    private java.lang.String initialStatement;

    /**
     * The JDBC driver for JDBC connections.
     */
    private java.lang.String jdbcDriver;

    /**
     * The JDBC driver URL for JDBC connections.
     */
    private java.lang.String jdbcDriverURL;

    /**
     * Value for the Connection's parameterMode property.
     */
    private java.lang.String parameterMode;

    /**
     * The password set into the connection.
     */
    private java.lang.String password;

    /**
     * Value for the Connection's passwordPrompt property.
     */
    private java.lang.String passwordPrompt;

    /**
     * Value for the Connection's passwordPromptTimeout property.
     */
    private java.lang.String passwordPromptTimeout;

    /**
     * Value for the Connection's persistedName property.
     */
    private java.lang.String persistedName;

    /**
     * Value for the Connection's portPrompt property.
     */
    private java.lang.String portPrompt;

    /**
     * Value for the Connection's portPromptTimeout property.
     */
    private java.lang.String portPromptTimeout;

    /**
     * Value for the Connection's profileName property.
     */
    private java.lang.String profileName;

    /**
     * The name under which the ROCF is looked up in the context when no
     *   ROCF object has been set.  If none is found a new one is created
     *   and stored under this name.
     * <p>
     * The default is:
     * </p>
     * <code>__ROCF</code>
     */
    private java.lang.String rocf = "__ROCF"; //$NON-NLS-1$
    
    /**
     * Value for the Connection's routerURL property.
     */
    private java.lang.String routerURL;

    /**
     * Value for the Connection's runtimeParamKeyPrefix property.
     */
    private java.lang.String runtimeParamKeyPrefix;

    /**
     * Value for the Connection's searchDataSets property.
     */
    private java.lang.String searchDataSets;

    /**
     * The encoding to use on the server side.
     */
    private java.lang.String serverEncoding;

    /**
     * Value for the Connection's serverEncodings property.
     */
    private java.lang.String serverEncodings;

    /**
     * The username set into the connection.
     */
    private java.lang.String username;

    /**
     * Value for the Connection's usernamePrompt property.
     */
    private java.lang.String usernamePrompt;

    /**
     * Value for the Connection's usernamePromptTimeout property.
     */
    private java.lang.String usernamePromptTimeout;

 /**
  * Resets the values to their initial values.
  * @param includeAttributes whether the attribute values are reset as well.
  */

    protected void initialize(boolean includeAttributes) {
       // The superclass reset always runs, including when includeAttributes is false, in which
       // case only state held by the superclass is cleared.
       super.initialize(includeAttributes);

       // Attribute fields are cleared only on a full reset, so a pooled tag instance does not
       // carry settings from one use into the next. A null field means "not set", and
       // applyAttributes skips null fields, so those Connection properties keep the Connection's
       // own values.
       if (includeAttributes) {

            // Clearing rocfObj makes the next use look up or create an ROCF by name instead of
            // reusing the previous object.
            rocfObj = null;
            allowCustomize = null;
            appletCodebaseRelative = null;
            deferAllUntilRuntime = null;
            deferApplicationUserInfoUntilRuntime = null;
            deferUserInfoUntilRuntime = null;
            designTimeActive = null;
            funnel = null;
            ignoreTimeout = null;
            logTrap = null;
            profiler = null;
            runtimeExceptionAlways = null;
            runtimeExceptionNoListeners = null;
            // stop goes back to false rather than null, because doEndTag calls booleanValue on it
            // without a null check.
            stop = new Boolean(false);
            traceProxyClient = null;
            useProfile = null;
            useRouter = null;
            useRuntimeParams = null;
            useServerBroker = null;
            deadlockWaitTime = null;
            factoryDestroyTimeout = null;
            handshakeTimeout = null;
            port = null;
            prodauthLoginTimeout = null;
            serverListVersion = null;
            sessionReleaseTimeout = null;
            serverArchitecture = null;
            commandPromptTimeout = null;
            host = null;
            accessMethod = null;
            applicationClass = null;
            applicationGroup = null;
            applicationPassword = null;
            applicationUsername = null;
            command = null;
            commandPrompt = null;
            encryptionAlgorithms = null;
            encryptionPolicy = null;
            encryptionTarget = null;
            funnelHost = null;
            initialClass = null;
            initialStatement = null;
            jdbcDriver = null;
            jdbcDriverURL = null;
            parameterMode = null;
            password = null;
            passwordPrompt = null;
            passwordPromptTimeout = null;
            persistedName = null;
            portPrompt = null;
            portPromptTimeout = null;
            profileName = null;
            // rocf returns to "__ROCF" rather than null, so the ROCF lookup in applyAttributes
            // always has a name to search under.
            rocf = DEFAULT_ROCF_VARIABLE;
            routerURL = null;
            runtimeParamKeyPrefix = null;
            searchDataSets = null;
            serverEncoding = null;
            serverEncodings = null;
            username = null;
            usernamePrompt = null;
            usernamePromptTimeout = null;

        }

    }
    
    
    /**
     * Accessor for field accessMethod.
     * @return the accessMethod default in some JSP tag context
     */
    public java.lang.String getAccessMethod() {
        return accessMethod;
    }
    /**
     * Accessor for field applicationClass.
     * @return the applicationClass default in some JSP tag context
     */
    public java.lang.String getApplicationClass() {
        return applicationClass;
    }
    /**
     * Accessor for field applicationGroup.
     * @return the applicationGroup default in some JSP tag context
     */
    public java.lang.String getApplicationGroup() {
        return applicationGroup;
    }
    /**
     * Accessor for field applicationPassword.
     * @return the applicationPassword default in some JSP tag context
     */
    public java.lang.String getApplicationPassword() {
        return applicationPassword;
    }
    /**
     * Accessor for field applicationUsername.
     * @return the applicationUsername default in some JSP tag context
     */
    public java.lang.String getApplicationUsername() {
        return applicationUsername;
    }
    /**
     * Accessor for field command.
     * @return the command default in some JSP tag context
     */
    public java.lang.String getCommand() {
        return command;
    }
    /**
     * Accessor for field commandPrompt.
     * @return the commandPrompt default in some JSP tag context
     */
    public java.lang.String getCommandPrompt() {
        return commandPrompt;
    }
    /**
     * Accessor for field commandPromptTimeout.
     * @return the commandPromptTimeout default in some JSP tag context
     */
    public java.lang.String getCommandPromptTimeout() {
        return commandPromptTimeout;
    }
    /**
     * Accessor for field deadlockWaitTime.
     * @return the deadlockWaitTime default in some JSP tag context
     */
    public int getDeadlockWaitTime() {
        // This getter throws NullPointerException when the attribute was never set or after a full
        // reset. The same holds for every getter that returns a primitive int or boolean from a
        // wrapper field.
        return deadlockWaitTime.intValue();
    }
    /**
     * Accessor for field deferAllUntilRuntime.
     * @return the deferAllUntilRuntime default in some JSP tag context
     */
    public boolean getDeferAllUntilRuntime() {
        // This getter throws NullPointerException while deferAllUntilRuntime is unset. The null
        // state is how applyAttributes tells "not set" apart from false.
        return deferAllUntilRuntime.booleanValue();
    }
    /**
     * Accessor for field deferApplicationUserInfoUntilRuntime.
     * @return the deferApplicationUserInfoUntilRuntime default in some JSP tag context
     */
    public boolean getDeferApplicationUserInfoUntilRuntime() {
        return deferApplicationUserInfoUntilRuntime.booleanValue();
    }
    /**
     * Accessor for field encryptionAlgorithms.
     * @return the encryptionAlgorithms default in some JSP tag context
     */
    public java.lang.String getEncryptionAlgorithms() {
        return encryptionAlgorithms;
    }
    /**
     * Accessor for field encryptionPolicy.
     * @return the encryptionPolicy default in some JSP tag context
     */
    public java.lang.String getEncryptionPolicy() {
        return encryptionPolicy;
    }
    /**
     * Accessor for field encryptionTarget.
     * @return the encryptionTarget default in some JSP tag context
     */
    public java.lang.String getEncryptionTarget() {
        return encryptionTarget;
    }
    /**
     * Accessor for field factoryDestroyTimeout.
     * @return the factoryDestroyTimeout default in some JSP tag context
     */
    public int getFactoryDestroyTimeout() {
        return factoryDestroyTimeout.intValue();
    }
    /**
     * Accessor for field funnel.
     * @return the funnel default in some JSP tag context
     */
    public boolean getFunnel() {
        return funnel.booleanValue();
    }
    /**
     * Accessor for field funnelHost.
     * @return the funnelHost default in some JSP tag context
     */
    public java.lang.String getFunnelHost() {
        return funnelHost;
    }
    /**
     * Accessor for field handshakeTimeout.
     * @return the handshakeTimeout default in some JSP tag context
     */
    public int getHandshakeTimeout() {
        return handshakeTimeout.intValue();
    }
    /**
     * Accessor for field host.
     * @return the host default in some JSP tag context
     */
    public java.lang.String getHost() {
        return host;
    }
    /**
     * Accessor for field ignoreTimeout.
     * @return the ignoreTimeout default in some JSP tag context
     */
    public boolean getIgnoreTimeout() {
        return ignoreTimeout.booleanValue();
    }
    /**
     * Accessor for field initialClass.
     * @return the initialClass default in some JSP tag context
     */
    public java.lang.String getInitialClass() {
        return initialClass;
    }
    /**
     * Accessor for field initialStatement.
     * @return the initialStatement default in some JSP tag context
     */
    public java.lang.String getInitialStatement() {
        return initialStatement;
    }
    /**
     * Accessor for field jdbcDriver.
     * @return the jdbcDriver default in some JSP tag context
     */
    public java.lang.String getJdbcDriver() {
        return jdbcDriver;
    }
    /**
     * Accessor for field jdbcDriverURL.
     * @return the jdbcDriverURL default in some JSP tag context
     */
    public java.lang.String getJdbcDriverURL() {
        return jdbcDriverURL;
    }
    /**
     * Accessor for field logTrap.
     * @return the logTrap default in some JSP tag context
     */
    public boolean getLogTrap() {
        return logTrap.booleanValue();
    }
    /**
     * Accessor for field parameterMode.
     * @return the parameterMode default in some JSP tag context
     */
    public java.lang.String getParameterMode() {
        return parameterMode;
    }
    /**
     * Accessor for field password.
     * @return the password default in some JSP tag context
     */
    public java.lang.String getPassword() {
        return password;
    }
    /**
     * Accessor for field passwordPrompt.
     * @return the passwordPrompt default in some JSP tag context
     */
    public java.lang.String getPasswordPrompt() {
        return passwordPrompt;
    }
    /**
     * Accessor for field passwordPromptTimeout.
     * @return the passwordPromptTimeout default in some JSP tag context
     */
    public java.lang.String getPasswordPromptTimeout() {
        return passwordPromptTimeout;
    }
    /**
     * Accessor for field persistedName.
     * @return the persistedName default in some JSP tag context
     */
    public java.lang.String getPersistedName() {
        return persistedName;
    }
    /**
     * Accessor for field port.
     * @return the port default in some JSP tag context
     */
    public int getPort() {
        // This getter throws NullPointerException when no port was set, and in that case the
        // Connection keeps its own port.
        return port.intValue();
    }
    /**
     * Accessor for field portPrompt.
     * @return the portPrompt default in some JSP tag context
     */
    public java.lang.String getPortPrompt() {
        return portPrompt;
    }
    /**
     * Accessor for field portPromptTimeout.
     * @return the portPromptTimeout default in some JSP tag context
     */
    public java.lang.String getPortPromptTimeout() {
        return portPromptTimeout;
    }
    /**
     * Accessor for field prodauthLoginTimeout.
     * @return the prodauthLoginTimeout default in some JSP tag context
     */
    public int getProdauthLoginTimeout() {
        return prodauthLoginTimeout.intValue();
    }
    /**
     * Accessor for field profileName.
     * @return the profileName default in some JSP tag context
     */
    public java.lang.String getProfileName() {
        return profileName;
    }
    /**
     * Accessor for field profiler.
     * @return the profiler default in some JSP tag context
     */
    public boolean getProfiler() {
        return profiler.booleanValue();
    }
    /**
     * Accessor for field rocf.
     * @return the rocf default in some JSP tag context
     */
    public java.lang.String getRocf() {
        return rocf;
    }
    /**
     * Accessor for field rocfObj.
     * @return the RocfObj
     */
    public com.ralnoro.rmi.Rocf getRocfObj() {
        return rocfObj;
    }
    /**
     * Accessor for field routerURL.
     * @return the routerURL default in some JSP tag context
     */
    public java.lang.String getRouterURL() {
        return routerURL;
    }
    /**
     * Accessor for field runtimeExceptionAlways.
     * @return the runtimeExceptionAlways default in some JSP tag context
     */
    public boolean getRuntimeExceptionAlways() {
        return runtimeExceptionAlways.booleanValue();
    }
    /**
     * Accessor for field runtimeExceptionNoListeners.
     * @return the runtimeExceptionNoListeners default in some JSP tag context
     */
    public boolean getRuntimeExceptionNoListeners() {
        return runtimeExceptionNoListeners.booleanValue();
    }
    /**
     * Accessor for field runtimeParamKeyPrefix.
     * @return the runtimeParamKeyPrefix default in some JSP tag context
     */
    public java.lang.String getRuntimeParamKeyPrefix() {
        return runtimeParamKeyPrefix;
    }
    /**
     * Accessor for field searchDataSets.
     * @return the searchDataSets default in some JSP tag context
     */
    public java.lang.String getSearchDataGets() {
        // This getter returns the searchDataSets field, even though its name differs from the
        // setter's.
        return searchDataSets;
    }
    /**
     * Accessor for field serverArchitecture.
     * @return the serverArchitecture default in some JSP tag context
     */
    public java.lang.String getServerArchitecture() {
        return serverArchitecture;
    }
    /**
     * Accessor for field serverEncoding.
     * @return the serverEncoding default in some JSP tag context
     */
    public java.lang.String getServerEncoding() {
        return serverEncoding;
    }
    /**
     * Accessor for field serverEncodings.
     * @return the serverEncodings default in some JSP tag context
     */
    public java.lang.String getServerEncodings() {
        return serverEncodings;
    }
    /**
     * Accessor for field serverListVersion.
     * @return the serverListVersion default in some JSP tag context
     */
    public int getServerListVersion() {
        return serverListVersion.intValue();
    }
    /**
     * Accessor for field sessionReleaseTimeout.
     * @return the sessionReleaseTimeout default in some JSP tag context
     */
    public int getSessionReleaseTimeout() {
        return sessionReleaseTimeout.intValue();
    }
    /**
     * Accessor for field stop.
     * @return the stop default in some JSP tag context
     */
    public boolean getStop() {
        // stop is never null here unless initialize is overridden, because it starts as false and
        // is reset to false.
        return stop.booleanValue();
    }
    /**
     * Accessor for field traceProxyClient.
     * @return the traceProxyClient default in some JSP tag context
     */
    public boolean getTraceProxyClient() {
        return traceProxyClient.booleanValue();
    }
    /**
     * Accessor for field useRouter.
     * @return the useRouter default in some JSP tag context
     */
    public boolean getUseRouter() {
        return useRouter.booleanValue();
    }
    /**
     * Accessor for field useServerBroker.
     * @return the useServerBroker default in some JSP tag context
     */
    public boolean getUseServerBroker() {
        return useServerBroker.booleanValue();
    }
    /**
     * Accessor for field username.
     * @return the username default in some JSP tag context
     */
    public java.lang.String getUsername() {
        return username;
    }
    /**
     * Accessor for field usernamePrompt.
     * @return the usernamePrompt default in some JSP tag context
     */
    public java.lang.String getUsernamePrompt() {
        return usernamePrompt;
    }
    /**
     * Accessor for field usernamePromptTimeout.
     * @return the usernamePromptTimeout default in some JSP tag context
     */
    public java.lang.String getUsernamePromptTimeout() {
        return usernamePromptTimeout;
    }
    /**
     * Accessor for field allowCustomize.
     * @return the allowCustomize default in some JSP tag context
     */
    public boolean isAllowCustomize() {
        return allowCustomize.booleanValue();
    }
    /**
     * Accessor for field appletCodebaseRelative.
     * @return the appletCodebaseRelative default in some JSP tag context
     */
    public boolean isAppletCodebaseRelative() {
        return appletCodebaseRelative.booleanValue();
    }
    /**
     * Accessor for field deferUserInfoUntilRuntime.
     * @return the deferUserInfoUntilRuntime default in some JSP tag context
     */
    public boolean isDeferUserInfoUntilRuntime() {
        return deferUserInfoUntilRuntime.booleanValue();
    }
    /**
     * Accessor for field designTimeActive.
     * @return the designTimeActive default in some JSP tag context
     */
    public boolean isDesignTimeActive() {
        return designTimeActive.booleanValue();
    }
    /**
     * Accessor for field useProfile.
     * @return the useProfile default in some JSP tag context
     */
    public boolean isUseProfile() {
        return useProfile.booleanValue();
    }
    /**
     * Accessor for field useRuntimeParams.
     * @return the useRuntimeParams default in some JSP tag context
     */
    public boolean isUseRuntimeParams() {
        return useRuntimeParams.booleanValue();
    }
    /**
     * Set the value of accessMethod.
     * @param accessMethod the java.lang.String to set.
     */
    public void setAccessMethod(java.lang.String accessMethod) {
        this.accessMethod = accessMethod;
    }
    
    /**
     * Set the value of allowCustomize.
     * @param allowCustomize the boolean to set.
     */
    public void setAllowCustomize(boolean allowCustomize) {
        // The canonical Boolean constants are stored, so a set value is non-null and
        // applyAttributes forwards it. Setting false is therefore different from never setting the
        // attribute.
        this.allowCustomize = allowCustomize ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of appletCodebaseRelative.
     * @param appletCodebaseRelative the boolean to set.
     */
    public void setAppletCodebaseRelative(boolean appletCodebaseRelative) {
        this.appletCodebaseRelative = appletCodebaseRelative ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of applicationClass.
     * @param applicationClass the java.lang.String to set.
     */
    public void setApplicationClass(java.lang.String applicationClass) {
        this.applicationClass = applicationClass;
    }
    
    /**
     * Set the value of applicationGroup.
     * @param applicationGroup the java.lang.String to set.
     */
    public void setApplicationGroup(java.lang.String applicationGroup) {
        this.applicationGroup = applicationGroup;
    }
    
    /**
     * Set the value of applicationPassword.
     * @param applicationPassword the java.lang.String to set.
     */
    public void setApplicationPassword(java.lang.String applicationPassword) {
        this.applicationPassword = applicationPassword;
    }
    
    /**
     * Set the value of applicationUsername.
     * @param applicationUsername the java.lang.String to set.
     */
    public void setApplicationUsername(java.lang.String applicationUsername) {
        this.applicationUsername = applicationUsername;
    }
    
    /**
     * Set the value of command.
     * @param command the java.lang.String to set.
     */
    public void setCommand(java.lang.String command) {
        this.command = command;
    }
    
    /**
     * Set the value of commandPrompt.
     * @param commandPrompt the java.lang.String to set.
     */
    public void setCommandPrompt(java.lang.String commandPrompt) {
        this.commandPrompt = commandPrompt;
    }
    
    /**
     * Set the value of commandPromptTimeout.
     * @param commandPromptTimeout the java.lang.String to set.
     */
    public void setCommandPromptTimeout(java.lang.String commandPromptTimeout) {
        this.commandPromptTimeout = commandPromptTimeout;
    }
    
    /**
     * Set the value of deadlockWaitTime.
     * @param deadlockWaitTime the int to set.
     */
    public void setDeadlockWaitTime(int deadlockWaitTime) {
        // The value is wrapped, so that any set value, including 0, counts as set and is forwarded
        // to the Connection. Only null means "not set".
        this.deadlockWaitTime = new Integer(deadlockWaitTime);
    }
    
    /**
     * Set the value of deferAllUntilRuntime.
     * @param deferAllUntilRuntime the boolean to set.
     */
    public void setDeferAllUntilRuntime(boolean deferAllUntilRuntime) {
        this.deferAllUntilRuntime = deferAllUntilRuntime ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of deferApplicationUserInfoUntilRuntime.
     * @param deferApplicationUserInfoUntilRuntime the boolean to set.
     */
    public void setDeferApplicationUserInfoUntilRuntime(boolean deferApplicationUserInfoUntilRuntime) {
        this.deferApplicationUserInfoUntilRuntime = deferApplicationUserInfoUntilRuntime ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of deferUserInfoUntilRuntime.
     * @param deferUserInfoUntilRuntime the boolean to set.
     */
    public void setDeferUserInfoUntilRuntime(boolean deferUserInfoUntilRuntime) {
        this.deferUserInfoUntilRuntime = deferUserInfoUntilRuntime ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of designTimeActive.
     * @param designTimeActive the boolean to set.
     */
    public void setDesignTimeActive(boolean designTimeActive) {
        this.designTimeActive = designTimeActive ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of encryptionAlgorithms.
     * @param encryptionAlgorithms the java.lang.String to set.
     */
    public void setEncryptionAlgorithms(java.lang.String encryptionAlgorithms) {
        this.encryptionAlgorithms = encryptionAlgorithms;
    }
    
    /**
     * Set the value of encryptionPolicy.
     * @param encryptionPolicy the java.lang.String to set.
     */
    public void setEncryptionPolicy(java.lang.String encryptionPolicy) {
        this.encryptionPolicy = encryptionPolicy;
    }
    
    /**
     * Set the value of encryptionTarget.
     * @param encryptionTarget the java.lang.String to set.
     */
    public void setEncryptionTarget(java.lang.String encryptionTarget) {
        this.encryptionTarget = encryptionTarget;
    }
    
    /**
     * Set the value of factoryDestroyTimeout.
     * @param factoryDestroyTimeout the int to set.
     */
    public void setFactoryDestroyTimeout(int factoryDestroyTimeout) {
        this.factoryDestroyTimeout = new Integer(factoryDestroyTimeout);
    }
    
    /**
     * Set the value of funnel.
     * @param funnel the boolean to set.
     */
    public void setFunnel(boolean funnel) {
        this.funnel = funnel ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of funnelHost.
     * @param funnelHost the java.lang.String to set.
     */
    public void setFunnelHost(java.lang.String funnelHost) {
        this.funnelHost = funnelHost;
    }
    
    /**
     * Set the value of handshakeTimeout.
     * @param handshakeTimeout the int to set.
     */
    public void setHandshakeTimeout(int handshakeTimeout) {
        this.handshakeTimeout = new Integer(handshakeTimeout);
    }
    
    /**
     * Set the value of host.
     * @param host the java.lang.String to set.
     */
    public void setHost(java.lang.String host) {
        this.host = host;
    }
    
    /**
     * Set the value of ignoreTimeout.
     * @param ignoreTimeout the boolean to set.
     */
    public void setIgnoreTimeout(boolean ignoreTimeout) {
        this.ignoreTimeout = ignoreTimeout ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of initialClass.
     * @param initialClass the java.lang.String to set.
     */
    public void setInitialClass(java.lang.String initialClass) {
        this.initialClass = initialClass;
    }
    
    /**
     * Set the value of initialStatement.
     * @param initialStatement the java.lang.String to set.
     */
    public void setInitialStatement(java.lang.String initialStatement) {
        this.initialStatement = initialStatement;
    }
    
    /**
     * Set the value of jdbcDriver.
     * @param jdbcDriver the java.lang.String to set.
     */
    public void setJdbcDriver(java.lang.String jdbcDriver) {
        this.jdbcDriver = jdbcDriver;
    }
    
    /**
     * Set the value of jdbcDriverURL.
     * @param jdbcDriverURL the java.lang.String to set.
     */
    public void setJdbcDriverURL(java.lang.String jdbcDriverURL) {
        this.jdbcDriverURL = jdbcDriverURL;
    }
    
    /**
     * Set the value of logTrap.
     * @param logTrap the boolean to set.
     */
    public void setLogTrap(boolean logTrap) {
        this.logTrap = logTrap ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of parameterMode.
     * @param parameterMode the java.lang.String to set.
     */
    public void setParameterMode(java.lang.String parameterMode) {
        this.parameterMode = parameterMode;
    }
    
    /**
     * Set the value of password.
     * @param password the java.lang.String to set.
     */
    public void setPassword(java.lang.String password) {
        this.password = password;
    }
    
    /**
     * Set the value of passwordPrompt.
     * @param passwordPrompt the java.lang.String to set.
     */
    public void setPasswordPrompt(java.lang.String passwordPrompt) {
        this.passwordPrompt = passwordPrompt;
    }
    
    /**
     * Set the value of passwordPromptTimeout.
     * @param passwordPromptTimeout the java.lang.String to set.
     */
    public void setPasswordPromptTimeout(java.lang.String passwordPromptTimeout) {
        this.passwordPromptTimeout = passwordPromptTimeout;
    }
    
    /**
     * Set the value of persistedName.
     * @param persistedName the java.lang.String to set.
     */
    public void setPersistedName(java.lang.String persistedName) {
        this.persistedName = persistedName;
    }
    
    /**
     * Set the value of port.
     * @param port the int to set.
     */
    public void setPort(int port) {
        // Any int is accepted and forwarded unchanged. No range check is made here.
        this.port = new Integer(port);
    }
    
    /**
     * Set the value of portPrompt.
     * @param portPrompt the java.lang.String to set.
     */
    public void setPortPrompt(java.lang.String portPrompt) {
        this.portPrompt = portPrompt;
    }
    
    /**
     * Set the value of portPromptTimeout.
     * @param portPromptTimeout the java.lang.String to set.
     */
    public void setPortPromptTimeout(java.lang.String portPromptTimeout) {
        this.portPromptTimeout = portPromptTimeout;
    }
    
    /**
     * Set the value of prodauthLoginTimeout.
     * @param prodauthLoginTimeout the int to set.
     */
    public void setProdauthLoginTimeout(int prodauthLoginTimeout) {
        this.prodauthLoginTimeout = new Integer(prodauthLoginTimeout);
    }
    
    /**
     * Set the value of profileName.
     * @param profileName the java.lang.String to set.
     */
    public void setProfileName(java.lang.String profileName) {
        this.profileName = profileName;
    }
    
    /**
     * Set the value of profiler.
     * @param profiler the boolean to set.
     */
    public void setProfiler(boolean profiler) {
        this.profiler = profiler ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of rocf.
     * @param rocf the java.lang.String to set.
     */
    public void setRocf(java.lang.String rocf) {
        // Setting this to null makes the ROCF lookup and store use a null name, because initialize
        // is the only place that restores the default.
        this.rocf = rocf;
    }
    
    /**
     * Set the value of rocfObj.
     * @param rocfObj the value to set to
     */
    public void setRocfObj(com.ralnoro.rmi.Rocf rocfObj) {
        // A non-null ROCF given here is used directly, and the context is neither searched nor
        // updated.
        this.rocfObj = rocfObj;
    }
    
    /**
     * Set the value of routerURL.
     * @param routerURL the java.lang.String to set.
     */
    public void setRouterURL(java.lang.String routerURL) {
        this.routerURL = routerURL;
    }
    
    /**
     * Set the value of runtimeExceptionAlways.
     * @param runtimeExceptionAlways the boolean to set.
     */
    public void setRuntimeExceptionAlways(boolean runtimeExceptionAlways) {
        this.runtimeExceptionAlways = runtimeExceptionAlways ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of runtimeExceptionNoListeners.
     * @param runtimeExceptionNoListeners the boolean to set.
     */
    public void setRuntimeExceptionNoListeners(boolean runtimeExceptionNoListeners) {
        this.runtimeExceptionNoListeners = runtimeExceptionNoListeners ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of runtimeParamKeyPrefix.
     * @param runtimeParamKeyPrefix the java.lang.String to set.
     */
    public void setRuntimeParamKeyPrefix(java.lang.String runtimeParamKeyPrefix) {
        this.runtimeParamKeyPrefix = runtimeParamKeyPrefix;
    }
    
    /**
     * Set the value of searchDataSets.
     * @param searchDataSets the java.lang.String to set.
     */
    public void setSearchDataSets(java.lang.String searchDataSets) {
        this.searchDataSets = searchDataSets;
    }
    
    /**
     * Set the value of serverArchitecture.
     * @param serverArchitecture the java.lang.String to set.
     */
    public void setServerArchitecture(java.lang.String serverArchitecture) {
        this.serverArchitecture = serverArchitecture;
    }
    
    /**
     * Set the value of serverEncoding.
     * @param serverEncoding the java.lang.String to set.
     */
    public void setServerEncoding(java.lang.String serverEncoding) {
        this.serverEncoding = serverEncoding;
    }
    
    /**
     * Set the value of serverEncodings.
     * @param serverEncodings the java.lang.String to set.
     */
    public void setServerEncodings(java.lang.String serverEncodings) {
        this.serverEncodings = serverEncodings;
    }
    
    /**
     * Set the value of serverListVersion.
     * @param serverListVersion the int to set.
     */
    public void setServerListVersion(int serverListVersion) {
        this.serverListVersion = new Integer(serverListVersion);
    }
    
    /**
     * Set the value of sessionReleaseTimeout.
     * @param sessionReleaseTimeout the int to set.
     */
    public void setSessionReleaseTimeout(int sessionReleaseTimeout) {
        this.sessionReleaseTimeout = new Integer(sessionReleaseTimeout);
    }
    
    /**
     * Set the value of stop.
     * @param stop the boolean to set.
     */
    public void setStop(boolean stop) {
        // When true, the connection is stopped at the end of the tag even when it has an id in
        // session or application scope.
        this.stop = stop ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of traceProxyClient.
     * @param traceProxyClient the boolean to set.
     */
    public void setTraceProxyClient(boolean traceProxyClient) {
        this.traceProxyClient = traceProxyClient ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of useProfile.
     * @param useProfile the boolean to set.
     */
    public void setUseProfile(boolean useProfile) {
        this.useProfile = useProfile ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of useRouter.
     * @param useRouter the boolean to set.
     */
    public void setUseRouter(boolean useRouter) {
        this.useRouter = useRouter ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of useRuntimeParams.
     * @param useRuntimeParams the boolean to set.
     */
    public void setUseRuntimeParams(boolean useRuntimeParams) {
        this.useRuntimeParams = useRuntimeParams ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of useServerBroker.
     * @param useServerBroker the boolean to set.
     */
    public void setUseServerBroker(boolean useServerBroker) {
        this.useServerBroker = useServerBroker ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Set the value of username.
     * @param username the java.lang.String to set.
     */
    public void setUsername(java.lang.String username) {
        this.username = username;
    }
    
    /**
     * Set the value of usernamePrompt.
     * @param usernamePrompt the java.lang.String to set.
     */
    public void setUsernamePrompt(java.lang.String usernamePrompt) {
        this.usernamePrompt = usernamePrompt;
    }
    
    /**
     * Set the value of usernamePromptTimeout.
     * @param usernamePromptTimeout the java.lang.String to set.
     */
    public void setUsernamePromptTimeout(java.lang.String usernamePromptTimeout) {
        this.usernamePromptTimeout = usernamePromptTimeout;
    }
    
    

    /**
    *  Starts the tag, defaulting the wrapped class to
    *    com.ralnoro.rmi.Connection if none has been specified.
    * 
    * @return the value returned by the superclass
    * @exception JspException thrown if anything goes wrong.
    */
    public int doStartTag() throws JspException 
    {
        // The wrapped class is defaulted before the superclass starts. A class name set explicitly
        // in the page is left as is.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.rmi.Connection");
        }

        // The superclass controls body evaluation. applyAttributes, which is defined below, is
        // expected to be called from that flow.
        return super.doStartTag();
    }

    /**
     * Apply the locally set attributes on to the wrapped Connection and
     *   attach an ROCF to it.
     * @exception JspException indicates a JSP error trying to populate the
     *   attribute values
     */
    
    protected void applyAttributes() throws JspException {
        // Superclass attributes are applied first. The wrapped object must therefore exist before
        // this method reads it.
        super.applyAttributes();

        // The connection is used without a GUI.
        java.beans.Beans.setGuiAvailable(false);

        // The wrapped object is cast to com.ralnoro.rmi.Connection. This relies on doStartTag
        // defaulting the wrapped class, and a wrapped class name set to a non Connection type
        // fails here with a ClassCastException.
        com.ralnoro.rmi.Connection conn = (com.ralnoro.rmi.Connection)getWrappedObject();
        
        // Only a session scoped tag with an id gets a BoundConnection, stored under the id plus
        // "__BOUND" (for example, "cxn1__BOUND"). The null check means an existing binding is kept
        // when the tag runs again in the same session, so the first connection stays bound and a
        // newer wrapped object is not.
        if ( (getId() != null) && (getTagScope() == PageContext.SESSION_SCOPE) ) {
            if (pageContext.getAttribute(getId() + SESSION_BINDING_NAME,PageContext.SESSION_SCOPE) == null) {
                pageContext.setAttribute(getId() + SESSION_BINDING_NAME, 
                                         new com.ralnoro.servlet.util.BoundConnection(conn), 
                                         PageContext.SESSION_SCOPE);
            }
        }

        // Only non-null attributes are set into the connection.
        if (serverArchitecture != null) {
            // The server architecture is applied through a static call that receives the
            // connection. It runs before host and the other properties, so that order is kept.
            com.ralnoro.rmi.Connection.setServerArchitecture(conn, serverArchitecture);
        }
        if (host != null) {
            conn.setHost(host);
        }

        if (accessMethod != null) {
            conn.setAccessMethod(accessMethod);
        }
        if (applicationClass != null) {
            conn.setApplicationClass(applicationClass);
        }
        if (applicationGroup != null) {
            conn.setApplicationGroup(applicationGroup);
        }
        if (applicationPassword != null) {
            conn.setApplicationPassword(applicationPassword);
        }
        if (applicationUsername != null) {
            conn.setApplicationUsername(applicationUsername);
        }
        if (command != null) {
            conn.setCommand(command);
        }
        if (commandPrompt != null) {
            conn.setCommandPrompt(commandPrompt);
        }
        if (commandPromptTimeout != null) {
            conn.setCommandPromptTimeout(commandPromptTimeout);
        }

        if (encryptionAlgorithms != null) {
            conn.setEncryptionAlgorithms(encryptionAlgorithms);
        }
        if (encryptionPolicy != null) {
            conn.setEncryptionPolicy(encryptionPolicy);
        }
        if (encryptionTarget != null) {
            conn.setEncryptionTarget(encryptionTarget);
        }
        if (funnelHost != null) {
            conn.setFunnelHost(funnelHost);
        }

        if (initialClass != null) {
            conn.setInitialClass(initialClass);
        }
        if (initialStatement != null) {
            conn.setInitialStatement(initialStatement);
        }

        if (jdbcDriver != null) {
            conn.setJdbcDriver(jdbcDriver);
        }
        if (jdbcDriverURL != null) {
            conn.setJdbcDriverURL(jdbcDriverURL);
        }
        if (parameterMode != null) {
            conn.setParameterMode(parameterMode);
        }
        if (password != null) {
            conn.setPassword(password);
        }
        if (passwordPrompt != null) {
            conn.setPasswordPrompt(passwordPrompt);
        }
        if (passwordPromptTimeout != null) {
            conn.setPasswordPromptTimeout(passwordPromptTimeout);
        }
        if (persistedName != null) {
            conn.setPersistedName(persistedName);
        }
        if (portPrompt != null) {
            conn.setPortPrompt(portPrompt);
        }
        if (portPromptTimeout != null) {
            conn.setPortPromptTimeout(portPromptTimeout);
        }
        if (profileName != null) {
            conn.setProfileName(profileName);
        }
        if (routerURL != null) {
            conn.setRouterURL(routerURL);
        }
        if (runtimeParamKeyPrefix != null) {
            conn.setRuntimeParamKeyPrefix(runtimeParamKeyPrefix);
        }
        if (searchDataSets != null) {
            conn.setSearchDataSets(searchDataSets);
        }
        if (serverEncoding != null) {
            conn.setServerEncoding(serverEncoding);
        }
        if (serverEncodings != null) {
            conn.setServerEncodings(serverEncodings);
        }
        if (username != null) {
            conn.setUsername(username);
        }
        if (usernamePrompt != null) {
            conn.setUsernamePrompt(usernamePrompt);
        }
        if (usernamePromptTimeout != null) {
            conn.setUsernamePromptTimeout(usernamePromptTimeout);
        }

        if (deadlockWaitTime != null) {
            conn.setDeadlockWaitTime(deadlockWaitTime.intValue());
        }
        if (factoryDestroyTimeout != null) {
            conn.setFactoryDestroyTimeout(factoryDestroyTimeout.intValue());
        }
        if (handshakeTimeout != null) {
            conn.setHandshakeTimeout(handshakeTimeout.intValue());
        }
        if (port != null) {
            conn.setPort(port.intValue());
        }
        if (prodauthLoginTimeout != null) {
            conn.setProdauthLoginTimeout(prodauthLoginTimeout.intValue());
        }
        if (serverListVersion != null) {
            conn.setServerListVersion(serverListVersion.intValue());
        }
        if (sessionReleaseTimeout != null) {
            conn.setSessionReleaseTimeout(sessionReleaseTimeout.intValue());
        }

        if (allowCustomize != null) {
            conn.setAllowCustomize(allowCustomize.booleanValue());
        }
        if (appletCodebaseRelative != null) {
            conn.setAppletCodebaseRelative(appletCodebaseRelative.booleanValue());
        }
        if (deferAllUntilRuntime != null) {
            conn.setDeferAllUntilRuntime(deferAllUntilRuntime.booleanValue());
        }
        if (deferApplicationUserInfoUntilRuntime != null) {
            conn.setDeferApplicationUserInfoUntilRuntime(deferApplicationUserInfoUntilRuntime.booleanValue());
        }
        if (deferUserInfoUntilRuntime != null) {
            conn.setDeferUserInfoUntilRuntime(deferUserInfoUntilRuntime.booleanValue());
        }
        if (designTimeActive != null) {
            conn.setDesignTimeActive(designTimeActive.booleanValue());
        }
        if (funnel != null) {
            conn.setFunnel(funnel.booleanValue());
        }
        if (ignoreTimeout != null) {
            conn.setIgnoreTimeout(ignoreTimeout.booleanValue());
        }

        if (logTrap != null) {
            conn.setLogTrap(logTrap.booleanValue());
        }
        if (profiler != null) {
            conn.setProfiler(profiler.booleanValue());
        }
        
        if (runtimeExceptionAlways != null) {
            conn.setRuntimeExceptionAlways(runtimeExceptionAlways.booleanValue());
        }
        if (runtimeExceptionNoListeners != null) {
            conn.setRuntimeExceptionNoListeners(runtimeExceptionNoListeners.booleanValue());
        }
        if (traceProxyClient != null) {
            conn.setTraceProxyClient(traceProxyClient.booleanValue());
        }
        if (useProfile != null) {
            conn.setUseProfile(useProfile.booleanValue());
        }
        if (useRouter != null) {
            conn.setUseRouter(useRouter.booleanValue());
        }
        if (useServerBroker != null) {
            conn.setUseServerBroker(useServerBroker.booleanValue());
        }

        if (useRuntimeParams != null) {
            conn.setUseRuntimeParams(useRuntimeParams.booleanValue());
        }
        
        // Use the given ROCF, else one found in the context under the rocf
        //  name, else a new one stored in the context under that name.
        com.ralnoro.rmi.Rocf rocfTempObj = rocfObj;
        // The explicitly set rocfObj always wins. Otherwise the tag searches the context under the
        // rocf name, and only if nothing is found there does it create a new ROCF. The new ROCF is
        // stored under that name in the tag's scope, so later Connection tags using the same name
        // share it.
        if (rocfTempObj == null) {
            rocfTempObj = (com.ralnoro.rmi.Rocf)searchContext(rocf);
            if (rocfTempObj == null) {
                rocfTempObj = new com.ralnoro.rmi.Rocf(this);
                pageContext.setAttribute(rocf,rocfTempObj,getTagScope());

                // A newly created session scoped ROCF also gets a BoundRocf under the rocf name
                // plus "__BOUND". This binding is added only when none exists yet, so a second
                // creation never replaces the first binding. With the default name the key is
                // "__ROCF__BOUND".
                if ( (getTagScope() == PageContext.SESSION_SCOPE) ) {
                    if (pageContext.getAttribute(rocf + SESSION_BINDING_NAME,
                                                 PageContext.SESSION_SCOPE) == null) {
                        pageContext.setAttribute(rocf + SESSION_BINDING_NAME, 
                                                 new com.ralnoro.servlet.util.BoundRocf(rocfTempObj), 
                                                 PageContext.SESSION_SCOPE);
                    }
                }

            }
         }
         // The class factory is set after all other properties. A later change to rocf or rocfObj
         // takes effect only on the next applyAttributes call.
         conn.setClassFactory(rocfTempObj);

    }

    /**
     * Flushes the contents of the body content buffer.  A page scoped
     *   connection without body content is stopped and rejected.  The
     *   connection is stopped if the stop attribute is true, if the tag
     *   has neither id nor ref, or if the scope is page.
     * 
     * @return EVAL_PAGE to continue evaluating the JSP page
     * @exception JspException thrown if anything goes wrong.
     */
    public int doEndTag() throws JspException {
        
        try {
            // Body content, when present, is copied to the enclosing writer before any stop
            // decision, so output produced inside the tag reaches the page even if the connection
            // is stopped afterwards.
            if (getBodyContent() != null) {
                getBodyContent().writeOut(getBodyContent().getEnclosingWriter());
            } else if (getTagScope() == PageContext.PAGE_SCOPE) {
                ((com.ralnoro.rmi.Connection)getWrappedObject()).stop();
                removeFromScope();
                throw new IllegalStateException(RB.getStringResource(RB_KEY,
                                                                     "pageScopeError.txt",
                                                                     getLocale()));
            }

            // The connection is stopped and removed from scope when stop is true, when the tag has
            // neither id nor ref (no later tag could reach it), or when the scope is page. A page
            // scoped connection with body content therefore runs its body, and only then is it
            // stopped here.
            if (this.stop.booleanValue() ||
                ((getRef() == null) && (getId() == null)) ||
                (getTagScope() == PageContext.PAGE_SCOPE) ) {
                ((com.ralnoro.rmi.Connection)getWrappedObject()).stop();
                removeFromScope();
            } 
            return EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

    }

}
