/*
 * Receives remote calls aimed at a _rprxRemoteLevelTreeServer and turns each one into a direct
 * local call on that object. The runtime hands dispatch four things: the target object, the open
 * call, a method number and an interface hash. Once the hash check passes, the method number
 * selects one switch case, and that same number is the index of the matching signature in the
 * operations table that getOperations returns. Each case reads its arguments from the call's input
 * stream in the order the caller wrote them, releases that stream, and invokes the server method.
 * It then opens the result stream for a normal return and writes the return value if there is one.
 * Read failures become UnmarshalException, write failures become MarshalException, and anything
 * the server method throws leaves dispatch unchanged.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Holds no mutable state: its only fields are the two static final constants, and dispatch works
 * only on locals. Being final, no subclass can add operations or change how the numbers map to
 * methods.
 */
public final class _rprxRemoteLevelTreeServer_Skel implements Skeleton {

   /**
    * Signature table indexed by operation number: entry n describes the method that case n of
    * dispatch invokes, so the 72 entries pair with cases 0 through 71. Inserting or removing an
    * entry shifts every later index, so the switch and every caller's numbers would have to shift
    * with it. Each string gives the return type, name and parameter types. Array return types show
    * their brackets after the parameter list, as in the two getNameValuePairColumns entries.
    */
   private static final Operation[] operations = { new Operation("void _RemoteConstructor()"),
            new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
            new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"),
            new Operation("void _RemoteObject_main(java.lang.String[])"),
            new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"),
            new Operation("void _RemoteObject_remove()"),
            new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
            new Operation("void _RemoteObject_setDebug(boolean)"),
            new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
            new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
            new Operation("void _RemoteObject_setSCLHandle(int)"),
            new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
            new Operation("int _RemoteObject_stop()"), new Operation("java.lang.String _getDataSet()"),
            new Operation("java.lang.String _getDefaultIcon()"),
            new Operation("java.lang.String _getDefaultIconColumn()"),
            new Operation("java.lang.String _getExpandedIcon()"),
            new Operation("java.lang.String _getExpandedIconColumn()"),
            new Operation("java.lang.String _getIndexColumn()"), new Operation("java.lang.String _getLevelColumn()"),
            new Operation("java.lang.String _getLink()"), new Operation("java.lang.String _getLinkColumn()"),
            new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
            new Operation("java.lang.String _getNameValuePairColumns()[]"),
            new Operation("java.lang.String _getTextColumn()"),
            new Operation("com.ralnoro.collection.hlist.HListInterface _getTreeNodes()"),
            new Operation("com.ralnoro.collection.hlist.HListInterface _getWhere()"), new Operation("boolean _isValid()"),
            new Operation("void _setDataSet(java.lang.String)"),
            new Operation("void _setDefaultIcon(java.lang.String)"),
            new Operation("void _setDefaultIconColumn(java.lang.String)"),
            new Operation("void _setExpandedIcon(java.lang.String)"),
            new Operation("void _setExpandedIconColumn(java.lang.String)"),
            new Operation("void _setIndexColumn(java.lang.String)"),
            new Operation("void _setLevelColumn(java.lang.String)"), new Operation("void _setLink(java.lang.String)"),
            new Operation("void _setLinkColumn(java.lang.String)"),
            new Operation("void _setNameValuePairColumns(java.lang.String[])"),
            new Operation("void _setTextColumn(java.lang.String)"),
            new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"),
            new Operation("java.lang.String _validate()"),
            new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new Operation("void close()"), new Operation("java.lang.String getDataSet()"),
            new Operation("java.lang.String getDefaultImage()"),
            new Operation("java.lang.String getDefaultImageColumnName()"),
            new Operation("java.lang.String getExpandedImage()"),
            new Operation("java.lang.String getExpandedImageColumnName()"),
            new Operation("java.lang.String getIndexColumnName()"),
            new Operation("java.lang.String getLevelColumnName()"),
            new Operation("java.lang.String getNameValuePairColumns()[]"),
            new Operation("com.ralnoro.models.NodeInterface getRoot()"),
            new Operation("java.lang.String getTextColumnName()"), new Operation("java.lang.String getURL()"),
            new Operation("java.lang.String getURLColumnName()"), new Operation("java.lang.String getWhere()"),
            new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
            new Operation("void setDataSet(java.lang.String)"), new Operation("void setDefaultImage(java.lang.String)"),
            new Operation("void setDefaultImageColumnName(java.lang.String)"),
            new Operation("void setExpandedImage(java.lang.String)"),
            new Operation("void setExpandedImageColumnName(java.lang.String)"),
            new Operation("void setIndexColumnName(java.lang.String)"),
            new Operation("void setLevelColumnName(java.lang.String)"),
            new Operation("void setNameValuePairColumns(java.lang.String[])"),
            new Operation("void setTextColumnName(java.lang.String)"), new Operation("void setURL(java.lang.String)"),
            new Operation("void setURLColumnName(java.lang.String)"), new Operation("void setWhere(java.lang.String)"),
            new Operation("void validate()") };

   /**
    * Compared with the hash that each incoming call carries, before any argument is read. A call
    * with any other value ends in SkeletonMismatchException. Callers must send exactly this
    * constant, so it can only change together with the calling side.
    */
   private static final long interfaceHash = -4758473747036169934L;

   /**
    * The method number and hash come from the caller, not from the server. The throws Exception
    * clause lets any exception from a server method, checked or not, pass out of dispatch without
    * wrapping.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
            throws Exception {
      // The check comes before the cast and before any stream access, so a call with the wrong
      // hash never reaches the server object and consumes no arguments.
      if (hash != interfaceHash) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // The cast assumes the runtime passes an instance of this exact class. Any other Remote
      // fails here with ClassCastException, before any case runs.
      _rprxRemoteLevelTreeServer server = (_rprxRemoteLevelTreeServer) obj;

      // All cases share one block scope, so a local declared in one case is visible in every later
      // case. This is why cases 39 and 66 reuse stringArray, and case 58 reuses listener, instead
      // of declaring them again.
      switch (opnum) {
      // Operation 0, _RemoteConstructor: it takes no arguments and is void, so the reply is only
      // the normal-return header.
      case 0:
         // No argument is read, so the input stream is released at once. Every case releases the
         // input stream before it invokes the server, either directly like this or in a finally
         // block after reading.
         call.releaseInputStream();
         server._RemoteConstructor();
         try {
            // Void methods still open the result stream with true, which marks a normal return
            // with no value after it. This step runs only after the server method has returned, so
            // a throw from the server skips it.
            call.getResultStream(true);
         } catch (IOException e) {
            // This IOException becomes MarshalException, the reply-side counterpart of the
            // UnmarshalException used for argument reads. The server method has already run by
            // now, so its effects remain even though the reply failed.
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 1, _RemoteObject_getChild: its one argument has declared type Object and is read
      // without a cast. Whatever object arrives is passed to the server unchanged, and the result
      // goes back with writeObject.
      case 1:
         Object child;
         try {
            // getInputStream is called only in cases that have arguments. The cases without
            // arguments never open it and go straight to releasing it.
            ObjectInput in = call.getInputStream();
            child = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            // A class that cannot be loaded on this side raises ClassNotFoundException. It is
            // wrapped the same way as stream failures, so the caller sees UnmarshalException in
            // both cases.
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            // The finally block releases the stream whether the read succeeded or threw, so it is
            // released before any UnmarshalException leaves dispatch and before the server method
            // runs.
            call.releaseInputStream();
         }
         // This line is reached only when the read succeeded. If the server throws, the exception
         // leaves dispatch here and no result stream is opened.
         Object result = server._RemoteObject_getChild(child);
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 2, _RemoteObject_getDebug: takes no arguments. The boolean result goes out as a
      // single primitive through writeBoolean rather than as a boxed object, so the reply must be
      // read back with a boolean read.
      case 2:
         call.releaseInputStream();
         boolean debug = server._RemoteObject_getDebug();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(debug);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 3, _RemoteObject_getInstance: the table declares it void, so it is called only
      // for its effect and nothing follows the normal-return header.
      case 3:
         call.releaseInputStream();
         server._RemoteObject_getInstance();
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 4, _RemoteObject_main: reads one String[]. stringArray is declared here, and
      // because the switch is a single scope, cases 39 and 66 reuse this same variable.
      case 4:
         String[] stringArray = null;
         try {
            ObjectInput in = call.getInputStream();
            // If the stream holds something other than a String[], this cast throws
            // ClassCastException. The catch clauses do not cover it, so it leaves dispatch
            // unwrapped, although the finally still releases the stream. Every other cast on a
            // read value behaves the same way.
            stringArray = (String[]) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         // The array object produced by the read is handed to the server as it is. A null read
         // passes the cast and arrives here as null.
         server._RemoteObject_main(stringArray);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 5, _RemoteObject_newInstance: no arguments and no result, the same shape as case
      // 0.
      case 5:
         call.releaseInputStream();
         server._RemoteObject_newInstance();
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 6, _RemoteObject_ping: no arguments and void. The only outcomes are the bare
      // normal-return header or an exception from the server method.
      case 6:
         call.releaseInputStream();
         server._RemoteObject_ping();
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 7, _RemoteObject_remove: no arguments and void. The server method finishes
      // before the reply is opened, so a failure while sending the reply does not undo what it
      // did.
      case 7:
         call.releaseInputStream();
         server._RemoteObject_remove();
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 8, _RemoteObject_setCatalog: one String, read as an object and cast. A null sent
      // by the caller passes the cast and reaches the server as null.
      case 8:
         String catalog = null;
         try {
            ObjectInput in = call.getInputStream();
            catalog = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._RemoteObject_setCatalog(catalog);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 9, _RemoteObject_setDebug: the boolean arrives as a primitive through
      // readBoolean. That read cannot raise ClassNotFoundException, so only IOException is caught
      // here.
      case 9:
         // The false initial value is never passed on: either the read replaces it, or the read
         // throws before the server call is reached.
         boolean debugFlag = false;
         try {
            ObjectInput in = call.getInputStream();
            debugFlag = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._RemoteObject_setDebug(debugFlag);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 10, _RemoteObject_setReuseSingleDelegate: one primitive boolean, read and
      // handled exactly as in case 9, with only IOException caught.
      case 10:
         boolean reuseSingleDelegate = false;
         try {
            ObjectInput in = call.getInputStream();
            reuseSingleDelegate = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._RemoteObject_setReuseSingleDelegate(reuseSingleDelegate);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 11, _RemoteObject_setRocforbProperties: the whole Properties object arrives as
      // one serialized value and is passed to the server as received.
      case 11:
         Properties props = null;
         try {
            ObjectInput in = call.getInputStream();
            props = (Properties) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._RemoteObject_setRocforbProperties(props);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 12, _RemoteObject_setSCLHandle: one primitive int, read with readInt as four
      // bytes. As in the boolean cases, the read can fail only with IOException.
      case 12:
         int sclHandle = 0;
         try {
            ObjectInput in = call.getInputStream();
            sclHandle = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._RemoteObject_setSCLHandle(sclHandle);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 13, _RemoteObject_setupServer: two arguments, read in declaration order, first
      // the String as an object and then the int as a primitive. The stream carries no parameter
      // names, so the caller must write them in the same order. For example, a caller writing "a"
      // and then 7 arrives here as serverName "a" and serverPort 7.
      case 13:
         String serverName = null;
         int serverPort = 0;
         try {
            ObjectInput in = call.getInputStream();
            serverName = (String) in.readObject();
            // If the String read succeeds but readInt fails, the IOException still becomes
            // UnmarshalException, and the server is never called with only part of its arguments.
            serverPort = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._RemoteObject_setupServer(serverName, serverPort);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 14, _RemoteObject_stop: no arguments. Its int result is written with writeInt
      // after the normal-return header, so the reply must be read back with an int read.
      case 14:
         call.releaseInputStream();
         int stopResult = server._RemoteObject_stop();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(stopResult);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 15, _getDataSet: the first of a run of no-argument String getters that lasts
      // through case 23. Each one releases the stream, calls the server and sends the String as
      // one object with writeObject.
      case 15:
         call.releaseInputStream();
         String dataSet = server._getDataSet();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(dataSet);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 16, _getDefaultIcon. The String is sent as an object, not as a primitive, so it
      // must be read back with readObject. Case 31 carries the matching setter.
      case 16:
         call.releaseInputStream();
         String defaultIcon = server._getDefaultIcon();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(defaultIcon);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 17, _getDefaultIconColumn. Its counterpart, case 32, reads a String in the same
      // form that this case writes.
      case 17:
         call.releaseInputStream();
         String defaultIconColumn = server._getDefaultIconColumn();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(defaultIconColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 18, _getExpandedIcon; the matching setter is case 33.
      case 18:
         call.releaseInputStream();
         String expandedIcon = server._getExpandedIcon();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(expandedIcon);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 19, _getExpandedIconColumn; the matching setter is case 34.
      case 19:
         call.releaseInputStream();
         String expandedIconColumn = server._getExpandedIconColumn();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(expandedIconColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 20, _getIndexColumn; the matching setter is case 35.
      case 20:
         call.releaseInputStream();
         String indexColumn = server._getIndexColumn();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(indexColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 21, _getLevelColumn; the matching setter is case 36.
      case 21:
         call.releaseInputStream();
         String levelColumn = server._getLevelColumn();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(levelColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 22, _getLink; the matching setter is case 37.
      case 22:
         call.releaseInputStream();
         String link = server._getLink();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(link);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 23, _getLinkColumn, the last String getter in this run; the matching setter is
      // case 38.
      case 23:
         call.releaseInputStream();
         String linkColumn = server._getLinkColumn();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(linkColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 24, _getMembers: the HListInterface result goes out through one writeObject
      // call. What the caller receives is whatever the concrete object writes when serialized. The
      // table has no matching setter.
      case 24:
         call.releaseInputStream();
         HListInterface members = server._getMembers();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(members);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 25, _getNameValuePairColumns: the String[] is sent as a single object. An array
      // of three column names is one writeObject call, not three.
      case 25:
         call.releaseInputStream();
         String[] nameValuePairColumns = server._getNameValuePairColumns();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(nameValuePairColumns);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 26, _getTextColumn: a String getter of the same shape as cases 15 through 23;
      // the matching setter is case 40.
      case 26:
         call.releaseInputStream();
         String textColumn = server._getTextColumn();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(textColumn);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 27, _getTreeNodes: an HListInterface written with writeObject, as in case 24.
      // The table has no matching setter.
      case 27:
         call.releaseInputStream();
         HListInterface treeNodes = server._getTreeNodes();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(treeNodes);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 28, _getWhere: returns an HListInterface, whereas getWhere in case 57 returns a
      // String. These are separate operations with separate numbers. Case 41 stores a value of
      // this list type.
      case 28:
         call.releaseInputStream();
         HListInterface whereList = server._getWhere();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(whereList);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 29, _isValid: a boolean primitive sent through writeBoolean, the same encoding
      // as case 2.
      case 29:
         call.releaseInputStream();
         boolean valid = server._isValid();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeBoolean(valid);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 30, _setDataSet: the first of the underscore setters, which run through case 41.
      // Each reads one argument, releases the stream in finally, calls the server and replies with
      // only the normal-return header.
      case 30:
         String newDataSet = null;
         try {
            ObjectInput in = call.getInputStream();
            newDataSet = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setDataSet(newDataSet);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 31, _setDefaultIcon: one String, subject to the cast behaviour described in case
      // 4.
      case 31:
         String newDefaultIcon = null;
         try {
            ObjectInput in = call.getInputStream();
            newDefaultIcon = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setDefaultIcon(newDefaultIcon);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 32, _setDefaultIconColumn: one String. The value case 17 returns is whatever the
      // server gives back, not something this skeleton keeps.
      case 32:
         String newDefaultIconColumn = null;
         try {
            ObjectInput in = call.getInputStream();
            newDefaultIconColumn = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setDefaultIconColumn(newDefaultIconColumn);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 33, _setExpandedIcon: one String, read with readObject and cast.
      case 33:
         String newExpandedIcon = null;
         try {
            ObjectInput in = call.getInputStream();
            newExpandedIcon = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setExpandedIcon(newExpandedIcon);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 34, _setExpandedIconColumn: one String, read with readObject and cast.
      case 34:
         String newExpandedIconColumn = null;
         try {
            ObjectInput in = call.getInputStream();
            newExpandedIconColumn = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setExpandedIconColumn(newExpandedIconColumn);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 35, _setIndexColumn: one String. A null from the caller reaches the server as
      // null.
      case 35:
         String newIndexColumn = null;
         try {
            ObjectInput in = call.getInputStream();
            newIndexColumn = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setIndexColumn(newIndexColumn);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 36, _setLevelColumn: one String, handled like the other single-String setters.
      case 36:
         String newLevelColumn = null;
         try {
            ObjectInput in = call.getInputStream();
            newLevelColumn = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setLevelColumn(newLevelColumn);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 37, _setLink: one String, handled like the other single-String setters.
      case 37:
         String newLink = null;
         try {
            ObjectInput in = call.getInputStream();
            newLink = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setLink(newLink);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 38, _setLinkColumn: one String, handled like the other single-String setters.
      case 38:
         String newLinkColumn = null;
         try {
            ObjectInput in = call.getInputStream();
            newLinkColumn = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setLinkColumn(newLinkColumn);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 39, _setNameValuePairColumns: one String[], the whole array read in a single
      // readObject call.
      case 39:
         // This is the stringArray declared in case 4, reused here because declaring the same name
         // again in one switch block would not compile. Each call enters at exactly one case, so
         // nothing left by case 4 carries over.
         stringArray = null;
         try {
            ObjectInput in = call.getInputStream();
            stringArray = (String[]) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setNameValuePairColumns(stringArray);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 40, _setTextColumn: one String, handled like the other single-String setters.
      case 40:
         String newTextColumn = null;
         try {
            ObjectInput in = call.getInputStream();
            newTextColumn = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setTextColumn(newTextColumn);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 41, _setWhere: one HListInterface. The cast to the interface accepts any
      // deserialized object that implements it; anything else throws ClassCastException, as in
      // case 4.
      case 41:
         HListInterface newWhereList = null;
         try {
            ObjectInput in = call.getInputStream();
            newWhereList = (HListInterface) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server._setWhere(newWhereList);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 42, _validate: no arguments. Its String result goes out with writeObject. This
      // differs from case 71, validate, which is void.
      case 42:
         call.releaseInputStream();
         String validationMessage = server._validate();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(validationMessage);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 43, addContentsChangedListener: one listener, read as an object and cast to
      // ContentsChangedListener. The variable declared here is reused by case 58.
      case 43:
         ContentsChangedListener listener = null;
         try {
            ObjectInput in = call.getInputStream();
            listener = (ContentsChangedListener) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.addContentsChangedListener(listener);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 44, close: no arguments and void. The server method runs before the reply header
      // is sent.
      case 44:
         call.releaseInputStream();
         server.close();
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 45, getDataSet: starts the plain String getters. Cases 45 through 51 and 54
      // through 57 all return a String through writeObject.
      case 45:
         call.releaseInputStream();
         String dataSetName = server.getDataSet();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(dataSetName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 46, getDefaultImage; the matching setter is case 60.
      case 46:
         call.releaseInputStream();
         String defaultImage = server.getDefaultImage();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(defaultImage);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 47, getDefaultImageColumnName; the matching setter is case 61.
      case 47:
         call.releaseInputStream();
         String defaultImageColumnName = server.getDefaultImageColumnName();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(defaultImageColumnName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 48, getExpandedImage; the matching setter is case 62.
      case 48:
         call.releaseInputStream();
         String expandedImage = server.getExpandedImage();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(expandedImage);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 49, getExpandedImageColumnName; the matching setter is case 63.
      case 49:
         call.releaseInputStream();
         String expandedImageColumnName = server.getExpandedImageColumnName();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(expandedImageColumnName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 50, getIndexColumnName; the matching setter is case 64.
      case 50:
         call.releaseInputStream();
         String indexColumnName = server.getIndexColumnName();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(indexColumnName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 51, getLevelColumnName; the matching setter is case 65.
      case 51:
         call.releaseInputStream();
         String levelColumnName = server.getLevelColumnName();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(levelColumnName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 52, getNameValuePairColumns: the String[] goes out as one object, the same as
      // case 25. The matching setter is case 66.
      case 52:
         call.releaseInputStream();
         String[] nameValuePairColumnNames = server.getNameValuePairColumns();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(nameValuePairColumnNames);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 53, getRoot: the only operation that returns a NodeInterface, written with
      // writeObject. The table has no matching setter.
      case 53:
         call.releaseInputStream();
         NodeInterface root = server.getRoot();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(root);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 54, getTextColumnName; the matching setter is case 67.
      case 54:
         call.releaseInputStream();
         String textColumnName = server.getTextColumnName();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(textColumnName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 55, getURL; the matching setter is case 68.
      case 55:
         call.releaseInputStream();
         String url = server.getURL();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(url);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 56, getURLColumnName; the matching setter is case 69.
      case 56:
         call.releaseInputStream();
         String urlColumnName = server.getURLColumnName();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(urlColumnName);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 57, getWhere: returns a String, unlike case 28. The matching setter is case 70,
      // which also takes a String.
      case 57:
         call.releaseInputStream();
         String where = server.getWhere();
         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(where);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 58, removeContentsChangedListener: one listener, read and cast in the same way
      // as case 43.
      case 58:
         // This reuses the listener variable from case 43 instead of declaring it again, since
         // both cases sit in the same switch scope.
         listener = null;
         try {
            ObjectInput in = call.getInputStream();
            listener = (ContentsChangedListener) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.removeContentsChangedListener(listener);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 59, setDataSet: the first of the plain setters, which run through case 70. Each
      // takes one argument and replies with only the normal-return header.
      case 59:
         String newDataSetName = null;
         try {
            ObjectInput in = call.getInputStream();
            newDataSetName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setDataSet(newDataSetName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 60, setDefaultImage: one String, read with readObject and cast.
      case 60:
         String newDefaultImage = null;
         try {
            ObjectInput in = call.getInputStream();
            newDefaultImage = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setDefaultImage(newDefaultImage);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 61, setDefaultImageColumnName: one String, read with readObject and cast.
      case 61:
         String newDefaultImageColumnName = null;
         try {
            ObjectInput in = call.getInputStream();
            newDefaultImageColumnName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setDefaultImageColumnName(newDefaultImageColumnName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 62, setExpandedImage: one String, read with readObject and cast.
      case 62:
         String newExpandedImage = null;
         try {
            ObjectInput in = call.getInputStream();
            newExpandedImage = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setExpandedImage(newExpandedImage);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 63, setExpandedImageColumnName: one String, read with readObject and cast.
      case 63:
         String newExpandedImageColumnName = null;
         try {
            ObjectInput in = call.getInputStream();
            newExpandedImageColumnName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setExpandedImageColumnName(newExpandedImageColumnName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 64, setIndexColumnName: one String. A null passes the cast and reaches the
      // server.
      case 64:
         String newIndexColumnName = null;
         try {
            ObjectInput in = call.getInputStream();
            newIndexColumnName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setIndexColumnName(newIndexColumnName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 65, setLevelColumnName: one String, handled like the other plain setters.
      case 65:
         String newLevelColumnName = null;
         try {
            ObjectInput in = call.getInputStream();
            newLevelColumnName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setLevelColumnName(newLevelColumnName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 66, setNameValuePairColumns: one String[], read into the stringArray shared with
      // cases 4 and 39.
      case 66:
         stringArray = null;
         try {
            ObjectInput in = call.getInputStream();
            stringArray = (String[]) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setNameValuePairColumns(stringArray);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 67, setTextColumnName: one String, handled like the other plain setters.
      case 67:
         String newTextColumnName = null;
         try {
            ObjectInput in = call.getInputStream();
            newTextColumnName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setTextColumnName(newTextColumnName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 68, setURL: one String, handled like the other plain setters.
      case 68:
         String newUrl = null;
         try {
            ObjectInput in = call.getInputStream();
            newUrl = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setURL(newUrl);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 69, setURLColumnName: one String, handled like the other plain setters.
      case 69:
         String newUrlColumnName = null;
         try {
            ObjectInput in = call.getInputStream();
            newUrlColumnName = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setURLColumnName(newUrlColumnName);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 70, setWhere: takes a String, whereas case 41 takes a list. The two setters are
      // separate operations.
      case 70:
         String newWhere = null;
         try {
            ObjectInput in = call.getInputStream();
            newWhere = (String) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }
         server.setWhere(newWhere);
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      // Operation 71, validate: no arguments and void. It is the highest number, matching the last
      // of the 72 table entries.
      case 71:
         call.releaseInputStream();
         server.validate();
         try {
            call.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;

      default:
         // Any opnum outside 0 through 71, negative values included, lands here after the hash
         // check has passed. No argument is read and the server is not called.
         throw new UnmarshalException("invalid method number");
      }
   }

   /**
    * Returns a copy of the table, so a caller that rearranges the returned array cannot shift the
    * numbering that dispatch relies on. The copy is shallow, so the Operation objects themselves
    * are shared.
    */
   public Operation[] getOperations() {
      return operations.clone();
   }
}
