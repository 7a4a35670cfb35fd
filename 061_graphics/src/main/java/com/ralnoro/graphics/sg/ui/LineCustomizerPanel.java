/*
 * Builds a Swing form that edits a line's color, dash pattern, thickness and, when the object
 * supports it, a named style element, writing each choice straight into the LineInterface it was
 * given. init lays out one labeled row per property and seeds each combo box from the object's
 * current values. When the object also supplies defaults, an entry named by the default source is
 * added to the boxes and chosen whenever the color is null or the pattern or width is negative.
 * actionPerformed dispatches on action commands, and setValue rebinds the panel to another line
 * object, detaching listeners while it resyncs so the refresh does not write values back.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;
import com.ralnoro.graphics.sg.interfaces.ColorEditableInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultLineInterface;
import com.ralnoro.graphics.sg.interfaces.LineEditableInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.LineStyleElementInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for editing <code>LineInterface</code>.
 */

public class LineCustomizerPanel extends SGCustomizerPanel
	implements ActionListener {

	/**
	 * The object every control writes into; setValue can replace it after construction.
	 */
	protected LineInterface lineStyle;

	protected SwatchComboBox color;
	protected JComboBox lstyle;
	protected JComboBox thickness;

	/**
	 * Stays null unless the object given to init implements LineStyleElementInterface, which is
	 * why setValue and the "lineon" branch check it before use.
	 */
	protected JComboBox style = null;
	
	/**
	 * Texts of the default entries; a selection equal to one of them maps to a null color or a -1
	 * pattern or width. They are empty unless the object is a DefaultLineInterface, and its
	 * getters may return null, which the pattern and thickness code checks.
	 */
	protected String defaultColorSource = "";
	protected String defaultWidthSource = "";
	protected String defaultPatternSource = "";

	/**
	 * Screen color picker handed to the swatch box; it is null when the one-argument constructor
	 * is used.
	 */
	ColorGrabber colorGrabber = null;

	/**
	 * Does not call init, so every control field stays null.
	 */
	protected LineCustomizerPanel() {
	}

	public LineCustomizerPanel(LineInterface lineStyle) {
		this(lineStyle, null);
	}

	/**
	 * Both fields are set before init because init reads them.
	 */
	public LineCustomizerPanel(LineInterface lineStyle, ColorGrabber cg) {
		this.lineStyle = lineStyle;
		this.colorGrabber = cg;
		init();
	}

	/**
	 * Rows are added top to bottom: the optional element row, then color, pattern and thickness.
	 * Each label's and widget's preferred size is folded into labelSize and widgetSize and
	 * recorded in labels and widgets, so the two calls at the end can align the columns.
	 */
	protected void init() {

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		Color defaultColor = null;
		// -1 means no default; the checks defaultPattern >= 0 and defaultWidth > 0 later decide
		// whether a preview line is built.
		int defaultWidth = -1;
		int defaultPattern = -1;
		DefaultLineInterface dli = null;

		if (lineStyle instanceof DefaultLineInterface) {
			dli = (DefaultLineInterface) lineStyle;
			defaultColor = dli.getDefaultLineColor();
			defaultWidth = dli.getDefaultLineWidth();
			defaultPattern = dli.getDefaultLinePattern();

			defaultColorSource = dli.getDefaultLineColorSource();
			defaultPatternSource = dli.getDefaultLinePatternSource();
			defaultWidthSource = dli.getDefaultLineWidthSource();
		}

		if (lineStyle instanceof LineStyleElementInterface) {
			LineStyleElementInterface styleInterface =
				(LineStyleElementInterface) lineStyle;

			JPanel stylePanel = new JPanel();
			stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
			JLabel stylelabel = new JLabel(RB.getStringResource("element.txt"));

			// Grows the shared label size to the widest and tallest label so far: 60x16 followed
			// by 72x14 gives 72x16.
			Dimension ps = stylelabel.getPreferredSize();
			labelSize.setSize(Math.max(labelSize.width, ps.width),
						  Math.max(labelSize.height, ps.height));
			labels.add(stylelabel);

			stylePanel.add(stylelabel);
			stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
			style = new JComboBox<String>(styleInterface.getAllLineStyleElements());
			style.setSelectedItem(styleInterface.getLineStyleElement());
			style.setActionCommand("style");
			style.addActionListener(this);
			// Enabled only when there is a choice, since a single element leaves nothing to switch
			// to.
			style.setEnabled(style.getItemCount() > 1);
			ps = style.getPreferredSize();
			widgetSize.setSize(Math.max(widgetSize.width, ps.width),
							   Math.max(widgetSize.height, ps.height));
			widgets.add(style);
			stylePanel.add(style);
			stylePanel.add(Box.createHorizontalGlue());
			add(stylePanel);
			add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
		}

		JPanel colorPanel = new JPanel();
		colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));
		JLabel colorlabel = new JLabel(RB.getStringResource("colorcolon.txt"));
		colorPanel.add(colorlabel);
		colorPanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
		Dimension ps = colorlabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width),
						  Math.max(labelSize.height, ps.height));
		labels.add(colorlabel);

		// The last argument is the text of the entry that opens the full color chooser, which
		// actionPerformed compares against.
		color = new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber,
								   defaultColorSource, defaultColor,
								   RB.getStringResource("morecolorsdots.txt"));


		Color c = lineStyle.getLineColor();

		// The editor is typed as JLabel so it can take a mouse listener, and is cast to
		// ComboBoxEditor when installed in the box.
		color.setEditable(true);
		JLabel editor;
		if (lineStyle instanceof DefaultLineInterface)
			editor = new ColorComboBoxEditor(defaultColorSource, defaultColor);
		else
			editor = new SimpleEditor();

		color.setEditor((ComboBoxEditor) editor);
		// Mouse events on the editor label are passed to the swatch box, which is registered as
		// its mouse listener.
		editor.addMouseListener(color);

		// A null color means the line uses its default, so the default entry is shown instead.
		if (c != null)
			color.setSelectedItem(c);
		else
			color.setSelectedItem(defaultColorSource);
		color.setRenderer(new SwatchRenderer());
		color.setActionCommand("lcolor");
		// Added after the initial selection, so seeding the box does not run the lcolor branch.
		color.addActionListener(this);
		colorPanel.add(color);

		if (lineStyle instanceof ColorEditableInterface)
			color.setEnabled(((ColorEditableInterface) lineStyle).isLineColorEditable());

		colorPanel.add(Box.createHorizontalGlue());
		add(colorPanel);
		add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
		ps = color.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width),
						   Math.max(widgetSize.height, ps.height));
		widgets.add(color);

		JPanel stylePanel = new JPanel();
		stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
		JLabel shapelabel = new JLabel(RB.getStringResource("pattern.txt"));
		stylePanel.add(shapelabel);
		stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
		ps = shapelabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width),
						  Math.max(labelSize.height, ps.height));
		labels.add(shapelabel);

		String[] patternList;
		// With standard patterns {a, b, c} and a default source D, patternList becomes {D, a, b,
		// c}, so the default always sits at index 0.
		if (lineStyle instanceof DefaultLineInterface &&
				defaultPatternSource != null) {
			String[] pList = UIUtil.getLines();
			patternList = new String[pList.length + 1];
			patternList[0] = defaultPatternSource;
			System.arraycopy(pList, 0, patternList, 1, pList.length);
		} else {
			patternList = UIUtil.getLines();
		}
		lstyle = new JComboBox<String>(patternList);

		lstyle.setEditable(true);
		if (dli != null && defaultPatternSource != null) {
			// Preview of the default pattern drawn at width 2; null when no default pattern exists
			// (negative value).
			SGLine dl = defaultPattern >= 0 ?
				new SGLine(defaultPattern, 2, lstyle.getForeground()) : null;

			lstyle.setRenderer(new LineRenderer(defaultPatternSource, dl));
			lstyle.setEditor(new LineComboBoxEditor(defaultPatternSource, dl));
		} else {
			lstyle.setRenderer(new LineRenderer());
			lstyle.setEditor(new LineComboBoxEditor());
		}

		// A negative pattern selects the default entry. Otherwise its name from stipNames is
		// selected, and if it is not in the list it is inserted at index 1, right after the
		// default entry when there is one.
		int curIndex = lineStyle.getLinePattern();
		if (curIndex >= 0) {
			String curPattern = LineInterface.stipNames[lineStyle.getLinePattern()];
			boolean inlist = false;
			for (int i = 0; i < patternList.length; i++) {
				if (curPattern.equals(patternList[i])) {
					inlist = true;
					break;
				}
			}
			if (inlist)
				lstyle.setSelectedItem(curPattern);
			else {
				lstyle.insertItemAt(curPattern, 1);
				lstyle.setSelectedIndex(1);
			}
		} else {
			lstyle.setSelectedItem(defaultPatternSource);
		}
		lstyle.addActionListener(this);
		lstyle.setActionCommand("lstyle");

		stylePanel.add(lstyle);
		stylePanel.add(Box.createHorizontalGlue());
		add(stylePanel);
		add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
		ps = lstyle.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width),
						   Math.max(widgetSize.height, ps.height));
		widgets.add(lstyle);

		JPanel sizePanel = new JPanel();
		sizePanel.setLayout(new BoxLayout(sizePanel, BoxLayout.X_AXIS));
		JLabel sizelabel = new JLabel(RB.getStringResource("thickness.txt"));
		sizePanel.add(sizelabel);
		sizePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
		ps = sizelabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width),
						  Math.max(labelSize.height, ps.height));
		labels.add(sizelabel);

		String[] sizeList;
		if (lineStyle instanceof DefaultLineInterface &&
				defaultWidthSource != null) {
			String[] sList = UIUtil.getLineThickness();
			sizeList = new String[sList.length + 1];
			sizeList[0] = defaultWidthSource;
			System.arraycopy(sList, 0, sizeList, 1, sList.length);
		} else {
			sizeList = UIUtil.getLineThickness();
		}

		thickness = new JComboBox<String>(sizeList);
		thickness.setEditable(true);

		if (dli != null && defaultWidthSource != null) {
			// Preview of the default width using pattern index 1 and the pattern box's foreground
			// color; null unless the default width is positive.
			SGLine dl = defaultWidth > 0 ?
				new SGLine(1, defaultWidth, lstyle.getForeground()) : null;

			thickness.setRenderer(new LineRenderer(defaultWidthSource, dl));
			thickness.setEditor(new LineComboBoxEditor(defaultWidthSource, dl));
		} else {
			thickness.setRenderer(new LineRenderer());
			thickness.setEditor(new LineComboBoxEditor());
		}

		// Width 3 becomes "3". A non-negative width missing from the list is inserted at index 0,
		// ahead of any default entry, and selected; a negative width selects the default entry.
		String curWidth = Integer.toString(lineStyle.getLineWidth());
		boolean inlist = false;
		for (int i = 0; i < sizeList.length; i++) {
			if (curWidth.equals(sizeList[i])) {
				inlist = true;
				break;
			}
		}
		if (inlist)
			thickness.setSelectedItem(curWidth);
		else if (Integer.parseInt(curWidth) >= 0) {
			thickness.insertItemAt(curWidth, 0);
			thickness.setSelectedIndex(0);
		}
		else {
			thickness.setSelectedItem(defaultWidthSource);
		}

		thickness.addActionListener(this);
		thickness.setActionCommand("lthickness");
		sizePanel.add(thickness);
		sizePanel.add(Box.createHorizontalGlue());

		add(sizePanel);
		ps = thickness.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width),
						   Math.max(widgetSize.height, ps.height));
		widgets.add(thickness);

		/**********
		* Check for line editability
		**********/
		LineEditableInterface lei = (lineStyle instanceof LineEditableInterface) ?
			(LineEditableInterface) lineStyle : null;

		// Overrides the enablement set earlier for color from ColorEditableInterface.
		if (lei != null) {
			color.setEnabled(lei.isLineColorEditable());
			thickness.setEnabled(lei.isLineWidthEditable());
			lstyle.setEnabled(lei.isLinePatternEditable());
		}

		// Run last, after every row has added its label and widget to the shared lists.
		setLabelPreferredSize(null);
		setWidgetPreferredSize(null);
	}

	/**
	 * Disabled copy of the top-level dialog, kept as a field because it is created in one event
	 * and disposed in the later "colorpicker:done" event.
	 */
	private JDialog dialog = null;
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
        String cmd = e.getActionCommand();

		// The selected item may be the more-colors text, the default source text, any other string
		// (which starts a screen pick), or a Color.
		if (cmd.equals("lcolor")) {
			Object item = color.getSelectedItem();
			if (item != null) {
				// Color before this change, used to restore the selection if the chooser is
				// cancelled.
				Color save = lineStyle.getLineColor();

				if (item instanceof String) {
					if (((String) item).equals(RB.getStringResource("morecolorsdots.txt"))) {
						JColorChooser cc = UIUtil.colorChooser;
						// With no explicit color the chooser starts at the default color, if the
						// object has one.
						if (save == null) {
							if (lineStyle instanceof DefaultLineInterface) {
								cc.setColor(((DefaultLineInterface) lineStyle).getDefaultLineColor());
							}
						}
						else
							cc.setColor(save);

						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);

						// Walks up to the enclosing JFrame; parent is null if there is none.
						Container parent = getParent();
						while (parent != null && !(parent instanceof JFrame))
							parent = parent.getParent();

						int result = SGDialog.showInputDialog((JFrame) parent,
							RB.getStringResource("morecolors.txt"), panel);
						// Any result other than 0 counts as a cancel, and reselecting the previous
						// color or default entry keeps the more-colors entry from staying
						// selected.
						if (result != 0) {
							if (save == null) {
								color.setSelectedItem(defaultColorSource);
							}
							else {
								color.setSelectedItem(save);
							}
							return;
						}

						Color newColor = cc.getColor();
						if (newColor == null)
							if (save == null)
								color.setSelectedItem(defaultColorSource);
							else
								color.setSelectedItem(save);
						else if (save == null ||
								save.getRGB() != newColor.getRGB()) {
							lineStyle.setLineColor(newColor);
							color.setSelectedItem(newColor);
						}
					}
					else if (((String) item).equals(defaultColorSource)) {
						// Null tells the line to fall back to its default color.
						lineStyle.setLineColor((Color) null);
					}
					else {
						// Pick a color from the screen: hide the dialog behind a disabled copy while grabbing
						Container c = getTopLevelAncestor();
						// Only an SGDialog ancestor is hidden and replaced by its disabled copy.
						if (c instanceof SGDialog) {
							SGDialog sgd = (SGDialog) c;
							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);

							dialog.setVisible(true);
						}

						c = colorGrabber.grabComponent.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null)
							dialog.toFront();

						// From here the panel receives the grabber's events, handled by the
						// "colorpicker:" branches below.
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);

						// The grab starts from the saved color, or from the default source text
						// when the line has none.
						if (save == null)
							colorGrabber.setStartColor(defaultColorSource);
						else
							colorGrabber.setStartColor(save);
					}
				}
				else if (item instanceof Color) {
					lineStyle.setLineColor((Color) item);
				}
			}
		}

		else if (cmd.equals("colorpicker:done")) {
			// The final pick is selected with listeners attached; the grabber's listeners are then
			// removed and the disabled copy disposed.
			Object c = ((SwatchActionEvent) e).getValue();
			color.setSelectedItem(c);
			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog != null)
				dialog.dispose();
		} else if (cmd.equals("colorpicker:updating")) {
			// Live preview: all listeners are taken off while the color is shown, so intermediate
			// colors are not written to the line, then re-added in their original order.
			Color cc = (Color) ((SwatchActionEvent) e).getValue();

			if (cc != null) {
				ActionListener[] listener = color.getActionListeners();
				for (int i = 0; i < listener.length; i++)
					color.removeActionListener(listener[i]);
				color.setSelectedItem(cc);
				for (int i = 0; i < listener.length; i++)
					color.addActionListener(listener[i]);
			}
		}

		else if (cmd.startsWith("lstyle")) {
			// Reads the event source; anything other than a string selection is ignored.
			Object obj = ((JComboBox) src).getSelectedItem();

			if (!(obj instanceof String))
				return;
			String pattern = (String) obj;

			// The default entry maps to -1; any other name goes through Util.getLineEnum.
			if (pattern.equals(defaultPatternSource))
				lineStyle.setLinePattern(-1);
			else
				lineStyle.setLinePattern(Util.getLineEnum(pattern));

		}

		else if (cmd.startsWith("lthickness")) {
			Object item = thickness.getSelectedItem();
			if (item == null || !(item instanceof String))
				return;
			// The default entry maps to -1, telling the line to use its default width.
			if (((String) item).equals(defaultWidthSource))
				lineStyle.setLineWidth(-1);
			else {
				// Editable text that is not numeric puts back the current width.
				int value;
				try {
					value = Integer.parseInt(((String) item).trim());
				} catch (NumberFormatException ex) {
					int w = lineStyle.getLineWidth();
					thickness.setSelectedItem(w < 0 ? defaultWidthSource : Integer.toString(w));
					return;
				}
				// The setter is called only when the width actually changes.
				int cur = lineStyle.getLineWidth();
				if (value != cur)
					lineStyle.setLineWidth(value);
			}
		}

		else if (cmd.equals("lineon")) {
			// The event source is cast to JCheckBox; its state enables or disables every control
			// together.
			boolean on = ((JCheckBox) e.getSource()).isSelected();

			lstyle.setEnabled(on);
			color.setEnabled(on);
			thickness.setEnabled(on);
			if (style != null) {
				style.setEnabled(on);
			}
		}

		else if (cmd.equals("style")) {
			((LineStyleElementInterface) lineStyle).
			setLineStyleElement((String) style.getSelectedItem());

			// A new style element can change color, pattern and width, so each box is resynced
			// with this listener removed and re-added afterwards, so the refresh does not write
			// those values back.
			color.removeActionListener(this);
			Color c = lineStyle.getLineColor();
			if (c == null) {
				color.setSelectedItem(defaultColorSource);
			} else {
				color.setSelectedItem(c);
			}
			color.addActionListener(this);

			lstyle.removeActionListener(this);
			int curIndex = lineStyle.getLinePattern();
			if (curIndex >= 0) {
				String curPattern = LineInterface.stipNames[lineStyle.getLinePattern()];
				boolean inlist = false;
				// Starts at 1 when a default entry sits at index 0, so it is not matched. If the
				// current pattern is missing, it is inserted at index 1, after the default entry and
				// ahead of the standard patterns.
				for (int i = (lineStyle instanceof DefaultLineInterface && defaultPatternSource != null) ? 1 : 0; i < lstyle.getItemCount(); i++) {
					if (curPattern.equals(lstyle.getItemAt(i))) {
						inlist = true;
						break;
					}
				}
				if (inlist)
					lstyle.setSelectedItem(curPattern);
				else {
					lstyle.insertItemAt(curPattern, 1);
					lstyle.setSelectedIndex(1);
				}
			} else {
				lstyle.setSelectedItem(defaultPatternSource);
			}
			lstyle.addActionListener(this);

			// Same rules as init: a missing non-negative width is inserted at index 0 and a
			// negative width selects the default entry.
			thickness.removeActionListener(this);
			String curWidth = Integer.toString(lineStyle.getLineWidth());
			boolean inlist = false;
			for (int i = 0; i < thickness.getItemCount(); i++) {
				if (curWidth.equals(thickness.getItemAt(i))) {
					inlist = true;
					break;
				}
			}
			if (inlist)
				thickness.setSelectedItem(curWidth);
			else if (Integer.parseInt(curWidth) >= 0) {
				thickness.insertItemAt(curWidth, 0);
				thickness.setSelectedIndex(0);
			}
			else {
				thickness.setSelectedItem(defaultWidthSource);
			}
			thickness.addActionListener(this);
		}
	}

	/**
	 * Non-LineInterface values are ignored. All three listeners are removed first so the
	 * reselections below are silent, and each is re-added once its box is resynced.
	 */
	public void setValue(Object newValue) {
		if (!(newValue instanceof LineInterface))
			return;

		lineStyle = (LineInterface) newValue;

		color.removeActionListener(this);
		lstyle.removeActionListener(this);
		thickness.removeActionListener(this);

		Color defaultColor = null;
		int defaultWidth = -1;
		int defaultPattern = -1;
		DefaultLineInterface dli = null;

		// If the new object has no defaults, the default source texts from the previous object are
		// left unchanged.
		if (lineStyle instanceof DefaultLineInterface) {
			dli = (DefaultLineInterface) lineStyle;
			defaultColor = dli.getDefaultLineColor();
			defaultWidth = dli.getDefaultLineWidth();
			defaultPattern = dli.getDefaultLinePattern();

			defaultColorSource = dli.getDefaultLineColorSource();
			defaultPatternSource = dli.getDefaultLinePatternSource();
			defaultWidthSource = dli.getDefaultLineWidthSource();

			color.setAutomatic(defaultColorSource, defaultColor);
			ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultColorSource, defaultColor);
			color.setEditor(editor);
			editor.addMouseListener(color);
			// Refreshes the swatch box after its automatic entry and editor are replaced.
			color.updateUI();
		}

		if (style != null) {
			style.removeActionListener(this);
			// The element list is rebuilt from the new object and the box is enabled only when
			// there is more than one element.
			style.setModel(new DefaultComboBoxModel<String>(
				((LineStyleElementInterface) lineStyle).getAllLineStyleElements()));
			style.setSelectedItem(((LineStyleElementInterface) lineStyle).
								  getLineStyleElement());
			style.setEnabled(style.getItemCount() > 1);
			style.addActionListener(this);
		}

		Color c = lineStyle.getLineColor();
		if (c == null)
			color.setSelectedItem(defaultColorSource);
		else
			color.setSelectedItem(c);
		color.addActionListener(this);
		// Unlike init, color is explicitly re-enabled for objects without ColorEditableInterface.
		if (lineStyle instanceof ColorEditableInterface)
			color.setEnabled(((ColorEditableInterface)lineStyle).isLineColorEditable());
		else
			color.setEnabled(true);

		// Replace the previous default entry ahead of the standard patterns
		if (dli != null && defaultPatternSource != null) {
			// Removes every leading entry until the first standard pattern is at index 0. For {D,
			// x, a, b} this drops the old default D and the inserted pattern x.
			while (!lstyle.getItemAt(0).
				   equals(UIUtil.getLines()[0]))
				lstyle.removeItemAt(0);

			lstyle.insertItemAt(defaultPatternSource, 0);

			SGLine dl = defaultPattern >= 0 ?
				new SGLine(defaultPattern, 2, lstyle.getForeground()) : null;
			lstyle.setRenderer(new LineRenderer(defaultPatternSource, dl));
			lstyle.setEditor(new LineComboBoxEditor(defaultPatternSource, dl));
		}

		int curIndex = lineStyle.getLinePattern();
		if (curIndex >= 0) {
			String curPattern = LineInterface.stipNames[lineStyle.getLinePattern()];
			boolean inlist = false;
			// Starting at 1 skips the default entry at index 0.
			for (int i = (dli != null && defaultPatternSource != null) ? 1 : 0; i < lstyle.getItemCount(); i++) {
				if (curPattern.equals(lstyle.getItemAt(i))) {
					inlist = true;
					break;
				}
			}
			if (inlist)
				lstyle.setSelectedItem(curPattern);
			else {
				lstyle.insertItemAt(curPattern, 1);
				lstyle.setSelectedIndex(1);
			}
		} else {
			lstyle.setSelectedItem(defaultPatternSource);
		}

		lstyle.addActionListener(this);

		// Replace the previous default entry ahead of the standard thicknesses
		if (dli != null && defaultWidthSource != null) {
			// Also removes widths that were inserted at index 0 for the previous object.
			while (!thickness.getItemAt(0).equals(UIUtil.getLineThickness()[0]))
				thickness.removeItemAt(0);

			thickness.insertItemAt(defaultWidthSource, 0);

			// Unlike init, the preview uses the thickness box's own foreground color.
			SGLine dl = defaultWidth > 0 ?
				new SGLine(1, defaultWidth, thickness.getForeground()) : null;
			thickness.setRenderer(new LineRenderer(defaultWidthSource, dl));
			thickness.setEditor(new LineComboBoxEditor(defaultWidthSource, dl));
		}
		String curWidth = Integer.toString(lineStyle.getLineWidth());
		boolean inlist = false;
		for (int i = 0; i < thickness.getItemCount(); i++) {
			if (curWidth.equals(thickness.getItemAt(i))) {
				inlist = true;
				break;
			}
		}
		if (inlist)
			thickness.setSelectedItem(curWidth);
		else if (Integer.parseInt(curWidth) >= 0) {
			thickness.insertItemAt(curWidth, 0);
			thickness.setSelectedIndex(0);
		}
		else {
			thickness.setSelectedItem(defaultWidthSource);
		}
		thickness.addActionListener(this);

		/**********
		* Check for line editability
		**********/

		LineEditableInterface lei = (lineStyle instanceof LineEditableInterface) ?
			(LineEditableInterface) lineStyle : null;

		// Applied last, so it overrides the color enablement set above.
		if (lei != null) {
			color.setEnabled(lei.isLineColorEditable());
			thickness.setEnabled(lei.isLineWidthEditable());
			lstyle.setEnabled(lei.isLinePatternEditable());
		}
	}

	/**
	 * Only color also consults ColorEditableInterface; the other boxes follow state alone, without
	 * checking LineEditableInterface.
	 */
	public void setEnabledAll(boolean state) {
		if (lineStyle instanceof ColorEditableInterface)
			color.setEnabled(state && ((ColorEditableInterface)lineStyle).isLineColorEditable());
		else
			color.setEnabled(state);
		lstyle.setEnabled(state);
		thickness.setEnabled(state);
		if (style != null)
			style.setEnabled(state);
	}

	/**
	 * Label editor used for objects without defaults; it shows the selection and accepts no typed
	 * input.
	 */
	private class SimpleEditor extends SwatchLabel
		implements ComboBoxEditor {

		public SimpleEditor() {
			super("");
			setBorder(BorderFactory.createEmptyBorder(0, 12 * UIUtil.DLU, 0, 0));
		}

		public void selectAll() {}

		public Component getEditorComponent() { return this; }

		/**
		 * Registrations are dropped, so this editor never fires edit events; selection changes
		 * come from the box itself.
		 */
		public void addActionListener(ActionListener l) {}

		public void removeActionListener(ActionListener l) {}

		/**
		 * Returns itself, so setItem's ComboBoxEditor check ignores it when the box passes it
		 * back.
		 */
		public Object getItem() { return this; }

		public void setItem(Object anObject) {
			// Null values and editor objects are skipped, so only real selections update the
			// label.
			if (anObject != null && !(anObject instanceof ComboBoxEditor)) {
				setValue(anObject);
			}
		}
	}
}
