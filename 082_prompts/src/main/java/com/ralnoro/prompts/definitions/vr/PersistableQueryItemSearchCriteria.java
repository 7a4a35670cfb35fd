/*
 * Persists one search condition. caseSensitive and the operator are stored as attributes. The left
 * QueryItem is stored as a "LeftExpression" child wrapped in a PersistableQueryItem. The right
 * operand is stored as a "RightExpression" child holding a PromptValueOperand.
 * setQueryItemSearchCriteria only accepts criteria whose right expression is a PromptValueOperand.
 * consumeRelatedObjects writes into the existing criteria directly and sets the right expression
 * even when no child was found.
 */
package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.prompts.simplesqlmodel.PromptValueOperand;
import com.ralnoro.storage.vr.dto.QueryItem;
import com.ralnoro.storage.vr.dto.QueryItemSearchCriteria;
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

public final class PersistableQueryItemSearchCriteria extends AbstractPersistence
{
    private static final long serialVersionUID = 1L;

    /**
     * The attribute names for the attributes of this definition object.
     */
    private static final String caseSensitive = "caseSensitive";
    private static final String RightExpression = "RightExpression";
    private static final String LeftExpression = "LeftExpression";

    /**
     * Never null: the constructor creates empty criteria and the setter either stores a checked
     * argument or throws.
     */
    private QueryItemSearchCriteria queryItemSearchCriteria;

    /**
     * Constructor
     */
    public PersistableQueryItemSearchCriteria()
    {
        queryItemSearchCriteria = new QueryItemSearchCriteria();
    }

    public QueryItemSearchCriteria getQueryItemSearchCriteria()
    {
        return queryItemSearchCriteria;
    }

    public void setQueryItemSearchCriteria(@NotNull QueryItemSearchCriteria queryItemSearchCriteria)
    {
        ValidateArg.notNull(queryItemSearchCriteria, "queryItemSearchCriteria");
        // the right expression must be a non-null PromptValueOperand
        Object obj = queryItemSearchCriteria.getRightExpression();
        // For example, criteria whose right expression is a String or null are rejected, and the
        // current criteria stay in place.
        if (null != obj && obj instanceof PromptValueOperand) {
            this.queryItemSearchCriteria = queryItemSearchCriteria;
        }
        else {
            throw new IllegalArgumentException("The right expression must be a non-null PromptValueOperand.");
        }

    }

    /**
     * Returns "QueryItemSearchCriteria" for the name of the element. The left
     * expression is written as a {@link QueryItem} child, the right expression
     * as a prompt value operand child, and the operator as an attribute.
     */
    public String getDefinitionElementName()
    {
        return "QueryItemSearchCriteria";
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);

        // A missing caseSensitive attribute reads as false, matching the write default.
        queryItemSearchCriteria.setCaseSensitive(provider.consumeBooleanAttr(caseSensitive, false));

        String dt = provider.consumeAttr("operator");
        // The operator changes only for a non-empty attribute; an unknown name makes
        // SearchOperatorEnum.valueOf throw.
        if (null != dt && dt.length() > 0) {
            queryItemSearchCriteria.setOperator(SearchOperatorEnum.valueOf(dt));
        }
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        // left expression
        PersistableQueryItem pqi = (PersistableQueryItem) roHolder.consumeObject(LeftExpression);
        // Without a LeftExpression child the current left expression is left as it was.
        if (null != pqi) {
            // The nested PersistableQueryItem has already filled its QueryItem from its own
            // attributes and children, so only the DTO is kept.
            QueryItem item = pqi.getQueryItem();
            queryItemSearchCriteria.setLeftExpression(item);

            getLogger().debug("consumeRelatedObject, set the left expression.");
        }

        PromptValueOperand operand = roHolder.consumeObject(RightExpression);
        // Unlike the left side, this runs even when no RightExpression child exists, so a missing
        // child sets the right expression to null.
        queryItemSearchCriteria.setRightExpression(operand);
        if (null != operand) {
            getLogger().debug("setting right expression to prompt named", operand.getPromptDefinition().getPromptName());
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        if (null != queryItemSearchCriteria.getLeftExpression()) {
            getLogger().debug("writing left expression");
            // A fresh wrapper per write lets the left QueryItem be written through
            // PersistableQueryItem's own attribute and data source logic.
            PersistableQueryItem pqi = new PersistableQueryItem();
            pqi.setQueryItem(queryItemSearchCriteria.getLeftExpression());

            List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
            list.add(pqi);
            // LeftExpression is the same key consumeRelatedObjects reads, so the child comes back
            // as a PersistableQueryItem.
            writeRelatedObjects(list, element, writingContext, LeftExpression);
        }
        if (null != queryItemSearchCriteria.getOperator()) {
            XmlUtil.setAttr(element, "operator", queryItemSearchCriteria.getOperator().toString());
        }
        if (null != queryItemSearchCriteria.getRightExpression()) {
            getLogger().debug("writing right expression");
            List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
            // The cast relies on the setter having admitted only PromptValueOperand right
            // expressions.
            list.add((PromptValueOperand) queryItemSearchCriteria.getRightExpression());
            writeRelatedObjects(list, element, writingContext, RightExpression);
        }

        // caseSensitive is written last with a false default, the same default the reader applies.
        XmlUtil.setBooleanAttr(element, caseSensitive, queryItemSearchCriteria.isCaseSensitive(), false);
    }

}
