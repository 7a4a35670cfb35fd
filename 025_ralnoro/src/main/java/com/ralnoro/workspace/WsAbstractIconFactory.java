package com.ralnoro.workspace;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.ISimpleObjectDecorator;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectDecorator;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * This is the abstract icon factory that has all of the functionality that
 * specific subclasses can re-use but leave the icon management to the actual
 * concrete icon factories.
 * 
 */
public abstract class WsAbstractIconFactory {
    private static final WAdminResource bundle = WAdminResource.getBundle(WsAbstractIconFactory.class);

    public static final int SIZE_16 = 16;

    public static final int SIZE_24 = 24;

    public static final int SIZE_32 = 32;

    public static final int SIZE_48 = 48;

    public static final String OPEN_ACTION = "Common:Open";

    public static final String SAVE_ACTION = "Common:Save";

    public static final String SAVE_AS_ACTION = "Common:SaveAs";

    public static final String PRINT_ACTION = "Common:Print";

    public static final String UNDO_ACTION = "Common:Undo";

    public static final String REDO_ACTION = "Common:Redo";

    public static final String CUT_ACTION = "Common:Cut";

    public static final String COPY_ACTION = "Common:Copy";

    public static final String PASTE_ACTION = "Common:Paste";

    public static final String DELETE_ACTION = "Common:Delete";

    public static final String FIND_ACTION = "Common:Find";

    public static final String FIND_NEXT_ACTION = "Common:FindNext";

    public static final String FIND_PREVIOUS_ACTION = "Common:FindPrevious";

    public static final String PROPERTIES_ACTION = "Common:Properties";

    public static final String REFRESH_ACTION = "Common:Refresh";

    public static final String IMPORT_ACTION = "Common:Import";

    public static final String EXPORT_ACTION = "Common:Export";

    public static final String HELP_ACTION = "Common:Help";

    public static final String NEW_ACTION = "Common:New";

    public static final String NEW_COLUMN_ACTION = "Common:NewColumn";

    public static final String IMPORT_COLUMNS_ACTION = "Common:ImportColumns";

    public static final String ANALYZE_ACTION = "Common:Analyze";

    public static final String MOVE_UP_ACTION = "Common:MoveUp";

    public static final String MOVE_DOWN_ACTION = "Common:MoveDown";

    public static final String FIRST_ROW_ACTION = "Common:FirstRow";

    public static final String LAST_ROW_ACTION = "Common:LastRow";

    public static final String BROWSE_ACTION = "Common:Browse";

    public static final String EDIT_ACTION = "Common:Edit";

    public static final String SORT_ACTION = "Common:Sort";

    public static final String FILTER_ACTION = "Common:Filter";

    public static final String SUBSET_COLUMNS_ACTION = "Common:SubsetColumns";

    public static final String COLUMN_NAMES_ACTION = "Common:ColumnNames";

    public static final String COLUMN_DESCRIPTIONS_ACTION = "Common:ColumnDescriptions";

    public static final String COLUMN_METADATA_NAMES_ACTION = "Common:ColumnMetadataNames";

    public static final String FORMAT_ACTION = "Common:Format";

    public static final String COMMIT_CHANGES_ACTION = "Common:CommitChanges";

    public static final String DELETE_ROWS_ACTION = "Common:DeleteRows";

    public static final String OPTIONS_DROP_MENU_ACTION = "OptionsDropMenu";

    public static final String REPORT_VIEW_ACTION = "ReportView";

    public static final String DIAGRAM_VIEW_ACTION = "DiagramView";

    public static final String CODE_EDITOR_ACTION = "Common:CodeEditor";

    public static final String MOVE_TAB_UP_ACTION = "Common:MoveTabUp";

    public static final String MOVE_TAB_DOWN_ACTION = "Common:MoveTabDown";

    public static final String MOVE_TAB_LEFT_ACTION = "Common:MoveTabLeft";

    public static final String MOVE_TAB_RIGHT_ACTION = "Common:MoveTabRight";

    public static final String BOLD_ACTION = "Common:Bold";

    public static final String ITALIC_ACTION = "Common:Italic";

    public static final String UNDERLINE_ACTION = "Common:Underline";
    
    public static final String MINIMIZE_ACTION = "Common:Minimize";
    
    public static final String MAXIMIZE_ACTION = "Common:Maximize";
    
    public static final String RESTORE_ACTION = "Common:Restore";
    
    public static final String CLOSE_ACTION = "Common:Close";
    
    public static final String MINIMIZE_ROLLOVER_ACTION = "Common:MinimizeRollover";
    
    public static final String MAXIMIZE_ROLLOVER_ACTION = "Common:MaximizeRollover";
    
    public static final String RESTORE_ROLLOVER_ACTION = "Common:RestoreRollover";
    
    public static final String CLOSE_ROLLOVER_ACTION = "Common:CloseRollover";
    
    public static final String RUN_ACTION = "Common:Run";
    
    public static final String STOP_ACTION = "Common:Stop";
    
    public static final String PRIMARY_KEY_TYPE = "Type:PrimaryKey";
    
    public static final String UNIQUE_KEY_TYPE  = "Type:UniqueKey";
    
    public static final String FOREIGN_KEY_TYPE = "Type:ForeignKey";
    
    public static final String INDEX_TYPE = "Type:Index";
    /**
     * Fallback image name passed to Resources.getImageIcon when the public type is null or empty,
     * the server returns no descriptor, a service or remote call fails, or the sized icon cannot
     * be loaded.
     */
    private static final String UNKNOWN_TYPE = "GenericSASObject.gif";
    /**
     * Process-wide factory slot; it stays null until setInstance is called, and getInstance
     * returns whatever was installed last with no synchronization.
     */
    private static WsAbstractIconFactory m_instance;

    /**
     * This method returns the instance of the currently installed factory.
     * 
     * @return This method returns the instance of the currently installed
     *         factory.
     */
    public static WsAbstractIconFactory getInstance() {
        return m_instance;
    }


    /**
     * This method establishes the currently installed icon factory.
     * 
     * @param factory - The currently installed icon factory.
     */
    public static void setInstance(WsAbstractIconFactory factory) {
        m_instance = factory;
    }
    /**
     * Keyed by the action string; a later addIconForAction with the same key replaces the earlier
     * icon, so subclasses can override the defaults after the constructor runs.
     */
    private Map m_mapActionIcons = new HashMap();
    /**
     * Keyed by private type concatenated with size, for example "Type:PrimaryKey" with 16 gives
     * "Type:PrimaryKey16"; lookups must build the key the same way.
     */
    private Map m_mapPrivateTypeIcons = new HashMap();
    
    /**
     * The current server set on the icon factory.
     * 
     * @see #setServer(ServerInterface)
     * @see TypeDescriptorInterface#getIcon()
     * @see com.ralnoro.services.information.ServerInterface#getTypeDescriptor(String)
     */
    protected ServerInterface m_server;

    /**
     * The icon decorator that will be used to decorate SimpleObjects with their
     * associated item as its base. This field will be undefined if a server has
     * not been set on the icon factory.
     * 
     * @see #setServer(ServerInterface)
     * @see #getIconDecorator()
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     */
    protected ISimpleObjectDecorator m_iconDecorator;

    /**
     * The constructor is protected so that only subclasses will build instances
     * of WsAbstractIconFactory.
     *
     */
    protected WsAbstractIconFactory() {
        super();

        // These registration calls run from the base constructor, so a subclass override executes
        // before the subclass's own field initializers have run and must not depend on them.
        registerIconsForActions();
        // Only 16 pixel private type icons are registered here; other sizes return null from
        // getIconForPrivateType unless a subclass adds them.
        registerIconsForPrivateTypes();
    }

    /**
     * The constructor is protected so that only subclasses will build instances
     * of WsAbstractIconFactory.
     *
     * @param server The server instance to use when requesting icon and type information
     */
    protected WsAbstractIconFactory(ServerInterface server) {
        // Chaining to the no-argument constructor registers the default icons before the server
        // and decorator are set.
        this();

        setServer(server);
    }

    /**
     * Use this method to set the server to be used when requesting icon and
     * type information. It is best to keep this value up to
     * date when a new connection is established with the server. Also, the
     * getIconForSimpleObject(SimpleObject) requires that the server be set on
     * the icon factory.
     *
     * @param server The server instance to use when requesting icon and type information
     *
     * @see #getIconForSimpleObject(SimpleObject)
     */
    public void setServer(ServerInterface server) {
        // Passing null is accepted and clears the server, but a decorator is still built around
        // that null server, so getDecoratedIconForSimpleObject will not report a missing server
        // after such a call.
        m_server = server;

        // create the default decorator for the given server
        m_iconDecorator = new SimpleObjectDecorator(server);
    }

    /**
     * This method is used to obtain the icon associated with the given public
     * type. An icon of 16 by 16 pixels is always returned.
     *
     * @param sPublicType The public type we want the icon for
     *
     * @return Null if an icon could not be found
     *
     * @see #getIconForPublicType(String, int)
     */
    public Icon getIconForPublicType(String sPublicType) {
        return getIconForPublicType(sPublicType, SIZE_16);
    }

    /**
     * This method is used to obtain an icon of the given size for the given
     * public type.
     *
     * @param sPublicType The public type we want the icon for
     * @param iSize The size we want the icon to be
     *
     * @return Null if an icon could not be found
     *
     * @see #getIconForPublicType(String)
     */
    public Icon getIconForPublicType(String sPublicType, int iSize) {
        // defensive programming
        if ((sPublicType != null) && (sPublicType.length() > 0)) {
            // make sure the server was set on the icon factory, otherwise we
            // won't
            // be able to get the information because there is no server
            // available
            if (m_server == null) {
                // Thrown only for a non-empty public type; a null or empty type skips the server
                // and goes straight to the generic icon even when no server is set.
                throw new IllegalStateException("No server available.  You must call setServer on the icon factory to provide a server.");
            }

            // get the type information from the server
            try {
                TypeDescriptorInterface typeInfo = m_server.getTypeDescriptor(sPublicType);

                // defensive programming
                if (typeInfo != null) {
                    try {
                        // A 16 pixel request takes the icon the server descriptor already holds;
                        // any other size, such as 24 or 32, is loaded by file name at that size.
                        if (iSize == SIZE_16) {
                            // if a 16x16 icon is requested, then return the
                            // information provided by the server
                            return typeInfo.getIcon();
                        } else {
                            // a size other than 16x16 is requested so we need
                            // to load
                            // it manually

                            // get the filename of the icon
                            String sIconName = typeInfo.getIconName();

                            // load and return the icon
                            Icon icon = Resources.getImageIcon(sIconName, iSize);

                            // return the icon
                            if (icon != null) {
                                // A null result from the sized load falls through to the generic
                                // icon rather than returning null.
                                return icon;
                            }
                        }
                    } catch (IllegalArgumentException iae) {
                        // an error occured loading the icon, we will continue
                        // because we want to try to drop down to using the
                        // generic object
                    }
                }
            } catch (com.ralnoro.services.ServiceException seEx) {
                // Service and remote failures are reported to the user and then the generic icon
                // is still attempted, so callers get an icon instead of an exception.
                MessageUtil.displayServiceExceptionMessage(seEx);
            } catch (java.rmi.RemoteException reEx) {
                Workspace.handleRemoteException(reEx);
            }
        }

        // if anything failed above, we will attempt to load a generic object
        // icon
        try {
            // The generic icon is loaded at the requested size, so a 48 pixel request yields a 48
            // pixel generic icon.
            return Resources.getImageIcon(UNKNOWN_TYPE, iSize);
        } catch (IllegalArgumentException iae) {
            // loading the default icon caused an error, we will just return
            // null
        }

        // Reached only when even the generic icon fails to load.
        return null;
    }

    /**
     * This method is used to obtain the icon associated with the given simple
     * object. An icon of 16 by 16 pixels is always returned.
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     *
     * @param simpleObject The object we want the icon for
     *
     * @return Null if an icon could not be found
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getIconForSimpleObject(SimpleObject, int)
     * @see #getIconForPublicType(String)
     */
    public Icon getIconForSimpleObject(SimpleObject simpleObject) {
        return getIconForSimpleObject(simpleObject, SIZE_16);
    }

    /**
     * This method is used to obtain an icon of the given size for the given
     * simple object.
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     *
     * @param simpleObject The object we want the icon for
     * @param iSize The size we want the icon to be
     *
     * @return Null if an icon could not be found
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     *
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getIconForPublicType(String)
     */
    public Icon getIconForSimpleObject(SimpleObject simpleObject, int iSize) {
        // defensive programming
        if (simpleObject == null) {
            throw new IllegalArgumentException("Simple object must not be null.");
        }

        // A null or empty public type on the object yields the generic icon rather than an error.
        return getIconForPublicType(simpleObject.getPublicType(), iSize);
    }

    /**
     * This method gets the icon for the given simple object and wraps it in a
     * DecoratableIcon, which allows for decoration of the icon prior to set it
     * down as a rendered icon.
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     * 
     * @param simpleObject The object the icon will represent
     * 
     * @return A DecoratableIcon that represents the provided simpleObject.
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getDecoratableIconForSimpleObject(SimpleObject, int)
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject, ISimpleObjectDecorator)
     */
    public DecoratableIcon getDecoratableIconForSimpleObject(SimpleObject simpleObject) {
      return getDecoratableIconForSimpleObject(simpleObject, SIZE_16);
    }

    /**
     * This method gets the icon for the given simple object and wraps it in a
     * WsDecoratableIcon, which allows for decoration of the icon prior to set it
     * as a rendered icon.
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     * 
     * @param simpleObject The object the icon will represent
     * @param iconSize The size of the icon
     * 
     * @return A DecoratableIcon that represents the provided simpleObject.
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject, ISimpleObjectDecorator)
     */
    public DecoratableIcon getDecoratableIconForSimpleObject(SimpleObject simpleObject,
      int iconSize) 
    {
      // Throws IllegalArgumentException for a null object and IllegalStateException when a
      // non-empty type is requested without a server.
      Icon icon = getIconForSimpleObject(simpleObject, iconSize);

      // A null icon is possible only when the generic fallback also failed; callers must handle a
      // null result.
      if (icon != null) {
        // create a writable icon for the default icon
        return new WsDecoratableIcon(icon);
      }

      // return null since a decoratable icon could not be created because the
      // default icon was null
      return null;
    }

    /**
     * This method is the general-purpose method for obtaining a decorated icon
     * for a simple object. The decorated icon that is returned is both
     * decoratable, and decorated with the icon decorator that was created
     * when a server was set via a previous call to setServer(ServerInterface).
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     * 
     * @param simpleObject The object the icon will represent
     * 
     * @return A icon that represents the provided simpleObject and has been properly decorated.
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getDecoratedIconForSimpleObject(SimpleObject, int)
     * @see #getDecoratedIconForSimpleObject(SimpleObject, ISimpleObjectDecorator)
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getIconDecorator()
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject simpleObject) {
        return getDecoratedIconForSimpleObject(simpleObject, SIZE_16);
    }

    /**
     * This method is the general-purpose method for obtaining a decorated icon
     * for a simple object. The decorated icon that is returned is both
     * decoratable, and decorated with the icon decorator that was created
     * when a server was set via a previous call to setServer(ServerInterface).
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     * 
     * @param simpleObject The object the icon will represent
     * @param iconSize The size of the icon
     * 
     * @return A DecoratableIcon that represents the provided simpleObject and
     * has been properly decorated.
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject, ISimpleObjectDecorator)
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getIconDecorator()
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject simpleObject, int iconSize) {
      // This checks the decorator, not the server field; it is null only until setServer has been
      // called once.
      if (m_iconDecorator == null) {
        throw new IllegalStateException("No icon decorator available because a server has not been set.  You must call setServer on the icon factory to provide a server.");
      }
      
      return getDecoratedIconForSimpleObject(simpleObject, m_iconDecorator, iconSize);
    }
    
    /**
     * This method is the general-purpose method for obtaining a decorated icon
     * for a simple object. The decorated icon that is returned is both
     * decoratable, and decorated with the provided icon decorator.
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     * 
     * @param simpleObject The object the icon will represent
     * @param iconDecorator The icon decorator that will appropriately decorate the icon.
     * 
     * @return A DecoratableIcon that represents the provided simpleObject and
     * has been properly decorated.
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalArgumentException if iconDecorator is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject, ISimpleObjectDecorator, int)
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getIconForSimpleObject(SimpleObject)
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject simpleObject, 
      ISimpleObjectDecorator iconDecorator) 
    {
      return getDecoratedIconForSimpleObject(simpleObject, iconDecorator, SIZE_16);
    }
    
    /**
     * This method is the general-purpose method for obtaining a decorated icon
     * for a simple object. The decorated icon that is returned is both
     * decoratable, and decorated with the provided icon decorator.
     * 
     * <p>Note: A server must have been set with a previous call to
     * setServer(ServerInterface), otherwise this method will throw an
     * IllegalStateException.</p>
     * 
     * @param simpleObject The object the icon will represent
     * @param iconDecorator The icon decorator that will appropriately decorate the icon.
     * @param iconSize The size of the icon
     * 
     * @return A DecoratableIcon that represents the provided simpleObject and
     * has been properly decorated.
     * 
     * @throws IllegalArgumentException if simpleObject is null
     * @throws IllegalArgumentException if iconDecorator is null
     * @throws IllegalStateException if this icon factory has not been
     * provided a server.
     * 
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject, ISimpleObjectDecorator)
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getIconForSimpleObject(SimpleObject)
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject simpleObject, 
      ISimpleObjectDecorator iconDecorator, int iconSize) 
    {
      // defensive programming
      if (iconDecorator == null) {
        // The decorator is checked before the icon is fetched, so a null decorator fails fast
        // without any server call.
        throw new IllegalArgumentException("You must provide a valid icon decorator.");
      }
      
      // defensive programming
      DecoratableIcon icon = getDecoratableIconForSimpleObject(simpleObject, iconSize);
      if (icon != null) {
        try {
          // The decorator modifies the icon in place, so the same object is returned whether or
          // not decoration succeeds.
          iconDecorator.decorateIcon(icon, simpleObject);
        } catch (com.ralnoro.services.ServiceException seEx) {
          // A decoration failure is shown to the user and the undecorated icon is still returned.
          MessageUtil.displayMessage(seEx.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        } catch (java.rmi.RemoteException reEx) {
          Workspace.handleRemoteException(reEx);
        }
      }
      
      return icon;
    }
    
    /** 
     * This method returns the icon decorator that will be used to decorate SimpleObjects with their
     * associated item as its base. This value returned will be undefined if a server has
     * not been set on the icon factory.
     * 
     * @return the ISimpleObjectDecorator that will be used to decorate simple objects before
     * they are returned to the caller.
     * 
     * @see #setServer(ServerInterface)
     * @see #getIconForSimpleObject(SimpleObject)
     * @see #getDecoratableIconForSimpleObject(SimpleObject)
     * @see #getDecoratedIconForSimpleObject(SimpleObject)
     */
    public ISimpleObjectDecorator getIconDecorator() {
      return m_iconDecorator;
    }
      
    /**
     * This method is used to obtain the icon that should be associated with an
     * action of the given name.
     *
     * @param sAction The action to obtain the icon for
     *
     * @return The icon configured to be used for the given action
     *
     * @see #OPEN_ACTION
     * @see #SAVE_ACTION
     * @see #SAVE_AS_ACTION
     * @see #PRINT_ACTION
     * @see #UNDO_ACTION
     * @see #REDO_ACTION
     * @see #CUT_ACTION
     * @see #COPY_ACTION
     * @see #PASTE_ACTION
     * @see #DELETE_ACTION
     * @see #FIND_ACTION
     * @see #FIND_NEXT_ACTION
     * @see #FIND_PREVIOUS_ACTION
     * @see #PROPERTIES_ACTION
     * @see #REFRESH_ACTION
     * @see #IMPORT_ACTION
     * @see #EXPORT_ACTION
     * @see #HELP_ACTION
     * @see #NEW_ACTION
     * @see #NEW_COLUMN_ACTION
     * @see #IMPORT_COLUMNS_ACTION
     * @see #ANALYZE_ACTION
     * @see #MOVE_UP_ACTION
     * @see #MOVE_DOWN_ACTION
     * @see #FIRST_ROW_ACTION
     * @see #LAST_ROW_ACTION
     * @see #BROWSE_ACTION
     * @see #EDIT_ACTION
     * @see #SORT_ACTION
     * @see #FILTER_ACTION
     * @see #SUBSET_COLUMNS_ACTION
     * @see #COLUMN_NAMES_ACTION
     * @see #COLUMN_DESCRIPTIONS_ACTION
     * @see #FORMAT_ACTION
     * @see #COMMIT_CHANGES_ACTION
     * @see #DELETE_ROWS_ACTION
     * @see #OPTIONS_DROP_MENU_ACTION
     * @see #REPORT_VIEW_ACTION
     * @see #DIAGRAM_VIEW_ACTION
     * @see #CODE_EDITOR_ACTION
     * @see #MOVE_TAB_UP_ACTION
     * @see #MOVE_TAB_DOWN_ACTION
     * @see #MOVE_TAB_LEFT_ACTION
     * @see #MOVE_TAB_RIGHT_ACTION
     */
    public Icon getIconForAction(String sAction) {
        // Returns null for an unregistered action or a null key.
        return (Icon)m_mapActionIcons.get(sAction);
    }

    /**
     * This method registers the default icons for the known actions.
     */
    protected void registerIconsForActions() {
           
        addIconForAction(OPEN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Open.image"));
        addIconForAction(SAVE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Save.image"));
        addIconForAction(SAVE_AS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.SaveAs.image"));
        addIconForAction(PRINT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Print.image"));
        addIconForAction(UNDO_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Undo.image"));
        addIconForAction(REDO_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Redo.image"));
        addIconForAction(CUT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Cut.image"));
        addIconForAction(COPY_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Copy.image"));
        addIconForAction(PASTE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Paste.image"));
        addIconForAction(DELETE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Delete.image"));
        addIconForAction(FIND_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Find.image"));
        addIconForAction(FIND_NEXT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.FindNext.image"));
        addIconForAction(FIND_PREVIOUS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.FindPrevious.image"));
        addIconForAction(PROPERTIES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Properties.image"));
        addIconForAction(REFRESH_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Refresh.image"));
        addIconForAction(IMPORT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Import.image"));
        addIconForAction(EXPORT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Export.image"));
        addIconForAction(HELP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Help.image"));
        addIconForAction(NEW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.New.image"));
        addIconForAction(NEW_COLUMN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.NewColumn.image"));
        addIconForAction(IMPORT_COLUMNS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ImportColumns.image"));
        addIconForAction(ANALYZE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Analyze.image"));
        addIconForAction(MOVE_UP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveUp.image"));
        addIconForAction(MOVE_DOWN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveDown.image"));
        addIconForAction(FIRST_ROW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.FirstRow.image"));
        addIconForAction(LAST_ROW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.LastRow.image"));
        addIconForAction(BROWSE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Browse.image"));
        addIconForAction(EDIT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Edit.image"));
        addIconForAction(SORT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Sort.image"));
        addIconForAction(FILTER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Filter.image"));
        addIconForAction(SUBSET_COLUMNS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.SubsetColumns.image"));
        addIconForAction(COLUMN_NAMES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ColumnNames.image"));
        addIconForAction(COLUMN_DESCRIPTIONS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ColumnDescriptions.image"));
        addIconForAction(COLUMN_METADATA_NAMES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ColumnMetadataNames.image"));
        addIconForAction(FORMAT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Format.image"));
        addIconForAction(COMMIT_CHANGES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.CommitChanges.image"));
        addIconForAction(DELETE_ROWS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.DeleteRows.image"));
        addIconForAction(OPTIONS_DROP_MENU_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.OptionsDropMenu.image"));
        addIconForAction(REPORT_VIEW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ReportView.image"));
        addIconForAction(DIAGRAM_VIEW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.DiagramView.image"));
        addIconForAction(CODE_EDITOR_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.CodeEditor.image"));
        addIconForAction(MOVE_TAB_UP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabUp.image"));
        addIconForAction(MOVE_TAB_DOWN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabDown.image"));
        addIconForAction(MOVE_TAB_LEFT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabLeft.image"));
        addIconForAction(MOVE_TAB_RIGHT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabRight.image"));
        addIconForAction(BOLD_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Bold.image"));
        addIconForAction(ITALIC_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Italic.image"));
        addIconForAction(UNDERLINE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Underline.image"));
        addIconForAction(MINIMIZE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Minimize.image"));
        addIconForAction(MAXIMIZE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Maximize.image"));
        addIconForAction(RESTORE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Restore.image"));
        addIconForAction(CLOSE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Close.image"));
        // Rollover actions reuse the plain images, so both states look the same unless a subclass
        // registers distinct icons.
        addIconForAction(MINIMIZE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Minimize.image"));
        addIconForAction(MAXIMIZE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Maximize.image"));
        addIconForAction(RESTORE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Restore.image"));
        addIconForAction(CLOSE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Close.image"));
        addIconForAction(RUN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Run.image"));
        addIconForAction(STOP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Stop.image"));
    }

    /**
     * This method is used to associate an icon with an action.
     *
     * @param sAction The action we want to link to a specific icon
     * @param iconAction The icon to associate with the specified action
     */
    protected void addIconForAction(String sAction, Icon iconAction) {
        // A null icon is stored as a value, so getIconForAction returns null for that key just as
        // for an unknown one.
        m_mapActionIcons.put(sAction, iconAction);
    }

    /**
     * This method is used to obtain the 16 by 16 icon for the associated
     * private type (this is NOT an SAS public type).
     *
     * @param sPrivateType The private type to obtain the icon for
     *
     * @return The 16 by 16 icon configured to be used for the
     *         associated private type
     *
     * @see #PRIMARY_KEY_TYPE
     * @see #UNIQUE_KEY_TYPE
     * @see #FOREIGN_KEY_TYPE
     * @see #INDEX_TYPE
     */
    public Icon getIconForPrivateType(String sPrivateType) {
        return getIconForPrivateType(sPrivateType, SIZE_16);
    }

    /**
     * This method is used to obtain an icon for the given private type of a
     * given size.
     *
     * @param sPrivateType The private type to obtain the icon for
     * @param eSize The size we want the icon to be
     *
     * @return The icon configured to be used of the given size for the
     *         associated private type
     *
     * @see #PRIMARY_KEY_TYPE
     * @see #UNIQUE_KEY_TYPE
     * @see #FOREIGN_KEY_TYPE
     * @see #INDEX_TYPE
     */
    public Icon getIconForPrivateType(String sPrivateType, int eSize) {
        // A type registered only at 16 returns null for any other size; there is no fallback to
        // the 16 pixel icon.
        return (Icon)m_mapPrivateTypeIcons.get(sPrivateType + eSize);
    }

    /**
     * This method registers the default 16 by 16 icons for the known private
     * types.
     * 
     * @see #PRIMARY_KEY_TYPE
     * @see #UNIQUE_KEY_TYPE
     * @see #FOREIGN_KEY_TYPE
     * @see #INDEX_TYPE
     *
     */
    protected void registerIconsForPrivateTypes() {
        addIconForPrivateType(PRIMARY_KEY_TYPE, SIZE_16, bundle.getIcon("WsAbstractIconFactory.PrivateType.PrimaryKey.16.image"));
        addIconForPrivateType(UNIQUE_KEY_TYPE, SIZE_16, bundle.getIcon("WsAbstractIconFactory.PrivateType.UniqueKey.16.image"));
        addIconForPrivateType(FOREIGN_KEY_TYPE, SIZE_16, bundle.getIcon("WsAbstractIconFactory.PrivateType.ForeignKey.16.image"));
        addIconForPrivateType(INDEX_TYPE, SIZE_16, bundle.getIcon("WsAbstractIconFactory.PrivateType.Index.16.image"));
    }

    /**
     * This method is used to associate an icon of a size with a specific
     * private type (this is NOT an SAS public type).
     *
     * @param sPrivateType The private type we want to link to a specific icon
     * @param eSize The size of the icon
     * @param iconPrivateType The icon to associate with the specified private
     *        type
     *
     * @see #PRIMARY_KEY_TYPE
     * @see #UNIQUE_KEY_TYPE
     * @see #FOREIGN_KEY_TYPE
     * @see #INDEX_TYPE
     */
    protected void addIconForPrivateType(String sPrivateType, int eSize, Icon iconPrivateType) {
        // The key is the type string with the size appended, matching the lookup in
        // getIconForPrivateType.
        m_mapPrivateTypeIcons.put(sPrivateType + eSize, iconPrivateType);
    }
}
