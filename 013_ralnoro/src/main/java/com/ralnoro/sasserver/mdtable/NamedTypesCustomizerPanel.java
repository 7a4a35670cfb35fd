package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.Pair;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.Node;
import com.ralnoro.models.RangeSegment;
import com.ralnoro.swing.property.PropertyEditorHost;
import com.ralnoro.swing.visuals.NodeState;
import com.ralnoro.swing.visuals.NodeView;
import com.ralnoro.swing.visuals.TreeView;
import com.ralnoro.table.FontStyle;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.MessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Customizer panel for the named range styles of a table.
 * The panel either views by specified name or measure/statistic pair.
 */
public class NamedTypesCustomizerPanel extends BaseMDInterfaceCustomizerPanel implements ActionListener, ItemListener {

	public static final String RB_KEY = "NamedTypesCustomizerPanel.";
	
    // Constants
	private static final boolean NAMED = true;
	private static final boolean PAIR = false;
    
    // Special String values for the minimum and maximum.
    // Note: these are the *only* string values accepted 
    // as minimum and maximum, any other values must be
    // parsable to a double value.
    private static final String POSITIVE_INFINITY = "POSITIVE_INFINITY";
    private static final String MAX_VALUE = "MAX_VALUE";
    private static final String MIN_VALUE = "MIN_VALUE";
    private static final String NEGATIVE_MIN_VALUE = "-MIN_VALUE";
    private static final String NEGATIVE_MAX_VALUE = "-MAX_VALUE";
    private static final String NEGATIVE_INFINITY = "NEGATIVE_INFINITY";
    private static final String NaN = "NaN";
    private static final Double POSITIVE_INFINITY_VAL = new Double(Double.POSITIVE_INFINITY);
    private static final Double MAX_VALUE_VAL = new Double(Double.MAX_VALUE);
    private static final Double MIN_VALUE_VAL = new Double(Double.MIN_VALUE);
    private static final Double NEGATIVE_MIN_VALUE_VAL = new Double(-Double.MIN_VALUE);
    private static final Double NEGATIVE_MAX_VALUE_VAL = new Double(-Double.MAX_VALUE);
    private static final Double NEGATIVE_INFINITY_VAL = new Double(Double.NEGATIVE_INFINITY);
    private static final Double NaN_VAL = new Double(Double.NaN);
    
	private static Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);
	private static final String STYLE_ID = "styleId";
    
    // Variables
	private transient PropertyEditorHost _fgColorHost;
	private transient PropertyEditorHost _bgColorHost;
	private transient PropertyEditorHost _fontHost;
	JRadioButton _namedButton;
	JRadioButton _pairButton;
	ButtonGroup _viewByGroup;
	JButton _addButton;
	JButton _removeButton;
	JButton _replaceButton;
	protected JComboBox _namedCombo;
	protected JComboBox _minCombo;
	protected JComboBox _maxCombo;
	protected JComboBox _statCombo;
	protected JComboBox _measureCombo;
	private DefaultComboBoxModel _namedComboModel;
	private DefaultComboBoxModel _minComboModel;
	private DefaultComboBoxModel _maxComboModel;
	private DefaultComboBoxModel _measureComboModel;
	private DefaultComboBoxModel _statComboModel;
	private NodeState _previousViewState;
	private TreeManager _treeManager;
	private boolean _buttonsEnabled;
	private transient boolean dataInitialized;
    private boolean _modified;
    private ArrayList _rangeInfoCollection;
    private RangeInterface[] _rangesFromModel;
        
    // Debug
    private static final boolean DEBUG = false;
    
	public NamedTypesCustomizerPanel(String tabName) {
		super(tabName);
	}
    
    @Override
	protected void createGUI() {
		setLayout(new BorderLayout(5,5));
		setInsets(10,10,10,10);
		JPanel panel = new JPanel();
		AutoSizingGridLayout layout = new AutoSizingGridLayout(1,3,5,5,true,true,true);
		layout.setRemainderColumn(1);
		panel.setLayout(layout);
		panel.add(createLeftContainer());
		panel.add(createRightContainer());
		panel.add(createAddReplaceButtonContainer());
		add(createRadioBox(), BorderLayout.NORTH);
		add(panel, BorderLayout.CENTER);
		_namedComboModel = new DefaultComboBoxModel();
		_namedCombo.setModel(_namedComboModel);
		_minComboModel = new DefaultComboBoxModel();
		_minCombo.setModel(_minComboModel);
		_maxComboModel = new DefaultComboBoxModel();
		_maxCombo.setModel(_maxComboModel);
		setEnabled(false);
	}
	
	/*
	 * Purpose:			Creates panel for the radio buttons "Names" and "Pairs".
	 * Arguments:		None.
	 * Return:			The JPanel container.
	 */
	private JPanel createRadioBox() {
		JPanel viewByContainer = new JPanel();
		AutoSizingGridLayout layout = new AutoSizingGridLayout(1,2,5,5);
		layout.setFillCell(true);
		viewByContainer.setLayout(layout);
		JLabel viewBy = new JLabel(RB.getStringResource(RB_KEY, "viewByLabel.txt"));
		_namedButton = new JRadioButton(RB.getStringResource(RB_KEY, "namedStylesViewLabel.txt"));
		_pairButton = new JRadioButton(RB.getStringResource(RB_KEY, "pairsViewLabel.txt"));
		_viewByGroup = new ButtonGroup();
		_viewByGroup.add(_namedButton);
		_viewByGroup.add(_pairButton);
		_namedButton.setSelected(true);
		viewByContainer.add(viewBy);
		viewByContainer.add(_namedButton);
		viewByContainer.add(Box.createGlue());
		viewByContainer.add(_pairButton);
		return viewByContainer;
	}

	/*
	 * Purpose:			Creates left panel of customizer.
	 * Arguments:		None.
	 * Return:			A JPanel.
	 */
	private JPanel createLeftContainer() {
		JPanel innerContainer;
		JPanel outerContainer;
		TreeView treeView;
		innerContainer = new JPanel();
		innerContainer.setLayout(new BorderLayout(5,5));
		treeView = new TreeView();
		treeView.initialize();
		if(treeView.getDefaultNodeStyle() != null) {
			treeView.getDefaultNodeStyle().set("imageVisible", Boolean.FALSE);
		}
		treeView.setDefaultModel(null);
		treeView.setRootNodeVisible(false);
		treeView.addPropertyChangeListener(this);
		this._treeManager = new TreeManager(treeView);
		outerContainer = new JPanel();
		outerContainer.setLayout(new FlowLayout(FlowLayout.LEFT));
		_removeButton = new JButton(Util.getCommonStringResource("Remove.txt"));
		outerContainer.add(_removeButton);
		innerContainer.add(treeView, BorderLayout.CENTER);
		innerContainer.add(outerContainer, BorderLayout.SOUTH);
		return innerContainer;
		
	}
	
	/*
	 * Purpose:			Creates right panel of customizer.
	 * Arguments:		None.
	 * Return:			A JPanel.
	 */
	private JPanel createRightContainer() {
		JPanel detailsPanel = createDetailsPanel();
		JPanel stylesPanel = createStylePanel();
		JPanel container = new JPanel();
		container.setLayout(new AutoSizingGridLayout(2,1,5,5,true,false,true));
		container.add(detailsPanel);
		container.add(stylesPanel);
		return container;
	}
	
	/*
	 * Purpose: 		Creates Add and Replace button container for the customizer.
	 * Arguments:		None.
	 * Return:			A JPanel container.
	 */
	private JPanel createAddReplaceButtonContainer() {
		JPanel buttonContainer = new JPanel();
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2,1,5,5);
		layout.setFillCell(true);
		buttonContainer.setLayout(layout);
		_addButton = new JButton(Util.getCommonStringResource("Add.txt"));
		_replaceButton = new JButton(Util.getCommonStringResource("Replace.txt"));
		buttonContainer.add(_addButton);
		buttonContainer.add(_replaceButton);
		return buttonContainer;
	}

	/*
	 * Purpose:			Creates details panel for the customizer.
	 * Arguments:		None.
	 * Return:			A JPanel container.
	 */
	private JPanel createDetailsPanel() {
		JPanel choiceContainer = new JPanel();
		AutoSizingGridLayout layout = new AutoSizingGridLayout(7,2,5,5);
		layout.setFillCell(true);
		choiceContainer.setLayout(layout);		
		choiceContainer.setBorder(com.ralnoro.swing.visuals.util.Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "styleSettingsBorderLabel.txt"), 0, 5, 5, 5));
		JLabel namedStyleLabel = new JLabel();
		namedStyleLabel.setText(RB.getStringResource(RB_KEY, "namedStyleLabel.txt"));
		JLabel statLabel = new JLabel();
		statLabel.setText(RB.getStringResource(RB_KEY, "statisticLabel.txt"));
		JLabel measuresLabel = new JLabel();
		measuresLabel.setText(RB.getStringResource(RB_KEY, "measureLabel.txt"));
        MyCellRenderer renderer = new MyCellRenderer();
		_namedCombo = new JComboBox();
		_namedCombo.setEditable(true);
		_namedCombo.setLightWeightPopupEnabled(false);
		_namedCombo.setRenderer(renderer);
		_measureCombo = new JComboBox();
		_measureCombo.setLightWeightPopupEnabled(false);
		_measureCombo.setRenderer(renderer);
		_statCombo = new JComboBox();
		_statCombo.setLightWeightPopupEnabled(false);
		_statCombo.setRenderer(renderer);
		JLabel minLabel = new JLabel();
		minLabel.setText(RB.getStringResource(RB_KEY, "minimumLabel.txt"));
		JLabel maxLabel = new JLabel();
		maxLabel.setText(RB.getStringResource(RB_KEY, "maximumLabel.txt"));
		_minCombo = new JComboBox();
		_minCombo.setEditable(true);
		_minCombo.setLightWeightPopupEnabled(false);
		_minCombo.setRenderer(renderer);
		_maxCombo = new JComboBox();
		_maxCombo.setEditable(true);
		_maxCombo.setLightWeightPopupEnabled(false);
		_maxCombo.setRenderer(renderer);
		choiceContainer.add(namedStyleLabel);
		choiceContainer.add(_namedCombo);
		choiceContainer.add(Box.createVerticalStrut(5));
		choiceContainer.add(Box.createVerticalStrut(5));
		choiceContainer.add(measuresLabel);
		choiceContainer.add(_measureCombo);
		choiceContainer.add(statLabel);
		choiceContainer.add(_statCombo);
		choiceContainer.add(Box.createVerticalStrut(5));
		choiceContainer.add(Box.createVerticalStrut(5));
		choiceContainer.add(minLabel);
		choiceContainer.add(_minCombo);
		choiceContainer.add(maxLabel);
		choiceContainer.add(_maxCombo);
		return choiceContainer;
	}
	
	/*
	 * Purpose:			Creates styles panel for the customizer.
	 * Arguments:		None.
	 * Return:			A JPanel container.
	 */
	private JPanel createStylePanel() {
		JPanel stylesPanel;
		stylesPanel = new JPanel();
		stylesPanel.setBorder(com.ralnoro.swing.visuals.util.Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "border.txt"), 0, 10, 10, 10));
		stylesPanel.setPreferredSize(new Dimension(300, 110));
		stylesPanel.setLayout(new AutoSizingGridLayout(3,1,5,5));
		JPanel fgContainer = new JPanel();
		AutoSizingGridLayout fgLayout = new AutoSizingGridLayout(1,3,5,0,true,false,false);
		fgContainer.setLayout(fgLayout);
		fgContainer.add(new JLabel(RB.getStringResource(RB_KEY, "fg.txt")));
		_fgColorHost = new PropertyEditorHost();
		_fgColorHost.setPreferredSize(new Dimension(175, 20));
		fgContainer.add(_fgColorHost);
		stylesPanel.add(fgContainer);
		JPanel bgContainer = new JPanel();
		AutoSizingGridLayout bgLayout = new AutoSizingGridLayout(1,2,5,0,true,false,false);
		bgContainer.setLayout(bgLayout);
		bgContainer.add(new JLabel(RB.getStringResource(RB_KEY, "bg.txt")));
		_bgColorHost = new PropertyEditorHost();
		bgContainer.add(_bgColorHost);
		stylesPanel.add(bgContainer);
		JPanel fontContainer = new JPanel();
		AutoSizingGridLayout fontLayout = new AutoSizingGridLayout(1,2,5,0,true,false,false);
		fontContainer.setLayout(fontLayout);
		fontContainer.add(new JLabel(Message.format(RB.getStringResource(RB_KEY, "font.txt"),"                      ")));
		_fontHost = new PropertyEditorHost();
		_fontHost.setPreferredSize(new Dimension(152, 20));
		fontContainer.add(_fontHost);
		stylesPanel.add(fontContainer);
		fgLayout.setInterlockedColumnContainers(new Container[] { bgContainer });
		bgLayout.setInterlockedColumnContainers(new Container[] { fgContainer });
		fontLayout.setInterlockedColumnContainers(new Container[]{ fontContainer });
		_fgColorHost.setPropertyValue(null, Color.class);
		_bgColorHost.setPropertyValue(null, Color.class);
		_fontHost.setPropertyValue(DEFAULT_FONT, Font.class);
		add(stylesPanel);
		return stylesPanel;
	}
    
    @Override
	public void setObject(Object bean) {
        // Clearing comes before the new bean is set, and listeners are attached afterwards.
        // preCustomizerClosing removes the same listeners.
        onClear();
		super.setObject(bean);
		addLinks();
	}
	
	/*
	 * Purpose:			Adds listeners.
	 * Arguments:		None.
	 * Return:			Nothing.
	 */
	void addLinks() {
		_addButton.removeActionListener(this);
		_removeButton.removeActionListener(this);
		_replaceButton.removeActionListener(this);
		_namedButton.removeActionListener(this);
		_pairButton.removeActionListener(this);
		_treeManager.removeListener();
		_addButton.addActionListener(this);
		_removeButton.addActionListener(this);
		_replaceButton.addActionListener(this);
		_namedButton.addActionListener(this);
		_pairButton.addActionListener(this);
		_treeManager.addListener();
		_treeManager.refreshTreeView();
	}
    
    @Override
	public void preCustomizerClosing() {
		_addButton.removeActionListener(this);
		_removeButton.removeActionListener(this);
		_replaceButton.removeActionListener(this);
		_namedButton.removeActionListener(this);
		_pairButton.removeActionListener(this);
		_treeManager.removeListener();
		if (getRuntimeTableInterface() != null) {
			getRuntimeTableInterface().removePropertyChangeListener(this);
		}
        super.preCustomizerClosing();
	}
	
	/*
	 * Purpose:			Clears the current values of the details panel
	 * 					when an item state changes.
	 * Arguments:		ItemEvent e
	 * Return:			Nothing.
	 */
	public void itemStateChanged(ItemEvent e) {
        setCurrentValues(null);
	}
	
	/*
	 * Purpose:			Handles the following actions:
	 * 						A) Adds a new range to the tree.
	 * 						B) Removes the selected range(s).
	 * 						C) Replaces the selected range with
	 * 						   options selected by the user.
	 * 						D) Changes the options from
	 * 							viewing by name to viewing by pair.
	 * Arguments:		ActionEvent event
	 * Return:			Nothing.
	 */
	public void actionPerformed(ActionEvent event) {
		 Object source = event.getSource();
		 if(source == _addButton) {
			 RangeInfo rInfo = validateRangeFields();
			 if(rInfo != null) {
				 addRange(rInfo);
			 } else {
				 String title = RB.getStringResource(RB_KEY, "errorDialogTitle.txt");
				 String message = RB.getStringResource(RB_KEY, "errorDialogMessage.txt");
				 JOptionPane.showMessageDialog(null, message, title, JOptionPane.WARNING_MESSAGE);
			 }
			 setButtonsEnabled(true);
		 } else if(source  == _removeButton) {
			 removeRange(_treeManager.getSelectedNode());
			 setButtonsEnabled(true);
		 } else if(source  == _replaceButton) {
		     RangeInfo rInfo = validateRangeFields();
		     if(rInfo != null) {
			     NodeView sn = _treeManager.getSelectedNode();
			     // Only a leaf at depth 2 holds a RangeInfo to replace. On other selections
			     // nothing happens.
			     if(sn.getDepth() == 2) {
			    	 replaceRange(_treeManager.getRangeInfo(sn), rInfo);
			     }
		     } else {
					 String title = RB.getStringResource(RB_KEY, "errorDialogTitle.txt");
					 String message = RB.getStringResource(RB_KEY, "errorDialogMessage.txt");
					 MessageBox.showModalMessageBox(com.ralnoro.awt.util.Util.getParentFrame(this), title, message, 1, 1, 2);
			 }
		     setButtonsEnabled(true);
		 } else if ((source == _namedButton) || (source == _pairButton)) {
			 _treeManager.toggleTree();
		 }
	}
	 
	 /*
	  * Purpose:		Handler for any property changes that occur during the 
	  * 			modifying of the customizer. Handles the enabling or 
	  * 			disabling the buttons.
	  * Arguments:		PropertyChangeEvent event.
	  * Return:		Nothing.
	  */
	 public void propertyChange(PropertyChangeEvent event) {
		 Object source = event.getSource();
		 event.getPropertyName();
		 if (source == _treeManager.getTreeView()) { 
		    setButtonsEnabled(true);
        }
        super.propertyChange(event);
	 }
	 
     /*
      * Purpose:		Determines if a given string is a legitimate 
      * 			minimum or maximum value of a range.
      * Arguments:	String value
      * Return:		boolean value indicating the result.
      */
	 private boolean isValueValid(String value) {
		 // Only the exact special names are accepted besides numbers. Case and spacing must match,
		 // so "nan" or "Infinity" is judged only by DoubleData.
		 try {
            if (Util.equal(value,POSITIVE_INFINITY) ||
                Util.equal(value,MAX_VALUE) ||
                Util.equal(value,MIN_VALUE) ||
                Util.equal(value,NEGATIVE_MIN_VALUE) ||
                Util.equal(value,NEGATIVE_MAX_VALUE) ||
                Util.equal(value,NEGATIVE_INFINITY) ||
                Util.equal(value,NaN)) {
                return true;
            } else {
			    DoubleData.valueOf(value);
			    return true;
            }
		 } catch(NumberFormatException ex) {
		     return false;
		 }
	 }
	 
	 /*
	  * Purpose:		Applies the changes in the customizer.
	  * Arguments:		None.
	  * Return:		Nothing.
	  */
	 public void onApply() {
        if (!isModified()) {
	        return;
        }
		// Ranges are written only to a table that is not a design-time EIS application. A
		// TableException while checking is treated as design time, so nothing is applied.
		if (!isDesignTimeEISApplication()) {
			try {
				_table.setRanges(getRangeInterface());
			} catch(TableException ex) {
				showExceptionWarning(ex);
			}
		}
	}
    
    @Override
    public void onClear() {
        _alreadyInitialized = false;
        _rangesFromModel = null;
		_treeManager.getTreeView().setModel(null);
		_namedCombo.removeAllItems();
		_minCombo.removeAllItems();
		_maxCombo.removeAllItems();
		_statCombo.removeAllItems();
		_measureCombo.removeAllItems();
        setEnabled(false);
    }

	private boolean isDesignTimeEISApplication() {
		try {
			return ((getTableInterface() != getRuntimeTableInterface()) && (getTableInterface().getApplication() != null));
		} catch(TableException ex) {
			return true;
		}
	}
    
    @Override
	public void onInitialize() {
        // Initializes only once until onClear resets the flag, and only when the runtime table is
        // ready. A failed refresh leaves the flag false so it is tried again.
        if (_alreadyInitialized || !isRuntimeTableReady()) {
            return;
        }
    	if(!isDesignTimeEISApplication()) {
	    	_alreadyInitialized = onRefresh();
	    	if(!isEnabled()) {
	    		setEnabled(true);
	    	}
    	}
	}
	
	/*
	 * Purpose:			Populates the list of ranges, the tree, and the
	 * 					combos with the ranges retrieved from the table.
	 * Arguments:		None.
	 * Return:			true if the refresh succeeded, false otherwise.
	 */
	private boolean onRefresh() {
		boolean ok = true;
		if(_rangeInfoCollection == null) {
			_rangeInfoCollection = new ArrayList();
		} else {
			_rangeInfoCollection.clear();
		}
		try {
	        RangeInterface[] rInt = getRangesFromModel2();
			if ((rInt != null) && (rInt.length > 0)) {
				int cnt = rInt.length;
				for (int i=0; i<cnt; i++) {
					getRangeInfo2(rInt[i]);
				}
			}
			refreshCombos();
			refreshChoices();
			_treeManager.refreshRanges(_rangeInfoCollection);
		} catch(Exception ex) {
			showExceptionWarning(ex);
			ok = false;
		}
		setButtonsEnabled(true);
		return ok;
	}
	
    
    
    
     /*
      * Purpose:		returns the current modified status
      * Arguments:		None
      * Return:		boolean true if the ranges have been modified
      */
     protected boolean isModified() {
         return _modified;
     }
     
	/*
	 * Purpose:			Gets the current style for the tree, named or pair.
	 * Arguments:		None.
	 * Return:			Boolean value indicating the result.
	 */
	 private boolean getViewStyle() {
	     return _namedButton.isSelected();
	 }
	 
	/*
	 * Purpose:			Polls whether the "Remove", "Add", and 
	 * 					"Replace" buttons are enabled.
	 * Arguments:		None,
	 * Return:			boolean value
	 */
	 private boolean isButtonsEnabled() {
		 return _buttonsEnabled;
	 }
	 
	/*
	 * Purpose:			Adds a new range with the currently selected
	 * 					options to the tree and to the list of
	 * 					available ranges.
	 * Arguments:		RangeInfo rInfo.
	 * Return:			Nothing.
	 */
	 private void addRange(RangeInfo rInfo) {
		 if(!containsRange(rInfo)) {
	 		ArrayList aList = getRangeNames();
	 		// The name check runs before the add, so "addRange" fires only for a name not yet used
	 		// by any range.
	 		boolean containsName = ((aList != null) ? aList.contains(rInfo.name) : false);
             _modified = true;
	 		_rangeInfoCollection.add(rInfo);
	 		_treeManager.addRange(rInfo);
	 		if(!containsName) {
	 			firePropertyChange("addRange", null, rInfo.name);
	 		}
		 }
	 }
	 
	/*
	 * Purpose:			Removes the ranges of the given node and
	 * 					its children from the list of available
	 * 					ranges and from the tree.
	 * Arguments:		NodeView node.
	 * Return:			Nothing.
	 */
	 private void removeRange(NodeView node) {
		 if(node != null) {
			 int depth = node.getDepth();
			 if(depth > 1) {
				 Node n = ((Node)node.getNode());
				 removeRange((RangeInfo)n.getObjectData());
			 } else {
				int cnt = node.getNodeChildCount();
				for (int i=0; i<cnt; i++) {
					 // Index 0 is used on every pass because each recursive call removes that
					 // child and the rest shift down. Using i would skip every other child.
					 NodeView n = ((NodeView)node.getNodeChild(0));
					 removeRange(n);
				}
			 }
		 }
	 }
	 
	/*
	 * Purpose:			Removes the given range from the list of
	 * 					available ranges and from the tree.
	 * Arguments:		RangeInfo rInfo.
	 * Return:			Nothing.
	 */
	 private void removeRange(RangeInfo rInfo) {
		 if(containsRange(rInfo)) {
	 		_modified = true;
	 		_rangeInfoCollection.remove(_rangeInfoCollection.indexOf(rInfo));
	 		ArrayList aList = getRangeNames();
	 		// The name list is rebuilt after the removal, so "removeRange" fires only when the
	 		// last range carrying this name is gone.
	 		boolean containsName = ((aList != null) ? aList.contains(rInfo.name) : false);
	 		if(!containsName) {
	 			firePropertyChange("removeRange", null, rInfo.name);
	 		}
		 }
		 // Runs even when the collection did not hold the range, so the tree is still cleaned of
		 // it.
		 _treeManager.removeRange(rInfo);
		 
	 }
	 
	 /*
	   * Purpose:		Replaces an old range specified by oldInfo
	   * 			with a new range specified by newInfo.
	   * Arguments:		oldInfo, the range to replace.
	   * 				newInfo the range replacing oldInfo
	   * Return:		Nothing.
	   */
     private void replaceRange(RangeInfo oldInfo, RangeInfo newInfo) {
        _modified = true;
        removeRange(oldInfo);
        addRange(newInfo);
     }
     
    /*
	 * Purpose:			Updates the combos and style editors of the
	 * 		            details panel.
	 * Arguments:		RangeInfo rInfo.
	 * Return:			Nothing.
	 */
	 private void setCurrentValues(RangeInfo rInfo) {
         if(rInfo != null) {
		     _namedCombo.setSelectedItem(rInfo.name);
			 _measureCombo.setSelectedItem(rInfo.measure);
			 _statCombo.setSelectedItem(rInfo.stat);
		     _minCombo.setSelectedItem(rInfo.min);
		     _maxCombo.setSelectedItem(rInfo.max);
         }
	     PropertyEditor fgColorEditor = _fgColorHost.getPropertyEditor();
	     PropertyEditor bgColorEditor = _bgColorHost.getPropertyEditor();
		 PropertyEditor fontEditor = _fontHost.getPropertyEditor();
		 // With no range, the editors reset to no colors and DEFAULT_FONT. A segment without
		 // fontStyle also shows DEFAULT_FONT through the fallback fs.
		 RangeSegment rs = ((rInfo != null) ? rInfo._originalSegment : null);
		 fgColorEditor.setValue((rs != null) ? rs.get("foregroundColor", null) : null);
		 bgColorEditor.setValue((rs != null) ? rs.get("backgroundColor", null) : null);
		 FontStyle fs = new FontStyle(); 
		     fs.setFont(DEFAULT_FONT);
		 Font f = ((rs != null) ? ((FontStyle)rs.get("fontStyle", fs)).getFont() : DEFAULT_FONT);
		     fontEditor.setValue(f);
	 }
	 
	/*
	 * Purpose:			Sets the enabled values for the buttons in the
	 * 					customizer.
	 * Arguments:		Boolean value specifying a enabled value.
	 * Return:			Nothing.
	 */
	 private void setButtonsEnabled(boolean newValue) {
		 // Remove needs any selection. Replace needs a node below the root. Clearing the details
		 // happens only when nothing below the root is selected.
		 _buttonsEnabled = newValue;
         _addButton.setEnabled(newValue);
		 NodeView selectedNode = _treeManager.getSelectedNode();
         _removeButton.setEnabled(selectedNode != null);
         _replaceButton.setEnabled((selectedNode!=null) && (selectedNode.getDepth()!=0));
         if((selectedNode == null) || (selectedNode.getDepth() <= 0)) {
             setCurrentValues(null);
         }
	 }
	 
     /*
	 * Purpose:			Refreshes the lists of available members.
	 * Arguments:		None.
	 * Return:			Nothing.
	 */
	 private void refreshChoices() throws TableException {
		 if(getTableInterface() == null) {return;}
		 MemberInterface[] measures = _table.getMeasureMembersRT();
		 if((measures != null) && (measures.length > 0)) {
			 _measureCombo.setModel(_measureComboModel = new DefaultComboBoxModel(measures));
		 }
		MemberInterface[] statistics = _table.getStatisticMembersRT();
		 if((statistics != null) && (statistics.length > 0)) {
		 _statCombo.setModel(_statComboModel = new DefaultComboBoxModel(statistics));
		 }
	 }
	 
	/*
	 * Purpose:			Populates the choices in the details
	 * 					panel based on the currently available ranges
	 * 					in the range collection.
	 * Arguments:		None.
	 * Return:			Nothing.
	 */
	private void refreshCombos() {
		_namedComboModel.removeAllElements();
		_minComboModel.removeAllElements();
		_maxComboModel.removeAllElements();
		addDefaultsNumbers();
		if((_rangeInfoCollection != null) && (!_rangeInfoCollection.isEmpty())) {
			int cnt = _rangeInfoCollection.size();
			for (int i=0; i<cnt; i++) {
				addToChoices((RangeInfo)_rangeInfoCollection.get(i));
			}
		}
	}
	
    /*
	 * Purpose:			Gets the ranges from the table, retrieving
	 * 					them only once.
	 * Arguments:		None.
	 * Return:			The ranges of the table.
	 */
	private RangeInterface[] getRangesFromModel2() {
        // The table's ranges are fetched only once until onClear. Later refreshes reuse this array and
        // do not see edits made elsewhere. On failure it stays null, the error is passed on, and the
        // fetch is retried next time.
        if (_rangesFromModel != null) {
            return _rangesFromModel;
        }
        try {
            _rangesFromModel = _table.getRanges();
        } catch (TableException ex) {
			throw new RuntimeException(ex);
        }
		return _rangesFromModel;
	}
	
    /**
     * Flattens one table range into one RangeInfo per segment. Each shares the range's measure and
     * statistic and keeps its segment, so styles survive when the ranges are rebuilt.
     */
    private void getRangeInfo2(RangeInterface rInt) {
        MemberInterface measure = rInt.getMeasure();
        MemberInterface statistic = rInt.getStatistic();
        RangeCollection rCol = rInt.getRangeSegments();
        if (rCol != null) {
            int cnt = rCol.getSegmentCount();
            for (int i=0; i<cnt; i++) {
                RangeSegment rSegment = ((RangeSegment)rCol.getSegment(i));
                RangeInfo rInfo = new RangeInfo();
                rInfo.pair = new Pair(measure, statistic);
                rInfo.measure = measure;
                rInfo.stat = statistic;
                rInfo.name = (String)rSegment.get(STYLE_ID);
                rInfo.min = getStringValue(rSegment.getMinimumNumber());
                rInfo.max = getStringValue(rSegment.getMaximumNumber());
                rInfo._originalSegment = rSegment;
                _rangeInfoCollection.add(rInfo);
            }
        }
    }
	 
	 /*
	 * Purpose:			Creates one range per measure/statistic pair
	 * 					from the RangeInfo objects in the range collection.
	 * Arguments:		None.
	 * Return:			An array of ranges, or null if there are none.
	 */
     private RangeInterface[] getRangeInterface() {
         // Builds one Range per distinct measure/statistic pair. Each Range holds, in collection
         // order, every segment whose pair is equal. Returns null when there is nothing to send.
         if((_rangeInfoCollection == null) || (_rangeInfoCollection.isEmpty())) {
             return null;
         }
        ArrayList pairs = new ArrayList();
        Iterator iterator = _rangeInfoCollection.iterator();
        RangeInfo rInfo;
        while(iterator.hasNext()) {
            rInfo = (RangeInfo)iterator.next();
            if(!pairs.contains(rInfo.pair)) {
                pairs.add(rInfo.pair);
            }
        }
        if(pairs.isEmpty()) {
			return null;
		}
        RangeInterface[] retRanges = new RangeInterface[pairs.size()];
        int cnt = pairs.size();
        for (int i=0; i<cnt; i++) {            
            Pair pair = (Pair)pairs.get(i);            
            RangeCollection rCol = new RangeCollection();
            rCol.removeAllSegments();
            // Segments come from arbitrary user bounds, so gaps between them must be allowed.
            rCol.setContiguousSegmentsRequired(false);
            Range range = new Range((MemberInterface)pair.getFirst(), (MemberInterface)pair.getSecond(), rCol);            
            retRanges[i] = range;            
            iterator = _rangeInfoCollection.iterator();
            while(iterator.hasNext()) {
               rInfo = (RangeInfo)iterator.next();
               if(isPairEqual2(rInfo.pair,pair)) {
                   Double minDouble = getDoubleValue(rInfo.min);
                   Double maxDouble = getDoubleValue(rInfo.max);                   
                   // Ranges added in the panel already carry a styled segment from
                   // validateRangeFields. Only a range with none gets bare bounds here.
                   if (rInfo._originalSegment == null) {
                       rInfo._originalSegment = new RangeSegment(minDouble, maxDouble);
                   }
                   RangeSegment rSegment = rInfo._originalSegment;
                   // The name is written into the segment under STYLE_ID, which is where
                   // getRangeInfo2 reads it back.
                   rSegment.set(STYLE_ID, rInfo.name);
                   rCol.addSegment(rSegment);
               }
            }
        }
        return retRanges;

	 }
    
    /**
     * Maps a stored bound back to the text form used in the min and max combos, so the special
     * names survive a round trip through getDoubleValue. Values with no special name fall back to
     * DoubleData text, for example 2.5 gives the same text DoubleData.valueOf reads back.
     */
    private static final String getStringValue(Number num) {
        double d = num.doubleValue();
        if(d == MAX_VALUE_VAL.doubleValue()) {
            return MAX_VALUE;
        } else if(d == POSITIVE_INFINITY_VAL.doubleValue()) {
            return POSITIVE_INFINITY;
        }  else if(d == MIN_VALUE_VAL.doubleValue()) {
            return MIN_VALUE;
        }  else if(d == NEGATIVE_MIN_VALUE_VAL.doubleValue()) {
            return NEGATIVE_MIN_VALUE;
        }  else if(d == NEGATIVE_MAX_VALUE_VAL.doubleValue()) {
            return NEGATIVE_MAX_VALUE;
        }  else if(d == NEGATIVE_INFINITY_VAL.doubleValue()) {
            return NEGATIVE_INFINITY;
        } else if(Double.isNaN(d)) {
            return NaN;
        } else {
            return DoubleData.toString(d);
        }
    }
    
    /**
     * Inverse of getStringValue. Text that passes isValueValid converts exactly, while unparsable
     * text quietly becomes 0.0, so callers must validate first.
     */
    private static final Double getDoubleValue(String value) {
        try {
            if(Util.equal(value, POSITIVE_INFINITY)) {
                return POSITIVE_INFINITY_VAL;
            }  else if(Util.equal(value, MAX_VALUE)) {
               return MAX_VALUE_VAL;
            }  else if(Util.equal(value, MIN_VALUE)) {
               return MIN_VALUE_VAL;
            }  else if(Util.equal(value, NEGATIVE_MIN_VALUE)) {
               return NEGATIVE_MIN_VALUE_VAL;
            }  else if(Util.equal(value, NEGATIVE_MAX_VALUE)) {
               return NEGATIVE_MAX_VALUE_VAL;
            }  else if(Util.equal(value, NEGATIVE_INFINITY)) {
               return NEGATIVE_INFINITY_VAL;
            }  else if(Util.equal(value, NaN)) {
               return NaN_VAL;
            }  else {
               return new Double(DoubleData.valueOf(value));
            }
        } catch(NumberFormatException ex) {
            return new Double(0.0d);
        }
    }
    
    private static final boolean isPairEqual2(Pair pair1, Pair pair2) {
        return Util.equal(pair1, pair2);
    }
    
     /*
	 * Purpose:			Determines whether the range collection
	 * 					contains an object similar to the RangeInfo
	 * 					object passed as an argument.
	 * Arguments:		RangeInfo rInfo
	 * Return:			boolean value indicating the results.
	 */
	private final boolean containsRange(RangeInfo rInfo) {
		// eq compares name, members, both bound strings and the segment. Ranges with equal values
		// but different segments count as distinct.
		if((rInfo == null) || (_rangeInfoCollection.isEmpty())) {
			return false;
		}
		Iterator iterator = _rangeInfoCollection.iterator();
		while(iterator.hasNext()) {
			 if(rInfo.eq((RangeInfo)iterator.next())) {
				 return true;
			 }
		}
		return false;
	}

	private boolean containsSameValues(RangeInfo rInfo) {
		Iterator iterator = _rangeInfoCollection.iterator();
		while(iterator.hasNext()) {
			 if(sameValues(rInfo, (RangeInfo)iterator.next())) {
				 return true;
			 }
		}
		return false;
	}

	private static boolean sameValues(RangeInfo a, RangeInfo b) {
		return (Util.equal(a.name, b.name) && Util.equal(a.measure, b.measure) &&
				Util.equal(a.stat, b.stat) && Util.equal(a.min, b.min) && Util.equal(a.max, b.max));
	}
	
	/*
	 * Purpose:			Gets the names of the RangeInfo objects in the
	 * 					range collection.
	 * Arguments:		None.
	 * Return:			A list of the names.
	 */
	public ArrayList getRangeNames() {
		if(_rangeInfoCollection == null || _rangeInfoCollection.isEmpty()) {
			return null;
		}
		ArrayList names = new ArrayList();
		Iterator iterator = _rangeInfoCollection.iterator();
		RangeInfo rInfo;
		while(iterator.hasNext()) {
			rInfo = (RangeInfo)iterator.next();
			if(!names.contains(rInfo.name)) {
			   names.add(rInfo.name);
			}
		}
		return names;
	}
	
	/*
	 * Purpose:			Tests whether the current RangeFields (the details panel)
     *                  are valid values for a Range. This method also builds the
     *                  contents of the stylesPanel into the currently obtained style
     *                  settings.
	 * Arguments:		None.
	 * Return:			RangeInfo object if the fields are valid, null otherwise.
	 */
	private RangeInfo validateRangeFields() {
		// Returns null on the first empty or invalid field. Both bounds must be either special
		// names or parsable numbers.
		RangeInfo rInfo = new RangeInfo();
		rInfo.name = ((String)_namedCombo.getSelectedItem());
		if(rInfo.name == null || rInfo.name.length() == 0) {
			return null;
		}
		rInfo.measure = (MemberInterface)_measureCombo.getSelectedItem();
		if(rInfo.measure == null) {
			return null;
		}
		rInfo.stat = (MemberInterface)_statCombo.getSelectedItem();
		if(rInfo.stat == null) {
			return null;
		}
		rInfo.pair = new Pair(rInfo.measure, rInfo.stat);
		rInfo.min = ((String)_minCombo.getSelectedItem());
		if((rInfo.min == null) || (rInfo.min.length() == 0) || (!isValueValid(rInfo.min))) {
			return null;
		}
		rInfo.max = ((String)_maxCombo.getSelectedItem());
		if((rInfo.max == null) || (rInfo.max.length() == 0) || (!isValueValid(rInfo.max))) {
			return null;
		}
		// For a match on name, members and bounds the existing segment is restyled in place, so
		// the stored RangeInfo and the new one share a segment. Otherwise a fresh segment is built
		// from the parsed bounds.
		if(containsSameValues(rInfo)) {
			RangeInfo ri;
			Iterator iterator = _rangeInfoCollection.iterator();
			while(iterator.hasNext()) {
				 ri = (RangeInfo)iterator.next();
				 if(sameValues(rInfo, ri)) {
					 rInfo._originalSegment = getStyleSegment(ri._originalSegment);
					 _modified = true;
					 break;
				 }
			}
		} else {
			rInfo._originalSegment = getStyleSegment(getDoubleValue(rInfo.min),getDoubleValue(rInfo.max));
		}
		// Typed values are added to the combo lists so they can be picked again later.
		if(_namedComboModel.getIndexOf(rInfo.name) ==  -1) {
			_namedComboModel.addElement(rInfo.name);
		}
		if(_minComboModel.getIndexOf(rInfo.min) == -1) {
			_minComboModel.addElement(rInfo.min);
		}
		if (_maxComboModel.getIndexOf(rInfo.max) == -1) {
			_maxComboModel.addElement(rInfo.max);
		}
		return rInfo;
	}
	
    /*
     * returns a new style segment containing all of the style settings of
     * the style objects.
     */
	private RangeSegment getStyleSegment(Double min, Double max) {
        RangeSegment styles = new RangeSegment(min, max);		
        PropertyEditor fgColorEditor = _fgColorHost.getPropertyEditor();
        PropertyEditor bgColorEditor = _bgColorHost.getPropertyEditor();
        PropertyEditor fontEditor = _fontHost.getPropertyEditor();
		Color fColor = (Color)fgColorEditor.getValue();
		if(fColor != null) {
			styles.set("foregroundColor",fColor);
		}
		Color bColor = (Color)bgColorEditor.getValue();
		if(bColor != null) {
			styles.set("backgroundColor",bColor);
		}
		FontStyle fs = new FontStyle();
		Font f = (Font)fontEditor.getValue();
		if(Util.unequal(f,DEFAULT_FONT)) {
			fs.setFont(f);
			styles.set("fontStyle", fs);
		}
		return styles;
	}
	
   /*
    * Applies the current style settings to the given segment.
    */
   private RangeSegment getStyleSegment(RangeSegment styles) {
		PropertyEditor fgColorEditor = _fgColorHost.getPropertyEditor();
		PropertyEditor bgColorEditor = _bgColorHost.getPropertyEditor();
		PropertyEditor fontEditor = _fontHost.getPropertyEditor();
		Color fColor = (Color)fgColorEditor.getValue();
		if(fColor != null) {
			styles.set("foregroundColor",fColor);
		}
		Color bColor = (Color)bgColorEditor.getValue();
		if(bColor != null) {
			styles.set("backgroundColor",bColor);
		}
		FontStyle fs = new FontStyle();
		Font f = (Font)fontEditor.getValue();
		if(Util.unequal(f,DEFAULT_FONT)) {
			fs.setFont(f);
			styles.set("fontStyle", fs);
		}
		return styles;
	}
	
    
	/*
	 * Purpose:		Listens to the runtime table for changes and
	 * 				calls onVisible if the panel is visible.
	 * Arguments:	None.
	 * Return:		Nothing.
	 */
	public void updateData() throws TableException {
	   if (getRuntimeTableInterface() != null) {
	       getRuntimeTableInterface().addPropertyChangeListener(this);
       }
	   if (isVisible()) {
		   onVisible();
       }
	}

	/*
     * Notification that the connection thread is ending. 
	 * This enables the panel if no cancellation or
	 * exception thrown from the connection thread.
	 */
	protected void connectionThreadEnding() {
        super.connectionThreadEnding();
		// The panel is usable only when the connection finished without cancel or exception.
		update(!wasCancelled() && !wasExceptionThrown());
	}
	
	private void update(boolean enabled) {
		setEnabled(enabled);
		dataInitialized = isEnabled();
	}
	
	/*
	 * Purpose:		Resets dataInitialized.
	 * Arguments:	None.
	 * Return:		Nothing.
	 */
	protected void disposeRemoteObjects() {
        super.disposeRemoteObjects();
			dataInitialized = false;
	}
	
	/*
	 * Purpose:		Adds the name, minimum, and maximum of a given
	 * 				range to corresponding choices in their respective
	 * 				combo boxes.
	 * Arguments:	RangeInfo object range
	 * Return:		Nothing.
	 */
	private void addToChoices(RangeInfo rInfo) {
		if(_namedComboModel.getIndexOf(rInfo.name) ==  -1) {
			_namedComboModel.addElement(rInfo.name);
		}
		if(_minComboModel.getIndexOf(rInfo.min) ==  -1) {
			_minComboModel.addElement(rInfo.min);
		}
		if(_maxComboModel.getIndexOf(rInfo.max) ==  -1) {
			_maxComboModel.addElement(rInfo.max);
		}
	}
	
	/*
	 * Purpose:		Adds the default numbers '0', POSITIVE_INFINITY,
	 * 				MAX_VALUE, MIN_VALUE, -MIN_VALUE, -MAX_VALUE, and
     *              NEGATIVE_INFINITY to their corresponding combo choices.
	 * Arguments:	None.
	 * Return:		Nothing.
	 */
	private void addDefaultsNumbers() {
		// Both bound combos always offer the special names and "0", ahead of any values taken from
		// existing ranges.
		_minComboModel.addElement(POSITIVE_INFINITY);
		_minComboModel.addElement(MAX_VALUE);
		_minComboModel.addElement(MIN_VALUE);
		_minComboModel.addElement(NEGATIVE_MIN_VALUE);
		_minComboModel.addElement(NEGATIVE_MAX_VALUE);
		_minComboModel.addElement(NEGATIVE_INFINITY);
		_minComboModel.addElement("0");
		_maxComboModel.addElement(POSITIVE_INFINITY);
		_maxComboModel.addElement(MAX_VALUE);
		_maxComboModel.addElement(MIN_VALUE);
		_maxComboModel.addElement(NEGATIVE_MIN_VALUE);
		_maxComboModel.addElement(NEGATIVE_MAX_VALUE);
		_maxComboModel.addElement(NEGATIVE_INFINITY);
		_maxComboModel.addElement("0");
	}
	
	/*
	 * Purpose:		Enables or disables the panel and its buttons.
	 * Arguments:	boolean value.
	 * Return:		nothing.
	 */
	public void setEnabled(boolean newValue) {
		// setButtonsEnabled enables Remove for any selection. After that, Remove follows newValue
		// when a non-root node is selected.
		super.setEnabled(newValue);
		setButtonsEnabled(newValue);
        NodeView selectedNode = _treeManager.getSelectedNode();
		if(selectedNode != null && selectedNode.getDepth() != 0) {
		    _removeButton.setEnabled(newValue);
        }
	}
	
	/*
	 * Purpose:		Manages the tree view with its named view and
	 * 				pair view.
	 */
	class TreeManager implements ItemListener {
 		TreeView _treeView;
	 	Node _pairRootNode;
        /**
         * Both roots live for the panel's lifetime. The tree swaps between them as its model
         * instead of rebuilding them.
         */
        Node _namedRootNode = new Node(RB.getStringResource(RB_KEY, "namedStylesViewRootNodeLabel.txt"));
		
		public TreeManager() {
            _pairRootNode = new Node(RB.getStringResource(RB_KEY, "pairsViewRootNodeLabel.txt"));
		}
		
		public TreeManager(TreeView treeView) {
			this();
			this._treeView = treeView;
		}
		
		/*
		 * Purpose:		Synchs the tree ranges with the given ranges.
         *              This is mostly used to get the initial tree
         *              contents.
		 * Arguments:	ArrayList ranges.
		 * Return:		Nothing.
		 */
		public void refreshRanges(ArrayList ranges) {
			_namedRootNode.removeAllNodeChildren();
			_pairRootNode.removeAllNodeChildren();
			if(ranges != null) {
				Iterator iterator = ranges.iterator();
				RangeInfo rInfo;
					while(iterator.hasNext()) {
						rInfo = (RangeInfo)iterator.next();
						addRange(rInfo);
				}
			}
			refreshTreeView();
		}
		
		/*
		 * Purpose:		Sets the tree selectionListeners to this
		 * 				class.
		 * Arguments:	None.
		 * Return:		Nothing.
		 */
		public void addListener() {
			_treeView.addItemListener(this);
		}
		
		/*
		 * Purpose:		Adds the given range to both roots and their respective
		 * 				children.
		 * Arguments:	A RangeInfo object.
		 * Return:		Nothing.
		 */
		public void addRange(RangeInfo rInfo) {
			addRange(rInfo, NAMED);
			addRange(rInfo, PAIR);
			setSelectedNodeInTree(rInfo);
		}
		
		/*
		 * Purpose:		Adds a given range to the tree as a child
		 * 				to either the named root node or the pair root,
		 * 				and creates a parent node if the parent does
		 * 				not already exist.
		 * Arguments:	RangeInfo object range
		 * 				boolean value indicating the viewType
		 * Return:		Nothing.
		 */
		public void addRange(RangeInfo rInfo, boolean viewType) {
			Node pNode = getParentNode(rInfo, viewType);
			if(pNode != null) {
				// Stops a second node with the same text being added under one parent.
				if(getChildNode(rInfo, viewType, pNode) != null) {
					return;
				}
				Node cNode = createNode(rInfo, viewType, false);
				pNode.addNodeChild(cNode, -1);
			} else {
				pNode = createNode(rInfo, viewType, true);
				Node cNode = createNode(rInfo, viewType, false);
				pNode.addNodeChild(cNode, -1);
				getRootNode(viewType).addNodeChild(pNode, -1);
			}
		}
		
		/*
		 * Purpose:		Gets the node from the tree view with the child
		 * 				string of the given range.
		 * Arguments:	RangeInfo object range
		 * 				boolean value indicating the viewType
		 * Return:		Node object
		 */
		private Node getChildNode(RangeInfo rInfo, boolean viewType, Node parent) {
			String s = rInfo.getChildString(viewType);
			if(parent == null) {
				parent = getParentNode(rInfo, viewType);
			}
			int cnt = parent.getNodeChildCount();
			for (int i=0; i<cnt; i++) {
				Node cNode = ((Node)parent.getNodeChild(i));
				// Children are matched by their display text, not by the RangeInfo object. Two
				// ranges with the same child text under one parent count as one node.
				if(Util.equal(cNode.getNodeText(), s)) {
					return cNode;
				}
			}
			return null;
		}
		
		/*
		 * Purpose:		Creates either a parent node or a child node, depending
		 * 				on the boolean isParent.
		 * Arguments:	RangeInfo object range
		 * 				boolean value indicating the viewType
		 * Return:		Node object
		 */
		private Node createNode(RangeInfo rInfo, boolean viewType, boolean isParent) {
			Node node = new Node();
			if(isParent) {
				node.setNodeText(rInfo.getParentString(viewType));
			} else {
				node.setNodeText(rInfo.getChildString(viewType));
				node.setObjectData(rInfo);
			}
			return node;
		}
		
		/*
		 * Purpose:		Gets a parent node from the tree view.
		 * Arguments:	RangeInfo object range
		 * 				boolean value indicating the viewType
		 * Return:		Node object
		 */
		private Node getParentNode(RangeInfo rInfo, boolean viewType) {
			Node root = getRootNode(viewType);
			String s = rInfo.getParentString(viewType);
			int cnt = root.getNodeChildCount();
			for (int i=0; i<cnt; i++) {
				Node pNode = ((Node)root.getNodeChild(i));
				if(Util.equal(pNode.getNodeText(),s)) {
					return pNode;
				}
			}
			return null;
		}
		
		/*
		 * Purpose:		Gets a RangeInfo object from a leaf node in the tree.
		 * Arguments:	NodeView nv
		 * Return:		RangeInfo object
		 */
		public RangeInfo getRangeInfo(NodeView nv) {
			if(nv == null) { return null;}
			Node n = (Node)nv.getNode();
			return (RangeInfo)n.getObjectData();
		}
		
		/*
		 * Purpose:		Determines whether to get the named or the pair
		 * 				root node.
		 * Arguments:	boolean value indicating the viewType
		 * Return:		Node object
		 */
		private Node getRootNode(boolean viewType) {
			if(viewType) {
				return _namedRootNode;
			} else {
				return _pairRootNode;
			}
		}
		
		/*
		 * Purpose:		Gets the currently selected NodeView from the TreeView object.
		 * Arguments:	None.
		 * Return:		NodeView object.
		 */	
		public NodeView getSelectedNode() {
			if(_treeView != null) {
				return _treeView.getSelectedNode();	
			} else {
				return null;
			}
		}
		
		/*
		 * Purpose:		Gets the tree view object.
		 * Arguments:	None.
		 * Return:		TreeView object.
		 */	
		public TreeView getTreeView() {
			return _treeView;
		}
		
		/*
		 * Purpose:			Removes the ranges of the given node from the tree.
		 * Arguments:		NodeView node.
		 * Return:			Nothing.
		 */
		public void removeRange(NodeView node) {
			int depth = node.getDepth();
			if(depth == 2) {
				RangeInfo rInfo = getRangeInfo(node);
				removeRange(rInfo, NAMED);
				removeRange(rInfo, PAIR);
			} else {
				int cnt = node.getNodeChildCount();
				for (int i=0; i<cnt; i++) {
					// Index 0 again, because each call detaches the first child and the next one
					// shifts down.
					NodeView n = ((NodeView)node.getNodeChild(0));
					removeRange(n);
				}
			}
		}
		
		/*
		 * Purpose:			Removes this class as item listener of the tree.
		 * Arguments:		None.
		 * Return:			Nothing.
		 */
		public void removeListener() {
			_treeView.removeItemListener(this);
		}
		
 		  /*
		 * Purpose:		Removes the given range from both roots and their respective
		 * 				children.
		 * Arguments:	RangeInfo object.
		 * Return:		Nothing.
		 */
		public void removeRange(RangeInfo rInfo) {
			removeRange(rInfo, NAMED);
			removeRange(rInfo, PAIR);
		}
		
		/*
		 * Purpose:		Gets the node from the tree view with the child
		 * 				string of the given range, retrieves its parent,
		 * 				and removes the child node.
		 * 				If the parent has no more children, then the parent
		 * 				is removed as well.
		 * Arguments:	RangeInfo object range
		 * 				boolean value indicating the viewType.
		 * Return:		Nothing.
		 */
		private void removeRange(RangeInfo rInfo, boolean viewType) {
			// Assumes the range is present in this view. A missing parent or child would fail
			// inside removeNodeChild or getNodeChildCount.
			Node pNode = getParentNode(rInfo, viewType);
			Node cNode = getChildNode(rInfo, viewType, pNode);
			pNode.removeNodeChild(cNode);
			// Drops the parent once empty, so no label node is left without ranges.
			if(pNode.getNodeChildCount() == 0) {
				getRootNode(viewType).removeNodeChild(pNode);
			}
		}
		
		/*
		 * Purpose:		Removes oldInfo and adds newInfo to the tree view,
		 * 				selecting newInfo afterwards.
		 * Arguments:	RangeInfo objects oldInfo and newInfo.
		 * Return:		Nothing.
		 */
		public void replaceRange(RangeInfo oldInfo, RangeInfo newInfo) {
			removeRange(oldInfo);
			addRange(newInfo);
		}
		
		/*
		 * Purpose:		Sets the selected node in the tree view
		 * Arguments:	RangeInfo object.
		 * Return:		Nothing.
		 */
		private void setSelectedNodeInTree(RangeInfo rInfo) {
			if(rInfo == null) { return;}
			Node n = getChildNode(rInfo, getViewStyle(), null);
			if(n != null) {
				// The leaf is looked up in the view that is currently showing, chosen by
				// getViewStyle.
				NodeView nv = getTreeView().getNodeView(n, 1);
				if(nv != null) {
					nv.setVisible();
					nv.setSelected(true);
					setCurrentValues(rInfo);
				} else {
					System.out.println("We didn't find the node!");
				}
			}
		}
		
		/*
		 * Purpose:			Toggles the data being viewed by switching
		 * 					between roots.
		 * Arguments:		None.
		 * Return:			Nothing.
		 */
		public void toggleTree() {
			// The state of the view being left is saved, and the other view's saved state, if any,
			// is restored after the model switch. Selection is carried over through its RangeInfo.
			NodeState tempState = _treeView.getRoot().getState();
			RangeInfo rInfo = getRangeInfo(_treeView.getSelectedNode());
			refreshTreeView();
			NodeView root = _treeView.getRoot();
			if(_previousViewState != null) {
				root.setState(_previousViewState);
			}
			setSelectedNodeInTree(rInfo);
			_previousViewState = tempState;
		}

		/*
		 * Purpose:		Refreshes the tree view by name or by pair,
		 * 				depending on the current view style.
		 * Arguments:	None.
		 * Return:		Nothing.
		 */
		private void refreshTreeView() {
			_treeView.setModel(getRootNode(getViewStyle()));
		}

		/*
		 * Purpose:			Updates the choices in the range details panel when a 
		 * 					new node is selected in the tree.
		 * Arguments:		ItemEvent e
		 * Return:			Nothing.
		 */
		public void itemStateChanged(ItemEvent event) {
			if(event.getSource() == getTreeView()) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					NodeView selectedNode = getSelectedNode();
					// Depth 2 is a range leaf. Roots and the name or pair parents carry no
					// RangeInfo.
					if(selectedNode.getDepth() != 2) {
						if(isButtonsEnabled()) {
            	            setCurrentValues(null);
                        }
					} else {
                        if(isButtonsEnabled()) {
                            _replaceButton.setEnabled(true);
                        }
						Node node = (Node)selectedNode.getNode();					   
					    RangeInfo rInfo = (RangeInfo)node.getObjectData();
					    setCurrentValues(rInfo);
				    }
				}
			}
 		}
	}
	
	/*
	 * Purpose: Contains members and methods for manipulating RangeInfo objects.
	 */
	class RangeInfo {
		Pair pair;
		MemberInterface measure;
		MemberInterface stat;
		String name;
		String min;
		String max;
    	RangeSegment _originalSegment;
		
 		public RangeInfo() {
 			
 		}
		
        /*
         * Creates a range information object from values
         */
		public RangeInfo(String name, MemberInterface measure, MemberInterface stat, String min, String max) {
			this();
			 this.name = name;
			 this.measure = measure;
			 this.stat = stat;
			 this.min = min;
			 this.max = max;
		}
        
         /*
         * Compares the range information to another
         */
		 public boolean equals (Object o) {
			 if(o instanceof RangeInfo) {
				 RangeInfo rInfo = (RangeInfo)o;
				 return ((Util.equal(this.name, rInfo.name)) &&
						 (Util.equal(this.measure, rInfo.measure)) && 
						 (Util.equal(this.stat, rInfo.stat)) &&
						 (Util.equal(this.min, rInfo.min)) &&
                         (Util.equal(this.max, rInfo.max)) &&
                         (Util.equal(_originalSegment, rInfo._originalSegment)));
			 }
			 // For an object that is not a RangeInfo, only the name is compared with its toString.
			 // This lets a plain name string match, and a null argument throws.
			 return Util.equal(this.name, o.toString());
		 }
		 
		 public boolean eq(RangeInfo rInfo) {
			 return ((Util.equal(this.name, rInfo.name)) &&
					 (Util.equal(this.measure, rInfo.measure)) && 
					 (Util.equal(this.stat, rInfo.stat)) &&
					 (Util.equal(this.min, rInfo.min)) &&
                     (Util.equal(this.max, rInfo.max)) &&
                     (Util.equal(_originalSegment, rInfo._originalSegment)));
		 }
		 
        /*
         * Composes a child node string from either the pair and values or the name and values.
         */
		public String getChildString(boolean viewType) {
			// With viewType true (NAMED) the parent shows the name, so the child shows measure,
			// statistic and bounds. For pairs it is the reverse, for example "Sales, Sum" over
			// "High, 0, MAX_VALUE".
			if(viewType) {
				return (getMeasureString() + ", " + getStatisticString()+ ", " + min + ", " + max);
			} else {
				return (name + ", " + min + ", " + max);
			}
		}
		
        /*
         * Returns the measure label of the measure member
         */
		public String getMeasureString() {
			try {
				return this.measure.getLabel();
			} catch(TableException ex) {
				return null;
			}
		}
		
        /*
         * Returns the statistic label of the statistic member
         */
		public String getStatisticString() {
			try {
				return this.stat.getLabel();
			} catch(TableException ex) {
				return null;
			}
		}
		
		/*
		 * Purpose:			Creates a string for the measure and statistic pairing.
		 * Arguments:		None.
		 * Return:			String value.
		 */
		private String getPairString() {
            return (getMeasureString() + ", " + getStatisticString());
		}
		
		/*
		 * Purpose:			Creates a string for the parent of the tree node
		 * 					based on which view is currently active.
		 * Arguments:		boolean value dictating the view.
		 * Return:			String value.
		 */
		public String getParentString(boolean viewType) {
			if(viewType) {
				return this.name;
			} else {
				return getPairString();
			}
		}
		
        /*
         * Returns an informational String concerning the values of this RangeInfo object.
         */
		 public String toString() {
			 return "RangeInfo(" + name + 
					", " + measure + 
                    ", " + stat + 
                    ", " + min + 
                    ", " + max + ")";
		 }
	}
	
        /*
         * Specify the default cell renderer for the combos.
         */
    class MyCellRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if(value instanceof MemberInterface) {
                MemberInterface mInt = (MemberInterface)value;
                try {
                    String strValue = mInt.getLabel();
                    value = strValue;
                } catch (TableException ex) {
                    // ignore
                }
            }
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }

}
