package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.FolderUtil;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * Wraps a JFJob so a deployed job can appear as folder metadata and be upgraded to the current
 * usage version.
 */
public class DeployedJobSmartObject extends Metadata
                                     implements LocalizableProperties,  UpgradeInterface
{
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle( DeployedJobSmartObject.class );

    private static final long serialVersionUID = 1L;

    public static final UsageVersion OLDEST_VERSION = new UsageVersion( 1, 0 );
    public static final UsageVersion CURRENT_VERSION = new UsageVersion( 2, 0 );

    private com.ralnoro.metadata.remote.JFJob m_jfjob;

    /**
     * Leaves the wrapped job unset, so date, name and upgrade calls need the other constructor.
     */
    public DeployedJobSmartObject() throws java.rmi.RemoteException
    {
        super( DeployedJobSmartObject.class );
    }

    public DeployedJobSmartObject( Object otherInstance ) throws java.rmi.RemoteException
    {
        super( otherInstance, DeployedJobSmartObject.class );
        // Only a non-null JFJob is accepted; a null argument fails while the message is built,
        // because the message reads the argument's class.
        if( !((otherInstance != null) && (otherInstance instanceof com.ralnoro.metadata.remote.JFJob)) ) {
            throw new IllegalArgumentException( MetaUtilities.messageString( m_bundle.getString( "DeployedJobSmartObject.badctorobject.msg.fmt" ),
                                                                             otherInstance.getClass().getName() ) ); }


        // Declares that versions 1.0 to 2.0 of this object can be read.
        setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
        m_jfjob = (JFJob)otherInstance;
    }

    public String getType() throws java.rmi.RemoteException {
        return("DeployedJob"); }


    /**
     * Get the create date for the DeployedJob.
     * 
     * @return A Date object with the create date, falling back to the date of the superclass.
     * @throws ServiceException
     * @throws RemoteException
    */

    public Date getCreateDate() throws ServiceException, RemoteException
    {
    	// The job's own creation date wins; the inherited date is used only when the job has none.
    	Date d = DeployedJob.getDateCreated( m_jfjob );

    	if( d == null ) { d = super.getCreateDate(); }

    	return( d );
    }


    /**
     * Get the modify date for the DeployedJob.
     * 
     * @return A Date object with the modify date, falling back to the date of the superclass.
     * @throws ServiceException
     * @throws RemoteException
    */

    public Date getModifyDate() throws ServiceException, RemoteException
    {
    	// The job's own modify date wins; the inherited date is used only when the job has none.
    	Date d = DeployedJob.getDateModified( m_jfjob );

    	if( d == null ) { d = super.getModifyDate(); }

    	return( d );
    }

    /**
     * Retrieve the name for this DeployedJob
     * @return The name for this DeployedJob.
     *
     * @throws RemoteException
    */
    public String getName() throws RemoteException {
        return( DeployedJob.getName( m_jfjob ) ); }


    public PropertyList getLocalizableProperties() {
        return( getDefaultLocalizableProperties() ); }

    public void setLocalizableProperties( PropertyMap rhsProps ) {
        setDefaultLocalizableProperties( rhsProps ); }



   /** This method performs the upgrade of this deployed job.
    *
    * When the job has a server component, its LSfqid property is removed. The old job
    * object is fixed, a job without a parent folder or in the DI Studio ungrouped folder
    * is moved to the shared data folder, the name and folder are validated and the
    * usage version is set to the current one.
 */

	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException
    {
    	try
        {

	        //Remove the LSfqid property from the job.

            ServerComponent sc = CommandUtilities.getServerComponentForJob( m_jfjob );
            // The property is removed only for jobs that have a server component, and only the
            // first match, found without regard to case, is deleted.
            if (sc != null){
	            Property property = null;
	            AssociationList properties = m_jfjob.getProperties();
	            int propsize = properties.size();
	            for (int j=0;j<propsize;j++){
	                property = (Property)properties.get(j);
	                if (property.getPropertyName().equalsIgnoreCase("LSfqid")){
	                	property.delete();
	                    // The loop stops at once after the delete, so the list is never read again
	                    // after it has changed.
	                    break;
	                }
	            }
            }

            //Fix the old job object attached to the deployed job
            com.ralnoro.metadata.remote.Job job = DeployedJob.getJobObject( m_jfjob );
            // A deployed job with no linked job object skips this step.
            if( job != null ) {
                MetaUtilities.fixOldJobObject( job ); }

            FolderInterface targetFolder = getParent();
            // A job with no parent folder, or one in the DI Studio ungrouped folder, is moved to
            // the shared data folder before the name check, so that check runs against its new
            // folder.
            if( (targetFolder == null) || FolderUtil.isDIStudioUngroupedFolder( targetFolder ) ) {
                targetFolder = FolderUtil.makeSharedDataFolder( this ); }

            validateNameAndFolder( targetFolder );

            // Marks the job as upgraded; this string is the stored form of the current usage
            // version.
            m_jfjob.setUsageVersion( "2000000.0" );
        }
        catch(com.ralnoro.metadata.remote.MdException e) {
            // Metadata errors are passed on wrapped, so callers see only the declared exception
            // types.
            throw( new ServiceException( e ) ); }
    }

    /**
     * Reports false when the remote lookup fails.
     */
    public boolean isUserWritten() {
        boolean bUserWritten = false;
        try {
            com.ralnoro.metadata.remote.Job job = DeployedJob.getJobObject( m_jfjob );
            bUserWritten = MetaUtilities.isUserWritten(job);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bUserWritten;
    }




}
