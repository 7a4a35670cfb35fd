/*
 * Wraps the dual-list selector as a value editor: values are pushed in by selecting matching model
 * entries, read back from the current selection, and every settled selection change is forwarded
 * as an ActionEvent to the registered listeners. The constructor adapts the given list into the
 * model, adds the component to the container at grid cell 0,0 filling both ways, and registers the
 * selection listener before clearing the selection.
 */
package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import com.ralnoro.swing.models.CollectionToListModelAdapter;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ValueEditorSimpleDualListSelector extends SimpleDualListSelector
	implements ValueEditorInterface 
{
	/**
	 * Listeners in registration order; transient, so serialization leaves it out.
	 */
	transient java.util.List valueEditorActionListeners = new ArrayList();

	/**
	 * Creates a multi-select valueEditor
	 */
	public ValueEditorSimpleDualListSelector(javax.swing.JComponent container, String availableListLabel, String selectedListLabel, String name, java.util.List modelData) {
		super();
		setBounds(new   java.awt.Rectangle(0,0,373,100));
		setName(name);
					
		if (selectedListLabel != null) setSelectedListLabel(selectedListLabel);
		if (availableListLabel  != null) setAvailableListLabel(availableListLabel);
		
		CollectionToListModelAdapter ctlma = new  CollectionToListModelAdapter();
		ctlma.setModel(modelData);
		
		setModel(ctlma);
		
		container.add(this,new java.awt.GridBagConstraints(0,0, 1,1, 1,1, java.awt.GridBagConstraints.NORTHEAST
																	 , java.awt.GridBagConstraints.BOTH, new java.awt.Insets(0,6,2,6), 0,0));
		
		addListSelectionListener(new InnerListSelectionListener());
		
		clearSelection();
	}

	/**
	 * Selects the given values in the model; returns the values that were not found.
	 */
	public java.util.List setEditorValues(java.util.List values) {
		ListModel lm = getModel();
		clearSelection();
		// Matched values are removed from this copy through the iterator, so what is left is the
		// not-found list that is returned.
		java.util.List valuesCollected = new ArrayList(values);
		java.util.Iterator valIt;
		
		// An empty input just clears the selection and returns the empty copy.
		if ( valuesCollected.size() == 0 ) return valuesCollected;
		
		// pack the selected indices into a more reasonable array size
		int [] indices = new int[valuesCollected.size()];
		int selectedIndex = 0;
		Object value;
		int position = 0;
		int elementInModelIndex;
		
		// Each value is compared with equals to model elements from index 0, stopping at the first
		// hit. Example: model [A,B,C] and values [C,X,A] give indices [2,0], select A and C, and
		// return [X].
		for (valIt=valuesCollected.iterator(); valIt.hasNext(); ) 
		{
			value = valIt.next();
			
			for (elementInModelIndex=0; elementInModelIndex<lm.getSize(); elementInModelIndex++ )
			{
				if (lm.getElementAt(elementInModelIndex).equals(value))
				{
					indices[selectedIndex++] = elementInModelIndex; // update selected index array
					valIt.remove(); // remove from the values returned back;
					position = selectedIndex;
					break;
				}
			}
		}
		
		// truncate indices to reasonable size
		int [] truncated = new int[position];
		
		while (position>0)
		{
			// The left index is decremented before the right side is read, so this copies the
			// found indices back to front into an array of exactly their count.
			truncated[--position] = indices[position];
		}
	
		// select these guys
		this.setSelectedIndices(truncated);
		
		return valuesCollected;
	}
	
	public java.util.List getEditorValues() {
		java.util.List editorValues = new ArrayList();
		Object [] objects = this.getSelectedValues();
		
		for (int i=0; i<objects.length; i++)
		{
			editorValues.add(objects[i]);
		}
		
		return editorValues;
	}
	
	public java.util.List copyEditorValues(ValueEditorInterface ve) {
		return setEditorValues( ve.getEditorValues());
	}
	
	public void addValueEditorActionListener(java.awt.event.ActionListener toBeAdded) {
		// A listener already present is ignored, so each one is notified once per event.
		if (valueEditorActionListeners.contains(toBeAdded)) return;
		
		valueEditorActionListeners.add(toBeAdded);
	}
	
	public void removeValueEditorActionListener(java.awt.event.ActionListener toBeRemoved) {
		if (!valueEditorActionListeners.contains(toBeRemoved)) return;
		
		valueEditorActionListeners.remove(toBeRemoved);
	}
	
	public void notifyValueEditorActionListeners(String actionCommand) {
		// One event, sourced from this editor, is passed to every listener in registration order.
		ActionEvent actionEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
		java.awt.event.ActionListener al = null;
		for (java.util.Iterator cit=valueEditorActionListeners.iterator(); cit.hasNext(); ) {
			al = (java.awt.event.ActionListener) cit.next();
			al.actionPerformed(actionEvent);
		}
	}

	private class InnerListSelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent evt) {
			
			Object src = evt.getSource();
			
			// Adjusting events, such as those during a drag, are skipped; only the settled change
			// notifies, with the source's toString as the command.
			if (!evt.getValueIsAdjusting()) {
				notifyValueEditorActionListeners(src.toString());
			}
		}//valueChanged
		
	}
}
