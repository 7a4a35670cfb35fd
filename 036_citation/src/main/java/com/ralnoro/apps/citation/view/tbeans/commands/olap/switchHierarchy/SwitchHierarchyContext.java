/*
 * Works out, for a contextual action filter, which result-set item a hierarchy switch would
 * replace and what could replace it. getVisualElement resolves the clicked element's model object.
 * getItemToBeReplaced matches the filter's "dataItem" attribute against that element's result-set
 * beans. getSwitchHierarchyReplacementCandidates asks the element for its switch candidates.
 * Missing elements, items or beans lead to null results.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class SwitchHierarchyContext {

	/**
	 * The request is used only to choose a log; adapter lookup failures are logged at 30000 and
	 * give null.
	 */
	public CitationVisualElement getVisualElement(final ActionSupportFilter supportFilter) {
        CitationVisualElement visualElement = null;
        // The filter's viewer must be a TransformationInterface, or the cast throws.
        final TransformationInterface viewer = (TransformationInterface) supportFilter.getViewer();
        final HttpServletRequest request = viewer.getRequest();
        try {
            final VisualAdapterInterface viewElementAdapter = ReportElementActionManager.findReportElementAdapter(supportFilter);
            visualElement = CitationAdapterUtils.getROM2Object(viewElementAdapter);
        } catch (Exception e) {
            _getLog(request).log(30000, "Unable to locate adapter for hierarchy to switch");
        }
        
        return visualElement;
	}

    /**
     * Gives null when there is no visual element, no "dataItem" attribute or an empty bean array;
     * otherwise it gives whatever findDataItemBean matches.
     */
    public DataItemBean getItemToBeReplaced(final ActionSupportFilter supportFilter) {
    	final CitationVisualElement visualElement = getVisualElement(supportFilter);
    	if (visualElement == null) {
    		return null;
    	}

        final DataItem dataItem = (DataItem) supportFilter.getAttribute("dataItem");
        if (dataItem == null) {
            return null;
        }

		final DataItemBean[] dataItemBeans = visualElement.getResultSetDataItems();
		if (CommonUtils.isEmpty(dataItemBeans)) {
			return null;
		}

        final DataItemBean dataItemBean = DataUtils.findDataItemBean(dataItemBeans, dataItem);
    	
        return dataItemBean;
    }

	public List getSwitchHierarchyReplacementCandidates(final ActionSupportFilter supportFilter) {
		final DataItemBean dataItemBean = getItemToBeReplaced(supportFilter);
		// Measures are never offered for switching, so both a missing item and a measure give
		// null.
		if (dataItemBean == null || dataItemBean.isMeasure()) {
			return null;
		}
        
        // getVisualElement runs a second time here, which repeats the adapter lookup.
        return _getSwitchHierarchyReplacementCandidates(dataItemBean, getVisualElement(supportFilter));
	}

    private static List _getSwitchHierarchyReplacementCandidates(final DataItemBean dataItemBean, final CitationVisualElement ve) {
    	final List switchCandidates =  ve.findOLAPSwitchCategoryCandidates(dataItemBean);
    	return switchCandidates;
    }

    /**
     * A non-null request selects the session-bound log; null falls back to the session-less log.
     */
    private Log _getLog(final HttpServletRequest currentRequest) {
        if (currentRequest != null) {
        	return SessionScopeManager.getLog(currentRequest, this);
        } else {
        	return SessionScopeManager.getLogWOSession(this);
        }
    }

}
