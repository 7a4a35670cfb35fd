/*
 * Declares the operations shared by binary and text streams. store takes a BigInteger storageId
 * and returns a String, destroy returns nothing, and both are marked DeletesStateful.
 */
package com.ralnoro.svcs.streaming.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;

@Publishable
@Stateful
public interface StreamBaseInterface {
	@DeletesStateful
	java.lang.String store(java.math.BigInteger storageId);
	@DeletesStateful
	void destroy() throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
}
