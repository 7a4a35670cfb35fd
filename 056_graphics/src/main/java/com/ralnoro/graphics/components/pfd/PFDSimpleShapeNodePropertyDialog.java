package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A dialog to change the properties of a PFDSimpleShapeNode.
 * When a property is changed, this dialog changes the property on the node
 * which needs to be redrawn to reflect the property changes
 */
class PFDSimpleShapeNodePropertyDialog extends JDialog implements ActionListener, PropertyChangeListener
{
	//-------------------
	//	Members
	//-------------------
	public static final String RB_KEY = "PFDSimpleShapeNodePropertyDialog.";

	/** The node this dialog is editting */
	PFDSimpleShapeNode	node;

	/** The view that is displaying the node (needed for repainting)*/
	PFDView				view;

	/** The dropdown that lets a user choose the node's shape */
	JComboBox<String>	shape;
	/** The checkbox that lets a user turn on/off the drop shadow of the node */
	JCheckBox			shadow;
	/** A button to close the dialog */
	JButton				closeButton;

    /** the image File path textbox**/
    JTextField path;

    /** the browse button**/
    JButton browse;

    /** the image position combo box **/
    JComboBox<String> position;

	// Remember last img location
	protected static String lastFileIOPath = null;

	//-------------------
	//	Constructors
	//-------------------
	/**
	 * Constructs a dialog which changes the properties of the specified node
	 * and refreshes the specified view after the properties have changed.
	 * @param aFrame frame for this dialog.
	 * @param title title for this dialog.
	 * @param node node to use.
	 * @param viewer view to refresh.
	 */
	public PFDSimpleShapeNodePropertyDialog(Frame aFrame, String title, PFDSimpleShapeNode node, PFDView viewer)
	{
		// The dialog is modal, so while it is open the owner frame takes no input until the close
		// button disposes it.
		super(aFrame,true);

		//Set Remember last img location
		try{
			// The last browsed location is static, so it is shared by every dialog of this class
			// and kept between openings; the working directory is used only the first time.
			if(lastFileIOPath==null)
			 	lastFileIOPath=System.getProperty("user.dir");
		}
		catch (Exception e)
		{
			// If the system property cannot be read, the path stays null and the file chooser
			// opens in its own default directory.
			lastFileIOPath	= null;
		}

		setResizable(false);

		this.node = node;
		view = viewer;

		setTitle(title);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
		{
			JPanel shapePanel = new JPanel();
			shapePanel.setLayout(new BoxLayout(shapePanel, BoxLayout.X_AXIS));
			JLabel shapeLabel = new JLabel(RB.getStringResource(RB_KEY, "shape.txt"));
			// A fixed label width of 100 lines the shape combo up with the placement combo below,
			// which uses the same width.
			shapeLabel.setPreferredSize(new Dimension(100, shapeLabel.getPreferredSize().height));
			// The order of these entries is the index used by both shape mappings below;
			// reordering them changes which shape code is stored.
			String shapes[]   = {RB.getStringResource(RB_KEY, "rectangle.txt"), 
								 RB.getStringResource(RB_KEY, "roundrect.txt"), 
								 RB.getStringResource(RB_KEY, "ellipse.txt"),
								 RB.getStringResource(RB_KEY, "diamond.txt"),
								 RB.getStringResource(RB_KEY, "hexagon.txt"),
								 RB.getStringResource(RB_KEY, "parallelogram.txt"),
								 RB.getStringResource(RB_KEY, "pentagon.txt"),
								 RB.getStringResource(RB_KEY, "octagon.txt")};
			shape = new JComboBox<String>(shapes);
			shape.addActionListener(this);
			shapePanel.add(Box.createRigidArea(new Dimension(5,0)));
			shapePanel.add(shapeLabel,BorderLayout.WEST);
			shapePanel.add(shape,BorderLayout.CENTER);
			contentPane.add(shapePanel);
		}
		{
			JPanel shadowPanel = new JPanel();
			shadowPanel.setLayout(new BoxLayout(shadowPanel, BoxLayout.X_AXIS));
			shadow = new JCheckBox(RB.getStringResource(RB_KEY, "shadow.txt"));
			shadow.addActionListener(this);
			// The 105 pixel gap equals the 5 pixel strut plus the 100 pixel label in the shape
			// row, so the checkbox lines up under the shape combo.
			shadowPanel.add(Box.createRigidArea(new Dimension(105,0)));
			shadowPanel.add(shadow);
			shadowPanel.add(Box.createHorizontalGlue());
			contentPane.add(shadowPanel);
		}
		PFDTextCustomizerPanel tcp = new PFDTextCustomizerPanel(node.getLabel());
		contentPane.add(tcp);
		PFDPenCustomizerPanel pcp = new PFDPenCustomizerPanel(node.getDrawable().getPen());
		contentPane.add(pcp);
		PFDBrushCustomizerPanel bcp = new PFDBrushCustomizerPanel(node.getDrawable().getBrush());
		contentPane.add(bcp);
		
		// Icon image and its position
       { 
			JPanel iconPanel = new JPanel();
		   	iconPanel.setLayout(new BoxLayout(iconPanel, BoxLayout.Y_AXIS));
			iconPanel.setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "icon.txt")));
		  
			JPanel iconFilePanel = new JPanel();
			iconFilePanel.setLayout(new BoxLayout(iconFilePanel, BoxLayout.X_AXIS));
			
			JLabel imageLabel = new JLabel(RB.getStringResource(RB_KEY, "image.txt"));
			path = new JTextField();
			path.setPreferredSize(new Dimension(100, imageLabel.getPreferredSize().height));
			path.addActionListener(this);
			browse= new JButton(RB.getStringResource(RB_KEY, "browse.txt"));
			browse.addActionListener(this);
			iconFilePanel.add(imageLabel);
			iconFilePanel.add(Box.createRigidArea(new Dimension(5,0)));
			iconFilePanel.add(path);
			iconFilePanel.add(browse);
			
			JPanel iconPositionPanel = new JPanel();
			iconPositionPanel.setLayout(new BoxLayout(iconPositionPanel, BoxLayout.X_AXIS));
			JLabel positionLabel = new JLabel(RB.getStringResource(RB_KEY, "placement.txt"));
			positionLabel.setPreferredSize(new Dimension(100, positionLabel.getPreferredSize().height));
			
			// The order here is the index used by both icon position mappings below; both switches
			// must change if this list does.
			String position_s[]   = {RB.getStringResource(RB_KEY, "TopLeft.txt"), 
									 RB.getStringResource(RB_KEY, "TopCenter.txt"), 
									 RB.getStringResource(RB_KEY, "TopRight.txt"),
									 RB.getStringResource(RB_KEY, "LeftCenter.txt"),
									 RB.getStringResource(RB_KEY, "Center.txt"),
									 RB.getStringResource(RB_KEY, "RightCenter.txt"),
									 RB.getStringResource(RB_KEY, "BottomLeft.txt"),
									 RB.getStringResource(RB_KEY, "BottomCenter.txt"),
									 RB.getStringResource(RB_KEY, "BottomRight.txt")};
			position = new JComboBox<String>(position_s);
			position.addActionListener(this);
			iconPositionPanel.add(positionLabel);
			iconPositionPanel.add(position);
			
			iconPanel.add(iconFilePanel);
		    iconPanel.add(Box.createRigidArea(new Dimension(0,5)));			
		    iconPanel.add(iconPositionPanel);

		    contentPane.add(iconPanel);
        }
				
		{
			JPanel closePanel = new JPanel();
			closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
			closeButton = new JButton(RB.getStringResource(RB_KEY, "close.txt"));
			closePanel.add(Box.createHorizontalGlue());
			closePanel.add(closeButton);
			contentPane.add(closePanel);
			closeButton.addActionListener(this);
		}
        
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPane);
		// The defaults are set after every listener is added, so the setSelectedIndex calls fire
		// actionPerformed and write the same values back to the node.
		setDefaultValues();
	}

	//---------------
	//	Methods
	//---------------

	/** Initialize the dialog based on the specified node's shape, shadow and icon position */
	private void setDefaultValues()
	{
		// map the node's shape code to the index in the shape list
		switch (node.getShape())
		{
			// Shape codes map to list indices as 2 or unknown to 0, 3 to 1 and 5 through 10 to 2
			// through 7; this must stay the inverse of the mapping in actionPerformed.
			case 5:		shape.setSelectedIndex(2); break;
			case 6:		shape.setSelectedIndex(3); break;
			case 7:		shape.setSelectedIndex(4); break;
			case 8:		shape.setSelectedIndex(5); break;
			case 9:		shape.setSelectedIndex(6); break;
			case 10:	shape.setSelectedIndex(7); break;
			case 3:		shape.setSelectedIndex(1); break;
			
			default:	shape.setSelectedIndex(0); break;
		}
		shadow.setSelected(node.getDrawable().isShadowOn());
		// These listeners are removed only by the close button; closing the dialog any other way
		// leaves this dialog registered on the pen and brush.
		node.getDrawable().getPen().addPropertyChangeListener(this);
		node.getDrawable().getBrush().addPropertyChangeListener(this);
        
        //Image Default values
        
        path.setText(null);
        // map the node's icon position code to the index in the position list
        switch (node.getIconPosition())
        {
        	// Position code 0 is the center entry at index 4, and codes 1 to 8 run clockwise from
        	// top left; for example, 8 maps to index 3, the left center entry.
        	case 0:	position.setSelectedIndex(4); break;
        	case 1:	position.setSelectedIndex(0); break;
        	case 2:	position.setSelectedIndex(1); break;
        	case 3:	position.setSelectedIndex(2); break;
        	case 8:	position.setSelectedIndex(3); break;
			case 4:	position.setSelectedIndex(5); break;
			case 7:	position.setSelectedIndex(6); break;
			case 6:	position.setSelectedIndex(7); break;
			case 5:	position.setSelectedIndex(8); break;
	      
			// An unknown position code selects index 3 (left center), which stores code 8 back on
			// the node.
			default:	position.setSelectedIndex(3); break;
        }
	}

	/**
	 * Handle an action on the dialog
	 * @param e the action event.
	 */
	public void actionPerformed (ActionEvent e)
	{
		Object source = e.getSource();
		if (source == shape)
		{
			int index = shape.getSelectedIndex();
			// Index 0 stores shape code 2 even though setDefaultValues shows index 0 for any code
			// it does not map, so opening the dialog can change such a node's shape to 2.
			if (index == 0)
				node.setShape(2);
			else if (index == 1)
				node.setShape(3);
			else if (index == 2)
				node.setShape(5);
			else if (index == 3)
				node.setShape(6);
			else if (index == 4)
				node.setShape(7);
			else if (index == 5)
				node.setShape(8);
			else if (index == 6)
				node.setShape(9);
			else if (index == 7)
				node.setShape(10);
			
		}
		else if (source == shadow)
		{
			node.getDrawable().setShadowOn(shadow.isSelected());
		}
		else if (source == closeButton)
		{
			node.getDrawable().getPen().removePropertyChangeListener(this);
			node.getDrawable().getBrush().removePropertyChangeListener(this);
			dispose();
		}
        else if(source == browse)
        {   JFileChooser fc;
        
             // A new chooser is built on each browse, so only the static path carries over between
             // uses.
             fc = new JFileChooser();
			fc.addChoosableFileFilter(new PFDImageFileFilter(0));
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    	if(lastFileIOPath!=null)
                fc.setCurrentDirectory(new File(lastFileIOPath));                
	    	
            int returnVal = fc.showOpenDialog(this);

	    	File file = null;
	    	//we cancel
	    	if (returnVal!=JFileChooser.APPROVE_OPTION)
	    		return;
	    	
	    	file=fc.getSelectedFile();

	    	// keep pointer to last file access
	    	lastFileIOPath=file.getAbsolutePath();
	    	
            
            path.setText(lastFileIOPath);
	    	//Read this image
	    	Image image = Toolkit.getDefaultToolkit().getImage(file.getPath());
			MediaTracker     imageTracker;
	    	// The tracker is tied to the view only as the component it needs; waitForAll blocks
	    	// the event thread until the image has loaded or failed.
	    	imageTracker=new MediaTracker(view);
	    	imageTracker.addImage(image, 0);
	    	try
	    	{
	    		imageTracker.waitForAll();
	    	}
	    	catch(InterruptedException ie)
	    	{
	    		// If the wait is interrupted the image may be only partly loaded, but it is still
	    		// set on the node.
	    		System.out.println(ie.getMessage());
	    	}
			
			
			node.setIconImage(new ImageIcon(image));
    }
       else if(source==position)
	   {
		    int index = position.getSelectedIndex();
			// This is the inverse of the position switch in setDefaultValues: index 4 stores 0,
			// the center, and the other indices store codes 1 to 8.
			if (index == 0)
				node.setIconPosition(1);
			else if (index == 1)
				node.setIconPosition(2);
			else if (index == 2)
				node.setIconPosition(3);
			else if (index == 3)
				node.setIconPosition(8);
			else if (index == 4)
				node.setIconPosition(0);
			else if (index == 5)
				node.setIconPosition(4);
			else if (index == 6)
				node.setIconPosition(7);
			else if (index == 7)
				node.setIconPosition(6);
			else if (index == 8)
				node.setIconPosition(5);		   
	   }
	}

	/**
	 * Repaint the view when one of the node's brush or pen objects changes.
	 * @param e property change event.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		// Only pen and brush changes lead to a repaint; text changes from the text panel do not
		// pass through here.
		if (e.getSource() == node.getDrawable().getBrush() || e.getSource() == node.getDrawable().getPen())
		{
			view.repaint();
		}
	}
}
