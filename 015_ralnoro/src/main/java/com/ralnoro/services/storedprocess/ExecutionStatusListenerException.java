package com.ralnoro.services.storedprocess;

/**
 * A subclass of ExecutionException that contains an exception thrown within an ExecutionStatusListener.
 */

public
class ExecutionStatusListenerException extends ExecutionException
{
    static final long serialVersionUID = -5463808761189226984L;

    /**
     * Wraps a listener's failure as the cause and uses a fixed resource message.
     */
    ExecutionStatusListenerException(Throwable t)
    {
        super(RB.getStringResource("ESLE.desc.txt"), t);
    }
}
