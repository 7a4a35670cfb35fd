package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class WATitledPane extends JPanel
{
	private static final WAdminResource bundle = WAdminResource.getBundle(WATitledPane.class);
	private final static long serialVersionUID = 1L;

	public final static Icon MAXIMIZE_ICON = bundle.getIcon("WATitledPane.Maximize.image");
	public final static Icon MINIMIZE_ICON = bundle.getIcon("WATitledPane.Minimize.image");
	public final static Icon RESTORE_ICON = bundle.getIcon("WATitledPane.Restore.image");
	public final static Icon CLOSE_ICON = bundle.getIcon("WATitledPane.Close.image");
	public final static Icon MAXIMIZE_ROLLOVER_ICON = bundle.getIcon("WATitledPane.MaximizeRollover.image");
	public final static Icon MINIMIZE_ROLLOVER_ICON = bundle.getIcon("WATitledPane.MinimizeRollover.image");
	public final static Icon RESTORE_ROLLOVER_ICON = bundle.getIcon("WATitledPane.RestoreRollover.image");
	public final static Icon CLOSE_ROLLOVER_ICON = bundle.getIcon("WATitledPane.CloseRollover.image");
	public final static String MAXIMIZE_TOOLTIP = bundle.getString("WATitledPane.Maximize.txt");
	public final static String MINIMIZE_TOOLTIP = bundle.getString("WATitledPane.Minimize.txt");
	public final static String RESTORE_TOOLTIP = bundle.getString("WATitledPane.Restore.txt");
	public final static String CLOSE_TOOLTIP = bundle.getString("WATitledPane.Close.txt");

	/* Bound property name for an active/inactive transition */
	public final static String ACTIVE = "active";

	/**
	 * Panel used for the title pane.
	 */
	private cTitlePane m_pnlTitle;

	/**
	 * Component whose contents are shown in the body of this panel.
	 */
	private Component m_cmpContents;

	/**
	 * Listener added to all sub components of the panel to track the active state.
	 */
	private FocusListener m_focusListener;

	/**
	 * Listener used to check for additions to and deletions from the container.
	 */
	private ContainerListener m_containerListener;

	/**
	 * True if this panel is currently active.
	 */
	private boolean m_bActive;

	/**
	 * Creates a new instance of WATitledPane with default settings.
	 */
	public WATitledPane()
	{
		this(null, false, false, false, false);
	}

	/**
	 * Creates a new instance of WATitledPane with the specified title.
	 * 
	 * @param sTitle
	 *            title displayed in the control
	 */
	public WATitledPane(String sTitle)
	{
		this(sTitle, false, false, false, false);
	}

	/**
	 * Creates a new instance of WATitledPane.
	 * 
	 * @param sTitle
	 *            title displayed in the control
	 * @param bIcon
	 *            true to show an icon in the title pane, false to hide it
	 * @param bMin
	 *            true to show a minimize button in the title pane, false to hide it
	 * @param bMax
	 *            true to show a maximize button in the title pane, false to hide it
	 * @param bClose
	 *            true to show a close button in the title pane, false to hide it
	 */
	public WATitledPane(String sTitle, boolean bIcon, boolean bMin, boolean bMax, boolean bClose)
	{
		setBackground(SystemColor.control);
		setOpaque(true);
		// Title goes NORTH and the contents go CENTER.
		setLayout(new BorderLayout());
		createTitlePane(sTitle, bIcon, bMin, bMax, bClose);
		// The listeners must exist before setContents is called, because listenTo registers them.
		createListeners();
	}

	/**
	 * Returns a reference to the panel that displays the title.
	 * 
	 * @return reference to the title panel
	 */
	public JComponent getTitleComponent()
	{
		return m_pnlTitle;
	}

	/**
	 * Returns a reference to the icon button, which is not focusable.
	 * 
	 * @return reference to the icon button
	 */
	public JButton getIconButton()
	{
		return m_pnlTitle.getIconButton();
	}

	/**
	 * Returns a reference to the minimize button, which is not focusable.
	 * 
	 * @return reference to the minimize button
	 */
	public JButton getMinButton()
	{
		return m_pnlTitle.getMinButton();
	}

	/**
	 * Returns a reference to the maximize button, which is not focusable.
	 * 
	 * @return reference to the maximize button
	 */
	public JButton getMaxButton()
	{
		return m_pnlTitle.getMaxButton();
	}

	/**
	 * Returns a reference to the close button, which is not focusable.
	 * 
	 * @return reference to the close button
	 */
	public JButton getCloseButton()
	{
		return m_pnlTitle.getCloseButton();
	}

	/**
	 * Returns the text displayed in the title.
	 * 
	 * @return text displayed in the title
	 * @see #setTitle(String)
	 */
	public String getTitle()
	{
		return m_pnlTitle.getTitle();
	}

	/**
	 * Sets the text to display in the title.
	 * 
	 * @param sTitle
	 *            text to display
	 * @see #getTitle()
	 */
	public void setTitle(String sTitle)
	{
		m_pnlTitle.setTitle(sTitle);
	}

	/**
	 * Sets the font to use when drawing the title.
	 * 
	 * @param fnt
	 *            font to use
	 * @see #getTitleFont()
	 */
	public void setTitleFont(Font fnt)
	{
		m_pnlTitle.setFont(fnt);
	}

	/**
	 * Returns the font to use when drawing the title.
	 * 
	 * @return font to use
	 * @see #setTitleFont(Font)
	 */
	public Font getTitleFont()
	{
		return m_pnlTitle.getFont();
	}

	/**
	 * Sets the color to use when drawing text on an active title.
	 * 
	 * @param clr
	 *            color to use
	 * @see #getActiveForeground()
	 */
	public void setActiveForeground(Color clr)
	{
		m_pnlTitle.setActiveForeground(clr);
	}

	/**
	 * Returns the color to use when drawing text on an active title.
	 * 
	 * @return color to use
	 * @see #setActiveForeground(Color)
	 */
	public Color getActiveForeground()
	{
		return m_pnlTitle.getActiveForeground();
	}

	/**
	 * Sets the color to use when drawing title backgrounds for active panels.
	 * 
	 * @param clr
	 *            color to use
	 * @see #getActiveBackground()
	 */
	public void setActiveBackground(Color clr)
	{
		m_pnlTitle.setActiveBackground(clr);
	}

	/**
	 * Returns the color to use when drawing title backgrounds for active panels.
	 * 
	 * @return color to use
	 * @see #setActiveBackground(Color)
	 */
	public Color getActiveBackground()
	{
		return m_pnlTitle.getActiveBackground();
	}

	/**
	 * Sets the color to use when drawing text on an inactive title.
	 * 
	 * @param clr
	 *            color to use
	 * @see #getInactiveForeground()
	 */
	public void setInactiveForeground(Color clr)
	{
		m_pnlTitle.setInactiveForeground(clr);
	}

	/**
	 * Returns the color to use when drawing text on an inactive title.
	 * 
	 * @return color to use
	 * @see #setInactiveForeground(Color)
	 */
	public Color getInactiveForeground()
	{
		return m_pnlTitle.getInactiveForeground();
	}

	/**
	 * Sets the color to use when drawing title backgrounds for inactive panels.
	 * 
	 * @param clr
	 *            color to use
	 * @see #getInactiveBackground()
	 */
	public void setInactiveBackground(Color clr)
	{
		m_pnlTitle.setInactiveBackground(clr);
	}

	/**
	 * Returns the color to use when drawing title backgrounds for inactive panels.
	 * 
	 * @return color to use
	 * @see #setInactiveBackground(Color)
	 */
	public Color getInactiveBackground()
	{
		return m_pnlTitle.getInactiveBackground();
	}

	/**
	 * Sets the active state of this panel. When set to true, the title and background colors of this panel are the
	 * active title and background colors. Otherwise, the inactive title/background colors are used.
	 * 
	 * @param bActive
	 *            true to make this panel active
	 * @see #isActive()
	 */
	public void setActive(boolean bActive)
	{
		// The early return avoids a redundant property event and repaint when the state is
		// unchanged.
		if(m_bActive == bActive)
			return;
		m_bActive = bActive;
		// The old value is always the opposite of the new one, because equal values returned
		// above.
		firePropertyChange(ACTIVE, !bActive, bActive);
		// Only the title depends on the active state, so only it is repainted.
		m_pnlTitle.repaint();
	}

	/**
	 * Returns the active state of this panel. When set to true, the title and background colors of this panel are the
	 * active title and background colors. Otherwise, the inactive title/background colors are used.
	 * 
	 * @return true if the panel is active
	 * @see #setActive(boolean)
	 */
	public boolean isActive()
	{
		return m_bActive;
	}

	/**
	 * Sets the component whose contents to display.
	 * 
	 * @param cmpContents
	 *            component whose contents are to be shown
	 * @see #getContents()
	 * @see #remove(Component)
	 */
	public void setContents(Component cmpContents)
	{
		// The previous contents are removed first, so the old component drops its listeners and
		// no longer stays a child.
		if(m_cmpContents != null)
			remove(m_cmpContents);
		add(cmpContents, BorderLayout.CENTER);
		listenTo(cmpContents);
		m_cmpContents = cmpContents;
	}

	/**
	 * Removes the contents displayed within this control.
	 * 
	 * @see #setContents(Component)
	 */
	public void removeContents()
	{
		// This goes through remove(Component) so the listeners are detached. If no contents were
		// ever set, null is passed on.
		remove(m_cmpContents);
	}

	/**
	 * Removes the specified component from this panel.
	 * 
	 * @param c
	 *            component to remove
	 * @see #setContents(Component)
	 */
	public void remove(Component c)
	{
		// Listeners are cleared only when the current contents are removed. Other children are
		// left alone here.
		if(m_cmpContents == c)
		{
			stopListeningTo(m_cmpContents);
			m_cmpContents = null;
		}
		super.remove(c);
	}

	/**
	 * Returns a reference to the contents of this panel.
	 * 
	 * @return contents of this panel, or null if none
	 * @see #setContents(Component)
	 */
	public Component getContents()
	{
		return m_cmpContents;
	}

	/**
	 * Creates the panel displaying the title.
	 * 
	 * @param sTitle
	 *            text to be displayed as the title
	 * @param bIcon
	 *            true to show an icon button in the title pane
	 * @param bMin
	 *            true to show a minimize button in the title pane
	 * @param bMax
	 *            true to show a maximize button in the title pane
	 * @param bClose
	 *            true to show a close button in the title pane
	 */
	private void createTitlePane(String sTitle, boolean bIcon, boolean bMin, boolean bMax, boolean bClose)
	{
		m_pnlTitle = new cTitlePane(sTitle, bIcon, bMin, bMax, bClose);
		add(m_pnlTitle, BorderLayout.NORTH);
	}

	/**
	 * Creates listeners used to respond to focus transitions.
	 */
	private void createListeners()
	{
		m_focusListener = new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				// Any focused descendant of the contents marks the whole pane active.
				setActive(true);
			}

			public void focusLost(FocusEvent e)
			{
				// Temporary losses, such as to a popup or another window, keep the pane active, so
				// the title does not flash while a menu is open.
				if(!e.isTemporary())
					setActive(false);
			}
		};

		m_containerListener = new ContainerListener()
		{
			public void componentAdded(ContainerEvent e)
			{
				// Components added later anywhere below the contents are hooked too, so focus
				// tracking follows the live hierarchy.
				listenTo(e.getChild());
			}

			public void componentRemoved(ContainerEvent e)
			{
				stopListeningTo(e.getChild());
			}
		};
	}

	/**
	 * Adds the specified component and all its children to the list of components listening for focus events.
	 * 
	 * @param comp
	 *            component to add
	 */
	private void listenTo(Component comp)
	{
		// This walks the subtree recursively. Every container in it gets the container listener,
		// so additions at any depth are caught. Calling it twice on the same component adds the
		// listeners twice.
		comp.addFocusListener(m_focusListener);
		if(!(comp instanceof Container))
			return;
		((Container)comp).addContainerListener(m_containerListener);
		Component[] aComps = ((Container)comp).getComponents();
		int nComps = aComps.length;
		for(int iComp = 0; iComp < nComps; iComp++)
			listenTo(aComps[iComp]);
	}

	/**
	 * Removes the specified component and all its children from the list of components listening for focus events.
	 * 
	 * @param comp
	 *            component to remove
	 */
	private void stopListeningTo(Component comp)
	{
		// This mirrors listenTo, and every component in the subtree drops both listeners.
		comp.removeFocusListener(m_focusListener);
		if(!(comp instanceof Container))
			return;
		((Container)comp).removeContainerListener(m_containerListener);
		Component[] aComps = ((Container)comp).getComponents();
		int nComps = aComps.length;
		for(int iComp = 0; iComp < nComps; iComp++)
			stopListeningTo(aComps[iComp]);
	}

	/**
	 * Panel that displays the title and any buttons.
	 */
	private class cTitlePane extends JToolBar
	{
		private final static long serialVersionUID = 1L;

		/**
		 * Title of the control. May be null to hide the title from view.
		 */
		private String m_sTitle;

		/**
		 * Specifies whether the icon button is positioned and visible in the title.
		 */
		private boolean m_bIcon;

		/**
		 * Specifies whether the minimize button is positioned and visible in the title.
		 */
		private boolean m_bMin;

		/**
		 * Specifies whether the maximize button is positioned and visible in the title.
		 */
		private boolean m_bMax;

		/**
		 * Specifies whether the close button is positioned and visible in the title.
		 */
		private boolean m_bClose;

		/**
		 * Icon button displayed at the leading edge of the title pane.
		 */
		private JButton m_btnIcon;

		/**
		 * Minimize button (if enabled).
		 */
		private JButton m_btnMin;

		/**
		 * Maximize button (if enabled).
		 */
		private JButton m_btnMax;

		/**
		 * Close button (if enabled).
		 */
		private JButton m_btnClose;

		/**
		 * Background color to use when drawing an active title.
		 */
		private Color m_clrActiveBack;

		/**
		 * Foreground color to use when drawing text on an active title.
		 */
		private Color m_clrActiveText;

		/**
		 * Background color to use when drawing an inactive title.
		 */
		private Color m_clrInactiveBack;

		/**
		 * Foreground color to use when drawing text on an inactive title.
		 */
		private Color m_clrInactiveText;

		/**
		 * Width of each button.
		 */
		private int CXButton;

		/**
		 * Height of each button.
		 */
		private int CYButton;

		/**
		 * Constructor for the title pane.
		 * 
		 * @param sTitle
		 *            text to display in the title
		 * @param bIcon
		 *            true to show an icon in the title pane, otherwise false
		 * @param bMin
		 *            true to show a minimize button in the title pane, otherwise false
		 * @param bMax
		 *            true to show a maximize button in the title pane, otherwise false
		 * @param bClose
		 *            true to show a close button in the title pane, otherwise false
		 */
		public cTitlePane(String sTitle, boolean bIcon, boolean bMin, boolean bMax, boolean bClose)
		{
			m_sTitle = sTitle;
			m_bIcon = bIcon;
			m_bMin = bMin;
			m_bMax = bMax;
			m_bClose = bClose;
			// This is a non-floatable JToolBar with rollover enabled, so the buttons show their
			// rollover icons and cannot be dragged out.
			setRollover(true);
			setFloatable(false);
			// Sizes and colours must be set before the layout and buttons that use them are
			// created.
			installDefaults();
			setLayout(createLayout());
			createButtons();
			addSubComponents();

			addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					// give the first item in the panel its focus
					Container cnt = WATitledPane.this.getFocusCycleRootAncestor();
					Component cmp = cnt.getFocusTraversalPolicy().getFirstComponent(WATitledPane.this);
					if(cmp != null)
						cmp.requestFocusInWindow();
				}
			});
		}

		/**
		 * Returns a reference to the icon button, which is not focusable.
		 * 
		 * @return reference to the icon button
		 * @see #getMinButton()
		 * @see #getMaxButton()
		 * @see #getCloseButton()
		 */
		public JButton getIconButton()
		{
			return m_btnIcon;
		}

		/**
		 * Returns a reference to the minimize button, which is not focusable.
		 * 
		 * @return reference to the minimize button
		 * @see #getIconButton()
		 * @see #getMaxButton()
		 * @see #getCloseButton()
		 */
		public JButton getMinButton()
		{
			return m_btnMin;
		}

		/**
		 * Returns a reference to the maximize button, which is not focusable.
		 * 
		 * @return reference to the maximize button
		 * @see #getIconButton()
		 * @see #getMinButton()
		 * @see #getCloseButton()
		 */
		public JButton getMaxButton()
		{
			return m_btnMax;
		}

		/**
		 * Returns a reference to the close button, which is not focusable.
		 * 
		 * @return reference to the close button
		 * @see #getIconButton()
		 * @see #getMinButton()
		 * @see #getMaxButton()
		 */
		public JButton getCloseButton()
		{
			return m_btnClose;
		}

		/**
		 * Returns the text displayed in the title.
		 * 
		 * @return text displayed in the title
		 * @see #setTitle(String)
		 */
		public String getTitle()
		{
			return m_sTitle;
		}

		/**
		 * Sets the text to display in the title.
		 * 
		 * @param sTitle
		 *            text to display
		 * @see #getTitle()
		 */
		public void setTitle(String sTitle)
		{
			m_sTitle = sTitle;
			repaint();
		}

		/**
		 * Sets the color to use when drawing text on an active title.
		 * 
		 * @param clr
		 *            color to use
		 * @see #getActiveForeground()
		 */
		public void setActiveForeground(Color clr)
		{
			m_clrActiveText = clr;
			repaint();
		}

		/**
		 * Returns the color to use when drawing text on an active title.
		 * 
		 * @return color to use
		 * @see #setActiveForeground(Color)
		 */
		public Color getActiveForeground()
		{
			return m_clrActiveText;
		}

		/**
		 * Sets the color to use when drawing title backgrounds for active panels.
		 * 
		 * @param clr
		 *            color to use
		 * @see #getActiveBackground()
		 */
		public void setActiveBackground(Color clr)
		{
			m_clrActiveBack = clr;
			repaint();
		}

		/**
		 * Returns the color to use when drawing title backgrounds for active panels.
		 * 
		 * @return color to use
		 * @see #setActiveBackground(Color)
		 */
		public Color getActiveBackground()
		{
			return m_clrActiveBack;
		}

		/**
		 * Sets the color to use when drawing text on an inactive title.
		 * 
		 * @param clr
		 *            color to use
		 * @see #getInactiveForeground()
		 */
		public void setInactiveForeground(Color clr)
		{
			m_clrInactiveText = clr;
			repaint();
		}

		/**
		 * Returns the color to use when drawing text on an inactive title.
		 * 
		 * @return color to use
		 * @see #setInactiveForeground(Color)
		 */
		public Color getInactiveForeground()
		{
			return m_clrInactiveText;
		}

		/**
		 * Sets the color to use when drawing title backgrounds for inactive panels.
		 * 
		 * @param clr
		 *            color to use
		 * @see #getInactiveBackground()
		 */
		public void setInactiveBackground(Color clr)
		{
			m_clrInactiveBack = clr;
			repaint();
		}

		/**
		 * Returns the color to use when drawing title backgrounds for inactive panels.
		 * 
		 * @return color to use
		 * @see #setInactiveBackground(Color)
		 */
		public Color getInactiveBackground()
		{
			return m_clrInactiveBack;
		}

		/**
		 * Initializes the title pane based on defaults set in the UIManager.
		 */
		private void installDefaults()
		{
			// All window buttons take their size from the close icon, so the other icons are
			// expected to share its dimensions.
			CXButton = CLOSE_ICON.getIconWidth();
			CYButton = CLOSE_ICON.getIconHeight();
			// The panel height is the button height plus a gap above and below. For example, a
			// 16-pixel close icon gives 16 + 2 * 1 = 18. The field initialisers for the gaps have
			// already run when this executes inside the constructor.
			CYPanel = CYButton + (2 * CYButtonGap);

			// The inactive background is the per-channel average of the shadow and window colours.
			// For example, channels of 160 and 255 give 207.
			int red = (SystemColor.controlShadow.getRed() + SystemColor.window.getRed()) / 2;
			int green = (SystemColor.controlShadow.getGreen() + SystemColor.window.getGreen()) / 2;
			int blue = (SystemColor.controlShadow.getBlue() + SystemColor.window.getBlue()) / 2;

			m_clrActiveBack = UIManager.getColor("InternalFrame.inactiveTitleBackground");
			m_clrActiveText = UIManager.getColor("InternalFrame.inactiveTitleForeground");
			m_clrInactiveBack = new Color(red, green, blue);
			m_clrInactiveText = SystemColor.controlText;

			// This throws if the look and feel supplies no "InternalFrame.titleFont".
			setFont(UIManager.getFont("InternalFrame.titleFont").deriveFont(Font.PLAIN));
		}

		/**
		 * Adds all buttons to the panel.
		 */
		private void addSubComponents()
		{
			// All four buttons are always added, even hidden ones. The layout gives bounds only to
			// the enabled ones, so the others keep zero bounds and stay invisible.
			add(m_btnIcon);
			add(m_btnMin);
			add(m_btnMax);
			add(m_btnClose);
		}

		/**
		 * Creates the buttons on the title pane.
		 */
		private void createButtons()
		{
			m_btnIcon = new cNoFocusButton();
			m_btnMin = new cNoFocusButton();
			m_btnMax = new cNoFocusButton();
			m_btnClose = new cNoFocusButton();

			m_btnMin.setToolTipText(MINIMIZE_TOOLTIP);
			m_btnMax.setToolTipText(MAXIMIZE_TOOLTIP);
			m_btnClose.setToolTipText(CLOSE_TOOLTIP);

			setButtonIcons();
		}

		/**
		 * Sets the icons for each button based on the specified icons.
		 */
		private void setButtonIcons()
		{
			// Only the icon button's image comes from the look and feel, and it has no tooltip or
			// rollover image.
			m_btnIcon.setIcon(UIManager.getIcon("InternalFrame.icon"));
			m_btnMin.setIcon(MINIMIZE_ICON);
			m_btnMax.setIcon(MAXIMIZE_ICON);
			m_btnClose.setIcon(CLOSE_ICON);
			m_btnMin.setRolloverIcon(MINIMIZE_ROLLOVER_ICON);
			m_btnMax.setRolloverIcon(MAXIMIZE_ROLLOVER_ICON);
			m_btnClose.setRolloverIcon(CLOSE_ROLLOVER_ICON);
			m_btnMin.setRolloverEnabled(true);
			m_btnMax.setRolloverEnabled(true);
			m_btnClose.setRolloverEnabled(true);
		}

		/**
		 * Creates the layout used by this title pane.
		 */
		private LayoutManager createLayout()
		{
			return new cTitlePaneLayout();
		}

		/**
		 * Gap between buttons.
		 */
		private int CXButtonGap = 2;

		/**
		 * Top/bottom gap between buttons.
		 */
		private int CYButtonGap = 1;
		/**
		 * Width of the icon button.
		 */
		private int CXIconButton = 16;

		/**
		 * Height of the icon button.
		 */
		private int CYIconButton = 16;

		/**
		 * Gap between the title and the icon button/buttons and the edge of the control.
		 */
		private int CXIconButtonGap = 2;

		/**
		 * Gap between the icon button and the top of the control.
		 */
		private int CYIconButtonGap = 0;

		/**
		 * Height of the title panel.
		 */
		private int CYPanel;

		/**
		 * Minimum width of the title panel.
		 */
		private int CXPanelMin = 100;

		/**
		 * Paints the title background and title, if any.
		 * 
		 * @param g
		 *            Graphics context used to do the work
		 */
		public void paintComponent(Graphics g)
		{
			// paint a background for the panel
			g.setColor(m_bActive ? m_clrActiveBack : m_clrInactiveBack);
			g.fillRect(0, 0, getWidth(), getHeight());

			// if there is text to draw, let's do that too
			if(m_sTitle != null)
			{
				// preserve the font before changing it to the title's font
				Font f = g.getFont();
				g.setFont(getFont());
				g.setColor(m_bActive ? m_clrActiveText : m_clrInactiveText);

				// compute the corridor for the text and its actual width
				FontMetrics fm = g.getFontMetrics();
				int cyText = fm.getHeight() - fm.getLeading();
				// Centre the text's ascent and descent (leading removed) vertically in the panel,
				// then move to the baseline. For example, with CYPanel 18, height 15, leading 1
				// and ascent 12: cyText is 14 and yText is (18 - 14) / 2 + 12 + 1 = 15.
				int yText = ((CYPanel - cyText) / 2) + fm.getAscent() + fm.getLeading();

				// get the position of the text bounds
				int xLeft, xRight;
				boolean bLeftToRight = getComponentOrientation().isLeftToRight();
				// The corridor runs from the icon button (or the edge gap) to the leftmost visible
				// window button. Minimize is tested first because the layout places it furthest
				// from the edge, then maximize, then close.
				if(bLeftToRight)
				{
					xLeft = m_bIcon ? (m_btnIcon.getX() + m_btnIcon.getWidth() + CXIconButtonGap) : CXIconButtonGap;
					if(m_bMin)
						xRight = m_btnMin.getX() - CXButtonGap;
					else if(m_bMax)
						xRight = m_btnMax.getX() - CXButtonGap;
					else if(m_bClose)
						xRight = m_btnClose.getX() - CXButtonGap;
					else
						xRight = getWidth() - CXButtonGap;
				}
				else
				{
					// In right-to-left orientation the layout mirrors the buttons, so the icon
					// bounds the text on the right and the window buttons bound it on the left.
					xRight = m_bIcon ? (m_btnIcon.getX() - CXIconButtonGap) : (getWidth() - CXIconButtonGap);
					if(m_bMin)
						xLeft = m_btnMin.getX() + m_btnMin.getWidth() + CXButtonGap;
					else if(m_bMax)
						xLeft = m_btnMax.getX() + m_btnMax.getWidth() + CXButtonGap;
					else if(m_bClose)
						xLeft = m_btnClose.getX() + m_btnClose.getWidth() + CXButtonGap;
					else
						xLeft = CXButtonGap;
				}

				// compute the actual text to display
				int cxSpace = xRight - xLeft;
				String sText = m_sTitle;
				int cxText = SwingUtilities.computeStringWidth(fm, sText);
				if(cxSpace < cxText)
				{
					int iEnd = m_sTitle.length();
					// Drop one character at a time and append an ellipsis until the text fits or
					// only three characters of the title are left, so a narrow pane may still draw
					// text wider than the corridor.
					do
					{
						iEnd--;
						sText = m_sTitle.substring(0, iEnd) + "...";
						cxText = SwingUtilities.computeStringWidth(fm, sText);
					}
					while((cxSpace < cxText) && (iEnd > 3));
				}

				int xText;
				if(bLeftToRight)
				{
					// for LTR dialogs, the left position start the text
					xText = xLeft;
				}
				else
				{
					// for RTL dialogs, the right position end the text, so find out the start
					xText = xRight - cxText;
				}

				// draw the title text
				g.drawString(sText, xText, yText);
				// Restore the caller's font, because the Graphics object may be shared with later
				// painting.
				g.setFont(f);
			}
		}

		/**
		 * Layout manager that arranges the buttons on the title pane.
		 */
		private class cTitlePaneLayout implements LayoutManager
		{
			public void addLayoutComponent(String name, Component c)
			{
			}

			public void removeLayoutComponent(Component c)
			{
			}

			/**
			 * The height is fixed by the close icon. The preferred and minimum widths are both the
			 * fixed minimum, so BorderLayout.NORTH stretches the pane to the container's width.
			 */
			public Dimension preferredLayoutSize(Container c)
			{
				return new Dimension(CXPanelMin, CYPanel);
			}

			public Dimension minimumLayoutSize(Container c)
			{
				return preferredLayoutSize(c);
			}

			public void layoutContainer(Container c)
			{
				boolean bLeftToRight = getComponentOrientation().isLeftToRight();
				int cxPanel = getWidth();

				// The icon button keeps a fixed 16x16 size no matter which icon UIManager
				// supplies.
				if(m_bIcon)
				{
					// keep icon button flush on the left or right
					int xBtn = bLeftToRight ? CXIconButtonGap : cxPanel - CXIconButton - CXIconButtonGap;
					m_btnIcon.setBounds(xBtn, CYIconButtonGap, CXIconButton, CYIconButton);
				}

				// The close button sits nearest the trailing edge, and each visible button moves
				// the next slot inward by CXButton + CXButtonGap. For example, with LTR, width 200
				// and 16-pixel buttons: close is at 182, maximize at 164 and minimize at 146. A
				// hidden button leaves no gap.
				int xBtn = bLeftToRight ? cxPanel - CXButton - CXButtonGap : CXButtonGap;
				if(m_bClose)
				{
					m_btnClose.setBounds(xBtn, CYButtonGap, CXButton, CYButton);
					// The step depends on orientation: inward is leftward for LTR and rightward
					// for RTL.
					xBtn += bLeftToRight ? -(CXButton + CXButtonGap) : CXButton + CXButtonGap;
				}
				if(m_bMax)
				{
					m_btnMax.setBounds(xBtn, CYButtonGap, CXButton, CYButton);
					xBtn += bLeftToRight ? -(CXButton + CXButtonGap) : CXButton + CXButtonGap;
				}
				if(m_bMin)
				{
					m_btnMin.setBounds(xBtn, CYButtonGap, CXButton, CYButton);
				}
			}
		}

		/**
		 * JButton that doesn't request focus.
		 */
		private class cNoFocusButton extends JButton
		{
			private final static long serialVersionUID = 1L;

			/**
			 * Constructor for the button, which initializes some visible settings that won't change.
			 */
			public cNoFocusButton()
			{
				setFocusPainted(false);
				setMargin(new Insets(0, 0, 0, 0));
				setContentAreaFilled(false);
				setOpaque(false);
			}

			/**
			 * Returns whether the component can recieve focus.
			 * 
			 * @return false
			 * @see #requestFocus()
			 * @see #isRequestFocusEnabled()
			 */
			public boolean isFocusable()
			{
				// Returning false keeps the button out of focus traversal entirely.
				return false;
			}

			/**
			 * Returns whether the component wants to get focus.
			 * 
			 * @return false
			 * @see #isFocusable()
			 * @see #requestFocus()
			 */
			public boolean isRequestFocusEnabled()
			{
				return false;
			}

			/**
			 * Does nothing, as requests for focus are not supported by this component.
			 * 
			 * @see #isFocusable()
			 * @see #isRequestFocusEnabled()
			 */
			public void requestFocus()
			{
			}
		}
	}
}
