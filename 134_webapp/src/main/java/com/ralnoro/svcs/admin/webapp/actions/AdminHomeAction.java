package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveAdminFilter;
import com.ralnoro.svcs.directives.client.DirectiveFilterInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.tree.DefaultTreeModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Sets up the Admin Home page,
 * the container for other admin pages.
 */
public class AdminHomeAction extends Action {
	private static Logger logger = Logger.getLogger(AdminHomeAction.class);
	private static final String RB_KEY = "AdminHome.";
	/**
	 * Selects connections whose source server component serves the directory named
	 * /SASContentServer. The search is done over the "omi" protocol listed below.
	 */
	private static final String SEARCH="<XMLSelect search=\"TCPIPConnection[Source/ServerComponent/DataPackages/Directory[@DirectoryName=:'/SASContentServer']]\" />";
	/**
	 * The template limits each returned connection to the three attributes buildUrl reads.
	 */
	private static final String TEMPLATE="<Templates><TCPIPConnection HostName=\"\" Port=\"\" ApplicationProtocol=\"\" /></Templates>";
	/**
	 * Filled once at class load and passed as-is to every browseSearchProtocols call.
	 */
	private static List<String> protocols = new ArrayList<String>();
	static{
		protocols.add("omi");
	}
	
	private ConfigurationServiceInterface config;
	private DirectiveServiceInterface directives;
	private InformationServiceInterface info;
	private UserContextInterface user;
	private UrlGeneratorInterface urlGenerator;
	//-----------------------------------------------------------------
	//
	//  Accessor(s)
	//
	//-----------------------------------------------------------------
	public void setConfigurationService(ConfigurationServiceInterface service) {
		this.config=service;
	}
	public void setDirectiveService(DirectiveServiceInterface service){
		this.directives=service;
	}
	public void setInformationService(InformationServiceInterface service){
		this.info=service;
	}
	public void setUser(UserContextInterface user){
		this.user=user;
	}
	public void setUrlGenerator(UrlGeneratorInterface service) {
		this.urlGenerator = service;
	}
	//-----------------------------------------------------------------
	//
	//  Execution
	//
	//-----------------------------------------------------------------
	/**
	 * Sets up the navigation tree, the iframe's starting page and the page title,
	 * then forwards to the admin home view.
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest 	request,
			HttpServletResponse response)
	throws Exception {
		Locale locale = FrameworkHelper.getUserLocale(request);
		//set up the navigation trees
		getNavigationTreeModel(request);
		//set up the iframe's starting location
		request.setAttribute("_sas_admin_iframe_src", generateLocalUrl(request, "AdminInfo.do"));
		// The title comes from the product resource bundle in the user's locale.
		VisualsHelper.setPageTitle(RB.get("product.title.txt", locale), request);
		return StrutsHelper.forward(mapping, request);
	} 

	/**
	 * Retrieve or create the application nav tree model.
	 * The tree model is cached in the session once built.
	 * 
	 * @param request The current request.
	 * @return (DefaultTree) The pre-built tree
	 */
	protected DefaultTreeModel getNavigationTreeModel(final HttpServletRequest request) {
		HttpSession session = request.getSession();
		// The tree is built once per session. Changes to applications or directives made later in
		// the session do not show until a new session starts.
		Object o = session.getAttribute("_sas_admin_tree"); 
		if(null==o){			
			o = buildTreeModel(request);		    
			session.setAttribute("_sas_admin_tree", o);
		}
		//tree is already there...just retrieve from model
		return (DefaultTreeModel)o;
	}  

	/**
	 * Creates the navigation tree.
	 * <br>
	 * Steps: get www-application name, then by directive-scoping hide/show specific features.
	 * 
	 * @param request The current request.
	 * @return (DefaultTree) The pre-built tree
	 */
	private DefaultTreeModel buildTreeModel(final HttpServletRequest request) {
		Locale locale = FrameworkHelper.getUserLocale(request);
		String webAdminComponent=FrameworkHelper.getApplicationKey(request);
		//get all CDs
		Map<String,List<Directive>> adminDirectives = getAdminDirectives();
		//get applications during construction so we don't have to pull several times during diff stages
		List<String> apps=config.getApplicationNames();
		// Sorting fixes the order of the application nodes. It also fixes the "App<n>" indexes
		// that AppInfo.do receives through _app.
		Collections.sort(apps);
		//now, if the www-admin app is in this list, remove it
		if(apps.contains(webAdminComponent)){
			// Removes only the first matching entry. The loop below still skips any duplicate.
			apps.remove(webAdminComponent);
		}
		//store applications in session so sub-menus don't get recalculated again:
		HttpSession session = request.getSession();
		// Stored sorted and without the admin app, so the _app=<n> index in each link points into
		// this list.
		session.setAttribute("_sas_admin_applist", apps);
		TreeNode top_node = new TreeNode("SAS", RB.getString(RB_KEY+"nav.sas.txt",locale));
		TreeNode sas_node = new TreeNode("Admin", RB.getString(RB_KEY+"nav.sasadmin.txt",locale),
				generateLocalUrl(request, "AdminInfo.do"));
		sas_node.setDefaultImage(RB.getString(RB_KEY+"nav.sasadmin.image",locale));
		top_node.add(sas_node);
		
		// environment to start with:
		TreeNode environ_node = new TreeNode("Environment", RB.getString(RB_KEY+"nav.environment.txt",locale),
				generateLocalUrl(request, "Environment.do"));
		environ_node.setDefaultImage(RB.getString(RB_KEY+"nav.environment.image",locale));
		
		//same for apps:
		TreeNode app_node = new TreeNode("Apps", RB.getString(RB_KEY+"nav.applications.txt",locale),
				generateLocalUrl(request, "Applications.do"));
		app_node.setDefaultImage(RB.getString(RB_KEY+"nav.applications.image",locale));
		
		sas_node.add(environ_node);
		sas_node.add(app_node);
		
		TreeNode users_node = new TreeNode("Users", RB.getString(RB_KEY+"nav.users.txt",locale),
				generateLocalUrl(request, "Users.do"));
		users_node.setDefaultImage(RB.getString(RB_KEY+"nav.users.image",locale));		
		environ_node.add(users_node);
		TreeNode audit_node = new TreeNode("Audit", RB.getString(RB_KEY+"nav.audit.txt",locale),
				generateLocalUrl(request, "Audit.do"));
		audit_node.setDefaultImage(RB.getString(RB_KEY+"nav.audit.image",locale));		
		environ_node.add(audit_node);		
		TreeNode maintenance_node = new TreeNode("Maintenance", RB.getString(RB_KEY+"nav.maintenance.txt",locale),
				generateLocalUrl(request, "Maintenance.do"));
		maintenance_node.setDefaultImage(RB.getString(RB_KEY+"nav.maintenance.image",locale));		
		environ_node.add(maintenance_node);		
		TreeNode jesconfig_node = new TreeNode("JESConfig", RB.getString(RB_KEY+"nav.jesconfig.txt",locale),
				generateLocalUrl(request, "JESConfig.do"));
		// Reuses the audit image key, so this node shows the audit icon.
		jesconfig_node.setDefaultImage(RB.getString(RB_KEY+"nav.audit.image",locale));		
		environ_node.add(jesconfig_node);	

		// Email templates and letterheads
		TreeNode temp_node = new TreeNode("EmailTemplates", RB.getString(RB_KEY+"nav.emailtemplates.txt",locale));
		temp_node.setDefaultImage(RB.getString(RB_KEY+"nav.environment.image",locale));		
		environ_node.add(temp_node);
		// A URL is looked up by a display name. The empty locale parameter is completed elsewhere.
		// The same applies to the permissions URL below.
		String notifyUrl = urlGenerator.generateUrl("Notification Template Editor 9.4", "", "");
		TreeNode tval_node = new TreeNode("Templates", RB.getString(RB_KEY+"nav.templates.txt",locale),
				notifyUrl+"/templates?locale=");
		tval_node.setDefaultImage(RB.getString(RB_KEY+"nav.templates.image",locale));		
		temp_node.add(tval_node);
		TreeNode lval_node = new TreeNode("Letterheads", RB.getString(RB_KEY+"nav.letterheads.txt",locale),
				notifyUrl+"/letterheads?locale=");
		lval_node.setDefaultImage(RB.getString(RB_KEY+"nav.templates.image",locale));		
		temp_node.add(lval_node);

		TreeNode aut_node = new TreeNode("Authorization", RB.getString(RB_KEY+"nav.authorization.txt",locale));
		aut_node.setDefaultImage(RB.getString(RB_KEY+"nav.authorization.image",locale));		
		environ_node.add(aut_node);
		TreeNode aase_node = new TreeNode("AssignAuthorities", RB.getString(RB_KEY+"nav.roles.assign.txt",locale),
				generateLocalUrl(request, "PickPrincipalType.do?command=start"));
		aase_node.setDefaultImage(RB.getString(RB_KEY+"nav.roles.assign.image",locale));	
		// Opens in the top window rather than the iframe.
		aase_node.setTarget("_top"); //go "up" and out of full-screen views
		aut_node.add(aase_node);
		
		TreeNode ba_node =new TreeNode("BulkAssignRole", RB.getString(RB_KEY+"nav.roles.bulkassign.txt",locale),
				generateLocalUrl(request, "PickRoleForBulkAssign.do?command=start"));
		ba_node.setDefaultImage(RB.getString(RB_KEY+"nav.roles.bulkassign.image",locale));	
		ba_node.setTarget("_top"); //go "up" and out of full-screen views
		aut_node.add(ba_node);
		
		TreeNode aer_node = new TreeNode("EditAuthorities", RB.getString(RB_KEY+"nav.roles.edit.txt",locale),
				generateLocalUrl(request, "PickRole.do?command=start"));
		aer_node.setDefaultImage(RB.getString(RB_KEY+"nav.roles.edit.image",locale));	
		aer_node.setTarget("_top"); //up and out
		aut_node.add(aer_node);

		// permissions
		String permUrl = urlGenerator.generateUrl("Web Infra Platform Permission Manager 9.4", "", "");
		TreeNode perm_node = new TreeNode("Permissions", RB.getString(RB_KEY+"nav.permissions.txt",locale),
				permUrl+"?path=");
		perm_node.setDefaultImage(RB.getString(RB_KEY+"nav.permissions.image",locale));		
		aut_node.add(perm_node);
		
		//look for the DAV (contentserver) node
		if(isDavAdmin(session, user)){
			BaseAssociationFilter filter = new BaseAssociationFilter();
			filter.setXMLSelect(SEARCH);
			filter.setOMRTemplate(TEMPLATE);
			// Passed straight through as an OMR flag value.
			filter.setOMRFlags(512);
			TreeNode contentsvr = null;
			try{
				List list = info.browseSearchProtocols(user,protocols,filter);
				// With no connection found, the node is left out and the tree is still built.
				if(list.isEmpty()){
					logger.error("Did not find TCPIPConnection for Content Server; skipping.");
				}else{
					if(list.size()>1){
						logger.warn("Found too many TCPIPConnections for Content Server; using the first one.");
					}
					// With several matches, the first returned is used, so the result depends on
					// the service's order.
					BrowseMetadataInterface bmi = (BrowseMetadataInterface)list.get(0);
					contentsvr = new TreeNode("ContentServer", RB.getString(RB_KEY+"nav.contentserver.txt",locale),
							buildUrl(bmi, "SASContentServer")+"dircontents.jsp");
				}
				
			}catch(Exception e){
				logger.error("Unable to build link to Content Server due to exception: "+e.getMessage(), e);
			}
			if(null!=contentsvr){
				contentsvr.setDefaultImage(RB.getString(RB_KEY+"nav.contentserver.image",locale));	
				environ_node.add(contentsvr);
			}
		}

		//NOW SHOW ALL ADMIN-DIRECTIVES ATTACHED TO ADMIN ITSELF:
		List<Directive> envdirs = adminDirectives.get(webAdminComponent);
		if(null!=envdirs){
			for(Directive d:envdirs){
				// Node ids use a prefix so a directive name cannot clash with a fixed node id.
				TreeNode envnode = new TreeNode("env."+d.getName(), d.getDescription(), generateDirectiveUrl(d));
				envnode.setDefaultImage(RB.getString(RB_KEY+"nav.directive.image",locale));
				environ_node.add(envnode);
			}
		}
		//NOW SHOW ALL APPLICATIONS ATTACHED TO ENVIRONMENT:
		int ctr=0;
		for(String appName: apps ){
			if(appName.equals(webAdminComponent)){
				continue;
			}else{
				// ctr counts only the nodes added. Example: the third listed app gets "App2" and
				// "AppInfo.do?_app=2".
				String nodeid = "App"+Integer.toString(ctr);
				TreeNode temp = new TreeNode(nodeid, appName,
						generateLocalUrl(request, "AppInfo.do?_app="+Integer.toString(ctr)));
				temp.setDefaultImage(RB.getString(RB_KEY+"nav.application.image",locale));
				if(adminDirectives.containsKey(appName)){
					List<Directive> dirList = adminDirectives.get(appName);
					if(null!=dirList){
						for(Directive d: dirList){
							// Prefixing the app node id keeps same-named directives under
							// different apps distinct.
							String id = nodeid+"_"+d.getName();
							TreeNode node = new TreeNode(id, d.getDescription(),generateDirectiveUrl(d));
							node.setDefaultImage(RB.getString(RB_KEY+"nav.directive.image",locale));
							temp.add(node);
						}
					}
				}
				app_node.add(temp);
				ctr++;
			}
		}
		return new DefaultTreeModel(top_node); 
	}
	
	private String generateLocalUrl(final HttpServletRequest request,
									final String action) {
		// Links are absolute from the context root. Example: context "/SASAdmin" and "Users.do"
		// give "/SASAdmin/Users.do".
		StringBuffer url = new StringBuffer(request.getContextPath());
		if (!action.startsWith("/"))
			//context path is prepended
			url.append('/');
		url.append(action);
				
		return url.toString();
	}

	/**
	 * Build the url to point to this Directive through the Director.
	 * @param directive The Directive in question.
	 * @return The url.
	 */
	public String generateDirectiveUrl(final Directive directive) {
		//base url
		StringBuffer url = new StringBuffer();

		// A relative URL, resolved against the page that shows the tree. The name is appended
		// without encoding.
		url.append("Director?_directive=").append(directive.getName());

		return url.toString();
	}

	/**
	 * Builds map of Directives mapped to component name
	 * @return A Map of ComponentName (String) vs Directive
	 */
	private Map<String, List<Directive>> getAdminDirectives() {
		// TreeMap keeps owning components in sorted order. A null owning component would throw
		// here.
		Map<String, List<Directive>> adminDirectives = new TreeMap<String, List<Directive>>();
		List<DirectiveFilterInterface> filterList = new ArrayList<DirectiveFilterInterface>();
		filterList.add(new DirectiveAdminFilter());
		List<Directive> list = directives.getDirectives(filterList);
		for( Directive d: list){
			// Directives are grouped by owning component, in the order the service returns them.
			String app=((Directive)d).getOwningComponent();
			List<Directive> items = null;
			if(adminDirectives.containsKey(app)){
				items = adminDirectives.get(app);
			}
			if(null==items){
				items = new ArrayList<Directive>();
			}
			items.add(d);
			adminDirectives.put(app, items);
		}
		return adminDirectives;
	}
	/**
	 * Builds a URL-pattern from metadata data
	 * 
	 * @param connection The connection metadata.
	 * @param context The context path.
	 * @return The url, always ending in a slash.
	 */
	private String buildUrl(BrowseMetadataInterface connection,
							String context) {
		//base url
		StringBuffer url = new StringBuffer();

		String protocol = getString(connection, "ApplicationProtocol");
		url.append(protocol).append("://"); //uri scheme
		url.append(getHost(connection)); //host
		url.append(":");
		String portStr=getPort(connection);
		int port;
		// A missing or empty port falls back to the scheme default, for example https gives 443
		// and anything else gives 80. A non-numeric value throws NumberFormatException.
		if(null!=portStr && !"".equals(portStr)){
			port = Integer.parseInt(portStr);
		}else{
			port = "https".equals(protocol)?443:80;
		}
		url.append(Integer.toString(port));
		
		// Adds a slash so "SASContentServer" becomes ":8080/SASContentServer/".
		if(context.length()==0 || context.charAt(0)!='/' ){
			url.append("/"); //if running from root of webserver, don't duplicate slashes
		}
		url.append(context);
		if(!context.endsWith("/")){
			url.append("/"); //always end in a slash
		}
		return url.toString();
	}
	
	private String getPort(BrowseMetadataInterface connection){
		// The system property takes precedence over the metadata Port attribute.
		String port = System.getProperty("sas.midtier.port");
		if(null==port){
			port=getString(connection, "Port");
		}
		return port;
	}
	
	private String getHost(BrowseMetadataInterface connection) {
		// The system property takes precedence over the metadata HostName attribute.
		String host = System.getProperty("sas.midtier.host");
		if(null==host){
			host=getString(connection, "HostName");
		}
		return host;
	}

	/**
	 * Helper method: pulls the attribute off the bmi and returns as string.
	 * @param bmi
	 * @param name
	 * @return
	 */
	private String getString(final BrowseMetadataInterface bmi, final String name){
		Object obj = bmi.get(name);
		// Throws ClassCastException if the attribute is not a String.
		return (String) obj;
	}	
	//#############################################################
	//  DAV- Admin stuff
	//#############################################################
	/**
	 * Determines whether we have a content admin user; the answer is cached in the session.
	 * 
	 * @param session The current session
	 * @param uci The current user context
	 * @return The definitive answer.
	 */
	private static boolean isDavAdmin(HttpSession session, 
										UserContextInterface uci) {
		// The result is cached as "true"/"false" for the session, so a change in rights takes
		// effect only in a new session.
		String verifiedContentAdmin=(String)session.getAttribute("_verifiedContentAdmin");
		if(null!=verifiedContentAdmin){
			logger.debug("_verifiedContentAdmin was already set to "+verifiedContentAdmin);
			return Boolean.parseBoolean(verifiedContentAdmin);
		}
		try
		{
			Iterator iterator = uci.getPrincipals().iterator();
			while (iterator.hasNext()) {
				Object obj = iterator.next();
				//first search for PFS
				if (!(obj instanceof PFSPrincipal))
					continue;
				PFSPrincipal pfsprincipal = (PFSPrincipal)obj;
				//Now get permissions
				if(pfsprincipal instanceof OMIServerPrincipal){
					OMIServerPrincipal omiServerPrincipal = (OMIServerPrincipal)pfsprincipal;
					String perms=omiServerPrincipal.getUserClass();
					// The user class is a comma list. Entries are trimmed and compared
					// case-insensitively, so " trusted" matches.
					String[] keywords=perms.split(",");
					for(int i=0;i<keywords.length;i++){
						String perm = keywords[i].trim();
						//does contain "Unrestricted"? or "Trusted"?
						if(perm.equalsIgnoreCase("Unrestricted") 
								|| perm.equalsIgnoreCase("Trusted")){
							if(logger.isDebugEnabled()){
								logger.debug("Found perm "+perm+" for user "+uci.getResolvedUserId());
							}
							session.setAttribute("_verifiedContentAdmin","true");
							return true;
						}
					}
					continue;
				}else{
					continue;
				}
			}
			if(logger.isDebugEnabled()){
				logger.debug("Could not find appropriate permission for user "+uci.getResolvedUserId()+" when checking for DAV access");
			}
		} catch (RemoteException e) {
			logger.error("Error checking user context for DAV admin status", e);
		} catch (ServiceException e) {
			// A failure to resolve the user id also falls through to false and is cached.
			logger.debug("Could not resolve userid for debug message", e);
		}
		// Errors are cached as false too, so the content server node stays hidden for the rest of
		// the session.
		session.setAttribute("_verifiedContentAdmin","false");
		return false;
	}	
}
