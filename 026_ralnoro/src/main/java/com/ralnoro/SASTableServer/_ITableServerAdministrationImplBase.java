/*
 * Serves the ITableServerAdministration CORBA interface through the Dynamic Skeleton Interface,
 * with the single operation ExecCommand. invoke looks the operation name up in _methodTable,
 * decodes the command name and its sequence of string arguments, and calls the abstract
 * ExecCommand. The reply is either empty or one of three declared user exceptions packed into an
 * Any.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _ITableServerAdministrationImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements com.ralnoro.SASTableServer.ITableServerAdministration
{

    public String[] _ids() { return __ids; }

    public void invoke(ServerRequest _request) {
        NVList _params;
        Integer _method = (Integer)_methodTable.get(_request.operation());
        // Any operation other than "ExecCommand" finds no entry and is rejected with BAD_OPERATION
        // carrying the name that was sent.
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        switch(_method.intValue()) {
        case 0:     // ExecCommand
            _params = _orb().create_list(0);
            Any $commandName = _orb().create_any();
            $commandName.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("commandName", $commandName, ARG_IN.value);
            Any $commandArgs = _orb().create_any();
            // The StringSeq TypeCode lets the ORB decode the arguments, which
            // StringSeqHelper.extract then returns as a String[].
            $commandArgs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
            _params.add_value("commandArgs", $commandArgs, ARG_IN.value);
            _request.arguments(_params);
            String commandName = $commandName.extract_string();
            String[] commandArgs = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract($commandArgs);
            try {
                // ExecCommand returns nothing, so success ends at the return below with no
                // set_result.
                ExecCommand(commandName, commandArgs);
            } catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            } catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1) {
                Any _exception1Any = _orb().create_any();
                com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
                _request.set_exception(_exception1Any);
                return;
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
                Any _exception2Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);
                _request.set_exception(_exception2Any);
                return;
            }
            return;
        }
    }

    private static String[] __ids = {
        ITableServerAdministrationHelper.id()};
    /**
     * Holds one key, whose index 0 matches the single case in invoke.
     */
    private static Hashtable _methodTable = new Hashtable();
    static {
        _methodTable.put("ExecCommand",new java.lang.Integer(0));
    }
}
