/*
 * Receives remote calls for a _rprxRemoteJSTreeServer object and turns each one into a direct
 * method call on it. The transport hands dispatch the target object, a RemoteCall holding the
 * marshalled arguments, an operation number and an interface hash. After the hash check, the
 * number selects one of 73 cases. Each case reads its arguments from the call's input stream,
 * releases that stream, invokes the matching server method and writes any result to the result
 * stream. The operations table lists the same 73 signatures in case order, and getOperations hands
 * out a copy of it; callers must number operations exactly as that table does, since the number
 * alone selects the method.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.RocfORBReferenceObject;
import com.ralnoro.rmi.RocfORBTree;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Has no instance fields, so one instance can serve any number of server objects and concurrent
 * calls; all per-call state lives in the RemoteCall and in the local variables of dispatch.
 */
public final class _rprxRemoteJSTreeServer_Skel implements java.rmi.server.Skeleton {
   /**
    * Signature table indexed by operation number: entry n describes the method that case n of
    * dispatch invokes, so entry 0 is _RemoteConstructor and entry 72 is validate. Inserting or
    * reordering an entry shifts every later number, so the switch in dispatch and any caller's
    * numbering must change together with it.
    */
   private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[]{new java.rmi.server.Operation("void _RemoteConstructor()"), new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"), new java.rmi.server.Operation("void _RemoteObject_getInstance()"), new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"), new java.rmi.server.Operation("void _RemoteObject_newInstance()"), new java.rmi.server.Operation("void _RemoteObject_ping()"), new java.rmi.server.Operation("void _RemoteObject_remove()"), new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"), new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"), new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"), new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new java.rmi.server.Operation("int _RemoteObject_stop()"), new java.rmi.server.Operation("java.lang.String _getDataSet()"), new java.rmi.server.Operation("java.lang.String _getDefaultIcon()"), new java.rmi.server.Operation("java.lang.String _getDefaultIconColumn()"), new java.rmi.server.Operation("java.lang.String _getExpandedIcon()"), new java.rmi.server.Operation("java.lang.String _getExpandedIconColumn()"), new java.rmi.server.Operation("java.lang.String _getIndexColumn()"), new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getJSTreeNodes()"), new java.rmi.server.Operation("java.lang.String _getLevelColumn()"), new java.rmi.server.Operation("java.lang.String _getLink()"), new java.rmi.server.Operation("java.lang.String _getLinkColumn()"), new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new java.rmi.server.Operation("java.lang.String _getNameValuePairColumns()[]"), new java.rmi.server.Operation("java.lang.String _getTextColumn()"), new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface _getWhere()"), new java.rmi.server.Operation("boolean _isValid()"), new java.rmi.server.Operation("void _setDataSet(java.lang.String)"), new java.rmi.server.Operation("void _setDefaultIcon(java.lang.String)"), new java.rmi.server.Operation("void _setDefaultIconColumn(java.lang.String)"), new java.rmi.server.Operation("void _setExpandedIcon(java.lang.String)"), new java.rmi.server.Operation("void _setExpandedIconColumn(java.lang.String)"), new java.rmi.server.Operation("void _setIndexColumn(java.lang.String)"), new java.rmi.server.Operation("void _setLevelColumn(java.lang.String)"), new java.rmi.server.Operation("void _setLink(java.lang.String)"), new java.rmi.server.Operation("void _setLinkColumn(java.lang.String)"), new java.rmi.server.Operation("void _setNameValuePairColumns(java.lang.String[])"), new java.rmi.server.Operation("void _setTextColumn(java.lang.String)"), new java.rmi.server.Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"), new java.rmi.server.Operation("java.lang.String _validate()"), new java.rmi.server.Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new java.rmi.server.Operation("void close()"), new java.rmi.server.Operation("java.lang.String getDataSet()"), new java.rmi.server.Operation("java.lang.String getDefaultIcon()"), new java.rmi.server.Operation("java.lang.String getDefaultIconColumn()"), new java.rmi.server.Operation("java.lang.String getExpandedIcon()"), new java.rmi.server.Operation("java.lang.String getExpandedIconColumn()"), new java.rmi.server.Operation("java.lang.String getIndexColumn()"), new java.rmi.server.Operation("com.ralnoro.collection.StaticOrderedCollectionInterface getJSTreeNodes()"), new java.rmi.server.Operation("java.lang.String getLevelColumn()"), new java.rmi.server.Operation("java.lang.String getLink()"), new java.rmi.server.Operation("java.lang.String getLinkColumn()"), new java.rmi.server.Operation("java.lang.String getNameValuePairColumns()[]"), new java.rmi.server.Operation("java.lang.String getRootNodeName()"), new java.rmi.server.Operation("java.lang.String getTextColumn()"), new java.rmi.server.Operation("java.lang.String getWhere()"), new java.rmi.server.Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new java.rmi.server.Operation("void setDataSet(java.lang.String)"), new java.rmi.server.Operation("void setDefaultIcon(java.lang.String)"), new java.rmi.server.Operation("void setDefaultIconColumn(java.lang.String)"), new java.rmi.server.Operation("void setExpandedIcon(java.lang.String)"), new java.rmi.server.Operation("void setExpandedIconColumn(java.lang.String)"), new java.rmi.server.Operation("void setIndexColumn(java.lang.String)"), new java.rmi.server.Operation("void setLevelColumn(java.lang.String)"), new java.rmi.server.Operation("void setLink(java.lang.String)"), new java.rmi.server.Operation("void setLinkColumn(java.lang.String)"), new java.rmi.server.Operation("void setNameValuePairColumns(java.lang.String[])"), new java.rmi.server.Operation("void setTextColumn(java.lang.String)"), new java.rmi.server.Operation("void setWhere(java.lang.String)"), new java.rmi.server.Operation("void validate()")};
   /**
    * Hash that a caller must send with every call. dispatch compares against a literal with the
    * same value rather than this field, so a change to one has to be made to the other as well.
    */
   private static final long interfaceHash = -990958758340729903L;

   /**
    * Runs one remote call to completion. Argument values are read in the order the caller wrote
    * them, the input stream is released, the target method runs, and only then is the result
    * stream opened with the normal-return flag. Exceptions thrown by the target method are not
    * caught here and leave dispatch unchanged. IO or class-loading failures while reading become
    * UnmarshalException, and IO failures while writing become MarshalException.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // Rejects a call with a differing hash before anything is read from the stream or cast, so a
      // caller built against a different method table never reaches a server method.
      if(hash != -990958758340729903L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // This cast throws ClassCastException when obj is not a _rprxRemoteJSTreeServer. Several
         // cases below cast it again to RocfORBTree, RMIBaseServer or RocfORBReferenceObject, and
         // each of those casts must also hold for the call to reach its method.
         _rprxRemoteJSTreeServer server = (_rprxRemoteJSTreeServer)obj;
         // opnum is a position in operations, for example 25 selects _getMembers; any value
         // outside 0 to 72 falls to the default branch.
         switch(opnum) {
         // There are no arguments, so the input stream is released straight away, before the
         // method runs.
         case 0:
            call.releaseInputStream();
            server._RemoteConstructor();

            try {
               // Opening the result stream with true marks a normal return. For void methods
               // nothing is written after it, and the break leaves the switch only once that call
               // has succeeded.
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The single argument is read as a plain Object and passed on without a cast, so any
         // deserializable value the caller sent, null included, reaches _RemoteObject_getChild.
         case 1: {
            Object arg;
            Object result;
            try {
               ObjectInput in = call.getInputStream();
               arg = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // Release happens in finally, so the input stream is given back whether reading
               // succeeded or failed with IOException or ClassNotFoundException; when reading
               // fails, the method is not called at all.
               call.releaseInputStream();
            }

            // The RocfORBTree cast exposes _RemoteObject_getChild; the returned Object, null or
            // not, is sent back with writeObject.
            result = ((RocfORBTree)server)._RemoteObject_getChild(arg);

            try {
               ObjectOutput out = call.getResultStream(true);
               // The result must be serializable, or writeObject fails with an IOException that is
               // reported as MarshalException after the method has already run.
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Primitive results such as this boolean go out through writeBoolean, so the caller must
         // read exactly one boolean back.
         case 2: {
            call.releaseInputStream();
            boolean result = ((RMIBaseServer)server)._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Like case 0, this case takes no arguments and returns nothing; the method is called on
         // the server type with no further cast.
         case 3:
            call.releaseInputStream();
            server._RemoteObject_getInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The String[] argument comes in through readObject and is then cast. A value of another
         // type raises ClassCastException, which is neither of the two exceptions wrapped below,
         // so it leaves dispatch as it is.
         case 4: {
            String[] arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_main(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _RemoteObject_newInstance is called on the server type itself, like cases 0 and 3, with
         // no extra cast.
         case 5:
            call.releaseInputStream();
            server._RemoteObject_newInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // _RemoteObject_ping is reached through a RocfORBReferenceObject cast; an empty normal
         // return is the whole reply.
         case 6:
            call.releaseInputStream();
            ((RocfORBReferenceObject)server)._RemoteObject_ping();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // _RemoteObject_remove is reached through the RocfORBTree cast, the same view that case 1
         // uses for getChild.
         case 7:
            call.releaseInputStream();
            ((RocfORBTree)server)._RemoteObject_remove();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // A null String sent by the caller arrives as null here, because readObject returns null
         // and the cast accepts it; the value goes straight to _RemoteObject_setCatalog.
         case 8: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_setCatalog(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Booleans are read with readBoolean, which cannot raise ClassNotFoundException, so only
         // the IOException branch is needed.
         case 9: {
            boolean arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_setDebug(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same boolean encoding as case 9: the caller must write one primitive boolean, not a
         // Boolean object, or the reads no longer line up with what was written.
         case 10: {
            boolean arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_setReuseSingleDelegate(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The Properties argument is deserialized as one object, with whatever entries it carried
         // when the caller wrote it.
         case 11: {
            Properties arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (Properties)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_setRocforbProperties(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The int argument is read with readInt and passed to _RemoteObject_setSCLHandle
         // unchanged; zero and negative values are not filtered here.
         case 12: {
            int arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_setSCLHandle(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two arguments are read in a fixed order, first the String by readObject and then the
         // int by readInt. A caller writing them the other way round would leave the reads out of
         // step with the stream.
         case 13: {
            String arg1;
            int arg2;
            try {
               ObjectInput in = call.getInputStream();
               arg1 = (String)in.readObject();
               // If readObject succeeds but readInt hits the end of the stream, the IOException
               // still becomes UnmarshalException, and _RemoteObject_setupServer is not called.
               arg2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            ((RMIBaseServer)server)._RemoteObject_setupServer(arg1, arg2);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The int from _RemoteObject_stop is sent with writeInt. The method has already run by
         // the time the stream is opened, so a marshalling failure here does not undo it.
         case 14: {
            call.releaseInputStream();
            int result = ((RMIBaseServer)server)._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Cases 15 to 28 share one shape: release the empty input, call a no-argument getter and
         // send its value with writeObject. A null String reply is written and arrives as null.
         case 15: {
            call.releaseInputStream();
            String result = server._getDataSet();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 16: {
            call.releaseInputStream();
            String result = server._getDefaultIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 17 returns the default icon column name, while 16 returns _getDefaultIcon, so
         // an off-by-one number reaches a related getter without any error.
         case 17: {
            call.releaseInputStream();
            String result = server._getDefaultIconColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 18: {
            call.releaseInputStream();
            String result = server._getExpandedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Table entry 19 and this case both name _getExpandedIconColumn; each getter case here
         // lines up one to one with its table position.
         case 19: {
            call.releaseInputStream();
            String result = server._getExpandedIconColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 20: {
            call.releaseInputStream();
            String result = server._getIndexColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The HListInterface result goes out through writeObject, so its runtime class must be
         // serializable for the reply to succeed.
         case 21: {
            call.releaseInputStream();
            HListInterface result = server._getJSTreeNodes();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 22: {
            call.releaseInputStream();
            String result = server._getLevelColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _getLink and _getLinkColumn sit at 23 and 24; their names differ only by a suffix, and
         // on the wire only the numbers tell them apart.
         case 23: {
            call.releaseInputStream();
            String result = server._getLink();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 24: {
            call.releaseInputStream();
            String result = server._getLinkColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _getMembers at 25 has no setter with a matching name in the table, so this interface
         // offers only reading for it.
         case 25: {
            call.releaseInputStream();
            HListInterface result = server._getMembers();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A String[] result is written as a single object, so a null array and an empty array
         // both pass through as they are.
         case 26: {
            call.releaseInputStream();
            String[] result = server._getNameValuePairColumns();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 27: {
            call.releaseInputStream();
            String result = server._getTextColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _getWhere at 28 returns the HListInterface form, the same type that _setWhere accepts
         // at 41.
         case 28: {
            call.releaseInputStream();
            HListInterface result = server._getWhere();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _isValid returns a primitive boolean written with writeBoolean, unlike the String that
         // _validate returns in case 42.
         case 29: {
            call.releaseInputStream();
            boolean result = server._isValid();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Cases 30 to 41 follow one shape: read one argument, release the input in finally, call
         // the matching setter and send an empty normal return.
         case 30: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The setter runs only after the input is released; if it throws, the exception leaves
            // dispatch and no result stream is opened.
            server._setDataSet(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 31 carries one String. The cast after readObject turns a non-String argument
         // into ClassCastException rather than UnmarshalException.
         case 31: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setDefaultIcon(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 32: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setDefaultIconColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Each case declares its own local arg inside braces, so the same name can be reused
         // across cases without clashing.
         case 33: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setExpandedIcon(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 34: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setExpandedIconColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The getter with the matching name, _getIndexColumn, is operation 20.
         case 35: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setIndexColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 36: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setLevelColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Entry 37 is _setLink; the getter with the matching name is operation 23.
         case 37: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setLink(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 38: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setLinkColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The String[] for _setNameValuePairColumns arrives as one serialized array, with the
         // length, contents and any null elements that the caller sent.
         case 39: {
            String[] arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setNameValuePairColumns(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 40 carries the text column name; the getter with the matching name is
         // operation 27.
         case 40: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setTextColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _setWhere takes an HListInterface, while setWhere in case 71 takes a String. The two
         // share a name stem but differ in signature, so they have different numbers.
         case 41: {
            HListInterface arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (HListInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setWhere(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The String returned by _validate is written with writeObject, null included.
         case 42: {
            call.releaseInputStream();
            String result = server._validate();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The listener is whatever object readObject produces from the caller's stream; this
         // dispatcher does no null or duplicate check before handing it to
         // addContentsChangedListener.
         case 43: {
            ContentsChangedListener arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (ContentsChangedListener)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.addContentsChangedListener(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // close takes no argument and returns nothing. It runs before the result stream opens, so
         // a marshalling failure here is reported after close has already run.
         case 44:
            call.releaseInputStream();
            server.close();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Cases 45 to 58 are the plain getters: each releases the empty input, calls the getter
         // and writes its value with writeObject.
         case 45: {
            call.releaseInputStream();
            String result = server.getDataSet();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // getDefaultIcon at 46 is a separate operation from _getDefaultIcon at 16; a caller must
         // send 46 to reach this one.
         case 46: {
            call.releaseInputStream();
            String result = server.getDefaultIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 47: {
            call.releaseInputStream();
            String result = server.getDefaultIconColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 48: {
            call.releaseInputStream();
            String result = server.getExpandedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 49: {
            call.releaseInputStream();
            String result = server.getExpandedIconColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 50 returns the String from getIndexColumn; null is written as a null
         // reference.
         case 50: {
            call.releaseInputStream();
            String result = server.getIndexColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // getJSTreeNodes is declared to return StaticOrderedCollectionInterface, a different type
         // from the HListInterface that _getJSTreeNodes returns in case 21.
         case 51: {
            call.releaseInputStream();
            StaticOrderedCollectionInterface result = server.getJSTreeNodes();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 52: {
            call.releaseInputStream();
            String result = server.getLevelColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 53: {
            call.releaseInputStream();
            String result = server.getLink();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 54: {
            call.releaseInputStream();
            String result = server.getLinkColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // getNameValuePairColumns' array is sent as one object, so the caller must read it back
         // with a single readObject and a cast to String[].
         case 55: {
            call.releaseInputStream();
            String[] result = server.getNameValuePairColumns();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // getRootNodeName has no underscored counterpart in the table, so only this number
         // reaches it.
         case 56: {
            call.releaseInputStream();
            String result = server.getRootNodeName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 57: {
            call.releaseInputStream();
            String result = server.getTextColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // getWhere returns a String, matching the argument type of setWhere in case 71, while
         // _getWhere in case 28 returns an HListInterface.
         case 58: {
            call.releaseInputStream();
            String result = server.getWhere();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Removal uses the listener deserialized from this call, so whether it matches one
         // registered earlier depends on how removeContentsChangedListener compares listeners, not
         // on this dispatcher.
         case 59: {
            ContentsChangedListener arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (ContentsChangedListener)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.removeContentsChangedListener(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Cases 60 to 71 are the plain setters: each reads one argument with readObject, casts it
         // and passes it on.
         case 60: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDataSet(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 61 passes the deserialized String to setDefaultIcon exactly as it arrived.
         case 61: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDefaultIcon(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 62: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDefaultIconColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 63: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setExpandedIcon(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 64 carries the expanded icon column name; the getter with the matching name
         // is operation 49.
         case 64: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setExpandedIconColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 65: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setIndexColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 66 goes to setLevelColumn; the getter with the matching name is operation 52.
         case 66: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLevelColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 67: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLink(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // setLinkColumn at 68 and setLink at 67 take the same argument type, so only the number
         // decides which one runs.
         case 68: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLinkColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The String[] is cast after readObject; a null array passes the cast and reaches
         // setNameValuePairColumns as null.
         case 69: {
            String[] arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setNameValuePairColumns(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Operation 70 passes its String to setTextColumn; the getter with the matching name is
         // operation 57.
         case 70: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setTextColumn(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // setWhere takes the String form of the where value, unlike _setWhere in case 41.
         case 71: {
            String arg;
            try {
               ObjectInput in = call.getInputStream();
               arg = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setWhere(arg);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // validate has a void result, so only a normal return or an exception reaches the caller;
         // case 42 is the variant that returns a String.
         case 72:
            call.releaseInputStream();
            server.validate();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Any opnum without a case, such as 73 or -1, ends here with UnmarshalException, and no
         // server method is called.
         default:
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   /**
    * Returns a new array on each call, so replacing entries in the returned array does not change
    * the table that dispatch relies on. Array clone copies only the array, so the Operation
    * objects inside are the same instances.
    */
   public java.rmi.server.Operation[] getOperations() {
      try {
         // Array clone declares no checked exception; the catch passes any Throwable on unchanged
         // through rethrow.
         return (java.rmi.server.Operation[])operations.clone();
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword is there only so the compiler treats
         // this path as ending.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no conversion happens and the original
      // throwable, checked or not, is thrown as is. At the call site T is inferred as
      // RuntimeException, which is why no throws clause is needed there.
      throw (T) thrown;
   }
}
