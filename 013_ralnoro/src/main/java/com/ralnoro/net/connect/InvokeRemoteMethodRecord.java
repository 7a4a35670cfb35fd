/*
 * Builds the payload that asks the server to run a named method on the instance identified by the
 * remote object's handle. It reads the server's list version and encoding from the
 * RemoteObjectExtension registered on the client. It then writes the sub code, handle,
 * zero-terminated encoded name, argument list and one byte per attribute into buf.
 */
package com.ralnoro.net.connect;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**

The InvokeRemoteMethodRecord signals the SAS/CONNECT server to invoke a 
remote method on the remote instance.

*/
public class InvokeRemoteMethodRecord
  extends	ConnectRecord
{
  public
  InvokeRemoteMethodRecord( ConnectClient client, RemoteObject remoteObject, String name )
    throws		ConnectException
  {
    super( client );

    maxlen   = 1024;
    rec_code = 85;
    sub_code = 3;

    ByteArrayOutputStream bytesout = new ByteArrayOutputStream();
    DataOutputStream      output   = new DataOutputStream( bytesout );

    double handle = remoteObject.getHandle();

		RemoteObjectExtension ext = (RemoteObjectExtension) 
		  client.getExtension( RemoteObjectExtension.class.getName() ); 
		String listEncoding = RemoteObjectExtension.SERVERENCODING_DEFAULT;
		Integer listVersion = RemoteObjectExtension.SERVERLISTVERSION_DEFAULT;
		
		// If the property is missing or getProperty throws ConnectException, the default is kept:
		// "UTF8" for the encoding and 1 for the list version.
		try
		{
			String temp = (String)ext.getProperty( RemoteObjectExtension.SERVERENCODING );
			if( temp != null ) listEncoding = temp;
		}
		catch( ConnectException j ){ }

		try
		{
			// The property must hold an Integer; any other type fails here with
			// ClassCastException.
			Integer temp = (Integer)ext.getProperty( RemoteObjectExtension.SERVERLISTVERSION );
			if( temp != null ) listVersion = temp;
		}
		catch( ConnectException j ){ }

		try
    {
	//--------------------------------
      //get the encoding,
      //set it and get a byte[] 
      String textTransportFormat = client.getTextTransportFormat();

      EncoderInterface encoder =  
            Encoder.getInstance( textTransportFormat );

      byte[] nameBytes = encoder.toByteArray( name, 0, name.length() );

      Encoder.returnInstance( encoder );

      output.writeInt   ( sub_code );
      output.writeDouble( handle );
      // The length includes the terminating zero byte written two lines below.
      output.writeInt   ( (nameBytes.length+1) );
      output.write      ( nameBytes );
      output.writeByte  ( 0 );

	//--------------------------------
      //an HList argument list is written with the server's
      //list version and encoding
      boolean isHList = true;
      HList hList = null;
      // Only an HList argument list is written with the server's list version and encoding; any
      // other implementation falls back to its own write(output).
      try
      { hList = (HList) remoteObject.getArguments(); }
      catch( ClassCastException c ) { isHList = false; }

      if( isHList )
      {
        ( (HList) hList ).write( output, listVersion.intValue(), listEncoding );
      }
      else
      {
        remoteObject.getArguments().write( output );
      }
      
      Vector attributes = remoteObject.getAttributes();
      Integer integer = null;
      // Each attribute must be an Integer, and writeByte keeps only its low eight bits, so 300 is
      // sent as 44.
      for( int i = 0, size = attributes.size(); i < size; ++i )
      {
        integer = (Integer) attributes.elementAt(i);
        output.writeByte( integer.intValue() );
      }

      buf = bytesout.toByteArray();
    }

    catch( IOException e )
    { throw new ConnectException( e ); }
  }
}
