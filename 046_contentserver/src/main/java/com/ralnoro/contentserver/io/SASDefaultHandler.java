/*
 * Maps between JCR nodes and WebDAV properties in a Jackrabbit-based WebDAV server. On export it
 * adds a creation time for collections, principal hrefs, the owner, auto-version and an ACL built
 * from the node's access control entries. On import it first refuses content whose file extension
 * or MIME type is on lists filled by the two setters, then applies DAV ACL, owner and
 * enforce-versionable properties to the node, saving the session after each change entry. A
 * successful copy is followed by propagating inherited privileges while the session is in admin
 * mode. The export and import contexts are cast to the SAS context types of AclResourceImpl, so
 * other context types throw ClassCastException.
 */
package com.ralnoro.contentserver.io;

import com.ralnoro.contentserver.core.session.SASSessionImpl;
import com.ralnoro.contentserver.security.SASDefaultAccessManager;
import com.ralnoro.contentserver.security.SASPrivilege;
import com.ralnoro.contentserver.webdav.AclResourceImpl;
import com.ralnoro.contentserver.webdav.SASDomUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.jcr.AccessDeniedException;
import javax.jcr.Item;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.security.AccessControlEntry;
import javax.jcr.security.AccessControlPolicy;

import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.URIException;
import org.apache.jackrabbit.api.security.JackrabbitAccessControlList;
import org.apache.jackrabbit.api.security.user.Authorizable;
import org.apache.jackrabbit.api.security.user.UserManager;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.security.principal.PrincipalImpl;
import org.apache.jackrabbit.server.io.CopyMoveContext;
import org.apache.jackrabbit.server.io.DefaultHandler;
import org.apache.jackrabbit.server.io.ImportContext;
import org.apache.jackrabbit.server.io.PropertyExportContext;
import org.apache.jackrabbit.server.io.PropertyImportContext;
import org.apache.jackrabbit.webdav.DavException;
import org.apache.jackrabbit.webdav.DavResource;
import org.apache.jackrabbit.webdav.DavServletResponse;
import org.apache.jackrabbit.webdav.property.DefaultDavProperty;
import org.apache.jackrabbit.webdav.property.HrefProperty;
import org.apache.jackrabbit.webdav.property.PropEntry;
import org.apache.jackrabbit.webdav.security.AclProperty;
import org.apache.jackrabbit.webdav.security.Principal;
import org.apache.jackrabbit.webdav.security.Privilege;
import org.apache.jackrabbit.webdav.security.SecurityConstants;
import org.apache.jackrabbit.webdav.version.VersionControlledResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.NodeList;

public class SASDefaultHandler extends DefaultHandler {
  
    private static Logger log = LoggerFactory.getLogger(SASDefaultHandler.class);
    /**
     * Holds the characters GROUPS followed by one backslash; davPrincipalToJcr rewrites this
     * prefix to "group/".
     */
    private static final String GROUPS = "GROUPS\\";
    /**
     * Both lists start empty, so nothing is refused until a setter runs; entries are matched
     * ignoring case.
     */
    private List<String> disallowedMimeTypes = new ArrayList<String>();
    private List<String> disallowedFileExtensions = new ArrayList<String>();

    /**
     * Constructor which registers the following node types:
     * <ul>
     * <li>nt:davcollection</li>
     * <li>nt:file</li>
     * <li>nt:unstructured</li>
     * </ul>
     */
    public SASDefaultHandler() {
        // Passes no IO manager, then the collection, default file and content node types in the
        // order the superclass constructor takes them.
        super(null, "nt:davcollection", "nt:file",
                "nt:unstructured");
    }
 
    @Override
    public boolean exportProperties(PropertyExportContext exportContext,
            boolean isCollection) throws RepositoryException {
        // The superclass result decides the return value and whether the principal properties are
        // added; owner, auto-version and ACL are exported either way.
        boolean ret = super.exportProperties(exportContext, isCollection);
        if(isCollection) {
          //set creation time to be the correct created time
          long cTime = -1;
          Node contentNode = (javax.jcr.Node) exportContext.getExportRoot();
          if(contentNode.hasProperty("jcr:created")) {
            // Reading a JCR date as a long yields milliseconds since the epoch, the unit
            // setCreationTime takes.
            cTime = contentNode.getProperty("jcr:created").getLong();
          }
          exportContext.setCreationTime(cTime);
        }
        if(ret) {
          // The principal URL is the node's repository path, not a full href.
          exportContext.setProperty(SecurityConstants.PRINCIPAL_URL, new HrefProperty(SecurityConstants.PRINCIPAL_URL, exportContext.getExportRoot().getPath(), false));
          exportContext.setProperty(SecurityConstants.ALTERNATE_URI_SET, new HrefProperty(SecurityConstants.ALTERNATE_URI_SET, new String[] {}, false));
          exportContext.setProperty(SecurityConstants.GROUP_MEMBER_SET, new HrefProperty(SecurityConstants.GROUP_MEMBER_SET, new String[] {}, false));
          exportContext.setProperty(SecurityConstants.GROUP_MEMBERSHIP, new HrefProperty(SecurityConstants.GROUP_MEMBERSHIP, new String[] {}, false));
        }
        
        /**
         * Add the owner property
         */
        Node node = (Node) exportContext.getExportRoot();
        // The export root must be a Node; any other Item throws ClassCastException here.
        log.debug("Exporting Owner of " + node.getName());
        
        if (node.hasProperty("jcr:owner")) {
            String owner = node.getProperty("jcr:owner").getValue().getString();
            // jcr:owner holds a bare name, turned into a user-tree href, so "bob" becomes
            // .../rep:users/b/bo/bob.
            owner =  jcrToHrefPrincipal((AclResourceImpl.SASPropertyExportCtx) exportContext, owner);
            HrefProperty davOwnerProp = new HrefProperty(SecurityConstants.OWNER, owner, false);
            exportContext.setProperty(null, davOwnerProp);
            log.debug("Owner of {} is {}.",node.getName(), davOwnerProp.toString());
        }
        
        // Sets the jcr:auto-version property
        if (node.hasProperty("jcr:auto-version")) {
          // Copied as a plain string, for example "checkout-unlocked-checkin" as written by
          // propagateEnforceVersionable.
          String value = node.getProperty("jcr:auto-version").getString();
          exportContext.setProperty(VersionControlledResource.AUTO_VERSION, value);
        }
        
        /*
         * Add ACL to export set.
         */
        try {
            /*
             * Try getting it the "proper" JCR way:
             */
            JackrabbitAccessControlList acl = null;
            try {
              // An iterator with no applicable policy throws NoSuchElementException; the node then
              // already has a policy, so the first one set on it is used.
              acl = (JackrabbitAccessControlList) node.getSession().getAccessControlManager().getApplicablePolicies(node.getPath()).nextAccessControlPolicy();
            } catch (NoSuchElementException e) {
              AccessControlPolicy[] acps = node.getSession().getAccessControlManager().getPolicies(node.getPath());
              if(acps != null && acps.length > 0) {
                acl = (JackrabbitAccessControlList) acps[0];
              }
            }
            // With no policy at all, no ACL property is exported.
            if(acl != null) {
              
              AccessControlEntry[] aces = acl.getAccessControlEntries();
              // Keyed by principal name, so several entries for one principal merge into one set
              // of privileges.
              Map<String, HashSet<org.apache.jackrabbit.webdav.security.Privilege>> principalPrivs = new HashMap<String, HashSet<org.apache.jackrabbit.webdav.security.Privilege>>();
  
              for (int i = 0; i < aces.length; i++) {
                javax.jcr.security.Privilege[] privs = aces[i].getPrivileges();
                List<String> privNames = new ArrayList<String>(privs.length);
                for (int j = 0; j < privs.length; j++)
                  privNames.add(privs[j].getName().substring(privs[j].getName().lastIndexOf(':')+1));
                
                HashSet<org.apache.jackrabbit.webdav.security.Privilege> webdavPrivs;
                if(principalPrivs.containsKey(aces[i].getPrincipal().getName())) {
                  webdavPrivs = principalPrivs.get(aces[i].getPrincipal().getName());
                } else {
                  webdavPrivs = new HashSet<org.apache.jackrabbit.webdav.security.Privilege>();
                }
                
                //Keep in mind that the webdav privs are the same as the jcr privs
                //except webdav does not have a delete privilege.
                if (privNames.contains(SASPrivilege.PRIVILEGE_READ.getName())) {
                  webdavPrivs.add(org.apache.jackrabbit.webdav.security.Privilege.PRIVILEGE_READ);
                }
                
                if (privNames.contains(SASPrivilege.PRIVILEGE_WRITE.getName())) {
                  webdavPrivs.add(org.apache.jackrabbit.webdav.security.Privilege.PRIVILEGE_WRITE);
                }
                  
                if (privNames.contains(SASPrivilege.PRIVILEGE_DELETE.getName())) {
                  webdavPrivs.add(SASPrivilege.PRIVILEGE_DELETE);
                }
                  
                if (privNames.contains(SASPrivilege.PRIVILEGE_ADMIN.getName())) {
                  webdavPrivs.add(SASPrivilege.PRIVILEGE_ADMIN);
                }
                
                if (privNames.contains(SASPrivilege.PRIVILEGE_INHERIT_READ.getName())) {
                  webdavPrivs.add(SASPrivilege.PRIVILEGE_INHERIT_READ);
                }
                
                if (privNames.contains(SASPrivilege.PRIVILEGE_INHERIT_WRITE.getName())) {
                  webdavPrivs.add(SASPrivilege.PRIVILEGE_INHERIT_WRITE);
                }
                
                if (privNames.contains(SASPrivilege.PRIVILEGE_INHERIT_DELETE.getName())) {
                  webdavPrivs.add(SASPrivilege.PRIVILEGE_INHERIT_DELETE);
                }
                
                if (privNames.contains(SASPrivilege.PRIVILEGE_INHERIT_ADMIN.getName())) {
                  webdavPrivs.add(SASPrivilege.PRIVILEGE_INHERIT_ADMIN);
                }
                  
                // Stored even when empty; the next loop drops such principals so no grant without
                // privileges is exported.
                principalPrivs.put(aces[i].getPrincipal().getName(), webdavPrivs);
              }
              //removes principals with no privs
              List<String> remove = new ArrayList<String>();
              for(String principal : principalPrivs.keySet()) {
                if(principalPrivs.get(principal).size() == 0) {
                  remove.add(principal);
                }
              }
              for(String principal : remove) {
                principalPrivs.remove(principal);
              }
              // Sized after the removal, so every slot is filled by the loop below.
              AclProperty.Ace[] webdavAces = new AclProperty.Ace[principalPrivs.size()];
              int i = 0;
              for(String principal : principalPrivs.keySet()) {
                Principal prin = null;
                // These four names become DAV pseudo-principals; any other name becomes an href
                // into the user tree.
                if(principal.equals("jcr:all")) {
                  prin = org.apache.jackrabbit.webdav.security.Principal.getAllPrincipal();
                } else if(principal.equals("jcr:authenticated")) {
                  prin = org.apache.jackrabbit.webdav.security.Principal.getAuthenticatedPrincipal();
                } else if (principal.equals("jcr:unauthenticated")) {
                  prin = org.apache.jackrabbit.webdav.security.Principal.getUnauthenticatedPrincipal();
                } else if(principal.equals("jcr:owner")) {
                  prin = org.apache.jackrabbit.webdav.security.Principal.getPropertyPrincipal(SecurityConstants.OWNER);
                } else {
                  prin = org.apache.jackrabbit.webdav.security.Principal.getHrefPrincipal(
                           jcrToHrefPrincipal((AclResourceImpl.SASPropertyExportCtx) exportContext, principal));
                }
                // Every exported entry is a plain grant: not inverted, not protected and with no
                // inherited-from resource.
                webdavAces[i] = AclProperty.createGrantAce(prin, 
                    principalPrivs.get(principal).toArray(
                        new org.apache.jackrabbit.webdav.security.Privilege[]{}), false, false, null);
                i++;
              }
              AclProperty aclProp = new AclProperty(webdavAces);
              exportContext.setProperty(SecurityConstants.ACL, aclProp);
            }
        } catch (AccessDeniedException e) {
          // Can't get the ACL, so I won't set it.
        }
        // An AccessDeniedException above only leaves out the ACL; the other properties stay set
        // and the superclass result is returned.
        return ret;
    }
    
    /**
     * Converts a JCR principal name into an href under the user tree of the export root's
     * workspace. The context must be a SASPropertyExportCtx, or the cast throws
     * ClassCastException. A one-character name repeats its character in the second folder, as
     * the repository's user tree does ("a" is under a/aa).
     */
    private String jcrToHrefPrincipal(AclResourceImpl.SASPropertyExportCtx context, String jcrPrincipal) throws RepositoryException {
      // With locator prefix P and workspace ws, "bob" gives
      // P/ws/rep:security/rep:authorizables/rep:users/b/bo/bob; an empty name throws
      // StringIndexOutOfBoundsException.
      return context.getDavResource().getLocator().getPrefix() + "/" + 
      context.getExportRoot().getSession().getWorkspace().getName() + 
      "/rep:security/rep:authorizables/rep:users/" + jcrPrincipal.substring(0, 1) 
      + "/" + (jcrPrincipal + jcrPrincipal).substring(0, 2) + "/" + jcrPrincipal;
    }
    
    /**
     * Turns a DAV principal href into a JCR principal name, the inverse of jcrToHrefPrincipal for
     * absolute hrefs; the result may still hold slashes, and importProperties keeps only its last
     * segment.
     */
    private String davPrincipalToJcr(PropertyImportContext ctx, String davPrincipal) throws RepositoryException {
      
      if(davPrincipal == null || davPrincipal.length() == 0) {
        String msg = "Invalid access control element - a principal must be specified";
        log.error(msg);
        throw new RepositoryException(msg);
      }
      
      if(log.isDebugEnabled()) {
        log.debug("Converting DAV princiapl URI: " + davPrincipal);
      }
      
      String jcrPrincipal = null;
      
      // A value of GROUPS, a backslash and "admins" becomes the relative path "group/admins".
      if(davPrincipal.startsWith(GROUPS)) {
        davPrincipal = "group/" + davPrincipal.substring(GROUPS.length());
      }
      
      try {
        // The true flag parses the text as already escaped, so a malformed escape raises
        // URIException, reported below as 403.
        URI davURL = new URI(davPrincipal, true);
        if (davURL.hasFragment() || davURL.hasQuery() || davURL.hasUserinfo())
          /**
           * query, fragment and userinfo are not allowed in a principal href
           */
          throw new RepositoryException("Invalid principal Href: " + davURL.toString());
  
        if (davURL.isAbsoluteURI()) {
          URI reposURL = new URI(((AclResourceImpl.SASPropertyImportCtx) ctx).getDavResource()
              .getLocator().getPrefix(), false);
          if (log.isDebugEnabled()) {
            log.debug("Dav URL: " + davURL);
            log.debug("Repos URL: " + reposURL);
          }
          String reposPath = reposURL.getPath();
          // The trailing slash keeps a prefix path "/dav" from matching a principal under
          // "/dav2/".
          if (!reposPath.endsWith("/")) {
            reposPath += "/";
          }
          String principalPath = davURL.getPath();
          if (!principalPath.startsWith(reposPath)) {
            if (log.isDebugEnabled())
            {
              log.debug("Repos path (ensure trailing slash): " + reposPath);
              log.debug("Principal path: " + principalPath);
            }
            /**
             * principal is not known to the repository
             */
            final String msg = "The supplied principal is not known to this repository: " + davURL.toString();
            throw new RepositoryException(msg,
                new DavException(DavServletResponse.SC_FORBIDDEN, msg, null,
                    SASDomUtil.RECOGNIZED_PRINCIPAL));
          }
  
          // With repository path "/dav/" and principal path
          // "/dav/ws/rep:security/rep:authorizables/rep:users/b/bo/bob", this leaves
          // "ws/rep:security/..."; the next line then cuts as many characters as the workspace
          // name has, giving "/rep:security/rep:authorizables/rep:users/b/bo/bob".
          String principalFromRoot = principalPath.substring(reposPath.length());
          principalFromRoot = principalFromRoot.substring(((AclResourceImpl.SASPropertyImportCtx) ctx).getImportRoot().getSession().getWorkspace().getName().length());
          if ((!principalFromRoot
              .startsWith("/rep:security/rep:authorizables/rep:users/"))
              && (!principalFromRoot
                  .startsWith("/rep:security/rep:authorizables/rep:groups/"))
                  && (!principalFromRoot
                      .startsWith("/principals/"))) {
            if (log.isDebugEnabled())
            {
              log.debug("Repos path (ensure trailing slash): " + reposPath);
              log.debug("Principal path: " + principalPath);
              log.debug("Principal from root: " + principalFromRoot);
            }
            final String msg = "The supplied principal URL ("
                + davURL.toString() + ") must be rooted at: "
                + "/rep:security/rep:authorizables/rep:users/" + " or "
                + "/rep:security/rep:authorizables/rep:groups/";
            throw new RepositoryException(msg,
                new DavException(DavServletResponse.SC_FORBIDDEN, msg, null,
                    SASDomUtil.RECOGNIZED_PRINCIPAL));
          }
  
          // get principal name from uri in dav property
          jcrPrincipal = principalFromRoot.substring(principalFromRoot
              .lastIndexOf('/') + 1);
        } else {
          // A relative href such as "group/admins" is kept as its whole path.
          jcrPrincipal = davURL.getPath();
        }
        if (log.isDebugEnabled())
          log.debug("Jcr principal is: " + jcrPrincipal);
        
        //Sanity check the contents of jcrPrincipal against a set of known illegal
        //characters that can't appear without URL encoding.
        if (!jcrPrincipal.startsWith("extid/") &&
            !isPrincipalNameSafe(jcrPrincipal.substring(jcrPrincipal.indexOf('/')+1))) {
          String msg = "Invalid principal name syntax: " + jcrPrincipal;
          throw new RepositoryException(msg,
              new DavException(DavServletResponse.SC_FORBIDDEN, msg, null,
                  SASDomUtil.RECOGNIZED_PRINCIPAL));
        }

        // check the contents for extid users and groups
        if (jcrPrincipal.startsWith("extid/")) {
           // Extid names must have exactly the form extid/<a>/<b>, with both parts free of
           // reserved characters. The general check above skips extid names, so both parts are
           // checked here.
           String extidPart = jcrPrincipal.substring(jcrPrincipal.indexOf('/') + 1);
           // "extid/a/b" gives parts "a" and "b"; "extid/a" has no second slash and "extid/a/b/c"
           // has a slash in "b/c", so both are rejected.
           int slashLoc = extidPart.indexOf('/');
           if (slashLoc < 0 ||
               !isPrincipalNameSafe(extidPart.substring(0, slashLoc)) ||
               !isPrincipalNameSafe(extidPart.substring(slashLoc + 1))) {
              String msg = "Invalid principal name syntax: " + jcrPrincipal;
              throw new RepositoryException(msg,
                  new DavException(DavServletResponse.SC_FORBIDDEN, msg, null,
                      SASDomUtil.RECOGNIZED_PRINCIPAL));
           }
        }
        
        return jcrPrincipal;
      } catch (URIException ex) {
        // Bad URI syntax is reported like every other rejection here: a RepositoryException
        // wrapping a 403 DavException with the recognized-principal condition.
        final String msg = "Invalid principal Href " + ex.getMessage();
        throw new RepositoryException(msg, new DavException(
            DavServletResponse.SC_FORBIDDEN, msg, null,
            SASDomUtil.RECOGNIZED_PRINCIPAL));
      }
    }
    
    /**
     * Fails on the first reserved character found and logs it; an empty name contains none and
     * passes.
     */
    private boolean isPrincipalNameSafe(String name) {
      int length = "/:\\<>[]\"'#%".length();
      for(int i = 0; i < length; ++i) {
        char reservedChar = "/:\\<>[]\"'#%".charAt(i);
        if(name.indexOf(reservedChar) >= 0) {
          log.warn("Principal (" + name + ") not used because it contains the reserved character: " + Character.toString(reservedChar) + ".");
          return false;
        }
      }
      return true;
    }
    
    @Override
    public boolean importContent(ImportContext context, boolean isCollection) throws IOException {
      String extension = null;
      // The extension is the text after the last dot of the system id: "report.PDF" gives "PDF",
      // while "name." and a name with no dot give null and are never refused.
      if(context.getSystemId().lastIndexOf('.') != -1) {
        extension = context.getSystemId().substring(context.getSystemId().lastIndexOf('.'));
        if(extension.equals(".")) {
          extension = null;
        } else {
          extension = extension.substring(1);
        }
      }
      log.info("extension = " + extension);
      if(extension != null && caseInsensitiveContains(extension, this.disallowedFileExtensions)) {
        // False reports that this handler did not import the content.
        return false;
      }
      return super.importContent(context, isCollection);
    }
    
    @Override
    protected boolean importProperties(ImportContext context, boolean isCollection, Node contentNode) {
      // A null MIME type matches no entry, because equalsIgnoreCase with null returns false.
      if(caseInsensitiveContains(context.getMimeType(), disallowedMimeTypes)) {
        return false;
      }
      return super.importProperties(context, isCollection, contentNode);

    }
    
    /**
     * Linear scan comparing each entry with the given string, ignoring case.
     */
    private boolean caseInsensitiveContains(String string, List<String> list) {
      for(String s : list) {
        if(s.equalsIgnoreCase(string)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public Map importProperties(PropertyImportContext importContext,
        boolean isCollection) throws RepositoryException {
      
      // The superclass applies ordinary properties first and returns its failure map, which this
      // method adds to and returns.
      Map failures = super.importProperties(importContext, isCollection);
      
      Item item = importContext.getImportRoot();
      
      if(!item.isNode()) {
        throw new RepositoryException("Resource must be a valid Node");
      }
      Node node = (Node) item;

      // The session and its access control manager must be the SAS implementations; other types
      // throw ClassCastException.
      SessionImpl session = (SessionImpl) node.getSession();
      
      for(PropEntry entry : importContext.getChangeList()) {
        if(entry instanceof AclProperty) {
          AclProperty aclProp = (AclProperty) entry;
          List<AclProperty.Ace> webDavAces = aclProp.getValue();
          
          SASDefaultAccessManager acMan = (SASDefaultAccessManager) session.getAccessControlManager();
          UserManager userManager = session.getUserManager();
           
          for(AclProperty.Ace webDavAce : webDavAces) {
            String principalName = webDavAce.getPrincipal().getHref();
            Principal davPrincipal = webDavAce.getPrincipal();
            // An ACE without an href names a pseudo-principal, mapped to the same jcr: names that
            // exportProperties maps back.
            if(principalName == null) {
              if(davPrincipal.equals(org.apache.jackrabbit.webdav.security.Principal.getAllPrincipal())) {
                principalName = "jcr:all";
              } else if (davPrincipal.equals(org.apache.jackrabbit.webdav.security.Principal.getAuthenticatedPrincipal())) {
                principalName = "jcr:authenticated";
              } else if (davPrincipal.equals(org.apache.jackrabbit.webdav.security.Principal.getUnauthenticatedPrincipal())) {
                principalName = "jcr:unauthenticated";
              } else if (davPrincipal.equals(Principal.getPropertyPrincipal(SecurityConstants.OWNER))) {
                principalName = "jcr:owner";
              }
            } else {
              principalName = davPrincipalToJcr(importContext, davPrincipal.getHref());
            }
            // Keeps the last path segment, so "group/admins" becomes "admins" and "jcr:all" is
            // unchanged.
            principalName = principalName.substring(principalName.lastIndexOf('/')+1);
            Authorizable auth = userManager.getAuthorizable(principalName);
            if(auth == null) {
              // An unknown principal is recorded against the whole ACL entry and the method
              // returns at once, so later ACEs and change entries are skipped and the save for
              // this entry is not reached.
              failures.put(entry, new RepositoryException("Principal " + principalName + " does not exist"));
              return failures;
            }
            List<javax.jcr.security.Privilege> privs = new ArrayList<javax.jcr.security.Privilege>();
            
            //Keep in mind that the webdav privs are the same as the jcr privs
            //except webdav does not have a delete privilege, which is a SAS specific privilege.
            for(int i = 0; i < webDavAce.getPrivileges().length; i++) {
              Privilege webdavPriv = webDavAce.getPrivileges()[i];
              if(webdavPriv.getName().equals(org.apache.jackrabbit.webdav.security.Privilege.PRIVILEGE_READ.getName())) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}read"));
              } else if(webdavPriv.getName().equals(org.apache.jackrabbit.webdav.security.Privilege.PRIVILEGE_WRITE.getName())) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}write"));
              } else if(webdavPriv.equals(SASPrivilege.PRIVILEGE_DELETE)) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}delete"));
              } else if (webdavPriv.equals(SASPrivilege.PRIVILEGE_ADMIN)) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}admin"));
              } else if (webdavPriv.equals(SASPrivilege.PRIVILEGE_INHERIT_READ)) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read"));
              } else if (webdavPriv.equals(SASPrivilege.PRIVILEGE_INHERIT_WRITE)) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write"));
              } else if (webdavPriv.equals(SASPrivilege.PRIVILEGE_INHERIT_DELETE)) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete"));
              } else if (webdavPriv.equals(SASPrivilege.PRIVILEGE_INHERIT_ADMIN)) {
                privs.add(acMan.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin"));
              }
            }
            
            JackrabbitAccessControlList acl;
            try {
              // Same lookup as on export: an applicable policy if there is one, else the first
              // policy already set.
              acl = (JackrabbitAccessControlList) acMan.getApplicablePolicies(node.getPath()).nextAccessControlPolicy();
            } catch (NoSuchElementException e) {
              acl = (JackrabbitAccessControlList) acMan.getPolicies(node.getPath())[0];
            }
            
            AccessControlEntry[] aces = acl.getAccessControlEntries();

            // Entries for this principal are taken out of the fetched list first, so the DAV entry
            // replaces them instead of adding to them.
            for (AccessControlEntry ace: aces) {
              if (principalName.equals(ace.getPrincipal().getName())) {
                acl.removeAccessControlEntry(ace);
              }
            }
            acMan.setSASPermissions(new PrincipalImpl(principalName), node, privs);
            
          }
            
        } else if (entry instanceof DefaultDavProperty<?>) {
          DefaultDavProperty<?> davProp = (DefaultDavProperty<?>) entry;
          
          if (davProp.getName().equals(SecurityConstants.OWNER)) {
            log.debug("Importing owner of " + node.getName());
            // The owner value is an element whose first child holds the href; only its last path
            // segment is stored, so .../rep:users/b/bo/bob stores "bob".
            org.w3c.dom.Node n = (org.w3c.dom.Node) davProp.getValue();
            NodeList list = n.getChildNodes();
            if (list.getLength() == 0) {
              log.debug("No owner set");
              throw new RepositoryException("Must set exactly one owner");
            }
            org.w3c.dom.Node hrefNode = list.item(0);
            String href = hrefNode.getTextContent();
            String owner = href.substring(href.lastIndexOf('/') + 1);

            // The owner mixin is added before jcr:owner is set on the node.
            node.addMixin("owner");
            node.setProperty("jcr:owner", owner);
          } else if(davProp.getName().getName().equals(
                "jcr:enforce-versionable".substring(
                  "jcr:enforce-versionable".indexOf(':') + 1))) {
           
            // Any text other than "true", ignoring case, yields false.
            boolean value = Boolean.parseBoolean(davProp.getValue().toString()); 
            propagateEnforceVersionable(node, value, isCollection);
            
          }
        }
        // Saved after each change entry, so entries handled before a later failure stay stored.
        session.save();
      }
      
      return failures;
    }
    
    @Override
    public boolean copy(CopyMoveContext context,
        DavResource source,
        DavResource destination) throws DavException {
      // Privileges are propagated only after the superclass copy succeeds; a failed copy returns
      // false with no further work.
      boolean ret = super.copy(context, source, destination);
      if(ret) {
        try {
          SASSessionImpl session = ((SASSessionImpl)context.getSession());
          // Admin mode lets the propagation change access control on the copied nodes;
          // refresh(false) drops pending changes so the session reads the copied state.
          session.doAdmin();
          session.refresh(false);
          SASDefaultAccessManager adminAcMan = (SASDefaultAccessManager)session.getAccessControlManager();
          Node node = 
            session.getNode(
              destination.getResourcePath().replace(destination.getLocator().getWorkspacePath(), ""));
          adminAcMan.propagateSASInheritedPrivileges(session,
            node);
        } catch (Exception e) {
          // Any failure, including a missing node or wrong session type, becomes a 500; the
          // finally block ends admin mode in every case.
          throw new DavException(DavServletResponse.SC_INTERNAL_SERVER_ERROR, e);
        } finally {
          ((SASSessionImpl)context.getSession()).endAdmin();
        }
      }
      return ret;
    }

  /**
   * Sets jcr:enforce-versionable on nt:file and nt:folder nodes; other node types are left alone
   * and their children are not visited.
   */
  private void propagateEnforceVersionable(Node node,
      boolean value,
      boolean isCollection) throws RepositoryException {
    if (node.isNodeType("{http://www.jcp.org/jcr/nt/1.0}file")
        || node.isNodeType("{http://www.jcp.org/jcr/nt/1.0}folder")) {

      node.addMixin("enforce-versionable");
      node.setProperty(
          "jcr:enforce-versionable",
          value);

      if (!isCollection) {
        // Files get the versionable and auto-version mixins whether the value is true or false.
        node.addMixin("mix:versionable");
        node.addMixin("auto-version");
        node.setProperty("jcr:auto-version",
            "checkout-unlocked-checkin");
      } else {
        // The recursion passes true only for child folders, so each child file takes the file
        // branch and each child folder descends further.
        if (node.isNodeType("{http://www.jcp.org/jcr/nt/1.0}folder")) {
          NodeIterator iter = node.getNodes();
          while (iter.hasNext()) {
            Node childNode = iter.nextNode();
            propagateEnforceVersionable(
                childNode,
                value,
                childNode.isNodeType("{http://www.jcp.org/jcr/nt/1.0}folder"));
          }
        } 
      }
    }
  }
  
  public void setDisallowedMimeTypes(String mimetypes) {
    // Split on commas with no trimming, so "exe, bat" stores " bat" with its leading space, which
    // no extension matches; a null argument throws NullPointerException.
    String[] types = mimetypes.split(",");
    // Replaces the empty default with a fixed-size list.
    disallowedMimeTypes = Arrays.asList(types);
    log.info("Setting disallowed mimetypes to: " + disallowedMimeTypes);
  }
  
  public void setDisallowedFileExtensions(String fileExtensions) {
    // Entries are matched without the dot, for example "exe", because importContent strips the dot
    // before comparing.
    String[] extensions = fileExtensions.split(",");
    disallowedFileExtensions = Arrays.asList(extensions);
    log.info("Setting disallowed file extensions to: " + disallowedFileExtensions);
  }

}
