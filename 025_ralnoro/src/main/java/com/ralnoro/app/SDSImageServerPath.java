package com.ralnoro.app;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;

/** Implementation of the SDSTraversalPath interface that is backed by an SDSImageServer. */
class SDSImageServerPath implements SDSTraversalPath {
	/**
	 * Size of the connection pool that getConnection() cycles through; with 1, every call returns
	 * the same connection.
	 */
	private static final int NUM_CONNECTIONS = 1;

	/**
	 * Stack of ancestor locations, root first; its size is the depth below the root.
	 */
	private final List m_parents = new ArrayList();
	private LocData m_current;
	private SDSImageServerConnection[] m_connections;
	private int m_indexNextConnection;

	/*
	 * Creates a new path backed by an image server.  A connection to the server is opened lazily, and uses
	 * whatever properties are needed at the time of connection.
	 * @param ndsPath the path on the image server.
	 * @throws IllegalNullException if ndsPath is null.
	 */
	SDSImageServerPath( final String ndsPath) {
		// Test validity of the passed-in path.
		SDSImageServerConnection.validatePath( ndsPath);
		// The root location; push() and pop() replace this while the root stays at index 0 of
		// m_parents once anything is pushed.
		m_current = new LocData( ndsPath);
	}

	/**
	 * Moves down to the subdirectory with the given name.  If the subdirectory doesn't exist, this adds it (so that
	 * a later push can refer to its children) but won't mark that it exists.
	 * @param subdirName the subdirectory name.
	 */
	public void push( final String subdirName) {
		// Validate before changing state, so a bad name leaves the path where it was.
		SDSImageServerConnection.validateSimpleName( subdirName);
		// The parent is saved before m_current is replaced so pop() can restore it.
		m_parents.add( m_current);
		m_current = new LocData( m_current, subdirName);
	}

	/**
	 * Moves back up to the parent directory.
	 * @exception EmptyStackException if we're already at the root.
	 */
	public void pop() throws EmptyStackException {
		// Pops remove from the end, so the parent list behaves as a stack.
		final int n = m_parents.size();
		if ( n <= 0)
			throw new EmptyStackException();
		m_current = (LocData)m_parents.remove( n - 1);
	}

	/**
	 * Returns the number of levels we are below the root, or 0 (zero) if we are at the root.
	 * @return the number of levels we are below the root, or 0 (zero) if we are at the root.
	 */
	public int relativeDepth() {
		return m_parents.size();
	}

	/**
	 * Returns the NDS path.
	 * @return the NDS path.
	 */
	public String getPath() {
		return m_current.getPath();
	}

	/**
	 * Returns a path relative to the root of this local processing, that is, a path
	 * that looks relative to the path this object was created with.
	 * @return the relative path.
	 */
	public String getRelPath() {
		// At the root there is no parent, so the relative path is just "/".
		final int n = m_parents.size();
		if ( n <= 0)
			return "/";
		// The root is the first saved parent. With root "/a/b" and current "/a/b/c/d", base
		// becomes "/a/b/" and the result is "c/d".
		String base = ((LocData)m_parents.get( 0)).m_locPath;
		if ( !base.endsWith( "/"))
			base = base + "/";
		final String path = m_current.m_locPath;
		// Every current path is built by appending to its parent, so it must start with the root
		// path.
		if ( !path.startsWith( base)) {
			assert false;
			throw new IllegalStateException();
		}
		return path.substring( base.length());
	}

	/** Releases any additional resources allocated. */
	public void close() {
		// The field is cleared before closing, so a second close() does nothing and a later call
		// to getConnection() opens fresh connections.
		final SDSImageServerConnection[] conn = m_connections;
		m_connections = null;
		if ( conn == null)
			return;
		for ( int i = 0; i < conn.length; i++) {
			final SDSImageServerConnection c = conn[i];
			if ( c != null)
				c.close();
		}
	}

	/**
	 * Gets one of the available server connections.
	 * @return a connection.
	 * @throws IOException if it fails to make a connection.
	 */
	private SDSImageServerConnection getConnection() throws IOException {
		// Connections are opened on first use, not in the constructor, so a path that is never
		// queried never connects.
		SDSImageServerConnection[] conn = m_connections;
		if ( conn == null) {
			conn = new SDSImageServerConnection[NUM_CONNECTIONS];
			for ( int i = 0; i < conn.length; i++) {
				// If connect() throws, m_connections stays null and the next call tries to connect
				// again.
				conn[i] = SDSImageServerConnection.connect();
			}
			m_connections = conn;
		}
		final SDSImageServerConnection rc = conn[m_indexNextConnection];
		// Round-robin index. It wraps to 0 at the pool size, so with one connection it is always
		// 0.
		if ( ++m_indexNextConnection >= m_connections.length)
			m_indexNextConnection = 0;
		return rc;
	}

	/**
	 * Returns the list of names in this directory.  If any errors occur,
	 * this returns null.
	 * @return the list of names, that are relative to this directory.
	 */
	public String[] list() {
		return m_current.list();
	}

	/**
	 * Determines whether this directory exists and is actually a directory.
	 * @return whether this directory exists and is actually a directory.
	 */
	public boolean isDirectory() {
		return m_current.isDirectory();
	}

	/**
	 * Determines whether this file exists and is actually a file.
	 * @return whether this file exists and is actually a file.
	 */
	public boolean isFile() {
		return m_current.isFile();
	}

	/**
	 * Determines whether there's anything at this path.
	 * @return whether this path exists.
	 */
	public boolean exists() {
		return m_current.exists();
	}

	/**
	 * Determines when the path last changed.  If the path can't be read from
	 * the server, this returns 0.
	 * @return when the path last changed.
	 */
	public long lastModified() {
		return m_current.lastModified();
	}

	/**
	 * Determines the length of the item at this path.  If this
	 * isn't a file, or if there are any errors, this returns 0.
	 * @return the length of the item at this path.
	 */
	public long length() {
		return m_current.length();
	}

	/**
	 * Opens a stream for this file.
	 * @return the input stream.
	 * @throws IOException
	 */
	public InputStream openSource() throws IOException {
		return m_current.openSource();
	}

	/**
	 * Corresponding to the generated JVM method used by Java 5 compilers
	 * for class-literals that work in Java 1.4 platforms.
	 * @param className the class name to find.
	 * @return the class found.
	 */
	static Class classForName( final String className) {
		try {
			try {
				// Turns a missing class into NoClassDefFoundError, keeping the
				// ClassNotFoundException as its cause.
				return Class.forName( className);
			}
			catch ( ClassNotFoundException ex) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( ex);
			}
		}
		catch ( Throwable t) { throw rethrow( t); }
	}

	/**
	 * The unchecked cast lets any Throwable be rethrown unchanged without being declared. The
	 * RuntimeException return type only lets callers write "throw rethrow(t)"; the method never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable t) throws T {
		throw (T)t;
	}

	/** Information about a particular location. */
	private class LocData {
		private final String m_locPath;

		/** Last-retrieved data.  This shouldn't be used directly; use
		 * the getter method for this instead. */
		private SDSImageServerConnection.Reply m_data;

		/**
		 * Creates information for the specified source location.
		 * @param source the full source location.
		 * @throws IllegalNullException if source is null.
		 */
		LocData( final String source) {
			// Test validity of the passed-in path.
			SDSImageServerConnection.validatePath( source);

			// Drop any trailing slashes.
			String useSource = source;
			// Strips only one trailing slash and leaves a lone "/" alone, so "/a/b/" becomes
			// "/a/b" and "/" stays "/".
			if ( useSource.length() > 1 && useSource.endsWith( "/"))
				useSource = useSource.substring( 0, useSource.length() - 1);
			m_locPath = useSource;
		}

		/**
		 * Creates information for a new location that is a child of the
		 * specified parent.  This is typically used when recursing into a
		 * parent's children.
		 * @param parent the parent of the new location
		 * @param subName the subdirectory name of the new location.
		 * @throws IllegalNullException if parent is null.
		 * @throws IllegalArgumentException if subName isn't a simple name.
		 */
		LocData( final LocData parent, final String subName) {
			if ( parent == null)
				throw Util.illegalNull( "parent");
			SDSImageServerConnection.validateSimpleName( subName);
			final String parentPath = parent.m_locPath;

			final String usePath;
			// The root is joined without a doubled slash: "/" and "x" give "/x", while "/a" and
			// "x" give "/a/x".
			if ( parentPath.equals( "/"))
				usePath = "/" + subName;
			else
				usePath = parentPath + '/' + subName;
			// Checks the joined path as a whole, in addition to the name check above.
			SDSImageServerConnection.validatePath( usePath);
			m_locPath = usePath;
		}

		/**
		 * Only a successful reply is cached. After an IOException this returns null and leaves
		 * m_data unset, so the next getter asks the server again.
		 */
		private SDSImageServerConnection.Reply refresh() {
			SDSImageServerConnection.Reply rc;
			try {
				final SDSImageServerConnection conn = getConnection();
				rc = conn.list( m_locPath);
				m_data = rc;
			}
			catch ( IOException ignored) {
				rc = null;
			}
			return rc;
		}

		/**
		 * The first successful listing is kept for the life of this location, so later getters do
		 * not see server changes until a new LocData is made.
		 */
		private SDSImageServerConnection.Reply getData() {
			SDSImageServerConnection.Reply rc = m_data;
			if ( rc == null)
				rc = refresh();
			return rc;
		}

		/**
		 * Returns the full path of the location.
		 * @return the full path of the location.
		 */
		public String getPath() {
			return m_locPath;
		}

		/**
		 * Determines whether this directory exists and is actually a directory.
		 * @return whether this directory exists and is actually a directory.
		 */
		public boolean isDirectory() {
			final SDSImageServerConnection.Reply r = getData();
			// Without a reply, every query reports "not there": false, 0 or a null list.
			return r != null ? r.isDirectory() : false;
		}

		/**
		 * Determines whether this file exists and is actually a file.
		 * @return whether this file exists and is actually a file.
		 */
		public boolean isFile() {
			final SDSImageServerConnection.Reply r = getData();
			return r != null ? r.isFile() : false;
		}

		/**
		 * Determines whether there's anything at this path.
		 * @return whether this path exists.
		 */
		public boolean exists() {
			final SDSImageServerConnection.Reply r = getData();
			return r != null ? r.exists() : false;
		}

		/**
		 * Determines when the path last changed.  If the path can't be read from
		 * the server, this returns 0.
		 * @return when the path last changed.
		 */
		public long lastModified() {
			final SDSImageServerConnection.Reply r = getData();
			return r != null ? r.lastModified() : 0L;
		}

		/**
		 * Determines the length of the item at this path.  If this
		 * isn't a file, or if there are any errors, this returns 0.
		 * @return the length of the item at this path.
		 */
		public long length() {
			final SDSImageServerConnection.Reply r = getData();
			return r != null ? r.length() : 0L;
		}

		/**
		 * Returns the list of names in this directory.  If any errors occur,
		 * this returns null.
		 * @return the list of names, that are relative to this directory.
		 */
		public String[] list() {
			final SDSImageServerConnection.Reply r = getData();
			return r != null ? r.list() : null;
		}

		/**
		 * Opens the data stream.
		 * @return the data stream.
		 * @exception IOException if any errors occur.
		 */
		public InputStream openSource() throws IOException {
			// Only an already cached reply can reject a non-file early. With no cache, this goes
			// straight to the server's get.
			SDSImageServerConnection.Reply r = m_data;
			if ( r != null && !r.isFile())
				throw new FileNotFoundException();

			final SDSImageServerConnection conn = getConnection();
			r = conn.get( m_locPath);
			// The get reply may carry no stream, which is reported as an IOException instead of
			// returning null.
			final InputStream rc = r.getStream();
			if ( rc == null)
				throw new IOException();
			return rc;
		}
	}	// end of class LocData
}
