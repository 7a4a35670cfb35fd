package com.ralnoro.doc.util;

import com.ralnoro.doc.model.LocaleCharsetHelper;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * A collection of TOC items.  A TopicCollection is used to read (actually, parse)
 * a contents file.  The contents file is located through DocFinder.
 */
public class TopicCollection {
    private static final String RB_KEY = "TopicCollection.";
    private ArrayList topics = null;
    public String collectionBase;    // base dir of the collection

    /**
     * Set the list of topics.
     *
     * @param topics The topics.
     */
    public void setTopics(ArrayList topics) {
        this.topics = topics;
    }

    /**
     * Get the list of topics.
     *
     * @return The topics.
     */
    public ArrayList getTopics() {
        return topics;
    }


    /**
     * Get the topic that corresponds to the specified index.
     *
     * @param idx The index of the topic to get.
     * @return The topic that corresponds to the specified index.
     */
    public Topic getTopicAt(int idx) {
        return (Topic) topics.get(idx);
    }


    /**
     * Get the number of the topics in the topic list.
     *
     * @return The number of the topics in the topic list.
     */
    public int getTopicsSize() {
        return topics.size();
    }


    /**
     * Print the specified error message to the error output.
     *
     * @param messageResource The resource key for error message.
     * @param locale The locale of the error message.
     */
    private static void printError(String messageResource, Locale locale) {
        String message = null;
        message = com.ralnoro.doc.servlet.RB.getStringResource(messageResource, locale);
        if (message != null)
            System.err.println(message);
        else //If no resource message found, then print out the resource key.
            System.err.println(messageResource);
    }

    /**
     * Reads a hierarchical list of topics.<BR/>
     * The topic list is in the form of a text file.  Each Topic Line has a level number, directory name, and the title of the topic.
     * The level number determines the hierarchy of the topic; levels are made relative to the first topic's level.
     * Directory name is the directory where the MainTopic.html file belongs. Title is the topic name for that topic.
     *
     * @param collectionPathName The path to the specified collection.
     * @param theStream The InputStream for the specified collection file.
     * @param defaultDirectory The default directory for finding the MainTopic.html file.
     * @param readSubTocs The value that indicates if subtocs under each topic should be parsed.
     * @param locale The locale for searching the localized content collection.
     *
     * @return The specified content collection as an ArrayList.
     *
     * @exception IOException
     * @see TopicCollection
     */
    public static ArrayList readTopicCollection(String collectionPathName, InputStream theStream, String defaultDirectory, boolean readSubTocs, Locale locale) throws IOException {
        //reads a contents file, getting the individual topic names, directories, and levels
        ArrayList theCollection = new ArrayList();
        BufferedReader reader = new BufferedReader(new InputStreamReader(theStream, LocaleCharsetHelper.getCharset(locale)));
        String lineString;
        int i;
        Topic topic;
        Topic thisTopic;

        int numItems;
        // Minus one means no topic read yet. The first non-blank line sets the offset, so a first
        // topic at level 3 makes later levels 3, 4 and 5 come out as 0, 1 and 2.
        int levelOffset = -1;
        boolean hasSubItems;

        lineString = reader.readLine();
        while (lineString != null) {

            //new topic
            if (lineString.length() != 0) {
                topic = new Topic (lineString, defaultDirectory);
                theCollection.add(topic);
                // A topic naming its own directory becomes the default for every later line, so a
                // line without a directory inherits the nearest earlier one, not the caller's
                // value.
                if (topic.directory != null && ! topic.directory.equals(defaultDirectory))
                    defaultDirectory = topic.directory;
                if (levelOffset == -1)
                    levelOffset = topic.level;
                // A line above the first topic's level goes negative, as level 2 after a first
                // level of 3 becomes -1. Nothing here stops that.
                topic.level -= levelOffset;
            }
            lineString = reader.readLine();
        }

        numItems = theCollection.size();
        // A topic has children only when the next topic sits at a deeper level. The last topic
        // never has children.
        for (i = 0; i != numItems; i++) {
            thisTopic = (Topic) theCollection.get(i);
            // has subitems if not last item and next one is at higher level
            hasSubItems =
                (i == (numItems -1)) ? false : (thisTopic.level < ((Topic) theCollection.get(i+1)).level);
            // An explicit toc is always used. A default toc is used only for a leaf, because a
            // topic with children in this file already has its subtree.
            if (!thisTopic.noToc && thisTopic.toc != null && (!thisTopic.tocIsDefault || (thisTopic.tocIsDefault && !hasSubItems))) {
                
                String subToc;
                // A toc starting with '/' is used as given. Any other toc is taken relative to the
                // topic's directory, so "a" under "dir" becomes "dir/a". An empty toc string would
                // throw here, outside the try.
                if ( thisTopic.toc.charAt(0) == '/' )
                    subToc = thisTopic.toc;
              
                else
                    subToc =  thisTopic.directory + "/" + thisTopic.toc ;
                    
                thisTopic.subtoc = subToc;
                try {
                    if (readSubTocs)
                        thisTopic.tocEntries = getContents(subToc, null, thisTopic.directory, true, null, locale);
                    else
                        thisTopic.tocEntries = null;
                }
                catch (Exception e) {
                    printError("subtocReadFail.txt", locale);
                    System.err.println(Message.format(RB.getStringResource(RB_KEY, "url.txt", locale), subToc));
                }
            }
            // A default toc that gave no entries is dropped. This covers a topic that has
            // children, a read that was turned off, and a read that failed.
            if (thisTopic.tocIsDefault && thisTopic.tocEntries == null) {
                thisTopic.toc = null;
                thisTopic.tocIsDefault = false;
            }
        }
        return theCollection;
    }

    /**
     * Reads a file with a description of a topic collection.
     *
     * <P>This method can issue warning messages when the information indicated by the parameters cannot be found.</P>
     *
     * @param contentsURLFile The URL to the contents File.
     * @param contentsDirPrefix The Prefix name of the content directory.
     * @param defaultDirectory The default directory for finding the MainTopic.html file.
     * @param readSubTocs The value that indicates if subtocs under each topic should be parsed.
     * @param theCollection The specified TopicCollection.
     * @param locale The locale for searching the appropriate contents file.
     *
     * @return The topics of the contents collection.
     *
     * @see TopicCollection
     */
    public static ArrayList getContents(String contentsURLFile, String contentsDirPrefix, String defaultDirectory, boolean readSubTocs, TopicCollection theCollection, Locale locale) {
        ArrayList newCollection = null;
        URL inputFileURL;

        try {
            inputFileURL = DocFinder.findByFilename(locale, contentsURLFile);
        }
        catch (Exception e) {
            printError("badContentsURL.txt", locale);
            System.err.println(contentsURLFile);
            return null;
        }
        // collectionBase is set before the file is read, so it stays set even when reading fails
        // and null is returned.
        if (theCollection != null)
            theCollection.collectionBase = contentsDirPrefix;
        InputStream contentsStream = null;
        try {
            // The stream is closed once reading ends, whether it succeeds or fails.
            contentsStream = inputFileURL.openStream();
            newCollection = readTopicCollection(contentsURLFile, contentsStream, defaultDirectory, readSubTocs, locale);
        }
        catch (Exception e) {
            printError("contentsReadFail.txt", locale);
            System.err.println(contentsURLFile);
            e.printStackTrace();
            return null;
        }
        finally {
            if (contentsStream != null) {
                try {
                    contentsStream.close();
                }
                catch (IOException e) {
                }
            }
        }
        return newCollection;
    }

    private static Hashtable cachedTitles = null;

    /**
     * Given a URL to a HLP file, figure out the title of the help collection.
     * The title is read from the first line of the collection's dir2idx.txt file
     * and cached per collection directory.
     *
     * @param locale The locale of the collection.
     * @param url The URL to the HLP file.
     *
     * @return The collection name, or null if it cannot be determined.
     */
    public static String getCollectionName(Locale locale, String url) {
        String title = null;

        // The cache is created lazily and never cleared. The unsynchronized check means two first
        // callers may each build their own table.
        if (cachedTitles == null)
            cachedTitles = new Hashtable();

        if (url == null)
            return null;

        int dirnamePos = url.indexOf(".hlp");
        if (dirnamePos == -1)
            return null;

        // This scans back from ".hlp" to the nearest '/'. For "docs/x.hlp/y", start stops at 4 and
        // dirName becomes "x.hlp".
        int start = dirnamePos - 1;
        while (start >= 0 && url.charAt(start) != '/')
            --start;

        // With no leading slash, index 0 is part of the name, so start moves to -1 and substring
        // begins at 0.
        if (start == 0 && url.charAt(0) != '/')
            --start;

        // This scans forward past ".hlp" to the next '/' or the end of the URL. Any suffix before
        // that slash stays in the key.
        int end = dirnamePos + 4;
        while ( end < url.length() && url.charAt(end) != '/')
            ++end;

        String dirName = url.substring(start+1, end);
        if (cachedTitles.containsKey(dirName))
            return (String) cachedTitles.get(dirName);

        String titleFilename = "/" + dirName + "/dir2idx.txt";

        URL titleFileURL;
        BufferedReader reader;
        String lineString, titleString;
        int titlePos;
        try {
            titleFileURL = DocFinder.findByFilename(locale, titleFilename);
            reader = new BufferedReader(new InputStreamReader(titleFileURL.openStream(), LocaleCharsetHelper.getCharset(locale)));

            //line we're looking for is first
            lineString = reader.readLine().trim();
            titlePos = lineString.indexOf(" ");
            if ( titlePos == -1 ) {
                return null;
            }
            else {
                // titlePos is moved past any extra spaces, so it ends on the last space before the
                // title text.
                titleString = lineString.substring(titlePos+1, lineString.length() );
                while ( titleString.indexOf(" ") == 0 ) {
                   titleString = titleString.substring(1,titleString.length());
                   titlePos++;
                }
                // A title in double quotes has both end characters dropped. The closing quote is
                // assumed to be the last character.
                if(lineString.charAt(titlePos+1) == '"')
                {
                    title    = lineString.substring(titlePos + 2, lineString.length() - 1);
                }
                else
                {
                    title    = lineString.substring(titlePos + 1, lineString.length());
                }
  
                // Every single quote is removed, not just the enclosing pair.
                while ( title.indexOf("'")!= -1 ) {
                    titlePos = title.indexOf("'");
                    title = title.substring(0,titlePos) + title.substring(titlePos+1, title.length());
                }
                cachedTitles.put(dirName, title);
                return title;
            }
        }
        catch (Exception e) {
            // Any failure returns null and is not cached, so the next call for the same directory
            // tries again.
            return null;
        }
    }
}
