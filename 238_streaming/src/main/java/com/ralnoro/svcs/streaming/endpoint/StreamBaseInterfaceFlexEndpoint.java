/*
 * Flex-facing form of the stream store and destroy operations. Each method takes the stream id as
 * an extra first argument, sets it in StatefulServiceIdHolder, passes any URI stored in the
 * session under that id to StickyRandomPolicy, calls the injected StreamBaseInterface and clears
 * the holder. Unlike the SOAP endpoint, store returns the delegate's plain String, not a JAXB
 * element.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.StreamBaseInterface;
import com.ralnoro.svcs.streaming.client.StreamBaseInterfaceFlex;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Implementation class of the StreamBaseInterfaceFlex interface
 */
public class StreamBaseInterfaceFlexEndpoint implements StreamBaseInterfaceFlex {

	/**
	 * Delegate set through setService; both methods call it without a null check.
	 */
	private StreamBaseInterface service;

	public void setService(StreamBaseInterface service) {
		this.service = service;
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.StreamBaseInterface#store(java.math.BigInteger)
	 */
	public String store(String streamBaseInterfaceId, BigInteger timeoutMillis) {
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// No stored URI leaves the policy target unchanged; a malformed one throws a
		// RuntimeException before the delegate is called.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		String retArg = service.store(timeoutMillis);
		StatefulServiceIdHolder.clear();
		return retArg;
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.StreamBaseInterface#destroy()
	 */
	public void destroy(String streamBaseInterfaceId)
			throws GeneralServiceExceptionHolder {

		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// Called with the same id and routing setup as store, so it acts on the stream that the
		// session lookup points to.
		service.destroy();
		StatefulServiceIdHolder.clear();
	}

}
