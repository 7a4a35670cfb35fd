package com.ralnoro.report.render.models;

/**
 * The resolver a report model starts with. Flattened by groups are left out until
 * setIncludeFlattenedByGroups(true) is called.
 */
public class DefaultByGroupResolver implements ByGroupResolver
{
    /**
     * Starts false, so flattened by groups stay out unless a caller opts in.
     */
    private boolean _includeFlattenedByGroups = false;

    public void setIncludeFlattenedByGroups( boolean include )
    {
        _includeFlattenedByGroups = include;
    }

    public boolean isIncludeFlattenedByGroups()
    {
        return _includeFlattenedByGroups;
    }
}
