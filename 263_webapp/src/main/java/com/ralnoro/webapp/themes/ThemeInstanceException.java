package com.ralnoro.webapp.themes;

import com.ralnoro.text.LocalizableException;

/**
* Defines an exception that is thrown to indicate some error has occured in the 
* instanciation of a theme.
* <p>
* This is a convenience over and above <a href="ThemeException.html">ThemeException</a>.
*/
public final class ThemeInstanceException extends LocalizableException {
	/**
	 * Kept apart from ThemeException, so catching ThemeException does not catch this.
	 */
	static final long serialVersionUID = 7723513144735396936L;

	/**
	 * Default constructor.
	 */
	public ThemeInstanceException() {
		super();
	}

	public ThemeInstanceException(String message) {
		super(message);
	}
	public ThemeInstanceException(String message, Throwable incomingException) {
		super(message,incomingException);
	}

	/**
	 * The message is looked up by key in the named bundle and filled with args, as in
	 * ThemeException.
	 */
	public ThemeInstanceException(String bundleName, String resourceKey, Object[] args, ClassLoader classLoader) {super(bundleName,resourceKey,args,classLoader);}
}
