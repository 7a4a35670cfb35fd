/*
 * Client-side proxy for the third level of the level-tree remote interface. It builds every call
 * as a dynamic CORBA Request and adds only the operations this level introduces; older operations
 * are inherited from the V2 stub. Each getter follows the same steps: create a request for an
 * operation name, declare the reply's TypeCode, invoke, rethrow any exception the ORB recorded,
 * and then extract the typed value from the reply Any. Each setter inserts one in-argument instead
 * of declaring a return type. The only state is a static list of repository IDs, which is used for
 * type checks on the remote reference.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;

/**
 * Subclassing the V2 stub gives this stub every V2 and base operation without redeclaring it. Only
 * the methods that LevelTreeV3Interface adds are implemented here.
 */
public class _portable_stub_LevelTreeV3Interface extends _portable_stub_LevelTreeV2Interface implements LevelTreeV3Interface {

    /**
     * Reads the IDL attribute superID. Attribute reads travel as an operation named "_get_" plus
     * the attribute name, so the server dispatches on "_get_superID", not on the Java method name.
     */
    public org.omg.CORBA.Object superID() {
        Request _request = _request("_get_superID");
        // The return TypeCode must be set before invoke, so the ORB knows how to unmarshal the
        // reply into the request's return Any. If it were left unset, the result would be treated
        // as void.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));
        // The call waits for the reply. A failure is not thrown from invoke; it is stored in the
        // request's Environment, which is why the following lines inspect it.
        _request.invoke();
        // Reading the Environment after invoke is the only point where a remote or communication
        // failure becomes visible to the caller.
        Exception _ex = _request.env().exception();
        // The recorded exception is rethrown as an unchecked CORBA SystemException, so callers
        // never see a partial return value on failure.
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        // The return Any is read only after the exception check, so it is touched only when the
        // call completed.
        org.omg.CORBA.Any _return_value = _request.return_value();
        // The extraction kind must match the TypeCode declared above. Under the standard Any
        // contract, a mismatched kind makes the extract call raise BAD_OPERATION.
        return _return_value.extract_Object();
    }

    /**
     * Writes the superID attribute through the "_set_superID" operation. No return type is
     * declared, so the reply carries no value.
     */
    public void superID(org.omg.CORBA.Object superID) {
        Request _request = _request("_set_superID");
        // add_in_arg appends a new in-parameter Any to the request's argument list. With several
        // parameters, the order of these calls would fix the order in which the server receives
        // them.
        Any $superID = _request.add_in_arg();
        // The reference is placed in the Any as an object reference, so the ORB marshals it as an
        // object reference instead of as a value.
        $superID.insert_Object(superID);
        // The argument must be fully inserted before invoke, because the request is marshalled at
        // this point.
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * The server dispatches on this string literal, not on the Java method. Renaming the method
     * alone leaves the wire operation unchanged, and editing only the string makes the call reach
     * a different, or missing, operation.
     */
    public String SAS_getAccessKeyColumnName() {
        Request _request = _request("SAS_getAccessKeyColumnName");
        // tk_string declares an unbounded IDL string reply, which extract_string below turns into
        // a Java String.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    /**
     * String setters carry their value as a single in-argument. No return TypeCode is set, so the
     * reply is treated as void.
     */
    public void SAS_setAccessKeyColumnName(String s) {
        Request _request = _request("SAS_setAccessKeyColumnName");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Follows the same get sequence as SAS_getAccessKeyColumnName, but against the separate remote
     * operation "SAS_getAccessKey". The two values come from distinct server calls.
     */
    public String SAS_getAccessKey() {
        Request _request = _request("SAS_getAccessKey");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    /**
     * Sends the new value as a single string in-argument to "SAS_setAccessKey". The method returns
     * once the reply arrives, or throws the recorded exception.
     */
    public void SAS_setAccessKey(String s) {
        Request _request = _request("SAS_setAccessKey");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * The unprefixed getAccessKeyColumnName is its own remote operation, distinct from
     * SAS_getAccessKeyColumnName. This stub does not link the two; any relation between them is
     * decided by the server.
     */
    public String getAccessKeyColumnName() {
        Request _request = _request("getAccessKeyColumnName");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    /**
     * This setter targets "setAccessKeyColumnName", not the SAS_ variant, so updating one here
     * does not invoke the other.
     */
    public void setAccessKeyColumnName(String s) {
        Request _request = _request("setAccessKeyColumnName");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    public String getAccessKey() {
        Request _request = _request("getAccessKey");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setAccessKey(String s) {
        Request _request = _request("setAccessKey");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * This is the first of the tab-index operations. The column-name pair uses strings, while the
     * tab-index value pair below uses doubles.
     */
    public String SAS_getTabIndexColumnName() {
        Request _request = _request("SAS_getTabIndexColumnName");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setTabIndexColumnName(String s) {
        Request _request = _request("SAS_setTabIndexColumnName");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * tk_double tells the ORB to unmarshal an IDL double, and extract_double reads it as a Java
     * double. Reading it with any other extract method would fail the TypeCode check.
     */
    public double SAS_getTabIndex() {
        Request _request = _request("SAS_getTabIndex");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_double();
    }

    /**
     * insert_double sets both the value and the tk_double TypeCode in the Any, so the server
     * receives an IDL double argument.
     */
    public void SAS_setTabIndex(double n) {
        Request _request = _request("SAS_setTabIndex");
        Any $n = _request.add_in_arg();
        $n.insert_double(n);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Unprefixed counterpart of SAS_getTabIndexColumnName, sent as its own operation name.
     */
    public String getTabIndexColumnName() {
        Request _request = _request("getTabIndexColumnName");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setTabIndexColumnName(String s) {
        Request _request = _request("setTabIndexColumnName");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Double getter on the "getTabIndex" operation. Like every other getter here, it returns
     * nothing unless the Environment holds no exception.
     */
    public double getTabIndex() {
        Request _request = _request("getTabIndex");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_double();
    }

    /**
     * Double setter on "setTabIndex". It mirrors SAS_setTabIndex but reaches a different operation
     * on the server.
     */
    public void setTabIndex(double n) {
        Request _request = _request("setTabIndex");
        Any $n = _request.add_in_arg();
        $n.insert_double(n);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * The abbreviated "ColNm" in the operation string is part of the wire name. It must match the
     * server's operation name exactly, character for character.
     */
    public String SAS_getDefaultImageAltTextColNm() {
        Request _request = _request("SAS_getDefaultImageAltTextColNm");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setDefaultImageAltTextColNm(String s) {
        Request _request = _request("SAS_setDefaultImageAltTextColNm");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Fetches the default-image alt text itself, as opposed to the column name fetched by the
     * method above.
     */
    public String SAS_getDefaultImageAltText() {
        Request _request = _request("SAS_getDefaultImageAltText");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setDefaultImageAltText(String s) {
        Request _request = _request("SAS_setDefaultImageAltText");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Unprefixed column-name getter for the default-image alt text, dispatched as
     * "getDefaultImageAltTextColNm".
     */
    public String getDefaultImageAltTextColNm() {
        Request _request = _request("getDefaultImageAltTextColNm");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setDefaultImageAltTextColNm(String s) {
        Request _request = _request("setDefaultImageAltTextColNm");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    public String getDefaultImageAltText() {
        Request _request = _request("getDefaultImageAltText");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setDefaultImageAltText(String s) {
        Request _request = _request("setDefaultImageAltText");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Starts the expanded-image alt-text group. It has the same four-way split as the
     * default-image group: SAS_ versus unprefixed, and column name versus value.
     */
    public String SAS_getExpandedImageAltTextColNm() {
        Request _request = _request("SAS_getExpandedImageAltTextColNm");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setExpandedImageAltTextColNm(String s) {
        Request _request = _request("SAS_setExpandedImageAltTextColNm");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Reads the expanded-image alt-text value through its SAS_ operation.
     */
    public String SAS_getExpandedImageAltText() {
        Request _request = _request("SAS_getExpandedImageAltText");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setExpandedImageAltText(String s) {
        Request _request = _request("SAS_setExpandedImageAltText");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Unprefixed expanded-image column-name getter. Its string operation name is the only thing
     * that tells it apart from the SAS_ form.
     */
    public String getExpandedImageAltTextColNm() {
        Request _request = _request("getExpandedImageAltTextColNm");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setExpandedImageAltTextColNm(String s) {
        Request _request = _request("setExpandedImageAltTextColNm");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    public String getExpandedImageAltText() {
        Request _request = _request("getExpandedImageAltText");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setExpandedImageAltText(String s) {
        Request _request = _request("setExpandedImageAltText");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Starts the title group, which uses the same get/set request pattern with string payloads.
     */
    public String SAS_getTitleColumnName() {
        Request _request = _request("SAS_getTitleColumnName");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setTitleColumnName(String s) {
        Request _request = _request("SAS_setTitleColumnName");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Title value getter on the SAS_ operation name.
     */
    public String SAS_getTitle() {
        Request _request = _request("SAS_getTitle");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void SAS_setTitle(String s) {
        Request _request = _request("SAS_setTitle");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Unprefixed title column-name getter.
     */
    public String getTitleColumnName() {
        Request _request = _request("getTitleColumnName");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    public void setTitleColumnName(String s) {
        Request _request = _request("setTitleColumnName");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * Unprefixed title value getter.
     */
    public String getTitle() {
        Request _request = _request("getTitle");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
        org.omg.CORBA.Any _return_value = _request.return_value();
        return _return_value.extract_string();
    }

    /**
     * Last setter of the stub. Like the other string setters, its only observable outcome is
     * normal return or a rethrown SystemException.
     */
    public void setTitle(String s) {
        Request _request = _request("setTitle");
        Any $s = _request.add_in_arg();
        $s.insert_string(s);
        _request.invoke();
        Exception _ex = _request.env().exception();
        if (_ex != null)
            throw (org.omg.CORBA.SystemException) _ex;
    }

    /**
     * The ORB's type checks on this reference consult these IDs. The same static array is returned
     * to every caller rather than a copy, so changing its elements would affect every stub
     * instance.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * The IDs are listed from most-derived to base (V3, V2, then the original interface), so the
     * reference is recognised as each of the three interfaces. Each ID comes from its interface's
     * Helper, so it stays in step with the Helper's declared repository ID.
     */
    private static String[] __ids = { LevelTreeV3InterfaceHelper.id(), LevelTreeV2InterfaceHelper.id(), LevelTreeInterfaceHelper.id() };

}
