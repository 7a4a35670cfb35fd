package com.ralnoro.report.render.optimizer;

/**
 * What the analysis of a section found.
 */
public class SectionAnalysisResult implements OptimizationAnalysisResultInterface
{
    /**
     * True when the section's data list holds an IQData.
     */
    private final boolean _optimizable;
    /**
     * This is copied from useCacheWhenPossible; the analysis does not decide it.
     */
    private final boolean _queryCacheActivated;

    public SectionAnalysisResult( boolean optimizable, boolean queryCacheActivated )
    {
        _optimizable = optimizable;
        _queryCacheActivated = queryCacheActivated;
    }

    /**
     * @return true when the section has query data the optimizer can work on
     */
    public boolean isOptimizable()
    {
        return _optimizable;
    }

    /**
     * @return true when the section's parent query is to be kept and reused (query cache)
     */
    public boolean isQueryCacheActivated()
    {
        return _queryCacheActivated;
    }
}
