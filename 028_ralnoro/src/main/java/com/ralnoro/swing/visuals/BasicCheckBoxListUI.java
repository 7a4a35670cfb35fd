/*
 * Replaces BasicListUI's keyboard and mouse handling for a list whose rows act like check boxes.
 * Space is bound to selectCurrentRow, and each action in the installed map reads the list from the
 * event source, computes a target index, then either selects only that row or moves the lead while
 * keeping the row's selected state. Mouse presses select the clicked row, and drags are ignored.
 */
package com.ralnoro.swing.visuals;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ActionMapUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class BasicCheckBoxListUI extends BasicListUI {
	/**
	 * CHANGE_SELECTION replaces the selection with the target row; MOVE_TO_SELECTION moves only
	 * the lead, leaving each row's state unchanged.
	 */
	protected static final int CHANGE_SELECTION = 0;
	protected static final int MOVE_TO_SELECTION = 1;

	@Override
	protected void installKeyboardActions() {
	    InputMap inputMap = getInputMap(JComponent.WHEN_FOCUSED);

	    // The space binding is added to the map UIManager returns for List.focusInputMap, and that
	    // map is then installed as the list's UI input map for the focused condition.
	    inputMap.put(KeyStroke.getKeyStroke(' '), "selectCurrentRow");
	    SwingUtilities.replaceUIInputMap(list, JComponent.WHEN_FOCUSED, inputMap);
	    
	    ActionMap actionMap = getActionMap();

	    if (actionMap != null) {
	      SwingUtilities.replaceUIActionMap(list, actionMap);
	    }
	}
	
	protected InputMap getInputMap(int condition) {
	    if (condition == JComponent.WHEN_FOCUSED) {
	      return (InputMap)UIManager.get("List.focusInputMap");
	    }
	    
	    return null;
	}

	/**
	 * Builds a fresh action map on each call and also stores it in UIManager under
	 * CheckBoxList.actionMap before returning it.
	 */
	protected ActionMap getActionMap() {
	    ActionMap map = createActionMap();

	    if (map != null) {
	      UIManager.put("CheckBoxList.actionMap", map);
	    }

	    return map;
	  }
	
	protected ActionMap createActionMap() {
	    ActionMap map = new ActionMapUIResource();
	    
	    // With an amount of 0 and CHANGE_SELECTION, this action selects just the current lead row.
	    Action selectCurrentRow = new IncrementLeadSelectionAction("selectCurrentRow", BasicCheckBoxListUI.CHANGE_SELECTION, 0);

		map.put("selectCurrentRow", selectCurrentRow);
	    map.put("selectPreviousRow", new IncrementLeadSelectionAction("selectPreviousRow", BasicCheckBoxListUI.MOVE_TO_SELECTION, -1));
	    map.put("selectNextRow", new IncrementLeadSelectionAction("selectNextRow", BasicCheckBoxListUI.MOVE_TO_SELECTION, 1));
	    map.put("selectFirstRow", new HomeAction("selectFirstRow", BasicCheckBoxListUI.MOVE_TO_SELECTION));
	    map.put("selectLastRow", new EndAction("selctLastRow", BasicCheckBoxListUI.MOVE_TO_SELECTION));
	    map.put("scrollUp", new PageUpAction("scrollUp", BasicCheckBoxListUI.MOVE_TO_SELECTION));
	    map.put("scrollDown", new PageDownAction("scrollDown", BasicCheckBoxListUI.MOVE_TO_SELECTION));
	    map.put("selectAll", new SelectAllAction("selectAll"));
	    map.put("clearSelection", new ClearSelectionAction("clearSelection"));

	    return map;
    }
	
	public static ComponentUI createUI(JComponent c) {
		return new BasicCheckBoxListUI();
	}
	
	@Override
	protected MouseInputListener createMouseInputListener() {
	    return new CheckBoxListMouseInputHandler(this);
	}
	
	public static class ClearSelectionAction extends AbstractAction {
		public ClearSelectionAction(String name) {
			super(name);
		}
		
		public void actionPerformed(ActionEvent e) {
			JList list = (JList)e.getSource();
			list.clearSelection();
		}
	}
	
	public static class SelectAllAction extends AbstractAction {
		public SelectAllAction(String name) {
			super(name);
		}
		
		public void actionPerformed(ActionEvent e) {
			JList list = (JList)e.getSource();
			list.addSelectionInterval(0, list.getModel().getSize() - 1);
		}
	}
	
	/**
     * Moves the lead to the last visible item. If the lead is already there,
     * it moves one page further down.
     */
    public static class PageDownAction extends IncrementLeadSelectionAction {
		public PageDownAction(String name, int selectionType) {
			super(name, selectionType);
		}
		
		protected int getNextIndex(JList list) {
			int last = list.getLastVisibleIndex();
		    ListSelectionModel lsm = list.getSelectionModel();
		    
		    // With no visible rows the last index of the model is used instead.
		    if (last == -1) {
		      last = list.getModel().getSize() - 1;
		    }
		    
		    if (lsm.getLeadSelectionIndex() == last) {
		      Rectangle visRect = list.getVisibleRect();

		      // When the lead already sits on the last visible row, the probe moves to the bottom
		      // pixel of the next page, e.g. a view at y 0 with height 100 probes y 199; -1 falls
		      // back to the last row.
		      visRect.y += (visRect.height + visRect.height - 1);

		      last = list.locationToIndex(visRect.getLocation());
		      if (last == -1) {
		    	  last = list.getModel().getSize() - 1;
		      }
		    }

		    return last;
		}
		
		protected void ensureIndexIsVisible(JList list, int index) {
		    Rectangle visRect = list.getVisibleRect();
		    Rectangle cellBounds = list.getCellBounds(index, index);

		    // Places the target row at the bottom of the view: a cell at y 380 with height 20 in a
		    // view of height 100 gives a rectangle at y 300, height 100.
		    cellBounds.y = Math.max(0, cellBounds.y + cellBounds.height - visRect.height);
		    cellBounds.height = visRect.height;

		    list.scrollRectToVisible(cellBounds);
		}
    }
    
    /**
     * Moves the lead to the first visible item. If the lead is already there,
     * it moves one page further up.
     */
    public static class PageUpAction extends IncrementLeadSelectionAction {
    	public PageUpAction(String name, int selectionType) {
    		super(name, selectionType);
    	}
    	
    	protected int getNextIndex(JList list) {
    		int first = list.getFirstVisibleIndex();
    		ListSelectionModel lsm = list.getSelectionModel();

    		if (lsm.getLeadSelectionIndex() == first) {
    			Rectangle visRect = list.getVisibleRect();
    			// A lead already on the first visible row moves the probe one view height up,
    			// clamped at 0, so the target is the row at the top of the previous page.
    			visRect.y = Math.max(0, visRect.y - visRect.height);
    			first = list.locationToIndex(visRect.getLocation());
    		}

    		return first;
    	}

    	protected void ensureIndexIsVisible(JList list, int index) {
    		Rectangle visRect = list.getVisibleRect();
    		Rectangle cellBounds = list.getCellBounds(index, index);
    		// The rectangle starts at the cell's top and spans one view height, so scrolling puts
    		// the target row at the top of the view.
    		cellBounds.height = visRect.height;

    		list.scrollRectToVisible(cellBounds);
    	}
    }
    
    /**
     * Move the selection to the last item in the list.
     * 
     * @see JList#ensureIndexIsVisible
     */
    public static class EndAction extends IncrementLeadSelectionAction {
		public EndAction(String name, int selectionType) {
		    super(name, selectionType);
		}
		
		protected int getNextIndex(JList list) {
		    return list.getModel().getSize() - 1;
		}
    }
    
    /**
     * Move the selection to the first item in the list.
     * 
     * @see JList#ensureIndexIsVisible
     */
    public static class HomeAction extends IncrementLeadSelectionAction {
		public HomeAction(String name, int selectionType) {
			super(name, selectionType);
		}
	
		protected int getNextIndex(JList list) {
			return 0;
		}
    }
    
    /**
     * Moves the lead by amount and updates the selection at the new
     * index according to the selection type.
     */
    public static class IncrementLeadSelectionAction extends AbstractAction {
    	protected int amount;
    	protected int selectionType;
    	
    	public IncrementLeadSelectionAction(String name, int selectionType) {
    		this(name, selectionType, -1);
    	}
    	
    	public IncrementLeadSelectionAction(String name, int selectionType, int amount) {
    		super(name);
    		this.amount = amount;
    		this.selectionType = selectionType;
    	}

    	protected int getNextIndex(JList list) {
	    	int lead = list.getLeadSelectionIndex();
	    	int next = -1;
	    	int dataLength = list.getModel().getSize();
	    	
	    	// With no lead, a positive amount starts at row 0 and any other amount, including 0,
	    	// at the last row; an empty model leaves -1. Otherwise lead + amount is returned, e.g.
	    	// lead 3 with amount -1 gives 2.
	    	if (lead == -1) {
	    		if (dataLength > 0) {
		    		if (amount > 0) {
		    			next = 0;
		    		} else {
		    			next = dataLength - 1;
		    		}
		    	}
	    	} else {
	    		next = lead + amount;
	    	}
	    	
	    	return next;
	    }
	    
	    protected void ensureIndexIsVisible(JList list, int index) {
		    list.ensureIndexIsVisible(index);
		}
	
		public void actionPerformed(ActionEvent ev) {
		    JList list = (JList)ev.getSource();
		    int next = getNextIndex(list);
		    
		    // Targets outside 0 to size - 1, such as stepping past either end, are dropped without
		    // changing selection or scrolling.
		    if ((next >= 0) && (next < list.getModel().getSize())) {
		    	ListSelectionModel model = list.getSelectionModel();
		    	
		    	if (selectionType == BasicCheckBoxListUI.CHANGE_SELECTION) {
		    		list.setSelectedIndex(next);	
		    	} else if (selectionType == BasicCheckBoxListUI.MOVE_TO_SELECTION) {
		    		// Re-apply the current state so only the lead moves
		    		if (list.isSelectedIndex(next)) {
		    			list.addSelectionInterval(next, next);
		    		} else {
		    			list.removeSelectionInterval(next, next);
		    		}		    		
		    	}
	    		
		    	ensureIndexIsVisible(list, next);
		    }
		}
    }
    
    public static class CheckBoxListMouseInputHandler extends BasicListUI.MouseInputHandler {
		private final BasicCheckBoxListUI ui;
	
		public CheckBoxListMouseInputHandler(BasicCheckBoxListUI ui) {
		    // Qualified superclass call needed because MouseInputHandler is an inner class of
		    // BasicListUI and must be bound to this UI instance.
		    ui.super();
		    this.ui = ui;
		}
	
		/**
		 * Left empty and without calling super, so dragging does not change the selection.
		 */
		public void mouseDragged(MouseEvent e) {
		    
		}
	
		public void mouseReleased(MouseEvent e) {
		    if (!SwingUtilities.isLeftMouseButton(e)) {
		    	return;
		    }

		    // Ends the adjusting sequence started in mousePressed so listeners waiting for a final
		    // event receive one.
		    ui.list.setValueIsAdjusting(false);
		}
	
		public void mousePressed(MouseEvent e) {
		    if (!SwingUtilities.isLeftMouseButton(e)) {
		    	return;
		    }
		
		    if (!ui.list.isEnabled()) {
		    	return;
		    }
		    
		    if (!ui.list.hasFocus()) {
		    	ui.list.requestFocus();
		    }
		    
		    // convertYToRow gives -1 when the y position is not over a row, in which case the
		    // press changes nothing.
		    int row = ui.convertYToRow(e.getY());
		    
		    if (row != -1) {
		    	// The press replaces the whole selection with the clicked row, flagged as
		    	// adjusting until the left button is released.
		    	ui.list.setValueIsAdjusting(true);

		    	int anchorIndex = ui.list.getAnchorSelectionIndex();
		    	
		    	ui.list.setSelectionInterval(row, row);
		    }
		}
    }
}
