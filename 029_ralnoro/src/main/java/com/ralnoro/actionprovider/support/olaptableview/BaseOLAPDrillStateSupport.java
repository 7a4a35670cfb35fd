package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.actionprovider.support.DynamicActionCountInterface;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.List;

/**
 * BaseOLAPDrillStateSupport provides support for drill state area see:
 * OLAPTableViewAreaInterface
 * 
 * 
 */
@SASScope("ALL")
public abstract class BaseOLAPDrillStateSupport extends BaseActionProviderSupport implements DynamicActionCountInterface {
	/**
	 * Resource key prefix for drill state strings.
	 */
	static final String RB_KEY = "BaseOLAPDrillStateSupport.";

	/** SupportKey for the action support of the drill state area */
	public static final String DRILL_STATE_AREA = "DRILL_STATE_AREA";

	/** SupportKey for the action supporting the drill to action */
	public static final String DRILL_TO_LEVEL_ACTION = "DRILL_TO_LEVEL_ACTION";

	/** SupportKey for the action supporting the drill down member action */
	public static final String DRILL_DOWN_MEMBER_ACTION = "DRILL_DOWN_MEMBER_ACTION";

	public BaseOLAPDrillStateSupport(Class actionClass) {
		super(actionClass);
	}

	public void initialize() {
		createDefaultActions();
	}

	/**
	 * This method should create the default Actions.
	 */
	protected void createDefaultActions() {
		// Both defaults belong to the drill state area, and the actions come from the subclass's
		// newActionInstance.
		addDefaultAction(newActionInstance(DRILL_STATE_AREA, DRILL_TO_LEVEL_ACTION), DRILL_STATE_AREA);
		addDefaultAction(newActionInstance(DRILL_STATE_AREA, DRILL_DOWN_MEMBER_ACTION), DRILL_STATE_AREA);
	}

	public int getActionCount(ActionSupportFilter actionFilter, String actionSupportKey) {
		int actionCount = 0;
		// The filter must carry a non-null Boolean "isAllLevel", or this line throws.
		boolean isAllLevelCase = ((Boolean) actionFilter.getAttribute("isAllLevel")).booleanValue();
		List drillStateLabels = (List) actionFilter.getAttribute("drillStateLabels");
		// A missing or empty label list gives a count of 0 for every key.
		if (drillStateLabels != null && !drillStateLabels.isEmpty()) {
			// The key is compared by reference, so callers must pass these exact constants; an
			// equal string built elsewhere matches neither branch.
			if (actionSupportKey == DRILL_TO_LEVEL_ACTION) {
				// An ALL level offers two drill-to-level choices, and any other level offers one.
				actionCount = (isAllLevelCase) ? 2 : 1;
			} else if (actionSupportKey == DRILL_DOWN_MEMBER_ACTION) {
				//If the level is ALL, then the ALL member and the root dataitem member are not counted
				//If the level is not ALL, then the ALL member is not counted
				actionCount = (isAllLevelCase) ? drillStateLabels.size() - 2 : drillStateLabels.size() - 1;

			}
		}

		return actionCount;
	}

	/**
	 * Helper method to determine if the given tupleElement is navigatable
	 * 
	 * @param model The BusinessQuery model object
	 * @param tupleElement The tuple element in question
	 * @return true if the given tuple element is "navigatable" (i.e. capable of
	 *         being drilled down on), false otherwise
	 */
	protected boolean isNavigatable(Object model, TupleElementInterface tupleElement) {
		// Any model that is not a business query provider, or a null tuple element, is not
		// navigatable.
		if (model instanceof BusinessQueryProviderInterface && tupleElement != null) {
			BusinessQuery businessQuery = ((BusinessQueryProviderInterface) model).getBusinessQuery();
            // getBusinessQuery is assumed to return non-null; only a missing business model is
            // checked.
            BusinessModel businessModel = businessQuery.getBusinessModel();
            if (businessModel == null) {
                return false;
            }
			StructureOfData structure = businessModel.getStructure();

			// Only OLAP structures can be navigated. Relational models fall through to false.
			if (structure.isOLAP()) {
				try {
					// The trailing 1 is passed to findDataItem as is.
					DataItem dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(
							businessQuery, null, tupleElement, 1);

					if (dataItem == null) {
						return false;
					}
					return dataItem.isActionSupported(DataItemActionType.STEP_NAVIGATE);

				} catch (OLAPException oe) {
					// A lookup failure counts as not navigatable instead of being passed on to the
					// caller.
					return false;
				}
			}
		}
		return false;
	}

}
