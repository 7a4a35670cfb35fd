/*
 * Static helpers for the stored process web app. They turn program and folder paths into sbip URLs
 * and back, turn comma-separated debug and action keywords into bit masks and back into text, and
 * read values from properties, prompts, sessions and stored process parameters. They also locate
 * resource bundles for a request and forward or redirect through an Output object. Paths beginning
 * "//" get an "sbip:" prefix, and paths beginning "/" are placed under the given repository or
 * METASERVER; trimPath strips these parts again. Session state is shared through the
 * "sp_initParams" attribute, which purgeSession keeps and getInitParam reads.
 */
package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Every member is static; only the two getResource overloads are public, the rest are
 * package-private.
 */
public class Misc {

	/**
	 * Debug bits that getDebug ORs together; DEBUG_ALL is 32767, the low fifteen bits set, which
	 * covers every named flag up to 16384.
	 */
	static final int DEBUG_FIELDS = 1;
	static final int DEBUG_TIME   = 2;
	static final int DEBUG_DUMP   = 16;
	static final int DEBUG_LOG    = 128;
	static final int DEBUG_TRACE  = 2048;
	static final int DEBUG_LIST   = 4096;
	static final int DEBUG_ENV    = 16384;
	static final int DEBUG_ALL    = 32767;

	/**
	 * One action bit per keyword that getAction accepts and expandAction prints; ACTION_ALL is -1
	 * so every bit is set.
	 */
	static final long ACTION_EXECUTE      = 0x0000000001L;
	static final long ACTION_PROPERTIES   = 0x0000000002L;
	static final long ACTION_FORM         = 0x0000000004L;
	static final long ACTION_INDEX        = 0x0000000008L;
	static final long ACTION_BACKGROUND   = 0x0000000010L;
	static final long ACTION_TREE         = 0x0000000020L;
	static final long ACTION_DATA         = 0x0000000040L;
	static final long ACTION_STRIP        = 0x0000000080L;
	static final long ACTION_NOBANNER     = 0x0000000100L;
	static final long ACTION_UPDATE       = 0x0000000200L;
	static final long ACTION_NEWWINDOW    = 0x0000000400L;
	static final long ACTION_LOGOFF       = 0x0000000800L;
	static final long ACTION_PREJSP       = 0x0000001000L;
	static final long ACTION_POST         = 0x0000002000L;
	static final long ACTION_SEARCH       = 0x0000004000L;
	static final long ACTION_XML          = 0x0000008000L;
	static final long ACTION_NOALERT     = 0x0000010000L;
	static final long ACTION_VALIDATE    = 0x0000020000L;
	static final long ACTION_NOTIMER     = 0x0000040000L;
	static final long ACTION_NOSORT      = 0x0000080000L;
	static final long ACTION_RECALL      = 0x0000100000L;
	static final long ACTION_NOSESSION   = 0x0000200000L;
	static final long ACTION_ALL         = -1L;

	static PathUrl makeUrl(String inprogram, String repository, UserContextInterface userContext, int type) {
		PathUrl path = null;
		String suffix = "(StoredProcess)";
		if (type == 2) suffix = "(Report)";

		if (inprogram == null) {
			return null;
		}
		String program = null;
		// The suffix is added only when it is missing, so "x(Report)" with type 2 passes through
		// unchanged.
		if (inprogram.endsWith(suffix)) {
			program = inprogram;
		} else {
			program = inprogram + suffix;
		}
		try {
			// The prefix test ignores case, but the string is passed on exactly as given.
			if (program.toLowerCase().startsWith("sbip:")) {
				path = new PathUrl(program);
			} else if (program.startsWith("//")) {
				path = new PathUrl("sbip:" + program);
			} else if (program.startsWith("/")) {
				if (repository != null)
					path = new PathUrl("sbip://" + repository + program);
				else
					path = new PathUrl("sbip://METASERVER" + program);
			}
		} catch (Exception e) {
			// Any failure while building the PathUrl is turned into a null result instead of an
			// exception.
			path = null;
		}
		if (path != null) {
			if (type == 1)
				path.setType("StoredProcess");
			else if (type == 2)
				path.setType("Report");
		}
		return path;
	}

	static String makeFilter(String inpath, String repository, UserContextInterface userContext) {
		String filter = null;

		if (inpath == null) {
			return null;
		}
		if (inpath.toLowerCase().startsWith("sbip:")) {
			filter = inpath;
		} else if (inpath.startsWith("//")) {
			filter = "sbip:" + inpath;
		} else if (inpath.startsWith("/")) {
			if (repository != null)
				filter = "sbip://" + repository + inpath;
			else
				filter = "sbip://METASERVER" + inpath;
		}
		if ((filter != null) && (filter.endsWith("/")))
			filter = filter.substring(0, filter.length() - 1);
		return filter;
	}

	/**
	 * Tokens are split on spaces, commas and square brackets and compared without regard to case.
	 * An unknown token is parsed as an integer and ORed in, so "[time,4]" gives 2|4 = 6. A token
	 * that is neither a keyword nor a number throws NumberFormatException to the caller. Null
	 * input gives 0.
	 */
	static int getDebug(String debugAlpha) throws NumberFormatException {
		int debug = 0;
		if (debugAlpha != null) {
			StringTokenizer st = new StringTokenizer(debugAlpha, " ,[]");
			while (st.hasMoreTokens()) {
				String token = st.nextToken().toUpperCase();
				if (token.equals("FIELDS")) {
					debug |= DEBUG_FIELDS;
				} else if (token.equals("TIME")) {
					debug |= DEBUG_TIME;
				} else if (token.equals("DUMP")) {
					debug |= DEBUG_DUMP;
				} else if (token.equals("LOG")) {
					debug |= DEBUG_LOG;
				} else if (token.equals("TRACE")) {
					debug |= DEBUG_TRACE;
				} else if (token.equals("LIST")) {
					debug |= DEBUG_LIST;
				} else if (token.equals("ENV")) {
					debug |= DEBUG_ENV;
				} else {
					debug |= Integer.parseInt(token);
				}
			}
		}
		return debug;
	}

	/**
	 * Works like getDebug, but only spaces and commas separate tokens. A token that is neither a
	 * keyword nor an integer makes the whole result 0 instead of throwing. Example: "form,execute"
	 * gives 4|1 = 5. A negative integer is sign-extended when ORed into the long, so "-1" sets
	 * every bit.
	 */
	static long getAction(String actionAlpha) {
		long action = 0;

		if (actionAlpha != null) {
			StringTokenizer st = new StringTokenizer(actionAlpha, " ,");
			while (st.hasMoreTokens()) {
				String token = st.nextToken().toUpperCase();
				if (token.equals("EXECUTE")) {
					action |= ACTION_EXECUTE;
				} else if (token.equals("PROPERTIES")) {
					action |= ACTION_PROPERTIES;
				} else if (token.equals("FORM")) {
					action |= ACTION_FORM;
				} else if (token.equals("INDEX")) {
					action |= ACTION_INDEX;
				} else if (token.equals("TREE")) {
					action |= ACTION_TREE;
				} else if (token.equals("DATA")) {
					action |= ACTION_DATA;
				} else if (token.equals("BACKGROUND")) {
					action |= ACTION_BACKGROUND;
				} else if (token.equals("STRIP")) {
					action |= ACTION_STRIP;
				} else if (token.equals("NOBANNER")) {
					action |= ACTION_NOBANNER;
				} else if (token.equals("UPDATE")) {
					action |= ACTION_UPDATE;
				} else if (token.equals("NEWWINDOW")) {
					action |= ACTION_NEWWINDOW;
				} else if (token.equals("LOGOFF")) {
					action |= ACTION_LOGOFF;
				} else if (token.equals("PREJSP")) {
					action |= ACTION_PREJSP;
				} else if (token.equals("POST")) {
					action |= ACTION_POST;
				} else if (token.equals("SEARCH")) {
					action |= ACTION_SEARCH;
				} else if (token.equals("XML")) {
					action |= ACTION_XML;
				} else if (token.equals("NOALERT")) {
					action |= ACTION_NOALERT;
				} else if (token.equals("VALIDATE")) {
					action |= ACTION_VALIDATE;
				} else if (token.equals("NOTIMER")) {
					action |= ACTION_NOTIMER;
				} else if (token.equals("NOSORT")) {
					action |= ACTION_NOSORT;
				} else if (token.equals("RECALL")) {
					action |= ACTION_RECALL;
				} else if (token.equals("NOSESSION")) {
					action |= ACTION_NOSESSION;
				} else {
					try {
						action |= Integer.parseInt(token);
					} catch (Exception e) {
						return 0;
					}
				}
			}
		}
		return action;
	}

	/**
	 * Names are emitted in lower case in a fixed order, starting with form, properties and
	 * execute, whatever order the input bits came from. Each name gets a leading comma and the
	 * first comma is cut off, so 5 gives "form,execute". Bits with no name are ignored, and 0
	 * gives "".
	 */
	static String expandAction(long action) {
		String expanded = "";

		if ((action & ACTION_FORM) != 0)
			expanded += ",form";
		if ((action & ACTION_PROPERTIES) != 0)
			expanded += ",properties";
		if ((action & ACTION_EXECUTE) != 0)
			expanded += ",execute";
		if ((action & ACTION_INDEX) != 0)
			expanded += ",index";
		if ((action & ACTION_TREE) != 0)
			expanded += ",tree";
		if ((action & ACTION_DATA) != 0)
			expanded += ",data";
		if ((action & ACTION_BACKGROUND) != 0)
			expanded += ",background";
		if ((action & ACTION_STRIP) != 0)
			expanded += ",strip";
		if ((action & ACTION_NOBANNER) != 0)
			expanded += ",nobanner";
		if ((action & ACTION_UPDATE) != 0)
			expanded += ",update";
		if ((action & ACTION_NEWWINDOW) != 0)
			expanded += ",newwindow";
		if ((action & ACTION_LOGOFF) != 0)
			expanded += ",logoff";
		if ((action & ACTION_PREJSP) != 0)
			expanded += ",prejsp";
		if ((action & ACTION_POST) != 0)
			expanded += ",post";
		if ((action & ACTION_SEARCH) != 0)
			expanded += ",search";
		if ((action & ACTION_XML) != 0)
			expanded += ",xml";
		if ((action & ACTION_NOALERT) != 0)
			expanded += ",noalert";
		if ((action & ACTION_VALIDATE) != 0)
			expanded += ",validate";
		if ((action & ACTION_NOTIMER) != 0)
			expanded += ",notimer";
		if ((action & ACTION_NOSORT) != 0)
			expanded += ",nosort";
		if ((action & ACTION_RECALL) != 0)
			expanded += ",recall";
		if ((action & ACTION_NOSESSION) != 0)
			expanded += ",nosession";

		if (expanded.length() > 0)
			return expanded.substring(1);
		else
			return "";
	}

	/**
	 * Finds the key without regard to case, searching the names that propertyNames returns,
	 * defaults included. If several names differ only in case, the one the enumeration yields
	 * first wins.
	 */
	static String getPropParam(Properties proplist, String symbol) {
		Enumeration params = proplist.propertyNames();
		while (params.hasMoreElements()) {
			String next = (String) params.nextElement();
			if (symbol.equalsIgnoreCase(next))
				return proplist.getProperty(next);
		}
		return null;
	}

	/**
	 * A null or unparsable string gives the default, so "abc" with default 10 returns 10.
	 */
	static int getInt(String avalue, int defvalue) {
		int result = defvalue;
		if (avalue != null) {
			try {
				result = Integer.parseInt(avalue);
			} catch (Exception e) {
				result = defvalue;
			}
		}
		return result;
	}

	/**
	 * Uses the same null and parse-failure rules as getInt, for long values.
	 */
	static long getLong(String avalue, long defvalue) {
		long result = defvalue;
		if (avalue != null) {
			try {
				result = Long.parseLong(avalue);
			} catch (Exception e) {
				result = defvalue;
			}
		}
		return result;
	}

	/**
	 * A String value is returned as is, and an ArrayList is joined with plain commas, so ["a","b"]
	 * gives "a,b". An empty list leaves plist null. Any other type, or any exception such as a
	 * non-String element, also gives null.
	 */
	static String getPrompt(PromptValuesInterface promptValues, PromptDefinitionInterface pdef) {
		try {
			Object pobj = promptValues.getPromptValue(pdef);
			if (pobj instanceof String) {
				return (String) pobj;
			} else if (pobj instanceof ArrayList) {
				ArrayList parray = (ArrayList) pobj;
				String plist = null;
				for (int j = 0; j < parray.size(); j++) {
					if (j == 0)
						plist = (String) parray.get(j);
					else
						plist += "," + (String) parray.get(j);
				}
				return plist;
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	static String trimPath(String program) {
		String path = program;
		if (path != null) {
			if (path.endsWith("(StoredProcess)")) {
				path = path.substring(0, path.length() - 15);
			} else if (path.endsWith("(Report)")) {
				path = path.substring(0, path.length() - 8);
			}
			if (path.startsWith("SBIP:")) {
				path = path.substring(5);
			}
			if (path.startsWith("//METASERVER")) {
				path = path.substring(12);
			}
		}
		return path;
	}

	public static ResourceBundle getResource(HttpServletRequest request, String basename, Locale locale) throws MalformedURLException, MissingResourceException {
		// Passing no directory makes the other overload skip its first lookup method.
		return getResource(request, basename, null, locale);
	}

	/**
	 * Tries up to five locations in order. Each location is a directory URL, optionally preceded
	 * by a basename + ".jar" URL, loaded through a new URLClassLoader. The order is: the explicit
	 * dir, the InternalURL init parameter, the servlet context's real path, the URL registered for
	 * the application, and finally the request URL's own directory. Methods 1 to 3 run only when
	 * the request URL contains "/SASStoredProcess" after position 0.
	 */
	public static ResourceBundle getResource(HttpServletRequest request, String basename, String dir, Locale locale) throws MalformedURLException {
		URL url = null;
		URL jarurl = null;
		Locale loc = (locale != null) ? locale : Locale.getDefault();
		URL[] urls = null;

		HttpSession session = request.getSession(false);
		String path = request.getRequestURL().toString();
		int stp = path.indexOf("/SASStoredProcess");
		int slash = path.lastIndexOf('/');

		for (int method = 0; method < 5; method++) {
			url = null;
			if (method == 0 && dir != null) {
				File file = new File(dir);
				url = file.toURI().toURL();
				// For directories on disk the jar URL is added only when the jar exists; the
				// URL-based methods add the jar URL without checking it.
				File jarfile = new File(dir + basename + ".jar");
				jarurl = jarfile.exists() ? jarfile.toURI().toURL() : null;
			} else if (method == 1 && stp > 0) {
				String intURL = getInitParam(session, "InternalURL");
				if (intURL != null) {
					// The InternalURL replaces everything in the request URL before
					// "/SASStoredProcess", and the part up to the last slash becomes the
					// directory.
					String intpath = intURL + path.substring(stp);
					int intslash = intpath.lastIndexOf('/');
					url = new URL(intpath.substring(0, intslash + 1));
					jarurl = new URL(intpath.substring(0, intslash + 1) + basename + ".jar");
				}
			} else if (method == 2 && stp > 0 && session != null) {
				String root = session.getServletContext().getRealPath("");
				if (root != null) {
					// 17 is the length of "/SASStoredProcess". For a request path
					// "/SASStoredProcess/do/x", diskdir is "/do/", which is then appended to the
					// web app's real root.
					String diskdir = path.substring(stp + 17, slash + 1);
					File file = new File(root + diskdir);
					url = file.toURI().toURL();
					File jarfile = new File(root + diskdir + basename + ".jar");
					jarurl = jarfile.exists() ? jarfile.toURI().toURL() : null;
				}
			} else if (method == 3 && stp > 0) {
				ApplicationRegistration ar = null;
				try {
					// A missing registration leaves ar null, so this method is simply skipped.
					ar = StoredProcessServlet.SP_configService.getRegistration(StoredProcessServlet.SP_ApplicationName);
				} catch (ApplicationNotFoundException e) {
				}
				if (ar != null) {
					String configURL = ar.getUrl();
					if (configURL != null) {
						// The registered URL stands in for the app root: the request path after
						// "/SASStoredProcess" is appended to it.
						String configpath = configURL + path.substring(stp + 17);
						int configslash = configpath.lastIndexOf('/');
						url = new URL(configpath.substring(0, configslash + 1));
						jarurl = new URL(configpath.substring(0, configslash + 1) + basename + ".jar");
					}
				}
			} else if (method == 4) {
				url = new URL(path.substring(0, slash + 1));
				jarurl = new URL(path.substring(0, slash + 1) + basename + ".jar");
			}
			// ResourceBundle.getBundle throws MissingResourceException rather than returning null,
			// and the catch swallows it so that later methods can still be tried.
			if (url != null) {
				try {
					if (jarurl == null)
						urls = new URL[] { url };
					else
						urls = new URL[] { jarurl, url };
					ClassLoader cl = new URLClassLoader(urls);
					ResourceBundle rb = ResourceBundle.getBundle(basename, loc, cl);
					if (rb != null)
						return rb;
				} catch (Exception e) {
				}
				// An explicit directory or internal URL is authoritative; don't fall back
				if (method < 2)
					return null;
			}
		}
		return null;
	}

	/**
	 * Removes every session attribute except "sp_initParams", so getInitParam keeps working after
	 * a purge. Any exception, such as IllegalStateException from an invalidated session, is
	 * ignored.
	 */
	static void purgeSession(HttpSession session) {
		if (session == null) {
			return;
		}
		try {
			Enumeration names = session.getAttributeNames();
			while (names.hasMoreElements()) {
				String name = (String) names.nextElement();
				if (name.equals("sp_initParams"))
					continue;
				session.removeAttribute(name);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Init parameters are read from the TreeMap stored in the session; a null session, a missing
	 * map or a missing name all give null.
	 */
	static String getInitParam(HttpSession session, String pname) {
		if (session != null) {
			TreeMap initParams = (TreeMap) session.getAttribute("sp_initParams");
			if (initParams != null)
				return (String) initParams.get(pname);
		}
		return null;
	}

	/**
	 * Each span from "<" to the next ">" is replaced by a single space, so "x<b>y" gives "x y". If
	 * a "<" has no closing ">", only that character becomes a space and the rest of the text is
	 * copied, so "a<b" gives "a b".
	 */
	static String removeTags(String message) {
		StringBuffer buf = new StringBuffer(message);
		StringBuffer out = new StringBuffer(message.length());

		for (int i = 0; i < message.length(); i++) {
			if (buf.charAt(i) == '<') {
				out.append(' ');
				for (int j = i + 1; j < message.length(); j++)
					if (buf.charAt(j) == '>') {
						i = j;
						break;
					}
			} else {
				out.append(buf.charAt(i));
			}
		}
		return out.toString();
	}

	/**
	 * Returns true only after the dispatcher has forwarded. A URL that does not resolve in the
	 * servlet context produces an error page (code -95), closes the HTML unless the output is
	 * included, and wraps up. When outText is set, only a debug line is printed and nothing is
	 * forwarded.
	 */
	static boolean forward(Output output, UserContextInterface userContext, String url, String params, boolean timer) {
		try {
			if (output.servConfig.getServletContext().getResource(url) == null) {
				output.httpError(userContext, getMessage("ParameterError.txt", output.locale), Message.format(getMessage("FileNotFound.txt", output.locale), url), -95, null);
				if (!output.included) output.writeln("</body></html>");
				output.wrapup(0L, null, null);
				return false;
			}
			String full = url;
			if (params != null)
				full += "?" + params;
			if (output.outText != null) {
				output.printDebug(Message.format(getMessage("Debug.Forward.txt", output.locale), output.htmlEncode(full)));
				return false;
			} else {
				// The URI is stored in both the request and the session before forwarding, so the
				// target page can read it from either.
				output.request.setAttribute("SASStoredProcessURI", output.getURI());
				output.session.setAttribute("SASStoredProcessURI", output.getURI());
				output.getTheme(userContext);
				output.setupBanner("Stored Process");
				// Without a timer, the banner timeout is set to a very large value in the session.
				if (!timer)
					output.session.setAttribute("Banner_Timeout", "999999");
				RequestDispatcher rd = output.request.getRequestDispatcher(full);
				if (rd != null) {
					rd.forward(output.request, output.response);
				} else {
					return false;
				}
			}
		} catch (Exception e) {
			// Any exception, including one thrown during the forward itself, is printed as a trace
			// and reported as false.
			output.printTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * The params are appended after "?" exactly as given, with no encoding, before sendRedirect.
	 */
	static void redirect(Output output, UserContextInterface userContext, String url, String params) throws IOException {
		String full = url;
		if (params != null) {
			full += "?" + params;
		}
		output.response.sendRedirect(full);
	}

	/**
	 * If the prompt is found, it is cast to the mutable interface and marked hidden, and the
	 * prompt values are stored again under "sp_promptValues" + updatekey so later requests with
	 * that key see the change. An unknown name changes nothing.
	 */
	static void setHidden(Output output, PromptValuesInterface promptValues, String pname, String updatekey, StoredProcess2Interface storedProcess) {

		PromptDefinitionInterface pdef = PromptUtil.findPromptDefinitionByName(promptValues, pname, true, true, true);
		if (pdef != null) {
			MutablePromptDefinitionInterface promptDef = (MutablePromptDefinitionInterface) pdef;
			promptDef.setHidden(true);
			output.session.setAttribute("sp_promptValues" + updatekey, promptValues);
		}
	}

	/**
	 * A String is returned directly. With all set, a list is rendered with ArrayList.toString and
	 * its brackets removed, so ["a","b"] gives "a, b", comma and space unlike getPrompt. An empty
	 * list stays "[]" because stripping needs more than two characters. Without all, the first
	 * element is returned, and an empty list gives null through the catch.
	 */
	static String getSPParam(Output output, String pname, StoredProcess2Interface storedProcess, boolean all) {
		Object pval;

		if (pname != null) {
			try {
				pval = storedProcess.getParameterValue(pname);
				if (pval == null)
					return null;
				if (pval instanceof String)
					return (String) pval;
				else if (pval instanceof ArrayList) {
					if (all) {
						String slist = ((ArrayList) pval).toString();
						if (slist != null && slist.length() > 2 && slist.charAt(0) == '[') slist = slist.substring(1, slist.length() - 1);
						return slist;
					} else {
						return (String) ((ArrayList) pval).get(0);
					}
				} else {
					return null;
				}
			} catch (Exception e) {
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * A key found in SP_Strings takes precedence; only when it is absent are the key and locale
	 * passed to RB.getStringResource.
	 */
	static String getMessage(String key, Locale locale) {
		String message = null;
		if (StoredProcessServlet.SP_Strings != null) {
			message = StoredProcessServlet.SP_Strings.getProperty(key);
		}
		if (message == null) {
			message = RB.getStringResource(key, locale);
		}
		return message;
	}
}
