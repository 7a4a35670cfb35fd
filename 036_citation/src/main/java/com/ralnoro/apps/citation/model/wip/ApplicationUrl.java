package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * General support class, encapsulates details about this website for use
 * in tests and when building other webapp URLs
 * An example URL:
 * http://reports.example:10050/WebReportStudio/WebReportStudio/ReportViewer.do?reportPath=%2FShared+Data%2FSurvey+Results%2FMisc+Reports%2FServices+Rendered+by+Month
 * in the above (the URL of this website, where WebReportStudio is running) -
 * protocol = http
 * host = reports.example
 * port = 10050
 * applicationPath = /WebReportStudio/WebReportStudio/ReportViewer.do
 *
 */
public class ApplicationUrl
{
	/**
	 * A non-empty override takes precedence over the URL generator and is never given a trailing
	 * slash.
	 */
	private static final String APP_URL_OVERRIDE = PropertyHelper.getProperty("wrs.applicationurl.urlOverride");
	private static final boolean REQUIRE_TRAILING_SLASH = PropertyHelper.getPropertyAsBool("wrs.applicationurl.requireTrailingSlash", false);
	private static final String SW_COMP_NAME = PropertyHelper.getProperty("wrs.softwareComponentName");

	
	/** Singleton because the URL will not change during the life of the servlet */
	private static ApplicationUrl _instance; 
	
	/**
	 * Lazily built once per class loader; reset() forces the next call to rebuild it.
	 */
	public static synchronized ApplicationUrl instance()
	{
		if (_instance == null)
		{
			_instance = new ApplicationUrl();
		}
		return _instance;
	}
	
	/**
	 * For test and debugging purposes, allows re-initialization
	 */
	public static synchronized void reset()
	{
		_instance = null;
	}

	private URL _url;
	private String _urlStr;
	private String _protocol;
	private String _host;
	private int _port;
	private String _applicationPath;
	private MalformedURLException _malformedUrlException;
	
	private ApplicationUrl()
	{
		if (CommonUtils.isNotEmpty(APP_URL_OVERRIDE))
		{
			init(APP_URL_OVERRIDE);
		}
		else
		{
			UrlGeneratorInterface urlGenerator = WIPBeans.getUrlGenerator();
			if (urlGenerator != null)
			{
				String urlFromWIP = urlGenerator.getRootUrl(SW_COMP_NAME);
				init(urlFromWIP, REQUIRE_TRAILING_SLASH);
			}
		} 
	}
	

	/**
	 * Used only by unit tests, and when property-file-based assignment isn't appropriate
	 * @param url
	 */
	public ApplicationUrl(String url)
	{
		init(url);
	}

	public URL getUrl() throws MalformedURLException
	{
		if (_malformedUrlException != null)
		{
			throw _malformedUrlException;
		}
		return _url;
	}
	
	public String getUrlStr()
	{
		return _urlStr;
	}
	
	public String getProtocol() throws MalformedURLException
	{
		if (_malformedUrlException != null)
		{
			throw _malformedUrlException;
		}
		return _protocol;
	}
	
	public String getHost() throws MalformedURLException
	{
		if (_malformedUrlException != null)
		{
			throw _malformedUrlException;
		}
		return _host;
	}
	public int getPort() throws MalformedURLException
	{
		if (_malformedUrlException != null)
		{
			throw _malformedUrlException;
		}
		return _port;
	}
	public String getApplicationPath() throws MalformedURLException
	{
		if (_malformedUrlException != null)
		{
			throw _malformedUrlException;
		}
		return _applicationPath;
	}
	
	/**
	 * This attribute is non-null if the URL input parameter to the constructor is
	 * invalid.
	 * @return the exception raised while parsing the URL, or null
	 */
	public MalformedURLException getMalformedUrlException()
	{
		return _malformedUrlException;
	}
	
	
	private void init(String url)
	{
		init(url, false);
	}
	
	private void init(String url, boolean requireTrailingSlash)
	{
		if (requireTrailingSlash && url != null && ! url.endsWith("/"))
		{
			url = url + "/";
		}
		_urlStr = url;

		try
		{
			_url = new URL(url);
			_protocol = _url.getProtocol();
			_host = _url.getHost();
			_port = _url.getPort();
			// An explicit port is absent, so use the protocol default, for example 80 for http.
			if (_port == -1)
			{
				_port = _url.getDefaultPort();				
			}
			_applicationPath = _url.getPath();
		}
		catch (MalformedURLException e)
		{
			// Parse failures are stored rather than thrown, and every getter except getUrlStr
			// rethrows them.
			_malformedUrlException = e;
		}
	}
	
	
	@Override
	public String toString()
	{
		StringBuilder buf = new StringBuilder();

		buf.append("fullUrl(").append(_urlStr);
		buf.append("), protocol (").append(_protocol);
		buf.append("), host (").append(_host);
		buf.append("), port (").append(_port);
		buf.append("), path (").append(_applicationPath).append(")");
		return buf.toString();
	}

}
