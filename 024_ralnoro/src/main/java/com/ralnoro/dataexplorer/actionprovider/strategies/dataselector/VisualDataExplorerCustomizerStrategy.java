/*
 * Builds the selector action that opens the data explorer customizer through SelectorServlet in a
 * 450 by 165 window with return status 4. Its output depends on the area type. In RIGHT_AREA the
 * action gets no fixed small icon and takes its label from name.txt; in any other area it gets
 * blank.gif and the nameWithDots.txt label. Attribute setup, locale-dependent defaults and
 * dynamic-value registration follow the same order as the other selector strategies.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.dataselector.BaseDataSelectorStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.dataexplorer.commands.VisualDataExplorerCustomizerCommand;

import java.util.Locale;

public class VisualDataExplorerCustomizerStrategy extends BaseDataSelectorStrategy {
  static final String RB_KEY = "VisualDataExplorerCustomizerStrategy.";
  public static final String ATTR_TITLE = "title";
  public static final String SELECTOR_KEY = "selectorKey";
  public static final String MODEL = "model";
  private static final String blankImage =  "blank.gif";
  /**
   *  No arg constructor
   */
  public VisualDataExplorerCustomizerStrategy() {
    super();
  }

  /**
   * Constructor
   */
  public VisualDataExplorerCustomizerStrategy(boolean swing, SelectorActionUtil util) {
    super(swing, util);
  }

  /**
   * calls <code>super.initializeActionAttributes</code>, initializes Command with <code>VisualDataExplorerCustomizerCommand</code>
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    //must call the initialization of the super-strategy first to set up default action values
    super.initializeActionAttributes(action, areaType, locale);

    // The command is set after the super call, and the casts below require an action that is both
    // an HttpAction and a SelectorAction.
    action.setCommand(new VisualDataExplorerCustomizerCommand());
    ((HttpAction)action).setURLBase("SelectorServlet");
    ((SelectorAction)action).setSelectorWidth(450);
    ((SelectorAction)action).setSelectorHeight(165);
    action.setReturnStatus(4);

    action.putValue("Name", null);
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue("ShortDescription", null);
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue(ATTR_TITLE, null);
    action.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("EXTERNAL", Boolean.TRUE);

	// Comparing with areaType.equals means a null area type throws NullPointerException. Any area
	// other than RIGHT_AREA, for example DATA_CELL_AREA, receives the blank icon.
	if (!areaType.equals("RIGHT_AREA")) {
		action.putValue("SmallIconName", blankImage);
		action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
	}
	
    // baseTransformation is hidden and is registered in initialize with "visualDataExplorer" as
    // its third argument.
    action.putValue("baseTransformation", null);
    action.getAttributeDescriptor("baseTransformation").setVisible(false);

    action.putValue(SELECTOR_KEY, "VISUAL_DATA_EXPLORER_CUSTOMIZER");
    action.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE);

    action.putValue("viewerId", null);
  }

	public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
		// Uses the same area test as initializeActionAttributes, so the label matches the icon
		// choice. For example, RIGHT_AREA reads "VisualDataExplorerCustomizerStrategy.name.txt".
		if (areaType.equals("RIGHT_AREA")) {
			String resourceString = RB.getStringResource(RB_KEY, "name.txt", locale);
			action.putValue("Name", resourceString);
		} else {
			String resourceString = RB.getStringResource(RB_KEY, "nameWithDots.txt", locale);
			action.putValue("Name", resourceString);
		}
		// The description string is reused for the title, so no separate title key is read, and
		// ShortDescription and title end up equal.
		String resourceString = RB.getStringResource(RB_KEY, "description.txt", locale);
		action.putValue("ShortDescription", resourceString);
		action.putValue(ATTR_TITLE, resourceString);
	}

  protected void initialize() {
    super.initialize();
    addDynamicValueInfo("baseTransformation", null, "visualDataExplorer");
    addDynamicValueInfo("Name", null, null); // label
    addDynamicValueInfo("ShortDescription", null, null); // description
    addDynamicValueInfo(ATTR_TITLE, null, null);
    addDynamicValueInfo("viewerId", null, null);
  }
  
  
}
