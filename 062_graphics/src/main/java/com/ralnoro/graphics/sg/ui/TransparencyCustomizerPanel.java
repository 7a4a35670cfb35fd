/*
 * Edits the 0–100 transparency of one TransparencyInterface through a slider and a spinner that
 * stay in step. In stateChanged, a value that differs between the two controls is first copied to
 * the other one. Only when both agree is the value written to the target, and setValue swaps the
 * target with the listeners detached.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.TransparencyInterface;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This customizer class is used to change the transparency
 * of an object.
 */
public class TransparencyCustomizerPanel extends SGCustomizerPanel implements ChangeListener{
	JSpinner transparencyspinner;
	JSlider transparency;
	TransparencyInterface overlay;

	/**
	 * overlay must be non-null, because init reads its transparency to set up both controls.
	 */
	public TransparencyCustomizerPanel(TransparencyInterface overlay) {
		this.overlay = overlay;
		init();
	}
	private void init() {
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		JPanel transperacyPanel = new JPanel();
		transperacyPanel.setLayout(new BoxLayout(transperacyPanel,BoxLayout.X_AXIS));
		transperacyPanel.setBorder(BorderFactory.createEmptyBorder(0, 2*UIUtil.DLU, 0, 0));
		JLabel tlabel = new JLabel(RB.getStringResource("transparency.txt"));
		transperacyPanel.add(tlabel);
		transperacyPanel.add(Box.createHorizontalGlue());
		this.add(transperacyPanel);


		transperacyPanel = new JPanel();
		transperacyPanel.setLayout(new BoxLayout(transperacyPanel,BoxLayout.X_AXIS));
		transperacyPanel.setBorder(BorderFactory.createEmptyBorder(0, 9*UIUtil.DLU, 0, 0));


		// A starting value outside 0–100 makes the slider's range model throw
		// IllegalArgumentException; SpinnerNumberModel below rejects it the same way.
		transparency = new JSlider(JSlider.HORIZONTAL,
				0, 100, overlay.getTransparency());


		transparency.addChangeListener(this);
		transparency.setMajorTickSpacing(25);
		transparency.setMinorTickSpacing(5);
		transparency.setPaintTicks(true);
		transperacyPanel.add(transparency);

		transperacyPanel.add(Box.createRigidArea(new Dimension(4*UIUtil.DLU,0)));

		// Same range as the slider; the arrows move in steps of 5.
		SpinnerModel model = new SpinnerNumberModel(overlay.getTransparency(),0,100,5);
		transparencyspinner = new JSpinner(model);
		NumberRangeListener.addRangeListener(transparencyspinner, 0.0, 100.0);
		transparencyspinner.addChangeListener(this);
		transparencyspinner.setAlignmentY(0.5f);

		transperacyPanel.add(transparencyspinner);

		transperacyPanel.add(Box.createHorizontalGlue());

		this.add(transperacyPanel);

		// Fixes the slider at 120 px and caps it so BoxLayout cannot stretch it; the spinner takes
		// the slider's height.
		Dimension ps = transparency.getPreferredSize();
		ps.width = 120;
		transparency.setPreferredSize(ps);
		transparency.setMaximumSize(ps);
		Dimension ps2 = new Dimension(transparencyspinner.getPreferredSize().width,ps.height);
		transparencyspinner.setPreferredSize(ps2);
		transparencyspinner.setMaximumSize(ps2);
	}
	/**
	 * Example: the slider moves to 40 while the spinner shows 35, so the spinner is set to 40; its
	 * change event re-enters here, finds both at 40 and calls setTransparency(40) once.
	 */
	public void stateChanged(ChangeEvent e) {
		int value1 = transparency.getModel().getValue();
		Number value2 = (Number)transparencyspinner.getModel().getValue();
		if(value1 != value2.intValue()){
			Object src = e.getSource();
			if(src == transparency) {
				transparencyspinner.setValue(new Integer(value1));

			} else {
				transparency.setValue(value2.intValue());
			}
		} else {
			overlay.setTransparency(value1);
		}
	}
	@Override
	public void setValue(Object obj) {
		// Any other object is ignored and the current overlay is kept.
		if(!(obj instanceof TransparencyInterface))return;
		overlay = (TransparencyInterface)obj;
		// With the listeners detached, loading the new overlay's value into the controls does not
		// call setTransparency on it.
		transparency.removeChangeListener(this);
		transparencyspinner.removeChangeListener(this);
		transparency.setValue(overlay.getTransparency());
		transparencyspinner.setValue(new Integer(overlay.getTransparency()));
		transparency.addChangeListener(this);
		transparencyspinner.addChangeListener(this);
	}
}
