/*
 * Provides a customizer tab that shows a check box for each table command and turns the checked
 * rows into a bit mask set on a MultidimensionalTableV2Interface. setList builds an ordered
 * key-to-label list in which row i of the check box list carries the single-bit Long key at
 * position i. updateCommandsList turns a mask into checked rows, and getCurrentMask turns checked
 * rows back into a mask. _commandsMask keeps the mask the table had, or the default 917503, so
 * isModified and onApply only write when the user changed something. updateData, onInitialize,
 * onClear and preCustomizerClosing tie the tab to the runtime table's connection and listener
 * lifecycle.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;

import java.util.ArrayList;

import javax.swing.JScrollPane;

public class CommandsCustomizerPanel extends BaseMDInterfaceCustomizerPanel {
    public static final String RB_KEY = "CommandsCustomizerPanel.";
    private static String label = RB.getStringResource(RB_KEY, "label.txt");
    /**
     * Passed as the argument when formatting the find and label-sort labels in setList.
     */
    private static String LB = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("lb.txt");

    private transient CheckBoxList checkBoxList;
    /**
     * Keys are Long bit values and values are display strings; its position order is the row order
     * of checkBoxList.
     */
    private transient AssociationList commandsList;
    private transient int prevIndex;
    /**
     * Baseline mask that isModified compares against, reset to the default by setObject and read
     * from the table by onInitialize.
     */
    private transient long _commandsMask;

    /**
     * Launches the panel without a customizer host, showing the default selection.
     */
    public static void main(String[] argv) {
        CommandsCustomizerPanel cp = new CommandsCustomizerPanel();
        cp.initialize();
        cp.setVisible(true);
    }

    /** * @SASHelp.Constructor Type="Constructor" Alias="" Desc="The Constructor method is used to
     * construct a new instance
     
     */
    public CommandsCustomizerPanel() {
        this(RB.getStringResource(CommandsCustomizerPanel.RB_KEY, "title.txt")); //$NON-NLS-1$
    }

    public CommandsCustomizerPanel(String tabName) {
        super(tabName);
    }

    protected void createGUI() {
        setLayout(new AutoSizingGridLayout(2, 1, 0, 5, true, false, false));
        setInsets(10, 10, 10, 10);
        // Must run before the loop below, which reads the labels in commandsList order to build
        // the rows.
        setList();
        int cnt = commandsList.count();
        String[] cl = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            cl[i] = (String) commandsList.get(i);
        }

        checkBoxList = new CheckBoxList(cl);
        // default selection if nothing is set using setObject
        updateCommandsList(917503L);
        JScrollPane scrollPane = new JScrollPane(checkBoxList);
        // setList adds 18 commands, so this gives 18 visible rows, and never fewer than 17.
        checkBoxList.setVisibleRowCount(Math.max(checkBoxList.getModel().getSize(), 17));
        LabelView labelView = new LabelView(label);
        add(labelView);
        add(scrollPane);
        // force update
        setEnabled(false);
    }

    /**
     * The selection is cleared before the new bean is attached, then the baseline returns to the
     * default until onInitialize reads the table's own mask.
     */
    public void setObject(Object bean) {
        onClear();
        super.setObject(bean);
        _commandsMask = 917503L;
    }

    protected boolean createRuntimeTable() {
        // True only while no runtime table is ready and both metabase and database are set.
        return (!isRuntimeTableReady()) && isMetabaseAndDatabaseSet();
    }

    protected boolean canEnable() {
        // Enabling needs a ready runtime table, a metabase and database or an application, and a
        // V2 table, since only V2 accepts a commands mask.
        return isRuntimeTableReady() && (isMetabaseAndDatabaseSet() || isApplicationSet())
            && getTableInterface() instanceof MultidimensionalTableV2Interface;
    }

    protected boolean isModified() {
        // Any difference from the baseline counts, including bits such as 0x80000 that no row can
        // set.
        return _commandsMask != getCurrentMask();
    }

    /**
     * ORs the keys of all checked rows and keeps only bits in 0xdffff; for example, checking the
     * rows with keys 256 and 128 gives 384, and checking none gives 0.
     */
    private long getCurrentMask() {
        long mask = 917503L;
        int[] indices = checkBoxList.getSelectedIndices();
        if (indices.length >= 0) {
            long selectedMask = 0;
            for (int i = 0; indices.length > i; i++) {
                selectedMask |= ((Long) commandsList.getKey(indices[i])).longValue();
            }
            mask = (selectedMask & 0xdffffL);
        }
        return mask;
    }

    public void onApply() {

        // Nothing is written while the panel is disabled, for design-time EIS applications, or
        // when the mask matches the baseline.
        if (!isEnabled() || this.isDesignTimeEISApplication()) {
            return;
        }
        if (!isModified()) {
            return;
        }

        // The mask from the rows can never hold 0x80000, because no row carries that key, so that
        // bit is copied from the baseline below.
        long mask = getCurrentMask();

        // keep the bit that is not shown in the list
        if ((_commandsMask & 0x80000L) > 0) {
            mask |= 0x80000L;
        }

        if (getTableInterface() instanceof MultidimensionalTableV2Interface) {
            ((com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface) getTableInterface()).setCommandsMask(mask);
        }
    }

    /**
     * True when the edited table is not the runtime one and has an application. A TableException
     * also answers true, so onApply and onInitialize then skip their work.
     */
    private boolean isDesignTimeEISApplication() {
        try {
            return ((getTableInterface() != getRuntimeTableInterface()) && (getTableInterface().getApplication() != null));
        } catch (TableException e) {
            return true;
        }
    }

    public void onInitialize() {

        // Runs once per connection; onClear resets _alreadyInitialized so that the next connection
        // reads the mask again.
        if (_alreadyInitialized || !isRuntimeTableReady() || isDesignTimeEISApplication()) {
            return;
        }

        _alreadyInitialized = true;

        if (getTableInterface() instanceof MultidimensionalTableV2Interface) {
            // For other table types the baseline keeps its current value, which is the default
            // after setObject.
            _commandsMask = ((MultidimensionalTableV2Interface) getTableInterface()).getCommandsMask();
        }
        updateCommandsList(_commandsMask);
    }

    public void onClear() {
        _alreadyInitialized = false;
        checkBoxList.clearSelection();
        // Clears all check boxes, then selects the range from 0 to the row count, and disables the
        // panel until initialization enables it.
        checkBoxList.setSelectionInterval(0, checkBoxList.getModel().getSize());
        setEnabled(false);
    }

    /**
     * The insertion order here fixes the row order. Each key is a single bit, and none of them is
     * 0x80000.
     */
    private void setList() {
        commandsList = new AssociationList();
        commandsList.set(new Long(256L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("drilldown.txt"));
        commandsList.set(new Long(128L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("down.txt"));
        commandsList.set(new Long(4096L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("up.txt"));
        commandsList.set(new Long(512L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("expand.txt"));
        commandsList.set(new Long(64L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("collapse.txt"));
        commandsList.set(new Long(1024L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("left.txt"));
        commandsList.set(new Long(2048L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("right.txt"));
        commandsList.set(new Long(1L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("showDetail.txt"));
        commandsList.set(new Long(65536L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("query.txt"));
        commandsList.set(new Long(32768L),
            Message.format(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("find.txt"), LB));
        commandsList.set(new Long(16384L),
            Message.format(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("labelSort.txt"), LB));
        commandsList.set(new Long(8192L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("dataSort.txt"));
        commandsList.set(new Long(262144L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("filter.txt"));
        commandsList.set(new Long(2L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("computedValues.txt"));
        commandsList.set(new Long(4L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("totals.txt"));
        commandsList.set(new Long(8L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("subsets.txt"));
        commandsList.set(new Long(16L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("rangeTypes.txt"));
        commandsList.set(new Long(32L),
            com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("excel.txt"));
    }

    /**
     * Listens to the runtime table and resets the rows; if the tab is already showing, it runs the
     * visible handling at once instead of waiting for the next show.
     */
    public void updateData() throws TableException {// Connection has been made
        if (getRuntimeTableInterface() != null) {
            getRuntimeTableInterface().addPropertyChangeListener(this);
        }
        onClear();

        if (isVisible()) {
            onVisible();
        }
        return;
    }

    /**
     * Undoes updateData in reverse: removes the listener, hides if visible, clears, and then lets
     * the superclass close.
     */
    public void preCustomizerClosing() {
        if (getRuntimeTableInterface() != null) {
            getRuntimeTableInterface().removePropertyChangeListener(this);
        }
        if (isVisible()) {
            onHidden();
        }
        onClear();
        super.preCustomizerClosing();
    }

    /**
     * Checks each row whose key shares a bit with the mask; for example, mask 384 checks rows 0
     * (key 256) and 1 (key 128). It then syncs the enabled state with canEnable.
     */
    private void updateCommandsList(long commandsMask) {
        ArrayList al = new ArrayList();
        int cnt = commandsList.count();
        for (int i = 0; i < cnt; i++) {
            long command = ((Long) commandsList.getKey(i)).longValue();
            if ((commandsMask & command) != 0) {
                al.add(new Integer(i));
            }
        }
        int[] ia = new int[al.size()];
        int cnt1 = ia.length;
        for (int i = 0; i < cnt1; i++) {
            ia[i] = ((Integer) al.get(i)).intValue();
        }
        checkBoxList.setSelectedIndices(ia);
        if (!isEnabled() && canEnable())
            setEnabled(true);
        else if (isEnabled() && !canEnable())
            setEnabled(false);
    }
}
