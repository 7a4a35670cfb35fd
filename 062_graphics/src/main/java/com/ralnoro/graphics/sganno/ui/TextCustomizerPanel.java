/*
 * Builds a Swing panel that edits a text style. It has a titled font section that wraps a
 * SimpleTextCustomizerPanel, and, for annotation elements other than TextElement, a titled
 * position section of radio buttons. The constructor stores the style and the color grabber, then
 * init lays out the sections: a LineElement gets five position choices in two rows, and other
 * annotation elements get three in a column. Every radio button reports to actionPerformed, which
 * turns its action command into an integer text position. These are the same integers that
 * getTextPosition is compared against to preselect a button.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.interfaces.TextInterface;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.SimpleTextCustomizerPanel;
import com.ralnoro.graphics.sg.ui.UIUtil;
import com.ralnoro.graphics.sganno.AnnotateElement;
import com.ralnoro.graphics.sganno.LineElement;
import com.ralnoro.graphics.sganno.TextElement;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class TextCustomizerPanel extends JPanel
                                 implements ActionListener {

	/**
	 * Prefix joined with a key in RB.getStringResource for the radio button labels; the section
	 * titles are looked up with plain keys instead.
	 */
	public final static String RB_KEY = "TextCustomizerPanel.";
	
	TextInterface textStyle;
  	
	/**
	 * Spacing constants in multiples of UIUtil.DLU; for example, dlu7 is seven units and becomes
	 * the left indent of the font controls.
	 */
	private static final int dlu2 = 2 * UIUtil.DLU;
	private static final int dlu3 = 3 * UIUtil.DLU;
	private static final int dlu4 = 4 * UIUtil.DLU;
	private static final int dlu7 = 7 * UIUtil.DLU;
	
	/**
	 * Indents the font controls by dlu7 on the left and leaves dlu3 below them inside the titled
	 * font border.
	 */
	private static final Border empty = BorderFactory.createEmptyBorder(0, dlu7, dlu3, 0);
	
	private ColorGrabber colorGrabber;

	
	public TextCustomizerPanel(TextInterface textStyle, ColorGrabber cg) {
		
		this.textStyle = textStyle;
		this.colorGrabber = cg;
		// init has to run after both fields are assigned, because it passes textStyle and
		// colorGrabber to the nested panel and tests textStyle's type.
		init();
	}

	private void init() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(UIUtil.emptyBorder);

		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.GRAY), " " + RB.getStringResource("font.txt")));
		panel.setLayout(new BorderLayout());
		
		JPanel textPanel = new SimpleTextCustomizerPanel(textStyle, colorGrabber);
		textPanel.setBorder(empty);
		panel.add(textPanel);
		add(panel);
 
		// A TextElement gets only the font section. A LineElement must also pass the
		// AnnotateElement test before the ternary picks its own layout.
		if ((textStyle instanceof AnnotateElement) && !(textStyle instanceof TextElement)) {
			
			// Adds a fixed dlu4 vertical gap so the position box does not touch the font box.
			add(Box.createRigidArea(new Dimension(0, dlu4)));
			
			JPanel posPanel = textStyle instanceof LineElement ? 
					createLinePositionPanel((LineElement)textStyle) :
					createPositionPanel((AnnotateElement)textStyle);
			add(posPanel);
		}
		
		add(Box.createVerticalGlue());
	}

	private JPanel createPositionPanel(AnnotateElement ae) {

		JPanel posPanel = new JPanel();
		posPanel.setLayout(new BoxLayout(posPanel, BoxLayout.Y_AXIS));
		// Preselects the button matching the stored value: 0 is inside, 1 above and 3 below. Any
		// other value, such as 2, leaves all three unselected.
		int pos = ae.getTextPosition();
		
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		
		// Each row starts with a dlu2 strut and ends with horizontal glue, so the buttons line up
		// at the left.
		panel.add(Box.createRigidArea(new Dimension(dlu2, 0)));
		
		ButtonGroup bg = new ButtonGroup();	
		JRadioButton b = new JRadioButton(RB.getStringResource(RB_KEY, "inside.txt"));
		if (pos == 0)
			b.setSelected(true);
		b.addActionListener(this);
		b.setActionCommand("inside");
		
		bg.add(b);
		panel.add(b);
		panel.add(Box.createHorizontalGlue());
		
		posPanel.add(panel);
		
		panel = new JPanel();

		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(Box.createRigidArea(new Dimension(dlu2, 0)));
		
		b = new JRadioButton(RB.getStringResource(RB_KEY, "above.txt"));
		if (pos == 1)
			b.setSelected(true);
		
		b.addActionListener(this);
		b.setActionCommand("above");

		bg.add(b);
		panel.add(b);
		panel.add(Box.createHorizontalGlue());

		posPanel.add(panel);
		
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(Box.createRigidArea(new Dimension(dlu2, 0)));

		b = new JRadioButton(RB.getStringResource(RB_KEY, "below.txt"));
		if (pos == 3)
			b.setSelected(true);
		
		b.addActionListener(this);
		b.setActionCommand("below");

		bg.add(b);
		panel.add(b);	
		panel.add(Box.createHorizontalGlue());

		posPanel.add(panel);

		posPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.GRAY), " " + RB.getStringResource("position.txt")));

		return posPanel;
	}
	
	private JPanel createLinePositionPanel(LineElement le) {
		
		JPanel posPanel = new JPanel();
		posPanel.setLayout(new BoxLayout(posPanel, BoxLayout.Y_AXIS));
		// Line elements add 10 (start) and 11 (end) to the 0, 1 and 3 choices; a value outside
		// these five selects no button.
		int pos = le.getTextPosition();
		
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		
		panel.add(Box.createRigidArea(new Dimension(dlu2, 0)));
		
		ButtonGroup bg = new ButtonGroup();	
		JRadioButton b = new JRadioButton(RB.getStringResource(RB_KEY, "through.txt"));
		if (pos == 0)
			b.setSelected(true);
		b.addActionListener(this);
		// The through button reuses the inside command, so actionPerformed stores position 0 for
		// it as well.
		b.setActionCommand("inside");
		
		bg.add(b);
		panel.add(b);
        panel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));
		
		b = new JRadioButton(RB.getStringResource(RB_KEY, "above.txt"));
		if (pos == 1)
			b.setSelected(true);
		
		b.addActionListener(this);
		b.setActionCommand("above");

		bg.add(b);
		panel.add(b);
        panel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));

		b = new JRadioButton(RB.getStringResource(RB_KEY, "below.txt"));
		if (pos == 3)
			b.setSelected(true);
		
		b.addActionListener(this);
		b.setActionCommand("below");

		bg.add(b);
		panel.add(b);	
		panel.add(Box.createHorizontalGlue());

		// The first row holds through, above and below; the second row holds start and end,
		// separated by 4 DLU struts.
		posPanel.add(panel);
		
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

		panel.add(Box.createRigidArea(new Dimension(dlu2, 0)));

		b = new JRadioButton(RB.getStringResource(RB_KEY, "start.txt"));
		if (pos == 10)
			b.setSelected(true);
		b.addActionListener(this);
		b.setActionCommand("start");
				
		bg.add(b);
		panel.add(b);
		
        panel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU, 0)));

		b = new JRadioButton(RB.getStringResource(RB_KEY, "end.txt"));
		if (pos == 11)
			b.setSelected(true);
		
		b.addActionListener(this);
		b.setActionCommand("end");

		bg.add(b);
		panel.add(b);	
		panel.add(Box.createHorizontalGlue());

		posPanel.add(panel);

		// Give all the radio buttons the size of the largest one.
		Enumeration e = bg.getElements();
		// Finds the largest width and height separately. For example, preferred sizes 60x20 and
		// 80x18 give 80x20, which can come from different buttons.
		Dimension ps = ((JRadioButton)e.nextElement()).getPreferredSize();
		while (e.hasMoreElements()) {
			Dimension ps2 = ((JRadioButton)e.nextElement()).getPreferredSize();
			if (ps2.width > ps.width)
				ps.width = ps2.width;
			if (ps2.height > ps.height)
				ps.height = ps2.height;
		}

		e = bg.getElements();
		while (e.hasMoreElements()) {
			JRadioButton rb = (JRadioButton)e.nextElement();
			// Setting the maximum size as well as the preferred size stops BoxLayout from
			// stretching a button, so both rows keep equal cells.
			rb.setMaximumSize(ps);
			rb.setPreferredSize(ps);
		}
		
		posPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.GRAY), " " + RB.getStringResource("position.txt")));

		return posPanel;
	}
	
	/**
	 * Implements ActionListener interface, for the text position radio buttons.
	 */
	public void actionPerformed(ActionEvent e) {
		// Commands not matched below, and styles that are not AnnotateElement, leave the position
		// unchanged.
		String cmd = e.getActionCommand();
			
		if (textStyle instanceof AnnotateElement) {
			AnnotateElement ae = (AnnotateElement) textStyle;
			if (cmd.equals("inside")) {
				// The numbers here must match the values tested when the buttons were preselected,
				// or reopening the panel would show a different choice.
				ae.setTextPosition(0);
			}
			else if (cmd.equals("above")) {
				ae.setTextPosition(1);
			}
			else if (cmd.equals("below")) {
				ae.setTextPosition(3);
			}
			else if (cmd.equals("start")) {
				ae.setTextPosition(10);
			}
			else if (cmd.equals("end")) {
				ae.setTextPosition(11);
			}
		}
	}
}
