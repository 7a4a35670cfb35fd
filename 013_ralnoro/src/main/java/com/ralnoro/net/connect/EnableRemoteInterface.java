package com.ralnoro.net.connect;

/**

The EnableRemoteInterface Record is issued to the SAS/CONNECT server
in order to initialize that server for handling remote objects.

*/
public class EnableRemoteInterface
  extends	ConnectRecord
{
  public
  EnableRemoteInterface( ConnectClient client )
    throws		ConnectException
  {
    super( client );

    // No payload; only the record and sub codes are sent.
    maxlen   = 0;
    rec_code = 83;
    sub_code = 0;
  }

  ConnectClient client = null;
}
