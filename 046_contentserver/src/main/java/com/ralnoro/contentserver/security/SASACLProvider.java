/*
 * Builds read permissions for a Jackrabbit repository. compilePermissions gives admin and system
 * principals the provider's admin permission set and everyone else an SASCompiledPermissions. That
 * inner class moves each read check and each result lookup off the item asked about: items under
 * /jcr:system/jcr:versionStorage go to the live node they were versioned from, jcr:content items
 * and properties go to their enclosing node, and policy items go to the node above them.
 * convertToJCRPrincipals maps login principals onto repository principals through the user
 * manager, and remembers each successful lookup in a map shared by all calls on this provider.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSGroupPrincipal;
import com.ralnoro.services.security.login.PFSRolePrincipal;

import java.security.Principal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.version.Version;
import javax.jcr.version.VersionHistory;

import org.apache.jackrabbit.api.security.principal.ItemBasedPrincipal;
import org.apache.jackrabbit.api.security.user.Authorizable;
import org.apache.jackrabbit.core.ItemManager;
import org.apache.jackrabbit.core.NodeImpl;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.id.ItemId;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.id.PropertyId;
import org.apache.jackrabbit.core.security.SystemPrincipal;
import org.apache.jackrabbit.core.security.authorization.AbstractCompiledPermissions;
import org.apache.jackrabbit.core.security.authorization.AccessControlUtils;
import org.apache.jackrabbit.core.security.authorization.CompiledPermissions;
import org.apache.jackrabbit.core.security.authorization.PrivilegeManagerImpl;
import org.apache.jackrabbit.core.security.authorization.acl.CompiledPermissionsImpl;
import org.apache.jackrabbit.core.security.authorization.acl.EntryCollector;
import org.apache.jackrabbit.core.security.principal.AdminPrincipal;
import org.apache.jackrabbit.core.security.principal.EveryonePrincipal;
import org.apache.jackrabbit.spi.Path;
import org.apache.jackrabbit.spi.commons.name.PathFactoryImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASACLProvider extends NonInheritingAclProvider {

	private static final Logger log = LoggerFactory.getLogger(SASACLProvider.class);

	/**
	 * Expanded form of /jcr:system/jcr:versionStorage (root, then jcr:system, then
	 * jcr:versionStorage, both in the JCR namespace); both permission checks test paths against it
	 * with isDescendantOf.
	 */
	private static final Path VERSION_STORAGE_PATH = PathFactoryImpl.getInstance().create(
	    "{}\t{http://www.jcp.org/jcr/1.0}system\t{http://www.jcp.org/jcr/1.0}versionStorage");

	// cache of converted and tested JCR Principals
	private Map<Principal, Principal> jcrPrincipalsCache;

	/**
	 * Runs after the parent init, and recreates the principal cache empty on every call.
	 */
	@Override
	public void init(Session systemSession, Map configuration) throws RepositoryException {
		super.init(systemSession, configuration);
		this.jcrPrincipalsCache = new HashMap<Principal, Principal>();
	}

	/**
	 * @see org.apache.jackrabbit.core.security.authorization.acl.ACLProvider#compilePermissions(java.util.Set)
	 */
	@Override
	public CompiledPermissions compilePermissions(final Set<Principal> principals) throws RepositoryException {
		checkInitialized();
		// Admin or system principals skip ACL evaluation and share the provider's admin permission
		// set; every other principal set gets a new SASCompiledPermissions.
		if (isAdminOrSystem(principals)) {
			return getAdminPermissions();
		}

		return new SASCompiledPermissions(principals, session, entryCollector, this, true);
	}

	@Override
	public boolean canAccessRoot(Set<Principal> principals) throws RepositoryException {
		return super.canAccessRoot(principals);
	}

	/**
	 * <p>SASCompiledPermissions overrides the default implementation and treats the
	 * /jcr:system/jcr:versionStorage nodes as if they were the nodes they reference.</p>
	 */
	private class SASCompiledPermissions extends CompiledPermissionsImpl {

		SASCompiledPermissions(
			final Set<Principal> principals,
			final SessionImpl session,
			final EntryCollector entryCollector,
			final AccessControlUtils util,
			final boolean listenToEvents) throws RepositoryException {
			super(principals, session, entryCollector, util, listenToEvents);
		}

		/**
		 * Swaps the item to check for another one and hands it to the parent's canRead; any case
		 * not matched below falls through to the original arguments at the end.
		 */
		@Override
		public boolean canRead(Path itemPath, ItemId itemId) throws RepositoryException {
			// transcribe path/itemId relationship (in case of incomplete information)
			Path absPath = itemPath;
			ItemId id = itemId;
			// Fills in whichever of path or id is missing so the branches below can inspect both;
			// for example an id-only call gets its path from the hierarchy manager.
			if (absPath == null && id != null) {
				absPath = session.getHierarchyManager().getPath(id);
			} else if (absPath != null && id == null) {
				id = session.getHierarchyManager().resolvePath(absPath);
			}

			// ensure incoming data contains at least the primary info necessary
			if (absPath == null || id == null) {
				// If either one still cannot be found, the original, possibly partial, arguments
				// go to the parent unchanged.
				return super.canRead(itemPath, itemId);
			}

			// if we get a jcr:system/jcr:versionStorage request, then direct it to the
			// actual node
			if (absPath.isDescendantOf(VERSION_STORAGE_PATH)) {
				ItemManager itemMgr = session.getItemManager();
				// Version storage is checked per node, so a property is replaced by the id of its
				// parent node.
				NodeId nodeId = id.denotesNode() ? (NodeId) id : ((PropertyId) id).getParentId();
				NodeImpl node = (NodeImpl) itemMgr.getItem(nodeId);
				String nodeIdString = null;

				// For a Version the live node's identifier is in jcr:frozenUuid of its
				// jcr:frozenNode child; for a VersionHistory it is the versionable identifier; for
				// a frozen node it is its own jcr:frozenUuid, or its parent's when the frozen node
				// is named jcr:content, so content is judged by its enclosing node.
				if (node instanceof Version) {
					NodeImpl frozenNode = (NodeImpl) node.getNode("jcr:frozenNode");
					nodeIdString = frozenNode.getProperty("jcr:frozenUuid").getString();
				} else if (node instanceof VersionHistory) {
					nodeIdString = ((VersionHistory) node).getVersionableIdentifier();
				} else if (node.isNodeType("nt:frozenNode")) {
					nodeIdString = node.getProperty("jcr:frozenUuid").getString();
					if (node.getName().equals("jcr:content")) {
						nodeIdString = node.getParent().getProperty("jcr:frozenUuid").getString();
					}
				}
				if (nodeIdString != null) {
					// Read access is decided on the live node, which is passed by id only.
					return super.canRead(null, new NodeId(nodeIdString));
				} else {
					// Any other node type in version storage is logged and then falls through to
					// the default check on its own path.
					log.error("Invalid nodetype in version storage " +
						node.getPath() + ", node type " + node.getPrimaryNodeType().getName());
				}
			} else {
				// jcr:content and policy items are checked against their enclosing node,
				// other properties against their parent node.
				if (absPath.getString().contains("{http://www.jcp.org/jcr/1.0}content")) {
					if (!id.denotesNode()) {
						return super.canRead(absPath.getAncestor(2), null);
					} else {
						return super.canRead(absPath.getAncestor(1), null);
					}
				} else if (absPath.getString().contains("{internal}policy")) {
					if (!id.denotesNode()) {
						return canRead(absPath.getAncestor(2), null);
					} else if (absPath.getString().endsWith("{internal}policy")) {
						return super.canRead(absPath.getAncestor(1), null);
					} else {
						return super.canRead(absPath.getAncestor(2), null);
					}
				} else if (!id.denotesNode()) {
					// Any other property is checked on its parent node by id; other nodes fall
					// through to the default check.
					return super.canRead(null, ((PropertyId) id).getParentId());
				}
			}

			return super.canRead(itemPath, itemId);
		}

		/**
		 * Applies the same redirection as canRead, but to the path from which the parent builds a
		 * permission result.
		 */
		@Override
		protected AbstractCompiledPermissions.Result buildResult(Path absPath) throws RepositoryException {
			// if we get a jcr:system/jcr:versionStorage request, then direct it to the
			// actual node
			ItemId itemId = session.getHierarchyManager().resolvePath(absPath);
			// path is the prefixed JCR form, so the jcr:content tests below match the string
			// jcr:content, not the expanded name used in canRead.
			String path = session.getJCRPath(absPath);

			if (itemId != null) {
				if (absPath.isDescendantOf(VERSION_STORAGE_PATH)) {
					// Loads the item as a node and maps it to its live node identifier, using the
					// same three cases as canRead.
					NodeImpl node = session.getNodeById((NodeId) itemId);
					String nodeId = null;
					if (node instanceof Version) {
						NodeImpl frozenNode = (NodeImpl) node.getNode("jcr:frozenNode");
						nodeId = frozenNode.getProperty("jcr:frozenUuid").getString();
					} else if (node instanceof VersionHistory) {
						nodeId = ((VersionHistory) node).getVersionableIdentifier();
					} else if (node.isNodeType("nt:frozenNode")) {
						nodeId = node.getProperty("jcr:frozenUuid").getString();
						if (node.getName().equals("jcr:content")) {
							nodeId = node.getParent().getProperty("jcr:frozenUuid").getString();
						}
					}
					if (nodeId != null) {
						// The live node's id is turned back into a path because the parent builds
						// results from paths.
						return super.buildResult(session.getHierarchyManager().getPath(new NodeId(nodeId)));
					} else {
						log.error("Invalid nodetype in version storage " +
							node.getPrimaryNodeType());
					}
				} else {
					// Outside version storage, a node whose path contains jcr:content anywhere is
					// evaluated one level up (/a/jcr:content on /a). A property is evaluated two
					// levels up when its path contains jcr:content (/a/jcr:content/jcr:data on /a)
					// and on its parent otherwise.
					if (itemId.denotesNode()) {
						// a jcr:content node is checked through its enclosing node
						if (path.contains("jcr:content")) {
							return super.buildResult(absPath.getAncestor(1));
						}
					} else {
						// a property is checked through its node, or through the node enclosing jcr:content
						if (path.contains("jcr:content")) {
							return super.buildResult(absPath.getAncestor(2));
						} else {
							return super.buildResult(absPath.getAncestor(1));
						}
					}
				}
				// Reached for ordinary nodes and for version storage nodes that could not be
				// mapped.
				return super.buildResult(absPath);

			} else {
				// When the path resolves to no item, climb and retry. If the path contains
				// jcr:content and its last segment is something else, skip two levels
				// (/a/jcr:content/jcr:data to /a); otherwise skip one. The recursion repeats until
				// an ancestor resolves.
				if (path.contains("jcr:content")) {
					String tmpResult = path.substring(path.lastIndexOf('/') + 1, path.length());
					if (!tmpResult.equals("jcr:content")) {
						return buildResult(absPath.getAncestor(2));
					}

				}
				return buildResult(absPath.getAncestor(1));
			}
		}

		/**
		 * The inner instance uses the enclosing provider's privilege manager.
		 */
		@Override
		protected PrivilegeManagerImpl getPrivilegeManagerImpl() throws RepositoryException {
			return
				SASACLProvider.this.getPrivilegeManagerImpl();
		}
	}

	/**
	 * Returns a new set and leaves the input unchanged. Unless an AdminPrincipal named admin is
	 * present, the principals of the jcr:authenticated and SASUSERS authorizables are added up
	 * front.
	 */
	protected Set<Principal> convertToJCRPrincipals(final Set<Principal> omrPrincipals) throws RepositoryException {
		// replace each omr principal with its jcr counterpart
		final Set<Principal> jcrPrincipals = new HashSet<Principal>();

		// append the default principals unless acting as admin
		if (!omrPrincipals.contains(new AdminPrincipal("admin"))) {
		jcrPrincipals.add(super.session.getUserManager().getAuthorizable("jcr:authenticated").getPrincipal());
		jcrPrincipals.add(super.session.getUserManager().getAuthorizable("SASUSERS").getPrincipal());
		 }
		for (final Principal principal : omrPrincipals) {
			// admin, system and everyone principals are kept as they are
			if (!(principal instanceof AdminPrincipal  || principal instanceof SystemPrincipal)
				&& !(principal instanceof EveryonePrincipal)) {
				// Other principals with a null or empty name are dropped.
				if (principal.getName() == null || principal.getName().equals("")) {
					continue;
				}
				// The three login principal types are replaced by the principal of the
				// authorizable with the same name. A mapping that is found is cached under the
				// original principal. A name with no authorizable is not cached, so it is looked
				// up again on each call and the principal is dropped.
				if (principal instanceof OMIServerPrincipal ||
					principal instanceof PFSGroupPrincipal || principal instanceof PFSRolePrincipal) {
					Principal jcrPrincipal = this.jcrPrincipalsCache.get(principal);
					if (jcrPrincipal != null) {
						jcrPrincipals.add(jcrPrincipal);
					} else {
						final Authorizable auth = session.getUserManager().getAuthorizable(principal.getName());
						if (auth != null) {
							jcrPrincipals.add(auth.getPrincipal());
							this.jcrPrincipalsCache.put(principal, auth.getPrincipal());
						}
					}
				} else if (principal instanceof ItemBasedPrincipal) {
					jcrPrincipals.add(principal);
				}
			} else {
				// Admin, system and everyone principals are copied as they are.
				jcrPrincipals.add(principal);
			}
		}

		return jcrPrincipals;
	}
}
