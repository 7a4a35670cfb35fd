package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAdminResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

/**
 * A panel which contains a ToggleButton and is capable of
 * enabling or disabling all children when the toggle button
 * is pressed.
 * <br>
 * Title position constants
 * <ul>
 *   <li><code>TOP</code> - title above the top border (default)</li>
 *   <li><code>BOTTOM</code> - title below the bottom border</li>
 * </ul>
 */
public class ToggleButtonPanel extends JPanel {
    private static final long serialVersionUID = 1L;


    // Fields
    /**
     * The title string.
     */
    protected String title;

    /**
     * The border it wraps.
     */
    protected Border border;

    /**
     * A wrapper border with the toggle in it.
     */
    protected Border wrappedBorder;


    /**
     * The vertical alignment of the toggle button label, one of six values:
     * <ul>
     *   <li><code>ABOVE_TOP</code></li>
     *   <li><code>TOP</code></li>
     *   <li><code>BELOW_TOP</code></li>
     *   <li><code>ABOVE_BOTTOM</code></li>
     *   <li><code>BOTTOM</code></li>
     *   <li><code>BELOW_BOTTOM</code></li>
     * </ul>
     */
    protected int titlePosition;

    /**
     * The ToggleButton that may enable or disable
     * all components in the interiorPanel
     */
    protected JToggleButton m_toggleButton;

    /**
     * The Panel in the interior that may be enabled or
     * disabled by the toggleButton.
     */
    protected JPanel m_interiorPanel;

    /**
     * A filler panel for the GridBagLayout
     */
    protected JPanel m_filler;


    // Constants
    /**
     * Default position for toggle button.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Toggle button position indicator.
     */
    public static final int ABOVE_TOP = 1;

    /**
     * Toggle button position indicator.
     */
    public static final int TOP = 2;

    /**
     * Toggle button position indicator.
     */
    public static final int BELOW_TOP = 3;

    /**
     * Toggle button position indicator.
     */
    public static final int ABOVE_BOTTOM = 4;

    /**
     * Toggle button position indicator.
     */
    public static final int BOTTOM = 5;

    /**
     * Toggle button position indicator.
     */
    public static final int BELOW_BOTTOM = 6;


    /**
     * Used to resolve the localized text contained in the ToggleButtonPanel
     * resource bundle.
     */
    private static final WAdminResource bundle = WAdminResource
        .getBundle(com.ralnoro.workspace.visuals.ToggleButtonPanel.class);


    /**
     * Constructor that takes the title of the toggle button.
     *
     * @param metTitle The title string shown on the toggle button.
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(String metTitle, JToggleButton toggleButton) {
        // Starts at TOP and unselected, so the toggle is off and the interior children are
        // disabled until the user selects it.
        this(null, metTitle, TOP, false, toggleButton);
    }

    /**
     * Constructor that allows the creator to pass in the border.
     *
     * @param border The border for the interior panel.
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(Border border, JToggleButton toggleButton) {
        // An empty title gives the toggle no text but still reserves its row above the interior
        // panel.
        this(border, "", TOP, false, toggleButton);
    }

    /**
     * Constructor that allows the creator to pass in the border and the
     * title string of the toggle button.
     * <p/>
     *
     * @param border The border for the interior panel.
     * @param methTitle The title string shown on the toggle button.
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(Border border, String methTitle,
                             JToggleButton toggleButton) {
        this(border, methTitle, TOP, false, toggleButton);
    }

    /**
     * Constructor that allows the creator to pass in the border, the
     * title string of the toggle button, and the toggle button position.
     * <p/>
     *
     * @param border The border for the interior panel.
     * @param methTitle The title string shown on the toggle button.
     * @param methTitlePosition The vertical alignment of the toggle
     *     button label, one of six values:
     * <ul>
     *   <li><code>ABOVE_TOP</code></li>
     *   <li><code>TOP</code></li>
     *   <li><code>BELOW_TOP</code></li>
     *   <li><code>ABOVE_BOTTOM</code></li>
     *   <li><code>BOTTOM</code></li>
     *   <li><code>BELOW_BOTTOM</code></li>
     * </ul>
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(Border border, String methTitle, int methTitlePosition, 
                             JToggleButton toggleButton) {
        this(border, methTitle, methTitlePosition, false, toggleButton);
    }

    /**
     * Constructor that allows the creator to pass in the toggle button
     * position and title string of the toggle button.
     * <p/>
     *
     * @param methTitle The title string shown on the toggle button.
     * @param methTitlePosition The vertical alignment of the toggle
     *     button label, one of six values:
     * <ul>
     *   <li><code>ABOVE_TOP</code></li>
     *   <li><code>TOP</code></li>
     *   <li><code>BELOW_TOP</code></li>
     *   <li><code>ABOVE_BOTTOM</code></li>
     *   <li><code>BOTTOM</code></li>
     *   <li><code>BELOW_BOTTOM</code></li>
     * </ul>
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(String methTitle, int methTitlePosition, 
                             JToggleButton toggleButton) {
        this(null, methTitle, methTitlePosition, false, toggleButton);
    }

    /**
     * Constructor that allows the creator to pass in the initial
     * state (selected or not) and title string of the toggle button.
     * <p/>
     *
     * @param methTitle The title string shown on the toggle button.
     * @param initialstate The initial selected state of
     *     the toggle button.
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(String methTitle, boolean initialstate,
                             JToggleButton toggleButton) {
        this(null, methTitle, TOP, initialstate, toggleButton);
    }

    /**
     * Full constructor that takes the border, the title string of the
     * toggle button, its position and its initial state.
     * <p/>
     *
     * @param border The border for the interior panel.
     * @param methTitle The title string shown on the toggle button.
     * @param methTitlePosition The vertical alignment of the toggle
     *     button label, one of six values:
     * <ul>
     *   <li><code>ABOVE_TOP</code></li>
     *   <li><code>TOP</code></li>
     *   <li><code>BELOW_TOP</code></li>
     *   <li><code>ABOVE_BOTTOM</code></li>
     *   <li><code>BOTTOM</code></li>
     *   <li><code>BELOW_BOTTOM</code></li>
     * </ul>
     * @param initialState The initial selected state of
     *     the toggle button.
     * @param toggleButton a toggle button, already created by the
     *     caller with a null text.
     */
    public ToggleButtonPanel(Border border, String methTitle, int methTitlePosition,
                             boolean initialState, JToggleButton toggleButton) {
        // Steps run in order: the layout must exist before setBorder, and the toggle and interior
        // panel must be added before setState reads them.
        super();

        // 1- set the layout to GridBagLayout
        GridBagLayout   gridBagLayout = new GridBagLayout();
        // GridBagLayout lets the toggle and interior panel swap rows (0 and 2) by title position;
        // row 1 is never used.
        setLayout(gridBagLayout);

        // 2- set the border
        setBorder(border);

        // 3- set the title position
        this.titlePosition = methTitlePosition;

        // 4- Set up the m_toggleButton
        m_toggleButton = toggleButton;
        // Overwrites any text the caller gave the toggle, which is why the caller is asked to pass
        // one with null text.
        m_toggleButton.setText( methTitle );
        // Setting the selection before the item listener is attached fires no listener; the
        // setState call at the end applies the state instead.
        m_toggleButton.setSelected( initialState );

        GridBagConstraints  gbc = new GridBagConstraints();
        gbc.gridx       = 0;
        gbc.anchor      = GridBagConstraints.NORTHWEST;
        // The 12-pixel left inset indents the toggle from the border edge so it sits on the border
        // line instead of its corner.
        gbc.insets      = new Insets(0, 12, 0, 0);
        // DEFAULT_POSITION, ABOVE_TOP, TOP and BELOW_TOP (0 to 3) put the toggle on row 0 above
        // the interior; the rest put it on row 2 below. The order of the constants matters for
        // this test.
        if (methTitlePosition < ABOVE_BOTTOM) {
            gbc.gridy   = 0;
        }
        else {
            gbc.gridy   = 2;
        }
        gridBagLayout.setConstraints(m_toggleButton, gbc);
        add(m_toggleButton);

        // 5- set up the interior panel
        m_interiorPanel = new JPanel();
        m_interiorPanel.setLayout(new BorderLayout(0,0));

        gbc = new GridBagConstraints();
        gbc.gridx       = 0;
        // Mirrors the toggle's row so the two never share a cell; any position value outside the
        // constants still falls into one of the two branches.
        if (methTitlePosition < ABOVE_BOTTOM) {
            gbc.gridy      = 2;
        }
        else {
            gbc.gridy      = 0;
        }
        gbc.anchor      = GridBagConstraints.NORTHWEST;
        // All spare space goes to the interior panel, so the toggle keeps its preferred size.
        gbc.weightx     = 1.0;
        gbc.weighty     = 1.0;
        gbc.fill        = GridBagConstraints.BOTH;
        gbc.insets      = new Insets(0, 5, 0, 0);
        gridBagLayout.setConstraints(m_interiorPanel, gbc);
        add(m_interiorPanel);

        // 6- Set up item listener for toggle button
        m_toggleButton.addItemListener(new ToggleButtonHandler());

        // 7- initialize the state
        setState();
    }


    /**
     * Get the Interior Panel.
     */
    public JPanel getInteriorPanel() {
        return m_interiorPanel;
    }


    /**
     * Get the toggle button.
     */
    public JToggleButton getToggleButton() {
        return m_toggleButton;
    }


    /**
     * Set the border used around this panel.
     */
    public void setBorder(Border newBorder) {
        // Called by the JPanel constructor too, and again from step 2 of the full constructor;
        // toggle and interior fields are not touched here, so this works before they exist.
        border = newBorder;

        // A null border falls back to the look-and-feel's titled-border border, so
        // ToggleButtonBorder never sees a null delegate unless that UI key is missing too.
        if (border == null) {
            border = UIManager.getBorder("TitledBorder.border");
        }

        wrappedBorder = new ToggleButtonBorder();
        // Each call installs a new wrapper; the wrapper reads the border field on every paint, so
        // later changes take effect without rebuilding.
        super.setBorder(wrappedBorder);
    }

    /**
     * Get the toggle button position.
     */
    public int getTitlePosition() {
        return( titlePosition );
    }

    /**
     * Set the position of the toggle button.
     */
    public void setToggleButtonPosition(int methTitlePosition) {
        // Changes only the stored value; the grid rows chosen in the constructor stay as they
        // were, so only the border painting follows the new position.
        switch (methTitlePosition) {
            case DEFAULT_POSITION:
            case ABOVE_TOP:
            case TOP:
            case BELOW_TOP:
            case ABOVE_BOTTOM:
            case BOTTOM:
            case BELOW_BOTTOM:
                this.titlePosition = methTitlePosition;
                break;
            default:
                // Any value outside 0 to 6 is rejected with a localized message holding the bad
                // number.
                throw new IllegalArgumentException(
                    bundle.formatString( "ToggleButtonPanel.InternalError.msg.txt", 
                                         ( new Integer(methTitlePosition) ).toString() ));
        }
    }

    /**
     * Set the position of the toggle button.
     */
    public void setTitlePosition(int methTitlePosition) {
        // Same check and effect as setToggleButtonPosition.
        switch (methTitlePosition) {
            case DEFAULT_POSITION:
            case ABOVE_TOP:
            case TOP:
            case BELOW_TOP:
            case ABOVE_BOTTOM:
            case BOTTOM:
            case BELOW_BOTTOM:
                this.titlePosition = methTitlePosition;
                break;
            default:
                throw new IllegalArgumentException(
                    bundle.formatString( "ToggleButtonPanel.InternalError.msg.txt", 
                                         ( new Integer(methTitlePosition) ).toString() ));
        }
    }


    /**
     * This sets all (grandie)children to the state of
     * the toggleButton.
     */
    public void setState() {
        // Selected means enabled: toggling off disables every descendant of the interior panel.
        boolean enableState = m_toggleButton.isSelected();

        // In order to enable this entire tree, 
        // the interiorPanel and its grandie-children must be enabled.
        Component[] kids = m_interiorPanel.getComponents();

        // The interior panel itself is left enabled; only its children and their descendants are
        // changed.
        for (int i=0; i < kids.length; i++) {
            _setState(kids[i], enableState);
        }
    }

    /**
     * Recursively sets the enabled state of a component and its children.
     */
    protected void _setState(Component comp, boolean state) {
        // Sets the parent before recursing into its children; an empty container stops the
        // recursion.
        comp.setEnabled(state);
        if ( comp instanceof Container ) {
            Container container = (Container) comp;
            Component[] kids = container.getComponents();

            for (int i=0; i < kids.length; i++) {
                _setState(kids[i], state);
            }
        }
    }


    // ---------------------------------------------------------------------------


    /*
     * The border that puts the toggle into the border.
     */
    private class ToggleButtonBorder extends AbstractBorder {
        private static final long serialVersionUID = 1L;
        private int yoffset = 0;

        ToggleButtonBorder() {
            // do nothing
        }

        /**
         * Returns the insets of the border.
         */
        public Insets getBorderInsets(Component c) {
            // Insets come from the wrapped border only, so the toggle's height adds no space; the
            // grid row holds the toggle instead.
            return border.getBorderInsets(c);
        }

        /**
         * Returns whether the wrapped border is opaque.
         */
        public boolean isBorderOpaque() {
            return border.isBorderOpaque();
        }


        /**
         * Paint the border for the specified component
         * with the specified position and size.
         * <p/>
         *
         *  @param c the component for which this border is being painted
         *  @param g the paint graphics
         *  @param x the x position of the painted border
         *  @param y the y position of the painted border
         *  @param width the width of the painted border
         *  @param height the height of the painted border
         */
        public void paintBorder(Component c, Graphics g, int x, int y,
                                int width, int height) {

            Insets myBorderInsets = border.getBorderInsets(c);

            // yoffset is how far the drawn border is shrunk from the top or bottom edge. For
            // example, with TOP, a 20-pixel toggle and a top inset of 2, yoffset is 20/2 + 2 = 12,
            // so the line runs through the toggle's middle.
            switch (titlePosition) {
              case ABOVE_TOP:
              case BELOW_BOTTOM:
                // The full toggle height keeps the border line clear of the toggle.
                yoffset = m_toggleButton.getHeight();
                break;

              case BELOW_TOP:
              case ABOVE_BOTTOM:
                yoffset = 0;
                break;

              case BOTTOM:
                // bottom
                yoffset = m_toggleButton.getHeight() / 2
                        + myBorderInsets.bottom;
                break;

              // Also covers DEFAULT_POSITION and TOP.
              default:
                // top
                yoffset = m_toggleButton.getHeight() / 2
                        + myBorderInsets.top;
                break;
            } // end switch

            // For top positions the border starts lower by yoffset; for bottom positions it keeps
            // its top and ends yoffset early.
            if (titlePosition < ABOVE_BOTTOM) {
                // top
                border.paintBorder(c, g, x, y + yoffset, width, height
                        - yoffset);
            }
            else {
                // bottom
                border.paintBorder(c, g, x, y, width, height - yoffset);
            }
        }
    }


    // ----------------------------------------------------------------------------


    /**
     *  The handler of the toggleButton events.
     */
    class ToggleButtonHandler implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            // Runs on every select and deselect, enabling or disabling the interior's descendants.
            setState();
        }
    }
}
