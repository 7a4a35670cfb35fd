/*
 * Client-side proxy for table server administration with a single remote operation, ExecCommand,
 * which sends a command name and a string array of arguments and returns nothing. It follows the
 * same dynamic-request sequence as the statement stubs: marshal the in arguments, register the
 * three possible user exceptions, invoke, then turn an UnknownUserException back into its typed
 * exception.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;

public class _portable_stub_ITableServerAdministration extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.SASTableServer.ITableServerAdministration
{

    // Type-specific CORBA::Object operations

    private static String[] __ids = { com.ralnoro.SASTableServer.ITableServerAdministrationHelper.id() };

    /**
     * Only one repository id is listed, since this stub extends ObjectImpl directly rather than
     * another stub.
     */
    public String[] _ids() { return __ids; }

    /**
     * With no result and no out arguments, a normal return is the only sign of success; errors
     * from the server arrive as one of the declared exceptions or as a CORBA system exception.
     */
    public void ExecCommand(String commandName, String[] commandArgs) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
            {
                org.omg.CORBA.Request request = _request("ExecCommand");

                Any _commandName = request.add_in_arg();
                _commandName.insert_string(commandName);
                Any _commandArgs = request.add_in_arg();
                // commandArgs is written through StringSeqHelper as an IDL string sequence,
                // keeping the order of the array.
                StringSeqHelper.insert(_commandArgs,commandArgs);

                request.exceptions().add(TKTS_ERRORHelper.type());
                request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
                request.exceptions().add(GenericErrorHelper.type());

                request.invoke();

                Exception exception = request.env().exception();
                if (exception != null) {
                    if (exception instanceof UnknownUserException) {
                        UnknownUserException uuex = (UnknownUserException) exception;
                        // The cause is copied onto the extracted exception, so its chain survives
                        // the unwrapping.
                        Throwable cause = uuex.getCause();
                        if (uuex.except.type().equals(TKTS_ERRORHelper.type()))
                        {
                            TKTS_ERROR _exception = TKTS_ERRORHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(TKTS_INVALID_HANDLEHelper.type()))
                        {
                            TKTS_INVALID_HANDLE _exception = TKTS_INVALID_HANDLEHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                        if (uuex.except.type().equals(GenericErrorHelper.type()))
                        {
                            GenericError _exception = GenericErrorHelper.extract(uuex.except);
                            _exception.initCause(cause);
                            throw _exception;
                        }
                    }
                    throw (SystemException)exception;
                }

            }



} // class _portable_stub_ITableServerAdministration
