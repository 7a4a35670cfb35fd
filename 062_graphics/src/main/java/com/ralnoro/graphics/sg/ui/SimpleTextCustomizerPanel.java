/*
 * Builds a Swing panel that edits the font family, size, style and color of a TextInterface and,
 * when the object also exposes named text style elements, which element is being edited. init lays
 * out one labelled row per property and tracks the widest label and widget in labelSize and
 * widgetSize so that the rows line up. When the object is a DefaultTextInterface, each combo gets
 * an "automatic" first entry that shows the default value, and choosing it stores an empty family,
 * size -1, style -1 or a null color. actionPerformed writes each user choice straight back to
 * textStyle. setValue and the element switch load values into the widgets with this listener
 * detached, so those selections are not written back. A color can come from the swatches, a color
 * chooser dialog or a ColorGrabber, which reports back through the "colorpicker:updating" and
 * "colorpicker:done" action commands.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DefaultTextInterface;
import com.ralnoro.graphics.sg.interfaces.TextInterface;
import com.ralnoro.graphics.sg.interfaces.TextStyleElementInterface;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class SimpleTextCustomizerPanel extends SGCustomizerPanel implements ActionListener {
	
	/**
	 * Preset sizes for the size combo; init puts the current size into this ascending list at its
	 * sorted place when it is not already one of them.
	 */
	protected static final int[] SIZE_VALUES = new int[]{8, 10, 12, 14, 16, 18, 24};
	protected static final int[] FONT_STYLES_VALUES = new int[]{-1, Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD + Font.ITALIC};
	/**
	 * Display names in the order plain, bold, italic, bold-italic; the style-bit mapping and the
	 * string comparisons in actionPerformed both rely on these indexes.
	 */
	protected static final String[] FONT_STYLES = new String[]{
		RB.getStringResource("regular.txt"),
		RB.getStringResource("bold.txt"),
		RB.getStringResource("italic.txt"),
		RB.getStringResource("bolditalic.txt")};
	
	/**
	 * Adds 3 DLU of left padding inside each combo, wrapped in the combo's own border when it has
	 * one.
	 */
	static final Border tabBorder = BorderFactory.createEmptyBorder(0,UIUtil.DLU*3,0,0);
	
	/**
	 * The object being edited; every user change in actionPerformed is written to it directly.
	 */
	protected TextInterface textStyle;
	protected JComboBox fontName;
	protected JComboBox fontSize;
	protected JComboBox fontStyle;
	/**
	 * Only created when textStyle is a TextStyleElementInterface, so it stays null otherwise and
	 * every use checks for that.
	 */
	protected JComboBox style = null;
	protected SwatchComboBox color;
	/**
	 * Label of the automatic color entry; init blanks it when there are no defaults, and
	 * actionPerformed compares the selected color item against it.
	 */
	protected String defaultString = RB.getStringResource("automatic.txt"); 
	/**
	 * Stays null when the one-argument constructor is used, yet the screen-grab branch of
	 * actionPerformed dereferences it.
	 */
	ColorGrabber colorGrabber = null;
	//when the customizer is shown with a blank selection, a "" entry is added to the combobox and removed again in actionPerformed
	boolean needtoRemoveBlankSize = false;
	boolean needtoRemoveBlankFamily = false;
	boolean needtoRemoveBlankStyle = false;

	/**
	 * Delegates with no color grabber.
	 */
	public SimpleTextCustomizerPanel(TextInterface textStyle) {
		this(textStyle,null);
	}
	public SimpleTextCustomizerPanel(TextInterface textStyle, ColorGrabber cg) {
		this.textStyle = textStyle;
		colorGrabber = cg;
		init();
	}
	
	protected void init() {
		setBorder(UIUtil.emptyBorder);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		//Add the style property, if we have it.
		if (textStyle instanceof TextStyleElementInterface) {
			TextStyleElementInterface styleInterface = (TextStyleElementInterface)textStyle;

			JPanel stylePanel = new JPanel();
			stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
			JLabel styleLabel = new JLabel(RB.getStringResource("element.txt"));
			Dimension ps = styleLabel.getPreferredSize();
			// The same max-of-widths pattern repeats for every label and widget, so labelSize and
			// widgetSize end up holding the largest preferred size of any row.
			labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
			labels.add(styleLabel);
			stylePanel.add(styleLabel);

			stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));

			// Lists every element the interface offers and preselects the one currently being
			// edited.
			style = new JComboBox(styleInterface.getAllTextStyleElements());
			style.setSelectedItem(styleInterface.getTextStyleElement());
			style.setActionCommand("style");
			style.addActionListener(this);
			ps = style.getPreferredSize();
			widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
			widgets.add(style);
			stylePanel.add(style);
			stylePanel.add(Box.createHorizontalGlue());

			this.add(stylePanel);
			add(Box.createRigidArea(new Dimension(0,UIUtil.DLU*4)));
		}

		//1. create a set of font names
		JPanel textPanel1 = new JPanel();
		textPanel1.setLayout(new BoxLayout(textPanel1, BoxLayout.X_AXIS));
		
		//1.1. Font Name
		JLabel fontNameLabel = new JLabel(RB.getStringResource("family.txt"));
		textPanel1.add(fontNameLabel);
		textPanel1.add(Box.createRigidArea(new Dimension(UIUtil.DLU*3, 0)));
		Dimension ps = fontNameLabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
		labels.add(fontNameLabel);

		// Family list comes from the fonts installed in the local graphics environment.
		Vector fontNames = new Vector(Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()));
		String family = textStyle.getFontFamily();
		String defaultFamily;
		// Index 0 becomes the automatic entry, formatted with the default family; without defaults
		// the current family stands in as the default.
		if ((textStyle instanceof DefaultTextInterface)){
			defaultFamily=((DefaultTextInterface)textStyle).getDefaultFontFamily();
			String auto = Message.format(RB.getStringResource("automatic.fmt.txt"), defaultFamily);
			fontNames.add(0, auto);
		} else{
			defaultFamily=family;
		}
		//if both are blank
		if( (family==null||family.length() == 0)&&(defaultFamily==null||defaultFamily.length() == 0)){
			fontNames.add("");
			needtoRemoveBlankFamily = true;
		}

		fontName = new JComboBox(fontNames);
		
		// This padded border is reused below for the size and style combos.
		Border border = fontName.getBorder();
		if (border == null) {
			border = tabBorder;
		} else {
			border = BorderFactory.createCompoundBorder(border, tabBorder);
		}
		fontName.setBorder(border);
		//select the family if set, otherwise the automatic entry
		if (family != null&&family.length() > 0) {
			fontName.setSelectedItem(family);
		} else if(defaultFamily!=null&&defaultFamily.length() > 0){
			fontName.setSelectedIndex(0);
		} else{
			fontName.setSelectedItem(family);
		}
		fontName.addActionListener(this);
		textPanel1.add(fontName);
		textPanel1.add(Box.createHorizontalGlue());

		ps = fontName.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
		widgets.add(fontName);
		
		//2. create a set of font sizes
		JPanel textPanel2 = new JPanel();
		textPanel2.setLayout(new BoxLayout(textPanel2, BoxLayout.X_AXIS));
		
		JLabel fontSizeLabel = new JLabel(RB.getStringResource("size.txt"));
		textPanel2.add(fontSizeLabel);
		textPanel2.add(Box.createRigidArea(new Dimension(UIUtil.DLU*3, 0)));
		ps = fontSizeLabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
		labels.add(fontSizeLabel);
		
		// -1 means no size is set. For example, 11 is inserted before 12, giving 8,10,11,12; 12
		// matches a preset, which clears the flag and avoids a duplicate; 30 passes every preset
		// and is appended after the loop.
		int cursize = textStyle.getFontSize();
		ArrayList sizes = new ArrayList();
		boolean addCurSize = (cursize != -1);
		for (int i = 0 ; i < SIZE_VALUES.length ; i++ ) {
			if (addCurSize && cursize < SIZE_VALUES[i]) {
				sizes.add(Integer.toString(cursize));
				addCurSize = false;
			}

			sizes.add(Integer.toString(SIZE_VALUES[i]));
			if (SIZE_VALUES[i] == cursize){
				addCurSize = false;
			}
		}
		if (addCurSize)
			sizes.add(Integer.toString(cursize));
		// Without defaults defsize equals cursize, so the blank entry appears only when both are
		// -1.
		int defsize = cursize;
		if (textStyle instanceof DefaultTextInterface) {
			defsize = ((DefaultTextInterface)textStyle).getDefaultFontSize();

			String auto = Message.format(RB.getStringResource("automatic.fmt.txt"), Integer.toString(defsize));
			sizes.add(0, auto);
		}
		
		if ((cursize == -1)&&(defsize == -1)){
			sizes.add("");
			needtoRemoveBlankSize= true;
		}
		fontSize = new JComboBox(sizes.toArray());
		fontSize.setBorder(border);
		// Selects the explicit size string, else the automatic entry if the default is positive,
		// else the blank entry.
		if (cursize != -1) {
			fontSize.setSelectedItem(Integer.toString(cursize));
		}  else if (defsize > 0) {
			fontSize.setSelectedIndex(0);;
		}else{
			fontSize.setSelectedItem("");
		}
		fontSize.addActionListener(this);		
		textPanel2.add(fontSize);
		textPanel2.add(Box.createHorizontalGlue());
		ps = fontSize.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
		widgets.add(fontSize);
		
		//3. create set of font styles
		JPanel textPanel3 = new JPanel();
		textPanel3.setLayout(new BoxLayout(textPanel3, BoxLayout.X_AXIS));
		JLabel fontStyleLabel = new JLabel(RB.getStringResource("style.txt"));
		textPanel3.add(fontStyleLabel);
		textPanel3.add(Box.createRigidArea(new Dimension(UIUtil.DLU*3, 0)));
		ps = fontStyleLabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
		labels.add(fontStyleLabel);
		
		// With -1 every bit is set, so value becomes bold-italic here, but the style == -1 branch
		// below ignores value and picks the automatic or blank entry instead.
		int style = textStyle.getFontStyle();
		boolean bold = ((style & Font.BOLD) != 0);
		boolean italic = ((style & Font.ITALIC) != 0);
		String value;
		if (bold && italic)
			value = FONT_STYLES[3];
		else if (bold)
			value = FONT_STYLES[1];
		else if (italic)
			value = FONT_STYLES[2];
		else
			value = FONT_STYLES[0];
		
		Vector fontStyles = new Vector(Arrays.asList(FONT_STYLES));
		// The blank style entry is added only when no style is set and no automatic entry will be
		// available.
		if((style==-1)&&!(textStyle instanceof DefaultTextInterface)){
			fontStyles.add("");
			needtoRemoveBlankStyle = true;
		}
		// The automatic entry is inserted into the finished combo at index 0, which puts it ahead
		// of the four style names.
		fontStyle = new JComboBox(fontStyles.toArray());
		// For default-aware objects this becomes the default style's name, shown inside the
		// automatic entry's label.
		String defstyle= value;
		if (textStyle instanceof DefaultTextInterface) {
			DefaultTextInterface dti = (DefaultTextInterface)textStyle;
			int ds = dti.getDefaultFontStyle();
			bold = ((ds & Font.BOLD) != 0);
			italic = ((ds & Font.ITALIC) != 0);
			if (bold && italic)
				defstyle = FONT_STYLES[3];
			else if (bold)
				defstyle = FONT_STYLES[1];
			else if (italic)
				defstyle = FONT_STYLES[2];
			else
				defstyle = FONT_STYLES[0];
			String auto = Message.format(RB.getStringResource("automatic.fmt.txt"), defstyle);
			fontStyle.insertItemAt(auto, 0);
		}

		fontStyle.setBorder(border);
		if (style == -1){
			if(textStyle instanceof DefaultTextInterface)
				fontStyle.setSelectedIndex(0);
			else
			fontStyle.setSelectedItem("");
		}else {
			fontStyle.setSelectedItem(value);
		}
		fontStyle.addActionListener(this);
		textPanel3.add(fontStyle);
		textPanel3.add(Box.createHorizontalGlue());
		ps = fontStyle.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
		widgets.add(fontStyle);


		//4. create color combo box
		JPanel textPanel4 = new JPanel();
		textPanel4.setLayout(new BoxLayout(textPanel4, BoxLayout.X_AXIS));
		JLabel textColorLabel = new JLabel(RB.getStringResource("color.txt"));
		textPanel4.add(textColorLabel);
		textPanel4.add(Box.createRigidArea(new Dimension(UIUtil.DLU*3, 0)));
		ps = textColorLabel.getPreferredSize();
		labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
		labels.add(textColorLabel);
		
		// Without defaults the automatic color entry has an empty label and a null color.
		Color defaultColor = null;
		if (textStyle instanceof DefaultTextInterface) {
			DefaultTextInterface dti = (DefaultTextInterface)textStyle;
			defaultColor = dti.getDefaultFontColor();
		} else{
			defaultString = "";
		}
		color = new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber, defaultString, defaultColor, RB.getStringResource("morecolorsdots.txt"));
		Color c = textStyle.getFontColor();
		// Editable with a custom editor whose mouse events are forwarded to the swatch combo.
		color.setEditable(true);
		ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultString, defaultColor);
		color.setEditor(editor);
		editor.addMouseListener(color);
		// An explicit color is selected as is; a null color selects the automatic entry.
		if (c != null) {
			color.setSelectedItem(c);
		} else{
			color.setSelectedItem(defaultString);
		}
		color.setRenderer(new SwatchRenderer());
		color.setActionCommand("color");
		color.addActionListener(this);
		ps = color.getPreferredSize();
		widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
		widgets.add(fontStyle);
		widgets.add(color);
		textPanel4.add(color);
		textPanel4.add(Box.createHorizontalGlue());
		add(textPanel4);
		add(Box.createRigidArea(new Dimension(0,UIUtil.DLU*4)));
		
		//Add all the rows we've created and the spacers in between.
		this.add(textPanel1);
		this.add(Box.createRigidArea(new Dimension(0,UIUtil.DLU*4)));
		this.add(textPanel2);
		this.add(Box.createRigidArea(new Dimension(0,UIUtil.DLU*4)));
		this.add(textPanel3);
		this.add(Box.createRigidArea(new Dimension(0,UIUtil.DLU*4)));
		
		// Runs after every row is built so that labelSize and widgetSize hold the final maxima.
		setLabelPreferredSize(null);
		setWidgetPreferredSize(null);
	}
	
	@Override
	public void setValue(Object newValue) {
		if (!(newValue instanceof TextInterface))
			return;

		this.textStyle = (TextInterface)newValue;
		if (style != null) {
			style.removeActionListener(this);
			style.setSelectedItem(((TextStyleElementInterface)textStyle).getTextStyleElement());
			style.addActionListener(this);
		}
		
		//Remove all the action Listeners before assigning stuff.
		fontName.removeActionListener(this);
		fontSize.removeActionListener(this);
		fontStyle.removeActionListener(this);
		color.removeActionListener(this);
		
		//Update the defaults, if this is a Default interface.
		if (textStyle instanceof DefaultTextInterface) {
			DefaultTextInterface dti = (DefaultTextInterface)textStyle;
			String defaultFamily = dti.getDefaultFontFamily();
			String auto = Message.format(RB.getStringResource("automatic.fmt.txt"), defaultFamily);
			String item = (String)fontName.getItemAt(0);
			fontName.removeItemAt(0);
			if(!item.startsWith(RB.getStringResource("automatic.txt")))
				fontName.removeItemAt(0);
			
			fontName.insertItemAt(auto, 0);
		
			int defsize = dti.getDefaultFontSize();
			auto = Message.format(RB.getStringResource("automatic.fmt.txt"), Integer.toString(defsize));
			item = (String)fontSize.getItemAt(0);
			fontSize.removeItemAt(0);
			if(!item.startsWith(RB.getStringResource("automatic.txt")))
				fontSize.removeItemAt(0);
			fontSize.insertItemAt(auto, 0);
		
			int ds = dti.getDefaultFontStyle();
			boolean bold = ((ds & Font.BOLD) != 0);
			boolean italic = ((ds & Font.ITALIC) != 0);
			String defstyle;
			if (bold && italic)
				defstyle = FONT_STYLES[3];
			else if (bold)
				defstyle = FONT_STYLES[1];
			else if (italic)
				defstyle = FONT_STYLES[2];
			else
				defstyle = FONT_STYLES[0];
			auto = Message.format(RB.getStringResource("automatic.fmt.txt"), defstyle);
			// The style combo's first item is replaced without any label check.
			fontStyle.removeItemAt(0);
			fontStyle.insertItemAt(auto, 0);
			
			// Selecting the automatic color here is overridden further down when the object has an
			// explicit color.
			Color defaultColor = dti.getDefaultFontColor();
			color.setAutomatic(defaultString, defaultColor);
			color.setSelectedItem(defaultString);
		}

		String family = textStyle.getFontFamily();
		if (family != null && family.length() > 0) {
			fontName.setSelectedItem(family);
		} else {
			// An empty family selects index 0, the automatic entry when defaults exist.
			fontName.setSelectedIndex(0);
		}
		
		// Starts after the automatic entry when there is one and parses each item as a number. For
		// example, with [auto, 8, 10, 12] and size 11, it stops at 12 and inserts and selects "11"
		// at index 3; a size above every entry is appended at count.
		int cursize = textStyle.getFontSize();
		if (cursize != -1) {
			boolean found = false;
			int count = fontSize.getItemCount();
			for (int i = ((this.textStyle instanceof DefaultTextInterface) ? 1 : 0) ; i < count ; i++) {
				int value = Integer.parseInt((String)fontSize.getItemAt(i));
				if (value > cursize) {
					fontSize.insertItemAt(Integer.toString(cursize), i);
					fontSize.setSelectedIndex(i);
					found = true;
					break;
				}
				else if (value == cursize) {
					fontSize.setSelectedIndex(i);
					found = true;
					break;
				}
			}
			if (!found) {
				fontSize.insertItemAt(Integer.toString(cursize), count);
				fontSize.setSelectedIndex(count);
			}
		} else {
			// An unset size selects index 0, the automatic entry for default-aware objects.
			fontSize.setSelectedIndex(0);
		}
		
		int style = textStyle.getFontStyle();
		boolean bold = ((style & Font.BOLD) != 0);
		boolean italic = ((style & Font.ITALIC) != 0);
		String value;
		if (bold && italic)
			value = FONT_STYLES[3];
		else if (bold)
			value = FONT_STYLES[1];
		else if (italic)
			value = FONT_STYLES[2];
		else
			value = FONT_STYLES[0];
		// An unset style selects index 0, which is the automatic entry when defaults exist.
		if (style == -1){
			fontStyle.setSelectedIndex(0);
		}else {
			fontStyle.setSelectedItem(value);
		}
		// A null color keeps whatever selection is already in place.
		Color c = textStyle.getFontColor();
		if (c != null) {
				color.setSelectedItem(c);
		}
	
		//Re-add the ActionListener.
		fontName.addActionListener(this);
		fontSize.addActionListener(this);
		fontStyle.addActionListener(this);
		color.addActionListener(this);
	}
	
	/**
	 * Returns the edited object, which holds every change the user has made so far.
	 */
	public TextInterface getStyle () {
		return textStyle;
	}

	/**
	 * Disabled copy of the hosting SGDialog, shown while a screen color grab runs and disposed
	 * once the grab is done.
	 */
	private JDialog dialog = null;
	/**
	 * Dispatches on the source component or on the grabber's action command, and writes each
	 * choice into textStyle.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.color) {
			Object item = color.getSelectedItem();
			if (item != null) {
				Color save = textStyle.getFontColor();
				if (item instanceof String) {
					// The "more colors" entry opens the shared color chooser, preset to the
					// current color or, when none is set, to the default.
					if (((String)item).equals(RB.getStringResource("morecolorsdots.txt"))) {
	
						JColorChooser cc = UIUtil.colorChooser;
						if (save == null) {
							if (textStyle instanceof DefaultTextInterface){
								cc.setColor(((DefaultTextInterface)textStyle).getDefaultFontColor());
							}
						}
						else
							cc.setColor(save);
						// An empty preview panel replaces the chooser's built-in preview.
						cc.setPreviewPanel(new JPanel());
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						panel.add(cc);
						// Walks up to the enclosing JFrame to own the dialog; if there is none,
						// parent ends up null.
						Container parent = getParent();
						while (parent != null && !(parent instanceof JFrame)) {
							parent = parent.getParent();
						}
						int result = SGDialog.showInputDialog((JFrame)parent, RB.getStringResource("morecolors.txt"), panel);
						// Cancel puts back the previous selection, the automatic entry when no
						// color was set, and stores nothing.
						if (result != JOptionPane.OK_OPTION) {
							if (save == null)
								color.setSelectedItem(defaultString);
							else
								color.setSelectedItem(save);
							return;
						}
						
						Color newColor = cc.getColor();
						if (newColor == null) {
							if (save == null)
								color.setSelectedItem(defaultString);
							else
								color.setSelectedItem(save);
						} else if (save == null || save.getRGB() != newColor.getRGB()) {
							textStyle.setFontColor(newColor);
							color.setSelectedItem(newColor);
						}
					} else if(((String)item).equals(defaultString)){
						// The automatic entry clears the color so that the default applies.
						textStyle.setFontColor( (Color)null);
					} else {
						//start color selection
						Container c = this.getTopLevelAncestor();
						if (c instanceof SGDialog) {
							SGDialog sgd = (SGDialog) c;
							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);
						}
						c = colorGrabber.grabComponent.getTopLevelAncestor();
						c.requestFocus();
						if (dialog != null){
							dialog.toFront();
						}
						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);
						if(save==null){
							colorGrabber.setStartColor(this.defaultString);
						}else{
							colorGrabber.setStartColor(save);
						}
					}
				} else if (item instanceof Color) {
					textStyle.setFontColor((Color)item);
				}
			}
		}
		else if(e.getActionCommand().equals("colorpicker:done")){
			// Ends the grab: applies the final value to the combo, re-enables it, unregisters from
			// the grabber and closes the disabled dialog copy.
			Object c = ((SwatchActionEvent)e).getValue();
			color.setSelectedItem(c);
			color.setEnabled(true);
			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener(this);
			if (dialog!=null)
				dialog.dispose();
		}
		else if(e.getActionCommand().equals("colorpicker:updating")){
			// Live preview while grabbing: all combo listeners are removed so that the
			// intermediate colors are shown but not stored, then they are restored in their
			// original order.
			Color c = (Color)((SwatchActionEvent)e).getValue();
			if(color!=null){
				ActionListener[] listener = color.getActionListeners();
				for(int i=0;i<listener.length;i++){
					color.removeActionListener(listener[i]);
				}
				color.setSelectedItem(c);
				color.setEnabled(true);
				for(int i=0;i<listener.length;i++){
					color.addActionListener(listener[i]);
				}
			}
		}
		else if (e.getSource() == this.style){
			((TextStyleElementInterface)textStyle).setTextStyleElement((String)style.getSelectedItem());
			
			//Set all the new element values.
			Color c = textStyle.getFontColor();
			color.removeActionListener(this);
			if (c != null) {
				color.setSelectedItem(c);
			}
			else{
				color.setSelectedItem(defaultString);
			}

			String family = textStyle.getFontFamily();
			fontName.removeActionListener(this);
			if (family != null && family.length() > 0) {
				fontName.setSelectedItem(family);
			} else {
				fontName.setSelectedIndex(0);
			}
			fontName.addActionListener(this);

			int cursize = textStyle.getFontSize();
			fontSize.removeActionListener(this);
			if (cursize != -1) {
				fontSize.setSelectedItem(Integer.toString(cursize));
			} else {
				fontSize.setSelectedIndex(0);
			}
			fontSize.addActionListener(this);

			int fstyle = textStyle.getFontStyle();
			boolean bold = ((fstyle & Font.BOLD) != 0);
			boolean italic = ((fstyle & Font.ITALIC) != 0);
			String value;
			if (bold && italic)
				value = FONT_STYLES[3];
			else if (bold)
				value = FONT_STYLES[1];
			else if (italic)
				value = FONT_STYLES[2];
			else
				value = FONT_STYLES[0];
			fontStyle.removeActionListener(this);
			if (fstyle == -1){
				fontStyle.setSelectedIndex(0);
			}else {
				fontStyle.setSelectedItem(value);
			}
			fontStyle.addActionListener(this);

		}
		else if (e.getSource() == fontName) {
			// Once a real family is picked, the model is rebuilt without its last item, which is
			// where the blank entry always sits; for example [A, B, ""] becomes [A, B].
			String str =  (String)fontName.getSelectedItem();

			if(str.length() > 0 && this.needtoRemoveBlankFamily){
				fontName.removeActionListener(this);
				int count = fontName.getItemCount()-1;
				Object[] list = new Object[count];
				for (int i = 0 ; i < count ; i++) {
					list[i] = fontName.getItemAt(i);
				}
				fontName.setModel(new DefaultComboBoxModel(list));
				fontName.setSelectedItem(str);
				fontName.addActionListener(this);
				needtoRemoveBlankFamily = false;
			}

			// With defaults, index 0 is the automatic entry and stores an empty family. Without
			// defaults, index 0 is a real font name and is stored like any other; a blank
			// selection stores nothing.
			if ((textStyle instanceof DefaultTextInterface)
				  && (fontName.getSelectedIndex() == 0)) {
				textStyle.setFontFamily("");
			}
			else if (str.length() > 0)
				textStyle.setFontFamily(str);
				
		}
		else if (e.getSource() == fontSize) {
			String fSize =  (String)fontSize.getSelectedItem();

			// Drops the trailing blank size entry once a real size is chosen, the same way as for
			// the family.
			if(fSize.length() > 0&&this.needtoRemoveBlankSize){
				fontSize.removeActionListener(this);
				int count = fontSize.getItemCount()-1;
				Object[] list = new Object[count];
				for (int i = 0 ; i < count ; i++) {
					list[i] = fontSize.getItemAt(i);
				}
				fontSize.setModel(new DefaultComboBoxModel(list));
				fontSize.setSelectedItem(fSize);
				fontSize.addActionListener(this);
				needtoRemoveBlankSize = false;
			}
			if ((textStyle instanceof DefaultTextInterface)
				  && (fontSize.getSelectedIndex() == 0)) {
				// -1 marks the size as unset so that the default applies.
				textStyle.setFontSize(-1);
			}
			else if(fSize.length() > 0){
				// Entries other than the automatic one are plain integer strings.
				textStyle.setFontSize(Integer.parseInt(fSize));
			}
				
		}
		else if (e.getSource() == fontStyle) {
			String value =  (String)fontStyle.getSelectedItem();
			
			// Drops the trailing blank style entry once a real style is chosen.
			if(value.length() > 0 && this.needtoRemoveBlankStyle){
				fontStyle.removeActionListener(this);
				int count = fontStyle.getItemCount()-1;
				Object[] list = new Object[count];
				for (int i = 0 ; i < count ; i++) {
					list[i] = fontStyle.getItemAt(i);
				}
				fontStyle.setModel(new DefaultComboBoxModel(list));
				fontStyle.setSelectedItem(value);
				fontStyle.addActionListener(this);
				this.needtoRemoveBlankStyle = false;
			}
			
			// Maps each name to its Font constants. A non-blank string that matches none of them,
			// which can only be the automatic entry, stores -1; a blank selection stores nothing.
			if (value.equals(FONT_STYLES[0]))
				textStyle.setFontStyle(Font.PLAIN);
			else if (value.equals(FONT_STYLES[1]))
				textStyle.setFontStyle(Font.BOLD);
			else if (value.equals(FONT_STYLES[2]))
				textStyle.setFontStyle(Font.ITALIC);
			else if (value.equals(FONT_STYLES[3]))
				textStyle.setFontStyle(Font.ITALIC+Font.BOLD);
			else if(value.length() > 0){
				textStyle.setFontStyle(-1);
			}
				
		}
	}
	
	/**
	 * Toggles every editor at once; the element combo is included only when it exists.
	 */
	public void setEnabledAll(boolean enable) {
		color.setEnabled(enable);
		fontName.setEnabled(enable);
		fontSize.setEnabled(enable);
		fontStyle.setEnabled(enable);
		if (style != null)
			style.setEnabled(enable);
	}
}
