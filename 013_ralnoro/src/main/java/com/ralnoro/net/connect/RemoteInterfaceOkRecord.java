package com.ralnoro.net.connect;

import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**

The RemoteInterfaceOkRecord is returned by the SAS/CONNECT server in reply
to an EnableRemoteInterface record; a zero sub code marks the remote
interface as initialized, any other value is reported as an error.

*/
public class RemoteInterfaceOkRecord
  extends	ConnectRecord
{
  public RemoteInterfaceOkRecord( ConnectClient client )
    throws		ConnectException
  {
    super( client );

    // The reply payload is read as one 2-byte sub code.
    maxlen = 2;
  }


  public synchronized void action()
    throws			ConnectException
  {
    // The base action must run first because the buffer read below is only available after it.
    super.action();
    ByteArrayInputStream temp = new ByteArrayInputStream( buf );
    DataInputStream      stream = new DataInputStream( temp );
    short                tsub_code = 0;
    try
    { tsub_code = stream.readShort(); }
    catch( IOException  e )
    { throw new ConnectException( e ); }

    switch( tsub_code )
    {
      // Zero marks the extension initialized; createRemoteInstance checks this flag right after
      // draining.
      case 0:
      //--------------------------------
      //got a 0 success!
      RemoteObjectExtension ext = (RemoteObjectExtension) 
      client.getExtension( RemoteObjectExtension.class.getName() );
        ext.setRemoteInited( true );
        break;

      // Any nonzero sub code is reported as an error, and the initialized flag is left unchanged.
      default:
      String messageIndex   = "RemObj.R01.ex.txt";
      String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
      String message        = Message.format( messagePattern, messageIndex );
      throw      new ConnectException( message );
    }
  }
}
