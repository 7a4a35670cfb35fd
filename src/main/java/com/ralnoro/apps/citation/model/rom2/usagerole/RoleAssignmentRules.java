package com.ralnoro.apps.citation.model.rom2.usagerole;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The roles a kind of visual element offers its data items.
 */
public abstract class RoleAssignmentRules {

    /**
     * Unmodifiable view over the array given to the constructor.
     */
    private final List _roles;

    protected RoleAssignmentRules(UsageRole[] roles) {
        // Arrays.asList wraps the array without copying, so later changes to the caller's array
        // show through this list. A null array fails here with NullPointerException.
        _roles = Collections.unmodifiableList(Arrays.asList(roles));
    }

    /** @return the roles, in display order */
    public List getRoles() {
        return _roles;
    }
}
