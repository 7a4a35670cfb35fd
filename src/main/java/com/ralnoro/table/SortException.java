package com.ralnoro.table;

/**
 * Thrown when a table model cannot be sorted as asked (an unknown or unsortable column, a
 * failed query behind the model).
 */
public class SortException extends TableException
{
    /**
     * Kept fixed so that serialized exceptions stay readable across changes to this class.
     */
    static final long serialVersionUID = 1L;

    public SortException()
    {
        super();
    }

    /**
     * @param message the detail message
     */
    public SortException(String message)
    {
        super(message);
    }

    /**
     * @param cause the exception that made the sort fail
     */
    public SortException(Throwable cause)
    {
        // Used to carry the failure behind the model, such as a failed query.
        super(cause);
    }
}
