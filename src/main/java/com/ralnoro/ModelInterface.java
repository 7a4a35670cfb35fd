package com.ralnoro;

/**
 * A model: an object holding data that views show. A view attaches itself
 * to a model before it uses it and detaches itself when it no longer does,
 * so the model can keep track of its views (for instance to distribute its
 * events to them).
 */
public interface ModelInterface
{
    /**
     * Called by a view that attaches to this model.
     * @return true if the view may use this model, false if the model
     * refuses the view
     */
    public boolean attachView();

    /**
     * Called by a view that detaches from this model.
     */
    public void detachView();
}
