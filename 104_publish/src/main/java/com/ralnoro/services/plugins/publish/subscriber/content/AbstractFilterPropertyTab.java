/*
 * Shows a choice between inclusion and exclusion filtering as two radio buttons above an editable
 * list of filter names, and keeps it in sync with a store that subclasses reach through the
 * abstract get, add and remove methods. moveDataToView reads both stored lists, picks the mode on
 * the first load and shows the list for the selected mode. moveDataToStore diffs the shown list
 * against the stored list of that mode, adding and removing names, then sweeps every stored name
 * of the other mode. validateDataInternal asks the user before that sweep would drop anything, and
 * a radio button listener reloads the list whenever the mode changes.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.plugins.publish.subscriber.ActionEnablerInterface;
import com.ralnoro.services.plugins.publish.subscriber.ListActionPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;

import org.apache.logging.log4j.LogManager;

public abstract class AbstractFilterPropertyTab extends WAPropertyTab implements ActionEnablerInterface, AddRemoveFilterInterface, InternalDataValidationInterface 
{
   private static final long serialVersionUID = -1;
   /**
    * Column count for the prompt text area built in initialize.
    */
   private static final int NUM_COLUMNS_PROMPT = 40;
   /**
    * Returned by getSelectedFilters when the panel reports a null selection, so callers get an
    * empty array instead of null.
    */
   private static final String[] NO_FILTERS = new String[0];
   protected static final AbstractAction[] NO_ACTIONS = new AbstractAction[0];
   private ContentSubscriberInterface _subscriber;
   /**
    * Only the value 0 makes doDataExchange move data. The default of 1 is always replaced by the
    * constructor.
    */
   private int _viewType = 1;
   private WATextArea _promptTextArea;
   private ListActionPanel _listActionPanel;
   private JRadioButton _inclusionRb;
   private JRadioButton _exclusionRb;
   private AbstractAction[] _actions;
   /**
    * Null until the first moveDataToView fixes the mode, and never changed after that.
    * hasDataChanged compares it with the current radio selection.
    */
   private Boolean _isOrigInclusion;

   private final ItemListener _radioButtonListener = new RadioButtonStateChangeListener();
   /**
    * Makes sure the change listeners for the inclusion button and the list panel are registered
    * only once, on the first load.
    */
   private boolean _isListeningForChanges;

   /**
    * The order matters: initialize builds the widgets that layoutWidgets adds. initialize calls
    * getActions and getListCellRenderer before any subclass constructor body has run, so overrides
    * must not rely on subclass fields set there.
    */
   protected AbstractFilterPropertyTab(ContentSubscriberInterface subscriber, int viewType, String tabTitle) throws IllegalArgumentException 
   {
      super();
      this.setSubscriber(subscriber);
      this.setAttributes(viewType, tabTitle);
      this.initialize();
      this.layoutWidgets();
      this.setHelpProduct(HelpKeys.get("p.publish.help")); 
   }

   private void setAttributes(int viewType, String tabTitle) 
   {
      this.setName(tabTitle);
      _viewType = viewType;
      return;
   }

   private final void setSubscriber(ContentSubscriberInterface subscriber) throws IllegalArgumentException 
   {
      // Rejecting null here means the later _subscriber null checks in moveDataToView and
      // validateDataInternal never fail once construction has finished.
      if (subscriber == null) 
      {
         throw new IllegalArgumentException(RB.getStringResource("Common.nonNullSubscriberRequired.ex.txt")); 
      }
      _subscriber = subscriber;
      return;
   }

   /**
    * Always returns true. With any view type other than 0 the call does nothing in either
    * direction.
    */
   public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException 
   {
      if (_viewType == 0) 
      {
         if (isExchangeFromViewToModel) 
         {
            this.moveDataToStore();
         }
         else 
         {
            this.moveDataToView();
         }
      }
      return true;
   }

   // Saves the widgets' data to the subscriber's map
   public final void moveDataToStore() throws MdException 
   {
      try 
      {
         // Only the stored list of the currently selected mode is diffed against the panel. The
         // other mode's list is handled by the sweep at the end.
         boolean isInclusionSelected = _inclusionRb.isSelected();
         List filters = _listActionPanel.getListItems();
         List subFilters = isInclusionSelected ? this.getInclusionFilters() : this.getExclusionFilters();

         Object nextSubFilter = null;
         String filterName = null;
         Object nextFilter = null;
         boolean isRemove = true;
         String filterToRemove = null;
         // First pass: each stored String that is not in the shown list is removed from the store.
         // For example, stored [A, B] and shown [B, C] removes A. Entries that are not Strings are
         // skipped.
         for (Iterator iter = subFilters.iterator(); iter.hasNext();) 
         {
            nextSubFilter = iter.next();
            isRemove = true;
            if (nextSubFilter instanceof String) 
            {
               filterToRemove = (String)nextSubFilter;
               for (Iterator iter2 = filters.iterator(); iter2.hasNext();) 
               {
                  nextFilter = iter2.next();
                  if (nextFilter instanceof String) 
                  {
                     if (filterToRemove.equals(nextFilter)) 
                     {
                        isRemove = false;
                        break;
                     }
                  }
               }
               if (isRemove == true) 
               { // The filter has been removed from the list.  Remove it from the metadata.
                  if (isInclusionSelected) 
                  {
                     this.removeInclusionFilter(filterToRemove);
                  }
                  else 
                  {
                     this.removeExclusionFilter(filterToRemove);
                  }
               }
            }
         }

         // Second pass: each shown String that is missing from the stored list is added, so in the
         // example C is added and B is left as it is.
         for (Iterator iter1 = filters.iterator(); iter1.hasNext();) 
         {
            nextFilter = iter1.next();
            if (nextFilter instanceof String) 
            {
               filterName = (String)nextFilter;
               if (subFilters.contains(filterName) == false) 
               { // New filter in the list.  Add it to the metadata.
                  if (isInclusionSelected) 
                  {
                     this.addInclusionFilter(filterName);
                  }
                  else 
                  {
                     this.addExclusionFilter(filterName);
                  }
               }
            }
         }
         // Remove the unused filters. This is to sweep out any filters that may be stored in the unused section. 
         List discardFilters = isInclusionSelected ?  this.getExclusionFilters() : this.getInclusionFilters();
         // Removes every stored filter of the unselected mode. This is the loss that
         // validateDataInternal warns the user about.
         this.discardUnusedFilters(isInclusionSelected, discardFilters);
      }
      catch (ServiceException e) {
         // ServiceException from any store call is rethrown as MdException, so both passes stop at
         // the first failing call.
         throw new MdException(e);
      }
      return;
   }

   /**
    * Removes each String from the store under the mode opposite to the selected one, and also
    * removes every entry from the passed list through its iterator. A ServiceException is only
    * logged, and the names after the failing one are left unprocessed.
    */
   private final void discardUnusedFilters(boolean isInclusionSelected, List filtersToDiscard) 
   {
      try 
      {
         if (filtersToDiscard != null && filtersToDiscard.size() > 0) 
         {
            Object nextFilterName = null;
            String filterName = null;
            for (Iterator iter = filtersToDiscard.iterator(); iter.hasNext();) 
            {
               nextFilterName = iter.next();
               if (nextFilterName instanceof String) 
               {
                  filterName = (String)nextFilterName;
                  if (isInclusionSelected) 
                  {
                     this.removeExclusionFilter(filterName);
                  }
                  else 
                  {
                     this.removeInclusionFilter(filterName);
                  }
               }
               // Runs for non-String entries as well, so the passed list must support
               // Iterator.remove.
               iter.remove();
            }
         }
      }
      catch (ServiceException e) 
      { // It is a non-fatal error.  Log it and continue.
         LogManager.getLogger(this.getClass()).error(RB.getStringResource("AbstractFilterPropertyTab.discardUnusedFilters.ex.txt"), e); 
      }
   }

   protected final ContentSubscriberInterface getSubscriber() 
   {
      return _subscriber;
   }

   // Queries and returns a list of filter names from the store
   protected abstract List getExclusionFilters() throws ServiceException;

   // Queries and returns a list of filter names from the store
   protected abstract List getInclusionFilters() throws ServiceException;

   // Saves the exclusion filter in the store
   protected abstract void addExclusionFilter(String filterName) throws ServiceException;

   // Saves the inclusion filter in the store
   protected abstract void addInclusionFilter(String filterName) throws ServiceException;

   // Removes the exclusion filter from the store.
   protected abstract void removeExclusionFilter(String filterToRemove) throws ServiceException;

   // Removes the inclusion filter from the store.
   protected abstract void removeInclusionFilter(String filterToRemove) throws ServiceException;

   // Loads the subscriber's filters into the widgets
   public final void moveDataToView() throws MdException 
   {
      try 
      {
         if (_subscriber != null) 
         {
            List inclusionFilters = this.getInclusionFilters();
            List exclusionFilters = this.getExclusionFilters();

            boolean isInclusion = _inclusionRb.isSelected();
            // An inclusion button with no item listeners marks the first load, and then the mode
            // is taken from the store. For example, inclusion [] and exclusion [X] gives
            // exclusion, both empty gives inclusion, and both non-empty gives inclusion. On later
            // calls the current radio selection decides.
            if (_inclusionRb.getItemListeners().length == 0) 
            {
               boolean hasInclusionFilters = inclusionFilters != null && inclusionFilters.size() > 0;
               boolean hasExclusionFilters = exclusionFilters != null && exclusionFilters.size() > 0;

               // It is a true inclusion when 1). it has one or more inclusion filters. OR 2). it has no exclusion filters.
               // Default to inclusion.
               isInclusion = hasInclusionFilters || !hasExclusionFilters;

               // The selection is set before the item listener is attached, so this setSelected
               // does not call back into moveDataToView.
               if (isInclusion) 
               {
                  _inclusionRb.setSelected(true);
                  if (_isOrigInclusion == null) 
                  {
                     _isOrigInclusion = Boolean.TRUE;
                  }
               }
               else 
               {
                  _exclusionRb.setSelected(true);
                  if (_isOrigInclusion == null) 
                  {
                     _isOrigInclusion = Boolean.FALSE;
                  }
               }
               // Attaching the listener here also clears the first-load marker checked above.
               this.addRadioButtonItemListener();
            }
            if (isInclusion == true) 
            {
               // The lists from the subclass are sorted in place by natural order before being
               // handed to the panel, so their elements must be mutually comparable.
               Collections.sort(inclusionFilters);
               _listActionPanel.setList(inclusionFilters);
               _listActionPanel.moveDataToView();
            }
            else 
            {
               Collections.sort(exclusionFilters);
               _listActionPanel.setList(exclusionFilters);
               _listActionPanel.moveDataToView();
            }
            if (_isListeningForChanges == false) 
            {
               _isListeningForChanges = true;
               this.listenForDataChangesTo(_inclusionRb); // This will set the change listeners and data change flag on the widget.
               // The inclusion button alone is enough for the radio pair, because the button group
               // changes its state on every switch in either direction.
               this.listenForDataChangesTo(_listActionPanel);
            }
         }
      }
      catch (ServiceException e) 
      {
         throw new MdException(e);
      }
      return;
   }

   /**
    * Adds one case on top of the superclass check: the mode was first loaded as inclusion and
    * exclusion is now selected.
    */
   public final boolean hasDataChanged() 
   {
      boolean hasDataChanged = super.hasDataChanged();
      if (hasDataChanged == false) 
      {
         if (Boolean.TRUE.equals(_isOrigInclusion) && _inclusionRb.isSelected() == false) 
         {
            hasDataChanged = true;
         }
      }
      return hasDataChanged;
   }

   public boolean validateData() 
   {
      return this.validateDataInternal(true);
   }

   /**
    * Looks at the stored list of the unselected mode. If that list is non-empty and warnings are
    * enabled, the result is valid only when the confirmation dialog returns 0. Otherwise the
    * result is true, and a ServiceException gives false.
    */
   public boolean validateDataInternal(boolean isWarningNotificationEnabled) 
   {
      boolean isValid = false;
      try 
      {
         if (_subscriber != null) 
         {
            // A missing inclusion button is treated as exclusion mode, so the inclusion list is
            // then the one checked.
            boolean isInclusion = _inclusionRb == null ? false : _inclusionRb.isSelected();
            List filters = isInclusion ? this.getExclusionFilters() : this.getInclusionFilters();
            /* Filters of the unselected type are unused.
             * Prompt the user for removal of unused filters.
             */
            isValid = (filters != null && filters.size() > 0 && isWarningNotificationEnabled) ?
                     (MessageUtil.displayMessage(isInclusion ?
                              RB.getStringResource("AbstractFilterPropertyTab.isOKToRemoveExclusionFilters.txt") :
                              RB.getStringResource("AbstractFilterPropertyTab.isOKToRemoveInclusionFilters.txt"),
                              RB.getStringResource("AbstractFilterPropertyTab.removeUnusedFilters.txt"),
                              2, 2) == 0) : true;
         }
      }
      catch (ServiceException e) 
      {
         // Set false.  There's nothing much that we can do.
         isValid = false;
      }
      return isValid;
   }

   public void onNext() 
   {
      // No implementation needed.
   }

   public void onBack() 
   {
      // No implementation needed.
   }

   /**
    * The radio buttons and the list panel follow the flag. When editing is enabled, each action is
    * re-evaluated by the subclass's enableAction against the current selection. When it is
    * disabled, every action is simply disabled.
    */
   public void setEditable(boolean isEditable) 
   {
      super.setEditable(isEditable);
      if (_exclusionRb != null) 
      {
         _exclusionRb.setEnabled(isEditable);
      }
      if (_inclusionRb != null) 
      {
         _inclusionRb.setEnabled(isEditable);
      }
      if (_listActionPanel != null) 
      {
         _listActionPanel.setEditable(isEditable);
      }
      String[] selFilters = _listActionPanel == null ? new String[0] : _listActionPanel.getSelectedFilters();
      int numActions = _actions == null ? 0 : _actions.length;
      AbstractAction action = null;
      for (int i = 0; i < numActions; i++) 
      {
         action = _actions[i];
         if (isEditable) 
         {
            this.enableAction(action, (Object[])selFilters);
         }
         else 
         {
            action.setEnabled(isEditable);
         }
      }
      return;
   }

   public abstract AbstractAction[] getActions();

   // Enables or disables the action for the selected filters
   public abstract void enableAction(AbstractAction action, Object[] selectedFilters);

   /**
    * Creates the widgets and sets inclusion as the default mode. An IllegalArgumentException is
    * shown to the user and swallowed, so any field after the failing call stays null.
    */
   protected void initialize() 
   {
      try 
      {
         String prompt = RB.getStringResource("AbstractFilterPropertyTab.prompt.txt"); 
         _promptTextArea = new WATextArea(prompt, 1, NUM_COLUMNS_PROMPT);
         _promptTextArea.setBehavior(1);
         _promptTextArea.setLineWrap(true);
         _promptTextArea.setWrapStyleWord(true); 

         String tooltip = RB.getStringResource("AbstractFilterPropertyTAb.exclusionTooltip.txt"); 
         _exclusionRb = new JRadioButton();
         _exclusionRb.setToolTipText(tooltip);
         Util.configureMnemonicForButton(_exclusionRb, RB.getStringResource("AbstractFilterPropertyTab.exclusion.txt")); 

         _inclusionRb = new JRadioButton();
         tooltip = RB.getStringResource("AbstractFilterPropertyTAb.inclusionTooltip.txt"); 
         _inclusionRb.setToolTipText(tooltip);
         Util.configureMnemonicForButton(_inclusionRb, RB.getStringResource("AbstractFilterPropertyTab.inclusion.txt")); 

         // Grouping the buttons makes them mutually exclusive. Selecting one deselects the other
         // and fires item events on both.
         ButtonGroup buttonGroup = new ButtonGroup();
         buttonGroup.add(_exclusionRb);
         buttonGroup.add(_inclusionRb);
         _inclusionRb.setSelected(true); // Default it to inclusion
         // Kept so that setEditable can enable or disable the same actions the panel shows.
         _actions = this.getActions();
         _listActionPanel = new ListActionPanel(null, this.getListCellRenderer(), _actions, this);
      }
      catch (IllegalArgumentException e) 
      {
         MessageUtil.displayMessage(e.getMessage(), 2);
         // No need to go any further.  Let the invocation continue
      }
      return;
   }

   /**
    * A listener is added only to a button that has none, so repeated calls do not stack listeners.
    * The same listener instance is shared by both buttons.
    */
   private final void addRadioButtonItemListener() 
   {
      if (_inclusionRb != null && _inclusionRb.getItemListeners().length == 0) 
      {
         _inclusionRb.addItemListener(_radioButtonListener);
      }
      if (_exclusionRb != null && _exclusionRb.getItemListeners().length == 0) 
      {
         _exclusionRb.addItemListener(_radioButtonListener);
      }
   }

   private class RadioButtonStateChangeListener implements ItemListener 
   {
      public void itemStateChanged(ItemEvent itemEvent) 
      {
         // A switch fires DESELECTED on one button and SELECTED on the other, so reacting only to
         // SELECTED reloads the list once per switch. The reload shows the stored list of the
         // newly selected mode and replaces unsaved edits in the panel.
         if (itemEvent.getStateChange() == ItemEvent.SELECTED) 
         {
            try 
            {
               AbstractFilterPropertyTab.this.moveDataToView();
            }
            catch (MdException e) 
            {
               MessageUtil.displayMetadataExceptionMessage(e, "Accessing"); 
            }
         }
      }
   }

   /**
    * Unlike isInclusion, this assumes the inclusion button was created.
    */
   public final boolean isInclusionSelected() 
   {
      return _inclusionRb.isSelected();
   }

   public final List getFilters() 
   {
      // Returns an empty list when initialize failed before the panel was built.
      return _listActionPanel == null ? new ArrayList(0) : _listActionPanel.getListItems();
   }

   public final void addFilter(String filter) 
   {
      // A null filter is ignored. Duplicates are detected with the list's equals-based contains,
      // and a duplicate is not added again.
      if (filter != null) 
      {
         List filters = _listActionPanel.getListItems();
         if (filters.contains(filter) == false) 
         {
            _listActionPanel.addFilter(filter);
         }
      }
      return;
   }

   /**
    * Removes the first String entry that matches under Strings.equal with both flags false, then
    * stops. When nothing is removed, including for a null filter, an error message is shown and
    * false is returned.
    */
   public final boolean removeFilter(String filter) 
   {
      boolean wasRemoved = false;
      if (filter != null) 
      {
         List filters = _listActionPanel.getListItems();
         String filterName = null;
         Object nextFilterName = null;
         for (Iterator iter = filters.iterator(); iter.hasNext();) 
         {
            nextFilterName = iter.next();
            if (nextFilterName instanceof String) 
            {
               filterName = (String)nextFilterName;
               if (Strings.equal(filter, filterName, false, false)) 
               {
                  _listActionPanel.removeFilter(filterName);
                  wasRemoved = true;
                  break;
               }
            }
         }
      }
      if (wasRemoved == false) 
      {
         MessageUtil.displayMessage(Message.format(RB.getResources(), 
                  "AbstractFilterPropertyTab.unableToRemoveFilter.ex.fmt.txt", filter), 2); 
      }
      return wasRemoved;
   }

   public final String[] getSelectedFilters() 
   {
      Object[] selObjs = _listActionPanel.getSelectedItems();
      int numSelObjs = selObjs == null ? 0 : selObjs.length;
      // The array has the same length as the selection. A selected item that is not a String
      // leaves a null slot at its index.
      String[] filters = selObjs == null ? NO_FILTERS : new String[numSelObjs];

      Object filter = null;
      for (int i = 0; i < numSelObjs; i++) 
      {
         filter = selObjs[i];
         if (filter instanceof String) 
         {
            filters[i] = (String)filter;
         }
      }
      return filters;
   }

   public final boolean isInclusion() 
   {
      // Returns false when the button is absent instead of failing.
      return _inclusionRb == null ? false : _inclusionRb.isSelected();
   }

   public ListCellRenderer getListCellRenderer() 
   {
      // Null is what initialize passes to ListActionPanel unless a subclass overrides this.
      return null;
   }

   // Gets the tooltip for the list
   protected String getTooltip() 
   {
      return null;
   }

   protected void setToolTip(String tooltip) 
   {
      if (_listActionPanel != null) 
      {
         _listActionPanel.setToolTip(tooltip);
      }
      return;
   }

   protected void layoutWidgets() 
   {
      this.setLayout(new BorderLayout());
      JPanel buttonPanel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0; // By default, no extra space
      gbc.weighty = 0; // By default, no extra space
      // RELATIVE makes the inclusion button next-to-last in its row, and REMAINDER below ends the
      // row with the exclusion button. The EAST and WEST anchors pull the two buttons toward each
      // other.
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      buttonPanel.add(_inclusionRb, gbc); // Left

      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      buttonPanel.add(_exclusionRb, gbc); // Right
      this.add(buttonPanel, BorderLayout.NORTH);

      // The list panel takes the center region, so it receives the space left over after the
      // button row.
      this.add(_listActionPanel, BorderLayout.CENTER);
   }
}
