/*
 * Proxy for the remote stored process server, reached through CORBA DII. Its operations create or
 * fetch a context, return a pipe server object for a context, delete a session, and read three
 * object attributes; typed object results are decoded with the matching Helper. CreateContext and
 * CreateContextFromURL can raise BadSessionID or GenericError, the other operations only
 * GenericError, and the attribute reads no user exception at all. Each call is synchronous and
 * independent; the only state is the object reference kept by ObjectImpl.
 */
package com.ralnoro.iom.SASStoredProcess;

import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASCache.ICacheServiceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionID;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerPackage.BadSessionIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IStoredProcessServer extends ObjectImpl implements IStoredProcessServer {
   /**
    * The repository id returned by _ids(); a single static array is shared by every instance and
    * returned without copying.
    */
   private static String[] __ids = new String[]{IStoredProcessServerHelper.id()};

   public String[] _ids() {
      return __ids;
   }

   /**
    * Arguments are added in the order repos, storedProcess, names, values, sessionID, matching the
    * remote signature position by position.
    */
   public IStoredProcessContext CreateContext(String repos, String storedProcess, String[] names, String[] values, String sessionID) throws BadSessionID, GenericError {
      Request _request = this._request("CreateContext");
      // The context interface's TypeCode lets the reply's object reference be decoded by
      // IStoredProcessContextHelper.extract once the call succeeds.
      _request.set_return_type(IStoredProcessContextHelper.type());
      Any _repos = _request.add_in_arg();
      _repos.insert_string(repos);
      Any _storedProcess = _request.add_in_arg();
      _storedProcess.insert_string(storedProcess);
      Any _names = _request.add_in_arg();
      StringSeqHelper.insert(_names, names);
      Any _values = _request.add_in_arg();
      StringSeqHelper.insert(_values, values);
      Any _sessionID = _request.add_in_arg();
      _sessionID.insert_string(sessionID);
      // Both user exception TypeCodes are registered so either can be decoded from the reply;
      // which one is thrown is decided by the TypeCode comparison below, not by the order of
      // registration.
      _request.exceptions().add(BadSessionIDHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            // BadSessionID is tested first and GenericError second; a wrapped Any has one
            // TypeCode, so at most one branch matches, and an unmatched user exception falls
            // through to the SystemException rethrow.
            if (_userException.except.type().equals(BadSessionIDHelper.type())) {
               BadSessionID $_autoex = BadSessionIDHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }

            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      } else {
         // Reached only when the exception slot is null; the reply's return Any holds the context
         // reference.
         return IStoredProcessContextHelper.extract(_request.return_value());
      }
   }

   public IStoredProcessContext GetContext(int contextID) throws GenericError {
      Request _request = this._request("GetContext");
      _request.set_return_type(IStoredProcessContextHelper.type());
      Any _contextID = _request.add_in_arg();
      // contextID is sent as a 32-bit IDL long; the stub itself checks nothing about its value.
      _contextID.insert_long(contextID);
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
         return IStoredProcessContextHelper.extract(_request.return_value());
      }
   }

   /**
    * name and contextID are sent in that order, and the reply's object reference comes back as the
    * IStoredProcessPipeServer interface, decoded by its Helper.
    */
   public IStoredProcessPipeServer GetPipeServerInterface(String name, int contextID) throws GenericError {
      Request _request = this._request("GetPipeServerInterface");
      _request.set_return_type(IStoredProcessPipeServerHelper.type());
      Any _name = _request.add_in_arg();
      _name.insert_string(name);
      Any _contextID = _request.add_in_arg();
      _contextID.insert_long(contextID);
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
         return IStoredProcessPipeServerHelper.extract(_request.return_value());
      }
   }

   /**
    * No result is returned, so success is known only from an empty exception slot after invoke.
    */
   public void DeleteSession(String sessionID) throws GenericError {
      Request _request = this._request("DeleteSession");
      Any _sessionID = _request.add_in_arg();
      _sessionID.insert_string(sessionID);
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
    * An attribute read whose return TypeCode is the primitive tk_objref, so extract_Object yields
    * a plain CORBA Object that the caller must narrow itself to a specific interface.
    */
   public org.omg.CORBA.Object ServerWorkSpace() {
      Request _request = this._request("_get_ServerWorkSpace");
      _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_objref));
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         throw (SystemException)_exception;
      } else {
         return _request.return_value().extract_Object();
      }
   }

   /**
    * Same untyped object-reference read as ServerWorkSpace; failures surface only as a
    * SystemException.
    */
   public org.omg.CORBA.Object STPMVA() {
      Request _request = this._request("_get_STPMVA");
      _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_objref));
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         throw (SystemException)_exception;
      } else {
         return _request.return_value().extract_Object();
      }
   }

   /**
    * Seven in arguments in fixed order: url, proxy, user, pass, names, values, sessionID; swapping
    * two string arguments such as user and pass would still marshal without error but fill the
    * wrong remote parameters.
    */
   public IStoredProcessContext CreateContextFromURL(String url, String proxy, String user, String pass, String[] names, String[] values, String sessionID) throws BadSessionID, GenericError {
      Request _request = this._request("CreateContextFromURL");
      _request.set_return_type(IStoredProcessContextHelper.type());
      Any _url = _request.add_in_arg();
      _url.insert_string(url);
      Any _proxy = _request.add_in_arg();
      _proxy.insert_string(proxy);
      Any _user = _request.add_in_arg();
      _user.insert_string(user);
      Any _pass = _request.add_in_arg();
      // The password goes out as an ordinary IDL string argument, marshalled in the same way as
      // the other strings.
      _pass.insert_string(pass);
      Any _names = _request.add_in_arg();
      StringSeqHelper.insert(_names, names);
      Any _values = _request.add_in_arg();
      StringSeqHelper.insert(_values, values);
      Any _sessionID = _request.add_in_arg();
      _sessionID.insert_string(sessionID);
      _request.exceptions().add(BadSessionIDHelper.type());
      _request.exceptions().add(GenericErrorHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         if (_exception instanceof UnknownUserException) {
            UnknownUserException _userException = (UnknownUserException)_exception;
            Throwable cause = _userException.getCause();
            // Same decoding order as CreateContext: BadSessionID first, then GenericError, then
            // the SystemException rethrow.
            if (_userException.except.type().equals(BadSessionIDHelper.type())) {
               BadSessionID $_autoex = BadSessionIDHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }

            if (_userException.except.type().equals(GenericErrorHelper.type())) {
               GenericError $_autoex = GenericErrorHelper.extract(_userException.except);
               $_autoex.initCause(cause);
               throw $_autoex;
            }
         }

         throw (SystemException)_exception;
      } else {
         return IStoredProcessContextHelper.extract(_request.return_value());
      }
   }

   /**
    * Unlike the two tk_objref attributes, the return TypeCode comes from ICacheServiceHelper, so
    * the result is decoded directly into the typed ICacheService interface.
    */
   public ICacheService CacheService() {
      Request _request = this._request("_get_CacheService");
      _request.set_return_type(ICacheServiceHelper.type());
      _request.invoke();
      Exception _exception = _request.env().exception();
      if (_exception != null) {
         throw (SystemException)_exception;
      } else {
         return ICacheServiceHelper.extract(_request.return_value());
      }
   }
}
