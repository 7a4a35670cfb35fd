/*
 * Adapts an IOM IFileService to the FileServiceInterface contract. Each operation unpacks a
 * request object, calls the matching IFileService method with CORBA holders for its outputs, and
 * repackages the results into response types. GenericError is turned into
 * GeneralServiceExceptionHolder and InvalidFieldMask into an argument or general error. Every
 * operation dereferences iFileService, so init must run first; destroy releases and nulls it,
 * which ends useful calls. The operations that return filerefs wrap them in FilerefServiceImpl
 * objects bound to this session, and doesFileExist chains assign, status lookup and deassign to
 * probe a path.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.svcs.workspace.client.FilePermissionException;
import com.ralnoro.svcs.workspace.client.FileServiceInterface;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.ArrayOfAssignmentContextsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfBooleansType;
import com.ralnoro.svcs.workspace.client.types.AssignFileref;
import com.ralnoro.svcs.workspace.client.types.AssignmentContextType;
import com.ralnoro.svcs.workspace.client.types.DeassignFileref;
import com.ralnoro.svcs.workspace.client.types.DeleteFile;
import com.ralnoro.svcs.workspace.client.types.FileInfoStatusType;
import com.ralnoro.svcs.workspace.client.types.FileOutputControlType;
import com.ralnoro.svcs.workspace.client.types.FileServiceInfo;
import com.ralnoro.svcs.workspace.client.types.FilesInPathType;
import com.ralnoro.svcs.workspace.client.types.FullName;
import com.ralnoro.svcs.workspace.client.types.FullNameResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilerefs;
import com.ralnoro.svcs.workspace.client.types.ListFilerefsResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilesResponse;
import com.ralnoro.svcs.workspace.client.types.MakeDirectory;
import com.ralnoro.svcs.workspace.client.types.MakeDirectoryResponse;
import com.ralnoro.svcs.workspace.client.types.RenameFile;
import com.ralnoro.svcs.workspace.client.types.SASFile;
import com.ralnoro.svcs.workspace.client.types.SplitName;
import com.ralnoro.svcs.workspace.client.types.SplitNameResponse;
import com.ralnoro.svcs.workspace.client.types.TypeCategoriesType;
import com.ralnoro.svcs.workspace.client.types.UseFileref;

import java.math.BigInteger;
import java.util.Arrays;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

/**
 * An implementation of the files service running on an IOM workspace
 * session.
 */
public class FileServiceImpl implements FileServiceInterface {

	/**
	 * The session this is running on, and therefore the one others will be
	 * associated with
	 */
	private WorkspaceSession session;

	/**
	 * This instance's IFileService interface, from which all calls will be made
	 */
	private IFileService iFileService;

	/**
	 * Logger for this service impl
	 */
	private final Logger LOGGER = Logger.getLogger(FileServiceImpl.class);

	/**
	 * This service's ID.
	 */
	private final String _id = GUID.newGUID();

	/**
	 * Initializes this service with a default session as its owner.
	 * 
	 * @param ifileSvc
	 *            IFileService to drive this service.
	 */
	public void init(IFileService ifileSvc) {
		// Derives a session from ifileSvc itself and delegates, so both init paths set the two
		// fields the same way.
		init(Utilities.defaultSession(ifileSvc), ifileSvc);
	}

	/**
	 * Given an owning session and a file service to use, initializes this file
	 * service
	 * 
	 * @param session
	 *            Session this file service runs on
	 * @param ifileSvc
	 *            IFileService to drive this service.
	 */
	public void init(WorkspaceSession session, IFileService ifileSvc) {
		// Kept so that every FilerefServiceImpl created by assignFileref or useFileref is
		// initialised with the same owning session.
		this.session = session;
		iFileService = ifileSvc;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FileServiceInfo getInfo() {
		FileServiceInfo retVal = new FileServiceInfo();
		// The ID is generated once per instance, so every getInfo call reports the same value that
		// destroy later returns.
		retVal.setID(_id);

		return retVal;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String destroy() throws GeneralServiceExceptionHolder {
		// Release the underlying IFileService reference
		if (iFileService != null) {
			// Releasing the CORBA reference and then nulling the field makes a second destroy a
			// no-op that still returns the ID.
			iFileService._release();
			iFileService = null;
		}
		return _id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FilerefServiceInterface assignFileref(AssignFileref newVal)
			throws GeneralServiceExceptionHolder {
		try {
			StringHolder assignedName = new StringHolder();
			// CORBA string arguments may not be null, so each absent request field is sent as an
			// empty string; assignedName is an out parameter the server fills with the fileref
			// name it actually used.
			IFileref dataFileref = iFileService.AssignFileref(newVal.getRequestedName() == null ? "" : newVal.getRequestedName(),
					newVal.getAccessMethodOrDevice() == null ? "" : newVal.getAccessMethodOrDevice(),
					newVal.getExternalFile() == null ? "" : newVal.getExternalFile(),
					newVal.getHostOptions() == null ? "" : newVal.getHostOptions(),
					assignedName);

			FilerefServiceImpl retVal = new FilerefServiceImpl();
			// The wrapper records the name reported back by the server rather than the requested
			// one, so it refers to the fileref that really exists.
			retVal.init(session, dataFileref, assignedName.value);

			return retVal;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deassignFileref(DeassignFileref newVal)
			throws GeneralServiceExceptionHolder {
		try {
			iFileService.DeassignFileref(newVal.getName());
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteFile(DeleteFile newVal)
			throws GeneralServiceExceptionHolder {
		try {
			iFileService.DeleteFile(newVal.getPath());
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FullNameResponse fullName(FullName newVal)
			throws GeneralServiceExceptionHolder {
		try {
			FullNameResponse retVal = new FullNameResponse();
			// The server joins the short name onto the parent name and returns the resulting full
			// path unchanged.
			retVal.setFullPath(iFileService.FullName(newVal.getShortName(), newVal.getParentName()));

			return retVal;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ListFilerefsResponse listFilerefs(ListFilerefs newVal)
			throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder {
		try {
			StringSeqHolder names = new StringSeqHolder();
			AssignmentContextSeqHolder assignmentContexts = new AssignmentContextSeqHolder();
			StringSeqHolder paths = new StringSeqHolder();
			StringSeqHolder accessMethods = new StringSeqHolder();

			// Utilities.ToArray converts this mask to the boolean[] the IOM call takes; a missing
			// mask is replaced by an empty one rather than sent as null.
			ArrayOfBooleansType fieldInclusionMask = newVal.getFieldInclusionMask();
			// If no field mask provided, just give an empty one
			if (fieldInclusionMask == null) {
				fieldInclusionMask = new ArrayOfBooleansType();
			}

			// The four holders come back as parallel sequences, so index i in each one describes
			// the same fileref.
			iFileService.ListFilerefs(
					Utilities.ToArray(fieldInclusionMask),
					names, assignmentContexts, paths, accessMethods);

			ListFilerefsResponse retVal = new ListFilerefsResponse();
			retVal.setNames(Utilities.ToArrayOfStringsType(names.value));
			ArrayOfAssignmentContextsType assignmentContextRetVal = new ArrayOfAssignmentContextsType();
			// Contexts are converted in sequence order so the assignmentContexts list stays
			// aligned with names, paths and accessMethods.
			for (AssignmentContext assignmentContext : assignmentContexts.value) {
				assignmentContextRetVal.getItem().add(
						convertAssignmentContext(assignmentContext));
			}
			retVal.setAssignmentContexts(assignmentContextRetVal);
			retVal.setPaths(Utilities.ToArrayOfStringsType(paths.value));
			retVal.setAccessMethods(Utilities
					.ToArrayOfStringsType(accessMethods.value));

			return retVal;
		} catch (InvalidFieldMask e) {
			// Here the mask comes from the caller, so a rejected mask is reported as an argument
			// error, unlike listFilesInPathHelper where the mask is built internally.
			throw Utilities.exceptionToIAEH(e, null);
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * Maps the IOM enum by identity; any value other than regular or system, null included,
	 * becomes temporary.
	 */
	private static AssignmentContextType convertAssignmentContext(
			AssignmentContext ctx) {
		if (ctx == AssignmentContext.AssignmentContextRegular) {
			return AssignmentContextType.ASSIGNMENT_CONTEXT_REGULAR;
		} else if (ctx == AssignmentContext.AssignmentContextSystem) {
			return AssignmentContextType.ASSIGNMENT_CONTEXT_SYSTEM;
		}

		// assume temporary
		return AssignmentContextType.ASSIGNMENT_CONTEXT_TEMPORARY;
	}
	
	/**
	 * Same identity mapping for file type categories; anything that is neither directory nor
	 * extension, null included, becomes SAS type.
	 */
	private static TypeCategoriesType convertTypeCategory(
			TypeCategory typeCat) {
		if (typeCat == TypeCategory.TypeCategoryDirectory) {
			return TypeCategoriesType.TYPE_CATEGORY_DIRECTORY;
		} else if (typeCat == TypeCategory.TypeCategoryExtension) {
			return TypeCategoriesType.TYPE_CATEGORY_EXTENSION;
		}

		// assume SAS type
		return TypeCategoriesType.TYPE_CATEGORY_SAS_TYPE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MakeDirectoryResponse makeDirectory(MakeDirectory newVal)
			throws GeneralServiceExceptionHolder {
		try {
			MakeDirectoryResponse retVal = new MakeDirectoryResponse();
			// The response carries the full path of the new directory as the server reports it,
			// not a path built here.
			retVal.setFullPath(iFileService.MakeDirectory(
					newVal.getParentDirectory(), newVal.getDirectoryName()));

			return retVal;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void renameFile(RenameFile newVal)
			throws GeneralServiceExceptionHolder {
		try {
			iFileService.RenameFile(newVal.getOldPath(), newVal.getNewPath());
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SplitNameResponse splitName(SplitName newVal)
			throws GeneralServiceExceptionHolder {
		try {
			StringHolder shortName = new StringHolder();
			StringHolder parentName = new StringHolder();

			// Both parts of the split arrive through out-parameter holders and are copied into the
			// response as they are.
			iFileService.SplitName(newVal.getPath(), shortName, parentName);

			SplitNameResponse retVal = new SplitNameResponse();
			retVal.setShortName(shortName.value);
			retVal.setParentName(parentName.value);

			return retVal;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FilerefServiceInterface useFileref(UseFileref newVal)
			throws GeneralServiceExceptionHolder {
		try {
			String filerefName = newVal.getName();
			FilerefServiceImpl ref = new FilerefServiceImpl();
			// UseFileref returns no assigned name, so the wrapper is given the name from the
			// request.
			ref.init(session, iFileService.UseFileref(filerefName),
					filerefName);

			return ref;
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	/**
	 * Lists the parent of the given path; the path itself is forwarded unchanged and the mode
	 * selects the parent.
	 */
	public ListFilesResponse listFilesInParentPath(
			FilesInPathType listFilesInParentPath)
			throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder {
		return listFilesInPathHelper(listFilesInParentPath.getPath(),
				ListFilesMode.ListFilesModeParentOfPath,
				listFilesInParentPath.getOutputOptions());
	}

	public ListFilesResponse listFilesInPath(FilesInPathType listFilesInPath)
			throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder {
		return listFilesInPathHelper(listFilesInPath.getPath(),
				ListFilesMode.ListFilesModePath,
				listFilesInPath.getOutputOptions());

	}

	public ListFilesResponse listFilesInRoot(
			FileOutputControlType listFilesInRoot)
			throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder {
		// Root and user-root modes do not use a path, so an empty string stands in for the
		// required argument.
		return listFilesInPathHelper("", ListFilesMode.ListFilesModeRoot,
				listFilesInRoot);
	}

	public ListFilesResponse listFilesInUserRoot(
			FileOutputControlType listFilesInUserRoot)
			throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder {
		return listFilesInPathHelper("", ListFilesMode.ListFilesModeUser,
				listFilesInUserRoot);
	}

	/**
	 * Converts a {@linkplain FileOutputControlType} to a boolean array. The
	 * output controls are applied only if options is not null; if options is
	 * null, everything is output.
	 * 
	 * @param options
	 *            The options, or null for default
	 * @return The field inclusion mask to pass to the IFileService
	 */
	private static boolean[] fileOutputOptionsToFieldInclusionMask(
			FileOutputControlType options) {
		// Slot order matches the order of ListFiles output sequences after listedPath: 0 names, 1
		// type names, 2 type categories, 3 sizes, 4 mod times, 5 engines. For example, options
		// with only names and sizes set give {true,false,false,true,false,false}.
		boolean[] fieldInclusionMask = new boolean[6];

		if (options == null) {
			// With no options, all six slots are true, so every field is requested.
			Arrays.fill(fieldInclusionMask, true);
		} else {
			fieldInclusionMask[5] = options.isEngines();
			fieldInclusionMask[4] = options.isModTimes();
			fieldInclusionMask[0] = options.isNames();
			fieldInclusionMask[3] = options.isSizes();
			fieldInclusionMask[2] = options.isTypeCategories();
			fieldInclusionMask[1] = options.isTypeNames();
		}

		return fieldInclusionMask;
	}

	private ListFilesResponse listFilesInPathHelper(String parentPath,
			ListFilesMode listMode, FileOutputControlType options)
			throws GeneralServiceExceptionHolder {
		StringSeqHolder names = new StringSeqHolder();
		LongSeqHolder sizes = new LongSeqHolder();
		StringSeqHolder typenames = new StringSeqHolder();
		TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
		StringHolder listedPath = new StringHolder();
		DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
		StringSeqHolder engines = new StringSeqHolder();

		// Built before the try block; the six-element layout is fixed here, which is why an
		// InvalidFieldMask below is treated as an internal error.
		boolean[] fieldInclusionMask = fileOutputOptionsToFieldInclusionMask(options);

		try {
			iFileService.ListFiles(parentPath, listMode, fieldInclusionMask,
					listedPath, names, typenames, typeCategories, sizes,
					modtimes, engines);

			ListFilesResponse listFiles = new ListFilesResponse();
			listFiles.setListedPath(listedPath.value);

			// now we put it all back together
			int size = Math.max(
					names.value.length,
					Math.max(typenames.value.length,
							Math.max(typeCategories.value.length,
									Math.max(
											sizes.value.length,
											Math.max(modtimes.value.length,
													engines.value.length)))));
			for (int i = 0; i < size; i++) {
				SASFile file = new SASFile();

				// Each field is set only when its sequence has an entry at i, leaving the rest of
				// the SASFile unset.
				if (i < names.value.length) {
					String name = names.value[i];
					file.setFileName(name);
					// The extension is derived from the name here, so files carry an extension
					// only when names were requested.
					file.setExtension(Utilities.getFileExtension(name));
				}
				if (i < engines.value.length) {
					file.setEngine(engines.value[i]);
				}
				if (i < modtimes.value.length) {
					// Modification times arrive as SAS datetime values and are converted to
					// Calendar by Utilities.
					file.setModificationTime(Utilities
							.SASDateTimeToCalendar(modtimes.value[i]));
				}
				if (i < sizes.value.length) {
					// The IOM size is a long; BigInteger.valueOf widens it to the type the
					// response expects.
					file.setSize(BigInteger.valueOf(sizes.value[i]));
				}
				if (i < typeCategories.value.length) {
					file.setTypeCategory(convertTypeCategory(typeCategories.value[i]));
				}
				if (i < typenames.value.length) {
					file.setTypeName(typenames.value[i]);
				}

				listFiles.getFiles().add(file);
			}

			return listFiles;
		} catch (InvalidFieldMask e) {
			// Because the mask was built internally, the detail is logged and the caller gets a
			// general error pointing to the log.
			LOGGER.error("Invalid field mask calling list files", e);
			throw Utilities
					.exceptionToGSEH(e,
							"Internal error calling list files. Please check the log.");
		} catch (GenericError e) {
			throw Utilities.exceptionToGSEH(e, null);
		}
	}
	
	@Override
	public boolean doesFileExist(String path) throws FilePermissionException {
		// Only the external file is set, so assignFileref sends empty strings for the requested
		// name, access method and host options.
		AssignFileref assignFileref = new AssignFileref();
		assignFileref.setExternalFile(path);
	
		FilerefServiceInterface fileref = null;
		try {
			// A non-null result is an existing file whose fileref is still assigned;
			// FilePermissionException is not caught and propagates to the caller.
			fileref = assignFilerefIfExists(assignFileref);
			return (null != fileref);
		} catch (GeneralServiceExceptionHolder e) {
			LOGGER.warn("Could not assign fileref to see if it existed, assuming it doesn't.", e);
			// Any service failure during the probe is reported as the file not existing.
			return false;
		} finally {
	    	// Cleanup runs only for a fileref returned as existing, since assignFilerefIfExists
	    	// has already deassigned the others. Catching Throwable keeps a cleanup failure from
	    	// replacing the boolean being returned.
	    	if(null != fileref) {
	    		try {
	    			DeassignFileref deassignFileref = new DeassignFileref();
					deassignFileref.setName(fileref.getFilerefName());
					
					deassignFileref(deassignFileref);
	    		} catch(Throwable t) {
	    			LOGGER.warn("Encountered exception deassigning fileref.", t);
	    		}
	    	}
		}
	}
	
	/**
	 * Internal method that assigns a fileref and returns it only if the path
	 * actually exists; otherwise the fileref is deassigned and null is returned.
	 * 
	 * @param assignFileref The assignment request referencing the file in question.
	 * @return the assigned fileref, or null if the file does not exist
	 * @throws GeneralServiceExceptionHolder
	 * @throws FilePermissionException if access to the file is not authorized
	 */
	FilerefServiceInterface assignFilerefIfExists(AssignFileref assignFileref) throws GeneralServiceExceptionHolder, FilePermissionException {
		// If assignment itself fails, the exception propagates and there is no fileref to clean
		// up.
		FilerefServiceInterface fileref = assignFileref(assignFileref);
		// Starting at UNKNOWN_ERROR means any exception from the getInfo chain below leaves the
		// status on the not-exists path.
		FileInfoStatusType status = FileInfoStatusType.UNKNOWN_ERROR;
		
		// Use the status from the FileRefService.getInfo call to see if the file exists.
		try {
			// Every step of this chain may throw, including on a missing part, and all such
			// failures are caught together.
			status = fileref.getInfo().getFileInfo().getStatus().getValue();
		} catch (Throwable t) {
			LOGGER.warn("fileref.getInfo threw exception, returning null", t);
		}
		// Only FILE_EXISTS keeps the fileref assigned; the caller then owns it and must deassign
		// it.
		if(FileInfoStatusType.FILE_EXISTS.equals(status)) {
			return fileref;
		} else {
			// For every other status the fileref is deassigned before returning or throwing, so no
			// fileref is left assigned.
			try {
				DeassignFileref deassignFileref = new DeassignFileref();
				deassignFileref.setName(fileref.getFilerefName());
				deassignFileref(deassignFileref);
			} catch(Throwable t) {
    			LOGGER.warn("Encountered exception deassigning fileref.", t);
    		}
			// Of the failure statuses, only NOT_AUTHORIZED is raised, carrying the requested path;
			// all others give null.
			if(FileInfoStatusType.NOT_AUTHORIZED.equals(status)) {
				throw new FilePermissionException(assignFileref.getExternalFile());
			} else {
				return null;
			}
		}
	}
}
