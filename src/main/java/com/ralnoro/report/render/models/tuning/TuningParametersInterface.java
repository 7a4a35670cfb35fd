package com.ralnoro.report.render.models.tuning;

/**
 * Settings that tune how a report model retrieves and renders its data. The default settings are
 * those of TuningParameters.
 */
public interface TuningParametersInterface
{
}
