/*
 * Base tag that gets its wrapped object from a remote class factory. newInstance prefers a
 * Connection set directly through setConnectionObject and otherwise looks one up by the connection
 * name string. It then asks that Connection's class factory for an instance of
 * getWrappedClassName(). A full initialize clears both fields.
 */
package com.ralnoro.taglib;

import com.ralnoro.rmi.Connection;

import javax.servlet.jsp.JspException;

public class BaseROCFTag extends BaseTag
{

    public static final String RB_KEY = "BaseROCFTag.";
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
                // Because this is thrown inside the try, the caller gets a JspException that keeps
                // only this message.
                throw new NullPointerException(RB.getStringResource("nullWrappedClass.txt"));
            }

            // The name string is used only when connectionObject is null. validate receives the
            // looked-up value and the name before the value is used.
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
