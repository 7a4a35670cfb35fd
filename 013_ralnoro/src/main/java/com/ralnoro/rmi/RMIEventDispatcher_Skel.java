/*
 * Server-side RMI skeleton for RMIEventDispatcher with a single operation. After the interface
 * hash check, opnum 0 reads one serialized EventObject, releases the input stream, passes the
 * event to fireEvent and sends a normal-return reply with no value.
 */
package com.ralnoro.rmi;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.EventObject;

public final class RMIEventDispatcher_Skel implements Skeleton {
   private static final Operation[] operations = new Operation[1];
   private static final long interfaceHash = 2822754032312035694L;

   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // Any other hash means the caller was built for a different method set, and the call is
      // rejected before any argument is read.
      if (hash != 2822754032312035694L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         RMIEventDispatcher server = (RMIEventDispatcher)obj;
         switch(opnum) {
         case 0:
            EventObject event;
            try {
               ObjectInput in = call.getInputStream();
               // After deserialization the event's source is null, since EventObject's source
               // field is transient; RMIClientEventDispatcher.fireEvent rebuilds the event with a
               // sender.
               event = (EventObject)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.fireEvent(event);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         default:
            // Only opnum 0 exists, so any other number ends here.
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   public Operation[] getOperations() {
      return (Operation[])operations.clone();
   }

   static {
      operations[0] = new Operation("void fireEvent(java.util.EventObject)");
   }
}
