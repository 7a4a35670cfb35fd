package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The criteria content is selected by: its name (and optionally description),
 * the span of its creation or modification date, its object types, its
 * keywords and its responsibilities. A criterion left null selects all
 * content.
 */
public class ContentFilterCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Unless another match type is set, a content object's name must equal the criterion.
     */
    private ContentMatchType nameTypeMatch = ContentMatchType.MATCH_EQUALS;
    /**
     * False by default: only the name is tested, not the description.
     */
    private boolean includeDescription = false;
    /**
     * Either end of the date span may be null, which leaves that end open; useModifiedDate decides
     * which date is tested.
     */
    private Date before;
    private Date since;
    /**
     * True to compare the dates with the modification date, false with the
     * creation date.
     */
    private boolean useModifiedDate = false;
    /**
     * The lists are kept as given, not copied, so later changes the caller makes to a list show
     * here.
     */
    private List<String> types;
    /** Content of an unknown type passes the type criterion unless this is false. */
    private boolean includeUnknownTypes = true;
    private List<String> keywords;
    /**
     * User and role of a responsibility; either may be null, which then selects on it nothing.
     */
    private String responsibilityUser;
    private String responsibilityRole;

    /**
     * Every criterion starts null, so a new instance selects all content.
     */
    public ContentFilterCriteria() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ContentMatchType getNameTypeMatch() {
        return nameTypeMatch;
    }

    public void setNameTypeMatch(ContentMatchType nameTypeMatch) {
        this.nameTypeMatch = nameTypeMatch;
    }

    public boolean isIncludeDescription() {
        return includeDescription;
    }

    public void setIncludeDescription(boolean includeDescription) {
        this.includeDescription = includeDescription;
    }

    public Date getBefore() {
        return before;
    }

    public void setBefore(Date before) {
        this.before = before;
    }

    public Date getSince() {
        return since;
    }

    public void setSince(Date since) {
        this.since = since;
    }

    public boolean isUseModifiedDate() {
        return useModifiedDate;
    }

    public void setUseModifiedDate(boolean useModifiedDate) {
        this.useModifiedDate = useModifiedDate;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public boolean isIncludeUnknownTypes() {
        return includeUnknownTypes;
    }

    public void setIncludeUnknownTypes(boolean includeUnknownTypes) {
        this.includeUnknownTypes = includeUnknownTypes;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getResponsibilityUser() {
        return responsibilityUser;
    }

    public void setResponsibilityUser(String responsibilityUser) {
        this.responsibilityUser = responsibilityUser;
    }

    public String getResponsibilityRole() {
        return responsibilityRole;
    }

    public void setResponsibilityRole(String responsibilityRole) {
        this.responsibilityRole = responsibilityRole;
    }
}
