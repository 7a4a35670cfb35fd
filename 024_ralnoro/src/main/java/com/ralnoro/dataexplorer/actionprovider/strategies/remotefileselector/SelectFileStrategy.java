package com.ralnoro.dataexplorer.actionprovider.strategies.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.actionprovider.util.dataexplorer.DataExplorerHttpRemoteFileActionUtil;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.iquery.InformationMapMetaData;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Subclass that swaps the icon and description of an Information Map entry for multidimensional
 * variants when its metadata reports OLAP; every other entry gets the superclass value.
 */
public class SelectFileStrategy extends com.ralnoro.actionprovider.strategies.remotefile2.SelectFileStrategy {

    // Logger, set up lazily when an error has to be reported
    private CommonLoggerInterface log = null;

    /* Configurable attributes that depend on the structure of the Action
	* being implemented and so are different from Action to Action.
	*/
    private static List structureDependentAttrs = new ArrayList();


    static {
        structureDependentAttrs.add("SmallIconName");
        structureDependentAttrs.add("ShortDescription");
        structureDependentAttrs.add("AlternateText");
    }

    public SelectFileStrategy() {
        super();
    }

    /**
	* Constructor.
	*/
    public SelectFileStrategy(boolean rendererSetLocallyFlag, DataExplorerHttpRemoteFileActionUtil util)
    {
        super(rendererSetLocallyFlag, util);
    }

    /**
	* Gets the dynamic values. This method is only intended to be used by
	* subclasses.
	* 
	* <p>We override this so we can provide action attribute customization 
	* based on attributes of the selected remote file.
	*	
	* @param selectType				name of the attribute whose value is requested.
	* @param filter					filter that supplies information 
	* 					we will use to determine which behaviors to configure 
	*					for the action.
	* @param otherSupporterValue	default value passed on to the superclass.
	* @return			Object used for the dynamic value. 
	*/			
	protected Object getDynamicValue(String selectType, 
				ActionSupportFilter filter,
				Object otherSupporterValue)
	{
		// Only these three attributes are customized; any other name goes straight to the
		// superclass without touching the model or filter.
		if (!structureDependentAttrs.contains(selectType))
		{
			return (super.getDynamicValue(selectType, filter, otherSupporterValue));
		}
    
        Locale currentLocale = filter.getLocale();

		// Assumes the filter carries a sorted table model under "model"; the view row must be
		// converted back to a model row before looking up the node, or a sorted table would pick
		// the wrong file.
		SortableTableModelAdapter model = (SortableTableModelAdapter)filter.getAttribute("model");
		BaseRemoteFileModelInterface rfsModel = 
            (BaseRemoteFileModelInterface)model.getModel();
		RemoteFileMetadataInterface selectedNode = 
			rfsModel.getNodeAt(
                    model.convertRowIndexToModel(
						((TableViewActionSupportFilter)(Object)filter).getModelRow()));
		// Folders keep the superclass value.
		if (selectedNode.isFolder())
		{
			return (super.getDynamicValue(selectType, filter, otherSupporterValue));
		}
		else if (selectedNode instanceof InformationServicesFileMetadata)
		{
			String smartType = ((InformationServicesFileMetadata)selectedNode).getSmartType();
			// Only smart types beginning with "InformationMap" get special handling.
			if (!smartType.startsWith("InformationMap"))
			{
				return (super.getDynamicValue(selectType, filter, otherSupporterValue));
			}
			else
			{
				// This cast assumes an InformationServicesFileMetadata node always comes from an
				// InformationServicesNavigationModel.
				InformationServicesNavigationModel isnModel =
					(InformationServicesNavigationModel)rfsModel;
				
				ServerInterface server = null;
                InformationServicesFileMetadata isFileMetadata = 
                    (InformationServicesFileMetadata)selectedNode;
				InformationMapMetaData infoMapMetaData = null;
				try
				{
                    server = isnModel.getUserContext().getAuthServer();
					// The modified time is passed along with the entity key, so a changed map
					// yields fresh metadata rather than a stale entry.
					infoMapMetaData =
                        IQUeryUtil.getInfoMapMetaData(
                                isFileMetadata.getISEntityKey(),
                                isFileMetadata.getModifiedDate().getTime(),
                                server);
				}
				catch (Exception e)
				{
	                // A failed metadata lookup is logged and then treated as non-OLAP, so the
	                // plain Information Map resources are returned.
	                try
	                {
	                    // The logger is built only on first failure and reused afterward; any
	                    // error while logging is swallowed so it never hides the normal result.
	                    log = Util.setupLogger(isnModel.getUserContext().getSessionContext(), getClass().getName(), log);
	                    if (log.isErrorEnabled())
	                    {
                            log.error(
                                    RB.getStringResource("DataExplorationDeleteStrategy", 
                                            "errorLog.txt", currentLocale), e);
	                    }
	                }
	                catch (Exception eloginit)
	                {
	                    // it is ok if it does not work
	                }
				}
					
				// if the infoMapMetaData was obtained, determine if this is an OLAP
				// based Information Map
				if ((infoMapMetaData != null) && (infoMapMetaData.isOLAP()))
				{
				    // Both the description and the alternate text use the same text resource; only
				    // the icon has its own key.
				    if (selectType.equals("SmallIconName"))
				    {
					    return (com.ralnoro.actionprovider.strategies.remotefile2.RB.getStringResource(
								RB_KEY, 
								"informationMapMultidimensional.image",
                                currentLocale));
				    }
				    else if (selectType.equals("ShortDescription"))
				    {
					    return (com.ralnoro.actionprovider.strategies.remotefile2.RB.getStringResource(
										RB_KEY, 
										"informationMapMultidimensional.txt",
                                        currentLocale));
				    }
				    else if (selectType.equals("AlternateText"))
				    {
					    return (com.ralnoro.actionprovider.strategies.remotefile2.RB.getStringResource(
										RB_KEY, 
										"informationMapMultidimensional.txt",
                                        currentLocale));
				    }
				}
				else 
				{
				    if (selectType.equals("SmallIconName"))
				    {
					    return (com.ralnoro.actionprovider.strategies.remotefile2.RB.getStringResource(
								RB_KEY, 
								"informationMap.image",
                                currentLocale));
				    }
				    else if (selectType.equals("ShortDescription"))
				    {
					    return (com.ralnoro.actionprovider.strategies.remotefile2.RB.getStringResource(
										RB_KEY, 
										"informationMap.txt",
                                        currentLocale));
				    }
				    else if (selectType.equals("AlternateText"))
				    {
					    return (com.ralnoro.actionprovider.strategies.remotefile2.RB.getStringResource(
										RB_KEY, 
										"informationMap.txt",
                                        currentLocale));
				    }
				}
			}
		}

	    return (super.getDynamicValue(selectType, filter, otherSupporterValue));
    }

    /**
     * Prefix joined with each sub key, e.g. "RemoteFileStrategy." + "informationMap.txt".
     */
    private static final String RB_KEY="RemoteFileStrategy.";
}
