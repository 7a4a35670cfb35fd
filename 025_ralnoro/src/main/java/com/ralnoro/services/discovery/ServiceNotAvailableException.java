package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * This exception indicates that a service was requested, but the requested or required service was not found.
 * 
 */
public class ServiceNotAvailableException extends ServiceException implements Serializable {
	/** SUID for proper serialization. */
	private static final long serialVersionUID = 9080982357342216906L;

	/** The default message for this exception. */
	private static final String DEFAULT_MESSAGE = com.ralnoro.services.discovery.RB.getStringResource("ServiceNotAvailableException.defaultMessage.txt");

	/** Describes the service request that could not be fulfilled. */
	private ServiceTemplate _serviceTemplate = null;

	/** Create a new ServiceNotAvailableException. */
	public ServiceNotAvailableException () {
		super(DEFAULT_MESSAGE);
	}

	/**
	 * Create a new ServiceNotAvailableException.
	 *
	 * @param message A message describing the error condition.
	 *
	 */
	public ServiceNotAvailableException (String message) {
		super(message);
	}

	/**
	 * Create a new ServiceNotAvailableException.
	 *
	 * @param cause The root cause for the error.
	 * @param message A message describing the error condition.
	 *
	 */
	public ServiceNotAvailableException (Throwable cause, String message) {
		super(cause, message);
	}

	/**
	 * Create a new ServiceNotAvailableException.
	 *
	 * @param serviceTemplate Describes the requested service.
	 *
	 */
	public ServiceNotAvailableException (ServiceTemplate serviceTemplate) {
		// The template is assigned after the delegated constructor returns. Constructors that take
		// no template leave it null, so getMessage falls back to the plain message.
		this(DEFAULT_MESSAGE);
		setServiceTemplate(serviceTemplate);
	}

	/**
	 * Create a new ServiceNotAvailableException.
	 *
	 * @param message A meaningful message about this exception.
	 * @param serviceTemplate Describes the requested service.
	 *
	 */
	public ServiceNotAvailableException (String message, ServiceTemplate serviceTemplate) {
		this(message);
		setServiceTemplate(serviceTemplate);
	}

	/**
	 * Create a new ServiceNotAvailableException, specifying the source of the error.
	 *
	 * @param serviceTemplate Describes the requested service.
	 * @param cause The root cause for the error.
	 *
	 */
	public ServiceNotAvailableException(ServiceTemplate serviceTemplate, Throwable cause) {
		// DEFAULT_MESSAGE is used when only a template and a cause are given. The superclass takes
		// the cause first and the message second.
		this(cause, DEFAULT_MESSAGE);
		setServiceTemplate(serviceTemplate);
	}

	/**
	 * Create a new ServiceNotAvailableException, specifying the source of the error.
	 *
	 * @param message A meaningful message about this exception.
	 * @param cause The root cause for the error.
	 * @param serviceTemplate Describes the requested service.
	 *
	 */
	public ServiceNotAvailableException (String message, Throwable cause, ServiceTemplate serviceTemplate) {
		this(cause, message);
		setServiceTemplate(serviceTemplate);
	}

	/**
	 * Set the type of service that was being requested when the error occurred.
	 * 
	 * @param serviceTemplate Describes the requested service.
	 */
	final private void setServiceTemplate(ServiceTemplate serviceTemplate) {
		// Null is accepted and leaves the message without template details.
		_serviceTemplate = serviceTemplate;
	}

	/**
	 * Get the type of service that was being requested when the error occurred.
	 * 
	 * @return serviceTemplate, which describes the requested service.
	 */
	final public ServiceTemplate getServiceTemplate() {
		return _serviceTemplate;
	}

	/**
	 * Get the exception message, including information about the requested service.
	 *
	 * @return The exception message, including information about the requested service.
	 */
	@Override
	final public String getMessage() {
		String superMsg = super.getMessage();
		// Only a non-null template changes the message; without one the superclass message is
		// returned unchanged. Because this override is final and reads the field, the template
		// description appears wherever getMessage is called.
		String serviceTemplateMsg = _serviceTemplate != null ? _serviceTemplate.toString(): null;

		String msg = serviceTemplateMsg != null
			? Message.format(RB.getResources(), "ServiceNotAvailableException.msg.fmt.txt", superMsg, serviceTemplateMsg)//$NON-NLS-1$
			: superMsg;

		return msg;
	}
}
