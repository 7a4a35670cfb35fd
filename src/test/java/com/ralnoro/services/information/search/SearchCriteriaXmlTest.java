/*
 * Round-trips a search criteria model through SearchUtility's XML and checks that its limit, sort
 * order and defaults come back. It also turns several kinds of filters into metadata server search
 * strings and compares them with the exact expected text.
 */
package com.ralnoro.services.information.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.search.impl.SearchCriteriaModelImpl;

import java.util.Arrays;

import org.junit.Test;

public class SearchCriteriaXmlTest {

    @Test
    public void criteriaSurviveTheXmlRoundTrip() throws Exception {
        SearchCriteriaModelImpl scm = new SearchCriteriaModelImpl();
        scm.setResultLimit(ResultDetails.ResultLimit.getResultLimitforValue(25));
        scm.setSortOrder(new SortOrder[] { SortOrder.TYPE, SortOrder.NAME });

        // The model set only a limit and a sort order. The recursive flag true, the empty filter
        // list and model version 1 are what reading its XML back is expected to give.
        SearchCriteriaModel read = SearchUtility.createSearchCriteriaModel(null, SearchUtility.getModelXML(scm));

        assertEquals(scm.getResultLimit(), read.getResultLimit());
        assertEquals(Arrays.asList(SortOrder.TYPE, SortOrder.NAME), Arrays.asList(read.getSortOrder()));
        assertTrue(read.getRecursiveSearchFlag());
        assertTrue(read.getSearchFilters().isEmpty());
        assertEquals(1, read.getModelVersion());
    }

    @Test
    public void filtersBecomeServerSearchStrings() {
        Filter f = new Filter();
        f.setFilterComponent(new PublicTypeFilter(Arrays.asList("Folder"), true).getFilterComponent());
        assertEquals("Search=\"*[( @PublicType='Folder' or @PublicType =: 'Folder.')]\"", f.getOMRSearchString());
        // Setting a new filter component replaces the previous one, so only the latest filter is
        // rendered.
        f.setFilterComponent(new ObjectNameFilter("a", false, SearchOperator.getSearchOperatorForValue(99)).getFilterComponent());
        assertEquals("Search=\"*[( @Name ? 'a')]\"", f.getOMRSearchString());
    }

    @Test
    public void associationFiltersBecomePathsOfTheSearch() {
        Filter f = new Filter();
        f.setFilterComponent(new KeywordFilter(Arrays.asList("a", "b")).getFilterComponent());
        // Each keyword becomes its own Keywords/Keyword predicate joined with or. A
        // responsibilities filter nests the role and the person's name inside one
        // ResponsibleParties predicate joined with and.
        assertEquals("Search=\"*[( Keywords/Keyword[@Name='a'] or Keywords/Keyword[@Name='b'])]\"", f.getOMRSearchString());
        f.setFilterComponent(new ResponsibilitiesFilter("alice", "Owner").getFilterComponent());
        assertEquals("Search=\"*[( ResponsibleParties/ResponsibleParty[( @Role='Owner' and Persons/*[@Name='alice'])])]\"",
            f.getOMRSearchString());
    }
}
