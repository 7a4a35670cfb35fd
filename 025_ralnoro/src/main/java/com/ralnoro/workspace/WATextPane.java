/*
 * Extends a styled text pane so that a WsTextComponentAdapter holds its behavior mode, a
 * replacement UI supplies a WsBasicCaret, and a local flag controls focusability. Both
 * constructors call initialize after the superclass constructor, so the adapter and UI are in
 * place before any other method runs. The autoselect methods only work while the installed caret
 * is still a WsBasicCaret.
 */
package com.ralnoro.workspace;

import javax.swing.FocusManager;
import javax.swing.JTextPane;
import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.text.Caret;
import javax.swing.text.StyledDocument;

/**
 * Extends javax.swing.JTextPane.  Provides the following functionality:
 * <ol>
 * <li>see <code>WsTextComponentAdapter</code> for the behavior modes
 * </ol>
 */
public class WATextPane extends JTextPane implements WATextComponent
{

	private static final long serialVersionUID = 1L;

	// Expose class constants for WsTextComponentAdapter
	public static final int NORMAL_BEHAVIOR    = 0;
	public static final int LABEL_BEHAVIOR	   = 1;
	public static final int NEVEREDITABLE_BEHAVIOR = 2;

	protected WsTextComponentAdapter m_adapter;
    /**
     * Replaces the inherited focusable state: isFocusable reports this flag, and only setFocusable
     * changes it.
     */
    protected boolean m_bFocusable = true;


	// CONSTRUCTORS ////////////////////////////////////

	public WATextPane()
	{
		initialize();
	}


	/**
	 * @see javax.swing.JTextPane#JTextPane(StyledDocument)
	 */
	public WATextPane(StyledDocument doc)
	{
		super(doc);
		initialize();
	}


	/**
	 * Helper method for all constructors.
	 */
	protected void initialize()
	{
		// Setup adapter
		m_adapter = new WsTextComponentAdapter(this);
		// Installing this UI makes Swing call its createCaret, which is how the pane gets a
		// WsBasicCaret.
		setUI(new cBasicTextPaneUI());
	}


	/**
	 * @return Internal <code>WsTextComponentAdapter</code> object
	 */
	public WsTextComponentAdapter getAdapter()
	{
		return m_adapter;
	}


    // CARET INNARDS
    public boolean isRequestFocusEnabled()
    {
		// Focus requests need both the local flag and the inherited setting to be true.
		return isFocusable() && super.isRequestFocusEnabled();
    }


	/**
	 * @see com.ralnoro.workspace.WATextComponent#setBehavior
	 */
    public void setBehavior(int eBehavior)
    {
        m_adapter.setBehavior(eBehavior);
	}


	/**
	 * @see com.ralnoro.workspace.WATextComponent#getBehavior
	 */
    public int getBehavior()
    {
        return m_adapter.getBehavior();
	}


	/**
	 * @see com.ralnoro.workspace.WATextComponent#setFocusable
	 */
    public void setFocusable(boolean bFocusable)
    {
    	m_bFocusable = bFocusable;
		// A pane that holds focus when it is made unfocusable passes focus to the next component,
		// so focus does not stay on it.
		if (!bFocusable && hasFocus())
		{
		    FocusManager.getCurrentManager().focusNextComponent(this);
		}
    }


	/**
	 * @see com.ralnoro.workspace.WATextComponent#isFocusable
	 */
    public boolean isFocusable()
    {
        return m_bFocusable;
    }


    /**
     * @see com.ralnoro.workspace.WATextComponent#getPropertyPrefix
     */
    public String getPropertyPrefix()
    {
    	// This cast needs the installed UI to be a cBasicTextPaneUI, as initialize sets it.
    	return ((cBasicTextPaneUI) getUI()).getPropertyPrefix();
    }


    //  <code>JTextComponent</code> INNARDS
    protected static class cBasicTextPaneUI extends BasicTextPaneUI
    {

    	/**
    	 * Overrides <code>javax.swing.plaf.basic.BasicTextPaneUI</code> to use
    	 * a <code>com.ralnoro.workspace.WsBasicCaret</code>.
    	 */ 
        protected Caret createCaret()
    	{
    		return new WsBasicCaret();
    	}

        
        /**
         * Made public so the cast call in getPropertyPrefix can reach the inherited protected
         * method.
         */
        public String getPropertyPrefix()
        {
            return super.getPropertyPrefix();
        }
    }

	/**
	 * @see com.ralnoro.workspace.WATextComponent#isAutoSelect
	 */
	public boolean isAutoSelect()
	{
		Caret caret = getCaret();
		// If setCaret has installed another caret type, autoselect reads as false.
		if (caret instanceof WsBasicCaret)
		{
			return ((WsBasicCaret)caret).isAutoSelect();
		}
		return false;
	}


	/**
	 * @see com.ralnoro.workspace.WATextComponent#setAutoSelect
	 */
	public void setAutoSelect(boolean bAutoSelect)
	{
		Caret caret = getCaret();
		// For any other caret type the request is ignored.
		if (caret instanceof WsBasicCaret)
		{
			((WsBasicCaret)caret).setAutoSelect(bAutoSelect);
		}
	}
}
