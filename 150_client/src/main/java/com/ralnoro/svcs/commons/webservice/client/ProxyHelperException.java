package com.ralnoro.svcs.commons.webservice.client;

/**
 * Unchecked exception that carries a web service fault object.
 */
public class ProxyHelperException extends RuntimeException
{
    
    private static final long serialVersionUID = 1L;
    /**
     * May be null; the constructor does not check it.
     */
    private Object fault;
    
    /**
     * Create instance of this exception.
     * 
     * @param fault
     *            Unmarshaled SOAP fault detail element.
     */
    public ProxyHelperException(Object fault)
    {
        // No message or cause is set, so getMessage() returns null.
        this.fault = fault;
    }
    
    /**
     * Return the fault that caused this exception. It is usually a web service
     * exception.
     * 
     * @return web service fault object.
     */
    public Object getFault()
    {
        return this.fault;
    }
}
