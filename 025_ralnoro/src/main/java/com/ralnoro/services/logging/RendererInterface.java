package com.ralnoro.services.logging;

import org.apache.log4j.or.ObjectRenderer;

/**
 * The interface for renderers.
 */
public interface RendererInterface extends ObjectRenderer{
    
    /**
     * Converts an object into a string.
     *
     * @param o the object to convert
     * @return the converted object
     */

    String doRender(Object o);
    
}
