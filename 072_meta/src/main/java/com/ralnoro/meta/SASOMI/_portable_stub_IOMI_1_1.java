/*
 * Client-side CORBA stub that extends the _portable_stub_IOMI stub with four metadata operations,
 * each sent as a Dynamic Invocation Interface request. Every method follows the same path. It
 * creates a Request named after the operation and appends the arguments in signature order: in
 * strings, one out string whose type is declared up front, and flags as an IDL long. It then
 * registers GenericError as the expected user exception, invokes, and inspects the request's
 * environment. A server GenericError is unpacked and rethrown; otherwise the out string is copied
 * into the caller's StringHolder, and no state is kept between calls.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

public class _portable_stub_IOMI_1_1
    extends _portable_stub_IOMI
    implements IOMI_1_1
{

    /**
     * Reports the repository ids this stub answers to, most-derived first; the shared static array
     * is returned itself, not a copy.
     */
    public String[] _ids() {
        return __ids;
    }

    public void CheckOutMetadata(String inMetadata, String projectReposId, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        // Builds a DII request for the named operation on the target object; the name must match
        // the remote operation exactly, including case.
        Request _request = _request("CheckOutMetadata");
        Any inMetadataAny = _request.add_in_arg();
        inMetadataAny.insert_string(inMetadata);
        Any projectReposIdAny = _request.add_in_arg();
        projectReposIdAny.insert_string(projectReposId);
        // The out argument sits third, between in arguments, because DII sends arguments in the
        // order they are added; moving any add_in_arg or add_out_arg call would misalign the
        // remote signature.
        Any outMetadataAny = _request.add_out_arg();
        // The out Any must carry a string TypeCode before invoke so the ORB knows how to decode
        // the reply value into it.
        outMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any nsAny = _request.add_in_arg();
        nsAny.insert_string(ns);
        Any flagsAny = _request.add_in_arg();
        // insert_long writes an IDL long, which is 32 bits and maps to Java int, so flags travels
        // unchanged.
        flagsAny.insert_long(flags);
        Any optionsAny = _request.add_in_arg();
        optionsAny.insert_string(options);
        // Declaring GenericError's TypeCode lets the ORB unmarshal that user exception's body into
        // the Any carried by the UnknownUserException it reports.
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        // Failures are read from the request's environment rather than caught, so this check must
        // come after invoke.
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                Throwable _cause = _userException.getCause();
                // TypeCode comparison confirms the carried Any really holds a GenericError before
                // extracting it.
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError genericError = GenericErrorHelper.extract(_userException.except);
                    // Chains the wrapper's cause onto the extracted error so the underlying trace
                    // survives the rethrow.
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            // An exception that is not a declared GenericError is rethrown cast to
            // SystemException, which is unchecked, so callers see it without a throws clause.
            throw (SystemException)_exception;
        } else
        {
            // The holder is written only on success; when an exception is thrown, the caller's
            // outMetadata keeps its previous value.
            outMetadata.value = outMetadataAny.extract_string();
            return;
        }
    }

    /**
     * Same argument order and error handling as CheckOutMetadata; only the operation name sent to
     * the server differs.
     */
    public void FetchMetadata(String inMetadata, String projectReposId, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("FetchMetadata");
        Any inMetadataAny = _request.add_in_arg();
        inMetadataAny.insert_string(inMetadata);
        Any projectReposIdAny = _request.add_in_arg();
        projectReposIdAny.insert_string(projectReposId);
        Any outMetadataAny = _request.add_out_arg();
        outMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any nsAny = _request.add_in_arg();
        nsAny.insert_string(ns);
        Any flagsAny = _request.add_in_arg();
        flagsAny.insert_long(flags);
        Any optionsAny = _request.add_in_arg();
        optionsAny.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                Throwable _cause = _userException.getCause();
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError genericError = GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (SystemException)_exception;
        } else
        {
            outMetadata.value = outMetadataAny.extract_string();
            return;
        }
    }

    /**
     * Like CheckOutMetadata but without projectReposId, so the out string becomes the second
     * argument on the wire.
     */
    public void UndoCheckOutMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("UndoCheckOutMetadata");
        Any inMetadataAny = _request.add_in_arg();
        inMetadataAny.insert_string(inMetadata);
        Any outMetadataAny = _request.add_out_arg();
        outMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any nsAny = _request.add_in_arg();
        nsAny.insert_string(ns);
        Any flagsAny = _request.add_in_arg();
        flagsAny.insert_long(flags);
        Any optionsAny = _request.add_in_arg();
        optionsAny.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                Throwable _cause = _userException.getCause();
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError genericError = GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (SystemException)_exception;
        } else
        {
            outMetadata.value = outMetadataAny.extract_string();
            return;
        }
    }

    /**
     * Takes projectReposId before inMetadata, the reverse of CheckOutMetadata, and adds three
     * change strings after the out argument; all nine arguments go out in the order they are
     * added.
     */
    public void CheckInMetadata(String projectReposId, String inMetadata, StringHolder outMetadata, String changeName, String changeDesc, String changeId, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("CheckInMetadata");
        Any projectReposIdAny = _request.add_in_arg();
        projectReposIdAny.insert_string(projectReposId);
        Any inMetadataAny = _request.add_in_arg();
        inMetadataAny.insert_string(inMetadata);
        Any outMetadataAny = _request.add_out_arg();
        outMetadataAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any changeNameAny = _request.add_in_arg();
        changeNameAny.insert_string(changeName);
        Any changeDescAny = _request.add_in_arg();
        changeDescAny.insert_string(changeDesc);
        Any changeIdAny = _request.add_in_arg();
        changeIdAny.insert_string(changeId);
        Any nsAny = _request.add_in_arg();
        nsAny.insert_string(ns);
        Any flagsAny = _request.add_in_arg();
        flagsAny.insert_long(flags);
        Any optionsAny = _request.add_in_arg();
        optionsAny.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                Throwable _cause = _userException.getCause();
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                {
                    GenericError genericError = GenericErrorHelper.extract(_userException.except);
                    genericError.initCause(_cause);
                    throw genericError;
                }
            }
            throw (SystemException)_exception;
        } else
        {
            outMetadata.value = outMetadataAny.extract_string();
            return;
        }
    }

    /**
     * Two ids, this interface first and then IOMI, matching the extends chain so the stub also
     * answers as the base interface.
     */
    private static String[] __ids = {
        IOMI_1_1Helper.id(), IOMIHelper.id()
    };
}
