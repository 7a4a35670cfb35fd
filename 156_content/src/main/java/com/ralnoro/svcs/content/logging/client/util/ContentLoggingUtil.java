package com.ralnoro.svcs.content.logging.client.util;

import com.ralnoro.svcs.content.logging.client.ContentLoggingService;
import com.ralnoro.svcs.content.logging.client.LogItem;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * 
 * Content logging utilities.
 * 
 */
public class ContentLoggingUtil {
	/**
	 * Transforms an xml report using the default xslt.
	 * 
	 * @param xmlReport
	 *            the report xml
	 * @param locale
	 *            the local to help determine resource bundles
	 * @return the transformed report, or the original report if it could not
	 *         be transformed
	 */
	public static String transformReport(String xmlReport, Locale locale) {
		ResourceBundle bundle = RB.getResources(locale);
		return transformReport(xmlReport,
				"/com/ralnoro/svcs/content/logging/client/util/plainLog.xsl",
				bundle);
	}

	/**
	 * Transform an xml report using a custom xslt.
	 * 
	 * @param xmlReport
	 *            the report xml
	 * @param transformResource
	 *            the transform to use in transforming the report
	 * @param bundle
	 *            the bundle to use for token replacement
	 * @return the transformed report. If the report could not be transformed,
	 *         the original report is returned.
	 */
	public static String transformReport(String xmlReport,
			String transformResource, ResourceBundle bundle) {
		try {
			StringReader reader = new StringReader(xmlReport);
			StringWriter writer = new StringWriter();
			TransformerFactory tFactory = TransformerFactory.newInstance();
			// Blocks loading of external DTDs while the report is transformed; implementations
			// that reject the attribute are still used.
			try {
				// keep external DTDs of the report from being loaded
				tFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			} catch (IllegalArgumentException ex) {
				// attribute not supported by this transformer implementation
			}
			InputStream inputStream = ContentLoggingUtil.class
					.getResourceAsStream(transformResource);
			// If the resource path is not found, the stream is null and transformer creation
			// fails, so the original report is returned.
			Transformer transformer = tFactory.newTransformer(new StreamSource(
					inputStream));
			transformer.transform(new StreamSource(reader), new StreamResult(
					writer));
			String result = writer.toString();
			// Token replacement runs on the transformed output, not on the input XML.
			if (bundle != null) {
				result = tokenReplace(result, bundle);
			}
			return result;
		} catch (TransformerConfigurationException ex) {
			ex.printStackTrace();
		} catch (TransformerException ex) {
			ex.printStackTrace();
		}
		// Reached only after a transform error, so callers get the untransformed XML instead of an
		// exception.
		return xmlReport;
	}

	/**
	 * Replace tokens enclosed in double @@ symbols with values looked up in the
	 * resource bundle. Tokens without a value are left as they are.
	 * 
	 * @param input
	 *            the text containing the tokens
	 * @param bundle
	 *            the bundle to look the tokens up in
	 * @return the text with the tokens replaced
	 */
	private static String tokenReplace(String input, ResourceBundle bundle) {
		StringBuilder sb = new StringBuilder();
		int position = 0;
		int tokenEnd = 0;
		// Scanning resumes just past the closing "@@", so "a@@k@@b" with k mapped to "v" gives
		// "avb".
		for (; position < input.length(); position = tokenEnd + 2) {
			int tokenStart = input.indexOf("@@", position);
			if (tokenStart < 0) {
				sb.append(input.substring(position));
				break;
			}

			sb.append(input.substring(position, tokenStart));
			tokenEnd = input.indexOf("@@", tokenStart + 2);
			// An unmatched opening "@@" and everything after it is copied unchanged.
			if (tokenEnd < 0) {
				sb.append(input.substring(tokenStart));
				break;
			}

			String token = input.substring(tokenStart + 2, tokenEnd);
			String value = null;
			try {
				value = bundle.getString(token);
				sb.append(value);
			} catch (MissingResourceException ex) {
				// Unknown tokens keep both "@@" markers so they stay visible in the output.
				sb.append(input.substring(tokenStart, tokenEnd + 2));
			}
		}

		return sb.toString();
	}

	/**
	 * Convenience method to make a log item and add it to the server.
	 * 
	 * @param contentLoggingService
	 *            the service used to make the calls
	 * @param contentLogId
	 *            the id of the content log
	 * @param message
	 *            the message to log
	 * @param classifier
	 *            the classifier to use
	 * @param priority
	 *            the priority. See LogItem.LOGITEM_PRIORITY_... constants.
	 */
	public static void logMessage(ContentLoggingService contentLoggingService,
			String contentLogId, String message, int priority, String classifier) {
		logMessage(contentLoggingService, contentLogId, message, priority,
				classifier, null);
	}

	/**
	 * Convenience method to make a log item and add it to the server.
	 * 
	 * @param contentLoggingService
	 *            the service used to make the calls
	 * @param contentLogId
	 *            the id of the content log
	 * @param message
	 *            the message to log
	 * @param classifier
	 *            the classifier to use
	 * @param priority
	 *            the priority. See LogItem.LOGITEM_PRIORITY_... constants.
	 * @param t
	 *            nested exception for DEBUG level
	 */
	public static void logMessage(ContentLoggingService contentLoggingService,
			String contentLogId, String message, int priority,
			String classifier, Throwable t) {

		// A null log id means logging is off, so nothing is sent and no error is raised.
		if (contentLogId == null)
			return;

		LogItem logItem = new LogItem(contentLogId);
		logItem.setDate(new Date());
		logItem.setClassifier(classifier);
		logItem.setPriority(priority);

		if (t == null) {
			logItem.setText(message);
		} else {
			// The main item holds only the exception message; the full stack trace goes into a
			// second item at DEBUG priority, which readers below DEBUG will not see.
			logItem.setText(message + "  " + t.getMessage());
		}
		contentLoggingService.addLogItem(logItem);

		if (t != null) {
			// add the exception message
			logItem = new LogItem(contentLogId);
			logItem.setDate(new Date());
			logItem.setClassifier(classifier);
			logItem.setPriority(LogItem.LOGITEM_PRIORITY_DEBUG);
			logItem.setText(message, t);
			contentLoggingService.addLogItem(logItem);
		}
	}

	/**
	 * Log a group of messages
	 * 
	 * @param contentLoggingService
	 *            the service used to make the calls
	 * @param contentLogId
	 *            the id of the content log
	 * @param messages
	 *            the messages to log
	 * @param classifier
	 *            the classifier to use
	 * @param priority
	 *            the priority. See LogItem.LOGITEM_PRIORITY_... constants.
	 */
	public static void logEnumerationMessages(
			ContentLoggingService contentLoggingService, String contentLogId,
			List<String> messages, int priority, String classifier) {
		if (contentLogId == null)
			return;

		List<LogItem> itemList = new ArrayList<LogItem>();
		// All items are sent in one addLogItems call, each tagged with the property
		// mode=enumeration.
		for (String msg : messages) {
			LogItem logItem = new LogItem(contentLogId);
			logItem.setDate(new Date());
			logItem.setClassifier(classifier);
			logItem.setPriority(priority);
			Map<String, String> propMap = new HashMap<String, String>(1);
			propMap.put("mode", "enumeration");
			logItem.setProperties(propMap);
			logItem.setText(msg);
			itemList.add(logItem);
		}
		contentLoggingService.addLogItems(itemList);
	}

	/**
	 * Utility method to create a default LogItem
	 * 
	 * @param contentLogId
	 * @param message
	 * @param priority
	 * @param classifier
	 * @return the new log item
	 */
	public static LogItem createLogItem(String contentLogId, String message,
			int priority, String classifier) {
		return createLogItem(contentLogId, message, priority, classifier, null);
	}

	/**
	 * Utility method to create a default LogItem
	 * 
	 * @param contentLogId
	 * @param message
	 * @param priority
	 * @param classifier
	 * @param t
	 *            throwable whose stack trace is appended to the message
	 * @return the new log item
	 */
	public static LogItem createLogItem(String contentLogId, String message,
			int priority, String classifier, Throwable t) {
		LogItem logItem = new LogItem(contentLogId);
		logItem.setDate(new Date());
		logItem.setClassifier(classifier);
		logItem.setPriority(priority);
		if (t == null) {
			logItem.setText(message);
		} else {
			logItem.setText(message, t);
		}
		return logItem;
	}
}
