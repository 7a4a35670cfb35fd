package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.swing.visuals.EditorInterface;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.ValueListEditor;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;

import java.util.Collection;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * Class to create an <code>EditorInterface</code> that represents the supplied <code>PromptComponentModelInterface</code>.
 * The returned <code>EditorInterface</code> is a {@literal "wrapper"} for <code>EditorInterface</code>. In addition to the promptValueSet, it
 * also tracks whether or not user has modified the value of the prompt and pushes the update to
 * <code>PromptComponentModelInterface</code> only when prompt is saved(essentially when editing is stopped)
 * or when user explicitly requests an update to the prompt.<p>
 * This particular wrapper comes in handy for editors that push a changeEvent for every value change of the component.
 * @see EditorInterface
 * @see EditorListener
 */
public class PromptEditorPanel extends BasePromptVisualEditor implements EditorListener
{
	/**
	 * <code>EditorInterface</code> that represents <code>PromptComponentModelInterface</code>.
	 */
	private EditorInterface editor;

	/**
	 * The value returned on last call to <code>getPromptValue</code>
	 * @see #getPromptValue()
	 */
	private Object lastGetValue;
	
	/**
	 * Flag to determine if the value of the underlying editor has been modified.
	 */
	private boolean valueModified;
	
	/**
	 * Flag to determine if changed events to be looked at.
	 */
	private boolean ignoreEvents;
	
	/**
	 * Method to create <code>EditorInterface</code> based on the supplied <code>PromptComponentModelInterface</code>.
	 * @param component the <code>PromptComponentModelInterface</code> based on which the 
	 *  <code>EditorInterface</code> is to be returned.
	 * @return <code>EditorInterface</code> object representing <code>PromptComponentModelInterface</code>.
	 */
	@Override
	public EditorInterface createPromptPanel(PromptComponentModelInterface component)
	{
		init(component);
		// The editor comes from the shared factory and is released again through that same factory
		// in dispose.
		editor = PromptEditorFactory.defaultInstance.getEditor(component);
		if(editor instanceof SupportsGenericErrorHandlerInterface)
			((SupportsGenericErrorHandlerInterface)editor).setGenericErrorHandler(getGenericErrorHandler());
		// A wrapped ValueListEditor does not pass the handler down, so the inner item editor
		// receives it directly.
		if(editor instanceof ValueListEditor && ((ValueListEditor)editor).getEditor() instanceof SupportsGenericErrorHandlerInterface)
            ((SupportsGenericErrorHandlerInterface)((ValueListEditor)editor).getEditor()).setGenericErrorHandler(getGenericErrorHandler());
        // The original value is recorded before the listener is attached, so the initial setValue
        // does not push a change back to the component.
        if(component.isPromptValueAvailable())
        {
            originalValue = component.getPromptValue();
            originalSet = true;
            editor.setValue(originalValue);
        }
        editor.addEditorListener(this);
        promptVisual = editor;
        this.component = component;
        return editor;
	}

	/**
	 * Returns the current value of this prompt panel.
	 * @return the current value of this prompt panel.
	 */
	@Override
	public Object getPromptValue()
	{
	    // The value read is cached so that handlePromptValueChanged can skip calling setValue when
	    // the model's value equals what the editor last reported.
	    lastGetValue = editor.getValue();
	    return lastGetValue;
	}
	
    /**
     * @see com.ralnoro.prompts.visuals.swing.BasePromptVisualEditor#dispose()
     */
    @Override
    public void dispose()
    {
        super.dispose();
        PromptEditorFactory.defaultInstance.cleanupEditor(editor);
    }

	/**
	 * Invoked when the target editor is changed.
	 * @see com.ralnoro.swing.visuals.EditorListener#valueChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void valueChanged(ChangeEvent e)
	{
		if(ignoreEvents)
			return;
		
		// valueModified is reset first. It is set back to true only when the update is deferred
		// until editing stops.
		valueModified = false;
		PromptDefinitionInterface def = component.getPromptDefinition();
		if (def instanceof SelectableDefinitionInterface)
		{
			SelectableDefinitionInterface selectable = (SelectableDefinitionInterface) def;
			// For a required selectable list with a default value, updates are held back while
			// editing leaves the list empty or non-collection. This stops a transient empty
			// selection from reaching the model. Once editing ends, the value is pushed even if it
			// is empty.
			if ((selectable.getSelectionType() != 300) &&
					(def.isRequired()) && (def.isDefaultValueSet()))
			{
				Object value = getPromptValue();
				if ( ((value != null) && (value instanceof Collection) && !((Collection) value).isEmpty()) || 
					 (!editor.isEditing()))
				{	
				// if the editor value is not null 
					// and is an instance of collection and is not empty 
				// or if we are not editing
				// then update the prompt value
					updatePromptValue();
				}
				else
					// either editor value is null and we are editing -  
				    // or editor value is not null but is 
				    // either not an instance of Collection 
				    // or it is an instance of Collection but is empty
				    // only mark the value as modified -
				    // later 'editingStopped' will be called and prompt value will be updated in that case.   
					valueModified = true;
			}
			else
			{
				// selection type is 300 or 
				// is not required or default value is not set
				updatePromptValue();
			}
		}
		else // not a selectable component type
		{
			updatePromptValue();
		}
	}
	
	@Override
	public void editingStarted(ChangeEvent e)
	{
	}

	/**
	 * Invoked when the target editor is edited.
	 * @see com.ralnoro.swing.visuals.EditorListener#valueModified(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void valueModified(ChangeEvent e)
	{
		valueModified = true;	
	}

	/**
	 * Invoked when editing of the target editor has stopped.
	 * @see com.ralnoro.swing.visuals.EditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void editingStopped(ChangeEvent e)
	{
		// The value is also pushed when the contents are invalid but unmodified, so the model gets
		// the editor's current value in that case as well.
		if(valueModified || !isContentsValid())
		{
			updatePromptValue();
			valueModified = false;
		}
	}


    /**
     * @see com.ralnoro.prompts.visuals.swing.BasePromptVisualEditor#handlePromptValueChanged()
     */
    @Override
    public void handlePromptValueChanged()
    {
        super.handlePromptValueChanged();
		try
		{
			ignoreEvents = true;
			// The editor is refreshed later on the event dispatch thread. When no value is
			// available, the editor is cleared to null.
			SwingUtilities.invokeLater(new Runnable(){
				@Override
				public void run()
				{
					ignoreEvents = true;
					try
					{
					if(component.isPromptValueAvailable())
					{
					    Object value = component.getPromptValue();
					    // Skipping equal values avoids resetting the editor, and the events that
					    // reset would fire, when the model only echoes the editor's own value.
					    if(!PromptUtil.isPromptValuesEqual(value, lastGetValue))
					    {
					    	lastGetValue = value;
					    	editor.setValue(value);
					    }
					}
					else
					{
					    lastGetValue = null;
					    editor.setValue(null);
					}
					}
					finally
					{
						ignoreEvents = false;
					}
				}
			});
		}
		finally
		{
			ignoreEvents = false;
		}
    }
}
