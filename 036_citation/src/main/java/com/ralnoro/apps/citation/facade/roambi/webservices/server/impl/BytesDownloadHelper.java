package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.controller.fileproxy.SafeFileProxyServlet;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.BytesHolder;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FileCleanup;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton, obtained through instance(). A holder about to be returned from
 * a webservice is passed to processForHttpPickup(), which may write its byte
 * array to a file in a safe folder, register the file for delete on pickup
 * and replace the byte array within the holder with the URL of the file.
 * 
 */
public class BytesDownloadHelper {
	private boolean _active = PropertyManager
			.getPropertyAsBool(
					"wrs.BytesDownloadHelper.active",
					/* default */true);
	private int _minSizeToConsider = PropertyManager
			.getPropertyAsInt(
					"wrs.BytesDownloadHelper.minSizeToConsider",
					/* default */100000);
	private boolean _debugRetainBytes = PropertyManager
			.getPropertyAsBool(
					"wrs.BytesDownloadHelper.debugRetainBytes",
					/* default */false);
	private File __mySafeFolder;
	private String _mySafeFolderName = "download";
	private AtomicBoolean _atLeastOneFileProcessed = new AtomicBoolean();

	public static synchronized BytesDownloadHelper instance() {
		if (_instance == null) {
			// Waits for properties before construction, because the field initializers read
			// configuration once and never again.
			PropertyManager.waitUntilInitialized();
			_instance = new BytesDownloadHelper();
		}
		return _instance;
	}
	static private BytesDownloadHelper _instance;

	static synchronized void unitTestResetInstance() {
		_instance = null;
	}

	private BytesDownloadHelper() {
		if (WIPBeans.isUnitTestMode()) {
			_active = false;
		}
	}

	/**
	 * Tries to cache the holder's bytes in a file and update the holder to
	 * instruct the client to pick up the bytes through an HTTP URL instead.
	 * 
	 * Here is the logic:
	 * 
	 * 1. if active property is set to false, or holder's bytes do not qualify,
	 * return with no further action.
	 * 
	 * 2. create/copy the file to my safe-location folder, and register it for
	 * delete on pickup
	 * 
	 * 3. calc the http URL to fetch the file and set that URL into the holder.
	 * Also, unless debugRetainBytes is set to true, remove the byte array.
	 * 
	 * @param ssm
	 * @param holder
	 */
	public void processForHttpPickup(SessionScopeManager ssm, BytesHolder holder) {
		if (_active) {
			byte[] bytes = holder.getBytes();
			// Only byte arrays strictly longer than the threshold are moved to a file; with the
			// default of 100000, an array of exactly 100000 bytes stays inline.
			if (bytes != null && bytes.length > _minSizeToConsider) {
				try {

					/*
					 * Step 2: create/copy the file, etc.
					 */
					_atLeastOneFileProcessed.set(true);
					File file = calcLocalFile();
					// The file is registered for cleanup before any bytes are written, so a failed
					// copy below still leaves it known to the cleanup list.
					FileCleanup.getInstance().registerFileForDeletion(file, 0);
					FileOutputStream out = new FileOutputStream(file);
					ByteArrayInputStream in = new ByteArrayInputStream(bytes);
					// Empties the holder's bytes into the file and closes the output stream; an
					// IOException here skips every later step, so the holder keeps its bytes and
					// gets no URL.
					CommonUtils.copyAndCloseOutput(in, out);

					/*
					 * Step 3: calc http URL and set into return
					 */
					// we have to calc how far file is below tempdir.
					String relativePath = TempFileManager.trimRootFrom(file);
					String httpUrl = SafeFileProxyServlet.createURL(ssm,
							relativePath);

					// register the file to be deleted when fetched
					SafeFileProxyServlet.registerForDeleteUponPickup(file);

					/*
					 * update the result
					 */
					holder.setPickupBytesUrl(httpUrl);
					// The URL is set first, so even when bytes are retained for debugging the
					// client is still told to pick them up over HTTP.
					if (!_debugRetainBytes) {
						holder.setBytes(null);
					}
				} catch (IOException e) {
					// ignored: the holder keeps its bytes, so callers are
					// not affected by a file pickup problem
				}
			}

		}
	}

	/**
	 * we return a file, but only once our _atLeastOneFileProcessed flag has
	 * been flipped on. This prevents reading the /download folder all day.
	 * 
	 * @param path
	 * @return file or null if not yet...
	 */
	public File ifResponsibleGetFileFromUrlPath(String path) {
		File rval = null;
		// if no activity, we do not use much resources even if 1000s pings
		if (_atLeastOneFileProcessed.get()) {
			// Any ".." is rejected before the path is resolved, so the lookup cannot climb out of
			// the safe folder.
			if(path.indexOf("..")!=-1){
				throw new IllegalArgumentException("Illegal file path includes .. (" + path + ")");
			}
			// Everything up to and including the first slash is dropped, so "download/file123.bin"
			// resolves to "file123.bin" inside the safe folder.
			int slashAt = path.indexOf("/");
			if (slashAt > -1) {
				path = path.substring(slashAt + 1);
			}
			File safeFolder = getMySafeFolder();
			File target = new File(safeFolder, path);
			if (target.exists()) {
				rval = target;
			}
		}
		return rval;
	}

	/**
	 * Calc a new file within our safe folder.
	 * 
	 * @return file
	 * @throws IOException
	 */
	private File calcLocalFile() throws IOException {
		// createTempFile gives each call a unique name of the form "file<digits>.bin", so
		// concurrent requests never share a file.
		File rval = File.createTempFile("file", ".bin", getMySafeFolder());
		return rval;
	}

	/**
	 * safely get my safe folder
	 * 
	 * @return folder
	 */
	private File getMySafeFolder() {
		// Not synchronized; the folder may be created more than once under concurrent first use.
		// On failure the field stays null, and the next call tries again.
		if (__mySafeFolder == null) {
			try {
				__mySafeFolder = TempFileManager.createDir(
						(SessionScopeManager) null, _mySafeFolderName);
			} catch (IOException e) {
				SessionScopeManager.getLogWOSession(this)
						.log(40000, e);
			}
		}
		return __mySafeFolder;
	}

	/**
	 * For unit testing. Set active indicator and return minSizeToConsider.
	 * 
	 * @param active
	 * @return
	 */
	int unitTestSetActive(boolean active) {
		_active = active;
		return _minSizeToConsider;
	}
}
