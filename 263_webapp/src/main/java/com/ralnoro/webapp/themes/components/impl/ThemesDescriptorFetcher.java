/*
 * Downloads the theme descriptor files of one registry entry and hands each to the initializer's
 * ThemesManager. run reads an index file under the entry's URI at themes/ThemeXMLFiles.config and
 * treats each line as a file name relative to that themes directory. It fetches each file with
 * retries and passes the body to addThemeDef together with the entry's external URI. run always
 * ends by calling initTaskComplete on the initializer, which is how the initializer learns that
 * this entry is done. Errors are logged, not thrown.
 */
package com.ralnoro.webapp.themes.components.impl;

import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.i18n.RB;
import com.ralnoro.webapp.servlet.util.ServletUtil;
import com.ralnoro.webapp.themes.ThemeException;
import com.ralnoro.webapp.themes.components.ThemesManager;
import com.ralnoro.webapp.themes.components.ThemesManagerInitializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;

import org.xml.sax.InputSource;

public class ThemesDescriptorFetcher implements Runnable, Serializable {

    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = -3356106099915711241L;

    private ThemesRegistryInfo _info;

    private int _maxTries;

    private int _sleepTime;

    private ThemesManagerInitializer _initializer;

    private Logger _logger;

    private static String _loggingContext = ThemesDescriptorFetcher.class.getName();

    /**
     * Names a system property that, when set, replaces the retry count given to the constructor.
     */
    private static String THEME_MAX_TRIES = "sas.theme.max.tries";

    public ThemesDescriptorFetcher(
            ThemesManagerInitializer factoryInitializer,
            ThemesRegistryInfo info,
            int maxTries,
            int sleepTime,
            Logger logger) {
        _info = info;
        _maxTries = maxTries;
        _sleepTime = sleepTime;
        _initializer = factoryInitializer;
        _logger = logger;

        String maxTriesProp = System.getProperty(THEME_MAX_TRIES);
        if (maxTriesProp != null) {
            try {
                // For example, sas.theme.max.tries=5 gives 5 tries even if 20 was passed; a
                // non-numeric value is logged and the constructor argument is kept.
                _maxTries = Integer.parseInt(maxTriesProp);
            } catch (NumberFormatException e) {
                _logger.error_UseGeneric(e.getLocalizedMessage() + " "
                    + THEME_MAX_TRIES + "=" + maxTriesProp, _loggingContext, e);
            }
        }

        if (_logger.isDebugEnabled_UseGeneric(_loggingContext)) {
            _logger.debug_UseGeneric("maxTries is: " + _maxTries, _loggingContext);
            _logger.debug_UseGeneric("sleep time is: " + _sleepTime, _loggingContext);
        }
    }

    public void run() {
        final String uri = _info.getURI();
        final String subnet = _info.getSubnetToUse();
        BufferedReader bf = null;
        InputSource in = null;
        // Message patterns that MessageFormat fills with each file's URL below.
        String startMsg = RB.getStringResource(ThemesManager.RB_KEY + "startfile.fmt.txt");
        String finishMsg = RB.getStringResource(ThemesManager.RB_KEY + "endfile.fmt.txt");
        if (uri != null) {
            try {

                // For a uri U, base is U + "/themes/" and the index is read from U +
                // "/themes/ThemeXMLFiles.config".
                StringBuffer baseURL = new StringBuffer().append(uri);
                baseURL.append("/themes/");
                String base = baseURL.toString();
                baseURL.append(ThemesManager.XML_FILES_FILE_NAME);
                URL url = new URL(baseURL.toString());
                String baseFile = ServletUtil.readUrl(url, _maxTries, _sleepTime, subnet, _logger, true);
                if (baseFile != null) {
                    bf = new BufferedReader(new StringReader(baseFile));
                } else {
                    // A null index means there is nothing to load; the finally block still reports
                    // completion.
                    return;
                }

                String line = bf.readLine();
                URL u = null;
                String body = null;
                while (line != null) {
                    // Each index line is appended verbatim to base, so lines hold relative file
                    // names.
                    u = new URL(base + line);
                    _logger.info_UseGeneric(MessageFormat.format(startMsg, u.toString()), _loggingContext);
                    body = ServletUtil.readUrl(u, _maxTries, _sleepTime, subnet, _logger, true);

                    // A file that yields no body is skipped and the loop moves on to the next
                    // line.
                    if (body != null) {
                        in = new InputSource(new StringReader(body));
                        // A ThemeException here stops the remaining lines; it is caught and logged
                        // below.
                        _initializer.getThemesFactory().addThemeDef(in, _info.getExternalURI());
                        _logger.info_UseGeneric(MessageFormat.format(finishMsg, u.toString()), _loggingContext);
                    }

                    line = bf.readLine();
                }

            } catch (ThemeException e) {
                logError(e);
            } catch (MalformedURLException e) {
                logError(e);
            } catch (UnknownHostException e) {
                logError(e);
            } catch (IOException e) {
                // MalformedURLException and UnknownHostException extend IOException, so their
                // clauses must come first; all four only log, so nothing leaves run.
                logError(e);
            } finally {
                // Runs on success, on any caught error and on the early return, so completion is
                // always reported for a non-null URI. A null URI skips the whole block and reports
                // completion separately.
                _initializer.initTaskComplete();
                if (bf != null) {
                    try {
                        bf.close();
                    } catch (IOException e) {
                        logError(e);
                    }
                }
            }
        } else {
            // With no URI nothing is fetched, but completion still has to be reported.
            _initializer.initTaskComplete();
        }
    }

    private void logError(Exception e) {
    	// Logs the exception's localized message with the exception itself under this class's
    	// context.
    	_logger.error_UseGeneric(e.getLocalizedMessage(), _loggingContext, e);
    }

}
