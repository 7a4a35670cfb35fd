package com.ralnoro.visuals;

import com.ralnoro.awt.TextArea;

/**
*  A WordWrapTextArea is a text area that wraps on word boundaries.
*/
public class WordWrapTextArea extends TextArea
{
//------------------------------------------------------------------------------

    static final long serialVersionUID = 4657196121305472477L;
 
//------------------------------------------------------------------------------
// Constructors

    /** Create a text area; this will show with 12 rows and 12 columns. */
    public WordWrapTextArea()
    {
        // The final argument of 1 is the scrollbar visibility passed to the superclass; every
        // constructor but the last fixes it to that value.
        super("",12,12,1);
    }
    
    /** Create a TextArea containing the indicated text; this will show with 12
        rows and 12 columns. */
    public WordWrapTextArea(String text)
    {
        super(text,12,12,1);
    }

    /** Create a TextArea with the indicated number of rows and columns.  */
    public WordWrapTextArea(int rows,int columns)
    {
        super("",rows,columns,1);
    }

    /** Create a TextArea containing the indicated text, with the indicated
        number of rows and columns.  */
    public WordWrapTextArea(String text,int rows,int columns)
    {
        super(text,rows,columns,1);
    }

    /** Create a TextArea containing the indicated text, with the indicated
        number of rows and columns, and with the indicated scrollbar visibility.  */
    public WordWrapTextArea(String text,int rows,int columns,int scrollbars)
    {
        // Only this constructor lets the caller choose the scrollbar visibility.
        super(text,rows,columns,scrollbars);
    }

//------------------------------------------------------------------------------
}
