/*
 * Builds a Swing editor for an AreaInterface's fill and outline: init creates the checkboxes,
 * color combos, style combos and transparency slider and loads them from the style, setValue
 * reloads them for another style, and actionPerformed and stateChanged write each user edit
 * straight back into areaStyle. Every programmatic change to a widget is made with this panel's
 * listener detached, so loading values never echoes back as an edit. The fill and outline
 * checkboxes enable each other, so the last checked one cannot be cleared. The settingFillColor
 * and dialog fields link a screen-color grab, started from either color combo, to the later picker
 * events that finish it.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.LineStyleElementInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel is the listener for every widget it creates, and actionPerformed tells them apart by
 * the action command string each widget was given.
 */
public class AreaCustomizerPanel extends SGCustomizerPanel
implements ActionListener, ChangeListener{
	private static final String RB_KEY = "AreaCustomizerPanel.";

	/**
	 * Spacing constants in multiples of UIUtil.DLU, used for rigid gaps and empty borders; dlu7 is
	 * seven times the unit.
	 */
	private static final int dlu2 = 2*UIUtil.DLU;
	private static final int dlu3 = 3*UIUtil.DLU;
	private static final int dlu4 = 4*UIUtil.DLU;
	private static final int dlu7 = 7*UIUtil.DLU;	
	
    /**
     * Indents the fill group's contents by dlu7 on the left and right, inside the titled border.
     */
    private static final Border left = BorderFactory.createEmptyBorder( 0, dlu7, 0, dlu7 );		

    /**
     * The style being edited; it is replaced by setValue, and every edit in actionPerformed and
     * stateChanged is written into it at once.
     */
    AreaInterface areaStyle;
    
	JCheckBox fill;
	JCheckBox outline;

	CompTitledBorder fillBorder;
	
    protected JPanel fillPanel;
    
	SwatchComboBox fillColor;
    SwatchComboBox outlineColor;

	JComboBox fstyle;
	JComboBox lstyle;

	String fillTitle = RB.getStringResource(RB_KEY, "fill.txt");
	String lineTitle = RB.getStringResource(RB_KEY, "outline.txt");	
	/**
	 * Label that a color combo shows when the style's color is null; selecting it stores null. It
	 * stays empty unless the style is a DefaultAreaInterface.
	 */
	String defaultFillColorSource = "";
	String defaultLineColorSource = "";	

	private JSlider transparency;
	/**
	 * Screen color picker used by the grab entries of the color combos; the one-argument
	 * constructor passes null.
	 */
	ColorGrabber colorGrabber;

	public AreaCustomizerPanel (AreaInterface areaStyle){
		
		this(areaStyle, null);

	} // end constructor

	public AreaCustomizerPanel (AreaInterface areaStyle, ColorGrabber grabber){
		
		this.areaStyle = areaStyle;
		this.colorGrabber = grabber;

		// init reads areaStyle and colorGrabber, so both fields must be assigned before this call.
		init();

	} // end constructor

	protected void init(){

		setLayout( new BoxLayout(this, BoxLayout.Y_AXIS) );

		// the default colors, used by the created color combos and their editors
		Color dfc = null;
		Color dlc = null;

		// Read once here to set the initial checked and enabled states; later changes go through
		// actionPerformed and setValue.
		boolean fillOn = areaStyle.isFillOn();
		boolean lineOn = areaStyle.isLineOn();

        fillPanel = new JPanel();
		fillPanel.setBorder(left);
        fillPanel.setLayout( new BoxLayout(fillPanel, BoxLayout.Y_AXIS) );
		
		//  list of avail registered fill styles
		if( areaStyle instanceof FillStyleElementInterface ){

			FillStyleElementInterface styleInterface = (FillStyleElementInterface) areaStyle;

			JPanel stylePanel = new JPanel();
			stylePanel.setLayout( new BoxLayout(stylePanel, BoxLayout.X_AXIS) );
			
			JLabel styleLabel = new JLabel( RB.getStringResource("element.txt") );
			Dimension ps = styleLabel.getPreferredSize();
			// Grows the shared label size to the largest preferred width and height seen so far,
			// so all labels can later share one size.
			labelSize.setSize( Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height) ); 
            labels.add(styleLabel);
			stylePanel.add(styleLabel);
			stylePanel.add( Box.createRigidArea(new Dimension(dlu3, 0)) );

			// a list of style element to "fill" us...
			fstyle = new JComboBox(styleInterface.getAllFillStyleElements() );
			// Preselects the style's current element among all registered ones.
			fstyle.setSelectedItem( styleInterface.getFillStyleElement() );
			fstyle.setEnabled( fillOn );
			fstyle.setActionCommand( "fillstyle" );
			fstyle.addActionListener( this );
			fstyle.setEnabled( fstyle.getItemCount()>1 );
            widgets.add(fstyle);
			ps = fstyle.getPreferredSize();
			widgetSize.setSize( Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height) ); 

			stylePanel.add(fstyle);
			stylePanel.add( Box.createHorizontalGlue() );

			fillPanel.add(stylePanel);
			fillPanel.add( Box.createRigidArea( new Dimension(0, dlu4)) );

		}

		// Fill Color
		JPanel colorPanel = new JPanel();
		colorPanel.setLayout( new BoxLayout(colorPanel, BoxLayout.X_AXIS) );

		JLabel colorlabel = new JLabel( RB.getStringResource("color.txt") );
		colorPanel.add(colorlabel);        
		colorPanel.add( Box.createRigidArea(new Dimension(dlu3, 0)) );

		Dimension ps = colorlabel.getPreferredSize();
		labelSize.setSize( Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height) ); 
		labels.add(colorlabel);        
		
		// Only a DefaultAreaInterface supplies defaults; otherwise both sources stay empty and
		// both default colors stay null.
		if( areaStyle instanceof DefaultAreaInterface ){

			DefaultAreaInterface das = (DefaultAreaInterface) areaStyle;

			defaultFillColorSource = das.getDefaultFillColorSource();
			dfc = das.getDefaultFillColor();

			defaultLineColorSource = das.getDefaultLineColorSource();
			dlc = das.getDefaultLineColor();

		}
		fillColor = new SwatchComboBox( UIUtil.getColors(), 8, 4, colorGrabber, 
				defaultFillColorSource, dfc, RB.getStringResource("morecolorsdots.txt"));

		Color c = areaStyle.getFillColor();
        fillColor.setEditable(true);
        // The editor is built with the same default source and color as the combo, so the shown
        // text matches the automatic entry; mouse clicks on the editor are passed to the combo.
        ColorComboBoxEditor editor = new ColorComboBoxEditor( defaultFillColorSource, dfc );
        fillColor.setEditor(editor);
        editor.addMouseListener(fillColor);
        
		// A null fill color is shown as the default source entry, not as a swatch.
		if( c != null ) fillColor.setSelectedItem( c );
		else fillColor.setSelectedItem(defaultFillColorSource);

		fillColor.setRenderer(new SwatchRenderer());
		fillColor.setEnabled( fillOn );
		fillColor.setActionCommand( "fillcolor" );
		fillPanel.add(fillColor);
        fillPanel.add( Box.createHorizontalGlue() );
		fillColor.addActionListener( this );

		ps = fillColor.getPreferredSize();
		widgetSize.setSize( Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height) );
        widgets.add(fillColor);
        
		colorPanel.add( fillColor );
        colorPanel.add( Box.createHorizontalGlue() );

		fillPanel.add(colorPanel);
		fillPanel.add( Box.createRigidArea( new Dimension(0, dlu4)) );

		// Fill Transparency
		JPanel transparencyPanel = new JPanel();
		transparencyPanel.setLayout( new BoxLayout(transparencyPanel, BoxLayout.X_AXIS) );
		
        JLabel translabel = new JLabel( RB.getStringResource("transparency.txt") );
        transparencyPanel.add(translabel);
        
        ps = translabel.getPreferredSize();
        labelSize.setSize( Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height) ); 
        labels.add(translabel);
        
		// Horizontal slider from 0 to 100 starting at the style's fill transparency; JSlider
		// throws IllegalArgumentException if that value lies outside the range.
		transparency = new JSlider( 0, 0, 100, areaStyle.getFillTrans() );

		transparency.addChangeListener( this );

		// Ticks every 5 with major ticks every 25, so 21 ticks with major ones at 0, 25, 50, 75
		// and 100.
		transparency.setMajorTickSpacing( 25 );
		transparency.setMinorTickSpacing( 5 );
		transparency.setPaintTicks( true );

		transparency.setEnabled( fillOn );
        transparencyPanel.add(transparency);
        transparencyPanel.add( Box.createHorizontalGlue() );

		fillPanel.add( transparencyPanel );

		// Fill check
		fill = new JCheckBox( RB.getStringResource("fill.txt") );
        fill.setBorder( BorderFactory.createEmptyBorder( 0, dlu2, 0, dlu2 ) );
		fill.addActionListener( this );
		// The fill box is enabled only while the outline is on: with the outline off, fill is the
		// last one on and cannot be cleared.
		fill.setEnabled( lineOn );
		fill.setSelected( fillOn );
		fill.setActionCommand( "fill" );

		// Custom layout that draws the fill checkbox inside the border's title slot and fills the
		// inner area with fillPanel; the inherited layout manager is bypassed by overriding
		// doLayout.
		JPanel fillGroupPanel = new JPanel() {
			public void doLayout(){
				Insets insets = getInsets();
				Rectangle rect = getBounds();
				rect.x = 0;
				rect.y = 0;
				// A layout pass before fillBorder is assigned leaves both children unplaced rather
				// than failing.
				if (fillBorder == null) return;
				Rectangle compR = fillBorder.getComponentRect(rect, insets);
				fill.setBounds(compR);

				// Shrinks the panel bounds by the border insets, for example a 300x200 panel with
				// insets 20, 2, 2, 2 gives fillPanel 296x178 at 2,20.
				rect.x += insets.left;
				rect.y += insets.top;
				rect.width -= (insets.left + insets.right);
				rect.height -= (insets.top + insets.bottom);
				fillPanel.setBounds(rect);
			}
			// Preferred size is fillPanel's preferred size plus the border insets, for example
			// 200x120 with top inset 20 and others 2 gives 204x142.
			public Dimension getPreferredSize() {
				Insets insets = super.getInsets();
				Dimension prefSize = fillPanel.getPreferredSize();

				return new Dimension((int)(prefSize.getWidth() + insets.left + insets.right),
						(int)(prefSize.getHeight() + insets.top + insets.bottom));
			}
		};
		fillGroupPanel.add( fill );
        fillGroupPanel.add( fillPanel );

		// Created after the checkbox because the border embeds it as its title component.
		fillBorder = new CompTitledBorder(new LineBorder(Color.GRAY), fill);
        fillGroupPanel.setBorder( fillBorder );

		add( fillGroupPanel );
        add( Box.createRigidArea( new Dimension(0, dlu7)) );

		// LINE PANEL
		JPanel linePanel = new JPanel();
		linePanel.setLayout( new BoxLayout(linePanel, BoxLayout.Y_AXIS) );

		//  list of avail line styles
		if( areaStyle instanceof LineStyleElementInterface ){

			LineStyleElementInterface styleInterface = (LineStyleElementInterface) areaStyle;

			JPanel stylePanel = new JPanel();
			stylePanel.setLayout( new BoxLayout(stylePanel, BoxLayout.X_AXIS) );
			
			JLabel styleLabel = new JLabel( RB.getStringResource("element.txt") );
			ps = styleLabel.getPreferredSize();
			labelSize.setSize( Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height) );
            labels.add(styleLabel);
			stylePanel.add(styleLabel);
			stylePanel.add( Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)) );

			lstyle = new JComboBox( styleInterface.getAllLineStyleElements() );
			lstyle.setSelectedItem( styleInterface.getLineStyleElement() );
			lstyle.setEnabled( lineOn );
			lstyle.setActionCommand( "linestyle" );
			lstyle.addActionListener( this );
			
			ps = lstyle.getPreferredSize();
			widgetSize.setSize( Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height) );
            widgets.add(lstyle);

			stylePanel.add(lstyle);
			stylePanel.add( Box.createHorizontalGlue() );

			linePanel.add(stylePanel);
		}

		// OUTLINE
		JPanel outlinePanel = new JPanel();
		outlinePanel.setLayout( new BoxLayout(outlinePanel, BoxLayout.X_AXIS) );
		
		outline = new JCheckBox(lineTitle);
		outlinePanel.add(outline);
        
		outline.setActionCommand( "outline" );
		outline.setSelected( lineOn );
		// Mirrors the fill box: the outline box is enabled only while fill is on.
		outline.setEnabled(fillOn);
		outline.addActionListener( this );
		outlinePanel.add( Box.createRigidArea( new Dimension(dlu3, 0)) );

		outlineColor = new SwatchComboBox(  UIUtil.getColors(), 8, 4, colorGrabber, 
				defaultLineColorSource, dlc, RB.getStringResource("morecolorsdots.txt"));

		c = areaStyle.getLineColor();
        outlineColor.setEditable(true);
        editor = new ColorComboBoxEditor( defaultLineColorSource, dlc );
        outlineColor.setEditor(editor);
        editor.addMouseListener(outlineColor);

        if( c != null ) outlineColor.setSelectedItem( c );
		else outlineColor.setSelectedItem(defaultLineColorSource);

        outlineColor.setEnabled( lineOn );
		outlineColor.setRenderer(new SwatchRenderer());
		outlineColor.setActionCommand( "outlinecolor" );
		outlineColor.addActionListener( this );
	    ps = outlineColor.getPreferredSize();
		widgetSize.setSize( (int)Math.max(ps.width, widgetSize.getWidth()), 
				(int)Math.max(ps.height, widgetSize.getHeight()) );
        widgets.add(outlineColor);

		outlinePanel.add( outlineColor );
        outlinePanel.add( Box.createHorizontalGlue() );

		linePanel.add(outlinePanel);
		
		add(linePanel);

		add( Box.createVerticalGlue() );
		
		// The slider is not in widgets, so its width is matched to the widest widget here, once
		// all widgets have been measured.
		ps = transparency.getPreferredSize();
		transparency.setPreferredSize(new Dimension(widgetSize.width, ps.height));

		// Called last, after every label and widget has been added to labels and widgets and the
		// size maxima grown.
		setLabelPreferredSize(null);
		setWidgetPreferredSize(null);
	}

	/**
	 * Loads a different style into the existing widgets; any value that is not an AreaInterface is
	 * ignored and leaves the panel unchanged.
	 */
	public void setValue(Object newValue ){
		
		if( !(newValue instanceof AreaInterface) ) return;

		areaStyle = (AreaInterface) newValue;

		if( areaStyle instanceof DefaultAreaInterface ){

			DefaultAreaInterface das = (DefaultAreaInterface) areaStyle;

			defaultFillColorSource = das.getDefaultFillColorSource();
			Color dfc = das.getDefaultFillColor();

			defaultLineColorSource = das.getDefaultLineColorSource();
			Color dlc = das.getDefaultLineColor();
			
			// The editors hold the default source and color given at construction, so new ones are
			// built for the new defaults.
			if( fillColor != null ) {
				fillColor.setAutomatic(defaultFillColorSource, dfc);
				fillColor.updateUI();
                ColorComboBoxEditor editor = new ColorComboBoxEditor( defaultFillColorSource, dfc );
                editor.addMouseListener(fillColor);
                fillColor.setEditor(editor);				
			}

			if( outlineColor != null ) {
				outlineColor.setAutomatic(defaultLineColorSource, dlc);
				outlineColor.updateUI();
                ColorComboBoxEditor editor = new ColorComboBoxEditor( defaultLineColorSource, dlc );
                editor.addMouseListener(outlineColor);
                outlineColor.setEditor(editor);				
			}

		}

		boolean fillOn = areaStyle.isFillOn();
		boolean lineOn = areaStyle.isLineOn();

		// Listeners are detached while the checkboxes are synced, so loading does not run the fill
		// and outline handlers and write back into the new style.
		fill.removeActionListener(this);
		fillOn = areaStyle.isFillOn();
		fill.setSelected(fillOn);
		fill.setEnabled(lineOn);
		fill.addActionListener(this);
		
		outline.removeActionListener(this);
		outline.setSelected(lineOn);
		outline.setEnabled(fillOn);
		outline.addActionListener(this);
        
		// A null color selects the default source entry, as in init.
		Color c = areaStyle.getFillColor();
		fillColor.removeActionListener( this );
		if( c != null ){
			fillColor.setSelectedItem( c );
		} else {
			fillColor.setSelectedItem( defaultFillColorSource );				
		}
		fillColor.setEnabled( fillOn );
		fillColor.addActionListener( this );

		outlineColor.removeActionListener( this );
		
		c = areaStyle.getLineColor();
		if( c != null ){
			outlineColor.setSelectedItem( c );
		} else {
			outlineColor.setSelectedItem( defaultLineColorSource );				
		}
		outlineColor.setEnabled( lineOn );
		outlineColor.addActionListener( this );

		// fstyle exists only if the first style was a FillStyleElementInterface. It is refreshed
		// only when the new value is one as well, and is disabled otherwise.
		if( fstyle != null && areaStyle instanceof FillStyleElementInterface ){
			fstyle.removeActionListener( this );

			fstyle.setModel(new DefaultComboBoxModel( ((FillStyleElementInterface) areaStyle).getAllFillStyleElements() ) );
			fstyle.setSelectedItem(((FillStyleElementInterface) areaStyle).getFillStyleElement() );
			fstyle.setEnabled( fstyle.getItemCount() > 1  );
			
			fstyle.addActionListener( this );
		} else if( fstyle != null ) fstyle.setEnabled( false );
		// lstyle likewise exists only if the first style was a LineStyleElementInterface, and is
		// disabled when the new one is not.
		if( lstyle != null && areaStyle instanceof LineStyleElementInterface ){
			lstyle.removeActionListener( this );

			lstyle.setModel(new DefaultComboBoxModel( ((LineStyleElementInterface) areaStyle).getAllLineStyleElements() ) );
			lstyle.setSelectedItem(((LineStyleElementInterface) areaStyle).getLineStyleElement() );
			lstyle.setEnabled( lineOn );

			lstyle.addActionListener( this );
		} else if( lstyle != null ) lstyle.setEnabled( false );
		// Detached so setValue does not trigger stateChanged and write the loaded value back.
		transparency.removeChangeListener( this );
		transparency.setEnabled(fillOn);
		transparency.setValue( areaStyle.getFillTrans() );
		transparency.addChangeListener( this );

	}


	/**
	 * Chooses which combo the grabber's updating and done events go to: set true when a grab
	 * starts from the fill combo and false when it starts from the outline combo.
	 */
	private boolean settingFillColor = true;
	/**
	 * Disabled copy of the enclosing SGDialog shown during a grab; it is disposed when the grab is
	 * done.
	 */
	private JDialog dialog = null;

	public void actionPerformed( ActionEvent e ){

		String cmd = e.getActionCommand();
		if( cmd.equals("fill") ){
			
			boolean fillOn = fill.isSelected();
			fillColor.setEnabled(fillOn);
			transparency.setEnabled(fillOn);
			areaStyle.setFillOn( fillOn );
			if( fstyle != null ) fstyle.setEnabled( fillOn );

			// On re-enabling, the combo is reselected from the stored color with the listener off,
			// so the refresh stores nothing.
			if( fillOn ){
				
				fillColor.removeActionListener(this);
				
				Color c = areaStyle.getFillColor();
				if( c==null ) fillColor.setSelectedItem(defaultFillColorSource);
				else fillColor.setSelectedItem(c);
				
				fillColor.addActionListener(this);
				
				if( outline != null ) outline.setEnabled(true);
				
			} else if( outline != null ) outline.setEnabled(false);

		} else if(cmd.equals("outline")){

			// Same as the fill branch for the outline: toggles its widgets, stores the flag and
			// updates the fill box's enabled state.
			boolean lineOn = outline.isSelected();
			outlineColor.setEnabled(lineOn);
			areaStyle.setLineOn( lineOn );
			if( lstyle != null ) lstyle.setEnabled( lineOn );
			
			if( lineOn ){

				outlineColor.removeActionListener(this);

				Color c = areaStyle.getLineColor();

				if( c==null ) outlineColor.setSelectedItem(defaultLineColorSource);
				else outlineColor.setSelectedItem(c);

				outlineColor.addActionListener(this);

				if( fill != null ) fill.setEnabled(true);

			} else if( outline != null ) fill.setEnabled(false);

			outlineColor.setEnabled(lineOn);

		} else if(cmd.equals("fillcolor")){

			// A Color item is stored directly; a String item is either the more-colors entry, the
			// default source, or an entry that starts a screen color grab.
			Object item = fillColor.getSelectedItem();

			if( item!=null ){

				Color save = areaStyle.getFillColor();
				if( item instanceof String ){					
					
					if( ((String) item).equals(RB.getStringResource("morecolorsdots.txt"))){

						// One chooser shared through UIUtil; it is preset to the stored color, or
						// to the default color when none is stored and the style supplies one.
						JColorChooser cc = UIUtil.colorChooser;
						
						if( save==null ) {

							if( areaStyle instanceof DefaultAreaInterface ){
								cc.setColor(((DefaultAreaInterface) areaStyle).getDefaultFillColor());
							}

						} else cc.setColor(save);
						
						// Setting an empty JPanel as preview hides the chooser's preview area.
						cc.setPreviewPanel( new JPanel());
						
						JPanel panel = new JPanel();
						panel.setLayout( new BorderLayout() );
						panel.add(cc);
						
						Container container = getTopLevelAncestor();
						
						// The dialog is owned by the top-level window only when that is a JFrame;
						// otherwise it gets no owner.
						if( !(container instanceof JFrame) ) container = null;
						
						int result = SGDialog.showInputDialog( 
								(JFrame)container, RB.getStringResource("morecolors.txt"), panel );
						
						// On cancel the combo goes back to the stored color, or the default entry
						// when none is stored, and nothing new is written.
						if( result != JOptionPane.OK_OPTION ) {

							if( save==null ) fillColor.setSelectedItem(defaultFillColorSource);
							else fillColor.setSelectedItem(save);

							return;
						}

						Color newColor = cc.getColor();

						if( newColor == null ) {
							if( save==null ) fillColor.setSelectedItem(defaultFillColorSource);
							else fillColor.setSelectedItem(save);
						} else if( save==null || ( save != null && ( save.getRGB() != newColor.getRGB() ) ) ) {
							areaStyle.setFillColor(newColor);
							fillColor.setSelectedItem(newColor);
						}

					} else if ( ((String)item).equals(defaultFillColorSource)){

						// Choosing the default entry clears the stored color to null, which the
						// style treats as its default.
						areaStyle.setFillColor((Color)null);

					} else {
					
						// Inside an SGDialog, the dialog is hidden and a disabled copy made with
						// the grabber is shown while the screen color is picked.
						Container c = getTopLevelAncestor();
						if( c instanceof SGDialog ){
							SGDialog sgd = (SGDialog) c;
							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);	
						}

						c.requestFocus();
						if( dialog != null ) dialog.toFront();

						colorGrabber.grabComponent.repaint();
						colorGrabber.setMouseEventListener();
						// The grabber then reports to this panel with colorpicker:updating while
						// picking and colorpicker:done at the end.
						colorGrabber.addActionListener(this);
						
						if( save == null ) colorGrabber.setStartColor(defaultFillColorSource);
						else colorGrabber.setStartColor(save);
						
						fillColor.showPopup();

						// Routes the coming grabber events to the fill combo.
						settingFillColor = true;

					}
				} else if (item instanceof Color){
					
					areaStyle.setFillColor((Color)item);
				
				}

			}
		} else if(cmd.equals( "colorpicker:done" ) ){

			// Selecting the picked value with the listener attached fires the fillcolor or
			// outlinecolor branch, which stores it in the style.
			Object color = ((SwatchActionEvent)e).getValue();
			
			if( settingFillColor ) {
				fillColor.setSelectedItem(color);
			} else {
				outlineColor.setSelectedItem(color);
			}
			
			colorGrabber.removeMouseEventListener();
			colorGrabber.removeActionListener( this );
			// Stops the grab and disposes the disabled dialog copy.
			if( dialog != null ) dialog.dispose();
		} else if(cmd.equals("colorpicker:updating")){

			// Live preview while the pointer moves: every listener on the combo is removed for the
			// change, so the shown color is not stored until the grab is done.
			Color color = (Color) ((SwatchActionEvent)e).getValue();

			if( color != null ){

				if( settingFillColor ) {

					ActionListener listener[] = fillColor.getActionListeners();
					for( int i=0;i<listener.length;i++ )
						fillColor.removeActionListener(listener[i]);
					
					fillColor.setSelectedItem(color);
					fillColor.setEnabled(true);
					
					for( int i=0;i<listener.length;i++ )
						fillColor.addActionListener(listener[i]);

				} else {
					
					ActionListener listener[] = outlineColor.getActionListeners();
					for( int i=0;i<listener.length;i++ )
						outlineColor.removeActionListener(listener[i]);
					
					outlineColor.setSelectedItem(color);
					outlineColor.setEnabled(true);
					
					for( int i=0;i<listener.length;i++ )
						outlineColor.addActionListener(listener[i]);

				}

			}
		} else if(cmd.equals("fillstyle")){

			((FillStyleElementInterface) areaStyle).setFillStyleElement(
					(String) fstyle.getSelectedItem());

			// Reloads the fill combo after the style change, with the listener off so the refresh
			// stores nothing.
			Color c = areaStyle.getFillColor();

			fillColor.removeActionListener( this );

			if( c != null ) fillColor.setSelectedItem( c );
			else fillColor.setSelectedItem( defaultFillColorSource );

			fillColor.addActionListener( this );

		} else if(cmd.equals("outlinecolor")){

			// Mirrors the fillcolor branch for the outline color and the line default source.
			Object item = outlineColor.getSelectedItem();
			if( item!=null ){

				Color save = areaStyle.getLineColor();

				if( item instanceof String ){					
					
					if( ((String) item).equals(RB.getStringResource("morecolorsdots.txt"))){

						JColorChooser cc = UIUtil.colorChooser;

						if( save==null ) {

							if( areaStyle instanceof DefaultAreaInterface ){
								cc.setColor(((DefaultAreaInterface) areaStyle).getDefaultLineColor());
							}

						} else cc.setColor(save);
						
						cc.setPreviewPanel( new JPanel());
						
						JPanel panel = new JPanel();
						panel.setLayout( new BorderLayout() );
						panel.add(cc);
						
						// Unlike the fill branch, walks up the parent chain to the nearest JFrame;
						// with none found the dialog has no owner.
						Container c = getParent();
						while( c != null ){
							if( c instanceof JFrame ) break;
							c = c.getParent();
						}

						int result = SGDialog.showInputDialog( 
								(JFrame)c, RB.getStringResource("morecolors.txt"), panel );

						if( result != JOptionPane.OK_OPTION ) {

							if( save==null ) outlineColor.setSelectedItem(defaultLineColorSource);
							else outlineColor.setSelectedItem(save);

							return;
						}

						Color newColor = cc.getColor();
						if( newColor == null ) {
							if( save==null ) outlineColor.setSelectedItem(defaultLineColorSource);
							else outlineColor.setSelectedItem(save);
						} else if( save==null || ( save != null && ( save.getRGB() != newColor.getRGB() ) ) ) {
							areaStyle.setLineColor(newColor);
							outlineColor.setSelectedItem(newColor);
						}

					} else if ( ((String)item).equals(defaultLineColorSource)){

						areaStyle.setLineColor((Color)null);

					} else {
						Container c = getTopLevelAncestor();
						if( c instanceof SGDialog ){
							SGDialog sgd = (SGDialog) c;
							sgd.value = -1;
							dialog = sgd.makeDisabledCopy(colorGrabber);
							c.setVisible(false);
							dialog.setVisible(true);	
						}

                        c.requestFocus();
                        if( dialog != null ) dialog.toFront();

						colorGrabber.setMouseEventListener();
						colorGrabber.addActionListener(this);

						if( save == null ) colorGrabber.setStartColor(defaultLineColorSource);
						else colorGrabber.setStartColor(save);

						// Routes the coming grabber events to the outline combo.
						settingFillColor = false;
						
					}

				} else if (item instanceof Color){

					areaStyle.setLineColor((Color)item);

				}

			}
		} else if(cmd.equals("linestyle")){

			((LineStyleElementInterface) areaStyle).setLineStyleElement(
					(String) lstyle.getSelectedItem());

			// Reloads the outline combo after the style change, with the listener off so the
			// refresh stores nothing.
			Color c = areaStyle.getLineColor();
			outlineColor.removeActionListener(this);
			if( c != null ) outlineColor.setSelectedItem( c );
			else outlineColor.setSelectedItem( defaultLineColorSource );
			outlineColor.addActionListener(this);

		}

	}
	/**
	 * Writes the slider value only when it is not adjusting, so a drag from 10 to 60 stores just
	 * 60 at release, not every value in between.
	 */
	public void stateChanged(ChangeEvent e) {

		int fillTrans = transparency.getModel().getValue();

		if( !transparency.getValueIsAdjusting() )
			areaStyle.setFillTrans(fillTrans);

	}

} // end class AreaCustomizerPanel
