package com.ralnoro.rmi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

  /**
 *  RMISocket contains member variables of socket and input/output streams.
 **/

public class RMISocket
{
  private transient Socket m_socket;
  private transient DataOutputStream m_out;
  private transient ObjectOutputStream m_objectOut;
  private transient DataInputStream m_in;

  /**
   * contructor for class
   *
   * @param host host where server is located
   * @param socketNum socket to be used between client and server.
   */
  RMISocket(String host, int socketNum)
  throws IOException
  {
    // Output streams are created before the input stream; constructing the ObjectOutputStream
    // writes its stream header at once.
    m_socket = new Socket(host, socketNum);
    m_out = new DataOutputStream(m_socket.getOutputStream());
    // Wraps m_out, so both getters write to the same socket stream.
    m_objectOut = new ObjectOutputStream(m_out);
    m_in = new DataInputStream(m_socket.getInputStream());
  }

  Socket getsocket()
    {
      return m_socket;
    }

  DataOutputStream getout()
   {
     return m_out;
   }

  ObjectOutputStream getobjectOut()
   {
     return m_objectOut;
   }

  DataInputStream getin()
   {
     return m_in;
   }
}
