package com.ralnoro.apps.citation.model.rom2.usagerole;

/**
 * A role a data item plays in a visual element, such as a table's row or column axis.
 */
public class UsageRole {

    /**
     * The name is the only state and is printed by toString. Roles compare by identity, not by
     * name.
     */
    private final String _name;

    public UsageRole(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public String toString() {
        return _name;
    }
}
