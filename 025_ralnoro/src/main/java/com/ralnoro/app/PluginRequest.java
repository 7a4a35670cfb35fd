package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * A requirement on a plugin name with a version range, of type normal, optional or exclude.
 * Exclude requests may use any range and cannot be merged or written as Require-Bundle.
 */
public final class PluginRequest
implements Serializable
{
    private static final long serialVersionUID = 7723702483415313419L;

    static final PluginRequest[] ZERO_REQUESTS = new PluginRequest[0];

    private static final String ATTR_BUNDLE_VERSION = "bundle-version"; // NOI18N

    private static final String DIR_RESOLUTION = "resolution"; // NOI18N

    private static final String VALUE_OPTIONAL = "optional"; // NOI18N

    private static final byte E_NORMAL = 0;

    static final byte E_EXCLUDE = 1;

    static final byte E_OPTIONAL = 2;

    private final String m_name;
    private final VersionSpec m_range;
    private final byte m_type;

    /**
     * Reads one blank-line-ended section of "key = value" lines. Leading blank lines and '#' lines
     * are skipped, as are lines with unknown keys or with no '='. Returns null only at end of
     * input before any content.
     */
    static PluginRequest parsePickListSection(BufferedReader r, int pickListFormatVersion)
    throws IOException, RepositoryException
    {
        String[] lines = new String[5];

        boolean first = true;
        String line;
        for (;;) {
            String prefix;
            int index;

            line = r.readLine();
            if (null == line)
                break;

            line = line.trim();
            final int len = line.length();
            if (len > 0) {
                final char c = line.charAt(0);
                if (c == '#') {
                    // Noise
                    continue;
                }

                first = false;

                // Only the first character picks the key, and startsWith then checks the full
                // word, so "nameX=a" is still read as name.
                switch (c) {
                case 'n':
                    prefix = "name"; // NOI18N
                    index = 0;
                    break;
                case 'r':
                    prefix = "range"; // NOI18N
                    index = 1;
                    break;
                case 'v':
                    prefix = "version"; // NOI18N
                    index = 2;
                    break;
                case 'e':
                    prefix = "exclude"; // NOI18N
                    index = 3;
                    break;
                case 'o':
                    prefix = "optional"; // NOI18N
                    index = 4;
                    break;
                default:
                    continue;
                }

                if (!line.startsWith(prefix))
                    continue;

                int p = prefix.length();
                while (p < len &&
                    Character.isWhitespace(line.charAt(p))
                ) {
                    ++p;
                }

                if (p < len && line.charAt(p) == '=') {
                    line = line.substring(p + 1).trim();
                    // A key given twice in one section is an error, not an override.
                    if (null != lines[index])
                        throw dupLine(prefix, lines[index], line);

                    lines[index] = line;
                }

                continue;
            }
            else if (first)
                continue;

            // A blank line ends the section.
            break;
        }

        if (first) {
            assert null == line;
            return null;
        }

        final String name = lines[0];
        if (null == name)
            throw new RepositoryException(Util.format("PluginRequest.parse.name.missing.ex.txt")); //$NON-NLS-1$

        if (name.trim().length() <= 0)
            throw new RepositoryException(Util.format("PluginRequest.parse.name.illegal.ex.fmt.txt", name)); //$NON-NLS-1$

        final String range = lines[1];
        final String version = lines[2];
        if (null != version && null != range) {
            throw new RepositoryException(Util.format(
                "PluginRequest.parse.versionAndRange.ex.fmt.txt", // NOI18N
                name, version, range));
        }

        final VersionSpec v;
        if (null != range) {
            v = VersionSpec.parseRange(range);
            if (null == v) {
                throw new RepositoryException(Util.format(
                    "PluginRequest.parse.range.ex.fmt.txt", name, range)); //$NON-NLS-1$
            }
        }
        else if (null != version) {
            // In pick list formats before 1, the version is a range.
            v = pickListFormatVersion < 1 ?
                VersionSpec.parseRange(version) : VersionSpec.parseVersion(version);

            if (null == v) {
                throw new RepositoryException(Util.format(
                    "PluginRequest.parse.version.ex.fmt.txt", name, version)); //$NON-NLS-1$
            }
        }
        else {
            v = VersionSpec.ANY;
        }

        // Only a case-insensitive "true" sets these flags; a missing or other value means false.
        final boolean exclude = Boolean.valueOf(lines[3]).booleanValue();
        final boolean optional = Boolean.valueOf(lines[4]).booleanValue();
        if (optional && exclude)
            throw new RepositoryException(Util.format("PluginRequest.parse.optionalExclude.ex.txt")); //$NON-NLS-1$

        final byte type = exclude ? E_EXCLUDE : optional ? E_OPTIONAL : E_NORMAL;

        return new PluginRequest(name, v, type);
    }

    static RepositoryException dupLine(String nameOfLine, Object value1, String value2)
    {
        if (null == nameOfLine)
            throw Util.illegalNull("nameOfLine"); //$NON-NLS-1$

        return new RepositoryException(Util.format("PluginRequest.parse.dupLine.ex.fmt.txt", nameOfLine, value1, value2)); //$NON-NLS-1$
    }

    /**
     * Parses an OSGi Require-Bundle value into requests. Returns null on any syntax error or
     * duplicated parameter, and an empty array for a blank value. Only bundle-version and
     * resolution are read; other parameters are skipped.
     */
    static PluginRequest[] parseRequireBundle(String requireBundleAttrValue)
    throws IllegalArgumentException
    {
        if (null == requireBundleAttrValue)
            throw Util.illegalNull("requireBundleAttrValue"); //$NON-NLS-1$

        if (requireBundleAttrValue.trim().length() <= 0)
            return ZERO_REQUESTS;

        List rc = new ArrayList();

        OSGiTokenizer tok = new OSGiTokenizer(requireBundleAttrValue);
        for (;;) {
            tok.skipSpaces();
            if (!tok.hasMore())
                break;

            final String name = tok.symbolicName();
            if (null == name)
                return null;

            // If not specified, v is ANY.
            VersionSpec v = null;
            String resolution = null;

            tok.skipSpaces();
            while (tok.maybe(';')) {
                tok.skipSpaces();

                final String parameterName = tok.token();
                if (null == parameterName)
                    return null;

                tok.skipSpaces();

                final boolean directive = tok.maybe(':');

                if (!tok.maybe('='))
                    return null;

                tok.skipSpaces();

                // The name only counts with the matching form: "resolution:=" as a directive and
                // "bundle-version=" as an attribute. "resolution=" or "bundle-version:=" are
                // skipped like unknown parameters.
                if (parameterName.equals(directive ? DIR_RESOLUTION : ATTR_BUNDLE_VERSION)) {
                    final String argument = tok.argument();
                    if (null == argument)
                        return null;

                    if (directive) {
                        if (null != resolution) {
                            // No duplicates allowed
                            return null;
                        }

                        // resolution:=optional
                        resolution = argument;
                    }
                    else {
                        if (null != v) {
                            // No duplicates allowed
                            return null;
                        }

                        // bundle-version="[x,y)"
                        v = VersionSpec.parseRange(argument);
                        if (null == v)
                            return null;
                    }
                }
                else if (!tok.scanArgument()) {
                    return null;
                }

                tok.skipSpaces();
            }

            if (null == v) {
                v = VersionSpec.ANY;
            }

            // Any resolution value other than "optional" gives a normal request.
            final boolean optional = null != resolution && VALUE_OPTIONAL.equals(resolution);

            rc.add(new PluginRequest(name, v, optional ? E_OPTIONAL : E_NORMAL));

            tok.skipSpaces();
            if (!tok.hasMore())
                break;

            // Entries must be separated by commas; anything else after an entry makes the whole
            // value invalid.
            if (!tok.maybe(','))
                return null;
        }

        final int n = rc.size();
        if (n <= 0)
            return ZERO_REQUESTS;

        return (PluginRequest[])rc.toArray(new PluginRequest[n]);
    }

    /**
     * Constructs a new PluginRequest from the specified name and range.
     *
     * @param   name    plugin name.
     * @param   range   version range.
     */
    public PluginRequest(String name, VersionSpec range)
    throws IllegalArgumentException
    {
        this(name, range, E_NORMAL);
    }

    PluginRequest(String name, VersionSpec range, byte type)
    throws IllegalArgumentException
    {
        if (null == name)
            throw Util.illegalNull("name"); //$NON-NLS-1$

        if (name.length() <= 0)
            throw Util.illegalArgument("name", name); //$NON-NLS-1$

        // An exclude request may have a null range, which becomes ANY. Other types need a range.
        if (type == E_EXCLUDE) {
            m_name = name;
            m_range = (null != range) ? range : VersionSpec.ANY;
            m_type = type;
        }
        else {
            if (null == range)
                throw Util.illegalNull("range"); //$NON-NLS-1$

            if (type != E_NORMAL && type != E_OPTIONAL)
                throw Util.illegalArgument("type", new Integer(type)); //$NON-NLS-1$

            m_name = name;
            m_range = range;
            m_type = type;
        }
    }

    /**
     * Returns the plugin name.
     *
     * @return  plugin name.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Returns the version range.
     *
     * @return  version range.
     */
    public VersionSpec getRange()
    {
        return m_range;
    }

    boolean isOptional()
    {
        return (m_type == E_OPTIONAL);
    }

    boolean isExclude()
    {
        return (m_type == E_EXCLUDE);
    }

    /**
     * Tests two <code>PluginRequest</code> objects for equality.
     * <code>PluginRequest</code>s must have exactly the same name, range
     * and type to be equal.
     *
     * @param   o   other plugin request.
     *
     * @return  true if both plugin requests have the same name, range and type.
     */
    public boolean equals(Object o)
    {
        if (null == o)
            return false;

        if (o == this)
            return true;

        if (!(o instanceof PluginRequest))
            return false;

        PluginRequest r = (PluginRequest)o;
        return m_type == r.m_type
            &&
            (m_name == r.m_name || m_name.equals(r.m_name))
            &&
            (m_range == r.m_range || m_range.equals(r.m_range))
            ;
    }

    /**
     * Consistent with equals(), which compares name, range and type.
     */
    public int hashCode()
    {
        return m_name.hashCode() + m_range.hashCode() + m_type;
    }

    /**
     * Merges two <code>PluginRequest</code> objects into one.  If only one
     * of them is optional, the other one is returned.  Otherwise this only
     * succeeds if the intersection of the two ranges is not empty.
     *
     * @param   r   "new" <code>PluginRequest</code>.
     *
     * @return  A new <code>PluginRequest</code> with the same name and the
     *          intersection of the two ranges.<br>
     *          <code>null</code> if the intersection of the two ranges is
     *          empty.<br>
     *          Either <code>this</code> or <code>r</code> if its range equals
     *          the intersection, or if it is the only non-optional request.
     */
    PluginRequest merge(PluginRequest r)
    throws IllegalArgumentException
    {
        if (null == r)
            throw Util.illegalNull("r"); //$NON-NLS-1$

        if (!m_name.equals(r.m_name))
            throw Util.illegalArgument("r.getName()", r.m_name); //$NON-NLS-1$

        if (m_type == E_EXCLUDE)
            throw new IllegalStateException();

        if (r.m_type == E_EXCLUDE)
            throw new IllegalStateException();

        // If only one of the requests is optional, the required one wins.
        boolean optional = isOptional();
        boolean roptional = r.isOptional();
        if (optional != roptional)
            return optional ? r : this;

        final VersionSpec v = r.m_range;
        final VersionSpec isect = m_range.intersect(v);
        if (null == isect)
            return null;

        // A newly built result keeps the type that both requests share.
        if (isect.equals(m_range))
            return this;

        if (isect.equals(v))
            return r;

        return new PluginRequest(m_name, isect, m_type);
    }

    /**
     * Writes the format that parsePickListSection reads back. ANY writes no version line, and the
     * trailing blank line ends the section.
     */
    void writePickListSection(Writer s)
    throws IOException
    {
        s.write("name="); //$NON-NLS-1$
        s.write(m_name);
        s.write('\n');

        if (!VersionSpec.ANY.equals(m_range)) {
            if (m_range.isRange()) {
                s.write("range="); //$NON-NLS-1$
                s.write(m_range.toRangeString(false));
            }
            else {
                s.write("version="); //$NON-NLS-1$
                s.write(m_range.toVersionString());
            }

            s.write('\n');
        }

        switch (m_type) {
        case E_NORMAL:
            break;
        case E_EXCLUDE:
            s.write("exclude=true\n"); //$NON-NLS-1$
            break;
        case E_OPTIONAL:
            s.write("optional=true\n"); //$NON-NLS-1$
            break;
        default:
            assert false;
            throw new IllegalStateException();
        }

        s.write('\n');
    }

    /**
     * Appends this request in Require-Bundle syntax, adding a comma when b already has text, so
     * many requests can share one buffer.
     */
    void writeRequireBundle(StringBuffer b)
    throws IllegalArgumentException, IllegalStateException
    {
        if (null == b)
            throw Util.illegalNull("b"); //$NON-NLS-1$

        if (isExclude())
            throw new IllegalStateException();

        if (b.length() > 0) {
            b.append(',');
        }

        b.append(m_name);

        if (!VersionSpec.ANY.equals(m_range)) {
            b.append(';')
            .append(ATTR_BUNDLE_VERSION)
            .append('=')
            .append('"')
            .append(m_range.toRangeString(false))
            .append('"');
        }

        if (isOptional()) {
            b.append(';')
            .append(DIR_RESOLUTION)
            .append(':')
            .append('=')
            .append(VALUE_OPTIONAL);
        }
    }

    public String toString()
    {
        StringBuffer b = new StringBuffer();
        b.append("PluginRequest "); //$NON-NLS-1$

        b.append(m_name)
        .append(' ');

        if (VersionSpec.ANY.equals(m_range)) {
            b.append("[any version]"); //$NON-NLS-1$
        }
        else if (m_range.isRange()) {
            VersionSpec v = m_range;

            b.append(v.toRangeString(false));
        }
        else {
            b.append(m_range.toVersionString());
        }

        if (isExclude()) {
            b.append(" (EXCLUDE)"); //$NON-NLS-1$
        }
        else if (isOptional()) {
            b.append(" (OPTIONAL)"); //$NON-NLS-1$
        }

        return b.toString();
    }

    /**
     * Collects requests and merges those with the same plugin name in first-seen order. Names
     * whose ranges cannot be merged are remembered, and finish() reports every request ever added
     * for them.
     */
    static final class Merger
    {
        private Set m_mergeFailureNames = null;
        private Map m_mergedRequests = new LinkedHashMap();
        private Map m_requestHistory = new HashMap();

        void add(PluginRequest r)
        throws IllegalArgumentException
        {
            if (null == r)
                return;

            if (r.isExclude())
                throw Util.illegalArgument("r.isExclude()", r); //$NON-NLS-1$

            final String name = r.getName();

            // Record the full history on the request (if it isn't a duplicate).
            // The history maps a plugin name to a single request or to a set
            // of requests.
            Object hist = m_requestHistory.get(name);
            if (null == hist) {
                // initialize with this one request.
                m_requestHistory.put(name, r);
            }
            else if (hist instanceof PluginRequest) {
                PluginRequest r2 = (PluginRequest)hist;

                // If the requests for this plugin are the same, simply return,
                // otherwise convert the PluginRequest object to
                // a Set and add the request objects to that set.
                if (r.equals(r2)) {
                    // An exact repeat changes nothing, so merging is skipped as well.
                    return;
                }
                else {
                    Set set = new HashSet();

                    set.add(r);
                    set.add(r2);
                    m_requestHistory.put(name, set);
                }
            }
            else {
                // Add this request to the set
                ((Set)hist).add(r);
            }

            // Once a name has failed to merge, later requests are only recorded in the history, so
            // the failure stays in place.
            if (null != m_mergeFailureNames && m_mergeFailureNames.contains(name))
                return;

            PluginRequest old = (PluginRequest)m_mergedRequests.get(name);
            if (null != old) {
                // The result can be r, old or a new request; when it is null the ranges do not
                // overlap.
                PluginRequest merged = r.merge(old);
                if (null == merged) {
                    m_mergedRequests.remove(name);

                    if (null == m_mergeFailureNames) {
                        m_mergeFailureNames = new HashSet();
                    }

                    m_mergeFailureNames.add(name);
                }
                else {
                    // The merge could have picked either request, so store
                    // the result of the merge in the map rather than "r" or "old".
                    m_mergedRequests.put(name, merged);
                }
            }
            else {
                m_mergedRequests.put(name, r);
            }
        }

        void add(PluginRequest[] requests)
        throws IllegalArgumentException
        {
            if (null == requests)
                return;

            for (int i = 0; i < requests.length; ++i) {
                PluginRequest r = requests[i];

                if (null != r) {
                    add(r);
                }
            }
        }

        void add(Collection requests)
        throws IllegalArgumentException, ClassCastException
        {
            if (null == requests)
                return;

            for (Iterator it = requests.iterator(); it.hasNext();) {
                PluginRequest r = (PluginRequest)it.next();

                if (null != r) {
                    add(r);
                }
            }
        }

        /**
         * Returns the merged requests in first-seen name order, or throws with every request for
         * each failed name. Names are sorted so the error list is in a stable order.
         */
        PluginRequest[] finish()
        throws RepositoryException
        {
            if (null == m_mergeFailureNames) {
                int n = m_mergedRequests.size();
                return n <= 0 ?
                    ZERO_REQUESTS : (PluginRequest[])m_mergedRequests.values().toArray(new PluginRequest[n]);
            }

            // There was one or more collisions, so iterate through the plugin
            // name set and pick out all of the associated plugin requests.
            List list = new ArrayList();
            for (Iterator it = new TreeSet(m_mergeFailureNames).iterator(); it.hasNext();) {
                String name = (String)it.next();

                Object o = m_requestHistory.get(name);
                if (o instanceof PluginRequest) {
                    // Just add the PluginRequest object
                    list.add(o);
                }
                else {
                    // Otherwise, it should be a Set, so add all the items
                    // in the set
                    list.addAll((Set)o);
                }
            }

            throw new RepositoryException(Util.format("Repository.lookup.collision.ex.txt"), list); //$NON-NLS-1$
        }
    }
}
