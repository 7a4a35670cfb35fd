package com.ralnoro.svcs.attachment.impl.dao;

import com.ralnoro.svcs.attachment.client.Attachment;
import com.ralnoro.svcs.dao.server.MutableDao;

import java.util.List;

/**
 * Persistence for attachments. The context id is the identifier of the object the attachments
 * belong to, and exists matches on a context id and path pair.
 */
public interface AttachmentDao extends MutableDao<Attachment> {

  /**
   * Return a list of all attachment mappings given the context identifier (Id of the attached resource).
   * @param contextId Context the retrieve a list of attachment objects..
   * @return The list of attachment objects for the given context
   */
  public List<Attachment> findByContext(final String contextId);

  /**
   * Return an attachment given the Id.
   * @param id Id of the attachment mapping to retrieve.
   * @return The attachment that match the id.
   */
  public Attachment findByIdentifier(final String id);
  
  /**
   * Return true if an attachment with the given path exists in the given context.
   */
  public boolean exists(final String contextId, final String path); 
}
