/*
 * Client-side proxy for the remote bookmark manager that sends every attribute read, attribute
 * write and operation through the CORBA Dynamic Invocation Interface. Each method gets a Request
 * named after the remote operation from the ObjectImpl base, appends its arguments as Any values
 * in parameter order, and declares the reply type when there is one. It then invokes the request
 * and rethrows any error recorded in the request environment. Strings and doubles use primitive
 * type codes, and byte arrays travel as octet sequences through OctetSeqHelper. The stub keeps no
 * state of its own besides the static repository id array.
 */
package com.ralnoro.sasserver.corba.sasserver;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;

/**
 * Each method stands alone: no call needs another to have been made first, and nothing is cached
 * between calls, so every getter asks the server again.
 */
public class _portable_stub_BookmarkManagerInterface extends org.omg.CORBA.portable.ObjectImpl implements BookmarkManagerInterface
{
    
    @Override
    public String[] _ids()
    {
        // The same static array is returned to every caller, so callers must not modify it; it
        // lists the IDL interface this reference claims to support.
        return __ids;
    }
    
    @Override
    public java.lang.String description()
    {
        // Attribute getters use the standard _get_ prefixed operation name; only a getter exists
        // here for description, so it behaves as a read-only attribute.
        Request _request = this._request("_get_description");
        // The string type code is declared before invoke so the reply can be decoded; without it
        // return_value would not hold a string and extract_string would fail.
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        // The call is synchronous; errors reported for it are read from the request environment on
        // the next line.
        _request.invoke();
        // A null exception means success; a non-null one is rethrown as a CORBA SystemException,
        // which is unchecked, so no method here declares throws.
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_string();
    }
    
    @Override
    public java.lang.String dsname()
    {
        Request _request = this._request("_get_dsname");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_string();
    }
    
    @Override
    public void dsname(java.lang.String dsname)
    {
        // Attribute setters use the _set_ prefix, send the new value as their single in argument,
        // and set no return type because the reply carries no value.
        Request _request = this._request("_set_dsname");
        // add_in_arg appends an empty Any to the argument list and returns it; the value has to be
        // inserted into that Any before invoke.
        Any $dsname = _request.add_in_arg();
        $dsname.insert_string(dsname);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public java.lang.String mddb()
    {
        Request _request = this._request("_get_mddb");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_string();
    }
    
    @Override
    public void mddb(java.lang.String mddb)
    {
        Request _request = this._request("_set_mddb");
        Any $mddb = _request.add_in_arg();
        $mddb.insert_string(mddb);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public byte[] SAS_msglist()
    {
        Request _request = this._request("_get_SAS_msglist");
        // Byte arrays have no primitive type code, so the octet sequence type and its extraction
        // both come from OctetSeqHelper.
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public void SAS_msglist(byte[] SAS_msglist)
    {
        Request _request = this._request("_set_SAS_msglist");
        Any $SAS_msglist = _request.add_in_arg();
        // insert sets both the octet sequence type code and the bytes on the Any in one step.
        OctetSeqHelper.insert($SAS_msglist, SAS_msglist);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public java.lang.String datasetMacro()
    {
        Request _request = this._request("_get_datasetMacro");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_string();
    }
    
    @Override
    public void datasetMacro(java.lang.String datasetMacro)
    {
        Request _request = this._request("_set_datasetMacro");
        Any $datasetMacro = _request.add_in_arg();
        $datasetMacro.insert_string(datasetMacro);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public byte[] cachelist()
    {
        Request _request = this._request("_get_cachelist");
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public void cachelist(byte[] cachelist)
    {
        Request _request = this._request("_set_cachelist");
        Any $cachelist = _request.add_in_arg();
        OctetSeqHelper.insert($cachelist, cachelist);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public double bmkUseCache()
    {
        Request _request = this._request("_get_bmkUseCache");
        // bmkUseCache is a double attribute, so the double type code and extract_double are used
        // instead of the string ones.
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_double();
    }
    
    @Override
    public void bmkUseCache(double bmkUseCache)
    {
        Request _request = this._request("_set_bmkUseCache");
        Any $bmkUseCache = _request.add_in_arg();
        $bmkUseCache.insert_double(bmkUseCache);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public double DELETEBOOKMARK(java.lang.String umddb, java.lang.String uname, java.lang.String ueisdoc, java.lang.String udesc, byte[] ueisappl)
    {
        // Arguments are positional on the wire, so the add_in_arg calls must follow the IDL
        // parameter order exactly; swapping two string arguments would still marshal, but the
        // server would read them as the wrong parameters.
        Request _request = this._request("DELETEBOOKMARK");
        // The return type can be declared before or after the arguments, as long as it is set
        // before invoke.
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        Any $umddb = _request.add_in_arg();
        $umddb.insert_string(umddb);
        Any $uname = _request.add_in_arg();
        $uname.insert_string(uname);
        Any $ueisdoc = _request.add_in_arg();
        $ueisdoc.insert_string(ueisdoc);
        Any $udesc = _request.add_in_arg();
        $udesc.insert_string(udesc);
        Any $ueisappl = _request.add_in_arg();
        OctetSeqHelper.insert($ueisappl, ueisappl);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_double();
    }
    
    @Override
    public java.lang.String GETCONTROL()
    {
        // GETCONTROL takes no arguments, so only the string return type is declared before
        // invoking.
        Request _request = this._request("GETCONTROL");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_string();
    }
    
    @Override
    public byte[] GETCURRENTBOOKMARK(java.lang.String uname, java.lang.String umddb, java.lang.String ueisdoc)
    {
        // This operation takes uname before umddb, the reverse of DELETEBOOKMARK and SAVEBOOKMARK,
        // so each operation's own parameter order must be kept.
        Request _request = this._request("GETCURRENTBOOKMARK");
        _request.set_return_type(OctetSeqHelper.type());
        Any $uname = _request.add_in_arg();
        $uname.insert_string(uname);
        Any $umddb = _request.add_in_arg();
        $umddb.insert_string(umddb);
        Any $ueisdoc = _request.add_in_arg();
        $ueisdoc.insert_string(ueisdoc);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public void MAKECONTROL(java.lang.String force)
    {
        // MAKECONTROL returns nothing, so after invoke only the error check follows.
        Request _request = this._request("MAKECONTROL");
        Any $force = _request.add_in_arg();
        $force.insert_string(force);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public double SAVEBOOKMARK(java.lang.String umddb, java.lang.String uname, java.lang.String ueisdoc, double udocid, java.lang.String udesc, java.lang.String uoption, java.lang.String udefault, byte[] ueisappl, java.lang.String replace, java.lang.String utype, java.lang.String ubelong, java.lang.String uentry, java.lang.String passwrd)
    {
        // Thirteen in arguments are appended: udocid goes fourth as a double, ueisappl goes eighth
        // as an octet sequence, and the remaining eleven are strings.
        Request _request = this._request("SAVEBOOKMARK");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        Any $umddb = _request.add_in_arg();
        $umddb.insert_string(umddb);
        Any $uname = _request.add_in_arg();
        $uname.insert_string(uname);
        Any $ueisdoc = _request.add_in_arg();
        $ueisdoc.insert_string(ueisdoc);
        // Numeric arguments in this interface are doubles, so insert_double is used; the inserted
        // type must match the server signature or the call fails.
        Any $udocid = _request.add_in_arg();
        $udocid.insert_double(udocid);
        Any $udesc = _request.add_in_arg();
        $udesc.insert_string(udesc);
        Any $uoption = _request.add_in_arg();
        $uoption.insert_string(uoption);
        Any $udefault = _request.add_in_arg();
        $udefault.insert_string(udefault);
        Any $ueisappl = _request.add_in_arg();
        OctetSeqHelper.insert($ueisappl, ueisappl);
        Any $replace = _request.add_in_arg();
        $replace.insert_string(replace);
        Any $utype = _request.add_in_arg();
        $utype.insert_string(utype);
        Any $ubelong = _request.add_in_arg();
        $ubelong.insert_string(ubelong);
        Any $uentry = _request.add_in_arg();
        $uentry.insert_string(uentry);
        Any $passwrd = _request.add_in_arg();
        $passwrd.insert_string(passwrd);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_double();
    }
    
    @Override
    public void SETCONTROL(java.lang.String name)
    {
        // SETCONTROL sends one string and reads no reply value.
        Request _request = this._request("SETCONTROL");
        Any $name = _request.add_in_arg();
        $name.insert_string(name);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public double SAS_SETBOOKMARKS(java.lang.String doc, double udocid, java.lang.String userid, java.lang.String passwrd, byte[] bmklist)
    {
        // Here the document string comes first and udocid second, and the bookmark list goes last
        // as an octet sequence.
        Request _request = this._request("SAS_SETBOOKMARKS");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        Any $doc = _request.add_in_arg();
        $doc.insert_string(doc);
        Any $udocid = _request.add_in_arg();
        $udocid.insert_double(udocid);
        Any $userid = _request.add_in_arg();
        $userid.insert_string(userid);
        Any $passwrd = _request.add_in_arg();
        $passwrd.insert_string(passwrd);
        Any $bmklist = _request.add_in_arg();
        OctetSeqHelper.insert($bmklist, bmklist);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_double();
    }
    
    @Override
    public byte[] SAS_getUsers(double udocid, double all)
    {
        // Both arguments are sent as doubles, and the result comes back as an octet sequence.
        Request _request = this._request("SAS_getUsers");
        _request.set_return_type(OctetSeqHelper.type());
        Any $udocid = _request.add_in_arg();
        $udocid.insert_double(udocid);
        Any $all = _request.add_in_arg();
        $all.insert_double(all);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public double SAS_validateUser(java.lang.String userid, java.lang.String passwrd)
    {
        // The credentials go as two strings in userid, passwrd order, and the outcome comes back
        // as a double.
        Request _request = this._request("SAS_validateUser");
        _request.set_return_type(this._orb().get_primitive_tc(TCKind.tk_double));
        Any $userid = _request.add_in_arg();
        $userid.insert_string(userid);
        Any $passwrd = _request.add_in_arg();
        $passwrd.insert_string(passwrd);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return _request.return_value().extract_double();
    }
    
    @Override
    public byte[] SAS_getMessage()
    {
        // No arguments are sent; the whole result is one octet sequence.
        Request _request = this._request("SAS_getMessage");
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public void SAS_reset()
    {
        // No return type is set and nothing is read after invoke because SAS_reset has no result;
        // only the error check remains.
        Request _request = this._request("SAS_reset");
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    
    @Override
    public byte[] SAS_getBookmarkData(byte[] inlist)
    {
        // A byte array goes in and another comes back, both through OctetSeqHelper.
        Request _request = this._request("SAS_getBookmarkData");
        _request.set_return_type(OctetSeqHelper.type());
        Any $inlist = _request.add_in_arg();
        OctetSeqHelper.insert($inlist, inlist);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public byte[] SAS_GETBOOKMARKS(double udocid, java.lang.String userid, java.lang.String passwrd)
    {
        // udocid leads here, unlike SAS_SETBOOKMARKS, where the document string precedes it.
        Request _request = this._request("SAS_GETBOOKMARKS");
        _request.set_return_type(OctetSeqHelper.type());
        Any $udocid = _request.add_in_arg();
        $udocid.insert_double(udocid);
        Any $userid = _request.add_in_arg();
        $userid.insert_string(userid);
        Any $passwrd = _request.add_in_arg();
        $passwrd.insert_string(passwrd);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public byte[] SAS_GETPUBLICBOOKMARKS(double udocid, java.lang.String userid)
    {
        // Same order as SAS_GETBOOKMARKS without the password argument.
        Request _request = this._request("SAS_GETPUBLICBOOKMARKS");
        _request.set_return_type(OctetSeqHelper.type());
        Any $udocid = _request.add_in_arg();
        $udocid.insert_double(udocid);
        Any $userid = _request.add_in_arg();
        $userid.insert_string(userid);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public byte[] SAS_getCacheList()
    {
        // SAS_getCacheList is a separate remote operation from the cachelist attribute getter,
        // which is sent as _get_cachelist.
        Request _request = this._request("SAS_getCacheList");
        _request.set_return_type(OctetSeqHelper.type());
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        return OctetSeqHelper.extract(_request.return_value());
    }
    
    @Override
    public void SAS_term()
    {
        // SAS_term sends no arguments and returns nothing; a failure still surfaces as a rethrown
        // SystemException.
        Request _request = this._request("SAS_term");
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }
    // Repository ids of the interfaces this stub supports
    private static String[] __ids = {BookmarkManagerInterfaceHelper.id()};
}
