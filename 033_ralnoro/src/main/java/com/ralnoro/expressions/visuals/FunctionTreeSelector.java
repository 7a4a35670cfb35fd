/*
 * A Swing panel for browsing a category tree and the function formats of the selected category,
 * with a two-part description area and an optional insert button below them. A tree selection
 * refills the list (through loadFunctionList, or addAndSortIntoFunctionListData for a List
 * selection), updates the description and fires event id 2003. A list selection updates the
 * description, enables the button and fires 2004. Double-clicks and the button fire 2002 for a
 * list item or 2001 for a tree item. Every event reaches the registered ActionListeners as a
 * FunctionTreeSelectorEvent, and the tree stays empty until setFunctionListTreeModel supplies a
 * model.
 */
package com.ralnoro.expressions.visuals;

import com.ralnoro.swing.visuals.FlatSplitPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class FunctionTreeSelector extends JPanel
{

	/**
	 * Prefix passed as the first argument to each RB.getStringResource lookup in this class.
	 */
	public static final String RB_KEY = "FunctionTreeSelector.";

	protected JSplitPane JSplitPane_CategoriesFunctionsAndDescription;
	/**
	 * The horizontal splitter taken from a FlatSplitPane wrapper; it holds the category panel on
	 * the left and the function panel on the right.
	 */
	protected JSplitPane JSplitPane_CategoriesAndFunctions;
	protected JPanel JPanel_LabelAndCategories;
	protected JLabel JLabel_Categories;
	protected JScrollPane JScrollPane_Categories;
	protected JTree JTree_Categories;
	protected JPanel JPanel_LabelAndFunctions;
	protected JLabel JLabel_Functions;
	protected JScrollPane JScrollPane_Functions;
	protected JList JList_Functions;
	/**
	 * Upper text shows a display name or format description, lower text the longer description;
	 * setFunctionDescriptionText writes both parts.
	 */
	protected DoublePartDescriptionPanel _descriptionPanel;
	protected JButton JButton_Insert_OnFunctions;

	// labels and data
	protected boolean _insertButtonVisible = false;
	/**
	 * Mirrors the button's enabled state so isInsertButtonEnabled can return it; keep it in step
	 * by changing it only through setInsertButtonEnabled.
	 */
	protected boolean _insertButtonEnabled = false;
	protected String _insertButtonLabel = RB.getStringResource(RB_KEY, "InsertButton.Label.txt");
	/**
	 * Null at construction, so the button starts with only its label; setInsertButtonIcon changes
	 * the button directly and leaves this field as it is.
	 */
	protected Icon _insertButtonIcon = null;
	protected String _insertButtonToolTip = RB.getStringResource(RB_KEY, "InsertButton.ToolTip.Initial.txt");
	/**
	 * When true, a double-click on any list item or any tree node fires an insert, whatever the
	 * two finer flags below say.
	 */
	protected boolean doubleClickInsertEnabled = false;
	/**
	 * Checked only when the global flag is false: lets a double-click on a list item fire 2002.
	 */
	protected boolean doubleClickInsertListValueEnabled = true;
	/**
	 * Checked only when the global flag is false: lets a double-click fire 2001 for tree nodes
	 * that the model reports as leaves.
	 */
	protected boolean doubleClickInsertTreeLeafEnabled = true;

	protected String _categoryTreeLabel = RB.getStringResource(RB_KEY, "CategoryTree.Label.txt");
	protected String _functionListLabel = RB.getStringResource(RB_KEY, "FunctionList.Label.txt");
	protected String _insertButtonToolTipWhenFunctionPicked = RB.getStringResource(RB_KEY, "InsertButton.ToolTip.FunctionPicked.txt");

	/**
	 * All components and listeners are built in init, so the panel is usable as soon as it is
	 * constructed.
	 */
	public FunctionTreeSelector()
	{
		super();
		init();
	}

	private void init()
	{
		JPanel functionsTab = this;

		//begin JPanel_FunctionsTab
		functionsTab.setBorder(new EmptyBorder(new Insets(2, 2, 2, 4)));
		functionsTab.setLayout(new GridBagLayout());
		functionsTab.setName("JPanel_FunctionsTab");
		functionsTab.setOpaque(false);
		JLabel_Categories = Mnemonics.newMnemonicLabel(_categoryTreeLabel);
		JLabel_Categories.setOpaque(false);
		JTree_Categories = new JTree();
		JTree_Categories.setCellRenderer(new DefaultTreeCellRenderer());
		// Placeholder model with a hidden root and no children, so the tree shows nothing until a
		// real model is set.
		JTree_Categories.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("JTree")));
		JTree_Categories.setName("JTree_Categories");
		JTree_Categories.setRootVisible(false);
		JTree_Categories.setShowsRootHandles(false);
		JTree_Categories.setBorder(null);
		// Single selection ensures getLastSelectedPathComponent is always the one node the user
		// picked.
		JTree_Categories.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		JTree_Categories.setAutoscrolls(true);
		JLabel_Categories.setLabelFor(JTree_Categories);
		JScrollPane_Categories = new JScrollPane(JTree_Categories);
		JScrollPane_Categories.setName("JScrollPane_Categories");
		JPanel_LabelAndCategories = new JPanel();
		JPanel_LabelAndCategories.setLayout(new GridBagLayout());
		JPanel_LabelAndCategories.setName("JPanel_LabelAndCategories");
		JPanel_LabelAndCategories.setOpaque(false);
		JPanel_LabelAndCategories.add(JLabel_Categories, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));
		// Row 1 takes weight 1.0 in both directions, so all extra space goes to the scrolling tree
		// and the label keeps its natural height.
		JPanel_LabelAndCategories.add(JScrollPane_Categories, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 1, 1));
		JLabel_Functions = Mnemonics.newMnemonicLabel(_functionListLabel);
		JLabel_Functions.setOpaque(false);
		JList_Functions = new JList();
		JList_Functions.setModel(new DefaultListModel());
		JList_Functions.setName("JList_Functions");
		JList_Functions.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JList_Functions.setBorder(null);
		JList_Functions.setAutoscrolls(true);
		JLabel_Functions.setLabelFor(JList_Functions);
		JScrollPane_Functions = new JScrollPane(JList_Functions);
		JScrollPane_Functions.setName("JScrollPane_Functions");
		JScrollPane_Functions.setAutoscrolls(true);
		JPanel_LabelAndFunctions = new JPanel();
		JPanel_LabelAndFunctions.setLayout(new GridBagLayout());
		JPanel_LabelAndFunctions.setName("JPanel_LabelAndFunctions");
		JPanel_LabelAndFunctions.setOpaque(false);
		JPanel_LabelAndFunctions.add(JLabel_Functions, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));
		JPanel_LabelAndFunctions.add(JScrollPane_Functions, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 7, 0, 0), 1, 1));
		// These minimum sizes bound how far the divider can squeeze each side.
		JPanel_LabelAndCategories.setMinimumSize(new Dimension(60, 100));
		JPanel_LabelAndCategories.setPreferredSize(new Dimension(80, 150));
		JPanel_LabelAndFunctions.setMinimumSize(new Dimension(80, 100));
		JPanel_LabelAndFunctions.setPreferredSize(new Dimension(100, 150));
		FlatSplitPane splitCategoriesAndFunctions = new FlatSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		JSplitPane_CategoriesAndFunctions = splitCategoriesAndFunctions.getSplitter();
		JSplitPane_CategoriesAndFunctions.setContinuousLayout(true);
		JSplitPane_CategoriesAndFunctions.setLeftComponent(JPanel_LabelAndCategories);
		JSplitPane_CategoriesAndFunctions.setRightComponent(JPanel_LabelAndFunctions);
		JSplitPane_CategoriesAndFunctions.setDividerSize(3);
		JSplitPane_CategoriesAndFunctions.setName("JSplitPane_CategoriesAndFunctions");
		// Extra width is shared evenly: widening the splitter by 100 pixels gives 50 to each side.
		JSplitPane_CategoriesAndFunctions.setResizeWeight(0.5);
		// Spans two columns so it sits above both the description panel in column 0 and the button
		// in column 1.
		functionsTab.add(JSplitPane_CategoriesAndFunctions, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		_descriptionPanel = new DoublePartDescriptionPanel();
		_descriptionPanel.setName("FunctionDescriptionTexts");
		// Weight y is 0, so the description keeps its preferred height and the split pane absorbs
		// vertical resizing.
		functionsTab.add(_descriptionPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
		JButton_Insert_OnFunctions = Mnemonics.newNmemonicButton(_insertButtonIcon, _insertButtonLabel);
		JButton_Insert_OnFunctions.setName("JButton_Insert_OnFunctions");
		JButton_Insert_OnFunctions.setToolTipText(_insertButtonToolTip);
		JButton_Insert_OnFunctions.setEnabled(_insertButtonEnabled);
		// Hidden by default; callers show it with setInsertButtonVisible.
		JButton_Insert_OnFunctions.setVisible(_insertButtonVisible);
		functionsTab.add(JButton_Insert_OnFunctions, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));

		// Gives each row its own tooltip from a FunctionFormatInterface description. When a row
		// yields null, JList falls back to the list-wide tooltip set in loadFunctionList.
		ListCellRenderer cellRenderer = new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
			{
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

				String hint = null;

				// Index -1 means the value is not a real list row, so no hint is taken from it.
				if (value != null && index != -1)
				{
					if (value instanceof FunctionFormatInterface)
					{
						FunctionFormatInterface fmt = (FunctionFormatInterface) value;
						hint = fmt.getDescription(); //so the tooltip on list items shows the description
						if (hint != null && hint.trim().length() == 0)
							hint = null;
					}
				}

				// Set on every call because the one renderer component is reused for all rows;
				// without this, one row's hint would carry over to the next.
				setToolTipText(hint);

				return this;
			}
		};

		JList_Functions.setCellRenderer(cellRenderer);

		// event handling

		TreeSelectionListener treeSelectionListener = new TreeSelectionListener()
		{
			// Runs on each change of the tree selection, including the change to no selection.
			public void valueChanged(TreeSelectionEvent event)
			{
				try
				{
					Object source = event.getSource();
					if (source != JTree_Categories)
						return;

					TreePath path = JTree_Categories.getSelectionPath();
					if (path != null)
						JTree_Categories.scrollPathToVisible(path);

					// Clearing a selected list item runs the list listener, which enables the
					// button. The two calls after this one must follow it so the button ends
					// disabled with no tooltip until a new function is picked.
					JList_Functions.clearSelection();
					JList_Functions.removeAll();
					setInsertButtonToolTip(null);
					setInsertButtonEnabled(false);

					// Unwraps a DefaultMutableTreeNode to its user object where that is the useful
					// value.
					Object selection = getFunctionTreeSelectedObject(); //this could be a DefaultMutableTreeNode as well!
					if (selection == null) //no selection
						setFunctionDescriptionText(null, null);

					else if (selection instanceof FunctionNodeInterface) //has a FunctionListInterface
					{
						FunctionNodeInterface functionNode = ((FunctionNodeInterface) selection);
						// getDisplayName is trimmed without a null check, so a
						// FunctionNodeInterface returning a null name here throws; the catch below only
						// prints it and the event is never fired. A null description is shown as empty.
						String fmtText = functionNode.getDisplayName().trim();
						String descText = functionNode.getDescription() == null ? "" : functionNode.getDescription().trim();
						// Hides a description that only repeats the name: for display name "Math"
						// and description "math", the lower text becomes empty.
						if (fmtText.compareToIgnoreCase(descText) == 0)
							descText = "";
						setFunctionDescriptionText(fmtText, descText);
						// Replaces the list contents with the sorted formats of this node.
						loadFunctionList(functionNode);
						JTree_Categories.getAccessibleContext().setAccessibleDescription(fmtText);

					}
					else //it's some other form, not FunctionNode
					{
						setFunctionDescriptionText(selection.toString(), "");
						// A selection that is itself a List is sorted straight into the function
						// list.
						if (selection instanceof List)
						{
							addAndSortIntoFunctionListData((List) selection);
						}
					}

					// Fired after the list has been repopulated; the selection may be null.
					fireActionListeners(2003, event.toString(), selection);
				}
				catch (Exception ex)
				{
					// The exception is printed and not rethrown, so it does not propagate into
					// Swing's event handling.
					ex.printStackTrace();
					return;
				}
			}

		};

		JTree_Categories.addTreeSelectionListener(treeSelectionListener);

		ListSelectionListener listSelectionListener = new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent event)
			{
				if (event.getValueIsAdjusting())
					return; //we'll get it the second time when selection has finished
				try
				{
					Object source = event.getSource();
					if (source != JList_Functions)
						return;

					// Index -1 means nothing is selected, for example right after clearSelection,
					// so there is nothing to scroll to.
					int index = JList_Functions.getSelectedIndex();
					if (index != -1)
					{
						JList_Functions.scrollRectToVisible(JList_Functions.getCellBounds(index, index));
					}

					String newFncDescText = "";
					String newFmtDescText = "";
					Object item = JList_Functions.getSelectedValue();
					// Only FunctionFormatInterface items fill the description; any other item, or
					// no item, leaves both texts empty.
					if (item != null && (item instanceof FunctionFormatInterface))
					{
						FunctionFormatInterface fmt = (FunctionFormatInterface) item;
						newFmtDescText = fmt.getFormatDesc();
						newFncDescText = fmt.getDescription();
						// Drops the lower text when it is the same as the format text, so the same
						// string is not shown twice.
						if (newFmtDescText.equals(newFncDescText))
							newFncDescText = "";
					}
					setFunctionDescriptionText(newFmtDescText, newFncDescText);
					// These run after every completed list change, including one that leaves
					// nothing selected.
					setInsertButtonToolTip(_insertButtonToolTipWhenFunctionPicked);
					setInsertButtonEnabled(true);

					// Passes the selected item, which may be null.
					fireActionListeners(2004, event.toString(), item);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}
			}

		};

		JList_Functions.addListSelectionListener(listSelectionListener);

		MouseListener mouseListener = new MouseListener()
		{
			public void mousePressed(MouseEvent event)
			{
			}

			public void mouseReleased(MouseEvent event)
			{
			}

			public void mouseEntered(MouseEvent event)
			{
			}

			public void mouseExited(MouseEvent event)
			{
			}

			public void mouseClicked(MouseEvent event)
			{
				try
				{
					Object source = event.getSource();
					int modifier = event.getModifiers();

					// Only left-button clicks with a click count of exactly 2 qualify, so a third
					// rapid click (count 3) does nothing.
					boolean button1 = (modifier & InputEvent.BUTTON1_MASK) != 0;
					boolean dblClick = event.getClickCount() == 2;

					if (!button1 || !dblClick)
						return;

					if (source == JList_Functions)
					{
						// The list fires if either the global flag or the list-specific flag is
						// on.
						if (!(isDoubleClickInsertEnabled() || isDoubleClickInsertListValueEnabled()))
							return;

						Object item = JList_Functions.getSelectedValue();
						if (item != null)
						{
							//valid selection
							fireActionListeners(2002, event.toString(), item);
						}
					}
					else if (source == JTree_Categories)
					{
						boolean doIt = isDoubleClickInsertEnabled();
						// Without the global flag, only leaves qualify. A category node with
						// children is not a leaf, so double-clicking it to expand it does not
						// insert it.
						if (!doIt && isDoubleClickInsertTreeLeafEnabled())
						{
							Object selection = JTree_Categories.getLastSelectedPathComponent();
							if (selection != null)
							{
								// test for leaves only.
								doIt = JTree_Categories.getModel().isLeaf(selection);
							}
						}

						if (doIt)
						{
							// Uses the same unwrapping as the tree selection listener, so 2001
							// carries the same object that 2003 carried.
							Object item = getFunctionTreeSelectedObject();
							if (item != null)
							{
								//valid selection
								fireActionListeners(2001, event.toString(), item);
							}
						}
					}

				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}

			}

		};
		// One listener serves both components and tells them apart by event source.
		JTree_Categories.addMouseListener(mouseListener);
		JList_Functions.addMouseListener(mouseListener);

		ActionListener insertButtonActionListener = new ActionListener()
		{

			public void actionPerformed(ActionEvent event)
			{
				try
				{
					Object source = event.getSource();
					if (source != JButton_Insert_OnFunctions)
						return; //ignore

					//get what's selected
					Object item = null;

					// The list selection takes priority over the tree selection, and
					// isSelectionFromList reports which one was used to choose the event id.
					item = getSelectedObject();

					if (item != null)
					{
						boolean isFunction = isSelectionFromList();
						if (isFunction)
						{
							//when a function from the list is selected their function format is selected. 
							fireActionListeners(2002, event.toString(), item);
						}
						else
							fireActionListeners(2001, event.toString(), item);
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}
			}
		};

		JButton_Insert_OnFunctions.addActionListener(insertButtonActionListener);

	}

	/**
	 * @return the object selected in the category tree, preferring a FunctionNodeInterface
	 */
	protected Object getFunctionTreeSelectedObject()
	{
		Object selection = JTree_Categories.getLastSelectedPathComponent();
		if (selection == null)
			return null;

		Object nodeInfo = null;
		if (selection instanceof DefaultMutableTreeNode)
			nodeInfo = ((DefaultMutableTreeNode) selection).getUserObject();

		if (nodeInfo == null)
			return selection; //appropriate default
		else
		{
			//return the one that's a FunctionNode
			if (nodeInfo instanceof FunctionNodeInterface)
				return nodeInfo;
			else if (selection instanceof FunctionNodeInterface)
				return selection;
			else
				return nodeInfo; //default.
		}

	}

	/**
	 * Refreshes the panel after both parts are written; passing two nulls clears it.
	 */
	protected void setFunctionDescriptionText(String infoText, String descText)
	{
		_descriptionPanel.setUpperText(infoText);
		_descriptionPanel.setLowerText(descText);
		_descriptionPanel.refresh();
	}

	/**
	 * Synchronized on this panel. Starts from an empty Vector, so a node without a
	 * FunctionListInterface shows an empty list.
	 */
	protected synchronized void loadFunctionList(FunctionNodeInterface nodeInfo)
	{
		List values = new Vector();

		FunctionListInterface functions = nodeInfo.getFunctionListInterface();
		if (functions != null)
		{
			values = functions.getFunctionsFormatsList();
		}

		// get the tree selection's description, set that as the function's tool tip..
		String hint = nodeInfo.getDescription();
		// A blank description falls back to the display name, and a blank display name then gives
		// no tooltip. A null description skips both checks and also gives no tooltip.
		if (hint != null && hint.trim().length() == 0)
			hint = nodeInfo.getDisplayName();
		if (hint != null && hint.trim().length() == 0)
			hint = null;
		// List-wide tooltip, shown over rows whose renderer supplied no hint of their own.
		JList_Functions.setToolTipText(hint);

		addAndSortIntoFunctionListData(values);
	}

	/**
	 * Sort the list, then set its values into the Functions list
	 * @param values
	 */
	protected void addAndSortIntoFunctionListData(List values)
	{
		Object[] sortData = values.toArray();
		Arrays.sort(sortData, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				if (o1 == null)
				{
					if (o2 == null)
						return 0;
					return -1;
				}

				if (o2 == null)
					return 1;

				return o1.toString().compareTo(o2.toString());
			}

			/* (non-Javadoc)
			 * @see java.util.Comparator#equals(java.lang.Object)
			 */
			public boolean equals(Object obj)
			{
				// Two comparators count as equal only if they are the same object.
				return this == obj; // identity comparison
			}

		});

		values = Arrays.asList(sortData);
		Vector listData = new Vector(values);

		// setListData installs a new read-only model built from the vector, replacing the
		// DefaultListModel set in init.
		JList_Functions.setListData(listData);
	}

	/* =====================================================================================================================================================
	 * ACTION LISTENERS
	 * 
	 */
	List _functionTreeSelectorActionEventListeners = new ArrayList();

	/**
	* Adds an ActionListener.
	* <p>
	* The listener will receive actions on all events of this FunctionTreeSelector.
	*@param listener the listener to receive events
	*/

	public void addActionEventListener(ActionListener listener)
	{
		// Null listeners are ignored, and a listener already present (by equals) is not added
		// again, so each listener gets each event once.
		if (listener == null)
			return;

		if (_functionTreeSelectorActionEventListeners.contains(listener))
			return;

		_functionTreeSelectorActionEventListeners.add(listener);
	}

	/**
	 * Removes an ActionListener.
	 *@param listener the listener to remove
	 * @see addActionEventListener
	 */
	public void removeActionEventListener(ActionListener listener)
	{
		// Removes one matching entry; a null or unknown listener is ignored.
		if (listener == null)
			return;

		if (!_functionTreeSelectorActionEventListeners.contains(listener))
			return;

		_functionTreeSelectorActionEventListeners.remove(listener);
	}

	/**
	 * Builds one event and delivers it to each listener in turn on the calling thread. An
	 * exception from one listener skips the rest and reaches the caller; the listeners built in
	 * init print it.
	 */
	protected void fireActionListeners(int id, String action, Object item)
	{
		FunctionTreeSelectorEvent event = new FunctionTreeSelectorEvent(this, id, action, item);

		Iterator iter = _functionTreeSelectorActionEventListeners.iterator();
		while (iter.hasNext())
		{
			ActionListener listener = (ActionListener) iter.next();
			listener.actionPerformed(event);
		}
	}

	// END ACTION LISTENERS ================================================================================================================================

	/* =====================================================================================================================================================
	 * PROPERTY GETTER METHODS
	 * =====================================================================================================================================================
	 */

	/**
	 * @return true if the Insert Button is visible
	 */
	public boolean isInsertButtonVisible()
	{
		// Reads the button itself rather than _insertButtonVisible, which is used only when the
		// button is built.
		return JButton_Insert_OnFunctions.isVisible();
	}

	/**
	 * @param visible flags the Insert button visible or not
	 */
	public void setInsertButtonVisible(boolean visible)
	{
		JButton_Insert_OnFunctions.setVisible(visible);
	}

	/**
	 * @param enable flags the Insert button enabled or disabled.
	 */
	public void setInsertButtonEnabled(boolean enable)
	{
		_insertButtonEnabled = enable;
		JButton_Insert_OnFunctions.setEnabled(enable);
	}

	/**
	 * @return true if the Insert button is enabled
	 */
	public boolean isInsertButtonEnabled()
	{
		return _insertButtonEnabled;
	}

	/**
	 * @param tooltip sets the insert button's tool tip
	 */
	public void setInsertButtonToolTip(String tooltip)
	{
		// A blank tooltip is stored as null so the button shows no empty tooltip.
		if (tooltip != null && tooltip.trim().length() == 0)
			tooltip = null;

		_insertButtonToolTip = tooltip;
		JButton_Insert_OnFunctions.setToolTipText(_insertButtonToolTip);
	}

	/**
	 * @return the insert button's tool tip
	 */

	public String getInsertButtonToolTip()
	{
		return _insertButtonToolTip;
	}

	/**
	 * @param icon sets the insert button's image
	 */
	public void setInsertButtonIcon(Icon icon)
	{
		JButton_Insert_OnFunctions.setIcon(icon);
	}

	/**
	 * @param label sets the insert button's label
	 */
	public void setInsertButtonLabel(String label)
	{
		// Mnemonics handles the label text, which is not stored in _insertButtonLabel.
		Mnemonics.setMnemonicButton(JButton_Insert_OnFunctions, label);
	}

	/**
	 * @param enable if true, enables double click insertions on both the list and tree
	 */
	public void setDoubleClickInsertEnabled(boolean enable)
	{
		// Overrides both the list and tree-leaf flags while true.
		doubleClickInsertEnabled = enable;
	}

	/**
	 * @return true if double click insertion is enabled on both the list and tree 
	 */
	public boolean isDoubleClickInsertEnabled()
	{
		return doubleClickInsertEnabled;
	}

	/**
	 * Has effect only while the global double-click flag is false.
	 */
	public void setdoubleClickInsertListValueEnabled(boolean enable)
	{
		this.doubleClickInsertListValueEnabled = enable;
	}

	public boolean isDoubleClickInsertListValueEnabled()
	{
		return doubleClickInsertListValueEnabled;
	}

	/**
	 * Has effect only while the global double-click flag is false.
	 */
	public void setDoubleClickInsertTreeLeafEnabled(boolean enable)
	{
		this.doubleClickInsertTreeLeafEnabled = enable;
	}

	public boolean isDoubleClickInsertTreeLeafEnabled()
	{
		return doubleClickInsertTreeLeafEnabled;
	}

	/**
	 * @return the label for the categories tree
	 */
	public String getCategoryTreeLabel()
	{
		return this._categoryTreeLabel;
	}

	/**
	 * @param label set the label for the category tree
	 */
	public void setCategoryTreeLabel(String label)
	{
		// Updates the visible label first, then the stored text returned by getCategoryTreeLabel.
		Mnemonics.setMnemonicLabel(JLabel_Categories, label);
		_categoryTreeLabel = label;
	}

	/**
	 * @return the label for the function list 
	 */
	public String getFunctionListLabel()
	{
		return this._functionListLabel;
	}

	/**
	 * @param label sets the label for the function list
	 */
	public void setFunctionListLabel(String label)
	{
		// Updates the visible label first, then the stored text returned by getFunctionListLabel.
		Mnemonics.setMnemonicLabel(JLabel_Functions, label);
		_functionListLabel = label;
	}

	/**
	 * @return the tree model for the tree that holds the categories
	 */
	public TreeModel getFunctionListTreeModel()
	{
		return JTree_Categories.getModel();
	}

	/**
	 * @param value sets the category tree's tree model
	 */
	public void setFunctionListTreeModel(TreeModel value)
	{
		// The tree tooltip is the root's toString, or the model's own toString when the root is
		// null; a null model or blank text gives no tooltip.
		String toolTip;

		if (value == null)
			toolTip = null;
		else if (value.getRoot() == null)
			toolTip = value.toString();
		else
			toolTip = value.getRoot().toString();

		if (toolTip != null && toolTip.trim().length() == 0)
			toolTip = null;

		// Old list items belong to the previous model, so the list is emptied before the new model
		// is installed.
		JList_Functions.clearSelection();
		JList_Functions.setListData(new Vector()); //clean out the previous set.

		JTree_Categories.setToolTipText(toolTip);
		JTree_Categories.setModel(value);

		// A FunctionTreeInterface model may supply its own renderer. If it returns null, or the
		// model is of any other type, the current renderer is kept.
		if (value instanceof FunctionTreeInterface)
		{
			FunctionTreeInterface fti = (FunctionTreeInterface) value;
			fti.getFunctionTreeLabel();

			TreeCellRenderer newCellRenderer = fti.getJTreeCellRenderer(JTree_Categories);
			if (newCellRenderer != null)
				JTree_Categories.setCellRenderer(newCellRenderer);

		}
	}

	/**
	 * @return the selected object - may be selected in the function tree or in the function list.
	 */
	public Object getSelectedObject()
	{
		// The list item wins over the tree selection; null is returned only when neither has a
		// selection.
		Object item = JList_Functions.getSelectedValue();
		if (item != null)
			return item;

		item = getFunctionTreeSelectedObject();
		if (item != null)
			return item;

		return null;
	}

	/**
	 * @return true if what's selected is in the functions list
	 */
	public boolean isSelectionFromList()
	{
		// Tells whether getSelectedObject would return a list item rather than a tree node.
		Object item = JList_Functions.getSelectedValue();
		if (item != null)
			return true;

		return false;
	}

	// END PROPERTY GETTER METHODS =========================================================================================================================
}
