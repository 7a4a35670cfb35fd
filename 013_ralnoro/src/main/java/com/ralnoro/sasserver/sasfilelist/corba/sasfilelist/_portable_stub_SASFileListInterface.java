/*
 * Client proxy that the helper creates for remote references. Each method builds a Dynamic
 * Invocation Interface request named after the wire operation, declares the return type code,
 * marshals any in-argument into an Any and invokes synchronously. It then rethrows any exception
 * recorded in the request's environment and takes the result from the return-value Any with a
 * primitive extractor or OctetSeqHelper. It keeps no state beyond the delegate the helper sets and
 * the static repository id list.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_SASFileListInterface extends ObjectImpl implements SASFileListInterface
{
   /**
    * Lists only this interface's repository id.
    */
   public String[] _ids()
   {
      return __ids;
   }

   public String description()
   {
      // Attribute reads use the _get_ prefix so they match the getter's entry in the server's
      // dispatch table.
      Request _request = _request("_get_description");
      // The return type code must be set before invoke so the reply is decoded as a string.
      _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
      _request.invoke();
      Exception _exception;
      // Failures are recorded in the request's environment rather than thrown by invoke, so each
      // method checks it and rethrows; the cast to SystemException matches an interface that
      // declares no user exceptions.
      if ((_exception = _request.env().exception()) != null) {
         throw (SystemException) _exception;
      }
      return _request.return_value().extract_string();
   }

   public byte[] items()
   {
      Request _request = _request("_get_items");
      _request.set_return_type(OctetSeqHelper.type());
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
      // OctetSeqHelper turns the returned octet sequence back into a byte array.
      return OctetSeqHelper.extract(_request.return_value());
   }

   public void items(byte[] items)
   {
      // Setters declare no return type because the reply carries no value.
      Request _request = _request("_set_items");
      // add_in_arg returns an Any already attached to the request, so filling it is enough to send
      // the bytes.
      Any $items = _request.add_in_arg();
      OctetSeqHelper.insert($items, items);
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
   }

   public byte[] memList()
   {
      Request _request = _request("_get_memList");
      _request.set_return_type(OctetSeqHelper.type());
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
      return OctetSeqHelper.extract(_request.return_value());
   }

   public void memList(byte[] memList)
   {
      Request _request = _request("_set_memList");
      Any $memList = _request.add_in_arg();
      OctetSeqHelper.insert($memList, memList);
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
   }

   public String typeFilter()
   {
      Request _request = _request("_get_typeFilter");
      _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
      _request.invoke();
      Exception _exception;
      if ((_exception = _request.env().exception()) != null) {
         throw (SystemException) _exception;
      }
      return _request.return_value().extract_string();
   }

   public void typeFilter(String typeFilter)
   {
      Request _request = _request("_set_typeFilter");
      Any $typeFilter = _request.add_in_arg();
      // Strings are inserted directly into the Any, which carries the string type code to the
      // server.
      $typeFilter.insert_string(typeFilter);
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
   }

   public double libraryID()
   {
      Request _request = _request("_get_libraryID");
      _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
      _request.invoke();
      Exception _exception;
      if ((_exception = _request.env().exception()) != null) {
         throw (SystemException) _exception;
      }
      return _request.return_value().extract_double();
   }

   public void libraryID(double libraryID)
   {
      Request _request = _request("_set_libraryID");
      Any $libraryID = _request.add_in_arg();
      // The double goes in with insert_double, matching the double type code the server sets for
      // this argument.
      $libraryID.insert_double(libraryID);
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
   }

   public byte[] SAS_getMembers()
   {
      Request _request = _request("SAS_getMembers");
      // Members come back as an octet sequence, decoded with OctetSeqHelper.
      _request.set_return_type(OctetSeqHelper.type());
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
      return OctetSeqHelper.extract(_request.return_value());
   }

   public double SAS_setLibrary(String LIBREF)
   {
      Request _request = _request("SAS_setLibrary");
      // The only operation with both a declared return type and an in-argument: a double result
      // and the LIBREF string.
      _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
      Any $LIBREF = _request.add_in_arg();
      $LIBREF.insert_string(LIBREF);
      _request.invoke();
      Exception _exception;
      if ((_exception = _request.env().exception()) != null) {
         throw (SystemException) _exception;
      }
      return _request.return_value().extract_double();
   }

   public void SAS_setTypeFilter(String FILTER)
   {
      Request _request = _request("SAS_setTypeFilter");
      Any $FILTER = _request.add_in_arg();
      // FILTER is sent as a string in-argument and nothing comes back.
      $FILTER.insert_string(FILTER);
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
   }

   public void SAS_term()
   {
      // No arguments and no return type, but invoke still waits for the reply, so server failures
      // still surface as an exception here.
      Request _request = _request("SAS_term");
      _request.invoke();
      Exception _e;
      if ((_e = _request.env().exception()) != null) {
         throw (SystemException) _e;
      }
   }

   // repository ids of the interfaces implemented by SASFileListInterface

   private static String[] __ids = { SASFileListInterfaceHelper.id() };
}
