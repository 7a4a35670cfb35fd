/*
 * Server-side stream factory that extends the client factory with methods taking IOM stream
 * objects and a lifecycle listener. @Publishable lists both interfaces.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.StreamFactoryServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;

@Publishable(interfaces = { StreamFactoryServiceInterface.class, ServerStreamFactoryServiceInterface.class })
public interface ServerStreamFactoryServiceInterface extends StreamFactoryServiceInterface {
	// Wraps an IOM binary stream, opened in the given mode, as a binary stream service that
	// reports lifecycle events to the listener.
	public BinaryStreamServiceInterface createBinaryStream(IBinaryStream binaryStream, StreamOpenMode openMode,
														   StatefulServiceLifecycleEventListenerInterface listener);

	// Wraps an IOM text stream in the same way, returning a text stream service.
	public TextStreamServiceInterface createTextStream (ITextStream textStream, StreamOpenMode openMode,
														StatefulServiceLifecycleEventListenerInterface listener);
}
