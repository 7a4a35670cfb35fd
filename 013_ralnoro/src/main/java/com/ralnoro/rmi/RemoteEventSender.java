/*
 * Opens a client socket to a listener and writes each event as a packet made of a running sequence
 * number followed by the HList, flushed straight away. setup must come first; writes pass through
 * RemoteUtility into a PacketOutputStream layered over the socket stream.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HListInterface;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class RemoteEventSender
{
   Socket m_socket;
   DataOutputStream m_dos;
   DataOutputStream m_dos2;
   OutputStream m_os;
   RemoteUtility m_ru;
   PacketOutputStream m_pos;
   String m_methodName= "";
   boolean m_debug;
   /**
    * Starts at 0 and increases after each send, so the first event goes out as sequence 0.
    */
   int         sequence= 0;
   public void setDebug(boolean debug)
   {
      m_debug= debug;
   }
   private void _p(String s)
   {
      if( m_debug ) System.out.println(getClass().getName()+ "::" + m_methodName + ":" + s);
   }
   private void _setMethodName(String s)
   {
      m_methodName= s;
      _p("Entered");
   }

   public void setup(String host,int socketNum)
      throws IOException
   {
      _setMethodName("setup");
      _p("host=" + host + " socketNum=" + socketNum);
      m_socket= new Socket(host, socketNum);
      m_os= m_socket.getOutputStream();
      m_dos2= new DataOutputStream(m_os);
      // Bytes written through m_dos collect in the packet stream before they reach the socket, and
      // the flush in sendEvent pushes them out.
      m_pos= new PacketOutputStream(m_dos2, false);
      m_dos= new DataOutputStream(m_pos);
      m_ru= new RemoteUtility(null,m_dos);
   }

   public void sendEvent(HListInterface hl)
      throws IOException
   {
      _setMethodName("sendEvent");

      _p("list=" + hl);
      m_ru.writeSequence(sequence++);
      m_ru.write(hl);
      _p("done writing");
      m_ru.flush();
      _p("done flushing");
   }
}
