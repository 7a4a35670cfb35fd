package com.ralnoro.services.events.broker.samples;

import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.ListenerRegisterInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * ListenerTest waits for events
 * by implementing <code>ListenerInterface</code>.
 * The run() method registers a listener and waits for an event. 
 * A subsequent call to handleEvent() will trigger a notification in run(). 
 * The <code>handleEvent()</code> method handles the event and
 * responds with a result.
 * <p>
 *
 * Use <code>ListenerRegisterInterface.addEventListener()</code>
 * to register your listener.
 * Use <code>ListenerRegisterInterface.removeEventListener()</code> 
 * to deregister your listener.
 */	

public class ListenerTest extends UnicastRemoteObject 
	implements ListenerInterface, Runnable, Unreferenced 
{
	private static final String RB_KEY = "ListenerTest.";
	private static ResourceBundle rb = RB.getResources();
		
   /**
	* Constructor - throws RemoteException
	*/	
	public ListenerTest() throws RemoteException 
	{
		super();
	}

   /**
	* This method instantiates ListenerTest and starts it as a thread.
	*/	
	public static void main(String args[]) 
	{
		System.out.println(rb.getString( RB_KEY + "enter.main.txt" ));
		
		// The RMI security manager is installed only when none is set, so that an existing manager
		// is left as it is.
		if (System.getSecurityManager() == null) 
		{
			System.setSecurityManager(new RMISecurityManager());
		}
		
		try 
		{
            // Constructing the object exports it through UnicastRemoteObject, so a RemoteException
            // here means the export failed and no thread is started.
            ListenerTest listenerTest = new ListenerTest();
           	Thread thread = new Thread(listenerTest);
			thread.start();
		} 
		catch (Exception e) 
		{
			String[] args2 = {e.toString()};
			System.out.println( MessageFormat.format(  rb.getString( RB_KEY + "threadException.fmt.txt" ), args2 ) );
		}
		
		// Printed as soon as the thread is started, so this message comes out while run() is still
		// waiting for an event.
		System.out.println( rb.getString( RB_KEY + "exit.main.txt" ));
	}

   /**
	* Implements the run method in the Runnable interface.
	* 
	* <p>
	* 	
	* This method registers a listener and waits for an event. 
	* A subsequent call to handleEvent() will trigger a notification in run(). 	
	* 
	*/	
	public synchronized void run() 
	{		
		ListenerRegisterInterface listenerRegisterInterface = null;
		try 
		{
			System.out.println( rb.getString( RB_KEY + "thread.start.txt" ));

			// Lookup the EventBrokerService using its logical name
			System.out.println( rb.getString( RB_KEY + "thread.lookup.txt" ));
			// The lookup goes to the RMI registry on the local host by this logical name, so the
			// broker must already be bound there before this thread starts.
			listenerRegisterInterface = (ListenerRegisterInterface)Naming.lookup("//localhost/com.ralnoro.services.events.broker.EventBrokerService");
			
			// Register this object as a listener
			System.out.println( rb.getString( RB_KEY + "thread.add.listener.txt" ));
			// From here on the broker can call handleEvent on this object from another thread, so
			// registration must come before wait().
			listenerRegisterInterface.addEventListener("ListenerTest", 1, this);
									
			// Wait for notification
			System.out.println( rb.getString( RB_KEY + "thread.wait.txt" ));
			// wait() releases this object's monitor, which lets the synchronized handleEvent enter
			// and notify; without synchronized on both methods wait() and notify() would throw
			// IllegalMonitorStateException.
			wait();

			// Reached only after handleEvent has run its notify(), or after a spurious wakeup,
			// since nothing checks a condition around wait().
			listenerRegisterInterface.removeEventListener("ListenerTest", 1, this);
		} 
		catch (Exception e) 
		{
			String[] args2 = {e.toString()};
			System.out.println( MessageFormat.format(  rb.getString( RB_KEY + "runException.fmt.txt" ), args2 ) );
		}
		
		System.out.println(rb.getString( RB_KEY + "thread.exit.txt"));

		listenerRegisterInterface = null;
		System.gc();
		// Ends the JVM outright because the exported remote object would otherwise keep the
		// process alive after run() returns.
		System.exit(0);
	}

   /**
	* This method must be implemented for ListenerInterface.
	* 
	* <p>
	* 
	* This method receives notifications that are messages 
	* for the listeners that are registered with the event broker.
	* 
	* <p>
	* 
	* It responds in a way that indicates that the test was successful.
	* 
	* @param message the message (event) to process.
	* @param responseHandler the result handler for processing the message's action.
	*/
	public synchronized void handleEvent(MessageInterface message, ResponseHandlerInterface responseHandler) throws RemoteException 
	{
		try 
		{
			System.out.println( rb.getString( RB_KEY + "handleEvent.start.txt"));

		    responseHandler.log(rb.getString( RB_KEY + "handleEvent.message.txt"));
			responseHandler.setResponse("<ListenerTest>Test was successful.</ListenerTest>");
			
			// notify thread in run() that we're done.
			notify();
		} 
		catch (Exception e) 
		{
			String[] args2 = {e.toString()};
			System.out.println( MessageFormat.format(  rb.getString( RB_KEY + "handleEventException.fmt.txt" ), args2 ));
		}
		System.out.println( rb.getString( RB_KEY + "handleEvent.exit.txt"));
	}
	
   /**
	* This method must be implemented for Unreferenced interface. 
	* 
	* <p>
	* 
	* This method is called when there are no existing
	* remote references to this remote object.
	*/
	public void unreferenced() 
	{
		System.out.println( rb.getString( RB_KEY + "unreferenced.txt"));	
	}
}
