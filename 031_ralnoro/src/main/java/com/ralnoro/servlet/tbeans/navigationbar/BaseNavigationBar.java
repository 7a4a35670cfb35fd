package com.ralnoro.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Base class for navigation bars composed of row, column and edit elements.
 */
public abstract class BaseNavigationBar extends BaseCompositeTransformation
  implements NavigationBarKeysInterface
{

  /**
   * Construct a NavigationBar
   */
  public BaseNavigationBar()
  {
  super();
    setId(Util.getName("nb"));
  }

  /* Resource key prefix for BaseNavigationBar */
  public final static String RB_KEY = "BaseNavigationBar.";

  /**
   * Rendering always ends with cleanUpResources, even when the bar is hidden and nothing is
   * written.
   */
  public void write(PrintWriter out) throws IOException
  {
    if (!isVisible()) {
      cleanUpResources();
      return;
    }
    super.write(out);
        // The template is written after the base class output, with this bar as its own component
        // and no extra data.
        writeTemplate(this, null, out);
    cleanUpResources();
  }



  /**
   * Sets the model object. This is also propagated down to all the children
   * of this object. If the model has not changed, there is no propagation.
   * 
   * @param model a BaseNavigationInterface object
   */
  public void setModel(BaseNavigationInterface model)
  {
    // If the model changes, set the model in all the children.
    // If the child component is not present, no setting is done.
    if (model != this.model)
    {
      // The model is stored before it is handed to the children, so getModel already returns it
      // while a child's setModel runs.
      this.model = model;
      TransformationInterface comp;
      comp = getComponent("NAVIGATIONBAR_ROW_ELEMENT");
      // Each child gets the model only if it is present and is a BaseNavigationBarElement; other
      // components under these keys are skipped.
      if (comp != null && comp instanceof BaseNavigationBarElement)
      {
        ((BaseNavigationBarElement)comp).setModel(this.model);
      }
      comp = getComponent("NAVIGATIONBAR_COLUMN_ELEMENT");
      if (comp != null && comp instanceof BaseNavigationBarElement)
      {
        ((BaseNavigationBarElement)comp).setModel(this.model);
      }
      comp = getComponent("NAVIGATIONBAR_EDIT_ELEMENT");
      if (comp != null && comp instanceof BaseNavigationBarElement)
      {
        ((BaseNavigationBarElement)comp).setModel(this.model);
      }
    }
  }

  /**
   * Returns the BaseNavigationInterface object model for this component.
   * 
   * @return model - the navigation model
   */
  public BaseNavigationInterface getModel()
  {
    return model;
  }

  /**
   * The value of the model.
   */
  private BaseNavigationInterface model;

}
