package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;

/**
 * This is the base class for all fill style
 * tabs.  It contains the preview area and
 * the OK, Cancel and Apply buttons.
 */
public abstract class FillStyleTab extends JPanel
	implements ActionListener {
	/**
	 * Prefix for the resource lookups of this tab's labels.
	 */
	public static final String RB_KEY = "FillStyleTab.";
	FillStyleTabPreviewPanel previewPanel;
	JButton okButton;
	JButton cancelButton;
	JButton applyButton;	
	/**
	 * These values go out as the event id in actionPerformed, and FillTypeDialog branches on them.
	 */
	public static final int OK = 0;
	public static final int CANCEL = 1;
	public static final int APPLY = 2;
	JColorChooser colorChooser = new JColorChooser();
	
	/**
	 * Constructor
	 * @param newStyle the style to show initially
	 */
	public FillStyleTab(FillStyle newStyle){
		//	Set the border to empty
		setBorder(new EmptyBorder(10, 10, 10, 10));
		
		//	Create the buttons
		okButton = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
		cancelButton = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		applyButton = new JButton(RB.getStringResource(RB_KEY, "Apply.txt")); 

		//	Set the layout
		setLayout(new BorderLayout(10, 10));
		
		//	Create the preview panel
		createPreviewPanel(newStyle);

		//	Create the buttons
		createButtons();

		//	Create the left panel that will show the controls
		//	of the sub class
		createLeftPanel();
		
		//	Lastly initialize the controls on the
		//	left side of the tab
		initControls();
	}
	
	// This methods allows classes to register for 'done' and  'cancelled' events
	protected EventListenerList listenerList = new EventListenerList();
	public void addActionListener(ActionListener listener) {
	  listenerList.add(ActionListener.class, listener); 
	}
	
	public void removeActionListener(ActionListener listener) {
	  listenerList.remove(ActionListener.class, listener); 
	}
	
	protected void fireActionPerformed(ActionEvent event) {
	  Object[] listeners = listenerList.getListenerList();
	  
	  for (int i = 0 ; i < listeners.length ; i++) {
	    if (listeners[i] instanceof ActionListener)
	      ((ActionListener)listeners[i]).actionPerformed(event);
	  }
	} // fireActionPerformed
	
	/**
	 * Creates the left panel for the sub class.
	 */
	public abstract void createLeftPanel();

	/**
	 * Action performed when a button is clicked.
	 * @param evt event
	 */
	public void actionPerformed(ActionEvent evt) {
		//	Get the event type
		JButton source = (JButton)evt.getSource();
		// Any source other than OK or Apply is reported as CANCEL.
		int id = CANCEL;
		if(source == okButton) {
			id = OK;
		} else if(source == applyButton) {
			id = APPLY;
		}
		// The tab itself is the event source, so listeners can cast it back to FillStyleTab to
		// read its style.
		ActionEvent e = new ActionEvent(this, id, null);
		fireActionPerformed(e);
	}
	
	/**
	 * Create the buttons and place them at the
	 * bottom of this component.
	 */
	public void createButtons() {
		//	Create the the button panel
		JPanel panel = new JPanel(new GridLayout(0, 3, 5, 5));
		panel.add(okButton);
		panel.add(cancelButton);
		panel.add(applyButton);
		
		//	Listen to the ok, cancel and apply buttons
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		applyButton.addActionListener(this);			
		
		//	Add the panel to a panel with a border
		//	layout to force it to be minimumn layout
		//	at the bottom of this component
		JPanel buttonPanel = new JPanel(new BorderLayout());
		// Placing the grid at EAST gives it its preferred width and pushes it to the right edge
		// instead of stretching it across.
		buttonPanel.add(panel, BorderLayout.EAST);
		add(buttonPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Creates the Preview Panel and places it
	 * on the right side of this component.
	 */
	public void createPreviewPanel(FillStyle style) {
		//	Create the preview panel and set the layout
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout (5, 5));
		
		//	Add the JLabel with preview text to
		//	the preview panel
		JLabel previewLbl = new JLabel(RB.getStringResource(RB_KEY, "Preview.txt"));
		panel.add(previewLbl, BorderLayout.NORTH);
		
		//	Add the style preview to the preview panel
		previewPanel = new FillStyleTabPreviewPanel(style);
		panel.add(previewPanel);
		
		//	Add the preview panel
		add(panel, BorderLayout.EAST);
	}
	
	/**
	 * Get the style set in this tab.
	 * @return the style that has been configured
	 */
	public FillStyle getStyle() {
		// The tab's style is held only in its preview panel; getStyle and setStyle go through that
		// panel.
		return previewPanel.getStyle();
	}
	
	/** 
	 * Set the style for the object.
	 * @param style to show
	 */
	public void setStyle(FillStyle style) {
		previewPanel.setStyle(style);
	}	

	/**
	 * Update the preview panel.
	 */
	protected abstract void updatePreviewPanel();
	
	/**
	 * Initialize the controls to the style 
	 * currently set in the preview panel.
	 */
	protected abstract void initControls();

	/**
	 * This panel extends the FillPreviewPanel class
	 *	only to specify a preferred size
	 */
	class FillStyleTabPreviewPanel extends FillPreviewPanel {

		/**
		 * Default constructor to initialize style.
		 * @param style 
		 */
		public FillStyleTabPreviewPanel(FillStyle style) {
			super(style);
		}
		
		public Dimension getPreferredSize() {
			// The width is fixed at 125 pixels, and the height follows the layout.
			return new Dimension(125, (int)super.getPreferredSize().getHeight());
		}
	}
}
