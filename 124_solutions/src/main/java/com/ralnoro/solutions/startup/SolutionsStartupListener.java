package com.ralnoro.solutions.startup;

import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.util.JNDIUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.naming.NamingException;

/**
 * Class which listens for connections from solutions minions started
 * to resolve startup dependencies.  Instances are controlled by the
 * initializer, and the listening port is registered in JNDI for use by the minions.
 */
class SolutionsStartupListener implements Runnable{
    ApplicationInitializer initializer;
    ServerSocket serverSocket;
    /** Port to listen on for minions. */
    int port;
    boolean stopped = false;

    /**
     * Finds a listening port and registers it in JNDI for
     * use by the minions.
     * @param initializer the application initializer we are working for
     * @throws IOException in the event the system was not able to bind
     * the port or there was some other error setting up JNDI.
     */
    public SolutionsStartupListener(ApplicationInitializer initializer)
       throws IOException{
       this.initializer = initializer;
       // Port 0 lets the system pick any free port; the chosen port is what gets registered for
       // minions.
       this.serverSocket = new ServerSocket(0);
       this.port = serverSocket.getLocalPort();
       try {
            Integer portInt = new Integer(port);
            JNDIUtil.addToList("sas/solutions/core/ApplicationInitializerPorts",
                               portInt);
       }
       catch(NamingException ne) {
           // The NamingException stays attached as the cause, since the constructor may throw only
           // IOException.
           IOException ioe = new IOException(ne.getMessage());
           ioe.initCause(ne);
           throw ioe;
       }
   }

   /**
    * Indicate that the thread should stop listening and terminate.
    */
   public void stop() {
      // stopped is not volatile, so the run thread may see the change late; it rechecks at least
      // every two seconds.
      this.stopped = true;
      try {
          Integer portInt = new Integer(port);
          JNDIUtil.removeFromList("sas/solutions/core/ApplicationInitializerPorts",
                                  portInt);
      }
      catch(NamingException ne) {
      }
   }

   /**
    * The startup listener thread that waits for a minion to connect and
    * then initializes the application.
    */
   public void run() {
      System.out.println(RB.formatString("Initializer.waiting.txt",
                        ""+port));
      Throwable throwable = null;
      Socket connection = null;
      try {
         // The two-second accept timeout lets the loop notice stop() instead of blocking forever
         // on accept.
         while(!stopped) {
            try {
               // we have to do this all in a timeout loop, so we can
               // terminate if we have successfully initialized somewhere
               // else.
               serverSocket.setSoTimeout(2000);

			   // wait for a minion to connect
               connection = serverSocket.accept();
               InputStream  istr =
                  connection.getInputStream();
               // read the initialization event
               ObjectInputStream in = new ObjectInputStream(istr) {
                  protected Class resolveClass(ObjectStreamClass desc)
                     throws IOException, ClassNotFoundException {
                     // Only InitializationEvent may be deserialized; any other class in the stream
                     // is rejected before it is loaded.
                     if (!InitializationEvent.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(),
                           "unexpected class in initialization event stream");
                     }
                     return super.resolveClass(desc);
                  }

                  protected Class resolveProxyClass(String[] interfaces)
                     throws IOException, ClassNotFoundException {
                     // Proxy classes are refused outright for the same reason.
                     throw new InvalidClassException(
                        "unexpected proxy class in initialization event stream");
                  }
               };
               InitializationEvent ie = (InitializationEvent) in.readObject();
			
			   // The event contents are unused; its arrival alone triggers initialization, and the
			   // loop ends after the first one.
			   initializer.initializeApplication();
               break;
			
            }
            catch(SocketTimeoutException ste) {
            }
         }
      }
      catch(Throwable t) {
         // this will catch an exception in either the event
         // reading or the initialization
         t.printStackTrace();
         // The failure is kept so it can be sent back to the connected minion.
         throwable = t;
      }
      finally {
         if(connection != null) {
            try {
               ObjectOutputStream o =
                  new ObjectOutputStream(connection.getOutputStream());
               // Writes null on success, or the failure, so the minion learns the outcome.
               o.writeObject(throwable);
            }
            catch(Throwable t) {
               t.printStackTrace();
            }
            finally {
               try{ connection.close(); }
               catch(IOException ioe) { }
            }
         }
      }
      try{ serverSocket.close(); }
      catch(Exception ioe) { }

	  // Removes its own map entry and port registration once it is done, whether initialization
	  // succeeded or failed.
	  Initializer.stopApplicationInitializer(initializer);
   }
}
