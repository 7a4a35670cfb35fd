package com.ralnoro.svcs.commons.webservice.impl.exception;

import org.springframework.oxm.Marshaller;
import org.springframework.ws.context.MessageContext;
import org.springframework.ws.server.endpoint.AbstractEndpointExceptionResolver;
import org.springframework.ws.soap.SoapBody;
import org.springframework.ws.soap.SoapFault;
import org.springframework.ws.soap.SoapMessage;

/**
 * Base of the endpoint exception resolvers that answer a service exception with a SOAP fault whose
 * detail carries the exception's data, written with the marshaller.
 */
public abstract class SoapFaultDetailExceptionResolver extends AbstractEndpointExceptionResolver {

	/** Reason given in the fault; the detail says what went wrong. */
	private static final String FAULT_REASON = "Service exception; see fault detail";

	/** Writes the fault detail. */
	protected Marshaller marshaller;

	public void setMarshaller(Marshaller marshaller) {
		this.marshaller = marshaller;
	}

	/**
	 * Adds a server (SOAP 1.1) or receiver (SOAP 1.2) fault to the response's body.
	 *
	 * @return the fault, to which the caller adds the detail
	 */
	protected SoapFault addFault(MessageContext messageContext) {
		// The response must be a SOAP message; the cast fails otherwise.
		SoapBody body = ((SoapMessage) messageContext.getResponse()).getSoapBody();
		// Server in SOAP 1.1, Receiver in SOAP 1.2: the fault puts the blame on the service, not
		// on the request. No locale is given for the reason text.
		return body.addServerOrReceiverFault(FAULT_REASON, null);
	}
}
