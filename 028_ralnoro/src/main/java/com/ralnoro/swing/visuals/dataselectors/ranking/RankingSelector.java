package com.ralnoro.swing.visuals.dataselectors.ranking;

import com.ralnoro.dataselectors.ranking.OLAPRankingSelectorInterface;
import com.ralnoro.dataselectors.ranking.RankingSelectorInterface;
import com.ralnoro.dataselectors.ranking.RelationalRankingSelectorInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.ComponentOrientation;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Presents the SAS ranking selector in Swing UI.
 * Shows top or bottom ranking, and the count or percentage of members to rank.
 * The basic selector shows top or bottom count or percent for the categories
 * selected from an additional selector.
 * The Olap version shows top or bottom count or percent for the members selected 
 * from an additional selector, calculated at the prompted level and based on a 
 * selectable measure.
 */

//<panel>
// <labeled column> <radio> bottom | top
//                  <numeric> <chckbx> count | percent
// <labeled column> [list select of categories or members for prompted level]
// <labeled column> [list select columns or measures to rank by]
//</panel>

public class RankingSelector extends BaseSwingSelectorPanel implements ActionListener, ChangeListener, ItemListener {

    /**
     * Prefix for every resource key this panel reads; the trailing dot separates it from suffixes
     * like "showLabel.txt".
     */
    public static final String RB_KEY = "RankingSelector.";

	/**
	 * Each map runs from displayed name to ID; the combo boxes show the keys, and the parallel ID
	 * models give the value to send to the selector model.
	 */
	private Map rankableColumns;		// map displayed name : ID
	private Map rankableLevels;		    // map displayed name : ID
	private Map rankableMeasures;		// map displayed name : ID

	private ComboBoxModel rankableColumnIDs;
	private ComboBoxModel rankableLevelIDs;
	private ComboBoxModel rankableMeasureIDs;
	private JComboBox basedOnComboBox;
	private ComboBoxModel comboBoxModel;
	
	private JLabel basedOnLabel;			// applies to both selectors, actually "based on"
	private JLabel ofLabel;
	private JComboBox ofComboBox;
	
	private JCheckBox bottomCheckBox;
	private JCheckBox topCheckBox;
	private JRadioButton bottomRadio;
	private JRadioButton topRadio;			// applies to both selectors
	private JLabel showLabel;
	private ButtonGroup buttonGroup;
	private JPanel topBottomPanel;

	private JSpinner topSpinner;
	private JSpinner bottomSpinner;

	private boolean topRanking;
	private boolean percentageRanking;

	private boolean isOLAP;
    
	/**
	 * Constructor for the Ranking selector
	 * defaults top ranking and percentage ranking to true.
	 */
	public RankingSelector() {
		this(true, true);
	}

	/**
	 * Constructor for the Ranking selector
	 * @param topRanking true if top ranking is to be enabled by default.
	 * @param percentageRanking true if percentage ranking is to be enabled by default.
	 */
	public RankingSelector(boolean topRanking, boolean percentageRanking) {
		this.topRanking = topRanking;
		this.percentageRanking = percentageRanking;
	}

	public void setSelectorModel (Object selectorModel) {
		// Models of any other type, and the model already set, are ignored so the panel is not
		// rebuilt for nothing.
		if ((selectorModel instanceof RelationalRankingSelectorInterface || selectorModel instanceof OLAPRankingSelectorInterface) 
			&& this.selectorModel != selectorModel) {
			// Clears the previous model's components before rebuilding, since createComponents
			// adds a fresh set each time.
			removeAll();
			this.selectorModel = selectorModel;

			// isOLAP must be set before createComponents and addListeners, because both add the
			// level combo box only in OLAP mode.
			isOLAP = (selectorModel instanceof OLAPRankingSelectorInterface);
			createComponents();
			
			// attach listeners here
			addListeners();
			
			if (isOLAP) {
				//populate level combo box and select first level
				rankableLevels = ((OLAPRankingSelectorInterface)selectorModel).rankableLevelNames();
				// The displayed names and the IDs come from the same map, so index i in one model
				// matches index i in the other.
				comboBoxModel = Util.getKeysComboModel(rankableLevels);
				rankableLevelIDs = Util.getValuesComboModel(rankableLevels);
	
				ofComboBox.setModel(comboBoxModel);
				// An empty or missing model leaves nothing selected and sends no level to the
				// selector model.
				if (comboBoxModel != null && comboBoxModel.getSize() > 0) {
					int firstRow = 0;
					ofComboBox.setSelectedIndex(firstRow);
					((OLAPRankingSelectorInterface)selectorModel).rankingLevelName((String)rankableLevelIDs.getElementAt(firstRow));
				}

				//populate measure combo box and select first measure
				rankableMeasures = ((OLAPRankingSelectorInterface)selectorModel).rankableMeasureNames();
				comboBoxModel = Util.getKeysComboModel(rankableMeasures);
				rankableMeasureIDs = Util.getValuesComboModel(rankableMeasures);
	
				basedOnComboBox.setModel(comboBoxModel);
				if (comboBoxModel != null && comboBoxModel.getSize() > 0) {
					int firstRow = 0;
					basedOnComboBox.setSelectedIndex(firstRow);
					((OLAPRankingSelectorInterface)selectorModel).rankingMeasureName((String)rankableMeasureIDs.getElementAt(firstRow));
				}

			} else {		//isOLAP
				//populate column combo box and select first column
				rankableColumns = ((RelationalRankingSelectorInterface)selectorModel).rankableColumnNames();
				comboBoxModel = Util.getKeysComboModel(rankableColumns);
				rankableColumnIDs = Util.getValuesComboModel(rankableColumns);
	
				basedOnComboBox.setModel(comboBoxModel);
				if (comboBoxModel != null && comboBoxModel.getSize() > 0) {
					int firstRow = 0;
					basedOnComboBox.setSelectedIndex(firstRow);
					((RelationalRankingSelectorInterface)selectorModel).rankingColumnName((String)rankableColumnIDs.getElementAt(firstRow));
				}
			}		//isOLAP
		}
	}

	/**
	 * Title text is read from the key "RankingSelector.dialogTitle.txt".
	 */
	public String getDialogTitle() {
		return com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "dialogTitle.txt"); //$NON-NLS-1$
	}

	private void createComponents() {
		// Three rows by two columns of label and control; in relational mode only two rows are
		// filled because the level row is skipped.
		setLayout(new AutoSizingGridLayout(3,2, 5,5, true, false, true));
		// Follows the default locale so right-to-left languages mirror the layout; the nested
		// panels repeat this.
		setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
		this.showLabel = new JLabel();
		this.showLabel.setName("showLabel"); //$NON-NLS-1$
		this.showLabel.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "showLabel.txt")); //$NON-NLS-1$

		topBottomPanel = new JPanel();
		createTopBottomComponents(topBottomPanel);

 		// The level row exists only for OLAP models; ofLabel and ofComboBox stay null otherwise,
 		// and every use of them is guarded by isOLAP.
 		if (isOLAP) {
			this.ofLabel = new JLabel();
			this.ofLabel.setName("ofLabel"); //$NON-NLS-1$
			this.ofLabel.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "ofLabel.txt")); //$NON-NLS-1$
			this.ofComboBox = new JComboBox();
			this.ofComboBox.setName("ofComboBox"); //$NON-NLS-1$
		}

		this.basedOnLabel = new JLabel();
		this.basedOnLabel.setName("basedOnLabel"); //$NON-NLS-1$
		this.basedOnLabel.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "basedOnLabel.txt")); //$NON-NLS-1$
		this.basedOnComboBox = new JComboBox();
		this.basedOnComboBox.setName("basedOnComboBox"); //$NON-NLS-1$

		// Added in label and control pairs, because the grid fills row by row.
		add(this.showLabel);
		add(this.topBottomPanel);		//holds radio and percentage

		if (isOLAP) {
			add(this.ofLabel);
			add(this.ofComboBox);			//holds level list
		}

		add(this.basedOnLabel);
		add(this.basedOnComboBox);
	}

	private void addListeners() {
		this.topRadio.addActionListener(this);
		this.bottomRadio.addActionListener(this);
		this.topCheckBox.addActionListener(this);
		this.bottomCheckBox.addActionListener(this);
		this.topSpinner.addChangeListener(this);
		this.bottomSpinner.addChangeListener(this);
		this.basedOnComboBox.addItemListener(this);
		if (isOLAP) {
		   this.ofComboBox.addItemListener(this);
		}		
	}

	/**
	 * Top and bottom choices sit side by side with their matching count controls, in one row of
	 * two columns.
	 */
	private void createTopBottomComponents(JPanel topBottomPanel) {
		topBottomPanel.setLayout(new AutoSizingGridLayout(1,2, 5,5, true, false, true));
		topBottomPanel.setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
		
		JPanel radioPanel = new JPanel();
		createRadioComponents(radioPanel);
		JPanel percentPanel = new JPanel();
		createPercentComponents(percentPanel);

		topBottomPanel.add(radioPanel);		//top or bottom radio buttons
        topBottomPanel.add(percentPanel);	//spinner and check box
	}

	private void createRadioComponents(JPanel radioPanel) {
		radioPanel.setLayout(new AutoSizingGridLayout(2,1, 5,5, true, false, true));
		radioPanel.setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
		this.bottomRadio = new JRadioButton();
		this.bottomRadio.setName("bottomRadio"); //$NON-NLS-1$
		this.bottomRadio.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "bottomRadio.txt")); //$NON-NLS-1$
		this.topRadio = new JRadioButton();
		this.topRadio.setName("topRadio"); //$NON-NLS-1$
		this.topRadio.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "topRadio.txt")); //$NON-NLS-1$
		// The group makes top and bottom mutually exclusive; the initial choice comes from the
		// constructor flag, not from the model.
		buttonGroup = new ButtonGroup();
		buttonGroup.add(this.topRadio);
		buttonGroup.add(this.bottomRadio);

		if (topRanking) {
			this.topRadio.setSelected(true);
		} else {
			this.bottomRadio.setSelected(true);
		}
		((RankingSelectorInterface)selectorModel).topRanking(topRanking);
		radioPanel.add(this.topRadio);
		radioPanel.add(this.bottomRadio);
	}

	private void createPercentComponents(JPanel percentPanel) {
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2,2, 5,5, true, false, true);
		// Column 1, the check boxes, takes any width left over after layout.
		layout.setRemainderColumn(1);
		percentPanel.setLayout(layout);
		percentPanel.setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));

        // Both spinners start from the model's current count, so setSelectorModel must have set
        // selectorModel before this runs. SpinnerNumberModel throws IllegalArgumentException if
        // that count falls outside 1 to 100.
        int defaultRanks = ((RankingSelectorInterface)selectorModel).rankingCount();
        int minRanks = 1;
        int maxRanks = 100;
        int steps = 1;
        SpinnerNumberModel topSpinnerModel = new SpinnerNumberModel(defaultRanks,minRanks,maxRanks, steps);

        this.topSpinner = new JSpinner(topSpinnerModel);
		this.topSpinner.setName("topSpinner"); //$NON-NLS-1$
		this.topCheckBox = new JCheckBox();
		this.topCheckBox.setName("topCheckBox"); //$NON-NLS-1$
		this.topCheckBox.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "topCheckBox.txt")); //$NON-NLS-1$
		
        SpinnerNumberModel bottomSpinnerModel = new SpinnerNumberModel(defaultRanks,minRanks,maxRanks, steps);
        this.bottomSpinner = new JSpinner(bottomSpinnerModel);
		this.bottomSpinner.setName("bottomSpinner"); //$NON-NLS-1$
		this.bottomCheckBox = new JCheckBox();
		this.bottomCheckBox.setName("bottomCheckBox"); //$NON-NLS-1$
		this.bottomCheckBox.setText(com.ralnoro.swing.visuals.dataselectors.ranking.RB.getStringResource(RB_KEY, "bottomCheckBox.txt")); //$NON-NLS-1$
        // Both check boxes share the constructor's percentage flag, so top and bottom begin in the
        // same mode.
        if (this.percentageRanking) {
        	this.topCheckBox.setSelected(true);
        	this.bottomCheckBox.setSelected(true);
        } else {
			this.topCheckBox.setSelected(false);
			this.bottomCheckBox.setSelected(false);
        }
        ((RankingSelectorInterface)selectorModel).percentageRanking(this.percentageRanking);
        percentPanel.add(this.topSpinner);
        percentPanel.add(this.topCheckBox);
        percentPanel.add(this.bottomSpinner);
        percentPanel.add(this.bottomCheckBox);    }

	/**
	 * Choosing a radio button copies that side's check box and spinner into the model. Check box
	 * changes reach the model only while their own side is the active ranking, so the inactive
	 * side's settings are held until its radio is chosen.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == this.topRadio) {
			((RankingSelectorInterface)selectorModel).topRanking(true);				//corresponds to topRadio
			((RankingSelectorInterface)selectorModel).percentageRanking(this.topCheckBox.isSelected());
			((RankingSelectorInterface)selectorModel).rankingCount((Integer)this.topSpinner.getValue());
        } else if (src == this.bottomRadio) {
        	((RankingSelectorInterface)selectorModel).topRanking(false);			//bottomRadio
			((RankingSelectorInterface)selectorModel).percentageRanking(this.bottomCheckBox.isSelected());
			((RankingSelectorInterface)selectorModel).rankingCount((Integer)this.bottomSpinner.getValue());
		} else if (src == this.topCheckBox) {
			// The top check box is ignored while bottom ranking is active.
			if ((((RankingSelectorInterface)selectorModel).topRanking())) {
				((RankingSelectorInterface)selectorModel).percentageRanking(this.topCheckBox.isSelected());
			}
		} else if (src == this.bottomCheckBox) {
			if (!(((RankingSelectorInterface)selectorModel).topRanking())) {
				((RankingSelectorInterface)selectorModel).percentageRanking(this.bottomCheckBox.isSelected());
			}
		}
	}

	/**
	 * Spinner changes follow the same rule: only the spinner for the active side updates the
	 * model's count.
	 */
	public void stateChanged(ChangeEvent e) {
		Object src = e.getSource();
		if (src == this.topSpinner) {
			if ((((RankingSelectorInterface)selectorModel).topRanking())) {
				((RankingSelectorInterface)selectorModel).rankingCount((Integer)this.topSpinner.getValue());
			}
		} else if (src == this.bottomSpinner) {
			if (!(((RankingSelectorInterface)selectorModel).topRanking())) {
				((RankingSelectorInterface)selectorModel).rankingCount((Integer)this.bottomSpinner.getValue());
			}
		}
	}


    /**
     * This method is called when the selection in the level or "based on" combo box changes
     * and sets the selector model's ranking level, measure or column accordingly.
     *
     * @param event Indicates a change in value by the developer or user.
     */
    public void itemStateChanged(ItemEvent event) {
		// getSelectedIndex returns -1 when nothing is selected, and getElementAt(-1) on the ID
		// model is then used as is. Deselection events also arrive here, as well as selections.
		Object src = event.getSource();
		if (src == this.basedOnComboBox) {
			if (isOLAP) {
				((OLAPRankingSelectorInterface)selectorModel).rankingMeasureName((String) rankableMeasureIDs.getElementAt(
					this.basedOnComboBox.getSelectedIndex()));
			} else {
				((RelationalRankingSelectorInterface)selectorModel).rankingColumnName((String) rankableColumnIDs.getElementAt(
					this.basedOnComboBox.getSelectedIndex()));
			}
		} else if (src == this.ofComboBox) {
			((OLAPRankingSelectorInterface)selectorModel).rankingLevelName((String) rankableLevelIDs.getElementAt(
				this.ofComboBox.getSelectedIndex()));
		} 
    }
}
