/*
 * Builds a Swing panel of line, marker and data-label controls for a ScatterPlot and writes each
 * control change straight into the plot's model. setObject takes the plot and calls initialize,
 * which builds the three titled sub-panels once and then loads the controls from the model's
 * current styles. The chartChanged flag keeps the listeners from writing back while the controls
 * are being loaded. Each style control writes one value to the style of every series, and loading
 * reads that value from the first series. saveChart copies the model's styles so that restoreChart
 * can put them back, and both need a chart set through setObject first.
 */
package com.ralnoro.graphics.util.componentsui.scatterplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ScatterPlotPropertiesPanel extends JPanel {
	public static final String RB_KEY = "ScatterPlotPropertiesPanel.";

	// Line
	JCheckBox showLineCbx;
	JComboBox interpolationCombo;
	JLabel interpolationLbl;
	ColorEditorComponent lineColorEditor;
	JLabel lineColorLbl;
	JLabel thicknessLbl;
	JComboBox thicknessCombo;

	// Data labels
	JCheckBox showLabelsCbx;
	FontButton fontBtn;

	// Markers
	JCheckBox showMarkersCbx;
	JComboBox shapeCombo;
	JLabel shapeLbl;
	ColorEditorComponent markerColorEditor;
	JLabel markerColorLbl;
	JSlider sizeScroll;
	JLabel sizeLbl;

	/**
	 * The panel's own layout. Each init*Panel method sets REMAINDER-width constraints on its
	 * sub-panel before adding it, so the sub-panels stack one per row in the order initialize
	 * calls them: line, markers, data labels.
	 */
	GridBagLayout gridBagLayout = new GridBagLayout();
	
	// When false, control listeners do not write to the chart
	boolean chartChanged = false;

	int noneMarkerIndex = -1;

	/**
	 * Set only by setObject. Every other method dereferences it, so calling them before a
	 * ScatterPlot has been passed to setObject throws a NullPointerException.
	 */
	ScatterPlot chart;

	/**
	 * The snapshot fields from here down to savedMarkerEnabled are filled by saveChart and read
	 * back by restoreChart.
	 */
	LineStyle[] savedLineStyles;
	MarkerStyle[] savedMarkerStyles;
	int savedDataLabel;
	TextStyle savedDataLabelTextStyle;
	boolean savedInterpolationEnabled;
	boolean savedMarkerEnabled;
	/**
	 * Makes initialize build the sub-panels only on its first call, so repeated setObject calls
	 * reload the controls without adding duplicate panels and listeners.
	 */
	boolean controlsAdded = false;

	/**
	 * Only sets the layout and padding. The control fields stay null until initialize builds them,
	 * so setObject must receive a ScatterPlot before the panel is shown or used.
	 */
	public ScatterPlotPropertiesPanel(String tabName) {
		setLayout(gridBagLayout);
		setBorder(new EmptyBorder(10, 10, 10, 10));
	}

	/**
	 * Copies each line and marker style into newly created objects through apply. The listeners
	 * change the model's style objects in place, so the snapshot must be separate objects to
	 * survive those edits.
	 */
	public void saveChart() {
		LineStyle[] lineStyles = chart.getGraphModel().getDataElementStyles().getLineStyles();
		savedLineStyles = new LineStyle[lineStyles.length];
		for (int i = 0; i < lineStyles.length; i++) {
			savedLineStyles[i] = new LineStyle();
			savedLineStyles[i].apply(lineStyles[i]);
		}
		MarkerStyle[] markerStyles = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
		savedMarkerStyles = new MarkerStyle[markerStyles.length];
		for (int i = 0; i < markerStyles.length; i++) {
			savedMarkerStyles[i] = new MarkerStyle();
			savedMarkerStyles[i].apply(markerStyles[i]);
		}
		savedDataLabel = chart.getGraphModel().getTopMarkerLabelContent();
		savedDataLabelTextStyle = new TextStyle();
		savedDataLabelTextStyle.apply(chart.getGraphModel().getTopMarkerLabelTextStyle());
		savedInterpolationEnabled = chart.getGraphModel().isInterpolationEnabled();
		savedMarkerEnabled = chart.getGraphModel().isMarkerEnabled();
	}

	/**
	 * Applies the snapshot back into the model's existing style objects, index by index. It walks
	 * the model's current array lengths, so it needs saveChart to have run first on a model with
	 * at least as many series.
	 */
	public void restoreChart() {
		LineStyle[] lineStyles = chart.getGraphModel().getDataElementStyles().getLineStyles();
		for (int i = 0; i < lineStyles.length; i++)
			lineStyles[i].apply(savedLineStyles[i]);

		MarkerStyle[] markerStyles = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
		for (int i = 0; i < markerStyles.length; i++)
			markerStyles[i].apply(savedMarkerStyles[i]);
		
		chart.getGraphModel().getTopMarkerLabelTextStyle().apply(savedDataLabelTextStyle);
		chart.getGraphModel().setTopMarkerLabelContent(savedDataLabel);
		chart.getGraphModel().setInterpolationEnabled(savedInterpolationEnabled);
		chart.getGraphModel().setMarkerEnabled(savedMarkerEnabled);
	}

	/**
	 * Any bean that is not a ScatterPlot is ignored, and the previous chart and control state stay
	 * as they were.
	 */
	public void setObject(Object bean) {
		if (bean instanceof ScatterPlot) {
			chart = (ScatterPlot) bean;
			initialize();
		}
	}

	/**
	 * Order matters: the controls must exist before initControls fills them, and chartChanged is
	 * set true only afterwards so that user edits from then on reach the model.
	 */
	protected void initialize() {
		if (!controlsAdded) {
			initLinePanel();
			initMarkersPanel();
			initDataLabelsPanel();
			controlsAdded = true;
		}
		initControls();
		chartChanged = true;
	}

	 /**
	  * Swing fires the listeners when setSelected, setSelectedIndex or setValue is called from
	  * code. Clearing the flag makes them return early, so loading never writes values back into
	  * the model. The prior value is restored, which lets this method also be called later to
	  * refresh the controls from the model.
	  */
	 public void initControls() {
		 boolean tempUpdate = chartChanged;
		 chartChanged = false;
		initLineControls();
		initMarkerControls();
		initDataLabelsControls();
		 chartChanged = tempUpdate;
	 }

	protected void initDataLabelsControls() {
		boolean enabled = true;
		ScatterPlotModel model = chart.getGraphModel();
		int dataId = model.getTopMarkerLabelContent();

		// These two content values count as labels off, and any other value shows the box checked.
		// The checkbox listener writes 10200 when off and 10605 when on.
		if (dataId == 10601
				|| dataId == 10200)
			enabled = false;

		// When the model has no text style, the font button keeps whatever font and color it
		// showed before.
		TextStyle style = model.getTopMarkerLabelTextStyle();
		if (style != null) {
			fontBtn.setCurrentFont(style.getFont());
			fontBtn.setColor(style.getColor());
		} 
		showLabelsCbx.setSelected(enabled);
		fontBtn.setEnabled(enabled);
	}

	public void initMarkerControls() {
		boolean enabled = chart.getGraphModel().isMarkerEnabled();

		showMarkersCbx.setSelected(enabled);
		enableMarkerControls(enabled);
		MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
		// The first marker style stands for all series; the listeners write the same value to
		// every series. With no marker styles the shape combo is left blank.
		int symbol = markers.length > 0 ? markers[0].getSymbol() : 0;
		
		// The selection is cleared first so that a symbol with no entry stays blank. For example,
		// symbol 5 matches none of 0, 1, 3, 4, 6, 54, 2 or 33 and leaves the index at -1.
		shapeCombo.setSelectedIndex(-1);
		for (int i = 0; markers.length > 0 && i < shapeCombo.getItemCount(); i++) {
			if ((MarkerPair) shapeCombo.getItemAt(i) != null
					&& symbol == ((MarkerPair) shapeCombo.getItemAt(i)).getMarkerID()) {
				shapeCombo.setSelectedIndex(i);
				break;
			}
		}
		
		// Black and a size of 0 are the defaults shown when the model has no marker styles.
		Color markerColor = Color.black;
		if (markers.length > 0)
			markerColor = markers[0].getColor();

		markerColorEditor.setColor(markerColor);

		BaseLength markerSize = new BaseLength(0.0, "px");
		if (markers.length > 0)
			markerSize = markers[0].getSize();
		// The cast truncates, so 7.8 px shows as 7. The slider keeps its default 0 to 100 range,
		// and a size of 150 is clamped to 100 on screen without being written back.
		sizeScroll.setValue((int) markerSize.getMagnitude("px"));
	}

	public void initLineControls() {
		boolean enabled = chart.getGraphModel().isInterpolationEnabled();

		showLineCbx.setSelected(enabled);
		enableLineControls(enabled);
		MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles().getMarkerStyles();
		// The interpolation is stored on marker styles, not line styles, so it is read from the
		// first marker style.
		int interpolationID = 0;
		if (markers.length > 0)
			interpolationID = markers[0].getInterpolation();

		// Cleared first so that an ID with no entry in the combo leaves it blank instead of
		// keeping the previous chart's choice.
		interpolationCombo.setSelectedIndex(-1);

		// Interpolation 40001 is shown as the spline entry
		if (interpolationID == 40001)
			interpolationID = 40006;

		for (int i = 0; i < interpolationCombo.getItemCount(); i++)
			if (interpolationID == ((InterpolationPair) interpolationCombo.getItemAt(i))
					.getInterpolationID()) {
				interpolationCombo.setSelectedIndex(i);
				break;
			}
		StrokeLineStyle[] lines = chart.getGraphModel().getDataElementStyles().getLineStyles();
		BaseLength thickness = new BaseLength(0.0, "px");
		if (lines.length > 0) 
			thickness = lines[0].getThickness();
		
		// Combo index equals pixels minus one, so 3 px selects index 2 (Point3). Anything outside
		// 1 to 6 clears the selection, including the 0 default when there are no line styles and
		// 0.6 px truncated to 0.
		int thickInt = (int)thickness.getMagnitude("px");
		if (thickInt <= 6 && thickInt >= 1)
			thicknessCombo.setSelectedIndex(thickInt -1);
		else
		    thicknessCombo.setSelectedIndex(-1);

		Color lineColor = Color.black;
		if (lines.length > 0)
			lineColor = lines[0].getColor();
		lineColorEditor.setColor(lineColor);

	}

	/**
	 * The shape IDs are not in list order, so a combo index is never the symbol itself. Loading
	 * matches by ID, and the listener writes getMarkerID of the chosen item.
	 */
	protected void initMarkersPanel() {
		JPanel bPanel = new JPanel();
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(
				RB_KEY, "Markers.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
		bPanel.setBorder(border);
		bPanel.setLayout(new BorderLayout(5, 5));

		// Two columns with as many rows as needed. The empty label fills the right cell so that
		// the checkbox sits alone and each following label lines up with its control.
		JPanel topPanel = new JPanel(new GridLayout(0, 2, 5, 5));
		showMarkersCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowMarkers.txt"));
		topPanel.add(showMarkersCbx);
		topPanel.add(new JLabel());
		showMarkersCbx.addActionListener(new ScatterPropertiesCheckBoxListener());

		shapeLbl = new JLabel(RB.getStringResource(RB_KEY, "Shape.txt"));
		topPanel.add(shapeLbl);
		shapeCombo = new JComboBox();
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Circle.txt"),
				0));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Plus.txt"),
				1));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Square.txt"),
				3));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "X.txt"),
				4));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Diamond.txt"),
				6));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Star.txt"),
				54));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Triangle.txt"),
				2));
		shapeCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Dash.txt"),
				33));
		shapeCombo.addActionListener(new ScatterPropertiesComboListener());
		topPanel.add(shapeCombo);

		markerColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		topPanel.add(markerColorLbl);
		markerColorEditor = new ColorEditorComponent(Color.black);
		topPanel.add(markerColorEditor);
		markerColorEditor.addActionListener(new ScatterPropertiesColorListener());

		// The slider sits in its own panel at SOUTH, below the shape and color rows. Its range
		// stays at the JSlider default of 0 to 100, with ticks every 5 and major ticks every 25.
		JPanel sizePanel = new JPanel(new GridLayout(0, 2, 5, 5));
		sizeLbl = new JLabel(RB.getStringResource(RB_KEY, "Size.txt"));
		sizePanel.add(sizeLbl);
		sizeScroll = new JSlider();
		sizeScroll.setMajorTickSpacing(25);
		sizeScroll.setMinorTickSpacing(5);
		sizeScroll.setPaintLabels(false);
		sizeScroll.setPaintTicks(true);
		sizePanel.add(sizeScroll);
		sizeScroll.addChangeListener(new ScatterPropertiesChangeListener());

		bPanel.add(topPanel);
		bPanel.add(sizePanel, BorderLayout.SOUTH);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Zero weights keep this panel at its preferred height, so spare space goes to the
		// data-labels panel added last.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
        gridBagLayout.setConstraints(bPanel, gbc);
        add(bPanel);

	}

	/**
	 * Builds the line sub-panel. The combo IDs must match the values the model uses on marker
	 * styles, because the listener writes them directly and loading matches them exactly.
	 */
	protected void initLinePanel() {
		JPanel bPanel = new JPanel();
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(
				RB_KEY, "Line.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
		bPanel.setBorder(border);
		bPanel.setLayout(new GridLayout(0, 2, 5, 5));

		showLineCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLine.txt"));
		bPanel.add(showLineCbx);
		bPanel.add(new JLabel());
		showLineCbx.addActionListener(new ScatterPropertiesCheckBoxListener());

		interpolationLbl = new JLabel(RB.getStringResource(RB_KEY, "Interpolation.txt"));
		bPanel.add(interpolationLbl);
		interpolationCombo = new JComboBox();
		interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY,
				"Join.txt"), 40002));
		interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY,
				"StepCenter.txt"), 40004));
		interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY,
				"StepLeft.txt"), 40003));
		interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY,
				"StepRight.txt"), 40005));
		interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY,
				"Spline.txt"), 40006));
		interpolationCombo.addItem(new InterpolationPair(RB.getStringResource(RB_KEY,
				"Needle.txt"), 40007));
		interpolationCombo.addActionListener(new ScatterPropertiesComboListener());

		bPanel.add(interpolationCombo);

		thicknessLbl = new JLabel(RB.getStringResource(RB_KEY, "Thickness.txt"));
		bPanel.add(thicknessLbl);
		thicknessCombo = new JComboBox();
		// The items must stay in this order, because the listeners turn index + 1 into a pixel
		// thickness and loading turns thickness minus one back into an index.
		thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point1.txt"));
		thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point2.txt"));
		thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point3.txt"));
		thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point4.txt"));
		thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point5.txt"));
		thicknessCombo.addItem(RB.getStringResource(RB_KEY, "Point6.txt"));
		thicknessCombo.addActionListener(new ScatterPropertiesComboListener());		
		bPanel.add(thicknessCombo);

		lineColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		bPanel.add(lineColorLbl);
		lineColorEditor = new ColorEditorComponent(Color.black);
		lineColorEditor.addActionListener(new ScatterPropertiesColorListener());

		bPanel.add(lineColorEditor);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
        gridBagLayout.setConstraints(bPanel, gbc);
        add(bPanel);

	}

	/**
	 * Builds the data-labels sub-panel: a checkbox on the left and the font button on the right,
	 * in one two-column row.
	 */
	protected void initDataLabelsPanel() {
		JPanel bPanel = new JPanel();
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(
				RB_KEY, "DataLabels.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));
		bPanel.setBorder(border);
		bPanel.setLayout(new GridLayout(0, 2, 5, 5));

		showLabelsCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLabels.txt"));
		bPanel.add(showLabelsCbx);
		showLabelsCbx.addActionListener(new ScatterPropertiesCheckBoxListener());
		
		JPanel fontBtnPanel = new JPanel();
		fontBtnPanel.setLayout(new BorderLayout());
		
		fontBtn = new FontButton();
		// The empty label takes the center so the font button is pushed to the right edge of its
		// cell.
		fontBtnPanel.add(new JLabel());
		fontBtnPanel.add(fontBtn, BorderLayout.EAST);
		fontBtn.addFontListener(new ScatterPropertiesButtonListener());
		bPanel.add(fontBtnPanel);

		// Being added last, with weighty 1.0 and a NORTH anchor, this panel takes all the extra
		// height while staying at its top. That keeps the three panels packed at the top of the
		// panel.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
        gridBagLayout.setConstraints(bPanel, gbc);
        add(bPanel);

	}
	
	/**
	 * The show checkbox is not disabled here, so the user can always turn markers back on. The
	 * same holds for enableLineControls and the line checkbox.
	 */
	protected void enableMarkerControls(boolean enable) {
		shapeLbl.setEnabled(enable);
		shapeCombo.setEnabled(enable);
		markerColorLbl.setEnabled(enable);
		markerColorEditor.setEnabled(enable);
		sizeLbl.setEnabled(enable);
		sizeScroll.setEnabled(enable);
	}
	
	protected void enableLineControls(boolean enable) {
		interpolationLbl.setEnabled(enable);
		interpolationCombo.setEnabled(enable);
		thicknessLbl.setEnabled(enable);
		thicknessCombo.setEnabled(enable);
		lineColorLbl.setEnabled(enable);
		lineColorEditor.setEnabled(enable);
	}
	
	/**
	 * Drops every char at or below the space character, control characters included. For example,
	 * " a b\t" gives "ab". Characters above it, such as the non-breaking space U+00A0, are kept. A
	 * null or empty input is returned as it is.
	 */
	protected String stripWhitespace(String instrg) {
		// Strip out whitespace characters
		String outstrg = null;
		StringBuffer strgbuf = null;
		int len = 0;

		if (instrg != null && (len = instrg.length()) > 0) {
			// Create a String buffer large enough for the unstripped String
			if ((strgbuf = new StringBuffer(len)) == null)
				return instrg;

			// Strip out whitespace and other unwanted (lower) characters
			for (int i = 0; i < len; i++) {
				char ch = instrg.charAt(i);
				if (ch > ' ')
					strgbuf.append(ch);
			}

			outstrg = strgbuf.toString();
		} else
			return instrg;

		return outstrg;
	}

	/**
	 * The combo shows toString, while getMarkerID is the symbol that is written to and matched
	 * against the marker styles.
	 */
	class MarkerPair {
		String markerName;
		int markerID;

		public MarkerPair(String name, int id) {
			markerName = name;
			markerID = id;
		}

		public String getMarkerName() {
			return markerName;
		}

		public int getMarkerID() {
			return markerID;
		}

		public String toString() {
			return markerName;
		}

	}

	/**
	 * The combo shows toString, while the ID is written to every marker style and matched on load.
	 */
	class InterpolationPair {
		String interpolationName;
		int interpolationID;

		public InterpolationPair(String name, int id) {
			interpolationName = name;
			interpolationID = id;
		}

		public String getInterpolationName() {
			return interpolationName;
		}

		public int getInterpolationID() {
			return interpolationID;
		}

		public String toString() {
			return interpolationName;
		}
	}

	/**
	 * A single class serves all three combos and branches on the event source. Each branch applies
	 * the selection to every series' style.
	 */
	class ScatterPropertiesComboListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();

			if (source == thicknessCombo) {
				// Index 0 means 1 px, so the six items give 1 to 6 px.
				int thickness = thicknessCombo.getSelectedIndex() +1;
				BaseLength length = new BaseLength(thickness, "px");
				StrokeLineStyle[] lines = chart.getGraphModel().getDataElementStyles().getLineStyles();
				for (int i = 0; i < lines.length; i++) {
					lines[i].setThickness(length);
				}
			    // The needle style is created on demand so that it always has the thickness the
			    // lines use, even before the needle interpolation is chosen.
			    LineStyle needleStyle = chart.getGraphModel().getNeedleLineStyle();
			    if (needleStyle == null) {
			        needleStyle = new LineStyle();
			        chart.getGraphModel().setNeedleLineStyle(needleStyle);
			    }
			    needleStyle.setThickness(length);
			} else if (source == interpolationCombo) {
				InterpolationPair selected = (InterpolationPair) interpolationCombo
						.getSelectedItem();
				MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles()
						.getMarkerStyles();
				for (int i = 0; i < markers.length; i++) {
					markers[i].setInterpolation(selected.getInterpolationID());
				}
				// Needle interpolation
				if (selected.interpolationID == 40007) {
					// Choosing the needle entry copies the current thickness and line color onto
					// the needle style. This keeps the needle in step with the lines, even if
					// those were set before the needle style existed.
					LineStyle needleStyle = chart.getGraphModel().getNeedleLineStyle();
					if (needleStyle == null) {
						needleStyle = new LineStyle();
						chart.getGraphModel().setNeedleLineStyle(needleStyle);
					}
					int thickness = thicknessCombo.getSelectedIndex() + 1;
					BaseLength length = new BaseLength(thickness, "px");
					needleStyle.setThickness(length);
					needleStyle.setColor(lineColorEditor.getColor());
				}
			} else if (source == shapeCombo) {
				MarkerPair selected = (MarkerPair) shapeCombo.getSelectedItem();
				MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles()
						.getMarkerStyles();
				for (int i = 0; i < markers.length; i++) {
					markers[i].setSymbol(selected.getMarkerID());
				}
			}
		}
	}

	// Slider bar events
	class ScatterPropertiesChangeListener implements ChangeListener {
		/**
		 * JSlider fires while the knob is dragged, so every step rewrites the size of every marker
		 * style.
		 */
		public void stateChanged(ChangeEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();

			if (source == sizeScroll) {
				BaseLength markerSize = new BaseLength(sizeScroll.getValue(), "px");
				MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles()
						.getMarkerStyles();
				for (int i = 0; i < markers.length; i++) {
					markers[i].setSize(markerSize);
				}
			}
		}
	}

	class ScatterPropertiesColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();

			// The marker color goes to every marker style. The line color goes to every line style
			// and to the needle style, which is created if it is missing, the same as in the
			// thickness branch.
			if (source == markerColorEditor) {
				MarkerStyle[] markers = chart.getGraphModel().getDataElementStyles()
						.getMarkerStyles();
				for (int i = 0; i < markers.length; i++) {
					markers[i].setColor(markerColorEditor.getColor());
				}
			}
			else if (source == lineColorEditor) {
				StrokeLineStyle[] lines = chart.getGraphModel().getDataElementStyles().getLineStyles();
				for (int i=0; i<lines.length;i++) {
					lines[i].setColor(lineColorEditor.getColor());
				}
			    LineStyle needleStyle = chart.getGraphModel().getNeedleLineStyle();
			    if (needleStyle == null) {
			        needleStyle = new LineStyle();
			        chart.getGraphModel().setNeedleLineStyle(needleStyle);
			    }
			    needleStyle.setColor(lineColorEditor.getColor());
			}		}
	}

	// Check box events
	class ScatterPropertiesCheckBoxListener implements ActionListener {
		/**
		 * Each box writes its flag to the model and enables or disables the controls below it, so
		 * disabled controls always mean the feature is off in the model.
		 */
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();

			if (source == showMarkersCbx) {
				boolean enabled = showMarkersCbx.isSelected();
				chart.getGraphModel().setMarkerEnabled(enabled);
				enableMarkerControls(enabled);			
			} 
			else if (source == showLineCbx) {
				boolean enabled = showLineCbx.isSelected();
				chart.getGraphModel().setInterpolationEnabled(enabled);
				enableLineControls(enabled);			
			}
			else if (source == showLabelsCbx) {
				boolean enabled = showLabelsCbx.isSelected();
				// Checking always writes 10605, whatever content the model had before. For
				// example, a model loaded with 10601 shows unchecked, and checking the box
				// replaces that value with 10605.
				if (enabled)
					chart.getGraphModel().setTopMarkerLabelContent(10605);
				else
				    chart.getGraphModel().setTopMarkerLabelContent(10200);
				fontBtn.setEnabled(enabled);
			}
		}

	}

	
	// Button events
	class ScatterPropertiesButtonListener implements ActionListener {
		/**
		 * Edits the model's label text style in place with both the font and the color from the
		 * button, then sets it on the model again.
		 */
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged)
				return;
			Object source = evt.getSource();

			if (source == fontBtn) {
				AdvancedTextStyle style = chart.getGraphModel().getTopMarkerLabelTextStyle();
				style.setFont(fontBtn.getCurrentFont());
				style.setColor(fontBtn.getColor());
			    chart.getGraphModel().setTopMarkerLabelTextStyle(style);
			}
		}
	}
}
