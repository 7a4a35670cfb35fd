/*
 * Exposes a server object whose three operations each pass their arguments, unchanged and in the
 * same order, to an IServerOperations delegate supplied at construction, then return or rethrow
 * whatever the delegate produces. Because the class extends _IServerImplBase while the behavior
 * lives in the delegate, the delegate never has to extend that base type itself. Results come back
 * either as the CreateSession return value or through holder arguments: the delegate sets their
 * value fields, and the caller reads them after the call. The only state is the delegate
 * reference. A tie built with a null delegate fails with a NullPointerException on its first call.
 */
package com.ralnoro.SASTableServer;

/**
 * Tie over IServerOperations with no state of its own besides the delegate, so two ties wrapping
 * one delegate share all of that delegate's state.
 */
public class _tie_IServer extends _IServerImplBase {
  // Constructors
  public _tie_IServer(IServerOperations delegate) {_delegate = delegate;}
 
  // implementation of operation CreateSession
  public com.ralnoro.SASTableServer.ISession CreateSession(String sessionCreationOptions)
    throws com.ralnoro.iom.SASIOMDefs.GenericError  {
    // The session reference is returned straight from the delegate and is not cached, so each call
    // asks the delegate again; a GenericError it throws reaches the caller uncaught.
    return _delegate.CreateSession(sessionCreationOptions);
  }

  
  /**
   * implementation of operation CreateConnectionWithAttrs
   */
  public void CreateConnectionWithAttrs(String sessionCreationOptions, 
                                        int[] pxAttrs_env,
                                        int[] pxAttrsInd_env, 
                                        org.omg.CORBA.Any[] pxAttrVals_env,
                                        int[] pxAttrs_con,
                                        int[] pxAttrsInd_con,
                                        org.omg.CORBA.Any[] pxAttrVals_con,
                                        final com.ralnoro.SASTableServer.ISessionHolder pSession,
                                        final com.ralnoro.SASTableServer.IEnvironmentHolder pEnvironment,
                                        final com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxStatus_env,
                                        final com.ralnoro.SASTableServer.IConnectionHolder pConnection,
                                        final com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxStatus_con)
                                        throws com.ralnoro.SASTableServer.TKTS_ERROR, com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
                                        com.ralnoro.iom.SASIOMDefs.GenericError {
  // The holders are output slots, and the same holder objects are handed on, so whatever the
  // delegate stores in their value fields is what the caller sees. Marking them final only stops
  // this method from reassigning the parameter; their contents stay writable. The env and con
  // groups match pairwise in type (int[], int[], Any[]), so swapping pxAttrs_env with pxAttrs_con
  // would still compile. Keep the order identical to the delegate's signature.
  _delegate.CreateConnectionWithAttrs(sessionCreationOptions,
                                      pxAttrs_env,
                                      pxAttrsInd_env,
                                      pxAttrVals_env,
                                      pxAttrs_con,
                                      pxAttrsInd_con,
                                      pxAttrVals_con,
                                      pSession, 
                                      pEnvironment, 
                                      pxStatus_env,
                                      pConnection, 
                                      pxStatus_con);
  }

  
  /**
   * implementation of operation CreateConnectedConnectionWithAttrs
   */

  public void CreateConnectedConnectionWithAttrs(String sessionCreationOptions,
                                                 int[] pxAttrs_env,
                                                 int[] pxAttrsInd_env, 
                                                 org.omg.CORBA.Any[] pxAttrVals_env,
                                                 int[] pxAttrs_con,
                                                 int[] pxAttrsInd_con,
                                                 org.omg.CORBA.Any[] pxAttrVals_con,
                                                 String connectionString,
                                                 com.ralnoro.SASTableServer.DriverCompletionOptions driverCompletionOptions,
                                                 int[] pxAttrs_post,
                                                 int[] pxAttrsInd_post,
                                                 org.omg.CORBA.Any[] pxAttrVals_post,
                                                 final com.ralnoro.SASTableServer.ISessionHolder pSession,
                                                 final com.ralnoro.SASTableServer.IEnvironmentHolder pEnvironment,
                                                 final com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxStatus_env,
                                                 final com.ralnoro.SASTableServer.IConnectionHolder pConnection,
                                                 final com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxStatus_con_pre,
                                                 final org.omg.CORBA.StringHolder outConnectionString,
												 final com.ralnoro.iom.SASIOMDefs.LongSeqHolder pxStatus_con_post)
              								     throws com.ralnoro.iom.SASIOMDefs.GenericError {
											
	// Unlike CreateConnectionWithAttrs, this declares only GenericError, so the delegate's version
	// cannot throw a TKTS checked exception through this tie. All 19 arguments cross in declared
	// order. The _post arrays match the _env and _con arrays in type, and pxStatus_con_pre and
	// pxStatus_con_post are both LongSeqHolder, so a transposition compiles silently.
	// outConnectionString is a StringHolder whose value the delegate sets.
	_delegate.CreateConnectedConnectionWithAttrs(sessionCreationOptions, 
                                                 pxAttrs_env, 
                                                 pxAttrsInd_env,
                                                 pxAttrVals_env, 
                                                 pxAttrs_con,
                                                 pxAttrsInd_con, 
                                                 pxAttrVals_con, 
                                                 connectionString,
                                                 driverCompletionOptions,
                                                 pxAttrs_post, 
                                                 pxAttrsInd_post,
                                                 pxAttrVals_post,
                                                 pSession, 
                                                 pEnvironment, 
                                                 pxStatus_env,
                                                 pConnection, 
                                                 pxStatus_con_pre, 
                                                 outConnectionString, 
                                                 pxStatus_con_post);
													
  }
	
  
  // pointer to actual implementation
  private IServerOperations _delegate = null;
}
