package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ImageIcon;

/**
 * Static helpers that create, look up and update metadata objects (jobs, files, directories,
 * properties), format metadata timestamps and resolve login identities. m_ImageCache is filled
 * lazily and has no locking, so concurrent callers of getImageIcon may both create the table or
 * load the same image twice.
 */
public class MetaUtilities {
    private static Hashtable m_ImageCache = null;

    /**
     * Creates a Metadata Job Definition object with common arguments and name specified.
     */
    public static Job createJobObject(String name, String commonoptions, MdObjectStore store, String reposID) throws MdException, RemoteException
    {
        if (!DeployedFlow.isValidName(name)) return null;

        MdFactory factory = store.getFactory();
        // A repository id longer than 8 characters is cut to the text from index 9 on; anything of
        // 8 characters or fewer is used as it is. An id of exactly 9 characters therefore gives an
        // empty string, since substring(9) on it returns "".
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        // Returns null without creating anything when DeployedFlow.isValidName rejects the name,
        // so every caller of these factory methods has to check for null.
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setTransformRole("SCHEDULER_MISC_JOB");

        AssociationList properties = job.getProperties();
        int numprops = properties.size();
        // An existing CommonArgs property, matched ignoring case, is reused and only its value is
        // replaced, so calling this again does not add a duplicate. Only the first match is
        // updated and the method returns at once.
        for (int i=0; i < numprops; i++) {
                Property property = (Property) properties.get(i);
                if (property.getPropertyName().equalsIgnoreCase("CommonArgs")) {
                    property.setDefaultValue(commonoptions);
                     return job;
                }
        }
        // The new object is named "CmdArgs" but its PropertyName is "CommonArgs"; lookups here go
        // by PropertyName, so the loop above finds it on later calls. SQL type 12 is the JDBC
        // VARCHAR code, as in setStringProperty.
        Property property =  (Property)factory.createComplexMetadataObject(store, null, "CmdArgs", "Property", repos, null);
        property.setPropertyName("CommonArgs");
        property.setDefaultValue(commonoptions);
        property.setSQLType(12);
        properties.add(property);
        return job;
    }

    /**
     * Creates a Metadata Job Definition object with description specified.
     */
    public static Job createJobObject(String name, MdObjectStore store, String reposID, String description) throws RemoteException
    {
        if (!DeployedFlow.isValidName(name)) return null;
        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setTransformRole("SCHEDULER_MISC_JOB");
        job.setDesc(description);
        return job;
    }
    /**
     * Creates a Metadata Job Definition object.
     */

    public static Job createJobObject(String name, MdObjectStore store, String reposID) throws RemoteException
    {
        if (!DeployedFlow.isValidName(name)) return null;
        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setTransformRole("SCHEDULER_MISC_JOB");
        return job;
    }


    public static Job createUserWrittenJobObject(String name, File sourcefile, MdObjectStore store, String reposID) throws RemoteException
    {
        // Delegates with a null server, so no deployed component is attached.
        return MetaUtilities.createUserWrittenJobObject(name,sourcefile,null,store,reposID);
    }
    /**
     * Creates a User Written Program Definition object.
     */
    public static Job createUserWrittenJobObject(String name, File sourcefile, ServerComponent server, MdObjectStore store, String reposID) throws RemoteException
    {
        if (!DeployedFlow.isValidName(name)) return null;

        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        // The IsUserDefined flag of 1 is what isUserWritten tests for.
        job.setIsUserDefined(1);
        job.setTransformRole("SCHEDULER_MISC_JOB");
        // The deployed component is attached only when there is both a source file and a server. A
        // failure to read the deployed components list is printed and ignored, and the job is
        // still returned.
        if (sourcefile != null) {
            job.setSourceCode(sourcefile);
            if (server != null) {
                try {
                    // Add the deployed component.
                    List depComps = job.getDeployedComponents();
                    depComps.add(server);
                } catch (MdException e) {
                    e.printStackTrace();
                }

            }
        }
        job.setPublicType("Job");
        job.setUsageVersion("1000000.0");
        return job;
    }

    /**
     * Indicates if a Metadata Job Definition is a user written program
     */
    public static boolean isUserWritten(Job job) throws RemoteException
    {
        if (job == null) return false;  // ToDo: we should throw something here
        int value = job.getIsUserDefined();
        return (value == 1);
    }

            /**
     * Indicates if a Metadata Job Definition object can be redeployed and updated in OMA
     */
    public static boolean isRedeployable(Job job, boolean codegen) throws RemoteException, MdException
    {
        // Generated-code jobs are always redeployable. Any other job needs the SCHEDULER_JOB role,
        // a nonzero IsUserDefined flag and at least one source code. Note that the create methods
        // here set SCHEDULER_MISC_JOB, which does not meet this test. A null transform role would
        // throw on compareTo.
        if (job == null) return false;  // ToDo: we should throw something here
        if (codegen) return true;
        String role = job.getTransformRole();
        if (role.compareTo("SCHEDULER_JOB") == 0 &&
            job.getIsUserDefined() != 0 &&
            job.getSourceCodes().size() > 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a string indicating what is missing from a Metadata Job Definition that
     * is preventing its redeployment
     */
    public static String NotRedeployableReason(Job job, boolean codegen) throws RemoteException, MdException
    {
        // Returns null when nothing blocks redeployment; otherwise returns a localized reason. The
        // checks partly mirror isRedeployable, but a SCHEDULER_JOB with source code yet
        // IsUserDefined == 0 returns null here, while isRedeployable says false.
        if (job == null) return m_bundle.getString("MetaUtilities.Error.Redeploy.MissingAssociatedJob.txt");
        String role = job.getTransformRole();
        if (role.compareTo("SCHEDULER_JOB") == 0) {
            if (job.getSourceCodes().size() == 0) {
                // No Source Code => try to figure out if it does not have any job activities
                if (job.getJobActivities().size() == 0){
                    return m_bundle.getString("MetaUtilities.Error.Redeploy.Not92Compatible.txt");
                }
                return m_bundle.getString("MetaUtilities.Error.Redeploy.NotUserWrittenJob.txt");
            }
        } else {
            if (!codegen) {
                return m_bundle.getString("MetaUtilities.Error.Redeploy.UnknownType.txt");
            }
        }
        return null;
    }

    /**
     * Sets the metadata object so that it refers to a user written job with the specified
     * source code
     */
    public static Job setSourceForUserWrittenJob(Job job, File sourcefile, String role, MdObjectStore store, String repos) throws RemoteException, MdException
    {
        return  MetaUtilities.setSourceForUserWrittenJob(job, sourcefile, null, role, store, repos);
    }

    /**
     * Sets the metadata object so that it refers to a user written job with the specified
     * source code
     */
    public static Job setSourceForUserWrittenJob(Job job, File sourcefile, ServerComponent server, String role, MdObjectStore store, String repos) throws RemoteException, MdException
    {
        // Changes the job in place and returns the same instance. Any existing source code is
        // replaced by sourcefile only when sourcefile is non-null.
        job.setIsUserDefined(1);
        job.setTransformRole(role);
        if (sourcefile != null) {
            job.setSourceCode(sourcefile);
            if (server != null) {
                List depComps = job.getDeployedComponents();
                // The server is added only when the deployed component list is empty, so an
                // already deployed component is never replaced and repeat calls add no duplicates.
                if (depComps != null && depComps.size() == 0) {
                    depComps.add(server);
                }
            }
        }
        return job;
    }

    /**
     * Sets the name and directory path of a metadata File object
     */
    public static boolean setFileSource(File fileObj, String filename, String filepath, MdObjectStore store, String reposId)
        throws RemoteException, MdException
    {
        // With a null filename nothing changes, but the method still returns true; it returns true
        // on every path that does not throw.
        if (filename != null ) {
            Directory dir = null;
            if (filepath != null) {
                // Try and find the intermediate directory object if it exists
                dir = getDirectory(filepath, store, reposId);
                if (dir == null) {
                   // reposId is passed to getDirectory in full, but cut to the short form before
                   // object creation.
                   String dirname = filepath.substring(filepath.lastIndexOf("/")+1);
                   // need resposID so get the short form
                   String repos = reposId.length() > 8 ? reposId.substring(9):reposId;
                   dir = createDirectoryObject(dirname, store, repos);
                   dir.setDirectoryName(filepath);
                }
            }
        
            // The split is at the last dot, so "job.v2.sas" gives the name "job.v2" and the
            // extension "sas". A trailing dot gives an empty extension. When there is no dot, the
            // existing extension on fileObj is left as it was.
            if (filename.indexOf(".") >= 0 ) {
                fileObj.setFileName(filename.substring(0, filename.lastIndexOf('.')));
                fileObj.setFileExtension(filename.substring(filename.lastIndexOf('.')+1));
            } else {
                 fileObj.setFileName(filename);
            }
            // There is only one or no directory, clear if needed
            fileObj.getDirectories().clear();
            fileObj.getDirectories().add(dir);
        }
        return true;
    }

    /**
     * Creates a Metadata Directory object
     */
    public static Directory createDirectoryObject(String dirname, MdObjectStore store, String reposID) throws RemoteException
    {

        MdFactory factory = store.getFactory();
        // need reposID so get the short form
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        return  (Directory)factory.createComplexMetadataObject(store, null, dirname, "Directory", repos, null);
    }

    /**
     * Creates a Metadata File object
     */
    public static File createFileObject(String strFilename, Directory directory, MdObjectStore store, String reposID) throws RemoteException, MdException
    {
          MdFactory factory = store.getFactory();
          // need reposID so get the short form
          String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
          File sourceFile =  (File)factory.createComplexMetadataObject(store, null, strFilename, "File", repos, null);
          sourceFile.setFileName(strFilename);
          // A null directory is skipped here, but createSourceCodeObject adds its directory
          // argument without checking for null.
          if ( directory != null) sourceFile.getDirectories().add(directory);
          return sourceFile;
    }

    /**
     * Creates a Metadata File object which contains a SourceCode Role
     */

    public static File createSourceCodeObject(String strFilename, Directory directory, MdObjectStore store, String reposID) throws RemoteException, MdException
    {
          MdFactory factory = store.getFactory();
          // need reposID so get the short form
          String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
          File source =  (File)factory.createComplexMetadataObject(store, null, strFilename, "File", repos, null);
          source.setFileName(strFilename);
          // Source code file names are flagged as relative, meaning they are resolved against the
          // associated Directory.
          source.setIsARelativeName(1);
          source.setTextRole("SourceCode");
          source.getDirectories().add(directory);
          return source;
    }

    /**
     * Creates a Metadata File object which contains a SourceCode Role
     */

    public static File createSourceCodeObject(String strFilename, MdObjectStore store, String reposID) throws RemoteException
    {
          MdFactory factory = store.getFactory();
          // need reposID so get the short form
          String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
          File source =  (File)factory.createComplexMetadataObject(store, null, strFilename, "File", repos, null);
          source.setFileName(strFilename);
          source.setIsARelativeName(1);
          source.setTextRole("SourceCode");
          return source;
    }

    public static String getDateCreated(CMetadata metaObj, boolean localformat) throws RemoteException
    {
        // With localformat false the raw metadata string is returned unchanged.
        if (localformat) return MetaUtilities.getDateCreated(metaObj, Locale.getDefault());
        else return metaObj.getMetadataCreated();
    }
    public static Date getDateCreated(CMetadata metaObj) throws RemoteException, ParseException
    {
        String gmt = metaObj.getMetadataCreated();
        // Metadata timestamps look like "05MAR2009:14:07:33" and are in GMT. Locale.US is needed
        // so the month abbreviation parses whatever the default locale is. A new formatter is made
        // on each call because SimpleDateFormat is not thread safe.
        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        metaDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date jdate = metaDate.parse(gmt);
        return jdate;
    }

    public static String getDateCreated(CMetadata metaObj, Locale locale) throws RemoteException
    {
        try {
            Date jdate = MetaUtilities.getDateCreated(metaObj);
            DateFormat dateTime = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
            String localetime = dateTime.format(jdate);
            SimpleDateFormat javadate = new SimpleDateFormat();
            javadate.applyPattern("Z");  // this generates a GMT offset text string
            // Produces the short local date and time plus a zone offset such as "+0100", through a
            // bundle pattern. The offset text comes from the JVM default time zone, not from the
            // locale argument.
            return MetaUtilities.messageString(m_bundle.getString("MetaUtilities.LocalTimeFormatWithGMTOffset.fmt"),localetime, javadate.format(jdate));
        }
        catch (ParseException ex) { return metaObj.getMetadataCreated(); }
        catch (RuntimeException ex) { return metaObj.getMetadataCreated(); }
    }

    public static String getDateModified(CMetadata metaObj, boolean localformat) throws RemoteException
    {
        if (localformat) return MetaUtilities.getDateModified(metaObj, Locale.getDefault());
        else return metaObj.getMetadataUpdated();
    }

    public static Date getDateModified(CMetadata metaObj) throws RemoteException, ParseException
    {
        String gmt = metaObj.getMetadataUpdated();
        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        metaDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date jdate = metaDate.parse(gmt);
        return jdate;

    }

    public static String getDateModified(CMetadata metaObj, Locale locale) throws RemoteException
    {
        try {
            Date jdate = MetaUtilities.getDateModified(metaObj);
            DateFormat dateTime = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
            String localetime = dateTime.format(jdate);
            SimpleDateFormat javadate = new SimpleDateFormat();
            javadate.applyPattern("Z");  // this generates a GMT offset text string
            return MetaUtilities.messageString(m_bundle.getString("MetaUtilities.LocalTimeFormatWithGMTOffset.fmt"), localetime, javadate.format(jdate));
        }
        catch (ParseException ex) { return metaObj.getMetadataUpdated(); }
        catch (RuntimeException ex) { return metaObj.getMetadataUpdated(); }
    }

    public static String getDateModified(List  metaObjs, boolean localformat) throws RemoteException
    {
        if (localformat) return MetaUtilities.getDateModified(metaObjs, Locale.getDefault());
        else return MetaUtilities.getDateModified(metaObjs, null);
    }

    public static Date getDateModified(List metaObjs) throws RemoteException
    {

        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        Date jdate = null;
        for (int x=metaObjs.size()-1; x >= 0; x--) {
            CMetadata metaObj = (CMetadata)metaObjs.get(x);
            if (metaObj != null) {
                String gmt = metaObj.getMetadataUpdated();
                metaDate.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    Date tdate = metaDate.parse(gmt);
                    if (jdate == null || tdate.after(jdate)) jdate = tdate;
                }
                catch (ParseException ex) { }
           }
        }

        return jdate;
    }

    public static String getDateModified(List metaObjs, Locale locale) throws RemoteException
    {
        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        // jdate can be null here. Formatting a null date throws, both in the locale branch (where
        // the catch calls format(null) again) and in the null-locale branch, so an empty list or a
        // list with no parsable entry ends in an exception.
        Date jdate = getDateModified(metaObjs);
        if (locale != null) {
            try {
                DateFormat dateTime = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
                String localetime = dateTime.format(jdate);
                SimpleDateFormat javadate = new SimpleDateFormat();
                javadate.applyPattern("Z");  // this generates a GMT offset text string
                return MetaUtilities.messageString(m_bundle.getString("MetaUtilities.LocalTimeFormatWithGMTOffset.fmt"), localetime, javadate.format(jdate));
            }
            catch (RuntimeException ex) { return metaDate.format(jdate); }
        } else {
            return metaDate.format(jdate);
        }
    }

    /**
     * Gets the resource bundle class for the class named in source
     * using the current default locale.
     */
    public static ResourceBundle getMyResourceBundle(Class source) {
        Locale locale = Locale.getDefault();
        return MetaUtilities.getMyResourceBundle(source, locale);
    }

    /**
     * Gets the resource bundle class for the class named in source
     * using the named locale.
     */
    public static ResourceBundle getMyResourceBundle(Class source, Locale locale) {
        ResourceBundle bundle = null;
        String strClassName = source.getName();
        // Expects a class inside a package. For a class in the default package, lastIndexOf
        // returns -1 and substring throws. The bundle looked up is "<package>.PropertyBundle".
        String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
        String strBundlePath = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString(); //$NON-NLS-1$

        // Try and get .properties file in locale directory
        try {
            bundle = ResourceBundle.getBundle(strBundlePath, locale);
        }
        catch(Throwable e) {
            // Otherwise take default .properties
            try {
                // PropertyResourceBundle.getBundle is the inherited static
                // ResourceBundle.getBundle, so this retry does the same lookup again. When both
                // fail, the method returns null and callers must check for it.
                bundle = PropertyResourceBundle.getBundle(strBundlePath, locale);
            }
            catch(Throwable e2) {
                bundle = null;
            }
        }

        return bundle;
    }


    /**
     * Gets the ImageIcon specified by skey from the ResourceBundle class
     */
    public static ImageIcon getImageIcon(ResourceBundle bundle, String skey) {
        ImageIcon image = null;
        // The cache key is the ImageLocation.notrans prefix joined to the value for skey. A
        // missing key throws MissingResourceException from getString before the cache is
        // consulted.
        String sImagePath = new StringBuffer().append(bundle.getString("ImageLocation.notrans")).append(bundle.getString(skey)).toString(); //$NON-NLS-1$

        // Look in cache first
        if(m_ImageCache == null) {
            m_ImageCache = new Hashtable();
        }
        else {
            image = (ImageIcon) m_ImageCache.get(sImagePath);
            if(image != null) {
                return image;
            }
        }

        // Grab the uncached image

        // Second try - try and grab the image from the resources package
        try {
            // Resources are resolved through the system class loader only. A null URL makes the
            // ImageIcon(URL) constructor throw, which switches to the default image.
            URL url = ClassLoader.getSystemClassLoader().getResource(sImagePath);
            image = new ImageIcon(url);
        }
        catch(Exception e) {
            // Third try - If all else fails, grab the default image
            String sDefaultPath = "com/ralnoro/workspace/res/DefaultImage.gif"; //$NON-NLS-1$
            try {
                URL urlDefault = ClassLoader.getSystemClassLoader().getResource(sDefaultPath);
                image = new ImageIcon(urlDefault);
            }
            catch(Exception ignore) {
            }
        }

        // Cache image for reuse
        if(image != null) {
            // When the default image is used, it is cached under the requested path, so later
            // calls for that key never retry the original resource.
            m_ImageCache.put(sImagePath, image);
        }

        return image;
    }


    public static String messageString( String pattern, Object parm1 )
    {
        Object[] args = new Object[1];
        // The one- to four-argument overloads call toString on every argument and throw on null.
        // Only the five-argument overload turns null into "".
        args[0] = parm1.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2 )
    {
        Object[] args = new Object[2];
        args[0] = parm1.toString();
        args[1] = parm2.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2,Object parm3 )
    {
        Object[] args = new Object[3];
        args[0] = parm1.toString();
        args[1] = parm2.toString();
        args[2] = parm3.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2,Object parm3,Object parm4 )
    {
        Object[] args = new Object[4];
        args[0] = parm1.toString();
        args[1] = parm2.toString();
        args[2] = parm3.toString();
        args[3] = parm4.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2,Object parm3,Object parm4,Object parm5 )
    {
        Object[] args = new Object[5];
        args[0] = parm1 != null ? parm1.toString(): "";
        args[1] = parm2 != null ? parm2.toString(): "";
        args[2] = parm3 != null ? parm3.toString(): "";
        args[3] = parm4 != null ? parm4.toString(): "";
        args[4] = parm5 != null ? parm5.toString(): "";
        return MessageFormat.format( pattern, args );
    }


    public static EventListItem processWaitEvent(SyncStep step) throws MdException, RemoteException
    {
        AssociationList events = step.getTriggeringEvents();
        // Only the first triggering event and the first successor dependency are used. get(0) on
        // an empty list throws, so the null check covers only a stored null entry.
        Event event = (Event)events.get(0);
        if (event == null) return null;
        EventListItem entry = new EventListItem(event.getCondition());
        entry.addMetadataObject(step);
        entry.addMetadataObject(event);
        entry.addMetadataObject((StepPrecedence)step.getSuccessorDependencies().get(0));
        entry.putProperty("Type", "EventDependency");
        return entry;
    }


    public static EventListItem processJobEvent(StepPrecedence steppred, TransformationStep step) throws MdException, RemoteException
    {
        AssociationList dependentTransformations = step.getTransformations();
        DeployedJob dependentJob=null;
        try {
              // A transformation step with no transformations gives null instead of an entry. The
              // transformation is cast to JFJob, so any other type throws ClassCastException.
              dependentJob = new DeployedJob((JFJob)dependentTransformations.get(0));
        }  catch ( ArrayIndexOutOfBoundsException ex) { return null; }
        JobEvent jobEvent = new JobEvent(dependentJob,steppred);
        String sDisplayDefinition = jobEvent.getDisplayDefinition();
        jobEvent.setDescription(steppred.getDesc());
        EventListItem entry = new EventListItem(sDisplayDefinition);
        entry.putProperty("JobEvent", jobEvent);
        entry.putProperty("Type", "JobDependency");
        entry.addMetadataObject(steppred);
        entry.addMetadataObject(step);
        return entry;
    }

    public static Property setStringProperty(Root metadata, String propName, MdFactory factory, MdObjectStore store, String value ) throws MdException, RemoteException
    {
        Property prop = setProperty(metadata, propName, factory, store, value);
        if (prop != null){
             // SQL type 12 is the JDBC VARCHAR code.
             prop.setSQLType(12);
        }
        return prop;
    }

    public static Property setProperty(Root metadata, String propName, MdFactory factory, MdObjectStore store, String value ) throws MdException, RemoteException
    {
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        // Properties are matched by PropertyName, ignoring case, and only the first match is
        // updated. A property with a null PropertyName throws here. The same rules apply to
        // getProperty and getPropertyObject.
        for (int i=0; i < propsize; i++) {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName)) {
                property.setDefaultValue(value);
                return property;
            }
        }
        // not found so create one.
        String repos = metadata.getRepositoryID();
        // Applies the same repository id shortening as the create methods, taken from the owner
        // object's own repository.
        if (repos.length() > 8) repos = repos.substring(9);
        Property property =  (Property)factory.createComplexMetadataObject(store, null, propName, "Property", repos, null);
        property.setPropertyName(propName);
        property.setDefaultValue(value);
        properties.add(property);
        return property;
    }

    public static String getProperty(Root metadata, String propName) throws MdException, RemoteException
    {
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i=0; i < propsize; i++) {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName)) {
                return property.getDefaultValue();
            }
        }
        return null;
    }

    public static Property getPropertyObject(Root metadata, String propName) throws RemoteException, MdException
    {
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i=0; i < propsize; i++) {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName)) return property;
        }
        return null;
    }

  
    public static String getDomain(ServerComponent server) throws MdException, RemoteException
    {
        AssociationList connections = server.getSourceConnections();
        // Only the first source connection is read, and it is cast to TCPIPConnection, so a
        // connection of any other type throws.
        if (connections.size() < 1) return null;
        TCPIPConnection connection = (TCPIPConnection)connections.get(0);
        AuthenticationDomain domain = connection.getDomain();
        if (domain != null) return domain.getName();
        return null;
    }

    public static PasswordAuthentication getLoginIdentity(ServerComponent server) throws MdException, RemoteException
    {
        if ( server == null) return null;
        String domain = getDomain(server);
        SessionContextInterface sessionContext = getSessionContext();
        if (sessionContext != null) {
            UserContextInterface userContext = sessionContext.getUserContext();

            if (userContext != null) {
                // When the server has no domain, the identity is looked up under the empty domain
                // name.
                UserIdentityInterface uI = userContext.getIdentityByDomain((domain != null) ? domain : "");
                if (uI != null) {
                    return new PasswordAuthentication(uI.getPrincipal().toString(), uI.getCredential().toString().toCharArray());
                }
            }
        } else if (domain != null) {
            MdFactory cfactory = server.getObjectStore().getFactory();
            return MdModelUtil.getCredential(cfactory, domain, MdModelUtil.getReposID(server.getId()) );
        }
        return null;
    }


}
