package com.ralnoro.services.plugins.publish;

import com.ralnoro.util.ChainedException;

/**
 * The class wraps all throwables that occur in the
 * middle tier into this exception.
 *
 * @see com.ralnoro.services.plugins.publish.RB
 */
public class PluginException extends ChainedException
{
    /**
     * This fixed value keeps the serialized form stable across builds.
     */
    private static final long serialVersionUID = 487946892453068374L;

    /**
     * Constructs a {@code PluginException} with a generic
     * message as defined by the resource bundle.
     */
    public PluginException()
    {
        // The default message comes from the resource bundle, so it is localized and not
        // hard-coded.
        this(com.ralnoro.services.plugins.publish.RB.getStringResource("PluginException.defaultMessage.txt")); //$NON-NLS-1$
    }

    /**
     * Constructs a {@code PluginException} with the specified message.
     *
     * @param theMessage
     *            the detailing message.
     *
     * @see com.ralnoro.util.ChainedException#ChainedException(java.lang.String)
     */
    public PluginException(String theMessage)
    {
        super (theMessage);
    }

    /**
     * Constructs a {@code PluginException} with the specified nested exception and message.
     *
     * @param theException
     *            the exception to be encapsulated.
     * @param theMessage
     *            the detailing message.
     *
     * @see com.ralnoro.util.ChainedException#ChainedException(java.lang.Throwable, java.lang.String)
     */
    public PluginException (final Throwable theException, final String theMessage)
    {
        // The nested throwable is kept as the cause, so the original failure stays in the chain.
        super (theException, theMessage);
    }
} // PluginException
