package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.datatypes.BooleanType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueRetrieverDefinitionSupport;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.vr.dto.ValueDataTypeEnum;
import com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration;
import com.ralnoro.storage.vr.dto.WSColumnDefinition;
import com.ralnoro.storage.vr.dto.WSProperty;
import com.ralnoro.storage.vr.dto.WSPropertyKeyEnum;
import com.ralnoro.storage.vr.dto.WSSiteProperty;
import com.ralnoro.storage.vr.dto.WSValueRetrieverConfiguration;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Value retriever definition for a web service source; all settings live in a
 * WSValueRetrieverConfiguration, and columnList holds one PersistableColumnDefinition per
 * WSColumnDefinition in that configuration, in the same order.
 */
public final class WebServiceValueRetrieverSupport extends ValueRetrieverDefinitionSupport {
    private static final long serialVersionUID = 1L;

    /**
     * Prefix of every key read from the options map in configureAttributes, e.g.
     * "WebServiceValueRetrieverSupport.Columns.xPath".
     */
    public static final String RB_KEY = "WebServiceValueRetrieverSupport.";

    // Keys to get values from the propertiesList
    
    public static final String contextKeyPrefix = "contextKeyPrefix";
    
    public static final String QueryValues = "QueryValues";
    
    public static final String Namespaces = "Namespaces";
    
    public static final String Columns = "Columns";
    
    // Keys for writing bean attributes out to XML
    // and reading them in
    
    public static final String isSOAP = "soap";
    
    /**
     * The constant is kept for the XML key name, but the flag itself is forced to true in the
     * constructor, configureAttributes, setValueRetrieverConfiguration and consumeAttributes.
     */
    public static final String isDynamicSource = "dynamicSource";
    
    public static final String soapAction = "soapAction";
    
    public static final String soapEndpointReference = "soapEndpointReference";
    
    public static final String soapMessage = "soapMessage";
    
    public static final String endpointURL = "endpointURL";
    
    public static final String httpMethod = "httpMethod";
    
    // Acceptable HTTP method values

    private static final String GET = "GET";
    private static final String POST = "POST";
    
    private static final String period = ".";

    /**
     * A new instance starts as a dynamic source using GET, the same default that setHTTPMethod
     * applies to a missing or empty attribute.
     */
    private WSValueRetrieverConfiguration vrConfig = new WSValueRetrieverConfiguration();
    private List<PersistableColumnDefinition> columnList = Collections.synchronizedList(new LinkedList<PersistableColumnDefinition>());

    public WebServiceValueRetrieverSupport() {
        vrConfig.setDynamicSource(true);
        vrConfig.setHttpMethod(GET);
    }

    /**
     * @see ValueRetrieverDefinitionSupport#addLocalizedPropertiesFromValueRetriever
     */
    @Override
    public void addLocalizedPropertiesFromValueRetriever(Locale locale, PropertyList list) {
        // The emptiness test is on the configuration's column list, while the loop walks
        // columnList, so the two are expected to stay the same length.
        if (!vrConfig.getWSColumnDefinitions().isEmpty()) {
            getLogger().debug("addLocalizedPropertiesFromValueRetriever for column headers.");
            list.addComment("This is for columns of the WebServiceValueRetrieverConfiguration.");
            list.addComment("The value is the column header text.");
            int i = 0;
            for (PersistableColumnDefinition col : columnList) {
                // The index i becomes the nested "Column" key, which
                // setLocalizedPropertiesOnValueRetriever reads back by position, so column order
                // must not change between write and read.
                list.addProperty("Column", i, col.getLocalizableProperties(locale));
                i++;
            }
        }
    }

    /**
     * @see ValueRetrieverDefinitionSupport#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The loop below copies only the references, so the clone's list is new but holds the same
        // PersistableColumnDefinition objects as this one.
        WebServiceValueRetrieverSupport clone = (WebServiceValueRetrieverSupport) super.clone();
        // The shallow copy shares the list, so give the clone its own
        clone.columnList = Collections.synchronizedList(new LinkedList<PersistableColumnDefinition>());
        for (PersistableColumnDefinition def : columnList) {
            clone.columnList.add(def);
        }
        // The clone shares this instance's configuration object, so a change made through either
        // one is seen by both.
        clone.vrConfig = vrConfig;
        return clone;
    }

    /**
     * @see ValueRetrieverDefinitionSupport#setLocalizedPropertiesOnValueRetriever
     */
    @Override
    public void setLocalizedPropertiesOnValueRetriever(Locale locale, PropertyMap map) {
        int i = 0;
        for (PersistableColumnDefinition def : columnList) {
            // A missing entry for an index leaves that column's localizable values as they were.
            PropertyMap subMap = map.getNestedProperties("Column", i);
            if (null != subMap) {
                def.setLocalizableProperties(locale, subMap);
            }
            i++;
        }
    }

    /**
     * @see ValueRetrieverDefinitionSupport#configureAttributes
     */
    @Override
    public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
        // Only options is checked; context is read for the locale of each column, so a null
        // context fails once any column is built.
        ValidateArg.notNull(options, "options");
        getLogger().debug("configureAttributes starting");
        //
        // The dynamic source flag on the VR configuration must be set to true
        //
        vrConfig.setDynamicSource(true);
        //
        // The Columns property is made from 5 parallel arrays
        // 
        // This code assumes that they are in the same order.
        //
        // First, read in attributes parallel arrays of column definitions
        //
        List<String> colAttrName = (List<String>) options.get(RB_KEY + Columns + period + "attribute");
        // All five lists must be present for columns to be built; if any one is absent, the column
        // section is skipped without an error.
        List<String> colHeader = (List<String>) options.get(RB_KEY + Columns + period + "headerText");
        List<String> colType = (List<String>) options.get(RB_KEY + Columns + period + "dataType");
        List<String> colValueCol = (List<String>) options.get(RB_KEY + Columns + period + "valueColumn");
        List<String> colXPath = (List<String>) options.get(RB_KEY + Columns + period + "xPath");

        //
        // Second, if attribute arrays are available, create formatted column definitions
        //
        if ((null != colValueCol) && (null != colAttrName) && (null != colType) && (null != colHeader) && (null != colXPath)) {
            //
            // The lists should be parallel and all have the same size
            //
            if (((colValueCol.size() != colAttrName.size()) || (colAttrName.size() != colType.size()) || (colType.size() != colXPath.size()) || (colXPath.size() != colHeader.size()))) {
                // The four chained comparisons are enough to prove all five sizes are equal, e.g.
                // 3,3,3,3,3 passes and 3,3,2,3,3 throws.
                throwException("The lists for column definitions are of different sizes.");
            }
            //
            // clear the list of columns
            //
            vrConfig.getWSColumnDefinitions().clear();
            columnList.clear();

            // Both the configuration's column list and columnList are cleared above, so the count
            // below includes only the columns built here.
            for (int i = 0; i < colAttrName.size(); i++) {
                WSColumnDefinition column = new WSColumnDefinition();
                PersistableColumnDefinition def = new PersistableColumnDefinition();
                column.setAttributeName(colAttrName.get(i));
                column.setHeaderText(colHeader.get(i));
                column.setLocale((String) context.get("__SAS_Locale"));
                //
                // Need to coerce string to a boolean
                //
                column.setValueColumn((Boolean) BooleanType.DEFAULT_INSTANCE.coerceValue(colValueCol.get(i), Locale.US));
                column.setXPath(colXPath.get(i));
                // The type text must match a ValueDataTypeEnum constant name exactly; anything
                // else makes valueOf throw IllegalArgumentException.
                column.setDataType(ValueDataTypeEnum.valueOf(colType.get(i)));
                vrConfig.getWSColumnDefinitions().add(column);
                def.setColumnDefinition(column);
                columnList.add(def);
                getLogger().debug("added WSColumnDefinition with header:", column.getHeaderText());
            }
            //
            // test that there is one and only one value column
            //
            int i = 0;
            for (PersistableColumnDefinition def : columnList)
                if (def.getColumnDefinition(null).isValueColumn()) {
                    i++;
                }
            // Exactly one column must be marked as the value column, e.g. flags false,true,false
            // pass and true,true fail; an empty column list skips this check.
            if ((i != 1) && !columnList.isEmpty()) {
                String msg = "There is either no value column or more than one value column.";
                throwException(msg);
            }
        }
        //
        // Third, read in parallel arrays for query values
        //
        List<String> queryPropKeys = (List<String>) options.get(RB_KEY + QueryValues + period + "key");
        // Query values and namespaces are appended without clearing earlier entries, unlike
        // columns.
        List<String> queryPropValues = (List<String>) options.get(RB_KEY + QueryValues + period + "value");

        //
        // Fourth, format query values
        //
        if ((null != queryPropKeys) && (null != queryPropValues)) {
            getLogger().debug("processing query values");
            //
            // The lists for query values must be parallel
            //
            if (queryPropKeys.size() != queryPropValues.size()) {
                // A size mismatch throws before any query value is added, so none of the pairs are
                // applied.
                throwException("The lists for query values are of different sizes.");
            }
            //
            // The keys for query values may not be null and must begin with "^".
            //
            for (int i = 0; i < queryPropKeys.size(); i++) {
                testForNull(queryPropKeys.get(i));
                // This check runs after the null check, because startsWith would throw on a null
                // key.
                testForDelimiter(queryPropKeys.get(i));
                WSProperty prop = new WSProperty();
                prop.setName(queryPropKeys.get(i));
                prop.setValue(queryPropValues.get(i));
                vrConfig.getQueryValues().add(prop);
                getLogger().debug("added query for field:", prop.getName());
            }
        }
        //
        // Fifth, read in parallel arrays for namespaces
        //
        List<String> namespaceKeys = (List<String>) options.get(RB_KEY + Namespaces + period + "key");
        List<String> namespaceValues = (List<String>) options.get(RB_KEY + Namespaces + period + "value");
        //
        // Sixth, format namespaces
        //
        if (null != namespaceKeys && (null != namespaceValues)) {
            getLogger().debug("processing namespaces");
            //
            // The lists for namespaces must be parallel
            //
            if (namespaceKeys.size() != namespaceValues.size()) {
                throwException("The lists for namespaces are of different sizes.");
            }
            for (int i = 0; i < namespaceKeys.size(); i++) {
                // Namespace keys must be non-null, but unlike query keys they need no '^' prefix;
                // values may be null.
                testForNull(namespaceKeys.get(i));
                WSProperty prop = new WSProperty();
                prop.setName(namespaceKeys.get(i));
                prop.setValue(namespaceValues.get(i));
                vrConfig.getNamespaces().add(prop);
                getLogger().debug("added namespace:", prop.getName());
            }
        }

//
// Read in simple properties from the options
//

//
// The string defining the web context prefix for site context properties
// from AppContext
//
        vrConfig.setContextKeyPrefix((String) options.get(RB_KEY + contextKeyPrefix));
        //
        // The endpoint URL
        //
        vrConfig.setEndpointURL((String) options.get(RB_KEY + endpointURL));
        //
        // Either GET or POST
        vrConfig.setHttpMethod((String) options.get(RB_KEY + httpMethod));
        //
        // The string defining the SOAP action
        //
        vrConfig.setSoapAction((String) options.get(RB_KEY + soapAction));
        //
        // The string defining the SOAP endpoint reference
        //
        vrConfig.setSoapEndpointReference((String) options.get(RB_KEY + soapEndpointReference));
        //
        // The String defining the SOAP message
        //
        vrConfig.setSoapMessage((String) options.get(RB_KEY + soapMessage));
//
// A flag declaring that this VR handles SOAP payloads
//
        if (null != vrConfig.getSoapEndpointReference()) {
            // SOAP is inferred from having an endpoint reference, and it is never cleared here, so
            // a flag that is already true stays true.
            vrConfig.setSOAP(true);
        }

        // A missing method is accepted here and stored as null, and the comparison is case
        // sensitive, unlike setHTTPMethod, which upper-cases the value and defaults it to GET.
        if (null != vrConfig.getHttpMethod()) {
            if (!(GET.equals(vrConfig.getHttpMethod()) || POST.equals(vrConfig.getHttpMethod()))) {
                throwException("The HTTP method value may only be GET or POST.");
            }
        }
    }

    /**
     * Logs before throwing, so every configureAttributes rejection is both reported and raised as
     * IllegalArgumentException.
     */
    private void throwException(String msg) {
        getLogger().error("configureAttributes() - " + msg);
        throw new IllegalArgumentException(msg);
    }

    private void testForNull(String string) {
        if (null == string) {
            throwException("Keys may not be null.");
        }
    }

    private void testForDelimiter(String string) {
        if (!string.startsWith("^")) {
            throwException("Keys for query values must start with '^'.");
        }
    }

    /**
     * Each call appends site properties to the configuration again, so repeated calls add
     * duplicates of the same entries.
     */
    @Override
    public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
//
// Get the options containing the site context properties
//
        if (null != getApplicationContext()) {
            Map<String, Object> map = getApplicationContext().getOptions();
            Set<Map.Entry<String, Object>> set = map.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                WSPropertyKeyEnum name = null;
                try {
                    // A key matching a WSPropertyKeyEnum constant name is taken as-is; otherwise
                    // the context key prefix is stripped and the rest is tried, e.g. prefix "ws."
                    // turns "ws.X" into "X".
                    name = WSPropertyKeyEnum.valueOf(entry.getKey());
                } catch (IllegalArgumentException e) {
                    String prefix = vrConfig.getContextKeyPrefix();
                    if (null != prefix && prefix.length() > 0 && entry.getKey().startsWith(prefix)) {
                        String key = entry.getKey().substring(prefix.length());
                        try {
                            name = WSPropertyKeyEnum.valueOf(key);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }

                if (null != name) {
                    WSSiteProperty property = new WSSiteProperty();
                    property.setName(name);
                    // The cast assumes every matching option value is a String; any other type
                    // throws ClassCastException.
                    property.setValue((String) entry.getValue());
                    vrConfig.getSiteProperties().add(property);
                    getLogger().debug("app context has a site property named:", property.getName().toString());
                }
            }
        }

        return vrConfig;
    }

    @Override
    public void setValueRetrieverConfiguration(ValueRetrieverConfiguration config) {
        // Null and any other configuration type are rejected; on success the given object becomes
        // the live configuration and columnList is rebuilt to match it.
        if (null != config && config instanceof WSValueRetrieverConfiguration) {
            vrConfig = (WSValueRetrieverConfiguration) config;
            vrConfig.setDynamicSource(true);
            columnList.clear();
            for (WSColumnDefinition def : vrConfig.getWSColumnDefinitions()) {
                PersistableColumnDefinition pcd = new PersistableColumnDefinition();
                pcd.setColumnDefinition(def);
                columnList.add(pcd);
            }
        } else {
            throw new IllegalArgumentException("This method only accepts a WSValueRetrieverConfiguration!");
        }
    }


    @Override
    public Collection<ValidationEntry> validateDefinitionWithDefinition(PromptDefinitionInterface definition, Locale locale) {
        return Collections.emptyList();
    }

    /**
     * Writes this object's definition to the XML. This typically consists of writing attributes as well as related definition
     * objects.
     */

    @Override
    public void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        //
        // Set the attributes
        //
        XmlUtil.setAttr(element, contextKeyPrefix, vrConfig.getContextKeyPrefix());

        XmlUtil.setAttr(element, endpointURL, vrConfig.getEndpointURL());

        XmlUtil.setAttr(element, httpMethod, vrConfig.getHttpMethod());

        // The false argument is the default, so the attribute is likely omitted when the value
        // equals it; consumeAttributes reads it back with the same default.
        XmlUtil.setBooleanAttr(element, isSOAP, vrConfig.isSOAP(), false);

        XmlUtil.setAttr(element, soapAction, vrConfig.getSoapAction());

        XmlUtil.setAttr(element, soapEndpointReference, vrConfig.getSoapEndpointReference());

        XmlUtil.setAttr(element, soapMessage, vrConfig.getSoapMessage());
        //
        // Write out any dependent WSColumnDefinitions
        //
        if (null != vrConfig.getWSColumnDefinitions() && !vrConfig.getWSColumnDefinitions().isEmpty()) {
            getLogger().debug("Writing column definitions.");
            List<WSColumnDefinition> columnDefs = vrConfig.getWSColumnDefinitions();
            //
            // Build a List<PersistenceInterface> from the column definitions
            // for a generic call to a method in ValueRetrieverDefinitionSupport
            //
            List<PersistenceInterface> objects = new ArrayList<>();
            // Wrappers are made fresh from the configuration rather than taken from columnList, so
            // the written columns follow the configuration.
            for (WSColumnDefinition def : columnDefs) {
                PersistableColumnDefinition pcd = new PersistableColumnDefinition();
                pcd.setColumnDefinition(def);
                objects.add(pcd);
            }

            // The Columns, Namespaces and QueryValues names are the section keys that
            // consumeRelatedObjects uses to read these lists back.
            writeRelatedObjects(objects, element, writingContext, Columns);

        }
        //
        // Write out any dependent namespaces
        //
        if (null != vrConfig.getNamespaces() && !vrConfig.getNamespaces().isEmpty()) {
            getLogger().debug("Writing namespaces.");
            List<WSProperty> namespaces = vrConfig.getNamespaces();
            //
            // Build a List<PersistenceInterface> from the namespace properties
            // for a generic call to a method in ValueRetrieverDefinitionSupport
            //
            List<PersistenceInterface> objects = new ArrayList<>();
            for (WSProperty prop : namespaces) {
                MapText text = new MapText();
                text.setKey(prop.getName());
                text.setText(prop.getValue());
                objects.add(text);
            }
            writeRelatedObjects(objects, element, writingContext, Namespaces);
        }
        //
        // Write out any dependent query values
        //
        if (null != vrConfig.getQueryValues() && !vrConfig.getQueryValues().isEmpty()) {
            getLogger().debug("Writing query values.");
            List<WSProperty> queryValues = vrConfig.getQueryValues();
            //
            //Build a List<PersistenceInterface> from the query values
            //for a generic call to a method in ValueRetrieverDefinitionSupport
            //
            List<PersistenceInterface> objects = new ArrayList<>();
            for (WSProperty prop : queryValues) {
                MapText text = new MapText();
                text.setKey(prop.getName());
                text.setText(prop.getValue());
                objects.add(text);
            }
            writeRelatedObjects(objects, element, writingContext, QueryValues);
        }
    }

    /**
     * Sets this object's attributes based on a simple map.
     */
    @Override
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        vrConfig.setDynamicSource(true);
        //
        // Whether this retriever uses SOAP
        //
        vrConfig.setSOAP(provider.consumeBooleanAttr(isSOAP, false));
        vrConfig.setContextKeyPrefix(provider.consumeAttr(contextKeyPrefix));
        vrConfig.setSoapEndpointReference(provider.consumeAttr(soapEndpointReference));
        vrConfig.setSoapAction(provider.consumeAttr(soapAction));
        vrConfig.setEndpointURL(provider.consumeAttr(endpointURL));
        // Set the HttpMethod
        setHTTPMethod(provider.consumeAttr(httpMethod));
        vrConfig.setSoapMessage(provider.consumeAttr(soapMessage));
    }

    private void setHTTPMethod(String method) {
        if (null == method || "".equals(method)) {
            vrConfig.setHttpMethod(GET);
        } else {
            String meth = method.toUpperCase();
            if (GET.equals(meth) || POST.equals(meth)) {
                vrConfig.setHttpMethod(meth);
            } else {
                throw new IllegalArgumentException("The HTTP method must be GET or POST.");
            }
        }
    }

    /**
     * Takes objects that were defined in related elements and puts them in the definition. This is called after the object has
     * been instantiated and {@link #consumeAttributes(com.ralnoro.util.xmlpersist.AttributesProvider) consumeAttributes} has been
     * called.
     * 
     * @param roHolder
     *            the holder from which objects can be obtained
     * @throws org.xml.sax.SAXException
     */
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        super.consumeRelatedObjects(roHolder);
        //
        // Add column definitions to columnList
        //
        List<PersistableColumnDefinition> cols = roHolder.consumeObjects(Columns);
        // Columns are appended without clearing earlier ones, both in columnList and in the
        // configuration, keeping the two in the same order.
        if (cols.size() > 0) {
            getLogger().debug("consuming one or more ColumnDefs");
            for (PersistableColumnDefinition bean : cols) {
                columnList.add(bean);
                vrConfig.getWSColumnDefinitions().add(bean.getColumnDefinition(null));
            }
        }
        //
        // Add query properties to queryValues
        //
        List<MapText> query = roHolder.consumeObjects(QueryValues);
        if (query.size() > 0) {
            getLogger().debug("consuming query values");
            for (MapText text : query) {
                WSProperty prop = new WSProperty();
                prop.setName(text.getKey());
                prop.setValue(text.getText());
                vrConfig.getQueryValues().add(prop);
            }
        }
        //
        // Add namespaces to namespaces
        //
        List<MapText> namespaceL = roHolder.consumeObjects(Namespaces);
        if (namespaceL.size() > 0) {
            getLogger().debug("consuming namespaces");
            for (MapText text : namespaceL) {
                WSProperty prop = new WSProperty();
                prop.setName(text.getKey());
                prop.setValue(text.getText());
                vrConfig.getNamespaces().add(prop);
            }
        }
    }

    @Override
    public Collection<PromptDefinitionInterface> getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) {
        return super.getDependentPrompts(locale, dynamicValueContext);
    }

    public String getDefinitionElementName() {
        return "WebServiceValueRetrieverSupport";
    }
}
