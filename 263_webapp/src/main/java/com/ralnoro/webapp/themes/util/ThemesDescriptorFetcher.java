/*
 * Loads theme definitions in the background. run reads a list file in the registry URI's themes
 * folder and treats each line of it as a file name in that folder. It then reads each of those
 * files and hands its text to the initializer's themes factory. Every read goes through
 * ServletUtil.readUrl with _maxTries and _sleepTime. Both branches of run end by calling
 * initTaskComplete, so the initializer learns the task is done even after failures.
 */
package com.ralnoro.webapp.themes.util;

import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.webapp.i18n.RB;
import com.ralnoro.webapp.servlet.util.ServletUtil;
import com.ralnoro.webapp.themes.ThemeException;
import com.ralnoro.webapp.themes.ThemesFactoryInitializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;

import org.xml.sax.InputSource;

public class ThemesDescriptorFetcher implements Runnable {

	private ThemesRegistryInfo _info				= new ThemesRegistryInfo();
	private int 			   _maxTries;
	private int                _sleepTime;
	private ThemesFactoryInitializer _initializer;
	private LoggerInterface		_logger;
	
	private static String _loggingContext = ThemesDescriptorFetcher.class.getName();
	
	private  static String THEME_MAX_TRIES = "sas.theme.max.tries";
	
	/**
	 * When the system property sas.theme.max.tries is set, it overrides maxTries; a value that is
	 * not an integer is logged and the argument is kept. The logger parameter is used for that
	 * warning because _logger is assigned only afterwards.
	 */
	public ThemesDescriptorFetcher(ThemesFactoryInitializer factoryInitializer, ThemesRegistryInfo info, int maxTries, int sleepTime, LoggerInterface logger) {
		_info 		   = info;
		_maxTries	   = maxTries;
		String maxTriesProp = System.getProperty(THEME_MAX_TRIES);
		if (maxTriesProp != null) {
			try {
				_maxTries = Integer.parseInt(maxTriesProp);
			} catch (NumberFormatException e) {
				logger.warn(e.getLocalizedMessage() + " " + THEME_MAX_TRIES + "=" + maxTriesProp, _loggingContext, e);
			}
		}
		
		_sleepTime     = sleepTime;
		_initializer   = factoryInitializer;
		_logger		   = logger;
		
		if (_logger.isDebugEnabled(_loggingContext)) {
			_logger.debug("maxTries is: " + _maxTries, _loggingContext);
			_logger.debug("sleep time is: " + _sleepTime, _loggingContext);
		}
		
	}
	
	public void run() {
		
		// With a null URI nothing is fetched, and completion is still reported.
		String uri = _info.getURI();
		BufferedReader bf = null;
		InputSource    in = null;
		
		String startMsg = RB.getStringResource("ThemesFactory.startfile.fmt.txt");
		String finishMsg = RB.getStringResource("ThemesFactory.endfile.fmt.txt");
		
		if (uri != null) {
			
			try {
				// For uri "U", base becomes "U/themes/" and the list is read from
				// "U/themes/ThemeXMLFiles.config"; a listed line "x.xml" then maps to
				// "U/themes/x.xml".
				StringBuffer baseURL = new StringBuffer().append(uri);
				baseURL.append("/themes/");
				String base = baseURL.toString();
				baseURL.append("ThemeXMLFiles.config");
				URL url     = new URL(baseURL.toString());
				
				String baseFile = null;
				
				// A failure reading the list file is only logged here and leaves baseFile null, so
				// no theme files are read.
				try {
					baseFile = ServletUtil.readUrl(url, _maxTries, _sleepTime, null, null, true);
				}
				catch (Throwable t) {
					String fmtMsg = RB.getStringResource("ThemesFactory.error.reading.url.fmt.txt");
					String msg = MessageFormat.format(fmtMsg, url.toString());
					_logger.error(msg, _loggingContext, t);
				}
				
				if (baseFile != null) { 
					bf = new BufferedReader(new StringReader(baseFile));
					String line = bf.readLine();
					
					URL u = null;
					String body = null;
					// An exception from a per-file read or from addThemeDef leaves the loop, so
					// the remaining lines are skipped.
					while(line != null) {
						u = new URL(base + line);
						_logger.info(MessageFormat.format(startMsg, u.toString()), _loggingContext);
						body = ServletUtil.readUrl(u, _maxTries, _sleepTime, null, null, true);
						// A null body skips the file without the finish message.
						if (body != null) {
							in = new InputSource(new StringReader(body));
							_initializer.getThemesFactory().addThemeDef(in, uri);
							_logger.info(MessageFormat.format(finishMsg, u.toString()), _loggingContext);
						}
						line = bf.readLine();
					}
				}
			} catch(ThemeException e) {
				logError(e);
			} catch(MalformedURLException e) {
				logError(e);	
			} catch (UnknownHostException e) {
				logError(e);	
			}catch (IOException e) {
				logError(e);
			} finally {
				// Completion is reported before the reader is closed; a close failure is only
				// logged.
				_initializer.initTaskComplete();
				if (bf != null)
					try {
						bf.close();
					} catch (IOException e) {
						logError(e);
					}
			}
		} else {
			_initializer.initTaskComplete();
		}
	}
	
	private void logError(Exception e) {
		_logger.error(e.getLocalizedMessage(), _loggingContext, e);
	}
}
