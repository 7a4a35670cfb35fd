package com.ralnoro.svcs.attachment.impl.dao.hibernate;

import com.ralnoro.svcs.attachment.client.Attachment;
import com.ralnoro.svcs.attachment.impl.dao.AttachmentDao;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateAttachmentDao extends HibernateMutableDao<Attachment> implements AttachmentDao {

  private static final Log logger = LogFactory.getLog(HibernateAttachmentDao.class);
  
  protected static final String ATTACHMENTS_BY_IDS = "attachmentsByIds";
  protected static final String ATTACHMENTS_BY_CONTEXT = "attachmentsByContext";
  protected static final String ATTACHMENTS_BY_CONTEXT_AND_PATH = "attachmentsByContextAndPath";
  
  public HibernateAttachmentDao(final SessionFactory sessionFactory) {
    super(sessionFactory);
  }
  
  /**
   * Returns the Attachment object with the given id, or null if none exists.
   */
  @Override
  public Attachment findByIdentifier(final String id) {
    // Narrows the generic result to Attachment. This returns null rather than throwing when no
    // attachment has the id.
    return (Attachment) super.findByIdentifier(id);
  }
  
  /**
   * Returns an unsorted list of all Attachment objects in the database. DO NOT USE in production code, use findByNamedQuery
   * instead. Examples:
   * 
   * <ul>
   * <li><code>List<Attachment> result = dao.findAllByNamedQuery(ATTACHMENTS_BY_IDS, identifierList);</code></li>
   * </ul>
   */
  @Override
  public List<Attachment> findAll() {
    return super.findAll();
  }
  
  /**
   * The DAO to bulk retrieve a list of attachments for a given context.
   */
  @Override
  public List<Attachment> findByContext(final String contextId) {
    return super.findAllByNamedQuery(ATTACHMENTS_BY_CONTEXT, new Object[] {contextId});
  }
  
  /**
   * The DAO to bulk retrieve a list of attachments given a list of attachment mapping identifiers.
   * @param ids The list of attachment identifiers.
   * @return A list of attachment objects that match the list of ids.
   */
  public List<Attachment> findByIdentifiers(final List<String> ids) {
    // The whole list is bound as a single query parameter, so the named query must accept a
    // collection.
    return super.findAllByNamedQuery(ATTACHMENTS_BY_IDS, new Object[] {ids});
  }

  /**
   * Helper method that returns true if an Attachment object with the same primary key (id) as the given object already exists, or false otherwise.
   * Typically used to ensures that entity is not duplicated.
   * @param entity The object whose key is checked against the database.
   */
  @Override
  public boolean keyExists(final Attachment entity) {
    // Relies on findByIdentifier returning null when no match exists, so a missing key gives false
    // instead of an exception.
    return findByIdentifier(entity.getIdentifier()) != null;
  }
  
  /**
   * Event handler where Attachment objects are cloned.
   */
  @Override
  public Attachment onLoad(final Attachment a) {
    // Each loaded entity is handed out as a clone, so callers change the copy and not the instance
    // the session loaded.
    if (logger.isDebugEnabled()) {
      logger.debug("Running onLoad: " + a);
    }
    
    Attachment clone = null;
    try {
      clone = (Attachment) a.clone();
    } catch (final CloneNotSupportedException ex) {
      // Should only come here if object being cloned does not implement
      // the required interface(s).
      logger.error("CloneNotSupportedException ecountered. ", ex);
    }
    // Returns null if cloning fails; the error is only logged.
    return clone;
  }
  
  @Override
  public boolean exists(final String contextId, final String path) {
    // True whenever the query result is non-null, so it depends on findByNamedQuery returning null
    // when no row matches the context id and path.
    return findByNamedQuery(ATTACHMENTS_BY_CONTEXT_AND_PATH, new Object[] { contextId, path }) != null;
  }
}
