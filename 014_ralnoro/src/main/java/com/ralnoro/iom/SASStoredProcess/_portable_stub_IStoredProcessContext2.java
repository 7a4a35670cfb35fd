/*
 * Client-side proxy that turns each IStoredProcessContext2 call into a CORBA Dynamic Invocation
 * Interface request sent to the remote object this stub is bound to. Every method follows the same
 * sequence: it creates a Request named after the operation, declares the return type, and adds in
 * and out arguments in signature order. It then registers the user exceptions the operation may
 * raise and invokes synchronously. Finally it either rethrows the reported exception or copies
 * results into the return value and Holder parameters. Between calls no state is kept except the
 * ORB binding inherited from ObjectImpl and the static repository ID list.
 */
package com.ralnoro.iom.SASStoredProcess;

/**
 * Extending ObjectImpl is what gives _request and _orb access to the delegate bound to this stub;
 * calling any method before a delegate is set ends in a BAD_OPERATION from ObjectImpl.
 */
public class _portable_stub_IStoredProcessContext2 extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2 {
  /**
   * Hands back the shared static array itself, not a copy, so callers must treat it as read-only;
   * it is the list this stub reports as its supported interface IDs.
   */
  public String[] _ids() {
    return __ids;
  }

  // implementation of ContextID()
  public int ContextID() {
    // Reading the ContextID attribute goes out as the operation "_get_ContextID", which is the
    // CORBA wire name for an attribute getter, so the remote side must recognise exactly this
    // string.
    org.omg.CORBA.Request $req = this._request("_get_ContextID");
    // Declares a tk_long result so the reply can be unmarshalled; a CORBA long is 32 bits and maps
    // to Java int, which is what extract_long returns below.
    $req.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    // invoke blocks until the reply or a failure arrives; failures are not thrown here but stored
    // in the request's environment, which is why the next line inspects env().
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      // Attribute reads register no user exceptions, so any reported exception is treated as a
      // SystemException and rethrown unchecked.
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // Only reached on success; extract_long reads the value from the Any that set_return_type
    // typed above.
    return $req.return_value().extract_long();
  }

  // implementation of SessionID()
  public String SessionID() {
    // Same attribute-read pattern as ContextID, but with a tk_string result, so extract_string
    // below yields the string the server sent.
    org.omg.CORBA.Request $req = this._request("_get_SessionID");
    $req.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      throw (org.omg.CORBA.SystemException)$ex;
    }
    return $req.return_value().extract_string();
  }

  // implementation of SASConditionCode()
  public int SASConditionCode() {
    // Shaped like the ContextID read; the int returned is whatever the server reports, and no
    // range check or interpretation is done here.
    org.omg.CORBA.Request $req = this._request("_get_SASConditionCode");
    $req.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      throw (org.omg.CORBA.SystemException)$ex;
    }
    return $req.return_value().extract_long();
  }

  // implementation of Abort()
  public void Abort() throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // Abort takes no arguments and returns nothing, so the request carries only the exception
    // list, and its only observable results are a normal return or an exception.
    org.omg.CORBA.Request $req = this._request("Abort");
    // Registering GenericError's TypeCode before invoke lets the ORB recognise that exception in
    // the reply and hand it back wrapped in an UnknownUserException holding an Any.
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      // User exceptions reach the stub wrapped in UnknownUserException; any other reported
      // exception skips this block and goes to the final throw.
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        // The wrapper's cause, which may be null, is kept so it can be chained onto the typed
        // exception rebuilt below.
        java.lang.Throwable $cause = $userEx.getCause();
        // Matching compares TypeCodes rather than Java classes because the exception arrives as an
        // Any; GenericErrorHelper.extract then rebuilds the checked GenericError that the method
        // declares.
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      // System-level failures such as communication errors reach this line and propagate as
      // unchecked exceptions.
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of Close()
  public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // Close builds the same no-argument request and the same GenericError translation as Abort;
    // within this stub the two differ only in the operation name sent to the server.
    org.omg.CORBA.Request $req = this._request("Close");
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of Execute(org.omg.CORBA.StringHolder)
  public void Execute(org.omg.CORBA.StringHolder sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // Execute has no in arguments, and its one result comes back as an out parameter rather than a
    // return value.
    org.omg.CORBA.Request $req = this._request("Execute");
    // add_out_arg creates an empty Any in the request's argument list for the ORB to fill from the
    // reply; arguments are positional, so in and out slots must be added in the operation's
    // declared order.
    org.omg.CORBA.Any $sessionID = $req.add_out_arg();
    // Only the TypeCode is set, with no value, which tells the ORB to expect a string in this out
    // slot.
    $sessionID.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // Written only after a successful invoke, so on any exception the caller's StringHolder keeps
    // its previous value.
    sessionID.value = $sessionID.extract_string();
  }

  // implementation of GetSasLog(int, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHolder, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHolder, com.ralnoro.iom.SASIOMDefs.StringSeqHolder)
  public void GetSasLog(int numLinesRequested, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHolder carriageControls, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // GetSasLog sends one in argument and receives three out sequences; the slots are added in the
    // order numLinesRequested, carriageControls, lineTypes, logLines, which must match the remote
    // signature.
    org.omg.CORBA.Request $req = this._request("GetSasLog");
    org.omg.CORBA.Any $numLinesRequested = $req.add_in_arg();
    // numLinesRequested is passed through unchanged as a 32-bit long; what a zero or negative
    // count means is decided by the server, not here.
    $numLinesRequested.insert_long(numLinesRequested);
    org.omg.CORBA.Any $carriageControls = $req.add_out_arg();
    // Out sequences are typed with their Helper TypeCodes so the ORB can decode these user-defined
    // sequence types in the reply.
    $carriageControls.type(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHelper.type());
    org.omg.CORBA.Any $lineTypes = $req.add_out_arg();
    $lineTypes.type(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHelper.type());
    org.omg.CORBA.Any $logLines = $req.add_out_arg();
    $logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // Holders are filled in argument order and only after a successful invoke, so none of them is
    // touched when an exception is thrown.
    carriageControls.value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2SeqHelper.extract($carriageControls);
    lineTypes.value = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2SeqHelper.extract($lineTypes);
    logLines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($logLines);
  }

  // implementation of GetFormattedSasLog(short, int, org.omg.CORBA.StringHolder)
  public void GetFormattedSasLog(short formatType, int numLinesRequested, org.omg.CORBA.StringHolder formattedLog) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // GetFormattedSasLog mixes argument kinds: two in arguments followed by one out argument, in
    // that positional order.
    org.omg.CORBA.Request $req = this._request("GetFormattedSasLog");
    org.omg.CORBA.Any $formatType = $req.add_in_arg();
    // formatType is sent as a 16-bit CORBA short to match the Java short parameter, while
    // numLinesRequested on the next lines goes as a 32-bit long.
    $formatType.insert_short(formatType);
    org.omg.CORBA.Any $numLinesRequested = $req.add_in_arg();
    $numLinesRequested.insert_long(numLinesRequested);
    org.omg.CORBA.Any $formattedLog = $req.add_out_arg();
    // Here the log comes back as a single string out argument, not as the three sequences
    // GetSasLog uses.
    $formattedLog.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // Copied into the caller's holder only when no exception was reported.
    formattedLog.value = $formattedLog.extract_string();
  }

  // implementation of MarkExplicitDeleteSession()
  public void MarkExplicitDeleteSession() throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // Another operation with no arguments and no result; the only possible outcomes are success, a
    // GenericError or a system exception.
    org.omg.CORBA.Request $req = this._request("MarkExplicitDeleteSession");
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of GetOutputParameters(java.lang.String[], com.ralnoro.iom.SASIOMDefs.StringSeqHolder)
  public void GetOutputParameters(String[] Names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Values) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // GetOutputParameters sends a string sequence of names and receives a string sequence of
    // values through the Values holder.
    org.omg.CORBA.Request $req = this._request("GetOutputParameters");
    org.omg.CORBA.Any $Names = $req.add_in_arg();
    // StringSeqHelper.insert both types and fills the Any, so the Names array is marshalled as
    // given and its length and order are what the server sees.
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($Names, Names);
    org.omg.CORBA.Any $Values = $req.add_out_arg();
    $Values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // Values.value is replaced outright by the decoded sequence; nothing here compares its length
    // with that of Names.
    Values.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($Values);
  }

  // implementation of Workspace()
  public org.omg.CORBA.Object Workspace() {
    // Workspace is read as an attribute with a tk_objref result and returned untyped as
    // org.omg.CORBA.Object, with no narrowing done here.
    org.omg.CORBA.Request $req = this._request("_get_Workspace");
    $req.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      throw (org.omg.CORBA.SystemException)$ex;
    }
    return $req.return_value().extract_Object();
  }

  // implementation of CreateStreamWriter(java.lang.String, java.lang.String)
  public com.ralnoro.iom.SASCache.ICacheWriter CreateStreamWriter(String name, String options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError {
    // CreateStreamWriter returns a typed object reference, so set_return_type uses
    // ICacheWriterHelper's TypeCode rather than a primitive one.
    org.omg.CORBA.Request $req = this._request("CreateStreamWriter");
    $req.set_return_type(com.ralnoro.iom.SASCache.ICacheWriterHelper.type());
    org.omg.CORBA.Any $name = $req.add_in_arg();
    $name.insert_string(name);
    org.omg.CORBA.Any $options = $req.add_in_arg();
    $options.insert_string(options);
    // All three user exceptions are registered, because an exception missing from this list never
    // reaches the matching branches below as an UnknownUserException.
    $req.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.type());
    $req.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.type());
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        // The TypeCode checks run in the same order as registration and the first match wins; each
        // branch rethrows as the declared checked type with the original cause attached.
        if ($userEx.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.type())) {
          com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFileref __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        } else if ($userEx.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.type())) {
          com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFail __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        } else if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // On success ICacheWriterHelper.extract decodes the reply's return Any into the ICacheWriter
    // reference.
    return com.ralnoro.iom.SASCache.ICacheWriterHelper.extract($req.return_value());
  }

  // implementation of CreateStreamReader(java.lang.String, java.lang.String)
  public com.ralnoro.iom.SASCache.ICacheReader CreateStreamReader(String name, String options) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFileref, com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFail, com.ralnoro.iom.SASIOMDefs.GenericError {
    // Mirrors CreateStreamWriter step for step, with the same two string in arguments and the same
    // three exceptions, but names the operation CreateStreamReader and decodes an ICacheReader.
    org.omg.CORBA.Request $req = this._request("CreateStreamReader");
    $req.set_return_type(com.ralnoro.iom.SASCache.ICacheReaderHelper.type());
    org.omg.CORBA.Any $name = $req.add_in_arg();
    $name.insert_string(name);
    org.omg.CORBA.Any $options = $req.add_in_arg();
    $options.insert_string(options);
    $req.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.type());
    $req.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.type());
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.type())) {
          com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFileref __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.InvalidFilerefHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        } else if ($userEx.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.type())) {
          com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFail __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.StreamFilerefFailHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        } else if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    return com.ralnoro.iom.SASCache.ICacheReaderHelper.extract($req.return_value());
  }

  // implementation of SetInputParameters(java.lang.String, java.lang.String, java.lang.String[], java.lang.String[])
  public void SetInputParameters(String repos, String storedProcess, String[] names, String[] values) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2, com.ralnoro.iom.SASIOMDefs.GenericError {
    // SetInputParameters sends four in arguments in the fixed order repos, storedProcess, names,
    // values, and nothing comes back except on failure.
    org.omg.CORBA.Request $req = this._request("SetInputParameters");
    org.omg.CORBA.Any $repos = $req.add_in_arg();
    $repos.insert_string(repos);
    org.omg.CORBA.Any $storedProcess = $req.add_in_arg();
    $storedProcess.insert_string(storedProcess);
    org.omg.CORBA.Any $names = $req.add_in_arg();
    // names and values travel as two separate string sequences, and the stub does not check that
    // the two arrays have equal length.
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names);
    org.omg.CORBA.Any $values = $req.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($values, values);
    // BadSessionID2 is registered ahead of GenericError and is also tested first when the reply is
    // matched below.
    $req.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.type());
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.type())) {
          com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2 __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        } else if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of SetURLInputParameters(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String[], java.lang.String[])
  public void SetURLInputParameters(String url, String proxy, String user, String pass, String[] names, String[] values) throws com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2, com.ralnoro.iom.SASIOMDefs.GenericError {
    // Six in arguments are added strictly in the declared order url, proxy, user, pass, names,
    // values; swapping any two would send a value to the wrong remote parameter without any local
    // error.
    org.omg.CORBA.Request $req = this._request("SetURLInputParameters");
    org.omg.CORBA.Any $url = $req.add_in_arg();
    $url.insert_string(url);
    org.omg.CORBA.Any $proxy = $req.add_in_arg();
    $proxy.insert_string(proxy);
    org.omg.CORBA.Any $user = $req.add_in_arg();
    $user.insert_string(user);
    org.omg.CORBA.Any $pass = $req.add_in_arg();
    $pass.insert_string(pass);
    org.omg.CORBA.Any $names = $req.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($names, names);
    org.omg.CORBA.Any $values = $req.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($values, values);
    // Exception handling matches SetInputParameters, with BadSessionID2 and GenericError as the
    // only checked exceptions recognised.
    $req.exceptions().add(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.type());
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.type())) {
          com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2 __ex = com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.BadSessionID2Helper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        } else if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of WorkspaceSet(org.omg.CORBA.Object)
  public void WorkspaceSet(org.omg.CORBA.Object myWorkspace) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // WorkspaceSet sends a single object reference as an in argument; insert_Object marshals the
    // reference, not the object's state.
    org.omg.CORBA.Request $req = this._request("WorkspaceSet");
    org.omg.CORBA.Any $myWorkspace = $req.add_in_arg();
    $myWorkspace.insert_Object(myWorkspace);
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of ContextIDSet(int)
  public void ContextIDSet(int contextID) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // ContextIDSet sends the int as a 32-bit CORBA long, the same type the ContextID attribute
    // read expects back.
    org.omg.CORBA.Request $req = this._request("ContextIDSet");
    org.omg.CORBA.Any $contextID = $req.add_in_arg();
    $contextID.insert_long(contextID);
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of SessionIDSet(com.ralnoro.iom.SASIOMDefs.UUID)
  public void SessionIDSet(com.ralnoro.iom.SASIOMDefs.UUID sessionUUID) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // The UUID is inserted through UUIDHelper, which supplies both its TypeCode and its
    // marshalling.
    org.omg.CORBA.Request $req = this._request("SessionIDSet");
    org.omg.CORBA.Any $sessionUUID = $req.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert($sessionUUID, sessionUUID);
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
  }

  // implementation of GetContextTimeout(org.omg.CORBA.IntHolder)
  public void GetContextTimeout(org.omg.CORBA.IntHolder timeout) throws com.ralnoro.iom.SASIOMDefs.GenericError {
    // GetContextTimeout returns its value through an out argument typed tk_long instead of a
    // return value.
    org.omg.CORBA.Request $req = this._request("GetContextTimeout");
    org.omg.CORBA.Any $timeout = $req.add_out_arg();
    $timeout.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    $req.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      if ($ex instanceof org.omg.CORBA.UnknownUserException) {
        org.omg.CORBA.UnknownUserException $userEx = (org.omg.CORBA.UnknownUserException)$ex;
        java.lang.Throwable $cause = $userEx.getCause();
        if ($userEx.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
          com.ralnoro.iom.SASIOMDefs.GenericError __ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract($userEx.except);
          __ex.initCause($cause);
          throw __ex;
        }
      }
      throw (org.omg.CORBA.SystemException)$ex;
    }
    // The holder is set only after the exception check passes, so a failed call leaves it
    // unchanged.
    timeout.value = $timeout.extract_long();
  }

  // implementation of CacheService()
  public com.ralnoro.iom.SASCache.ICacheService CacheService() {
    // CacheService is an attribute read whose result is a typed reference, decoded by
    // ICacheServiceHelper after the system-exception check.
    org.omg.CORBA.Request $req = this._request("_get_CacheService");
    $req.set_return_type(com.ralnoro.iom.SASCache.ICacheServiceHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      throw (org.omg.CORBA.SystemException)$ex;
    }
    return com.ralnoro.iom.SASCache.ICacheServiceHelper.extract($req.return_value());
  }

  // implementation of UniqueIdentifier()
  public com.ralnoro.iom.SASIOMDefs.UUID UniqueIdentifier() {
    // UniqueIdentifier reads a UUID attribute and, like the other attribute reads, registers no
    // user exceptions, so every failure surfaces as a SystemException.
    org.omg.CORBA.Request $req = this._request("_get_UniqueIdentifier");
    $req.set_return_type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
    $req.invoke();
    java.lang.Exception $ex = $req.env().exception();
    if ($ex != null) {
      throw (org.omg.CORBA.SystemException)$ex;
    }
    return com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($req.return_value());
  }


  /**
   * Static, so it is initialised once when the class loads and shared by every stub instance; it
   * holds the single ID from IStoredProcessContext2Helper.id() that _ids reports.
   */
  private static String[] __ids = {
    com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Helper.id()};

}
