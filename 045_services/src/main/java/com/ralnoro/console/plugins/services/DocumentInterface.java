package com.ralnoro.console.plugins.services;

import com.ralnoro.services.ServiceException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * Implemented by objects that can serialize themselves into a DOM document owned by the caller.
 */
public interface DocumentInterface {
    /**
     * Add the content of this object to the DOM <code>Document</code>
     * specified by <code>doc</code>.
     * @param doc is the <code>Document</code> to add the content of this
     * object to.
     * @return the <code>DocumentFragment</code> representing the content of
     * this object and ready to be added to a <code>Document</code>.
     * @throws com.ralnoro.services.ServiceException when the content of this object
     * cannot be represented by a <code>DocumentFragment</code> created by the
     * <code>Document</code> specified by <code>doc</code>.
     */
    public DocumentFragment appendDOM (Document doc)
    throws ServiceException;
}
