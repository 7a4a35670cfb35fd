/*
 * Receives IDataServiceMemEvents calls on a pre-POA CORBA dynamic skeleton, one built on
 * org.omg.CORBA.DynamicImplementation rather than on a servant class. invoke turns the operation
 * name into a case number through _methodTable and registers two string-typed Anys, libraryName
 * then memberName. It then lets the ServerRequest fill them and calls the matching abstract
 * member-event method. All four operations share this two-string signature and differ only in the
 * method they reach, which the implemented IDataServiceMemEvents interface declares.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Old-style dynamic skeleton for IDataServiceMemEvents: invoke decodes each event call and hands it
 * to the operation a subclass implements (MemberCreate, MemberDelete, MemberReplace, MemberRename).
 */
public abstract class _IDataServiceMemEventsImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements IDataServiceMemEvents
{

    /**
     * Lists the repository ids this object reports; unlike the POA skeletons, it takes no POA or
     * object id.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public void invoke(org.omg.CORBA.ServerRequest _request)
    {
        // The lookup is exact and case-sensitive; a missing name raises BAD_OPERATION with that
        // name as its message.
        java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
        if (_method == null)
        {
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
        }

        switch(_method.intValue())
        {
            case 0: // MemberCreate
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                // libraryName must be registered before memberName, because arguments fills the
                // Anys in list order from their string TypeCodes.
                org.omg.CORBA.Any libraryNameAny = _orb().create_any();
                libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any memberNameAny = _orb().create_any();
                memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String libraryName;
                // Values are read only after arguments has run; extract_string on an Any that
                // holds no string raises BAD_OPERATION.
                libraryName = libraryNameAny.extract_string();
                String memberName;
                memberName = memberNameAny.extract_string();

                // Each operation returns nothing, so no result is set on the request after the
                // call.
                this.MemberCreate(libraryName, memberName);
                break;
            }
            case 1: // MemberDelete
            {
                // MemberDelete, MemberReplace and MemberRename repeat the MemberCreate decoding
                // exactly and differ only in the method called, so a signature change must be made
                // in every case.
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any libraryNameAny = _orb().create_any();
                libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any memberNameAny = _orb().create_any();
                memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String libraryName;
                libraryName = libraryNameAny.extract_string();
                String memberName;
                memberName = memberNameAny.extract_string();

                this.MemberDelete(libraryName, memberName);
                break;
            }
            case 2: // MemberReplace
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any libraryNameAny = _orb().create_any();
                libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any memberNameAny = _orb().create_any();
                memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String libraryName;
                libraryName = libraryNameAny.extract_string();
                String memberName;
                memberName = memberNameAny.extract_string();

                this.MemberReplace(libraryName, memberName);
                break;
            }
            case 3: // MemberRename
            {
                org.omg.CORBA.NVList _params = _orb().create_list(0);
                org.omg.CORBA.Any libraryNameAny = _orb().create_any();
                libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
                org.omg.CORBA.Any memberNameAny = _orb().create_any();
                memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
                _request.arguments(_params);
                String libraryName;
                libraryName = libraryNameAny.extract_string();
                String memberName;
                memberName = memberNameAny.extract_string();

                this.MemberRename(libraryName, memberName);
                break;
            }
            default:
            {
                break;
            }
        }
    }

    /**
     * One repository id, so this object reports only IDataServiceMemEvents; the id comes from the
     * helper during class initialization.
     */
    private static java.lang.String[] __ids = {
        IDataServiceMemEventsHelper.id(),
    };

    /**
     * Maps names to invoke's case numbers 0 to 3; the two must stay in step, or a call reaches the
     * wrong method.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();

    static
    {
        _methodTable.put("MemberCreate", new java.lang.Integer(0));
        _methodTable.put("MemberDelete", new java.lang.Integer(1));
        _methodTable.put("MemberReplace", new java.lang.Integer(2));
        _methodTable.put("MemberRename", new java.lang.Integer(3));
    }
}
