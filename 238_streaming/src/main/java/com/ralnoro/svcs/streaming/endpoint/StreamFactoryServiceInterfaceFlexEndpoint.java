/*
 * Offers the same two stream factory operations as the SOAP endpoint through
 * StreamFactoryServiceInterfaceFlex, taking and returning plain strings instead of JAXB elements.
 * Each clears the stateful ID and calls the injected service. It then takes the new stream's ID
 * from StatefulServiceResultIdHolder and stores the chosen cluster member's URI in the session
 * under that ID.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceResultIdHolder;
import com.ralnoro.svcs.streaming.client.StreamFactoryServiceInterface;
import com.ralnoro.svcs.streaming.client.StreamFactoryServiceInterfaceFlex;

import java.net.URI;

public class StreamFactoryServiceInterfaceFlexEndpoint implements StreamFactoryServiceInterfaceFlex {

	private StreamFactoryServiceInterface service;

	public void setService(StreamFactoryServiceInterface service) {
		this.service = service;
	}

	public String retrieveBinaryStream(String dropBoxKey) {
		StatefulServiceIdHolder.clear();
		
		service.retrieveBinaryStream(dropBoxKey);
		
		// The service's return value is ignored, because the ID comes only from the holder, which
		// is cleared so a later call cannot reuse it.
		String retArgId = StatefulServiceResultIdHolder.getId();
		StatefulServiceResultIdHolder.clear();

		URI uri = StickyRandomPolicy.getRandomChoice();
		if (uri != null) {
			SessionUtils.putObjectInSession(retArgId, uri.toString());
		}

		return retArgId;
	}
	public String retrieveTextStream(String dropBoxKey) {
		StatefulServiceIdHolder.clear();
		
		service.retrieveTextStream(dropBoxKey);
		
		String retArgId = StatefulServiceResultIdHolder.getId();
		StatefulServiceResultIdHolder.clear();

		URI uri = StickyRandomPolicy.getRandomChoice();
		if (uri != null) {
			SessionUtils.putObjectInSession(retArgId, uri.toString());
		}

		return retArgId;
	}
}
