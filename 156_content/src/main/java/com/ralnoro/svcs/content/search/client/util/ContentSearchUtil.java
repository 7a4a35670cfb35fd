package com.ralnoro.svcs.content.search.client.util;

import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.common.client.ContentMatchType;
import com.ralnoro.svcs.common.client.FolderContentFilterCriteria;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;
import com.ralnoro.svcs.content.search.client.InvalidQueryException;
import com.ralnoro.svcs.content.search.client.SearchService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Utility class to help with content searches. It lets a client build a
 * search from filter criteria without needing to know the syntax of the
 * search query. This utility class generates the search query and
 * abstracts this functionality from the client.
 */
public class ContentSearchUtil {

    public static enum SearchCategory {
        NAME, TYPE, DATE, KEYWORD, RESPONSIBILITY, FOLDER
    }

    /**
     * Collects the categories that produced a clause in any query this instance has built; it is
     * never cleared, so it accumulates across calls.
     */
    private Set<SearchCategory> searchCategories;
    private boolean acceptEmptyFilters = true;

    /**
     * Every instance resets the shared static formatter to GMT, so dates in generated queries are
     * rendered in GMT.
     */
    public ContentSearchUtil() {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(gmt);
    }

    private void addSearchCategory(SearchCategory category) {
        if (searchCategories == null) {
            searchCategories = new HashSet<SearchCategory>(5);
        }
        searchCategories.add(category);
    }

    public List<SearchCategory> getSearchCategories() {
        // Returns a copy so callers cannot alter the accumulated set; the order is that of the
        // HashSet, not the order clauses were added.
        return (searchCategories == null ? Collections.emptyList() : new ArrayList<SearchCategory>(searchCategories));
    }

    public void setAcceptEmptyFilters(boolean accept) {
        this.acceptEmptyFilters = accept;
    }

    /**
     * Convenience method for performing the search end-to-end. This method
     * generates a search query and sends it to the provided searchService for
     * execution.
     *
     * @param filter        The criteria to use for searching
     * @param searchService An instance of a search service to use for running
     *                      the search
     * @return The list of matches, or an empty list if no query was generated
     * @throws com.ralnoro.svcs.content.search.client.InvalidQueryException If the
     *                                                                  search
     *                                                                  query generated is invalid (the
     *                                                                  <code>filter</code> is likely to be invalid)
     */
    public List<ContentObjectDescriptor> search(ContentFilterCriteria filter, SearchService searchService) throws InvalidQueryException {
        // A null query means no filter was set and empty filters are rejected; that case yields an
        // empty result without contacting the service.
        String query = generateQuery(filter);
        if (query == null) {
            return Collections.emptyList();
        }
        return searchService.search(query);
    }

    /**
     * Generates the search query based on the passed in filter criteria.
     *
     * @param filter The filters to base the search on
     * @return The fully formed search query, or null if no filter was set
     * and empty filters are not accepted.
     */
    public String generateQuery(ContentFilterCriteria filter) {
        // filterSet records whether any real criterion was used; previousComponentExists decides
        // whether the next clause needs a leading AND. The "type <> ''" clause sets only the
        // second.
        boolean filterSet = false;
        boolean previousComponentExists = false;

        StringBuilder sb = new StringBuilder();
        // With no clauses at all, the query ends in "where " with nothing after it, and that
        // string is still returned when empty filters are accepted.
        sb.append("select * from Metadata where ");

        List<String> types = filter.getTypes();
        if ((types != null) && (!types.isEmpty())) {
            addSearchCategory(SearchCategory.TYPE);
            filterSet = true;
            previousComponentExists = true;
            int counter = 0;
            sb.append("(");
            for (String type : types) {
                if (counter > 0) {
                    sb.append(" OR ");
                }
                sb.append("type = '")
                    .append(normalizeValue(type))
                    .append("'");
                counter++;
            }
            sb.append(")");
        } else if (!filter.isIncludeUnknownTypes()) {
            previousComponentExists = true;
            sb.append("(type <> '')");
        }

        String name = filter.getName();
        if ((name != null) && (!name.isEmpty())) {
            if (previousComponentExists) {
                sb.append(" AND ");
            }
            addSearchCategory(SearchCategory.NAME);
            previousComponentExists = true;
            filterSet = true;

            sb.append("(Name ");
            ContentMatchType match = filter.getNameTypeMatch();
            // A null match type falls back to a substring match.
            if (match == null) {
                match = ContentMatchType.MATCH_CONTAINS;
            }
            switch (match) {
            case MATCH_CONTAINS:
                sb.append("LIKE '%").append(normalizeValue(name)).append("%'");
                break;
            case MATCH_STARTSWITH:
                sb.append("LIKE '").append(normalizeValue(name)).append("%'");
                break;
            case MATCH_EQUALS:
                sb.append("= '").append(normalizeValue(name)).append("'");
                break;
            }
            // The description is matched as a substring whatever the name match type is, and it is
            // ORed inside the same parentheses as the name.
            if (filter.isIncludeDescription()) {
                sb.append(" OR Description LIKE '%").append(normalizeValue(name)).append("%'");
            }
            sb.append(")");
        }
        Date since = filter.getSince();
        Date before = filter.getBefore();
        if ((since != null) || (before != null)) {
            // The bounds are exclusive. For example, since alone yields "(creationDate > '...')",
            // and both bounds yield "(d > 'a' AND d < 'b')".
            String date1 = null, date2 = null;
            try {
                date1 = formatDate(since);
                date2 = formatDate(before);
                if (previousComponentExists) {
                    sb.append(" AND ");
                }
                addSearchCategory(SearchCategory.DATE);
                previousComponentExists = true;
                filterSet = true;
                sb.append("(");
                if (date1 != null) {
                    sb.append(filter.isUseModifiedDate() ? "modifiedDate" : "creationDate")
                        .append(" > '")
                        .append(date1)
                        .append("'");
                }
                if (date2 != null) {
                    if (date1 != null) {
                        sb.append(" AND ");
                    }
                    sb.append(filter.isUseModifiedDate() ? "modifiedDate" : "creationDate")
                        .append(" < '")
                        .append(date2)
                        .append("'");
                }
                sb.append(")");
            } catch (ParseException pe) {
                // if the date is not parsable, ignore it.
            }
        }
        String userName = filter.getResponsibilityUser();
        if ((userName != null) && (!userName.isEmpty())) {
            if (previousComponentExists) {
                sb.append(" AND ");
            }
            addSearchCategory(SearchCategory.RESPONSIBILITY);
            previousComponentExists = true;
            filterSet = true;
            sb.append("(Responsibility='")
                .append(normalizeValue(userName))
                .append("'");
            String role = filter.getResponsibilityRole();
            if ((role != null) && (!role.isEmpty())) {
                sb.append(" AND ResponsibilityRole='")
                    .append(normalizeValue(role))
                    .append("'");
            }
            sb.append(")");
        }
        List<String> keywords = filter.getKeywords();
        if ((keywords != null) && (!keywords.isEmpty())) {
            if (previousComponentExists) {
                sb.append(" AND ");
            }
            addSearchCategory(SearchCategory.KEYWORD);
            previousComponentExists = true;
            filterSet = true;
            int counter = 0;
            sb.append("(");
            for (String keyword : keywords) {
                if (counter > 0) {
                    sb.append(" OR ");
                }
                sb.append("Keyword = '")
                    .append(normalizeValue(keyword))
                    .append("'");
                counter++;
            }
            sb.append(")");
        }

        // Only a folder-aware criteria subtype adds the folder clause. isdescendantnode matches at
        // any depth, while ischildnode matches only direct children.
        if (filter instanceof FolderContentFilterCriteria) {
            String folder = ((FolderContentFilterCriteria)filter).getFolder();
            boolean searchSubfolders = ((FolderContentFilterCriteria)filter).isSearchingSubfolders();
            if ((folder != null) && (!folder.isEmpty())) {
                if (previousComponentExists) {
                    sb.append(" AND ");
                }
                addSearchCategory(SearchCategory.FOLDER);
                previousComponentExists = true;
                filterSet = true;
                if (searchSubfolders) {
                    sb.append("isdescendantnode('")
                        .append(normalizeValue(folder))
                        .append("')");
                } else {
                    sb.append("ischildnode('")
                        .append(normalizeValue(folder))
                        .append("')");
                }
            }
        }

        // This check runs after every clause has been appended, so the categories have already
        // been recorded even when null is returned.
        if ((!filterSet) && (!acceptEmptyFilters)) {
            return null;
        }

        return sb.toString();
    }

    /**
     * Produces strings such as 05Mar2021:14:07:09. SimpleDateFormat is not thread-safe, so
     * formatDate uses its own formatter with the same pattern and locale for each call.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.ENGLISH);

    /**
     * A null date gives null, so that bound is left out of the query.
     */
    private String formatDate(Date date) throws ParseException {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    // Escapes single quotes by doubling them so the value is safe inside a quoted literal.
    private String normalizeValue(String value) {
        // A null value becomes an empty literal, so it produces for example "type = ''".
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\'':
                sb.append("''");
                break;
            default:
                sb.append(c);
                break;
            }
        }

        return sb.toString();
    }
}
