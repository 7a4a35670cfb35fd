package com.ralnoro.graphics.util.vtk;

/**
 * Base class for Actions which, when applied to scene elements, reset their
 * aggregate state. That is, the action and the element need to interact to
 * reset elements to some state.
 * <p>
 * A reset action may keep a companion action, usually the action
 * responsible for creating it.
 */
public abstract class AResetAction extends Action
{
    Action companion = null;

    protected AResetAction (Object graphicsContext)
    {
        super(graphicsContext);
    }

    /**
     * Overrides Action.apply(): clears the visits and resets the element.
     */
    public void apply(Element element)
    {
        // Visits are cleared first, so every element reached in this pass is reset again even if
        // an earlier action marked it as visited.
        clearVisits();
        element.reset(this);
    }

    /**
     * Sets the companion action.
     */
    public void setCompanionAction(Action anAction)
    {
        companion = anAction;
    }

    /**
     * Get the companion action, usually the action responsible for
     * creating this AResetAction.
     */
    public Action getCompanionAction()
    {
        return companion;
    }
}
