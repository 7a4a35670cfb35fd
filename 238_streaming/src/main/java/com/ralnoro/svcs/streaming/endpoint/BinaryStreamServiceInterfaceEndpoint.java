package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.commons.webservice.impl.annotation.RequestSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.ResponseSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.StatefulSchemaElement;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ObjectFactory;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.bind.JAXBElement;

import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.soap.addressing.server.annotation.Action;

/**
 * Web service endpoint for a stateful binary stream. Every operation pins the calling thread to
 * the stream's id, routes the call to the node recorded in the session for that id, delegates,
 * then clears the id.
 */
@Endpoint
public class BinaryStreamServiceInterfaceEndpoint {

	/**
	 * Delegate that does the real work. It is injected through the setter and used without a null
	 * check, so it must be set before the first request.
	 */
	private BinaryStreamServiceInterface binaryStreamServiceInterface;

	public void setBinaryStreamServiceInterface(
			BinaryStreamServiceInterface binaryStreamServiceInterface) {
		this.binaryStreamServiceInterface = binaryStreamServiceInterface;
	}

	/**
	 * Endpoint method for method readBytes
	 * 
	 * @param streamBaseInterfaceId
	 *            id of stream object to access
	 * @param readBytesElem
	 *            document element representing input data
	 * @return document element representing output data
	 * @throws GeneralServiceExceptionHolder
	 *             exception container
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/BinaryStreamServiceInterface/readBytes")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}ReadBytesBinaryStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public ReadBytesResponse readBytes(
			String streamBaseInterfaceId,
			ReadBytes readBytesElem) throws GeneralServiceExceptionHolder {

		// get args
		ReadBytes readBytes = readBytesElem;

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);
		try {

			// URI
			String uriStr = (String) SessionUtils
					.getObjectFromSession(streamBaseInterfaceId);
			// A null session value means no node was recorded for this id, so no selection target is
			// set and the load balancer picks as usual.
			if (uriStr != null) {
				try {
					URI uri = new URI(uriStr);
					// This must run before the delegate call so that the sticky policy sends it to the
					// node that holds this stream's state.
					StickyRandomPolicy.setSelectionTarget(uri);
				} catch (URISyntaxException e) {
					// A malformed URI in the session fails the request as an unchecked exception.
					throw new RuntimeException("Syntax error in URI: " + uriStr, e);
				}
			}

			ReadBytesResponse ret = binaryStreamServiceInterface
					.readBytes(readBytes);

			// set returns
			ReadBytesResponse retElem = ret;
			return retElem;
		} finally {
			// Cleared on every exit, so a pooled thread does not carry this id into an
			// unrelated request.
			StatefulServiceIdHolder.clear();
		}
	}

	/**
	 * Endpoint method for method writeBytes
	 * 
	 * @param streamBaseInterfaceId
	 *            id of stream object to access
	 * @param writeBytesElem
	 *            document element representing input data
	 * @throws GeneralServiceExceptionHolder
	 *             exception container
	 * @throws UnsupportedOperationExceptionHolder
	 *             exception container
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/BinaryStreamServiceInterface/writeBytes")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}WriteBytesBinaryStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void writeBytes(
			String streamBaseInterfaceId,
			JAXBElement<byte[]> writeBytesElem)
			throws GeneralServiceExceptionHolder,
			UnsupportedOperationExceptionHolder {

		// get args
		byte[] writeBytes = writeBytesElem.getValue();

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// Same routing rule as readBytes: only a URI stored in the session for this id redirects
		// the call.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// The byte array from the request element is passed straight through. Its length and null
		// handling are left to the delegate.
		try {
			binaryStreamServiceInterface.writeBytes(writeBytes);
		} finally {
			StatefulServiceIdHolder.clear();
		}
	}

	/**
	 * Endpoint method for method getLength
	 * 
	 * @param streamBaseInterfaceId
	 *            id of stream object to access
	 * @return document element representing output data
	 * @throws UnsupportedOperationExceptionHolder
	 *             exception container
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/BinaryStreamServiceInterface/getLength")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}GetLengthBinaryStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	@ResponseSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}GetLengthBinaryStreamServiceInterfaceResponse")
	public JAXBElement<BigInteger> getLength(
			String streamBaseInterfaceId)
			throws UnsupportedOperationExceptionHolder {

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// Same routing rule; a missing session entry leaves node selection to the balancer.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// The length comes back as a BigInteger, so values past the range of long keep their full
		// precision in the response.
		BigInteger ret = binaryStreamServiceInterface.getLength();
		StatefulServiceIdHolder.clear();

		// set returns
		JAXBElement<BigInteger> retDoc = new ObjectFactory().createLength(ret);
		return retDoc;
	}

	/**
	 * Endpoint method for method resetPosition
	 * 
	 * @param streamBaseInterfaceId
	 *            id of stream object to access
	 * @throws GeneralServiceExceptionHolder
	 *             exception container
	 * @throws UnsupportedOperationExceptionHolder
	 *             exception container
	 */
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/BinaryStreamServiceInterface/resetPosition")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}ResetPositionBinaryStreamServiceInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void resetPosition(String streamBaseInterfaceId)
			throws GeneralServiceExceptionHolder,
			UnsupportedOperationExceptionHolder {

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// Same routing rule; resetting the position only affects the node that holds this stream.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		binaryStreamServiceInterface.resetPosition();
		StatefulServiceIdHolder.clear();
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
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/BinaryStreamServiceInterface/store")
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
		// Same routing rule; store must reach the node that has the stream data.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// The timeout is passed through unchanged. A null or negative value is left for the
		// delegate to handle.
		String ret = binaryStreamServiceInterface.store(timeoutMillis);
		StatefulServiceIdHolder.clear();

		// set returns
		JAXBElement<String> retDoc = new ObjectFactory().createDropBoxKey(ret);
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
	@Action("http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3/wsdl/BinaryStreamServiceInterface/destroy")
	@RequestSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}DestroyStreamBaseInterfaceRequest")
	@StatefulSchemaElement("{http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3-generated}StreamBaseInterfaceId")
	public void destroy(String streamBaseInterfaceId)
			throws GeneralServiceExceptionHolder {

		// do the delegation
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// Same routing rule; destroy must reach the node that owns the stream.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		try {
			binaryStreamServiceInterface.destroy();
		} finally {
			// Cleared whether or not destroy completes without throwing.
			StatefulServiceIdHolder.clear();
		}
	}

}
