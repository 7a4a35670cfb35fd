/*
 * Implements SubmitInterface by forwarding each call to a delegate, mObject, which the
 * IOMBaseClient base class creates or looks up. Every forwarded call is bracketed by
 * _RemoteObject_enter and _RemoteObject_exit under that call's own name. The exit call sits in a
 * finally block, so it runs whether the call returns or fails. An IOException is rebuilt from its
 * text and passed to _RemoteObject_broadcast instead of being thrown, so a getter then returns
 * null.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

import java.io.IOException;

public class /* Remote Proxy Bean */ _rprxIOMSubmit extends IOMBaseClient implements SubmitInterface, DelegationModelInterface
{

  /**
   * Only the two instance methods below set this, and stop clears it; a forwarded call made while
   * it is null throws NullPointerException, though _RemoteObject_exit still runs.
   */
  protected SubmitInterface mObject;

  public void stop(){
    // Cleared before super.stop, so the proxy holds no delegate once it is stopped.
    mObject = null;
    super.stop();
  }

  static Class classSubmitInterface;

  public Class _getDelegateInterfaceClass() {
    // Looked up once and cached in the static field; a missing class is rethrown as
    // NoClassDefFoundError with the lookup failure as its cause.
    if (classSubmitInterface == null) {
      try {
        classSubmitInterface = Class.forName("com.ralnoro.sasserver.submit.SubmitInterface");
      } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }
    return classSubmitInterface;
  }

  public void _setRemoteHandle(Object handle){
  }

  public _rprxIOMSubmit (){
    super();
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("Submit");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.submit.Submit");
  }

  public synchronized void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();
    // The base class's object is cast to SubmitInterface; an object of another type fails here
    // with ClassCastException and leaves mObject unchanged.
    mObject = (SubmitInterface)super._RemoteObject_getObject();
  }

  public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    mObject = (SubmitInterface)super._RemoteObject_getObject();
  }

  public int _RemoteObject_version() {
    return 12;
  }

  public Class _getDelegateClass() {
    return null;
  }

  public String getProgramText(){
    String resultant = null;
    Object _o=null;
    try{
      try {
        // The token from enter is handed back to exit under the same name; if enter itself throws,
        // exit receives null.
        _o = _RemoteObject_enter("getProgramText");
        resultant = mObject.getProgramText();
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("getProgramText", _o);
    }
    return resultant;
  }

  public void setProgramText(String text){
    Object _o=null;
    try{
      try {
        _o = _RemoteObject_enter("setProgramText");
        // setProgramText and _setProgramText go to separate delegate methods; the proxy adds no
        // event firing of its own.
        mObject.setProgramText(text);
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("setProgramText", _o);
    }
  }

  public void _setProgramText(String text){
    Object _o=null;
    try{
      try {
        _o = _RemoteObject_enter("_setProgramText");
        mObject._setProgramText(text);
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("_setProgramText", _o);
    }
  }

  public String getLastLogText() {
    String resultant = null;
    Object _o=null;
    try{
      try {
        _o = _RemoteObject_enter("getLastLogText");
        resultant = mObject.getLastLogText();
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("getLastLogText", _o);
    }
    return resultant;
  }

  public String getLastOutputText() {
    String resultant = null;
    Object _o=null;
    try{
      try {
        _o = _RemoteObject_enter("getLastOutputText");
        resultant = mObject.getLastOutputText();
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("getLastOutputText", _o);
    }
    return resultant;
  }

  public String getLogText() {
    String resultant = null;
    Object _o=null;
    try{
      try {
        _o = _RemoteObject_enter("getLogText");
        resultant = mObject.getLogText();
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("getLogText", _o);
    }
    return resultant;
  }

  public String getOutputText() {
    String resultant = null;
    Object _o=null;
    try{
      try {
        _o = _RemoteObject_enter("getOutputText");
        resultant = mObject.getOutputText();
      } catch (IOException e) {
        _RemoteObject_broadcast(new IOException(e.toString()));
      }
    }finally{
      _RemoteObject_exit("getOutputText", _o);
    }
    return resultant;
  }

}  // End /* Remote Proxy Bean */ _rprxIOMSubmit
