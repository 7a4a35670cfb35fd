/*
 * Converts search criteria between three forms: a Search object, an XML string and a
 * SearchCriteriaModelImpl, and checks a model against a server. Parsing turns the string into a
 * DOM, reads the result limit, sort order and folder elements, then re-serializes each filter's
 * PromptValues element and reads it back through the prompt persistence layer to build the
 * matching filter. getModelXML builds the reverse XML by hand, using each filter's simple class
 * name as its Filter name and createPromptXML for its values, so the two paths must agree on
 * prompt names. Notes and extended-attribute filters mark the model as version 2 in both
 * directions. Validation collects every failed check into a ValidCriteriaResults instead of
 * stopping at the first one.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.BooleanDefinition;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.ResponsibilitiesModel;
import com.ralnoro.services.information.search.impl.SearchCriteriaModelImpl;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SearchUtility
{
  /**
   * Tag names searched with getElementsByTagName over the whole document, so they match at any
   * depth and in document order.
   */
  static final String ResultLimitTag = "ResultLimit";

  /**
   * Name of each child element of SortOrder; one Order element is read and written per sort key.
   */
  static final String SortOrderTag = "Order";

  static final String FolderTag = "Folder";

  /**
   * Element name of each filter; its Name attribute holds one of the filter tags below.
   */
  static final String FilterTag = "Filter";

  /**
   * The filter tags equal the simple class names that getModelXML writes, and
   * buildFiltersListfromNodes compares them ignoring case, so written criteria read back to the
   * same filter types.
   */
  static final String NameFilterTag = "ObjectNameFilter";

  static final String DateFilterTag = "DateFilter";

  static final String PublicTypeTag = "PublicTypeFilter";

  static final String ResponsibilitesTag = "ResponsibilitiesFilter";

  static final String KeywordTag = "KeywordFilter";

  static final String NotesTag = "NotesFilter";
  
  static final String ExtendedAttributesTag = "ExtendedAttributesFilter";

  /**
   * Create a SearchCriteriaModelInterface that represents the search criteria supplied in the support search
   * @param Search searchObj.
   * @return an object of type search criteria.
   * @throws ServiceException.
   * @throws RemoteException
   */
  public static SearchCriteriaModel createSearchCriteriaModel(Search searchObj) throws ServiceException, 
  RemoteException
  {

    // Copies the Search object's settings as they are, with no parsing or checks; the filters list
    // is handed to the model directly.
    SearchCriteriaModelImpl scm = new SearchCriteriaModelImpl();
    scm.setResultLimit(searchObj.getResultDetails().getResultLimit());
    scm.setSortOrder(searchObj.getResultDetails().getSortOrder());
    scm.setFolderScope(searchObj.getFolderScope());
    scm.setRecursiveSearchFlag(searchObj.isFolderSearchRecursive());
    scm.setSearchFilters(searchObj.getFilters());
    return scm;
  }

  
  /** 
   * Create a SearchCriteriaModel that represents the search criteria supplied in the support search
   * @param ServerInterface used to resolve the folder path
   * @param String xmlCriteria, EX <SearchDetails><ResultLimit Value="2"/><SortOrder><Order Value="name"/></SortOrder>
   * <Folder Path="Folders" RecursiveSearch="0"/><SearchFilters><Filter Name="ObjectNameFilter"><PromptValues>
   * <Template persistType="prompt"><Persist><ShortName value="sysname"/><Type>com.ralnoro.prompts.definitions.TextDefinition</Type>
   * </Persist></Template></PromptValues></Filter></SearchFilters></SearchDetails>
   * @return an object of type search criteria.
   * @throws ServiceException.
   * @throws RemoteException
   */
  public static SearchCriteriaModel createSearchCriteriaModel(ServerInterface server, String xmlCriteria)
  throws ServiceException, RemoteException
  {
    Document detailsDoc = null;
    // A null or empty string leaves detailsDoc null and reaches the same error below as a failed
    // conversion.
    if ( xmlCriteria != null && xmlCriteria.length() !=0)
    {
      try
      {
        // An IllegalArgumentException from the conversion is reported with the same resource
        // message as missing input.
        detailsDoc = XMLUtil.convertStringToDocument(xmlCriteria);	 
      }
      catch (IllegalArgumentException e)
      {
        throw new ServiceException(RB.getStringResource("SearchUtility.PopulateCriteria.Extract.Error.txt"));
      }	
    }
    // Covers both empty input and a conversion that yields no document.
    if ( detailsDoc == null)
    {
      throw new ServiceException(RB.getStringResource("SearchUtility.PopulateCriteria.Extract.Error.txt"));
    }

    SearchCriteriaModelImpl scm = new SearchCriteriaModelImpl();
    // Extract result limit
    ResultDetails.ResultLimit rLimit = ResultDetails.ResultLimit.UNLIMITED; // Default
    // Only the first ResultLimit element counts; without one the limit stays UNLIMITED.
    NodeList nodelist = detailsDoc.getElementsByTagName(ResultLimitTag);
    if (nodelist.getLength() > 0)
    {
      Element limitElement = (Element) nodelist.item(0);
      String limitString = limitElement.getAttribute("Value");
      // getAttribute returns an empty string for a missing Value, so a ResultLimit element without
      // it makes parseInt throw NumberFormatException, which is not wrapped.
      rLimit = ResultDetails.ResultLimit.getResultLimitforValue(Integer.parseInt(limitString));
    }
    scm.setResultLimit(rLimit);

    // Extract Sort Order
    SortOrder[] order = null;
    // The array is sized to the number of Order elements and created lazily, so criteria with no
    // Order elements give the model a null sort order, which getModelXML later replaces with
    // SortOrder.getDefaultOrder().
    nodelist = detailsDoc.getElementsByTagName(SortOrderTag);
    for(int i = 0; i < nodelist.getLength() ; i++)
    {
      Element sortElement = (Element) nodelist.item(i);
      String sortOrderValue = sortElement.getAttribute("Value");
      if ( order == null){
        order = new SortOrder[nodelist.getLength()];
      }
      // Each value is matched ignoring case against the constants' toString, which is what
      // getModelXML writes; a value matching none of the five falls back to NAME rather than
      // failing.
      if ( sortOrderValue.equalsIgnoreCase(SortOrder.NAME.toString()))
        order[i] = SortOrder.NAME;
      else if ( sortOrderValue.equalsIgnoreCase(SortOrder.TYPE.toString()))
        order[i] = SortOrder.TYPE;
      else if ( sortOrderValue.equalsIgnoreCase(SortOrder.DESCRIPTION.toString()))
        order[i] = SortOrder.DESCRIPTION;
      else if ( sortOrderValue.equalsIgnoreCase(SortOrder.CREATED_DATE.toString()))
        order[i] = SortOrder.CREATED_DATE;
      else if ( sortOrderValue.equalsIgnoreCase(SortOrder.MODIFIED_DATE.toString()))
        order[i] = SortOrder.MODIFIED_DATE;
      else
        order[i] = SortOrder.NAME;
    }
    scm.setSortOrder(order);

    // Extract Folder
    PathUrl folderPathURL = null;
    // Recursion defaults to true, and that default also applies when no Folder element is present.
    boolean recurse = true;
    nodelist = detailsDoc.getElementsByTagName(FolderTag);
    if (nodelist.getLength() > 0)
    {
      Element folderElement = (Element) nodelist.item(0);
      String pathValue = folderElement.getAttribute("Path");
      // The absolute path is resolved against the given server; the resulting PathUrl is not
      // checked here, only in validateSearchCriteria.
      folderPathURL = PathUrl.newPathUrlFromAbsolutePath(server, pathValue);
      String recurseValue = folderElement.getAttribute("RecursiveSearch");
      // RecursiveSearch must be an integer: 0 turns recursion off and any other value, such as 1
      // or 2, keeps it on; a missing attribute makes parseInt fail.
      int rintValue = Integer.parseInt(recurseValue);
      if ( rintValue == 0)
        recurse = false;

    }
    scm.setFolderScope(folderPathURL);
    scm.setRecursiveSearchFlag(recurse);

    // Extract Filters
    NodeList nList = detailsDoc.getElementsByTagName(FilterTag);
    // Checked exceptions from reading the filter prompt values are all rethrown as
    // ServiceException.
    try
    {
      List<SearchFilter> searchFilters = buildFiltersListfromNodes(nList, scm);
      scm.setSearchFilters(searchFilters);
    }
    catch(PromptValueNotFoundException e)
    {
      throw new ServiceException(e);
    }
    catch (SAXException e)
    {
      throw new ServiceException(e);
    }
    catch (IOException e)
    {
      throw new ServiceException(e);
    }
    catch (ParserConfigurationException e)
    {
      throw new ServiceException(e);
    }
    return scm;

  }

  /*
   * Builds SearchFilters list from Java Document nodes passed in.
   * @param filterNodes A list of Nodes, that define the filters
   * @return A list of SearchFilters 
   */
  private static List<SearchFilter> buildFiltersListfromNodes(NodeList filterNodes, SearchCriteriaModelImpl scm)
  throws SAXException, IOException, ParserConfigurationException, PromptValueNotFoundException
  {
    // Returns an immutable empty list for no filters, so callers must not add to the result in
    // that case.
    if ( filterNodes == null || filterNodes.getLength() == 0 )
      return Collections.emptyList();

    PromptValues values;
    // Eight is only the starting capacity; the list grows with the number of Filter elements.
    List<SearchFilter> filtersList = new ArrayList<SearchFilter>(8);
    for(int i = 0 ; i < filterNodes.getLength(); i++){
      Element filterElement = (Element)filterNodes.item(i);
      String filterName = filterElement.getAttribute("Name");

      // Only the first PromptValues element inside the filter is used.
      NodeList promptNodeList = filterElement.getElementsByTagName("PromptValues");
      Element promptValuesElement = (Element)promptNodeList.item(0);
      // The element is turned back into text because the persistence reader parses from a
      // character stream, not from a DOM node.
      String valuesXML = XMLUtil.convertNodeToString(promptValuesElement);
      // Each call builds its own reading context; the cast assumes the persisted object is a
      // PromptValues.
      values = (PromptValues)getObjectForXML(valuesXML);
      if ( filterName.equalsIgnoreCase(NameFilterTag))
      {
        // Name and IncludeDescription must be present; unboxing a missing IncludeDescription value
        // throws NullPointerException.
        String name = values.getPromptValueAsString(values.getPromptDefinition("Name", false));
        Boolean includeBooleanValue =  (Boolean)(values.getPromptValue(values.getPromptDefinition("IncludeDescription", false))); 
        boolean inclDescription = (boolean)includeBooleanValue;
        boolean operatorPromptExist = values.isPromptValueAvailable(values.getPromptDefinition("SearchOperator", false));
        // -1 marks an absent SearchOperator prompt; getModelXML never writes -1, since it
        // substitutes 1.
        int searchOperator = -1;
        if ( operatorPromptExist )
        {
          searchOperator = values.getPromptValueAsInt(values.getPromptDefinition("SearchOperator", false));
        }
        filtersList.add(new ObjectNameFilter(name, inclDescription,SearchOperator.getSearchOperatorForValue(searchOperator )));

      }
      else if ( filterName.equalsIgnoreCase(DateFilterTag))
      {
        String dateTypeStr = values.getPromptValueAsString(values.getPromptDefinition("DateType", false));
        // Enum.valueOf needs the exact constant name and is case sensitive; createPromptXML writes
        // getType().name(), so written criteria match, while an unknown name throws
        // IllegalArgumentException.
        DateFilter.DateType dateType = Enum.valueOf(DateFilter.DateType.class, dateTypeStr);
        String range = values.getPromptValueAsString(values.getPromptDefinition("DateRangeLabel", false));
        // Both dates are cast to DatePeriod, matching the DatePeriod objects createPromptXML
        // stores for FromDate and ToDate.
        DatePeriod beginDate = (DatePeriod)values.getPromptValueAsDate(values.getPromptDefinition("FromDate", false));
        DatePeriod endDate = (DatePeriod)values.getPromptValueAsDate(values.getPromptDefinition("ToDate", false));

        // Relative dates are given the local default time zone.
        boolean isBeginRelative = beginDate.isRelativeDate();             
        // Only relative dates take the default time zone of the JVM doing the parsing; other dates
        // are left as read.
        if (isBeginRelative) {                               
          beginDate.setTimeZone(TimeZone.getDefault());  
        }

        boolean isEndRelative = endDate.isRelativeDate();
        if (isEndRelative) {
          endDate.setTimeZone(TimeZone.getDefault());
        }
        
        DateFilter dateFilter = new DateFilter(dateType, beginDate, endDate);
        // An empty label is the value createPromptXML writes when the filter has no label, so
        // skipping it keeps a missing label unset after a round trip.
        if ( !range.equalsIgnoreCase(""))
          dateFilter.setDateRangeLabel(range);
        filtersList.add(dateFilter);
      }
      else if ( filterName.equalsIgnoreCase(PublicTypeTag))
      {
        // All values of the single PublicTypes prompt become the type list.
        List<String> typesList = values.getPromptValueAsList(values.getPromptDefinition("PublicTypes", false));
        filtersList.add(new PublicTypeFilter(typesList));
      }
      else if ( filterName.equalsIgnoreCase(ResponsibilitesTag))
      {
        // Both prompts are read as strings; validateSearchCriteria later treats a null or empty
        // name as no responsibility check.
        String rpName = values.getPromptValueAsString(values.getPromptDefinition("ResponsiblePartyName", false));
        String rpRole = values.getPromptValueAsString(values.getPromptDefinition("ResponsiblePartyRole", false));
        filtersList.add(new ResponsibilitiesFilter(rpName, rpRole));
      }
      else if ( filterName.equalsIgnoreCase(KeywordTag))
      {
        // The whole multi-valued Keywords prompt becomes the keyword list.
        List<String> keywordsList = values.getPromptValueAsList(values.getPromptDefinition("Keywords", false));
        filtersList.add(new KeywordFilter(keywordsList));
      }
      else if ( filterName.equalsIgnoreCase(NotesTag))
      {
        List<String> notesList = values.getPromptValueAsList(values.getPromptDefinition("Notes", false));
        filtersList.add(new NotesFilter(notesList));
        // Any notes filter raises the model to version 2; the other filter kinds leave the version
        // unchanged.
        scm.setModelVersion(2);
      }
      else if ( filterName.equalsIgnoreCase(ExtendedAttributesTag))
      {
        // Every prompt in the group becomes one name/value pair; the writer emits one prompt per
        // attribute. A non-String value fails the cast below with ClassCastException.
        Map<String, String> attrs = new HashMap<String, String>(1);
        // All prompts in the group are turned into attributes, whatever their names, because the
        // writer gives each attribute its own prompt with no fixed names.
        Map<PromptDefinitionInterface, Object> valueMap = values.getPromptValues();
        for ( Map.Entry<PromptDefinitionInterface, Object> entry : valueMap.entrySet())
        {
          PromptDefinitionInterface key = entry.getKey();
          String extName = key.getPromptName();           
          String value = (String)(entry.getValue());
          attrs.put(extName, value);          
        }
        // HashMap does not keep the order in which prompts were read, so attribute order is not
        // preserved.
        filtersList.add(new ExtendedAttributesFilter(attrs));
        // As with notes, extended attributes mark the model as version 2.
        scm.setModelVersion(2);
      }
    }

    return filtersList;
  }

  /**
   * Parses the persisted XML with the given reading context; the second argument is passed as
   * null.
   */
  private static Object getObjectForXML(String xml, PromptsReadingContext readingContext)
  throws SAXException, IOException, ParserConfigurationException
  {
    StringReader bis = new StringReader(xml);
    Object obj = PromptUtil.newObjectFromXML(bis, null, readingContext);
    return obj;
  }

  /**
   * A new Log4J logger factory and reading context are built on each call, so no reading state is
   * shared between filters.
   */
  private static Object getObjectForXML(String xml)
  throws SAXException, IOException, ParserConfigurationException
  {
    LoggerFactoryInterface loggerFactory = new Log4JFactory();
    PromptsReadingContext readingContext = PersistenceFactory.newReadingContext(loggerFactory);
    return getObjectForXML(xml, readingContext);
  }

  /**
   * @param an object of type SearchCriteriaModel
   * @return String representing the XML needed for a search
   */
  // Message will be in the format of
  // <?xml version="1.0" encoding="UTF-8"?><SearchDetails><ResultLimit Value="2"/><SortOrder><Order Value="name"/></SortOrder>
  // <Folder Path="Folders" RecursiveSearch="0"/><SearchFilters><Filter Name="ObjectNameFilter"><PromptValues>
  // <Template persistType="prompt"><Persist><ShortName value="sysname"/><Type>com.ralnoro.prompts.definitions.TextDefinition</Type>
  // </Persist></Template><Prompt persistType="prompt"><Name>Name</Name><Values adapterClass="com.ralnoro.persistutil.AttributeValues">
  // <AttrValue>Sample_Folder</AttrValue></Values></Prompt><Prompt persistType="prompt"><Name>IncludeDescription</Name><Values
  // adapterClass="com.ralnoro.persistutil.AttributeValues"><AttrValue>true</AttrValue></Values></Prompt><Prompt persistType="prompt">
  // <Name>SearchOperator</Name><Values adapterClass="com.ralnoro.persistutil.AttributeValues"><AttrValue>2</AttrValue></Values>
  // </Prompt></PromptValues></Filter></SearchFilters></SearchDetails>
  public static String getModelXML(SearchCriteriaModel scm)throws ServiceException, RemoteException
  {
    // The XML is built by string concatenation: only the folder path is escaped, since the limit
    // is a number and the sort values and filter names come from enum constants and class names.
    StringBuilder sb = new StringBuilder(256);
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    sb.append("<SearchDetails>");
    // add result details
    sb.append("<ResultLimit Value=\""+scm.getResultLimit().getLimit()+"\"/>");
    sb.append("<SortOrder>");
    SortOrder[] order = scm.getSortOrder();
    // A null sort order becomes the default order, so the written XML always carries an explicit
    // order that createSearchCriteriaModel will read back.
    if (order==null) {
      order = SortOrder.getDefaultOrder();
    }
    for(int i = 0; i < order.length; i++)
    {
      sb.append("<Order Value=\""+order[i]+"\"/>");
    }
    sb.append("</SortOrder>");
    // Folder Details
    if (scm.getFolderScope() != null )
    {
      // Writes 1 or 0, the form the parser expects; a null folder scope omits the Folder element,
      // which parses back to a null scope with recursion on.
      int recurse = 0;
      if (scm.getRecursiveSearchFlag() )
        recurse=1;
      // The path is free text inside a double-quoted attribute, so quotes, ampersands and angle
      // brackets must be escaped.
      sb.append("<Folder Path=\""+escapeAttribute(scm.getFolderScope().getAbsolutePath())+"\"");
      sb.append(" "); // a space
      sb.append("RecursiveSearch=\""+ recurse +"\"");
      sb.append("/>");
    }
    // Add filters
    sb.append("<SearchFilters>");
    List<SearchFilter> filtersList = scm.getSearchFilters();
    if(filtersList!=null) {
      for(int i=0,len=filtersList.size();i<len;i++){
        SearchFilter sc = filtersList.get(i);
        // The simple class name is the Name the parser dispatches on, for example ObjectNameFilter
        // matches NameFilterTag.
        sb.append("<Filter Name=\""+sc.getClass().getSimpleName()+"\">");
        // createPromptXML may set the model version to 2 while writing, so serializing a model can
        // change it.
        sb.append(createPromptXML(sc, scm));
        sb.append("</Filter>");
      }
    }
    sb.append("</SearchFilters>");
    sb.append("</SearchDetails>");
    return sb.toString();
  }

  /*
   * Escapes the XML special characters of an attribute value.
   */
  private static String escapeAttribute(String value)
  {
    // Null passes through unchanged.
    if (value == null)
      return null;
    // Ampersands are replaced first so the entities added by later replacements are not escaped
    // again: "a<b" becomes "a&lt;b", whereas replacing & last would give "a&amp;lt;b".
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /*
   * private method that derives prompt values based object
   * and returns the generated values XML.
   */
  private static String createPromptXML(SearchFilter sc, SearchCriteriaModel scm ) throws ServiceException{
    // A fresh group is built per filter, and its prompt names must match the names
    // buildFiltersListfromNodes looks up.
    PromptGroup group = new PromptGroup();
    PromptValues values = null;
    String valuesXML = "";

    // Checked persistence exceptions from building or writing the values are rethrown as
    // ServiceException.
    try
    {
      if ( sc instanceof ObjectNameFilter)
      {
        ObjectNameFilter nameFilter = (ObjectNameFilter) sc;
        // Create Prompt Group
        group.addPromptDefinition(new TextDefinition("Name"));
        group.addPromptDefinition(new BooleanDefinition("IncludeDescription"));
        group.addPromptDefinition(new IntegerDefinition("SearchOperator"));
        // PromptValues is created only after every definition has been added to the group, so
        // getPromptDefinition can find each name.
        values = new PromptValues(group);

        values.setPromptValue(values.getPromptDefinition("Name", false), nameFilter.getName());
        values.setPromptValue(values.getPromptDefinition("IncludeDescription", false), Boolean.valueOf(nameFilter.isIncludingDescription()));
        // An operator of -1 is written as 1, so such a filter reads back with operator value 1
        // rather than -1.
        int operator = nameFilter.getSearchOperator().getFilterOperator();
        if(operator!=-1)
        {
          values.setPromptValue(values.getPromptDefinition("SearchOperator", false), operator);
        }
        else
        {
          values.setPromptValue(values.getPromptDefinition("SearchOperator", false), 1);
        }
      }
      else if ( sc instanceof DateFilter)
      {
        DateFilter dateFilter = (DateFilter)sc;
        group.addPromptDefinition(new TextDefinition("DateType"));
        group.addPromptDefinition(new DateDefinition("FromDate"));
        group.addPromptDefinition(new DateDefinition("ToDate"));
        group.addPromptDefinition( new TextDefinition("DateRangeLabel"));
        values = new PromptValues(group);

        // name() gives the exact constant name that Enum.valueOf needs when the criteria are read
        // back.
        values.setPromptValue(values.getPromptDefinition("DateType", false), dateFilter.getType().name());
        values.setPromptValue(values.getPromptDefinition("FromDate", false), dateFilter.getBeginDatePeriod());
        values.setPromptValue(values.getPromptDefinition("ToDate", false), dateFilter.getEndDatePeriod());
        String range = dateFilter.getDateRangeLabel();
        // A null label is written as an empty string, which the reader skips, so it stays unset
        // after a round trip.
        if (range!=null)
          values.setPromptValue(values.getPromptDefinition("DateRangeLabel", false), range);
        else
        {
          values.setPromptValue(values.getPromptDefinition("DateRangeLabel", false), "");
        }
      }
      else if ( sc instanceof PublicTypeFilter)
      {
        PublicTypeFilter typeFilter = (PublicTypeFilter)sc;
        TextDefinition textDef = new TextDefinition("PublicTypes");
        // The maximum value count is set to the list size so the single prompt can hold every
        // type; keywords and notes below do the same.
        textDef.setMaximumValueCount(typeFilter.getTypes().size());
        group.addPromptDefinition(textDef);
        values = new PromptValues(group);
        values.setPromptValue(values.getPromptDefinition("PublicTypes", false), typeFilter.getTypes());
      }
      else if ( sc instanceof ResponsibilitiesFilter)
      {
        ResponsibilitiesFilter rpFilter = (ResponsibilitiesFilter)sc;
        group.addPromptDefinition( new TextDefinition("ResponsiblePartyName"));
        group.addPromptDefinition( new TextDefinition("ResponsiblePartyRole"));
        values = new PromptValues(group);

        // Null name or role values are passed to setPromptValue as they are.
        values.setPromptValue(values.getPromptDefinition("ResponsiblePartyName", false), rpFilter.getReponsiblePartyName());
        values.setPromptValue(values.getPromptDefinition("ResponsiblePartyRole", false), rpFilter.getReponsiblePartyRole());
      }
      else if ( sc instanceof KeywordFilter)
      {
        KeywordFilter keywordFilter = (KeywordFilter)sc;
        TextDefinition textDef = new TextDefinition("Keywords");
        textDef.setMaximumValueCount(keywordFilter.getKeywords().size());
        group.addPromptDefinition( textDef);
        values = new PromptValues(group);
        values.setPromptValue(values.getPromptDefinition("Keywords", false), keywordFilter.getKeywords());
      }
      else if ( sc instanceof NotesFilter)
      {
        NotesFilter notesFilter = (NotesFilter)sc;
        TextDefinition textDef = new TextDefinition("Notes");
        textDef.setMaximumValueCount(notesFilter.getNotes().size());
        group.addPromptDefinition( textDef);
        values = new PromptValues(group);
        values.setPromptValue(values.getPromptDefinition("Notes", false), notesFilter.getNotes());
        // Writing a notes filter also sets version 2, matching what parsing does.
        scm.setModelVersion(2);
      }
      else if ( sc instanceof ExtendedAttributesFilter)
      {
        ExtendedAttributesFilter extendedFilter = (ExtendedAttributesFilter)sc;
        Map<String, String> extensions = extendedFilter.getExtendedAttributes();
        // Every attribute with a non-null name is written as its own text prompt. An empty map
        // leaves values null, and that null is passed to getXMLForObject.
        if ( extensions != null && extensions.size() > 0 )
        {
          // Two passes are needed: all definitions go into the group before PromptValues is built
          // over it, then each value is set by looking up its name; null keys are skipped in both
          // passes.
          for ( Map.Entry<String, String> ext : extensions.entrySet() )
          {
            if ( ext.getKey() != null )
              group.addPromptDefinition(new TextDefinition(ext.getKey()));
          }
          values = new PromptValues(group);
          for ( Map.Entry<String, String> ext : extensions.entrySet() )
          {
            if ( ext.getKey() != null )
              values.setPromptValue(values.getPromptDefinition(ext.getKey(), false), ext.getValue());
          }
        }
        // The version is raised even when the filter has no attributes.
        scm.setModelVersion(2);
      }
      // get string representation of prompt group and values
      valuesXML = getXMLForObject(values, null, true);
      // The values are written pretty-printed, with no options map and a writing context made for
      // them.
      return valuesXML;
    }
    catch (InvalidPromptValueException e)
    {
      throw new ServiceException(e);
    }
    catch (ParserConfigurationException e)
    {
      throw new ServiceException(e);
    }
    catch (BackingStoreException e)
    {
      throw new ServiceException(e);
    }
  }

  /*
   * Utility Method - returns XML for obj associated with the writing context passed in
   * @param obj the object in question
   * @return String representation of the object
   */
  private static String getXMLForObject(AbstractPersistence obj, Map options, PromptsWritingContext writingContext,
                                        boolean prettyPrint) throws ParserConfigurationException,
                                        BackingStoreException {
    // Each object is written against a new empty document, so earlier calls leave no nodes behind.
    Document doc = newDocument();
    Element element;
    // The options map replaces the context's options only when one is given.
    if (options!=null) {
      writingContext.setOptionsMap(options);
    }
    element = obj.write(doc, writingContext);
    // Pretty printing serializes just the written element into a buffer; otherwise
    // documentToString converts that element.
    if (prettyPrint) {
      StringBuffer buffer = new StringBuffer();
      com.ralnoro.util.xmlpersist.XmlUtil.serializeNode(element, buffer, true);
      return buffer.toString();
    }
    return com.ralnoro.util.xmlpersist.XmlUtil.documentToString(element);
  }

  /*
   * Helper method - returns XML for obj
   * @param obj the object in question
   * @return String representation of the object
   */
  private static String getXMLForObject(AbstractPersistence obj, Map options, boolean prettyPrint) throws
                                                                                                          ParserConfigurationException,
                                                                                                          BackingStoreException {
    // A writing context is created for the specific object before delegating.
    PromptsWritingContext writingContext = PersistenceFactory.newWritingContext(obj, null);
    return getXMLForObject(obj, options, writingContext, prettyPrint);
  }


  /*
   * Utility helper to create an xml document object
   * @return new Document
   */
  private static final Document newDocument() throws ParserConfigurationException
  {
    // A new factory and builder are made per call, so nothing is shared between threads.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();
    return builder.newDocument();
  }

  /**
   * Validate the search criteria of a Search object.
   * Checks that the folder scope exists, that the responsible party names a known user
   * and that the public types are known to the server.
   * Criteria Model Validation Errors are accumulated in the result object.
   * @param Search searchObj.
   * @return ValidCriteriaResults object.
   * @throws ServiceException.
   * @throws RemoteException
   */
  public static ValidCriteriaResults validateSearchCriteria(Search searchObj,
                                                            ServerInterface server) throws ServiceException,
                                                                                                    RemoteException {

    // Builds the model straight from the Search, then applies the same checks as the model
    // overload.
    SearchCriteriaModel scm = SearchUtility.createSearchCriteriaModel(searchObj);
    return validateSearchCriteria( scm, server );
  }

  /**
   * Validate a SearchCriteriaModel.
   * Checks that the folder scope exists, that the responsible party names a known user
   * and that the public types are known to the server.
   * Criteria Model Validation Errors are accumulated in the result object.
   * @param SeachCriteriaModel object,
   * @return ValidCriteriaResults object.
   * @throws ServiceException.
   * @throws RemoteException
   */
  public static ValidCriteriaResults validateSearchCriteria(SearchCriteriaModel scm,
                                                            ServerInterface server) throws ServiceException,
                                                                                                    RemoteException {

    // Results start fully valid; each failed check clears the overall flag and its own flag and
    // adds a message, so several failures give several messages.
    ValidCriteriaResults results = new ValidCriteriaResults();

    // check the path to make sure that starting folder exists
    FolderInterface folder;
    PathUrl folderPathUrl = scm.getFolderScope();
    // With no folder scope the folder check is skipped and the search is left unrestricted by
    // folder.
    if ( folderPathUrl != null )
    {
      folder=null;
      // server.getObjectByPath may return an object that is not a folder; that is reported as a
      // bad path.
      Object pathObject = server.getObjectByPath(folderPathUrl);
      if ( pathObject instanceof FolderInterface )
        folder = (FolderInterface)pathObject;
      // A path that resolves to nothing and a path that resolves to something other than a folder
      // produce the same message, built from the display path.
      if ( folder == null )
      {
        results.setValidflag(false);
        results.setFolderValid(false);
        results.setErrorMsg(Message.format(RB.getResources(),
                                           "SearchUtility.BadFolderPath.Error.fmt",
                                           folderPathUrl.getDisplayPath()));
      }
    }
    // Check the Filters for user/group search criteria
    List<SearchFilter> filtersList = scm.getSearchFilters();
    if(filtersList!=null) {
      for(int i=0,len=filtersList.size();i<len;i++){
        SearchFilter sc = filtersList.get(i);
        if ( sc instanceof ResponsibilitiesFilter)
        {
          ResponsibilitiesFilter rpFilter = (ResponsibilitiesFilter)sc;
          String rpName =  rpFilter.getReponsiblePartyName();
          // A null or empty party name skips the lookup, so it never fails validation.
          if ( rpName != null && rpName.length() != 0 )
          {
            // Compare the user names case insensitively.
            List<String> names = ResponsibilitiesModel.getUserNames(server);
            boolean found = false;
            // The user names are fetched once per responsibilities filter and scanned in full
            // until a match is found.
            for (String username : names)
            {
              if (username.equalsIgnoreCase(rpName) )
              {
                found = true;
                break;
              }
            }
            if(!found)
            {
              results.setValidflag(false);
              results.setResponsibleUserValid(false);
              results.setErrorMsg(Message.format(RB.getResources(),
                                                 "SearchUtility.ResponsiblePartyIdNotFound.fmt",
                                                 rpName));
            }
          }
        }
        else if ( sc instanceof PublicTypeFilter )
        {
          PublicTypeFilter typeFilter = (PublicTypeFilter)sc;
          List<String> types = typeFilter.getTypes();
          // A null type list is accepted without a check.
          if( types != null )
          {
             boolean invalidTypes = false;
             List<String> badTypes = new ArrayList<String>();
             for(String type : types)
             {
               // A null descriptor marks an unknown type; every unknown type is collected so one
               // message lists them all, such as [A, B] from the list's toString.
               if ( server.getTypeDescriptor(type) == null )
               {
                 invalidTypes = true;
                 badTypes.add(type);
               }
             }
             if(invalidTypes)
             {
          	  results.setValidflag(false);
              results.setPublicTypesValid(false);
              results.setErrorMsg(Message.format(RB.getResources(),
                                                 "SearchUtility.PublicTypeNotFound.fmt",
                                                 badTypes.toString()));
             }
          }
        }
      }
    }
    return results;
  }
/**
 * Results of a search criteria validation.
 */
public static class ValidCriteriaResults {
  	/**
  	 * Every flag starts true and is only ever cleared; the setters are private, so only
  	 * SearchUtility can change them.
  	 */
  	boolean validCriteria = true;
  	boolean folderValid = true;
  	boolean typesValid = true;
  	boolean userValid = true;
  	/**
  	 * Stays null until the first error, so a fully valid result returns null from
  	 * getCriteriaErrorMsgs rather than an empty list.
  	 */
  	List<String> errorMsgs = null;
  	
    public boolean isValidCriteria() {
    	return validCriteria;
    }
    private void setValidflag(boolean flag) {
    	validCriteria = flag;
    }
    
    /**
     * Returns the internal list itself, so callers see later additions and can change it.
     */
    public List<String> getCriteriaErrorMsgs() {
    	return errorMsgs;
    }
    /**
     * Creates the list on first use and appends, keeping messages in the order the checks ran:
     * folder first, then filters in list order.
     */
    private void setErrorMsg(String msg){
    	if ( errorMsgs == null ) {
    		errorMsgs = new ArrayList<String>();
    	}
    	errorMsgs.add(msg);
    }
    
    public boolean isFolderValid() {
    	return folderValid;
    }
    private void setFolderValid(boolean flag) {
    	folderValid = flag;
    }
    public boolean isPublicTypesValid() {
    	return typesValid;
    }
    
    private void setPublicTypesValid(boolean flag) {
    	typesValid = flag;
    }
    public boolean isResponsibleUserValid() {
    	return userValid;
    }
    private void setResponsibleUserValid(boolean flag) {
    	userValid = flag;
    }
  }
}
