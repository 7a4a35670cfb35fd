/*
 * Serves IServerAdministration requests through CORBA's dynamic skeleton. invoke maps the incoming
 * operation name to an index, declares that operation's parameters in an NVList, lets the ORB
 * decode them, and calls the abstract operation that a subclass implements. Out parameters are
 * copied back into the listed Anys after a normal return. Declared exceptions are wrapped in an
 * Any and set on the request in place of a result. Only ListClients has parameters, and all of
 * them are out values.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * A subclass must implement every IServerAdministrationOperations method that invoke calls.
 */
public abstract class IServerAdministrationPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.IServerAdministrationOperations
{

  // Constructor
  public IServerAdministrationPOA() {  
    super();  
  }  

  /**
   * _this_object gets this servant's object reference through its POA, and the helper's narrow
   * converts it to IServerAdministration.
   */
  public com.ralnoro.iom.SASIOMCommon.IServerAdministration _this( )
  {
    return IServerAdministrationHelper.narrow( _this_object( ) );
  }

  /**
   * Associates the servant with the given ORB before obtaining and narrowing the reference.
   */
  public com.ralnoro.iom.SASIOMCommon.IServerAdministration _this( org.omg.CORBA.ORB orb )
  {
    return IServerAdministrationHelper.narrow( _this_object( orb ) );
  }

  /**
   * The same one-element array is returned on every call to _all_interfaces.
   */
  private static String [] __ids = {
    IServerAdministrationHelper.id( )};

  public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] objectID ) {
    return __ids;
  }

  // Maps operation names to dispatch indices used by invoke
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    static {
      // Indices must match the case labels in invoke; a name missing here is rejected with
      // BAD_OPERATION before any argument is read.
      _methodTable.put( "ListClients", new java.lang.Integer( 0 ) );
      _methodTable.put( "ResetPerformanceCounters", new java.lang.Integer( 1 ) );
      _methodTable.put( "StopServer", new java.lang.Integer( 2 ) );
      _methodTable.put( "DeferredStopServer", new java.lang.Integer( 3 ) );
      _methodTable.put( "PauseServer", new java.lang.Integer( 4 ) );
      _methodTable.put( "ContinueServer", new java.lang.Integer( 5 ) );
      _methodTable.put( "CacheFlush", new java.lang.Integer( 6 ) );
    }

  /**
   * For example, "PauseServer" maps to 4: if PauseServer throws iomServerNotRunning, that
   * exception becomes the reply; otherwise the call completes with no result set.
   */
  public void invoke( org.omg.CORBA.ServerRequest _request ) {
    java.lang.Integer _method = ( java.lang.Integer ) _methodTable.get( _request.operation( ) );
    if ( _method == null ) throw new org.omg.CORBA.BAD_OPERATION( _request.operation( ) );
    switch ( _method.intValue( ) ) {

      case 0: // ListClients
        {
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          // Three out parameters, two string sequences and one date-time sequence, are typed and
          // added in declaration order before arguments is called, since this list is what the ORB
          // uses to build the reply.
          org.omg.CORBA.Any $clients = _orb( ).create_any( );
          $clients.type( com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type( ) );
          _params.add_value( "clients", $clients, org.omg.CORBA.ARG_OUT.value );
          org.omg.CORBA.Any $clientHosts = _orb( ).create_any( );
          $clientHosts.type( com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type( ) );
          _params.add_value( "clientHosts", $clientHosts, org.omg.CORBA.ARG_OUT.value );
          org.omg.CORBA.Any $enterTimes = _orb( ).create_any( );
          $enterTimes.type( com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type( ) );
          _params.add_value( "enterTimes", $enterTimes, org.omg.CORBA.ARG_OUT.value );
          _request.arguments( _params );
          // The holders start empty and the implementation is expected to fill all three; their
          // values are copied into the listed Anys only when no GenericError is thrown.
          com.ralnoro.iom.SASIOMDefs.StringSeqHolder clients = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder( );
          com.ralnoro.iom.SASIOMDefs.StringSeqHolder clientHosts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder( );
          com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder enterTimes = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder( );
          try {
            this.ListClients( clients, clientHosts, enterTimes );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
          com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert( $clients, clients.value );
          com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert( $clientHosts, clientHosts.value );
          com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert( $enterTimes, enterTimes.value );
          break;
        }

      case 1: // ResetPerformanceCounters
        {
          // There are no parameters, but an empty list is still handed to arguments before the
          // operation runs.
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          _request.arguments( _params );
          try {
            this.ResetPerformanceCounters( );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
          break;
        }

      case 2: // StopServer
        {
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          _request.arguments( _params );
          try {
            this.StopServer( );
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception1 ) {
            org.omg.CORBA.Any _exception1Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception1Any, _exception1 );
            _request.set_exception( _exception1Any );
            return;
          }
          break;
        }

      case 3: // DeferredStopServer
        {
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          _request.arguments( _params );
          try {
            this.DeferredStopServer( );
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppableHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception1 ) {
            org.omg.CORBA.Any _exception1Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception1Any, _exception1 );
            _request.set_exception( _exception1Any );
            return;
          }
          break;
        }

      case 4: // PauseServer
        {
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          _request.arguments( _params );
          try {
            this.PauseServer( );
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunningHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception1 ) {
            org.omg.CORBA.Any _exception1Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception1Any, _exception1 );
            _request.set_exception( _exception1Any );
            return;
          }
          break;
        }

      case 5: // ContinueServer
        {
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          _request.arguments( _params );
          try {
            this.ContinueServer( );
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPausedHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception1 ) {
            org.omg.CORBA.Any _exception1Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception1Any, _exception1 );
            _request.set_exception( _exception1Any );
            return;
          }
          break;
        }

      case 6: // CacheFlush
        {
          org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
          _request.arguments( _params );
          try {
            // Only GenericError is declared for CacheFlush, so a normal return leaves the reply
            // with no result and no exception.
            this.CacheFlush( );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
            org.omg.CORBA.Any _exception0Any = _orb( ).create_any( );
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
          break;
        }

    }

  }

} // class IServerAdministrationPOA
