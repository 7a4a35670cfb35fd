/*
 * Builds the admin console's navigation tree and renders the home page that shows it. On the first
 * request in a session it gathers admin directives grouped by owning component, the sorted
 * application names, and, for verified content administrators, a content server link from
 * metadata, and assembles them into a tree cached in the HTTP session. The four services must be
 * injected through the setters before execute runs, because buildTreeModel calls all of them.
 * Later requests in the same session reuse the cached tree, so application, directive or
 * permission changes only show up in a new session.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveAdminFilter;
import com.ralnoro.svcs.directives.client.DirectiveFilterInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;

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

public class AdminHomeAction extends Action {

   /**
    * Instance logger; it records content server lookup failures, which are logged and skipped
    * rather than thrown.
    */
   private Logger logger = Logger.getLogger(AdminHomeAction.class);

   private static final String RB_KEY = "AdminHome.";
   /**
    * Metadata query and template for the content server lookup in buildTreeModel; the template
    * asks for HostName, Port and ApplicationProtocol, which buildUrl reads back.
    */
   private static final String SEARCH = "<XMLSelect search=\"TCPIPConnection[Source/ServerComponent/DataPackages/Directory[@DirectoryName=:'/SASContentServer']]\" />";
   private static final String TEMPLATE = "<Templates><TCPIPConnection HostName=\"\" Port=\"\" ApplicationProtocol=\"\" /></Templates>";
   /**
    * Protocol list passed to browseSearchProtocols; it is filled once in the static block and only
    * read afterwards.
    */
   private static List<String> protocols = new ArrayList<String>();
   static {
      protocols.add("omi");
   }

   private ConfigurationServiceInterface config;
   private DirectiveServiceInterface directives;
   private InformationServiceInterface info;
   private UserContextInterface user;

   /**
    * @param config The config to set.
    */
   public void setConfigurationService(ConfigurationServiceInterface config) {
      this.config = config;
   }

   /**
    * @param directives The directives to set.
    */
   public void setDirectiveService(DirectiveServiceInterface directives) {
      this.directives = directives;
   }

   /**
    * @param information The information service to set.
    */
    public void setInformationService(InformationServiceInterface information) {
        info = information;
    }

    /**
     * Sets the user for the content server metadata search.
     * 
     * @param user The user to set.
     */
    public void setUser(UserContextInterface user) {
        this.user = user;
    }


   /**
    * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
    *      org.apache.struts.action.ActionForm,
    *      javax.servlet.http.HttpServletRequest,
    *      javax.servlet.http.HttpServletResponse)
    */
   public ActionForward execute(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response)
                                throws Exception {

      // This locale only picks the page title; buildTreeModel looks up its own locale, so the
      // cached tree stays in the language of the request that built it.
      Locale locale = FrameworkHelper.getUserLocale(request);

      // get the admin tree model and store in session
      getNavigationTreeModel(request);

      // build url for default info pane
      request.setAttribute("_sas_admin_iframe_src", generateLocalUrl(request, "AdminInfo.do"));

      // use product name for page title
      VisualsHelper.setPageTitle(RB.get("product.title.txt", locale), request);

      return StrutsHelper.forward(mapping, request);
   }

   /**
    * Returns the session's tree, building and storing it under _sas_admin_tree only when the
    * attribute is absent. The cache is per session, so two concurrent first requests in one
    * session may each build a tree, and the last one stored wins.
    */
   protected DefaultTreeModel getNavigationTreeModel (HttpServletRequest request) {

      HttpSession session = request.getSession();
      Object o = session.getAttribute("_sas_admin_tree");
      if (null == o) {
         o = buildTreeModel(request);
         session.setAttribute("_sas_admin_tree", o);
      }
      return (DefaultTreeModel) o;
   }

   /**
    * The root SAS node holds Admin, which holds Environment and Applications. Environment gets
    * Users, System Management, Audit, an optional Content Server node and directives owned by the
    * web admin component. Applications gets one node per other application, each holding that
    * application's directives.
    */
   private DefaultTreeModel buildTreeModel(HttpServletRequest request) {

      Locale locale = FrameworkHelper.getUserLocale(request);
      String webAdminComponent = FrameworkHelper.getApplicationKey(request);

      // map owning component names to their admin directives
      Map<String, List> adminDirectives = getAdminDirectives();

      // get the list of application names
      List apps = config.getApplicationNames();
      // The list is sorted and then stripped of the web admin component before it is saved, so the
      // App indexes assigned below match positions in the saved _sas_admin_applist.
      Collections.sort(apps);
      // remove the webadmin component
      if (apps.contains(webAdminComponent)) {
         apps.remove(webAdminComponent);
      }

      // save app list in session
      HttpSession session = request.getSession();
      session.setAttribute("_sas_admin_applist", apps);

      // build view tree nodes
      TreeNode root = new TreeNode("SAS", RB.getString(RB_KEY+ "nav.sas.txt", locale));

      // SAS Admin node
      TreeNode admin = new TreeNode("Admin", RB.getString(RB_KEY+ "nav.sasadmin.txt", locale), generateLocalUrl(request, "AdminInfo.do"));
      admin.setDefaultImage(RB.getString(RB_KEY+ "nav.sasadmin.image", locale));
      root.add(admin);

      // environment node
      TreeNode environment = new TreeNode("Environment", RB.getString(RB_KEY+ "nav.environment.txt", locale), generateLocalUrl(request, "Environment.do"));
      environment.setDefaultImage(RB.getString(RB_KEY+ "nav.environment.image", locale));

      TreeNode applications = new TreeNode("Apps", RB.getString(RB_KEY+ "nav.applications.txt", locale), generateLocalUrl(request, "Applications.do"));
      applications.setDefaultImage(RB.getString(RB_KEY+ "nav.applications.image", locale));
      admin.add(environment);
      admin.add(applications);

      // users node
      TreeNode users = new TreeNode("Users", RB.getString(RB_KEY+ "nav.users.txt", locale), generateLocalUrl(request, "Users.do"));
      users.setDefaultImage(RB.getString(RB_KEY+ "nav.users.image", locale));
      environment.add(users);

      // system management node
      TreeNode sysMgmt = new TreeNode("System Management", RB.getString(RB_KEY+ "nav.systemmanagement.txt", locale), generateLocalUrl(request, "SystemManagement.do"));
      sysMgmt.setDefaultImage(RB.getString(RB_KEY+ "nav.systemmanagement.image", locale));
      environment.add(sysMgmt);

      // audit node
      TreeNode audit = new TreeNode("Audit", RB.getString(RB_KEY+ "nav.audit.txt", locale), generateLocalUrl(request, "Audit.do"));
      audit.setDefaultImage(RB.getString(RB_KEY+ "nav.audit.image", locale));
      environment.add(audit);

      // content server node - must be a content administrator
      if ("true".equals(session.getAttribute("_verifiedContentAdmin"))) {
         BaseAssociationFilter filter = new BaseAssociationFilter();
         filter.setXMLSelect(SEARCH);
         filter.setOMRTemplate(TEMPLATE);
         filter.setOMRFlags(512);
         TreeNode scs = null;
         // Any failure here is logged and leaves scs null, so the rest of the tree is still built
         // without the content server node. This includes a remote error, a non-numeric port
         // making parseInt throw, or an unexpected result type.
         try {
            List list = info.browseSearchProtocols(user, protocols, filter);
            if (list.isEmpty()) {
               logger.error("Did not find TCPIPConnection for Content Server; skipping.");
            }
            else {
               if (list.size() > 1) {
                  logger.warn("Found too many TCPIPConnections for Content Server; using the first one.");
               }
               BrowseMetadataInterface bmi = (BrowseMetadataInterface) list.get(0);

               scs = new TreeNode("ContentServer", RB.getString(RB_KEY+ "nav.contentserver.txt", locale),
                       buildUrl(bmi, "SASContentServer") + "dircontents.jsp");
            }
         }
         catch (Exception e) {
            logger.error("Unable to build link to Content Server due to exception: "+ e.getMessage(), e);
         }
         if (null != scs) {
            scs.setDefaultImage(RB.getString(RB_KEY+ "nav.contentserver.image", locale));
            environment.add(scs);
         }
      }

      // add admin directives
      List envdirs = (List) adminDirectives.get(webAdminComponent);
      if (null != envdirs) {
         Iterator iter = envdirs.iterator();
         while (iter.hasNext()) {
            Directive d = (Directive) iter.next();
            TreeNode envnode = new TreeNode("env."+ d.getName(), d.getDescription(), generateDirectiveUrl(d));
            envnode.setDefaultImage(RB.getString(RB_KEY+ "nav.directive.image", locale));
            environment.add(envnode);
         }
      }

      // applications node
      int ctr = 0;
      Iterator iter = apps.iterator();
      while (iter.hasNext()) {
         String appName = (String) iter.next();
         if (appName.equals(webAdminComponent)) {
            continue; // skip the web admin component
         }

         String nodeid = "App"+ Integer.toString(ctr);
         TreeNode app = new TreeNode(nodeid, appName, generateLocalUrl(request, "AppInfo.do?_app="+Integer.toString(ctr)));
         app.setDefaultImage(RB.getString(RB_KEY+ "nav.application.image", locale));

         if (adminDirectives.containsKey(appName)) {
            List dirList = (List) adminDirectives.get(appName);
            if (null != dirList) {
               Iterator itr = dirList.iterator();
               while (itr.hasNext()) {
                  Directive d = (Directive) itr.next();
                  // Directive node ids take the application node id as a prefix, for example
                  // App1_backup, so the same directive name under different applications still
                  // gets a distinct id.
                  String id = nodeid +"_"+ d.getName();
                  TreeNode dirnode = new TreeNode(id, d.getDescription(), generateDirectiveUrl(d));
                  dirnode.setDefaultImage(RB.getString(RB_KEY+ "nav.directive.image", locale));
                  app.add(dirnode);
               }
            }
         }
         applications.add(app);
         ctr++;
      }

      return new DefaultTreeModel(root);
   }

   /**
    * Prefixes the context path and adds a slash only when action lacks one, so context /admin with
    * AdminInfo.do gives /admin/AdminInfo.do.
    */
   private String generateLocalUrl(HttpServletRequest request, String action) {
      StringBuffer url = new StringBuffer(request.getContextPath());

      if (!action.startsWith("/")) {
         url.append('/');
      }
      url.append(action);
      return url.toString();
   }

   /**
    * Returns a relative URL, with the directive name appended as given.
    */
   public String generateDirectiveUrl(Directive directive) {
      StringBuffer url = new StringBuffer();
      url.append("Director?_directive=").append(directive.getName());
      return url.toString();
   }

   /**
    * Groups the admin-flagged directives by owning component in a TreeMap keyed by component name,
    * keeping the service's order within each list. The containsKey check followed by put keeps
    * reusing one list per component.
    */
   private Map<String, List> getAdminDirectives() {
      Map<String, List> adminDirectives = new TreeMap<String, List>();
      // query for all directives with the administrative flag set
      List<DirectiveFilterInterface> filterList = new ArrayList<DirectiveFilterInterface>();
      filterList.add(new DirectiveAdminFilter());
      List list = directives.getDirectives(filterList);
      Iterator iter = list.iterator();
      while (iter.hasNext()) {
         Directive d = (Directive) iter.next();
         String app = d.getOwningComponent();
         List<Directive> items = null;
         if (adminDirectives.containsKey(app)) {
            items = (List<Directive>) adminDirectives.get(app);
         }
         if (null == items) {
            items = new ArrayList<Directive>();
         }

         items.add(d);
         adminDirectives.put(app, items);
      }
      return adminDirectives;
   }

    private String buildUrl(BrowseMetadataInterface connection, String context) {
        StringBuffer url = new StringBuffer();

        String protocol = getString(connection, "ApplicationProtocol");
        url.append(protocol).append("://");
        url.append(getHost(connection));
        url.append(":");
        int port;
        String portStr = getPort(connection);
        // A null or empty port falls back to 443 for https and 80 for everything else. A non-empty
        // value must parse as an integer, or NumberFormatException propagates to the caller's
        // catch.
        if (null != portStr && !("".equals(portStr))) {
            port = Integer.parseInt(portStr);
        }
        // no port known; fall back to the protocol's default port
        else if ("https".equals(protocol)) {
            port = 443;
        }
        else {
            port = 80;
        }
        url.append(Integer.toString(port));

        if (context.length() == 0 || context.charAt(0) != '/') {
            url.append("/");
        }
        url.append(context);
        if (!context.endsWith("/")) {
            url.append("/");
        }

        return url.toString();
    }

    private String getPort(BrowseMetadataInterface connection) {
        // A sas.midtier.port system property, when set, overrides the port stored in the
        // connection metadata; getHost below applies the same rule to the host.
        String port = System.getProperty("sas.midtier.port");
        if (null == port) {
            port = getString(connection, "Port");
        }
        return port;
    }

    private String getHost(BrowseMetadataInterface connection) {
        String host = System.getProperty("sas.midtier.host");
        if (null == host) {
            host = getString(connection, "HostName");
        }
        return host;
    }

    /**
     * Casts the metadata value to String, so a non-String value throws ClassCastException; the
     * caller's catch handles it.
     */
    private String getString(BrowseMetadataInterface bmi, String name) {
        return (String) bmi.get(name);
    }

}
