/*
 * Presents a modal dialog that edits one PFDShapeNode in place: a combo box picks the outline
 * shape, and check boxes toggle the drawable's shadow and fixed-angle connection ports. Embedded
 * customizer panels edit the label text, pen and brush. The constructor builds the layout and then
 * calls setDefaultValues, which copies the node's current state into the controls and subscribes
 * to the pen and brush. Combo box and check box changes go straight to the node through
 * actionPerformed, with no apply or cancel step. Pen or brush changes repaint the view until the
 * close button unsubscribes and disposes the dialog.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

class PFDShapeNodePropertyDialog extends JDialog
	implements ActionListener, PropertyChangeListener
{
	public static final String RB_KEY = "PFDShapeNodePropertyDialog.";
	
	PFDShapeNode node;
	PFDView view;
	JComboBox shape;
	JCheckBox shadow;
	JCheckBox portSpot;
	JButton closeButton;
	
	public PFDShapeNodePropertyDialog (Frame aFrame, String title, PFDShapeNode node, PFDView viewer)
	{
		super(aFrame, true);
		this.setResizable(false);
		this.node = node;
		this.view = viewer;
		this.setTitle( title );
	    JPanel contentPane = new JPanel ();
	    contentPane.setBorder (new EmptyBorder (5, 5, 5, 5));
	    contentPane.setLayout (new BoxLayout(contentPane, BoxLayout.Y_AXIS ));
	    JPanel shapePanel = new JPanel();
	    shapePanel.setLayout (new BoxLayout(shapePanel, BoxLayout.X_AXIS ));
	    JLabel shapeLabel = new JLabel(RB.getStringResource( RB_KEY, "shape.txt") );
	    // Fixes the label at 100 pixels wide; with the 5-pixel strut before it, this gives the
	    // 105-pixel indent used below so the shadow check box lines up with the combo box.
	    shapeLabel.setPreferredSize(new Dimension(100, shapeLabel.getPreferredSize().height));
		// Entry order matters: setDefaultValues and actionPerformed translate between these
		// indexes and the node's numeric shape codes purely by position.
		String[] shapes = { RB.getStringResource(RB_KEY, "rectangle.txt"), RB.getStringResource(RB_KEY, "roundrect.txt"), RB.getStringResource(RB_KEY, "ellipse.txt"), RB.getStringResource(RB_KEY, "diamond.txt"),
			RB.getStringResource(RB_KEY, "hexagon.txt"), RB.getStringResource(RB_KEY, "parallelogram.txt"), RB.getStringResource(RB_KEY, "pentagon.txt"), RB.getStringResource(RB_KEY, "octagon.txt")};
		shape = new JComboBox (shapes);
		shape.addActionListener( this );
		shapePanel.add(Box.createRigidArea(new Dimension(5, 0)));
		shapePanel.add(shapeLabel, BorderLayout.WEST);
		shapePanel.add(shape, BorderLayout.CENTER);
		contentPane.add(shapePanel);
		JPanel shadowPanel = new JPanel();
		shadowPanel.setLayout(new BoxLayout(shadowPanel, BoxLayout.X_AXIS));
		shadow = new JCheckBox(RB.getStringResource(RB_KEY, "shadow.txt"));
		shadow.addActionListener(this);
		shadowPanel.add(Box.createRigidArea(new Dimension (105, 0)));
		shadowPanel.add(shadow);
		shadowPanel.add(Box.createHorizontalGlue());
		contentPane.add(shadowPanel);
		contentPane.add(new PFDTextCustomizerPanel(node.getLabel()));
		contentPane.add(new PFDPenCustomizerPanel(node.getDrawable().getPen()));
		contentPane.add(new PFDBrushCustomizerPanel(node.getDrawable().getBrush()));
		JPanel portPanel = new JPanel();
		portPanel.setLayout(new BoxLayout(portPanel, BoxLayout.X_AXIS ));
		portSpot = new JCheckBox(RB.getStringResource(RB_KEY, "portSpot.txt"));
		portSpot.addActionListener(this);
		portPanel.add(Box.createRigidArea (new Dimension(2, 0)));
		portPanel.add(portSpot);
		portPanel.add(Box.createHorizontalGlue());
		contentPane.add(portPanel);
		contentPane.add(Box.createRigidArea (new Dimension(0, 5)));
		JPanel closePanel = new JPanel();
		closePanel.setLayout (new BoxLayout(closePanel, BoxLayout.X_AXIS) );
		closeButton = new JButton( RB.getStringResource(RB_KEY, "close.txt") );
		closePanel.add(Box.createHorizontalGlue());
		closePanel.add(closeButton);
		contentPane.add(closePanel);
		closeButton.addActionListener(this);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPane);
		// Must run after every control exists, since it writes into shape, shadow and portSpot.
		setDefaultValues();
	}
	
	private void setDefaultValues()
	{
		// Map the node's shape code to the index of the matching combo box entry.
		switch (node.getShape())
		{
		// Code 3 selects index 1, and codes 5 to 10 select indexes 2 to 7, so code 8 selects index
		// 5. The dialog is already the combo's action listener, so this selection can reach
		// actionPerformed and write the mapped code back.
		case 3:
			shape.setSelectedIndex(1);
			break;
		case 5:
			shape.setSelectedIndex(2);
			break;
		case 6:
			shape.setSelectedIndex(3);
			break;
		case 7:
			shape.setSelectedIndex(4);
			break;
		case 8:
			shape.setSelectedIndex(5);
			break;
		case 9:
			shape.setSelectedIndex(6);
			break;
		case 10:
			shape.setSelectedIndex(7);
			break;
		// Code 2, and any code not listed above, falls back to the first entry.
		default:
			shape.setSelectedIndex(0);
			break;
		}
		
		shadow.setSelected(node.getDrawable().isShadowOn());
		// These subscriptions are removed only in the close-button branch of actionPerformed.
		node.getDrawable().getPen().addPropertyChangeListener(this);
		node.getDrawable().getBrush().addPropertyChangeListener(this);
		portSpot.setSelected(node.isForceFixedAngleConnectionPorts());
	}
	
	public void actionPerformed (ActionEvent e)
	{
		Object source = e.getSource();
		
		if (source == shape)
		{
			// Inverse of the mapping in setDefaultValues: index 0 gives code 2, index 1 gives 3,
			// and indexes 2 to 7 give codes 5 to 10. A selection of -1 matches no branch and
			// leaves the shape unchanged.
			int index = shape.getSelectedIndex();
			
			if (index == 0)
			{
				node.setShape(2);
			}
			else if (index == 1)
			{
				node.setShape(3);
			}
			else if (index == 2)
			{
				node.setShape(5);
			}
			else if (index == 3)
			{
				node.setShape(6);
			}
			else if (index == 4)
			{
				node.setShape(7);
			}
			else if (index == 5)
			{
				node.setShape(8);
			}
			else if (index == 6)
			{
				node.setShape(9);
			}
			else if (index == 7)
			{
				node.setShape(10);
			}
		}
		else if ( source == shadow)
		{
			node.getDrawable ().setShadowOn(shadow.isSelected());
		}
		else if (source == closeButton)
		{
			// Unsubscribe before disposing so later pen and brush changes no longer reach this
			// dialog.
			node.getDrawable().getPen().removePropertyChangeListener(this);
			node.getDrawable().getBrush().removePropertyChangeListener(this);
			dispose();
		}
		else if (source == portSpot)
		{
			node.setForceFixedAngleConnectionPorts(portSpot.isSelected());
		}
	}
	
	public void propertyChange(PropertyChangeEvent e)
	{
		// Only events whose source is the node's current pen or brush cause a repaint.
		if (e.getSource() == node.getDrawable().getBrush() || e.getSource() == node.getDrawable().getPen())
		{
			view.repaint();
		}
	}
}
