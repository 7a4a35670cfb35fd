package com.ralnoro.SASTableServer;

/**
 * Stub class that forwards statement calls to a remote table server.
 * Each method packs its arguments into a request, invokes it, and maps any
 * returned user exception back into the matching Java exception type before
 * unpacking the result values.
 */
public class _portable_stub_IStatement extends org.omg.CORBA.portable.ObjectImpl implements
    com.ralnoro.SASTableServer.IStatement
{
  /**
   * Sends the statement text and returns the server's int result, read as a CORBA long. This
   * method has no status out argument, so the returned value is the only result it produces.
   */
  public int PrepareWithNumResultCols(java.lang.String sql)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request_$var =
      _request("PrepareWithNumResultCols");
    // The return type must be set before invoke so the ORB knows how to unmarshal the reply. A
    // CORBA long maps to a Java int, which is why extract_long is used below.
    _request_$var.set_return_type(
      _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    org.omg.CORBA.Any $sql = _request_$var.add_in_arg();
    $sql.insert_string(sql);
    // These registrations tell the ORB which user exceptions it may decode from the reply. The
    // list has to match the throws clause, because a user exception that is not listed cannot be
    // turned into its typed Java class below.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    // This is a blocking call. Failures do not propagate out of invoke; they are left in the
    // request's environment and checked just below.
    _request_$var.invoke();
    // A null here means the call succeeded. In that case the out arguments and the return value
    // hold the reply, and only then is it valid to read them.
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      // The ORB delivers declared user exceptions wrapped as UnknownUserException, holding the
      // payload in an Any. The typecode of that Any selects which helper may extract it.
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        // The wrapper's cause is copied onto each rebuilt exception so the underlying cause still
        // appears in the stack trace.
        java.lang.Throwable cause$ = userEx$.getCause();
        // The order of these checks does not matter, because every typecode is distinct. Each
        // branch must pair a type() test with the extract() of the same helper.
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      // Anything that is not a recognised user exception is rethrown as a CORBA system exception,
      // such as a communication or marshalling failure.
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // This runs only after the exception check; reading the return value of a failed request would
    // not yield a valid result.
    return _request_$var.return_value().extract_long();
  } // PrepareWithNumResultCols

  /**
   * Catalog lookup for primary keys. The three names travel as in strings, and the server's status
   * code comes back through the holder.
   */
  public void PrimaryKeys(java.lang.String catalog, java.lang.String schemaName,
                          java.lang.String tableName,
                          org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Arguments are marshalled in the order they are added. That order must match the operation's
    // parameter order on the server.
    org.omg.CORBA.Request _request_$var = _request("PrimaryKeys");
    org.omg.CORBA.Any $catalog = _request_$var.add_in_arg();
    $catalog.insert_string(catalog);
    org.omg.CORBA.Any $schemaName = _request_$var.add_in_arg();
    $schemaName.insert_string(schemaName);
    org.omg.CORBA.Any $tableName = _request_$var.add_in_arg();
    $tableName.insert_string(tableName);
    // An out argument needs its typecode set before invoke so the reply can be decoded into it. No
    // value is sent in this slot.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // The status holder is written only on success. If any exception is thrown, status.value keeps
    // whatever the caller put there.
    status.value = $status.extract_long();
  } // PrimaryKeys

  /**
   * Catalog lookup for procedure columns. The four string filters are sent in declaration order,
   * and status is returned through the holder.
   */
  public void ProcedureColumns(java.lang.String catalog,
                               java.lang.String schemaName,
                               java.lang.String procName,
                               java.lang.String columnName,
                               org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request_$var = _request("ProcedureColumns");
    org.omg.CORBA.Any $catalog = _request_$var.add_in_arg();
    $catalog.insert_string(catalog);
    org.omg.CORBA.Any $schemaName = _request_$var.add_in_arg();
    $schemaName.insert_string(schemaName);
    org.omg.CORBA.Any $procName = _request_$var.add_in_arg();
    $procName.insert_string(procName);
    org.omg.CORBA.Any $columnName = _request_$var.add_in_arg();
    $columnName.insert_string(columnName);
    // The status slot is declared as a CORBA long, so extract_long below reads it back into the
    // int holder.
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // Reached only when no exception was set on the request.
    status.value = $status.extract_long();
  } // ProcedureColumns

  /**
   * Catalog lookup for procedures. It has the same call shape as PrimaryKeys, but with a procedure
   * name in place of the table name.
   */
  public void Procedures(java.lang.String catalog, java.lang.String schemaName,
                         java.lang.String procName,
                         org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The operation name string must exactly match the server-side operation, because DII requests
    // are dispatched by name.
    org.omg.CORBA.Request _request_$var = _request("Procedures");
    org.omg.CORBA.Any $catalog = _request_$var.add_in_arg();
    $catalog.insert_string(catalog);
    org.omg.CORBA.Any $schemaName = _request_$var.add_in_arg();
    $schemaName.insert_string(schemaName);
    org.omg.CORBA.Any $procName = _request_$var.add_in_arg();
    $procName.insert_string(procName);
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // Reached only when no exception was set on the request.
    status.value = $status.extract_long();
  } // Procedures

  /**
   * Sends one data value along with its length-or-indicator int. Data is an Any, so it can carry
   * any IDL type.
   */
  public void PutData(org.omg.CORBA.Any Data, int StrLen_or_IndPtr,
                      org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request_$var = _request("PutData");
    org.omg.CORBA.Any $data = _request_$var.add_in_arg();
    // insert_any nests the caller's Any inside the argument Any. The server therefore receives the
    // caller's typecode together with the value.
    $data.insert_any(Data);
    org.omg.CORBA.Any $strLen_or_IndPtr = _request_$var.add_in_arg();
    $strLen_or_IndPtr.insert_long(StrLen_or_IndPtr);
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // Reached only when no exception was set on the request.
    status.value = $status.extract_long();
  } // PutData

  /**
   * Fetches rows starting at offset, nRows at a time, for the given cursor type. It fills four out
   * holders: the values, the per-cell lengths or indicators, the per-row status bytes, and status.
   */
  public void Refresh(int offset, int nRows,
                      int CursorType,
                      com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,
                      com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder StrLen_or_Ind,
                      com.ralnoro.iom.SASIOMDefs.OctetSeqHolder RowStats,
                      org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.SASTableServer.TKTS_NEED_DATA,
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request_$var = _request("Refresh");
    org.omg.CORBA.Any $offset = _request_$var.add_in_arg();
    $offset.insert_long(offset);
    org.omg.CORBA.Any $nRows = _request_$var.add_in_arg();
    $nRows.insert_long(nRows);
    org.omg.CORBA.Any $cursorType = _request_$var.add_in_arg();
    $cursorType.insert_long(CursorType);
    // Each sequence out argument is typed with its helper's typecode. Without that typecode the
    // ORB could not unmarshal the sequence in the reply.
    org.omg.CORBA.Any $values = _request_$var.add_out_arg();
    $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
    org.omg.CORBA.Any $strLen_or_Ind = _request_$var.add_out_arg();
    $strLen_or_Ind.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
    org.omg.CORBA.Any $rowStats = _request_$var.add_out_arg();
    $rowStats.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    // TKTS_NEED_DATA is registered here and matched below. Leaving either step out would stop it
    // from reaching the caller as its own type.
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_NEED_DATA ex$$ =
            com.ralnoro.SASTableServer.TKTS_NEED_DATAHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING ex$$ =
            com.ralnoro.SASTableServer.TKTS_STILL_EXECUTINGHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // All four holders are filled only after a successful call. On an exception none of them is
    // touched, so partial results are never exposed.
    values.value =
      com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
    StrLen_or_Ind.value =
      com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(
        $strLen_or_Ind);
    RowStats.value =
      com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStats);
    status.value = $status.extract_long();
  } // Refresh

  /**
   * Returns the row count as a Java long. Status comes back separately through the holder. This
   * method declares no TKTS_STILL_EXECUTING, so only three user exceptions are mapped.
   */
  public long RowCount(org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request_$var = _request("RowCount");
    // tk_longlong is a 64-bit CORBA type and maps to Java long. Using tk_long here would not match
    // the reply's return type.
    _request_$var.set_return_type(
      _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // Status is read before the return value. Both are valid at this point, because the exception
    // check has already passed.
    status.value = $status.extract_long();
    return _request_$var.return_value().extract_longlong();
  } // RowCount

  /**
   * Sets a statement attribute. The caller supplies the attribute code, a length, and the value
   * wrapped in an Any. As with RowCount, only three user exceptions are declared.
   */
  public void SetAttr(int attribute, int length, org.omg.CORBA.Any value,
                      org.omg.CORBA.IntHolder status)
    throws com.ralnoro.SASTableServer.TKTS_ERROR,
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    org.omg.CORBA.Request _request_$var = _request("SetAttr");
    org.omg.CORBA.Any $attribute = _request_$var.add_in_arg();
    $attribute.insert_long(attribute);
    org.omg.CORBA.Any $length = _request_$var.add_in_arg();
    $length.insert_long(length);
    org.omg.CORBA.Any $value = _request_$var.add_in_arg();
    // The value Any is nested as-is, so the server receives the caller's typecode together with
    // the value.
    $value.insert_any(value);
    org.omg.CORBA.Any $status = _request_$var.add_out_arg();
    $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
    _request_$var.exceptions().add(
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    _request_$var.invoke();
    java.lang.Exception ex$ = _request_$var.env().exception();
    if ( ex$ != null )
    {
      if ( ex$ instanceof org.omg.CORBA.UnknownUserException )
      {
        org.omg.CORBA.UnknownUserException userEx$ =
          (org.omg.CORBA.UnknownUserException)ex$;
        java.lang.Throwable cause$ = userEx$.getCause();
        if ( userEx$.except.type().equals(
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_ERROR ex$$ =
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()) )
        {
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE ex$$ =
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(
              userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
        else if ( userEx$.except.type().equals(
                     com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()) )
        {
          com.ralnoro.iom.SASIOMDefs.GenericError ex$$ =
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(userEx$.except);
          ex$$.initCause(cause$);
          throw ex$$;
        }
      }
      throw (org.omg.CORBA.SystemException)ex$;
    }
    // Reached only when no exception was set on the request.
    status.value = $status.extract_long();
  } // SetAttr

}// _portable_stub_IStatement
