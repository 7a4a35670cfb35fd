package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ComponentException;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.SortedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.measures.Length;
import com.ralnoro.sasserver.mdtable.dialogs.FindDialog;
import com.ralnoro.swing.visuals.table.CellStyle;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.TableView;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.StringComparator;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * SubsetCustomizerPanel class is an Card that allows
 * the user to view and modify Subsets defined for attributes of a
 * MultidimensionalTable instance.
 */
public class SubsetCustomizerPanel extends BaseMDInterfaceCustomizerPanel implements java.awt.event.MouseListener
{
	public static final String RB_KEY = "SubsetCustomizerPanel.";

	private transient JComboBox _levelsChoice;
	private transient LevelTable _levels[];
	private transient JList _subsetsList;
	private transient TableView _membersTable;
	private transient Dictionary _origSubsets;
	private transient OrderedCollection _newSubsets;
	private transient OrderedCollection _subsetsDisplayList;
	LevelTable levelTable;

	private transient LevelInterface _currentLevel;
	private transient boolean _dirty;
	private transient JFrame _parentFrame;
	private transient JButton findButton;
	private transient JButton addButton;
	private transient JButton removeButton;
	private transient boolean _inSetup;
	private EqualSpacePartitioner equalSpace;

	protected SubsetComparator _subsetComparator;
	protected transient FindDialog _dialog;
	private transient boolean _fromOK;

	private transient boolean	_eventsEnabled;

public SubsetCustomizerPanel(String tabName) {
	this(tabName, null);
}

public SubsetCustomizerPanel(String tabName, LevelInterface level) {
	super(tabName);

	_currentLevel = level;
}

protected void initializeValues()
{
	super.initializeValues();

	_subsetComparator = new SubsetComparator();
	_currentLevel = null;

	_eventsEnabled = true;
}


protected void createGUI() {

	JPanel upperLeftPanel = new JPanel();

	AutoSizingGridLayout ulplayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
	ulplayout.setRemainderRow(2);
	ulplayout.setRemainderColumn(1);
	upperLeftPanel.setLayout(ulplayout);

	JPanel levelsPanel = new JPanel();
	AutoSizingGridLayout lplayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
	lplayout.setRemainderRow(2);
	lplayout.setRemainderColumn(1);
	levelsPanel.setLayout(lplayout);
	upperLeftPanel.add(levelsPanel);

	JLabel levelsLabel;
	levelsLabel = new javax.swing.JLabel();
	levelsLabel.setText(RB.getStringResource(RB_KEY,"levelsLabel.txt"));
	levelsPanel.add(levelsLabel);

	_levelsChoice = new javax.swing.JComboBox();
	_levelsChoice.setLightWeightPopupEnabled(false);
	levelsPanel.add(_levelsChoice);

	JPanel membersPanel = new JPanel();
	AutoSizingGridLayout mplayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
	mplayout.setRemainderRow(2);
	mplayout.setRemainderColumn(1);
	membersPanel.setLayout(mplayout);
	upperLeftPanel.add(membersPanel);

	JLabel membersLabel;
	membersLabel = new javax.swing.JLabel();
	membersLabel.setText(RB.getStringResource(RB_KEY,"membersLabel.txt"));
	membersPanel.add(membersLabel);

	_membersTable = new TableView();

	_membersTable.setRowLabelsVisible(false);
	_membersTable.setColumnLabelsVisible(false);
	_membersTable.setColumnsConformed(true);
	_membersTable.setExtendedSelectionAllowed(true);
	_membersTable.setGridVisible(false);
	_membersTable.setMultipleSelectionAllowed(true);

	CellStyle cs = _membersTable.getDefaultCellStyle();
	cs.setBottomMargin(new Length(0.0, "pt"));
	cs.setTopMargin(new Length(0.0, "pt"));
	cs.setOpacity(0);
	cs.setBackgroundColor(SystemColor.window);
	membersPanel.add(_membersTable);

	JPanel lowerLeftPanel = new JPanel();

	addButton = new JButton(Message.format(RB.getStringResource(RB_KEY, "addButtonLabel.txt"), "   ", "   "));

	findButton = new JButton(Message.format(RB.getStringResource(RB_KEY,"findButtonLabel.txt"), "  ", " "));

	AutoSizingGridLayout llplayout = new AutoSizingGridLayout(1, 2, 5, 5, false, false, false);
	lowerLeftPanel.setLayout(llplayout);
	lowerLeftPanel.add(addButton);
	lowerLeftPanel.add(findButton);

	JPanel upperRightPanel = new JPanel();

	AutoSizingGridLayout urplayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
	urplayout.setRemainderRow(2);
	urplayout.setRemainderColumn(1);
	upperRightPanel.setLayout(urplayout);

	JLabel subsetsLabel;
	subsetsLabel = new javax.swing.JLabel();
	subsetsLabel.setText(RB.getStringResource(RB_KEY,"subsetsLabel.txt"));
	upperRightPanel.add(subsetsLabel);

	_subsetsList = new JList();
	JScrollPane scrollPane = new JScrollPane(_subsetsList);
	scrollPane.setPreferredSize(new java.awt.Dimension(130, 250));
	upperRightPanel.add(scrollPane);

	JPanel lowerRightPanel = new JPanel();
	AutoSizingGridLayout lrplayout = new AutoSizingGridLayout(1, 1, 5, 5, false, false, false);

	lowerRightPanel.setLayout(lrplayout);
	removeButton = new JButton(Util.getCommonStringResource("Remove.txt"));
	lowerRightPanel.add(removeButton);

	_membersTable.addMouseListener(this);

	// Shared ItemListener for _levelsChoice and _membersTable
	ItemListener listListener =
		new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				showWaitCursor(true);
				if (e.getSource() instanceof JList) {
					JList list = (JList) e.getSource();
					itemStateChanged(
						e,
						(list == _subsetsList ? removeButton : addButton),
						list);

				} else if (e.getSource() instanceof TableView) {
					TableView table = (TableView) e.getSource();
					// for _membersTable
					itemStateChanged(
						e,
						(table == _membersTable ? addButton : removeButton),
						table);
				} else
					// for _levelsChoice: the addButton state is left alone here
					if (!_inSetup)
					{
						// cause only for a user defined itemStateChanged do
						// we want to actually subset the table attribute
						update(true);
					}

				showWaitCursor(false);
			}
			// table specific
			public void itemStateChanged(ItemEvent e, JButton b, TableView table) {
				showWaitCursor(true);
				if (e.getStateChange() == e.SELECTED)
					// if they select a new row in the table, need to update
					// whether the Add button is enabled.
					b.setEnabled(true);
				else if (e.getStateChange() == e.DESELECTED) {
					Object values[] = table.getSelectedObjects();
					if (values == null)
						b.setEnabled(false);
				}	
				showWaitCursor(false);
			}	

			// list specific
			public void itemStateChanged(ItemEvent e, JButton b, JList list) {
				showWaitCursor(true);
				if (e.getStateChange() == e.SELECTED)
					// if they select a new row in the list, need to update
					// whether the button is enabled.
					b.setEnabled(true);
				else if (e.getStateChange() == e.DESELECTED) {
					Object values[] = list.getSelectedValues();
					if (values == null)
						b.setEnabled(false);
				}	
				showWaitCursor(false);
			}	
	};
	ListSelectionListener listSelectionListener =
		new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				showWaitCursor(true);
				if (e.getSource() instanceof JList) {
					JList list = (JList) e.getSource();
					valueChanged(
						e,
						(list == _subsetsList ? removeButton : addButton),
						list);
					showWaitCursor(false);
				}
			}

			// list specific
			public void valueChanged(ListSelectionEvent e, JButton b, JList list) {
				showWaitCursor(true);
				if (list.getSelectedValues() == null)
					b.setEnabled(false);
				else
					b.setEnabled(true);

				showWaitCursor(false);
			}
	};

	_levelsChoice.addItemListener(listListener);
	_membersTable.addItemListener(listListener);
	_subsetsList.addListSelectionListener(listSelectionListener);

	// Shared ActionListener for addButton, findButton and removeButton
	ActionListener buttonListener =
		new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showWaitCursor(true);
				if ((e.getSource() == removeButton) || (e.getSource() == _subsetsList))
					performRemove();
				else if (e.getSource() == findButton)
				{
					performFind();
				}
				else
					performAdd();
				showWaitCursor(false);

			}
	};
	addButton.addActionListener(buttonListener);
	findButton.addActionListener(buttonListener);
	removeButton.addActionListener(buttonListener);

	KeyAdapter keyListener =
		new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				showWaitCursor(true);
				if (e.getKeyCode() == e.VK_DELETE) {
					performRemove();
				}
				showWaitCursor(false);
			}
	};
	_subsetsList.addKeyListener(keyListener);

	AutoSizingGridLayout asgl2 = new AutoSizingGridLayout(2, 2, 5, 5, true, true, true);
	asgl2.setRemainderRow(1);
	equalSpace = new EqualSpacePartitioner(true);
	asgl2.setColumnSpacePartitioner(equalSpace);
	this.setLayout(asgl2);

	this.setPreferredSize(new java.awt.Dimension(400, 350));	
	this.add(upperLeftPanel);
	this.add(upperRightPanel);
	this.add(lowerLeftPanel);
	this.add(lowerRightPanel);

	this.setEnabled(false);
}

public void mouseClicked(java.awt.event.MouseEvent event) {
	Object obj = event.getSource();
	if ((obj == _membersTable)){
		if (event.getClickCount() == 2) {
			performAdd();
		}
	}
}

public void mouseEntered(java.awt.event.MouseEvent event) {
	}

public void mouseExited(java.awt.event.MouseEvent event) {
	}

public void mousePressed(java.awt.event.MouseEvent event) {
	}

public void mouseReleased(java.awt.event.MouseEvent event) {
	}


protected void update(boolean subsetTable) {

	if ((_levels == null) || (_levels.length == 0))
			return;
	
	int i, index = _levelsChoice.getSelectedIndex();

	LevelTable level;

	if (index < 0)
		level = _levels[0];
	else
		level = _levels[index];

	try {
		int count = _newSubsets.count();
		// Placeholder with a null level, so populateMembersList skips addSubset when no subset
		// matches the selected level.
		Subset currentSubset = new Subset(null);

		if (count > 0) {
			Object temp = null;
			int tempPos = 0;
			// find the subset for the current level, to add to LevelTable
			for (i = 0; i < count; i++) {
				// Matches by level name, while performAdd matches by level identity or its
				// delegate; a subset whose level name differs from the LevelTable name is never
				// swapped out here.
				if (((Subset) _newSubsets.get(i)).getName().equals(level.getName())) {
					currentSubset = (Subset) _newSubsets.get(i);

					//
					// To avoid having two references in the table to the same
					// subset (which causes duplicate values to display in the table),
					// remove the current subset from the collection, save it for 
					// later, and create a 'lightweight' subset that is used to populate
					// the table. The additional reference to the subset will be replaced
					// after the table is populated.
					//
					temp = _newSubsets.get(i);
					tempPos = i;
					_newSubsets.removeAt(i);
					// The placeholder has the same level but an empty member array, so the runtime
					// table receives an entry for every subset while this level contributes no
					// members during the call. This keeps members of the selected level listed in
					// the members table so the user can still pick them.
					Subset clear = new Subset(currentSubset.getLevel());
					clear.setSubset(new Object[0]);
					_newSubsets.add(clear, tempPos);
					break;
				}
			}

			if (subsetTable) {
				// pass all subsets to the runtime table
				SubsetInterface subsets[] = new SubsetInterface[count];
				for (i = 0; i < subsets.length; i++)
					subsets[i] = (SubsetInterface)_newSubsets.get(i);

				_dirty = true;
				((MultidimensionalTableV2Interface) getRuntimeTableInterface()).setSubsetsProperty(subsets);
			}

			// temp is set only when a matching subset was found, so the real subset returns to the
			// same position and the placeholder is dropped. This must happen after
			// setSubsetsProperty, otherwise the table would receive the full subset.
			if (temp != null) {
				// restore subset on this level
				_newSubsets.removeAt(tempPos);
				_newSubsets.add(temp, tempPos);
			}
			// populate members list with all current members of level *WITH*
			// subsets reflecting current level selected
			populateMembersList(level, currentSubset, tempPos);

		} else {
			populateMembersList(level, new Subset(null), -1);
		}

		populateSubsetsList();
	} catch (TableException e) {
		showExceptionWarning(e);
	}
}

public void populateMembersList(LevelTable currentLevel, Subset currentSubset, int pos)
{
	// A single LevelTable is reused as the members model and repointed at each level, so the
	// LevelTable objects in _levels are never handed to the table view.
	if (levelTable != null)
		levelTable.setLevel(currentLevel.getLevel());
	else
		levelTable = new LevelTable(currentLevel.getLevel());

	// The first call installs the model; later calls refresh the view with the same instance.
	// onClear sets the model back to null, so the next setup takes the first branch again.
	if (_membersTable.getModel() == null) {
		if ((currentSubset != null) && (currentSubset.getLevel() != null) && levelTable.getLevel().equals(currentSubset.getLevel()))
			if (pos >= 0)
				levelTable.addSubset(currentSubset, pos);
		_membersTable.setModel(levelTable);
	} else {
		// levelTable is never one of the _levels entries, so in practice this branch runs every
		// time after the first.
		if (levelTable != currentLevel) {
			if ((currentSubset != null) && (currentSubset.getLevel() != null) && levelTable.getLevel().equals(currentSubset.getLevel()))
				if (pos >= 0)
					levelTable.addSubset(currentSubset, pos);
			_membersTable.refresh(levelTable);
		} else {
			_membersTable.refresh(levelTable);
		}
	}
}

public void populateSubsetsList()
{
	_subsetsList.removeAll();

	// Sorted by the record display text, "label = value", so the list indices match
	// _subsetsDisplayList positions, which performRemove depends on.
	_subsetsDisplayList.sort(_subsetComparator);
	int count = _subsetsDisplayList.count();
	Object[] subsetsListData = new Object[count];

	for (int i = 0; i < count; i++)
		subsetsListData[i] = _subsetsDisplayList.get(i).toString();
	_subsetsList.setListData(subsetsListData);
}

public void performAdd()
{
	// called only when _levels has members for the table
	if ((_levels == null) || (_levels.length == 0))
		return;

	java.util.Enumeration enumer = _membersTable.getSelectedCells();
	java.util.ArrayList al = new java.util.ArrayList();
	if (enumer!=null)
	{
		while (enumer.hasMoreElements())
		{
			al.add(enumer.nextElement());
		}
	}
	// count of the selected cells
	int cnt	= al.size();
	Object valuesTemp = null;
	OrderedCollection valuesOC =new OrderedCollection();
	try
	{
		// collect the non-blank values of the selected cells
		for (int l=0; l<cnt; l++)
		{
			DataCell dc = (DataCell)al.get(l);
			valuesTemp = dc.getObjectData();
			// Compared by reference: only the shared LevelTable.blankString filler cell is
			// skipped, not other strings with the same text.
			if (valuesTemp != null && valuesTemp != LevelTable.blankString)
			{
				valuesOC.add(valuesTemp);
			}
		}
	}
	catch(TableException te)
	{}
	Object[] values = valuesOC.toArray();

	if ((values == null) || (values.length == 0))
			return;

	int i, index = _levelsChoice.getSelectedIndex(), count, j;
	LevelTable level;

	if (index < 0)
		level = _levels[0];
	else
		level = _levels[index];

	count = _newSubsets.count();
	i = -1;
	Subset subset = null;
	if (count > 0) {
		// find the subset for the current level, to add to LevelTable
		for (i = 0; i < count; i++)
			if (((Subset) _newSubsets.get(i)).getLevel() ==
				level.getLevel().getDelegate() || ((Subset) _newSubsets.get(i)).getLevel() == level.getLevel())
				break;

		// i equals count when the loop found no match, so the new-subset branch below runs.
		if (i != count) {
			subset = (Subset) _newSubsets.get(i);
			Object oldSubset[] = subset.getSubset();
			StringCollection valColl = new StringCollection();
			if (oldSubset != null)
				for (j = 0; j < oldSubset.length; j++)
					valColl.add(oldSubset[j]);

			// combine new values with old for subset
			for (j = 0; j < values.length; j++)
				valColl.add(values[j]);

			valColl.sort(true);
			subset.setSubset(valColl.toStringArray());
		}
	}

	// create new Subset for current level
	if (count == 0 || i == count) {
		subset = new Subset(level.getLevel());
		_newSubsets.add(subset);

		// add to subset
		subset.setSubset(values);
	}

	// add values to display subset list
	for (i = 0; i < values.length; i++)
		// display...
		_subsetsDisplayList.add(
			new SubsetRecord(
				subset,
				values[i].toString(),
				_levelsChoice.getSelectedIndex()));
	
	// update
	if (_subsetsDisplayList.count() > 0)
		update(true);
}

public void performFind()
{
	int	index	= _levelsChoice.getSelectedIndex();
	LevelTable	levelSelected;

	if (index >= 0) {

		levelSelected	= (LevelTable) _levels[index];

		if (levelSelected != null
			&& levelSelected.getImddb() instanceof MultidimensionalTableV2Interface) {

		// Prefers an owning dialog, then an owning frame, and only as a last resort a new hidden
		// JFrame, so FindDialog always gets an owner.
		Container parent	= com.ralnoro.swing.visuals.util.Util.getParent(this, javax.swing.JDialog.class);

			if (parent == null)
				parent	= com.ralnoro.swing.visuals.util.Util.getParent(this, JFrame.class);

			if (parent == null)
				parent	= new JFrame();

	
			// open dialog...

			if (parent instanceof Dialog)	{
				_dialog	= new FindDialog((Dialog)parent, false);
			}
			else if (parent instanceof Frame)	{
				_dialog	= new FindDialog((Frame)parent, false);
			}

			// and associate the selected level, then...

			if (levelSelected != null && _membersTable	!= null)	{
				_dialog.setLevel(levelSelected.getLevel());
				_dialog.setMultidimensionalTableView(_membersTable);
			}

			_dialog.initialize();
			_dialog.pack();

			// pack runs before centering so the size used to center the dialog is the final one,
			// and runs again afterwards.
			try {
				com.ralnoro.awt.util.Util.centerOverWindow(_dialog, parent);
			} catch (IllegalComponentStateException e)	{
				// if center operation fails because windows's state does not
				// allow component to be position, default is to place in
				// upper right-hand corner of desktop...

				java.awt.Dimension sz	= _dialog.getSize();
				java.awt.Dimension screenSz	= _dialog.getToolkit().getScreenSize();
				// The fallback places the dialog flush against the top-right corner of the screen:
				// for example, a 1280-wide screen and a 300-wide dialog give x = 980, y = 0.
				_dialog.setLocation(screenSz.width - sz.width, 0);
			}

			_dialog.pack();
			_dialog.setVisible(true);
		} // if (levelSelected != null..)

		// if there is something to add, be sure the add button is enabled...
		Object values[] = _membersTable.getSelectedObjects();
		if (values != null)
			addButton.setEnabled(true);
	}
}

public void performRemove()
{
	// called only when _levels has members for the table
	if ((_levels == null) || (_levels.length == 0))
			return;

	// remove the object and SubsetRecord, then update object in _newSubsets
	int[] indices = _subsetsList.getSelectedIndices();
	if ((indices == null) || (indices.length == 0))
			return;

	// All records are resolved first, because removing them from _subsetsDisplayList in the same
	// loop would shift the selected indices.
	SubsetRecord records[] = new SubsetRecord[indices.length];
	int i, k, j;

	for (i = 0; i < indices.length; i++) {
		records[i] = (SubsetRecord) _subsetsDisplayList.get(indices[i]);

		Object oldSubset[] = records[i]._subset.getSubset();
		// Assumes the record value occurs exactly once in its subset; if it is missing, newSubset
		// has room for one fewer and the copy overflows, and if it occurs twice, the last slot
		// stays null.
		Object newSubset[] = new Object[oldSubset.length - 1];

		for (j = 0, k = 0; j < oldSubset.length; j++)
			if (!(oldSubset[j].equals(records[i]._value)))
				newSubset[k++] = oldSubset[j];

		records[i]._subset.setSubset(newSubset);
	}

	try {
		for (i = 0; i < records.length; i++) {
			_subsetsDisplayList.remove(records[i]);
			// Returns the value to the member list of the level that was selected when the record
			// was created. For records built in setup, this is the index selected at that time,
			// not necessarily the level the subset belongs to.
			_levels[records[i]._levelIndex].addMember(records[i]._value);
		}
	} catch (TableException te) {
	}

	update(true);

	populateSubsetsList();
}
/**
 * Method to update panel with data before showing to user
 */
protected void setup() {

	// Item events from _levelsChoice fire while the combo box is being filled; this flag stops
	// them from calling update so the table is not subset while the panel is still partly built.
	_inSetup = true;

	MultidimensionalTableInterface rTable = getRuntimeTableInterface();
	_dirty = false;

	if(rTable instanceof MultidimensionalTableV2Interface)
		findButton.setEnabled(true);

	OrderedCollection levels = new OrderedCollection();

	// tell the table to skip expanding while the panel is set up
	setSkipExpand(rTable, true);

	try {
		Dictionary levelIDs = rTable.getAllLevels();
		if (levelIDs != null) {
			for (Enumeration enumer = levelIDs.getKeys(); enumer.hasMoreElements();) {
				Object o = enumer.nextElement();
				Level l  = (Level) levelIDs.get(o);
				LevelTable level = new LevelTable(l);
				Dimension dim = (Dimension) l.getDimension();
				// Levels whose dimension type is 1 are excluded, as are levels with no dimension.
				if ((dim != null) && (dim.getType() != 1)) {
						levels.add(level);
				}
			}
		}

		// NodeComparator orders by label; the final true argument is passed on to the sorted
		// collection.
		SortedCollection sc = new SortedCollection(levels.getItems(), new NodeComparator(), true);

		// load up choice with levels
		if (_levels == null) {
			int i, count = levels.count();
			_levels = new LevelTable[count];

			if (_levelsChoice != null)
				_levelsChoice.removeAllItems();

			for (i = 0; i < count; i++) {
				_levels[i] = (LevelTable)sc.get(i);

				_levelsChoice.addItem(_levels[i].getLabel());
			}

			try {
				if (_currentLevel != null)
					// move focus to current level
					_levelsChoice.setSelectedItem(_currentLevel.getLabel());
			} catch (TableException te) {
			}
		}

		if (_origSubsets == null) {
			_origSubsets = new Dictionary();
			_newSubsets = new OrderedCollection();
			_subsetsDisplayList = new OrderedCollection();

		} else {
			_origSubsets.removeAll();
			_newSubsets.removeAll();
			_subsetsDisplayList.removeAll();
		}

		SubsetInterface[] subsets = getTableDelegate().getSubsets();

		if (subsets != null) {
			for (int i = 0; i < subsets.length; i++) {
				// add original level subset for reference during cancel
				_origSubsets.set(subsets[i], subsets[i].getSubset());

				//
				// Add subsets which have members
				//
				if (subsets[i].getSubset() != null) {
					// working copy of the subset that is edited in the panel
					Subset temp;
					temp = new Subset((Level) subsets[i]);
					// A clone is used so editing the working Subset never changes the member array
					// held by the table's subset until onApply.
					temp.setSubset((Object[]) subsets[i].getSubset().clone());
					_newSubsets.add(temp);

					Object[] values = subsets[i].getSubset();
					for (int j = 0; j < values.length; j++)
						_subsetsDisplayList.add(
							new SubsetRecord(
								temp,
								(String) values[j],
								_levelsChoice.getSelectedIndex()));
				}
			}
		}

		// some custom tables may not have Levels, so dont update data
		if ((_levels != null) && (_levels.length > 0)) {
			update(true);
		} else {
			// With no levels, _dirty is set so that a later onCancel still restores the original
			// subsets.
			_dirty = true;
			_levels = null;
		}
	} catch (TableException e) {
		showExceptionWarning(e);
	}

	_inSetup = false;
}
/**
 * Sets the MDSkipExpand option on the table.
 *
 * @param mdtable the table to set the option on
 * @param skipExpand whether the table should skip expanding
 */
private void setSkipExpand(MultidimensionalTableInterface mdtable, boolean skipExpand) {

	HListInterface hlist = new HList();
	// The MDSkipExpand option takes "Y" or "N" and is written through the table's _setOptions.
	if (skipExpand)
		hlist.addItem("Y", 0, "MDSkipExpand");
	else
		hlist.addItem("N", 0, "MDSkipExpand");
	mdtable._setOptions(hlist);
}

public void showWaitCursor (boolean showWait)
{
	if (_parentFrame == null) {
		// look for parent frame to set it to the wait cursor
		Container c = getParent();
		// The search stops at the first JFrame ancestor; if none is found, it is searched for
		// again on every call, and only this panel's cursor is changed.
		while (!(c instanceof javax.swing.JFrame) && (c != null))
			c = c.getParent();
		_parentFrame = (javax.swing.JFrame) c;
	}

	if (showWait)
	{
		setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		if (_parentFrame != null)
			_parentFrame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
	}
	else
	{
		setCursor(java.awt.Cursor.getDefaultCursor());
		if (_parentFrame != null)
			_parentFrame.setCursor(java.awt.Cursor.getDefaultCursor());
	}
}

public void setObject(Object bean)
{
	// reset the panel so it can be reused
	onClear();

	if (!(bean instanceof MultidimensionalTableInterface))
		throw new ComponentException(RB.getStringResource("invalidObject.ex.txt"));

	super.setObject(bean);
	addLinks();
}

/**
 * updateData method - re-registers as a property change listener and
 * refreshes the panel when it is visible.
 */
public void updateData()
throws TableException {
  if (getRuntimeTableInterface() != null) {
		// Removing before adding keeps the panel registered exactly once, however often updateData
		// is called.
		getRuntimeTableInterface().removePropertyChangeListener(this);
  }
	if (getRuntimeTableInterface() != null) {
		getRuntimeTableInterface().addPropertyChangeListener(this);
	}

	if (isVisible())
		onVisible();
}

public void preCustomizerClosing(){

	if (getRuntimeTableInterface() != null)
		getRuntimeTableInterface().removePropertyChangeListener(this);

	if (isVisible())
		onHidden();

	onClear();

}

/**
 * isAllValuesSet - determines whether table is ready for use.
 */
private boolean isAllValuesSet() {
	return (isMetabaseAndDatabaseSet() &&
					isRowAxisSet() &&
					isMeasuresSet() &&
					isStatisticsSet()
	);
}

/**
 * createRuntimeTable method - checks with the model to see if it is safe to
 * build the runtime database connection.
 *
 * @return a <code>boolean</code> representing whether the runtime database
 * 					connection should be created.
 */
protected boolean createRuntimeTable() {
	// Creation is requested only once; after the runtime table is ready, this always returns
	// false.
	return (!isRuntimeTableReady() && isMetabaseAndDatabaseSet());
}

public void enableEventsOnModel(boolean enable)
{
	// Keeps _eventsEnabled in step with the table and skips redundant enable or disable calls;
	// nothing happens until the runtime table is ready.
	if (isRuntimeTableReady() && (_eventsEnabled != enable))
	{
		MultidimensionalTableInterface rTable = getRuntimeTableInterface();
	  _eventsEnabled = enable;

	  if (enable)
	  	rTable.enableEvents();
	  else 
	  	rTable.disableEvents();
	}
}

private boolean isDesignTimeEISApplication()
{
	try {
		return (getTableInterface() != getRuntimeTableInterface() && getTableInterface().getApplication() != null);
	} catch (TableException ex) {
		// When the application cannot be read, the table is treated as a design-time EIS
		// application, so apply and initialize do nothing.
		return true;
	}
}

/**
* Applies the edited subsets to the table delegate and fires a subsets
* property change on the runtime table.
*/
public void onApply() {

  if (isEnabled() && isRuntimeTableReady() && !isDesignTimeEISApplication()){
    showWaitCursor(true);

		if (_newSubsets != null)
		{
			int i, count = _newSubsets.count();

			try
			{
				SubsetInterface[] sa = new SubsetInterface[count];
				Level l;
				Subset subset;

				for (i = 0; i < count; i++)
				{
					subset = (Subset) _newSubsets.get(i);
					l = (Level)subset.getLevel();

					// The edited members are written into the table's Level objects, so the Level
					// and not the working Subset is what the delegate stores.
					l.setSubset(subset.getSubset());

					sa[i] = l;
				}

				getTableDelegate().setSubsets(sa);
			} catch (TableException e)
			{
				showExceptionWarning(e);
			}
		}


	MultidimensionalTableInterface rTable = getRuntimeTableInterface();
	enableEventsOnModel(true);

	try {
			// Events were disabled during editing, so they are re-enabled first; otherwise this
			// change notice would be suppressed.
			rTable.firePropertyChange("subsets", null, getTableDelegate().getSubsets()); // need to fire the property
	} catch (TableException te) {}

	// restore
	setSkipExpand(rTable, false);

	if (_dialog != null) {
		_dialog.setVisible(false);
	}

	_dirty = false;

	showWaitCursor(false);
  }
}
/**
 * Restores the original subsets when changes have been made.
 */
public void onCancel()
{
	if (isEnabled() && isRuntimeTableReady())
	{
		if (_dirty)
		{
			showWaitCursor(true);
			_origSubsets.count();

			Enumeration keys = _origSubsets.getKeys();

			if(keys != null){
				while(keys.hasMoreElements()){
					SubsetInterface subset = (SubsetInterface) keys.nextElement();
					try {
						// Writes the reference arrays saved in setup back onto the table's own
						// subset objects.
						subset.setSubset((Object[]) _origSubsets.get(subset));
					} catch (TableException e) {
						showExceptionWarning(e);
					}
				}
				try{
					getTableDelegate().setSubsets(getRuntimeTableInterface().getSubsets());
				} catch(TableException e){
					showExceptionWarning(e);
				}
			}
			MultidimensionalTableInterface rTable = getRuntimeTableInterface();
			enableEventsOnModel(true);

			try {
					rTable.firePropertyChange("subsets", null, getTableDelegate().getSubsets()); // need to fire the property
			} catch (TableException te) {}

			// restore
			setSkipExpand(rTable, false);

			if (_dialog != null) {
				_dialog.setVisible(false);
			}

			showWaitCursor(false);
		}
	}

}
/**
* Resets the panel to its uninitialized state.
*/
public void onClear(){
	_alreadyInitialized = false;
	_levels = null;

	// restore default setting so on startup the subset panel
	// will cause the subset to be applied
	enableEventsOnModel(true);
	_subsetsList.removeAll();
	_levelsChoice.removeAllItems();
	_membersTable.setModel(null);
	setEnabled(false);
}
/**
* Sets up the panel once the runtime table is ready and all values are set.
*/
public void onInitialize() {
	// Runs setup only once per bean: onClear resets _alreadyInitialized, so a new object or a
	// closed customizer triggers a fresh setup on the next call. Model events are switched off
	// before setup and only switched back on by onApply, onCancel or onClear.
	if ((_alreadyInitialized == false) &&
				isRuntimeTableReady() && isAllValuesSet()
					&& !isDesignTimeEISApplication()) {
		_alreadyInitialized = true;

		enableEventsOnModel(false);
		setup();

		if(!isEnabled()){
            setEnabled(true);
        }
		addButton.setEnabled(false);
		removeButton.setEnabled(false);
	}
}
class Subset implements SubsetInterface {
	LevelInterface _level;
	Object _subset[];

	public Subset(LevelInterface level) {
		_level = level;
	}
	public LevelInterface getLevel() {
		return _level;
	}

	public String getName() {
		try {
			// A null level gives the name null; toString then prints "null".
			return (((_level == null) ? null : _level.getName()));
		} catch (TableException e) {
			e.printStackTrace();
			return null;
		}
	}
	public void setSubset(java.lang.Object[] subset) {
		_subset = subset;
	}
	public void setDrillSubset(java.lang.Object[] subset) {
	}
	public java.lang.Object[] getDrillSubset() {
		return null;
	}
	public java.lang.Object[] getSubset() {
		return _subset;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getName());
		sb.append(" --> ");
		for (int i = 0; (_subset == null) ? false : i < _subset.length; i++) {
			sb.append(_subset[i]);
			sb.append(" ");
		}
		return sb.toString();
	}
}
class SubsetRecord {
	Subset _subset;
	String _value;
	String _displayString;
	int _levelIndex;

	public SubsetRecord(Subset subset, String value, int levelIndex) {
		super();
		_subset = subset;
		_value = value;
		// Builds the display text once, at construction; a later change to the level label is not
		// reflected.
		createDisplayString();
		_levelIndex = levelIndex;
	}
	protected void createDisplayString() {
		try {
			_displayString =
				_subset.getLevel().getLabel() + " = " + _value;
		} catch (TableException e) {
			e.printStackTrace();
		}
	}
	public String toString() {
		return _displayString;
	}
}
class SubsetComparator implements com.ralnoro.util.Comparator {

	public int compare(Object obj1, Object obj2) {
		// Compares the display text, so records for equal "label = value" pairs sort next to each
		// other.
		return obj1.toString().compareTo(obj2.toString());
	}
}
class NodeComparator implements Comparator {

public int compare(Object node1, Object node2) {
	StringComparator sc = new StringComparator(true);
	if ((node1 instanceof LevelTable) && (node2 instanceof LevelTable))
		return sc.compare(((LevelTable) node1).getLabel(), ((LevelTable) node2).getLabel());
	else
		return java.lang.Integer.MAX_VALUE;
}
}
}
