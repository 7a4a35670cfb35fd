package com.ralnoro.editor;

import java.awt.Frame;

import javax.swing.text.Document;

/**
 * LogListViewer is a read-only viewer for log and listing output.
 * <p>
 * <b>Language</b>
 * <p>
 * The LogListViewer does syntax coloring based on the language selected.
 * This can help a user read (and interpret) the contents of the file with the
 * appropriate coloring.
 * <ul>
 * <li>LOG   (CodeLanguage.LOG)</li>
 * <li>LST   (CodeLanguage.LIST)</li>
 * </ul>
 */
public class LogListViewer extends CodeEditor
{
    /** LOG language for use with the LogListViewer constructors */
    public final static int LOG = 1;

    /** LST language for use with the LogListViewer constructors */
    public final static int LST = 2;

    /**
     * Use this LogListViewer constructor for a "default" LogListViewer
     * for displaying the log or list.
     * A log or list file or text can be initialized by using pLogListHolder or
     * by appending later.  Only the LogListViewer.LOG or LogListViewer.LST languages are currently
     * supported for the language.
     *
     * @param pFrame      the parent frame if any
     * @param pLanguage   the language/style (LOG or LST).
     * @param pLogListHolder   initial text if any
     */
    public LogListViewer(final Frame pFrame, final int pLanguage, final LogListHolder pLogListHolder)
    {
        this(pLanguage, pLogListHolder, new CodeEditorDefaults());   // pFrame isn't used; use new constructor
    }

   public LogListViewer(final Frame pFrame, final int pLanguage, final LogListHolder pLogListHolder, final CodeEditorDefaults pDefaults)   // pFrame isn't used, use new constructor
   {
       this(pLanguage, pLogListHolder, pDefaults);
   }
    /**
     * Common to the two LogListViewer() constructors that take a parent frame:
     * LogListViewer(final Frame pFrame, final int pLanguage, final LogListHolder pLogListHolder)
     * LogListViewer(final Frame pFrame, final int pLanguage, final LogListHolder pLogListHolder, final CodeEditorDefaults pDefaults)
     * @param pLanguage   the language/style (LOG or LST).
     * @param pLogListHolder   initial text if any
     * @param pDefaults   the editor defaults
     */
   public LogListViewer(
           final int pLanguage,
           final LogListHolder pLogListHolder,
           final CodeEditorDefaults pDefaults)
   {
       // The superclass must be built first, because initialize uses getEditorPane() and
       // m_Defaults.
       super(pDefaults);
       initialize(pLanguage, pLogListHolder);
   }

    private void initialize(final int pLanguage, final LogListHolder pLogListHolder)
    {
        // LOG and 5 select the LOG language. Every other value, including LST and unknown numbers,
        // selects LIST.
        final CodeLanguage lang = (pLanguage == LOG ||
                pLanguage == 5) ? CodeLanguage.LOG : CodeLanguage.LIST;
        final LogListDocument doc = new LogListDocument(lang, m_Defaults);
        // The pane's current document is fetched before it is replaced, so it can be cleaned up
        // once the new one is installed.
        CodeEditorDocument oldoc = getEditorPane().getCodeEditorDocument();
        getEditorPane().setDocument(doc);
        // clean up the old document unless this is a preview
        if (!(this instanceof LogListPreview))
        oldoc.cleanup();

        // paranoid.
        oldoc = null;

        // With a null holder the document starts empty, and content arrives later through append.
        if (pLogListHolder != null)
        {
            doc.setContents(pLogListHolder.getLineArray(), pLogListHolder.getCarriageControl(), pLogListHolder.getLineTypes());
        }

        // Read-only is set on the pane directly, since this class's setReadOnly ignores every
        // call.
        getEditorPane().setReadOnly(true);
        getEditorPane().getBorderManager().insertUpdate(null); // force update of line # col/width
        // Starting with the caret at the end means the next append sees it on the last line and
        // keeps following new output.
        getEditorPane().moveCaretToEndOfDocument();
    }

    /**
     * appends pLogListHolder to the current contents of the viewer.
     * @param pLogListHolder Holder containing line array, cc array, and line colors
     */
    public void append(final LogListHolder pLogListHolder)
    {
        final LogListDocument doc = (LogListDocument)getEditorPane().getDocument();

        //
        // Techniques to keep file from shifting in case user is reviewing previous
        // information while additional data is being added....
        // If user is at bottom keep them there.
        // If user isn't, keep text in place, shifting only the text after cursor.
        //

        // are we at the last line now?
        final int currentLine = getEditorPane().getCaretLine();
        // A caret on the last line means the user is following the output. An empty document has
        // one line, so this is true there too.
        final boolean onLastLine = (currentLine == doc.getLineCount() - 1) ? true : false;
        final int currentLength = doc.getLength();
        final int currentOffset = getEditorPane().getCaretPosition();

        try
        {
            final int charsAdded = doc.insertTextAttributeBased(0, pLogListHolder.getLineArray(), pLogListHolder.getCarriageControl(), pLogListHolder.getLineTypes());

            // keep the user at the bottom or leave them in the same spot.
            if (onLastLine)
            {
                getEditorPane().moveCaretToEndOfDocument();
            }
            else
            {
                // lines may have been trimmed off the front, so shift the caret back by that amount.
                final int charsDeleted = (currentLength + charsAdded) - doc.getLength();
                if (charsDeleted != 0)
                    getEditorPane().setCaretPosition(Math.max(0, currentOffset - charsDeleted));
            }
        }
        catch (final Exception ex)
        {
            // A failed insert is printed and swallowed, and the caret is left where it was.
            ex.printStackTrace();
        }
    }

    /**
     * Ignored; the LogListViewer is always read-only.
     * @param bValue true if read-only, false otherwise
     */
    public void setReadOnly(final boolean bValue)
    {
        return; // log viewer should always be read-only
    }

    /**
     * turns on or off the log/list coloring.
     * @param pbValue  true to turn on coloring
     */
    public void EnableLogListColoring(final boolean pbValue)
    {
        // pass the setting on to the log/list document
        final Document doc = getEditorPane().getDocument();
        // Only a LogListDocument supports coloring. For any other document the call does nothing.
        if (doc instanceof LogListDocument)
        {
            ((LogListDocument)doc).EnableLogListColoring(pbValue);
        }
    }

    /**
     * Enable or disable line numbers in the LOG or LST gutter.
     * @param pbEnabled true to show line numbers
     */
    public void setLogListLineNumbers(final boolean pbEnabled)
    {
        getEditorPane().setLogListLineNumbers(pbEnabled);
    }

    /**
     * Used to set the language of the log/list viewer
     *
     * @param language see static CodeLanguage types
     */
    public void setLanguage(final CodeLanguage language)
    {
        // Any language other than LOG or LIST is silently ignored.
        if ( language == CodeLanguage.LOG || language == CodeLanguage.LIST )
           m_EditPane.setLanguage(language);
    }

}
