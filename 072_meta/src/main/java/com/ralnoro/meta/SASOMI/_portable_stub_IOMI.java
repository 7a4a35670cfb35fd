/*
 * Client stub for the remote IOMI interface that calls each operation through the CORBA Dynamic
 * Invocation Interface. Every method follows one sequence. It creates a Request named after the
 * operation, declares the return TypeCode and adds in and out arguments in the exact order of the
 * remote signature. It registers GenericError where the operation declares it, invokes
 * synchronously and inspects the Environment for a failure, and only then copies out values into
 * the caller's holders and returns the result. Methods share no state beyond the static repository
 * ID list, so each call stands on its own.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_IOMI extends ObjectImpl implements IOMI
{
  /**
   * Single repository ID returned by _ids(); it comes from IOMIHelper so the helper and this stub
   * report the same interface identity to the ORB runtime.
   */
  private static String[] __ids = {IOMIHelper.id()};

  @Override
 public String[] _ids()
  {
    return __ids;
  }

  @Override
 public int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError
  {
    // The out argument comes first here: types is filled by the reply, followed by the in values
    // ns, flags and options, four positions in all.
    Request _request = _request("GetTypes");
    // IDL long is 32 bits and maps to Java int, so the extract_long at the end yields this
    // method's int result.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any typesAny = _request.add_out_arg();
    typesAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    Any nsAny = _request.add_in_arg();
    nsAny.insert_string(ns);
    Any flagsAny = _request.add_in_arg();
    flagsAny.insert_long(flags);
    Any optionsAny = _request.add_in_arg();
    optionsAny.insert_string(options);
    // Registering the GenericError TypeCode lets the ORB decode that exception's body from the
    // reply into the except Any inspected below.
    _request.exceptions().add(GenericErrorHelper.type());
    _request.invoke();
    // invoke() does not throw on failure; the outcome lands in the request's Environment, so this
    // test must come before any reply value is read.
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        // A declared user exception arrives wrapped in UnknownUserException. The TypeCode
        // comparison confirms it is a GenericError before extraction turns the Any into the
        // checked type callers catch, with the wrapper's cause attached for stack traces.
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError genericError = GenericErrorHelper.extract(_userException.except);
          genericError.initCause(_cause);
          throw genericError;
        }
      }
      // Other reported failures leave through this cast and throw; SystemException is unchecked,
      // which is why GenericError is the only type in the throws clause.
      throw (SystemException) _exception;
    }
    // The holder is written only on success; after a throw it keeps whatever value the caller put
    // there.
    types.value = typesAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options) throws GenericError
  {
    // Six positional arguments: reposid and type in, objects out in third place, then ns, flags
    // and options.
    Request _request = _request("GetMetadataObjects");
    // Every operation with a long result sets this TypeCode before invoke() so the ORB knows how
    // to decode the result that the later extract_long reads.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any reposidAny = _request.add_in_arg();
    reposidAny.insert_string(reposid);
    Any typeAny = _request.add_in_arg();
    typeAny.insert_string(type);
    Any objectsAny = _request.add_out_arg();
    // Only a TypeCode is given and no value is inserted, which marks this Any as a slot the reply
    // fills.
    objectsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    Any nsAny = _request.add_in_arg();
    nsAny.insert_string(ns);
    Any flagsAny = _request.add_in_arg();
    flagsAny.insert_long(flags);
    Any optionsAny = _request.add_in_arg();
    optionsAny.insert_string(options);
    _request.exceptions().add(GenericErrorHelper.type());
    // Blocks until the reply or a failure arrives; this stub uses no deferred or oneway send.
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null)
    {
      if (_exception instanceof UnknownUserException)
      {
        UnknownUserException _userException = (UnknownUserException) _exception;
        Throwable _cause = _userException.getCause();
        // TypeCodes are compared rather than Java classes because at this point the exception body
        // is still held in an Any.
        if (_userException.except.type().equals(GenericErrorHelper.type()))
        {
          GenericError genericError = GenericErrorHelper.extract(_userException.except);
          genericError.initCause(_cause);
          throw genericError;
        }
      }
      throw (SystemException) _exception;
    }
    objects.value = objectsAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
  {
    // Five positions: inMetadata in, outMetadata out second, then ns, flags and options.
    Request _request = _request("GetMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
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
    // Listed before invoke(), because the reply is decoded during the call and the GenericError
    // TypeCode must already be known then.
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
    outMetadata.value = outMetadataAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError
  {
    // Three positions and no ns argument: repositories out first, then flags and options.
    Request _request = _request("GetRepositories");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any repositoriesAny = _request.add_out_arg();
    repositoriesAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    Any flagsAny = _request.add_in_arg();
    // flags is marshalled as an IDL long straight from the Java int, so any bit pattern, including
    // negative values, passes through unchanged.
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
    repositories.value = repositoriesAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int GetNamespaces(StringHolder ns, int flags, String options) throws GenericError
  {
    // Here ns is a StringHolder filled by the reply, not the in string that other methods send; it
    // takes the first of three positions.
    Request _request = _request("GetNamespaces");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any nsAny = _request.add_out_arg();
    nsAny.type(_orb().get_primitive_tc(TCKind.tk_string));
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
    ns.value = nsAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int GetSubtypes(String type, StringHolder subtypes, String ns, int flags, String options) throws GenericError
  {
    // Same layout as GetTypeProperties: type in first, the out string second, then ns, flags and
    // options.
    Request _request = _request("GetSubtypes");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any typeAny = _request.add_in_arg();
    typeAny.insert_string(type);
    Any subtypesAny = _request.add_out_arg();
    subtypesAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    Any nsAny = _request.add_in_arg();
    nsAny.insert_string(ns);
    Any flagsAny = _request.add_in_arg();
    flagsAny.insert_long(flags);
    Any optionsAny = _request.add_in_arg();
    // options goes last for every operation that takes it and is sent as given, without any check
    // in this stub.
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
    subtypes.value = subtypesAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options) throws GenericError
  {
    // The out string properties sits second, after type; five positions in total.
    Request _request = _request("GetTypeProperties");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any typeAny = _request.add_in_arg();
    typeAny.insert_string(type);
    Any propertiesAny = _request.add_out_arg();
    propertiesAny.type(_orb().get_primitive_tc(TCKind.tk_string));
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
    properties.value = propertiesAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int IsSubtypeOf(String type, String supertype, BooleanHolder result, String ns, int flags, String options) throws GenericError
  {
    // Six positions: type and supertype in, result out third, then ns, flags and options.
    Request _request = _request("IsSubtypeOf");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any typeAny = _request.add_in_arg();
    typeAny.insert_string(type);
    Any supertypeAny = _request.add_in_arg();
    supertypeAny.insert_string(supertype);
    Any resultAny = _request.add_out_arg();
    // The only out argument that is not a string. Its TypeCode is tk_boolean and it is read with
    // extract_boolean into a BooleanHolder, so this TypeCode and that extract call must change
    // together.
    resultAny.type(_orb().get_primitive_tc(TCKind.tk_boolean));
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
    // The boolean answer travels in the holder; the method's int return is still the remote long.
    result.value = resultAny.extract_boolean();
    return _request.return_value().extract_long();
  }

  @Override
 public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
  {
    // Six positions: inMetadata and reposid in, outMetadata out third, then ns, flags and options;
    // CopyMetadata uses the same layout with toReposid.
    Request _request = _request("AddMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any inMetadataAny = _request.add_in_arg();
    inMetadataAny.insert_string(inMetadata);
    Any reposidAny = _request.add_in_arg();
    reposidAny.insert_string(reposid);
    // Only a TypeCode is set on this Any; its value is filled in when the reply is decoded during
    // invoke().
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
      // The same two-step handling as elsewhere: a GenericError is thrown if the TypeCode matches,
      // otherwise control reaches the cast and throw.
      throw (SystemException) _exception;
    }
    outMetadata.value = outMetadataAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
  {
    // Five positions, the same layout as GetMetadata and UpdateMetadata: inMetadata in,
    // outMetadata out, then ns, flags and options.
    Request _request = _request("DeleteMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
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
    outMetadata.value = outMetadataAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
  {
    // Only the operation name tells this request apart from DeleteMetadata; both send identical
    // argument layouts.
    Request _request = _request("UpdateMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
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
    outMetadata.value = outMetadataAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int DoRequest(String inString, StringHolder outString) throws GenericError
  {
    // The shortest signature: one in string and one out string, with no ns, flags or options.
    Request _request = _request("DoRequest");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    // inString takes the first position and outString is decoded from the second.
    Any inStringAny = _request.add_in_arg();
    inStringAny.insert_string(inString);
    Any outStringAny = _request.add_out_arg();
    outStringAny.type(_orb().get_primitive_tc(TCKind.tk_string));
    // Registered even with so few arguments, because this operation also declares GenericError in
    // its throws clause.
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
    outString.value = outStringAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public int CopyMetadata(String inMetadata, String toReposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError
  {
    // Same six-position layout as AddMetadata, with the target repository ID in second place.
    Request _request = _request("CopyMetadata");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    Any inMetadataAny = _request.add_in_arg();
    inMetadataAny.insert_string(inMetadata);
    Any toReposidAny = _request.add_in_arg();
    toReposidAny.insert_string(toReposid);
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
    // On success both the out string and the int return come from the same reply; neither is read
    // if an exception was reported.
    outMetadata.value = outMetadataAny.extract_string();
    return _request.return_value().extract_long();
  }

  @Override
 public IMetadataMovementService MetadataMovementService()
  {
    // Reads the remote attribute MetadataMovementService: CORBA names attribute getters with a
    // _get_ prefix, and this request carries no arguments.
    Request _request = _request("_get_MetadataMovementService");
    // The return TypeCode is the object-reference type from the helper rather than a primitive, so
    // the reply carries a reference instead of data.
    _request.set_return_type(IMetadataMovementServiceHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    // No user exception is registered for this getter, so the only path for a reported failure is
    // the cast and throw.
    if (_exception != null)
    {
      throw (SystemException) _exception;
    }
    // The helper converts the object reference in the returned Any to the IMetadataMovementService
    // type.
    return IMetadataMovementServiceHelper.extract(_request.return_value());
  }

}
