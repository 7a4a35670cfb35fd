package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.OpenFolderCommand;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

/**
 * Action strategy for calling the open folder command to go up one level
 * in the folder structure.
 */
@SASScope
public class SwingUpOneLevelStrategy  extends  UpOneLevelStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";
  /**
   * Default constructor.
   */
  public SwingUpOneLevelStrategy() 
  {
    // add no additional code
  }

  /**
   * This constructor is a two-argument constructor
   * for the strategy that can be accessed from factories or subclasses.  
   * @param ignored
   * @param actionUtilObject the action provider utilities to use
   */
  public SwingUpOneLevelStrategy(boolean ignored, RemoteFileActionUtil actionUtilObject)
  {
    super(ignored, actionUtilObject);
  }
  
  /**
   * This method initializeActionAttributes
   * takes in a baseaction and 2 strings
   * and initializes the Swinguponelevel
   * base action
   * attributes
   * @param action
   * @param areaType
   * @param locale
   */
  protected  void  initializeActionAttributes( BaseAction action, String areaType, Locale locale)
  {
    super.initializeActionAttributes( action, areaType, locale) ;
    // Going up reuses the open-folder command. The target comes from the fullyQualifiedLocation
    // attribute, which starts as null.
    action.setCommand( new OpenFolderCommand( RB.getStringResource( RB_KEY,
                                                           "upOneLevel.txt",
                                                           locale) ) ) ;
    action.putValue("fullyQualifiedLocation", null);

    // The model stays available to the command but is hidden from the visible attribute list.
    action.putValue("model", null);
    action.getAttributeDescriptor("model").setVisible(false);

    action.putValue( "ShortDescription", null ) ;
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
      action.putValue("Name", null);
        action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    // The mnemonic resource gets the "VK_" prefix added before mapping, so it must hold a key
    // suffix such as "U". It is read without the locale.
    Integer keyEvent = new Integer(Util.getKeyMapping("VK_" +
                      RB.getStringResource(RB_KEY, "upOneLevelMnemonic.txt")));
    action.putValue("MnemonicKey", keyEvent);
    action.putValue("SmallIcon", 	Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB
			.getStringResource("SwingRemoteFileSelectorSupport.", "upImage.image")));
    // A return status of 2 matches the other toolbar and folder strategies in this package.
    action.setReturnStatus(2);
  }

}
