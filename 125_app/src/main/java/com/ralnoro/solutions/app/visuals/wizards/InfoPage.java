package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.swing.visuals.ImageView;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Base wizard page showing a sidebar image next to an information panel.
 */
abstract class InfoPage extends BasePage {
  /**
   * Cached class used to locate the sidebar image resource.
   */
  static Class resourceLocatorClass;

  /**
   * Create a new InfoPage.
   * @param wizard   The dialog's wizard.
   * @param pageInfo The information for this page.
   */
  public InfoPage(Wizard wizard, String pageInfo) {
    super(wizard, pageInfo);
  }

  /**
   * createGUI to create two panels-- one for the picture/logo and one for the description.
   */
  protected void createGUI() {
    setBackground(Color.white);
    setLayout(new AutoSizingGridLayout(1, 2, 0, 0, true, true, true));
    // The locator class is looked up once and cached in the static field for later pages.
    ImageView wizardImage = new ImageView(
        (resourceLocatorClass == null) ? (resourceLocatorClass = classForName("com.ralnoro.solutions.app.i18n.ResourceLocator")) : resourceLocatorClass,
        RB.getString("Wizard.Sidebar.image"));
    // Display mode 1 is passed as given to ImageView.
    wizardImage.setDisplayMode(1);
    add(wizardImage);
    JComponent infoPanel = Util.addWhiteBorder(createInfoPanel(), 5, 5, 5, 5);
    add( infoPanel);
  }

  //Set up the description panel. To be implemented by derived pages.
  protected abstract JComponent createInfoPanel();


  /**
   * Turn the text into HTML.
   */
  protected String htmlText(String s) {
    // Text is substituted without escaping, so markup in the argument is rendered as HTML.
    return Message.format("<html>{0}", s);
  }

  /**
   * Generate a string with bold text.
   */
  protected String boldText(String s) {
    return Message.format("<b>{0}</b>", s);
  }

  /**
   * Generate an italicized string.
   */
  protected String italicText(String s) {
    return Message.format("<i>{0}</i>", s);
  }

  /**
   * Generate a string with special formatting.
   */
  protected String fontText(String s, String propertyName, String prop) {
    // Produces for example <font size=+2>text</font>; the attribute value is not quoted.
    return Message.format("<font {0}={1}>{2}</font>", propertyName, prop, s);
  }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A missing locator class is rethrown as an Error, so page construction fails rather than
      // continuing without the image.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
