/*
 * Carries an IStatement reference for out and inout parameters, streaming it with IStatementHelper
 * and reporting the helper's TypeCode. value stays null until it is set or read.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class IStatementHolder
    implements Streamable
{
    public com.ralnoro.SASTableServer.IStatement value;

    public IStatementHolder()
    {
    }

    public IStatementHolder( com.ralnoro.SASTableServer.IStatement initial )
    {
        value = initial;
    }

    public void _read( org.omg.CORBA.portable.InputStream in )
    {
        // read narrows without the _is_a check, so value is either a stub or the reference itself.
        value = IStatementHelper.read( in );
    }

    public void _write( OutputStream out )
    {
        IStatementHelper.write( out, value );
    }

    public TypeCode _type()
    {
        return IStatementHelper.type();
    }
}
