/*
 * Exposes the binary stream operations to Flex callers, each taking the stream id as an extra
 * first argument and delegating to an injected BinaryStreamServiceInterface. Every method follows
 * the same order: put the id in StatefulServiceIdHolder, look up a URI string stored in the
 * session under that id, parse it and hand it to StickyRandomPolicy when one is present, call the
 * delegate, then clear the holder. Results are returned as plain values, not wrapped as JAXB
 * elements.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterfaceFlex;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Implementation class of the BinaryStreamServiceInterfaceFlex interface
 */
public class BinaryStreamServiceInterfaceFlexEndpoint implements
		BinaryStreamServiceInterfaceFlex {

	/**
	 * Delegate that does the stream work; it must be set through setService before any call, since
	 * every method uses it without a null check.
	 */
	private BinaryStreamServiceInterface service;

	public void setService(BinaryStreamServiceInterface service) {
		this.service = service;
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface#readBytes(com.ralnoro.svcs.streaming.client.types.ReadBytes)
	 */
	public ReadBytesResponse readBytes(
			String streamBaseInterfaceId,
			ReadBytes readBytes)
			throws GeneralServiceExceptionHolder {

		// The id is set before the routing step and the delegate call, so the delegate runs with
		// it in place.
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// A null lookup means no URI is stored for this id, so setSelectionTarget is not called
		// and the call goes straight to the delegate.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				// A bad URI aborts the call after clearing the thread id.
				StatefulServiceIdHolder.clear();
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// Declared outside the try so the value can be returned after the finally block has
		// cleared the holder.
		ReadBytesResponse retArg;
		try {
			retArg = service.readBytes(readBytes);
		} finally {
			// Runs even if the delegate throws, so the id never stays on the thread.
			StatefulServiceIdHolder.clear();
		}
		return retArg;
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface#writeBytes(byte[])
	 */
	public void writeBytes(String streamBaseInterfaceId, byte[] writeBytes)
			throws GeneralServiceExceptionHolder,
			UnsupportedOperationExceptionHolder {

		// Same setup as readBytes: id first, then the session URI lookup.
		StatefulServiceIdHolder.setId(streamBaseInterfaceId);

		// URI
		String uriStr = (String) SessionUtils
				.getObjectFromSession(streamBaseInterfaceId);
		// A stored value that is not a String fails the cast above with a ClassCastException; a
		// string that does not parse as a URI becomes a RuntimeException carrying the raw string.
		if (uriStr != null) {
			try {
				URI uri = new URI(uriStr);
				StickyRandomPolicy.setSelectionTarget(uri);
			} catch (URISyntaxException e) {
				throw new RuntimeException("Syntax error in URI: " + uriStr, e);
			}
		}

		// The try/finally clears the holder even when writeBytes throws one of its declared holder
		// exceptions.
		try {
			service.writeBytes(writeBytes);
		} finally {
			StatefulServiceIdHolder.clear();
		}
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface#getLength()
	 */
	public BigInteger getLength(String streamBaseInterfaceId)
			throws UnsupportedOperationExceptionHolder {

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

		// The BigInteger from the delegate goes back unchanged, with no JAXB wrapping as in the
		// SOAP endpoint.
		BigInteger retArg = service.getLength();
		StatefulServiceIdHolder.clear();
		return retArg;
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface#resetPosition()
	 */
	public void resetPosition(String streamBaseInterfaceId)
			throws GeneralServiceExceptionHolder,
			UnsupportedOperationExceptionHolder {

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

		service.resetPosition();
		StatefulServiceIdHolder.clear();
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface#store(java.math.BigInteger)
	 */
	public String store(String streamBaseInterfaceId, BigInteger timeoutMillis) {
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

		// timeoutMillis is passed through without any check, so a null or negative value reaches
		// the delegate as is.
		String retArg = service.store(timeoutMillis);
		StatefulServiceIdHolder.clear();
		return retArg;
	}

	/**
	 * @see com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface#destroy()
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

		try {
			service.destroy();
		} finally {
			// Runs whether or not destroy returns normally.
			StatefulServiceIdHolder.clear();
		}
	}

}
