package com.ralnoro.workflow.engine.mediation.xml;

/**
 * Raised when the XML given for a ACL is missing parts or holds wrong values.
 */
public class ACLConstructionException extends ProcessMediationObjectConstructionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Extends ProcessMediationObjectConstructionException, so one catch of that type covers ACL
	 * failures with the other construction errors.
	 */
	public ACLConstructionException(String message)
	{
		super(message);
	}

	public ACLConstructionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ACLConstructionException(Throwable cause)
	{
		super(cause);
	}
}
