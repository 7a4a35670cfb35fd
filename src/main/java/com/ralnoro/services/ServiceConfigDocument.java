package com.ralnoro.services;

import org.w3c.dom.Document;

/**
 * A service configuration as stored in the metadata: the name of the configuration and its
 * XML document, which is null when no configuration text is stored.
 *
 * @see ServiceProfile#getServiceConfigDocument
 */
public class ServiceConfigDocument
{
    /**
     * Unlike the document, the name can be changed after construction through setConfigName.
     */
    private String _configName;

    private final Document _document;

    /**
     * @param configName name of the configuration
     * @param document the configuration as XML, or null if none is stored
     */
    public ServiceConfigDocument(String configName, Document document)
    {
        _configName = configName;
        // A null document is kept as given, so every caller of getDocument must handle null.
        _document = document;
    }

    /**
     * @return the name of the configuration
     */
    public String getConfigName()
    {
        return _configName;
    }

    /**
     * @param configName the name of the configuration
     */
    public void setConfigName(String configName)
    {
        _configName = configName;
    }

    /**
     * @return the configuration as XML, or null if none is stored
     */
    public Document getDocument()
    {
        return _document;
    }
}
