package com.ralnoro.util;

import java.util.Vector;

/**
  * Utility class that keeps objects registered via preventGarbageCollection()
  * from being garbage collected.
**/
public class GCBarrier
{
	
	static Class gcBarrierClass;

	/**
	 * This runs before the static block, so the barrier thread already exists when the block pins
	 * the class.
	 */
	private static GCBarrierThread nonCollectible = new GCBarrierThread( new GCBarrier() );

	// the garbage collection barrier will itself not be gc'ed
	static {
		// Pinning this class keeps the static barrier, and every object it holds, reachable.
		preventGarbageCollection((gcBarrierClass != null) 
			? gcBarrierClass
			: (gcBarrierClass = classForName("com.ralnoro.util.GCBarrier"))
		);
	}


	/**
	  * Keeps the specified object alive until explicitly removed from the 
	  * barrier.
	**/
	public static void preventGarbageCollection(Object obj)
	{
	   // Adding the same object twice adds two entries, and one allowGarbageCollection call
	   // removes only one of them.
	   nonCollectible.objects.addElement(obj);
	}



	/**
	  * Unpins the object from the barrier.
	**/
	public static void allowGarbageCollection(Object obj)
	{
	   nonCollectible.objects.removeElement(obj);
	}



	/**
	  * Thread that holds an instance of the outer class to prevent gc.
	**/
	private static class GCBarrierThread extends Thread
	{
		protected Vector objects;
		private final GCBarrier barrier;

		
		GCBarrierThread(GCBarrier instance)
		{
			this.barrier = instance;
			objects = new Vector();
			// As a daemon thread it holds references without keeping the JVM from exiting.
			setDaemon(true);
			start();
		}



		public void run()
		{
			try 
			{
				// The thread sleeps forever; being live, it keeps the barrier and its vector
				// reachable.
				for(;;) sleep(Long.MAX_VALUE);
			}
			catch(InterruptedException event)
			{
			}
		}
	}



	private GCBarrier()
	{
		// no startup necessary
	}


	static Class classForName(String classname) {
		try {
			return Class.forName(classname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
