/*
 * Client-side proxy for one node of a remote parent/child tree. Each server call puts its
 * arguments into a shared AfRequestInterface, invokes a server method by name and reads any result
 * back out of the same object. Each such call runs the same sequence: _RemoteObject_enter,
 * clearArguments, add the arguments, invokeRemoteMethod, read the result, and then
 * _RemoteObject_exit in a finally block with the token from enter. Busy timeouts and
 * RemoteSasException failures are not thrown to the caller; they go to _RemoteObject_broadcast,
 * and the method then returns its default of 0, false or null. Many public methods forward to a
 * ParentChildNodeDelegate obtained from _getDelegate, while a matching _Remote_ method makes the
 * server call itself. Either _RemoteObject_getInstance or _RemoteObject_newInstance must run
 * before any server call, because only they set remoteObject and pmode, and stop clears both
 * again.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;

/**
 * A single AfRequestInterface carries the arguments and the reply of every call on this instance.
 * That is why each server method starts with clearArguments: without it, values left over from the
 * previous call would be sent again ahead of the new ones.
 */
public class _rprxJ2ParentChildNode extends J2BaseClient implements ParentChildNodeInterface, DelegationModelInterface {
   /**
    * Set only by _RemoteObject_getInstance and _RemoteObject_newInstance, from
    * _RemoteObject_getUtility. It is null before either of those runs and again after stop. Every
    * server method dereferences it inside its try block, so a NullPointerException there is not
    * caught by the two catches; only the finally block's exit runs before it propagates.
    */
   protected AfRequestInterface remoteObject;
   protected String name;
   protected String methodName;
   /**
    * Mode sent with every input argument. It is 11 when _RemoteObject_updateParms() returned true
    * during setup and 10 otherwise, and stop resets it to 0. Result placeholders ignore it and
    * always use the literal 12.
    */
   protected int pmode;
   /**
    * Lazy cache for _getDelegateClass. Because it is static, the first lookup is shared by every
    * proxy instance in the same class loader.
    */
   static Class parentChildNodeDelegateClass;
   /**
    * Filled on first use by the ?: expression in _Remote_getRoot, so later calls skip the
    * Class.forName lookup.
    */
   static Class nodeInterfaceClass;
   /**
    * Filled on first use by _Remote_getNodeChild and passed to _j2bc_getObject as the expected
    * result type.
    */
   static Class simpleNodeInterfaceClass;
   /**
    * Holds the array class, not the element class. Only _Remote_getNodeChildren reads it.
    */
   static Class simpleNodeInterfaceArrayClass;
   /**
    * Shared by all four icon getters: whichever runs first fills it, and the other three then
    * reuse it.
    */
   static Class iconInterfaceClass;
   /**
    * Used only by _Remote_getObjectData. Because the expected type is Object, that result needs no
    * narrowing cast.
    */
   static Class objectClass;

   /**
    * The fields are cleared before super.stop() runs. After this call, any server method reaches a
    * null remoteObject, and no server call can work again until one of the two instance setup
    * methods has run.
    */
   public void stop() {
      this.remoteObject = null;
      this.name = null;
      this.methodName = null;
      this.pmode = 0;
      super.stop();
   }

   public void _setRemoteHandle(Object handle) {
   }

   /**
    * Only records identifying strings and the reuse flag with the base class. No request channel
    * exists yet, so remoteObject stays null until _RemoteObject_getInstance or
    * _RemoteObject_newInstance runs.
    */
   public _rprxJ2ParentChildNode() {
      this._RemoteObject_setCatalog("SASHELP.RSCLMOD.PCNODE.CLASS");
      this._RemoteObject_setName("ParentChildNode");
      this._RemoteObject_setReuseSingleDelegate(false);
      this._RemoteObject_setLocalName("com.ralnoro.sasserver.parentchild.ParentChildNode");
   }

   /**
    * One of the two setup paths. Both end with the same two assignments, so which one was used
    * does not change how later calls marshal their arguments.
    */
   public void _RemoteObject_getInstance() throws Exception {
      super._RemoteObject_getInstance();
      // Example: if _RemoteObject_updateParms() returns true, pmode becomes 11 and every later
      // input argument, such as the index in _removeNodeChild, is sent with mode 11; otherwise it
      // is sent with 10.
      this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
      // The cast throws ClassCastException if the utility object is not an AfRequestInterface. In
      // that case pmode has already been updated but remoteObject keeps its previous value.
      this.remoteObject = (AfRequestInterface)this._RemoteObject_getUtility();
   }

   /**
    * Differs from _RemoteObject_getInstance only in which super method it calls. The pmode and
    * remoteObject assignments below are identical and must be kept in step with that method.
    */
   public void _RemoteObject_newInstance() throws Exception {
      super._RemoteObject_newInstance();
      this.pmode = this._RemoteObject_updateParms() ? 11 : 10;
      this.remoteObject = (AfRequestInterface)this._RemoteObject_getUtility();
   }

   public int _RemoteObject_version() {
      return 12;
   }

   /**
    * Loads the delegate class once and stores it in the static cache. If the class cannot be
    * found, classForName throws NoClassDefFoundError rather than returning null, so callers never
    * receive a null Class here.
    */
   public Class _getDelegateClass() {
      return parentChildNodeDelegateClass == null ? (parentChildNodeDelegateClass = classForName("com.ralnoro.sasserver.parentchild.ParentChildNodeDelegate")) : parentChildNodeDelegateClass;
   }

   /**
    * Goes through the delegate rather than straight to the server. The direct server call is
    * _Remote_removeAll, which this method does not call itself.
    */
   public void removeAll() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      delegate.removeAll();
   }

   /**
    * Sends removeAll with an empty argument list and reads nothing back. Failures are broadcast
    * instead of thrown, so a caller cannot tell from this method whether the removal happened.
    */
   public void _Remote_removeAll() {
      Object token = null;

      try {
         // If enter itself throws, token stays null and the finally block still calls exit,
         // passing that null.
         token = this._RemoteObject_enter("_Remote_removeAll");
         this.remoteObject.clearArguments();
         this.remoteObject.invokeRemoteMethod("removeAll");
      } catch (ServerBusyTimeoutException busy) {
         // The busy exception is passed on unchanged, and the explicit return skips nothing,
         // because finally still runs the exit.
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         // Only the toString text of the RemoteSasException is carried into the new IOException;
         // the original exception is not attached as its cause.
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         // Runs on every path, including both early returns and any unchecked exception, so each
         // enter is paired with exactly one exit.
         this._RemoteObject_exit("removeAll", token);
      }

   }

   /**
    * Unlike the other three icon path type getters, this one calls the server directly instead of
    * going through the delegate. It returns 0 when the server is busy or reports an error, which a
    * caller cannot tell apart from a real 0 reply.
    */
   public int getDefaultIconPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("getDefaultIconPathType");
         this.remoteObject.clearArguments();
         // Reserves the first argument slot with a 0 placeholder under mode 12. After the invoke,
         // getIntArgument reads the server's reply from the argument list.
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("getDefaultIconPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         // There is no return here, so control falls through to the final return and yields the
         // same default 0 as the RemoteSasException branch.
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getDefaultIconPathType", token);
      }

      return result;
   }

   /**
    * Invokes the server method with an empty argument list, so no path type value is sent from
    * this side.
    */
   public void setDefaultIconPathType() {
      Object token = null;

      try {
         token = this._RemoteObject_enter("setDefaultIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.invokeRemoteMethod("setDefaultIconPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("setDefaultIconPathType", token);
      }

   }

   /**
    * Delegate-backed; the matching server call is _Remote_getExpandedIconPathType.
    */
   public int getExpandedIconPathType() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getExpandedIconPathType();
   }

   /**
    * Same steps as getDefaultIconPathType: an int placeholder, the invoke, then reading the int
    * back, with 0 returned when the server is busy or reports an error.
    */
   public int _Remote_getExpandedIconPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getExpandedIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         // The server method name drops the _Remote_ prefix of the Java method, so renaming the
         // Java method does not change what the server is asked to run.
         this.remoteObject.invokeRemoteMethod("getExpandedIconPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getExpandedIconPathType", token);
      }

      return result;
   }

   /**
    * Like setDefaultIconPathType, it sends no arguments; only the method name reaches the server.
    */
   public void setExpandedIconPathType() {
      Object token = null;

      try {
         token = this._RemoteObject_enter("setExpandedIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.invokeRemoteMethod("setExpandedIconPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("setExpandedIconPathType", token);
      }

   }

   /**
    * Forwards to the delegate; the direct server call lives in
    * _Remote_getExpandedSelectedIconPathType.
    */
   public int getExpandedSelectedIconPathType() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getExpandedSelectedIconPathType();
   }

   /**
    * Gets its int through the placeholder-then-read sequence. If the server is busy or reports an
    * error, the untouched initial 0 is returned.
    */
   public int _Remote_getExpandedSelectedIconPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getExpandedSelectedIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("getExpandedSelectedIconPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getExpandedSelectedIconPathType", token);
      }

      return result;
   }

   /**
    * No value is passed; clearArguments leaves the list empty before the invoke.
    */
   public void setExpandedSelectedIconPathType() {
      Object token = null;

      try {
         token = this._RemoteObject_enter("setExpandedSelectedIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.invokeRemoteMethod("setExpandedSelectedIconPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("setExpandedSelectedIconPathType", token);
      }

   }

   /**
    * Delegate-backed getter; _Remote_getSelectedIconPathType is the server-side path.
    */
   public int getSelectedIconPathType() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getSelectedIconPathType();
   }

   /**
    * Returns the server's int, or 0 when a busy timeout or RemoteSasException cuts the call short
    * before getIntArgument runs.
    */
   public int _Remote_getSelectedIconPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getSelectedIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("getSelectedIconPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getSelectedIconPathType", token);
      }

      return result;
   }

   /**
    * Sends only the method name; any value the server sets is not reported back through this
    * method.
    */
   public void setSelectedIconPathType() {
      Object token = null;

      try {
         token = this._RemoteObject_enter("setSelectedIconPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.invokeRemoteMethod("setSelectedIconPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("setSelectedIconPathType", token);
      }

   }

   /**
    * Arguments go in a fixed order: the null list placeholder, then start, then count, the last
    * two under pmode. Example: start 0 and count 5 send [null, 0, 5], and the reply list is read
    * with getListArgument. Null is returned when the server is busy or reports an error.
    */
   public HListInterface _getNodeChildren(int start, int count) {
      HListInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getNodeChildren");
         this.remoteObject.clearArguments();
         // The list placeholder holds no value. Only its slot and mode 12 are sent, and the reply
         // is read back from that slot.
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.addIntArgument(start, this.pmode);
         this.remoteObject.addIntArgument(count, this.pmode);
         this.remoteObject.invokeRemoteMethod("_getNodeChildren");
         result = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getNodeChildren", token);
      }

      return result;
   }

   /**
    * Sends the caller's list as the only argument, with pmode. Nothing is read back, so any change
    * the server makes is not visible through this method's return.
    */
   public void _initialize(HListInterface list) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_initialize");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(list, this.pmode);
         this.remoteObject.invokeRemoteMethod("_initialize");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_initialize", token);
      }

   }

   /**
    * String getter: a null placeholder under mode 12 reserves the reply slot, and
    * getStringArgument reads it after the call. The method returns null if the server is busy or
    * reports an error.
    */
   public String _getNodeExpandedText() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getNodeExpandedText");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getNodeExpandedText");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getNodeExpandedText", token);
      }

      return result;
   }

   /**
    * The text is added as given, with no null or empty check on this side, and sent with pmode.
    */
   public void _setNodeExpandedText(String text) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setNodeExpandedText");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(text, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setNodeExpandedText");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setNodeExpandedText", token);
      }

   }

   /**
    * Same sequence as _getNodeExpandedText but for the plain text. This prefixed name is its own
    * server method, separate from the getNodeText that _Remote_getNodeText invokes.
    */
   public String _getNodeText() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getNodeText");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getNodeText");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getNodeText", token);
      }

      return result;
   }

   /**
    * Sends one string under pmode. A failure is broadcast, so the caller cannot tell whether the
    * text was stored.
    */
   public void _setNodeText(String text) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setNodeText");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(text, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setNodeText");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setNodeText", token);
      }

   }

   /**
    * Reads the node type string through a null placeholder. On a busy timeout or
    * RemoteSasException the method returns null, because result is assigned only after the read
    * succeeds.
    */
   public String _getNodeType() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getNodeType");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getNodeType");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getNodeType", token);
      }

      return result;
   }

   /**
    * Sends the type string with pmode and reads nothing back.
    */
   public void _setNodeType(String type) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setNodeType");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(type, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setNodeType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setNodeType", token);
      }

   }

   /**
    * Returns the icon as a String. This differs from getDefaultIcon, which returns an
    * IconInterface built by _j2bc_getObject.
    */
   public String _getDefaultIcon() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getDefaultIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getDefaultIcon");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getDefaultIcon", token);
      }

      return result;
   }

   /**
    * Passes the icon string straight through under pmode; no validation happens here.
    */
   public void _setDefaultIcon(String icon) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setDefaultIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(icon, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setDefaultIcon");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setDefaultIcon", token);
      }

   }

   /**
    * String form of the expanded icon, read back through getStringArgument; it is null when the
    * server is busy or reports an error.
    */
   public String _getExpandedIcon() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getExpandedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getExpandedIcon");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getExpandedIcon", token);
      }

      return result;
   }

   /**
    * One string argument under pmode. A busy server leaves the stored value as the server had it,
    * and the caller is not told.
    */
   public void _setExpandedIcon(String icon) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setExpandedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(icon, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setExpandedIcon");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setExpandedIcon", token);
      }

   }

   /**
    * String form of the selected icon; the same placeholder, invoke and read sequence as the other
    * string getters.
    */
   public String _getSelectedIcon() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getSelectedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getSelectedIcon");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getSelectedIcon", token);
      }

      return result;
   }

   /**
    * Sends the icon name for the selected state with pmode and expects no reply.
    */
   public void _setSelectedIcon(String icon) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setSelectedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(icon, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setSelectedIcon");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setSelectedIcon", token);
      }

   }

   /**
    * String form of the expanded-and-selected icon; it defaults to null when the server is busy or
    * reports an error.
    */
   public String _getExpandedSelectedIcon() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getExpandedSelectedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getExpandedSelectedIcon");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getExpandedSelectedIcon", token);
      }

      return result;
   }

   /**
    * Sends the icon string with pmode. The argument list holds just this one entry after
    * clearArguments.
    */
   public void _setExpandedSelectedIcon(String icon) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setExpandedSelectedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(icon, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setExpandedSelectedIcon");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setExpandedSelectedIcon", token);
      }

   }

   /**
    * Boolean getter with a false placeholder under mode 12. It returns false when the server is
    * busy or reports an error, the same value a non-leaf reply would give.
    */
   public boolean _isLeafNode() {
      boolean result = false;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_isLeafNode");
         this.remoteObject.clearArguments();
         this.remoteObject.addBooleanArgument(false, 12);
         this.remoteObject.invokeRemoteMethod("_isLeafNode");
         result = this.remoteObject.getBooleanArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_isLeafNode", token);
      }

      return result;
   }

   /**
    * Sends two arguments: an int placeholder under mode 12, then depth under pmode. Example: depth
    * 2 sends [0, 2], and the int the server puts back is returned, or 0 if the call fails.
    */
   public int _countNodeChildren(int depth) {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_countNodeChildren");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.addIntArgument(depth, this.pmode);
         this.remoteObject.invokeRemoteMethod("_countNodeChildren");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_countNodeChildren", token);
      }

      return result;
   }

   /**
    * Reads a single int count. The placeholder is the only argument, so the server receives no
    * index or depth.
    */
   public int _getNodeChildCount() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getNodeChildCount");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("_getNodeChildCount");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getNodeChildCount", token);
      }

      return result;
   }

   /**
    * The index is sent under pmode without any range check on this side. An out-of-range value
    * reaches the server as is.
    */
   public void _removeNodeChild(int index) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_removeNodeChild");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(index, this.pmode);
         this.remoteObject.invokeRemoteMethod("_removeNodeChild");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_removeNodeChild", token);
      }

   }

   /**
    * Both ints are sent with pmode, index first and then child. Swapping the two add calls would
    * swap what the server receives in each position.
    */
   public void _addNodeChild(int index, int child) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_addNodeChild");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(index, this.pmode);
         this.remoteObject.addIntArgument(child, this.pmode);
         this.remoteObject.invokeRemoteMethod("_addNodeChild");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_addNodeChild", token);
      }

   }

   /**
    * Returns the object data as a list, read through getListArgument. getObjectData instead goes
    * through the delegate and returns an Object.
    */
   public HListInterface _getObjectData() {
      HListInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getObjectData");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getObjectData");
         result = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getObjectData", token);
      }

      return result;
   }

   /**
    * Sends the list with pmode. A null data argument is added as is, because no null check is made
    * here.
    */
   public void _setObjectData(HListInterface data) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setObjectData");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(data, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setObjectData");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setObjectData", token);
      }

   }

   /**
    * Sends one boolean under pmode; nothing is read back.
    */
   public void _setRemoteStatus(boolean status) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setRemoteStatus");
         this.remoteObject.clearArguments();
         this.remoteObject.addBooleanArgument(status, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setRemoteStatus");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setRemoteStatus", token);
      }

   }

   /**
    * Adds the status boolean under pmode in the same way _setRemoteStatus does. After the invoke
    * it calls no get*Argument, so the method produces no value.
    */
   public void _getRemoteStatus(boolean status) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getRemoteStatus");
         this.remoteObject.clearArguments();
         this.remoteObject.addBooleanArgument(status, this.pmode);
         this.remoteObject.invokeRemoteMethod("_getRemoteStatus");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_getRemoteStatus", token);
      }

   }

   /**
    * Int getter using the placeholder-then-read sequence; it returns 0 when the server is busy or
    * reports an error.
    */
   public int _getDefaultPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getDefaultPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("_getDefaultPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getDefaultPathType", token);
      }

      return result;
   }

   /**
    * Unlike the icon path type setters, this one takes a value and sends it with pmode as the only
    * argument.
    */
   public void _setDefaultPathType(int pathType) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setDefaultPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(pathType, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setDefaultPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setDefaultPathType", token);
      }

   }

   /**
    * Reads the expanded path type int; a failed call leaves the initial 0 as the result.
    */
   public int _getExpandedPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getExpandedPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("_getExpandedPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getExpandedPathType", token);
      }

      return result;
   }

   /**
    * Sends pathType with pmode. The server's reply, if any, is not read back.
    */
   public void _setExpandedPathType(int pathType) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setExpandedPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(pathType, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setExpandedPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setExpandedPathType", token);
      }

   }

   /**
    * Same int read sequence as the other path type getters, invoking _getExpandedSelectedPathType
    * on the server.
    */
   public int _getExpandedSelectedPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getExpandedSelectedPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("_getExpandedSelectedPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getExpandedSelectedPathType", token);
      }

      return result;
   }

   /**
    * One int argument under pmode, sent after clearArguments empties any argument left from a
    * previous call.
    */
   public void _setExpandedSelectedPathType(int pathType) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setExpandedSelectedPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(pathType, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setExpandedSelectedPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setExpandedSelectedPathType", token);
      }

   }

   /**
    * Reads the selected path type through a 0 placeholder; 0 is also the value returned when the
    * server is busy or reports an error.
    */
   public int _getSelectedPathType() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getSelectedPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("_getSelectedPathType");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getSelectedPathType", token);
      }

      return result;
   }

   /**
    * Sends pathType under pmode; a busy server or remote error is broadcast, and the method
    * returns normally.
    */
   public void _setSelectedPathType(int pathType) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_setSelectedPathType");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(pathType, this.pmode);
         this.remoteObject.invokeRemoteMethod("_setSelectedPathType");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("_setSelectedPathType", token);
      }

   }

   /**
    * Reads a list back through a null placeholder and returns null when the server is busy or
    * reports an error.
    */
   public HListInterface _getMembers() {
      HListInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_getMembers");
         this.remoteObject.clearArguments();
         this.remoteObject.addListArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("_getMembers");
         result = this.remoteObject.getListArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("_getMembers", token);
      }

      return result;
   }

   /**
    * Delegate-backed registration; the server-side call is _Remote_addContentsChangedListener.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      delegate.addContentsChangedListener(listener);
   }

   /**
    * The listener is added through the base class's _j2bc_addObjectArgument rather than a typed
    * add on remoteObject, because it is an object, not a list, string, int or boolean.
    */
   public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_addContentsChangedListener");
         this.remoteObject.clearArguments();
         this._j2bc_addObjectArgument(listener, this.pmode);
         this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         // exit receives the server method name, while enter above received the _Remote_ name; the
         // token still pairs the two calls.
         this._RemoteObject_exit("addContentsChangedListener", token);
      }

   }

   /**
    * Forwards removal to the delegate; the direct server call is
    * _Remote_removeContentsChangedListener.
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      delegate.removeContentsChangedListener(listener);
   }

   /**
    * Adds the listener as an object argument under pmode, then invokes the removal; no result is
    * read.
    */
   public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_removeContentsChangedListener");
         this.remoteObject.clearArguments();
         this._j2bc_addObjectArgument(listener, this.pmode);
         this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("removeContentsChangedListener", token);
      }

   }

   /**
    * Delegate-backed; _Remote_getRoot performs the server call.
    */
   public NodeInterface getRoot() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getRoot();
   }

   /**
    * Object-returning calls here reserve the reply with a 0.0 double placeholder under mode 12,
    * then turn the reply into a Java object with _j2bc_getObject, given the expected class.
    */
   public NodeInterface _Remote_getRoot() {
      NodeInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getRoot");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.invokeRemoteMethod("getRoot");
         // If the converted object is not a NodeInterface, the cast throws ClassCastException.
         // Neither catch handles it, so it propagates after exit runs.
         result = (NodeInterface)this._j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = classForName("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getRoot", token);
      }

      return result;
   }

   /**
    * Forwards to the delegate. The server path is _Remote_getNodeExpandedText, which invokes
    * getNodeExpandedText, a different server method from the one _getNodeExpandedText invokes.
    */
   public String getNodeExpandedText() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getNodeExpandedText();
   }

   /**
    * String reply through a null placeholder; null on a busy timeout or RemoteSasException.
    */
   public String _Remote_getNodeExpandedText() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getNodeExpandedText");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("getNodeExpandedText");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getNodeExpandedText", token);
      }

      return result;
   }

   /**
    * Delegate-backed text getter; see _Remote_getNodeText for the server call.
    */
   public String getNodeText() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getNodeText();
   }

   /**
    * Invokes the server's getNodeText and reads a string back. A failure leaves result null.
    */
   public String _Remote_getNodeText() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getNodeText");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("getNodeText");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getNodeText", token);
      }

      return result;
   }

   /**
    * Forwards to the delegate's getNodeType.
    */
   public String getNodeType() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getNodeType();
   }

   /**
    * Reads the type string from the server's getNodeType; returns null if the call is cut short.
    */
   public String _Remote_getNodeType() {
      String result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getNodeType");
         this.remoteObject.clearArguments();
         this.remoteObject.addStringArgument(null, 12);
         this.remoteObject.invokeRemoteMethod("getNodeType");
         result = this.remoteObject.getStringArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getNodeType", token);
      }

      return result;
   }

   /**
    * Depth is passed to the delegate unchanged.
    */
   public int countNodeChildren(int depth) {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.countNodeChildren(depth);
   }

   /**
    * Sends [0 placeholder, depth] just as _countNodeChildren does, but invokes countNodeChildren.
    * Example: depth 1 sends [0, 1] and returns the server's int, or 0 when the call fails.
    */
   public int _Remote_countNodeChildren(int depth) {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_countNodeChildren");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.addIntArgument(depth, this.pmode);
         this.remoteObject.invokeRemoteMethod("countNodeChildren");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("countNodeChildren", token);
      }

      return result;
   }

   /**
    * Delegate-backed child count.
    */
   public int getNodeChildCount() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getNodeChildCount();
   }

   /**
    * A single int placeholder, the invoke, then getIntArgument; a busy server yields 0.
    */
   public int _Remote_getNodeChildCount() {
      int result = 0;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getNodeChildCount");
         this.remoteObject.clearArguments();
         this.remoteObject.addIntArgument(0, 12);
         this.remoteObject.invokeRemoteMethod("getNodeChildCount");
         result = this.remoteObject.getIntArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getNodeChildCount", token);
      }

      return result;
   }

   /**
    * Forwards to the delegate's isLeafNode.
    */
   public boolean isLeafNode() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.isLeafNode();
   }

   /**
    * Boolean read through a false placeholder; false is returned when the server is busy or
    * reports an error.
    */
   public boolean _Remote_isLeafNode() {
      boolean result = false;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_isLeafNode");
         this.remoteObject.clearArguments();
         this.remoteObject.addBooleanArgument(false, 12);
         this.remoteObject.invokeRemoteMethod("isLeafNode");
         result = this.remoteObject.getBooleanArgument();
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("isLeafNode", token);
      }

      return result;
   }

   /**
    * Index is handed to the delegate as is, with no range check here.
    */
   public SimpleNodeInterface getNodeChild(int index) {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getNodeChild(index);
   }

   /**
    * The double placeholder comes first and the index second, under pmode. The reply is converted
    * to a SimpleNodeInterface and is null when the server is busy or reports an error.
    */
   public SimpleNodeInterface _Remote_getNodeChild(int index) {
      SimpleNodeInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getNodeChild");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.addIntArgument(index, this.pmode);
         this.remoteObject.invokeRemoteMethod("getNodeChild");
         // The SimpleNodeInterface class is looked up once and then cached. A reply that converts
         // to another type makes the cast throw an exception that is not caught here.
         result = (SimpleNodeInterface)this._j2bc_getObject(simpleNodeInterfaceClass == null ? (simpleNodeInterfaceClass = classForName("com.ralnoro.models.SimpleNodeInterface")) : simpleNodeInterfaceClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getNodeChild", token);
      }

      return result;
   }

   /**
    * Passes start and count straight to the delegate.
    */
   public SimpleNodeInterface[] getNodeChildren(int start, int count) {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getNodeChildren(start, count);
   }

   /**
    * Sends [0.0 placeholder, start, count], the last two under pmode. Example: start 2 and count 3
    * send [0.0, 2, 3], and the reply is converted to a SimpleNodeInterface array, or null when the
    * server is busy or reports an error.
    */
   public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int count) {
      SimpleNodeInterface[] result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getNodeChildren");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.addIntArgument(start, this.pmode);
         this.remoteObject.addIntArgument(count, this.pmode);
         this.remoteObject.invokeRemoteMethod("getNodeChildren");
         // "[Lcom.ralnoro.models.SimpleNodeInterface;" is the JVM name of the SimpleNodeInterface
         // array class, which Class.forName accepts.
         result = (SimpleNodeInterface[])this._j2bc_getObject(simpleNodeInterfaceArrayClass == null ? (simpleNodeInterfaceArrayClass = classForName("[Lcom.ralnoro.models.SimpleNodeInterface;")) : simpleNodeInterfaceArrayClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getNodeChildren", token);
      }

      return result;
   }

   /**
    * Delegate-backed; it returns an IconInterface, not the icon string that _getDefaultIcon
    * returns.
    */
   public IconInterface getDefaultIcon() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getDefaultIcon();
   }

   /**
    * Double placeholder, the invoke, then _j2bc_getObject with the IconInterface class. The first
    * of the four icon getters to run fills the shared cache.
    */
   public IconInterface _Remote_getDefaultIcon() {
      IconInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getDefaultIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.invokeRemoteMethod("getDefaultIcon");
         result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = classForName("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getDefaultIcon", token);
      }

      return result;
   }

   /**
    * Forwards to the delegate's getExpandedIcon.
    */
   public IconInterface getExpandedIcon() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getExpandedIcon();
   }

   /**
    * Same sequence as _Remote_getDefaultIcon with a different server method name; the result is
    * null when the server is busy or reports an error.
    */
   public IconInterface _Remote_getExpandedIcon() {
      IconInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getExpandedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.invokeRemoteMethod("getExpandedIcon");
         result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = classForName("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getExpandedIcon", token);
      }

      return result;
   }

   /**
    * Delegate-backed selected icon getter.
    */
   public IconInterface getSelectedIcon() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getSelectedIcon();
   }

   /**
    * Reuses iconInterfaceClass, so there is no extra Class.forName lookup once any icon getter has
    * run.
    */
   public IconInterface _Remote_getSelectedIcon() {
      IconInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getSelectedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.invokeRemoteMethod("getSelectedIcon");
         result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = classForName("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getSelectedIcon", token);
      }

      return result;
   }

   /**
    * Forwards to the delegate's getExpandedSelectedIcon.
    */
   public IconInterface getExpandedSelectedIcon() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getExpandedSelectedIcon();
   }

   /**
    * Object reply converted with the shared IconInterface class; null is returned if the call
    * fails before conversion.
    */
   public IconInterface _Remote_getExpandedSelectedIcon() {
      IconInterface result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getExpandedSelectedIcon");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");
         result = (IconInterface)this._j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = classForName("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getExpandedSelectedIcon", token);
      }

      return result;
   }

   /**
    * Returns an Object from the delegate, unlike _getObjectData, which returns a list from the
    * server.
    */
   public Object getObjectData() {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      return delegate.getObjectData();
   }

   /**
    * Converts the reply with java.lang.Object as the expected type, so there is no narrowing cast
    * and no ClassCastException on this path.
    */
   public Object _Remote_getObjectData() {
      Object result = null;
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_getObjectData");
         this.remoteObject.clearArguments();
         this.remoteObject.addDoubleArgument(0.0D, 12);
         this.remoteObject.invokeRemoteMethod("getObjectData");
         result = this._j2bc_getObject(objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return result;
      } finally {
         this._RemoteObject_exit("getObjectData", token);
      }

      return result;
   }

   /**
    * Hands the data to the delegate unchanged.
    */
   public void setObjectData(Object data) {
      ParentChildNodeDelegate delegate = (ParentChildNodeDelegate)this._getDelegate();
      delegate.setObjectData(data);
   }

   /**
    * Sends the data as an object argument under pmode through _j2bc_addObjectArgument; nothing is
    * read back.
    */
   public void _Remote_setObjectData(Object data) {
      Object token = null;

      try {
         token = this._RemoteObject_enter("_Remote_setObjectData");
         this.remoteObject.clearArguments();
         this._j2bc_addObjectArgument(data, this.pmode);
         this.remoteObject.invokeRemoteMethod("setObjectData");
      } catch (ServerBusyTimeoutException busy) {
         this._RemoteObject_broadcast(busy);
         return;
      } catch (RemoteSasException remoteError) {
         this._RemoteObject_broadcast(new IOException(remoteError.toString()));
         return;
      } finally {
         this._RemoteObject_exit("setObjectData", token);
      }

   }

   // Loads a class by name; a missing class becomes a NoClassDefFoundError.
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         // NoClassDefFoundError is unchecked, so the lazy lookups in the getters need no throws
         // clause, and initCause keeps the ClassNotFoundException as the cause for diagnosis.
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(notFound);
      }
   }
}
