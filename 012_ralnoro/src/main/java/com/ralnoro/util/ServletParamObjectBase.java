package com.ralnoro.util;

import javax.servlet.GenericServlet;

public class ServletParamObjectBase
{

	Object      m_source;


    /**
     * Initializes a new instance of the <code>ServletParamObjectBase</code> class.
     */
    public ServletParamObjectBase()
    {
    }


    /**
     * Initializes a new instance of the <code>ServletParamObjectBase</code> class
     * for the specified Generic Servlet.
     */
    public ServletParamObjectBase(GenericServlet servlet)
    {
        this.m_source = servlet;
    }


    /**
     * Returns null when param is null, when no servlet was supplied, or when no matching init
     * parameter exists.
     */
    public String getParam(String param)
    {
        String value = null;

        if(param!=null)
        {
			value = _getInitParamFromServlet(param);
		}

        return value;
    }


    public String getParam(String param, String defaultValue)
    {

        String value = getParam(param);

        // A parameter present with an empty value is returned as is, not replaced by the default.
        if (value == null)
            value = defaultValue;

        return value;
    }


	//looks up the init parameter as given, then upper case, then lower case
	private String _getInitParamFromServlet(String param)
	{
		String value = null;
		if(m_source!=null)
		{
			if(m_source instanceof GenericServlet)
			{
				GenericServlet servlet = (GenericServlet)m_source;
				// The exact name wins; upper case is tried next, then lower case, so "Foo" may
				// match "FOO" or "foo".
				value = servlet.getInitParameter(param);
                if(value==null)
					value = servlet.getInitParameter(param.toUpperCase());
				if (value==null)
					value = servlet.getInitParameter(param.toLowerCase());
			}
		}
		return value;
	}


}
