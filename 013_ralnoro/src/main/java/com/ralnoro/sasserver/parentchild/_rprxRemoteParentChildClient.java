/*
 * Client-side proxy for a parent/child tree component that passes every property read, write and
 * action on to another object. The plain interface methods fetch the delegate from the base class
 * on each call, cast it to ParentChildDelegate and pass the call on. The _Remote_-prefixed methods
 * and the underscore-prefixed methods instead call a method on mObject, bracketed by
 * _RemoteObject_enter and _RemoteObject_exit. mObject is the only shared instance state:
 * _RemoteObject_getInstance or _RemoteObject_newInstance fills it and stop clears it, so the
 * mObject-based methods need one of the first two to have run. An IOException raised inside a
 * bracket is handed to _RemoteObject_broadcast rather than thrown, and the method then returns
 * null, 0 or nothing.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Implements seven interfaces but computes no property value itself. Apart from the constant
 * version, the empty hooks and the delegate-class lookup, each method body only forwards its call
 * and arguments to the delegate or to mObject.
 */
public class _rprxRemoteParentChildClient extends RMIBaseClient
  implements ParentChildInterface, ComponentInterface, RemoteParentChildInterface, RemoteSASListInterface, ContentsChangedSource, TreeInterface, DelegationModelInterface {
  /**
   * Static cache for the delegate Class, shared by every instance of this proxy; it stays null
   * until the first _getDelegateClass call fills it.
   */
  static Class parentChildDelegateClass;

  /**
   * Clears mObject before the base class stops. Afterwards every _Remote_ and underscore method
   * hits a NullPointerException on mObject, which their IOException handlers do not catch; the
   * plain delegate methods never read mObject. Only _RemoteObject_getInstance or
   * _RemoteObject_newInstance assign mObject again.
   */
  public void stop() {
    mObject = null;
    super.stop();
  }
  /**
   * Ignores its argument: no field here stores a handle, and the target of the mObject calls comes
   * only from _RemoteObject_getObject.
   */
  public void _setRemoteHandle(Object handle) {
  }
  /**
   * Hands the component name, the reuse flag and the fully qualified local class name to the base
   * class. Because the constructor runs first, these settings are in place before either instance
   * method can fetch an object into mObject. The local name and the name loaded in
   * _getDelegateClass refer to different classes, ParentChild and ParentChildDelegate.
   */
  public _rprxRemoteParentChildClient() {
    _RemoteObject_setName("ParentChild");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.parentchild.ParentChild");
  }
  /**
   * Asks the base class for an existing object, then caches the result of _RemoteObject_getObject
   * in mObject. The cast throws ClassCastException if that object is not a _rprxRemoteParentChild.
   * Because this method and _RemoteObject_newInstance are both synchronized on this client,
   * neither can overwrite mObject in the middle of the other.
   */
  public synchronized void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteParentChild) _RemoteObject_getObject();
  }
  /**
   * Same two steps as _RemoteObject_getInstance, but after the base class's new-instance path.
   * mObject starts null, so one of these two must run before newRemoteObject or any _Remote_ or
   * underscore method; otherwise those throw NullPointerException.
   */
  public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteParentChild) _RemoteObject_getObject();
  }
  /**
   * Returns the fixed value 12; no other method in this class reads it.
   */
  public int _RemoteObject_version() {
    return 12;
  }
  /**
   * On the first call, resolves ParentChildDelegate by name through loadClass and keeps the Class
   * in the static field, so later calls on any instance skip the lookup. The method is not
   * synchronized, so two threads making the first call together can both run the lookup before one
   * of them stores the result. A missing class surfaces as NoClassDefFoundError.
   */
  public Class _getDelegateClass() {
    return parentChildDelegateClass == null ? (parentChildDelegateClass = loadClass("com.ralnoro.sasserver.parentchild.ParentChildDelegate")) : parentChildDelegateClass;
  }
  /**
   * Empty on this client; newRemoteObject calls the _RemoteConstructor of mObject, not this one.
   */
  public void _RemoteConstructor() throws Exception, RemoteException {
  }
  /**
   * Needs mObject set by _RemoteObject_getInstance or _RemoteObject_newInstance first. Unlike the
   * wrappers below, it has no enter/exit bracket and no IOException handling. Whatever
   * mObject._RemoteConstructor throws reaches the caller through the throws Exception clause.
   */
  public void newRemoteObject() throws Exception {
    mObject._RemoteConstructor();
  }
  /**
   * Every plain interface method follows this shape. _getDelegate is called afresh, since no
   * delegate reference is kept in this class. The result is cast to ParentChildDelegate, and the
   * call goes through with its arguments unchanged. If the delegate is of another type, the cast
   * throws ClassCastException before anything is forwarded.
   */
  public void close(){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.close();
  }
  /**
   * Every _Remote_ wrapper follows this shape. _RemoteObject_enter is called with the
   * _Remote_-prefixed name and returns a token, the plain-named method runs on mObject, and
   * _RemoteObject_exit receives the same token in finally. The exit label drops the _Remote_
   * prefix (close rather than _Remote_close), while the underscore wrappers further down use one
   * label for both.
   */
  public void _Remote_close()  {
    // Starts as null so that the finally block still has a defined value to pass to exit if
    // _RemoteObject_enter throws before the assignment.
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_close");
        mObject.close();
    }
    catch(IOException e) {
      // The IOException may come from enter or from mObject; either way it goes to the base
      // class's broadcast and is not rethrown, so the caller returns normally. Any other exception
      // passes through after exit has run, for example a NullPointerException when mObject is null
      // after stop.
      _RemoteObject_broadcast(e);
    } finally {
      // finally pairs each enter with exactly one exit carrying the same token on every path: a
      // normal return, a broadcast IOException, or an exception that escapes.
      _RemoteObject_exit("close", _obj_);
    }
  }

  /**
   * _value_ is pre-set to null but is overwritten by the delegate's result before the return. The
   * method therefore returns whatever ParentChildDelegate.getChildVar gives; the initialiser never
   * shows through.
   */
  public String getChildVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getChildVar();
    return _value_;
  }
  /**
   * returnValue keeps its null default when an IOException is broadcast. A null result can
   * therefore mean either a null property on mObject or a failed call, and the two cases look the
   * same to the caller.
   */
  public String _Remote_getChildVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getChildVar");
      returnValue = mObject.getChildVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getChildVar", _obj_);
    }
    return returnValue;
  }

  /**
   * This plain form carries the node data variables as an OrderedCollection. The underscore form
   * _getNodeDataVars further down carries them as a String[], so the families are not
   * interchangeable for this property.
   */
  public OrderedCollection getNodeDataVars(){
    OrderedCollection _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getNodeDataVars();
    return _value_;
  }
  /**
   * Hands the caller the OrderedCollection reference that mObject returned, with no conversion to
   * the String[] form the underscore family uses.
   */
  public OrderedCollection _Remote_getNodeDataVars()  {
    OrderedCollection returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getNodeDataVars");
      returnValue = mObject.getNodeDataVars();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getNodeDataVars", _obj_);
    }
    return returnValue;
  }

  /**
   * First of the six node-mapping properties: child, parent, node type, node text, expanded text
   * and data vars. Each has a getter and a setter in all three families; this getter reads from
   * the delegate.
   */
  public String getNodeExpandedTextVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getNodeExpandedTextVar();
    return _value_;
  }
  public String _Remote_getNodeExpandedTextVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getNodeExpandedTextVar");
      returnValue = mObject.getNodeExpandedTextVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getNodeExpandedTextVar", _obj_);
    }
    return returnValue;
  }

  /**
   * Delegate-side getter. Its mObject counterparts are _Remote_getNodeTextVar, which calls
   * getNodeTextVar on mObject, and _getNodeTextVar, which calls the underscore name on mObject.
   */
  public String getNodeTextVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getNodeTextVar();
    return _value_;
  }
  public String _Remote_getNodeTextVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getNodeTextVar");
      returnValue = mObject.getNodeTextVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getNodeTextVar", _obj_);
    }
    return returnValue;
  }

  /**
   * Read from the delegate on every call. No value is cached here, so consecutive calls return
   * whatever the delegate holds at that moment.
   */
  public String getNodeTypeVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getNodeTypeVar();
    return _value_;
  }
  public String _Remote_getNodeTypeVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getNodeTypeVar");
      returnValue = mObject.getNodeTypeVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getNodeTypeVar", _obj_);
    }
    return returnValue;
  }

  public String getParentVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getParentVar();
    return _value_;
  }
  public String _Remote_getParentVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getParentVar");
      returnValue = mObject.getParentVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getParentVar", _obj_);
    }
    return returnValue;
  }

  /**
   * Setters in the plain family return nothing and pass the value, null included, straight to the
   * delegate. Any check on the value happens there, not here.
   */
  public void setChildVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setChildVar(value);
  }
  /**
   * When mObject.setChildVar throws IOException, this method still returns normally after the
   * broadcast. The return alone does not tell the caller whether the value was applied.
   */
  public void _Remote_setChildVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setChildVar");
        mObject.setChildVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setChildVar", _obj_);
    }
  }

  /**
   * Takes the OrderedCollection form; a caller holding a String[] goes through _setNodeDataVars
   * instead.
   */
  public void setNodeDataVars(OrderedCollection value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setNodeDataVars(value);
  }
  /**
   * Passes the collection reference to mObject unchanged; this wrapper does no conversion between
   * collection and array.
   */
  public void _Remote_setNodeDataVars(OrderedCollection value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setNodeDataVars");
        mObject.setNodeDataVars(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setNodeDataVars", _obj_);
    }
  }

  /**
   * Plain setter; the underscore family's _setNodeExpandedTextVar reaches mObject with the same
   * String.
   */
  public void setNodeExpandedTextVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setNodeExpandedTextVar(value);
  }
  public void _Remote_setNodeExpandedTextVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setNodeExpandedTextVar");
        mObject.setNodeExpandedTextVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setNodeExpandedTextVar", _obj_);
    }
  }

  public void setNodeTextVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setNodeTextVar(value);
  }
  public void _Remote_setNodeTextVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setNodeTextVar");
        mObject.setNodeTextVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setNodeTextVar", _obj_);
    }
  }

  public void setNodeTypeVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setNodeTypeVar(value);
  }
  public void _Remote_setNodeTypeVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setNodeTypeVar");
        mObject.setNodeTypeVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setNodeTypeVar", _obj_);
    }
  }

  /**
   * Writes the parent variable through the delegate. Its _Remote_ and underscore counterparts
   * write through mObject, so which object receives the value depends on which family the caller
   * uses.
   */
  public void setParentVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setParentVar(value);
  }
  public void _Remote_setParentVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setParentVar");
        mObject.setParentVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setParentVar", _obj_);
    }
  }

  /**
   * Read-only: no setter named setDataSetName exists in any family. The data set is supplied
   * through setDataSet, and no code here links that argument to the value returned by this method.
   */
  public String getDataSetName(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDataSetName();
    return _value_;
  }
  public String _Remote_getDataSetName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDataSetName");
      returnValue = mObject.getDataSetName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDataSetName", _obj_);
    }
    return returnValue;
  }

  /**
   * getDataSet and setDataSet pair up in the plain and _Remote_ families, both routed like the
   * other String properties.
   */
  public String getDataSet(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDataSet();
    return _value_;
  }
  public String _Remote_getDataSet()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDataSet");
      returnValue = mObject.getDataSet();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDataSet", _obj_);
    }
    return returnValue;
  }

  public void setDataSet(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setDataSet(value);
  }
  public void _Remote_setDataSet(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setDataSet");
        mObject.setDataSet(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setDataSet", _obj_);
    }
  }

  /**
   * Read-only, and present only in the plain and _Remote_ forms; this class has no underscore
   * getter and no setter for the options.
   */
  public String getDataSetOptions(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDataSetOptions();
    return _value_;
  }
  public String _Remote_getDataSetOptions()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDataSetOptions");
      returnValue = mObject.getDataSetOptions();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDataSetOptions", _obj_);
    }
    return returnValue;
  }

  /**
   * Returns the root as a NodeInterface, whereas the underscore _getRoot returns an int. The two
   * calls give different kinds of result for the same property name.
   */
  public NodeInterface getRoot(){
    NodeInterface _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getRoot();
    return _value_;
  }
  /**
   * The NodeInterface comes from mObject.getRoot. A null result means either a null root or a
   * broadcast IOException.
   */
  public NodeInterface _Remote_getRoot()  {
    NodeInterface returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getRoot");
      returnValue = mObject.getRoot();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getRoot", _obj_);
    }
    return returnValue;
  }

  /**
   * Plain setter for the root node value. This value has a get and a set in all three families:
   * setRootNodeValue/getRootNodeValue, the _Remote_ pair, and _setRootNodeValue/_getRootNodeValue.
   */
  public void setRootNodeValue(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setRootNodeValue(value);
  }
  public void _Remote_setRootNodeValue(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setRootNodeValue");
        mObject.setRootNodeValue(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setRootNodeValue", _obj_);
    }
  }

  public String getRootNodeValue(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getRootNodeValue();
    return _value_;
  }
  public String _Remote_getRootNodeValue()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getRootNodeValue");
      returnValue = mObject.getRootNodeValue();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getRootNodeValue", _obj_);
    }
    return returnValue;
  }

  /**
   * The leaf variable also has a get and a set in all three families, each routed like the other
   * String properties.
   */
  public String getLeafVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getLeafVar();
    return _value_;
  }
  public String _Remote_getLeafVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getLeafVar");
      returnValue = mObject.getLeafVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getLeafVar", _obj_);
    }
    return returnValue;
  }

  public void setLeafVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setLeafVar(value);
  }
  public void _Remote_setLeafVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setLeafVar");
        mObject.setLeafVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setLeafVar", _obj_);
    }
  }

  /**
   * Passes its three arguments to the delegate in the same order. For example, setIconInfo(2, "x",
   * 1) reaches ParentChildDelegate.setIconInfo as value 2, value1 "x" and value2 1. The parameter
   * names carry no meaning, so callers rely on position alone.
   */
  public void setIconInfo(int value, String value1, int value2){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setIconInfo(value, value1, value2);
  }
  /**
   * Forwards the same three positional arguments to mObject.setIconInfo. No family reorders them,
   * so the underscore _setIconInfo sees the same order.
   */
  public void _Remote_setIconInfo(int value, String value1, int value2)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setIconInfo");
        mObject.setIconInfo(value, value1, value2);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setIconInfo", _obj_);
    }
  }

  /**
   * The int argument is passed through unchecked; any range rule for it lives in the delegate,
   * which receives the value as given.
   */
  public String getIconSource(int value){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getIconSource(value);
    return _value_;
  }
  /**
   * Returns null for a broadcast IOException, so a caller cannot tell a missing icon source from a
   * failed call.
   */
  public String _Remote_getIconSource(int value)  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getIconSource");
      returnValue = mObject.getIconSource(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getIconSource", _obj_);
    }
    return returnValue;
  }

  /**
   * The int is the first argument and the String the second; the int takes the same position as
   * the single argument of getIconSource.
   */
  public void setIconSource(int value, String value1){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setIconSource(value, value1);
  }
  public void _Remote_setIconSource(int value, String value1)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setIconSource");
        mObject.setIconSource(value, value1);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setIconSource", _obj_);
    }
  }

  public int getIconPathType(int value){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getIconPathType(value);
    return _value_;
  }
  /**
   * returnValue starts at 0 and stays 0 if an IOException is broadcast. For example, if
   * mObject.getIconPathType(3) throws IOException, the method broadcasts it and returns 0, which
   * cannot be told apart from a real result of 0.
   */
  public int _Remote_getIconPathType(int value)  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getIconPathType");
      returnValue = mObject.getIconPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getIconPathType", _obj_);
    }
    return returnValue;
  }

  /**
   * Both arguments are int, so the compiler cannot catch a swapped pair. setIconPathType(1, 2) and
   * setIconPathType(2, 1) both compile and reach the delegate in the order given.
   */
  public void setIconPathType(int value, int value1){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setIconPathType(value, value1);
  }
  public void _Remote_setIconPathType(int value, int value1)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setIconPathType");
        mObject.setIconPathType(value, value1);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setIconPathType", _obj_);
    }
  }

  /**
   * First of sixteen icon properties. There are four icon kinds (default, expanded,
   * expanded-selected and selected), each with a name, a name path type, a var and a var path
   * type. Every one of these has a get and a set in all three families.
   */
  public String getDefaultIconName(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDefaultIconName();
    return _value_;
  }
  public String _Remote_getDefaultIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDefaultIconName");
      returnValue = mObject.getDefaultIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDefaultIconName", _obj_);
    }
    return returnValue;
  }

  public void setDefaultIconName(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setDefaultIconName(value);
  }
  public void _Remote_setDefaultIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setDefaultIconName");
        mObject.setDefaultIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setDefaultIconName", _obj_);
    }
  }

  /**
   * The path-type getters return int and read straight from the delegate; no default is applied
   * here.
   */
  public int getDefaultIconNamePathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDefaultIconNamePathType();
    return _value_;
  }
  /**
   * The underscore family reaches this value as _getDefIconNamePathType, so searching for
   * getDefaultIconNamePathType alone misses that path.
   */
  public int _Remote_getDefaultIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDefaultIconNamePathType");
      returnValue = mObject.getDefaultIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDefaultIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void setDefaultIconNamePathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setDefaultIconNamePathType(value);
  }
  public void _Remote_setDefaultIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setDefaultIconNamePathType");
        mObject.setDefaultIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setDefaultIconNamePathType", _obj_);
    }
  }

  public String getDefaultIconVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDefaultIconVar();
    return _value_;
  }
  public String _Remote_getDefaultIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDefaultIconVar");
      returnValue = mObject.getDefaultIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDefaultIconVar", _obj_);
    }
    return returnValue;
  }

  public void setDefaultIconVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setDefaultIconVar(value);
  }
  public void _Remote_setDefaultIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setDefaultIconVar");
        mObject.setDefaultIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setDefaultIconVar", _obj_);
    }
  }

  public int getDefaultIconVarPathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getDefaultIconVarPathType();
    return _value_;
  }
  public int _Remote_getDefaultIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getDefaultIconVarPathType");
      returnValue = mObject.getDefaultIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getDefaultIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void setDefaultIconVarPathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setDefaultIconVarPathType(value);
  }
  public void _Remote_setDefaultIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setDefaultIconVarPathType");
        mObject.setDefaultIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setDefaultIconVarPathType", _obj_);
    }
  }

  /**
   * Start of the expanded icon kind. It repeats the default kind's four members with the same
   * forwarding and the same defaults.
   */
  public String getExpandedIconName(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedIconName();
    return _value_;
  }
  public String _Remote_getExpandedIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedIconName");
      returnValue = mObject.getExpandedIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedIconName", _obj_);
    }
    return returnValue;
  }

  public void setExpandedIconName(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedIconName(value);
  }
  public void _Remote_setExpandedIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedIconName");
        mObject.setExpandedIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedIconName", _obj_);
    }
  }

  public int getExpandedIconNamePathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedIconNamePathType();
    return _value_;
  }
  /**
   * The underscore family's getter for this value is _getExpIconNamePathType; search by that exact
   * name when tracing it.
   */
  public int _Remote_getExpandedIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedIconNamePathType");
      returnValue = mObject.getExpandedIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void setExpandedIconNamePathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedIconNamePathType(value);
  }
  public void _Remote_setExpandedIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedIconNamePathType");
        mObject.setExpandedIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedIconNamePathType", _obj_);
    }
  }

  public String getExpandedIconVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedIconVar();
    return _value_;
  }
  public String _Remote_getExpandedIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedIconVar");
      returnValue = mObject.getExpandedIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedIconVar", _obj_);
    }
    return returnValue;
  }

  public void setExpandedIconVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedIconVar(value);
  }
  public void _Remote_setExpandedIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedIconVar");
        mObject.setExpandedIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedIconVar", _obj_);
    }
  }

  public int getExpandedIconVarPathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedIconVarPathType();
    return _value_;
  }
  public int _Remote_getExpandedIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedIconVarPathType");
      returnValue = mObject.getExpandedIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void setExpandedIconVarPathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedIconVarPathType(value);
  }
  public void _Remote_setExpandedIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedIconVarPathType");
        mObject.setExpandedIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedIconVarPathType", _obj_);
    }
  }

  /**
   * Start of the expanded-selected kind, again with a name, a name path type, a var and a var path
   * type.
   */
  public String getExpandedSelectedIconName(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedSelectedIconName();
    return _value_;
  }
  public String _Remote_getExpandedSelectedIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedSelectedIconName");
      returnValue = mObject.getExpandedSelectedIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedSelectedIconName", _obj_);
    }
    return returnValue;
  }

  public void setExpandedSelectedIconName(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedSelectedIconName(value);
  }
  public void _Remote_setExpandedSelectedIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedSelectedIconName");
        mObject.setExpandedSelectedIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedSelectedIconName", _obj_);
    }
  }

  public int getExpandedSelectedIconNamePathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedSelectedIconNamePathType();
    return _value_;
  }
  public int _Remote_getExpandedSelectedIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedSelectedIconNamePathType");
      returnValue = mObject.getExpandedSelectedIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedSelectedIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void setExpandedSelectedIconNamePathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedSelectedIconNamePathType(value);
  }
  public void _Remote_setExpandedSelectedIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedSelectedIconNamePathType");
        mObject.setExpandedSelectedIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedSelectedIconNamePathType", _obj_);
    }
  }

  public String getExpandedSelectedIconVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedSelectedIconVar();
    return _value_;
  }
  /**
   * Returns null after a broadcast IOException, like every String getter in the _Remote_ family.
   */
  public String _Remote_getExpandedSelectedIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedSelectedIconVar");
      returnValue = mObject.getExpandedSelectedIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedSelectedIconVar", _obj_);
    }
    return returnValue;
  }

  public void setExpandedSelectedIconVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedSelectedIconVar(value);
  }
  public void _Remote_setExpandedSelectedIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedSelectedIconVar");
        mObject.setExpandedSelectedIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedSelectedIconVar", _obj_);
    }
  }

  public int getExpandedSelectedIconVarPathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getExpandedSelectedIconVarPathType();
    return _value_;
  }
  public int _Remote_getExpandedSelectedIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getExpandedSelectedIconVarPathType");
      returnValue = mObject.getExpandedSelectedIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getExpandedSelectedIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void setExpandedSelectedIconVarPathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setExpandedSelectedIconVarPathType(value);
  }
  public void _Remote_setExpandedSelectedIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setExpandedSelectedIconVarPathType");
        mObject.setExpandedSelectedIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setExpandedSelectedIconVarPathType", _obj_);
    }
  }

  /**
   * Start of the selected icon kind, the last of the four.
   */
  public String getSelectedIconName(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getSelectedIconName();
    return _value_;
  }
  public String _Remote_getSelectedIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getSelectedIconName");
      returnValue = mObject.getSelectedIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getSelectedIconName", _obj_);
    }
    return returnValue;
  }

  public void setSelectedIconName(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setSelectedIconName(value);
  }
  public void _Remote_setSelectedIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setSelectedIconName");
        mObject.setSelectedIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setSelectedIconName", _obj_);
    }
  }

  public int getSelectedIconNamePathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getSelectedIconNamePathType();
    return _value_;
  }
  public int _Remote_getSelectedIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getSelectedIconNamePathType");
      returnValue = mObject.getSelectedIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getSelectedIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void setSelectedIconNamePathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setSelectedIconNamePathType(value);
  }
  public void _Remote_setSelectedIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setSelectedIconNamePathType");
        mObject.setSelectedIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setSelectedIconNamePathType", _obj_);
    }
  }

  public String getSelectedIconVar(){
    String _value_ = null;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getSelectedIconVar();
    return _value_;
  }
  public String _Remote_getSelectedIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getSelectedIconVar");
      returnValue = mObject.getSelectedIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getSelectedIconVar", _obj_);
    }
    return returnValue;
  }

  public void setSelectedIconVar(String value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setSelectedIconVar(value);
  }
  public void _Remote_setSelectedIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setSelectedIconVar");
        mObject.setSelectedIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setSelectedIconVar", _obj_);
    }
  }

  public int getSelectedIconVarPathType(){
    int _value_ = 0;
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    _value_ = ParentChild.getSelectedIconVarPathType();
    return _value_;
  }
  public int _Remote_getSelectedIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_getSelectedIconVarPathType");
      returnValue = mObject.getSelectedIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("getSelectedIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void setSelectedIconVarPathType(int value){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.setSelectedIconVarPathType(value);
  }
  public void _Remote_setSelectedIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_setSelectedIconVarPathType");
        mObject.setSelectedIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("setSelectedIconVarPathType", _obj_);
    }
  }

  /**
   * Forwards to the delegate only. Nothing in this class tracks whether refresh is on or off, so
   * calls are not counted or nested here.
   */
  public void disableRefresh(){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.disableRefresh();
  }
  /**
   * Calls disableRefresh on mObject inside the usual bracket. If an IOException is broadcast, the
   * method returns normally, so the caller gets no sign that the call failed before it later calls
   * _Remote_enableRefresh.
   */
  public void _Remote_disableRefresh()  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_disableRefresh");
        mObject.disableRefresh();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("disableRefresh", _obj_);
    }
  }

  /**
   * Counterpart of disableRefresh. The two are independent calls, and this class checks no order
   * between them.
   */
  public void enableRefresh(){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.enableRefresh();
  }
  public void _Remote_enableRefresh()  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_enableRefresh");
        mObject.enableRefresh();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("enableRefresh", _obj_);
    }
  }

  /**
   * Every underscore wrapper follows this shape. It has no delegate counterpart, calls the same
   * underscore name on mObject, and uses that one name as both the enter and the exit label.
   * Otherwise the bracket, the broadcast and the default result match the _Remote_ wrappers.
   */
  public String _getChildVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getChildVar");
      returnValue = mObject._getChildVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getChildVar", _obj_);
    }
    return returnValue;
  }

  /**
   * Underscore getter only; its plain counterpart getDataSetName goes to the delegate.
   */
  public String _getDataSetName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getDataSetName");
      returnValue = mObject._getDataSetName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getDataSetName", _obj_);
    }
    return returnValue;
  }

  public String _getNodeExpandedTextVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getNodeExpandedTextVar");
      returnValue = mObject._getNodeExpandedTextVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getNodeExpandedTextVar", _obj_);
    }
    return returnValue;
  }

  public String _getNodeTextVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getNodeTextVar");
      returnValue = mObject._getNodeTextVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getNodeTextVar", _obj_);
    }
    return returnValue;
  }

  /**
   * Returns a String[] where the plain and _Remote_ getters return an OrderedCollection. A null
   * result covers both a null array from mObject and a broadcast IOException.
   */
  public String[] _getNodeDataVars()  {
    String[] returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getNodeDataVars");
      returnValue = mObject._getNodeDataVars();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getNodeDataVars", _obj_);
    }
    return returnValue;
  }

  public String _getNodeTypeVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getNodeTypeVar");
      returnValue = mObject._getNodeTypeVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getNodeTypeVar", _obj_);
    }
    return returnValue;
  }

  public String _getParentVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getParentVar");
      returnValue = mObject._getParentVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getParentVar", _obj_);
    }
    return returnValue;
  }

  /**
   * Returns an int, not the NodeInterface that getRoot gives. After a broadcast IOException the
   * result is 0, the same as a returned 0.
   */
  public int _getRoot()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getRoot");
      returnValue = mObject._getRoot();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getRoot", _obj_);
    }
    return returnValue;
  }

  /**
   * Like the other underscore setters it returns void, so a broadcast IOException leaves no trace
   * in the return.
   */
  public void _setChildVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setChildVar");
        mObject._setChildVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setChildVar", _obj_);
    }
  }

  /**
   * The only data-set method in the underscore family; no _getDataSet exists to read the value
   * back through this path.
   */
  public void _setDataSet(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setDataSet");
        mObject._setDataSet(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setDataSet", _obj_);
    }
  }

  public void _setNodeExpandedTextVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setNodeExpandedTextVar");
        mObject._setNodeExpandedTextVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setNodeExpandedTextVar", _obj_);
    }
  }

  public void _setNodeTextVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setNodeTextVar");
        mObject._setNodeTextVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setNodeTextVar", _obj_);
    }
  }

  /**
   * Passes the caller's String[] reference to mObject._setNodeDataVars without copying it here.
   */
  public void _setNodeDataVars(String[] values)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setNodeDataVars");
        mObject._setNodeDataVars(values);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setNodeDataVars", _obj_);
    }
  }

  public void _setNodeTypeVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setNodeTypeVar");
        mObject._setNodeTypeVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setNodeTypeVar", _obj_);
    }
  }

  public void _setParentVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setParentVar");
        mObject._setParentVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setParentVar", _obj_);
    }
  }

  /**
   * Exists only in the underscore family. It returns whatever String mObject._validate produces,
   * or null after a broadcast IOException.
   */
  public String _validate()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_validate");
      returnValue = mObject._validate();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_validate", _obj_);
    }
    return returnValue;
  }

  /**
   * Underscore getter for the root node value; unlike _getRoot, it returns a String rather than an
   * int.
   */
  public String _getRootNodeValue()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getRootNodeValue");
      returnValue = mObject._getRootNodeValue();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getRootNodeValue", _obj_);
    }
    return returnValue;
  }

  public void _setRootNodeValue(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setRootNodeValue");
        mObject._setRootNodeValue(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setRootNodeValue", _obj_);
    }
  }

  public String _getLeafVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getLeafVar");
      returnValue = mObject._getLeafVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getLeafVar", _obj_);
    }
    return returnValue;
  }

  public void _setLeafVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setLeafVar");
        mObject._setLeafVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setLeafVar", _obj_);
    }
  }

  /**
   * Underscore form of setIconInfo; the three arguments keep their positions, value to value2.
   */
  public void _setIconInfo(int value, String value1, int value2)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setIconInfo");
        mObject._setIconInfo(value, value1, value2);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setIconInfo", _obj_);
    }
  }

  /**
   * Takes the same single int argument as getIconSource and returns null on a broadcast
   * IOException.
   */
  public String _getIconSource(int value)  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getIconSource");
      returnValue = mObject._getIconSource(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getIconSource", _obj_);
    }
    return returnValue;
  }

  public void _setIconSource(int value, String value1)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setIconSource");
        mObject._setIconSource(value, value1);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setIconSource", _obj_);
    }
  }

  /**
   * Returns 0 after a broadcast IOException, just as _Remote_getIconPathType does.
   */
  public int _getIconPathType(int value)  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getIconPathType");
      returnValue = mObject._getIconPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getIconPathType", _obj_);
    }
    return returnValue;
  }

  public void _setIconPathType(int value, int value1)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setIconPathType");
        mObject._setIconPathType(value, value1);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setIconPathType", _obj_);
    }
  }

  public String _getDefaultIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getDefaultIconName");
      returnValue = mObject._getDefaultIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getDefaultIconName", _obj_);
    }
    return returnValue;
  }

  public void _setDefaultIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setDefaultIconName");
        mObject._setDefaultIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setDefaultIconName", _obj_);
    }
  }

  /**
   * Shortened-name counterpart of getDefaultIconNamePathType; it returns 0 after a broadcast
   * IOException.
   */
  public int _getDefIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getDefIconNamePathType");
      returnValue = mObject._getDefIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getDefIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void _setDefIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setDefIconNamePathType");
        mObject._setDefIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setDefIconNamePathType", _obj_);
    }
  }

  public String _getDefaultIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getDefaultIconVar");
      returnValue = mObject._getDefaultIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getDefaultIconVar", _obj_);
    }
    return returnValue;
  }

  public void _setDefaultIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setDefaultIconVar");
        mObject._setDefaultIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setDefaultIconVar", _obj_);
    }
  }

  /**
   * Counterpart of getDefaultIconVarPathType under the name _getDefIconVarPathType.
   */
  public int _getDefIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getDefIconVarPathType");
      returnValue = mObject._getDefIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getDefIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void _setDefIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setDefIconVarPathType");
        mObject._setDefIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setDefIconVarPathType", _obj_);
    }
  }

  public String _getExpandedIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpandedIconName");
      returnValue = mObject._getExpandedIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpandedIconName", _obj_);
    }
    return returnValue;
  }

  public void _setExpandedIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpandedIconName");
        mObject._setExpandedIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpandedIconName", _obj_);
    }
  }

  public int _getExpIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpIconNamePathType");
      returnValue = mObject._getExpIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void _setExpIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpIconNamePathType");
        mObject._setExpIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpIconNamePathType", _obj_);
    }
  }

  public String _getExpandedIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpandedIconVar");
      returnValue = mObject._getExpandedIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpandedIconVar", _obj_);
    }
    return returnValue;
  }

  public void _setExpandedIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpandedIconVar");
        mObject._setExpandedIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpandedIconVar", _obj_);
    }
  }

  public int _getExpIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpIconVarPathType");
      returnValue = mObject._getExpIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void _setExpIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpIconVarPathType");
        mObject._setExpIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpIconVarPathType", _obj_);
    }
  }

  public String _getExpandedSelectedIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpandedSelectedIconName");
      returnValue = mObject._getExpandedSelectedIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpandedSelectedIconName", _obj_);
    }
    return returnValue;
  }

  public void _setExpandedSelectedIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpandedSelectedIconName");
        mObject._setExpandedSelectedIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpandedSelectedIconName", _obj_);
    }
  }

  /**
   * Path-type members in the underscore family use shortened names, so each has to be searched by
   * its exact name.
   */
  public int _getExpSelIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpSelIconNamePathType");
      returnValue = mObject._getExpSelIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpSelIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void _setExpSelIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpSelIconNamePathType");
        mObject._setExpSelIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpSelIconNamePathType", _obj_);
    }
  }

  /**
   * The getter is spelled _getExpandSelectedIconVar, while its setter below is
   * _setExpandedSelectedIconVar. Both names have to stay as they are to match the methods called
   * on mObject.
   */
  public String _getExpandSelectedIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpandSelectedIconVar");
      returnValue = mObject._getExpandSelectedIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpandSelectedIconVar", _obj_);
    }
    return returnValue;
  }

  public void _setExpandedSelectedIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpandedSelectedIconVar");
        mObject._setExpandedSelectedIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpandedSelectedIconVar", _obj_);
    }
  }

  public int _getExpSelIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getExpSelIconVarPathType");
      returnValue = mObject._getExpSelIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getExpSelIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void _setExpSelIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setExpSelIconVarPathType");
        mObject._setExpSelIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setExpSelIconVarPathType", _obj_);
    }
  }

  public String _getSelectedIconName()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getSelectedIconName");
      returnValue = mObject._getSelectedIconName();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getSelectedIconName", _obj_);
    }
    return returnValue;
  }

  public void _setSelectedIconName(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setSelectedIconName");
        mObject._setSelectedIconName(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setSelectedIconName", _obj_);
    }
  }

  public int _getSelIconNamePathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getSelIconNamePathType");
      returnValue = mObject._getSelIconNamePathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getSelIconNamePathType", _obj_);
    }
    return returnValue;
  }

  public void _setSelIconNamePathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setSelIconNamePathType");
        mObject._setSelIconNamePathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setSelIconNamePathType", _obj_);
    }
  }

  public String _getSelectedIconVar()  {
    String returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getSelectedIconVar");
      returnValue = mObject._getSelectedIconVar();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getSelectedIconVar", _obj_);
    }
    return returnValue;
  }

  public void _setSelectedIconVar(String value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setSelectedIconVar");
        mObject._setSelectedIconVar(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setSelectedIconVar", _obj_);
    }
  }

  public int _getSelIconVarPathType()  {
    int returnValue = 0;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getSelIconVarPathType");
      returnValue = mObject._getSelIconVarPathType();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getSelIconVarPathType", _obj_);
    }
    return returnValue;
  }

  public void _setSelIconVarPathType(int value)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_setSelIconVarPathType");
        mObject._setSelIconVarPathType(value);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_setSelIconVarPathType", _obj_);
    }
  }

  /**
   * Calls mObject._close. The plain close goes to the delegate and _Remote_close calls
   * mObject.close, so the three close methods reach different targets.
   */
  public void _close()  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_close");
        mObject._close();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_close", _obj_);
    }
  }

  /**
   * Exists only in the underscore family and returns an HListInterface from mObject, or null after
   * a broadcast IOException.
   */
  public HListInterface _getMembers()  {
    HListInterface returnValue = null;
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_getMembers");
      returnValue = mObject._getMembers();
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("_getMembers", _obj_);
    }
    return returnValue;
  }

  /**
   * Registers the listener through the delegate, not through mObject. The _Remote_ form registers
   * on mObject instead, and this class does not add a listener on both paths.
   */
  public void addContentsChangedListener(ContentsChangedListener listener){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.addContentsChangedListener(listener);
  }
  /**
   * Hands the listener reference to mObject. If an IOException is broadcast, the caller returns
   * normally even though the registration may not have happened.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener listener)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_addContentsChangedListener");
        mObject.addContentsChangedListener(listener);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("addContentsChangedListener", _obj_);
    }
  }

  /**
   * Removal follows the same split as addition: the plain form reaches the delegate, and the
   * _Remote_ form reaches mObject.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener){
    ParentChildDelegate ParentChild = (ParentChildDelegate) _getDelegate();
    ParentChild.removeContentsChangedListener(listener);
  }
  public void _Remote_removeContentsChangedListener(ContentsChangedListener listener)  {
    Object _obj_ = null;
    try {
      _obj_ = _RemoteObject_enter("_Remote_removeContentsChangedListener");
        mObject.removeContentsChangedListener(listener);
    }
    catch(IOException e) {
      _RemoteObject_broadcast(e);
    } finally {
      _RemoteObject_exit("removeContentsChangedListener", _obj_);
    }
  }

  /**
   * Typed reference to the object behind the _Remote_ and underscore wrappers. It is null from
   * construction until an instance method assigns it, and null again after stop.
   */
  private _rprxRemoteParentChild mObject;
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
   * _getDelegateClass can call it without a throws clause. The original exception stays reachable
   * through getCause.
   */
  static private Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // initCause returns Throwable, hence the cast back to NoClassDefFoundError before the throw.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
    }
  }
}
