/*
 * Provides check-out, check-in, version listing and version labels for content nodes, built on JCR
 * versioning. Each operation runs a callback through the template that first finds the node by
 * object identity. doInJcr may only throw IOException and RepositoryException, so write operations
 * return the checked ObjectNotFoundException or VersioningException from the callback and rethrow
 * it afterwards, directly or via throwException. Read operations instead throw the private
 * unchecked NotVersionedException inside the callback and turn it into a VersioningException
 * outside. Check-out ownership is the current security context id stored on the node together with
 * a date, and check-in and cancel compare against it.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.common.client.dao.VersionDAO;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrCallback;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;
import com.ralnoro.svcs.content.versioning.client.CheckoutStatus;
import com.ralnoro.svcs.content.versioning.client.Version;
import com.ralnoro.svcs.content.versioning.client.VersioningException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.version.VersionException;
import javax.jcr.version.VersionHistory;
import javax.jcr.version.VersionIterator;

import org.apache.jackrabbit.util.SpecialNameChars;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("jcrVersionDao")
public class JcrVersionDAO extends BaseJCRDAO implements VersionDAO {

	private ObjectTypeService objectTypeService;

	@Autowired
	public void setObjectTypeService(ObjectTypeService objectTypeService) {
		this.objectTypeService = objectTypeService;
	}

	/**
	 * Cancelling is a silent no-op when the node is not checked out, which includes unversioned
	 * nodes. A checkout held by another user raises an unchecked exception straight out of the
	 * callback.
	 */
	@Override
	public void cancelCheckOut(final ObjectIdentity objId)
			throws ObjectNotFoundException {
		ObjectNotFoundException e = getTemplate().execute(
				new JcrCallback<ObjectNotFoundException>() {
					@Override
					public ObjectNotFoundException doInJcr(Session session)
							throws IOException, RepositoryException {
						Node node = getNodeByObjectIdentity(objId, session);
						if (null == node) {
							return new ObjectNotFoundException("Object not found: "
									+ objId, objId.getId());
						}
						if (!isCheckedOut(node)) {
							return null;
						}
						if (!isCheckedOutByCurrentUser(node)) {
							throw new RuntimeException("Can't cancel checkout because the object is checked out by another user - "
									+ objId);
						}
						// Restoring the base version with removeExisting set discards the
						// uncommitted edits, and a JCR restore leaves the node checked in again.
						node.restore(node.getBaseVersion(), true);
						node.save();
						return null;
					}
				});
		if (e != null) {
			throw e;
		}
	}

	/**
	 * The security context must be set. A node with no stored owner compares unequal and yields
	 * false.
	 */
	private boolean isCheckedOutByCurrentUser(Node node)
			throws RepositoryException {
		String checkedOutBy = getCheckedOutBy(node);
		String currUser = SecurityContextHolder.getSecurityContext().getId();
		return currUser.equals(checkedOutBy);
	}

	/**
	 * A null argument means success and returns quietly. The two checked domain exceptions are
	 * rethrown as they are, and anything else is wrapped in a RuntimeException.
	 */
	private void throwException(Exception e) throws ObjectNotFoundException,
			VersioningException {
		if (null == e) {
			return;
		}
		if (e instanceof ObjectNotFoundException) {
			throw (ObjectNotFoundException) e;
		}
		if (e instanceof VersioningException) {
			throw (VersioningException) e;
		}
		throw new RuntimeException(e);
	}

	@Override
	public void checkIn(final ObjectIdentity objId, final String checkinComment)
			throws ObjectNotFoundException, VersioningException {
		Exception e = getTemplate().execute(new JcrCallback<Exception>() {
			@Override
			public Exception doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByObjectIdentity(objId, session);
				if (null == node) {
					return new ObjectNotFoundException("Object not found: "
							+ objId, objId.getId());
				}
				if (!isCheckedOut(node)) {
					//Throw exception if not checked out
					return new VersioningException("Can't check in object.  Object is not checked out - "
							+ objId);
				}
				if (!isCheckedOutByCurrentUser(node)) {
					//Throw exception if not checked out by current user
					return new VersioningException("Can't check in object because it is checked out by another user - "
							+ objId);
				}
				// The owner and date are cleared and the comment is written while the node is
				// still checked out, because JCR rejects property writes on a checked-in node. The
				// save has to come before checkin, since a node with unsaved changes cannot be
				// checked in. This order places the comment in the frozen node, where
				// getVersionFromJCRNode later reads sas:checkinComment.
				setCheckedOutBy(node, null);
				setCheckedOutDate(node, null);
				node.setProperty("sas:checkinComment", checkinComment);
				node.save();
				node.checkin();
				return null;
			}
		});
		throwException(e);
	}

	@Override
	public void checkOut(final ObjectIdentity objId)
			throws ObjectNotFoundException, VersioningException {
		Exception e = getTemplate().execute(new JcrCallback<Exception>() {
			@Override
			public Exception doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByObjectIdentity(objId, session);
				if (null == node) {
					return new ObjectNotFoundException("Object not found: "
							+ objId, objId.getId());
				}
				if (!isVersioned(node)) {
					//Throw exception if not versioned
					return new VersioningException("Can't check out object.  Object is not versioned: "
							+ objId);
				}
				// A node already checked out by the same user passes this check, so calling
				// checkOut twice only refreshes the owner and date.
				if (isCheckedOut(node) && !isCheckedOutByCurrentUser(node)) {
					//Throw exception if checked out by another user
					return new VersioningException("Can't check out object because it is checked out by another user - "
							+ objId);
				}
				// The node must be checked out before its properties can be written. Checking out
				// a node that the current user has already checked out overwrites the date with
				// the current time.
				node.checkout();
				setCheckedOutBy(node, SecurityContextHolder.getSecurityContext()
						.getId());
				setCheckedOutDate(node, Calendar.getInstance());
				node.save();
				return null;
			}
		});
		throwException(e);
	}

	@Override
	public void version(final ObjectIdentity objId)
			throws ObjectNotFoundException {
		ObjectNotFoundException e = getTemplate().execute(
				new JcrCallback<ObjectNotFoundException>() {
					@Override
					public ObjectNotFoundException doInJcr(Session session)
							throws IOException, RepositoryException {
						Node node = getNodeByObjectIdentity(objId, session);
						if (null == node) {
							return new ObjectNotFoundException("Object not found: "
									+ objId, objId.getId());
						}
						// Only a missing node is reported here. Any failure inside
						// enableVersioning surfaces however the template passes it on.
						enableVersioning(node, true);
						return null;
					}
				});
		if (e != null) {
			throw e;
		}
	}

	/**
	 * The exception is unchecked so it can leave doInJcr. Each reader catches it outside the
	 * template call and converts it to a VersioningException, which depends on the template
	 * letting this RuntimeException pass through unchanged.
	 */
	@SuppressWarnings("serial")
	private class NotVersionedException extends RuntimeException {
		public NotVersionedException() {
			super();
		}
	}

	@Override
	public List<Version> getAllVersions(final ObjectIdentity objId)
			throws VersioningException {
		try {
			List<Version> ret = getTemplate().execute(
					new JcrCallback<List<Version>>() {
						@Override
						public List<Version> doInJcr(Session session)
								throws IOException, RepositoryException {
							Node node = getNodeByObjectIdentity(objId, session);
							if (null == node) {
								// A missing object yields null here rather than
								// ObjectNotFoundException, unlike getVersionNames.
								return null;
							}
							if (!isVersioned(node)) {
								//Throw exception if not versioned
								throw new NotVersionedException();
							}
							VersionHistory vh = node.getVersionHistory();
							VersionIterator vIter = vh.getAllVersions();
							List<Version> list = new ArrayList<Version>();
							while (vIter.hasNext()) {
								javax.jcr.version.Version version = vIter.nextVersion();
								// Every JCR version history starts with jcr:rootVersion, which
								// holds no checked-in state and is skipped. An object checked in
								// twice therefore lists two versions.
								if (!version.getName().equals(
										"jcr:rootVersion")) {
									list.add(getVersionFromJCRNode(node,
											version));
								}
							}
							return list;
						}
					});
			return ret;
		} catch (NotVersionedException e) {
			throw new VersioningException("Can't get versions.  Object is not versioned: "
					+ objId);
		}
	}

	@Override
	public List<String> getVersionNames(final ObjectIdentity objId)
			throws ObjectNotFoundException, VersioningException {
		List<String> ret;
		try {
			ret = getTemplate().execute(new JcrCallback<List<String>>() {
				@Override
				public List<String> doInJcr(Session session)
						throws IOException, RepositoryException {
					Node node = getNodeByObjectIdentity(objId, session);
					if (null == node) {
						return null;
					}
					if (!isVersioned(node)) {
						//Throw exception if not versioned
						throw new NotVersionedException();
					}
					VersionHistory vh = node.getVersionHistory();
					VersionIterator vIter = vh.getAllVersions();
					List<String> list = new ArrayList<String>();
					while (vIter.hasNext()) {
						javax.jcr.version.Version version = vIter.nextVersion();
						if (!version.getName().equals("jcr:rootVersion")) {
							list.add(version.getName());
						}
					}
					return list;
				}
			});
		} catch (NotVersionedException e) {
			throw new VersioningException("Can't get version names.  Object is not versioned: "
					+ objId);
		}
		// The callback returns null only for a missing node, because an unversioned node has
		// already thrown. Null therefore means the object was not found.
		if (null == ret) {
			throw new ObjectNotFoundException("Can't get versions for object.  Object not found - "
					+ objId, objId.getId());
		}
		return ret;
	}

	@Override
	public void addVersionLabel(final ObjectIdentity objId,
			final String versionName, final String versionLabel)
			throws ObjectNotFoundException, VersioningException {
		Exception e = getTemplate().execute(new JcrCallback<Exception>() {
			@Override
			public Exception doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByObjectIdentity(objId, session);
				if (node == null) {
					return new ObjectNotFoundException("Object not found: "
							+ objId, objId.getId());
				}
				if (!isVersioned(node)) {
					//Throw exception if not versioned
					return new VersioningException("Can't add version label.  Object is not versioned: "
							+ objId);
				}
				VersionHistory vh = node.getVersionHistory();
				javax.jcr.version.Version version;
				try {
					version = vh.getVersion(versionName);
				} catch (VersionException e) {
					return new ObjectNotFoundException("Version: "
							+ versionName + " not found on object: " + objId,
							objId.getId());
				}
				// A label can sit on only one version of a history. For example, with "approved"
				// on version 1.0, adding it to 1.0 again does nothing, while adding it to 1.1
				// throws. Because moveLabel is false, JCR would not move the label in any case.
				if (vh.hasVersionLabel(versionLabel)) {
					if (vh.hasVersionLabel(version, versionLabel)) {
						return null;
					}
					throw new RuntimeException("Version label already exists on this object on another version.");
				}
				vh.addVersionLabel(versionName, versionLabel, false);
				return null;
			}
		});
		throwException(e);
	}

	@Override
	public Version getVersion(final ObjectIdentity objId,
			final String versionName) throws VersioningException {
		try {

			Version ret = getTemplate().execute(new JcrCallback<Version>() {
				@Override
				public Version doInJcr(Session session) throws IOException,
						RepositoryException {
					Node node = getNodeByObjectIdentity(objId, session);
					if (null == node) {
						return null;
					}
					if (!isVersioned(node)) {
						//Throw exception if not versioned
						throw new NotVersionedException();
					}
					VersionHistory vh = node.getVersionHistory();
					javax.jcr.version.Version v;
					try {
						v = vh.getVersion(versionName);
					} catch (VersionException e) {
						// An unknown version name returns null, just as a missing node does, so
						// callers cannot tell the two apart.
						return null;
					}
					return getVersionFromJCRNode(node, v);
				}
			});
			return ret;
		} catch (NotVersionedException e) {
			throw new VersioningException("Can't get version.  Object is not versioned: "
					+ objId);
		}
	}

	@Override
	public Version getVersionByLabel(final ObjectIdentity objId,
			final String versionLabel) throws VersioningException {
		try {
			Version ret = getTemplate().execute(new JcrCallback<Version>() {
				@Override
				public Version doInJcr(Session session) throws IOException,
						RepositoryException {
					Node node = getNodeByObjectIdentity(objId, session);
					if (node == null) {
						return null;
					}
					if (!isVersioned(node)) {
						//Throw exception if not versioned
						throw new NotVersionedException();
					}
					VersionHistory vh = node.getVersionHistory();
					// Checking first turns an absent label into a null result, because
					// getVersionByLabel throws for a label that does not exist.
					if (!vh.hasVersionLabel(versionLabel)) {
						return null;
					}
					javax.jcr.version.Version v = vh.getVersionByLabel(versionLabel);
					return getVersionFromJCRNode(node, v);
				}
			});
			return ret;
		} catch (NotVersionedException e) {
			throw new VersioningException("Can't get version label.  Object is not versioned: "
					+ objId);
		}
	}

	@Override
	public List<String> getVersionLabels(final ObjectIdentity objId)
			throws VersioningException {
		try {
			List<String> ret = getTemplate().execute(
					new JcrCallback<List<String>>() {
						@Override
						public List<String> doInJcr(Session session)
								throws IOException, RepositoryException {
							Node node = getNodeByObjectIdentity(objId, session);
							if (null == node) {
								return null;
							}
							if (!isVersioned(node)) {
								//Throw exception if not versioned
								throw new NotVersionedException();
							}
							VersionHistory vh = node.getVersionHistory();
							String[] labels = vh.getVersionLabels();
							// The labels span every version in the history and come back as a
							// fixed-size list backed by the array. The result is null when the
							// node is missing.
							return Arrays.asList(labels);
						}
					});
			return ret;
		} catch (NotVersionedException e) {
			throw new VersioningException("Can't get version labels.  Object is not versioned: "
					+ objId);
		}
	}

	@Override
	public void removeVersionLabel(final ObjectIdentity objId,
			final String versionLabel) throws ObjectNotFoundException,
			VersioningException {
		Exception e = getTemplate().execute(new JcrCallback<Exception>() {
			@Override
			public Exception doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByObjectIdentity(objId, session);
				if (node == null) {
					return new ObjectNotFoundException("Object not found: "
							+ objId, objId.getId());
				}
				if (!isVersioned(node)) {
					//Throw exception if not versioned
					return new VersioningException("Can't remove version label.  Object is not versioned: "
							+ objId);
				}
				VersionHistory vh = node.getVersionHistory();
				// Removing a label that is not present does nothing, so the call is idempotent.
				if (!vh.hasVersionLabel(versionLabel)) {
					return null;
				}
				vh.removeVersionLabel(versionLabel);
				return null;
			}
		});
		throwException(e);
	}

	@Override
	public CheckoutStatus getCheckoutStatus(final ObjectIdentity objId)
			throws ObjectNotFoundException, VersioningException {
		CheckoutStatus ret;
		try {
			ret = getTemplate().execute(new JcrCallback<CheckoutStatus>() {
				@Override
				public CheckoutStatus doInJcr(Session session)
						throws IOException, RepositoryException {
					Node node = getNodeByObjectIdentity(objId, session);
					if (null == node) {
						return null;
					}
					if (!isVersioned(node)) {
						//Throw exception if not versioned
						throw new NotVersionedException();
					}
					return getCheckoutStatus(node);
				}
			});
		} catch (NotVersionedException e) {
			throw new VersioningException("Can't get checkout status.  Object is not versioned: "
					+ objId);
		}
		// Null can only come from a missing node, since an unversioned node has already thrown
		// inside the callback.
		if (ret == null) {
			throw new ObjectNotFoundException("Can't get versions for object.  Object not found - "
					+ objId, objId.getId());
		}
		return ret;
	}

	@Override
	public boolean isVersioned(final ObjectIdentity objId)
			throws ObjectNotFoundException {
		Boolean ret = getTemplate().execute(new JcrCallback<Boolean>() {
			@Override
			public Boolean doInJcr(Session session) throws IOException,
					RepositoryException {
				Node node = getNodeByObjectIdentity(objId, session);
				if (null == node) {
					return null;
				}
				return isVersioned(node);
			}
		});
		// A Boolean object is used so that null can signal a missing node, which a primitive
		// boolean cannot.
		if (null == ret) {
			throw new ObjectNotFoundException("Object not found: " + objId,
					objId.getId());
		}
		return ret;
	}

	/**
	 * JCR reports non-versionable nodes as always checked out, so the isVersioned test keeps
	 * unversioned nodes from counting as checked out.
	 */
	private boolean isCheckedOut(Node node) throws RepositoryException {
		return isVersioned(node) && node.isCheckedOut();
	}

	/**
	 * The audit fields, description, comment and type come from the frozen node, so they show the
	 * state at check-in. The name and UUID come from the live node, and the labels are only those
	 * attached to this particular version.
	 */
	private Version getVersionFromJCRNode(Node jcrNode,
			javax.jcr.version.Version jcrVersion) throws RepositoryException {
		Version ret = new Version();
		Node frozenNode = jcrVersion.getNode("jcr:frozenNode");
		String[] jcrLabels = jcrVersion.getContainingHistory()
				.getVersionLabels(jcrVersion);
		List<String> labels = Arrays.asList(jcrLabels);
		ret.setVersionLabels(labels);
		ret.setCreationDate(frozenNode.getProperty("sas:created").getDate()
				.getTime());
		ret.setModifiedDate(frozenNode.getProperty("sas:lastModified")
				.getDate().getTime());
		ret.setCreatedBy(frozenNode.getProperty("sas:createdBy").getString());
		ret.setModifiedBy(frozenNode.getProperty("sas:modifiedBy").getString());
		ret.setDescription(getStringProperty(frozenNode, "sas:description"));
		ret.setInternalVersion(-1L);
		ret.setName(SpecialNameChars.decode(jcrNode.getName()));
		ret.setId(jcrNode.getUUID());
		long typeId = frozenNode.getProperty("sas:objectType").getLong();
		ret.setObjectType(typeId);
		// The type name is looked up from the type id stored in the frozen node, not from the
		// node's current type.
		ret.setObjectTypeName(this.objectTypeService.getTypeById(typeId)
				.getName());
		ret.setVersionName(jcrVersion.getName());
		ret.setVersionCreationDate(jcrVersion.getCreated().getTime());
		ret.setCheckinComment(getStringProperty(frozenNode,
				"sas:checkinComment"));
		return ret;
	}

}
