package com.ralnoro.services.logging;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * An implementation of javax.swing.ListModel for displaying a java.util.List of logging contexts.
 */
public final class ContextListModel extends DefaultListModel {

    /** serialVersionUID */
	private static final long serialVersionUID = 8312260204092431909L;
	private OutputListModel _outputListModel;

    /**
     * Constructor
     * <p>
     * Creates a context list model object.
     * 
     * @param loggingServiceConfiguration Logging service configuration containing the list of context objects.
     * @exception IllegalArgumentException Logging service configuration must not be null.
     */
    public ContextListModel(LoggingServiceInitObject loggingServiceConfiguration) {

        if (loggingServiceConfiguration == null) {
            throw new IllegalArgumentException();
        }

        // Add element to model list.
        List contextList = loggingServiceConfiguration.getContexts();
        // Copying into an array gives one snapshot of the list to iterate over.
        Context[] contexts = new Context[contextList.size()];
        contexts = (Context[])contextList.toArray(contexts);
        int numOutputs = (contexts != null) ? contexts.length : 0;
            
        for ( int i = 0; i < numOutputs; i++ ) {
        	addElement( contexts[i] );	
        }

        // Create new OutputListModel
        _outputListModel = new OutputListModel(loggingServiceConfiguration);
    }

    // ====================================================================================================

    /**
     * Add an context to the end of this model.
     * 
     * @param object Context to be added.
     */
    public void addElement( Object object ) 
	{
		// Null and non-Context objects are silently dropped, so every element of this model is a
		// Context.
		if( object != null ) {
			if( object instanceof Context ) {
				super.addElement( object );
			}
		}
	}

    // ====================================================================================================

    /**
     * Get the context at the specified index.
     * 
     * @param index The location of a context.
     * @return Context object.
     */
    public Object getElementAt(int index) 
	{
		Object outValue = getContext( index );
		return( outValue );
	}

    // ====================================================================================================

    /**
     * Get the context object at the specified index.
     * 
     * @param index The location of an context object.
     * @return Context object.
     */
	public Context getContext( int index ) 
	{
		Context context = null;
		Object value = null;

		// An index out of range gives null rather than the IndexOutOfBoundsException that
		// DefaultListModel would throw.
		if( (size() > index) && (index >= 0) ) {
			value = get( index );
			if( value instanceof Context ) {
				context = (Context)value;
			}
		}
		return( context );
	}

	/**
	 * Return the OutputListModel that was created at instantiation of
	 * this ContextListModel.
	 * @return OutputListModel
	 */
	public OutputListModel  getOutputListModel()
	{
	    return  _outputListModel ;
	}

}
