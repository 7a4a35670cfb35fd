/*
 * Base body tag that gets its wrapped object from a remote class factory. newInstance uses the
 * Connection set through setConnectionObject. If none was set, it looks one up by the connection
 * name string. It then asks that Connection's class factory for an instance of
 * getWrappedClassName(). A full initialize clears both fields.
 */
package com.ralnoro.taglib;

import com.ralnoro.rmi.Connection;

import javax.servlet.jsp.JspException;

public class BaseROCFBodyTag extends BaseBodyTag
{

    public static final String RB_KEY = "BaseROCFBodyTag.";
    private String connection;
    private Connection connectionObject;

    protected void initialize(boolean full)
    {
        super.initialize(full);
            
        if (full)
        {
            connectionObject = null;
            connection = null;
        }
    }

    public void setConnection(String s)
    {
        connection = s;
    }

    public String getConnection()
    {
        return connection;
    }

    public void setConnectionObject(Connection c)
    {
        connectionObject = c;
    }

    public Connection getConnectionObject()
    {
        return connectionObject;
    }


    public Object newInstance() throws JspException
    {
        Object rv = null;
        Connection connTempObj = connectionObject;
        try {
            String wrappedClassNameTemp = getWrappedClassName();

            if (wrappedClassNameTemp == null)
            {
                // This is thrown inside the try, so the caller sees it as a JspException that
                // carries only its message.
                throw new NullPointerException(RB.getStringResource("nullWrappedClass.txt"));
            }

            // The name lookup runs only when no Connection object was set. Its result is passed to
            // validate with the name before it is used.
            if (connTempObj == null)
            {
                connTempObj = (Connection) searchContext(connection);
                validate(connTempObj, connection);
            }

            rv = (Object)(connTempObj.getClassFactory().newInstance(wrappedClassNameTemp,connTempObj));

        } catch (Exception e) {
            // Transform any exceptions into a JspException
            throw new JspException(e.getMessage());
        }

        return rv;

    }

}
