package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;

/**
 * Moves through a hierarchy from a member: its navigation type says how (for instance type 4
 * drills down to the member, showing its children), its name which member.
 */
public class DataItemNavigationFilter extends AbstractStep {

    private static final long serialVersionUID = 1L;

    public static final int DRILL_UP = 1;
    public static final int EXPAND = 2;
    public static final int COLLAPSE = 3;
    public static final int DRILL_DOWN = 4;

    private final int _navigationFilterType;
    private final String _navigationName;

    /**
     * @param navigationFilterType one of the navigation constants
     * @param navigationName the unique name of the member navigated from
     * @throws IllegalArgumentException for an unknown type
     */
    public DataItemNavigationFilter(int navigationFilterType, String navigationName) {
        // Every navigation type shares ACTION_NAVIGATE, so an item needs STEP_NAVIGATE for any of
        // them.
        super(ACTION_NAVIGATE);
        // Valid types are 1 to 4, DRILL_UP to DRILL_DOWN, so 0 and anything above 4 throw. The
        // name is not checked.
        if (navigationFilterType < DRILL_UP || navigationFilterType > DRILL_DOWN) {
            throw new IllegalArgumentException("Unknown navigation type " + navigationFilterType);
        }
        _navigationFilterType = navigationFilterType;
        _navigationName = navigationName;
    }

    public int getNavigationFilterType() {
        return _navigationFilterType;
    }

    public String getNavigationName() {
        return _navigationName;
    }
}
