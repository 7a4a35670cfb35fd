package com.ralnoro.net.server.wq;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.RemoteObject;
import com.ralnoro.net.connect.RemoteObjectExtension;
import com.ralnoro.net.connect.RemoteObjectRB;
import com.ralnoro.net.server.AfAccessInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;

/**
 * The WQAfAccess class provides access to remote AfRequest objects through
 * the remote object extension of a ConnectClient. It is created by a
 * WQWorkspace object and is used to create and to bind to AfRequest objects
 * for executing requests to remote methods.
 */

public class WQAfAccess implements AfAccessInterface
{
   /*----< protected data members >--------------------------------*/

   protected ConnectClient client = null;
   /**
    * Every remote instance created here goes through this extension; it is null after release.
    */
   protected RemoteObjectExtension ext = null;
   protected WQWorkspace parent = null;
   /**
    * Requests are held through weak references so that listing them here does not keep them from
    * being garbage collected.
    */
   protected java.util.Vector requestList = new java.util.Vector();

   /*----< AfAccess: createRemoteInstance() >----------------------*/

   /**
    * Create a new instance of the named remote class and return a local
    * handle to the AfRequest object for issuing requests to the remote
    * methods.
    */
   public synchronized AfRequestInterface createRemoteInstance(String cmd)
      throws RemoteSasException
   {
      try
      {
         AfRequestInterface afr = 
            new WQAfRequest(this, ext.createRemoteInstance(cmd));
         // The request keeps its own weak reference so it can remove exactly that entry from
         // requestList when it is released.
         java.lang.ref.WeakReference ref = new java.lang.ref.WeakReference(afr);
		   ((WQAfRequest) afr).setReference(ref);
         // Only instances created through this method are tracked; bound instances are not added,
         // so release does not reach them.
         requestList.addElement(ref); 
         return afr;
      }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< AfAccess: bindRemoteInstance() >------------------------*/

   /**
    * Returns a local handle to a previously created remote instance,
    * identified by its handle, for issuing requests to the remote methods.
    */
   public synchronized AfRequestInterface bindRemoteInstance(double handle)
      throws RemoteSasException
   {
      if (client == null)
      {
         // After release, client is null, and binding fails with a message taken from the resource
         // bundle.
         String mid = "RemObj.R25.ex.txt";
         String template = RemoteObjectRB.getStringResource(mid);
         throw new RemoteSasException(com.ralnoro.text.Message
            .format(template, mid));
      }
      try
      {
         // The remote handle travels as a Double object wrapped in a new RemoteObject on the same
         // client.
         Double dObjectHandle = Double.valueOf(handle);
         RemoteObject ro = new RemoteObject(client, dObjectHandle);
         return new WQAfRequest(this, ro);
      }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< AfAccess: setProperty() >-------------------------------*/

   /**
    * Set an AfAccess class instance property to a specified value.
    *
    * @param name property name
    * @param value property value
    * @throws RemoteSasException if the property cannot be set
    */
   public void setProperty(String name, Object value)
             throws RemoteSasException
   {
      try
      { ext.setProperty(name, value); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< AfAccess: getProperty() >-------------------------------*/

   /**
    * Returns the value of an AfAccess class instance property.
    */
   public Object getProperty(String name)
                 throws RemoteSasException
   {
      try
      { return ext.getProperty(name); }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< AfAccess: release() >------------------------------------*/

   /**
    * Release a current instance of the AfAccess class together with the
    * AfRequest objects created through it.
    */
   public synchronized void release()
      throws RemoteSasException
   {
      if (client == null)
         return;

      // The extension is removed from the client before the fields are cleared; a second release
      // returns early because client is null.
      client.removeExtension(ext.getClass().getName());
      ext = null;
      client = null;
      // Each entry is taken off the list before its request is released, so the loop ends even
      // when a request does not remove its own entry or its referent has been collected.
      while (!requestList.isEmpty())
      {
         java.lang.ref.WeakReference ref = (java.lang.ref.WeakReference) requestList.elementAt(0);
         requestList.removeElementAt(0);
		   WQAfRequest afr = (WQAfRequest) ref.get();
         if(afr != null) afr.release();
      }
   }

   /*----< constructor >-------------------------------------------*/

   protected WQAfAccess(WQWorkspace p, ConnectClient  cl)
      throws RemoteSasException
   {
      client = cl;
      parent = p;
      try 
      { 
         // The extension is registered under its class name, and release uses that same name to
         // remove it.
         String extName = RemoteObjectExtension.class.getName();
         client.addExtension(extName);
         ext = (RemoteObjectExtension)client.getExtension(extName);
      }
      catch (com.ralnoro.net.connect.ConnectException e)
      { throw new RemoteSasException(e); }
   }

   /*----< removeAfRequest() >---------------------------------------*/

   protected void removeAfRequest(java.lang.ref.WeakReference ref)
   { requestList.removeElement(ref); }

   /*----< finalize() >----------------------------------------------*/

   /*
    * The finalize routine is invoked by the garbage collector when it 
    * is about to free memory for this object.
    */
	protected void finalize() throws Throwable
   {
      // Finalization releases the extension and the tracked requests if the caller never did.
      release();
		super.finalize();
   }
}
