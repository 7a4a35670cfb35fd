/*
 * Serves the IServer CORBA interface through the Dynamic Skeleton Interface. The ORB passes each
 * incoming request to invoke, which looks the operation name up in the static _methodTable and
 * switches on the index it finds. Each branch builds an NVList of typed Any slots in the
 * operation's parameter order, lets the request fill the IN slots, extracts them to Java values
 * and calls the abstract operation a subclass implements. Results and OUT values are written back
 * into Anys, while each declared user exception is caught, packed into an Any and sent back with
 * set_exception. The repository ID in __ids tells the ORB which interface this servant answers
 * for.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Subclasses supply CreateSession, CreateConnectionWithAttrs and
 * CreateConnectedConnectionWithAttrs from IServer, and this class does the decoding and dispatch
 * around them.
 */
public abstract class _IServerImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements com.ralnoro.SASTableServer.IServer
{

    /**
     * Returns the shared static array holding IServer's repository ID, which the inherited
     * ObjectImpl methods use for type checks such as _is_a; every instance returns the same array,
     * so writing to it changes the IDs for all of them.
     */
    public String[] _ids() { return __ids; }

    /**
     * The ORB calls this once per request. Under the DSI contract, arguments is called once,
     * before set_result or set_exception, and the NVList entries must carry the TypeCodes and
     * order of the IDL signature, because the ORB decodes the request body in that order.
     */
    public void invoke(ServerRequest _request) {
        NVList _params;
        // For example, "CreateSession" gives 0, while an unregistered name such as "Open" gives
        // null and ends in BAD_OPERATION carrying that name. Any exception not named in a catch
        // below passes out of invoke to the ORB.
        Integer _method = (Integer)_methodTable.get(_request.operation());
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        // Java gives all cases of one switch a single scope, so variables declared in case 1, such
        // as $envAttrs or session, are reassigned rather than redeclared in case 2.
        switch(_method.intValue()) {
        case 0:     // CreateSession
            // The 0 is only an initial size; add_value grows the list as each parameter is
            // appended.
            _params = _orb().create_list(0);
            Any $localeName = _orb().create_any();
            // The TypeCode must be set before arguments is called, since the ORB decodes each IN
            // value using the TypeCode already in its Any.
            $localeName.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("localeName", $localeName, ARG_IN.value);
            // After this call the IN Anys hold the client's values, so extracting before it would
            // find them empty.
            _request.arguments(_params);
            String localeName = $localeName.extract_string();
            ISession _result;
            try {
                // GenericError is the only user exception caught for this operation; it is packed
                // into an Any, and the method returns without setting a result.
                _result = CreateSession(localeName);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            // The session reference is sent back as the operation result; CreateSession has no OUT
            // parameters, so set_result carries the whole reply.
            Any _resultAny = _orb().create_any();
            com.ralnoro.SASTableServer.ISessionHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            return;
        case 1:     // CreateConnectionWithAttrs
            // Seven IN parameters come first, then five OUT ones. The ORB reads the IN values in
            // this order, so it must match the IDL declaration of CreateConnectionWithAttrs.
            _params = _orb().create_list(0);
            $localeName = _orb().create_any();
            $localeName.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("localeName", $localeName, ARG_IN.value);
            Any $envAttrs = _orb().create_any();
            // Long sequences arrive as int[] because an IDL long is 32 bits. The values sequences
            // are AnySeq, so each entry keeps its own TypeCode.
            $envAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("envAttrs", $envAttrs, ARG_IN.value);
            Any $envAttrsIndicators = _orb().create_any();
            $envAttrsIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("envAttrsIndicators", $envAttrsIndicators, ARG_IN.value);
            Any $envAttrsValues = _orb().create_any();
            $envAttrsValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
            _params.add_value("envAttrsValues", $envAttrsValues, ARG_IN.value);
            Any $conAttrs = _orb().create_any();
            $conAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrs", $conAttrs, ARG_IN.value);
            Any $conAttrsIndicators = _orb().create_any();
            $conAttrsIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsIndicators", $conAttrsIndicators, ARG_IN.value);
            Any $conAttrsValues = _orb().create_any();
            $conAttrsValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
            _params.add_value("conAttrsValues", $conAttrsValues, ARG_IN.value);
            Any $session = _orb().create_any();
            $session.type(ISessionHelper.type());
            // ARG_OUT slots carry only a TypeCode for now; the ORB reads nothing into them and
            // sends their contents back after invoke returns.
            _params.add_value("session", $session, ARG_OUT.value);
            Any $environment = _orb().create_any();
            $environment.type(IEnvironmentHelper.type());
            _params.add_value("environment", $environment, ARG_OUT.value);
            Any $envAttrsStatus = _orb().create_any();
            $envAttrsStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("envAttrsStatus", $envAttrsStatus, ARG_OUT.value);
            Any $connection = _orb().create_any();
            $connection.type(IConnectionHelper.type());
            _params.add_value("connection", $connection, ARG_OUT.value);
            Any $conAttrsStatus = _orb().create_any();
            $conAttrsStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsStatus", $conAttrsStatus, ARG_OUT.value);
            _request.arguments(_params);
            localeName = $localeName.extract_string();
            int[] envAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrs);
            int[] envAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrsIndicators);
            Any[] envAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($envAttrsValues);
            int[] conAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrs);
            int[] conAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsIndicators);
            Any[] conAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($conAttrsValues);
            // Fresh holders for the five OUT values; the implementation stores its results in
            // their value fields.
            ISessionHolder session = new ISessionHolder();
            IEnvironmentHolder environment = new IEnvironmentHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            IConnectionHolder connection = new IConnectionHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            try {
                // Exceptions are checked in the order TKTS_ERROR, TKTS_INVALID_HANDLE,
                // GenericError. Each is packed with its own Helper so the client can tell them
                // apart, and the OUT Anys are then left unfilled.
                CreateConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrs, conAttrsIndicators, conAttrsValues, session, environment, envAttrsStatus, connection, conAttrsStatus);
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
            // Each holder's value is copied into the matching OUT Any registered in _params, and
            // that list is what the ORB encodes into the reply.
            ISessionHelper.insert($session, session.value);
            IEnvironmentHelper.insert($environment, environment.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($envAttrsStatus, envAttrsStatus.value);
            IConnectionHelper.insert($connection, connection.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conAttrsStatus, conAttrsStatus.value);
            // There is no set_result call because the Java operation returns nothing, so the reply
            // carries only the OUT parameters.
            return;
        case 2:     // CreateConnectedConnectionWithAttrs
            // Same pattern with twelve IN and seven OUT parameters, nineteen in all, matching the
            // nineteen arguments passed to CreateConnectedConnectionWithAttrs.
            _params = _orb().create_list(0);
            $localeName = _orb().create_any();
            $localeName.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("localeName", $localeName, ARG_IN.value);
            $envAttrs = _orb().create_any();
            $envAttrs.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("envAttrs", $envAttrs, ARG_IN.value);
            $envAttrsIndicators = _orb().create_any();
            $envAttrsIndicators.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("envAttrsIndicators", $envAttrsIndicators, ARG_IN.value);
            $envAttrsValues = _orb().create_any();
            $envAttrsValues.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
            _params.add_value("envAttrsValues", $envAttrsValues, ARG_IN.value);
            // The Pre and Post groups each use two long sequences and one any sequence, like the
            // attribute groups of case 1. They sit before and after inConnectionString and
            // driverCompletion in the parameter order.
            Any $conAttrsPre = _orb().create_any();
            $conAttrsPre.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsPre", $conAttrsPre, ARG_IN.value);
            Any $conAttrsIndicatorsPre = _orb().create_any();
            $conAttrsIndicatorsPre.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsIndicatorsPre", $conAttrsIndicatorsPre, ARG_IN.value);
            Any $conAttrsValuesPre = _orb().create_any();
            $conAttrsValuesPre.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
            _params.add_value("conAttrsValuesPre", $conAttrsValuesPre, ARG_IN.value);
            Any $inConnectionString = _orb().create_any();
            $inConnectionString.type(_orb().get_primitive_tc(TCKind.tk_string));
            _params.add_value("inConnectionString", $inConnectionString, ARG_IN.value);
            Any $driverCompletion = _orb().create_any();
            // The Helper supplies the IDL TypeCode used for decoding, and
            // DriverCompletionOptionsHelper.extract later turns the Any back into the Java type.
            $driverCompletion.type(DriverCompletionOptionsHelper.type());
            _params.add_value("driverCompletion", $driverCompletion, ARG_IN.value);
            Any $conAttrsPost = _orb().create_any();
            $conAttrsPost.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsPost", $conAttrsPost, ARG_IN.value);
            Any $conAttrsIndicatorsPost = _orb().create_any();
            $conAttrsIndicatorsPost.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsIndicatorsPost", $conAttrsIndicatorsPost, ARG_IN.value);
            Any $conAttrsValuesPost = _orb().create_any();
            $conAttrsValuesPost.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
            _params.add_value("conAttrsValuesPost", $conAttrsValuesPost, ARG_IN.value);
            $session = _orb().create_any();
            $session.type(ISessionHelper.type());
            _params.add_value("session", $session, ARG_OUT.value);
            $environment = _orb().create_any();
            $environment.type(IEnvironmentHelper.type());
            _params.add_value("environment", $environment, ARG_OUT.value);
            $envAttrsStatus = _orb().create_any();
            $envAttrsStatus.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("envAttrsStatus", $envAttrsStatus, ARG_OUT.value);
            $connection = _orb().create_any();
            $connection.type(IConnectionHelper.type());
            _params.add_value("connection", $connection, ARG_OUT.value);
            Any $conAttrsStatusPre = _orb().create_any();
            $conAttrsStatusPre.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsStatusPre", $conAttrsStatusPre, ARG_OUT.value);
            Any $outConnectionString = _orb().create_any();
            $outConnectionString.type(_orb().get_primitive_tc(TCKind.tk_string));
            // This OUT string uses the primitive string TypeCode and is later filled with
            // insert_string rather than through a Helper.
            _params.add_value("outConnectionString", $outConnectionString, ARG_OUT.value);
            Any $conAttrsStatusPost = _orb().create_any();
            $conAttrsStatusPost.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
            _params.add_value("conAttrsStatusPost", $conAttrsStatusPost, ARG_OUT.value);
            _request.arguments(_params);
            localeName = $localeName.extract_string();
            envAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrs);
            envAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($envAttrsIndicators);
            envAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($envAttrsValues);
            int[] conAttrsPre = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsPre);
            int[] conAttrsIndicatorsPre = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsIndicatorsPre);
            Any[] conAttrsValuesPre = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($conAttrsValuesPre);
            String inConnectionString = $inConnectionString.extract_string();
            DriverCompletionOptions driverCompletion = DriverCompletionOptionsHelper.extract($driverCompletion);
            int[] conAttrsPost = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsPost);
            int[] conAttrsIndicatorsPost = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract($conAttrsIndicatorsPost);
            Any[] conAttrsValuesPost = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract($conAttrsValuesPost);
            session = new ISessionHolder();
            environment = new IEnvironmentHolder();
            envAttrsStatus = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            connection = new IConnectionHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            // StringHolder is the standard CORBA holder for an OUT string.
            org.omg.CORBA.StringHolder outConnectionString = new org.omg.CORBA.StringHolder();
            com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
            try {
                // Unlike case 1, only GenericError is caught here; any other exception from the
                // implementation passes out of invoke.
                CreateConnectedConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrsPre, conAttrsIndicatorsPre, conAttrsValuesPre, inConnectionString, driverCompletion, conAttrsPost, conAttrsIndicatorsPost, conAttrsValuesPost, session, environment, envAttrsStatus, connection, conAttrsStatusPre, outConnectionString, conAttrsStatusPost);
            } catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
                Any _exception0Any = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
                _request.set_exception(_exception0Any);
                return;
            }
            ISessionHelper.insert($session, session.value);
            IEnvironmentHelper.insert($environment, environment.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($envAttrsStatus, envAttrsStatus.value);
            IConnectionHelper.insert($connection, connection.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conAttrsStatusPre, conAttrsStatusPre.value);
            $outConnectionString.insert_string(outConnectionString.value);
            com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert($conAttrsStatusPost, conAttrsStatusPost.value);
            return;
        }
    }

    /**
     * The single repository ID returned by _ids; it is static, so every instance shares it.
     */
    private static String[] __ids = {
        IServerHelper.id()};
    /**
     * Maps each operation name to a branch index. A static initializer fills it once, when the
     * class loads, and invoke only reads it. It is a raw Hashtable of boxed Integers, which invoke
     * casts back.
     */
    private static Hashtable _methodTable = new Hashtable();
    static {
        // Keys must equal the operation names clients send, and each number must match a case
        // label in invoke.
        _methodTable.put("CreateSession",new java.lang.Integer(0));
        _methodTable.put("CreateConnectionWithAttrs",new java.lang.Integer(1));
        _methodTable.put("CreateConnectedConnectionWithAttrs",new java.lang.Integer(2));
    }
}
