package com.ralnoro.dataselectors.exceptionhighlighting;

/**
 * A rule on an OLAP measure that may be limited to cells at some levels.
 */
public interface ExceptionHighlightingOLAPRuleInterface extends ExceptionHighlightingRuleInterface
{
    /** "0": the rule applies at all levels; "1": only at the selected levels. */
    String getApplyToSelectedIndex();
    /**
     * Only "1" makes a rule add its levels to the expression; any other value acts as all levels.
     */
    void setApplyToSelectedIndex(String index);

    /** Unique level names such as <code>[Geo].[Geo].[City]</code>; null or empty for none. */
    String[] getSelectedLevels();
    void setSelectedLevels(String[] levels);
}
