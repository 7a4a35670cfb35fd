package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.JFJob;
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
 * Wraps a JFJob so a deployed flow can appear as folder metadata and be upgraded to the current
 * usage version.
 */
public class DeployedFlowSmartObject extends Metadata
                                     implements LocalizableProperties,  UpgradeInterface
{
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle( DeployedFlowSmartObject.class );

    private static final long serialVersionUID = 1L;

    public static final UsageVersion OLDEST_VERSION = new UsageVersion( 1, 0 );
    public static final UsageVersion CURRENT_VERSION = new UsageVersion( 2, 0 );

    private com.ralnoro.metadata.remote.JFJob m_jfjob;

    /**
     * Leaves the wrapped job unset, so date, name and upgrade calls need the other constructor.
     */
    public DeployedFlowSmartObject() throws java.rmi.RemoteException
    {
        super( DeployedFlowSmartObject.class );
    }

    public DeployedFlowSmartObject( Object otherInstance ) throws java.rmi.RemoteException
    {
        super( otherInstance, DeployedFlowSmartObject.class );
        // Only a non-null JFJob is accepted; a null argument fails while the message is built,
        // because the message reads the argument's class.
        if( !((otherInstance != null) && (otherInstance instanceof com.ralnoro.metadata.remote.JFJob)) ) {
            throw new IllegalArgumentException( MetaUtilities.messageString( m_bundle.getString( "DeployedFlowSmartObject.badctorobject.msg.fmt" ),
                                                                             otherInstance.getClass().getName() ) ); }


        // Declares that versions 1.0 to 2.0 of this object can be read.
        setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
        m_jfjob = (JFJob)otherInstance;
    }

    public String getType() throws java.rmi.RemoteException {
        return("DeployedFlow"); }


    /**
     * Get the create date for the DeployedFlow.
     * 
     * @return A Date object with the create date, falling back to the date of the superclass.
     * @throws ServiceException
     * @throws RemoteException
    */

    public Date getCreateDate() throws ServiceException, RemoteException
    {
    	// The flow's own creation date wins; the inherited date is used only when the flow has
    	// none.
    	Date d = DeployedFlow.getDateCreated( m_jfjob );

    	if( d == null ) { d = super.getCreateDate(); }

    	return( d );
    }


    /**
     * Get the modify date for the DeployedFlow.
     * 
     * @return A Date object with the modify date, falling back to the date of the superclass.
     * @throws ServiceException
     * @throws RemoteException
    */

    public Date getModifyDate() throws ServiceException, RemoteException
    {
    	// The modify date of the flow itself wins; the inherited date is used only when it is
    	// absent.
    	Date d = DeployedFlow.getDateModified( m_jfjob, null );

    	if( d == null ) { d = super.getModifyDate(); }

    	return( d );
    }

    /**
     * Retrieve the name for this DeployedFlow
     * @return The name for this DeployedFlow.
     *
     * @throws RemoteException
    */
    public String getName() throws RemoteException {
        return( DeployedFlow.getName( m_jfjob ) ); }


    public PropertyList getLocalizableProperties() {
        return( getDefaultLocalizableProperties() ); }

    public void setLocalizableProperties( PropertyMap rhsProps ) {
        setDefaultLocalizableProperties( rhsProps ); }



   /** This method performs the upgrade of this deployed flow.
    * 
    * A flow without a parent folder, or in the DI Studio ungrouped folder, is moved to
    * the shared data folder; the name and folder are validated and the usage version
    * is set to the current one.
 */


	public void upgradeFromPreviousVersion()
            throws ServiceException, RemoteException
    {
        // A flow with no parent folder, or one in the DI Studio ungrouped folder, is moved to the
        // shared data folder before the name check, so that check runs against the folder the flow
        // will live in.
        FolderInterface targetFolder = getParent();
        if( (targetFolder == null) || FolderUtil.isDIStudioUngroupedFolder( targetFolder ) ) {
            targetFolder = FolderUtil.makeSharedDataFolder( this ); }

        validateNameAndFolder( targetFolder );

        // Marks the job as upgraded; this string is the stored form of the current usage version.
        m_jfjob.setUsageVersion( "2000000.0" );
    }

} // ----------------------------- END CLASS  DeployedFlowSmartObject.
