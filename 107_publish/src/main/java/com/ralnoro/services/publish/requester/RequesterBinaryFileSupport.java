/*
 * Builds a RemoteInputStreamInterface for any input stream provider. It fetches the provider's
 * stream with a null argument and wraps it in RemoteInputStream.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;

class RequesterBinaryFileSupport
{

  static RemoteInputStreamInterface getRemoteInputStream(InputStreamProviderInterface isProvider)
    throws java.io.IOException,
   java.rmi.RemoteException
  {
    // null is passed as the argument; RequesterBinaryFileEntry ignores it.
    java.io.InputStream inStream = isProvider.getInputStream(null);
    RemoteInputStream remoteIS = new RemoteInputStream(inStream);
    return remoteIS;
  }

}
