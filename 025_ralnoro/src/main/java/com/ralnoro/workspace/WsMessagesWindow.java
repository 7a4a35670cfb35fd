package com.ralnoro.workspace;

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
 * Titled-pane form of the message log, with the same line cap, styling and streams as the property
 * tab.
 */
public class WsMessagesWindow extends WATitledPane implements WsWorkspaceComponent
{
	private static final long serialVersionUID = 1L;
	
	public static final int INFO_MESSAGE = 0;
	public static final int ERROR_MESSAGE = 1;
	
	protected JTextPane m_messagePane = null;
    private int m_nMaximumLineCount = 200; // clear out messages if too many lines
	private static WAdminResource bundle = WAdminResource.getBundle(WsMessagesWindow.class);
	private static SimpleAttributeSet errorMsgSet = new SimpleAttributeSet();
	private static SimpleAttributeSet infoMsgSet = new SimpleAttributeSet();
	private WsAbstractAction m_actClear;
	private OutputStream outputStream = new OutputStream();
	private LogStream logStream = new LogStream();
	/**
	 * True once the pane holds text, so the next message is prefixed with a newline.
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
	public WsMessagesWindow()
	{
		super(bundle.getString("WsMessagesWindow.title"), false, false, false, true);
 		WATextPane txt = new WATextPane();
        txt.setEditable(false);
        txt.setAutoSelect(false);
		txt.getAdapter().setPrintable(true);
		txt.getAdapter().setPrintTitle(bundle.getString("WsMessagesWindow.title"));
 		txt.getAdapter().setPopupMenuRequestListener(new PopupMenuRequestListener());
        m_messagePane = txt;

 		m_actClear = new ClearAction();

		setContents(new JScrollPane(m_messagePane));
		// The constructor registers itself, so the last instance built becomes the one getInstance
		// returns.
		g_instance = this;
	}
	
	/**
	 * Return the single instance of this class.
	 */
	public static WsMessagesWindow getInstance()
	{
	    // Lazy creation is unsynchronized, so it is meant to be called from one thread, such as
	    // the event thread.
	    if (null==g_instance)
	        g_instance = new WsMessagesWindow();
		return g_instance;
	}
	private static WsMessagesWindow g_instance;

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
        // A message as long as the cap or longer replaces everything; otherwise the oldest lines
        // are dropped so the total fits. For example, with a cap of 200, 199 existing lines and a
        // 3-line message, 2 lines are removed.
        if (nMessageLines>=m_nMaximumLineCount)
            clear();
        else if (nExistingLines + nMessageLines>m_nMaximumLineCount)
            removeLines(nExistingLines + nMessageLines - m_nMaximumLineCount);

		// determine style
		SimpleAttributeSet set;
		// The type is validated only after trimming, so an invalid type may already have removed
		// lines.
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
        // Returns the number of newlines plus one; an empty string counts as 1.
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
                // Always removes paragraph 0, because the remaining lines shift up after each
                // removal.
                Element ele = doc.getParagraphElement(0);
                // The last paragraph ends one past the document length, so the length caps the
                // removal to avoid a BadLocationException.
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
			// Each chunk starts without a newline, so text written in pieces joins up unless the
			// data contains newlines.
			m_bAddCR = false;
			// A single byte is shown as its character after the error prefix.
			addMessage(WsMessagesWindow.bundle.getString("WsMessagesWindows.MetadataError.txt") + new String(new byte[] {(byte) x}), ERROR_MESSAGE);
		}
		
		/**
		 * Write the specified byte array as an error message.  This method 
		 * implements OutputStream.write(byte[], int, int) so it can be used as an
		 * InputStream for an external process. 
		 */
		public void write(byte data[], int off, int len) 
		{
			m_bAddCR = false;
			String messageType = WsMessagesWindow.bundle.getString("WsMessagesWindows.MetadataError.txt");
			// Decoded with the platform default charset; a multi-byte character split across two
			// writes will be garbled.
			String messageContent = new String(data, off, len);
			addMessage(messageType + messageContent, ERROR_MESSAGE);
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
			m_bAddCR = false;
			addMessage(new String(new byte[] {(byte) x}), INFO_MESSAGE);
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
	        // Inserts Clear before the final two default menu items, or at index 0 when the menu
	        // has fewer than two.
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
