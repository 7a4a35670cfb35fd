/*
 * Pairs a module name with one concrete (non-range) version, for use as a hash key, a sort key and
 * a file-name matcher. The constructor rejects bad input and precomputes the hash code, while the
 * version string is built lazily on first use. Equality needs both name and version to be equal;
 * ordering sorts by name, case-insensitively and then exactly, and then by version in reverse.
 */
package com.ralnoro.app;

import java.io.Serializable;

/**
 * A name and a version.
 * 
 * This class is immutable and thread-safe.
 */
class NameVersion implements Comparable, Serializable {
    private static final long serialVersionUID = 6351099779026919737L;

    /** 
     * Maximum score that can be returned from 
     * {@link #scoreNameMatch(String)}.
     */
    static int maxNameMatchScore() {
        // Matches the highest value the static scoreNameMatch can return, the "_" separator case.
        return 8;
    }

    /**
     * Ranks a file name against a name and version, where higher is closer. For example, with name
     * "foo" and version "1.0": "foo_1.0" scores 8, "foo-1.0" 7, "foo" 6, "foo.1.0" 5, "foo-bar" 4,
     * "1.0" 3, "x1.0" 2, "a1.0b" 1, and anything else 0.
     */
    static int scoreNameMatch(
        final String filename,
        final String idName,
        final String version
        ) {
        // Assertion for bad params
        if( filename == null ) {
            // A null file name fails the assertion when assertions are enabled; otherwise it
            // scores 0. The name and version are not checked here.
            assert( false );
            return 0;
        }

        final int idLen = idName.length();
    
        if( filename.startsWith( idName ) ) {
            if( filename.endsWith( version ) ) {
                // Exactly name, one separator character, version
                if( filename.length() == idLen + version.length() + 1 ) {
                    // The length test above leaves exactly one character between the name prefix
                    // and the version suffix.
                    final char c = filename.charAt( idLen );
    
                    if( c == '_' ) {
                        return 8;
                    } else if( c == '-' ) {
                        return 7;
                    }
                }
                // Reached when the name is a prefix and the version a suffix, but the separator is
                // neither "_" nor "-", or the lengths do not fit a single separator.
                return 5;
            }
            // Starts-with is stronger score than ends-with
            return (filename.length() == idLen) ? 6 : 4;
        }
    
        // Only file names that do not start with the name get this far, so these scores stay below
        // every prefix score.
        if( filename.endsWith( version ) ) {
            // Not starts-with, is ends-with?
            return (filename.length() == version.length()) ? 3 : 2;
        }
        // Finally, check for simple contains version string
        return (filename.indexOf( version ) >= 0) ? 1 : 0; // Contains version
    }

    /** Module identifier. */
    private final String m_name;
    /** Version. */
    private final VersionSpec m_version;
    /** Precomputed hash code. */
    private final int m_hashCode;
    /** Version of {@link #m_version}.toVersionString external form. */
    private transient String m_versionString;

    NameVersion(
        final String idName,
        final VersionSpec version
        ) {
        if( idName == null ) {
            assert( false );
            throw Util.illegalNull( "idName" );
        }
        if( idName.length() <= 0 ) {
            assert( false );
            throw Util.illegalArgument(
                    "idName.length()",
                    idName.length() );
        }
        if( version == null ) {
            assert( false );
            throw Util.illegalNull( "version" );
        }
        // A range has no single version, so only concrete versions are accepted.
        if( version.isRange() ) {
            assert( false );
            throw Util.illegalArgument(
                    "version.isRange()",
                    Boolean.TRUE );
        }
        m_name = idName;
        m_version = version;
        // The hash is computed once from both fields, so it agrees with equals, which also
        // compares both.
        final int PRIME = 31;
        m_hashCode = 
            PRIME*(PRIME+idName.hashCode() ) +
            version.hashCode();
    }

    public String getName() {
        return m_name;
    }

    public VersionSpec getVersion() {
        return m_version;
    }

    /**
     * String-value of {@link #getVersion()}. 
     * @return Version, no-<code>null</code>.
     */
    String getVersionString() {
        String rc = m_versionString;
        if( rc == null ) {
            // Lazily cached; computing it twice is harmless
            m_versionString = 
                rc = m_version.toVersionString();
        }
        return rc;
    }

    int scoreNameMatch( final String filename ) {
        return scoreNameMatch( filename, m_name, getVersionString() );
    }

    public int hashCode() {
        return m_hashCode;
    }

    public boolean equals( final Object o ) {
        if( this == o ) {
            return true;
        }
        // Name matches?
        if( o != null &&
            o instanceof NameVersion ) {
            final NameVersion other = (NameVersion) o;
            final String name = getName();
            final String otherName = other.getName();

            if( (name == otherName) ||
                name.equals( otherName ) ) {
                // Version matches?
                final VersionSpec version = getVersion();
                final VersionSpec otherVersion = other.getVersion();

                return (version == otherVersion) ||
                       version.equals( otherVersion );
            }
        }
        return false;
    }

    public int compareTo( final Object o ) // $codepro.audit.disable cyclomaticComplexity
        throws ClassCastException {
        // A null argument passes the cast, while any other non-NameVersion type throws
        // ClassCastException here.
        final NameVersion other = (NameVersion) o;
        if( other == null ) {
            // Instances sort before null
            return -1;
        }

        // String, ignoring case first, then absolutely
        final String name = getName();
        final String otherName = other.getName();
        // Comparing without case first keeps names that differ only in case next to each other;
        // the exact comparison then breaks the tie, so the order only reports 0 for equal names.
        int rc = name.compareToIgnoreCase( otherName );

        if( rc != 0 ) {
            return rc;
        }
        rc = name.compareTo( otherName );
        if( rc != 0 ) {
            return rc;
        }

        // Reverse version sort
        final VersionSpec version = getVersion();
        final VersionSpec otherVersion = other.getVersion();

        // Negating reverses VersionSpec's own ordering, so for equal names the version it ranks
        // higher sorts first.
        return -version.compareTo( otherVersion );
    }
}
