/*
 * Builds a Swing tree of function categories and function formats from resource-bundle keys.
 * Construction fixes a key prefix ("SQL.", "MDX." or a custom one). buildRootNode then scans every
 * key of the lookup bundle, collecting categories, argument type names, format keys and
 * per-function argument types, and assembles FunctionNode categories under a root. Every lookup
 * goes through getLookupResourceBundle, which returns either the caller's bundle or the class
 * bundle loaded once, by class name and default locale, at class initialisation.
 * getJTreeCellRenderer loads shared category icons and sizes rows, and the inner renderer chooses
 * per-node text, tooltip and icon, caching icon loads per key.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class DefaultFunctionTree
        extends FunctionTree
        implements FunctionTreeInterface
{
  /**
   * Prefix passed with each key to RB.getStringResource for this class's own messages and root
   * display name.
   */
  public final static String RB_KEY = "DefaultFunctionTree.";
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  The Function Tree can be configured based on the given language:
   *     SQL - will build function tree using resource keys prefixed by "SQL."
   *     MDX - will build function tree using resource keys prefixed by "MDX."
   *     Custom - will build function tree using the given custom resource prefix.
   */
  public final static int LANGUAGE_CUSTOM = -1;
  /**
   * init maps these to key prefixes; with no explicit prefix, any type other than MDX or CUSTOM
   * gets "SQL.".
   */
  public final static int LANGUAGE_SQL = 0;
  public final static int LANGUAGE_MDX = 1;
  public final static String PREFIX_SQL = "SQL.";
  public final static String PREFIX_MDX = "MDX.";
  
  /**
   *  Configured Resource Request Prefix
   */
  int m_LanguageType = LANGUAGE_SQL;
  /**
   * Defaults only; every constructor overwrites both through init.
   */
  String m_LanguagePrefix = PREFIX_SQL;
  
  
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Category Tree Root Display Name.
   */
  String m_categoryTreeRootNodeDisplayName = RB.getStringResource(RB_KEY, "CategoryTreeRootNode.DisplayName.txt");
  
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Language specific resource missing error message(s).
   */
  final static String ERROR_RESOURCES_NOT_AVAILABLE = RB.getStringResource(RB_KEY, "ErrorResourcesNotAvailable.txt");
  /**
   * Pattern whose {0} getResourceString fills with the class bundle path; the next pattern's {0}
   * is filled with the missing key.
   */
  final static String ERROR_RESOURCE_FILE_NOT_FOUND_MSG = RB.getStringResource(RB_KEY, "ErrorResourceFileNotFound.fmt.txt");
  final static String ERROR_MISSING_RESOURCE_KEY_MSG = RB.getStringResource(RB_KEY, "ErrorMissingResourceKey.fmt.txt");
  
  /**
   *  Constructors
   */
  public DefaultFunctionTree()
  {
    // Each constructor hands the superclass an empty root node that init later swaps out with
    // setRoot.
    super(new DefaultMutableTreeNode());
    // Field initialisers have already run here, so this passes SQL with "SQL.".
    init(m_LanguageType, m_LanguagePrefix, false, null);
  }
  public DefaultFunctionTree(int iLangType)
  {
    super(new DefaultMutableTreeNode());
    // A null prefix makes init derive it from iLangType.
    init(iLangType, null, false, null);
  }
  public DefaultFunctionTree(String customPrefix)
  {
    super(new DefaultMutableTreeNode());
    init(LANGUAGE_CUSTOM, customPrefix, false, null);
  }
  public DefaultFunctionTree(int iLangType, ResourceBundle lookupBundle)
  {
    super(new DefaultMutableTreeNode());
    // The true flag makes every lookup use lookupBundle alone, never the class bundle.
    init(iLangType, null, true, lookupBundle);
  }
  public DefaultFunctionTree(String customPrefix, ResourceBundle lookupBundle)
  {
    super(new DefaultMutableTreeNode());
    init(LANGUAGE_CUSTOM, customPrefix, true, lookupBundle);
  }  
  /**
   * Settings are stored before buildRootNode runs because it reads m_LanguagePrefix and the
   * lookup-bundle fields.
   */
  void init(int languageType, String languagePrefix, boolean userLookupBundle, ResourceBundle lookupBundle)
  {
    /////////////////////////////////////////////////////////////////////////  
    //  Init language specific prefix settings
    /////////////////////////////////////////////////////////////////////////  
    if (languagePrefix == null)
    {
      languagePrefix = PREFIX_SQL;
      if (languageType == LANGUAGE_MDX)
      {
        languagePrefix = PREFIX_MDX; 
      }
      else if (languageType == LANGUAGE_CUSTOM)
      {
        // A custom language with no prefix reads keys unprefixed, such as
        // "Function.Category.Math.DisplayName.txt".
        languagePrefix = "";
      }
    }
    else if (languagePrefix.length()>0 && languagePrefix.lastIndexOf(".") != languagePrefix.length()-1) {
      // Guarantees a trailing dot on a non-empty prefix: "XYZ" becomes "XYZ.", while "XYZ." and ""
      // stay unchanged.
      languagePrefix = languagePrefix + ".";
    }
    m_LanguageType = languageType;
    m_LanguagePrefix = languagePrefix;
    m_UserLookupBundle = userLookupBundle;
    m_LookupBundle = lookupBundle;
    
    /////////////////////////////////////////////////////////////////////////  
    //    Build up Function Tree   
    /////////////////////////////////////////////////////////////////////////  
    TreeNode initRoot = buildRootNode();
    setRoot(initRoot);
  }
  protected TreeNode buildRootNode()
  {
    // Root node name, such as "SQL.Root" for the SQL prefix.
    String catRootName = m_LanguagePrefix+"Root";
    String langSpecificCatRootKey = m_LanguagePrefix+"categoryTreeRootNode.DisplayName.txt";
    String langSpecificCatRootDisplayName = getResourceRawString(langSpecificCatRootKey);
    if (langSpecificCatRootDisplayName != null)
    {
      // A language-specific root display name, when present, replaces the generic one read from
      // RB.
      m_categoryTreeRootNodeDisplayName = langSpecificCatRootDisplayName;
    }
    FunctionNode rootNode = new FunctionNode(catRootName, m_categoryTreeRootNodeDisplayName);
    
    FunctionNode allNode = null;
      
    List functionKeys = new ArrayList();
    Map argTypeNames = new HashMap();
    Map categories = new HashMap();
    Map argumentLists = new HashMap();
    
    /////////////////////////////////////////////////////////////////////////
    //  Iterate through Default Resources to build hierarchy
    //    - Categories
    //    - Argument Types & Names
    //    - Format Keys
    //    - Argument Lists (per function)
    /////////////////////////////////////////////////////////////////////////
    ResourceBundle bundle = getLookupResourceBundle();
    // One pass over all keys in whatever order the bundle yields; later steps sort, so the tree
    // does not depend on that order.
    Enumeration keysEnum = bundle.getKeys();
    while (keysEnum.hasMoreElements())
    {
      Object item = keysEnum.nextElement();
      if (item instanceof String)
      {
        String key = (String)item;
        String subKey = null;
        String prefix = null;
        String suffix = null;
        // First matching branch wins; for example "SQL.Function.Category.Math.DisplayName.txt"
        // yields subKey "Math".
        if ((subKey=getSubKey(key, m_LanguagePrefix+"Function.Category.", ".DisplayName.txt"))!=null)
        {
          // Category found, add to categories list
          FunctionNode node = new FunctionNode(m_LanguagePrefix+"Function.Category."+subKey, getResourceString(key));
          node.setFunctionList(new FunctionList());
          // Matched case-insensitively; this node later receives every function. If several keys
          // match, the last one enumerated is kept.
          if (subKey.equalsIgnoreCase("ALL"))
          {
            allNode = node;
          }
          // Keyed by subKey exactly as written, so a function's Category.notrans value must match
          // it case-sensitively.
          categories.put(subKey, node);
        }
        else if ((subKey=getSubKey(key, m_LanguagePrefix+"Function.ArgumentType.", ".DisplayName.txt"))!=null)
        {
          // Argument Type found, add to map for later use
          argTypeNames.put(subKey, getResourceString(key));
        }
        else if ((subKey=getSubKey(key, m_LanguagePrefix+"Function.Format.", ".DisplayName.txt"))!=null)
        {
          // Format Key found, add to functionKeys list
          functionKeys.add((String)subKey);
        }
        else if ((subKey=getSubKey(key, m_LanguagePrefix+"Function.Format.", ".type.notrans"))!=null)
        {
          // Format argument type found, add to argument list
          int argStart = subKey.lastIndexOf(".arg.");
          if (argStart >= 0)
          {
            // Five is the length of ".arg."; a non-numeric index makes parseInt throw
            // NumberFormatException out of construction.
            String argString = subKey.substring(argStart+5);
            int argIndex = Integer.parseInt(argString);
            String trueSubKey = subKey.substring(0, argStart);
            List args = (List)argumentLists.get(trueSubKey);
            if (args==null)
            {
              args = new ArrayList();
              argumentLists.put(trueSubKey, args);
            }
            // Pads with nulls so indices may arrive in any order: arg.2 seen first gives [null,
            // null, type], and unset slots stay null.
            while (argIndex >= args.size())
            {
              args.add(null);
            }
            // Stores the argument type key; it is turned into a display name once all types are
            // known.
            args.set(argIndex, getResourceString(key));
          }
        }
      }
    }

    /////////////////////////////////////////////////////////////////////////
    //  Sort the categories into root node
    /////////////////////////////////////////////////////////////////////////
    SortedSet catKeys = new TreeSet(categories.keySet());
    // TreeSet orders category subkeys by case-sensitive natural string order, which sets the child
    // order under the root.
    Iterator iter = catKeys.iterator();
    while (iter.hasNext())
    {
      Object key = iter.next();
      FunctionNode node = (FunctionNode)categories.get(key);
      rootNode.add(node);
    }
    
    /////////////////////////////////////////////////////////////////////////
    //  create the function objects, place in the proper category
    //  Resources read per Format Key:
    //    Format Key -> Function Name (for display)
    //    Format Key -> Function Description (for display)
    //    Format Key -> Function ToolTip (for display)
    //    Format Key -> Function Formatter
    //    Format Key -> Category
    //    Format Key : Arg# -> Function Argument Type
    /////////////////////////////////////////////////////////////////////////
    SortedSet functKeys = new TreeSet(functionKeys);
    // Functions are visited in sorted format-key order, so each category receives them in that
    // order.
    Iterator functsIter = functKeys.iterator();
    String prefix = m_LanguagePrefix+"Function.Format.";
    while (functsIter.hasNext())
    {
      Object item = functsIter.next();
      if (item instanceof String)
      {
        String subKey = (String)item;
        String name = prefix+subKey;
          
        // Required values use getResourceString, so a missing key shows error text; optional
        // values use the raw form and may be null.
        String displayName = getResourceString(name+".DisplayName.txt");
        String description = getResourceRawString(name+".Description.txt");
        String toolTip = getResourceRawString(name+".ToolTip.txt");
        String fmtString = getResourceString(name+".fmt.notrans");
        // A function without a description shows its display name instead.
        if (description==null) {
          description = displayName;
        }
        
        // Load Arg Names
        List args = (List)argumentLists.get(subKey);
        if (args==null)
        {
          // Functions without argument keys get an empty list, stored so later lookups find it.
          args = new ArrayList();
          argumentLists.put(subKey, args);
        }
        else
        {
          for (int i=0; i<args.size(); i++)
          {
            String argType = (String)args.get(i);
            if (argType!=null)
            {
              // Replaces the type key with its display name; a type with no DisplayName entry
              // becomes null.
              args.set(i, argTypeNames.get(argType));
            }
          }
        }
        // Create function
        FunctionFormatInterface function = new FunctionFormat(name, displayName, description, toolTip, fmtString, args);
        
        // Set Function Category
        String category = getResourceRawString(name+".Category.notrans");
        // A function with no category, or one naming an unknown category, is reachable only
        // through the ALL node, if that exists.
        if (category != null)
        {
          FunctionNode node = (FunctionNode)categories.get(category);
          if (node != null)
          {
            node.addFunctionToCategory(function);
          }
        }
        // add function to "ALL" category, if found
        if (allNode != null)
        {
          allNode.addFunctionToCategory(function);
        }
      }
    }
    return rootNode;
  }
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Specialized Resource String Helper functions.
   */
  boolean m_UserLookupBundle = false;
  ResourceBundle m_LookupBundle = null;
  /**
   * When the caller supplied a bundle, it is returned even if null; the class bundle is used only
   * otherwise.
   */
  public ResourceBundle getLookupResourceBundle()
  {
    if (m_UserLookupBundle) {
      return m_LookupBundle;
    }
    return m_bundle;
  }
  public String getResourceString(String key)
  {
    // Never returns null: a missing bundle or key produces readable error text, so the UI shows a
    // message rather than failing.
    String retValue = "";
    ResourceBundle lookupBundle = getLookupResourceBundle();
    if (lookupBundle == null)
    {
      if (m_UserLookupBundle)
      {
        retValue = ERROR_RESOURCES_NOT_AVAILABLE;
      }
      else
      {
        // No class bundle was found; the message names the bundle base path.
        retValue = MessageFormat.format(ERROR_RESOURCE_FILE_NOT_FOUND_MSG, new String[] { m_bundlePath });
      }
    }
    else
    {
      try
      {
        retValue = lookupBundle.getString(key);
      }
      catch (Throwable t)
      {
        // Catches any failure, such as a missing key or a non-string value, and reports the key.
        retValue = MessageFormat.format(ERROR_MISSING_RESOURCE_KEY_MSG, new String[] { key });
      }
    }
    return retValue;
  }
  public String getResourceRawString(String key)
  {
    // Returns null for any missing bundle or key, so callers can test for optional entries.
    String retValue = null;
    ResourceBundle lookupBundle = getLookupResourceBundle();
    if (lookupBundle != null)
    {
      try
      {
        retValue = lookupBundle.getString(key);
      }
      catch (Throwable t)
      {
        retValue = null;
      }
    }
    return retValue;
  }
  public String getResourceMessageString(String key, Object[] args)
  {
    // The pattern comes from getResourceString, so a missing key's error text is itself formatted
    // with args.
    String pattern = getResourceString(key);
    return MessageFormat.format(pattern, args);
  }
  /**
   * Returns the part between prefix and suffix, or null if either does not match; a null prefix or
   * suffix counts as "". A key equal to prefix plus suffix gives "".
   */
  String getSubKey(String key, String prefix, String suffix)
  {
    if (key == null) {
      return null;
    }
    if (prefix == null) {
      prefix = "";
    }
    if (!key.startsWith(prefix)) {
      return null;
    }
    if (suffix == null) {
      suffix = "";
    }
    if (!key.endsWith(suffix)) {
      return null;
    }
    return key.substring(prefix.length(), key.length()-suffix.length());
  }
  
  
  /////////////////////////////////////////////////////////////////////////////
  /**
   * Localized dialog bundle data
   */
  static String m_bundlePath = getResourceBundlePath(DefaultFunctionTree.class);
  static ResourceBundle m_bundle = getResourceBundle(DefaultFunctionTree.class);
  
  private static String getResourceBundlePath(Class source)
  {
    String strBundlePath = source.getName();
    return strBundlePath;
  }

  /**
   * Loads with the default locale; a second attempt follows any failure, and null is returned if
   * that fails too, making getResourceString report a missing file.
   */
  private static ResourceBundle getResourceBundle(Class source)
  {
    String strBundlePath = getResourceBundlePath(source);
    Locale locale = Locale.getDefault();
    ResourceBundle returnValue = null;
    try
    {
      returnValue = ResourceBundle.getBundle(strBundlePath, locale);
    }
    catch (Throwable e)
    {
      try
      {
        // Retry the lookup through PropertyResourceBundle
        returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale);
      }
      catch (Throwable e2)
      {
        return null;
      }
    }
    return returnValue;
  }
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Specialized Cell Renderer Helper functions.
   */
  Map _cachedImageIcons = new HashMap();
  private Icon findIcon(String resourceKey)
  {
    if (resourceKey == null)
    {
      return null;
    }
    if (_cachedImageIcons.containsKey(resourceKey))
    {
      return (ImageIcon)_cachedImageIcons.get(resourceKey);
    }
    // The image path is the "ImageLocation.notrans" value joined directly to the file name, so the
    // location needs its own trailing separator.
    String path = DefaultFunctionTree.this.getResourceString("ImageLocation.notrans");
    String filename = DefaultFunctionTree.this.getResourceString(resourceKey);
    String strIconPath = path+filename;
    
    URL url = null;
    ImageIcon returnValue = null;
    // Resolved through the system class loader; any exception while resolving or loading yields
    // null, which is cached as well.
    try
    {
      url = ClassLoader.getSystemResource(strIconPath);
      returnValue = new ImageIcon(url);
    }
    catch (Exception e)
    {
      returnValue = null;
    }
    _cachedImageIcons.put(resourceKey, returnValue);
    return returnValue;
  }
  /**
   * Static, so shared by every instance and overwritten by each getJTreeCellRenderer call.
   */
  protected static Icon m_selectedCategoryIcon = null;
  protected static Icon m_unSelectedCategoryIcon = null;
  protected static Icon m_spacingIcon = null;
  
  /**
   *  Custom Cell Renderer
   */
  public TreeCellRenderer getJTreeCellRenderer(JTree tree)
  {
    InnerTreeCellRenderer itcr = new InnerTreeCellRenderer();
    // Used only to supply the standard open and closed icons as fallbacks.
    DefaultTreeCellRenderer def = new DefaultTreeCellRenderer();
    try
    {
      // findIcon returns null rather than throwing when an image is missing, so these fields can
      // end up null.
      m_selectedCategoryIcon = findIcon("DefaultFunctionTree.Category.Selected.image");
    }
    catch (Exception e)
    {
      m_selectedCategoryIcon = def.getOpenIcon();
    }
    try
    {
      m_unSelectedCategoryIcon = findIcon("DefaultFunctionTree.Category.image");
    }
    catch (Exception e)
    {
      m_unSelectedCategoryIcon = def.getClosedIcon();
    }
    try
    {
      m_spacingIcon = findIcon("DefaultFunctionTree.BlankSpacing.image");
    }
    catch (Exception e)
    {
      m_spacingIcon = null;
    }
    if (m_spacingIcon==null)
    {
      // Rows are at least 16 pixels tall; a spacing icon 20 high gives max(16, 22) = 22.
      tree.setRowHeight(16);
    }
    else
    {
      tree.setRowHeight(Math.max(16, m_spacingIcon.getIconHeight()+2));
    }
    
    return itcr;
  }
  /////////////////////////////////////////////////////////////////////////////
  /**
   *  Inner class for custom Cell Renderer
   */
  class InnerTreeCellRenderer
          extends DefaultTreeCellRenderer
  {
    /**
     * Styles FunctionNodeInterface values with the node's display name, its description as
     * tooltip, and an icon chosen by node name and state.
     */
    public Component getTreeCellRendererComponent(
            JTree tree, Object value,
            boolean selected,
            boolean expanded,
            boolean leaf, int row,
            boolean hasFocus)
    {
      // When the tree has focus but nothing is selected,
      // draw the focus box around the first row.
      if (tree.hasFocus() && tree.getSelectionCount()==0 && row == 0)
      {
        // Draws the focus box on the first row when the tree has focus but no selection.
        hasFocus = true;
      }
      // Lets the base class set its default state first; the settings below then override it.
      super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus); 
      if (!(value instanceof FunctionNodeInterface))
      {
        // Other node types keep the default rendering.
        return this;
      }
      FunctionNodeInterface node = (FunctionNodeInterface)value;
      boolean setBold = false;
      String stringValue = ((FunctionNodeInterface)value).getDisplayName();
      String tipText = node.getDescription();
      // Drops a tooltip that is blank or just repeats the displayed text.
      if (tipText != null && (tipText.trim().length()==0 || tipText.equals(stringValue)))
      {
        tipText = null;
      }
      // Icon keys derive from the node name, such as "SQL.Function.Category.Math.Selected.image";
      // the expanded variant is tried first, then the plain one, then the shared category icons.
      String key = node.getName();
      Icon icon = null;
      if (selected)
      {
        if (expanded)
        {
          icon = findIcon(key+".Opened.Selected.image");
        }
        if (icon ==null)
        {
          icon = findIcon(key+".Selected.image");
        }
      }
      else
      {
        if (expanded)
        {
          icon = findIcon(key+".Opened.image");
        }
        if (icon ==null)
        {
          icon = findIcon(key+".image");
        }
      }
      if (icon ==null)
      {
        if (selected)
        {
          icon = m_selectedCategoryIcon;
        }
        else
        {
          icon = m_unSelectedCategoryIcon;
        }
      }
      Font font = getFont();
      if (setBold && font!= null)
      {
        font = new Font(font.getName(), Font.BOLD, font.getSize());
      }
      setText(stringValue);
      setToolTipText(tipText);
      setIcon(icon);
      setFont(font);
      if (selected)
      {
        // Text colours come from the platform's selected and normal text colours.
        setForeground(SystemColor.textHighlightText);
      }
      else
      {
        setForeground(SystemColor.textText);
      }
      setEnabled(true);
      // Keeps the inherited selected field, which DefaultTreeCellRenderer's painting reads, in
      // step with this row.
      this.selected = selected;
      setComponentOrientation(tree.getComponentOrientation());
      return this;
    }
    public void paint(Graphics g)
    {
      Icon currentI = getIcon();
      if(currentI != null && getText() != null) 
      {
        // Fills in the Graphics object's current colour only to the right of the icon and gap,
        // leaving the icon area unpainted, before the label paints over it.
        int offset = (currentI.getIconWidth() + getIconTextGap());
        g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
      }
      else
      {
        g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
      }
      super.paint(g);
    }
  }
}
