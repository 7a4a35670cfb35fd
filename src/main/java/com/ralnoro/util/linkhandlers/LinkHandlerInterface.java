package com.ralnoro.util.linkhandlers;

import com.ralnoro.PropertyLinkAdaptor;

/**
 * Connects a property link to a source whose property changes are not
 * told through property change events (a list selection, for example):
 * the handler listens to the source in its own way and asks the link to
 * synchronize the values when the property changes.
 */
public interface LinkHandlerInterface
{
    /**
     * Binds the handler to a link: it stops listening to the source of the
     * link it was bound to, and listens to the source of the new one.
     * @param link the link, or null to unbind the handler
     */
    public void setLink(PropertyLinkAdaptor link);
}
