package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Message tab that keeps a capped, styled log of info and error lines and mirrors each message to
 * the workspace logger.
 */
public class WsMessagesPropertyTab extends WAPropertyTab implements WsWorkspaceComponent
{
	private static final long serialVersionUID = 1L;
	
	public static final int INFO_MESSAGE = 0;
	public static final int ERROR_MESSAGE = 1;

	protected JTextPane m_messagePane = null;
    private int m_nMaximumLineCount = 200; // clear out messages if too many lines
	private static WAdminResource bundle = WAdminResource.getBundle(WsMessagesPropertyTab.class);
	/**
	 * Shared by every instance; the static block fills both sets once, red for errors and black
	 * for info, in the look-and-feel text field font.
	 */
	private static SimpleAttributeSet errorMsgSet = new SimpleAttributeSet();
	private static SimpleAttributeSet infoMsgSet = new SimpleAttributeSet();
	private WsAbstractAction m_actClear;
	private OutputStream outputStream = new OutputStream();
	private LogStream logStream = new LogStream();
	/**
	 * True once the pane holds text, so the next message is prefixed with a newline instead of
	 * leaving a trailing newline after the last one.
	 */
	private boolean m_bAddCR = false;
	
	static 
	{
		Font fntText = UIManager.getFont("TextField.font");
		StyleConstants.setForeground(errorMsgSet, Color.red);
		StyleConstants.setFontFamily(errorMsgSet, fntText.getName());
		StyleConstants.setFontSize(errorMsgSet, fntText.getSize());
		StyleConstants.setForeground(infoMsgSet, Color.black);
		StyleConstants.setFontFamily(infoMsgSet, fntText.getName());
		StyleConstants.setFontSize(infoMsgSet, fntText.getSize());
	}
	
	/**
	 * Constructor.
	 */
	private WsMessagesPropertyTab()
	{
 		WATextPane txt = new WATextPane();
        txt.setEditable(false);
        txt.setAutoSelect(false);
		txt.getAdapter().setPrintable(true);
		txt.getAdapter().setPrintTitle(bundle.getString("WsMessagesWindow.title"));
 		txt.getAdapter().setPopupMenuRequestListener(new PopupMenuRequestListener());
        m_messagePane = txt;

 		m_actClear = new ClearAction();

		setLayout(new BorderLayout());
		add(new JScrollPane(m_messagePane), BorderLayout.CENTER);
		// The constructor registers itself, so the last instance built becomes the one getInstance
		// returns.
		g_instance = this;
	}
	
	/**
	 * Return the single instance of this class.
	 */
	public static WsMessagesPropertyTab getInstance()
	{
	    // Lazy creation is unsynchronized, so it is meant to be called from one thread, such as
	    // the event thread.
	    if (null==g_instance)
	        g_instance = new WsMessagesPropertyTab();
		return g_instance;
	}
	private static WsMessagesPropertyTab g_instance;

	/**
	 * Set number of lines before clear out.
	 */
	public void setMaximumLineCount(int nMaximumLineCount)
	{
	    m_nMaximumLineCount = nMaximumLineCount;
	}

    /**
     * Return maximum number of lines (clear out size).
     */
    public int getMaximumLineCount()
    {
        return m_nMaximumLineCount;
    }

	/**
	 * Add an info message.
	 */
	public void addMessage(String msg)
	{
		addMessage(msg, INFO_MESSAGE);
	}
	
	/**
	 * Return an implementation of OutputStream that writes error messages
	 * into the log window.  If the implemenation's write() is called
	 * by another thread, it will cause a thread safety violation.
	 */
	public OutputStream getOutputStream()
	{
		return outputStream;
	}

	/**
	 * Return an implementation of OutputStream that writes info messages
	 * into the log window.  If the implemenation's write() is called
	 * by another thread, it will cause a thread safety violation.
	 */
	public LogStream getLogStream()
	{
		return logStream;
	}
	
	/**
	 * Add the specified message to the window.
	 *
	 * @param   msg  the message to be displayed
	 * @param   type  the type of the message being added (as specified by the constants:
	 *                INFO_MESSAGE or ERROR_MESSAGE)
	 */
	public void addMessage(final String msg, final int type)
	{
		Workspace.getDefaultLogger().info(msg);

		// clear out if too many lines
        int nMessageLines = countLines(msg);
        // Counts paragraph elements, which equal the lines in the pane; an empty document still
        // reports one element.
        int nExistingLines = m_messagePane.getStyledDocument().getDefaultRootElement().getElementCount();
        // A message as long as the cap or longer replaces everything; otherwise only the oldest
        // lines are dropped. For example, with a cap of 200, 198 existing lines and a 5-line
        // message, 3 lines are removed.
        if (nMessageLines>=m_nMaximumLineCount)
            clear();
        else if (nExistingLines + nMessageLines>m_nMaximumLineCount)
            removeLines(nExistingLines + nMessageLines - m_nMaximumLineCount);

		// determine style
		SimpleAttributeSet set;
		// The type is checked after trimming, so an invalid type can still have cleared or trimmed
		// the pane before the exception is thrown.
		if (INFO_MESSAGE == type)
			set = infoMsgSet;
		else if (ERROR_MESSAGE == type)
			set = errorMsgSet;
		else
			throw new IllegalArgumentException("Invalid type: "+type);

		String sNewMsg;
		if (m_bAddCR)
			sNewMsg = "\n" + msg;
		else
		{
			m_bAddCR = true;
			sNewMsg = msg;
		}

		try
		{
			// Appends at the end so the newest message is always last.
			m_messagePane.getDocument().insertString(m_messagePane.getDocument().getLength(), sNewMsg, set);
		}
		catch (BadLocationException e)
		{
			e.printStackTrace();
		}
	}    
    
    /**
     * Return number of lines in text.
     */
    private int countLines(String sText)
    {
        // Counts one line more than there are newline characters, so an empty string counts as 1
        // and "a\nb" counts as 2.
        int nLines = 0;
        int iEnd = -1;
        do
        {
        	nLines++;
        	iEnd = sText.indexOf('\n', iEnd+1);
        }
        while(iEnd!=-1);
        return nLines;
    }
    
    /**
     * Remove the first specified number of lines in messages.
     */
    private void removeLines(int nLines)
    {
        StyledDocument doc = m_messagePane.getStyledDocument();
    	try 
    	{
    		for (int iLine=0; iLine<nLines; iLine++)
    		{
                // Always takes the first paragraph, because each removal shifts the next line to
                // offset 0.
                Element ele = doc.getParagraphElement(0);
                // The end offset of the last paragraph is one past the document length, so it is
                // capped to stay in range.
                doc.remove(0, Math.min(ele.getEndOffset(), doc.getLength()));
    		}
		} catch (BadLocationException ex) {
			ex.printStackTrace();
		}
    }

	/**
	 * Clear all messages in the window.
	 */
	public void clear()
	{
		m_messagePane.setText("");
		// After a clear, the next message starts without a leading newline.
		m_bAddCR = false;
	}

	/**
	 * Implement WsWorkspaceComponent.
	 */
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		m_actClear.setActive(bActive);
	}

    public class OutputStream extends java.io.OutputStream 
    {		
		/**
		 * Write the specified byte as a message.  This method implements
		 * OutputStream.write(int) so it can be used as an InputStream
		 * for an external process.
		 */
		public void write(int x) 
		{
			// Each written chunk starts without a newline, so consecutive chunks run together
			// unless the data carries its own line breaks.
			m_bAddCR = false;
			// A single byte is shown as its character, after the bundle's error prefix.
			addMessage(bundle.getString("WsMessagesWindows.MetadataError.txt") + new String(new byte[] { (byte) x }), ERROR_MESSAGE);
		}
		
		/**
		 * Write the specified byte array as an error message.  This method 
		 * implements OutputStream.write(byte[], int, int) so it can be used as an
		 * InputStream for an external process. 
		 */
		public void write(byte data[], int off, int len) 
		{
			m_bAddCR = false;
			// Bytes are decoded with the platform default charset; a multi-byte character split
			// across two writes will not decode cleanly.
			addMessage(bundle.getString("WsMessagesWindows.MetadataError.txt") + new String(data, off, len), ERROR_MESSAGE);
		}
    }

    public class LogStream extends java.io.OutputStream 
    {		
		/**
		 * Write the specified byte as a message.  This method implements
		 * OutputStream.write(int) so it can be used as an InputStream
		 * for an external process.
		 */
		public void write(int x) 
		{			
			// Chunks join without a separator, as in the error stream, so the line structure comes
			// from the written data.
			m_bAddCR = false;
			addMessage(new String(new byte[] { (byte) x }), INFO_MESSAGE);
		}
		
		/**
		 * Write the specified byte array as an info message.  This method 
		 * implements OutputStream.write(byte[], int, int) so it can be used as an
		 * InputStream for an external process. 
		 */
		public void write(byte data[], int off, int len) 
		{			
			m_bAddCR = false;
			addMessage(new String(data, off, len), INFO_MESSAGE);
		}
    }	
    
	private class PopupMenuRequestListener implements WsPopupMenuRequestListener
	{
		public void popupMenuRequested(MouseEvent ev)
		{		                
	        JPopupMenu mnuPopup = ((WATextPane) m_messagePane).getAdapter().createDefaultPopupMenu();
	        // Puts Clear ahead of the last two default items, or first when the menu has fewer
	        // than two.
	        int iInsert = Math.max(mnuPopup.getComponentCount() - 2, 0);
	        mnuPopup.add(new JMenuItem(m_actClear), iInsert);        
	        mnuPopup.show(ev.getComponent(), ev.getX(), ev.getY());
		}
	}
	
	private class ClearAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;
		public ClearAction()
		{
			super(bundle, "WsMessagesWindow.Action.Clear", 257);
			setHidable(true);
			setMenuSupportId("clear");
		}

		public void actionPerformed(ActionEvent ev)
		{
			clear();                               
		}
	}

}
