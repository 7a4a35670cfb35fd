/*
 * Builds a Swing tab for editing how markers are drawn on a Gantt chart. Each marker type offered
 * wraps a MarkerStyle taken from the chart model. The symbol, color, visibility and size controls
 * write straight into that style object. A plain-text "custom markers" entry sends size edits to
 * the model's annotation symbol size and label font instead. Every listener checks the
 * updateControls flag, so that initControls can load values into the widgets without writing them
 * back. saveChart records the current settings and restoreChart puts them back.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel laid out with GridBag as three full-width rows: marker type, style settings and a filler
 * panel.
 */
public class MarkersTab extends JPanel {
	/**
	 * Prefix passed with each key suffix in the RB.getStringResource calls below.
	 */
	public static final String RB_KEY = "MarkersTab.";  // $NON-NLS-1$

	GanttChartModel         ganttModel;
	/**
	 * Guard read by every listener. It is false during construction and while initControls loads
	 * values. JComboBox.setSelectedIndex fires action events and JSlider.setValue fires change
	 * events, and without this guard loading would write back into the styles.
	 */
	boolean                 updateControls = false;
	GridBagLayout           gridBagLayout  = new GridBagLayout();
	JComboBox               markerCombo;
	JComboBox               symbolCombo;
	ColorEditorComponent    colorEditor;
	JSlider                 sizeSlider;
	JLabel                  symbolLbl;
	JLabel                  colorLbl;
	JLabel                  sizeLbl;
	JLabel                  typeLbl;
	JRadioButton            automaticCbx;
	JRadioButton            specifyCbx;
	JCheckBox               showMarkerCbx;
	/**
	 * Snapshot taken by saveChart, indexed like markerCombo; the slot for the custom entry holds
	 * an untouched default MarkerStyle.
	 */
	MarkerStyle             savedMarkers[];
	GanttChartTableDataModel ganttData;

	/**
	 * Annotation size and label font captured by saveChart for the custom entry; restoreChart
	 * skips each one that is still null.
	 */
	BaseLength              savedCustomMarkerSize;
	Font                    savedCustomTextFont;

	/**
	 * Combo item pairing a display name with the chart's MarkerStyle; listeners change that held
	 * object in place and never set it back on the model.
	 */
	class MarkerPair {
		MarkerStyle style;
		String name;

		public MarkerPair(String name, MarkerStyle style) {
			this.style = style;
			this.name = name;
		}
		public String getName() {
			return name;
		}
		public MarkerStyle getStyle() {
			return style;
		}
		public String toString() {
			return name;
		}
	}


	/**
	 * Combo item pairing a display name with the int symbol id compared against
	 * MarkerStyle.getSymbol().
	 */
	class SymbolPair {
		String name;
		int type;

		public SymbolPair(String name, int type) {
			this.type = type;
			this.name = name;
		}
		public String getName() {
			return name;
		}
		public int getType() {
			return type;
		}
		public String toString() {
			return name;
		}
	}

	/**
	 * The model and data fields must be set before initialize(), because initTopPanel reads
	 * ganttData to decide which marker types exist. updateControls is switched on only after
	 * initControls has filled the widgets.
	 */
	public MarkersTab(GanttChart newModel) {
		super();
		ganttModel = newModel.getGraphModel();
		ganttData = (GanttChartTableDataModel)newModel.getDataModel();

		setLayout (gridBagLayout);
		setBorder(new EmptyBorder(5,5,5,5));
		initialize();
		initControls();
		updateControls = true;
	}


	protected void initControls() {
		initControls(false);
	}


	/**
	 * Copies the selected marker's settings into the widgets, and with saveChart true also takes a
	 * snapshot afterwards.
	 */
	protected void initControls(boolean saveChart) {
		// Puts back the previous flag value rather than forcing true, so a call during
		// construction leaves updates off and a call from a listener leaves them on.
		boolean tempUpdate = updateControls;
		updateControls = false;

		// disable all controls when there are no marker types
		if (markerCombo.getItemCount() < 1) {
			enableStyleControls(false);
			showMarkerCbx.setEnabled(false);
			markerCombo.setEnabled(false);
			typeLbl.setEnabled(false);
			updateControls = tempUpdate;
			return;
		}

		// set controls based on the selected marker type
		Object selectedMarker = markerCombo.getSelectedItem();

		if (selectedMarker instanceof MarkerPair) {
			MarkerPair pair = (MarkerPair)selectedMarker;
			MarkerStyle style = pair.getStyle();
			// A stored size of 0 px means automatic: for example, 0 gives specifySize false, so
			// the Automatic radio is selected and the slider rests at 12; a size of 9 px selects
			// Specify with the slider at 9.
			int markerSize = (int) style.getSize().getMagnitude("px");
			boolean specifySize = (markerSize != 0);
			sizeSlider.setEnabled(specifySize);

			specifyCbx.setSelected(specifySize);
			automaticCbx.setSelected(!(specifySize));
			sizeSlider.setValue(specifySize ? markerSize : 12);
			showMarkerCbx.setSelected(style.isVisible());
			colorEditor.setColor(style.getColor());
			int symbolId = style.getSymbol();
			// Cleared first so that a symbol id not in the list leaves no item selected.
			symbolCombo.setSelectedIndex(-1);
			for (int i = 0; i < symbolCombo.getItemCount(); i++) {
				SymbolPair symbolPair = (SymbolPair)symbolCombo.getItemAt(i);
				if (symbolId == symbolPair.getType()) {
					symbolCombo.setSelectedIndex(i);
					break;
				}
			}
			// Style widgets follow visibility, and enableStyleControls also keeps the slider
			// disabled while Automatic is selected.
			enableStyleControls(showMarkerCbx.isSelected());
			showMarkerCbx.setEnabled(true);
		}

		// custom marker is selected
		else {
			// The custom entry always shows Specify, visible, with no symbol or color; a symbol
			// size of 0 px is clamped to the slider minimum of 1.
			int symbolSize = (int)ganttModel.getAnnotationSymbolSize().getMagnitude("px");
			sizeSlider.setValue (symbolSize);
			specifyCbx.setEnabled(true);
			automaticCbx.setEnabled(true);
			sizeSlider.setEnabled(true);
			showMarkerCbx.setSelected(true);
			specifyCbx.setSelected(true);
			symbolCombo.setSelectedIndex(-1);
			symbolCombo.setEnabled(false);
			colorEditor.setColor(null);
			colorEditor.setEnabled(false);
			colorLbl.setEnabled(false);
			symbolLbl.setEnabled(false);
			showMarkerCbx.setEnabled(false);
		}

		if (saveChart) {
			saveChart();
		}
		updateControls = tempUpdate;
	}


	/**
	 * Copies each style with apply() into a new MarkerStyle so later edits to the chart's styles
	 * leave the snapshot unchanged.
	 */
	protected void saveChart() {
		// save present settings to be used in restoreChart()
		savedMarkers = new MarkerStyle[markerCombo.getItemCount()];
		for (int i = 0 ; i < savedMarkers.length; i++) {
			savedMarkers[i] = new MarkerStyle();
			Object currentItem = markerCombo.getItemAt(i);
			if (currentItem instanceof MarkerPair) {
				MarkerPair pair = (MarkerPair)currentItem;
				savedMarkers[i].apply(pair.getStyle());
			}
		}
		// Storing references is enough here, because the setters in this class install new
		// BaseLength and Font objects instead of changing existing ones.
		savedCustomMarkerSize = ganttModel.getAnnotationSymbolSize();
		savedCustomTextFont = ganttModel.getAnnotationLabelTextStyle().getFont();
	}


	/**
	 * Pairs savedMarkers with combo items by index, so it expects saveChart to have run against
	 * the same combo contents.
	 */
	public void restoreChart() {
		// put back the saved settings
		for (int i = 0 ; i < markerCombo.getItemCount(); i++) {
			Object currentItem = markerCombo.getItemAt(i);
			if (currentItem instanceof MarkerPair) {
				MarkerPair pair = (MarkerPair)currentItem;
				pair.getStyle().apply(savedMarkers[i]);
			}
		}
		if (savedCustomMarkerSize != null) {
			ganttModel.setAnnotationSymbolSize(savedCustomMarkerSize);
		}
		if (savedCustomTextFont != null) {
			ganttModel.getAnnotationLabelTextStyle().setFont(savedCustomTextFont);
		}

	}


	/**
	 * The order matters: each panel uses a REMAINDER gridwidth, so panels stack in the order they
	 * are added.
	 */
	protected void initialize() {
		initTopPanel();
		initStylePanel();
		initEmptyPanel();
	}


	/**
	 * The only row with weighty 1.0; it takes up spare height and keeps the other rows pinned to
	 * the top.
	 */
	protected void initEmptyPanel() {
		JPanel emptyPanel = new JPanel(new BorderLayout());
		emptyPanel.add (new JLabel());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		gridBagLayout.setConstraints(emptyPanel,constraints);
		add (emptyPanel);
	}


	protected void initStylePanel() {
		JPanel stylePanel = new JPanel ();
		CompoundBorder border = new CompoundBorder(new TitledBorder (
				new EtchedBorder(EtchedBorder.LOWERED),
				RB.getStringResource(RB_KEY, "Style.txt")),
				new EmptyBorder(5,5,5,5));
		stylePanel.setBorder(border);
		// Two-column grid of label and control pairs; blank labels fill the left cell where a row
		// has no caption.
		stylePanel.setLayout(new GridLayout(0,2,5,5));

		symbolLbl = new JLabel(RB.getStringResource(RB_KEY, "Symbol.txt"));
		stylePanel.add(symbolLbl);

		// Each item carries a localized name and the numeric symbol id stored into MarkerStyle;
		// initControls matches ids exactly, so changing one here changes which stored styles it
		// recognises.
		symbolCombo = new JComboBox();
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Triangle.txt"), 18));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "TriangleDown.txt"), 21));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "TriangleLeft.txt"), 105));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "TriangleRight.txt"), 106));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Square.txt"), 19));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Diamond.txt"), 22));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "DiamondNarrow.txt"), 109));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Home.txt"), 107));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "HomeDown.txt"), 108));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Hourglass.txt"), 120));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Star.txt"), 23));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "ArrowWide.txt"), 113));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "ArrowWideDown.txt"), 114));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleArrowWide.txt"), 115));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleArrowWideDown.txt"), 116));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleTriangle.txt"), 117));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleTriangleDown.txt"), 118));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleOdd.txt"), 119));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "HomeNarrow.txt"), 110));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "HomeNarrowDown.txt"), 111));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Cross.txt"), 17));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Flag.txt"), 81));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "FemaleFigure.txt"), 128));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "MaleFigure.txt"), 129));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Plus.txt"), 1));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Asterisk.txt"), 58));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Dagger.txt"), 80));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Vertical.txt"), 34));
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "FlagFilled.txt"), 112));

		stylePanel.add(symbolCombo);
		symbolCombo.addActionListener(new MarkersTabComboListener());

		colorLbl = new JLabel (RB.getStringResource(RB_KEY, "Color.txt"));
		stylePanel.add(colorLbl);
		colorEditor = new ColorEditorComponent(null);
		stylePanel.add(colorEditor);
		colorEditor.addActionListener(new MarkersTabColorListener());

		// set up size widgets
		sizeLbl = new JLabel (RB.getStringResource(RB_KEY, "Size.txt"));
		stylePanel.add(sizeLbl);
		automaticCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Automatic.txt"));
		stylePanel.add(automaticCbx);
		// Blank left cell so the Specify radio sits under Automatic.
		JLabel newLabel = new JLabel();
		stylePanel.add(newLabel);
		specifyCbx   = new JRadioButton(RB.getStringResource(RB_KEY, "Specify.txt"));
		stylePanel.add(specifyCbx);
		// Grouping makes the two radios mutually exclusive, so only one of Automatic and Specify
		// can be on at a time.
		ButtonGroup group = new ButtonGroup();
		group.add(specifyCbx);
		group.add(automaticCbx);
		automaticCbx.addActionListener(new MarkersTabRadioButtonListener());
		specifyCbx.addActionListener(new MarkersTabRadioButtonListener());

		newLabel = new JLabel();
		stylePanel.add(newLabel);
		sizeSlider = new JSlider();
		sizeSlider.setBorder(new EmptyBorder(0, 10, 0, 0));
		// The range starts at 1 because a size of 0 is the automatic case, which the radio buttons
		// represent instead.
		sizeSlider.setMinimum(1);
		sizeSlider.setMaximum(25);
		stylePanel.add(sizeSlider);
		sizeSlider.addChangeListener(new MarkersTabChangeListener());

		// end size set up

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		gridBagLayout.setConstraints(stylePanel,constraints);
		add(stylePanel);
	}


	protected void initTopPanel() {

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridLayout(0,2,5,5));
		topPanel.setBorder(new EmptyBorder(10,3,10,3));
		typeLbl = new JLabel(RB.getStringResource(RB_KEY, "Type.txt"));
		topPanel.add(typeLbl);
		markerCombo = new JComboBox();
		// Items appear only for the variables present, always in the order milestone, target,
		// custom, which is the index order saveChart and restoreChart rely on.
		if (ganttData.getDurationVariable() != null) {
			markerCombo.addItem(new MarkerPair (RB.getStringResource(RB_KEY, "Milestone.txt"), ganttModel.getDataElementStyles().getMilestoneMarkerStyle()));
		}
		if (ganttData.getTargetVariable() != null) {
			markerCombo.addItem(new MarkerPair (RB.getStringResource(RB_KEY, "Target.txt"), ganttModel.getDataElementStyles().getTargetMarkerStyle()));
		}
		if (ganttData.getAnnotationSymbolVariable() != null ||
				(ganttData.getAnnotationTableDataModel () != null &&
						ganttData.getAnnotationTableDataModel ().getSymbolVariable() != null)) {
			// Added as a bare String, and the code tells the custom entry apart from the marker
			// types by the failing instanceof MarkerPair check.
			markerCombo.addItem(RB.getStringResource(RB_KEY, "CustomMarkers.txt"));
		}
		topPanel.add(markerCombo);
		markerCombo.addActionListener(new MarkersTabComboListener());

		showMarkerCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowMarker.txt"));
		topPanel.add(showMarkerCbx);
		showMarkerCbx.addActionListener(new MarkersTabCheckBoxListener());

		// Blank cell to complete the checkbox's grid row.
		topPanel.add(new JLabel());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		gridBagLayout.setConstraints(topPanel,constraints);
		add(topPanel);
	}


	/**
	 * The slider is enabled only when the style controls are enabled and Specify is selected, so
	 * Automatic keeps it greyed out.
	 */
	public void enableStyleControls(boolean enabled) {
		colorEditor.setEnabled(enabled);
		sizeSlider.setEnabled(enabled && specifyCbx.isSelected());
		symbolCombo.setEnabled(enabled);
		symbolLbl.setEnabled(enabled);
		colorLbl.setEnabled(enabled);
		automaticCbx.setEnabled(enabled);
		specifyCbx.setEnabled(enabled);
		sizeLbl.setEnabled(enabled);
	}


	/**
	 * Reads the slider as pixels and applies it to the selected MarkerStyle, or for the custom
	 * entry to the annotation symbol size and the label font size.
	 */
	public void updateMarkerSize() {
		BaseLength markerSize = new BaseLength(sizeSlider.getValue(), "px");
		Object selectedItem = markerCombo.getSelectedItem();

		if (selectedItem instanceof MarkerPair) {
			MarkerPair pair = (MarkerPair) selectedItem;
			MarkerStyle style = pair.getStyle();
			style.setSize(markerSize);
		}
		else {
			// set the marker size of the flag/label
			ganttModel.setAnnotationSymbolSize(markerSize);

			// set the font size of the label - must at least be 8 pt
			int pointSize = (int)Math.max(8.0, markerSize.getMagnitude("pt"));
			Font oldFont = ganttModel.getAnnotationLabelTextStyle().getFont();
			// Keeps the family and style of the current label font and changes only its size.
			Font newFont = new Font (oldFont.getName(), oldFont.getStyle(), pointSize);
			ganttModel.getAnnotationLabelTextStyle().setFont(newFont);
		}
	}


	/**
	 * Fires on every slider value change, including while dragging, so the size is written on each
	 * step.
	 */
	class MarkersTabChangeListener implements ChangeListener {
		public void stateChanged(ChangeEvent evt) {
			if (!updateControls) {
				return;
			}
			Object source = evt.getSource();
			if (source == sizeSlider) {
				updateMarkerSize();
			}
		}
	}


	/**
	 * Specify applies the slider value straight away; Automatic writes a 0 px size, the value
	 * initControls reads back as automatic.
	 */
	class MarkersTabRadioButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls) {
				return;
			}
			Object source = evt.getSource();
			if (source == specifyCbx ||
					source == automaticCbx) {
				boolean specify = specifyCbx.isSelected();
				sizeSlider.setEnabled(specify);

				if (specify) {
					updateMarkerSize();
				}
				else {
					BaseLength markerSize = new BaseLength(0.0, "px");
					Object selectedItem = markerCombo.getSelectedItem();

					if (selectedItem instanceof MarkerPair) {
						MarkerPair pair = (MarkerPair) selectedItem;
						MarkerStyle style = pair.getStyle();
						style.setSize(markerSize);
					}
					else {
						ganttModel.setAnnotationSymbolSize(markerSize);
						Font oldFont = ganttModel.getAnnotationLabelTextStyle().getFont();
						// The custom label font goes back to the size of a newly made TextStyle's
						// font, keeping the current family and style.
						Font newFont = new Font (oldFont.getName(),	oldFont.getStyle(), new TextStyle().getFont().getSize());
						ganttModel.getAnnotationLabelTextStyle().setFont(newFont);
					}
				}
			}
		}
	}


	/**
	 * Only marker types are handled, since initControls disables this checkbox when the custom
	 * entry is selected.
	 */
	class MarkersTabCheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls) {
				return;
			}
			Object source = evt.getSource();
			if (source == showMarkerCbx) {
				Object selectedItem = markerCombo.getSelectedItem();
				if (selectedItem instanceof MarkerPair) {
					MarkerPair pair = (MarkerPair)selectedItem;
					MarkerStyle style = pair.getStyle();
					style.setVisible (showMarkerCbx.isSelected());
					enableStyleControls(showMarkerCbx.isSelected());
				}
			}

		}
	}

	/**
	 * Changing the marker type reloads every widget from the newly selected style; changing the
	 * symbol writes its id into that style.
	 */
	class MarkersTabComboListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls) {
				return;
			}
			Object source = evt.getSource();
			if (source == markerCombo) {
				initControls();
			}
			else if (source == symbolCombo) {
				// symbolCombo only ever receives SymbolPair items, so the cast matches what
				// initStylePanel adds.
				SymbolPair pair = (SymbolPair)symbolCombo.getSelectedItem();
				int type = pair.getType();
				Object selectedItem = markerCombo.getSelectedItem();
				if (selectedItem instanceof MarkerPair) {
					MarkerPair markerPair = (MarkerPair)selectedItem;
					MarkerStyle style = markerPair.getStyle();
					style.setSymbol(type);
				}

			}
		}
	}


	/**
	 * Writes the edited color into the selected marker style; the editor is disabled for the
	 * custom entry, so no color is written for it.
	 */
	class MarkersTabColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateControls) {
				return;
			}
			Object source = evt.getSource();
			Object selectedItem = markerCombo.getSelectedItem();
			if (selectedItem instanceof MarkerPair && source == colorEditor) {
				MarkerPair pair = (MarkerPair)markerCombo.getSelectedItem();
				MarkerStyle style = pair.getStyle();
				style.setColor(colorEditor.getColor());
			}
		}
	}
}
