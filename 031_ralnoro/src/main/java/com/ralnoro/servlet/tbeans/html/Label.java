/*
 * Renders a text label as HTML in one of three forms. With a URL it writes a link. Without one, it
 * writes an action list when an action provider returns any actions for this label. Otherwise it
 * writes the text, wrapped in a label element when a for target is set, or in a span when a style,
 * a class or custom attributes exist. Optional prolog and epilog HTML surround whatever is
 * written, and resources are cleaned up at the end of every write, including the invisible case.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

/**
 * This component displays a text label.
 */

public class Label extends BaseLabel
{
    /**
     * Create a new Label with no text.
     */

	public Label() {
		this(null);
	}	
    
    /**
     * Create a new Label with the specified text.
     *
     * @param t label text
     */
    public Label(String t) 
    {
		super();
    	setText(t);
    }

    /** 
     * Write this component as HTML.
     *
     * @param out the PrintWriter where the component should be written
     */
    public void write(PrintWriter out) throws IOException 
    {
    	// Invisible labels write nothing but still release resources, as the normal end of write
    	// does.
    	if (!isVisible()) {
			cleanUpResources();
			return;
		}
		
		boolean useSpan = false;
		boolean useLabel = false;
		
		try {
			// The parent's output comes first; an IOException from it is discarded so the label
			// still renders.
			super.write(out);
		}
		catch (IOException e) {
			// ignored
		}

		String preItemHtml = getTagProlog();
		if (preItemHtml != null)
			out.write(preItemHtml);
		
		// if there is a url, write the text as an anchor
		String url = getURL();
		// An empty URL counts as none and falls through to the non-link branch.
		if (url != null && url.length() > 0) {
			// HttpServletResponse.encodeURL may add session tracking information to the URL.
			if (isEncodedURL())
				url = getResponse().encodeURL(url);
			
			out.print("<a href=\"" + url + "\"");
			
			String id = getId();
			if (id != null && id.length() > 0)
				out.print(" id=\"" + id + "\"");
			
			String target = getTarget();
			if (target != null && target.length() > 0)
				out.print(" target=\"" + target + "\"");
			
			// The link form writes only href, id, target and class; the style class prefix, inline
			// style, custom attributes and title are not used here.
			String classId = getStyleInfo().getClassid();
			if (classId != null && classId.length() > 0)
				out.print(" class=\"" + classId + "\"");
			
			out.print(">");

			String labelText = getText();
			if (labelText != null && labelText.length() > 0) {
				// Text goes through Strings.quoteForXML only when encoding is on; otherwise it is
				// written as given.
				if (isEncodeText()) {
					labelText = Strings.quoteForXML(labelText);
				}
				out.print(labelText);
			}
			else if (getNullTextString() != null) {
				out.print(getNullTextString());
			}

			out.print("</a>");
		}
		else
		{
			// check for important attributes
			boolean hasAttributes = false;
			boolean hasStyle = false;
			boolean hasClassId = false;
			boolean hasSCP = false;
	
			String attributes = getCustomAttributes();
			String style = getStyleInfo().getStyle();
			String classId = getStyleInfo().getClassid();
			String styleClassPrefix = getStyleClassPrefix();
			String id = getId();
	
			if (attributes != null && attributes.length() > 0)
				hasAttributes = true;
				
			if (style != null && style.length() > 0)
				hasStyle = true;
		
			if (classId != null && classId.length() > 0)
				hasClassId = true;
		
			if (styleClassPrefix != null && styleClassPrefix.length() > 0)
				hasSCP = true;

			// see if an ActionList should be used instead
			ActionList alist = null;
			if (getActionProvider() != null) {
				ActionSupportFilter filter = new ActionSupportFilter(getActionSupportType(), "CUSTOM_AREA",
						this, false);
				
				if (filter != null) {
					// Without an id, a name from Util.getName serves as the viewer id.
					if (id != null && id.length() > 0)
						filter.setViewerId(id);
					else
						filter.setViewerId(Util.getName("label")); // generated id
	
					alist = getActionProvider().getActions(filter);
					
					// An empty list is treated like no list, so the plain-text rendering is used.
					if (alist != null && alist.size() <= 0)
						alist = null;
				}
			}
			
			if (alist != null)
			{
				// The map is borrowed from a pool and returned after writing; it carries the
				// request and, when one is set, the style class prefix.
				Map m = ActionProviderMapPool.getMap();
				m.put("REQUEST", this.getRequest());
				
				if (hasSCP)
					m.put("STYLE_CLASS_PREFIX", styleClassPrefix);
		
				// write the action list
				com.ralnoro.actionprovider.Util.writeActionList(alist, out, m);
		
				ActionProviderMapPool.returnMap(m);
				
			}
			else {
	    		// A non-empty for value makes a label element the wrapper, and the span below is
	    		// opened only when no label was.
	    		String needFor = getFor();
				if (needFor != null && needFor.length() > 0) {
					out.print("<label");
					if (id != null && id.length() > 0)
						out.print(" id=\"" + id + "\"");
					out.print(" for=\"" + needFor + "\"");
					useLabel = true;
				}
		
				// With no style, class or attributes and no for value, the text is written bare,
				// with no wrapper.
				if (hasAttributes || hasStyle || hasClassId) {
					// prefix the classId if such is the case
					if (hasClassId && hasSCP) {
						// Only the prefix is trimmed, e.g. prefix " admin " with class title gives
						// admin.title.
						classId = styleClassPrefix.trim() + "." + classId;
					}
		
					if (useLabel == false) {
						out.print("<span");
						if (id != null && id.length() > 0)
							out.print(" id=\"" + id + "\"");
						useSpan = true;
					}
					
					if (hasStyle)
						out.print(" style=\"" + style + "\"");
		
					if (hasClassId)
						out.print(" class=\"" + classId + "\"");
		
					if (hasAttributes)
						out.print(" " + attributes);
		
					// the title is written here for a <span>; a <label> gets it below
					if (useSpan == true) {
						String title = getTitle();
						if (title != null && title.length() > 0)
							out.print(" title=\"" + title + "\"");
						out.print(">");
					}
				}
				
				// For a label element, the title and closing bracket come here, after any style,
				// class and attributes, so the tag is completed in both cases.
				if (useLabel == true) {
					String title = getTitle();
					if (title != null && title.length() > 0)
						out.print(" title=\"" + title + "\"");
					out.print(">");
				}
		
				String labelText = getText();
				if (labelText != null && labelText.length() > 0) {
					if (isEncodeText())
						labelText = Strings.quoteForXML(labelText);
					out.print(labelText);
				}
				else if (getNullTextString() != null) {
					out.print(getNullTextString());
				}
		
				// Closing tags follow the same flags that opened them, and at most one of the
				// flags is set.
				if (useSpan == true)
					out.print("</span>");
				
				if (useLabel == true)
					out.print("</label>");
			}
		}
		
		// The epilog follows every form of output, the action list included.
		String postItemHtml = getTagEpilog();
		if (postItemHtml != null)
			out.write(postItemHtml);
			
		cleanUpResources();		
	}
}
