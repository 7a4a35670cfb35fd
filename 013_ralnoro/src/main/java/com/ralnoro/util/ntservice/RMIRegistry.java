/*
 * Runs an RMI registry on a background thread under the service lifecycle. serviceStart redirects
 * standard output and error to a log file and starts a thread. That thread installs a security
 * manager, builds a class loader from env.class.path, creates the registry on the standard port
 * 1099 and polls a stop flag every second. serviceStop and serviceShutdown set the flag, after
 * which the thread unexports the registry; pause and continue only log.
 */
package com.ralnoro.util.ntservice;

import com.ralnoro.security.SecuritySupport;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.RMISecurityManager;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import sun.misc.URLClassPath;
import sun.rmi.registry.RegistryImpl;
import sun.rmi.server.LoaderHandler;

/**
 * Runs an RMI registry as a service which is started and stopped through
 * the NTServiceInterface.
 */
public class RMIRegistry implements NTServiceInterface,Runnable
{  
 /**
  * Written by the service callbacks and polled by the registry thread; true ends the wait loop.
  */
 private transient boolean      stopFlag;
 private transient Registry     registry;
 private String[]               args;

 private ResourceBundle resources = null;

 private String time()
 {
  Date d = new Date(System.currentTimeMillis());
  return d.toString();
 }

 public void serviceContinue()
 {
  System.out.println("RMIRegistry Service Continued "+time());
 }

 public void servicePause()
 {
  System.out.println("RMIRegistry Service Paused "+time());
 }
 
 public void serviceShutdown()
 {
  System.out.println("RMIRegistry Service Shutdown "+time());
  stopFlag = true;
 }

 public void serviceStop()
 {
  System.out.println("RMIRegistry Service Stop"+time());
  stopFlag = true;
 }

 public void serviceStart(String[] arguments)
 {
  try
  {
   String logFile = "c:\\RMIRegsitry.txt";
   // The first argument, when present, names the log file; otherwise a fixed default path is used.
   // Any failure here is ignored, and output stays on the original streams.
   if( arguments!=null && arguments.length>0 )
       logFile = arguments[0];
   // Autoflush is on, so each println reaches the file even though the stream is buffered.
   PrintStream ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(new File(logFile))),true);
   System.setOut(ps);
   System.setErr(ps);
   System.out.println("Initializing RMIRegsitry Service Provider "+time());
  }
  catch(Exception e){}     
  
  args     = arguments;
  stopFlag = false;
  Thread t = SecuritySupport.securitySupport.createThread(this);
  t.start();
 }

 public void run()
 {
  if (System.getSecurityManager() == null)
      System.setSecurityManager(new RMISecurityManager());
  
  try 
  {
   // Create classloader to use as codebase
   String envcp = System.getProperty("env.class.path");
   // Defaults to the current directory, which is turned into URLs for the class loader that RMI
   // uses as its codebase.
   if (envcp == null)
       envcp = ".";
   URL[] urls = URLClassPath.pathToURLs(envcp);
   ClassLoader cl = new URLClassLoader(urls);
   
   // set the context class loader for RMI
   LoaderHandler.registerCodebaseLoader(cl);
   Thread.currentThread().setContextClassLoader(cl);
   
   // start the server on the default port
   int regPort = 1099;
   try 
   {
    registry = new RegistryImpl(regPort);
   } 
   catch (Exception e) 
   {
    e.printStackTrace();
    // If the registry cannot be created, setting the flag skips the wait loop, so the thread falls
    // through and ends.
    stopFlag = true;
   }
   
   // send message to alert that the registry is ready       
   System.out.println("RMIRegistry Initialized");
   
   // wait until the service is stopped
   while( !stopFlag )
   {
    try
    {
     Thread.sleep(1000);
    }catch(InterruptedException e){}
   }
   
   // release the registry port so the service can be started again
   if (registry != null)
   {
    // The field is cleared before unexporting. The true argument forces the unexport even while
    // calls are in progress, which frees port 1099 for a later start.
    Registry r = registry;
    registry = null;
    UnicastRemoteObject.unexportObject(r, true);
   }
  }
  catch (NumberFormatException e)
  {
   System.err.println(MessageFormat.format(getTextResource("rmiregistry.port.badnumber"), 
           new String[]{args[0]}));
   System.err.println(MessageFormat.format(getTextResource("rmiregistry.usage"), 
           new String[]{"rmiregistry"}));
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
 }

 /**
  * Returns the localized text resource denoted by the given key.
  *
  * @param key the key of a resource in the sun.rmi.registry.resources.rmiregistry
  * properties file
  */
 private String getTextResource(String key) {
     // The bundle is loaded lazily on first use. A missing bundle or key yields a bracketed
     // placeholder naming the key instead of an exception.
     if (resources == null) {
         try {
             resources = ResourceBundle.
                 getBundle("sun.rmi.registry.resources.rmiregistry");
         } catch (MissingResourceException mre) {
         }
         if (resources == null) {
             return "[missing resource file: " + key + "]";
         }
     }
     String val = null;
     try {
         val = resources.getString(key);
     } catch (MissingResourceException mre) {
     }
     if (val == null) { 
         return "[missing resource: " + key + "]";    
     } else {
         return val;
     }
 }

 public static void main(String[] args) {
    // Runs a MiddleWareService for five seconds. It prints every system property whose name starts
    // with java, starts the service with the command-line arguments, sleeps, then stops it.
    NTServiceInterface r = new MiddleWareService();
    System.out.println("starting ");
    Enumeration p = System.getProperties().propertyNames();
    while (p.hasMoreElements()) {
      String n = (String)p.nextElement();
      if(n.startsWith("java")) {
	System.out.println(""+n+"="+System.getProperty(n));
	
      }
    }
    
    r.serviceStart(args);
    try {
      Thread.sleep(1000*5);
    } catch (Exception e) {
    }
    r.serviceStop();
   System.out.println("done!");
 }
}
