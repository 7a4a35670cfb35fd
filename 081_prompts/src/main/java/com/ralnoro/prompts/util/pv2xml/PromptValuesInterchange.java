package com.ralnoro.prompts.util.pv2xml;

import com.ralnoro.datatypes.BaseRangeDataType;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.FindPromptValuesByPromptDefinitionIDVisitor;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.BaseDefinitionRangeInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.om.impl.builder.StAXBuilder;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;
import org.apache.axiom.om.xpath.AXIOMXPath;
import org.apache.axis2.util.XMLUtils;
import org.jaxen.JaxenException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Static utility that copies prompt values to and from XML, using the XPath bindings in
 * XPath2PromptBindings to locate the elements for each prompt ID.
 */
public final class PromptValuesInterchange {
    private PromptValuesInterchange() {
    }
    
    /**
     * Reads XML into prompt values. A non-range prompt with no matching nodes has its value
     * cleared. Each matching node's text is coerced with the element type, so a collection of type
     * T coerces every node as T.
     */
    public static void setPromptValuesFromOMElementValues(
            @NotNull XPath2PromptBindings xpBindings,
            @NotNull PromptValues promptValues,
            @NotNull OMElement element,
            Locale locale) throws InvalidPromptValueException {
        ValidateArg.notNull(promptValues, "promptValues");
        ValidateArg.notNull(element, "element");
        ValidateArg.notNull(xpBindings, "xpBindings");

       

        CommonLoggerInterface logger = getLogger(promptValues);

        PromptDefinitionInterface prompt;
        if (!xpBindings.isEmpty()) {
            /*
             * The bindings each have an xpath and a prompt ID.
             */
            Set<Entry<String, MutableUserInfoInterface>> set = xpBindings
                    .entrySet();
            Iterator<Entry<String, MutableUserInfoInterface>> it = set
                    .iterator();
            while (it.hasNext()) {
                Entry<String, MutableUserInfoInterface> entry = it.next();
                String promptID = entry.getKey();
                MutableUserInfoInterface map = entry.getValue();
                // A binding whose prompt ID matches no prompt in promptValues is logged and
                // skipped, not treated as an error.
                FindPromptValuesByPromptDefinitionIDVisitor visitor = new FindPromptValuesByPromptDefinitionIDVisitor(
                        promptID);
                promptValues.acceptPromptValuesVisitor(visitor);
                PromptValuesInterface pv = visitor.getPromptValues();

                if (null != pv) {
                    try {
                        prompt = visitor.getPromptDefinition();
                        String name = prompt.getPromptName();
                        if (null == name) {
                            name = prompt.getPromptID();
                        }

                        logger.debug("setOMElementFromPromptValues() for prompt",
                                name);
                        logger.debug("The binding data is", map.toString());

                        if (prompt instanceof BaseDefinitionRangeInterface) {
                            /*
                             * Need to read the values from the minimum and maximum
                             * elements for each range prompt. Each value is
                             * formatted as a Object[] with a size of two
                             * (min/max).
                             */
                            logger.debug("setting prompt value from range elements");
                            setFromRangeElements(pv, prompt, map, element, logger, locale);

                        } else {
                            /*
                             * Need to set the list of values on simple or
                             * collection prompts.
                             */
                            DataTypeInterface dataType = prompt
                                    .getPromptDataType();
                            // Collection prompts store a list of elements, so each node's text is
                            // coerced with the element type, not the collection type.
                            if (dataType instanceof CollectionType) {
                                dataType = ((CollectionType) dataType)
                                        .getTypeOfData();
                            }
                            List<OMElement> listOfValueNodes = getListOfValueNodes(
                                    element, map);

                            // No matching nodes means the XML holds no value for this prompt, so
                            // any earlier value is dropped rather than kept.
                            if (listOfValueNodes.isEmpty()){
                                pv.clearPromptValue(prompt);
                                logger.debug(
                                        "Clearing the prompt value as nothing was found in the XML for this prompt ID: ",
                                        promptID);
                            } else {
                                List<Object> list = new ArrayList<Object>();
                                for (OMElement e : listOfValueNodes) {
                                    list.add(dataType.coerceValue(e.getText(), locale));
                                    logger.debug("Got a value from the XML. count is:",
                                                    Integer.toString(list.size()));
                                }
                                // The list keeps document order, so three nodes give a three-item
                                // list in the order XPath returned them.
                                pv.setPromptValue(prompt, list);
                            }
                        }

                    } catch (JaxenException e) {
                        // XPath errors, including a range binding whose min or max element is
                        // missing, reach the caller unchecked and end the loop over later
                        // bindings.
                        throw new IllegalStateException(e);
                    }
                } else {
                    logger.info("No prompt value was found for the prompt with this ID: "
                            + promptID);
                }
            }

        } else {
            logger.info("The bindings object was empty.");
        }

    }

    /**
     * Compiles the binding's XPath and evaluates it against element. Only namespaces declared on
     * element itself are registered, so a prefix declared deeper in the document is unknown to the
     * expression.
     */
    private static List<OMElement> getListOfValueNodes(OMElement element,
            MutableUserInfoInterface map) throws JaxenException {

        

        /*
         * Now, if I am working with single prompts or collection prompts I need
         * to use the XPath and use a node set to add or modify the elements
         * corresponding to the prompt value.
         */
        AXIOMXPath xpathExpression = new AXIOMXPath(map
                .get(XPath2PromptBindings.XPATH));

        /*
         * I'm adding each namespace in case I am using QNames with prefixes in
         * the XPath.
         */
        Iterator<?> it = element.getAllDeclaredNamespaces();
        while (it.hasNext()) {
            OMNamespace ns = (OMNamespace) it.next();
            xpathExpression.addNamespace(ns.getPrefix(), ns.getNamespaceURI());
        }

        List<OMElement> listOfValueNodes = xpathExpression
                .selectNodes(element);
        return listOfValueNodes;
    }

    /**
     * Prefers the logger factory carried by promptValues and falls back to Log4J when it gives
     * none. The cast requires promptValues to implement ComponentLogFactoryInterface.
     */
    private static CommonLoggerInterface getLogger(PromptValues promptValues) {
        CommonLoggerInterface logger = null;
        LoggerFactoryInterface factory = ((ComponentLogFactoryInterface) promptValues)
                .getLoggerFactory();
        if (null != factory) {
            logger = factory
                    .makeNewLoggerInstance(PromptValuesInterchange.class.getName());
        }
        if (null == logger) {
            logger = new Log4JFactory().makeNewLoggerInstance(PromptValuesInterchange.class.getName());
        }
        return logger;
    }

	/**
	 * Converts the DOM element to an Axiom element and writes into that. The result is then copied
	 * back into the children of the original DOM element.
	 */
	public static void setDOMElementFromPromptValues(
		@NotNull XPath2PromptBindings xpBindings,
		@NotNull PromptValues promptValues, 
		@NotNull Element element,
		Locale locale) {
		
		OMElement omE = null;
		try {
			omE = XMLUtils.toOM(element);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		setOMElementValuesFromPromptValues(xpBindings, promptValues, omE, locale);
		
		try {
			copyChildrenIntoDOM(XMLUtils.toDOM(omE), element);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		
	}

	/**
	 * Replaces the children of target with copies of the children of source.
	 */
	private static void copyChildrenIntoDOM(Element source, Element target) {
		Node imported = target.getOwnerDocument().importNode(source, true);
		while (target.hasChildNodes()) {
			target.removeChild(target.getFirstChild());
		}
		while (imported.hasChildNodes()) {
			target.appendChild(imported.getFirstChild());
		}
	}

	public static String setXMLFromPromptValues(
			@NotNull XPath2PromptBindings xpBindings,
			@NotNull PromptValues promptValues,
			@NotNull String xmlString,
			Locale locale) throws XMLStreamException {
		
		// getBytes() uses the platform default charset while the parser reads the declared
		// encoding, so non-ASCII text can be garbled when the two differ.
		ByteArrayInputStream xmlStream = new ByteArrayInputStream(xmlString.getBytes());
		StAXBuilder builder = new StAXOMBuilder(xmlStream);
		OMElement element = builder.getDocumentElement();
		
		setOMElementValuesFromPromptValues(xpBindings, promptValues, element, locale);
		
		Writer writer = new StringWriter();
		// serializeAndConsume consumes the element, so it cannot be navigated again after this
		// call.
		element.serializeAndConsume(writer);
		return writer.toString();
		
	}
		
	/**
	 * Writes prompt values into the XML. Existing nodes are reused in order. Extra nodes are
	 * detached when there are fewer values, and new ones are appended under the parents XPath when
	 * there are more. A prompt with no value therefore removes all of its matched nodes.
	 */
	public static void setOMElementValuesFromPromptValues(
			@NotNull XPath2PromptBindings xpBindings,
			@NotNull PromptValues promptValues, 
			@NotNull OMElement element,
			Locale locale) {
		
		ValidateArg.notNull(promptValues, "promptValues");
		ValidateArg.notNull(element, "element");
		ValidateArg.notNull(xpBindings, "xpBindings");		

		

		CommonLoggerInterface logger = getLogger(promptValues);

		PromptDefinitionInterface prompt;
		if (!xpBindings.isEmpty()) {
			/*
			 * The bindings each have an xpath and a prompt ID.
			 */
			Set<Entry<String, MutableUserInfoInterface>> set = xpBindings
					.entrySet();
			Iterator<Entry<String, MutableUserInfoInterface>> it = set
					.iterator();
			while (it.hasNext()) {
				Entry<String, MutableUserInfoInterface> entry = it.next();
				String promptID = entry.getKey();
				MutableUserInfoInterface map = entry.getValue();
				FindPromptValuesByPromptDefinitionIDVisitor visitor = new FindPromptValuesByPromptDefinitionIDVisitor(
						promptID);
				promptValues.acceptPromptValuesVisitor(visitor);
				PromptValuesInterface pv = visitor.getPromptValues();

				if (null != pv) {
					try {
						prompt = visitor.getPromptDefinition();
						String name = prompt.getPromptName();
						if (null == name) {
							name = prompt.getPromptID();
						}

						logger.debug("setOMElementFromPromptValues() for prompt",
								name);
						logger.debug("The binding data is", map.toString());

						if (prompt instanceof BaseDefinitionRangeInterface) {
							/*
							 * Need to set the values on the minimum and maximum
							 * elements for each range prompt. 
							 */
							logger.debug("setting OMElements from a range prompt");
							
							setFromRangePrompt(pv, prompt, map, element, logger);
							
						} else {
							/*
							 * Need to set the list of values on simple or
							 * collection prompts.
							 */
							
							List<OMElement> listOfValueNodes = getListOfValueNodes(
									element, map);

							// If the prompt has no value, this stays empty, so the loop below
							// detaches every matched node.
							List<?> pvList = Collections.emptyList();
							try {
								pvList = pv.getPromptValueAsList(prompt);
							} catch (PromptValueNotFoundException e){
							    logger.info("Nothing was found in the promptValues so clearing the XML for this prompt ID: " + promptID);
							}
							
							DataTypeInterface dataType = prompt
									.getPromptDataType();
							if (dataType instanceof CollectionType) {
								dataType = ((CollectionType) dataType)
										.getTypeOfData();
							}					

							int valueNodesSize = listOfValueNodes.size();
							int promptValuesSize = pvList.size();
							// Example: 2 values and 4 nodes sets nodes 0 and 1 and detaches nodes
							// 2 and 3. Detaching does not shift the list, because the indexes
							// refer to the node list captured earlier.
							if (promptValuesSize <= valueNodesSize){
								/*
								 * We have equal or fewer prompt values to 
								 * set so we will set the ones that remain and
								 * remove the extra.
								 */
								for (int i = 0; i < valueNodesSize; i++){
									OMElement e = listOfValueNodes.get(i);	
									if (i < promptValuesSize){
										e.setText(dataType.getValueAsString(pvList.get(i), locale));
										logger.debug("Setting a value into the XML. index is:", Integer.toString(i));
									} else {
										e.detach();
										logger.debug("Removed an extra element from the XML. index is:", Integer.toString(i));
									}
								}
								
							} else {
								/*
								 * We have more prompt values than we have nodes
								 * so we will add another element until they match.
								 * This approach also means it will only change
								 * or add a new node but never remove a node.
								 */
								
								for (int i = 0; i < promptValuesSize; i++){
									if (i < valueNodesSize){

										/*
										 * Just change the values on those
										 * elements that exist.
										 */
										OMElement e = listOfValueNodes.get(i);
										e.setText(dataType.getValueAsString(pvList.get(i), locale));
										logger.debug("Setting a value into the XML. index is:", Integer.toString(i));
									} else {
										// New elements are appended after the parent's existing
										// children, so with 3 nodes and 5 values, values 3 and 4
										// go at the parent's end, which is not necessarily next to
										// the other nodes.
										OMElement eNew = addElementToParent(element, map, XPath2PromptBindings.ELEMENT_NAME);									
										eNew.setText(dataType.getValueAsString(pvList.get(i), locale));
										
										logger.debug("Created a new element and added it.");
										logger.debug("Setting a value into the XML. index is:", Integer.toString(i));
									}
								}
								
							}
						}

					} catch (JaxenException e) {
						throw new IllegalStateException(e);
					}
				} else {
					logger.info("No prompt value was found for the prompt with this ID: "
							+ promptID);
				}
			}

		} else {
			logger.info("The bindings object was empty.");
		}

	}

	/**
	 * Writes a range value into its min and max elements, creating whichever one is missing. When
	 * there is no value, both are detached, including any just created.
	 */
	private static void setFromRangePrompt(PromptValuesInterface pv,
			PromptDefinitionInterface prompt, MutableUserInfoInterface map,
			OMElement element, CommonLoggerInterface logger) throws JaxenException {
		
		String promptName = prompt.getPromptName();
		if (null == promptName){
			promptName = prompt.getPromptID();
		}
		
		Object value = null;
		try {
			value = pv.getPromptValue(prompt);
		} catch (PromptValueNotFoundException e){
		    logger.info("Nothing was found in the promptValues so clearing the XML for this prompt ID: " + promptName);
		}
		
		// The cast assumes every BaseDefinitionRangeInterface prompt has a BaseRangeDataType, or a
		// ClassCastException is thrown.
		BaseRangeDataType dataType = (BaseRangeDataType) prompt.getPromptDataType();
		logger.debug("setting range elements using data type of:", dataType.getClass().getName());
		
		OMElement[] retVal = getMinMaxElements(map, element, promptName);
		
		/*
		 * In case one or both of the OMElements were not found, I will create one here.
		 * Note this is implemented for a min/max range only.
		 */
		if (null == retVal[0] || null == retVal[1]){
			
			if (null == retVal[0]){
				// The minimum element takes its name from ELEMENT_NAME, since the base binding
				// fields describe the minimum.
				retVal[0] = addElementToParent(element, map, XPath2PromptBindings.ELEMENT_NAME);
				logger.debug("Created a new element for minimum and added it.");
			}
			if (null == retVal[1]){
				retVal[1] = addElementToParent(element, map, XPath2PromptBindings.MAXIMUM_ELEMENT_NAME);		
				logger.debug("Created a new element for maximum and added it.");
			}
		}
		
		if (null == value){
			/*
			 * Remove the OMElements
			 */
			retVal[0].detach();
			retVal[1].detach();
			logger.debug("The min and max OMElements were detached.");
		} else {
			Object minValue = dataType.getMinimumValue(value);
			// Bounds are written with toString, not locale-formatted like value prompts, so the
			// reader must be able to coerce that form back.
			retVal[0].setText(minValue.toString());
			Object maxValue = dataType.getMaximumValue(value);
			retVal[1].setText(maxValue.toString());		
			logger.debug("The min and max were set on OMElments");
		}		
	}

	/**
	 * Reads the min and max element text into a range value. The prompt is cleared unless both
	 * bounds coerce to non-null values.
	 */
	private static void setFromRangeElements(PromptValuesInterface pv,
			PromptDefinitionInterface prompt, MutableUserInfoInterface map, OMElement element,
			CommonLoggerInterface logger, Locale locale) throws JaxenException, InvalidPromptValueException {
		
		String promptName = prompt.getPromptName();
		if (null == promptName){
			promptName = prompt.getPromptID();
		}
		
		OMElement[] retVal = getMinMaxElements(map, element, promptName);
		BaseRangeDataType dataType = (BaseRangeDataType) prompt.getPromptDataType();
		
		logger.debug("setting value from range elements with data type of:", dataType.getClass().getName());
		
		if (null != retVal[0] && null != retVal[1]){
			
			Object value = dataType.coerceRangeValues(retVal[0].getText(), retVal[1].getText(), locale);
					
			if (isGoodRangeValue(value)){
				pv.setPromptValue(prompt, value, locale);
				logger.debug("Prompt value set from a good range value for this prompt:", promptName);
			} else {
				pv.clearPromptValue(prompt);
				logger.debug("Prompt range value cleared for this prompt:", promptName);
			}
		} else {
			throw new JaxenException(
					"Either the minimum element or the maximum element could not be found. Prompt value will not be set for " + promptName);
		}
	}

	/**
	 * Returns {min, max}, where either entry may be null when its XPath matches nothing. The plain
	 * XPath entry locates the minimum. Missing max name or XPath is a configuration error and
	 * throws.
	 */
	private static OMElement[] getMinMaxElements(MutableUserInfoInterface map,
			OMElement element, String promptName) throws JaxenException {
		/*
		 * The maximum element name must exist
		 */
		if (null == map.get(XPath2PromptBindings.MAXIMUM_ELEMENT_NAME) || null == map.get(XPath2PromptBindings.MAXIMUM_ELEMENT_XPATH)){
			throw new IllegalStateException("The element name or XPath are missing for the maximum of this range prompt: " + promptName);
		}
		
		AXIOMXPath xpathMin = new AXIOMXPath(map.get(XPath2PromptBindings.XPATH));
		AXIOMXPath xpathMax = new AXIOMXPath(map.get(XPath2PromptBindings.MAXIMUM_ELEMENT_XPATH));
		
		/*
		 * Setup the namespaces on the xpath min/max
		 */
		Iterator<?> it = element.getAllDeclaredNamespaces();
		while (it.hasNext()) {
		    OMNamespace ns = (OMNamespace) it.next();
		    xpathMin.addNamespace(ns.getPrefix(), ns.getNamespaceURI());
		    xpathMax.addNamespace(ns.getPrefix(), ns.getNamespaceURI());
		}
		
		/*
		 * Get the nodes from the DOM.
		 */
		OMElement min = (OMElement) xpathMin.selectSingleNode(element);
		OMElement max = (OMElement) xpathMax.selectSingleNode(element);
		OMElement[] retVal = {min,max};
		return retVal;
	}

	/**
	 * True only for a two-element Object[] whose entries are both non-null. That is the shape
	 * coerceRangeValues is expected to return.
	 */
	private static boolean isGoodRangeValue(Object value) {
		boolean retVal = false;
		if (null != value && value instanceof Object[]){
			Object[] x = (Object[]) value;
			if(x.length == 2){
				if (x[0] != null && x[1] != null){
					retVal = true;
				}
			}
		}
		return retVal;
	}

	/**
	 * Creates an element named by map[elementName] under the node found by PARENTS_XPATH. The
	 * namespace is used only when NAMESPACE_URI is present. If the parent XPath matches nothing,
	 * addChild throws NullPointerException.
	 */
	private static OMElement addElementToParent(OMElement element,
			MutableUserInfoInterface map, String elementName) throws JaxenException {
		/*
		 * Create a new element to add to the parent.
		 */
		OMFactory factory = OMAbstractFactory.getOMFactory();
		
	    /*
	     * Following will find the parent for the new child.
	     */
	    AXIOMXPath xpathParentExpression = new AXIOMXPath(map
	    		.get(XPath2PromptBindings.PARENTS_XPATH));

    	Iterator<?> itParent = element.getAllDeclaredNamespaces();
	    while (itParent.hasNext()) {
	        OMNamespace nsParent = (OMNamespace) itParent.next();
	        xpathParentExpression.addNamespace(nsParent.getPrefix(), nsParent.getNamespaceURI());
	    }
	    
	    
	    OMElement parent = (OMElement) xpathParentExpression.selectSingleNode(element);
	    
	    /*
	     * Now find or create the namespace.
	     */
	    OMNamespace ns = null;
	    if (map.contains(XPath2PromptBindings.NAMESPACE_URI)){
	    	ns = factory.createOMNamespace(map.get(XPath2PromptBindings.NAMESPACE_URI), map.get(XPath2PromptBindings.NAMESPACE_PREFIX));
	    }
	    
	    /*
	     * I create the new element.
	     */
		OMElement child = factory.createOMElement(map.get(elementName), ns);
	    
	    /*
	     * I add the new element as a child of the parent so that it
	     * will be part of the tree.
	     */
	    parent.addChild(child);
		return child;
		
	}

    /**
     * This function sets the prompt values from a DOM element. The prompt values are located in the XML via the
     * bindings.
     * 
     * @param xpBindings
     * @param promptValues
     * @param element
     * @param locale
     * @throws InvalidPromptValueException
     */
    public static void setPromptValuesFromDOMValues(
    		@NotNull XPath2PromptBindings xpBindings,
    		@NotNull PromptValues promptValues,
     		@NotNull Element element, Locale locale) throws InvalidPromptValueException {

		OMElement omE = null;
		try {
			omE = XMLUtils.toOM(element);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		setPromptValuesFromOMElementValues(xpBindings, promptValues, omE,
				locale);
		
    }
	

	/**
	 * This function sets the prompt values from an XML string. The prompt values are located in the XML via the
	 * bindings.
	 * 
	 * @param xpBindings An instance of the XPath2PromptBindings class.
	 * @param promptValues A PromptValues instance.
	 * @param xmlString An XML string which must be well-formed.
	 * @param locale The locale to be used in constructing the prompt values.
	 * @throws InvalidPromptValueException
	 * @throws XMLStreamException 
	 */
	public static void setPromptValuesFromXML(
	        @NotNull XPath2PromptBindings xpBindings,
	        @NotNull PromptValues promptValues,
	        @NotNull String xmlString, Locale locale)
	        throws XMLStreamException, InvalidPromptValueException {

	    ValidateArg.notNull(xmlString , "xmlString");
		
		// The same default-charset conversion applies here as in setXMLFromPromptValues.
		ByteArrayInputStream xmlStream = new ByteArrayInputStream(xmlString.getBytes());
		StAXBuilder builder = new StAXOMBuilder(xmlStream);
		
		OMElement element = builder.getDocumentElement();
		
		setPromptValuesFromOMElementValues(xpBindings, promptValues, element, locale);
		
	}
	
}
