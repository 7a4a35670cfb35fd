package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.prompts.datatypes.values.DataSourceValue;
import com.ralnoro.storage.vr.dto.DataSource;
import com.ralnoro.storage.vr.dto.MetadataItem;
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
 * This class is very similar to the {@link PersistableQueryItem}. It persists
 * the properties of a {@link MetadataItem}: its data source and the item type
 * to retrieve.
 */
public final class PersistableMetadataItem extends AbstractPersistence
{
    private static final long serialVersionUID = 1L;
    private MetadataItem metadataItem;

    /**
     * Constructor
     */
    public PersistableMetadataItem()
    {
        metadataItem = new MetadataItem();
    }

    public MetadataItem getMetadataItem()
    {
        return metadataItem;
    }

    /**
     * The item is stored by reference, so later changes to it show up in what is written.
     */
    public void setMetadataItem(@NotNull MetadataItem metadataItem)
    {
        ValidateArg.notNull(metadataItem, "metadataItem");
        this.metadataItem = metadataItem;
    }

    /**
     * Returns "MetadataItem" for the name of the element.
     */
    public String getDefinitionElementName()
    {
        return "MetadataItem";
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);

        // and now the data type that we should retrieve from the server
        String dt = provider.consumeAttr("dataType");
        if (null != dt && dt.length() > 0) {
            // An unknown enum name makes valueOf throw; a missing or empty attribute leaves the
            // item type unset.
            metadataItem.setItemTypeToRetrieve(ValueDataTypeEnum.valueOf(dt));
        }
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        // try to consume DataSource values
        DataSourceValue dsv = (DataSourceValue) roHolder.consumeObject("DataSources");
        // A DataSources child with a null value leaves the metadata item's data source untouched.
        if (null != dsv) {
            // the definition stores a BaseDataSource while the DTO holds a
            // DataSource, so convert between the two.
            DataSource source = new DataSource();
            BaseDataSource newDataSource = (BaseDataSource) dsv.getValue();
            if (null != newDataSource) {
                getLogger().debug("consumed new BaseDataSource with location:", newDataSource.getDataSourceLocation());
                source.setDataSourceLocation(newDataSource.getDataSourceLocation());
                source.setDataSourceType(newDataSource.getDataSourceType());
                metadataItem.setDataSource(source);
            }
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        // Now write out the data source value. This is always written as a
        // BaseDataSource(Value) regardless of what is in the DTO object.
        if (null != metadataItem.getDataSource()) {
            BaseDataSource value = new BaseDataSource();
            value.setDataSourceLocation(metadataItem.getDataSource().getDataSourceLocation());
            value.setDataSourceType(metadataItem.getDataSource().getDataSourceType());

            DataSourceValue dsv = new DataSourceValue();
            dsv.setValue(value);

            List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
            list.add(dsv);
            writeRelatedObjects(list, element, writingContext, "DataSources");
        }

        if (null != metadataItem.getItemTypeToRetrieve()) {
            XmlUtil.setAttr(element, "dataType", metadataItem.getItemTypeToRetrieve().toString());
        }
    }
}
