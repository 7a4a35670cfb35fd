package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**

The DestroyRemoteInstance Record signals a remote server to destroy the
remote instance with the given remote object's handle.

*/
public class DestroyRemoteInstanceRecord
  extends	ConnectRecord
{
  public
  DestroyRemoteInstanceRecord( ConnectClient client, RemoteObject remoteObject )
    throws		ConnectException
  {
    super( client );

    // Payload is a 4-byte sub code plus an 8-byte handle.
    maxlen   = 12;
    rec_code = 85;
    sub_code = 5;

    ByteArrayOutputStream bytesout = new ByteArrayOutputStream();
    DataOutputStream      output   = new DataOutputStream( bytesout );

    try
    {
      output.writeInt( sub_code );
      output.writeDouble( remoteObject.getHandle() );
      buf = bytesout.toByteArray();
    }
    catch( IOException e )
    { throw new ConnectException( e ); }
  }
}
