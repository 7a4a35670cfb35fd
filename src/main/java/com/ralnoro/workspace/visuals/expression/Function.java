package com.ralnoro.workspace.visuals.expression;

/**
 * A function offered by the expression editor: how it is listed (display name, category), what
 * is inserted into the expression, and its help (tool tip, description, help page).
 */
public interface Function {

    /** @return the short name, as written in an expression (for instance UPCASE) */
    String getName();

    /** @return the name shown in the list of functions */
    String getDisplayName();

    /**
     * A BaseFunction read from resources gives an empty string, not null, when the text is
     * missing.
     */
    String getDescription();

    /**
     * As with the description, resources give empty rather than null.
     */
    String getToolTip();

    /** @return the text inserted into the expression, with argument placeholders */
    String getInsertString();

    /** @return the help page of the function, stored with a leading '#'; null when it has none */
    String getHelpFileName();

    /** @return the first and last page of the function in its help document; null for none */
    int[] getHelpPageRange();

    /** @return the name of the category the function belongs to */
    String getCategoryName();

    /** @return the category the function is listed under; null until it is added to one */
    Category getCategory();

    /**
     * In BaseFunction this only records the category; listing the function under it takes
     * Category.addFunction.
     */
    void setCategory(Category category);
}
