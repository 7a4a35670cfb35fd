/*
 * Adapts one repository node to a resource served through the dalririx http library, exposing the
 * node's attributes as custom properties and mapping delete, copy and move onto the repository
 * service. Every service, the security manager, the type service and exception translation come
 * from the shared RepositoryResourceFactory held by each instance. Before any write, the source
 * path and, for copy and move, the destination folder are checked against DepotHelper. The node's
 * Type is looked up on first use and cached; it decides which stored attributes are listed or
 * hidden.
 */
package com.ralnoro.svcs.content.webdav.impl.repository;

import com.dalririx.http.Auth;
import com.dalririx.http.CollectionResource;
import com.dalririx.http.CopyableResource;
import com.dalririx.http.CustomProperty;
import com.dalririx.http.CustomPropertyResource;
import com.dalririx.http.DeletableResource;
import com.dalririx.http.MoveableResource;
import com.dalririx.http.Request;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.values.HrefList;
import com.ettrema.http.acl.Principal;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.server.DepotHelper;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.SecureRepositoryNode;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.webdav.impl.http.AccessControllableResource;
import com.ralnoro.svcs.content.webdav.impl.http.VersionControllableResource;
import com.ralnoro.svcs.content.webdav.impl.http.exceptions.ForbiddenException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class RepositoryResource implements CustomPropertyResource, DeletableResource, CopyableResource,
		MoveableResource, AccessControllableResource, VersionControllableResource {
	private static final Log log = LogFactory.getLog(RepositoryResource.class);
	/**
	 * These five names are synthetic properties: getAllPropertyNames adds them for file nodes, and
	 * getProperty answers them before the node's stored attributes are consulted.
	 */
	private static final String ATTRIBUTE_LOCKED = "locked";
	private static final String ATTRIBUTE_CHECKEDOUT = "checkedOut";
	private static final String ATTRIBUTE_CHECKEDOUTBY = "checkedOutBy";
	private static final String ATTRIBUTE_VERSION = "version";
	private static final String ATTRIBUTE_SIGNED = "signed";

	private final RepositoryResourceFactory repositoryResourceFactory;
	private final RepositoryNode repositoryNode;
	/**
	 * Filled lazily by doGetType; if the lookup fails it stays null, so the lookup is tried again
	 * on the next call.
	 */
	private Type type;

	public RepositoryResource(RepositoryResourceFactory repositoryResourceFactory, RepositoryNode repositoryNode) {
		this.repositoryResourceFactory = repositoryResourceFactory;
		this.repositoryNode = repositoryNode;
	}

	RepositoryNode doGetRepositoryNode() {
		return this.repositoryNode;
	}

	RepositoryResourceFactory doGetRepositoryResourceFactory() {
		return this.repositoryResourceFactory;
	}

	RepositoryService doGetRepositoryService() {
		return this.repositoryResourceFactory.doGetRepositoryService();
	}

	RepositoryFileService doGetRepositoryFileService() {
		return this.repositoryResourceFactory.doGetRepositoryFileService();
	}

	SynchronizationService doGetSynchronizationService() {
		return this.repositoryResourceFactory.doGetSynchronizationService();
	}

	UserResourceService doGetUserResourceService() {
		return this.repositoryResourceFactory.doGetUserResourceService();
	}

	Workspace doGetCurrentUserWorkspace() {
		return this.repositoryResourceFactory.doGetUserResourceService().getCurrentUserWorkspace();
	}

	/**
	 * Files become RepositoryFileResource; any other node is cast to RepositoryContainer, so a
	 * node that is neither type throws ClassCastException here.
	 */
	RepositoryResource toRepositoryResource(RepositoryNode wn) {
		if (wn instanceof RepositoryFile) {
			return new RepositoryFileResource(this.doGetRepositoryResourceFactory(), (RepositoryFile) wn);
		} else {
			return new RepositoryFolderResource(this.doGetRepositoryResourceFactory(), (RepositoryContainer) wn);
		}
	}

	/**
	 * Keeps the input order and makes exactly one resource per node.
	 */
	List<RepositoryResource> toRepositoryResources(List<RepositoryNode> wns) {
		List<RepositoryResource> rs = new ArrayList<RepositoryResource>(wns.size());
		for (RepositoryNode wn : wns) {
			rs.add(this.toRepositoryResource(wn));
		}
		return rs;
	}

	private boolean doIsPathWithinDepot(String path) {
		return DepotHelper.isPathWithinDepot(path);
	}

	/**
	 * Both checks use the same test and message; the caller picks the variant by which exception
	 * its operation should raise, and the Forbidden variant needs no throws clause because
	 * ForbiddenException is unchecked.
	 */
	void isPathWithinDepotBadRequest(String path) throws BadRequestException {
		if (!this.doIsPathWithinDepot(path)) {
			throw new BadRequestException("Location does not allow remote editing " + path);
		}
	}

	void isPathWithinDepotForbidden(String path) {
		if (!this.doIsPathWithinDepot(path)) {
			throw new ForbiddenException("Location does not allow remote editing " + path);
		}
	}

	/**
	 * Delegates to the DepotHelper check that also covers the depot path itself; copyTo and moveTo
	 * use it for the destination folder, while source paths go through the within-depot check.
	 */
	private boolean doIsPathDepotOrWithinDepot(String path) {
		return DepotHelper.isPathDepotOrWithinDepot(path);
	}

	void isPathDepotOrWithinDepotBadRequest(String path) throws BadRequestException {
		if (!this.doIsPathDepotOrWithinDepot(path)) {
			throw new BadRequestException("Location does not allow remote editing " + path);
		}
	}

	void isPathDepotOrWithinDepotForbidden(String path) {
		if (!this.doIsPathDepotOrWithinDepot(path)) {
			throw new ForbiddenException("Location does not allow remote editing " + path);
		}
	}

	/**
	 * On ObjectNotFoundException the error is logged and null is returned; callers read a null
	 * type as "no definitions", so every stored attribute is listed and none is hidden as
	 * confidential.
	 */
	Type doGetType() {
		if (this.type == null) {
			try {
				this.type = this.repositoryResourceFactory.doGetTypeService().getTypeByName(
						this.repositoryNode.getObjectType());
			} catch (ObjectNotFoundException e) {
				log.error("Type was not found", e);
			}
		}
		return this.type;
	}

	/**
	 * Both handlers pass this resource and the exception to the factory; this variant declares
	 * only BadRequestException, while doHandleException below may also raise ConflictException.
	 */
	void doHandleExceptionNoConflict(Exception e) throws BadRequestException {
		this.doGetRepositoryResourceFactory().doHandleExceptionNoConflict(this, e);
	}

	void doHandleException(Exception e) throws BadRequestException, ConflictException {
		this.doGetRepositoryResourceFactory().doHandleException(this, e);
	}

	public String getPath() {
		return repositoryNode.getPath();
	}

	@Override
	public Object authenticate(String userid, String password) {
		return this.repositoryResourceFactory.doGetSecurityManager().authenticate(userid, password);
	}

	@Override
	public boolean authorise(Request request, Request.Method method, Auth auth) {
		return this.repositoryResourceFactory.doGetSecurityManager().authorise(request, method, auth, this);
	}

	@Override
	public String checkRedirect(Request request) {
		// Null tells the library that no redirect applies.
		return null;
	}

	@Override
	public Date getModifiedDate() {
		return repositoryNode.getAttributeAsDate("lastModified");
	}

	@Override
	public String getName() {
		return repositoryNode.getName();
	}

	@Override
	public String getRealm() {
		// The realm comes from the security manager with a null request, so it cannot depend on
		// the incoming request.
		return this.repositoryResourceFactory.doGetSecurityManager().getRealm(null);
	}

	@Override
	public String getUniqueId() {
		// The id is the hash of "<lastModified millis>_<path>"; for example lastModified 1000 and
		// path /d/a give the String "1000_/d/a", whose hashCode becomes the id, so it changes
		// whenever the node is modified or renamed.
		String s = repositoryNode.getAttributeAsDate("lastModified").getTime() + "_"
				+ repositoryNode.getPath();
		return Integer.toString(s.hashCode());
	}

	@Override
	public Date getCreateDate() {
		return repositoryNode.getAttributeAsDate("created");
	}

	@Override
	public Set<String> getAllPropertyNames() {
		log.debug("getAllPropertyNames: " + repositoryNode.getPath());

		// TreeSet keeps the names sorted and drops duplicates.
		Set<String> ss = new TreeSet<String>();

		Type t = this.doGetType();
		for (Attribute a : repositoryNode.getAttributes()) {
			// Without a type every attribute is listed; with one, an attribute lacking a
			// definition is listed, and a defined one only when it is neither confidential nor
			// extended.
			if (t == null) {
				ss.add(a.getName());
			} else {
				AttributeDefinition ad = t.getAttributeDefinitionByName(a.getName());
				if (ad == null || (!ad.isConfidential() && !ad.isExtended())) {
					ss.add(a.getName());
				}
			}
		}

		// Only file nodes advertise the synthetic names, although getProperty still answers most
		// of them for folders.
		if (repositoryNode instanceof RepositoryFile)
		{
			ss.add(ATTRIBUTE_LOCKED);
			ss.add(ATTRIBUTE_CHECKEDOUT);
			ss.add(ATTRIBUTE_CHECKEDOUTBY);
			ss.add(ATTRIBUTE_VERSION);
			ss.add(ATTRIBUTE_SIGNED);
		}

		return ss;
	}

	@Override
	public CustomProperty getProperty(String name) {
		log.debug("getProperty: " + repositoryNode.getPath());

		// The synthetic names are matched first, so a stored attribute with one of these names is
		// never returned.
		if (name.equals(ATTRIBUTE_LOCKED)) {
			if (repositoryNode instanceof RepositoryFile) {
				RepositoryFile rf = (RepositoryFile) repositoryNode;
				if (rf.isLocked()) {
					return new CustomPropertyImpl(new Attribute(name, "Yes"));
				}
			}
			// A folder, or a file that is not locked, reports "No".
			return new CustomPropertyImpl(new Attribute(name, "No"));
		} else if (name.equals(ATTRIBUTE_CHECKEDOUT)) {
			if (repositoryNode instanceof RepositoryFile) {
				RepositoryFile rf = (RepositoryFile) repositoryNode;
				if (rf.isCheckedOut()) {
					return new CustomPropertyImpl(new Attribute(name, "Yes"));
				}
			}
			return new CustomPropertyImpl(new Attribute(name, "No"));
		} else if (name.equals(ATTRIBUTE_CHECKEDOUTBY)) {
			// Folders report an empty string here.
			String s = "";
			if (repositoryNode instanceof RepositoryFile) {
				RepositoryFile rf = (RepositoryFile) repositoryNode;
				s = rf.getCheckedOutBy();
			}
			return new CustomPropertyImpl(new Attribute(name, s));
		} else if (name.equals(ATTRIBUTE_VERSION)) {
			if (repositoryNode instanceof RepositoryFile) {
				RepositoryFile rf = (RepositoryFile) repositoryNode;
				if (!rf.isVersioned()) {
					return new CustomPropertyImpl(new Attribute(name, "-"));
				} else {
					return new CustomPropertyImpl(new Attribute(name, rf.getVersionInfo().getName()));
				}
			} else {
				// Folders get no version property at all, unlike the other synthetic names.
				return null;
			}
		} else if (name.equals(ATTRIBUTE_SIGNED)) {
			// The signed flag comes from the "signatures" count, defaulting to 0; any non-zero
			// count, for example 2, gives "Yes", and this holds for folders as well.
			Long l = repositoryNode.getAttributeAsLong("signatures", 0L);
			if (l.longValue() == 0L) {
				return new CustomPropertyImpl(new Attribute(name, "No"));
			} else {
				return new CustomPropertyImpl(new Attribute(name, "Yes"));
			}
		}

		// Confidential attributes are hidden here, but extended ones are still returned even
		// though getAllPropertyNames leaves them out.
		Attribute a = repositoryNode.getAttribute(name);
		if (a == null) {
			return null;
		}
		Type t = this.doGetType();
		if (t != null) {
			AttributeDefinition ad = t.getAttributeDefinitionByName(a.getName());
			if (ad != null && ad.isConfidential()) {
				return null;
			}
		}
		return new CustomPropertyImpl(a);
	}

	@Override
	public String getNameSpaceURI() {
		return "http://www.ralnoro.com/sas";
	}

	@Override
	public void delete() throws NotAuthorizedException, ConflictException, BadRequestException {
		log.debug("delete: " + repositoryNode.getPath());

		// The node itself must lie within a depot; otherwise the request fails before the
		// repository is touched.
		this.isPathWithinDepotBadRequest(repositoryNode.getPath());

		try {
			this.doGetRepositoryService().deleteByPath(repositoryNode.getPath());
		} catch (Exception e) {
			// The factory turns the repository failure into the declared http exceptions, such as
			// a conflict.
			this.doHandleException(e);
		}
	}

	@Override
	public void copyTo(CollectionResource toCollection, String name) throws NotAuthorizedException, BadRequestException,
			ConflictException {
		log.debug("copyTo: " + repositoryNode.getPath());

		// The source check raises Forbidden here, while the destination check below raises
		// BadRequest.
		this.isPathWithinDepotForbidden(repositoryNode.getPath());

		if (toCollection instanceof RepositoryFolderResource) {
			RepositoryFolderResource rfr = (RepositoryFolderResource) toCollection;
			this.isPathDepotOrWithinDepotBadRequest(rfr.getRepositoryContainer().getPath());
			try {
				// The target path is the folder path plus "/" plus the new name, e.g.
				// "/depot/docs" and "a.txt" give "/depot/docs/a.txt".
				this.doGetRepositoryService().copy(repositoryNode.getPath(),
						rfr.getRepositoryContainer().getPath() + "/" + name);
			} catch (Exception e) {
				this.doHandleException(e);
			}
		} else {
			// Only folders from this package can take a copy; any other collection ends the call
			// with an unchecked exception.
			throw new RuntimeException("Destination is an unknown type. Must be a RepositoryFolderResource, is a: "
					+ toCollection.getClass());
		}
	}

	@Override
	public void moveTo(CollectionResource toCollection, String name) throws ConflictException, NotAuthorizedException,
			BadRequestException {
		log.debug("moveTo: " + repositoryNode.getPath());

		this.isPathWithinDepotBadRequest(repositoryNode.getPath());

		if (toCollection instanceof RepositoryFolderResource) {
			RepositoryFolderResource rfr = (RepositoryFolderResource) toCollection;
			// Only renames within the same parent are accepted: moving /depot/docs/a.txt into
			// /depot/docs passes, while moving it into /depot/other is rejected.
			if (!PathUtils.getParentPath(this.getPath()).equals(rfr.getPath())) {
				throw new BadRequestException(
						"Server only supports renames in the repository.  Cannot move from "
								+ this.getPath() + " to " + rfr.getPath() + "/" + name);
			}
			this.isPathDepotOrWithinDepotBadRequest(rfr.getRepositoryContainer().getPath());
			try {
				// rename takes only the new name, not a full path, which is why the parent check
				// above is required.
				this.doGetRepositoryService().rename(repositoryNode.getPath(), name);
			} catch (Exception e) {
				this.doHandleException(e);
			}
		} else {
			throw new RuntimeException("Destination is an unknown type. Must be a RepositoryFolderResource, is a: "
					+ toCollection.getClass());
		}
	}

	// AccessControllableResource implementation

	@Override
	public String getPrincipalURL() {
		log.debug("getPrincipalURL: " + repositoryNode.getPath());

		// The node is wrapped in a SecureRepositoryNode with its object type so the ACL service
		// can resolve its ACL; the owner's principal id is then turned into an href by the
		// factory.
		Acl acl = this.doGetRepositoryResourceFactory().doGetAclService().getAcl(
				new SecureRepositoryNode(repositoryNode, repositoryNode.getObjectType()));

		return this.doGetRepositoryResourceFactory().doBuildPrincipalHref(acl.getOwner().getPrincipalId());
	}

	@Override
	public List<AccessControllableResource.Privilege> getPrivileges(Auth auth) {
		log.debug("getPrivileges: " + repositoryNode.getPath());

		// A one-element list holding ALL is built; the auth argument is not read.
		List<AccessControllableResource.Privilege> ps = new ArrayList<AccessControllableResource.Privilege>();
		ps.add(AccessControllableResource.Privilege.ALL);
		return ps;
	}

	@Override
	public Map<Principal, List<AccessControllableResource.Privilege>> getAccessControlList() {
		log.debug("getAccessControlList: " + repositoryNode.getPath());
		return null;
	}

	@Override
	public void setAccessControlList(Map<Principal, List<AccessControllableResource.Privilege>> privs) {
		log.debug("setAccessControlList: " + repositoryNode.getPath());
	}

	@Override
	public HrefList getPrincipalCollectionHrefs() {
		log.debug("getPrincipalCollectionHrefs: " + repositoryNode.getPath());
		return null;
	}

	// inner class

	class CustomPropertyImpl implements CustomProperty {
		/**
		 * Wraps a node attribute; values are always presented as Strings through toString, and a
		 * null value stays null.
		 */
		private final Attribute attribute;

		public CustomPropertyImpl(Attribute attribute) {
			this.attribute = attribute;
		}

		@Override
		public Class<?> getValueClass() {
			return String.class;
		}

		@Override
		public Object getTypedValue() {
			return (this.attribute.getValue() == null ? null : this.attribute.getValue().toString());
		}

		@Override
		public String getFormattedValue() {
			return (this.attribute.getValue() == null ? null : this.attribute.getValue().toString());
		}

		@Override
		public void setFormattedValue(String s) {
			// The new string is stored only on the wrapped Attribute; nothing in this class writes
			// it back to the repository.
			this.attribute.setValue(s);
		}
	}
}
