/*
 * Builds a property sheet for a Swing component and keeps it synchronized with that component in
 * both directions. The constructor lays out six groups: colors, font, bounds, border,
 * visibility/enabled and tool tip. Each create method sets its own flag. setObject binds editors
 * and field values to the bean and then registers this panel as a listener, but only for groups
 * whose flag is set. The listener callbacks write edits straight to the bean and reflect its moves
 * and resizes back into the fields. customizerClosing flushes pending text and detaches those
 * listeners again.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.PropertyLinkAdaptor;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.swing.property.PropertyEditorHost;
import com.ralnoro.swing.visuals.util.JTextFieldValidator;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.swing.visuals.util.ValidationUtil;
import com.ralnoro.util.transforms.StringToIntegerTransform;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel for editing the properties common to Swing components: colors, transparency, font,
 * bounds, border, visibility, enabled state and tool tip text. Changes made in the panel are
 * applied to the target JComponent right away.
 */
public class JComponentCustomizerPanel extends SwingCustomizerPanel
                    implements PropertyChangeListener, ActionListener,
                       ItemListener, ComponentListener, FocusListener {
                        
	/**
	 * Prefix passed with every key to RB.getStringResource; the returned strings become the
	 * panel's labels, checkbox texts and group titles.
	 */
	protected static final String RB_KEY = "JComponentCustomizerPanel.";
	
	/**
	 * Hosts for the foreground, background, font and border editors; setObject binds each to the
	 * bean property of the same name, and propertyChange identifies edits by comparing event
	 * sources with their editors.
	 */
	protected PropertyEditorHost fgColorHost;	
	protected PropertyEditorHost bgColorHost;		
	protected PropertyEditorHost fontHost;	
	protected PropertyEditorHost borderHost;	
	protected JCheckBox visible;
	protected JCheckBox enabled;
	protected JCheckBox transparent;
	/**
	 * Show the bean's bounds; the component listener refreshes them, and their validators apply
	 * typed values back through setBounds.
	 */
	protected JTextField xField, yField, widthField, heightField;
	protected JTextField sampleText;
	protected JTextField borderText;
	protected JTextField toolTip;
	/**
	 * Spinner for the border text margin; it is only shown when the bean's border is a BaseBorder.
	 */
	protected SpinBox borderMargin;
	protected JLabel labelBorderMargin;
	/**
	 * The border sub-panels are shown or hidden by setObject and propertyChange according to the
	 * type of the current border.
	 */
	protected JPanel fontContainer, borderContainer, borderTextContainer, borderMarginContainer, spacer;
	/**
	 * Keep the bean's font and the sample field's font linked in each direction; stored so
	 * customizerClosing can remove both links.
	 */
	protected PropertyLinkAdaptor propertyLinkAdaptor0in, propertyLinkAdaptor0out;
	/**
	 * Created in setObject; a change of their "valid" property is what triggers setBounds on the
	 * bean.
	 */
	protected JTextFieldValidator xValidator, yValidator, widthValidator, heightValidator;
	/**
	 * Each flag is set by its create method and checked by setObject, propertyChange and
	 * customizerClosing, so only groups that were actually built are bound or unbound.
	 */
	protected boolean colorContainerCreated, fontContainerCreated, boundsContainerCreated;
	protected boolean borderContainerCreated, visibleEnabledContainerCreated, tooltipContainerCreated;
	
	/**
	 * The whole UI is built here, so the create flags are already set by the time a caller can
	 * pass a bean to setObject.
	 */
	public JComponentCustomizerPanel(String name){
		super(name);
		setDefaultValues();
	}
	
	/**
	 * Adds the label and then the field as two consecutive cells, so the caller's grid decides
	 * where they land; the field is returned so the caller can keep it.
	 */
	protected JTextField addLabelAndField(Container propertyPanel, String label) {
		JLabel labelView = new JLabel(label);		
		propertyPanel.add(labelView);		
		JTextField field = new JTextField();
		field.setColumns(5);		
		propertyPanel.add(field);
		return field;
	}	
	
	/**
	 * The order of the add calls decides which cell of the 4x2 outer grid each group takes.
	 */
	public void setDefaultValues(){
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		AutoSizingGridLayout outerLayout = new AutoSizingGridLayout(4, 2, 5, 5, true, false, false);
		setLayout(outerLayout);
		add(createColorContainer());
		add(createFontContainer());
		add(createBoundsContainer());
		add(createBorderContainer());
		add(createVisibleEnabledContainer());
		add(createToolTipContainer());
	}

	/**
	 * Stacks the transparent checkbox above a background row and a foreground row; hidden
	 * components are ignored in sizing, so hiding the checkbox in setObject leaves no gap.
	 */
	protected Container createColorContainer(){
		colorContainerCreated=true;
		JPanel colorContainer = new JPanel();
		colorContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "Color.txt"), 5, 5, 5, 5));
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 5, true, false, true);
		layout.setIgnoreSizeOfNonVisibleComponents(true);
		colorContainer.setLayout(layout);
		transparent = new JCheckBox(RB.getStringResource(RB_KEY, "Transparent.txt"));
		colorContainer.add(transparent);

		JPanel bgColorContainer = new JPanel();
		AutoSizingGridLayout bgLayout = new AutoSizingGridLayout(1, -1, 5, 0, true, false, true);
		bgColorContainer.setLayout(bgLayout);
		JLabel bgLabel = new JLabel(RB.getStringResource(RB_KEY, "Background.txt"));
		bgColorContainer.add(bgLabel);
		bgColorHost = new PropertyEditorHost();
		bgColorContainer.add(bgColorHost);
		colorContainer.add(bgColorContainer);

		JPanel fgColorContainer = new JPanel();
		AutoSizingGridLayout fgLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false, true);
		fgColorContainer.setLayout(fgLayout);
		JLabel fgLabel = new JLabel(RB.getStringResource(RB_KEY, "Foreground.txt"));
		fgColorContainer.add(fgLabel);
		fgColorHost = new PropertyEditorHost();
		fgColorContainer.add(fgColorHost);
		colorContainer.add(fgColorContainer);
		
		// keep the label and editor columns of both rows aligned
		fgLayout.setInterlockedColumnContainers(new Container[]{bgColorContainer});
		// The interlock is set in both directions, so each row's columns follow the other row's.
		bgLayout.setInterlockedColumnContainers(new Container[]{fgColorContainer});

		return colorContainer;
	}	
	

	/**
	 * Starts at a fixed preferred size of 250x100; setObject and propertyChange later change the
	 * height so the editor and sample text fit.
	 */
	protected Container createFontContainer(){
		fontContainerCreated=true; 
		fontContainer = new JPanel();
		fontContainer.setPreferredSize(new Dimension(250, 100));
		fontContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "Font.txt"), 5, 5, 5, 5));
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
		// Registers the layout's line painting with the panel's current Graphics before the layout
		// is installed.
		layout.paintLines(fontContainer.getGraphics(), fontContainer);
		fontContainer.setLayout(layout);

		fontHost = new PropertyEditorHost();
		fontContainer.add(fontHost);

		// The sample's font is linked to the bean's font in setObject, so it previews the current
		// font; caret 0 keeps the start of the text in view.
		sampleText = new JTextField(RB.getStringResource(RB_KEY, "FontSample.txt"));
		sampleText.setCaretPosition(0);
		fontContainer.add(sampleText);

		return fontContainer;
	}

	/**
	 * Two rows of five cells each: label, field, blank spacer label, label, field, giving X and
	 * Width on the first row and Y and Height on the second.
	 */
	protected Container createBoundsContainer(){
		boundsContainerCreated = true;
		JPanel boundsContainer = new JPanel();
		boundsContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "Bounds.txt"), 5, 5, 5, 5));
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 5, 5, 5, true, false, false);
		boundsContainer.setLayout(layout);

		xField = addLabelAndField(boundsContainer, RB.getStringResource(RB_KEY, "X.txt"));
		boundsContainer.add(new JLabel("  "));
		widthField = addLabelAndField(boundsContainer, RB.getStringResource(RB_KEY, "Width.txt"));

		yField = addLabelAndField(boundsContainer, RB.getStringResource(RB_KEY, "Y.txt"));
		boundsContainer.add(new JLabel("  "));
		heightField = addLabelAndField(boundsContainer, RB.getStringResource(RB_KEY, "Height.txt"));
		
		return boundsContainer;		
		
	}
	/**
	 * Puts the border editor above a text row that holds the text label, the text field, a spacer
	 * and the margin sub-panel; the spacer and margin parts start hidden.
	 */
	protected Container createBorderContainer(){
		borderContainerCreated=true;

		borderContainer = new JPanel();
		borderContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "Border.txt"), 5, 5, 5, 5));
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1);
		// Non-visible components take no space, so hiding the text row when the border has no text
		// also collapses its cell.
		layout.setIgnoreSizeOfNonVisibleComponents(true);		
		layout.setVgap(5);
		layout.setFillCell(true);		
		layout.setUseColumnRemainder(true);	
		borderContainer.setLayout(layout);

		borderHost = new PropertyEditorHost();
		borderContainer.add(borderHost);

		borderTextContainer = new JPanel();
		AutoSizingGridLayout borderTextLayout = new AutoSizingGridLayout(1, 0, 5, 5, true, true, true);
		borderTextLayout.setIgnoreSizeOfNonVisibleComponents(true);
		borderTextContainer.setLayout(borderTextLayout);
		((AutoSizingGridLayout)borderTextContainer.getLayout()).setRemainderColumn(2);

		borderMarginContainer = new JPanel();
		borderMarginContainer.setLayout(new AutoSizingGridLayout(1, 0, 5, 5, true, true, true));
		((AutoSizingGridLayout)borderMarginContainer.getLayout()).setRemainderColumn(0);

		JLabel labelBorderText = new JLabel();
		labelBorderText.setText(RB.getStringResource(RB_KEY, "BorderText.txt"));
		borderTextContainer.add(labelBorderText);

		borderText = new JTextField();
		borderTextContainer.add(borderText);

		spacer = new JPanel();
		spacer.setPreferredSize(new Dimension(15,0));
		spacer.setVisible(false);
		borderTextContainer.add(spacer);

		labelBorderMargin = new JLabel();
		labelBorderMargin.setText(RB.getStringResource(RB_KEY, "BorderMargin.txt"));
		// The margin label, spinner and spacer all start hidden; setObject and propertyChange show
		// them only for a BaseBorder.
		labelBorderMargin.setVisible(false);
		borderMarginContainer.add(labelBorderMargin);	

		borderMargin = new SpinBox();
		borderMargin.setModel(new BoundedLong(0L, 0L, Long.MAX_VALUE));
		borderMargin.setVisible(false);
		borderMargin.setColumns(4);
		borderMarginContainer.add(borderMargin);
		// The margin sub-panel itself is hidden as well, so with a non-text border the row takes
		// up no width for it.
		borderMarginContainer.setVisible(false);

		borderTextContainer.add(borderMarginContainer);
		borderContainer.add(borderTextContainer);

		return borderContainer;
	}
	
	/**
	 * The Visible and Enabled checkboxes sit side by side in a single row, 15 pixels apart.
	 */
	protected Container createVisibleEnabledContainer(){
		visibleEnabledContainerCreated = true;
		JPanel miscPanel = new JPanel();
		miscPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 0);
		layout.setHgap(15);
		miscPanel.setLayout(layout);
		visible = new JCheckBox(RB.getStringResource(RB_KEY, "Visible.txt"));
		miscPanel.add(visible);
		enabled = new JCheckBox(RB.getStringResource(RB_KEY, "Enabled.txt"));
		miscPanel.add(enabled);
		return miscPanel;
	}

	/**
	 * Single row holding the tool tip label and its text field.
	 */
	protected Container createToolTipContainer(){
		tooltipContainerCreated = true;
		JPanel toolTipTextContainer = new JPanel();
		toolTipTextContainer.setLayout(new AutoSizingGridLayout(1, 0, 5, 5, true, false, true));
		((AutoSizingGridLayout)toolTipTextContainer.getLayout()).setRemainderColumn(2);
		toolTip = addLabelAndField(toolTipTextContainer, RB.getStringResource(RB_KEY, "tooltipText.txt"));
		return toolTipTextContainer;

	}
	
	/**
	 * The host accessors return null only if the matching create method never ran.
	 */
	public PropertyEditorHost getFontHost(){
	  return fontHost;
	}		
		
	public PropertyEditorHost getForegroundHost(){
	  return fgColorHost;
	}	
	
	public PropertyEditorHost getBackgroundHost(){
	  return bgColorHost;
	}	
	
    public PropertyEditorHost getBorderHost(){
	  return borderHost;
    }	
		
	/**
	 * Binds the panel to a bean. For a JComponent it attaches the property editors, fills every
	 * field from the bean, and sets up the border text widgets. For any bean it then hides groups
	 * whose properties are hidden or absent, registers listeners and sizes the font group. The
	 * superclass receives the bean first, because later steps and the listener callbacks read it
	 * back through the bean field.
	 */
	public void setObject(Object bean) {
	    super.setObject(bean);
		if (bean instanceof JComponent) {
		    //  install bean information
		    JComponent swingBean = (JComponent)bean;
		    // Keeps the bounds fields current when the bean is moved or resized from elsewhere.
		    if (boundsContainerCreated) swingBean.addComponentListener(this);

		    // If one setProperty call throws, the remaining editors in this block are skipped, but
		    // the field setup that follows still runs.
		    try { //get property editors
		    	if (colorContainerCreated) {
		    		// foreground and background
		    		fgColorHost.setProperty(bean,"foreground");
		    		bgColorHost.setProperty(bean,"background");
		    		// A host can end up without an editor, so every listener registration is
		    		// guarded against null.
		    		if (fgColorHost.getPropertyEditor()!=null) {
		    			fgColorHost.getPropertyEditor().addPropertyChangeListener(this);
		    		}
		    		if (bgColorHost.getPropertyEditor()!=null) {
		    			bgColorHost.getPropertyEditor().addPropertyChangeListener(this);
		    		}		    		
		    	}
		    	if (fontContainerCreated) {
		    		// font
		    		fontHost.setProperty(bean,"font");
		    		// add itself as a listener
		    		if (fontHost.getPropertyEditor()!=null) {
		    			fontHost.getPropertyEditor().addPropertyChangeListener(this);		    		
		    		}
		    	}
		    	if (borderContainerCreated) {
				    // border
				    borderHost.setProperty(bean,"border");
				    // add itself as a listener
				    if (borderHost.getPropertyEditor()!=null) {
				        borderHost.getPropertyEditor().addPropertyChangeListener(this);					    				    
				    }
		    	}
			}
		    catch (IntrospectionException e) {
		    	e.printStackTrace();
		    }	
		    // Links the bean's font into the sample text; the link in the other direction is added
		    // only after the other fields are filled.
		    if (fontContainerCreated) propertyLinkAdaptor0in = PropertyLinkAdaptor.addLink(swingBean, "font", sampleText, "font");
		    if (boundsContainerCreated){
		    	// The fields start with the bean's current bounds, for example "10", "5", "120",
		    	// "40".
		    	xField.setText( new Integer( swingBean.getX() ).toString() );
		    	yField.setText( new Integer( swingBean.getY() ).toString() );
		    	widthField.setText( new Integer( swingBean.getWidth() ).toString() );
		    	heightField.setText( new Integer( swingBean.getHeight() ).toString() );
		    }
		    // A null tip leaves the field empty; updateToolTipText turns an empty field back into
		    // null, so the value round-trips.
		    if (tooltipContainerCreated) toolTip.setText( swingBean.getToolTipText() );
		    if (visibleEnabledContainerCreated){
			visible.setSelected( swingBean.isVisible() );
			enabled.setSelected( swingBean.isEnabled() );
		    }
		    // The checkbox is the inverse of opaque: an opaque bean leaves it unchecked.
		    if (colorContainerCreated) transparent.setSelected( !swingBean.isOpaque() );
		    if (fontContainerCreated) propertyLinkAdaptor0out = PropertyLinkAdaptor.addLink(sampleText, "font", swingBean, "font");
		    // Chooses what the border text row shows. A StringDataInterface border is checked
		    // first, and inside that branch a BaseBorder also shows its margin. Next comes a
		    // TitledBorder, which gets text only. Any other border hides the row. Example: a
		    // TitledBorder titled "Name" puts "Name" in the field with the margin widgets hidden.
		    if (borderContainerCreated){
                Border border = swingBean.getBorder();
                StringDataInterface intfc = null;                
				if (border instanceof StringDataInterface) {
					intfc = (StringDataInterface)border;
				}
				if (intfc != null) {//handle border text
                    String text = intfc.getText();
					// A null text is shown as an empty field.
					if (text == null) text = "";
					borderText.setText(text);
					//handle margin
					if (border instanceof BaseBorder) {
						int margin = ((BaseBorder)border).getTextMargin();
						borderMargin.setValue(margin);
						borderMargin.setVisible(true);
						borderMarginContainer.setVisible(true);
						spacer.setVisible(true);
						labelBorderMargin.setVisible(true);
					} else {//hide the border margin widget
						borderMarginContainer.setVisible(false);
						borderMargin.setVisible(false);
						labelBorderMargin.setVisible(false);
						spacer.setVisible(false);
					}
					borderTextContainer.setVisible(true);
                  //handle title border
				} else if (border instanceof TitledBorder) {
					String text = ((TitledBorder) border).getTitle();
					if (text == null) text = "";
					borderText.setText(text);
					borderTextContainer.setVisible(true);
					borderMarginContainer.setVisible(false);
					borderMargin.setVisible(false);
					labelBorderMargin.setVisible(false);
					spacer.setVisible(false);
				} else {//hide these, we don't have anything to show
					borderTextContainer.setVisible(false);
				}
			}
		    // The background editor is disabled while the bean is transparent, since its
		    // background is not painted then.
		    if (colorContainerCreated) bgColorHost.setEnabled(!transparent.isSelected());
		}				
		// hide the editors of hidden or missing properties
		if (borderContainerCreated) {
			// Runs for any bean, not only a JComponent: a missing or hidden border property hides
			// the whole border group; nothing here shows it again.
			PropertyDescriptor desc = com.ralnoro.beans.Util.getPropertyDescriptor(bean,"border");
			if ((desc==null)||(desc.isHidden())) {
			    borderContainer.setVisible(false);
			}
		}
		if (colorContainerCreated) {
			PropertyDescriptor desc = com.ralnoro.beans.Util.getPropertyDescriptor(bean,"opaque");
			if ((desc==null)||(desc.isHidden())) {
				transparent.setVisible(false);
			}
		}
	    // Listeners are registered only after the fields are filled, so the setSelected calls
	    // above do not reach itemStateChanged and write the same values back to the bean.
	    if (colorContainerCreated) transparent.addActionListener(this);
		if (borderContainerCreated) {
			// The "text" property of the border field routes to updateBorderText, and the margin
			// spinner's "value" property routes to setTextMargin, both through propertyChange.
			borderText.addPropertyChangeListener(this);
			borderMargin.addPropertyChangeListener(this);
			borderText.addActionListener(this);
			borderText.addFocusListener(this);					    
		}
		if (visibleEnabledContainerCreated) {
		    visible.addItemListener(this);
		    enabled.addItemListener(this);			    
		}
		if (tooltipContainerCreated) {
		    toolTip.addActionListener(this);
		    toolTip.addFocusListener(this);
		}
		if (boundsContainerCreated) {
			// X and Y use the default validator; width and height are limited to
			// 0..Integer.MAX_VALUE, so negative sizes never become valid.
			xValidator = ValidationUtil.addJTextFieldValidator(xField);
			yValidator = ValidationUtil.addJTextFieldValidator(yField);
			widthValidator = ValidationUtil.addJTextFieldValidator(widthField, 0, Integer.MAX_VALUE);
			heightValidator = ValidationUtil.addJTextFieldValidator(heightField, 0, Integer.MAX_VALUE);	
			xValidator.addPropertyChangeListener(this);
			yValidator.addPropertyChangeListener(this);
			widthValidator.addPropertyChangeListener(this);
			heightValidator.addPropertyChangeListener(this);
		}		
		if (fontContainerCreated){
			// grow the font group so the sample text fits
			int fontContainerHeight = sampleText.getPreferredSize().height + 5 + fontHost.getPreferredSize().height +
			    fontContainer.getInsets().top + fontContainer.getInsets().bottom;
			// This step only grows the group. Example: sample height 20 + gap 5 + editor 30 +
			// insets 25 = 80, which is below 100, so the size stays at 100.
			if (fontContainer.getPreferredSize().height < fontContainerHeight) {
				fontContainer.setPreferredSize(new Dimension(250, fontContainerHeight));
				// Lays out the font group at once, then lets the whole panel relayout and repaint
				// around its new height.
				fontContainer.getLayout().layoutContainer(fontContainer);
				revalidate();
				repaint();
			}
		}
	}

	/**
	 * Required by ComponentListener; hiding or showing the bean changes nothing in the panel.
	 */
	public void componentHidden(ComponentEvent e){}
		
    public void componentShown(ComponentEvent e){}
		
	/**
	 * Ignores events from other components; a resize can come from setBounds and also move the
	 * bean, so all four fields are rewritten.
	 */
	public void componentResized(ComponentEvent e) {
		JComponent swingBean = (JComponent)bean;
		if (e.getComponent()==swingBean) {
			Rectangle rect = swingBean.getBounds();
			xField.setText( new Integer( rect.x ).toString() );
			yField.setText( new Integer( rect.y ).toString() );
			widthField.setText( new Integer( rect.width ).toString() );
			heightField.setText( new Integer( rect.height ).toString() );
		}
	}

	/**
	 * A move changes only the location, so only the X and Y fields are refreshed.
	 */
	public void componentMoved(ComponentEvent e) {
		JComponent swingBean = (JComponent)bean;
		if (e.getComponent()==swingBean) {
			Rectangle rect = swingBean.getBounds();
			xField.setText( new Integer( rect.x ).toString() );
			yField.setText( new Integer( rect.y ).toString() );
		}
    }
	
    /**
     * Selecting all text on focus lets typing replace the whole value.
     */
    public void focusGained(FocusEvent ev) {
		Object src = ev.getSource();
		if (src instanceof JTextField) ((JTextField)src).selectAll();
	}
	
	/**
	 * Commits the tool tip or border text when focus leaves, so edits apply without pressing
	 * Enter.
	 */
	public void focusLost(FocusEvent ev) {
        Object src = ev.getSource();
        if (src==toolTip) updateToolTipText();
		else if (src==borderText) updateBorderText();
	}
	
	/**
	 * A StringDataInterface border takes priority over a TitledBorder; with any other border the
	 * text is dropped, but the bean is still revalidated and repainted.
	 */
	public void updateBorderText() {
		JComponent swingBean = (JComponent)bean;
		if (swingBean.getBorder() instanceof StringDataInterface) ((StringDataInterface) swingBean.getBorder()).setText(borderText.getText());
		else if (swingBean.getBorder() instanceof TitledBorder) ((TitledBorder) swingBean.getBorder()).setTitle(borderText.getText());
		swingBean.revalidate();
		swingBean.repaint();
	}	
    
    /**
     * Dispatches on the event source. The editors are fetched again on each call, and those of
     * unbuilt groups stay null; an event source can never be null, so a null editor never matches.
     * Editor changes are written to the bean, and border text, margin and validator changes are
     * applied as well.
     */
    public void propertyChange(PropertyChangeEvent evt) {
    	PropertyEditor fgColorEditor = null;
    	PropertyEditor bgColorEditor = null;    	
    	PropertyEditor fontEditor = null;
        PropertyEditor borderEditor = null;
	    if (colorContainerCreated) {
	        fgColorEditor = fgColorHost.getPropertyEditor();
	        bgColorEditor = bgColorHost.getPropertyEditor();	        
        }
        if (fontContainerCreated) fontEditor = fontHost.getPropertyEditor();
        if (borderContainerCreated) borderEditor = borderHost.getPropertyEditor();
        
        JComponent swingBean = (JComponent)bean;
        String propName = evt.getPropertyName();
        Object source = evt.getSource();
        if (source == fgColorEditor) {
	        swingBean.setForeground((Color)fgColorEditor.getValue());
        } else if (source == bgColorEditor) {
	        swingBean.setBackground((Color)bgColorEditor.getValue());	        
        } else if (source == fontEditor) {
	        // The sample text gets the same font, then the group height is recomputed from the new
	        // sizes; unlike setObject, this can also shrink it.
	        swingBean.setFont((Font)fontEditor.getValue());
	        sampleText.setFont((Font)fontEditor.getValue());
	        fontContainer.setPreferredSize(new Dimension(250, sampleText.getPreferredSize().height + 5
                                       + fontHost.getPreferredSize().height + fontContainer.getInsets().top
                                       + fontContainer.getInsets().bottom));
	        fontContainer.getLayout().layoutContainer(fontContainer);
			revalidate();
			repaint();  
		} else if (source == borderEditor) {
	        // After a new border is installed, the text and margin widgets follow the same type
	        // rules as in setObject, so switching to a plain border hides the text row.
	        swingBean.setBorder((Border)borderEditor.getValue());
	        if (swingBean.getBorder() instanceof StringDataInterface) {
				String text = ((StringDataInterface) swingBean.getBorder()).getText();
				borderText.setText(text);
				//handle margin
				if (swingBean.getBorder() instanceof BaseBorder ) {
					int margin = ((BaseBorder)swingBean.getBorder()).getTextMargin();
					borderMargin.setValue(margin);
					borderMargin.setVisible(true);
					labelBorderMargin.setVisible(true);
					borderMarginContainer.setVisible(true);
					spacer.setVisible(true);				
				} else {//hide the border margin widget
					borderMargin.setVisible(false);
					labelBorderMargin.setVisible(false);
					borderMarginContainer.setVisible(false);
					spacer.setVisible(false);
				}
				borderTextContainer.setVisible(true);
	        } else if (swingBean.getBorder() instanceof TitledBorder) {
				String text = ((TitledBorder)swingBean.getBorder()).getTitle();
				borderText.setText(text);
				borderTextContainer.setVisible(true);
				borderMarginContainer.setVisible(false);
				borderMargin.setVisible(false);
				labelBorderMargin.setVisible(false);
				spacer.setVisible(false);
	        } else {//hide these, we don't have anything to show
				borderTextContainer.setVisible(false);
	        }

			swingBean.revalidate();
			swingBean.repaint();
        } else if ((source == borderText) && (propName != null) && propName.equals("text")) {
			updateBorderText();
		} else if ((source == borderMargin) && (propName != null) && (propName.equals("value"))) {
			if (swingBean.getBorder() instanceof BaseBorder) {
				((BaseBorder)swingBean.getBorder()).setTextMargin(borderMargin.getValue());
				swingBean.repaint();
			}
        } else if ((source == xValidator) || (source == yValidator) || (source == widthValidator) ||
                  (source == heightValidator)) {
			// Acts only when a validator turns valid, and then reparses all four fields. Example:
			// width becomes "120" while the fields hold x 10, y 5 and height 40, giving
			// setBounds(10, 5, 120, 40).
			if (propName.equals("valid") && (evt.getNewValue() instanceof Boolean)) {
				if (((Boolean)evt.getNewValue()).booleanValue()) {
					Integer x = (Integer)(StringToIntegerTransform.defaultInstance.transform(xField.getText()));
					Integer y = (Integer)(StringToIntegerTransform.defaultInstance.transform(yField.getText()));					
					Integer width = (Integer)(StringToIntegerTransform.defaultInstance.transform(widthField.getText()));					
					Integer height = (Integer)(StringToIntegerTransform.defaultInstance.transform(heightField.getText()));
					swingBean.setBounds(x.intValue(), y.intValue(), width.intValue(), height.intValue());
				}
			}
        }
    }
	
    /**
     * Handles Enter in the border and tool tip fields and clicks on the transparent checkbox; the
     * border branch applies the text in the same way as updateBorderText.
     */
    public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		JComponent swingBean = (JComponent)bean;
		if (source == borderText) {
			if (swingBean.getBorder() instanceof StringDataInterface) ((StringDataInterface) swingBean.getBorder()).setText(borderText.getText());
			else if (swingBean.getBorder() instanceof TitledBorder) ((TitledBorder) swingBean.getBorder()).setTitle(borderText.getText());
			swingBean.revalidate();
			swingBean.repaint();
		} else if (source == toolTip) {
            updateToolTipText();
		} else if (source == transparent)	{
			// Toggling transparent flips opaque and enables or disables the background editor to
			// match.
			swingBean.setOpaque(!transparent.isSelected());
			bgColorHost.setEnabled(!transparent.isSelected());
			swingBean.repaint();
        }
    }
	
    /**
     * Each checkbox writes its new state straight to the bean's visible or enabled property.
     */
    public void itemStateChanged(ItemEvent evt) {
		Object source = evt.getSource();
		JComponent swingBean = (JComponent)bean;
		if (source == visible) {
			swingBean.setVisible(visible.isSelected());
		} else if (source == enabled) {
			swingBean.setEnabled(enabled.isSelected());
        }
    }
	
	/**
	 * An empty field sets the tip to null, so the component shows no tip at all rather than an
	 * empty one.
	 */
	public void updateToolTipText(){
        JComponent swingBean = (JComponent)bean;
		if (toolTip.getText().equals("")) {
		    swingBean.setToolTipText(null);		
		} else {
		    swingBean.setToolTipText(toolTip.getText());
		}
	}
	
	/**
	 * Does nothing unless the bean is a JComponent. For each built group it first flushes typed
	 * text from the hosts, then detaches this panel. The listener is removed before the editor
	 * value is cleared to null, so the null cannot reach propertyChange and then the bean. The
	 * tool tip is committed one last time before its listener goes.
	 */
	public void customizerClosing() {
		if (bean instanceof JComponent) {
     		if (colorContainerCreated) {
	    		fgColorHost.updateTextValue();
	    		bgColorHost.updateTextValue();	    		
	    		if (fgColorHost.getPropertyEditor()!=null) {
	    			fgColorHost.getPropertyEditor().removePropertyChangeListener(this);
	    			fgColorHost.getPropertyEditor().setValue(null);
	    		}
	    		if (bgColorHost.getPropertyEditor()!=null) {
	    			bgColorHost.getPropertyEditor().removePropertyChangeListener(this);
	    			bgColorHost.getPropertyEditor().setValue(null);
	    		}
	    		transparent.removeActionListener(this);					    				    	
	        }	   
	       	if (fontContainerCreated) {
	    		// font
	    		fontHost.updateTextValue();
	    		// remove itself as a listener
	    		if (fontHost.getPropertyEditor()!=null) {
	    			fontHost.getPropertyEditor().removePropertyChangeListener(this);
	    			fontHost.getPropertyEditor().setValue(null);
	    		}							    			    			
				// Removes both font links so the bean and the sample text stop updating each
				// other.
				PropertyLinkAdaptor.removeLink(propertyLinkAdaptor0in);
				PropertyLinkAdaptor.removeLink(propertyLinkAdaptor0out);				
	        }
		    if (borderContainerCreated) {
			    // border
			    borderHost.updateTextValue();
			    // remove itself as a listener
			    if (borderHost.getPropertyEditor()!=null) {
		 			borderHost.getPropertyEditor().removePropertyChangeListener(this);
		 			borderHost.getPropertyEditor().setValue(null);
			    }				    				    				    
				borderText.removePropertyChangeListener(this);					    
				borderMargin.removePropertyChangeListener(this);
				borderText.removeActionListener(this);
			    borderText.removeFocusListener(this);
	        }
	        if (tooltipContainerCreated) {
	        	updateToolTipText();
	            toolTip.removeActionListener(this);	        	
	        }
	        if (boundsContainerCreated) {
	        	((JComponent)bean).removeComponentListener(this);
	        	xField.removeActionListener(this);
	        	yField.removeActionListener(this);
	        	widthField.removeActionListener(this);
	        	heightField.removeActionListener(this);
				xValidator.removeListenersOnTextField();
				yValidator.removeListenersOnTextField();
				widthValidator.removeListenersOnTextField();
				heightValidator.removeListenersOnTextField();
	        }
	        if (visibleEnabledContainerCreated) {
	        	visible.removeItemListener(this);
	        	enabled.removeItemListener(this);
	        }
        }
	}   	
	     
}
