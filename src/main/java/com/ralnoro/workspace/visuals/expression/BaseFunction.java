package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.workspace.WAdminResource;

/**
 * A function definition. Read from a resource bundle, a function with key prefix P (for
 * instance "SQL.Function.Format.Upper") takes its texts from the keys P.DisplayName.txt,
 * P.Description.txt, P.ToolTip.txt, P.InsertString.txt and P.Category.txt (the name of its
 * category), and its short name from the last part of P.
 */
public class BaseFunction implements Function {

    private String m_sName;
    private String m_sDisplayName;
    private String m_sDescription;
    private String m_sToolTip;
    private String m_sInsertString;
    private String m_sHelpFileName;
    private int[] m_aHelpPageRange;
    private String m_sCategoryName;
    private Category m_category;

    /**
     * Reads the function whose keys start with sKeyPrefix from the resources.
     */
    public BaseFunction(WAdminResource resources, String sKeyPrefix) {
        // The short name is the text after the last dot, so "SQL.Function.Format.Upper" gives
        // "Upper". A prefix with no dot gives the whole prefix, since lastIndexOf returns -1.
        m_sName = sKeyPrefix.substring(sKeyPrefix.lastIndexOf('.') + 1);
        // Unlike the description and tool tip, the display name is kept as read. A null from the
        // resources stays null, and so does toString.
        m_sDisplayName = resources.getRawString(sKeyPrefix + ".DisplayName.txt");
        // Missing description and tool tip texts become empty strings, never null.
        m_sDescription = textOrEmpty(resources.getRawString(sKeyPrefix + ".Description.txt"));
        m_sToolTip = textOrEmpty(resources.getRawString(sKeyPrefix + ".ToolTip.txt"));
        String sInsert = resources.getRawString(sKeyPrefix + ".InsertString.txt");
        // Without an insert string the name is inserted with empty parentheses, for instance
        // "Upper()".
        m_sInsertString = sInsert != null ? sInsert : m_sName + "()";
        // Only the category name is read here. The category itself, the help file and the page
        // range stay null until set.
        m_sCategoryName = resources.getRawString(sKeyPrefix + ".Category.txt");
    }

    public BaseFunction(Category category, String sName, String sDisplayName, String sDescription,
            String sToolTip, String sInsertString, String sHelpFileName) {
        // No help page range.
        this(category, sName, sDisplayName, sDescription, sToolTip, sInsertString, sHelpFileName, null);
    }

    /**
     * @param aHelpPageRange the first and last page of the function in its help document
     */
    public BaseFunction(Category category, String sName, String sDisplayName, String sDescription,
            String sToolTip, String sInsertString, String sHelpFileName, int[] aHelpPageRange) {
        m_sName = sName;
        m_sDisplayName = sDisplayName;
        m_sDescription = sDescription;
        m_sToolTip = sToolTip;
        m_sInsertString = sInsertString;
        m_sHelpFileName = sHelpFileName;
        m_aHelpPageRange = aHelpPageRange;
        // Goes through setCategory so the category name follows the category. It does not add this
        // function to the category; that takes Category.addFunction.
        setCategory(category);
    }

    private static String textOrEmpty(String s) {
        return s != null ? s : "";
    }

    public String getName() {
        return m_sName;
    }

    public String getDisplayName() {
        return m_sDisplayName;
    }

    public String getDescription() {
        return m_sDescription;
    }

    public String getToolTip() {
        return m_sToolTip;
    }

    public String getInsertString() {
        return m_sInsertString;
    }

    public String getHelpFileName() {
        return m_sHelpFileName;
    }

    /** @param sHelpFileName the help page, with a leading '#' */
    public void setHelpFileName(String sHelpFileName) {
        m_sHelpFileName = sHelpFileName;
    }

    /**
     * Returns the stored array itself, so a caller's changes show in this function.
     */
    public int[] getHelpPageRange() {
        return m_aHelpPageRange;
    }

    public String getCategoryName() {
        // An attached category's name wins over the name read from the resources.
        return m_category != null ? m_category.getName() : m_sCategoryName;
    }

    public Category getCategory() {
        return m_category;
    }

    /**
     * Setting null keeps the previous category name, so getCategoryName still returns it.
     */
    public void setCategory(Category category) {
        m_category = category;
        if (category != null) {
            m_sCategoryName = category.getName();
        }
    }

    public String toString() {
        return m_sDisplayName;
    }
}
