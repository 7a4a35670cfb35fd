package com.ralnoro.svcs.comments.client;

import com.ralnoro.svcs.attachments.client.Attachment;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.Date;
import java.util.List;

/**
 * Comments on objects (identified by a type code and id, optionally an element of the object):
 * making, replying to, reading, searching and changing them. The find methods return
 * {@link Comment}s.
 */
public interface CommentServiceInterface {

    /** Stores the comment (and its attachments) and returns its new id. */
    long create(Comment comment);

    /**
     * Stores the comment as a reply to the parent comment and returns its new id.
     *
     * @throws ParentNotFoundException if there is no comment with the parent id
     */
    long addReply(long parent, Comment comment);

    /**
     * This adds the attachment to the comment with that id.
     */
    void addAttachment(long commentId, Attachment attachment);

    /** The attachments of the comment. */
    List getAttachmentsForComment(long comment);

    /** Fills in the attachments of each of the comments and returns the same list. */
    List getAttachmentsForComments(List comments);

    /** The comment with its attachments. */
    Comment getById(long comment);

    /**
     * This tests for the comment without fetching it or its attachments.
     */
    boolean exists(long comment);

    /** Whether there are replies to the comment. */
    boolean hasChildren(long comment);

    /**
     * This returns all comments on the object. The elementId overloads narrow it to one element of
     * the object.
     */
    List find(long type, String id);

    List find(long type, String id, String elementId);

    List findByAuthor(long type, String id);

    List findByAuthor(long type, String id, String elementId);

    /**
     * Only comments by the given author are returned.
     */
    List findWithAuthor(long type, String id, String author);

    List findWithAuthor(long type, String id, String elementId, String author);

    List findWithDates(long type, String id, Date from, Date to);

    List findWithDates(long type, String id, String elementId, Date from, Date to);

    List findWithSubject(long type, String id, String text);

    List findWithSubject(long type, String id, String elementId, String text);

    List findWithText(long type, String id, String text);

    List findWithText(long type, String id, String elementId, String text);

    List findWithSubjectOrText(long type, String id, String text);

    List findWithSubjectOrText(long type, String id, String elementId, String text);

    /**
     * This gives the count and latest date of the object's comments. The overload below covers one
     * element only.
     */
    ObjectCommentData getObjectCommentData(long type, String id);

    ObjectCommentData getObjectCommentData(long type, String id, String elementId);

    /** The figures of each of the objects, in the same order. */
    List<ObjectCommentData> getObjectCommentData(List<ObjectIdentity> identities);

    /** The figures of the comments made between the dates. */
    ObjectCommentData getObjectCommentDataWithDates(long type, String id, Date from, Date to);

    /**
     * This works as the overload above, but for one element of the object.
     */
    ObjectCommentData getObjectCommentDataWithDates(long type, String id, String elementId, Date from, Date to);

    /**
     * Changes the comment's subject, text and priority, and replaces its attachments.
     *
     * @throws CommentDoesNotExistException if there is no comment with its id
     */
    void update(Comment comment);

    /** As {@link #update(Comment)}, leaving the attachments as they are if asked. */
    void update(Comment comment, boolean ignoreAttachments);
}
