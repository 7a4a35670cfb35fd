package com.ralnoro.commons.restsupport.query;

import com.ralnoro.commons.expr.Expression;
import com.ralnoro.commons.expr.SortKey;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The options of a paged query: the offset of the first result wanted, the page size, the
 * selection filter, the sort keys and the locale used to order. A {@link QueryResult} keeps the
 * options it was made from.
 */
public class QueryOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The page size used when none is set. */
    public static final int DEFAULT_LIMIT = 20;

    private long start;
    /**
     * Zero passes setLimit; only negative values are refused.
     */
    private int limit = DEFAULT_LIMIT;
    private Expression filter;
    /**
     * Stored as given, not copied. Later changes to the list show through and alter equals and
     * hashCode.
     */
    private List<SortKey> sortKeys;
    private Locale locale;

    public long getStart() {
        return start;
    }

    /** @param start the offset from zero of the first result; negative is refused */
    public void setStart(long start) {
        if (start < 0) {
            throw new IllegalArgumentException("negative start " + start);
        }
        this.start = start;
    }

    public int getLimit() {
        return limit;
    }

    /** @param limit the largest page size; negative is refused */
    public void setLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("negative limit " + limit);
        }
        this.limit = limit;
    }

    public Expression getFilter() {
        return filter;
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    public List<SortKey> getSortKeys() {
        return sortKeys;
    }

    public void setSortKeys(List<SortKey> sortKeys) {
        this.sortKeys = sortKeys;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing classes means a subclass instance never equals a QueryOptions, which keeps
        // equals symmetric.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        QueryOptions rhs = (QueryOptions) obj;
        // Compares the same five fields that hashCode appends; a field added to one must be added
        // to the other. Two null values count as equal.
        return new EqualsBuilder().append(start, rhs.start).append(limit, rhs.limit)
            .append(filter, rhs.filter).append(sortKeys, rhs.sortKeys)
            .append(locale, rhs.locale).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires both numbers odd and throws IllegalArgumentException otherwise.
        return new HashCodeBuilder(31, 7).append(start).append(limit).append(filter)
            .append(sortKeys).append(locale).toHashCode();
    }

    @Override
    public String toString() {
        return "start=" + start + ", limit=" + limit + ", filter=" + filter + ", sort="
            + sortKeys + ", locale=" + locale;
    }
}
