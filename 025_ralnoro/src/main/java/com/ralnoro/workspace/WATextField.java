package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.FocusManager;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.Caret;
import javax.swing.text.Document;

/**
 * Extends javax.swing.JTextField.  Provides the following functionality:
 * <ol>
 * <li>see <code>WsTextComponentAdapter</code> for the behavior modes
 * <li>optional limit character input functionality
 * </ol>
 */
public class WATextField extends JTextField implements WATextComponent
{

	private static final long serialVersionUID = 1L;

	// Expose class constants for WsTextComponentAdapter
	public static final int NORMAL_BEHAVIOR    = 0;
	public static final int LABEL_BEHAVIOR	   = 1;
	public static final int NEVEREDITABLE_BEHAVIOR = 2;

	protected WsTextComponentAdapter m_adapter;
    protected boolean m_bFocusable = true;


	// CONSTRUCTORS ////////////////////////////////////

	public WATextField()
	{
		initialize();
	}


	/**
	 * @see javax.swing.JTextField#JTextField(Document, String, int)
	 */
	public WATextField(Document doc, String sText, int nColumns)
	{
		super(doc, sText, nColumns);
		initialize();
	}


	/**
	 * @see javax.swing.JTextField#JTextField(String)
	 */
	public WATextField(String sText)
	{
		super(sText);
		initialize();
	}


	/**
	 * @see javax.swing.JTextField#JTextField(int)
	 */
	public WATextField(int nColumns)
	{
		super(nColumns);
		initialize();
	}


	/**
	 * @see javax.swing.JTextField#JTextField(String, int)
	 */
	public WATextField(String sText, int nColumns)
	{
		super(sText, nColumns);
		initialize();
	}


	/**
	 * Helper method for all constructors.
	 */
	protected void initialize()
	{
		// Setup adapter
		m_adapter = new WsTextComponentAdapter(this);
		// The UI is installed after the adapter so that WsBasicCaret becomes the caret that the
		// auto-select methods look for.
		setUI(new cBasicTextFieldUI());
	}


	/**
	 * @return Internal <code>WsTextComponentAdapter</code> object.
	 */
	public WsTextComponentAdapter getAdapter()
	{
		return m_adapter;
	}


    // CARET INNARDS

    public boolean isRequestFocusEnabled()
    {
		return isFocusable() && super.isRequestFocusEnabled();
    }


    /**
     * @see com.ralnoro.workspace.WATextComponent#isAutoSelect
     */
    public boolean isAutoSelect()
    {
        Caret caret = getCaret();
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
        if (caret instanceof WsBasicCaret)
        {
        	((WsBasicCaret)caret).setAutoSelect(bAutoSelect);
        }
    }


    // <code>WATextComponent</code> INTERFACE METHODS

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
    	// This flag, not the inherited Component state, is what isFocusable and
    	// isRequestFocusEnabled report.
    	m_bFocusable = bFocusable;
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
    	// The cast assumes the UI installed in initialize is still in place. Installing a
    	// different UI makes this throw ClassCastException.
    	return ((cBasicTextFieldUI) getUI()).getPropertyPrefix();
    }


    // METHODS THAT OVERRIDE JCOMPONENT

    /**
     * @see javax.swing.JComponent#getPreferredSize
     */
    public Dimension getPreferredSize()
    {
    	Dimension dim = super.getPreferredSize();

		if (getColumns() != 0)
		{
			Insets ins = getInsets();
        	// The width also gets one extra pixel beyond the left and right insets.
        	dim.width += ins.left + ins.right + 1;
 		}

		return dim;
    }


	// METHODS THAT OVERRIDE JTEXTFIELD


        /**
         * Set the maximum number of characters the component may accept as 
         * user input. 
         * 
         * @param  maxCharacters
         *         
         */
        public void setMaxCharacters(int maxCharacters)
        {
               Document Doc = this.getDocument();
               // A document supplied through the constructor may not be a WsLimitedPlainDocument.
               // In that case the limit is not applied.
               if (Doc instanceof WsLimitedPlainDocument)
                       ((WsLimitedPlainDocument)Doc).setMaxCharacters(maxCharacters);
        }
        
        /**
         * @return Maximum number of characters this component can handle as a 
         *         line of text input, or Integer.MAX_VALUE
         * 
         */
        public int getMaxCharacters()
        {
               Document Doc = this.getDocument();
               if (Doc instanceof WsLimitedPlainDocument)
                       return ((WsLimitedPlainDocument)Doc).getMaxCharacters();
               return Integer.MAX_VALUE;
        }

	/**
	 * Uses a <code>WsLimitedPlainDocument</code> set to single-line
	 * mode as the default model.
	 */
    protected Document createDefaultModel()
    {
		WsLimitedPlainDocument doc = new WsLimitedPlainDocument();
		// Single-line mode is used because a text field shows one line.
		doc.setSingleLine(true);
		return doc;
    }
    
    //  <code>JTextComponent</code> INNARDS
    protected static class cBasicTextFieldUI extends BasicTextFieldUI
    {
    		
    		/**
    		 * Overrides <code>javax.swing.plaf.basic.BasicTextFieldUI</code> to use
    		 * a <code>com.ralnoro.workspace.WsBasicCaret</code>
    		 */ 
        protected Caret createCaret()
    	{
    		return new WsBasicCaret();
    	}
    	
        public String getPropertyPrefix()
        {
            return super.getPropertyPrefix();
        }
    }

    /**
     * Loads item's text from application defaults file
     * 
     * @param sKey Name of key to use when loading from application defaults file
     */
    public void loadItem(String sKey)
    {
            loadDefaultValue(sKey, "");
    }

    
    /**
     * Loads saved item text value of specified item
     * 
     * @param sKey Name of key to use when loading from application defaults file
     * @param sDefault Default value to use if item's name hasn't been defined
     */
    public void loadDefaultValue(String sKey, String sDefault)
    {
        WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
		// If the key is absent, sDefault is used. loadItem passes an empty string, which clears
		// the field.
		String sText = appDefaults.getPropertyString(sKey, sDefault);

		// setText() lets the component's Document handle the loaded
		// text the same way as the text read back in saveDefaultValue().
		setText(sText);
    }

    
    /**
     * Saves current item text to application defaults file
     * 
     * @param sKey Name of key to use when storing in application defaults file
     */
    public void saveItem(String sKey)
    {
            saveDefaultValue(sKey);
    }


    /**
     * Saves item text value in under specified key.
     * 
     * @param sKey Name of key to use when saving in application defaults file
     */
    public void saveDefaultValue(String sKey)
    {
        WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();

		// getText() returns the text as handled by the component's Document,
		// matching the handling done by setText() in loadDefaultValue().
		String sText = getText();

		// This overwrites any earlier value stored under the same key.
		appDefaults.setPropertyString(sKey, sText);
    }
}
