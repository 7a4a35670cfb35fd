/*
 * Extends Spring's JAXB marshaller so its context paths come from classpath files. On
 * initialization it reads every META-INF/jaxb-context.path resource, merges their non-empty lines
 * into one set and installs that set before the base class initializes.
 */
package com.ralnoro.svcs.commons.webservice.jaxb;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.JAXBContext;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

public class Jaxb2DynamicMarshaller extends Jaxb2Marshaller {
	
	/**
	 * The classpath*: prefix returns matches from every jar and directory, not only the first.
	 */
	private static String JAXB_CONTEXT_PATH_FILE = "classpath*:META-INF/jaxb-context.path";
	
	// The base marshaller checks its context paths and builds the context here, so they are
	// gathered first.
	@Override
	public void afterPropertiesSet() throws Exception {
		createJaxbContext();
		super.afterPropertiesSet();
	}

	protected JAXBContext createJaxbContext() throws Exception {
		setDynamicContextPath();
		return super.getJaxbContext();
	}
	
	// Collects the non-empty lines of every jaxb-context.path file on the classpath as context paths.
	protected void setDynamicContextPath() throws Exception {
		// A set drops duplicates, so a package listed in two files becomes one path.
		Set<String> contextPath = new HashSet<String>();
		final PathMatchingResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
		Resource[] contextPathResources = resourcePatternResolver.getResources(JAXB_CONTEXT_PATH_FILE);
		for (Resource resource : contextPathResources) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(resource.getInputStream()));
			String line;
			do {
				line = reader.readLine();
				// Only empty lines are skipped; a line of spaces is kept as a path.
				if (line != null && line.length() > 0)
					contextPath.add(line);
			} while (line != null);
		}
		// With no file or only empty lines, paths configured earlier stay unchanged.
		if (contextPath.size() > 0)
			setContextPaths(contextPath.toArray(new String[contextPath.size()]));
	}
	
}
