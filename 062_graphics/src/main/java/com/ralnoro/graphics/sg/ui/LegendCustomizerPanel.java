/*
 * Builds a two-section editor for a legend: an appearance group with fill and outline check boxes,
 * each paired with a color swatch combo, and a position group with inside and outside radio
 * buttons, each paired with a placement combo. Every control reports to actionPerformed through an
 * action command string, and that method writes the choice straight into the legend. Picking a
 * color from the screen is a two-step exchange with the ColorGrabber. The combo's pick-up entry
 * registers this panel with the grabber, and the grabber's later events are routed back to
 * whichever combo settingFillColor names.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultBackInterface;
import com.ralnoro.graphics.sg.interfaces.LegendInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Customizes the {@link LegendInterface} object.
 */
public class LegendCustomizerPanel extends JPanel implements ActionListener, ChangeListener {

	public final static String RB_KEY = "LegendCustomizerPanel."; // the rb key to use to get results from the resource bundle in class RB

	/**
	 * Outside placements in list order; a selected index is converted with UIUtil.listToSwing, so
	 * this order must match that mapping's list indices.
	 */
	protected final static String[] d_outsideList = { RB.getStringResource(RB_KEY, "top.txt"),
        						RB.getStringResource(RB_KEY, "bottom.txt"),
        						RB.getStringResource(RB_KEY, "left.txt"),
        			            RB.getStringResource(RB_KEY, "right.txt")};

    /**
     * Inside placements offered to discrete legends: the four sides, center and the four corners,
     * nine entries in all.
     */
    protected final static String[] d_insideList = { RB.getStringResource(RB_KEY, "top.txt"),
									        		RB.getStringResource(RB_KEY, "bottom.txt"),
									        		RB.getStringResource(RB_KEY, "left.txt"),
									        		RB.getStringResource(RB_KEY, "right.txt"),
									        		RB.getStringResource(RB_KEY, "center.txt"),
                                                    RB.getStringResource(RB_KEY, "topleft.txt"),
                                                    RB.getStringResource(RB_KEY, "topright.txt"),
                                                    RB.getStringResource(RB_KEY, "bottomleft.txt"),
                                                    RB.getStringResource(RB_KEY, "bottomright.txt")};

    /**
     * Shorter inside list of the four sides and center, used when the legend is not discrete.
     */
    protected final static String[] c_List = { RB.getStringResource(RB_KEY, "top.txt"),
                                                    RB.getStringResource(RB_KEY, "bottom.txt"),
                                                    RB.getStringResource(RB_KEY, "left.txt"),
                                                    RB.getStringResource(RB_KEY, "right.txt"),
                                                    RB.getStringResource(RB_KEY, "center.txt")};


	/**
	 * Inner padding placed inside the titled gray line border of both group panels.
	 */
	private final static Border emptyBorder = BorderFactory.createEmptyBorder(4*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU);

    private boolean isDiscrete; // Is this DiscreteLegend or Legend
    private LegendInterface legend;  // The legend to customize

    /**
     * Swatch combos for fill and outline; each holds either a Color or a label string (automatic,
     * more colors, or the pick-up entry), and actionPerformed branches on which.
     */
    private SwatchComboBox fillColor;
    private SwatchComboBox outlineColor;
    /**
     * Keeps its initial value unless the legend implements DefaultBackInterface; combo items are
     * compared against it to recognise the automatic choice, which sets the legend color to null.
     */
    String defaultColorSource = ""; // label of the automatic color item

	// Position Panel
    private JComboBox outsideBox;
    /**
     * Placement combos; only the one matching the selected radio button is enabled.
     */
    private JComboBox insideBox;

    private JCheckBox backCB;
    private JCheckBox borderCB;

    /**
     * Row and column spinners whose changes stateChanged passes to the legend.
     */
    private JSpinner row;
    private JSpinner column;

	/**
	 * Screen color picker used by the pick-up combo entry; it is null when the one-argument
	 * constructor is used.
	 */
	ColorGrabber colorGrabber;

	protected JPanel positionPanel;
	protected JPanel appearancePanel;

    /**
     * Constructor from {@link LegendInterface} without a {@link ColorGrabber}.
     */
    public LegendCustomizerPanel(LegendInterface legend) {
        // Delegates with a null grabber.
        this(legend, null);
    }

    /**
     * Fields are assigned before init because the panel builders read the legend, the discrete
     * flag and the grabber.
     */
    public LegendCustomizerPanel(LegendInterface legend, ColorGrabber grabber) {
        this.legend = legend;
        isDiscrete = legend.isDiscrete(); // Is this discrete or continuous
        colorGrabber = grabber;
        init();
    }

    /**
     * Stacks the appearance group above the position group, each followed by fixed spacing and
     * vertical glue, inside a uniform outer margin.
     */
    protected void init() {

    	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    	appearancePanel = createAppearancePanel();
    	add(appearancePanel);
        add(Box.createRigidArea(new Dimension(0, 7*UIUtil.DLU)));
        add(Box.createVerticalGlue());

        positionPanel = createPositionPanel();
        add(positionPanel);
        add(Box.createRigidArea(new Dimension(0, 7*UIUtil.DLU)));
    	add(Box.createVerticalGlue());

    	setBorder(BorderFactory.createEmptyBorder(7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU, 7*UIUtil.DLU));
    }

    /**
     * Create the appearance panel that deals with the "border" and "background" attributes of the legend<br>
     *
     * @return  The created appearance panel
     */
    protected JPanel createAppearancePanel() {
    	JPanel appPanel = new JPanel();
    	appPanel.setLayout(new BoxLayout(appPanel, BoxLayout.Y_AXIS));

    	// Without DefaultBackInterface both defaults stay null, so the combos and editors get no
    	// automatic color.
    	Color defaultFillColor = null;
    	Color defaultLineColor = null;
        if (legend instanceof DefaultBackInterface) {
            DefaultBackInterface das = (DefaultBackInterface) legend;
            defaultFillColor = das.getDefaultBackgroundColor();
            defaultColorSource = RB.getStringResource("automatic.txt");
            defaultLineColor = das.getDefaultBorderColor(); // automatic
        }

        // ------------------ Fill Color----------------------------------
        // Background color check && background color picker combo
        JPanel fillPanel = new JPanel();
    	fillPanel.setLayout(new BoxLayout(fillPanel, BoxLayout.X_AXIS));
        backCB = new JCheckBox(RB.getStringResource("fill.txt"));
        fillPanel.add(backCB);
        fillPanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));
        backCB.setActionCommand("back");
        boolean backOn = legend.isBackgroundOn();
        backCB.setSelected(backOn);
        backCB.addActionListener(this);
		fillColor = new SwatchComboBox(UIUtil.getColors(),
				8, 4,
				colorGrabber,
				defaultColorSource, defaultFillColor,
				RB.getStringResource("morecolorsdots.txt"));
		Color c = legend.getBackgroundColor();
		// Editable so the ColorComboBoxEditor can display the current value; the combo also
		// listens for mouse events on the editor.
		fillColor.setEditable(true);
		ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultColorSource, defaultFillColor);
		fillColor.setEditor(editor);
		editor.addMouseListener(fillColor);
		// A null legend color means automatic, so the automatic label is selected instead.
		if (c != null) {
			fillColor.setSelectedItem(c);
		} else {
			fillColor.setSelectedItem(defaultColorSource);
		}
		fillColor.setRenderer(new SwatchRenderer());
		// The listener is added only after the initial selection, so setting the starting value
		// does not run actionPerformed and write back into the legend.
		fillColor.addActionListener(this);
        // The color combo is usable only while its check box is ticked; the back command keeps the
        // two in step.
        fillColor.setEnabled(backOn);
        fillColor.setActionCommand("backColor");
        fillPanel.add(fillColor);
        fillPanel.add(Box.createHorizontalGlue());
        appPanel.add(fillPanel);
        appPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
        // -------------- Outline Color -----------------------------------
        JPanel outlinePanel = new JPanel();
        outlinePanel.setLayout(new BoxLayout(outlinePanel, BoxLayout.X_AXIS));
        borderCB = new JCheckBox(RB.getStringResource("outline.txt"));
        outlinePanel.add(borderCB);
        outlinePanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));
        borderCB.setActionCommand("border");
        boolean borderOn = legend.isBorderOn();
        borderCB.setSelected(borderOn);
        borderCB.addActionListener(this);
        // Both check boxes take the larger width and height of the two, e.g. 40x20 and 55x18 give
        // 55x20, so the combos after them line up.
        Dimension bkps = backCB.getPreferredSize();
        Dimension bops = borderCB.getPreferredSize();
        Dimension ps = new Dimension(Math.max(bkps.width, bops.width),
                                     Math.max(bkps.height, bops.height));
        backCB.setPreferredSize(ps); // Make checkboxes uniform height & width
        borderCB.setPreferredSize(ps);
        backCB.setMaximumSize(ps);
        borderCB.setMaximumSize(ps);

        outlineColor = new SwatchComboBox(UIUtil.getColors(),
				8, 4,
				colorGrabber,
				defaultColorSource, defaultLineColor,
				RB.getStringResource("morecolorsdots.txt"));
        c = legend.getBorderColor();
        outlineColor.setEditable(true);
    	editor = new ColorComboBoxEditor(defaultColorSource, defaultLineColor);
    	outlineColor.setEditor(editor);
    	editor.addMouseListener(outlineColor);
		if (c != null) {
			outlineColor.setSelectedItem(c);
		} else {
			outlineColor.setSelectedItem(defaultColorSource);
		}
		outlineColor.setRenderer(new SwatchRenderer());
		outlineColor.addActionListener(this);
		outlineColor.setActionCommand("borderColor");
        outlineColor.setEnabled(borderOn);
        bkps = fillColor.getPreferredSize();
        bops = outlineColor.getPreferredSize();
        // Color combos share a fixed width of 100 and the taller of their preferred heights, set
        // as maximum too so BoxLayout does not stretch them.
        ps = new Dimension(100, Math.max(bkps.height, bops.height));
        outlineColor.setPreferredSize(ps); // Make color boxes uniform height & width
        fillColor.setPreferredSize(ps);
        outlineColor.setMaximumSize(ps);
        fillColor.setMaximumSize(ps);
        outlinePanel.add(outlineColor);
        outlinePanel.add(Box.createHorizontalGlue());
        appPanel.add(outlinePanel);

        appPanel.setBorder(BorderFactory.createCompoundBorder(
    			BorderFactory.createTitledBorder(
    					BorderFactory.createLineBorder(Color.GRAY, 1),
    					RB.getStringResource(RB_KEY, "appearance.txt")),
    			emptyBorder)
    	);
        return appPanel;
    }

    /**
     * Create the position panel that takes care of the inside/outside position attributes of the legend.
     *
     * @return  The created position panel
     */
    protected JPanel createPositionPanel() {
    	// When positioning is disabled, the radio buttons are greyed out and both combos show a
    	// blank entry with no listener attached.
    	boolean enabled = legend.isPositionEnabled();
    	JPanel posPanel = new JPanel();
    	posPanel.setLayout(new BoxLayout(posPanel, BoxLayout.Y_AXIS));

    	// The group makes the inside and outside buttons mutually exclusive.
    	ButtonGroup location = new ButtonGroup();

        //-------------------------- Outside --------------------------------
    	JPanel outsidePanel = new JPanel();
    	outsidePanel.setLayout(new BoxLayout(outsidePanel, BoxLayout.X_AXIS));
    	boolean isInside = legend.isInside();

        JRadioButton outsideButton = new JRadioButton(RB.getStringResource(RB_KEY, "outsidePlotArea.txt"));
        outsideButton.setSelected(!isInside);
        outsideButton.addActionListener(this);
        outsideButton.setActionCommand("outside");
        outsideButton.setEnabled(enabled);
        outsidePanel.add(outsideButton);
        outsidePanel.add(Box.createRigidArea(new Dimension(7*UIUtil.DLU, 0)));
        location.add(outsideButton);
        outsideBox = new JComboBox<String>(d_outsideList);
        if (enabled) {
			// The legend's outside position is converted to a list index; 8 lies beyond the four
			// outside entries (indexes 0 to 3), so index 1, bottom, is used instead.
			int pos = UIUtil.swingToList(legend.getOutsidePosition());
			if (pos == 8) {
				pos = 1; // fall back to bottom
			}
            outsideBox.setSelectedIndex(pos);
            outsideBox.addActionListener(this);
            outsideBox.setActionCommand("outposition");
            outsideBox.setEnabled(!isInside);
        } else {
            // A blank item is appended and selected so the disabled combo shows an empty choice;
            // no listener or command is set.
            outsideBox.addItem(" ");
            outsideBox.setSelectedItem(" ");
            outsideBox.setEnabled(false);
        }
        outsidePanel.add(outsideBox);
        outsidePanel.add(Box.createHorizontalGlue());
        posPanel.add(outsidePanel);
        posPanel.add(Box.createRigidArea(new Dimension(0, 5)));

        // ---------------- Inside ----------------------------------
        JPanel insidePanel = new JPanel();
        insidePanel.setLayout(new BoxLayout(insidePanel, BoxLayout.X_AXIS));
        JRadioButton insideButton = new JRadioButton(RB.getStringResource(RB_KEY, "insidePlotArea.txt"));
        insideButton.setSelected(legend.isInside());
        insideButton.addActionListener(this);
        insideButton.setActionCommand("inside");
        insideButton.setEnabled(enabled);
        insidePanel.add(insideButton);
        insidePanel.add(Box.createRigidArea(new Dimension(7*UIUtil.DLU, 0)));
        location.add(insideButton);
        Dimension ops = outsideButton.getPreferredSize();
        Dimension ips = insideButton.getPreferredSize();
        // Radio buttons are sized to the larger of the two so that both combos start at the same x
        // position.
        Dimension ps = new Dimension(Math.max(ips.width, ops.width), Math.max(ips.height, ops.height));
        outsideButton.setPreferredSize(ps);
        insideButton.setPreferredSize(ps);
        // Discrete legends get the nine inside choices, others the five.
        insideBox = new JComboBox<String>(isDiscrete ? d_insideList : c_List);
        if (enabled) {
            // The index is selected before the listener is attached, so the initial value is not
            // written back.
            insideBox.setSelectedIndex(UIUtil.swingToList(legend.getInsidePosition()));
            insideBox.addActionListener(this);
            insideBox.setActionCommand("inposition");
            insideBox.setEnabled(isInside);
        } else {
            insideBox.addItem(" ");
            insideBox.setSelectedItem(" ");
            insideBox.setEnabled(false);
        }
        insidePanel.add(insideBox);
        insidePanel.add(Box.createHorizontalGlue());

        //=========== Make boxes the same width ===============
        ps = outsideBox.getPreferredSize();
        // Both position combos take the larger preferred width and height, applied as preferred
        // and maximum size so BoxLayout keeps them equal.
        Dimension dd = insideBox.getPreferredSize();
        if (ps.width < dd.width) ps.width = dd.width;
        if (ps.height < dd.height) ps.height = dd.height;
        outsideBox.setPreferredSize(ps);
        outsideBox.setMaximumSize(ps);
        insideBox.setPreferredSize(ps);
        insideBox.setMaximumSize(ps);
        //=================================================================================
        posPanel.add(insidePanel);

        posPanel.setBorder(BorderFactory.createCompoundBorder(
    			BorderFactory.createTitledBorder(
    					BorderFactory.createLineBorder(Color.GRAY, 1),
    					RB.getStringResource(RB_KEY, "position.txt")),
    			emptyBorder)
    	);
        return posPanel;
    }

    private boolean settingFillColor = true; // true while picking the fill color, false while picking the outline color
    /**
     * Disabled copy of the hosting SGDialog, shown while a screen pick is in progress and disposed
     * when the grabber reports done.
     */
    private JDialog dialog = null;

    /**
     * Implementation of ActionListener to manage color and position choices.
     *
     * @param e   The ActionEvent (basically one of top-level AbstractButtons pressed)
     */
    @Override
	public void actionPerformed(ActionEvent e) {
        // Dispatches on the action command; the source is cast to JCheckBox or JComboBox only in
        // branches whose command those controls set.
        String cmd = e.getActionCommand();
        Object src = e.getSource();
        // Fill combo changed: a Color item is applied directly, while a string item means the
        // more-colors dialog, automatic, or a screen pick.
        if (cmd.equals("backColor")) {
        	Object item = fillColor.getSelectedItem();
        	if (item != null) {
        		// Current legend color, used to restore the combo if the dialog is cancelled; null
        		// means automatic.
        		Color save = legend.getBackgroundColor();
        		if (item instanceof String) {
        			if (((String) item).equals(RB.getStringResource("morecolorsdots.txt"))) {
			             // The shared chooser is preset to the current color, or to the legend's
			             // default background when the color is automatic and the legend offers
			             // one.
			             JColorChooser cc = UIUtil.colorChooser;
			             if (save == null) {
				             if (legend instanceof DefaultBackInterface) {
				            	 cc.setColor(((DefaultBackInterface) legend).getDefaultBackgroundColor());
				             }
			             } else {
			            	 cc.setColor(save);
			             }
						// An empty panel replaces the chooser's preview area.
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);
			            Container container = getTopLevelAncestor();
			            // Only a JFrame ancestor is used as the dialog owner; any other container
			            // becomes null.
			            if (!(container instanceof JFrame)) container = null;
			            int result = SGDialog.showInputDialog((JFrame) container, RB.getStringResource("morecolors.txt"), panel);
			            // Cancel restores the previous selection, which re-fires this handler with
			            // the saved Color or the automatic label and so leaves the legend
			            // unchanged.
			            if (result != JOptionPane.OK_OPTION) {
			            	if (save == null) {
			            		fillColor.setSelectedItem(defaultColorSource);
			            	} else {
			            		fillColor.setSelectedItem(save);
			            	}
			                return;
			            }
			            Color newColor = cc.getColor();
			            if (newColor == null) {
			            	if (save == null) {
			            		fillColor.setSelectedItem(defaultColorSource);
			            	} else {
			            		fillColor.setSelectedItem(save);
			            	}
			            } else if (save == null || save.getRGB() != newColor.getRGB()){
			                legend.setBackgroundColor(newColor);
			                fillColor.setSelectedItem(newColor);
			            }
        			} else if (((String) item).equals(defaultColorSource)) {
	                    legend.setBackgroundColor((Color) null); // Automatic
        			} else { // Pick up color
        				Container c = getTopLevelAncestor();
        				// Inside an SGDialog, value is set to -1, the dialog is hidden, and a
        				// disabled copy is shown in its place until the pick ends.
        				if (c instanceof SGDialog) {
        					SGDialog sgd = (SGDialog) c;
        					sgd.value = -1;
        					dialog = sgd.makeDisabledCopy(colorGrabber);
        					c.setVisible(false);
        					dialog.setVisible(true);
        				}
        				// Focus goes to the window holding the grab component, with the dialog
        				// copy kept in front.
        				c = colorGrabber.grabComponent.getTopLevelAncestor();
    					c.requestFocus();
        				if (dialog != null) dialog.toFront();
        				colorGrabber.grabComponent.repaint();
        				// Registers mouse handling and this panel as a listener; colorpicker:done
        				// removes both.
        				colorGrabber.setMouseEventListener();
        				colorGrabber.addActionListener(this);
	                    if (save == null) {
	                        colorGrabber.setStartColor(defaultColorSource); // automatic
	                    } else {
	                        colorGrabber.setStartColor(save);
	                    }
        				// Tells the colorpicker branches to update the fill combo.
        				settingFillColor = true;
        			}
        		} else if (item instanceof Color){
        			legend.setBackgroundColor((Color) item);
        		}
        	}
        } else if (cmd.equals("colorpicker:done")) {
        	// The final value is selected with listeners attached, so the combo fires its own
        	// command and the legend receives the color through the backColor or borderColor
        	// branch.
        	Object color = ((SwatchActionEvent) e).getValue();
        	if (settingFillColor) {
        		fillColor.setSelectedItem(color);
        	} else {
        		outlineColor.setSelectedItem(color);
        	}
        	colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog != null) dialog.dispose();
        } else if (cmd.equals("colorpicker:updating")) {
        	// Live preview: listeners are detached while the combo shows the color, so nothing
        	// reaches the legend until done; the combo is also enabled so the color is visible.
        	Color color = (Color) ((SwatchActionEvent) e).getValue();
        	if (color != null) {
	        	if (settingFillColor) {
	        		ActionListener[] listener = fillColor.getActionListeners();
		    		for (int i = 0; i< listener.length; i++) {
		    			fillColor.removeActionListener(listener[i]);
		    		}
		    		fillColor.setSelectedItem(color);
		    		fillColor.setEnabled(true);
		    		for (int i = 0; i< listener.length; i++) {
		    			fillColor.addActionListener(listener[i]);
		    		}
	        	} else {
	        		ActionListener[] listener = outlineColor.getActionListeners();
		    		for (int i = 0; i< listener.length; i++) {
		    			outlineColor.removeActionListener(listener[i]);
		    		}
		    		outlineColor.setSelectedItem(color);
		    		outlineColor.setEnabled(true);
		    		for (int i = 0; i< listener.length; i++) {
		    			outlineColor.addActionListener(listener[i]);
		    		}
	        	}
        	}
        } else if (cmd.equals("back"))  {
            // Switches the background on or off and enables the fill combo to match.
            boolean backOn = ((JCheckBox) src).isSelected();
            legend.setBackgroundOn(backOn);
            fillColor.setEnabled(backOn);
        } else if (cmd.equals("borderColor")) {
        	// Outline combo, handled like the fill branch but with the border color, the
        	// DefaultAreaInterface default line color, and a JFrame owner found by walking up the
        	// parent chain.
        	Object item = outlineColor.getSelectedItem();
        	if (item != null) {
        		Color save = legend.getBorderColor();
        		if (item instanceof String) {
        			if (((String) item).equals(RB.getStringResource("morecolorsdots.txt"))) {
			             JColorChooser cc = UIUtil.colorChooser;
			             if (save == null) {
				             if (legend instanceof DefaultAreaInterface) {
				            	 cc.setColor(((DefaultAreaInterface) legend).getDefaultLineColor());
				             }
			             } else {
			            	 cc.setColor(save);
			             }
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);
						Container parent;
			            for (parent = this.getParent(); parent != null && !(parent instanceof JFrame); parent = parent.getParent());
			            int result = SGDialog.showInputDialog((JFrame) parent, RB.getStringResource("morecolors.txt"), panel);
			            if (result != JOptionPane.OK_OPTION) {
			            	if (save == null) {
			            		outlineColor.setSelectedItem(defaultColorSource);
			            	} else {
			            		outlineColor.setSelectedItem(save);
			            	}
			                return;
			            }
			            Color newColor = cc.getColor();
			            if (newColor == null) {
			            	if (save == null) {
			            		outlineColor.setSelectedItem(defaultColorSource);
			            	} else {
			            		outlineColor.setSelectedItem(save);
			            	}
			            } else if (save == null || save.getRGB() != newColor.getRGB()){
			                legend.setBorderColor(newColor);
			                outlineColor.setSelectedItem(newColor);
			            }
        			} else if (((String) item).equals(defaultColorSource)) {
	                    legend.setBorderColor((Color) null); // Automatic
        			} else { // Pick up color
        				Container c = getTopLevelAncestor();
        				if (c instanceof SGDialog) {
        					SGDialog sgd = (SGDialog) c;
        					sgd.value = -1;
        					dialog = sgd.makeDisabledCopy(colorGrabber);
        					c.setVisible(false);
        					dialog.setVisible(true);
        				}
        				c = colorGrabber.grabComponent.getTopLevelAncestor();
    					c.requestFocus();
        				if (dialog != null) dialog.toFront();
        				colorGrabber.setMouseEventListener();
        				colorGrabber.addActionListener(this);
	                    if (save == null) {
	                        colorGrabber.setStartColor(defaultColorSource); // automatic
	                    } else {
	                        colorGrabber.setStartColor(save);
	                    }
        				// Tells the colorpicker branches to update the outline combo.
        				settingFillColor = false;
        			}
            	} else if (item instanceof Color){
            		legend.setBorderColor((Color) item);
            	}
         	}
        } else if (cmd.equals("border"))  {
            // Switches the border on or off and enables the outline combo to match.
            boolean borderOn = ((JCheckBox) src).isSelected();
            legend.setBorderOn(borderOn);
            outlineColor.setEnabled(borderOn);
        } else if (cmd.equals("inside"))  {
            // Only the inside combo stays active; after setInside, the fill check box is re-read
            // from the legend with this listener detached.
            insideBox.setEnabled(true);
            outsideBox.setEnabled(false);
            legend.setInside(true);
            backCB.removeActionListener(this);
            backCB.setSelected(legend.isBackgroundOn());
            backCB.addActionListener(this);
        } else if (cmd.equals("outside"))  {
            // Mirror of the inside branch: only the outside combo stays active and the fill check
            // box is re-read after setInside.
            insideBox.setEnabled(false);
            outsideBox.setEnabled(true);
            legend.setInside(false);
            backCB.removeActionListener(this);
            backCB.setSelected(legend.isBackgroundOn());
            backCB.addActionListener(this);
        } else if (cmd.equals("inposition"))  {
            // The combo index is mapped back to a position value with UIUtil.listToSwing.
            legend.setInsidePosition(UIUtil.listToSwing(((JComboBox) src).getSelectedIndex()));
        } else if (cmd.equals("outposition"))  {
            legend.setOutsidePosition(UIUtil.listToSwing(((JComboBox) src).getSelectedIndex()));
        }
    }

	@Override
	public void stateChanged(ChangeEvent e) {
        // Spinner values are passed to the legend as ints; events from any other source are
        // ignored.
        Object src = e.getSource();
        if (src == row) {
            legend.setNumberOfRows(((Number) row.getValue()).intValue());
        } else if (src == column) {
            legend.setNumberOfColumns(((Number) column.getValue()).intValue());
        }
    }
}
