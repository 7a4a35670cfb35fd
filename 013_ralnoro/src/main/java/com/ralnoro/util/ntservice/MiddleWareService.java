package com.ralnoro.util.ntservice;

import com.ralnoro.rmi.RocfORB;
import com.ralnoro.rmi.RocfORBManager;

import java.util.Date;

/** Implements a service providers ability for this package to manage the rocf orb.
 */
public class MiddleWareService implements NTServiceInterface
{
  /**
   * Stays null until serviceStart sees an argument starting with -h or -p.
   */
  private String hostport;

 private String time()
 {
  Date d = new Date(System.currentTimeMillis());
  return d.toString();
 }

 void signalRocfORB(String cmd)
 {
     // generate an arg list for the RocfORBManager from the command and the remembered host/port argument
    String[] args = new String[hostport != null ? 2 : 1];
    // Example: with hostport "-hX" a shutdown passes {"-shutdown", "-hX"}. Without it the array is
    // {"-shutdown"}.
    args[0] = cmd;
    if (hostport != null)
	args[1] = hostport;
    RocfORBManager m = new RocfORBManager();
    m.go(args);
 }

 public void serviceContinue()
 {
  System.out.println("Middleware Service Continue "+time());
  signalRocfORB("-reload");
 }

 /**
  * Only logs; the ORB is not signalled.
  */
 public void servicePause()
 {
  System.out.println("Middleware Service Pause "+time());

 }

 public void serviceShutdown()
 {
  System.out.println("Middleware Service Shutdown "+time());
  signalRocfORB("-shutdown");
 }

 public void serviceStop()
 {
  System.out.println("Middleware Service Stop "+time());
  signalRocfORB("-shutdown");
 }

 public void serviceStart(String[] arguments)
 {
  // Remember the first "-h" or "-p" argument for later signals to the ORB.
     for (int i = 0; i < arguments.length; i++) {
	 // Null entries are skipped. Only the first -h or -p argument is kept, so passing both
	 // forwards just one.
	 if (arguments[i] != null)
	     if (arguments[i].startsWith("-h") ||
		 arguments[i].startsWith("-p")) {
		 hostport = arguments[i];
		 break;
	     }
     }
  RocfORB.main(arguments);
 }
}
