package com.ralnoro.expressions.visuals;

public interface FunctionFormatInterface {

    public String getName();

    public String getDisplayName();

    public String getDescription();

    /**
     * Returns the format with every placeholder filled by its argument's display name.
     */
    public String getFormatDesc();

    public String getToolTip();
    
    /**
     * Return a string with the function format and argument used to replace the selected area.
     * If nothing was selected, then the first argument is inserted. If there is a selection, then
     * the selection is used as the first argument for the function.
     * 
     * @param text selected text that is to be formatted with the function
     * @return the selected text formatted with the function
     */
    public String formatSelectedText(String text);
    
    /**
     * Return a string with the function format and argument used to replace the selected area.
     * If nothing was selected, then the first argument is inserted. If there is a selection, then
     * the selection is used as the first argument for the function. 
     * 
     * <p>The <code>selStartEnd</code> is an array with the start index as element 0 and the
     * ending index as element 1. The start and ending values are updated depending on what was
     * inserted.
     * </p>
     * 
     * <p>The values in selStartEnd may be -1 if the start and/or end of the selection is not known.
     * </p>
     * 
     * @param text text containing the selected area that is to be formatted with the function
     * @param selStartEnd start and end index of the selection, updated on return
     * @return the text with the selected area formatted with the function
     */
    public String formatSelectedText(String text, int[] selStartEnd);

}
