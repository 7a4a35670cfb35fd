/*
 * Checks two SearchUtility paths. A criteria model with an extended-attributes filter is written
 * to XML with getModelXML and read back with createSearchCriteriaModel, and every attribute must
 * survive. validateSearchCriteria must mark the folder scope invalid when the server resolves the
 * scope path to a plain object.
 */
package com.ralnoro.services.information.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.search.impl.SearchCriteriaModelImpl;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SearchUtilityTest {

    @Test
    public void everyExtendedAttributeSurvivesTheXmlRoundTrip() throws Exception {
        Map<String, String> attrs = new HashMap<String, String>();
        attrs.put("color", "red");
        attrs.put("size", "large");
        SearchCriteriaModelImpl scm = new SearchCriteriaModelImpl();
        // getResultLimitforValue maps the number 25 to its ResultLimit.
        scm.setResultLimit(ResultDetails.ResultLimit.getResultLimitforValue(25));
        scm.setSearchFilters(Collections.<SearchFilter>singletonList(new ExtendedAttributesFilter(attrs)));

        // The XML text is the only link between the written and the read model.
        SearchCriteriaModel read = SearchUtility.createSearchCriteriaModel(null, SearchUtility.getModelXML(scm));

        // Map equality compares both keys and values, so a lost attribute or a changed value
        // fails.
        assertEquals(attrs, ((ExtendedAttributesFilter) read.getSearchFilters().get(0)).getExtendedAttributes());
    }

    @Test
    public void aFolderScopeNamingANonFolderIsReportedInvalid() throws Exception {
        // The object at the path answers null to every call.
        final MetadataInterface report = (MetadataInterface) Proxy.newProxyInstance(MetadataInterface.class.getClassLoader(),
            new Class<?>[] { MetadataInterface.class }, (proxy, method, args) -> null);
        // getObjectByPath returns that object for any path, and other server calls answer null.
        ServerInterface server = (ServerInterface) Proxy.newProxyInstance(ServerInterface.class.getClassLoader(),
            new Class<?>[] { ServerInterface.class },
            (proxy, method, args) -> "getObjectByPath".equals(method.getName()) ? report : null);
        SearchCriteriaModelImpl scm = new SearchCriteriaModelImpl();
        // The scope names an object of type Report, not a folder.
        scm.setFolderScope(new PathUrl("SBIP://METASERVER/Shared Data/Sales(Report)"));

        // The scope resolves to the report, so the validation result must say the folder is not
        // valid.
        assertFalse(SearchUtility.validateSearchCriteria(scm, server).isFolderValid());
    }
}
