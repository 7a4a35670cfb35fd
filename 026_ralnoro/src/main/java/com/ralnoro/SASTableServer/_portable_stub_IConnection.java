/*
 * Client-side proxy that forwards each connection operation to a remote CORBA object through the
 * Dynamic Invocation Interface rather than through compiled stream marshalling. Each remote method
 * builds a Request named after its IDL operation. It then appends any in and out arguments in IDL
 * parameter order, declares the return type and the user exceptions the operation may raise, calls
 * invoke, and inspects the request's environment for an exception. Registered user exceptions
 * arrive wrapped in UnknownUserException; they are identified by comparing type codes and rebuilt
 * with the matching Helper. Only when no exception is reported are out arguments copied into the
 * caller's Holders and the return value decoded, and no state is kept between calls apart from the
 * static repository ID array.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, whose delegate is attached when the ORB binds this stub to a remote
 * reference; that delegate backs every _request and _orb call below, so a stub with no delegate
 * set cannot issue any request.
 */
public class _portable_stub_IConnection extends ObjectImpl implements IConnection
{
    @Override
    public String[] _ids()
    {
        // Returns the shared static array holding the single repository ID from
        // IConnectionHelper.id(); it is handed out without copying, so every caller receives the
        // same array instance.
        return __ids;
    }

    @Override
    public long Id()
    {
        // _get_Id follows the CORBA naming rule for reading an IDL attribute, so Id is a remote
        // attribute read rather than an operation; the request carries no arguments and registers
        // no user exceptions.
        Request _request = _request( "_get_Id" );
        // tk_longlong is the 64-bit IDL integer, which maps to Java long; the return type must be
        // set before invoke so the reply can be decoded, and extract_longlong below depends on it.
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_longlong ) );
        // invoke is synchronous: it blocks until a reply arrives or a failure is recorded in the
        // request's environment.
        _request.invoke();
        // With DII, a failure is stored in the environment rather than thrown, so this check is
        // what turns a remote failure into a Java exception.
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            // No user exception types were registered, so the reported exception is cast to
            // SystemException; that type is unchecked, which is why Id declares no throws clause.
            throw (SystemException) _exception;
        }

        // extract the result
        return _request.return_value().extract_longlong();
    }

    @Override
    public IEnvironment Parent()
    {
        // Reads the Parent attribute; the reply holds an object reference, so IEnvironmentHelper's
        // type code must be set as the return type before invoke for the reference to be
        // unmarshalled into an IEnvironment.
        Request _request = _request( "_get_Parent" );
        _request.set_return_type( IEnvironmentHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            throw (SystemException) _exception;
        }

        // extract the result
        return IEnvironmentHelper.extract( _request.return_value() );
    }

    @Override
    public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // Close takes no arguments and returns nothing, yet it still registers three user
        // exception type codes so that a server-side TKTS_ERROR, TKTS_INVALID_HANDLE or
        // GenericError comes back as an UnknownUserException carrying the encoded exception.
        Request _request = _request( "Close" );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );
        _request.invoke();
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            // A registered user exception is delivered as UnknownUserException, whose except field
            // is an Any holding the real exception; its type code is compared with each registered
            // Helper type in turn.
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException = (UnknownUserException) _exception;
                // The wrapper's cause, which can be null, is attached to the rebuilt exception so
                // any chained detail recorded by the ORB is kept.
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    // extract decodes the Any into a new TKTS_ERROR instance, which is thrown
                    // instead of the wrapper so callers can catch the declared checked type.
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex = TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            // Reached for any exception that none of the type comparisons above matched; it is
            // rethrown through a cast to SystemException.
            throw (SystemException) _exception;
        }
    }

    @Override
    public void Connect( String inServerName, String inUserName, String inAuthentication, org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // DII arguments are positional: the three strings must be added first and in this order,
        // followed by the status out argument, matching the IDL signature, or each value would be
        // bound to the wrong parameter.
        Request _request = _request( "Connect" );

        // marshal the parameters
        Any _inServerName = _request.add_in_arg();
        _inServerName.insert_string( inServerName );

        Any _inUserName = _request.add_in_arg();
        _inUserName.insert_string( inUserName );

        Any _inAuthentication = _request.add_in_arg();
        _inAuthentication.insert_string( inAuthentication );

        // An out argument carries no value when it is added; its type is set to tk_long, the
        // 32-bit IDL integer mapped to Java int, so the reply can be decoded into it.
        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        // The registration order does not affect matching, because each type code is compared
        // explicitly after the call.
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        // Out arguments are read only after this check; on failure their Anys hold no value and
        // extract_long would itself throw, so the caller's outStatus is left untouched whenever an
        // exception propagates.
        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outStatus.value = _outStatus.extract_long();
    }

    @Override
    public IStatement CreateStatement( org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // The new statement comes back as the operation's return value, typed by IStatementHelper,
        // with the status as the only out argument; set_return_type must come before invoke.
        Request _request = _request( "CreateStatement" );
        _request.set_return_type( IStatementHelper.type() );

        // marshal the parameters
        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );

        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outStatus.value = _outStatus.extract_long();
        // The status holder is filled before the returned reference is decoded, so if decoding
        // fails here the caller's holder already carries the server's status.
        IStatement ret = IStatementHelper.extract( _request.return_value() );

        return ret;
    }

    @Override
    public IStatement CreateStatementWithAttrs( int[] inAttributes, int[] inIndicators, Any[] inValues, LongSeqHolder outAttrStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // Same flow as CreateStatement, but the initial attributes are sent as three parallel
        // sequences; the stub sends them as given and does not check that inAttributes,
        // inIndicators and inValues have equal lengths.
        Request _request = _request( "CreateStatementWithAttrs" );
        _request.set_return_type( IStatementHelper.type() );

        // marshal the parameters
        Any _inAttributes = _request.add_in_arg();
        // LongSeq carries 32-bit IDL longs, hence the int[] parameters; an inAttributes array of
        // length 2, for example, is marshalled as a sequence of two longs.
        LongSeqHelper.insert( _inAttributes, inAttributes );

        Any _inIndicators = _request.add_in_arg();
        LongSeqHelper.insert( _inIndicators, inIndicators );

        Any _inValues = _request.add_in_arg();
        // Each element of inValues is itself an Any, so values of different IDL types can be
        // mixed, one per attribute position.
        AnySeqHelper.insert( _inValues, inValues );

        Any _outAttrStatus = _request.add_out_arg();
        // The type code is set so the returned per-attribute statuses can be decoded; the length
        // of the resulting array comes from the reply, not from the input arrays.
        _outAttrStatus.type( LongSeqHelper.type() );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outAttrStatus.value = LongSeqHelper.extract( _outAttrStatus );
        // As in CreateStatement, the status array is stored in the holder before the statement
        // reference is decoded.
        IStatement ret = IStatementHelper.extract( _request.return_value() );

        return ret;
    }

    @Override
    public void Disconnect( IntHolder status ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // Sends no in arguments; the only value exchanged is the 32-bit status, which is assigned
        // to the status holder after the remote call completes, so a null holder fails only after
        // the server has already acted.
        Request _request = _request( "Disconnect" );

        // marshal the parameters
        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );


        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        status.value = _outStatus.extract_long();
    }

    @Override
    public String DriverConnect( String inConnectionString, DriverCompletionOptions inDriverCompletion, int inBufferLength, org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        // The result is an IDL string returned as the operation's value, while the status travels
        // as the last out argument; both are read only when no exception is reported.
        Request _request = _request( "DriverConnect" );
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_string ) );

        // marshal the parameters
        Any _inConnectionString = _request.add_in_arg();
        _inConnectionString.insert_string( inConnectionString );

        Any _inDriverCompletion = _request.add_in_arg();
        // The enum is marshalled through its Helper; CORBA encodes an enum by its position in the
        // IDL declaration, not by its name.
        DriverCompletionOptionsHelper.insert( _inDriverCompletion, inDriverCompletion );

        Any _inBufferLength = _request.add_in_arg();
        // inBufferLength is sent as a plain 32-bit long; the stub does not compare it with the
        // length of inConnectionString or of the returned string.
        _inBufferLength.insert_long( inBufferLength );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        // DriverConnect also registers TKTS_NO_DATA, so that type can be matched below and
        // rethrown as the declared checked exception.
        _request.exceptions().add( TKTS_NO_DATAHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                // The order of these comparisons is not significant, because each one tests the
                // except Any against a different registered type code.
                if( _userException.except.type().equals( TKTS_NO_DATAHelper.type() ) )
                {
                    TKTS_NO_DATA _ex = TKTS_NO_DATAHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outStatus.value = _outStatus.extract_long();
        // extract_string reads the return value, which was decoded against the tk_string type set
        // before invoke.
        String ret = _request.return_value().extract_string();

        return ret;
    }

    @Override
    public void EndTran( int inCompletionType, org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // The completion type is sent as a 32-bit long and passed through unchanged; the stub
        // applies no range check to it.
        Request _request = _request( "EndTran" );

        // marshal the parameters
        Any _inCompletionType = _request.add_in_arg();
        _inCompletionType.insert_long( inCompletionType );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outStatus.value = _outStatus.extract_long();
    }

    @Override
    public void GetAttr( int inAttribute, int inIndicator, AnyHolder outValue, org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // Two out arguments are added, value before status, and they are read back in the same
        // order after the call.
        Request _request = _request( "GetAttr" );

        // marshal the parameters
        Any _inAttribute = _request.add_in_arg();
        _inAttribute.insert_long( inAttribute );

        Any _inIndicator = _request.add_in_arg();
        _inIndicator.insert_long( inIndicator );

        Any _outValue = _request.add_out_arg();
        // Typing the out argument as tk_any means the reply carries an any inside the out Any;
        // extract_any below unwraps one level, so outValue receives the attribute's own Any.
        _outValue.type( _orb().get_primitive_tc( TCKind.tk_any ) );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        // Both holders are assigned only after this check passes, so on any exception neither
        // outValue nor outStatus is changed.
        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outValue.value = _outValue.extract_any();
        outStatus.value = _outStatus.extract_long();
    }

    @Override
    public void GetAttrs( int[] inAttributes, int[] inIndicators, AnySeqHolder outValues, LongSeqHolder outStatus ) throws GenericError
    {
        // Batch form of GetAttr: attribute and indicator sequences go in, and a sequence of Any
        // values plus a sequence of statuses come back.
        Request _request = _request( "GetAttrs" );

        // marshal the parameters
        Any _inAttributes = _request.add_in_arg();
        // The attribute and indicator arrays are sent as given, with no check that their lengths
        // match.
        LongSeqHelper.insert( _inAttributes, inAttributes );

        Any _inIndicators = _request.add_in_arg();
        LongSeqHelper.insert( _inIndicators, inIndicators );

        Any _outValues = _request.add_out_arg();
        _outValues.type( AnySeqHelper.type() );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( LongSeqHelper.type() );

        // Only GenericError is registered, matching this method's throws clause, so the TKTS
        // exception types are not decoded into typed exceptions here.
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                // The single registered type is the only comparison made; any other exception
                // falls through to the rethrow below.
                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outValues.value = AnySeqHelper.extract( _outValues );
        outStatus.value = LongSeqHelper.extract( _outStatus );
    }

    @Override
    public void GetDiagFields( int[] inRecNumber, int[] inDiagIdentifier, int[] inBufferLength, AnySeqHolder outValue, VariableArray2dOfLongHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        // Three parallel int sequences are sent: record numbers, diagnostic identifiers and buffer
        // lengths. The stub does not check that they have the same length.
        Request _request = _request( "GetDiagFields" );

        // marshal the parameters
        Any _inRecNumber = _request.add_in_arg();
        LongSeqHelper.insert( _inRecNumber, inRecNumber );

        Any _inDiagIdentifier = _request.add_in_arg();
        LongSeqHelper.insert( _inDiagIdentifier, inDiagIdentifier );

        Any _inBufferLength = _request.add_in_arg();
        LongSeqHelper.insert( _inBufferLength, inBufferLength );

        Any _outValue = _request.add_out_arg();
        // Each returned diagnostic value is an Any, so a field can arrive as a string in one
        // position and as a number in another.
        _outValue.type( AnySeqHelper.type() );

        Any _outStatus = _request.add_out_arg();
        // VariableArray2dOfLongHelper supplies both the type code used to decode this out argument
        // and the extraction into the holder below.
        _outStatus.type( VariableArray2dOfLongHelper.type() );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( TKTS_NO_DATAHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        // The four registered exceptions are checked in the same way as in DriverConnect,
        // including TKTS_NO_DATA.
        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_NO_DATAHelper.type() ) )
                {
                    TKTS_NO_DATA _ex = TKTS_NO_DATAHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outValue.value = AnySeqHelper.extract( _outValue );
        outStatus.value = VariableArray2dOfLongHelper.extract( _outStatus );
    }

    @Override
    public void GetDiagRecs( int[] inRecNumber, StringSeqHolder outSQLState, LongSeqHolder outNativeError, StringSeqHolder outMessageText, LongSeqHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
    {
        // One input sequence of record numbers produces four output sequences, which are added and
        // later extracted in the same order: SQL states, native errors, message texts and
        // statuses.
        Request _request = _request( "GetDiagRecs" );

        // marshal the parameters
        Any _inRecNumber = _request.add_in_arg();
        LongSeqHelper.insert( _inRecNumber, inRecNumber );

        Any _outSQLState = _request.add_out_arg();
        // SQL states and message texts use StringSeq, while native errors and statuses use
        // LongSeq; each out Any needs the right type code or decoding the reply fails.
        _outSQLState.type( StringSeqHelper.type() );

        Any _outNativeError = _request.add_out_arg();
        _outNativeError.type( LongSeqHelper.type() );

        Any _outMessageText = _request.add_out_arg();
        _outMessageText.type( StringSeqHelper.type() );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( LongSeqHelper.type() );

        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( TKTS_NO_DATAHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        // All four holders are assigned only after this check passes, so a thrown exception leaves
        // every one of them unchanged.
        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_NO_DATAHelper.type() ) )
                {
                    TKTS_NO_DATA _ex = TKTS_NO_DATAHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outSQLState.value = StringSeqHelper.extract( _outSQLState );
        outNativeError.value = LongSeqHelper.extract( _outNativeError );
        outMessageText.value = StringSeqHelper.extract( _outMessageText );
        outStatus.value = LongSeqHelper.extract( _outStatus );
    }

    @Override
    public void GetFunctions( int inFunction, LongSeqHolder outSupported, org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // A single 32-bit function selector goes in; the supported flags come back as a LongSeq
        // and the overall status as a scalar long.
        Request _request = _request( "GetFunctions" );

        // marshal the parameters
        Any _inFunction = _request.add_in_arg();
        _inFunction.insert_long( inFunction );

        Any _outSupported = _request.add_out_arg();
        _outSupported.type( LongSeqHelper.type() );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );
        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        // On success, outSupported is filled before outStatus; neither is touched if an exception
        // is thrown.
        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outSupported.value = LongSeqHelper.extract( _outSupported );
        outStatus.value = _outStatus.extract_long();
    }

    @Override
    public void GetInformation( int[] inInfoType, int[] inBufferLength, AnySeqHolder outInfoValue, LongSeqHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // Requests several information items at once: inInfoType and inBufferLength are sent as
        // parallel sequences, and the values and statuses come back as sequences of Any and long.
        Request _request = _request( "GetInformation" );

        // marshal the parameters
        Any _inInfoType = _request.add_in_arg();
        LongSeqHelper.insert( _inInfoType, inInfoType );

        Any _inBufferLength = _request.add_in_arg();
        LongSeqHelper.insert( _inBufferLength, inBufferLength );

        Any _outInfoValue = _request.add_out_arg();
        // An AnySeq lets each information item carry its own IDL type, so entries in the same
        // reply can differ in type.
        _outInfoValue.type( AnySeqHelper.type() );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( LongSeqHelper.type() );

        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // check for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outInfoValue.value = AnySeqHelper.extract( _outInfoValue );
        outStatus.value = LongSeqHelper.extract( _outStatus );
    }

    @Override
    public void SetAttr( int inAttribute, int inIndicator, Any inValue, org.omg.CORBA.IntHolder outStatus ) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
    {
        // Mirror of GetAttr: the value travels as an in argument and only the status comes back.
        Request _request = _request( "SetAttr" );

        // marshal the parameters
        Any _inAttribute = _request.add_in_arg();
        _inAttribute.insert_long( inAttribute );

        Any _inIndicator = _request.add_in_arg();
        _inIndicator.insert_long( inIndicator );

        Any _inValue = _request.add_in_arg();
        // insert_any nests the caller's Any inside the argument Any, so the IDL parameter type is
        // any and the value keeps whatever type the caller gave it.
        _inValue.insert_any( inValue );

        Any _outStatus = _request.add_out_arg();
        // Status is the only out argument and is the only value written back to the caller.
        _outStatus.type( _orb().get_primitive_tc( TCKind.tk_long ) );

        _request.exceptions().add( TKTS_ERRORHelper.type() );
        _request.exceptions().add( TKTS_INVALID_HANDLEHelper.type() );
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // checking for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                if( _userException.except.type().equals( TKTS_ERRORHelper.type() ) )
                {
                    TKTS_ERROR _ex = TKTS_ERRORHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( TKTS_INVALID_HANDLEHelper.type() ) )
                {
                    TKTS_INVALID_HANDLE _ex =
                            TKTS_INVALID_HANDLEHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }

                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            throw (SystemException) _exception;
        }

        // extract returned values
        outStatus.value = _outStatus.extract_long();
    }

    @Override
    public void SetAttrs( int[] inAttributes, int[] inIndicators, Any[] inValues, LongSeqHolder outStatus ) throws GenericError
    {
        // Batch form of SetAttr with parallel attribute, indicator and value arrays; as in
        // GetAttrs, only GenericError is registered, matching the throws clause.
        Request _request = _request( "SetAttrs" );

        // marshal the parameters
        Any _inAttributes = _request.add_in_arg();
        LongSeqHelper.insert( _inAttributes, inAttributes );

        Any _inIndicators = _request.add_in_arg();
        LongSeqHelper.insert( _inIndicators, inIndicators );

        Any _inValues = _request.add_in_arg();
        AnySeqHelper.insert( _inValues, inValues );

        Any _outStatus = _request.add_out_arg();
        _outStatus.type( LongSeqHelper.type() );
        // Because only this type is listed, GenericError is the only user exception this method
        // can rethrow as a checked type.
        _request.exceptions().add( GenericErrorHelper.type() );

        // perform the request
        _request.invoke();

        // checking for exceptions
        Exception _exception = _request.env().exception();

        if( _exception != null )
        {
            if( _exception instanceof UnknownUserException )
            {
                UnknownUserException _userException =
                        (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();

                // The single registered type is the only comparison made before falling through to
                // the rethrow.
                if( _userException.except.type().equals( GenericErrorHelper.type() ) )
                {
                    GenericError _ex = GenericErrorHelper.extract( _userException.except );
                    _ex.initCause( _cause );
                    throw _ex;
                }
            }
            // On success the status sequence is extracted after this block, and its length comes
            // from the reply rather than from the input arrays.
            throw (SystemException) _exception;
        }

        // extract returned values
        outStatus.value = LongSeqHelper.extract( _outStatus );
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = { IConnectionHelper.id() };
}
