/*
 * Forwards each method call to a remote object through the CORBA Dynamic Invocation Interface, so
 * every call is a blocking network round trip rather than local work. Each method builds a fresh
 * Request named after its operation and, when the operation returns something, declares the reply
 * TypeCode. It then appends its parameters as IN arguments in declaration order, invokes, rethrows
 * any exception the ORB recorded, and unpacks the reply Any. Numeric parameters always travel as
 * IDL doubles and text as strings, byte arrays go through OctetSeqHelper, and the one string-array
 * reply comes back through StringSeqHelper. The only shared state is the static repository id
 * array and the delegate inherited from ObjectImpl, which must be attached before any method is
 * called.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

/**
 * Implements SclfuncsInterface by extending ObjectImpl, whose _request call asks the attached
 * delegate to build a Request for this target. ObjectImpl._get_delegate throws BAD_OPERATION when
 * no delegate has been set, so an instance made with the default constructor cannot be called
 * until a delegate is installed. The class keeps no per-call fields: every Request lives only in a
 * local variable of the method that created it, so two calls never share argument lists or reply
 * slots.
 */
public class _portable_stub_SclfuncsInterface extends org.omg.CORBA.portable.ObjectImpl implements SclfuncsInterface
{

    /**
     * Holds the single repository id taken from SclfuncsInterfaceHelper.id() when the class is
     * initialized; being static, one array serves every stub instance.
     */
    private static String __ids[] = {
            SclfuncsInterfaceHelper.id()
        };
  
    /**
     * Satisfies the abstract _ids of ObjectImpl; the delegate consults this list when it
     * identifies the interface of the object. The shared static array itself is returned rather
     * than a copy, so a caller that writes into it changes the ids every instance reports.
     */
    public String[] _ids () {
        return __ids;
    }
    /**
     * Sends append with tableID as a double and then option as a string, and returns the double
     * reply. A call such as append(4.0, "X") puts the values (4.0, "X") on the request in exactly
     * that order, and every other method here follows the same sequence of steps with its own
     * operation name, arguments and reply type.
     */
    public double append(double tableID, String option) {
        // The literal passed to _request is the operation name carried on the wire, so its
        // spelling and case alone decide which remote operation is asked for; a new Request is
        // made on every call.
        org.omg.CORBA.Request _request = this._request( "append" );
        // Declaring tk_double as the return TypeCode tells the ORB how to decode the reply;
        // without it the result Any would not hold a double and the extract_double call at the end
        // would fail.
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        // add_in_arg appends a new IN argument and returns its empty Any; arguments are marshaled
        // in the order they are added, so the order of these blocks must match the parameter order
        // of the remote operation.
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        // insert_double stores both the value and the double TypeCode in the argument Any, which
        // is what lets the ORB marshal it without further type information.
        _tableID.insert_double(tableID);
        
        // The second add_in_arg call places option after tableID; swapping the two blocks would
        // still marshal, but would send the string first and misalign both arguments for the
        // receiver.
        org.omg.CORBA.Any _option = _request.add_in_arg();
        _option.insert_string(option);
        
        // invoke sends the request and blocks until a reply or a failure comes back; this method
        // adds no timeout or retry of its own.
        _request.invoke();
        // The ORB records a failed invocation in the Environment of the request, so the stub reads
        // env().exception() after invoke and before touching the reply, keeping a failed call from
        // reaching the extract step.
        Exception _ex = _request.env().exception();
        // A recorded exception is rethrown after a cast to SystemException, which is unchecked, so
        // callers see failures as runtime exceptions rather than as a special return value.
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        // return_value yields the reply Any, and extract_double throws BAD_OPERATION when that Any
        // does not hold a double, which is why the TypeCode declared above has to match the
        // extractor used here.
        return _request.return_value().extract_double();
    } // append

    /**
     * Sends curobs with tableID as its only IN argument and returns the double reply; curobs(2.0)
     * puts the single value 2.0 on the request.
     */
    public double curobs(double tableID) {
        org.omg.CORBA.Request _request = this._request( "curobs" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // curobs

    /**
     * Sends delobs with tableID alone and returns the double reply; an int table number such as 7
     * is widened to 7.0 by Java before insert_double stores it.
     */
    public double delobs(double tableID) {
        org.omg.CORBA.Request _request = this._request( "delobs" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // delobs

    /**
     * Sends dropnote with two doubles, tableID then noteID, and returns the double reply. Because
     * identifiers travel as doubles, whole numbers above 2^53 cannot pass exactly:
     * 9007199254740993 is rounded to 9007199254740992 before it ever reaches the request.
     */
    public double dropnote(double tableID, double noteID) {
        org.omg.CORBA.Request _request = this._request( "dropnote" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _noteID = _request.add_in_arg();
        _noteID.insert_double(noteID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // dropnote

    /**
     * Sends getvarf with tableID then colNum, both doubles, and returns the reply as a Java
     * String; the return TypeCode here is tk_string, so the last step uses extract_string instead
     * of extract_double.
     */
    public String getvarf(double tableID, double colNum) {
        org.omg.CORBA.Request _request = this._request( "getvarf" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // getvarf

    /**
     * Sends ivarlist with tableID as a double followed by keyname as a string, and returns the
     * string decoded from the reply Any.
     */
    public String ivarlist(double tableID, String keyname) {
        org.omg.CORBA.Request _request = this._request( "ivarlist" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _keyname = _request.add_in_arg();
        _keyname.insert_string(keyname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // ivarlist

    /**
     * Sends iccreate with seven IN arguments: tableID as a double, then icname, ictype, icvalue,
     * foriegn1, foriegn2 and foriegn3 as strings; the double reply is returned. Swapping any two
     * of the string blocks would still marshal without error, since they share a type, yet would
     * hand the receiver values in the wrong positions, so the order here must be kept as written.
     */
    public double iccreate(double tableID, String icname, String ictype, String icvalue, String foriegn1, String foriegn2, String foriegn3) {
        org.omg.CORBA.Request _request = this._request( "iccreate" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _icname = _request.add_in_arg();
        _icname.insert_string(icname);
        
        org.omg.CORBA.Any _ictype = _request.add_in_arg();
        _ictype.insert_string(ictype);
        
        org.omg.CORBA.Any _icvalue = _request.add_in_arg();
        _icvalue.insert_string(icvalue);
        
        org.omg.CORBA.Any _foriegn1 = _request.add_in_arg();
        _foriegn1.insert_string(foriegn1);
        
        org.omg.CORBA.Any _foriegn2 = _request.add_in_arg();
        _foriegn2.insert_string(foriegn2);
        
        org.omg.CORBA.Any _foriegn3 = _request.add_in_arg();
        _foriegn3.insert_string(foriegn3);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // iccreate

    /**
     * Sends icdelete with tableID followed by icname and returns the double reply; ictype and
     * icvalue below use the same two-argument shape and differ from it only in operation name and
     * reply type.
     */
    public double icdelete(double tableID, String icname) {
        org.omg.CORBA.Request _request = this._request( "icdelete" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _icname = _request.add_in_arg();
        _icname.insert_string(icname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // icdelete

    /**
     * Sends icdescribe with tableID and returns a byte array; the reply TypeCode comes from
     * OctetSeqHelper.type() rather than from a primitive TypeCode, and OctetSeqHelper.extract
     * turns the reply Any into the array handed back to the caller.
     */
    public byte[] icdescribe(double tableID) {
        org.omg.CORBA.Request _request = this._request( "icdescribe" );
        // The octet-sequence TypeCode declared here pairs with OctetSeqHelper.extract in the
        // return statement; both steps must name the same reply type.
        _request.set_return_type(OctetSeqHelper.type());
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return OctetSeqHelper.extract(_request.return_value());
    } // icdescribe

    /**
     * Sends icreate with tableID as a double followed by keyname, colnames and options as strings,
     * and returns the double reply; icreate(1.0, "k", "a b", "opt") sends those four values in
     * that order, with the space inside "a b" passed through untouched.
     */
    public double icreate(double tableID, String keyname, String colnames, String options) {
        org.omg.CORBA.Request _request = this._request( "icreate" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _keyname = _request.add_in_arg();
        _keyname.insert_string(keyname);
        
        org.omg.CORBA.Any _colnames = _request.add_in_arg();
        _colnames.insert_string(colnames);
        
        org.omg.CORBA.Any _options = _request.add_in_arg();
        _options.insert_string(options);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // icreate

    /**
     * Sends ictype with tableID then icname and returns the string reply; it is identical in shape
     * to icvalue, so only the operation literal decides which of the two the remote side runs.
     */
    public String ictype(double tableID, String icname) {
        org.omg.CORBA.Request _request = this._request( "ictype" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _icname = _request.add_in_arg();
        _icname.insert_string(icname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // ictype

    /**
     * Sends icvalue with tableID then icname and returns the string extracted from the reply Any.
     */
    public String icvalue(double tableID, String icname) {
        org.omg.CORBA.Request _request = this._request( "icvalue" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _icname = _request.add_in_arg();
        _icname.insert_string(icname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // icvalue

    /**
     * Sends idelete with tableID and keyname and returns the double reply, using the same
     * double-then-string argument order as ivarlist and ioption.
     */
    public double idelete(double tableID, String keyname) {
        org.omg.CORBA.Request _request = this._request( "idelete" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _keyname = _request.add_in_arg();
        _keyname.insert_string(keyname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // idelete

    /**
     * Sends initrow with only tableID and returns the double reply.
     */
    public double initrow(double tableID) {
        org.omg.CORBA.Request _request = this._request( "initrow" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // initrow

    /**
     * Sends ioption with tableID then keyname and returns the reply as a string rather than as a
     * number.
     */
    public String ioption(double tableID, String keyname) {
        org.omg.CORBA.Request _request = this._request( "ioption" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _keyname = _request.add_in_arg();
        _keyname.insert_string(keyname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // ioption

    /**
     * Sends isindex with tableID then colName and returns a string; the reply is text, so callers
     * receive whatever string the remote operation produced, with no conversion in this stub.
     */
    public String isindex(double tableID, String colName) {
        org.omg.CORBA.Request _request = this._request( "isindex" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colName = _request.add_in_arg();
        _colName.insert_string(colName);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // isindex

    /**
     * Sends keycount with tableID alone and returns the double reply; callers that need an integer
     * must convert the double themselves.
     */
    public double keycount(double tableID) {
        org.omg.CORBA.Request _request = this._request( "keycount" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // keycount

    /**
     * Sends libname with four strings in the order libref, physname, engine, options, and returns
     * the double reply; there is no numeric argument, so every value goes through insert_string.
     */
    public double libname(String libref, String physname, String engine, String options) {
        org.omg.CORBA.Request _request = this._request( "libname" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _libref = _request.add_in_arg();
        _libref.insert_string(libref);
        
        org.omg.CORBA.Any _physname = _request.add_in_arg();
        _physname.insert_string(physname);
        
        org.omg.CORBA.Any _engine = _request.add_in_arg();
        _engine.insert_string(engine);
        
        org.omg.CORBA.Any _options = _request.add_in_arg();
        _options.insert_string(options);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // libname

    /**
     * Sends libref with the single string name and returns the double reply.
     */
    public double libref(String name) {
        org.omg.CORBA.Request _request = this._request( "libref" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // libref

    /**
     * Sends locatec with five arguments, tableID and colNum as doubles and then value, sort and
     * dir as strings, and returns the double reply; locatec(3, 2, "abc", "s", "d") sends (3.0,
     * 2.0, "abc", "s", "d").
     */
    public double locatec(double tableID, double colNum, String value, String sort, String dir) {
        org.omg.CORBA.Request _request = this._request( "locatec" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        org.omg.CORBA.Any _value = _request.add_in_arg();
        _value.insert_string(value);
        
        org.omg.CORBA.Any _sort = _request.add_in_arg();
        _sort.insert_string(sort);
        
        org.omg.CORBA.Any _dir = _request.add_in_arg();
        _dir.insert_string(dir);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // locatec

    /**
     * Mirrors locatec except that the third argument, numval, is inserted as a double instead of a
     * string, giving three doubles followed by sort and dir as strings; the double reply is
     * returned.
     */
    public double locaten(double tableID, double colNum, double numval, String sort, String dir) {
        org.omg.CORBA.Request _request = this._request( "locaten" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        org.omg.CORBA.Any _numval = _request.add_in_arg();
        _numval.insert_double(numval);
        
        org.omg.CORBA.Any _sort = _request.add_in_arg();
        _sort.insert_string(sort);
        
        org.omg.CORBA.Any _dir = _request.add_in_arg();
        _dir.insert_string(dir);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // locaten

    /**
     * Sends lock with member and action, both as strings, and returns the double reply.
     */
    public double lock(String member, String action) {
        org.omg.CORBA.Request _request = this._request( "lock" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _member = _request.add_in_arg();
        _member.insert_string(member);
        
        org.omg.CORBA.Any _action = _request.add_in_arg();
        _action.insert_string(action);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // lock

    /**
     * Sends modvar with tableID as a double followed by colName, newname, label, form and informat
     * as five strings, and returns the double reply; only the first argument is numeric.
     */
    public double modvar(double tableID, String colName, String newname, String label, String form, String informat) {
        org.omg.CORBA.Request _request = this._request( "modvar" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colName = _request.add_in_arg();
        _colName.insert_string(colName);
        
        org.omg.CORBA.Any _newname = _request.add_in_arg();
        _newname.insert_string(newname);
        
        org.omg.CORBA.Any _label = _request.add_in_arg();
        _label.insert_string(label);
        
        org.omg.CORBA.Any _form = _request.add_in_arg();
        _form.insert_string(form);
        
        org.omg.CORBA.Any _informat = _request.add_in_arg();
        _informat.insert_string(informat);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // modvar

    /**
     * Sends newTable with tabname and modname as strings and numrows as a double, and returns
     * nothing; since the method is void no return TypeCode is set and the reply Any is never read,
     * so the only outcome a caller can observe is an exception.
     */
    public void newTable(String tabname, String modname, double numrows) {
        org.omg.CORBA.Request _request = this._request( "newTable" );
        org.omg.CORBA.Any _tabname = _request.add_in_arg();
        _tabname.insert_string(tabname);
        
        org.omg.CORBA.Any _modname = _request.add_in_arg();
        _modname.insert_string(modname);
        
        org.omg.CORBA.Any _numrows = _request.add_in_arg();
        _numrows.insert_double(numrows);
        
        // invoke still waits for the reply even though nothing is returned, so a void call costs a
        // full round trip just like a valued one.
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // newTable

    /**
     * Sends newVar with seven arguments: tableID as a double, colName and type as strings, len as
     * a double, then label, format and informat as strings; the double reply is returned. The
     * doubles sit in positions one and four, so adding a block before len would shift it and
     * misalign every later argument.
     */
    public double newVar(double tableID, String colName, String type, double len, String label, String format, String informat) {
        org.omg.CORBA.Request _request = this._request( "newVar" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colName = _request.add_in_arg();
        _colName.insert_string(colName);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        org.omg.CORBA.Any _len = _request.add_in_arg();
        _len.insert_double(len);
        
        org.omg.CORBA.Any _label = _request.add_in_arg();
        _label.insert_string(label);
        
        org.omg.CORBA.Any _format = _request.add_in_arg();
        _format.insert_string(format);
        
        org.omg.CORBA.Any _informat = _request.add_in_arg();
        _informat.insert_string(informat);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // newVar

    /**
     * Sends note with tableID alone and returns the double reply.
     */
    public double note(double tableID) {
        org.omg.CORBA.Request _request = this._request( "note" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // note

    /**
     * Sends point with tableID then noteID, both doubles, and returns the double reply.
     */
    public double point(double tableID, double noteID) {
        org.omg.CORBA.Request _request = this._request( "point" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _noteID = _request.add_in_arg();
        _noteID.insert_double(noteID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // point

    /**
     * Sends putvarn with tableID, colNum and numval, all doubles, and returns nothing; being void,
     * it declares no return type and signals success only by the absence of an exception.
     */
    public void putvarn(double tableID, double colNum, double numval) {
        org.omg.CORBA.Request _request = this._request( "putvarn" );
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        org.omg.CORBA.Any _numval = _request.add_in_arg();
        _numval.insert_double(numval);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // putvarn

    /**
     * Sends rewind with tableID and returns the double reply.
     */
    public double rewind(double tableID) {
        org.omg.CORBA.Request _request = this._request( "rewind" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // rewind

    /**
     * Sends setkey with tableID as a double, keyname, cond and scrolopt as strings, and listID as
     * a double, in that order, and returns the double reply; the list identifier travels as a
     * double like every other numeric argument here.
     */
    public double setkey(double tableID, String keyname, String cond, String scrolopt, double listID) {
        org.omg.CORBA.Request _request = this._request( "setkey" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _keyname = _request.add_in_arg();
        _keyname.insert_string(keyname);
        
        org.omg.CORBA.Any _cond = _request.add_in_arg();
        _cond.insert_string(cond);
        
        org.omg.CORBA.Any _scrolopt = _request.add_in_arg();
        _scrolopt.insert_string(scrolopt);
        
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // setkey

    /**
     * Sends unlock with tableID as a double and returns the double reply; unlike lock above, which
     * takes two strings, its one argument is numeric.
     */
    public double unlock(double tableID) {
        org.omg.CORBA.Request _request = this._request( "unlock" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // unlock

    /**
     * Sends update with tableID and returns the double reply.
     */
    public double update(double tableID) {
        org.omg.CORBA.Request _request = this._request( "update" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // update

    /**
     * Sends varfmt with tableID and colNum as doubles and returns a string; varinfmt and varlabel
     * share this exact shape and differ only in the operation name.
     */
    public String varfmt(double tableID, double colNum) {
        org.omg.CORBA.Request _request = this._request( "varfmt" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // varfmt

    /**
     * Sends varinfmt with tableID then colNum and returns the string reply.
     */
    public String varinfmt(double tableID, double colNum) {
        org.omg.CORBA.Request _request = this._request( "varinfmt" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // varinfmt

    /**
     * Sends varlabel with tableID then colNum and returns the string reply.
     */
    public String varlabel(double tableID, double colNum) {
        org.omg.CORBA.Request _request = this._request( "varlabel" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // varlabel

    /**
     * Sends varlevel with tableID then colName and returns a String array; it is the only method
     * here whose reply goes through StringSeqHelper.
     */
    public String[] varlevel(double tableID, String colName) {
        org.omg.CORBA.Request _request = this._request( "varlevel" );
        // StringSeqHelper.type() supplies the sequence TypeCode that the ORB needs to decode a
        // list of strings, since no primitive TypeCode covers an array.
        _request.set_return_type(StringSeqHelper.type());
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colName = _request.add_in_arg();
        _colName.insert_string(colName);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        // StringSeqHelper.extract converts the reply Any into a Java String array, matching the
        // TypeCode declared above.
        return StringSeqHelper.extract(_request.return_value());
    } // varlevel

    /**
     * Sends varstat with tableID as a double followed by colName and stat as strings, and returns
     * the double reply.
     */
    public double varstat(double tableID, String colName, String stat) {
        org.omg.CORBA.Request _request = this._request( "varstat" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colName = _request.add_in_arg();
        _colName.insert_string(colName);
        
        org.omg.CORBA.Any _stat = _request.add_in_arg();
        _stat.insert_string(stat);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // varstat

    /**
     * Sends where with tableID and then clause as a string, and returns the double reply; the
     * clause text is passed on unchanged, with no escaping or checking in this stub.
     */
    public double where(double tableID, String clause) {
        org.omg.CORBA.Request _request = this._request( "where" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _clause = _request.add_in_arg();
        _clause.insert_string(clause);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // where

    /**
     * Sends clearList with listID as a double and recurse as a string, and returns the double
     * reply; the flag is text, not a boolean, so it is sent exactly as the caller wrote it.
     */
    public double clearList(double listID, String recurse) {
        org.omg.CORBA.Request _request = this._request( "clearList" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _recurse = _request.add_in_arg();
        _recurse.insert_string(recurse);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // clearList

    /**
     * Sends compareList with listid1 and listid2 as doubles followed by options as a string, and
     * returns the double reply; swapping the two ids changes which list is sent first.
     */
    public double compareList(double listid1, double listid2, String options) {
        org.omg.CORBA.Request _request = this._request( "compareList" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listid1 = _request.add_in_arg();
        _listid1.insert_double(listid1);
        
        org.omg.CORBA.Any _listid2 = _request.add_in_arg();
        _listid2.insert_double(listid2);
        
        org.omg.CORBA.Any _options = _request.add_in_arg();
        _options.insert_string(options);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // compareList

    /**
     * Sends copyList with listID as a double, options as a string and targetList as a double, and
     * returns the double reply; the string sits between the two doubles, so this order must be
     * kept.
     */
    public double copyList(double listID, String options, double targetList) {
        org.omg.CORBA.Request _request = this._request( "copyList" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _options = _request.add_in_arg();
        _options.insert_string(options);
        
        org.omg.CORBA.Any _targetList = _request.add_in_arg();
        _targetList.insert_double(targetList);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // copyList

    /**
     * Sends delnitem with listID, name, occurrence, startIndex and caseInsensitive, typed double,
     * string, double, double, string, and returns the double reply.
     */
    public double delnitem(double listID, String name, double occurrence, double startIndex, String caseInsensitive) {
        org.omg.CORBA.Request _request = this._request( "delnitem" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _caseInsensitive = _request.add_in_arg();
        _caseInsensitive.insert_string(caseInsensitive);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // delnitem

    /**
     * Sends delitem with listID and index as doubles and returns nothing; being void it sets no
     * return TypeCode, and errors surface only through the exception check after invoke.
     */
    public void delitem(double listID, double index) {
        org.omg.CORBA.Request _request = this._request( "delitem" );
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // delitem

    /**
     * Sends dellist with listID as a double and recursive as a string, and returns the double
     * reply.
     */
    public double dellist(double listID, String recursive) {
        org.omg.CORBA.Request _request = this._request( "dellist" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _recursive = _request.add_in_arg();
        _recursive.insert_string(recursive);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // dellist

    /**
     * Sends envlist with envListType as its only argument, a string, and returns the double reply.
     */
    public double envlist(String envListType) {
        org.omg.CORBA.Request _request = this._request( "envlist" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _envListType = _request.add_in_arg();
        _envListType.insert_string(envListType);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // envlist

    /**
     * Sends fillist with its two string arguments first and then listID and attrListid as doubles,
     * and returns the double reply; both strings precede both doubles.
     */
    public double fillist(String type, String SAS_source, double listID, double attrListid) {
        org.omg.CORBA.Request _request = this._request( "fillist" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        org.omg.CORBA.Any _SAS_source = _request.add_in_arg();
        _SAS_source.insert_string(SAS_source);
        
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _attrListid = _request.add_in_arg();
        _attrListid.insert_double(attrListid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fillist

    /**
     * Sends getlattr with listID and index as doubles and returns the string reply.
     */
    public String getlattr(double listID, double index) {
        org.omg.CORBA.Request _request = this._request( "getlattr" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // getlattr

    /**
     * Sends getnitemc with six arguments: listID as a double, name as a string, occurrence and
     * startIndex as doubles, the default-value parameter as a string and force as a string; the
     * string reply is returned. getnitemn and getniteml below send the default value as a double
     * in that fifth slot instead.
     */
    public String getnitemc(double listID, String name, double occurrence, double startIndex, String SAS_defaultValue, String force) {
        org.omg.CORBA.Request _request = this._request( "getnitemc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _SAS_defaultValue = _request.add_in_arg();
        _SAS_defaultValue.insert_string(SAS_defaultValue);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // getnitemc

    /**
     * Uses the same argument layout as getnitemc except that the fifth argument, the default
     * value, is inserted as a double, and the reply is extracted as a double.
     */
    public double getnitemn(double listID, String name, double occurrence, double startIndex, double SAS_defaultValue, String force) {
        org.omg.CORBA.Request _request = this._request( "getnitemn" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _SAS_defaultValue = _request.add_in_arg();
        _SAS_defaultValue.insert_double(SAS_defaultValue);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // getnitemn

    /**
     * Sends getniteml with the same types and order as getnitemn, the double default included, and
     * returns a double reply; only the operation name on the request tells the two apart.
     */
    public double getniteml(double listID, String name, double occurrence, double startIndex, double SAS_defaultValue, String force) {
        org.omg.CORBA.Request _request = this._request( "getniteml" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _SAS_defaultValue = _request.add_in_arg();
        _SAS_defaultValue.insert_double(SAS_defaultValue);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // getniteml

    /**
     * Sends hasattr with listID as a double, the attribute parameter as a string and index as a
     * double, and returns the double reply.
     */
    public double hasattr(double listID, String SAS_attribute, double index) {
        org.omg.CORBA.Request _request = this._request( "hasattr" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _SAS_attribute = _request.add_in_arg();
        _SAS_attribute.insert_string(SAS_attribute);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // hasattr

    /**
     * Sends insertc with listID as a double, cvalue as a string, index as a double and name as a
     * string, and returns nothing; insertl and insertn below keep this order and differ only in
     * the type of the second argument.
     */
    public void insertc(double listID, String cvalue, double index, String name) {
        org.omg.CORBA.Request _request = this._request( "insertc" );
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _cvalue = _request.add_in_arg();
        _cvalue.insert_string(cvalue);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // insertc

    /**
     * Follows the insertc layout with sublistID as a double in the second slot, so the first three
     * arguments are doubles and only name is a string; void, so no reply is read.
     */
    public void insertl(double listID, double sublistID, double index, String name) {
        org.omg.CORBA.Request _request = this._request( "insertl" );
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _sublistID = _request.add_in_arg();
        _sublistID.insert_double(sublistID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // insertl

    /**
     * Follows the insertc layout with nvalue as a double in the second slot; void, with errors
     * reported only by the exception check after invoke.
     */
    public void insertn(double listID, double nvalue, double index, String name) {
        org.omg.CORBA.Request _request = this._request( "insertn" );
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _nvalue = _request.add_in_arg();
        _nvalue.insert_double(nvalue);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // insertn

    /**
     * Sends lvarlevel with tableID as a double, colName as a string and listID as a double, and
     * returns the double reply; varlevel takes the first two of these but returns a String array
     * and has no listID parameter.
     */
    public double lvarlevel(double tableID, String colName, double listID) {
        org.omg.CORBA.Request _request = this._request( "lvarlevel" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _colName = _request.add_in_arg();
        _colName.insert_string(colName);
        
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // lvarlevel

    /**
     * Sends nameitem with listID and index as doubles and returns the string reply.
     */
    public String nameitem(double listID, double index) {
        org.omg.CORBA.Request _request = this._request( "nameitem" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // nameitem

    /**
     * Sends renameitem with listID and index as doubles and newname as a string, and returns a
     * string reply rather than a numeric result.
     */
    public String renameitem(double listID, double index, String newname) {
        org.omg.CORBA.Request _request = this._request( "renameitem" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        org.omg.CORBA.Any _newname = _request.add_in_arg();
        _newname.insert_string(newname);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // renameitem

    /**
     * Sends nameditem with listID as a double, name as a string, occurrence and startIndex as
     * doubles and force as a string, and returns the double reply.
     */
    public double nameditem(double listID, String name, double occurrence, double startIndex, String force) {
        org.omg.CORBA.Request _request = this._request( "nameditem" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // nameditem

    /**
     * Sends popc with listID and index as doubles and returns the string reply; popl and popn send
     * the same two doubles but extract a double instead.
     */
    public String popc(double listID, double index) {
        org.omg.CORBA.Request _request = this._request( "popc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // popc

    /**
     * Sends popl with listID and index and returns the double reply.
     */
    public double popl(double listID, double index) {
        org.omg.CORBA.Request _request = this._request( "popl" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // popl

    /**
     * Sends popn with listID and index and returns the double reply; only the operation name
     * separates it from popl.
     */
    public double popn(double listID, double index) {
        org.omg.CORBA.Request _request = this._request( "popn" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // popn

    /**
     * Sends putlist with listID as a double, label as a string and indent as a double, and returns
     * nothing; indent is a double, so a fractional value such as 2.5 is sent as given without
     * rounding.
     */
    public void putlist(double listID, String label, double indent) {
        org.omg.CORBA.Request _request = this._request( "putlist" );
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _label = _request.add_in_arg();
        _label.insert_string(label);
        
        org.omg.CORBA.Any _indent = _request.add_in_arg();
        _indent.insert_double(indent);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // putlist

    /**
     * Sends savelist with type and target as strings, sourceListId and attrListid as doubles, then
     * desc as a string, and returns the double reply; its first four positions have the same types
     * as fillist, with one extra string at the end.
     */
    public double savelist(String type, String target, double sourceListId, double attrListid, String desc) {
        org.omg.CORBA.Request _request = this._request( "savelist" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        org.omg.CORBA.Any _target = _request.add_in_arg();
        _target.insert_string(target);
        
        org.omg.CORBA.Any _sourceListId = _request.add_in_arg();
        _sourceListId.insert_double(sourceListId);
        
        org.omg.CORBA.Any _attrListid = _request.add_in_arg();
        _attrListid.insert_double(attrListid);
        
        org.omg.CORBA.Any _desc = _request.add_in_arg();
        _desc.insert_string(desc);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // savelist

    /**
     * Sends searchc with listID, cvalue, occurrence, startIndex, ignoreCase and prefix, typed
     * double, string, double, double, string, string, and returns the double reply.
     */
    public double searchc(double listID, String cvalue, double occurrence, double startIndex, String ignoreCase, String prefix) {
        org.omg.CORBA.Request _request = this._request( "searchc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _cvalue = _request.add_in_arg();
        _cvalue.insert_string(cvalue);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _ignoreCase = _request.add_in_arg();
        _ignoreCase.insert_string(ignoreCase);
        
        org.omg.CORBA.Any _prefix = _request.add_in_arg();
        _prefix.insert_string(prefix);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // searchc

    /**
     * Sends searchl with four doubles, listID, sublistID, occurrence and startIndex, and returns
     * the double reply.
     */
    public double searchl(double listID, double sublistID, double occurrence, double startIndex) {
        org.omg.CORBA.Request _request = this._request( "searchl" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _sublistID = _request.add_in_arg();
        _sublistID.insert_double(sublistID);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // searchl

    /**
     * Uses the same four-double layout as searchl with nvalue in the second slot; the operation
     * name is all that distinguishes the two requests on the wire.
     */
    public double searchn(double listID, double nvalue, double occurrence, double startIndex) {
        org.omg.CORBA.Request _request = this._request( "searchn" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _nvalue = _request.add_in_arg();
        _nvalue.insert_double(nvalue);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // searchn

    /**
     * Sends setlattr with listID as a double, attributes as a string and index as a double, and
     * returns the double reply.
     */
    public double setlattr(double listID, String attributes, double index) {
        org.omg.CORBA.Request _request = this._request( "setlattr" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _attributes = _request.add_in_arg();
        _attributes.insert_string(attributes);
        
        org.omg.CORBA.Any _index = _request.add_in_arg();
        _index.insert_double(index);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // setlattr

    /**
     * Sends setnitemc with listID as a double, cvalue and name as strings, occurrence and
     * startIndex as doubles, and force as a string, and returns the double reply; here the value
     * precedes the name, whereas in the insert methods the name comes last.
     */
    public double setnitemc(double listID, String cvalue, String name, double occurrence, double startIndex, String force) {
        org.omg.CORBA.Request _request = this._request( "setnitemc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _cvalue = _request.add_in_arg();
        _cvalue.insert_string(cvalue);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // setnitemc

    /**
     * Uses the setnitemc order with sublistID as a double in the second slot, and returns the
     * double reply.
     */
    public double setniteml(double listID, double sublistID, String name, double occurrence, double startIndex, String force) {
        org.omg.CORBA.Request _request = this._request( "setniteml" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _sublistID = _request.add_in_arg();
        _sublistID.insert_double(sublistID);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // setniteml

    /**
     * Uses the setnitemc order with nvalue as a double in the second slot, and returns the double
     * reply.
     */
    public double setnitemn(double listID, double nvalue, String name, double occurrence, double startIndex, String force) {
        org.omg.CORBA.Request _request = this._request( "setnitemn" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _nvalue = _request.add_in_arg();
        _nvalue.insert_double(nvalue);
        
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _occurrence = _request.add_in_arg();
        _occurrence.insert_double(occurrence);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _force = _request.add_in_arg();
        _force.insert_string(force);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // setnitemn

    /**
     * Sends sortlist with listID as a double, options as a string, and startIndex and numItems as
     * doubles, and returns nothing since it is void.
     */
    public void sortlist(double listID, String options, double startIndex, double numItems) {
        org.omg.CORBA.Request _request = this._request( "sortlist" );
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _options = _request.add_in_arg();
        _options.insert_string(options);
        
        org.omg.CORBA.Any _startIndex = _request.add_in_arg();
        _startIndex.insert_double(startIndex);
        
        org.omg.CORBA.Any _numItems = _request.add_in_arg();
        _numItems.insert_double(numItems);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // sortlist

    /**
     * Sends getListContents with listID and returns the reply as a byte array decoded through
     * OctetSeqHelper; this stub passes the bytes on without interpreting them.
     */
    public byte[] getListContents(double listID) {
        org.omg.CORBA.Request _request = this._request( "getListContents" );
        _request.set_return_type(OctetSeqHelper.type());
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return OctetSeqHelper.extract(_request.return_value());
    } // getListContents

    /**
     * Sends dcreate with dirName then parentDir as strings and returns the string reply.
     */
    public String dcreate(String dirName, String parentDir) {
        org.omg.CORBA.Request _request = this._request( "dcreate" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _dirName = _request.add_in_arg();
        _dirName.insert_string(dirName);
        
        org.omg.CORBA.Any _parentDir = _request.add_in_arg();
        _parentDir.insert_string(parentDir);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // dcreate

    /**
     * Sends fappend with fileid as a double and cc as a string and returns the double reply;
     * fwrite below takes the same two arguments in the same order.
     */
    public double fappend(double fileid, String cc) {
        org.omg.CORBA.Request _request = this._request( "fappend" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _cc = _request.add_in_arg();
        _cc.insert_string(cc);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fappend

    /**
     * Sends fcol with fileid and returns the double reply.
     */
    public double fcol(double fileid) {
        org.omg.CORBA.Request _request = this._request( "fcol" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fcol

    /**
     * Sends fdelete with fileref as a string and returns the double reply.
     */
    public double fdelete(String fileref) {
        org.omg.CORBA.Request _request = this._request( "fdelete" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileref = _request.add_in_arg();
        _fileref.insert_string(fileref);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fdelete

    /**
     * Sends fileref with its one string parameter, which shares the method's name, and returns the
     * double reply.
     */
    public double fileref(String fileref) {
        org.omg.CORBA.Request _request = this._request( "fileref" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileref = _request.add_in_arg();
        _fileref.insert_string(fileref);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fileref

    /**
     * Sends finfo with fileid as a double then infoItem as a string and returns the string reply.
     */
    public String finfo(double fileid, String infoItem) {
        org.omg.CORBA.Request _request = this._request( "finfo" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _infoItem = _request.add_in_arg();
        _infoItem.insert_string(infoItem);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // finfo

    /**
     * Sends fnote with fileid and returns the double reply.
     */
    public double fnote(double fileid) {
        org.omg.CORBA.Request _request = this._request( "fnote" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fnote

    /**
     * Sends foptname with fileid and itemnum as doubles and returns the string reply.
     */
    public String foptname(double fileid, double itemnum) {
        org.omg.CORBA.Request _request = this._request( "foptname" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _itemnum = _request.add_in_arg();
        _itemnum.insert_double(itemnum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // foptname

    /**
     * Sends foptnum with fileid and returns the double reply.
     */
    public double foptnum(double fileid) {
        org.omg.CORBA.Request _request = this._request( "foptnum" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // foptnum

    /**
     * Sends fpoint with fileid then noteID, both doubles, and returns the double reply.
     */
    public double fpoint(double fileid, double noteID) {
        org.omg.CORBA.Request _request = this._request( "fpoint" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _noteID = _request.add_in_arg();
        _noteID.insert_double(noteID);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fpoint

    /**
     * Sends fpos with fileid then colNum, both doubles, and returns the double reply.
     */
    public double fpos(double fileid, double colNum) {
        org.omg.CORBA.Request _request = this._request( "fpos" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _colNum = _request.add_in_arg();
        _colNum.insert_double(colNum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fpos

    /**
     * Sends fput with fileid as a double, value as a string and length as a double, and returns
     * the double reply; length is sent as a separate argument, so this stub never derives it from
     * the string it accompanies.
     */
    public double fput(double fileid, String value, double length) {
        org.omg.CORBA.Request _request = this._request( "fput" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _value = _request.add_in_arg();
        _value.insert_string(value);
        
        org.omg.CORBA.Any _length = _request.add_in_arg();
        _length.insert_double(length);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fput

    /**
     * Sends frewind with fileid and returns the double reply.
     */
    public double frewind(double fileid) {
        org.omg.CORBA.Request _request = this._request( "frewind" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // frewind

    /**
     * Sends frlen with fileid and returns the double reply.
     */
    public double frlen(double fileid) {
        org.omg.CORBA.Request _request = this._request( "frlen" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // frlen

    /**
     * Sends fsep with fileid as a double and delimiter as a string, and returns the double reply.
     */
    public double fsep(double fileid, String delimiter) {
        org.omg.CORBA.Request _request = this._request( "fsep" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _delimiter = _request.add_in_arg();
        _delimiter.insert_string(delimiter);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fsep

    /**
     * Sends fwrite with fileid as a double and cc as a string, and returns the double reply.
     */
    public double fwrite(double fileid, String cc) {
        org.omg.CORBA.Request _request = this._request( "fwrite" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileid = _request.add_in_arg();
        _fileid.insert_double(fileid);
        
        org.omg.CORBA.Any _cc = _request.add_in_arg();
        _cc.insert_string(cc);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // fwrite

    /**
     * Sends pathname with fileref as a string and returns the string reply.
     */
    public String pathname(String fileref) {
        org.omg.CORBA.Request _request = this._request( "pathname" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _fileref = _request.add_in_arg();
        _fileref.insert_string(fileref);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // pathname

    /**
     * Sends createScl with entryName, sclEntry and desc as strings followed by proxy as a double,
     * and returns the double reply.
     */
    public double createScl(String entryName, String sclEntry, String desc, double proxy) {
        org.omg.CORBA.Request _request = this._request( "createScl" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _entryName = _request.add_in_arg();
        _entryName.insert_string(entryName);
        
        org.omg.CORBA.Any _sclEntry = _request.add_in_arg();
        _sclEntry.insert_string(sclEntry);
        
        org.omg.CORBA.Any _desc = _request.add_in_arg();
        _desc.insert_string(desc);
        
        org.omg.CORBA.Any _proxy = _request.add_in_arg();
        _proxy.insert_double(proxy);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // createScl

    /**
     * Sends sysmsg with no arguments, so the request carries only the operation name and the
     * string return TypeCode, and returns the string reply.
     */
    public String sysmsg() {
        org.omg.CORBA.Request _request = this._request( "sysmsg" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // sysmsg

    /**
     * Takes no arguments like sysmsg, but declares and extracts a double reply.
     */
    public double sysrc() {
        org.omg.CORBA.Request _request = this._request( "sysrc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // sysrc

    /**
     * Sends format with format and type as strings and returns the double reply.
     */
    public double format(String format, String type) {
        org.omg.CORBA.Request _request = this._request( "format" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _format = _request.add_in_arg();
        _format.insert_string(format);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // format

    /**
     * Sends informat with informat and type as strings and returns the double reply.
     */
    public double informat(String informat, String type) {
        org.omg.CORBA.Request _request = this._request( "informat" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _informat = _request.add_in_arg();
        _informat.insert_string(informat);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // informat

    /**
     * Sends inputc with input and charInformat as strings and returns the string reply.
     */
    public String inputc(String input, String charInformat) {
        org.omg.CORBA.Request _request = this._request( "inputc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _input = _request.add_in_arg();
        _input.insert_string(input);
        
        org.omg.CORBA.Any _charInformat = _request.add_in_arg();
        _charInformat.insert_string(charInformat);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // inputc

    /**
     * Sends inputn with input and numInformat as strings and returns the double reply; the
     * string-to-number step happens on the remote side, not in this stub.
     */
    public double inputn(String input, String numInformat) {
        org.omg.CORBA.Request _request = this._request( "inputn" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _input = _request.add_in_arg();
        _input.insert_string(input);
        
        org.omg.CORBA.Any _numInformat = _request.add_in_arg();
        _numInformat.insert_string(numInformat);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // inputn

    /**
     * Sends putc with cvalue and format as strings and returns the string reply.
     */
    public String putc(String cvalue, String format) {
        org.omg.CORBA.Request _request = this._request( "putc" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _cvalue = _request.add_in_arg();
        _cvalue.insert_string(cvalue);
        
        org.omg.CORBA.Any _format = _request.add_in_arg();
        _format.insert_string(format);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // putc

    /**
     * Sends putn with nvalue as a double and format as a string and returns the string reply;
     * putn(3.5, "f") sends (3.5, "f") and hands back whatever text comes in reply.
     */
    public String putn(double nvalue, String format) {
        org.omg.CORBA.Request _request = this._request( "putn" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _nvalue = _request.add_in_arg();
        _nvalue.insert_double(nvalue);
        
        org.omg.CORBA.Any _format = _request.add_in_arg();
        _format.insert_string(format);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // putn

    /**
     * Sends copy with oldName, newname and type as strings and returns the double reply.
     */
    public double copy(String oldName, String newname, String type) {
        org.omg.CORBA.Request _request = this._request( "copy" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _oldName = _request.add_in_arg();
        _oldName.insert_string(oldName);
        
        org.omg.CORBA.Any _newname = _request.add_in_arg();
        _newname.insert_string(newname);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // copy

    /**
     * Sends delete with name, type and password as strings and gen as a double, and returns the
     * double reply; the password is inserted into the request like any other string argument, with
     * no separate handling here.
     */
    public double delete(String name, String type, String password, double gen) {
        org.omg.CORBA.Request _request = this._request( "delete" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        org.omg.CORBA.Any _password = _request.add_in_arg();
        _password.insert_string(password);
        
        org.omg.CORBA.Any _gen = _request.add_in_arg();
        _gen.insert_double(gen);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // delete

    /**
     * Sends describe with sourceName as a string, listID as a double and type as a string, and
     * returns the double reply.
     */
    public double describe(String sourceName, double listID, String type) {
        org.omg.CORBA.Request _request = this._request( "describe" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _sourceName = _request.add_in_arg();
        _sourceName.insert_string(sourceName);
        
        org.omg.CORBA.Any _listID = _request.add_in_arg();
        _listID.insert_double(listID);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // describe

    /**
     * Sends put with text as a string and returns nothing; being void, it reads no reply and
     * reports failure only through the exception check.
     */
    public void put(String text) {
        org.omg.CORBA.Request _request = this._request( "put" );
        org.omg.CORBA.Any _text = _request.add_in_arg();
        _text.insert_string(text);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // put

    /**
     * Sends rename with six arguments: oldName, newname, type and desc as strings, gen as a double
     * and password as a string; the double reply is returned, and the single double in fifth place
     * must stay there for the later string to line up.
     */
    public double rename(String oldName, String newname, String type, String desc, double gen, String password) {
        org.omg.CORBA.Request _request = this._request( "rename" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _oldName = _request.add_in_arg();
        _oldName.insert_string(oldName);
        
        org.omg.CORBA.Any _newname = _request.add_in_arg();
        _newname.insert_string(newname);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        org.omg.CORBA.Any _desc = _request.add_in_arg();
        _desc.insert_string(desc);
        
        org.omg.CORBA.Any _gen = _request.add_in_arg();
        _gen.insert_double(gen);
        
        org.omg.CORBA.Any _password = _request.add_in_arg();
        _password.insert_string(password);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // rename

    /**
     * Sends its operation with name as a single string and returns the double reply.
     */
    public double sasname(String name) {
        org.omg.CORBA.Request _request = this._request( "sasname" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _name = _request.add_in_arg();
        _name.insert_string(name);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // sasname

    /**
     * Sends its operation with no arguments and no return TypeCode; being void, the only outcome
     * it can report is an exception recorded by the ORB.
     */
    public void SAS_term() {
        org.omg.CORBA.Request _request = this._request( "SAS_term" );
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SAS_term

    /**
     * Sends APPLY with N1 as a double, C1 as a string and N2 as an octet sequence, and returns the
     * double reply.
     */
    public double APPLY(double N1, String C1, byte[] N2) {
        org.omg.CORBA.Request _request = this._request( "APPLY" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        // A byte array has no primitive insert method on Any, so OctetSeqHelper.insert writes the
        // array into the argument Any together with its sequence TypeCode.
        OctetSeqHelper.insert(_N2, N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // APPLY

    /**
     * Keeps the first two arguments of APPLY, a double and a string, but inserts the third as a
     * double rather than as a byte array, and returns the double reply.
     */
    public double APPLYINT(double N1, String C1, double N2) {
        org.omg.CORBA.Request _request = this._request( "APPLYINT" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // APPLYINT

    /**
     * Sends ATTRC with N1 as a double and C1 as a string and returns the string reply.
     */
    public String ATTRC(double N1, String C1) {
        org.omg.CORBA.Request _request = this._request( "ATTRC" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // ATTRC

    /**
     * Sends ATTRN with the same double-then-string arguments as ATTRC but declares and extracts a
     * double reply.
     */
    public double ATTRN(double N1, String C1) {
        org.omg.CORBA.Request _request = this._request( "ATTRN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // ATTRN

    /**
     * Sends CATNAME with catname, action and catlist as strings followed by infolist as an octet
     * sequence, and returns the double reply.
     */
    public double CATNAME(String catname, String action, String catlist, byte[] infolist) {
        org.omg.CORBA.Request _request = this._request( "CATNAME" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _catname = _request.add_in_arg();
        _catname.insert_string(catname);
        
        org.omg.CORBA.Any _action = _request.add_in_arg();
        _action.insert_string(action);
        
        org.omg.CORBA.Any _catlist = _request.add_in_arg();
        _catlist.insert_string(catlist);
        
        org.omg.CORBA.Any _infolist = _request.add_in_arg();
        // The byte-array argument goes last and through OctetSeqHelper.insert, so its TypeCode
        // travels with it rather than being set by a primitive insert call.
        OctetSeqHelper.insert(_infolist, infolist);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // CATNAME

    /**
     * Sends CEXIST with its one string argument and returns the double reply.
     */
    public double CEXIST(String SAS_entry) {
        org.omg.CORBA.Request _request = this._request( "CEXIST" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _SAS_entry = _request.add_in_arg();
        _SAS_entry.insert_string(SAS_entry);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // CEXIST

    /**
     * Sends CLOSE with N1 as a double and returns the double reply.
     */
    public double CLOSE(double N1) {
        org.omg.CORBA.Request _request = this._request( "CLOSE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // CLOSE

    /**
     * Sends COMAMID with options as a string and returns the string reply.
     */
    public String COMAMID(String options) {
        org.omg.CORBA.Request _request = this._request( "COMAMID" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _options = _request.add_in_arg();
        _options.insert_string(options);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // COMAMID

    /**
     * Sends CUPDATABLE with its one string argument and returns the double reply.
     */
    public double CUPDATABLE(String SAS_entry) {
        org.omg.CORBA.Request _request = this._request( "CUPDATABLE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _SAS_entry = _request.add_in_arg();
        _SAS_entry.insert_string(SAS_entry);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // CUPDATABLE

    /**
     * Sends DATE with no arguments and returns the double reply, so any value it carries arrives
     * as a plain double with no conversion in this stub.
     */
    public double DATE() {
        org.omg.CORBA.Request _request = this._request( "DATE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // DATE

    /**
     * Sends DCLOSE with dirId as a double and returns the double reply.
     */
    public double DCLOSE(double dirId) {
        org.omg.CORBA.Request _request = this._request( "DCLOSE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // DCLOSE

    /**
     * Sends DINFO with dirId as a double and infoItem as a string and returns the string reply.
     */
    public String DINFO(double dirId, String infoItem) {
        org.omg.CORBA.Request _request = this._request( "DINFO" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        org.omg.CORBA.Any _infoItem = _request.add_in_arg();
        _infoItem.insert_string(infoItem);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // DINFO

    /**
     * Sends DNUM with dirId and returns the double reply.
     */
    public double DNUM(double dirId) {
        org.omg.CORBA.Request _request = this._request( "DNUM" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // DNUM

    /**
     * Sends DOPTNAME with dirId and attr as doubles and returns the string reply.
     */
    public String DOPTNAME(double dirId, double attr) {
        org.omg.CORBA.Request _request = this._request( "DOPTNAME" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        org.omg.CORBA.Any _attr = _request.add_in_arg();
        _attr.insert_double(attr);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // DOPTNAME

    /**
     * Sends DOPTNUM with dirId and returns the double reply.
     */
    public double DOPTNUM(double dirId) {
        org.omg.CORBA.Request _request = this._request( "DOPTNUM" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // DOPTNUM

    /**
     * Sends DREAD with dirId and memNum as doubles and returns the string reply.
     */
    public String DREAD(double dirId, double memNum) {
        org.omg.CORBA.Request _request = this._request( "DREAD" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        org.omg.CORBA.Any _memNum = _request.add_in_arg();
        _memNum.insert_double(memNum);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // DREAD

    /**
     * Sends DSID with C1 then C2 as strings and returns the double reply.
     */
    public double DSID(String C1, String C2) {
        org.omg.CORBA.Request _request = this._request( "DSID" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _C2 = _request.add_in_arg();
        _C2.insert_string(C2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // DSID

    /**
     * Sends DSNAME with N1 as a double and returns the string reply.
     */
    public String DSNAME(double N1) {
        org.omg.CORBA.Request _request = this._request( "DSNAME" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // DSNAME

    /**
     * Sends EXIST with member and type as strings and returns the double reply.
     */
    public double EXIST(String member, String type) {
        org.omg.CORBA.Request _request = this._request( "EXIST" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _member = _request.add_in_arg();
        _member.insert_string(member);
        
        org.omg.CORBA.Any _type = _request.add_in_arg();
        _type.insert_string(type);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // EXIST

    /**
     * Sends FCLOSE with N1 as a double and returns the double reply.
     */
    public double FCLOSE(double N1) {
        org.omg.CORBA.Request _request = this._request( "FCLOSE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FCLOSE

    /**
     * Sends FETCH with N1 as a double and returns the double reply.
     */
    public double FETCH(double N1) {
        org.omg.CORBA.Request _request = this._request( "FETCH" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FETCH

    /**
     * Sends FETCHOBS with N1 then N2, both doubles, and returns the double reply.
     */
    public double FETCHOBS(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "FETCHOBS" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FETCHOBS

    /**
     * Sends FGET with N1 as a double and returns the string reply.
     */
    public String FGET(double N1) {
        org.omg.CORBA.Request _request = this._request( "FGET" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // FGET

    /**
     * Sends FILENAME with C1 then C2 as strings and returns the double reply.
     */
    public double FILENAME(String C1, String C2) {
        org.omg.CORBA.Request _request = this._request( "FILENAME" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _C2 = _request.add_in_arg();
        _C2.insert_string(C2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FILENAME

    /**
     * Sends FOPEN with C1 then C2 as strings and returns the double reply; OPEN below has the same
     * argument and reply types.
     */
    public double FOPEN(String C1, String C2) {
        org.omg.CORBA.Request _request = this._request( "FOPEN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _C2 = _request.add_in_arg();
        _C2.insert_string(C2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FOPEN

    /**
     * Sends FREAD with N1 as a double and returns the double reply.
     */
    public double FREAD(double N1) {
        org.omg.CORBA.Request _request = this._request( "FREAD" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FREAD

    /**
     * Sends GETENTRYDESCRIPTION with its one string argument and returns the string reply.
     */
    public String GETENTRYDESCRIPTION(String SAS_entry) {
        org.omg.CORBA.Request _request = this._request( "GETENTRYDESCRIPTION" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _SAS_entry = _request.add_in_arg();
        _SAS_entry.insert_string(SAS_entry);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // GETENTRYDESCRIPTION

    /**
     * Sends GETITEMC with N1 as an octet sequence and N2 as a double, and returns the string
     * reply; unlike the lowercase list methods, which take a double listID, this family passes a
     * byte array in first place.
     */
    public String GETITEMC(byte[] N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "GETITEMC" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // GETITEMC

    /**
     * Sends GETITEML with an octet sequence and a double and returns a byte array, so both the
     * first argument and the reply go through OctetSeqHelper.
     */
    public byte[] GETITEML(byte[] N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "GETITEML" );
        // The reply TypeCode is the octet-sequence type, which pairs with OctetSeqHelper.extract
        // in the return statement rather than with a primitive extractor.
        _request.set_return_type(OctetSeqHelper.type());
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return OctetSeqHelper.extract(_request.return_value());
    } // GETITEML

    /**
     * Sends GETITEMN with an octet sequence and a double and returns the double reply.
     */
    public double GETITEMN(byte[] N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "GETITEMN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // GETITEMN

    /**
     * Sends GETVARC with N1 and N2 as doubles and returns the string reply.
     */
    public String GETVARC(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "GETVARC" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // GETVARC

    /**
     * Sends GETVARN with N1 and N2 as doubles and returns the double reply; it differs from
     * GETVARC only in operation name and reply type.
     */
    public double GETVARN(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "GETVARN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // GETVARN

    /**
     * Sends ITEMTYPE with N1 and N2 as doubles and returns the string reply.
     */
    public String ITEMTYPE(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "ITEMTYPE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // ITEMTYPE

    /**
     * Sends LISTLEN with N1 as an octet sequence and returns the double reply.
     */
    public double LISTLEN(byte[] N1) {
        org.omg.CORBA.Request _request = this._request( "LISTLEN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // LISTLEN

    /**
     * Sends MAKELIST with no arguments and returns the double reply.
     */
    public double MAKELIST() {
        org.omg.CORBA.Request _request = this._request( "MAKELIST" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // MAKELIST

    /**
     * Sends NEWOBJ with C1 as a string and returns the double reply.
     */
    public double NEWOBJ(String C1) {
        org.omg.CORBA.Request _request = this._request( "NEWOBJ" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // NEWOBJ

    /**
     * Sends OPEN with C1 then C2 as strings and returns the double reply.
     */
    public double OPEN(String C1, String C2) {
        org.omg.CORBA.Request _request = this._request( "OPEN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _C2 = _request.add_in_arg();
        _C2.insert_string(C2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // OPEN

    /**
     * Sends SETITEMC with N1 as an octet sequence, C1 as a string and N2 as a double, and returns
     * nothing; void, so only a recorded exception reaches the caller.
     */
    public void SETITEMC(byte[] N1, String C1, double N2) {
        org.omg.CORBA.Request _request = this._request( "SETITEMC" );
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SETITEMC

    /**
     * Sends SETITEML with two octet sequences followed by N3 as a double, and returns nothing; it
     * is the only method here with two byte-array arguments.
     */
    public void SETITEML(byte[] N1, byte[] N2, double N3) {
        org.omg.CORBA.Request _request = this._request( "SETITEML" );
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        // The second byte array is inserted through OctetSeqHelper as well, so both sequence
        // arguments carry their own TypeCode ahead of the trailing double.
        OctetSeqHelper.insert(_N2, N2);
        
        org.omg.CORBA.Any _N3 = _request.add_in_arg();
        _N3.insert_double(N3);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SETITEML

    /**
     * Sends SETITEMN with N1 as an octet sequence and N2 and N3 as doubles, and returns nothing.
     */
    public void SETITEMN(byte[] N1, double N2, double N3) {
        org.omg.CORBA.Request _request = this._request( "SETITEMN" );
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        OctetSeqHelper.insert(_N1, N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        org.omg.CORBA.Any _N3 = _request.add_in_arg();
        _N3.insert_double(N3);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SETITEMN

    /**
     * Sends SUBCONT with C1 as a string and returns nothing; the text is passed on as given.
     */
    public void SUBCONT(String C1) {
        org.omg.CORBA.Request _request = this._request( "SUBCONT" );
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SUBCONT

    /**
     * Sends SUBIMM with C1 as a string and returns nothing; same shape as SUBCONT and SUBMIT,
     * separated only by the operation name.
     */
    public void SUBIMM(String C1) {
        org.omg.CORBA.Request _request = this._request( "SUBIMM" );
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SUBIMM

    /**
     * Sends SUBMIT with C1 as a string and returns nothing.
     */
    public void SUBMIT(String C1) {
        org.omg.CORBA.Request _request = this._request( "SUBMIT" );
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SUBMIT

    /**
     * Sends TIME with no arguments and returns the double reply.
     */
    public double TIME() {
        org.omg.CORBA.Request _request = this._request( "TIME" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // TIME

    /**
     * Sends VARLEN with N1 and N2 as doubles and returns the double reply.
     */
    public double VARLEN(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "VARLEN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // VARLEN

    /**
     * Sends VARNAME with N1 and N2 as doubles and returns the string reply.
     */
    public String VARNAME(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "VARNAME" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // VARNAME

    /**
     * Sends VARNUM with N1 as a double and C1 as a string, and returns the double reply.
     */
    public double VARNUM(double N1, String C1) {
        org.omg.CORBA.Request _request = this._request( "VARNUM" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _C1 = _request.add_in_arg();
        _C1.insert_string(C1);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // VARNUM

    /**
     * Sends VARTYPE with N1 and N2 as doubles and returns the string reply.
     */
    public String VARTYPE(double N1, double N2) {
        org.omg.CORBA.Request _request = this._request( "VARTYPE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _N1 = _request.add_in_arg();
        _N1.insert_double(N1);
        
        org.omg.CORBA.Any _N2 = _request.add_in_arg();
        _N2.insert_double(N2);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // VARTYPE

    /**
     * Sends FILEEXIST with filename as a string and returns the double reply.
     */
    public double FILEEXIST(String filename) {
        org.omg.CORBA.Request _request = this._request( "FILEEXIST" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _filename = _request.add_in_arg();
        _filename.insert_string(filename);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FILEEXIST

    /**
     * Sends FEXIST with fileref as a string and returns the double reply; its argument and reply
     * types match FILEEXIST, and only the operation name differs.
     */
    public double FEXIST(String fileref) {
        org.omg.CORBA.Request _request = this._request( "FEXIST" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileref = _request.add_in_arg();
        _fileref.insert_string(fileref);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // FEXIST

    /**
     * Sends SEARCH with catnam as a string and returns the double reply.
     */
    public double SEARCH(String catnam) {
        org.omg.CORBA.Request _request = this._request( "SEARCH" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _catnam = _request.add_in_arg();
        _catnam.insert_string(catnam);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // SEARCH

    /**
     * Sends SEARCHPATH with ntryname as a string and retdescb as a double, and returns the string
     * reply.
     */
    public String SEARCHPATH(String ntryname, double retdescb) {
        org.omg.CORBA.Request _request = this._request( "SEARCHPATH" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _ntryname = _request.add_in_arg();
        _ntryname.insert_string(ntryname);
        
        org.omg.CORBA.Any _retdescb = _request.add_in_arg();
        _retdescb.insert_double(retdescb);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // SEARCHPATH

    /**
     * Sends SYSTEM with command as a string and returns the double reply; the command text is
     * passed on unchanged by this stub.
     */
    public double SYSTEM(String command) {
        org.omg.CORBA.Request _request = this._request( "SYSTEM" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _command = _request.add_in_arg();
        _command.insert_string(command);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // SYSTEM

    /**
     * Sends MOPEN with dirId as a double, memName as a string and openMode, recLen and recFmt as
     * doubles, and returns the double reply; MOPEN(1, "m", 2, 80, 3) sends (1.0, "m", 2.0, 80.0,
     * 3.0).
     */
    public double MOPEN(double dirId, String memName, double openMode, double recLen, double recFmt) {
        org.omg.CORBA.Request _request = this._request( "MOPEN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _dirId = _request.add_in_arg();
        _dirId.insert_double(dirId);
        
        org.omg.CORBA.Any _memName = _request.add_in_arg();
        _memName.insert_string(memName);
        
        org.omg.CORBA.Any _openMode = _request.add_in_arg();
        _openMode.insert_double(openMode);
        
        org.omg.CORBA.Any _recLen = _request.add_in_arg();
        _recLen.insert_double(recLen);
        
        org.omg.CORBA.Any _recFmt = _request.add_in_arg();
        _recFmt.insert_double(recFmt);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // MOPEN

    /**
     * Sends SYMGET with macroVar as a string and returns the string reply.
     */
    public String SYMGET(String macroVar) {
        org.omg.CORBA.Request _request = this._request( "SYMGET" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _macroVar = _request.add_in_arg();
        _macroVar.insert_string(macroVar);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // SYMGET

    /**
     * Sends SYMGETN with macroVar as a string and returns a double reply instead of a string.
     */
    public double SYMGETN(String macroVar) {
        org.omg.CORBA.Request _request = this._request( "SYMGETN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _macroVar = _request.add_in_arg();
        _macroVar.insert_string(macroVar);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // SYMGETN

    /**
     * Sends SYMPUT with macroVar and strVal as strings and returns nothing.
     */
    public void SYMPUT(String macroVar, String strVal) {
        org.omg.CORBA.Request _request = this._request( "SYMPUT" );
        org.omg.CORBA.Any _macroVar = _request.add_in_arg();
        _macroVar.insert_string(macroVar);
        
        org.omg.CORBA.Any _strVal = _request.add_in_arg();
        _strVal.insert_string(strVal);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SYMPUT

    /**
     * Sends SYMPUTN with macroVar as a string and val as a double and returns nothing; unlike
     * OPTSETN below, its value goes over as a number.
     */
    public void SYMPUTN(String macroVar, double val) {
        org.omg.CORBA.Request _request = this._request( "SYMPUTN" );
        org.omg.CORBA.Any _macroVar = _request.add_in_arg();
        _macroVar.insert_string(macroVar);
        
        org.omg.CORBA.Any _val = _request.add_in_arg();
        _val.insert_double(val);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // SYMPUTN

    /**
     * Sends INSTANCE with classId and arg as doubles and returns the double reply.
     */
    public double INSTANCE(double classId, double arg) {
        org.omg.CORBA.Request _request = this._request( "INSTANCE" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _classId = _request.add_in_arg();
        _classId.insert_double(classId);
        
        org.omg.CORBA.Any _arg = _request.add_in_arg();
        _arg.insert_double(arg);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // INSTANCE

    /**
     * Sends LOADCLASS with classNam as a string and returns the double reply.
     */
    public double LOADCLASS(String classNam) {
        org.omg.CORBA.Request _request = this._request( "LOADCLASS" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _classNam = _request.add_in_arg();
        _classNam.insert_string(classNam);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // LOADCLASS

    /**
     * Sends LOADRES with resNam as a string and returns the double reply.
     */
    public double LOADRES(String resNam) {
        org.omg.CORBA.Request _request = this._request( "LOADRES" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _resNam = _request.add_in_arg();
        _resNam.insert_string(resNam);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // LOADRES

    /**
     * Sends OPTGETC with option as a string and returns the string reply.
     */
    public String OPTGETC(String option) {
        org.omg.CORBA.Request _request = this._request( "OPTGETC" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string ));
        org.omg.CORBA.Any _option = _request.add_in_arg();
        _option.insert_string(option);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_string();
    } // OPTGETC

    /**
     * Sends OPTGETN with option as a string and returns the double reply.
     */
    public double OPTGETN(String option) {
        org.omg.CORBA.Request _request = this._request( "OPTGETN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _option = _request.add_in_arg();
        _option.insert_string(option);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // OPTGETN

    /**
     * Sends OPTSETC with option and valueStr as strings and returns nothing.
     */
    public void OPTSETC(String option, String valueStr) {
        org.omg.CORBA.Request _request = this._request( "OPTSETC" );
        org.omg.CORBA.Any _option = _request.add_in_arg();
        _option.insert_string(option);
        
        org.omg.CORBA.Any _valueStr = _request.add_in_arg();
        _valueStr.insert_string(valueStr);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // OPTSETC

    /**
     * Sends OPTSETN with option and value, both strings, and returns nothing; even though OPTGETN
     * returns a double, a number set through this method must already be formatted as text by the
     * caller, e.g. 12 passed as "12".
     */
    public void OPTSETN(String option, String value) {
        org.omg.CORBA.Request _request = this._request( "OPTSETN" );
        org.omg.CORBA.Any _option = _request.add_in_arg();
        _option.insert_string(option);
        
        org.omg.CORBA.Any _value = _request.add_in_arg();
        _value.insert_string(value);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // OPTSETN

    /**
     * Sends PUTVARC with tableID and column as doubles and value as a string, and returns nothing;
     * it is the text counterpart of putvarn, whose third argument is a double.
     */
    public void PUTVARC(double tableID, double column, String value) {
        org.omg.CORBA.Request _request = this._request( "PUTVARC" );
        org.omg.CORBA.Any _tableID = _request.add_in_arg();
        _tableID.insert_double(tableID);
        
        org.omg.CORBA.Any _column = _request.add_in_arg();
        _column.insert_double(column);
        
        org.omg.CORBA.Any _value = _request.add_in_arg();
        _value.insert_string(value);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

    } // PUTVARC

    /**
     * Sends DOPEN with fileref as a string and returns the double reply.
     */
    public double DOPEN(String fileref) {
        org.omg.CORBA.Request _request = this._request( "DOPEN" );
        _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double ));
        org.omg.CORBA.Any _fileref = _request.add_in_arg();
        _fileref.insert_string(fileref);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return _request.return_value().extract_double();
    } // DOPEN

    /**
     * Sends FRLIST with fid as a double and returns the reply as a byte array decoded through
     * OctetSeqHelper, whose contents this stub leaves uninterpreted.
     */
    public byte[] FRLIST(double fid) {
        org.omg.CORBA.Request _request = this._request( "FRLIST" );
        _request.set_return_type(OctetSeqHelper.type());
        org.omg.CORBA.Any _fid = _request.add_in_arg();
        _fid.insert_double(fid);
        
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;

        return OctetSeqHelper.extract(_request.return_value());
    } // FRLIST

} // class _portable_stub_SclfuncsInterface
