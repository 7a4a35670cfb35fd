/*
 * Panel that edits a tile chart's legend model: visibility and placement, plus the legend title's
 * text, visibility, font and color. The constructor builds the controls, loads them from the
 * chart's legend model, and only then turns on updateControls, which every listener checks before
 * writing to the model. Each control change is written straight into the legend model; saveChart
 * keeps a copy so restoreChart can undo the edits, and initControls(true) reloads the controls and
 * takes that copy in one step.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This is the Legend properties dialog tab used to edit the various properties in the tilechart.
 */
public class LegendPropertiesTab extends JPanel {

	public static final String RB_KEY = "LegendPropertiesTab.";
    /**
     * False during construction and while initControls sets control values, so those programmatic
     * changes are not written back to the legend model.
     */
    boolean updateControls = false;
    
    // Legend section.
    JCheckBox showLegendCbx;
    
    JLabel positionLbl;
    JComboBox positionCombo;
    
    // Title section.
    JPanel titlePanel;
    JCheckBox showTitleCbx;
    JTextField titleTxt;
    
    LegendStyleDialog legendStyleDialog = null;
    
    FontButton fontBtn;
    /**
     * Taken once in the constructor; every listener edits the legend model reached through it.
     */
    TileChartModel tileChartModel;
    
    /**
     * Null until saveChart runs, which happens only through initControls(true); restoreChart reads
     * it.
     */
    LegendModel savedLegend;

	public LegendPropertiesTab( TileChart chart ) {
		tileChartModel = chart.getGraphModel();
		this.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
		this.setLayout( new BorderLayout( 5, 5 ) );		
		initialize();
		initControls();		
		updateControls = true;
	}
	
    /**
     * Reloads the controls without taking a new snapshot.
     */
    protected void initControls() {
    	initControls(false);
    }
    
	protected void initControls( boolean saveChart ) {
		
		boolean tempUpdate = updateControls;
		updateControls = false;
		LegendModel model = tileChartModel.getLegendModel();
		showLegendCbx.setSelected( model.isVisible() );
	    int placement = model.getPlacement();
	    // Index 2 is the bottom entry, which stays selected when the placement matches none of the
	    // listed ids.
	    positionCombo.setSelectedIndex(2);
	    for(int i = 0; i<positionCombo.getItemCount(); i++) {
	    	PositionPair pair = (PositionPair)(PositionPair)positionCombo.getItemAt(i);
	    	if( placement == pair.getPositionID() ) {	    			    			    		
	    		positionCombo.setSelectedIndex(i);
	    		break;
	    	}
	    }
	    
	    // Title.
	    showTitleCbx.setSelected( model.getLabelTextStyle().isVisible() );
	    titleTxt.setText( model.getLabel() );
	    fontBtn.setCurrentFont(model.getLabelTextStyle().getFont());
	    fontBtn.setColor(model.getLabelTextStyle().getColor());
	    
	    // The snapshot is taken after the controls are loaded, from the same legend model.
	    if( saveChart )
	    	saveChart();
	    
		// Restoring the earlier value rather than setting true keeps listeners off when this runs
		// from the constructor.
		updateControls = tempUpdate;
	}
	
	/**
	 * Creates a copy of the current LegendModel.
	 */
	protected void saveChart() {
		// apply copies the current legend's properties into a fresh model, so later edits to the
		// live legend leave the copy unchanged.
		savedLegend = new LegendModel();
		savedLegend.apply(tileChartModel.getLegendModel());
	}
	
	/**
	 * Restores the legend model to its previous state.
	 */
	public void restoreChart() {
		// Writes the copy back into the existing legend model object rather than replacing that
		// object.
		tileChartModel.getLegendModel().apply(savedLegend);
	}

	/**
	 * The legend section goes at the north of topPanel and the title section in its center;
	 * topPanel itself sits at the north of this tab.
	 */
	protected void initialize() {
        JPanel topPanel = new JPanel( new BorderLayout() );
        initTopPanel( topPanel );
        initTitlePanel( topPanel );        
        add( topPanel, BorderLayout.NORTH );
	}
	
	/**
	 * Creates the Legend section panel.
	 */	
	protected void initTopPanel( JPanel panel ) {
        JPanel topPanel = new JPanel( new GridLayout( 0, 1, 5, 5 ) );        
        topPanel.setBorder( new EmptyBorder( 0, 5, 0, 5 ) );
        
        final String showLegendString = RB.getStringResource( RB_KEY, "ShowLegend.txt" );        
        showLegendCbx = new JCheckBox( Util.getLabelWithoutMnemonic( showLegendString) );
        topPanel.add( showLegendCbx );
        GraphUtil.setMnemonic(showLegendCbx, showLegendString );
        showLegendCbx.addActionListener( new LegendPropertiesTabCheckboxListener() );

        // Position panel
        JPanel positionPanel = new JPanel( new GridLayout( 0, 2, 5, 5 ) );
        final String positionString = RB.getStringResource( RB_KEY, "Position.txt" );        
        positionLbl = new JLabel(Util.getLabelWithoutMnemonic(positionString) );        
        
        positionPanel.add( positionLbl );
        GraphUtil.setMnemonic(positionLbl, positionString );
                
        // Legend placement ids: 1 = top, 3 = right, 5 = bottom, 7 = left.
        positionCombo = new JComboBox();
        // Each PositionPair carries the placement id that is passed to setPlacement when it is
        // selected.
        positionCombo.addItem(new PositionPair(RB.getStringResource( RB_KEY, "Top.txt" ), 1));
        positionCombo.addItem(new PositionPair(RB.getStringResource( RB_KEY, "Right.txt" ), 3));
        positionCombo.addItem(new PositionPair(RB.getStringResource( RB_KEY, "Bottom.txt" ), 5));
        positionCombo.addItem(new PositionPair(RB.getStringResource( RB_KEY, "Left.txt" ), 7));
                
        positionPanel.add( positionCombo );
        positionLbl.setLabelFor(positionCombo);
        topPanel.add( positionPanel );
        positionCombo.addActionListener( new LegendPropertiesTabComboListener() );
        
        panel.add( topPanel, BorderLayout.NORTH );

	}

	/**
	 * Creates the Title section panel.
	 */
	protected void initTitlePanel( JPanel panel ) {
	
		titlePanel = new JPanel();
		titlePanel.setLayout( new GridLayout( 0, 1, 5, 5 ) );
	    	
	    CompoundBorder border = new CompoundBorder(
	    		new TitledBorder(new EtchedBorder(1), RB.getStringResource( RB_KEY, "Title.txt" )),
				new EmptyBorder( 5, 5, 5, 5 ));
	    
	    titlePanel.setBorder( border );

	    final String showTitleString = RB.getStringResource( RB_KEY, "ShowTitle.txt" );
	    showTitleCbx = new JCheckBox( Util.getLabelWithoutMnemonic(showTitleString) );
	    titlePanel.add( showTitleCbx );
	    GraphUtil.setMnemonic(showTitleCbx, showTitleString );
	    showTitleCbx.addActionListener( new LegendPropertiesTabCheckboxListener() );
	    titleTxt = new JTextField();
	    titlePanel.add  ( titleTxt );
	    // The title text is written when Enter is pressed and also when the field loses focus, so
	    // leaving the field without Enter still updates the label.
	    titleTxt.addActionListener( new LegendPropertiesTabTextListener() );
	    titleTxt.addFocusListener( new LegendPropertiesTabTextListener() );
	    JPanel fontPanel = new JPanel( new BorderLayout());
	    fontBtn = new FontButton();
	    fontPanel.add( fontBtn, BorderLayout.EAST );
	    
	    // Font and color come together from the font button, and both are written on each font
	    // event.
	    fontBtn.addFontListener( new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if( !updateControls ) return;
				tileChartModel.getLegendModel().getLabelTextStyle().setFont(fontBtn.getCurrentFont());
				tileChartModel.getLegendModel().getLabelTextStyle().setColor(fontBtn.getColor());
			}
	    });
	    titlePanel.add( fontPanel );
	    
		panel.add( titlePanel );
	    
	}
	
	/**
	 * Called with the new state whenever the show legend check box changes.
	 */
	protected void enableLegendControls( boolean enabled ) {
	    positionLbl.setEnabled( enabled );
	    positionCombo.setEnabled( enabled);
	    titlePanel.setEnabled( enabled );
	}
	
	protected void enableTitleControls( boolean enabled ) {
		titleTxt.setEnabled( enabled );
		fontBtn.setEnabled( enabled );
	}
    
	/**
	 * Reacts only to the position combo; the selected pair's id becomes the legend placement.
	 */
	class LegendPropertiesTabComboListener implements ActionListener {
		public void actionPerformed( ActionEvent evt ) {			
			if(!updateControls) return;
			
			Object source = evt.getSource();
			if( source == positionCombo ) { 
				PositionPair pair = (PositionPair)(PositionPair)positionCombo.getSelectedItem();    		
				tileChartModel.getLegendModel().setPlacement( pair.getPositionID() );
			}
		}
	}
	
    /**
     * Each check box writes its state to the model and then enables or disables the controls that
     * depend on it.
     */
    class LegendPropertiesTabCheckboxListener implements ActionListener {
		public void actionPerformed( ActionEvent evt ) {
			if(!updateControls) return;
			
			Object source = evt.getSource();
			if( source == showLegendCbx ) {
				boolean enabled = showLegendCbx.isSelected();
				tileChartModel.getLegendModel().setVisible(enabled);
				enableLegendControls( enabled );
			}else if( source == showTitleCbx ) { 
				boolean enabled = showTitleCbx.isSelected();
				tileChartModel.getLegendModel().getLabelTextStyle().setVisible(enabled);
				enableTitleControls( enabled );					
			}
		}	
	}
    
    class LegendPropertiesTabTextListener implements ActionListener, FocusListener {
		
		public void actionPerformed(ActionEvent evt) {
			if(! updateControls) return;
			Object source = evt.getSource();
			if( source == titleTxt ) { 
				tileChartModel.getLegendModel().setLabel(titleTxt.getText());
			}
		 }
		
		/**
		 * Nothing is written when the field gains focus; only losing focus commits the text.
		 */
		public void focusGained(FocusEvent evt) {				
		}
		
		public void focusLost(FocusEvent evt) {
			if(! updateControls) return;
			
			Object source = evt.getSource();
			if( source == titleTxt ) { 
				tileChartModel.getLegendModel().setLabel(titleTxt.getText());					
			}
		}
	}
	
	/**
	 * Combo entry pairing a localized placement name, shown through toString, with the legend
	 * placement id.
	 */
	class PositionPair {
    	int positionID;
    	String positionName;
    	
    	/**
    	 * Create a new positionPair with the given name and 
    	 * associated LegendModel positionID. 
    	 */
    	public PositionPair(String name, int id) {
    		positionID = id;
    		positionName = name;
    	}
    	
    	public int getPositionID() {
    		return positionID;
    	}

    	public String getPositionName() {
    		return positionName;
    	}
    	
    	public String toString() {
    		return positionName;
    	}
    }			

}
