package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A <code>ServiceLookupFailedException</code>
 * exception is thrown if a transient service is found not to have been 
 * deployed.
 * <br>
 * <br>
 * End user applications should not use this class directly.
 */
public final class ServiceLookupFailedException extends ServiceException
	implements Serializable 
{
	/**
	 * The length to use for the StringBuffer (error message) that is generated.
	 */
	private static final int STRING_LENGTH_MESSAGE = 250;
	
	/**
	 * Fixed so that serialized forms stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 1451236784494895240L;

	/**
	 * The services that failed to be looked up successfully.
	 */
	private DeployableService[] _deployableServices;

	/**
	 * Constructs a ServiceLookupFailedException.
	 *
	 * @param message the exception's detail message.
	 */
	ServiceLookupFailedException(String message)
	{
		super(message);
	}
	
	/**
	 * Constructs a <code>ServiceLookupFailedException</code> exception with the specified root
	 * cause and detail message.
	 * @param cause The root cause of the exception.
	 * @param message The detail message.
	 */
	public ServiceLookupFailedException(Throwable cause, String message)
	{
		super(cause, message);
	}

	/**
	 * @param deployableServices The deployed services that could not be looked up successfully.
	 */
	public ServiceLookupFailedException(final DeployableService[] deployableServices)
	{
		// The services are set after construction, so getMessage overrides the default text
		// whenever the array is non-empty.
		this(RB.getStringResource("ServiceLookupFailedException.defaultMessage.ex.txt"));
		setDeployableServices(deployableServices);
	}
	
	/**
	 * Sets the services for which a lookup failed.
	 * @param deployableServices The services for which a lookup failed.
	 */
	private void setDeployableServices(final DeployableService[] deployableServices)
	{
		// The array is stored by reference; only the getter copies it.
		_deployableServices = deployableServices;
	}
	
	/**
	 * Returns a copy of the set of services that could not be looked up successfully.
	 * @return A copy of the set of services that could not be looked up successfully.
	 */
	public DeployableService[] getDeployableServices()
	{
		// A null array gives an empty array, never null.
		int numDeployableServices = 
			_deployableServices != null ?
				_deployableServices.length :
				0;
		DeployableService[] deployableServices = 
			new DeployableService[numDeployableServices];
		// The copy is shallow: callers get a new array holding the same service objects.
		if (numDeployableServices > 0)
			System.arraycopy(_deployableServices, 0, deployableServices, 0, numDeployableServices);
		return deployableServices;
	}
	
	/**
	 * Returns a message listing the services for which lookups failed.
	 */
	public String getMessage()
	{
		// The superclass message is returned only when no services were recorded.
		String message = super.getMessage();
		int numServiceLookupFailures = 
			_deployableServices != null ?
				_deployableServices.length :
				0;
		StringBuffer sb = null;
		String messageString = null;
		DeployableService deployableService = null;
		if (numServiceLookupFailures > 0)
		{
			// The per-service lines are joined with no separator, and the base message is dropped.
			sb = new StringBuffer(STRING_LENGTH_MESSAGE);
			for (int index = 0; index < numServiceLookupFailures; index++)
			{
				deployableService = _deployableServices[index];
				// A null element in the array throws NullPointerException here.
				messageString = MessageFormat.format(RB.getStringResource("ServiceLookupFailedException.defaultMessage.ex.fmt.txt"), deployableService.toString()); 
				sb.append(messageString);
			}
			message = sb.toString();
		}
		return message;
	}
}
