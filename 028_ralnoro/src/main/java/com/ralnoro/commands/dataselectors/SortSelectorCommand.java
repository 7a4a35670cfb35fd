package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.dataselectors.sort.SortSelectorInterface;
import com.ralnoro.dataselectors.sort.SortSelectorModelFactory;
import com.ralnoro.swing.visuals.dataselectors.sort.SortedItem;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

import java.io.IOException;

import javax.swing.table.TableModel;

/**
 * A command to show the sort selector, process events while the selector is
 * showing, and to commit any sort orders set by the sort selector.
 * <p>
 * Sorting is typically only available on columns but can include a nested level
 * of a set of headers.
 * 
 */
public class SortSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {
	
	/**
	 * Constructs the command with no name to identify it.
	 */
	public SortSelectorCommand() {
		super();
	}
	/**
	 * Constructs the command with the specified name.
	 */	
	public SortSelectorCommand(String name) {
		super(name);
	}
	/**
	 * Constructs the command with the specified name and action class name.
	 * 
	 * @param actionClass
	 *            name of action class
	 */	
	public SortSelectorCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
	}

    /**
     * Executes the commit mode of the command with any changes made to
     * the sort directions and sort items.
     * @param data a reference to the parameter pool
     * @throws java.io.IOException
     */
	protected void commit(Object data) throws IOException{
		//Commit the Sort Order
		if (model instanceof SortableInterface) {
			// Only models implementing SortableInterface are sorted; for any other model commit
			// just hides the selector.
			try {
				// Set the Sort Order
				SortSelectorInterface selectorModel = (SortSelectorInterface)getSelectorModel();
				Object[] sortedItems = selectorModel.getSortedItems();
				// sort keys must be strings
				// If the sorted items array contains SortedItem objects, then sort by the ID. Otherwise sort by the item's toString() value
				String[] ids = new String[sortedItems.length];
				// Sort keys keep the order of the selector's sorted items, so ids[i] pairs with
				// the i-th entry of the sort directions.
				for (int i=0; i < sortedItems.length; i++) {
					if (sortedItems[i] instanceof SortedItem)
						ids[i] = (String)((SortedItem)sortedItems[i]).getID();
					else
						ids[i] = sortedItems[i].toString();
				}

				((SortableInterface)model).sort(ids, selectorModel.getSortedDirections());
				
			}
			catch (SortException e) {
				// A sort failure is rethrown unchecked, carrying only the message, and skips
				// super.commit so the selector stays visible.
				throw new IllegalStateException(e.getMessage());
			}
    	}
        super.commit(data);
	}

	
    /**
     * Shows the selector (dialog).
     * @param data a reference to the parameter pool
     */
	@Override
	protected void show(Object data) { 		
		// Show requires the model to be a TableModel; any other model fails here with a
		// ClassCastException.
		SortSelectorInterface adapter = SortSelectorModelFactory.getAdapter((TableModel)getModel());
		setSelectorModel(adapter);
		selector.setSelectorModel(adapter);
		super.show(data);
	}
	
	/**
	 * Hides the selector and discards any changes.
	 */
	public void cancel(Object data) {
		super.cancel(data);
	}
	
	/**
	 * Indicates SortSelectorCommand is supported
	 * @return boolean
	 */
	public boolean isSupported(ActionSupportFilter filter) {
		Object model = filter.getAttribute("model");
		// Sorting is offered only when the filter's model is sortable and currently reports that
		// sorting is allowed.
		if (model != null && model instanceof SortableInterface) {
			if (((SortableInterface)model).isSortAllowed()) 
				return true;
		}
		
		return false;
	}
}
