/*
 * Server-side skeleton that receives each request through invoke, maps its operation name via
 * _methodTable to a case number, unpacks the string argument, calls the subclass's fire and packs
 * either the result or a GenericError back into the request. _this and _this(orb) return the
 * servant's reference narrowed to IEvents.
 */
package com.ralnoro.iom.EBS;

/**
 * Sub-class of a portable servant POA implementation
 */
public abstract class IEventsPOA
    extends org.omg.PortableServer.DynamicImplementation
    implements IEventsOperations
{
    public IEvents _this()
    {
        return IEventsHelper.narrow(_this_object());
    }

    public IEvents _this(org.omg.CORBA.ORB orb)
    {
        return IEventsHelper.narrow(_this_object(orb));
    }

    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        return __ids;
    }

    private static java.lang.String[] __ids = {
        IEventsHelper.id(),
    };

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // Only names in _methodTable are served; any other operation, including a misspelled one,
        // raises BAD_OPERATION carrying that name.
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
                // The list must be handed to arguments before extract_string, since that call is
                // what fills evntAny with the incoming value.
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
                  // Returning here skips set_result, so a request carries either the exception or
                  // a result, never both.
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

    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        _methodTable.put("fire", new java.lang.Integer(0));

    }
}
