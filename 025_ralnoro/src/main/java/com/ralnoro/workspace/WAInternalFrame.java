package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
	A Workspace version of JInternalFrame.
*/
public class WAInternalFrame extends JInternalFrame implements WsWorkspaceComponent
{
	private static final long serialVersionUID = 1L;

	public static final String EDITABLE_PROPERTY = "Editable";
	
	public static final int MIN_WIDTH = 150;
	public static final int MIN_HEIGHT = 150;

	protected WorkspaceFile m_appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
	protected String m_sDefaultsName;
	private WsBaseView m_view;
	protected boolean m_bDisablePack = false;
	
	protected boolean m_bEditable = true;

	protected WsAbstractAction m_actClose;

    /**
      Constructor.
    */
	public WAInternalFrame()
	{
		this("", false, false, false, false);
	}

	/**
    	Constructor.
    	@param frameTitle The title for the frame.
    */
	public WAInternalFrame(String frameTitle)
	{
		this(frameTitle, false, false, false, false);
	}

    /**
    	Constructor.
    	@param frameTitle The title of the frame.
    	@param bResizable A boolean, true if resizable, false otherwise.
    */
	public WAInternalFrame(String frameTitle, boolean bResizable)
	{
		this(frameTitle, bResizable, false, false, false);
	}

    /**
    	Constructor.
    	@param frameTitle The title of the frame.
    	@param bResizable A boolean, true if resizable, false otherwise.
    	@param bClosable A boolean, true if closable, false otherwise.
    */
	public WAInternalFrame(String frameTitle, boolean bResizable, boolean bClosable)
	{
		this(frameTitle, bResizable, bClosable, false, false);
	}

    /**
		@param frameTitle The title of the frame.
		@param bResizable A boolean, true if resizable, false otherwise.
		@param bClosable A boolean, true if closable, false otherwise.
    	@param bMaximizable A boolean, true if maximizable, false otherwise.
    */
	public WAInternalFrame(String frameTitle, boolean bResizable, boolean bClosable,
			boolean bMaximizable)
	{
		this(frameTitle, bResizable, bClosable, bMaximizable, false);
	}

    /**
		@param frameTitle The Title of the frame.
		@param bResizable A boolean, true if resizable, false otherwise.
		@param bClosable A boolean, true if closable, false otherwise.
    	@param bMaximizable A boolean, true if maximizable, false otherwise.
		@param bIconifiable A boolean, true if iconifiable, false otherwise.
    */
	public WAInternalFrame(String frameTitle, boolean bResizable, boolean bClosable,
			boolean bMaximizable, boolean bIconifiable)
	{
		super(frameTitle, bResizable, bClosable, bMaximizable, bIconifiable);
		addInternalFrameListener
		(
			new InternalFrameAdapter()
			{
				public void internalFrameActivated(InternalFrameEvent e) 
				{
					// Makes this frame the workspace's active component so dispose can clear it
					// again.
					Workspace.getWorkspace().setActiveComponent(WAInternalFrame.this);
				}				      
				public void internalFrameClosed(InternalFrameEvent e) 
				{
					// Once the last frame closes, focus is cleared so nothing keeps it on a closed
					// frame.
					if (Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames().length == 0)
						KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
				}
			}
		);

		m_actClose = createCloseAction();
		// Alt+minus opens the system menu while focus is anywhere inside the frame.
		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.ALT_MASK), "showSystemMenu");
	}

	/**
		Sets the view associated with this frame.  When the frame is disposed, the view will also be disposed.
	 */
	public void setView(WsBaseView view)
	{
		m_view = view;
	}

	/**
		Returns the view associated with this frame.
	 */
	public WsBaseView getView()
	{
		return m_view;
	}
	
	/**
	 * Sets the base key name for this frame in the applications
	 * properties file to gather default values from.
	 * @param sDefaultsName The key name for the frame's
	 * UI properties.
	 */
	public void setDefaultsName(String sDefaultsName)
	{
		m_sDefaultsName = sDefaultsName;
	}

	/**
	 * Returns the base key name for this frame
	 * defaults properties.
	 * @return defaults properties name
	 */
	public String getDefaultsName()
	{
		return m_sDefaultsName;
	}

    /**
     * Reads the applications properties file for sizing information
     * and applies that sizing information to this internal frame.
     *
     * @param bPack A boolean, true if the frame is to be packed, false otherwise.
	 */
	public void useDefaultSize(boolean bPack)
	{
		int cxDefault = -1, cyDefault = -1;
		if (m_sDefaultsName != null)
		{
			// A missing key gives -1, which skips the stored size and falls back to packing.
			cxDefault = m_appDefaults.getPropertyInt(m_sDefaultsName + ".cx", -1);
			cyDefault = m_appDefaults.getPropertyInt(m_sDefaultsName + ".cy", -1);
		}

		// If a length or height is set to -1, set both to be Packed.
		if (cxDefault != -1 && cyDefault != -1)
		{
			// Stored sizes are raised to at least 150x150, e.g. a saved 90x400 becomes 150x400.
			cxDefault = Math.max(cxDefault, MIN_WIDTH);
			cyDefault = Math.max(cyDefault, MIN_HEIGHT);
			setSize(cxDefault, cyDefault);
			// Disables later pack calls so they do not discard the size just applied.
			m_bDisablePack = true;
		}
		else if (bPack)
		{
			pack();
			m_bDisablePack = true;
		}

		// Keep the frame within the desktop, leaving room for the cascade offset.
		final CustomDesktop desktop = Workspace.getWorkspace().getDesktopWindowHandle();
		// Caps the frame at the desktop size minus the cascade offset, e.g. width 1000 on a 900
		// desktop with offset 30 becomes 870; the height uses the X offset as well.
		int cxFrame = Math.min(getWidth(), desktop.getWidth() - desktop.getCascadeXOffset());
		int cyFrame = Math.min(getHeight(), desktop.getHeight() - desktop.getCascadeXOffset());
		setSize(cxFrame, cyFrame);
	}

	/**
	 * Sets the editable property of the frame.
	 * @param bEditable A boolean, true if the frame is editable, false otherwise.
	 */
	public void setEditable(boolean bEditable)
	{
		if (m_bEditable != bEditable)
		{
			boolean bOld = m_bEditable;
			m_bEditable = bEditable;
			// The event fires only on a real change, carrying old and new values.
			firePropertyChange(EDITABLE_PROPERTY, bOld, bEditable);
		}
	}

	public boolean isEditable()
	{
		return m_bEditable;
	}

	public void close()
	{
		// A veto from a listener leaves the frame open without reporting it.
		try
		{
			setClosed(true);
		}
		catch(PropertyVetoException e)
		{
		}
	}

	/**
	    Sets whether the frame is resizable and gives it a matching bevelled border.
	    @param bResizable For true, resizable frame.
    */
	public void setResizable(boolean bResizable)
	{
		super.setResizable(bResizable);

		final Color clrControl = UIManager.getColor("control");
		final Color clrControlHighlight = UIManager.getColor("controlHighlight");
		final Color clrControlLtHighlight = UIManager.getColor("controlLtHighlight");
		final Color clrControlDkShadow = UIManager.getColor("controlDkShadow");
		final Color clrControlShadow = UIManager.getColor("controlShadow");

		// Set our "color pattern" for a bit of a border.
		final Border bdrOuter =
			BorderFactory.createBevelBorder(BevelBorder.RAISED, clrControlHighlight,
				clrControlLtHighlight, clrControlDkShadow, clrControlShadow);
		// Resizable frames get a thicker middle band and an extra lowered inner bevel.
		final Border bdrMiddle = BorderFactory.createLineBorder(clrControl, bResizable ? 2 : 1);
		Border bdrWhole;
		if (bResizable)
		{
			final Border bdrInner =
				BorderFactory.createBevelBorder(BevelBorder.LOWERED, clrControlLtHighlight,
					clrControlHighlight, clrControlDkShadow, clrControlShadow);
			final Border bdrPart = BorderFactory.createCompoundBorder(bdrOuter, bdrMiddle);
			bdrWhole = BorderFactory.createCompoundBorder(bdrPart, bdrInner);
		}
		else
		{
			bdrWhole = BorderFactory.createCompoundBorder(bdrOuter, bdrMiddle);
		}
		this.setBorder(bdrWhole);
	}
	
	/**
	 * Set this frame's size to be big enough to hold its components.
	 */
	public void pack()
	{
		// Skipped once useDefaultSize has applied a stored size or packed.
		if (!m_bDisablePack)
			super.pack();
	}
	
	public void dispose()
	{
		if (Workspace.getWorkspace().getActiveComponent() == this)
			Workspace.getWorkspace().setActiveComponent(null);

		if (m_sDefaultsName != null)
		{
			// Saves the final size, at least 150x150, under the same keys useDefaultSize reads.
			m_appDefaults.setPropertyInt(m_sDefaultsName + ".cx", Math.max(getWidth(), MIN_WIDTH));
			m_appDefaults.setPropertyInt(m_sDefaultsName + ".cy", Math.max(getHeight(), MIN_HEIGHT));
		}

		if (m_view != null)
			m_view.dispose();

		getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.ALT_MASK));

		super.dispose();
	}

	/**
		From the WsWorkspaceComponent interface.
		Activates or deactivates the frame's close action.
	*/
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		m_actClose.setActive(bActive);
	}

	
	protected WsAbstractAction createCloseAction()
	{
		return new cCloseAction();
	}

	protected class cCloseAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cCloseAction()
		{
			setMenuSupportId("close");
		}

		public void actionPerformed(ActionEvent e)
		{
			WAInternalFrame.this.close();
		}
	}

}
