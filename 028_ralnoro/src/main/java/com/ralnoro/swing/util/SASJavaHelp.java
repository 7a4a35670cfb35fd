package com.ralnoro.swing.util;

import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;

import javax.help.BadIDException;
import javax.help.CSH;
import javax.help.DefaultHelpBroker;
import javax.help.FlatMap;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.Map;
import javax.help.NavigatorView;
import javax.help.TOCItem;
import javax.help.TOCView;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

/** The SASJavaHelp class is a wrapper class that encapsulates actions used to
 *  access the JavaHelp API located in the javahelp.jar file. The
 *  SASJavaHelp objects can be used in a variety of ways.  It is assumed that
 *  doc product information will be set prior to showing help through some
 *  action sequence.  The following chart shows the methods a client would need
 *  to call in order to display help based on a doc product and locale:
 *  <p>
 *  <table border="1" cellspacing="0" cellpadding="4">
 *  <tr> <th>Scenario</th><th>Methods</th> </tr>
 *  <tr> <td>doc product has not been set in SASJavaHelp object and help is not
 *  displayed</td>
 *  <td> {@link #setDocProduct(String)}<br>
 *  {@link #setLocale(Locale)}<br>
 *  Two options: <br>
 *  - {@link #showHelp(String)} <br>
 *  - {@link #showContext(String)}<br>
 *  azrmenu1.htm is used as the file/mapID to display <br>
 *  in the new help UI. <br> </td> </tr>
 *  <tr> <td>doc product has not been set in SASJavaHelp object and help is
 *  already displayed</td>
 *  <td> {@link #setDocProduct(String)}<br>
 *  {@link #setLocale(Locale)}<br>
 *  Two options:<br>
 *  - {@link #showHelp(String)}<br>
 *  - {@link #showContext(String)}<br>
 *  azrmenu1.htm is used as the file/mapID to<br>
 *   replace what is being shown in the help<br>
 *   UI. <br>
 *  </td> </tr>
 *  <tr> <td>doc product has been set in SASJavaHelp object</td>
 *  <td> {@link #setLocale(Locale)}<br>
 *  Two options:<br>
 *  - {@link #showHelp(String)}<br>
 *  - {@link #showContext(String)}<br>
 *  azrmenu1.htm is used as the file/mapID to<br>
 *  replace what is being shown in the help UI. <br>
 *  </td> </tr>
 *  <tr> <td>doc product has not been set in SASJavaHelp object(ignores set<br>
 *  doc product in the SASJavaHelp object)</td>
 *  <td> {@link #setLocale(Locale)}<br>
 *  Two options:<br>
 *  - {@link #showHelp(String, String)}<br>
 *  - {@link #showContext(String, String)}<br>
 *  product is passed in with those methods<br>
 *  </td> </tr>
 *  <tr> <td>a doc product has been set in SASJavaHelp object (ignores set<br>
 *  doc product in the SASJavaHelp object)</td>
 *  <td> {@link #setLocale(Locale)}<br>
 *  Two options:<br>
 *  - {@link #showHelp(String, String)}<br>
 *  - {@link #showContext(String, String)}<br>
 *  product is passed in with those methods<br>
 *  </td> </tr>
 *  </table><br><br>
 *  In addition, the enableHelpKey(), enableContextOnClick() and
 *  enableHelpOnClick() methods register listeners on a component so that
 *  help is shown from it.  The click variants require the component to be
 *  a JButton or a JMenuItem.
 *  <p>
 *  Examples: <br><br>
 *  // 1st scenario: no doc product and help UI is not displayed<br>
 *  SASJavaHelp sjhelp = new SASJavaHelp(); <br>
 *      sjhelp.setDocProduct("AZR");<br>
 *      sjhelp.setLocale(new Locale("en", "US"));<br>
 *      sjhelp.showHelp("azrmenu1.htm");<br>
 *   // html file azrmenu1.htm is found under the AZR product and is used to<br>
 *   // display into the new help UI.<br>
 *   <br>
 *  OR<br>
 *  <br>
 *  // 2nd scenario: no doc product and help UI is already being displayed<br>
 *  SASJavaHelp sjhelp = new SASJavaHelp(); <br>
 *      sjhelp.setDocProduct("AZR");<br>
 *      sjhelp.setLocale(new Locale("en", "US"));<br>
 *      sjhelp.showContext("azrmenu1");<br>
 *  // mapID azrmenu1 found under the AZR product is used to replace what<br>
 *  // is being displayed <br>
 *  <br>
 *  OR<br>
 *  <br>
 *  // 3rd scenario: doc product was set<br>
 *  SASJavaHelp sjhelp = new SASJavaHelp("BASE"); <br>
 *      sjhelp.setLocale(locale);<br>
 *      sjhelp.showHelp("azrmenu1.htm");<br>
 *  // html file azrmenu1.htm is found under BASE product and is used to<br>
 *  // replace what is being displayed.<br>
 *  <br>
 *  OR<br>
 *  <br>
 *  // 4th scenario: set product can be ignored<br>
 *  SASJavaHelp sjhelp = new SASJavaHelp("BASE"); <br>
 *      sjhelp.setLocale(locale);<br>
 *      sjhelp.showHelp("ODS", "azrmenu1.htm");<br>
 *  // html file azrmenu1.htm is found under ODS product and is used to<br>
 *  // display into the new help UI.<br>
 *  <br>
 */
public class SASJavaHelp {

    /** The resource bundle key prefix */
   public static final String RB_KEY = "SASJavaHelp.";

   /** The HelpSet reference. */
   private static HelpSet helpSet;
   /** The path of the HelpSet. */
   private static String helpSetPath;
   /** The URL for the HelpSet. */
   private static URL helpSetURL;
   /** The Locale for the HelpSet. */
   private static Locale locale;
   /** The DefaultHelpBroker for the HelpSet. */
   private static DefaultHelpBroker curDefaultHelpBroker;
   /** Boolean variable set true if OS is Windows */
   private static boolean ISWINDOWS;
   /** Keeps the Window reference. */
   private static Window actWindow;
   /** The prod code of the HelpSet. */
   private static String docProduct;
   /** Placement of top-left corner of help window. */
   private static Point location;
   /** Size width/height of help window. */
   private static Dimension size;
   /** The system's file.separator */
   private static String SLASH;

   private static ClassLoader applicationDefaultClassLoader;

   private ClassLoader defaultClassLoader;

   /** The HELPDIR directory string */
   private static final String HELPDIR = "doc";
   /** The TOPICSDIR directory string */
   private static final String TOPICSDIR = "html";
   /** The FILESDIR directory string */
   private static final String FILESDIR = "config";
   /** The HTMLEXT string */
   private static final String HTMLEXT = ".html";
   /** The HTMEXT string */
   private static final String HTMEXT = ".htm";

   /** The zero argument constructor for the SASJavaHelp class.
    *  Sets the doc product to null and the locale to the default locale.
    */
   public SASJavaHelp() {
      // All fields are static, so constructing any instance resets the help set, window, placement
      // and broker shared by every other instance. initVariables must run before setLocale,
      // because setLocale forwards the locale to the broker that initVariables creates.
      initVariables();
      setLocale(Locale.getDefault());
      // Assigned directly because setDocProduct ignores null. This clears any product left by an
      // earlier instance.
      docProduct = null;
   }

   /**
    * The constructor that takes in the doc product of the HelpSet file to be
    * used
    *
    * @param product a <code>String</code> containing the doc product
    *                identifier for the HelpSet to be used
    */
   public SASJavaHelp(String product) {
      initVariables();
      setLocale(Locale.getDefault());
      docProduct = product;
   }

   /**
    * The constructor that takes in the doc product of the HelpSet file to be
    * used as well as one previously initialized locale
    *
    * @param product a <code>String</code> containing the doc product
    *                identifier for the HelpSet to be used
    * @param locl    a <code>Locale</code> containing the locale initialized 
    *                by the user
    */
    public SASJavaHelp(String product, Locale locl) {
      initVariables();
      // The caller's locale is cloned, and setLocale clones it again before storing it.
      setLocale((Locale) locl.clone());
      docProduct = product;
    }

   /**
    * The initVariables() method initializes the static variables to their
    * defaults based on the caller of the SASJavaHelp.
    * While this may not always be the case, setting the defaults should at least
    * guarantee that no static information related to a previous SASJavaHelp 
    * object will be used by the second caller.
    */
   private void initVariables() {
     // Resets the shared state so that a new instance does not reuse a help set, path, window,
     // location or size left by a previous one.
     helpSet = null;
     helpSetPath = null;
     helpSetURL = null;
     actWindow = null;
     location = null;
     size = null;
     ISWINDOWS = isWindows();
     SLASH = System.getProperty("file.separator");
     // A fresh broker is created each time, so a broker passed to setDefaultHelpBroker earlier is
     // dropped.
     curDefaultHelpBroker = new DefaultHelpBroker();
   }

   /**
    * The isWindows() method returns true if the OS is Windows, false otherwise.
    *
    * @return        a boolean indicating if the user is running
    *                in an Windows environment or not
    */
   private static boolean isWindows() {
      return System.getProperty("os.name").startsWith("Windows");
   }

   /**
    * The createHelpSetPath(String) method returns the path to where
    * the HelpSet is found.  It will use the locale object saved within
    * the SASJavaHelp object.
    *
    * @param  docProduct  a <code>String</code> containing the doc product
    *                     identifier for the HelpSet to be used
    * @return             a <code>String</code> containing the path of the
    *                     HelpSet file
    */
   private String createHelpSetPath(String docProduct) {
      // With a null product the buffer stays empty, and the caller treats the empty string as "no
      // path".
      StringBuffer hsp = new StringBuffer();

      if (docProduct != null) {
         /* Default locale handling if language is null */
         if (getLocale().getLanguage() == null ||
                 getLocale().getLanguage().length() == 0) {
               setLocale(new Locale("en", "US"));
         }

         // Traditional Chinese uses the directory "zt" instead of its language code. Other Chinese
         // locales still use "zh".
         if (getLocale().equals(Locale.TRADITIONAL_CHINESE)) {
               hsp.append(   HELPDIR +              SLASH + "zt" + SLASH 
                           + docProduct + SLASH + FILESDIR + SLASH 
                           + docProduct + ".hs");
         } else {
               // With "/" as the separator, a French locale and product BASE give
               // "doc/fr/BASE/config/BASE.hs".
               hsp.append(   HELPDIR +              SLASH + getLocale().getLanguage() 
                           + SLASH + docProduct + SLASH + FILESDIR + SLASH 
                           + docProduct + ".hs");
         }
      }
      return hsp.toString();
   }

   /**
    * The showHelp(String, String) method shows the help window and jumps to the
    * specified html file within the specified HelpSet file.
    * For example, invoking showHelp("ODS", "start.htm") displays the
    * help window with the start.html topic within the HelpSet file
    * corresponding to the doc product "ODS" displayed.
    *
    * @param  docProduct  a <code>String</code> containing the doc product
    *                     identifier for the HelpSet to be used
    * @param  htmlFile    a <code>String</code> containing the html file to be
    *                     navigated to within the appropriate HelpSet file.
    */
   public void showHelp(String docProduct, String htmlFile) {
      // Read before getHelpSet runs, so findID can tell whether the shown help set is being
      // replaced.
      HelpSet curHelpSet = curDefaultHelpBroker.getHelpSet();
      // Resolving the help set also updates the static helpSetPath, which getFileURL depends on.
      // It must run before getFileURL.
      HelpSet helpSet = getHelpSet(docProduct);

      if (helpSet != null) { // HelpSet existed in appropriate locale
         // Titles are compared so the broker is not reset when the same help set is already shown.
         if (curHelpSet == null || !curHelpSet.getTitle().equals(helpSet.getTitle())) {
            curDefaultHelpBroker.setHelpSet(helpSet);
         }

         // htmlFile is specified
         if (htmlFile != null) {
            // URL to where specified file should be found
            URL fileURL = getFileURL(htmlFile);

            if (fileURL != null) {
               try {
                  // URL to the map.jhm file
                  URL mapURL = getFileURL(null);

                  // generate the FlatMap
                  FlatMap flatMap = new FlatMap(mapURL, helpSet);

                  // get the mapID of the URL from the FlatMap
                  Map.ID mapID = flatMap.getIDFromURL(fileURL);

                  // A file that maps to the home ID is treated as not found. findID then decides
                  // where to go, which gives the same result as passing no file.
                  if (mapID.id != null && !mapID.id.equals(helpSet.getHomeID().id)) {
                     // html file was found
                     curDefaultHelpBroker.setCurrentURL(fileURL);
                  }
                  else {
                     // mapID was null or html file not found in Map
                     findID(curHelpSet, helpSet);
                  }
               }
               catch (Exception e) {
                  // FlatMap constructor had problems
                  System.err.println(Message.format(RB.getStringResource(RB_KEY, "fileNotFound.fmt.txt"),
                                                    htmlFile));
                  // Any failure while building or querying the map falls back to findID, so the
                  // help window is still shown.
                  findID(curHelpSet, helpSet);
               }
            }
            else {
               // File specified was not found
               findID(curHelpSet, helpSet);
            }
         }
         // htmlFile was not specified
         else {
            findID(curHelpSet, helpSet); 
         }
         // The window is displayed whenever a help set was resolved, even if only a fallback topic
         // was selected.
         displayHelpBrowser(true);
      }
      else {
         System.err.println(Message.format(RB.getStringResource(RB_KEY, "helpFailed.fmt.txt"),
                                           "showHelp"));
      }
   }

   /**
    * The showHelp(String) method shows the help window and jumps to the
    * specified html file within the current HelpSet file being shown.
    * For example, if the help window is currently showing the doc product
    * "ODS", invoking showHelp("start.htm") displays the help window with
    * the start.html topic within the HelpSet file corresponding to the
    * doc product "ODS".
    * If no doc product had been set in the SASJavaHelp object previously,
    * it will not display the specified html file.
    *
    * @param  htmlFile  a <code>String</code> containing the html file to be
    *                   navigated to within the HelpSet file.
    */
   public void showHelp(String htmlFile) {
      // Uses the product stored on the shared state. This may have been changed by another
      // instance or by an earlier getHelpSet call.
      String curDocProduct = getDocProduct();

      if (curDocProduct != null) {
         showHelp(curDocProduct, htmlFile);
      }
      else {
         // if no doc product is set, HelpSet does not exist
         // and therefore cannot use showhelp(str) without the
         // doc product
         System.err.println(Message.format(RB.getStringResource(RB_KEY, "doesNotExist.fmt.txt"),
                                           "docProduct"));
      }
   }

   /**
    * The showContext(String, String) method shows the help window and jumps to 
    * the specified mapID topic within the specified HelpSet file.
    * For example, invoking showContext("ODS", "s001g005") displays the
    * help window with the s001g005 topic within the HelpSet file
    * corresponding to the doc product "ODS" displayed.
    *
    * @param docProduct  a <code>String</code> containing the doc product
    *                    identifier for the HelpSet to be used
    * @param mapID       a <code>String</code> containing the mapID referred
    *                    to by mapID in the appropriate HelpSet file.
    */
   public void showContext(String docProduct, String mapID) {
      // Captured before the switch, so findID can compare the old and new help sets.
      HelpSet curHelpSet = curDefaultHelpBroker.getHelpSet();
      HelpSet helpSet = getHelpSet(docProduct);

      if (helpSet != null) {
         if (curHelpSet == null || !curHelpSet.getTitle().equals(helpSet.getTitle())) {
            curDefaultHelpBroker.setHelpSet(helpSet);
         }

         // The home ID is not passed to setCurrentID directly. It goes through findID, which may
         // pick the first TOC entry instead.
         if (mapID != null && !mapID.equals(helpSet.getHomeID().id)) {
            try {
               curDefaultHelpBroker.setCurrentID(mapID);
            }
            catch (BadIDException bide) {
               System.err.println(Message.format(RB.getStringResource(RB_KEY, "mapDoesNotExist.fmt.txt"),
                                                 mapID));
               // An unknown map ID is logged, and the home or first TOC topic is shown instead.
               findID(curHelpSet, helpSet);
            }
         } else { // findID if mapID was not specified
            findID(curHelpSet, helpSet);
         }

         // Shown in every branch once the help set exists.
         displayHelpBrowser(true);
      } else {
         System.err.println(Message.format(RB.getStringResource(RB_KEY, "helpFailed.fmt.txt"),
                                           "showContext"));
      }
   }

   /**
    * The showContext(String) method shows help by jumping to the
    * the given topic within the current HelpSet file being displayed.
    * For example, if HelpBrowser is currently displaying the help window
    * with the doc product (HelpSet file) "ODS", invoking
    * showContext("s001g005") will result in the help browser displaying
    * the appropriate topic that has been defined with the mapID
    * "s001g005" within the HelpSet file corresponding to "ODS".
    * If no doc product had been set in the SASJavaHelp object previously
    * it will not display the specified helpID.
    *
    * @param mapID  The mapID in the current HelpSet file corresponding to the
    *               topic being requested
    */
   public void showContext(String mapID) {

      // A null stored product means no help set can be resolved, so nothing is displayed.
      String curDocProduct = getDocProduct();

      if (curDocProduct != null) {
         showContext(curDocProduct, mapID);
      } else { 
         // if no doc product is set, HelpSet does not exist
         // and therefore cannot use showContext(mapID) without the
         // doc product
         System.err.println(Message.format(RB.getStringResource(RB_KEY, "doesNotExist.fmt.txt"),
                                           "docProduct"));
      }
   }

   /**
    * Do a find operation of the home topic for the specified HelpSet. 
    *
    * @param curHelpSet  The HelpSet currently used by the help broker
    * @param helpSet  The HelpSet reference to be searched
    */
   private void findID(HelpSet curHelpSet, HelpSet helpSet) {
      // When switching away from a different help set that was already shown, the home topic is
      // not used. The first TOC item is chosen instead. When no help set was shown, or the set is
      // unchanged, the home ID is used.
      if (curHelpSet != null && !curHelpSet.getTitle().equals(helpSet.getTitle())) {
         // need to get first top level item because home item isn't there
         findSuitableTOCItem(helpSet);
      }
      else {
         curDefaultHelpBroker.setCurrentID(helpSet.getHomeID().id);
      }
   }

   /**
    * This method will try to find the first actual item in the TOC and go to it.
    * If there are no items in the TOC, it will go to the first entry in the
    * map file.
    *
    * @param helpSet the HelpSet that is being searched.
    *
    */
   private void findSuitableTOCItem(HelpSet helpSet) {
      // The initial array is discarded and replaced by the help set's own views.
      NavigatorView [] navViews = new NavigatorView[5];
      
      navViews = helpSet.getNavigatorViews();
      for (int i = 0; i < navViews.length; i++) {
         // The map fallback runs only when the last view is reached without finding any TOCView.
         if (!(navViews[i] instanceof TOCView)) {
            if (i == navViews.length - 1) {
               // no TOC reference was found in the helpSet
               System.err.println(RB.getStringResource(RB_KEY, "tocDoesNotExist.txt"));
               // need to go through the first item in the map to get something
               // other than the home ID
               URL mapURL = getFileURL(null);

               // getFileURL(null) returns null when no map.jhm can be opened next to the config
               // directory.
               if (mapURL != null) {
                  try {
                     // generate the FlatMap
                     FlatMap flatMap = new FlatMap(mapURL, helpSet);

                     // take the first topic that is not the homeID
                     Enumeration allTopics = flatMap.getAllIDs();
                     // This counter is never read.
                     int howManyTopics = 0;

                     while (allTopics.hasMoreElements()) {
                        Map.ID curTopic = (Map.ID) allTopics.nextElement();
                        if (curTopic != null) {
                           // Topics are taken in the map's enumeration order. The first one that
                           // is not the home ID wins. If every ID is the home ID, the broker is
                           // left unchanged.
                           if (!curTopic.id.equals(helpSet.getHomeID().id)) {
                              // go to this topic and break out of all the looping.
                              curDefaultHelpBroker.setCurrentID(curTopic.id);
                              break;
                           }
                        }
                     }
                  }
                  catch (Exception e) {
                     System.err.println(RB.getStringResource(RB_KEY, "flatMapError.txt"));
                  }
               }
               else {
                  // if file (map) wasn't specified and there was no
                  // map.jhm file defined in the helpbroker file
                  // then there is no URL.
                  System.err.println(RB.getStringResource(RB_KEY, "mapFileDoesNotExist.txt"));
               }
            }
         }
         else {
            // Only the first TOCView is searched, because the break at the end of this branch ends
            // the outer loop.
            DefaultMutableTreeNode rootNode = ((TOCView)navViews[i]).getDataAsTree();
            if (rootNode != null) {
               // Preorder visits the root first. Nodes whose user object or ID is null are
               // skipped, so the first real entry at the top is chosen.
               Enumeration bfs = rootNode.preorderEnumeration();
               for (; bfs.hasMoreElements();) {
                  DefaultMutableTreeNode curNode = (DefaultMutableTreeNode)bfs.nextElement();
                  TOCItem curTOCItem = (TOCItem)curNode.getUserObject();
                  if (curTOCItem != null) {
                     String storedName = curTOCItem.getName();
                     Map.ID curID = curTOCItem.getID();

                     if (curID != null) {
                        // take the first TOCItem that does not refer to the homeID
                        if (!curID.id.equals(helpSet.getHomeID().id)) {
                           // stop for loop by explicitly making the
                           // call to go to that item and return from method
                           curDefaultHelpBroker.setCurrentID(curID.id);
                           // This break leaves only the inner loop. The outer loop ends at the
                           // break below.
                           break;
                        }
                     }
                  }
               }
            }
            else {
               System.err.println(RB.getStringResource("noItemsinTOC.txt"));
            }
            break;
         }
      }
   }

   /**
    * This method will return the URL of the file that is attempted for the
    * showHelp operation.
    *
    * @param file the file that is attempted to be created in the URL.
    *             If a null file is passed, the method checks for
    *             the map file of the HelpBroker.
    *
    * @return URL of the file being used for showHelp operation.
    */
   private URL getFileURL(String file) {
      StringBuffer tempURL = null;
      URL fileURL = null;
      // The stored path is the help set URL's external form, so the result is built by editing a
      // URL string.
      String tempHelpSetPath = getHelpSetPath();

      if (tempHelpSetPath != null) {
         tempURL = new StringBuffer();
         // The last "config" is used, so a directory named config higher up the path does not
         // match. If the path contains no "config", null is returned.
         int cfgPos = tempHelpSetPath.lastIndexOf(FILESDIR);

         if (cfgPos != -1) {
            // a topic name may already carry its extension; both are probed below
            if (file != null && file.endsWith(HTMLEXT)) {
               file = file.substring(0, file.length() - HTMLEXT.length());
            } else if (file != null && file.endsWith(HTMEXT)) {
               file = file.substring(0, file.length() - HTMEXT.length());
            }
            // helpFile exists
            if (file != null && file.length() > 0) {
               // full path of the topic in the specified file case
               tempURL.append(tempHelpSetPath.substring(0, cfgPos) + TOPICSDIR + SLASH + file + HTMLEXT);
            }
            else {
               // fileURL of the map file in the default case; keeps the
               // separator that follows the config directory
               tempURL.append(tempHelpSetPath.substring(0, cfgPos + FILESDIR.length() + 1) + 
                                         "map.jhm");
            }

            try {
               URL testURL = new URL(tempURL.toString());
               // Opening a connection is used as an existence probe. A failure triggers the
               // fallback below.
               testURL.openConnection().connect();
            } catch (Exception e) {
               if (file != null && file.length() > 0) {
                  // try htm extension, keeping the separator after the topics directory
                  tempURL.delete(tempURL.indexOf(TOPICSDIR) + TOPICSDIR.length() + 1, tempURL.length());
                  tempURL.append(file + HTMEXT);
               }
               else { 
                  // HelpSet vs HelpBroker with the map.jhm (or other mapfile)
                  // resulted in a non-opening URL
                  return null;
               }
            }

            try {
               // The probe is repeated, so a URL is returned only if it could be opened.
               fileURL = new URL(tempURL.toString());
               fileURL.openConnection().connect();
            } catch (Exception e) {
               // both HTML & HTM endings could not reach a URL
               return null;
            }
         }
      }
      return fileURL;
   }


   /**
    * The displayHelpBrowser(boolean) method displays the help browser
    * window if the mode is true. Otherwise, it removes the help browser
    * window
    *
    * @param mode  a <code>boolean</code> value
    * <dl><dt><b>Side Effects:</b><dd>   Actually displays or removes the
    * help browser.</dl>
    */
   private void displayHelpBrowser(boolean mode) {
      // Window, size and location are applied only when showing. Unset (null) values leave the
      // broker's current values unchanged.
      if (mode == true) {
         if (getActivationWindow() != null) {
            curDefaultHelpBroker.setActivationWindow(getActivationWindow());
         }
         if (getSize() != null) {
            curDefaultHelpBroker.setSize(getSize());
         }
         if (getLocation() != null) {
            curDefaultHelpBroker.setLocation(getLocation());
         }
      }
      curDefaultHelpBroker.setDisplayed(mode);
   }

   /**
    * The getHelpInfo() method prints information about the SASJavaHelp
    * object and the objects it uses.
    */
   public void getHelpInfo() {
      System.out.println("");
      System.out.println(RB.getStringResource("helpInformation.txt"));
      System.out.println("docProduct: " + docProduct);
      System.out.println("helpSet: " + helpSet);
      System.out.println("helpSetPath: " + helpSetPath);
      System.out.println("helpSetURL: " + helpSetURL);
      System.out.println("locale: " + locale);
      System.out.println("curDefaultHelpBroker: " + curDefaultHelpBroker);
      System.out.println("");
   }

   /**
    * The enableHelpKey(Component, String, String) method enables the F1 key
    * of a given component to provide online help. Please note it works with 
    * keys from all types of keyboards where F1 might not exist.
    *
    * @param component       the component which will use this help
    * @param docProduct      a <code>String</code> containing the doc product
    *                        identifier for the HelpSet to be used
    * @param mapID           the mapID of the appropriate topic in the
    *                        doc product's HelpSet file
    *
    */
   public void enableHelpKey(final Component component, final String docProduct, final String mapID) throws IllegalArgumentException {
      if(component == null)
         throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "componentNull.fmt.txt"),
                                                           "enableHelpKey"));

      HelpSet helpSet = getHelpSet(docProduct);

      if (helpSet != null) {
         // Read after getHelpSet, which stores the resolved product, so a trailing ".hs" has
         // already been removed.
         final String hDocProduct = getDocProduct();

         final ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // The product is fixed when the key is enabled. Later changes to the stored product
               // do not affect this listener.
               showContext(hDocProduct, mapID);
            }
         };

         final KeyListener keyAction = new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            public void keyTyped(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
               int keyCode = e.getKeyCode();

               // The listener acts on key release, and only for F1 or Help.
               if(keyCode == KeyEvent.VK_F1 || keyCode == KeyEvent.VK_HELP)
                  action.actionPerformed(
                         new ActionEvent( e.getComponent(),
                                          ActionEvent.ACTION_PERFORMED, null));
            }
         };

         setHelpIDString(component, mapID);

         // Always true at this point, because the enclosing branch already checked it.
         if (helpSet != null) {
            CSH.setHelpSet(component, helpSet);
         }
         
         // Swing components get keyboard actions that fire while focus is anywhere inside them.
         // Plain AWT components only get a key listener, which fires only when they have focus
         // themselves.
         if (component instanceof JComponent) {
            ((JComponent) component).registerKeyboardAction(action,
                                         KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0),
                                         JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

            ((JComponent) component).registerKeyboardAction(action,
                                         KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                                          JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         }
         else {
            component.addKeyListener(keyAction);
         }
      } else {
         System.err.println(Message.format(RB.getStringResource(RB_KEY, "helpSetFailed.fmt.txt"),
                                           "enableHelpKey"));
      }
   }

   /**
    * The setHelpIDString(Component, String) method implements the 
    * JavaHelp API for setting an ID string for a component.
    *
    * @param component The component who will use this help
    * @param mapID     The mapID of the appropriate topic in the current
    *                  HelpSet file
    */
   private void setHelpIDString(Component component, String mapID) {
      CSH.setHelpIDString(component, mapID);
   }

   /**
    * The enableContextOnClick(Component, String, String) method enables a given 
    * component to provide contextual help in the event that the
    * user "clicks" the component.
    *
    * @param component  The component whose action will result in the
    *                   HelpBrowser going to a new topic.
    *                   The component must either be of type JButton
    *                   or JMenuItem.
    * @param docProduct a <code>String</code> containing the doc product
    *                   identifier for the HelpSet to be used
    * @param mapID      The mapID of the appropriate topic in the
    *                   current HelpSet file
    *
    * @throws IllegalArgumentException if the component is not either
    *                                  a JButton or JMenuItem
    */
   public void enableContextOnClick(final Component component, final String docProduct, final String mapID) throws IllegalArgumentException {
      if (component == null)
         throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "componentNull.fmt.txt"),
                                                           "enableContextOnClick"));

      // Only these two types are accepted. Other components cause an exception, and no listener is
      // added.
      if ( (component instanceof JButton) || (component instanceof JMenuItem) ) {
         // ActionListener for the component
         final ActionListener context = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // The product is resolved when the click happens. A null product falls back to the
               // stored one at that time.
               showContext(docProduct, mapID);
            }
         };

         if (component instanceof JButton) {
            ((JButton) component).addActionListener(context);
         }
         else {
            ((JMenuItem) component).addActionListener(context);
         }
      }
      else {
         throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "wrongComponentType.fmt.txt"),
                                                           "JButton", "JMenuItem"));
      }
   }

   /**
    * The enableHelpOnClick(Component, String, String) method enables a given 
    * component to provide help in the event that the
    * user "clicks" the component.
    *
    * @param component  The component whose action will result in the
    *                   HelpBrowser going to a new topic.
    *                   The component must either be of type JButton
    *                   or JMenuItem.
    * @param docProduct String identifying the product
    * @param htmlFile   The htmlFile of the appropriate topic in the
    *                   HelpSet file
    *
    * @throws IllegalArgumentException if the component is not either
    *                                  a JButton or JMenuItem
    */
   public void enableHelpOnClick(final Component component, final String docProduct, final String htmlFile) throws IllegalArgumentException {
      if (component == null)
         throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "componentNull.fmt.txt"),
                                                           "enableHelpOnClick"));

      if ((component instanceof JButton) || (component instanceof JMenuItem)) {
         // ActionListener for the component
         final ActionListener help = new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    // The lookup of the HTML file happens at click time, against whatever help set
                    // path is current then.
                    showHelp(docProduct, htmlFile);
                 }
         };

         if (component instanceof JButton) {
            ((JButton) component).addActionListener(help);
         }
         else {
            ((JMenuItem) component).addActionListener(help);
         }
      }
      else {
         throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "wrongComponentType.fmt.txt"),
                                                           "JButton", "JMenuItem"));
      }
   }

   /**
    * The setHelpSet(HelpSet) method sets the help set to be used for
    * the SASJavaHelp object.
    *
    * @param obj    A HelpSet Object to be set as the new default.
    */
   public void setHelpSet(HelpSet obj) {
      // Null is ignored, so the stored help set cannot be cleared through this method.
      if (obj != null) {
         helpSet = obj;
      }
   }

   /**
    * getHelpSet() returns the default help set.
    *
    * @return        The HelpSet currently being used.
    */
   public HelpSet getHelpSet() {
      return helpSet;
   }

   /**
    * The getHelpSet(String) method returns the HelpSet that refers to
    * the given product passed in as a <code>String</code>
    * The HelpSet returned will have the locale that is already
    * saved in the SASJavaHelp object.
    * If a HelpSet for the product in that locale cannot be found,
    * the English (en_US) HelpSet is tried instead.
    * If that is not possible, then the HelpSet is not found and thus null
    * will be returned.
    *
    * @param  product  a <code>String</code> containing the doc product
    *                  identifier for the HelpSet to be used
    * @return          The HelpSet Object of the appropriate locale
    *                  corresponding to product.
    */
   public HelpSet getHelpSet(String product) {
      HelpSet curHelpSet = getHelpSet();
      String curDocProduct = getDocProduct();
      URL hsURL = null;
      String docProd = null;
      HelpSet helpSet;

      // either Help System has not been invoked and the HelpSet does not exist
      // or Help System is already setup with a specific product in another locale
      if ((product != null && !product.equals(curDocProduct)) || curHelpSet == null) {
         // use doc product passed in as a teporary value for the HelpSet
         if (product == null) {
            docProd = curDocProduct;
         } else {
            docProd = product;
         } 

         if (docProd == null) {
            System.err.println(Message.format(RB.getStringResource(RB_KEY, "notSet.fmt.txt"), 
                                              "docProduct", "HelpSet"));
            return null;
         }

         // product code may have a period, such as saa.01 to indicate release #01.
         // but .hs is also a period used to extend the file name. So extract the
         // first part of the string to have the complete correct file name.
         if (docProd.indexOf(".hs") != -1) {
             docProd = new String(docProd.substring(0, docProd.lastIndexOf(".hs")));
         }

         String pathName = createHelpSetPath(docProd);
         if (pathName == null || pathName.length() <= 0) {
            System.err.println(
                    Message.format(
                            RB.getStringResource(
                                    RB_KEY,
                                    "pathNotEstablished.fmt.txt"),
                            docProd));
            return null;
         }

         // HelpSet paths follow the layout doc/<lang>/<prod>/config/<prod>.hs
         Locale newLocale = null;
         String hsPath = null;

         try {
            // With no default class loader set, null is passed through to JavaHelp's own lookup.
            hsURL = HelpSet.findHelpSet(getDefaultClassLoader(), pathName);
            helpSet = new HelpSet(getDefaultClassLoader(), hsURL);
         } catch (HelpSetException helpSetExcept) {
            // Might be a nonexistent language code from the getLocale() so need to
            // backtrack through HelpSets to English default.
            if (getLocale().getLanguage().equals("en")) {
               System.err.println(Message.format(RB.getStringResource(RB_KEY,"parseProblems.fmt.txt"), 
                                                 docProd));
               System.err.println(Message.format(RB.getStringResource(RB_KEY,"pathInvalidForEnglish.fmt.txt"),
                                                 pathName));
               return null;
            } else {
               System.err.println(Message.format(RB.getStringResource(RB_KEY, "parseProblems.fmt.txt"), 
                                                 docProd));
               System.err.println(Message.format(RB.getStringResource(RB_KEY, "pathInvalid.fmt.txt"), 
                                                 pathName));
               try {
                   newLocale = new Locale("en", "US");
                   // The en_US fallback is stored on the shared state and the broker. Later
                   // lookups for any product stay in English.
                   setLocale(newLocale);
                   hsPath = createHelpSetPath(docProd);
                   hsURL=HelpSet.findHelpSet( getDefaultClassLoader(), hsPath);
                   helpSet = new HelpSet(getDefaultClassLoader(), hsURL);
                   System.err.println(Message.format(RB.getStringResource(RB_KEY,"sucessfulHelpSetForEnglish.fmt.txt"),
                                                     docProd));
                } catch (HelpSetException helpSetExcept2) {
                   System.err.println(Message.format(RB.getStringResource(RB_KEY, "problemsWithEnglishToo.fmt.txt"), 
                                                     docProd));
                   return null;
                }
            }
         } catch (Exception e) {
            System.err.println(Message.format(RB.getStringResource(RB_KEY, "helpForError.fmt.txt"),
                               docProd, pathName));
            return null;
         }

         // Loading a product makes it the stored product. Later one-argument showHelp and
         // showContext calls then use it.
         setDocProduct(docProd);
         setHelpSet(helpSet);
         setHelpSetURL(hsURL);
         // Stored as a URL string, which getFileURL later edits to find topic files and map.jhm.
         setHelpSetPath(hsURL.toExternalForm());
      }
      // otherwise, one can still do a showHelp with that information
      // instead of erroring out
      else if (curDocProduct != null) {
         // The same product is requested and already loaded, so the cached help set is returned.
         helpSet = getHelpSet();
      } else { // curDocProduct == null
         System.err.println(Message.format(RB.getStringResource(RB_KEY, "notSet.fmt.txt"), 
                                           "docProduct", "HelpSet"));
         return null;
      }

      return helpSet;
   }

   /**
    * Sets the class loader used by this instance to find Help Sets; null means the
    * application's default (see {@link #setApplicationDefaultClassLoader(ClassLoader)}).
    *
    * @param loader the class loader that finds the Help Set files
    */
   public void setDefaultClassLoader(ClassLoader loader) {
      defaultClassLoader = loader;
   }

   /**
    * Returns the class loader used to find Help Sets: the one set on this instance, else
    * the application's default, else null (JavaHelp's own lookup).
    *
    * @return the class loader that finds the Help Set files, or null
    */
   public ClassLoader getDefaultClassLoader() {
      return (defaultClassLoader != null) ? defaultClassLoader : applicationDefaultClassLoader;
   }

   /**
    * Sets the class loader used to find Help Sets by every instance that has none of its own.
    *
    * @param loader the class loader that finds the Help Set files
    */
   public static void setApplicationDefaultClassLoader(ClassLoader loader) {
      applicationDefaultClassLoader = loader;
   }

   /**
    * Sets the Help Set path for the current showHelp or showContext operation.
    *
    * @param path path to Help Set file
    */
   private void setHelpSetPath(String path) {
      if (path != null) {
         helpSetPath = path;
      }
   }

   /**
    * Returns the path to the Help Set file currently being used.
    *
    * @return the path to the Help Set file being used.
    */
   private String getHelpSetPath() {
      return helpSetPath;
   }

   /**
    * setLocale(Locale) sets the locale on which the call is based.
    *
    * @param incomingLocale a <code>Locale</code> containing the locale
    *                       to be set
    */
   public void setLocale(Locale incomingLocale) {
      if (incomingLocale != null) {
         // Stored as a copy, and a separate copy is given to the broker, so the caller's object is
         // not shared. Null is ignored.
         locale = (Locale) incomingLocale.clone();
         curDefaultHelpBroker.setLocale( (Locale) incomingLocale.clone());
      }
   }

   /**
    * getLocale() returns the locale set
    *
    * @return Locale Returns the current Locale being used.
    */
   public Locale getLocale() {
      if (locale != null) {
         // Returns a copy, so callers cannot change the stored locale in place.
         return (Locale) locale.clone();
      } else {
         return null;
      }
   }

   /**
    * Sets the Help Set URL for the current showHelp or showContext operation.
    *
    * @param url URL to Help Set file
    */
   private void setHelpSetURL(URL url) {
      if (url != null) {
         helpSetURL = url;
      }
   }

   /**
    * Returns the URL of the Help Set file currently being used.
    *
    * @return the URL of the Help Set file being used.
    */
   private URL getHelpSetURL() {
      return helpSetURL;
   }

   /**
    * Sets the DefaultHelpBroker of the SASJavaHelp object.
    *
    * @param helpBroker An incoming DefaultHelpBroker from another
    *                   SASJavaHelp Object.
    *
    * <dl><dt><b>Side Effects:</b><dd> Sets the DefaultHelpBroker
    * of the current SASJavaHelp object.</dl>
    */
   public void setDefaultHelpBroker(DefaultHelpBroker helpBroker) {
      // Null is ignored. The next constructor call replaces the broker again.
      if (helpBroker != null) {
         curDefaultHelpBroker = helpBroker;
      }
   }

   /**
    * getDefaultHelpBroker() returns a reference of the DefaultHelpBroker.
    *
    * @return curDefaultHelpBroker A reference to the current
    *                              DefaultHelpBroker object.
    * <dl><dt><b>Side Effects:</b><dd>   Return Current DefaultHelpBroker.</dl>
    */
   public DefaultHelpBroker getDefaultHelpBroker() {
      return curDefaultHelpBroker;
   }

   /**
    * Sets the Product id used by SASJavaHelp to identify the product.
    *
    * @param product The String containing Product id String.
    * @see #getDocProduct
    *
    * <dl><dt><b>Side Effects:</b><dd> Sets the current product String.</dl>
    */
   public void setDocProduct(String product) {
      // Null is ignored, so once set the product can only be cleared by constructing a new
      // instance.
      if (product != null) {
         docProduct = product;
      }
   }

   /**
    * Returns the Product id used by SASJavaHelp to identify the product.
    *
    * @return The String containing Product id String.
    * @see #setDocProduct
    *
    * <dl><dt><b>Side Effects:</b><dd> Return current product String.</dl>
    */
   public String getDocProduct() {
      return docProduct;
   }

   /**
    * Sets the window the help browser is activated from.
    * This is required in order for the HelpSet to be displayed on top of the
    * program in question.
    */
   public void setActivationWindow(Window newActW) {
      // Null is ignored. The window is applied to the broker only when help is displayed.
      if (newActW != null) {
         actWindow = newActW;
      }
   }

   /**
    * Returns the activation window passed to the help broker when the
    * help browser is displayed.
    *
    * @return The Window of the SASJavaHelp activation window
    */
   public Window getActivationWindow() {
      return actWindow;
   }

   /**
    * setLocation(Point) sets the position of the top-left corner of
    * the help window in absolute coordinates.
    *
    * @param point a <code>Point</code> representing the coordinates
    *               of the top left corner of the window.
    */
   public void setLocation(Point point) {
      if (point != null) {
         // Stored as the given reference, not a copy. It is applied only when help is next
         // displayed.
         location = point;
      }
   } 

   /**
    * getLocation() returns the position of the top-left corner of
    * the help window in absolute coordinates.
    *
    * @return a <code>Point</code> representing the coordinates of the
    *          top left corner of the window.
    */
   public Point getLocation() {
      return location;
   }

   /**
    * setSize(Dimension) sets the width and height of the help window.
    *
    * @param dim a <code>Dimension</code> containing the width and height
    *             of this window.
    */
   public void setSize(Dimension dim) {
      // Stored as the given reference, not a copy. It is applied only when help is next displayed.
      if (dim != null) {
         size = dim;
      }
   }

   /**
    * getSize() returns the width and height of the help window.
    *
    * @return a <code>Dimension</code> containing the width and height of
    *          this window.
    */
   public Dimension getSize() {
      return size;
   }
}
