package com.ralnoro.svcs.attachment.impl;

import com.ralnoro.svcs.attachment.client.Attachment;
import com.ralnoro.svcs.attachment.client.AttachmentService;
import com.ralnoro.svcs.attachment.impl.dao.AttachmentDao;
import com.ralnoro.svcs.attachment.server.event.AttachmentContextEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.utils.UriUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * This class provides general implementations methods for attachments.
 */
public class AttachmentServiceImpl implements AttachmentService {

  private AttachmentDao attachmentDao;
  private EventSender eventSender;
  
  private static final String ATTACHMENT_NAME = "Name";
  private static final String ATTACHMENT_VERSION = "Version";
  
  @Required
  public void setAttachmentDao(final AttachmentDao attachmentDao) {
    this.attachmentDao = attachmentDao;
  }
  
  @Required
  public void setEventSender(EventSender eventSender) {
    this.eventSender = eventSender;
  }

  /**
   * Create a attachment object from the given resource URI.
   * @param context The context object that the attachment is added to.
   * @param uriString The URI of the resource to attach.
   * @return The created attachment object.
   */
  @Override
  @Transactional
  public Attachment createAttachment(final Referenceable context, final String uriString) throws ObjectExistsException {
    Assert.notNull(context, "Attachment context required for create");
    Assert.notNull(uriString, "Attachment uri required for create");

    Attachment a = new Attachment();
    a.setAttachedResourceUri(uriString);
    a.setIdentifier(UUID.randomUUID().toString());
    
    a.setContextId(context.getIdentifier());
    
    final URI uri = UriUtils.toURI(uriString);
    final String attachedPath = uri.getPath();
    final String scheme = uri.getScheme();
    
    // Only "sdd" URIs are accepted; any other scheme is rejected below. A URI with no scheme gives
    // a null scheme, and this line then throws NullPointerException.
    if (scheme.equals("sdd")) {
    	Map<String, String> uriQueryParams = UriUtils.parseQueryParameters(uri);
    	// The version comes from the "version" query parameter and stays null when that parameter
    	// is absent.
    	a.setAttachedVersion(uriQueryParams.get("version"));
    	
    	// We must have a version associated for the attachment to be the same
    	// in the context of looking it up. Remove the file id off the query params
    	a.setAttachedResourceUri(UriUtils.removeQueryParameter(uriString, "id"));
    } else {
    	// Thrown after the identifier and context id are set but before anything is persisted or
    	// any event is sent.
    	throw new IllegalArgumentException("Attachment must be a repository file");
    }
    
    // Set the audit info.
    a.setAttachedPath(attachedPath);
    // Audit fields are filled in just before the DAO create call, so the stored row records who
    // attached it and when.
    a.setAttachedBy(ServerSecurityContext.getCurrentUserId());
    a.setDateAttached(new Date());
    
    Attachment created = attachmentDao.create(a);
    
    // The audit uses the returned entity, not the local one, so the recorded path and version are
    // those actually persisted. A null old value with a new value marks an addition.
    final AuditInfo ai = AuditUtils.generateAuditInfo(context, "attachmentAdded");
    AuditUtils.addAuditDetail(ai, ATTACHMENT_NAME, null, created.getAttachedPath());
    AuditUtils.addAuditDetail(ai, ATTACHMENT_VERSION, null, created.getAttachedVersion());
    // The add event and the post-add event travel together as one transactional event, one pair
    // per attachment created.
    eventSender.send((Event) new TransactionalEvent( 
        new AttachmentEvent.AttachmentAddEvent(context, created, ai),
        new AttachmentEvent.AttachmentPostAddEvent(context, created, ai)));
    
    return created;
  }

  /**
   * Create a list of attachments.
   * 
   * @param context The object that the attachments are added to.
   * @param uris The list of resource URIs to attach.
   * @return The list of created attachment objects.
   */
  @Override
  @Transactional
  public List<Attachment> createAttachments(final Referenceable context, final List<String> uris) throws ObjectExistsException {
    Assert.notNull(context, "Attachment context required for create");
    Assert.notNull(uris, "Attachments required for create");

    // Each URI goes through createAttachment, so one non-"sdd" URI throws and stops the loop part
    // way through. Duplicate URIs each create their own attachment.
    List<Attachment> createdAttachments = new ArrayList<Attachment>(0);
    for (String uri : uris) {
      createdAttachments.add(createAttachment(context, uri));
    }
    
    return createdAttachments;
  }

  /**
   * Update the set of attachment objects given the list of URI's that point to the resources.  The system
   * performs the diff of the full set to determine what has been added and removed.
   * 
   * @param context The referenced object that is the context of the attachments.
   * @param uris The list of URI's that are the attachments.
   * @return The full set of current attachments for the context.
   */
  @Override
  @Transactional
  public List<Attachment> updateAttachments(final Referenceable context, final List<String> uris) throws ObjectExistsException, ObjectNotFoundException {
    Assert.notNull(context, "Attachment context required for update");
    Assert.notNull(uris, "Attachments required for update");
    
    final List<Attachment> existing = getAttachmentsByContext(context);
    
    // Get a set of current attachments uri's to do an easier comparison
    final List<String> existingUris = new ArrayList<String>();
    for (Attachment a : existing) {
      existingUris.add(a.getAttachedResourceUri());
    }
    
    final List<String> toAdd = new ArrayList<String>(0);
    final List<Attachment> toDelete = new ArrayList<Attachment>(0);
    
    // Loop over all the optimistic notion of additions to see if they already exist
    for (String uri : uris) {
      boolean exists = false;
      String uriToCompare = UriUtils.removeQueryParameter(uri, "id");
      // For each one see if it matches an existing attachment
      for (int i = 0; i < existingUris.size(); i++) {
        String existingUri = existingUris.get(i);
        if (existingUri.equals(uriToCompare)) {
          exists = true;
          break;
        }
      }
      
      if (!exists) {
        toAdd.add(uri);
      }
    }
    
    // Loop over all the current attachments mappings to see if they need to be removed
    for (Attachment a : existing) {
      String existingUri = a.getAttachedResourceUri();
      boolean deleted = true;
      for (int i=0; i<uris.size(); i++) {
        String uri = uris.get(i);
        String uriToCompare = UriUtils.removeQueryParameter(uri, "id");
        if (existingUri.equals(uriToCompare)) {
          deleted = false;
          break;
        }
      }
      
      if (deleted) {
        toDelete.add(a);
      }
    }
    
    boolean attachmentsChanged = false;
    
    // Additions run before deletions. Each step still sends its own per-attachment events.
    if(toAdd.size() > 0) {
      createAttachments(context, toAdd);
      attachmentsChanged = true;
    }
    
    if(toDelete.size() > 0) {
      deleteAttachments(context, toDelete);
      attachmentsChanged = true;
    }
    
    // The list is re-read after the changes, so the result and the update event reflect what the
    // DAO actually holds.
    final List<Attachment> rval = getAttachmentsByContext(context);
    
    // The context-level update event is sent only when something was added or removed. A no-op
    // update sends nothing.
    if (attachmentsChanged) {
      eventSender.send(
          new AttachmentContextEvent.AttachmentUpdateEvent(context, rval));
    }
    
    return rval;
  }
  
  /**
   * Delete the given attachment mapping.
   * 
   * @param context The referenced object that the attachment is being removed from.
   * @param a The attachment object representation.
   */
  @Override
  @Transactional
  public void deleteAttachment(final Referenceable context, final Attachment a) throws ObjectNotFoundException {
    Assert.notNull(a, "Attachment required for delete");
    Assert.notNull(context, "Attachment context required for delete");
    // The context must own the attachment. A null context identifier throws NullPointerException
    // here instead of failing the assertion.
    Assert.isTrue(context.getIdentifier().equals(a.getContextId()), "Specified context does ot match the attachment");
    
    attachmentDao.delete(a);
    
    final AuditInfo ai = AuditUtils.generateAuditInfo(context, "attachmentRemoved");
    // Removal is audited with the old path and version and a null new value, mirroring the add
    // audit.
    AuditUtils.addAuditDetail(ai, ATTACHMENT_NAME, a.getAttachedPath(), null);
    AuditUtils.addAuditDetail(ai, ATTACHMENT_VERSION, a.getAttachedVersion(), null);
    
    eventSender.send((Event) new TransactionalEvent( 
        new AttachmentEvent.AttachmentRemoveEvent(context, a, ai),
        new AttachmentEvent.AttachmentPostRemoveEvent(context, a, ai)));
  }

  /**
   * Delete the given attachment mappings.
   * 
   * @param context The Referenceable context that the attachments are being removed from.
   * @param attachments The attachment objects representation.
   */
  @Override
  @Transactional
  public void deleteAttachments(final Referenceable context, final List<Attachment> attachments) throws ObjectNotFoundException {
    // The context is not checked against each attachment's context id here, unlike
    // deleteAttachment. An empty list still reaches the bulk DAO delete.
    Assert.notNull(attachments, "Attachment required for delete");
    
    // Bulk delete the attachments.
    attachmentDao.delete(attachments);
    
    // Audit and remove events are produced per attachment, after the single bulk delete.
    for (Attachment a : attachments) {
      final AuditInfo ai = AuditUtils.generateAuditInfo(context, "attachmentRemoved");
      AuditUtils.addAuditDetail(ai, ATTACHMENT_NAME, a.getAttachedPath(), null);
      AuditUtils.addAuditDetail(ai, ATTACHMENT_VERSION, a.getAttachedVersion(), null);
      
      eventSender.send((Event) new TransactionalEvent( 
          new AttachmentEvent.AttachmentRemoveEvent(context, a, ai),
          new AttachmentEvent.AttachmentPostRemoveEvent(context, a, ai)));
    }
  }
  
  /**
   * This method deletes all attachments of the given resource context.
   */
  @Override
  @Transactional
  public void deleteAttachmentsOfContext(final Referenceable context) throws ObjectNotFoundException {
    // getAttachmentsByContext never returns null, so the null check below is redundant but
    // harmless. An empty context skips the delete.
    List<Attachment> attachmentsToDelete = this.getAttachmentsByContext(context);
    
    // Bulk delete the attachments.
    if (attachmentsToDelete != null && attachmentsToDelete.size() > 0) {
      deleteAttachments(context, attachmentsToDelete);
    }
  }
  
  /**
   * Get the attachment by identifier.
   * 
   * @param identifier The identifier of the attachment mapping to get.
   * @return The attachment given the attachment identifier.
   * @throws ObjectNotFoundException If the attachment is not found.
   */
  @Override
  @Transactional
  public Attachment getAttachmentByIdentifier(final String identifier) throws ObjectNotFoundException {
    // No null check on the result: per the DAO this returns null when nothing matches, and the
    // declared ObjectNotFoundException is not thrown here.
    Assert.notNull(identifier);
    return attachmentDao.findByIdentifier(identifier);
  }
  
  /**
   * Get the attachment given the object it's attached to.
   * 
   * @param context The context of the attachments.
   * @return The list of attachments for the context.
   */
  @Override
  @Transactional
  public List<Attachment> getAttachmentsByContext(final Referenceable context) {
    // A null context throws NullPointerException here because there is no assertion.
    List<Attachment> attachmentsOfContext = attachmentDao.findByContext(context.getIdentifier());
    
    // Never return null
    if (attachmentsOfContext == null) {
      attachmentsOfContext = new ArrayList<Attachment>(0);
    }
    
    return attachmentsOfContext;
  }
}
