package com.ralnoro.app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Stack;

/**
 * Does a synchronization on a single traversal path.
 * <p>
 * It determines what is different or missing from the new path, relative to the old path.
 */
class SDSSyncTraversalPath {
	private static final int RETRY_SOURCE_COUNT = 5;
	/**
	 * Delay per retry, indexed by attempt. Attempts past the end reuse the last value: 2, 10, 30,
	 * 30 and 30 seconds, about 102 seconds in all.
	 */
	private static final int[] RETRY_SOURCE_DELAY_MILLIS = {2000, 10000, 30000};

	private SDSTraversalPath m_source;
	private SDSDestTraversalPath m_dest;

	private boolean m_enableDestDeletion = true;
	private boolean m_debug;

	/**
	 * MIN_VALUE means no file has been seen yet, so any real time will replace it.
	 */
	private long m_latestSourceFileMod = Long.MIN_VALUE;
	private boolean m_anyChanges = false;
	private boolean m_anyCopies = false;

	/** Stack of iterators over the names still to process in each directory level.
	 * When this stack is empty, we're totally done. */
	private Stack m_unprocessedNames = new Stack();

	/**
	 * Creates a path synchronizer.
	 * @param source the source (presumably on the image server).
	 * @param dest the destination (presumably locally).
	 * @throws IllegalNullException if source or dest is null.
	 */
	SDSSyncTraversalPath( final SDSTraversalPath source, final SDSDestTraversalPath dest) {
		this( source, dest, false);
	}

	/**
	 * Creates a path synchronizer.
	 * @param source the source (presumably on the image server).
	 * @param dest the destination (presumably locally).
	 * @param debug whether to display verbose (debug) messages.
	 * @throws IllegalNullException if source or dest is null.
	 */
	SDSSyncTraversalPath( final SDSTraversalPath source, final SDSDestTraversalPath dest, final boolean debug) {
		if ( source == null)
			throw Util.illegalNull( "source");
		if ( dest == null)
			throw Util.illegalNull( "dest");
		m_source = source;
		m_dest = dest;
		m_debug = debug;
	}

	/**
	 * Runs the processing.
	 * @return the string indicating the error, or null if no error has occurred.
	 */
	String run() {
		m_latestSourceFileMod = Long.MIN_VALUE;
		m_anyChanges = false;
		m_anyCopies = false;

		// A new stack each run, so a run that stopped on an error leaves no stale iterators.
		m_unprocessedNames = new Stack();

		// Process the source root, which will set up the remaining items to process.
		final String error = processFirst();
		if ( error != null)
			return error;

		while ( !m_unprocessedNames.isEmpty()) {
			final String nextError = process();
			if ( nextError != null)
				return nextError;
		}

		// There were no errors.
		return null;
	}

	/** Returns when the source was last modified.  This is only valid if run()
	 * was called.
	 * @return the last modification seen for the source.
	 */
	long getLatestSourceMod() {
		return m_latestSourceFileMod;
	}

	/** Returns whether any changes were made.  This is only valid if run()
	 * was called.
	 * @return whether any changes were made.
	 */
	boolean anyChanges() {
		return m_anyChanges;
	}

	/** Returns whether any files were copied (as opposed to being
	 * created as a subdirectory or by being deleted).  This is only valid if
	 * run() was called.
	 * @return whether any files were copied.
	 */
	boolean anyCopies() {
		return m_anyCopies;
	}

	/** Processes only the very first (root) directory. */
	private String processFirst() {
		// If the source root is gone, the local copy is removed before processing; the
		// processNewName() call below then retries and reports an error.
		if ( !m_source.exists() && m_enableDestDeletion) {
			if ( !m_dest.delete()) {
				// TODO: log as error
				return "Unable to delete local " + m_dest.getPath();
			}
		}
		return processNewName();
	}

	/** Processes only the root directory and subsequent subdirectories. */
	private String process() {
		// The top iterator belongs to the directory both paths currently point at.
		final Iterator names = (Iterator)m_unprocessedNames.peek();
		if ( !names.hasNext()) {
			m_unprocessedNames.pop();
			// When the last iterator is removed, both paths are back at the root, which was never
			// pushed, so nothing is popped.
			if ( !m_unprocessedNames.isEmpty()) {
				m_source.pop();
				m_dest.pop();
			}
			return null;
		}
		final String name = (String)names.next();
		// Both paths move in step; every push here is undone by either the file branch of
		// processNewName() or the exhausted-iterator branch above.
		m_source.push( name);
		m_dest.push( name);
		return processNewName();
	}

	/**
	 * Processes the current source name as a directory or a file, retrying
	 * for a while if it is currently neither.
	 */
	private String processNewName() {
		for ( int retry = 0; retry < RETRY_SOURCE_COUNT; ++retry) {
			// A directory stays pushed. Its pop happens later, when its iterator runs out.
			if ( m_source.isDirectory())
				return processDir();
			if ( m_source.isFile()) {
				try {
					return processFile();
				}
				finally {
					// A file has no children, so both paths go back to the parent right away, even
					// on error.
					m_source.pop();
					m_dest.pop();
				}
			}

			// The path isn't a file or directory yet.
			// Wait a while and see what happens.
			long sleepMillis = RETRY_SOURCE_DELAY_MILLIS[Math.min( retry, RETRY_SOURCE_DELAY_MILLIS.length - 1)];
			try {
				Thread.sleep( sleepMillis);
			}
			catch ( InterruptedException ignored) {
				// An interrupt ends the retries at once and reports which attempt it hit.
				return "unknown source type (not dir or file) for " + m_source.getPath()
					+ ", m_source.exists? " + m_source.exists()
					+ " (retry " + (retry + 1) + " interrupted)";
			}
		}
		return "unknown source type (not dir or file) for " + m_source.getPath()
			+ ", m_source.exists? " + m_source.exists();
	}

	/** Processes one source directory. */
	private String processDir() {
		// Ensure the local directory exists first so we can delete local
		// names that are no longer in the source directory.
		if ( !m_dest.isDirectory()) {
			m_anyChanges = true;
			// Anything that is not a directory, such as a file with the same name, is removed
			// first.
			m_dest.delete();
			m_dest.mkdirs();
			if ( !m_dest.isDirectory()) {
				// TODO: Log error
				return "Unable to create local directory " + m_dest.getPath();
			}
		}

		final String[] sourceNames = m_source.list();
		if ( sourceNames == null)
			return "Unable to list source (null listing) " + m_source.getPath();
		// Sorting makes the processing order predictable; the LinkedHashSet keeps that order and
		// allows fast lookups.
		Arrays.sort( sourceNames);

		final Set names = new LinkedHashSet();
		for ( int i = 0; i < sourceNames.length; i++) {
			names.add( sourceNames[i]);
		}

		if ( m_enableDestDeletion) {
			// Find names that don't match the source
			final String[] localNames = m_dest.list();

			if ( localNames != null) {
				for ( int i = 0; i < localNames.length; i++) {
					final String name = localNames[i];
					// Local names missing from the source are deleted here. Names that exist on
					// both sides are handled when their iterator reaches them.
					if ( !names.contains( name)) {
						m_anyChanges = true;
						m_dest.push( name);
						try {
							if ( !m_dest.delete()) {
								// TODO: Log error
								return "Unable to delete local " + m_dest.getPath();
							}
						}
						finally {
							m_dest.pop();
						}
					}
				}
			}
		}

		// Pushing this iterator is what makes run() descend into this directory next.
		m_unprocessedNames.add( names.iterator());
		return null;
	}

	/** Processes one source file. */
	private String processFile() {
		final long mod = m_source.lastModified();
		// Records the newest source file time across the whole tree, including files that are not
		// copied.
		m_latestSourceFileMod = Math.max( m_latestSourceFileMod, mod);

		if ( m_dest.isDirectory()) {
			// There may be some stuff in the destination directory
			m_anyChanges = true;
			if ( !m_dest.delete()) {
				// TODO: Report as error.
				return "Unable to delete local directory " + m_dest.getPath();
			}
		}
		else if ( m_dest.isFile()) {
			final long destMod = m_dest.lastModified();
			final long len = m_source.length();
			final long destLen = m_dest.length();

			// Equal time and length are treated as unchanged, and the copy is skipped.
			if ( destMod == mod && destLen == len) {
				// TODO: Also save up files to fix to ensure that all files are readable.
				return null;
			}
		}

		m_anyChanges = true;
		m_anyCopies = true;
		if ( m_debug)
			System.out.println( "copying " + m_source.getRelPath());

		final byte[] buffer = new byte[8192];

		InputStream is = null;
		OutputStream os = null;
		boolean success = false;

		try {
			is = m_source.openSource();
			os = m_dest.openDest();

			for ( ;;) {
				final int n = is.read( buffer);
				if ( n < 0)
					break;
				if ( n > 0)
					os.write( buffer, 0, n);
			}
			// Closed and nulled before setting the time, so the later write cannot change the
			// modification time, and the finally block does not close it again.
			os.flush();
			Util.close( os);
			os = null;
			m_dest.setLastModified( mod);
			if ( !(m_dest.lastModified() == mod))
				assert false;
			success = true;
			return null;
		}
		catch ( IOException ex) {
			return "unable to copy " + m_source.getPath() + " to " + m_dest.getPath()
				+ ": " + ex.getMessage();
		}
		finally {
			Util.close( os);
			Util.close( is);
			// A failed or partial copy removes the local file. The next run then sees it as
			// missing instead of matching by time and length.
			if ( !success)
				m_dest.delete();
		}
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
				return Class.forName( className);
			}
			catch ( ClassNotFoundException ex) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( ex);
			}
		}
		catch ( Throwable t) { throw rethrow( t); }
	}

	private static <T extends Throwable> RuntimeException rethrow( Throwable t) throws T {
		throw (T)t;
	}
}
