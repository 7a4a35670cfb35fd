package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.framework.themes.client.ThemeServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.svcs.authentication.client.AuthenticationServiceInterface;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;
import com.ralnoro.svcs.mail.client.MailServiceInterface;
import com.ralnoro.svcs.prefs.client.SASPreferences;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.verification.client.CapabilityVerificationInterface;

import java.util.Properties;

import org.springframework.beans.factory.InitializingBean;

/**
 * Utility class used to maintain a set of "WIP Beans", that is, beans that are
 * initialized as part of the startup of this application and are statically
 * accessed from then on.
 */
public class WIPBeans implements InitializingBean {
    /**
     * Beans injected at startup are kept on the static singleton and read through static getters.
     * Each setter records a non-null value in ServiceDescriptor, which is what the
     * is...Initialized checks and the status report use.
     */
    private final Log _log = LogHelper.getLog(this);
    
    private AuthenticationServiceInterface _authenticationService;
    private CapabilityVerificationInterface _capabilityVerificationService;
    private CommentServiceInterface _commentService;
    private ConfigurationServiceInterface _configurationService;
    private DirectiveServiceInterface _directiveService;
    private Properties _environmentProperties;
    private InformationServiceInterface _localInformationService;
    private SessionServiceInterface _localSessionService;
    private StoredProcessServiceInterface _localStoredProcessService;
    private UserServiceInterface _localUserService;
    private MailServiceInterface _mailService;
    private SASPreferences _preferencesService;
    private SessionServiceInterface _remoteSessionService;
    private UserContextInterface _securedUser;
    private ServiceRegistryInterface _serviceRegistry;
    private ThemeServiceInterface _themeService;
    private UrlGeneratorInterface _urlGenerator;

    /**
     * Created in the static initializer. The framework sets values on whichever WIPBeans instance
     * it builds, but the static getters read only this one. The private constructor means the
     * framework must obtain this singleton, for example through instance(), for the two to match.
     */
    private static WIPBeans _instance;

    private boolean _errorIfIncomplete;

    // In unit test mode, beans other than the Environment Properties
    // may be left uninitialized.
    private boolean _unitTestMode = false;

    static {
        _instance = new WIPBeans();
    }

    private WIPBeans() {
    }

    /**
     * Returns the singleton instance of this class.
     * @return this WIPBeans instance.
     */
    public static WIPBeans instance() {
        return _instance;
    }

    /**
     * Setting method called by the bean framework to assign the
     * AuthenticationService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getAuthenticationService()} for
     * consuming this bean.
     *
     * @param authenticationService - the AuthenticationService instance.
     */
    public void setAuthenticationService(AuthenticationServiceInterface authenticationService) {
        // A null argument leaves the field unchanged and the service still marked uninitialized.
        // The same applies to every setter below.
        if( ServiceDescriptor.AuthenticationService.initialize( authenticationService)) {
            _authenticationService = authenticationService;
        }
    }

    /**
     * Accessor for the AuthenticationService bean
     * @return the AuthenticationService bean
     */
    public static AuthenticationServiceInterface getAuthenticationService() {
        return instance()._authenticationService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * CapabilityVerificationService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getCapabilityVerificationService()} for
     * consuming this bean.
     *
     * @param capabilityVerificationService - the CapabilityVerificationService instance.
     */
    public void setCapabilityVerificationService(CapabilityVerificationInterface capabilityVerificationService) {
        if( ServiceDescriptor.CapabilityVerificationService.initialize( capabilityVerificationService)) {
            _capabilityVerificationService = capabilityVerificationService;
        }
    }

    /**
     * Accessor for the CapabilityVerificationService bean
     * @return the CapabilityVerificationService bean
     */
    public static CapabilityVerificationInterface getCapabilityVerificationService() {
        return instance()._capabilityVerificationService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * CommentService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getCommentService()} for
     * consuming this bean.
     *
     * @param commentService - the CommentService instance.
     */
    public void setCommentService(CommentServiceInterface commentService) {
        if( ServiceDescriptor.CommentService.initialize( commentService)) {
            _commentService = commentService;
        }
    }

    /**
     * Accessor for the CommentService bean
     * @return the CommentService bean
     */
    public static CommentServiceInterface getCommentService() {
        return instance()._commentService;
    }

    /**
     * Helper method to determine if Comments are available on the current
     * application at the current time.  There may be circumstances macro or
     * micro where this is not the case.  This method identifies when it is,
     * and when it is not, true.
     * @return true if the CommentService has been initialized, false otherwise.
     */
    public static boolean isCommentServiceInitialized() {
        return ServiceDescriptor.CommentService.isInitialized();
    }

    /**
     * Setting method called by the bean framework to assign the
     * ConfigurationService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getConfigurationService()} for
     * consuming this bean.
     *
     * @param configurationService - the ConfigurationService instance.
     */
    public void setConfigurationService(ConfigurationServiceInterface configurationService) {
        if( ServiceDescriptor.ConfigurationService.initialize( configurationService)) {
            _configurationService = configurationService;
        }
    }

    /**
     * Accessor for the ConfigurationService bean
     * @return the ConfigurationService bean
     */
    public static ConfigurationServiceInterface getConfigurationService() {
        return instance()._configurationService;
    }

    /**
     * Helper method to determine if Configuration Property Manager Services are
     * available on the current
     * application at the current time.  There may be circumstances macro or
     * micro where this is not the case.  This method identifies when it is,
     * and when it is not, true.
     * @return true if the ConfigurationService has been initialized, false otherwise.
     */
    public static boolean isConfigurationServiceInitialized() {
        return ServiceDescriptor.ConfigurationService.isInitialized();
    }

    /**
     * Setting method called by the bean framework to assign the
     * DirectiveService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getDirectiveService()} for
     * consuming this bean.
     *
     * @param directiveService - the DirectiveService instance.
     */
    public void setDirectiveService(DirectiveServiceInterface directiveService) {
        if( ServiceDescriptor.DirectiveService.initialize( directiveService)) {
            _directiveService = directiveService;
        }
    }

    /**
     * Accessor for the DirectiveService bean
     * @return the DirectiveService bean
     */
    public static DirectiveServiceInterface getDirectiveService() {
        return instance()._directiveService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * EnvironmentProperties instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getEnvironmentProperties()} for
     * consuming this bean.
     *
     * @param environmentProperties - the EnvironmentProperties instance.
     */
    public void setEnvironmentProperties(Properties environmentProperties) {
        if( ServiceDescriptor.EnvironmentProperties.initialize( environmentProperties)) {
            _environmentProperties = environmentProperties;
        }
    }

    /**
     * Accessor for the EnvironmentProperties bean
     * @return the EnvironmentProperties bean
     */
    public static Properties getEnvironmentProperties() {
        return instance()._environmentProperties;
    }

    /**
     * Helper method to determine if EnvironmentProperties are available on the current
     * application at the current time.  There may be circumstances macro or
     * micro where this is not the case.  This method identifies when it is,
     * and when it is not, true.
     * @return true if the EnvironmentProperties has been initialized, false otherwise.
     */
    public static boolean isEnvironmentPropertiesInitialized() {
        return ServiceDescriptor.EnvironmentProperties.isInitialized();
    }

    /**
     * Setting method called by the bean framework to assign the
     * LocalInformationService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getLocalInformationService()} for
     * consuming this bean.
     *
     * @param informationService - the LocalInformationService instance.
     */
    public void setLocalInformationService(InformationServiceInterface informationService) {
        if( ServiceDescriptor.LocalInformationService.initialize( informationService)) {
            _localInformationService = informationService;
        }
    }

    /**
     * Accessor for the LocalInformationService bean
     * @return the LocalInformationService bean
     */
    public static InformationServiceInterface getLocalInformationService() {
        return instance()._localInformationService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * LocalSessionService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getLocalSessionService()} for
     * consuming this bean.
     *
     * @param sessionService - the LocalSessionService instance.
     */
    public void setLocalSessionService(SessionServiceInterface sessionService) {
        if( ServiceDescriptor.LocalSessionService.initialize( sessionService)) {
            _localSessionService = sessionService;
        }
    }

    /**
     * Accessor for the LocalSessionService bean
     * @return the LocalSessionService bean
     */
    public static SessionServiceInterface getLocalSessionService() {
        return instance()._localSessionService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * LocalStoredProcessService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getLocalStoredProcessService()} for
     * consuming this bean.
     *
     * @param storedProcessService - the LocalStoredProcessService instance.
     */
    public void setLocalStoredProcessService(StoredProcessServiceInterface storedProcessService) {
        if( ServiceDescriptor.LocalStoredProcessService.initialize( storedProcessService)) {
            _localStoredProcessService = storedProcessService;
        }
    }

    /**
     * Accessor for the LocalStoredProcessService bean
     * @return the LocalStoredProcessService bean
     */
    public static StoredProcessServiceInterface getLocalStoredProcessService() {
        return instance()._localStoredProcessService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * LocalUserService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getLocalUserService()} for
     * consuming this bean.
     *
     * @param userService - the LocalUserService instance.
     */
    public void setLocalUserService(UserServiceInterface userService) {
        if( ServiceDescriptor.LocalUserService.initialize( userService)) {
            _localUserService = userService;
        }
    }

    /**
     * Accessor for the LocalUserService bean
     * @return the LocalUserService bean
     */
    public static UserServiceInterface getLocalUserService() {
        return instance()._localUserService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * MailService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getMailService()} for
     * consuming this bean.
     *
     * @param mailService - the MailService instance.
     */
    public void setMailService(MailServiceInterface mailService) {
        if( ServiceDescriptor.MailService.initialize( mailService)) {
            _mailService = mailService;
        }
    }

    /**
     * Accessor for the MailService bean
     * @return the MailService bean
     */
    public static MailServiceInterface getMailService() {
        return instance()._mailService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * PreferencesService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getPreferencesService()} for
     * consuming this bean.
     *
     * @param preferencesService - the PreferencesService instance.
     */
    public void setPreferencesService(SASPreferences preferencesService) {
        if( ServiceDescriptor.PreferencesService.initialize( preferencesService)) {
            _preferencesService = preferencesService;
        }
    }

    /**
     * Accessor for the PreferencesService bean
     * @return the PreferencesService bean
     */
    public static SASPreferences getPreferencesService() {
        return instance()._preferencesService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * RemoteSessionService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getRemoteSessionService()} for
     * consuming this bean.
     *
     * @param sessionService - the RemoteSessionService instance.
     */
    public void setRemoteSessionService(SessionServiceInterface sessionService) {
        if( ServiceDescriptor.RemoteSessionService.initialize( sessionService)) {
            _remoteSessionService = sessionService;
        }
    }

    /**
     * Accessor for the RemoteSessionService bean
     * @return the RemoteSessionService bean
     */
    public static SessionServiceInterface getRemoteSessionService() {
        return instance()._remoteSessionService;
    }

    /**
     * Setting method called by the bean framework to assign the
     * SecuredUser instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getSecuredUser()} for
     * consuming this bean.
     *
     * @param securedUser - the SecuredUser instance.
     */
    public void setSecuredUser(UserContextInterface securedUser) {
        if( ServiceDescriptor.SecuredUser.initialize( securedUser)) {
            _securedUser = securedUser;
        }
    }

    /**
     * Accessor for the SecuredUser bean
     * @return the SecuredUser bean
     */
    public static UserContextInterface getSecuredUser() {
        return instance()._securedUser;
    }

    /**
     * Setting method called by the bean framework to assign the
     * ServiceRegistry instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getServiceRegistry()} for
     * consuming this bean.
     *
     * @param serviceRegistry - the ServiceRegistry instance.
     */
    public void setServiceRegistry(ServiceRegistryInterface serviceRegistry) {
        if( ServiceDescriptor.ServiceRegistry.initialize( serviceRegistry)) {
            _serviceRegistry = serviceRegistry;
        }
    }

    /**
     * Accessor for the ServiceRegistry bean
     * @return the ServiceRegistry bean
     */
    public static ServiceRegistryInterface getServiceRegistry() {
        return instance()._serviceRegistry;
    }

    /**
     * Setting method called by the bean framework to assign the
     * ThemeService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getThemeService()} for
     * consuming this bean.
     *
     * @param themeService - the ThemeService instance.
     */
    public void setThemeService(ThemeServiceInterface themeService) {
        if( ServiceDescriptor.ThemeService.initialize( themeService)) {
            _themeService = themeService;
        }
    }

    /**
     * Accessor for the ThemeService bean
     * @return the ThemeService bean
     */
    public static ThemeServiceInterface getThemeService() {
        return instance()._themeService;
    }

    /**
     * Helper method to determine if Theme Services are available on the current
     * application at the current time.  There may be circumstances macro or
     * micro where this is not the case.  This method identifies when it is,
     * and when it is not, true.
     * @return true if the Theme Service has been initialized, false otherwise.
     */
    public static boolean isThemeServiceInitialized() {
        return ServiceDescriptor.ThemeService.isInitialized();
    }

    /**
     * Setting method called by the bean framework to assign the
     * UrlGeneratorService instance.  This class maintains the reference.
     *
     * <br>Consider the use of
     * {@link #getUrlGenerator()} for
     * consuming this bean.
     *
     * @param urlGenerator - the UrlGeneratorService instance.
     */
    public void setUrlGenerator(UrlGeneratorInterface urlGenerator) {
        if( ServiceDescriptor.UrlGeneratorService.initialize( urlGenerator)) {
            _urlGenerator = urlGenerator;
        }
    }

    /**
     * Accessor for the UrlGeneratorService bean
     * @return the UrlGeneratorService bean
     */
    public static UrlGeneratorInterface getUrlGenerator() {
        return instance()._urlGenerator;
    }

    /**
     * Helper method to determine if URL Generator Services are available on the current
     * application at the current time.  There may be circumstances macro or
     * micro where this is not the case.  This method identifies when it is,
     * and when it is not, true.
     * @return true if the UrlGeneratorService has been initialized, false otherwise.
     */
    public static boolean isUrlGeneratorInitialized() {
        return ServiceDescriptor.UrlGeneratorService.isInitialized();
    }

    // Sets up the environment properties for unit tests and enables
    // unit test mode.  Only allowed before the environment properties
    // have been initialized.
    public static void unitTestSetup( Properties environmentProperties)
    {
        // Locking the singleton makes the check and the set happen together against another
        // unitTestSetup call. Plain setters do not take this lock.
        synchronized( instance()) {
            // Setting up twice, or after the framework has injected the environment properties,
            // throws instead of replacing them.
            if( isEnvironmentPropertiesInitialized()) {
                throw new IllegalStateException( "Unit test setup not allowed once already setup");
            }
            instance().setEnvironmentProperties( environmentProperties);
            // Unit test mode is switched on only after the environment properties are set, because
            // the status report still requires them in this mode.
            instance()._unitTestMode = true;
        }
    }
    
    /** Are we currently running unit tests?  If so, allow for the possibility that
     * not all beans exist.
     */
    public static boolean isUnitTestMode() {
        return instance()._unitTestMode;
    }
    
    /**
     * As part of the Spring InitializingBean interface, we implement this
     * method to check the injected beans and print their status when
     * some of them are not initialized.
     */
    public void afterPropertiesSet() throws Exception {
        StringBuilder msg = new StringBuilder();
        // Status is printed only when something required is missing. A complete startup prints
        // nothing here.
        boolean sanity = createStatusMessage(msg);
        if ( !sanity) {
            System.out.println( msg);
        }
    }
    
    private boolean createStatusMessage( StringBuilder msg) 
    {
        msg.append( "WIP Beans status:");
        if( _unitTestMode) {
            msg.append( "\n\tUnit test mode is enabled; most beans will be uninitialized, but " +
                    "Environment Properties are required\n");      
        }
        boolean sanity = true;
        for( ServiceDescriptor descriptor : ServiceDescriptor.values() ) {
            // &= calls addStatus for every descriptor, even after one fails, so every line is
            // written while any single failure still makes the result false.
            sanity &= descriptor.addStatus( msg);
        }
        // End in the user name
        try {
            msg.append( "\n\tSecured User:\t").append( getSecuredUser().getName());
        } catch( Exception e) {
            // No secured user available
        }
        // _errorIfIncomplete only changes the wording of the message. Nothing here throws on
        // incomplete setup.
        if( !sanity && !_errorIfIncomplete) {
            msg.append( "\n\t-- UNUSUAL: one or more beans are not initialized, " +
                    "but configuration specifies it is NOT an error" );
        }
        msg.append( "\n\tWIP Beans initialization is complete.");
        return sanity;
    }
    
    /**
     * During some operations, status logging is desired and/or appropriate.
     * @param log - log to which the status should be logged
     */
    public static void logStatus( Log log){
        StringBuilder msg = new StringBuilder(500);
        boolean sanity = instance().createStatusMessage( msg);
        // The level is chosen by number: 20000 when every required bean is present, and 30000
        // otherwise.
        log.log( sanity ? 20000 : 30000,  msg);
    }

    /* 
     * Indicates if incomplete initialization is treated as an error; when
     * false, the status message notes that it is not.
     */
    public void setErrorIfIncomplete( boolean errorIfIncomplete) {
        _errorIfIncomplete = errorIfIncomplete;
    }
    
    /*
     * Accessor for logging object
     */
    private Log getLog() {
        return _log;
    }
    
    /* Static enumerated type identifying the wip beans by role name.
     * The description is used when printing logging information.
     */
    private static enum ServiceDescriptor {
        // Txt, necessaryForUnitTest
        AuthenticationService( "Authentication Service"),
        CapabilityVerificationService( "Capability Verification Service"),
        CommentService( "Comment Service"),
        ConfigurationService( "Configuration Service"),
        DirectiveService( "Directive Service"),
        /**
         * This is the only entry passed true, so it is the only one still required in unit test
         * mode.
         */
        EnvironmentProperties( "Environment Properties", true),
        LocalInformationService( "Local Information Service"),
        LocalSessionService( "Local Session Service"),
        LocalStoredProcessService( "Local Stored Process Service"),
        LocalUserService( "Local User Service"),
        MailService( "Mail Service"),
        PreferencesService( "Preferences Service"),
        RemoteSessionService( "Remote Session Service"),
        SecuredUser( "Secured User"),
        ServiceRegistry( "Service Registry"),
        ThemeService( "Theme Service"),
        UrlGeneratorService( "Url Generator Service")
        ;

        private boolean _initialized = false;
        private final String _description;
        private final boolean _necessaryForUnitTests;
        /**
         * The padding lines descriptions up in a column. With a longest description of 29
         * characters, the width becomes 30, so "Mail Service" (12) gets 18 spaces.
         */
        private String _padding;
        
        static {
            // After construction, determine the padding needed.
            int maxLength = 0;
            for( ServiceDescriptor descriptor : ServiceDescriptor.values() ) {
                int descriptionLength = descriptor._description.length();
                if( descriptionLength > maxLength) {
                    maxLength = descriptionLength;
                }
            }
            ++maxLength;
            for( ServiceDescriptor descriptor : ServiceDescriptor.values() ) {
                int descriptionLength = descriptor._description.length();
                int padLength = maxLength - descriptionLength;
                StringBuilder pad = new StringBuilder( padLength);
                for( int k = 0; k < padLength; ++k) {
                    pad.append( " ");
                }
                descriptor._padding = pad.toString();
            }
        }
    
        ServiceDescriptor( String description) {
            this( description, false);
        }

        ServiceDescriptor( String description, boolean necessaryForUnitTests) {
            _description = description;
            _necessaryForUnitTests = necessaryForUnitTests;
            _padding = "";
        }

        boolean initialize( Object service) {
            boolean rval;
            if( null != service) {
                // Calls instance(). WIPBeans finishes static initialization, which creates
                // _instance, before any setter can be called.
                instance().getLog().log( 20000, "WIP Bean ", _description, 
                        _padding, "has been initialized");
                _initialized = true;
                rval = true;
            } else {
                rval = false;
            }
            return rval;
        }
        
        boolean isInitialized() {
            return _initialized;
        }
        
        boolean addStatus( StringBuilder msg) {
            msg.append("\n\t").append( _description).append( _padding);
            boolean rval;
            if( !isInitialized()) {
                // A missing bean is fine only in unit test mode, and only for beans not marked as
                // needed for unit tests.
                if( _necessaryForUnitTests || !isUnitTestMode()) {
                    msg.append( "** NOT INITIALIZED [ PROBLEM!! ] **");
                    rval = false;
                } else {
                    msg.append( "Uninitialized [OK in unit test mode]");
                    rval = true;
                }
            } else {
                msg.append( "Initialized");
                rval = true;
            }
            return rval;
        }
    }
}
