package com.ralnoro.report.render.models;

/**
 * Decides which by groups of a section make pages of their own. Flattened by groups are those
 * whose values are shown together on one page rather than one page each.
 */
public interface ByGroupResolver
{
    /**
     * Implementations choose the default; DefaultByGroupResolver starts with false.
     */
    void setIncludeFlattenedByGroups( boolean include );

    boolean isIncludeFlattenedByGroups();
}
