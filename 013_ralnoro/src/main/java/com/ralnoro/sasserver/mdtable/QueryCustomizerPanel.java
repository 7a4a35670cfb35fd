/*
 * Lets the user place hierarchies and levels of a multidimensional table on the row and column
 * axes, pick measures, and pick statistics, either as one list or per measure through a combo box,
 * plus whether statistic labels are hidden. When the panel initializes, the Updater (or its
 * per-measure subclass V3Updater, chosen in setObject) copies the table's settings into working
 * lists and snapshots them in the _ori* lists. The radio buttons decide which pair of working
 * lists the DualSelector shows, and "list2Items" changes copy the user's moves back into them.
 * onApply writes back only the lists that differ from the snapshot, then refreshes the runtime
 * table. Remote lookups are cached until onClear, and _inUpdate stops the panel's own list refills
 * from echoing back as user edits.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ComponentException;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.NodeInterface;
import com.ralnoro.swing.visuals.DualSelector;
import com.ralnoro.table.TableException;
import com.ralnoro.util.CharBuffer;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;

/**
 * This panel is used to specify the query dimensions and related settings for
 * the multidimensional table.  For example, users may select the hierarchies
 * for rows, columns, measures, and statistics.  In addition, users can
 * optionally hide or show the labels for the statistics.
 */
public class QueryCustomizerPanel extends BaseMDInterfaceCustomizerPanel implements ItemListener {
    /**
     * Prefix joined to every resource key this panel looks up through RB.
     */
    public static final String RB_KEY = "QueryCustomizerPanel.";
    
    protected JRadioButton _rows;
    protected JRadioButton _columns;
    protected JRadioButton _measures;
    protected JRadioButton _statistics;
    protected JComboBox _measuresCombo;
    protected JCheckBox  _hideStatisticLabel;
    protected ButtonGroup _buttonGroup;
    protected DualSelector _values;
    protected DefaultListModel _availableItems;
    protected DefaultListModel _selectedItems;
    protected DefaultComboBoxModel _measuresComboModel;
    /**
     * True while the panel refills the selector's list models itself, so propertyChange skips the
     * "list2Items" events that refill causes and does not treat them as user moves.
     */
    protected boolean _inUpdate;
    
    protected Updater _updater;
    /**
     * Lazily filled caches of remote lookups (see getAllLevels and the three getters after it);
     * onClear sets all four back to null so the next initialize fetches them again.
     */
    protected Dictionary _allLevels;
    protected DimensionInterface[] _dimensions;
    protected MemberInterface[] _measureMembers;
    protected MemberInterface[] _statisticMembers;
    
    /**
     * Master list of axis choices: every hierarchy that contributes as a whole, followed by each
     * distinct level; availability for both axes is recomputed from it.
     */
    protected ArrayList _allAxisItems;
    /**
     * Snapshots of the selections taken by updateOriginalLists after loading and after applying;
     * the updaters compare them with the _sel* lists and write only what changed.
     */
    protected ArrayList _oriRowAxis;
    protected ArrayList _oriColumnAxis;
    protected ArrayList _oriMeasures;
    protected ArrayList _oriStatistics;
    protected Dictionary _oriStatisticsDict;

    /**
     * _availAxis is shared by rows and columns because an item placed on either axis is offered on
     * neither.
     */
    protected ArrayList _availAxis;
    protected ArrayList _availMeasures;
    protected ArrayList _availStatistics;
    /**
     * The dictionaries are keyed by measure member plus the ALL_MEASURES string for the statistics
     * common to all measures; they are used only when _statsPerMeasure is true, and the flat lists
     * only when it is false.
     */
    protected Dictionary _availStatisticsDict;
    protected ArrayList _selRowsAxis;
    protected ArrayList _selColumnAxis;
    protected ArrayList _selMeasures;
    protected ArrayList _selStatistics;
    protected Dictionary _selStatisticsDict;
    /**
     * First entry of the measures combo and a dictionary key; V3Updater tests the combo item with
     * ==, so this same String instance must be the one put into both.
     */
    protected String ALL_MEASURES = RB.getStringResource(RB_KEY, "AllMeasures.txt");
    
    /**
     * True when the bound table is a V3 interface, which switches statistics to per-measure lists;
     * initializeValues sets it true until setObject decides.
     */
    private boolean _statsPerMeasure;
    /**
     * Makes onInitialize load from the table at most once; onClear resets it so the next
     * initialize reloads.
     */
    private boolean _alreadyInitialized;

    public QueryCustomizerPanel(String tabName) {
        super(tabName);
    }

    protected void initializeValues() {
        super.initializeValues();
        _statsPerMeasure = true;
    }
    
    protected void createGUI() {
        setLayout(new BorderLayout());
        setInsets(10,10,10,10);

        // Create query panel
        JPanel queryPanel = new JPanel();
        queryPanel.setDoubleBuffered(false);
        queryPanel.setOpaque(false);
        // Two rows: the radio-button panel on top, the dual selector below.
        queryPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
        add(queryPanel, BorderLayout.CENTER);
        
        // Create radio buttons panel
        JPanel rbPanel = new JPanel();
        rbPanel.setDoubleBuffered(false);
        rbPanel.setOpaque(false);
        // Four rows by two columns: each radio button on the left, with glue beside it, except the
        // statistics button, which has the measures combo beside it.
        rbPanel.setLayout(new AutoSizingGridLayout(4, 2, 0, 5, true, false, true));
        queryPanel.add(rbPanel,BorderLayout.CENTER);
        
        // Create radio buttons and combobox
        _rows = new JRadioButton(RB.getStringResource(RB_KEY,"Rows.txt"));
        _columns = new JRadioButton(RB.getStringResource(RB_KEY,"Columns.txt"));
        _measures = new JRadioButton(RB.getStringResource(RB_KEY,"Measures.txt"));
        _statistics = new JRadioButton(RB.getStringResource(RB_KEY,"StatisticsFor.txt"));
        _measuresCombo = new JComboBox();
        _measuresCombo.setRenderer( new MyCellRenderer() );
        
        _measuresComboModel = new DefaultComboBoxModel();
        // Seeded with ALL_MEASURES so the combo is never empty before the table's measures are
        // loaded by updateMeasuresComboFromModel.
        _measuresComboModel.addElement(ALL_MEASURES);
        _measuresCombo.setModel(_measuresComboModel);
        // In statistics mode, picking another combo entry reloads the selector with that measure's
        // lists (see itemStateChanged).
        _measuresCombo.addItemListener(this);
        _measuresCombo.setLightWeightPopupEnabled(false);

        // Add radio button to a group
        _buttonGroup = new ButtonGroup();
        _buttonGroup.add(_rows);
        _buttonGroup.add(_columns);
        _buttonGroup.add(_measures);
        _buttonGroup.add(_statistics);
        // Rows is selected first, so the first updateSelectors call shows the row axis.
        _rows.setSelected(true);
        
        _rows.addItemListener(this);
        _columns.addItemListener(this);
        _measures.addItemListener(this);
        _statistics.addItemListener(this);
        
        // add radio buttons and combobox to radio button panel
        rbPanel.add(_rows);
        rbPanel.add(Box.createGlue());
        rbPanel.add(_columns);
        rbPanel.add(Box.createGlue());
        rbPanel.add(_measures);
        rbPanel.add(Box.createGlue());
        rbPanel.add(_statistics);
        rbPanel.add(_measuresCombo);
        
        // Create and add the selector in the query panel
        queryPanel.add(_values = new DualSelector());
        _values.setModel(_availableItems = new DefaultListModel());
        _values.setList2Model(_selectedItems = new DefaultListModel());
        _values.setDynamic(true);
        _values.setList2ControlsVisible(true);
        // The panel hears the selector's "list2Items" property changes and copies the right-hand
        // list into the working list of the current mode.
        _values.addPropertyChangeListener(this);
        // The selector reuses the combo's renderer, so its entries get the same labels and icons
        // as the combo.
        _values.setCellRenderer(_measuresCombo.getRenderer());
        
        add(_hideStatisticLabel = new JCheckBox(RB.getStringResource(RB_KEY,"HideStatisticLabel.txt")), BorderLayout.SOUTH);
        // Enabled only after onInitialize finds a V3 table.
        _hideStatisticLabel.setEnabled(false);
        
        // Starts disabled; setEnabled(true) is ignored until a connection or data source is set.
        setEnabled(false);
    }

    public void setObject(Object bean) {
        // Clears any state left from a previously bound bean before the new one is taken.
        onClear();
        if (bean instanceof MultidimensionalTableInterface) {
            super.setObject(bean);
            // A V3 table gets the V3Updater with per-measure statistics; any other
            // MultidimensionalTableInterface uses the plain Updater with one statistics list;
            // other beans throw a ComponentException.
            _statsPerMeasure = (bean instanceof MultidimensionalTableV3Interface);
            if (_statsPerMeasure) {
                _updater = new V3Updater();
            } else {
                _updater = new Updater();
            }
            _measuresCombo.setEnabled(_statsPerMeasure);
        } else
            throw new ComponentException(RB.getStringResource(RB_KEY,"WrongInterface.txt"));
    }

    public void setEnabled(boolean newValue) {
        // A request to enable is ignored while there is no connection, no metabase-and-database
        // pair and no application; a request to disable always goes through.
        if (newValue && connection == null && !isMetabaseAndDatabaseSet() && !isApplicationSet())
            return;
        super.setEnabled(newValue);
        _rows.setEnabled(newValue);
        _columns.setEnabled(newValue);
        _measures.setEnabled(newValue);
        _statistics.setEnabled(newValue);
        // The combo is only usable in per-measure statistics mode.
        _measuresCombo.setEnabled(newValue && _statsPerMeasure);
        _values.setEnabled(newValue);
    }
    
    public void preCustomizerClosing() {
        // Runs the hide handling first if the panel is showing, then drops all loaded state before
        // the base class closes.
        if(isVisible())
            onHidden();
        onClear();
        super.preCustomizerClosing();
    }

    public void onClear() {
        // Returns the panel to its unloaded state: selector models and combo emptied, caches and
        // working lists dropped, so the next onInitialize rebuilds everything from the table; it
        // ends disabled.
        _alreadyInitialized = false;
        _availableItems.clear();
        _selectedItems.clear(); 
        _allLevels = null;
        _dimensions = null;
        _measureMembers = null;
        _statisticMembers = null;
        // Even ALL_MEASURES is removed here; updateMeasuresComboFromModel adds it back first when
        // the panel loads again.
        _measuresComboModel.removeAllElements();
        
        if(null != _allAxisItems) {
            _allAxisItems.clear();
            _allAxisItems = null;
        }
        if(null != _availAxis) {
            _availAxis.clear();
            _availAxis = null;
        }
        if(null != _availMeasures) {
            _availMeasures.clear();
            _availMeasures = null;
        }
        if(null != _availStatistics){
            _availStatistics.clear();
            _availStatistics = null;
        }
        if(null != _availStatisticsDict){
            _availStatisticsDict.removeAll();
            _availStatisticsDict = null;
        }
        if (null != _selRowsAxis){
            _selRowsAxis.clear();
            _selRowsAxis = null;
        }
        if (null != _selColumnAxis){
            _selColumnAxis.clear();
            _selColumnAxis = null;
        }
        if (null != _selMeasures) {
            _selMeasures.clear();
            _selMeasures = null;
        }
        if(null != _selStatistics) {
            _selStatistics.clear();
            _selStatistics = null;
        }
        if(null != _selStatisticsDict){
            _selStatisticsDict.removeAll();
            _selStatisticsDict = null;
        }
        setEnabled(false);
    }

    private boolean isDesignTimeEISApplication() {
        // True when the design-time table is a different object from the runtime one and has an
        // application set; if the check itself throws, true is returned so initialize and apply
        // both back off.
        try {
            return (getTableInterface() != getRuntimeTableInterface()
                    && getTableInterface().getApplication() != null);
        } catch (TableException ex) {
            return true;
        }
    }
    
    public void onInitialize() {
        // Nothing is loaded a second time, nor while the runtime table is not ready, nor for a
        // design-time table with an application.
        if (_alreadyInitialized || !isRuntimeTableReady() || isDesignTimeEISApplication())
            return;
        _alreadyInitialized = true;
        // The working lists must exist before the updater fills them; each is created only if
        // onClear left it null.
        if(null==_allAxisItems)
            _allAxisItems = new ArrayList();
        if(null==_availAxis)
            _availAxis = new ArrayList();
        if(null==_selRowsAxis)
            _selRowsAxis = new ArrayList();
        
        if(null==_selColumnAxis)
            _selColumnAxis = new ArrayList();
        // Axes first, then measures, then statistics: V3 statistics are keyed by the measure
        // members, and the combo lists those same members.
        _updater.updateAxisFromModel();

        if(null==_availMeasures)
            _availMeasures = new ArrayList();
        if(null==_selMeasures)
            _selMeasures = new ArrayList();
        _updater.updateMeasuresFromModel();

        // Exactly one statistics representation is kept: dictionaries in per-measure mode, flat
        // lists otherwise, and the other is set to null.
        if(_statsPerMeasure) {
            if(null==_availStatisticsDict)
                _availStatisticsDict = new Dictionary();
            if(null==_selStatisticsDict)
                _selStatisticsDict = new Dictionary();
            _availStatistics = null;
            _selStatistics = null;
        } else {
            if(null==_availStatistics)
                _availStatistics = new ArrayList();
            if(null==_selStatistics)
                _selStatistics = new ArrayList();
            _availStatisticsDict = null;
            _selStatisticsDict = null;
        }
        _updater.updateStatisticsFromModel();
        _updater.updateMeasuresComboFromModel();

        // Shows the lists of whichever radio button is selected.
        updateSelectors();
        if(getTableInterface() instanceof MultidimensionalTableV3Interface){
            _hideStatisticLabel.setEnabled(true);
            _hideStatisticLabel.setSelected(isStatisticLabelHidden());
        } else {
            _hideStatisticLabel.setEnabled(false);
            _hideStatisticLabel.setSelected(false);
        }

        // The snapshot is taken right after loading, so an apply without user edits writes nothing
        // back.
        updateOriginalLists();
        // The panel may still be disabled from onClear; it is enabled now that the table is
        // loaded.
        if (!isEnabled() && isRuntimeTableReady())
            setEnabled(true);
    }

    public void onApply() {
        // Same guard as onInitialize, so nothing is written when nothing was loaded for this
        // table.
        if (!isRuntimeTableReady() || isDesignTimeEISApplication())
            return;
        // Each call compares its working list with the snapshot and writes through the table
        // delegate only when they differ.
        _updater.updateModelFromRows();
        _updater.updateModelFromColumns();
        _updater.updateModelFromMeasures();
        _updater.updateModelFromStatistics();
        
        // The label flag is written only when the checkbox differs from the runtime table's
        // current value.
        if(isStatisticLabelHidden() != _hideStatisticLabel.isSelected())
            setStatisticLabelHidden(_hideStatisticLabel.isSelected());
        
        // Retaking the snapshot makes a second apply without further edits a no-op.
        updateOriginalLists();
        if (getRuntimeTableInterface() != null)
            getRuntimeTableInterface().refreshTable();
    }
    
    private boolean isStatisticLabelHidden(){
       // Reads from the runtime table; false for a non-V3 table or when no runtime table exists.
       if(getTableInterface() instanceof MultidimensionalTableV3Interface &&
                getRuntimeTableInterface() != null)
            return ((MultidimensionalTableV3Interface)getRuntimeTableInterface()).isStatisticLabelHidden();
       return false;
    }
    
    private void setStatisticLabelHidden(boolean newValue) {
        // Written to the design-time table, and also to the runtime table when the delegate
        // reports they are different objects.
        if(getTableInterface() instanceof MultidimensionalTableV3Interface) {
            ((MultidimensionalTableV3Interface)getTableInterface()).setStatisticLabelHidden(newValue);
            if(getTableDelegate().isDifferent())
                ((MultidimensionalTableV3Interface)getRuntimeTableInterface()).setStatisticLabelHidden(newValue);
        }
    }
    
    /**
     * Copies the current selections element by element into the _ori* lists, so later edits to the
     * working lists, which are changed in place, leave the snapshot as it was.
     */
    private void updateOriginalLists(){
        if(null==_oriRowAxis)
            _oriRowAxis = new ArrayList();
        _oriRowAxis.clear();
        
        if(null!=_selRowsAxis)
            for(Iterator iterator = _selRowsAxis.iterator(); iterator.hasNext(); )
                _oriRowAxis.add((Object)iterator.next());
            
        if(null==_oriColumnAxis)
            _oriColumnAxis = new ArrayList();
        _oriColumnAxis.clear();
        
        if(null!=_selColumnAxis)
            for(Iterator iterator = _selColumnAxis.iterator(); iterator.hasNext(); )
                _oriColumnAxis.add((Object)iterator.next());

        if(null==_oriMeasures)
            _oriMeasures = new ArrayList();
        _oriMeasures.clear();
        
        if(null!=_selMeasures)
            for(Iterator iterator = _selMeasures.iterator(); iterator.hasNext(); )
                _oriMeasures.add((Object)iterator.next());
        // In per-measure mode each dictionary entry, including the ALL_MEASURES one, gets a fresh
        // list, since the selected lists in _selStatisticsDict are modified in place by the
        // V3Updater.
        if(_statsPerMeasure) {
            if(null ==_oriStatisticsDict)
                _oriStatisticsDict = new Dictionary();
            _oriStatisticsDict.removeAll();
            
            if(null!=_selColumnAxis){
                Object measure;
                Enumeration enumer = _selStatisticsDict.getKeys();
                while (enumer.hasMoreElements()) {
                    measure = enumer.nextElement();

                    ArrayList aList = (ArrayList)_selStatisticsDict.get(measure);
                    
                    ArrayList newList = new ArrayList();
                    for(Iterator iterator = aList.iterator(); iterator.hasNext(); )
                        newList.add((Object)iterator.next());
                        
                    _oriStatisticsDict.set(measure, newList);
                }
            }
            _oriStatistics = null;
        } else {
            if(null==_oriStatistics)
                _oriStatistics = new ArrayList();
            _oriStatistics.clear();

            if(null!=_selStatistics)
                for(Iterator iterator = _selStatistics.iterator(); iterator.hasNext(); )
                    _oriStatistics.add((Object)iterator.next());
            _oriStatisticsDict = null;
        }
    }
    
    protected void updateSelectors() {
        // Skipped until the design-time connection is active and the runtime table is ready;
        // _inUpdate is raised around the refill so the selector's change events are ignored.
        if ( !isConnectionDesignTimeActive || !isRuntimeTableReady() )
            return;
        _inUpdate = true;
        _availableItems.removeAllElements();
        _selectedItems.removeAllElements();
        
        if (_rows.isSelected()) {
            _updater.updateSelectorFromRows();
        } else if (_columns.isSelected()) {
            _updater.updateSelectorFromColumns();
        } else if (_measures.isSelected()) {
            _updater.updateSelectorFromMeasures();
        } else if (_statistics.isSelected()) {
            _updater.updateSelectorFromStatistics();            
        }
        
        _inUpdate = false;
    }    

    public void itemStateChanged(ItemEvent event) {
        // Only SELECTED events count; the ButtonGroup also sends DESELECTED for the previous
        // button, and acting on both would reload twice.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            if (event.getSource() == _measuresCombo) {
                // A combo change matters only when the statistics button is selected; in other
                // modes the combo's lists are not shown.
                if (_statistics.isSelected()) {
                    _availableItems.removeAllElements();
                    _selectedItems.removeAllElements();
                    _updater.updateSelectorFromStatistics();
                }
            } else
                updateSelectors();
        }
    }

    public void propertyChange(PropertyChangeEvent event) {
        // Two kinds of events are handled here before the event is passed to the base class.
        Object source = event.getSource();
        String propertyName = event.getPropertyName();
        String text = null;

        if (source == getRuntimeTableInterface()) {
            // A change of data source on the runtime table invalidates everything loaded, so the
            // panel is cleared and reloaded if showing.
            if (Util.equal(propertyName, "database")
                    || Util.equal(propertyName, "metabase")
                    || Util.equal(propertyName, "application")) {
                onClear();
                if (isVisible()) {
                    onVisible();
                }
            }
        } else if ((source == _values) && !_inUpdate) {
            // A change to the selector's right-hand list is copied into the working lists of the
            // mode whose radio button is selected.
            if (Util.equal(propertyName, "list2Items")) {
                if (_rows.isSelected()) {
                    _updater.updateRowsFromSelector();
                } else if (_columns.isSelected()) {
                    _updater.updateColumnsFromSelector();
                } else if (_measures.isSelected()) {
                    _updater.updateMeasuresFromSelector();
                } else if (_statistics.isSelected()) {
                    _updater.updateStatisticsFromSelector();
                }
            }
        } 
        super.propertyChange(event);
    }

    protected boolean createRuntimeTable() {
        // A runtime table is needed only when none is ready yet and both metabase and database are
        // set.
        return (!isRuntimeTableReady() && isMetabaseAndDatabaseSet());
    }

    public void updateData() throws TableException {
        // Registers for the runtime table's property changes, which propertyChange uses to detect
        // a change of data source.
        if (getRuntimeTableInterface() != null) { 
            getRuntimeTableInterface().addPropertyChangeListener(this);
        }
        if (isVisible()) {
            onVisible();
        }
    }

    protected void disposeRemoteObjects() {
        // Unregisters from the runtime table before the base class disposes of it.
        if (getRuntimeTableInterface() != null) { 
            getRuntimeTableInterface().removePropertyChangeListener(this);
        }
        super.disposeRemoteObjects();
    }
    
    protected Dictionary getAllLevels() throws TableException {
        // Fetched remotely only on first use after onClear; the three getters below follow the
        // same caching pattern.
        if (null == _allLevels) {
            _allLevels = getRuntimeTableInterface().getAllLevels();
        }
        return _allLevels;
    }
    
    protected DimensionInterface[] getDimensions() throws TableException {
        if (null == _dimensions) {
            _dimensions = getRuntimeTableInterface().getDimensions(0, -1);
        }
        return _dimensions;
    }
    
    protected MemberInterface[] getMeasureMembers() throws TableException {
        if (null == _measureMembers) {
            _measureMembers = getRuntimeTableInterface().getMeasureMembers();
        }
        return _measureMembers;
    }
    
    protected MemberInterface[] getStatisticMembers() throws TableException {
        if (null == _statisticMembers) {
            _statisticMembers = getRuntimeTableInterface().getStatisticMembers();
        }
        return _statisticMembers;
    }
    
    /////////////////////// Updater class ////////////////////////
    class Updater {
        
        /**
         * Builds _allAxisItems from the dimensions, splits items onto rows and columns by the
         * names in the table's axes, and fills the selected lists in the axis order. Example: rows
         * = {"Time", "Region"}, where Region is found as a hierarchy before the Time level; the
         * final loop walks rows in order, so _selRowsAxis becomes [Time level, Region hierarchy].
         */
        public void updateAxisFromModel() {
            _availAxis.clear();
            _selRowsAxis.clear();
            _selColumnAxis.clear();
            _allAxisItems.clear();
                    
            try {                
                String[] rows = getTableInterface().getRowAxis();
                String[] cols = getTableInterface().getColumnAxis();
               
                int cnt, cnt1, i, j;
                ArrayList rowsList = new ArrayList();
                ArrayList colsList = new ArrayList();
                
                DimensionInterface[] dims = getDimensions();
                HierarchyInterface hInt;
                LevelInterface lInt;
                ArrayList levels = new ArrayList();
                
                for (cnt = dims.length, i = 0; i < cnt; i++) {
                    // The measures dimension is skipped; measures are handled by
                    // updateMeasuresFromModel instead.
                    if ((dims[i] instanceof Dimension) && ((Dimension)dims[i]).isMeasure())
                        continue;// do not process Measures dimension
                    
                    for (cnt1 = dims[i].getHierarchyCount(), j=0; j < cnt1; j++) {
                        hInt = dims[i].getHierarchy(j);
                        // dimensions of type 2 contribute their levels rather than the hierarchy
                        if (dims[i] instanceof Dimension
                                && ((Dimension)dims[i]).getType() == 2) {
                            for (int cnt2 = hInt.getLevelCount(), k1=0; k1 < cnt2; k1++) {
                                lInt = hInt.getLevel(k1);
                                
                                // contains compares names or labels, so a level reached through
                                // several hierarchies is listed once.
                                if(!contains(lInt, levels))
                                    levels.add(lInt);
                                
                                if(isOnAxis(lInt.getName(), rows))
                                    rowsList.add(lInt);
                                else if(isOnAxis(lInt.getName(), cols))
                                    colsList.add(lInt);
                            }
                        } else {
                            _allAxisItems.add(dims[i].getHierarchy(j));
                        }
                    }
                }
                
                for (Iterator iterator = _allAxisItems.iterator(); iterator.hasNext(); ) {
                    hInt = (HierarchyInterface) iterator.next();
                    
                    // A hierarchy named on the rows wins over the columns; it is offered as
                    // available only when neither it nor any of its levels is on either axis.
                    if(isOnAxis(hInt.getName(), rows))
                        rowsList.add(hInt);
                    else if(isOnAxis(hInt.getName(), cols))
                        colsList.add(hInt);
                    else if (!isLevelsOnAxis(hInt, rows) && !isLevelsOnAxis(hInt, cols))
                        _availAxis.add(hInt);
                    
                    for (cnt1 = hInt.getLevelCount(), i=0; i < cnt1; i++){
                        lInt = hInt.getLevel(i);
                        
                        if(!contains(lInt, levels))
                            levels.add(lInt);
                        
                        if(isOnAxis(lInt.getName(), rows))
                            rowsList.add(lInt);
                        else if(isOnAxis(lInt.getName(), cols))
                            colsList.add(lInt);                            
                    }
                }                
                
                // Levels are appended after all hierarchies; updateAvailableItemsAxisFromSelector
                // tells the two kinds apart with instanceof.
                for (Iterator iterator = levels.iterator(); iterator.hasNext(); )
                    _allAxisItems.add((LevelInterface) iterator.next());

                if(!rowsList.isEmpty() && null!=rows && rows.length>0) {                    
                    for (cnt = rows.length, i = 0; i < cnt; i++){
                        // getMember returns the first candidate whose name or label matches; axis
                        // names that match no candidate are dropped.
                        Object member = getMember(rows[i], rowsList);
                        if(null != member)
                            _selRowsAxis.add(member);
                    }
                }
                if(!colsList.isEmpty() && null!=cols && cols.length>0) {
                    for (cnt = cols.length, i = 0; i < cnt; i++){
                        Object member = getMember(cols[i], colsList);
                        if(null != member)
                            _selColumnAxis.add(member);
                    }    
                }
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
        }
        
        public void updateModelFromRows() {
            // getSelectedItems gives null rather than an empty array when the row list is empty.
            try {
                if(isDifferent(_oriRowAxis, _selRowsAxis))
                    getTableDelegate().setRowAxis(getSelectedItems(_selRowsAxis));
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }            
        }

        public void updateRowsFromSelector() {
            updateAxisItemsFromSelector(_selRowsAxis);
        }

        public void updateSelectorFromRows() {
            // Shows the current row selection on the right, then recomputes what is offered on the
            // left.
            _selectedItems.clear();
            for(Iterator iterator = _selRowsAxis.iterator(); iterator.hasNext(); )
                _selectedItems.addElement((Object) iterator.next());
            updateAvailableItemsAxisFromSelector();
        }
        
        public void updateModelFromColumns() {
            try {
                if(isDifferent(_oriColumnAxis, _selColumnAxis))
                    getTableDelegate().setColumnAxis(getSelectedItems(_selColumnAxis));
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }                        
        }

        public void updateColumnsFromSelector() {
            updateAxisItemsFromSelector(_selColumnAxis);    
        }

        public void updateSelectorFromColumns() {
            _selectedItems.clear();
            for(Iterator iterator = _selColumnAxis.iterator(); iterator.hasNext(); )
                _selectedItems.addElement((Object) iterator.next());
            updateAvailableItemsAxisFromSelector();
        }

        public void updateMeasuresFromModel() {
            try {
                // Rebuilds the measure lists from the runtime measure members and the table's
                // saved measure names.
                updateItemsFromModel( _availMeasures, _selMeasures, getMeasureMembers(),
                        getTableInterface().getSelectedMeasures() );
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
        }

        public void updateModelFromMeasures() {
            try {
                if(isDifferent(_oriMeasures, _selMeasures))
                    getTableDelegate().setSelectedMeasures(getSelectedItems(_selMeasures));
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }                        
        }

        public void updateMeasuresFromSelector() {
            updateItemsFromSelector(_availMeasures, _selMeasures);
        }

        public void updateSelectorFromMeasures() {
            updateSelectorFromItems(_availMeasures, _selMeasures);
        }

        public void updateStatisticsFromModel() {
            try {
                // Flat-list version; V3Updater replaces it in per-measure mode.
                updateItemsFromModel( _availStatistics, _selStatistics, getStatisticMembers(),
                        getTableInterface().getSelectedStatistics() );
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
        }

        public void updateModelFromStatistics() {
            try {
                if(isDifferent(_oriStatistics, _selStatistics))
                    getTableDelegate().setSelectedStatistics(getSelectedItems(_selStatistics));
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }                        
        }

        public void updateStatisticsFromSelector() {
            updateItemsFromSelector(_availStatistics, _selStatistics);
        }

        public void updateSelectorFromStatistics() {
            updateSelectorFromItems(_availStatistics,_selStatistics);
        }
               
        /**
         * Copies the selector's right-hand list into one axis list. When a hierarchy is on it,
         * that hierarchy's own levels are taken out first. Example: [Geography (levels Country,
         * City), City level] becomes [Geography]. If reading a hierarchy's levels fails, the
         * selection is emptied.
         */
        private void updateAxisItemsFromSelector(ArrayList axisList) {
            ArrayList aList = new ArrayList();
            for(Enumeration iterator = _selectedItems.elements(); iterator.hasMoreElements();)
                aList.add((Object) iterator.nextElement());

            Iterator iterator;
            HierarchyInterface hInt;
            Object obj;
            try {
                for (iterator = aList.iterator(); iterator.hasNext();) {
                    obj = iterator.next();
                    if (obj instanceof HierarchyInterface) {
                        hInt = (HierarchyInterface) obj;
                        for (int cnt = hInt.getLevelCount(), i = 0; i < cnt; i++)
                            _selectedItems.removeElement(hInt.getLevel(i));
                    }
                }
            } catch (TableException ex) {
                _selectedItems.removeAllElements();
                showExceptionWarning(ex);
            }
                
            // The axis list is replaced with the cleaned list model, then availability is
            // recomputed since the other axis may now accept different items.
            axisList.clear();
            for(Enumeration iterator1 = _selectedItems.elements(); iterator1.hasMoreElements();)
                axisList.add((Object) iterator1.nextElement());
 
            updateAvailableItemsAxisFromSelector();
        }
        
        private void updateAvailableItemsAxisFromSelector() {
            // Recomputes _availAxis and the left-hand list from _allAxisItems; _inUpdate keeps
            // this refill from being read as a user edit.
            _inUpdate = true;
            _availableItems.clear();
            _availAxis.clear();
            
            ArrayList aList = new ArrayList();
            
            try {
                for(Iterator iterator = _allAxisItems.iterator(); iterator.hasNext(); ) {
                    Object next = iterator.next();
                    if(next instanceof HierarchyInterface) {
                        HierarchyInterface hInt = (HierarchyInterface) next;
                        
                        // A hierarchy is offered only when neither it nor any of its levels is on
                        // either axis.
                        if(isOnAxis(hInt, _selRowsAxis) || isOnAxis(hInt, _selColumnAxis)
                              || isLevelsOnAxis(hInt, _selRowsAxis) || isLevelsOnAxis(hInt, _selColumnAxis))
                            continue;
                        _availAxis.add(hInt);
                    } else {
                        LevelInterface lInt = (LevelInterface)next;
                        
                        // A level is withheld when its name is on an axis directly or as a level
                        // of a hierarchy on an axis.
                        if(isLevelOnAxis(lInt, _selRowsAxis) || isLevelOnAxis(lInt, _selColumnAxis) )
                            continue;
                        _availAxis.add(lInt);
                    }
                }
                
                for (Iterator iterator2 = _availAxis.iterator(); iterator2.hasNext(); )
                    _availableItems.addElement((NodeInterface)iterator2.next());
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }    
            _inUpdate = false;
        }
        
        protected String getLabel(LevelInterface lInt) throws TableException {
            // Prefers the label of the same-named level in the all-levels dictionary, falling back
            // to the level's own label when there is no entry or that entry has no label.
            LevelInterface lTemp = null;
            Dictionary labelDict = getAllLevels();
            if(null != labelDict)
                lTemp = (LevelInterface)labelDict.get(lInt.getName());
            if(null==lTemp || null==lTemp.getLabel())
                return lInt.getLabel();
            
            return lTemp.getLabel();
        }
        
        /**
         * With no saved selection, everything except computed values becomes available. Otherwise
         * the selection keeps the saved order, and names that match no item are dropped.
         */
        protected void updateItemsFromModel(ArrayList available, ArrayList selected,
                MemberInterface[] items, String[] selItems) {

            available.clear();
            selected.clear();
            
            // With no items both lists stay empty. Example: items [Sales, Cost, CVALUE1] and saved
            // ["Cost", "Gone"] give selected [Cost] and available [Sales].
            if(items == null || items.length<=0)
                return;
            if(selItems == null || selItems.length==0) {
                // add all to the available items array
                for (int cnt = items.length, i = 0; i < cnt; i++) {
                    if(!isComputedValue(items[i]))
                        available.add(items[i]);
                }
                return;
            }

            // add selected to the selected items array
            for (int cnt = selItems.length, i=0; i < cnt; i++) {
                // getMember matches the saved string against each item's name or label.
                MemberInterface member = getMember(selItems[i], items);
                if (null != member)
                    selected.add(member);
            }

            for (int cnt = items.length, i=0; i < cnt; i++) {
                // Null items and computed values are never offered, and a selected item is not
                // offered again.
                if (items[i] != null && !selected.contains(items[i]) && !isComputedValue(items[i]))
                    available.add(items[i]);
            }
        }

        protected void updateItemsFromSelector(ArrayList available, ArrayList selected) {
            // Replaces both working lists with the selector's current contents, left list to
            // available and right list to selected.
            available.clear();
            selected.clear();
            
            for(Enumeration iterator = _availableItems.elements(); iterator.hasMoreElements();)
                available.add((Object) iterator.nextElement());
                
            for(Enumeration iterator1 = _selectedItems.elements(); iterator1.hasMoreElements();)
                selected.add((Object) iterator1.nextElement());
        }
        
        public void updateSelectorFromItems(ArrayList available, ArrayList selected) {
            // Reverse of updateItemsFromSelector: shows the two working lists in the selector.
            _availableItems.clear();
            _selectedItems.clear();
            for(Iterator iterator = available.iterator(); iterator.hasNext(); )
                _availableItems.addElement(iterator.next());
            
            for(Iterator iterator1 = selected.iterator(); iterator1.hasNext(); )
                _selectedItems.addElement(iterator1.next());

        }
        
        private boolean isComputedValue(NodeInterface node){
            // A node whose name starts with "CVALUE" in any letter case counts as computed, e.g.
            // "cValue_2". A null node, or one whose name cannot be read (after a warning), counts
            // as not computed.
            if(null == node)
                return false;

            String name = null;
            try {
                name = node.getName();
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
            if(null!=name)
                return (name.toUpperCase().startsWith("CVALUE"));

            return false;
        }

        protected String[] getSelectedItems(ArrayList list) {
            // Returns the items' names in list order, or null for an empty list; if a name cannot
            // be read, the entries after it stay null.
            Object node;
            String[] selItems = null;

            try {
                if (list.size() > 0) {
                    selItems = new String[list.size()];

                    for (int cnt = selItems.length, i = 0; i < cnt; i++) {
                        node = (Object) list.get(i);
                        selItems[i] = ((NodeInterface) node).getName();
                    }
                }
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
            return selItems;
        }

        public void updateMeasuresComboFromModel() {
            // Rebuilt only in per-measure mode with a runtime table: ALL_MEASURES first, then each
            // measure that is not a computed value.
            if(getRuntimeTableInterface() != null && _statsPerMeasure) {
                _measuresComboModel.removeAllElements();
                _measuresComboModel.addElement(ALL_MEASURES);
                try {
                    MemberInterface[] measures =  getMeasureMembers();
                    if(null != measures && measures.length >0){
                        for(int cnt=measures.length, i=0; i<cnt; i++)
                            if(!isComputedValue(measures[i]))
                                _measuresComboModel.addElement(measures[i]);
                    }
                } catch (TableException ex) {
                    showExceptionWarning(ex);
                } 
            }
        }

        protected String[] getSelectedItems() {
            // Same as getSelectedItems(ArrayList), but reads the names straight from the
            // selector's right-hand list model.
            int cnt, i;
            Object node;
            String[] selItems = null;

            try {
                if (_selectedItems.size() > 0) {
                    selItems = new String[_selectedItems.size()];

                    for (cnt = selItems.length, i = 0; i < cnt; i++) {
                        node = (Object) _selectedItems.getElementAt(i);
                        selItems[i] = ((NodeInterface) node).getName();
                    }
                }
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
            return selItems;
        }
        
        protected boolean isDifferent(ArrayList list1, ArrayList list2) throws TableException {
            // Two nulls are equal, and null versus a list is a difference. Otherwise lists differ
            // by size or by the name at any position, so order counts: [A, B] versus [B, A] is a
            // change.
            if(null == list1 && null != list2) 
                return true;
            
            if(null != list1 && null == list2)
                return true;
            
            if(null == list1 && null == list2)
                return false;
            
            if(list1.size() != list2.size())
                return true;
            
            for(int cnt=list1.size(), i=0; i<cnt; i++) {
                NodeInterface node1 = (NodeInterface)list1.get(i);
                NodeInterface node2 = (NodeInterface)list2.get(i);
                    
                if(Util.unequal(node1.getName(), node2.getName()))
                    return true;
            }
            return false;
        }
    }
    /////////////////////// V3Updater class ////////////////////////    
    class V3Updater extends Updater {
        
        /**
         * Per-measure load: each measure's available list is set to the runtime statistics offered
         * for it, with an empty selection; then the saved selections are read, mapped and removed
         * from the available lists; finally the ALL_MEASURES entry is computed.
         */
        public void updateStatisticsFromModel() {
            if(!_statsPerMeasure) {
                super.updateStatisticsFromModel();
                return;
            }

            try {
                MultidimensionalTableV2Interface v2Table = (MultidimensionalTableV2Interface)getRuntimeTableInterface();
                MemberInterface[] measures = getMeasureMembers();
                if (null != measures && measures.length > 0) {
                    for (int i = 0, cnt = measures.length; i < cnt; i++) {
                        ArrayList statsList = getArrayList(((MultidimensionalTableV2Interface)getRuntimeTableInterface()).getStatistics(measures[i].getName()));
                        _availStatisticsDict.set(measures[i], statsList);
                        _selStatisticsDict.set(measures[i], new ArrayList());
                    }
                }
                
                Object next;
                for(Enumeration iterator = _availStatisticsDict.getKeys(); iterator.hasMoreElements(); ) {
                    next = iterator.nextElement();
                    
                    // Skips the ALL_MEASURES entry, the only String key, which is rebuilt from the
                    // measures afterwards.
                    if(next instanceof String)
                        continue;
                    
                    MemberInterface measure = (MemberInterface)next;
                    // Selected statistics are read from the design-time table, but getStatistic
                    // maps each one by name onto the runtime table's statistic members. The
                    // available list holds runtime objects, so selected entries must be the same
                    // objects for contains and remove to match them. A name with no runtime match
                    // gives a null entry, which getArrayList drops.
                    MemberInterface[] stats = ((MultidimensionalTableV2Interface)getTableInterface()).getSelectedStatistics(measure.getName());
                    if(null!=stats && stats.length>0) {
                        MemberInterface[] realStats = new MemberInterface[stats.length];
                        for(int cnt=stats.length, i=0; i<cnt; i++){
                            realStats[i] = getStatistic(stats[i]);
                        }
                        stats = realStats;
                    }
                    ArrayList selStatsList = getArrayList(stats);
                    _selStatisticsDict.set(measure, selStatsList);
                    
                    ArrayList availableStats = (ArrayList)_availStatisticsDict.get(measure);
                    // Selected statistics are taken out of that measure's available list by name.
                    removeItems(selStatsList, availableStats);
                }
                
                // The common entry is derived from the per-measure lists just built.
                updateCommonStatisticsFromSelector();
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
        }

        public void updateModelFromStatistics() {
            // With flat statistics lists the plain version applies.
            if(!_statsPerMeasure) {
                super.updateModelFromStatistics();
                return;
            }
                
            // Nothing is written before the measure lists are loaded.
            if(null==_selMeasures)
                return;
                
            try {
                // With no measures selected, the ALL_MEASURES selection is written as the
                // table-wide statistics; otherwise each measure whose list differs from its
                // snapshot is written under that measure's name.
                if(_selMeasures.isEmpty()){
                    if(isDifferent(ALL_MEASURES, (ArrayList)_selStatisticsDict.get(ALL_MEASURES), _oriStatisticsDict))
                        getTableDelegate().setSelectedStatistics(getSelectedItems((ArrayList)_selStatisticsDict.get(ALL_MEASURES)));
                } else {
                    Object next;
                    MemberInterface[] stats;
                    ArrayList nextArray;
                    for(Enumeration iterator = _selStatisticsDict.getKeys(); iterator.hasMoreElements(); ) {
                        next = iterator.nextElement();
                        nextArray = (ArrayList)_selStatisticsDict.get(next);
                        
                        if(next instanceof MemberInterface && isDifferent(next, nextArray, _oriStatisticsDict)){
                            MemberInterface measure = (MemberInterface)next;
                            // null when that measure's selected list is empty.
                            stats = getSelectedStatistics(measure);
                            getTableDelegate().setSelectedStatistics(measure.getName(), stats);
                        }
                    }
                }
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
        }

        public void updateStatisticsFromSelector() {
            // Moves the changes for the combo's current entry into its dictionary lists first. For
            // ALL_MEASURES the same moves are applied to every measure; for a single measure the
            // common entry is recomputed, since one measure's change can change the intersection.
            // Example: moving Mean right in the all-measures view adds Mean to each measure's
            // selected list and removes it from each available list.
            Object selItem = _measuresCombo.getSelectedItem();
            ArrayList changes[] = getChangesInStatistics(selItem);
            // == works because the combo holds the same String instance as ALL_MEASURES.
            if(selItem == ALL_MEASURES) {
                try {
                    MemberInterface[] measures = getMeasureMembers();
                    if(null != measures && measures.length>0) {
                        for(int cnt=measures.length, i=0; i<cnt; i++)
                            updateStatisticsForMeasure( measures[i], changes[0], changes[1] );
                    }
                } catch (TableException ex) {
                    showExceptionWarning(ex);
                }
            } else {
                updateCommonStatisticsFromSelector();
            } 
        }

        public void updateSelectorFromStatistics() {
            // Shows the two dictionary lists stored under the combo's current entry.
            _availableItems.clear();
            _selectedItems.clear();
            Object selItem = _measuresCombo.getSelectedItem();
            
            ArrayList availStats = (ArrayList)_availStatisticsDict.get(selItem);
            for(Iterator iterator = availStats.iterator(); iterator.hasNext(); )
                _availableItems.addElement(iterator.next());
            
            ArrayList selStats = (ArrayList)_selStatisticsDict.get(selItem);
            for(Iterator iterator = selStats.iterator(); iterator.hasNext(); )
                _selectedItems.addElement(iterator.next());
        }

        private MemberInterface[] getSelectedStatistics(MemberInterface measure){
            // Copies the measure's selected list into an array, or returns null when the list is
            // empty.
            MemberInterface[] selItems = null;
            
            ArrayList stats = (ArrayList)_selStatisticsDict.get(measure);
            if (stats.size() > 0) {
                selItems = new MemberInterface[stats.size()];
                
                for (int cnt = selItems.length, i = 0; i < cnt; i++) {
                    selItems[i] = (MemberInterface) stats.get(i);
                }
            }
            return selItems;
        }
        
        private MemberInterface getStatistic(MemberInterface stat) throws TableException {
            // Finds the runtime statistic member with the same name, or null when there is none or
            // no statistics exist.
            MemberInterface[] statistics = getStatisticMembers();
            if(null == statistics || statistics.length==0)
                return null;
                
            for(int cnt = statistics.length, i=0; i<cnt; i++)
                if(Util.equal(stat.getName(), statistics[i].getName()))
                    return statistics[i];
            return null;
        }
        
        private void updateStatisticsForMeasure(MemberInterface measure, ArrayList selected, ArrayList deselected){
            // Applies the moves from the common view to one measure; the contains checks keep both
            // lists free of duplicates, and removing an absent item has no effect.
            ArrayList curAvailStats = (ArrayList)_availStatisticsDict.get(measure);
            ArrayList curSelStats = (ArrayList)_selStatisticsDict.get(measure);

            for(Iterator iterator = selected.iterator(); iterator.hasNext(); ) {
                Object next = iterator.next();
                curAvailStats.remove(next);
                if(!curSelStats.contains(next))
                    curSelStats.add(next);
            }
            for(Iterator iterator = deselected.iterator(); iterator.hasNext(); ) {
                Object next = iterator.next();
                if(!curAvailStats.contains(next))
                    curAvailStats.add(next);
                curSelStats.remove(next);
            }
        }
        
        private ArrayList[] getChangesInStatistics(Object measure){
            // Compares the dictionary lists for the key with the selector models, moving entries
            // in place as it goes. Example: available [Mean, Max] and selected [Sum], with the
            // right list now [Sum, Mean], moves Mean and returns [[Mean], []].
            ArrayList selected = new ArrayList();
            ArrayList deselected = new ArrayList();
            
            ArrayList availStats = (ArrayList)_availStatisticsDict.get(measure);
            ArrayList selStats = (ArrayList)_selStatisticsDict.get(measure);
            
            Object next;

            for(Iterator iterator = availStats.iterator(); iterator.hasNext(); ) {
                next = iterator.next();
                if(_selectedItems.contains(next)) {
                    // Removal goes through the iterator so the list being walked can be changed
                    // safely.
                    iterator.remove();
                    selected.add(next);
                    selStats.add(next);
                }
            }
            
            for(Iterator iterator = selStats.iterator(); iterator.hasNext(); ) {
                next = iterator.next();
                if(_availableItems.contains(next)) {
                    iterator.remove();
                    deselected.add(next);
                    availStats.add(next);
                }
            }
            return new ArrayList[] { selected, deselected };
        }
        
        private void updateCommonStatisticsFromSelector() {
            // Stores the common available and selected lists under ALL_MEASURES; when there are no
            // measures the entry is left as it was.
            ArrayList alStats[] = getCommonStatistics();
            if(null != alStats && alStats.length > 0) {
                _availStatisticsDict.set(ALL_MEASURES, alStats[0]);
                _selStatisticsDict.set(ALL_MEASURES, alStats[1]);
            }
        }
        
        private ArrayList getArrayList(Object[] array){
            // A null or empty array gives an empty list, and null elements are dropped.
            ArrayList arrayList = new ArrayList();
            
            if(null == array || array.length <=0)
                return arrayList;
            for(int cnt=array.length, i=0; i<cnt; i++)
                if(null != array[i])
                    arrayList.add(array[i]);
            
            return arrayList;
        }
        
        private void removeItems(ArrayList keepIn, ArrayList removeFrom) throws TableException {
            // For each kept item, removes the first entry with the same name from the other list;
            // the match is by name because the two lists may hold different objects.
            MemberInterface selStat;
            MemberInterface availStat;
            for( Iterator iterator = keepIn.iterator(); iterator.hasNext(); ) {
                selStat = (MemberInterface)iterator.next();
                for( Iterator iterator2 = removeFrom.iterator(); iterator2.hasNext(); ) {
                    availStat = (MemberInterface)iterator2.next();
                    if(Util.equal(selStat.getName(), availStat.getName())){
                        iterator2.remove();
                        break;
                    }
                }
            }
        }
                
        private ArrayList[] getCommonStatistics(){
            // Common available means offered for every measure, and common selected means selected
            // for every measure; the selected ones are then taken out of the available ones.
            // Example: A offers {Sum, Mean, Max} with {Sum} selected, and B offers {Sum, Mean}
            // with {Sum, Mean} selected; this gives available [Mean] and selected [Sum].
            try {
                MemberInterface[] members = getMeasureMembers();
                if(members==null || members.length <=0)
                    return null;
                
                ArrayList list = new ArrayList();
                ArrayList selList = new ArrayList();
                
                for(int cnt=members.length, i=0; i<cnt; i++){
                    list.add(members[i]);
                    selList.add(members[i]);
                }
                
                list = getStatisticIntersection(list);
                selList = getSelectedStatisticIntersection(selList);
                
                if(!selList.isEmpty()) {
                    Object stat;
                    for(int cnt=selList.size(), i=0; i<cnt; i++){
                        stat = selList.get(i);
                        if(list.contains(stat))
                            list.remove(stat);
                    }
                }
                
                return new ArrayList[] { list, selList };
            } catch (TableException ex) {
                showExceptionWarning(ex);
            }
            return null;
        }

        public ArrayList getStatisticIntersection(ArrayList list) throws TableException {
            // Starts with the first measure's runtime statistics and narrows the set with each
            // further measure; the result keeps the order of the last measure processed.
            ArrayList aRet = new ArrayList();
            
            if(!list.isEmpty()) {
                
                MemberInterface measure = (MemberInterface)list.get(0);
                MemberInterface[] selStats = ((MultidimensionalTableV3Interface)getRuntimeTableInterface()).getStatistics(measure.getName());
                if(null != selStats && selStats.length >0) {
                    for(int cnt=selStats.length, i=0; i<cnt; i++)
                        aRet.add(selStats[i]);
                }

                if(list.size() > 1) {
                    for(int cnt=list.size(), i=1; i<cnt; i++) {
                        measure = (MemberInterface)list.get(i);
                        selStats =((MultidimensionalTableV3Interface)getRuntimeTableInterface()).getStatistics(measure.getName());
                        aRet = getIntersection(measure, selStats, aRet);
                    }
                }
            }
            
            return aRet;
        }
        
        public ArrayList getSelectedStatisticIntersection(ArrayList list) throws TableException {
            // Measures without a dictionary entry are skipped rather than emptying the result, but
            // a measure with an empty selected list empties it.
            ArrayList aRet = new ArrayList();
            
            if(!list.isEmpty()){
                ArrayList selStats;
                
                MemberInterface measure = (MemberInterface)list.get(0);
                if(_selStatisticsDict.containsKey(measure)){
                    selStats = (ArrayList)_selStatisticsDict.get(measure);
                    for(Iterator iterator = selStats.iterator(); iterator.hasNext(); )
                        aRet.add(iterator.next());
                }
                                
                if(list.size() > 1) {
                    for(int cnt=list.size(), i=1; i<cnt; i++) {
                        measure = (MemberInterface)list.get(i);
                        if(_selStatisticsDict.containsKey(measure)){
                            selStats = (ArrayList)_selStatisticsDict.get(measure);
                            aRet = getIntersection(measure, selStats, aRet);
                        }
                    }
                }
            }
            return aRet;
        }
        
        public ArrayList getIntersection(MemberInterface measure, MemberInterface[] selStats, ArrayList list) throws TableException {
            // Keeps the entries of selStats that are also in list, in selStats' order; an empty or
            // null selStats gives an empty result.
            if(null==selStats || selStats.length==0) {
                return new ArrayList();
            }
            
            ArrayList aRet = new ArrayList();
                
            for(int cnt=selStats.length, i=0; i<cnt; i++){
                if(list.contains(selStats[i]))
                    aRet.add(selStats[i]);
            }
                
            return aRet;
        }
        
        public ArrayList getIntersection(MemberInterface measure, ArrayList selStats, ArrayList list) throws TableException {
            // List version of the intersection above, with the same order and empty-input rules.
            if(null==selStats || selStats.isEmpty()) {
                return new ArrayList();
            }
            
            ArrayList aRet = new ArrayList();
                
            for(int cnt=selStats.size(), i=0; i<cnt; i++){
                if(list.contains(selStats.get(i)))
                    aRet.add(selStats.get(i));
            }
                
            return aRet;
        }

        protected boolean isDifferent(Object member, ArrayList selStats, Dictionary dict) throws TableException {
            // Compares with the snapshot under the same key; a key missing from the snapshot gives
            // null, so any current list counts as a change.
            return isDifferent(selStats, (ArrayList)dict.get(member));
        }
    }
    /////////////////////// MyCellRenderer class ////////////////////////
    private static final Icon MEASURE_ICON = new ImageIcon(Resources.getImage(RB.getStringResource(RB_KEY, "MeasureIcon.image")));
    /**
     * Icons are loaded once, when the class is initialized, from image names held in the resource
     * bundle.
     */
    private static final Icon STATISTIC_ICON = new ImageIcon(Resources.getImage(RB.getStringResource(RB_KEY, "StatisticIcon.image")));

    private static final Icon HIERARCHY_ICON = new ImageIcon(Resources.getImage(RB.getStringResource(RB_KEY, "HierarchyIcon.image")));
    private static final Icon LEVEL_ICON = new ImageIcon(Resources.getImage(RB.getStringResource(RB_KEY, "LevelIcon.image")));

    /**
     * A single JLabel is configured and returned for every cell of the combo and of both selector
     * lists.
     */
    class MyCellRenderer extends JLabel implements ListCellRenderer {

        public MyCellRenderer() {
        }

        /**
         * Hierarchies show their levels' labels in brackets, e.g. "Geography (Country, City)";
         * levels use getLabel; members get an icon from their level's kind; any other value shows
         * its toString.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
            
            if (value != null) {
                if (value instanceof NodeInterface) {
                    try {
                        setText(((NodeInterface) value).getLabel());
                        if(value instanceof HierarchyInterface) {
                            HierarchyInterface hInt = (HierarchyInterface)value;
                            if(hInt.getLevelCount() > 0) {
                                CharBuffer cbuf = new CharBuffer();
                                cbuf.append(hInt.getLabel());
                                cbuf.append(" (");
                                for(int cnt=hInt.getLevelCount(), i=0; i<cnt; i++) {
                                        cbuf.append(_updater.getLabel(hInt.getLevel(i)));
                                    if(i!= cnt-1)
                                        cbuf.append(", ");
                                }
                                cbuf.append(')');
                                setText(cbuf.toString());
                            }
                            setIcon(HIERARCHY_ICON);
                        } else if (value instanceof LevelInterface) {
                            setText(_updater.getLabel((LevelInterface)value));
                            setIcon(LEVEL_ICON);
                        } else if (value instanceof MemberInterface) {
                            MemberInterface mi = (MemberInterface) value;
                            LevelInterface li = mi.getLevel();
                            // The member's icon follows the kind of its Level: statistic, analysis
                            // (measure), or neither.
                            if(li instanceof Level){
                                Level l = (Level) li;
                                if (l.isStatisticLevel())
                                    setIcon(STATISTIC_ICON);
                                else if (l.isAnalysisLevel())
                                    setIcon(MEASURE_ICON);
                                else
                                    setIcon(null);
                            }
                        } else
                            setIcon(null);
                    } catch (TableException ex) {
                    }
                } else {
                    setText(value.toString());
                    setIcon(null);
                }
            } else {
                setText(null);
                setIcon(null) ;
            }

            // set the colors, etc. using the standard for this L&F
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            // Colours, font and enabled state follow the list; opaque so the background colour is
            // painted.
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            setOpaque(true);
            return this;
        }
    }
    /////////////////////// all static helper methods ////////////////////////
    private static final boolean containsLevel(HierarchyInterface hInt, LevelInterface lInt) throws TableException {
        LevelInterface level;
        // True when any level of the hierarchy equals lInt under Util.equal.
        for(int cnt=hInt.getLevelCount(), i=0; i<cnt; i++){
            level =hInt.getLevel(i);
            if(Util.equal(level,lInt))
                return true;
        }
        return false;
    }
            
    private static final MemberInterface getMember(String name, MemberInterface[] measures) {
        // Returns the first member whose name or label equals name; if reading one fails, the
        // trace is printed and null is returned.
        try {
            for(int cnt=measures.length, i=0; i<cnt; i++){
                if(equal(name, measures[i]))
                    return measures[i];
            }
        } catch (TableException ex) {
            ex.printStackTrace();
        }
        
        return null;
    }

    private static final boolean contains(NodeInterface nInt, ArrayList list) throws TableException {
        // True when any entry's name or label equals nInt's name.
        for(int cnt=list.size(), i=0; i<cnt; i++){
            if(equal(nInt.getName(), (NodeInterface)list.get(i)))
                return true;
        }
        return false;
    }

    private static final void remove(NodeInterface nInt, ArrayList model) throws TableException{
        // Removes only the first entry whose name or label matches nInt's name; nothing happens
        // when none matches.
        int removeIndex = -1;
        
        for(int cnt=model.size(), i=0; i<cnt; i++){
            if(equal(nInt.getName(), (NodeInterface)model.get(i))){
                removeIndex = i;
                break;
            }
        }
        
        if(removeIndex!=-1)
            model.remove(removeIndex);
    }

    private static final Object getMember(String name, ArrayList members) {
        // List version of getMember; returns the matching element itself, or null.
        try {
            for(int cnt=members.size(), i=0; i<cnt; i++){
                if(equal(name, (NodeInterface)members.get(i)))
                    return members.get(i);
            }
        } catch (TableException ex) {
            ex.printStackTrace();
        }
        
        return null;
    }
    
    private static final boolean equal(String name, NodeInterface node) throws TableException{
        // A string matches a node by either its name or its label, so the saved names may hold
        // either.
        return (Util.equal(name, node.getName()) || Util.equal(name, node.getLabel()));
    }
    
    private static final boolean isLevelOnAxis(Object member, ArrayList otherMembers) throws TableException {
        // True when the member's name equals a plain axis entry's name, or the name of any level
        // of a hierarchy on the axis.
        NodeInterface nInt = (NodeInterface) member;
        
        if(null != otherMembers && otherMembers.size() >0){
            for(int cnt=otherMembers.size(), i=0; i<cnt; i++){
                NodeInterface axisMember = (NodeInterface)otherMembers.get(i);
                if(axisMember instanceof HierarchyInterface) {
                    HierarchyInterface hInt = (HierarchyInterface)axisMember;
                    for(int cnt2=hInt.getLevelCount(), j=0; j<cnt2; j++){
                        if(Util.equal(nInt.getName(), hInt.getLevel(j).getName()))
                            return true;
                    }
                } else {
                    if(Util.equal(nInt.getName(), axisMember.getName()))
                        return true;
                }
            }
        }
        return false;
    }

    private static final boolean isOnAxis(String name, String otherNames[]) {
        // A null or empty name array never matches.
        if(null == otherNames || otherNames.length <=0) {
            return false;
        }
        
        for(int cnt = otherNames.length, i=0; i<cnt; i++)
            if(Util.equal(name, otherNames[i]))
                return true;
        
        return false;
    }
    
    private static final boolean isOnAxis(Object member, ArrayList otherMembers) {
        // Compares with Util.equal against each entry; a null or empty list never matches.
        if(null != otherMembers && otherMembers.size() >0){
            for(int cnt=otherMembers.size(), i=0; i<cnt; i++){
                if(Util.equal(member, otherMembers.get(i)))
                    return true;
            }
        }
        return false;
    }

    private static final boolean isLevelsOnAxis(HierarchyInterface hInt, String otherNames[]) throws TableException {
        // True when any level of the hierarchy is named in otherNames.
        LevelInterface lInt;
        for(int cnt=hInt.getLevelCount(), i=0; i<cnt; i++){
            lInt = hInt.getLevel(i);
            if(isOnAxis(lInt.getName(), otherNames))
                return true;
        }
        return false;
    }

    private static final boolean isLevelsOnAxis(HierarchyInterface hInt, ArrayList otherMembers) throws TableException {
        // True when any level of the hierarchy is on the axis by isLevelOnAxis.
        LevelInterface lInt;
        for(int cnt=hInt.getLevelCount(), i=0; i<cnt; i++){
            lInt = hInt.getLevel(i);
            if(isLevelOnAxis(lInt, otherMembers))
                return true;
        }
        return false;
    }
}
