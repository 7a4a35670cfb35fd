package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.preferences.editors.EditorInstanceInterface;
import com.ralnoro.preferences.editors.GUICreatorFactory;
import com.ralnoro.preferences.res.RB;
import com.ralnoro.preferences.res.RBLookup;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class represents the concept of the categories and editors and their
 * structure, which is that of a tree. It
 * represents the structure in which the user categories/groups should be
 * displayed in upon presentation to the user. The structure is built from
 * the metadata (i.e. in the OMR) found in the "OrderingGroup" member of the
 * category's tree.
 * <p>
 * When a Prototype object is encountered in the ordering group, the editor
 * GUI that will present this data to the user is made, and this is added as a
 * member to the list described in this object, m_listEditorsAndCategories.
 * When a Tree object is encountered, a new child GuiDefCategory object is
 * created and added to that same list.
 *
 * @see SASProfileInterface
 */
/**
 * @jsp:bean name="guiDefIterator" type="java.lang.String" show="true"
 *            value="getCategoryName()" scope="page"
 */
/**
 * @jsp:bean name="currentGuiDef"
 *            type="com.ralnoro.preferences.EditorInstanceInterface"
 *            show="false" scope="page"
 */
public class GuiDefCategory implements GuiDefCategoryInterface
{
    /** The category name, as stored in the OMR */
    private String  m_strCategoryName               = null;

    /** Logger information here */
    private String  _loggingContext                 = this.getClass().getName();

    /** EditorInstanceInterface and GuiDefCategory objects */
    private List    m_listEditorsAndCategories      = new ArrayList();

    /** Given a preference key, map it to the correct EditorInstanceInterface */
    private Map     m_mapEditorInstances            = new HashMap();
    
    /**
     * Kept so that getCategoryName() can localize against the profile's Locale later; may be null.
     */
    private SASProfileInterface m_sasProfile = null;

    /** Used for serialization, to know that class wasn't modified */
    static final long serialVersionUID = -2700460458645454841L;
    
    /**
     * Constructor.
     * @param categoryGroupSmartObj The smart object representation of the OMR group.
     * @param sasProfile Instance of the profile from which we'll ask for localization services,
     *                  and also from which we'll ask for access to the repository info.
     * @throws ConfigurationPropertiesException upon metadata, service or remote failures
     */
    public GuiDefCategory( FolderInterface categoryGroupSmartObj, SASProfileInterface sasProfile ) throws ConfigurationPropertiesException
    {
        // Each failure kind is wrapped into ConfigurationPropertiesException, so a failure
        // anywhere in the recursive build stops the whole tree.
        try
        {
            m_sasProfile = sasProfile;
            // Set the name of this group/category
            m_strCategoryName = categoryGroupSmartObj.getName();
            Tree categoryGroupJOMA = (Tree) categoryGroupSmartObj.getRepositoryEntity();
            RepositoryInterface aRepository = categoryGroupSmartObj.getRepository();
            UserContextInterface userContext = aRepository.getUserContext(); 
    
            // Walk through all of the members now
            Collection categoryMembers = categoryGroupJOMA.getMembers();
            Iterator itCheck = categoryMembers.iterator();
            while( itCheck.hasNext() )
            {
                Root aMemberCheck = (Root) itCheck.next();
                // Only members that are Groups named exactly "OrderingGroup" supply children; any
                // other member of the category is ignored.
                if( (aMemberCheck instanceof Group)
                    && aMemberCheck.getName().equals( "OrderingGroup" ) )
                {
                    // It's an ordering group, walk through its members and recursively create any
                    // GuiDefCategories that are children beneath this one, along with creating
                    // EditorInstances.
                    Group orderingGroup = (Group) aMemberCheck;
        
                    Iterator it = orderingGroup.getMembers().iterator();
                    while( it.hasNext() )
                    {
                        Root aMember = (Root) it.next();
                        if( aMember instanceof Prototype )
                        {
                            // If we've got a prototype -- then we'll make the editor that
                            // will correspond to this prototype.
                            EditorInstanceInterface appropriateGUI = GUICreatorFactory.GetAppropriateGUI( (Prototype) aMember, userContext, sasProfile );
                            // Logged before validation so rejected editors still appear in the
                            // info log.
                            if ( appropriateGUI != null )
                                Logger.info( appropriateGUI.toString(), _loggingContext );
                            // A null or invalid editor is logged as an error and skipped, so one
                            // bad prototype does not stop the category from loading.
                            if ( (appropriateGUI == null) || (! appropriateGUI.isValid()) )
                            {
                                String errorStr = MessageFormat.format( RB.getStringResource( "no_corresponding_property.fmt.txt" ), aMember.getName(), categoryGroupJOMA.getName() );
                                Logger.error( errorStr, _loggingContext );
                                continue;
                            }
                            add( appropriateGUI );
                        }
                        else if ( aMember instanceof Tree )
                        {
                            // Create a new Category to represent this sub-category child within this category.
                            // Add it to the collection of this Category as a nested Category.
                            
                            FolderInterface mySmartTree = (FolderInterface) SASFactory.getSmartObject( aMember, categoryGroupSmartObj.getRepository() );
                            // Recursion: each nested Tree becomes a child category built in the
                            // same way, and a cycle in the metadata would recurse without end.
                            GuiDefCategory newSubCategory = new GuiDefCategory( mySmartTree, sasProfile );  
                            // Sub-categories go into the same list as editors, keeping the order
                            // of the ordering group.
                            add( newSubCategory );
                        }
                    }
                }
            }
        }
        catch( ServiceException e )
        {
            throw new ConfigurationPropertiesException( e );
        }
        catch( MdException e )
        {
            throw new ConfigurationPropertiesException( e );
        }
        catch( RemoteException re )
        {
            throw new ConfigurationPropertiesException( re );
        }
    }

    /**
     * Debug dump; nested categories print their own START/END blocks, so the output mirrors the
     * tree.
     */
    public String toString()
    {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append( "------------- START ---------- Category Name: "+ m_strCategoryName + "\n" );
        for( Iterator it = getEditorsAndCategories().iterator(); it.hasNext(); )
        {
        	Object obj = it.next();
            sbuf.append( obj.toString() + "\n" );
        }
        sbuf.append( "------------- END ---------- Category Name: "+ m_strCategoryName + "\n" );

        return sbuf.toString();
    }

    /**
     * Sets the category name.
     * @param   newCategoryName the new name for the current category
     */
    public void setCategoryName(String newCategoryName)
    {
        m_strCategoryName = newCategoryName;
    }

    /**
     * Returns the category name, but leaves the resource name in an un-looked-up state.
     * It returns the literal category string name for the resource, used by the OMR.
     * @return  <code>String</code> for the category name as stored in the OMR.
     */
    public String getCategoryNameNotLocalized()
    {
        return m_strCategoryName;
    }

    /**
     * Returns the localized category name, looked up with the profile's Locale.
     * If there is no profile or no localization can be found, the literal
     * <code>String</code> is returned without further processing.
     * @return  <code>String</code> for the category name, localized if possible.
     */
    public String getCategoryName()
    {
        String valToShow = null;
        // Without a profile there is no Locale, so the raw OMR name is returned.
        if( m_sasProfile != null )
        {
            try
            {
                Locale profileLocale = m_sasProfile.getLocale();
                valToShow = RBLookup.GetStringResource( m_strCategoryName, profileLocale );
            }
            catch( RemoteException re )
            {
                // Do nothing -- display string will be null, and will be logged to that effect
            }
            catch( ConfigurationPropertiesException cpe )
            {
                // Do nothing -- display string will be null, and will be logged to that effect
            }
        }
        // Any lookup failure or missing resource falls through to the unlocalized name and is
        // logged at info level.
        if( valToShow != null )
            return valToShow;
        String infoMsg = MessageFormat.format( RB.getStringResource( "no_localization_for_group.fmt.txt" ), m_strCategoryName );
        Logger.info( infoMsg, _loggingContext );
        return m_strCategoryName;
    }

    /**
     * Retrieves the list of categories and editors contained within this class.
     * The objects that can be contained in this list are
     * <code>EditorInstanceInterface</code> and <code>GuiDefCategory</code>. When presenting
     * this information to the user (in a GUI), then the <code>getCategoryName()</code> should be
     * called from the <code>GuiDefCategory</code> classes.
     * @return  <code>java.util.List</code>
     */
    public List getEditorsAndCategories()
    {
        return m_listEditorsAndCategories;
    }

    /**
     * Adds an instance of EditorInstanceInterface to the contained list.
     * @param   guiDef the new EditorInstanceInterface object for the category contained within
     */
    public void add(EditorInstanceInterface guiDef)
    {
        try
        {
            m_listEditorsAndCategories.add( guiDef );
            // Editors are also indexed by preference key; a duplicate key replaces the earlier map
            // entry while both stay in the list.
            m_mapEditorInstances.put( guiDef.getPrefKey(), guiDef );
        }
        catch( RemoteException re )
        {
            // If the key cannot be read, the editor is already in the list but absent from the
            // map.
            Logger.warn( re.getMessage(), _loggingContext );
        }
    }

    /**
     * Adds a sub-Category to the contained list.
     * @param   category the sub-category to be added to the contained list
     */
    public void add(GuiDefCategory category)
    {
        // Sub-categories are only added to the list, never to the key map.
        m_listEditorsAndCategories.add( category );
    }
}
