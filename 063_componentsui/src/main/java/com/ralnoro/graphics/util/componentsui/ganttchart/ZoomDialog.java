/*
 * A modal Swing dialog that lets the user choose how much time a Gantt chart's time axis shows:
 * default, day, week, month, project width, or a custom count of days, weeks, months, quarters or
 * years. Each choice is written to the axis model's preferred visible time length as soon as it is
 * made, so the chart previews it live. When the dialog is shown, it copies the current length into
 * savedTime; Cancel writes that copy back, while OK keeps the live value. The updateChart flag
 * silences every listener while the code itself sets the controls, so that syncing the controls
 * never writes to the axis.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.TimeLength;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ZoomDialog extends JDialog {
	
	//Resource bundle
	public static final String RB_KEY = "ZoomDialog.";
	
	//Buttons 
	JButton cancelBtn;
	JButton okBtn;
	JButton applyBtn;

	//Used to determine if setting components triggers updates
	boolean updateChart = false;
	
	//Components
	JRadioButton dayCbx;
	JRadioButton weekCbx;
	JRadioButton monthCbx;
	JRadioButton projectWidthCbx;
	JRadioButton customCbx;
	JRadioButton defaultCbx;
	JTextField customTxt;
	JComboBox customCombo;
		
	/**
	 * Both constructors set this from the Gantt model before createDialog runs; the listeners then
	 * read and write it directly.
	 */
	CompoundTimeAxisModel timeAxis;
	/**
	 * Snapshot taken by saveChart when the controls are synced, and restored by Cancel; null means
	 * the axis had no preferred length.
	 */
	TimeLength savedTime;
	GanttChartModel ganttModel;
	
	/**
	 * Constructor for instantiating from a frame.
	 * @param parent The parent frame.
	 */
	public ZoomDialog(Frame parent, GanttChartModel model) {
		
		super(parent);
		timeAxis = model.getDateAxisModel();
		ganttModel = model;
		
		createDialog(timeAxis);
		
	} //End constructor 

	/**
	 * Constructor for instantiating from a dialog.
	 * @param parent The parent dialog.
	 */
	public ZoomDialog(Dialog parent, GanttChartModel model) {
		
		super(parent);
		timeAxis = model.getDateAxisModel();
		ganttModel = model;
		
		createDialog(timeAxis);
		
	} //End constructor 

	//Create the dialog
	private void createDialog(CompoundTimeAxisModel newModel) {
		
		 setResizable(false);
		 setModal(true);
		 this.timeAxis = newModel;
		
		 //Set the title
		 this.setTitle(RB.getStringResource(RB_KEY,"Zoom.txt"));
		
		 //Contents
		 this.getContentPane().setLayout(new java.awt.BorderLayout(10, 10));
		
		 initZoomPanel();
		 JPanel buttonPanel = getButtonPanel();
		 this.getContentPane().add(buttonPanel,java.awt.BorderLayout.SOUTH);
		
		 // Runs while updateChart is still false, so choosing the starting radio button does not
		 // push a value back to the axis.
		 initControls();
		 updateChart = true;
		 
		 pack();
		    
	}
	
	//Initialize contents of the currently visible radio button and text field.
	protected void initControls() {
		
		// The previous flag is kept rather than forced to true, so a call made during construction
		// leaves listeners silenced until createDialog enables them.
		boolean tempUpdate = updateChart;
		updateChart = false;
		
        //Get preferred time
        TimeLength time = timeAxis.getPreferredVisibleTimeLength();
        
        if (time == null)
            defaultCbx.setSelected(true);
        else {
			 int unit = time.getUnit();
			 int magnitude = time.getMagnitude();

			 //Unit codes: 10855 day, 10860 week, 10875 month, 10820 project width
			 if (unit == 10855 && magnitude == 1)
				 dayCbx.setSelected(true);		   
			 else if (unit == 10875 && magnitude == 1)
				 monthCbx.setSelected(true);
			 else if (unit == 10820 && magnitude == 1)
				 projectWidthCbx.setSelected(true);
			 else if (unit == 10860 && magnitude == 1) 
				 weekCbx.setSelected(true);
			 else {
				 // Any other unit or magnitude counts as custom, e.g. 3 weeks sets the text to "3"
				 // and the combo to the weeks entry; if the unit matches no combo entry, custom is
				 // still selected but the text and combo keep their old values.
				 customCbx.setSelected(true);  
				 for(int i=0;i<customCombo.getItemCount();i++) {
					 TimeUnitPair item = (TimeUnitPair) customCombo.getItemAt(i);
					 if (unit == item.getTimeUnit()) {
						 customTxt.setText(""+magnitude);
						 customCombo.setSelectedIndex(i);
						 // Both exit paths save the snapshot and restore the flag, so Cancel
						 // always rolls back to the length found when the dialog opened.
						 saveChart();
						 updateChart = tempUpdate;
						 return;
					 }
				 }
	
			 }
			}
        saveChart();
        updateChart = tempUpdate;
	}
	
    /**
     * Re-syncs the controls and the snapshot each time the dialog is shown, so changes made to the
     * axis elsewhere between showings are picked up; because the dialog is modal, the super call
     * blocks until the dialog is hidden.
     */
    public void setVisible(boolean isVisible) {
        
	    if (isVisible) 
	        initControls();
	   
	    super.setVisible(isVisible);
    }
    
    //Create the zoom panel.
    protected void initZoomPanel() {
        
         JPanel panel = new JPanel();
         
         panel.setLayout(new GridLayout(0, 1, 5, 5));
                    
         //Compound border -- inner is highlight, outer is margin border
         panel.setBorder(new CompoundBorder( 
						new EmptyBorder( 10, 10, 0, 10 ),
						new CompoundBorder( 
							new TitledBorder( new EtchedBorder(EtchedBorder.LOWERED),
							                  RB.getStringResource(RB_KEY,"ZoomToView.txt") ),
						    new EmptyBorder( 5, 5, 5, 5 ))
						)); 
        
         // add the radio buttons to button group 
         ButtonGroup buttonGroup = new ButtonGroup();
        
         defaultCbx = new JRadioButton(RB.getStringResource(RB_KEY,"Default.txt"));
         panel.add(defaultCbx);
         buttonGroup.add(defaultCbx);
         defaultCbx.addActionListener(new ZoomDialogRadioButtonListener());
        
         dayCbx    = new JRadioButton(RB.getStringResource(RB_KEY,"Day.txt"));
         panel.add(dayCbx);
         buttonGroup.add(dayCbx);
         dayCbx.addActionListener(new ZoomDialogRadioButtonListener());
        
         weekCbx   = new JRadioButton(RB.getStringResource(RB_KEY,"Week.txt"));
         panel.add(weekCbx);
         buttonGroup.add(weekCbx);
         weekCbx.addActionListener(new ZoomDialogRadioButtonListener());
        
         monthCbx  = new JRadioButton(RB.getStringResource(RB_KEY,"Month.txt"));
         panel.add(monthCbx);
         buttonGroup.add(monthCbx);
         monthCbx.addActionListener(new ZoomDialogRadioButtonListener());
        
         projectWidthCbx  = new JRadioButton(RB.getStringResource(RB_KEY,"ProjectWidth.txt"));
         panel.add(projectWidthCbx);
         buttonGroup.add(projectWidthCbx);
         projectWidthCbx.addActionListener(new ZoomDialogRadioButtonListener());
        
         // The custom row puts its radio button, count field and unit combo on one line inside the
         // same grid as the fixed choices.
         JPanel customPanel = new JPanel(new BorderLayout(5, 5));;
         customCbx  = new JRadioButton(RB.getStringResource(RB_KEY,"Custom.txt"));
         customPanel.add(customCbx,BorderLayout.WEST);
         buttonGroup.add(customCbx);
         customCbx.addActionListener(new ZoomDialogRadioButtonListener());
        
         customTxt  = new JTextField("1");
         customPanel.add(customTxt);
         // The document is set before the text, so the initial "1" also passes through the digit
         // filter.
         customTxt.setDocument(new IntegerDocument());
         customTxt.addActionListener(new ZoomDialogTextListener());
         // Focus on the count field or the unit combo selects the custom radio button through this
         // listener.
         customTxt.addFocusListener(new ZoomDialogFocusListener());
         customTxt.setText("1");
        
         customCombo  = new JComboBox();
         customCombo.addItem(new TimeUnitPair(RB.getStringResource(RB_KEY,"Days.txt"),10855));
         customCombo.addItem(new TimeUnitPair(RB.getStringResource(RB_KEY,"Weeks.txt"),10860));
		 customCombo.addItem(new TimeUnitPair(RB.getStringResource(RB_KEY,"Months.txt"),10875));
         customCombo.addItem(new TimeUnitPair(RB.getStringResource(RB_KEY,"Quarters.txt"),10880));
         customCombo.addItem(new TimeUnitPair(RB.getStringResource(RB_KEY,"Years.txt"),10890));
        
         customPanel.add(customCombo,BorderLayout.EAST);
		 panel.add(customPanel);
		
		 // Added after the items, so filling the combo fires no listener.
		 customCombo.addActionListener(new ZoomDialogComboListener());
   	 	 customCombo.addFocusListener(new ZoomDialogFocusListener());
	
         getContentPane().add(panel);
	}
 
	/**
	 * Creates the panel containing the Cancel and Ok buttons.
	 * @return The panel containing the buttons. 
	 */
	private JPanel getButtonPanel() {
	    JPanel buttonPanel = new JPanel();
	   
	    GridLayout gridLayout = new GridLayout(1,3,5,5);
	    buttonPanel.setLayout(gridLayout);
	    buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
	    
	    JLabel filler = new JLabel();
	    cancelBtn = new JButton(RB.getStringResource(RB_KEY,"Cancel.txt"));
	    okBtn = new JButton(RB.getStringResource(RB_KEY,"OK.txt"));
	    
	    buttonPanel.add(filler);		    	    
	    buttonPanel.add(okBtn);
	    buttonPanel.add(cancelBtn);
	    
	    ZoomDialogButtonListener listener = new ZoomDialogButtonListener();
	    okBtn.addActionListener(listener);
	    cancelBtn.addActionListener(listener);
	    
	    return buttonPanel;
	}

	/**
	 * Restore the chart's preferred visible time length from the cached value.
	 */
	protected void restoreChart() {
		// Passing a null snapshot puts the axis back to its default length.
		timeAxis.setPreferredVisibleTimeLength(savedTime); 	    
	}
	
	/**
	 * Saves the chart's existing preferred visible time length.
	 */
	protected void saveChart() {
		
	    //Get preferred visible length	
        TimeLength time = timeAxis.getPreferredVisibleTimeLength();
	
        //Save the time length
        if (time != null)
            savedTime = new TimeLength(time.getMagnitude(),time.getUnit());
        else
            savedTime = null;
	}

	/**
	 * Builds a length from the count field and the selected combo unit, silencing listeners while
	 * it corrects the field. Empty or unparsable text leaves the count at 1 and resets the field,
	 * and "0" also becomes 1; e.g. "" with months selected gives 1 month.
	 */
	public TimeLength getCustomTime() {
		
		boolean tempUpdate = updateChart;
		updateChart = false;
		
		TimeLength time = null;
		Integer num = new Integer(1);
		
		try {
			num = new Integer(customTxt.getText());
			if (num.intValue() == 0) {
				num = new Integer(1);
				customTxt.setText("1");
			}
		}
		catch(Exception ex) {
			customTxt.setText("1");	
		}
		int timeUnit = ((TimeUnitPair)customCombo.getSelectedItem()).getTimeUnit();
		time = new TimeLength(num,timeUnit);
		updateChart = tempUpdate;
		return time;
	}
	
	/**
	 * Listener for radio buttons.
	 */
	class ZoomDialogRadioButtonListener implements ActionListener {

		public void actionPerformed(ActionEvent evt) {
		
			if (!updateChart) 
			    return;
				
			Object source = evt.getSource();
			// Starts from the axis's current value, so a source matching none of the buttons
			// writes back the same length.
			TimeLength time =  timeAxis.getPreferredVisibleTimeLength();
			
			//Get time length from the selected radio button
			if (source == dayCbx)
				time = new TimeLength(1,10855);
			else if (source == weekCbx)
				 time = new TimeLength(1,10860);
			else if (source == monthCbx)
				time = new TimeLength(1,10875);
			else if (source == defaultCbx)
				time = null;
			else if (source == projectWidthCbx)
				time = new TimeLength(1,10820);
			else if (source == customCbx) 
				time = getCustomTime();
				
			//Set preferred visible time length
			timeAxis.setPreferredVisibleTimeLength(time);

	    }	
	    
	}
	
	/**
	 * Combo box listener -- custom time units
	 */
	class ZoomDialogComboListener implements ActionListener {

		/**
		 * Fires when the selected unit changes and applies the custom length at once, even if the
		 * custom radio button was not chosen with the mouse.
		 */
		public void actionPerformed(ActionEvent evt) {
			
			if (!updateChart) 
			    return;

			Object source = evt.getSource();
			
			if (source == customCombo) {
				TimeLength time = getCustomTime();
				timeAxis.setPreferredVisibleTimeLength(time);
			}
	    }	
 	 
	}

	/**
	 * Text field listener -- custom time number
	 */
	class ZoomDialogTextListener implements ActionListener {

		/**
		 * Fires only when Enter is pressed in the count field; edits made without Enter are picked
		 * up by OK instead.
		 */
		public void actionPerformed(ActionEvent evt) {
		
			if (!updateChart) 
			    return;

			Object source = evt.getSource();
			
			if (source == customTxt) {
				TimeLength time = getCustomTime();
				timeAxis.setPreferredVisibleTimeLength(time);
			}
	    }	
	    
	}
    
	/**
	 * Button listener -- cancel and OK
	 */
	class ZoomDialogButtonListener implements ActionListener {
	    

		public void actionPerformed(ActionEvent evt) {
			
			if (!updateChart) 
			    return;

			JButton source = (JButton)evt.getSource();
			if (source == cancelBtn) {
				restoreChart();
			}
			// Applies the count again on OK because it may have been edited without pressing
			// Enter, which would leave the axis showing the older value.
			if (source == okBtn && customCbx.isSelected()) {
				TimeLength time = getCustomTime();
				timeAxis.setPreferredVisibleTimeLength(time);
			}
		    // Both buttons close through the overridden setVisible, which calls initControls only
		    // when showing, so hiding changes nothing.
		    setVisible(false);
	    }	
	}
 
    /**
     * Rejects any inserted chunk that does not parse as an int, beeping instead of inserting;
     * typed characters therefore must be digits one at a time.
     */
    class IntegerDocument extends PlainDocument {
       public void insertString(int offset, String s, AttributeSet attributeSet)
                throws BadLocationException {
            try {
                Integer.parseInt(s);
            }
            catch(Exception ex) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            super.insertString(offset,s,attributeSet);
        }
    }
    
    /**
     * JRadioButton.setSelected fires no action event, so gaining focus marks custom as chosen
     * without changing the axis until the combo changes, Enter is pressed, or OK is clicked.
     */
    class ZoomDialogFocusListener extends FocusAdapter {
	//Sets custom zoom option when gaining focus from custom control
	public void focusGained(FocusEvent evt) {
		
			if (!updateChart) 
			    return;

			Object source = evt.getSource();
			if (source == customTxt || source == customCombo) 
				customCbx.setSelected(true);
		}
	}
    
    /**
     * Pairs a display label with the unit code the axis expects; the combo shows the label through
     * toString, and the code is matched in initControls and getCustomTime.
     */
    class TimeUnitPair {
    	int timeUnit;
    	String timeString;
    	
    	public TimeUnitPair(String string,int unit) {
    		timeUnit = unit;
    		timeString = string;
    	}
    	
    	public int getTimeUnit() {
    		return timeUnit;
    	}
    	
    	public String getTimeString() {
    		return timeString;
    	}
    	
    	public String toString() {
    		return timeString;
    	}
    }
    
} //End ZoomDialog
