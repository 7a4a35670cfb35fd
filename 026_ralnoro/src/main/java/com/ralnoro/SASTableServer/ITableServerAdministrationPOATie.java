/*
 * Tie servant that forwards ExecCommand to a separately supplied implementation, so that
 * implementation need not extend the skeleton. The delegate can be swapped at runtime, and a POA
 * given at construction overrides the inherited default POA.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class ITableServerAdministrationPOATie extends ITableServerAdministrationPOA  {
 public ITableServerAdministrationPOATie(ITableServerAdministrationOperations _delegate) {
 this._delegate = _delegate;
 }
 public ITableServerAdministrationPOATie(ITableServerAdministrationOperations _delegate, org.omg.PortableServer.POA _poa) {
 this._delegate = _delegate;
    this._poa = _poa;
 }
 public ITableServerAdministrationOperations _delegate() { return _delegate; }
 public void _delegate(ITableServerAdministrationOperations _delegate) { this._delegate = _delegate; }
 public org.omg.PortableServer.POA _default_POA() {
 if (_poa != null) { return _poa; }
 else { return super._default_POA(); }
 }
 public void ExecCommand(String commandName, String[] commandArgs)
 throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
 {
 // Exceptions from the delegate propagate unchanged to invoke, which reports the declared ones to
 // the client.
 _delegate.ExecCommand(commandName, commandArgs);
 }
 private ITableServerAdministrationOperations _delegate = null;
 private org.omg.PortableServer.POA _poa = null;
 }
