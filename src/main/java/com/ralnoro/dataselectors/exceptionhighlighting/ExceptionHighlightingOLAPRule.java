package com.ralnoro.dataselectors.exceptionhighlighting;

/**
 * A rule on an OLAP measure. When it applies to selected levels only (index "1"), the levels
 * follow the measure in the expression: <code>$Sales[Geo].[Geo].[City] &gt; 100</code>.
 */
public class ExceptionHighlightingOLAPRule extends ExceptionHighlightingRule
    implements ExceptionHighlightingOLAPRuleInterface
{
    private static final long serialVersionUID = 1L;

    /** Apply-to index: all levels. */
    public static final String ALL_LEVELS = "0";
    /** Apply-to index: the selected levels only. */
    public static final String SELECTED_LEVELS = "1";

    private String applyToSelectedIndex = ALL_LEVELS;
    private String[] selectedLevels;

    public void setToDefaults()
    {
        super.setToDefaults();
        // A reset rule carries no levels from earlier use.
        applyToSelectedIndex = ALL_LEVELS;
        selectedLevels = null;
    }

    protected String getVariable()
    {
        StringBuffer sb = new StringBuffer(super.getVariable());
        // Levels are added only for index exactly "1" and a non-null array. They follow the
        // measure with no separator, and an empty array adds nothing.
        if (SELECTED_LEVELS.equals(applyToSelectedIndex) && selectedLevels != null)
        {
            for (int i = 0; i < selectedLevels.length; i++)
                sb.append(selectedLevels[i]);
        }
        return sb.toString();
    }

    public String getApplyToSelectedIndex() { return applyToSelectedIndex; }
    public void setApplyToSelectedIndex(String index) { this.applyToSelectedIndex = index; }
    public String[] getSelectedLevels() { return selectedLevels; }
    public void setSelectedLevels(String[] levels) { this.selectedLevels = levels; }
}
