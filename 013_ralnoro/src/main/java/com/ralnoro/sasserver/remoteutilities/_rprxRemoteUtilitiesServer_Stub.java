/*
 * Client-side Java RMI stub that forwards each call of the remote utilities interface through the
 * inherited RemoteRef. Each method opens a call with newCall, passing its index into the
 * operations table and the interface hash. It writes the arguments to the call's output stream in
 * parameter order, invokes the call, reads any return value from the input stream, and then
 * releases the call with done. Methods that declare only RemoteException rethrow runtime and
 * remote exceptions unchanged and wrap every other checked exception in UnexpectedException.
 * Methods that declare Exception let checked exceptions propagate unwrapped.
 */
package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

public final class _rprxRemoteUtilitiesServer_Stub
   extends RemoteStub
   implements _rprxRemoteUtilities, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
   {
   /**
    * The position of each entry is the index its stub method passes to newCall, so inserting or
    * reordering entries shifts every later index. For example, getIDLToList passes 16, which is
    * the last of the 17 entries.
    */
   private static final Operation[] operations = {
      new Operation( "void SAS_term()" ),
      new Operation( "void _RemoteConstructor()" ),
      new Operation( "java.lang.Object _RemoteObject_getChild(java.lang.Object)" ),
      new Operation( "boolean _RemoteObject_getDebug()" ),
      new Operation( "void _RemoteObject_getInstance()" ),
      new Operation( "void _RemoteObject_main(java.lang.String[])" ),
      new Operation( "void _RemoteObject_newInstance()" ),
      new Operation( "void _RemoteObject_ping()" ),
      new Operation( "void _RemoteObject_remove()" ),
      new Operation( "void _RemoteObject_setCatalog(java.lang.String)" ),
      new Operation( "void _RemoteObject_setDebug(boolean)" ),
      new Operation( "void _RemoteObject_setReuseSingleDelegate(boolean)" ),
      new Operation( "void _RemoteObject_setRocforbProperties(java.util.Properties)" ),
      new Operation( "void _RemoteObject_setSCLHandle(int)" ),
      new Operation( "void _RemoteObject_setupServer(java.lang.String, int)" ),
      new Operation( "int _RemoteObject_stop()" ),
      new Operation( "com.ralnoro.collection.hlist.HListInterface getIDLToList(java.lang.String, java.lang.String, java.lang.String, double, java.lang.String, java.lang.String, java.lang.String, java.lang.String, double)" ) };

   /**
    * Passed to every newCall together with the operation index, so both must describe the same
    * interface on each end of the call.
    */
   private static final long interfaceHash = -8171989811142804823L;

   /**
    * Leaves the inherited ref unset, so a reference must be supplied before any remote method is
    * called.
    */
   public _rprxRemoteUtilitiesServer_Stub()
      {
      }

   /**
    * Every stub method sends its call through this reference.
    */
   public _rprxRemoteUtilitiesServer_Stub( RemoteRef r )
      {
      super(r);
      }

   /**
    * No arguments and no return value, so the call is only opened, invoked and released.
    */
   public void SAS_term()
      throws RemoteException
      {
      try
         {
         RemoteCall rc = super.ref.newCall( this, operations, 0, interfaceHash );
         super.ref.invoke(rc);
         super.ref.done(rc);
         }
      catch ( RuntimeException e )
         {
         // Java requires this catch to come before the Exception catch below, so runtime failures
         // pass through unchanged instead of being wrapped.
         throw e;
         }
      catch ( RemoteException e )
         {
         throw e;
         }
      catch ( Exception ex )
         {
         // Only checked exceptions that are not RemoteExceptions reach here, for example those
         // raised by invoke. They are wrapped because this method declares only RemoteException.
         throw new UnexpectedException( "undeclared checked exception", ex );
         }
      }

   /**
    * Declares Exception, so checked exceptions from newCall, invoke or done propagate as thrown,
    * with no wrapping.
    */
   public void _RemoteConstructor()
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 1, interfaceHash );
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public java.lang.Object _RemoteObject_getChild( java.lang.Object object )
      throws RemoteException
      {
      try
         {
         RemoteCall rc = super.ref.newCall( this, operations, 2, interfaceHash );
         try
            {
            ObjectOutput out = rc.getOutputStream();
            // The argument is serialized as a whole object, so a null argument is written as a
            // null reference.
            out.writeObject(object);
            }
         catch ( IOException ex )
            {
            // MarshalException is a RemoteException, so the outer RemoteException catch rethrows
            // it unchanged rather than wrapping it.
            throw new MarshalException( "error marshalling arguments", ex );
            }
         // Invoke only after all arguments are written, because invoke sends the call.
         super.ref.invoke(rc);
         Object obj;
         try
            {
            ObjectInput in = rc.getInputStream();
            // The result is returned as a plain Object, with no cast applied.
            obj = in.readObject();
            }
         catch ( IOException ex )
            {
            throw new UnmarshalException( "error unmarshalling return", ex );
            }
         catch ( ClassNotFoundException ex )
            {
            // Both stream errors and unknown classes in the reply are reported as
            // UnmarshalException.
            throw new UnmarshalException( "error unmarshalling return", ex );
            }
         finally
            {
            // Runs on success and on read failure alike, so the call is released before the method
            // returns or throws.
            super.ref.done(rc);
            }

         return obj;
         }
      catch ( RuntimeException e )
         {
         throw e;
         }
      catch ( RemoteException e )
         {
         throw e;
         }
      catch ( Exception ex )
         {
         throw new UnexpectedException( "undeclared checked exception", ex );
         }
      }

   /**
    * The return value is a primitive, so it is read with readBoolean rather than readObject.
    */
   public boolean _RemoteObject_getDebug()
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 3, interfaceHash );
      super.ref.invoke(rc);
      boolean bool;
      try
         {
         ObjectInput in = rc.getInputStream();
         bool = in.readBoolean();
         }
      catch ( IOException ex )
         {
         throw new UnmarshalException( "error unmarshalling return", ex );
         }
      finally
         {
         super.ref.done(rc);
         }

      return bool;
      }

   public void _RemoteObject_getInstance()
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 4, interfaceHash );
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   /**
    * The whole String array is serialized as a single object.
    */
   public void _RemoteObject_main( String[] args )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 5, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         out.writeObject(args);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_newInstance()
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 6, interfaceHash );
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_ping()
      throws RemoteException
      {
      try
         {
         RemoteCall rc = super.ref.newCall( this, operations, 7, interfaceHash );
         super.ref.invoke(rc);
         super.ref.done(rc);
         }
      catch ( RuntimeException e )
         {
         throw e;
         }
      catch ( RemoteException e )
         {
         throw e;
         }
      catch ( Exception ex )
         {
         throw new UnexpectedException( "undeclared checked exception", ex );
         }
      }

   public void _RemoteObject_remove()
      throws RemoteException
      {
      try
         {
         RemoteCall rc = super.ref.newCall( this, operations, 8, interfaceHash );
         super.ref.invoke(rc);
         super.ref.done(rc);
         }
      catch ( RuntimeException e )
         {
         throw e;
         }
      catch ( RemoteException e )
         {
         throw e;
         }
      catch ( Exception ex )
         {
         throw new UnexpectedException( "undeclared checked exception", ex );
         }
      }

   public void _RemoteObject_setCatalog( String arg )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 9, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         out.writeObject(arg);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_setDebug( boolean arg )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 10, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         // The primitive is written directly with writeBoolean, not boxed.
         out.writeBoolean(arg);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_setReuseSingleDelegate( boolean arg )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 11, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         out.writeBoolean(arg);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_setRocforbProperties( Properties arg )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 12, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         out.writeObject(arg);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_setSCLHandle( int arg )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 13, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         // The handle is sent as a raw int through writeInt.
         out.writeInt(arg);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public void _RemoteObject_setupServer( String arg1, int arg2 )
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 14, interfaceHash );
      try
         {
         ObjectOutput out = rc.getOutputStream();
         // The string goes first and the int second, and the reply side must read them in that
         // same order.
         out.writeObject(arg1);
         out.writeInt(arg2);
         }
      catch ( IOException ex )
         {
         throw new MarshalException( "error marshalling arguments", ex );
         }
      super.ref.invoke(rc);
      super.ref.done(rc);
      }

   public int _RemoteObject_stop()
      throws Exception, RemoteException
      {
      RemoteCall rc = super.ref.newCall( this, operations, 15, interfaceHash );
      super.ref.invoke(rc);
      int result;
      try
         {
         ObjectInput in = rc.getInputStream();
         // The int return value is read straight from the input stream, and done still runs in the
         // finally block if the read fails.
         result = in.readInt();
         }
      catch ( IOException ex )
         {
         throw new UnmarshalException( "error unmarshalling return", ex );
         }
      finally
         {
         super.ref.done(rc);
         }

      return result;
      }

   /**
    * Writes nine arguments in parameter order, using writeObject for the strings and writeDouble
    * for the two doubles, then reads back one serialized HListInterface.
    */
   public HListInterface getIDLToList( String arg1, String arg2, String arg3, double arg4, String arg5, String arg6, String arg7, String arg8, double arg9 )
      throws RemoteException
      {
      try
         {
         RemoteCall rc = super.ref.newCall( this, operations, 16, interfaceHash );
         try
            {
            ObjectOutput out = rc.getOutputStream();
            out.writeObject(arg1);
            out.writeObject(arg2);
            out.writeObject(arg3);
            out.writeDouble(arg4);
            out.writeObject(arg5);
            out.writeObject(arg6);
            out.writeObject(arg7);
            out.writeObject(arg8);
            out.writeDouble(arg9);
            }
         catch ( IOException ex )
            {
            throw new MarshalException( "error marshalling arguments", ex );
            }
         super.ref.invoke(rc);
         HListInterface obj;
         try
            {
            ObjectInput in = rc.getInputStream();
            // A reply of the wrong type raises ClassCastException, which is a RuntimeException, so
            // the outer catch passes it through unchanged.
            obj = (HListInterface) in.readObject();
            }
         catch ( IOException ex )
            {
            throw new UnmarshalException( "error unmarshalling return", ex );
            }
         catch ( ClassNotFoundException ex )
            {
            throw new UnmarshalException( "error unmarshalling return", ex );
            }
         finally
            {
            super.ref.done(rc);
            }

         // The call has already been released in the finally block by the time the list is
         // returned.
         return obj;
         }
      catch ( RuntimeException e )
         {
         throw e;
         }
      catch ( RemoteException e )
         {
         throw e;
         }
      catch ( Exception ex )
         {
         throw new UnexpectedException( "undeclared checked exception", ex );
         }
      }
   }
