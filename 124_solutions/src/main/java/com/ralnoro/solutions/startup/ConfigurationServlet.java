package com.ralnoro.solutions.startup;

import com.ralnoro.services.events.broker.ListenerRegisterInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.events.BaseEventListener;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.JNDIUtil;
import com.ralnoro.solutions.util.NameKey;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;

import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Base servlet for web applications to configure an application
 */
public class ConfigurationServlet extends HttpServlet
                                          implements ApplicationInitializer {

    /**
     * Constructor for derived classes to call.
     */
    public ConfigurationServlet() {
    }

    /*
     * Software component name
     */
    protected String compName;

    /**
     * @see HttpServlet#init(ServletConfig)
     */
    @Override
    public void init(ServletConfig config) throws ServletException {
        // RuntimeException and Error are wrapped so the container always sees a ServletException;
        // each is printed first because some containers log only the wrapper.
        try {
            initImpl(config);
        }
        catch(RuntimeException e) {
            /* Explicitly print into a log to ease debugging */
            e.printStackTrace();
            throw new ServletException(e);
        }
        catch(Error e) {
            /* Explicitly print into a log to ease debugging */
            e.printStackTrace();
            throw new ServletException(e);
        }
        catch(ServletException e) {
            /* Print the root cause directly to stderr when it is not
             * attached as the exception's cause. */
            if( e.getRootCause() != null && e.getCause() == null) {
                // A ServletException built with a root cause but no chained cause would otherwise
                // lose that cause in the container log.
                System.err.println("ERROR: Initialization error occurred: " + e.getRootCause());
            }
            throw e;
        }
    }
    /**
     * @see HttpServlet#init(ServletConfig)
     */
    public void initImpl(ServletConfig config) throws ServletException {
    	
        // Must always call super.init first to store some values in the
        // HttpServlet(Must be called first!!!)
        super.init(config);

        // Initialize application now to get the required information
        try {
            // May run initializeApplication right now or defer it to a background listener thread,
            // so init can return before the application is configured.
            Initializer.initializeApplication(this);
        }
        catch (IOException ioExc) {
            // IOException here means the deferred listener could not open its socket or register
            // its port.
            throw new ServletException(ioExc);
        }
    }
	
    /**
     * Sets up the application context, binds the application information
     * in JNDI and registers for configuration updates.
     */
	public void initializeApplication() throws ServletException,
			IOException {
		// This local is never read in this method.
		Object listenerRegisterInterface = null;
	
        ServletContext servletContext = getServletContext();
	
        // Check for the required SAS_Solutions_ApplicationContext servlet
        // context attribute
        compName =
            (String) servletContext.getAttribute("sas_solutions_ApplicationContext_SoftwareComponent");
        // The component attribute must be set on the servlet context before this servlet starts;
        // without it no ApplicationContext can be looked up.
        if (compName == null) {
            throw new ServletException(RB.getString("ConfigurationServlet.invalid.component.txt"));
        }

        // Create ApplicationContext
        ApplicationContext applicationContext =
            SASServicesFactory.getApplicationContext(compName);
        if(applicationContext == null) {
            throw new ServletException(RB.formatString("ConfigurationServlet.missing.appcontext.fmt.txt",
                                                       compName, className));
        }
		
        // Published before the JNDI binds so other code can find the context even if a later bind
        // fails and init aborts.
        servletContext.setAttribute("sas_solutions_ApplicationContext",
                                    applicationContext);
		
        SASServicesFactory.warn(RB.formatString("ConfigurationServlet.set.config.fmt.txt",
                                                compName));
		
        // bindingPrefix is set only here; if initialization never reached this line, destroy
        // builds names starting with "null".
        bindingPrefix = "sas/solutions/core/"  +
            NameKey.deblank(compName);

        try {
			
            // Three JNDI names share the prefix and are unbound together in destroy; a name added
            // here must also be unbound there.
            JNDIUtil.bind(bindingPrefix + "AppName",
                applicationContext.getApplicationName(
                    Locale.getDefault(), this));

            JNDIUtil.bind(bindingPrefix + "Version",
                          applicationContext.getBuildVersion(this));
			
            JNDIUtil.bind(bindingPrefix + "BuildDate",
                          applicationContext.getBuildDate(this));
			
        } catch (NamingException e1) {
            throw new ServletException(e1);
        }
        try{
			
            ((ListenerRegisterInterface)SASServicesFactory.getEventBrokerService()).addEventListener("SAS.ConfigurationUpdated", 0, new ConfigurationUpdatedListener(this, servletContext));
            // The check avoids formatting the message when debug output is off.
            if (SASServicesFactory.isDebugEnabled(className)) {
                SASServicesFactory.debug(RB.formatString("ConfigurationServlet.debug.registered.listener.fmt.txt",
                                                         compName));
            }
        }catch(Exception e){
            // Any failure getting the broker or registering the listener, including a failed cast,
            // aborts initialization.
            throw new ServletException(e);
        }
    }

    /**
     * Variable to hold the class name of this servlet for displaying warning
     * messages when there is a problem with the configuration.
     */
    public static final String className =
        classForName("com.ralnoro.solutions.startup.ConfigurationServlet").getName();
	
    /**
     * Reacts to a configuration update by dropping the cached ApplicationContext attribute from
     * the servlet context.
     */
    static class ConfigurationUpdatedListener extends BaseEventListener{

        private ServletContext context;
        private final ConfigurationServlet servlet;

        /**
         * With this constructor context stays null, so processEvent would throw a
         * NullPointerException.
         */
        public ConfigurationUpdatedListener(ConfigurationServlet servlet) throws RemoteException{
            this.servlet = servlet;
        }

        public ConfigurationUpdatedListener(ConfigurationServlet servlet, ServletContext context) throws RemoteException {
            this.servlet = servlet;
            this.context = context;
        }

        public void processEvent(MessageInterface message, ResponseHandlerInterface responseHandler){
            // Only the cached context is removed; nothing here rebuilds it.
            context.removeAttribute("sas_solutions_ApplicationContext");

            String compName =
                (String) context.getAttribute(
                    "sas_solutions_ApplicationContext_SoftwareComponent");

            // The component attribute is left in place, so the name is normally still present for
            // the log message.
            if(compName != null){
                SASServicesFactory.info(RB.formatString("ConfigurationServlet.reset.config.fmt.txt", compName));
            }
        }
    }

    private String bindingPrefix;

    /**
     * Called to tear down the servlet
     * 
     * @see HttpServlet#destroy()
     */
    @Override
    public void destroy() {
        // Stops a pending startup listener first so a deferred initialization cannot start while
        // teardown is in progress.
        Initializer.stopApplicationInitializer(this);
        try {
            // A failed unbind is ignored, so destroy still reaches super.destroy.
            JNDIUtil.unbind(bindingPrefix + "AppName");
            JNDIUtil.unbind(bindingPrefix + "Version");
            JNDIUtil.unbind(bindingPrefix + "BuildDate");
        } catch (NamingException e) {
        }
        super.destroy();
    }

    /**
     * Helper method for static initialization.
     * @param className class name to find
     * @return class object found
     * @exception NoClassDefFoundError if the class is not found
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // Turned into an Error because this runs during static initialization of className,
            // where checked exceptions cannot be thrown.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
