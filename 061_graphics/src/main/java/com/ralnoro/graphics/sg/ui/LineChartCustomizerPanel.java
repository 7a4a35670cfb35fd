/*
 * Builds a three-tab editor for a line chart, with one tab each for the line, its markers and its
 * fill. Each tab pairs an on/off checkbox with a sub-panel bound to the same chart.
 * actionPerformed writes checkbox changes into the chart, and setValue copies a chart's state back
 * into the checkboxes and sub-panels. Every enable computation uses one rule, so the user can
 * never switch off the last element that is still on. init aligns the tabs by taking the largest
 * label and widget sizes across the three sub-panels.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.LineChartInterface;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class LineChartCustomizerPanel extends SGCustomizerPanel implements ActionListener  {

	private static final int dlu2 = UIUtil.DLU * 2;

	LineChartInterface lineChart;
	/**
	 * May be null when built through the one-argument constructor; it is handed unchanged to each
	 * sub-panel.
	 */
	ColorGrabber colorGrabber = null;
	LineCustomizerPanel linePanel;
	MarkerCustomizerPanel markerPanel;
	FillCustomizerPanel fillPanel;
	JTabbedPane tabbedPane;

	/**
	 * Assigned while the tabs are built; setValue and actionPerformed read them, so they rely on
	 * init having run, which both constructors ensure.
	 */
	private JCheckBox line, markers, fill;
	
	public LineChartCustomizerPanel(LineChartInterface linec){
		this(linec, null);
	}

	public LineChartCustomizerPanel(LineChartInterface linec, ColorGrabber cg) {
		lineChart = linec;
		colorGrabber = cg;
		init();
	}

	private void init(){
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.WRAP_TAB_LAYOUT);
		JPanel lpanel = createLinePanel();
		lpanel.setBorder(UIUtil.emptyBorder);
		JPanel mpanel = createMarkersPanel();
		mpanel.setBorder(UIUtil.emptyBorder);
		JPanel fpanel = createFillPanel();
		fpanel.setBorder(UIUtil.emptyBorder);
		tabbedPane.addTab(RB.getStringResource("sline.txt"), lpanel);
		tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
		tabbedPane.addTab(RB.getStringResource("smarkers.txt"), mpanel);
		tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
		tabbedPane.addTab(RB.getStringResource("sfill.txt"), fpanel);
		tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
		// Switching to the line or markers tab reloads that sub-panel from the current chart;
		// selecting the fill tab (index 2) reloads nothing.
		tabbedPane.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e){
				if(e.getSource() == tabbedPane){
					int index = tabbedPane.getSelectedIndex();
					if(index == 0){
						linePanel.setValue(lineChart);
					} else if(index == 1){
						markerPanel.setValue(lineChart);
					}
				}
			}
		});

		add(tabbedPane);
		// The sub-panel fields are only set by the create methods above, so this measuring must
		// come after them. Width and height are maximised separately, e.g. label sizes 60x18,
		// 80x16 and 70x20 give 80x20.
		Dimension ps = linePanel.getLabelPreferredSize();
		labelSize.width = Math.max(ps.width, labelSize.width);
		labelSize.height = Math.max(labelSize.height, ps.height);
		
		ps = fillPanel.getLabelPreferredSize();
		labelSize.width = Math.max(ps.width, labelSize.width);
		labelSize.height = Math.max(labelSize.height, ps.height);

		ps = markerPanel.getLabelPreferredSize();
		labelSize.width = Math.max(ps.width, labelSize.width);
		labelSize.height = Math.max(labelSize.height, ps.height);

		ps = linePanel.getWidgetPreferredSize();
		widgetSize.width = Math.max(ps.width, widgetSize.width);
		widgetSize.height = Math.max(widgetSize.height, ps.height);
		
		ps = fillPanel.getWidgetPreferredSize();
		widgetSize.width = Math.max(ps.width, widgetSize.width);
		widgetSize.height = Math.max(widgetSize.height, ps.height);

		ps = markerPanel.getWidgetPreferredSize();
		widgetSize.width = Math.max(ps.width, widgetSize.width);
		widgetSize.height = Math.max(widgetSize.height, ps.height);

		setLabelPreferredSize(null);
		setWidgetPreferredSize(null);

	}

	private JPanel createLinePanel(){
		boolean isLineOn    = lineChart.isLineOn();
		boolean isMarkersOn = lineChart.isMarkersOn();
		boolean isFillOn    = lineChart.isFillOn();
		
		JPanel lpanel = new JPanel();
		lpanel.setLayout(new BoxLayout(lpanel, BoxLayout.Y_AXIS));
		JPanel hpanel = new JPanel(); 
		hpanel.setLayout(new BoxLayout(hpanel, BoxLayout.X_AXIS));

		line = new MyCheckBox(RB.getStringResource("sline.txt"));
		line.setSelected(isLineOn);
		line.setActionCommand("line");
		// False only when line is on and both markers and fill are off, e.g. line on, markers off,
		// fill off gives false, so the last visible element cannot be unchecked.
		line.setEnabled( // cannot turn off line when it is the only one on
		          !isLineOn
		          ||
		          isMarkersOn || isFillOn
		);
		line.addActionListener(this);
		line.setBorder(null);
		hpanel.add(line);
		hpanel.add(Box.createHorizontalGlue());
		lpanel.add(hpanel);
		lpanel.add(Box.createVerticalStrut(UIUtil.MARGIN));
		linePanel = new LineCustomizerPanel(lineChart, colorGrabber);
		// The sub-panel's controls are greyed out while their element is off.
		linePanel.setEnabledAll(isLineOn);
		lpanel.add(linePanel);

		return lpanel;

	}

	private JPanel createMarkersPanel(){
		boolean isLineOn    = lineChart.isLineOn();
		boolean isMarkersOn = lineChart.isMarkersOn();
		boolean isFillOn    = lineChart.isFillOn();
		
		JPanel mpanel = new JPanel();
		mpanel.setLayout(new BoxLayout(mpanel, BoxLayout.Y_AXIS));
		JPanel hpanel = new JPanel(); // checkbox row, pushed left by glue
		hpanel.setLayout(new BoxLayout(hpanel, BoxLayout.X_AXIS));

		markers = new MyCheckBox(RB.getStringResource("smarkers.txt"));
		markers.setSelected(isMarkersOn);
		markers.setActionCommand("markers");
		// Same rule as the line checkbox: disabled only when markers are the sole element on.
		markers.setEnabled( // cannot turn off markers when they are the only one on
		                    isLineOn 
		                    ||
		                    !isMarkersOn || isFillOn
		);
		markers.addActionListener(this);
		markers.setBorder(null);
		hpanel.add(markers);
		hpanel.add(Box.createHorizontalGlue());
		mpanel.add(hpanel);
		mpanel.add(Box.createVerticalStrut(UIUtil.MARGIN));
		markerPanel = new MarkerCustomizerPanel(lineChart, colorGrabber);
		markerPanel.setEnabledAll(isMarkersOn);
		mpanel.add(markerPanel);

		return mpanel;
	}

	private JPanel createFillPanel(){
		boolean isLineOn    = lineChart.isLineOn();
		boolean isMarkersOn = lineChart.isMarkersOn();
		boolean isFillOn    = lineChart.isFillOn();
		
		JPanel fpanel = new JPanel();
		fpanel.setLayout(new BoxLayout(fpanel, BoxLayout.Y_AXIS));
		JPanel hpanel = new JPanel(); // checkbox row, pushed left by glue
		hpanel.setLayout(new BoxLayout(hpanel, BoxLayout.X_AXIS));

		fill = new MyCheckBox(RB.getStringResource("sfill.txt"));
		fill.setSelected(isFillOn);
		fill.setActionCommand("fill");
		// Disabled only when fill is the sole element on.
		fill.setEnabled( // cannot turn off fill when it is the only one on
		          isLineOn
		          ||
		          isMarkersOn || !isFillOn
		);
		fill.addActionListener(this);
		fill.setBorder(null);
		hpanel.add(fill);
		hpanel.add(Box.createHorizontalGlue());
		fpanel.add(hpanel);
		fpanel.add(Box.createVerticalStrut(UIUtil.MARGIN));
		fillPanel = new FillCustomizerPanel(lineChart, colorGrabber);
		fillPanel.setEnabledAll(isFillOn);
		fpanel.add(fillPanel);

		return fpanel;
	}

	/**
	 * Ignores anything that is not a LineChartInterface, null included, and keeps the current
	 * chart. Otherwise it rebinds to the new chart and refreshes all three sub-panels and
	 * checkboxes with the same enable rule used at build time.
	 */
	public void setValue(Object style){
		if(!(style instanceof LineChartInterface)){
			return;
		}
		lineChart = (LineChartInterface)style;
		
		boolean isLineOn    = lineChart.isLineOn();
		boolean isMarkersOn = lineChart.isMarkersOn();
		boolean isFillOn    = lineChart.isFillOn();

		linePanel.setValue(lineChart);
		linePanel.setEnabledAll(isLineOn);
		// This listener is detached while the checkbox is set from the chart and reattached
		// afterwards, keeping it out of this chart-to-view copy.
		line.removeActionListener(this);
		line.setSelected(isLineOn);
		line.setEnabled(
				!isLineOn
				||
				isFillOn || isMarkersOn
		);
		line.addActionListener(this);

		fillPanel.setValue(lineChart);
		fillPanel.setEnabledAll(isFillOn);
		fill.removeActionListener(this);
		fill.setSelected(isFillOn);
		fill.setEnabled(
		          isLineOn
		          ||
		          !isFillOn || isMarkersOn
		);
		fill.addActionListener(this);

		markerPanel.setValue(lineChart);
		markerPanel.setEnabledAll(isMarkersOn);
		markers.removeActionListener(this);
		markers.setSelected(isMarkersOn);
		markers.setEnabled(
		                   isLineOn || isFillOn
		                   ||
		                   !isMarkersOn
		);
		markers.addActionListener(this);
}
  /**
   * Reads all three checkboxes but writes only the toggled one to the chart. It then re-evaluates
   * the enable rule for all three, since one toggle can lock or unlock the others. Example: with
   * line on alone, the line checkbox is disabled; the user ticks fill, and line becomes enabled
   * again.
   */
  public void actionPerformed(ActionEvent e){
		String cmd = e.getActionCommand();
		
		boolean isLineOn    = line.isSelected();
		boolean isMarkersOn = markers.isSelected();
		boolean isFillOn    = fill.isSelected();
		boolean update = false;

	  if(cmd.equals("line")){
			lineChart.setLineOn(isLineOn);
			linePanel.setEnabledAll(isLineOn);
			update = true;
	  } else if(cmd.equals("markers")){
			lineChart.setMarkersOn(isMarkersOn);
			markerPanel.setEnabledAll(isMarkersOn);
			update = true;
	  } else if (cmd.equals("fill")){
			lineChart.setFillOn(isFillOn);
			fillPanel.setEnabledAll(isFillOn);
			update = true;
	  } 
	  
		// Commands other than the three set here leave update false and change nothing.
		if(update){
			line.setEnabled(!isLineOn 
					         ||
					         isMarkersOn || isFillOn
			               );
			fill.setEnabled(isLineOn 
		               ||
		               isMarkersOn || !isFillOn
					         );
			markers.setEnabled(isLineOn 
					               ||
								         !isMarkersOn || isFillOn
			               );
		}
	}
}
