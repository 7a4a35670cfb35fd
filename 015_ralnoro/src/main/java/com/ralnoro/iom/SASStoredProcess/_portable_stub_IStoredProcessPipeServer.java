/*
 * Proxy for the server side of the pipe: through CORBA DII it reads request headers and bytes and
 * writes response headers and bytes on a remote object. Each method creates a Request for its
 * operation name, adds in and out arguments in signature order, registers GenericError where the
 * operation can raise it, invokes synchronously and then inspects the request environment. A
 * GenericError from the remote side is rethrown as itself with the wrapper's cause attached; any
 * other failure is rethrown as a SystemException. On success the out values are copied into the
 * caller's holders and any int result is returned.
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

public class _portable_stub_IStoredProcessPipeServer extends ObjectImpl implements IStoredProcessPipeServer {
   /**
    * The single repository id returned by _ids(); the array is static and returned without
    * copying, so it is shared by every instance.
    */
   private static String[] __ids = new String[]{IStoredProcessPipeServerHelper.id()};

   public String[] _ids() {
      return __ids;
   }

   public int AvailableRequest() {
      // An attribute read named with the IDL _get_ prefix: no arguments, no registered user
      // exception, and the 32-bit long result is returned as an int.
      Request _request = this._request("_get_AvailableRequest");
      _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         throw (SystemException)_exception;
      } else {
         return _request.return_value().extract_long();
      }
   }

   public void GetRequestHeaders(StringSeqHolder names, StringSeqHolder values) throws GenericError {
      Request _request = this._request("GetRequestHeaders");
      // The out arguments are given their sequence TypeCode before invoke so the reply can be
      // unmarshalled into them; names must come before values to match the remote signature.
      Any _names = _request.add_out_arg();
      _names.type(StringSeqHelper.type());
      Any _values = _request.add_out_arg();
      _values.type(StringSeqHelper.type());
      // Without this registration the ORB could not decode a GenericError from the reply into the
      // UnknownUserException handled below.
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            // The wrapped Any's TypeCode decides the path: GenericError is extracted and thrown
            // with the wrapper's cause, and anything else reaches the SystemException rethrow.
            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      } else {
         // Holders are written only after a clean reply, so on failure they still hold their
         // earlier values.
         names.value = StringSeqHelper.extract(_names);
         values.value = StringSeqHelper.extract(_values);
      }
   }

   public int ReadRequest(OctetSeqHolder bytes, int count) throws GenericError {
      Request _request = this._request("ReadRequest");
      _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_long));
      // The out buffer must precede the in count because DII matches arguments by position.
      Any _bytes = _request.add_out_arg();
      _bytes.type(OctetSeqHelper.type());
      Any _count = _request.add_in_arg();
      // insert_long takes a Java int, so count is sent unchanged as a 32-bit IDL long with no
      // range check in this stub.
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
         // The buffer and the int result are both taken from the same successful reply.
         bytes.value = OctetSeqHelper.extract(_bytes);
         return _request.return_value().extract_long();
      }
   }

   public void SetResponseHeaders(String[] names, String[] values) throws GenericError {
      Request _request = this._request("SetResponseHeaders");
      Any _names = _request.add_in_arg();
      // names and values are marshalled as two separate string sequences in that order; their
      // lengths are not compared here.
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

   public void WriteResponse(byte[] bytes) throws GenericError {
      Request _request = this._request("WriteResponse");
      Any _bytes = _request.add_in_arg();
      // The entire array is marshalled as one octet sequence.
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

   public void CloseResponse() throws GenericError {
      Request _request = this._request("CloseResponse");
      // No arguments or result; success means only that the exception slot is null after invoke.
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

   /**
    * Sends the full byte array followed by offset and length as two separate longs; the stub does
    * not slice the array. For example, a 100-byte array with offset 10 and length 20 still
    * marshals all 100 octets, and 10 and 20 travel as the next two arguments.
    */
   public void WriteResponse2(byte[] bytes, int offset, int length) throws GenericError {
      Request _request = this._request("WriteResponse2");
      Any _bytes = _request.add_in_arg();
      OctetSeqHelper.insert(_bytes, bytes);
      Any _offset = _request.add_in_arg();
      _offset.insert_long(offset);
      Any _length = _request.add_in_arg();
      _length.insert_long(length);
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
