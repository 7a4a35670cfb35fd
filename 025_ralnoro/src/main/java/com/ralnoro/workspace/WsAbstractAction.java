package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.util.XMLMenuBar;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * This class is implemented as an extension of AbstractAction and it adds some more funtionality.
 */


public abstract class WsAbstractAction extends AbstractAction
{
	protected boolean m_bActive;
	
	protected boolean m_bHidable;
	
	/**
     * Constructs a default action.
     */
    
    public WsAbstractAction() 
	{
		super();
	}
    
    /**
     * Constructs an action whose icon, text, mnemonic and tool tip are selected by a mask.
     * 
     * @param bundle      The locale specific resource bundle
     * @param resourceKey The key used to retrieve all the properties associated with this action.
     *                    Any of the masks below who modifies the default behavior of the constructor
     *                    uses this prefix to provide the right string.
     * @param mask        The mask used by the property resource.
     */
    
    public WsAbstractAction(WAdminResource bundle, String resourceKey, int mask)
    {
        // One test covers both icon flags; with neither bit set SMALL_ICON is never put, which
        // differs from the boolean constructors that put null. If both bits are set, HAS_ICON
        // wins.
        if ((mask & (HAS_ICON | BLANK_ICON)) != 0)
        {
            Icon icon;
            
            if ((mask & HAS_ICON) != 0)
            {
                icon = bundle.getImageIcon(resourceKey + ".image");
            }
            else
            {
                icon = BLANK_ACTION_ICON;
            }
            
            putValue(Action.SMALL_ICON, icon);
        }
        
        if ((mask & NO_TEXT) == 0)
        {
            String text = bundle.getString(resourceKey + ".txt");
            int    mnemonic;
            int    index = -1;
            
            // New-style text embeds the mnemonic marker in the label itself; the marker is
            // stripped from the displayed name and its position kept so the right occurrence can
            // be underlined.
            if ((mask & OLD_STYLE_MNEMONIC) == 0)
            {
                mnemonic = Util.getDisplayedMnemonic(text);
                
                index = Util.getDisplayedMnemonicIndex(text);
                text = Util.getLabelWithoutMnemonic(text);
            }
            else
            {
                // Old style reads a separate ".mnem" entry and takes its first character
                // upper-cased; an empty entry throws StringIndexOutOfBoundsException.
                mnemonic = bundle.getString(resourceKey + ".mnem").toUpperCase().charAt(0);
            }
            
            putValue(Action.NAME, text);
            putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
            // Stays -1 for old-style mnemonics, meaning no explicit underline position.
            putValue(MNEMONIC_INDEX, new Integer(index));
        }
        
        if ((mask & NO_TOOLTIP) == 0)
        {
            String extension;
            
            if ((mask & OLD_STYLE_TOOLTIP) == 0)
            {
                extension = ".tip";
            }
            else
            {
                extension = ".ToolTip.txt";
            }
            
            putValue(Action.SHORT_DESCRIPTION, bundle.getString(resourceKey + extension));
        }
    }

    
    /**
     * Constructs an action that uses a blank icon.
     * 
     * @param bundle      The locale specific resource bundle
     * @param resourceKey The key used to retrieve all the properties associated with this action.
     */
    
    public WsAbstractAction(WAdminResource bundle, String resourceKey)
	{
		// Defaults to a blank icon rather than none, so the action still lines up with
		// icon-bearing items.
		this(bundle, resourceKey, false);
	}

    
    /**
     * Constructs an action.
     * 
     * @param bundle      The locale specific resource bundle
     * @param resourceKey The key used to retrieve all the properties associated with this action.
     * @param loadIcon    Says whether the icon is loaded from the bundle or a blank icon is used.
     *   
     *   Example: 
     *   <ul>
     *     <li>The associated properties have to be named：
     *         <ul TYPE=circle>
     *           <li>resourceKey.txt     - The name of this action</li>
     *           <li>resourceKey.image   - The icon name, if loadIcon</li>
     *           <li>resourceKey.mnem    - The mnemonic associated with this action</li>
     *           <li>resourceKey.ToolTip.txt - The tool tip text
     *         </ul>
     *    </li>
     *   </ul>
     *    
     */
     
    public WsAbstractAction(WAdminResource bundle, String resourceKey, boolean loadIcon)
    {
        this(bundle, resourceKey, true, loadIcon);
    }

    
    /**
     * Constructs an action.
     * 
     * @param bundle      The locale specific resource bundle
     * @param resourceKey The key used to retrieve all the properties associated with this action.
     * @param hasIcon     Says whether this action has an associated icon or not.
     * @param loadIcon    Says whether the icon is loaded from the bundle or a blank icon is used.
     *   
     *   Example: 
     *   <ul>
     *     <li>The associated properties have to be named：
     *         <ul>
     *           <li>resourceKey.txt     - The name of this action</li>
     *           <li>resourceKey.image   - The icon name, if loadIcon</li>
     *           <li>resourceKey.mnem    - The mnemonic associated with this action</li>
     *           <li>resourceKey.ToolTip.txt - The tool tip text
     *         </ul>
     *    </li>
     *   </ul>
     *    
     */
     
    public WsAbstractAction(WAdminResource bundle, String resourceKey, boolean hasIcon, boolean loadIcon)
    {
        // Always uses the old-style key suffixes ".mnem" and ".ToolTip.txt"; only the mask
        // constructor can use ".tip" or embedded mnemonics. A null icon key here means the blank
        // icon, not no icon.
        this(bundle, resourceKey + ".txt", 
                     resourceKey + ".mnem",
                     resourceKey + ".ToolTip.txt", 
                     hasIcon, 
                     loadIcon ? resourceKey + ".image" : null);
    }

    /**
     * Constructs an action.
     * 
     * @param bundle        The locale specific resource bundle
     * @param nameKey       The name of the action.
     * @param mnemonicKey   The mnemonic associated with this action.
     * @param tooltipKey    The tool tip text (short description).
     * @param iconKey       The name of the icon image file.
     *    
     */
    
    public WsAbstractAction(WAdminResource bundle, String nameKey, String mnemonicKey, String tooltipKey, String iconKey)
    {
        this(bundle, nameKey, mnemonicKey, tooltipKey, true, iconKey);
    }

    
    /**
     * Constructs an action.
     * 
     * @param bundle        The locale specific resource bundle
     * @param nameKey       The name of the action.
     * @param mnemonicKey   Key to the string that represents the mnemonic for this action.
     * @param tooltipKey    Key to the string that represents the tool tip text (short description).
     * @param hasIcon       Says whether this action uses an icon or not.     
     * @param iconKey       Key to the string that represents the name of the icon image file.
     *    
     */
    
    public WsAbstractAction(WAdminResource bundle, String nameKey, String mnemonicKey, String tooltipKey, boolean hasIcon, String iconKey)
    {
        // All three entries are required; the mnemonic entry must be non-empty or charAt(0) below
        // throws.
        String  name = bundle.getString(nameKey), 
                mnemonic = bundle.getString(mnemonicKey).toUpperCase(),
                toolTip = bundle.getString(tooltipKey);
        Icon    icon;
        
        // hasIcon false stores a null icon explicitly; a null key with hasIcon true falls back to
        // the blank icon.
        if (!hasIcon)
        {
        	icon = null;
        }
        else if (iconKey != null)
        {
            icon = bundle.getImageIcon(iconKey);
        }
        else
        {
            icon = BLANK_ACTION_ICON;
        }
        
        putValue(Action.NAME, name);
        putValue(Action.SHORT_DESCRIPTION, toolTip);
        putValue(Action.MNEMONIC_KEY, new Integer(mnemonic.charAt(0)));
        putValue(Action.SMALL_ICON, icon);
    }
    
    
    /**
     * Sets the action active or not. This is the preferred way to activate or 
     * deactivate an action.
     * 
     * @param bActive       <code>true</code> to activate the action
     */
    
    public void setActive(boolean bActive)
    {
        // Acts only on a real change, so repeated calls do not attach or remove this action's
        // listener twice.
        if (m_bActive != bActive)
        {
            m_bActive = bActive;
            
            String  sMenuSupportId = getMenuSupportId();
            
            // The flag is still updated without an id; nothing is registered, and a later
            // setActive with the same value will not register it either, since the value has not
            // changed.
            if (sMenuSupportId == null)
            {
            	return;
            }
            
            WsAbstractApplicationActionsManager manager = WsAbstractApplicationActionsManager.getInstance();
            
            // When an application actions manager exists it owns all menu wiring, and the local
            // menu support is skipped entirely. setEnabled applies the same rule.
            if (manager != null)
            {
            	manager.attachAction(sMenuSupportId, this, bActive);
            }
            else
            {
	            WorkspaceMenuSupport workspaceMenuSupport = WorkspaceMenuSupport.getWorkspaceMenuSupport();
	            
	            if (workspaceMenuSupport == null)
	            {
	            	return;
	            }
	            
	            if (bActive)
	            {
	                workspaceMenuSupport.addActionListener(sMenuSupportId, this);
	            }
	            else
	            {
	                workspaceMenuSupport.removeActionListener(sMenuSupportId, this);
	            }
	            
	            // Items appear enabled only while the action is both active and enabled.
	            workspaceMenuSupport.setItemsState(sMenuSupportId, bActive && isEnabled());
	
	            // Non-hidable actions leave visibility alone, so inactive ones stay visible but
	            // disabled.
	            if (m_bHidable)
	            {
	            	workspaceMenuSupport.setItemsVisible(sMenuSupportId, bActive);
	            }
            }
        }
    }
    
    
    /**
     * Sets the state of all the selected items.
     * 
     * @param enabled Defines the selected items' state.
     */
    
    public void setSelectedItemsState(boolean enabled)
    {
        String sMenuSupportId = getMenuSupportId();
        
        if (sMenuSupportId == null)
        {
            return;
        }

        WorkspaceMenuSupport workspaceMenuSupport = WorkspaceMenuSupport.getWorkspaceMenuSupport();
        
        if (workspaceMenuSupport == null)
        {
        	return;
        }
        
        // Assumes the menu support always has a menu bar; a null one throws here.
        XMLMenuBar menuBar = workspaceMenuSupport.getMenuBar();
        
        menuBar.setSelectedItemsState(sMenuSupportId, enabled);
    }
    
    
    /**
     * @return <code>true</code> if the action is active, <code>false</code> otherwise.
     */
    
    public boolean isActive()
    {
        return m_bActive;
    }
    
    
    
    /**
     * Allows an action to be hidden.
     */
    
    public void setHidable(boolean bHidable)
    {
    	if (m_bHidable != bHidable)
    	{
    		m_bHidable = bHidable;
    		
    		String  sMenuSupportId = getMenuSupportId();
    		
    		if (sMenuSupportId == null)
    		{
    			return;
    		}
    		
    		WorkspaceMenuSupport workspaceMenuSupport = WorkspaceMenuSupport.getWorkspaceMenuSupport();
    		
    		if (workspaceMenuSupport == null)
    		{
    	    	return;
    	    }
            
    		// Hidable actions show their items only while active; non-hidable ones are always
    		// shown, so inactive ones stay visible but disabled.
    		workspaceMenuSupport.setItemsVisible(sMenuSupportId, m_bActive || !m_bHidable);
    	}
    }
    
    
    /**
     * Says whether this action is hidable or not.
     * 
     * @return <code>true</code> if this action is hidable, <code>false</code> otherwise.
     */
    
    public boolean isHidable()
    {
    	return m_bHidable;
    }
    
    
    /**
     * Sets the action's icon.
     *
     * @param icon the icon
     */
    
    public void setIcon(Icon icon) 
    {
        putValue(Action.SMALL_ICON, icon);
    }
    
    
    /**
     * Gets the action's icon.
     *
     * @return the icon
     */
    
    public Icon getIcon() 
    {
        return (Icon) getValue(Action.SMALL_ICON);
    }

    
    /**
     * Sets the action's name.
     *
     * @param name the name
     */
    
    public void setText(String name) 
    {
        putValue(Action.NAME, name);
    }
    
    
    /**
     * Gets the action's name.
     *
     * @return the name
     */
    
    public String getText() 
    {
        return (String) getValue(Action.NAME);
    }

    
    /**
     * Sets the action's tool tip text.
     *
     * @param toolTip the tool tip text
     */
    
    public void setToolTipText(String toolTip) 
    {
        super.putValue(Action.SHORT_DESCRIPTION, toolTip);
    }
    
    
    /**
     * Gets the action's tool tip text.
     *
     * @return the tool tip text
     */
    
    public String getToolTipText() 
    {
        return (String) super.getValue(Action.SHORT_DESCRIPTION);
    }

    
    /**
     * Gets the action's mnemonic.
     *
     * @return the mnemonic
     */
    
    public char getMnemonic() 
    {
        Object mnemonic = super.getValue(Action.MNEMONIC_KEY);
        
        // Stored as an Integer key code; an absent value maps to char 0.
        return mnemonic != null ? (char) ((Integer) mnemonic).intValue() : 0;
    }
    
    
    /**
     * Sets the action's mnemonic.
     *
     * @param mnemonic the mnemonic
     */
    
    public void setMnemonic(char mnemonic) 
    {
        // Upper-cased to match the constructors, which also store upper-case mnemonics.
        Integer mneMonic = new Integer(Character.toUpperCase(mnemonic));
        
        super.putValue(Action.MNEMONIC_KEY, mneMonic);
    }
    
    
    /**
     * Gets the action's mnemonic index.
     *
     * @return the mnemonic index, or -1 if none
     */
    
    public int getMnemonicIndex() 
    {
        Object mnemonicIndex = super.getValue(MNEMONIC_INDEX);
        
        return mnemonicIndex != null ? ((Integer) mnemonicIndex).intValue() : -1;
    }
    
    
    /**
     * Sets the action's mnemonic index.
     *
     * @param mnemonic the mnemonic index
     */
    
    public void setMnemonicIndex(int mnemonic) 
    {
        Integer mneMonicIndex = new Integer(mnemonic);
        
        super.putValue(MNEMONIC_INDEX, mneMonicIndex);
    }

    
    /**
     * @param keyStroke      The accelerator.
     */
    
    public void setAccelerator(KeyStroke keyStroke)
    {
        putValue(Action.ACCELERATOR_KEY, keyStroke);
    }
    
    
    /**
     * @return the action's accelerator.
     */
    
    public KeyStroke getAccelerator()
    {
        return (KeyStroke) getValue(Action.ACCELERATOR_KEY);
    }


    /**
     * Sets the action's menu support id.
     *
     * @param menuSupportId the id
     */

    
    public void setMenuSupportId(String menuSupportId) 
    {
        // Kept in the action's property table, so listeners get a property change event when it is
        // set.
        super.putValue(MENU_SUPPORT_ID, menuSupportId);
    }
    
    
    /**
     * Gets the action's menu support id.
     *
     * @return the id or <code>null</code>
     */
    
    public String getMenuSupportId() 
    {
        return (String) super.getValue(MENU_SUPPORT_ID);
    }

    
    /**
     * Enables or disables this menu action.
     * 
     * @param enabled <code>true</code> if this menu action is enabled, otherwise <code>false</code>.
     */
    
    public void setEnabled(boolean enabled)
    {
        // Read before the superclass call, because super.setEnabled changes the value that change
        // detection compares against.
        boolean oldEnabled = isEnabled();
        
        super.setEnabled(enabled);
        
        // Menu items are synced only for active actions; inactive ones were already disabled by
        // setActive and must stay so. Activation later picks up the current enabled state.
        if ( (oldEnabled != enabled) && m_bActive && (WsAbstractApplicationActionsManager.getInstance() == null) )
        {
            String sMenuSupportId = getMenuSupportId();
            
            if (sMenuSupportId != null)
            {
		        WorkspaceMenuSupport workspaceMenuSupport = WorkspaceMenuSupport.getWorkspaceMenuSupport();
		        
		        if (workspaceMenuSupport == null)
		        {
		        	return;
		        }
		        
                workspaceMenuSupport.setItemsState(sMenuSupportId, enabled);
            }
        }
    }

    // Constants.
    
    public static final String  MENU_SUPPORT_ID = "MenuSupportId";
    public static final String  MNEMONIC_INDEX = "MnemonicIndex";
    public static final String  ENABLED = "enabled";

    /**
     * Flags combine with bitwise OR. The zero-valued names (NO_ICON, HAS_TEXT, NEW_STYLE_MNEMONIC,
     * HAS_TOOLTIP, NEW_STYLE_TOOLTIP) only document the default and change nothing when OR-ed in.
     * Example: HAS_ICON | OLD_STYLE_TOOLTIP = 0x202 loads ".image", ".txt" and ".ToolTip.txt".
     */
    public static final int     NO_ICON = 0x000000, 
                                BLANK_ICON = 0x000001, 
                                HAS_ICON = 0x000002, 
                                HAS_TEXT = 0x000000, 
                                NO_TEXT = 0x000010,
                                NEW_STYLE_MNEMONIC = 0x000000,
                                OLD_STYLE_MNEMONIC = 0x000020,
                                HAS_TOOLTIP = 0x000000,
                                NO_TOOLTIP = 0x000100,
                                NEW_STYLE_TOOLTIP = 0x000000,
                                OLD_STYLE_TOOLTIP = 0x000200;
    
    /**
     * Must stay above BLANK_ACTION_ICON: static initializers run in source order, so moving this
     * line below would leave the bundle null when the blank icon is read.
     */
    private static final WAdminResource s_bundle = WAdminResource.getBundle(WsAbstractAction.class);
    
    /**
     * Loaded once when the class initializes; the mask and boolean constructors use this shared
     * icon when an icon slot is wanted but none is loaded, so menu items without art still keep
     * their icon column width.
     */
    public static final Icon    BLANK_ACTION_ICON = s_bundle.getIcon("Common.EmptyIcon.image");
}
