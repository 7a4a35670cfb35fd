package com.ralnoro.report.render.models.tuning;

/**
 * The default tuning settings of a report model.
 */
public class TuningParameters implements TuningParametersInterface
{
}
