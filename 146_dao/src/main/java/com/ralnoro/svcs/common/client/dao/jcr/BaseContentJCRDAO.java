/*
 * Implements the shared content-object operations against a JCR repository, with each DAO instance
 * bound to one content class, one numeric object type and one JCR node type. Every public
 * operation runs a callback through the inherited template and finds nodes by UUID, treating a
 * node whose sas:objectType differs from this DAO's type as absent. Reads copy the common sas:
 * properties into a fresh content object and then pass the node to the subclass mapping hook;
 * writes go the other way. Updates combine the sas:internalVersion property with a node lock for
 * optimistic concurrency. A versioned node checked out by another user is read from its frozen
 * base version.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.common.client.dao.BaseContentDAO;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrCallback;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeType;
import javax.jcr.version.Version;

import org.apache.jackrabbit.util.SpecialNameChars;
import org.apache.log4j.Logger;

public abstract class BaseContentJCRDAO<T extends ContentObject> extends BaseJCRDAO implements BaseContentDAO<T> {
	private static final Logger log = Logger.getLogger(BaseContentJCRDAO.class);

	/**
	 * Fixed for each DAO: contentClazz needs an accessible no-argument constructor for
	 * getNewContentObject, and objectType is compared with each node's sas:objectType on lookup
	 * and on read.
	 */
	private Class<T> contentClazz;
	private long objectType;
	private String objectTypeName;
	private String jcrTypeName;
	
	public BaseContentJCRDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName) {
		this.contentClazz = contentClazz;
		this.objectType = objectType;
		this.objectTypeName = objectTypeName;
		this.jcrTypeName = jcrTypeName;
	}
	
	protected Class<T> getContentClazz() {
		return contentClazz;
	}
	
	protected long getObjectType() {
		return objectType;
	}

	protected String getObjectTypeName() {
		return objectTypeName;
	}
	
	protected String getJcrTypeName() {
		return jcrTypeName;
	}

	protected void setJcrTypeName(String jcrTypeName) {
		this.jcrTypeName = jcrTypeName;
	}

	/**
	 * Any reflection failure is logged and rethrown unchecked, so callers never receive null.
	 */
	protected T getNewContentObject() {
		try {
			return contentClazz.newInstance();
		} catch (Exception e) {
			log.error("Exception instantiating content object class: " + contentClazz.getName(),
					e);
			throw new RuntimeException("Exception instantiating content object class: " + contentClazz.getName() + " - " + e.getMessage());
		}
	}

	/**
	 * Reports the content server variant when the nt:davcollection node type is registered; only a
	 * missing type gives false.
	 */
	protected static boolean isContentServer(Session session) {
		try {
			NodeType nt = session.getWorkspace().getNodeTypeManager().getNodeType("nt:davcollection");
			log.debug("Node type: " + nt.getName());
		} catch (NoSuchNodeTypeException e) {
			return false;
		} catch (RepositoryException e) {
			e.printStackTrace();
		}
		
		return true;
	}
	
	protected void initNewNode(Node jcrNode, Calendar cal, long objectType) throws RepositoryException {
		// The sas content and properties mixins are added only outside the content server variant,
		// while referenceable is always added and gives the node the UUID that every lookup here
		// relies on.
		if (!isContentServer(jcrNode.getSession())) {
			jcrNode.addMixin("mix:sasContent");
			jcrNode.addMixin("mix:properties");
		}
		jcrNode.addMixin("mix:referenceable");
		jcrNode.addMixin("mix:lockable");
		// Created and last-modified share one Calendar, so a new node starts with identical
		// timestamps, and creator and modifier are both the current security context id.
		jcrNode.setProperty("sas:lastModified", cal);
		jcrNode.setProperty("sas:created", cal);
		jcrNode.setProperty("sas:createdBy", SecurityContextHolder.getSecurityContext()
				.getId());
		jcrNode.setProperty("sas:modifiedBy", SecurityContextHolder.getSecurityContext().getId());
		jcrNode.setProperty("sas:objectType", objectType);
	}
	
	protected void populateJCRNodeFromContentObject(Node node, T contentObject)
	throws RepositoryException {
		Calendar cal = Calendar.getInstance();
		node.setProperty("sas:lastModified", cal);
		node.setProperty("sas:modifiedBy", SecurityContextHolder.getSecurityContext().getId());
		node.setProperty("sas:description", contentObject.getDescription());
		// Stores the incoming internal version plus one: an object read with version 4 is saved as
		// 5, and on the update path getNodeForUpdateByUUID has already matched that 4 against the
		// stored value.
		node.setProperty("sas:internalVersion", contentObject.getInternalVersion() + 1L);
		mapContentObjectToJcrNode(contentObject, node);
	}

	/**
	 * The created, modified and user properties are read without a presence check; a missing
	 * sas:internalVersion becomes -1, the value getNodeForUpdateByUUID accepts when the stored
	 * property is absent.
	 */
	private void populatePropertiesFromJCRNode(T contentObject, Node node) throws RepositoryException {
		contentObject.setCreationDate(node.getProperty("sas:created").getDate().getTime());
		contentObject.setModifiedDate(node.getProperty("sas:lastModified").getDate().getTime());
		contentObject.setCreatedBy(node.getProperty("sas:createdBy").getString());
		contentObject.setModifiedBy(node.getProperty("sas:modifiedBy").getString());
		if (node.hasProperty("sas:description")) {
			contentObject.setDescription(node.getProperty("sas:description").getString());
		}
		Long internalVersion= getLongProperty(node, "sas:internalVersion");
		contentObject.setInternalVersion(internalVersion != null ? internalVersion.longValue() : -1L);
		// A type mismatch at this point fails hard, while the lookup methods return null for nodes
		// of another type.
		if (node.getProperty("sas:objectType").getLong() != getObjectType()) {
			throw new RuntimeException("Fetched object doesn't match configured object type for object: " + node.getPath());
		}
		contentObject.setObjectType(getObjectType());
		contentObject.setObjectTypeName(getObjectTypeName());
	}
	
	/**
	 * Name and UUID come from the live node, and all other fields come from the version's frozen
	 * node, followed by the version hook.
	 */
	protected void populateContentObjectFromJCRVersion(T contentObject, Node node, Version version)
			throws RepositoryException {
		Node frozenNode = version.getNode("jcr:frozenNode");
		contentObject.setId(node.getUUID());
		contentObject.setName(SpecialNameChars.decode(node.getName()));
		populatePropertiesFromJCRNode(contentObject, frozenNode);
		mapJcrVersionToContentObject(version, contentObject);		
	}

	protected void populateContentObjectFromJCRNode(T contentObject, Node node)
	throws RepositoryException {
		contentObject.setName(SpecialNameChars.decode(node.getName()));
		contentObject.setId(node.getUUID());

		// if versioned and checked out by another user, the data must come
		// from the frozenNode of the base version
		Node tmpNode = node;
		// A checked-in node, or one checked out by the current user, is read as it is; in this
		// branch the node must carry sas:checkedOutBy.
		if (isVersioned(node) && node.isCheckedOut()) {
			String checkedOutBy = node.getProperty("sas:checkedOutBy").getString();
			String currentUser = SecurityContextHolder.getSecurityContext().getId();
			if (!currentUser.equals(checkedOutBy)) {
				// source contentObject data is from the frozenNode of the baseVersion
				Version version = node.getBaseVersion();
				tmpNode = version.getNode("jcr:frozenNode");
			}
		}
		
		populatePropertiesFromJCRNode(contentObject, tmpNode);
		mapJcrNodeToContentObject(tmpNode, contentObject);
	}
	
	/**
	 * Returns null when the UUID is unknown or belongs to another object type.
	 */
	public T findById(final String id) {
		return (T) getTemplate().execute(new JcrCallback<T>() {
			public T doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByUUID(id, session);

				if (node == null) {
					return null;
				}

				T ret = getNewContentObject();
				
				populateContentObjectFromJCRNode(ret, node);
				
				return ret;
			}
		});
	}

	public T findDescriptorById(String id) {
		throw new RuntimeException("NOT YET IMPLEMENTED: BaseContentDAO<T>.findDescriptorById");
	}

	public List<T> findAll() {
		throw new RuntimeException("NOT YET IMPLEMENTED: BaseContentDAO<T>.findAll");
	}

	public boolean delete(T object) throws ObjectNotFoundException {
		return deleteById(object.getId());
	}

	/**
	 * Removal and save happen in one callback; an unknown or foreign UUID is skipped without
	 * error, and every branch of the callback returns null.
	 */
	public boolean deleteById(final String id) throws ObjectNotFoundException {
		getTemplate().execute(new JcrCallback<Object>() {
			public Object doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByUUID(id, session);
				
				if (node == null) {
					return null;
				}
				
				node.remove();
				session.save();
				
				return null;
			}
		});
		return true;
	}

	/**
	 * Runs the lock and version check, then the versioning rules, then the write; the finally
	 * block unlocks on every path once a node has been returned, including when a rule is broken.
	 */
	public T update(final T object) throws ObjectNotFoundException, ObjectModifiedException {
		T ret = null;
		try {
			ret = (T) getTemplate().execute(new JcrCallback<T>() {
				public T doInJcr(Session session) throws IOException,
						RepositoryException {
					// checks the internal version for concurrent modification and locks the node
					Node node = getNodeForUpdateByUUID(object.getId(), object.getInternalVersion(), session);
					
					try {
						if (node == null) {
							return null;
						}

						// a versioned object may only be updated by the user who checked it out
						if (node.isNodeType("mix:versionable")) {
							if (!node.isCheckedOut()) {// not checked out, no saving
								throw new RuntimeException(
										"Object is versioned and must be checked out to be updated - "
										+ object.getName());
							}
							String checkedOutBy = getCheckedOutBy(node);
							if (!SecurityContextHolder.getSecurityContext().getId().equals(checkedOutBy)) { // checked out by another user, no saving
								throw new RuntimeException(
										"Object can't be updated because it is checked out by another user - "
										+ object.getName());
							}
						}
						
						populateJCRNodeFromContentObject(node, object);
						T ret = getNewContentObject();
						
						// The result is read back from the modified node before the save, so it
						// already carries the new internal version and timestamps.
						populateContentObjectFromJCRNode(ret, node);
						session.save();
						
						return ret;
					} finally {
						if (node != null) {
							node.unlock();
						}
					}
				}
			});
		} catch (InternalModifiedException e) {
			// A stale internal version reaches the caller as the checked ObjectModifiedException,
			// and a null result becomes ObjectNotFoundException below.
			throw new ObjectModifiedException("Object has been modified since it was retrieved.", object.getId());
		}
		
		if (null == ret) {
			throw new ObjectNotFoundException("Object node found for update: " + object, object.getId());
		}
		
		return ret;
	}
	
	/**
	 * Resolves the named version of a node of this type through getVersion, or returns null when
	 * the UUID doesn't match.
	 */
	public T findById(final String id, final String versionName) {
		return (T) getTemplate().execute(new JcrCallback<T>() {
			public T doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByUUID(id, session);
				
				if (node == null) {
					return null;
				}
				
				return getVersion(node, versionName);
			}
		});
	}
	
	/**
	 * Moves the node to a sibling path under the same parent, using the encoded new name, and
	 * saves; it then fetches the node again by UUID, which does not change in a move, to build the
	 * result. No internal version check or lock takes part.
	 */
	public T rename(final T contentObject, final String newName)
			throws ObjectNotFoundException, ValidationException {
		T ret = (T) getTemplate().execute(new JcrCallback<T>() {
			public T doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByUUID(contentObject.getId(), session);

				if (null == node) {
					return null;
				}

				session.move(node.getPath(), node.getParent().getPath() + "/"
						+ SpecialNameChars.encode(newName));
				session.save();

				node = getNodeByUUID(contentObject.getId(), session);

				T ret = getNewContentObject();
				populateContentObjectFromJCRNode(ret, node);
				return ret;

			}
		});
		
		if (null == ret) {
			throw new ObjectNotFoundException("Object not found to rename: " + contentObject.getId(), contentObject.getId());
		}
		
		return ret;
	}
	
	/**
	 * Adds the child with the encoded name and this DAO's JCR type, stamps it, copies the UUID and
	 * type back onto the caller's object and writes its fields; no session save happens here.
	 */
	protected T createNewObject(T object, Node parentNode) throws RepositoryException {
		Node jcrNode = parentNode.addNode(SpecialNameChars.encode(object.getName()), getJcrTypeName());
		initNewNode(jcrNode, java.util.Calendar.getInstance(),
				getObjectType());
		T newNode = getNewContentObject();
		object.setId(jcrNode.getUUID());
		object.setObjectType(getObjectType());
		
		populateJCRNodeFromContentObject(jcrNode, object);
		populateContentObjectFromJCRNode(newNode, jcrNode);
		
		return newNode;
	}
	
	/**
	 * Combines the live node's id and name with the frozen data of the version that the inherited
	 * getJcrVersion resolves.
	 */
	protected T getVersion(Node node, String versionName) throws RepositoryException, UnsupportedRepositoryOperationException {
		javax.jcr.version.Version version = getJcrVersion(node, versionName);

		T ret = getNewContentObject();
		
		populateContentObjectFromJCRVersion(ret, node, version);
		return ret;
	}
	
	/**
	 * Hook for subclasses to map version specific data; does nothing by default.
	 */
	protected void mapJcrVersionToContentObject(Version version,
			T contentObject) throws RepositoryException {
	}

	/**
	 * Returns null for an unknown UUID, a node without sas:objectType, or a node of another object
	 * type, so DAOs for different types never see each other's nodes.
	 */
	protected Node getNodeByUUID(String nodeId, Session session)
	throws RepositoryException {
		try {
			Node ret = session.getNodeByUUID(nodeId);
			if (!ret.hasProperty("sas:objectType")) {
				return null; // there's no node of this type with this uuid
			}
			long objectType = ret.getProperty(
				"sas:objectType").getLong();
			if (objectType == this.objectType) {
				return ret;
			}
			return null;
		} catch (ItemNotFoundException e) {
			return null;
		}
	}

	
	/**
	 * A stored 4 with an incoming 4 passes and returns the node still locked for the caller to
	 * unlock, while an incoming 3 unlocks and throws; with no stored value only -1 passes.
	 */
	protected Node getNodeForUpdateByUUID(String nodeId, long incomingInternalVersion, Session session)
			throws RepositoryException, InternalModifiedException {
		try {
			Node ret = session.getNodeByUUID(nodeId);
			if (!ret.hasProperty("sas:objectType")) {
				return null; // there's no node of this type with this uuid
			}
			long objectType = ret.getProperty("sas:objectType").getLong();
			if (objectType == this.objectType) {
				
				// shallow, session-scoped lock
				ret.lock(false, true);

				Long internalVersion= getLongProperty(ret, "sas:internalVersion");

				if (null == internalVersion) {
					if (incomingInternalVersion != -1) {
						ret.unlock();
						throw new InternalModifiedException();
					}
				} else if (incomingInternalVersion != internalVersion) {
					ret.unlock();
					throw new InternalModifiedException();
				}

				return ret;
			}
			return null;
		} catch (ItemNotFoundException e) {
			return null;
		}
	}

	/**
	 * Unchecked so it can leave doInJcr, which declares only IOException and RepositoryException;
	 * update turns it into ObjectModifiedException.
	 */
	protected static class InternalModifiedException extends RuntimeException {
	}

	/**
	 * Subclass hooks for type-specific fields, called after the shared sas: properties have been
	 * read or written.
	 */
	protected abstract void mapJcrNodeToContentObject(Node node,
			T contentObject) throws RepositoryException;
	
	protected abstract void mapContentObjectToJcrNode(T contentObject,
			Node node) throws RepositoryException;

}
