/*
 * Reads a parsed XML document and copies its settings into the VisualDataExplorerConfig returned
 * by the base parser's getConfig. traverseTree visits each element child of the root once and
 * picks a branch by its name, compared case-insensitively. Each branch reads attributes or
 * first-child text and calls the matching config setters, while unknown names are logged as
 * warnings through resource-bundle messages. Visuals, roles, data items, filters, data
 * explorations and the initial-query map are fields on the parser and are created lazily, so they
 * keep entries across repeated calls on one instance. Help URLs are first set to defaults built
 * from the HELP_* constants, and a later Help element can replace them. Exceptions from number
 * parsing or DOM access are not caught here and leave traverseTree.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.text.Message;
import com.ralnoro.util.config.BaseConfigParser;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses an XML configuration document into a VisualDataExplorerConfig.
 */
public class VisualDataExplorerConfigParser
	extends BaseConfigParser
	implements Serializable{

	/** Prepare a logger. */
	private CommonLoggerInterface log = LoggerRepository.getLogger(VisualDataExplorerConfigParser.class.getName(), new ServicesLogFactory() );


	// Resource Bundle provides language-specific log messages
	public static final String RB_KEY = "VisualDataExplorerConfigParser.";
	
	/**
	 * Construct VisualDataExplorerConfigParser instance.
	 * @param obj   the config.
	 */
	public VisualDataExplorerConfigParser(Object obj) {
				// Hands obj to the base constructor; traverseTree later reads it back through
				// getConfig and fills it only when it is a VisualDataExplorerConfig.
				super(obj);
	}
	
	/**
	 * Construct VisualDataExplorerConfigParser instance.
	 */
	public VisualDataExplorerConfigParser() {
		// Passes null as the config object to the base constructor.
		super(null);
	}
	
	/**
	 * Holds visual names from visible Viewers children in document order, such as "TABLE" then
	 * "BAR_CHART". Unlike the fields below it is created eagerly, and it is handed to the config
	 * only when it is non-empty.
	 */
	private List visuals = new ArrayList();

	// roles and dataitems are filled side by side from the InformationMap element.
	// The roles list holds Role values, like Role.COLUMN.
	// The dataitems list holds strings for the dataitem labels, like "Western::Product".
	private List roles;
	/**
	 * Holds the labels of every nonblank data item under InformationMap, in document order; it
	 * stays null until the first such label is found.
	 */
	private List dataitems;
	/**
	 * Holds the label attribute values of Filters children; it stays null until one is found and
	 * is passed to the config even while null.
	 */
	private List filters;
	/**
	 * Maps each InformationMap child element name to a label. HashMap.put replaces the old value,
	 * so a role with two data items keeps only the last one: Rows with "A" then "B" maps "Rows" to
	 * "B".
	 */
	private Map initialQuery;
	/**
	 * Holds the pathURL values of DataExplorations children, skipping any that are absent or
	 * empty.
	 */
	private List dataExplorations;
	
	/**
	 * These four names are the same strings the Viewers branch reads as literal attribute names
	 * for ColorMappedTable and Table.
	 */
	private static final String XMLKEY_PERFORMANCE_RELATIONAL_MAX_ROWS = "performanceRelationalMaxRows";
	private static final String XMLKEY_PERFORMANCE_RELATIONAL_MAX_COLUMNS = "performanceRelationalMaxColumns";
	private static final String XMLKEY_PERFORMANCE_OLAP_MAX_ROWS = "performanceOLAPMaxRows";
	private static final String XMLKEY_PERFORMANCE_OLAP_MAX_COLUMNS = "performanceOLAPMaxColumns";
	/**
	 * Default product and version, used by setDefaultHelp and as fallbacks in the Help branch when
	 * selectedProduct or macroVersion is not given.
	 */
	public static final String HELP_PRODUCT = "WEBOLAPVIEWR";
	public static final String HELP_VERSION = "4.2";
	public static final String HELP_TOPIC = "selectedTopic=wbov.hlp%2Fabout.htm";
	/**
	 * The directive names are used only by setDefaultHelp; the Help branch builds its fallbacks
	 * from its own literal "/Director?_directive=..." paths.
	 */
	public static final String HELP_DIRECTIVE_CONTENTS = "webdocmd_Contents";
	public static final String HELP_DIRECTIVE_SEARCH = "webdocmd_Search";
	public static final String HELP_DIRECTIVE_INDEX = "webdocmd_Index";

		/**
		 * traverse DOM tree to obtain information about the style and visibility of components.
		 * @param node DOM node representation.
		 * @throws Exception when parse fails.
		 */
	public void traverseTree(Node node) throws Exception
	{
		// A null node returns at once, before the config is looked up, so nothing is written, not
		// even visuals.
		if( node == null )
		return;

		// Every branch below writes through this reference, so parsing depends on getConfig
		// returning a VisualDataExplorerConfig.
		VisualDataExplorerConfig config = null;
		Object configObj = this.getConfig();
		if (configObj instanceof VisualDataExplorerConfig)
		{
			// Help defaults are written before any element is read, so a Help element anywhere in
			// the document can replace them. Each call to traverseTree resets them first.
			config = (VisualDataExplorerConfig) configObj;

			//set Help defaults - if needed, then the default value will be overwritten by Config File.
			setDefaultHelp(config);
		}
		
		// Only a DOCUMENT_NODE is parsed; any other node type skips the switch and goes straight
		// to the visuals step at the end.
		int type = node.getNodeType();
		switch (type)
		{
			case Node.DOCUMENT_NODE :
			{
				Element _element = ((Document) node).getDocumentElement();
				NodeList elements = _element.getChildNodes();
				// Walks only the direct children of the root element, in document order; deeper
				// elements are reached by each branch's own loops.
				for (int k = 0; k < elements.getLength(); k++)
				{
					Node _node = elements.item(k);
					// Text, comment and whitespace nodes between elements are skipped, so only
					// element names reach the dispatch below.
					if (_node.getNodeType() == Node.ELEMENT_NODE)
					{
						// Every name test below uses equalsIgnoreCase, so "informationmap" and
						// "InformationMap" select the same branch.
						String elementName = _node.getNodeName();

						if (elementName.equalsIgnoreCase("InformationMap"))
						{
							// Get the information Map path url
					      	
							NamedNodeMap names = _node.getAttributes();
							
							// pathURL is optional; when it is absent, mapName is null and the
							// information map path keeps its earlier value.
							String mapName = names.getNamedItem("pathURL") != null
																? names.getNamedItem("pathURL").getNodeValue()
																: null;
							
							
							// Only a value that begins with the "SBIP" prefix is stored; any other
							// pathURL is ignored and no warning is logged.
							if(mapName != null && mapName.startsWith("SBIP")){
								config.setInformationMapPathURL(names.getNamedItem("pathURL").getNodeValue());
							}
					      	
					      	// emptyQuery has three outcomes: when it is absent the config is
					      	// unchanged, "true" in any case sets true, and any other present
					      	// value, such as "yes", sets false.
					      	String emptyQuery = names.getNamedItem("emptyQuery") != null
					      														  ? names.getNamedItem("emptyQuery").getNodeValue()
					      														  : null;
																																									
							
							if(emptyQuery != null){
								if(emptyQuery.equalsIgnoreCase("true")){
									config.setEmptyQuery(true);
								}else{
									config.setEmptyQuery(false);
							 	}
							}							
												
					      	// Loop through children elements
					      	NodeList childNodes = _node.getChildNodes();
					      	// Each element child names a role (Columns, Rows or Slicer), and that
					      	// child's own element children are the data items for the role.
					      	for (int i=0; i<childNodes.getLength(); i++)
					      	{
					      		Node n = childNodes.item(i);
					      		
					      		// ignore text nodes generated for special 
					      		// characters such as \n
					      		if (n.getNodeType() == Node.ELEMENT_NODE){ 

						 		  // Get the role (child element) 
						 		  NodeList _dataItems = n.getChildNodes();
						 		  
						 		  // Get the dataItem (grandchild element) for the role
								  for (int j=0; j<_dataItems.getLength(); j++)
								  {
									Node dataItem = _dataItems.item(j);
									if (dataItem.getNodeType() == Node.ELEMENT_NODE){
										
										NamedNodeMap attrs = dataItem.getAttributes();
										// The label attribute of each data item element is read
										// here and drives all three collections below.
										String label  = attrs.getNamedItem("label").getNodeValue();

										// A blank or whitespace-only label adds nothing to
										// initialQuery, roles or dataitems; for example, label="
										// " is skipped entirely.
										if (label != null && label.trim().length() > 0)
										{
											// Add the role to the internal config
											if (initialQuery == null)
											{
												initialQuery = new HashMap();
											}
											// The key is the role element name exactly as written,
											// so "rows" and "Rows" would be separate keys even
											// though both map to Role.ROW below.
											initialQuery.put(n.getNodeName(), 	label);

											if (roles == null)
											{
												roles = new ArrayList();
											}

											// Role names are matched case-insensitively. An
											// unknown name logs badRole with the element name and
											// label, and adds no role.
											if (n.getNodeName().equalsIgnoreCase("Columns"))
											{
												roles.add(Role.COLUMN);
											}
											else if (n.getNodeName().equalsIgnoreCase("Rows"))
											{
												roles.add(Role.ROW);
											}
											else if (n.getNodeName().equalsIgnoreCase("Slicer"))
											{
												roles.add(Role.BACKGROUND);
											}
					                        else {
					                        	// The isWarnEnabled check skips the resource lookup
					                        	// and message formatting when warnings are off.
					                        	if (log.isWarnEnabled()){
					                        		log.warn(Message.format(RB.getStringResource(RB_KEY, "badRole.fmt.txt"), n.getNodeName(), label));
					                        	}
					                        }

											if (dataitems == null)
											{
												dataitems = new ArrayList();
											}

											// Add the dataItem to the internal config that corresponds to the role
											dataitems.add(label);
										}
									}
								  }
					      		}
					      	}

				            // Load the role & dataItem information into the internal configuration
				            config.setDataItems(dataitems);
				            // Roles and data items are passed even when still null, so an
				            // InformationMap with no labelled items gives the config null for
				            // both. The map is passed only once it exists.
				            config.setRoles(roles);
				            if (initialQuery != null){
								config.setInitialQuery(initialQuery);
							}
						}
						else if (elementName.equalsIgnoreCase("DataExplorations")){
							NodeList childNodes = _node.getChildNodes();
							NamedNodeMap DENames = _node.getAttributes();

							// Both attributes are optional and are copied only when they are
							// present.
							if(DENames != null && DENames.getNamedItem("activeDataExplorationPathURL") != null){
								config.setActiveDataExplorationPathURL(DENames.getNamedItem("activeDataExplorationPathURL").getNodeValue());
							}
							
							if(DENames != null && DENames.getNamedItem("activeBookmarkName") != null){
								config.setActiveBookmarkName(DENames.getNamedItem("activeBookmarkName").getNodeValue());
							}
								
							// Children with no pathURL attribute, or with an empty one, are
							// skipped.
							for (int i=0; i<childNodes.getLength(); i++){
								Node dataExplorationNode = childNodes.item(i);
								if (dataExplorationNode.getNodeType() == Node.ELEMENT_NODE){
									NamedNodeMap names = dataExplorationNode.getAttributes();
									if (names != null && names.getNamedItem("pathURL") != null
										&& names.getNamedItem("pathURL").getNodeValue().length() > 0){
										if (dataExplorations == null){
											dataExplorations = new ArrayList();
											}
									dataExplorations.add(names.getNamedItem("pathURL").getNodeValue());
									}
								}
							}
							// This is called even when no child matched; the value is then null,
							// unless an earlier call on this parser already filled the list.
							config.setDataExplorations(dataExplorations);										
						}											
						else if (elementName.equalsIgnoreCase("Filters"))   // filters
						{
							NodeList childNodes = _node.getChildNodes();
							for (int i=0; i<childNodes.getLength(); i++)
							{
					      		if(childNodes.item(i).getNodeType()==Node.ELEMENT_NODE)
					      		{
									NamedNodeMap names=childNodes.item(i).getAttributes();
									// A child without a label attribute is skipped, but an empty
									// label is still added, unlike InformationMap, which drops
									// blank labels.
									if (names !=null && names.getNamedItem("label")!=null)
									{
										if (filters == null){
											filters = new ArrayList();
											}
									filters.add(names.getNamedItem("label").getNodeValue());
									}
								}
							}
							config.setFilters(filters);						
						}
						else if (elementName.equalsIgnoreCase("ESRIMapEnabled")){
							// Reads and trims the element's first child node; "true" in any case
							// enables the map, and any other text disables it.
							if(_node.getChildNodes().item(0).getNodeValue().trim().equalsIgnoreCase("true")){
								config.setMapEnabled(true);
							}else{
								config.setMapEnabled(false);
							}
						} else if (elementName.equalsIgnoreCase("Header")){
							NodeList childNodes = _node.getChildNodes();
							for (int i=0; i<childNodes.getLength(); i++){
								Node n = childNodes.item(i);
								if (n.getNodeType() == Node.ELEMENT_NODE){ 

									NodeList headerNodes = n.getChildNodes();
									String element = n.getNodeName();
									// Each header setter below runs only when getFirstItem returns
									// non-null, so an element with no value leaves the earlier
									// header setting in place.
									String value = getFirstItem(headerNodes);
									if (element.equalsIgnoreCase("BackgroundImage")){
										if (value != null){
										    config.setHeaderBackgroundImage(value);
										}
									}else if (element.equalsIgnoreCase("CommandBackgroundImage")){
										if (value != null){
											config.setHeaderCommandBackgroundImage(value);
										}
									}else if (element.equalsIgnoreCase("Image")){
										if (value != null){
											config.setHeaderImage(value);
										}
									}else if (element.equalsIgnoreCase("Text")){
										if (value != null){
											config.setHeaderText(value);
										}
									}else if (element.equalsIgnoreCase("SecondaryText")){
										NamedNodeMap attrs = n.getAttributes();
										// useDynamicText is read directly from the SecondaryText
										// element, and the dynamic flag is set even when the text
										// value is null.
										String dynamic = attrs.getNamedItem("useDynamicText").getNodeValue();
										boolean isDynamic = dynamic.equalsIgnoreCase("true");
										config.setHeaderSecondaryTextDynamic(isDynamic);
										if (value != null ){
											config.setHeaderSecondaryText(value);
										}
									}else if (element.equalsIgnoreCase("TemplateFileName")){
										if (value  != null){
											config.setHeaderTemplateFileName(value);
										}
									}
							        else {
				                        // Any other header child logs invalidHeaderTag with the
				                        // element name and is otherwise ignored.
				                        if (log.isWarnEnabled()){
				                        	log.warn(Message.format(RB.getStringResource(RB_KEY, "invalidHeaderTag.fmt.txt"), element));
				                        }
				                    }
								}
							}
						}
						else if (elementName.equalsIgnoreCase("FileOpen")){
							NodeList childNodes = _node.getChildNodes();
							for (int i=0; i<childNodes.getLength(); i++){
								Node n = childNodes.item(i);
								if (n.getNodeType() == Node.ELEMENT_NODE){ 

									if(n.getNodeName().equalsIgnoreCase("InitialPath")){
										// InitialPath is stored even when getFirstItem returns
										// null.
										String value = getFirstItem(n.getChildNodes());
										config.setFileOpenInitialPath(value);
									}
									else if (n.getNodeName().equalsIgnoreCase("FileTypes")){
										NodeList types = n.getChildNodes();
										for (int j=0; j<types.getLength();j++){
											Node fileTypeNode = types.item(j);
											if (fileTypeNode.getNodeType()==Node.ELEMENT_NODE){
												NamedNodeMap displayAttr = fileTypeNode.getAttributes();

												// display defaults to "true", so a listed file type
												// without that attribute is shown; "false" or any
												// other text hides it.
												String display = displayAttr != null && displayAttr.getNamedItem("display") != null
																			? displayAttr.getNamedItem("display").getNodeValue()
																			: "true"; // default = true
												
												boolean isDisplayed = display.equalsIgnoreCase("true");

												// File types other than Cubes, OLAPMaps and
												// RelationalMaps are ignored, and no warning is
												// logged.
												if(fileTypeNode.getNodeName().equalsIgnoreCase("Cubes")){
													
													config.setFileOpenCubesDisplayed(isDisplayed);
												}
												else if(fileTypeNode.getNodeName().equalsIgnoreCase("OLAPMaps")){
													config.setFileOpenOLAPMapsDisplayed(isDisplayed);
												}
												else if(fileTypeNode.getNodeName().equalsIgnoreCase("RelationalMaps")){
													config.setFileOpenRelationalMapsDisplayed(isDisplayed);
												}
											}
										}
									}
								}
							}
						}
						else if (elementName.equalsIgnoreCase("Footer")){
							NodeList childNodes = _node.getChildNodes();
							for (int i=0; i<childNodes.getLength(); i++){
								Node n = childNodes.item(i);
								if (n.getNodeType() == Node.ELEMENT_NODE){

									NodeList footerNodes = n.getChildNodes();
									String element = n.getNodeName();
									String nodeValue = "";
									if( footerNodes  != null && footerNodes.getLength() >0 ){
										// An empty footer element leaves nodeValue as "", so it
										// is skipped below. Whitespace-only text
										// is trimmed to "" and skipped.
										nodeValue = footerNodes.item(0).getNodeValue().trim();
									}

									// Each footer setter runs only for a nonempty trimmed value,
									// so an empty or whitespace-only element keeps the earlier
									// footer value.
									if (element.equalsIgnoreCase("BackgroundImage")){
										if (nodeValue.length() > 0){
										    config.setFooterBackgroundImage(nodeValue);
										}
									}else if (element.equalsIgnoreCase("Image")){
										if (nodeValue.length() > 0){
											config.setFooterImage(nodeValue);
										}
									}else if (element.equalsIgnoreCase("Text")){
										if (nodeValue.length() > 0){
											config.setFooterText(nodeValue);
										}
									}else if (element.equalsIgnoreCase("SecondaryText")){
										if (nodeValue.length() > 0){
											config.setFooterSecondaryText(nodeValue);
										}
									}else if (element.equalsIgnoreCase("TemplateFileName")){
										if (nodeValue.length() > 0){
											config.setFooterTemplateFileName(nodeValue);
										}
									}
			                        else {
				                        if (log.isWarnEnabled()){
				                        	log.warn(Message.format(RB.getStringResource(RB_KEY, "invalidFooterTag.fmt.txt"), element));
				                        }
									}
								}
							}
						}
						else if (elementName.equalsIgnoreCase("AlternateHeader")){
							NodeList childNodes = _node.getChildNodes();
							for (int i=0; i<childNodes.getLength(); i++){
								Node n = childNodes.item(i);
								if (n.getNodeType() == Node.ELEMENT_NODE){

									NamedNodeMap attrs = n.getAttributes();

									NodeList alternateHeaderNodes = n.getChildNodes();
									String element = n.getNodeName();
									String nodeValue = null;
									if( alternateHeaderNodes  != null && alternateHeaderNodes.getLength() >0 ){
										// Image, SecondaryImage and Text store nodeValue even when
										// it is null. Only SecondaryText checks its length, and it
										// skips null or empty text.
										nodeValue = alternateHeaderNodes.item(0).getNodeValue().trim();
									}

									// Image, SecondaryImage, Text and SecondaryText each get a
									// fixed default grid cell when row or column is absent: rows
									// 1, 3, 2 and 4 in that order, and column 1 for all four.
									if(element.equalsIgnoreCase("Image")){
										config.setAlternateHeaderImage(nodeValue);

										// Alignment attributes are passed through as raw strings,
										// or null when absent, with no check of their values.
										config.setAlternateHeaderImageHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);

										config.setAlternateHeaderImageVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "1";
										// Integer.valueOf throws NumberFormatException for text
										// such as "first" or "", and that ends the whole parse.
										config.setAlternateHeaderImageRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateHeaderImageColumn(Integer.valueOf(column));
										
									}else if (element.equalsIgnoreCase("SecondaryImage")){
										config.setAlternateHeaderSecondaryImage(nodeValue);

										config.setAlternateHeaderSecondaryImageHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);

										config.setAlternateHeaderSecondaryImageVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "3";
										config.setAlternateHeaderSecondaryImageRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateHeaderSecondaryImageColumn(Integer.valueOf(column)); 
										
									}else if (element.equalsIgnoreCase("Text")){													
										config.setAlternateHeaderText(nodeValue);

										config.setAlternateHeaderTextHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);

										config.setAlternateHeaderTextVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);

										// useDynamicText defaults to "false"; only "true", in any
										// case, turns on dynamic text.
										String dynamic = attrs.getNamedItem("useDynamicText") != null
																? attrs.getNamedItem("useDynamicText").getNodeValue()
																: "false"; // default = false
										boolean isDynamic = dynamic.equalsIgnoreCase("true");
										config.setAlternateHeaderTextDynamic(isDynamic);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "2";
										config.setAlternateHeaderTextRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateHeaderTextColumn(Integer.valueOf(column));
																			
									}else if (element.equalsIgnoreCase("SecondaryText")){
										if (nodeValue != null && nodeValue.length() > 0){
											config.setAlternateHeaderSecondaryText(nodeValue);
										}
										
										config.setAlternateHeaderSecondaryTextHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);
										
										config.setAlternateHeaderSecondaryTextVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);

										String dynamic = attrs.getNamedItem("useDynamicText") != null
																? attrs.getNamedItem("useDynamicText").getNodeValue()
																: "false";
										boolean isDynamic = dynamic.equalsIgnoreCase("true");
										config.setAlternateHeaderSecondaryTextDynamic(isDynamic);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "4";
										config.setAlternateHeaderSecondaryTextRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateHeaderSecondaryTextColumn(Integer.valueOf(column));
										
									}
			                       	else {
				                        if (log.isWarnEnabled()){
				                        	log.warn(Message.format(RB.getStringResource(RB_KEY, "invalidAlternateHeaderTag.fmt.txt"),	element));
				                        }
										}									
								}
							}								
						}
						else if (elementName.equalsIgnoreCase("AlternateFooter")){
							// Follows the AlternateHeader branch: the same child names, the same
							// default rows 1 to 4 and column 1, and the same text handling, but it
							// writes the footer setters.
							NodeList childNodes = _node.getChildNodes();
							for (int i=0; i<childNodes.getLength(); i++){
								Node n = childNodes.item(i);
								if (n.getNodeType() == Node.ELEMENT_NODE){

									NamedNodeMap attrs = n.getAttributes();

									NodeList alternateFooterNodes = n.getChildNodes();
									String element = n.getNodeName();
									String nodeValue = null;
									if( alternateFooterNodes  != null && alternateFooterNodes.getLength() >0 ){
										// Only the first child node is read, after trimming;
										// Image, SecondaryImage and Text store the value even when
										// it is null.
										nodeValue = alternateFooterNodes.item(0).getNodeValue().trim();
									}

									if(element.equalsIgnoreCase("Image")){
										config.setAlternateFooterImage(nodeValue);

										config.setAlternateFooterImageHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);

										config.setAlternateFooterImageVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "1";
										config.setAlternateFooterImageRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateFooterImageColumn(Integer.valueOf(column));
										
									}else if (element.equalsIgnoreCase("SecondaryImage")){
										config.setAlternateFooterSecondaryImage(nodeValue);

										config.setAlternateFooterSecondaryImageHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);

										config.setAlternateFooterSecondaryImageVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "3";
										config.setAlternateFooterSecondaryImageRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateFooterSecondaryImageColumn(Integer.valueOf(column)); 
										
									}else if (element.equalsIgnoreCase("Text")){													
										config.setAlternateFooterText(nodeValue);

										config.setAlternateFooterTextHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);

										config.setAlternateFooterTextVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);

										String dynamic = attrs.getNamedItem("useDynamicText") != null
																? attrs.getNamedItem("useDynamicText").getNodeValue()
																: "false"; // default = false
										boolean isDynamic = dynamic.equalsIgnoreCase("true");
										config.setAlternateFooterTextDynamic(isDynamic);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "2";
										config.setAlternateFooterTextRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateFooterTextColumn(Integer.valueOf(column)); 
									}else if (element.equalsIgnoreCase("SecondaryText")){
										if (nodeValue != null && nodeValue.length() > 0){
											config.setAlternateFooterSecondaryText(nodeValue);
										}
										
										config.setAlternateFooterSecondaryTextHAlignment(
												attrs.getNamedItem("hAlignment") != null
																? attrs.getNamedItem("hAlignment").getNodeValue()
																: null);
										
										config.setAlternateFooterSecondaryTextVAlignment(
												attrs.getNamedItem("vAlignment") != null
																? attrs.getNamedItem("vAlignment").getNodeValue()
																: null);

										String dynamic = attrs.getNamedItem("useDynamicText") != null
																? attrs.getNamedItem("useDynamicText").getNodeValue()
																: "false";
										boolean isDynamic = dynamic.equalsIgnoreCase("true");
										config.setAlternateFooterSecondaryTextDynamic(isDynamic);
										
										String row = attrs.getNamedItem("row") != null
														? attrs.getNamedItem("row").getNodeValue()
														: "4";
										config.setAlternateFooterSecondaryTextRow(Integer.valueOf(row));
										
										String column = attrs.getNamedItem("column") != null
															? attrs.getNamedItem("column").getNodeValue()
															: "1";
										config.setAlternateFooterSecondaryTextColumn(Integer.valueOf(column)); 
									}
									else {
				                        if (log.isWarnEnabled()){
				                        	log.warn(Message.format(RB.getStringResource(RB_KEY, "invalidAlternateFooterTag.fmt.txt"),	element));
				                        }
									}									
							}
						}
					} 
					else if (elementName.equalsIgnoreCase("FileCleanupRetentionMinutes"))
					{
								// Get the clean up retention minutes
						String val = _node.getChildNodes().item(0).getNodeValue().trim();
						// The first child text is trimmed and parsed with Integer.parseInt: " 30 "
						// gives 30, while non-numeric text throws NumberFormatException.
						config.setFileCleanupRetentionMinutes(Integer.parseInt(val));						
					}
					else if (elementName.equalsIgnoreCase("PersonalDataExplorationFolder"))
					{
						String value = getFirstItem(_node.getChildNodes());
						// The folder is stored even when getFirstItem returns null; StartPanel
						// below follows the same rule.
						config.setPersonalDataExplorationFolder(value);
					}
					else if (elementName.equalsIgnoreCase("StartPanel"))
					{
						String value = getFirstItem(_node.getChildNodes());
						config.setStartPanel(value);
					}
					else if (elementName.equalsIgnoreCase("Viewers"))
					{
						NodeList childNodes = _node.getChildNodes();
						NamedNodeMap viewersAttrs = _node.getAttributes();
						Node layoutNode = viewersAttrs.getNamedItem("layoutStyle");
						// layoutStyle equal to "TWO_COLUMNS_LAYOUT" in any case gives 10; any
						// other value gives 11.
						String hvalue = layoutNode.getNodeValue();
						if (hvalue != null && hvalue.equalsIgnoreCase("TWO_COLUMNS_LAYOUT"))
						{
							config.setLayoutStyle(10); // two-column layout
						}
						else
						{
							config.setLayoutStyle(11);
						}
												
						// Visible children are added to visuals in document order, and an element
						// name that appears twice adds its value twice.
						for (int i=0; i<childNodes.getLength(); i++){
							Node n = childNodes.item(i);
							if (n.getNodeType() == Node.ELEMENT_NODE){

								String element = n.getNodeName();

								NamedNodeMap names = n.getAttributes();
								// Only "true" in any case adds the type to visuals; a hidden
								// ColorMappedTable or Table still has its size and limit
								// attributes read below.
								String visible = names != null ? names.getNamedItem("visible").getNodeValue()
																				 : "false"; //default value

								if (element.equalsIgnoreCase("ColorMappedTable")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("COLOR_MAPPED_TABLE");
									}
									if (names != null && names.getNamedItem("numberOfColumns") != null ){
										// Each size and limit attribute is optional and parsed
										// with Integer.parseInt; for example, numberOfColumns="8"
										// sets 8, and text that is not a number throws.
										config.setColorTableNumberOfColumns(Integer.parseInt(names.getNamedItem("numberOfColumns").getNodeValue()));
									}
									if (names != null && names.getNamedItem("numberOfRows") != null ) {
										config.setColorTableNumberOfRows(Integer.parseInt(names.getNamedItem("numberOfRows").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceOLAPMaxRows") != null ) {
										config.setColorTablePerformanceOLAPMaxRows(Integer.parseInt(names.getNamedItem("performanceOLAPMaxRows").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceOLAPMaxColumns") != null ) {
										config.setColorTablePerformanceOLAPMaxColumns(Integer.parseInt(names.getNamedItem("performanceOLAPMaxColumns").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceRelationalMaxRows") != null ) {
										config.setColorTablePerformanceRelationalMaxRows(Integer.parseInt(names.getNamedItem("performanceRelationalMaxRows").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceRelationalMaxColumns") != null ) {
										config.setColorTablePerformanceRelationalMaxColumns(Integer.parseInt(names.getNamedItem("performanceRelationalMaxColumns").getNodeValue()));
									}
								}
								else if (element.equalsIgnoreCase("Table")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("TABLE");
									}
									if (names != null && names.getNamedItem("numberOfColumns") != null ){
										config.setTableNumberOfColumns(Integer.parseInt(names.getNamedItem("numberOfColumns").getNodeValue()));
									}
									if (names != null && names.getNamedItem("numberOfRows") != null ) {
										// The Table row count set here is the value that a later
										// RetrievalPolicy element uses as its default block size.
										config.setTableNumberOfRows(Integer.parseInt(names.getNamedItem("numberOfRows").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceOLAPMaxRows") != null ) {
										config.setTablePerformanceOLAPMaxRows(Integer.parseInt(names.getNamedItem("performanceOLAPMaxRows").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceOLAPMaxColumns") != null ) {
										config.setTablePerformanceOLAPMaxColumns(Integer.parseInt(names.getNamedItem("performanceOLAPMaxColumns").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceRelationalMaxRows") != null ) {
										config.setTablePerformanceRelationalMaxRows(Integer.parseInt(names.getNamedItem("performanceRelationalMaxRows").getNodeValue()));
									}
									if (names != null && names.getNamedItem("performanceRelationalMaxColumns") != null ) {
										config.setTablePerformanceRelationalMaxColumns(Integer.parseInt(names.getNamedItem("performanceRelationalMaxColumns").getNodeValue()));
									}
								}
								else if (element.equalsIgnoreCase("BarChart")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("BAR_CHART");
									}
								}
								else if (element.equalsIgnoreCase("PieChart")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("PIE_CHART");
									}
								}
								else if (element.equalsIgnoreCase("ScatterPlot")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("SCATTER_PLOT");
									}
								}
								else if (element.equalsIgnoreCase("LinePlot")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("LINE_PLOT");
									}
								}
								else if (element.equalsIgnoreCase("BarLineChart")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("BARLINE_CHART");
									}
								}
								else if (element.equalsIgnoreCase("LineChart")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("LINE_CHART");
									}
								}
								else if (element.equalsIgnoreCase("TileChart")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("TILE_CHART");
									}
								}
								else if (element.equalsIgnoreCase("ESRIMap")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("MAP");
									}
								}
								else if (element.equalsIgnoreCase("TableProperties")){
									if(visible.equalsIgnoreCase("true"))
									{
										visuals.add("MAP");
									}
								}
						        else {
				                    // Any unrecognized viewer name logs invalidVisualTag and adds
				                    // nothing to visuals.
				                    if (log.isWarnEnabled()){
				                    	log.warn(Message.format(RB.getStringResource(RB_KEY, "invalidVisualTag.fmt.txt"), element));
				                    }
							    }
							}
								
						}
					}
					else if (elementName.equalsIgnoreCase("AppliedFilters"))
					{
						NamedNodeMap names = _node.getAttributes();
						String visible = names != null
															? names.getNamedItem("visible").getNodeValue()
															: "false"; // default = false
						// Only "true" in any case makes the applied filters visible; the DrillPath
						// branch below reads its visible attribute the same way.
						boolean isDisplayed = visible.equalsIgnoreCase("true");
						config.setAppliedFiltersVisible(isDisplayed);
					}
					else if (elementName.equalsIgnoreCase("DrillPath"))
					{
						NamedNodeMap names = _node.getAttributes();
						String visible = names != null
																? names.getNamedItem("visible").getNodeValue()
																: "false"; // default = false
						boolean isDisplayed = visible.equalsIgnoreCase("true");
						config.setDrillPathVisible(isDisplayed);
					}
					else if (elementName.equalsIgnoreCase("Standalone"))
					{
						NamedNodeMap names = _node.getAttributes();
						String visible = names != null ? names.getNamedItem("value").getNodeValue()
																				: "false"; //default value
						// Standalone reads its "value" attribute, not "visible"; "true" in any
						// case turns standalone on.
						boolean isStandalone = visible.equalsIgnoreCase("true");
						config.setStandalone(isStandalone);
					}
					else if (elementName.equalsIgnoreCase("Timeout"))
					{
						NamedNodeMap names = _node.getAttributes();
						String  url = names != null ? names.getNamedItem("url").getNodeValue()
																								 : null; //default value
						// The timeout URL is stored exactly as given, and an empty string is kept
						// as is.
						config.setTimeoutURL(url);						
					}
					else if (elementName.equalsIgnoreCase("Help"))
					{
						NamedNodeMap names = _node.getAttributes();
						if(null == names)
						{
							//no attributes defined, so use the default Help URLs
							setDefaultHelp(config);
						}
						else
						{
							//set help parameters based on parsed config file
							StringBuffer contentsURL = new StringBuffer();
							StringBuffer indexURL = new StringBuffer();
							StringBuffer searchURL = new StringBuffer();

							// selectedProduct and macroVersion are built as "name=value" query
							// parameters, then appended to each base URL below.
							StringBuffer selectedProduct = new StringBuffer("selectedProduct=");
							StringBuffer macroVersion = new StringBuffer("macroVersion=");

							// All five attributes are optional. The contents, search and index
							// fallbacks start with a slash, unlike the setDefaultHelp URLs.
							Node attrib = names.getNamedItem("contents_url");
							if(null == attrib)
								contentsURL.append("/Director?_directive=Contents");
							else
								contentsURL.append(attrib.getNodeValue());

							attrib = names.getNamedItem("search_url");
							if(null == attrib)
								searchURL.append("/Director?_directive=Search");
							else
								searchURL.append(attrib.getNodeValue());

							attrib = names.getNamedItem("index_url");
							if(null == attrib)
								indexURL.append("/Director?_directive=Index");
							else
								indexURL.append(attrib.getNodeValue());

							attrib = names.getNamedItem("selectedProduct");
							if(null == attrib)
								selectedProduct.append(HELP_PRODUCT);
							else
								selectedProduct.append(attrib.getNodeValue());

							attrib = names.getNamedItem("macroVersion");
							if(null == attrib)
								macroVersion.append(HELP_VERSION);
							else
								macroVersion.append(attrib.getNodeValue());

							// Only the contents URL gets a trailing '&'. None of these three URLs
							// gets HELP_TOPIC. For example, with no attributes the index URL
							// becomes
							// "/Director?_directive=Index&selectedProduct=WEBOLAPVIEWR&macroVersion=4.2".
							contentsURL.append('&').append(selectedProduct).append('&').append(macroVersion).append('&');
							// With index_url="/help/idx" and macroVersion="5", indexURL becomes
							// "/help/idx&selectedProduct=WEBOLAPVIEWR&macroVersion=5"; no '?' is
							// inserted, so a given base URL is joined exactly as written.
							indexURL.append('&').append(selectedProduct).append('&').append(macroVersion);
							searchURL.append('&').append(selectedProduct).append('&').append(macroVersion);

							config.setHelpContentsURL(contentsURL.toString());
							config.setHelpIndexURL(indexURL.toString());
							config.setHelpSearchURL(searchURL.toString());
						}
					}
					else if (elementName.equalsIgnoreCase("SubmitFeedback"))
					{
						NamedNodeMap names = _node.getAttributes();
						String url =  names != null ? names.getNamedItem("url").getNodeValue()
																								: null; //default value
						// The feedback URL is stored as given; TechnicalSupport and SASHome below
						// work the same way.
						config.setFeedbackURL(url);
					}
					else if (elementName.equalsIgnoreCase("TechnicalSupport"))
					{
						NamedNodeMap names = _node.getAttributes();
						String url =  names != null ? names.getNamedItem("url").getNodeValue()
																								: null; //default value
						config.setTechSupportURL(url);
					}
					else if (elementName.equalsIgnoreCase("SASHome"))
					{
						NamedNodeMap names = _node.getAttributes();
						String url =  names != null ? names.getNamedItem("url").getNodeValue()
																								 : null; //default value
						config.setSASHomeURL(url);
					}
					else if (elementName.equalsIgnoreCase("Debug"))
					{
						NodeList childNodes = _node.getChildNodes();
						for(int i=0; i<childNodes.getLength();i++)
						{
							Node vdeIdNode = childNodes.item(i);
							// Scans every child, text nodes included; the first child named VDEid
							// supplies its value attribute, and the break means any later VDEid is
							// ignored.
							if (vdeIdNode != null && vdeIdNode.getNodeName().equalsIgnoreCase("VDEid"))
							{
								config.setComponentId(vdeIdNode.getAttributes().getNamedItem("value").getNodeValue());
								break;
							}
						}
					}
					else if (elementName.equalsIgnoreCase("LogoffButton"))
					{
						NamedNodeMap names = _node.getAttributes();
						String url =  names != null ? names.getNamedItem("url").getNodeValue()
																								 : null; //default value
						// An empty url attribute is turned into null, so the config never receives
						// "" as the logoff URL.
						if(url != null && url.length() == 0)
						{
							url = null;
						}
						config.setLogoffButtonURL(url);
						
						String visible = names != null ? names.getNamedItem("visible").getNodeValue()
																						: "true"; //default value
						// Only "true" in any case shows the logoff button.
						config.setLogoffButtonVisible(visible.equalsIgnoreCase("true"));
					}
					else if (elementName.equalsIgnoreCase("SASThemes")){
						NamedNodeMap names = _node.getAttributes();
						String enabled = names != null ? names.getNamedItem("enabled").getNodeValue() 
															: "false"; //default value
						// Only "true" in any case enables themes.
						config.setSASThemesEnabled(enabled.equalsIgnoreCase("true"));
					}
					else if (elementName.equalsIgnoreCase("RetrievalPolicy"))
					{
						NamedNodeMap names = _node.getAttributes();
						boolean enableOfflineResults = false;
						// The block size starts from the table row count already in the config, so
						// it reflects a Table numberOfRows only when Viewers comes earlier in the
						// document. The factor starts at 5.
						int blocksize = config.getTableNumberOfRows();
						int blocksizefactor = 5;
						Node thenode = null;
						String value = null;
						if ( null != names )
						{
							thenode = names.getNamedItem("enableOfflineResults"); 
							if ( null != thenode )
							{
								value = thenode.getNodeValue();
								// accepted values are any of the words listed in the string
								if ( null != value && value.trim().length() > 0 && "trueTRUEyesYESonONokOK".indexOf(value.trim()) > -1  )
								{
									enableOfflineResults = true;
								}
							}
							
							thenode = names.getNamedItem("blocksize");
							if ( null != thenode )
							{
								value = thenode.getNodeValue();
								if ( null != value )
								{
									// The value is trimmed before parsing, so " 200 " becomes 200;
									// non-numeric text throws NumberFormatException.
									blocksize = Integer.parseInt(value.trim());
								}
							}
	
							thenode = names.getNamedItem("blocksizefactor");
							if ( null != thenode )
							{
								value = thenode.getNodeValue();
								if ( null != value )
								{
									blocksizefactor = Integer.parseInt(value.trim());
								}
							}
						}
						// All three settings are written whenever a RetrievalPolicy element is
						// present, with the defaults above used for any attribute that is not
						// given.
						config.setRetrievalPolicyEnableOfflineResults(enableOfflineResults);
						config.setRetrievalPolicyBlockSize(blocksize);
						config.setRetrievalPolicyBlockSizeFactor(blocksizefactor);
					}
			        else {
				        if (log.isWarnEnabled()){
				        	// An unknown top-level element logs invalidTag with its name and is
				        	// skipped, and the loop goes on to the next sibling.
				        	log.warn(Message.format(RB.getStringResource(RB_KEY, "invalidTag.fmt.txt"), elementName));
				        }
					}
				}
				}
			  break;
			}
		}
		
		// Load the visual components into the internal configuration
			if(visuals.size() > 0){
				// This runs after the switch for every non-null node. Because visuals lives on the
				// parser, a second call passes the entries from both calls, and an empty list
				// leaves the config's visuals unchanged.
				config.setVisuals(visuals);
			}
	}

	/**
	 * Writes all three help URLs from the HELP_* constants, each ending in HELP_TOPIC, for example
	 * "Director?_directive=webdocmd_Contents&selectedProduct=WEBOLAPVIEWR&macroVersion=4.2&selectedTopic=wbov.hlp%2Fabout.htm".
	 * These URLs carry no leading slash, unlike the fallbacks used when a Help element has
	 * attributes.
	 */
	void setDefaultHelp(VisualDataExplorerConfig config)
	{
		// All three URLs share the same product, version and topic; only the HELP_DIRECTIVE_* name
		// differs between them.
		config.setHelpContentsURL("Director?_directive=" + HELP_DIRECTIVE_CONTENTS + "&selectedProduct=" + HELP_PRODUCT
				+ "&macroVersion=" + HELP_VERSION + '&' + HELP_TOPIC);
		config.setHelpIndexURL("Director?_directive=" + HELP_DIRECTIVE_INDEX + "&selectedProduct=" + HELP_PRODUCT
				+ "&macroVersion=" + HELP_VERSION + '&' + HELP_TOPIC);
		config.setHelpSearchURL("Director?_directive=" + HELP_DIRECTIVE_SEARCH + "&selectedProduct=" + HELP_PRODUCT
				+ "&macroVersion=" + HELP_VERSION + '&' + HELP_TOPIC);
	}

}
