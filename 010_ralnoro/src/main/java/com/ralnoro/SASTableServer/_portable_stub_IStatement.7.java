package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ObjectImpl;

/*
 * Portable stub class for the CORBA object IStatement
 */

@SuppressWarnings("all")
public class _portable_stub_IStatement extends ObjectImpl implements IStatement {


  
  /**
   * Sends PrepareWithNumResultCols through the CORBA Dynamic Invocation Interface and returns the
   * server's 32-bit result. Every method in this stub follows the same shape. It builds the
   * request, adds the in args in IDL order, declares out args by TypeCode, registers the user
   * exceptions, invokes, then maps any failure to a typed Java exception.
   */
  public int PrepareWithNumResultCols(String QueryText) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "PrepareWithNumResultCols");
    // An IDL long is 32 bits, so tk_long maps to a Java int. The return type has to be set before
    // invoke so the reply can be decoded.
    _req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(QueryText);
    // Each exception TypeCode registered here is one the ORB may report as an
    // UnknownUserException. If an entry is left out, a server raising that exception can't be
    // matched by the checks below and falls through to the SystemException cast.
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    // invoke() records a failure in the request's environment and doesn't throw it. So the
    // exception has to be read back from env() and rethrown by hand.
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      // A user exception is carried as an Any inside UnknownUserException. It is matched by
      // comparing TypeCodes, so each registered type needs its own check.
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          // This keeps any underlying cause attached to the typed exception handed back to the
          // caller.
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      // Anything that is not a recognised user exception is cast and rethrown as a
      // SystemException. If the ORB ever put some other kind of exception here, this cast would
      // throw ClassCastException.
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // This is only reached when no exception was recorded, so return_value holds a decoded int.
    return _req.return_value().extract_long();
  }

  /**
   * Looks up primary keys for the given catalog, schema and table. The 32-bit handle the server
   * returns is written into col_info_handle. The in args must be added in IDL order (Catalog,
   * Schema, Table), because the position of each argument decides its meaning on the wire.
   */
  public void PrimaryKeys(String Catalog, String Schema, String Table, org.omg.CORBA.IntHolder col_info_handle) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "PrimaryKeys");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(Catalog);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_string(Schema);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_string(Table);
    // An out arg is only declared with its TypeCode at this point. Its value is filled from the
    // reply and read back after invoke.
    Any _arg3 = _req.add_out_arg();
    _arg3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // The holder is written only on success. If any exception is thrown, the caller's holder keeps
    // its earlier value.
    col_info_handle.value = _arg3.extract_long();
  }

  /**
   * Requests procedure-column metadata with four string filters. The server's status code is
   * written into return_code.
   */
  public void ProcedureColumns(String InCatalog, String InSchema, String ProcName, String ColName, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "ProcedureColumns");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(InCatalog);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_string(InSchema);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_string(ProcName);
    Any _arg3 = _req.add_in_arg();
    _arg3.insert_string(ColName);
    Any _arg4 = _req.add_out_arg();
    _arg4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // return_code is set only when the call succeeds. It is left untouched if any exception is
    // thrown.
    return_code.value = _arg4.extract_long();
  }

  /**
   * Requests procedure metadata with three string filters. The server's status code is written
   * into return_code.
   */
  public void Procedures(String InCatalog, String InSchema, String ProcName, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "Procedures");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_string(InCatalog);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_string(InSchema);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_string(ProcName);
    Any _arg3 = _req.add_out_arg();
    _arg3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    return_code.value = _arg3.extract_long();
  }

  /**
   * Sends one value wrapped in an Any, followed by a 32-bit length-or-indicator. The server's
   * status code is written into return_code.
   */
  public void PutData(Any value, int lenOrInd, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "PutData");
    Any _arg0 = _req.add_in_arg();
    // insert_any nests the caller's Any, so the server receives the value together with its own
    // TypeCode.
    _arg0.insert_any(value);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_long(lenOrInd);
    Any _arg2 = _req.add_out_arg();
    _arg2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    return_code.value = _arg2.extract_long();
  }

  /**
   * Refresh is the only method here that can also raise TKTS_NEED_DATA. That is why it registers
   * and checks five exception types where the others use four.
   */
  public void Refresh(int first_row_in_set, int rows_to_refresh, int type, AnySeqHolder value, VariableArray2dOfLongHolder len_or_ind, OctetSeqHolder status, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
    org.omg.CORBA.Request _req = _request( "Refresh");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_long(first_row_in_set);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_long(rows_to_refresh);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_long(type);
    // The four out args are declared in IDL order: the values, the length/indicator 2-D array, the
    // status octets and the return code. Each is decoded with the matching helper after invoke.
    Any _arg3 = _req.add_out_arg();
    _arg3.type(AnySeqHelper.type());
    Any _arg4 = _req.add_out_arg();
    _arg4.type(VariableArray2dOfLongHelper.type());
    Any _arg5 = _req.add_out_arg();
    _arg5.type(OctetSeqHelper.type());
    Any _arg6 = _req.add_out_arg();
    _arg6.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    // This registration must stay in step with the TKTS_NEED_DATA check below. Otherwise that
    // exception can't be recognised and ends in the SystemException cast.
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type()) ) {
          TKTS_NEED_DATA _ex0 = com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) ) {
          TKTS_STILL_EXECUTING _ex0 = com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // All four holders are filled only after a successful reply. If an exception occurs, none of
    // them is changed.
    value.value = AnySeqHelper.extract(_arg3);
len_or_ind.value = VariableArray2dOfLongHelper.extract(_arg4);
status.value = OctetSeqHelper.extract(_arg5);
return_code.value = _arg6.extract_long();
  }

  /**
   * RowCount returns a 64-bit count, since tk_longlong maps to a Java long. A separate 32-bit
   * status code is written into return_code. This method registers only three user exceptions and
   * has no STILL_EXECUTING case.
   */
  public long RowCount(org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
    org.omg.CORBA.Request _req = _request( "RowCount");
    _req.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
    Any _arg0 = _req.add_out_arg();
    _arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    // The out arg is read before the return value. Both come from the same completed reply, so the
    // order between them carries no meaning.
    return_code.value = _arg0.extract_long();
    return _req.return_value().extract_longlong();
  }

  /**
   * Sets an attribute identified by attr_type, passing an indicator and a value wrapped in an Any.
   * The server's status code is written into return_code. Like RowCount, this method declares only
   * TKTS_ERROR, TKTS_INVALID_HANDLE and GenericError.
   */
  public void SetAttr(int attr_type, int indicator, Any value, org.omg.CORBA.IntHolder return_code) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError {
    org.omg.CORBA.Request _req = _request( "SetAttr");
    Any _arg0 = _req.add_in_arg();
    _arg0.insert_long(attr_type);
    Any _arg1 = _req.add_in_arg();
    _arg1.insert_long(indicator);
    Any _arg2 = _req.add_in_arg();
    _arg2.insert_any(value);
    Any _arg3 = _req.add_out_arg();
    _arg3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()); 
    _req.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()); 
    _req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()); 
    _req.invoke();
    java.lang.Exception _ex = _req.env().exception();
    if (_ex != null) {
      if (_ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException _uu = (org.omg.CORBA.UnknownUserException)_ex;
        java.lang.Throwable _cause = _uu.getCause();
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) ) {
          TKTS_ERROR _ex0 = com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) ) {
          TKTS_INVALID_HANDLE _ex0 = com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
        if ( _uu.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) ) {
          GenericError _ex0 = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_uu.except);
          _ex0.initCause(_cause);
          throw _ex0;
        }
      }
      throw (org.omg.CORBA.SystemException) _ex;
    } 
    return_code.value = _arg3.extract_long();
  }

} // class _portable_stub_IStatement
