/*
 * Receives remote calls through the CORBA Dynamic Skeleton Interface and sends each one, by
 * operation name, to an abstract Java method that a concrete subclass must supply. The static
 * table maps every operation name to a case number. invoke looks the name up, declares the
 * expected in-parameters as typed Anys, lets the ServerRequest fill them, calls the matching
 * method and packs any return value into a result Any. Every case keeps the same order: build the
 * list, call arguments, extract, call the method, then set a result only when the operation
 * returns something. The repository-id array tells the ORB which three interfaces a servant of
 * this class answers to.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.Any;

/**
 * Servant base for the V3 level-tree interface. A concrete subclass extends it and implements the
 * methods of LevelTreeV3InterfaceOperations, and every switch case calls one of those methods.
 * Because the class is abstract it cannot be activated on its own. Both the dispatch table and the
 * id list are static, so all instances share them.
 */
public abstract class LevelTreeV3InterfacePOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3InterfaceOperations
{

    /**
     * Turns this servant into a typed object reference. It asks the POA machinery for the generic
     * reference and then narrows it through the helper. The narrow depends on the object
     * supporting the V3 repository id, which __ids declares as its first entry.
     */
    public com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface _this() {
        return com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3InterfaceHelper.narrow(_this_object());
    }
    /**
     * Does the same narrowing as the no-argument form, but gets the object reference in the
     * context of the given ORB. A caller outside a request context that must name the ORB uses
     * this form.
     */
    public com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3Interface _this(org.omg.CORBA.ORB orb) {
        return com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3InterfaceHelper.narrow(_this_object(orb));
    }
    /**
     * Ignores both arguments, so the same list is reported whatever POA and object id the servant
     * is reached through. The list runs from the V3 interface down to the base level-tree
     * interface. The shared static array itself is returned, so a caller that writes into it
     * changes the answer for every servant.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa , byte[] objectID)
    {
        return __ids;
    }


    /**
     * Single entry point for every remote call on this servant. The operation name in the request
     * selects a case through _methodTable. Each case calls _request.arguments exactly once, before
     * any parameter is read and before set_result, even when the operation takes no parameters,
     * because the DSI contract requires that order. An operation that returns void leaves the
     * result unset.
     */
    public void invoke(final org.omg.CORBA.ServerRequest _request)
    {

        // The lookup matches names exactly and is case sensitive: "getKey" yields 46 while
        // "getkey" finds nothing. The cast cannot fail, because the static block stores only
        // Integer values.
        final Integer _method = (Integer)_methodTable.get(_request.operation());
        // An unknown name reaches the client as a BAD_OPERATION system exception carrying the
        // operation name. It is raised before any argument is unmarshalled.
        if (_method == null)
            throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

    // Each value in the table lies between 0 and 105 and has its own case. Adding an operation
    // needs both a new table entry and a case with the same number; if the two disagree, a call
    // goes to the wrong method or falls through.
    switch(_method.intValue()) {
        // Read of the superID attribute, which arrives under the accessor name "_get_superID". The
        // request carries no parameters, but the empty list must still be passed to arguments
        // before the object reference result can be set.
        case 0: {

            // An NVList with nothing added tells the request that it has no in-parameters to
            // unmarshal.
            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            // insert_Object stores the returned reference in the Any as a generic object
            // reference. The client receives it only once set_result has been called.
            final org.omg.CORBA.Object _result = superID();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_Object(_result);
            _request.set_result(_resultAny);
            break;
        }

        // Write of the superID attribute, named "_set_superID". It takes one in-parameter named
        // superID, whose Any must first get the primitive object-reference type code. The ORB uses
        // that type to read the value from the request body.
        case 1: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $superID = _orb().create_any();
                // Without this type code the Any would carry no type, and arguments could not
                // unmarshal the incoming reference.
                $superID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
            _params.add_value("superID", $superID, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            // Extraction is valid only after arguments has filled the Any. Moving this line above
            // the arguments call would read from an Any that holds a type but no value.
            final org.omg.CORBA.Object superID = $superID.extract_Object();
            // Passes the reference to the setter overload of superID. Nothing is returned, so no
            // result Any is built.
            superID(superID);
            break;
        }

        // SAS_getAccessKeyColumnName uses the plain string-getter pattern shared by most
        // even-numbered cases: no parameters, a call to the servant, the String wrapped with
        // insert_string and set as the reply. Its unprefixed twin is case 6.
        case 2: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getAccessKeyColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setAccessKeyColumnName uses the string-setter pattern shared by most odd-numbered
        // cases. One in-parameter named s is typed as a primitive string, filled by arguments,
        // extracted, and handed to the servant, with no reply value. Its unprefixed twin is case
        // 7.
        case 3: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                // The primitive string type code is required here; an Any left untyped could not
                // be filled by arguments.
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            // This extraction must stay after the arguments call, which is the moment the request
            // body is unmarshalled into $s.
            final String s = $s.extract_string();
            SAS_setAccessKeyColumnName(s);
            break;
        }

        // SAS_getAccessKey returns the access key value rather than its column name, using the
        // same getter steps as case 2. Case 8 is the unprefixed form.
        case 4: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getAccessKey();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setAccessKey takes the value as the string parameter s and returns nothing. Case 9
        // is the unprefixed form of this write.
        case 5: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setAccessKey(s);
            break;
        }

        // getAccessKeyColumnName is served by its own abstract method, separate from
        // SAS_getAccessKeyColumnName in case 2. The two names can therefore return different
        // values if the subclass implements them differently.
        case 6: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getAccessKeyColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setAccessKeyColumnName has the same wire shape as case 3, one string in-parameter s, but
        // reaches a distinct servant method.
        case 7: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setAccessKeyColumnName(s);
            break;
        }

        // getAccessKey is the unprefixed counterpart of case 4 and is answered with a string
        // result in the same way.
        case 8: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getAccessKey();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setAccessKey is the unprefixed counterpart of case 5. It takes one string in-parameter
        // and sends no result back.
        case 9: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setAccessKey(s);
            break;
        }

        // SAS_getTabIndexColumnName returns the column name as a string, even though the tab index
        // value itself travels as a double in cases 12 and 16.
        case 10: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getTabIndexColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setTabIndexColumnName takes the column name as string s. Case 15 is the unprefixed
        // form.
        case 11: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setTabIndexColumnName(s);
            break;
        }

        // SAS_getTabIndex differs from the string getters only in the result type: the servant's
        // double goes into the Any with insert_double.
        case 12: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            // A servant value such as 3.0 is sent as the IDL double 3.0. No conversion to an
            // integer happens on this side.
            final double _result = SAS_getTabIndex();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_double(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setTabIndex declares its single in-parameter as n with the primitive double type
        // code, so the request must carry a double rather than a string.
        case 13: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $n = _orb().create_any();
                // The double type code must match the caller's declared parameter type. Otherwise
                // unmarshalling by arguments fails before the servant is reached.
                $n.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
            _params.add_value("n", $n, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            // The extracted primitive is used directly, so a missing value cannot reach the
            // servant as null.
            final double n = $n.extract_double();
            SAS_setTabIndex(n);
            break;
        }

        // getTabIndexColumnName is the unprefixed twin of case 10 and returns a string through
        // insert_string.
        case 14: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getTabIndexColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setTabIndexColumnName is the unprefixed twin of case 11, taking the name as string s.
        case 15: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setTabIndexColumnName(s);
            break;
        }

        // getTabIndex is the unprefixed twin of case 12 and also returns its value as a double.
        case 16: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final double _result = getTabIndex();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_double(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setTabIndex is the unprefixed twin of case 13. Its parameter is named n and typed as a
        // double, like the prefixed form.
        case 17: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $n = _orb().create_any();
                $n.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
            _params.add_value("n", $n, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final double n = $n.extract_double();
            setTabIndex(n);
            break;
        }

        // SAS_getDefaultImageAltTextColNm returns a string in the common getter shape. Case 22
        // serves the unprefixed name.
        case 18: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getDefaultImageAltTextColNm();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setDefaultImageAltTextColNm reads one string s. Case 23 serves the unprefixed name.
        case 19: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setDefaultImageAltTextColNm(s);
            break;
        }

        // SAS_getDefaultImageAltText returns the value, not the column name, as a string. Case 24
        // is its twin.
        case 20: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getDefaultImageAltText();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setDefaultImageAltText accepts the value as string s. Case 25 is its twin.
        case 21: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setDefaultImageAltText(s);
            break;
        }

        // getDefaultImageAltTextColNm is the unprefixed counterpart of case 18, answered with a
        // string result.
        case 22: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getDefaultImageAltTextColNm();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setDefaultImageAltTextColNm is the unprefixed counterpart of case 19, with one string
        // in-parameter.
        case 23: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setDefaultImageAltTextColNm(s);
            break;
        }

        // getDefaultImageAltText is the unprefixed counterpart of case 20.
        case 24: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getDefaultImageAltText();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setDefaultImageAltText is the unprefixed counterpart of case 21. Nothing is returned to
        // the client.
        case 25: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setDefaultImageAltText(s);
            break;
        }

        // SAS_getExpandedImageAltTextColNm begins the expanded-image alt-text group, which mirrors
        // the default-image group in cases 18 to 25. Case 30 is its twin.
        case 26: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getExpandedImageAltTextColNm();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setExpandedImageAltTextColNm takes string s. Case 31 is the unprefixed form.
        case 27: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setExpandedImageAltTextColNm(s);
            break;
        }

        // SAS_getExpandedImageAltText returns a string. Case 32 is the unprefixed form.
        case 28: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getExpandedImageAltText();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setExpandedImageAltText takes string s. Case 33 is the unprefixed form.
        case 29: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setExpandedImageAltText(s);
            break;
        }

        // getExpandedImageAltTextColNm is the unprefixed twin of case 26.
        case 30: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getExpandedImageAltTextColNm();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setExpandedImageAltTextColNm is the unprefixed twin of case 27.
        case 31: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setExpandedImageAltTextColNm(s);
            break;
        }

        // getExpandedImageAltText is the unprefixed twin of case 28.
        case 32: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getExpandedImageAltText();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setExpandedImageAltText is the unprefixed twin of case 29 and closes the alt-text group.
        case 33: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setExpandedImageAltText(s);
            break;
        }

        // SAS_getTitleColumnName opens the title group, whose four prefixed operations sit at 34
        // to 37 and whose unprefixed twins sit at 38 to 41.
        case 34: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getTitleColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setTitleColumnName takes the column name as string s.
        case 35: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setTitleColumnName(s);
            break;
        }

        // SAS_getTitle returns the title value as a string.
        case 36: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getTitle();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setTitle passes string s to the servant and sends no result.
        case 37: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setTitle(s);
            break;
        }

        // getTitleColumnName is the unprefixed twin of case 34.
        case 38: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getTitleColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setTitleColumnName is the unprefixed twin of case 35.
        case 39: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setTitleColumnName(s);
            break;
        }

        // getTitle is the unprefixed twin of case 36.
        case 40: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getTitle();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setTitle is the unprefixed twin of case 37.
        case 41: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setTitle(s);
            break;
        }

        // SAS_getKeyColumnName returns a string. Its unprefixed twin is case 48, not 46, because
        // the key group lists getKey and setKey before the column-name pair.
        case 42: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getKeyColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setKeyColumnName takes string s. Its unprefixed twin is case 49.
        case 43: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setKeyColumnName(s);
            break;
        }

        // SAS_getKey returns the key value. Its unprefixed twin is case 46.
        case 44: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getKey();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setKey takes string s. Its unprefixed twin is case 47.
        case 45: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setKey(s);
            break;
        }

        // getKey is the unprefixed counterpart of case 44, answered in the common string-getter
        // shape.
        case 46: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getKey();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setKey is the unprefixed counterpart of case 45.
        case 47: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setKey(s);
            break;
        }

        // getKeyColumnName is the unprefixed counterpart of case 42.
        case 48: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getKeyColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setKeyColumnName is the unprefixed counterpart of case 43.
        case 49: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setKeyColumnName(s);
            break;
        }

        // SAS_term takes no parameters and returns nothing, yet it still passes an empty list to
        // arguments to satisfy the request's call order. The table holds no unprefixed counterpart
        // for it.
        case 50: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            // Because no result is set, the reply carries only the void outcome once this call
            // returns normally.
            SAS_term();
            break;
        }

        // SAS_getDataSet returns a string. Case 79 serves the unprefixed getDataSet.
        case 51: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getDataSet();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setDataSet takes one string s. Case 80 serves the unprefixed setDataSet.
        case 52: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setDataSet(s);
            break;
        }

        // SAS_close is a void call with no parameters, shaped like SAS_term. Case 81 is the
        // unprefixed close.
        case 53: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            // No result Any is created, so the client receives a void reply after this returns.
            SAS_close();
            break;
        }

        // SAS_getRootNodeName returns a string. The table lists no setter for the root node name
        // in either naming form.
        case 54: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getRootNodeName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setWhere takes its parameter as an octet sequence rather than a string, so raw bytes
        // pass through with no character conversion.
        case 55: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                // A sequence has no primitive type code, so the helper's type() supplies the
                // octet-sequence type that arguments needs to unmarshal the bytes.
                $s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            // The helper converts the filled Any into a Java byte array. A zero-length sequence
            // arrives as an empty array.
            final byte s[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($s);
            // The table has no getter for the where value in either naming form; the write is
            // one-way. Case 83 is the unprefixed setter.
            SAS_setWhere(s);
            break;
        }

        // SAS_getURL returns a string. Case 86 is the unprefixed getURL.
        case 56: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getURL();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setURL takes string s. Case 87 is the unprefixed setURL.
        case 57: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setURL(s);
            break;
        }

        // SAS_getTextColumnName returns a string. Case 84 is its twin.
        case 58: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getTextColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setTextColumnName takes string s. Case 85 is its twin.
        case 59: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setTextColumnName(s);
            break;
        }

        // SAS_getLevelColumnName returns a string. Case 88 is its twin.
        case 60: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getLevelColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setLevelColumnName takes string s. Case 89 is its twin.
        case 61: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setLevelColumnName(s);
            break;
        }

        // SAS_getIndexColumnName returns a string. Case 90 is its twin.
        case 62: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getIndexColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setIndexColumnName takes string s. Case 91 is its twin.
        case 63: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setIndexColumnName(s);
            break;
        }

        // SAS_getURLColumnName returns a string. Case 92 is its twin.
        case 64: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getURLColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setURLColumnName takes string s. Case 93 is its twin.
        case 65: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setURLColumnName(s);
            break;
        }

        // SAS_getDefaultImageColumnName returns a string. Case 94 is its twin.
        case 66: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getDefaultImageColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setDefaultImageColumnName takes string s. Case 95 is its twin.
        case 67: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setDefaultImageColumnName(s);
            break;
        }

        // SAS_getDefaultImage returns the image value as a string. Case 96 is its twin.
        case 68: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getDefaultImage();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setDefaultImage takes string s. Case 97 is its twin.
        case 69: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setDefaultImage(s);
            break;
        }

        // SAS_getExpandedImageColumnName returns a string. Case 98 is its twin.
        case 70: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getExpandedImageColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setExpandedImageColumnName takes string s. Case 99 is its twin.
        case 71: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setExpandedImageColumnName(s);
            break;
        }

        // SAS_getExpandedImage returns a string. Case 100 is its twin.
        case 72: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_getExpandedImage();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setExpandedImage takes string s. Case 101 is its twin.
        case 73: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            SAS_setExpandedImage(s);
            break;
        }

        // SAS_getNameValuePairColumns returns bytes, not a string. The result travels as an octet
        // sequence, and case 102 does the same for the unprefixed name.
        case 74: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final byte _result[] = SAS_getNameValuePairColumns();
            final Any _resultAny = _orb().create_any();
            // The helper both sets the octet-sequence type code on the Any and copies the array
            // into it, which insert_string cannot do for byte data.
            com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_setNameValuePairColumns takes its value as an octet sequence named s, mirroring the
        // byte-typed getter in case 74.
        case 75: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                // The sequence type code comes from the helper here too; a primitive type code
                // would not describe a byte array.
                $s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            // Extraction follows the arguments call; before that call the Any holds only the
            // sequence type and no bytes.
            final byte s[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($s);
            SAS_setNameValuePairColumns(s);
            break;
        }

        // SAS_getTreeNodes is a read-only operation whose result is an octet sequence. The table
        // lists no setter for tree nodes, and case 104 is the unprefixed getter.
        case 76: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final byte _result[] = SAS_getTreeNodes();
            final Any _resultAny = _orb().create_any();
            // The byte array is wrapped with the sequence helper so the client receives it with
            // the octet-sequence type code.
            com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_validate takes no parameters and returns a string from the servant. Case 105 is the
        // unprefixed validate.
        case 77: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = SAS_validate();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // SAS_isValid returns a double rather than a boolean, packed with insert_double. The table
        // lists no unprefixed isValid.
        case 78: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            // The servant's double is passed through unchanged; the client must read the result as
            // an IDL double.
            final double _result = SAS_isValid();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_double(_result);
            _request.set_result(_resultAny);
            break;
        }

        // getDataSet is the unprefixed twin of case 51 and returns a string.
        case 79: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getDataSet();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setDataSet is the unprefixed twin of case 52, with one string in-parameter s.
        case 80: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setDataSet(s);
            break;
        }

        // close is the unprefixed twin of case 53: no parameters and a void reply.
        case 81: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            // As in the other void cases, no result is set after this call.
            close();
            break;
        }

        // getRootNodeName is the unprefixed twin of case 54. Like it, it has no matching setter in
        // the table.
        case 82: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getRootNodeName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setWhere is the unprefixed twin of case 55 and also takes an octet sequence rather than
        // a string.
        case 83: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                // The octet-sequence type code from the helper is needed so that arguments can
                // read the bytes.
                $s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            // The bytes are taken out only after the request has filled the Any, then passed to
            // the servant unchanged.
            final byte s[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($s);
            setWhere(s);
            break;
        }

        // getTextColumnName is the unprefixed twin of case 58.
        case 84: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getTextColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setTextColumnName is the unprefixed twin of case 59.
        case 85: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setTextColumnName(s);
            break;
        }

        // getURL is the unprefixed twin of case 56.
        case 86: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getURL();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setURL is the unprefixed twin of case 57.
        case 87: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setURL(s);
            break;
        }

        // getLevelColumnName is the unprefixed twin of case 60.
        case 88: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getLevelColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setLevelColumnName is the unprefixed twin of case 61.
        case 89: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setLevelColumnName(s);
            break;
        }

        // getIndexColumnName is the unprefixed twin of case 62.
        case 90: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getIndexColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setIndexColumnName is the unprefixed twin of case 63.
        case 91: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setIndexColumnName(s);
            break;
        }

        // getURLColumnName is the unprefixed twin of case 64.
        case 92: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getURLColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setURLColumnName is the unprefixed twin of case 65.
        case 93: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setURLColumnName(s);
            break;
        }

        // getDefaultImageColumnName is the unprefixed twin of case 66.
        case 94: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getDefaultImageColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setDefaultImageColumnName is the unprefixed twin of case 67.
        case 95: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setDefaultImageColumnName(s);
            break;
        }

        // getDefaultImage is the unprefixed twin of case 68.
        case 96: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getDefaultImage();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setDefaultImage is the unprefixed twin of case 69.
        case 97: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setDefaultImage(s);
            break;
        }

        // getExpandedImageColumnName is the unprefixed twin of case 70.
        case 98: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getExpandedImageColumnName();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setExpandedImageColumnName is the unprefixed twin of case 71.
        case 99: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setExpandedImageColumnName(s);
            break;
        }

        // getExpandedImage is the unprefixed twin of case 72.
        case 100: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = getExpandedImage();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        // setExpandedImage is the unprefixed twin of case 73.
        case 101: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                $s.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final String s = $s.extract_string();
            setExpandedImage(s);
            break;
        }

        // getNameValuePairColumns is the unprefixed twin of case 74 and also returns an octet
        // sequence.
        case 102: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final byte _result[] = getNameValuePairColumns();
            final Any _resultAny = _orb().create_any();
            // The sequence helper is used because the result is bytes; insert_string would not fit
            // this return type.
            com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            break;
        }

        // setNameValuePairColumns is the unprefixed twin of case 75 and takes the bytes as
        // sequence parameter s.
        case 103: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
                final Any $s = _orb().create_any();
                // The helper type code lets arguments unmarshal the incoming octet sequence.
                $s.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
            _params.add_value("s", $s, org.omg.CORBA.ARG_IN.value);

            _request.arguments(_params);
            final byte s[] = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract($s);
            setNameValuePairColumns(s);
            break;
        }

        // getTreeNodes is the unprefixed twin of case 76 and returns the tree data as an octet
        // sequence.
        case 104: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final byte _result[] = getTreeNodes();
            final Any _resultAny = _orb().create_any();
            // The helper tags the Any with the sequence type while inserting, so no separate type
            // call is needed for the result.
            com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_resultAny, _result);
            _request.set_result(_resultAny);
            break;
        }

        // validate is the unprefixed twin of case 77 and the highest number in the table. A new
        // operation would take 106.
        case 105: {

            final org.omg.CORBA.NVList _params = _orb().create_list(0);
            _request.arguments(_params);

            final java.lang.String _result = validate();
            final Any _resultAny = _orb().create_any();
            _resultAny.insert_string(_result);
            _request.set_result(_resultAny);
            break;
        }

        default:
            // Only a number with no case would land here. It would send a void reply without
            // calling any servant method, so a table entry without a matching case fails silently.
            break;
    }
    }

    /**
     * Repository ids of the V3, V2 and base level-tree interfaces, most derived first, returned by
     * _all_interfaces. Listing the older ids lets clients that ask for V2 or the base interface
     * accept this servant too.
     */
    private static String[] __ids = {
        com.ralnoro.sasserver.tree.corba.tree.LevelTreeV3InterfaceHelper.id(), com.ralnoro.sasserver.tree.corba.tree.LevelTreeV2InterfaceHelper.id(), com.ralnoro.sasserver.tree.corba.tree.LevelTreeInterfaceHelper.id()};

    /**
     * Maps each operation name to its case number in invoke. The static block fills it once at
     * class load, and invoke afterwards only reads it.
     */
    private static java.util.Hashtable _methodTable = new java.util.Hashtable();
    /**
     * Runs before any instance can receive a call, so invoke never sees a partly filled table. The
     * 106 entries use the numbers 0 to 105, each once.
     */
    static
    {
        // "_get_superID" and "_set_superID" are the IDL accessor names for the superID attribute.
        // In invoke they reach the two superID overloads rather than methods with these names.
        _methodTable.put("_get_superID", new Integer(0));
        _methodTable.put("_set_superID", new Integer(1));
        // Prefixed and unprefixed names are separate keys leading to separate cases, so each form
        // can be served by a different servant method.
        _methodTable.put("SAS_getAccessKeyColumnName", new Integer(2));
        _methodTable.put("SAS_setAccessKeyColumnName", new Integer(3));
        _methodTable.put("SAS_getAccessKey", new Integer(4));
        _methodTable.put("SAS_setAccessKey", new Integer(5));
        _methodTable.put("getAccessKeyColumnName", new Integer(6));
        _methodTable.put("setAccessKeyColumnName", new Integer(7));
        _methodTable.put("getAccessKey", new Integer(8));
        _methodTable.put("setAccessKey", new Integer(9));
        _methodTable.put("SAS_getTabIndexColumnName", new Integer(10));
        _methodTable.put("SAS_setTabIndexColumnName", new Integer(11));
        _methodTable.put("SAS_getTabIndex", new Integer(12));
        _methodTable.put("SAS_setTabIndex", new Integer(13));
        _methodTable.put("getTabIndexColumnName", new Integer(14));
        _methodTable.put("setTabIndexColumnName", new Integer(15));
        _methodTable.put("getTabIndex", new Integer(16));
        _methodTable.put("setTabIndex", new Integer(17));
        _methodTable.put("SAS_getDefaultImageAltTextColNm", new Integer(18));
        _methodTable.put("SAS_setDefaultImageAltTextColNm", new Integer(19));
        _methodTable.put("SAS_getDefaultImageAltText", new Integer(20));
        _methodTable.put("SAS_setDefaultImageAltText", new Integer(21));
        _methodTable.put("getDefaultImageAltTextColNm", new Integer(22));
        _methodTable.put("setDefaultImageAltTextColNm", new Integer(23));
        _methodTable.put("getDefaultImageAltText", new Integer(24));
        _methodTable.put("setDefaultImageAltText", new Integer(25));
        _methodTable.put("SAS_getExpandedImageAltTextColNm", new Integer(26));
        _methodTable.put("SAS_setExpandedImageAltTextColNm", new Integer(27));
        _methodTable.put("SAS_getExpandedImageAltText", new Integer(28));
        _methodTable.put("SAS_setExpandedImageAltText", new Integer(29));
        _methodTable.put("getExpandedImageAltTextColNm", new Integer(30));
        _methodTable.put("setExpandedImageAltTextColNm", new Integer(31));
        _methodTable.put("getExpandedImageAltText", new Integer(32));
        _methodTable.put("setExpandedImageAltText", new Integer(33));
        _methodTable.put("SAS_getTitleColumnName", new Integer(34));
        _methodTable.put("SAS_setTitleColumnName", new Integer(35));
        _methodTable.put("SAS_getTitle", new Integer(36));
        _methodTable.put("SAS_setTitle", new Integer(37));
        _methodTable.put("getTitleColumnName", new Integer(38));
        _methodTable.put("setTitleColumnName", new Integer(39));
        _methodTable.put("getTitle", new Integer(40));
        _methodTable.put("setTitle", new Integer(41));
        _methodTable.put("SAS_getKeyColumnName", new Integer(42));
        _methodTable.put("SAS_setKeyColumnName", new Integer(43));
        _methodTable.put("SAS_getKey", new Integer(44));
        _methodTable.put("SAS_setKey", new Integer(45));
        // The key group lists getKey and setKey before the column-name pair, which is why its
        // numbering differs from the access-key and title groups.
        _methodTable.put("getKey", new Integer(46));
        _methodTable.put("setKey", new Integer(47));
        _methodTable.put("getKeyColumnName", new Integer(48));
        _methodTable.put("setKeyColumnName", new Integer(49));
        // SAS_term is one of the few operations with no parameters and no result.
        _methodTable.put("SAS_term", new Integer(50));
        _methodTable.put("SAS_getDataSet", new Integer(51));
        _methodTable.put("SAS_setDataSet", new Integer(52));
        _methodTable.put("SAS_close", new Integer(53));
        _methodTable.put("SAS_getRootNodeName", new Integer(54));
        // SAS_setWhere is the first entry whose parameter is an octet sequence rather than a
        // string or double.
        _methodTable.put("SAS_setWhere", new Integer(55));
        _methodTable.put("SAS_getURL", new Integer(56));
        _methodTable.put("SAS_setURL", new Integer(57));
        _methodTable.put("SAS_getTextColumnName", new Integer(58));
        _methodTable.put("SAS_setTextColumnName", new Integer(59));
        _methodTable.put("SAS_getLevelColumnName", new Integer(60));
        _methodTable.put("SAS_setLevelColumnName", new Integer(61));
        _methodTable.put("SAS_getIndexColumnName", new Integer(62));
        _methodTable.put("SAS_setIndexColumnName", new Integer(63));
        _methodTable.put("SAS_getURLColumnName", new Integer(64));
        _methodTable.put("SAS_setURLColumnName", new Integer(65));
        _methodTable.put("SAS_getDefaultImageColumnName", new Integer(66));
        _methodTable.put("SAS_setDefaultImageColumnName", new Integer(67));
        _methodTable.put("SAS_getDefaultImage", new Integer(68));
        _methodTable.put("SAS_setDefaultImage", new Integer(69));
        _methodTable.put("SAS_getExpandedImageColumnName", new Integer(70));
        _methodTable.put("SAS_setExpandedImageColumnName", new Integer(71));
        _methodTable.put("SAS_getExpandedImage", new Integer(72));
        _methodTable.put("SAS_setExpandedImage", new Integer(73));
        // Entries 74 to 76 and their unprefixed twins at 102 to 104 all move byte data through the
        // octet-sequence helper.
        _methodTable.put("SAS_getNameValuePairColumns", new Integer(74));
        _methodTable.put("SAS_setNameValuePairColumns", new Integer(75));
        _methodTable.put("SAS_getTreeNodes", new Integer(76));
        _methodTable.put("SAS_validate", new Integer(77));
        // SAS_isValid is the last prefixed entry. The numbers after it belong to unprefixed names
        // only.
        _methodTable.put("SAS_isValid", new Integer(78));
        _methodTable.put("getDataSet", new Integer(79));
        _methodTable.put("setDataSet", new Integer(80));
        _methodTable.put("close", new Integer(81));
        _methodTable.put("getRootNodeName", new Integer(82));
        _methodTable.put("setWhere", new Integer(83));
        _methodTable.put("getTextColumnName", new Integer(84));
        _methodTable.put("setTextColumnName", new Integer(85));
        _methodTable.put("getURL", new Integer(86));
        _methodTable.put("setURL", new Integer(87));
        _methodTable.put("getLevelColumnName", new Integer(88));
        _methodTable.put("setLevelColumnName", new Integer(89));
        _methodTable.put("getIndexColumnName", new Integer(90));
        _methodTable.put("setIndexColumnName", new Integer(91));
        _methodTable.put("getURLColumnName", new Integer(92));
        _methodTable.put("setURLColumnName", new Integer(93));
        _methodTable.put("getDefaultImageColumnName", new Integer(94));
        _methodTable.put("setDefaultImageColumnName", new Integer(95));
        _methodTable.put("getDefaultImage", new Integer(96));
        _methodTable.put("setDefaultImage", new Integer(97));
        _methodTable.put("getExpandedImageColumnName", new Integer(98));
        _methodTable.put("setExpandedImageColumnName", new Integer(99));
        _methodTable.put("getExpandedImage", new Integer(100));
        _methodTable.put("setExpandedImage", new Integer(101));
        _methodTable.put("getNameValuePairColumns", new Integer(102));
        _methodTable.put("setNameValuePairColumns", new Integer(103));
        _methodTable.put("getTreeNodes", new Integer(104));
        // The final entry, 105, matches the last case in invoke. Keeping the two ranges equal is
        // what lets every name here reach a servant method.
        _methodTable.put("validate", new Integer(105));
    }

}
