/*
 * Serves the ISession CORBA interface through the Dynamic Skeleton Interface. invoke maps the
 * request's operation name through _methodTable to a case index, decodes any parameters, calls the
 * abstract ISession method and encodes the result, OUT value or declared exception. Two of the
 * four operations, _get_Id and _get_Parent, are the read accessors of the Id and Parent
 * attributes, which reach the servant under these underscore names.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _ISessionImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements com.ralnoro.SASTableServer.ISession
{

    public String[] _ids() { return __ids; }

    public void invoke(ServerRequest _request) {
        NVList _params;
        Integer _method = (Integer)_methodTable.get(_request.operation());
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        switch(_method.intValue()) {
        // There are no parameters, yet an empty list is still passed to arguments, which DSI
        // requires before a result can be set.
        case 0:     // _get_Id
            _params = _orb().create_list(0);
            _request.arguments(_params);
            long _result = Id();
            Any _resultAny = _orb().create_any();
            // Id returns a Java long, which is sent as an IDL long long through insert_longlong.
            _resultAny.insert_longlong(_result);
            _request.set_result(_resultAny);
            return;
        case 1:     // _get_Parent
            _params = _orb().create_list(0);
            _request.arguments(_params);
            // The suffixes 2 and 3 on the result variables are needed because all cases share one
            // switch scope and _result is already declared as a long.
            IServer _result2 = Parent();
            Any _resultAny2 = _orb().create_any();
            com.ralnoro.SASTableServer.IServerHelper.insert(_resultAny2, _result2);
            _request.set_result(_resultAny2);
            return;
        // Close returns nothing, so on success no result is set and the reply is empty.
        case 2:     // Close
            _params = _orb().create_list(0);
            _request.arguments(_params);
            try {
                Close();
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
        case 3:     // CreateEnvironment
            _params = _orb().create_list(0);
            Any $status = _orb().create_any();
            // status is an OUT IDL long, hence tk_long here and an IntHolder below.
            $status.type(_orb().get_primitive_tc(TCKind.tk_long));
            _params.add_value("status", $status, ARG_OUT.value);
            _request.arguments(_params);
            IntHolder status = new IntHolder();
            IEnvironment _result3;
            try {
                _result3 = CreateEnvironment(status);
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
            // The OUT value goes into $status, which is already in _params, before the result is
            // set; when a caught exception is reported, neither is written.
            $status.insert_long(status.value);
            Any _resultAny3 = _orb().create_any();
            com.ralnoro.SASTableServer.IEnvironmentHelper.insert(_resultAny3, _result3);
            _request.set_result(_resultAny3);
            return;
        }
    }

    private static String[] __ids = {
        ISessionHelper.id()};
    /**
     * Index numbers match the case labels in invoke; "_get_Id" and "_get_Parent" are the names
     * clients send for the attribute reads.
     */
    private static Hashtable _methodTable = new Hashtable();
    static {
        _methodTable.put("_get_Id",new java.lang.Integer(0));
        _methodTable.put("_get_Parent",new java.lang.Integer(1));
        _methodTable.put("Close",new java.lang.Integer(2));
        _methodTable.put("CreateEnvironment",new java.lang.Integer(3));
    }
}
