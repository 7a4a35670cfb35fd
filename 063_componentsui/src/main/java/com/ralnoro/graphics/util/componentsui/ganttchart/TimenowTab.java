/*
 * Edits the chart's time-now reference line, covering whether it is shown, its width, dash style,
 * color and position. initControls copies the graph model's line into the controls and then
 * snapshots it with saveChart, so restoreChart can put that state back. The listeners write each
 * change straight into the graph model as the user edits. The updateControls flag makes them
 * ignore events fired while initControls is setting controls. The radio buttons choose between a
 * position taken from the data (NaN with no position object) and a date picked in the calendar
 * combo.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.CalendarComboBox;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Timenow Tab
 */
public class TimenowTab extends JPanel
{
    /**
     *  Resource bundle key prefix.
     */
    public static final String RB_KEY = "TimenowTab.";
    
    JCheckBox showTimenowCbx;
    JRadioButton useDataBtn;
    JRadioButton specifyBtn;
    JLabel widthLbl;
    JLabel typeLbl;
    JLabel colorLbl;
    JComboBox widthCombo;
    JComboBox typeCombo;
    CalendarComboBox calCombo;
    ColorEditorComponent colorEditor;
    GanttChart ganttChart;
    /**
     * Snapshot taken by saveChart. It is null when the chart had no time-now line at that moment.
     */
    ReferenceLineModel timenowSaved;
    
    /**
     * While false, every listener returns at once, so programmatic control changes do not write
     * back into the model.
     */
    boolean updateControls = false;
    
    /**
     * Construct a Timenow tab.
     */
    public TimenowTab(GanttChart newModel)
    {
        super();

        this.ganttChart = newModel;

        initialize();
        // initControls restores the flag's previous value of false, so listeners only become
        // active on the next line.
        initControls();
        updateControls = true;
    }

	public void saveChart() {
		// The snapshot is a fresh model filled by apply from the live line, not the live object
		// itself. With no line it becomes null.
		timenowSaved = new ReferenceLineModel();
		
		ReferenceLineModel timeModel = 
				ganttChart.getGraphModel().getTimeNowReferenceLineModel();
		
		if( timeModel != null ) {
			timenowSaved.apply(timeModel);
		} else {
			timenowSaved = null;
		}

	}

	public void restoreChart() {
		// Reinstalls the snapshot, including null, which removes the time-now line.
		ganttChart.getGraphModel().
				setTimeNowReferenceLineModel( timenowSaved );
	}

    protected void initControls()
    {
    	// Keeps the caller's flag value so it can be restored at the end, whether that value is
    	// false (during construction) or true (later calls).
    	boolean tempUpdate = updateControls;
    	updateControls = false;
    	
    	ReferenceLineModel lineModel = 
    			ganttChart.getGraphModel().getTimeNowReferenceLineModel();
        
        boolean timenowEnabled = (lineModel != null);
        showTimenowCbx.setSelected( timenowEnabled );
        
        if ( timenowEnabled ) {
        
            colorEditor.setColor(lineModel.getLineStyle().getColor());
            
            // Thickness is read in pixels and truncated to an int. For example, 2.7 px becomes 2,
            // which selects index 1.
            int width = (int) lineModel.getLineStyle().getThickness().getMagnitude("px");

            // Combo index i stands for a width of i + 1 pixels. Example: a 3 px line selects index
            // 2. Widths of 0 or below, and widths above the item count, fall back to index 0
            // (1 px).
            if (width <= widthCombo.getItemCount() && width > 0)
            	widthCombo.setSelectedIndex(width - 1);
            else
            	widthCombo.setSelectedIndex(0);
				
            int lineStyle = lineModel.getLineStyle().getSASGraphLineStyle();
            
            // Index 0 is the fallback when the model's style id matches none of the combo entries.
            typeCombo.setSelectedIndex(0);
            
            for( int i = 0; i < typeCombo.getItemCount(); i++ )
            {
            	if( lineStyle == ((LineStylePair)typeCombo.getItemAt(i)).getStyleId() )
            	{
            		typeCombo.setSelectedIndex(i);
            		break;           		
            	}
            	
            }

        } else {
        	
        	// Defaults used when there is no line. They become the new line's style if the user
        	// then ticks the checkbox.
        	colorEditor.setColor( Color.red );
        	 widthCombo.setSelectedIndex(0);
        	 typeCombo.setSelectedIndex(0);
        	
        }
        
        // True means "use data". It remains true when there is no line, so Use Data is selected in
        // that case.
        boolean timenowSet = true;
        
        if( lineModel!=null ) {
        	
        	// A NaN numeric position means either data-driven placement or a date stored as an
        	// object.
        	timenowSet = Double.isNaN(lineModel.getPosition()); 
        	
        	if( timenowSet ) {
        		Object positionAsObject = lineModel.getPositionAsObject();
        		
        		// A Date position object means the user picked a date, so the tab switches to
        		// Specify and shows that date. Any other object, or none, keeps Use Data.
        		if ( ( positionAsObject != null ) && ( positionAsObject instanceof Date) ) {
        			timenowSet = false;
        			calCombo.setDate( (Date)positionAsObject );
        		}
        		
        	} else {
        		        		
	        	// A numeric position is converted to a calendar date only for a table data model.
	        	// Otherwise the calendar keeps whatever date it already had.
	        	if( ganttChart.getDataModel() instanceof GanttChartTableDataModel ) {
	        		GanttChartTableDataModel tableModel = 
	        				(GanttChartTableDataModel)ganttChart.getDataModel();

	        		SASFormat sasFormat = null;
	        		// The model's isTime result picks the format used to turn the stored number
	        		// into a Java millisecond value.
	        		if( tableModel.isTime() ) {
	        			sasFormat = SASFormat.getInstance("DATETIME");
	        		} else {
	        			sasFormat = SASFormat.getInstance("DATE7.");
	        		}
	        		
	        		if( sasFormat instanceof SASDateTimeFormat ) {		      		
		        		long javaDateValue = 
		        			((SASDateTimeFormat)sasFormat).convertToJavaDate(lineModel.getPosition());
		        		Date javaDate = new Date(javaDateValue);
	        	  		
		        		calCombo.setDate( javaDate );
	        		}
	        		        		
	        	}
        	}
        	
        }
        
    	specifyBtn.setSelected(!timenowSet);
    	useDataBtn.setSelected(timenowSet);
    	
        enableTimenowControls(timenowEnabled);
    	    	
    	// The snapshot is retaken on every reload, so Cancel returns to the state the dialog
    	// opened with.
    	saveChart();
    	updateControls = tempUpdate;
    }

    protected void initialize()
    {
        // set up root-level layout
        setLayout(new BorderLayout(5, 5));
        setBorder( new EmptyBorder(5,5,5,5) );

        initTopPanel();
        initStylePanel();
    }
    
    protected void initStylePanel()
    {
        JPanel panel = new JPanel();
        CompoundBorder border = new CompoundBorder(
            new TitledBorder( 
            	new EtchedBorder(), 
            	RB.getStringResource(RB_KEY, "Style.txt") ),
            new EmptyBorder(5,5,5,5) );
        
        panel.setBorder(border);
      
        GridBagLayout gridLayout = new GridBagLayout();
        panel.setLayout( gridLayout );

        widthLbl = new JLabel( RB.getStringResource(RB_KEY, "Width.txt") );
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.gridwidth = 1;
        constraints.insets = new java.awt.Insets(5,0,0,0);
        constraints.gridheight = 1;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;  
        constraints.weighty = 0.0;  
        gridLayout.setConstraints(widthLbl, constraints);
        panel.add( widthLbl );
        
        widthCombo = new JComboBox();

        // Six width entries, labelled from keys Point1 to Point6. Entry i stands for i + 1 pixels
        // in both initControls and the combo listener.
        for( int i = 0; i < 6; i++ )
        {
            widthCombo.addItem( RB.getStringResource(RB_KEY, "Point" + (i+1) + ".txt") );
        }
        widthCombo.addActionListener(new TimenowTabComboBoxListener());

        constraints = new GridBagConstraints();
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraints.insets = new java.awt.Insets(5,0,0,0);
        constraints.gridheight = 1;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0; 
        constraints.weighty = 0.0;  
        gridLayout.setConstraints(widthCombo, constraints);
        panel.add( widthCombo );

        typeLbl = new JLabel( RB.getStringResource(RB_KEY, "Type.txt") );
        constraints = new GridBagConstraints();
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.insets = new java.awt.Insets(5,0,0,0);
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0; 
        constraints.weighty = 0.0;    
        gridLayout.setConstraints(typeLbl, constraints);
        panel.add( typeLbl );

        typeCombo = new JComboBox();
        // Each entry pairs a label with a style id. initControls matches that id against the
        // model, and the listener writes it into the model. The first entry is the default.
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "Solid.txt"), 30001 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "Dash.txt"), 30002 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "DotDash.txt"), 30008 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "DoubleDotDash.txt"), 30014 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "WideDash.txt"), 30022 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "WideDotDash.txt"), 30025 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "ThinDot.txt"), 30033 ) );
        typeCombo.addItem( new LineStylePair(RB.getStringResource(RB_KEY, "ThinDotDash.txt"), 30041 ) );

        constraints = new GridBagConstraints();
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.insets = new java.awt.Insets(5,0,0,0);
        constraints.weightx = 1.0; 
        constraints.weighty = 0.0;     
        gridLayout.setConstraints(typeCombo, constraints);
        panel.add( typeCombo );
        
        typeCombo.addActionListener(new TimenowTabComboBoxListener());
        
    	colorLbl = new JLabel( RB.getStringResource(RB_KEY, "Color.txt") );
    	constraints = new GridBagConstraints();
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;  
        constraints.insets = new java.awt.Insets(5,0,0,0);
    	gridLayout.setConstraints(colorLbl, constraints);
        panel.add( colorLbl );
        
    	colorEditor = new ColorEditorComponent(null);
        constraints = new GridBagConstraints();
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;      
        constraints.insets = new java.awt.Insets(5,0,0,0);
        gridLayout.setConstraints(colorEditor, constraints);
        panel.add(colorEditor);
        
        colorEditor.addActionListener(new TimenowTabColorListener());

	    add(panel);
        
    }
	
    protected void initTopPanel()
    {
    	JPanel panel = new JPanel();
        EmptyBorder border = new EmptyBorder(5,5,5,5);
        
        panel.setBorder(border);
      
        panel.setLayout(new BorderLayout( 5, 5 ) );
     
    	showTimenowCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowTimenow.txt"));
    	panel.add( showTimenowCbx, BorderLayout.NORTH);
    	
    	showTimenowCbx.addActionListener( new TimenowTabCheckBoxListener() );
    	
    	// One column with as many rows as are added.
    	JPanel specifyPanel = new JPanel( new GridLayout( 0, 1, 5, 5 ) );
        border = new EmptyBorder(0,15,0,10);
        specifyPanel.setBorder(border); 	
    	
    	// The group makes Use Data and Specify mutually exclusive.
    	javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
    	
        useDataBtn = new JRadioButton( RB.getStringResource(RB_KEY, "UseData.txt") );
    		    	    	
    	JPanel calPanel = new JPanel( new BorderLayout( 5, 5 ) );
    	specifyBtn = new JRadioButton( RB.getStringResource(RB_KEY, "Specify.txt"));
    	calPanel.add( specifyBtn, BorderLayout.WEST );
        calCombo = new CalendarComboBox();
        calPanel.add( calCombo );
        calCombo.addActionListener( new TimenowTabComboBoxListener() );
    	
    	group.add(useDataBtn);
    	group.add(specifyBtn);
    	
    	specifyPanel.add(useDataBtn);
    	specifyPanel.add(calPanel);
    	
    	useDataBtn.addActionListener( new TimenowTabCheckBoxListener() );
    	specifyBtn.addActionListener( new TimenowTabCheckBoxListener() );
    	    	
    	panel.add(specifyPanel);
    		       
    	add(panel, BorderLayout.NORTH);    	
    }
    
    protected void enableTimenowControls( boolean enabled )
    {    	
    	colorEditor.setEnabled(enabled);
    	colorLbl.setEnabled(enabled);
    	specifyBtn.setEnabled(enabled);
    	typeCombo.setEnabled(enabled);
    	typeLbl.setEnabled(enabled);
    	useDataBtn.setEnabled(enabled);
    	widthCombo.setEnabled( enabled );
    	widthLbl.setEnabled( enabled );
    	// The calendar is usable only when the line is shown and Specify is selected.
    	calCombo.setEnabled( enabled && specifyBtn.isSelected() );
    }
    
    public void updateTimenowDate() {
    	// Stores the picked Date as the position object, which initControls later recognises as a
    	// Specify position. The graph model must already hold a time-now line here.
    	Date date = calCombo.getDate();
		   	
	  	ReferenceLineModel timeModel = 
    			ganttChart.getGraphModel().getTimeNowReferenceLineModel();

    	timeModel.setPositionAsObject(date);
    }

    class TimenowTabColorListener implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
        	// Ignores color changes made by initControls.
        	if( !updateControls ) return;
        	
            Object source = evt.getSource();
            if ( source == colorEditor )
            {
            	ganttChart.getGraphModel().getTimeNowReferenceLineModel().
            		getLineStyle().setColor(colorEditor.getColor() );
            }            
        }
    }
    
    class TimenowTabComboBoxListener implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
        	if( !updateControls ) return;
        	
            Object source = evt.getSource();
            if ( source == widthCombo )
            {
            	// Selected index plus one gives the pixel width. For example, index 2 becomes a 3
            	// px line.
            	ganttChart.getGraphModel().getTimeNowReferenceLineModel().
            		getLineStyle().setThickness( new BaseLength(widthCombo.getSelectedIndex() + 1, "px"  ) );    
            } else if ( source == typeCombo ) {
            	// The selected pair's id, not its label, is what the model stores.
            	int lineStyle =  ((LineStylePair)typeCombo.getSelectedItem()).getStyleId();
            	ganttChart.getGraphModel().getTimeNowReferenceLineModel().								
            		getLineStyle().setSASGraphLineStyle( lineStyle );
            } else if ( source == calCombo ) {            	
            	updateTimenowDate();
            }
        }
    }
    
	class TimenowTabCheckBoxListener implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
        	if( !updateControls ) return;
        	
            Object source = evt.getSource();

            if ( source == showTimenowCbx )
            {
            	// Returns early so that a missing chart or graph model does not cause a failure.
            	if( ganttChart == null || ganttChart.getGraphModel() == null ) return;
            	
                boolean enabled = showTimenowCbx.isSelected();
                            	
                if( enabled )
                {
                    // Builds a line from the current control values and draws it in front. It then
                    // copies it through apply into the model that is installed.
                    ReferenceLineModel timenowRefline = new ReferenceLineModel();
                    StrokeLineStyle lineStyle = new StrokeLineStyle();
                    lineStyle.setColor( colorEditor.getColor() );
                    lineStyle.setThickness( new BaseLength(widthCombo.getSelectedIndex() + 1, "px") );
                    LineStylePair pair = (LineStylePair) typeCombo.getSelectedItem();
                    lineStyle.setSASGraphLineStyle( pair.getStyleId() );
                    timenowRefline.setLineStyle( lineStyle );
                    timenowRefline.setInFront( true );
                    
                    ReferenceLineModel timeModel = new ReferenceLineModel();
                    timeModel.apply(timenowRefline);
                    ganttChart.getGraphModel().setTimeNowReferenceLineModel(timeModel);
                    
                	boolean useData = useDataBtn.isSelected();
                	
                	// Data placement is encoded as a null position object plus a NaN numeric
                	// position, matching what initControls reads back as Use Data.
                	if( useData ) {
                		ganttChart.getGraphModel().getTimeNowReferenceLineModel().
                			setPositionAsObject( null );
                		ganttChart.getGraphModel().getTimeNowReferenceLineModel().
					    	setPosition( Double.NaN );
                	} else {
                		updateTimenowDate();
                	}
                	
                } else {
                	// Unticking removes the line entirely, and re-ticking rebuilds it from the
                	// controls.
                	ganttChart.getGraphModel().setTimeNowReferenceLineModel( null );
                }
                
                enableTimenowControls(enabled);

            }  else if (  ( source == specifyBtn ) || ( source == useDataBtn ) ) {
            	
            	boolean useData = useDataBtn.isSelected();
            	            	
            	// The calendar follows the radio choice straight away, without waiting for
            	// enableTimenowControls.
            	calCombo.setEnabled( !useData );
            	
            	if( useData ) {
            		ganttChart.getGraphModel().getTimeNowReferenceLineModel().
            			setPositionAsObject( null );
            		ganttChart.getGraphModel().getTimeNowReferenceLineModel().
					    	setPosition( Double.NaN );
            	} else {
            		updateTimenowDate();
            	}
            	
            }
        }

    }
	
	/**
	 * Couples a display label with a line style id. toString returns the label, so that is what
	 * the combo shows.
	 */
	class LineStylePair
	{
		public LineStylePair( String name, int id ) { styleId = id; styleName = name; }
		String styleName;
		int styleId;
		
		public String getStyleName() { return styleName; } 
		public int getStyleId() { return styleId; }
		
		public String toString() { return styleName; }
	}    

}
