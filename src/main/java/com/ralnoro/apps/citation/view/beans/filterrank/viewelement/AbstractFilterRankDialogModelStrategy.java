package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.apache.struts.action.ActionErrors;

/**
 * How the filter and rank dialog of a view element reads conditions from and writes them to the
 * query of one kind of data source. Subclasses do the work per source; this class holds the
 * dialog model and the session and what all of them share.
 */
abstract class AbstractFilterRankDialogModelStrategy
{
    private final BaseFilterRankDialogModel_ViewElement _dlgModel;
    private final SessionScopeManager _smgr;

    AbstractFilterRankDialogModelStrategy(BaseFilterRankDialogModel_ViewElement dlgModel, SessionScopeManager smgr)
    {
        _dlgModel = dlgModel;
        _smgr = smgr;
    }

    BaseFilterRankDialogModel_ViewElement getDialogModel()
    {
        return _dlgModel;
    }

    SessionScopeManager getSessionScopeManager()
    {
        return _smgr;
    }

    Log getLog()
    {
        // Without a session manager, the session-less logger is used and the locale falls back to
        // the JVM default.
        return (_smgr == null) ? SessionScopeManager.getLogWOSession(this) : _smgr.getLog(this);
    }

    Locale getLocale()
    {
        return (_smgr == null) ? Locale.getDefault() : _smgr.getLocale();
    }

    /** The messages in the user's locale. */
    L10N getResourceBundle()
    {
        // Looked up on every call, so it follows the current locale.
        return L10N.getL10N(getLocale());
    }

    /**
     * The user chose the kind of condition for a category; subclasses first prepare what the
     * editor of that kind needs.
     */
    public void chargeConditionType(String conditionType, CategoryBasedConditionOptions categoryNode,
        ActionErrors errors)
    {
        // The base only records the type on the category node.
        categoryNode.setConditionType(conditionType);
    }

    /**
     * The dialog closed: the member trees and search selectors built for it are dropped, as the
     * metadata they read from is given back.
     */
    public void postCloseDialog()
    {
        // Every category node is cleared, with or without a condition. Afterwards
        // isMemberSelectionTreeModelInitialized reports false on each of them.
        for (int i = 0; i < _dlgModel.getCategoryNodeCount(); i++)
        {
            CategoryBasedConditionOptions categoryNode = _dlgModel.getCategoryNode(i);
            categoryNode.setMemberSelectionTreeModel(null);
            categoryNode.setOBSSelector(null);
        }
    }

    /** Sets the axis selections of the condition to the qualifying expressions of a native one. */
    void initAxisSelections(MeasureBasedConditionAbstraction condition, List axisQualifiers)
    {
        // FilterAxisInfo copies the list, so later changes to axisQualifiers do not reach the
        // condition. Null gives no selections.
        condition.setAxisInfo(new FilterAxisInfo(axisQualifiers));
    }

    /** @return the measure a data-based condition is evaluated for: the first axis selection */
    ExpressionInterface extractMeasure(FilterAxisInfo axisInfo) throws FilterRankException
    {
        List qualifiers = axisInfo.getQualifiers();
        // Without any axis selection there is no measure, and error code 30 is reported with the
        // localized message. Selections after the first are not used here.
        if (qualifiers.isEmpty())
        {
            throw new FilterRankException(30, getResourceBundle().getString(
                "wrs.view.beans.rankfilter.viewelement.badFilterDefinition.txt"));
        }
        return (ExpressionInterface) qualifiers.get(0);
    }

    /** @return all the axis selections a row or column condition is evaluated at */
    List extractMeasureQualifiers(FilterAxisInfo axisInfo)
    {
        // A modifiable copy, independent of the condition's own list.
        return new ArrayList(axisInfo.getQualifiers());
    }

    static ExpressionInterface[] collectionToExpressionArray(Collection expressions)
    {
        if (expressions == null)
        {
            return new ExpressionInterface[0];
        }
        // Null gives an empty array. An element that is not an ExpressionInterface makes toArray
        // throw ArrayStoreException.
        return (ExpressionInterface[]) expressions.toArray(new ExpressionInterface[expressions.size()]);
    }
}
