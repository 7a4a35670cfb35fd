package com.ralnoro;

import java.util.Vector;

/**
 * A view: an object that shows the data of a model (a ModelInterface).
 * A view names the interfaces it requires of a model; it attaches to a
 * model that supports them, listens to it (traps its events) and refreshes
 * itself from it.
 */
public interface ViewInterface
{
    /**
     * Starts listening to the events of the model.
     * @param model the model
     */
    public void trapInterfaceEvents(ModelInterface model);

    /**
     * Stops listening to the events of the model.
     * @param model the model
     */
    public void removeInterfaceTraps(ModelInterface model);

    /**
     * @return the interfaces a model must implement to be shown by this
     * view, one String[] of interface names per entry
     */
    public Vector getRequiredInterfaces();

    /**
     * @param interfaces the interfaces a model must implement to be shown by
     * this view, one String[] of interface names per entry
     */
    public void setRequiredInterfaces(Vector interfaces);

    /**
     * Attaches this view to the model.
     * @param model the model
     */
    public void attachModel(ModelInterface model);

    /**
     * Detaches this view from the model.
     * @param model the model
     */
    public void detachModel(ModelInterface model);

    /**
     * Shows the current data of the model again.
     * @param model the model
     */
    public void refresh(ModelInterface model);

    /**
     * @param model a model
     * @return true if the model implements the interfaces this view requires
     */
    public boolean supportsRequiredInterfaces(ModelInterface model);

    /**
     * @return the model this view shows, or null
     */
    public ModelInterface getModelInterface();

    /**
     * Makes this view show the model, detaching it from its previous model.
     * @param model the model, or null
     */
    public void setModelInterface(ModelInterface model);

    /**
     * @return the state kept for this view by the view support methods
     */
    public ViewInterfaceSupportInfo getViewInterfaceSupportInfo();

    /**
     * @param info the state kept for this view by the view support methods
     */
    public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo info);
}
