/*
 * Persists a Search as an element with an operator attribute and one "SearchCriteriaList" child
 * per criterion. On write, each QueryItemSearchCriteria is wrapped in a new
 * PersistableQueryItemSearchCriteria. On read, consumeRelatedObjects unwraps the consumed wrappers
 * and appends their criteria to the current Search.
 */
package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.storage.vr.dto.QueryItemSearchCriteria;
import com.ralnoro.storage.vr.dto.Search;
import com.ralnoro.storage.vr.dto.SearchOperatorEnum;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public final class PersistableSearch extends AbstractPersistence
{
    private static final long serialVersionUID = 1L;
    private static final String SearchCriteriaList = "SearchCriteriaList";
    /**
     * Never null: set in the constructor and guarded by setSearch.
     */
    private Search search;

    /**
     * Constructor
     */
    public PersistableSearch()
    {
        search = new Search();
    }

    public Search getSearch()
    {
        return search;
    }

    public void setSearch(@NotNull Search search)
    {
        ValidateArg.notNull(search, "search");
        // The reference is stored, not copied, so consumed criteria are appended to the caller's
        // Search.
        this.search = search;
    }

    /**
     * Returns "Search" for the name of the element.
     */
    public String getDefinitionElementName()
    {
        return "Search";
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);

        String dt = provider.consumeAttr("operator");
        // A missing or empty operator attribute leaves the current operator in place.
        if (null != dt && dt.length() > 0) {
            search.setOperator(SearchOperatorEnum.valueOf(dt));
        }
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        // now get the search criteria items
        List<PersistableQueryItemSearchCriteria> list = roHolder.consumeObjects(SearchCriteriaList);
        // Criteria are appended, so a Search that already holds two criteria and reads three more
        // ends with five.
        for (PersistableQueryItemSearchCriteria pqis : list) {
            search.getSearchCriteriaList().add(pqis.getQueryItemSearchCriteria());
        }

    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        // operator attribute
        XmlUtil.setAttr(element, "operator", search.getOperator().toString());

        // An empty list writes no SearchCriteriaList children at all.
        if (!search.getSearchCriteriaList().isEmpty()) {
            getLogger().debug("writeDefinition() writing the QueryItemSearchCriteria");
            List<QueryItemSearchCriteria> out = search.getSearchCriteriaList();
            List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
            for (QueryItemSearchCriteria qi : out) {
                PersistableQueryItemSearchCriteria pqi = new PersistableQueryItemSearchCriteria();
                // Each criterion passes the setter's check, so one whose right expression is not a
                // PromptValueOperand throws IllegalArgumentException and stops the write.
                pqi.setQueryItemSearchCriteria(qi);
                list.add(pqi);
            }
            // SearchCriteriaList is also the key consumeObjects uses, which pairs each written
            // child with a wrapper on read.
            writeRelatedObjects(list, element, writingContext, SearchCriteriaList);
        }
    }
}
