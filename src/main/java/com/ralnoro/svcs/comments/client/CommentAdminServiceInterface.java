package com.ralnoro.svcs.comments.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * Administration of comments: retiring and deleting them, and removing their text.
 */
public interface CommentAdminServiceInterface {

    /** Marks the comment as retired (it stays stored). */
    void retire(long comment);

    /** Deletes all comments on the object, with their attachments. */
    void delete(ObjectIdentity identity);

    /** Deletes all comments on the object, with their attachments. */
    void delete(long type, String id);

    /** Deletes the comment and its replies, with their attachments. */
    void delete(long comment);

    /** Deletes the comment (with its replies if asked), with the attachments. */
    void delete(long commentId, boolean deleteChildren);

    /** Removes the comment's text and its attachments. */
    void removeText(long comment);

    /** Removes the comment's text, and its attachments if asked. */
    void removeText(long commentId, boolean deleteAttachments);
}
