package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;
import com.ralnoro.svcs.config.client.Application;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.directives.client.AllDirectivesFilter;
import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveFilterInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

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

/**
 * <P>Action to obtain and supply details about the currently selected application.</P>
 * 
 */
@SuppressWarnings(value={"unchecked", "deprecation"})
public class AppInfoAction extends Action {

	private static final String RB_KEY = "AppInfoAction.";
	private static final String LOGGING_SERVLET_SUB_URL = "/admin/Logging";
	
	private static Logger logger = Logger.getLogger(AppInfoAction.class);
	
	/* instance fields */
	private ConfigurationServiceInterface config;
	private UrlGeneratorInterface urlGenerator;
	private DirectiveServiceInterface directives;
	
	/**
	 * Default constructor
	 */
	public AppInfoAction() {
		super();
	}

	
	/**
	 * Set the ConfigurationService for this action
	 * @param config required
	 */
	public void setConfigurationService(ConfigurationServiceInterface config) {
		this.config = config;
	}
	

	/**
	 * Set the UrlGenerator for this action
	 * @param urlGenerator required
	 */
	public void setUrlGenerator(UrlGeneratorInterface urlGenerator) {
		this.urlGenerator = urlGenerator;
	}
	

	/**
	 * Set the DirectiveService for this action
	 * @param directives required
	 */
	public void setDirectiveService(DirectiveServiceInterface directives) {
		this.directives = directives;
	}
	

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
	throws Exception {
		
		Locale locale = FrameworkHelper.getUserLocale(request);
		HttpSession session = request.getSession();
		boolean ready = true;
		String appId = request.getParameter("_app");
		
		if (null != appId) {
			appId = appId.trim();
		}
		
		if (null == appId || !isValidId(appId)) {
		
			logger.error("Application ID is null or invalid; cannot display application information.");
			ready = false;
			
		} else {
			
			// The session list is read by position, so the "_app" value must be an index built
			// from this same list.
			List<String> applications = (List<String>)session.getAttribute("_sas_admin_applist");
		
			if (null == applications) {
			
				logger.error("Unable to obtain list of registered applications from session.");
				ready = false;
				
			} else {
				
				// isValidId only proves the value parses as an int; a negative or too-large index
				// sets ready to false and leaves the name null.
				int index = Integer.parseInt(appId);
				if (index < 0 || index >= applications.size()) {
					ready = false;
				}
				String appName = ready ? applications.get(index) : null;
				
				// A null entry in the list only logs here and leaves ready true, so no warning is
				// shown and the page renders without application details.
				if (null == appName) {
				
					logger.error("Unable to determine the name of the selected application.");
					
				} else {
					
					// retrieve the application and locate the host
					Application app = config.getApplication(appName);
					// Empty second and third arguments ask for the application's base URL; the
					// logging servlet path is appended to it later.
					String appURL = urlGenerator.generateUrl(appName, "", "");
					request.setAttribute("_sas_admin_appurl", appURL);
					
					// get settings, directives, and logging information for the app
					getSettings(request, app, locale);
					getDirectives(request, app, locale);
					// Runs after getSettings and getDirectives, and only on the path where an
					// application was found, so the logging attributes exist only for a valid
					// selection.
					getLogging(request, appURL, app.getName(), locale);
				}
			}
		}
		
		// Any failed lookup above lands here: the page is still forwarded to "success", but with a
		// warning and the "_sas_admin_invalid" flag for the JSP.
		if (!ready) {
			
			Messages msg = VisualsHelper.getMessages(request);
			msg.setWarningTitle(RB.get(RB_KEY + "invalid.app.title.txt", locale));
			msg.addWarning(RB.get(RB_KEY + "invalid.app.txt", locale));
			request.setAttribute("_sas_admin_invalid", "true");
		}
		
		request.setAttribute("com.ralnoro.web.content_file", "/appinfo.jsp");
		
		return mapping.findForward("success");
	}
	
	
	/**
	 * Assemble the settings information
	 * @param request
	 * @param app
	 * @param locale
	 */
	private void getSettings(HttpServletRequest request, Application app, Locale locale) {
		
		Properties settings = app.getSettings();
		
		// Null or empty settings set no attributes at all, so the JSP must treat a missing
		// "_sas_admin_settings" as having nothing to show.
		if (null != settings && !settings.isEmpty()) {
			
			TableModel tableModel = AdminUtil.propertiesToTableModel(settings);
			
			// if we have a model and data, stuff it in the request
			if (null != tableModel && tableModel.getRowCount() > 0) {
				
				request.setAttribute("_sas_admin_settings", tableModel);
			}
			
			// push the display strings into the request
			request.setAttribute("_sas_admin_settings_msg", RB.formatString(RB_KEY + "settings.fmt.txt", locale, app.getName()));
			request.setAttribute("_sas_admin_name_col", RB.getString(RB_KEY + "col.label.name.txt", locale));
			request.setAttribute("_sas_admin_value_col", RB.getString(RB_KEY + "col.label.value.txt", locale));
		}
	}
	
	
	/**
	 * Assemble the directive information for the application
	 * @param request
	 * @param app
	 * @param locale
	 */
	private void getDirectives(HttpServletRequest request, Application app, Locale locale) {
	
		HttpSession session = request.getSession();
		// The directives map is cached in the session for the session's lifetime; directives
		// registered later are not seen until the session attribute is removed.
		Map<String, List<Directive>> allDirectives = (Map<String, List<Directive>>)session.getAttribute("_sas_admin_directives");
		
		if (null == allDirectives) {
			
			// directives list not cached - go get it
			allDirectives = getDirectivesMap();
			session.setAttribute("_sas_admin_directives", allDirectives);
		}
		
		String appName = app.getName();
		
		if (null != allDirectives && allDirectives.containsKey(appName)) {
			
			List<Directive> dirs = allDirectives.get(appName);
			
			if (null != dirs && dirs.size() > 0) {
				
				// column headings
				String[] columnNames = {"Name", "Desc", "Type", "Link"};
				// The table is sized to the directive count up front, and the loop fills exactly
				// that many rows, one per directive.
				DefaultTableModel table = new DefaultTableModel(columnNames, dirs.size());
				
				int row=0;
				Iterator<Directive> idx = dirs.iterator();
				
				while (idx.hasNext()) {
					
					Directive d = (Directive)idx.next();
					table.setValueAt(d.getName(), row, 0);
					table.setValueAt(d.getDescription(), row, 1);
					table.setValueAt(d.getType(), row, 2);
					
					// if we have a URI (i.e., servlet context), use that
					// in preference to the href
					String link = d.getUri();
					
					// A null or empty URI falls back to the href; if both are empty the link cell
					// holds whatever getHref returned.
					if (null == link || link.length() < 1) {
						link = d.getHref();
					}
					
					table.setValueAt(link, row, 3);
					row++;
				}
				
				request.setAttribute("_sas_admin_directives_tbl", table);
				
				/* push column headers into the request */
				request.setAttribute("_sas_admin_desc_col", RB.getString(RB_KEY + "col.label.desc.txt", locale));
				request.setAttribute("_sas_admin_type_col", RB.getString(RB_KEY + "col.label.type.txt", locale));
				request.setAttribute("_sas_admin_link_col", RB.getString(RB_KEY + "col.label.link.txt", locale));
				
				/* push the info line into the request */
				request.setAttribute("_sas_admin_directive_msg", RB.formatString(RB_KEY + "directives.fmt.txt", locale, appName));
			}
		}
	}
	
	
	/**
	 * Get a properly formatted Map of directives sorted by application string.
	 * A <code>Map</code> containing a directive <code>List</code> for
	 * each application to which a directive has been registered. If no 
	 * directives have been registered, we return an empty Map.
	 * @return Map containing lists of directives keyed by owning components.
	 */
	@SuppressWarnings("rawtypes")
	private Map<String, List<Directive>>getDirectivesMap() {
		
		// A TreeMap keeps the application names sorted; TreeMap.put throws NullPointerException on
		// a null key, so a directive whose owning component is null stops the build.
		Map<String, List<Directive>> configuredDirectives = new TreeMap<String, List<Directive>>();
		
		// create a filter list
		List<DirectiveFilterInterface> filterList = new ArrayList<DirectiveFilterInterface>();
		filterList.add(new AllDirectivesFilter());
		
		// now obtain a list of directives using the filters we've created
		List<Directive> list = this.directives.getDirectives(filterList);
		Iterator<Directive> iter = list.iterator();
		
		while ( iter.hasNext() ) {
		
			Directive d = iter.next();
			String app = d.getOwningComponent();
			List<Directive> items = null;
		
			if ( configuredDirectives.containsKey(app) ) {
		
				items = configuredDirectives.get(app);
			}
		
			// The list is created on the first directive for an application and reused for later
			// ones, so each key maps to one list in service order.
			if ( null == items ) {
		
				items = new ArrayList<Directive>();
			}
		
			items.add(d);
			configuredDirectives.put(app, items);
		}
		
		
		return configuredDirectives;
	}
	
	
	/**
	 * Assemble information for the logging console.
	 * @param request
	 * @param appURL string representation of the applications base URL 
	 * @param appName name of the application to which this panel is attached
	 * @param locale
	 */
	private void getLogging(HttpServletRequest request, String appURL, String appName, Locale locale) {
		
		String responseString = appURL + LOGGING_SERVLET_SUB_URL;
		
		/* push the info line into the request */
		request.setAttribute("_sas_admin_logging_msg", RB.formatString(RB_KEY + "logging.fmt.txt", locale, appName));
		request.setAttribute("_sas_admin_logging_data", responseString);
		request.setAttribute("_sas_admin_logging_submit", RB.getString(RB_KEY + "logging.submit.label.txt", locale));
		request.setAttribute("_sas_admin_logging_newlogger", RB.getString(RB_KEY + "logging.newlogger.label.txt", locale));
		
	}
	
	
	/**
	 * Test the passed string to determine if it's a valid ID that can be used to
	 * obtain an application name from the session.
	 * @param id String containing the ID to test.
	 * @return <code>true</code> if the string is a valid ID; <code>false</code>
	 * if it is not.
	 */
	private boolean isValidId(String id) {
		
		try {
			// Only parseability is checked; "-1" and "999" both pass, so range is left to the
			// caller.
			Integer.parseInt(id);
		}
		catch (NumberFormatException nfe) {
			
			return false;
		}
		
		return true;
	}

}
