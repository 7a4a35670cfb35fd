package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

// CORBA client stub for the statement-execution and fetch operations of IStatement:
// marshals arguments into dynamic requests, invokes them, and rethrows any declared user exceptions.
public class _portable_stub_IStatement
       extends    org.omg.CORBA.portable.ObjectImpl
       implements com.ralnoro.SASTableServer.IStatement
{
    
    
    // begin methods
    
    // implementation of IStatement::ExecDirectWithRowCount
    
    // begin implemenation
    
    public void ExecDirectWithRowCount(String statementText, Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "ExecDirectWithRowCount");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $statementText = _request.add_in_arg();
        // Arguments are marshalled by position, so the order of add_in_arg and add_out_arg calls
        // must match the remote operation's parameter order exactly. Reordering, adding or
        // dropping one shifts every later argument on the wire.
        $statementText.insert_string( statementText );
        // The in arguments are passed as given; the stub itself does no null or length checks on
        // any of them.
        org.omg.CORBA.Any $inParameters = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $inParameters, inParameters );
        org.omg.CORBA.Any $inLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
        org.omg.CORBA.Any $pParamOperations = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $pParamOperations, pParamOperations );
        // An out argument only carries a TypeCode before the call. The ORB fills in its value from
        // the reply, so no value is inserted here.
        org.omg.CORBA.Any $outParameters = _request.add_out_arg();
        $outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $outLenOrInd = _request.add_out_arg();
        $outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $paramsProcessed = _request.add_out_arg();
        // TCKind value 3 is tk_long, a 32-bit CORBA long. That is why extract_long is used below
        // and the result fits an IntHolder.
        $paramsProcessed.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        org.omg.CORBA.Any $paramStatus = _request.add_out_arg();
        $paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $rowCount = _request.add_out_arg();
        // tk_longlong is 64-bit, which matches extract_longlong and the LongHolder for rowCount.
        $rowCount.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        // Each declared user exception must be registered before invoke. Only then can the ORB
        // decode a matching reply into an UnknownUserException whose Any can be tested by type
        // below. Keep this list in step with the throws clause.
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // This call blocks until the reply arrives. Failures are not thrown here; they are left in
        // the request's environment and checked next.
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	// User exceptions arrive wrapped, with the real exception held as an Any in the except
        	// field. It is unwrapped by comparing its TypeCode against each registered helper
        	// type.
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		// The extracted exception is a new object, so its cause has not been set yet.
            		// Carrying over the wrapper's cause keeps any underlying trace.
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            // Any exception not matched above reaches this cast. A plain ORB failure is rethrown
            // unchanged as the unchecked SystemException it already is.
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // Holders are written only after a call with no exception. If the call fails, every out
        // holder keeps the value the caller put in it.
        outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($outParameters);
        outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($outLenOrInd);
        // paramsProcessed is a 32-bit long and is read with extract_long to match the tk_long
        // TypeCode set above.
        paramsProcessed.value = $paramsProcessed.extract_long();
        paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramStatus);
        // rowCount must be read with extract_longlong. A mismatch with the tk_longlong TypeCode
        // would fail extraction.
        rowCount.value = $rowCount.extract_longlong();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::Execute
    
    // begin implemenation
    
    public void Execute(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "Execute");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $inParameters = _request.add_in_arg();
        // This call has the same argument layout as ExecDirectWithRowCount except that it has no
        // statement text. The first in argument is the parameter sequence.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $inParameters, inParameters );
        org.omg.CORBA.Any $inLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
        org.omg.CORBA.Any $pParamOperations = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $pParamOperations, pParamOperations );
        org.omg.CORBA.Any $outParameters = _request.add_out_arg();
        $outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $outLenOrInd = _request.add_out_arg();
        $outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $paramsProcessed = _request.add_out_arg();
        // tk_long, kind 3, as in the other methods. Both paramsProcessed and status are 32-bit and
        // land in IntHolders.
        $paramsProcessed.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        org.omg.CORBA.Any $paramStatus = _request.add_out_arg();
        $paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $status = _request.add_out_arg();
        // Here status takes the place of rowCount. It is a 32-bit long rather than a 64-bit one,
        // so it is extracted with extract_long.
        $status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // The exceptions registered above are the same five that the throws clause declares.
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	// Matching on TypeCode is tried in registration order. The first type that matches
        	// decides which checked exception is thrown.
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            // ORB failures are rethrown unchanged. In that case the out holders below are never
            // touched.
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // Out values are copied into the holders only when the call succeeds.
        outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($outParameters);
        outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($outLenOrInd);
        paramsProcessed.value = $paramsProcessed.extract_long();
        paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramStatus);
        // status is read with extract_long to match its tk_long TypeCode.
        status.value = $status.extract_long();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::ExecuteWithRowCount
    
    // begin implemenation
    
    public void ExecuteWithRowCount(Any[] inParameters, int[][] inLenOrInd, int[] pParamOperations, AnySeqHolder outParameters, VariableArray2dOfLongHolder outLenOrInd, IntHolder paramsProcessed, OctetSeqHolder paramStatus, LongHolder rowCount) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "ExecuteWithRowCount");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $inParameters = _request.add_in_arg();
        // The in and out arguments match ExecDirectWithRowCount except that no statement text is
        // sent. This keeps the positional order the server expects.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $inParameters, inParameters );
        org.omg.CORBA.Any $inLenOrInd = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert( $inLenOrInd, inLenOrInd );
        org.omg.CORBA.Any $pParamOperations = _request.add_in_arg();
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $pParamOperations, pParamOperations );
        org.omg.CORBA.Any $outParameters = _request.add_out_arg();
        $outParameters.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $outLenOrInd = _request.add_out_arg();
        $outLenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $paramsProcessed = _request.add_out_arg();
        $paramsProcessed.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        org.omg.CORBA.Any $paramStatus = _request.add_out_arg();
        $paramStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $rowCount = _request.add_out_arg();
        // rowCount is 64-bit here as well, and the holder is filled through extract_longlong.
        $rowCount.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // Failures are not thrown by invoke itself; they are picked up from env().exception()
        // next.
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            // Exceptions that are not user exceptions are rethrown as SystemException.
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // Holders are filled only after success, in the same order the out arguments were added.
        outParameters.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($outParameters);
        outLenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($outLenOrInd);
        paramsProcessed.value = $paramsProcessed.extract_long();
        paramStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($paramStatus);
        rowCount.value = $rowCount.extract_longlong();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::Fetch
    
    // begin implemenation
    
    public void Fetch(AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "Fetch");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $values = _request.add_out_arg();
        // Fetch sends no in arguments. Every argument is an out value returned with the fetched
        // rows, so only TypeCodes are set.
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $lenOrInd = _request.add_out_arg();
        $lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $rowStatus = _request.add_out_arg();
        $rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $status = _request.add_out_arg();
        // status is tk_long, kind 3, which is read back with extract_long.
        $status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        _request.exceptions().add(TKTS_NO_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // The request blocks here until the server replies.
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		// User exceptions are decoded the same way as in the execute methods.
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_NO_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NO_DATA tempExcept = TKTS_NO_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            // ORB failures propagate unchanged, and no holder is written.
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // values, lenOrInd and rowStatus come back as separate sequences filled from the same
        // reply.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
        rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStatus);
        // status is written last, after the row data holders.
        status.value = $status.extract_long();

    // end invoking the remote invocation
    }
    // end implemenation
    
    
    // implementation of IStatement::FetchByBookmark
    
    // begin implemenation
    
    public void FetchByBookmark(Any[] bookmarks, int[] bookmarksLenOrInd, AnySeqHolder values, VariableArray2dOfLongHolder lenOrInd, OctetSeqHolder rowStatus, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError {
        //
        // standard remote invocation
        //
        org.omg.CORBA.Request _request = this._request( "FetchByBookmark");
    
    // begin invoking the remote invocation
    
        org.omg.CORBA.Any $bookmarks = _request.add_in_arg();
        // The bookmarks go out as a sequence of Any values. Their per-bookmark length or indicator
        // values travel separately as a sequence of longs in the next argument.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert( $bookmarks, bookmarks );
        org.omg.CORBA.Any $bookmarksLenOrInd = _request.add_in_arg();
        // bookmarksLenOrInd is one-dimensional, unlike the two-dimensional lenOrInd used for row
        // values.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert( $bookmarksLenOrInd, bookmarksLenOrInd );
        org.omg.CORBA.Any $values = _request.add_out_arg();
        $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        org.omg.CORBA.Any $lenOrInd = _request.add_out_arg();
        $lenOrInd.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        org.omg.CORBA.Any $rowStatus = _request.add_out_arg();
        $rowStatus.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        org.omg.CORBA.Any $status = _request.add_out_arg();
        // status is tk_long, kind 3, and is extracted with extract_long.
        $status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)));
        _request.exceptions().add(TKTS_ERRORHelper.type());
        _request.exceptions().add(TKTS_INVALID_HANDLEHelper.type());
        // This operation registers TKTS_NEED_DATA where the other operations register
        // TKTS_NO_DATA. The list has to stay aligned with this method's throws clause.
        _request.exceptions().add(TKTS_NEED_DATAHelper.type());
        _request.exceptions().add(TKTS_STILL_EXECUTINGHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());
        // The call blocks until the reply arrives, and errors are read from the environment
        // afterwards.
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if (_exception != null) {
        	if (_exception instanceof org.omg.CORBA.UnknownUserException) {
        		org.omg.CORBA.UnknownUserException userException = (org.omg.CORBA.UnknownUserException) _exception;
        		java.lang.Throwable cause = userException.getCause();
        		if (userException.except.type().equals(TKTS_ERRORHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_ERROR tempExcept = TKTS_ERRORHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_INVALID_HANDLEHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE tempExcept = TKTS_INVALID_HANDLEHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		// The third branch checks for TKTS_NEED_DATA, matching what was registered above.
        		if (userException.except.type().equals(TKTS_NEED_DATAHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_NEED_DATA tempExcept = TKTS_NEED_DATAHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(TKTS_STILL_EXECUTINGHelper.type())) {
            		com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING tempExcept = TKTS_STILL_EXECUTINGHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        		if (userException.except.type().equals(GenericErrorHelper.type())) {
            		com.ralnoro.iom.SASIOMDefs.GenericError tempExcept = GenericErrorHelper.extract(userException.except);
            		tempExcept.initCause(cause);
            		throw tempExcept;
        		}
        	}
            // Anything that is not a decoded user exception is rethrown as SystemException.
            throw (org.omg.CORBA.SystemException) _exception;
        }    	

        // The out holders are filled only after a successful reply.
        values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
        lenOrInd.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract($lenOrInd);
        rowStatus.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($rowStatus);
        // status is read with extract_long to match the tk_long TypeCode.
        status.value = $status.extract_long();

    // end invoking the remote invocation
    }
    // end implemenation

} // class _portable_stub_IStatement
