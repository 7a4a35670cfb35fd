/*
 * Serves a JCR node as a WebDAV resource that adds access control, DASL search, principal reports
 * and auto-versioning on top of Jackrabbit's version-controlled resource. Calls that change
 * content or properties are wrapped: checkoutPreConditions may check a checked-in node out first,
 * and checkinPostConditions may check it back in afterwards, both driven by the node's
 * jcr:auto-version value. An explicit checkout puts a bypass flag on jcr:content that stops the
 * automatic checkin until checkin removes it. Searches are built by getQuery, run, and turned into
 * a MultiStatus by queryResultToMultiStatus, with extra depth handling for basicsearch.
 */
package com.ralnoro.contentserver.webdav;

import com.ralnoro.contentserver.core.lock.SASLockManagerImpl;
import com.ralnoro.contentserver.core.session.SASSessionImpl;
import com.ralnoro.contentserver.security.SASDefaultAccessManager;
import com.ralnoro.contentserver.security.SASPrivilege;
import com.ralnoro.contentserver.security.SASUserManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.jcr.AccessDeniedException;
import javax.jcr.Item;
import javax.jcr.NamespaceRegistry;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.Property;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.query.InvalidQueryException;
import javax.jcr.query.Query;
import javax.jcr.query.QueryManager;
import javax.jcr.query.QueryResult;
import javax.jcr.security.AccessControlManager;
import javax.jcr.version.Version;
import javax.jcr.version.VersionManager;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.jackrabbit.server.io.CopyMoveContextImpl;
import org.apache.jackrabbit.server.io.PropertyExportContext;
import org.apache.jackrabbit.server.io.PropertyImportContext;
import org.apache.jackrabbit.util.SpecialNameChars;
import org.apache.jackrabbit.webdav.DavConstants;
import org.apache.jackrabbit.webdav.DavException;
import org.apache.jackrabbit.webdav.DavResource;
import org.apache.jackrabbit.webdav.DavResourceFactory;
import org.apache.jackrabbit.webdav.DavResourceLocator;
import org.apache.jackrabbit.webdav.DavSession;
import org.apache.jackrabbit.webdav.MultiStatus;
import org.apache.jackrabbit.webdav.MultiStatusResponse;
import org.apache.jackrabbit.webdav.io.InputContext;
import org.apache.jackrabbit.webdav.jcr.JcrDavException;
import org.apache.jackrabbit.webdav.jcr.JcrDavSession;
import org.apache.jackrabbit.webdav.lock.ActiveLock;
import org.apache.jackrabbit.webdav.lock.Scope;
import org.apache.jackrabbit.webdav.lock.Type;
import org.apache.jackrabbit.webdav.property.DavProperty;
import org.apache.jackrabbit.webdav.property.DavPropertyName;
import org.apache.jackrabbit.webdav.property.DavPropertyNameSet;
import org.apache.jackrabbit.webdav.property.DefaultDavProperty;
import org.apache.jackrabbit.webdav.property.PropEntry;
import org.apache.jackrabbit.webdav.property.ResourceType;
import org.apache.jackrabbit.webdav.search.QueryGrammerSet;
import org.apache.jackrabbit.webdav.search.SearchInfo;
import org.apache.jackrabbit.webdav.search.SearchResource;
import org.apache.jackrabbit.webdav.security.AclProperty;
import org.apache.jackrabbit.webdav.security.AclResource;
import org.apache.jackrabbit.webdav.security.CurrentUserPrivilegeSetProperty;
import org.apache.jackrabbit.webdav.security.Privilege;
import org.apache.jackrabbit.webdav.security.SecurityConstants;
import org.apache.jackrabbit.webdav.security.SupportedPrivilege;
import org.apache.jackrabbit.webdav.security.SupportedPrivilegeSetProperty;
import org.apache.jackrabbit.webdav.security.report.AclPrincipalReport;
import org.apache.jackrabbit.webdav.security.report.PrincipalMatchReport;
import org.apache.jackrabbit.webdav.security.report.PrincipalSearchReport;
import org.apache.jackrabbit.webdav.security.report.SearchablePropertyReport;
import org.apache.jackrabbit.webdav.simple.DavResourceImpl;
import org.apache.jackrabbit.webdav.simple.ResourceConfig;
import org.apache.jackrabbit.webdav.simple.VersionControlledResourceImpl;
import org.apache.jackrabbit.webdav.version.VersionControlledResource;
import org.apache.jackrabbit.webdav.version.report.Report;
import org.apache.jackrabbit.webdav.version.report.ReportInfo;
import org.apache.jackrabbit.webdav.version.report.ReportType;
import org.apache.jackrabbit.webdav.xml.DomUtil;
import org.apache.jackrabbit.webdav.xml.ElementIterator;
import org.apache.jackrabbit.webdav.xml.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Holds only the ResourceConfig beyond inherited state; the two inner context classes make
 * property import and export see this subclass rather than the base resource.
 */
public class AclResourceImpl extends VersionControlledResourceImpl
  implements AclResource, SearchResource
{
  /**
   * Eight privileges advertised through the supported-privilege-set property in initProperties;
   * each is flagged non-abstract and has no aggregated children.
   */
  private static final SupportedPrivilege[] SUPPORTED_PRIVILEGES = { new SupportedPrivilege(Privilege.PRIVILEGE_READ, "Read", "en", false, null), new SupportedPrivilege(Privilege.PRIVILEGE_WRITE, "Write", "en", false, null), new SupportedPrivilege(SASPrivilege.PRIVILEGE_DELETE, "Delete", "en", false, null), new SupportedPrivilege(SASPrivilege.PRIVILEGE_ADMIN, "Administer", "en", false, null), new SupportedPrivilege(SASPrivilege.PRIVILEGE_INHERIT_READ, "Inherit Read", "en", false, null), new SupportedPrivilege(SASPrivilege.PRIVILEGE_INHERIT_WRITE, "Inherit Write", "en", false, null), new SupportedPrivilege(SASPrivilege.PRIVILEGE_INHERIT_DELETE, "Inherit Delete", "en", false, null), new SupportedPrivilege(SASPrivilege.PRIVILEGE_INHERIT_ADMIN, "Inherit Administer", "en", false, null) };
  private static final Logger log = LoggerFactory.getLogger(AclResourceImpl.class);
  /**
   * Used for collection checks in the auto-version helpers and for the copy manager in copy. It is
   * assigned only after the super constructor returns, so anything the super constructor calls
   * must not rely on it.
   */
  private ResourceConfig config;

  public AclResourceImpl(DavResourceLocator locator, DavResourceFactory factory, DavSession session, ResourceConfig config, boolean isCollection)
    throws DavException
  {
    super(locator, factory, session, config, isCollection);
    // Runs again after the super constructor so the principal reports are added; it only registers
    // them when the resource exists.
    initSupportedReports();
    this.config = config;
  }

  public AclResourceImpl(DavResourceLocator locator, DavResourceFactory factory, DavSession session, ResourceConfig config, Item item)
    throws DavException
  {
    super(locator, factory, session, config, item);
    initSupportedReports();
    this.config = config;
  }

  public String getComplianceClass()
  {
    // Adds the access-control and versioning tokens to the inherited DAV compliance header.
    return super.getComplianceClass() + "," + "access-control" + "," + "version-control" + "," + "version-history" + "," + "label";
  }

  public String getSupportedMethods()
  {
    StringBuffer sb = new StringBuffer(super.getSupportedMethods());
    sb.append(", ").append("ACL");
    sb.append(", ").append("REPORT");
    sb.append(", ").append("SEARCH");
    // UNCHECKOUT is offered only for non-collection resources under version control, matching the
    // checks uncheckout itself makes.
    if ((!isCollection()) && (isVersionControlled())) {
      sb.append(", ").append("UNCHECKOUT");
    }
    return sb.toString();
  }

  protected void initProperties()
  {
    // Properties are built only once; later calls find the flag set and return at once.
    if (!this.propsInitialized) {
      super.initProperties();
      Node node = getNode();
      // Any href under the users subtree of the security workspace is reported as a principal
      // resource instead of its normal resource type; the href is URL-decoded first so encoded
      // colons still match.
      if (URLDecoder.decode(getHref()).contains("/rep:security/rep:authorizables/rep:users/")) {
        this.properties.remove(DavPropertyName.RESOURCETYPE);
        this.properties.add(new ResourceType(SecurityConstants.PRINCIPAL_RESOURCETYPE));
      }

      try
      {
        // A version whose frozen node was a file or file content is shown as a non-collection:
        // resourcetype is rebuilt and iscollection is set to "0", so clients treat the version
        // like the file it captured.
        if ((getNode() instanceof Version)) {
          Node frozen = getNode().getNode("jcr:frozenNode");
          Property prop = frozen.getProperty("jcr:frozenPrimaryType");
          if ((prop.getString().equals("nt:file")) || (prop.getString().equals("nt:resource"))) {
            this.properties.remove(DavPropertyName.RESOURCETYPE);
            this.properties.add(new ResourceType(0));

            this.properties.remove(DavPropertyName.ISCOLLECTION);
            this.properties.add(new DefaultDavProperty(DavPropertyName.ISCOLLECTION, "0"));
          }
        }
      }
      catch (RepositoryException e)
      {
        // Only logged at debug; properties set up to this point are kept and the remaining steps
        // still run.
        log.debug("Error while accessing jcr:frozenNode property");
      }

      try
      {
        // Exposes the node's stored auto-version mode as the DAV auto-version property, replacing
        // whatever value the base class put there.
        if (node.hasProperty("jcr:auto-version")) {
          String autoversion = node.getProperty("jcr:auto-version").getString();
          this.properties.remove(VersionControlledResource.AUTO_VERSION);
          this.properties.add(new DefaultDavProperty(VersionControlledResource.AUTO_VERSION, autoversion, false));
        }

      }
      catch (RepositoryException e)
      {
        log.debug("Error while accessing jcr:auto-version property");
      }

      try
      {
        // The supported privilege set is added before any permission probing, so it stays even if
        // the probes below fail with a RepositoryException.
        this.properties.add(new SupportedPrivilegeSetProperty(SUPPORTED_PRIVILEGES));

        Session session = node.getSession();
        // Each probe below adds one privilege when checkPermission returns normally and skips it
        // on AccessControlException. A user who may read but not set properties or remove ends up
        // with just read in the set.
        List curprivs = new ArrayList();
        try {
          session.checkPermission(getNode().getPath(), "read");
          curprivs.add(Privilege.PRIVILEGE_READ);
        }
        catch (AccessControlException e) {
        }
        try {
          session.checkPermission(getNode().getPath(), "set_property");
          curprivs.add(Privilege.PRIVILEGE_WRITE);
        }
        catch (AccessControlException e) {
        }
        try {
          session.checkPermission(getNode().getPath(), "remove");
          curprivs.add(SASPrivilege.PRIVILEGE_DELETE);
        }
        catch (AccessControlException e) {
        }
        // When no probe succeeds the current-user-privilege-set property is left out instead of
        // being sent empty.
        if (curprivs.size() > 0)
          this.properties.add(new CurrentUserPrivilegeSetProperty((Privilege[])curprivs.toArray(new Privilege[0])));
      }
      catch (RepositoryException e)
      {
        log.error(e.getMessage());
      }
    }
  }

  protected void initSupportedReports()
  {
    super.initSupportedReports();
    // The four principal reports are registered only for an existing resource, so a resource that
    // does not exist yet gets only the inherited reports.
    if (exists())
    {
      this.supportedReports.addReportType(ReportType.register("acl-principal-prop-set", DavConstants.NAMESPACE, AclPrincipalReport.class));

      this.supportedReports.addReportType(ReportType.register("principal-match", DavConstants.NAMESPACE, PrincipalMatchReport.class));

      this.supportedReports.addReportType(ReportType.register("principal-property-search", DavConstants.NAMESPACE, PrincipalSearchReport.class));

      this.supportedReports.addReportType(ReportType.register("principal-search-property-set", DavConstants.NAMESPACE, SearchablePropertyReport.class));
    }
  }

  public MultiStatusResponse alterProperties(List<? extends PropEntry> changeList)
    throws DavException
  {
    try
    {
      // Checkin happens only if this call did the checkout. Example: a checked-in node with mode
      // "checkout-checkin" is checked out, changed and checked in again as a new version; a node
      // that was already checked out gets avCheckout false and stays checked out.
      boolean avCheckout = checkoutPreConditions(getNode());
      MultiStatusResponse ret = super.alterProperties(changeList);
      if (avCheckout) {
        checkinPostConditions(this, getNode());
      }
      return ret;
    }
    catch (RepositoryException e)
    {
      // Every repository failure, including one from the automatic checkin after the properties
      // changed, is reported as status 500.
      throw new DavException(500, e.toString());
    }
  }

  public void alterAcl(AclProperty aclProperty)
    throws DavException
  {
    // ACL changes go through alterProperties so they get the same auto-version checkout and
    // checkin as other property updates.
    alterProperties(Collections.singletonList(aclProperty));
  }

  public void addMember(DavResource member, InputContext inputContext)
    throws DavException
  {
    try
    {
      boolean avCheckout = false;
      SASSessionImpl session = (SASSessionImpl)getNode().getSession();
      SASDefaultAccessManager acMan = (SASDefaultAccessManager)session.getAccessControlManager();
      String userid = session.getUserID();
      if (userid == null) {
        if (session.isAdmin())
          userid = ((SASUserManagerImpl)session.getUserManager()).getAdminId();
        else
          userid = "jcr:authenticated";
      }
      getNode().getPath();
      // Both the path and the name are encoded with SpecialNameChars so they match stored node
      // names; replace then removes every occurrence of "/default" from the encoded path, not only
      // a leading one.
      String resourcePath = SpecialNameChars.encode(member.getResourcePath());
      String memberName = SpecialNameChars.encode(member.getDisplayName());
      resourcePath = resourcePath.replace("/default", "");
      // An existing node means the request overwrites it, so it is checked against one privilege
      // code and checked out through its auto-version mode if needed; a new node is checked
      // against a different code. Either failure ends with 403 before anything is written.
      if (session.nodeExists(resourcePath)) {
        if (!acMan.isGranted(session.getQPath(resourcePath).getNormalizedPath(), 2)) {
          throw new DavException(403);
        }
        // The child is looked up by its encoded display name under this collection, which assumes
        // the member is a direct child.
        avCheckout = checkoutPreConditions(getNode().getNode(memberName));
      }
      else if (!acMan.isGranted(session.getQPath(resourcePath).getNormalizedPath(), 4)) {
        throw new DavException(403);
      }

      // The base class imports the content; the steps after it rely on the new child existing
      // under memberName.
      super.addMember(member, inputContext);

      boolean forcedCheckedOut = false;
      // A collection with jcr:enforce-versionable set to true passes the rule down: a new folder
      // gets the mixin and the flag itself, so its own children are covered too, and a new
      // non-versionable file is made versionable with mode "checkout-unlocked-checkin".
      if (super.getNode().hasProperty("jcr:enforce-versionable")) {
        Node newNode = super.getNode().getNode(memberName);
        Property p = super.getNode().getProperty("jcr:enforce-versionable");
        if (p.getBoolean()) {
          if (newNode.isNodeType("nt:folder")) {
            newNode.addMixin("enforce-versionable");
            newNode.setProperty("jcr:enforce-versionable", true);
          } else if (!newNode.isNodeType("mix:versionable")) {
            newNode.addMixin("mix:versionable");
            // A node that has just become versionable starts out checked out, so this flag makes
            // the code below check it in and create its first version.
            forcedCheckedOut = true;
            newNode.addMixin("auto-version");
            newNode.setProperty("jcr:auto-version", "checkout-unlocked-checkin");
          }

          // Saved before the admin section so the mixins and properties are stored before checkin;
          // checkin does not accept pending changes.
          session.save();
        }
      }

      session.doAdmin();
      // The parent is fetched again by identifier inside the admin section, and the new child is
      // then looked up by name from it.
      Node newNode = session.getNodeByIdentifier(super.getNode().getIdentifier()).getNode(memberName);
      if ((newNode != null) && ((avCheckout) || (forcedCheckedOut))) {
        // checkinPostConditions decides from the node's mode and the member's lock whether this
        // checkin actually happens.
        checkinPostConditions(member, newNode);
      }
      session.endAdmin();
    }
    catch (AccessDeniedException e) {
      log.info("failed to add member", e);
      // A permission failure anywhere in the import or versioning steps becomes 403; every other
      // repository failure becomes 500.
      throw new DavException(403);
    }
    catch (UnsupportedRepositoryOperationException e) {
      log.info("failed to add member", e);
      throw new DavException(500, e.getMessage());
    }
    catch (RepositoryException e) {
      log.info("failed to add member", e);
      throw new DavException(500, e.getMessage());
    }
    finally {
      // endAdmin is called on every way out, including when an exception was thrown before
      // doAdmin; a DavException thrown here replaces any exception already on its way out.
      try {
        ((SASSessionImpl)getNode().getSession()).endAdmin();
      }
      catch (RepositoryException e) {
        log.info("failed to add member", e);
        throw new DavException(500, e.getMessage());
      }
    }
  }

  public Report getReport(ReportInfo reportInfo)
    throws DavException
  {
    // Checks run in order: a missing body gives 400, a missing resource 404, and a report not
    // registered in initSupportedReports gives 422.
    if (reportInfo == null) {
      throw new DavException(400, "A REPORT request must provide a valid XML request body.");
    }
    if (!exists()) {
      throw new DavException(404);
    }
    if (this.supportedReports.isSupportedReport(reportInfo)) {
      ReportType type = ReportType.getType(reportInfo);
      Report report = type.createReport(this, reportInfo);
      return report;
    }
    throw new DavException(422, "Unkown report " + reportInfo.getReportName() + "requested.");
  }

  public QueryGrammerSet getQueryGrammerSet()
  {
    // Lists every query language the workspace supports, each under the empty namespace; if the
    // query manager cannot be reached the set is returned empty.
    QueryGrammerSet qgs = new QueryGrammerSet();
    try {
      QueryManager qMgr = getRepositorySession().getWorkspace().getQueryManager();

      String[] langs = qMgr.getSupportedQueryLanguages();
      for (String lang : langs)
        qgs.addQueryLanguage(lang, Namespace.EMPTY_NAMESPACE);
    }
    catch (RepositoryException e) {
      log.debug(e.getMessage());
    }

    return qgs;
  }

  public MultiStatus search(SearchInfo sInfo)
    throws DavException
  {
    try
    {
      // The main query runs first; for basicsearch the request is then parsed again only to learn
      // which properties to return and whether a depth query is also needed.
      Query query = getQuery(sInfo);
      QueryResult queryResult = query.execute();
      boolean depth1 = false;
      boolean depthInfinity = false;
      QueryResult depthQueryResult = null;
      DavPropertyNameSet searchProps = new DavPropertyNameSet();
      // 1 is the default and stays when select holds neither prop nor allprop; 0 with a property
      // name set is used only when a prop element comes first.
      int searchType = 1;
      if (sInfo.getLanguageName().equals("basicsearch")) {
        String queryString = sInfo.getQuery();
        try
        {
          // The query text is parsed as UTF-8 XML; any parser, SAX or IO failure is reported as
          // 400 Bad Request.
          Document requestDocument = DomUtil.parseDocument(new ByteArrayInputStream(queryString.getBytes("UTF8")));
          searchProps = new DavPropertyNameSet();

          Element root = requestDocument.getDocumentElement();
          // Only the first prop or allprop child of the DAV select element counts; the loop stops
          // there.
          Element select = DomUtil.getChildElement(root, "select", DavConstants.NAMESPACE);

          ElementIterator it = DomUtil.getChildren(select);
          while (it.hasNext()) {
            Element child = it.nextElement();
            String nodeName = child.getLocalName();
            if ("prop".equals(nodeName)) {
              searchType = 0;
              searchProps = new DavPropertyNameSet(child);
              break;
            }
            if ("allprop".equals(nodeName)) {
              searchType = 1;
              break;
            }
          }
        }
        catch (ParserConfigurationException e)
        {
          throw new DavException(400, e);
        } catch (SAXException e) {
          throw new DavException(400, e);
        } catch (IOException e) {
          throw new DavException(400, e);
        }
        // Depth is found by plain substring matching on the raw query. Example:
        // "<d:depth>infinity</d:depth>" becomes "<d:depth>0</d:depth>", and that rewritten query
        // runs as a second query.
        depth1 = queryString.indexOf("depth>1</") != -1;
        depthInfinity = queryString.indexOf("depth>infinity</") != -1;
        if ((depth1) || (depthInfinity)) {
          if (depthInfinity)
            queryString = queryString.replace("depth>infinity</", "depth>0</");
          else if (depth1) {
            queryString = queryString.replace("depth>1</", "depth>0</");
          }

          // The second SearchInfo keeps the language, its namespace and the prefix mappings and
          // changes only the depth text.
          SearchInfo depthSearchInfo = new SearchInfo(sInfo.getLanguageName(), sInfo.getLanguageNameSpace(), queryString, sInfo.getNamespaces());

          Query depthQuery = getQuery(depthSearchInfo);
          depthQueryResult = depthQuery.execute();
        }
      }
      MultiStatus ms = queryResultToMultiStatus(queryResult, searchType, searchProps);
      if ((depth1) || (depthInfinity)) {
        // depthQueryResult is set whenever either depth flag is true, because both flags are set
        // only in the basicsearch branch that also runs the depth query.
        NodeIterator nodeIter = depthQueryResult.getNodes();
        while (nodeIter.hasNext()) {
          Node node = nodeIter.nextNode();
          try {
            // Unlike queryResultToMultiStatus, nodes from the depth query are added as they are,
            // with no rep:ACL skip and no jcr:content-to-parent mapping.
            DavResourceLocator loc = getLocator().getFactory().createResourceLocator(getLocator().getPrefix(), getLocator().getWorkspacePath(), node.getPath(), false);

            DavResource resource = getFactory().createResource(loc, getSession());
            ms.addResourceProperties(resource, searchProps, searchType, 0);
          }
          catch (DavException e)
          {
          }
        }
      }

      return ms;
    } catch (RepositoryException e) {
      throw new JcrDavException(e);
    }
  }

  private Session getRepositorySession()
  {
    // Assumes the DAV session is a JcrDavSession; any other session type fails with
    // ClassCastException.
    return ((JcrDavSession)getSession()).getRepositorySession();
  }

  private Query getQuery(SearchInfo sInfo)
    throws InvalidQueryException, RepositoryException, DavException
  {
    Session session = getRepositorySession();
    NamespaceRegistry nsReg = session.getWorkspace().getNamespaceRegistry();
    Node rootNode = session.getRootNode();
    QueryManager qMgr = session.getWorkspace().getQueryManager();

    // When the request URL points at a stored nt:query node, that query is run and the request
    // body is ignored. substring(1) makes the path relative to root, so "/queries/q1" becomes
    // "queries/q1".
    String itemPath = getLocator().getRepositoryPath();
    if ((itemPath != null) && (!rootNode.getPath().equals(itemPath)))
    {
      String qNodeRelPath = itemPath.substring(1);
      if (rootNode.hasNode(qNodeRelPath)) {
        Node qNode = rootNode.getNode(qNodeRelPath);
        if (qNode.isNodeType("nt:query")) {
          return qMgr.getQuery(qNode);
        }
      }
    }
    if (sInfo != null) {
      Map<String, String> namespaces = sInfo.getNamespaces();
      Query query;
      try {
        // Prefixes from the request are mapped in the session only while the query is built; the
        // finally block maps each URI back to its registry prefix, even if building the query
        // fails.
        for (String prefix : namespaces.keySet()) {
          String uri = (String)namespaces.get(prefix);
          session.setNamespacePrefix(prefix, uri);
        }
        if ("basicsearch".equals(sInfo.getLanguageName())) {
          // basicsearch is converted to XPath by Dasl2JCRXPath using the session and this locator;
          // any other language is passed to the query manager unchanged.
          query = qMgr.createQuery(Dasl2JCRXPath.doConvert(sInfo.getQuery(), session, getLocator()), "xpath");
        }
        else
        {
          query = qMgr.createQuery(sInfo.getQuery(), sInfo.getLanguageName());
        }
      } finally {
        for (String uri : namespaces.values()) {
          try {
            session.setNamespacePrefix(nsReg.getPrefix(uri), uri);
          }
          catch (RepositoryException e)
          {
            log.warn("Unable to reset mapping of namespace: " + uri);
          }
        }
      }

      // If the request URL names an item that does not exist yet, the query is saved as a node at
      // that path so later requests to it run the stored query.
      if ((itemPath != null) && (!getRepositorySession().itemExists(itemPath))) {
        try {
          query.storeAsNode(itemPath);
        }
        catch (RepositoryException e) {
          new JcrDavException(e);
        }
      }

      return query;
    }
    // Reached only with no stored query at the URL and no search body.
    throw new DavException(400, getLocator().getResourcePath() + " is not a nt:query node -> searchRequest body required.");
  }

  private MultiStatus queryResultToMultiStatus(QueryResult qResult, int searchType, DavPropertyNameSet searchProps)
    throws RepositoryException
  {
    // Each hit becomes one resource at depth 0. rep:ACL nodes are skipped, and a jcr:content hit
    // is reported as its parent, so a match in /docs/a.txt/jcr:content shows up as /docs/a.txt.
    MultiStatus ms = new MultiStatus();
    NodeIterator nodeIter = qResult.getNodes();
    while (nodeIter.hasNext()) {
      Node node = nodeIter.nextNode();
      if (!node.isNodeType("rep:ACL")) {
        try
        {
          if ("jcr:content".equals(node.getName())) {
            node = node.getParent();
          }
        }
        catch (RepositoryException localRepositoryException1)
        {
        }
        try {
          DavResourceLocator loc = getLocator().getFactory().createResourceLocator(getLocator().getPrefix(), getLocator().getWorkspacePath(), node.getPath(), false);

          DavResource resource = getFactory().createResource(loc, getSession());
          ms.addResourceProperties(resource, searchProps, searchType, 0);
        }
        catch (DavException localDavException)
        {
        }
      }
    }
    return ms;
  }

  private boolean checkoutPreConditions(Node node)
    throws RepositoryException
  {
    boolean avHandled = false;

    // Acts only on a checked-in versionable node that is not a collection; every other case, and a
    // node with no mode, returns false so the caller skips checkin.
    if ((!this.config.isCollectionResource(node)) && (node.isNodeType("mix:versionable")) && (!node.isCheckedOut()))
    {
      String autoVersion = getAutoVersion(node);

      VersionManager vMan = node.getSession().getWorkspace().getVersionManager();
      if ("checkout".equals(autoVersion)) {
        vMan.checkout(node.getPath());
        avHandled = true;
      } else if ("checkout-checkin".equals(autoVersion)) {
        vMan.checkout(node.getPath());
        avHandled = true;
      } else if ("checkout-unlocked-checkin".equals(autoVersion)) {
        vMan.checkout(node.getPath());
        avHandled = true;
      } else if (("locked-checkout".equals(autoVersion)) && (hasLock(Type.WRITE, Scope.EXCLUSIVE))) {
        vMan.checkout(node.getPath());
        avHandled = true;
      }
    }
    // True means this call checked the node out, which callers use to decide whether to check it
    // back in.
    return avHandled;
  }

  private void checkinPostConditions(DavResource member, Node node)
    throws RepositoryException
  {
    // Runs for any checked-out versionable non-collection node whether or not the caller checked
    // it out, so setProperty, removeProperty and unlock can check in nodes checked out earlier.
    if ((!this.config.isCollectionResource(node)) && (node.isNodeType("mix:versionable")) && (node.isCheckedOut()))
    {
      boolean bypassAutoVersion = false;
      Node contentNode = getContentNode(node);
      // The bypass flag that checkout puts on jcr:content stops every automatic checkin until
      // checkin clears it.
      if ((contentNode != null) && (contentNode.hasProperty("SASDAV:bypass-auto-version")))
        bypassAutoVersion = contentNode.getProperty("SASDAV:bypass-auto-version").getBoolean();
      if (!bypassAutoVersion)
      {
        String autoVersion = getAutoVersion(node);

        VersionManager vMan = node.getSession().getWorkspace().getVersionManager();
        // "checkout-checkin" always checks in; "checkout-unlocked-checkin" checks in only when the
        // member has no exclusive write lock; "checkout" and "locked-checkout" leave the node
        // checked out.
        if ("checkout-checkin".equals(autoVersion)) {
          vMan.checkin(node.getPath());
        }
        else if (("checkout-unlocked-checkin".equals(autoVersion)) && (!member.hasLock(Type.WRITE, Scope.EXCLUSIVE)))
          vMan.checkin(node.getPath());
      }
    }
  }

  /**
   * Returns null when the node has no jcr:auto-version property, which the callers treat as no
   * auto-versioning.
   */
  private String getAutoVersion(Node node)
    throws RepositoryException
  {
    String autoVersion = null;
    try {
      Property av = node.getProperty("jcr:auto-version");
      if (av != null) {
        autoVersion = av.getString();
      }
    }
    catch (PathNotFoundException localPathNotFoundException)
    {
    }
    return autoVersion;
  }

  /**
   * Returns null when the node has no jcr:content child, for example a folder.
   */
  protected Node getContentNode(Node node)
    throws RepositoryException
  {
    Node contentNode = null;
    if (node.hasNode("jcr:content")) {
      contentNode = node.getNode("jcr:content");
    }
    return contentNode;
  }

  public void setProperty(DavProperty<?> property)
    throws DavException
  {
    // No automatic checkout is done before the change; afterwards a node that is checked out may
    // be checked in according to its mode.
    super.setProperty(property);
    try {
      checkinPostConditions(this, super.getNode());
    }
    catch (RepositoryException e)
    {
      throw new DavException(500, e.getMessage());
    }
  }

  public void addVersionControl()
    throws DavException
  {
    super.addVersionControl();
    try
    {
      // After the base class makes the node versionable, it gets the auto-version mixin with mode
      // "checkout-unlocked-checkin". Save comes before checkin because checkin does not accept
      // pending changes, so the first version includes the mode.
      getNode().addMixin("auto-version");
      getNode().setProperty("jcr:auto-version", "checkout-unlocked-checkin");
      getNode().getSession().save();
      getNode().getSession().getWorkspace().getVersionManager().checkin(getNode().getPath());
    }
    catch (RepositoryException e) {
      log.info("failed to add version control", e);
      throw new DavException(500, e.getMessage());
    }
  }

  public void removeProperty(DavPropertyName propertyName)
    throws DavException
  {
    super.removeProperty(propertyName);
    try {
      checkinPostConditions(this, super.getNode());
    }
    catch (RepositoryException e)
    {
      throw new DavException(500, e.getMessage());
    }
  }

  public void uncheckout()
    throws DavException
  {
    // 404 for a missing resource and 412 when it is not under version control or is not checked
    // out.
    if (!exists())
      throw new DavException(404);
    if (!isVersionControlled()) {
      throw new DavException(412);
    }
    try
    {
      if (!getNode().isCheckedOut()) {
        throw new DavException(412);
      }
      VersionManager vMgr = getNode().getSession().getWorkspace().getVersionManager();
      // Restoring the base version with removeExisting true throws away every change made since
      // checkout and leaves the node checked in.
      vMgr.restore(vMgr.getBaseVersion(getNode().getPath()), true);
    }
    catch (UnsupportedRepositoryOperationException e) {
      log.info("failed to uncheckout", e);
      throw new DavException(500, e.getMessage());
    }
    catch (RepositoryException e)
    {
      log.info("failed to uncheckout", e);
      throw new DavException(500, e.getMessage());
    }
  }

  protected PropertyExportContext getPropertyExportContext()
  {
    return new SASPropertyExportCtx();
  }

  protected PropertyImportContext getPropertyImportContext(List<? extends PropEntry> changeList)
  {
    return new SASPropertyImportCtx(changeList);
  }

  /**
   * Property import handlers get this AclResourceImpl as their resource, so overridden behaviour
   * applies during PROPPATCH processing.
   */
  public class SASPropertyImportCtx extends DavResourceImpl.PropertyImportCtx
  {
    SASPropertyImportCtx(List<? extends PropEntry> changeList)
    {
      super(changeList);
    }

    public DavResource getDavResource()
    {
      return AclResourceImpl.this;
    }
  }

  /**
   * Same as the import context, for property export.
   */
  public class SASPropertyExportCtx extends DavResourceImpl.PropertyExportCtx
  {
    SASPropertyExportCtx()
    {
      super();
    }

    public DavResource getDavResource()
    {
      return AclResourceImpl.this;
    }
  }
  /**
   * Checks run in order: no versionManagement privilege gives 403, a non-versionable or already
   * checked-out node gives 412, and an exclusive write lock on the resource gives 423. Only then
   * does the base checkout run.
   */
  @Override
  public void checkout()
  throws DavException
{
	try
	{
	    org.apache.jackrabbit.core.SessionImpl session = (org.apache.jackrabbit.core.SessionImpl)getNode().getSession();
	    AccessControlManager acMan = session.getAccessControlManager();
	    if (!acMan.hasPrivileges(getNode().getPath(), new javax.jcr.security.Privilege[]{acMan.privilegeFromName("{http://www.jcp.org/jcr/1.0}versionManagement")}))
	    {
	      throw new DavException(403);
	    }

	    if (!getNode().isNodeType("mix:versionable")) {
	      throw new DavException(412);
	    }
	    if (getNode().isCheckedOut()) {
	      throw new DavException(412);
	    }

	    // Prevent checkout if node is locked
	    ActiveLock lock = getLock(Type.WRITE, Scope.EXCLUSIVE);
	    if (lock != null) {
	      throw new DavException(423);
	    }

	    super.checkout();

	    // For auto-versioned nodes the bypass flag is saved on jcr:content, so later property
	    // updates leave the node checked out until an explicit checkin.
	    if (getNode().hasProperty("jcr:auto-version")) {
	      // special flag to allow a properties update to bypass auto-version.
	      getContentNode(getNode()).setProperty("SASDAV:bypass-auto-version", true);
	      getNode().getSession().save();
	    }
	  }
	  catch (RepositoryException e)
	  {
	    log.info("failed to checkout", e);
	    throw new DavException(500, e.getMessage());
	}
	
}
  @Override
public String checkin()
  throws DavException
{
  // The bypass flag is removed and saved before the base checkin, because checkin does not accept
  // pending changes and the version should not record the flag.
  boolean resetBypass = false;
  try {
    if (getContentNode(getNode()).hasProperty("SASDAV:bypass-auto-version")) {
      getContentNode(getNode()).getProperty("SASDAV:bypass-auto-version").remove();
      getNode().getSession().save();
      resetBypass = true;
    }
  } catch (RepositoryException e) {
    throw new DavException(500, "failed to update auto-version status");
  }
  try {
    return super.checkin();
  }
  catch (DavException e) {
    // If the base checkin fails, the flag is put back on auto-versioned nodes so a failed checkin
    // does not enable automatic checkins; the original exception is then rethrown.
    if (resetBypass)
    {
      try {
        if (getNode().hasProperty("jcr:auto-version")) {
          getContentNode(getNode()).setProperty("SASDAV:bypass-auto-version", true);
          getNode().getSession().save();
        }
      } catch (RepositoryException re) {
        throw new DavException(500, "failed to update auto-version status");
      }
    }
    throw e;
  }
}

  @Override
public void unlock(String lockToken)
  throws DavException
{
  // Without an exclusive write lock the request fails with 412; after that a missing
  // lockManagement privilege gives 403.
  ActiveLock lock = getLock(Type.WRITE, Scope.EXCLUSIVE);
  try
  {
    if (lock == null)
    {
      throw new DavException(412);
    }

    AccessControlManager acMan = ((org.apache.jackrabbit.core.SessionImpl)getNode().getSession()).getAccessControlManager();
    if (!acMan.hasPrivileges(getNode().getPath(), new javax.jcr.security.Privilege[]{acMan.privilegeFromName("{http://www.jcp.org/jcr/1.0}lockManagement")}))
    {
      throw new DavException(403);
    }

    boolean isLockOwner = false;

    // A node with no JCR lock counts as owned, so only a JCR-locked node held by someone else
    // blocks a non-admin session with 423.
    if (getNode().isLocked())
      isLockOwner = SASLockManagerImpl.isLockOwner(getNode().getIdentifier().toString(), (org.apache.jackrabbit.core.SessionImpl)getNode().getSession());
    else {
      isLockOwner = true;
    }
    if ((!((org.apache.jackrabbit.core.SessionImpl)getNode().getSession()).isAdmin()) && (!isLockOwner))
    {
      throw new DavException(423);
    }

    super.unlock(lockToken);
    try
    {
      // Once unlocked, a "checkout-unlocked-checkin" node that is still checked out is checked in
      // here, because the member no longer holds the lock.
      checkinPostConditions(this, getNode());
    }
    catch (RepositoryException e)
    {
      throw new JcrDavException(e);
    }
  }
  catch (RepositoryException e) {
    log.info("failed to unlock", e);
    throw new DavException(500, e.getMessage());
  }
}

  @Override
public void copy(DavResource destination, boolean shallow)
  throws DavException
{
  // Checks run in order: a missing source gives 404, a locked destination 423, a filtered
  // destination 403, and a different workspace is rejected by checkSameWorkspace.
  if (!exists()) {
    throw new DavException(404);
  }
  if (isLocked(destination)) {
    throw new DavException(423);
  }

  if (isFilteredResource(destination)) {
    throw new DavException(403);
  }

  checkSameWorkspace(destination.getLocator());

  try {
    Session userSession = getJcrSession();
    String destPath = destination.getLocator().getRepositoryPath();
    // Permissions are checked with the user's own session: read on the source and add_node at the
    // destination; a destination outside the repository (null path) also gives 403.
    if ((destPath == null)
        || (!userSession.hasPermission(getNode().getPath(), Session.ACTION_READ))
        || (!userSession.hasPermission(destPath, Session.ACTION_ADD_NODE))) {
      throw new DavException(403);
    }
  }
  catch (RepositoryException e) {
    throw new JcrDavException(e);
  }

  SASSessionImpl session = null;
  try {
    session = (SASSessionImpl)getJcrSession();
    // The copy itself runs in admin mode after the user checks above have passed; endAdmin in
    // finally ends that mode on every way out. A false result from the copy manager gives 415.
    session.doAdmin();
    if (!this.config.getCopyMoveManager().copy(new CopyMoveContextImpl(session, shallow), this, destination))
      throw new DavException(415);
  }
  finally
  {
    session.endAdmin();
  }
}

  @Override
  protected boolean isJcrLockable()
  {
    try {
      // Sessions without a user ID, and any repository error while checking, are treated as not
      // lockable; otherwise the base class decides.
      if (getNode().getSession().getUserID() == null) {
        return false;
      }

    }
    catch (RepositoryException e) {
      return false;
    }

    return super.isJcrLockable();
  }
}
