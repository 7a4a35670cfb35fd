/*
 * Edits the fill and outline attributes of an area-like element in two groups. The fill group has
 * a checkbox, a colour swatch combo and a transparency slider; the line group has an outline
 * checkbox and a LineCustomizerPanel. Each group sits in a titled border whose title is its
 * checkbox. The constructor reads whether area attributes are enabled from an AnnotateElement or
 * Group, and init then builds the widgets, sets their enabled states from the element's fill and
 * line flags, and matches label and widget sizes with the line panel. actionPerformed writes each
 * choice to the element at once and runs the colour-grabber round trip, while stateChanged stores
 * transparency.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.ui.ColorComboBoxEditor;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.CompTitledBorder;
import com.ralnoro.graphics.sg.ui.LineCustomizerPanel;
import com.ralnoro.graphics.sg.ui.SGDialog;
import com.ralnoro.graphics.sg.ui.SwatchActionEvent;
import com.ralnoro.graphics.sg.ui.SwatchComboBox;
import com.ralnoro.graphics.sg.ui.SwatchLabel;
import com.ralnoro.graphics.sg.ui.SwatchRenderer;
import com.ralnoro.graphics.sg.ui.UIUtil;
import com.ralnoro.graphics.sganno.AnnotateElement;
import com.ralnoro.graphics.sganno.Group;
import com.ralnoro.graphics.sganno.ImageElement;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AppearanceCustomizerPanel extends JPanel implements
        ActionListener, ChangeListener {


    private static final int dlu2 = UIUtil.DLU * 2;
    private static final int dlu4 = UIUtil.DLU * 4;
    private static final int dlu7 = UIUtil.DLU * 7;
    /**
     * Horizontal inset shared by the fill panel and the line panel so their contents start at the
     * same x.
     */
    private static final Border left = BorderFactory.createEmptyBorder(0,
            dlu7, 0, dlu7);
    /**
     * Prefix joined to a sub-key by RB, so "fill.txt" is looked up as
     * "AppearanceCustomizerPanel.fill.txt".
     */
    public static final String RB_KEY = "AppearanceCustomizerPanel.";
    AreaInterface areaStyle;
    
    JCheckBox fill;
	JCheckBox outline;
    SwatchComboBox fillcolor;
    

    boolean enablefill = true; // if false, only outline

    

    /**
     * Borders that place the outline and fill checkboxes in their title area; the custom doLayout
     * methods return early until these are assigned.
     */
    CompTitledBorder lineBorder;
    CompTitledBorder fillBorder;

    protected LineCustomizerPanel linePanel;
    protected JPanel fillPanel;
    
    /**
     * Combo item meaning "no own fill colour"; it is only set from a DefaultAreaInterface element,
     * and choosing it clears the element's fill colour.
     */
    private String defaultColorSource = "";

    private JPanel transparencyPanel;
    private JSlider transparency;

    
    private ColorGrabber colorGrabber;

    /**
     * enablefill keeps its default of true for any element that is neither an AnnotateElement nor
     * a Group.
     */
    public AppearanceCustomizerPanel(AreaInterface areaStyle, ColorGrabber cg) {
        this.areaStyle = areaStyle;
        this.colorGrabber = cg;
        if ( areaStyle instanceof AnnotateElement ) {
        	this.enablefill = ((AnnotateElement)areaStyle).isAreaAttrsEnabled();
        }
        else if ( areaStyle instanceof Group ) {
        	this.enablefill = ((Group)areaStyle).isAreaAttrsEnabled();
        }

        init();
    }

    private void init() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(UIUtil.emptyBorder);
        
        
        // ***** Fill Panel 
        fillPanel = new JPanel();
        fillPanel.setBorder(left);
        fillPanel.setLayout(new BoxLayout(fillPanel, BoxLayout.Y_AXIS));

        // Fill Color
        
        JPanel colorPanel = new JPanel();
        colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));
        JLabel colorlabel = new JLabel(RB.getStringResource(RB_KEY, "fillColor.txt"));
        colorPanel.add(colorlabel);
        colorPanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
        Color defaultColor = null;
        // Elements with a default fill get a ColorComboBoxEditor seeded with the default source
        // and colour; all others get SimpleEditor and a combo with no default.
        if (areaStyle instanceof DefaultAreaInterface) {
        	DefaultAreaInterface dai = ((DefaultAreaInterface) areaStyle);
            defaultColor = dai.getDefaultFillColor();
            defaultColorSource = dai.getDefaultFillColorSource();
        	fillcolor = new SwatchComboBox(
        			UIUtil.getColors(),
        			8, 4, 	
        			colorGrabber,  
        			defaultColorSource,
        			defaultColor,
        			RB.getStringResource("morecolorsdots.txt"));
            fillcolor.setEditor(new ColorComboBoxEditor(defaultColorSource,
                    defaultColor));
            ColorComboBoxEditor editor = new ColorComboBoxEditor(
                    defaultColorSource, defaultColor);
            fillcolor.setEditor(editor);
            // Registers the combo as mouse listener on the editor component, which fills the
            // combo's face once it is editable.
            editor.addMouseListener(fillcolor);
        } else {
        	fillcolor = new SwatchComboBox(
        			UIUtil.getColors(),
        			8, 4, 
        			colorGrabber, null, null,
        			RB.getStringResource("morecolorsdots.txt"));
            SimpleEditor se = new SimpleEditor();
            fillcolor.setEditor(se);
            se.addMouseListener(fillcolor);
        }
        

        // Editable so JComboBox shows the editor component instead of the plain renderer.
        fillcolor.setEditable(true);

        // A null fill colour means the default applies, so the default source string is selected
        // in its place.
        Color c = areaStyle.getFillColor();
        if (c != null) {
            fillcolor.setSelectedItem(c);
        } else {
            fillcolor.setSelectedItem(defaultColorSource);

        }

        // The listener is attached only after the starting item is selected, so that selection
        // does not fire "fillcolor" and write back to the element.
        fillcolor.setRenderer(new SwatchRenderer());
        fillcolor.setActionCommand("fillcolor");
        fillcolor.addActionListener(this);

        colorPanel.add(fillcolor);
        colorPanel.add(Box.createHorizontalGlue());
        fillPanel.add(colorPanel);

        //Fill Transparency
        JLabel translabel = null;
        
        transparencyPanel = new JPanel();
        transparencyPanel.setLayout(new BoxLayout(transparencyPanel,
                BoxLayout.X_AXIS));
        
        translabel = new JLabel(
                RB.getStringResource(RB_KEY, "transparency.txt"));
        transparencyPanel.add(translabel);
        transparencyPanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
        // Range 0 to 100 starting at the element's current transparency; a starting value outside
        // that range makes JSlider throw.
        transparency = new JSlider(JSlider.HORIZONTAL, 0, 100, areaStyle.getFillTrans());
       
        transparency.addChangeListener(this);
        transparency.setMajorTickSpacing(25);
        transparency.setMinorTickSpacing(5);
        transparency.setPaintTicks(true);
        transparencyPanel.add(transparency);
        transparencyPanel.add(Box.createHorizontalGlue());
        fillPanel.add(Box.createRigidArea(new Dimension(0,7*UIUtil.DLU)));
        fillPanel.add(transparencyPanel);
       
        // ***** Fill Border
        fill = new JCheckBox(RB.getStringResource(RB_KEY, "fill.txt"));
        fill.setBorder(BorderFactory.createEmptyBorder(0,dlu2,0,dlu2));
        fill.addActionListener(this);
        fill.setActionCommand("fill");
        // Places the fill checkbox in the rectangle the border reserves for its title and gives
        // fillPanel the inner area; preferred size is fillPanel's plus the border insets.
        JPanel fillGroupPanel = new JPanel() {
            public void doLayout() {
                Insets insets = this.getInsets();
                Rectangle rect = this.getBounds();
                rect.x = 0;
                rect.y = 0;
                // fillBorder is assigned after this panel is created, so any layout before then
                // does nothing.
                if ( fillBorder == null )
                	return;
                Rectangle compR = fillBorder.getComponentRect(rect, insets);
                fill.setBounds(compR);
                rect.x += insets.left;
                rect.y += insets.top;
                rect.width -= insets.left + insets.right;
                rect.height -= insets.top + insets.bottom;
                fillPanel.setBounds(rect);
            }
            public Dimension getPreferredSize() {
                Insets insets = super.getInsets();
                Dimension ps2 = fillPanel.getPreferredSize();
                return new Dimension((int)(ps2.getWidth()+insets.left+insets.right),
                        (int)ps2.getHeight()+insets.top+insets.bottom);
            }
        };
        fillGroupPanel.add(fill);
        fillGroupPanel.add(fillPanel);
		fillBorder = new CompTitledBorder(new LineBorder(Color.GRAY),fill);
        fillGroupPanel.setBorder(fillBorder); 
        
        add(fillGroupPanel);
        
        add(Box.createRigidArea(new Dimension(0,dlu4)));

        
        // ***** Line Panel and Outline Checkbox
		linePanel = new LineCustomizerPanel(areaStyle, colorGrabber);
		linePanel.setBorder(left);
		
		// With area attributes disabled, all fill widgets are disabled. The outline checkbox reads
		// "outline" and stays usable for image elements and groups with outline-on attributes;
		// otherwise it reads "line" and is disabled, so the line panel stays as isLineOn left it.
		if ( !enablefill ) {
			if ( ! (areaStyle instanceof ImageElement 
						|| ( (areaStyle instanceof Group) 
							&& ((Group)areaStyle).isOutlineOnAttrsEnabled()
								)
					) ) {
        		outline = new JCheckBox(RB.getStringResource(RB_KEY, "line.txt"));
				outline.setEnabled(false);
			}
			else {
        		outline = new JCheckBox(RB.getStringResource(RB_KEY, "outline.txt"));
				outline.setEnabled(true);
			}
			
        	this.fill.setEnabled(enablefill);
            this.fillcolor.setEnabled(enablefill); 
            this.transparency.setEnabled(enablefill);
            boolean lineOn = areaStyle.isLineOn();
        	outline.setSelected(lineOn);
        	this.linePanel.setEnabledAll(lineOn);
        }
		else {
        	// With area attributes enabled, fill and line lock each other. The fill widgets and
        	// the outline checkbox follow fillOn, and the fill checkbox follows lineOn, so one of
        	// the two can never be switched off while the other is off. For example, fillOn true
        	// and lineOn false leaves outline enabled but fill disabled.
        	outline = new JCheckBox(RB.getStringResource(RB_KEY, "outline.txt"));
				this.fill.setSelected(areaStyle.isFillOn());
				
				boolean fillOn = areaStyle.isFillOn();
				boolean lineOn = areaStyle.isLineOn();
				
				fillcolor.setEnabled(fillOn);
				transparency.setEnabled(fillOn);
				outline.setEnabled(fillOn);
				fill.setEnabled(lineOn);
				outline.setSelected(lineOn);
				
				linePanel.setEnabledAll(lineOn);
				
        }

		// linePanel listens to the outline checkbox as well, so it receives the same event that
		// this panel uses to store lineOn.
		outline.setActionCommand("lineon");
		outline.addActionListener(this);
		outline.addActionListener(linePanel);
		outline.setBorder(BorderFactory.createEmptyBorder(0,dlu2,0,dlu2));
	
		// Same title-checkbox layout as the fill group, with outline in the border title and
		// linePanel in the inner area.
		JPanel p = new JPanel() {
            public void doLayout() {
                Insets insets = this.getInsets();
                Rectangle rect = this.getBounds();
                rect.x = 0;
                rect.y = 0;
                if ( lineBorder == null )
                	return;
                Rectangle compR = lineBorder.getComponentRect(rect, insets);
                outline.setBounds(compR);
                rect.x += insets.left;
                rect.y += insets.top;
                rect.width -= insets.left + insets.right;
                rect.height -= insets.top + insets.bottom;
                linePanel.setBounds(rect);
            }
            public Dimension getPreferredSize() {
                Insets insets = super.getInsets();
                Dimension ps2 = linePanel.getPreferredSize();
                return new Dimension((int)(ps2.getWidth()+insets.left+insets.right),
                        (int)ps2.getHeight()+insets.top+insets.bottom);
            }
        };
        p.add(outline);
        p.add(linePanel);
		lineBorder = new CompTitledBorder(new LineBorder(Color.GRAY),outline);
        p.setBorder(lineBorder); 
        add(p);
        
        // normalize for alignment
		Dimension lps = linePanel.getLabelPreferredSize();
		Dimension wps = linePanel.getWidgetPreferredSize();
		Dimension ps1 = colorlabel.getPreferredSize();
        Dimension ps2 = fillcolor.getPreferredSize();
        lps.setSize(Math.max(lps.width, ps1.width),
        		Math.max(lps.height, ps1.height));
        wps.setSize(Math.max(wps.width, ps2.width),
        		Math.max(wps.height, ps2.height));
        
        //colorpanel and transparency panel generate label size
		ps1 = translabel.getPreferredSize();
        lps.setSize(Math.max(lps.width, ps1.width),
        		Math.max(lps.height, ps1.height));
        
        
        translabel.setPreferredSize(lps);
        translabel.setMaximumSize(lps);
       
        transparency.setPreferredSize(wps);
        transparency.setMaximumSize(wps);
        
        fillcolor.setPreferredSize(wps);
        fillcolor.setMaximumSize(wps);

        colorlabel.setPreferredSize(lps);
        colorlabel.setMaximumSize(lps);
        
		linePanel.setLabelPreferredSize(lps);
		linePanel.setWidgetPreferredSize(wps);
		
        // Glue takes the spare height below both groups.
        add(Box.createVerticalGlue());
      
    }
    
    /**
     * Disabled copy of the owning SGDialog, shown while the colour grabber runs and disposed on
     * "colorpicker:done".
     */
    private JDialog dialog = null;


	/**
	 * Dispatches on the action command from the fill checkbox, the colour combo, the outline
	 * checkbox and the colour grabber.
	 */
	public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        // Turning fill on reselects the element's colour or the default with this listener
        // detached, so the reselection does not fire "fillcolor" and store a colour the user did
        // not pick.
        if (cmd.equals("fill")) {
            boolean on = fill.isSelected();
            areaStyle.setFillOn(on);
            
            outline.setEnabled(on);
            if (on) {
                fillcolor.removeActionListener(this);
                Color c = areaStyle.getFillColor();
                if (c != null) {
                    fillcolor.setSelectedItem(c);
                } else {
                    fillcolor.setSelectedItem(defaultColorSource);
                }
                fillcolor.addActionListener(this);
            }
            fillcolor.setEnabled(on);
            transparency.setEnabled(on);

        } else if (cmd.equals("fillcolor")) {
            // Items are Color values or strings: the "more colours" entry opens a chooser, the
            // default source clears the colour, and any other string starts the colour grabber.
            Object item = fillcolor.getSelectedItem();
            if (item != null) {
                Color save = areaStyle.getFillColor();
                if (item instanceof String) {
                    if (((String) item).equals(RB.getStringResource("morecolorsdots.txt"))) {
                        JColorChooser cc = UIUtil.colorChooser;
                        if (save == null) {
                            if (areaStyle instanceof DefaultAreaInterface) {
                                cc.setColor(((DefaultAreaInterface) areaStyle)
                                        .getDefaultFillColor());
                            }
                        } else {
                            cc.setColor(save);
                        }
                        // An empty JPanel as preview panel hides the chooser's preview area.
                        cc.setPreviewPanel(new JPanel());
                        JPanel panel = new JPanel();
                        panel.setLayout(new BorderLayout());
                        panel.add(cc);

                        // Walks up to the enclosing JFrame to parent the dialog; parent ends up
                        // null when there is none.
                        Container parent = this.getParent();
                        while ( parent != null && !(parent instanceof JFrame) )
                        		parent = parent.getParent();
                        int result = SGDialog.showInputDialog((JFrame)parent, 
                        		RB.getStringResource("morecolors.txt"),
                                panel);
                        // Any result other than 0 restores the previous selection and leaves the
                        // element unchanged.
                        if (result != 0) {
                            if (save == null) {
                                fillcolor
                                        .setSelectedItem(defaultColorSource);
                            } else {
                                fillcolor.setSelectedItem(save);
                            }
                            return;
                        }
                        Color newColor = cc.getColor();
                        if (newColor == null) {
                            if (save == null) {
                                fillcolor
                                        .setSelectedItem(defaultColorSource);
                            } else {
                                fillcolor.setSelectedItem(save);
                            }
                        }
                        else if (save == null || save.getRGB() != newColor.getRGB()) {
                            areaStyle.setFillColor(newColor);
                            fillcolor.setSelectedItem(newColor);
                        }
                    } else if ( ((String) item).equals(defaultColorSource)) {
                        areaStyle.setFillColor((Color) null); // use default color
                    }
                    else {
                    	// Inside an SGDialog, that dialog's value is set to -1 and it is hidden
                    	// behind a disabled copy made with the colour grabber; the copy stays
                    	// until "colorpicker:done".
                    	Container c = this.getTopLevelAncestor();
                    	if ( c instanceof SGDialog ) {
	                    	SGDialog sgd = (SGDialog)c;
	                    	sgd.setValue(-1);
	                    	this.dialog = sgd.makeDisabledCopy(this.colorGrabber);
	                    	c.setVisible(false);
	                    	this.dialog.setVisible(true);
                    	}
                		c = colorGrabber.getComponent().getTopLevelAncestor();
	                    c.requestFocus();
                		if ( this.dialog != null )
                			this.dialog.toFront();
	                    // This panel registers with the grabber, which starts from the saved
	                    // colour or the default source and then reports back through the two
	                    // "colorpicker" commands below.
	                    colorGrabber.setMouseEventListener();
                		colorGrabber.addActionListener(this);
	                    if ( save == null )
	                    	colorGrabber.setStartColor(this.defaultColorSource);
	                    else
	                    	colorGrabber.setStartColor(save);
                    }
                } else if (item instanceof Color) {
                    areaStyle.setFillColor((Color) item);
                }
            }
        }
        else if ( cmd.equals("colorpicker:done") ) {
        	// Ends a grab by selecting the picked value, which fires "fillcolor" and stores it. It
        	// then unregisters from the grabber and disposes of the disabled copy.
        	Object color = ((SwatchActionEvent)e).getValue();
        	fillcolor.setSelectedItem(color);
        	fillcolor.setEnabled(true);
        	colorGrabber.removeMouseEventListener();
        	colorGrabber.removeActionListener(this);
        	if ( this.dialog != null )
        		this.dialog.dispose();
        }
        else if ( cmd.equals("colorpicker:updating") ) {
        	// The combo follows the colour under the grabber with no listener notified, so the
        	// element changes only when the grab is done.
        	Color color = (Color)(((SwatchActionEvent)e).getValue());
        	if ( color != null ) {
	        	// temporarily remove the action listeners while updating the selection
	        	ActionListener[] listener = fillcolor.getActionListeners();
	        	for ( int i = 0; i < listener.length; i++ ) {
	        		fillcolor.removeActionListener(listener[i]);
	        	}
	        	fillcolor.setSelectedItem(color);
	        	fillcolor.setEnabled(true);
	        	for ( int i = 0; i < listener.length; i++ ) {
	        		fillcolor.addActionListener(listener[i]);
	        	}
        	}
        }
        else if (cmd.equals("lineon")) {
            // The fill checkbox is usable only while the line is on and area attributes are
            // enabled, so fill and line cannot both be switched off.
            boolean on = outline.isSelected();
            this.areaStyle.setLineOn(on);
            this.linePanel.setEnabledAll(on);
            this.fill.setEnabled(on && this.enablefill);
        }
        
    }

    /**
     * Stores only the value once the slider stops adjusting, so a drag sends one update on release
     * instead of one per step.
     */
    public void stateChanged(ChangeEvent e) {
        int value = transparency.getModel().getValue();
        if (!transparency.getValueIsAdjusting()) {
            areaStyle.setFillTrans(value);
        }
    }

    /**
     * Minimal combo editor for elements without a default fill. It shows the selected swatch
     * through SwatchLabel, ignores action listeners and selectAll, and returns itself as the item.
     */
    private class SimpleEditor extends SwatchLabel implements
            ComboBoxEditor {

        public SimpleEditor() {
            super("");
            setBorder(BorderFactory.createEmptyBorder(0,UIUtil.DLU*12,0,0));
        }
        
        public void selectAll() {
        }

        public Component getEditorComponent() {
            return this;
        }

        public void addActionListener(ActionListener l) {
        }

        public void removeActionListener(ActionListener l) {
        }

        public Object getItem() {
            return this;
        }

        /**
         * Null and editor objects, such as the item this editor returns, are ignored so the label
         * keeps its last value.
         */
        public void setItem(Object anObject) {
            if (anObject == null || anObject instanceof ComboBoxEditor) {
                return;
            }
            setValue(anObject);
        }

    };



}
