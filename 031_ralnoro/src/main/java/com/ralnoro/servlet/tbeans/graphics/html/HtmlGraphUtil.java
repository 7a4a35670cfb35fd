/*
 * Writes the HTML for a rendered graph image and the image-map areas for its regions. write emits
 * an optional prolog, an optional link, an optional table (and positioned div when a map name is
 * set) around an img tag, then the matching closing tags and an optional epilog; when no image URL
 * is given, it puts the image bytes in the session and points src at a content servlet URL.
 * writeTooltip walks the value zones of a chart or plot image map and writes one polygon area per
 * zone that has tooltip text or a link. Its alt text comes from setToolTip, its href and target
 * from the first HttpAction that getActions returns, and every attribute value passes through
 * encodeAttribute.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.BaseGraphics;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.swing.util.ActionUtils;

import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This class is a helper class for rendering HTML graphics.
 */
public class HtmlGraphUtil
{
    /* 
     *  Write out the HTML tags and attributes required for graphics
     * 
     *   Writes the HTML attributes and/or tags for the image that has been
     * rendered within the request.  Links and other options are supported as well.
     */    
    public static void write(BaseGraphics graphics, PrintWriter out) throws IOException 
    {
        // hasLink records whether an anchor was opened, so that it is closed only after the table
        // and any epilog-free wrapping have been written.
        boolean hasLink = false;
        boolean hasMap = false;

        // Write Tag Prolog
        String tmpString = graphics.getTagProlog();
        // The prolog is written raw, as given; null writes nothing.
        if (tmpString != null)
		{
			out.write(tmpString);
		}




        tmpString = graphics.getURL();
        // A link is opened only for a non-empty URL; the target attribute is left out only when
        // the target is null, so an empty target is still written.
        if (tmpString != null  &&  tmpString.length() > 0) {
            hasLink = true;
            if (graphics.getTarget() == null) {
                out.println("<a href=\"" + tmpString + "\">");
            } else {
                out.println("<a href=\"" + tmpString + "\"" + " target=\"" + graphics.getTarget()+ "\">");
            }
        }


        // Only null is tested here, so even an empty map name gets the table, row, absolutely
        // positioned div (id "div" plus the graph id) and cell around the image; without table
        // properties a default attribute is used.
        if (graphics.getUseMap() != null) {
            out.print("<table cellPadding=\"0\" cellSpacing=\"0\"");
            if (graphics.getTableProperties() != null) {
                out.print(" " + graphics.getTableProperties());
            } else {
                out.print(" borderWidth=\"0\" ");

            }
            out.println(">");

            out.println("<tr>");
            out.print("<div id=\"div" + graphics.getId() + "\" " + "style=\"position:absolute\"");
            if (graphics.getTableProperties() != null) {
                out.print(" " + graphics.getTableProperties());
            }
            out.println(">");
            out.println("<td>");
            out.print("<img name=\"" + graphics.getId() + "\"");

        } else {
            // Without a map name the table wrapping appears only when table properties are set;
            // the closing tags below test the same two conditions and must stay in step with
            // these.
            if (graphics.getTableProperties() != null) 
			{
                out.println("<table cellPadding=\"0\" cellSpacing=\"0\" " + graphics.getTableProperties() + " >");
                out.println("<tr>");
                out.println("<td>");

            }

            out.print("<img name=\"" + graphics.getId() + "\"");


        }





        // Both branches print the same attribute, so an id attribute is always written; a null id
        // prints as the text null.
        tmpString = graphics.getId();
        if ((tmpString != null) && (tmpString.length() > 0)) 
		{
            out.print(" id=\"" + graphics.getId() + "\"");
        }
        else
		{
            out.print(" id=\"" + graphics.getId() + "\"");
        }


        // A given image URL is used as is; otherwise the image is served from the session through
        // the content servlet.
        tmpString = graphics.getImage();
        if ((tmpString != null) && (tmpString.length() > 0)) 
		{
            out.print(" src=\"" + tmpString + "\"");
        }
		else
		{
			// With no request, or no session from it, no src attribute is written at all.
			HttpServletRequest oReq = graphics.getRequest();
			HttpSession oSession = null;
			if(oReq != null)
			{
				oSession = oReq.getSession();
			}
			if(oSession != null)
			{
				// The URL is absolute: scheme, server name, port, context path, then the content
				// servlet path with the graph id as CONTENT_KEY.
				String url = oReq.getScheme()+"://";
				url += oReq.getServerName();
				url += ":"+oReq.getServerPort();
				url += oReq.getContextPath();
				url += graphics.getContentServletURL() + "?";			
				url += "CONTENT_KEY" + "=" + graphics.getId();
						
			    // SRCID is a random whole number from 0 to 100000, so the image URL differs
			    // between renderings and a browser does not reuse a cached copy.
			    url += "&SRCID="+Math.round(Math.random()*100000);
				url += BaseUtil.getRemoteSessionParameters(oReq, false);		
			
				// This is needed so that we can support cookie less sessions in the app
				HttpServletResponse res = graphics.getResponse();
				if(res != null)
				{
					url = res.encodeURL(url);
				}		
			
				out.print(" src=\"" + url + "\"");		
			
				// The four session attributes share the graph id as suffix, the same value sent as
				// CONTENT_KEY, so two graphs with one id in a session overwrite each other's
				// content.
				oSession.setAttribute("sas_StreamContentServlet_ContentBytes" + graphics.getId(), graphics.getByteStream());
				oSession.setAttribute("sas_StreamContentServlet_ContentType" + graphics.getId(),  graphics.getContentType());
				if(graphics.getContentDisposition() != null)
				{
					oSession.setAttribute("sas_StreamContentServlet_ContentDisposition" + graphics.getId(),  graphics.getContentDisposition());						
				}
				else
				{
					// With no disposition set, the content is marked inline with the graph id as
					// its file name.
					oSession.setAttribute("sas_StreamContentServlet_ContentDisposition" + graphics.getId(),  "inline;filename=" + graphics.getId());
				}
				// The flag is stored as the string "false", not as a Boolean.
				oSession.setAttribute("sas_StreamContentServlet_DisposeContents" + graphics.getId(),  "false");
			}
			
		}



        // galleryimg="no" is written only when the gallery image is switched off.
        if (graphics.isGalleryImageVisible() == false) 
		{
            out.print(" galleryimg=\"no\"");
        }

        tmpString = graphics.getAlternateText();
        if ((tmpString != null) && (tmpString.length() > 0)) 
		{
            out.print(" alt=\"" + tmpString + "\"");
        }

        tmpString = graphics.getAlignment();
        if ((tmpString != null) && (tmpString.length() > 0)) {
            out.print(" align=\"" + tmpString + "\"");
        }

        // Unlike the wrapping test above, usemap is written only for a non-empty name, so an empty
        // name gets the table and div but no usemap.
        tmpString = graphics.getUseMap();
        if ((tmpString != null) && tmpString.length() > 0) 
		{
            out.print(" usemap=\"#" + tmpString + "\"");
            hasMap = true;
        }

        Dimension dimension = graphics.getImageSize();
        int tmpInt = graphics.getWidth();
        // -1 means unset: the width then comes from the image size, and stays -1 when there is no
        // size; for example width -1 with a 400x300 image writes width="400".
        if (tmpInt == -1 && dimension != null) 
		{
            tmpInt = (int) dimension.getWidth();
        }
        out.print(" width=\"" + Integer.toString(tmpInt) + "\"");

        tmpInt = graphics.getHeight();
        if (tmpInt == -1 && dimension != null) 
		{
            tmpInt = (int) dimension.getHeight();
        }
        out.print(" height=\"" + Integer.toString(tmpInt) + "\"");

        tmpInt = graphics.getVerticalSpace();
        // For vspace, hspace and border, -1 means the attribute is left out.
        if (tmpInt != -1) 
		{
            out.print(" vspace=\"" + Integer.toString(tmpInt) + "\"");
        }

        tmpInt = graphics.getHorizontalSpace();
        if (tmpInt != -1) 
		{
            out.print(" hspace=\"" + Integer.toString(tmpInt) + "\"");
        }

        tmpInt = graphics.getBorderWidth();
        if (tmpInt != -1) {
            out.print(" border=\"" + Integer.toString(tmpInt) + "\"");
        }

        out.print("/>");



        // Closing tags run in reverse of the opening order (cell, div, row, table), chosen by the
        // same tests as the opening tags.
        if (graphics.getUseMap() != null) {
            out.println("</td>");
            out.println("</div>");
            out.println("</tr>");
            out.println("</table>");
        } else if (graphics.getTableProperties() != null) {
            out.println("</td>");

            out.println("</tr>");
            out.println("</table>");
        }

        // The anchor closes outside the table, so the link wraps the whole block.
        if (hasLink) 
		{
            out.println("</a>");
        }

        // Write Tag Epilog
        tmpString = graphics.getTagEpilog();
        if (tmpString != null)
		{
			out.write(tmpString);
		}
    }


    /*
     * Write out the image map area tags for the regions of the graph
     */
    public static void writeTooltip(
		PrintWriter writer,
        BaseGraph graph,
        Object imageMapInfo, 
        boolean hasValues,
        ActionSupportFilter filter) 
	{

		ChartValueZone[] objBoxChrt = null;
		PlotValueZone[]	 objBoxPlt = null;
		ChartImageMapInfo oChart = null;
		PlotImageMapInfo  oPlot  = null;
		
		 /*
		  * Verify the ImageMapInfo object.
		  */
		if (imageMapInfo instanceof ChartImageMapInfo) {
			oChart = (ChartImageMapInfo) imageMapInfo;
		} else if (imageMapInfo instanceof PlotImageMapInfo) {
			oPlot = (PlotImageMapInfo) imageMapInfo;	
		} else {
			// Any other type, null included, writes no areas.
			return;
		}
		
		int nBoxes = 0;
		// After the type check exactly one of oChart and oPlot is set, and nBoxes is the length of
		// its zone array.
		if(oChart != null)
		{
			objBoxChrt = oChart.getDataElementValueZones();
			nBoxes = objBoxChrt.length;
		}		
		else
		{
			objBoxPlt = oPlot.getDataElementValueZones();
			nBoxes = objBoxPlt.length;	
		}
		
        // These buffers are reused for every zone; they are emptied only after an area is written,
        // which is enough because an area is always written when linkText is not empty.
        StringBuffer areaInfo = new StringBuffer();
        StringBuffer linkText = new StringBuffer();
        List cols = new ArrayList();
        List vals = new ArrayList();

		/*
		 * Process all of the regions within the image.
		 */
        for (int i = 0; i < nBoxes; i++) 
		{
            // cols and vals are parallel lists: entry k of each forms one "label: value" line of
            // the tooltip.
            cols.clear();
            vals.clear();
 
		 	/*
			 * Get the tooltip information for the object.
			 */
			String shortdesc = null;
			Shape shape      = null;	
			if(oChart != null)
			{
				// Without values no tooltip lines are built, so an area is written only if the
				// zone has a link.
				if (hasValues) 
				{
					// The call order sets the line order in the tooltip: column, row, category,
					// subgroup, response, then second response.
					setToolTip(cols, vals, oChart.getColumnVariableList(),  objBoxChrt[i].getColumnValue());
					setToolTip(cols, vals, oChart.getRowVariableList(), 	objBoxChrt[i].getRowValue());
					setToolTip(cols, vals, oChart.getCategoryVariableList(),objBoxChrt[i].getCategoryValue());
					setToolTip(cols, vals, oChart.getSubgroupVariableList(),objBoxChrt[i].getSubgroupValue());
					setToolTip(cols, vals, oChart.getResponseVariableList(),objBoxChrt[i].getResponseValue());
					setToolTip(cols, vals, oChart.getResponse2VariableList(),objBoxChrt[i].getResponse2Value());				
				}
	            shape = objBoxChrt[i].getShape();
			 } else {
				if (hasValues)
				{
					// For plots the order is column, row, X, group, Y, second Y, then size.
					setToolTip(cols, vals, oPlot.getColumnVariableList(), 	objBoxPlt[i].getColumnValue());
					setToolTip(cols, vals, oPlot.getRowVariableList(), 		objBoxPlt[i].getRowValue());
					setToolTip(cols, vals, oPlot.getXVariableList(), 		objBoxPlt[i].getXValue());
					setToolTip(cols, vals, oPlot.getGroupVariableList(),	objBoxPlt[i].getGroupValue());
					setToolTip(cols, vals, oPlot.getYVariableList(),		objBoxPlt[i].getYValue());
					setToolTip(cols, vals, oPlot.getY2VariableList(),		objBoxPlt[i].getY2Value());
					setToolTip(cols, vals, oPlot.getSizeVariableList(),		objBoxPlt[i].getSizeValue());
				}
				
				shape = objBoxPlt[i].getShape();
			}


			 /*
			  * Lets get the ActionList from the ActionProvider, which is specified on the graphics object.
			  */
            ActionList actionList = null;
            // With no filter, no actions are looked up and no zone gets a link.
            if (filter != null)
			{ 
				// The zone index is passed as the row, so the action provider sees which region is
				// being built.
				actionList = getActions(i, graph, imageMapInfo, filter);
			}

			 /*
			  * Get the action list information (help, URL, Target).  This is used for clickable regions.
			  */
            if (actionList != null) 
			{
                String target = null;
                String url    = null;
				
				// Only the first HttpAction counts: the loop stops at it even when it is disabled,
				// so a disabled first action gives no link though a later one may be enabled;
				// other action types are skipped.
				Iterator iter = ActionUtils.iterator(actionList);
                while (iter.hasNext()) 
				{
                    Object tmp = iter.next();
                    if (tmp instanceof HttpAction) 
					{
                        HttpAction action = (HttpAction) tmp;
                        if (action.isEnabled()) 
						{
                            // The values are cast to String, so a non-String value throws
                            // ClassCastException.
                            target        = (String) action.getValue("Target");
                            url           = (String) action.getValue("URL");
							
							// The ToolTip information which will be included in the Help popup for the region
                            shortdesc     = (String) action.getValue("ShortDescription");							
                        }
                        break;
                    }

                }
    
				// href and target are added only when non-empty.
				if (url != null && url.length() > 0)
				{
					linkText.append(" href=\"" + encodeAttribute(url) + "\" ");
			    }
			
				if(target != null && target.length() > 0)
				{
                	linkText.append(" target=\"" + encodeAttribute(target) + "\" ");
				}
            }

			/*
			 * We need to write out the entry if there is a Tooltip for the information and/or there is
			 * linkable data for the region.
			 */
            if (cols.size() != 0 || linkText.length() != 0) 
			{
                // Every zone is written as a polygon; its points come from the zone's shape below.
                areaInfo.append("<area shape=\"polygon\" ");

                // Do not append ending double quote for link manually
                if (linkText.length() > 0)
				{
                    areaInfo.append(linkText);
                }

                // Lines are joined with newlines and the short description follows a blank line;
                // cols [Region, Sales], vals [East, 10] and description Drill give alt="Region:
                // East\nSales: 10\n\nDrill".
                areaInfo.append(" alt=\"");
                if (cols.size() > 0) 
				{
                    areaInfo.append(encodeAttribute(cols.get(0)));
                    areaInfo.append(": ");
                    areaInfo.append(encodeAttribute(vals.get(0)));
                }

                for (int k = 1; k < cols.size(); k++)
				{
                    areaInfo.append("\n");
                    areaInfo.append(encodeAttribute(cols.get(k)));
                    areaInfo.append(": ");
                    areaInfo.append(encodeAttribute(vals.get(k)));
                }

                if (shortdesc != null && shortdesc.length() > 0)
				{
                    areaInfo.append("\n\n");
                    areaInfo.append(encodeAttribute(shortdesc));
                }

                areaInfo.append("\" ");
                areaInfo.append(" coords=\"");

				/*
				 * Get the arguments of the shape.  This is performed by calling PathIterator,
				 * which will handle any shape object.
				 */
				PathIterator pathIt = shape.getPathIterator(null, 1);
				// The iterator is flattened to within a pixel, so every segment is a line whose end
				// point is the first point currentSegment fills: a curve, such as a pie slice's arc,
				// is written as points along it, up to its end.
				float coords[]      = new float[6];
				
				// The first move writes its point twice, each later segment adds ",x,y", and a
				// close, which fills no coords, repeats the last point; a closed square 0,0 10,0
				// 10,10 0,10 gives "0,0,0,0,10,0,10,10,0,10,0,10". Casting to int truncates, so
				// 3.7 becomes 3.
				while(!pathIt.isDone())
				{
					int type = pathIt.currentSegment(coords);
					
					if(type == PathIterator.SEG_MOVETO)
					{
			  			areaInfo.append((int)coords[0]);
						areaInfo.append(",");
			  			areaInfo.append((int)coords[1]);
					}
					areaInfo.append(",");
			  		areaInfo.append((int)coords[0]);
					areaInfo.append(",");
			  		areaInfo.append((int)coords[1]);
					pathIt.next();
				}
                // This closes both the coords attribute and the area tag; println then adds a
                // further line break.
                areaInfo.append("\">\n");
                writer.println(areaInfo);

                // Emptying both buffers here keeps one zone's markup and link out of the next
                // zone's area.
                areaInfo.delete(0, areaInfo.length());
                linkText.delete(0, linkText.length());
            }
        }
    }

	    /*
     * encodeAttribute - encodes text for use inside a double quoted HTML attribute.
     */
    private static String encodeAttribute(Object value)
    {
        // String.valueOf turns null into the text null, so no caller gets an exception.
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // Each character is mapped once, so an ampersand already in the text is not escaped
            // twice: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;; newlines pass through
            // unchanged.
            switch (c)
            {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

	    /*
     * setToolTip - this is called by writeTooltip to set the attributes for the text in the tooltip.
     */
    private static void setToolTip(List cols, List vals, VariableList var, ValueList valueList) {

        // Walks the two linked lists in step and stops when either ends, so extra entries in the
        // longer list are ignored.
        while (var != null && valueList != null) {
            String tmp = valueList.getFormattedValue();
            // A null formatted value adds nothing, but both lists still advance, keeping later
            // values paired with their own variables.
            if (tmp != null) 
			{
                // The variable label is preferred, with the column name used when there is no
                // label; the value is trimmed.
                cols.add((var.getLabel() != null) ? var.getLabel() : var.getColumnName());
                vals.add(tmp.trim());
            }
            valueList = valueList.getNext();
            var = var.getNext();
        }

    }

	    /*
     * getActions - retrieve the list of HttpActions supported for this cell
     */
    private static ActionList getActions(int row, BaseGraph graph, Object imageMapInfo, ActionSupportFilter filter) 
	{
        ActionList actionList = null;
        try 
		{
            // With no action provider the result is null and the filter is left untouched.
            if (graph.getActionProvider() != null) 
			{
                // The same filter object is reused for every zone, so these attributes overwrite
                // the values set for the previous zone before the provider is asked.
                filter.setAttribute("imagemapinfo", imageMapInfo);
                filter.setAttribute("row", new Integer(row));
                filter.setViewerId(graph.getId());
                actionList = graph.getActionProvider().getActions(filter);
            }
        } 
		catch (AttributeSetException e) 
		{
            // A failure to set an attribute is printed and the method returns null, so the zone is
            // written without a link.
            e.printStackTrace();
        }
		
        return actionList;
    }
}
