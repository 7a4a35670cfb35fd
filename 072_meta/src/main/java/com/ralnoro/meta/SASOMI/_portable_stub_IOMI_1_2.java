/*
 * Client stub that extends the IOMI_1_1 stub with one more DII operation, FindMetadataObjects,
 * which unlike the inherited ones also returns an int. It builds the request the same way, in
 * signature order, and on success fills the objects holder before reading the return value; a
 * server GenericError is unpacked and rethrown with its cause chained.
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

public class _portable_stub_IOMI_1_2
    extends _portable_stub_IOMI_1_1
    implements IOMI_1_2
{

    public String[] _ids() {
        return __ids;
    }

    public int FindMetadataObjects(String folders, String type, StringHolder objects, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("FindMetadataObjects");
        // The return TypeCode must be set to IDL long before invoke so the ORB can decode the
        // result that return_value() yields later.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any foldersAny = _request.add_in_arg();
        foldersAny.insert_string(folders);
        Any typeAny = _request.add_in_arg();
        typeAny.insert_string(type);
        // The out argument is third among six, so its add call must stay between type and ns.
        Any objectsAny = _request.add_out_arg();
        objectsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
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
            // Both outputs are read only on success: the holder first, then the 32-bit return
            // value as a Java int.
            objects.value = objectsAny.extract_string();
            return _request.return_value().extract_long();
        }
    }

    /**
     * Three ids, most-derived first, so the stub also answers as IOMI_1_1 and IOMI.
     */
    private static String[] __ids = {
        IOMI_1_2Helper.id(), IOMI_1_1Helper.id(), IOMIHelper.id()
    };
}
