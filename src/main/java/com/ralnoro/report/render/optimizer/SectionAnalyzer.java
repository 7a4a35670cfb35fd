/*
 * Finds the parts of one section of the report's view that the optimizer works on. analyzeSection
 * walks down through the by group sections, collects the linked containers of the innermost body,
 * and reports whether the section data holds any IQData. It keeps both lists for the getters until
 * the next analysis replaces them.
 */
package com.ralnoro.report.render.optimizer;

import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.ByGroupSection;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.data.IQData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Finds the parts of a section the optimizer works on: its by group sections (the first nested
 * section of each level), the linked containers of its innermost body, and whether it has query
 * data at all.
 */
public class SectionAnalyzer
{
    /**
     * These start empty, so the getters never return null, even before the first analysis.
     */
    private List _byGroupSections = new ArrayList();
    private List _linkedContainers = new ArrayList();

    public SectionAnalysisResult analyzeSection( SASReport sasReport, List sectionDataList, int sectionIndex,
            boolean useCacheWhenPossible ) throws AnalyzingException
    {
        List sections = sasReport.getView() == null ? null : sasReport.getView().getSections();
        // A report without a view is treated as having no sections, so every index fails here.
        if ( sections == null || sectionIndex < 0 || sectionIndex >= sections.size() )
            throw new AnalyzingException( "The report has no section " + sectionIndex );
        Section section = (Section) sections.get( sectionIndex );
        List byGroupSections = new ArrayList();
        List nested = section.getSections();
        // Only the first nested section of each level is followed. If A is first in the section, B
        // first in A and a table first in B, the list holds A then B, and the body comes from B.
        while ( nested != null && !nested.isEmpty() && nested.get( 0 ) instanceof ByGroupSection )
        {
            section = (Section) nested.get( 0 );
            byGroupSections.add( section );
            nested = section.getSections();
        }
        List linkedContainers = new ArrayList();
        Body body = section.getBody();
        if ( body != null && body.getVisualElements() != null )
            for ( Iterator it = body.getVisualElements().iterator(); it.hasNext(); )
            {
                Object element = it.next();
                if ( element instanceof LinkedContainer )
                    linkedContainers.add( element );
            }
        // Both lists are set only after the index check passes, so a section that is not found
        // leaves the earlier lists in place.
        _byGroupSections = byGroupSections;
        _linkedContainers = linkedContainers;
        boolean hasQueries = false;
        for ( Iterator it = sectionDataList.iterator(); it.hasNext(); )
            if ( it.next() instanceof IQData )
                hasQueries = true;
        // The result is optimizable when at least one element is IQData. The cache flag passes
        // through unchanged.
        return new SectionAnalysisResult( hasQueries, useCacheWhenPossible );
    }

    public List getByGroupSections()
    {
        return _byGroupSections;
    }

    public List getLinkedContainers()
    {
        return _linkedContainers;
    }
}
