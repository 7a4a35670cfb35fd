/*
 * Builds Swing icons for scheduler tree nodes and actions from image names, and caches each loaded
 * image and each combined icon. A static initializer loads the package's PropertyBundle and fills
 * the public name constants, some from bundle keys and some from icon-name fields of the scheduler
 * model classes. getIcon splits a semicolon-separated name, loads each part through getImageIcon
 * and adds the results to one CompoundIcon. getImageIcon builds a path from the bundle's image
 * location and searches the system class loader and then its own. If neither finds it, it falls
 * back to shared visuals resources, and after an exception it uses a default image. Both methods
 * share one lazily created Hashtable cache.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.swing.visuals.CompoundIcon;
import com.ralnoro.visuals.Resources;

import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Creates the icons used by the scheduler visuals.
 * Supports caching of icons
 */
public class IconUtil
{
    /**
     * Set once in the static initializer, and read by getImageIcon on every call for the image
     * location before any cache lookup.
     */
    private static final ResourceBundle m_bundle;
    /**
     * Created on first use by either getIcon or getImageIcon and then shared by both: getIcon
     * stores CompoundIcons under the whole semicolon-separated name, and getImageIcon stores
     * ImageIcons under the location-prefixed path.
     */
    private static Hashtable m_ImageCache;

    /**
     * These blank finals must each be assigned exactly once in the static initializer below, or
     * the class does not compile.
     */
    public final static String NODE_Folder;
    public final static String NODE_Repository;
    public final static String NODE_Schmgr;
    public final static String NODE_DeploymentDirectory;
    public final static String SERVER_Scheduler;
    public final static String SERVER_Batch;

    // Operations (icons used in actions)
    public final static String ACTION_ScheduleFlow;
    public final static String ACTION_Delete;
    public final static String ACTION_Properties;
    public final static String ACTION_NewFlow;
    public final static String ACTION_DeploymentDirectories;
    public final static String ACTION_RescheduleAllFlows;
    public final static String ACTION_DeployJob;
    public final static String ACTION_ManageJob;
    public final static String ACTION_ImportFlow;
    public final static String ACTION_Options;
    public final static String ACTION_EditFlowDiagram;
    public final static String ACTION_AddJob;
    public final static String ACTION_ReportFlow;
    public final static String ACTION_SetScheduler;
    public final static String ACTION_AddDependencies;
    public final static String ACTION_SetBatchServer;
    public final static String ACTION_ReadLogfile;
    public final static String ACTION_SetJob;
    public final static String ACTION_Close;
    public final static String ACTION_Save;


    public final static String NODE_TimeEvent;
    public final static String NODE_FileEvent;
    public final static String NODE_Grouping;
    public final static String NODE_SASJob;
    public final static String NODE_Job;
    public final static String NODE_JobError;
    public final static String NODE_Flow;
    public final static String NODE_FlowError;
    public final static String NODE_ScheduledFlow;
    public final static String NODE_ScheduledFlowError;
    public final static String NODE_Calendar;
    public final static String NODE_Calendar_Focus;

    /**
     * Looks up a class by its fully qualified name and turns the checked ClassNotFoundException
     * into a NoClassDefFoundError that keeps the original exception as its cause, so static code
     * can call it without a throws clause.
     */
    static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

    /**
     * Runs once when the class is initialised; it reaches iconUtilClass by qualified name because
     * that field is declared further down, and a simple-name use here would be an illegal forward
     * reference.
     */
    static
    {
        // The package of this class locates the bundle, e.g.
        // com.ralnoro.scheduler.visuals.swing.PropertyBundle for the default locale. A missing bundle
        // or key throws MissingResourceException and class initialization fails.
        Class thisClass = 
        IconUtil.iconUtilClass == null ? 
        (IconUtil.iconUtilClass = class$("com.ralnoro.scheduler.visuals.swing.IconUtil")) : IconUtil.iconUtilClass;
        String strClassName = thisClass.getName();
        // lastIndexOf('.') finds the dot before IconUtil, so the substring keeps only the package
        // part before ".PropertyBundle" is appended.
        String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
        String strBundlePath = strPackageName + ".PropertyBundle";
        m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());

        NODE_Folder = m_bundle.getString("FolderNode.image");
        NODE_Repository = m_bundle.getString("RepositoryNode.image");
        NODE_Schmgr = m_bundle.getString("ScheduleManager.image");
        // These values come from model class fields rather than the bundle, so they need no bundle
        // entry; one field can serve several constants, e.g. JobInfo.IconName gives
        // ACTION_DeployJob, ACTION_AddJob and NODE_Job.
        NODE_DeploymentDirectory = com.ralnoro.scheduler.model.DirectoryInfo.IconName;
        SERVER_Scheduler = com.ralnoro.scheduler.model.SchedulerServerInfo.IconName;
        SERVER_Batch = com.ralnoro.scheduler.model.BatchServerInfo.IconName;

        ACTION_ScheduleFlow = m_bundle.getString("ScheduleFlowAction.image");
        ACTION_Delete = m_bundle.getString("DeleteAction.image");
        ACTION_Properties = m_bundle.getString("PropertyAction.image");
        ACTION_NewFlow = com.ralnoro.scheduler.model.FlowInfo.IconNewName;
        ACTION_DeploymentDirectories = com.ralnoro.scheduler.model.DirectoryInfo.IconName;
        ACTION_RescheduleAllFlows = com.ralnoro.scheduler.model.FlowInfo.IconScheduledName;
        ACTION_DeployJob = com.ralnoro.scheduler.model.JobInfo.IconName;
        ACTION_ManageJob = m_bundle.getString("ManageJobAction.image");
        ACTION_ImportFlow = m_bundle.getString("ImportFlowAction.image");
        ACTION_Options = m_bundle.getString("OptionsAction.image");
        ACTION_EditFlowDiagram = m_bundle.getString("EditFlowDiagramAction.image");
        ACTION_AddJob = com.ralnoro.scheduler.model.JobInfo.IconName;
        ACTION_ReportFlow = m_bundle.getString("ReportFlowAction.image");
        ACTION_SetScheduler = com.ralnoro.scheduler.model.SchedulerServerInfo.IconName;
        ACTION_AddDependencies = m_bundle.getString("AddDependenciesAction.image");
        ACTION_SetBatchServer = com.ralnoro.scheduler.model.BatchServerInfo.IconName;
        ACTION_ReadLogfile = m_bundle.getString("ReadLogfileAction.image");
        ACTION_SetJob = m_bundle.getString("SetJobAction.image");
        ACTION_Close = m_bundle.getString("SaveAndCloseWindow.image");
        ACTION_Save = m_bundle.getString("SaveWindow.image");



        NODE_TimeEvent = com.ralnoro.scheduler.model.TimeEventInfo.IconName;
        NODE_FileEvent = com.ralnoro.scheduler.model.FileEventInfo.IconName;
        NODE_Grouping = com.ralnoro.scheduler.model.GroupingEventInfo.IconName;
        NODE_SASJob = m_bundle.getString("SASJob.image");
        NODE_Job = com.ralnoro.scheduler.model.JobInfo.IconName;
        NODE_JobError = com.ralnoro.scheduler.model.JobInfo.IconError;
        NODE_Flow = com.ralnoro.scheduler.model.FlowInfo.IconName;
        NODE_FlowError = com.ralnoro.scheduler.model.FlowInfo.IconError;
        NODE_ScheduledFlow = com.ralnoro.scheduler.model.FlowInfo.IconScheduledName;
        NODE_ScheduledFlowError = com.ralnoro.scheduler.model.FlowInfo.IconScheduledError;
        NODE_Calendar = m_bundle.getString("Calendar.image");
        NODE_Calendar_Focus = m_bundle.getString("Calendar.focus.image");
    }

    /**
     * Holds the IconUtil Class once it has been looked up; it has no initializer, so the value set
     * by the static block above is not reset when initialisation reaches this declaration.
     */
    static Class iconUtilClass;
    public IconUtil()
    {
    }

    /**
     * Returns the combined icon for a name that may hold several image names separated by
     * semicolons, e.g. "a.gif;b.gif" loads a.gif and then b.gif through getImageIcon and adds both
     * in that order, skipping any part that loads as null.
     */
    public static CompoundIcon getIcon(String name)
    {
        CompoundIcon compoundImage = null;

        // A newly created cache is empty, so the lookup is skipped and the icon is built directly.
        if (m_ImageCache == null)
        {
            m_ImageCache = new Hashtable();
        }
        else
        {
            compoundImage = (CompoundIcon)m_ImageCache.get(name);
            if (compoundImage != null)
                return compoundImage;
        }

        compoundImage = new CompoundIcon();
        // The negative gap is passed to CompoundIcon as the spacing between the icons it holds.
        compoundImage.setIconGap(-16); // offset
        String[] icons = name.split(";");

        for (int x = 0; x < icons.length; x++)
        {
            ImageIcon image = getImageIcon(icons[x]);
            if (image != null)
            {
                compoundImage.addIcon(image);
            }
        }

        // An icon with no loaded parts is returned but not cached, so a later call for the same
        // name tries loading again.
        if (compoundImage.getIconCount() > 0)
        {
            m_ImageCache.put(name, compoundImage);
        }

        return compoundImage;
    }

    /**
     * Get an icon.
     * Looks under the image location named by the bundle entry 'ImageLocation.notrans',
     * then falls back to the shared visuals resources.
     * @param name base name of the image
     * @return ImageIcon loaded image
     * @throws MissingResourceException If the image location entry is missing from the bundle
     */
    public static ImageIcon getImageIcon(String name)
    {
        ImageIcon image = null;
        // Throws MissingResourceException here if the location entry is missing, even for images
        // already cached; both parts are trimmed, so a location " images/" and name " x.gif " give
        // "images/x.gif".
        String sImagePath = m_bundle.getString("ImageLocation.notrans").trim() + name.trim();

        if (m_ImageCache == null)
        {
            m_ImageCache = new Hashtable();
        }
        else
        {
            image = (ImageIcon)m_ImageCache.get(sImagePath);
            if (image != null)
                return image;
        }

        try
        {
            // Get a URL for this image
            URL url = ClassLoader.getSystemClassLoader().getResource(sImagePath);
            if (url == null)
            {
                Class thisClass = IconUtil.iconUtilClass == null ? 
                (IconUtil.iconUtilClass = 
                        class$("com.ralnoro.scheduler.visuals.swing.IconUtil")) : IconUtil.iconUtilClass;
                url = thisClass.getClassLoader().getResource(sImagePath);
            }

            if (url != null)
                image = new ImageIcon(url);
            else
            {
                // With no URL from either loader, the shared visuals resources are asked for the
                // trimmed name without the location prefix, and their result may be null.
                image = com.ralnoro.visuals.Resources.getImageIcon(name.trim());
            }
        }
        catch (Exception ex)
        {
            // Any exception while resolving or loading is printed, and then the fixed default
            // image is loaded through this class's loader instead.
            System.err.println("Exception loading image: " + name);
            ex.printStackTrace();

            String sDefaultPath = "com/ralnoro/scheduler/visuals/images/DefaultImage.gif";
            try
            {
                URL urlDefault = 
                    (IconUtil.iconUtilClass == null ? 
                    (IconUtil.iconUtilClass = class$("com.ralnoro.scheduler.visuals.swing.IconUtil")) : IconUtil.iconUtilClass).getClassLoader().getResource(sDefaultPath);
                // If the default image cannot be found or loaded, the exception is printed and
                // image stays null.
                image = new ImageIcon(urlDefault);
            }
            catch (Exception exDef)
            {
                System.err.println("Exception loading image: " + sDefaultPath);
                exDef.printStackTrace();
            }
        }

        // Only non-null images are cached, under the full path, so a failed load is retried on the
        // next call.
        if (image != null)
        {
            m_ImageCache.put(sImagePath, image);
        }

        return image;
    }
}
