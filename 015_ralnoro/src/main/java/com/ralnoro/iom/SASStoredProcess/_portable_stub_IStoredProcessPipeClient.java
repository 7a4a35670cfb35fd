/*
 * Client-side proxy that forwards each pipe call to a remote object through the CORBA Dynamic
 * Invocation Interface. Every method builds a Request named after the remote operation, adds its
 * arguments in parameter order, registers GenericError's TypeCode where the operation may raise
 * it, and invokes synchronously. It then either rethrows the failure found in the request's
 * environment or copies results out of the request. The methods read response headers and bytes,
 * and write request headers and bytes, on the remote side. No state is kept between calls apart
 * from the object reference held by ObjectImpl.
 */
package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IStoredProcessPipeClient extends ObjectImpl implements IStoredProcessPipeClient {
   /**
    * The one repository id this stub reports; the static array is shared by every instance and
    * handed out as is by _ids(), so callers must not modify it.
    */
   private static String[] __ids = new String[]{IStoredProcessPipeClientHelper.id()};

   public String[] _ids() {
      return __ids;
   }

   public int AvailableResponse() {
      // The _get_ prefix is the IDL naming for an attribute read: no arguments are sent and no
      // user exception is registered, so any failure is rethrown as a SystemException.
      Request _request = this._request("_get_AvailableResponse");
      // The return TypeCode must be set before invoke so the reply can be decoded as a 32-bit IDL
      // long, which maps to Java int.
      _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         throw (SystemException)_exception;
      } else {
         return _request.return_value().extract_long();
      }
   }

   public void GetResponseHeaders(StringSeqHolder names, StringSeqHolder values) throws GenericError {
      Request _request = this._request("GetResponseHeaders");
      // Both out arguments are typed before invoke so the reply can be unmarshalled into them;
      // they are positional, names first and then values, and must match the remote signature.
      Any _names = _request.add_out_arg();
      _names.type(StringSeqHelper.type());
      Any _values = _request.add_out_arg();
      _values.type(StringSeqHelper.type());
      // Registering GenericError's TypeCode lets the ORB decode that user exception from the
      // reply; it then arrives wrapped in an UnknownUserException.
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      // invoke() does not throw for remote failures; the outcome is read from the request's
      // environment, where null means success.
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            // On a TypeCode match the typed GenericError is extracted from the wrapper's Any and
            // thrown with the wrapper's cause attached; otherwise control falls through to the
            // SystemException rethrow.
            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      } else {
         // The holders are filled only on success; after any exception they keep whatever values
         // they had before the call.
         names.value = StringSeqHelper.extract(_names);
         values.value = StringSeqHelper.extract(_values);
      }
   }

   public int ReadResponse(OctetSeqHolder bytes, int count) throws GenericError {
      Request _request = this._request("ReadResponse");
      _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
      // The out buffer is added before the in count because DII arguments are positional; swapping
      // them would misalign the call with the remote signature.
      Any _bytes = _request.add_out_arg();
      _bytes.type(OctetSeqHelper.type());
      Any _count = _request.add_in_arg();
      _count.insert_long(count);
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      } else {
         bytes.value = OctetSeqHelper.extract(_bytes);
         // The return value and the out buffer come from the same reply, so both are set only when
         // the call succeeded.
         return _request.return_value().extract_long();
      }
   }

   public void SetRequestHeaders(String[] names, String[] values) throws GenericError {
      Request _request = this._request("SetRequestHeaders");
      Any _names = _request.add_in_arg();
      // Each String array goes out as its own IDL string sequence; this stub does not check that
      // names and values have equal length.
      StringSeqHelper.insert(_names, names);
      Any _values = _request.add_in_arg();
      StringSeqHelper.insert(_values, values);
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      }
   }

   public void WriteRequest(byte[] bytes) throws GenericError {
      Request _request = this._request("WriteRequest");
      Any _bytes = _request.add_in_arg();
      // The whole array is sent as one octet sequence, with no offset or length argument.
      OctetSeqHelper.insert(_bytes, bytes);
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      }
   }

   public void CloseRequest() throws GenericError {
      Request _request = this._request("CloseRequest");
      // No arguments and no result, so the exception slot is the only outcome checked.
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      }
   }
}
