/*
 * Builds a contextual filter or rank action for crosstab rows or columns and decides when it is
 * available. The constructor fixes the action kind and the axis. initialize registers resolvers
 * for the axis and tuple indexes, and initializeAction fills in the label, the condition code and
 * the dialog-launch attributes. getActionStatus goes from the filter to its report-element adapter
 * and then to a DataSelection, returning 16 when either is missing. For a table cell carrying a
 * tuple element, it returns 0 only when that tuple holds a measure that is not percent-of-total.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.filterrank;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.MDTableAdapterHelper;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Locale;

public class ViewTimeFilterRankRowColStrategy extends BaseActionStrategy {
    /**
     * Selects only the row or column label key; the condition code depends on the action kind
     * alone.
     */
    private boolean _forRows;
    public static final String RS_CONTEXTUAL_FILTER_ACTION = "RS_CONTEXTUAL_FILTER_ACTION";
    public static final String RS_CONTEXTUAL_RANK_ACTION = "RS_CONTEXTUAL_RANK_ACTION";
    /**
     * Compared against RS_CONTEXTUAL_RANK_ACTION; any other value, null included, takes the filter
     * branch in initializeAction.
     */
    private String _actionType;

    public ViewTimeFilterRankRowColStrategy(final String actionType, final boolean forRows) {
        // The OLAPActionUtil instance becomes the util object that the dynamic-value methods
        // registered in initialize are called on.
        super(false, new OLAPActionUtil());
        _actionType = actionType;
        _forRows = forRows;
    }

    protected void initialize() {
        super.initialize();
        // These attribute names must match the ones initializeAction marks dynamic, or those
        // attributes get no computed value.
        this.addDynamicValueInfo("axisIndex", "getStringAxisIndexFromTupleElement", this.getUtilObject(), null);
        this.addDynamicValueInfo("tupleIndex", "getStringTupleIndex", this.getUtilObject(), null);
    }

    public void initializeAction(BaseAction action, String type, Locale locale) {
        super.initializeAction(action, type, locale);
        final String actionType = _actionType;

        action.setActionType(actionType);

        ActionUtil.assignConstantCustomAttribute(action, "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(action, "AJAX_ACTION_TYPE", false);

        final L10N resourceBundle = L10N.getL10N(locale);
        String actionLabelKey;
        String mbConditionType;

        // Example: the rank action with forRows false gives the rank column label and condition
        // "mr"; the filter action with forRows true gives the filter row label and "mf".
        if (RS_CONTEXTUAL_RANK_ACTION.equals(actionType)) {
            if ( _forRows  ) {
               actionLabelKey = "rankAndFilter.dialog.rank.crosstab.row.txt";
            }
            else actionLabelKey = "rankAndFilter.dialog.rank.crosstab.column.txt";
            mbConditionType = "mr";
        } else {
            if ( _forRows  ) {
               actionLabelKey = "rankAndFilter.dialog.filter.crosstab.row.txt";
            }
            else actionLabelKey = "rankAndFilter.dialog.filter.crosstab.column.txt";
            mbConditionType = "mf";
        }

        ((HttpAction) action).setExternal(true);

        final String label = resourceBundle.getString(actionLabelKey);

        ActionUtil.assignConstantAttribute(action, "Label", label);

        ActionUtil.assignConstantCustomAttribute(action, "xtIvCondition", mbConditionType);
        ActionUtil.makeAttributeVisible(action, "xtIvCondition", true);

        // The value is cleared before the descriptor is fetched and the attribute is made dynamic,
        // so the index comes from the resolver registered in initialize.
        action.putValue("tupleIndex",null);
        final AttributeDescriptorInterface tIndexDescriptor = action.getAttributeDescriptor("tupleIndex");

        ActionUtil.makeAttributeVisible(action, "tupleIndex", true);
        ActionUtil.makeAttributeDynamic(action, "tupleIndex", true);
 
        tIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
        tIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);

        action.putValue("axisIndex",null);
        final AttributeDescriptorInterface axisIndexDescriptor = action.getAttributeDescriptor("axisIndex");

        ActionUtil.makeAttributeVisible(action, "axisIndex", true);
        ActionUtil.makeAttributeDynamic(action, "axisIndex", true);
 
        axisIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
        axisIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);

        // The hidden constants give the dialog URL and the dialog-manager keys that the external
        // action opens with; Target is set to null.
        ActionUtil.assignCustomAttribute(action, "dialogCommand", "openDialog");
        ActionUtil.assignConstantHiddenAttribute(action, "Target", null);
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgUrl", "launchFilterRank.do");
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgName", "cwDialogManager.RANK_FILTER");
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgFeaturesKey", "cwDialogManager.RANK_FILTER");
    }

    public int getActionStatus(final BaseAction action, final ActionSupportFilter filter) {
        // 16 is returned by every early exit; retval becomes 0 only once a DataSelection has been
        // found.
        int retval = 16;

        VisualAdapterInterface adapter = null;

        try {
            // A failed lookup is logged at level 40000 and then handled the same way as a null
            // adapter.
            adapter = ReportElementActionManager.findReportElementAdapter(filter);
        } catch (final Exception e) {
            _getLog().log(40000, e);
        }

        if (adapter == null) {
            return retval;
        }

        // Find the DataSelection that is the base data of the current element
        DataSelection dataSelection = null;
        final ViewElement romViewElement = adapter.getViewElement();

        // Elements that are not DataViewElements leave dataSelection null and fall to the 16
        // return below.
        if (romViewElement instanceof DataViewElement) {
            final BusinessQuery dataSelectionCandidate = CitationReport.getBusinessQuery((DataViewElement) romViewElement);
            if (!(dataSelectionCandidate instanceof DataSelection)) {
                return retval;
            }
            dataSelection = (DataSelection) dataSelectionCandidate;
        }

        if (dataSelection == null) {
            return retval;
        }

        // Adapters other than MDTableAdapter, and table clicks without a "tupleElement" attribute,
        // keep this 0.
        retval = 0;

        if (adapter instanceof MDTableAdapter) {
            final MDTableAdapter mdtAdapter = (MDTableAdapter) adapter;

            if (filter.containsAttributeNamed("tupleElement")) {
                // Reset so the action stays at 16 unless the measure check below succeeds or
                // throws nothing and finds a match.
                retval = 16;
                final TupleElementInterface tupleElement = (TupleElementInterface) filter.getAttribute("tupleElement");

                try {
                    final TupleInterface tuple = tupleElement.getTuple();
                    // The search covers every element of the clicked element's tuple, so a click
                    // on a dimension member still finds the measure in the same tuple.
                    final TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
                    final TupleElementInterface measureTupleElement = _findMeasure(tupleElements);

                    if (measureTupleElement != null) {
                        final DataItem measureItem = MDTableAdapterHelper.lookupDataItem(
                                                                                        measureTupleElement, dataSelection,
                                                                                        mdtAdapter.getTableModelAdapter());

                        // Example: a tuple whose measure maps to a plain measure item gives 0; a
                        // percent-of-total measure, or no matching data item, leaves 16.
                        if (measureItem != null &&
                                   (DataItemWrapper.isMeasure(measureItem) &&
                                    !(DataItemWrapper.isPercentOfTotal(measureItem)))) {
                            retval = 0;
                        }
                    }
                } catch (final Exception exc) {
                    // ignored; the action stays disabled
                }
            }
        }

        return retval;
    }

    /**
     * Returns the first element whose type string equals MEASURE. A null or empty array, or no
     * measure at all, gives null. Elements whose type lookup throws OLAPException are skipped.
     */
    private static TupleElementInterface _findMeasure(final TupleElementInterface[] tupleElements) {
    if (CommonUtils.isNotEmpty(tupleElements)) {
      for (TupleElementInterface te : tupleElements) {
        try {
          if (TupleElementType.MEASURE.toString().equals(te.getType().toString())) {
            return te;
          }
        }
        catch (OLAPException typeGetExc) {
          // type could not be determined; skip this element
        }
      }
    }
    return null;
  }
  
    protected Log _getLog() {
        // Always uses the session-less log, since no request is at hand here.
        return SessionScopeManager.getLogWOSession(this);

    }

}
