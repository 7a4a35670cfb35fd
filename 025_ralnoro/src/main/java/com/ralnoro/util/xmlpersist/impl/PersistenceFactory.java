/*
 * Builds the XML persistence objects: reading and writing contexts, related-object holders and
 * lists, attribute providers, data type defaults and persisted value instances. A static map links
 * each type-name constant to a numeric string code, and both newDataType and newPersistedValue
 * parse that code and switch on it, one to return a data type's static default instance, the other
 * to load and instantiate a value class by reflection. newObjectFromXML wraps a reader, makes sure
 * a reading context exists and hands off to pvtParseXML. That method parses with a SAXParser taken
 * from the context's options, or with a newly configured one, and returns the object the content
 * handler assembled.
 */
package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.datatypes.ColorType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateRangeType;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleRangeType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerRangeType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.util.PromptContentHandler;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.IntegratedReadingContext;
import com.ralnoro.util.xmlpersist.IntegratedWritingContext;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectList;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Factory methods for the xml persistence objects.
 * 
 */
public class PersistenceFactory {

    /**
     * Key looked up in the reading context's options map; the value stored under it is cast to
     * SAXParser in pvtParseXML, so any other type there causes a ClassCastException.
     */
    public static final String OPTION_SAX_PARSER = "_SAS_SAX_Parser";
    
      
	/**
	 * These names are the keys of map and the only type strings that newDataType and
	 * newPersistedValue recognise; the match is exact and case-sensitive.
	 */
	public static final String ColorType_2 = "ColorType";
	public static final String DateType_2 = "DateType";
	public static final String DateRangeType_2 = "DateRangeType";
	public static final String DoubleType_2 = "DoubleType";
	public static final String DoubleRangeType_2 = "DoubleRangeType";
	public static final String IntegerType_2 = "IntegerType";
	public static final String IntegerRangeType_2 = "IntegerRangeType";
	public static final String MonthType_2 = "MonthType";
	public static final String QuarterType_2 = "QuarterType";
	public static final String StringType_2 = "StringType";
	public static final String TimestampType = "TimestampType";
	public static final String TimeType_2 = "TimeType";
	public static final String WeekType_2 = "WeekType";
	public static final String YearType_2 = "YearType";

	/**
	 * Maps each type name to a decimal code stored as a String. A new entry needs a code that
	 * parses with Integer.parseInt and a matching case in both switches; otherwise the lookup
	 * finds the key but falls through to default.
	 */
	private static Map	map	= null;

	static {
		// Filled once during class initialisation. No code shown here changes it afterwards.
		map = new HashMap();
		map.put(ColorType_2, "1");
		map.put(DateType_2, "2");
		map.put(DateRangeType_2, "3");
		map.put(DoubleType_2, "4");
		map.put(DoubleRangeType_2, "5");
		map.put(IntegerType_2, "6");
		map.put(IntegerRangeType_2, "7");
		map.put(MonthType_2, "8");
		map.put(QuarterType_2, "9");
		map.put(StringType_2, "10");
		map.put(TimestampType, "11");
		map.put(TimeType_2, "12");
		map.put(WeekType_2, "13");
		map.put(YearType_2, "14");
	}
	
  public static RelatedObjectListsHolder newRelatedObjectListsHolder(
  		PersistenceInterface object, PromptsReadingContext readingContext,
  		RelatedObjectList[] rolsToStartWith, LoggerFactoryInterface factory)  throws SAXException {
  		
  	// Forwards the object, the context and the starting lists with a fixed false flag, then
  	// attaches the logger factory after construction.
  	DefaultRelatedObjectListsHolder holder = new DefaultRelatedObjectListsHolder(object, readingContext, false,
  				rolsToStartWith);

  	holder.setLoggerFactory(factory);
  	return  holder;
  }

  public static final RelatedObjectList newRelatedObjectList(	String relationshipName, LoggerFactoryInterface factory)
		{
		DefaultRelatedObjectList list = new DefaultRelatedObjectList(relationshipName, factory);
  	return  list;
  }

  public static final AttributesProvider newAttributesProvider(PromptsReadingContext readingContext, int initialCapacity,
			String pattern, LoggerFactoryInterface factory){
		// The constructor takes no logger factory, so it is set on the provider before returning.
		DefaultAttributesProvider ap = new DefaultAttributesProvider(readingContext, initialCapacity, pattern);
		ap.setLoggerFactory(factory);
  	return  ap;
	}
  
  /**
   * Unknown or null type names are not keys in map, so o stays null and null is returned. Example:
   * "DoubleRangeType" maps to "5", which parses to 5 and selects DoubleRangeType.DEFAULT_INSTANCE.
   * Each call returns the value of that static field; it does not construct a new object.
   */
  public static final DataTypeInterface newDataType( String type) 
  {
  	Object o = null;
		if (map.containsKey(type)) {
			int number = Integer.parseInt((String)map.get(type));
			switch (number) {
				case 1:
					o = ColorType.DEFAULT_INSTANCE;
					break;
				case 2:
					o = DateType.DEFAULT_INSTANCE;
					break;
				case 3:
					// Date ranges use the DEFAULT_INSTANCE_DATE field rather than a field named
					// DEFAULT_INSTANCE.
					o = DateRangeType.DEFAULT_INSTANCE_DATE;
					break;
				case 4:
					o = DoubleType.DEFAULT_INSTANCE;
					break;
				case 5:
					o = DoubleRangeType.DEFAULT_INSTANCE;
					break;
				case 6:
					o = IntegerType.DEFAULT_INSTANCE;
					break;
				case 7:
					o = IntegerRangeType.DEFAULT_INSTANCE;
					break;
				case 8:
					o = MonthType.DEFAULT_INSTANCE;
					break;
				case 9:
					o = QuarterType.DEFAULT_INSTANCE;
					break;
				case 10:
					o = StringType.DEFAULT_INSTANCE;
					break;
				case 11:
					o = TimeStampType.DEFAULT_INSTANCE;
					break;
				case 12:
					o = TimeType.DEFAULT_INSTANCE;
					break;
				case 13:
					o = WeekType.DEFAULT_INSTANCE;
					break;
				case 14:
					o = YearType.DEFAULT_INSTANCE;
					break;
				default:
					break;
			}
		}
		return (DataTypeInterface)o;
  }

	/**
	 * Returns null for a name not in map. For a known name, the code picks a fully qualified class
	 * name; for example "StringType" maps to "10", which selects StringValue. That class is then
	 * loaded and instantiated.
	 */
	public static final BasePersistedValue newPersistedValue(
			String type, LoggerFactoryInterface factory)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		BasePersistedValue pdt = null;
		if (map.containsKey(type)) {
			int number = Integer.parseInt((String)map.get(type));
			String name = null;
			switch (number) {
				case 1:
					name = "com.ralnoro.prompts.datatypes.values.ColorValue";
					break;
				case 2:
					name = "com.ralnoro.prompts.datatypes.values.DateValue";
					break;
				case 3:
					name = "com.ralnoro.prompts.datatypes.values.DateRangeValue";
					break;
				case 4:
					name = "com.ralnoro.prompts.datatypes.values.DoubleValue";
					break;
				case 5:
					name = "com.ralnoro.prompts.datatypes.values.DoubleRangeValue";
					break;
				case 6:
					name = "com.ralnoro.prompts.datatypes.values.IntegerValue";
					break;
				case 7:
					name = "com.ralnoro.prompts.datatypes.values.IntegerRangeValue";
					break;
				case 8:
					name = "com.ralnoro.prompts.datatypes.values.MonthValue";
					break;
				case 9:
					name = "com.ralnoro.prompts.datatypes.values.QuarterValue";
					break;
				case 10:
					name = "com.ralnoro.prompts.datatypes.values.StringValue";
					break;
				case 11:
					name = "com.ralnoro.prompts.datatypes.values.TimestampValue";
					break;
				case 12:
					name = "com.ralnoro.prompts.datatypes.values.TimeValue";
					break;
				case 13:
					name = "com.ralnoro.prompts.datatypes.values.WeekValue";
					break;
				case 14:
					name = "com.ralnoro.prompts.datatypes.values.YearValue";
					break;
				case 15:
					name = "com.ralnoro.prompts.datatypes.values.AnnotatedValue";
					break;
				default:
					break;
			}
			// name stays null only when the parsed code reaches the default branch.
			if (null != name) {
				Class clazz = Class.forName(name);
				// Class.newInstance needs an accessible no-argument constructor; otherwise the
				// declared InstantiationException or IllegalAccessException is thrown. The next
				// cast requires the class to implement ComponentLogFactoryInterface, or a
				// ClassCastException follows.
				Object instance = clazz.newInstance();
				((ComponentLogFactoryInterface) instance)
						.setLoggerFactory(factory);
				pdt = (BasePersistedValue) instance;
			}
		}
		return pdt;
	}
  
  /** 
   * Creates a PromptsWritingContext for use in writing out a document containing the specified object
   */
  public static PromptsWritingContext newWritingContext(PersistenceInterface object,  LoggerFactoryInterface factory) {
  	// Passes null as the outer context, so the writing context stands alone.
  	return new DefaultWritingContext(object, factory, null);
  }

  public static PromptsWritingContext newWritingContext(PersistenceInterface object) {
  	// The factory stays null unless the object implements ComponentLogFactoryInterface, in which
  	// case the object's own logger factory is reused.
  	LoggerFactoryInterface factory = null;
  	if(object instanceof ComponentLogFactoryInterface) {
  		factory = ((ComponentLogFactoryInterface)object).getLoggerFactory();
  	}
  	return new DefaultWritingContext(object, factory, null);
  }

  public static PromptsWritingContext newWritingContext(PersistenceInterface object,  LoggerFactoryInterface factory,
  		IntegratedWritingContext outerContext) 
  {
  	return new DefaultWritingContext(object, factory, outerContext);
  }

  /** 
   * Create a PromptsReadingContext to use when reading an XML document.
   */
  public static PromptsReadingContext newReadingContext( LoggerFactoryInterface factory) 
  {
  	return new DefaultReadingContext(factory);
  }

  /** 
   * Create a PromptsReadingContext to use when reading an XML document,
   * and supply a model to read into
   */
  public static PromptsReadingContext newReadingContext(LoggerFactoryInterface factory, PersistenceInterface model ) 
  {
  	return new DefaultReadingContext(factory, model);
  }

 
	/** 
	 * Create a new PromptsReadingContext linked to an IntegratedReadingContext.
	 */
	public static PromptsReadingContext newReadingContext(LoggerFactoryInterface factory, IntegratedReadingContext context) 
	{  	
  	// The context is built first and then linked to the outer integrated context through a setter.
  	DefaultReadingContext retVal= new DefaultReadingContext(factory);
  	retVal.setReadingContext(context);
  	return retVal;
  }    

  public static MetadataDescriptor newMetadataDescriptor( LoggerFactoryInterface factory) 
  {
    return new DefaultMetadataDescriptor(factory);
  }

  /**
 * Deserialize an object from an XML sequence and return. The reading context is
 * required. If null is passed in a default reading context is created and used.
   * @param reader 
   * @param factory 
   * @param readingContext 
   * @return the object
   * @throws IOException 
   */
  public static PersistenceInterface newObjectFromXML(StringReader reader, LoggerFactoryInterface factory, PromptsReadingContext readingContext) 
  	throws SAXException, IOException, ParserConfigurationException {
    // A null reader fails here. A null reading context is replaced with a fresh one, so
    // pvtParseXML can always call getOptionsMap on it.
    ValidateArg.notNull(reader, "reader");
    if (null==readingContext) {
    	readingContext = PersistenceFactory.newReadingContext(factory);
    }

    InputSource source = new InputSource(reader);
    return pvtParseXML(source, factory, readingContext);
  }
 
  private static PersistenceInterface pvtParseXML(InputSource source, LoggerFactoryInterface logFactory,  PromptsReadingContext readingContext)
  	throws FactoryConfigurationError, ParserConfigurationException, SAXException, IOException
  {
  	PersistenceInterface retVal = null;
  	
  	Map optionsMap = readingContext.getOptionsMap();
  	SAXParser parser = null;
  	
  	// Either a null options map or a missing or null parser entry leads to the creation of a new
  	// parser below.
  	if(optionsMap!=null && optionsMap.containsKey(OPTION_SAX_PARSER)){
  		parser = (SAXParser) optionsMap.get(OPTION_SAX_PARSER);
  	}
  	if(parser==null){
  		// Each call without a supplied parser creates a new factory and parser. Validation is
  		// turned off and namespace awareness is turned on.
  		SAXParserFactory factory = SAXParserFactory.newInstance();
  		factory.setValidating(false);
  		factory.setNamespaceAware(true);
  		// External entities are not resolved.
  		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
  		// setFeature throws a SAXException subtype if the parser implementation does not support a
  		// feature name, and that exception reaches the caller.
  		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  		parser = factory.newSAXParser();
  	}
   	
  	// If no handler is returned, nothing is parsed and the method returns null.
  	PromptContentHandler handler = PromptContentHandler.newHandler(logFactory, readingContext);
  	if(null!=handler){
  		try{
     		parser.parse(source, handler);
	   		// The handler's object is read only after parse returns normally, so a failed parse
	   		// never yields a partially built object.
	   		retVal = handler.getObject();
  		}
  		catch(SAXException e)
  		{
  			// On a SAX error, the handler's current element location and the message are logged,
  			// and the same exception is then rethrown. An IOException is not caught here, so it
  			// propagates without being logged.
  			CommonLoggerInterface logger = 
  				LoggerRepository.getLogger(PersistenceFactory.class.getName(), logFactory);
  			logger.error((new StringBuffer()).append("Error with element location: ")
  				.append(handler.getElementLocation()).toString());
  			logger.error(e.getMessage());
  			// Hint for diagnosing an ArrayIndexOutOfBoundsException: it means the handler's object
  			// stack had fewer objects left than the XML required.
  			logger.info("If an ArrayIndexOutOfBoundsException occured, it means there are not enough objects left on the stack.");
  			throw e;
  		}
  	}
  	return retVal;
  }  
}
