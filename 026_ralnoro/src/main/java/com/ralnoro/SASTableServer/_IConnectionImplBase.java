/*
 * Receives CORBA requests for the connection interface and hands each one to the matching abstract
 * IConnection method that a subclass implements. invoke looks up the operation name in a static
 * name-to-index table, built once in the static block, and switches on that index. Each case
 * builds an NVList of typed Anys for the in and out parameters and passes it to request.arguments
 * so the ORB fills in the in values. The case then extracts those values, calls the
 * implementation, and writes out values back into the same Anys, with the return value sent
 * through set_result. A declared exception from the implementation is wrapped in an Any and sent
 * with set_exception instead, and no out values or result are written on that path.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Subclasses supply the IConnection operations; this base class only decodes requests and encodes
 * replies, and its only fields are the two static tables below, so it keeps no per-connection
 * state of its own.
 */
public abstract class _IConnectionImplBase
    extends DynamicImplementation
    implements IConnection
{

    public _IConnectionImplBase() {}

    /**
     * Returns the repository id list built once at class load; it has a single entry, the id
     * supplied by IConnectionHelper.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Called by the ORB for each incoming request on this servant. Every case that completes
     * normally ends in a plain return, and every caught exception is turned into a reply through
     * set_exception rather than rethrown, so the client sees a declared exception only through
     * that reply.
     */
    public void invoke(ServerRequest request)
    {
        // Operation names must match the table keys exactly. Attribute reads arrive under the
        // CORBA accessor names, which is why Id and Parent are stored as "_get_Id" and
        // "_get_Parent" rather than under their bare names.
        Integer method = (Integer)methodTable.get(request.operation());
        // An unknown name raises the standard BAD_OPERATION system exception carrying that name,
        // before any argument list is built or read.
        if(method == null)
            throw new BAD_OPERATION(request.operation());
        // Each index stored in methodTable, 0 through 16, has its own case below, so the switch
        // needs no default branch for names that passed the lookup.
        switch(method.intValue())
        {
        case 0:
            // Even an operation with no parameters hands the ORB an empty NVList through arguments
            // before it sets a result, because the request's arguments are consumed before any
            // reply value is written.
            NVList idParams = _orb().create_list(0);
            request.arguments(idParams);
            long id = Id();
            Any idAny = _orb().create_any();
            // Id travels as an IDL long long, so the full 64-bit Java long from Id() is inserted
            // without narrowing.
            idAny.insert_longlong(id);
            request.set_result(idAny);
            return;

        case 1:
            NVList parentParams = _orb().create_list(0);
            request.arguments(parentParams);
            IEnvironment parent = Parent();
            Any parentAny = _orb().create_any();
            // IEnvironmentHelper.insert stores the object reference together with the IEnvironment
            // type code, which is what lets the reference be marshalled as that interface type.
            IEnvironmentHelper.insert(parentAny, parent);
            request.set_result(parentAny);
            return;

        // Close takes no parameters and returns nothing, so on success the reply carries no values
        // at all.
        case 2:
            NVList closeParams = _orb().create_list(0);
            request.arguments(closeParams);
            try
            {
                Close();
            }
            catch(TKTS_ERROR error)
            {
                // Each declared exception gets its own catch because each needs its own Helper to
                // insert it under the right type code; set_exception then makes the ORB send that
                // Any as a user exception instead of a normal reply.
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
            }
            // Reached both after a successful Close and after the GenericError branch, which has
            // no return of its own; either way nothing further is written to the request.
            return;

        case 3:
            // Connect has three in strings and one out long. The third argument to add_value is
            // the standard CORBA mode flag: 1 is ARG_IN, 2 is ARG_OUT.
            NVList connectParams = _orb().create_list(0);
            Any serverNameAny = _orb().create_any();
            // The type code must be set before arguments is called, because the ORB decodes the
            // incoming value according to the type already on this Any.
            serverNameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
            connectParams.add_value("serverName", serverNameAny, 1);
            Any userNameAny = _orb().create_any();
            userNameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
            connectParams.add_value("userName", userNameAny, 1);
            Any authenticationAny = _orb().create_any();
            authenticationAny.type(_orb().get_primitive_tc(TCKind.tk_string));
            connectParams.add_value("authentication", authenticationAny, 1);
            // The status Any gets only its type code here; its value is written after Connect
            // returns, and only if Connect returns normally.
            Any connectStatusAny = _orb().create_any();
            connectStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            connectParams.add_value("status", connectStatusAny, 2);
            // Only after this call do the in Anys hold the client's values; extracting from them
            // earlier would find nothing to read.
            request.arguments(connectParams);
            String serverName = serverNameAny.extract_string();
            String userName = userNameAny.extract_string();
            String authentication = authenticationAny.extract_string();
            // IntHolder starts at 0, so if Connect leaves it untouched the client receives status
            // 0.
            IntHolder connectStatus = new IntHolder();
            try
            {
                Connect(serverName, userName, authentication, connectStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The value is written into the same Any object that was added to the NVList; the ORB
            // reads out parameters from the list it was given, so writing into a fresh Any would
            // not reach the client.
            connectStatusAny.insert_long(connectStatus.value);
            return;

        case 4:
            // CreateStatement takes only an out status; the new statement reference is the
            // operation's return value.
            NVList createParams = _orb().create_list(0);
            Any createStatusAny = _orb().create_any();
            createStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            createParams.add_value("status", createStatusAny, 2);
            request.arguments(createParams);
            IntHolder createStatus = new IntHolder();
            // Left unassigned here; it is read only on the path where CreateStatement returned
            // normally, since every catch below returns first.
            IStatement statement;
            try
            {
                statement = CreateStatement(createStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The out status is filled before set_result, and both go back in the same reply.
            createStatusAny.insert_long(createStatus.value);
            Any statementAny = _orb().create_any();
            IStatementHelper.insert(statementAny, statement);
            request.set_result(statementAny);
            return;

        case 5:
            // CreateStatementWithAttrs takes three parallel in sequences, attrs, indicators and
            // values, plus an out status sequence. For example attrs of length 2 with indicators
            // and values of length 2 describe two settings; the arrays are passed on exactly as
            // received, without comparing their lengths here.
            NVList withAttrsParams = _orb().create_list(0);
            Any withAttrsAttrsAny = _orb().create_any();
            // LongSeqHelper.type supplies the sequence type code; IDL long maps to Java int, which
            // is why the extracted arrays below are int[].
            withAttrsAttrsAny.type(LongSeqHelper.type());
            withAttrsParams.add_value("attrs", withAttrsAttrsAny, 1);
            Any withAttrsIndicatorsAny = _orb().create_any();
            withAttrsIndicatorsAny.type(LongSeqHelper.type());
            withAttrsParams.add_value("indicators", withAttrsIndicatorsAny, 1);
            Any withAttrsValuesAny = _orb().create_any();
            withAttrsValuesAny.type(AnySeqHelper.type());
            withAttrsParams.add_value("values", withAttrsValuesAny, 1);
            Any attrStatusAny = _orb().create_any();
            attrStatusAny.type(LongSeqHelper.type());
            withAttrsParams.add_value("attrStatus", attrStatusAny, 2);
            request.arguments(withAttrsParams);
            int withAttrsAttrs[] = LongSeqHelper.extract(withAttrsAttrsAny);
            int withAttrsIndicators[] = LongSeqHelper.extract(withAttrsIndicatorsAny);
            // AnySeqHelper.extract yields a Java array of Any, one element per value the client
            // sent, each still carrying its own type code.
            Any withAttrsValues[] = AnySeqHelper.extract(withAttrsValuesAny);
            LongSeqHolder attrStatus = new LongSeqHolder();
            IStatement statementWithAttrs;
            try
            {
                statementWithAttrs = CreateStatementWithAttrs(withAttrsAttrs, withAttrsIndicators, withAttrsValues, attrStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The per-attribute status sequence goes back as the out parameter and the new
            // statement reference as the result.
            LongSeqHelper.insert(attrStatusAny, attrStatus.value);
            Any statementWithAttrsAny = _orb().create_any();
            IStatementHelper.insert(statementWithAttrsAny, statementWithAttrs);
            request.set_result(statementWithAttrsAny);
            return;

        case 6:
            // Disconnect has only an out status and no return value, so a successful reply carries
            // just that status.
            NVList disconnectParams = _orb().create_list(0);
            Any disconnectStatusAny = _orb().create_any();
            disconnectStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            disconnectParams.add_value("status", disconnectStatusAny, 2);
            request.arguments(disconnectParams);
            IntHolder disconnectStatus = new IntHolder();
            try
            {
                Disconnect(disconnectStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // As with Connect, the status is written only after a normal return; on any caught
            // exception the status Any stays unset and only the exception is sent.
            disconnectStatusAny.insert_long(disconnectStatus.value);
            return;

        case 7:
            // DriverConnect takes a connection string, a completion option and a buffer length as
            // inputs plus an out status; the resulting connection string is the return value.
            NVList driverParams = _orb().create_list(0);
            Any inConnectionStringAny = _orb().create_any();
            inConnectionStringAny.type(_orb().get_primitive_tc(TCKind.tk_string));
            driverParams.add_value("inConnectionString", inConnectionStringAny, 1);
            Any driverCompletionAny = _orb().create_any();
            // The completion option is an IDL enum, so its type code comes from
            // DriverCompletionOptionsHelper rather than from a primitive TCKind.
            driverCompletionAny.type(com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.type());
            driverParams.add_value("driverCompletion", driverCompletionAny, 1);
            Any bufferLengthAny = _orb().create_any();
            bufferLengthAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            driverParams.add_value("bufferLength", bufferLengthAny, 1);
            Any driverStatusAny = _orb().create_any();
            driverStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            driverParams.add_value("status", driverStatusAny, 2);
            request.arguments(driverParams);
            String inConnectionString = inConnectionStringAny.extract_string();
            DriverCompletionOptions driverCompletion = DriverCompletionOptionsHelper.extract(driverCompletionAny);
            // bufferLength is an IDL long read as a Java int and passed to DriverConnect
            // unchanged; no range check is applied here.
            int bufferLength = bufferLengthAny.extract_long();
            IntHolder driverStatus = new IntHolder();
            String outConnectionString;
            try
            {
                outConnectionString = DriverConnect(inConnectionString, driverCompletion, bufferLength, driverStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(TKTS_NO_DATA noData)
            {
                Any noDataAny = _orb().create_any();
                TKTS_NO_DATAHelper.insert(noDataAny, noData);
                request.set_exception(noDataAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The out status and the string result are set in this order after a normal return;
            // outConnectionString is assigned on that path only.
            driverStatusAny.insert_long(driverStatus.value);
            Any outConnectionStringAny = _orb().create_any();
            // insert_string stores the returned string as an unbounded IDL string for the result.
            outConnectionStringAny.insert_string(outConnectionString);
            request.set_result(outConnectionStringAny);
            return;

        case 8:
            // EndTran takes a completion type as an in long and returns an out status.
            NVList endTranParams = _orb().create_list(0);
            Any completionTypeAny = _orb().create_any();
            completionTypeAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            endTranParams.add_value("completionType", completionTypeAny, 1);
            Any endTranStatusAny = _orb().create_any();
            endTranStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            endTranParams.add_value("status", endTranStatusAny, 2);
            request.arguments(endTranParams);
            // The completion type is extracted as a plain int and handed to EndTran as is; its
            // allowed values are decided by the implementation, not by this dispatcher.
            int completionType = completionTypeAny.extract_long();
            IntHolder endTranStatus = new IntHolder();
            try
            {
                EndTran(completionType, endTranStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            endTranStatusAny.insert_long(endTranStatus.value);
            return;

        case 9:
            // GetAttr reads one attribute: attr and indicator are in longs, value is an out
            // parameter of IDL type any, and status is an out long.
            NVList getAttrParams = _orb().create_list(0);
            Any getAttrAttrAny = _orb().create_any();
            getAttrAttrAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            getAttrParams.add_value("attr", getAttrAttrAny, 1);
            Any getAttrIndicatorAny = _orb().create_any();
            getAttrIndicatorAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            getAttrParams.add_value("indicator", getAttrIndicatorAny, 1);
            Any getAttrValueAny = _orb().create_any();
            // Because the value parameter is itself of type any, this Any's type code is tk_any:
            // it will hold another Any, not the attribute value directly.
            getAttrValueAny.type(_orb().get_primitive_tc(TCKind.tk_any));
            getAttrParams.add_value("value", getAttrValueAny, 2);
            Any getAttrStatusAny = _orb().create_any();
            getAttrStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            getAttrParams.add_value("status", getAttrStatusAny, 2);
            request.arguments(getAttrParams);
            int getAttrAttr = getAttrAttrAny.extract_long();
            int getAttrIndicator = getAttrIndicatorAny.extract_long();
            // AnyHolder lets GetAttr hand back an Any of whatever type the attribute has.
            AnyHolder getAttrValue = new AnyHolder();
            IntHolder getAttrStatus = new IntHolder();
            try
            {
                GetAttr(getAttrAttr, getAttrIndicator, getAttrValue, getAttrStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // insert_any wraps the implementation's Any inside the out Any, matching the tk_any
            // type code set before arguments was called.
            getAttrValueAny.insert_any(getAttrValue.value);
            getAttrStatusAny.insert_long(getAttrStatus.value);
            return;

        case 10:
            // GetAttrs is the sequence form of GetAttr: parallel in sequences of attrs and
            // indicators, and out sequences of values and statuses.
            NVList getAttrsParams = _orb().create_list(0);
            Any getAttrsAttrsAny = _orb().create_any();
            getAttrsAttrsAny.type(LongSeqHelper.type());
            getAttrsParams.add_value("attrs", getAttrsAttrsAny, 1);
            Any getAttrsIndicatorsAny = _orb().create_any();
            getAttrsIndicatorsAny.type(LongSeqHelper.type());
            getAttrsParams.add_value("indicators", getAttrsIndicatorsAny, 1);
            Any getAttrsValuesAny = _orb().create_any();
            getAttrsValuesAny.type(AnySeqHelper.type());
            getAttrsParams.add_value("values", getAttrsValuesAny, 2);
            Any getAttrsStatusAny = _orb().create_any();
            getAttrsStatusAny.type(LongSeqHelper.type());
            getAttrsParams.add_value("status", getAttrsStatusAny, 2);
            request.arguments(getAttrsParams);
            int getAttrsAttrs[] = LongSeqHelper.extract(getAttrsAttrsAny);
            int getAttrsIndicators[] = LongSeqHelper.extract(getAttrsIndicatorsAny);
            AnySeqHolder getAttrsValues = new AnySeqHolder();
            LongSeqHolder getAttrsStatus = new LongSeqHolder();
            try
            {
                GetAttrs(getAttrsAttrs, getAttrsIndicators, getAttrsValues, getAttrsStatus);
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // Both out sequences are written only after a normal return; on the GenericError path
            // neither is set.
            AnySeqHelper.insert(getAttrsValuesAny, getAttrsValues.value);
            LongSeqHelper.insert(getAttrsStatusAny, getAttrsStatus.value);
            return;

        case 11:
            // GetDiagFields takes three in sequences, record numbers, diagnostic identifiers and
            // indicators, and returns the values as an out sequence of any plus a two-dimensional
            // status array.
            NVList diagFieldsParams = _orb().create_list(0);
            Any recNumbersAny = _orb().create_any();
            recNumbersAny.type(LongSeqHelper.type());
            diagFieldsParams.add_value("recNumbers", recNumbersAny, 1);
            Any diagIdentifiersAny = _orb().create_any();
            diagIdentifiersAny.type(LongSeqHelper.type());
            diagFieldsParams.add_value("diagIdentifiers", diagIdentifiersAny, 1);
            Any diagIndicatorsAny = _orb().create_any();
            diagIndicatorsAny.type(LongSeqHelper.type());
            diagFieldsParams.add_value("diagIndicators", diagIndicatorsAny, 1);
            Any diagValuesAny = _orb().create_any();
            diagValuesAny.type(AnySeqHelper.type());
            diagFieldsParams.add_value("values", diagValuesAny, 2);
            Any diagFieldsStatusAny = _orb().create_any();
            // Status here is a VariableArray2dOfLong, so its type code comes from that helper
            // instead of LongSeqHelper.
            diagFieldsStatusAny.type(VariableArray2dOfLongHelper.type());
            diagFieldsParams.add_value("status", diagFieldsStatusAny, 2);
            request.arguments(diagFieldsParams);
            int recNumbers[] = LongSeqHelper.extract(recNumbersAny);
            int diagIdentifiers[] = LongSeqHelper.extract(diagIdentifiersAny);
            int diagIndicators[] = LongSeqHelper.extract(diagIndicatorsAny);
            AnySeqHolder diagValues = new AnySeqHolder();
            // A holder for the two-dimensional status array; the implementation assigns its value,
            // which is then inserted as the out parameter.
            VariableArray2dOfLongHolder diagFieldsStatus = new VariableArray2dOfLongHolder();
            try
            {
                GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, diagValues, diagFieldsStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(TKTS_NO_DATA noData)
            {
                Any noDataAny = _orb().create_any();
                TKTS_NO_DATAHelper.insert(noDataAny, noData);
                request.set_exception(noDataAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The values sequence and the status array are written together only after
            // GetDiagFields returns normally.
            AnySeqHelper.insert(diagValuesAny, diagValues.value);
            VariableArray2dOfLongHelper.insert(diagFieldsStatusAny, diagFieldsStatus.value);
            return;

        case 12:
            // GetDiagRecs takes one in sequence of record numbers and returns four out sequences:
            // SQLSTATE strings, native error codes, message texts and per-record statuses.
            NVList diagRecsParams = _orb().create_list(0);
            Any diagRecNumbersAny = _orb().create_any();
            diagRecNumbersAny.type(LongSeqHelper.type());
            diagRecsParams.add_value("recNumbers", diagRecNumbersAny, 1);
            Any sqlstatesAny = _orb().create_any();
            // String sequences use StringSeqHelper's type code; the sqlstates and messageTexts out
            // parameters both use it.
            sqlstatesAny.type(StringSeqHelper.type());
            diagRecsParams.add_value("sqlstates", sqlstatesAny, 2);
            Any nativeErrorsAny = _orb().create_any();
            nativeErrorsAny.type(LongSeqHelper.type());
            diagRecsParams.add_value("nativeErrors", nativeErrorsAny, 2);
            Any messageTextsAny = _orb().create_any();
            messageTextsAny.type(StringSeqHelper.type());
            diagRecsParams.add_value("messageTexts", messageTextsAny, 2);
            Any diagRecsStatusAny = _orb().create_any();
            diagRecsStatusAny.type(LongSeqHelper.type());
            diagRecsParams.add_value("status", diagRecsStatusAny, 2);
            request.arguments(diagRecsParams);
            // Only recNumbers is read from the request; the other four parameters are outputs and
            // start as empty holders filled by GetDiagRecs.
            int diagRecNumbers[] = LongSeqHelper.extract(diagRecNumbersAny);
            StringSeqHolder sqlstates = new StringSeqHolder();
            LongSeqHolder nativeErrors = new LongSeqHolder();
            StringSeqHolder messageTexts = new StringSeqHolder();
            LongSeqHolder diagRecsStatus = new LongSeqHolder();
            try
            {
                GetDiagRecs(diagRecNumbers, sqlstates, nativeErrors, messageTexts, diagRecsStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(TKTS_NO_DATA noData)
            {
                Any noDataAny = _orb().create_any();
                TKTS_NO_DATAHelper.insert(noDataAny, noData);
                request.set_exception(noDataAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // All four out sequences are written only after GetDiagRecs returns normally; on any
            // caught exception none of them is set and only the exception reaches the client.
            StringSeqHelper.insert(sqlstatesAny, sqlstates.value);
            LongSeqHelper.insert(nativeErrorsAny, nativeErrors.value);
            StringSeqHelper.insert(messageTextsAny, messageTexts.value);
            LongSeqHelper.insert(diagRecsStatusAny, diagRecsStatus.value);
            return;

        case 13:
            // GetFunctions takes one function id as an in long and returns an out sequence of
            // supported flags plus an out status.
            NVList functionsParams = _orb().create_list(0);
            Any functionIdAny = _orb().create_any();
            functionIdAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            functionsParams.add_value("functionId", functionIdAny, 1);
            Any supportedAny = _orb().create_any();
            supportedAny.type(LongSeqHelper.type());
            functionsParams.add_value("supported", supportedAny, 2);
            Any functionsStatusAny = _orb().create_any();
            functionsStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            functionsParams.add_value("status", functionsStatusAny, 2);
            request.arguments(functionsParams);
            // The function id is passed to GetFunctions unchanged; what each id selects is up to
            // the implementation.
            int functionId = functionIdAny.extract_long();
            LongSeqHolder supported = new LongSeqHolder();
            IntHolder functionsStatus = new IntHolder();
            try
            {
                GetFunctions(functionId, supported, functionsStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The supported sequence and the status are written after a normal return, in the same
            // reply.
            LongSeqHelper.insert(supportedAny, supported.value);
            functionsStatusAny.insert_long(functionsStatus.value);
            return;

        case 14:
            // GetInformation takes parallel in sequences of info types and indicators and returns
            // an out sequence of values of type any and an out status sequence.
            NVList infoParams = _orb().create_list(0);
            Any infoTypesAny = _orb().create_any();
            infoTypesAny.type(LongSeqHelper.type());
            infoParams.add_value("infoTypes", infoTypesAny, 1);
            Any infoIndicatorsAny = _orb().create_any();
            infoIndicatorsAny.type(LongSeqHelper.type());
            infoParams.add_value("infoIndicators", infoIndicatorsAny, 1);
            Any infoValuesAny = _orb().create_any();
            infoValuesAny.type(AnySeqHelper.type());
            infoParams.add_value("infoValues", infoValuesAny, 2);
            Any infoStatusAny = _orb().create_any();
            infoStatusAny.type(LongSeqHelper.type());
            infoParams.add_value("status", infoStatusAny, 2);
            request.arguments(infoParams);
            // Both in arrays are extracted only after arguments has filled their Anys; the holders
            // below start empty until GetInformation assigns them.
            int infoTypes[] = LongSeqHelper.extract(infoTypesAny);
            int infoIndicators[] = LongSeqHelper.extract(infoIndicatorsAny);
            AnySeqHolder infoValues = new AnySeqHolder();
            LongSeqHolder infoStatus = new LongSeqHolder();
            try
            {
                GetInformation(infoTypes, infoIndicators, infoValues, infoStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // Values and statuses go back together as out parameters after a normal return.
            AnySeqHelper.insert(infoValuesAny, infoValues.value);
            LongSeqHelper.insert(infoStatusAny, infoStatus.value);
            return;

        case 15:
            // SetAttr writes one attribute: attr and indicator are in longs, value is an in any,
            // and status is an out long.
            NVList setAttrParams = _orb().create_list(0);
            Any setAttrAttrAny = _orb().create_any();
            setAttrAttrAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            setAttrParams.add_value("attr", setAttrAttrAny, 1);
            Any setAttrIndicatorAny = _orb().create_any();
            setAttrIndicatorAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            setAttrParams.add_value("indicator", setAttrIndicatorAny, 1);
            Any setAttrValueAny = _orb().create_any();
            setAttrValueAny.type(_orb().get_primitive_tc(TCKind.tk_any));
            setAttrParams.add_value("value", setAttrValueAny, 1);
            Any setAttrStatusAny = _orb().create_any();
            setAttrStatusAny.type(_orb().get_primitive_tc(TCKind.tk_long));
            setAttrParams.add_value("status", setAttrStatusAny, 2);
            request.arguments(setAttrParams);
            int setAttrAttr = setAttrAttrAny.extract_long();
            int setAttrIndicator = setAttrIndicatorAny.extract_long();
            // extract_any unwraps the outer Any, whose type code is tk_any, and passes the inner
            // Any, carrying the client's own type, to SetAttr.
            Any setAttrValue = setAttrValueAny.extract_any();
            IntHolder setAttrStatus = new IntHolder();
            try
            {
                SetAttr(setAttrAttr, setAttrIndicator, setAttrValue, setAttrStatus);
            }
            catch(TKTS_ERROR error)
            {
                Any errorAny = _orb().create_any();
                TKTS_ERRORHelper.insert(errorAny, error);
                request.set_exception(errorAny);
                return;
            }
            catch(TKTS_INVALID_HANDLE invalidHandle)
            {
                Any invalidHandleAny = _orb().create_any();
                TKTS_INVALID_HANDLEHelper.insert(invalidHandleAny, invalidHandle);
                request.set_exception(invalidHandleAny);
                return;
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // Only the status is sent back; SetAttr has no return value.
            setAttrStatusAny.insert_long(setAttrStatus.value);
            return;

        case 16:
            // SetAttrs is the sequence form of SetAttr: parallel in sequences of attrs, indicators
            // and values, and an out status sequence.
            NVList setAttrsParams = _orb().create_list(0);
            Any setAttrsAttrsAny = _orb().create_any();
            setAttrsAttrsAny.type(LongSeqHelper.type());
            setAttrsParams.add_value("attrs", setAttrsAttrsAny, 1);
            Any setAttrsIndicatorsAny = _orb().create_any();
            setAttrsIndicatorsAny.type(LongSeqHelper.type());
            setAttrsParams.add_value("indicators", setAttrsIndicatorsAny, 1);
            Any setAttrsValuesAny = _orb().create_any();
            setAttrsValuesAny.type(AnySeqHelper.type());
            setAttrsParams.add_value("values", setAttrsValuesAny, 1);
            Any setAttrsStatusAny = _orb().create_any();
            setAttrsStatusAny.type(LongSeqHelper.type());
            setAttrsParams.add_value("status", setAttrsStatusAny, 2);
            request.arguments(setAttrsParams);
            int setAttrsAttrs[] = LongSeqHelper.extract(setAttrsAttrsAny);
            int setAttrsIndicators[] = LongSeqHelper.extract(setAttrsIndicatorsAny);
            Any setAttrsValues[] = AnySeqHelper.extract(setAttrsValuesAny);
            LongSeqHolder setAttrsStatus = new LongSeqHolder();
            // As with GetAttrs, only GenericError is caught here; any other exception from
            // SetAttrs propagates out of invoke unchanged.
            try
            {
                SetAttrs(setAttrsAttrs, setAttrsIndicators, setAttrsValues, setAttrsStatus);
            }
            catch(GenericError genericError)
            {
                Any genericErrorAny = _orb().create_any();
                com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(genericErrorAny, genericError);
                request.set_exception(genericErrorAny);
                return;
            }
            // The status sequence is the only output and is written only after SetAttrs returns
            // normally.
            LongSeqHelper.insert(setAttrsStatusAny, setAttrsStatus.value);
            return;
        }
    }

    /**
     * Returned by _ids; it holds the one repository id from IConnectionHelper, fixed at class load
     * and shared by every instance.
     */
    private static String ids[] = {
        IConnectionHelper.id()
    };
    /**
     * Maps each operation name to the case index used in invoke. It is filled once in the static
     * block and only read afterwards; Hashtable's own synchronization covers lookups from
     * concurrent invoke calls.
     */
    private static Hashtable methodTable = new Hashtable();

    /**
     * The indices here must match the case labels in invoke. Adding or renaming an operation means
     * changing both places; otherwise a request would reach the wrong case or be rejected with
     * BAD_OPERATION.
     */
    static 
    {
        // Attribute reads use the CORBA "_get_" accessor prefix; there are no "_set_" entries, so
        // Id and Parent are readable but not writable through this dispatcher.
        methodTable.put("_get_Id", new Integer(0));
        methodTable.put("_get_Parent", new Integer(1));
        // From here on the keys are plain operation names and must match the names clients send
        // exactly, including case.
        methodTable.put("Close", new Integer(2));
        methodTable.put("Connect", new Integer(3));
        methodTable.put("CreateStatement", new Integer(4));
        methodTable.put("CreateStatementWithAttrs", new Integer(5));
        methodTable.put("Disconnect", new Integer(6));
        methodTable.put("DriverConnect", new Integer(7));
        methodTable.put("EndTran", new Integer(8));
        methodTable.put("GetAttr", new Integer(9));
        methodTable.put("GetAttrs", new Integer(10));
        methodTable.put("GetDiagFields", new Integer(11));
        methodTable.put("GetDiagRecs", new Integer(12));
        methodTable.put("GetFunctions", new Integer(13));
        methodTable.put("GetInformation", new Integer(14));
        methodTable.put("SetAttr", new Integer(15));
        methodTable.put("SetAttrs", new Integer(16));
    }
}
