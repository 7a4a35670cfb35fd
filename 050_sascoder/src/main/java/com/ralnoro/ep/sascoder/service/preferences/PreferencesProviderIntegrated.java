/*
 * Serves a session's preference requests by working directly on files under the session's studio
 * data directory through the IOM file service. Each handler trims the uuid, looks up the session
 * and validates the request cookie. It then either hands the write to the session, reads one or
 * more files through a temporary fileref and binary stream, or deletes files. For every read, the
 * stream is closed and the fileref deassigned in a finally block, so nothing stays assigned when a
 * read fails. Errors are not thrown to the caller; they become an encoded "Exception" header with
 * status 404.
 */
package com.ralnoro.ep.sascoder.service.preferences;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.omg.CORBA.StringHolder;
import org.springframework.web.bind.annotation.PathVariable;

public class PreferencesProviderIntegrated implements PreferencesProvider {
	
	Logger logger = Logger.getLogger(this.getClass());
	public static final String MEDIATYPE_JSON = "application/json";

	
	public PreferencesProviderIntegrated() {
	}

	/**
	 * check that a key does not step out of the preferences directory
	 * @param key preference key
	 * @return true when no path segment refers to a parent directory
	 */
	private boolean isRelativeWithinDirectory(String key) {
		// Splits on either slash or backslash and rejects any trimmed segment equal to "..". "a/b"
		// passes, while "a\..\b" and "x/ .. " fail. Empty segments from doubled separators are
		// allowed.
		for (String segment : key.split("[/\\\\]")) {
			if ("..".equals(segment.trim())) {
				return false;
			}
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#setPreferences(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void setPreferences(@PathVariable("session") String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {

		
		// path arguments: uuid, key
		/**
		 * post body contains preferences to set
		 */
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager()
					.getSession(uuid.trim());
			
			if (session == null)
				throw new Exception("Invalid session.");

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// The request body is read and stored by RestSession; this handler only adds the
			// header, the lookup and the cookie check.
			session.setPreferences(uuid, nativeRequest, response);
			
		} catch (Exception e) {
			// The stack trace is printed to standard error before the encoded exception header is
			// set.
			e.printStackTrace();
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		

	}
	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#getPreferences(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void getPreferences(@PathVariable("session") String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		
		// path arguments: uuid, key
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager()
					.getSession(uuid.trim());
			
			if (session == null)
				throw new Exception("Invalid session.");

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// get the REST call parameters from the url
			String key = nativeRequest.getParameter("key");
			if (key == null)
				throw new Exception("Preference key is null.");
			
			// The parameter may list several keys separated by commas, such as "editor,results". A
			// single key that fails validation rejects the whole request before any file is read.
			String[] keys = key.split(",");
			for (int i=0; i<keys.length; i++)
			{
				if (!isRelativeWithinDirectory(keys[i]))
					throw new Exception("Invalid preference key.");
			}
			
			// Keys are appended as given, with no ".key" suffix, unlike getPreferencesBatch.
			String directory = session.getStudioDataDirectory() + "/preferences/";

			// concat lines so we get one JSON object to return
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Output is the keys' file contents joined by commas in request order, with no
			// enclosing brackets. For "a,b", where only a exists, the result is "<contents of
			// a>,{}".
			for (int i=0; i<keys.length; i++)
			{
				String path = directory + keys[i];
	
				// create the service provider
				IFileService fileService = session.connect().FileService();
				
				StringHolder assName = new StringHolder();
				IBinaryStream sasStream = null;
				OctetSeqHolder data = null;
				IFileref fileref = null;
				ByteArrayOutputStream prefBytes = new ByteArrayOutputStream();
				try {
					// assign a fileref to the file
					fileref = fileService.AssignFileref("", "DISK", path, "", assName);
	
					// use the fileref
					fileService.UseFileref(fileref.FilerefName());
	
					// then open it
					sasStream = fileref.OpenBinaryStream( StreamOpenMode.StreamOpenModeForReading );
					data = new OctetSeqHolder();
					// Reads at most 4096 bytes per call; the loop ends when a call returns a null
					// or zero-length chunk.
					sasStream.Read(4096, data);
					response.setContentType("text/plain;charset=utf-8");
					
					while(data.value != null && data.value.length != 0){
						prefBytes.write(data.value);
						sasStream.Read(4096, data);
					}
				} 
				catch (Exception e)
				{
					// an empty json object stands for a preference file that does not exist
					response.setContentType("text/plain");
					// Bytes read before the failure are discarded, so a missing or unreadable file
					// contributes exactly "{}".
					prefBytes.reset();
					prefBytes.write("{}".getBytes("UTF-8"));
				}
				finally {
					// The stream is closed before the fileref is deassigned; both checks allow for
					// a failure before either was created.
					if(sasStream != null){
						sasStream.Close();
					}
					if (fileref != null) {
						fileService.DeassignFileref(fileref.FilerefName());
					}
				}
				bos.write(prefBytes.toByteArray());
				// A comma goes between entries but not after the last one.
				if (i<keys.length-1) bos.write(",".getBytes());
			}
			
			// The buffer is empty only when every key's file was read but held no bytes, such as a
			// single empty file. That case falls back to "{}".
			if (bos.size()>0)
			{
				response.getOutputStream().write(bos.toByteArray());
			}
			else
			{
				// return an empty json string when file does not exist
				String empty = "{}";
				response.setContentType("text/plain");
				response.getOutputStream().write(empty.getBytes("UTF-8"));
				
			}
				
		} catch (Exception e) {
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#getPreferencesBatch(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public Map<String, Map> getPreferencesBatch(@PathVariable("session") String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		// path arguments: uuid, key
		Map<String,Map> prefs = new HashMap<String,Map>();
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager()
					.getSession(uuid.trim());
			
			if (session == null)
				throw new Exception("Invalid session.");

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// read in parameters from the request stream
			ObjectMapper mapper = new ObjectMapper();
			Map<String,Object> keys = null;
		    // The body must be a JSON object with a "keys" array of strings, for example
		    // {"keys":["editor","results"]}. A body without "keys" leaves keyList null and fails
		    // at the iterator, which reaches the outer catch.
		    keys = mapper.readValue(nativeRequest.getInputStream(), Map.class);
		    List keyList = (List) keys.get("keys");
			
			String directory = session.getStudioDataDirectory() + "/preferences/";

			Iterator keyIter = keyList.iterator();
			while (keyIter.hasNext())
			{
				String key = (String) keyIter.next();
				// Null or escaping keys are skipped silently and do not fail the batch, unlike
				// getPreferences.
				if (key == null || !isRelativeWithinDirectory(key))
					continue;
				// Example: key "editor" reads "<studio data dir>/preferences/editor.key".
				String path = directory + key + ".key";
	
				// create the service provider
				IFileService fileService = session.connect().FileService();
				
				StringHolder assName = new StringHolder();
				IBinaryStream sasStream = null;
				OctetSeqHolder data = null;
				IFileref fileref = null;
				try {
					// assign a fileref to the file
					fileref = fileService.AssignFileref("", "DISK", path, "", assName);
	
					// use the fileref
					fileService.UseFileref(fileref.FilerefName());
	
					// then open it
					sasStream = fileref.OpenBinaryStream( StreamOpenMode.StreamOpenModeForReading );
					data = new OctetSeqHolder();
					sasStream.Read(4096, data);					
					
					// read the data into a map and add it to the result map
					ByteArrayOutputStream prefBytes = new ByteArrayOutputStream();
					while (data.value != null && data.value.length != 0) {
						prefBytes.write(data.value);
						sasStream.Read(4096, data);
					}
					// The whole file must parse as a single JSON object; the result is stored
					// under the request key without the ".key" suffix.
					Map prefData = mapper.readValue(prefBytes.toByteArray(), 0, prefBytes.size(), Map.class);
					// An entry is added only after the read and the parse both succeed. A missing
					// or malformed file is dropped by the empty catch, so its key is absent from
					// the result.
					prefs.put(key, prefData);
				} 
				catch (Exception e)
				{
				}
				finally {
					if(sasStream != null){
						sasStream.Close();
					}
					if (fileref != null) {
						fileService.DeassignFileref(fileref.FilerefName());
					}
				}
			}
			
				
		} catch (Exception e) {
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		
		return prefs;

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#deletePreference(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void deletePreference(@PathVariable("session") String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		// delete a preference
		try {
			
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager()
					.getSession(uuid.trim());
			
			if (session == null)
				throw new Exception("Invalid session.");

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// get the REST call parameters from the url
			String key = nativeRequest.getParameter("key");
			if (key == null)
				throw new Exception("Preference key is null.");
			if (!isRelativeWithinDirectory(key))
				throw new Exception("Invalid preference key.");
			// The key is used as the exact file name, with no suffix added.
			String path = session.getStudioDataDirectory() + "/preferences/" + key;

			// create the service provider
			IFileService fileService = session.connect().FileService();
				
			// Errors from the delete are swallowed, so deleting a key with no file still ends
			// without the 404 header.
			try {
				// delete the file ignoring any errors if the file does not exist
				fileService.DeleteFile(path);
			} catch (Exception ie) {
			}
				
		} catch (Exception e) {
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#resetPreferences(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void resetPreferences(@PathVariable("session") String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		// reset a preference
		try {
			
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager()
					.getSession(uuid.trim());
			
			if (session == null)
				throw new Exception("Invalid session.");

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// get the REST call parameters from the url
			String key = nativeRequest.getParameter("key");
			
			
			// No trailing slash here; the separator is added when each child path is built below.
			String path = session.getStudioDataDirectory() + "/preferences" ;
				

			// create the service provider
			IFileService fileService = session.connect().FileService();
				
			// get a list of files
			
			ListFilesMode childrenfileMode = ListFilesMode.ListFilesModePath;
	        // Only the names array from the listing is used below; the other holders exist to
	        // satisfy the ListFiles signature.
	        boolean[] childrenFieldInclusionMask = new boolean[]{};
	        StringHolder childrenListedPath = new StringHolder();
	        StringSeqHolder childrenNames = new StringSeqHolder();
	        StringSeqHolder childrenTypeNames = new StringSeqHolder();
	        TypeCategorySeqHolder childrenTypeCategories = new TypeCategorySeqHolder();
	        LongSeqHolder childrenSizes = new LongSeqHolder();
	        DateTimeSeqHolder childrenModtimes = new DateTimeSeqHolder();
	        StringSeqHolder childrenEngines = new StringSeqHolder();

	        // list the files in the preference directory
			fileService.ListFiles(path, childrenfileMode, childrenFieldInclusionMask, childrenListedPath, childrenNames, childrenTypeNames, childrenTypeCategories, childrenSizes, childrenModtimes, childrenEngines );

			// delete each file that matches the key, or every file when resetting all
			for(int i=0; i<childrenNames.value.length; i++) {
				// The key is compared only against names from the listing, including any
				// extension, so only files directly in this directory are affected. Key
				// "editor.key" deletes that one file, and "resetALL.key" deletes every listed
				// file.
				String childFile = path + "/" + childrenNames.value[i];
				
				try {
					// delete the file ignoring any errors if the file does not exist
					if ( key.equals( childrenNames.value[i] ) || key.equals("resetALL.key")) {
						fileService.DeleteFile(childFile);
					}
				} catch (Exception ie) {
					// A failed delete is printed and the loop continues with the next file.
					ie.printStackTrace();
				}
			}
		
		} catch (Exception e) {
			// Covers session, cookie and listing failures, which all end as status 404 with the
			// encoded message.
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		
	}
}
