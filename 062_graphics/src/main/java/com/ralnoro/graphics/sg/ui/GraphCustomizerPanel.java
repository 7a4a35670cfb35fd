/*
 * Builds a Swing editor for a graph's background and size. It has a background box (fill and line
 * style combos shown only when the graph implements those interfaces, a swatch colour combo, an
 * outline checkbox) and a size box (width and height fields in inches plus a keep-aspect
 * checkbox). Combos and checkboxes write back to the GraphInterface through actionPerformed, and
 * the numeric fields do so through input verifiers that call acceptWidthUpdate or
 * acceptHeightUpdate. Sizes come from the graph in hundredths of inches and are shown in inches,
 * with soft limits that only warn and hard limits that reject. The shared processing flag guards
 * against re-entering a size update, and setValue reloads every control from another graph with
 * listeners detached so loading does not write back.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.GraphInterface;
import com.ralnoro.graphics.sg.interfaces.LineStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.SaveInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 *	A panel containing UI to edit the background and size properties of a graph.
 *
 */

public class GraphCustomizerPanel extends JPanel implements ActionListener {
	/**
	 * Prefix passed to RB.getStringResource for the size-panel labels and the background title;
	 * the other keys such as fill.txt are looked up without it.
	 */
	public static final String RB_KEY = "GraphCustomizerPanel.";

	/**
	 * Horizontal padding of 4 DLU on each side, placed inside the titled borders of both boxes.
	 */
	private static final Border empty = BorderFactory.createEmptyBorder(0, 4*UIUtil.DLU, 0, 4*UIUtil.DLU);
	
	/**
	 * Swatch grid shape for the colour combo: NUM_COLOR_COLS is passed before NUM_COLOR_ROWS,
	 * giving 8 columns by 4 rows.
	 */
	private final static int NUM_COLOR_ROWS = 4;
	private final static int NUM_COLOR_COLS = 8;

	
	private SwatchComboBox		fillColor;
	private JComboBox			fstyle;
	private JComboBox			lstyle;
	/**
	 * The combo item that stands for "no explicit colour". It becomes the localized "automatic"
	 * text when the graph enables its default-background interface; the handlers compare the
	 * selected item against it to decide when to clear the graph's colour.
	 */
	private String				defaultColorSource = "";

	JCheckBox scale;


	private JFormattedTextField width;
	private JFormattedTextField height;

	private GraphInterface	graph;
	private JCheckBox 		border;
	ColorGrabber colorGrabber;

	/**
	 * Soft size limits in inches. Going past wmax or hmax only raises a warning dialog, and both
	 * maxima grow once the user accepts a larger value. The minima are hard lower bounds.
	 */
	double hmax;
	double hmin;
	double wmax;
	double wmin;
    double hardWMax; // the graphs cannot be larger than this value in width
    double hardHMax; // the graphs cannot be larger than this value in height

	/**
	 * Width divided by height of the graph, used to derive the other dimension when keep-aspect is
	 * on; both accept methods and setValue refresh it.
	 */
	double aspect = 1;
	
	/**
	 * Default limits are in hundredths of inches: widths 200 to 1600 (2 to 16 in) and heights 150
	 * to 1200 (1.5 to 12 in).
	 */
	public GraphCustomizerPanel(GraphInterface editor) {
		this(editor, null, 200, 1600, 150, 1200);
	}

	public GraphCustomizerPanel(GraphInterface editor, ColorGrabber cg) {
		this(editor, cg, 200, 1600, 150, 1200);
	}

	public GraphCustomizerPanel(GraphInterface editor, ColorGrabber cg, 
                                int minWidth, int maxWidth, 
                                int minHeight, int maxHeight) {
		graph = editor;
		colorGrabber = cg;
		init(minWidth, maxWidth, minHeight, maxHeight);
	}
	
	/**
	 * Stacks the background box, a 4 DLU gap and the size box vertically; the trailing glue takes
	 * any extra height so both boxes keep their preferred size.
	 */
	private void init(int minWidth, int maxWidth, int minHeight, int maxHeight) {
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

		JPanel backPanel = createBackgroundPanel();

		add(backPanel);
		add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));

		JPanel sizePanel = createSizePanel(minWidth, maxWidth,
			minHeight, maxHeight);

		add(sizePanel);
		add(Box.createVerticalGlue()); // add flex

		setBorder(UIUtil.emptyBorder);
	}

	/**
	 * Rows are added in order: optional fill style, fill colour, optional line style, outline
	 * checkbox. Afterwards every collected label gets one shared size and every collected widget
	 * another, so the BoxLayout rows line up.
	 */
	private JPanel createBackgroundPanel() {
		JPanel backPanel = new JPanel();
		backPanel.setLayout(new BoxLayout(backPanel, BoxLayout.Y_AXIS));

		// keeps track of all labels and widgets in panel for later
		// preferred size sync
		ArrayList labels = new ArrayList();
		ArrayList widgets = new ArrayList();

		if (graph instanceof FillStyleElementInterface) {
			FillStyleElementInterface styleInterface = (FillStyleElementInterface)graph;
			JPanel stylePanel = createStylePanel(styleInterface, labels, widgets);
			backPanel.add(stylePanel);
			backPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
		}
		Color defaultColor = null;

		if (graph.isDefaultBackInterfaceEnabled()) {
			defaultColor = graph.getDefaultBackgroundColor();

			defaultColorSource = RB.getStringResource("automatic.txt");
		}

		JPanel fillPanel = new JPanel();
		fillPanel.setLayout(new BoxLayout(fillPanel, BoxLayout.X_AXIS));
		fillPanel.setBorder(UIUtil.emptyItemBorder);
		JLabel label = new JLabel(RB.getStringResource("fill.txt"));
		fillPanel.add(label);
		fillPanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

		// renderer, editor
		fillColor = new SwatchComboBox(UIUtil.getColors(), NUM_COLOR_COLS, NUM_COLOR_ROWS, colorGrabber,
			defaultColorSource, defaultColor, 
			RB.getStringResource("morecolorsdots.txt"));

		Color c = graph.getBackgroundColor();

		fillColor.setEditable(true);
		// The custom editor shows colour items (and the default-source text) in the editable
		// combo; fillColor is registered as its mouse listener so clicks on the editor reach the
		// combo.
		ColorComboBoxEditor editor = new ColorComboBoxEditor (defaultColorSource, defaultColor);
		fillColor.setEditor(editor);
		editor.addMouseListener(fillColor);

		// A null background means "use the default", so the combo shows the default-source item
		// instead of a colour.
		if (c != null) {
			fillColor.setSelectedItem(c);
		} else {
			fillColor.setSelectedItem(defaultColorSource);
		}
		fillColor.setRenderer(new SwatchRenderer());
		// Listener registration happens after the initial selection, so building the panel does
		// not push the colour back into the graph.
		fillColor.addActionListener(this);
		fillColor.setActionCommand("backColor");
		fillColor.setEnabled(true);
		fillPanel.add(fillColor);
		fillPanel.add(Box.createHorizontalGlue()); // consume all remaining space

		backPanel.add(fillPanel);
		widgets.add(fillColor);

		if (graph instanceof LineStyleElementInterface) {
			LineStyleElementInterface styleInterface = (LineStyleElementInterface)graph;
			JPanel stylePanel = createStylePanel(styleInterface, labels, widgets);
			backPanel.add(stylePanel);
			backPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
		}
		boolean line = graph.isBorderOn();

		// line
		JPanel borderPanel = new JPanel();
		borderPanel.setLayout(new BoxLayout(borderPanel, BoxLayout.X_AXIS));
		border = new JCheckBox(RB.getStringResource("displayOutline.txt"));
		border.setActionCommand("border");
		labels.add(border);
		border.setSelected(line);
		border.addActionListener(this);
		borderPanel.add(border);
		borderPanel.add(Box.createHorizontalGlue()); // consume all remaining space

		backPanel.add(borderPanel);

		// Starting sizes act as floors: labels are at least 20 px wide and widgets 100 px, both 14
		// DLU tall. Each list is grown to its largest preferred size, then set as preferred and
		// maximum on every member; the outline checkbox counts as a label here.
		Dimension labelSize = new Dimension(20, 14*UIUtil.DLU);
		Dimension widgetSize = new Dimension(100, 14*UIUtil.DLU);

		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent)labels.get(i);
			Dimension ps = cc.getPreferredSize();
			labelSize.width = Math.max(labelSize.width, ps.width);
			labelSize.height = Math.max(labelSize.height, ps.height);
		}
		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent)labels.get(i);
			cc.setPreferredSize(labelSize);
			cc.setMaximumSize(labelSize);
		}

		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent)widgets.get(i);
			Dimension ps = cc.getPreferredSize();
			widgetSize.width = Math.max(widgetSize.width, ps.width);
			widgetSize.height = Math.max(widgetSize.height, ps.height);
		}
		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent)widgets.get(i);
			cc.setPreferredSize(widgetSize);
			cc.setMaximumSize(widgetSize);
		}
		
		backPanel.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
			Color.GRAY, 1), RB.getStringResource(RB_KEY, "background.txt")), 
			empty));

		return backPanel;
	}

	/**
	 * Builds one labelled style row and registers its label and combo in the caller's lists, so
	 * createBackgroundPanel can size them with the other rows.
	 */
	private JPanel createStylePanel(Object style, ArrayList labels, ArrayList widgets) {
		JLabel styleLabel = null;
		JPanel stylePanel = new JPanel();
		stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
		styleLabel = new JLabel(RB.getStringResource("element.txt"));
		stylePanel.add(styleLabel);
		labels.add(styleLabel);
		stylePanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

		// The first fill style request builds fstyle; any other style is cast to
		// LineStyleElementInterface and builds lstyle, so the caller must pass one of the two.
		JComboBox combo;
		if (style instanceof FillStyleElementInterface && fstyle == null) {
			fstyle = new JComboBox(
				((FillStyleElementInterface)style).getAllFillStyleElements());
			fstyle.setSelectedItem(((FillStyleElementInterface)style).
				getFillStyleElement());
			fstyle.setActionCommand("fillstyle");
			combo = fstyle;
		} else {
			lstyle = new JComboBox(((LineStyleElementInterface)style).
				getAllLineStyleElements());
			lstyle.setSelectedItem(((LineStyleElementInterface)style).
				getLineStyleElement());
			lstyle.setActionCommand("linestyle");
			combo = lstyle;
		}
		combo.addActionListener(this);
		widgets.add(combo);
		stylePanel.add(combo);
		stylePanel.add(Box.createHorizontalGlue()); // consume all remaining space

		return stylePanel;
	}

	private JPanel createSizePanel(int minWidth, int maxWidth,
                                   int minHeight, int maxHeight) {
		JPanel sizePanel = new JPanel();
		sizePanel.setLayout(new BoxLayout(sizePanel, BoxLayout.Y_AXIS));

		// line
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setBorder(UIUtil.emptyItemBorder);
		JLabel wlabel = new JLabel(RB.getStringResource(RB_KEY, "width.txt"));
		panel.add(wlabel);
		panel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

		Dimension graphSize = graph.getGraphSize(); // measured in 100ths of inches
		int gwidth = graphSize.width;
		int gheight = graphSize.height;

		// Limits widen to include the graph's current size, then convert to inches. With the
		// defaults and a graph 2000 wide, wmax = max(1600, 2000)/100 = 20.0 and wmin = min(200,
		// 2000)/100 = 2.0.
		wmax = Math.max(maxWidth, gwidth)/100.0;
		hmax = Math.max(maxHeight, gheight)/100.0;
		wmin = Math.min(minWidth, gwidth)/100.0;
		hmin = Math.min(minHeight, gheight)/100.0;
        // if we're a save output (e.g. image output) then limit the max size to 100 inches by 
        // 75 inches
        hardWMax = (graph instanceof SaveInterface) ? 100 : wmax;
        hardHMax = (graph instanceof SaveInterface) ? 75 : hmax;

		double value = graphSize.width/100.0;
		// The verifier always returns true, so focus is never held in the field; range checks,
		// messages and reverting to the old value all happen inside acceptWidthUpdate.
		InputVerifier verifier = new InputVerifier() {
			public boolean verify(JComponent input) {
				acceptWidthUpdate();
				return true;
			}
		};

		width = new CustomFormattedField(wmin, hardWMax, verifier);
		width.setValue(new Double(value));

		panel.add(width);
		panel.add(Box.createHorizontalGlue()); // consume all remaining space
		panel.add(Box.createHorizontalStrut(4*UIUtil.DLU));

		// store the current aspect for re-calculation of width during updates
		aspect = (double)gwidth/gheight;
		JLabel hlabel = new JLabel(RB.getStringResource(RB_KEY, "height.txt"));
		panel.add(hlabel);
		panel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

		value = graphSize.height/100.0;
		verifier = new InputVerifier() {
			public boolean verify(JComponent input) {
				acceptHeightUpdate();
				return true;
			}
		};

		height = new CustomFormattedField(hmin, hardHMax, verifier);
		height.setValue(new Double(value));
		// Replaces the verifier given to the constructor with one that does the same thing,
		// calling acceptHeightUpdate and returning true.
		height.setInputVerifier(new InputVerifier() {
			public boolean verify(JComponent input) {
				acceptHeightUpdate();
				return true;
			}
		});

		panel.add(height);

		sizePanel.add(panel);
		// line
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setBorder(UIUtil.emptyItemBorder);

		// Only the flag is stored in the graph here; the size math that keeps the ratio lives in
		// the accept methods, which read scale.isSelected() at each update.
		scale = new JCheckBox(RB.getStringResource(RB_KEY, "keepAspectRatio.txt"));
		scale.setSelected(graph.isAspectRatioEnabled());

		scale.setActionCommand("scale");
		scale.addActionListener(this);
		scale.setMaximumSize(scale.getPreferredSize());
		panel.add(scale);
		panel.add(Box.createHorizontalGlue()); // consume all remaining space

		sizePanel.add(panel);
		sizePanel.add(Box.createVerticalGlue());

		sizePanel.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
			Color.GRAY, 1), RB.getStringResource(RB_KEY, "size.txt")), 
			empty));

		return sizePanel;
	}


	private JDialog dialog = null;

	/**
	 * Dispatches on the action command. JComboBox.setSelectedItem fires an action event, so
	 * selecting an item on fillColor while this listener is attached re-enters the backColor
	 * branch. The branches rely on that to apply colours, and detach listeners where the graph
	 * must not change.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		String cmd = e.getActionCommand();
		Object src = e.getSource();

		if (cmd.equals("backColor")) {
			Object item = fillColor.getSelectedItem();

			if (item != null) {
				Color save = graph.getBackgroundColor();

				if (item instanceof String) {
					// The "more colours" entry opens the shared colour chooser, seeded with the
					// current background or, when that is null, the graph's default colour if
					// enabled. Cancelling, or a null result, reselects the previous item, which
					// re-enters this handler and restores that colour (or null for the default
					// source).
					if (((String)item).equals(RB.getStringResource("morecolorsdots.txt"))) {
						JColorChooser cc = UIUtil.colorChooser;
						if (save == null) {
							if (graph.isDefaultBackInterfaceEnabled()) {
								cc.setColor(graph.getDefaultBackgroundColor());
							}
						} else {
							cc.setColor(save);
						}
						cc.setPreviewPanel(new JPanel());

						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);

						Container container = getTopLevelAncestor();
						// SGDialog.showInputDialog takes a JFrame owner, so any other top-level
						// ancestor is replaced by null.
						if (!(container instanceof JFrame)) {
							container = null;
						}
						int result = SGDialog.showInputDialog((JFrame)container,
							RB.getStringResource("morecolors.txt"), panel);
						if (result == JOptionPane.OK_OPTION) {
							Color newColor = cc.getColor();
							if (newColor == null) {
								if (save == null) {
									fillColor.setSelectedItem(defaultColorSource);
								} else {
									fillColor.setSelectedItem(save);
								}
							} else {
								// A new colour is applied only when it differs in RGB from the
								// current one, or when none was set.
								if (save == null || save.getRGB() != newColor.getRGB()) {
									graph.setBackgroundColor(newColor);
									fillColor.setSelectedItem(newColor);
								}
							}
						} else {
							if (save == null) {
								fillColor.setSelectedItem(defaultColorSource);
							} else {
								fillColor.setSelectedItem(save);
							}
						}
					} else if (((String)item).equals(defaultColorSource)) {
						graph.setBackgroundColor((Color)null);
					} else {
						// Any other string item starts the colour grabber. This path dereferences
						// colorGrabber, so it needs one passed to the constructor. Inside an
						// SGDialog, that dialog is hidden (value set to -1) and a disabled copy is
						// shown while picking. Results come back as the colorpicker commands
						// because this panel is added as the grabber's listener.
						Container c = getTopLevelAncestor(); 
						if (c instanceof SGDialog) {
							SGDialog sgd = (SGDialog)c;
							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
						}
						c = colorGrabber.grabComponent.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null) dialog.toFront();

						colorGrabber.grabComponent.repaint();
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);
						if (save == null) {
							colorGrabber.setStartColor(defaultColorSource);
						} else {
							colorGrabber.setStartColor(save);
						}
					}
				} else if (item instanceof Color)  {
					graph.setBackgroundColor((Color)item);
				}
			}
		} 
		else if (cmd.equals("colorpicker:done")) {
			Object color = ((SwatchActionEvent)e).getValue();

			fillColor.setSelectedItem(color);

			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog != null) dialog.dispose();
		} else if (cmd.equals("colorpicker:updating")) {
			// Live preview while the grabber moves: every combo listener is detached around the
			// selection, so the graph keeps its colour until the pick is done.
			Color color = (Color)((SwatchActionEvent)e).getValue();

			if (color != null) {
				ActionListener[] listener = fillColor.getActionListeners();
				for (int i = 0; i < listener.length; i++) {
					fillColor.removeActionListener(listener[i]);
				}
				fillColor.setSelectedItem(color);
				fillColor.setEnabled(true);
				for (int i = 0; i < listener.length; i++) {
					fillColor.addActionListener(listener[i]);
				}
			}
		} else if (cmd.equals("fillstyle")) {
			((FillStyleElementInterface)graph).setFillStyleElement((String)fstyle.getSelectedItem());
			// The background is re-read from the graph after the style is set, with this listener
			// detached so the resync does not write the colour back.
			fillColor.removeActionListener(this);
			Color c = graph.getBackgroundColor();
			if (c != null) {
				fillColor.setSelectedItem(c);
			} else {
				fillColor.setSelectedItem(defaultColorSource);
			}
			fillColor.addActionListener(this);
		} else if (cmd.equals("linestyle")) {
			((LineStyleElementInterface)graph).setLineStyleElement((String)lstyle.getSelectedItem());
		} else if (cmd.equals("border")) {
			boolean line = border.isSelected();
			graph.setBorderOn(line);
			// lstyle is only assigned when the graph supports line styles, so it may be null.
			if (lstyle != null) {
				lstyle.setEnabled(line);
			}
		} else if (cmd.equals("scale")) {
			// The source is cast to JCheckBox, so this command is expected only from the scale
			// checkbox.
			graph.setAspectRatioEnabled(((JCheckBox)src).isSelected());
		}
	}


	// monitor only one update at a time
	private boolean processing = false;

	/**
	 * Reads the width field in inches, rejects unparsable or out-of-range text with a message and
	 * reverts, and warns if the new size passes a soft maximum. It then writes the size in
	 * hundredths of inches to the graph. With keep-aspect on, the height follows from aspect;
	 * otherwise aspect is recomputed from the new width.
	 */
	private void acceptWidthUpdate() {
		// react to a newly entered width
		if (processing) return;
		processing = true;

		Dimension d = graph.getGraphSize();
		double oldvalue = d.width*.01;
		String text = width.getText();
		JFormattedTextField.AbstractFormatter formatter = width.getFormatter();
		boolean errorWarning = false;
		double value = 0;
		try {
            // The text goes through the field's formatter and then Double.parseDouble; any
            // exception from either step counts as an input error.
            value = Double.parseDouble(formatter.stringToValue(text).toString());
        } catch (Exception ee) {
			errorWarning = true;
        }

		// Accepted widths satisfy wmin <= value < hardWMax, so a value equal to the hard maximum
		// is rejected.
		if (errorWarning || value < wmin || value >= hardWMax) {
			String minvalue;
			try {
				minvalue = formatter.valueToString(new Double(wmin));
			} catch (java.text.ParseException pe) {
				minvalue = Double.toString(wmin);
			}
			String maxvalue;
			try {
				maxvalue = formatter.valueToString(new Double(hardWMax));
			} catch (java.text.ParseException pe) {
				maxvalue = Double.toString(hardWMax);
			}
			
			NumberRangeListener.showInvalidMessage(width, minvalue, maxvalue);
			width.setValue(new Double(oldvalue));
			processing = false;
			return;
		}

		// With aspect 1.5 and a new width of 6.0, the height becomes 6.0 / 1.5 = 4.0; without
		// keep-aspect the graph's current height in inches is kept.
		double ht = scale.isSelected() ? (value/aspect) : (d.height/100.0);

		// Passing a soft maximum asks the user to confirm; SaveInterface graphs are passed to the
		// dialog, others pass null. Declining restores the old width.
		if (value > wmax || ht > hmax) {
            SaveInterface save = (graph instanceof SaveInterface) ?
                (SaveInterface)graph : null;
			processing = true;
            if (!NumberRangeListener.showWarningDialog(this, save,
                                                       wmax, hmax)) {
				width.setValue(new Double(oldvalue));
				processing = false;
				return;
			}
		}

		width.setValue(Double.valueOf(value));
		// Raising the soft maximum to an accepted value stops later entries up to that width from
		// warning again.
		wmax = Math.max(wmax, value);

		if (scale.isSelected()) {
			hmax = Math.max(hmax, ht);
			// A derived height below hmin is clamped up to hmin, so the ratio is not kept exactly
			// in that case.
			if (ht < hmin) ht = hmin; // fix minimum threshhold
			height.setValue(Double.valueOf(ht));

			// set state only if something changed
			if (d.width != value*100 || d.height != ht*100) {
				// Sizes go back in hundredths of inches, truncated by the int cast: 6.0 and 4.0
				// become Dimension(600, 400).
				graph.setGraphSize(new Dimension((int)(100.0*value), (int)(100.0*ht)));
			}
		} else {
			// The new width over the unchanged height becomes the ratio for later scaled edits:
			// width 9.0 and height 600 give 900/600 = 1.5.
			aspect = value*100/d.height;

			// set state only if something changed
			if (d.width != value*100) {
				graph.setGraphSize(new Dimension((int)(value*100), d.height));
			}
		}
		return;
	}

	/**
	 * Mirror of acceptWidthUpdate for the height field: the same parse, range and soft-limit
	 * checks against hmin and hardHMax. With keep-aspect the width becomes height × aspect (4.0 ×
	 * 1.5 = 6.0) and is clamped up to wmin.
	 */
	private void acceptHeightUpdate() {
		// react to a newly entered height
		if (processing) return;
		processing = true;

		Dimension d = graph.getGraphSize();
		double oldvalue = d.height*.01;
		String text = height.getText();
		JFormattedTextField.AbstractFormatter formatter = height.getFormatter();
		boolean errorWarning = false;

        double value = 0;
        try {
            value = Double.parseDouble(formatter.stringToValue(text).toString());
        } catch (Exception ee) {
            errorWarning = true;
        }

		if (errorWarning || value < hmin || value >= hardHMax) {
			String minvalue;
			try {
				minvalue = formatter.valueToString(new Double(hmin));
			} catch (java.text.ParseException pe) {
				minvalue = Double.toString(hmin);
			}
			String maxvalue;
			try {
				maxvalue = formatter.valueToString(new Double(hardHMax));
			} catch (java.text.ParseException pe) {
				maxvalue = Double.toString(hardHMax);
			}
			NumberRangeListener.showInvalidMessage(height, minvalue, maxvalue);
			height.setValue(new Double(oldvalue));
			processing = false;
			return;
		}

		double wd = scale.isSelected() ? value*aspect : (d.width/100.0);

		if (value > hmax || wd > wmax) {
            SaveInterface save = (graph instanceof SaveInterface) ?
                (SaveInterface)graph : null;
            if (!NumberRangeListener.showWarningDialog(this, save,
                                                       wmax, hmax)) {
				height.setValue(new Double(oldvalue));
				processing = false;
				return;
			}
		}
		height.setValue(Double.valueOf(value));
		hmax = Math.max(hmax, value);

		if (scale.isSelected()) {
			wmax = Math.max(wmax, wd);
			if (wd < wmin) wd = wmin; // fix minimum threshold
			width.setValue(Double.valueOf(wd));

			if (d.width != wd*100 || d.height != value*100) {
				graph.setGraphSize(new Dimension((int)(100.0*wd), (int)(100.0*value)));
			}
		} else {
			// Recomputed as current width over new height in hundredths: 900 and a new height of
			// 5.0 give 900/500 = 1.8.
			aspect = ((double)d.width)/(value*100.0);

			if (d.height != value*100) {
				graph.setGraphSize(new Dimension(d.width, (int)(value*100)));
			}
		}
		return;
	}

	/**
	 * Only updates what the two fields show, in inches; it does not call graph.setGraphSize or run
	 * the verifiers.
	 */
	public void setGraphSize(double ww, double hh) {
		width.removeActionListener(this);
		width.setValue(new Double(ww));
		width.addActionListener(this);
		height.removeActionListener(this);
		height.setValue(new Double(hh));
		height.addActionListener(this);
	}

	/**
	 * Returns the current soft maximum in inches, which may exceed the constructor's limit after
	 * the user accepted a larger size.
	 */
	public double getMaxWidth() {
		return wmax;
	}

	public double getMaxHeight() {
		return hmax;
	}

	// Loads the settings of the given graph into the controls
	public void setValue(Object newValue) {
		// Anything other than a GraphInterface is ignored and the controls keep their state.
		if (!(newValue instanceof GraphInterface)) return;

		graph = (GraphInterface)newValue;

		// The fill style combo is resynced only if it was built for the first graph.
		if (graph instanceof FillStyleElementInterface 
			&& fstyle != null) {
			FillStyleElementInterface styleInterface = (FillStyleElementInterface)graph;
			fstyle.removeActionListener(this);
			fstyle.setSelectedItem(((FillStyleElementInterface)graph).getFillStyleElement());
			fstyle.addActionListener(this);
		}
		Color defaultColor = null;

		if (graph.isDefaultBackInterfaceEnabled()) {
			defaultColor = graph.getDefaultBackgroundColor();

			defaultColorSource = RB.getStringResource("automatic.txt");
		}

		fillColor.removeActionListener(this);
		Color c = graph.getBackgroundColor();
		if (c != null) {
			fillColor.setSelectedItem(c);
		} else {
			fillColor.setSelectedItem(defaultColorSource);
		}
		fillColor.addActionListener(this);

		boolean line = graph.isBorderOn();

		border.removeActionListener(this);
		border.setSelected(line);
		border.addActionListener(this);

		Dimension d = graph.getGraphSize(); // 100ths of inches

		width.removeActionListener(this);
		width.setValue(new Double(.01*d.width));
		width.addActionListener(this);

		height.removeActionListener(this);
		height.setValue(new Double(.01*d.height));
		height.addActionListener(this);
		scale.removeActionListener(this);
		scale.setSelected(graph.isAspectRatioEnabled());
		scale.addActionListener(this);
		// Refreshed from the newly loaded size so the next scaled edit uses this graph's ratio.
		aspect = (double)d.width/d.height;
	}

	/**
	 * Double-valued field whose min and max are used only to word the range message when a commit
	 * fails to parse; the actual range checks are in the accept methods reached through the
	 * verifier.
	 */
	class CustomFormattedField extends JFormattedTextField {
		double min;
		double max;

		public CustomFormattedField(double min, double max,
			InputVerifier verifier) {

			super(Util.DOUBLE_FORMAT);
			setColumns(5);

			this.min = min;
			this.max = max;
			setInputVerifier(verifier);
		}

		public void commitEdit() {
			try {
				// processing stays true during the base commit so no size update runs part-way
				// through. It is cleared just before the verifier runs the matching accept method
				// on the committed text.
				processing = true;
				super.commitEdit();
				processing = false;
				getInputVerifier().verify(this);
            } catch (java.text.ParseException pe) {
				AbstractFormatter formatter = getFormatter();
				String minvalue;
				try {
					minvalue = formatter.valueToString(new Double(min));
				} catch (java.text.ParseException ee) {
					minvalue = Double.toString(min);
				}
				String maxvalue;
				try {
					maxvalue = formatter.valueToString(new Double(max));
				} catch (java.text.ParseException ee) {
					maxvalue = Double.toString(max);
				}
				// After the range message, resetting to the current value discards the unparsable
				// text and shows the last committed number again.
				NumberRangeListener.showInvalidMessage(this, minvalue,maxvalue);
				setValue(getValue());
				processing = false;
			}
		}
		/**
		 * Processes focus events occurring on this component. When focus
		 * moves to a "cancel" button the event is ignored; when it moves
		 * to an "ok" button the button's action listeners are notified.
		 *
		 * @param fe the focus event
		 */
		public void processFocusEvent(FocusEvent fe) {
			// The opposite component is the one gaining focus; only a JButton there changes the
			// normal handling.
			Component nextComponent = fe.getOppositeComponent();
			if ((fe.getID() == FocusEvent.FOCUS_LOST) && 
				(nextComponent instanceof JButton)) {
				// Skipping the base handling means the field's own focus-lost commit or revert
				// does not run when the user leaves for cancel.
				if (((JButton)nextComponent).getActionCommand().equals("cancel")) {
					// do not get focus, we are going away anyway
					return;
				}
				// get focus
				super.processFocusEvent(fe);

				// kludge to make it look as if we hit the ok
				if (((JButton)nextComponent).getActionCommand().equals("ok")) {
					// The "ok" button's listeners are called directly with a new ActionEvent whose
					// source is the button; the button itself is never pressed.
					ActionListener[] al = 
						((JButton)nextComponent).getActionListeners();
					ActionEvent ae = new ActionEvent(
						nextComponent, 0, "ok");
					for (int i = 0; i < al.length; i++) {
						al[i].actionPerformed(ae);
					}
				}
			} else {
				super.processFocusEvent(fe);
			}
		}

		
    }
}
