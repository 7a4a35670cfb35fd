package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * Wraps the reader of a reader provider in a RemoteReaderInterface.
 *
  */
class RequesterTextFileSupport {

	/**
	 * Opens the provider's reader in this process and wraps it, so the text can be read through
	 * RemoteReaderInterface.
	 */
	static RemoteReaderInterface getRemoteReader(ReaderProviderInterface provider) throws IOException, RemoteException {
		// No private object is passed to the provider.
		Reader tmpReader = provider.getReader(null);
 		return new RemoteReader(tmpReader);

	}

}
