/*
 * Client-side proxy that calls three server operations through CORBA dynamic invocation. Each
 * method builds a Request named after the remote operation, loads in-arguments into Any values
 * with the generated helpers, types its out-slots, registers the user exceptions the operation may
 * raise, and then calls invoke. After the call, the request's environment is checked first. A
 * declared user exception is unwrapped from UnknownUserException and rethrown as its own type, and
 * anything else is thrown as a SystemException. The return value and out-arguments are read only
 * when no exception is present, so the caller's holders stay untouched on failure.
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
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl so that _request, _orb and the delegate that routes calls to the remote
 * object all come from the base class; a delegate must be set on the instance before any method
 * here can be called.
 */
public class _portable_stub_IServer extends ObjectImpl implements IServer {

    /**
     * Returns the shared static array itself rather than a copy, so changing its contents would
     * change the ids reported by every instance.
     */
    public String[] _ids() {
        return __ids;
    }

    public ISession CreateSession(String localeName)
        throws org.omg.CORBA.SystemException, GenericError {
        // The operation name must match the server's operation exactly; a mismatch shows up only
        // at invoke time, as a system exception.
        Request _request = _request("CreateSession");
        // Setting the return TypeCode before invoke lets the ORB unmarshal the reply into the
        // request's return value, which the extraction at the end relies on.
        _request.set_return_type(ISessionHelper.type());
        Any localeNameAny = _request.add_in_arg();
        localeNameAny.insert_string(localeName);
        // Registering GenericError's TypeCode tells the ORB which user exception it can decode
        // from the reply for this operation.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // Remote failures are not thrown by invoke here; they are read back from the request's
        // environment, where null means the call succeeded.
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            // Dynamic invocation delivers user exceptions wrapped in UnknownUserException, whose
            // except field is an Any; comparing that Any's TypeCode picks the concrete type to
            // extract.
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException
                = (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();
                if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError genericError
                    = (GenericError) GenericErrorHelper.extract(_userException.except);
                    // Copies the wrapper's cause onto the typed exception so the rethrown error
                    // keeps the same cause chain.
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            // Reached for any exception not matched above; it is cast to SystemException and
            // thrown.
            throw (org.omg.CORBA.SystemException) _exception;
        }
        // Reached only on success; the helper converts the returned object reference to ISession.
        return ISessionHelper.extract(_request.return_value());
    }

    /**
     * Creates a session, environment and connection in one call. Environment and connection
     * attributes are each sent as three separate sequences of codes, indicators and values, and
     * the stub does not compare their lengths. On success all five holders are filled, and on any
     * exception none is written.
     */
    public void CreateConnectionWithAttrs(String localeName, int[] envAttrs, int[] envAttrsIndicators, Any[] envAttrsValues, int[] conAttrs, int[] conAttrsIndicators, Any[] conAttrsValues, ISessionHolder session, IEnvironmentHolder environment, LongSeqHolder envAttrsStatus, IConnectionHolder connection, LongSeqHolder conAttrsStatus)
        throws org.omg.CORBA.SystemException, TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
        // No return type is set, so the operation returns void and every result comes back through
        // the out-arguments.
        Request _request = _request("CreateConnectionWithAttrs");
        // Arguments travel positionally, so the add_in_arg and add_out_arg calls must follow the
        // operation's parameter order: seven in-arguments, then five out-arguments, twelve entries
        // in all.
        Any localeNameAny = _request.add_in_arg();
        localeNameAny.insert_string(localeName);
        Any envAttrsAny = _request.add_in_arg();
        LongSeqHelper.insert(envAttrsAny, envAttrs);
        Any envAttrsIndicatorsAny = _request.add_in_arg();
        LongSeqHelper.insert(envAttrsIndicatorsAny, envAttrsIndicators);
        Any envAttrsValuesAny = _request.add_in_arg();
        AnySeqHelper.insert(envAttrsValuesAny, envAttrsValues);
        Any conAttrsAny = _request.add_in_arg();
        LongSeqHelper.insert(conAttrsAny, conAttrs);
        Any conAttrsIndicatorsAny = _request.add_in_arg();
        LongSeqHelper.insert(conAttrsIndicatorsAny, conAttrsIndicators);
        Any conAttrsValuesAny = _request.add_in_arg();
        AnySeqHelper.insert(conAttrsValuesAny, conAttrsValues);
        // Out-arguments hold no value yet; giving each one its TypeCode tells the ORB how to
        // unmarshal the reply into it.
        Any sessionAny = _request.add_out_arg();
        sessionAny.type(ISessionHelper.type());
        Any environmentAny = _request.add_out_arg();
        environmentAny.type(IEnvironmentHelper.type());
        Any envAttrsStatusAny = _request.add_out_arg();
        envAttrsStatusAny.type(LongSeqHelper.type());
        Any connectionAny = _request.add_out_arg();
        connectionAny.type(IConnectionHelper.type());
        Any conAttrsStatusAny = _request.add_out_arg();
        conAttrsStatusAny.type(LongSeqHelper.type());
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException
                = (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();
                // The checks run in registration order, and the first TypeCode equal to the
                // exception's decides which helper extracts it.
                if (_userException.except.type().equals(TKTS_ERRORHelper.type())) {
                    TKTS_ERROR tktsError
                    = (TKTS_ERROR) TKTS_ERRORHelper.extract(_userException.except);
                    tktsError.initCause(_cause);
                    throw tktsError;
                }
                if (_userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
                    TKTS_INVALID_HANDLE tktsInvalidHandle
                    = (TKTS_INVALID_HANDLE) TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                    tktsInvalidHandle.initCause(_cause);
                    throw tktsInvalidHandle;
                }
                if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError genericError
                    = (GenericError) GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
        // Each holder receives the Any bound to its own parameter, and only after the exception
        // check has passed.
        session.value = ISessionHelper.extract(sessionAny);
        environment.value = IEnvironmentHelper.extract(environmentAny);
        envAttrsStatus.value = LongSeqHelper.extract(envAttrsStatusAny);
        connection.value = IConnectionHelper.extract(connectionAny);
        conAttrsStatus.value = LongSeqHelper.extract(conAttrsStatusAny);
    }

    /**
     * Follows the same flow as CreateConnectionWithAttrs but also takes an input connection string
     * and a driver completion option. These sit between the pre and post connection-attribute
     * sequences. The server returns the completed connection string and a separate status sequence
     * for each attribute list. Only GenericError is registered and mapped to its own type; every
     * other exception reaches the final cast.
     */
    public void CreateConnectedConnectionWithAttrs(String localeName, int[] envAttrs, int[] envAttrsIndicators, Any[] envAttrsValues, int[] conAttrsPre, int[] conAttrsIndicatorsPre, Any[] conAttrsValuesPre, String inConnectionString, DriverCompletionOptions driverCompletion, int[] conAttrsPost, int[] conAttrsIndicatorsPost, Any[] conAttrsValuesPost, ISessionHolder session, IEnvironmentHolder environment, LongSeqHolder envAttrsStatus, IConnectionHolder connection, LongSeqHolder conAttrsStatusPre, StringHolder outConnectionString, LongSeqHolder conAttrsStatusPost)
        throws org.omg.CORBA.SystemException, GenericError {
        // Twelve in-arguments are followed by seven out-arguments, and reordering any add call
        // would shift every later parameter on the wire.
        Request _request
        = _request("CreateConnectedConnectionWithAttrs");
        Any localeNameAny = _request.add_in_arg();
        localeNameAny.insert_string(localeName);
        Any envAttrsAny = _request.add_in_arg();
        LongSeqHelper.insert(envAttrsAny, envAttrs);
        Any envAttrsIndicatorsAny = _request.add_in_arg();
        LongSeqHelper.insert(envAttrsIndicatorsAny, envAttrsIndicators);
        Any envAttrsValuesAny = _request.add_in_arg();
        AnySeqHelper.insert(envAttrsValuesAny, envAttrsValues);
        Any conAttrsPreAny = _request.add_in_arg();
        LongSeqHelper.insert(conAttrsPreAny, conAttrsPre);
        Any conAttrsIndicatorsPreAny = _request.add_in_arg();
        LongSeqHelper.insert(conAttrsIndicatorsPreAny, conAttrsIndicatorsPre);
        Any conAttrsValuesPreAny = _request.add_in_arg();
        AnySeqHelper.insert(conAttrsValuesPreAny, conAttrsValuesPre);
        Any inConnectionStringAny = _request.add_in_arg();
        inConnectionStringAny.insert_string(inConnectionString);
        Any driverCompletionAny = _request.add_in_arg();
        DriverCompletionOptionsHelper.insert(driverCompletionAny, driverCompletion);
        Any conAttrsPostAny = _request.add_in_arg();
        LongSeqHelper.insert(conAttrsPostAny, conAttrsPost);
        Any conAttrsIndicatorsPostAny = _request.add_in_arg();
        LongSeqHelper.insert(conAttrsIndicatorsPostAny, conAttrsIndicatorsPost);
        Any conAttrsValuesPostAny = _request.add_in_arg();
        AnySeqHelper.insert(conAttrsValuesPostAny, conAttrsValuesPost);
        Any sessionAny = _request.add_out_arg();
        sessionAny.type(ISessionHelper.type());
        Any environmentAny = _request.add_out_arg();
        environmentAny.type(IEnvironmentHelper.type());
        Any envAttrsStatusAny = _request.add_out_arg();
        envAttrsStatusAny.type(LongSeqHelper.type());
        Any connectionAny = _request.add_out_arg();
        connectionAny.type(IConnectionHelper.type());
        Any conAttrsStatusPreAny = _request.add_out_arg();
        conAttrsStatusPreAny.type(LongSeqHelper.type());
        // A plain string out-slot uses the ORB's primitive tk_string TypeCode rather than a
        // generated helper type.
        Any outConnectionStringAny = _request.add_out_arg();
        outConnectionStringAny
        .type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        Any conAttrsStatusPostAny = _request.add_out_arg();
        conAttrsStatusPostAny.type(LongSeqHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
            if (_exception instanceof UnknownUserException) {
                UnknownUserException _userException
                = (UnknownUserException) _exception;
                java.lang.Throwable _cause = _userException.getCause();
                if (_userException.except.type().equals(GenericErrorHelper.type())) {
                    GenericError genericError
                    = (GenericError) GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (org.omg.CORBA.SystemException) _exception;
        }
        session.value = ISessionHelper.extract(sessionAny);
        environment.value = IEnvironmentHelper.extract(environmentAny);
        envAttrsStatus.value = LongSeqHelper.extract(envAttrsStatusAny);
        connection.value = IConnectionHelper.extract(connectionAny);
        conAttrsStatusPre.value = LongSeqHelper.extract(conAttrsStatusPreAny);
        // Read with extract_string, which matches the tk_string TypeCode given to this slot before
        // invoke.
        outConnectionString.value = outConnectionStringAny.extract_string();
        conAttrsStatusPost.value = LongSeqHelper.extract(conAttrsStatusPostAny);
    }

    /**
     * Single repository id returned by _ids; the array is static, so all instances share it.
     */
    private static String[] __ids = {IServerHelper.id()};
}
