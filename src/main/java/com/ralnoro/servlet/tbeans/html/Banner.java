package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.framework.themes.client.Image;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

/**
 * The banner at the top of an application page: the application title and a secondary title,
 * the user's name and role, links to log on or off, to the preferences, the help and the about
 * page, a back link and a second bread crumb. The banner's background is an image of the theme
 * the request carries (request attribute "sas.framework.themeobject"); without a theme the
 * banner is written plain. A mini banner is a single line with the titles and the links.
 * <p>
 * The banner opens a div for the page's content. Written by itself, it then writes the content
 * divider (when shown) and, with a main content area URL, a frame showing that URL, and closes
 * the div. Written by a body tag, the tag writes the divider or its body and closes the div.
 */
public class Banner extends BaseCompositeTransformation {

	/**
	 * Prefix of the resource keys of the link labels, for example Banner.logOff.txt.
	 */
	static final String RB_KEY = "Banner.";

	/** The theme image drawn behind the banner unless another key is set. */
	public static final String DEFAULT_BACKGROUND_IMAGE_KEY = "BannerBackground";

	/**
	 * Set by a body tag, which then writes the divider or its body and closes the content div
	 * itself.
	 */
	private boolean calledFromABodyTag;
	private boolean showDivider = true;
	private boolean showAsMiniBanner;
	private String backgroundImageKey = DEFAULT_BACKGROUND_IMAGE_KEY;
	private String title;
	private String secondaryTitle;
	private String userName;
	private String userRole;
	private String aboutTitle;
	private String helpAboutURL;
	private String helpDocURL;
	private String logOffURL;
	private String logOnURL;
	private String preferencesURL;
	private String backLinkLabel;
	private String backLinkURL;
	private String backLinkDescription;
	private String breadCrumb2;
	private String mainContentAreaURL;
	private LoggerFactoryInterface loggerFactory;

	public Banner() {
		super();
	}

	public void setCalledFromABodyTag(boolean value) { calledFromABodyTag = value; }
	public boolean isCalledFromABodyTag() { return calledFromABodyTag; }
	public void setShowDivider(boolean value) { showDivider = value; }
	public boolean isShowDivider() { return showDivider; }
	public void setShowAsMiniBanner(boolean value) { showAsMiniBanner = value; }
	public boolean isShowAsMiniBanner() { return showAsMiniBanner; }
	public void setBackgroundImageKey(String key) { backgroundImageKey = key; }
	public String getBackgroundImageKey() { return backgroundImageKey; }
	public void setTitle(String value) { title = value; }
	public String getTitle() { return title; }
	public void setSecondaryTitle(String value) { secondaryTitle = value; }
	public String getSecondaryTitle() { return secondaryTitle; }
	public void setUserName(String value) { userName = value; }
	public void setUserRole(String value) { userRole = value; }
	/** @param value the tool tip text of the about link */
	public void setAboutTitle(String value) { aboutTitle = value; }
	public void setHelpAboutURL(String value) { helpAboutURL = value; }
	public void setHelpDocURL(String value) { helpDocURL = value; }
	public void setLogOffURL(String value) { logOffURL = value; }
	public void setLogOnURL(String value) { logOnURL = value; }
	public void setPreferencesURL(String value) { preferencesURL = value; }
	public void setBackLinkLabel(String value) { backLinkLabel = value; }
	public void setBackLinkURL(String value) { backLinkURL = value; }
	public void setBackLinkDescription(String value) { backLinkDescription = value; }
	/** @param value the markup of the second bread crumb, written as it is */
	public void setBreadCrumb2(String value) { breadCrumb2 = value; }
	public void setMainContentAreaURL(String value) { mainContentAreaURL = value; }
	public String getMainContentAreaURL() { return mainContentAreaURL; }
	public void setLoggerFactory(LoggerFactoryInterface factory) { loggerFactory = factory; }

	public void write(PrintWriter out) throws IOException {
		if (!isVisible()) {
			cleanUpResources();
			return;
		}
		super.write(out);
		// The prefix chooses the CSS classes: miniBanner, miniBannerTable, miniBannerTitle and so
		// on, or the same names starting with banner.
		String prefix = showAsMiniBanner ? "miniBanner" : "banner";
		StringBuffer sb = new StringBuffer("<div class=\"").append(prefix).append("\"");
		if (getId() != null)
			sb.append(" id=\"").append(encode(getId())).append("\"");
		String background = getBackgroundImage();
		if (background != null)
			sb.append(" style=\"background-image: url('").append(encode(background)).append("');\"");
		sb.append(">\n<table class=\"").append(prefix).append("Table\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" border=\"0\" summary=\"\"><tr>");

		sb.append("<td class=\"").append(prefix).append("Title\" nowrap=\"nowrap\">");
		if (title != null)
			sb.append("<span class=\"bannerTitle\">").append(encode(title)).append("</span>");
		// The " - " separator goes in only after a title. An empty secondary title is left out,
		// but an empty title still writes an empty span.
		if (secondaryTitle != null && secondaryTitle.length() > 0)
			sb.append(title != null ? " <span class=\"bannerSecondaryTitle\">- " : "<span class=\"bannerSecondaryTitle\">")
				.append(encode(secondaryTitle)).append("</span>");
		sb.append("</td>\n<td class=\"").append(prefix).append("GlobalMenu\" align=\"right\" nowrap=\"nowrap\">");
		// links counts the items already in the global menu, so a separator goes before every item
		// but the first. The user's name counts as one item.
		int links = 0;
		if (userName != null && userName.length() > 0) {
			sb.append("<span class=\"bannerUser\">").append(encode(userName));
			if (userRole != null && userRole.length() > 0)
				sb.append(" (").append(encode(userRole)).append(")");
			sb.append("</span>");
			links++;
		}
		links = link(sb, links, logOffURL, "logOff", null);
		// The log on link is shown only when there is no log off link.
		if (logOffURL == null)
			links = link(sb, links, logOnURL, "logOn", null);
		links = link(sb, links, preferencesURL, "preferences", null);
		links = link(sb, links, helpDocURL, "help", null);
		// This is the last item, so its new count is not kept.
		link(sb, links, helpAboutURL, "about", aboutTitle);
		sb.append("</td></tr>");

		// A mini banner never gets the bread crumb row.
		if (!showAsMiniBanner && (backLinkURL != null || breadCrumb2 != null)) {
			sb.append("\n<tr><td class=\"bannerBreadCrumbs\" colspan=\"2\">");
			if (backLinkURL != null) {
				sb.append("<a class=\"bannerBackLink\" href=\"").append(encode(backLinkURL)).append("\"");
				if (backLinkDescription != null)
					sb.append(" title=\"").append(encode(backLinkDescription)).append("\"");
				// Without a label, the URL itself is the link text.
				sb.append(">").append(encode(backLinkLabel != null ? backLinkLabel : backLinkURL)).append("</a>");
			}
			// The second bread crumb is markup and goes in unencoded, with " &gt; " in front only
			// after a back link. An empty one still opens the row, which may then stay empty.
			if (breadCrumb2 != null && breadCrumb2.length() > 0)
				sb.append(backLinkURL != null ? " &gt; " : "").append(breadCrumb2);
			sb.append("</td></tr>");
		}
		// The content div opened here stays open; it is closed below, or by the body tag.
		sb.append("</table>\n</div>\n<div class=\"bannerContentArea\">\n");
		out.print(sb.toString());

		// A body tag writes the divider and closes the div itself, so none of this is written for
		// it.
		if (!calledFromABodyTag) {
			if (showDivider)
				writeContentDivider(out);
			if (mainContentAreaURL != null)
				out.print("<iframe name=\"mainContentArea\" class=\"bannerMainContentArea\" width=\"100%\" frameborder=\"0\" src=\""
					+ encode(mainContentAreaURL) + "\"></iframe>\n");
			out.print("</div>\n");
		}
		// Flushed before cleanup, so the banner reaches the client even if the page's content
		// takes time.
		out.flush();
		cleanUpResources();
	}

	/**
	 * Writes the line between the banner and the page's content.
	 * @param out where the divider is written
	 */
	public void writeContentDivider(PrintWriter out) throws IOException {
		// Example: a full banner writes a div of class bannerContentDivider, a mini banner one of
		// class miniBannerContentDivider.
		out.print("<div class=\"" + (showAsMiniBanner ? "miniBanner" : "banner") + "ContentDivider\"></div>\n");
	}

	/* Appends a global menu link (none for a null URL), separated from the ones before it. */
	private int link(StringBuffer sb, int links, String url, String key, String tooltip) {
		// A null URL adds no link and leaves the count as it is; an empty URL still adds one.
		if (url == null)
			return links;
		if (links > 0)
			sb.append(" <span class=\"bannerSeparator\">|</span> ");
		sb.append("<a class=\"bannerLink\" href=\"").append(encode(url)).append("\"");
		if (tooltip != null)
			sb.append(" title=\"").append(encode(tooltip)).append("\"");
		sb.append(">").append(encode(label(key))).append("</a>");
		return links + 1;
	}

	private String label(String key) {
		// Without a locale of its own the banner uses the JVM's default locale.
		Locale locale = getLocale() != null ? getLocale() : Locale.getDefault();
		try {
			return RB.getStringResource(RB_KEY, key + ".txt", locale);
		} catch (MissingResourceException e) {
			log("No text for " + RB_KEY + key + ".txt");
			return key;
		}
	}

	/* The URL of the theme's background image, or null without a theme or without that image. */
	private String getBackgroundImage() {
		HttpServletRequest request = getRequest();
		Object theme = request == null ? null : request.getAttribute("sas.framework.themeobject");
		// Without a theme in the request, or with a null image key, no background style is
		// written.
		if (!(theme instanceof Theme) || backgroundImageKey == null)
			return null;
		Image image = ((Theme) theme).getImage(backgroundImageKey, false);
		if (image == null)
			log("The theme " + ((Theme) theme).getName() + " has no image " + backgroundImageKey);
		return image == null ? null : image.getFile();
	}

	private void log(String message) {
		// Without a logger factory, messages are dropped. Otherwise a logger is made for each
		// message and written at debug level.
		if (loggerFactory != null) {
			CommonLoggerInterface logger = loggerFactory.makeNewLoggerInstance(Banner.class.getName());
			if (logger != null)
				logger.debug(message);
		}
	}

	/**
	 * All text and attribute values of the banner go through here, except the second bread crumb.
	 */
	private static String encode(String value) {
		return Strings.quoteForXMLComplete(value);
	}
}
