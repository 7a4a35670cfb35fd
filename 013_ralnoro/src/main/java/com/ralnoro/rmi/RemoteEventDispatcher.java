/*
 * Links a remote object to a pair of event sockets and fans incoming events out to local
 * listeners. setSender has to come before setupListener, which opens a listening socket and
 * returns its port. getEvents then starts the listener thread, which calls
 * broadcast(RemoteEvent,int) for each packet it reads. broadcast hands an event to a registered
 * listener only when the event's first list item equals the sender's SCL handle. Outgoing events
 * go through setupSender and sendEvent, and remotePerformed lets the dispatcher act as a listener
 * that forwards events outward.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;

import java.io.IOException;
import java.util.Vector;

public class RemoteEventDispatcher 
   implements RemoteSourceSocket,
              RemoteListener
{
   Vector m_l = new Vector();
   RemoteEventSender m_sen= null;
   RemoteEventListener m_lis= null;
   /**
    * By the time events arrive this has to be a RemoteBaseClient, because legalListener casts it
    * to one.
    */
   Object m_sender;
   RemoteUtility m_ru= null;
   boolean m_debug= false;
   String m_methodName= "";

   public void addRemoteListener(RemoteListener rl)
   {
      int i;
      _setMethodName("addRemoteListener");
      i= m_l.indexOf(rl);
      _p("i=" + i + " rl=" + rl);
      // Adding a listener that is already present (compared with equals) keeps a single entry, but
      // a filter still receives the current debug flag each time.
      if( i < 0 )
         m_l.addElement(rl);
      if( rl instanceof RemoteListenerFilter )
      {
         RemoteListenerFilter rlf= (RemoteListenerFilter)rl;
         rlf.setDebug(m_debug); 
      }

   }

   public void removeRemoteListener(RemoteListener rl)
   {
      int i;
      _setMethodName("removeRemoteListener");
      i= m_l.indexOf(rl);
      if( i >= 0 ) m_l.removeElementAt(i);
   }

   public void setDebug(boolean debug)
   {
      _setMethodName("setDebug");
      m_debug= debug;
      if( m_lis != null ) m_lis.setDebug(debug);
   }

   public void broadcast(RemoteEvent re)
      throws IOException
   {
      int i, n;

      _setMethodName("broadcast(RemoteEvent)");
      _p("eventHList=" + re.getHList());
      // Delivery runs over an array snapshot, so a listener can add or remove listeners while an
      // event is being delivered.
      Object[] snap= m_l.toArray();
      n= snap.length;
      for( i= 0; i < n; i++ ) {
         boolean rmiListener= false;
         RemoteListener rl= (RemoteListener)snap[i];
         _p("verifying listener=" + rl);
         if( legalListener(re, rl) ) {
            // Filters skip the entering and leaving trace lines.
            rmiListener= (rl instanceof RemoteListenerFilter);
            if( ! rmiListener )
               _p("listener=" + rl + ":entering");
            rl.remotePerformed(re);
            if( ! rmiListener )
               _p("listener=" + rl + ":leaving");
         }
      }   
   }
   private boolean legalListener(RemoteEvent re, RemoteListener rl)
   {
      // can't really assume that a reported event is valid.  Since this is
      // a shared socket, another object using the same socket could send
      // in an event for this m_sender object.
      // The first element of the event's HList is expected to be the
      // sender's SCL handle, so make sure it is a numeric that matches
      // the enclosing RemoteBaseClient's SCL handle.
      _setMethodName("legalListener");
      HListInterface hl= null;
      HListItem hli= null;
      DoubleItem di= null;
      double d=-1;
      RemoteBaseClient rbc= (RemoteBaseClient)m_sender;
      boolean retVal= false;
      int sclHandle= 0;

      // The assignment chain stops at the first missing link. A first item of DoubleItem 42.0
      // against a handle of 42 passes; a non-numeric first item, a value of 0 or less, or a handle
      // of 0 or less always fails.
      if( (hl= re.getHList())!=null && hl.count()>0 && (hli=hl.getItem(0))!=null &&
	  hli instanceof DoubleItem && (di=(DoubleItem)hli)!=null && (d=di.getValue())>0 &&
          rbc!=null && (sclHandle=rbc._RemoteObject_getSCLHandle())>0 && d==sclHandle )
         retVal= true;
      _p("retVal="+retVal);
      return retVal;
   }
   public void setRemoteUtility(RemoteUtility ru)
   {
      _setMethodName("addRemoteListener");
      m_ru= ru;
   }
   public void broadcast(RemoteEvent re, int sequence)
      throws IOException
   {
      _setMethodName("broadcast(RemoteEvent,int)");
      _p("event=" + re + " sequence=" + sequence);
      _p("ru=" + m_ru);
      // The sequence is reported complete before delivery; without a RemoteUtility the event is
      // only broadcast.
      if( m_ru != null )
         m_ru.sequenceComplete(sequence);
      broadcast(re);
   }
   public void setSender(Object o)
   {
      _setMethodName("setSender");
      m_sender= o;
      _p("Event will be sent from " + m_sender);
   }
   public void setRemoteSource(RemoteSource re)
   {
      _setMethodName("setRemoteSource");

   }
   /**
    * sendEvent and remotePerformed depend on the sender created here.
    */
   public void setupSender(String host, int port)
      throws IOException
   {
      _setMethodName("setupSender");
      _p("host=" + host + " port=" + port);
      m_sen= new RemoteEventSender();
      m_sen.setDebug(m_debug);
      m_sen.setup(host, port);
   }
   public int setupListener()
      throws IOException
   {
      _setMethodName("setupListener");
      m_lis= new RemoteEventListener();
      m_lis.setDebug(m_debug);
      // Returns the port the listener's ServerSocket was given. The current m_sender becomes the
      // source of every RemoteEvent the listener builds.
      return m_lis.setup(this, m_sender);
   }
   public void sendEvent(HListInterface hl)
      throws IOException
   {
      _setMethodName("sendEvent");
      _p( "event=" + hl );
      m_sen.sendEvent(hl);
   }
   public void getEvents()
      throws IOException
   {
      _setMethodName("getEvents");
      m_lis.start();
   }
   public void remotePerformed(RemoteEvent re)
      throws IOException
   {
      _setMethodName("remotePerformed");
      _p( "event=" + re );
      sendEvent(re.getHList());
   }
   public void cleanup() 
      throws IOException
   {
      _setMethodName("cleanup");
      // Only the listener is stopped here.
      if( m_lis != null )
      {
         m_lis.stop();
         m_lis= null;
      }
   }
   private void _p(String s)
   {
      // Trace lines have the form "ClassName::method:message" and print only while debug is on.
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
   protected void finalize()
      throws Throwable 
   {
      _setMethodName("finalize");
      super.finalize();
   }
}
