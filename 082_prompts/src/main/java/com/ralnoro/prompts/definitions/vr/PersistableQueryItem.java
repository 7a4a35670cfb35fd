/*
 * Maps a QueryItem to and from one XML element. consumeAttributes reads the boolean flags, data
 * type, format, label, sort order, name and config id from attributes. consumeRelatedObjects reads
 * an optional "DataSources" child and copies it into a new DataSource. writeDefinition does the
 * reverse, wrapping the DTO's data source in a BaseDataSource held by a DataSourceValue. The
 * wrapped QueryItem is the only state: setQueryItem replaces it, and the consume methods change it
 * in place, so each attribute name must match between the read and write sides for a round trip.
 */
package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.prompts.datatypes.values.DataSourceValue;
import com.ralnoro.storage.vr.dto.DataSource;
import com.ralnoro.storage.vr.dto.QueryItem;
import com.ralnoro.storage.vr.dto.ValueDataTypeEnum;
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

/**
 * This class is very similar to the {@link PersistableMetadataItem}. It
 * persists the properties of a {@link QueryItem}: its data source, data type,
 * label, sort order, format, name and related flags.
 */
public final class PersistableQueryItem extends AbstractPersistence
{
    private static final long serialVersionUID = 1L;

    /**
     * The attribute names for the attributes of this definition object.
     */
    private static final String format = "format";
    public static final String searchable = "searchable";
    private static final String vrConfigId = "vrConfigId";

    /**
     * Never null: the constructor creates an empty item and setQueryItem rejects null.
     */
    private QueryItem queryItem;

    /**
     * Constructor
     */
    public PersistableQueryItem()
    {
        // An empty item lets the consume methods fill fields directly without a null check.
        queryItem = new QueryItem();
    }

    public QueryItem getQueryItem()
    {
        return queryItem;
    }

    public void setQueryItem(@NotNull QueryItem queryItem)
    {
        ValidateArg.notNull(queryItem, "queryItem");
        // The caller's object is stored as is, so later consume calls change that same QueryItem.
        this.queryItem = queryItem;
    }

    /**
     * Returns "QueryItem" for the name of the element.
     */
    public String getDefinitionElementName()
    {
        return "QueryItem";
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);

        // A missing boolean attribute reads as false, which matches the false default passed to
        // setBooleanAttr when writing.
        queryItem.setFormattedValues(provider.consumeBooleanAttr("formattedValues", false));
        queryItem.setSearchable(provider.consumeBooleanAttr(searchable, false));
        queryItem.setTrimValues(provider.consumeBooleanAttr("trimValues", false));
        String dt = provider.consumeAttr("dataType");
        // A missing or empty dataType leaves the current data type alone; a name that is not a
        // ValueDataTypeEnum constant makes valueOf throw IllegalArgumentException.
        if (null != dt && dt.length() > 0) {
            queryItem.setDataType(ValueDataTypeEnum.valueOf(dt));
        }
        queryItem.setFormat(provider.consumeAttr(format));
        queryItem.setLabel(provider.consumeAttr("label"));
        queryItem.setSortDirection(provider.consumeAttr("sortOrder"));
        queryItem.setUniqueName(provider.consumeAttr("name"));
        queryItem.setVRConfigId(provider.consumeAttr(vrConfigId));

        getLogger().debug("consumeAttributes(),unique name was set to:", queryItem.getUniqueName());
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        // try to consume DataSource values
        DataSourceValue dsv = (DataSourceValue) roHolder.consumeObject("DataSources");
        // The data source is replaced only when a "DataSources" child was consumed and it holds a
        // value; otherwise the existing data source is kept.
        if (null != dsv) {
            // the definition stores a BaseDataSource while the DTO holds a
            // DataSource, so convert between the two.
            DataSource source = new DataSource();
            // The cast expects the child's value to be a BaseDataSource, which is the type
            // writeDefinition stores.
            BaseDataSource newDataSource = (BaseDataSource) dsv.getValue();
            if (null != newDataSource) {
                getLogger().debug("consumed new BaseDataSource with location:", newDataSource.getDataSourceLocation());
                source.setDataSourceLocation(newDataSource.getDataSourceLocation());
                source.setDataSourceType(newDataSource.getDataSourceType());
                // Only location and type are carried over, into a fresh DataSource, so the DTO
                // does not share the consumed BaseDataSource.
                queryItem.setDataSource(source);
            }
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        getLogger().debug("writing item named:", queryItem.getUniqueName());

        // Now write out the data source value. This is always written as a
        // BaseDataSource(Value) regardless of what is in the DTO object.
        if (null != queryItem.getDataSource()) {
            BaseDataSource value = new BaseDataSource();
            value.setDataSourceLocation(queryItem.getDataSource().getDataSourceLocation());
            value.setDataSourceType(queryItem.getDataSource().getDataSourceType());

            DataSourceValue dsv = new DataSourceValue();
            dsv.setValue(value);

            List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
            list.add(dsv);
            // The "DataSources" key must match the one passed to consumeObject on read, or the
            // data source is lost on a round trip.
            writeRelatedObjects(list, element, writingContext, "DataSources");
        }

        // The data type is written only when set, which matches the reader skipping a missing or
        // empty dataType.
        if (null != queryItem.getDataType()) {
            XmlUtil.setAttr(element, "dataType", queryItem.getDataType().toString());
        }
        // Unlike dataType, these string attributes are passed to setAttr whatever their value.
        XmlUtil.setAttr(element, "label", queryItem.getLabel());
        XmlUtil.setAttr(element, "sortOrder", queryItem.getSortDirection());
        XmlUtil.setAttr(element, format, queryItem.getFormat());
        XmlUtil.setAttr(element, "name", queryItem.getUniqueName());
        XmlUtil.setAttr(element, vrConfigId, queryItem.getVRConfigId());
        // The false default here pairs with the false default used by consumeBooleanAttr on read.
        XmlUtil.setBooleanAttr(element, "formattedValues", queryItem.isFormattedValues(), false);
        XmlUtil.setBooleanAttr(element, searchable, queryItem.isSearchable(), false);
        XmlUtil.setBooleanAttr(element, "trimValues", queryItem.isTrimValues(), false);
    }
}
