package com.ralnoro.workspace.visuals.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of functions (Character, Numeric, Aggregate, ...): its name, display name and
 * functions in the order they were added.
 */
public class Category {

    private final String m_sName;
    private final String m_sDisplayName;
    /**
     * Holds Function objects in the order added. Duplicates and nulls are not checked.
     */
    private final List m_lFunctions = new ArrayList();

    public Category(String sName, String sDisplayName) {
        m_sName = sName;
        m_sDisplayName = sDisplayName;
    }

    public String getName() {
        return m_sName;
    }

    public String getDisplayName() {
        return m_sDisplayName;
    }

    /**
     * Builds a new array on each call, so callers may change it without touching the category.
     */
    public Function[] getFunctions() {
        return (Function[]) m_lFunctions.toArray(new Function[m_lFunctions.size()]);
    }

    /**
     * Does not set the function's category; callers do that separately.
     */
    public void addFunction(Function function) {
        m_lFunctions.add(function);
    }

    public String toString() {
        return m_sDisplayName;
    }
}
