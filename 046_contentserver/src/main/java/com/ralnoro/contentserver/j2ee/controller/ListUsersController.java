/*
 * Spring MVC controller over a JCR repository that serves four pages: a list of all principals, a
 * view and edit form for the access entries on one node, and a view and edit form for the file and
 * collection children of a node. Every repository access runs inside a JcrCallback passed to the
 * injected JcrTemplate. Request paths are encoded with SpecialNameChars before lookup and decoded
 * for display. Permission edits flow from form fields through readAndSetPermissions, which turns
 * each principal's flags into add and remove lists, and then through applyChanges, which rewrites
 * that principal's restricted entries on the node and, if asked, on the collections and files
 * below it. Both dirperms handlers end with populateModelWithAceInfo, so the page shows the policy
 * as read after any write.
 */
package com.ralnoro.contentserver.j2ee.controller;

import com.ralnoro.contentserver.commons.SpecialNameChars;
import com.ralnoro.contentserver.security.SASDefaultAccessManager;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrCallback;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrTemplate;

import java.io.IOException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jcr.AccessDeniedException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;
import javax.jcr.security.AccessControlEntry;
import javax.jcr.security.AccessControlList;
import javax.jcr.security.AccessControlManager;
import javax.jcr.security.AccessControlPolicy;
import javax.jcr.security.Privilege;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.jackrabbit.api.JackrabbitSession;
import org.apache.jackrabbit.api.security.JackrabbitAccessControlEntry;
import org.apache.jackrabbit.api.security.JackrabbitAccessControlList;
import org.apache.jackrabbit.api.security.principal.PrincipalIterator;
import org.apache.jackrabbit.api.security.principal.PrincipalManager;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.security.UserPrincipal;
import org.apache.jackrabbit.core.security.authorization.AccessControlProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.cas.authentication.CasAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ListUsersController {

	/**
	 * Values a permission flag field can carry: YES or NO is the requested state of a privilege,
	 * and CHANGED or UNCHANGED tells whether the user altered it; isChanged and getFlag test only
	 * these four strings.
	 */
	private final String YES_CHANGED = "YesChanged";
	private final String YES_UNCHANGED = "YesUnchanged";
	private final String NO_CHANGED = "NoChanged";
	private final String NO_UNCHANGED = "NoUnchanged";

	private static Logger log = LoggerFactory.getLogger(ListUsersController.class);

	/**
	 * acMgr is overwritten from the session on every readAndSetPermissions call; under Spring's
	 * default singleton scope this field is shared by all requests.
	 */
	private AccessControlManager acMgr = null;
	private AccessControlProvider acprov = null;

	/**
	 * Namespaced names of the eight custom privileges the permission form edits;
	 * readAndSetPermissions uses the same names literally, paired with the _RF through _IPF field
	 * suffixes.
	 */
	private static String[] sasPrivileges = {
		"{http://ralnoro.com/XmlNamespaces/DAV}read",
		"{http://ralnoro.com/XmlNamespaces/DAV}write",
		"{http://ralnoro.com/XmlNamespaces/DAV}delete",
		"{http://ralnoro.com/XmlNamespaces/DAV}admin",
		"{http://ralnoro.com/XmlNamespaces/DAV}inherit-read",
		"{http://ralnoro.com/XmlNamespaces/DAV}inherit-write",
		"{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete",
		"{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin"
	};	

    @Autowired
    private ServletContext servletContext;

	@Autowired
	private JcrTemplate jcrTemplate;

	/**
	 * Every repository access in this class goes through this accessor, which always returns the
	 * injected template.
	 */
	private JcrTemplate getJcrTemplate() {

		SecurityContext context = SecurityContextHolder.getContext();
        if (context != null) {
            Authentication authentication = context.getAuthentication();           
			String userid = authentication.getName();            
			// For a CAS login the user id comes from the assertion's principal rather than from
			// the authentication's own name.
			if (authentication instanceof CasAuthenticationToken) {            	
				userid = ((CasAuthenticationToken)authentication).getAssertion().getPrincipal().getName();
            }            
    	}

		return jcrTemplate;

	}

    /**
     * Builds the listusers view with groups first and then users, each as a PrincipalDTO whose
     * name and id are both the principal name and whose third field is the kind; the stable sort
     * keeps that group-before-user order only among entries that compare equal.
     */
    @RequestMapping("/listusers.htm")
    public ModelAndView handleListUsers(@RequestParam(value="path", required=true) String path, Model model) throws ServletException, IOException {

		final ModelMap myModel = new ModelMap();
		myModel.put("now", new Date());
		myModel.put("path", path);

		final List<PrincipalDTO> principals = new ArrayList<PrincipalDTO>();

		// The list is filled inside the callback and read after execute returns, so the callback's
		// only output is this shared list and it returns null.
		getJcrTemplate().execute(new JcrCallback<Object>() {
			
			public Object doInJcr(Session session) throws IOException, RepositoryException { 

				PrincipalManager pm = ((JackrabbitSession)session).getPrincipalManager();
				PrincipalIterator pIter = pm.getPrincipals(PrincipalManager.SEARCH_TYPE_GROUP);
				while (pIter.hasNext()) {
					Principal p = pIter.nextPrincipal();
					principals.add(new PrincipalDTO(p.getName(),  p.getName(), "group")); //$NON-NLS-1$
				}

				// The second search asks for non-group principals, so each principal is listed
				// under just one kind.
				pIter = pm.getPrincipals(PrincipalManager.SEARCH_TYPE_NOT_GROUP);
				while (pIter.hasNext()) {
					Principal p = pIter.nextPrincipal();
					principals.add(new PrincipalDTO(p.getName(),  p.getName(), "user")); //$NON-NLS-1$
				}
				return null;
			}

		});

		Collections.sort(principals);
		myModel.addAttribute("principals", principals);

        return new ModelAndView("listusers", "model", myModel); 	
    
	}


	/**
	 * Read-only view of the access entries on path; all of the model comes from
	 * populateModelWithAceInfo.
	 */
	@RequestMapping(method = RequestMethod.GET, value="/dirperms.htm")    
    public ModelAndView handleGetDirPerms(@RequestParam(value="path", required=true) String path, Model model) throws ServletException, IOException {

		final ModelMap myModel = new ModelMap();

		getJcrTemplate().execute(new JcrCallback<Void>() {
			
			public Void doInJcr(Session session) throws IOException, RepositoryException { 
				populateModelWithAceInfo(session, path, myModel);
				return null;
			}

		});	

        return new ModelAndView("dirperms", "model", myModel); 	
    }
	
	/**
	 * Applies the permission form edits for path and then re-reads the policy. Any failure while
	 * collecting or applying changes is caught and printed, and the page is still rendered from
	 * the current repository state.
	 */
	@RequestMapping(method = RequestMethod.POST, value="/dirperms.htm")
    public ModelAndView handlePostDirPerms(final HttpServletRequest request,
							@RequestParam(value="path", required=true) final String path, Model model) throws ServletException, IOException {

		final ModelMap myModel = new ModelMap();

		try {

			// Principals to update; only getName of these DTOs is read later.
			final List<PrincipalDTO> changedPrincipals = new ArrayList<PrincipalDTO>();

			Enumeration parms = request.getParameterNames();
			while (parms.hasMoreElements()) {
				String parmName = (String)parms.nextElement();
				String parmValue = request.getParameter(parmName);
				// A field NAME_RMV=T marks the whole principal NAME for removal; dropping the
				// four-character suffix recovers the name, e.g. 'editors_RMV' gives 'editors'.
				if (parmName.endsWith("_RMV") && "T".equals(parmValue)) {   //$NON-NLS-1$ //$NON-NLS-2$
					parmName = parmName.substring(0, parmName.length() - 4);
					if (!changedPrincipals.contains(parmName)) {
						changedPrincipals.add(new PrincipalDTO(parmName, "id", "location")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
				} else if (isChanged(parmValue)) {
					int p = parmName.lastIndexOf('_');
					if (p > 0) {
						parmName = parmName.substring(0, p);
						PrincipalDTO p1 = new PrincipalDTO(parmName, "id", "location"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						if (!changedPrincipals.contains(p1)) {
							changedPrincipals.add(p1);
						}
					}
				}
			}

			getJcrTemplate().execute(new JcrCallback<Node>() {
				
				public Node doInJcr(Session session) throws IOException, RepositoryException { 

					// The node is resolved once to get its path; each principal is then updated in
					// its own callback and session save inside readAndSetPermissions.
					Node node = (Node)session.getItem(SpecialNameChars.encode(path));
					for (PrincipalDTO p : changedPrincipals) {
						readAndSetPermissions(request, SpecialNameChars.encode(node.getPath()), p);
					}
					return null;
				}
			});                

		} catch (Throwable t) {
			t.printStackTrace();
		}

		getJcrTemplate().execute(new JcrCallback<Void>() {
			
			public Void doInJcr(Session session) throws IOException, RepositoryException { 
				populateModelWithAceInfo(session, path, myModel);
				return null;
			}

		});	

		return new ModelAndView("dirperms", "model", myModel); 	

	}

    /**
     * Lists the direct children of path that are nt:file or nt:davcollection, with decoded names
     * and paths and the created and last-modified values as strings, or 'none' where absent;
     * children of any other type are left out.
     */
    @RequestMapping(method = RequestMethod.GET, value="/dircontents.htm")    
    public ModelAndView handleGetDirContents(@RequestParam(value="path", required=true) final String path, Model model) throws ServletException, IOException {

		final ModelMap myModel = new ModelMap();

		final List<NodeDTO> nodes = new ArrayList<NodeDTO>();

		getJcrTemplate().execute(new JcrCallback<Void>() {
			
			public Void doInJcr(Session session) throws IOException, RepositoryException { 
				Node parent = (Node)session.getItem(SpecialNameChars.encode(path));
				if (parent.hasNodes()) {			
					NodeIterator nIter = parent.getNodes();		
					while (nIter.hasNext()) {
						String created = "none";  //$NON-NLS-1$
						String modified = "none"; //$NON-NLS-1$
						Node node = (Node)nIter.next();
						if (node.isNodeType("nt:file") || node.isNodeType("nt:davcollection")) { //$NON-NLS-1$ //$NON-NLS-2$
						
							// 'jcr:lastModified' of an nt:file is on its jcr:content child, of an nt:davcollection on the node itself.
		
							if (node.hasProperty("jcr:created")) { //$NON-NLS-1$
								created = node.getProperty("jcr:created").getString(); //$NON-NLS-1$
							}
							Node contentNode = node;
							if (node.isNodeType("nt:file")) {
								// getNode throws when an nt:file has no jcr:content child, which
								// ends the whole listing with that exception.
								contentNode = node.getNode("jcr:content");
							}
		
							if (contentNode.hasProperty("jcr:lastModified")) { //$NON-NLS-1$
								modified = contentNode.getProperty("jcr:lastModified").getString(); //$NON-NLS-1$
							}
		
							nodes.add(new NodeDTO(
								SpecialNameChars.decode(node.getName()),     // name
								SpecialNameChars.decode(node.getPath()),     // path
								node.getPrimaryNodeType().getName(), // node type
								created, modified));	
		
						}
					}			
				}
				return null;
			}

		});	

		// Sorted by NodeDTO's natural order after the session work is done.
		Collections.sort(nodes);		

		myModel.addAttribute("nodes", nodes);
		myModel.addAttribute("path", path);

        return new ModelAndView("dircontents", "model", myModel); 	
    }

	/**
	 * Creates the folder named in 'newfolder' if absent, removes each child flagged NAME_DEL=T,
	 * saves, and then lists the children the same way the GET handler does.
	 */
	@RequestMapping(method = RequestMethod.POST, value="/dircontents.htm")
    public ModelAndView handlePostDirContents(final HttpServletRequest request,
							@RequestParam(value="path", required=true) final String path, Model model) throws ServletException, IOException {

		final ModelMap myModel = new ModelMap();

		final List<NodeDTO> nodes = new ArrayList<NodeDTO>();

		getJcrTemplate().execute(new JcrCallback<Void>() {
			
			public Void doInJcr(Session session) throws IOException, RepositoryException { 

				boolean doSave;

				Node parentNode = (Node)session.getItem(SpecialNameChars.encode(path));
				String folderName = SpecialNameChars.encode(request.getParameter("newfolder"));
				doSave = false;
				// An empty name skips creation, and an existing child of that name is left alone
				// rather than getting a same-name sibling.
				if (folderName != null && folderName.length() > 0) {
					if (!parentNode.hasNode(folderName)) {
						parentNode.addNode(folderName, "nt:davcollection");
						doSave = true;
					}
				}
				// The new folder is persisted before the deletion pass begins.
				if (doSave) {
					parentNode.save();
				}

				Enumeration parms = request.getParameterNames();
				while (parms.hasMoreElements()) {
					String parmName = (String)parms.nextElement();
					String parmValue = request.getParameter(parmName);
					// A field NAME_DEL=T names a child to remove, e.g. 'report.txt_DEL' gives
					// 'report.txt', encoded the same way stored names are.
					if (parmName.endsWith("_DEL") && "T".equals(parmValue)) {   //$NON-NLS-1$ //$NON-NLS-2$
						String nodeName = parmName.substring(0, parmName.length() - 4);
						try {
							parentNode.getNode(SpecialNameChars.encode(nodeName)).remove();
							doSave = true;
						} catch (RepositoryException e) {
						}
					}
				}
				if (doSave) {
					// One session save commits all the deletions together.
					session.save();
				}

				// The listing is read after the saves, so it shows the created and removed
				// children.
				if (parentNode.hasNodes()) {			
					NodeIterator nIter = parentNode.getNodes();		
					while (nIter.hasNext()) {
						String created = "none";  //$NON-NLS-1$
						String modified = "none"; //$NON-NLS-1$
						Node node = (Node)nIter.next();

						if (node.isNodeType("nt:file") || node.isNodeType("nt:davcollection")) {        //$NON-NLS-1$ //$NON-NLS-2$
						
			                // 'jcr:lastModified' of an nt:file is on its jcr:content child, of an nt:davcollection on the node itself.
		  
							if (node.hasProperty("jcr:created")) { //$NON-NLS-1$
								created = node.getProperty("jcr:created").getString(); //$NON-NLS-1$
							}
			
							Node contentNode = node;
							if (node.isNodeType("nt:file")) {
								contentNode = node.getNode("jcr:content");
							}
			
							if (contentNode.hasProperty("jcr:lastModified")) { //$NON-NLS-1$ 
								modified = contentNode.getProperty("jcr:lastModified").getString(); //$NON-NLS-1$
							}
			
							nodes.add(new NodeDTO(
								SpecialNameChars.decode(node.getName()),     // name
								SpecialNameChars.decode(node.getPath()),     // path
								node.getPrimaryNodeType().getName(), // node type
								created, modified));	
						}
					}			
				}
				return null;
			}

		});	

		Collections.sort(nodes);		

		myModel.addAttribute("nodes", nodes);
		myModel.addAttribute("path", path);
		
        return new ModelAndView("dircontents", "model", myModel); 	
    }
	

	/**
	 * Builds privMap from the first policy on path. For each entry that applies to the node
	 * itself, its privileges are appended to those already gathered for the same principal, so
	 * several entries for one principal merge into one list. Principals left with only jcr:
	 * privileges are dropped. The model also receives the path and the node's primary type name.
	 */
	private void populateModelWithAceInfo(Session session, String path, ModelMap model) throws RepositoryException {

		AccessControlManager acMgr = session.getAccessControlManager();
		AccessControlPolicy[] acls = acMgr.getPolicies(SpecialNameChars.encode(path));
		Map<Principal, List<Privilege>> privMap = new HashMap<Principal, List<Privilege>>();
	
		if (acls != null && acls.length > 0) {

			// Only the first policy is read, and the cast requires it to be an AccessControlList.
			AccessControlList acl = (AccessControlList)acMgr.getPolicies(SpecialNameChars.encode(path))[0];
	
			// first gather privileges into a map (Principal->Privilege) - accumulate privileges per principal
	
			for (AccessControlEntry ace : acl.getAccessControlEntries()) {
				JackrabbitAccessControlEntry jace = (JackrabbitAccessControlEntry)ace;
				if (log.isDebugEnabled()) {
					dump(jace);
				}
				boolean appliesToNode = true;
				String[] restrictionNames =  jace.getRestrictionNames();
				if (restrictionNames.length > 0) {
					Value glob = jace.getRestriction("rep:glob");
					appliesToNode = glob != null && glob.getString() != null ? glob.getString().length() == 0 : false;          // only an empty glob applies to the node itself
				}
				if (appliesToNode) {
					// The array is copied into a growable list so earlier privileges of the same
					// principal can be appended; duplicates across entries are kept.
					List<Privilege> privileges = new ArrayList<Privilege>(Arrays.asList(jace.getPrivileges()));
					List<Privilege> existingPrivileges = privMap.get(jace.getPrincipal());
					if (existingPrivileges != null) {
						privileges.addAll(existingPrivileges);
					}
					privMap.put(jace.getPrincipal(), privileges);
				}
			}

			filterPrivilegeMapForSASPermissions(privMap); // drop principals that hold only jcr: privileges
		}

		model.addAttribute("privMap", privMap);
		model.addAttribute("path", path);
		// getNode throws when path does not exist, after privMap has already been put into the
		// model.
		model.addAttribute("nodeType", session.getNode(SpecialNameChars.encode(path)).getPrimaryNodeType().getName());
	}

	/**
	 * True only for the two CHANGED values; null and any other string count as unchanged.
	 */
	private boolean isChanged(String paramValue) {
		if (paramValue == null) {
			return false;
		}
		return paramValue.equals(NO_CHANGED) || paramValue.equals(YES_CHANGED);
	}	

	/**
	 * Runs its own callback for one principal. It reads that principal's flags and the aceapply
	 * option from the request, turns them into add and remove lists, and applies them to the node
	 * at path and, unless DIRONLY is chosen, to its descendants, saving the session at the end.
	 */
	private void readAndSetPermissions(HttpServletRequest req, String path, PrincipalDTO principal) throws RepositoryException {
		getJcrTemplate().execute(new JcrCallback<Void>() {
			
			public Void doInJcr(Session session) throws IOException, RepositoryException { 

				SessionImpl sessionImpl = (SessionImpl)session;

				acMgr = session.getAccessControlManager();

				// NAME_RMV=T deletes the principal's restricted entries instead of changing flags,
				// and the add and remove lists then stay empty.
				boolean remove = getStringParameter(req, principal.getName() + "_RMV", "F").equals("T");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

				// OVERWRITE makes every submitted flag count, not only changed ones; DIRONLY
				// limits the change to this node; any other value, SUBDIRS by default, keeps both
				// recursion and changes-only.
				String applyOption = getStringParameter(req, "aceapply", "SUBDIRS"); //$NON-NLS-1$ //$NON-NLS-2$
				boolean recurse = true;
				boolean changesOnly = true;
				if ("OVERWRITE".equalsIgnoreCase(applyOption)) { //$NON-NLS-1$
					changesOnly = false;
				}
				if ("DIRONLY".equalsIgnoreCase(applyOption)) { //$NON-NLS-1$
					recurse = false;
				}
				// builds list of added or removed one-off perms 
				List<Privilege> addList = new ArrayList<Privilege>();
				List<Privilege> removeList = new ArrayList<Privilege>();
				if (!remove) {
					// Each flag field NAME_XF yields TRUE (add), FALSE (remove) or null (leave),
					// e.g. NAME_WF=NoUnchanged is null under changes-only but removes write under
					// OVERWRITE.
					Boolean test = getValue(changesOnly, getStringParameter(req, principal.getName() + "_RF", null));  //$NON-NLS-1$ 
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}read")); //$NON-NLS-1$
	
					test = getValue(changesOnly, getStringParameter(req, principal.getName() + "_WF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}write")); //$NON-NLS-1$
	
					test =  getValue(changesOnly, getStringParameter(req, principal.getName() + "_DF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}delete")); //$NON-NLS-1$
	
					test = getValue(changesOnly, getStringParameter(req, principal.getName() + "_PF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}admin")); //$NON-NLS-1$

					test =  getValue(changesOnly, getStringParameter(req, principal.getName() + "_IRF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read")); //$NON-NLS-1$
	
					test = getValue(changesOnly, getStringParameter(req, principal.getName() + "_IWF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write")); //$NON-NLS-1$
	
					test =  getValue(changesOnly, getStringParameter(req, principal.getName() + "_IDF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete")); //$NON-NLS-1$
	
					test = getValue(changesOnly, getStringParameter(req, principal.getName() + "_IPF", null));  //$NON-NLS-1$
					process(addList, removeList, test, acMgr.privilegeFromName("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin")); //$NON-NLS-1$

					if (log.isDebugEnabled()) {
						log.debug("PermissionsHandler setting permissions " + addList); //$NON-NLS-1$
					}	
				}

				// expand aggregates so that their member privileges are removed as well
				removeList = expandAggregatePrivileges(removeList); 

				// the principal name is used as given, without encoding
				Principal p = null;
				// Rows for 'addp' apply to the principal named in addprincipal; every other name
				// is wrapped in a UserPrincipal exactly as given, group names included.
				if ("addp".equals(principal.getName())) { //$NON-NLS-1$
					p = new UserPrincipal(getStringParameter(req, "addprincipal", null)); //$NON-NLS-1$ // addprincipal holds the name of a newly added principal
				} else {
					p = new UserPrincipal(principal.getName());
				}

				// The cast requires the session's access manager to be a SASDefaultAccessManager,
				// whose getAclForPath, setPolicy and setSASPermissions carry out the writes.
				SASDefaultAccessManager acMan = (SASDefaultAccessManager)sessionImpl.getAccessManager();

				Node node = (Node)session.getNode(SpecialNameChars.encode(path));

				applyChanges(acMan, p, node, addList, removeList, remove, recurse);

				// All policy changes for this principal, across the whole subtree, are committed
				// by this one save.
				session.save();

				return null;
			}

		});	
	}

	/**
	 * For each restricted entry of principal p on node, either deletes it (remove) or hands
	 * setSASPermissions the original privileges plus added minus removed ones; the old entry is
	 * dropped first only when removeList is non-empty. If p has no restricted entry and remove is
	 * false, addList is passed as is. Unrestricted entries and other principals' entries are never
	 * touched.
	 */
	private void applyChanges(SASDefaultAccessManager acMan, Principal p, Node node, List<Privilege> addList, List<Privilege> removeList, boolean remove, boolean recurse) throws AccessDeniedException, PathNotFoundException, RepositoryException {

		JackrabbitAccessControlList jacl = acMan.getAclForPath(node.getPath());
		boolean found = false;
		Privilege[] resolvedPrivileges;
						
		for (AccessControlEntry ace : jacl.getAccessControlEntries()) { 

			JackrabbitAccessControlEntry jace = (JackrabbitAccessControlEntry)ace;
			// only restricted ACEs of this principal are changed
            if (jace.getRestrictionNames().length != 0 && p.getName().equals(ace.getPrincipal().getName())) {

				found = true;

				// resolvePrivileges returns original + added - removed privileges
				resolvedPrivileges = resolvePrivileges(ace.getPrivileges(), addList, removeList);

				if (!remove) {
					if (removeList.size() > 0) {
		                jacl.removeAccessControlEntry(ace);
		                acMan.setPolicy(node.getPath(), jacl);
					}
					acMan.setSASPermissions(p, node, Arrays.asList(resolvedPrivileges));  
				} else {
					jacl.removeAccessControlEntry(ace);
					acMan.setPolicy(node.getPath(), jacl);
				}
			}
		}

		// With remove set and no entry found, nothing happens at this node; an empty addList still
		// reaches setSASPermissions when the principal has no entry here.
		if (!found && !remove) {
			acMan.setSASPermissions(p, node, addList);
		}

		// Collections and files below are visited with the same lists, so each one is resolved
		// against its own entries; files are updated but not descended into, because this test
		// requires nt:davcollection.
		if (recurse && node.isNodeType("nt:davcollection")) { //$NON-NLS-1$
			NodeIterator nIter = node.getNodes();
			while (nIter.hasNext()) {
				Node child = (Node)nIter.next();
				if (child.isNodeType("nt:davcollection")) {
					applyChanges(acMan, p , child, addList, removeList, remove, recurse);
				} else if (child.isNodeType("nt:file")) { //$NON-NLS-1$
					applyChanges(acMan, p , child, addList, removeList, remove, recurse);
				}
			}			
		}
	}	

	/**
	 * Returns removeList followed by every member, at any depth, of its aggregate privileges, each
	 * added once; e.g. removing an aggregate of read and write also strips read and write where an
	 * entry lists them individually.
	 */
	private List<Privilege> expandAggregatePrivileges(List<Privilege> removeList) {
		List<Privilege> result = new ArrayList<Privilege>();
		result.addAll(removeList);
		for (Privilege p : removeList) {
			if (p.isAggregate()) {
				for (Privilege p2 : expandAggregatePrivilege(p)) {
					if (!result.contains(p2)) {
						result.add(p2);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Members of priv with nested aggregates expanded depth-first; duplicates can occur here and
	 * are filtered by expandAggregatePrivileges.
	 */
	private List<Privilege> expandAggregatePrivilege(Privilege priv) {
		List<Privilege> result = new ArrayList<Privilege>(Arrays.asList(priv.getAggregatePrivileges()));
		for (Privilege p : priv.getAggregatePrivileges()) {
			if (p.isAggregate()) {
				result.addAll(expandAggregatePrivilege(p));
			}
		}
		return result;
	}

	/**
	 * Null puts the privilege in neither list, so an untouched flag neither grants nor revokes.
	 */
	private void process(List<Privilege> addList, List<Privilege> removeList, Boolean b, Privilege privilege) {
		if (b != null && b.booleanValue()) {
			addList.add(privilege);
		} else if (b != null && !b.booleanValue()) {
			removeList.add(privilege);
		}
	}
	
	/**
	 * Additions are applied before removals, so a privilege in both lists ends up removed;
	 * remove(Object) drops one occurrence, so an original duplicate keeps one copy.
	 */
	private Privilege[] resolvePrivileges(Privilege[] origPrivileges, List<Privilege>addList, List<Privilege> removeList) {
		List<Privilege> result = new ArrayList<Privilege>(Arrays.asList(origPrivileges)); // resolve = original + new - removed
		for (Privilege p : addList) {
			if (!result.contains(p)) {
				result.add(p);
			}
		}
		for (Privilege p : removeList) {
			if (result.contains(p)) {
				result.remove(p);
			}
		}		
		return result.toArray(new Privilege[0]);
	}

	/**
	 * YES values give TRUE and null gives null; every other string, including the NO values and
	 * unknown text, gives FALSE.
	 */
	private Boolean getFlag(String paramValue) {
		if (paramValue == null) {
			return null;
		}
		if (paramValue.equals(YES_CHANGED) || paramValue.equals(YES_UNCHANGED)) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;			
	}


	/**
	 * Falls back to scanning the raw query string when the parameter is missing or empty, and
	 * returns defValue only if neither source has it; the result can still be empty when the query
	 * holds NAME= with no value.
	 */
	public String getStringParameter(HttpServletRequest req, String name, String defValue) {
		String result = req.getParameter(name);
		if (result == null || result.equals("")) { //$NON-NLS-1$
			result = getQueryParameter(req, name, defValue);
		}
		return result;
	}	
	
	/**
	 * Splits the query string on '&' and each pair at its first '=', compares keys
	 * case-insensitively and returns the first match without URL-decoding; a bare key yields an
	 * empty value. E.g. for 'a=1&B=2&c', parameter 'b' gives '2' and 'c' gives ''.
	 */
	public String getQueryParameter(HttpServletRequest req, String parameter, String defValue) {
		String key, value, src;
	   	src = req.getQueryString();
		if (src == null) {
			return defValue;
		}	   
		String pair;
		int equalsign;
		int separator;
		while (src.length() > 0) {
			separator = src.indexOf('&');
			if (separator == -1) {
				pair = src;
				src = ""; //$NON-NLS-1$
			} else {
				pair = src.substring(0, separator);
				src = src.substring(separator + 1);
			}
			equalsign = pair.indexOf('=');
	   
			if (equalsign == -1) {
				key = pair;
				value = new String();
			} else {
				key = pair.substring(0, equalsign);
				value = pair.substring(equalsign + 1);
			}
			if (key.equalsIgnoreCase(parameter)) {
				return value;
			}
		}
			return defValue;
	}

	/**
	 * Null when the field is absent or, in changes-only mode, unchanged; otherwise getFlag's
	 * reading. E.g. YesChanged gives TRUE in both modes, while YesUnchanged gives TRUE only when
	 * bOnlyChanged is false.
	 */
	private Boolean getValue(boolean bOnlyChanged, String paramValue) {
		if (paramValue == null) {
			return null;
		}
		if (bOnlyChanged && !isChanged(paramValue)) {
			return null;
		}
		return getFlag(paramValue);	

	}

	/**
	 * Removes, through the entry iterator so the map is never modified mid-iteration, every
	 * principal whose privileges all start with 'jcr:'; a principal with an empty list is removed
	 * as well.
	 */
	private void filterPrivilegeMapForSASPermissions(Map<Principal, List<Privilege>> privMap) {

		Iterator<Map.Entry<Principal, List<Privilege>>> entries = privMap.entrySet().iterator();

		while (entries.hasNext()) {
			Map.Entry<Principal, List<Privilege>> entry = entries.next();
			boolean found = false;
			for (Privilege priv : entry.getValue()) { 
				String name = priv.getName(); 
				if (!name.startsWith("jcr:")) { //$NON-NLS-1$
					found = true;
					break;
				}
			}
			if (!found) {
				entries.remove();
			}
		}
	}

	/**
	 * Logs one entry as 'name: [priv, priv] {restriction: value}' at debug level; the caller
	 * checks isDebugEnabled first so the text is only built when it will be logged.
	 */
	private static void dump(JackrabbitAccessControlEntry jace) throws RepositoryException {
		StringBuffer sb = new StringBuffer();
		sb.append(jace.getPrincipal().getName() + ": ["); //$NON-NLS-1$
		Privilege[] privileges = jace.getPrivileges();
		for (int i = 0; i < privileges.length; i++) {
			if (i > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(privileges[i].getName());
		}
		sb.append("] {"); //$NON-NLS-1$
		String[] rnames = jace.getRestrictionNames();
		for (int i = 0; i < rnames.length; i++) {
			if (i > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(rnames[i] + ": " + jace.getRestriction(rnames[i]).getString()); //$NON-NLS-1$
		}
		sb.append("}"); //$NON-NLS-1$
		log.debug(sb.toString());
	}		
}
