package com.ralnoro.ssn;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A read-only HTML line whose text is a link: activating it opens the link in the web browser
 * (KitAction.launchWebBrowser).
 */
public class HyperlinkField extends JEditorPane implements HyperlinkListener
{
    public HyperlinkField()
    {
        super();
        // The content type is set before any text, so setText renders the markup as HTML and links
        // raise hyperlink events instead of showing as plain text.
        setContentType("text/html");
        setEditable(false);
        addHyperlinkListener(this);
    }

    /** Shows text as a link to link (text alone when link is null or empty). */
    public void setText(String text, String link)
    {
        // Both text and link are escaped, so a quote or angle bracket in either cannot end the
        // href attribute or open a tag.
        String escaped = Utils.escapeHTMLString(text);
        if (link == null || link.length() == 0)
        {
            setText("<html><body>" + escaped + "</body></html>");
        }
        else
        {
            setText("<html><body><a href=\"" + Utils.escapeHTMLString(link) + "\">" + escaped + "</a></body></html>");
        }
    }

    public void hyperlinkUpdate(HyperlinkEvent event)
    {
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
            URL url = event.getURL();
            // getURL is null when the href cannot be formed into a URL, so the raw href text (the
            // description) is tried as an absolute URL instead.
            if (url == null && event.getDescription() != null)
            {
                try
                {
                    url = new URL(event.getDescription());
                }
                catch (MalformedURLException e)
                {
                    // An href that is not a URL is only logged, and nothing is opened.
                    Logging.log.info("Not a link: " + event.getDescription());
                }
            }
            if (url != null)
            {
                KitAction.launchWebBrowser(url);
            }
        }
    }
}
