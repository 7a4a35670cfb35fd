package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRServerRootFolder;
import com.ralnoro.services.util.Names;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Random;

import javax.swing.JOptionPane;

/**
 * Collection of utility methods to aid in naming a metadata object.
 */
public class WsMetadataNameUtil {
    private static WAdminResource bundle =
            WAdminResource.getBundle(WsMetadataNameUtil.class);

    private static Random rand = new Random();

    private static final int MAX_SUFFIX = 99999; // length 5
    private static final int MAX_ATTEMPTS = 10;

    private static final int MAX_NAME_LENGTH = 60;

    private static final char UNDERSCORE = '_';
    private static final char BACKSLASH = '\\';
    private static final char FORWARD_SLASH = '/';

    private WsMetadataNameUtil() {}

    /**
     * Generates a unique name for a given metadata type. Documents, jobs and
     * text stores get their own default name from the properties file; any
     * other type gets a generic default name. The method returns
     * <code>getUniqueNameForType(metadataType, newDefaultName)</code>
     *
     * @param metadataType
     *           the metadata type for which to generate a name.
     *
     * @return a unique name for the object.
     */
    public static String getUniqueNameForType(String metadataType) {
        if (metadataType == null) { return null; }

        String preferredNameForType;

        if (metadataType.equals(
                "Document")) { //$NON-NLS-1$
            preferredNameForType =
                    bundle.getString("WsMetadataNameUtil.DefaultName.Document.txt"); //$NON-NLS-1$
        } else if (metadataType.equals(
                "Job")) { //$NON-NLS-1$
            preferredNameForType =
                    bundle.getString("WsMetadataNameUtil.DefaultName.Job.txt"); //$NON-NLS-1$
        }
        else if (metadataType.equals(
                "TextStore")) { //$NON-NLS-1$
            preferredNameForType =
                    bundle.getString("WsMetadataNameUtil.DefaultName.TextStore.txt"); //$NON-NLS-1$
        } else {
            preferredNameForType =
                    bundle.getString("WsMetadataNameUtil.DefaultName.txt"); //$NON-NLS-1$
        }

        return getUniqueNameForType(metadataType, preferredNameForType);
    }

    /**
     * Generates a unique name for a given metadata type, using a preferred name
     * followed by a random number.
     *
     * @param metadataType
     *           the metadata type for which to generate a name.
     * @param preferredName
     *           the name that should be used at the start of the new name.
     *
     * @return a unique name for the object.
     *
     */
    public static String getUniqueNameForType(
            String metadataType,
            String preferredName) {
        if (metadataType == null || preferredName == null) { return null; }

        int attempts = 0;
        StringBuffer newName;

        // The loop stops after MAX_ATTEMPTS tries even when the last name still clashes, so the
        // returned name is not guaranteed unique; callers get the tenth candidate as is.
        do {
            // A fresh buffer each pass keeps an earlier candidate from being prefixed to the next
            // one.
            newName = new StringBuffer();
            attempts++;
            // nextInt(MAX_SUFFIX) yields 0..99998, so adding one gives 1..99999 and the suffix is
            // never 0; with a preferred name of "Job" a result looks like "Job 4821".
            int suffix = rand.nextInt(MAX_SUFFIX) + 1; //avoid 0
            newName.append(preferredName);
            newName.append(" "); //$NON-NLS-1$
            newName.append(suffix);
        } while ( !isNameUnique(metadataType, newName.toString())
                && attempts < MAX_ATTEMPTS);

        return newName.toString();
    }

    /**
     * Gets a unique name in a folder for the given type, using the proposed name as a base. This
     * method will only check the imediate parent folder for a duplicate. It will not go up through
     * ancestor folders.
     *
     * @param sProposedName The name to check for uniqueness in the folder
     * @param sPublicType The type of the metadata object to create
     * @param folder The folder (a Tree or SoftwareComponent) to check for duplicate names
     * @return a unique name in the parent folder
     * @throws IllegalArgumentException if the proposed name is invalid or the folder is neither a
     *         Tree nor a SoftwareComponent
     */
    public static String getUniqueNameForTypeInFolder(String sProposedName, String sPublicType, Root folder) {
        String sUniqueName;

        // The validity check shows an error dialog to the user before this exception is thrown.
        if (!isNameValid(sProposedName)) {
            throw new IllegalArgumentException("Proposed name is invalid."); //$NON-NLS-1$
        }

        if (!(folder instanceof Tree) && !(folder instanceof SoftwareComponent)) {
            throw new IllegalArgumentException("The folder parameter must be a Tree or SoftwareComponent."); //$NON-NLS-1$
        }

        sUniqueName = sProposedName;
        int iCounter = 2;

        // The instanceof checks above guarantee one of the two casts applies; the loop keeps
        // trying counters 2, 3, 4 and so on until the folder reports no duplicate or the counter
        // passes MAX_SUFFIX.
        while (iCounter <= MAX_SUFFIX && (folder instanceof Tree ? !isNameUniqueInFolder(sUniqueName, (Tree) folder, sPublicType) :
            !isNameUniqueInFolder(sUniqueName, (SoftwareComponent) folder, sPublicType))) {
            // The counter is appended directly with no separator, so "Report" becomes "Report2",
            // then "Report3".
            sUniqueName = sProposedName + iCounter;

            // When the suffix pushes the name past 60 characters, the base is cut by the overflow
            // so the result is exactly 60; a 59-character base with counter 12 is cut to 58
            // characters plus "12".
            if (sUniqueName.length() > MAX_NAME_LENGTH) {
                // This assumes the overflow never exceeds the base length; a base shorter than the
                // overflow would give a negative index.
                int iEndIndex = sProposedName.length() - (sUniqueName.length() - MAX_NAME_LENGTH);
                sUniqueName = sProposedName.substring(0, iEndIndex) + iCounter;
            }

            iCounter++;
        }

        return sUniqueName;
    }

    /**
     * Determines whether the given name of the given object type is unique.
     * Ignores duplicates with the same FQID.
     *
     * @param object
     *           The object to check.
     * @param proposedName
     *           The name to check.
     *
     * @return <code>true</code> if the name is unique.
     */
    public static boolean isNameUnique(Root object, String proposedName) {
        // Null input counts as not unique, so callers never accept a name they could not check.
        if (object == null || proposedName == null) { return false; }
        try {
            List duplicateList =
                    getObjectsOfTypeWithName(object.getCMetadataType(), proposedName);

            if (duplicateList == null || duplicateList.size() == 0) {
                //truly unique
                return true;
            }

            for (int i = 0; i < duplicateList.size(); i++) {
                // A match with the same FQID is the object itself, for example when it is renamed
                // to its current name, so only a different FQID counts as a clash.
                if ( !((Root) duplicateList.get(i)).getFQID().equals(
                        object.getFQID())) {
                    //a different object already uses this name
                    return false;
                }
            }

            return true;
        } catch (RemoteException ex) {
            // After a remote failure the name is reported as unique, so a lookup error never
            // blocks naming.
            Workspace.handleRemoteException(ex);
        }

        return true;
    }

    /**
     * Determines whether the given name of the given object type is unique.
     *
     * @param metadataType
     *           The type of object to check.
     * @param proposedName
     *           The name to check.
     *
     * @return <code>true</code> if the name is unique.
     */
    public static boolean isNameUnique(String metadataType,
            String proposedName) {
        // Unlike the object variant, any match counts as a clash, because there is no existing
        // object to exclude.
        if (metadataType == null || proposedName == null) { return false; }

        // A null list, which also comes back after a metadata read error, is treated as unique.
        List duplicateList = getObjectsOfTypeWithName(metadataType, proposedName);

        if (duplicateList == null || duplicateList.size() == 0) {
            //unique
            return true;
        }

        return false;
    }

    /**
     * Determines whether the given name of the given object is unique in the indicated folder.
     *
     * @param sObjectName The name of the object to check.
     * @param oTree The folder to check.
     * @param sPublicType The type name of the object to check.
     *
     * @return <code>true</code> if the name is unique in the parent container, otherwise <code>false</code>.
     */
    public static boolean isNameUniqueInFolder(String sObjectName, Tree oTree, String sPublicType) {
        ServerInterface transaction = null;

        try {
            ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
            // A child server is used only for this lookup and is destroyed in the finally block on
            // every path.
            transaction = server.newChild(true);
            // The fetch path is built as FQID, a slash, then the metadata type.
            String sPath = oTree.getFQID() + "/" + oTree.getCMetadataType(); //$NON-NLS-1$

            MetadataInterface mdiFolder = transaction.fetch(sPath, true);

            if (mdiFolder instanceof FolderInterface) {
                FolderInterface oFolder = (FolderInterface) mdiFolder;
                return !oFolder.hasDuplicate(sObjectName, sPublicType);
            }

            // A fetched object that is not a folder, or any exception, yields false, so the name
            // is treated as taken.
            return false;
        } catch (ServiceException se) {
            MessageUtil.displayServiceExceptionMessage(se);
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        } finally {
            if (transaction != null) {
                try {
                    transaction.destroy();
                } catch (RemoteException e) {
                    Workspace.handleRemoteException(e);
                } catch (ServiceException e) {
                    MessageUtil.displayServiceExceptionMessage(e);
                }
            }
        }

        return false;
    }

    /**
     * Determines whether the given name of the given object is unique in the indicated folder.
     *
     * @param sObjectName The name of the object to check.
     * @param oSC The SoftwareComponent to check.
     * @param sPublicType The type name of the object to check.
     *
     * @return <code>true</code> if the name is unique in the parent container, otherwise <code>false</code>.
     */
    public static boolean isNameUniqueInFolder(String sObjectName, SoftwareComponent oSC, String sPublicType) {
        ServerInterface transaction = null;

        try {
            ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
            transaction = server.newChild(true);
            String sPath = oSC.getFQID() + "/" + oSC.getCMetadataType(); //$NON-NLS-1$

            MetadataInterface mdiObj = transaction.fetch(sPath, true);

            // The server root folder is tested first so it takes the first matching branch.
            if (mdiObj instanceof OMRServerRootFolder) {
                OMRServerRootFolder oFolder = (OMRServerRootFolder) mdiObj;
                return !oFolder.hasDuplicate(sObjectName, sPublicType);
            } else if (mdiObj instanceof FolderInterface) {
                FolderInterface oFolder = (FolderInterface) mdiObj;
                return !oFolder.hasDuplicate(sObjectName, sPublicType);
            }

            return false;
        } catch (ServiceException se) {
            MessageUtil.displayServiceExceptionMessage(se);
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        } finally {
            if (transaction != null) {
                try {
                    transaction.destroy();
                } catch (ServiceException e) {
                    MessageUtil.displayServiceExceptionMessage(e);
                } catch (RemoteException e) {
                    Workspace.handleRemoteException(e);
                }
            }
        }

        return false;
    }

    /**
     * Determines whether the given name of the given object is unique in the indicated folder.
     *
     * @param sObjectName The name of the object to check.
     * @param folder The folder to check; must be a FolderInterface.
     * @param sPublicType The type name of the object to check.
     *
     * @return <code>true</code> if the name is unique in the parent container, otherwise <code>false</code>.
     */
    public static boolean isNameUniqueInFolder(String sObjectName, MetadataInterface folder, String sPublicType) {
        try {
            if (!(folder instanceof FolderInterface)) {
                return false;
            }
            return !((FolderInterface) folder).hasDuplicate(sObjectName, sPublicType);
        } catch (ServiceException se) {
            MessageUtil.displayServiceExceptionMessage(se);
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }

        return false;
    }

    /**
     * Determines whether a name is valid for stored metadata objects.
     *
     * @param objectName
     *            The name to check.
     *
     * @return <code>true</code> if the name is valid.
     */
    public static boolean isNameValid(String objectName) {
        try {
            // Passing true allows the validation to throw with a message, which is shown to the
            // user in a dialog; the method then returns false.
            return Names.validateOMRObjectName(objectName, true);
        } catch (IllegalArgumentException iae) {
            MessageUtil.displayMessage(iae.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }

        return false;
    }

    /**
     * Gets a list of metadata objects of a given type, with a given name. This method checks
     * the project and the checkin repositories.
     *
     * @param metadataType
     *           The type to check for.
     * @param proposedName
     *           The name to check for.
     *
     * @return a <code>List</code> object, or <code>null</code> if nothing could be read.
     */
    @SuppressWarnings("unchecked")
    private static List getObjectsOfTypeWithName(String metadataType,
            String proposedName) {
        if (metadataType == null || proposedName == null) { return null; }

        CMetadata projectRepos = Workspace.getWorkspace().getProjectRepository();
        CMetadata checkinRepos = Workspace.getWorkspace().getCheckinRepository();

        List projectDuplicateList = null;
        List checkinDuplicateList = null;


        StringBuffer options = new StringBuffer();
        // The proposed name is inserted between single quotes without escaping, so a name
        // containing a quote changes the search expression.
        options.append("<XMLSELECT Search=\"@NAME EQ '"); //$NON-NLS-1$
        options.append(proposedName);
        options.append("'\"/><Templates><"); //$NON-NLS-1$
        options.append(metadataType);
        options.append(" Name=\"\"></"); //$NON-NLS-1$
        options.append(metadataType);
        options.append("></Templates>"); //$NON-NLS-1$

        try {
            if (projectRepos != null) {
            	projectDuplicateList =
                        Workspace.getMdFactory().getOMIUtil().getMetadataObjects(
                                projectRepos.getFQID(),
                                metadataType,
                                132,
                                options.toString());
            }
            if (checkinRepos != null) {
            	checkinDuplicateList =
                        Workspace.getMdFactory().getOMIUtil().getMetadataObjects(
                                checkinRepos.getFQID(),
                                metadataType,
                                132,
                                options.toString());
            }
        } catch (MdException me) {
            MessageUtil.displayMetadataExceptionMessage(me, "Accessing"); //$NON-NLS-1$

            // A metadata error returns null, which the callers read as "no duplicates".
            return null;
        } catch (RemoteException re) {
            // A remote error falls through and returns whatever lists were read before the
            // failure.
            Workspace.handleRemoteException(re);
        }

        if (checkinDuplicateList == null) {
            return projectDuplicateList;
        }
        else if (projectDuplicateList == null) {
            return checkinDuplicateList;
        }
        else {
        	// The project matches are appended to the checkin list, so that list returned by the
        	// query is modified and returned.
        	checkinDuplicateList.addAll(projectDuplicateList);
            return checkinDuplicateList;
        }

    }

    /**
     * Returns a random integer between 1 and MAX_SUFFIX.
     */
    public static int getRandomInt() {
        return rand.nextInt(MAX_SUFFIX) + 1; //avoid 0
    }

    /**
     * Takes a proposed name, replaces invalid characters with underscores, and trims it to sixty characters.
     *
     * @param proposedName The name to check.
     * @return A name that is sixty characters or less, and does not have any invalid characters.
     */
    public static String getValidName(String proposedName) {
        if (proposedName == null || proposedName.length() == 0) {
            return null;
        }

        String newName = proposedName;

        // A name that already passes validation is returned unchanged, even if it is longer than
        // 60 characters.
        if (!Names.validateOMRObjectName(newName, false)) {
            newName = Names.trimName(proposedName);
            StringBuffer buf = new StringBuffer();

            // Only the first 60 characters are kept; slashes, backslashes and control characters
            // each become an underscore, so "a/b" becomes "a_b".
            for (int i = 0; i < newName.length() && i < 60; i++) {
                char c = newName.charAt(i);

                if (c == BACKSLASH || c == FORWARD_SLASH || Character.isISOControl(c)) {
                    buf.append(UNDERSCORE);
                } else {
                    buf.append(c);
                }
            }

            newName = buf.toString();
            // Trimming again removes whitespace that the cut at 60 characters may have left at the
            // end.
            newName = Names.trimName(newName);
        }

        return newName;
    }

    /**
     * Takes a proposed name and makes it valid for the given folder. If the name must be changed, we
     * try the proposed name with a suffix, up to a hard limit. The proposed name is checked to
     * see if it's valid, and changed if needed.
     * @param proposedName The name to check and change.
     * @param oTree The folder to check.
     * @param sPublicType The type of the object for the given folder.
     * @return The proposed name, modified to be valid.
     */
    public static String getValidName(String proposedName, Tree oTree, String sPublicType) {
        if (proposedName == null || proposedName.length() == 0) {
            return null;
        }

        String newName = getValidName(proposedName);

        int renameCount = 1;
        String validName = newName;

        // The null check comes last, so isNameUniqueInFolder is called once with a null name
        // before the loop stops.
        while (!isNameUniqueInFolder(newName, oTree, sPublicType) && renameCount < MAX_SUFFIX && newName != null) {
            // Every candidate is built from the cleaned base name, not from the previous
            // candidate, so suffixes never pile up.
            newName = bundle.formatString(
                    "WsMetadataNameUtil.NewName.N.txt", //$NON-NLS-1$
                    validName,
                    String
                        .valueOf(renameCount));
            renameCount++;

            // A formatted name longer than 60 characters makes the result null rather than being
            // shortened.
            if (newName.length() > MAX_NAME_LENGTH) {
                newName = null;
            }
        }

        return newName;

    }

}
