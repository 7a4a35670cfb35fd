package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * SimpleDualListSelector is a dual list compound selection component.
 * The basic JFC List selects items from a dataset. The DualListSelector
 * displays a JFC-like List for a <code>ListModel</code> of items to choose from with
 * select buttons. All objects selected from this in a separate list with
 * return buttons.
 * 
 * <p>This component gives the user one GUI for selecting, unselecting,
 * and sorting data.  Users have multiple buttons to select and return
 * data in the select and return lists.</p>
 *
 * <p>Drag and drop support is enabled in this component. Users can
 * select data in the Available field and drag-and-drop to Selected field.
 * The same operation can be performed with the dual buttons.</p>
 *
 *	In general, the data received from the methods of this component mirror
 * those of a standard JList component. Differences occur only in cases
 * where the paired list format of this component imposes functionaltiy
 * which prevents the standard method calls from making sense.
 *
 * <p>Selection is the prime example of this. In the standard JList
 * there is support for multiple selection which is not supported in
 * the SimpleDualListSelector because it has two separate lists with
 * their own selection models. Thus the SimpleDualListSelector has
 * methods for obtaining a list of all selected items as well as those
 * which are currently available for selection. In both of these methods
 * the indices are normal JList type indices. The items whose indices
 * are returned by the method which queries for selected items or the
 * method which queries for available items will be those restricted to
 * the selected sub-list or the available sub-list, respectively. So,
 * the selected indices method return will only contain selected indices
 * and the available indices method return will only contain available
 * indices. The other difference is that in the SimpleDualListSelector
 * the return of selected indicies will be in the order the items
 * were selected, not the order they appear ins the selected list.</p>
 *
 * <p>The SimpleDualListModel prevents selection of elements from
 * the Available field which are already in the Selected field, so
 * there is no confusion on selection in this area.</p>
 *
 */
public class SimpleDualListSelector extends JComponent
{
    
    /**Resource key prefix for the locale-specific strings*/
    public static final String RB_KEY = "SimpleDualListSelector.";
    private String _labelAvailableValues=RB.getStringResource(RB_KEY, "LabelAvailableValues.txt");
    private String _labelSelectedValues=RB.getStringResource(RB_KEY, "LabelSelectedValues.txt");
    private transient JLabel availableLabel = null;
    private transient JLabel selectedLabel = null;
    private transient JList availableList = null;
    private transient JList selectedList = null;
    private transient JButton selectAllButton = null;
    private transient JButton selectButton = null;
    private transient JButton deselectAllButton = null;
    private transient JButton deselectButton = null;
    private transient JScrollPane scrollAvailable = null;
    private transient JScrollPane scrollSelected = null;
    private transient JPanel layoutPanelLeft = null;
    private transient JPanel layoutPanelSelectButtons = null;
    private transient JPanel layoutPanelRight = null;
    private transient JPanel layoutPanelDeselectButtons = null;
    private transient SimpleDualListSelectorAdapter adapter = null;
    private transient InnerListDataListener myDualListListDataListener = null;
    private transient List listSelectionListeners = new ArrayList();
    private DataFlavor listDragItemsDataFlavor =
        new DataFlavor("application/x-java-jvm-local-objectref", "List of values");

    /**
     * Constructs an empty <code>SimpleDualListSelector</code>.
     */
    public SimpleDualListSelector()
    {
        // JComponent's constructor runs first, so the list, button and panel fields are still null
        // when setModel and init run below.
        super();

        // The model must be set before init, because init builds both JLists from the adapter's
        // available and selected sub-models.
        setModel(new DefaultListModel());
        init();
    }

    /**
     * Obtains the <code>ListModel<\code> which represents the values
     * which are available and selected.
     * <CODE><PRE>
     *   ListModel model = selector.getModel();
     * </PRE><CODE>
     * @return the ListModel of combined select and available
     *   model values
     * @see #setModel(ListModel)
     */
    public ListModel getModel()
    {
        return adapter.getModel();
    }

    /**
     * Associates a <code>ListModel</code> with this selector.
     * <CODE><PRE>
     *   String[] options = new String[] {"Blue", "Green"};
     *   DefaultListModel model = new DefaultListModel();
     *   for(int idx = 0; idx < options.length; idx++)
     *   {
     *   &nbsp;&nbsp;model.addElement(options[idx]);
     *   }
     *
     *   selector.setModel(model);
     * </PRE><CODE>
     * @param model the <code>ListModel</code> to associate with this
     *   selector
     * @see #getModel()
     */
    public void setModel(ListModel model)
    {
        // Every call replaces the adapter, so earlier selection state and ordering settings are
        // not carried over to the new model.
        adapter = new SimpleDualListSelectorAdapter(model);

        // One listener instance is kept across model changes, so removing and re-adding it always
        // refers to the same object.
        if(myDualListListDataListener == null)
        {
            myDualListListDataListener = new InnerListDataListener();
        }

        // availableList is null during the constructor's call, which runs before init. In that
        // case init binds the list to the adapter's model and this block is skipped.
        if(availableList != null)
        {
            ListModel oldAvailableModel = adapter.getAvailableItemsModel();

            if(oldAvailableModel != null)
            {
                oldAvailableModel.removeListDataListener(myDualListListDataListener);
            }

            availableList.setModel(adapter.getAvailableItemsModel());

            ListModel newAvailableModel = adapter.getAvailableItemsModel();

            // Registering on the sub-model keeps the button states in step with data changes that
            // do not come through this component's own actions.
            if(newAvailableModel != null)
            {
                newAvailableModel.addListDataListener(myDualListListDataListener);
            }
            availableList.validate();
        }

        // Same as for the available list: this is skipped during construction, when selectedList
        // has not been built yet.
        if(selectedList != null)
        {
            ListModel oldSelectedModel = adapter.getSelectedItemsModel();

            if(oldSelectedModel != null)
            {
                oldSelectedModel.removeListDataListener(myDualListListDataListener);
            }

            selectedList.setModel(adapter.getSelectedItemsModel());

            ListModel newSelectedModel = adapter.getSelectedItemsModel();

            if(newSelectedModel != null)
            {
                newSelectedModel.addListDataListener(myDualListListDataListener);
            }
            selectedList.validate();
        }
    }

    /**
     * Sets whether the retrieved values selected in the dual
     * list will return ordered indicies.
     * @param ordered <code>true</code> to retrieve the selected indices
     * in the order that the selected items appear in the list, 
     * <code>false</code> to retrieve the indices in the order items were
     * selected
     * @see #isOrdered()
     * @see #getSelectedIndex()
     * @see #getSelectedIndices()
     */
    public void setOrdered(boolean ordered)
    {
        // This delegates to the adapter. Because setModel creates a new adapter, the flag may need
        // to be set again after a model change.
        adapter.setOrdered(ordered);
    }

    /**
     * Indicates whether selected values will be returned base on
     * the ordering in the selected values or the ordering applied after
     * selection.
     * @return <code>true</code> if the retrieved indices refer to
     * the order that the selected items appear in the list or
     * <code>false</code> if the retrieved indices refer to the order
     * items were selected
     * @see #setOrdered(boolean)
     */
    public boolean isOrdered()
    {
        return adapter.isOrdered();
    }

    /**
     * Sets the title label for the selected value panel.
     * @param label String to label the selected values panel
     * @see #setAvailableListLabel(String)
     * @see #getSelectedListLabel()
     */
    public void setSelectedListLabel(String label)
    {
        // The labels exist only after init, which the constructor always runs, so this is only
        // reached after construction.
        selectedLabel.setText(label);
    }

    /**
     * Gets the title label for the selected value panel.
     * @return the String of the selected list label
     * @see #getAvailableListLabel()
     * @see #setSelectedListLabel(String)
     */
    public String getSelectedListLabel()
    {
        return selectedLabel.getText();
    }

    /**
     * Sets the title label for the available value panel.
     * @param label String to label the available values panel
     * @see #setSelectedListLabel(String)
     * @see #getAvailableListLabel()
     */
    public void setAvailableListLabel(String label)
    {
        availableLabel.setText(label);
    }

    /**
     * Gets the title label for the available value panel.
     * @return the String of the available list label
     * @see #getSelectedListLabel()
     * @see #setAvailableListLabel(String)
     */
    public String getAvailableListLabel()
    {
        return availableLabel.getText();
    }

    /**
     * Initializes the component.
     */
    private void init()
    {
        //the component uses a GridBagLayout holding four panels:
        //the available list on the left, the selected list on the right
        //and the select and deselect button groups stacked in the middle

        setLayout(new GridBagLayout());

        // This template puts each cell in column 1 on the next free row, so the separators and
        // buttons in each button panel stack vertically. Each add passes a clone, so later edits
        // to the template do not change cells that are already added.
        GridBagConstraints contraints = 
            new GridBagConstraints(1,
                                   GridBagConstraints.RELATIVE,
                                   1,1,0,0,GridBagConstraints.NORTH,
                                   GridBagConstraints.VERTICAL,
                                   new Insets(0,0,0,0),0,0);
        layoutPanelLeft = new JPanel(new GridBagLayout());
        layoutPanelSelectButtons = new JPanel(new GridBagLayout());
        layoutPanelRight = new JPanel(new GridBagLayout());
        layoutPanelDeselectButtons = new JPanel(new GridBagLayout());
        // This must come after the four layout panels are created, because the overridden
        // setOpaque calls setOpaque(false) on each of them.
        setOpaque(false);

        availableLabel = new JLabel(_labelAvailableValues);
        layoutPanelLeft.add(availableLabel,
                            new GridBagConstraints(0,0,1,1,0,0,
                                                   GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(2,2,0,0),0,0));
   
        availableList = new JList(adapter.getAvailableItemsModel());	    
        availableList.setName("Available Items JList");
        JScrollPane leftPane = new JScrollPane(availableList);
        JComboBox combo = new JComboBox();
        // The scroll panes borrow a combo box's border so the lists look like the other input
        // fields. The combo box itself is never added to the component.
        leftPane.setBorder(combo.getBorder());
        layoutPanelLeft.add(leftPane,
                            new GridBagConstraints(0,1,1,0,1,1,
                                                   GridBagConstraints.SOUTHWEST,
                                                   GridBagConstraints.BOTH,
                                                   new Insets(0,2,2,0),0,0));

        availableLabel.setLabelFor(availableList);

        //add the buttons

        selectButton = new JButton(">");
        selectButton.setMargin(new Insets(1,1,1,1));

        selectAllButton = new JButton(">>");
        selectAllButton.setMargin(new Insets(1,1,1,1));

        deselectButton = new JButton("<");
        deselectButton.setMargin(new Insets(1,1,1,1));

        deselectAllButton = new JButton("<<");
        deselectAllButton.setMargin(new Insets(1,1,1,1));

        // The separators above and below each button pair take the spare vertical space (weighty
        // 0.1). That keeps the buttons centred, and the buttons fill the panel width.
        contraints.fill = GridBagConstraints.VERTICAL;
        contraints.weightx = 0;
        contraints.weighty = 0.1;
        layoutPanelSelectButtons.add(new JSeparator(),contraints.clone());
        contraints.fill = GridBagConstraints.HORIZONTAL;
        contraints.weightx = 1;
        contraints.weighty = 0;
        layoutPanelSelectButtons.add(selectButton,contraints.clone());
        layoutPanelSelectButtons.add(selectAllButton,contraints.clone());
        contraints.fill = GridBagConstraints.VERTICAL;
        contraints.weightx = 0;
        contraints.weighty = 0.1;
        layoutPanelSelectButtons.add(new JSeparator(),contraints.clone());

        selectedLabel = new JLabel(_labelSelectedValues);
        layoutPanelRight.add(selectedLabel,
                             new GridBagConstraints(2,0,1,1,0,0,
                                                    GridBagConstraints.NORTHEAST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(2,0,0,2),0,0));

        selectedList = new JList(adapter.getSelectedItemsModel());
        selectedList.setName("Selected Items JList");
        JScrollPane rightPane = new JScrollPane(selectedList);
        rightPane.setBorder(combo.getBorder());
        layoutPanelRight.add(rightPane,
                             new GridBagConstraints(2,1,1,0,1,1,
                                                    GridBagConstraints.SOUTHEAST,
                                                    GridBagConstraints.BOTH,
                                                    new Insets(0,0,2,2),0,0));
        selectedLabel.setLabelFor(selectedList);

        contraints.fill = GridBagConstraints.VERTICAL;
        contraints.weightx = 0;
        contraints.weighty = 0.1;
        layoutPanelDeselectButtons.add(new JSeparator(),contraints.clone());
        contraints.fill = GridBagConstraints.HORIZONTAL;
        contraints.weightx = 1;
        contraints.weighty = 0;
        layoutPanelDeselectButtons.add(deselectButton,contraints.clone());
        layoutPanelDeselectButtons.add(deselectAllButton,contraints.clone());
        contraints.fill = GridBagConstraints.VERTICAL;
        contraints.weightx = 0;
        contraints.weighty = 0.1;
        layoutPanelDeselectButtons.add(new JSeparator(),contraints.clone());

	    // Layout: the left and right list panels span both rows. Column 1 holds the select buttons
	    // in row 0 and the deselect buttons in row 1, and only the list panels grow horizontally.
	    add(layoutPanelLeft,
	        new GridBagConstraints(0,0,1,2,1,1,
	                               GridBagConstraints.SOUTHWEST,
	                               GridBagConstraints.BOTH,
	                               new Insets(0,0,0,0),0,0));
	    add(layoutPanelSelectButtons,
	        new GridBagConstraints(1,0,1,1,0,1,
	                               GridBagConstraints.CENTER,
	                               GridBagConstraints.VERTICAL,
	                               new Insets(2,2,2,2),0,0));
	    add(layoutPanelRight,
	        new GridBagConstraints(2,0,1,2,1,1,
                                   GridBagConstraints.SOUTHWEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0,0,0,0),0,0));
	    add(layoutPanelDeselectButtons,
	        new GridBagConstraints(1,1,1,1,0,1,
	                               GridBagConstraints.CENTER,
	                               GridBagConstraints.VERTICAL,
	                               new Insets(2,2,2,2),0,0));

        // This sets the initial enablement before any listener is attached. With an empty model,
        // all four buttons start disabled.
        setButtonStates();

        //add listeners
        InnerButtonsActionListener innerButtonsActionListener = new InnerButtonsActionListener();
        selectButton.addActionListener(innerButtonsActionListener);
        deselectButton.addActionListener(innerButtonsActionListener);
        selectAllButton.addActionListener(innerButtonsActionListener);
        deselectAllButton.addActionListener(innerButtonsActionListener);

        InnerFocusListener innerFocusListener = new InnerFocusListener();
        selectedList.addFocusListener(innerFocusListener);
        availableList.addFocusListener(innerFocusListener);

        InnerListSelectionListener innerListSelectionListener = new InnerListSelectionListener();
        selectedList.addListSelectionListener(innerListSelectionListener);
        availableList.addListSelectionListener(innerListSelectionListener);

        //add drag and drop support
        DragSource dragSource = DragSource.getDefaultDragSource();

        //available list
        dragSource.createDefaultDragGestureRecognizer(availableList,
                                                      DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY,
                                                      new ListDragGestureListener(availableList));
     
        // Each list is both a drag source and a drop target. A drop is only acted on when it comes
        // from the other list; see ListDropTargetListener.drop.
        DropTarget availableListDropTarget = new DropTarget(availableList, 
                                                            DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY,
                                                            new ListDropTargetListener(), true);

        availableList.setDropTarget(availableListDropTarget);
          
        //selected list
        dragSource.createDefaultDragGestureRecognizer(selectedList,
                                                      DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY,
                                                      new ListDragGestureListener(selectedList));
     
        DropTarget selectedListDropTarget = new DropTarget(selectedList, 
                                                           DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY,  
                                                           new ListDropTargetListener(), true);

        selectedList.setDropTarget(selectedListDropTarget);
    }    

    /**
     * Performs the action for the select item button. This will move the
     * items selected from the available items list model to the
     * selected items model.
     */
    private void doActionMoveSelectItemsToSelectedList()
    {
        // The indices are read before the move, because the adapter changes the available model
        // and so invalidates them afterwards.
        int[] selectedIndices = availableList.getSelectedIndices();
        int selIndex = selectedList.getSelectedIndex();
        // The current selection in the selected list (-1 when nothing is selected) tells the
        // adapter where to insert the moved items.
        adapter.setSelectToIndex(selIndex);
        adapter.selectFromAvailableItems(selectedIndices);
        notifyListSelectionListeners();

        //adjust the slected values to a valid index
        if(selectedIndices.length > 0)
        {
            // This keeps a selection near where the moved items were. Example: items 3 and 4 of a
            // 5-item list are moved, leaving 3 items; 3 is no longer below the size, so index 2
            // (the last) is selected. If the list becomes empty, the selection is cleared.
            int modelSize = availableList.getModel().getSize();
            if(modelSize > 0)
            {
                if(selectedIndices[0] < modelSize)
                    availableList.setSelectedIndex(selectedIndices[0]);
                else
                    availableList.setSelectedIndex(modelSize - 1);
            }
            else
                availableList.clearSelection();
        }

        setButtonStates();
    }

    /**
     * Performs the action for the return item button. This will move the
     * items selected from the selected items list model to the
     * available items model.
     */
    private void doActionReturnSelectItemsToAvailableList()
    {
        // As in the select action, the indices are taken before the adapter removes the items.
        int[] selectedIndices = selectedList.getSelectedIndices();

        adapter.deselectFromSelectedItems(selectedIndices);
        notifyListSelectionListeners();

        //adjust the slected values to a valid index
        if(selectedIndices.length > 0)
        {
            // The same repositioning as after a select: the first removed index is kept if still
            // in range, otherwise the last row is used, and the selection is cleared if nothing is
            // left.
            int modelSize = selectedList.getModel().getSize();
            if(modelSize > 0)
            {
                if(selectedIndices[0] < modelSize)
                    selectedList.setSelectedIndex(selectedIndices[0]);
                else
                    selectedList.setSelectedIndex(modelSize - 1);
            }
            else
                selectedList.clearSelection();
        }

        setButtonStates();
    }

    /**
     * Performs the action for the select all items button. This will move
     * the items from the available items list model to the
     * selected items model.
     */
    private void doActionMoveAllItemsToSelectedList()
    {
        // The insertion point for select-all also comes from the selected list's current
        // selection, or -1 when it has none.
        int selIndex = selectedList.getSelectedIndex();
        adapter.setSelectToIndex(selIndex);
        adapter.selectAllItems();
        availableList.clearSelection();
        notifyListSelectionListeners();
        setButtonStates();
    }

    /**
     * Performs the action for the return all items button. This will move
     * the items from the selected items list model to the
     * available items model.
     */
    private void doActionReturnAllItemsToAvailableList()
    {
        adapter.deselectAllItems();
        selectedList.clearSelection();
        notifyListSelectionListeners();
        setButtonStates();
    }

    /**
     * Sets the enablement for the select and deselect buttons. This will
     * consider both which lists have selected items and whether or not
     * the component is enabled.
     */
    private void setButtonStates()
    {
        // The single-item buttons depend on the list's highlighted rows. The "all" buttons depend
        // only on whether the adapter's side has any items. Every button is off while the
        // component is disabled.
        selectButton.setEnabled(isEnabled() && !availableList.isSelectionEmpty());
        selectAllButton.setEnabled(isEnabled() && !adapter.isAvailableEmpty());

        deselectButton.setEnabled(isEnabled() && !selectedList.isSelectionEmpty());
        deselectAllButton.setEnabled(isEnabled() && !adapter.isSelectionEmpty());
    }

    /**
     * Deselects all selected items in the selected items list model.
     */
    public void clearSelection()
    {
        // Unlike the deselect-all button action, this does not refresh the button states. The data
        // listener on the sub-models handles that when they fire events.
        adapter.deselectAllItems();
        notifyListSelectionListeners();
    }

    /**
     * Scrolls the selection range of items so that the item at the specified
     * index is visible.
     * The item is retrieved from either the selected or available item lists.
     * @param index the index to scroll to
     */
    public void ensureIndexIsVisible(int index)
    {
        // index is a position in the combined model. Out-of-range values are ignored rather than
        // passed to a JList.
        if(index >= adapter.getModel().getSize())
            return;

        int shift = 0;
        // This maps a combined-model index onto one of the two lists. A match in the selected
        // indices scrolls the selected list to that entry's position in the array. Otherwise, each
        // selected index below it shifts its position in the available list down by one. Example:
        // selected {1, 4} and index 3 give shift 1, so available row 2 is scrolled to.
        int[] selectedIndices = adapter.getSelectedIndices();

        for(int idx = 0; idx < selectedIndices.length; idx++)
        {
            if(index > selectedIndices[idx])
                shift++;
            else if(index == selectedIndices[idx])
            {
                selectedList.ensureIndexIsVisible(idx);
                return;
            }
        }
 
        //check that there is some offset from the selected values
        if(index <= shift)
            return;
              
        //subtract the shift, the # selected items before this point
        availableList.ensureIndexIsVisible(index - shift);
    }

    /**
     * Scrolls the selection range of items so that the specified object
     * is visible.
     * @param object the object to scroll to
     */
    public void ensureObjectIsVisible(Object object)
    {
        Object testObject = null;
        ListModel listModel = adapter.getModel();

        // This is a linear search of the combined model. The first equal element wins, so with
        // duplicates only the first is made visible. A null argument matches the first null
        // element.
        for(int idx = 0; idx < listModel.getSize(); idx++)
        {
            testObject = listModel.getElementAt(idx);
            
            if(testObject == null && object == null)
            {
                //Found the object in the current model
                ensureIndexIsVisible(idx);
                return;
            }
            else if(testObject != null && testObject.equals(object))
            {                    
                //Found the object in the current model
                ensureIndexIsVisible(idx);
                return;
            }
        }
    }

    /**
     * Indicates whether nor not selection operation has occurred
     * to place values into the selected items values list.
     * @return <code>true</code> if no items are contained in the
     * selected items list
     */
    public boolean isSelectionEmpty()
    {
        return adapter.isSelectionEmpty();
    }

    /**
     * Indicates the first selected index for this dual list selector.
     * @return the first selected index in the selection list. The 
     * semantics of this call operate exactly as in JList if there
     * were multiple selected values. -1 indicates no values are 
     * selected.
     */    
    public int getSelectedIndex()
    {
        // This is the first entry in the adapter's array, which follows the ordering set with
        // setOrdered. It is not necessarily the smallest index.
        int[] selectedIndices = adapter.getSelectedIndices();
        if(selectedIndices.length == 0)
            return -1;
        else
            return selectedIndices[0];
    }

    /**
     * Returns an array of all of the selected indices in increasing 
     * order, based on their selection index, not their presentation 
     * in the JList.
     * @return the indices of all selected values
     * @see #getSelectedValue()
     * @see #getSelectedValues()
     * @see #setSelectedIndex(int)
     * @see #setSelectedValue(Object,boolean)
     */    
    public int[] getSelectedIndices()
    {
        return adapter.getSelectedIndices();
    }

    /**
     * Returns the first object in the selected values list.
     * @return the value selected first, or null if there is no selection
     * @see #getSelectedValues()
     * @see #getSelectedIndex()
     * @see #getSelectedIndices()
     */    
    public Object getSelectedValue()
    {
        int index = getSelectedIndex();
        // The index refers to the combined model, so the value is read from the adapter's full
        // model, not from selectedList.
        if(index == -1)
            return null;
        else
            return adapter.getModel().getElementAt(index);
    }

    /**
     * Returns an array of the values for the selected cells in the list, 
     * in increasing order based on their selection index, not their
     * presentation in the JList.
     * @return an array of the selected values, or an empty array if 
     *   nothing is selected
     * @see #getSelectedValue()
     * @see #getSelectedIndex()
     * @see #getSelectedIndices()
     * @see #setSelectedValue(Object,boolean)
     */    
    public Object[] getSelectedValues()
    {
        // The values come back in the same order as getSelectedIndices, and an empty selection
        // gives an empty array.
        int[] indices = adapter.getSelectedIndices();
        Object[] values = new Object[indices.length];

        ListModel model = adapter.getModel();

        for(int idx = 0; idx < indices.length; idx++)
        {
            values[idx] = model.getElementAt(indices[idx]);
        }

        return values;
    }

    /**
     * Indicates whether the specified index is selected.
     * @param index an integer specifying a single list index
     * @return true if the item in the list at index is selected, 
     *   otherwise false
     * @see #setSelectedIndex(int)
     * @see #setSelectedIndices(int[])
     * @see #setSelectedValue(Object,boolean)
     */    
    public boolean isSelectedIndex(int index)
    {
        return adapter.isSelected(index);
    }

    /**
     * Associates data with the available values. This will clear any
     * selected values. This will also clear the association to have some
     * <code>ListModel<\code> with this component.
     * @param listData the Object array of data values to display
     */
    public void setListData(Object[] listData)
    {
        // The data is copied into a new DefaultListModel, so later changes to the caller's array
        // are not seen. A null array throws a NullPointerException.
        DefaultListModel model = new DefaultListModel();
        for(int idx = 0; idx < listData.length; idx++)
            model.addElement(listData[idx]);
        // This replaces the model on the existing adapter. The JLists are not rebound here, unlike
        // in setModel.
        adapter.setModel(model);
        setButtonStates();
        notifyListSelectionListeners();
    }

    /**
     * Associates data with the available values. This will clear any
     * selected values. This will also clear the association to have some
     * <code>ListModel<\code> with this component.
     * @param listData the Vector of data values to use
     */
    public void setListData(Vector listData)
    {
        setListData(listData.toArray());
    }

    /**
     * Selects a single value to be selected from the lit of available values.
     * @param index the index to select
     * @see #setSelectedIndex(int)
     * @see #isSelectedIndex(int)
     */
    public void setSelectedIndex(int index)
    {
        // As with the select button, an item in the selected list, when one is highlighted, sets
        // the insertion point for the newly selected item.
        int selIndex = selectedList.getSelectedIndex();
        adapter.setSelectToIndex(selIndex);
        adapter.selectFromAllItems(index);
        notifyListSelectionListeners();		
    }

    /**
     * Changes the selection from the available values to be 
     * the set of indices specified.
     * @param indices an array of integer indices
     * @see #setSelectedIndex(int)
     * @see #isSelectedIndex(int)
     */
    public void setSelectedIndices(int[] indices)
    {
        int selIndex = selectedList.getSelectedIndex();
        adapter.setSelectToIndex(selIndex);
        adapter.selectFromAllItems(indices);
        notifyListSelectionListeners();		
    }

    /**
     * Allows for an Object array specifying all items to be selected
     * from the available values.
     * @param values the data values to be selected
     * @see #setListData(Object[])
     */
    public void setSelectedValues(Object[] values)
    {
        // This replaces the whole selection: everything is deselected first, then each value is
        // selected in array order.
        adapter.deselectAllItems();
        for(int idx = 0; idx < values.length; idx++)
            adapter.setSelectedValue(values[idx]);
        notifyListSelectionListeners();		
    }

    /**
     * Selects the element from the available values.
     * @param value the data value to be selected
     * @param shouldScroll <code>true</code> to ensure the value is visible
     * after selection
     * @see #setListData(Object[])
     * @see #ensureObjectIsVisible(Object)
     */
    public void setSelectedValue(Object value, boolean shouldScroll)
    {
        // The value is selected before scrolling, so ensureIndexIsVisible finds it in the selected
        // list.
        adapter.setSelectedValue(value);

        if(shouldScroll)
            ensureObjectIsVisible(value);
        
        notifyListSelectionListeners();		
    }

    /**
     * Adds a listener to the list that's notified each time a change
     * to the selection occurs.
     * @param listener the ListSelectionListener to add
     * @see #notifyListSelectionListeners()
     * @see #removeListSelectionListener(ListSelectionListener)
     */        
    public void addListSelectionListener(ListSelectionListener listener)
    {
        // Duplicates are ignored, so a listener is notified at most once per change.
        if (!listSelectionListeners.contains(listener))
            listSelectionListeners.add(listener);
    }
	
    /**
     * Notify registered ListSelectionListeners of the first and last index 
     * affected by the selection operation, and whether the selection is
     * adjusting.  The registered listeners will be notified in the order
     * in which they were added.
     * @see #addListSelectionListener(ListSelectionListener)
     * @see #removeListSelectionListener(ListSelectionListener)
     */
    protected void notifyListSelectionListeners()
    {
        ListSelectionEvent lse;

        int[] selectedIndices = adapter.getSelectedIndices();

        // The event always spans 0 to count-1 and never reports adjusting. With an empty selection
        // the last index is -1. Listeners should query the selector rather than trust the range.
        lse = new ListSelectionEvent(this,0,selectedIndices.length-1, false);
        // Notification runs in insertion order on the calling thread. A listener that throws stops
        // the remaining listeners from being notified.
        for(int idx = 0; idx < listSelectionListeners.size(); idx++)
            ((ListSelectionListener)listSelectionListeners.get(idx)).valueChanged(lse);
    }

    /**
     * Removes a listener previously added with addListSelectionListener.
     * @param listener the ListSelectionListener to remove
     * @see #addListSelectionListener(ListSelectionListener)
     * @see #notifyListSelectionListeners()
     */
    void removeListSelectionListener(ListSelectionListener listener)
    {
        if (listSelectionListeners.contains(listener))
            listSelectionListeners.remove(listener);
    }

    /**
     * Gets the <code>ListCellRenderer<\code> for the 
     * available values list.
     * @return the current ListCellRenderer used for the available 
     * values list
     * @see #setAvailableListCellRenderer(ListCellRenderer)
     * @see #getSelectedListCellRenderer()
     * @see #setSelectedListCellRenderer(ListCellRenderer)
     */
    public ListCellRenderer getAvailableListCellRenderer()
    {
        return availableList.getCellRenderer();
    }

    /**
     * Sets the <code>ListCellRenderer<\code> implementation for the available
     * values list. <CODE><PRE>
     *   selector.setAvailableListCellRenderer(new DefaultListCellRenderer());
     * </PRE><CODE>
     * @param renderer ListCellRenderer responsible for drawing the
     *   list item
     * @see #getAvailableListCellRenderer()
     * @see #getSelectedListCellRenderer()
     * @see #setSelectedListCellRenderer(ListCellRenderer)
     */
    public void setAvailableListCellRenderer(ListCellRenderer renderer)
    {
        availableList.setCellRenderer(renderer);
    }

    /**
     * Gets the <code>ListCellRenderer<\code> for the 
     * selected values list.
     * @return the current ListCellRenderer used for the selected 
     * values list
     * @see #setSelectedListCellRenderer(ListCellRenderer)
     * @see #getAvailableListCellRenderer()
     * @see #setAvailableListCellRenderer(ListCellRenderer)
     */
    public ListCellRenderer getSelectedListCellRenderer()
    {
        return selectedList.getCellRenderer();
    }

    /**
     * Sets the <code>ListCellRenderer<\code> implementation for the selected
     * values list. <CODE><PRE>
     *   selector.setSelectedListCellRenderer(new DefaultListCellRenderer());
     * </PRE><CODE>
     * @param renderer ListCellRenderer responsible for drawing the
     *   list item
     * @see #getSelectedListCellRenderer()
     * @see #getAvailableListCellRenderer()
     * @see #setAvailableListCellRenderer(ListCellRenderer)
     */
    public void setSelectedListCellRenderer(ListCellRenderer renderer)
    {
        selectedList.setCellRenderer(renderer);
    }

    /**
     * Sets the enable stated for this dual list selector.
     * @param value <code>true</code> to enable, <code>false</code> to disable
     * @see #isEnabled()
     */
    public void setEnabled(boolean value)
    {
        // The super call comes first because setButtonStates below reads isEnabled().
        super.setEnabled(value);

        // The buttons are set to the flag here, then refined by setButtonStates so that an enabled
        // component still disables buttons that have nothing to act on.
        selectAllButton.setEnabled(value);
        selectButton.setEnabled(value);
        deselectAllButton.setEnabled(value);
        deselectButton.setEnabled(value);

        availableLabel.setEnabled(value);
        selectedLabel.setEnabled(value);

        availableList.setEnabled(value);
        selectedList.setEnabled(value);

        // The list backgrounds are set explicitly so a disabled selector looks greyed out
        // regardless of the look and feel.
        availableList.setBackground(value ? Color.white : Color.lightGray);
        selectedList.setBackground(value ? Color.white : Color.lightGray);

        //Update buttons enabled state
        setButtonStates();
    }

    /**
     * Sets whether this component is opaque.
     * @param opaque <code>true</code> to make this component opaque,
     * <code>false</code> to make this component transparent
     * @see #isOpaque()
     */
    public void setOpaque(boolean opaque)
    {
        // Only this component follows the flag. The inner panels are always kept transparent so
        // that only this component's own background shows.
        super.setOpaque(opaque);

        //ensure that the sub pieces are also not opaque
        layoutPanelLeft.setOpaque(false);
        layoutPanelRight.setOpaque(false);
        layoutPanelSelectButtons.setOpaque(false);
        layoutPanelDeselectButtons.setOpaque(false);
    }
    
    /**
     * Reacts to a focus change on the associated <code>JList</code>.
     */    
    private class InnerFocusListener implements FocusListener
    {
        /**
         * Called when one of the inner lists gains the focus.
         * This method does nothing.
         */
        public void focusGained(FocusEvent e)
        {
            if(e.getSource() == availableList ||
                e.getSource() == selectedList)
            {
            }
        }

        /**
         * Called when one of the inner lists loses the focus.
         * This method does nothing.
         */
        public void focusLost(FocusEvent e)
        {
        }
    }

    /**
     * Reacts to a selection buttons action.
     */    
    private class InnerButtonsActionListener implements ActionListener
    {
        /**
         * Processes an action.
         * @param e the ActionEvent input object
         */
        public void actionPerformed(ActionEvent e)
        {
            if(e.getSource() == selectButton)
            {
                //add some items to the selected list
                doActionMoveSelectItemsToSelectedList();
            }
            else if(e.getSource() == deselectButton)
            {
                //remove some items from the selected list
                doActionReturnSelectItemsToAvailableList();
            }
            else if(e.getSource() == selectAllButton)
            {
                //add all items to the selected list
                doActionMoveAllItemsToSelectedList();
            }
            else if(e.getSource() == deselectAllButton)
            {
                //remove all items from the selected list
                doActionReturnAllItemsToAvailableList();
            }
        }
    }

    /**
     * Updates the button states when the selection in one of the
     * inner lists has finished changing.
     */    
    private class InnerListSelectionListener implements ListSelectionListener
    {
        /**
         * Processes a list selection event.
         * @param e the ListSelectionEvent object which originated
         * the event
         */
        public void valueChanged(ListSelectionEvent e)
        {
            // Intermediate events while the user is still dragging a selection are skipped, so the
            // buttons are updated once per completed change.
            if(!e.getValueIsAdjusting())
            {
                Object source = e.getSource();
                if(source instanceof JList)
                {
                    // The source check limits updates to this selector's two inner lists, even if
                    // the listener is added elsewhere.
                    if(source == availableList ||
                        source == selectedList )
                    {
                        setButtonStates();
                    }
                }
            }
        }
    }

    /**
     * Receives event notification for changes to the list data in both
     * the available list model and selected list model.
     */    
    private class InnerListDataListener implements ListDataListener
    {
        /**
         * Responds the event notifying that the content of the components list has changed.
         * Simply sets the button states.
         * @param e the ListDataEvent object
         */
        public void contentsChanged(ListDataEvent e)
        {
            setButtonStates();
        }

        /**
         * Responds the event notifying that an interval has been added to the
         * components list model.
         * Simply sets the button states.
         * @param e the ListDataEvent object
         */
        public void intervalAdded(ListDataEvent e)
        {
            setButtonStates();
        }

        /**
         * Responds the event notifying that an interval has been removed from the
         * components list model.
         * Simply sets the button states.
         * @param e the ListDataEvent object
         */
        public void intervalRemoved(ListDataEvent e)
        {
            setButtonStates();
        }
    }

    /**
     * Responds the drop action.
     */    
    class ListDropTargetListener implements DropTargetListener
    {
        /**
         * Called while a drag operation is ongoing.
         * @param event the DropTargetDragEvent passed
         * in by AWT when it reports a drag event
         */
        public void dragEnter(DropTargetDragEvent event)
        {
            doDragAllowedCheck(event);
        }

        /**
         * Called when a drag operation is ongoing.
         * @param event the DropTargetDragEvent passed
         * in by AWT when it reports a drag event
         */
        public void dragOver(DropTargetDragEvent event)
        {
            doDragAllowedCheck(event);
        }

        /**
         * Called if the user has modified the current drop gesture.
         * @param event the DropTargetDragEvent passed
         * in by AWT when it reports a drag event
         */
        public void dropActionChanged(DropTargetDragEvent event)
        {
            doDragAllowedCheck(event);
        }

        /**
         * Called when a drag operation exits the DropTarget.
         * This method does nothing.
         * @param event the DropTargetEvent passed in by AWT
         */
        public void dragExit(DropTargetEvent event)
        {
        }

        /**
         * Called when the drag operation has terminated with a drop on this DropTarget.
         * Expects an object of type JList to follow as the event source if the event is 
         * a local transfer. 
         * This requests data transfer, and once accepted and transferred will proceed to
         * move the selected items from the source to the target list.
         * @param event the DropTargetDropEvent passed in by AWT when it reports a drag operation 
         * termination event
         */
        public void drop(DropTargetDropEvent event)
        {
            // listComponent is the JList this drop target was installed on in init.
            DropTarget target = (DropTarget) event.getSource();
            Component listComponent = target.getComponent();

            //first check that this is a local transfer
            if(!event.isLocalTransfer()) {
                // The transferred object is a live JList reference in the JVM-local flavor, so
                // only drags from within the same JVM can be handled.
                event.rejectDrop();
                return;
            }

            //next check that the drop action from the source is valid
            int dropAction = event.getDropAction();

            // Only copy and move are honoured. Both have the same effect here, moving the items
            // between the lists.
            if( (dropAction & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE))  == 0 )
            {
                event.rejectDrop();
                return;
            }

            //Check that we do support what is being offered
            DataFlavor usableFlavor = chooseFlavor(event);

            if(usableFlavor == null) {
                event.rejectDrop();
                return;
            }

            //All checks passed, Accept the drop and Get the transfered object.
            event.acceptDrop(dropAction);

            // The DnD protocol needs acceptDrop before the data is fetched. Any failure after that
            // must still call dropComplete(false) to end the drag.
            Object flavorObj = null;
            try {
                Transferable transferable = event.getTransferable();

                flavorObj = transferable.getTransferData(usableFlavor);

                if(flavorObj == null)
                    throw new NullPointerException();
            }
            catch(Throwable t) {
                t.printStackTrace();
                event.dropComplete(false);
                return;
            }

            // The transferable carries the source JList itself, not the dragged values. The items
            // moved are whatever is selected in that list at drop time.
            if( !(flavorObj instanceof JList) )
            {
                event.dropComplete(false);
                return;
            }
            JList srcListComponent = (JList) flavorObj;
                            
            //check that the drag did not come from the same component
            if(listComponent == srcListComponent) {
                event.dropComplete(false);
                return;
            }
            else
            {
                //perform the copy/move to the drop component
                if(srcListComponent == availableList)
                {
                    //move to the selected list
                    doActionMoveSelectItemsToSelectedList();
                }
                else
                {
                    //move to the available list
                    doActionReturnSelectItemsToAvailableList();
                }
            }

            // Success is reported after the move has run through the same code path as the
            // buttons, which includes notifying listeners and refreshing the buttons.
            event.dropComplete(true);
        }
	
        /**
         * Internal utility method to check whether a drag should be accepted.
         * @param event the DropTargetDragEvent passed
         * in by AWT when it reports a drag event
         */
        private void doDragAllowedCheck(DropTargetDragEvent event)
        {
            // Do flavors check first  
            if(!event.isDataFlavorSupported(listDragItemsDataFlavor)){
                event.rejectDrag();
                return;
            }

            // Accept the drag with the copy and move part of the source actions
            int dragSourceActions = event.getDropAction();
            // The accepted action is narrowed to copy and move. If neither is offered, the value
            // is 0.
            event.acceptDrag(dragSourceActions & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE));
        }
	
        /**
         * Internal method to find a common flavor between source and target.
         * @param event the DropTargetDropEvent passed
         * in by AWT when it reports a drag operation termination event
         * @return null if no usable flavors, first usable flavor otherwise
         */
        private DataFlavor chooseFlavor(DropTargetDropEvent event) {
            // Only the single JVM-local flavor is recognised, so this returns either that flavor
            // or null.
            if(event.isDataFlavorSupported( listDragItemsDataFlavor ))
                return listDragItemsDataFlavor;
            else
                return null;
        }
    }

    /**
     * This is the drag-source side. It only updates the cursor and has no effect on the data.
     */
    protected class ListDragSourceListener implements DragSourceListener
    {
        /**
         * Called as the hotspot enters a platform dependent drop site.
         * Sets a move drop cursor if a copy or move is possible, otherwise
         * a no drop cursor.
         * @param dsde the DragSourceDragEvent which holds event information
         */
        public void dragEnter(DragSourceDragEvent dsde)
        {
                DragSourceContext ctx = dsde.getDragSourceContext();
                // A drop site offering copy or move shows the move cursor, even for a copy,
                // because both move the items.
                int action = dsde.getDropAction() & (DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE);
                Cursor cursor = null;

                if(action != 0)
                    cursor = DragSource.DefaultMoveDrop;
                else
                    cursor = DragSource.DefaultCopyNoDrop;

                ctx.setCursor(cursor);
        }

        /**
         * Called as the hotspot stays within a drop site while the user is dragging,
         * allowing for cursor changes.
         * This method does nothing.
         * @param dsde the DragSourceDragEvent which holds event information
         */
        public void dragOver(DragSourceDragEvent dsde)
        {
        }

        /**
         * Called as the hotspot exits a platform dependent drop site.
         * This method sets the appropriate cursor back to a move no drop.
         * @param dsde the DragSourceEvent which holds event information
         */
        public void dragExit(DragSourceEvent dsde)
        {
            // Leaving a drop site always resets the cursor to the no-drop cursor.
            dsde.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);
        }

        /**
         * Called as the hotspot changes drop actions.
         * This method does nothing.
         * @param dsde the DragSourceDragEvent which holds event information
         */
        public void dropActionChanged(DragSourceDragEvent dsde)
        {
        }

        /**
         * Called as the drop operation is terminated.
         * This method does nothing.
         * @param dsde the DragSourceDropEvent which holds event information
         */
        public void dragDropEnd(DragSourceDropEvent dsde)
        {
        }
    }

    /** 
     * Listens for a drag gesture on a JList to start a drag and drop operation
     * carrying that list as the drag source.
     */
    protected class ListDragGestureListener implements DragGestureListener
    {
        /**
         * One source listener is created per gesture listener and reused for every drag that
         * starts from this list.
         */
        ListDragSourceListener _dsListener = new ListDragSourceListener();
        JList _srcList = null;

        /**
         * Creates a new instance of this class. Sets the local reference to
         * the source list.
         * @param srcList the JList which was the source of the drag gesture
         */
        public ListDragGestureListener(JList srcList)
        {
            _srcList = srcList;
        }

        /**
         * Stores the representative object to transfer and starts the drag source.
         * @param dge the DragGestureEvent describing the gesture that has occurred
         */
        public void dragGestureRecognized(DragGestureEvent dge)
        {
            //check that something has been selected for dragging
            if( _srcList.isSelectionEmpty() ) return;

            //pull the selected objects
            ListDragItemsTransferable listDragItemsTransferable = 
                new ListDragItemsTransferable(_srcList);

            try
            {
                // Start with the default cursor and our DragSourceListener.
                dge.startDrag(null, listDragItemsTransferable, _dsListener);
            }
            catch(InvalidDnDOperationException idoe)
            {
                // A refused drag start is only logged. The lists are not changed.
                idoe.printStackTrace();
            }
        }
    }

    /**
     * Simple Transferable for representing the selected items from a List.
     */
    class ListDragItemsTransferable implements Transferable
    {
        protected JList _srcList;

        /**
         * The flavor array is exposed and returned directly, so a caller that writes to it changes
         * the flavors this instance reports.
         */
        public DataFlavor[] flavors = {listDragItemsDataFlavor};
        private List flavorList = Arrays.asList(flavors);

        /**
         * Creates a new instance of this class using the discovered
         * list as a reference for the drag source.
         * @param srcList the JList holding the dragged items
         */
        public ListDragItemsTransferable(JList srcList) {
            _srcList = srcList;
        }

        /**
         * Returns an object which represents the data to be transferred. The
         * class of the object returned is defined by the representation class
         * of the flavor.
         * @param flavor the requested flavor for the data
         * @exception IOException if the data is no longer available
         * in the requested flavor
         * @exception UnsupportedFlavorException if the requested data
         * flavor is not supported
         */
        public synchronized Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException
        {
            // The flavor check uses DataFlavor.equals, which compares MIME types, so an equivalent
            // flavor instance also matches.
            if( flavor.equals(listDragItemsDataFlavor) )
            {
                // The source list reference is returned, not a snapshot of its selection. The
                // selection is read later, when the drop is handled.
                return _srcList;
            }
            else
            {
                throw new UnsupportedFlavorException(flavor);
            }
        }

        /**
         * Returns an array of DataFlavor objects indicating the flavors the 
         * data can be provided in. The array is usually ordered according to 
         * preference for providing data, from most richly descriptive to least 
         * descriptive.
         * @return an array of data flavors in which this data can be transferred
         */
        public synchronized DataFlavor[] getTransferDataFlavors() {
            return flavors;
        }

        /**
         * Returns whether or not the specified data flavor is supported
         * for this object.
         * @param flavor the requested flavor for the data
         * @return boolean indicating wjether or not the data flavor is
         * supported
         */
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavorList.contains(flavor);
        }
    }
}
