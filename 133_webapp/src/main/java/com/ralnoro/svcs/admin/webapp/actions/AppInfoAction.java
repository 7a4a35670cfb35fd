package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.config.client.Application;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.directives.client.AllDirectivesFilter;
import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveFilterInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ResponseUtils;

/**
 * Gets and displays information for a particular application (ask the application!)
 */
public class AppInfoAction extends Action {

    /** The CAS RB key for accessing properties */
    private static final String RB_KEY = "AppInfoAction.";

    /** Embedded parm */
    private static final String EMBEDDED_PARM = "&embedded=true";

    /** Embedded parm key */
    private static final String EMBEDDED_KEY = "embedded";

    /** Sub URL for calling the loggging servlet */
    private static final String LOGGING_SERVLET_SUB_URL = "/admin/Logging";

    /**
     * Log4j logger instance.
     */
    private static Logger logger = Logger.getLogger(AppInfoAction.class);

    private ConfigurationServiceInterface config;

    /**
     * Sets the ConfigurationService used for determining application, base, etc settings.
     * 
     * @param config
     *            The ConfigurationService.
     */
    public void setConfigurationService(final ConfigurationServiceInterface config) {
        this.config = config;
    }

    private UrlGeneratorInterface urlGenerator;

    /**
     * Sets the UrlGenerator used for generating a URL to a particular application resource.
     * 
     * @param ug
     *            The UrlGenerator.
     */
    public void setUrlGenerator(final UrlGeneratorInterface ug) {
        this.urlGenerator = ug;
    }

    private DirectiveServiceInterface directives;

    /**
     * Sets the DirectiveService.
     * 
     * @param ds
     *            The DirectiveService.
     */
    public void setDirectiveService(final DirectiveServiceInterface ds) {
        this.directives = ds;
    }

    private WebappServicesFacadeInterface pfs;

    /**
     * Sets the service delegate helper facade.
     * 
     * @param s
     *            A helper façade for services.
     */
    public void setServicesDelegate(final WebappServicesFacadeInterface s) {
        this.pfs = s;
    }

    /**
     * Handles the request for the application information page.
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm bean for this request (if any)
     * @param request
     *            The HTTP request we are processing
     * @param response
     *            The HTTP response we are creating
     * 
     * @exception Exception
     *                if the application business logic throws an exception
     */
    public ActionForward execute(final ActionMapping mapping, final ActionForm form,
            final HttpServletRequest request, final HttpServletResponse response) throws Exception {

        // Obtain the locale
        Locale locale = FrameworkHelper.getUserLocale(request);

        // Obtain a handle to the session
        HttpSession session = request.getSession();

        // Obtain the index
        String appId = request.getParameter("_app");
        // Trimming first lets " 3 " pass isValidId, since Integer.parseInt rejects surrounding
        // whitespace.
        if (null != appId) {
            appId = appId.trim();
        }

        boolean ready = true;
        // Any string that parses as an int passes, including negatives; an index outside the
        // session list is checked below and shows the invalid-application warning.
        if (null != appId && isValidId(appId)) {

            // The session list is indexed by position, so "_app" only means the same application
            // while this list is unchanged since the page that produced the index.
            @SuppressWarnings("unchecked")
            List<String> applications = (List) session.getAttribute("_sas_admin_applist");
            if (null == applications) {

                logger.error("Unable to obtain list of registered applications from session.");
                ready = false;

            } else {

                // Obtain the application
                int index = Integer.parseInt(appId);
                if (index < 0 || index >= applications.size()) {
                    ready = false;
                }
                String appName = ready ? applications.get(index) : null;
                // A null entry in the list only logs an error and leaves ready true, so no
                // invalid-application warning is shown and the page renders without application
                // data.
                if (null == appName) {

                    logger.error("Unable to determine the name of the selected application.");

                } else {

                    // Obtain the Application
                    Application app = config.getApplication(appName);

                    // Generate the base URL of the application
                    String appURL = urlGenerator.generateUrl(appName, "", "");
                    // Set before the helpers run so the page has the base URL even if the
                    // settings, directives or logging sections come back empty.
                    request.setAttribute("_sas_admin_appurl", appURL);

                    // Get the app settings
                    getSettings(request, app, locale);

                    // Get the directives
                    getDirectives(request, app, locale);

                    // Get the logging settings
                    getLogging(request, appURL, app.getName(), locale);

                }

            }
        } else {

            logger.error("Application ID is null or invalid; cannot display application information.");
            ready = false;

        }

        // If not ready, set up a warning
        if (!ready) {

            Messages msg = VisualsHelper.getMessages(request);
            msg.setWarningTitle(RB.get(RB_KEY + "invalid.app.title.txt", locale));
            msg.addWarning(RB.get(RB_KEY + "invalid.app.txt", locale));
            request.setAttribute("_sas_admin_invalid", "true");

        }

        // Forward control to our display
        request.setAttribute("com.ralnoro.web.content_file", "/appinfo.jsp");
        return (mapping.findForward("success"));
    }

    /**
     * Gets the settings from this Application.
     * 
     * @param request
     *            The servlet request.
     * @param app
     *            The application.
     * @param locale
     *            The users locale.
     */
    private void getSettings(final HttpServletRequest request, final Application app, final Locale locale) {

        // Get the settings
        Properties settings = app.getSettings();
        if (null == settings || settings.isEmpty()) {
            // Nothing to do
            return;
        }

        // Convert to a TableModel
        TableModel tableModel = AdminUtil.propertiesToTableModel(settings);
        // The settings attribute is set only for a non-empty model, but the labels below are
        // always set once settings exist, so the page must test the table attribute itself.
        if (null != tableModel && tableModel.getRowCount() > 0) {
            request.setAttribute("_sas_admin_settings", tableModel);
        }

        // Set up the text values
        request.setAttribute("_sas_admin_settings_msg", RB.formatString(RB_KEY + "settings.fmt.txt", locale,
                app.getName()));
        request.setAttribute("_sas_admin_name_col", RB.getString(RB_KEY + "col.label.name.txt", locale));
        request.setAttribute("_sas_admin_value_col", RB.getString(RB_KEY + "col.label.value.txt", locale));

    }

    /**
     * Gets the directives from this Application.
     * 
     * @param request
     *            The servlet request.
     * @param app
     *            The application.
     * @param locale
     *            The users locale.
     */
    private void getDirectives(final HttpServletRequest request, final Application app, final Locale locale) {

        // Get the list of directives off the session's context.
        HttpSession session = request.getSession();
        // The directive map is built once per HTTP session and cached, so directives added to the
        // service later do not show until a new session starts.
        @SuppressWarnings("unchecked")
        Map<String, List<Directive>> allDirectives = (Map) session.getAttribute("_sas_admin_directives");
        if (null == allDirectives) {

            // Not in the session context yet; generate anew
            allDirectives = getDirectivesMap();

            // Store it for next time
            session.setAttribute("_sas_admin_directives", allDirectives);

        }

        // Get the app name
        String appName = app.getName();

        // Now get any directives for this app out of the map
        if (null == allDirectives) {
            // Nothing to do
            return;
        }

        // Keys come from each directive's owning component, so an application appears here only
        // when that value equals its configured name exactly.
        if (!allDirectives.containsKey(appName)) {
            // Nothing to do
            return;
        }
        List<Directive> dirs = allDirectives.get(appName);
        if (null == dirs || dirs.size() < 1) {
            return;
        }

        // Create a table model with the appropriate columns
        String[] columnNames = { "Name", "Desc", "Type", "Link" };
        // The model is created with one row per directive and filled in place; row must stay in
        // step with the iterator so every row is written exactly once.
        DefaultTableModel table = new DefaultTableModel(columnNames, dirs.size());

        // Add the rows
        int row = 0;
        for (Iterator<Directive> idx = dirs.iterator(); idx.hasNext();) {

            Directive d = idx.next();
            table.setValueAt(d.getName(), row, 0);
            table.setValueAt(d.getDescription(), row, 1);
            table.setValueAt(d.getType(), row, 2);
            String link = d.getUri();
            // The URI wins when present; an empty or null URI falls back to the href, which may
            // itself be null and leaves the Link cell empty.
            if (null == link || link.length() < 1) {
                link = d.getHref();
            }
            table.setValueAt(link, row, 3);
            row++;

        }

        // Add to the request
        request.setAttribute("_sas_admin_directives_tbl", table);

        // Set up the text values
        request.setAttribute("_sas_admin_desc_col", RB.getString(RB_KEY + "col.label.desc.txt", locale));
        request.setAttribute("_sas_admin_type_col", RB.getString(RB_KEY + "col.label.type.txt", locale));
        request.setAttribute("_sas_admin_link_col", RB.getString(RB_KEY + "col.label.link.txt", locale));
        request.setAttribute("_sas_admin_directive_msg", RB.formatString(RB_KEY + "directives.fmt.txt", locale,
                appName));

    }

    /**
     * Gets the full directive map.
     * 
     * @return A directive map - key is appid, value is a List<Directive> with directives for that app
     */
    private Map<String, List<Directive>> getDirectivesMap() {

        // The return value
        Map<String, List<Directive>> configuredDirectives = new TreeMap<String, List<Directive>>();

        // Create a filter list with one "match everything" filter and get all from the service
        List<DirectiveFilterInterface> filterList = new ArrayList<DirectiveFilterInterface>();
        // One catch-all filter asks the service for every directive, so this map is the whole
        // catalogue grouped by owner, not just the current application's entries.
        filterList.add(new AllDirectivesFilter());
        List<Directive> list = directives.getDirectives(filterList);

        // Now add each to the appropriate key
        for (Iterator<Directive> iter = list.iterator(); iter.hasNext();) {

            Directive d = iter.next();

            // Get the owning component
            String app = d.getOwningComponent();

            // Obtain the current list of directives for this app
            List<Directive> items = null;
            // A TreeMap rejects a null key, so a directive whose owning component is null throws
            // NullPointerException here and fails the whole build.
            if (configuredDirectives.containsKey(app)) {
                items = configuredDirectives.get(app);
            }
            if (null == items) {
                // Nothing yet, so create it
                items = new ArrayList<Directive>();
            }

            // Add the item now
            items.add(d);

            // Put back
            configuredDirectives.put(app, items);

        }

        // And return what we found
        return (configuredDirectives);

    }

    /**
     * Gets the log controls for this Application.
     * 
     * @param request
     *            The servlet request.
     * @param appURL
     *            The base URL for the application's logs.
     * @param appName
     *            The name of the application.
     * @param locale
     *            The users locale.
     */
    private void getLogging(final HttpServletRequest request, final String appURL, final String appName,
            final Locale locale) {

        // Build the URL for the logging servlet from this app
        String loggingServletURLString = appURL + AppInfoAction.LOGGING_SERVLET_SUB_URL;

        // Set up the display properties
        request.setAttribute("_sas_admin_logging_msg", RB.formatString(RB_KEY + "logging.fmt.txt", locale,
                appName));

        // Go get it!
        StringBuffer sb = new StringBuffer();
        // Any failure while contacting the application's logging servlet, including a bad URL or a
        // session lookup error, is caught below and the logging section is simply left off.
        try {

            // Add this session to the URL
            loggingServletURLString += addSessionID(request, true);

            // See if this is a follow-up post
            String embedded = request.getParameter(EMBEDDED_KEY);
            // The "embedded" parameter marks a form posted back from the embedded logging page;
            // without it this is a first visit and the servlet is fetched with a plain GET that
            // adds embedded=true.
            if (null != embedded) {

                // This is a follow-up; send it as a POST
                URL loggingServletPostURL = new URL(loggingServletURLString);
                loggingServletPostURL = new URL(loggingServletURLString);
                URLConnection urlConn = loggingServletPostURL.openConnection();
                urlConn.setDoInput(true);
                urlConn.setDoOutput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                DataOutputStream outputStream = new DataOutputStream(urlConn.getOutputStream());

                // Every parameter of this request is forwarded, including "_app" and "embedded",
                // and only the first value of a multi-valued parameter is sent.
                Map<String, String[]> parmMap = request.getParameterMap();
                boolean first = true;
                for (Iterator<Map.Entry<String, String[]>> mapIter = parmMap.entrySet().iterator(); mapIter
                        .hasNext();) {

                    // Get the name & value
                    Map.Entry<String, String[]> entry = mapIter.next();
                    String key = entry.getKey();
                    String value = entry.getValue()[0];

                    // Write it, form-encoded
                    outputStream.writeBytes(((first) ? "" : "&") + URLEncoder.encode(key, "UTF-8") + "="
                            + URLEncoder.encode(value, "UTF-8"));

                    // Reset our "first" flag
                    first = false;

                }

                // The body must be flushed and closed before the input stream is opened so the
                // full POST is sent before the response is read.
                outputStream.flush();
                outputStream.close();

                // Get the response
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                String inputLine;
                // readLine drops line breaks, so the returned markup is joined into one line
                // before it is stored for the page.
                while ((inputLine = in.readLine()) != null) {
                    sb.append(inputLine);
                }
                in.close();

            } else {

                // First request - just build the URL and embed. Set up the follow-up message.
                loggingServletURLString += EMBEDDED_PARM;
                URL loggingServlet = new URL(loggingServletURLString);

                BufferedReader in = new BufferedReader(new InputStreamReader(loggingServlet.openStream()));

                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    sb.append(inputLine);
                }
                in.close();

            }
        } catch (Exception e) {

            // Failure is logged only at debug level, so an unreachable logging servlet is silent
            // in normal logs and only the logging section disappears.
            if (logger.isDebugEnabled()) {
                logger.debug("Logging control servlet not available at " + loggingServletURLString);
                logger.debug("Exception when getting logging control servlet: " + e.getMessage());
            }

            // No logging available
            return;
        }

        // Save the data
        request.setAttribute("_sas_admin_logging_data", sb.toString());

        // Save our label for the submit button
        request.setAttribute("_sas_admin_logging_submit", RB.getString(RB_KEY + "logging.submit.label.txt",
                locale));

        // The button labels are set only after a successful fetch, so the page shows logging
        // controls only when logging data is present.
        request.setAttribute("_sas_admin_logging_newlogger", RB.getString(RB_KEY
                + "logging.newlogger.label.txt", locale));

    }

    /**
     * Adds the session ID to the supplied URL String
     * 
     * @param request
     *            The servlet request we are processing
     * @param usesContextMap
     *            Whether this URL will take advantage of the context map (makes it easier to carry vars between
     *            requests) or not. true if the page will use the map, false if it will not.
     * 
     * @return The URL string, with the session ID param attached
     * 
     * @throws SASServicesException
     *             If any errors occur obtaining the id.
     * @throws RemoteException
     *             If any errors occur putting or getting the SessionContextInterface info from an EJB.
     */
    private String addSessionID(final HttpServletRequest request, final boolean usesContextMap)
            throws SASServicesException, RemoteException {

        // Get the key
        String sessionKey = getEntityKey(request);

        // Create the StringBuffer
        StringBuffer sb = new StringBuffer();

        // Append the parms
        sb.append('?');
        // The result always starts with '?', so the logging sub-URL it is appended to must not
        // already carry a query string.
        sb.append("saspfs_sessionid").append('=');
        sb.append(ResponseUtils.encodeURL(sessionKey));

        // See if we need the context parms
        if (usesContextMap) {

            Map contextMap = null;
            SessionContextInterface sci = null;

            // Ensure that we attempt to put it in the HttpSession first
            HttpSession session = request.getSession();
            // Lookups go from the short attribute name, then the fully qualified name, then the
            // delegate, stopping at the first SessionContextInterface found.
            Object o = session.getAttribute("saspfs_sessionid");
            if (null != o && o instanceof SessionContextInterface) {
                sci = (SessionContextInterface) o;
            }

            // If we are still missing, go ahead and look for the one previously bound under our full key
            if (null == sci) {
                sci = (SessionContextInterface) session
                        .getAttribute("com.ralnoro.services.session.remote.SessionContextInterface");
            }

            // If we are still missing, go ahead an get it again
            if (null == sci) {

                // If we have the delegate, use it
                if (null != this.pfs) {
                    sci = this.pfs.getSessionContext(sessionKey);
                } else {

                    // Not much we can do really
                    logger
                            .warn("Unable to find a SessionContextInterface on the HttpSession and the "
                                    + "pfs instance was null. This request may not pass standard security replay checks.");

                }
            }

            // If we have it, check for a map and reuse it, or build a new one
            if (null != sci) {

                // Check current request
                String key = request.getParameter("saspfs_sessionrequest");
                // Reusing the request key keeps later posts on the same per-request context map; a
                // key whose map is missing gets a new map stored under that same key.
                if (null != key && !"".equals(key)) {

                    // We have one in the request; get the corresponding map
                    contextMap = (Map) sci.getAttribute(key);

                } else {
                    // Generate a new one
                    key = UUID.randomUUID().toString();

                }

                // Do we have one now?
                if (null == contextMap) {

                    // Need to generate a map
                    contextMap = new HashMap();

                    // Set our tag
                    contextMap.put("_sas_admin_directives", "_sas_admin_directives");

                    // Set this in the overall map
                    sci.setAttribute(key, contextMap);

                    // Append it as well
                    sb.append('&').append("saspfs_sessionrequest").append('=');
                    // The request key is appended only when a new map was created, so a reused map
                    // adds nothing beyond the session id.
                    sb.append(key);
                }
            }
        }

        // Return the string
        return (sb.toString());

    }

    /**
     * Gets the key for this session, from a variety of data sources
     * 
     * @param request
     *            The HttpServletRequest we are processing
     * 
     * @return The key as a String
     * 
     * @throws SASServicesException
     *             If any exceptions occur finding the supplied service
     * @throws RemoteException
     *             If any exceptions occur tying to deal with the EJB's that may be involved
     */
    private String getEntityKey(final HttpServletRequest request) throws SASServicesException, RemoteException {

        // Local variables
        String key = null;

        // Check the request
        key = request.getParameter("saspfs_sessionid");
        // Sources are tried in order: request parameter, request attribute, security context key,
        // then the delegate, and the first non-null value wins.
        if (null != key) {
            return (key);
        }

        // Is it in the request context?
        key = (String) request.getAttribute("saspfs_sessionid");
        if (null != key) {
            return (key);
        }

        // Can we use the SecurityContext as a source?
        SecurityContext ctx = SecurityContextHolder.getSecurityContext();
        if (null != ctx) {

            // Get the key from there??
            key = ctx.getKey();
            if (null != key) {
                return (key);
            }

        }

        // Ask pfs - it will go look
        return (this.pfs.getSessionEntityKey(request));

    }

    /**
     * Gets whether the supplied string is a valid number.
     * 
     * @param id
     *            The string.
     * 
     * @return true if the string is a valid id, false if not.
     */
    private boolean isValidId(final String id) {

        try {

            // Parse it
            Integer.parseInt(id);

            // Parsed it ok
            return (true);

        } catch (NumberFormatException nfe) {

            // Oops
            return (false);
        }

    }

}
