/*
 * Builds a tree of preference editors and sub-categories from a metadata folder and gives the
 * category a display name that is localized where possible. The constructor looks for the folder's
 * "OrderingGroup" group and walks its members. Each prototype member becomes an editor through the
 * GUI factory, and each folder member becomes a nested category built by recursion; both are
 * appended in member order to one list. Editors are also indexed by preference key. The profile
 * locale and the repository user context kept at construction are later used by getCategoryName to
 * translate the name, or to log that no translation exists.
 */
package com.ralnoro.preferences;

import com.ralnoro.preferences.editors.EditorInstanceInterface;
import com.ralnoro.preferences.editors.GUICreatorFactory;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PrototypeInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public class GuiDefCategory implements GuiDefCategoryInterface {

    private String m_strCategoryName = null;

    private String _loggingContext = getClass().getName();

    /**
     * Holds editors and sub-categories in the order they were added; getEditorsAndCategories hands
     * out this same list object, not a copy.
     */
    private List m_listEditorsAndCategories = new ArrayList();

    /**
     * Maps each preference key to its editor; sub-categories are never entered, and an editor with
     * a repeated key replaces the earlier one here while both stay in the list.
     */
    private Map m_mapEditorInstances = new HashMap();

    /**
     * Stays null when no profile was given, which makes getCategoryName skip translation and go
     * straight to the fallback.
     */
    private Locale m_profileLocale = null;

    private UserContextInterface m_userContext = null;

    static final long serialVersionUID = -2700460458645454841L;

    /**
     * Builds the category from the members of the folder's OrderingGroup.
     * 
     * @param categoryGroupSmartObj
     *           the folder describing this category
     * @param sasProfile
     *           the profile used for locale and editor creation
     * @exception ConfigurationPropertiesException
     *               if the metadata cannot be read
     */
    public GuiDefCategory(FolderInterface categoryGroupSmartObj, SASProfileInterface sasProfile)
            throws ConfigurationPropertiesException {

        try {
            if (sasProfile != null) {
                m_profileLocale = sasProfile.getLocale();
            }// if

            m_strCategoryName = categoryGroupSmartObj.getName();

            // This context is handed to every editor the factory creates and is later used for
            // logging from getCategoryName.
            m_userContext = categoryGroupSmartObj.getRepository().getUserContext();

            Iterator itCheck = categoryGroupSmartObj.getItems().iterator();

            MetadataInterface aMemberCheck = null;

            while (itCheck.hasNext()) {
                aMemberCheck = (MetadataInterface) itCheck.next();

                // Only groups named exactly "OrderingGroup" are expanded and other items are
                // ignored; if several items match, the members of each are appended in turn.
                if (aMemberCheck instanceof GroupInterface
                        && aMemberCheck.getName().equals("OrderingGroup")) {

                    // aMember is the OrderingGroup, look up members
                    GroupInterface aMember = (GroupInterface) aMemberCheck;

                    Iterator it = aMember.getMembers().iterator();

                    while (it.hasNext()) {

                        Object member = it.next();

                        // Members that are neither prototypes nor folders are skipped without
                        // notice.
                        if (member instanceof PrototypeInterface) {

                            PrototypeInterface aMember1a = (PrototypeInterface) member;

                            EditorInstanceInterface appropriateGUI = GUICreatorFactory
                                    .GetAppropriateGUI(aMember1a, m_userContext, sasProfile);

                            add(appropriateGUI);

                        } else if (member instanceof FolderInterface) {

                            // The nested category builds its whole subtree with the same profile;
                            // a ConfigurationPropertiesException it throws is not caught by the
                            // handlers below and passes up unchanged.
                            GuiDefCategory newSubCategory = new GuiDefCategory(
                                    (FolderInterface) member, sasProfile);
                            add(newSubCategory);
                        }// if we have a Folder
                    }// while
                }// if we have an OrderingGroup
            }// while

        }// try
        catch (ServiceException e) {
            // Service and remote failures are both wrapped, so callers deal with a single checked
            // exception type.
            throw new ConfigurationPropertiesException(e);
        } catch (RemoteException e) {
            throw new ConfigurationPropertiesException(e);
        }
    }// constructor

    /**
     * @return java.lang.String
     */
    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        Object obj;

        sbuf.append("------------- START ---------- Category Name: " + m_strCategoryName + "\n");
        Iterator it = getEditorsAndCategories().iterator();
        while (it.hasNext()) {
            obj = it.next();
            sbuf.append(obj.toString() + "\n");
        }
        sbuf.append("------------- END ---------- Category Name: " + m_strCategoryName + "\n");

        return sbuf.toString();
    } // toString()

    /**
     * @param newCategoryName
     */
    public void setCategoryName(String newCategoryName) {
        m_strCategoryName = newCategoryName;
    }

    /**
     * @return String
     */
    public String getCategoryNameNotLocalized() {
        return m_strCategoryName;
    }

    /**
     * @return String
     */
    public String getCategoryName() {
        String valToShow = null;

        if (m_profileLocale != null) {
            Locale profileLocale = m_profileLocale;

            // Tries the bare name first, then the name plus ".txt"; for a category "General" the
            // keys are "General" and then "General.txt".
            try {
                valToShow = RB.getStringResource(m_strCategoryName, profileLocale);
            } catch (MissingResourceException e) {
                String errorMsg = null;

                try {
                    valToShow = RB.getStringResource(m_strCategoryName + ".txt",
                            profileLocale);
                } catch (MissingResourceException e2) {
                    // When both lookups miss, the problem is only printed to standard error and
                    // valToShow stays null, which leads to the fallback below.
                    errorMsg = MessageFormat.format(RB
                            .getStringResource("no_resources_for_translating_internal_value.fmt.txt"),
                            m_strCategoryName);
                    System.err.println(errorMsg);
                }
            }
        }// if the Locale exists, let's try to localize this group name
        // Reached with null also when no locale was set, so that case is logged at info level too
        // and returns the raw name.
        if (valToShow != null) {
            return valToShow;
        }// we got a successful translation

        // asking for something that's not there is something we still want to know about at the prod
        // level
        String infoMsg = MessageFormat.format(RB
                .getStringResource("no_localization_for_group.fmt.txt"), m_strCategoryName);

        try {
            // A logging failure is only printed, so the untranslated name is still returned.
            m_userContext.getLogger().info(infoMsg, _loggingContext);
        } catch (RemoteException re) {
            re.printStackTrace();
        }// try

        return m_strCategoryName;
    }// getCategoryName

    /**
     * @return List
     */
    @Override
    public List getEditorsAndCategories() {
        return m_listEditorsAndCategories;
    }

    /**
     * Adds an editor and registers it under its preference key.
     * 
     * @param guiDef
     *           com.ralnoro.preferences.editors.EditorInstanceInterface
     */
    public void add(EditorInstanceInterface guiDef) throws java.rmi.RemoteException {
        m_listEditorsAndCategories.add(guiDef);
        // The editor is first added to the ordered list and then registered under the key that
        // getPrefKey returns.
        m_mapEditorInstances.put(guiDef.getPrefKey(), guiDef);
    }

    /**
     * Adds a sub category.
     * 
     * @param category
     *           com.ralnoro.preferences.GuiDefCategory
     */
    public void add(GuiDefCategory category) {
        // Sub-categories go only into the list, so their editors cannot be found through this
        // category's key map.
        m_listEditorsAndCategories.add(category);
    }
}
