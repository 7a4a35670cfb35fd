package com.ralnoro.svcs.exceptions;

import java.util.regex.Pattern;

/**
 * A filter for throwable objects based on patterns.
 * 
 * To replace any object not in the "java.*" package with a MutatedException <code>
 * ThrowablePatternFilter stackErrorFilter = new ThrowablePatternFilter(new Pattern[]{},new Pattern[]{Pattern.compile("java.*")},true);
 * ThrowableMutator stackErrorMutator = new DefaultThrowableMutator(stackErrorFilter);
 * </code>
 */
public class ThrowablePatternFilter implements ThrowableFilter {

    private final Pattern[] includes;
    private final Pattern[] excludes;
    private final boolean defaultResponse;

    /**
     * Constructor for ThrowablePatternFilter.
     */
    public ThrowablePatternFilter() {
        defaultResponse = true;
        includes = new Pattern[] { Pattern.compile("javax.transaction.*"),
                Pattern.compile("javax.persistence.*"),

        };
        // The java and javax patterns use an unescaped dot, which matches any character, so they
        // also match names like "javaxyz.Foo".
        excludes = new Pattern[] {

                // SAS Namespace
                Pattern.compile("com\\.sas\\..*"),

                // java
                Pattern.compile("java.*"), // Java Language Namespace
                Pattern.compile("javax.*") // Java Language Namespace
        };
    }

    /**
     * Constructor for ThrowablePatternFilter.
     * 
     * @param includes Classes matching an "include" pattern are always included.
     * @param excludes Classes matching an "exclude" pattern are always excluded.
     * @param defaultRepsonse If a class does not match any of the patterns, the objects are included or not per this
     * value
     * <code>true</code> indicates this object is mutated.
     */
    public ThrowablePatternFilter(Pattern[] includes, Pattern[] excludes, boolean defaultRepsonse) {
        // The arrays are stored as given, not copied, so later changes by the caller affect this
        // filter.
        this.includes = includes;
        this.excludes = excludes;
        this.defaultResponse = defaultRepsonse;
    }

    @Override
    public boolean accept(Throwable t) {
        // Includes are tested before excludes, so the default includes for javax.transaction and
        // javax.persistence win over the broader javax exclude.
        if (matches(t.getClass(), includes) != null)
            return true;
        if (matches(t.getClass(), excludes) != null)
            return false;
        // Reached only when no pattern matched; the default constructor sets this to true, so
        // unknown packages are replaced.
        return defaultResponse;
    }

    /**
     * Matches against the full binary class name, and only as a whole-string match; returns the
     * first matching pattern or null when there is none.
     */
    private Pattern matches(Class<? extends Throwable> clazz, Pattern[] patterns) {

        // A null array is treated as having no patterns.
        if (null != patterns) {

            for (Pattern p : patterns) {
                if (p.matcher(clazz.getName()).matches())
                    return p;
            }
        }
        return null;
    }
}
