package com.ralnoro.rmi;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
Creates new priviledged threads.  All system threads created by RMI
will be created in the protection domain of the system ThreadGroup, which
is generally the privileged domain (e.g. java.security.AllPermission).

Successive invocations of this class will use the same thread group.
**/

public class RMIThreadAction
    implements PrivilegedAction
{
   /**
    * All fields are fixed at construction; each run() builds a new thread from them.
    */
   private Runnable runnable;
   private String name;
   private boolean daemon;
   private boolean nonSystem;

   /**
    Constructor for RMIThreadAction.  Priviledged runnable threads created using
	this class will be created in the protection domain of the system ThreadGroup, which
	is generally the privileged domain (e.g. java.security.AllPermission).

	@param runnable  java.lang.Runnable - instance of the thread to create.
	@param name      java.lang.String   - name to use for the new thread.
	@param daemon    boolean            - if true, the thread is a daemon thread.
   **/

   public RMIThreadAction(Runnable runnable, String name, boolean daemon)
   {
       // Defaults to the system (root) thread group.
       this( runnable, name, daemon, false );
   }

   /**
     Constructor for RMIThreadAction. 

     @param runnable  java.lang.Runnable - instance of the thread to create.
     @param name      java.lang.String   - name to use for the new thread.
     @param daemon    boolean            - if true, the thread is a daemon thread.
     @param nonSystem boolean            - if very special privileges not needed 
   **/
   public RMIThreadAction( Runnable runnable, String name, boolean daemon, 
			  boolean nonSystem ) 
   {
       this.runnable = runnable;
       this.name = name;
       this.daemon = daemon;
       this.nonSystem = nonSystem;
   }

   /**
    @return java.lang.Object
   **/

   public Object run()
   {
       // The thread is created but not started; the caller must start it. Names get an "RMI "
       // prefix.
       Thread t = new Thread(getThreadGroup(), runnable,"RMI "+ name);
       t.setDaemon(daemon);
       return t;
   }

   private ThreadGroup getThreadGroup()
   {
       if ( nonSystem )
	 return getNonSystemGroup();
       else
	 return getSystemGroup();       
   }

   /**
    * Cached once per class and shared by every instance, guarded by the class lock of the
    * synchronized getters.
    */
   private static ThreadGroup nonSystemGroup;
   private static ThreadGroup systemGroup;
   
   private synchronized static ThreadGroup getNonSystemGroup() 
   {
       if (nonSystemGroup == null) 
       {
	   try {
	       // try to get non-system area
	       final ThreadGroup finalNonSystemParent = getSystemGroup();
	       // Runs privileged so that creating a group under the root group is allowed.
	       nonSystemGroup =
		   (ThreadGroup) AccessController.doPrivileged(
		       new PrivilegedAction() {
			   public Object run() {
			       return new ThreadGroup(finalNonSystemParent, "RMI Runtime");
			   }
		       }
		   );
	   } catch (SecurityException se) {
	       // fall back to a group under the current thread's group
	       nonSystemGroup = new ThreadGroup("RMI runtime (applet)");
	   }
       }
       return nonSystemGroup;
   }

   private synchronized static ThreadGroup getSystemGroup()
   {
       ThreadGroup tg = null;
       
       if (systemGroup == null) 
       {
	   // The walk starts from whichever thread first asks, and the result is cached from then on.
	   tg = Thread.currentThread().getThreadGroup();
	   
	   // walk up to the root thread group
	   for (ThreadGroup parent;
		(parent = tg.getParent()) != null;
		tg = parent);
	   
	    // The root group is the one whose parent is null.
	    systemGroup = tg;
       } 
       return systemGroup;
   }
}
