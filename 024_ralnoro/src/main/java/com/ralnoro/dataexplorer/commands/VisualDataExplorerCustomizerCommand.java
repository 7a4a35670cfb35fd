/*
 * Applies the settings chosen in a customizer dialog to a VisualDataExplorer and its user profile.
 * show binds the selector to the model and process shows the selector again, and both start from a
 * cleared eventInfo. commit reads the string properties filled in through the setters. It first
 * validates and stores the starting data exploration in the profile. Only if that step gives no
 * error does it apply the layout, empty-data suppression and show-all-member settings. It then
 * either calls super.commit and may post a reinitialize event, or skips super.commit and posts the
 * error through eventInfo.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.User;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class VisualDataExplorerCustomizerCommand extends BaseCustomizerCommand
{
  /**
   * Prefix passed with each key to RB.getStringResource when commit builds an error message.
   */
  public static final String RB_KEY = "VisualDataExplorerCustomizerCommand.";
  /**
   * Key under which commit puts the error text into eventInfo when validation or profile access
   * fails.
   */
  public static final String VisualDataExplorerCustomizerErrorMessage = "VisualDataExplorerCustomizerErrorMessage";
  /**
   * commit treats only the exact value "suppressEmptyData" as true; null or any other value means
   * false.
   */
  private String suppressEmptyData;
  /**
   * Only the exact value "showAllMember" turns the OLAP show-all-member drill state on.
   */
  private String showAllMember = null;
  /**
   * Compared with the localized two-column label in commit; null leaves the layout style
   * untouched.
   */
  private String layoutType;
  /**
   * The value "useSpecifiedDataExploration" makes dataExplorationPath required and validated. Any
   * non-null value is stored in the profile when no error occurred.
   */
  private String startingDataExploration;
  private String dataExplorationPath;
  
  private CommonLoggerInterface log = null;

  public VisualDataExplorerCustomizerCommand() {
    // NLS-STOP
    this.log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory());
  }

  public VisualDataExplorerCustomizerCommand(String id) {
    super(id);
    // NLS-STOP
    this.log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory());
  }

  /**
   * this(id) must come first, so the logger is created before actionClass is assigned.
   */
  public VisualDataExplorerCustomizerCommand(String id,String actionClass) {
    // NLS-STOP
    this(id);
    this.actionClass = actionClass;
  }

  /**
   * Failures while binding the model are only logged, so the dialog is still shown through
   * super.show.
   */
  protected void show(Object recipient) {
    try {
      DataSelectorInterface rSelector = getSelector();
      rSelector.setSelectorModel(getModel());
    } catch (ClassCastException ex) {
      if(this.log.isErrorEnabled())
        this.log.error("Exception", ex);
    } catch (Exception ex) {
      if(this.log.isErrorEnabled())
        this.log.error("Exception", ex);
    }
    eventInfo.clear();
    super.show(recipient);
  }

  protected void process(Object dataObject)
  {
    // Resets contentsChanged so that a previous failed commit, which set it to true, does not
    // carry over into this round.
    this.contentsChanged = false;
    eventInfo.clear();
    // The Browse window's command cancelled this one, hiding the dialog that is still open.
    getSelector().setVisible(true);
    super.process(dataObject);
  }

  protected void commit(Object dataObject) throws IOException
  {
    // Removes ROW_COLUMN or error entries left by an earlier round, so only this commit's outcome
    // is posted.
    eventInfo.clear();

    boolean change = false;
    Object source = null;
    String errorMessage = null;
    // For any other transformation errorMessage stays null and change stays false, so commit falls
    // straight through to super.commit.
    if ((getBaseTransformation() instanceof VisualDataExplorer)) {
      VisualDataExplorer vde = (VisualDataExplorer)getBaseTransformation();
      Locale locale = getLocale();
      HttpServletRequest request = (HttpServletRequest)getAttribute("request");
      // The request's locale takes precedence over the command locale for all messages built
      // below.
      if (request != null)
      {
        locale = request.getLocale();
      }
      User user = vde.getUser();
      // Without a profile the starting exploration step is skipped, but layout and query settings
      // are still applied.
      if((user != null) && (user.getProfile() != null)) {
        try {
          String startingDE = user.getProfile().getAttributeValue("VisualDataExplorer.StartingDataExploration"); //$NON-NLS-1$
          String newValue = getStartingDataExploration();

          //validate and store the specified starting data exploration
          if("useSpecifiedDataExploration".equals(newValue)){
          	String newDEPathString = getDataExplorationPath();

          	// A null or all-blank path gives the "needToSpecifyAValidDataExploration" error and
          	// nothing is written to the profile.
          	if(newDEPathString != null && newDEPathString.trim().length() > 0 ){
          		PathUrl newPath = new PathUrl(newDEPathString);
          		newPath.setType("DataExploration");
	            vde.convertSpecifiedStartingDataExploration();
	            String currentDEPath = user.getProfile().getAttributeValue("VisualDataExplorer.SpecifiedStartingDataExploration");
	            // When the stored path equals the new one, no metadata lookup is made and no error
	            // can arise.
	            if(null != currentDEPath){
	            	if(!currentDEPath.equals(newDEPathString)){
	            		//current data exploration is not same as the prior one, then verify it from metadata and reset it
	            		MetadataInterface miObject = null;
	            		ServerInterface server = vde.getSessionContext().getUserContext().getAuthServer();
	            		// A null server leaves miObject null, which is reported as an invalid data
	            		// exploration.
	            		if(server != null) miObject = server.getObjectByPath(newPath);

	            		if(miObject == null){
	            			errorMessage = Message.format(RB.getStringResource(RB_KEY, "invalidDataExploration.fmt.txt", locale), newPath);
	            		}else{
	            			//remove the exist one and add new one to profile
	            			user.getProfile().removeAttributeValue("VisualDataExplorer.SpecifiedStartingDataExploration");
	            			// The profile is refreshed between removing the old path and setting
	            			// the new one.
	            			user.getProfile().refresh();
	            			user.getProfile().setAttributeValue("VisualDataExplorer.SpecifiedStartingDataExploration", newDEPathString);
	            		}
					}
	            }else{
              		MetadataInterface miObject = null;
              		ServerInterface server = vde.getSessionContext().getUserContext().getAuthServer();
              		if(server != null) miObject = server.getObjectByPath(newPath);

          			if(miObject == null){
          				errorMessage = Message.format(RB.getStringResource(RB_KEY, "invalidDataExploration.fmt.txt", locale), newPath);
          			}else{
          			//add new one to profile
          				user.getProfile().setAttributeValue("VisualDataExplorer.SpecifiedStartingDataExploration", newDEPathString);
          			}
	            }
          	}else{
  				errorMessage = RB.getStringResource(RB_KEY, "needToSpecifyAValidDataExploration.ex.txt", locale);
          	}
          }
          
          // Written only when it differs ignoring case. For example, a stored
          // "UsespecifiedDataExploration" and a new "useSpecifiedDataExploration" cause no write.
          if(errorMessage ==null && newValue != null && (startingDE==null || !newValue.equalsIgnoreCase(startingDE))){
            user.getProfile().setAttributeValue("VisualDataExplorer.StartingDataExploration", newValue);  //$NON-NLS-1$
          }

        }catch (IllegalArgumentException e) {
        	// Each exception becomes a formatted message rather than being thrown, so the rest of
        	// commit sees an error and skips the other settings.
        	errorMessage = Message.format(RB.getStringResource(RB_KEY, "errorOccured.ex.fmt.txt", locale), e.getMessage());
		}catch (RemoteException e) {
        	errorMessage = Message.format(RB.getStringResource(RB_KEY, "errorOccured.ex.fmt.txt", locale), e.getMessage());
        } catch (ServiceException e) {
        	errorMessage = Message.format(RB.getStringResource(RB_KEY, "errorOccured.ex.fmt.txt", locale), e.getMessage());
        } catch(Exception e) {
        	errorMessage = Message.format(RB.getStringResource(RB_KEY, "errorOccured.ex.fmt.txt", locale), e.getMessage());
        }
      }

      // Layout and query settings are applied only after the profile step succeeded.
      if(errorMessage == null){
        String layoutType = getLayoutType();
        if(layoutType != null) {
          boolean isHorizontal = layoutType.equals(com.ralnoro.servlet.tbeans.dataexplorer.html.RB.getStringResource("VisualDataExplorerCustomizerPanel.", "twoColumnsLayoutType.txt", locale)); // NLS-STRIP
          // A layout type equal to the localized two-column label selects style 10; any other
          // non-null value selects 11.
          vde.setLayoutStyle(isHorizontal ? 10 : 11);
        }

        Object dataViewer = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER"); // NLS-STRIP
        if(dataViewer instanceof DataViewer) {
          DataViewer dv = (DataViewer)dataViewer;

          // With an invalid model, no query property is changed and change stays false.
          if(dv.isModelValid()) {
            BusinessQueryProviderInterface provider = null;
            boolean olap = vde.isOLAP();
            if(olap) {
              provider = dv.getOLAPBusinessQueryAdapter();
            }
            else {
              provider = dv.getRelationalBusinessQueryAdapter();
            }
            BusinessQuery bq = provider.getBusinessQuery();
            try {
              //for olap: exclude empty data
              if(olap && bq.isActionSupported(BusinessQueryActionType.PROPERTY_EXCLUDE_EMPTY_DATA)) {
                boolean suppressData;
                if("suppressEmptyData".equals(getSuppressEmptyData())) {
                  suppressData = true;
                }
                else {
                  suppressData = false;
                }
                // change becomes true only when the requested value differs from the current one.
                // With the property already true and "suppressEmptyData" requested, nothing is
                // refreshed.
                if(suppressData != bq.getQueryProperty(BusinessQueryProperty.EXCLUDE_EMPTY_DATA)) {
                  bq.setQueryProperty(BusinessQueryProperty.EXCLUDE_EMPTY_DATA,suppressData);
                  change = true;
                }
                if(change) {
                  // Only a real change refreshes the query, and the provider becomes the event
                  // source.
                  provider.refreshBusinessQuery(bq);
                  source = provider;
                }
              }
              //for olap only
              if(olap) {
                // Applied on every OLAP commit whether or not anything changed, and never sets
                // change.
                boolean showAllMbr = "showAllMember".equals(getShowAllMember());
                dv.setOLAPDrillStateShowAllMember(showAllMbr);
              }
            }catch (MetadataException e) {
              if(this.log.isErrorEnabled())
                this.log.error("Exception", e);
            }
            catch (IntelligentQueryException e) {
              if(this.log.isErrorEnabled())
                this.log.error("Exception", e);
            }
          }
        }
      }
    }

    if(errorMessage == null){
      super.commit(dataObject);

      // A reinitialize event is posted only when the exclude-empty-data property actually changed.
      if(change) {
        eventInfo.put("ROW_COLUMN", "INITIALIZE"); // NLS-STRIP
        eventSource = source;
      }
      else {
        // With no query change, contentsChanged is reset after super.commit.
        this.contentsChanged = false;
      }
    } else {
      // On error super.commit is skipped. The transformation becomes the event source, and
      // request, response and the message are posted so the error can be shown.
      this.contentsChanged = true;

    	eventSource = getBaseTransformation();
      eventInfo.put("request", getAttribute("request")); // NLS-STRIP
      eventInfo.put("response", getAttribute("response")); // NLS-STRIP
      eventInfo.put(VisualDataExplorerCustomizerErrorMessage, errorMessage);
    }
  }

  public boolean isSupported(ActionSupportFilter actionFilter) {
    // Support depends only on a non-null "visualDataExplorer" attribute in the filter; its type is
    // not checked.
    Object bt = actionFilter.getAttribute("visualDataExplorer"); // NLS-STRIP
    if(bt != null) {
      return true;
    }
    return false;
  }

  public String getLayoutType() {
    return this.layoutType;
  }

  public void setLayoutType(String layoutType) {
    this.layoutType = layoutType;
  }

  public String getSuppressEmptyData() {
    return this.suppressEmptyData;
  }

  public void setSuppressEmptyData(String emptyData) {
    this.suppressEmptyData = emptyData;
  }

	public String getDataExplorationPath() {
		return dataExplorationPath;
	}

	public void setDataExplorationPath(String dataExplorationPath) {
		this.dataExplorationPath = dataExplorationPath;
	}

	public String getStartingDataExploration() {
		return startingDataExploration;
	}

	public void setStartingDataExploration(String startingDataExploration) {
		this.startingDataExploration = startingDataExploration;
	}

  public String getShowAllMember() {
	  return showAllMember;
  }

  public void setShowAllMember(String showAllMember) {
	  this.showAllMember = showAllMember;
  }
}
