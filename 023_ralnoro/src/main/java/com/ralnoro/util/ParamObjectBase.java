/*
 * Returns named string parameters from either an applet or a command-line argument array,
 * whichever was passed to the constructor. getParam dispatches on m_type to the matching lookup,
 * and the two-argument form substitutes a default when that lookup yields null.
 */
package com.ralnoro.util;

import java.applet.Applet;

/**
  * Provides a framework for retrieving parameters for either applets
  * or command-line apps.  Parameters can be retrieved like this:
  * <pre>
  *		String title = getParam("Title", defaultTitle);
  * </pre>
**/
public class ParamObjectBase  {

	public static final int PARAM_TYPE_APPLET	= 0;
	public static final int PARAM_TYPE_ARGS		= 1;

	/**
	 * Defaults to 0, which equals PARAM_TYPE_APPLET, so an instance from the no-argument
	 * constructor has no source and returns null for every name.
	 */
	int m_type;
	Object m_source;

	ParameterBag m_paramBag = null;

	public ParamObjectBase() {
	}

	public ParamObjectBase(Applet applet) {
		m_source = applet;
		m_type = PARAM_TYPE_APPLET;
	}

	public ParamObjectBase(String args[]) {
		m_source = args;
		m_type = PARAM_TYPE_ARGS;
	}

	public String getParam(String param) {
		String s = null;

		if (param != null) {
			switch (m_type) {
			case PARAM_TYPE_APPLET:
				s = _getParamFromApplet(param);
				break;
			case PARAM_TYPE_ARGS:
				s = _getParamFromArgs(param);
				break;
			}
		}
		return s;
	}

	public String getParam(String param, String defaultValue) {
		String value = getParam(param);
		if (value == null) value = defaultValue;
		return value;
	}

	private String _getParamFromApplet(String param) {
		String s = null;

		if ((m_source != null) && (m_source instanceof Applet)) {
			Applet a = (Applet) m_source;
			// Tries the exact name, then its upper-case form, then its lower-case form.
			s = a.getParameter(param);
			// try some alternate cases....
			if (s == null)
				s = a.getParameter(param.toUpperCase());
			if (s == null)
				s = a.getParameter(param.toLowerCase());
		}
		return s;
	}

	private String _getParamFromArgs(String param) {
		String paramValue = null;

		if ((m_source != null) && (m_source instanceof String[])) {
			String args[] = (String[])m_source;
			for (int i=0; i < args.length; ++i)
			{
				String arg = args[i];
				if (arg == null) continue;
				// One leading dash is stripped, so "-Title=x" and "Title=x" are read the same way.
				if (arg.startsWith("-")) arg = arg.substring(1);

				// name=value; a bare name yields an empty value
				String value = arg;

				int indx = arg.indexOf("=");
				// A name must come before the "=": "-Width=300" gives name "Width" and value
				// "300", while "=300" keeps the whole string as the name with an empty value.
				if (indx > 0) {
					arg = arg.substring(0, indx);
					if (indx < value.length()) {
						value = value.substring(indx+1);
					} else {
						value = "";
					}
				} else {
					value = "";
				}

				// Names match case-insensitively, and the first matching argument wins.
				if (param.equalsIgnoreCase(arg)) {
					return value;
				}
			}
		}
		return paramValue;
	}

}
