/*
 * Builds a Swing panel that edits the fill and outline settings of a graph container and writes
 * each change straight back to it. The constructor keeps the container as basegraph and, only when
 * it is an SGOverlayContainer, also as graph; init then lays out either a background section plus
 * an optional wall section from graph, or a single wall section from basegraph. Every checkbox and
 * combo reports to actionPerformed through an action command string, and each command selects
 * which property is set. In a color combo, a Color item is applied as is, the automatic entry
 * clears the color to null, the "more colors" entry opens a chooser dialog, and any other string
 * starts screen picking through the ColorGrabber. That grabber answers later with
 * "colorpicker:updating" and "colorpicker:done" events, and isBackActive records which combo the
 * result belongs to. updateCurrentValues pulls container state back into the controls with their
 * listeners detached, so the refresh is not written back.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultFillInterface;
import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.OverlayContainerInterface;
import com.ralnoro.graphics.sg.interfaces.SGOverlayContainer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Registers itself as the ActionListener of every control it creates, so every edit is routed
 * through actionPerformed.
 */
public class GraphCellCustomizerPanel extends JPanel implements ActionListener {

	/**
	 * Prefix handed to the two-argument RB.getStringResource call, used here only for the wall
	 * section title; every other lookup uses the one-argument form.
	 */
	public static final String RB_KEY = "GraphCellCustomizerPanel.";

	/**
	 * Inner part of each section's compound border, adding 10 pixels of space on the left and
	 * right inside the gray titled line.
	 */
	private static final Border empty = BorderFactory.createEmptyBorder(0, 10, 0, 10);
	/**
	 * Passed to each SwatchComboBox in column-then-row order, giving a swatch grid of 8 by 4.
	 */
	private static final int NUM_COLOR_ROWS = 4;
	private static final int NUM_COLOR_COLS = 8;

	/**
	 * Wall color combo in both wall layouts; bfillColor exists only when the background section is
	 * built.
	 */
	private SwatchComboBox fillColor;
	private SwatchComboBox bfillColor;

	/**
	 * fill and outline are shared by the two wall builders; only one of them runs per instance,
	 * and the action command ("fill" or "bgwfill") tells which container property a click changes.
	 */
	private JCheckBox fill;
	private JCheckBox outline;
	private JCheckBox bfill;
	private JCheckBox boutline;

	private JComboBox fstyle;

	/**
	 * Text of the automatic entry in the wall combo; choosing it clears the color to null, and it
	 * is also the combo's fallback selection whenever the stored color is null.
	 */
	private String defaultColorSource = "";
	private String defaultBColorSource = "";

	/**
	 * Non-null only when the constructor argument is an SGOverlayContainer; it decides which
	 * layout init builds and so which command branches can fire.
	 */
	private SGOverlayContainer graph;
	/**
	 * Always the constructor argument, whatever its type; the base wall layout reads and writes
	 * only through this reference.
	 */
	private OverlayContainerInterface basegraph;

	/**
	 * Handed to every SwatchComboBox and driven directly for screen picking; the one-argument
	 * constructor passes null here.
	 */
	private ColorGrabber colorGrabber;

	/**
	 * Builds the panel without a color grabber.
	 */
	public GraphCellCustomizerPanel(OverlayContainerInterface graph) {
		this(graph, null);
	}

	/**
	 * Fields are assigned before init because every section builder reads graph, basegraph and
	 * colorGrabber.
	 */
	public GraphCellCustomizerPanel(OverlayContainerInterface graph, ColorGrabber grabber) {
		super();
		this.basegraph = graph;
		if (graph instanceof SGOverlayContainer) {
			this.graph = (SGOverlayContainer) graph;
		}
		this.colorGrabber = grabber;
		init();
	}

	/**
	 * Stacks the sections vertically; the chosen layout fixes which controls exist for the rest of
	 * the panel's life.
	 */
	private void init() {
		setLayout(new javax.swing.BoxLayout(GraphCellCustomizerPanel.this,
				javax.swing.BoxLayout.Y_AXIS));

		// With an SGOverlayContainer the background section always appears and the wall section
		// only when the container reports walls enabled.
		if (graph != null) {
			JPanel backPanel = createBackPanel();
			add(backPanel);
			add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

			if (graph.isWallEnabled()) {
				// Together with the rigid area above, this leaves a gap of 8 DLU between the
				// background and wall sections.
				add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

				JPanel wallPanel = createWallPanel();
				add(wallPanel);
			}
		} else {
			JPanel wallPanel = createBaseWallPanel();
			add(wallPanel);
		}
		// Vertical glue soaks up extra height so the sections stay at the top of the panel.
		add(Box.createVerticalGlue());
		setBorder(UIUtil.emptyBorder);
	}

	/**
	 * Builds the wall section from graph's wall properties: a fill checkbox beside a color combo,
	 * then an outline checkbox, with matching widths across rows.
	 */
	private JPanel createWallPanel() {
		JPanel wallPanel = new JPanel();

		Color defaultColor = null;
		// One value drives both the checkbox state and whether the color combo is enabled.
		boolean fillOn = graph.isWallOn();

		// Controls collected here are sized to a common width and height at the end of the method.
		ArrayList labels = new ArrayList();
		ArrayList widgets = new ArrayList();

		wallPanel.setLayout(new javax.swing.BoxLayout(wallPanel,
				javax.swing.BoxLayout.Y_AXIS));

		JPanel fillPanel = new JPanel();
		fillPanel.setLayout(new javax.swing.BoxLayout(fillPanel,
				javax.swing.BoxLayout.X_AXIS));
		fill = new JCheckBox(RB.getStringResource("fill.txt"));
		fill.setSelected(fillOn);
		fill.addActionListener(this);
		fill.setActionCommand("fill");
		fillPanel.add(fill);
		labels.add(fill);
		fillPanel.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));

		// The container's default wall color is the swatch shown for the automatic entry.
		defaultColor = graph.getDefaultWallColor();
		defaultColorSource = RB.getStringResource("automatic.txt");
		fillColor = new SwatchComboBox(UIUtil.getColors(), NUM_COLOR_COLS,
				NUM_COLOR_ROWS, colorGrabber, defaultColorSource, defaultColor,
				RB.getStringResource("morecolorsdots.txt"));

		Color c = graph.getWallColor();
		// An editable combo with a ColorComboBoxEditor shows the selected value as a swatch; the
		// editor forwards its mouse events to the combo.
		fillColor.setEditable(true);
		ColorComboBoxEditor editor = new ColorComboBoxEditor(
				defaultColorSource, defaultColor);
		fillColor.setEditor(editor);
		editor.addMouseListener(fillColor);

		// A null wall color means automatic, so the automatic text is preselected in its place.
		if (c != null)
			fillColor.setSelectedItem(c);
		else
			fillColor.setSelectedItem(defaultColorSource);
		fillColor.setRenderer(new SwatchRenderer());
		// The listener is attached only after the initial setSelectedItem, so building the panel
		// does not fire actionPerformed and write the color back.
		fillColor.addActionListener(this);
		fillColor.setActionCommand("fillColor");
		fillPanel.add(fillColor);
		widgets.add(fillColor);
		fillPanel.add(Box.createHorizontalGlue());
		wallPanel.add(fillPanel);
		wallPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

		// Kept in step with the fill checkbox; the "fill" command toggles it later.
		fillColor.setEnabled(fillOn);

		JPanel linePanel = new JPanel();
		linePanel.setLayout(new javax.swing.BoxLayout(linePanel,
				javax.swing.BoxLayout.X_AXIS));
		outline = new JCheckBox(RB.getStringResource("displayOutline.txt"));
		outline.setSelected(graph.isWallBorderOn());
		outline.addActionListener(this);
		outline.setActionCommand("outline");
		linePanel.add(outline);
		linePanel.add(Box.createHorizontalGlue());
		wallPanel.add(linePanel);

		wallPanel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));

		// Sizes start at 20 and 100 pixels wide and 14 DLU high and only grow; for example a
		// checkbox preferred at 60 pixels wide and shorter than 14 DLU yields a label size of 60
		// by 14 DLU.
		Dimension labelSize = new Dimension(20, 14 * UIUtil.DLU);
		Dimension widgetSize = new Dimension(100, 14 * UIUtil.DLU);

		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent) labels.get(i);
			Dimension ps = cc.getPreferredSize();
			labelSize.width = Math.max(labelSize.width, ps.width);
			labelSize.height = Math.max(labelSize.height, ps.height);

		}
		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent) labels.get(i);
			// Setting the maximum as well stops BoxLayout from stretching the control past the
			// common size.
			cc.setPreferredSize(labelSize);
			cc.setMaximumSize(labelSize);
		}

		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent) widgets.get(i);
			Dimension ps = cc.getPreferredSize();
			widgetSize.width = Math.max(widgetSize.width, ps.width);
			widgetSize.height = Math.max(widgetSize.height, ps.height);

		}
		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent) widgets.get(i);
			cc.setPreferredSize(widgetSize);
			cc.setMaximumSize(widgetSize);
		}

		// Gray one-pixel titled line outside, the horizontal padding inside.
		wallPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
						Color.GRAY, 1), RB.getStringResource(RB_KEY, "wall.txt")), empty));

		return wallPanel;
	}

	/**
	 * Builds the single wall section used when the container is not an SGOverlayContainer, reading
	 * the generic fill and line properties of basegraph; its commands carry the "bgw" prefix so
	 * actionPerformed targets basegraph.
	 */
	private JPanel createBaseWallPanel() {
		JPanel wallPanel = new JPanel();

		Color defaultColor = null;
		boolean fillOn = basegraph.isFillOn();

		ArrayList labels = new ArrayList();
		ArrayList widgets = new ArrayList();

		wallPanel.setLayout(new javax.swing.BoxLayout(wallPanel,
				javax.swing.BoxLayout.Y_AXIS));

		// The style row comes first and appends to the same lists, so its label and combo share
		// the width equalisation with the fill row.
		if (basegraph instanceof FillStyleElementInterface) {
			FillStyleElementInterface styleInterface = (FillStyleElementInterface) basegraph;
			JPanel stylePanel = createStylePanel(styleInterface, labels,
					widgets, fillOn);
			wallPanel.add(stylePanel);
			wallPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
		}

		JPanel fillPanel = new JPanel();
		fillPanel.setLayout(new javax.swing.BoxLayout(fillPanel,
				javax.swing.BoxLayout.X_AXIS));
		fill = new JCheckBox(RB.getStringResource("fill.txt"));
		fill.setSelected(fillOn);
		fill.addActionListener(this);
		fill.setActionCommand("bgwfill");
		fillPanel.add(fill);
		labels.add(fill);
		fillPanel.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));

		// Without DefaultFillInterface, defaultColor stays null and defaultColorSource keeps its
		// initial value.
		if (basegraph instanceof DefaultFillInterface) {
			DefaultFillInterface das = (DefaultFillInterface) basegraph;
			defaultColor = das.getDefaultFillColor();
			defaultColorSource = RB.getStringResource("automatic.txt");
		}
		fillColor = new SwatchComboBox(UIUtil.getColors(), NUM_COLOR_COLS,
				NUM_COLOR_ROWS, colorGrabber, defaultColorSource, defaultColor,
				RB.getStringResource("morecolorsdots.txt"));

		Color c = basegraph.getFillColor();
		fillColor.setEditable(true);
		ColorComboBoxEditor editor = new ColorComboBoxEditor(
				defaultColorSource, defaultColor);
		fillColor.setEditor(editor);
		editor.addMouseListener(fillColor);

		// A null fill color selects the automatic entry text.
		if (c != null)
			fillColor.setSelectedItem(c);
		else
			fillColor.setSelectedItem(defaultColorSource);

		fillColor.setRenderer(new SwatchRenderer());
		// Attached after the preselection, as in the other builders, so construction fires no
		// write-back.
		fillColor.addActionListener(this);
		fillColor.setActionCommand("bgwfillColor");
		fillPanel.add(fillColor);
		widgets.add(fillColor);
		fillPanel.add(Box.createHorizontalGlue());
		wallPanel.add(fillPanel);
		wallPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

		// Enabled only while fill is on, matching the checkbox; "bgwfill" toggles it.
		fillColor.setEnabled(fillOn);

		JPanel linePanel = new JPanel();
		linePanel.setLayout(new javax.swing.BoxLayout(linePanel,
				javax.swing.BoxLayout.X_AXIS));
		outline = new JCheckBox(RB.getStringResource("displayOutline.txt"));
		outline.setSelected(basegraph.isLineOn());
		outline.addActionListener(this);
		outline.setActionCommand("bgwoutline");
		linePanel.add(outline);
		linePanel.add(Box.createHorizontalGlue());
		wallPanel.add(linePanel);

		wallPanel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));

		// Same size equalisation as the wall builder, now also covering the style label and combo
		// when present.
		Dimension labelSize = new Dimension(20, 14 * UIUtil.DLU);
		Dimension widgetSize = new Dimension(100, 14 * UIUtil.DLU);

		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent) labels.get(i);
			Dimension ps = cc.getPreferredSize();
			labelSize.width = Math.max(labelSize.width, ps.width);
			labelSize.height = Math.max(labelSize.height, ps.height);

		}
		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent) labels.get(i);
			cc.setPreferredSize(labelSize);
			cc.setMaximumSize(labelSize);
		}

		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent) widgets.get(i);
			Dimension ps = cc.getPreferredSize();
			widgetSize.width = Math.max(widgetSize.width, ps.width);
			widgetSize.height = Math.max(widgetSize.height, ps.height);

		}
		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent) widgets.get(i);
			cc.setPreferredSize(widgetSize);
			cc.setMaximumSize(widgetSize);
		}

		wallPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
						Color.GRAY, 1), RB.getStringResource(RB_KEY, "wall.txt")), empty));

		return wallPanel;
	}

	/**
	 * Builds the background section from graph's fill and line properties using its own controls
	 * bfill, bfillColor and boutline, so it can coexist with the wall section.
	 */
	private JPanel createBackPanel() {
		JPanel backPanel = new JPanel();

		Color defaultColor = null;
		boolean fillOn = graph.isFillOn();

		ArrayList labels = new ArrayList();
		ArrayList widgets = new ArrayList();

		backPanel.setLayout(new javax.swing.BoxLayout(backPanel,
				javax.swing.BoxLayout.Y_AXIS));

		JPanel fillPanel = new JPanel();
		fillPanel.setLayout(new javax.swing.BoxLayout(fillPanel,
				javax.swing.BoxLayout.X_AXIS));
		bfill = new JCheckBox(RB.getStringResource("fill.txt"));
		bfill.setSelected(fillOn);
		bfill.addActionListener(this);
		bfill.setActionCommand("bfill");
		fillPanel.add(bfill);
		labels.add(bfill);
		fillPanel.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));

		// The container's default fill color backs the automatic entry of the background combo.
		defaultColor = graph.getDefaultFillColor();
		defaultBColorSource = RB.getStringResource("automatic.txt");
		bfillColor = new SwatchComboBox(UIUtil.getColors(), NUM_COLOR_COLS,
				NUM_COLOR_ROWS, colorGrabber, defaultBColorSource,
				defaultColor, RB.getStringResource("morecolorsdots.txt"));

		Color c = graph.getFillColor();

		bfillColor.setEditable(true);
		ColorComboBoxEditor editor = new ColorComboBoxEditor(
				defaultBColorSource, defaultColor);
		bfillColor.setEditor(editor);
		editor.addMouseListener(bfillColor);

		// A null background color falls back to the automatic text.
		if (c != null)
			bfillColor.setSelectedItem(c);
		else
			bfillColor.setSelectedItem(defaultBColorSource);
		bfillColor.setRenderer(new SwatchRenderer());
		// Listener attached after preselection so the initial selection is not applied back to
		// graph.
		bfillColor.addActionListener(this);
		bfillColor.setActionCommand("bfillColor");
		fillPanel.add(bfillColor);
		widgets.add(bfillColor);
		fillPanel.add(Box.createHorizontalGlue());
		backPanel.add(fillPanel);
		backPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

		// Disabled while background fill is off; the "bfill" command toggles it.
		bfillColor.setEnabled(fillOn);

		JPanel linePanel = new JPanel();
		linePanel.setLayout(new javax.swing.BoxLayout(linePanel,
				javax.swing.BoxLayout.X_AXIS));
		boutline = new JCheckBox(RB.getStringResource("displayOutline.txt"));
		boutline.setSelected(graph.isLineOn());
		boutline.addActionListener(this);
		boutline.setActionCommand("boutline");
		linePanel.add(boutline);
		linePanel.add(Box.createHorizontalGlue());
		backPanel.add(linePanel);

		backPanel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));

		Dimension labelSize = new Dimension(20, 14 * UIUtil.DLU);
		Dimension widgetSize = new Dimension(100, 14 * UIUtil.DLU);

		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent) labels.get(i);
			Dimension ps = cc.getPreferredSize();
			labelSize.width = Math.max(labelSize.width, ps.width);
			labelSize.height = Math.max(labelSize.height, ps.height);

		}
		for (int i = 0; i < labels.size(); i++) {
			JComponent cc = (JComponent) labels.get(i);
			cc.setPreferredSize(labelSize);
			cc.setMaximumSize(labelSize);
		}

		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent) widgets.get(i);
			Dimension ps = cc.getPreferredSize();
			widgetSize.width = Math.max(widgetSize.width, ps.width);
			widgetSize.height = Math.max(widgetSize.height, ps.height);

		}
		for (int i = 0; i < widgets.size(); i++) {
			JComponent cc = (JComponent) widgets.get(i);
			cc.setPreferredSize(widgetSize);
			cc.setMaximumSize(widgetSize);
		}

		// The background title is looked up without the RB_KEY prefix.
		backPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
						Color.GRAY, 1), RB.getStringResource("bground.txt")), empty));

		return backPanel;
	}

	/**
	 * Disabled copy of the hosting SGDialog shown while a screen pick is running; disposed when
	 * the pick is done.
	 */
	private SGDialog dialog = null;
	// used by internal grabber listener to say whether back or wall color needs
	// updation
	boolean isBackActive = false;

	/**
	 * Dispatches on the action command; the three color commands follow the same flow and differ
	 * only in the combo, the container and the property they write.
	 */
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();

		// Background color combo changed.
		if (cmd.equals("bfillColor")) {

			Object item = bfillColor.getSelectedItem();

			if (item != null) {
				// Current color, used both to restore the combo on cancel and as the starting
				// color for the chooser or grabber.
				Color save = graph.getFillColor();

				if (item instanceof String) {
					// Entries are compared as strings against the resource texts, so the "more
					// colors" text is checked before the automatic one.
					if (((String) item).equals(RB
							.getStringResource("morecolorsdots.txt"))) {
						// Uses the chooser held by UIUtil, preset to the current color or, when
						// none is set, the container's default so the dialog opens on what is
						// shown.
						JColorChooser cc = UIUtil.colorChooser;

						if (save == null) {
							if (graph instanceof DefaultAreaInterface) {
								cc
										.setColor(((DefaultAreaInterface) graph)
												.getDefaultFillColor());
							}
						} else
							cc.setColor(save);
						// An empty panel replaces the chooser's own preview area.
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);

						// Walks up the parent chain to the nearest JFrame to own the dialog;
						// parent is null if there is none.
						Container parent = getParent();

						while (parent != null && !(parent instanceof JFrame)) {
							parent = parent.getParent();
						}

						int result = SGDialog.showInputDialog((JFrame) parent, RB
								.getStringResource("morecolors.txt"), panel);

						// On anything but OK the combo is reset to its previous value and the
						// container is left untouched.
						if (result != JOptionPane.OK_OPTION) {
							if (save == null)
								bfillColor.setSelectedItem(defaultBColorSource);
							else
								bfillColor.setSelectedItem(save);

							return;
						}

						// A color is written only when it differs from the saved one, compared by
						// getRGB so alpha counts too.
						Color newColor = cc.getColor();
						if (newColor == null) {
							if (save == null)
								bfillColor.setSelectedItem(defaultBColorSource);
							else
								bfillColor.setSelectedItem(save);
						} else if (save == null
								|| save.getRGB() != newColor.getRGB()) {
							graph.setFillColor(newColor);
							bfillColor.setSelectedItem(newColor);
						}
					} else if (((String) item).equals(defaultBColorSource)) {
						// The automatic entry clears the stored color so the container's default
						// applies.
						graph.setFillColor((Color) null);
					} else {
						// any other entry starts picking a color from the screen

						Container c = getTopLevelAncestor();
						// Marks the background combo as the target of the coming picker events.
						isBackActive = true;

						// When hosted in an SGDialog, that dialog's value is set to -1 and it is
						// hidden behind a disabled copy while the user picks from screen.
						if (c instanceof SGDialog) {
							final SGDialog sgd = (SGDialog) c;

							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
						}

						// Brings the grab component's window forward, keeps the disabled copy in
						// front, then starts listening for mouse and picker events.
						c = colorGrabber.grabComponent
								.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null)
							dialog.toFront();
						colorGrabber.grabComponent.repaint();
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);

						// Without a stored color the grabber starts from the automatic entry text
						// instead of a Color.
						if (save == null)
							colorGrabber.setStartColor(defaultBColorSource);
						else {
							colorGrabber.setStartColor(save);
						}
					}
				}
				else if (item instanceof Color) {
					// A swatch chosen from the grid is applied directly.
					graph.setFillColor((Color) item);
				}// else undetermined action type
			} // else nothing selected
		} else if (cmd.equals("colorpicker:done")) {

			// The picked value goes to the combo chosen by isBackActive; setSelectedItem fires
			// that combo's own command, and its Color branch writes the value to the container.
			Object color = ((SwatchActionEvent) e).getValue();
			if (isBackActive)
				bfillColor.setSelectedItem(color);
			else
				fillColor.setSelectedItem(color);

			// Ends the pick: stops mouse capture and detaches so later picker events no longer
			// reach this panel.
			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog != null)
				dialog.dispose();
		}
		else if (cmd.equals("colorpicker:updating")) {

			// Live preview while picking: listeners are removed around setSelectedItem so the
			// hovered color is only shown, not written to the container.
			Color color = (Color) ((SwatchActionEvent) e).getValue();
			if (color != null) {
				if (isBackActive) {
					ActionListener[] listener = bfillColor.getActionListeners();
					for (int i = 0; i < listener.length; i++) {
						bfillColor.removeActionListener(listener[i]); // remove
																		// the
																		// listeners
					}

					bfillColor.setSelectedItem(color);
					// Enabled even if fill was off, so the previewed swatch is visible.
					bfillColor.setEnabled(true);

					for (int i = 0; i < listener.length; i++) {
						bfillColor.addActionListener(listener[i]); // add it
																	// back now
					}
				} else {
					ActionListener[] listener = fillColor.getActionListeners();
					for (int i = 0; i < listener.length; i++) {
						fillColor.removeActionListener(listener[i]); // remove
																		// the
																		// listeners
					}

					fillColor.setSelectedItem(color);
					fillColor.setEnabled(true);

					for (int i = 0; i < listener.length; i++) {
						fillColor.addActionListener(listener[i]); // add it back
																	// now
					}

				}
			}
		} else if (cmd.equals("bfill")) {
			// Writes the fill state and enables or disables the color combo to match.
			boolean fillOn = bfill.isSelected();
			graph.setFillOn(fillOn);
			bfillColor.setEnabled(fillOn);

		} else if (cmd.equals("boutline")) {
			boolean lineOn = boutline.isSelected();
			graph.setLineOn(lineOn);
		} else if (cmd.equals("fillColor")) {
			// Wall color combo changed; same flow as the background branch, applied to the wall
			// color.
			Object item = fillColor.getSelectedItem();

			if (item != null) {
				Color save = graph.getWallColor();

				if (item instanceof String) {
					if (((String) item).equals(RB
							.getStringResource("morecolorsdots.txt"))) {
						JColorChooser cc = UIUtil.colorChooser;

						// With no wall color stored, the chooser starts from the default wall
						// color.
						if (save == null)
							cc.setColor(graph.getDefaultWallColor());
						else
							cc.setColor(save);
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);

						Container parent = getParent();

						while (parent != null && !(parent instanceof JFrame)) {
							parent = parent.getParent();
						}

						int result = SGDialog.showInputDialog((JFrame) parent, RB
								.getStringResource("morecolors.txt"), panel);

						if (result != JOptionPane.OK_OPTION) {
							if (save == null)
								fillColor.setSelectedItem(defaultColorSource);
							else
								fillColor.setSelectedItem(save);
							return;
						}
						Color newColor = cc.getColor();
						if (newColor == null) {
							if (save == null)
								fillColor.setSelectedItem(defaultColorSource);
							else
								fillColor.setSelectedItem(save);
						} else if (save == null
								|| save.getRGB() != newColor.getRGB()) {
							graph.setWallColor(newColor);
							fillColor.setSelectedItem(newColor);
						}
					} else if (((String) item).equals(defaultColorSource)) {
						// Clearing the wall color selects the automatic default.
						graph.setWallColor((Color) null);
					} else {
						// Picker results go to the wall combo.
						isBackActive = false;

						Container c = getTopLevelAncestor();

						if (c instanceof SGDialog) {
							final SGDialog sgd = (SGDialog) c;

							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
						}

						c = colorGrabber.grabComponent
								.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null)
							dialog.toFront();
						colorGrabber.grabComponent.repaint();
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);

						if (save == null)
							colorGrabber.setStartColor(defaultColorSource);
						else {
							colorGrabber.setStartColor(save);
						}
					}
				}
				else if (item instanceof Color) {
					// A grid swatch becomes the wall color immediately.
					graph.setWallColor((Color) item);
				}// else undetermined action type
			} // else nothing selected
		} else if (cmd.equals("fill")) {
			// Turning wall fill on or off also enables or disables the wall color combo.
			boolean fillOn = fill.isSelected();
			graph.setWallOn(fillOn);
			fillColor.setEnabled(fillOn);

		} else if (cmd.equals("outline")) {
			boolean lineOn = outline.isSelected();
			graph.setWallBorderOn(lineOn);

		} else if (cmd.equals("bgwfillColor")) {
			// Base wall layout: the same combo field, but every read and write goes through
			// basegraph.
			Object item = fillColor.getSelectedItem();

			if (item != null) {
				Color save = basegraph.getFillColor();

				if (item instanceof String) {
					if (((String) item).equals(RB
							.getStringResource("morecolorsdots.txt"))) {
						JColorChooser cc = UIUtil.colorChooser;

						// The chooser is preset straight from the stored fill color, with no
						// default fallback in this branch.
						cc.setColor(save);
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);

						Container parent = getParent();

						while (parent != null && !(parent instanceof JFrame)) {
							parent = parent.getParent();
						}

						int result = SGDialog.showInputDialog((JFrame) parent, RB
								.getStringResource("morecolors.txt"), panel);

						if (result != JOptionPane.OK_OPTION) {
							if (save == null)
								fillColor.setSelectedItem(defaultColorSource);
							else
								fillColor.setSelectedItem(save);
							return;
						}
						Color newColor = cc.getColor();
						if (newColor == null) {
							if (save == null)
								fillColor.setSelectedItem(defaultColorSource);
							else
								fillColor.setSelectedItem(save);
						} else if (save == null
								|| save.getRGB() != newColor.getRGB()) {
							// Written only when the chosen color differs by RGB from the saved
							// one.
							basegraph.setFillColor(newColor);
							fillColor.setSelectedItem(newColor);
						}
					} else if (((String) item).equals(defaultColorSource)) {
						basegraph.setFillColor((Color) null);

					} else {
						Container c = getTopLevelAncestor();
						// Picker results go to fillColor, the only color combo in this layout.
						isBackActive = false;

						if (c instanceof SGDialog) {
							final SGDialog sgd = (SGDialog) c;

							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
						}

						c = colorGrabber.grabComponent
								.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null)
							dialog.toFront();
						colorGrabber.grabComponent.repaint();
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);

						if (save == null)
							colorGrabber.setStartColor(defaultColorSource);
						else {
							colorGrabber.setStartColor(save);
						}
					}
				}
				else if (item instanceof Color) {
					basegraph.setFillColor((Color) item);
				}// else undetermined action type
			} // else nothing selected
		} else if (cmd.equals("bgwfill")) {
			// Writes fill on basegraph and keeps the color combo's enabled state in step.
			boolean fillOn = fill.isSelected();
			basegraph.setFillOn(fillOn);
			fillColor.setEnabled(fillOn);

		} else if (cmd.equals("bgwoutline")) {
			boolean lineOn = outline.isSelected();
			basegraph.setLineOn(lineOn);
		}

	}

	/**
	 * Each control is refreshed with its listeners detached so the refresh causes no write-back,
	 * dialog or picker; null checks skip the controls the chosen layout never built.
	 */
	public void updateCurrentValues() { // When ever props are updated outside
										// GraphCellCustomizerPanel, use this
										// method

		if (outline != null) {
			ActionListener[] listener = outline.getActionListeners();
			for (int i = 0; i < listener.length; i++) {
				outline.removeActionListener(listener[i]); // remove the
															// listeners
			}
			// The outline checkbox mirrors the wall border in the SGOverlayContainer layout and
			// the line flag in the base layout.
			outline.setSelected(graph != null ? graph.isWallBorderOn() : basegraph.isLineOn());
			for (int i = 0; i < listener.length; i++) {
				outline.addActionListener(listener[i]); // add it back now
			}
		}
		if (boutline != null) {
			ActionListener[] listener = boutline.getActionListeners();
			for (int i = 0; i < listener.length; i++) {
				boutline.removeActionListener(listener[i]); // remove the
															// listeners
			}
			// boutline exists only when the background section was built, so graph is set whenever
			// this runs.
			boutline.setSelected(graph.isLineOn());
			for (int i = 0; i < listener.length; i++) {
				boutline.addActionListener(listener[i]); // add it back now
			}
		}
		boolean isfill = false;
		if (bfill != null) {
			isfill = graph.isFillOn();
			ActionListener[] listener = bfill.getActionListeners();
			for (int i = 0; i < listener.length; i++) {
				bfill.removeActionListener(listener[i]); // remove the listeners
			}
			bfill.setSelected(isfill);
			for (int i = 0; i < listener.length; i++) {
				bfill.addActionListener(listener[i]); // add it back now
			}
		}
		// The background combo is resynced only while fill is on; with fill off it keeps its
		// previous selection and enabled state.
		if (isfill) {
			if (bfillColor != null) {
				ActionListener[] listener = bfillColor.getActionListeners();
				for (int i = 0; i < listener.length; i++) {
					bfillColor.removeActionListener(listener[i]); // remove the
																	// listeners
				}
				Color c = graph.getFillColor();
				if (c == null)
					bfillColor.setSelectedItem(defaultBColorSource);
				else
					bfillColor.setSelectedItem(c);
				bfillColor.setEnabled(true);
				for (int i = 0; i < listener.length; i++) {
					bfillColor.addActionListener(listener[i]); // add it back
																// now
				}
			}
		}
		// Reset so the wall block depends only on its own fill state; for example, in the base
		// layout bfill is null, so the background block above was skipped with isfill false.
		isfill = false;
		if (fill != null) {
			// Wall fill in the SGOverlayContainer layout, generic fill in the base layout.
			isfill = graph != null ? graph.isWallOn() : basegraph.isFillOn();
			ActionListener[] listener = fill.getActionListeners();
			for (int i = 0; i < listener.length; i++) {
				fill.removeActionListener(listener[i]); // remove the listeners
			}
			fill.setSelected(isfill);
			for (int i = 0; i < listener.length; i++) {
				fill.addActionListener(listener[i]); // add it back now
			}

		}
		if (isfill) {
			if (fillColor != null) {
				ActionListener[] listener = fillColor.getActionListeners();
				for (int i = 0; i < listener.length; i++) {
					fillColor.removeActionListener(listener[i]); // remove the
																	// listeners
				}
				// A null color selects the automatic entry, as in the builders.
				Color c = graph != null ? graph.getWallColor() : basegraph.getFillColor();
				if (c == null)
					fillColor.setSelectedItem(defaultColorSource);
				else
					fillColor.setSelectedItem(c);
				fillColor.setEnabled(true);
				for (int i = 0; i < listener.length; i++) {
					fillColor.addActionListener(listener[i]); // add it back now
				}
			}
		}

	}

	/**
	 * Builds the style row, appending its label and combo to the caller's lists for size
	 * equalisation; the combo is enabled only when enable is true.
	 */
	private JPanel createStylePanel(FillStyleElementInterface styleInterface,
			ArrayList labels, ArrayList widgets, boolean enable) {
		JLabel styleLabel = null;

		JPanel stylePanel = new JPanel();
		stylePanel.setLayout(new javax.swing.BoxLayout(stylePanel,
				javax.swing.BoxLayout.X_AXIS));

		styleLabel = new JLabel(RB.getStringResource("element.txt"));
		stylePanel.add(styleLabel);
		labels.add(styleLabel);
		stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

		// Items come from the container's full list of fill style elements, with its current
		// element preselected.
		fstyle = new JComboBox(styleInterface.getAllFillStyleElements());
		fstyle.setSelectedItem(styleInterface.getFillStyleElement());
		fstyle.setActionCommand("style");
		fstyle.setEnabled(enable);
		// Attached after preselection so the initial selection fires no action through this panel.
		fstyle.addActionListener(this);
		widgets.add(fstyle);
		stylePanel.add(fstyle);
		stylePanel.add(Box.createHorizontalGlue());
		return stylePanel;
	}
}
