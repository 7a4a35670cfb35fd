package com.ralnoro.svcs.attachments.client;

import java.util.List;

/**
 * Stores the attachments of objects, found by the object's type code and id.
 */
public interface AttachmentServiceInterface {

    void create(Attachment attachment);

    /**
     * The list form stores several attachments in one call, and the single form above stores one.
     */
    void create(List<Attachment> attachments);

    /** The attachments of the object. */
    List<Attachment> find(long objectType, String objectId);

    /** Deletes the attachments of the object. */
    void delete(long objectType, String objectId);

    /** Deletes the attachments of each of the objects (their ids as text). */
    void delete(long objectType, List<Object> objectIds);
}
