package com.ralnoro.app;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

/**
 *  Provides useful methods for this package.
 */
public final class Util {
    static final String[] ZERO_STRINGS = new String[0]; 
    static final URL[] ZERO_URLS = new URL[0];
    static final File[] ZERO_FILES = new File[0];
    static final Class[] VOID = new Class[0];
    /**
     * Resource bundle named "Resources" in this class's package, used for all messages.
     */
    static final String RB_NAME = getPkgRBName(Util.class);

    private Util() {
        super();
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a string starting with the package name (if any) of the argument followed
     * by a period character.
     *
     * @param o The Class or Object used to determine the package (may not be null).
     *
     * @return  The package or, if the argument is in the unnamed package
     *          an empty string.
     *
     * @throws IllegalArgumentException If the argument is null.
     */
    private static String getPkgPrefix(Object o) throws IllegalArgumentException {
        if (o == null) {
            throw illegalNull("o");
        }
        // A Class argument stands for itself; any other object stands for its class.
        Class c = (o instanceof Class) ? (Class) o : o.getClass();
        String cname = c.getName();
        int i = cname.lastIndexOf('.');
        return (i >= 0) ? cname.substring(0, i + 1) : "";
    }

    private static String getPkgRBName(Object o) throws IllegalArgumentException {
        return getPkgPrefix(o) + "Resources";
    }

    static ResourceBundle rb() {
        return ResourceBundle.getBundle(RB_NAME);
    }

    static String format(String key) {
        return rb().getString(key);
    }
    static String format(String key, Object arg0) {
        return MessageFormat.format(rb().getString(key), arg0);
    }
    static String format(String key, Object arg0, Object arg1) {
        return MessageFormat.format(rb().getString(key), arg0, arg1);
    }
    static String format(String key, Object arg0, Object arg1, Object arg2) {
        return MessageFormat.format(rb().getString(key), arg0, arg1, arg2);
    }
    static String format(String key, Object arg0, Object arg1, Object arg2, Object arg3) {
        return MessageFormat.format(rb().getString(key), arg0, arg1, arg2, arg3);
    }

    static IllegalArgumentException illegalNegative(String paramName, long value) {
        return new IllegalArgumentException(MessageFormat.format(rb().getString("Util.argError.negative.ex.fmt.txt"),
                paramName, new Long(value)));
    }

    static IllegalArgumentException illegalArgument(String paramName, Object value) {
        return new IllegalArgumentException(format("Util.argError.ex.fmt.txt", paramName, value));
    }

    static IllegalArgumentException illegalNull(String paramName) {
        return new IllegalArgumentException(format("Util.argError.null.ex.fmt.txt", paramName));
    }
    
    /**
     * Returns the canonical representation of the arguments.
     *
     * @return  null if the argument is null.
     *
     * @see  File#getCanonicalFile()
     * @see  File#getAbsoluteFile()
     */
    static File canonical(File f) {
        if (f == null) {
            return null;
        }
        try {
            return f.getCanonicalFile();
        } catch(IOException ioex) {
            return f.getAbsoluteFile();
        }
    }


    /**
     * Determines whether the descendent is a descedent of the ancestor or not and, if so, 
     * returns a relative path.
     *
     * If ancestor equal descendent then null is returned (a descendent must be strictly
     * lower in the directory hierarchy than the ancestor).
     *
     * If the descendent is a direct child of the anestor then it's name (without
     * any "/" or "\" characters) is returned.
     *
     * Otherwise the returned path is of the form
     *      immediate-child-name + File.separator + sub-child-name + ... + descendent-name
     *
     * @param ancestor the (canonical) location of the ancestor.
     * @param descendent the (canonical) location of the descendent.
     *
     * @return a descendent-depth name term relative location if the second file is a
     *         descendent of the first file else null.
     */
    static String makeStrictRelativePath(File ancestor, File descendent) {
        // Collects names from the descendent upward until the ancestor is reached; reaching the
        // root (null) means no ancestry. An empty stack means both are equal, which is not
        // strictly lower.
        List stack = new ArrayList();
        File p = descendent;
        while (p != null && !p.equals(ancestor)) {
            stack.add(p.getName());
            p = p.getParentFile();
        }
        if (p == null || stack.isEmpty()) {
            return null;
        }
        StringBuffer b = new StringBuffer();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (b.length() > 0) {
                b.append(File.separatorChar);
            }
            b.append((String) stack.get(i));
        }
        return b.toString();
    }

    /**
     * Returns the last modified time or Long.MIN_VALUE of the argument if the file's
     * last modified time can not be obtained.
     *
     * @param f The file in question (may be null).
     *
     * @return  the last modified time or Long.MIN_VALUE if it can not be determined. 
     */
    static long lastMod(File f) {
        if (f == null) {
            return Long.MIN_VALUE;
        }
        long rc = f.lastModified();
        // File.lastModified returns 0 both for a missing file and for a genuine epoch timestamp;
        // exists tells the two apart.
        if (rc == 0/*ms*/ && !f.exists()) {
            return Long.MIN_VALUE;
        }
        return rc;
    }

    static void close(InputStream s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch(IOException ignore) {
        }
    }
    static void close(OutputStream s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch(IOException ignore) {
        }
    }
    static void close(Reader s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch(IOException ignore) {
        }
    }
    static void close(Writer s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch(IOException ignore) {
        }
    }
    static void close(JarFile s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch(IOException ignore) {
        }
    }
    
    static URL toURL(File f) {
        if (f == null) {
            return null;
        }
        try {
            return f.toURI().toURL();
        } catch(MalformedURLException mufex) {
            return null;
        }
    }
    
    static File toFile(URL u) {
        if (u == null) {
            return null;
        }
        String temp = u.toString();
        // Only a jar URL whose whole form is "jar:" + inner URL + "!/" (the jar root) is
        // unwrapped; a URL that names an entry inside the jar yields null.
        if ("jar".equals(u.getProtocol())) {
            if (!temp.endsWith("!/") || !temp.startsWith("jar:")) {
                return null;
            }
            try {
                u = new URL(temp.substring(4, temp.length() - 2));
            } catch(MalformedURLException murlex) {
                return null;
            }
            temp = u.toString();
        }
        if (!"file".equals(u.getProtocol())) {
            return null;
        }

        // Not every file URL is accepted by the URI conversion, so fall back
        // to converting the string form.
        try {
            return canonical(new File(new URI(temp)));
        } catch(IllegalArgumentException iae) {
        } catch(URISyntaxException urise) {
        }
        // Handles file URLs with an authority that File(URI) rejects; dropping "file:" keeps the
        // leading "//" so the result names a UNC path.
        if (temp.replace('\\', '/').startsWith("file://")) {
            // UNC, but on windows C: or D: etc would be in the 3rd element of a split
            // across "/".
            return canonical(new File(temp.substring(5)));
        }
        // Note that not every url will match the java.io.File naming format.
        return canonical(new File(u.getPath()));
    }
    
    /**
     * Returns a Method for the specified methodName and (parameter type) signature of the
     * argument's class, or null if there is none.
     *
     * If the argument is not an instance of a Class, this method acts as if it had been
     * passed the argument's getClass() value.
     *
     * If the method needs to be made accessible, it's setAccessible(true) method is
     * called.
     *
     * The sig argument is copied; any null entry in it causes an
     * IllegalArgumentException to be thrown. A null or empty sig is treated as
     * an empty signature (VOID).
     *
     * @param o The object to determine the class and that the target method will be invoked on 
     *           (must be not null).
     * @param methodName The method name (must be not null).
     * @param sig The signature (must not contain nulls) (may be null).
     * @param noInstance If true then the method must be static (i.e. a match is not
     *                    considered to have been found if the method is not static
     *                    and this argument is true).
     * @param desiredReturnType May be null.  If null then any return type (e.g. void)
     *                           is acceptable.  Otherwise a match is only considered
     *                           to have been found when this argument is assignable from
     *                           the method's return type.
     *
     * @return non-null if a method for the argument type could be found otherwise null.
     *
     * @throws IllegalArgumentException If o is null, methodName is null, or
     *                                   sig contains a null value.
     */
    static Method getAccessibleMethod(Object o, String methodName, Class[] sig, boolean noInstance, Class desiredReturnType) throws IllegalArgumentException {
        if (o == null) {
            throw illegalNull("o");
        }
        if (methodName == null) {
            throw illegalNull("methodName");
        }
        // Make a copy so that the given array is not used directly.
        if (sig != null && sig.length > 0) {
            Class[] copy = new Class[sig.length];
            System.arraycopy(sig, 0, copy, 0, sig.length);
            for (int i = 0; i < sig.length; i++) {
                if (copy[i] == null) {
                    throw illegalNull("sig[" + i + "]");
                }
            }
            sig = copy;
        } else {
            sig = VOID;
        }
        Class cls = o instanceof Class ? (Class) o : o.getClass();
        Method m;
        try {
            // Note that getMethod only returns public methods, including
            // inherited ones from Object.
            m = cls.getMethod(methodName, sig);
            if ((noInstance && !Modifier.isStatic(m.getModifiers()))
                          || (desiredReturnType != null && !desiredReturnType.isAssignableFrom(m.getReturnType()))
            ) {
                // Not an acceptable match.
                m = null;
            } else {
                // A public method of a non-public class still needs setAccessible before it can be
                // invoked from outside its package.
                if (!Modifier.isPublic(cls.getModifiers())) {
                    m.setAccessible(true);
                }
            }
        } catch(NoSuchMethodException nsmex) {
            m = null;
        } catch(SecurityException se) {
            m = null;
        }
        // Falls back to non-public declared methods, walking superclasses only. A rejected match
        // continues the search in the superclass.
        if (m == null) {
            // Search the class hierachy (not its interfaces though)..
            // Note that getDeclaredMethod does not inspect its super-classes.
            for (Class c = cls; c != null; c = c.getSuperclass()) {
                try {
                    m = c.getDeclaredMethod(methodName, sig);
                    if ((noInstance && !Modifier.isStatic(m.getModifiers()))
                               || (desiredReturnType != null && !desiredReturnType.isAssignableFrom(m.getReturnType()))
                    ) {
                        m = null;
                    } else {
                        m.setAccessible(true);
                        break;
                    }
                } catch(NoSuchMethodException nsmex) {
                } catch(SecurityException se) {
                    m = null;
                }
            }
        }
        return m;
    }

    static Object invoke(Object o, String methodName, Class[] sig, Object[] args, Class desiredReturnType, Throwable[] rcProblem) throws IllegalArgumentException {
        // A Class argument means a static call, so only static methods are accepted.
        Method m = getAccessibleMethod(o, methodName, sig, o instanceof Class, desiredReturnType);
        Throwable t = null;
        Object rc = null;
        if (m != null) {
            try {
                rc = m.invoke(o, args);
            } catch(IllegalAccessException iaex) {
                // This really should not happen..
                throw new IllegalStateException();
            } catch(InvocationTargetException itex) {
                t = itex.getCause();
            } catch(NullPointerException npex) {
                // This should not happen either.
                throw new IllegalStateException();
            } catch(ExceptionInInitializerError eiiex) {
                // The static initialization provoked by the invocation failed.
                t = eiiex;
            }
        } else {
            t = new NoSuchMethodException(methodName);
        }
        // A failure is reported only through rcProblem[0], when the caller supplies it; otherwise
        // null is returned silently, which cannot be told apart from a null result.
        if (t != null && rcProblem != null && rcProblem.length > 0) {
            rcProblem[0] = t;
        }
        return rc;
    }


    private static final class NameMatcher {
        static boolean containsWildcards(String s) {
            if (s != null && s.length() > 0) {
                return s.indexOf('*') >= 0 || s.indexOf('?') >= 0;
            }
            return false;
        }

        static NameMatcher nameMatcherFor(String pattern) {
            // A "**" term yields null, which DirPathMatcher reads as a separator matching any
            // number of directories.
            return "**".equals(pattern) ? null : (new NameMatcher(pattern));
        }

        private final Pattern m_regex;
        private final String m_pattern;
        private final boolean m_bRegex;

        NameMatcher(String pattern) {
            super();
            if (pattern == null) {
                throw illegalNull("pattern");
            }
            if (pattern.length() <= 0) {
                throw illegalArgument("pattern", pattern);
            }
            m_pattern = pattern;
            // Names without wildcards are compared with String.equals, so no regular expression is
            // built.
            if (!containsWildcards(pattern)) {
                m_regex = null;
                m_bRegex = false;
                return;
            }
            // Turns the glob into a regular expression: "*" matches any run of characters, "?" one
            // character, and regex metacharacters are escaped so they match literally. For example
            // "a.b*" becomes "a\.b.*". The pattern must match the whole name.
            StringBuffer regex = new StringBuffer();
            for (int i = 0, n = pattern.length(); i < n; i++) {
                char c = pattern.charAt(i);
                switch (c) {
                case '*':
                    regex.append(".*");
                    break;

                case '?':
                    regex.append('.');
                    break;

                case '.':
                case '(':
                case ')':
                case '[':
                case ']':
                case '$':
                case '+':
                case '^':
                case '{':
                case '}':
                case '\\':
                case '|':
                    regex.append('\\').append(c);
                    break;

                default:
                    regex.append(c);
                }
            }
            m_regex = Pattern.compile(regex.toString());
            m_bRegex = true;
        }

        /**
         * Performs a match of the input.  Returns true if and only if
         * the input patches the pattern of this matcher object.
         *
         * @return true if the input matches the pattern otherwise false.
         */
        boolean matches(String s) {
            if (s == null) {
                return false;
            }
            return  m_bRegex ? m_regex.matcher(s).matches() : m_pattern.equals(s);
        }
    }


    /**
     * DirPathMatcher contains an optional begin sub-path, an optional middle (a series
     * of sub-paths separated by double-stars) and an optional end sub-path.
     */
    private static final class DirPathMatcher {
        static final int F_THIS_DIR = 0x1;
        static final int F_MAYBE_DESCENDENTS = 0x2;

        private static final int NO = 0;
        private static final int THIS_ONLY = F_THIS_DIR;
        private static final int NOT_THIS_MAYBE_DESCENDENTS = F_MAYBE_DESCENDENTS;
        private static final int THIS_AND_MAYBE_DESCENDENTS = (F_THIS_DIR | F_MAYBE_DESCENDENTS);

        private final NameMatcher[] m_begin;
        private final NameMatcher[][] m_middle;
        private final NameMatcher[] m_end;

        DirPathMatcher(NameMatcher[] dirPatterns) throws IllegalArgumentException {
            super();
            if (dirPatterns == null) {
                throw illegalNull("dirPatterns");
            }
            // A null entry stands for a "**" directory term, as built by nameMatcherFor.
            final NameMatcher null_marker = null;
            NameMatcher[] copy = new NameMatcher[dirPatterns.length];
            System.arraycopy(dirPatterns, 0, copy, 0, dirPatterns.length);
            int firstNull;
            for (firstNull = 0; firstNull < copy.length; firstNull++) {
                if (copy[firstNull] == null_marker) {
                    break;
                }
            }
            // Without any "**" the whole pattern is a fixed-depth begin sequence; an empty
            // dirPatterns gives an empty begin that matches only the base directory.
            if (firstNull >= copy.length) {
                // No nulls so just one series. Like: { x, y, z }-
                m_begin = copy;
                m_middle = null;
                m_end = null;
                return;
            }
            // Next the begin sequence.
            if (firstNull > 0) {
                m_begin = new NameMatcher[firstNull];
                System.arraycopy(copy, 0, m_begin, 0, firstNull);
            } else {
                m_begin = null;
            }
            // Next the end sequence (the part after the last double-star).
            int lastNull;
            // Scans back only down to firstNull, so with a single "**" lastNull equals firstNull.
            for (lastNull = copy.length - 1; lastNull > firstNull; lastNull--) {
                if (copy[lastNull] == null_marker) {
                    break;
                }
            }
            int endSubPathSize = copy.length - 1 - lastNull;
            if (endSubPathSize > 0) {
                m_end = new NameMatcher[endSubPathSize];
                System.arraycopy(copy, lastNull + 1, m_end, 0, endSubPathSize);
            } else {
                m_end = null;
            }
            if (firstNull == lastNull) {
                // Like {x, y, z, **, k, l, m}.
                m_middle = null;
                return;
            }
            // So far {begin, **, end} with the begin and end optional. Now
            // we try the middle list of sub-paths (for multiple **).
            List middle = new ArrayList();
            List subPath = new ArrayList();
            boolean prevNull = true;
            // Runs of consecutive "**" are treated as one, so {a, **, **, b} is the same as {a,
            // **, b}. Every sub-path between two separator runs becomes one middle entry.
            for (int i = firstNull + 1; i <= lastNull; i++) {
                NameMatcher m = copy[i];
                if (m != null) {
                    prevNull = false;
                    subPath.add(m);
                } else if (prevNull) {
                    // Eliminate duplication.
                } else {
                    prevNull = true;
                    int n = subPath.size();
                    if (n <= 0) {
                        assert false;
                        throw new IllegalStateException();
                    }
                    middle.add(subPath.toArray(new NameMatcher[n]));
                    subPath.clear();
                }
            }
            // The range ends on lastNull, which is null, so the final sub-path has always been
            // flushed.
            if (!subPath.isEmpty()) {
                assert false;
                throw new IllegalStateException();
            }
            int n = middle.size();
            m_middle = (n <= 0) ? (NameMatcher[][]) null : (NameMatcher[][]) middle.toArray(new NameMatcher[n][]);
        }

        /**
         * Returns one of NO, THIS_ONLY, NOT_THIS_MAYBE_DESCENDENTS or THIS_AND_MAYBE_DESCENDENTS indicating
         * whether the path contains this directory as a match and or whether some
         * descendent may contain a match.
         *
         * Note that another consideration is in determining the actual files that
         * will be listed- i.e. the file name needs to be matched against the current
         * path as well (this is handled elsewhere).
         *
         * @param curPath The current path as a list of directory names (not null).
         *
         * @return One of the DirPathMatcher private constants in the range NO..THIS_AND_MAYBE_DESCENDENTS.
         *
         * @throws IllegalArgumentException If curPath is null.
         */
        int calcDirMatch(List curPath) throws IllegalArgumentException {
            if (curPath == null) {
                throw illegalNull("curPath");
            }
            int iPathStart;
            final int psize = curPath.size();
            if (m_begin != null) {
               if (m_begin.length == 0) {
                   return (psize == 0) ? THIS_ONLY : NO;
               }
               // At this point we have figured out that the pattern must contain
               // at least one element and thus that the path must also.
               if (psize == 0) {
                   // May have a significant match later on so cannot return NO yet.
                   return NOT_THIS_MAYBE_DESCENDENTS;
               }
               // Checks the begin names against the available path prefix; when the path is
               // shorter than the begin sequence only its first psize names can be checked.
               for (int i = Math.min(m_begin.length, psize) - 1; i >= 0; i--) {
                   final NameMatcher matcher = m_begin[i];
                   if (!matcher.matches((String) curPath.get(i))) {
                       return NO;
                   }
               }
               // The path is a strict prefix of the begin sequence, so this directory is no match
               // but a deeper one may be.
               if (psize < m_begin.length) {
                   return NOT_THIS_MAYBE_DESCENDENTS;
               }
               // With only a begin sequence the path must have exactly its length; a longer path
               // can never match, so descent stops.
               if (m_middle == null && m_end == null) {
                   // No more pattern to check against.
                   return (psize == m_begin.length) ? THIS_ONLY : NO;
               }
               iPathStart = m_begin.length;
            } else {
                iPathStart = 0;
            }
            int iPathEnd;
            if (m_end != null) {
                if (m_end.length <= 0) {
                    assert false;
                    throw new IllegalStateException();
                }
                // The end sequence must fit after the begin part; if it does not yet fit, deeper
                // directories may still make it fit.
                int nPathRemaining = psize - iPathStart;
                if (nPathRemaining < m_end.length) {
                    return NOT_THIS_MAYBE_DESCENDENTS;
                }
                // The end sequence is matched against the last names of the path, walking backward
                // from psize.
                iPathEnd = psize;
                NameMatcher matcher;
                for (int i = m_end.length - 1; i >= 0; i--) {
                    matcher = m_end[i];
                    iPathEnd--;
                    if (!matcher.matches((String) curPath.get(iPathEnd))) {
                        // A failed end match is not final: a deeper path has different trailing
                        // names and may still match.
                        return NOT_THIS_MAYBE_DESCENDENTS;
                    }
                }
            } else {
                iPathEnd = psize;
            }
            // Now just where we are starting will tell us if we have matched thus far.
            // Next we check for matches of the middle subpaths.
            if (m_middle != null) {
                if (m_middle.length <= 0) {
                    assert false;
                    throw new IllegalStateException();
                }
                NameMatcher[] subPath;
                for (int iSubPath = 0; iSubPath < m_middle.length; iSubPath++) {
                    subPath = m_middle[iSubPath];
                    if (subPath == null || subPath.length <= 0) {
                        assert false;
                        throw new IllegalStateException();
                    }
                    // Each middle sub-path must appear, in order, between the begin and end parts;
                    // the search resumes just past the previous match. For example begin {a},
                    // middle {{b}}, end {c} with path a,x,b,y,c finds b at index 2 and continues
                    // from 3.
                    iPathStart = matchSubPath(curPath, subPath, iPathStart, iPathEnd);
                    if (iPathStart < 0) {
                        // Not matched thus far within the remaining portion of the path.
                        return NOT_THIS_MAYBE_DESCENDENTS;
                    }
                }
            }

            // Finished match of beginning, ending and all middle subpaths if any.
            // Matches may still be found in some children so return
            // THIS_AND_MAYBE_DESCENDENTS.
            return THIS_AND_MAYBE_DESCENDENTS;
        }


        /**
         * Returns the path index just after the first match of subPath within
         * curPath[iPathStart..iPathEnd), or -1 if there is no such match.
         */
        private static int matchSubPath(List curPath, NameMatcher[] subPath, int iPathStart, int iPathEnd) {
            // Last start index at which subPath still fits before iPathEnd. With iPathEnd 5 and a
            // sub-path of 2 names, starts 0..3 are tried from iPathStart.
            final int maxBegin = iPathEnd - subPath.length;
            for (int start = iPathStart; start <= maxBegin; start++) {
                if (isMatchAt(curPath, subPath, start)) {
                    return start + subPath.length;
                }
            }
            return -1;
        }

        /**
         * Returns true if every element of subPath matches curPath starting at iPathStart.
         */
        private static boolean isMatchAt(List curPath, NameMatcher[] subPath, int iPathStart) {
            NameMatcher matcher;
            for (int i = 0; i < subPath.length; i++) {
                matcher = subPath[i];
                if (!matcher.matches((String) curPath.get(iPathStart + i))) {
                    return false;
                }
            }
            return true;
        }
    }


    /**
     * Loads the named class, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException thisRIDICULOUSisALLshouldBEaRuntimeEx) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(
                    thisRIDICULOUSisALLshouldBEaRuntimeEx
            );
        }
    }

    // Lazily loaded java.net.URL[] class.
    static Class urlArrayClass;

    /**
     * Returns an array of URLs that are used by the argument classloader for finding
     * classes and resources.
     *
     * @return An array of URLs that may be used by the argument classloader
     *         to find resources.  This value is never null (but may be an empty array).
     */
    static URL[] getClassLoaderURLs(ClassLoader cl) {
        if (cl == null) {
            return ZERO_URLS;
        }
        if (cl instanceof URLClassLoader) {
            URLClassLoader urlLoader = (URLClassLoader) cl;
            return copyAndRemoveNulls(urlLoader.getURLs());
        }
        
        // Other class loaders may still offer a getURLs method.
        Object rc = invoke(
                cl,
                "getURLs",
                null,
                null,
                (urlArrayClass == null) ? (urlArrayClass = classForName("[Ljava.net.URL;")) : urlArrayClass,
                null);
        return (rc instanceof URL[]) ? copyAndRemoveNulls((URL[]) rc) : ZERO_URLS;
    }

    /**
     * Returns the input's non-null URLs in order in a new array, never the input itself; all-null
     * or empty input gives ZERO_URLS.
     */
    static URL[] copyAndRemoveNulls(URL[] a) {
        if (a == null || a.length <= 0) {
            return ZERO_URLS;
        }
        URL[] copy = new URL[a.length];
        int i;
        for (i = 0; i < a.length; i++) {
            URL temp = a[i];
            copy[i] = temp;
            if (temp == null) {
                break;
            }
        }
        if (i >= a.length) {
            return copy;
        }
        // Need to remove nulls..
        URL u;
        // p is the next free slot; the null found at i is overwritten by the following non-null
        // URLs.
        int p = i;
        i++;
        for (; i < a.length; i++) {
            u = a[i];
            if (u != null) {
                copy[p++] = u;
            }
        }
        if (p <= 0) {
            return ZERO_URLS;
        }
        URL[] rc = new URL[p];
        System.arraycopy(copy, 0, rc, 0, p);
        return rc;
    } 

    /**
     * Splits the input argument path into it's (canonicalized) components and returns
     * a new array containing these parts.
     *
     * @param path The path to be split (may be null).
     *
     * @return a new array containing (canonicalized) File entries whose name
     *         is each of the parts of the argument path.
     *         Is an empty array if the argument is null. 
     */
    static File[] getPathFiles(String path) {
        if (path == null) {
            return ZERO_FILES;
        }
        // StringTokenizer skips empty entries, so adjacent separators yield no empty file.
        StringTokenizer tok = new StringTokenizer(path, File.pathSeparator);
        int n = tok.countTokens();
        if (n <= 0) {
            return ZERO_FILES;
        }
        File[] rc = new File[n];
        for (int i = 0; i < n; i++) {
            rc[i] = canonical(new File(tok.nextToken()));
        }
        return rc;
    }

    static void addNewFileUrls(File[] files, LinkedHashSet rc) {
        if (files == null || files.length <= 0 || rc == null) {
            return;
        }
        URL u;
        for (int i = 0; i < files.length; i++) {
            u = toURL(files[i]);
            if (u != null) {
                rc.add(u);
            }
        }
    }

    /**
     * Returns all files that match the pattern.
     *
     * Note that all the files returned in the array are canonicalized File objects.  So,
     * say that wildcard "**.jar" characters are used in the passed pattern,
     * the name of the files (in the returned array) will be the same as the physical
     * name of the file's location on the file system- i.e. no asterisks or
     * question marks will appear in the returned array's File objects (as the side
     * effect of canonicalizing).
     *
     * @param baseLoc The directory that relative paths are relative to.
     *                 If null then the current directory is assumed.
     *
     * @param pattern The file pattern (may not be null). May contain '*' and '?'
     *               characters as wildcards; a directory name of "**" matches any
     *               number of directories.
     *
     * @throws IllegalArgumentException If pattern is null.
     */
    public static File[] findMatchingFiles(File baseLoc, String pattern) {
        Set rcFiles = new LinkedHashSet();
        // A LinkedHashSet drops duplicate canonical files and keeps the order they were found in.
        addMatchingFiles(baseLoc, pattern, rcFiles);
        int n = rcFiles.size();
        return (n <= 0) ? ZERO_FILES : (File[]) rcFiles.toArray(new File[n]);
    }

    static void addMatchingFiles(File baseLoc, String pattern, Set rcFiles) throws IllegalArgumentException {
        if (pattern == null) {
            throw illegalNull("pattern");
        }
        if (pattern.length() <= 0) {
            return;
        }

        // Both separators are normalized to '/' so that File splits the pattern the same way on
        // any platform. A trailing '/' means everything below that directory.
        String npattern = pattern.replace('\\', '/').replace(File.separatorChar, '/');
        if (npattern.endsWith("/")) {
            npattern += "**";
        }

        if (baseLoc == null) {
            baseLoc = new File(".");
        }

        File pfile = new File(npattern);
        boolean isAbsolute = pfile.isAbsolute();
        // A leading '/' that is not absolute on this platform (for example on Windows) is dropped
        // so the pattern is taken relative to baseLoc.
        if (!isAbsolute && npattern.charAt(0) == '/') {
            pfile = new File(npattern = npattern.substring(1));
            isAbsolute = pfile.isAbsolute();
        }

        if (!NameMatcher.containsWildcards(npattern)) {
            // No wildcards: the pattern names a single file.
            File match = canonical(isAbsolute ? pfile : (new File(baseLoc, npattern)));
            if (match.isFile()) {
                rcFiles.add(match);
            }
            return;
        }
        // The following steps collect the names of the directories of the pattern
        // (NOT the name of the file itself), nearest to the file first.
        File p;
        // First extract the file's name pattern- null if it is just "**".
        NameMatcher fileNamePattern = NameMatcher.nameMatcherFor(pfile.getName());
        // A pattern ending in "**" has no file-name term, so the "**" stays as a directory piece
        // and every file name is accepted.
        if (fileNamePattern == null) {
            // The path doesn't end with a file-term (like **/) so we make up
            // our own pattern for matching.
            p = pfile;
            fileNamePattern = NameMatcher.nameMatcherFor("*");
        } else {
            p = pfile.getParentFile();
        }
        // An absolute pattern must keep at least one parent directory to serve as the root.
        if (p == null && isAbsolute) {
            throw illegalArgument("pattern", pattern);
        }
        List pieces = new ArrayList();
        File nextP;
        while (p != null) {
            nextP = p.getParentFile();
            // For an absolute pattern the root piece becomes the base location and is not matched
            // as a name.
            if (isAbsolute && nextP == null) {
                // Yes, found the baseloc for pattern - i.e. the root directory.
                baseLoc = p;
                break;
            }
            pieces.add(p.getName());
            p = nextP;
        }
        // The following loop moves as many non-wildcard directory names from the front
        // of the path (the end of the pieces list) into baseLoc.
        while (!pieces.isEmpty()) {
            int i = pieces.size() - 1;
            String s = (String) pieces.get(i);
            if (NameMatcher.containsWildcards(s)) {
                break;
            }
            pieces.remove(i);
            baseLoc = new File(baseLoc, s);
        }
        baseLoc = canonical(baseLoc);
        // Nothing can match below a base location that is not a directory.
        if (!baseLoc.isDirectory()) {
            // Nothing can match below a missing base directory.
            return;
        }

        // dirPatterns are ordered from the base directory downward, as on the
        // file system; a "**" piece becomes a null entry.
        int n = pieces.size();
        // Pieces were collected nearest-to-file first, so they are read in reverse to order the
        // patterns from the base directory downward.
        NameMatcher[] dirPatterns = new NameMatcher[n];
        for (int i = 0; i < dirPatterns.length; i++) {
            dirPatterns[i] = NameMatcher.nameMatcherFor((String) pieces.get(--n));
        }
        DirPathMatcher dirPathMatcher = new DirPathMatcher(dirPatterns);

        // At this point we have the following-
        //   fileNamePattern, the file's name pattern to match.
        //   dirPathMatcher, an object that tells if a directory is a match and/or if
        //                    there may be a match in at at least one of its descendents.
        //   baseLoc, the path through which to find the files.
        // The following code starts at baseLoc and collects matching names by choosing
        // to check directories.  An element is constructed in the path for each of the
        // followed directories.  And elements are removed from the path when
        // leaving the bottom of the tree and go back up the "branches".

        List curPath = new ArrayList();
        List dirStack = new ArrayList();
        // Cached boxed match codes 0..3 (NO..THIS_AND_MAYBE_DESCENDENTS), indexed by the code from
        // calcDirMatch.
        Integer[] CODES = new Integer[4];
        for (int i = 0; i < CODES.length; i++) {
            CODES[i] = new Integer(i);
        }
        // An empty path asks whether the base directory itself can hold matches or lead to them.
        int rc = dirPathMatcher.calcDirMatch(curPath);
        if (rc == DirPathMatcher.NO) {
            // Nothing at or below the base location can match.
            return;
        }
        dirStack.add(CODES[rc]);
        dirStack.add(baseLoc);

        // Start with the base directory as the current directory to process
        // matches for.
        File dir;
        int dirCode;
        File[] listing;
        while (!dirStack.isEmpty()) {
            // The stack holds pairs pushed as code then directory, so a directory is popped first
            // and its code after it. A lone null is a marker pushed on entering a directory;
            // popping it leaves that directory by removing its name from curPath.
            dir = (File) dirStack.remove(dirStack.size() - 1);
            if (dir == null) {
                if (curPath.isEmpty()) {
                    assert false;
                    throw new IllegalStateException();
                }
                curPath.remove(curPath.size() - 1);
                continue;
            }
            dirCode = ((Integer) dirStack.remove(dirStack.size() - 1)).intValue();
            assert dirCode != DirPathMatcher.NO;
            // The base directory is not part of the matched path, so it adds no name to curPath
            // and needs no null marker. Identity comparison suffices because the same File object
            // was pushed.
            if (dir != baseLoc) {
                // Go to the directory.
                curPath.add(dir.getName());
                // Ensure we pop off the path (see "if dir == null" above).
                dirStack.add(null);
            }

            boolean processFiles = dirCode == DirPathMatcher.THIS_ONLY
                                    || dirCode == DirPathMatcher.THIS_AND_MAYBE_DESCENDENTS;
            boolean processSubDirs = dirCode == DirPathMatcher.NOT_THIS_MAYBE_DESCENDENTS
                                      || dirCode == DirPathMatcher.THIS_AND_MAYBE_DESCENDENTS;
            assert processFiles || processSubDirs;

            listing = dir.listFiles();
            if (listing == null || listing.length <= 0) {
                // Nothing to process in this directory.
                continue;
            }
           
            // Matching files are collected at the end of the listing array, from
            // index pMatchingFiles on; matching sub-directories are pushed onto dirStack.
            int pMatchingFiles = listing.length;
            {
                File f;
                String fname;
                boolean file, tested;
                for (int i = listing.length - 1; i >= 0; i--) {
                    file = tested = false;
                    f = listing[i];
                    fname = f.getName();

                    if (processFiles && fileNamePattern.matches(fname)) {
                        file = f.isFile();
                        tested = true;
                        if (file) {
                            // Move the matching file into the later part of the listing.
                            listing[--pMatchingFiles] = f;
                            continue;
                        }
                    }
                    if (!processSubDirs) {
                        continue;
                    }
                    // The name is only added to the path for the test.
                    curPath.add(fname);
                    // Tests the child against the pattern by temporarily appending its name; it is
                    // removed again at once so curPath still describes dir when the next sibling
                    // is tested.
                    int drc = dirPathMatcher.calcDirMatch(curPath);
                    curPath.remove(curPath.size() - 1);
                    if (drc == DirPathMatcher.NO) {
                        continue;
                    }
                    // Saves a second file system call when isFile was already asked; anything that
                    // is not a regular file is treated as a candidate directory.
                    if (!tested) {
                        file = !f.isDirectory();
                    }
                    // Only directories are followed.
                    if (!file) {
                        dirStack.add(CODES[drc]);
                        dirStack.add(f);
                    }
                }
            }
            while (pMatchingFiles < listing.length) {
                rcFiles.add(listing[pMatchingFiles++]);
            }
        }
    }


}
