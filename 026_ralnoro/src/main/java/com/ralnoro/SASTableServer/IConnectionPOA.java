/*
 * Receives remote calls for the connection interface through the CORBA Dynamic Skeleton Interface
 * and passes each one to abstract operations that a concrete subclass supplies. invoke looks up
 * the operation name in a static table to get an index, and the matching switch case then handles
 * the call. That case describes every parameter as a typed Any with its direction, lets the ORB
 * fill in the inbound values, unwraps them into plain Java values and holders, and calls the
 * operation. On a normal return it writes the outbound holders and any return value back into the
 * request. When the operation throws a declared user exception, it packs that exception into an
 * Any and ends the request there. The dispatch table and the interface id list are static and
 * shared by every servant instance, and the class holds no per-instance state.
 */
package com.ralnoro.SASTableServer;

/**
 * Subclasses implement the operations declared in IConnectionOperations, and this class only wraps
 * them with request decoding and reply encoding. If an operation's signature changes there, the
 * matching case below has to change too, because that case builds the parameter list and calls the
 * method by position.
 */
public abstract class IConnectionPOA extends org.omg.PortableServer.DynamicImplementation implements IConnectionOperations {
   // Constructors

   public IConnectionPOA() {
      // Only chains to the DynamicImplementation constructor; the class has no instance fields, so
      // there is nothing else to set up.
      super();
   }

   public com.ralnoro.SASTableServer.IConnection _this() {
      // Gets the object reference for this servant from the servant base class and narrows it to
      // the typed IConnection interface through its helper.
      return IConnectionHelper.narrow(super._this_object());
   }

   public com.ralnoro.SASTableServer.IConnection _this(org.omg.CORBA.ORB orb) {
      // Same as the no-argument form, except the caller names the ORB that _this_object uses to
      // produce the reference.
      return IConnectionHelper.narrow(super._this_object(orb));
   }

   @Override
   public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {
      // The POA and object id arguments are ignored, so every object served by an instance of a
      // subclass reports the same single repository id held in __ids.
      return __ids;
   }

   @Override
   public void invoke(org.omg.CORBA.ServerRequest _request) {
      // Finds the case index for the incoming operation name. An IDL attribute read arrives as
      // "_get_" followed by the attribute name, which is why Id and Parent are registered as
      // "_get_Id" and "_get_Parent". For example, "EndTran" yields 8 and selects the EndTran case.
      Integer _method = (Integer) _methodTable.get(_request.operation());
      // The lookup is exact, so an unknown, misspelled or differently cased name is rejected with
      // BAD_OPERATION carrying that name, before any argument is read.
      if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
      // Every case keeps the same order. It builds the NVList with a TypeCode on each Any, calls
      // arguments once so the ORB unmarshals the inbound values into those Anys, reads them, and
      // calls the operation. It then either calls set_exception, or writes the outbound Anys and
      // calls set_result. The ORB expects arguments to come before any result or exception is set.
      switch (_method.intValue()) {
      case 0: // Id
      {
         // Id has no parameters, but an empty list is still passed to arguments so the request is
         // consumed before the result is set.
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         _request.arguments(_params);
         // The zero start value is overwritten at once by the call below.
         long $result = (long)0;
         $result = Id();
         org.omg.CORBA.Any _resultAny = _orb().create_any();
         // Id returns a Java long, which travels as an IDL long long, hence insert_longlong rather
         // than insert_long.
         _resultAny.insert_longlong($result);
         _request.set_result(_resultAny);
      }
      break;

      case 1: // Parent
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         _request.arguments(_params);
         // The reference returned by Parent is sent back as the call's result.
         com.ralnoro.SASTableServer.IEnvironment $result = null;
         $result = Parent();
         org.omg.CORBA.Any _resultAny = _orb().create_any();
         // The environment reference goes into the reply Any through its own helper, because it is
         // a user-defined interface type rather than a primitive.
         com.ralnoro.SASTableServer.IEnvironmentHelper.insert(_resultAny, $result);
         _request.set_result(_resultAny);
      }
      break;

      case 2: // Close
      {
         // Close takes no parameters and returns nothing, so a successful call sets no result.
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         _request.arguments(_params);
         // Only the three exceptions Close declares are translated here. Any other throwable is
         // not caught and leaves invoke.
         try {
            Close();
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            // Each user exception is inserted into an Any through its own helper, so the client
            // receives it under its declared type.
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            // Returning here skips both the break and any outbound writes, so a failed call
            // replies with the exception alone.
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
      }
      break;

      case 3: // Connect
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         // Each inbound Any gets its TypeCode before it is added, because the ORB uses these types
         // to unmarshal the arguments into the list.
         org.omg.CORBA.Any $serverName = _orb().create_any();
         $serverName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
         // The list must follow the IDL parameter order of Connect: serverName, userName,
         // authentication, then status. The strings passed to add_value name each entry.
         _params.add_value("serverName", $serverName, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $userName = _orb().create_any();
         $userName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
         _params.add_value("userName", $userName, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $authentication = _orb().create_any();
         $authentication.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
         _params.add_value("authentication", $authentication, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         // status is outbound only. Its Any is typed now so it can be marshalled later, and it
         // stays empty until Connect returns.
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         // These reads are valid only because arguments has already filled the three inbound Anys.
         String serverName = $serverName.extract_string();
         String userName = $userName.extract_string();
         String authentication = $authentication.extract_string();
         // Connect writes its status into this holder, whose value starts at 0.
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         try {
            // The extracted arguments are passed in the same order they were added to the list.
            Connect(serverName, userName, authentication, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // Copying the holder into the Any that sits in the NVList is what places status in the
         // reply. Without this line the client would receive the untouched Any.
         $status.insert_long(status.value);
      }
      break;

      case 4: // CreateStatement
      {
         // CreateStatement receives no inbound data; its only parameter is the outbound status.
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         // This is left unassigned because every path out of the try that does not assign it
         // returns from invoke, so it is always set where it is used below.
         com.ralnoro.SASTableServer.IStatement $result;
         try {
            $result = CreateStatement(status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // The outbound status and the return value both go into the same reply; status is written
         // first.
         $status.insert_long(status.value);
         org.omg.CORBA.Any _resultAny = _orb().create_any();
         // The new statement reference is inserted through its helper as the result of the call.
         com.ralnoro.SASTableServer.IStatementHelper.insert(_resultAny, $result);
         _request.set_result(_resultAny);
      }
      break;

      case 5: // CreateStatementWithAttrs
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         // attrs, indicators and values are three separate inbound sequences. This code does not
         // compare their lengths, so any pairing of entries is up to the operation.
         org.omg.CORBA.Any $attrs = _orb().create_any();
         $attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $indicators = _orb().create_any();
         $indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $values = _orb().create_any();
         // values is a sequence of Anys, so each attribute value can carry its own type.
         $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
         _params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $attrStatus = _orb().create_any();
         $attrStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("attrStatus", $attrStatus, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         // LongSeq maps IDL long elements to Java int, so each entry is 32 bits wide.
         int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
         int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
         org.omg.CORBA.Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
         // The operation fills this holder's array with the statuses, and the array is copied into
         // $attrStatus after a successful call.
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder attrStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         com.ralnoro.SASTableServer.IStatement $result;
         try {
            $result = CreateStatementWithAttrs(attrs, indicators, values, attrStatus);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // The LongSeq helper also sets the sequence TypeCode on the Any before the reply is
         // marshalled.
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($attrStatus, attrStatus.value);
         org.omg.CORBA.Any _resultAny = _orb().create_any();
         com.ralnoro.SASTableServer.IStatementHelper.insert(_resultAny, $result);
         _request.set_result(_resultAny);
      }
      break;

      case 6: // Disconnect
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         // Disconnect returns nothing, so only the status holder is passed and no result is set
         // afterwards.
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         try {
            Disconnect(status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // As in the other cases, status reaches the client only through this write into the
         // listed Any.
         $status.insert_long(status.value);
      }
      break;

      case 7: // DriverConnect
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $inConnectionString = _orb().create_any();
         $inConnectionString.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
         _params.add_value("inConnectionString", $inConnectionString, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $driverCompletion = _orb().create_any();
         // The completion option is a user-defined IDL type, so its TypeCode comes from
         // DriverCompletionOptionsHelper rather than from a primitive kind.
         $driverCompletion.type(DriverCompletionOptionsHelper.type());
         _params.add_value("driverCompletion", $driverCompletion, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $bufferLength = _orb().create_any();
         $bufferLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("bufferLength", $bufferLength, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         String inConnectionString = $inConnectionString.extract_string();
         // The completion option is unwrapped through its helper after the ORB has filled it in.
         DriverCompletionOptions driverCompletion = DriverCompletionOptionsHelper.extract($driverCompletion);
         // The IDL long buffer length becomes a Java int and is passed through unchanged; this
         // code does not check its range.
         int bufferLength = $bufferLength.extract_long();
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         // DriverConnect returns a string, which is sent back with insert_string after status has
         // been written.
         String $result;
         try {
            $result = DriverConnect(inConnectionString, driverCompletion, bufferLength, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_NO_DATA $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception3Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, $ex);
            _request.set_exception(_exception3Any);
            return;
         }
         $status.insert_long(status.value);
         org.omg.CORBA.Any _resultAny = _orb().create_any();
         _resultAny.insert_string($result);
         _request.set_result(_resultAny);
      }
      break;

      case 8: // EndTran
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         // EndTran takes one inbound long and one outbound long, and returns no value.
         org.omg.CORBA.Any $completionType = _orb().create_any();
         $completionType.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("completionType", $completionType, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         // completionType reaches the operation as a plain int; this code does not restrict its
         // allowed values.
         int completionType = $completionType.extract_long();
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         try {
            EndTran(completionType, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         $status.insert_long(status.value);
      }
      break;

      case 9: // GetAttr
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $attr = _orb().create_any();
         $attr.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $indicator = _orb().create_any();
         $indicator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $value = _orb().create_any();
         // The value parameter is typed tk_any, so the attribute value comes back as an Any nested
         // inside this outbound Any.
         $value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
         _params.add_value("value", $value, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int attr = $attr.extract_long();
         int indicator = $indicator.extract_long();
         // GetAttr places the attribute value, already wrapped in an Any, into this holder.
         org.omg.CORBA.AnyHolder valueHolder = new org.omg.CORBA.AnyHolder();
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         try {
            GetAttr(attr, indicator, valueHolder, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // insert_any stores the returned Any as the content of $value, which keeps the attribute
         // value's own type inside the reply.
         $value.insert_any(valueHolder.value);
         $status.insert_long(status.value);
      }
      break;

      case 10: // GetAttrs
      {
         // GetAttrs reads several attributes in one call. Its values and status parameters are
         // both outbound sequences, which the operation fills.
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $attrs = _orb().create_any();
         $attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $indicators = _orb().create_any();
         $indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $values = _orb().create_any();
         $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
         _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
         int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
         com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         // Unlike most cases, GetAttrs declares only GenericError, so TKTS exceptions have no
         // handler here.
         try {
            GetAttrs(attrs, indicators, values, status);
         }
         catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         }
         // Both outbound sequences are copied from their holders only after a normal return.
         com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);
      }
      break;

      case 11: // GetDiagFields
      {
         // GetDiagFields takes three inbound long sequences and returns a sequence of Anys plus a
         // two-dimensional status.
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $recNumbers = _orb().create_any();
         $recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $diagIdentifiers = _orb().create_any();
         $diagIdentifiers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("diagIdentifiers", $diagIdentifiers, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $diagIndicators = _orb().create_any();
         $diagIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("diagIndicators", $diagIndicators, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $values = _orb().create_any();
         $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
         _params.add_value("values", $values, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         // status is a two-dimensional array of longs whose rows can differ in length, and it uses
         // its own helper for both typing and insertion.
         $status.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int[] recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($recNumbers);
         int[] diagIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($diagIdentifiers);
         int[] diagIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($diagIndicators);
         com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
         // The holder for this two-dimensional status is filled by the operation and copied back
         // below.
         com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
         try {
            GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            // GetDiagFields is one of the three operations that also declares TKTS_NO_DATA,
            // alongside DriverConnect and GetDiagRecs.
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_NO_DATA $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception3Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, $ex);
            _request.set_exception(_exception3Any);
            return;
         }
         com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($values, values.value);
         // The two-dimensional status is written through the matching helper so its nested
         // TypeCode is set.
         com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert($status, status.value);
      }
      break;

      case 12: // GetDiagRecs
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $recNumbers = _orb().create_any();
         $recNumbers.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("recNumbers", $recNumbers, org.omg.CORBA.ARG_IN.value);
         // Apart from recNumbers, every parameter of GetDiagRecs is outbound: sqlstates,
         // nativeErrors, messageTexts and status.
         org.omg.CORBA.Any $sqlstates = _orb().create_any();
         $sqlstates.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
         _params.add_value("sqlstates", $sqlstates, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $nativeErrors = _orb().create_any();
         $nativeErrors.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("nativeErrors", $nativeErrors, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $messageTexts = _orb().create_any();
         $messageTexts.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
         _params.add_value("messageTexts", $messageTexts, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int[] recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($recNumbers);
         // Each outbound sequence gets its own holder, which GetDiagRecs fills.
         com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlstates = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         try {
            GetDiagRecs(recNumbers, sqlstates, nativeErrors, messageTexts, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_NO_DATA $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception3Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception3Any, $ex);
            _request.set_exception(_exception3Any);
            return;
         }
         // All four outbound sequences are copied from their holders into the Anys held by the
         // NVList, so each reaches the reply.
         com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($sqlstates, sqlstates.value);
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($nativeErrors, nativeErrors.value);
         com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert($messageTexts, messageTexts.value);
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);
      }
      break;

      case 13: // GetFunctions
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $functionId = _orb().create_any();
         $functionId.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("functionId", $functionId, org.omg.CORBA.ARG_IN.value);
         // supported comes back as a long sequence, while status here is a single long.
         org.omg.CORBA.Any $supported = _orb().create_any();
         $supported.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("supported", $supported, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int functionId = $functionId.extract_long();
         // The sequence holder receives the support data and the int holder receives the status.
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder supported = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         try {
            GetFunctions(functionId, supported, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // Both outbound values are written only on a normal return.
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($supported, supported.value);
         $status.insert_long(status.value);
      }
      break;

      case 14: // GetInformation
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         // GetInformation mirrors GetAttrs: two inbound long sequences, with the values and
         // statuses returned as outbound sequences.
         org.omg.CORBA.Any $infoTypes = _orb().create_any();
         $infoTypes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("infoTypes", $infoTypes, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $infoIndicators = _orb().create_any();
         $infoIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("infoIndicators", $infoIndicators, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $infoValues = _orb().create_any();
         $infoValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
         _params.add_value("infoValues", $infoValues, org.omg.CORBA.ARG_OUT.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int[] infoTypes = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($infoTypes);
         int[] infoIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($infoIndicators);
         com.ralnoro.iom.SASIOMDefs.AnySeqHolder infoValues = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         try {
            GetInformation(infoTypes, infoIndicators, infoValues, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // The values go back as a sequence of Anys, so each entry keeps its own type.
         com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($infoValues, infoValues.value);
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);
      }
      break;

      case 15: // SetAttr
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $attr = _orb().create_any();
         $attr.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("attr", $attr, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $indicator = _orb().create_any();
         $indicator.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("indicator", $indicator, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $value = _orb().create_any();
         // The attribute value arrives as an Any nested inside the parameter Any.
         $value.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
         _params.add_value("value", $value, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int attr = $attr.extract_long();
         int indicator = $indicator.extract_long();
         // extract_any unwraps that nested Any, which is passed to SetAttr unchanged.
         org.omg.CORBA.Any value = $value.extract_any();
         org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
         try {
            SetAttr(attr, indicator, value, status);
         }
         catch (com.ralnoro.SASTableServer.TKTS_ERROR $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE $ex) {
            org.omg.CORBA.Any _exception1Any = _orb().create_any();
            com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, $ex);
            _request.set_exception(_exception1Any);
            return;
         } catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception2Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, $ex);
            _request.set_exception(_exception2Any);
            return;
         }
         // Only status goes back; SetAttr has no return value.
         $status.insert_long(status.value);
      }
      break;

      case 16: // SetAttrs
      {
         org.omg.CORBA.NVList _params = _orb().create_list(0);
         org.omg.CORBA.Any $attrs = _orb().create_any();
         $attrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("attrs", $attrs, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $indicators = _orb().create_any();
         $indicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("indicators", $indicators, org.omg.CORBA.ARG_IN.value);
         // Here values is inbound, unlike in GetAttrs, so it is extracted before the call instead
         // of being filled by it.
         org.omg.CORBA.Any $values = _orb().create_any();
         $values.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
         _params.add_value("values", $values, org.omg.CORBA.ARG_IN.value);
         org.omg.CORBA.Any $status = _orb().create_any();
         $status.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
         _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
         _request.arguments(_params);
         int[] attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($attrs);
         int[] indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($indicators);
         org.omg.CORBA.Any[] values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($values);
         com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
         // Like GetAttrs, SetAttrs declares only GenericError as a user exception.
         try {
            SetAttrs(attrs, indicators, values, status);
         }
         catch (com.ralnoro.iom.SASIOMDefs.GenericError $ex) {
            org.omg.CORBA.Any _exception0Any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, $ex);
            _request.set_exception(_exception0Any);
            return;
         }
         // The per-attribute statuses go back as a long sequence.
         com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($status, status.value);
      }
      break;

      }
   }

   /**
    * A single-entry repository id list returned by _all_interfaces; IConnectionHelper.id() is read
    * once, when the class loads.
    */
   private static String[] __ids = {
      IConnectionHelper.id()
   };

   /**
    * Maps each operation name to its case index in invoke. Hashtable is synchronized, and this
    * table is written only by the static block below.
    */
   private static java.util.Hashtable _methodTable = new java.util.Hashtable();
   static {
      // Every index here must match a case label in invoke. The 17 entries run from 0 to 16
      // without gaps.
      _methodTable.put("_get_Id", new Integer(0));
      _methodTable.put("_get_Parent", new Integer(1));
      // Operation names are stored exactly as the client sends them, and lookups are
      // case-sensitive.
      _methodTable.put("Close", new Integer(2));
      _methodTable.put("Connect", new Integer(3));
      _methodTable.put("CreateStatement", new Integer(4));
      _methodTable.put("CreateStatementWithAttrs", new Integer(5));
      _methodTable.put("Disconnect", new Integer(6));
      _methodTable.put("DriverConnect", new Integer(7));
      _methodTable.put("EndTran", new Integer(8));
      _methodTable.put("GetAttr", new Integer(9));
      _methodTable.put("GetAttrs", new Integer(10));
      _methodTable.put("GetDiagFields", new Integer(11));
      _methodTable.put("GetDiagRecs", new Integer(12));
      _methodTable.put("GetFunctions", new Integer(13));
      _methodTable.put("GetInformation", new Integer(14));
      _methodTable.put("SetAttr", new Integer(15));
      // Adding an operation takes three things: an entry here, a case in invoke with the same
      // index, and the abstract method in IConnectionOperations.
      _methodTable.put("SetAttrs", new Integer(16));
   }
}
