package com.ralnoro.workspace;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Plain document that caps total length and can strip line breaks, and reports through a shared
 * message displayer when input is cut.
 */
public class WsLimitedPlainDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;
	
	//   BUNDLES
	//===========
	
	private static WAdminResource bundle = WAdminResource.getBundle(WsTextComponentAdapter.class); 

	
	//  STATIC FIELDS
	//=================

    // Message displayer used to show messages when text is limited.
    protected static WsMessageDisplayer s_msgDisplayer;


    //  INSTANCE FIELDS
    //=======================



    // The maximum number of characters to allow in the text component.
    protected int m_maxCharacters = Integer.MAX_VALUE;


    //  INSTANCE VARIABLES
    //=======================


    // Is a message currently being displayed at the moment?
    // If so, then we'll need to clear the message
    // when anything changes.
    protected boolean m_bMessage = false;

    // Should all strings be single-line strings?
    // If so, line breaks are removed from inserted text.
    protected boolean m_bSingleLine = false;


    //  CONSTRUCTORS
    //================

    /**
     * Creates a new WsLimitedPlainDocument.
     */
    public WsLimitedPlainDocument() {
        super();
    }


    //  IMPLEMENTATION
    //===================

    /**
     * Sets the message displayer.
     *
     * @param msgDisplayer The message displayer.
     */
    public static void setMessageDisplayer(WsMessageDisplayer msgDisplayer) {
        s_msgDisplayer = msgDisplayer;
    }

    /**
     * Returns the message displayer.
     *
     * @return The message displayer.
     */
    public static WsMessageDisplayer getMessageDisplayer() {
        return s_msgDisplayer;
    }

    /**
     * Sets the maximum number of characters allowed in this document.
     * If more than this number of characters are entered, then a message
     * is displayed, and the text is chopped off at this limit.
     *
     * @param maxCharacters The maximum number of characters.
     */
    public void setMaxCharacters(int maxCharacters) {
        m_maxCharacters = maxCharacters;
    }

    /**
     * Returns the maximum number of characters allowed in this document.
     *
     * @return The maximum number of characters.
     */
    public int getMaxCharacters() {
        return m_maxCharacters;
    }

    /**
     * Sets whether or not only a single line should be allowed in this document.
     *
     * @param bSingleLine <code>true</code> if only a single line is allowed,
     * <code>false</code> if not.
     */
    public void setSingleLine(boolean bSingleLine) {
        m_bSingleLine = bSingleLine;
    }

    /**
     * Returns whether or not only a single line should be allowed in this document.
     *
     * @return <code>true</code> if only a single line is allowed, <code>false</code> if not.
     */
    public boolean isSingleLine() {
        return m_bSingleLine;
    }


    /**
     * Hides any message associated with this document.
     */
    public void hideMessage() {
        if (m_bMessage) {
            // Assumes a displayer exists: m_bMessage is set to true only when s_msgDisplayer was
            // non-null at that time.
            s_msgDisplayer.displayMessage(""); //$NON-NLS-1$
            m_bMessage = false;
        }
    }




    /**
     * Inserts the specified string into the text component.
     * Overridden to chop off the text if it's too long.
     */
    public void insertString(int iText, String sText, AttributeSet attrs) throws BadLocationException {

        // Do nothing if empty string.
        if (sText == null || sText.length() == 0) {
            return;
        }

        // Handle single-line strings.
        if (m_bSingleLine) {
        	StringBuffer sbText = new StringBuffer();
            int iStart = 0;
            // Drops every '\n' and keeps the text between them. For example, "a\nb\n" becomes
            // "ab". A '\r' is kept.
            for (int iReturn = sText.indexOf('\n'); iReturn >= 0; iReturn = sText.indexOf('\n', iStart)) {
                if (iStart != iReturn) {
                    sbText.append(sText.substring(iStart, iReturn));
                }
                iStart = iReturn + 1;
            }
            sbText.append(sText.substring(iStart));
            sText = sbText.toString();
        }

        // Check for text limit.
        if (m_maxCharacters >= 0 && m_maxCharacters != Integer.MAX_VALUE) {
            if ((getLength() + sText.length()) > m_maxCharacters) {

                // Display "text is limited" error message.
                if (s_msgDisplayer != null) {
                	String sMessage;
                    sMessage = bundle.formatString("Common.TextIsLimitedErrorMessage.txt", new Integer(m_maxCharacters)); //$NON-NLS-1$
                    s_msgDisplayer.displayMessage(sMessage);
                    // The message stays until the next removal, which clears it in hideMessage.
                    m_bMessage = true;
                }

                // Truncate the text to the max characters.
                sText = sText.substring(0, m_maxCharacters-getLength());
            }
        }

        // Insert the text.
        super.insertString(iText, sText, attrs);
    }


    /**
     * Removes text from the text component.
     * Hide the message if one was shown.
     *
     * @param iText The start position of the text to remove.
     * @param lText The length of the text to remove.
     * @throws BadLocationException If the index is out of range.
     */
    public void remove(int iText, int lText) throws BadLocationException {
        // Any length-limit message is cleared before text is removed, since space is being freed.
        hideMessage();
        super.remove(iText, lText);
    }


}
