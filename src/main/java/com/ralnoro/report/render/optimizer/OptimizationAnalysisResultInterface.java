package com.ralnoro.report.render.optimizer;

/**
 * What an analysis found: whether the analysed queries can be served by one parent query.
 */
public interface OptimizationAnalysisResultInterface
{
    /**
     * QueryAnalyzer and SectionAnalysisResult answer this question by different rules.
     */
    boolean isOptimizable();
}
