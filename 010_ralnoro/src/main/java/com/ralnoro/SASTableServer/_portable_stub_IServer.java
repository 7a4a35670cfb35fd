/*
 * Client-side proxy for a remote server object. Each method builds its call as a CORBA Dynamic
 * Invocation Interface Request, which holds the operation name, typed in arguments, typed
 * out-argument slots and the TypeCodes of the user exceptions the operation may raise. After
 * invoke(), the method checks the request environment for an exception. If one is there, it
 * rebuilds the matching user exception from the UnknownUserException payload and throws it, or
 * else throws the exception through a SystemException cast. Return values and out arguments are
 * copied into the caller's holders only when no exception was reported, so the holders are left
 * unchanged on failure.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Holds no state of its own; the object reference and ORB behind _request and _orb come from the
 * ObjectImpl delegate.
 */
public class _portable_stub_IServer extends ObjectImpl implements IServer {

  /**
   * Repository ids this proxy claims to support, which ObjectImpl consults for type checks on the
   * reference.
   */
  public String[] _ids ()
  {
    return __ids;
  }

    public ISession CreateSession(String locale_name)
            throws GenericError {
        Request _request;
        Any _arg;
        // _request creates a DII Request bound to this reference, and the name must match the
        // remote operation exactly.
        _request = _request( "CreateSession");
        // The declared return TypeCode tells the ORB how to decode the reply into return_value().
        _request.set_return_type(ISessionHelper.type()); 
        _arg = _request.add_in_arg();
                _arg.insert_string(locale_name);


        // Registering GenericError's TypeCode lets the ORB recognize that exception in the reply
        // and report it as an UnknownUserException that carries the exception in an Any.
        _request.exceptions().add(GenericErrorHelper.type()); 
        _request.invoke();        
        // Failures are reported through the request environment rather than thrown by invoke(), so
        // this check must come before any result is read.
        Exception __ex = _request.env().exception();
        if (__ex != null)
        {
             
        if (__ex instanceof UnknownUserException)
        {
          UnknownUserException __uuEx = (UnknownUserException)__ex;
                      Throwable  __cause = __uuEx.getCause();
                      
            // The TypeCode of the wrapped Any decides which user exception is rebuilt, and
            // initCause keeps the UnknownUserException's cause on it.
            if (__uuEx.except.type().equals(GenericErrorHelper.type()))
            {
              GenericError __userException = GenericErrorHelper.extract(__uuEx.except);                            
                __userException.initCause(__cause);                
                              throw __userException;
            }
          
         }
         // Exceptions not matched above leave through this SystemException cast.
         throw (SystemException) __ex;
        }
        // ISessionHelper.extract turns the returned object reference into the ISession proxy
        // handed back to the caller.
        return (ISession) ISessionHelper.extract(_request.return_value());
    } // CreateSession
      
    /**
     * Sends environment and connection attribute sets, each as three sequences (ids, marks,
     * values), and receives the session, environment and connection objects plus one status
     * sequence per attribute set through the holders.
     */
    public void CreateConnectionWithAttrs(String locale_name, int[] environment_attr_id, int[] environment_attr_mark, org.omg.CORBA.Any[] environment_attr_value, final int[] connection_attr_id, final int[] connection_attr_mark, org.omg.CORBA.Any[] connection_attr_value, final ISessionHolder session, IEnvironmentHolder environment, LongSeqHolder environment_attr_status, IConnectionHolder connection, LongSeqHolder connection_attr_status)
        throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
       Request _request;
       Any _arg;
       _request = _request( "CreateConnectionWithAttrs");
       // DII sends arguments by position, so the order of the add_in_arg and add_out_arg calls
       // must follow the operation's parameter order on the server.
       _arg = _request.add_in_arg();
        _arg.insert_string(locale_name);
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,environment_attr_id);
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,environment_attr_mark);
        _arg = _request.add_in_arg();
        AnySeqHelper.insert(_arg,environment_attr_value);
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,connection_attr_id);
         _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,connection_attr_mark);
        _arg = _request.add_in_arg();
        AnySeqHelper.insert(_arg,connection_attr_value);
       // Before invoke() an out slot carries only a TypeCode; the ORB fills in its value from the
       // reply, and each slot is kept in a local so it can be read back afterwards.
       Any _sessionArg = _request.add_out_arg();
       _sessionArg.type( ISessionHelper.type() );
       Any _environmentArg = _request.add_out_arg();
       _environmentArg.type( IEnvironmentHelper.type() );
       Any _environmentStatusArg = _request.add_out_arg();
       _environmentStatusArg.type( LongSeqHelper.type() );
       Any _connectionArg = _request.add_out_arg();
       _connectionArg.type( IConnectionHelper.type() );
       Any _connectionStatusArg = _request.add_out_arg();
       _connectionStatusArg.type( LongSeqHelper.type() );
       // These three user exception types match the throws clause and are tested in the same order
       // below.
       _request.exceptions().add(TKTS_ERRORHelper.type());
       _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
       _request.exceptions().add(GenericErrorHelper.type());

        _request.invoke();        
       Exception __ex = _request.env().exception();
       if (__ex != null)
       {          if (__ex instanceof UnknownUserException)
        {
          UnknownUserException __uuEx = (UnknownUserException)__ex;
          Throwable  __cause = __uuEx.getCause();
          // Checked in registration order; the first TypeCode that matches picks the exception
          // thrown.
          if (__uuEx.except.type().equals(TKTS_ERRORHelper.type()))
            {
              TKTS_ERROR __userException = TKTS_ERRORHelper.extract(__uuEx.except);                            
                __userException.initCause(__cause);                
                              throw __userException;
          } else 
          if (__uuEx.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
            {
              TKTS_INVALID_HANDLE __userException = TKTS_INVALID_HANDLEHelper.extract(__uuEx.except);                            
                __userException.initCause(__cause);                
                              throw __userException;
          } else
          
          if (__uuEx.except.type().equals(GenericErrorHelper.type()))
            {
              GenericError __userException = GenericErrorHelper.extract(__uuEx.except);                            
                __userException.initCause(__cause);                
                              throw __userException;
          }
          
          
        }
        throw (SystemException) __ex;
        } // end if
       // Reached only when no exception was reported, so the holders change only when the call
       // succeeds.
       session.value = (com.ralnoro.SASTableServer.ISession)ISessionHelper.extract(_sessionArg);
         environment.value = (com.ralnoro.SASTableServer.IEnvironment)IEnvironmentHelper.extract(_environmentArg);
       environment_attr_status.value = LongSeqHelper.extract(_environmentStatusArg);
       connection.value = (com.ralnoro.SASTableServer.IConnection)IConnectionHelper.extract(_connectionArg);
       connection_attr_status.value = LongSeqHelper.extract(_connectionStatusArg);
    }
/**
 * Follows the same flow as CreateConnectionWithAttrs, but the attributes are split into pre- and
 * post-connection sets around the input connection string and driver completion option. It also
 * returns the completed connection string through a StringHolder.
 */
public void CreateConnectedConnectionWithAttrs(String locale_name, int[] environment_attr_id, int[] environment_attr_mark, org.omg.CORBA.Any[] environment_attr_value, int[] preconnection_attr_id, int[] preconnection_attr_mark, org.omg.CORBA.Any[] preconnection_attr_value, String in_connection_string, DriverCompletionOptions driver_completion, int[] postconnection_attr_id, int[] postconnection_attr_mark, org.omg.CORBA.Any[] postconnection_attr_value, com.ralnoro.SASTableServer.ISessionHolder session, com.ralnoro.SASTableServer.IEnvironmentHolder environment, LongSeqHolder environment_attr_status, com.ralnoro.SASTableServer.IConnectionHolder connection, LongSeqHolder preconnection_attr_status, StringHolder out_connection_string, LongSeqHolder postconnection_attr_status)
        throws GenericError
    {
                  Request _request;
       Any _arg;
       _request = _request( "CreateConnectedConnectionWithAttrs");
        _arg = _request.add_in_arg();
        _arg.insert_string(locale_name);
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,environment_attr_id);
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,environment_attr_mark);
        _arg = _request.add_in_arg();
        AnySeqHelper.insert(_arg,environment_attr_value);
                   
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,preconnection_attr_id);
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,preconnection_attr_mark);
        _arg = _request.add_in_arg();
        AnySeqHelper.insert(_arg,preconnection_attr_value);
        _arg = _request.add_in_arg();
         _arg.insert_string(in_connection_string);
        _arg = _request.add_in_arg();
        // The enum is marshalled through its helper, because Any has no direct insert method for
        // it.
        DriverCompletionOptionsHelper.insert(_arg,driver_completion);
                       
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,postconnection_attr_id);                      
        _arg = _request.add_in_arg();
        LongSeqHelper.insert(_arg,postconnection_attr_mark);
        _arg = _request.add_in_arg();
        AnySeqHelper.insert(_arg,postconnection_attr_value);                
               
        Any _sessionArg = _request.add_out_arg();
       _sessionArg.type( ISessionHelper.type() );
       Any _environmentArg = _request.add_out_arg();
       _environmentArg.type( IEnvironmentHelper.type() );
       Any _environmentStatusArg = _request.add_out_arg();
       _environmentStatusArg.type( LongSeqHelper.type() );
       Any _connectionArg = _request.add_out_arg();
       _connectionArg.type( IConnectionHelper.type() );
        Any _preconnectionStatusArg = _request.add_out_arg();
       _preconnectionStatusArg.type( LongSeqHelper.type() );
        // The string out slot has no helper, so its TypeCode is taken from the ORB's primitive
        // TypeCodes.
        Any _outConnectionStringArg = _request.add_out_arg();

       // 18 is the TCKind value of tk_string
       _outConnectionStringArg.type(_orb().get_primitive_tc(TCKind.from_int(18)));
        Any _postconnectionStatusArg = _request.add_out_arg();
       _postconnectionStatusArg.type( LongSeqHelper.type() );
       // Only GenericError is registered here, so it is the only user exception rebuilt in the
       // check below.
       _request.exceptions().add(GenericErrorHelper.type()); 
           _request.invoke();        
                    
        Exception __ex = _request.env().exception();
        if (__ex != null)
        {
            if (__ex instanceof UnknownUserException)
            {
                UnknownUserException __uuEx = (UnknownUserException)__ex;
                Throwable  __cause = __uuEx.getCause();
                if (__uuEx.except.type().equals(GenericErrorHelper.type()))
            {
              GenericError __userException = GenericErrorHelper.extract(__uuEx.except);                            
                __userException.initCause(__cause);                
                              throw __userException;
          }
            }
            throw (SystemException) __ex;
        } // end if
       
          
               session.value = (com.ralnoro.SASTableServer.ISession)ISessionHelper.extract(_sessionArg);
         environment.value = (com.ralnoro.SASTableServer.IEnvironment)IEnvironmentHelper.extract(_environmentArg);
             environment_attr_status.value = LongSeqHelper.extract(_environmentStatusArg);
         connection.value = (com.ralnoro.SASTableServer.IConnection)IConnectionHelper.extract(_connectionArg);
         preconnection_attr_status.value = LongSeqHelper.extract(_preconnectionStatusArg);                                                                 
         // extract_string reads the completed connection string that the ORB placed in the out
         // slot.
         out_connection_string.value = _outConnectionStringArg.extract_string();         
         postconnection_attr_status.value = LongSeqHelper.extract(_postconnectionStatusArg);                  
    }
    /**
     * Holds a single repository id from IServerHelper; _ids() returns this array.
     */
    private static String[] __ids = {
    com.ralnoro.SASTableServer.IServerHelper.id()
    };
} // class _portable_stub_IServer
