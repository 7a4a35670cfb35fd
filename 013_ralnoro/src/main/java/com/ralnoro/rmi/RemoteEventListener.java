/*
 * Receives events on a server socket in a background thread and passes them to a dispatcher. setup
 * binds a ServerSocket on a free port and returns its number. start launches run, which accepts
 * one connection and then loops reading packets: a length, a status byte, a sequence number, a
 * type and an HList. Each list is wrapped in a RemoteEvent whose source is the object given to
 * setup, then passed with its sequence to the dispatcher's broadcast. stop closes the accepted
 * socket and stops the thread.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.security.BaseSecuritySupport;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class RemoteEventListener
   implements Runnable
{
   Thread m_thread;
   ServerSocket m_serverSocket;
   Socket m_socket;
   DataInputStream m_in;
   InputStream m_is;
   RemoteSourceSocket m_disp;
   HListInterface m_hl;
   Object m_sender;
   RemoteEvent m_re;
   RemoteUtility m_ru;
   boolean m_debug;
   String m_methodName;

   public void setDebug(boolean debug)
   {
      m_debug= debug;
   }
   private void _p(String s)
   {
      if( m_debug ) System.out.println(getClass().getName()+ "::" + 
            m_methodName +
            ":" +
                                       s);
   }
   private void _setMethodName(String s)
   {
      m_methodName= s;
      _p("Entered");
   }

   public int setup(RemoteSourceSocket dispatcher, Object o)
      throws IOException
   {
      _setMethodName("setup");
      m_sender= o;
      m_disp= dispatcher;
      int portNum;
      _p("Setting up socket");
      // The port that the system chooses has to reach the remote side so it can connect.
      m_serverSocket = new ServerSocket(0); // port zero indicates don't care
      portNum= m_serverSocket.getLocalPort();
      _p("Event will be sent from " + m_sender + " on portnum=" + portNum);
      return portNum;
   }

   public void start()
   {
      _setMethodName("start");
      // Calling start again while a thread reference is held does nothing.
      if( m_thread == null )
      {
         m_thread= BaseSecuritySupport.securitySupport.createThread(this);
         m_thread.start();
      }
   }

   public void stop() 
   {
      _setMethodName("stop");
      try
      { 
          // m_thread is cleared so that start can create a fresh thread later, and closing the
          // socket first makes a read blocked in run fail.
          Thread thread= m_thread;
          m_thread= null;
          if( m_socket != null )
          {
              m_socket.close();             
              m_socket= null;
          }
          if( thread != null )
          {
              thread.stop();
          }
      }
      catch( Exception e )
      {
         System.out.println(e.toString());
         e.printStackTrace();
      }
   }

   public void run()
   {
      _setMethodName("run");
      try
      {
          // Each thread accepts one connection only; if this setup fails, m_ru stays null.
          m_socket= m_serverSocket.accept();
          m_is= m_socket.getInputStream();
          m_in= new DataInputStream(m_is);
          m_ru= new RemoteUtility(m_in, null);
          _p("Connection established: data flow enabled");
      }
      catch( Exception e )
      {
          System.out.println(e.toString());
          e.printStackTrace();
      }
      
      while( true )
      {
          try
          {
              _p("Creating a new HList");
              m_hl= new HList();

              _p("waiting for the blocked socket to return");
              // The header fields are read in this fixed order, which has to match what the
              // sending side writes.
              int packetLen= m_ru.readLen();
              _p("packetLen=" + packetLen);
              byte status= m_ru.readByte();
              _p("status=" + status);
              int sequence= m_ru.readSequence();
              _p("sequence=" + sequence);
              short type= m_ru.readType();
              _p("type=" + type);
              
              // Only list types are accepted; any other type throws, and the catch below stops the
              // listener.
              if( m_ru.isList(type) ) {
                  m_hl= m_ru.readList(type);
              }
              else
              {
                  String errMsg= getClass().getName() + "bad event type broadcast from remote sender";
                  throw new RuntimeException(errMsg);
              }
              
              _p("run:list=" + m_hl);
              
              m_re= new RemoteEvent(m_sender, m_hl);
              m_disp.broadcast(m_re, sequence);
          }
          catch( Exception e )
          {
              System.out.println(e.toString());
              e.printStackTrace();
              stop();
          }
      }
   }   
   protected void finalize()
      throws Throwable 
   {
      stop();
      super.finalize();
   }
}
