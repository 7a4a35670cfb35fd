/*
 * Receives ILanguageEvents calls on a pre-POA CORBA dynamic skeleton built on
 * org.omg.CORBA.DynamicImplementation. invoke turns the operation name into a case number through
 * _methodTable, decodes that operation's parameters, if it has any, through the ServerRequest, and
 * calls the abstract event method that ILanguageEvents declares. Parameters vary by operation: a
 * single string procname, a single 32-bit sasrc, or none at all.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Old-style dynamic skeleton for ILanguageEvents: invoke decodes each event call and hands it to
 * the operation a subclass implements (ProcStart, SubmitComplete, ProcComplete, DatastepStart, DatastepComplete, StepError).
 */
public abstract class _ILanguageEventsImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements ILanguageEvents
{

    /**
     * Lists the single repository id this object reports, taking no POA or object id.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // An operation name not found in the table, which is compared exactly, raises
        // BAD_OPERATION naming it.
        java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
        if (_method == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue())
        {
            case 0: // ProcStart
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // procname is registered as a string Any and read back with extract_string once
                // arguments has filled it.
                org.omg.CORBA.Any procnameAny = _orb().create_any();
                procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String procname;
                procname = procnameAny.extract_string();

                this.ProcStart(procname);
                break;
            }
            case 1: // SubmitComplete
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any sasrcAny = _orb().create_any();
                // sasrc is an IDL long of 32 bits, so it is declared tk_long and extract_long
                // returns a Java int.
                sasrcAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                _params.add_value("sasrc", sasrcAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                int sasrc;
                sasrc = sasrcAny.extract_long();

                this.SubmitComplete(sasrc);
                break;
            }
            case 2: // ProcComplete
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
            case 3: // DatastepStart
            {
                // DatastepStart, DatastepComplete and StepError take no parameters, but each still
                // passes an empty NVList to arguments before calling its method.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                this.DatastepStart();
                break;
            }
            case 4: // DatastepComplete
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                this.DatastepComplete();
                break;
            }
            case 5: // StepError
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                _request.arguments(_params);

                this.StepError();
                break;
            }
            default:
            {
                break;
            }
        }
    }

    /**
     * Only the ILanguageEvents id, taken from its helper at class initialization.
     */
    private static java.lang.String[] __ids = {
        ILanguageEventsHelper.id(),
    };

    /**
     * Maps names to invoke's case numbers. ProcStart and ProcComplete share the same decoding but
     * keep separate numbers, 0 and 2, so they reach different methods.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        _methodTable.put("ProcStart", new java.lang.Integer(0));
        _methodTable.put("SubmitComplete", new java.lang.Integer(1));
        _methodTable.put("ProcComplete", new java.lang.Integer(2));
        _methodTable.put("DatastepStart", new java.lang.Integer(3));
        _methodTable.put("DatastepComplete", new java.lang.Integer(4));
        _methodTable.put("StepError", new java.lang.Integer(5));
    }
}
