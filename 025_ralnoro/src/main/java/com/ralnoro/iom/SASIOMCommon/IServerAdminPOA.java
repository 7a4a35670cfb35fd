/*
 * Serves IServerAdmin calls through CORBA's dynamic skeleton. The ORB passes each incoming request
 * to invoke, which looks the operation name up in a static table. It builds an NVList describing
 * that operation's in and out parameters and hands it to the request so the ORB can decode the in
 * values. It then calls the matching abstract operation that a subclass implements. Out values are
 * written back into the same Any objects held by the list, and declared user exceptions are
 * wrapped in an Any and set on the request in place of a result.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Abstract: a subclass, or a tie that forwards to a delegate, must supply every
 * IServerAdminOperations method that invoke calls.
 */
public abstract class IServerAdminPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.IServerAdminOperations
{

  // Constructor

  public IServerAdminPOA() {  
    super();  
  }  

  /**
   * Returns a typed reference to this servant: _this_object obtains the object reference through
   * the servant's POA, and the helper's narrow converts it to IServerAdmin.
   */
  public com.ralnoro.iom.SASIOMCommon.IServerAdmin _this( ) 
  { 
    return IServerAdminHelper.narrow( _this_object( ) );
  }

  /**
   * Same as the no-argument form, but _this_object(orb) first associates the servant with the
   * given ORB, for use when it is not yet bound to one.
   */
  public com.ralnoro.iom.SASIOMCommon.IServerAdmin _this( org.omg.CORBA.ORB orb ) 
  { 
    return IServerAdminHelper.narrow( _this_object( orb ) );
  }

  /**
   * Holds the single repository id this servant reports; the same array instance is returned on
   * every _all_interfaces call, so a caller that modifies it changes it for all.
   */
  private static String [] __ids = { 
    IServerAdminHelper.id( ) };

  /**
   * Ignores both the POA and the object id, so every object this servant incarnates reports the
   * same one interface.
   */
  public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] objectID )
  {
    return __ids;
  }

  // Maps operation names to dispatch indices used by invoke
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    /**
     * Indices 0 to 12 must match the case labels in invoke. The _get_ and _set_ entries are the
     * wire names for the attribute accessors, so the Java name ServerAdminName serves two entries,
     * 6 for reading and 7 for writing.
     */
    static 
    {
      _methodTable.put( "ServerAdminStart", new java.lang.Integer( 0 ) );
      _methodTable.put( "ServerAdminStop", new java.lang.Integer( 1 ) );
      _methodTable.put( "ServerAdminDeferredStop", new java.lang.Integer( 2 ) );
      _methodTable.put( "ServerAdminPause", new java.lang.Integer( 3 ) );
      _methodTable.put( "ServerAdminContinue", new java.lang.Integer( 4 ) );
      _methodTable.put( "_get_ServerAdminUniqueID", new java.lang.Integer( 5 ) );
      _methodTable.put( "_get_ServerAdminName", new java.lang.Integer( 6 ) );
      _methodTable.put( "_set_ServerAdminName", new java.lang.Integer( 7 ) );
      _methodTable.put( "ResetServerPerformance", new java.lang.Integer( 8 ) );
      _methodTable.put( "GetServerPerformance", new java.lang.Integer( 9 ) );
      _methodTable.put( "ServerAdminGetInfo", new java.lang.Integer( 10 ) );
      _methodTable.put( "ServerAdminControlInfo", new java.lang.Integer( 11 ) );
      _methodTable.put( "JnlAccess", new java.lang.Integer( 12 ) );
    }

  /**
   * Dispatches one request. For example, an operation named "ServerAdminPause" maps to 3 and runs
   * case 3, while a name not in the table finds null and raises BAD_OPERATION carrying that name
   * before any argument is read.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    java.lang.Integer _method = ( java.lang.Integer ) _methodTable.get( _request.operation( ) );
    if ( _method == null )
      throw new org.omg.CORBA.BAD_OPERATION( _request.operation( ) );
    switch ( _method.intValue() )
    {

      case 0:  // ServerAdminStart
      {
        // Even with no parameters, arguments must be given an empty list so the ORB consumes the
        // request body before the operation runs; each case calls arguments once.
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        try
        {
          this.ServerAdminStart(  );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            // A declared GenericError is not passed to the ORB as a Java exception: its helper
            // wraps it in an Any, that Any is set as the reply's exception, and the return skips
            // setting any result.
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        // Returning here instead of breaking has the same effect, since nothing follows the
        // switch.
        return;
      }

      case 1:  // ServerAdminStop
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        try
        {
          this.ServerAdminStop(  );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        return;
      }

      case 2:  // ServerAdminDeferredStop
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        try
        {
          this.ServerAdminDeferredStop(  );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        return;
      }

      case 3:  // ServerAdminPause
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        try
        {
          this.ServerAdminPause(  );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        return;
      }

      case 4:  // ServerAdminContinue
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        try
        {
          this.ServerAdminContinue(  );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        return;
      }

      case 5:  // ServerAdminUniqueID
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        // Read-only attribute getter: no user exception is declared, so there is no try block, and
        // the string is put in an Any and set as the return value.
        String _result = this.ServerAdminUniqueID(  );
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string( _result );
        _request.set_result( _resultAny );
        break;
      }
      case 6:  // ServerAdminName
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        String _result = this.ServerAdminName(  );
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        _resultAny.insert_string( _result );
        _request.set_result( _resultAny );
        break;
      }
      case 7:  // ServerAdminName
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        // Setter for the ServerAdminName attribute: the Any is typed as a string before arguments
        // is called so the ORB knows how to decode the incoming value.
        org.omg.CORBA.Any $ServerAdminName = _orb().create_any();
        $ServerAdminName.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
        _params.add_value( "ServerAdminName", $ServerAdminName, org.omg.CORBA.ARG_IN.value );
        _request.arguments( _params );
        // Only valid after the arguments call, which is what places the decoded string into
        // $ServerAdminName.
        String ServerAdminName = $ServerAdminName.extract_string( );
        // The setter returns nothing, so no result is set on the request.
        this.ServerAdminName( ServerAdminName );
        break;
      }
      case 8:  // ResetServerPerformance
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        _request.arguments( _params );
        try
        {
          this.ResetServerPerformance(  );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        return;
      }

      case 9:  // GetServerPerformance
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        // The out Any is typed as a double sequence and registered as ARG_OUT, and the list keeps
        // this same object, so whatever is inserted into it later is what the caller receives.
        org.omg.CORBA.Any $values = _orb().create_any();
        $values.type( com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type() );
        _params.add_value( "values", $values, org.omg.CORBA.ARG_OUT.value );
        _request.arguments( _params );
        // The holder starts empty; the implementation must set values.value, which is copied into
        // $values only after a normal return.
        com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder(  );
        try
        {
          this.GetServerPerformance( values );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        // Writing into $values after the call is what fills the out parameter in the reply; when
        // an exception was set, this step is skipped.
        com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert( $values, values.value );
        break;
      }
      case 10:  // ServerAdminGetInfo
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        // Two out parameters, a string sequence and a two-dimensional string array, are added in
        // the order the operation declares them, because the list order must match the parameter
        // order on the wire.
        org.omg.CORBA.Any $softwareInfo = _orb().create_any();
        $softwareInfo.type( com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type() );
        _params.add_value( "softwareInfo", $softwareInfo, org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any $hardwareInfo = _orb().create_any();
        $hardwareInfo.type( com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type() );
        _params.add_value( "hardwareInfo", $hardwareInfo, org.omg.CORBA.ARG_OUT.value );
        _request.arguments( _params );
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder(  );
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder(  );
        try
        {
          this.ServerAdminGetInfo( softwareInfo, hardwareInfo );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        // Both holders are copied back only after a normal return, each with its own helper so the
        // Any carries the matching type.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert( $softwareInfo, softwareInfo.value );
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert( $hardwareInfo, hardwareInfo.value );
        break;
      }
      case 11:  // ServerAdminControlInfo
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        // Five boolean out flags are each typed tk_boolean and added in declaration order, then
        // filled from their BooleanHolders once the call returns without an exception.
        org.omg.CORBA.Any $supportsStart = _orb().create_any();
        $supportsStart.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ) );
        _params.add_value( "supportsStart", $supportsStart, org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any $supportsStop = _orb().create_any();
        $supportsStop.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ) );
        _params.add_value( "supportsStop", $supportsStop, org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any $supportsDStop = _orb().create_any();
        $supportsDStop.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ) );
        _params.add_value( "supportsDStop", $supportsDStop, org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any $supportsPause = _orb().create_any();
        $supportsPause.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ) );
        _params.add_value( "supportsPause", $supportsPause, org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any $supportsContinue = _orb().create_any();
        $supportsContinue.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ) );
        _params.add_value( "supportsContinue", $supportsContinue, org.omg.CORBA.ARG_OUT.value );
        _request.arguments( _params );
        org.omg.CORBA.BooleanHolder supportsStart = new org.omg.CORBA.BooleanHolder(  );
        org.omg.CORBA.BooleanHolder supportsStop = new org.omg.CORBA.BooleanHolder(  );
        org.omg.CORBA.BooleanHolder supportsDStop = new org.omg.CORBA.BooleanHolder(  );
        org.omg.CORBA.BooleanHolder supportsPause = new org.omg.CORBA.BooleanHolder(  );
        org.omg.CORBA.BooleanHolder supportsContinue = new org.omg.CORBA.BooleanHolder(  );
        try
        {
          this.ServerAdminControlInfo( supportsStart, supportsStop, supportsDStop, supportsPause, supportsContinue );
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          }
        $supportsStart.insert_boolean( supportsStart.value );
        $supportsStop.insert_boolean( supportsStop.value );
        $supportsDStop.insert_boolean( supportsDStop.value );
        $supportsPause.insert_boolean( supportsPause.value );
        $supportsContinue.insert_boolean( supportsContinue.value );
        break;
      }
      case 12:  // JnlAccess
      {
        org.omg.CORBA.NVList _params = _orb( ).create_list( 0 );
        // The three in parameters startPos, recsRequested and backwardFlag come first, followed by
        // the outs jnlRecs and lastRec. ARG_IN entries are filled by the arguments call, while
        // ARG_OUT entries are filled after the operation returns.
        org.omg.CORBA.Any $startPos = _orb().create_any();
        $startPos.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ) );
        _params.add_value( "startPos", $startPos, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $recsRequested = _orb().create_any();
        $recsRequested.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ) );
        _params.add_value( "recsRequested", $recsRequested, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $backwardFlag = _orb().create_any();
        $backwardFlag.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ) );
        _params.add_value( "backwardFlag", $backwardFlag, org.omg.CORBA.ARG_IN.value );
        org.omg.CORBA.Any $jnlRecs = _orb().create_any();
        $jnlRecs.type( com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type() );
        _params.add_value( "jnlRecs", $jnlRecs, org.omg.CORBA.ARG_OUT.value );
        org.omg.CORBA.Any $lastRec = _orb().create_any();
        $lastRec.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ) );
        _params.add_value( "lastRec", $lastRec, org.omg.CORBA.ARG_OUT.value );
        _request.arguments( _params );
        // tk_long is the 32-bit CORBA long, so extract_long yields a Java int. For example, a
        // request with startPos 10, recsRequested 5 and backwardFlag true reaches JnlAccess as
        // (10, 5, true, jnlRecs, lastRec).
        int startPos = $startPos.extract_long( );
        int recsRequested = $recsRequested.extract_long( );
        boolean backwardFlag = $backwardFlag.extract_boolean( );
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder(  );
        org.omg.CORBA.IntHolder lastRec = new org.omg.CORBA.IntHolder(  );
        // The four declared exceptions are caught separately, each inserted with its own helper so
        // the caller receives the exact type; whichever is thrown ends the request without filling
        // jnlRecs or lastRec.
        try
        {
          this.JnlAccess( startPos, recsRequested, backwardFlag, jnlRecs, lastRec );
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail _exception0 )
          {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper.insert( _exception0Any, _exception0 );
            _request.set_exception( _exception0Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist _exception1 )
          {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper.insert( _exception1Any, _exception1 );
            _request.set_exception( _exception1Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd _exception2 )
          {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper.insert( _exception2Any, _exception2 );
            _request.set_exception( _exception2Any );
            return;
          } catch ( com.ralnoro.iom.SASIOMDefs.GenericError _exception3 )
          {
            org.omg.CORBA.Any _exception3Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert( _exception3Any, _exception3 );
            _request.set_exception( _exception3Any );
            return;
          }
        // Out values are written into the Anys already held by _params, which is how the record
        // strings and lastRec's int reach the caller.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert( $jnlRecs, jnlRecs.value );
        $lastRec.insert_long( lastRec.value );
        break;
      }
    }

  }
} // class IServerAdminPOA
