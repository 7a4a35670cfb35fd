/*
 * Handles form posts that edit JCR access-control entries on one repository node, then redirects
 * the browser back to the permissions page for that path. actionDispatch gets a JCR session,
 * reusing the one kept in the HTTP session or logging in, and resolves the node. It also stores
 * the session's access control manager, user manager and provider in fields, which
 * readAndSetPermissions later reads. It gathers the principals named in changed form fields and
 * calls readAndSetPermissions once for each, then saves the session. Small helpers read request
 * values and tri-state flag strings, and static helpers percent-encode and decode strings byte by
 * byte. A separate group of public methods walks jcr:acl and jcr:ace child nodes directly.
 */
package com.ralnoro.contentserver.j2ee;

import com.ralnoro.contentserver.security.SASDefaultAccessManager;

import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.SimpleCredentials;
import javax.jcr.Value;
import javax.jcr.ValueFactory;
import javax.jcr.security.AccessControlEntry;
import javax.jcr.security.AccessControlList;
import javax.jcr.security.AccessControlManager;
import javax.jcr.security.AccessControlPolicy;
import javax.jcr.security.Privilege;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.HttpJspPage;

import org.apache.jackrabbit.api.security.JackrabbitAccessControlList;
import org.apache.jackrabbit.api.security.JackrabbitAccessControlPolicy;
import org.apache.jackrabbit.api.security.principal.PrincipalManager;
import org.apache.jackrabbit.api.security.user.Authorizable;
import org.apache.jackrabbit.api.security.user.Query;
import org.apache.jackrabbit.api.security.user.QueryBuilder;
import org.apache.jackrabbit.api.security.user.UserManager;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.security.UserPrincipal;
import org.apache.jackrabbit.core.security.authorization.AccessControlEditor;
import org.apache.jackrabbit.core.security.authorization.AccessControlProvider;
import org.apache.jackrabbit.j2ee.RepositoryAccessServlet;
import org.apache.jackrabbit.spi.commons.name.NameConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASPermissionsHandler {
	
    private Logger log = LoggerFactory.getLogger(SASPermissionsHandler.class);
    /**
     * These fields are overwritten on every actionDispatch call; readAndSetPermissions reads acMgr
     * and acprov, so it only works after actionDispatch has assigned them in the same call.
     */
    private AccessControlManager    acMgr   = null;
    private AccessControlProvider   acprov  = null;
    private UserManager             userMgr = null;
    private PrincipalManager        pm = null;
    
    /**
     * Runs one permissions edit: session, node, principal collection, per-principal update and
     * save, then always ends by sending a 302 redirect to dirperms.jsp for the handled path.
     */
    public void actionDispatch( HttpServletRequest request, HttpServletResponse response, HttpJspPage servlet  ) {
        /* set the char encoding for POST type requests */
        try  { request.setCharacterEncoding( "UTF-8" );} 
        catch ( UnsupportedEncodingException e1 ) {}
        
        
        // Parameters are read only after the character encoding was set above, because the
        // container decodes the request body on first parameter access and later changes have no
        // effect.
        String         action = request.getParameter( "action");
        if ( action == null ) action = "";
        
        String   path      = request.getParameter( "path" );  
        if ( path == null ) path = "";
        
        // This check sits outside the try block, so a missing or empty action reaches the caller
        // as an exception and no redirect is sent.
        if ( action.equals( "" ) ) {
            throw new IllegalArgumentException( "No action provided to request" );
        }       

        // user and pwd matter only when a login actually happens; an existing JCR session in the
        // HTTP session is reused whatever credentials are sent.
        String     user    = request.getParameter( "user" );        
        String     pwd     = request.getParameter( "pwd"  );
        
        HttpSession httpSession = request.getSession();
                      
        try { 
                        
            SessionImpl jcrSession;
            // A fresh HTTP session always logs in and stores the JCR session under "jcrSession";
            // an older HTTP session reuses that attribute and logs in only when it is absent.
            if (httpSession.isNew()) { 
                
               // obtain a session for the specified user
                Repository  rep = RepositoryAccessServlet.getRepository(httpSession.getServletContext());
                // With no user name this is an anonymous login, so the granted rights are those of
                // the repository's anonymous session.
                jcrSession = login(rep, user, pwd);
                httpSession.setAttribute("jcrSession", jcrSession);
                
            } else {
                jcrSession = (SessionImpl) httpSession.getAttribute("jcrSession");
                if (jcrSession == null) {                  

                    // obtain a session for the specified user and keep it in the HTTP session
                    Repository  rep = RepositoryAccessServlet.getRepository(httpSession.getServletContext());
                    user    = request.getParameter( "user" );        
                    pwd     = request.getParameter( "pwd"  );
                    
                    jcrSession = login(rep, user, pwd);
                    httpSession.setAttribute("jcrSession", jcrSession);
                 }
            }
            
            Node node;
            // One leading and one trailing slash are stripped so getNode receives a relative path,
            // for example "/docs/a/" becomes "docs/a"; an empty path or "/" selects the root and
            // resets path to "/" for the redirect.
            if (path != null && path.length() != 0 && !path.equals("/")) {
                String _path = path;
                
                // Strip the leading and trailing slash to get a relative path
             
                if (_path.startsWith("/")) _path = _path.substring(1);
                if (_path.endsWith("/"))   _path = _path.substring(0,_path.length()-1);
                
                // A path that does not exist makes getNode throw; the catch below only prints it,
                // and the redirect still follows.
                node = jcrSession.getRootNode().getNode(_path);
            }
            else {
                path = "/";
                node = jcrSession.getRootNode();
            }
            
            // Stored in fields so readAndSetPermissions can resolve privilege names and apply
            // policies without receiving the manager as an argument.
            acMgr = jcrSession.getAccessControlManager();
            
            userMgr = jcrSession.getUserManager();
            
            AccessControlList acl = null;
                   
            // Queries every authorizable visible to this session and logs each ID at info level;
            // the results are not used further.
            Iterator<Authorizable> result = userMgr.findAuthorizables(new Query() {
                   public <T> void build(QueryBuilder<T> builder) { builder.setSelector(Authorizable.class); }
                });
            while (result.hasNext()) {
                Authorizable authorizable = result.next();
                log.info("Authorizable: " + authorizable.getID());
            }
            
            // The session's access manager must be a SASDefaultAccessManager, otherwise the cast
            // fails and the whole update is skipped by the catch below.
            acprov = ((SASDefaultAccessManager)jcrSession.getAccessManager()).getAccessControlProvider();
            // If several policies are access control lists the last one wins; acl stays null when
            // the node has none.
            for (AccessControlPolicy aclp : acMgr.getPolicies(node.getPath())) {
                if(aclp instanceof AccessControlList) 
                acl = (AccessControlList)aclp;
            }
            boolean mightNeedCheckin =  node.isNodeType("mix:versionable") && !node.isCheckedOut();
            
            
            /*
             * Find all principal names in changed parameters.
             * 
             * The principal name is followed by a suffix such as _RMV, _RF or _IWF,
             * so find it by looking for the last _.
             */
            List<Principal> changedPrincipals = new ArrayList<Principal>();
            
            /* save each changedPrincipal in a list */    
            Enumeration parms                       = request.getParameterNames();
           
            while (parms.hasMoreElements()) {
                
                // Each request parameter is inspected once; its name tells which principal it
                // belongs to and its value whether that principal changed.
                String parmName = (String)parms.nextElement();
                String parmValue = request.getParameter(parmName);
                
                /* look for the _ in the parameter name */
                if (parmName.endsWith("_RMV") && "T".equals(parmValue)) {
                    
                    /* get rid of the _* */
                    parmName = parmName.substring(0,parmName.length()-4); 
                    
                    // For example "alice_RMV" with value "T" yields principal "alice" after
                    // dropping the four-character suffix.
                    UserPrincipal changed = new UserPrincipal(parmName);
                    // A principal named by several parameters is added once, judged by equals, so
                    // it is processed once.
                    if (!changedPrincipals.contains(changed)) {
                        changedPrincipals.add(changed);
                    }
                    
                } else if (isChanged(parmValue)) { // _RF or maybe some other abbreviation...
                    
                    // For example "bob_IWF" with value "NoChanged" yields "bob"; a name such as
                    // "x_y_RF" keeps everything before the last underscore, giving "x_y".
                    int p = parmName.lastIndexOf('_'); 
                    
                    // p > 0 skips names with no underscore and names starting with one, since they
                    // leave no principal name.
                    if ( p > 0 ) {
                        /* get rid of the _* */
                        parmName = parmName.substring(0,p);
                        
                        UserPrincipal changed = new UserPrincipal(parmName);
                        if (!changedPrincipals.contains(changed)) {
                            changedPrincipals.add(  changed  );
                        }
                    }
                }
            }

            /* loop thru changed principals */
            for (Principal p:changedPrincipals) {
                // Entries are only staged here; nothing is persisted until the session is saved
                // after the loop.
                readAndSetPermissions( request, node, acl, p );
            }
            
            /* This ends up writing all of the ACEs adding with editor.setPolicy 
             * in the readAndSetPermissions method */
            jcrSession.save();
        } 
        catch (Throwable e) { e.printStackTrace(); }
        
        // The path is percent-encoded with the handler's own encoder, so "/docs/my file" becomes
        // "/docs/my%20file" while slashes stay literal.
        String locationHeader =  (request.getContextPath()+  "/dirperms.jsp?path="+string2HttpSafe(path));

        response.setContentType( "text/html; charset=UTF-8");
        // The redirect is sent even after a failed update, since failures are only printed above.
        response.setStatus(302);
        response.addHeader ("Location",locationHeader);
    }
    
    /**
     * Remove an access control entry from the given
     * <code>node</code>.
     * 
     * @param node the node
     * @param principal the name of the principal for which to remove the ACE
     * @param deep whether the ACE should be removed on child nodes as well
     * 
     * @throws RepositoryException if an error occurs while accessing the
     * repository
     */
    public void removeAccessControlEntry(Node node,
		    String principal, boolean deep
    ) throws RepositoryException {    	  	
    	
        // getAccessControlEntry creates the jcr:acl and jcr:ace nodes when no matching entry
        // exists, so the removed node may be one added just before.
        Node ace = getAccessControlEntry(node, principal);
        ace.remove();
        
        // check for deep flag
        if (deep && node.isNodeType("nt:davcollection")) {
            // Deep removal applies only when the node is an nt:davcollection; then every child
            // except ACL and ACE nodes is visited recursively.
            NodeIterator nodes = node.getNodes();
            Node _node;
            // deep traversal
            while (nodes.hasNext()) {
                _node = nodes.nextNode();
                // Children of any other type are recursed into, but the recursion only goes
                // further down from those that are collections themselves.
                if (isNotACLNodeType(_node)) {
                    // recurse
                    removeAccessControlEntry(_node, principal, deep);
                }
            }
        }
    }

    /**
     * Walk the child collections of the given <code>node</code> when
     * <code>deep</code> is set.
     * 
     * @param node the node
     * @param principal the principal to set the entry for
     * @param privileges the privileges to set for the entry
     * @param deep whether child collections should be visited as well
     * 
     * @throws RepositoryException if an error occurs while accessing the
     * repository
     */
    public void setAccessControlEntry(Node node,
        Principal principal, Privilege[] privileges, boolean deep
    ) throws RepositoryException {
        // check for deep flag
        if (deep && node.isNodeType("nt:davcollection")) {
            // Unlike removal, only child nodes that are collections are visited, and principal and
            // privileges pass down unchanged.
            NodeIterator nodes = node.getNodes();
            Node _node;
            // deep traversal
            while (nodes.hasNext()) {
                _node = nodes.nextNode();
                if (isNotACLNodeType(_node) && _node.isNodeType("nt:davcollection")) {
                    // recurse
                    setAccessControlEntry(_node, principal, privileges, deep);
                }
            }
        }
    }
    
    
    /**
     * A null or empty user name means an anonymous login; otherwise the user logs in with simple
     * credentials.
     */
    private SessionImpl login(Repository rep, String user, String pwd) throws RepositoryException {
        if (user == null || user.length() == 0) {
            return (SessionImpl) rep.login();
        }
        // A null password becomes an empty char array, because SimpleCredentials takes a char
        // array.
        char[] password = (pwd == null) ? new char[0] : pwd.toCharArray();
        return (SessionImpl) rep.login(new SimpleCredentials(user, password));
    }

    /**
     * True for any node that is neither an access control list node nor an entry node; the deep
     * walks use it so they never descend into ACL storage.
     */
    private boolean isNotACLNodeType(Node node) throws RepositoryException {
        return !node.isNodeType("nt:acl") && !node.isNodeType("nt:ace");
    }

    /**
     * Get the access control entry for the given
     * <code>principal</code>.
     * 
     * @param node the node
     * @param id the id of the access control entry
     * 
     * @return an access control entry. Depending on existence the entry is
     * returned (existing entry) or added (non existing entry).
     * @throws RepositoryException if an error occurs while accessing the
     * repository
     */
    public Node getAccessControlEntry(Node node, String id)
        throws RepositoryException {
        // Looks for a direct child jcr:acl, then its jcr:ace children whose jcr:principal string
        // equals id; any missing level is created, so calling this can add unsaved nodes.
        if (node.hasNode("jcr:acl")) {
            Node acl = node.getNode("jcr:acl");
            if (acl.hasNode("jcr:ace")) {
                NodeIterator aces = acl.getNodes("jcr:ace");
                String principal;
                boolean found = false;
                // The first entry with a matching principal is returned at once; entries without a
                // jcr:principal property are skipped.
                while (aces.hasNext() && !found) {
                    Node ace = aces.nextNode();
                    if (ace.hasProperty("jcr:principal")) {
                        principal = ace.getProperty("jcr:principal").getString();
                        if (id.equals(principal)) {
                            return ace;
                        }
                    }
                }
                // ace does not exist, create
                return addACE(acl, id);
            }
            else {
                // no ace node, create
                return addACE(acl, id);
            }
        }
        else {
            // no jcr:acl node, create
            Node acl = addACL(node);
            // A node without jcr:acl gets a fresh list holding one entry for id.
            return addACE(acl, id);
        }
    }

    /**
     * Adds an nt:ace child named jcr:ace and sets its jcr:principal to id; same-named siblings are
     * allowed by this loop-based lookup, which walks all of them.
     */
    private Node addACE(Node node, String id) throws RepositoryException {
        Node ace = node.addNode("jcr:ace", "nt:ace");
        ace.setProperty("jcr:principal", id);
        return ace;
    }

    /**
     * Adds the nt:acl child named jcr:acl that getAccessControlEntry searches.
     */
    private Node addACL(Node node) throws RepositoryException {
        Node acl = node.addNode("jcr:acl", "nt:acl");
        return acl;
    }

    /**
     * Converts each Value with getString, keeping order; an empty input gives an empty array.
     */
    private String[] getStringValues(Value[] values) throws RepositoryException {
        String[] privs = new String[values.length]; 
        for (int i = 0; i < values.length; i++) {
            privs[i] = values[i].getString();
        }
        return privs;
    }

	/**
	 * Applies the form fields for one principal to node: either removes its entry from acl or
	 * builds a privilege list from the flag fields and adds it as an allow entry through the
	 * provider's editor.
	 */
	private void readAndSetPermissions( 
            HttpServletRequest req, 
            Node node, 
            AccessControlList acl, 
            Principal principal
            ) 
                    throws RepositoryException {

	    // Removal is chosen only when "<name>_RMV" is exactly "T"; a missing field defaults to
	    // "F".
	    boolean removeACE = getStringParameter( req, principal.getName() + "_RMV", "F").equals("T");

	    // The apply option defaults to "SUBDIRS" when absent from both the parameters and the
	    // query string.
	    String applyOption = getStringParameter(req, "aceapply", "SUBDIRS");
	    boolean bDeep = true;
	    boolean bChanges = true;
	    // With "OVERWRITE", unchanged checkbox values also count, so the full form state is
	    // applied instead of only changed fields.
	    if("OVERWRITE".equalsIgnoreCase(applyOption)) bChanges = false;
	        if("DIRONLY".equalsIgnoreCase(applyOption)) bDeep = false;

        if(removeACE) {
        	
            // A checked-in versionable node must be checked out before its access control can be
            // modified.
            if( node.isNodeType("mix:versionable") && !node.isCheckedOut()) {
                node.checkout();
            }
            
            if (acl != null) {
                // Needs the acl found by actionDispatch; when the node had no access control list
                // nothing is removed.
                acl.removeAccessControlEntry( getAceForPrincipal( acl,  principal ) );
                acMgr.setPolicy(node.getPath(), acl);
            }
            
        } else {

            // Each of the eight suffixes _RF, _WF, _DF, _PF, _IRF, _IWF, _IDF and _IPF maps to one
            // privilege name; a privilege is added only when its flag resolves to TRUE.
            List<Privilege> privList = new ArrayList<Privilege>();

            // For example "carol_RF=YesUnchanged" under "SUBDIRS" gives null and no read
            // privilege; under "OVERWRITE" it gives TRUE and read is added, while "NoChanged"
            // gives FALSE in both modes.
            Boolean test = getValue( bChanges,
                    getStringParameter( req, principal.getName() + "_RF", null));
            if((test != null) && test){
                privList.add(acMgr.privilegeFromName("{http://www.jcp.org/jcr/1.0}read") );

            }
            test = getValue(bChanges, getStringParameter( req, principal.getName() + "_WF", null));
            if((test != null) && test)
                privList.add(acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}write") );
            test = getValue(bChanges, getStringParameter( req, principal.getName() + "_DF", null));
            if((test != null) && test)
                privList.add(acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}delete") );

            test = getValue(bChanges, getStringParameter(req,  principal.getName() + "_PF", null));
            if((test != null) && test){
                privList.add( acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}admin") );
            }


            test = getValue(bChanges, getStringParameter(req,  principal.getName() + "_IRF", null));
            if((test != null) && test)
                privList.add(acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read") );
            test = getValue(bChanges, getStringParameter(req,  principal.getName() + "_IWF", null));
            if((test != null) && test)
                privList.add(acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write") );
            test = getValue(bChanges, getStringParameter( req, principal.getName() + "_IDF", null));
            if((test != null) && test)
                privList.add(acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete") );

            test = getValue(bChanges, getStringParameter( req, principal.getName() + "_IPF", null));
            if((test != null) && test) {
                privList.add(acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin"));
            }


            if (log.isDebugEnabled()) log.debug("PermissionsHandler setting permissions " + privList);
            
            
            
            // The reserved principal name "addp" stands for the add row of the form; its real name
            // comes from "addprincipal", and if that is absent the entry is made for "addp"
            // itself.
            if ("addp".equals(principal.getName())) {
                String pName = getStringParameter(req, "addprincipal", null);
                
                if (pName != null) {
                    principal = new UserPrincipal(pName);
                }
                
            }
            // The editor comes from the access control provider stored by actionDispatch and works
            // in the node's own session, so its changes are saved by jcrSession.save there.
            AccessControlEditor editor =  acprov.getEditor(node.getSession());
            editor.editAccessControlPolicies(node.getPath());
            SessionImpl session = (SessionImpl)node.getSession();
            ValueFactory vf = session.getValueFactory();
            // The restrictions tie the new entry to this node's path with an empty glob value.
            Map<String, Value> restrictions = new HashMap<String, Value>();
            restrictions.put(session.getJCRName(NameConstants.REP_NODE_PATH), vf.createValue(node.getPath(), 8));
            restrictions.put(session.getJCRName(NameConstants.REP_GLOB), session.getValueFactory().createValue("",1));
            // Editable policies for the principal are preferred; when none are offered, the
            // principal's existing policies are used, and if both are empty no entry is written.
            JackrabbitAccessControlPolicy[] policys1 = editor.editAccessControlPolicies(principal);
            if (policys1.length == 0  ){
                  policys1 = editor.getPolicies(principal);
            }
            
            if (policys1.length > 0) {
                // Only the first policy is used and it must be a JackrabbitAccessControlList, or
                // the cast fails.
                JackrabbitAccessControlList jacl = (JackrabbitAccessControlList) policys1[0];
                // The entry is always an allow entry; an empty privilege list is passed on as an
                // empty array.
                jacl.addEntry(principal, privList.toArray(new Privilege[0]), true, restrictions);
                editor.setPolicy(jacl.getPath(), jacl);
            }
	          return;

        }
        
        return;
	}

    /**
     * Scans all entries and keeps the last one whose principal equals the given one; returns null
     * when none match.
     */
    public AccessControlEntry getAceForPrincipal( AccessControlList acl, Principal principal) throws RepositoryException {
        AccessControlEntry result = null;
        for (AccessControlEntry ace : acl.getAccessControlEntries()) {
          if (ace.getPrincipal().equals(principal)) {
              result = ace;
          }
        }
        return result;
    }
    
    
	private boolean isPermissionsChange(Privilege[] privileges) {
		return privileges.length > 0;
	}
	
    /**
     * Turns a flag field into null, TRUE or FALSE: null when the field is absent, null when only
     * changes count and the value is not a changed one, otherwise the result of getFlag.
     */
    private Boolean getValue(boolean bOnlyChanged, String paramValue )  {
        
        if (paramValue == null) {
           return null; // No value parameter.
        }
            
        if (bOnlyChanged && !isChanged(paramValue)) {
              return null;
          }
        return getFlag( paramValue );

	}
    
    /**
     * Only "YesChanged" and "NoChanged" count as changed; null and every other string do not.
     */
    private boolean isChanged( String paramValue ) {

        if (paramValue == null) {
            return false;
         }

        return paramValue.equals(YES_CHANGED) || paramValue.equals(NO_CHANGED);
    }
    
    /**
     * "YesChanged" and "YesUnchanged" give TRUE; any other non-null string, including "NoChanged",
     * "NoUnchanged" or an unknown value, gives FALSE.
     */
    private Boolean getFlag( String paramValue ) {
        if (paramValue == null) {
            return null; // No value parameter.
         }
        if (paramValue.equals(YES_CHANGED)|| paramValue.equals(YES_UNCHANGED)) {
            return Boolean.TRUE;
        } 
        return Boolean.FALSE;
        
    }
	
	/**
	 * When the container returns null or an empty string, the raw query string is consulted, and
	 * its default applies if the name is not found there either.
	 */
	public String getStringParameter(HttpServletRequest req, String name, String defValue) {
		String result = req.getParameter(name);
		if (result == null || result.equals("")) {
			result = getQueryParameter(req, name,defValue);
		}
		return result;
	}
	
	/**
	 * Splits the raw query string on '&' and returns the value of the first pair whose key matches
	 * ignoring case; values are returned without URL decoding, so "Path=a%20b" gives "a%20b" for
	 * "path".
	 */
	public String getQueryParameter(HttpServletRequest req, String parameter, String defValue) {
		String key, value;
		int separator, equalsign;
		String pair;
		
		String src = req.getQueryString();
		if (src == null) {
			return defValue;
		}
		while (src.length() > 0) {
			separator = src.indexOf("&");
			if (separator == -1) {
				pair = src;
				src = "";
			} else {
				pair = src.substring(0, separator);
				src = src.substring(separator+1);
			}
			// A pair without '=' counts as a key with an empty value, so "user" alone in the query
			// yields "" rather than the default.
			equalsign = pair.indexOf("=");
			if (equalsign == -1) {
				key = pair;
				value = new String();
			} else {
				key = pair.substring(0, equalsign);
				value = pair.substring(equalsign+1);
			}
			if (key.equalsIgnoreCase(parameter)) {
				return value;
			}
		}
		return defValue;
	}
	   
    
    /*
     * convertChar flags, per byte value, the characters that have to be
     * percent-encoded; unreserved characters are left as they are.
     */
    private final static boolean[] convertChar = convertCharArray();

    /**
     * Starts with all 256 entries flagged and clears only the listed ranges, so every byte from
     * 128 to 255 stays flagged and each byte of a multibyte UTF-8 character gets escaped.
     */
    private static boolean[] convertCharArray()
        {
            boolean[] convertChar = new boolean[256];
            int i;

            // Flag every character for encoding by default.
            for(i=0; i < 256; i++)
                convertChar[i] = true;;
        
            // Clear '-', '.', '/' and 0-9
            for (i= 45; i < 58; i++)
                convertChar[i] = false;

            // Clear A-Z
            for (i= 65; i < 91; i++)
                convertChar[i] = false;

            // Clear a-z
            for (i= 97; i < 123; i++)
                convertChar[i] = false;

            // Clear _
            convertChar[95] = false;    // Underscore character.

            // Clear ~
            convertChar[126] = false;   // Tilde character.
        
            return convertChar;
        }
    
    /**
     * Tri-state checkbox values posted by the form; "Changed" marks a field the user altered and
     * the Yes or No prefix gives the new state.
     */
    private final String YES_CHANGED        = "YesChanged";
    private final String YES_UNCHANGED      = "YesUnchanged";
    private final String NO_CHANGED         = "NoChanged";
    private final String NO_UNCHANGED       = "NoUnchanged";
    
    
    /**
     * A replacement for java.net.URLEncoder.encode(String, String) using UTF8.
     * @param p_string the string to encode.
     * @return the encoded string.
     */
     public static String string2HttpSafe(
         String p_string
         )
     {
         // "UTF8" is a charset name Java accepts, so this overload never hits the
         // unsupported-encoding branch.
         return string2HttpSafe( p_string, "UTF8" );
     }
     /**
      * A replacement for java.net.URLEncoder.encode(String, String).
      * @param p_string the string to encode.
      * @param p_charSet the charset to use.
      * @return the encoded string.
      */
      public static String string2HttpSafe(
          String p_string,
          String p_charSet
          )
      {
          // Null and empty strings are returned unchanged rather than encoded.
          if ( p_string == null || p_string.length() == 0 )
          {
              return p_string;
          }

          byte[] l_bytes;

          try
          {
              // An unknown charset name is rethrown as IllegalArgumentException with the original
              // message.
              l_bytes = p_string.getBytes( p_charSet );
          }
          catch ( UnsupportedEncodingException l_uee )
          {
              throw new IllegalArgumentException( l_uee.getMessage() );
          }

          StringBuffer l_strBuf = new StringBuffer();
          for ( int i = 0; i < l_bytes.length; i++ )
          {
              byte l_byte = l_bytes[ i ];
              // Masking with 0xff turns the signed byte into a table index from 0 to 255; for
              // example "é" encodes in UTF-8 as two bytes, both flagged, giving "%C3%A9".
              if ( convertChar[ l_byte & 0xff ] )
              {
                  l_strBuf.append( '%' );
                  // The shift of a negative byte sign-extends, but the 0x0f mask keeps only the
                  // high nibble, so 0xC3 still yields 'C'.
                  l_strBuf.append( toHex( ( l_byte >> 4 ) & 0x0f ) );
                  l_strBuf.append( toHex( l_byte & 0x0f ) );
              }
              else
              {
                  // safe
                  l_strBuf.append( ( char ) l_byte );
              }
          }
          return l_strBuf.toString();
      }

      
      /**
       * Decodes a string encoded by string2HttpSafe, reading the escaped bytes as UTF8.
       * @param p_string the string to decode.
       * @return the decoded string.
       */
       public static String httpSafe2String(
           String p_string
           )
       {
           // Reverses string2HttpSafe: '+' becomes a space, and runs of consecutive escapes are
           // collected into one byte array so multibyte UTF-8 characters decode together.
           byte[] bytes = null;
           String charSet = "UTF8";
           p_string = p_string.replace( '+', ' ' );
           String str = p_string;
           int next = str.indexOf( '%' );
           // A string with no '%' is returned after the plus replacement alone.
           if ( next < 0 )
           {
               return p_string;
           }
           
           int len = str.length();
           // A buffer as long as the string is enough, because each three-character escape adds at
           // most three bytes.
           bytes = new byte[ len ];
           StringBuffer sb = new StringBuffer( len );
           if (next != 0)
           {
               sb.append( str.substring( 0, next ) );
           }
           try
           {
               do
               {
                   int bytesLen = 0;
                   int pos;
                   // The inner loop keeps reading escapes while the next '%' starts right after
                   // the current one, for example all of "%C3%A9", before converting the bytes.
                   do
                   {
                           pos = next;
                           // Find the next '%'
                           next = str.indexOf( '%', pos + 1 );
                           
                           // No next '%' found so length of string becomes next
                           // character position
                           if( next == -1 )
                                   next = len;
                           // A '%' within the last two characters makes charAt throw
                           // StringIndexOutOfBoundsException, which neither catch below handles.
                           int first = toByteFromAscii(str.charAt(pos + 1));
                           int last = toByteFromAscii(str.charAt(pos + 2));
                           
                           // Combines the two hex digits into one byte; for "%C3", 12 shifted left
                           // by four, XOR 3, gives 0xC3.
                           byte tempByte = ( byte ) ( ( ( first & 0x0F ) << 4 ) ^ ((last&0x0F)));
                           
                           // Decode only bytes that would have been escaped, keep the rest literally
                           if( convertChar[ tempByte & 0xFF ] )
                                   bytes[ bytesLen++ ] = tempByte;
                           else
                           {
                                   // An escape whose byte string2HttpSafe would never have
                                   // produced is kept as its three literal characters, for example
                                   // "%2F" stays "%2F" because '/' is not flagged.
                                   bytes[ bytesLen++ ] = (byte) str.charAt(pos);
                                   bytes[ bytesLen++ ] = (byte) str.charAt(pos + 1);
                                   bytes[ bytesLen++ ] = (byte) str.charAt(pos + 2);
                           }
                   } 
                   
                   // Collect all consecutive escapes
                   while( next == pos + 3 && next != len );

                   // Convert collected bytes to a String in the char set
                   sb.append( new String( bytes, 0, bytesLen, charSet ) );
                   
                   // Copy up to next % and go back to process the next % (if there
                   // is one)
                   sb.append( str.substring( pos + 3, next ) );
               } 
                
               // If we are not at end of string then process the next % entry 
               while( next != len );
           
           } 
           catch ( UnsupportedEncodingException uee )
           {
               // The message includes the input and the buffer reference to help trace the failing
               // string.
               throw new IllegalArgumentException( "Illegal String (" + str
                               + ") bytes (" + bytes + ")" );
           }
           catch ( IllegalArgumentException iea )
           {
               // Invalid hex digits from toByteFromAscii arrive here and are rethrown with the
               // offending string added.
               throw new IllegalArgumentException( "Illegal Character (" + iea.getMessage() 
                               + ") in Illegal String (" + str
                       + ") bytes (" + bytes + ")" );
           }
           return sb.toString();
       }
      /**
       * Maps one hex digit of either case to its value 0 to 15, for example 'c' gives 99 minus 87,
       * which is 12; any other character throws IllegalArgumentException.
       */
      private static byte toByteFromAscii( char hexAscii )
          {
              if (hexAscii > 47 && hexAscii < 58)
                      hexAscii -= 48;
              else if ( hexAscii > 64 && hexAscii < 71)
                      hexAscii -= 55;
              else if ( hexAscii > 96 && hexAscii < 103)
                      hexAscii -= 87;
              else
                      throw new IllegalArgumentException ( "Invalid Hex Digit " + hexAscii );
       
              return (byte) hexAscii;
          }
     /** Return the hex digit for the low four bits of the integer. */
     public static char toHex( int ch )
     {
         // Only the low four bits are used, so any int maps to one of the sixteen digits.
         return hexDigit[ ch & 0x0F ];
     }

     /**
      * Uppercase digits, so encoded output always uses forms such as "%C3" and never "%c3".
      */
     private static final char[] hexDigit =
         {
             '0', '1', '2', '3', '4', '5', '6', '7',
             '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
         };
}
