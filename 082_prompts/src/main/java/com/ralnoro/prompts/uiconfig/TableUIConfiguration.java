/*
 * Holds table display settings (header visibility, a row count, a value column and an ordered list
 * of column names) and persists them to XML through the base configuration's hooks.
 * writeDefinition writes the scalar settings as attributes and the names as a "Columns"
 * related-object list of ColumnInfo wrappers. On load, consumeAttributes restores the scalars and
 * consumeRelatedObjects unwraps the wrappers into names.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.storage.simplesqlmodel.ColumnInfo;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class TableUIConfiguration extends BaseUIConfiguration {

    /**
     * Starts true in the constructor, which matches the default used when writing and reading the
     * showHeaders attribute.
     */
    private boolean showHeaders;
    /**
     * Zero is both the initial value and the default given to the XML attribute helpers.
     */
    private int rowCount = 0;
    private String valueColumn;
    private List<String> columns;
    
    public TableUIConfiguration() {
        super();
        this.showHeaders = true;
        this.columns = new ArrayList<String>();
    }

    @Override
    public String getUIFactoryKey() {
    	return "TableUIConfiguration";
    }
    
    public int getRowCount() {
        return this.rowCount;
    }
    
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
    
    public List<String> getColumns(){
        return columns;
    }
    
    /**
     * Keeps the given list itself, so getColumns returns that same list and changes made through
     * either side are shared. It must not be null when writeDefinition runs, because that method
     * calls size on it.
     */
    public void setColumns(List<String> columns){
        this.columns = columns;
    }
    
    public String getValueColumn(){
        return valueColumn;
    }
    public void setValueColumn(String valueColumn){
        this.valueColumn = valueColumn;
    }
    public boolean getShowHeaders() {
    	return showHeaders;
	}

	public void setShowHeaders(boolean showHeaders) {
		this.showHeaders = showHeaders;
	}

	@Override
    public String getDefinitionElementName() {
        return "TableUIConfiguration";
    }

    @Override
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    	super.writeDefinition(element, writingContext);
    	XmlUtil.setIntAttr(element, "rowCount", rowCount, 0);
    	XmlUtil.setBooleanAttr(element, "showHeaders",showHeaders,true);
    	XmlUtil.setAttr(element, "valueColumn", valueColumn);
		

		// Wraps each name in a ColumnInfo so the generic related-object writer can persist it,
		// keeping list order: columns ["id", "name"] are read back in that order.
		List<PersistenceInterface> temp = new ArrayList<PersistenceInterface>(columns.size());
		for (String col : this.columns) {
			temp.add(new ColumnInfo(col));
		}
		writeRelatedObjects(temp, element, writingContext, "Columns");
    }
    
    @Override
    public void consumeAttributes(AttributesProvider provider){
    	super.consumeAttributes(provider);
    	this.setRowCount(provider.consumeIntAttr("rowCount", 0));
        this.setShowHeaders(provider.consumeBooleanAttr("showHeaders", true));
        this.setValueColumn(provider.consumeAttr("valueColumn"));
    }
    
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
    	super.consumeRelatedObjects(roHolder);

    	
    	// The "Columns" key must match the one used in writeDefinition. The names are copied into
    	// a new list that replaces the current one.
    	List<ColumnInfo> list = roHolder.consumeObjects("Columns");
    	List<String> cols = new ArrayList<String>(list.size());
    	for(ColumnInfo colInfo:list){
    		cols.add(colInfo.getName());
    	}
		this.setColumns(cols);
    }
}
