/*
 * Client-side stub for a remote parent/child tree model. Each plain public getter or setter
 * fetches the delegate from the base class, casts it to ParentChildDelegate and forwards the call.
 * Each matching _Remote_ method loads arguments into the shared remoteObject request, invokes the
 * server method of the same name and unpacks the reply. The underscore-prefixed methods near the
 * end bypass the delegate and call server methods whose own names start with an underscore. Every
 * remote call runs between _RemoteObject_enter and _RemoteObject_exit, and server-busy or
 * server-side failures are broadcast rather than thrown, so the caller gets null or 0.
 * remoteObject and pmode are set only by _RemoteObject_getInstance or _RemoteObject_newInstance,
 * one of which must run before any remote call, and stop() clears both again.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 * Each remote call clears, fills, invokes and reads the same remoteObject in that order, so the
 * steps of one call must not interleave with another call on the same instance. Whether calls are
 * serialized is decided by the base class in _RemoteObject_enter, not here.
 */
public class _rprxJ2ParentChild extends J2BaseClient
    implements ParentChildInterface,
  DelegationModelInterface
{


   /**
    * Drops the request handle and the two cached strings, returns pmode to 0 (its value before any
    * instance was obtained), and then lets the base class stop. After this, every _Remote_ or
    * underscore method reaches a null remoteObject until _RemoteObject_getInstance or
    * _RemoteObject_newInstance runs again.
    */
   public void stop()
   {


      // The null checks only skip assignments that would change nothing; each of the three
      // references is null when stop() returns either way.
      if(remoteObject != null)
      {
         remoteObject = null;
      }
      if(name != null)
      {
         name = null;
      }
      if(methodName != null)
      {
         methodName = null;
      }
      // pmode is an int, so it is reset without a check; any later setter call would attach mode 0
      // unless an instance call recomputes it first.
      pmode = 0;
      // The base class stops last, after this subclass has released its own references.
      super.stop();
   }

    public void _setRemoteHandle(Object obj)
    {
    }

    /** reference to remote object **/
    protected AfRequestInterface remoteObject;

    /** local variable reused in RMI methods **/
    protected String name;
    /** local variable reused in RMI methods **/
    protected String methodName;
    /** parm mode passed with the arguments of remote calls **/
    protected int pmode;
    /** Cached class reference, loaded on first use **/
    static Class parentChildDelegateClass;
    /** Cached class reference, loaded on first use **/
    static Class orderedCollectionClass;
    /** Cached class reference, loaded on first use **/
    static Class nodeInterfaceClass;

    /**
     * Public class constructor.
     */

    

  public _rprxJ2ParentChild()
  {
        // The constructor only records identity: the server-side class by catalog string and name,
        // and the local class this stub stands for. remoteObject stays null and pmode stays 0
        // until an instance is obtained.
        _RemoteObject_setCatalog("SASHELP.RSCLMOD.PRNTCHLD.CLASS");
        _RemoteObject_setName("ParentChild");
        // Passes false for single-delegate reuse; how the base class applies that flag is decided
        // in J2BaseClient.
        _RemoteObject_setReuseSingleDelegate(false);
        // The local name is the full dotted name of ParentChild in this package, not the name of
        // this stub class.
        _RemoteObject_setLocalName("com.ralnoro.sasserver.parentchild.ParentChild");
  }


  
  
  


     /**
      * Obtains the server object through the base class first, because pmode and remoteObject are
      * read only after that call has completed. If the base call throws, both fields keep their
      * old values and the exception propagates to the caller.
      */
     public void _RemoteObject_getInstance()
        throws Exception
   {
      super._RemoteObject_getInstance();
      // pmode is then attached to every input argument in the setters below. For example,
      // _Remote_setChildVar("PID") sends "PID" with mode 11 when _RemoteObject_updateParms()
      // returned true and with mode 10 otherwise. Getters do not use pmode for their reply slot;
      // they send it with a fixed 12.
      pmode = (_RemoteObject_updateParms() ? 11 : 10);
      // The cast requires the base utility object to implement AfRequestInterface; if it does not,
      // a ClassCastException leaves remoteObject unchanged, while pmode has already been updated.
      remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
   }
  
     /**
      * Takes the same steps as _RemoteObject_getInstance but goes through the base newInstance, so
      * pmode and remoteObject are set the same way whichever entry point the caller uses.
      */
     public void _RemoteObject_newInstance()
        throws Exception
   {
      super._RemoteObject_newInstance();
      pmode = (_RemoteObject_updateParms() ? 11 : 10);
      remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
   }


  /**
   * Returns the version supported by this stub.
   **/
   public int _RemoteObject_version()
   {
      // A fixed constant returned as is; nothing in this class derives it or compares against it.
      return 12;
   }


    /**
     * Utility method to get the Delegate Class.
     */
    public Class _getDelegateClass() {
         // Loads ParentChildDelegate by name on first use and stores it in a static field, so all
         // instances share one Class object. A missing class surfaces as NoClassDefFoundError from
         // loadClass, not as a checked exception.
         return parentChildDelegateClass == null ?
          (parentChildDelegateClass = loadClass("com.ralnoro.sasserver.parentchild.ParentChildDelegate")) :
          parentChildDelegateClass;
    }


    /** 
     * Closes the underlying model.
     **/
    public void close()
    {
         // Every public method of this shape fetches the delegate again on each call and casts it.
         // A delegate of any other class fails here with ClassCastException before anything is
         // forwarded.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         // What happens next, locally or remotely, depends entirely on ParentChildDelegate; this
         // method adds no caching, checks or error handling of its own.
         delegate.close();
    }
    /**
     * Remote close with no arguments: the argument list is still cleared, so nothing left over
     * from an earlier call on this instance is sent along.
     */
    public void _Remote_close()
    {
      Object r = null;
      try {
         // The token returned by enter must reach _RemoteObject_exit in the finally block. If
         // enter itself throws, r stays null and exit is still called, with null.
         r = _RemoteObject_enter("_Remote_close");
       remoteObject.clearArguments();
          // The server method name is passed as a string, so renaming this Java method does not
          // change which server method runs.
          remoteObject.invokeRemoteMethod("close");
      }
      catch (ServerBusyTimeoutException ex)
      {
          // A busy timeout goes to the broadcast as is and is not rethrown, so close returns
          // normally even when the server never acted.
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          // Server-side errors are wrapped in a new IOException built only from the original's
          // toString(). The original type, cause and stack trace are not attached.
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       // Runs on success and after either caught exception, and also when an uncaught runtime
       // exception, such as a null remoteObject before any instance call, escapes the try block.
       _RemoteObject_exit("close",r);
      }
    }

    /** 
     * Returns a String of the name of the column that contains the child information.
     * @return String representing the name of the column that contains the child information.
     **/
    public String getChildVar()
    {
         // Returns the delegate's answer unchanged; null here may come from the delegate or from a
         // remote failure it passed on.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getChildVar();
    }
    /**
     * String getter pattern: a null string is added with mode 12 as the slot the reply fills, the
     * server method is invoked, and getStringArgument reads the answer back. The slot must be
     * added after clearArguments and before invoke, or the reply has nowhere to land.
     */
    public String _Remote_getChildVar()
    {
      String _Remote_getChildVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getChildVar");
       remoteObject.clearArguments();
          // The placeholder carries no value; only its type and the fixed mode matter, so the
          // server can return a string in that position.
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getChildVar");
          // Read only after invokeRemoteMethod returns normally; if invoke throws, this line is
          // skipped and the result stays null.
          _Remote_getChildVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
         // The exit label is the server method name; it runs before the return below, so the
         // result is returned only after the call has been closed off.
         _RemoteObject_exit("getChildVar",r);
      }
      // null means either that the server returned null or that one of the two caught exceptions
      // occurred; the caller cannot tell which without listening to the broadcast.
      return _Remote_getChildVar_result;
    }

    /** 
     * Returns the OrderedCollection object that contains a OrderedCollection of node data 
     * column names that are used to get the node level data.
     * @return Ordered collection object that contains a collection of node data column names that are used to get the node level data.
     **/
    public OrderedCollection getNodeDataVars()
    {
         // The collection comes from the delegate, so whether it is a fresh copy or a shared live
         // object is up to ParentChildDelegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getNodeDataVars();
    }
    /**
     * Unlike the string getters, the reply slot is a double 0 with mode 12, and the answer is
     * decoded by _j2bc_getObject into the class given, then cast to OrderedCollection.
     */
    public OrderedCollection _Remote_getNodeDataVars()
    {
      OrderedCollection _Remote_getNodeDataVars_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getNodeDataVars");
       remoteObject.clearArguments();
          // A double placeholder is used even though the reply is an object; the decoding below
          // does not read this slot through getDoubleArgument.
          remoteObject.addDoubleArgument(0, 12);
          remoteObject.invokeRemoteMethod("getNodeDataVars");
          // orderedCollectionClass is loaded by name once and cached in a static field, the same
          // lazy step used for the delegate class. If the decoded object is not an
          // OrderedCollection, the cast throws ClassCastException, which neither catch block
          // handles.
          _Remote_getNodeDataVars_result = (OrderedCollection)_j2bc_getObject((orderedCollectionClass == null ? (orderedCollectionClass = loadClass("com.ralnoro.collection.OrderedCollection")) : orderedCollectionClass));
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
         _RemoteObject_exit("getNodeDataVars",r);
      }
      // Stays null on a busy timeout or a server error, the same as a server that returned no
      // collection.
      return _Remote_getNodeDataVars_result;
    }

    /** 
     * Returns the name of the column that contains the text of the expanded tree node.
     * @return String representing the name of the column contains the text of the expanded tree node.
     **/
    public String getNodeExpandedTextVar()
    {
         // Forwards unchanged; the expanded-text column name is whatever the delegate reports.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getNodeExpandedTextVar();
    }
    /**
     * Same string-slot steps as _Remote_getChildVar, differing only in the server method named in
     * invoke and exit.
     */
    public String _Remote_getNodeExpandedTextVar()
    {
      String _Remote_getNodeExpandedTextVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getNodeExpandedTextVar");
       remoteObject.clearArguments();
          // The slot is added before invoke; without it, getStringArgument below would have no
          // reply position to read.
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getNodeExpandedTextVar");
          _Remote_getNodeExpandedTextVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
         _RemoteObject_exit("getNodeExpandedTextVar",r);
      }
      return _Remote_getNodeExpandedTextVar_result;
    }

    /** 
     * Gets the name of the column that contains the text for the selected node.
     * @return The name of the column that contains the text for the selected node.
     **/
    public String getNodeTextVar()
    {
         // Forwards to the delegate, which decides how the node-text column is looked up.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getNodeTextVar();
    }
    /**
     * String getter: null slot with mode 12, invoke, then one getStringArgument; a failure leaves
     * null.
     */
    public String _Remote_getNodeTextVar()
    {
      String _Remote_getNodeTextVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getNodeTextVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getNodeTextVar");
          _Remote_getNodeTextVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
         _RemoteObject_exit("getNodeTextVar",r);
      }
      return _Remote_getNodeTextVar_result;
    }

    /** 
     * Returns the name of the column that contains the node type values.
     * @return String that represents the name of the column that contains the node type values.
     **/
    public String getNodeTypeVar()
    {
         // Forwards to the delegate; no conversion is applied to the returned column name.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getNodeTypeVar();
    }
    /**
     * Reads one string reply. Like every getter here, it sends no input arguments, so the server
     * works only from the state it already holds.
     */
    public String _Remote_getNodeTypeVar()
    {
      String _Remote_getNodeTypeVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getNodeTypeVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getNodeTypeVar");
          _Remote_getNodeTypeVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
         _RemoteObject_exit("getNodeTypeVar",r);
      }
      return _Remote_getNodeTypeVar_result;
    }

    /** 
     * Returns a String of the name of the column that contains the parent information.
     * @return String representing the name of the column that contains the parent information.
     **/
    public String getParentVar()
    {
         // Forwards to the delegate; the parent column name comes back exactly as the delegate
         // returns it.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getParentVar();
    }
    /**
     * String getter with the same enter, slot, invoke, read and exit order as the other
     * column-name getters.
     */
    public String _Remote_getParentVar()
    {
      String _Remote_getParentVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getParentVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getParentVar");
          _Remote_getParentVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
         _RemoteObject_exit("getParentVar",r);
      }
      return _Remote_getParentVar_result;
    }

    /** 
     * Sets the name of the column that contains the child information.
     * @param childVar String representing the name of the column in the InputData that contains the child information.
     **/
    public void setChildVar(String childVar)
    {
         // Passes childVar to the delegate as is, including null or an empty string; no validation
         // happens on this side.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setChildVar(childVar);
    }
    /**
     * Setter pattern: one input argument sent with the current pmode and no reply slot, so nothing
     * is read back. A server error is broadcast and the method still returns normally, leaving the
     * caller unaware that the value was not set.
     */
    public void _Remote_setChildVar(String childVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setChildVar");
       remoteObject.clearArguments();
          // The mode comes from pmode, which is 11 or 10 after an instance call, and 0 if this
          // runs before one or after stop().
          remoteObject.addStringArgument(childVar, pmode);
          remoteObject.invokeRemoteMethod("setChildVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setChildVar",r);
      }
    }

    /** 
     * Sets the Ordered Collection object that contains a collection of node data 
     * column names that are used to get the node level data.
     * @param nodeDataVars Ordered Collection of node data columns.
     **/
    public void setNodeDataVars(OrderedCollection nodeDataVars)
    {
         // Hands the collection reference to the delegate; this stub makes no copy of it.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setNodeDataVars(nodeDataVars);
    }
    /**
     * The collection cannot be sent as a plain string, so it goes through the base helper
     * _j2bc_addObjectArgument instead of a remoteObject add method.
     */
    public void _Remote_setNodeDataVars(OrderedCollection nodeDataVars)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setNodeDataVars");
       remoteObject.clearArguments();
          // The helper takes the same pmode as plain arguments. How the collection is serialized
          // is handled by J2BaseClient, not here.
          _j2bc_addObjectArgument(nodeDataVars, pmode);
          remoteObject.invokeRemoteMethod("setNodeDataVars");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setNodeDataVars",r);
      }
    }

    /** 
     * Sets the name of the column that contains the text of the expanded tree node.
     * @param nodeExpandedTextVar String representing the name of the column contains the text of the expanded tree node.
     **/
    public void setNodeExpandedTextVar(String nodeExpandedTextVar)
    {
         // Forwards the new column name to the delegate without checks.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setNodeExpandedTextVar(nodeExpandedTextVar);
    }
    /**
     * Single string input with pmode; the server method name must match the string passed to
     * invoke exactly.
     */
    public void _Remote_setNodeExpandedTextVar(String nodeExpandedTextVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setNodeExpandedTextVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(nodeExpandedTextVar, pmode);
          remoteObject.invokeRemoteMethod("setNodeExpandedTextVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setNodeExpandedTextVar",r);
      }
    }

    /** 
     * Sets the name of the column that contains the text for the selected node.
     * @param nodeTextVar String representing the name of the column that contains the text for the selected node.
     **/
    public void setNodeTextVar(String nodeTextVar)
    {
         // Forwards to the delegate; null is passed through.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setNodeTextVar(nodeTextVar);
    }
    /**
     * Setter: clearArguments first, so only nodeTextVar is sent, then invoke; no value comes back.
     */
    public void _Remote_setNodeTextVar(String nodeTextVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setNodeTextVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(nodeTextVar, pmode);
          remoteObject.invokeRemoteMethod("setNodeTextVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setNodeTextVar",r);
      }
    }

    /** 
     * Sets the name of the column that contains the node type values.
     * @param nodeTypeVar String representing the name of the column that contains the node type values.
     **/
    public void setNodeTypeVar(String nodeTypeVar)
    {
         // Forwards the node-type column name to the delegate unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setNodeTypeVar(nodeTypeVar);
    }
    /**
     * Same one-argument setter steps as _Remote_setNodeTextVar; a failure is broadcast, not
     * thrown.
     */
    public void _Remote_setNodeTypeVar(String nodeTypeVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setNodeTypeVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(nodeTypeVar, pmode);
          remoteObject.invokeRemoteMethod("setNodeTypeVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setNodeTypeVar",r);
      }
    }

    /** 
     * Sets the name of the column that contains the parent information.
     * @param parentVar String representing the name of the column that contains the parent information.
     **/
    public void setParentVar(String parentVar)
    {
         // Forwards to the delegate, which alone decides whether the parent column is sent to the
         // server now or later.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setParentVar(parentVar);
    }
    /**
     * Sends parentVar with pmode and reads no reply.
     */
    public void _Remote_setParentVar(String parentVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setParentVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(parentVar, pmode);
          remoteObject.invokeRemoteMethod("setParentVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setParentVar",r);
      }
    }


    /** 
     * Returns the data set name.
     **/
    public String getDataSetName()
    {
         // Forwards to the delegate; the reported name can differ from the value passed to
         // setDataSet only if the delegate or server changes it.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDataSetName();
    }
    /**
     * String getter for the data set name; a null result is also what any caught failure produces.
     */
    public String _Remote_getDataSetName()
    {
      String _Remote_getDataSetName_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDataSetName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getDataSetName");
          _Remote_getDataSetName_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDataSetName",r);
      }
      return _Remote_getDataSetName_result;
    }

    /** 
     * Returns the data set that is assigned to this handle.
     **/
    public String getDataSet()
    {
         // Forwards to the delegate and returns its string unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDataSet();
    }
    /**
     * String getter: slot, invoke and read, with the result defaulting to null.
     */
    public String _Remote_getDataSet()
    {
      String _Remote_getDataSet_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDataSet");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getDataSet");
          _Remote_getDataSet_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDataSet",r);
      }
      return _Remote_getDataSet_result;
    }

    /** 
     * Assigns a data set to this handle.
     **/
    public void setDataSet(String dataSet)
    {
         // Forwards the data set string to the delegate; an empty or null value is not rejected
         // here.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setDataSet(dataSet);
    }
    /**
     * Sends dataSet with pmode; since no reply is read, a server that refuses the name is reported
     * only through the broadcast.
     */
    public void _Remote_setDataSet(String dataSet)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setDataSet");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(dataSet, pmode);
          remoteObject.invokeRemoteMethod("setDataSet");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setDataSet",r);
      }
    }


    /** 
     * Returns the data set options that are assigned to this handle.
     **/
    public String getDataSetOptions()
    {
         // Forwards to the delegate. No setter for data set options is defined in this class, so
         // the value can only be read here.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDataSetOptions();
    }
    /**
     * String getter like the others; failure yields null rather than an exception.
     */
    public String _Remote_getDataSetOptions()
    {
      String _Remote_getDataSetOptions_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDataSetOptions");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getDataSetOptions");
          _Remote_getDataSetOptions_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDataSetOptions",r);
      }
      return _Remote_getDataSetOptions_result;
    }


    /** 
     * Returns the root node.
     * @return The root node.
     **/
    public NodeInterface getRoot()
    {
         // Forwards to the delegate; the node object it returns may be a local proxy or a decoded
         // copy, depending on the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getRoot();
    }
    /**
     * Object getter like _Remote_getNodeDataVars: double placeholder, invoke, then decoding by
     * _j2bc_getObject into the NodeInterface class.
     */
    public NodeInterface _Remote_getRoot()
    {
      NodeInterface _Remote_getRoot_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getRoot");
       remoteObject.clearArguments();
          // The double 0 with mode 12 reserves the reply position; its value is never read back.
          remoteObject.addDoubleArgument(0, 12);
          remoteObject.invokeRemoteMethod("getRoot");
          // nodeInterfaceClass is loaded and cached on first use. A decoded object that is not a
          // NodeInterface fails the cast with an uncaught ClassCastException.
          _Remote_getRoot_result = (NodeInterface)_j2bc_getObject((nodeInterfaceClass == null ? (nodeInterfaceClass = loadClass("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass));
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getRoot",r);
      }
      // null after a caught failure, the same value as a server reply that has no root.
      return _Remote_getRoot_result;
    }

    /** 
     * Sets the root value in the tree.
     * @param rootNodeValue The text of the root node for the tree.
     **/
    public void setRootNodeValue(String rootNodeValue)
    {
         // Forwards the root text to the delegate without checks.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setRootNodeValue(rootNodeValue);
    }
    /**
     * Sends rootNodeValue with pmode and reads no reply.
     */
    public void _Remote_setRootNodeValue(String rootNodeValue)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setRootNodeValue");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(rootNodeValue, pmode);
          remoteObject.invokeRemoteMethod("setRootNodeValue");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setRootNodeValue",r);
      }
    }

    /** 
     * Returns the root value in the tree.
     **/
    public String getRootNodeValue()
    {
         // Forwards to the delegate and returns its value unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getRootNodeValue();
    }
    /**
     * String getter; stays null on failure.
     */
    public String _Remote_getRootNodeValue()
    {
      String _Remote_getRootNodeValue_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getRootNodeValue");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getRootNodeValue");
          _Remote_getRootNodeValue_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getRootNodeValue",r);
      }
      return _Remote_getRootNodeValue_result;
    }


    /** 
     * Gets a String that is the name of the column that specifies which nodes should not display a plus sign.
     * @return String that is the name of the column that specifies which nodes should not display a plus sign.
     **/
    public String getLeafVar()
    {
         // Forwards to the delegate; the leaf column name comes back unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getLeafVar();
    }
    /**
     * String getter with the usual null-slot, invoke and read order.
     */
    public String _Remote_getLeafVar()
    {
      String _Remote_getLeafVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getLeafVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getLeafVar");
          _Remote_getLeafVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getLeafVar",r);
      }
      return _Remote_getLeafVar_result;
    }

    /** 
     * Sets the name of the column that specifies which nodes should not display a plus sign. 
     * @param leafVar String that is the name of the column that specifies which nodes should not display a plus sign.
     **/
    public void setLeafVar(String leafVar)
    {
         // Forwards leafVar to the delegate; null is passed through.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setLeafVar(leafVar);
    }
    /**
     * One string input with pmode; no reply is read.
     */
    public void _Remote_setLeafVar(String leafVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setLeafVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(leafVar, pmode);
          remoteObject.invokeRemoteMethod("setLeafVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setLeafVar",r);
      }
    }

    /** 
     * Sets the icon info (source and path type) for a button type.
     * @param buttonType the button type
     * @param source the icon source
     * @param pathType the path type
     **/
    public void setIconInfo(int buttonType, String source, int pathType)
    {
         // Forwards all three values in their declared order; this stub does not check that
         // buttonType or pathType are in any range.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setIconInfo(buttonType, source, pathType);
    }
    /**
     * Three inputs all carry pmode. They are added in parameter order, buttonType, source,
     * pathType, because the server receives them by position; reordering these lines changes which
     * value the server sees in each slot.
     */
    public void _Remote_setIconInfo(int buttonType, String source, int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setIconInfo");
       remoteObject.clearArguments();
          // clearArguments above guarantees these three are the only arguments sent.
          remoteObject.addIntArgument(buttonType, pmode);
          remoteObject.addStringArgument(source, pmode);
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setIconInfo");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setIconInfo",r);
      }
    }

    /** 
     * Gets the icon source for a button type.
     * @param buttonType the button type
     **/
    public String getIconSource(int buttonType)
    {
         // Forwards the button type to the delegate and returns its string.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getIconSource(buttonType);
    }
    /**
     * Getter with an input: the null reply slot is added first and buttonType second, so the reply
     * position comes before the input. For buttonType 2, the request holds the slot with mode 12,
     * then 2 with pmode.
     */
    public String _Remote_getIconSource(int buttonType)
    {
      String _Remote_getIconSource_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getIconSource");
       remoteObject.clearArguments();
          // This slot must stay ahead of the buttonType argument; the int getters below use the
          // same order.
          remoteObject.addStringArgument(null, 12);
          remoteObject.addIntArgument(buttonType, pmode);
          remoteObject.invokeRemoteMethod("getIconSource");
          // Reads back the string placed in the reply slot; null if the invoke failed.
          _Remote_getIconSource_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getIconSource",r);
      }
      return _Remote_getIconSource_result;
    }

    /** 
     * Sets the icon source for a button type.
     * @param buttonType the button type
     * @param source the icon source
     **/
    public void setIconSource(int buttonType, String source)
    {
         // Forwards both values to the delegate in their declared order.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setIconSource(buttonType, source);
    }
    /**
     * Two inputs, buttonType then source, both sent with pmode; no reply is read.
     */
    public void _Remote_setIconSource(int buttonType, String source)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setIconSource");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(buttonType, pmode);
          remoteObject.addStringArgument(source, pmode);
          remoteObject.invokeRemoteMethod("setIconSource");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setIconSource",r);
      }
    }

    /** 
     * Gets the path type of the icon for a button type.
     * @param buttonType the button type
     * @return the path type
     **/
    public int getIconPathType(int buttonType)
    {
         // Forwards the button type to the delegate and returns its int.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getIconPathType(buttonType);
    }
    /**
     * Int getter with an input: an int 0 with mode 12 reserves the reply, then buttonType follows
     * with pmode, and getIntArgument reads the answer.
     */
    public int _Remote_getIconPathType(int buttonType)
    {
      int _Remote_getIconPathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getIconPathType");
       remoteObject.clearArguments();
          // The 0 here is only a placeholder for the reply, not a default path type sent to the
          // server.
          remoteObject.addIntArgument(0, 12);
          remoteObject.addIntArgument(buttonType, pmode);
          remoteObject.invokeRemoteMethod("getIconPathType");
          // Skipped when invoke throws, so the result keeps its initial 0.
          _Remote_getIconPathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getIconPathType",r);
      }
      // 0 is returned both for a real path type of 0 and for a caught failure; only the broadcast
      // distinguishes them.
      return _Remote_getIconPathType_result;
    }

    /** 
     * Sets the path type of the icon for a button type.
     * @param buttonType the button type
     * @param pathType the path type
     **/
    public void setIconPathType(int buttonType, int pathType)
    {
         // Forwards both ints to the delegate without range checks.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setIconPathType(buttonType, pathType);
    }
    /**
     * Two int inputs in parameter order, each with pmode.
     */
    public void _Remote_setIconPathType(int buttonType, int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setIconPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(buttonType, pmode);
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setIconPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setIconPathType",r);
      }
    }

    /** 
     * Gets the name of the default icon.
     * @return The name of the default icon.
     **/
    public String getDefaultIconName()
    {
         // Forwards to the delegate and returns its string.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDefaultIconName();
    }
    /**
     * String getter; a caught failure leaves null.
     */
    public String _Remote_getDefaultIconName()
    {
      String _Remote_getDefaultIconName_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDefaultIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getDefaultIconName");
          _Remote_getDefaultIconName_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDefaultIconName",r);
      }
      return _Remote_getDefaultIconName_result;
    }

    /** 
     * Sets the name of the icon.
     * @param defaultIconName The name of the default icon.
     **/
    public void setDefaultIconName(String defaultIconName)
    {
         // Forwards the icon name to the delegate; null is passed through.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setDefaultIconName(defaultIconName);
    }
    /**
     * One string input with pmode, no reply read.
     */
    public void _Remote_setDefaultIconName(String defaultIconName)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setDefaultIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(defaultIconName, pmode);
          remoteObject.invokeRemoteMethod("setDefaultIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setDefaultIconName",r);
      }
    }

    /** 
     * Gets type of path that is to be displayed.
     * @return Type of path that is to be displayed.
     **/
    public int getDefaultIconNamePathType()
    {
         // Forwards to the delegate; the int comes back unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDefaultIconNamePathType();
    }
    /**
     * Int getter without an input: an int slot with mode 12, invoke, then getIntArgument.
     */
    public int _Remote_getDefaultIconNamePathType()
    {
      int _Remote_getDefaultIconNamePathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDefaultIconNamePathType");
       remoteObject.clearArguments();
          // Only the reply slot is sent; the server method receives no inputs.
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getDefaultIconNamePathType");
          _Remote_getDefaultIconNamePathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDefaultIconNamePathType",r);
      }
      // 0 on failure, indistinguishable here from a path type of 0.
      return _Remote_getDefaultIconNamePathType_result;
    }

    /** 
     * Sets the type of path that is to be displayed.
     * @param pathType type of path that is to be displayed.
     **/
    public void setDefaultIconNamePathType(int pathType)
    {
         // Forwards pathType to the delegate without checks.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setDefaultIconNamePathType(pathType);
    }
    /**
     * One int input with pmode; no reply.
     */
    public void _Remote_setDefaultIconNamePathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setDefaultIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setDefaultIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setDefaultIconNamePathType",r);
      }
    }

    /** 
     * Gets the name of the column that represents the icon.
     * @return The name of the column that represents the icon.
     **/
    public String getDefaultIconVar()
    {
         // Forwards to the delegate and returns its column name.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDefaultIconVar();
    }
    /**
     * String getter with the usual slot and read.
     */
    public String _Remote_getDefaultIconVar()
    {
      String _Remote_getDefaultIconVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDefaultIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getDefaultIconVar");
          _Remote_getDefaultIconVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDefaultIconVar",r);
      }
      return _Remote_getDefaultIconVar_result;
    }

    /** 
     * Sets the name of the column that represents the icon.
     * @param defaultIconVar The name of the column that represents the icon.
     **/
    public void setDefaultIconVar(String defaultIconVar)
    {
         // Forwards the column name to the delegate as is.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setDefaultIconVar(defaultIconVar);
    }
    /**
     * One string input with pmode; server errors are broadcast, not thrown.
     */
    public void _Remote_setDefaultIconVar(String defaultIconVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setDefaultIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(defaultIconVar, pmode);
          remoteObject.invokeRemoteMethod("setDefaultIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setDefaultIconVar",r);
      }
    }

    /** 
     * Gets type of variable that is to be displayed.
     * @return Type of variable that is to be displayed.
     **/
    public int getDefaultIconVarPathType()
    {
         // Forwards to the delegate; the int is not checked here.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getDefaultIconVarPathType();
    }
    /**
     * Int getter: int 0 slot with mode 12, invoke, read; stays 0 on failure.
     */
    public int _Remote_getDefaultIconVarPathType()
    {
      int _Remote_getDefaultIconVarPathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getDefaultIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getDefaultIconVarPathType");
          _Remote_getDefaultIconVarPathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getDefaultIconVarPathType",r);
      }
      return _Remote_getDefaultIconVarPathType_result;
    }

    /** 
     * Sets the type of variable that is to be displayed.
     * @param pathType type of variable that is to be displayed.
     **/
    public void setDefaultIconVarPathType(int pathType)
    {
         // Forwards pathType unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setDefaultIconVarPathType(pathType);
    }
    /**
     * Sends one int with pmode; nothing is read back.
     */
    public void _Remote_setDefaultIconVarPathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setDefaultIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setDefaultIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setDefaultIconVarPathType",r);
      }
    }

    /** 
     * Gets the name of the expanded icon.
     **/
    public String getExpandedIconName()
    {
         // Forwards to the delegate and returns its string.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedIconName();
    }
    /**
     * String getter; null on failure.
     */
    public String _Remote_getExpandedIconName()
    {
      String _Remote_getExpandedIconName_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getExpandedIconName");
          _Remote_getExpandedIconName_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedIconName",r);
      }
      return _Remote_getExpandedIconName_result;
    }

    /** 
     * Sets the name of the expanded icon.
     * @param expandedIconName The name of the expanded icon.
     **/
    public void setExpandedIconName(String expandedIconName)
    {
         // Forwards the icon name to the delegate without checks.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedIconName(expandedIconName);
    }
    /**
     * One string input with pmode and no reply.
     */
    public void _Remote_setExpandedIconName(String expandedIconName)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(expandedIconName, pmode);
          remoteObject.invokeRemoteMethod("setExpandedIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedIconName",r);
      }
    }

    /** 
     * Gets type of path that is to be displayed.
     * @return Type of path that is to be displayed.
     **/
    public int getExpandedIconNamePathType()
    {
         // Forwards to the delegate; its int is returned unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedIconNamePathType();
    }
    /**
     * Int getter with no inputs; returns 0 when a caught failure skips the read.
     */
    public int _Remote_getExpandedIconNamePathType()
    {
      int _Remote_getExpandedIconNamePathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getExpandedIconNamePathType");
          _Remote_getExpandedIconNamePathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedIconNamePathType",r);
      }
      return _Remote_getExpandedIconNamePathType_result;
    }

    /** 
     * Sets the type of path that is to be displayed.
     * @param pathType type of path that is to be displayed.
     **/
    public void setExpandedIconNamePathType(int pathType)
    {
         // Forwards pathType to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedIconNamePathType(pathType);
    }
    /**
     * One int input with pmode.
     */
    public void _Remote_setExpandedIconNamePathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setExpandedIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedIconNamePathType",r);
      }
    }

    /** 
     * Gets the name of the column that represents the expanded icon.
     **/
    public String getExpandedIconVar()
    {
         // Forwards to the delegate and returns its column name.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedIconVar();
    }
    /**
     * String getter following the same steps as the other column-name getters.
     */
    public String _Remote_getExpandedIconVar()
    {
      String _Remote_getExpandedIconVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getExpandedIconVar");
          _Remote_getExpandedIconVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedIconVar",r);
      }
      return _Remote_getExpandedIconVar_result;
    }

    /** 
     * Sets the name of the column that represents the expanded icon.
     * @param expandedIconVar The name of the column that represents the expanded icon.
     **/
    public void setExpandedIconVar(String expandedIconVar)
    {
         // Forwards the column name unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedIconVar(expandedIconVar);
    }
    /**
     * One string input with pmode; the server name in invoke matches the Java method name without
     * the _Remote_ prefix.
     */
    public void _Remote_setExpandedIconVar(String expandedIconVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(expandedIconVar, pmode);
          remoteObject.invokeRemoteMethod("setExpandedIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedIconVar",r);
      }
    }

    /** 
     * Gets type of variable that is to be displayed.
     * @return Type of variable that is to be displayed.
     **/
    public int getExpandedIconVarPathType()
    {
         // Forwards to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedIconVarPathType();
    }
    /**
     * Int getter; 0 on failure.
     */
    public int _Remote_getExpandedIconVarPathType()
    {
      int _Remote_getExpandedIconVarPathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getExpandedIconVarPathType");
          _Remote_getExpandedIconVarPathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedIconVarPathType",r);
      }
      return _Remote_getExpandedIconVarPathType_result;
    }

    /** 
     * Sets the type of variable that is to be displayed.
     * @param pathType type of variable that is to be displayed.
     **/
    public void setExpandedIconVarPathType(int pathType)
    {
         // Forwards pathType to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedIconVarPathType(pathType);
    }
    /**
     * One int input with pmode; no reply.
     */
    public void _Remote_setExpandedIconVarPathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setExpandedIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedIconVarPathType",r);
      }
    }

    /** 
     * Gets the name of the expanded, selected icon.
     * @return The name of the expanded, selected icon.
     **/
    public String getExpandedSelectedIconName()
    {
         // Forwards to the delegate and returns its string.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedSelectedIconName();
    }
    /**
     * String getter; null on failure.
     */
    public String _Remote_getExpandedSelectedIconName()
    {
      String _Remote_getExpandedSelectedIconName_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedSelectedIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getExpandedSelectedIconName");
          _Remote_getExpandedSelectedIconName_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedSelectedIconName",r);
      }
      return _Remote_getExpandedSelectedIconName_result;
    }

    /** 
     * Sets the name of the expanded, selected icon.
     * @param expandedSelectedIconName The name of the expanded, selected icon.
     **/
    public void setExpandedSelectedIconName(String expandedSelectedIconName)
    {
         // Forwards the icon name to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedSelectedIconName(expandedSelectedIconName);
    }
    /**
     * One string input with pmode.
     */
    public void _Remote_setExpandedSelectedIconName(String expandedSelectedIconName)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedSelectedIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(expandedSelectedIconName, pmode);
          remoteObject.invokeRemoteMethod("setExpandedSelectedIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedSelectedIconName",r);
      }
    }

    /** 
     * Gets type of path that is to be displayed.
     * @return Type of path that is to be displayed.
     **/
    public int getExpandedSelectedIconNamePathType()
    {
         // Forwards to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedSelectedIconNamePathType();
    }
    /**
     * Int getter without inputs; result defaults to 0.
     */
    public int _Remote_getExpandedSelectedIconNamePathType()
    {
      int _Remote_getExpandedSelectedIconNamePathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedSelectedIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getExpandedSelectedIconNamePathType");
          _Remote_getExpandedSelectedIconNamePathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedSelectedIconNamePathType",r);
      }
      return _Remote_getExpandedSelectedIconNamePathType_result;
    }

    /** 
     * Sets the type of path that is to be displayed.
     * @param pathType type of path that is to be displayed.
     **/
    public void setExpandedSelectedIconNamePathType(int pathType)
    {
         // Forwards pathType to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedSelectedIconNamePathType(pathType);
    }
    /**
     * One int input with pmode and no reply.
     */
    public void _Remote_setExpandedSelectedIconNamePathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedSelectedIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setExpandedSelectedIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedSelectedIconNamePathType",r);
      }
    }

    /** 
     * Gets the name of the column that represents the expanded icon for a selected row' leaf node.
     * @return The name of the column that represents the expanded icon for a selected row' leaf node.
     **/
    public String getExpandedSelectedIconVar()
    {
         // Forwards to the delegate and returns its column name.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedSelectedIconVar();
    }
    /**
     * String getter with the standard null slot and mode 12.
     */
    public String _Remote_getExpandedSelectedIconVar()
    {
      String _Remote_getExpandedSelectedIconVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedSelectedIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getExpandedSelectedIconVar");
          _Remote_getExpandedSelectedIconVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedSelectedIconVar",r);
      }
      return _Remote_getExpandedSelectedIconVar_result;
    }

    /** 
     * Sets the name of the column that represents the expanded icon for a selected row' leaf node.
     * @param expandedSelectedIconVar The name of the column that represents the expanded icon for a selected row' leaf node.
     **/
    public void setExpandedSelectedIconVar(String expandedSelectedIconVar)
    {
         // Forwards the column name to the delegate unchanged.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedSelectedIconVar(expandedSelectedIconVar);
    }
    /**
     * One string input with pmode.
     */
    public void _Remote_setExpandedSelectedIconVar(String expandedSelectedIconVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedSelectedIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(expandedSelectedIconVar, pmode);
          remoteObject.invokeRemoteMethod("setExpandedSelectedIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedSelectedIconVar",r);
      }
    }

    /** 
     * Gets type of variable that is to be displayed.
     * @return Type of variable that is to be displayed.
     **/
    public int getExpandedSelectedIconVarPathType()
    {
         // Forwards to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getExpandedSelectedIconVarPathType();
    }
    /**
     * Int getter; stays 0 if invoke throws either caught exception.
     */
    public int _Remote_getExpandedSelectedIconVarPathType()
    {
      int _Remote_getExpandedSelectedIconVarPathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getExpandedSelectedIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getExpandedSelectedIconVarPathType");
          _Remote_getExpandedSelectedIconVarPathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getExpandedSelectedIconVarPathType",r);
      }
      return _Remote_getExpandedSelectedIconVarPathType_result;
    }

    /** 
     * Sets the type of variable that is to be displayed.
     * @param pathType type of variable that is to be displayed.
     **/
    public void setExpandedSelectedIconVarPathType(int pathType)
    {
         // Forwards pathType to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setExpandedSelectedIconVarPathType(pathType);
    }
    /**
     * One int input with pmode.
     */
    public void _Remote_setExpandedSelectedIconVarPathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setExpandedSelectedIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setExpandedSelectedIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setExpandedSelectedIconVarPathType",r);
      }
    }

    /** 
     * Gets the name of the selected icon.
     * @return The name of the selected icon.
     **/
    public String getSelectedIconName()
    {
         // Forwards to the delegate and returns its string.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getSelectedIconName();
    }
    /**
     * String getter; null on failure.
     */
    public String _Remote_getSelectedIconName()
    {
      String _Remote_getSelectedIconName_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getSelectedIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getSelectedIconName");
          _Remote_getSelectedIconName_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getSelectedIconName",r);
      }
      return _Remote_getSelectedIconName_result;
    }

    /** 
     * Sets the name of the selected icon.
     * @param selectedIconName The name of the selected icon.
     **/
    public void setSelectedIconName(String selectedIconName)
    {
         // Forwards the icon name to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setSelectedIconName(selectedIconName);
    }
    /**
     * One string input with pmode; no reply.
     */
    public void _Remote_setSelectedIconName(String selectedIconName)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setSelectedIconName");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(selectedIconName, pmode);
          remoteObject.invokeRemoteMethod("setSelectedIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setSelectedIconName",r);
      }
    }

    /** 
     * Gets type of path that is to be displayed.
     * @return Type of path that is to be displayed.
     **/
    public int getSelectedIconNamePathType()
    {
         // Forwards to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getSelectedIconNamePathType();
    }
    /**
     * Int getter without inputs.
     */
    public int _Remote_getSelectedIconNamePathType()
    {
      int _Remote_getSelectedIconNamePathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getSelectedIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getSelectedIconNamePathType");
          _Remote_getSelectedIconNamePathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getSelectedIconNamePathType",r);
      }
      return _Remote_getSelectedIconNamePathType_result;
    }

    /** 
     * Sets the type of path that is to be displayed.
     * @param pathType type of path that is to be displayed.
     **/
    public void setSelectedIconNamePathType(int pathType)
    {
         // Forwards pathType to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setSelectedIconNamePathType(pathType);
    }
    /**
     * One int input with pmode.
     */
    public void _Remote_setSelectedIconNamePathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setSelectedIconNamePathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setSelectedIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setSelectedIconNamePathType",r);
      }
    }

    /** 
     * Gets the name of the column that represents the selected icon.
     * @return The name of the column that represents the selected icon.
     **/
    public String getSelectedIconVar()
    {
         // Forwards to the delegate and returns its column name.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getSelectedIconVar();
    }
    /**
     * String getter; null on failure.
     */
    public String _Remote_getSelectedIconVar()
    {
      String _Remote_getSelectedIconVar_result = null;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getSelectedIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(null, 12);
          remoteObject.invokeRemoteMethod("getSelectedIconVar");
          _Remote_getSelectedIconVar_result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getSelectedIconVar",r);
      }
      return _Remote_getSelectedIconVar_result;
    }

    /** 
     * Sets the name of the column that represents the selected icon.
     * @param selectedIconVar The name of the column that represents the selected icon.
     **/
    public void setSelectedIconVar(String selectedIconVar)
    {
         // Forwards the column name to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setSelectedIconVar(selectedIconVar);
    }
    /**
     * One string input with pmode.
     */
    public void _Remote_setSelectedIconVar(String selectedIconVar)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setSelectedIconVar");
       remoteObject.clearArguments();
          remoteObject.addStringArgument(selectedIconVar, pmode);
          remoteObject.invokeRemoteMethod("setSelectedIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setSelectedIconVar",r);
      }
    }

    /** 
     * Gets type of variable that is to be displayed.
     * @return Type of variable that is to be displayed.
     **/
    public int getSelectedIconVarPathType()
    {
         // Forwards to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         return delegate.getSelectedIconVarPathType();
    }
    /**
     * Int getter; 0 on failure.
     */
    public int _Remote_getSelectedIconVarPathType()
    {
      int _Remote_getSelectedIconVarPathType_result = 0;
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_getSelectedIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(0, 12);
          remoteObject.invokeRemoteMethod("getSelectedIconVarPathType");
          _Remote_getSelectedIconVarPathType_result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("getSelectedIconVarPathType",r);
      }
      return _Remote_getSelectedIconVarPathType_result;
    }

    /** 
     * Sets the type of variable that is to be displayed.
     * @param pathType type of variable that is to be displayed.
     **/
    public void setSelectedIconVarPathType(int pathType)
    {
         // Forwards pathType to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.setSelectedIconVarPathType(pathType);
    }
    /**
     * One int input with pmode; the last of the icon setters in the _Remote_ group.
     */
    public void _Remote_setSelectedIconVarPathType(int pathType)
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_setSelectedIconVarPathType");
       remoteObject.clearArguments();
          remoteObject.addIntArgument(pathType, pmode);
          remoteObject.invokeRemoteMethod("setSelectedIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("setSelectedIconVarPathType",r);
      }
    }


    /** 
     * Disables refreshing of the model.
     **/
    public void disableRefresh()
    {
         // Forwards to the delegate; how long refresh stays disabled depends on a later
         // enableRefresh through the same path.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.disableRefresh();
    }
    /**
     * No arguments and no reply; clearArguments still empties the request so stale inputs are not
     * sent.
     */
    public void _Remote_disableRefresh()
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_disableRefresh");
       remoteObject.clearArguments();
          remoteObject.invokeRemoteMethod("disableRefresh");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("disableRefresh",r);
      }
    }

    /** 
     * Enables refreshing of the model.
     **/
    public void enableRefresh()
    {
         // Forwards to the delegate; pairs with disableRefresh.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.enableRefresh();
    }
    /**
     * Same argument-free steps as _Remote_disableRefresh, naming the other server method.
     */
    public void _Remote_enableRefresh()
    {
      Object r = null;
      try {
         r = _RemoteObject_enter("_Remote_enableRefresh");
       remoteObject.clearArguments();
          remoteObject.invokeRemoteMethod("enableRefresh");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("enableRefresh",r);
      }
    }


    // Direct calls of the underscore-prefixed methods on the server object.

    public String _getChildVar() {
      // Calls the server method _getChildVar directly rather than through the delegate, with the
      // same null-slot, invoke and read steps as _Remote_getChildVar. The enter and exit labels
      // both use the underscore name.
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getChildVar");
       remoteObject.clearArguments();
        // The reply slot is sent with mode 12 like every other getter, independent of pmode.
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getChildVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getChildVar",r);
      }
      // null when the server returned null or when a caught failure skipped the read.
      return result;
   }

    /**
     * Direct server call for the data set name; no delegate is involved, so no delegate-side state
     * is updated.
     */
    public String _getDataSetName() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getDataSetName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getDataSetName");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getDataSetName",r);
      }
      return result;
   }

    /**
     * Direct string getter; null on failure.
     */
    public String _getNodeExpandedTextVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getNodeExpandedTextVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getNodeExpandedTextVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getNodeExpandedTextVar",r);
      }
      return result;
   }

    /**
     * Direct string getter for the node-text column, following the same steps as the getters
     * above.
     */
    public String _getNodeTextVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getNodeTextVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getNodeTextVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getNodeTextVar",r);
      }
      return result;
   }

    /**
     * Array form of the node data columns: the slot is a null string array with mode 12 and the
     * reply is read with getStringArrayArgument. This differs from _Remote_getNodeDataVars, which
     * decodes an OrderedCollection.
     */
    public String[] _getNodeDataVars() {
      String[] result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getNodeDataVars");
       remoteObject.clearArguments();
        // The array slot type must match what the server returns, or getStringArrayArgument has no
        // array to read.
        remoteObject.addStringArrayArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getNodeDataVars");
        result = remoteObject.getStringArrayArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getNodeDataVars",r);
      }
      // null on failure; an empty array and null are different results to the caller.
      return result;
   }

    /**
     * Direct string getter for the node-type column.
     */
    public String _getNodeTypeVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getNodeTypeVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getNodeTypeVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getNodeTypeVar",r);
      }
      return result;
   }

    /**
     * Direct string getter for the parent column.
     */
    public String _getParentVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getParentVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getParentVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getParentVar",r);
      }
      return result;
   }

    /**
     * Returns the server's _getRoot reply as a plain int read through an int slot, not a
     * NodeInterface; this class does not turn that int into a node.
     */
    public int _getRoot() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getRoot");
       remoteObject.clearArguments();
        // The int 0 only reserves the reply position.
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getRoot");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getRoot",r);
      }
      // 0 is returned both for a reply of 0 and for a caught failure.
      return result;
   }

    /**
     * Direct setter: sends childVar with pmode to _setChildVar and reads no reply.
     */
    public void _setChildVar(String childVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setChildVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(childVar, pmode);
        remoteObject.invokeRemoteMethod("_setChildVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setChildVar",r);
      }
   }

    /**
     * Direct setter for the data set; a null or empty string is sent as is.
     */
    public void _setDataSet(String dataSet) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setDataSet");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(dataSet, pmode);
        remoteObject.invokeRemoteMethod("_setDataSet");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setDataSet",r);
      }
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setNodeExpandedTextVar(String nodeExpandedTextVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setNodeExpandedTextVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(nodeExpandedTextVar, pmode);
        remoteObject.invokeRemoteMethod("_setNodeExpandedTextVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setNodeExpandedTextVar",r);
      }
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setNodeTextVar(String nodeTextVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setNodeTextVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(nodeTextVar, pmode);
        remoteObject.invokeRemoteMethod("_setNodeTextVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setNodeTextVar",r);
      }
   }

    /**
     * Sends the whole array as one string-array argument with pmode. A null array is passed to
     * addStringArrayArgument as is; what that sends depends on AfRequestInterface.
     */
    public void _setNodeDataVars(String[] nodeDataVars) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setNodeDataVars");
       remoteObject.clearArguments();
        remoteObject.addStringArrayArgument(nodeDataVars, pmode);
        remoteObject.invokeRemoteMethod("_setNodeDataVars");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setNodeDataVars",r);
      }
   }

    /**
     * Direct one-string setter for the node-type column.
     */
    public void _setNodeTypeVar(String nodeTypeVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setNodeTypeVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(nodeTypeVar, pmode);
        remoteObject.invokeRemoteMethod("_setNodeTypeVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setNodeTypeVar",r);
      }
   }

    /**
     * Direct one-string setter for the parent column.
     */
    public void _setParentVar(String parentVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setParentVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(parentVar, pmode);
        remoteObject.invokeRemoteMethod("_setParentVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setParentVar",r);
      }
   }

    /**
     * Calls the server's _validate and returns its single string reply; this class does not
     * interpret the string, and null also results from a caught failure.
     */
    public String _validate() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_validate");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_validate");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_validate",r);
      }
      return result;
   }

    /**
     * Direct string getter for the root value.
     */
    public String _getRootNodeValue() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getRootNodeValue");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getRootNodeValue");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getRootNodeValue",r);
      }
      return result;
   }

    /**
     * Direct setter sending rootNodeValue with pmode.
     */
    public void _setRootNodeValue(String rootNodeValue) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setRootNodeValue");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(rootNodeValue, pmode);
        remoteObject.invokeRemoteMethod("_setRootNodeValue");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setRootNodeValue",r);
      }
   }

    /**
     * Direct string getter for the leaf column.
     */
    public String _getLeafVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getLeafVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getLeafVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getLeafVar",r);
      }
      return result;
   }

    /**
     * Direct setter sending leafVar with pmode.
     */
    public void _setLeafVar(String leafVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setLeafVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(leafVar, pmode);
        remoteObject.invokeRemoteMethod("_setLeafVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setLeafVar",r);
      }
   }

    /**
     * Three inputs in parameter order, each with pmode, as in _Remote_setIconInfo; the server
     * reads them by position.
     */
    public void _setIconInfo(int buttonType, String source, int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setIconInfo");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(buttonType, pmode);
        remoteObject.addStringArgument(source, pmode);
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setIconInfo");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setIconInfo",r);
      }
   }

    /**
     * Reply slot first, then buttonType with pmode, the same order as _Remote_getIconSource.
     */
    public String _getIconSource(int buttonType) {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getIconSource");
       remoteObject.clearArguments();
        // Moving this below the buttonType argument would change which position the server treats
        // as the reply.
        remoteObject.addStringArgument(null, 12);
        remoteObject.addIntArgument(buttonType, pmode);
        remoteObject.invokeRemoteMethod("_getIconSource");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getIconSource",r);
      }
      return result;
   }

    /**
     * Two inputs, buttonType then source, both with pmode.
     */
    public void _setIconSource(int buttonType, String source) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setIconSource");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(buttonType, pmode);
        remoteObject.addStringArgument(source, pmode);
        remoteObject.invokeRemoteMethod("_setIconSource");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setIconSource",r);
      }
   }

    /**
     * Int reply slot first, then buttonType; returns 0 on failure.
     */
    public int _getIconPathType(int buttonType) {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getIconPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.addIntArgument(buttonType, pmode);
        remoteObject.invokeRemoteMethod("_getIconPathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getIconPathType",r);
      }
      return result;
   }

    /**
     * Two int inputs in parameter order with pmode.
     */
    public void _setIconPathType(int buttonType, int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setIconPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(buttonType, pmode);
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setIconPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setIconPathType",r);
      }
   }

    /**
     * Direct string getter for the default icon name.
     */
    public String _getDefaultIconName() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getDefaultIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getDefaultIconName");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getDefaultIconName",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setDefaultIconName(String defaultIconName) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setDefaultIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(defaultIconName, pmode);
        remoteObject.invokeRemoteMethod("_setDefaultIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setDefaultIconName",r);
      }
   }

    /**
     * The server method name here is shorter than the Java getter getDefaultIconNamePathType; the
     * direct methods always use the server's own name in invoke.
     */
    public int _getDefIconNamePathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getDefIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getDefIconNamePathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getDefIconNamePathType",r);
      }
      return result;
   }

    /**
     * Direct one-int setter using the shortened server name.
     */
    public void _setDefIconNamePathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setDefIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setDefIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setDefIconNamePathType",r);
      }
   }

    /**
     * Direct string getter for the default icon column.
     */
    public String _getDefaultIconVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getDefaultIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getDefaultIconVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getDefaultIconVar",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setDefaultIconVar(String defaultIconVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setDefaultIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(defaultIconVar, pmode);
        remoteObject.invokeRemoteMethod("_setDefaultIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setDefaultIconVar",r);
      }
   }

    /**
     * Int getter against the shortened server name; 0 on failure.
     */
    public int _getDefIconVarPathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getDefIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getDefIconVarPathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getDefIconVarPathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode to the shortened server name.
     */
    public void _setDefIconVarPathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setDefIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setDefIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setDefIconVarPathType",r);
      }
   }

    /**
     * Direct string getter for the expanded icon name.
     */
    public String _getExpandedIconName() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpandedIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getExpandedIconName");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpandedIconName",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setExpandedIconName(String expandedIconName) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpandedIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(expandedIconName, pmode);
        remoteObject.invokeRemoteMethod("_setExpandedIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpandedIconName",r);
      }
   }

    /**
     * Int getter; the invoked name is _getExpIconNamePathType, not the longer Java getter name.
     */
    public int _getExpIconNamePathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getExpIconNamePathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpIconNamePathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode.
     */
    public void _setExpIconNamePathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setExpIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpIconNamePathType",r);
      }
   }

    /**
     * Direct string getter for the expanded icon column.
     */
    public String _getExpandedIconVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpandedIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getExpandedIconVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpandedIconVar",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setExpandedIconVar(String expandedIconVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpandedIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(expandedIconVar, pmode);
        remoteObject.invokeRemoteMethod("_setExpandedIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpandedIconVar",r);
      }
   }

    /**
     * Int getter; 0 on failure.
     */
    public int _getExpIconVarPathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getExpIconVarPathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpIconVarPathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode.
     */
    public void _setExpIconVarPathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setExpIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpIconVarPathType",r);
      }
   }

    /**
     * Direct string getter for the expanded, selected icon name.
     */
    public String _getExpandedSelectedIconName() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpandedSelectedIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getExpandedSelectedIconName");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpandedSelectedIconName",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setExpandedSelectedIconName(String expandedSelectedIconName) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpandedSelectedIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(expandedSelectedIconName, pmode);
        remoteObject.invokeRemoteMethod("_setExpandedSelectedIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpandedSelectedIconName",r);
      }
   }

    /**
     * Int getter against _getExpSelIconNamePathType; 0 on failure.
     */
    public int _getExpSelIconNamePathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpSelIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getExpSelIconNamePathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpSelIconNamePathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode.
     */
    public void _setExpSelIconNamePathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpSelIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setExpSelIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpSelIconNamePathType",r);
      }
   }

    /**
     * The Java and server name here is _getExpandSelectedIconVar, while the matching setter below
     * uses _setExpandedSelectedIconVar; each string must match the server exactly.
     */
    public String _getExpandSelectedIconVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpandSelectedIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getExpandSelectedIconVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpandSelectedIconVar",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setExpandedSelectedIconVar(String expandedSelectedIconVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpandedSelectedIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(expandedSelectedIconVar, pmode);
        remoteObject.invokeRemoteMethod("_setExpandedSelectedIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpandedSelectedIconVar",r);
      }
   }

    /**
     * Int getter; 0 on failure.
     */
    public int _getExpSelIconVarPathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getExpSelIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getExpSelIconVarPathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getExpSelIconVarPathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode.
     */
    public void _setExpSelIconVarPathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setExpSelIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setExpSelIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setExpSelIconVarPathType",r);
      }
   }

    /**
     * Direct string getter for the selected icon name.
     */
    public String _getSelectedIconName() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getSelectedIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getSelectedIconName");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getSelectedIconName",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setSelectedIconName(String selectedIconName) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setSelectedIconName");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(selectedIconName, pmode);
        remoteObject.invokeRemoteMethod("_setSelectedIconName");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setSelectedIconName",r);
      }
   }

    /**
     * Int getter against _getSelIconNamePathType.
     */
    public int _getSelIconNamePathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getSelIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getSelIconNamePathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getSelIconNamePathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode.
     */
    public void _setSelIconNamePathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setSelIconNamePathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setSelIconNamePathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setSelIconNamePathType",r);
      }
   }

    /**
     * Direct string getter for the selected icon column.
     */
    public String _getSelectedIconVar() {
      String result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getSelectedIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getSelectedIconVar");
        result = remoteObject.getStringArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getSelectedIconVar",r);
      }
      return result;
   }

    /**
     * Direct one-string setter with pmode.
     */
    public void _setSelectedIconVar(String selectedIconVar) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setSelectedIconVar");
       remoteObject.clearArguments();
        remoteObject.addStringArgument(selectedIconVar, pmode);
        remoteObject.invokeRemoteMethod("_setSelectedIconVar");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setSelectedIconVar",r);
      }
   }

    /**
     * Int getter; 0 on failure.
     */
    public int _getSelIconVarPathType() {
      int result = 0;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getSelIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(0, 12);
        remoteObject.invokeRemoteMethod("_getSelIconVarPathType");
        result = remoteObject.getIntArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getSelIconVarPathType",r);
      }
      return result;
   }

    /**
     * One int input with pmode.
     */
    public void _setSelIconVarPathType(int pathType) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_setSelIconVarPathType");
       remoteObject.clearArguments();
        remoteObject.addIntArgument(pathType, pmode);
        remoteObject.invokeRemoteMethod("_setSelIconVarPathType");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_setSelIconVarPathType",r);
      }
   }

    /**
     * Argument-free call to the server's _close. It leaves remoteObject and pmode as they are,
     * unlike stop(), so further calls still reach the server object.
     */
    public void _close() {
      Object r = null;
      try {
       r = _RemoteObject_enter("_close");
       remoteObject.clearArguments();
        remoteObject.invokeRemoteMethod("_close");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_close",r);
      }
   }

    /**
     * List getter: a null list slot with mode 12 reserves the reply, and getListArgument returns
     * it as an HListInterface. The result stays null on failure.
     */
    public HListInterface _getMembers() {
      HListInterface result = null;
      Object r = null;
      try {
       r = _RemoteObject_enter("_getMembers");
       remoteObject.clearArguments();
        // The slot type is a list, unlike the string, int, double and array slots used elsewhere.
        remoteObject.addListArgument(null, 12);
        remoteObject.invokeRemoteMethod("_getMembers");
        // The returned list is whatever AfRequestInterface builds from the reply; this class keeps
        // no reference to it.
        result = remoteObject.getListArgument();
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("_getMembers",r);
      }
      return result;
   }

    /** 
      * Registers an object to be notified of general changes in the contents of
      * the model.
      **/
    public void addContentsChangedListener(ContentsChangedListener l) {
         // Forwards the listener to the delegate; whether duplicates or null are accepted is
         // decided there.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.addContentsChangedListener(l);
    }
    /**
     * Sends the listener object through the base helper _j2bc_addObjectArgument with pmode, as
     * with the node data collection; no reply is read.
     */
    public void _Remote_addContentsChangedListener(ContentsChangedListener l) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_Remote_addContentsChangedListener");
       remoteObject.clearArguments();
          // Serializing or proxying the listener for the server is handled by J2BaseClient.
          _j2bc_addObjectArgument(l, pmode);
          remoteObject.invokeRemoteMethod("addContentsChangedListener");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("addContentsChangedListener",r);
      }
    }

    /** 
      * Removes an object from the list of objects to be notified of general changes in the contents of
      * the model.
      **/
    public void removeContentsChangedListener(ContentsChangedListener l) {
         // Forwards removal to the delegate.
         ParentChildDelegate delegate = ((ParentChildDelegate) _getDelegate());
         delegate.removeContentsChangedListener(l);
    }
    /**
     * Same object-argument steps as _Remote_addContentsChangedListener, naming the removal method
     * on the server.
     */
    public void _Remote_removeContentsChangedListener(ContentsChangedListener l) {
      Object r = null;
      try {
       r = _RemoteObject_enter("_Remote_removeContentsChangedListener");
       remoteObject.clearArguments();
          _j2bc_addObjectArgument(l, pmode);
          remoteObject.invokeRemoteMethod("removeContentsChangedListener");
      }
      catch (ServerBusyTimeoutException ex)
      {
          _RemoteObject_broadcast(ex);
      }
      catch (RemoteSasException ex)
      {
          _RemoteObject_broadcast(new IOException(ex.toString()));
      }
      finally {
       _RemoteObject_exit("removeContentsChangedListener",r);
      }
    }



    /**
     * Shared loader for the lazily cached Class fields. Class.forName here resolves the name
     * through the class loader of this class.
     */
    static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // Turns the checked ClassNotFoundException into an unchecked Error, so callers can fill
         // the cached fields inside plain expressions without try blocks.
         NoClassDefFoundError error = new NoClassDefFoundError();
         // Keeps the original exception as the cause, so the missing class name is still visible
         // in the stack trace.
         error.initCause(e);
         throw error;
      }
    }
}
