/*
 * Builds an editor for a bubble style as a vertical stack of two bordered groups: a fill group,
 * with its checkbox in the border's title area above a fill editor, then an outline group laid out
 * the same way around a line editor. Both checkboxes report to actionPerformed, which writes the
 * new state into the bubble, reads it back and disables the other checkbox while this feature is
 * off. setValue reloads the checkboxes and both editors from a new style. The nested line editor
 * reads the outer bubble and checkboxes to decide which of its controls are enabled.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.BubbleInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class BubbleCustomizerPanel extends SGCustomizerPanel implements ActionListener {

	/**
	 * Side padding for the checkboxes (two units) and the vertical gap between the groups (four
	 * units).
	 */
	private static final int dlu2 = UIUtil.DLU*2; //  2dlu
	private static final int dlu4 = UIUtil.DLU*4; //  4dlu

	/**
	 * Style being edited; setValue replaces it, and the nested line editor reads it through the
	 * outer instance.
	 */
	BubbleInterface bubble;
	ColorGrabber colorGrabber = null;
	BubbleLineCustomizerPanel linePanel;
	FillCustomizerPanel fillPanel;

	protected JPanel titlePanel;
	
	private JCheckBox edge, fill;

	/**
	 * Each border holds its group's checkbox, and the group panel's doLayout reads the border to
	 * place that checkbox.
	 */
	CompTitledBorder fillBorder;
	CompTitledBorder edgeBorder;

	public BubbleCustomizerPanel(BubbleInterface bubble) {
		this(bubble, null);
	}

	public BubbleCustomizerPanel(BubbleInterface bubble, ColorGrabber cg) {
		this.bubble = bubble;
		colorGrabber = cg;
		init();
	} 

	private void init() {
		setBorder(null);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		fill = new MyCheckBox( RB.getStringResource("fill.txt") );
		boolean isFillOn = bubble.isFillOn();
		fill.setSelected( isFillOn );
		fill.setActionCommand( "fill" );
		fill.addActionListener( this );
		fill.setBorder( BorderFactory.createEmptyBorder(0, dlu2, 0, dlu2) );
		fillPanel = new FillCustomizerPanel(bubble, colorGrabber);
		fillPanel.setBorder( PlotCustomizerPanel.tabBorder );
		// The fill editor is active only when fill is on and the style allows its fill colour to
		// be edited.
		fillPanel.setFillOn( isFillOn && bubble.isFillColorEditable() );

		// the checkbox is laid out in the border's title area, the panel fills the inside
		JPanel groupPanel = new JPanel() {
			// With bounds 200x100 and insets of 20 at the top and 2 elsewhere, the editor gets
			// (2,20,196,78), and the border decides where the checkbox goes.
			public void doLayout() {
				Insets insets = getInsets();

				Rectangle rect = getBounds();
				rect.x = rect.y = 0;

				Rectangle compR = fillBorder.getComponentRect(rect, insets);
				fill.setBounds(compR);

				rect.x += insets.left;
				rect.y += insets.top;
				rect.width -= insets.left + insets.right;
				rect.height -= insets.top + insets.bottom;

				fillPanel.setBounds(rect);
			}
			
			// Height adds the vertical insets to the editor's height, but the width is the
			// editor's width alone.
			public Dimension getPreferredSize() {
				Insets insets = super.getInsets();
				Dimension ps2 = fillPanel.getPreferredSize();
				return new Dimension((int)ps2.getWidth(),
						(int)ps2.getHeight() + insets.top + insets.bottom);
			}
		};
		groupPanel.add( fill );
		groupPanel.add( fillPanel );

		// The border is created after the anonymous panel that reads it. It is assigned before the
		// panel is added, so it exists by the time layout runs.
		fillBorder = new CompTitledBorder(new LineBorder(Color.gray), fill);
		groupPanel.setBorder( fillBorder );

		add( groupPanel );
		add( Box.createRigidArea(new Dimension(0, dlu4)));

		edge = new MyCheckBox( RB.getStringResource("displayOutline.txt") );
		boolean isEdgeOn = bubble.isLineOn();
		edge.setSelected( isEdgeOn );
		edge.setActionCommand( "line" );
		edge.addActionListener( this );

		edge.setBorder( BorderFactory.createEmptyBorder(0, dlu2, 0, dlu2) );
		linePanel = new BubbleLineCustomizerPanel(bubble, colorGrabber);
		linePanel.setBorder( PlotCustomizerPanel.tabBorder );
		// The line editor starts enabled only if the outline is on. updateState(false) applies the
		// enabling rules without reloading values from the style.
		linePanel.setEnabledAll( isEdgeOn );
		linePanel.add(Box.createVerticalGlue());
		linePanel.updateState(false);

		groupPanel = new JPanel() {
			public void doLayout() {
				Insets insets = getInsets();

				Rectangle rect = getBounds();
				rect.x = rect.y = 0;

				Rectangle compR = edgeBorder.getComponentRect(rect, insets);
				edge.setBounds(compR);

				rect.x += insets.left;
				rect.y += insets.top;
				rect.width -= insets.left + insets.right;
				rect.height -= insets.top + insets.bottom;

				linePanel.setBounds(rect);
			}

			public Dimension getPreferredSize() {
				Insets insets = super.getInsets();
				Dimension ps2 = linePanel.getPreferredSize();
				return new Dimension((int)ps2.getWidth(),
						(int)ps2.getHeight() + insets.top + insets.bottom);
			}
		};
		groupPanel.add( edge );
		groupPanel.add( linePanel );

		edgeBorder = new CompTitledBorder(new LineBorder(Color.gray), edge);
		groupPanel.setBorder( edgeBorder );

		add( groupPanel );
	}

	public void setValue(Object style) {
		// Any value that is not a bubble style is ignored, leaving the panel unchanged.
		if (!(style instanceof BubbleInterface)) return;
		
		bubble = (BubbleInterface) style;

		fillPanel.setValue(bubble);

		boolean isEdgeOn = bubble.isLineOn();
		// The listener is detached while the checkbox is set from the style and then re-attached,
		// so it stays registered once.
		edge.removeActionListener(this); edge.setSelected(isEdgeOn); edge.addActionListener(this); 

		boolean isFillOn = bubble.isFillOn();
		fill.removeActionListener(this); fill.setSelected(isFillOn); fill.addActionListener(this); 
		
		fillPanel.setFillOn(isFillOn && bubble.isFillColorEditable());
		// With fill on but its colour fixed, transparency stays editable even though the fill
		// colour is not.
		if (!bubble.isFillColorEditable() && isFillOn) fillPanel.setTransparencyEnabled(true);

		// edge follows fill
		edge.setEnabled(isFillOn);
		// fill follows edge
		fill.setEnabled(isEdgeOn);
		
		linePanel.setValue(true);
	}

	public void actionPerformed(ActionEvent e) {

		String cmd = e.getActionCommand();
		if (cmd.equals("line")) {
			boolean selected = edge.isSelected();
			bubble.setLineOn(selected);
			// The state is read back from the bubble rather than the checkbox, so the other
			// checkbox follows what the style actually holds.
			selected = bubble.isLineOn();
			fill.setEnabled(selected);
			linePanel.updateState(true);
		} else if (cmd.equals("fill")) {
			boolean selected = fill.isSelected();
			bubble.setFillOn(selected);
			selected = bubble.isFillOn();
			edge.setEnabled(selected);
			fillPanel.setFillOn(selected && bubble.isFillColorEditable());
			if (!bubble.isFillColorEditable() && selected) fillPanel.setTransparencyEnabled(true);
			linePanel.updateState(true);
		} else {
			// Other commands are forwarded to the editor that is the parent of the source panel.
			// An event whose source is not a JPanel is dropped.
			Object src = e.getSource();
			if (src instanceof JPanel) {
				if (((JPanel)src).getParent() == linePanel) {
					linePanel.actionPerformed(e);
				} else if (((JPanel)src).getParent() == fillPanel) {
					fillPanel.actionPerformed(e);
				}
			}
		}
	}

	class BubbleLineCustomizerPanel extends LineCustomizerPanel {

		protected BubbleLineCustomizerPanel() { super(); }

		public BubbleLineCustomizerPanel(LineInterface lineStyle) {
			this(lineStyle, null);
		}
		public BubbleLineCustomizerPanel(LineInterface lineStyle, ColorGrabber cg) {
			super(lineStyle, cg);
		}

		/**
		 * With setValues true, the controls are first reloaded from the outer bubble. All controls
		 * are then enabled only while the outline checkbox is ticked, and the colour control is
		 * also disabled when fill is off and its colour is not editable.
		 */
		public void updateState(boolean setValues) {
			if (setValues) setValue(bubble);

			boolean isEdgeOn = edge.isSelected();
			boolean isFillOn = fill.isSelected();
			
			setEnabledAll(isEdgeOn);
			
			if (!isFillOn && !bubble.isFillColorEditable()) color.setEnabled(false);
		}
	}
}
