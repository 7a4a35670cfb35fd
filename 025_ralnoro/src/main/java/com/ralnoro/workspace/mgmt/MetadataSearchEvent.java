package com.ralnoro.workspace.mgmt;

import com.ralnoro.workspace.WAdminResource;

import java.util.EventObject;
import java.util.List;

/**
 * The MetadataSearchEvent class is a holder for the information that is
 *   passed to MetadataSearchListeners when a search is performed.
 * Each MetadataSearchModel class defines the search results and that
 *   data is stored in a MetadataSearchEvent that is fired back to the user.
 *
 */
public class MetadataSearchEvent extends EventObject
{
  private static final long   serialVersionUID = 1L;
  
  public static final int SUCCESS=0;
  public static final int EXECUTING=1;
  public static final int FAILURE=2;
  
  /**
   * -1 is never visible to callers because the constructor either sets a valid type or throws.
   */
  private int m_type=-1;             //Will be SUCCESS, EXECUTING, or FAILURE
  private String m_strMessage=null;  //Will be default message for SUCCESS and EXECUTING messages
                                     // Will be relevant failure message if one exists
  private List m_resultsList=null;   //The results list passed in by the search model
  
  protected static WAdminResource m_bundle=WAdminResource.getBundle(com.ralnoro.workspace.mgmt.MetadataSearchEvent.class);
  
  public MetadataSearchEvent(Object oSource, int type, String message, List results)
  {
    super(oSource);
    // All three valid types store the same fields; the switch exists to reject any other type code
    // with IllegalArgumentException.
    switch(type)
    {
      case SUCCESS:
        m_type=type;
        m_strMessage=message;
        // The list is stored by reference, not copied, so later changes by the search model show
        // through getResults.
        m_resultsList=results;
        break;
      case EXECUTING:
        m_type=type;
        m_strMessage=message;
        m_resultsList=results;
        break;
      case FAILURE:
        m_type=type;
        m_strMessage=message;
        m_resultsList=results;
        break;
      default:
        throw new IllegalArgumentException("Argument 'type' should be one of "
                                           +"the following: "
                                           +"MetadataSearchEvent.SUCCESS, "
                                           +"MetadataSearchEvent.EXECUTING, "
                                           +"MetadataSearchEvent.FAILURE");
    }
  }
  
  /**
   * Returns the type of the SearchEvent
   * @return  A type of SearchEvent, such as MetadataSearchEvent.EXECUTING,
   *            MetadataSearchEvent.SUCCESS, or MetadataSearchEvent.FAILURE
   * @see com.ralnoro.workspace.mgmt.MetadataSearchListener
   */
  public int getType()
  {
    return m_type;
  }
  
  /**
   * Returns the string message, if any, associated with the MetadataSearchEvent.
   * The string message will be populated only for SUCCESS, EXECUTING, or for FAILURE when
   *   an error message is contained in the SearchEvent.
   * If getType() is equal to FAILURE, this method may return the relevant error 
   *   message. For other type of values, this method will return the default string.
   * @return  A String containing an error message or other details about the SearchEvent.
   * @see com.ralnoro.workspace.mgmt.MetadataSearchListener
   */
  public String getMessage()
  {
    return m_strMessage;
  }
  
  /**
   * Returns a list containing the search results, if any, associated with the
   *   MetadataSearchEvent.
   * @return  the List of search results that was passed when the event was created.
   */
  public List getResults()
  {
    return m_resultsList;
  }
}
