/*
 * Modal dialog that edits the style, color, size and marker shape of an array of tile chart
 * highlight models, writing each change straight into every model as the user picks it. Showing
 * the dialog runs initControls, which snapshots the models through saveChart and loads the first
 * model's values into the controls while the updateControls flag keeps listeners from writing
 * back. Cancel copies the snapshot back through restoreChart; OK just hides the dialog and keeps
 * the live edits. The type combo carries highlight style ids and the shape combo carries marker
 * symbol ids; the listeners copy these ids into the models.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog for editing the tile chart highlight indicators.
 */
public class IndicatorsDialog extends JDialog {
	/**
	 * Prefix passed with every resource key this dialog looks up.
	 */
	public static final String RB_KEY = "IndicatorsDialog.";

    JButton cancelBtn;
    JButton okBtn;
    /**
     * Checked by every listener; while false, events fired by programmatic combo or color changes
     * do not reach the models. It stays false until createDialog has built all controls.
     */
    boolean updateControls = false;
    
    // UI components.
    JComboBox typeCombo;
    ColorEditorComponent colorEditor;
    JComboBox sizeCombo;
    JComboBox shapeCombo;
    
    /**
     * Copies taken by saveChart, one per entry in highlightModel and in the same order;
     * restoreChart reads it with highlightModel's indices.
     */
    TileChartHighlightModel[] savedHighlightModel;
    /**
     * Models edited in place; defaults to a single fresh model so the dialog has something to edit
     * even if setHighlightModel is never called.
     */
    TileChartHighlightModel[] highlightModel = new TileChartHighlightModel[] {new TileChartHighlightModel()};
    
    public IndicatorsDialog( Frame parent ) {
		super( parent );
		createDialog();
	}
	
	public IndicatorsDialog( Dialog parent ) {
		super( parent );
		createDialog();
	}
	        
	/**
	 * Reloading the controls before showing means each opening starts from the models' current
	 * values and takes a new snapshot for Cancel.
	 */
	public void setVisible( boolean visible ) {
        if( visible ) {
        	initControls();    
        }            
        super.setVisible( visible );
	}	
	
	/**
	 * The array is kept by reference, so edits in the dialog change the caller's models directly.
	 * Call this before setVisible(true) so the snapshot and the controls match the new array.
	 */
	public void setHighlightModel(TileChartHighlightModel[] model) {
		highlightModel = model;
	}
	
	/**
	 * Copies each model into a new TileChartHighlightModel via apply, so later live edits to
	 * highlightModel leave the snapshot unchanged.
	 */
	protected void saveChart() {
		savedHighlightModel = new TileChartHighlightModel[highlightModel.length];
		for(int i=0; i<savedHighlightModel.length; i++) {
			savedHighlightModel[i] = new TileChartHighlightModel();
			savedHighlightModel[i].apply(highlightModel[i]);
		}
	}
	
	/**
	 * Builds the top and button panels, then turns on updateControls last so selection events
	 * raised while the combos are filled are ignored.
	 */
	private void createDialog() {
        setResizable( false );
        setModal( true );
		
        this.setTitle( RB.getStringResource( RB_KEY, "Indicators.txt"  ) );		
		getContentPane().setLayout( new BorderLayout( 5, 5 ) );
		JPanel buttonPanel = this.getButtonPanel();
		initTopPanel();		
		getContentPane().add( buttonPanel, BorderLayout.SOUTH );
		updateControls = true;
		pack();
	}
	
	/**
	 * Labels in the left column and editors in the right column share one-column grids, so each
	 * label lines up with the control in the same row; setLabelFor ties each label's mnemonic to
	 * its editor.
	 */
	protected void initTopPanel() {
        JPanel topPanel = new JPanel( new BorderLayout( 15, 15 ) );
        topPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

        // Left panel, labels.
        JPanel leftPanel = new JPanel( new GridLayout( 0, 1, 5, 5 ) );

        final String typeString = RB.getStringResource( RB_KEY, "Type.txt" );        
        JLabel typeLbl = new JLabel( Util.getLabelWithoutMnemonic( typeString ) );        
        leftPanel.add( typeLbl );

        GraphUtil.setMnemonic( typeLbl,  typeString);
        
        final String colorString = RB.getStringResource( RB_KEY, "Color.txt" );               
        JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic( colorString ) );
        
        leftPanel.add( colorLbl );
        
        // Set mnemonic
        GraphUtil.setMnemonic(colorLbl, colorString);
        
        final String sizeString = RB.getStringResource( RB_KEY, "Size.txt" );
        JLabel sizeLbl = new JLabel(Util.getLabelWithoutMnemonic( sizeString ) );
        
        leftPanel.add( sizeLbl );
        
        // Set mnemonic
        GraphUtil.setMnemonic(sizeLbl, sizeString );
        
        final String shapeString = RB.getStringResource( RB_KEY, "Shape.txt" );
        JLabel shapeLbl = new JLabel(Util.getLabelWithoutMnemonic( shapeString ) );
        
        leftPanel.add( shapeLbl );
        
        // Set mnemonic
        GraphUtil.setMnemonic(shapeLbl,  shapeString );
        
        topPanel.add( leftPanel, BorderLayout.WEST);
        
        // Right panel, components.
        JPanel rightPanel = new JPanel(new GridLayout( 0, 1, 5, 5));
        
        // Components.
        // type (34 = outline, 33 = marker, 32 = label, 30 = data tip)
        typeCombo = new JComboBox();
        
        // Each ComboItem pairs the localized text with the highlight style id that is written to
        // the models when it is selected.
        typeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Outlines.txt" ), 34  ) );
        typeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Markers.txt" ), 33  ) );
        typeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Labels.txt" ), 32  ) );
        typeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "DataTips.txt" ), 30  ) );
        
        rightPanel.add( typeCombo );
        typeLbl.setLabelFor(typeCombo);
        typeCombo.addActionListener( new IndicatorsDialogComboListener() );  
             
        // color
        colorEditor = new ColorEditorComponent( null );
        rightPanel.add( colorEditor );
        colorLbl.setLabelFor(colorEditor);
        
        // The chosen color goes to both the marker style and the outline of every model, whichever
        // style is active.
        colorEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if( !updateControls ) return;
				
				for(int i=0; i<highlightModel.length; i++) {
					// Set Marker color.
		        	highlightModel[i].getMarkerStyle().setColor(colorEditor.getColor());
		        	// Set Outline color.
		        	highlightModel[i].getOutline().setColor(colorEditor.getColor());
				}
			}
        });
        
        // size
        sizeCombo = new JComboBox();
        
        // Item order carries the size: index i stands for i+1 points, which both the size listener
        // and initControls rely on.
        sizeCombo.addItem(RB.getStringResource( RB_KEY, "1Point.txt" ));
        sizeCombo.addItem(RB.getStringResource( RB_KEY, "2Point.txt" ));
        sizeCombo.addItem(RB.getStringResource( RB_KEY, "3Point.txt" ));
        sizeCombo.addItem(RB.getStringResource( RB_KEY, "4Point.txt" ));
        sizeCombo.addItem(RB.getStringResource( RB_KEY, "5Point.txt" ));
                
        rightPanel.add( sizeCombo );
        sizeLbl.setLabelFor(sizeCombo);
        sizeCombo.addActionListener( new IndicatorsDialogComboListener() );  

        // shape (marker symbol ids)
        shapeCombo = new JComboBox();
        
        // The ids are marker symbol ids copied into each model's marker style; initControls
        // selects the item whose id matches the first model's symbol.
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Square.txt" ), 3   ) );
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Circle.txt" ), 0  ) );
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Triangle.txt" ), 2  ) );
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "Diamond.txt" ), 6  ) );        
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "FilledSquare.txt" ), 19  ) );
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "FilledCircle.txt" ), 16  ) );
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "FilledTriangle.txt" ), 18  ) );
        shapeCombo.addItem( new ComboItem( RB.getStringResource( RB_KEY, "FilledDiamond.txt" ), 22  ) );
        
        rightPanel.add( shapeCombo );
        shapeLbl.setLabelFor(shapeCombo);
        shapeCombo.addActionListener( new IndicatorsDialogComboListener() );  
        
        topPanel.add( rightPanel);
        getContentPane().add( topPanel );
		
	}
	
	/**
	 * Only the first model drives the displayed values, although all models receive later edits.
	 */
	protected void initControls() {
    	// Saves and restores the flag rather than forcing it to true, so a call made while
    	// listeners are off leaves them off.
    	boolean tempUpdate = updateControls;
    	updateControls = false;

    	// Always keep at least one highlight model.
    	if(highlightModel.length == 0) {
    		// Replaces an empty array so index 0 and saveChart always have a model to work on.
    		TileChartHighlightModel[] array = new TileChartHighlightModel[] {new TileChartHighlightModel()};
    		highlightModel = array;
    	}
    	
    	saveChart();
    	
    	// If the style matches no item, the type combo keeps its previous selection.
    	int style = highlightModel[0].getStyle();
    	for(int i=0; i<typeCombo.getItemCount(); i++) {
    		int id = ((ComboItem)typeCombo.getItemAt(i)).getId();
    		if(id == style) {
    			typeCombo.setSelectedIndex(i);
    			break;
    		}
    	}

    	// Stays 0 for styles other than marker and outline, which the clamping below turns into 1
    	// point.
    	int size = 0;

    	if(style == 33) {
    		colorEditor.setColor(highlightModel[0].getMarkerStyle().getColor());
    		// Example: a 12 px marker gives 12 / 3 = 4, selecting the 4 point item.
    		size = (int)highlightModel[0].getMarkerStyle().getSize().getMagnitude("px");
    		// The marker size is three times the outline thickness.
    		size /= 3;

    		shapeCombo.setEnabled(true);
    		int shape = highlightModel[0].getMarkerStyle().getSymbol();
    		for(int i=0; i<shapeCombo.getItemCount(); i++) {
    			int id = ((ComboItem)shapeCombo.getItemAt(i)).getId();
    			if(id == shape) {
    				shapeCombo.setSelectedIndex(i);
    				break;
    			}
    		}
    	}else if(style == 34) {
    		colorEditor.setColor(highlightModel[0].getOutline().getColor());
    		// Example: a 7 px outline is clamped below to 5 and selects the last item, at index 4.
    		size = (int)highlightModel[0].getOutline().getThickness().getMagnitude("px");
    		shapeCombo.setEnabled(false);
    	}
    	// Map this special magnitude to the middle size.
    	if(size == 10200)
    		size = 3;
    	// The max size listed is 5 points.
    	size = Math.min(size, sizeCombo.getItemCount());
    	// The min size listed is 1 point.
    	size = Math.max(size, 1);
    	// Select the correct size.    	
    	sizeCombo.setSelectedIndex(size-1);

    	// Enable the controls only if they are applicable.
    	shapeCombo.setEnabled(style == 33);
    	colorEditor.setEnabled(style == 34 || style == 33);
    	sizeCombo.setEnabled(style == 34 || style == 33);
    	updateControls = tempUpdate;
	}
	
	/**
	 * Both buttons share one listener, which tells them apart by event source.
	 */
	private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel( new BorderLayout( 5, 5 ) );
        buttonPanel.setBorder( new EmptyBorder( 0, 10, 10, 10 ) );
        cancelBtn = new JButton( RB.getStringResource( RB_KEY, "Cancel.txt"  ) );
        okBtn = new JButton( RB.getStringResource( RB_KEY, "OK.txt"  ) );
        JPanel panel = new JPanel( new GridLayout( 0, 2, 5, 5 ) );
        panel.add(okBtn);
        panel.add( cancelBtn );
        buttonPanel.add( panel, BorderLayout.EAST );
        
        IndicatorsDialogButtonListener listener = new IndicatorsDialogButtonListener();
        okBtn.addActionListener( listener );
        cancelBtn.addActionListener( listener );
        return buttonPanel;
	}
	
	/**
	 * Ignores clicks while updateControls is false; otherwise hides the dialog, after Cancel has
	 * restored the snapshot.
	 */
	class IndicatorsDialogButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if( !updateControls ) return;
			JButton source = (JButton)(JButton)evt.getSource();
		    
			if( source == cancelBtn ) { 
		        restoreChart();
			}
			if( source == okBtn ) {
				// Nothing to do as the reference model is updated as the user changes the 
				// properties.
			}
		    IndicatorsDialog.this.setVisible( false );
		}
	}
	
	/**
	 * Copies each snapshot entry back into the live model object in place, so callers holding the
	 * same objects see the restored values. It needs saveChart to have run on an array of the same
	 * length.
	 */
	protected void restoreChart() {
		for(int i=0; i<highlightModel.length; i++)
			highlightModel[i].apply(savedHighlightModel[i]);
	}

	/**
	 * One listener serves the type, size and shape combos and branches on the event source; each
	 * branch writes the selection into every model.
	 */
	class IndicatorsDialogComboListener implements ActionListener {
		public void actionPerformed( ActionEvent evt ) {				
			if(!updateControls) return;
			
			Object source = evt.getSource();
			
			if( source == shapeCombo ) {                            
				Object selectedItem = shapeCombo.getSelectedItem();
				if( selectedItem != null && selectedItem instanceof ComboItem) {
					for(int i=0; i<highlightModel.length; i++)
						highlightModel[i].getMarkerStyle().setSymbol( ((ComboItem)selectedItem).getId() );
				}
			} else if( source == sizeCombo ) {
				// getSelectedIndex returns -1 when nothing is selected, so the max keeps the size
				// at least 1 point. Example: index 2 gives a 3 px outline and a 9 px marker.
				int ptSize = Math.max(1, sizeCombo.getSelectedIndex() + 1);
				BaseLength size1 = new BaseLength(ptSize, "px");
				// Marker size is 3 times the outline thickness.
				BaseLength size2 = new BaseLength(ptSize * 3, "px");
				for(int i=0; i<highlightModel.length; i++) {
					highlightModel[i].getOutline().setThickness(size1);
					highlightModel[i].getMarkerStyle().setSize(size2);
				}
			} else if( source == typeCombo ) {                            
				Object selectedItem = typeCombo.getSelectedItem();
				if( selectedItem != null && selectedItem instanceof ComboItem) {
					int id = ((ComboItem)selectedItem).getId();
					for(int i=0; i<highlightModel.length; i++)
						highlightModel[i].setStyle(id);
					
					// Same enabling rule as at the end of initControls: shape only for markers,
					// color and size for markers and outlines.
					shapeCombo.setEnabled(id == 33);
					colorEditor.setEnabled( (id == 33 || id == 34) );
			    	sizeCombo.setEnabled(  (id == 33 || id == 34) );					
				}
			}
		}
	}
	
	/**
	 * Combo entry whose toString supplies the displayed text while getId carries the numeric id.
	 */
	class ComboItem {
    	String type;
    	int id;
    	
    	public ComboItem( String name, int num) {
    		type = name;
    		id = num;
    	}
    	
    	public String toString() {
    		return type;
    	}
    	
    	public int getId() {
    		return id;
    	}
    }
}
