package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.relational.SortColumnDescendingStrategy;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.SwingRelationalActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.SortFoldersFirstCommand;

import java.util.Locale;

/**
 * Action strategy for sorting names descending.
 */
@SASScope
public  class  SwingSortColumnDescendingStrategyHeader  extends  SortColumnDescendingStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";
  
  /**
   * Default constructor.
   */
  public  SwingSortColumnDescendingStrategyHeader()
  {
    // add no additional code
  }
  
  /**
   * This constructor is a two-argument constructor
   * for the strategy that can be accessed from factories or subclasses.  
   * @param ignored
   * @param actionUtilObject the action provider utilities to use
   */
  public  SwingSortColumnDescendingStrategyHeader( boolean ignored, RelationalActionUtil actionUtilObject )
  {
    super( ignored, actionUtilObject ) ;
  }

  /**
   * This method sets the initial attributes for the base action,
   * the base action attributes and the specified locale
   * for the sortColumnDescendingHeader
   * and initially sets the attributes for the action strategy
   */
  protected  void  initializeActionAttributes( BaseAction        action,
                                               String            areaType,
                                               Locale            locale  )
  {
    super.initializeActionAttributes( action, areaType, locale ) ;
    // The same attribute setup as the ascending header is used here, with a different command
    // argument.
    action.putValue( "TextAlignment", "SwingConstants.LEFT" ) ;
    action.getAttributeDescriptor( "TextAlignment" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
    action.putValue( "AlternateText", null ) ;
    action.getAttributeDescriptor( "AlternateText" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
    action.putValue( "ShortDescription", null ) ;
    action.getAttributeDescriptor( "ShortDescription" ).setSupplementalProperty( "DYNAMIC", Boolean.FALSE ) ;
    // A return status of 0 matches the ascending header.
    action.setReturnStatus( 0 ) ;
    // 1 selects descending order
    action.setCommand( new SortFoldersFirstCommand( RB.getStringResource( RB_KEY,
    								"sortDescending.txt",  locale ), 
    						1 ));
    // Unlike the ascending header, Name is left dynamic and no SmallIcon is set; only
    // SmallIconName is set, later.
    action.getAttributeDescriptor( "Name" ).setSupplementalProperty( "DYNAMIC", Boolean.TRUE ) ;
    							   						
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
    super.setLocaleDependentDefaultAttributes( action, areaType, locale ) ;
    // The null placeholders from initialization are filled with localized descending text.
    action.putValue( "AlternateText", RB.getStringResource( RB_KEY,
								"sortDescending.txt",  locale ) ) ;
    action.putValue("ShortDescription", RB.getStringResource( RB_KEY,
								"sortDescendingDescription.txt",  locale ) ) ;

    action.putValue("SmallIconName", RB.getStringResource( RB_KEY,
								"sortDescending.image",  locale ) ) ;								
  }
  
  /**
   * This method overrides the getActionStatus method for the SwingActionUtility
   * and lets you get the dynamic status for when a recent action is being
   * acted on
   */
  public  int  getActionStatus( BaseAction action, ActionSupportFilter filter)
  {
    // This cast depends on the factory passing a relational util, as it does for the sort actions.
    return ((SwingRelationalActionUtil)this.getUtilObject()).
                             getSortDescendingActionStatus( filter, super.getActionStatus( action, filter)) ;
  }

}
