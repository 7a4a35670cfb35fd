package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;

/**
 * A list of OSGi bundles that were found as part of a pick list in some way.  This class is an immutable
 * class that represents a parsed pick list file, or list of PluginRequest objects.  It provides a 
 * method to generate a Manifest main attributes section that contains the pick list data and the
 * Require-Bundle dependency attribute.
 * This code also works with the Require-Bundle manifest attribute.
 */
public final class PickList
{
    /**
     * UTF-8 character encoding in which we save a pick list file.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8"); // throws UnsupportedCharsetException

    /**
     * Key of the pick list header line that holds the version of the pick list format.
     */
    private final static String PICK_LIST_VERSION = "PickList-Version";

    /**
     * Manifest main section attribute name used for OSGi Require-Bundle data.
     */
    static final Attributes.Name ATTR_NAME_REQUIRE_BUNDLE = new Attributes.Name("Require-Bundle");

    /**
     * Manifest main section attribute name used for pick list data.
     * <p>
     * <em>NOTE:</em> for compatibility reasons, do NOT change this attribute name.
     */
    private static final Attributes.Name ATTR_NAME_PICK_LIST_DATA = new Attributes.Name("SAS-Launch-Config");

    /**
     * LaunchLocator entry point class name.
     */
    private static final String LAUNCH_LOCATOR_CLASS = "com.ralnoro.app.launchLocator.LaunchLocator";

    /**
     * An empty PickList.
     */
    static final PickList EMPTY = new PickList(null, false, null);

    /**
     * Flag for whether the binary runtime library should consider all dependencies of the requests
     * that we refer to in this pick list.  If true, then to these requests the code should add 
     * the transitive closures of their dependencies, such that in theory the set of requests is complete.
     */
    private final boolean m_recursive;

    /**
     * A map that allows us to retrieve PluginRequest objects by their bundle Symbolic Names.
     * <p>
     * Use a LinkedHashMap to represent the set of requests.  This type of map guarantees a stable and
     * predictable iteration order, namely the order in which the objects were added.  The pick list
     * parsing code always adds things to this map in the same order that they are listed in a pick list,
     * and the pick list emission code always outputs them in the same order again.
     */
    private final LinkedHashMap m_requests;


    /**
     * A map that allows us to retrieve PluginRequest objects by their bundle Symbolic Names.
     * For a pick list that does not have the "recursive=true" statement, this should be null.
     * For a pick list that does have it, there should be entries here for all bundles that can
     * never be part of the final resolved set.
     */
    private final Map m_excludes;


    /**
     * Returns a UTF-8 reader wrapped around an InputStream.
     * @param s the InputStream
     * @return the UTF-8 reader
     * @throws IllegalArgumentException if the given input stream is invalid
     */
    private static Reader makeUtf8Reader(InputStream s) throws IllegalArgumentException
    {
        if (s == null) {
            throw Util.illegalNull("s");
        }

        return new InputStreamReader(s, UTF8);
    }


    /**
     * Parses a pick list to fill in a linked hash map with one PluginRequest for each request section
     * that we find in the pick list, and another hash map for exclude sections.
     * @return the recursive flag of the pick list
     */
    private static boolean load(Reader s, Map requests, Map excludes)
        throws IOException,
               IllegalArgumentException,
               RepositoryException
    {
        if (s == null) {
            throw Util.illegalNull("s");
        }
        if (requests == null) {
            throw Util.illegalNull("requests");
        }
        if (excludes == null) {
            throw Util.illegalNull("excludes");
        }

        // Both output maps are cleared first, so a caller may pass maps that already hold entries
        // and still get only this pick list's content.
        requests.clear();
        excludes.clear();

        // Use a BufferedReader so we can read lines ...
        BufferedReader r = (s instanceof BufferedReader ? (BufferedReader) s : new BufferedReader(s));

        // Without a "PickList-Version" line, the pick list format version is 0.
        boolean recursive = false;
        // This version is handed to every PluginRequest.parsePickListSection call below, so it
        // must be fixed before any section is read. The header must therefore come before the
        // first empty line.
        int pickListVersion = 0;
        boolean haveRecursive = false;
        boolean havePickListVersion = false;
        String line, suffix;

        String plPrefix = PICK_LIST_VERSION + "=";
        String recursivePrefix = "recursive=";

        // Read the header lines up to the first empty line ...
        while (true) {
            line = r.readLine();
            if (line == null) {
                break;
            }

            // A line of only whitespace trims to empty and ends the header just like a truly empty
            // line.
            line = line.trim();
            if (line.length() <= 0) {
                break;
            }

            if (line.charAt(0) == '#') {
                continue;
            }

            // Only header lines starting with a known prefix are used; any other non-comment
            // header line is skipped without an error.
            if (line.startsWith(plPrefix)) {
                suffix = line.substring(plPrefix.length());
                // A second version line is rejected even if it repeats the same value, so one file
                // can never carry two format versions.
                if (havePickListVersion) {
                    // Duplicate pick list version line ...
                    throw PluginRequest.dupLine(PICK_LIST_VERSION, new Integer(pickListVersion), suffix);
                }

                try {
                    pickListVersion = Integer.parseInt(suffix);
                    havePickListVersion = true;
                } catch (NumberFormatException e) {
                    // Version number is not an integer ...
                    throw new RepositoryException(Util.format("PickList.parse.pickListVersion.ex.fmt.txt", suffix), e);
                }
            } else if (line.startsWith(recursivePrefix)) {
                suffix = line.substring(recursivePrefix.length());
                if (haveRecursive) {
                    // Duplicate pick list recursive line ...
                    throw PluginRequest.dupLine("recursive", recursive ? Boolean.TRUE : Boolean.FALSE, //$NON-NLS-1$
                                                suffix);
                }

                // Boolean.valueOf accepts only "true" in any letter case; any other suffix,
                // including "yes" or "1", gives false without an error.
                recursive = Boolean.valueOf(suffix).booleanValue();
                haveRecursive = true;
            }
        }

        // EOF inside the header means there are no sections at all. Both maps stay empty, and the
        // recursive flag is reported as false even if a "recursive=true" line was read.
        if (line == null) {
            return false; // EOF
        }

        // Now we can read the sections:
        //   - Keep looping until EOF
        //   - In each iteration, read a section of name=value lines terminated by an empty line
        //   - At EOF, the parse method returns null
        while (true) {
            // Each call reads one section up to its terminating empty line and returns null at
            // EOF, which ends this loop.
            PluginRequest request = PluginRequest.parsePickListSection(r, pickListVersion);
            if (request == null) {
                break;
            }

            String name = request.getName();
            // Request and exclude names share one namespace: the same name may not appear twice,
            // whether as two requests, two excludes, or one of each.
            if (requests.containsKey(name) || excludes.containsKey(name)) {
                // Duplicate section key for this pick list file's content ...
                throw new RepositoryException(Util.format("PickList.requests.name.duplicate.ex.fmt.txt", name));
            }

            (request.isExclude() ? excludes : requests).put(name, request);
        }

        // Excludes are only kept for a recursive pick list that has requests.
        if (!recursive || requests.isEmpty()) {
            // Excludes only have meaning when recursive resolution adds dependencies. A
            // non-recursive list, or one with no requests, keeps none, so the constructors store
            // null for them.
            excludes.clear();
        }

        return recursive;
    }


    /**
     * Escapes newline, carriage return and backslash characters within a string for use as a manifest value.
     */
    private static String escapeManifestValue(String s)
    {
        if (s == null) {
            return null;
        }

        int n = s.length();
        if (n <= 0) {
            return s;
        }

        // Each character expands to at most two output characters, so twice the input length is
        // enough capacity and the buffer never has to grow.
        StringBuffer b = new StringBuffer(s.length() * 2);

        for (int i = 0 ; i < n ; ++i) {
            char c = s.charAt(i);
            if (c == '\n') {
                // Newlines and carriage returns are escaped because a manifest value must fit on
                // one logical line. Backslash is escaped so unEscapeManifestValue can tell these
                // escapes apart from literal backslashes.
                b.append('\\').append('n');
            } else if (c == '\r') {
                b.append('\\').append('r');
            } else if (c == '\\') {
                b.append('\\').append('\\');
            } else {
                b.append(c);
            }
        }

        return b.toString();
    }


    /**
     * Un-escapes special characters within a string retrieved from a manifest value.
     */
    private static String unEscapeManifestValue(String s) throws IllegalArgumentException
    {
        if (s == null) {
            return null;
        }

        int n = s.length();
        if (n <= 0) {
            return s;
        }

        StringBuffer b = new StringBuffer(s.length() * 2);

        for (int i = 0 ; i < n ; ++i) {
            char c = s.charAt(i);
            if (c == '\\') {
                // A trailing lone backslash has no escape character after it. The error reports
                // the index of that backslash, which is why i-1 is used after the increment.
                if (++i >= n) {
                    // Bad value: ends with a backslash ...
                    throw Util.illegalArgument("s.charAt(" + (i-1) + ")", s); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // Two-character manifest escape value:
                c = s.charAt(i);
                // Only the three sequences that escapeManifestValue produces are accepted. For
                // example, "a\\nb" becomes "a", newline, "b", while "\t" is rejected.
                if (c == 'n') {
                    b.append('\n');
                } else if (c == 'r') {
                    b.append('\r');
                } else if (c == '\\') {
                    b.append('\\');
                } else {
                    // Bad value: unknown escape sequence ...
                    throw Util.illegalArgument("s.charAt(" + i + ")", s); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else {
                // This char does not need to be un-escaped ...
                b.append(c);
            }
        }

        return b.toString();
    }


    /**
     * <p>
     * Makes sure that a collection of objects contains only PluginRequest objects, and puts them into a
     * new LinkedHashMap object, using bundle names from the request objects as keys.  This guarantees
     * no duplicate names from the input collection's plugin requests.  The iteration order of the output
     * map is the iteration order of the collection of requests.
     * </p>
     *
     * @param requests one or more PluginRequest objects if the collection passes validation
     *
     * @throws IllegalArgumentException if the input collection is null or contains null
     * @throws ClassCastException if the input collection contains non-PluginRequest objects
     * @throws RepositoryException if the input collection contains duplicate names
     */
    private static LinkedHashMap validateRequests(Collection requests)
        throws IllegalArgumentException,
               ClassCastException,
               RepositoryException
    {
        if (requests == null) {
            throw Util.illegalNull("requests");
        }

        // Copy into an output map, checking
        // - no null input values
        // - no duplicate Symbolic Name
        LinkedHashMap rc = new LinkedHashMap();

        // The index is counted but not read anywhere in this method.
        long index = 0;
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            PluginRequest r = (PluginRequest) it.next(); // may throw ClassCastException
            if (r == null) {
                throw Util.illegalNull("requests[i]");
            }

            String name = r.getName();
            // Both conflicting requests, the one already kept and the new one, are attached to the
            // exception so the caller can see both sides of the duplicate.
            if (rc.containsKey(name)) {
                // Duplicate bundle name found in requests ...
                List list = new ArrayList();
                list.add(rc.get(name));
                list.add(r);
                throw new RepositoryException(Util.format("PickList.requests.name.duplicate.ex.fmt.txt", name), list);
            }

            rc.put(name, r);
            ++index;
        }

        return rc;
    }


    /**
     * Resolves the path patterns of a system property value, separated by File.pathSeparator, into
     * pick list files.  A pattern that starts with an at sign names a file that holds more patterns,
     * one per line, relative to that file's directory; lines starting with '#' are comments.
     * <p>
     * If no pick list file is found, the empty pick list is returned; if exactly one is found, it is
     * loaded as is.  Otherwise all of them are loaded and their requests merged; pick list files with
     * exclude sections cannot be merged.
     *
     * @param propValue the value of the system property to search
     * @return the resulting pick list
     * @throws IllegalArgumentException if the input value is invalid
     * @throws RepositoryException if anything else goes wrong
     */
    static PickList calcMergedPickListForSysProp(String propValue) throws IllegalArgumentException, RepositoryException
    {
        if (propValue == null) {
            throw Util.illegalNull("propValue");
        }

        // A LinkedHashSet keeps the files in discovery order and drops repeats. When two patterns
        // match the same file, that file is loaded and merged only once.
        Set pickListFiles = new LinkedHashSet(); // a set because we can see the same pick list more than once
        StringTokenizer tok = new StringTokenizer(propValue, File.pathSeparator);
        // A value made only of separators, or an empty value, has no tokens and gives the empty
        // pick list.
        if (tok.countTokens() <= 0) {
            return EMPTY;
        }


        // Entries are pushed in pairs of pattern then base directory, so they must be popped in
        // the reverse order: base first, then pattern.
        List pickListPatternStack = new ArrayList(); // stack of String and File, for pattern and base directory
        File base = Util.canonical(new File(".")); //$NON-NLS-1$

        // Push the given patterns onto the stack in reverse order, each with the same base directory,
        // so that they are processed in the given order.
        List temp = new ArrayList();
        while (tok.hasMoreTokens()) {
            temp.add(tok.nextToken());
        }
        // Pushing in reverse means that popping from the end of this stack list yields the
        // patterns in their given order. For example, "a:b:c" is pushed as c, b, a, and then a is
        // processed first.
        for (int i = temp.size() - 1 ; i >= 0 ; --i) {
            pickListPatternStack.add(temp.get(i));
            pickListPatternStack.add(base);
        }

        // Canonical paths let the same @file be recognized when it is reached through different
        // relative paths. Any second visit is an error, even one that is not part of a cycle.
        Set atFiles = new HashSet(); // canonical files of all "@ref" patterns, to detect recursive refs

        while (!pickListPatternStack.isEmpty()) {
            File patternBase = (File) pickListPatternStack.remove(pickListPatternStack.size() - 1);
            String pathPattern = (String) pickListPatternStack.remove(pickListPatternStack.size() - 1);

            // If pathPattern starts with an at sign, dereference it in the context of the given directory
            if (!pathPattern.startsWith("@")) {
                // This pattern is not an "@ref", so perhaps we will find a pick list file and add it:
                Util.addMatchingFiles(patternBase, pathPattern, pickListFiles);
                continue;
            }

            // "@ref" processing: leading at sign, followed by a file name that will tell us to read more patterns ...
            pathPattern = pathPattern.substring(1).trim();

            File f = new File(pathPattern);
            if (!f.isAbsolute()) {
                // Resolve a relative file against the given base: the current directory for the
                // top-level patterns, or the directory of the file that held this pattern.
                f = new File(patternBase, pathPattern);
            }

            // A missing @ref file is skipped without error, but a non-@ pattern that matches
            // nothing also just adds no files.
            if (!f.exists()) {
                // Missing "@ref" files are ignored.
                continue;
            }

            File canonical = Util.canonical(f);
            // Set.add returns false when the file is already present, which means the same @file
            // was referenced again, either directly or through a chain of references.
            if (!atFiles.add(canonical)) {
                // This file has already been processed!
                throw new RepositoryException(Util.format("PickList.prop.includes.recursive.ex.fmt.txt", canonical));
            }

            // Read the file content as lines of exactly one pattern per line:
            List lines = new ArrayList();
            InputStream s = null;
            try {
                s = new FileInputStream(f);
                BufferedReader r = new BufferedReader(new InputStreamReader(s, UTF8));

                String line;
                while (true) {
                    line = r.readLine();
                    if (line == null) {
                        break;
                    }

                    // Lines are trimmed before the '#' check, so indented comments are skipped
                    // too. Blank lines are dropped.
                    line = line.trim();
                    if (line.length() > 0) {
                        if (!line.startsWith("#")) { //$NON-NLS-1$
                            lines.add(line);
                        }
                    }
                }
            } catch (IOException e) {
                throw new RepositoryException(Util.format("PickList.parse.ex.fmt.txt", f), e);
            } finally {
                Util.close(s);
                s = null;
            }

            // Push the new lines in reverse order, each with the directory of the file that held them
            // as base; fall back to the canonical file's parent, then to the current base.
            File newBase = f.getParentFile();
            // A relative name with no directory part has no parent, so the base falls back to the
            // canonical file's directory. The pattern base is used only if even that is missing.
            if (newBase == null) {
                newBase = canonical.getParentFile();
                if (newBase == null) {
                    newBase = patternBase;
                }
            }

            // Nested patterns are pushed on top of the stack, so they are processed right away,
            // depth first, in file order, before the remaining outer patterns.
            for (int i = lines.size() - 1 ; i >= 0 ; --i) {
                pickListPatternStack.add(lines.get(i));
                pickListPatternStack.add(newBase);
            }
        }


        int n = pickListFiles.size();
        if (n <= 0) {
            return EMPTY; // no pick files found
        } else if (n == 1) {
            // A single file is loaded as is, so its exclude sections are kept. With two or more
            // files, excludes are an error.
            return new PickList((File) pickListFiles.iterator().next());
        }


        // At least two pick list files were found: merge the requests of all of them.
        PluginRequest.Merger merger = new PluginRequest.Merger();
        Map requests = new LinkedHashMap();
        Map excludes = new HashMap();
        boolean rcRecursive = false;
        Iterator it = pickListFiles.iterator();
        while (it.hasNext()) {
            File f = (File) it.next();

            // The same maps are reused for each file; load also clears them, so no entries carry
            // over from the previous file.
            requests.clear();
            excludes.clear();
            Reader s = null;

            boolean recursive;

            try {
                // FileReader uses the platform default encoding, unlike the UTF-8 reader used for
                // a single file. A non-ASCII file may therefore read differently depending on how
                // many files matched.
                s = new FileReader(f);
                recursive = load(s, requests, excludes);
            } catch (IOException e) {
                throw new RepositoryException(Util.format("PickList.parse.ex.fmt.txt", f), e);
            } catch (RepositoryException e) {
                throw new RepositoryException(Util.format("PickList.parse.ex.fmt.txt", f), e);
            } finally {
                Util.close(s);
            }

            // Pick list files without requests are skipped.
            if (!requests.isEmpty()) {
                if (excludes.isEmpty()) {
                    // The merged list is recursive if any contributing file with requests is
                    // recursive.
                    rcRecursive |= recursive;
                    merger.add(requests.values());
                } else {
                    // Merged pick list files do NOT support the exclusion of bundles.
                    throw new RepositoryException(Util.format("PickList.merge.excludes.ex.fmt.txt", f));
                }
            }
        }

        // The merger's output goes through validateRequests again in the constructor, so duplicate
        // names it returns would raise a RepositoryException.
        return new PickList(Arrays.asList(merger.finish()), rcRecursive);
    }

    
    /**
     * <p>
     * Constructor: makes a new PickList from a collection of PluginRequest objects.
     * </p>
     * 
     * @param requests one or more PluginRequest objects if the collection passes validation
     * 
     * @throws IllegalArgumentException if the input collection is null or contains null
     * @throws ClassCastException if the input collection contains non-PluginRequest objects
     * @throws RepositoryException if the input collection contains duplicate names
     */
    public PickList(Collection requests)
        throws IllegalArgumentException,
               ClassCastException,
               RepositoryException
    {
        this(requests, false);
    }


    /**
     * <p>
     * Constructor: validates a collection of PluginRequest objects, with a recursive flag.
     * </p>
     * 
     * @param requests one or more PluginRequest objects if the collection passes validation
     * @param recursive true if we should set recursive mode on
     * 
     * @throws IllegalArgumentException if the input collection is null or contains null
     * @throws ClassCastException if the input collection contains non-PluginRequest objects
     * @throws RepositoryException if the input collection contains duplicate names
     */
    PickList(Collection requests, boolean recursive)
        throws IllegalArgumentException,
               ClassCastException,
               RepositoryException
    {
        // An empty collection is accepted and gives an empty list. Recursive is then forced to
        // false so that every empty pick list has the same state.
        LinkedHashMap map = validateRequests(requests);

        int n = map.size();
        if (n <= 0) {
            m_requests = null;
            m_recursive = false;
        } else {
            m_requests = map;
            m_recursive = recursive;
        }

        // Do not set exclude map here!
        m_excludes = null;
    }


    /**
     * Constructor: takes the given maps and flag as they are.
     * @param requests
     * @param recursive
     * @param excludes
     */
    private PickList(LinkedHashMap requests, boolean recursive, Map excludes)
    {
        // The maps are stored without copying, so callers must hand over maps that nobody else
        // changes, to keep this class immutable.
        m_requests = requests;
        m_recursive = recursive;
        m_excludes = excludes;
    }


    /**
     * <p>
     * Constructor: makes a new PickList by reading UTF-8 text from a stream.  
     * The source stream is not closed.
     * </p>
     *
     * @param s the stream to read
     *
     * @throws IOException if there was I/O trouble
     * @throws IllegalArgumentException if the line or file content is invalid
     */
    public PickList(InputStream s) throws IOException,
                                          IllegalArgumentException,
                                          RepositoryException
    {
        // makeUtf8Reader rejects a null stream before the Reader constructor runs.
        this(makeUtf8Reader(s));
    }


    /**
     * <p>
     * Constructor: makes a new PickList by reading from a text-based stream.
     * The source stream is not closed.
     * </p>
     *
     * @param s the stream to read
     *
     * @throws IOException if there was I/O trouble
     * @throws IllegalArgumentException if the line or file content is invalid
     */
    public PickList(Reader s) throws IOException,
                                     IllegalArgumentException,
                                     RepositoryException
    {
        if (s == null) {
            throw Util.illegalNull("s");
        }

        LinkedHashMap requests = new LinkedHashMap();
        Map excludes = new HashMap();
        boolean recursive = load(s, requests, excludes);

        int n = requests.size();
        if (n <= 0) {
            m_requests = null;
            m_recursive = false;
            m_excludes = null;
        } else {
            m_requests = requests;
            m_recursive = recursive;
            // An empty exclude map is stored as null, so the rest of the class can test for
            // excludes by checking for null.
            m_excludes = excludes.isEmpty() ? null : excludes;
        }
    }


    /**
     * <p>
     * Constructor: makes a new PickList by reading a UTF-8 text file.
     * The file is closed before this constructor returns.
     * </p>
     *
     * @param f the file to read
     *
     * @throws IllegalArgumentException if the line or file content is invalid
     * @throws RepositoryException if there was an I/O or parse problem reading the file
     */
    public PickList(File f) throws IllegalArgumentException,
                                   RepositoryException
    {
        if (f == null) {
            throw Util.illegalNull("f");
        }

        LinkedHashMap requests = new LinkedHashMap();
        Map excludes = new HashMap();

        boolean recursive;
        FileInputStream fis = null;
        Reader s = null;

        try {
            fis = new FileInputStream(f);
            s = makeUtf8Reader(fis);
            recursive = load(s, requests, excludes);
        } catch (IOException e) {
            throw new RepositoryException(Util.format("PickList.parse.ex.fmt.txt", f), e);
        } catch (RepositoryException e) {
            throw new RepositoryException(Util.format("PickList.parse.ex.fmt.txt", f), e);
        } finally {
            // Closing the reader also closes the underlying stream it wraps. Closing fis as well
            // covers the case where makeUtf8Reader was never reached.
            Util.close(s);
            Util.close(fis);
        }

        int n = requests.size();
        if (n <= 0) {
            m_requests = null;
            m_recursive = false;
            m_excludes = null;
        } else {
            m_requests = requests;
            m_recursive = recursive;
            m_excludes = excludes.isEmpty() ? null : excludes;
        }
    }


    /**
     * <p>
     * Constructor: parses a manifest for pick list attributes of one of two kinds:
     * (1) the pick list format written by this Java class, or
     * (2) the OSGi format Require-Bundle attribute.
     * </p>
     * <p>
     * Implementation notes: We use load() to parse the first format, but for the second, we
     * call PluginRequest.parseRequireBundle() on the given manifest attribute, and pass its output to
     * the validateRequests() method.  A pick list made from Require-Bundle is recursive.
     * </p>
     *
     * @param attr the manifest attributes to read
     * @param ignoreRequireBundle if true, ignore the Require-Bundle attribute; the &quot;SAS-Launch-Config&quot; attribute is still considered
     *
     * @throws IllegalArgumentException if any attribute contains an invalid PickList or RequireBundle
     * @throws RepositoryException if any attribute contains an invalid PickList or RequireBundle
     */
    PickList(Attributes attr, boolean ignoreRequireBundle) throws IllegalArgumentException,
                                                                  RepositoryException
    {
        if (attr == null) {
            throw Util.illegalNull("attr");
        }

        // Check for the SAS-specific format first:
        String temp = attr.getValue(ATTR_NAME_PICK_LIST_DATA);
        // When this attribute is present, Require-Bundle is never looked at, even if
        // ignoreRequireBundle is false.
        if (temp != null) {
            // The value is un-escaped before parsing so the embedded newlines come back and load
            // can find its line and section boundaries.
            temp = unEscapeManifestValue(temp);

            LinkedHashMap requests = new LinkedHashMap();
            Map excludes = new HashMap();
            boolean recursive;
            try {
                recursive = load(new StringReader(temp), requests, excludes);
            } catch (IOException e) {
                // The assert documents that this path cannot happen. The exception is still thrown
                // so the constructor stays correct when assertions are disabled.
                assert (false); // there should never be I/O exceptions from a StringReader
                throw new RepositoryException(Util.format("PickList.parse.fromManifestAttr.ex.fmt.txt", 
                                                          ATTR_NAME_PICK_LIST_DATA, temp), e);
            }

            int n = requests.size();
            if (n <= 0) {
                m_requests = null;
                m_recursive = false;
                m_excludes = null;
            } else {
                m_requests = requests;
                m_recursive = recursive;
                m_excludes = excludes.isEmpty() ? null : excludes;
            }

            return;
        }

        // Otherwise, look for the Require-Bundle attribute:
        temp = attr.getValue(ATTR_NAME_REQUIRE_BUNDLE);
        if (ignoreRequireBundle || temp == null) {
            // No usable attribute: this is an empty pick list.
            m_requests = null;
            m_recursive = false;
            m_excludes = null;

            return; // EARLY EXIT
        }

        // Parse with PluginRequest.parseRequireBundle(), and then validate the result:
        PluginRequest[] array = PluginRequest.parseRequireBundle(temp);
        // A null result means the Require-Bundle text could not be parsed. An empty array, by
        // contrast, gives an empty pick list.
        if (array == null) {
            throw new RepositoryException(Util.format("PickList.parse.fromManifestAttr.requireBundle.ex.fmt.txt",
                                                      temp));
        }

        LinkedHashMap requests = validateRequests(Arrays.asList(array));
        int n = requests.size();
        if (n <= 0) {
            m_requests = null;
            m_recursive = false;
        } else {
            m_requests = requests;
            // Require-Bundle lists only direct dependencies, so a pick list built from it is
            // always marked recursive to bring in their transitive closures.
            m_recursive = true;
        }

        // Do not set the exclude map here!
        m_excludes = null;
    }


    /**
     * Returns true if this pick list is "empty".
     * @return true for an empty pick list
     */
    boolean isEmpty()
    {
        // m_requests may be null or, through addExcludeNames removing every request, an empty map;
        // both count as empty.
        return m_requests == null || m_requests.isEmpty();
    }


    /**
     * Returns true if this pick list is "recursive".
     * @return true for a recursive pick list
     */
    boolean isRecursive()
    {
        return m_recursive;
    }


    /**
     * Returns the array of PluginRequest objects of this pick list, in pick list order.
     * The given array is used only if it is big enough; unused elements after the requests are set to null.
     * <p>
     * If given, the excludes set is cleared and then filled with the excluded names.
     * @param array a temporary array, if any; note that it may be replaced!
     * @param excludes a set which is cleared up front and that returns the excluded names as strings
     * @return a possibly new array
     */
    PluginRequest[] getRequestsAndExcludes(PluginRequest[] array, Set excludes)
    {
        if (excludes != null) {
            excludes.clear();
        }

        // The shared ZERO_REQUESTS array is returned here instead of the caller's array, so the
        // caller's array is not null-filled in this case.
        if (this.isEmpty()) {
            return PluginRequest.ZERO_REQUESTS;
        }

        int n = m_requests.size();
        if (array == null || n > array.length) {
            array = new PluginRequest[n];
        }

        // toArray fills a big enough array in place and sets only the element right after the last
        // request to null. The fill below clears any remaining slots.
        array = (PluginRequest[]) m_requests.values().toArray(array);
        if (array.length > n) {
            Arrays.fill(array, n, array.length, null);
        }

        if (excludes != null && m_excludes != null && !m_excludes.isEmpty()) {
            excludes.addAll(m_excludes.keySet());
        }

        return array;
    }


    /**
     * Returns a pick list without requests for the given names.  For a recursive pick list, the names
     * are also recorded as excludes.
     * @param excludes the bundle names to exclude
     * @return the new pick list, or this same one if nothing changed
     * @throws IllegalArgumentException if the input name set is null or contains null
     * @throws ClassCastException if the input name set is not a string set
     */
    PickList addExcludeNames(Set excludes) throws IllegalArgumentException,
                                                  ClassCastException
    {
        if (excludes == null) {
            throw Util.illegalNull("excludes");
        }

        if (this.isEmpty() || excludes.isEmpty()) {
            return this;
        }

        // The request map is copied so this instance is left unchanged; the result is a new
        // PickList or this same one.
        LinkedHashMap newRequests = new LinkedHashMap(m_requests);
        boolean changed;

        if (!m_recursive) {
            // For a non-recursive list, names are removed without being recorded as excludes,
            // because recursive resolution never adds them back.
            changed = newRequests.keySet().removeAll(excludes);
            return changed ? new PickList(newRequests, false, null) : this;
        }

        // For recursive, we remove each name from the requests map and record it in the excludes map.
        changed = false;

        Map newExcludes = (m_excludes != null ? new HashMap(m_excludes) : new HashMap());
        Iterator it = excludes.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (name == null) {
                throw Util.illegalNull("excludes[i]");
            }

            // A name already excluded does not count as a change. A name that is only removed from
            // the requests still does, through the line below.
            if (!newExcludes.containsKey(name)) {
                changed = true;
                newExcludes.put(name, new PluginRequest(name, VersionSpec.ANY, (byte) 1));
            }

            changed |= (newRequests.remove(name) != null);
        }

        if (!changed) {
            return this;
        }

        // If every request was removed, the new list has an empty request map but non-null
        // excludes; isEmpty still reports true.
        return new PickList(newRequests, true, newExcludes);
    }


    /**
     * <p>Writes this PickList's contents into an output stream as UTF-8.  Note that the newlines are always output 
     * as '\n' regardless of the platform on which the program runs.  The output stream is flushed but not closed.</p>
     *
     * @param s the stream to write to
     *
     * @throws IllegalArgumentException if the output stream is null
     * @throws IOException if there was I/O trouble
     */
    public void write(OutputStream s) throws IOException,
                                             IllegalArgumentException
    {
        if (s == null) {
            throw Util.illegalNull("s");
        }

        // No line separator from the platform is used: every line ends in '\n', whatever the
        // operating system.
        BufferedWriter b = new BufferedWriter(new OutputStreamWriter(s, UTF8));
        this.write(b);
        // The wrapping BufferedWriter is flushed but never closed, because closing it would also
        // close the caller's stream.
        b.flush();
    }


    /**
     * <p>Writes this PickList's contents into an output writer.  Note that the newlines are always output
     * as '\n' regardless of the platform on which the program runs.  The writer is not closed.</p>
     *
     * @param s the writer to write to
     *
     * @throws IllegalArgumentException if the writer is null
     * @throws IOException if there was I/O trouble
     */
    public void write(Writer s) throws IOException,
                                       IllegalArgumentException
    {
        if (s == null) {
            throw Util.illegalNull("s");
        }

        // Header lines, terminated by an empty line:
        s.write(PICK_LIST_VERSION + "=1\n"); // $NON-NLS-1$
        if (m_recursive) {
            s.write("recursive=true\n"); // $NON-NLS-1$
        }
        // The empty line ends the header. Without it, load would read the first section as more
        // header lines.
        s.write('\n');

        // First write all requests:
        if (m_requests != null) {
            Iterator it = m_requests.values().iterator();
            while (it.hasNext()) {
                PluginRequest r = (PluginRequest) it.next();
                r.writePickListSection(s);
            }
        }

        // Then write the exclude sections:
        if (m_excludes != null) {
            // Excludes come from a HashMap, so their output order is not stable from one run to
            // the next, unlike the requests.
            Iterator it = m_excludes.values().iterator();
            while (it.hasNext()) {
                PluginRequest r = (PluginRequest) it.next();
                r.writePickListSection(s);
            }
        }
    }


    /**
     * <p>Updates an attributes instance with the SAS-Launch-Config value written by <code>write</code> and
     * the Require-Bundle value of the requests; for an empty pick list both attributes are removed.
     * Also sets the Main-Class and User-Main-Class attributes as requested.
     * </p>
     *
     * @param attr the target attributes to set
     * @param userMainClass optional main class for the JAR file manifest, or null to leave it out; a non-null is required if useLaunchLocator is true
     * @param useLaunchLocator sets the LaunchLocator as Main-Class and the given class as User-Main-Class when true
     *
     * @throws IllegalArgumentException if the input attributes are null or the main class is wrong
     */
    void write(Attributes attr, String userMainClass, boolean useLaunchLocator) throws IllegalArgumentException
    {
        if (attr == null) {
            throw Util.illegalNull("attr");
        }

        if (useLaunchLocator) {
            if (userMainClass == null) {
                throw Util.illegalNull("userMainClass");
            } else if (userMainClass.trim().length() <= 0) {
                // A blank name is rejected because Main-Class would then point at the
                // LaunchLocator with no application class to run.
                throw Util.illegalArgument("userMainClass", userMainClass);
            }
        }

        if (this.isEmpty()) {
            attr.remove(ATTR_NAME_PICK_LIST_DATA);
            attr.remove(ATTR_NAME_REQUIRE_BUNDLE);
        } else {
            StringWriter sw = new StringWriter();
            try {
                this.write(sw);
            } catch (IOException e) {
                // A StringWriter does not throw IOException, so this is wrapped unchecked only to
                // satisfy the signature.
                throw new RuntimeException(e);
            }

            // The full pick list, excludes included, is stored escaped. The Require-Bundle value
            // below holds only the requests.
            attr.put(ATTR_NAME_PICK_LIST_DATA, escapeManifestValue(sw.toString()));

            // Fill in the PluginRequests in Require-Bundle format, in the iteration order of the requests.
            StringBuffer b = new StringBuffer();
            Iterator it = m_requests.values().iterator();
            while (it.hasNext()) {
                PluginRequest r = (PluginRequest) it.next();
                r.writeRequireBundle(b);
            }
            attr.put(ATTR_NAME_REQUIRE_BUNDLE, b.toString());
        }

        if (useLaunchLocator) {
            // With the LaunchLocator as Main-Class, the User-Main-Class attribute names the
            // application main class to be launched.
            attr.put(Attributes.Name.MAIN_CLASS, LAUNCH_LOCATOR_CLASS);
            attr.put(LaunchLocatorEntryPoint.ATTR_NAME_USER_MAIN, userMainClass);
        } else {
            // Any stale User-Main-Class is removed so the manifest does not name one when the
            // LaunchLocator is not used. Main-Class is left as it is when no user class is given.
            attr.remove(LaunchLocatorEntryPoint.ATTR_NAME_USER_MAIN);
    
            // Now put the user main class if we have one.
            if (userMainClass != null && userMainClass.trim().length() > 0) {
                attr.put(Attributes.Name.MAIN_CLASS, userMainClass);
            }
        }
    }


    /**
     * Returns a string summary of this PickList's content and state.
     *
     * @return a string representation, meant for logging
     */
    public String toString()
    {
        if (m_requests == null || m_requests.isEmpty()) {
            return "PickList (EMPTY)"; // $NON-NLS-1$
        }

        StringBuffer b = new StringBuffer();
        b.append("PickList "); //$NON-NLS-1$
        if (m_recursive) {
            b.append("(RECURSIVE) "); //$NON-NLS-1$
        }

        b.append("size "); //$NON-NLS-1$
        b.append(m_requests.size());

        // Excludes are listed only for a recursive list, the only kind that loading ever gives
        // excludes.
        boolean haveExcludes = (m_recursive && m_excludes != null && !m_excludes.isEmpty());
        if (haveExcludes) {
            b.append(" with "); //$NON-NLS-1$
            b.append(m_excludes.size());
            b.append(" excluded names"); //$NON-NLS-1$
        }

        b.append(": { "); //$NON-NLS-1$

        Iterator it = m_requests.values().iterator();
        boolean first = true;
        while (it.hasNext()) {
            if (first) {
                first = false;
            } else {
                b.append(", "); //$NON-NLS-1$
            }

            PluginRequest request = (PluginRequest) it.next();
            b.append(request.toString());
        }

        b.append(" }"); //$NON-NLS-1$

        if (haveExcludes) {
            b.append(" excluding names { "); //$NON-NLS-1$

            Iterator excludeIt = m_excludes.values().iterator();
            boolean firstExclude = true;
            while (excludeIt.hasNext()) {
                if (firstExclude) {
                    firstExclude = false;
                } else {
                    b.append(", "); //$NON-NLS-1$
                }

                b.append(excludeIt.next().toString());
            }

            b.append(" }"); //$NON-NLS-1$
        }

        return b.toString();
    }
}
