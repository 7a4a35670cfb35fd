/*
 * Parses one line of a collection file into public fields that describe a topic: its level, title,
 * directory or url, and optional settings for the table of contents, index and search. The parsing
 * constructor first removes any icon setting, then expands doubled delimiters, then tokenizes on
 * "|" into level, title and directory, followed by flags and key=value settings. When no settings
 * follow, the third field is taken as the topic's url, not its directory. getIndexPath later
 * resolves indexFile against directory.
 */
package com.ralnoro.doc.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/** Simple class for holding info from collection files.
*/
public class Topic
{
    private static final String RB_KEY = "Topic.";
    /**
     * Holds a copy of the raw line as passed in, before the icon setting and doubled delimiters
     * are rewritten.
     */
    public String constructor;
    public int level;
    public String title;
    public String indexLabel;
    public String searchLabel;

    // This was the location specified in the toc file, if it was a .gif
    // file, or path to directory of .htm files if this was an html version of
    // a tree.
    public String directory;
    public boolean open;
    public java.util.ArrayList tocEntries;
    public String toc;
    public boolean tocIsDefault;
    public boolean noToc; 
    public String searchDocsets;
    
    public String searchKey;
    
    /**
     * A name relative to directory, unless it starts with "/" or "../"; see getIndexPath.
     */
    public String indexFile;
    public boolean isKeywordIndex;
    public boolean isMasterIndex;
    public String url;
    public String subtoc;
    public int subtocLevel;
    public static String DELIMITER = "|";
    
    // work-around for wintitles that contain a "|" character
    public static String DOUBLE_DELIMITER = "||";
    public static String OPEN = "expanded";
    public static String INDEX = "index=";
    /**
     * Each _LEN constant is the length of its prefix, so a substring taken at that offset leaves
     * only the value; for example, "url=a.htm" yields "a.htm".
     */
    public static int INDEX_LEN = INDEX.length();
    public static String URL = "url=";
    public static int URL_LEN = URL.length();
    public static String TOC = "toc=";
    public static int TOC_LEN = TOC.length();
    public static String SEARCH = "search=";
    public static int SEARCH_LEN = SEARCH.length();
    public static String NONE = "none";

    // Toc used when a line carries settings but no 'toc=...' designation.
    public static String DEFAULT_TOC = "toc.txt";
    
    public static String KEY = "key=";
    public static int KEY_LEN = KEY.length();
    public static String ICON = "icon=";
    public static int ICON_LEN = ICON.length();
    public static String NOTOC = "notoc";
    public static String INDEXLABEL = "indexlabel=";
    public static int INDEXLABEL_LEN = INDEXLABEL.length();
    public static String SEARCHLABEL = "searchlabel=";
    public static int SEARCHLABEL_LEN = SEARCHLABEL.length();
    public static String KEYWORDLABEL = "keywordindex";
    public static int KEYWORDLABEL_LEN = KEYWORDLABEL.length();
    public static String MASTERLABEL = "masterindex";
    public static int MASTERLABEL_LEN = MASTERLABEL.length();
    
    public static String TITLE_DELIMITER = " - ";

    public Topic() {
        constructor = null;
        level = 0;
        title = null;
        directory = null;
        open = false;
        searchDocsets = null;
        searchKey = null;
        indexFile = null;
        url = null;
        toc = DEFAULT_TOC;
        tocIsDefault = true;
        tocEntries = null;
        subtoc = null;
        indexLabel = null;
        searchLabel = null;
        noToc = false;
        isKeywordIndex = false;
        isMasterIndex = false;
    }

    public Topic(String theString, String defaultDirectory) {
        String item;
        // If the level does not parse, the constructor returns early, and every field set below
        // keeps its Java default (level 0, title null, toc null); only this field is filled.
        constructor = new String(theString);
        
        // strip the icon setting together with its leading delimiter
        int index = theString.indexOf(Topic.ICON);
        // Cuts from the delimiter just before "icon=" up to the next delimiter. For example,
        // "1|T|d|icon=x|open" finds "icon=" at 6, keeps "1|T|d" and appends "|open", giving
        // "1|T|d|open".
        if (index != -1) {
            int end = theString.indexOf(Topic.DELIMITER, index);
            String newString = theString.substring(0, index - 1);
            if (end != -1) {
                newString += theString.substring(end);
            }
            theString = newString;
        }
        
        // StringTokenizer skips empty fields, so each "||" becomes "| |" to keep a blank token in
        // place. For example, "a||b" becomes "a| |b", and "a|||b" takes two passes to become "a| |
        // |b".
        for (index = theString.indexOf(Topic.DOUBLE_DELIMITER);
            index != -1; index = theString.indexOf(Topic.DOUBLE_DELIMITER)) {
            theString =
                theString.substring(0, index) + Topic.DELIMITER
                + " " + theString.substring(index+1);
        }
        java.util.StringTokenizer strtok
            = new java.util.StringTokenizer(theString,
                                            Topic.DELIMITER);
        try {
            level = Integer.parseInt(strtok.nextToken());
        } catch (Exception e1) {
            System.err.println(RB.getStringResource(RB_KEY, "error.collection.txt"));
            System.err.println(RB.getStringResource(RB_KEY, "bad.level.txt"));
            System.err.println(theString);
            return;
        }
        // A title field must follow the level; otherwise nextToken throws NoSuchElementException
        // out of the constructor.
        title = strtok.nextToken();
        // a trailing backslash escapes a "|" in the title
        while (title.endsWith("\\")) {
            title = title.substring(0, title.lastIndexOf('\\'));
            title += "|";
            if (strtok.hasMoreTokens()) {
                title += strtok.nextToken();
            }
        }

        // trim leading and trailing white space
        title = title.trim();
        
        // The third field is provisional: without settings, it is moved to url below.
        if (strtok.hasMoreTokens())
            directory = strtok.nextToken();
        else
            directory = null;
            
        open = false;
        searchDocsets = null;
        searchKey = null;
        indexFile = null;
        url = null;
        // Unlike the no-argument constructor, a line with no settings has no toc and tocIsDefault
        // is false.
        toc = null;
        tocIsDefault = false;
        tocEntries = null;
        indexLabel = null;
        searchLabel = null;
        noToc = false;
        isKeywordIndex = false;
        isMasterIndex = false;

        if (strtok.hasMoreTokens()) {
            // there are settings tacked on the end...
            toc = DEFAULT_TOC;
            tocIsDefault = true;
            while (true) {
                // The loop ends when nextToken throws NoSuchElementException after the last token.
                try {
                    item = strtok.nextToken();
                } catch (Exception e) {
                    break;
                }
                // Only "expanded" is matched without regard to case; every other setting is
                // matched case-sensitively by prefix, and unrecognized items are ignored. The
                // prefixes do not shadow each other, because "index=", "search=" and "key=" each
                // need "=" right after the word.
                if (item.equalsIgnoreCase(Topic.OPEN)) {
                    open = true;
                } else if (item.startsWith(Topic.INDEX)) {
                    indexFile = item.substring(Topic.INDEX_LEN);
                    // "index=none" clears the index instead of naming a file called none.
                    if (indexFile.equals(NONE)) {
                        indexFile = null;
                    }
                } else if (item.startsWith(Topic.URL)) {
                    url = item.substring(Topic.URL_LEN);
                } else if (item.startsWith(Topic.TOC)) {
                    if (item.indexOf('=') == -1) {
                        // no setting...keep as default

                    } else {
                        tocIsDefault = false;
                        toc = item.substring(Topic.TOC_LEN);
                        // "toc=none" leaves toc null with tocIsDefault false, which differs from a
                        // line that has no settings.
                        if (toc.equals(NONE)) {
                            toc = null;
                        }
                    }
                } else if (item.startsWith(Topic.SEARCH)) {
                    // Trims each comma-separated docset and drops a trailing ".cop"; for example,
                    // "search=a.cop, b" gives searchDocsets "a,b".
                    item = item.substring(Topic.SEARCH_LEN);
                    
                    // comma-delimited docsets
                    java.util.List searchItems = java.util.Arrays.asList(item.split(","));
                    StringBuffer searchDocsetsBuffer = new StringBuffer();
                    
                    for (java.util.Iterator i = searchItems.iterator(); i.hasNext();) {
                        String searchItem = ((String)i.next()).trim();
                        
                        // strip off .cop if it exists
                        if (searchItem.endsWith(".cop")) {
                            searchItem = searchItem.substring(0, searchItem.length() - 4);
                        }
                        searchDocsetsBuffer.append(searchItem);
                        
                        if (i.hasNext())
                            searchDocsetsBuffer.append(",");
                    }
                    
                    searchDocsets = searchDocsetsBuffer.toString();
                } else if (item.startsWith(Topic.KEY)) {
                    searchKey = item.substring(Topic.KEY_LEN);
                } else if (item.startsWith(Topic.INDEXLABEL)) {
                    indexLabel = item.substring(Topic.INDEXLABEL_LEN);
                } else if (item.startsWith(Topic.SEARCHLABEL)) {
                    searchLabel = item.substring(Topic.SEARCHLABEL_LEN);
                } else if (item.startsWith(Topic.NOTOC)) {
                    noToc = true;
                } else if (item.startsWith(Topic.KEYWORDLABEL)) {
                    isKeywordIndex = true;
                } else if (item.startsWith(Topic.MASTERLABEL)) {
                    isMasterIndex = true;
                }
            }
        } else {
            // move directory to url
            url = directory;
            directory = null;
            
            if (url != null && !url.startsWith("../") && !url.startsWith("/")) {
                directory = defaultDirectory;
            }
        }

        subtoc = null;
    }

    /**
     * This constructor is used for synthesized topics.
     **/
    public Topic(String theTitle, String theURL, int utoc) {
        // Level 0 and the default toc, with the given title and url; nothing is read from a
        // collection line.
        constructor = null;
        level = 0;
        title = theTitle;
        directory = null;
        open = false;
        searchDocsets = null;
        searchKey = null;
        indexFile = null;
        url = theURL;
        toc = DEFAULT_TOC;
        tocIsDefault = true;
        tocEntries = null;
        subtoc = null;
        noToc = false;
        searchLabel = null;
        indexLabel = null;
        isKeywordIndex = false;
        isMasterIndex = false;
    }

    public String toValuesString() {
        String urlString;

        // A null url prints as "none"; the url and subtoc values end up on the same output line.
        if (url == null) {
            urlString = "none";
        } else {
            urlString = url.toString();
        }
        StringBuffer valStr = new StringBuffer(300);
        valStr.append("TopicCollection:\n")
            .append("  constructor: " + constructor + "\n")
            .append("  level: " + Integer.toString(level) + "\n")
            .append("  title: " + title + "\n")
            .append("  directory: " + directory + "\n")
            .append("  open: " + (open ? "true" : "false") + "\n")
            .append("  toc: " + toc + "\n")
            .append("  searchDocsets: " + searchDocsets + "\n")
            .append("  indexFile: " + indexFile + "\n")
            .append("  url: " + urlString)
            .append("  subtoc: " + subtoc);
        return valStr.toString();
    }

    public String toString() {
        // title is null after a failed level parse, and in that case this call throws
        // NullPointerException.
        return new String(title);
    }

    public String getIndexPath() {
        StringBuffer indexPath = new StringBuffer();
        if (indexFile == null) {
            return null;
        }

        // Absolute and parent-relative names are used unchanged; any other name is joined to
        // directory, so directory "docs" with indexFile "idx.txt" gives "docs/idx.txt".
        if (indexFile.charAt(0)=='/' || indexFile.startsWith("../")) {
            // use as-is
            indexPath.append(indexFile);
        } else {
            indexPath.append(directory+"/"+indexFile);
        }
        return indexPath.toString();
    }
}
