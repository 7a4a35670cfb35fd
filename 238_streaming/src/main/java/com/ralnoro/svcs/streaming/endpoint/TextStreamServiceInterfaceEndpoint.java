/*
 * Exposes a text stream's operations as SOAP operations, each aimed at an existing stream by the
 * StreamBaseInterfaceId value that the factory endpoints return. Every operation runs the same
 * sequence. It puts that ID in StatefulServiceIdHolder, looks up the cluster member URI stored
 * under the ID in the session, and hands it to StickyRandomPolicy as the selection target. It then
 * calls the injected TextStreamServiceInterface and clears the ID. The ID and the target are both
 * set before the service call so that the call runs with them in place. Results are returned
 * either as generated response types or wrapped in JAXB elements made by ObjectFactory.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.commons.webservice.impl.annotation.RequestSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.ResponseSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.StatefulSchemaElement;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ObjectFactory;
import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.streaming.client.types.WriteLinesResponse;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.bind.JAXBElement;

import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.soap.addressing.server.annotation.Action;

@Endpoint
public class TextStreamServiceInterfaceEndpoint {
	/**
	 * Injected through the setter; every operation calls it without a null check.
	 */
	private TextStreamServiceInterface textStreamServiceInterface;
	public void setTextStreamServiceInterface(TextStreamServiceInterface textStreamServiceInterface) {
		this.textStreamServiceInterface = textStreamServiceInterface;
	}


	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/readCharacters")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}ReadCharactersTextStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public ReadCharactersResponse readCharacters(
			String streamBaseInterfaceId,
					ReadCharacters readCharactersElem)
											throws GeneralServiceExceptionHolder {

	// The stream ID goes on the holder first so it is in place while the service call below runs;
	// it is cleared after that call returns.
	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	// The value is the URI string that a factory endpoint stored under this ID; when nothing was
	// stored, it is null and no selection target is set.
	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			// Pins the sticky policy to the member recorded when the stream was created.
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			// URISyntaxException is checked and not declared, so a malformed stored value is
			// rethrown unchecked, with the value in its message, and fails the request.
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	
	// The service's response object is returned as is, with no wrapping.
	ReadCharactersResponse ret =
			textStreamServiceInterface.readCharacters(
																readCharactersElem
																	);

	// Clearing after the call keeps this stream's ID from carrying over to the next use of the
	// holder.
	StatefulServiceIdHolder.clear();

	
	ReadCharactersResponse retElem = 
			ret;
	return retElem;
	}
	/**
	 * Same routing sequence as readCharacters; only the service call and the request and response
	 * types differ.
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/readLines")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}ReadLinesTextStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public ReadLinesResponse readLines(
			String streamBaseInterfaceId,
					ReadLines readLinesElem)
											throws GeneralServiceExceptionHolder {

	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	
	ReadLinesResponse ret =
			textStreamServiceInterface.readLines(
																readLinesElem
																	);

	StatefulServiceIdHolder.clear();

	
	ReadLinesResponse retElem = 
			ret;
	return retElem;
	}
	/**
	 * Same routing sequence; UnsupportedOperationExceptionHolder thrown by the service call also
	 * passes through to the caller.
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/writeLines")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}WriteLinesTextStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public WriteLinesResponse writeLines(
			String streamBaseInterfaceId,
					WriteLines writeLinesElem)
											throws GeneralServiceExceptionHolder, UnsupportedOperationExceptionHolder {

	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	
	WriteLinesResponse ret =
			textStreamServiceInterface.writeLines(
																writeLinesElem
																	);

	StatefulServiceIdHolder.clear();

	
	WriteLinesResponse retElem = 
			ret;
	return retElem;
	}
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/writeCharacters")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}WriteCharactersTextStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void writeCharacters(
			String streamBaseInterfaceId,
					JAXBElement<String> writeCharactersElem)
											throws GeneralServiceExceptionHolder, UnsupportedOperationExceptionHolder {

	// The characters are unwrapped before the ID is set, so a null element fails here while the
	// holder is still untouched.
	String writeCharacters = writeCharactersElem.getValue();
	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	// No response body is built; only a thrown fault tells the caller that the write failed.
	textStreamServiceInterface.writeCharacters(writeCharacters);

	StatefulServiceIdHolder.clear();

	
	}
	/**
	 * Takes only the stream ID and routes like the others, so the separator is read from the
	 * stream on its pinned member.
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/getSeparator")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}GetSeparatorTextStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	@ResponseSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}GetSeparatorTextStreamServiceInterfaceResponse")
	public JAXBElement<String> getSeparator(
			String streamBaseInterfaceId) {

	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	
	String ret =
			textStreamServiceInterface.getSeparator(
																);

	StatefulServiceIdHolder.clear();

	
	// The plain string is wrapped in the separator element from ObjectFactory so it matches the
	// declared response element.
	ObjectFactory fac = new ObjectFactory();
	JAXBElement<String> retDoc =
			fac.createSeparator(ret);
	return retDoc;
	}
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/setSeparator")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}SetSeparatorTextStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void setSeparator(
			String streamBaseInterfaceId,
					JAXBElement<String> separatorElem) {

	// Unwrapped before routing; the new value is passed to the stream named by the ID.
	String separator = separatorElem.getValue();
	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	textStreamServiceInterface.setSeparator(separator);

	StatefulServiceIdHolder.clear();

	
	}
	/**
	 * Returns the service's string result wrapped by ObjectFactory as a drop box key element; the
	 * factory endpoints take a drop box key string as their input.
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/store")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StoreStreamBaseInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	@ResponseSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StoreStreamBaseInterfaceResponse")
	public JAXBElement<String> store(
			String streamBaseInterfaceId,
					JAXBElement<BigInteger> timeoutMillisElem) {

	// The BigInteger is passed through unchanged, with no range check and no conversion to long.
	BigInteger timeoutMillis = timeoutMillisElem.getValue();
	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	
	String ret =
			textStreamServiceInterface.store(
																timeoutMillis);

	StatefulServiceIdHolder.clear();

	
	ObjectFactory fac = new ObjectFactory();
	JAXBElement<String> retDoc =
			fac.createDropBoxKey(ret);
	return retDoc;
	}
	/**
	 * Routed to the stream's member like the other operations before destroy is called; nothing is
	 * returned.
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/TextStreamServiceInterface/destroy")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}DestroyStreamBaseInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void destroy(
			String streamBaseInterfaceId)
											throws GeneralServiceExceptionHolder {

	StatefulServiceIdHolder.setId(streamBaseInterfaceId);

	String uriStr =
			(String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
	if (uriStr != null) {
		try {
			URI uri = new URI(uriStr);
			StickyRandomPolicy.setSelectionTarget(uri);

		} catch (URISyntaxException e) {
			throw new RuntimeException("Syntax error in URI: " + uriStr, e);
		}
	}

	textStreamServiceInterface.destroy();

	StatefulServiceIdHolder.clear();

	
	}
}
