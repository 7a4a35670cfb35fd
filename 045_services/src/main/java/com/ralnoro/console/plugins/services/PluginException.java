package com.ralnoro.console.plugins.services;

import com.ralnoro.util.ChainedException;

/**
 * Exception thrown in plugin code. Consists, at a minimum, of an informative
 * message.
 * 
 *
 */
public class PluginException extends ChainedException
{
    private static final long serialVersionUID = 3545511794501104951L;
    /**
     * The default message is looked up once, when the class loads, and shared by every exception
     * made with the no-argument constructor.
     */
    private static final String DEFAULT_MESSAGE = RB.getStringResource ("PluginException.defaultMessage.txt");

    /**
     * Use a default message to construct exception
     * 
     */
    public PluginException ()
    {
        this (DEFAULT_MESSAGE);
    }

    /**
     * Use message to construct exception
     * 
     * @param str the message
     * 
     */
    public PluginException (String str)
    {
        super (str);
    }

    /**
     * Use message and an inner exception to construct exception
     * 
     * @param ex the inner exception
     * @param str the message
     * 
     */
    public PluginException (Throwable ex,
                            String str)
    {
        super (ex,
               str);
    }
}
