/*
 * Serves two stored-process operations for a SAS session. getSTPList reads a SAS program from the
 * web application's resources and submits it to the workspace of the session named in the URL. It
 * then has SASUtils write data to a .meta file in the JVM temp directory and streams that file
 * back as an attachment, with size headers. convertSTP takes the user and locale from the current
 * remote session, builds a CTM from a metadata id and returns its path and rendered payload as a
 * map. Any failure in convertSTP becomes a 404 with the exception in a header.
 */
package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.ctm.CTM;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.stp.StoredProcessToCTMConverter;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.services.user.UserContextInterface;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class STPController implements ApplicationContextAware {

  ApplicationContext appContext;
  Logger logger=Logger.getLogger(this.getClass());

  public static final String MEDIATYPE_JSON = "application/json";
  
  /*
   * Stored process list
   */
  private static final String STP_LIST    = "/sasexc/stpconvert/{session}";
  /*
   * Stored process conversion
   */
  private static final String STP_SERVICE    = "/sasexec/stpconvert/{session}/{id}.{end}";

  public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException {
  }
  
  @RequestMapping(value = STP_LIST, method = RequestMethod.GET)
  @ResponseBody
  public void getSTPList(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
    // getRealPath resolves the script against the deployed web application's directory; it returns
    // null when the application is not unpacked, and the FileInputStream below then throws.
    String codeFile = nativeRequest.getSession().getServletContext().getRealPath("./resources/sas/getStoredProcs.sas.txt");
    String code  = FileUtilities.getStreamString(new FileInputStream(codeFile), "UTF-8");
    response.setHeader( "Access-Control-Allow-Origin", "*" );
    // The session is looked up by the {session} path value and connected to obtain the SAS
    // workspace the script runs in.
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    IWorkspace ws = session.connect();
    ILanguageService langService=ws.LanguageService();
    langService.Submit(code);
    // Each call flushes up to 32767 log lines and its returned text is discarded, so the log is
    // drained without being used.
    langService.FlushLog(32767);
    langService.FlushLog(32767);
    // The temp file exists only to reveal the JVM temp directory and is deleted at once; the .meta
    // file is placed in that directory.
    File temp = File.createTempFile("dummy", ".sas");
    File parent = temp.getParentFile();
    temp.delete();
    // The session id becomes the file name; for example, id abc gives <tmp>/abc.meta.
    String metapath  = parent.getAbsolutePath() + File.separator + uuid + ".meta";
    File metaFile = new File(metapath);
    // For uuid ../x the meta file's canonical parent is the temp directory's parent, which is not
    // equal to parent, so IllegalArgumentException is thrown before SAS writes anything.
    if (!parent.getCanonicalFile().equals(metaFile.getCanonicalFile().getParentFile())) {
      throw new IllegalArgumentException("Invalid session id");
    }
    // The same path is passed as both arguments; the file at that path is what gets measured and
    // streamed below.
    SASUtils.createData(ws, metapath,  metapath);
    response.setHeader("DataFileSize", metaFile.length() + "");
    // Files under 1024 bytes are flagged as having no output. A 300-byte file sets both
    // DataFileSize and NoOutputGenerated to 300, while 1024 bytes or more sets only DataFileSize.
    if (metaFile.length() < 1024){
    	response.setHeader("NoOutputGenerated", metaFile.length() + "");
    }    
    
    response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(metapath, "Data"));
    // All headers must be set before this copy begins, because once the body starts the response
    // is committed and later headers are ignored.
    FileUtilities.copyStream(new FileInputStream(metaFile),response.getOutputStream());
  }
  @RequestMapping(value = STP_SERVICE, method = RequestMethod.GET)
  @ResponseBody
  public Map convertSTP(@PathVariable("session") String uuid, @PathVariable("id") String id, 
  		                              @PathVariable("end") String end, 
  		                              HttpServletRequest nativeRequest,
      HttpServletResponse response) throws Exception {
  	HashMap<String, String> ctmInfo=new HashMap<String, String>();
  	try{
  		// Spring splits the last path segment at the dot into {id} and {end}, so the two are
  		// joined again; a request ending /A1B2.C3 gives metaId A1B2.C3.
  		String metaId = id + "." + end;
        RemoteSession rs = Util.getCurrentSession();
        UserContextInterface user = rs.DirectoryService.getUserContext();
        Locale locale = rs.DirectoryService.getLocale();
        response.setContentType("text/plain;charset=utf-8");
        CTM ctm = null;
        ctm = StoredProcessToCTMConverter.getCTMbyMetadataID(user,metaId,locale);
        // The map holds two string keys, stpPath and ctmPayload, and is serialised by Spring
        // through @ResponseBody.
        ctmInfo.put("stpPath",ctm.getPath());
        ctmInfo.put("ctmPayload", ctm.renderCTM());
        return ctmInfo;
  	} catch (Exception e) {
  		response.setHeader("Exception", SASUtils.encodeException(e));
  		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
  		return null;
  	} 
  }
}
