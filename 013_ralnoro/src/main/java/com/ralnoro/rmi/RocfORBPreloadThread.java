package com.ralnoro.rmi;

import com.ralnoro.security.BaseSecuritySupport;

import java.rmi.RemoteException;
import java.util.Vector;

/**
This class implements a thread that performs the
preload client instantiation, either serially or, when
asynchronous startup is requested, via one thread per client.
**/
public class RocfORBPreloadThread implements Runnable
{
   RocfORB orb;
   Connection connection;
   RocfORBPreloadConnection preload;
   public static String AVAIL="available-PreLoad";


	public RocfORBPreloadThread(RocfORB orb,Connection connection,RocfORBPreloadConnection preload)
	{
		this.orb = orb;
		this.connection = connection;
		this.preload = preload;
	}


	public void run()
	{
		// The label built from profile and key is used for both the start and the completion trace
		// messages.
		String name = preload.profile+" ("+preload.key+")";

		orb.traceRB("preloading.txt",name);

		try{

			Vector clientThreads = new Vector();

			RocfORBSessionDescriptor sdesc;
			Client clnt;
			Thread t;

			// One session is started per preloaded client, so a preloadedClients value of zero or
			// less starts none and goes straight to the completion trace.
			for(int i=0;i<preload.preloadedClients;i++)
			{
				sdesc = new RocfORBSessionDescriptor();
            	// Connection and the AVAIL host mark this descriptor as an available preload
            	// session; Client builds its own descriptor the same way.
            	sdesc.ctxt = connection;
            	sdesc.host = AVAIL;

				clnt = new Client(orb,sdesc,preload,i);

				if(preload.asynchronousStartup)
				{
					// In asynchronous mode each client gets its own thread, created through the
					// security support layer rather than with new Thread.
					t = BaseSecuritySupport.securitySupport.createThread(clnt);
					t.start();

					// 
					// wait 0.1 second before starting the next
					// thread.
					//
					Thread.sleep(100); 

					clientThreads.addElement(t);
				}
				else
				{
					// In serial mode each client runs to completion on this thread before the next
					// one starts.
					clnt.run();
				}
			}

			// Wait until all threads complete
			for(int i=0;i<clientThreads.size();i++)
			{
				t = (Thread)clientThreads.elementAt(i);
				t.join();
			}
		}catch(InterruptedException e){ e.printStackTrace();}

		orb.traceRB("preloadingComplete.txt",name);

	}

	/**
	 * Client creates one preloaded client by walking the tree from pool to machine to session to
	 * client, all with the same descriptor.
	 */
	class Client implements Runnable
	{
		RocfORB orb;
		RocfORBSessionDescriptor sdesc;
		RocfORBPreloadConnection preload;
		int index;

		Client(RocfORB orb,RocfORBSessionDescriptor sdesc,RocfORBPreloadConnection preload,int index)
		{
			this.orb = orb;
			this.sdesc = sdesc;
			this.preload = preload;
			this.index = index;
		}

		public void run()
		{
			Object callback = null;
			try
			{
				// This local descriptor shadows the sdesc field, so the descriptor passed to the
				// constructor is never used here.
				RocfORBSessionDescriptor sdesc = new RocfORBSessionDescriptor();
            	sdesc.ctxt = connection;
            	sdesc.host = AVAIL;

				// A new callback object per client gives each session its own reference-count key,
				// which is released if creation fails.
				callback = new Object();
				sdesc.callback = callback;

				// 'available' connection

				// Since we are (1) creating the client, and (2) setting the client 
				// properties, we need to know where in the master-container hierarchy 
				// we are.
				RocfORBTreeInterface respool = (RocfORBTreeInterface)orb._RemoteObject_getChild(sdesc);
				RocfORBTreeInterface machine = (RocfORBTreeInterface)respool._RemoteObject_getChild(sdesc);
				String host = ((RocfORBMachine)machine).getHost();

				System.out.println(" Starting client#"+(index+1)+" on "+host);

				RocfORBTreeInterface session = (RocfORBTreeInterface)machine._RemoteObject_getChild(sdesc);
				RocfORBTreeInterface tclient = (RocfORBTreeInterface)session._RemoteObject_getChild(sdesc);

				RocfORBClient clnt = (RocfORBClient)tclient;

				// The restart and retain flags are copied from the preload entry onto each client
				// after it has been created.
				clnt.setAutoRestart(preload.autoRestart);
				clnt.setRetain(preload.retain);
			}
			catch(RemoteException e)
			{
				e.printStackTrace();
				// The callback is released only on RemoteException; other runtime exceptions
				// propagate without releasing it.
				if(callback!=null) orb.getrefcnt().release(callback);
			}
		}
	}


}
