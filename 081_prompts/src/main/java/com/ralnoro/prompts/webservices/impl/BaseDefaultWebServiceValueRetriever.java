package com.ralnoro.prompts.webservices.impl;

import com.ralnoro.prompts.util.MapText;
import com.ralnoro.prompts.webservices.BaseWebServiceValueRetriever;
import com.ralnoro.storage.vr.dto.ColumnValueItem;
import com.ralnoro.storage.vr.dto.ValueDataTypeEnum;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.apache.axiom.om.OMElement;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Base Default WebService Value Retriever. This
 * implementation will emply the Axis2 clients to
 * retrieve values for all calls to web services.
 * <p>
 * Provides a convenient API skeleton to get values from REST/SOAP calls
 * and return them as {@link ColumnValueItem} lists or store them for
 * persistence.
 * <p>
 * There is no public Constructor for this type, since the only calling
 * Class would be derived classes from this type.
 */
abstract class BaseDefaultWebServiceValueRetriever extends AbstractPersistence implements BaseWebServiceValueRetriever
{
    private static final long serialVersionUID = -5230668271013175477L;

    /*
     * Attribute and related object element names.
     */

    final static String XPATH_FOR_VALUES="xPathForValues";
    final static String XPATH_FOR_LABELS="xPathForLabels";
    final static String ATTRIBUTE_FOR_VALUES="attributeForValues";
    final static String ATTRIBUTE_FOR_LABELS="attributeForLabels";
    
    final static String ELEMENT_QUERY_VALUES="QueryValues";
    final static String ELEMENT_NAMESPACES = "Namespaces";


    /*
    *  Persistence members and methods.
    */

    /**
     * @serial
     * @see #getXPathForValues()
     */
    private String xPathForValues;

    /**
     * @serial
     * @see #getXPathForLabels()
     */
    private String xPathForLabels;

    /**
     * @serial
     * @see #getContext() 
     */
    private Map<String,Object> context = null;

    /**
     * @serial
     * @see #getAttributeForValues()
     */
    private String attributeForValues;

    /**
     * @serial
     * @see #getAttributeForLabels()
     */
    private String attributeForLabels;

    /**
     * @serial
     * @see #getQueryValues()
     */
    private Map<String,String> queryValues=null;

    /**
     * @serial
     * @see #getNamespaces()
     */
    private Map<String,String> namespaces=null;

    /**
     * @see #getValuesAsList(Locale, int, int)
     */
    private transient List<ColumnValueItem> valueItemList = new ArrayList<ColumnValueItem>();

    /**
     * Null when no attribute is set; updateValueItemList then reads each value element's text
     * instead of an attribute.
     */
    final public String getAttributeForValues ()
    {
        return attributeForValues;
    }

    public final void setAttributeForValues (String attributeToUseForValues)
    {
        this.attributeForValues = attributeToUseForValues;
    }

    public final String getAttributeForLabels ()
    {
        return attributeForLabels;
    }

    public final void setAttributeForLabels (String attributeToUseForLabels)
    {
        this.attributeForLabels = attributeToUseForLabels;
    }

    /**
     * Returns an unmodifiable view, never null, so callers can test isEmpty() without a null
     * check; writes must go through setQueryValues.
     */
    public final Map<String,String> getQueryValues ()
    {
        if (null == queryValues) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(queryValues);
    }

    /**
     * Copies into a LinkedHashMap so later changes to the caller's map do not reach this object
     * and insertion order is kept when the values are persisted.
     */
    public final void setQueryValues(Map<String,String> workingMap)
    {
        ValidateArg.notNull(workingMap, "queryValues");
        queryValues = new LinkedHashMap<String,String>();
        queryValues.putAll(workingMap);
    }

    public final Map<String,String> getNamespaces ()
    {
        if (null == namespaces) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(namespaces);
    }

    /**
     * Same copy rule as setQueryValues; a null map is rejected rather than clearing the
     * namespaces.
     */
    public final void setNamespaces(Map<String,String> workingMap)
    {
        ValidateArg.notNull(workingMap, "namespaces");
        namespaces = new LinkedHashMap<String,String>();
        namespaces.putAll(workingMap);
    }

    /**
     * Accesses the XPATH to get data values <br>
     * @return the XPATH locator for the web service response
     *         or null if not set
     */
    public final String getXPathForValues ()
    {
        return xPathForValues;
    }

    /**
     * Sets the XPATH to get data values
     * 
     * @param pathForValues the XPATH locator for the web service response
     */
    public final void setXPathForValues (String pathForValues)
    {
        // Null is rejected, but an empty string is accepted here; execute() is where an empty
        // XPath fails.
        ValidateArg.notNull(pathForValues, "pathForValues");
        xPathForValues = pathForValues;
    }

    /**
     * Accesses the XPATH to get data labels <br>
     * @return the XPATH locator for labels from the web service response
     *         or null if not set
     */
    public final String getXPathForLabels ()
    {
        return xPathForLabels;
    }

    /**
     * Sets the XPATH to get data labels <br>
     * 
     * @param pathForLabels the XPATH locator for the web service response
     *                      or empty string if none
     */
    public final void setXPathForLabels (String pathForLabels)
    {
        // Unlike the values XPath, null is allowed here, because a retriever may have no labels.
        xPathForLabels = pathForLabels;
    }

    /*
     * Protected method used by Impl classes to update values. This type uses
     * the Axis2 utilities to retrieve value elements. If an implementation
     * is needed for some other technique, you could write your own
     * base class, doing your own implementation in a totally parallel
     * fashion to this class. 
     */

    /**
     * This method updates the ValueItemList with web service retrieved
     * results.
     * <p>
     * The postcondition is that the values List is the first element
     * of the valueItemList, and a label list the second, if it exists.
     *  
     * @param retVal the list of the value elements followed by the
     *        label elements, the latter null if there are no labels.
     */
    protected final void updateValueItemList (List<List<OMElement>> retVal, Locale locale)
    {
        // Index 1 must exist even when there are no labels; it holds null in that case, so a
        // one-element list fails here.
        List<OMElement> listOfValueElements = (List<OMElement>) retVal.get(0);
        List<OMElement> listOfLabelElements = (List<OMElement>) retVal.get(1);
        // Values and labels are paired by position, so unequal counts would misalign every label;
        // this is rejected before the old results are cleared.
        if ((null != listOfLabelElements) && 
                (listOfLabelElements.size() != listOfValueElements.size())) {
                String msg0 = RB.getStringResource(
                    "General.label.value.error.txt", locale);
                getLogger().error(msg0);
                getLogger().error(Integer.valueOf(listOfLabelElements.size())
                        + " number of labels."); //$NON-NLS-1$
                getLogger().error(Integer.valueOf(listOfValueElements.size())
                        + " number of values."); //$NON-NLS-1$
                throw new IllegalStateException(msg0);
        }

        // Clearing only after validation means a failed call leaves the previous results in place.
        valueItemList.clear();

        Iterator<OMElement> itLabels = null;
        ColumnValueItem labelItem = null;
        List<Object> labelList = null;
        if (null != listOfLabelElements) {
            itLabels = listOfLabelElements.iterator();
            labelItem = new ColumnValueItem();
            labelItem.setDataType(ValueDataTypeEnum.STRING);
            labelList = new ArrayList<Object>();
        }        

        ColumnValueItem valueItem = new ColumnValueItem();
        valueItem.setDataType(ValueDataTypeEnum.STRING);
        List<Object> valueList = new ArrayList<Object>();

        Iterator<OMElement> itValues = listOfValueElements.iterator();
        while ( itValues.hasNext() ) {
            String text = null;
            OMElement omElement = itValues.next();
            // An empty attribute name counts as unset, so the element text is read instead.
            if (checkString(getAttributeForValues())) {
                text = omElement.getAttributeValue(
                        omElement.resolveQName(getAttributeForValues()));
            } else {
                text = omElement.getText();
            }
            getLogger().debug("updateValueItemList value:", text);
            valueList.add(text);

            // The size check above guarantees itLabels.next() never runs out while values remain.
            if ( (null != itLabels) && (null != labelList) ) {
                OMElement label = itLabels.next();
                String textLabel = null;
                if (checkString(getAttributeForLabels())) {
                    textLabel = label.getAttributeValue(
                            label.resolveQName(getAttributeForLabels()));
                } else {
                    textLabel = label.getText();
                }
                getLogger().debug("updateValueItemList label:", textLabel);
                labelList.add(textLabel);
            }
        }

        valueItem.setRowData(valueList);
        // Values always sit at index 0 and labels, when present, at index 1; getValuesAsList
        // relies on this order.
        valueItemList.add(valueItem);
        if (null != labelItem) {
            labelItem.setRowData(labelList);
            valueItemList.add(labelItem);
        }

        // This counts column items (1 or 2), not the number of rows returned.
        getLogger().info(Integer.toString(valueItemList.size()) + " values returned by web service."); //$NON-NLS-1$
    }

	/**
	 * An empty cache triggers a call, so a result with no rows would still hold one item; results
	 * are not refreshed after the first call.
	 */
	public final List<ColumnValueItem> getValuesAsList(Locale locale, int offset, int count)
	{
        if ( valueItemList.isEmpty() ) { 
            // If the web service has not yet been called, valueItemList will be empty
            execute(locale); 
        }

        // Paging applies only with offset >= 0 and count > 0; otherwise the whole cached list is
        // returned. Example: 10 rows, offset 8, count 5 gives rows 8 and 9.
        if (offset >=0 && count > 0) {
        	int toIndex = offset + count;
        	List<Object> valueList = valueItemList.get(0).getRowData();
   			if(toIndex > valueList.size()) {
   				toIndex = valueList.size();
   			}
	        List<ColumnValueItem> list = new ArrayList<ColumnValueItem>();
	        ColumnValueItem values = new ColumnValueItem();
	        values.setDataType(ValueDataTypeEnum.STRING);
	        // subList returns a view onto the cached rows, not a copy; an offset past the row
	        // count throws IndexOutOfBoundsException.
	        values.setRowData(valueItemList.get(0).getRowData().subList(offset, toIndex));
	        list.add(values);
	        if (valueItemList.size() == 2) {
	            ColumnValueItem labels = new ColumnValueItem();
	            labels.setDataType(ValueDataTypeEnum.STRING);
	            labels.setRowData(valueItemList.get(1).getRowData().subList(offset, toIndex));
	            list.add(labels);
	        }
	        return list;
        }
        else {
        	// This returns the live cached list itself, not a copy.
        	return valueItemList;
        }
	}

    public Map<String,Object> getContext()
    {
        if (null == context) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(context);
    }

    /**
     * Null is accepted and gives an empty context, unlike the other map setters.
     */
    public void setContext(Map<String,Object> workingMap)
    {
        context = new HashMap<String,Object>();
        if (null != workingMap) {
            context.putAll(workingMap);
        }
    }

	/**
	 * Returns false for both null and the empty string.
	 */
	protected static boolean checkString(String input)
	{
	    if ( (null == input) || (input.length() <= 0) ) {
	        return Boolean.FALSE;
	    }
	    return Boolean.TRUE;
	}

    /*
     * ========================================================
     * Abstract methods that must be implemented by extending
     * implementations
     * ========================================================
     */

    /**
     * Executes the web service to get results and updates the
     * value item list with them.
     * @param locale type Locale for the call to retrieve web service values
     */
    protected abstract void execute(Locale locale);

    /*
     * ========================================================
     * Persistence methods
     * ========================================================
     */
    
    @Override
    public void consumeAttributes(AttributesProvider attributesProvider)
    {
        super.consumeAttributes(attributesProvider);
        // Attribute and labels XPath may be absent, while the values XPath defaults to empty
        // because its setter rejects null.
        setAttributeForLabels(attributesProvider.consumeAttr(ATTRIBUTE_FOR_LABELS));
        setAttributeForValues(attributesProvider.consumeAttr(ATTRIBUTE_FOR_VALUES));
        setXPathForLabels(attributesProvider.consumeAttr(XPATH_FOR_LABELS));
        setXPathForValues(attributesProvider.consumeAttrEmptyDefault(XPATH_FOR_VALUES));
        // The context is taken from the reading options, not from the persisted definition.
        setContext(attributesProvider.getReadingContext().getOptionsMap());
    }
    
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        // A map is replaced only when entries were read, so an absent element keeps any earlier
        // values.
        List<MapText> workingList = roHolder.consumeObjects(ELEMENT_QUERY_VALUES);
        if (workingList.size() > 0) {
            queryValues = MapText.convertMapTextListToMap(workingList);
        }
        List<MapText> workingListNS = roHolder.consumeObjects(ELEMENT_NAMESPACES);
        if (workingListNS.size() > 0) {
            namespaces = MapText.convertMapTextListToMap(workingListNS);
        }
    }
    
    @Override
    protected void writeDefinition(
            Element definitionElement,
            PromptsWritingContext writingContext)
            throws BackingStoreException
    {
        super.writeDefinition(definitionElement, writingContext);
        XmlUtil.setAttr(definitionElement, ATTRIBUTE_FOR_LABELS, getAttributeForLabels());
        XmlUtil.setAttr(definitionElement, ATTRIBUTE_FOR_VALUES, getAttributeForValues());
        XmlUtil.setAttr(definitionElement, XPATH_FOR_LABELS, getXPathForLabels());
        XmlUtil.setAttr(definitionElement, XPATH_FOR_VALUES, getXPathForValues());

        // Empty maps are not written, which matches the reading side leaving the field unset.
        if ( (null != queryValues) && (! queryValues.isEmpty()) ) {
            getLogger().debug("Writing queryValues.");
            List<PersistenceInterface> list = MapText.convertMapToPersistenceList(queryValues); 
            writeRelatedObjects(list, definitionElement, writingContext, ELEMENT_QUERY_VALUES);
        }
        if ( (null != namespaces) && (! namespaces.isEmpty()) ) {
            getLogger().debug("Writing namespaces.");
            List<PersistenceInterface> listN = MapText.convertMapToPersistenceList(namespaces); 
            writeRelatedObjects(listN, definitionElement, writingContext, ELEMENT_NAMESPACES);
        }
    }
}
