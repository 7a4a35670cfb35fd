/*
 * Validates an XML file against the sas_workflow.xsd schema loaded from the system class path and
 * prints each problem with its line and column. The inner handler counts errors in the static
 * errorCount field instead of stopping validation. A fatal error is rethrown and ends validate
 * with an exception. The method returns false when any error was counted.
 */
package com.ralnoro.workflow.util.checkin;

import java.io.IOException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SchemaValidator
{
	public static int errorCount=0;

	/**
	 * Validates the given file against the workflow schema and reports whether it is valid.
	 */
	public boolean validateSchema( String fileName ) throws IOException, SAXException {
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		URL url = ClassLoader.getSystemResource("META-INF/schema/sas_workflow.xsd");
		Schema schema = factory.newSchema(url);
		Validator validator = schema.newValidator();
		Source source = new StreamSource(fileName);
		// The counter is static, so it is reset here before each validation; otherwise errors from
		// an earlier file would make this one fail.
		errorCount=0;
		// specify error handler
		TemplateErrorHandler eh = new TemplateErrorHandler();
		validator.setErrorHandler(eh);
		validator.validate(source);
		if ( errorCount > 0 ) {
			System.out.println("Schema validation failed with errors: " + errorCount);
			return false;
		}
		System.out.println("Schema validation completed.");
		return true;
	}

	// an ErrorHandler implementation that counts errors and rethrows fatal ones
	class TemplateErrorHandler implements ErrorHandler {
	    public void fatalError(SAXParseException e)
	                                           throws SAXException {
	      System.out.println( e.toString() + " at line: " + e.getLineNumber() + " position: " + e.getColumnNumber());
	      throw e;
	    }
	    /**
	     * Not rethrowing lets validation go on, so all errors in a file are reported in one run.
	     */
	    public void error(SAXParseException e)
		        throws SAXException {
		      System.out.println( e.toString() + " at line: " + e.getLineNumber() + " position: " + e.getColumnNumber());
		      errorCount++;
		    }
	    /**
	     * Warnings are only printed and do not affect the result.
	     */
	    public void warning(SAXParseException e)
		        throws SAXException {
		      System.out.println("warning: " + e.toString() + " at line: " + e.getLineNumber() + " position:" 
		    		  + e.getColumnNumber());
		    }
	}

	  public static void main( String[] args )
	  {
		try {
			SchemaValidator val = new SchemaValidator();
			val.validateSchema(args[0]);
		} catch ( Exception e ) {
			System.out.println("error validating schema");
		}
	  }
}
