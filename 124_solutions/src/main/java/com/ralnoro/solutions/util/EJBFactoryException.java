package com.ralnoro.solutions.util;

/**
 * Exception thrown when the EJBFactory fails to look up or create an EJB.
 */
public class EJBFactoryException extends SolutionsException
{
    public EJBFactoryException()
    {
        super();
    }

    public EJBFactoryException(String msg)
    {
        super(msg);
    }
    
    public EJBFactoryException(String msg, Throwable t)
    {
        super(msg, t);
    }
    
    public EJBFactoryException(Throwable t)
    {
        // Passes an empty message, so getMessage() gives "" and never the cause's message.
        super("", t);
    }
}
