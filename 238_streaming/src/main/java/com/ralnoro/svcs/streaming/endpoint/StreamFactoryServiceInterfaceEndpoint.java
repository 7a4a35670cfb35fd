/*
 * Exposes the stream factory as two SOAP operations that turn a drop box key into the ID of a new
 * stateful stream. Each operation clears any stateful ID and calls the injected service. It then
 * takes the new stream's ID from StatefulServiceResultIdHolder rather than from the call's return
 * value. When StickyRandomPolicy has picked a cluster member, that member's URI is stored in the
 * session under the ID. The ID is returned as a StreamBaseInterfaceId element, the same element
 * the text stream endpoint reads to route later calls on that stream back to the recorded member.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.commons.webservice.impl.annotation.RequestSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.ResponseSchemaElement;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceResultIdHolder;
import com.ralnoro.svcs.streaming.client.StreamFactoryServiceInterface;

import java.net.URI;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.server.endpoint.annotation.PayloadRoot;
import org.springframework.ws.soap.addressing.server.annotation.Action;

@Endpoint
public class StreamFactoryServiceInterfaceEndpoint {
	/**
	 * Must be injected through the setter before a request arrives, since both operations call it
	 * without a null check.
	 */
	private StreamFactoryServiceInterface streamFactoryServiceInterface;
	public void setStreamFactoryServiceInterface(StreamFactoryServiceInterface streamFactoryServiceInterface) {
		this.streamFactoryServiceInterface = streamFactoryServiceInterface;
	}


	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/StreamFactoryServiceInterface/retrieveBinaryStream")
	@PayloadRoot(localPart = "RetrieveBinaryStreamStreamFactoryServiceInterfaceRequest", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}RetrieveBinaryStreamStreamFactoryServiceInterfaceRequest")
	@ResponseSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}RetrieveBinaryStreamStreamFactoryServiceInterfaceResponse")
	public JAXBElement<String> retrieveBinaryStream(
			JAXBElement<String> dropBoxKeyElem) {

		String dropBoxKey = dropBoxKeyElem.getValue();

		// Clears any stateful ID left on the holder so this factory call is not tied to a stream
		// ID from an earlier call.
		StatefulServiceIdHolder.clear();

		// The return value is ignored, because the new stream's ID is read from
		// StatefulServiceResultIdHolder below, so this call has to run before that read.
		streamFactoryServiceInterface.retrieveBinaryStream(dropBoxKey);

		String retElem = StatefulServiceResultIdHolder.getId();
		// Clearing right after the read keeps this ID from being picked up by a later call that
		// reads the result holder.
		StatefulServiceResultIdHolder.clear();

		// When a member was chosen, its URI string is stored under the stream ID so that
		// TextStreamServiceInterfaceEndpoint can read it back and pin later calls on this stream
		// to the same member; when the choice is null nothing is stored and those calls skip
		// pinning.
		URI uri = StickyRandomPolicy.getRandomChoice();
		if (uri != null) {
			SessionUtils.putObjectInSession(retElem, uri.toString());
		}

		
		// The ID is wrapped under the StreamBaseInterfaceId QName, the same QName the text stream
		// operations declare as their stateful element.
		JAXBElement<String> retDoc = 
			new JAXBElement<String>(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated", "StreamBaseInterfaceId"), String.class, null, retElem);
		return retDoc;
	}
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/StreamFactoryServiceInterface/retrieveTextStream")
	@PayloadRoot(localPart = "RetrieveTextStreamStreamFactoryServiceInterfaceRequest", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}RetrieveTextStreamStreamFactoryServiceInterfaceRequest")
	@ResponseSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}RetrieveTextStreamStreamFactoryServiceInterfaceResponse")
	public JAXBElement<String> retrieveTextStream(
			JAXBElement<String> dropBoxKeyElem) {

		// Same sequence as retrieveBinaryStream; only the service method called differs.
		String dropBoxKey = dropBoxKeyElem.getValue();

		StatefulServiceIdHolder.clear();

		streamFactoryServiceInterface.retrieveTextStream(dropBoxKey);

		String retElem = StatefulServiceResultIdHolder.getId();
		StatefulServiceResultIdHolder.clear();

		URI uri = StickyRandomPolicy.getRandomChoice();
		if (uri != null) {
			SessionUtils.putObjectInSession(retElem, uri.toString());
		}

		
		JAXBElement<String> retDoc = 
			new JAXBElement<String>(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated", "StreamBaseInterfaceId"), String.class, null, retElem);
		return retDoc;
	}
}
