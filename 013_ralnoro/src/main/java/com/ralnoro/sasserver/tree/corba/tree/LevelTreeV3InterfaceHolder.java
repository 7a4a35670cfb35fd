/*
 * Holds a LevelTreeV3Interface reference in a mutable field for out and inout parameters. It
 * relies on LevelTreeV3InterfaceHelper for marshalling and the TypeCode.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LevelTreeV3InterfaceHolder implements Streamable {

    //
    // Public Members
    //

    public LevelTreeV3Interface value;

    //
    // Constructors
    //

    public LevelTreeV3InterfaceHolder() {}

    public LevelTreeV3InterfaceHolder(LevelTreeV3Interface val) {
        value = val;
    }

    //
    // Streamable interface methods
    //

    public void _read(InputStream is) {
        // value can become null, since the helper's narrow maps a null object to null.
        value = LevelTreeV3InterfaceHelper.read(is);
    }

    public void _write(OutputStream os) {
        LevelTreeV3InterfaceHelper.write(os, value);
    }

    public TypeCode _type() {
        return LevelTreeV3InterfaceHelper.type();
    }
}
