package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/** Handles SDS lookthroughs, read from the defenv.dat on the image server. */
class SDSLookThrough {
	private static final String DEF_ENV_UNIX_PATH = "/sas/tools/dat/defenv.dat";
	private static final String DEFAULT_ENV_PREFIX = "default:";
	private static final String VAR_LOOK_THROUGH = "SDSLOOK";
	private static final String VAR_REALENV = "SDS_REALENV";

	/** Returns the look-through for the single-use environment passed-in, split
	 * into its colon-separated roots.  If no look-through is found, this returns null.
	 * @param env the single-use environment whose look-through is needed.
	 * @return the look-through roots, or null if there's no look-through.
	 * @exception FileNotFoundException if the image server has no readable defenv.dat.
	 * @exception IOException if there are any errors.
	 */
	static String[] getSingleUseLookthrough( final String env) throws IOException {
		// Null means neither a look-through nor a real environment was found.
		final String lookThrough = getSingleUseLookthroughString( env);
		if ( lookThrough == null)
			return null;

		// StringTokenizer skips empty tokens between colons, so "a::b" yields "a" and "b".
		final StringTokenizer tok = new StringTokenizer( lookThrough, ":");
		final List rc = new ArrayList();
		while ( tok.hasMoreTokens()) {
			String s = tok.nextToken();
			// A token that is only whitespace trims to empty and makes the whole value invalid.
			if ( s != null && ( s = s.trim()).length() > 0)
				rc.add( s);
			else {
				assert false;
				throw new IOException( "bad look-through value for " + env
					+ ": " + lookThrough);
			}
		}
		final int n = rc.size();
		// This only gives null if nothing was added, as when the value is all colons.
		return n <= 0 ? null : (String[])rc.toArray( new String[n]);
	}

	/** Gets the raw look-through (or real) environment associated with the specified single-use environment,
	 * based on the defenv.dat on the image server.  The environment's own look-through is preferred, then
	 * its own real environment, then the default look-through, then the default real environment.
	 * If none of these is found, this returns <code>null</code>.
	 * @param env single-use environment to look-through.
	 * @return the look-through location or null if none is found.
	 * @throws FileNotFoundException if the image server has no defenv.dat file or returns no data for it.
	 * @throws IOException if any other error occurs.
	 */
	private static String getSingleUseLookthroughString( final String env) throws IOException {
		if ( env == null)
			throw Util.illegalNull( "env");
		// Surrounding blanks in env are ignored when matching lines.
		final String targetEnv = env.trim();
		if ( targetEnv.length() <= 0)
			throw Util.illegalArgument( "env", env);
		// One connection per call, closed in the finally block along with the stream.
		final SDSImageServerConnection conn = SDSImageServerConnection.connect();

		InputStream s = null;

		try {
			final SDSImageServerConnection.Reply r = conn.get( DEF_ENV_UNIX_PATH);
			if ( !r.isFile())
				throw new FileNotFoundException();
			s = r.getStream();
			if ( s == null)
				throw new FileNotFoundException( "No data stream from image server");
			final BufferedReader b = new BufferedReader( new InputStreamReader( s, SDSImageServerConnection.US_ASCII));

			// Note: there are three strings involved:
			// 1. the specified user environment.
			// 2. the real environment that is tied to (associated with) the user environment.
			// 3. the look-through.
			String lookThroughForEnvVar = null;
			// The defaults are kept while scanning, since a target-specific line may still appear
			// later in the file.
			String realEnvForEnvVar = null;

			// The colon is included so that env "dev" does not match a line for "devx".
			final String prefix = targetEnv + ':';
			String targetRealEnv = null;	// set to non-null when the target's real environment is found
			for ( ;;) {
				final String line = b.readLine();
				if ( line == null)
					break;

				// Check whether it's for the default environment or
				// for the specified environment.
				final boolean target;
				// Default lines are checked first. An env named "default" is therefore treated as
				// the default, never as the target.
				if ( line.startsWith( DEFAULT_ENV_PREFIX))
					target = false;
				else if ( line.startsWith( prefix))
					target = true;
				else
					continue;

				// Skips one character after the prefix. For env "dev", the prefix "dev:" has
				// length 4, so the variable name starts at index 5.
				final int varStart = (target ? prefix : DEFAULT_ENV_PREFIX).length() + 1;
				final int equals = line.indexOf( '=', varStart);
				// Skips lines with no '=' or an empty variable name.
				if ( equals <= varStart)
					continue;
				final String var = line.substring( varStart, equals).trim();
				final boolean lookThrough;
				if ( VAR_LOOK_THROUGH.equals( var))
					lookThrough = true;
				else if ( VAR_REALENV.equals( var))
					lookThrough = false;
				else
					continue;
				final String value = line.substring( equals + 1).trim();
				// An empty value counts as absent, so it cannot hide a less specific setting.
				if ( value.length() <= 0)
					continue;

				// We found a designated variable.  Save it if it's the most specific
				// it can be.
				if ( lookThrough) {
					// The target's own look-through is the most specific setting, so it returns
					// immediately. For the other settings, the last matching line in the file
					// wins.
					if ( target)
						return value;	// look-through for the specified environment
					lookThroughForEnvVar = value;
				}
				else {
					if ( target)
						targetRealEnv = value;	// real environment for the specified environment
					else
						realEnvForEnvVar = value;
				}
			}

			// If we found a targeted environment, it is the best we can have.
			// Otherwise we'll take the most generic look-through or the real
			// environment.  If those are missing too, this returns null.
			return targetRealEnv != null ? targetRealEnv
					: lookThroughForEnvVar != null ? lookThroughForEnvVar : realEnvForEnvVar;
		}
		finally {
			// The stream is closed before the connection. Both run on every exit, including
			// exceptions.
			Util.close( s);
			conn.close();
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
