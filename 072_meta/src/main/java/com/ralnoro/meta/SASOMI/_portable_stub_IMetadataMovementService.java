/*
 * Client stub that calls the remote ImportMetadata and ExportMetadata operations through the CORBA
 * Dynamic Invocation Interface. Each method builds a named Request on the inherited object
 * reference and declares a long return. It adds arguments in the positional order of the remote
 * signature, registers GenericError and invokes synchronously. It then either rethrows the
 * reported failure or fills the caller's StringHolder and returns the long.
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
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IMetadataMovementService extends ObjectImpl implements IMetadataMovementService
{
  /**
   * Repository ID list handed out by _ids(); the ORB runtime reads this array as the interface
   * identity of the reference.
   */
  private static String[] __ids = {IMetadataMovementServiceHelper.id()};

  @Override
 public String[] _ids()
  {
    return __ids;
  }

  @Override
 public int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns, int flags, String options) throws GenericError
  {
    Request _request = _request("ImportMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any inXMLAny = _request.add_in_arg();
    inXMLAny.insert_string(inXML);
    Any toReposidAny = _request.add_in_arg();
    toReposidAny.insert_string(toReposid);
    // The out slot is third, between toReposid and ns; DII matches arguments by position, so
    // moving any add_*_arg call shifts every later value. Its TypeCode tells the ORB to decode a
    // string reply into this Any.
    Any outXMLAny = _request.add_out_arg();
    outXMLAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    Any nsAny = _request.add_in_arg();
    nsAny.insert_string(ns);
    Any flagsAny = _request.add_in_arg();
    flagsAny.insert_long(flags);
    Any optionsAny = _request.add_in_arg();
    optionsAny.insert_string(options);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    // invoke() reports failures through the request's Environment instead of throwing, so this
    // check must come before any read of the reply.
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError genericError = GenericErrorHelper.extract(_userException.except);
          genericError.initCause(_cause);
          throw genericError;
        }
      }
      throw (SystemException) _exception;
    }
    // Written only after the exception check, so after a failure the caller's holder keeps its
    // prior value.
    outXML.value = outXMLAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags, String options) throws GenericError
  {
    Request _request = _request("ExportMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any fromReposidAny = _request.add_in_arg();
    fromReposidAny.insert_string(fromReposid);
    // Export has one in argument fewer than import, so the out slot is second, right after
    // fromReposid.
    Any outXMLAny = _request.add_out_arg();
    outXMLAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    Any nsAny = _request.add_in_arg();
    nsAny.insert_string(ns);
    Any flagsAny = _request.add_in_arg();
    flagsAny.insert_long(flags);
    Any optionsAny = _request.add_in_arg();
    optionsAny.insert_string(options);
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError genericError = GenericErrorHelper.extract(_userException.except);
          genericError.initCause(_cause);
          throw genericError;
        }
      }
      throw (SystemException) _exception;
    }
    outXML.value = outXMLAny.extract_string();
    return _request.return_value().extract_long();
  }

}
