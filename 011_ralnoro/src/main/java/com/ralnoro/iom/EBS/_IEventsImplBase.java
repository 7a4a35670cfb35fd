/*
 * Dispatches dynamic requests on the org.omg.CORBA.DynamicImplementation path. invoke looks up the
 * operation name, reads the single in string argument, calls the subclass's fire and sets either
 * the string result or a GenericError on the request. _ids reports the single repository id from
 * IEventsHelper.
 */
package com.ralnoro.iom.EBS;

/**
 * Sub-class of a dynamic servant implementation
 */
public abstract class _IEventsImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements IEvents
{
    /**
     * all interfaces it supports
     */

    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // A name absent from _methodTable raises BAD_OPERATION; "fire" maps to case 0.
        java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
        if (_method == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue())
        {
            case 0: // fire
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any evntAny = _orb().create_any();
                evntAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("evnt", evntAny, org.omg.CORBA.ARG_IN.value);
                // evntAny stays empty until arguments fills the list, so extraction must come
                // after this call.
                _request.arguments(_params);
                String evnt;
                evnt = evntAny.extract_string();

                String _result;
                try
                {
                  _result = this.fire(evnt);
                }
                catch (com.ralnoro.iom.SASIOMDefs.GenericError exception)
                {
                  org.omg.CORBA.Any exceptionAny = _orb().create_any();
                  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exceptionAny, exception);
                  _request.set_exception(exceptionAny);
                  // The GenericError goes back as a user exception in an Any, and the early return
                  // keeps set_result from also running.
                  return;
                }
                org.omg.CORBA.Any _resultAny = _orb().create_any();
                _resultAny.insert_string(_result);
                _request.set_result(_resultAny);
                break;
            }
            default:
            {
                break;
            }
        }
    }

    private static java.lang.String[] __ids = {
        IEventsHelper.id(),
    };

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        // Populated once at class initialization; each new operation needs an entry here and a
        // matching case in invoke.
        _methodTable.put("fire", new java.lang.Integer(0));

    }
}
