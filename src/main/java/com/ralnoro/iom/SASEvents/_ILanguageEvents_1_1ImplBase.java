/*
 * Receives ILanguageEvents_1_1 callbacks through the CORBA Dynamic Skeleton Interface and forwards
 * each one to an abstract method that a subclass supplies. The ORB passes every incoming call to
 * invoke. invoke turns the operation name into a case number through the static _methodTable,
 * declares a typed Any slot for each in-parameter, and lets the ServerRequest fill those slots. It
 * then extracts the Java values and makes the call. _methodTable and __ids are static, are filled
 * once at class load, and are shared by every instance.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Old-style dynamic skeleton for ILanguageEvents_1_1: invoke decodes each event call and hands it to
 * the operation a subclass implements (GlobalstmtComplete, GlobalstmtError, ProcStart, SubmitComplete, ProcComplete, DatastepStart, DatastepComplete, StepError).
 */
public abstract class _ILanguageEvents_1_1ImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements ILanguageEvents_1_1
{

    /**
     * Returns the static __ids array itself rather than a copy, so callers must not modify it.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    /**
     * None of these operations returns a value, so no result is ever set on the request. An
     * exception thrown by a subclass method propagates out of invoke unchanged.
     */
    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // The lookup uses the exact, case-sensitive operation name; for example, "SubmitComplete"
        // yields 3 and selects that case below.
        java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
        if (_method == null)
        {
            // An operation name missing from the table is rejected before any argument is read,
            // and the name becomes the exception message.
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue())
        {
            case 0: // GlobalstmtComplete
            {
                // add_value appends to this list, and the ORB decodes arguments in the order they
                // were added, so that order must follow the IDL parameter order.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any stmtAny = _orb().create_any();
                // The TypeCode must be set before arguments() is called, because it tells the ORB
                // how to unmarshal this slot.
                stmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("stmt", stmtAny, org.omg.CORBA.ARG_IN.value);
                // arguments() fills the Any values from the incoming request; extracting before
                // this call would find no value.
                _request.arguments(_params);
                String stmt;
                stmt = stmtAny.extract_string();

                this.GlobalstmtComplete(stmt);
                break;
            }
            case 1: // GlobalstmtError
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any stmtAny = _orb().create_any();
                stmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("stmt", stmtAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String stmt;
                stmt = stmtAny.extract_string();

                this.GlobalstmtError(stmt);
                break;
            }
            case 2: // ProcStart
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any procnameAny = _orb().create_any();
                procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String procname;
                procname = procnameAny.extract_string();

                this.ProcStart(procname);
                break;
            }
            case 3: // SubmitComplete
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any sasrcAny = _orb().create_any();
                // tk_long is the 32-bit IDL long, so sasrc arrives as a Java int.
                sasrcAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("sasrc", sasrcAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                int sasrc;
                sasrc = sasrcAny.extract_long();

                this.SubmitComplete(sasrc);
                break;
            }
            case 4: // ProcComplete
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any procnameAny = _orb().create_any();
                procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String procname;
                procname = procnameAny.extract_string();

                this.ProcComplete(procname);
                break;
            }
            case 5: // DatastepStart
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // The empty list is still passed, because the DSI expects arguments() to be called
                // for every request, even one with no parameters.
                _request.arguments(_params);

                this.DatastepStart();
                break;
            }
            case 6: // DatastepComplete
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                this.DatastepComplete();
                break;
            }
            case 7: // StepError
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                this.StepError();
                break;
            }
            default:
            {
                // Reached only if _methodTable gains a number with no case here; the request then
                // finishes without calling any method.
                break;
            }
        }
    }

    /**
     * The most-derived 1_1 ID comes first, followed by the base ILanguageEvents ID; both are taken
     * from their Helper classes at class load.
     */
    private static java.lang.String[] __ids = {
        ILanguageEvents_1_1Helper.id(),
        com.ralnoro.iom.SASEvents.ILanguageEventsHelper.id(),
    };

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        // Each number must equal the case label that decodes that operation's arguments, so adding
        // an operation needs both an entry here and a matching case.
        _methodTable.put("GlobalstmtComplete", new java.lang.Integer(0));
        _methodTable.put("GlobalstmtError", new java.lang.Integer(1));
        _methodTable.put("ProcStart", new java.lang.Integer(2));
        _methodTable.put("SubmitComplete", new java.lang.Integer(3));
        _methodTable.put("ProcComplete", new java.lang.Integer(4));
        _methodTable.put("DatastepStart", new java.lang.Integer(5));
        _methodTable.put("DatastepComplete", new java.lang.Integer(6));
        _methodTable.put("StepError", new java.lang.Integer(7));
    }
}
