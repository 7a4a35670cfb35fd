/*
 * Base for actions that build an element, with abstract hooks for pushing and popping element
 * names.
 */
package com.ralnoro.graphics.util.gtk;

public abstract class ABuildAction extends Action {

  protected boolean useNameStack = true;

  public void setUseNameStack (boolean trueOrFalse) {
    useNameStack = trueOrFalse;
  }

  public boolean isUseNameStack () {
    return useNameStack;
  }

  protected ABuildAction (AResetAction aResetAction, Object graphicsContext) {
    super(graphicsContext, aResetAction);
  }

  public void apply (Element element) {
    // Each build starts at the first observation. After the build, the element's network is reset
    // with this action's reset action.
    setValueIndex (0);
    element.build (this);
    element.resetNetwork (getResetAction ());
  }

  public abstract void pushName (Element element);
  public abstract void popName (Element element);

  protected static boolean canHaveSelectDetails(Element element) {
    return element.canHaveSelectDetails();
  }

}
