package com.ralnoro.svcs.attachment.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;

import java.util.List;

/**
 * Internal API for working with Attachments.
 */
public interface AttachmentService {
  /**
   * Create a attachment object from the given resource URI.
   * 
   * @param context The context to add the attachment to.
   * @param uri The URI of the attached resource.
   * @return The created attachment object.
   * @throws ObjectExistsException If the attachment already exists.
   */
  public Attachment createAttachment(Referenceable context, String uri) throws ObjectExistsException;

  /**
   * Create a list of attachments.
   * 
   * @param context The context to add the attachments to.
   * @param uris The list of URIs of the attached resources.
   * @return The list of created attachment objects.
   * @throws ObjectExistsException If the attachment already exists.
   */
  public List<Attachment> createAttachments(Referenceable context, List<String> uris) throws ObjectExistsException;
  
  
  /**
   * Update the set of attachments given the list of attachment URIs.  The system
   * performs the diff of the full set to determine what has been added and removed.
   * 
   * @param context The Referenceable object that is the context of the attachments.
   * @param uris The list of attachment URIs to update the system.
   * @return The full set of current attachments for the context.
   * @throws ObjectExistsException If an object added already exists.
   * @throws ObjectNotFoundException If an object removed does not exist.
   */
  public List<Attachment> updateAttachments(Referenceable context, List<String> uris) throws ObjectExistsException, ObjectNotFoundException;
  
  /**
   * Delete the given attachment.
   * 
   * @param context The object whose attachment is being removed.
   * @param a The attachment to remove.
   * @throws ObjectNotFoundException If the attachment is not present.
   */
  public void deleteAttachment(Referenceable context, Attachment a) throws ObjectNotFoundException;
  
  /**
   * Delete the list of attachments.
   * 
   * @param context The Referenceable object that is the context of the attachments being removed.
   * @param mappings The list of attachments that are to be deleted.
   * @throws ObjectNotFoundException If an attachment is not found.
   */
  public void deleteAttachments(Referenceable context, List<Attachment> mappings) throws ObjectNotFoundException;

  /**
   * Delete the attachments of the given context.
   * 
   * @param context The Referenceable context to delete all associated attachments.
   * @throws ObjectNotFoundException If an attachment is not found.
   */
  public void deleteAttachmentsOfContext(Referenceable context) throws ObjectNotFoundException;
  
  /**
   * Get the attachment by identifier.
   * 
   * @param identifier The identifier of the attachment mapping to get.
   * @return The attachment given the attachment identifier.
   * @throws ObjectNotFoundException If the attachment is not found.
   */
  public Attachment getAttachmentByIdentifier(String identifier) throws ObjectNotFoundException;
  
  /**
   * Get the list of attachments given the context identifier.
   * 
   * @param context The context of the attachments.
   * @return The list of attachments for the context.
   */
  public List<Attachment> getAttachmentsByContext(Referenceable context);
}
