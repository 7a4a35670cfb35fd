package com.ralnoro;

/**
 * Static implementation of ModelInterface for models that accept any number
 * of views and keep no count of them.
 */
final public class ModelInterfaceSupport
{
    private ModelInterfaceSupport() {}

    /**
     * A view attaches to the model.
     * @return true: the model accepts every view
     */
    static public boolean attachView(ModelInterface model)
    {
        // Never refuses a view and keeps no count, so detachView has nothing to undo.
        return true;
    }

    /**
     * A view detaches from the model; nothing is kept to undo.
     */
    static public void detachView(ModelInterface model)
    {
    }
}
