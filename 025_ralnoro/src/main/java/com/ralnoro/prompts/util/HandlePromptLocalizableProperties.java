/*
 * Command-line tool that moves localizable prompt text between a prompt XML file and a UTF-8
 * properties file for one locale. The main method checks the arguments, builds a Log4J-backed
 * logger factory and dispatches on the action word. EXTRACT parses the XML and saves the model's
 * localizable properties. APPLY parses the XML, loads the properties into the model and writes the
 * updated model as a new XML file. Parsing runs through a SAX parser feeding a
 * PromptContentHandler, and both actions need the parsed root to be a MultiLocaleProperties.
 */
package com.ralnoro.prompts.util;

import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class provides the main entry point and utility class for
 * extracting and applying localizable properties.
 *
 */
public final class HandlePromptLocalizableProperties
{
    /**
     * Program argument used to indicate that when the program is run, it should create prompt XML file from a source 
     * prompt XML file and a localized string file. 
     */
	public static final String APPLY = "APPLY";
    /**
     * Program argument used to indicate that when the program is run, it should create the localizable properties 
     * file from a source prompt XML file.
     */
	public static final String EXTRACT = "EXTRACT";

    /**
     * @param args position 1 = action to perform position 2 = XML file to open position 3 = localization
     *            properties file for output (for EXTRACT) or input (for APPLY) position 4 = locale string position 5 =
     *            output XML file
     *            
     * Usage Example (all on one line):
     *               java com.ralnoro.prompts.util.HandlePromptLocalizableProperties EXTRACT
     *                                "c:\\temp\\cityFilterProject.xml"
     *                                "c:\\temp\\cityFilterProject_en_US_Extracted.properties"
     *                                "en_US"
     */
	public static void main(String[] args) throws SAXException, IOException
	{
		if (null != args && null != args[0])
		{
			// At least four arguments are needed. The fifth, the output XML file, is optional and
			// only APPLY uses it.
			if (args.length < 4) { throw new IOException( "The arguments array does not contain the required second or " +
            		"third arguments. "); }
			
			Locale locale = null;
			String fileName = args[1];  // source (for example "c:\\temp\\Project.xml" )
			String propertyFile = args[2]; // extract to or apply from (for example "c:\\temp\\Project.properties")
			String locString = args[3];
			String outFile = null;
			if(args.length > 4){
				outFile = args[4]; // combined XML file to write (for example "c:\\temp\\ProjectNew.xml" )
			}

			// The locale string is turned into a Locale before any file is touched, and
			// extractProperties treats a null result as a request for the locale-free property
			// list.
			locale = getLocale(locString);

			if (null != fileName && null != propertyFile) 
			{
				LoggerFactoryInterface loggerFactory = new Log4JFactory();
				CommonLoggerInterface logger = LoggerRepository.getLogger(HandlePromptLocalizableProperties.class.getName(), loggerFactory);

				if ( logger.isInfoEnabled() ){
					logger.info( "The action to take is " + args[0]);
					logger.info( "The XML file name is " + fileName);
					logger.info( "The properties file name is " + propertyFile);
					logger.info( "The locale string is " + locString);
					logger.info( "The output file is " + outFile);
				}
				
				// The action match is exact and case-sensitive, so "extract" or any other word
				// falls through both branches and the run ends after the logging without doing any
				// work.
				if(EXTRACT.equals(args[0])){
					extractProperties( fileName, propertyFile, locale, loggerFactory, logger);
				} else if(APPLY.equals(args[0])){
					if(null!= outFile){
						// The parsed model is shared by the next two calls: applyProperties
						// changes it in place, and writeOutputFile serialises that same changed
						// instance.
						PersistenceInterface retVal = parseXML( fileName, loggerFactory);
						applyProperties( retVal, propertyFile, locale, loggerFactory, logger);
						writeOutputFile(retVal,outFile);
					} else {
						logger.error("No output file parameter was supplied so no XML file was written.");
					}
				}				
			} else {
				throw new IOException( "The file name and/or output destination arguments were null. "); 
			}
		} else {
			throw new IOException( "The arguments array was null or the required first argument was null. "); 
		}
	}

  	private static void writeOutputFile(PersistenceInterface retVal, String outFile) throws SAXException, IOException
  	{
  		try {
  			// The model is rendered to a string before the file is opened, so a rendering failure
  			// leaves no output file behind.
  			String xml = XmlUtil.promptModelToPrettyString(retVal);  
  		   	OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8");
  	  		BufferedWriter out = new BufferedWriter(w);
			// The declaration is written by hand and names UTF-8, which matches the encoding given
			// to the writer.
			out.write( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			out.newLine();
			out.write(xml);
			out.close();
		} catch (ParserConfigurationException e) {
			// Checked failures are funnelled into the two exception types main declares.
			// Parser-configuration and backing-store errors become SAXException, and an encoding
			// error becomes an IOException carrying only its message.
			throw new SAXException (e);
		} catch (UnsupportedEncodingException e) {
			throw new IOException(e.getMessage());
		} catch (BackingStoreException e) {
			throw new SAXException (e);
		}
	}

	private static void applyProperties(PersistenceInterface retVal, String dest, Locale locale, LoggerFactoryInterface loggerFactory, CommonLoggerInterface logger) throws IOException
	{
		Reader reader = new InputStreamReader(new FileInputStream(dest), "UTF-8");
		if (null != reader) {
			PropertyMap map = new PropertyMap();
			map.setLoggerFactory(loggerFactory);
			// A load result of -1 is taken to mean no data was read, and any other value counts as
			// success.
			int loadResult = map.load(reader);
			reader.close();

			if (loadResult != -1) {
				logger.debug( "The property map was loaded with data.");
				
				// Models that are not MultiLocaleProperties are left unchanged with no message.
				// The cast on the next line also requires the model to implement
				// ComponentLogFactoryInterface.
				if (retVal instanceof MultiLocaleProperties) {
					((ComponentLogFactoryInterface) retVal).setLoggerFactory(loggerFactory);
					MultiLocaleProperties prompt = (MultiLocaleProperties) retVal;
					prompt.setLocalizableProperties(locale, map);
				} 
			} else
				logger.warn( "No data was loaded into the property map."); 
		} else {
			logger.error( "No file could be found or opened for reading: " + dest); 
		}	
	}
		
	private static Locale getLocale(String locString)
	{
		Locale locale = null;
		locale = XmlUtil.xmlToLocale(locString);
		return locale;
	}

	private static void extractProperties(String fileName, String dest, Locale locale, LoggerFactoryInterface loggerFactory, CommonLoggerInterface logger) throws SAXException, IOException
	{
		PersistenceInterface retVal = parseXML( fileName, loggerFactory);
		if( retVal instanceof MultiLocaleProperties){
			((ComponentLogFactoryInterface)retVal).setLoggerFactory(loggerFactory);
			MultiLocaleProperties prompt = (MultiLocaleProperties)retVal;
			PropertyList list = null;
			// A null locale selects the overload without a locale argument; otherwise the list for
			// that locale is requested.
			if( null == locale ){
				list = prompt.getLocalizableProperties();
			} else {
				list = prompt.getLocalizableProperties( locale );
			}

			// When the model returns no list, nothing is written and no destination file is
			// created.
			if( null != dest && null != list ){
				list.setLoggerFactory(loggerFactory);
				OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(dest), "UTF-8");
				BufferedWriter writer = new BufferedWriter(w);
				list.save(writer);
				logger.info( "The PropertyList was saved to the destination.");
				writer.close();
			}
		} else {
			throw new SAXException("The parsed prompt was not an instance of MultiLocaleProperties. " +
					"No PropertyList can be returned.");
		}   
	}
	
	private static PersistenceInterface parseXML(String fileName, LoggerFactoryInterface loggerFactory) throws SAXException, IOException
	{
		PersistenceInterface retVal = null;
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Validation is off, so the file is only checked for well-formedness while the handler
		// builds the model.
		factory.setValidating(false);

		Reader fis = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
		if(null != fis){
			PromptsReadingContext rc = PersistenceFactory.newReadingContext(loggerFactory);
			PromptContentHandler handler = PromptContentHandler.newHandler(loggerFactory, rc);
			if( null != handler ){
				// The features must be set on the factory before newSAXParser, because the parser
				// takes its configuration when it is created. A configuration failure is rethrown
				// as SAXException.
				final SAXParser parser;
				try {
					// keep external entities and DTDs out of the parse
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					parser = factory.newSAXParser();
				} catch (ParserConfigurationException e) {
					throw new SAXException(e);
				}
				InputSource source = new InputSource( fis );
				parser.parse( source, handler );
				// The handler is the only source of the parsed model. If no handler was made or it
				// built nothing, retVal stays null and the check below throws.
				retVal = handler.getObject();
			}
			fis.close();
		}

		if (null == retVal)
			throw new SAXException("No prompt object was found within the supplied XML.");  
		
		return retVal;
	}
}
