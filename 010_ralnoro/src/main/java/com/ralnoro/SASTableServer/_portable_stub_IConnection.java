/*
 * Turns each IConnection call into a dynamic CORBA request on the remote object this reference is
 * bound to, so callers use plain Java methods while the ORB carries the arguments and results.
 * Every method follows the same path: build a Request named after the operation, add in-arguments
 * in the declared parameter order, give TypeCodes to the result and to each out-argument, register
 * the user exceptions the operation may raise, invoke synchronously, then either rethrow a
 * reported exception as its typed Java class or copy the reply into the caller's holders and
 * return value. The only shared state is the static id array; each call builds its own Request and
 * drops it when the call ends. Holders are written only after a reply that carries no exception,
 * so after a failure they still hold whatever the caller put in them.
 */
package com.ralnoro.SASTableServer;

/**
 * Inherits _request, _orb and the delegate binding from ObjectImpl, so a delegate must already be
 * attached before any method runs; ObjectImpl raises BAD_OPERATION from its delegate lookup when
 * none is set. The stub adds no fields of its own beyond the static id list.
 */
public class _portable_stub_IConnection extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.SASTableServer.IConnection{
        /**
         * Holds exactly one repository id, taken from the helper once at class load and shared by
         * every instance of the stub.
         */
        private static String[] __ids =
        {com.ralnoro.SASTableServer.IConnectionHelper.id()};

        /**
         * Reports the interface ids this reference supports, which ObjectImpl consults for type
         * checks; the shared static array itself is returned rather than a copy, so a caller that
         * changes an element changes it for every stub.
         */
        public String[] _ids() {
            return __ids;
        }

        /**
         * Reads the remote Id attribute as a 64-bit value; it declares no user exceptions, so any
         * failure surfaces only as a CORBA system exception.
         */
        public long Id(){
 
                // Attribute reads travel under the operation name "_get_" plus the attribute name;
                // a different spelling reaches the server as an unknown operation.
                org.omg.CORBA.Request _request = this._request("_get_Id");

                // Declares the reply as tk_longlong, which maps to Java long, so an id such as
                // 5000000000 survives intact where a 32-bit tk_long would not hold it.
                _request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
                // Sends the request and blocks the calling thread until the reply or a failure
                // arrives.
                _request.invoke();

                // The environment holds null after a clean reply and the reported exception
                // otherwise.
                Exception _exception = _request.env().exception();
                // No user exception types were registered for this request, so there is nothing to
                // unwrap; whatever arrives is treated as a system exception.
                if (_exception != null)
                    throw (org.omg.CORBA.SystemException)_exception;

                // Unpacks the result from the reply Any; extract_longlong raises BAD_OPERATION if
                // the Any holds some other type.
                return _request.return_value().extract_longlong();

        }

        /**
         * Fetches the remote Parent attribute, an IEnvironment object reference, through the same
         * read-attribute path as Id.
         */
        public com.ralnoro.SASTableServer.IEnvironment Parent(){
 
                org.omg.CORBA.Request _request = this._request("_get_Parent");

                // Uses the IEnvironment TypeCode so the ORB decodes the reply as an object
                // reference of that interface and not as plain data.
                _request.set_return_type(com.ralnoro.SASTableServer.IEnvironmentHelper.type());
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                    throw (org.omg.CORBA.SystemException)_exception;

                // The helper turns the reply Any back into an IEnvironment reference for the
                // caller.
                return com.ralnoro.SASTableServer.IEnvironmentHelper.extract(_request.return_value());

        }

        /**
         * Asks the server to run Close; it sends no arguments, sets no return type and so yields
         * nothing, and maps three user exceptions to their Java classes.
         */
        public void Close() throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                // With no set_return_type call the request keeps a void result, which matches the
                // void Java signature.
                org.omg.CORBA.Request _request = this._request("Close");

                // The ORB can only recognise a user exception whose TypeCode is in this list; each
                // type added here must also be tested in the mapping block below, or it will be
                // caught by the ORB yet never rethrown in its typed form.
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Blocks until the server replies; a failure is stored on the request's
                // environment, which is read right after, instead of being thrown here.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    // User exceptions come back wrapped in UnknownUserException, with the real
                    // exception body held in its except Any; any other exception skips the
                    // matching and goes to the final rethrow.
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        // Keeps the wrapper's cause, which may be null, so it can be attached to
                        // the typed exception built below.
                        Throwable _cause = _userException.getCause();

                        // Compares TypeCodes to find which declared exception the server raised;
                        // the first matching test extracts and throws, and the tests after it
                        // never run.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            // Attaches the saved cause before throwing, so diagnostics from the
                            // ORB layer stay reachable through getCause on the typed exception.
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    // Anything that matched none of the registered user exception types is
                    // rethrown as a CORBA system exception.
                    throw (org.omg.CORBA.SystemException)_exception;
                }

        }

        /**
         * Opens the connection by sending three strings, and gets back an integer status through
         * the holder; status is only written when the call finishes without an exception.
         */
        public void Connect(String serverName,String userName,String authentication,org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                // Arguments are positional, so the add_in_arg and add_out_arg calls must follow
                // the operation's declared order: serverName, userName, authentication, then
                // status.
                org.omg.CORBA.Request _request = this._request("Connect");

                org.omg.CORBA.Any _serverName = _request.add_in_arg();
                // Each string is copied into its argument Any now, so the caller's values are
                // fixed at this point; what happens to a null string is left to the ORB's
                // marshalling.
                _serverName.insert_string(serverName);

                org.omg.CORBA.Any _userName = _request.add_in_arg();
                _userName.insert_string(userName);

                org.omg.CORBA.Any _authentication = _request.add_in_arg();
                _authentication.insert_string(authentication);

                // An out-argument carries no value on the way out, only a TypeCode; tk_long tells
                // the ORB to decode the reply slot as a 32-bit Java int.
                org.omg.CORBA.Any _status = _request.add_out_arg();
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // One synchronous round trip carries all four arguments; the out slot is filled
                // from the reply.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // Same three-way mapping as Close: the exception types registered just
                        // above are the ones tested here, and the two lists must stay in step.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // Copies the status into the caller's holder only on success; if an exception was
                // thrown above, the holder keeps its prior value.
                status.value = _status.extract_long();

        }

        /**
         * Creates a statement on the server and returns its object reference, with an integer
         * status delivered through the holder.
         */
        public com.ralnoro.SASTableServer.IStatement CreateStatement(org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("CreateStatement");

                // The IStatement TypeCode makes the ORB decode the result as an object reference
                // of that interface.
                _request.set_return_type(com.ralnoro.SASTableServer.IStatementHelper.type());

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status slot is typed tk_long, so it holds any 32-bit signed value the server
                // reports, such as -1 or 0.
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Both the result and the status out-argument come back in the same reply to this
                // single invoke.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // Status is stored before the statement is extracted; if extraction then fails,
                // the holder has already been updated even though no statement is returned.
                status.value = _status.extract_long();

                // The helper converts the reply Any back into an IStatement reference.
                return com.ralnoro.SASTableServer.IStatementHelper.extract(_request.return_value());

        }

        /**
         * Creates a statement while sending three in-sequences and receives one per-entry status
         * sequence back; the stub never checks the three input lengths against each other, so any
         * pairing of entries is left to the server.
         */
        public com.ralnoro.SASTableServer.IStatement CreateStatementWithAttrs(int[] attrs,int[] indicators,org.omg.CORBA.Any[] values,com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                // The in-arguments go in the order attrs, indicators, values, followed by the
                // attrStatus out slot.
                org.omg.CORBA.Request _request = this._request("CreateStatementWithAttrs");

                _request.set_return_type(com.ralnoro.SASTableServer.IStatementHelper.type());

                org.omg.CORBA.Any _attrs = _request.add_in_arg();
                // Java int arrays travel as LongSeq, the CORBA sequence of 32-bit longs, so each
                // element keeps its full int range.
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_attrs, attrs);

                org.omg.CORBA.Any _indicators = _request.add_in_arg();
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_indicators, indicators);

                org.omg.CORBA.Any _values = _request.add_in_arg();
                // The Any array is sent as AnySeq, so each element carries its own TypeCode and
                // the entries may differ in type.
                com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_values, values);

                org.omg.CORBA.Any _attrStatus = _request.add_out_arg();
                // Typing the out slot as LongSeq lets the ORB decode a sequence of any length; the
                // caller learns that length only from the extracted array.
                _attrStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Sends the whole batch in one round trip, not one request per attribute.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // Any of the three registered user exception types is rethrown in typed
                        // form, and the statement reference is then never produced.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The status sequence is placed in the holder only after a clean reply, before the
                // statement reference is extracted.
                attrStatus.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_attrStatus);

                // Returns the new statement's reference from the same reply that carried
                // attrStatus.
                return com.ralnoro.SASTableServer.IStatementHelper.extract(_request.return_value());

        }

        /**
         * Ends the session on the server; it sends nothing and gets back only an integer status
         * through the holder.
         */
        public void Disconnect(org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                // The only argument is the out slot, so the request carries no input data.
                org.omg.CORBA.Request _request = this._request("Disconnect");

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status is decoded as a 32-bit int because the slot is typed tk_long.
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Like the other calls, this blocks until the server answers or the ORB reports a
                // failure.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // The three user exception types registered above are matched here in the
                        // same order they were added.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The holder is set only when no exception was reported, matching the other
                // status-returning methods.
                status.value = _status.extract_long();

        }

        /**
         * Sends a connection string, an enum option and a buffer length, and returns a string plus
         * an integer status; unlike most calls here it can also raise TKTS_NO_DATA.
         */
        public String DriverConnect(String inConnectionString,com.ralnoro.SASTableServer.DriverCompletionOptions driverCompletion,int bufferLength,org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,TKTS_NO_DATA,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("DriverConnect");

                // Declares a tk_string result, which the ORB decodes into a Java String.
                _request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

                org.omg.CORBA.Any _inConnectionString = _request.add_in_arg();
                // The connection string is the first positional argument, followed by
                // driverCompletion, bufferLength and the status out slot.
                _inConnectionString.insert_string(inConnectionString);

                org.omg.CORBA.Any _driverCompletion = _request.add_in_arg();
                // The enum value goes through its helper, which knows the enum's TypeCode and how
                // to encode the chosen member.
                com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.insert(_driverCompletion, driverCompletion);

                org.omg.CORBA.Any _bufferLength = _request.add_in_arg();
                // insert_long carries a 32-bit value, so bufferLength is sent as a CORBA long with
                // its full Java int range.
                _bufferLength.insert_long(bufferLength);

                org.omg.CORBA.Any _status = _request.add_out_arg();
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                // TKTS_NO_DATA is registered in addition to the usual three; it needs both this
                // entry and the matching test further down to reach the caller in typed form.
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // One round trip returns both the result string and the status.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        // This extra branch, not present in most methods, is where the server's
                        // TKTS_NO_DATA becomes a typed Java exception instead of falling through
                        // to the final rethrow.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_NO_DATA __exception=com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // Status is written before the result string is extracted, both from the same
                // reply.
                status.value = _status.extract_long();

                // extract_string returns the result string; it raises BAD_OPERATION if the reply
                // Any does not hold a string.
                return _request.return_value().extract_string();

        }

        /**
         * Sends one integer completion type and gets back an integer status; the server decides
         * what each completion value means.
         */
        public void EndTran(int completionType,org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("EndTran");

                org.omg.CORBA.Any _completionType = _request.add_in_arg();
                // The completion type is sent as a 32-bit CORBA long, so any Java int passes
                // through unchanged.
                _completionType.insert_long(completionType);

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status slot follows the in-argument, matching the operation's declared
                // order.
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Waits for the server to finish before checking the outcome.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // Same three registered types as Close and Connect, tested in the same
                        // order.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // On success the holder receives the status; on any exception it is left
                // untouched.
                status.value = _status.extract_long();

        }

        /**
         * Reads one attribute, chosen by two integers, and returns its value as an Any through the
         * holder together with an integer status.
         */
        public void GetAttr(int attr,int indicator,org.omg.CORBA.AnyHolder value,org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("GetAttr");

                org.omg.CORBA.Any _attr = _request.add_in_arg();
                // attr and indicator go first as two 32-bit longs, in that order.
                _attr.insert_long(attr);

                org.omg.CORBA.Any _indicator = _request.add_in_arg();
                _indicator.insert_long(indicator);

                org.omg.CORBA.Any _value = _request.add_out_arg();
                // Typing the out slot as tk_any means the reply carries an Any inside the argument
                // Any, so the value's own type travels with it.
                _value.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status slot comes after the value slot, matching the declared parameter
                // order.
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // The value and the status both return in the single reply to this invoke.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // Mapping covers the three exception types registered above; any other
                        // exception falls to the final rethrow.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // extract_any unwraps one level, leaving the caller an Any whose own TypeCode says
                // what the attribute holds.
                value.value = _value.extract_any();

                // Status is copied after the value, both only once the reply has been checked for
                // errors.
                status.value = _status.extract_long();

        }

        /**
         * Reads several attributes in one call from two 32-bit sequences, returning an AnySeq of
         * values and a LongSeq of statuses; it declares only GenericError.
         */
        public void GetAttrs(int[] attrs,int[] indicators,com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("GetAttrs");

                org.omg.CORBA.Any _attrs = _request.add_in_arg();
                // attrs and indicators each go as a LongSeq, in that order; their lengths are not
                // compared here.
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_attrs, attrs);

                org.omg.CORBA.Any _indicators = _request.add_in_arg();
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_indicators, indicators);

                org.omg.CORBA.Any _values = _request.add_out_arg();
                // The values slot is typed AnySeq so each returned entry keeps its own TypeCode.
                _values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status comes back as a LongSeq, separate from the values sequence.
                _status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                // Only GenericError is registered, so it is the only user exception this method
                // turns into a typed Java exception.
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // The single branch matches GenericError; other outcomes skip to the final
                        // rethrow.
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // Values are extracted before statuses; both Anys are independent, so the order
                // does not change the result.
                values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_values);

                // The status sequence fills the caller's holder only after a reply without error.
                status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_status);

        }

        /**
         * Fetches diagnostic fields chosen by three 32-bit sequences, returning an AnySeq of
         * values and a two-dimensional status structure; it can raise TKTS_NO_DATA besides the
         * usual three.
         */
        public void GetDiagFields(int[] recNumbers,int[] diagIdentifiers,int[] diagIndicators,com.ralnoro.iom.SASIOMDefs.AnySeqHolder values,com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,TKTS_NO_DATA,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("GetDiagFields");

                org.omg.CORBA.Any _recNumbers = _request.add_in_arg();
                // The three selector sequences go in the order recNumbers, diagIdentifiers,
                // diagIndicators; the stub does not check that their lengths agree.
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_recNumbers, recNumbers);

                org.omg.CORBA.Any _diagIdentifiers = _request.add_in_arg();
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_diagIdentifiers, diagIdentifiers);

                org.omg.CORBA.Any _diagIndicators = _request.add_in_arg();
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_diagIndicators, diagIndicators);

                org.omg.CORBA.Any _values = _request.add_out_arg();
                // Values come back as an AnySeq, so each field carries its own type.
                _values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status slot uses the VariableArray2dOfLong TypeCode, so the ORB decodes a
                // nested structure rather than a flat sequence.
                _status.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                // TKTS_NO_DATA is registered here and matched below, as in DriverConnect.
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // All selectors travel in one request and all results in one reply.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        // Without this branch the server's TKTS_NO_DATA would fall through to the
                        // final rethrow instead of reaching the caller as a typed exception.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_NO_DATA __exception=com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The values holder is filled first; the status structure follows from its own
                // slot.
                values.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_values);

                // The helper rebuilds the two-dimensional status value that the holder type
                // expects.
                status.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.extract(_status);

        }

        /**
         * Fetches diagnostic records for the given record numbers and returns four sequences
         * through holders: states, native error codes, message texts and statuses.
         */
        public void GetDiagRecs(int[] recNumbers,com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlstates,com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors,com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts,com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,TKTS_NO_DATA,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("GetDiagRecs");

                org.omg.CORBA.Any _recNumbers = _request.add_in_arg();
                // recNumbers is the only in-argument; the four out slots follow in declared order.
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_recNumbers, recNumbers);

                org.omg.CORBA.Any _sqlstates = _request.add_out_arg();
                // Typing this slot as StringSeq lets the ORB decode a sequence of strings of any
                // length.
                _sqlstates.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());

                org.omg.CORBA.Any _nativeErrors = _request.add_out_arg();
                // Native error codes arrive as a LongSeq of 32-bit values.
                _nativeErrors.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                org.omg.CORBA.Any _messageTexts = _request.add_out_arg();
                // Message texts use StringSeq like the states slot, and so are decoded the same
                // way.
                _messageTexts.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status LongSeq is the last positional argument, so its add_out_arg call must
                // stay after the other three.
                _status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                // TKTS_NO_DATA is one of the four user exceptions this call can raise and map.
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // One round trip returns all four result sequences.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        // This branch maps the server's TKTS_NO_DATA to the typed Java exception.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_NO_DATA __exception=com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // Each holder is filled from its own Any; none is written unless the whole reply
                // arrived without exception.
                sqlstates.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_sqlstates);

                // Error codes land in a LongSeq holder as a Java int array.
                nativeErrors.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_nativeErrors);

                // Messages are extracted the same way as the states.
                messageTexts.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_messageTexts);

                // The per-record statuses are copied last.
                status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_status);

        }

        /**
         * Sends one integer function id and gets back a LongSeq through the supported holder plus
         * an integer status.
         */
        public void GetFunctions(int functionId,com.ralnoro.iom.SASIOMDefs.LongSeqHolder supported,org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("GetFunctions");

                org.omg.CORBA.Any _functionId = _request.add_in_arg();
                // The function id goes as a 32-bit CORBA long, ahead of the two out slots.
                _functionId.insert_long(functionId);

                org.omg.CORBA.Any _supported = _request.add_out_arg();
                // The supported slot is a sequence, so the number of entries it returns is not
                // fixed by this stub.
                _supported.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status here is a single tk_long, not a sequence, unlike the batch calls.
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Both out values come back in the one reply.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // The three registered user exception types are matched and rethrown in
                        // typed form.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The supported holder receives the decoded int array only on success.
                supported.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_supported);

                // Status is copied after the supported array from the same reply.
                status.value = _status.extract_long();

        }

        /**
         * Queries several information items in one call from two 32-bit sequences, returning an
         * AnySeq of values and a LongSeq of statuses.
         */
        public void GetInformation(int[] infoTypes,int[] infoIndicators,com.ralnoro.iom.SASIOMDefs.AnySeqHolder infoValues,com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("GetInformation");

                org.omg.CORBA.Any _infoTypes = _request.add_in_arg();
                // infoTypes comes before infoIndicators, matching the declared order.
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_infoTypes, infoTypes);

                org.omg.CORBA.Any _infoIndicators = _request.add_in_arg();
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_infoIndicators, infoIndicators);

                org.omg.CORBA.Any _infoValues = _request.add_out_arg();
                // Values are typed AnySeq so each item's own type travels with it.
                _infoValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // Statuses return as a separate LongSeq rather than inside the value entries.
                _status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // The whole query is a single blocking round trip.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // Unlike GetAttrs, this call registers and maps TKTS_ERROR and
                        // TKTS_INVALID_HANDLE as well as GenericError.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The decoded AnySeq goes into infoValues only after the error check.
                infoValues.value = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_infoValues);

                // The status sequence is copied last.
                status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_status);

        }

        /**
         * Sets one attribute, chosen by two integers, to the given Any value and gets back an
         * integer status.
         */
        public void SetAttr(int attr,int indicator,org.omg.CORBA.Any value,org.omg.CORBA.IntHolder status) throws TKTS_ERROR,TKTS_INVALID_HANDLE,com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("SetAttr");

                org.omg.CORBA.Any _attr = _request.add_in_arg();
                // attr, then indicator, then value: the order must follow the operation's
                // declaration.
                _attr.insert_long(attr);

                org.omg.CORBA.Any _indicator = _request.add_in_arg();
                _indicator.insert_long(indicator);

                org.omg.CORBA.Any _value = _request.add_in_arg();
                // insert_any wraps the caller's Any inside the argument Any, so the server
                // receives both the value and its TypeCode.
                _value.insert_any(value);

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // The status slot is added last, after all three in-arguments.
                _status.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));

                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type());
                _request.exceptions().add(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type());
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                // Waits for the server to apply the value before checking the result.
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // Mapping covers the same three types as GetAttr, in the same order.
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_ERRORHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_ERROR __exception=com.ralnoro.SASTableServer.TKTS_ERRORHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.type()))
                        {
                            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE __exception=com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The status holder is updated only when no exception was reported.
                status.value = _status.extract_long();

        }

        /**
         * Sets several attributes in one call, sending three sequences and getting back a LongSeq
         * of statuses; like GetAttrs it declares only GenericError.
         */
        public void SetAttrs(int[] attrs,int[] indicators,org.omg.CORBA.Any[] values,com.ralnoro.iom.SASIOMDefs.LongSeqHolder status) throws com.ralnoro.iom.SASIOMDefs.GenericError{
 
                org.omg.CORBA.Request _request = this._request("SetAttrs");

                org.omg.CORBA.Any _attrs = _request.add_in_arg();
                // attrs, indicators and values go in that order; their lengths are not checked
                // against each other here.
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_attrs, attrs);

                org.omg.CORBA.Any _indicators = _request.add_in_arg();
                com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_indicators, indicators);

                org.omg.CORBA.Any _values = _request.add_in_arg();
                // The values go as an AnySeq, so entries of different types can travel in one
                // call.
                com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_values, values);

                org.omg.CORBA.Any _status = _request.add_out_arg();
                // Statuses come back as a sequence, so the caller can read a result for each entry
                // the server reports.
                _status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());

                // Only GenericError is registered for this batch call, unlike its single-item
                // counterpart SetAttr.
                _request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
                _request.invoke();

                Exception _exception = _request.env().exception();
                if (_exception != null)
                {
                    if (_exception instanceof org.omg.CORBA.UnknownUserException)
                    {
                        org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
                        Throwable _cause = _userException.getCause();

                        // The single branch covers GenericError; anything else reaches the final
                        // rethrow.
                        if (_userException.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
                        {
                            com.ralnoro.iom.SASIOMDefs.GenericError __exception=com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(_userException.except);
                            __exception.initCause(_cause);
                            throw __exception;
                        }
                    }

                    throw (org.omg.CORBA.SystemException)_exception;
                }

                // The status sequence reaches the caller's holder only after a reply without
                // exception.
                status.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_status);

        }

}
