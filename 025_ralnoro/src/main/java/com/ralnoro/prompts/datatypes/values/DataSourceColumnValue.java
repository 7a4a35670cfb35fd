/*
 * Persists a data source column as three attributes plus one related data source.
 * consumeAttributes builds the column from columnType, columnName and columnLabel with a null data
 * source. consumeRelatedObjects then attaches the data source from the first "DataSource" entry,
 * but only when a value is already set. writeDefinition writes the same attributes, then wraps the
 * column's data source with ValueUtil.getPersistableValue and writes it as the single "DataSource"
 * entry.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.models.datasources.BaseDataSourceColumn;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/** 
 * Defines a {@link DataSourceColumnInterface} DOM-based persister for values.
 */
public class DataSourceColumnValue extends BasePersistedValue {

	/**
	 * Returns the non-qualified local name of the XML element which represents
	 * this value.
	 */
	public String getDefinitionElementName() {
		return "DataSourceColumn";
	}

	public void consumeAttributes(AttributesProvider provider) {
		// A missing columnType attribute reads as 0.
		Long columnType = provider.consumeLongAttr("columnType", new Long(0));
		String columnName = provider.consumeAttr("columnName");
		String columnLabel = provider.consumeAttr("columnLabel");
		// The data source argument is null here; consumeRelatedObjects fills it in afterwards.
		BaseDataSourceColumn newDataSourceColumn = new BaseDataSourceColumn(
				null, columnName, columnLabel, columnType);
		setValue(newDataSourceColumn);
		getLogger().debug(
				"consumeAttributes(), value was set to:",
				columnType + " : " + columnName);
	}

	/**
	 * We have to override this here to grab the DataSource value from the
	 * related objects list.
	 */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);
			
        // Without a column there is nothing to attach to, and the DataSource list is then left
        // unconsumed.
        if (null != getValue()) {
            List list = roHolder.consumeObjects("DataSource");
            if (!list.isEmpty()) {
                getLogger().debug("consumeRelObjects, DataSource ");
                // The first entry is cast to DataSourceValue and its value to DataSourceInterface;
                // any further entries are ignored.
                DataSourceValue dataSourceValue = (DataSourceValue)list.get(0);

                // Assign the DataSource
                ((BaseDataSourceColumn)getValue()).setDataSource((DataSourceInterface)dataSourceValue.getValue());
            }
        }
			
	}

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            DataSourceColumnInterface dataSourceColumn = (DataSourceColumnInterface)getValue();
            XmlUtil.setLongAttr(element, "columnType", dataSourceColumn.getColumnType());
            String colName = dataSourceColumn.getColumnName();
            String colLabel = dataSourceColumn.getColumnLabel();
            // consumeAttributes reads columnLabel only from its own attribute and does not copy
            // columnName into it, so a label equal to the name is not restored on reading.
            XmlUtil.setAttr(element, "columnName", colName);
            // 'columnLabel' is only written if it differs from 'columnName' 
            if (!Strings.equal(colName, colLabel, false,false)) {
                XmlUtil.setAttr(element, "columnLabel", colLabel);
            }
            // writeRelatedObjects takes a list, so the single data source is wrapped in one; this
            // becomes the entry that consumeRelatedObjects reads back as list.get(0).
            List valueObjects = new ArrayList();
            Object itemValue = ValueUtil.getPersistableValue(dataSourceColumn.getDataSource());
            valueObjects.add(itemValue);
            writeRelatedObjects(valueObjects, element, writingContext, "DataSource");
        } else {
            // With no value, neither the attributes nor the base definition are written.
            getLogger().debug("No value to write");
        }
        
	}


}
