/*
 * Factory that, given a String storage id, returns a stateful binary or text stream service. Both
 * methods are marked ReturnsStateful, and the interface is marked StatefulObjectFactory.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;

@Publishable
@StatefulObjectFactory
public interface StreamFactoryServiceInterface {
	@ReturnsStateful
	com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface retrieveBinaryStream(java.lang.String storageId);
	@ReturnsStateful
	com.ralnoro.svcs.streaming.client.TextStreamServiceInterface retrieveTextStream(java.lang.String storageId);
}
