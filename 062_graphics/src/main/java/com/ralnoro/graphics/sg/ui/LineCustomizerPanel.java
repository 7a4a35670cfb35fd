/*
 * Builds a vertical Swing form that edits a LineInterface's color, dash pattern and thickness,
 * plus a style element row when the value also implements LineStyleElementInterface. init lays out
 * one labeled row per property and seeds each combo box from the current value; when the value
 * implements DefaultLineInterface, each combo also gets a "default" entry that maps back to a null
 * color, pattern -1 or width -1. actionPerformed writes each selection straight onto the line
 * object, and setValue swaps in another line object and resynchronizes the widgets with this
 * panel's listeners detached, so the resync writes nothing back. Colors can come from the swatch
 * list, the shared color chooser dialog, or a ColorGrabber that reports back through
 * "colorpicker:updating" and "colorpicker:done" events.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;
import com.ralnoro.graphics.sg.interfaces.DefaultLineInterface;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A <code>SGCustomizerPanel</code> implementation that can edit all
 * attributes from a <code>LineInterface</code>.  This includes line
 * color, pattern, and thickness.  It sets the properties directly on the
 * <code>LineInterface</code> object passed in
 * as the value.
 *
 * @see LineInterface
 */

public class LineCustomizerPanel extends SGCustomizerPanel implements ActionListener {

	/**
	 * Prefix passed to RB.getStringResource for the pattern and thickness label texts.
	 */
	public static final String RB_KEY = "LineCustomizerPanel.";

	/**
	 * The line element being customized.
	 */
	protected LineInterface lineStyle;

	/**
	 * Edits the line color; its action command "lcolor" routes its events in actionPerformed.
	 */
	protected SwatchComboBox color;
	protected JComboBox lstyle;
	protected JComboBox thickness;
	/**
	 * Stays null unless the edited value implements LineStyleElementInterface, so every use checks
	 * for null first.
	 */
	protected JComboBox style = null;
	/**
	 * Texts of the default entries in the three combo boxes. They start empty, are replaced from
	 * DefaultLineInterface in init and setValue, and may then be null, which the pattern and width
	 * code tests for.
	 */
	protected String defaultColorSource = ""; 
	protected String defaultWidthSource = ""; 
	protected String defaultPatternSource = ""; 
	/**
	 * Given to the SwatchComboBox and used by the color-grab path in actionPerformed; the
	 * one-argument constructor leaves it null.
	 */
	ColorGrabber colorGrabber = null;
	
	/**
	 * This constructor creates a <code>LineCustomizerPanel</code> object
	 * to edit <code>LineInterface</code> values.
	 *
	 * @see LineInterface
	 */

	protected LineCustomizerPanel() {}

	/**
	 * This constructor creates a <code>LineCustomizerPanel</code> object
	 * to edit <code>LineInterface</code> values.
	 *
	 * @see LineInterface
	 * @see LineInterface
	 */
	public LineCustomizerPanel(LineInterface lineStyle) {
		// Delegates with no color grabber.
		this(lineStyle, null);
	}
	
	public LineCustomizerPanel(LineInterface lineStyle, ColorGrabber cg) {
		super();
		this.lineStyle = lineStyle;
		colorGrabber = cg;
		// The fields are set before init runs, because init reads both of them while building the
		// widgets.
		init();
	}

	protected void init() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// Null and -1 mean "no default". A preview line is built later only for a pattern of at
		// least 0 or a width above 0.
		DefaultLineInterface dli = null;
		Color defaultColor = null;
		int defaultWidth = -1;
		int defaultPattern = -1;
		if (lineStyle instanceof DefaultLineInterface) {
			dli = (DefaultLineInterface) lineStyle;
			defaultColor = dli.getDefaultLineColor();
			defaultWidth = dli.getDefaultLineWidth();
			defaultPattern = dli.getDefaultLinePattern();
			defaultColorSource = dli.getDefaultLineColorSource();
			defaultPatternSource = dli.getDefaultLinePatternSource();
			defaultWidthSource = dli.getDefaultLineWidthSource();
		}

		// The style row exists only for LineStyleElementInterface values. Otherwise style stays
		// null and the panel starts with the color row.
		if (lineStyle instanceof LineStyleElementInterface) {
			LineStyleElementInterface styleInterface = (LineStyleElementInterface) lineStyle;
			JPanel stylePanel = new JPanel();
			stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));

			JLabel stylelabel = new JLabel(RB.getStringResource("element.txt"));
			Dimension ps = stylelabel.getPreferredSize();
			// labelSize keeps the largest width and the largest height seen among all labels, each
			// taken separately; for example, labels of 40x16 and 55x14 leave it at 55x16.
			// widgetSize is grown the same way for the combo boxes.
			labelSize.setSize(Math.max(labelSize.width, ps.width),
					Math.max(labelSize.height, ps.height));
			labels.add(stylelabel);
			stylePanel.add(stylelabel);

			stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

			style = new JComboBox(styleInterface.getAllLineStyleElements());
			style.setSelectedItem(styleInterface.getLineStyleElement());
			style.setActionCommand("style");
			style.addActionListener(this);
			// With one element or none there is nothing to choose, so the combo is disabled.
			style.setEnabled(style.getItemCount() > 1);

			ps = style.getPreferredSize();
			widgetSize.setSize(Math.max(widgetSize.width, ps.width),
					Math.max(widgetSize.height, ps.height));
			widgets.add(style);
			stylePanel.add(style);

			stylePanel.add(Box.createHorizontalGlue());
			this.add(stylePanel);
			add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
		}
		
		JPanel colorPanel = new JPanel();
		colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));

		JLabel colorlabel = new JLabel(RB.getStringResource("color.txt"));
		colorPanel.add(colorlabel);

		colorPanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

		Dimension ps = colorlabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width),
				Math.max(labelSize.height, ps.height));
		labels.add(colorlabel);
		
		color = new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber, 
				defaultColorSource, defaultColor, RB.getStringResource("morecolorsdots.txt")
				);
		Color c = lineStyle.getLineColor();
		color.setEditable(true);
		JLabel editor;
		// Values with defaults get an editor that knows the default text and color. Other values
		// get SimpleEditor. Both are labels cast to ComboBoxEditor.
		if (lineStyle instanceof DefaultLineInterface) {
			editor = new ColorComboBoxEditor(defaultColorSource, defaultColor); }
		else {
			editor = new SimpleEditor();
		}
		color.setEditor((ComboBoxEditor) editor);
		// The combo box listens for mouse events on its editor label.
		editor.addMouseListener(color);
		// A null line color means "use the default", so the default entry is shown instead.
		if (c != null) {
			color.setSelectedItem(c);
		} else {
			color.setSelectedItem(defaultColorSource);
		}
		color.setRenderer(new SwatchRenderer());
		color.setActionCommand("lcolor");
		// The listener is added after the first selection. JComboBox.setSelectedItem fires action
		// events, and a listener added earlier would write the seed value back onto the line.
		color.addActionListener(this);
		colorPanel.add(color);

		colorPanel.add(Box.createHorizontalGlue());
		this.add(colorPanel);
		this.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

		ps = color.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width),
				Math.max(widgetSize.height, ps.height));
		widgets.add(color);

		JPanel stylePanel = new JPanel();
		stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));

		JLabel shapelabel = new JLabel(RB.getStringResource(RB_KEY, "pattern.txt"));
		stylePanel.add(shapelabel);

		stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

		ps = shapelabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width),
				Math.max(labelSize.height, ps.height));
		labels.add(shapelabel);
		
		String[] patternList;
		// The default entry is put ahead of the built-in pattern names. If UIUtil.getLines returns
		// n names, the list holds n+1 items with the default at index 0.
		if ( (lineStyle instanceof DefaultLineInterface) && defaultPatternSource != null) {
			String[] pList = UIUtil.getLines();
			patternList = new String[pList.length+1];
			patternList[0] = defaultPatternSource;
			System.arraycopy(pList, 0, patternList, 1, pList.length);
		} else {
			patternList = UIUtil.getLines();
		}
		lstyle = new JComboBox(patternList);
		
		lstyle.setEditable(true);
		
		if (dli != null && defaultPatternSource != null) {
			// The default preview draws the default pattern at width 2; with no default pattern
			// (below 0) no preview line is made.
			SGLine dl = defaultPattern >= 0 ? new SGLine(defaultPattern, 2, lstyle.getForeground()) : null;
			lstyle.setRenderer(new LineRenderer(defaultPatternSource, dl));
			lstyle.setEditor(new LineComboBoxEditor(defaultPatternSource, dl));
		}
		
		else {
			lstyle.setRenderer(new LineRenderer());
			lstyle.setEditor(new LineComboBoxEditor());
		}
		
		// A pattern below 0 means the default. Otherwise stipNames gives its name, and a name not
		// in the list is inserted at index 1 and selected.
		int curIndex = lineStyle.getLinePattern();
		if (curIndex >= 0) {
			String curPattern = LineInterface.stipNames[lineStyle.getLinePattern()];
			boolean inlist = false;
			for (int i=0; i<patternList.length; i++) {
				if (curPattern.equals(patternList[i])) {
					inlist = true;
					break;
				}
			}
			if (inlist) {
				lstyle.setSelectedItem(curPattern);
			} else {
				lstyle.insertItemAt(curPattern, 1);
				lstyle.setSelectedIndex(1);
			}
		} else {
			lstyle.setSelectedItem(defaultPatternSource);
		}
		// The listener is attached only after the initial selection, for the same reason as with
		// the color combo.
		lstyle.addActionListener(this);
		lstyle.setActionCommand("lstyle");
		stylePanel.add(lstyle);

		stylePanel.add(Box.createHorizontalGlue());

		this.add(stylePanel);
		add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

		ps = lstyle.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width),
							Math.max(widgetSize.height, ps.height));
		widgets.add(lstyle);

		JPanel sizePanel = new JPanel();
        sizePanel.setLayout(new BoxLayout(sizePanel,BoxLayout.X_AXIS));

		JLabel sizelabel = new JLabel(RB.getStringResource(RB_KEY, "thickness.txt"));
		sizePanel.add(sizelabel);

		sizePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

		ps = sizelabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width),
				Math.max(labelSize.height, ps.height));
		labels.add(sizelabel);
		
		String[] sizeList;
		if ( (lineStyle instanceof DefaultLineInterface) && defaultWidthSource != null) {
			String[] sList = UIUtil.getLineThickness();
			sizeList = new String[sList.length+1];
			sizeList[0] = defaultWidthSource;
			System.arraycopy(sList, 0, sizeList, 1, sList.length);			
		} else {
			sizeList = UIUtil.getLineThickness();
		}

		thickness = new JComboBox(sizeList);
		thickness.setEditable(true);
		if (dli != null && defaultWidthSource != null) {
			// The width preview uses pattern 1 at the default width, and only when that width is
			// above 0.
			SGLine dl = defaultWidth > 0 ? new SGLine(1, defaultWidth, lstyle.getForeground()) : null;
			thickness.setRenderer(new LineRenderer(defaultWidthSource, dl));
			thickness.setEditor(new LineComboBoxEditor(defaultWidthSource, dl));
		} else {
			thickness.setRenderer(new LineRenderer());
			thickness.setEditor(new LineComboBoxEditor());
		}
		
		// The current width is compared as decimal text. A non-negative width not in the list is
		// inserted at index 0 and selected; for example, width 7 puts "7" ahead of the default
		// entry. A negative width selects the default entry.
		String curWidth = Integer.toString(lineStyle.getLineWidth());
		boolean inlist = false;
		for (int i=0; i<sizeList.length; i++) {
			if (curWidth.equals(sizeList[i])) {
				inlist = true;
				break;
			}
		}
		if (inlist) {
			thickness.setSelectedItem(curWidth);
		} else if (Integer.parseInt(curWidth) >= 0) {
			thickness.insertItemAt(curWidth, 0);
			thickness.setSelectedIndex(0);
		} else {
			thickness.setSelectedItem(defaultWidthSource);
		}
		thickness.addActionListener(this);
		thickness.setActionCommand("lthickness");
		sizePanel.add(thickness);

		sizePanel.add(Box.createHorizontalGlue());
		
		this.add(sizePanel);
		
		ps = thickness.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width),
				Math.max(widgetSize.height, ps.height));
		widgets.add(thickness);

		setLabelPreferredSize(null);
		setWidgetPreferredSize(null);

	}
	
	/**
	 * Disabled copy of the enclosing SGDialog, shown while a color is grabbed and disposed when
	 * the grabber reports done.
	 */
	private JDialog dialog = null;
	
	/** 
	 * Invoked when an action occurs.
	 * @param e The ActionEvent
	 */  
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		String cmd = e.getActionCommand();
		// A String item is either the "more colors" entry, the default entry, or any other text,
		// which starts a color grab. A Color item is applied directly.
		if (cmd.equals("lcolor")) {
			Object item = color.getSelectedItem();
			if (item != null) {
				Color save = lineStyle.getLineColor();
				if (item instanceof String) {
					if (((String)item).equals(RB.getStringResource("morecolorsdots.txt"))) {
						// The shared chooser is seeded with the current color, or with the default
						// color when the line has none, and its preview panel is replaced by an
						// empty one.
						JColorChooser cc = UIUtil.colorChooser;
						if (save == null) {
							if (lineStyle instanceof DefaultLineInterface) {
								cc.setColor(((DefaultLineInterface)lineStyle).getDefaultLineColor());
							}
						} else {
							cc.setColor(save);
						}
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);
						
						Container parent = this.getParent();
						// Walks up to the nearest JFrame to own the dialog; parent stays null when
						// there is none.
						while (parent != null && !(parent instanceof JFrame)) {
							parent = parent.getParent();
						}

						int result = SGDialog.showInputDialog((JFrame) parent, RB.getStringResource("morecolors.txt"), panel);
						// On cancel the combo goes back to the previous value, so the "more
						// colors" text does not remain selected.
						if (result != JOptionPane.OK_OPTION) {
							if (save == null) {
								color.setSelectedItem(defaultColorSource);
							} else {
								color.setSelectedItem(save);
							}
							return;
						}

						Color newColor = cc.getColor();
						if (newColor == null) {
							if (save == null) {
								color.setSelectedItem(defaultColorSource);
							} else {
								color.setSelectedItem(save);
							}
						} else if (save == null || save.getRGB() != newColor.getRGB()) {
							lineStyle.setLineColor(newColor);
							color.setSelectedItem(newColor);
						}
					} else if (((String)item).equals(defaultColorSource)) {
						lineStyle.setLineColor((Color) null);
					} else {
						// Inside an SGDialog the dialog is hidden and a disabled copy is shown, so
						// the user can click a color elsewhere on screen.
						Container c = this.getTopLevelAncestor();
						if (c instanceof SGDialog) {
							SGDialog sgd = (SGDialog) c;
							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
						}
						// The grab component's window gets focus, the dialog copy is brought in
						// front of it, and only then is the grabber started with the current or
						// default color as its start value.
						c = colorGrabber.grabComponent.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null) {
							dialog.toFront();
						}
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);
						if (save == null) {
							colorGrabber.setStartColor(defaultColorSource);
						} else {
							colorGrabber.setStartColor(save);
						}
					}
				} else if (item instanceof Color) {
					lineStyle.setLineColor((Color) item);
				}
			}
		} else if (cmd.equals("colorpicker:done")) {
			// With this panel still listening, the selection runs the lcolor branch again, which
			// applies the picked value to the line. After that the grabber listeners are removed
			// and the dialog copy closed.
			Object c = ((SwatchActionEvent) e).getValue();
			color.setSelectedItem(c);
			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog != null) {
				dialog.dispose();
			}
		} else if (cmd.equals("colorpicker:updating")) {
			Color cc = (Color) ((SwatchActionEvent) e).getValue();
			if (cc != null) {
				// All listeners are detached while the live color is shown, so intermediate colors
				// appear only in the combo and are not written to the line. They are then re-added
				// in the same order.
				ActionListener[] listener = color.getActionListeners();
				for (int i=0; i<listener.length; i++) {
					color.removeActionListener(listener[i]);
				}
				color.setSelectedItem(cc);
				for (int i=0; i<listener.length; i++) {
					color.addActionListener(listener[i]);
				}
			}
		} else if (cmd.startsWith("lstyle")) {
			Object obj = ((JComboBox) src).getSelectedItem();
			// Non-String items are ignored. The default entry maps to pattern -1, and any other
			// name goes through Util.getLineEnum.
			if (!(obj instanceof String)) return;
			String pattern = (String) obj;
			if (pattern.equals(defaultPatternSource)) {
				lineStyle.setLinePattern(-1);
			} else {
				lineStyle.setLinePattern(Util.getLineEnum(pattern));
			}
		} else if (cmd.startsWith("lthickness")) {
			Object item = thickness.getSelectedItem();
			if (item == null || !(item instanceof String)) return;
			// The default width entry maps to -1. Any other item is parsed as an integer, and text
			// that does not parse puts back the current width.
			if (((String)item).equals(defaultWidthSource)) {
				lineStyle.setLineWidth(-1);
			} else {
				int value;
				try {
					value = Integer.parseInt(((String) item).trim());
				} catch (NumberFormatException ex) {
					int w = lineStyle.getLineWidth();
					thickness.setSelectedItem(w < 0 ? defaultWidthSource : Integer.toString(w));
					return;
				}
				int cur = lineStyle.getLineWidth();
				// The line is written only when the parsed width differs from the current one.
				if (value != cur) {
					lineStyle.setLineWidth(value);
				}
			}
		} else if (cmd.equals("lineon")) {
			// The event source is taken to be a checkbox. Its state enables or disables every
			// editor at once, as setEnabledAll does.
			boolean on = ((JCheckBox) e.getSource()).isSelected();

			lstyle.setEnabled(on);
			color.setEnabled(on);
			thickness.setEnabled(on);
			if (style != null) {
				style.setEnabled(on);
			}
		} else if (cmd.equals("style")) {
			((LineStyleElementInterface) lineStyle).setLineStyleElement((String) style.getSelectedItem());
			// After the element changes, the line's color, pattern and width may differ. Each
			// combo is resynced with this panel's listener removed, so the resync writes nothing
			// back to the line.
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
				// The search starts at index 1 when a default entry sits at index 0, so it is never
				// taken as a match.
				for (int i=(lineStyle instanceof DefaultLineInterface && defaultPatternSource != null) ? 1 : 0; i<lstyle.getItemCount(); i++) {
					if (curPattern.equals(lstyle.getItemAt(i))) {
						inlist = true;
						break;
					}
				}
				if (inlist) {
					lstyle.setSelectedItem(curPattern);
				} else {
					lstyle.insertItemAt(curPattern, 1);
					lstyle.setSelectedIndex(1);
				}
			} else {
				lstyle.setSelectedItem(defaultPatternSource);
			}
			lstyle.addActionListener(this);

			thickness.removeActionListener(this);
			// Same width lookup as in init. The whole list is searched, and a missing non-negative
			// width goes in at index 0.
			String curWidth = Integer.toString(lineStyle.getLineWidth());
			boolean inlist = false;
			for (int i=0; i<thickness.getItemCount(); i++) {
				if (curWidth.equals(thickness.getItemAt(i))) {
					inlist = true;
					break;
				}
			}
			if (inlist) {
				thickness.setSelectedItem(curWidth);
			} else if (Integer.parseInt(curWidth) >= 0) {
				thickness.insertItemAt(curWidth, 0);
				thickness.setSelectedIndex(0);
			} else {
				thickness.setSelectedItem(defaultWidthSource);
			}
			thickness.addActionListener(this);
		}
	}


	/**
	 * Values that are not LineInterface are ignored. All three listeners are detached first,
	 * because every selection below would otherwise be written back to the new line.
	 */
	public void setValue(Object newValue) {
		if (!(newValue instanceof LineInterface)) return;
		lineStyle = (LineInterface) newValue;
		color.removeActionListener(this);
		lstyle.removeActionListener(this);
		thickness.removeActionListener(this);
		Color defaultColor = null;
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
			// The default color and its editor are rebuilt from the new value, and updateUI
			// refreshes the combo with them.
			color.setAutomatic(defaultColorSource, defaultColor);
			ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultColorSource, defaultColor);
			color.setEditor(editor);
			editor.addMouseListener(color);
			color.updateUI();
		}
		if (style != null) {
			style.removeActionListener(this);
			// The element list is replaced with the new value's elements, and the combo is again
			// disabled when there is at most one.
			style.setModel(new DefaultComboBoxModel(((LineStyleElementInterface) lineStyle).
					   getAllLineStyleElements()));
			style.setSelectedItem(((LineStyleElementInterface) lineStyle).
				   getLineStyleElement());
			style.setEnabled(style.getItemCount() > 1);
			style.addActionListener(this);
		}
		Color c = lineStyle.getLineColor();
		if (c == null) {
			color.setSelectedItem(defaultColorSource);
		} else {
			color.setSelectedItem(c);
		}
		color.addActionListener(this);
		if (dli != null && defaultPatternSource != null) {
			// Removes leading items until the first built-in pattern name is at the front. That
			// drops the old default entry and any pattern inserted at index 1; for example,
			// [default, custom, first, ...] loses two items. The new default is then placed at
			// index 0.
			while (!lstyle.getItemAt(0).equals(UIUtil.getLines()[0])) {
				lstyle.removeItemAt(0);
			}
			lstyle.insertItemAt(defaultPatternSource, 0);
			SGLine dl = defaultPattern >= 0 ? new SGLine(defaultPattern, 2, lstyle.getForeground()) : null;
			lstyle.setRenderer(new LineRenderer(defaultPatternSource, dl));
			lstyle.setEditor(new LineComboBoxEditor(defaultPatternSource, dl));
		}
		int curIndex = lineStyle.getLinePattern();
		if (curIndex >= 0) {
			String curPattern = LineInterface.stipNames[lineStyle.getLinePattern()];
			boolean inlist = false;			
			// With a default entry present, the search starts at index 1 so the default text is
			// never taken as a pattern match.
			for (int i=(dli != null && defaultPatternSource != null) ? 1 : 0; i<lstyle.getItemCount(); i++) {
				if (curPattern.equals(lstyle.getItemAt(i))) {
					inlist = true;
					break;
				}
			}
			if (inlist) {
				lstyle.setSelectedItem(curPattern);
			} else {
				lstyle.insertItemAt(curPattern, 1);
				lstyle.setSelectedIndex(1);
			}
		} else {
			lstyle.setSelectedItem(defaultPatternSource);
		}
		lstyle.addActionListener(this);
		if (dli != null && defaultWidthSource != null) {
			// Same cleanup for widths. A custom width sits at index 0 and the default at index 1,
			// and both are removed before the new default entry goes in at index 0.
			while (!thickness.getItemAt(0).equals(UIUtil.getLineThickness()[0])) {
				thickness.removeItemAt(0);
			}
			thickness.insertItemAt(defaultWidthSource, 0);
			SGLine dl = defaultWidth > 0 ? new SGLine(1, defaultWidth, thickness.getForeground()) : null;
			thickness.setRenderer(new LineRenderer(defaultWidthSource, dl));
			thickness.setEditor(new LineComboBoxEditor(defaultWidthSource, dl));
		}
		String curWidth = Integer.toString(lineStyle.getLineWidth());
		boolean inlist = false;
		for (int i=0; i<thickness.getItemCount(); i++) {
			if (curWidth.equals(thickness.getItemAt(i))) {
				inlist = true;
				break;
			}
		}
		if (inlist) {
			thickness.setSelectedItem(curWidth);
		} else if (Integer.parseInt(curWidth) >= 0) {
			thickness.insertItemAt(curWidth, 0);
			thickness.setSelectedIndex(0);
		} else {
			thickness.setSelectedItem(defaultWidthSource);
		}
		thickness.addActionListener(this);
	}

	/**
	 * Enables or disables every editor together, including the style combo when it exists.
	 */
	public void setEnabledAll(boolean state) {
		color.setEnabled(state);
		lstyle.setEnabled(state);
		thickness.setEnabled(state);
		if (style != null) {
			style.setEnabled(state);
		}
	}
	
    /**
     * Label-based color editor used when the line has no defaults. It has a 12-DLU left padding,
     * and it ignores action listeners, so it never reports edits.
     */
    private class SimpleEditor extends SwatchLabel implements ComboBoxEditor {
        
        public SimpleEditor() {
            super("");
            setBorder(BorderFactory.createEmptyBorder(0,UIUtil.DLU*12,0,0));
        }
        
        public void selectAll() {}
        
        public Component getEditorComponent() {
            return this;
        }
        
        public void addActionListener(ActionListener l) {}
        
        public void removeActionListener(ActionListener l) {}
        
        /**
         * Returns the editor itself rather than a value. setItem ignores ComboBoxEditor instances,
         * so handing this item back changes nothing.
         */
        public Object getItem() {
            return this;
        }
        
        /**
         * Null values and editor instances are skipped; any other value is passed on to setValue.
         */
        public void setItem(Object anObject) {
            if (anObject != null) {
                if (!(anObject instanceof ComboBoxEditor)) {
                    setValue(anObject);
                    return;
                }
            }
        }
    }

}
