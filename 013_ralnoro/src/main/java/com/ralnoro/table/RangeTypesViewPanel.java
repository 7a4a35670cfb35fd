/*
 * Lets the user edit one cell style per named range: a combo box lists the range names taken from
 * the model panel, and an appearance customizer edits the style that _hashMap holds for the
 * selected name. refresh() rebuilds the combo from the model panel's names and fills the map only
 * on the call that creates it. setTableView copies the table's existing type styles into those map
 * entries, and onApply merges them back and marks the type styles saved. Property changes from the
 * model panel add or drop map entries as ranges are added or removed. setModelPanel must run
 * before setTableView or onVisible, because refresh reads the range names from the model panel.
 */
package com.ralnoro.table;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.mdtable.MultidimensionalTableView;
import com.ralnoro.sasserver.mdtable.NamedTypesCustomizerPanel;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.table.AppearanceCustomizerPanel;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 *  Panel of the RangeTypes dialog; contains a combobox display box of type names and
 *  an AppearanceCustomizerPanel for the style of the type chosen in the combobox.
 */
public class RangeTypesViewPanel extends SwingCustomizerPanel
                                 implements PropertyChangeListener, ItemListener {

    JComboBox                  _namesCombo;
    DefaultComboBoxModel       _namesComboModel;
    AppearanceCustomizerPanel  _customizerPanel;
    NamedTypesCustomizerPanel  _modelPanel;
    /**
     * Maps each range name (String) to the swing-side CellStyle being edited for it; it holds the
     * same names as the combo model.
     */
    HashMap                    _hashMap;
    /**
     * Stays null until setTableView; onApply does nothing while it is null.
     */
    MultidimensionalTableView  _tableView;

    public RangeTypesViewPanel() {
        super(com.ralnoro.sasserver.mdtable.dialogs.RB.getStringResource("RangeTypesDialog.", "viewPanelTitle.txt"));
        createGUI();
    }

    protected void createGUI() {
        boolean remainderRow = false;
        boolean remainderCol = false;
        boolean fillHoriz = true;
        int labelCols = 1;
        int valueCols = 1;
        int space = 5;
        int rowMax = 2;
        int colMax = 1;

        // Two rows and one column: the label and combo row sits above the customizer.
        setLayout(new AutoSizingGridLayout(rowMax, colMax, space, space, remainderRow, remainderCol, fillHoriz));
        setBorder(new EmptyBorder(10, 10, 10, 10));

        JPanel comboPanel = new JPanel();

        //set up the layout for the combo panel (panelName -- comboBox)
        int colCount = labelCols + valueCols;

        AutoSizingGridLayout numberFormatLayout = new AutoSizingGridLayout(1, colCount, space, space, true, false, fillHoriz);
        numberFormatLayout.setRemainderColumn(colCount);
        comboPanel.setLayout(numberFormatLayout);
        comboPanel.add(new JLabel(com.ralnoro.sasserver.mdtable.dialogs.RB.getStringResource("RangeTypesDialog.", "namedRangesLabel.txt")));

        _namesCombo = new JComboBox();
        // Registered here once; refresh detaches it while it repopulates the model and attaches it
        // again afterwards.
        _namesCombo.addItemListener(this);

        //add the combo panel to the layout
        comboPanel.add(_namesCombo);
        add(comboPanel);

        _customizerPanel = new AppearanceCustomizerPanel();
        // A blank style gives the customizer an object to show before any range name is selected.
        _customizerPanel.setObject(new com.ralnoro.swing.visuals.table.CellStyle());
        add(_customizerPanel);
    }

    public void setTableView(MultidimensionalTableView theTableView) {
        _tableView = theTableView;
        // refresh runs first so the map exists and holds an entry for every current range name
        // before table styles are copied into it.
        refresh();

        StaticDictionaryInterface typeStyles = _tableView.getCellTypeStyles();

        Set    keys = _hashMap.keySet();
        String key;

        for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
            key = (String)iterator.next();

            com.ralnoro.swing.visuals.table.CellStyle cellStyle = (com.ralnoro.swing.visuals.table.CellStyle)_hashMap.get(key);

            CellStyle tableCellStyle = (CellStyle)typeStyles.get(key);

            // Copies in the table-side direction: the table's style for the name is the source,
            // and the edited style is the target.
            mergePropertyBag(tableCellStyle, cellStyle);
        }
    }

    /**
     * Copies every key of fromBag into toBag. Values that are this package's FontStyle or
     * BorderStyle are rebuilt as the swing-side classes by merging them recursively into a new
     * instance. Any other PropertyBag is cloned, and plain values are shared. A null or empty key
     * list copies nothing. For example, a "font" key holding a table FontStyle ends up as a new
     * swing FontStyle with the same keys.
     */
    private void mergePropertyBag(PropertyBag fromBag, PropertyBag toBag) {
        String[] keys = fromBag.listKeys();

        if (keys != null && keys.length > 0) {
            int cnt = keys.length;

            for (int i = 0; i < cnt; i++) {
                Object obj = fromBag.get(keys[i]);

                try {
                    Object newObj = obj;

                    if (obj instanceof FontStyle) {
                        com.ralnoro.swing.visuals.table.FontStyle newFS = new com.ralnoro.swing.visuals.table.FontStyle();

                        mergePropertyBag((PropertyBag)obj, newFS);
                        newObj = newFS;
                    } else if (obj instanceof BorderStyle) {
                        com.ralnoro.swing.visuals.table.BorderStyle newBS = new com.ralnoro.swing.visuals.table.BorderStyle();

                        mergePropertyBag((PropertyBag)obj, newBS);
                        newObj = newBS;
                    } else if (obj instanceof PropertyBag) {
                        newObj = ((PropertyBag)obj).clone();
                    }

                    toBag.set(keys[i], newObj);
                } catch (Exception ex) {
                    System.out.println("Clone failed for: " + obj);
                    System.out.println("...setting value directly.");
                    toBag.set(keys[i], obj);
                }
            }
        }
    }

    public void setModelPanel(NamedTypesCustomizerPanel theModelPanel) {
        _modelPanel = theModelPanel;
    }

    /**
     * For each name, the table's style first merges the edited style, and then every key is copied
     * over with mergePropertyBag so that nested bags arrive as separate objects. Afterwards the
     * table view is flagged as having its type styles saved.
     */
    public void onApply() {
        if (_tableView != null) {
            StaticDictionaryInterface typeStyles = _tableView.getCellTypeStyles();

            Set                               keys = _hashMap.keySet();
            String                            key;
            com.ralnoro.swing.visuals.table.CellStyle cellStyle;
            CellStyle                         tableCellStyle;

            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                key          = (String)iterator.next();
                cellStyle    = (com.ralnoro.swing.visuals.table.CellStyle)_hashMap.get(key);
                tableCellStyle = (CellStyle)typeStyles.get(key);
                tableCellStyle.merge(cellStyle);
                mergePropertyBag(cellStyle, tableCellStyle);
            }

            ((TableView)_tableView).setCellTypeStylesSaved(true);
        }
    }

    /**
     * When names exist, shows the style of the current selection and enables the whole panel. When
     * there are none, it shows a blank style and disables the panel.
     */
    public void onVisible() {
        if (refresh()) {
            // refresh empties the model and adds names to it, and DefaultComboBoxModel selects the
            // first name added, so this shows that name's style.
            _customizerPanel.setObject(_hashMap.get(_namesCombo.getSelectedItem()));
            Util.setEnabledOnContainer(this, true);
        } else {
            _customizerPanel.setObject(new com.ralnoro.swing.visuals.table.CellStyle());
            Util.setEnabledOnContainer(this, false);
        }
    }

    /**
     * Only events from the model panel count. "addRange" gives the new name a blank style.
     * "removeRange" drops the name's style only when no range of that name remains.
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (event.getSource() == _modelPanel) {
            String propertyName = event.getPropertyName();

            if (com.ralnoro.util.Util.equal(propertyName, "addRange")) {
                refresh();
                // put overwrites any entry that refresh may have just seeded, so a newly added
                // range always starts from a blank style.
                _hashMap.put((String)event.getNewValue(), new com.ralnoro.swing.visuals.table.CellStyle());
            } else if (com.ralnoro.util.Util.equal(propertyName, "removeRange")) {

                // only drop the style if the range name is really gone
                ArrayList rangeNames = _modelPanel.getRangeNames();
                String    name       = (String)event.getNewValue();

                if (rangeNames == null || rangeNames.isEmpty() || !rangeNames.contains(name)) {
                    refresh();
                    _hashMap.remove(name);
                }
            }
        }
    }

    public void itemStateChanged(ItemEvent event) {
        // Selecting a new item also fires a DESELECTED event for the old one; only the selection
        // should switch the customizer.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            _customizerPanel.setObject(_hashMap.get(_namesCombo.getSelectedItem()));
        }
    }

    //returns true if the refresh succeeded,  false otherwise
    private boolean refresh() {
        // Returns false and leaves the combo empty when the model panel has no range names.
        boolean hashWasNull = false;

        if (_hashMap == null) {
            _hashMap    = new HashMap();
            hashWasNull = true;
        }

        if (_namesComboModel == null) {
            _namesComboModel = new DefaultComboBoxModel();
            _namesCombo.setModel(_namesComboModel);
        } else {
            _namesComboModel.removeAllElements();
        }

        ArrayList aList = _modelPanel.getRangeNames();

        if (aList == null || aList.isEmpty()) {
            return false;
        }

        // Detached while names are added, so the automatic selection of the first name does not
        // push a style into the customizer in the middle of the rebuild.
        _namesCombo.removeItemListener(this);

        String name;

        for (Iterator iterator = aList.iterator(); iterator.hasNext();) {
            name = (String)iterator.next();

            _namesComboModel.addElement(name);

            // Filled only on the call that created the map. Later calls keep the existing entries
            // and their edits, and new names get their entries from "addRange" events.
            if (hashWasNull) {
                _hashMap.put(name, new com.ralnoro.swing.visuals.table.CellStyle());
            }
        }

        _namesCombo.addItemListener(this);

        return true;
    }	
}
