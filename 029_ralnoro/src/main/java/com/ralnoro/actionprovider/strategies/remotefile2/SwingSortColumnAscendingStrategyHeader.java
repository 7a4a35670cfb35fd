package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.relational.SortColumnAscendingStrategy;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.SwingRelationalActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.SortFoldersFirstCommand;
import com.ralnoro.visuals.Resources;

import java.util.Locale;

/**
 * Action strategy for sorting folder names ascending.
 */
@SASScope
public  class  SwingSortColumnAscendingStrategyHeader  extends  SortColumnAscendingStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";
  
  /**
   * Default constructor.
   */
  public  SwingSortColumnAscendingStrategyHeader()
  {
    // add no additional code
  }
  
  /**
   * This constructor is a two-argument constructor
   * for the strategy that can be accessed from factories or subclasses.  
   * @param ignored
   * @param actionUtilObject the action provider utilities to use
   */
  public  SwingSortColumnAscendingStrategyHeader(boolean ignored, RelationalActionUtil actionUtilObject )
  {
    super( ignored, actionUtilObject ) ;
  }

  /**
   * This method sets the initial attributes for the base action,
   * the base action attributes and the specified locale
   * for the sortColumnAscendingHeader
   * and initially sets the attributes for the action strategy
   */
  protected  void  initializeActionAttributes( BaseAction        action,
                                               String            areaType,
                                               Locale            locale  )
  {
    super.initializeActionAttributes( action, areaType, locale ) ;
    // The alignment is stored as a text value, not as the Swing integer constant.
    action.putValue( "TextAlignment", "SwingConstants.LEFT" ) ;
    action.getAttributeDescriptor( "TextAlignment" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
    action.putValue( "AlternateText", null ) ;
    action.getAttributeDescriptor( "AlternateText" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
    action.putValue( "ShortDescription", null ) ;
    action.getAttributeDescriptor( "ShortDescription" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
    // A return status of 0 is used here, while the toolbar and folder strategies use 2.
    action.setReturnStatus( 0 ) ;
    // 0 selects ascending order
    action.setCommand( new SortFoldersFirstCommand( RB.getStringResource( RB_KEY,
    								"sortAscending.txt",  locale ), 
    								0  ));
        
     // Name is kept static here, which differs from the descending header, where it stays dynamic.
     action.getAttributeDescriptor( "Name" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;

	 // The small icon image is set directly, and SmallIconName is also set later from a
	 // locale-specific resource.
	 action.putValue("SmallIcon", 	Resources.getImageIcon(com.ralnoro.swing.visuals.remotefileselector2.RB
								.getStringResource(
								"SwingRemoteFileSelectorSupport.",
								"sortAscImage.image")));
  }
  
  /**
   * This method is responsible for setting
   * some default attributes based on the
   * locale
   */
  public  void  setLocaleDependentDefaultAttributes( BaseAction        action,
                                               String            areaType,
                                               Locale            locale  )
  {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale) ;
    // These replace the null placeholders set during initialization. They must run after
    // initialization so the descriptors already exist.
    action.putValue( "AlternateText", RB.getStringResource( RB_KEY,
								"sortAscending.txt",  locale ) ) ;
    action.putValue("ShortDescription", RB.getStringResource( RB_KEY,
								"sortAscendingDescription.txt",  locale ) ) ;

    action.putValue("SmallIconName", RB.getStringResource( RB_KEY,
								"sortAscending.image",  locale ) ) ;


  }
  
  /**
   * This method overrides the getActionStatus method for the SwingActionUtility
   * and lets you get the dynamic status for when a recent action is being
   * acted on
   */
  public  int  getActionStatus( BaseAction action, ActionSupportFilter filter)
  {
    // This cast needs a SwingRelationalActionUtil, which the factory supplies because the sort
    // actions are table action types.
    return ((SwingRelationalActionUtil)this.getUtilObject()).
                           getSortAscendingActionStatus( filter, super.getActionStatus( action, filter)) ;
  }

}
