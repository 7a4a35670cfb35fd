package com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage;

/**
 * This exception is thrown by IIOMFactory.CreateObjectWithUserID() when the
 * object cannot be created due to a login failure.
	
* @param details The <CODE>details</CODE> is a msgStruct structure 
 	containing the error message and other contextual information for the
 	error.
*
* @see IIOMFactory#CreateObjectWithUserID
 */
public final class CreateObjectFailedLogon
	 extends org.omg.CORBA.UserException
	 {

	/**
	 * Null when the no-argument constructor is used; getMessage then appends the text "null".
	 */
	public msgStruct	details;

	public CreateObjectFailedLogon()
		{
		}

	public CreateObjectFailedLogon(msgStruct	details)
		{
		this.details = details;
		}

	public CreateObjectFailedLogon(java.lang.String	_reason,
	                               msgStruct		 			details)
		{
		super(_reason);

		this.details = details;
		}


	/**
	 * The message reads "reason: details" when a reason was given, otherwise the details alone.
	 */
	public java.lang.String getMessage()
		{
		StringBuffer _messageBuffer = new StringBuffer();

		String _superMessage = super.getMessage();
		if (_superMessage != null)
			{
			_messageBuffer.append(_superMessage).append(": ");
			}

		_messageBuffer.append(details);

		return _messageBuffer.toString();
		}
	}
