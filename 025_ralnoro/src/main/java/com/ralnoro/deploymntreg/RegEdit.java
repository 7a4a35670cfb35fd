/*
 * A command-line tool that loads the class com.ralnoro.deploymntreg.DeployAPI by name and calls
 * its static methods through reflection, printing each result. The inner Method holds one pending
 * call: a method name plus a list of string parameters. It calls the class's no-argument open when
 * it is built, and its close after every call has run. Calls come either from the command line
 * (one call) or from execute elements in an XML file (one call per element), all made while the
 * same open is in effect.
 */
package com.ralnoro.deploymntreg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class RegEdit {

	/**
	 * Inner (non-static) class, so it can only be built from a RegEdit instance.
	 */
	private class Method {
		private String method;
		private LinkedList parameters;
		private Class deployAPI;

		/**
		 * reset runs first so the parameter list exists even if loading or opening the class
		 * fails.
		 */
		public Method() {
			reset();

			try {
				deployAPI = Class.forName("com.ralnoro.deploymntreg.DeployAPI");
				// Passing null for the types and arguments selects and invokes the static
				// no-argument open; a Boolean false result is reported but construction still
				// finishes.
				if (deployAPI.getMethod("open", null).invoke(null, null).equals(false))
					System.err.println(">> ERROR: Failed to open the registry.");
			} catch (Exception e) {
				System.err.println(e);
			}
		}

	  public void reset() {
	  	method = null;
	  	parameters = new LinkedList();
	  }

	  public void setMethod(String method) {
	  	this.method = method;
	  }

	  public void addParameter(Object parameter) {
	  	parameters.add(parameter);
	  }

		public void close() {
			try {
				if (deployAPI.getMethod("close", null).invoke(null, null).equals(false))
					System.err.println(">> ERROR: Failed to close the registry.");
			} catch (Exception e) {
				System.err.println(e);
			}
		}

		public Object execute() {
			Object result = null;

			if (deployAPI != null) {
		  	Object[] obj = null;
		  	Class[] types = null;

		  	// With no parameters, types stays null and getMethod looks up a no-argument method.
		  	if (parameters.size() > 0) {
			  	obj = new Object[parameters.size()];
			  	types = new Class[parameters.size()];

			  	for (int i=0; i<parameters.size(); i++) {
			  		obj[i] = parameters.get(i);
			  		// Parameter types are taken from the runtime classes, and every parameter
			  		// added here is a String, so only a method declared with exactly that many
			  		// String parameters is found.
			  		types[i] = parameters.get(i).getClass();
			  	}
		  	}

				try {
					// A missing method or a failing call is printed and leaves result null, so the
					// caller prints "null".
					result = deployAPI.getMethod(method, types).invoke(null, obj);
				} catch (Exception e) {
					System.err.println(e);
				}
			}

			return result;
		}
	}

	private void parseXML(String file, Method method) throws FileNotFoundException, IOException, ParserConfigurationException, SAXException {
		parseXML(new File(file), method);
	} 

  private void parseXML(File file, Method method) throws FileNotFoundException, IOException, ParserConfigurationException, SAXException {
  	Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new FileInputStream(file)).getDocumentElement();
  	// Any other root element name makes the file a no-op.
  	if ("deploymentRegistry".equals(root.getTagName())) {
  		// getElementsByTagName matches execute elements at any depth, in document order.
  		NodeList data = root.getElementsByTagName("execute");
  		if (data != null) {
	  		for (int i=0; i<data.getLength(); i++) {
	  			Element element = (Element)data.item(i);

	  			if (element.hasAttribute("method")) {
	  				// Parameters are cleared before each element so they do not carry over from
	  				// the previous call.
	  				method.reset();
	  				method.setMethod(element.getAttribute("method"));

	  				// Parameters must be numbered from param1 without gaps; with param1 and
	  				// param3, only param1 is passed.
	  				for (int j=1; element.hasAttribute("param"+j); j++)
	  					method.addParameter(element.getAttribute("param"+j));

	  				System.out.println(method.execute());
	  			}
	  		}
  		}
  	}
  }

	public RegEdit(String[] argv) {
		Method method = new Method();

		// With "--file", argv[1] is the XML path; otherwise argv[0] is the method name and the
		// remaining arguments are its parameters.
		if ("--file".equals(argv[0])) {
	  	try {
	  		parseXML(argv[1], method);
	  	} catch (FileNotFoundException fileException) {
	  		System.err.println(fileException.getMessage());
	  	} catch (IOException ioException) {
	  		System.err.println(ioException.getMessage());
	  	} catch (Exception exception) {
	  		System.err.println(exception.getMessage());
	  	}
		}
		else {
  		method.setMethod(argv[0]);

  		for (int i=1; i<argv.length; i++)
				method.addParameter(argv[i]);

  		System.out.println(method.execute());
		}

		// Close runs on both paths, after parsing has finished or failed.
		method.close();
	}

	private static void usage() {
		System.out.println("Usage Notes:");
		System.out.println("");
		System.out.println("   java RegEdit method parameter1 parameter2 ... parameterN");
		System.out.println("   java RegEdit --file path/file.xml");
	}

	public static void main(String[] argv) {
		if (argv.length < 1)
			usage();
		else
	  	new RegEdit(argv);
	}
}
