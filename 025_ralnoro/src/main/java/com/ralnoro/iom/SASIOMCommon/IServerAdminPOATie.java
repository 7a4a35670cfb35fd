/*
 * Lets an object that only implements IServerAdminOperations act as a servant. The inherited
 * invoke decodes each request and calls one of the methods here, and each method forwards the same
 * arguments to the current delegate and returns or throws whatever the delegate does. An optional
 * POA given at construction overrides the default POA used for activation and _this.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

public class IServerAdminPOATie extends IServerAdminPOA
{
  /**
   * Read on every call, so replacing it with the setter redirects later requests; while it is
   * null, each forwarded operation fails with NullPointerException.
   */
  private IServerAdminOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited default.
   */
  private POA _poa;
  public IServerAdminPOATie( IServerAdminOperations delegate )
  {
    _delegate = delegate;
  }
  public IServerAdminPOATie( IServerAdminOperations delegate, POA poa )
  {
    _delegate = delegate;
    _poa = poa;
  }
  public IServerAdminOperations _delegate() {
    return _delegate;
  }
  public void _delegate( IServerAdminOperations delegate ) {
    _delegate = delegate;
  }
  /**
   * Returns the POA supplied at construction when there is one; otherwise the base class chooses.
   */
  public POA _default_POA()
  {
    if ( _poa != null ) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public void ServerAdminStart( ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminStart(  );
  } // ServerAdminStart

  public void ServerAdminStop( ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminStop(  );
  } // ServerAdminStop

  public void ServerAdminDeferredStop( ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminDeferredStop(  );
  } // ServerAdminDeferredStop

  public void ServerAdminPause( ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminPause(  );
  } // ServerAdminPause

  public void ServerAdminContinue( ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminContinue(  );
  } // ServerAdminContinue

  public String ServerAdminUniqueID( )
  {
    return _delegate.ServerAdminUniqueID(  );
  } // ServerAdminUniqueID

  public String ServerAdminName( )
  {
    return _delegate.ServerAdminName(  );
  } // ServerAdminName

  public void ServerAdminName( String ServerAdminName )
  {
    _delegate.ServerAdminName( ServerAdminName );
  } // ServerAdminName

  public void ResetServerPerformance( ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ResetServerPerformance(  );
  } // ResetServerPerformance

  /**
   * Holders pass straight through, so the delegate must set their value fields for the out
   * parameters to reach the caller.
   */
  public void GetServerPerformance( com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.GetServerPerformance( values );
  } // GetServerPerformance

  public void ServerAdminGetInfo( com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo,  com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminGetInfo( softwareInfo, hardwareInfo );
  } // ServerAdminGetInfo

  public void ServerAdminControlInfo( org.omg.CORBA.BooleanHolder supportsStart,  org.omg.CORBA.BooleanHolder supportsStop,  org.omg.CORBA.BooleanHolder supportsDStop,  org.omg.CORBA.BooleanHolder supportsPause,  org.omg.CORBA.BooleanHolder supportsContinue ) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ServerAdminControlInfo( supportsStart, supportsStop, supportsDStop, supportsPause, supportsContinue );
  } // ServerAdminControlInfo

  /**
   * All four declared exceptions propagate unchanged to invoke, which reports each one to the
   * caller as its own type.
   */
  public void JnlAccess( int startPos,  int recsRequested,  boolean backwardFlag,  com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs,  org.omg.CORBA.IntHolder lastRec ) throws com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail,com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist,com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd,com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.JnlAccess( startPos, recsRequested, backwardFlag, jnlRecs, lastRec );
  } // JnlAccess

} // class IServerAdminPOATie
