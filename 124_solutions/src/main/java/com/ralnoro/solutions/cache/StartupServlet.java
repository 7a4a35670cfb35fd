/*
 * Starts the application inside a servlet container. init reads the required init parameters,
 * creates three service users with locked sessions, loads the component registry and each
 * component's configuration properties, builds the data cache and object cache, registers event
 * listeners, and binds the results under JNDI names. Every name bound is appended to boundNames,
 * and stop walks that list to unbind them, so each bind must stay paired with its record. A POST
 * carrying reloadAll runs stop(true) and then start with restart set, which keeps the users and
 * remote services from the first start and rebuilds everything else. Most failures after user
 * creation are collected in startupErrors instead of aborting, and are published with the start
 * time and bindings as StartupInformation; a GET shows a small status page.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.ListenerRegisterInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cdc.DataCache;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.events.AlertListener;
import com.ralnoro.solutions.events.DataChangedListener;
import com.ralnoro.solutions.events.SASServiceRequestListener;
import com.ralnoro.solutions.events.WorkflowEventListener;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.metadata.ConfigurationException;
import com.ralnoro.solutions.services.metadata.ConfigurationLoader;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.metadata.SoftwareComponentRegistry;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.startup.InitializationEvent;
import com.ralnoro.solutions.util.DeveloperUtility;
import com.ralnoro.solutions.util.JNDIUtil;
import com.ralnoro.solutions.util.MetaDataDiscoveryService;
import com.ralnoro.solutions.util.NameKey;
import com.ralnoro.solutions.util.SASLegalNotices;
import com.ralnoro.solutions.util.SolutionsKey;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.Socket;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet is used to load registries and construct additional services
 * during application startup.
 */
public class StartupServlet
    extends HttpServlet
{
    /**
     * Prefix for this servlet's resource-bundle keys; each lookup appends a suffix, so "ready.txt"
     * is looked up as "StartupServlet.ready.txt".
     */
    public static String RB_KEY = "StartupServlet.";

    /**
     * These three users are created once, on the first start, and kept across restarts. A non-null
     * field makes the matching load method return without doing anything, and destroy unlocks and
     * destroys each user's session and then clears the field.
     */
    private UserContextInterface metadataUser;
    private UserContextInterface roleUser;
    private UserContextInterface publishUser;

    /**
     * Broker the listeners were registered with, kept so removeEventListeners can unregister them
     * from the same broker; stop clears it afterwards.
     */
    ListenerRegisterInterface broker;
    MetaDataDiscoveryService mdDiscoveryService;
    ObjectCache objectCache;
    /**
     * JNDI names bound by this servlet, in bind order. stop unbinds and removes each one, except
     * the user names when keepUsers is set; those stay listed so a later full stop still unbinds
     * them.
     */
    List boundNames = new ArrayList();
    /**
     * ListenerHolder records for each successful registration, so the exact key, priority and
     * listener can be passed back for removal.
     */
    List listeners = new ArrayList();
    /**
     * Throwables caught during the current start; the list is cleared when each run begins and
     * rendered as stack traces into StartupInformation.
     */
    ArrayList startupErrors = new ArrayList();
    /**
     * Time the latest start began, shown in StartupInformation and on the GET status page.
     */
    Timestamp startedOn;

    /**
     * The data cache shared by the application.
     */
    static DataCache cdc;

    /**
     * Sets up the servlet. This method processes the configuration parameters.
     *
     * @exception javax.servlet.ServletException Thrown if an error occurs.
     */
    public void init(ServletConfig config)
      throws ServletException
    {
        // super.init must run first because it stores the config, and start reads it back through
        // getServletConfig in initParams and getContainerConfiguration.
        super.init(config);

        try
        {
            // start returns true when it recorded errors but kept going, so the servlet still
            // comes up and only the logged readiness message differs. Fatal problems, such as
            // missing init parameters or a failed user creation, arrive as ServletException and
            // fail init.
            if (start(config, false))
            {
                SASServicesFactory.info(RB
                        .getString(RB_KEY + "ready.with.errors.txt"));
            } else
            {
                SASServicesFactory.info(RB.getString(RB_KEY + "ready.txt"));
            }
        } catch (ServletException e)
        {
            // Rethrown unchanged so it is not wrapped twice; any other Throwable, errors included,
            // is printed and wrapped so the container sees the init as failed.
            throw (e);
        } catch (Throwable t)
        {
            t.printStackTrace();
            throw new ServletException(t);
        }
    }

    /**
     * Start this servlet.
     */
    protected synchronized boolean start(ServletConfig config, boolean restart)
            throws ServletException
    {
        // start also serves as the restart path, so all per-run state is reset here: the timestamp
        // is taken first and the error list is emptied before any step can add to it.
        long start = System.currentTimeMillis();
        startedOn = new Timestamp(start);
        boolean hasErrors = false;
        startupErrors.clear();
        
        // Load the configuration from the init parameters
        AppConfiguration appConfig = initParams();
        // initParams throws before anything is bound if a required parameter is missing. The
        // configuration is then flattened to Properties and given the container host and server
        // info before it is bound.
        Properties appCfgProps = appConfig.toProperties();
        getContainerConfiguration(appCfgProps);

        try
        {
            // On restart the same name is bound again, because stop(true) unbound it.
            JNDIUtil.bind("sas/solutions/core/ApplicationConfiguration",
                    appCfgProps);
            boundNames.add("sas/solutions/core/ApplicationConfiguration");
        } catch (NamingException se)
        {
            throw new ServletException(se);
        }

        // Remote services and the three users are set up once per servlet life. Restart skips this
        // block because stop(true) kept the user bindings and the user fields are still set.
        if (!restart)
        {
            // Initialize SAS Services Factory
            try
            {
                // Any failure here is fatal: it is printed and rethrown as ServletException, which
                // aborts init.
                SASServicesFactory.bindRemoteServices(appConfig
                        .getRemoteServices());
            } catch (InitializationException se)
            {
                se.printStackTrace();
                throw new ServletException(se);
            } catch (ServiceException se)
            {
                se.printStackTrace();
                throw new ServletException(se);
            } catch (IOException ioe)
            {
                ioe.printStackTrace();
                throw new ServletException(ioe);
            }

            SASServicesFactory.log(RB.formatString(RB_KEY + "starting.txt",
                    appCfgProps.get("container-host"), appCfgProps
                            .get("container-info")));
            SASServicesFactory.debug(RB.formatString(RB_KEY
                    + "debug.app.config.txt", appConfig.toProperties()
                    .toString()));

            // Load the metadata user
            SASServicesFactory.info(RB.getString(RB_KEY
                    + "creating.metadata.user.txt"));
            // Must run before the registry, configuration and cache loads below, because it sets
            // the authorized user they read metadata with.
            loadMetadataUser(appConfig);

            // Load the role user
            SASServicesFactory.info(RB.getString(RB_KEY
                    + "creating.role.user.txt"));
            // Role and publish users follow the metadata user; a failure creating either one also
            // aborts start through ServletException.
            loadRoleUser(appConfig);

            // Load the publish user
            SASServicesFactory.info(RB.getString(RB_KEY
                    + "creating.publish.user.txt"));
            loadPublishUser(appConfig);
        }
        // On restart only the restart message is logged; the remote services and users from the
        // first start are reused.
        if (restart)
        {
            SASServicesFactory.log(RB.formatString(RB_KEY + "restarting.txt",
                    appCfgProps.get("container-host"), appCfgProps
                            .get("container-info")));
        }

        // Load the SoftwareComponentRegistry

        try
        {
            // Every step in this try block shares one error path. An exception at any step skips
            // the remaining registry and configuration steps, is recorded, and start goes on with
            // the data cache.
            SASServicesFactory.info(RB
                    .getString(RB_KEY + "loading.registry.txt"));
            SoftwareComponentRegistry softwareComplist = null;
            // Try and retrieve from serialized file
            final String fileKey = "softwarecomponentregistry";
            // A previously serialized registry from DeveloperUtility is used if one exists and has
            // the right type. Anything else, including null, falls through to a fresh load from
            // metadata, which is then written back under the same key.
            Object compRegObject = DeveloperUtility.readObject(fileKey);
            if (compRegObject instanceof SoftwareComponentRegistry)
            {
                softwareComplist = (SoftwareComponentRegistry) compRegObject;
            }
            if (softwareComplist == null)
            {
                // Use the authorized metadata user to load the registry
                softwareComplist = new SoftwareComponentRegistry(appConfig
                        .getAuthorizedUser());
                DeveloperUtility.writeObject(fileKey, softwareComplist);
            }

            // Bind registry
            final String registryKey = "sas/solutions/core/SoftwareComponentRegistry";
            JNDIUtil.bind(registryKey, softwareComplist);
            boundNames.add(registryKey);

            // Load application configurations
            SASServicesFactory.info(RB
                    .getString(RB_KEY + "loading.app.properties.txt"));

            // Same read, or load and write back, pattern as the registry, here for the map from
            // component name to that component's Properties.
            Map applicationProperties = null;
            // Try and retrieve from serialized file
            final String configKey = "defaultconfigurations";
            Object configObject = DeveloperUtility.readObject(configKey);
            if (configObject instanceof Map)
            {
                applicationProperties = (Map) configObject;
            }

            if (applicationProperties == null)
            {
                // Use the authorized metadata user to load the properties
                applicationProperties = ConfigurationLoader
                        .loadAll(appConfig.getAuthorizedUser());
                DeveloperUtility.writeObject(configKey,
                        applicationProperties);
            }

            // Merge solutions common properties with the infrastructure properties
            Properties solutionProperties = (Properties) applicationProperties
                    .get("SAS Application Infrastructure");
            // Infrastructure properties form the base and Solutions Common overrides them; the
            // result is the base for every component except BIP Service. If either entry is
            // absent, mergeComponentConfigurations throws on the null argument and this block's
            // error path is taken.
            Properties commonProperties = (Properties) applicationProperties
                    .get("Solutions Common");
            commonProperties = mergeComponentConfigurations(solutionProperties,
                    commonProperties);
            if (!applicationProperties.isEmpty())
            {
                Iterator it = applicationProperties.keySet().iterator();
                while (it.hasNext())
                {
                    String component = (String) it.next();
                    Properties componentProperties;
                    
                    // The infrastructure entry serves only as a base layer and gets no binding of
                    // its own. The Solutions Common entry is not skipped: it is merged over the
                    // already merged common set, which leaves its values unchanged, and is bound
                    // like any other component.
                    if (component.equalsIgnoreCase("SAS Application Infrastructure"))
                    {
                        // Already merged in
                        continue;                        
                    }

                    // BIP Service is layered on the raw infrastructure properties only, without
                    // Solutions Common, and is not validated. Because equalsIgnoreCase is used,
                    // these names match in any casing.
                    if (component.equalsIgnoreCase("BIP Service"))
                    {
                        // Merge all properties with solution infrastructure
                        Properties siProperties = (Properties) applicationProperties
                                .get("SAS Application Infrastructure");
                        Properties bipProperties = (Properties) applicationProperties
                                .get(component);
                        componentProperties = mergeComponentConfigurations(
                                siProperties, bipProperties);
                    } else
                    {
                        // Merge solutions common properties with component
                        // properties
                        Properties unmanagedProperties = (Properties) applicationProperties
                                .get(component);
                        // Validation runs on the merged set, so a required key may be supplied by
                        // the common layer. A ConfigurationException here is caught below and
                        // stops the loop for the components that remain.
                        componentProperties = mergeComponentConfigurations(
                                commonProperties, unmanagedProperties);
                        // Validate the merged properties
                        ConfigurationLoader.validate(component,
                                componentProperties);
                    }
                    // The binding name is the prefix, then the component name passed through
                    // NameKey.deblank, then the suffix "Properties".
                    String deblanked = NameKey.deblank(component);
                    String applicationKey = "sas/solutions/core/"
                            + deblanked
                            + "Properties";
                    // The description printed here is always "Properties", because
                    // mergeComponentConfigurations returns a plain java.util.Properties.
                    SASServicesFactory.info(RB.formatString(
                            "ObjectCache.binding.txt", getDescription(commonProperties), applicationKey));
                    // Bind to canonical key
                    JNDIUtil.bind(applicationKey, componentProperties);
                    // Recorded right after the bind so stop unbinds every component binding before
                    // a restart binds them again.
                    boundNames.add(applicationKey);

                    // Every component except BIP Service gets an application context. The servlet
                    // context attribute is overwritten on each pass, so after the loop it holds
                    // the last such component in the map's iteration order.
                    if (!component.equalsIgnoreCase("BIP Service"))
                    {
                        // Create the application context for the component
                        new ApplicationContext(component);
                        // The configuration servlet configures the application of this component
                        getServletContext().setAttribute(SolutionsKey.APP_CONTEXT_SOFTWARE_COMPONENT, component);
                        // Its registered address is where this application runs
                        SoftwareComponentInfo own = (SoftwareComponentInfo) softwareComplist.get(component);
                        // The registry entry is updated in place with where this web application
                        // runs. The context path is stored, with the root context's empty path
                        // written as "/", along with the container's connector port, which falls
                        // back to the registered port.
                        if (own != null)
                        {
                            String path = getServletContext().getContextPath();
                            own.setPath(path.length() == 0 ? "/" : path);
                            own.setPort(getContainerPort(own.getPort()));
                        }
                    }
                }
            }
        } catch (ConfigurationException e)
        {
            // A ConfigurationException and any other exception are handled alike: printed, logged,
            // recorded and flagged, without aborting start.
            e.printStackTrace();
            SASServicesFactory.logException(e);
            SASServicesFactory.info(RB.formatString(RB_KEY
                    + "error.loading.properties.txt", e.getMessage()));
            startupErrors.add(e);
            hasErrors = true;
        } catch (Exception e)
        {
            e.printStackTrace();
            SASServicesFactory.logException(e);
            SASServicesFactory.info(RB.formatString(RB_KEY
                    + "error.loading.properties.txt", e.getMessage()));
            startupErrors.add(e);
            hasErrors = true;
        }

        // Load data cache
        SASServicesFactory.info(RB.getString(RB_KEY
                + "loading.data.cache.txt"));
        // A new DataCache replaces the static one on every start, so callers of getDataCache see
        // the instance from the latest run.
        cdc = new DataCache();
        // This map is passed to cdc.init and read again below for startup-cache-tables. This
        // method puts only authorized-user into it, so that list can only come from cdc.init.
        Map configuration = new TreeMap();
        try
        {
            String configFileName = appConfig.getCacheConfigFile();

            // Pass the authorized user to the cache
            configuration.put("authorized-user", appConfig
                    .getAuthorizedUser());

            // Initialize from config file's resource stream
            ServletContext cfgContext = config.getServletContext();
            // The cache configuration file name is resolved as a web-application resource path
            // through the servlet context.
            InputStream fis = cfgContext.getResourceAsStream(configFileName);
            cdc.init(fis, configuration);
        } catch (IOException ioe)
        {
            ioe.printStackTrace();
            SASServicesFactory.logException(ioe);
            SASServicesFactory.info(ioe.getMessage());
            startupErrors.add(ioe);
            hasErrors = true;
        }
        
        // Initialize ObjectCache using cdc
        try
        {
            // ObjectCache is built on the data cache just created; an IOException from either step
            // is recorded but is not fatal.
            objectCache = new ObjectCache(cdc, getServletContext());
            objectCache.init();
        } catch (IOException ioe)
        {
            ioe.printStackTrace();
            SASServicesFactory.logException(ioe);
            SASServicesFactory.info(ioe.getMessage());
            startupErrors.add(ioe);
            hasErrors = true;
        }

        // Pre-load startup tables
        try
        {
            // Fetches metadata through objectCache for each listed table. Failures here are only
            // printed and logged; they are not added to startupErrors and do not set hasErrors.
            List startupTables = (List) configuration.get("startup-cache-tables");
            if (startupTables != null)
            {
                for (int i = 0; i < startupTables.size(); i++)
                {
                    String tableName = (String) startupTables.get(i);
                    // Fetch meta-data            
                    objectCache.getOMRTableMetaData(tableName);                    
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            SASServicesFactory.logException(e);
        }
        
        // Register event listeners
        registerEventListeners(cdc);

        // Initialize Metadata Discovery Service
        try
        {
            // The discovery service is built on objectCache, and its failure is recorded like the
            // other cache steps.
            mdDiscoveryService = new MetaDataDiscoveryService(objectCache);
        } catch (Exception e)
        {
            e.printStackTrace();
            SASServicesFactory.logException(e);
            SASServicesFactory.info(e.getMessage());
            startupErrors.add(e);
            hasErrors = true;
        }

        // Runs after all other binds, so startup-bindings lists them, and after every step that
        // records errors, so those errors are included.
        bindStartupInfo();

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        // Elapsed wall-clock time in milliseconds since this start began, logged at warn level.
        SASServicesFactory.warn(RB.formatString(
                "StartupServlet.initialized.txt", "" + elapsed));

        // Notifies the initializer ports only after everything above has been bound.
        fireInitializationEvent();

        // True means at least one error was recorded; init uses it only to choose the readiness
        // message.
        return hasErrors;
    }

    protected void bindStartupInfo()
    {
        // Gathers a snapshot of this start into one Properties bound as StartupInformation: the
        // start time, the bound names joined with commas, the data cache name, and each recorded
        // error's full stack trace.
        Properties startupInfo = new Properties();
        startupInfo.put("startup-timestamp", startedOn.toString());
        StringBuffer bas = new StringBuffer();
        Iterator iter = boundNames.iterator();
        while (iter.hasNext())
        {
            // A comma goes before every name except the first, so names a and b give "a,b" with no
            // trailing separator. StartupInformation itself is added to boundNames after this
            // join, so it never appears in the list.
            if (bas.length() > 0)
            {
                bas.append(",");
            }
            bas.append((String) iter.next());
        }
        startupInfo.put("startup-bindings", bas.toString());

        // cdc is assigned earlier in every start, so it is null here only if this runs before any
        // start.
        if (cdc != null)
        {
            startupInfo.put("startup-data-cache-name", cdc
                    .getDataCacheName());
        }

        if (startupErrors.size() > 0)
        {
            for (int i = 0; i < startupErrors.size(); i++)
            {
                Throwable t = (Throwable) startupErrors.get(i);
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                t.printStackTrace(pw);
                pw.close();
                // Errors are keyed by their position in startupErrors: the first is
                // startup-error-0, the second startup-error-1, and so on.
                String key = "startup-error-" + i;
                startupInfo.put(key, sw.getBuffer().toString());
            }
        }

        try
        {
            // A bind failure is only printed; the snapshot is then absent and start still returns
            // normally.
            JNDIUtil.bind("sas/solutions/core/StartupInformation", startupInfo);
            boundNames.add("sas/solutions/core/StartupInformation");
        } catch (NamingException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the servlet configuration properties
     */
    protected Properties getProperties()
    {
        // Copies every init parameter of this servlet into a fresh Properties, name to value; with
        // no parameters the result is empty.
        Properties cfg = new Properties();

        Enumeration initParams = getServletConfig()
                .getInitParameterNames();
        while (initParams.hasMoreElements())
        {
            String key = (String) initParams.nextElement();
            String value = this.getServletConfig().getInitParameter(key);
            cfg.put(key, value);
        }
        return cfg;
    }
    /**
     * Destroy the servlet.
     */
    public synchronized void destroy()
    {
        // Teardown order: stop(false) first unbinds every recorded name, the three users included,
        // and only then are the users' sessions released.
        System.out.println(RB.getString(RB_KEY + "debug.destroying.txt"));
        super.destroy();

        stop();
        
        if (metadataUser != null)
        {
            try
            {
                // The lock token taken when the user was created is stored in the session under
                // the same name, so it is read back here to unlock before the session is
                // destroyed. Any failure is ignored so the other users are still released, and the
                // field is cleared either way.
                SessionContextInterface session = this.metadataUser
                        .getSessionContext();
                session.unlock(session
                        .getAttribute("StartupServletSuperUser"));
                session.destroy();
            } catch (Exception logoutException)
            {
            }
            metadataUser = null;
        }
        if (roleUser != null)
        {
            try
            {
                SessionContextInterface session = this.roleUser
                        .getSessionContext();
                session.unlock(session
                        .getAttribute("StartupServletRoleUser"));
                session.destroy();
            } catch (Exception logoutException)
            {
            }
            roleUser = null;
        }
        if (publishUser != null)
        {
            try
            {
                SessionContextInterface session = this.publishUser
                        .getSessionContext();
                session.unlock(session
                        .getAttribute("StartupServletPublishUser"));
                session.destroy();
            } catch (Exception logoutException)
            {
            }
            publishUser = null;
        }
        System.out.println(RB.getString(RB_KEY + "destroyed.txt"));
    }

    /**
     * Stops the application.
     */
    public void stop()
    {
        // A plain stop releases everything, user bindings included.
        stop(false);
    }

    /**
     * Helper method that stops the application. Unbinds all JNDI resources
     * bound during startup. If the keepUsers flag is true, this method ignores
     * bindings related to users. If the specified flag is false, all
     * resources, including users, are unbound.
     */
    public synchronized void stop(boolean keepUsers)
    {
        // Remove any event listeners
        removeEventListeners();
        // Listeners are removed before the broker reference is dropped, because
        // removeEventListeners does nothing without a broker.
        broker = null;

        // Destroy Object Cache
        if (objectCache != null)
        {
            // The object cache is destroyed and cleared; the next start builds a new one.
            objectCache.destroy();
            objectCache = null;
        }
        
        // Destroy Metadata Discovery Service
        if (mdDiscoveryService != null)
        {
            mdDiscoveryService.destroy();
        }

        try
        {
            // Unbinding goes through the iterator so each name can be removed from boundNames as
            // it is unbound, while user names kept by keepUsers stay listed. An exception from any
            // unbind ends the loop silently, leaving that name and the ones after it in the list.
            Iterator iter = boundNames.iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                /*
                 * Keep the metadata, role and publish user bindings
                 */
                if ((keepUsers)
                  && ((key.equals("sas/solutions/core/metadatauser"))
                   || (key.equals("sas/solutions/core/roleuser")) || (key
                    .equals("sas/solutions/core/publishuser"))))
                {
                    // Don't unbind users
                    continue;
                }
                JNDIUtil.unbind(key);
                iter.remove();
            }
        } catch (Exception e)
        {
        }
    }

    /**
     * Returns the data cache used by this servlet.
     */
    public static DataCacheInterface getDataCache()
    {
        // Static so other code can reach the cache without a servlet reference; it is null until
        // the first start and replaced on each restart.
        return cdc;
    }

    /**
     * Writes a status page showing the product name, the start time and the
     * copyright notice.
     */
    public synchronized void doGet(HttpServletRequest request,
      HttpServletResponse response)
      throws ServletException, IOException
    {
        PrintWriter out = response.getWriter();
        request.getRequestURI();
        request.getParameter("error");
        
        // The bundle's product name is used both as the page title and in the banner.
        String title = RB.getString("product.name.txt");

        out.println("<!-- Copyright (c) 2003 by Northwind Analytics Ltd. All Rights Reserved. -->");
        out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
        out.println("<html>");
        out.println("<head>");
        out.println("<title>");
        out.println(title);
        out.println("</title>");
        // Add styles
        out.println("<style type=\"text/css\">");
        out
          .println("body { font-weight:normal; font-family:verdana,arial,helvetica; color:#000000; ");
        out
          .println("      margin-right: 0px; margin-left: 0px; margin-bottom: 0px; margin-top: 0px;");
        out
          .println("      padding-top: 0px;padding-bottom: 0px;padding-left: 0px;padding-right: 0px;}");
        out.println("table tr td, table tr th { font-size: 70%; }");
        out
          .println("table.details tr th{ font-weight: bold; text-align:left; background:#A6CAF0 }");
        out.println("table.details tr td{ background:#F5F5F5 }");
        out
          .println("p { line-height:1.5em; margin-top:0.5em; margin-bottom:1.0em; font-size: 70%;padding-left: 10px; padding-right:10px}");
        out
          .println("h1 { margin:0px 0px 5px; font: 115% verdana,arial,helvetica }");
        out
          .println("h2 { margin-top: 1em; margin-bottom: 0.5em; font: bold 125% verdana,arial,helvetica }");
        out
          .println("h3 { margin-bottom: 0.5em; font: bold 90% verdana,arial,helvetica;padding-left: 10px; }");
        out
          .println("h4 { margin-bottom: 0.5em; font: bold 100% verdana,arial,helvetica }");
        out.println("pre { font:normal 80%;padding-left: 10px; }");
        out
          .println("div.title{padding-left: 5px;color: #FFFFFF; background: #003399;font-weight: bold;height: 48px; border-bottom: #99CCFF solid 4px;}");
        out
          .println("span.text{ position: relative; top: 12px; font-weight:bold; font-family:arial,helvetica; font-size:110%;padding-left: 8px;}");
        out.println("div.spacer{height: 4px;background:#FFFFFF}");
        out.println(".Error { font-weight:bold; color:red }");
        out.println("</style>");

        out.println("</head>");
        out.println("<body>");
        out.println("<div class=\"title\">");
        out.println("<span class=\"text\">" + title + "</span></div>");
        // startedOn holds the timestamp of the latest start, so after a reload this shows the
        // restart time.
        out.println("<h3>Started on: " + startedOn + "</h3>");
        
        // Display notices
        out.println("<p>"
                + SASLegalNotices.getSingleLineCopyright(
                        "2003", null, true)
                + "</p>");

        out.println("</body>");
        out.println("</html>");
    }

    public synchronized void doPost(HttpServletRequest request,
      HttpServletResponse response)
      throws ServletException, IOException
    {
        // Any reloadAll parameter, even an empty one, triggers a full reload; its value is
        // ignored. The redirect afterwards goes to getRequestURI, which excludes the query string,
        // so refreshing the browser repeats a GET rather than the reload.
        String requestURI = request.getRequestURI();
        String reloadAll = request.getParameter("reloadAll");
        if (reloadAll != null)
        {
            restart();
        }
        //clear the parameters from the query string
        response.sendRedirect(requestURI);
    }

    /*
     * Reloads all configuration data.
     */
    protected synchronized void restart()
      throws ServletException, IOException
    {
        // stop(true) keeps the user bindings and fields, and start with restart set skips
        // remote-service binding and user creation, so only configuration, caches, listeners and
        // startup info are rebuilt. doGet and doPost are synchronized on this servlet as well, so
        // requests wait until a reload finishes.
        stop(true);
        start(getServletConfig(), true);
    }

    protected String getDescription(Object obj)
    {
        // Returns the simple class name. For java.util.Properties the last dot is at index 9, so
        // substring(10) gives "Properties". A name without a dot is returned whole, and a null obj
        // throws NullPointerException.
        String fullName = obj.getClass().getName();
        int idx = fullName.lastIndexOf(".");
        if (idx > 0)
        {
            fullName = fullName.substring(idx +1);
        }
        return fullName;
    }

    /**
     * Merges 2 sets of properties. Additional properties in moreSpecific 
     * override properties in lessSpecific
     * 
     * @param lessSpecific
     * @param moreSpecific
     * @return the merged properties
     */
    protected Properties mergeComponentConfigurations(Properties lessSpecific,
      Properties moreSpecific)
    {
        // Builds a new Properties, so neither input is changed. propertyNames also yields keys
        // from each input's defaults chain, which flattens them into plain entries. Example: less
        // {a=1, b=2} and more {b=3} give {a=1, b=3}. A null for either argument throws
        // NullPointerException.
        Properties configData = new Properties();

        // Start with basic properties
        Enumeration commonProps = lessSpecific.propertyNames();
        while (commonProps.hasMoreElements())
        {
            String key = (String) commonProps.nextElement();
            String value = lessSpecific.getProperty(key);
            configData.setProperty(key, value);
        }
        // Overwrite with component properties
        Enumeration componentProps = moreSpecific.propertyNames();
        while (componentProps.hasMoreElements())
        {
            String key = (String) componentProps.nextElement();
            String value = moreSpecific.getProperty(key);
            configData.setProperty(key, value);
        }
        return configData;
    }

    /**
     * Initializes web.xml init parameters.
     */
    protected AppConfiguration initParams()
      throws ServletException
    {
        // Every required parameter is set on the AppConfiguration instance even when it is absent,
        // and each missing name is collected so one exception can report them all.
        // local-sas-services and remote-sas-services are optional and are never reported as
        // missing.
        final ServletConfig config = getServletConfig();
        ArrayList missing = new ArrayList();

        AppConfiguration cfg = null;
        String value = null;
        
        cfg = AppConfiguration.getInstance();

        cfg.setLocalServices(config.getInitParameter("local-sas-services"));
        cfg.setRemoteServices(config.getInitParameter("remote-sas-services"));

        value = config.getInitParameter("metadata-userid");
        cfg.setMetadataUserid(value);
        if (value == null)
        {
            missing.add("metadata-userid");
        }

        value = config.getInitParameter("metadata-password");
        cfg.setMetadataPassword(value);
        if (value == null)
        {
            missing.add("metadata-password");
        }

        value = config.getInitParameter("metadata-domain");
        cfg.setMetadataDomain(value);
        if (value == null)
        {
            missing.add("metadata-domain");
        }

        value = config.getInitParameter("omr-host");
        cfg.setOMRHost(value);
        if (value == null)
        {
            missing.add("omr-host");
        }

        value = config.getInitParameter("omr-userid");
        cfg.setOMRUserid(value);
        if (value == null)
        {
            missing.add("omr-userid");
        }

        value = config.getInitParameter("omr-password");
        cfg.setOMRPassword(value);
        if (value == null)
        {
            missing.add("omr-password");
        }

        value = config.getInitParameter("omr-port");
        cfg.setOMRPort(value);
        if (value == null)
        {
            missing.add("omr-port");
        }

        value = config.getInitParameter("omr-repository");
        cfg.setOMRRepository(value);
        if (value == null)
        {
            missing.add("omr-repository");
        }

        value = config.getInitParameter("config-file");
        cfg.setCacheConfigFile(value);
        if (value == null)
        {
            missing.add("config-file");
        }

        value = config.getInitParameter("publish-userid");
        cfg.setPublishUserid(value);
        if (value == null)
        {
            missing.add("publish-userid");
        }

        value = config.getInitParameter("publish-password");
        cfg.setPublishPassword(value);
        if (value == null)
        {
            missing.add("publish-password");
        }

        value = config.getInitParameter("role-userid");
        cfg.setRoleUserid(value);
        if (value == null)
        {
            missing.add("role-userid");
        }

        value = config.getInitParameter("role-password");
        cfg.setRolePassword(value);
        if (value == null)
        {
            missing.add("role-password");
        }

        // Missing names are joined with ", ", so if omr-host and omr-port are missing the message
        // holds "omr-host, omr-port". The exception reaches init through start before anything has
        // been bound.
        if (missing.size() > 0)
        {
            StringBuffer bas = new StringBuffer();
            Iterator iter = missing.iterator();
            while (iter.hasNext())
            {
                bas.append((String) iter.next());
                if (iter.hasNext())
                {
                    bas.append(", ");
                }
            }

            throw new ServletException(RB.formatString(RB_KEY
                    + "missing.init.params.txt", bas.toString()));
        }
        return cfg;
    }

    /**
     * Loads the metadata user, sets it as the authorized user and binds it.
     */
    protected synchronized void loadMetadataUser(AppConfiguration config)
      throws ServletException
    {
        // Creates the user only once; if it is already set this returns without binding again. If
        // the user service is null, nothing is created and no authorized user is set.
        if (this.metadataUser == null)
        {
            UserServiceInterface userService = null;
            try
            {
                userService = SASServicesFactory.getUserService();
            } catch (SASServicesException e)
            {
                throw new ServletException(e);
            }
            if (userService != null)
            {
                try
                {
                    SASServicesFactory
                      .debug(RB.formatString(RB_KEY
                        + "debug.create.metadata.user.txt",
                        config.getMetadataUserid(),
                        "********",
                        config.getMetadataDomain()));
                     // Creates the user from the configured credentials and gives it a new
                     // session. The session's lock token is stored as a session attribute under
                     // the same name so destroy can unlock it. The user becomes the
                     // configuration's authorized user before it is bound.
                     this.metadataUser = userService.newUser(config
                           .getMetadataUserid(), config.getMetadataPassword(),
                             config.getMetadataDomain());
                    
                    SessionContextInterface session = 
                         SASServicesFactory.getSessionService().newSessionContext(metadataUser);
                    session.setAttribute("StartupServletSuperUser",
                            session.lock("StartupServletSuperUser"));
                    metadataUser.setSessionContext(session);
                    
                    // Set as authorized user
                    config.setAuthorizedUser(metadataUser);

                    // Bind user
                    JNDIUtil.bind("sas/solutions/core/metadatauser", this.metadataUser);
                    boundNames.add("sas/solutions/core/metadatauser");
                    SASServicesFactory
                      .debug(RB.formatString(RB_KEY
                        + "debug.created.metadata.user.txt", config.getMetadataUserid()));
                } catch (Exception ue)
                {
                    // Any failure is logged, each nested exception of a
                    // UserInitializationException is printed, and a ServletException is thrown,
                    // which aborts start and therefore init.
                    SASServicesFactory.log(RB.getString(RB_KEY
                            + "error.creating.metadata.user.txt"));
                    SASServicesFactory.logException(ue);
                    if (ue instanceof UserInitializationException)
                    {
                        final UserInitializationException uie = (UserInitializationException) ue;
                        Exception[] exceptions = uie.getExceptions();
                        for (int i = 0; i < exceptions.length; i++)
                        {
                            Exception ex = exceptions[i];
                            ex.getMessage();
                            ex.printStackTrace();
                        }
                    }
                    throw new ServletException(ue);
                }
            }
        }
    }

    /**
     * Loads the role user and binds it.
     */
    protected synchronized void loadRoleUser(AppConfiguration config)
      throws ServletException
    {
        // Same create-once pattern as loadMetadataUser, with the role credentials but the metadata
        // domain; this user is bound but is not made the authorized user.
        if (this.roleUser == null)
        {
            UserServiceInterface userService = null;
            try
            {
                userService = SASServicesFactory.getUserService();
            } catch (SASServicesException e)
            {
                throw new ServletException(e);
            }
            if (userService != null)
            {
                try
                {
                    SASServicesFactory
                        .debug(RB.formatString(RB_KEY
                          + "debug.create.role.user.txt",
                          config.getRoleUserid(),
                          "********",
                          config.getMetadataDomain()));

                    this.roleUser = userService.newUser(
                           config.getRoleUserid(), config.getRolePassword(),
                           config.getMetadataDomain());

                    SessionContextInterface session = 
                        SASServicesFactory.getSessionService().newSessionContext(roleUser);
                    session.setAttribute("StartupServletRoleUser",
                            session.lock("StartupServletRoleUser"));
                    roleUser.setSessionContext(session);
                                        
                    // Bind user
                    JNDIUtil.bind("sas/solutions/core/roleuser", this.roleUser);
                    boundNames.add("sas/solutions/core/roleuser");
                    SASServicesFactory
                      .debug(RB.formatString(RB_KEY
                        + "debug.created.role.user.txt", config.getRoleUserid()));
                } catch (Exception ue)
                {
                    SASServicesFactory.log(RB.getString(RB_KEY
                            + "error.creating.role.user.txt"));
                    SASServicesFactory.logException(ue);
                    if (ue instanceof UserInitializationException)
                    {
                        final UserInitializationException uie = (UserInitializationException) ue;
                        Exception[] exceptions = uie.getExceptions();
                        for (int i = 0; i < exceptions.length; i++)
                        {
                            Exception ex = exceptions[i];
                            ex.getMessage();
                            ex.printStackTrace();
                        }
                    }
                    throw new ServletException(ue);
                }
                
            }
        }
    }

    /**
     * Loads the publish user and binds it.
     */
    protected synchronized void loadPublishUser(AppConfiguration config)
      throws ServletException
    {
        // Same pattern for the publish user, again in the metadata domain, and without becoming
        // the authorized user.
        if (this.publishUser == null)
        {
            UserServiceInterface userService = null;
            try
            {
                userService = SASServicesFactory.getUserService();
            } catch (SASServicesException e)
            {
                throw new ServletException(e);
            }
            if (userService != null)
            {
                try
                {
                    SASServicesFactory
                       .debug(RB.formatString(RB_KEY
                       + "debug.create.publish.user.txt",
                       config.getPublishUserid(),
                       "********",
                       config.getMetadataDomain()));
                    this.publishUser = userService
                            .newUser(config.getPublishUserid(),
                                     config.getPublishPassword(), 
                                     config.getMetadataDomain());

                    SessionContextInterface session =
                        SASServicesFactory.getSessionService().newSessionContext(publishUser);
                        // The lock token is stored under StartupServletPublishUser, the attribute
                        // name destroy reads back to unlock.
                        session.setAttribute("StartupServletPublishUser",
                                session.lock("StartupServletPublishUser"));
                        publishUser.setSessionContext(session);
                    
                    // Bind user
                    JNDIUtil.bind("sas/solutions/core/publishuser", this.publishUser);
                    boundNames.add("sas/solutions/core/publishuser");
                    SASServicesFactory.debug(RB.formatString(RB_KEY
                            + "debug.created.publish.user.txt", 
                            config.getPublishUserid()));
                } catch (Exception ue)
                {
                    SASServicesFactory.log(RB.getString(RB_KEY
                            + "error.creating.publish.user.txt"));
                    SASServicesFactory.logException(ue);
                    if (ue instanceof UserInitializationException)
                    {
                        final UserInitializationException uie = (UserInitializationException) ue;
                        Exception[] exceptions = uie.getExceptions();
                        for (int i = 0; i < exceptions.length; i++)
                        {
                            Exception ex = exceptions[i];
                            ex.getMessage();
                            ex.printStackTrace();
                        }
                    }
                    throw new ServletException(ue);
                }
                
            }
        }
    }

    /**
     * Adds container-host and container-info to cfg in place and returns that same object. The
     * host lookup is best-effort: if it fails, container-host is simply absent, while the server
     * info is always put.
     */
    protected Properties getContainerConfiguration(Properties cfg)
    {
        try
        {
            InetAddress inet = InetAddress.getLocalHost();
            String hostName = inet.getHostName();
            cfg.put("container-host", hostName);
        } catch (Exception e)
        { // ignore
        }
        ServletContext context = getServletConfig().getServletContext();
        String serverInfo = context.getServerInfo();
        cfg.put("container-info", serverInfo);

        return cfg;
    }

    /**
     * Returns the port the container's HTTP connector listens on, or the given port when the
     * container names none.
     */
    protected int getContainerPort(int port)
    {
        try
        {
            // Searches the platform MBean server for connector MBeans and returns the first
            // positive localPort, so a connector on 8080 yields 8080. With several connectors, the
            // winner depends on the iteration order of the returned set. Non-Integer or
            // non-positive values are skipped, and any JMX error, including a connector without
            // that attribute, ends the search and returns the given port.
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            Iterator it = server.queryNames(new ObjectName("*:type=Connector,*"), null).iterator();
            while (it.hasNext())
            {
                Object localPort = server.getAttribute((ObjectName) it.next(), "localPort");
                if (localPort instanceof Integer && ((Integer) localPort).intValue() > 0)
                {
                    return ((Integer) localPort).intValue();
                }
            }
        } catch (Exception e)
        { // ignore
        }
        return port;
    }

    protected void registerEventListeners(DataCacheInterface cache)
    {
        try
        {
            // All four registrations share one try block. If one fails, the later listeners are
            // not registered, while the earlier ones stay recorded and are removed on stop; the
            // failure is logged but not added to startupErrors. The service-request listener uses
            // priority 1 and the other three use 0. The data-changed listener gets the cache
            // passed in, which start supplies as the new cdc.
            broker = SASServicesFactory.getEventBrokerService();

            // Register SASService Listener
            registerEventListener(broker, 
                                  "SAS.Solutions.Service.Requested", 
                                  1,
                                  new SASServiceRequestListener());
            
            SASServicesFactory
                    .debug("Registered SASServerMetadataRequestListener for the SAS.Solutions.Service.Requested event.");

            // Register Alert Listener
            registerEventListener(broker, 
                                  "SAS.Solutions", 
                                  0, 
                                  new AlertListener());
                        
            SASServicesFactory
                    .debug("Registered AlertListener for all SAS.Solutions events.");
            
            // Register Workflow Event Listener
            registerEventListener(broker, 
                                  "SAS.Solutions", 
                                  0,
                                  new WorkflowEventListener());
            SASServicesFactory
                .debug("Registered WorkflowEventListener for all SAS.Solutions events.");
            
            // Register DataChanged Listener
            registerEventListener(broker, 
                                  "SAS.Solutions.Data.DataChanged", 
                                  0, 
                                  new DataChangedListener(cache));                                                    
            SASServicesFactory
                             .debug("Registered DataChangedListener for all SAS.Solutions.Data.DataChanged events.");

        } catch (Exception e)
        {
            SASServicesFactory.log(RB.formatString(RB_KEY
                    + "error.registering.events.txt", e.getMessage()));
            e.printStackTrace();
            SASServicesFactory.logException(e);
        }
    }

    protected void registerEventListener(ListenerRegisterInterface broker,
      String key, int priority, ListenerInterface listener)
      throws Exception
    {
        // Recorded only after the broker accepts the listener, so a failed add leaves nothing to
        // remove. The priority is kept in the holder's type field and passed back unchanged on
        // removal.
        broker.addEventListener(key, priority, listener);
        listeners.add(new ListenerHolder(key, priority, listener));
    }

    protected void removeEventListeners()
    {
        // Without a broker nothing is removed and the list is kept. Each removal is tried on its
        // own, so one failure does not stop the rest, and the list is then cleared, including
        // entries whose removal failed.
        if ((listeners.size() > 0) && (broker != null))
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                ListenerHolder holder = (ListenerHolder) listeners.get(i);
                try
                {
                    broker.removeEventListener(holder.key, holder.type,
                            holder.listener);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    SASServicesFactory.logException(e);
                }
            }
            listeners.clear();
        }
    }

    protected void fireInitializationEvent()
    {
        try
        {
            // Each port in the bound list receives the same event, and the name is then unbound,
            // so a later restart's lookup fails and sends nothing unless the name is bound again.
            // If the lookup throws, for example because the name is not bound, nothing is sent and
            // the unbind is skipped.
            InitialContext ictx = JNDIUtil.getInitialContext();
            List portList = (List) ictx
                    .lookup("sas/solutions/core/ApplicationInitializerPorts");
            if (portList != null)
            {
                InitializationEvent initEvent = new InitializationEvent(null);
                for (int i = 0; i < portList.size(); i++)
                {
                    // Elements must be Integer. Any other type throws ClassCastException, which
                    // the outer catch swallows, skipping the remaining ports and the unbind.
                    Integer port = (Integer) portList.get(i);
                    fireToPort(initEvent, port.intValue());
                }
            }
            ictx.unbind("sas/solutions/core/ApplicationInitializerPorts");
        } catch (Exception e)
        {
            // Ignore
        }
    }

    protected void fireToPort(InitializationEvent initEvent, int port)
    {
        Socket sock = null;

        try
        {
            SASServicesFactory.info(RB.formatString(
                    "Initializer.initializing.txt", "" + port));
            // Connects to the port on the local host, sends the serialized event and flushes it
            // before opening the input side. The ObjectInputStream constructor blocks until it
            // reads the peer's stream header, so the event has to be on the wire first.
            sock = new Socket("localhost", port);
            ObjectOutputStream out = new ObjectOutputStream(sock
                    .getOutputStream());
            out.writeObject(initEvent);
            out.flush();

            ObjectInputStream in = new ObjectInputStream(sock
                    .getInputStream());
            // The peer replies with one object: null for success, or a Throwable that is logged as
            // an error. Any connection or stream failure is only printed, and the socket is closed
            // in finally whenever it was opened.
            Throwable t = (Throwable) in.readObject();
            if (t != null)
            {
                 SASServicesFactory.error(t.getMessage(), t);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (sock != null)
            {
                try
                {
                    sock.close();
                } catch (Exception e)
                { // ignore
                }
            }
        }

    }

    /**
     * Holds one registration's arguments so removeEventListener gets exactly the key, priority and
     * listener that addEventListener was given; type holds the priority value.
     */
    class ListenerHolder
    {
        public String key;
        public int type;
        public ListenerInterface listener;

        public ListenerHolder(String rKey, int rType, ListenerInterface rListener)
        {
            this.key = rKey;
            this.type = rType;
            this.listener = rListener;
        }

    }

}
