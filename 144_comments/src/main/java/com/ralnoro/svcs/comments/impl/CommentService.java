/*
 * Stores, finds and removes comments tied to an object given by a numeric type and a string id,
 * handing persistence to the DAO and keeping attachments in step through the attachment service.
 * Attachments belong to a comment under the object type looked up for the "comment" name and the
 * comment id as text, so every write path rebuilds that pair. Creating and updating first check
 * the author against the signed-in user when a system property turns this on. Deleting with
 * children rebuilds the object's reply tree in memory and removes the chosen comment and its
 * descendants in one DAO call.
 */
package com.ralnoro.svcs.comments.impl;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.svcs.attachments.client.Attachment;
import com.ralnoro.svcs.attachments.client.AttachmentServiceInterface;
import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.svcs.comments.client.CommentAdminServiceInterface;
import com.ralnoro.svcs.comments.client.CommentDoesNotExistException;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;
import com.ralnoro.svcs.comments.client.ObjectCommentData;
import com.ralnoro.svcs.comments.client.ParentNotFoundException;
import com.ralnoro.svcs.comments.dao.CommentDAOInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.identifiers.client.ObjectTypeIdentifierServiceInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Publishable
public class CommentService implements CommentServiceInterface, CommentAdminServiceInterface {
	private static Logger logger = Logger.getLogger(CommentService.class.getName());

	/**
	 * Name passed to the type identifier service to get the numeric object type under which
	 * comment attachments are stored.
	 */
	private static final String COMMENT = "comment";
	
	private AttachmentServiceInterface attachments;
	private CommentDAOInterface 	   dao;
	private ObjectTypeIdentifierServiceInterface objectTypeId;
	
	/**
	 * Spring sets all three collaborators through these setters; the service methods use them
	 * without null checks.
	 */
	@Autowired
	public void setAttachments (AttachmentServiceInterface attachments) {
		this.attachments = attachments;
	}
	
	@Autowired
	public void setCommentDAO (CommentDAOInterface dao) {
		this.dao = dao;
	}
	
	@Autowired
	public void setObjectTypeIdentifierService (ObjectTypeIdentifierServiceInterface objectTypeId) {
		this.objectTypeId = objectTypeId;
	}

	@Transactional
	public void addAttachment(long commentId, Attachment attachment) {
		// The attachment is keyed to the comment by the comment id as text plus the comment object
		// type, the same pair that the lookups and deletes below use.
		attachment.setObjectId(String.valueOf(commentId));
		attachment.setObjectType (this.objectTypeId.getTypeIdentifier(COMMENT));
		attachments.create(attachment);
	}

	@Transactional
	public long create(Comment comment) {
		// verify authentication
		verifyAuthor (comment);
		// The author check runs before these field checks, so an unauthorized caller gets the
		// authority error even for a blank subject.
		String 	subject  = comment.getSubject();
		String  objectId = comment.getObjectId();
		
		// Whitespace-only text counts as missing: a subject of "  " throws here before anything is
		// written.
		if (null == subject || "".equals (subject.trim())) {
			throw new RuntimeException ("Comment is missing required subject text.");
		}
		if (null == objectId || "".equals (objectId.trim())) {
			throw new RuntimeException ("Comment is missing required object id.");
		}
				
		// This DAO call comes before the attachment loop, which, like the return value, reads
		// comment.getId() only afterwards.
		dao.create (comment);

		if (comment.hasAttachments()) {
			List<Attachment> list = comment.getAttachments();
			// The type is looked up once for the whole batch, and the list is created in a single
			// call.
			long typeIdentifier = objectTypeId.getTypeIdentifier (COMMENT);
			
			for (Attachment a : list) {
				a.setObjectId(String.valueOf (comment.getId()));
				a.setObjectType (typeIdentifier);
			}

			attachments.create (list);
		}
		
		return comment.getId();
	}

	@Transactional
	public long addReply(long parent, Comment comment) {
		Comment pComment = dao.getById (parent);
		// A missing parent throws ParentNotFoundException and nothing is written; otherwise create
		// applies all of its own checks.
		if (null == pComment) {
			throw new ParentNotFoundException ("Unable to find parent with id '" + parent + "'");
		}
		// Setting the parent before create makes the stored row record the reply link.
		comment.setParentId (parent);
		return create (comment);
	}
	
	public List getAttachmentsForComment (long comment) {
		return attachments.find (objectTypeId.getTypeIdentifier(COMMENT), String.valueOf(comment));
	}

	public List getAttachmentsForComments(List comments) {
		// Fills each comment's attachments in place and returns the same list; an element that is
		// not a Comment fails with a ClassCastException in the loop.
		addAttachments ((List<Comment>)comments);
		return comments;
	}
	
	private void addAttachments (List<Comment> l) {
		for (Comment comment : l) {
			// One attachment lookup per comment.
			comment.setAttachments (getAttachmentsForComment (comment.getId()));
		}
	}

	public Comment getById(long comment) {
		Comment c = dao.getById (comment);
		if (null == c) {
			// Unlike exists, a missing id throws here instead of returning a result.
			throw new RuntimeException ("Unable to find comment for '" + comment + "'");
		}
		
		c.setAttachments (getAttachmentsForComment (c.getId()));
		
		return c;
	}

	public boolean exists(long comment) {
		return dao.exists (comment);
	}

	public List find(long type, String id) {
		return dao.find (type, id);
	}

	public List find(long type, String id, String elementId) {
		return dao.find (type, id, elementId);
	}

	public List findByAuthor(long type, String id) {
		return dao.findByAuthor (type, id);
	}

	public List findByAuthor(long type, String id, String elementId) {
		return dao.findByAuthor (type, id, elementId);
	}

	public List findWithAuthor(long type, String id, String author) {
		// Passing a null element id makes this the object-wide variant.
		return findWithAuthor (type, id, null, author);
	}

	public List findWithAuthor(long type, String id, String elementId, String author) {
		// The author must be non-blank; the element id may be null.
		if (null == author || "".equals (author.trim())) {
			throw new IllegalArgumentException ("The 'author' parameter must be present");
		}
		return dao.findWithAuthor (type, id, elementId, author);
	}

	public List findWithDates(long type, String id, Date from, Date to) {
		return findWithDates (type, id, null, from, to);
	}

	public List findWithDates(long type, String id, String elementId, Date from, Date to) {
		// Both bounds are required; their order is not checked here.
		if (null == from) {
			throw new IllegalArgumentException ("The 'from' date must not be null");
		}
		if (null == to) {
			throw new IllegalArgumentException ("The 'to' date must not be null");
		}
		
		return dao.findWithDates (type, id, elementId, from, to);
	}

	public List findWithSubject(long type, String id, String text) {
		return dao.findWithSubject (type, id, text);
	}

	public List findWithSubject(long type, String id, String elementId, String text) {
		return dao.findWithSubject (type, id, elementId, text);
	}

	public List findWithText(long type, String id, String text) {
		return dao.findWithText (type, id, text);
	}

	public List findWithText(long type, String id, String elementId, String text) {
		return dao.findWithText (type, id, elementId, text);
	}

	public List findWithSubjectOrText(long type, String id, String text) {
		return dao.findWithSubjectOrText (type, id, text);
	}

	public List findWithSubjectOrText(long type, String id, String elementId, String text) {
		return dao.findWithSubjectOrText (type, id, elementId, text);
	}

	@Transactional
	public void retire(long comment) {
		Comment c = dao.getById (comment);
		if (null == c) {
			throw new RuntimeException ("Unable to find comment for '" + comment + "'");
		}
		// A comment that already has a retire date only logs a warning; the DAO retire call below
		// runs in either case.
		if (null != c.getRetiredOn()) {
			logger.warn("Attempting to retire a retired comment with id '" + comment + "'; ignoring.");
		}
		dao.retire (comment);
	}

	public boolean hasChildren (long comment) {
		List<Comment> list = dao.findWithParentId (comment);
		// A null list and an empty list from the DAO both count as having no replies.
		return null != list && !list.isEmpty();
	}
		
	public ObjectCommentData getObjectCommentData(long type, String id) {
		ObjectCommentData data = dao.getObjectCommentData (type, id);
		// The DAO result is stamped with the requested type and id so callers can match it to what
		// they asked for.
		data.setObjectId (id);
		data.setObjectType (type);
		return data;
	}

	public ObjectCommentData getObjectCommentData(long type, String id,
			String elementId) {
		ObjectCommentData data = dao.getObjectCommentData (type, id, elementId);
		data.setObjectId (id);
		data.setObjectType (type);
		return data;
	}

	public List<ObjectCommentData> getObjectCommentData(List<ObjectIdentity> identities) {
		List<ObjectCommentData> result = new ArrayList<ObjectCommentData> ();
		
		// one lookup per identity
		for (ObjectIdentity identity : identities) {
			// One DAO query per identity, with results in input order; an empty input gives an
			// empty list.
			result.add (getObjectCommentData (identity.getObjectType(), identity.getId()));
		}
		return result;
	}
	

	public ObjectCommentData getObjectCommentDataWithDates(long type, String id,
			Date from, Date to) {
		ObjectCommentData data = dao.getObjectCommentDataWithDates (type, id, from, to);
		data.setObjectId (id);
		data.setObjectType (type);
		return data;
	}

	public ObjectCommentData getObjectCommentDataWithDates(long type, String id,
			String elementId, Date from, Date to) {
		ObjectCommentData data = dao.getObjectCommentDataWithDates (type, id, elementId, from, to);
		data.setObjectId (id);
		data.setObjectType (type);
		return data;
	}
	
	@Transactional
	public void delete(ObjectIdentity identity) {
		delete(identity.getObjectType(), identity.getId());
	}
	
	@Transactional
	public void delete(long type, String id) {
		// Comments are read before the DAO delete because their ids are needed afterwards to drop
		// their attachments.
		List<Comment> comments = find(type, id);
		dao.delete(type, id);
		for (Comment comment : comments) {
			attachments.delete (objectTypeId.getTypeIdentifier (COMMENT), String.valueOf (comment.getId()));
		}
	}
	
	@Transactional
	public void delete(long comment) {
		delete(comment, true);
	}

	@SuppressWarnings("unchecked")
	@Transactional
	public void delete(long commentId, boolean deleteChildren) {
		
		// Without children only this row is removed, and the DAO must report exactly one deleted
		// row: deleting 42 drops one row and then the attachments under "42", while 0 rows throws.
		if (!deleteChildren) {
			int rows = dao.delete (commentId);
			if (1 == rows) {
				attachments.delete (objectTypeId.getTypeIdentifier (COMMENT), String.valueOf (commentId));
			} else {
				throw new RuntimeException ("Unable to find comment for '" + commentId + "'");
			}
		} else {
			// get the children...
			Comment comment = dao.getById (commentId);
			if (null == comment) {
				throw new RuntimeException ("Unable to find comment for '" + commentId + "'");
			}
			// Replies share their parent's object type and id, so this loads every comment that
			// could sit under the chosen one.
			List<Comment> commentList = find (comment.getObjectType(), comment.getObjectId());
			Map<String, DefaultMutableTreeNode> map = new HashMap<String, DefaultMutableTreeNode> ();
			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
			
			// collect all of the comments for this object in list
			// first, build nodes for each comment id
			for (Comment c : commentList) {
				String sid = String.valueOf(c.getId());
				DefaultMutableTreeNode n = new DefaultMutableTreeNode (sid);
				// A parent id of 0 marks a top-level comment, which is hung under an unlabeled
				// root node.
				if (0L == c.getParentId()) {
					root.add (n);
				}
				map.put (sid, n);
			}
			
			// now, build the hierarchy
			for (Comment c : commentList) {
				long parent = c.getParentId();
				if (0L != parent) {
					String pid = String.valueOf(parent);
					DefaultMutableTreeNode  parentNode = map.get (pid);
					DefaultMutableTreeNode  commentNode  = map.get (String.valueOf(c.getId()));
					parentNode.add (commentNode);
				}
			}
			// root now has 1 or more hierarchies representing the top-most comments
			// find the node in the tree
			DefaultMutableTreeNode node = map.get (String.valueOf(commentId));
			// Ids are kept twice: as strings for the attachment service and as Longs for the DAO.
			List<Object> delStringList = new ArrayList<Object> ();			
			List<Long> delLongList = new ArrayList<Long> ();			
			// The breadth-first walk starts at the chosen node itself and then visits its replies
			// level by level: deleting 3 with reply 5 and grand-reply 8 gives [3, 5, 8].
			Enumeration e = node.breadthFirstEnumeration();
			while (e.hasMoreElements()) {
				DefaultMutableTreeNode tn = (DefaultMutableTreeNode) e.nextElement();				
				String userObject = (String)tn.getUserObject();
				delStringList.add (userObject);
				delLongList.add   (Long.valueOf(userObject));
			}
			int rows = dao.delete (delLongList);
			// Any positive row count counts as success; zero throws, and attachments are left
			// alone.
			if (rows > 0) {
				attachments.delete (objectTypeId.getTypeIdentifier (COMMENT), delStringList);
			} else {
				throw new RuntimeException ("Unable to delete comment(s) for '" + commentId + "'");
			}
		}
	}

	@Transactional
	public void removeText(long comment) {
		// By default clearing the text also drops the comment's attachments.
		removeText (comment, true);
	}
	
	@Transactional
	public void removeText(long commentId, boolean deleteAttachments) {
		Comment c = dao.getById(commentId);
		if (null == c) {
			throw new RuntimeException ("Unable to find comment for '" + commentId + "'");
		}
		// The DAO clears the text while the comment row stays, so replies keep their parent.
		dao.removeText (commentId);
		if (deleteAttachments) {
			attachments.delete(objectTypeId.getTypeIdentifier(COMMENT), String.valueOf(commentId));
		}
	}
	
	@Transactional
	public void update(Comment comment) {
		// By default an update replaces the stored attachments with the ones on the given comment.
		update (comment, false);
	}
	
	@Transactional
	public void update(Comment comment, boolean ignoreAttachments) {
		verifyAuthor (comment);
		// getById throws for an unknown id and also loads the stored attachments, which are needed
		// before they are overwritten.
		Comment c = getById (comment.getId());
		if (null == c) {
			throw new CommentDoesNotExistException ("Unable to find comment for '" + comment.getId() + "'");
		}
		String subject = comment.getSubject();
		// An empty subject is stored as a single space.
		if (subject.length() == 0) {
			comment.setSubject (" ");
		}
		// The stored attachments are taken before the DAO update so the code can tell whether old
		// ones exist to delete.
		List<Attachment> origAttachList = c.getAttachments();
		dao.update (comment);
		if (ignoreAttachments) {
			return;
		}
		long typeIdentifier = objectTypeId.getTypeIdentifier(COMMENT);
		
		// Old attachments are deleted and the new set is created, so a comment sent with no
		// attachments ends up with none: stored [a, b] plus new [c] leaves only c.
		if (null != origAttachList && !origAttachList.isEmpty()) {
			attachments.delete (typeIdentifier, String.valueOf(comment.getId()));
		}
		if (comment.hasAttachments()) {
			List<Attachment> newAttachList = comment.getAttachments();
			for (Attachment a : newAttachList) {
				a.setObjectId(String.valueOf(comment.getId()));
				a.setObjectType (typeIdentifier);
			}
			attachments.create (newAttachList);
		}
	}
	
	private void verifyAuthor (Comment comment) {
		// Boolean.getBoolean reads a JVM system property, so the check is off unless that property
		// is set to "true", case ignored.
		if (!Boolean.getBoolean ("sas.comments.disallowAuthorForgery")) {
			// we are not checking for author forgeries
			return;
		}
		Authentication authentication;
		String 		   username;
		try {
			// A missing context or a null authentication fails here, and any such exception is
			// reported as a RuntimeException.
			authentication = SecurityContextHolder.getContext().getAuthentication();
			username = authentication.getName();
		} catch (Exception e) {
			throw new RuntimeException ("Error obtaining authentication details. Unable to verify comment author matches authenticated user.");
		}
		String author = comment.getAuthor();
		if (null == author || "".equals (author.trim())) {
			throw new RuntimeException ("Comment does not have an author.");
		}
		// A matching author passes; otherwise the user needs a granted authority whose string is
		// exactly "Comments: Forge Author".
		if (!author.equals (username)) {
			boolean userHasForgeryAuthority = false;
			for (GrantedAuthority authority : authentication.getAuthorities()) {
				if ("Comments: Forge Author".equals (authority.getAuthority())) {
					userHasForgeryAuthority = true;
					break;
				}
			}
			if (!userHasForgeryAuthority) {
				throw new RuntimeException ("User " + username + " does not have authority to forge a comment for author " + author);
			}
		}
	}

}
