/*
 * Opens the URL stored under the action's "URL" key. It launches the URL through rundll32 when an
 * enclosing Frame exists, and takes the applet path otherwise.
 */
package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.visuals.util.Util;

import java.awt.Container;
import java.awt.Frame;

public class GotoURLCommand extends AbstractCommand {
	private static final String
		WINDOWS_URL_COMMAND =
			"rundll32.exe url.dll,FileProtocolHandler" ;
	private static final String HTML_SUFFIX = ".html" ;
	private static final String HTM_SUFFIX = ".htm" ;
	private static final String VALID_HTML_SUFFIX = ".ht%6Dl" ;
	private static final String VALID_HTM_SUFFIX = ".ht%6D" ;

	public GotoURLCommand() {
		super() ;
	}

	@Override
	public Object clone() {
		return null ;
	}

	/**
	 * Looks at the current window, then its parent frame, then the frame around the app host's AWT
	 * container.
	 */
	public void execute(Object arg) {
		super.execute(arg) ;
		Container parent = getApp().getCurrentWindow() ;
		if(!(parent instanceof Frame))
			parent = Util.getParentFrame(parent) ;
		if(parent == null)
			parent =
				Util.getParentFrame(getApp().getAppHost().getAWTHost()) ;
		if(parent instanceof Frame)
			showURLInApplication() ;
		else
			showURLInApplet() ;

	}
	private void showURLInApplet() {
	}
	private void showURLInApplication() {
		showURLInApplication(getURLString()) ;
	}
	/**
	 * Returns without action when url or os.name is null, or when os.name doesn't start with
	 * "Win".
	 */
	public static final void showURLInApplication(String url) {
		if(url == null)
			return ;
		String osName = System.getProperty("os.name") ;
		if(osName == null)
			return ;
		if(osName.startsWith("Win")) {
			try {
				// The rundll32 command treats a parameter ending
				// in .html or .htm as part of a directory or file
				// name, so the suffix is URL-encoded before the
				// browser is invoked.
				if(url.endsWith(HTML_SUFFIX))
					url =
						replace(
							url,
							HTML_SUFFIX,
							VALID_HTML_SUFFIX) ;
				else if(url.endsWith(HTM_SUFFIX))
					url =
						replace(
							url,
							HTM_SUFFIX,
							VALID_HTM_SUFFIX) ;
				// Any exception from starting the process is printed and swallowed.
				Runtime.getRuntime().exec(
					WINDOWS_URL_COMMAND +
					" " +
					url) ;
			} catch (Exception ex) {
				ex.printStackTrace() ;
			}
		}
	}
	protected String getURLString() {
		return (String)getAction().getValue("URL") ;	
	}
	/**
	 * Keeps the text before the first occurrence of oldValue and appends newValue, so
	 * "a/page.html" becomes "a/page" plus the new suffix.
	 */
	private static String replace(
		String str,
		String oldValue,
		String newValue) {
		return str.substring(0, str.indexOf(oldValue)) + newValue ;
	}
}
