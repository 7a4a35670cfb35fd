package com.ralnoro.report.render.models.conditions;

import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.render.ReportRenderException;

/**
 * The condition model of a report, made from the conditions the report defines.
 */
public class ConditionModel implements ConditionModelInterface
{
    private final Conditions _conditions;

    /**
     * Private so every instance comes through create, which refuses a null report.
     */
    private ConditionModel( Conditions conditions )
    {
        _conditions = conditions;
    }

    /**
     * @throws ReportRenderException when there is no report
     */
    public static ConditionModelInterface create( SASReport sasReport ) throws ReportRenderException
    {
        if ( sasReport == null )
            throw new ReportRenderException( "There is no report to take the conditions from" );
        // Kept as the report returns them, so null when it defines no conditions.
        return new ConditionModel( sasReport.getConditions() );
    }

    public Conditions getConditions()
    {
        return _conditions;
    }
}
