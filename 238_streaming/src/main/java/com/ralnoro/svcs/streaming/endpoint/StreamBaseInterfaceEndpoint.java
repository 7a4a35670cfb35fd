/*
 * SOAP endpoint for the store and destroy operations of a stream, with each method mapped by its
 * WS-Addressing action and its payload root element. Both methods take the stream id from the
 * stateful schema element, set it in StatefulServiceIdHolder, pass any URI stored in the session
 * under that id to StickyRandomPolicy, call the injected StreamBaseInterface and then clear the
 * holder. store unwraps the timeout from its JAXB element and wraps the returned string through
 * ObjectFactory.createDropBoxKey.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.commons.webservice.impl.annotation.RequestSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.ResponseSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.StatefulSchemaElement;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.StreamBaseInterface;
import com.ralnoro.svcs.streaming.client.types.ObjectFactory;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.bind.JAXBElement;

import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.server.endpoint.annotation.PayloadRoot;
import org.springframework.ws.soap.addressing.server.annotation.Action;

/**
 * Spring WS picks up this class as an endpoint; the mapping annotations on each method then route
 * matching requests to it.
 */
@Endpoint
public class StreamBaseInterfaceEndpoint {

	/**
	 * Delegate set through the setter; both methods call it without a null check.
	 */
	private StreamBaseInterface streamBaseInterface;

	public void setStreamBaseInterface(StreamBaseInterface streamBaseInterface) {
		this.streamBaseInterface = streamBaseInterface;
	}

	/**
	 * Endpoint method for method Store
	 * 
	 * @param streamBaseInterfaceId
	 *            id of stream object to access
	 * @param timeoutMillisElem
	 *            document element representing input data
	 * @return document element representing output data
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/StreamBaseInterface/store")
	@PayloadRoot(localPart = "StoreStreamBaseInterfaceRequest", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StoreStreamBaseInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	@ResponseSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StoreStreamBaseInterfaceResponse")
	public JAXBElement<String> store(
			String streamBaseInterfaceId,
			JAXBElement<BigInteger> timeoutMillisElem) {

		// get args
		BigInteger timeoutMillis = timeoutMillisElem.getValue();

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// The stored string must parse as a java.net.URI; if it does not, a RuntimeException
		// carrying the raw string is thrown and the delegate is never called.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// The holder is cleared once the delegate returns, before the result is wrapped, so the
		// ObjectFactory call runs without the id set.
		String ret = streamBaseInterface.store(timeoutMillis);
		StatefulServiceIdHolder.clear();

		// set returns
		JAXBElement<String> retDoc = new ObjectFactory().createDropBoxKey(ret);
		// The JAXB element is the response payload described by the response schema element
		// annotation.
		return retDoc;
	}

	/**
	 * Endpoint method for method Destroy
	 * 
	 * @param streamBaseInterfaceId
	 *            id of stream object to access
	 * @throws GeneralServiceExceptionHolder
	 *             exception container
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/StreamBaseInterface/destroy")
	@PayloadRoot(localPart = "DestroyStreamBaseInterfaceRequest", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}DestroyStreamBaseInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void destroy(String streamBaseInterfaceId)
			throws GeneralServiceExceptionHolder {

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// A null lookup skips the routing step and leaves the policy target as it was.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// destroy returns nothing, so no response payload element is produced.
		streamBaseInterface.destroy();
		StatefulServiceIdHolder.clear();
	}

}
