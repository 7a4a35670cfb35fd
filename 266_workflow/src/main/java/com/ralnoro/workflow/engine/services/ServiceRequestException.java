package com.ralnoro.workflow.engine.services;

/**
 * Throw this exception to force the return code and message
 * to the client application.
 */
public class ServiceRequestException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 when the no-argument constructor is used and setReturnCode is never called.
     */
    private int returnCode;
    private String returnMsg;
    
    /**
     * Holds the same cause passed to super, so callers can read it without unwrapping getCause.
     */
    private Throwable throwable;
    
    public ServiceRequestException()
	{
	}
    
    public Throwable getThrowable(){
    	return throwable;
    }

    /**
     * Construct ServiceRequestException to be sent back to client.
     * 
     * @param returnCode
     * @param returnMsg
     */
    public ServiceRequestException(int returnCode, String returnMsg)
    {
    	// Passed to super as well, so getMessage and stack traces show the client message.
    	super(returnMsg);
    	
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    /**
     * Construct ServiceRequestException to be sent back to client
     * with only a return code and no message.
     * 
     * @param returnCode
     */
    public ServiceRequestException(int returnCode)
    {
        this.returnCode = returnCode;
    }
    
	public ServiceRequestException(int returnCode, Throwable e)
	{
		super(e);
		this.returnCode = returnCode;
		this.throwable = e;
		
		// With a null cause, returnMsg stays null.
		if (e != null)
		{
			this.returnMsg = e.getMessage();
		}		
	}
    
	public ServiceRequestException(int returnCode, String returnMsg, 
			Exception e)
	{
		// Only the cause goes to super, so getMessage gives the cause's text, not returnMsg.
		super(e);
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.throwable = e;
    }

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
}
