package com.ralnoro.svcs.formvr.client;

import com.ralnoro.svcs.formvr.client.types.ObjectFactory;
import com.ralnoro.svcs.formvr.client.types.ValueRetrieverException;

/**
 * Checked exception that carries the {@link ValueRetrieverException} fault
 * reported by the ValueRetriever service.
 */
public class ValueRetrieverExceptionHolder extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Leaves the fault null until setValueRetrieverException is called, which is how the proxy
	 * fills it from a service fault.
	 */
	public ValueRetrieverExceptionHolder() {
	}

	public ValueRetrieverExceptionHolder(Throwable cause) {
		super(cause);
	}

	public ValueRetrieverExceptionHolder(String message) {
		this(message, null);
	}

	/**
	 * Unlike the other constructors, this one also builds a fault object whose message matches the
	 * exception message; the message-only constructor delegates here with a null cause, so it gets
	 * one too.
	 */
	public ValueRetrieverExceptionHolder(String message, Throwable cause) {
		super(message, cause);

		ValueRetrieverException valueRetrieverException = new ObjectFactory()
				.createValueRetrieverException();
		valueRetrieverException.setMessage(message);
		this.valueRetrieverException = valueRetrieverException;
	}

	/**
	 * Gets the value of the valueRetrieverException property.
	 * 
	 * @return possible object is {@link ValueRetrieverException }
	 * 
	 */
	public ValueRetrieverException getValueRetrieverException() {
		return valueRetrieverException;
	}

	/**
	 * Sets the value of the valueRetrieverException property.
	 * 
	 * @param value
	 *            allowed object is {@link ValueRetrieverException }
	 * 
	 */
	public void setValueRetrieverException(ValueRetrieverException value) {
		this.valueRetrieverException = value;
	}

	private ValueRetrieverException valueRetrieverException;

}
