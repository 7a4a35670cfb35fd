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

/**
 * This class implements the expression builder functions hierarchy. The categories, functions, argument
 * types and function formats are read from a resource bundle, using keys that start with a language
 * prefix (for example "SQL." or "MDX.").
 * <p>
 * If a lookup resource bundle is provided to the constructor, that resource is used to retrieve all of the
 * hierarchy information. Otherwise the resource bundle named after this class is used for the default
 * locale.
 */
public class DefaultFunctionTree extends FunctionTree implements FunctionTreeInterface {
    public static final String RB_KEY = "DefaultFunctionTree.";

    public static final int LANGUAGE_CUSTOM = -1;

    public static final int LANGUAGE_SQL = 0;

    public static final int LANGUAGE_MDX = 1;

    public static final String PREFIX_SQL = "SQL.";

    public static final String PREFIX_MDX = "MDX.";

    /**
     * Defaults to SQL until init stores the values chosen by the constructor.
     */
    int m_LanguageType = DefaultFunctionTree.LANGUAGE_SQL;

    String m_LanguagePrefix = DefaultFunctionTree.PREFIX_SQL;

    /**
     * Replaced in buildRootNode when the bundle holds a language-specific root display name.
     */
    String m_categoryTreeRootNodeDisplayName = RB.getStringResource(DefaultFunctionTree.RB_KEY,
            "CategoryTreeRootNode.DisplayName.txt");

    final static String ERROR_RESOURCES_NOT_AVAILABLE = RB.getStringResource(DefaultFunctionTree.RB_KEY,
            "ErrorResourcesNotAvailable.txt");

    final static String ERROR_RESOURCE_FILE_NOT_FOUND_MSG = RB.getStringResource(DefaultFunctionTree.RB_KEY,
            "ErrorResourceFileNotFound.fmt.txt");

    final static String ERROR_MISSING_RESOURCE_KEY_MSG = RB.getStringResource(DefaultFunctionTree.RB_KEY,
            "ErrorMissingResourceKey.fmt.txt");

    boolean m_UserLookupBundle = false;

    ResourceBundle m_LookupBundle = null;

    /**
     * Both statics resolve the same class object and cache it in defaultFunctionTreeClass, so
     * whichever initializer runs first loads the class.
     */
    static String m_bundlePath = DefaultFunctionTree
            .getResourceBundlePath(DefaultFunctionTree.defaultFunctionTreeClass == null
                    ? (DefaultFunctionTree.defaultFunctionTreeClass = DefaultFunctionTree
                            .classForName("com.ralnoro.expressions.visuals.DefaultFunctionTree"))
                    : DefaultFunctionTree.defaultFunctionTreeClass);

    /**
     * Null when no bundle is found, which getResourceString reports as a missing resource file.
     */
    static ResourceBundle m_bundle = DefaultFunctionTree
            .getResourceBundle(DefaultFunctionTree.defaultFunctionTreeClass == null
                    ? (DefaultFunctionTree.defaultFunctionTreeClass = DefaultFunctionTree
                            .classForName("com.ralnoro.expressions.visuals.DefaultFunctionTree"))
                    : DefaultFunctionTree.defaultFunctionTreeClass);

    /**
     * Holds a list (cache) of image icons that already exist.
     */
    Map _cachedImageIcons = new HashMap();

    /**
     * The default icon for selected categories.
     */
    protected static Icon m_selectedCategoryIcon = null;

    /**
     * The default icon for categories that are not selected.
     */
    protected static Icon m_unSelectedCategoryIcon = null;

    /**
     * The icon whose height determines the tree row height.
     */
    protected static Icon m_spacingIcon = null;

    /**
     * Declared after the static initializers that use it; it needs no initializer, so the value
     * they set stays in place.
     */
    static Class defaultFunctionTreeClass;

    /**
     * Creates a function tree using the SQL language and the default lookup resource bundle.
     */
    public DefaultFunctionTree() {
        // The placeholder root is replaced with the built tree when init runs.
        super(new DefaultMutableTreeNode());

        this.init(m_LanguageType, m_LanguagePrefix, false, null);
    }

    /**
     * Constructor allows caller to specify language type for function expressions to be returned. The
     * default lookup resource bundle is used.
     * 
     * @param iLangType The language type as defined by the LANGUAGE_xxxx constants of this class.
     */
    public DefaultFunctionTree(int iLangType) {
        super(new DefaultMutableTreeNode());

        // A null prefix lets init choose the prefix from the language type.
        this.init(iLangType, null, false, null);
    }

    /**
     * Constructor allows caller to specify the custom prefix.
     * 
     * @param customPrefix The custom prefix for the function tags and expressions.
     */
    public DefaultFunctionTree(String customPrefix) {
        super(new DefaultMutableTreeNode());

        this.init(DefaultFunctionTree.LANGUAGE_CUSTOM, customPrefix, false, null);
    }

    /**
     * Creates a function tree for the given language type using the given lookup resource bundle.
     */
    public DefaultFunctionTree(int iLangType, ResourceBundle lookupBundle) {
        super(new DefaultMutableTreeNode());

        this.init(iLangType, null, true, lookupBundle);
    }

    /**
     * Creates a function tree for the given custom prefix using the given lookup resource bundle.
     */
    public DefaultFunctionTree(String customPrefix, ResourceBundle lookupBundle) {
        super(new DefaultMutableTreeNode());

        this.init(DefaultFunctionTree.LANGUAGE_CUSTOM, customPrefix, true, lookupBundle);
    }

    /**
     * Stores the language settings and lookup bundle, then builds the root node.
     */
    void init(int languageType, String languagePrefix, boolean userLookupBundle,
            ResourceBundle lookupBundle) {
        // With no prefix given, MDX gets "MDX.", custom gets an empty prefix, and any other type
        // gets "SQL.".
        if (languagePrefix == null) {
            languagePrefix = DefaultFunctionTree.PREFIX_SQL;

            if (languageType == DefaultFunctionTree.LANGUAGE_MDX) {
                languagePrefix = DefaultFunctionTree.PREFIX_MDX;
            } else if (languageType == DefaultFunctionTree.LANGUAGE_CUSTOM) {
                languagePrefix = "";
            }
        } else if (languagePrefix.length() > 0
                && languagePrefix.lastIndexOf(".") != languagePrefix.length() - 1) {
            languagePrefix = new StringBuffer().append(languagePrefix).append(".").toString();
        }

        m_LanguageType = languageType;
        m_LanguagePrefix = languagePrefix;
        m_UserLookupBundle = userLookupBundle;
        m_LookupBundle = lookupBundle;

        // Must run after the fields above are set, because buildRootNode reads the prefix and the
        // bundle.
        TreeNode initRoot = buildRootNode();
        this.setRoot(initRoot);
    }

    /**
     * Builds the category nodes and their functions from the keys of the lookup resource bundle.
     * 
     * @return The root node holding the category nodes.
     */
    protected TreeNode buildRootNode() {
        String catRootName = new StringBuffer().append(m_LanguagePrefix).append("Root").toString();
        String langSpecificCatRootKey = new StringBuffer().append(m_LanguagePrefix)
                .append("categoryTreeRootNode.DisplayName.txt").toString();

        String langSpecificCatRootDisplayName = this
                .getResourceRawString(langSpecificCatRootKey);
        if (langSpecificCatRootDisplayName != null) {
            m_categoryTreeRootNodeDisplayName = langSpecificCatRootDisplayName;
        }

        FunctionNode rootNode = new FunctionNode(catRootName, m_categoryTreeRootNodeDisplayName);

        FunctionNode allNode = null;
        List functionKeys = new ArrayList();
        Map argTypeNames = new HashMap();
        Map categories = new HashMap();
        Map argumentLists = new HashMap();
        FunctionNode node;

        // Null when no bundle is available, and the enumeration then throws a
        // NullPointerException.
        ResourceBundle bundle = this.getLookupResourceBundle();

        for (Enumeration keysEnum = bundle.getKeys(); keysEnum.hasMoreElements();) {
            Object item = keysEnum.nextElement();

            if (item instanceof String) {
                String key = (String) item;
                String subKey = null;
                String prefix = null;
                String suffix = null;

                // Each key is tested against the patterns in order, and only the first match is
                // used.
                if ((subKey = getSubKey(key, new StringBuffer().append(m_LanguagePrefix)
                        .append("Function.Category.").toString(), ".DisplayName.txt")) != null) {
                    node = new FunctionNode(new StringBuffer().append(m_LanguagePrefix)
                            .append("Function.Category.").append(subKey).toString(),
                            this.getResourceString(key));

                    node.setFunctionList(new FunctionList());

                    // The "ALL" category receives every function
                    if (subKey.equalsIgnoreCase("ALL")) {
                        allNode = node;
                    }

                    categories.put(subKey, node);
                } else if ((subKey = getSubKey(key, new StringBuffer().append(m_LanguagePrefix)
                        .append("Function.ArgumentType.").toString(), ".DisplayName.txt")) != null) {
                    argTypeNames.put(subKey, this.getResourceString(key));
                } else if ((subKey = getSubKey(key, new StringBuffer().append(m_LanguagePrefix)
                        .append("Function.Format.").toString(), ".DisplayName.txt")) != null) {
                    functionKeys.add(subKey);
                } else if ((subKey = getSubKey(key, new StringBuffer().append(m_LanguagePrefix)
                        .append("Function.Format.").toString(), ".type.notrans")) != null) {
                    // The last ".arg." is used, so a function name holding ".arg." still splits
                    // correctly.
                    int argStart = subKey.lastIndexOf(".arg.");

                    if (argStart >= 0) {
                        String argString = subKey.substring(argStart + 5);
                        // A non-numeric index throws NumberFormatException and stops the whole
                        // build.
                        int argIndex = Integer.parseInt(argString);
                        String trueSubKey = subKey.substring(0, argStart);
                        List args = (List) argumentLists.get(trueSubKey);

                        if (args == null) {
                            args = new ArrayList();
                            argumentLists.put(trueSubKey, args);
                        }

                        // Pads with nulls because keys come in no fixed order; arg.2 can arrive
                        // before arg.0.
                        while (argIndex >= args.size()) {
                            args.add(null);
                        }

                        args.set(argIndex, this.getResourceString(key));
                    }
                }
            }
        }

        // Sorting the keys gives a stable, alphabetical category order under the root.
        SortedSet catKeys = new TreeSet(categories.keySet());

        for (Iterator iter = catKeys.iterator(); iter.hasNext();) {
            Object key = iter.next();
            node = (FunctionNode) categories.get(key);

            rootNode.add(node);
        }

        // Functions are added in sorted key order, so each category lists them alphabetically.
        SortedSet functKeys = new TreeSet(functionKeys);

        for (Iterator functsIter = functKeys.iterator(); functsIter.hasNext();) {
            Object item = functsIter.next();

            if (item instanceof String) {
                String subKey = (String) item;
                String prefix = new StringBuffer().append(m_LanguagePrefix)
                        .append("Function.Format.").toString();
                String name = new StringBuffer().append(prefix).append(subKey).toString();
                String displayName = this.getResourceString(new StringBuffer().append(name)
                        .append(".DisplayName.txt").toString());
                String description = this.getResourceRawString(new StringBuffer().append(name)
                        .append(".Description.txt").toString());
                String toolTip = this.getResourceRawString(new StringBuffer().append(name)
                        .append(".ToolTip.txt").toString());
                String fmtString = this.getResourceString(new StringBuffer().append(name)
                        .append(".fmt.notrans").toString());

                if (description == null) {
                    description = displayName;
                }

                List args = (List) argumentLists.get(subKey);

                if (args == null) {
                    args = new ArrayList();
                    argumentLists.put(subKey, args);
                } else {
                    // Swaps type ids for display names; an id with no display name becomes null.
                    for (int i = 0; i < args.size(); i++) {
                        String argType = (String) args.get(i);

                        if (argType != null) {
                            args.set(i, argTypeNames.get(argType));
                        }
                    }
                }

                FunctionFormatInterface function = new FunctionFormat(name, displayName,
                        description,
                        toolTip, fmtString,
                        args);

                String category = this.getResourceRawString(new StringBuffer().append(name)
                        .append(".Category.notrans").toString());

                // A function whose category is missing or unknown is listed only in the ALL
                // category, if that category exists.
                if (category != null) {
                    node = (FunctionNode) categories.get(category);

                    if (node != null) {
                        node.addFunctionToCategory(function);
                    }
                }

                if (allNode != null) {
                    allNode.addFunctionToCategory(function);
                }
            }
        }

        return rootNode;
    }

    /**
     * Determines the resource bundle to use in this instance.
     * 
     * @return The user supplied lookup bundle if one was given, otherwise the default bundle.
     */
    public ResourceBundle getLookupResourceBundle() {
        // A user bundle is returned even when it is null; the default bundle is not used as a
        // fallback.
        if (m_UserLookupBundle) {
            return m_LookupBundle;
        }

        return m_bundle;
    }

    /**
     * Gets the appropriate bundle path for all derivations of this class.
     * 
     * @param source The reference to a class that represents all derived classes.
     * @return The statically resolved string for the source class.
     */
    private static String getResourceBundlePath(Class source) {
        String strBundlePath = source.getName();

        return strBundlePath;
    }

    /**
     * Gets the resource bundle for the given class and the default locale.
     * 
     * @param source The reference to a class that represents all derived classes.
     * @return The statically resolved resource bundle for the source class, or null if none is found.
     */
    private static ResourceBundle getResourceBundle(Class source) {
        String strBundlePath = DefaultFunctionTree.getResourceBundlePath(source);
        Locale locale = Locale.getDefault();
        ResourceBundle returnValue = null;

        try {
            returnValue = ResourceBundle.getBundle(strBundlePath, locale);
        } catch (Throwable e) {
            try {
                returnValue = PropertyResourceBundle.getBundle(strBundlePath, locale);
            } catch (Throwable e2) {
                return null;
            }
        }

        return returnValue;
    }

    /**
     * Looks up a specific resource string and returns it to the caller.
     * 
     * @param key The key of the resource string.
     * @return If a value if found, it is returned. Otherwise an error message is returned, formatted to
     *            contain the key or bundle path that was searched for.
     */
    public String getResourceString(String key) {
        String retValue = "";
        ResourceBundle lookupBundle = this.getLookupResourceBundle();

        // Never returns null; failures produce an error message text so that callers can always
        // display something.
        if (lookupBundle == null) {
            if (m_UserLookupBundle) {
                retValue = DefaultFunctionTree.ERROR_RESOURCES_NOT_AVAILABLE;
            } else {
                retValue = MessageFormat.format(DefaultFunctionTree.ERROR_RESOURCE_FILE_NOT_FOUND_MSG,
                        new String[]{DefaultFunctionTree.m_bundlePath});
            }
        } else {
            try {
                retValue = lookupBundle.getString(key);
            } catch (Throwable t) {
                // Any failure, including a non-string value, is reported as a missing key.
                retValue = MessageFormat.format(DefaultFunctionTree.ERROR_MISSING_RESOURCE_KEY_MSG,
                        new String[]{key});
            }
        }

        return retValue;
    }

    /**
     * Similar to #getResourceString(String) but does not provide any error handling support. If no resource can
     * be found exactly for the key given, null is returned.
     * 
     * @param key The key of the resource string.
     * @return If a value if found, it is returned. If there is no resource string key found, null is returned.
     */
    public String getResourceRawString(String key) {
        String retValue = null;
        ResourceBundle lookupBundle = this.getLookupResourceBundle();

        if (lookupBundle != null) {
            try {
                retValue = lookupBundle.getString(key);
            } catch (Throwable t) {
                retValue = null;
            }
        }

        return retValue;
    }

    /**
     * Gets a resource string and formats it with the given arguments.
     * 
     * @param key The key of the resource string.
     * @param args The list of objects that will be used to perform a MessageFormat of the string.
     * @return The formatted string.
     */
    public String getResourceMessageString(String key, Object[] args) {
        String pattern = this.getResourceString(key);

        // When the key is missing, the error message text itself is used as the pattern.
        return MessageFormat.format(pattern, args);
    }

    /**
     * Gets the body of a subkey that starts with the given prefix and suffix within given key. The suffix must
     * come after the prefix.
     * 
     * @param key The full string that is expected to match the prefix and suffix given in this flow.
     * @param prefix The comparison string to check the beginning of the key string argument.
     * @param suffix The comparison string to check the end of the key string argument.
     * @return If the key string matches both the compare strings, the part of the key in the middle is
     *            returned. If the key string does not match the pattern constructed by the prefix and suffix,
     *            null is returned.
     */
    String getSubKey(String key, String prefix, String suffix) {
        if (key == null) {
            return null;
        }

        if (prefix == null) {
            prefix = "";
        }

        // The prefix is checked before the suffix; a key shorter than both together could make the
        // substring call throw.
        if (!key.startsWith(prefix)) {
            return null;
        }

        if (suffix == null) {
            suffix = "";
        }

        if (!key.endsWith(suffix)) {
            return null;
        }

        return key.substring(prefix.length(), key.length() - suffix.length());
    }

    /**
     * Finds an image on the class path. The image file names are defined by resource strings that can be
     * found in this class's resource bundle. Results are cached, including misses.
     * 
     * @param resourceKey The resource key of the image file name.
     * @return The icon, or null if it could not be loaded.
     */
    private Icon findIcon(String resourceKey) {
        if (resourceKey == null) {
            return null;
        }

        // Misses are cached as null, so a failed image is not looked up again.
        if (_cachedImageIcons.containsKey(resourceKey)) {
            return (ImageIcon) _cachedImageIcons.get(resourceKey);
        }

        String path = this.getResourceString("ImageLocation.notrans");
        String filename = this.getResourceString(resourceKey);
        String strIconPath = new StringBuffer().append(path).append(filename).toString();
        URL url = null;
        ImageIcon returnValue = null;

        try {
            // Uses the system class loader, so images are found only on that class path; a null
            // URL makes ImageIcon throw, which is caught here.
            url = ClassLoader.getSystemResource(strIconPath);
            returnValue = new ImageIcon(url);
        } catch (Exception e) {
            returnValue = null;
        }

        _cachedImageIcons.put(resourceKey, returnValue);

        return returnValue;
    }

    /**
     * Provides the renderer used to view the function model in a tree, and sets the row height of the tree.
     * 
     * @param tree A reference to the tree that requires a renderer.
     * @return The TreeCellRenderer that will be used for rendering of any tree nodes for the tree.
     */
    public TreeCellRenderer getJTreeCellRenderer(JTree tree) {
        InnerTreeCellRenderer itcr = new InnerTreeCellRenderer();
        DefaultTreeCellRenderer def = new DefaultTreeCellRenderer();

        try {
            // findIcon catches its own exceptions and returns null, so these fallback icons are
            // rarely used; a null icon just leaves the category without an image.
            m_selectedCategoryIcon = findIcon(RB_KEY + "Category.Selected.image");
        } catch (Exception e) {
            m_selectedCategoryIcon = def.getOpenIcon();
        }

        try {
            m_unSelectedCategoryIcon = findIcon(RB_KEY + "Category.image");
        } catch (Exception e) {
            m_unSelectedCategoryIcon = def.getClosedIcon();
        }

        try {
            m_spacingIcon = findIcon(RB_KEY + "BlankSpacing.image");
        } catch (Exception e) {
            m_spacingIcon = null;
        }

        if (m_spacingIcon == null) {
            tree.setRowHeight(16); // set to 16 for the default tree
            // cell
            // renderer since that is its
            // constant height
        } else {
            // The row height is at least 16 and otherwise the spacing icon height plus 2 pixels;
            // for example, a 20-pixel icon gives 22.
            tree.setRowHeight(Math.max(16, m_spacingIcon.getIconHeight() + 2));
        }

        return itcr;
    }

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError().initCause(ex);
            }
        } catch (Throwable ex) {
            throw DefaultFunctionTree.throwAny(ex);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it, because the unchecked cast lets a checked
     * exception pass through without a declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwAny(Throwable ex) throws T {
        throw (T) ex;
    }

    class InnerTreeCellRenderer extends DefaultTreeCellRenderer {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row, boolean hasFocus) {

            // Draws the focus on the first row when the focused tree has nothing selected, so the
            // focus stays visible.
            if (tree.hasFocus() && tree.getSelectionCount() == 0 && row == 0) {
                hasFocus = true;
            }

            // Call super to get the JLabel representing a String treeNode
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            if (!(value instanceof FunctionNodeInterface)) {
                return this;
            }

            FunctionNodeInterface node = (FunctionNodeInterface) value;
            boolean setBold = false;

            // Balloon text
            String stringValue = node.getDisplayName();
            String tipText = node.getDescription();

            // A blank tool tip, or one that only repeats the display name, is dropped.
            if (tipText != null
                    && (tipText.trim().length() == 0 || tipText.equals(stringValue))) {
                tipText = null;
            }

            // Image icon
            String key = node.getName();
            Icon icon = null;

            // Falls back from the opened icon to the plain one, and from there to the category
            // defaults below.
            if (selected) {
                if (expanded) {
                    icon = findIcon(new StringBuffer().append(key).append(".Opened.Selected.image")
                            .toString());
                }

                if (icon == null) {
                    icon = findIcon(new StringBuffer().append(key).append(".Selected.image")
                            .toString());
                }
            } else {
                if (expanded) {
                    icon = findIcon(new StringBuffer().append(key).append(".Opened.image")
                            .toString());
                }

                if (icon == null) {
                    icon = findIcon(new StringBuffer().append(key).append(".image").toString());
                }
            }

            // Use what we got or fill in the default icon.
            if (icon == null) {
                if (selected) {
                    icon = m_selectedCategoryIcon;
                } else {
                    icon = m_unSelectedCategoryIcon;
                }
            }

            Font font = this.getFont();

            // setBold is never set to true here, so the font is never made bold.
            if (setBold && font != null) {
                font = new Font(font.getName(), Font.BOLD, font.getSize());
            }

            this.setText(stringValue);
            this.setToolTipText(tipText);
            this.setIcon(icon);
            this.setFont(font);

            if (selected) {
                this.setForeground(SystemColor.textHighlightText);
            } else {
                this.setForeground(SystemColor.textText);
            }

            this.setEnabled(true);
            // Sets the inherited selected field directly; painting reads it to choose the
            // selection background.
            this.selected = selected;

            // Set the component's ComponentOrientation property, according to
            // the
            // renderer's component orientation
            this.setComponentOrientation(tree.getComponentOrientation());
            return this;
        }

        /**
         * Fills the background behind the text only, leaving the area behind the icon untouched.
         */
        public void paint(Graphics g) {
            Icon currentI = this.getIcon();

            if (currentI != null && this.getText() != null) {
                int offset = (currentI.getIconWidth() + this.getIconTextGap());

                // Skips the icon width plus the gap; for a 16-pixel icon with a gap of 4, filling
                // starts at x = 20.
                g.fillRect(offset, 0, this.getWidth() - 1 - offset, this.getHeight() - 1);
            } else {
                g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
            }

            super.paint(g);
        }
    }
}
