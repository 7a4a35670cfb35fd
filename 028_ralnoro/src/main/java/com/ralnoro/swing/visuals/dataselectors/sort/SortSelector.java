package com.ralnoro.swing.visuals.dataselectors.sort;

import com.ralnoro.dataselectors.sort.SortSelectorInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SortDirectionInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This a panel which contains a dualselector which allows selection of
 * multiple sort criteria for a single columned table.
 */
public class SortSelector extends BaseSwingSelectorPanel implements LayoutConstants, ListSelectionListener, ListDataListener,
   ActionListener, SortDirectionInterface {

  public static final String RB_KEY = "SortSelector.";

  private DualListSelector dualSelector;
  private JPanel sortDirectionPanel;
  private JRadioButton ascendingButton;
  private JRadioButton descendingButton;
  private JRadioButton noneButton;
  private ButtonGroup directionGroup;
  private DefaultListModel sortedListModel;

   // allocates space proportionately among a set of components
  private EqualSpacePartitioner partitioner;

  public SortSelector() {
    createComponents();
    addListeners();
   } // ctor

  protected void createComponents() {
    AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
    // Row 1, the direction panel, takes whatever height is left after the dual selector.
    layout.setRemainderRow(1);
    setLayout(layout);

    dualSelector = new DualListSelector();
    dualSelector.setSourceLabel(RB.getStringResource(RB_KEY, "availableColumnsLabel.txt"));
    dualSelector.setTargetLabel(RB.getStringResource("sortBy.txt"));
    dualSelector.setTransferAllControlsVisible(false);
    dualSelector.setTargetControlsVisible(true);
    dualSelector.setAlternatingSingleButtonStyle(false);
    dualSelector.setTargetCellRenderer(new SortSelectorRenderer());

    sortDirectionPanel = new JPanel();
    JPanel secondPanel = new JPanel();
      secondPanel.setBorder(INDENTED_BORDER); // defined in LayoutConstants
    AutoSizingGridLayout layouter = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
    secondPanel.setLayout(layouter);
    sortDirectionPanel.setLayout(new AutoSizingGridLayout(1, 2, 5, 5, true, true, false));

      ascendingButton = new JRadioButton(RB.getStringResource("ascending.txt"));
      descendingButton = new JRadioButton(RB.getStringResource("descending.txt"));
      // This button is never added to a panel; selecting it clears the visible pair, since a
      // ButtonGroup cannot otherwise be emptied.
      noneButton = new JRadioButton(); // for the "nothing" selected case.
      directionGroup = new ButtonGroup();
      directionGroup.add(ascendingButton);
      directionGroup.add(descendingButton);
      directionGroup.add(noneButton);

      sortDirectionPanel.add(ascendingButton);
      sortDirectionPanel.add(descendingButton);

      // Direction buttons start disabled until exactly one sorted item is selected.
      Util.setEnabledOnContainer(sortDirectionPanel, false);

      secondPanel.add(new JPanel());
      secondPanel.add(sortDirectionPanel);

      partitioner = new EqualSpacePartitioner(false);
      layouter.setColumnSpacePartitioner(partitioner);
      add(dualSelector);
      add(secondPanel);
 }

  /**
   * The partitioner caps each of the two columns at half the width left after one 5-pixel gap, so
   * a width of 405 gives 200 each.
   */
  public void doLayout() {
    int spacerWidth = 5; // AutoSizingGridLayout constructor uses 5, 5 for col, row spaces.
    int availableWidth = getSize().width - spacerWidth; // 5 is for col spacing in the previous panel, sigh.

    partitioner.setMaximumSize(availableWidth/2); // for the two "columns"
    super.doLayout();
  }

  protected void addListeners() {
     ((JList)dualSelector.getTargetComponent()).addListSelectionListener(this);
     ascendingButton.addActionListener(this);
     descendingButton.addActionListener(this);
  }

  public void setSelectorModel(Object newModel) {
    // The same model set again is ignored, so no lists are rebuilt and no property change fires.
    if((selectorModel!= newModel) &&(newModel instanceof SortSelectorInterface)) {
       Object oldModel = selectorModel;
       selectorModel = (SortSelectorInterface) newModel;
       //
       // the sortedListModel will need to get the list of the already-sorted items when
       // requested, so we create it and give the dual selector a reference.
       sortedListModel = new DefaultListModel();
       //
         // populate with stuff that's already been sorted
         Object[] sortedItems = ((SortSelectorInterface) newModel).getSortedItems();
         ((SortSelectorInterface) newModel).getSortedDirections();
         // Order of getSortedItems is kept as the sort priority order in the target list.
         for (int i = 0; i < sortedItems.length; i++) {
           sortedListModel.addElement(sortedItems[i]);
         }
      // The listener is added only after filling, so the initial addElement calls do not write
      // back into the model.
      dualSelector.setTargetModel(sortedListModel);
      ((DefaultListModel) sortedListModel).addListDataListener(this);
      //
      // while we are here, set the availables...
      // this will need to iterate through the sortedListModel and ignore those already in there.
      DefaultListModel availableListModel = new DefaultListModel();
         Object[] availables = ((SortSelectorInterface) newModel).getAvailableItems();
         // Items already in the sorted list are left out of the available list, so no item shows
         // on both sides.
         for (int i = 0; i < availables.length; i++)
            if(!((DefaultListModel)sortedListModel).contains(availables[i]))
               availableListModel.addElement(availables[i]);
      dualSelector.setModel(availableListModel);

       firePropertyChange("selectorModel", oldModel, selectorModel);
    } // if
  } // setSelectorModel()

 public String getDialogTitle() {
   return RB.getStringResource("sort.txt");
 }

 /**
  * Called when a user clicks on one of the sorted criteria.
  * Updates the sortDirection panel by enabling it and setting the
  * corresponding asc/desc radio button to true.
  */
  public void valueChanged (ListSelectionEvent e) {
    JList targetList = (JList) dualSelector.getTargetComponent();
    int listSize = targetList.getModel().getSize();

    // The direction panel is enabled only for a single selection in a non-empty list.
    if(targetList.getSelectedIndices().length==1 && listSize>0) {
      Util.setEnabledOnContainer(sortDirectionPanel, true);

      // After a removal the selection may point past the end; it is moved to the last row.
      if(targetList.getSelectedIndex()>= listSize)
         targetList.setSelectedIndex(listSize-1);

      Object tmp = targetList.getSelectedValue();
      if (tmp instanceof SortedItem) {
        // Direction 0 is treated as ascending and any other value as descending.
        if(((SortedItem)tmp).getDirection() == 0) // ascending
          ascendingButton.setSelected(true);
        else
          descendingButton.setSelected(true);

      }
    }
    else { // greater than one or zero items, we don't care.
      // Also reached with a null event from the list data callbacks, after every change to the
      // sorted list.
      Util.setEnabledOnContainer(sortDirectionPanel, false);
      noneButton.setSelected(true); // so that only one is picked at each stage.
    }
  }

   //
  // Sets the direction of the selected sorted item from the asc/desc radio buttons.
  //
 public void actionPerformed (ActionEvent e) {
    Object source = e.getSource();
    // Only the ascending and descending buttons act here; selecting noneButton in code fires no
    // action.
    if(source instanceof JRadioButton) {
      if((source==ascendingButton) || (source==descendingButton)) {
        JList targetList = (JList) dualSelector.getTargetComponent();
        Object tmp = targetList.getSelectedValue();
        if (tmp instanceof SortedItem) {
             if(ascendingButton.isSelected())
               ((SortedItem)tmp).setDirection(0); // ascending
             else
               ((SortedItem)tmp).setDirection(1); // descending
             // The new direction is pushed to the model at once, and the repaint refreshes the
             // renderer's direction text.
             updateModel();
             targetList.repaint();
        }
      }
    }
 }

   //
   // check...
   // we get the contentsChanged events from the template model.
   //
 public void contentsChanged(ListDataEvent e) {
    // Every list change rewrites the whole sorted list and direction array in the model, then
    // rechecks the selection.
    updateModel();
    valueChanged(null);
 }

 //
 // we get intervalAdded events from the template model... one at a time.
 //
 public void intervalAdded (ListDataEvent e) {
    updateModel();
    valueChanged(null);
 }

 public void intervalRemoved (ListDataEvent e) {
    updateModel();
    valueChanged(null);
 } // intervalRemoved

 // Stuffs all of the information obtained through the gui into the model.
 // This is how the user can pick a non-direction item, and it can be toggled for the
 // direction elements.
 private void updateModel() {
    // Every element must be a SortedItem or the cast below throws ClassCastException.
    Object sortedArray[]= ((DefaultListModel)sortedListModel).toArray();
    int directions[] = null;
    if(sortedArray!=null) {
      // directions has one entry per sorted item, in the same order as sortedArray.
      directions = new int[((DefaultListModel) sortedListModel).toArray().length];
      for (int i=0;i<sortedArray.length; i++)
        directions[i]=((SortedItem)sortedArray[i]).getDirection();
    }
    ((SortSelectorInterface) selectorModel).setSortedItems(sortedArray);
    ((SortSelectorInterface) selectorModel).setSortedDirections(directions);
 }
}
