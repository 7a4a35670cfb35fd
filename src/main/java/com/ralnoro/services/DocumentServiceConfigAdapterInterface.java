package com.ralnoro.services;

import org.w3c.dom.Document;

/**
 * Turns a service's XML configuration document into its configuration object. Each service
 * has one (its <code>...ServiceInitializer</code>), handed to
 * <code>ServiceInitializationObject.getConfiguration</code> to read the document it holds.
 */
public interface DocumentServiceConfigAdapterInterface
{
  /**
   * Parses the configuration document of the service.
   * @param document the XML configuration document
   * @return the service's configuration object
   * @throws ServiceException if the document is not a valid configuration of the service
   */
  public AbstractServiceComponentConfig createConfigFromDocument(Document document)
    throws ServiceException;
}
