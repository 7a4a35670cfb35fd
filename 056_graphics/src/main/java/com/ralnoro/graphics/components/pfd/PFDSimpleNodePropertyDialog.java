/*
 * Presents a modal dialog that edits one PFDSimpleNode in place. It offers customizer panels for
 * the label text and for the ellipse's pen and brush, plus a check box that forces the port to
 * stay visible. The constructor builds the panels, and then setDefaultValues copies the port
 * visibility into the check box and subscribes to the ellipse's pen and brush. While subscribed,
 * any property change from either one repaints the view. The close button unsubscribes and
 * disposes the dialog.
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
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

class PFDSimpleNodePropertyDialog extends JDialog
	implements ActionListener, PropertyChangeListener
{
	public static final String RB_KEY = "PFDSimpleNodePropertyDialog.";
	
	PFDSimpleNode node;
	PFDView view;
	JCheckBox port;
	JButton closeButton;
	
	public PFDSimpleNodePropertyDialog(Frame aFrame, String title, PFDSimpleNode node, PFDView viewer)
	{
		super(aFrame, true);
		this.setResizable(false);
		this.node = node;
		this.view = viewer;
		this.setTitle( title );
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
		
		// The label is null for a node created without text, and the panel receives it as is.
		contentPane.add( new PFDTextCustomizerPanel( node.getLabel() ));
		contentPane.add( new PFDPenCustomizerPanel( node.getEllipse().getPen() ));
		contentPane.add( new PFDBrushCustomizerPanel( node.getEllipse().getBrush() ));
		
		JPanel portPanel = new JPanel();
		portPanel.setLayout(new BoxLayout(portPanel, BoxLayout.X_AXIS));
		port = new JCheckBox(RB.getStringResource( RB_KEY, "port.txt"));
		port.addActionListener(this);
		portPanel.add(Box.createRigidArea(new Dimension(2, 0)));
		portPanel.add(port);
		portPanel.add(Box.createHorizontalGlue());
		contentPane.add(portPanel);
		
		JPanel closePanel = new JPanel();
		
		closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
		closeButton = new JButton(RB.getStringResource( RB_KEY, "close.txt") );
		closePanel.add(Box.createHorizontalGlue());
		closePanel.add(closeButton);
		contentPane.add(closePanel);
		closeButton.addActionListener(this);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPane);
		setDefaultValues();
	}
	
	private void setDefaultValues()
	{
		// isForceShowPorts reads the port's current visibility, so the box starts in step with the
		// node.
		port.setSelected(node.isForceShowPorts());
		node.getEllipse().getPen().addPropertyChangeListener(this);
		node.getEllipse().getBrush().addPropertyChangeListener(this);
	}
	
	public void actionPerformed (ActionEvent e)
	{
		Object source = e.getSource();
		
		if (source == port)
		{
			// setForceShowPorts changes the port only when the requested value differs from its
			// current visibility.
			node.setForceShowPorts(port.isSelected());
		}
		else if (source == closeButton)
		{
			// Listener removal lives only in this branch, pairing with the registration in
			// setDefaultValues.
			node.getEllipse().getPen().removePropertyChangeListener(this);
			node.getEllipse().getBrush().removePropertyChangeListener(this);
			dispose();
		}
	}
	
	public void propertyChange(PropertyChangeEvent e)
	{
		if (e.getSource() == node.getEllipse().getBrush() || e.getSource() == node.getEllipse().getPen())
		{
			view.repaint();
		}
	}
}
