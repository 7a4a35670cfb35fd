/*
 * Builds the request payload that asks the server to create a named remote instance. The name is
 * encoded with the client's text transport format, and the bytes are stored in buf for the
 * ConnectRecord base.
 */
package com.ralnoro.net.connect;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**

The CreateRemoteInstanceRecord signals the SAS/CONNECT server to create
a remote instance with the given name.

*/
public class CreateRemoteInstanceRecord
  extends	ConnectRecord
{
  public
  CreateRemoteInstanceRecord( ConnectClient client, String name )
    throws		ConnectException
  {
    super( client );

    maxlen   = 256;
    rec_code = 85;
    sub_code = 1;

    ByteArrayOutputStream bytesout = new ByteArrayOutputStream();
    DataOutputStream      output   = new DataOutputStream( bytesout );

    try
    {
      //--------------------------------
      //get the encoding,
      //set it and get a byte[] 
      String textTransportFormat = client.getTextTransportFormat();

      EncoderInterface encoder =  
            Encoder.getInstance( textTransportFormat );

      // name must be non-null, since name.length() is called on it.
      byte[] nameBytes = encoder.toByteArray( name, 0, name.length() );

      // The encoder is handed back right after the conversion; the DataOutputStream writes below
      // don't need it.
      Encoder.returnInstance( encoder );

      // Writes the sub code, then the name's byte length plus one, the bytes, a zero terminator
      // and a NaN double. With "abc" in a single-byte encoding, the length field is 4 and the
      // payload is 20 bytes.
      output.writeInt   ( sub_code );
      output.writeInt   ( nameBytes.length+1 );
      output.write      ( nameBytes );
      output.writeByte  ( 0 );
      output.writeDouble( Double.NaN );

      buf = bytesout.toByteArray();
    }
    catch( IOException e )
    { throw new ConnectException( e ); }
  }
}
