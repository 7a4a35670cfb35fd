/*
 * Wraps a LevelTreeV2Interface reference in a mutable holder for out and inout parameters.
 * Streaming and the TypeCode are delegated to LevelTreeV2InterfaceHelper.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LevelTreeV2InterfaceHolder implements Streamable {

    //
    // Public Members
    //

    public LevelTreeV2Interface value;

    //
    // Constructors
    //

    public LevelTreeV2InterfaceHolder() {}

    public LevelTreeV2InterfaceHolder(LevelTreeV2Interface val) {
        value = val;
    }

    //
    // Streamable interface methods
    //

    public void _read(InputStream is) {
        // The helper's narrow maps a null object to null, so value can end up null.
        value = LevelTreeV2InterfaceHelper.read(is);
    }

    public void _write(OutputStream os) {
        LevelTreeV2InterfaceHelper.write(os, value);
    }

    public TypeCode _type() {
        return LevelTreeV2InterfaceHelper.type();
    }
}
