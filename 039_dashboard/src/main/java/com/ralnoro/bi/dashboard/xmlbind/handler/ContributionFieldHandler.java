/*
 * Converts a mapped field's value between an object and a String during Castor binding: on set, a
 * non-null object is marshalled into an XML string; on get, any non-String value becomes its
 * toString form. The Marshaller is built and configured on the first non-null set, then reused by
 * later sets on the same handler.
 */
package com.ralnoro.bi.dashboard.xmlbind.handler;

import com.ralnoro.bi.dashboard.common.Logger;

import java.io.StringWriter;

import org.exolab.castor.mapping.GeneralizedFieldHandler;
import org.exolab.castor.xml.Marshaller;
import org.springframework.core.JdkVersion;

public class ContributionFieldHandler extends GeneralizedFieldHandler {

	private static Logger logger = Logger.getLogger(ContributionFieldHandler.class);
	private Marshaller marshaller = null;

	public Object convertUponGet(Object value) {
		if(value == null || value instanceof String){
			return value;
		}
		else{
			// A null value is returned as null above, as convertUponSet also returns
			// null.
			return value.toString();
		}
	}

	public Object convertUponSet(Object value) {
		if (value == null) {
			return null;
		}
		if (marshaller == null) {
			marshaller = new Marshaller();
			// The version string picks the property value, e.g. "1.4.2" gives "1.4" and "1.8.0"
			// gives "5.0".
			String jdkVersionStr = JdkVersion.getJavaVersion();
			if (jdkVersionStr.contains("1.4.")) {
				marshaller.setProperty("org.exolab.castor.builder.javaVersion", "1.4");
			} else {
				marshaller.setProperty("org.exolab.castor.builder.javaVersion", "5.0");
			}
			
			boolean isSunJavaParser = false;
			
			// Check whether the JDK's bundled Xerces parser is available
			try {
				// If the class is absent, Class.forName throws, so the flag stays false and only
				// the message is logged.
				Class<?> claz = Class.forName("com.sun.org.apache.xerces.internal.parsers.SAXParser");
				if(claz!=null){
					isSunJavaParser = true;
				}
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
			if (isSunJavaParser) {
				if (jdkVersionStr.contains("1.4.")) {
					marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
							"org.exolab.castor.xml.XercesJDK5XMLSerializerFactory");
				} else {
					marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
							"org.exolab.castor.xml.XercesXMLSerializerFactory");
				}
			}else{
				marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
						"org.exolab.castor.xml.XercesXMLSerializerFactory");
			}
			marshaller.setProperty("org.exolab.castor.parser","com.sun.org.apache.xerces.internal.parsers.SAXParser");
		}
		
		try {
			// A new writer on each call keeps earlier output out of this result.
			StringWriter sw = new StringWriter();
			marshaller.setWriter(sw);
			marshaller.marshal(value);
			return sw.toString();
		} catch (Exception e) {
			// A marshalling failure falls back to toString instead of propagating.
			return value.toString();
		}
	}

	public Class<?> getFieldType() {
		return String.class;
	}
}
