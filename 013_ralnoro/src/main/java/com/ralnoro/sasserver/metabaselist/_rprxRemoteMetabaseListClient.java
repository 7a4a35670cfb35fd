/*
 * Acts as a client-side proxy for a remote metabase list that also behaves as a tree node with
 * icons. Each public interface method casts the object returned by _getDelegate to
 * MetabaseListDelegate and hands the call on. Each _Remote_ method, and each of the four lookups
 * whose names start with one underscore, instead calls the stub held in mObject inside an
 * enter/exit bracket supplied by RMIBaseClient. mObject is filled only by
 * _RemoteObject_getInstance or _RemoteObject_newInstance and is cleared by stop, so remote calls
 * depend on one of those two having run first. On the remote path an IOException is handed to
 * _RemoteObject_broadcast and turned into a default return of null, false or 0 instead of being
 * thrown.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

// Client proxy for MetabaseList: public methods go through the local delegate, _Remote_ methods call the remote object.
public class _rprxRemoteMetabaseListClient extends RMIBaseClient implements MetabaseListInterface, RemoteMetabaseListInterface, ComponentInterface, NodeInterface, NodeIconInterface, TreeInterface, DelegationModelInterface {
   /**
    * Remote stub used by every _Remote_ method and by the single-underscore lookups. It is null
    * until _RemoteObject_getInstance or _RemoteObject_newInstance runs, and null again after stop.
    * A remote call made while it is null throws NullPointerException, which the IOException
    * handlers do not catch.
    */
   private _rprxRemoteMetabaseList mObject;
   /**
    * Shared cache for the delegate class, filled on the first _getDelegateClass call. Because it
    * is static, all proxy instances reuse one lookup.
    */
   static Class delegateClass;

   /**
    * Clears the stub before the base class shuts down, so a remote call made after stop cannot
    * reach the old stub and fails with NullPointerException instead.
    */
   public void stop() {
      this.mObject = null;
      super.stop();
   }

   /**
    * Ignores the handle; this proxy takes its stub only from _RemoteObject_getObject in the two
    * instance methods below.
    */
   public void _setRemoteHandle(Object remoteHandle) {
   }

   /**
    * Sets the remote name and the fully qualified local class name, and turns off reuse of a
    * single delegate. No stub is fetched here, so mObject stays null until an instance method
    * runs.
    */
   public _rprxRemoteMetabaseListClient() {
      super._RemoteObject_setName("MetabaseList");
      super._RemoteObject_setReuseSingleDelegate(false);
      super._RemoteObject_setLocalName("com.ralnoro.sasserver.metabaselist.MetabaseList");
   }

   /**
    * Synchronized so that a concurrent newInstance on the same proxy cannot interleave between the
    * base-class call and the store into mObject. The cast throws ClassCastException if the base
    * class holds an object of another type.
    */
   public synchronized void _RemoteObject_getInstance() throws Exception {
      super._RemoteObject_getInstance();
      this.mObject = (_rprxRemoteMetabaseList)this._RemoteObject_getObject();
   }

   /**
    * Follows the same steps as _RemoteObject_getInstance and differs only in calling the base
    * newInstance. mObject is then refreshed from _RemoteObject_getObject, replacing any earlier
    * stub.
    */
   public synchronized void _RemoteObject_newInstance() throws Exception {
      super._RemoteObject_newInstance();
      this.mObject = (_rprxRemoteMetabaseList)this._RemoteObject_getObject();
   }

   /**
    * Returns a fixed constant that is not derived from any state of the proxy.
    */
   public int _RemoteObject_version() {
      return 12;
   }

   public Class _getDelegateClass() {
      // On the first call delegateClass is null, so classForName loads the class and the
      // assignment stores it; later calls return the cached value. The check and the store are not
      // synchronized, so concurrent first calls may each run classForName. A missing class
      // surfaces as NoClassDefFoundError.
      return delegateClass == null?(delegateClass = classForName("com.ralnoro.sasserver.metabaselist.MetabaseListDelegate")):delegateClass;
   }

   /**
    * Does no local work; the remote side's constructor is reached only through newRemoteObject.
    */
   public void _RemoteConstructor() throws Exception, RemoteException {
   }

   public void newRemoteObject() throws Exception {
      // Needs mObject set by one of the instance methods first, otherwise it throws
      // NullPointerException. Any exception from the remote constructor propagates, because
      // nothing here catches it.
      this.mObject._RemoteConstructor();
   }

   /**
    * This overloads Object.equals rather than overriding it, because the parameter type differs,
    * so code calling equals(Object) never reaches it. The cast throws ClassCastException if the
    * base class supplies a delegate of another type; the same holds for every delegate-routed
    * method below.
    */
   public boolean equals(StaticOrderedCollectionInterface other) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      boolean result = delegate.equals(other);
      return result;
   }

   public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
      // false is what the caller gets when the remote call fails, so a failure reads as "not
      // equal".
      boolean result = false;
      Object context = null;

      try {
         // enter receives the _Remote_ name while exit in the finally block receives the bare
         // name. For example, _Remote_count enters with "_Remote_count" and exits with "count", so
         // hooks keyed on names see two strings for one call.
         context = this._RemoteObject_enter("_Remote_equals");
         result = this.mObject.equals(other);
      } catch (IOException e) {
         // RemoteException extends IOException, so remote failures land here and are broadcast
         // rather than thrown. Runtime exceptions are not caught and still propagate after the
         // finally block runs.
         this._RemoteObject_broadcast(e);
      } finally {
         // Runs on every path. If enter itself throws, context is still null when it reaches exit.
         this._RemoteObject_exit("equals", context);
      }

      return result;
   }

   /**
    * Routes the lookup through the local delegate; no remote call happens here.
    */
   public HListInterface getDetails(String name) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      HListInterface result = delegate.getDetails(name);
      return result;
   }

   public HListInterface _Remote_getDetails(String name) {
      // Stays null when the remote call fails, so a null result can mean either "no details" or a
      // broadcast failure.
      HListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getDetails");
         result = this.mObject.getDetails(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getDetails", context);
      }

      return result;
   }

   /**
    * Routes the lookup through the local delegate.
    */
   public String getDatabase(String name) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getDatabase(name);
      return result;
   }

   public String _Remote_getDatabase(String name) {
      // null on failure; the broadcast is the only sign that the remote call did not complete.
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getDatabase");
         result = this.mObject.getDatabase(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getDatabase", context);
      }

      return result;
   }

   /**
    * Routes the lookup through the local delegate.
    */
   public String getMetabase(String name) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getMetabase(name);
      return result;
   }

   /**
    * Uses the same bracket as _Remote_getDatabase, with null returned on an IOException.
    */
   public String _Remote_getMetabase(String name) {
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getMetabase");
         result = this.mObject.getMetabase(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getMetabase", context);
      }

      return result;
   }

   /**
    * Array overload; the single-name overload below goes through the same delegate.
    */
   public String[] getApplicationCatalogs(String[] names) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String[] result = delegate.getApplicationCatalogs(names);
      return result;
   }

   public String[] _Remote_getApplicationCatalogs(String[] names) {
      String[] result = null;
      Object context = null;

      try {
         // This overload shares its enter and exit names with the single-name overload below, so
         // the hooks cannot tell the two apart.
         context = this._RemoteObject_enter("_Remote_getApplicationCatalogs");
         result = this.mObject.getApplicationCatalogs(names);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationCatalogs", context);
      }

      return result;
   }

   /**
    * Single-name overload of the array variant above.
    */
   public String[] getApplicationCatalogs(String name) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String[] result = delegate.getApplicationCatalogs(name);
      return result;
   }

   /**
    * null, not an empty array, comes back on failure, so callers must check for null before
    * iterating.
    */
   public String[] _Remote_getApplicationCatalogs(String name) {
      String[] result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplicationCatalogs");
         result = this.mObject.getApplicationCatalogs(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationCatalogs", context);
      }

      return result;
   }

   /**
    * Passes the catalog array through unchanged; any filtering happens in the delegate.
    */
   public HListInterface getApplications(String name, String[] catalogs) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      HListInterface result = delegate.getApplications(name, catalogs);
      return result;
   }

   /**
    * Returns null on an IOException.
    */
   public HListInterface _Remote_getApplications(String name, String[] catalogs) {
      HListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplications");
         result = this.mObject.getApplications(name, catalogs);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplications", context);
      }

      return result;
   }

   /**
    * Routes through the delegate with the same name and catalog arguments as getApplications.
    */
   public String[] getApplicationDescriptions(String name, String[] catalogs) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String[] result = delegate.getApplicationDescriptions(name, catalogs);
      return result;
   }

   public String[] _Remote_getApplicationDescriptions(String name, String[] catalogs) {
      // null on failure, so callers must check for null before indexing into the array.
      String[] result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplicationDescriptions");
         result = this.mObject.getApplicationDescriptions(name, catalogs);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationDescriptions", context);
      }

      return result;
   }

   /**
    * Routes through the delegate with the name and catalog arguments unchanged.
    */
   public String[] getApplicationLocations(String name, String[] catalogs) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String[] result = delegate.getApplicationLocations(name, catalogs);
      return result;
   }

   public String[] _Remote_getApplicationLocations(String name, String[] catalogs) {
      // null on failure rather than an empty array.
      String[] result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplicationLocations");
         result = this.mObject.getApplicationLocations(name, catalogs);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationLocations", context);
      }

      return result;
   }

   /**
    * Routes through the delegate with the name and catalog arguments unchanged.
    */
   public String[] getApplicationNames(String name, String[] catalogs) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String[] result = delegate.getApplicationNames(name, catalogs);
      return result;
   }

   public String[] _Remote_getApplicationNames(String name, String[] catalogs) {
      // null on failure rather than an empty array.
      String[] result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplicationNames");
         result = this.mObject.getApplicationNames(name, catalogs);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationNames", context);
      }

      return result;
   }

   /**
    * Single-name lookup routed through the delegate.
    */
   public String getApplicationLocation(String name) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getApplicationLocation(name);
      return result;
   }

   public String _Remote_getApplicationLocation(String name) {
      // null on an IOException.
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplicationLocation");
         result = this.mObject.getApplicationLocation(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationLocation", context);
      }

      return result;
   }

   /**
    * Single-name lookup routed through the delegate.
    */
   public String getApplicationDescription(String name) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getApplicationDescription(name);
      return result;
   }

   public String _Remote_getApplicationDescription(String name) {
      // null on an IOException.
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getApplicationDescription");
         result = this.mObject.getApplicationDescription(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getApplicationDescription", context);
      }

      return result;
   }

   /**
    * Takes no arguments; the delegate decides which names are listed.
    */
   public StaticStringListInterface getMetabaseNames() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      StaticStringListInterface result = delegate.getMetabaseNames();
      return result;
   }

   public StaticStringListInterface _Remote_getMetabaseNames() {
      // A null return means the remote call failed, not that the list is empty.
      StaticStringListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getMetabaseNames");
         result = this.mObject.getMetabaseNames();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getMetabaseNames", context);
      }

      return result;
   }

   /**
    * Routes through the delegate with the metabase name unchanged.
    */
   public StaticStringListInterface getDatabaseNames(String metabase) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      StaticStringListInterface result = delegate.getDatabaseNames(metabase);
      return result;
   }

   public StaticStringListInterface _Remote_getDatabaseNames(String metabase) {
      // null on failure, which is distinct from an empty name list.
      StaticStringListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getDatabaseNames");
         result = this.mObject.getDatabaseNames(metabase);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getDatabaseNames", context);
      }

      return result;
   }

   /**
    * Has no delegate-routed counterpart here and always goes to the stub. Unlike the _Remote_
    * methods, enter and exit both receive the same name, "_getDetails".
    */
   public HListInterface _getDetails(String name) {
      HListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_getDetails");
         result = this.mObject._getDetails(name);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("_getDetails", context);
      }

      return result;
   }

   /**
    * Goes straight to the stub, with the same name passed to both enter and exit.
    */
   public String[] _getApplicationCatalogs(String[] names) {
      String[] result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_getApplicationCatalogs");
         result = this.mObject._getApplicationCatalogs(names);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("_getApplicationCatalogs", context);
      }

      return result;
   }

   /**
    * Goes straight to the stub and returns null on an IOException.
    */
   public HListInterface _getApplications(String name, String[] catalogs) {
      HListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_getApplications");
         result = this.mObject._getApplications(name, catalogs);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("_getApplications", context);
      }

      return result;
   }

   /**
    * Goes straight to the stub. There is no public getMembers in this proxy that routes through
    * the delegate.
    */
   public HListInterface _getMembers() {
      HListInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_getMembers");
         result = this.mObject._getMembers();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("_getMembers", context);
      }

      return result;
   }

   /**
    * The result comes from the delegate's clone rather than from Object.clone on this proxy, and a
    * CloneNotSupportedException from the delegate propagates. There is no _Remote_ variant.
    */
   public Object clone() throws CloneNotSupportedException {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      Object result = delegate.clone();
      return result;
   }

   /**
    * Routes through the delegate with the search start unchanged.
    */
   public int getIndex(Object item, int start) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      int result = delegate.getIndex(item, start);
      return result;
   }

   public int _Remote_getIndex(Object item, int start) {
      // 0 is both the failure default and a valid position, so the return value alone cannot show
      // that an IOException occurred; only the broadcast does.
      int result = 0;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getIndex");
         result = this.mObject.getIndex(item, start);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getIndex", context);
      }

      return result;
   }

   /**
    * Routes through the delegate; any bounds checking on start and end is left to it.
    */
   public Enumeration getItems(int start, int end) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      Enumeration result = delegate.getItems(start, end);
      return result;
   }

   public Enumeration _Remote_getItems(int start, int end) {
      Enumeration result = null;
      Object context = null;

      try {
         // Uses the same enter and exit names as the no-argument getItems overload.
         context = this._RemoteObject_enter("_Remote_getItems");
         result = this.mObject.getItems(start, end);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getItems", context);
      }

      return result;
   }

   /**
    * Routes through the delegate with the search start unchanged.
    */
   public int getLastIndex(Object item, int start) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      int result = delegate.getLastIndex(item, start);
      return result;
   }

   public int _Remote_getLastIndex(Object item, int start) {
      // As with _Remote_getIndex, a failure returns 0, which is indistinguishable from a match at
      // position 0.
      int result = 0;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getLastIndex");
         result = this.mObject.getLastIndex(item, start);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getLastIndex", context);
      }

      return result;
   }

   /**
    * Routes the membership test through the delegate.
    */
   public boolean contains(Object item) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      boolean result = delegate.contains(item);
      return result;
   }

   public boolean _Remote_contains(Object item) {
      // A failure reads as "not contained", since false is the default.
      boolean result = false;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_contains");
         result = this.mObject.contains(item);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("contains", context);
      }

      return result;
   }

   /**
    * Hands the action to the delegate, which decides how it visits the items.
    */
   public void apply(ApplyInterface action) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      delegate.apply(action);
   }

   public void _Remote_apply(ApplyInterface action) {
      // Returns nothing, so the broadcast is the only sign of an IOException.
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_apply");
         this.mObject.apply(action);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("apply", context);
      }

   }

   /**
    * Registers the listener on the delegate, not on the remote object.
    */
   public void addContentsChangedListener(ContentsChangedListener listener) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      delegate.addContentsChangedListener(listener);
   }

   public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
      // A failure is only broadcast, so the caller gets no exception and cannot tell from this
      // call whether the remote list accepted the listener.
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_addContentsChangedListener");
         this.mObject.addContentsChangedListener(listener);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("addContentsChangedListener", context);
      }

   }

   /**
    * Removes the listener from the delegate only.
    */
   public void removeContentsChangedListener(ContentsChangedListener listener) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      delegate.removeContentsChangedListener(listener);
   }

   public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
      // As with adding a listener, a failure is only broadcast and not reported to the caller.
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_removeContentsChangedListener");
         this.mObject.removeContentsChangedListener(listener);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("removeContentsChangedListener", context);
      }

   }

   /**
    * Routes the size query through the delegate.
    */
   public int count() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      int result = delegate.count();
      return result;
   }

   public int _Remote_count() {
      // 0 on failure, the same value an empty list returns.
      int result = 0;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_count");
         result = this.mObject.count();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("count", context);
      }

      return result;
   }

   /**
    * No-argument overload; the delegate chooses the full range.
    */
   public Enumeration getItems() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      Enumeration result = delegate.getItems();
      return result;
   }

   public Enumeration _Remote_getItems() {
      // null on failure, unlike an empty enumeration.
      Enumeration result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getItems");
         result = this.mObject.getItems();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getItems", context);
      }

      return result;
   }

   /**
    * Routes indexed access through the delegate; any bounds checking is left to it.
    */
   public Object get(int index) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      Object result = delegate.get(index);
      return result;
   }

   public Object _Remote_get(int index) {
      // null on an IOException.
      Object result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_get");
         result = this.mObject.get(index);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("get", context);
      }

      return result;
   }

   /**
    * Forwards the change event to the delegate unchanged.
    */
   public void contentsChanged(ContentsChangedEvent event) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      delegate.contentsChanged(event);
   }

   public void _Remote_contentsChanged(ContentsChangedEvent event) {
      // A failure while forwarding the event is broadcast, and the event is not retried.
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_contentsChanged");
         this.mObject.contentsChanged(event);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("contentsChanged", context);
      }

   }

   /**
    * Routes the tree-node text query through the delegate.
    */
   public String getNodeExpandedText() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getNodeExpandedText();
      return result;
   }

   public String _Remote_getNodeExpandedText() {
      // null on an IOException.
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getNodeExpandedText");
         result = this.mObject.getNodeExpandedText();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getNodeExpandedText", context);
      }

      return result;
   }

   /**
    * Routes the tree-node text query through the delegate.
    */
   public String getNodeText() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getNodeText();
      return result;
   }

   public String _Remote_getNodeText() {
      // null on an IOException.
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getNodeText");
         result = this.mObject.getNodeText();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getNodeText", context);
      }

      return result;
   }

   /**
    * Routes the node type query through the delegate.
    */
   public String getNodeType() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      String result = delegate.getNodeType();
      return result;
   }

   public String _Remote_getNodeType() {
      // null on an IOException.
      String result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getNodeType");
         result = this.mObject.getNodeType();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getNodeType", context);
      }

      return result;
   }

   /**
    * Passes depth to the delegate unchanged.
    */
   public int countNodeChildren(int depth) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      int result = delegate.countNodeChildren(depth);
      return result;
   }

   public int _Remote_countNodeChildren(int depth) {
      // 0 on failure, which a caller cannot tell apart from a node with no children.
      int result = 0;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_countNodeChildren");
         result = this.mObject.countNodeChildren(depth);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("countNodeChildren", context);
      }

      return result;
   }

   /**
    * Routes the child count through the delegate.
    */
   public int getNodeChildCount() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      int result = delegate.getNodeChildCount();
      return result;
   }

   public int _Remote_getNodeChildCount() {
      // 0 on failure, which looks the same as a childless node.
      int result = 0;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getNodeChildCount");
         result = this.mObject.getNodeChildCount();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getNodeChildCount", context);
      }

      return result;
   }

   /**
    * Routes the leaf test through the delegate.
    */
   public boolean isLeafNode() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      boolean result = delegate.isLeafNode();
      return result;
   }

   public boolean _Remote_isLeafNode() {
      // false on failure, so a failed call reports the node as not a leaf.
      boolean result = false;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_isLeafNode");
         result = this.mObject.isLeafNode();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("isLeafNode", context);
      }

      return result;
   }

   /**
    * Routes child lookup by index through the delegate.
    */
   public SimpleNodeInterface getNodeChild(int index) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      SimpleNodeInterface result = delegate.getNodeChild(index);
      return result;
   }

   public SimpleNodeInterface _Remote_getNodeChild(int index) {
      // null on an IOException.
      SimpleNodeInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getNodeChild");
         result = this.mObject.getNodeChild(index);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getNodeChild", context);
      }

      return result;
   }

   /**
    * Passes the range to the delegate unchanged.
    */
   public SimpleNodeInterface[] getNodeChildren(int start, int end) {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      SimpleNodeInterface[] result = delegate.getNodeChildren(start, end);
      return result;
   }

   public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int end) {
      // null on failure rather than an empty array.
      SimpleNodeInterface[] result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getNodeChildren");
         result = this.mObject.getNodeChildren(start, end);
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getNodeChildren", context);
      }

      return result;
   }

   /**
    * Routes the icon query through the delegate; the three icon methods that follow do the same.
    */
   public IconInterface getDefaultIcon() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      IconInterface result = delegate.getDefaultIcon();
      return result;
   }

   public IconInterface _Remote_getDefaultIcon() {
      // null on failure, leaving the caller to pick a fallback icon.
      IconInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getDefaultIcon");
         result = this.mObject.getDefaultIcon();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getDefaultIcon", context);
      }

      return result;
   }

   public IconInterface getExpandedIcon() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      IconInterface result = delegate.getExpandedIcon();
      return result;
   }

   public IconInterface _Remote_getExpandedIcon() {
      // null on an IOException.
      IconInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getExpandedIcon");
         result = this.mObject.getExpandedIcon();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getExpandedIcon", context);
      }

      return result;
   }

   public IconInterface getSelectedIcon() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      IconInterface result = delegate.getSelectedIcon();
      return result;
   }

   public IconInterface _Remote_getSelectedIcon() {
      // null on an IOException.
      IconInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getSelectedIcon");
         result = this.mObject.getSelectedIcon();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getSelectedIcon", context);
      }

      return result;
   }

   public IconInterface getExpandedSelectedIcon() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      IconInterface result = delegate.getExpandedSelectedIcon();
      return result;
   }

   public IconInterface _Remote_getExpandedSelectedIcon() {
      // null on an IOException.
      IconInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getExpandedSelectedIcon");
         result = this.mObject.getExpandedSelectedIcon();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getExpandedSelectedIcon", context);
      }

      return result;
   }

   /**
    * Routes the tree-root query through the delegate.
    */
   public NodeInterface getRoot() {
      MetabaseListDelegate delegate = (MetabaseListDelegate)this._getDelegate();
      NodeInterface result = delegate.getRoot();
      return result;
   }

   public NodeInterface _Remote_getRoot() {
      // null on failure, so callers walking the tree must check for a null root.
      NodeInterface result = null;
      Object context = null;

      try {
         context = this._RemoteObject_enter("_Remote_getRoot");
         result = this.mObject.getRoot();
      } catch (IOException e) {
         this._RemoteObject_broadcast(e);
      } finally {
         this._RemoteObject_exit("getRoot", context);
      }

      return result;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError with the original
    * exception kept as its cause, so _getDelegateClass needs no throws clause.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // initCause returns Throwable, hence the cast back to NoClassDefFoundError before
         // throwing.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
