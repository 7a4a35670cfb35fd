/*
 * Reply record of code 118, capped at 4 bytes, whose payload is the given array itself, not a
 * copy.
 */
package com.ralnoro.net.connect.privapp;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;

public class AdvancedHandshakeResponse extends com.ralnoro.net.connect.ConnectRecord
{

 
 protected AdvancedHandshakeResponse(ConnectClient client, byte[] responseBuf)
  throws ConnectException
 {
    super(client);
    maxlen = 4;
    rec_code = 118;

    buf = responseBuf;
 }
 

}
