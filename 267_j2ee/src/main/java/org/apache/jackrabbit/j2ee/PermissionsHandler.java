/*
 * Applies access-control edits submitted from a permissions form to one repository node, then
 * redirects the browser back to the permissions page for that path. actionDispatch logs in or
 * reuses a repository session kept in the HTTP session, resolves the node, and collects from the
 * request parameters the principals whose flags changed. Each principal then goes through
 * readAndSetPermissions, which turns the tri-state form values into a Boolean array and hands it
 * to CoreAccessManager. The node is then saved and checked back in if it started checked in. The
 * remaining static helpers read parameters from the query string and percent-encode or decode
 * strings byte by byte against the shared convertChar table.
 */
package org.apache.jackrabbit.j2ee;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.HttpJspPage;

import org.apache.jackrabbit.core.CoreAccessManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

    // TODO: this class completely violates MVC pattern
    public class PermissionsHandler {

    	/**
    	 * Shared by all calls; used only for debug and error output.
    	 */
    	private static Logger log =LoggerFactory.getLogger(PermissionsHandler.class);

        /**
         * All members are static, so no instances are created.
         */
        private PermissionsHandler() {}

        /**
         * Applies the access control changes given as request parameters to the
         * node at the requested path and redirects to the permissions page.
         * @param req
         * @param res
         * @param servlet
         */
        public static void actionDispatch(final HttpServletRequest req, final HttpServletResponse res, final HttpJspPage servlet) {

            try {
                // The request encoding only affects parameter decoding if it is set before the
                // first getParameter call, so it comes first. A failure here is ignored and the
                // container's default encoding applies.
                req.setCharacterEncoding("UTF-8");
            } catch(java.io.UnsupportedEncodingException ex) {
            }

            String action = req.getParameter("action");
            if (action == null) {
                action = "";
            }

            String path = req.getParameter("path");

            if (path == null) {
                path = "";
            }

    		// The check runs before any session or repository work, so a request without an action
    		// never logs in or touches the node.
    		if(action.equals(""))
    			throw new IllegalArgumentException("No action provided to request");

    		final String defaultuser = "admin";
    		final String defaultpassword = "admin";
            String user = req.getParameter("user");
            String pwd = req.getParameter("pwd");
            // Missing or empty credentials fall back to the fixed defaults above.
            if (user == null || user.length() == 0) user = defaultuser;
            if (pwd == null || pwd.length() == 0) pwd = defaultpassword;

    		final HttpSession httpSession = req.getSession();
    		try {
                // A brand-new HTTP session gets a fresh repository login stored as "jcrSession".
                // Later requests in the same HTTP session reuse that stored session.
                if (httpSession.isNew()) {
                    Repository rep = RepositoryAccessServlet.getRepository(httpSession.getServletContext());
                    httpSession.setAttribute("jcrSession", rep.login(new SimpleCredentials(user, pwd.toCharArray())));
                }
                {
                    Session jcrSession = (Session) httpSession.getAttribute("jcrSession");

                    // Covers a session that is not new but has no stored repository session.
                    // Credentials are re-read with the same defaulting rules before logging in.
                    if (jcrSession == null) {
                        Repository rep = RepositoryAccessServlet.getRepository(httpSession.getServletContext());

                        user = req.getParameter("user");
                        pwd = req.getParameter("pwd");
                        if (user == null || user.length() == 0) user = defaultuser;
                        if (pwd == null || pwd.length() == 0) pwd = defaultpassword;

                        jcrSession = rep.login(new SimpleCredentials(user, pwd.toCharArray()));

                        httpSession.setAttribute("jcrSession", jcrSession);
                    }

        			Node node;
        			// An empty path or "/" both resolve to the root node, and path is normalised
        			// to "/" so the redirect carries it.
        			if(path == null || path.length() == 0 || path.equals("/")) {
        				path = "/";
        				node = jcrSession.getRootNode();
        			}
        			else {
    					// getNode expects a path relative to the root, so one leading and one
    					// trailing slash are stripped, e.g. "/docs/a/" becomes "docs/a".
    					String _path = path;
    					if (_path.startsWith("/")) {
    					    _path = _path.substring(1);
    					}
    					if (_path.endsWith("/")) {
    					    _path = _path.substring(0, _path.length()-1);
    					}
    					node = jcrSession.getRootNode().getNode(_path);
        			}

        			// check node is versionable and checked in
        			boolean mightNeedCheckin = node.isNodeType("mix:versionable") && !node.isCheckedOut();

        			// Each principal is recorded once even if several of its parameters changed.
        			// Insertion order decides the order in which entries are written.
        			List changedPrincipals = new ArrayList();
	    		    Enumeration parms = req.getParameterNames();
	    		    while (parms.hasMoreElements()) {
	    		        String parmName = (String)parms.nextElement();
	    		        String parmValue = req.getParameter(parmName);
        		        // A removal flag "<principal>_RMV" set to "T" marks the principal. The
        		        // four-character suffix is cut off, so "bob_RMV" yields "bob".
        		        if(parmName.endsWith("_RMV") && "T".equals(parmValue)) {
        		            parmName = parmName.substring(0, parmName.length()-4);
        		            if(!changedPrincipals.contains(parmName)) {
        		                changedPrincipals.add(parmName);
        		            }
        		        }
        		        else if(isChanged(parmValue)) {
        		            int p = parmName.lastIndexOf('_');
        		            if(p>0) {
        		                parmName = parmName.substring(0, p);
        			            if(!changedPrincipals.contains(parmName)) {
        			                changedPrincipals.add(parmName);
        			            }
        		            }
        		        }
	    		    }

	    		    Iterator iter = changedPrincipals.iterator();
	    		    while(iter.hasNext()) {
    		            String pName = (String)iter.next();
    		            // Before the owner's submitted flags are applied, its entry is given every
    		            // grant in allPermissions. readAndSetPermissions then overlays the request
    		            // values on that entry.
    		            if (pName.equals("jcr:owner")) {
    		                //	Make sure owner has full access
    		                Node ownerAce = CoreAccessManager.getAccessControlEntry(node, "jcr:owner");
    		                ownerAce.setProperty("jcr:grant", allPermissions);
    		                if (log.isDebugEnabled()) {
    		                    log.debug("PermissionsHandler adding owner ACE");
    		                }
    		            }
    		            // Runs for every collected principal, including the owner and the
    		            // placeholder "addp" used for a newly added principal.
    		            readAndSetPermissions(req, node, pName);
		        	}

            		// Check for any change and check-in if necessary
        			node.save();
        			// The node is saved first because checkin needs the node to have no unsaved
        			// changes. It is checked in only if it was checked in at the start and a
        			// removal or grant path checked it out. A node that was already checked out
        			// stays that way.
        			if (mightNeedCheckin && node.isNodeType("mix:versionable") && node.isCheckedOut()) {
        				node.checkin();
        			}
                }
    		} catch(Throwable e) {
                e.printStackTrace();
                Session jcrSession = (Session) httpSession.getAttribute("jcrSession");
                if (jcrSession != null) {
                    try {
                        jcrSession.refresh(false);
                    } catch (RepositoryException re) {
                        log.error("PermissionsHandler could not discard pending changes", re);
                    }
                }
                res.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                return;
    		}

            // On success the browser gets a 302 redirect to the permissions page, with the path
            // percent-encoded as UTF-8 so slashes and spaces survive, e.g. "/a b" becomes
            // "%2Fa%20b".
            final String locationHeader = req.getContextPath()+"/dirperms.jsp?path="+string2HttpSafe(path);
            res.setContentType("text/html; charset=UTF-8");
            res.setStatus(HttpServletResponse.SC_FOUND);
            res.addHeader("Location", locationHeader);
        }

        /**
         * Reads the flags for one principal and then either removes its entry or writes the new
         * grants. When neither applies, the node is left untouched.
         */
        private static void readAndSetPermissions(HttpServletRequest req, Node node, String principal)
            throws RepositoryException {
            // Removal takes precedence: when "<principal>_RMV" is "T", the individual flags are
            // never read.
            boolean removeACE = getStringParameter(req, principal +"_RMV", "F").equals("T");

            // The "aceapply" option defaults to SUBDIRS, which applies to descendants and counts
            // only changed flags. OVERWRITE applies every submitted flag, whether changed or not.
            // DIRONLY clears the deep flag passed to CoreAccessManager.
            String applyOption = getStringParameter(req, "aceapply", "SUBDIRS");
            boolean bDeep = true;
            boolean bChanges = true;
            if ("OVERWRITE".equalsIgnoreCase(applyOption)) bChanges = false;
            if ("DIRONLY".equalsIgnoreCase(applyOption)) bDeep = false;

            if (removeACE) {
                // A checked-in versionable node must be checked out before its entry can be
                // modified.
                if (node.isNodeType("mix:versionable") && !node.isCheckedOut()) {
                    node.checkout();
                }
        	    CoreAccessManager.removeAccessControlEntry(node, principal, bDeep);
                return;
            }

        	// read permissions
            Boolean bRead =  getValue(bChanges, getStringParameter(req, principal + "_RF", null));
            Boolean bWrite =  getValue(bChanges, getStringParameter(req, principal + "_WF", null));
            Boolean bDelete =  getValue(bChanges, getStringParameter(req, principal + "_DF", null));
            Boolean bPerms =  getValue(bChanges, getStringParameter(req, principal + "_PF", null));

            Boolean bReadInherit =  getValue(bChanges, getStringParameter(req, principal + "_IRF", null));
            Boolean bWriteInherit =  getValue(bChanges, getStringParameter(req, principal + "_IWF", null));
            Boolean bDeleteInherit =  getValue(bChanges, getStringParameter(req, principal + "_IDF", null));
            Boolean bPermsInherit =  getValue(bChanges, getStringParameter(req, principal + "_IPF", null));

            // The array order is four direct grants followed by their four inherit variants, the
            // same order as allPermissions.
            Boolean permissions [] = {
                bRead, bWrite, bDelete, bPerms,
                bReadInherit, bWriteInherit, bDeleteInherit, bPermsInherit};

            if (log.isDebugEnabled()) {
                log.debug("PermissionsHandler setting permissions "+permissions);
            }

            // if this is a new access control entry we need to get the actual user name or group name
            if ("addp".equals(principal)) {
                // addprincipal
                principal = getStringParameter(req, "addprincipal", null);
            }

            // if any permission defined
            if (isPermissionsChange(permissions)) {
                if (node.isNodeType("mix:versionable") && !node.isCheckedOut()) {
                    node.checkout();
                }
    		    // Reached only when at least one flag is non-null, so a principal whose flags are
    		    // all unchanged causes no checkout and no write.
    		    CoreAccessManager.setAccessControlEntry(node, principal, permissions, bDeep);
            }
        }

        /**
         * A null entry means leave unchanged, so a single non-null entry counts as a change. An
         * empty array returns false.
         */
        private static boolean isPermissionsChange(Boolean[] permissions) {
            for (int i=0; i < permissions.length; i++) {
                if (permissions[i] != null) {
                    return true;
                }
            }
            return false;
        }

        /**
         * With bOnlyChanged set, "YesUnchanged" returns null while "YesChanged" returns TRUE. With
         * it cleared, "YesUnchanged" returns TRUE as well.
         */
        private static Boolean getValue(boolean bOnlyChanged, String paramValue) {
            if (paramValue == null) {
                return null;
            }
            if (bOnlyChanged && !isChanged(paramValue)) {
                return null;
            }
            return getFlag(paramValue);
        }

        /**
         * Only the two "Changed" states count. A null value or any other string is treated as
         * unchanged.
         */
        private static boolean isChanged(String paramValue) {
            if (paramValue == null) return false;
            return  paramValue.equals(NO_CHANGED) || paramValue.equals(YES_CHANGED);
        }

        /**
         * Only the two "Yes" states give TRUE. Every other non-null string, including unknown
         * values, gives FALSE.
         */
        private static Boolean getFlag(String paramValue) {

            if (paramValue == null) return null;

            if ( !paramValue.equals(YES_CHANGED) && !paramValue.equals(YES_UNCHANGED)) {
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
    	}


        /**
         * An empty form value counts as missing, so the raw query string is searched next, and
         * defValue is returned only if that fails too.
         */
        public static String getStringParameter(HttpServletRequest req, String name, String defValue) {
        	String result = req.getParameter(name);
    		if(result == null || result.equals("")) {
    			result = getQueryParameter(req, name, defValue);
    		}
    		return result;
        }

        /**
         * Scans the raw query string pair by pair and returns the first value whose key matches
         * the name, ignoring case. Values are returned exactly as sent, without percent-decoding.
         * For "A=1&b" the lookup "b" yields "", and a null query string yields defValue.
         */
        public static String getQueryParameter (HttpServletRequest req, String parameter, String defValue) {
        	final String src = req.getQueryString();
            if (src == null) {
        		return defValue;
        	}
        	String remainingString= src;
            // walk the query string pair by pair
            while (remainingString.length() > 0) {
	    		// Pairs are split at the first "&" each pass, and remainingString shrinks until it
	    		// is empty, which ends the loop.
	    		final int nameseparator = remainingString.indexOf("&");
	    		String pair;
	    		if(nameseparator == -1) {
	    			pair = remainingString;
	    			remainingString = "";
	    		}
	    		else {
	    			pair = remainingString.substring(0, nameseparator);
	    			remainingString = remainingString.substring(nameseparator+1);
	    		}
	    		final int equalsign = pair.indexOf("=");
	    		String key, value;
	    		// A key without "=" yields an empty value, not null.
	    		if(equalsign == -1) {
	    			key = pair;
	    			value = new String();
	    		}
	    		else {
	    			key = pair.substring(0, equalsign);
	    			value = pair.substring(equalsign+1);
	    		}
	    		if(key.equalsIgnoreCase(parameter)) {
	    			return value;
	    		}
            }
        	return defValue;
        }

        /**
         * Encodes with UTF-8, so each non-ASCII character becomes several %XY escapes, e.g. "é"
         * becomes "%C3%A9".
         */
        public static String string2HttpSafe(String p_string) {
            return string2HttpSafe(p_string, "UTF8");
        }

        //------------------------------------------------------------------------
        // String Transformations
        //------------------------------------------------------------------------
        public static String string2HttpSafe(String p_string, String p_charSet)
        {
            // A null or empty input is returned unchanged.
            if (p_string != null)
            {
                if (p_string.length() != 0)
                {
                    byte [] l_bytes;
                    try
                    {
                        l_bytes = p_string.getBytes(p_charSet);
                    }
                    catch (java.io.UnsupportedEncodingException l_uee)
                    {
                        // An unknown charset name is reported as an IllegalArgumentException
                        // carrying the original message.
                        throw new IllegalArgumentException(l_uee.getMessage());
                    }

                    StringBuffer l_strBuf = new StringBuffer();

                    for (int i = 0; i < l_bytes.length; i++)
                    {
                        byte l_byte = l_bytes[i];
                        // The signed byte is masked to 0..255 to index convertChar, since bytes
                        // above 127 are negative in Java.
                        if (convertChar[l_byte & 0xFF])
                        {
                            // change char by %XY
                            l_strBuf.append('%');
                            // change byte "l_byte" to 2 ascii
                            l_strBuf.append(toHex((l_byte >> 4) & 0xF));
                            // Sign extension from the shift is removed by the 0xF masks. For byte
                            // 0x20 this appends "2" then "0", giving "%20".
                            l_strBuf.append(toHex(l_byte & 0xF));
                        }
                        else
                        {
                            // Bytes the table leaves unescaped are all ASCII letters, digits, '-',
                            // '.', '/', '_' or '~', so casting them straight to char is exact.
                            l_strBuf.append((char)l_byte);
                        }
                    }
                    return l_strBuf.toString();
                }
            }
            return p_string;
        }

        //------------------------------------------------------------------------
        // inverse-String Transformations
        //------------------------------------------------------------------------
        public static String httpSafe2String(String str) {

    		// A "+" becomes a space before escapes are handled, so "%2B" still yields a literal
    		// plus.
    		str = str.replace('+',' ');

            int next = str.indexOf('%');
            if  (next < 0) return str;
            int bytesLen = 0;

            final int len = str.length();
            // Each three-character escape adds at most three bytes, so an array the length of the
            // input cannot overflow.
            final byte bytes [] = new byte[len];
            final StringBuffer sb = new StringBuffer(len);
            if (next != 0)  sb.append (str.substring(0,next));
            try
            {
                do
                {
                    int pos = next;
                    next = str.indexOf('%', pos + 1);
                    if (next == -1) next = len;
                    // The two characters after '%' are read as hex digits. A non-hex character
                    // raises an IllegalArgumentException that is rewrapped below.
                    final int first = toByteFromAscii(str.charAt(pos + 1));
                    final int last = toByteFromAscii(str.charAt(pos + 2));
                    final byte tempByte = (byte) (((first & 0xF) << 4) ^ (last & 0xF));
                    // Only a decoded byte that convertChar marks as escapable is stored as a byte.
                    // Otherwise the three characters are kept literally, so "%20" becomes a space
                    // while "%41" stays "%41".
                    if (convertChar[tempByte & 0xFF])
                    {
                        bytes [bytesLen++] = tempByte;
                    }
                    else
                    {
                        bytes [bytesLen++] = (byte) str.charAt(pos);
                        bytes [bytesLen++] = (byte) str.charAt(pos+1);
                        bytes [bytesLen++] = (byte) str.charAt(pos+2);
                    }
                    // flush collected bytes at the end of a run of consecutive escapes
                    if (next != pos + 3 || next == len)
                    {

                        sb.append (new String (bytes,0,bytesLen,"UTF8") );
                        bytesLen = 0;
                        sb.append (str.substring(pos + 3,next));
                    }
                }
                while (next != len);
            }
            catch (UnsupportedEncodingException uee)
            {
                throw new IllegalArgumentException("Illegal String ("+str+") bytes ("+bytes+")");

            }
            catch (IllegalArgumentException iea)
            {
                throw new IllegalArgumentException("Illegal Character ("+iea.getMessage()+") in Illegal String ("+str+") bytes ("+bytes+")");
            }

            return sb.toString();
        }

        /**
         * Maps '0'..'9' to 0..9 and both 'A'..'F' and 'a'..'f' to 10..15, e.g. 'c' gives 12. Any
         * other character throws.
         */
        private static byte toByteFromAscii (char hexAscii)
        {
            if (hexAscii > '/' && hexAscii < ':')
            {
                hexAscii -= '0';
            }
            else
            {
                if (hexAscii > '@' && hexAscii < 'G')
                {
                    hexAscii += 10 - 'A';
                }
                else
                {
                    if (hexAscii > '`' && hexAscii < 'g' )
                    {
                        hexAscii += 10 - 'a';
                    }
                    else
                    {
                        throw new IllegalArgumentException("Invalid Hex Digit " + hexAscii);
                    }
                }
            }
            return (byte) hexAscii;
        }

        /**
         * Builds the table used by both encode and decode: true means the byte is written as %XY,
         * false means it passes through as itself.
         */
        private static boolean[] convertCharArray() {
            boolean [] converter = new boolean[256];
            // set all chars to converting
            for (int i = 0; i < 256; i++) {
                converter[i] = true;
            }
            // reject '-' .. '9'
            for (int i = 45; i < 58; i++) {
                converter[i] = false;
            }
            // reject 'A' .. 'Z'
            for (int i = 65; i < 91; i++) {
                converter[i] = false;
            }
            // reject 'a' .. 'z'
            for (int i = 97; i < 123; i++) {
                converter[i] = false;
            }
            // reject '~' and '_'
            converter[(char) '~'] = false;
            converter[(char) '_'] = false;
            return converter;
        }

        /**
         * Declared after the helper it calls, and initialised once when the class loads.
         */
        private static final boolean[] convertChar = convertCharArray();

        /**
         * Form values are tri-state strings: Yes or No, each marked Changed or Unchanged.
         */
        private static final String YES_CHANGED = "YesChanged";
        private static final String YES_UNCHANGED = "YesUnchanged";

        private static final String NO_CHANGED = "NoChanged";

        @SuppressWarnings("unused")
        private static final String NO_UNCHANGED = "NoUnchanged";

        // full set of grants given to the owner
        private static final String allPermissions[] = new String[]{"jcr:READ", "jcr:WRITE", "rep:REMOVE", "rep:ADMIN",
            "rep:INHERIT-READ", "rep:INHERIT-WRITE", "rep:INHERIT-REMOVE", "rep:INHERIT-ADMIN"
        };


        /**
         * Convert the specified value (between 0 and 15 inclusive)
         * to the corresponding hexadecimal digit.
         *
         * @param value Value to be converted
         */
        public static char toHex(int value) {
            // Only the low four bits are used, so any int maps to a single uppercase digit, e.g.
            // 0x1A gives 'A'.
            return (hexDigit[value & 0x0f]);
        }

        /**
         * Array containing the legal hexadecimal digits.
         */
        private static final char[] hexDigit =
            { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
              'A', 'B', 'C', 'D', 'E', 'F'
            };


}
