package com.ralnoro.prompts.webservices;

/** A web service value retriever that sends a SOAP message to an endpoint. */
public interface SOAPWebServiceValueRetriever extends BaseWebServiceValueRetriever
{
    /**
     * The action sent in the SOAPAction header. A null action is sent as an empty quoted string.
     */
    String getAction();

    void setAction(String action);

    String getEndpointReference();

    void setEndpointReference(String endpointReference);

    /** @return the body to send: the raw message with its placeholders filled by the query values */
    String getSOAPMessage();

    void setSOAPMessage(String message);
}
