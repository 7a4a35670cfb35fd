/*
 * Turns a comma-separated options string into four final settings used when building a repository.
 * The no-argument constructor reads the options system property through a privileged action and
 * passes it to the string constructor. Each token is either a bare flag (noindex, notaint or
 * debug, matched ignoring case) or a key=value pair, and unknown tokens are skipped. The tainted
 * setting is derived from several of these options together, and when debug ends up true the
 * effective values are printed to standard output.
 */
package com.ralnoro.app;

import java.security.AccessController;
import java.util.StringTokenizer;

/**
 * Helper class for constructing a {@link Repository}.  Parses/evaluates this configuration property:
 * <i>sas.app.repository.options</i>
 */
final class RepositoryOptions {

	private static final String PROP_OPTIONS = "sas.app.repository.options"; //$NON-NLS-1$
        private static final String OPTIONS_DELIM = ","; //$NON-NLS-1$

	// Flag option names are matched case-insensitively.
        private static final String O_NO_INDEX = "noindex"; //$NON-NLS-1$
        private static final String O_NO_TAINTED = "notaint"; //$NON-NLS-1$
        private static final String O_ALLOW_TAINTED = "allowTaint"; //$NON-NLS-1$
        private static final String O_SDS = "sdsenv"; //$NON-NLS-1$
        private static final String O_DEBUG = "debug"; //$NON-NLS-1$

	final boolean m_noindex;
        final boolean m_useTainted;
        final String m_sdsEnv;
        final boolean m_debug;


	RepositoryOptions() {
                this((String)AccessController.doPrivileged(new GetSystemPropertyAction(PROP_OPTIONS)));
        }

        RepositoryOptions(String optionsPropValue) {
		boolean notaint = false, noindex = false, debug = false;
                Boolean allowTaint = null;
                String sdsEnv = null;
		if (optionsPropValue != null)
		{
			// The delimiter is a non-empty constant, so tokens are split on commas only. Spaces
			// around a bare flag are kept, so " noindex" matches no flag, has no '=' and is
			// dropped.
			StringTokenizer tok = OPTIONS_DELIM != null && OPTIONS_DELIM.length() > 0 ? new StringTokenizer(optionsPropValue, OPTIONS_DELIM) : new StringTokenizer(optionsPropValue);
			while (tok.hasMoreTokens()) {
				String s = tok.nextToken();
				if (O_NO_INDEX.equalsIgnoreCase(s)) {
					// Don't re-index.
					noindex = true;
				} else if (O_NO_TAINTED.equalsIgnoreCase(s)) {
					// Never use tainted bundles.
					notaint = true;
				} else if (O_DEBUG.equalsIgnoreCase(s)) {
					debug = true;
				} else {
                                        // Parse foo=value, key=whitespace-trimmed, value=whitespace-trimmed.
					int equals = s.indexOf('=');
					// Skips tokens with no '=' and tokens that start with '=' (an empty key), such
					// as "=x".
					if (equals <= 0)
						continue;
					String key = s.substring(0, equals).trim();
					String value = s.substring(equals + 1).trim();
					// The allowTaint and sdsenv keys are matched case-sensitively, unlike the
					// debug key, so "ALLOWTAINT=true" is ignored.
					if (key.equals(O_ALLOW_TAINTED))
					{
						// Only "true" (in any case) gives true; any other value gives false. A
						// later allowTaint token overrides an earlier one.
						allowTaint = Boolean.valueOf(value);
					}
                                        else if (key.equals(O_SDS))
                                        {
                                                sdsEnv = value;
                                        }
					else if (O_DEBUG.equalsIgnoreCase(key)) {
						// The last debug token wins, so "debug,debug=false" leaves debug off.
						debug = Boolean.parseBoolean(value);
					} else {
						// Unknown options are ignored.
					}
				}
			} // ...for each key/value pair
		} // ...if options property value specified
		m_noindex = noindex;
		m_debug = debug;
                // An empty sdsenv value is stored as null.
                m_sdsEnv = sdsEnv != null && sdsEnv.length() > 0 ? sdsEnv : null;
		// An explicit allowTaint decides; otherwise notaint forces false; otherwise tainted
		// bundles are used only when no sdsenv was given. This uses the raw value, so "sdsenv="
		// gives false even though m_sdsEnv becomes null.
		m_useTainted = allowTaint != null? allowTaint.booleanValue() : !notaint? sdsEnv == null : false;
                if (debug)
		{
			System.out.println(
				new StringBuffer("Repository options effective:\n\tnoindex? ") //$NON-NLS-1$
					.append(noindex)
					.append("\n\tdebug? ") //$NON-NLS-1$
					.append(debug)
					.append("\n\tsdsenv = ") //$NON-NLS-1$
					.append(m_sdsEnv)
					.append("\n\tuseTainted? ") //$NON-NLS-1$
					.append(m_useTainted)
					.toString() );
			System.out.flush();
		}
	}

} // ...class RepositoryOptions
