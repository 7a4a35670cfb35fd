/*
 * Builds a panel of three localized HTML text rows, each left-aligned in its own horizontal box.
 * The first row fills the maximum width and height into a message, and the second ends in an
 * anchor. Vertical gaps between the rows are scaled by UIUtil.DLU.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.text.Message;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WarningPanel extends JPanel {
	public static final String RB_KEY = "WarningPanel.";
	public WarningPanel(double maxWidth,double maxHeight) {
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		String l1 = RB.getStringResource(RB_KEY,"line1.txt");
		// Both limits are passed as Double.toString text, so 8.5 appears as "8.5".
		String message = Message.format(l1,Double.toString(maxWidth),Double.toString(maxHeight));
		String link = RB.getStringResource(RB_KEY,"link.txt");
		String line2 = RB.getStringResource(RB_KEY,"line2.txt");
		String line3 = RB.getStringResource(RB_KEY,"line3.txt");
		
		// The "<html>" prefix makes JLabel render the text as HTML.
		String info1 = "<html>"+message;
		String info2 = "<html>"+line2+"<a href=\"http://www.graphics-vendor.example\">" +
		             link+"</a>";
		String info3 = "<html>"+line3;
		      
		JLabel text1 = new JLabel(info1);
		JLabel text2 = new JLabel(info2);
		JLabel text3 = new JLabel(info3);
		
		text1.setBorder(null);
		text2.setBorder(null);
		text3.setBorder(null);
		
		// The trailing glue takes the spare width, keeping each label at the left edge.
		JPanel textPanel = new JPanel();
		textPanel.setLayout(new BoxLayout(textPanel,BoxLayout.X_AXIS));
		textPanel.add(text1);
		textPanel.add(Box.createHorizontalGlue());
		this.add(textPanel);
		
		// Gaps of 3, 14 and 7 DLU follow the three rows in turn.
		this.add(Box.createRigidArea(new Dimension(0,3*UIUtil.DLU)));
		
		textPanel = new JPanel();
		textPanel.setLayout(new BoxLayout(textPanel,BoxLayout.X_AXIS));
		
		textPanel.add(text2);
		textPanel.add(Box.createHorizontalGlue());
		this.add(textPanel);
		
		this.add(Box.createRigidArea(new Dimension(0,14*UIUtil.DLU)));
		
		textPanel = new JPanel();
		textPanel.setLayout(new BoxLayout(textPanel,BoxLayout.X_AXIS));
		textPanel.add(text3);
		textPanel.add(Box.createHorizontalGlue());
		this.add(textPanel);
		
		this.add(Box.createRigidArea(new Dimension(0,7*UIUtil.DLU)));
		
		
		this.setBorder(UIUtil.emptyBorder);
	}
	
	
}
