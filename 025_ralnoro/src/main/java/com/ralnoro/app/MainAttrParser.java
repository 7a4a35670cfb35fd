package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A case-insensitive, line-oriented parser for the main section of a
 * manifest. It looks for an array of sought keys and collects their values,
 * including continuation lines. The main section ends at the first blank
 * line or at the end of input.
 */
final class MainAttrParser // $codepro.audit.disable largeNumberOfMethods
{
    /** Manifest key name. */
    static final String BUNDLE_CLASSPATH = "Bundle-ClassPath"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String REQUIRE_BUNDLE = "Require-Bundle"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String BUNDLE_SYMBOLIC_NAME = "Bundle-SymbolicName"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String BUNDLE_NAME = "Bundle-Name"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String BUNDLE_VERSION = "Bundle-Version"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String FRAGMENT_HOST = "Fragment-Host"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String BUNDLE_NATIVE_CODE = "Bundle-NativeCode"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String SAS_CYCLE_REQUIRE_BUNDLE = "SAS-Cycle-Require-Bundle"; //$NON-NLS-1$
    /** Manifest key name. */
    static final String TAINTED = "Tainted"; //$NON-NLS-1$

    /** Array of lower case nominal keys. */
    private final String[] m_lowerKeys;
    /** Precompiled regex pattern to identify key at begin and determine index. */
    private final Pattern m_pattern;
    /** "<code>key: </code>" prefix used instead of {@link #m_pattern} when only one key is sought. */
    private final String m_singlePattern;
    /** Array of keys for {@link JarFile#getManifest()} & {@link java.util.jar.Attributes#getValue(java.util.jar.Attributes.Name)}. */
    private Attributes.Name[] m_fallbackKeys;

    /**
     * Create a parser for the specified keys. There is a one-to-one
     * correspondence between elements of <code>soughtKeys</code> and the
     * element positions returned from {@link #parseValues(InputStream)}.
     * 
     * @param soughtKeys Keys to look for. Case insensitive.
     * @throws IllegalArgumentException If <var>soughtKeys</var> is
     *         <code>null</code> or empty, or any of its keys is
     *         <code>null</code> or duplicated.
     */
    public MainAttrParser(
        final String[] soughtKeys
        ) throws IllegalArgumentException {
        if( soughtKeys == null ) {
            throw Util.illegalNull( "soughtKeys" ); //$NON-NLS-1$
        }
        // An empty key array would leave no pattern or prefix to build below.
        if( soughtKeys.length <= 0 ) {
            throw Util.illegalArgument( "soughtKeys", soughtKeys );
        }

        final String[] lowerKeys = new String[ soughtKeys.length ];
        String key;
        final Set<String> lower =
            new HashSet<String>();

        for( int i = 0; i < soughtKeys.length; i++ ) {
            key = soughtKeys[i];

            if( key == null ) {
                throw Util.illegalNull(
                        new StringBuffer( "soughtKeys[" ).append( i ).append( ']' ).toString() ); //$NON-NLS-1$
            }

            // Keys are compared in lower case with a fixed locale, so duplicates that differ only
            // in case are rejected and the result does not depend on the default locale.
            key = key.toLowerCase( Locale.US );

            // Dup key?
            if( !lower.add( key ) ) {
                throw new IllegalArgumentException(
                        Util.format(
                            "MainAttrParser.soughtKey.dup.ex.fmt.txt", //$NON-NLS-1$
                            key ) );
            }
            lowerKeys[i] = key;
        }
        // Is there more than one key specified?
        if( lowerKeys.length > 1 ) {
            // Yes, use regular expression pattern to locate it
            final StringBuffer pattern = new StringBuffer();

            // Each key gets its own capturing group, so group i + 1 identifies key i; e.g. keys
            // "a","b" give "^(?:(a)|(b)): ".
            pattern.append( "^(?:" ); //$NON-NLS-1$
            for( int i = 0; i < lowerKeys.length; i++ ) {
                if( i > 0 ) {
                    pattern.append( '|' );
                }
                // Keys are inserted unescaped; regex metacharacters in a key would change what
                // matches.
                pattern.append( '(' ).append( lowerKeys[i] ).append( ')' );
            }
            pattern.append( "): " ); //$NON-NLS-1$

            m_pattern =
                    Pattern.compile(
                         pattern.toString(),
                         Pattern.CASE_INSENSITIVE );
            m_singlePattern = null;
        } else {
            // No need for regular expressions
            m_pattern = null;
            // With a single key, a case-insensitive prefix test replaces the regex; e.g. "tainted:
            // ".
            m_singlePattern =
                    new StringBuffer()
                            .append( lowerKeys[ 0 ] )
                            .append( ": " ) //$NON-NLS-1$
                            .toString();
        }
        m_lowerKeys = lowerKeys;
    }

    /**
     * The lower case keys that we are looking for. There is a one-to-one
     * correspondence with the elements returned from the most recent call
     * to the {@link #parseValues(InputStream)} methods.
     * 
     * @return New, no-<code>null</code>, array of keys.
     */
    public String[] getKeys() {
        return m_lowerKeys.clone();
    }

    /**
     * Parse <var>s</var> for keys.
     * 
     * @param s Manifest stream. Not closed.
     * 
     * @return Array of value(s), no-<code>null</code>.
     * @throws IOException I/O error; stream may be partially read.
     * @throws IllegalArgumentException If <var>s</var> is <code>null</code>.
     */
    public String[] parseValues(
        final InputStream s
        ) throws IOException, IllegalArgumentException {
        if( s == null ) {
            throw Util.illegalNull( "s" ); //$NON-NLS-1$
        }

        return parseValues( new BufferedReader( new InputStreamReader( s ) ) );
    }

    /**
     * Read contents of <var>r</var> and extract the value of all
     * specified keys.
     * 
     * @param r Source characters. NOT closed.
     * @return Values for each of the keys, no-<code>null</code>.
     * @throws IOException I/O error reading <var>r</var>.
     */
    public String[] parseValues(
        final BufferedReader r
        ) throws IOException {
        if( r == null ) {
            throw Util.illegalNull( "r" ); //$NON-NLS-1$
        }

        // Once we locate all of the values, we are done
        int remaining;
        final String[] rc =
                new String[ remaining = m_lowerKeys.length ];
        String nextLine = null;
        // One matcher is reused for every line through reset; a null matcher means the single-key
        // branch is taken.
        final Matcher matcher = (m_pattern != null) ? m_pattern.matcher( "" ) : null; //$NON-NLS-1$
        int lineLen = 0;
        String line, value;
        StringBuffer continuedValue;

        while( true ) {
            // Get line from last iteration's looping, or from reader
            if( nextLine != null ) {
                line = nextLine;
                nextLine = null;
            } else {
                line = r.readLine();
                if( line == null ) {
                    // End of file ends the section
                    break;
                }
            }

            // A blank line ends the main section
            if( (lineLen = line.length()) <= 0 ) {
                break;
            }

            int whichKey = -1;

            // Continuation lines are undone using 'nextLine'

            if( m_singlePattern == null ) {
                //compare "name: " prefix with lowercase list of keys
                matcher.reset( line );

                // Not key, not our business
                if( !matcher.lookingAt() ) {
                    continue;
                }

                // Find which index
                for( int i = 0; i < rc.length; i++ ) {
                    // start returns -1 for a group that did not take part, so the first group that
                    // matched names the key.
                    if( matcher.start( i + 1 ) >= 0 ) {
                        whichKey = i;
                        break;
                    }
                }

                if( whichKey < 0 ) {
                    // No capturing group found - not expected to reach here either
                    continue;
                }

                // And find all of the value to the end of line
                value = line.substring( matcher.end() );
            } else {
                // If line is shorter than key+":", it's not our business
                if( (lineLen > m_singlePattern.length())
                    &&
                    line.regionMatches(
                            true, // ignoreCase 
                            0, // toffset
                            m_singlePattern,
                            0, // ooffset
                            m_singlePattern.length() ) ) {
                    value = line.substring( m_singlePattern.length() );
                    whichKey = 0;
                } else {
                    // Not our key, clearly
                    continue;
                }
            }

            // We've found one of the keys, so now lets just grab all of
            // its subsequent value continuation lines, if any
            continuedValue = null;

            while( (nextLine = r.readLine()) != null ) {
                // Read value continuation lines
                if( (nextLine.length() > 0) && (nextLine.charAt( 0 ) == ' ') ) {
                    if( continuedValue == null ) {
                        continuedValue = new StringBuffer( value );
                    }
                    continuedValue.append( nextLine.substring( 1 ) );
                } else {
                    // Exit while (continuation)
                    break;
                }
            }

            if( continuedValue != null ) {
                value = continuedValue.toString();
            }

            // Only the first value found for a key lowers the count; a repeated key overwrites the
            // value with the later one.
            if( rc[ whichKey ] == null ) {
                remaining--;
            }
            rc[ whichKey ] = value;

            // Have we found everything we care about?
            if( (remaining <= 0) || (nextLine == null) ) {
                break;
            }
        }
        return rc;
    }

    /**
     * Open <var>file</var> and extract named attributes.
     * 
     * @param file Manifest to examine.
     * @return Values for each keys; no-<code>null</code>.
     * @throws IllegalArgumentException If <var>file</var> is <code>null</code>.
     */
    public String[] parseValues(
        final File file
        ) throws IllegalArgumentException {
        if( file == null ) {
            throw Util.illegalNull( "file" ); //$NON-NLS-1$
        }

        FileReader reader = null;

        try {
            reader = new FileReader( file );

            return parseValues( new BufferedReader( reader ) );
        } catch( IOException e ) {
            // Unreadable file
            return new String[ m_lowerKeys.length ];
        } finally {
            Util.close( reader );
        }
    }

    /**
     * Parse a jar and extract values for keys.
     * This method always succeeds, returning an array of <code>null</code>s
     * in the case of errors.
     * 
     * @param jar File to read.
     * @param allowFallback 
     *            <code>true</code> to allow falling back to 
     *            {@link JarFile#getManifest()} when the manifest isn't the
     *            first file entry of the jar.
     * @return Values for each key, no-<code>null</code>.
     */
    public String[] parseValuesFromJar(
        final File jar,
        final boolean allowFallback
        ) throws IllegalArgumentException {
        if( jar == null ) {
            throw Util.illegalNull( "jar" ); //$NON-NLS-1$
        }

        FileInputStream jarStream = null;
        ZipInputStream zis = null;
        try {

            // Start at first zip entry and scan inward
            jarStream = new FileInputStream( jar );
            zis = new ZipInputStream( jarStream );

            ZipEntry entry = zis.getNextEntry();

            // Directory entries are skipped, so the manifest only needs to be the first file
            // entry.
            while( (entry != null) && entry.isDirectory() ) {
                //skip directories in the jar.
                entry = zis.getNextEntry();
            }

            if( entry != null ) {
                String entryName = entry.getName();

                // Leading "./" or "/" is stripped so entries written with either prefix still
                // match the manifest name.
                if( entryName.startsWith( "./" ) ) { //$NON-NLS-1$
                    entryName = entryName.substring( 2 );
                } else if( entryName.startsWith( "/" ) ) { //$NON-NLS-1$
                    entryName = entryName.substring( 1 );
                }

                if( "META-INF/MANIFEST.MF".equalsIgnoreCase(entryName) ) { //$NON-NLS-1$
                    // Parsing stops at the end of the manifest entry, so the rest of the archive
                    // is never read.
                    return parseValues( zis );
                }
                // The first entry isn't the manifest; fall through to
                // JarFile if allowed.
            }
        } catch( IOException e ) {
            // fall into fallback block
        } finally {
            Util.close( zis );
            zis = null;
            Util.close( jarStream );
            jarStream = null;
        }

        // If failed to read manifest the normal way, that's a problem unless
        // the caller opted to let us brute force it.

        // Try the fallback method
        JarFile jf = null;

        // A JarFile reads the central directory, so it finds the manifest wherever it sits, at the
        // cost of opening the whole archive.
        if( allowFallback ) try {
            jf = new JarFile( jar, true );

            return fallback( jf );
        } catch( IOException ignored ) {
            // fall through and return an array of nulls
        } finally {
            Util.close( jf );
            jf = null;
        }

        // Fail
        return new String[ m_lowerKeys.length ];
    }

    private String[] fallback(
        final JarFile jf
        ) throws IllegalArgumentException, IOException {
        if( jf == null ) {
            throw Util.illegalNull( "jf" ); //$NON-NLS-1$
        }

        final String[] rc =
            new String[ m_lowerKeys.length ];
        final Manifest manifest = jf.getManifest();

        if( manifest == null ) {
            // No manifest
            return rc;
        }

        final Attributes attr = manifest.getMainAttributes();
        Attributes.Name[] fallbackKeys;

        // Lazy init of key array
        synchronized( this ) {
            if( (fallbackKeys = m_fallbackKeys) == null ) {
                fallbackKeys = new Attributes.Name[ rc.length ];

                for( int i = 0; i < rc.length; i++ ) {
                    fallbackKeys[ i ] = new Attributes.Name( m_lowerKeys[ i ] );
                }
            }
            m_fallbackKeys = fallbackKeys;
        }

        for( int i = 0; i < rc.length; i++ ) {
            rc[i] = attr.getValue( fallbackKeys[ i ] );
        }
        return rc;
    }
}
