/*
 * Parses a Bundle-NativeCode manifest header value into an ordered list of clauses, each holding
 * paths and filter parameters. It then picks the paths of the first clause whose processor, OS
 * name, OS version, language and selection-filter constraints all match a framework-property map.
 * The private constructor walks the value with an OSGiTokenizer, building one Clause per
 * comma-separated entry and recognising a trailing "*" as the optional marker.
 * calcSelectedNativeLibs is the entry point: it builds the parser, calls select with
 * FrameworkProps.getFrameworkProps(), and keys the chosen paths by file name without extension,
 * rejecting duplicates. Clause normalizes its value lists when constructed: it trims them, drops
 * blanks and duplicates, lower-cases processor, OS name and language, and merges OS version ranges
 * whose union exists.
 */
package com.ralnoro.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  Used internally by the app management package to parse the
 *  value of the <code>Bundle-NativeCode</code> manifest header
 *  attribute.
 *
 *  Parsing is done by the constructor. Then
 *  the {@link #select} method is used to select the appropriate
 *  native code files based on the framework environment.
 */
class BundleNativeCode
{
    /**
     * Clauses in header order, each a Clause; the constructor always adds at least one, which
     * select asserts.
     */
    private final List m_clauses;
    /**
     * True only when the header ends with a lone "*" entry after a comma; select does not consult
     * it, it is only exposed through isOptional.
     */
    private final boolean m_optional;

    /**
     *  Parses the attribute value, selects the paths of the first clause that
     *  matches the framework properties and maps each selected path by its
     *  base file name.
     *  <p>
     *  Note that no processing or checking is done on filenames within jar files.
     *
     *  @param attrValue manifest attribute value.
     *
     *  @return map of all selected native code libraries with the file name without
     *          its extension as key and the path (without a leading "/") as value.
     *
     *  @throws RepositoryException
     *     syntax error, framework property type mismatch, or more than one selected
     *     path with the same base file name.
     */
    static Map calcSelectedNativeLibs(String attrValue)
        throws RepositoryException
    {
        // Syntax errors thrown by the constructor propagate unchanged; only errors raised during
        // selection are wrapped below with the attribute value.
        BundleNativeCode nc = new BundleNativeCode(attrValue);

        String[] selectedPaths;
        try
        {
            // A selection-filter that fails to parse is only detected here, during matching, so it
            // surfaces from select rather than from the constructor.
            selectedPaths = nc.select(FrameworkProps.getFrameworkProps());
        }
        catch (RepositoryException e)
        {
            throw new RepositoryException(
                Util.format(
                    "BundleNativeCode.select.ex.fmt.txt",
                    attrValue),
                e);
        }

        // When no clause matched, select returns an empty array, so the result is an immutable
        // empty map rather than an error.
        if ((selectedPaths == null) || (selectedPaths.length < 1))
        {
            return Collections.EMPTY_MAP;
        }

        final Map rc = new HashMap();  // [key: base file name, value: possibly jar file relative path]

        for(int i = 0;  i < selectedPaths.length;  ++i)
        {
            String path = selectedPaths[ i];
            if (path == null)
            {
                assert false;  // Should not get this from constructor
                continue;
            }

            // The Clause constructor already refuses a trimmed "/" path, so this branch is
            // defensive; -1 is passed because no tokenizer position is known here.
            if (("/").equals(path.trim()))
            {
                assert false;  // Should not get this from constructor.
                throw new RepositoryException(
                    Util.format(
                        "BundleNativeCode.Clause.rootPath.ex.fmt.txt",
                        -1,
                        attrValue));
            }
            // One leading slash is stripped so the value is relative, e.g. "/lib/x86/foo.so"
            // becomes "lib/x86/foo.so".
            if (path.startsWith("/"))
            {
                path = path.substring( 1);
            }

            // The file name is the text after the last '/', e.g. "lib/x86/foo.so" gives "foo.so";
            // a path without '/' is its own file name.
            int n = path.lastIndexOf( '/');
            String filename;
            if (n >= 0)
            {
                filename = path.substring( n + 1);
            }
            else
            {
                filename = path;
            }

            // The test is n > 0, not n >= 0, so a leading-dot name like ".so" keeps its dot as the
            // base; "libfoo.so.1" gives base "libfoo.so" because only the last extension is cut.
            n = filename.lastIndexOf( '.');
            String base;
            if (n > 0)
            {
                base = filename.substring( 0, n);
            }
            else
            {
                base = filename;
            }

            // Paths such as "a/foo.so" and "b/foo.dll" both map to key "foo", so the whole
            // selection is rejected and both paths are named in the error.
            if (rc.containsKey( base))
            {
                throw new RepositoryException(
                    Util.format(
                        "BundleNativeCode.select.collision.ex.fmt.txt",
                        base,
                        rc.get( base),
                        path));
            }

            rc.put( base, path);
        }

        return rc;
    }


    /**
     * The value must begin with a clause: the first one is parsed unconditionally, and every later
     * one must be introduced by a comma.
     */
    private BundleNativeCode(String attrValue)
        throws RepositoryException
    {
        OSGiTokenizer tok = new OSGiTokenizer( attrValue);

        tok.skipSpaces();
        // Clauses are numbered 0, 1, 2 in order of appearance; Clause keeps the number as
        // m_clauseNumber for compareTo tie-breaking.
        int seq = 0;
        boolean optional = false;

        List clauses = new ArrayList();
        clauses.add( new Clause( tok, seq++, attrValue));

        while(true)
        {
            tok.skipSpaces();
            if (! tok.hasMore())
            {
                break;
            }

            // mark is the position reported if the next non-space character is not a comma.
            int mark = tok.getPos();
            if (! tok.maybe( ','))
            {
                throw new RepositoryException(
                    Util.format(
                        "BundleNativeCode.comma.ex.fmt.txt",
                        mark,
                        attrValue));
            }

            tok.skipSpaces();
            mark = tok.getPos();
            // A '*' is the optional marker only when nothing but spaces follows it, as in
            // "a.so;osname=x;processor=y, *"; otherwise it is treated as the start of a path.
            if (tok.maybe( '*'))
            {
                tok.skipSpaces();
                if (! tok.hasMore())
                {
                    optional = true;
                    break;
                }
            }

            // Rewinding lets Clause see the whole entry, including a '*' that maybe consumed when
            // it was not the final entry.
            tok.setPos( mark);

            clauses.add( new Clause( tok, seq++, attrValue));
        }

        m_clauses = clauses;
        m_optional = optional;
    }

    boolean isOptional()
    {
        return m_optional;
    }

    /**
     *  Tests all clauses' filters and matching framework properties
     *  returning the paths of the first matching clause.
     *  @return the paths for the first matching clause or an empty string
     *    array.
     */
    String[] select(Map frameworkProps)
        throws RepositoryException
    {
        assert (m_clauses != null);
        assert (m_clauses.size() > 0);  // ctor guarantee.

        // Clauses are tried in header order and the first match wins, even when later clauses
        // would also match.
        Iterator it = m_clauses.iterator();
        while(it.hasNext())
        {
            Clause c = (Clause)it.next();
            if (c.matches( frameworkProps))
            {
                return c.getPaths();
            }
        }

        // No clause matched; calcSelectedNativeLibs turns this empty result into an empty map.
        return Util.ZERO_STRINGS;
    }


    /**
     * One comma-separated entry: one or more paths followed by name=value parameters, stored as
     * normalized arrays in which null means the parameter was absent or had no usable value.
     */
    private static class Clause
        implements Comparable  // by decreasing clause preference and increasing clauseNumber ordinal.
    {
        /*
             Bundle-NativeCode ::= nativecode ( ',' nativecode )* ( ',' optional )?

             nativecode ::= path ( ';' path )*
                            ( ';' parameter )*

             path   ::= token

             parameter ::=
                          processor
                          | os-name
                          | os-version
                          | language
                          | selection-filter
                          | extension

             optional ::= '*'
         */

        private static final String ATTR_PROCESSOR = "processor";       // required
        /**
         * Parameter names are compared case-sensitively with the parsed token, and parameters with
         * other names stay in the attribute map and are ignored.
         */
        private static final String ATTR_OS_NAME = "osname";            // required
        private static final String ATTR_OS_VERSION = "osversion";      // optional
        private static final String ATTR_LANGUAGE = "language";         // optional
        private static final String ATTR_SELECTION_FILTER = "selection-filter"; // optional
        private final int m_clauseNumber;   // position of the clause in the attribute value
        /**
         * Paths as written, trimmed and deduplicated in header order but not lower-cased.
         */
        private final String[] m_paths;
        private final String[] m_processors;    // normalized to lower case.
        private final String[] m_osnames;       // normalized to lower case.
        /**
         * Sorted and merged ranges, or null when no osversion parameter was given, in which case
         * any OS version matches.
         */
        private final VersionSpec[] m_osversions;
        private final String[] m_languages;     // normalized to lower case.
        /**
         * Raw filter strings, parsed again on each matches call.
         */
        private final String[] m_selectionFilters;

        /**
         * Sorts the ranges in place and merges neighbours whose union exists, returning the
         * caller's array when nothing merged and a shorter copy otherwise; null or empty input
         * yields null.
         */
        private static VersionSpec[] normalize(VersionSpec[] ranges)
        {
            if ((ranges == null) || (ranges.length < 1))
            {
                return null;
            }
            if (ranges.length == 1)
            {
                return ranges;
            }

            // The merging pass below compares each range only with the last kept one, so it relies
            // on this sort order.
            Arrays.sort( ranges);

            // Merge sorted ranges in place wherever a union exists.
            int out = 0;
            // out indexes the last kept range and starts at 0, so the first range is merged with
            // itself. With A and B unionable and C not, slot 0 ends as A∪B, C moves to slot 1, and
            // out ends at 1.
            for(int i = 0;  i < ranges.length;  ++i)
            {
                VersionSpec range = ranges[ i];
                VersionSpec merged = ranges[ out].union( range);
                if (merged == null)
                {
                    ranges[ ++out] = range;
                }
                else
                {
                    ranges[ out] = merged;
                }
            }

            // out is an index, so incrementing it gives the count of kept ranges, which decides
            // whether a shorter copy is needed.
            if (++out == ranges.length)
            {
                return ranges;
            }

            final VersionSpec[] rc = new VersionSpec[ out];
            System.arraycopy( ranges, 0, rc, 0, out);
            return rc;
        }

        /**
         * Trims each value, skips nulls and blanks, optionally lower-cases, and drops duplicates
         * while keeping first-seen order; e.g. {" X86 ", "x86", ""} with lowerCase gives {"x86"}.
         */
        private static String[] normalize(String[] values, boolean lowerCase)
        {
            if ((values == null) || (values.length < 1))
            {
                return null;
            }

            Set rc = new LinkedHashSet();  // of strings.
            for(int i = 0;  i < values.length;  ++i)
            {
                String s = values[ i];
                if (s == null)
                {
                    continue;
                }

                s = s.trim();
                if (s.length() > 0)
                {
                    rc.add( lowerCase ? s.toLowerCase() : s);
                }
            }

            int n = rc.size();
            // Returns null rather than an empty array, so the fields use null uniformly to mean
            // "parameter absent".
            return (n > 0) ? (String[])rc.toArray( new String[ n]) : null;
        }

        private static String[] normalizeStrings(List strings, boolean lowerCase)
        {
            return (strings == null) ? null
                : normalize(
                    (String[])strings.toArray( new String[ strings.size()]),
                    lowerCase);
        }

        /**
         * Reads one clause from the tokenizer's current position and stops at the first character
         * that is not ';' after a segment, leaving the comma or end of input for the outer loop.
         */
        Clause(OSGiTokenizer tok, int clauseNumber, String attrValue)
            throws RepositoryException, IllegalArgumentException
        {
            if (tok == null)
            {
                throw Util.illegalNull( "tok");
            }
            if (clauseNumber < 0)
            {
                throw Util.illegalNegative( "clauseNumber", clauseNumber);
            }
            if (attrValue == null)
            {
                throw Util.illegalNull( "attrValue");
            }

            // Degenerate case: No path.
            tok.skipSpaces();
            // start is also reported when a required attribute is missing, pointing at the
            // clause's beginning.
            int start = tok.getPos();
            String path = tok.path();
            if (path == null)
            {
                throw new RepositoryException(
                    Util.format(
                        "BundleNativeCode.Clause.path.ex.fmt.txt",
                        start,
                        attrValue));
            }
            path = path.trim();
            // The root path is refused after trimming, so " / " is rejected as well.
            if (("/").equals( path))
            {
                throw new RepositoryException(
                    Util.format(
                        "BundleNativeCode.Clause.rootPath.ex.fmt.txt",
                        start,
                        attrValue));
            }
            List paths = new ArrayList();
            paths.add( path);
            tok.skipSpaces();

            // Ok, get the parameters
            Map attributes = new HashMap();  // of String values as key and List as value...
            // Once a name=value parameter has been read, further bare paths are refused, so paths
            // must precede parameters.
            boolean inParameters = false;
            while(tok.maybe( ';'))
            {
                tok.skipSpaces();
                // mark lets the loop rewind and re-read the segment as a path when it is not
                // name=value.
                int mark = tok.getPos();

                String pname = tok.token();
                if (pname != null)
                {
                    tok.skipSpaces();
                    // A ':' is consumed so "name:=value" still reaches the '=' test; the directive
                    // is refused only after its argument is checked, so "x:=" reports a missing
                    // argument.
                    boolean directive = tok.maybe( ':');

                    if (tok.maybe( '='))
                    {
                        inParameters = true;
                        tok.skipSpaces();

                        int argStart = tok.getPos();
                        String arg = tok.lenientArgument();

                        if (arg == null)
                        {
                            throw new RepositoryException(
                                Util.format(
                                    "BundleNativeCode.Clause.missingArg.ex.fmt.txt",
                                    pname,
                                    argStart,
                                    attrValue));
                        }

                        if (directive)
                        {
                            throw new RepositoryException(
                                Util.format(
                                    "BundleNativeCode.Clause.directive.ex.fmt.txt",
                                    pname,
                                    mark,
                                    attrValue));
                        }

                        arg = arg.trim();

                        // Repeated parameters accumulate, e.g. "osname=Linux;osname=Solaris" gives
                        // a two-element list, any of which may match.
                        List values = (List)attributes.get( pname);
                        if (values == null)
                        {
                            attributes.put( pname, values = new ArrayList());
                        }

                        // Parse osversion immediately. Others, parse during match operation.
                        if (ATTR_OS_VERSION.equals( pname))
                        {
                            // osversion is parsed here so an invalid range fails with its position
                            // at parse time; its list therefore holds VersionSpec objects instead
                            // of strings.
                            VersionSpec v = VersionSpec.parseRange( arg);
                            if (v == null)
                            {
                                throw new RepositoryException(
                                    Util.format(
                                        "BundleNativeCode.Clause.osVersion.ex.fmt.txt",
                                        argStart,
                                        attrValue));
                            }
                            else
                            {
                                values.add( v);
                            }
                        }
                        else
                        {
                            values.add( arg);
                        }
                        tok.skipSpaces();
                        continue;  // keep gobbling parameters.
                    }
                }

                // Reached when the segment had no token or no '=' after its token.
                if (inParameters)
                {
                    // Do not allow path parts to follow name = value parameters in the parameter list.
                    throw new RepositoryException(
                        Util.format(
                            "BundleNativeCode.Clause.parameter.ex.fmt.txt",
                            mark,
                            attrValue));
                }

                // Ok, continue with the path list.
                tok.setPos( mark);
                // A segment such as "lib/foo.so" has no '=' after its token, so it is re-read from
                // mark as another path.
                path = tok.path();
                if (path == null)
                {
                    throw new RepositoryException(
                        Util.format(
                            "BundleNativeCode.Clause.path.ex.fmt.txt",
                            mark,
                            attrValue));
                }
                path = path.trim();
                if (("/").equals( path))
                {
                    throw new RepositoryException(
                        Util.format(
                            "BundleNativeCode.Clause.rootPath.ex.fmt.txt",
                            mark,
                            attrValue));
                }
                paths.add( path);
                tok.skipSpaces();
            }

            // Process various parameters out of the map.
            List processor = (List)attributes.remove( ATTR_PROCESSOR);  // required
            // Removing each known name leaves only unrecognised parameters in the map, which are
            // then ignored.
            List osname = (List)attributes.remove( ATTR_OS_NAME);       // required
            List vlist = (List)attributes.remove( ATTR_OS_VERSION);     // optional
            List language = (List)attributes.remove( ATTR_LANGUAGE);    // optional
            List selectionFilter = (List)attributes.remove( ATTR_SELECTION_FILTER);  // optional
            // Treatment of extensions is outside of the scope of this class.

            if ((osname == null) || (processor == null))
            {
                // A list exists only once a value was added to it, so this test means the
                // parameter never appeared at all.
                throw new RepositoryException(
                    Util.format(
                        "BundleNativeCode.Clause.requiredAttr.ex.fmt.txt",
                        start,
                        attrValue));
            }

            VersionSpec[] osversions = null;      // optional (null means match anything)
            if ((vlist != null) && ((vlist.size() > 0)))
            {
                // these are normalized below.
                osversions = (VersionSpec[])vlist.toArray( new VersionSpec[ vlist.size()]);
            }

            m_clauseNumber = clauseNumber;
            // Paths keep their case; processors, OS names and languages are lower-cased so
            // matching against framework values ignores case. Filters are kept as written.
            m_paths = normalizeStrings( paths, false);  // don't lower-case these
            m_processors = normalizeStrings( processor, true);
            m_osnames = normalizeStrings( osname, true);
            m_osversions = normalize( osversions);
            m_languages = normalizeStrings( language, true);
            m_selectionFilters = normalizeStrings( selectionFilter, false);
        }

        /**
         *  @return the paths of the resulting native code objects to be loaded, possibly
         *     an empty string array but never <code>null</code> or containing
         *     <code>null</code> values.
         */
        String[] getPaths()
        {
            // A fresh copy is returned so callers cannot change the clause's own array.
            if ((m_paths != null) && (m_paths.length > 0))
            {
                String[] rc = new String[ m_paths.length];
                System.arraycopy( m_paths, 0, rc, 0, rc.length);
                return rc;
            }
            return Util.ZERO_STRINGS;
        }

        /**
         * Ranks clauses: one with an osversion range before one without, then the one whose first
         * range has the higher start, then one with a language before one without, then the
         * earlier header position.
         */
        public int compareTo(Object o)
            throws ClassCastException
        {
            Clause other = (Clause)o;
            if (this == other)
            {
                return 0;
            }
            if (other == null)
            {
                return -1;
            }

            // Clauses with higher os version starts rank first, then clauses
            // with a language, then by clause number.

            VersionSpec fThis = (m_osversions != null) ? m_osversions[ 0] : null;
            // After normalize, the first element is the first range in sorted order, the one whose
            // start is compared.
            VersionSpec fOther = (other.m_osversions != null) ?  other.m_osversions[ 0] : null;
            if (fThis == null)
            {
                if (fOther != null) return 1;
            }
            else if (fOther == null)
            {
                return -1;
            }

            // Negating the result puts the clause with the higher range start first.
            int c = VersionSpec.compareVersionStarts( fThis, fOther);
            if (c != 0)
            {
                return -c;
            }

            boolean langThis = (m_languages != null);
            boolean langOther = (other.m_languages != null);
            if (langThis != langOther)
            {
                return (langThis ? -1 : 1);
            }

            // Clause numbers are small non-negative counts, so this subtraction cannot overflow.
            c = m_clauseNumber - other.m_clauseNumber;
            if (c != 0)
            {
                return c;
            }

            assert false;
            throw new IllegalStateException();
        }

        /**
         * Every present constraint must hold and the method returns at the first failure.
         * Processor and OS name are checked by FrameworkProps; osversion, language and
         * selection-filter are tested only when the clause gave them.
         */
        boolean matches(Map frameworkProps)
            throws RepositoryException
        {
            if (! FrameworkProps.matchesProcessor( m_processors, frameworkProps))
            {
                return false;
            }

            if (! FrameworkProps.matchesOsName( m_osnames, frameworkProps))
            {
                return false;
            }

            if (m_osversions != null)
            {
                String[] versionStrings =
                    FrameworkProps.getStringArray(
                        "org.osgi.framework.os.version",
                        frameworkProps);
                // A null version array makes osMatch return false, so a clause with osversion then
                // cannot match.
                if (! osMatch( m_osversions, versionStrings))
                {
                    return false;
                }
            }

            if (m_languages != null)
            {
                // Framework languages are trimmed and lower-cased the same way as m_languages, so
                // "EN " matches "en".
                String[] langStrings =
                    normalize(
                        FrameworkProps.getStringArray(
                            "org.osgi.framework.language",
                            frameworkProps),
                        true);

                // With no usable language value, a language-restricted clause cannot match.
                if (langStrings == null)
                {
                    return false;
                }
                Set set = new HashSet();
                for(int i = 0;  i < langStrings.length;  ++i)
                {
                    String langString = langStrings[ i];
                    if (langString != null)
                    {
                        set.add( langString.toLowerCase());
                    }
                }

                // Any one language shared between the clause and the framework is enough.
                boolean match = false;
                for(int i = 0;  i < m_languages.length;  ++i)
                {
                    String s = m_languages[ i];
                    if ((s != null) && set.contains( s))
                    {
                        match = true;
                        break;
                    }
                }
                if (! match)
                {
                    return false;
                }
            }

            if (m_selectionFilters != null)
            {
                // Any one matching filter is enough; filters are only parsed when the earlier
                // checks passed, so a malformed filter in a clause rejected earlier is never
                // reported.
                boolean match = false;
                for(int i = 0;  i < m_selectionFilters.length;  ++i)
                {
                    String s = m_selectionFilters[ i];
                    if (s == null)
                    {
                        continue;
                    }

                    Filter f = Filter.parse( s);
                    if (f == null)
                    {
                        throw new RepositoryException(
                            Util.format(
                                "BundleNativeCode.Clause.filter.ex.fmt.txt",
                                s));
                    }

                    if (f.matches( frameworkProps))
                    {
                        match = true;
                        break;
                    }
                }
                if (! match)
                {
                    return false;
                }
            }

            return true;
        }

        /**
         * Succeeds when any parseable framework version lies in any of the clause's ranges;
         * version strings that VersionSpec.parseVersion cannot parse are skipped instead of
         * failing the match.
         */
        private static boolean osMatch(VersionSpec[] osVersions, String[] versionStrings)
        {
            if (versionStrings == null)
            {
                return false;
            }

            for(int i = 0;  i < versionStrings.length;  ++i)
            {
                VersionSpec v = VersionSpec.parseVersion( versionStrings[ i]);
                if (v != null)
                {
                    for(int j = 0;  j < osVersions.length;  ++j)
                    {
                        if (osVersions[ j].includes( v))
                        {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }
}
