/*
 * Server-side CORBA skeleton that turns incoming requests into calls on ExecCommand. The ORB
 * passes each request to invoke, which looks the operation name up in a static table and reads the
 * two in-parameters through a dynamic NVList. It then calls the abstract ExecCommand that a
 * subclass or tie supplies. Declared user exceptions are packed into an Any and set on the request
 * instead of propagating.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

public abstract class ITableServerAdministrationPOA
 extends org.omg.PortableServer.DynamicImplementation
 implements ITableServerAdministrationOperations
{

 public ITableServerAdministration _this()
 { return ITableServerAdministrationHelper.narrow(_this_object()); }
 public ITableServerAdministration _this(org.omg.CORBA.ORB orb)
 { return ITableServerAdministrationHelper.narrow(_this_object(orb));    }
 public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)  { return __ids; }
 public void invoke(org.omg.CORBA.ServerRequest _request)
 {
 // Operation names map to case numbers; an unknown name yields null here and is answered with a
 // BAD_OPERATION system exception.
 Integer _method = (Integer) _methodTable.get(_request.operation());
 if (_method == null) throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
 switch (_method.intValue()) {
 case 0: {
 org.omg.CORBA.NVList _params = _orb().create_list(0);
 org.omg.CORBA.Any $commandName =  _orb().create_any();
 $commandName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
 _params.add_value("commandName", $commandName, org.omg.CORBA.ARG_IN.value);
 org.omg.CORBA.Any $commandArgs = _orb().create_any();
 $commandArgs.type(StringSeqHelper.type());
 _params.add_value("commandArgs", $commandArgs, org.omg.CORBA.ARG_IN.value);
 // Fills the typed Anys from the request, so the extract calls below depend on this having run
 // first.
 _request.arguments(_params);
 String  commandName=  $commandName.extract_string();
 String[] commandArgs=  StringSeqHelper.extract($commandArgs);
 try  {
 this.ExecCommand(commandName, commandArgs);
 return;
 }
 catch (TKTS_ERROR _exception0) {
 // Each declared exception goes back to the client as an Any through set_exception, and returning
 // normally then completes the request.
 org.omg.CORBA.Any _exception0Any = _orb().create_any();
 TKTS_ERRORHelper.insert(_exception0Any, _exception0);
 _request.set_exception(_exception0Any);
 return; }
 catch (TKTS_INVALID_HANDLE _exception1) {
 org.omg.CORBA.Any _exception1Any = _orb().create_any();
 TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
 _request.set_exception(_exception1Any);
 return; }
 catch (GenericError _exception2) {
 org.omg.CORBA.Any _exception2Any = _orb().create_any();
 GenericErrorHelper.insert(_exception2Any, _exception2);
 _request.set_exception(_exception2Any);
 return;
 }
 }
 }
 }
 private static String[] __ids = {
 ITableServerAdministrationHelper.id()
 };
 private static java.util.Hashtable _methodTable = new java.util.Hashtable();
 static {
 _methodTable.put("ExecCommand", new java.lang.Integer(0));
 }
 }
