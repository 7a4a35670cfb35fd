/*
 * Builds a read-only view of a fixed prompt's current value. createPromptPanel first calls init,
 * which binds the model component, then picks the widget. If the definition is a
 * SelectableDefinitionInterface with selection type 301 or 302, the widget is a JList in an
 * EditorScrollPane. Otherwise it is a non-editable, borderless TextEditor. In both branches
 * originalValue holds the display strings of the model value, not the raw value. getPromptValue
 * always reads the model itself, because the widgets offer no way to change it.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DataTypeUtil;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.swing.visuals.EditorInterface;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.TextEditor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class FixedPromptPanel extends BasePromptVisualEditor
{
	//used to display fixed text values or a list of values
	public FixedPromptPanel()
	{
		super();
	}
	
	public EditorInterface createPromptPanel(PromptComponentModelInterface component)
	{
		init(component);
		EditorScrollPane scrollPane = null;
		JComponent editorComponent = null;
		
		PromptDefinitionInterface promptDefinition = component.getPromptDefinition();
		DataTypeInterface dataType = DataTypeUtil.getContainedDataType(promptDefinition.getPromptDataType());

		if (promptDefinition instanceof SelectableDefinitionInterface)
		{
			SelectableDefinitionInterface selectableDef = (SelectableDefinitionInterface)promptDefinition;
			if (selectableDef.getSelectionType() == 301 
					|| selectableDef.getSelectionType() == 302)
			{
				final JList list = new JList();
				
				if (component.isPromptValueAvailable())
				{
					// The model value must be a Collection here or the cast throws
					// ClassCastException. Each element goes through the contained data type's
					// getDisplayString, so a value of two items becomes a list of two localized
					// strings.
					Collection collection = (Collection)component.getPromptValue();
					List originalValueList = new ArrayList();
					Iterator iter = collection.iterator();
					while (iter.hasNext())
					{
						Object element = iter.next();
						originalValueList.add(dataType.getDisplayString(element,component.getLocale()));
					}
					originalValue = originalValueList;
					list.setListData(originalValueList.toArray());
				}
				
				scrollPane = new EditorScrollPane(list);
				scrollPane.setOpaque(false);
				// The list takes the scroll pane's background so the unopaque pane and its list
				// look like one plain, non-editing area.
				list.setBackground(scrollPane.getBackground());
				editorComponent = scrollPane;
			}
		}
		
		// Reached for every non-selectable definition and for selectable ones whose selection type
		// is neither 301 nor 302.
		if (editorComponent == null)
		{
			TextEditor text = new TextEditor();
			if (promptDefinition instanceof TextDefinitionInterface)
			{
				if (((TextDefinitionInterface)promptDefinition).isAllowMultipleLines())
				{
					text.setMultiLine(true);
				}
			}
			
			text.getTextComponent().setEditable(false);
			text.getTextComponent().setOpaque(false);
			text.getTextComponent().setBorder(null);
			// With no model value available, originalValue keeps the null set by the constructor
			// and the text is not given a value.
			if (component.isPromptValueAvailable()){
			originalValue = dataType.getDisplayString(component.getPromptValue(),component.getLocale());
			text.setValue(originalValue);
			}
			editorComponent = text;
		}
		
		promptVisual = (EditorInterface)editorComponent;
		this.component = component;
		return (EditorInterface)editorComponent;
	}
	
	/**
	 * Returns null rather than calling getPromptValue when the model reports no value.
	 */
	public Object getPromptValue()
	{
		if(component.isPromptValueAvailable())
			return component.getPromptValue();
		else
			return null;
	}

	/**
	 * Wraps the list so it satisfies EditorInterface. isEditing always returns false, so in
	 * updatePromptValue's finally block any invalid-contents state is reset to valid. getValue
	 * always returns null and setValue and the listener methods do nothing, so the list contents
	 * only change through createPromptPanel.
	 */
	private class EditorScrollPane extends JScrollPane implements EditorInterface
	{
		
		public EditorScrollPane()
		{
			super();
		}

		public EditorScrollPane(Component view, int vsbPolicy, int hsbPolicy)
		{
			super(view, vsbPolicy, hsbPolicy);
		}

		public EditorScrollPane(Component view)
		{
			super(view);
		}

		public EditorScrollPane(int vsbPolicy, int hsbPolicy)
		{
			super(vsbPolicy, hsbPolicy);
		}

		public void addEditorListener(EditorListener listener)
		{
			//do nothing
		}

		public Component getEditorComponent()
		{
			return this;
		}

		public boolean isEditing()
		{
			return false;
		}

		public void removeEditorListener(EditorListener listener)
		{
			//do nothing
		}

		public Object getValue()
		{
			return null;
		}

		public void setValue(Object anObject)
		{
			//do nothing
		}
	}

}
