/*
 * Builds the pages for a metadata search over stored processes and reports. frames writes a
 * frameset whose search-form frame loads search.jsp with the current action and path, and leaves
 * an empty results frame. find builds a repository filter from the search text, field and object
 * type, and runs it on the user's authentication server. It folds each hit's path into two
 * TreeMaps keyed by lowercased path segments joined with a separator char, one for folders and one
 * for leaves, then links them into a tree. The tree is written as nested folder/stp XML elements
 * or as a TreeTableView, with the view and an HttpActionProvider stored in the session. update
 * reads those two session attributes by the update key in the provider's controller URL, runs the
 * pending command and writes the tree again, so it has an effect only after find has rendered HTML
 * in the same session.
 */
package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.services.information.AssociationPathComponent;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.html.TreeTableView;
import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer;
import com.ralnoro.servlet.util.Components;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * This class displays search results in a tree table hierarchy 
 **/

class Search {       
   
   /**
    * Generates an HTML frame set for the search results 
    * @param o  Output object to write the results to
    * @param info UserContext for the logged in session
    * @param hasBanner True if a banner is displayed with the search results
    * @param path Search filter path
    * @param action Bit flags of the action options
    * @param type Type of object to be searched for (stored process or report)
    */
   static void frames(Output o, UserContextInterface info, boolean hasBanner, String path,
                      long action, int type) {
      
      // Bit 0x800 of the debug mask turns on stack traces after a failure; nothing else in this
      // method reads it.
      boolean dbg = (o.debug & 0x800) != 0;
      
      try {

         String name = Misc.getMessage("SearchTitle.txt", o.locale);
         // Storing the current URI under the same attribute name in both request and session scope
         // makes it readable by this request and by later requests of the same session.
         o.request.setAttribute("SASStoredProcessURI", o.getURI());
         o.session.setAttribute("SASStoredProcessURI", o.getURI());

         o.setupBanner(name);

         // Both frame sources are relative to the web app's context path, and the banner page is
         // always asked for top and bottom matter.
         String sploc = o.request.getContextPath() + "/jsp/banner.jsp?_top_matter=true&_bottom_matter=true";
         String spsearchloc = o.request.getContextPath() + "/jsp/search.jsp?";

         // Bit 0x4000 is cleared before the action is expanded, so the search form never inherits
         // it; when no other bit is left, no _action parameter is added. The path is URL-encoded
         // with the input encoding and comes last, so the URL ends in a bare '?' when both parts
         // are absent, or in '&' when only the action is present.
         String new_action = Misc.expandAction(action & ~0x4000L);

         if ((action & ~0x4000L) != 0L) 
            spsearchloc += "_action="+new_action+"&";
         if (path != null && path.length() > 0)
            spsearchloc += "_path="+URLEncoder.encode(path, o.inputEncoding);

         // setTextContent is called only while outText is still null, so output already opened by
         // a caller keeps its own setup.
         if (o.outText == null)
            o.setTextContent(null);

         o.writeln("<html><head><title>" + name + "</title>\n");
         if (hasBanner) {
            String rows = "";
            // BannerRows sets the banner frame height. When it is missing or Misc.getInt yields
            // zero or less, the height starts at 75 and an onload script resets the frameset rows
            // to the measured height of the first frame's body; a body 120 pixels tall gives rows
            // "120, *".
            String fixrows = Misc.getInitParam(o.session, "BannerRows"); 
            if (fixrows == null || Misc.getInt(fixrows,0) <= 0) {
               fixrows = "75";
               rows = "onload=\"stp_fixSize()\"";
               o.writeln("<script>\nfunction stp_fixSize() {\nvar rectObject = window.top.frames[0].document.body.getBoundingClientRect(); " + 
                         " document.body.rows = (rectObject.bottom - rectObject.top) + \", *\"\n}\n</script>");
            }
      
            // The banner frameset stays open, so the search frameset written next nests inside it
            // as its second row; the matching close tag is written only when hasBanner is true.
            o.writeln("<frameset "+rows+" rows=\""+fixrows+",*\" class=\"\" framespacing=\"1\">\n" + 
                      "  <frame name=\"_stpBanner\"  src=\""+sploc+"\" class=\"\" frameborder=\"0\" scrolling=\"no\" noresize></frame>\n");
         } 
         // The results frame is named _stpSearchTable and has no src, so it starts empty; the form
         // frame takes 18% of the height.
         o.writeln("<frameset rows=\"18%,*\" class=\"\">\n" + 
               "  <frame name=\"_stpSearchForm\" " +
               "src=\""+spsearchloc+"\" class=\"\" frameborder=\"1\" scrolling=\"auto\"></frame>\n" +
               "  <frame name=\"_stpSearchTable\" class=\"dataEntryBG\" frameborder=\"1\" scrolling=\"auto\"></frame>\n" + 
               "</frameset>");

         if (hasBanner)
            o.writeln("</frameset>\n");

         o.writeln("</html>\n");
         o.flush();
      }
      catch (Exception exc) {

         // Any failure, including an unsupported encoding thrown by URLEncoder, becomes an HTTP
         // error with code -105; body and html are closed only when this page is not included in
         // another.
         o.httpError(info, Misc.getMessage("SPError.txt", o.locale),
                     Message.format(Misc.getMessage("SearchError.txt", o.locale), o.getError(exc)),
                     -105, null);

         if (dbg) o.printTrace(exc);
         if (!o.included) {
            o.writeln("</body></html>"); o.close();
         }
      }
   }


   /**
    * Searches the metadata repositories for stored processes and writes the results as a tree table or XML
    * @param o  Output object to write the results to
    * @param info UserContext for the logged in session
    * @param name Text to search for
    * @param keyword Field to search in (name, description or keywords)
    * @param columns Array of additional columns to display on the results table
    * @param path Search filter path
    * @param action Bit flags of the action options
    * @param type Type of object to search for (stored process or report)
    */
   static void find(Output o, UserContextInterface info, String name, 
                    String keyword, String[] columns, String path, long action, int type) {

      // Counts objects that passed the path filter; zero selects the not-found message instead of
      // a tree.
      int numprogs = 0;

      // Holds the top node of the entire tree
      TreeTableNode top = null;  
      // Holds the node of the folder filter, if any
      TreeTableNode fnode = null;
      // Map of all nodes in the tree except the stored process leaves
      Map nodes = new TreeMap();
      // Map containing only the stored process leaf nodes
      Map programs = new TreeMap();
      // Names of the extra columns in request order, or null when no columns were asked for.
      ArrayList selected = null;

      boolean dbg = (o.debug & 0x800) != 0;
      // Bit 0x8000 of the action switches all output from an HTML tree table to XML.
      boolean xml = (action & 0x8000L) != 0;
      // displayDescription turns true once a description column is filled and then keeps
      // descriptions out of node tooltips for the rest of the loop. needToReload is set when any
      // requested column is not description, and makes each found object be refreshed before its
      // values are read.
      boolean displayDescription = false;
      boolean needToReload = false;
      // The SEP char is used to separate the parent and child nodes when 
      // deriving the map key value 
      char SEP = (char) 15;

      // fpath is the filter path converted to a node map key, without the leading metadata prefix
      String fpath = null;
      
      // ftemp is the lowercase filter path prefix each object path is compared against
      String ftemp = null;
      
      // key contains the part of the node map key representing the parent of the node
      // being saved
      String key = "";
      
      // atype contains the type of the found object, storedprocess or report
      String atype="";
      
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",o.locale);

      // filtering is true whenever a path is given, even an empty one. hideMetaServer records that
      // a repository named metaserver was found; its node then becomes the start of the displayed
      // tree. selectcol counts table columns: one for the name plus one per requested extra
      // column.
      boolean filtering = false;
      boolean hideMetaServer = false;
      int selectcol = 1;
      
      // Remove the display frameset indicator from action
      long new_action = action & ~0x4000L;
      
      // Remove the display formatting indicator from action
      new_action = new_action & ~0x80000L;
      
      // Set per object to _program= or _report= and used in that object's node URL.
      String urlTypeString = "";

      // A TreeTitle init parameter overrides the localized title; otherwise type 2 uses the report
      // title and every other type the stored process title.
      String title = Misc.getInitParam(o.session, "TreeTitle"); 

      // If no title is specified use a default value
      if (type == 2) {
         if (title == null)
            title = Misc.getMessage("ReportTitle.txt", o.locale);
      }
      else if (type == 1) { 
         if (title == null)
            title = Misc.getMessage("SPTitle.txt", o.locale);
      }
      else {
         if (title == null)
            title = Misc.getMessage("SPTitle.txt", o.locale);
      }
      
      // Write the HTML <HEAD> section for the search results page
      if (o.outText == null) {

         // Head content is written only when no output writer exists yet, and XML output gets no
         // HTML head at all. The doctype, html, head and body tags are left out when the page is
         // included in another, while the style block and component setup are written either way.
         if (xml) {
            o.setXMLContent();
         }
         else {
            o.setTextContent(null);

            if (!o.included) {
               o.writeln(o.docType + "\n" + 
               "<!-- Copyright(C) 2002-2011, Sample Vendor Inc., Anytown, USA. All Rights Reserved -->\n"); 
               o.writeln("<html><head><title>"+title+"</title>");
            }
            // Bit 0x80000 of the action also enables RMB here and later gives each column header
            // an empty title attribute.
            o.writeln(o.getStyle(info));            if ((action & 0x80000L) != 0) o.enableRMB();
            Components.init(o.outText, o.request);
         
            if (!o.included) {
               o.setTimeout(); 
               o.writeln("</head><body>");
            }
         }
      }

      try {
         MetadataInterface mo = null;
         // The search runs on Transformation objects. cond becomes the single outer condition
         // holding the hidden flag, the optional text condition and, added last, the type
         // condition spfilter.
         Filter sp_filter = new Filter();
         sp_filter.setType("Transformation");
         FilterComponent spfilter = null;

         // Select only objects with the OMR:PublicType
         // of StoredProcess or Report or both
         if (type == 2 || type == 0) { 
             // Type 2 matches the Report.StoredProcess public type only. Type 0 adds a
             // StoredProcess component to it with aggregation 1, and any other type looks for
             // StoredProcess alone.
             spfilter = new FilterComponent("PublicType", 0, "Report.StoredProcess");       
             
             if (type == 0) {
                FilterComponent repcond = new FilterComponent("PublicType", 0, "StoredProcess");       
                spfilter.addComponent(repcond);
                spfilter.setAggregation(1);             
             }
         }
         else {
             spfilter = new FilterComponent("PublicType", 0, "StoredProcess");
         }
         
         // Only select non-hidden stored processes
         FilterComponent cond = new FilterComponent("IsHidden", 0, "0");
         
         FilterComponent namecond;
         
         // If search field not specified then default to the name field
         if (keyword == null) {
         	
            keyword = "name";
         }
         
         // If selecting on name
         if (keyword.equalsIgnoreCase("name")) {
   	        
            if ( name != null && name.length() > 0 ) {

                namecond = new FilterComponent("Name", 1, name);
                cond.addComponent( namecond );
            }
         }        
         // If selecting on description
         else if (keyword.equalsIgnoreCase("description")) {

            if ( name != null && name.length() > 0 ) {
                namecond = new FilterComponent("Desc", 1, name);
                cond.addComponent( namecond );
            }
         }      
         // If selecting on keywords
         else if (keyword.equalsIgnoreCase("keywords")) {

            if ( name != null && name.length() > 0 ) {
               // Keyword search goes through the object's Keywords association and compares each
               // associated Keyword's Name with the search text.
               AssociationPathComponent apc = new AssociationPathComponent();
               apc.setAssociationPath("Keywords","Keyword");
               apc.setAttributeCriteria(new FilterComponent("Name",0,name));
               cond.addAssociationPathComponent(apc, 0);         
            } 
         }
         
         cond.setAggregation(0);
         cond.addComponent(spfilter);
         sp_filter.setFilterComponent(cond);
         sp_filter.setOMRFlags(16);

         // The filter path is used two ways. ftemp, the lowercased path plus a slash, must prefix
         // each object's lowercased path URL, so a path P accepts P/x but not Px. fpath swaps
         // slashes for SEP and drops its first seven characters when longer than seven, so it can
         // be compared with node keys to find the folder node for the filter.
         if (path != null) {
        	  filtering = true;
              ftemp = path.toLowerCase();
              fpath = ftemp.replace('/', SEP);
              if (fpath.length() > 7)
                  fpath = fpath.substring(7);

              ftemp = ftemp+"/";
         }

         // Parse the names of the additional columns to display
         if (columns != null) {
            selected = new ArrayList();

            for (int i=0; i<columns.length; i++) {

               StringTokenizer st = new StringTokenizer(columns[i], ",");
               while (st.hasMoreTokens()) {                  
                  String col = st.nextToken();
                  selected.add(col);
                  selectcol += 1;
                  if (!col.equalsIgnoreCase("description")) 
                     needToReload = true;
               }
            }
         }

         // The result list may hold objects of other classes; these are skipped because sp stays
         // null.
         ServerInterface oi = info.getAuthServer();
         List spo_list = oi.search(sp_filter);

         // convert the found stored processes into tree structure
         if (spo_list.size() > 0) {
        	
            for (int i=0; i<spo_list.size(); i++) {
            	
               Object ob = spo_list.get(i);          	
               Object sp = null;
  	
               // The object's class sets both the URL parameter and the node type string. atype
               // keeps its last value after the loop and is later sent in the update controller
               // URL.
               if (ob instanceof StoredProcessInterface) {
        	  	
                  sp = (StoredProcessInterface) ob;
                  urlTypeString = "_program=";
                  atype = "storedprocess";
               }
               else if (ob instanceof StoredProcessReportInterface) { 
                  sp = (StoredProcessReportInterface) ob;                  
                  urlTypeString = "_report=";   
                  atype = "report";
               }
                
               if (sp != null) {

            	  try {

                     if (needToReload) {                         
                     	 	((MetadataInterface)sp).refresh();
           
                     }
           
                     key = "";
                     PathUrl pathurl = ((MetadataInterface)sp).getPathUrl();
                     // Objects outside the filter path are skipped before being counted.
                     if (filtering) {
                        String ptemp = pathurl.toString().toLowerCase();
                        if ( !ptemp.startsWith(ftemp) )
                           continue;
                     }

                     // Count number of metadata objects saved
                     numprogs += 1;
   
                     // Node keys are built down the object's path: lowercased repository, then
                     // root tree, then each path segment, joined by SEP. Repository Foundation,
                     // root tree Shared Data and path A/B give the keys foundation, foundation SEP
                     // shared data, then SEP a and SEP b appended, each created once and labelled
                     // in its original case. Folders that differ only in case therefore share one
                     // node.
                     if (pathurl != null) {
                         			
                        String url = pathurl.getRepository();
                        key = url.toLowerCase();

                        if (!nodes.containsKey( key )) {
                           // A repository named metaserver is labelled with the tree title and
                           // becomes fnode whether or not a filter is set; any other repository
                           // keeps its name and becomes fnode only when its key equals fpath.
                           if (key.equals("metaserver")) {
                              String[] colValues = new String[1]; 
                              colValues[0] = title;                            
                              TreeTableNode tnode = new TreeTableNode(colValues);
                              nodes.put(key, tnode);
                              fnode = tnode;
                              hideMetaServer = true;
                           }
                           else {
                              String[] colValues = new String[1]; 
                              colValues[0] = url;                            
                              TreeTableNode tnode = new TreeTableNode(colValues);
                              nodes.put(key, tnode); 

                              if (filtering && key.equals(fpath))
                                 fnode = tnode;
                           }
                        }
                     
                              
                        url = pathurl.getRootTree();
                        if ( url != null ) {
                           key = key + SEP + url.toLowerCase();

                           if (!nodes.containsKey(key) ) {
                       	        String[] colValues = new String[1]; 
                                colValues[0] = url;                            
                                TreeTableNode tnode = new TreeTableNode(colValues);
                                nodes.put(key,tnode);

                                if (filtering && key.equals(fpath))
                                   fnode = tnode;
                           }
                        }
                     
                        url = pathurl.getPath();
                        if ( url != null ) {
                           // StringTokenizer skips empty segments, so a//b gives the same keys as
                           // a/b.
                           StringTokenizer st = new StringTokenizer( url, "/" );
                           while (st.hasMoreTokens()) {
                              String item = st.nextToken();
                              if (item != null) {
                                 key = key + SEP + item.toLowerCase();

                                 if (!nodes.containsKey(key)) {

                                	String[] colValues = new String[1]; 
                                    colValues[0] = item;                            
                                    TreeTableNode tnode = new TreeTableNode(colValues);
                                    nodes.put(key, tnode);

                                    if (filtering && key.equals(fpath))
                                       fnode = tnode;
                                 }
                                
                              }
                           }
                        }

                        // The leaf key adds the lowercased object name to its folder key. Reports
                        // also get a (report) suffix, so a report and a stored process with the
                        // same name in one folder get separate entries; a repeated key keeps the
                        // first object found.
                        url = pathurl.getName();
                        key = key + SEP + url.toLowerCase();
                        
                        if (atype.equals("report"))
                     	   key = key + " (report)";

                        if (!programs.containsKey(key)) {
                     	    int colixnum = 0;

                            // The node URL points back at this servlet with the action minus bits
                            // 0x4000 and 0x80000, followed by _program= or _report= and the
                            // URL-encoded trimmed path; the XML writer later cuts the path back
                            // out after that marker.
                            String urlstr = o.getURI()+"?_action="+Misc.expandAction(new_action)+
                                            "&"+urlTypeString+URLEncoder.encode(Misc.trimPath(pathurl.toString()), o.inputEncoding);                                                         
                            // Column 0 is the name with a leading space, which the XML writer
                            // trims. The other slots are filled in the order of selected, so
                            // colixnum reaches selectcol only when every name is valid.
                            String[] colValues = new String[selectcol];
                                                    
                            colValues[colixnum++] = " "+url;

                            if (selected != null) {

                               for (int i1=0; i1<selected.size(); i1++) {
                                  if (((String) selected.get(i1)).equalsIgnoreCase("description")) {
                                 	    colValues[colixnum++] = o.htmlEncode(((MetadataInterface)sp).getDescription());
                                     displayDescription=true;
                        	       }
                                  else if (((String) selected.get(i1)).equalsIgnoreCase("keywords")) {
                                     // Keywords come from the list's toString. When the encoded
                                     // text is longer than two characters and starts with '[', its
                                     // first and last characters are removed, so [a, b] becomes a,
                                     // b; text of two characters or fewer becomes a single space.
                                     String keywords = o.htmlEncode(((MetadataInterface) sp).getKeywords().toString());
                                         
                     	      	  	  if (keywords != null && keywords.length() > 2) {
                                         if (keywords.charAt(0) == '[')
                                            keywords = keywords.substring(1,keywords.length()-1);
                     	      	  	  }
                     	      	  	  else
                 	      	  			 keywords = " ";

                                     colValues[colixnum++] = keywords;
 		       	         	      }                                                                                                   
 		     	               	  else if (((String) selected.get(i1)).equalsIgnoreCase("createdate")) {
 								 	     java.util.Date createDate = ((MetadataInterface) sp).getCreateDate();
 								    	 String sqlCreateDate = df.format(createDate);
                                         colValues[colixnum++] = sqlCreateDate;
 		     	      	             }                            	       
                                     else if (((String) selected.get(i1)).equalsIgnoreCase("moddate")) {
                                    	 java.util.Date modDate = ((MetadataInterface) sp).getModifyDate();
                                         String sqlModDate = df.format(modDate);                                            
                                         colValues[colixnum++] = sqlModDate;
                                     }
                     	      	     else {
                 	    	        	// An unknown column name ends the whole search at once:
                 	    	        	// the error goes out as an XML message or as an HTTP error
                 	    	        	// with code -105, and nothing collected so far is written.
                 	    	        	if (xml)
                  	  			           o.xmlMessage(Message.format(Misc.getMessage("InvalidColumn.txt", o.locale), o.htmlEncode((String)selected.get(i1))));
                  	  			        else
                               			   o.httpError(info,Misc.getMessage("SPError.txt", o.locale),
                                              		    Message.format(
                                                   	    Misc.getMessage("InvalidColumn.txt", o.locale),
                                                   	    o.htmlEncode((String)selected.get(i1))),
                                               		    -105,
                                               		    null);

                                  		        if (!o.included) {
                                 	 		       if (!xml)
                                 		              o.writeln("</body></html>");
                                     		           o.close();
                                  		        }

                                  		        return;
                                            } 
                                        }
                                     }                        	 
                            
                            TreeTableNode tnode = new TreeTableNode(null, colValues, urlstr);
                            
                            // Target order: the Output's own target if set; else, with action bit
                            // 0x400, the Target init parameter or _stpResults_ plus the session
                            // hash as an unsigned number (hash -1 gives 4294967295); else _self.
                            if (o.target != null && o.target.length() > 0)
                               tnode.setTarget(o.target);                            
                            else if ((action & 0x400L) != 0) {                            	
                               String targetName = Misc.getInitParam(o.session, "Target"); 
                               if (targetName != null)
                               	  tnode.setTarget(targetName);
                               else {
                               	  String clientid = String.valueOf(o.session.hashCode() & 0xFFFFFFFFL);
                               	  tnode.setTarget("_stpResults_"+clientid);
                               }
                            }
                            else
                               tnode.setTarget("_self");                                                           

                            // The tooltip holds the encoded name plus the description only when no
                            // description column is shown; newline, semicolon, double quote and
                            // ampersand in the encoded description become spaces.
                            String desc = ((MetadataInterface)sp).getDescription();

                            if (desc != null && !displayDescription) {

                               desc = o.htmlEncode(desc); 

                               char[] c = {'\n', ';', '\"', '&'}; 
                               String[] s = {" ", " ", " ", " "};

                               tnode.setTitle(o.htmlEncode(url)+" - "+Strings.replace(desc, c, s));
                            }
                            else {
                               tnode.setTitle(o.htmlEncode(url)); 
                            }
                            // Node type report also sets this node's image, so in a type-0 search
                            // reports get their own icon while the table-wide leaf icon follows
                            // the search type.
                            tnode.setNodeType(atype);                        
                            if (atype.equals("report"))
                         	    tnode.setDefaultImage("StoredProcessReport.gif");
                     
                            programs.put(key, tnode);
                        }
                     }
                  } 
                  
                  catch (Exception exc) {

                     // A failure on one object drops only that object, after numprogs may already
                     // have counted it; in debug mode a message with the object name and a stack
                     // trace is written into the page.
                     if (dbg) {
                        o.writeln(Message.format(Misc.getMessage("Metadata.txt", o.locale),
                                                 ((MetadataInterface)sp).getName(),
                                                 o.getError(exc)));
                        o.printTrace(exc);
                     }
                  }
               }
            }
         }
      }
      
      catch (Exception exc) {
    	     
         // A failure while building the filter or searching ends the request with the NotFound
         // message and code -103, naming the path or a blank.
         o.httpError(info, Misc.getMessage("SPError.txt", o.locale),
                        Message.format(Misc.getMessage("NotFound.txt", o.locale),
                                        (path != null ? o.htmlEncode(path.toString()) : " "),
                                        o.getError(exc)),
                        -103,
                        null);

         if (dbg) o.printTrace(exc);
         if (!o.included) {
            o.writeln("</body></html>"); o.close();
         }
         return;
      }

      // With no matches only the not-found text is written; type 2 uses the report wording.
      if (numprogs == 0 ) {
           	 if (!xml) {
           	    if (type == 2)
                   o.writeln("<br />" + Misc.getMessage("NoReport.txt", o.locale));
           	    else
           	       o.writeln("<br />" + Misc.getMessage("NoneFound.txt", o.locale));
           	 }
             else {
             	if (type == 2)             	
                  o.xmlMessage(Misc.getMessage("NoReport.txt", o.locale));
                else                
                  o.xmlMessage(Misc.getMessage("NoneFound.txt", o.locale));
             }
      }  
      else {
       
         try {
                        	      	    
     	    // Header names line up with selected by index: entry i of selected names column i+1,
     	    // and column 0 carries the title.
     	    String columnNames[] = new String[selectcol];
  		 	columnNames[0] = title;
  		 	if (selected != null) {
  		  	   for (int i=0; i<selected.size(); i++) {
  		           if (((String) selected.get(i)).equalsIgnoreCase("description")) {
  		  	          columnNames[i+1] = Misc.getMessage("Description.txt", o.locale);
                   }     
  			        else if (((String) selected.get(i)).equalsIgnoreCase("keywords")) {
  		   		       columnNames[i+1]  = Misc.getMessage("Keywords.txt", o.locale);
                   }  
  			        else if (((String) selected.get(i)).equalsIgnoreCase("createdate")) {
  		   			   columnNames[i+1]  = Misc.getMessage("CreateDate.txt", o.locale);
                   }
		              else if (((String) selected.get(i)).equalsIgnoreCase("moddate")) {
		   			       columnNames[i+1]  = Misc.getMessage("ModDate.txt", o.locale);
                   }
          	        }
  	 		    }

            top = new TreeTableNode(columnNames);            
            TreeTableNode tnode = null;
            TreeTableNode pnode = null;

            // TreeMap keys come out sorted, so each parent receives its children alphabetically by
            // lowercased name. A key with no SEP is a repository and hangs off top; any other
            // key's parent is the prefix before its last SEP, which was put in nodes together with
            // the child. Folders start collapsed.
            Iterator nodeseq = nodes.keySet().iterator();
            
            // Insert the nodes read from the repository into the top level node
            while (nodeseq.hasNext()) {
               key = nodeseq.next().toString();
               tnode = (TreeTableNode)nodes.get(key);
               tnode.setExpanded(false);

               int i = key.lastIndexOf(SEP); 
               if (i < 0) {
                  top.add(tnode);                  
               }
               else {
                  String  parkey = key.substring(0,i);
                  pnode = (TreeTableNode)nodes.get(parkey);
                  pnode.add(tnode);                  
               } 
            }

            // Insert stored process leaves into their parent folder 
            nodeseq = programs.keySet().iterator();
            
            // Leaves are attached after all folders; each leaf's parent key is the folder key its
            // own key was built from, since the (report) suffix holds no SEP.
            while (nodeseq.hasNext()) {
               key = nodeseq.next().toString();
               tnode = (TreeTableNode)programs.get(key);
                           
               int i = key.lastIndexOf(SEP);

               if (i < 0) {
                  top.add(tnode);
               }
               else {
                  String  parkey = key.substring(0,i);
                  pnode = (TreeTableNode)nodes.get(parkey);
                  pnode.add(tnode);
               } 
            }

            // Without a metaserver node or a matched filter folder the whole tree from top is
            // shown. With a filter whose folder node has a sibling count and a depth of at most
            // one, that folder is itself the root; otherwise a new header node with the column
            // names gets fnode as its only child.
            TreeTableNode tree = top;
            
            // If the metaserver node or the filter folder node was found, start
            // the tree at that node, either directly or below a new header node
            if (hideMetaServer || (filtering && fnode != null)) {               
               if (filtering && fnode.getSiblingCount() <= 1 && fnode.getDepth() <= 1) {               
                  tree = fnode;
               }
               else {
                  tree = new TreeTableNode(columnNames);
                  tree.add(fnode);
               }       
            }

            // This is the XML version of the HTML produced below
            if (xml) {

               // XML indentation uses the node level as a count of spaces cut from a 100-space
               // string. topLevel records the level of the first node so the final loop closes
               // only folders opened here.
               int lastlevel = 0;
               int topLevel = -1;

               Enumeration en = tree.preorderEnumeration();
               char[] c = new char[100];
               Arrays.fill(c, ' ');
               String cstr = new String(c);

               String leaf = null;
               while (en.hasMoreElements()) {

                  tnode = (TreeTableNode)en.nextElement();

                  int i = tnode.getLevel();
                  if (topLevel < 0)
                     topLevel = i;

                  // Moving from lastlevel to a shallower level i closes one folder per level, each
                  // indented one less than the level being closed; after a leaf at level 3, a node
                  // at level 2 closes the level-2 folder the leaf lived in.
                  for (int j=lastlevel; j>i; j-- ) {
                     o.write(cstr.substring(0,j-1));
                     o.writeln("</folder>");
                  }

                  // Nodes with a URL are leaves written as self-closing stp elements; every other
                  // node, root included, opens a folder element.
                  if (tnode.getURL() != null) {            
                     String text = o.htmlEncode(tnode.getText().trim());
                     o.write(cstr.substring(0,i));
                     
                     urlTypeString = "_program=";
                     if (tnode.getNodeType().equals("report")) {
                     	urlTypeString = "_report=";    
                     }
                     
                     // The path attribute is whatever follows the _program= or _report= marker in
                     // the node URL, URL-decoded with the input encoding and HTML-encoded again.
                     int idx = tnode.getURL().indexOf(urlTypeString);                     
                     String urlstr = tnode.getURL().substring(idx + urlTypeString.length());                     
                     urlstr = o.htmlEncode(URLDecoder.decode(urlstr, o.inputEncoding));
                     leaf = "<stp name=\"" + text + "\" path=\"" + urlstr + "\" ";
                	
                     String a = tnode.getTitle();
                     if (a != null && a.length() > 0) {
                        leaf += " label=\"" + o.htmlEncode(a) + "\" ";
                     }

                     // Each requested column becomes an attribute named as typed in the request,
                     // paired with the entry at the same index of the node's column list.
                     List series = tnode.getColumns();

                     if (series != null && selected != null) {                           
                        for (int i1=0; i1<series.size(); i1++) {
                           leaf += selected.get(i1) + "=\"" + o.htmlEncode((String)series.get(i1)) + "\" ";
                        }
                     }
                     if (tnode.getNodeType().equals("report")) { 
                         leaf = leaf + " type=\"report\"";
                     }
                     leaf = leaf + " />";
                     o.writeln(leaf);
                     lastlevel = i;        
                  }
                  else {
                                  
                     o.write(cstr.substring(0,i));
                     o.writeln("<folder name=\"" + o.htmlEncode(tnode.getText()) + "\">");
                     lastlevel = i;
                  }
               }

               // Close all open folders
               for (int j=lastlevel; j>topLevel; j-- ) {
                  o.write(cstr.substring(0,j-1));
                  o.writeln("</folder>");
               }
            }
            // Creates tree table and writes it to display
            else {

               TreeTableView treetable =  new TreeTableView();
               treetable.setTreeModel(tree, columnNames);

               HttpActionProvider ap =
                  (HttpActionProvider)o.session.getAttribute("sp_actionProvider");
      					 					    
               // A new action provider is made for every render and stored under
               // sp_actionProvider, replacing any earlier one in the session.
               ap = new HttpActionProvider();
               ap.setLocale(o.locale);
               // create a key from the hashcode of the tree table object
                String clientid = String.valueOf(treetable.hashCode() & 0xFFFFFFFFL);
                // clientid is the view's hash code as an unsigned number. It is sent as _updatekey
                // in the controller URL and forms the session key sp_searchTree plus clientid,
                // which is how update finds this view again.
                ap.setControllerURL(o.getURI() + "?_action=search,update" + 
                                       "&_updatekey="+clientid + "&_type="+atype);
                ap.setName("sp_actionProvider");
                o.session.setAttribute("sp_actionProvider", ap);
    	       	treetable.setActionProvider(ap);  

               // Optionally render the tree using divs
               String usedivs = Misc.getInitParam(o.session, "SearchTreeDivs"); 
               // SearchTreeDivs set to true switches the tree to div rendering; any other value,
               // or none, stretches the table to full width instead.
               if (usedivs != null && usedivs.equalsIgnoreCase("true"))
                  treetable.getTreeView().setRenderUsingDivs(true); 
               else
                  treetable.setWidthPercentage(100);
               
               // Hide the tree lines for a filtered tree at most one level deep
               if (filtering && tree.getDepth() <= 1) {
            	   // With a filter and a root at most one level deep, folders also cannot be
            	   // expanded or collapsed, leaving a flat list.
            	   treetable.setLinesVisible(false);             	   
            	   treetable.getTreeView().setFolderExpandCollapseEnabled(false);             	   
               } else
            	   treetable.setLinesVisible(true);
               
               treetable.setColumnsResizable(true);
               
               // The default leaf icon follows the search type; report leaves from a type-0 search
               // already carry their own image.
               if (type == 2)
            	  treetable.getTreeView().getImageMap().put("LEAF_ICON","StoredProcessReport.gif");
               else
            	  treetable.getTreeView().getImageMap().put("LEAF_ICON","StoredProcess.gif");
                    
               // The view is stored before its headers and request are set; update later reads it
               // back from this same session key.
               o.session.setAttribute("sp_searchTree"+clientid, treetable);

               // Render the column headers with an empty tooltip
               if ((action & 0x80000L) != 0) {            
            	  for (int i=0; i<selectcol; i++) {
               	     CellContentsSimpleTemplateRenderer ccr = new CellContentsSimpleTemplateRenderer();
               	     String ctitle = " title=\"\" ";
               	     ccr.setTemplate("<span"+ctitle+">"+columnNames[i]+"</span>");
               	     TableCellRenderer tcr = new DefaultTableHeaderRenderer(ccr);
               	     treetable.getColumnModel().getColumn(i).setHeaderRenderer(tcr);     
                  }
               }        

               // An AJAX controller URL is passed on only when the Output has one.
               if (o.ajaxurl != null)
                  treetable.setAJAXControllerURL(o.ajaxurl);

               // The view gets the current request and response before writing into the output.
               treetable.setRequest(o.request);
               treetable.setResponse(o.response);
               treetable.write(o.outText);  
               
               if (!o.included) 
                  o.writeln("</body></html>");
            }                      
         } 
         
         catch(Exception exc) { 
             
           // Errors while linking or writing the tree report TreeError with code -104 and end the
           // request without the trailing noscript note.
           o.httpError(info, Misc.getMessage("SPError.txt", o.locale),
                          Message.format(Misc.getMessage("TreeError.txt", o.locale),
                                         o.getError(exc)),
                          -104,
                          null);
    
            if (dbg) o.printTrace(exc);
            if (!o.included) {
               if (!xml)
                  o.writeln("</body></html>");
               o.close();
            }
            return;
         }          
      } 
      
      // HTML output, whether a tree or the not-found text, ends with a noscript note; XML output
      // is only flushed.
      if (!xml) {
         o.writeln("<noscript>"+Misc.getMessage("JavaScript.txt", o.locale)+"</noscript>");    
         if (!o.included)        
            o.writeln("</body></html>");
      }    
      o.flush();
   }

   // Runs the pending action provider command and rewrites the tree stored in the session
   static void update(Output o, UserContextInterface info, String clientid, int type) {

      // Nothing happens unless find has stored both an action provider and a view under
      // sp_searchTree plus this clientid in the session; any exception after that is dropped,
      // leaving whatever was written so far.
      HttpActionProvider ap = 
         (HttpActionProvider)o.session.getAttribute("sp_actionProvider");

      if (ap != null) {
         TreeTableView tree = (TreeTableView)o.session.getAttribute("sp_searchTree"+clientid);
         if (tree != null) {
            tree.setRequest(o.request);
            tree.setResponse(o.response);
            
            try {           
               // The page is rebuilt with a full head each time, titled for reports when type is 2
               // and for stored processes otherwise. Unlike find it always enables RMB and always
               // writes the html, head and body tags; only the doctype depends on included.
               String title = Misc.getMessage("SPTitle.txt", o.locale);
               if (type == 2)
            	   title = Misc.getMessage("ReportTitle.txt", o.locale);
               o.setTextContent(null);
         	   if (!o.included) {
         		   o.writeln(o.docType + "\n" + 
            		       "<!-- Copyright(C) 2002-2012, Sample Vendor Inc., Anytown, USA. All Rights Reserved -->\n"); 
         	   }
               o.writeln("<html><head><title>"+title+"</title>");
               o.writeln(o.getStyle(info));                   
               o.enableRMB();
               Components.init(o.outText, o.request);
               o.setTimeout(); 
               o.writeln("</head><body>");

               // executeCommand runs first with the request, response and output; then the
               // provider is set on the stored view again and the view is written.
               ap.executeCommand(o.request, o.response, o.outText);                  
               tree.setActionProvider(ap);
               tree.write(o.outText);
               o.writeln("</body></html>");            
            }
            catch (Exception exc) { }
         }
      }
   }  
}
