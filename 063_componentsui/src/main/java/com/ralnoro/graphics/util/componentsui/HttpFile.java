/*
 * Presents a remote directory tree served over HTTP as read-only java.io.File objects, so code
 * written against File can browse it. Instances come from get, which walks a path one segment at a
 * time and reuses objects held in the HttpFileSystemView cache, so repeated lookups of a cached
 * path return the same object. Existence, length, modification time and directory listings are
 * fetched by opening a connection to the encoded URL. Each object caches these values until the
 * view's validity period passes. Listings are parsed from the anchor tags of the server's HTML
 * index page, and every write operation refuses by returning false or throwing.
 */
package com.ralnoro.graphics.util.componentsui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownServiceException;
import java.util.Vector;

public class HttpFile extends File {

	private static final String UTF8 = "UTF-8";
	/**
	 * Shared by decodeHtml and encodeHtml, so an encoding failure prints its stack trace only once
	 * for the whole class.
	 */
	private static Exception encodingProblem = null;

	private HttpFileSystemView filesystem;
	private HttpFile parent;
	private String name;
	/**
	 * Response code of the most recent request made by exists, lastModified or length; read
	 * through getResponseCode.
	 */
	private int rc;
	private boolean directory;

	private boolean exist;
	private long lengthInBytes;
	private long timeLastModified;

	/**
	 * Cached child names parsed from the index page; getFilenames may prune this list in place.
	 */
	private Vector filenames;

	/**
	 * Each flag marks one cached value as usable. All four are cleared together when the shared
	 * validityTimestamp goes stale, and any successful fetch renews that timestamp for the other
	 * values too.
	 */
	private boolean validExist;
	private boolean validLength;
	private boolean validTime;
	private boolean validFilenames;
	private long validityTimestamp;

	/**
	 * Markers for picking apart an anchor tag in a listing page; they are matched without regard
	 * to case.
	 */
	private static final String LINK_BEGIN = "<a href=\"";
	private static final String LINK_END = "\"";
	private static final String TEXT_BEGIN = ">";
	private static final String TEXT_END = "</a>";
	/**
	 * Ending of a display text that the server shortened; such text is compared with the link by
	 * prefix only.
	 */
	private static final String TEXT_ELIPSIS = "..>";
	private static final String HTTP_SEPARATOR = "/";
	private static final String PROTOCOL = "http://";

	private HttpFile(HttpFileSystemView fs, HttpFile p, String n, boolean d) {

		// The File superclass holds only the bare name; the path methods below are overridden to
		// build the full path from the parent chain.
		super(n);

		filesystem = fs;
		parent = p;
		name = n;
		directory = d;

		validFilenames = false;
		validTime = false;
		validLength = false;
		validExist = false;

		// Zero makes the first freshness check stale, so each value is fetched on first use.
		validityTimestamp = 0; // 1970

		filesystem.updateCacheActivityTimestamp();

	}

	/**
	 * Returns the object for name n under parent p, creating and caching any missing levels; d
	 * says whether the last level is a directory.
	 */
	public static HttpFile get(HttpFileSystemView fs, HttpFile p, String n, boolean d) {

		String fn = n;
		String pn = null;

		if (p != null) {

			pn = p.getAbsolutePath();
			fn = pn + "/" + fn;

		}

		// Use cached file tree?
		HttpFile f = fs.getCachedFile(fn);

		if (f != null) {
			
			return f;

		}

		// Root?
		File[] roots = fs.getRoots();

		if ((roots == null || roots.length == 0) && p == null && d) {

			while (n.endsWith("/")) {

				n = n.substring(0, n.length() - 1);

			}

			f = new HttpFile(fs, p, n, d);

			fs.putCachedFile(n, f);

			return f;
			
		}

		// Walk search path relative to given root
		HttpFile root = fs.findRootForFile(fn);

		// A path outside every known root gives null.
		if (root == null) {

			return null;

		}

		if (p == null) {

			p = root;

			pn = p.getAbsolutePath();

			n = fn.substring(pn.length() + 1);

		}
		
	        int n0 = 0;
		int n1 = 0;

		// For "b/c" this makes or reuses "b" as a directory and then "c" with the caller's d.
		// Empty segments from repeated slashes are skipped. If n holds no segment, f stays null
		// from the cache miss above.
		while (n0 < n.length()) { 

			// Current level here
			boolean dd = true;

			// No separator left means this is the last segment, so it takes the caller's directory
			// flag; all earlier segments are directories.
			if ((n1=n.indexOf(HTTP_SEPARATOR, n0)) == -1) {

				n1 = n.length();
				dd = d;

			}

			if (n1 > n0) {

				// Add to path
				String ns = n.substring(n0, n1);

				fn = pn + "/" + ns;

				// Use cached file tree?
				f = fs.getCachedFile(fn);

				// File object
				if (f == null) {

				 	f = new HttpFile(fs, p, ns, dd);

					// Cache it for later use
					fs.putCachedFile(fn, f);

				}

				// New current level
				p = f;
				pn = p.getAbsolutePath();

			}

			// Next level down
			n0 = n1 + 1;

		}

		// The object for the deepest segment.
		return f;

	}

	/**
	 * A trailing slash marks the name as a directory.
	 */
	public static HttpFile get(HttpFileSystemView fs, HttpFile p, String n) {

		return get(fs, p, n, n.endsWith("/"));

	}

	public boolean canRead() {

		return true;

	}

    	/**
    	 * Read-only view: each operation that would change the server returns false or throws.
    	 */
    	public boolean canWrite() {

		return false;

    	}

	public int compareTo(File f) {

		return getAbsolutePath().compareTo(f.getAbsolutePath());

    	}

	public boolean createNewFile() {

		return false;

   	}

    	public static File createTempFile(String p, String s) throws NotWritableException {

		throw new NotWritableException();

    	}

   	public static File createTempFile(String p, String s, File d) throws NotWritableException {

		throw new NotWritableException();

    	}

	public boolean delete() {

		return false;

	}

    	public void deleteOnExit() {

    	}

	/**
	 * Identity comparison: get hands back the cached object for a path, so two lookups of a cached
	 * path compare equal.
	 */
	public boolean equals(Object obj) {

		return (obj == this);

	}

    	/**
    	 * Sends a request to the URL and counts the file as present only on HTTP 200. Any failure,
    	 * including a connection error, is rethrown unchecked as HttpFileAccessException.
    	 */
    	public boolean exists() throws HttpFileAccessException {

		if (validExist && cacheTimestampIsFresh()) {

			return exist;

		}

		exist = false;

		HttpURLConnection c = null;

		try {

			c = connect(getAbsolutePath());

			rc = c.getResponseCode();

			exist = (rc == HttpURLConnection.HTTP_OK);

			validExist = true;

			setCacheTimestamp();

		} catch (Exception x) {

			throw new HttpFileAccessException(x);

		} finally {

			if (c != null) {

				c.disconnect();

			}

		}

		return exist;

	}

	public File getAbsoluteFile() {

		return get(filesystem, parent, name, directory);

    	}

	public String getAbsolutePath() {

		String p = ""; 

		if (parent != null) {

			p = parent.getAbsolutePath();

			if (!p.endsWith("/")) {

				p += "/";

			}

		}

		return p + name;

	}

	public File getCanonicalFile() {

		return get(filesystem, parent, name, directory);

	}

	public String getCanonicalPath() {

		return getAbsolutePath();

	}

	public String getName() {

		return name;

	}

	public String getParent() {

		return parent.getAbsolutePath();

	}

	public File getParentFile() {

		return parent;

    	}

	public String getPath() {

		return getAbsolutePath();

    	}

    	public int hashCode() {

		return getAbsolutePath().hashCode();

	}

    	/**
    	 * Only roots, which have no parent, count as absolute.
    	 */
    	public boolean isAbsolute() {

		return parent == null;

   	}

	/**
	 * Needs a request, or a fresh cached answer, to confirm the entry exists; the directory flag
	 * itself was fixed by get.
	 */
	public boolean isDirectory() {

		return exists() && directory;

	}

	public boolean isFile() {

		return exists() && !directory;

	}

	public boolean isHidden() {

		return false;

	}

    	/**
    	 * A 404 returns 0 without marking the time valid, so the next call asks the server again.
    	 * Runtime exceptions pass through unwrapped, and checked ones are wrapped.
    	 */
    	public synchronized long lastModified() throws HttpFileAccessException {

		if (validTime && cacheTimestampIsFresh()) {

			return timeLastModified;

		}

		timeLastModified = 0;

		HttpURLConnection c = null;

		try {

			c = connect(getAbsolutePath());

			timeLastModified = c.getLastModified();

			rc = c.getResponseCode();

			if (rc == HttpURLConnection.HTTP_NOT_FOUND) {

				timeLastModified = 0;

			} else {

				validTime = true;

				setCacheTimestamp();

			}

		} catch (RuntimeException x) { 

			throw x;

		} catch (Exception x) {

			throw new HttpFileAccessException(x);

		} finally {

			if (c != null) {

				c.disconnect();

			}

		}

		return timeLastModified;

	}

	/**
	 * Same scheme as lastModified, using the Content-Length header, which reads as -1 when the
	 * server sends none.
	 */
	public synchronized long length() throws HttpFileAccessException {

		// Use cached value?
		if (validLength && cacheTimestampIsFresh()) {

			return lengthInBytes;

		}

		lengthInBytes = 0;

		HttpURLConnection c = null;

		try {
		
			c = connect(getAbsolutePath());

			lengthInBytes = c.getContentLength();

			rc = c.getResponseCode();

			if (rc == HttpURLConnection.HTTP_NOT_FOUND) {

				lengthInBytes = 0;

			} else {

				validLength = true;

				setCacheTimestamp();

			}

		} catch (RuntimeException x) { 

			throw x;

		} catch (Exception x) {

			throw new HttpFileAccessException(x);

		} finally {

			if (c != null) {

				c.disconnect();

			}


	}

		return lengthInBytes;

	}

   	/**
   	 * Files give null, as in File; directories return the cached or freshly fetched names.
   	 */
   	public String[] list() {

		// Is this a directory?
		if (!directory) {
			
			return null;

		} 

		// Get list
		Vector names = getFilenames();

		// Make a string array
		return (String[])((String[])names.toArray(new String[0]));

    	}

    	/**
    	 * Filters a copy so the cached listing stays intact; the index advances only past kept
    	 * names.
    	 */
    	public String[] list(FilenameFilter ff) {

		// Is this a directory?
		if (!directory) {
		
			return null;

		} 

		// Get list
		Vector names = new Vector(getFilenames());

		// Filter list
		for (int i=0; i<names.size();) {
		
			String name = (String)names.elementAt(i);

			if (ff.accept(this, name)) {

				i++;

			} else {

				names.removeElementAt(i);

			}

		}

		// Make a string array
		return (String[])((String[])names.toArray(new String[0]));

	}

    	/**
    	 * Each name becomes a child through get, so cached children are reused.
    	 */
    	public File[] listFiles() {

		// Is this a directory?
		if (!directory) {
		
			return null;

		} 

		// Get list
		Vector names = getFilenames();

		// Make file objects
		Vector files = new Vector();

		for (int i=0; i<names.size(); i++) {

			// Name from list
			String name = (String)names.elementAt(i);

			// HttpFile object
			File file = HttpFile.get(filesystem, this, name);

			// Add to return list
			files.addElement(file);

		}

		// Make a file array
		return (File[])((File[])files.toArray(new File[0]));

	}

	public File[] listFiles(FileFilter ff) {

		// Is this a directory?
		if (!directory) {
		
			return null;

		} 

		// Get list
		Vector names = getFilenames();

		// Make file objects
		Vector files = new Vector();

		for (int i=0; i<names.size(); i++) {

			// Name from list
			String name = (String)names.elementAt(i);

			// HttpFile object
			File file = HttpFile.get(filesystem, this, name);

			// Matches filter?
			if (ff.accept(file)) {

				// Add to return list
				files.addElement(file);

			}

		}

		// Make a file array
		return (File[])((File[])files.toArray(new File[0]));

	}

	/**
	 * Filters by name before building objects, so rejected names create no HttpFile.
	 */
	public File[] listFiles(FilenameFilter ff) {

		// Is this a directory?
		if (!directory) {
		
			return null;

		} 

		// Get list
		Vector names = getFilenames();

		// Make file objects
		Vector files = new Vector();

		for (int i=0; i<names.size(); i++) {

			// Name from list
			String name = (String)names.elementAt(i);

			// Matches filter?
			if (ff.accept(this, name)) {

				// HttpFile object
				File file = HttpFile.get(filesystem, this, name);

				// Add to return list
				files.addElement(file);

			}

		}

		// Make a file array
		return (File[])((File[])files.toArray(new File[0]));

	}

	public static File[] listRoots() {

		return HttpFileSystemView.getAllRoots();

	}

    	public boolean mkdir() {
		
		return false;

    	}

    	public boolean mkdirs() {
		
		return false;

    	}

	public boolean renameTo(String s) {

		return false;

	}

	public boolean renameTo(File f) {

		return false;

	}

    	public boolean setLastModified(long time) {
		
		return false;

	}

	public boolean setReadOnly() {
		
		return false;

	}

	public String toString() {

		return getAbsolutePath();

    	}

	public URI toURI() throws UnsupportedOperationException {

		throw new UnsupportedOperationException();

	}

	public URL toURL() throws MalformedURLException {

		return new URL(encodeUrl(getAbsolutePath()));
    	
	}

	public static URL toURL(String f) throws MalformedURLException {

		return new URL(encodeUrl(f));

	}

    	public HttpFileSystemView getFileSystem() {
	
		return filesystem;

    	}

	public int getResponseCode() {

		return rc;

	}

	public boolean isParent(HttpFile f) {

		HttpFile d = this; // That directory

		String dp = null;
		String fp = null;

		try {

			// Directory path
			dp = d.getCanonicalPath();

			// Potential child's path
			fp = f.getCanonicalPath();

		} catch (Exception x) {

			throw new HttpFileAccessException(x);

		}

		// Compare path names
		if (!dp.endsWith("/")) {

			dp += "/";

		}

		return (d.isDirectory() 
			&& fp.startsWith(dp)
			&& fp.length() > dp.length()
			&& fp.lastIndexOf("/") == dp.length()-1);

	}

    	/**
    	 * On a fresh cache, drops names whose exists check now fails, which may send one request
    	 * per name. Otherwise fetches the index page and keeps an anchor only when its decoded
    	 * text, trimmed, equals its decoded href, or when the text ends in "..>" and the href
    	 * starts with the rest. So "longname.txt" shown as "longna..>" is kept, while links whose
    	 * text differs from their target are dropped.
    	 */
    	public synchronized Vector getFilenames() {

		// Use cached filenames?
		if (validFilenames && cacheTimestampIsFresh()) {
		
			// Remove non-existent files
			for (int i=filenames.size()-1; i>=0; i--) {

				String name = (String)filenames.elementAt(i);

				HttpFile f = HttpFile.get(filesystem, this, name);

				if (!f.exists()) {

					filenames.removeElement(name);

				}

			}

			return filenames;

		}

		filenames = new Vector();

		// A null page yields an empty list that is not marked valid, so the next call fetches
		// again.
		String contentString = httpGet(getAbsolutePath());	

		if (contentString == null) {

			return filenames;

		}

		int pos0 = 0; // Word start position
		int pos1 = 0; // Word end position

		// For each link
		while (pos0 < contentString.length()) {

			// Find link
			pos0 = indexOfIgnoreCase(contentString, LINK_BEGIN, pos0);

			if (pos0 == -1) {

				break;

			}

			// Find link text
			pos0 += LINK_BEGIN.length();

			pos1 = indexOfIgnoreCase(contentString, LINK_END, pos0);

			if (pos1 == -1) {

				break;

			}

			// Linked file name
			String link = contentString.substring(pos0, pos1);

			// Find display text
			pos0 = pos1 + LINK_END.length();

			pos0 = indexOfIgnoreCase(contentString, TEXT_BEGIN, pos0);

			if (pos0 == -1) {

				break;

			}

			// The '>'
			pos0 += TEXT_BEGIN.length();

			pos1 = indexOfIgnoreCase(contentString, TEXT_END, pos0);

			if (pos1 == -1) {

				break;

			}

			// File name as displayed
			String text = contentString.substring(pos0, pos1);

			// Find next link
			pos0 = pos1 + TEXT_END.length();

			// Decode link name (original file name)
			link = decodeHtml(link);

			// Decode display as text
			text = decodeHtml(text);

			// Compare unadorned text with link
			String t = null;

			if (text.endsWith(TEXT_ELIPSIS)) {

				// Drop trailing elipsis to get real name
				t = text.substring(0, text.length()-TEXT_ELIPSIS.length());

			}

			if (link.equals(text.trim()) || (t != null && link.startsWith(t))) {

				filenames.addElement(link);

			}
		
		}

		// Cached filenames valid until expiry
		validFilenames = true;

		setCacheTimestamp();

		return filenames;

    	}

	/**
	 * URL-decodes first, then unescapes entities with "&amp;" last, so "&amp;lt;" yields "&lt;"
	 * rather than "<". On failure the input is returned unchanged.
	 */
	private static String decodeHtml(String s) {

		try {

			String s2 = URLDecoder.decode(s, UTF8);
			return s2.replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&amp;" , "&");

		} catch (Exception x) {

			if (encodingProblem == null) { // Print stack only once

				encodingProblem = x;
				x.printStackTrace();

			}

			return s;

		}

	}

	private static String encodeUrl(String u0) {

		StringBuffer u1 = new StringBuffer("");

		int p = 0; // Search position
		String s = null; // Encoded token

		p = 0;

		if (u0.startsWith(PROTOCOL, p)) {

			u1.append(PROTOCOL);

			p += PROTOCOL.length();

			// The host and port are copied as-is too; an encoded ':' would break the address.
			int h = u0.indexOf(HTTP_SEPARATOR, p);
			h = (h == -1) ? u0.length() : h;
			u1.append(u0.substring(p, h));
			p = h;

		}

		// URI encode each token from u0 to u1
		while (p < u0.length()) {

			// Skip separators
			while (u0.startsWith(HTTP_SEPARATOR, p)) {

				u1.append(HTTP_SEPARATOR);

				p += HTTP_SEPARATOR.length();

			}

			// Check
			if (p == u0.length()) {

				break;

			}

			// Find next separator
			int p2 = u0.indexOf(HTTP_SEPARATOR, p);

			if (p2 == -1) {

				p2 = u0.length();

			}

			// Token from u0 enclosed in separators
			s = u0.substring(p, p2);

			// Encode text
			u1.append(encodeHtml(s));

			// Next segment
			p = p2;

		}

		return u1.toString();

	}

	/**
	 * URLEncoder form-encodes spaces as "+", which a path would read literally, so each "+"
	 * becomes "%20"; real plus signs were already encoded as "%2B".
	 */
	private static String encodeHtml(String s) {

		try {

			String s2 = URLEncoder.encode(s, UTF8);
			return s2.replaceAll("\\+", "%20");

		} catch (Exception x) {

			if (encodingProblem == null) { // Print stack only once

				encodingProblem = x;
				x.printStackTrace();

			}

			return s;

		}

	}
	
	/**
	 * Case-insensitive search from strpos using regionMatches; returns -1 when nothing matches.
	 */
	private int indexOfIgnoreCase (String str, String substr, int strpos) {
		
		int strlen = str.length();
		int sublen = substr.length();
		
		for (int i=strpos; i<strlen-sublen; i++) {
			
			if (str.regionMatches(true,i,substr,0,sublen)) {
				
				return(i);
				
			}
			
		}
		
		return(-1);
		
	}

	/**
	 * Static and synchronized, so downloads from all instances run one at a time. Reads the body
	 * in 1024-byte chunks and decodes it as UTF-8; content not delivered as an InputStream is an
	 * error.
	 */
	public static synchronized String httpGet(String url) throws HttpFileAccessException {

		String contentString = null;

		HttpURLConnection c = null;

		try {

			c = connect(url);

			Object contentObject = c.getContent();

			if (contentObject instanceof InputStream) {

				// Text mode
				InputStream is = (InputStream)contentObject;
				byte[] buf = new byte[1024];
				ByteArrayOutputStream sb = new ByteArrayOutputStream();

				while (true) {

					int n = is.read(buf);

					if (n == -1) {

						break;

					} else {

						// Collects the raw bytes; the whole listing is decoded as UTF-8 at the
						// end.
						sb.write(buf,0,n);

					}

				}

				is.close();

				contentString = sb.toString(UTF8);

			} else {

				throw new UnknownServiceException("HttpFile <-- " + contentObject.getClass().getName());

			}

		} catch (RuntimeException x) {

			throw x;
		
		} catch (Exception x) {

			throw new HttpFileAccessException(x);
		
		} finally {

			if (c != null) {

				c.disconnect();

			}

		}

		return contentString;

	}

	/**
	 * Only opens the connection object; the request goes out when a caller reads the response.
	 * User interaction, such as a password prompt, is permitted.
	 */
	private static HttpURLConnection connect(String urlString) throws HttpFileAccessException {

		HttpURLConnection c = null;

		// Open
		try {
		
			c = (HttpURLConnection)((new URL(encodeUrl(urlString))).openConnection());

		} catch (Exception x) {

			throw new HttpFileAccessException(x);

		}

		// Username/password?
		c.setAllowUserInteraction(true);

		return c;

	}

	/**
	 * Compares the age of the last fetch with the view's validity period and records cache
	 * activity. When stale, all four flags drop together, so every value is fetched again.
	 */
	private boolean cacheTimestampIsFresh() {

		boolean fresh = (getTime() - validityTimestamp) < filesystem.getCacheValidity();

		filesystem.updateCacheActivityTimestamp();

		if (!fresh) {

			// Mark cache must be refreshed
			validFilenames = false;
			validTime = false;
			validLength = false;
			validExist = false;

		}

		return fresh;

	}

	private void setCacheTimestamp() {

		// One timestamp covers all cached values of this object.
		validityTimestamp = getTime();

	}

	private static long getTime() {

		return System.currentTimeMillis();

	}

}
