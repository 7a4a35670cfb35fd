package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The BaseDualSelector is a container for two DualSelectorInterface components and various action buttons that are 
 * dispersed within the panel to facilitate transferring and moving items between the two 
 * DualSelectorInterface components.
 */
public abstract class BaseDualSelector extends JComponent implements java.awt.event.ActionListener {


  static final long serialVersionUID = 3422201980233088388L;



  protected boolean initialized;
  protected boolean targetControlsVisible;
  protected boolean transferAllControlsVisible;
  protected boolean alternatingSingleButtonStyle;
  protected boolean alternatingMultipleButtonStyle;
  protected boolean clearSelection;
  protected boolean copyModeEnabled;
  protected boolean copyModeDuplicatesAllowed;
  protected boolean dragAndDropEnabled;
  protected Component dragGestureInitiator;

  protected int targetMaximumCount;

  protected JPanel mainPanel;
  protected JPanel sourceContainer;
  protected JPanel targetContainer;

// ProportionalSpacePartitioner for the columns of the main panel.
  protected ProportionalSpacePartitioner partitioner;

  protected MouseListener sourceMouseListener;
  protected MouseListener targetMouseListener;

  protected JLabel sourceLabel;
  protected JLabel targetLabel;
  protected JButton alternatingSingleButton;
  protected JButton leftButton;
  protected JButton rightButton;
  protected JButton alternatingMultipleButton;
  protected JButton allRightButton;
  protected JButton allLeftButton;
  protected JButton targetDownButton;
  protected JButton targetUpButton;

  protected DualSelectorInterface sourceAdapter;
  protected DualSelectorInterface targetAdapter;

// JPanels that take buttons; methods getSourceTopActionButtonContainer() and getSourceBottomActionButtonContainer()
//     which are used to obtain them are public so developers can add their own buttons.
  protected JPanel sourceTopButtonContainer;
  protected JPanel sourceBottomButtonContainer;
  
  protected List selectedItems;

// Direction of movement: true for left (target to source), false for right (source to target).
  protected transient boolean direction;      
  
  protected transient Icon leftArrow;
  protected transient Icon rightArrow;
  protected transient Icon doubleLeftArrow;
  protected transient Icon doubleRightArrow;

  protected static final boolean RIGHT = false;
  protected static final boolean LEFT = true;
 
  protected boolean designTime;
  private transient boolean defaultModelsSetCalled;
  private transient boolean linksSet;
  
  private transient Dimension preferredSize;
  private static java.awt.Insets nullInsets = new java.awt.Insets(0,0,0,0);

  
  /**
   * This method returns a data structure that gives more information about the BaseDualSelector and its properties.
   */
  public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {

    String propertyData[][][] = {
      {
        {"Name", "model"},
        {"Description", RB.getStringResource(RB_KEY, "list1Model.pd.txt")},
        {"Property editor class", "com.ralnoro.beans.editors._SwingModelEditor"},
      },

      {
        {"Name", "sourceItems"},
        {"Description", RB.getStringResource(RB_KEY, "list1Items.pd.txt")},
      },
      {
        {"Name", "sourceLabel"},
        {"Description", RB.getStringResource(RB_KEY, "list1Label.pd.txt")},
      },

      {
        {"Name", "targetControlsVisible"},
        {"Description", RB.getStringResource(RB_KEY, "list2ControlsVisible.pd.txt")},
      },

      {
        {"Name", "targetItems"},
        {"Description", RB.getStringResource(RB_KEY, "list2Items.pd.txt")},
      },
      {
        {"Name", "targetLabel"},
        {"Description", RB.getStringResource(RB_KEY, "list2Label.pd.txt")},
      },
      {
        {"Name", "targetMaximumCount"},
        {"Description", RB.getStringResource(RB_KEY, "list2MaximumCount.pd.txt")},
      },
      {
        {"Name", "targetModel"},
        {"Description", RB.getStringResource(RB_KEY, "list2Model.pd.txt")},
        {"Property editor class", "com.ralnoro.beans.editors._SwingModelEditor"},
      },
      
      {
        {"Name", "transferAllControlsVisible"},
        {"Description", RB.getStringResource(RB_KEY, "transferAllControlsVisible.pd.txt")},
      },
      
      {
        {"Name", "opaque"},
        {"Hidden", "true"},
      },
  };

  com.ralnoro.beans.ExtendedBeanInfo returnValue = new com.ralnoro.beans.ExtendedBeanInfo();
  returnValue.defaultOutputPropertyName = "targetItems";
  returnValue.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
  returnValue.propertyMetadata = propertyData;
  
  return returnValue;
  }



  public static final String RB_KEY = "BaseDualSelector.";


  protected void setDesignTime(boolean designTime) {
    this.designTime = designTime;
  }

  protected boolean isDesignTime() {
    return designTime;
  }


  /**
   * This property determines whether or not a single arrow button will be used for both directions (swings left or 
   * right depending upon which list is active and has a selection) or whether they will seperate arrow buttons for each 
   * direction.
   */
  public void setAlternatingSingleButtonStyle(boolean newValue) {
    boolean oldValue = this.alternatingSingleButtonStyle;
    this.alternatingSingleButtonStyle = newValue;
    makeBaseDualSelector();
    firePropertyChange("alternatingSingleButtonStyle", oldValue, this.alternatingSingleButtonStyle);
  }

  public boolean getAlternatingSingleButtonStyle() {
    return this.alternatingSingleButtonStyle;
  }

  /**
   * This property determines whether or not a single double-arrow button will be used for both directions (swings left or 
   * right depending upon which list is active and has a selection) or whether they will seperate double-arrow buttons for each 
   * direction.
   */
  public void setAlternatingMultipleButtonStyle(boolean newValue) {
    boolean oldValue = this.alternatingMultipleButtonStyle;
    this.alternatingMultipleButtonStyle = newValue;
    makeBaseDualSelector();
    firePropertyChange("alternatingMultipleButtonStyle", oldValue, this.alternatingMultipleButtonStyle);
  }

  public boolean getAlternatingMultipleButtonStyle() {
    return this.alternatingMultipleButtonStyle;
  }

  /**
   * This property determines whether or not drag and drop is enabled.
   */
  public void setDragAndDropEnabled(boolean newValue) {
    dragAndDropEnabled = newValue;
  }

  public boolean isDragAndDropEnabled() {
    return dragAndDropEnabled;
  }


  /**
   * This method returns true if the item is found in the target (i.e., the target DualSelectorInterface's model is queried).
   */
  public boolean isInTargetModel(Object e) {
    return targetAdapter.isInAdapter(e);
  }



  /**
   * This method returns true if the item is found in the source (i.e., the source DualSelectorInterface's model is queried).
   */
  public boolean isInSourceModel(Object e) {
    return sourceAdapter.isInAdapter(e);
  }



  /**
   * This method gets a container for buttons that the BaseDualSelector floats below the source label but above the 
   * source DualSelectorInterface component.
   */    
  public JPanel getSourceTopActionButtonContainer() {
    return sourceTopButtonContainer;
  }


  /**
   * This method gets a container for buttons that the BaseDualSelector floats below the source list.  The container 
   * stays empty until something is added to it.
   */    
  public JPanel getSourceBottomActionButtonContainer() {
    return sourceBottomButtonContainer;
  }


  /**
   * This method gets the GUI component in the source of the dual pane selector - it can be any component that 
   * implements the DualSelectorInterface; may or may not have other JList like methods available.
   */    
  public javax.swing.JComponent getSourceComponent() {
    JComponent jc = null;
    if (sourceAdapter.getComponent() != null) {
      jc = sourceAdapter.getComponent();
    }
    return jc;
  }



  /**
   * This method gets the GUI component of the target - it will be any component that extends 
   * JComponent.
   */    
  public javax.swing.JComponent getTargetComponent() {
    JComponent jc = null;
    if (targetAdapter.getComponent() != null) {
      jc = targetAdapter.getComponent();
    }
    return jc;
  }




  /**
   * This method sets a flag that tells the base dual selector whether or not to keep the item in the source after a transfer action 
   * has occurred.
   */    
  public synchronized void setCopyModeEnabled(boolean isCopyModeEnabled) {
    boolean oldValue = this.copyModeEnabled;
    this.copyModeEnabled = isCopyModeEnabled;
    
    firePropertyChange("copyModeEnabled", oldValue, this.copyModeEnabled);
  }



  /**
   * This method returns whether the copy mode is enabled.
   */    
  public boolean isCopyModeEnabled() {
    return this.copyModeEnabled;
  }


  /**
   * This method sets a flag that tells the base dual selector whether or not to keep duplicates in the target.  The main purpose 
   * for this flag is so that items are not transferred if equal ones already exist on the receiving side.
   */    
  public synchronized void setCopyModeDuplicatesAllowed(boolean isCopyModeDuplicatesAllowed) {
    boolean oldValue = this.copyModeDuplicatesAllowed;
    this.copyModeDuplicatesAllowed = isCopyModeDuplicatesAllowed;
    
    firePropertyChange("copyModeDuplicatesAllowed", oldValue, this.copyModeDuplicatesAllowed);
  }


  /**
   * This method gets a flag that tells the base dual selector whether or not duplicates are allowed in the target.
   */    
  public boolean getCopyModeDuplicatesAllowed() {
    return this.copyModeDuplicatesAllowed;
  }


  /**
   * This method gets a source label.
   */
  public javax.swing.JComponent getSourceLabelComponent() {
    return sourceLabel;
  }


  /**
   * This method gets a target label.
   */
  public javax.swing.JComponent getTargetLabelComponent() {
    return targetLabel;
  }


  /**
   * This method gets the source label.
   */
  public String getSourceLabel() {
    return sourceLabel.getText();
  }


  /**
   * This method sets the source label.
   */
  public void setSourceLabel(String label) {
    String oldValue = sourceLabel.getText();
    if (Util.equal(oldValue, label)) {
      return;
    }
    sourceLabel.setText(label);

    firePropertyChange("sourceLabel", oldValue, label);
  }


  /**
   * This method returns a flag indicating whether arrow buttons are visible.
   */
  public boolean isTargetControlsVisible() {
    return  targetControlsVisible;
  }


  /**
   * This method sets a flag indicating whether arrow buttons are visible.
   */
  public void setTargetControlsVisible(boolean value) {

    if (value == targetControlsVisible) {
      return;
    }

    targetControlsVisible = value;
    targetUpButton.setVisible(value);
    targetDownButton.setVisible(value);  
    ensureButtonsEnabled();
    this.validate();
    this.repaint();

    // The old value is derived from the new one because the field is already updated; this is only
    // correct because the early return guarantees the value actually changed.
    firePropertyChange("targetControlsVisible", targetControlsVisible ? Boolean.FALSE : Boolean.TRUE, targetControlsVisible ? Boolean.TRUE : Boolean.FALSE);
  }


  /**
   * This method gets a target label.
   */
  public String getTargetLabel() {
    return targetLabel.getText();
  }


  /**
   * This method sets the target label.
   */
  public void setTargetLabel(String label) {
    String oldValue = targetLabel.getText();
    if (Util.equal(label, oldValue)) {
      return;
    }
    targetLabel.setText(label);
    
    firePropertyChange("targetLabel", oldValue, label);
  }


  /**
   * This method gets the maximum count for the target list.  A value of -1 means no limit.
   */
  public int getTargetMaximumCount() {
    return targetMaximumCount;
  }


  /**
   * This method sets the maximum count for the target list.  If set to -1, then no limit will be imposed.
   * If a non-negative value is set, then the target must fall within this number, otherwise, an exception will be thrown.
   */
  public void setTargetMaximumCount(int newMaximumCount) {

    if (newMaximumCount == targetMaximumCount) {
      return;
    }

    // A limit below the current target count is rejected before the field changes, so the stored
    // maximum always admits the current contents; -1 skips the check.
    if (newMaximumCount != -1 && targetAdapter.getCount() > newMaximumCount) {
      throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, "invalidCount.ex.txt"), 
                                                     new Integer(newMaximumCount), 
                                                     new Integer(2), 
                                                     new Integer(targetAdapter.getCount())));
    }

    Integer oldValue = new Integer(targetMaximumCount);
    targetMaximumCount = newMaximumCount;

    firePropertyChange("targetMaximumCount", oldValue, new Integer(newMaximumCount));

    ensureButtonsEnabled();
  }


  /**
   * Sets the enabled state of this component and all of its subcomponents.
   */
  public void setEnabled(boolean value) {
    if (value == isEnabled()) {
      return;
    }
    // Before initialization the enabled state is not changed at all, so an early call has no
    // effect.
    if (initialized) {
         super.setEnabled(value); 
     	 // Subcomponents are updated too because the buttons and lists keep their own enabled
     	 // state.
     	 com.ralnoro.swing.visuals.util.Util.setEnabledOnContainer(this,value);
    }
  }




 /**
  * This method returns true if the allRightButton and allLeftButton are visible. If in alternating style mode this also applies to the alternatingMultipleButton.
  */
 public boolean isTransferAllControlsVisible() {
   return  transferAllControlsVisible;
  }
  

 /**
  * This method sets whether the allRightButton and allLeftButton are visible. If in alternating style mode this also affects the alternatingMultipleButton.
  */
  public void setTransferAllControlsVisible(boolean value) {

    if (value == transferAllControlsVisible) {
      return;
    }

    transferAllControlsVisible = value;
    
	if(allRightButton != null) {
	  allRightButton.setVisible(transferAllControlsVisible);
	}
	if(allLeftButton != null)  {
	  allLeftButton.setVisible(transferAllControlsVisible);
	}
	if(alternatingMultipleButton != null) {
	  alternatingMultipleButton.setVisible(transferAllControlsVisible);
	} 

    this.validate();
    this.repaint();

    // The old value is derived by inverting the new one, which holds only because the early return
    // above guarantees the value changed.
    firePropertyChange("transferAllControlsVisible", transferAllControlsVisible ? Boolean.FALSE : Boolean.TRUE, transferAllControlsVisible ? Boolean.TRUE : Boolean.FALSE);
  }




  /**
   * This method sets the tool tip for the subcomponent.
   */
  public void setToolTipText(javax.swing.JComponent jc, String text) {
    // This sets the tip on this component as well as the given subcomponent.
    super.setToolTipText(text);
    jc.setToolTipText(text);
  }



  /**
   * This method sets the source mouse listener to the source DualSelectorInterface component.
   */
  public void setSourceMouseListener(java.awt.event.MouseListener ml) {
    JComponent jc = null;
    jc = getSourceComponent();
    // The previous listener is removed first so replacing it never leaves two listeners attached
    // to the same component.
    jc.removeMouseListener(sourceMouseListener);
    sourceMouseListener = ml;
    jc.addMouseListener(sourceMouseListener);
  }



  /**
   * This method sets the target mouse listener to the target DualSelectorInterface component.
   */
  public void setTargetMouseListener(java.awt.event.MouseListener ml) {
    JComponent jc = null;
    jc = getTargetComponent();
    jc.removeMouseListener(targetMouseListener);
    targetMouseListener = ml;
    jc.addMouseListener(targetMouseListener);
  }



  /**
   * This method retrieves the source mouse listener.
   */
  public java.awt.event.MouseListener getSourceMouseListener() {
    return sourceMouseListener;
  }



  /**
   * This method retrieves the target mouse listener.
   */
  public java.awt.event.MouseListener getTargetMouseListener() {
    return targetMouseListener;
  }



  /**
   * This method moves the selected target items up or down by one position.
   */
  protected synchronized void moveTargetItem(boolean fUp) {
    // The target adapter must implement DualSelectorUpDownInterface or this cast throws.
    int i[] = ((DualSelectorUpDownInterface)targetAdapter).getSelectedIndices();                         
    if ((i != null) && (i.length > 0)) {
      // Up means an offset of -1 and down +1 in the list.
      int c = fUp ? -1 : 1;
      ((DualSelectorUpDownInterface)targetAdapter).moveItems(i, c);
    }
    ensureButtonsEnabled();
  }

  

  /**
   * This method transfers all moveable items from one side to the other.
   */
  protected synchronized void transferAllItems(DualSelectorInterface source, 
                                               DualSelectorInterface target) {

    // Both adapters are locked in the same source-then-target order for the whole transfer so
    // removal, filtering and adding are seen as one step by other code locking them.
    synchronized (source) {
      synchronized (target) {

        // The capacity check uses the combined count because after a full transfer the target
        // holds both sides' items, for example 3 source plus 4 target against a maximum of 6
        // fails.
        int totalCount = source.getCount() + target.getCount();
        int targetMax = -1;
      
        // Only transfers into the target are limited; moving items back to the source ignores the
        // maximum, which stays -1.
        if (source == sourceAdapter) {
          targetMax = getTargetMaximumCount();
        }
 
        // Maximum count checking only when we are only transfering from source.
        if ((targetMax == -1) || (totalCount<=targetMax)) {

          List ml = source.getAllMoveableItems();
  
          // In copy mode, do not remove items from the source unless the request is made from the target. This is because the source is unchanged regardless of any other action (in copy mode).
          if (!this.copyModeEnabled || (this.copyModeEnabled && (source == targetAdapter))) {
		    source.removeItems(ml);
	      }

          // We iterate from right to left in the list of items that are being
          // moved and we remove them if there's already one equal 
          // to it in the target.
          if (!copyModeDuplicatesAllowed && this.copyModeEnabled && (source == sourceAdapter)) {
            List items = target.getAllItems();
            int toCount = items.size();
            // Removal runs from the last index down so removing an element does not skip the one
            // after it.
            for(int i = ml.size() - 1; i >= 0; i--) {
              // Go over each item - see if it exists on the target already
              if (items.contains(ml.get(i))) {
                ml.remove(i);
              }
            }
          }          

          // In copy mode, then don't worry about removing items - we might add duplicates.
          if ((this.copyModeEnabled && (source == sourceAdapter)) || (!this.copyModeEnabled)) {
            target.addItems(ml);
          }
 
          // Select 1st item in target.
          target.setSelectedIndex(0);
        
          // Update which buttons are active on screen according to current focus.
          ensureButtonsEnabled();
         
          // Old values are passed as null so the change event always fires.
          firePropertyChange("sourceItems", null, sourceAdapter.getAllMoveableItems());
          firePropertyChange("targetItems", null, targetAdapter.getAllItems());
        }
      }
    }
  }


  
  /**
   * This method transfers all source items to the target if the target has enough capacity.
   */
  public synchronized void transferAllSourceItems() {  
    if (canTransferAllSourceItems()) {
      transferAllItems(sourceAdapter, targetAdapter);
    }
  }



  /**
   * This method transfers the selected items from one side to the other.
   */
  protected synchronized void transferItems(DualSelectorInterface source, 
                                            DualSelectorInterface target) {

    transferItems(source, target, null);
  }



  /**
   * This method transfers the given items (or the selected items if none are given) from one side to the other.
   */
  protected synchronized void transferItems(DualSelectorInterface source, 
                                            DualSelectorInterface target, 
                                            List toMove) {

    int count;
    int k;

    int targetMax = -1;
      
    if (source == sourceAdapter) {
      targetMax = getTargetMaximumCount();
    }

    if (toMove == null) {
      selectedItems = source.getSelectedItems();

      count = source.getSelectedCount(); 
      k = source.getLastSelectedIndex();     
    }
	else {
      selectedItems = toMove;

      count = toMove.size();  
      // For an explicit item list there is no selection index, so k starts at the item count and
      // is later adjusted and clamped against the source size.
      k = count;
    }

    // A null or empty selection is a no-op; nothing is locked, changed or fired.
    if ((selectedItems != null) && (count > 0)) {
      synchronized (source) {
        synchronized (target) {

          // Is the maximum going to be exceeded by this transfer
          int totalCount = selectedItems.size() + target.getCount();

          // Maximum count checking only when we are only transfering from source.
          if ((targetMax == -1) || (totalCount <= targetMax)) {
 
            // if in copy mode, we do *not* remove items from the source unless the request comes from the target
            if (!this.copyModeEnabled || (this.copyModeEnabled && (source == targetAdapter))) {
              // Remove items from source 
              source.removeItems(selectedItems);
            }
          	
            // remove duplicates
            if (!copyModeDuplicatesAllowed) {
              // check for duplicates
              List items = target.getAllItems();
              int toCount = items.size();

              // Iterating from the end lets items be removed by index without shifting the indices
              // still to be visited.
              for(int i = selectedItems.size() - 1; i >= 0; i--) {

                // Go over each item - see if it exists on the target already
                for(int j = 0; j <= toCount - 1; j++) {
                  if (selectedItems.get(i).equals(items.get(j))) {
                    // Remove from to-be-added items
                    selectedItems.remove(i);
                    // Break out of inner loop once the item has been removed
                    break;
                  }
                }
              }
            }
          
            // The add is skipped when every candidate was filtered out as a duplicate, so the
            // target is not asked to add an empty list.
            if ((selectedItems.size() > 0) && ((this.copyModeEnabled && (source == sourceAdapter)) || (!this.copyModeEnabled))) {
              // Add the remaining items to target
	          target.addItems(selectedItems);
            }
 
            if (!this.copyModeEnabled) {
  	          // When items were removed from the source, k moves from the last selected index back
  	          // to where the first removed item stood, assuming a contiguous selection; for
  	          // example a last index of 7 with 3 items selected gives 7 - 3 + 1 = 5.
  	          k = k - count + 1; 
            }
 
            // The selection index is clamped to the new source size so it never points past the
            // end; with 4 items left and k = 5, k becomes 3.
            int v = source.getCount();
            if (k >= v) {
              k = v - 1;
            }
             
            // An empty source gets no selection; the first target item is selected instead so a
            // list still has focusable content.
            if (v > 0) {
              source.setSelectedIndex(k);
            }
            else {
              target.setSelectedIndex(0);
            }
 
            // Update which buttons are active on screen
            ensureButtonsEnabled();  
        
            // Null old and new values make the events fire unconditionally; listeners must re-read
            // the items.
            firePropertyChange("sourceItems", null, null);
            firePropertyChange("targetItems", null, null);

            // Clean selected items 
            selectedItems = null;
          }
        }
      } 
    }
  } 
 


  /**
   * This method transfers the selected source items to the target if the target has enough capacity.
   */
  public synchronized void transferSourceItems() {
    if (canTransferSelectedSourceItems()) {
      transferItems(sourceAdapter, targetAdapter);
    }
  }


  /**
   * This method transfers all target items to the source.
   */
  public synchronized void transferAllTargetItems() {  
    if (canTransferAllTargetItems()) {
      transferAllItems(targetAdapter, sourceAdapter);
    }
  }

  

  /**
   * This method transfers the selected target items to the source.
   */
  public synchronized void transferTargetItems() {
    if (canTransferSelectedTargetItems()) {
      transferItems(targetAdapter, sourceAdapter);
    }
  }

  

  /**
   * This method transfers the given items to the target (model) conditionally checking that they exist in the source model.
   */
  public void transferToTargetModel(Object[] l) {
    List items = new ArrayList();
    for(int i = 0; i <= l.length - 1; i++) {
      if (isInSourceModel(l[i])) {
         items.add(l[i]);
      }
    }    
        
    if (canTransferSourceItems(items)) {
      transferItems(sourceAdapter, targetAdapter, items);
    }    
  }
  


  /**
   * This method transfers the given items to the source (model) conditionally checking that they exist in the target model.
   */
  public void transferToSourceModel(Object[] l) {
    List items = new ArrayList();
    for(int i = 0; i <= l.length - 1; i++) {
      if (isInTargetModel(l[i])) {
         items.add(l[i]);
      }
    }    
        
    if (canTransferTargetItems(items)) {
      transferItems(targetAdapter, sourceAdapter, items);
    }    
  }


  /**
   * This method returns whether the target list has enough capacity for the selected source items. Returns true if either the target count plus the selection count does not exceed the target maximum or the target maximum is not set (-1). 
   */    
  public boolean canTransferSelectedSourceItems() {
    
    int selectionCount = sourceAdapter.getSelectedCount();
    // A negative selected count is treated as zero so the capacity check only sees real
    // selections.
    if (selectionCount < 0) {
      selectionCount = 0;
    }

    int targetCount = targetAdapter.getCount();
    int targetMax = getTargetMaximumCount();

    return targetMax == -1 || targetCount + selectionCount <= targetMax;    
  }


  /**
   * This method returns whether the target list has a selection.
   */
  public boolean canTransferSelectedTargetItems() {
    return targetAdapter.getSelectedCount() > 0;
  }


  /**
   * This method returns whether the target list has enough capacity for all source items. Returns true if either the combined count does not exceed the target maximum or the target maximum is not set (-1). 
   */    
  public boolean canTransferAllSourceItems() {
    int targetCount = targetAdapter.getCount();
    int sourceCount = sourceAdapter.getCount();
    int targetMax = getTargetMaximumCount();

    return targetMax == -1 || sourceCount + targetCount <= targetMax;    
  }


  /**
   * This method returns whether the target list has items.
   */
  public boolean canTransferAllTargetItems() {
    return targetAdapter.getCount() > 0;
  }


  /**
   * This method returns whether the target list has enough capacity for the supplied items. Returns true if either the target count plus the item count does not exceed the target maximum or the target maximum is not set (-1). 
   */    
  public boolean canTransferSourceItems(List items) {

    if (items != null) {
      // A null list is never transferable; otherwise the limit applies unless the maximum is -1.
      if (targetAdapter.getCount() + items.size() <= getTargetMaximumCount() || getTargetMaximumCount() == -1) {
        return true;
      }
    }

    return false;
  }


  /**
   * This method always allows the transfer of the supplied items to the source.
   */
  public boolean canTransferTargetItems(List items) {
    return true;
  }


  /**
   * This method is used to ensure that the buttons are enabled/disabled to reflect the movement of data.
   */
  protected void ensureButtonsEnabled() {

    // First check each list for items and decide if we should disable the buttons for that side.

    int i = 0;
    int targetCount = 0;
    int sourceCount = 0;
    
    sourceCount = sourceAdapter.getCount();
    targetCount = targetAdapter.getCount();

    // Only the list on the active side, chosen by direction, is consulted; a negative selected
    // count is treated as no selection.
    if (((!direction) && (sourceCount > 0)) || (direction && (targetCount > 0))) {
      i = !direction ? sourceAdapter.getSelectedCount() : targetAdapter.getSelectedCount();

      if (i < 0) {
        i = 0;
      }
    }

    // Check count
    if (i == 0) {
      // Nothing selected? keep both buttons disabled
        
      if (this.alternatingSingleButtonStyle) {
        if (alternatingSingleButton.isEnabled()) {
          alternatingSingleButton.setEnabled(false);
        }
      }
      else {
        if (leftButton.isEnabled()) {
          leftButton.setEnabled(false);    
        }
        if (rightButton.isEnabled()) {
          rightButton.setEnabled(false);    
        }
      }  

      if (this.alternatingMultipleButtonStyle) {
        if (alternatingMultipleButton.isEnabled()) {
          alternatingMultipleButton.setEnabled(false);
        }
      }
      else {
        if (allLeftButton.isEnabled()) {
          allLeftButton.setEnabled(false);    
        }
        if (allRightButton.isEnabled()) {
          allRightButton.setEnabled(false);    
        }
      }  
    }
    else if (this.isEnabled()) {

      // something's selected and this component is still enabled.

      boolean allowed =  false;

      if (!direction) {
        allowed = canTransferSelectedSourceItems();
      }
      else {
        allowed = canTransferSelectedTargetItems();
      }

      // single transfer of selection
      if (this.alternatingSingleButtonStyle) {  
        if (alternatingSingleButton.isEnabled() != allowed) {
          alternatingSingleButton.setEnabled(allowed);
        }
      }    
      else {
        // single transfer of selections
        if (!direction) {
          // Source -> target is false move so the left button needs to be disabled
          if (leftButton.isEnabled()) {
            leftButton.setEnabled(false);    
          }
          if (!rightButton.isEnabled()) {
            rightButton.setEnabled(true);    
          }
        }
        else {
          // Target -> source is true move

          if (!leftButton.isEnabled()) {
            leftButton.setEnabled(true);    
          }
          if (rightButton.isEnabled()) {
            rightButton.setEnabled(false);    
          }
        }
      }

      if (!direction) {
        allowed = canTransferAllSourceItems();
      }
      else {
        allowed = canTransferAllTargetItems();
      }

      // multiple transfers
      if (this.alternatingMultipleButtonStyle) {  
        if (alternatingMultipleButton.isEnabled() != allowed) {
          alternatingMultipleButton.setEnabled(allowed);
        }
      }    
      else {
     
        // Each transfer-all button is disabled when its own side is empty, regardless of the
        // capacity check.
        if (targetCount > 0) {
          if (allLeftButton.isEnabled() != allowed) {
            allLeftButton.setEnabled(allowed);    
          }
        }
	  	else {
          if (allLeftButton.isEnabled()) {
            allLeftButton.setEnabled(false);    
	  	  }
  	    }
	    if (sourceCount > 0) {
          if (allRightButton.isEnabled() != allowed) {
            allRightButton.setEnabled(allowed);    
          }      
        }
        else {
	      if (allRightButton.isEnabled()) {
            allRightButton.setEnabled(false);    
          }
        }
      }
    }
      
    // Now check the up and down buttons (the ones that apply)

    if (direction && (i > 0)) {
      // Moving is offered only for targets supporting reordering, with at least two items and not
      // every item selected.
      if ((targetAdapter instanceof DualSelectorUpDownInterface) && 
          (targetControlsVisible) && (i >= 0) && (targetCount > 1) && (i != targetCount)) {

          int[] selIndices = ((DualSelectorUpDownInterface)targetAdapter).getSelectedIndices();
          int start = 0;
                  	
          if (((DualSelectorUpDownInterface)targetAdapter).canMove(selIndices, -1)) {
            targetUpButton.setEnabled(true);
          }
          else {
            targetUpButton.setEnabled(false);
          }

          if (((DualSelectorUpDownInterface)targetAdapter).canMove(selIndices, 1)) {
            targetDownButton.setEnabled(true);
          }
          else {
            targetDownButton.setEnabled(false);
          }
      }
      else {
        if (targetControlsVisible) {
          targetUpButton.setEnabled(false);
          targetDownButton.setEnabled(false);
        }
      }
    }
    else {
      if (targetControlsVisible) {
        targetUpButton.setEnabled(false);
        targetDownButton.setEnabled(false);           
      }
    }
  }



  /**
   * This method initializes the data members, creates the subcomponents and builds the layout.
   */
  protected void initializeBaseDualSelector() {   
    // The flag stays false while subcomponents are built so setters such as setBackground and
    // setFont skip touching subcomponents that do not exist yet.
    initialized = false;

    targetControlsVisible = false;
    transferAllControlsVisible = true;
    alternatingSingleButtonStyle = true;
    alternatingMultipleButtonStyle = true;
    
    // by default disable copy mode
    copyModeEnabled = false;

    // By default duplicates are allowed in the copy mode, we do not check intelligently for duplicates
    copyModeDuplicatesAllowed = true;
    
    setOpaque(true);

    // Default listeners are created here so setSourceMouseListener and setTargetMouseListener have
    // a previous listener to remove.
    sourceMouseListener = new BaseDualSelectorClosure(this);
    
    targetMouseListener = new BaseDualSelectorClosure2(this);
    
    leftArrow = Resources.getImageIcon("LeftArrow");
    rightArrow = Resources.getImageIcon("RightArrow");
    doubleLeftArrow = Resources.getImageIcon("DoubleLeftArrow");
    doubleRightArrow = Resources.getImageIcon("DoubleRightArrow");
    
    // labels at top (source)
    sourceLabel = createSourceLabel();

    // labels at top (target) 
    targetLabel = createTargetLabel();

    // actions (buttons)
    alternatingSingleButton = new JButton((String) null);
    alternatingSingleButton.setIcon(rightArrow);
    alternatingSingleButton.setMargin(nullInsets);
    alternatingSingleButton.setDefaultCapable(false);
    alternatingSingleButton.setToolTipText(RB.getStringResource(RB_KEY, "alternatingSingleButton.txt"));

    leftButton = new JButton((String) null);
    leftButton.setIcon(leftArrow);
    leftButton.setMargin(nullInsets);
    leftButton.setDefaultCapable(false);
    leftButton.setToolTipText(RB.getStringResource(RB_KEY, "leftButton.txt"));
    
    rightButton = new JButton((String) null);
    rightButton.setIcon(rightArrow);
    rightButton.setMargin(nullInsets);
    rightButton.setDefaultCapable(false);
    rightButton.setToolTipText(RB.getStringResource(RB_KEY, "rightButton.txt"));    
    
    alternatingMultipleButton = new JButton((String) null);
    alternatingMultipleButton.setIcon(doubleRightArrow);
    alternatingMultipleButton.setMargin(nullInsets);
    alternatingMultipleButton.setDefaultCapable(false);
    alternatingMultipleButton.setToolTipText(RB.getStringResource(RB_KEY, "alternatingMultipleButton.txt"));

    allLeftButton = new JButton((String) null);
    allLeftButton.setIcon(doubleLeftArrow);
    allLeftButton.setMargin(nullInsets);
    allLeftButton.setDefaultCapable(false);
    allLeftButton.setToolTipText(RB.getStringResource(RB_KEY, "allLeftButton.txt"));
    
    allRightButton = new JButton((String) null);
    allRightButton.setIcon(doubleRightArrow);
    allRightButton.setMargin(nullInsets);
    allRightButton.setDefaultCapable(false);
    allRightButton.setToolTipText(RB.getStringResource(RB_KEY, "allRightButton.txt"));    
    
    targetUpButton = new JButton((String) null);
    ImageIcon upArrow = Resources.getImageIcon("UpArrow");
    targetUpButton.setIcon(upArrow);
    targetUpButton.setMargin(nullInsets);
    targetUpButton.setDefaultCapable(false);
    targetUpButton.setToolTipText(RB.getStringResource(RB_KEY, "targetUpButton.txt"));
    
    targetDownButton = new JButton((String) null);
    ImageIcon downArrow = Resources.getImageIcon("DownArrow");
    targetDownButton.setIcon(downArrow);
    targetDownButton.setMargin(nullInsets);
    targetDownButton.setDefaultCapable(false);
    targetDownButton.setToolTipText(RB.getStringResource(RB_KEY, "targetDownButton.txt"));    
    
    // Set before layout because makeBaseDualSelector and later setters rely on every button and
    // label already being created.
    initialized = true;
    // All values initialized
    makeBaseDualSelector(); 
  }



  /**
   * This method adds listeners.
   */
  protected void addListeners() {
    
    // Components

    alternatingSingleButton.removeActionListener(this);
    alternatingSingleButton.addActionListener(this);

    leftButton.removeActionListener(this);
    leftButton.addActionListener(this);

    rightButton.removeActionListener(this);
    rightButton.addActionListener(this);

    alternatingMultipleButton.removeActionListener(this);
    alternatingMultipleButton.addActionListener(this);
 
    allRightButton.removeActionListener(this);
    allRightButton.addActionListener(this);

    allLeftButton.removeActionListener(this);
    allLeftButton.addActionListener(this);
 
    // One key adapter serves both lists; it tells them apart by the event source.
    MyKeyAdapter keyAdapter = new MyKeyAdapter(this);
    sourceAdapter.getComponent().addKeyListener(keyAdapter);
    targetAdapter.getComponent().addKeyListener(keyAdapter);
    
    // Target up and down also keyboard enabled

    targetUpButton.removeActionListener(this);
    targetUpButton.addActionListener(this);
 
    targetDownButton.removeActionListener(this);
    targetDownButton.addActionListener(this);

    // Focus listeners for the source and target components
    BaseDualSelectorClosure3 sourceFocusListener = new BaseDualSelectorClosure3(this);

    BaseDualSelectorClosure4 targetFocusListener = new BaseDualSelectorClosure4(this);

  sourceAdapter.getComponent().addFocusListener(sourceFocusListener);
  targetAdapter.getComponent().addFocusListener(targetFocusListener);
  }



  /**
   * This method builds the layout of the component.
   */
  private void makeBaseDualSelector() {

    // Remove all old components
    this.removeAll();

    this.setPreferredSize(new Dimension(250, 250));
    this.setMinimumSize(getPreferredSize());
    
    // Layout outline:
    //   mainPanel
    //      layout is 1 row - 3 cols
    //      sourcePanel
    //         layout is N rows - 1 col
    //         sourceLabel
    //         sourceTopButtonContainer
    //         sourceAdapter
    //         sourceBottomButtonContainer
    //      arrowContainer
    //      targetPanel
    //         layout is N rows - 1 col 
    //         targetLabel
    //         targetAdapter
    //         targetUpDownPanel
    //            layout is 1 row - 2 cols
    //            targetUpButton
    //            targetDownButton

    this.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, true, true));

    // Create main panel 
    mainPanel = new JPanel();
    mainPanel.setOpaque(false); 
    
    AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 3, 5, 5, true, true, true);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    layout.setRemainderRow(1);

    mainPanel.setLayout(layout);
    
    // Now create the ProportionalSpacePartitioner for the columns
    double[] proportions = new double[3];
    proportions[0] = (double)0.5;
    // The negative middle entry is passed to the partitioner as is; the two outer columns share
    // the remaining width equally at 0.5 each.
    proportions[1] = (double)-2;
    proportions[2] = (double)0.5;

    // Relative widths of the source, arrow and target columns.
    partitioner = new ProportionalSpacePartitioner(proportions);
    
    layout.setColumnSpacePartitioner(partitioner);
    
    // Create the panel that holds the source side
    sourceContainer = new JPanel();
    sourceContainer.setOpaque(false); 
    
    layout = new AutoSizingGridLayout(4, 1, 5, 5, true, true, true);
    layout.setRemainderRow(3);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    sourceContainer.setLayout(layout);
    
    // Middle panel is going to hold the arrow panel
    JPanel arrowContainer = new JPanel();
    arrowContainer.setOpaque(false); 
    
    // For this container (arrows to the right)
    layout = new AutoSizingGridLayout(1, 1, 5, 5);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    layout.setGridGravity(256);

    arrowContainer.setLayout(layout);
        
    // This is panel that going to hold the actual items
    JPanel buttonsHolderPanel = new JPanel();
    buttonsHolderPanel.setOpaque(false); 
    
    // The number of rows depends on which alternating button styles are used
    if ((alternatingSingleButtonStyle) && (alternatingMultipleButtonStyle)) {
      layout = new AutoSizingGridLayout(2, 1, 5, 5); 
    }    
    else if ((alternatingSingleButtonStyle) && (!alternatingMultipleButtonStyle)) {
      layout = new AutoSizingGridLayout(3, 1, 5, 5); 
    }
    else {
      // The separate-button case reserves 5 rows for at most 4 buttons.
      layout = new AutoSizingGridLayout(5, 1, 5, 5);
    }

    buttonsHolderPanel.setLayout(layout);

    targetContainer = new JPanel();
    targetContainer.setOpaque(false); 
    
    // targetContainer will be a grid consisting of the following:
    //   targetPanel
    //      layout is N rows - 1 col 
    //      targetLabel
    //      targetAdapter
    //      targetUpDownPanel
    layout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
    layout.setRemainderRow(2);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    targetContainer.setLayout(layout); 

    // Prepare for the Up\Down buttons
    JPanel controlsPanel = new JPanel();
    controlsPanel.setOpaque(false); 
    
    layout = new AutoSizingGridLayout(1, 2, 5, 5);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    layout.setGridGravity(256);

    controlsPanel.setLayout(layout);
  
    controlsPanel.add(targetUpButton);
    // Visibility is reapplied on every rebuild so the up and down buttons follow
    // targetControlsVisible.
    targetUpButton.setVisible(targetControlsVisible);
    
    controlsPanel.add(targetDownButton);
    targetDownButton.setVisible(targetControlsVisible);

    // The buttons are a flexible container in the source
    sourceTopButtonContainer = new JPanel();
    sourceTopButtonContainer.setOpaque(false); 
    
    layout = new AutoSizingGridLayout(1, 2, 5, 5);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    layout.setGridGravity(1);

    sourceTopButtonContainer.setLayout(layout);

    // The buttons are a flexible container in the source
    sourceBottomButtonContainer = new JPanel();
    sourceBottomButtonContainer.setOpaque(false); 
    
    layout = new AutoSizingGridLayout(1, 2, 5, 5);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    layout.setGridGravity(1);
    sourceBottomButtonContainer.setLayout(layout);

    // All the pieces are finally together
    sourceContainer.add(sourceLabel);

    sourceContainer.add(sourceTopButtonContainer);
    sourceContainer.add(this.sourceAdapter.getContainerComponent());
    sourceContainer.add(sourceBottomButtonContainer);

    sourceContainer.requestFocus();
     
    if (alternatingSingleButtonStyle) {
      buttonsHolderPanel.add(alternatingSingleButton);
    }
    else {
      buttonsHolderPanel.add(rightButton);
      buttonsHolderPanel.add(leftButton);
    }
  
    if (alternatingMultipleButtonStyle) {    
      buttonsHolderPanel.add(alternatingMultipleButton);
    }
    else {
      buttonsHolderPanel.add(allLeftButton);
      buttonsHolderPanel.add(allRightButton);
    }

    // Add the buttons panel to the arrow container
    
    arrowContainer.add(buttonsHolderPanel); 
  
    // Add the rest of the items
    
    targetContainer.add(targetLabel);
    targetContainer.add(this.targetAdapter.getContainerComponent());
    targetContainer.add(controlsPanel);

    // add main(3)
    mainPanel.add(sourceContainer);
    mainPanel.add(arrowContainer);
    mainPanel.add(targetContainer);

    this.add(mainPanel);
  }


  protected void paintComponent(java.awt.Graphics g) {
    super.paintComponent(g);
    if (isOpaque()) {
      // The whole bounds are filled with the background when opaque, since the main panel and
      // containers are non-opaque and let this show through.
      g.setColor(getBackground());      
      g.fillRect(0, 0, this.getBounds().width, this.getBounds().height);
    }
  }


  /**
   * This method is used to create the source label (List1Label).
   */
  public JLabel createSourceLabel() {
    JLabel list1Label = new JLabel(RB.getStringResource(RB_KEY, "available.txt"));
    list1Label.setDisplayedMnemonic(new Integer(com.ralnoro.swing.visuals.util.Util.getKeyMapping("VK_"+RB.getStringResource(RB_KEY, "availableMnemonic.txt"))).intValue());
    list1Label.setLabelFor(sourceAdapter.getComponent());           
    return list1Label;
  }



  /**
   * This method is used to create the target label (List2Label).
   */
  public JLabel createTargetLabel() {
    JLabel list2Label = new JLabel(RB.getStringResource(RB_KEY, "selected.txt"));
    list2Label.setLabelFor(targetAdapter.getComponent());           
    list2Label.setDisplayedMnemonic(new Integer(com.ralnoro.swing.visuals.util.Util.getKeyMapping("VK_"+RB.getStringResource(RB_KEY, "selectedMnemonic.txt"))).intValue());   
    return list2Label;
  }


    
  /**
   * This method sets the background (JComponent)
   */       
  public void setBackground(Color c) {    
    // Before initialization only this component's background is set; the subcomponents would be
    // null.
    if (initialized) {
      sourceLabel.setBackground(c);
      targetLabel.setBackground(c);
      if (alternatingSingleButtonStyle) {
        alternatingSingleButton.setBackground(c);
      }
      else {
        leftButton.setBackground(c);
        rightButton.setBackground(c);
      }
      if (alternatingMultipleButtonStyle) {
        alternatingMultipleButton.setBackground(c);
      }
      else {
        allLeftButton.setBackground(c);
        allRightButton.setBackground(c);
      }

      targetUpButton.setBackground(c);
      targetDownButton.setBackground(c);
      mainPanel.setBackground(c);            
    }
    super.setBackground(c);
  }
  
  
  /**
   * This method sets the font (Component)
   */
  public void setFont(java.awt.Font font) {
    // Before initialization the font is ignored entirely, not even stored on this component.
    if (initialized) {
      java.awt.Font oldFont = this.getFont();
      // The old font is read before the change so an unchanged font skips the relayout below.
      super.setFont(font);
      sourceLabel.setFont(font);
      targetLabel.setFont(font);
      sourceAdapter.getComponent().setFont(font);
      targetAdapter.getComponent().setFont(font);
      // Relayout happens only when the font really changed, to avoid needless validation.
      if ((null != oldFont) && (!oldFont.equals(font))) {
        invalidate();
        validate();
      }
    }
  }

 
  /**
   * This method sets the foregroud (JComponent)
   */  
  public void setForeground(Color c) {    
    if (initialized) {
      sourceLabel.setForeground(c);
      targetLabel.setForeground(c);
      sourceAdapter.getComponent().setForeground(c);
      targetAdapter.getComponent().setForeground(c);
      mainPanel.setForeground(c);
    }     
    super.setForeground(c);
  }


  public void actionPerformed (java.awt.event.ActionEvent ae) {
    Object o = ae.getSource();
    
    if (o == allRightButton) {
      transferAllSourceItems();
    }
    else if (o == alternatingSingleButton) {
      // The single alternating button follows the current direction: RIGHT sends the source
      // selection to the target and LEFT sends it back.
      if (direction == RIGHT) {
        transferSourceItems();
      }
      else if (direction == LEFT) {
        transferTargetItems();
      }
    }
    else if (o == allLeftButton) {
      transferAllTargetItems();
    }
    else if (o == alternatingMultipleButton) {
      if (direction == RIGHT) {
        transferAllSourceItems();
      }
      else if (direction == LEFT) {
        transferAllTargetItems();
      }
    }
    else if (o == targetUpButton) {
      moveTargetItem(true);            
    }
    else if (o == targetDownButton) {
      moveTargetItem(false);            
    }
    else if (o == leftButton) {
      transferTargetItems();
    }
    else if (o == rightButton) {
      transferSourceItems();
    }
  }
  

  /**
   * This class handles the keyboard
   */  
  public static class MyKeyAdapter extends KeyAdapter {
  	
    private final BaseDualSelector dualSelector;
  	
    public MyKeyAdapter(BaseDualSelector dualSelector) {
      this.dualSelector = dualSelector;
    }

    public void keyReleased(KeyEvent ke) {
          
      Object lastComponent = ke.getSource();
      JComponent source = dualSelector.sourceAdapter.getComponent();
      JComponent target = dualSelector.targetAdapter.getComponent();
      
      // Modifiers must match exactly, so Ctrl with any other key held does not trigger a
      // single-item transfer.
      if (ke.getModifiers() == InputEvent.CTRL_MASK) {
        if ((ke.getKeyCode() == KeyEvent.VK_RIGHT) && (lastComponent == source)) {
          dualSelector.transferSourceItems();
        }
        else if ((ke.getKeyCode() == KeyEvent.VK_LEFT) && (lastComponent == target)) {
          dualSelector.transferTargetItems();
        }
        else if ((ke.getKeyCode() == KeyEvent.VK_UP) && (lastComponent == target)) {
          dualSelector.moveTargetItem(true);
        }
        else if ((ke.getKeyCode() == KeyEvent.VK_DOWN) && (lastComponent == target)) {
          dualSelector.moveTargetItem(false);
        }          
      }
      
      // Ctrl+Shift arrows transfer all items; the else branch means Delete acts on the target with
      // no modifiers or with Ctrl alone.
      if (ke.getModifiers() == InputEvent.CTRL_MASK+InputEvent.SHIFT_MASK) {
        if ((ke.getKeyCode() == KeyEvent.VK_RIGHT) && (lastComponent == source)) {
          dualSelector.transferAllSourceItems();
        }
        else if ((ke.getKeyCode() == KeyEvent.VK_LEFT) && (lastComponent == target)) {
          dualSelector.transferAllTargetItems();
        }
      }
      else {  
        // Delete on the target sends its selected items back to the source.
        if ((ke.getKeyCode() == KeyEvent.VK_DELETE) && (lastComponent == target)) {
          dualSelector.transferTargetItems();
        }
      }
    }
  }
}
