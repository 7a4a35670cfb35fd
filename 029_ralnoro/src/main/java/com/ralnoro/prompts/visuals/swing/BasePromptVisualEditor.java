package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.swing.visuals.EditorInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.log.LoggerRepository;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Base for prompt editors: tracks the value last committed to the prompt model (originalValue)
 * against what the editor now shows, commits only on a real change, and tells ChangeListeners
 * whenever the value or the valid state changes.
 */
public abstract class BasePromptVisualEditor
	implements PromptVisualEditorInterface, SupportsGenericErrorHandlerInterface
{
	public static final String RB_KEY = "BasePromptVisualEditor.";

	/** the current value of the prompt, the one last commited, or the initial value from the prompt model **/
	protected Object 							originalValue;

	/** has the prompt been initially set **/
	protected boolean 							originalSet;

	/** the last value the user enter in the prompt editor **/
	private Object 								lastValue;
	
	/** the editor the user used to set the prompt value. **/
	protected EditorInterface promptVisual;
	
	/** does the value of the prompt have changed. If the user just started to edit the prompt and
	 * the prompt was bound to the model, this flag was changed to false since the UI is 
	 * now different then the model. **/
	private boolean 							unknownValueChange;
	
	/** The error handler used to display errors in the UI **/
	protected GenericErrorHandlerInterface 		errorHandler;
	
	protected PromptComponentModelInterface 	component;

	/** True if the user input, so that it can be commited, is considered valid. **/
	private boolean 							contentsValid;

	/** An error message associated with the invalid user input. **/
	private String 								errorMessage;
	
	/** Are we currently handling an error? **/
	private boolean 							handlingError;
		
	/**
	 * Listeners are kept as type/listener pairs, so fireChangeEvent walks the array two entries at
	 * a time.
	 */
	private EventListenerList listenerList = new EventListenerList();
	/**
	 * One ChangeEvent is made on the first fire and reused after that; its source is always this
	 * editor.
	 */
	private transient ChangeEvent changeEvent = null;
	
	
	/**
	 * Constructs a BasePromptVisualEditor, which the user of this object needs to fill out so that the state of the prompt the user
	 * manipulated using the prompt editor can be tracked and commited to the prompt model. 
	 */
	public BasePromptVisualEditor()
	{
		originalValue = null;
		// Starts true so the first handlePromptValueChanged reloads lastValue and originalValue
		// from the model.
		unknownValueChange = true;
	}
	
	public abstract EditorInterface createPromptPanel(PromptComponentModelInterface component);

	/**
	 * Subclasses call this from createPromptPanel before they read component, since every later
	 * method dereferences it.
	 */
	protected void init(PromptComponentModelInterface component)
	{
		contentsValid = true;
		this.component = component;
		
		//initializes the lastValue with the initial value of the prompt model if available, otherwise keep it null
		if (component.isPromptValueAvailable())
		{
			// A model value that cannot be read is logged and lastValue stays null, so the editor
			// still opens.
			try
			{
				lastValue = component.getPromptValue();
			}
			catch (IllegalArgumentException iae)
			{
				LoggerRepository.getLogger(this.getClass().getName(), null).error(iae.getMessage(), iae);
			}
		}
	}
	
	/** Determines if the last value for the prompt is different then it was earlier. 
	 *  The last value is different if the original value was set but the model has no value any more,
	 *  or the value updated is not considered equal.
	 * @return true if the prompt value was changed
	 */
	public boolean isPromptValueChanged()
	{
		// Compares what the editor shows with the last committed value; as a side effect,
		// lastValue is set to the new value whenever a change is reported.
		Object newValue = getPromptValue();
		boolean valid = component.isPromptValueAvailable();
		//return true if the value is not valid and we previously set the original value, or if the two values are not the same
		if ((!valid && originalSet) || !PromptUtil.isPromptValuesEqual(newValue, originalValue))
		{
			lastValue = newValue;
			return true;
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.PromptVisualEditorInterface#getPromptValue()
	 */
	public abstract Object getPromptValue();
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.PromptVisualEditorInterface#dispose()
	 */
	public void dispose()
	{
		//nothing to implement here
	}
		
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.PromptVisualEditorInterface#handleError(java.lang.Exception)
	 */
	public void handleError(Exception e)
	{
		// Guards against re-entry, for example when the error handler's own UI raises another
		// error; a nested call is dropped.
		if (!handlingError)
		{
			try
			{
				handlingError = true;
				if (errorHandler != null)
				{
					String msg = e.getMessage();
					// Makes a null exception message an empty string before it is logged and
					// quoted.
					if (msg == null)
					{
						msg = "";
					}
					LoggerRepository.getLogger(this.getClass().getName(), null).warn(msg);
					errorHandler.handleError(promptVisual, new Message(Strings.padSingleQuotesForMessage(msg)),null);
				}
				else
				{
					LoggerRepository.getLogger(this.getClass().getName(), null).error(e.getMessage(),e);
				}
			}
			finally
			{
				handlingError = false;
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.PromptVisualEditorInterface#updatePromptValue()
	 */
	public boolean updatePromptValue()
	{ 
		// Returns false only when the commit threw; true covers both a commit and no change at
		// all.
		boolean change = false;
		try
		{
			//update the prompt model value only if it was set explicitly by the user
			if (isPromptValueChanged())
			{
				change = true;
				// Set to false so handlePromptValueChanged, if the model calls it back during
				// setPromptValue, leaves lastValue and originalValue alone.
				unknownValueChange = false;
				component.setPromptValue(lastValue);
				setContentsValid(true, null);
				
				//use the component that is bind to the model to get the value the model calculated
				//the model might be using more rigorous logic then the prompt editor.
				if (component.isPromptValueAvailable())
				{
					// The committed value is read back from the model, which may have normalized
					// it, so later comparisons use the model's form.
					originalValue = component.getPromptValue();
				}
				else
				{
					originalValue = lastValue;
				}
				originalSet = true;
			}
		}
		catch (Exception e)
		{
			// properly handle setting value of Prompt for SelectableDefinitionInterface
			// where the value is not valid, but the component will enforces this and request
			// that it be set to null
			if (component.getPromptDefinition() instanceof SelectableDefinitionInterface)
			{
				SelectableDefinitionInterface selectable = (SelectableDefinitionInterface) component
						.getPromptDefinition();
				// For every selection type but 300, a rejected value stays in the editor and is
				// only marked invalid, with the exception message shown; type 300 goes on to
				// reload the value from the model.
				if (selectable.getSelectionType() != 300)
				{
					// mark the user input as invalid instead of reverting it
					setContentsValid(false, e.getMessage());
					return false;
				}
			}
			
			handleError(e);
			// Reloads the editor state from the model after a failed commit; unknownValueChange is
			// set back to true first so the reload takes place.
			unknownValueChange = true;
			handlePromptValueChanged();
			return false;
		}
		finally
		{
			// Always reset to true so the next notification from the model is taken as coming from
			// outside.
			unknownValueChange = true;
			
			//reset back to valid if not editing, or if no commit was made and the original value
			//is a valid, non-null value of a required prompt
			if (!isContentsValid() && (!promptVisual.isEditing() || (!change
					&& component.getPromptDefinition().isPromptValueValid(originalValue)
					&& component.getPromptDefinition().isRequired() && originalValue != null)))
			{
				setContentsValid(true, null);
				handlePromptValueChanged();
			}
		}
		
		return true;

	}
	
	/** Notification that prompt's for which this (or other) prompt depends on have changed */
	public void handleDependentPromptValueChange(PromptComponentModelInterface dependentPromptDefinition, 
			boolean populateUI, boolean resetToDefault)
	{
	}

	/**
	 * Called when the model value changes. With unknownValueChange true, or lastValue null while
	 * the model has a value, the model's value is taken as both lastValue and originalValue;
	 * otherwise only listeners are told.
	 */
	public void handlePromptValueChanged()
	{
		if(unknownValueChange || ((null==lastValue) && component.isPromptValueAvailable()))
		{
			if(component.isPromptValueAvailable())
			{
				// A required prompt with a default that the user cleared gets a dialog saying its
				// value was reverted to the model's.
				if(null==lastValue && component.getPromptDefinition().isRequired() && component.getPromptDefinition().isDefaultValueSet())
				{
					//if the prompt was unset and cannot be set to null, but has a default value 
					//give the user some feedback (dialog popup) that the value has been reverted.
					JOptionPane.showMessageDialog(promptVisual.getEditorComponent(),
						Message.format(RB.getStringResource(RB_KEY,"revertingValue.fmt.txt",component.getLocale()), component.getPromptDefinition().getPromptLabel(component.getLocale())));
				}
				lastValue = component.getPromptValue();
				originalSet = true;
			}
			else
			{
				// With no value in the model, originalSet is cleared, so isPromptValueChanged
				// stops reporting a change just because the value is missing.
				lastValue = null;
				originalSet = false;
			}
			originalValue = lastValue;
		}
		unknownValueChange = true;
		fireChangeEvent();
	}

	public GenericErrorHandlerInterface getGenericErrorHandler()
	{
		return errorHandler;
	}
		
	public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler)
	{
		if (this.errorHandler != errorHandler)
		{
			this.errorHandler = errorHandler;
		}
	}

	/** Sets whether the user input is valid and notifies the listeners when the state or the message changes. **/
	private void setContentsValid(boolean valid, String errorMessage)
	{
		//check if either the contents valid changed, and if invalid check the message being passed
		if (contentsValid != valid || 
				((!valid && !Strings.equal(this.errorMessage, errorMessage,true,false))))
		{
			contentsValid = valid;
			this.errorMessage = errorMessage;
			fireChangeEvent();
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.PromptVisualEditorInterface#isContentsValid()
	 */
	public boolean isContentsValid()
	{
		return contentsValid;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.PromptVisualEditorInterface#getErrorMessage()
	 */
	public String getErrorMessage()
	{
		return errorMessage;
	}
	
	/**
	 * Adds a <code>ChangeListener</code> to this editor.
	 *
	 * @param l the <code>ChangeListener</code> to add
	 */
	public void addChangeListener(ChangeListener l) {
		listenerList.add(ChangeListener.class, l);
	}

	/**
	 * Removes a <code>ChangeListener</code> from this editor.
	 *
	 * @param l the <code>ChangeListener</code> to remove
	 */
	public void removeChangeListener(ChangeListener l) {
		listenerList.remove(ChangeListener.class, l);
	}

	/**
	 * Returns an array of all the <code>ChangeListener</code>s added
	 * to this editor with addChangeListener().
	 *
	 * @return all of the <code>ChangeListener</code>s added or an empty
	 *         		array if no listeners have been added
	 */
	public ChangeListener[] getChangeListeners() {
		return (ChangeListener[])listenerList.getListeners(
				ChangeListener.class);
	}

	/**
	 * Notifies all listeners that have registered interest for
	 * notification on this event type.  The event instance
	 * is lazily created.
	 * @see EventListenerList
	 */
	protected void fireChangeEvent() {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) {
			if (listeners[i]==ChangeListener.class) {
				// Lazily create the event:
				if (changeEvent == null)
					changeEvent = new ChangeEvent(this);
				((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
			}
		}
	}
}
