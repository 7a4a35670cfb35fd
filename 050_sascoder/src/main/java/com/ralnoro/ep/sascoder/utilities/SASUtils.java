package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.ep.sascoder.directory.workspace.IRequest;
import com.ralnoro.ep.sascoder.directory.workspace.ISASWorkspace;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.service.FileReferenceService;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.net.crypto.sas.SasCrypto;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The <code>SASUtils</code> class contains general SAS Methods.
 */
public class SASUtils {

    /** Logger. */
    private static Logger logger = Logger.getLogger(SASUtils.class);

    /**
     * Submits the SAS macros required for the application.
     * @param languageService Language service.
     * @throws Exception if macro failed.
     */
    public static void submitMacros(ILanguageService languageService) throws Exception {
        try {
            // Double-checked locking on the volatile field loads the macro file only once per JVM;
            // later calls reuse the cached text.
            if (s_MacroCode == null) {
                synchronized(s_Sync) {
                    if (s_MacroCode == null) {
                        String macros = SessionManager.getSessionManager().getContextPath() + "/resources/sas/sasmacros/web.sas.txt";
                        File mf = new File(macros);
                        // The stream is passed to getStreamString; a missing file is caught below
                        // and leaves s_MacroCode null, so the next call retries the load.
                        FileInputStream is = new FileInputStream(mf);
                        s_MacroCode = FileUtilities.getStreamString(is, "UTF-8");
                    }
                }
            }

            languageService.Submit(s_MacroCode);
            // The log is flushed repeatedly at up to 32767 bytes per call so the macro definitions
            // do not show in the user's log, then line numbers restart for user code.
            languageService.FlushLog(32767);
            languageService.FlushLog(32767);
            languageService.FlushLog(32767);
            languageService.ResetLogLineNumbers();
        } catch(Exception e) {
            logger.debug(e.getMessage());
        }
    }

    /**
     * Creates pdf and writes it to a filePath
     * @param ws Workspace.
     * @param sasPdfFile Path.
     * @throws Exception on write failure.
     */
    public static void createPdf(IWorkspace ws, String sasPdfFile) throws Exception {
        //Create the file
        FileOutputStream os = new FileOutputStream(sasPdfFile);
        os.close();

        IFileService fileService = ws.FileService();
        IFileref fileRef = null;
        FileOutputStream outStream = null;
        OctetSeqHolder data = null;
        IBinaryStream sasStream = null;

        try {
            fileRef = fileService.UseFileref("_PDFOUT");
            sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            data = new OctetSeqHolder();

            // Copies in 32767-byte chunks until a read returns null or empty; the output file is
            // reopened and truncated before the first write.
            sasStream.Read(32767, data);
            outStream = new FileOutputStream(sasPdfFile);

            while(data.value != null && data.value.length != 0) {
                outStream.write(data.value);
                sasStream.Read(32767, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try
            {
                if (sasStream != null)
                    sasStream.Close();
                if (outStream != null)
                    outStream.close();
                // Skip deassigning when the stream was never opened.
                if (sasStream == null)
                    return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            //Deassign the fileRef..
            ws.FileService().DeassignFileref("_PDFOUT");
        } catch (Exception se) {
            se.printStackTrace();
        }

    }

    /**
     * Creates data out (csv or txt) and writes it to a filePath
     * @param ws Workspace.
     * @param sasDataFile Output path.
     * @param target Target file name; a .csv target gets a UTF-8 BOM.
     * @throws Exception on write failure.
     */
    public static void createData(IWorkspace ws, String sasDataFile, String target) throws Exception {
        //Create the file
        FileOutputStream os = new FileOutputStream(sasDataFile);
        os.close();
        final byte[] UTF_BOM_BYTES = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

        IFileService fileService = ws.FileService();
        IFileref fileRef = null;
        FileOutputStream outStream = null;
        OctetSeqHolder data = null;
        IBinaryStream sasStream = null;

        try {
            fileRef = fileService.UseFileref("_DATAOUT");
            sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            data = new OctetSeqHolder();
            sasStream.Read(32767, data);
            outStream = new FileOutputStream(sasDataFile);

            try {
                // The UTF-8 BOM is written only for a .csv target with a non-empty first chunk, so
                // an empty result stays an empty file.
                if (target.endsWith(".csv") && data.value != null && data.value.length != 0)
                    outStream.write(UTF_BOM_BYTES);
            } catch (Exception e) {
                e.printStackTrace();
            }

            while (data.value != null && data.value.length != 0) {
                outStream.write(data.value);
                sasStream.Read(32767, data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try
            {
                if (sasStream != null)
                    sasStream.Close();
                if (outStream != null)
                    outStream.close();
                // Skip deassigning when the stream was never opened.
                if (sasStream == null)
                    return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            //Deassign the fileRef..
            ws.FileService().DeassignFileref("_DATAOUT");
        } catch (Exception se) {
            se.printStackTrace();
        }
    }

    /**
     * Creates rtf and writes it to a filePath
     * @param ws Workspace.
     * @param sasRtfFile Path.
     * @throws Exception on write failure.
     */
    public static void createRtf(IWorkspace ws, String sasRtfFile) throws Exception {
        //Create the file
        FileOutputStream os = new FileOutputStream(sasRtfFile);
        os.close();

        IFileService fileService = ws.FileService();
        IFileref fileRef = null;
        FileOutputStream outStream = null;
        OctetSeqHolder data = null;
        IBinaryStream sasStream = null;

        try {
            fileRef = fileService.UseFileref("_RTFOUT");
            sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            data = new OctetSeqHolder();

            sasStream.Read(32767, data);
            outStream = new FileOutputStream(sasRtfFile);

            while(data.value != null && data.value.length != 0) {
                outStream.write(data.value);
                sasStream.Read(32767, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try
            {
                if (sasStream != null)
                    sasStream.Close();
                if (outStream != null)
                    outStream.close();
                // Skip deassigning when the stream was never opened.
                if (sasStream == null)
                    return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            //Deassign the fileRef..
            ws.FileService().DeassignFileref("_RTFOUT");
        } catch (Exception se) {
            se.printStackTrace();
        }

    }

    /**
     * Creates results from fileRef and writes it to a filePath
     * @param ws Workspace.
     * @param sasHtmlFile Path.
     * @throws Exception on write failure.
     */
    public static void createResults(IWorkspace ws, String sasHtmlFile) throws Exception {
        //Create the file
        FileOutputStream os = new FileOutputStream(sasHtmlFile);
        os.close();

        IFileService fileService = ws.FileService();
        IFileref fileRef = null;
        FileOutputStream outStream = null;
        OctetSeqHolder data = null;
        IBinaryStream sasStream = null;

        try {
            fileRef = fileService.UseFileref("_HTMLOUT");
            sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            data = new OctetSeqHolder();

            sasStream.Read(32767, data);
            outStream = new FileOutputStream(sasHtmlFile);

            while(data.value != null && data.value.length != 0) {
                outStream.write(data.value);
                sasStream.Read(32767, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try
            {
                if (sasStream != null)
                    sasStream.Close();
                if (outStream != null)
                    outStream.close();
                // Skip deassigning when the stream was never opened.
                if (sasStream == null)
                    return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            //Deassign the fileRef..
            ws.FileService().DeassignFileref("_HTMLOUT");
        } catch (Exception se) {
            se.printStackTrace();
        }
    }

    /**
     * Creates interactive results, writing it to a filePath
     * @param ws Workspace.
     * @param sasHtmlFile Html output path.
     * @param startHtmlFile Html start path.
     * @param offset Offset used for scrolling.
     * @throws Exception on write failure.
     */
    public static void createInteractiveResults(IWorkspace ws, String sasHtmlFile,
            String startHtmlFile, long offset) throws Exception {
        int chunkSize = 32767;

        //Create the file
        FileOutputStream os = new FileOutputStream(sasHtmlFile);
        os.close();

        IFileService fileService = ws.FileService();

        IFileref fileRef = null;
        FileOutputStream outStream = null;
        OctetSeqHolder data = null;
        IBinaryStream sasStream = null;

        try {
            fileRef = fileService.UseFileref("_HTMLOUT");
            sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            data = new OctetSeqHolder();
            // Opening this stream truncates the file, and with a positive offset the start file is
            // copied into it first.
            outStream = new FileOutputStream(sasHtmlFile);

            //Write Start
            if (offset > 0) {
                //Write the start file first.
                FileInputStream is = new FileInputStream(startHtmlFile);
                FileUtilities.copyStream(is, outStream);

                //Now seek to the offset..
                outStream = new FileOutputStream(sasHtmlFile, true);
                // Example: offset 70000 with chunkSize 32767 gives 2 chunks and a remainder of
                // 4466; all those bytes are read and thrown away.
                final int chunks = (int) (offset / chunkSize);
                final int remainder = (int) (offset % chunkSize);

                //Read the bytes for offset. //Throw away this data.
                sasStream.Read(remainder, data); //Skip up to offset if possible.
                for (int i = 0; i < chunks; i++) {
                    sasStream.Read(chunkSize, data);
                }
            }

            sasStream.Read(chunkSize, data);
            while(data.value != null && data.value.length != 0) {
                outStream.write(data.value);
                sasStream.Read(chunkSize, data);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try
            {
                if (sasStream != null)
                    sasStream.Close();
                if (outStream != null)
                    outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prepares code to be submitted to the workspace server, putting necessary ODS wrappers.
     * @param sasVersion the sas version.
     * @param hostOS the host operating system.
     * @param name the name of the program.
     * @param id that uniquely identifies the program being submitted.
     * @param code the unadulterated code to be wrapped.
     * @param preferences General SAS Code preferences.
     * @param rtfEnabled Rtf is enabled.
     * @param pdfEnabled PDF is enabled.
     * @param execEnvironment The actual execution environment.
     * @return the wrapped code
     * @throws Exception on any error.
     */
    public static String wrapSASCode(double sasVersion, String hostOS, String name, String id, String code, Map<String, String> preferences,
            boolean rtfEnabled, boolean pdfEnabled, String execEnvironment) throws Exception {
        final boolean isMVS = hostOS.indexOf("z/OS") > -1;
        final String eol = System.getProperty("line.separator");
        // The bean is fetched before the null check on preferences, so it is needed even when the
        // call then fails.
        final SasWorkspaceService sasWorkspaceService = JspUtilities.safeGetBean("sasWorkspaceService", SasWorkspaceService.class);

        boolean showODSWrapper = false;
        boolean produceTOC = true;
        String pdfStyle = c_PDFStyle;
        String rtfStyle = c_RTFStyle;
        String htmlStyle = c_HTMLStyle;
        String vvn = sasWorkspaceService.getDefaultVVN();

        // Pearl falls back to Printer before 9.4; the same check runs again after preferences are
        // applied, because a preference may set Pearl.
        if (sasVersion < 9.4) {
            if (pdfStyle.equalsIgnoreCase("Pearl"))
                pdfStyle = "Printer";
        }

        // Every later preferences lookup relies on this check.
        if (preferences == null) {
            throw new Exception("preferences cannot be null in wrapSASCode");
        }

        final StringBuilder sb = new StringBuilder();

        try {
            if (preferences.containsKey("showODSwrapper")) {
                showODSWrapper = Boolean.parseBoolean(preferences.get("showODSwrapper"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (preferences.containsKey("validVarNameValue")) {
                vvn = preferences.get("validVarNameValue");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (preferences.containsKey("pdfOutputStyle"))
                pdfStyle = preferences.get("pdfOutputStyle");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (preferences.containsKey("htmlOutputStyle"))
                htmlStyle = preferences.get("htmlOutputStyle");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (preferences.containsKey("rtfOutputStyle"))
                rtfStyle = preferences.get("rtfOutputStyle");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (preferences.containsKey("produceDefaultTOC"))
                produceTOC = Boolean.parseBoolean(preferences.get("produceDefaultTOC"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sasVersion < 9.4) {
            if (pdfStyle.equalsIgnoreCase("Pearl"))
                pdfStyle = "Printer";
        }

        if (!showODSWrapper) {
            if (isMVS) {
                sb.append("OPTIONS NONOTES NOSOURCE NOSYNTAXCHECK;");
                sb.append(eol);
            } else {
                sb.append("OPTIONS NONOTES NOSTIMER NOSOURCE NOSYNTAXCHECK;");
                sb.append(eol);
            }
        } else {
            sb.append("OPTIONS NOSYNTAXCHECK;");
            sb.append(eol);
        }
        if (isMVS) {
            sb.append("OPTIONS FILESYSTEM=HFS;");
            sb.append(eol);
        }

        // The locale preference is required: a missing value throws NullPointerException here.
        String localeStr = preferences.get("locale");
        final Locale locale;

        // Any locale containing "xx", in either case, loads en_US resources while still sending
        // the locale with the suffix stripped; for example, "fr_XX" is sent as "fr".
        if (localeStr.toLowerCase().indexOf("xx") > -1) {
            // Default to using the en_US resources for _XX locales
            localeStr = localeStr.replaceAll("_XX", "").replaceAll("_xx", "");
            // new Locale("en_US") sets the language to the whole string, so the resource bundle
            // lookup depends on NLSUtils handling that form.
            locale = new Locale("en_US");
        } else {
            locale = new Locale(localeStr);
        }

        // Hebrew locales are passed to SAS as iw_IL
        if (localeStr.toLowerCase().indexOf("iw") > -1)
            localeStr = "iw_IL";

        sb.append("TITLE;");
        sb.append(eol);
        sb.append("FOOTNOTE;");
        sb.append(eol);
        sb.append("OPTIONS LOCALE=");
        sb.append(localeStr);//e.g. en_US (see SASHOME\localization\nl\)
        sb.append(" DFLANG=LOCALE;");
        sb.append(eol);

        // Save the current VALIDVARNAME so it can be restored after the code runs
        sb.append("DATA _NULL_;");
        sb.append(eol);
        sb.append("VALUE=GETOPTION(\"VALIDVARNAME\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"_WEBVVN\", VALUE); ");
        sb.append(eol);
        sb.append("RUN; ");
        sb.append(eol);

        sb.append("OPTIONS VALIDVARNAME=");
        sb.append(vvn);
        sb.append(";");
        sb.append(eol);

        sb.append("FILENAME _HTMLOUT TEMP;");
        sb.append(eol);
        if (rtfEnabled) {
            sb.append("FILENAME _RTFOUT TEMP ENCODING='UTF-8';");
            sb.append(eol);
        }
        if (pdfEnabled) {
            sb.append("FILENAME _PDFOUT TEMP;");
            sb.append(eol);
        }
        sb.append("FILENAME _GSFNAME TEMP;");
        sb.append(eol);
        sb.append("FILENAME _DATAOUT TEMP;");
        sb.append(eol);
        // SYSCC is reset so the error status read afterward reflects only this submission.
        sb.append("%LET SYSCC=0;");
        sb.append(eol);
        sb.append("%LET _CLIENTAPP=SAS Studio;");
        sb.append(eol);
        sb.append("%LET _CLIENTAPPVERSION=3.3;");
        sb.append(eol);
        sb.append("%LET _SASPROGRAMFILE = %BQUOTE(");
        // A missing fileuri appends the text "null", whereas baseurl below is left empty when
        // absent.
        sb.append(preferences.get("fileuri"));
        sb.append(");");
        sb.append(eol);
        sb.append("%LET _BASEURL = %BQUOTE(");
        if (preferences.get("baseurl") != null) {
            sb.append(preferences.get("baseurl"));
        }
        sb.append(");");
        sb.append(eol);
        sb.append("%LET _EXECENV=");
        sb.append(execEnvironment);
        sb.append(";");
        sb.append(eol);
        sb.append("DATA _NULL_;");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHINIT\",\"\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"\");");
        sb.append(eol);
        // TSLVL tells whether SAS/Graph is installed; GRAPHINIT and GRAPHTERM stay empty without
        // it, and SYSPROD below clears them again if the product is not licensed.
        sb.append("RC=TSLVL('GEOCODE');");// Skip graphics init if SAS/Graph not present
        sb.append(eol);
        sb.append("_ERROR_=0;");
        sb.append(eol);
        sb.append("IF (RC^=' ') THEN DO;");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHINIT\",\"GOPTIONS RESET=ALL GSFNAME=_GSFNAME;\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"GOPTIONS NOACCESSIBLE;\");");
        sb.append(eol);
        sb.append("END;");
        sb.append(eol);
        sb.append("RUN;");
        sb.append(eol);
        sb.append("DATA _NULL_;");
        sb.append(eol);
        sb.append("RC=SYSPROD(\"PRODNUM002\");");
        sb.append(eol);
        sb.append("IF (RC^=1) THEN DO;");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHINIT\",\"\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"\");");
        sb.append(eol);
        sb.append("END;");
        sb.append(eol);
        sb.append("RUN;");
        sb.append(eol);
        sb.append("%LET _DATAOUT_MIME_TYPE=;");
        sb.append(eol);
        sb.append("%LET _DATAOUT_NAME=;");
        sb.append(eol);
        sb.append("%LET _DATAOUT_TABLE=;");
        sb.append(eol);
        sb.append("%LET _DATAOUT_URL=;");
        sb.append(eol);
        // The _DATAOUT variables are set and then deleted so that a value from an earlier run
        // cannot leak into this one.
        sb.append("%SYMDEL _DATAOUT_MIME_TYPE _DATAOUT_NAME _DATAOUT_URL _DATAOUT_TABLE;");
        sb.append(eol);
        sb.append("%LET _SASWS_ = %BQUOTE(");
        sb.append(preferences.get("homePath"));
        sb.append(");");
        sb.append(eol);
        sb.append("%LET _SASWSTEMP_=%BQUOTE(");
        // The images folder is named by the submission id, so each submission writes its graphics
        // to its own directory.
        sb.append(FileUtil.combinePaths(preferences.get("homePath"), ".images", id));
        sb.append(");");
        sb.append(eol);

        sb.append("ODS LISTING CLOSE;");
        sb.append(eol);
        if (sasVersion < 9.4) {
            sb.append("ODS LISTING GPATH=\"&_SASWSTEMP_\";");
            sb.append(eol);
        }
        sb.append("OPTIONS PRINTERPATH=PDF;");
        sb.append(eol);
        sb.append("ODS AUTONAVIGATE OFF;");
        sb.append(eol);
        sb.append("ODS GRAPHICS ON;");
        sb.append(eol);

        String title = "(TITLE='SAS Results')";

        if (!StringUtil.isNullOrEmpty(name)) {
            String resultsTitle = NLSUtils.getResourceBundle(null, locale).getString("ResultsTitle.txt");
            String safe = resultsTitle + name;

            // Make sure we escape single quotes in title by doubling them up.
            safe = safe.replaceAll("'", "''");

            title = "(TITLE='" + safe + "')";
        }

        // 9.4 and later use HTML5 with inline images and a CSS prefix and body id per submission,
        // which keeps several results apart on one page; earlier versions use HTML3 with
        // file-based graphics.
        if (sasVersion >= 9.4) {
            if(isMVS) {
                sb.append("OPTIONS FILESYSTEM=HFS;");
                sb.append(eol);
            }
            sb.append("ODS HTML5 (ID=WEB) DEVICE=PNG GPATH=\"&_SASWSTEMP_\" ENCODING=utf8 FILE=_HTMLOUT ");
            sb.append(title);
            sb.append(" STYLE=");
            sb.append(htmlStyle);
            sb.append(" OPTIONS(BITMAP_MODE='INLINE' SVG_MODE='INLINE' CSS_PREFIX='.ods_");
            sb.append(id);
            sb.append("' BODY_ID='div_");
            sb.append(id);
            sb.append("' );");
            sb.append(eol);
        } else {
            sb.append("ODS HTML3 (ID=WEB) ENCODING=utf8 FILE=_HTMLOUT ");
            sb.append(title);
            sb.append(" STYLE=");
            sb.append(htmlStyle);
            sb.append(eol);
            sb.append("GPATH=\"&_SASWSTEMP_\" (URL='')");
            sb.append(eol);
            sb.append("PATH=\"&_SASWSTEMP_\" (URL='');");
            sb.append(eol);
        }

        if (rtfEnabled) {
            sb.append("ODS RTF (ID=WEB) STYLE=");
            sb.append(rtfStyle);
            sb.append(" FILE=_RTFOUT;");
            sb.append(eol);
        }

        if (pdfEnabled) {
            sb.append("ODS PDF (ID=WEB) STYLE=");
            sb.append(pdfStyle);
            // NOTOC is added only when the produceDefaultTOC preference is false.
            if (!produceTOC)
                sb.append(" NOTOC ");
            sb.append(" FILE=_PDFOUT;");
            sb.append(eol);
        }
        sb.append("&GRAPHINIT;");
        sb.append(eol);
        sb.append("OPTIONS FIRSTOBS=1;");
        sb.append(eol);
        sb.append("OPTIONS OBS=MAX;");
        sb.append(eol);
        sb.append("OPTIONS DTRESET DATE NUMBER NOTES;");
        sb.append(eol);

        // Add a warning when the code contains a GOPTIONS statement.
        if (code.toUpperCase().indexOf("GOPTIONS") > -1) {
            String warning = NLSUtils.getResourceBundle(null, locale).getString("GOptionsWarning.txt");
            // The %put and semicolons are stripped from the resource text so it can be wrapped in
            // a single %put %bquote(...) statement.
            warning = warning.replaceAll("%put", "");
            warning = warning.replaceAll(";", "");
            sb.append("%put %bquote(");
            sb.append(warning.trim());
            sb.append(");");
            sb.append(eol);
        }

        // Add a warning when the code contains an ODS statement.
        if (code.toUpperCase().indexOf("ODS") > -1) {
            String warning = NLSUtils.getResourceBundle(null, locale).getString("ODSWarning.txt");
            warning = warning.replaceAll("%put", "");
            warning = warning.replaceAll(";", "");
            sb.append("%put %bquote(");
            sb.append(warning.trim());
            sb.append(");");
            sb.append(eol);
        }

        // Notes and source are turned back on just before the user's code so only the user's lines
        // show in the log; the wrapper lines above and below run with them off.
        if (!showODSWrapper) {
            if(isMVS) {
                sb.append("OPTIONS NOTES SOURCE NOSYNTAXCHECK;");
                sb.append(eol);
                sb.append(eol);
            } else {
                sb.append("OPTIONS NOTES STIMER SOURCE NOSYNTAXCHECK;");
                sb.append(eol);
                sb.append(eol);
            }
        } else {
            sb.append("OPTIONS NOSYNTAXCHECK;");
            sb.append(eol);
            sb.append(eol);
        }

        sb.append(code);
        sb.append(eol);
        sb.append(eol);

        if (!showODSWrapper) {
            if(isMVS) {
                sb.append("OPTIONS NONOTES NOSOURCE NOSYNTAXCHECK;");
                sb.append(eol);
            } else {
                sb.append("OPTIONS NONOTES NOSTIMER NOSOURCE NOSYNTAXCHECK;");
                sb.append(eol);
            }
        } else {
            sb.append("OPTIONS NOSYNTAXCHECK;");
            sb.append(eol);
        }

        sb.append("ODS HTML CLOSE;");
        sb.append(eol);
        sb.append("&GRAPHTERM;");
        // Terminate any open quotes or comments and force the previous step to finish.
        sb.append(" ;*';*\";*/;RUN;QUIT;");
        sb.append(eol);
        sb.append("QUIT;RUN;");
        sb.append(eol);
        // Restores the VALIDVARNAME saved before the user's code and then deletes the temporary
        // macro variable.
        sb.append("OPTIONS VALIDVARNAME=&_WEBVVN;");
        sb.append(eol);
        sb.append("%SYMDEL _WEBVVN;");
        sb.append(eol);

        if (sasVersion < 9.4) {
            // These statements end with a literal "\n" in addition to eol.
            sb.append("ODS HTML3 (ID=WEB) CLOSE; \n");
        } else {
            sb.append("ODS HTML5 (ID=WEB) CLOSE; \n");
        }
        sb.append(eol);
        if (rtfEnabled) {
            sb.append("ODS RTF (ID=WEB) CLOSE;");
            sb.append(eol);
        }
        if (pdfEnabled) {
            sb.append("ODS PDF (ID=WEB) CLOSE;");
            sb.append(eol);
        }
        sb.append("FILENAME _GSFNAME;");
        sb.append(eol);
        // DATA _NULL_;RUN; is appended with no line separator, so the final OPTIONS statement is
        // on the same line.
        sb.append("DATA _NULL_;");
        sb.append("RUN;");
        if (isMVS) {
            sb.append("OPTIONS NOTES SOURCE SYNTAXCHECK;");
            sb.append(eol);
        } else {
            sb.append("OPTIONS NOTES STIMER SOURCE SYNTAXCHECK;");
            sb.append(eol);
        }

        return sb.toString();
    }

    /**
     * Prepares code to be submitted to the workspace server, putting necessary ODS wrappers.
     * @param request the request.
     * @param iSW the sas workspace connection.
     * @param execEnvironment The actual execution environment.
     * @return the wrapped code
     * @throws Exception on any error.
     */
    public static String wrapSASCode(IRequest request, ISASWorkspace iSW, String execEnvironment) throws Exception {
        // Delegates using the request's job name as the results title name and its job id for the
        // images folder and CSS ids.
        return wrapSASCode(iSW.getSASVersion(), iSW.getHostOS(), request.getJobName(), request.getJobId(), request.getCode(),
                request.getPreferences(), request.isRtfEnabled(), request.isPdfEnabled(), execEnvironment);
    }

    /**
     * Compiles SAS code submission, returning actual executable code.
     * @param submission Submission.
     * @param code Submitted SAS code.
     * @param preferences SAS preferences.
     * @param extraPreferences Extra preferences, like session associated user preferences.
     * @return The wrapped actual executable code.
     * @throws Exception on any error.
     */
    public static String compileSASCode(Submission submission, String code, Map<String, String> preferences, Map<String, Object> extraPreferences) throws Exception  {
        RestSession session = submission.findSession();
        double version = session.getSasVersion();

        String host = session.getSasHost();

        // Add preferences for wrapSASCode submission...
        preferences.put("locale", session.lookupLocale().toString());
        preferences.put("fileuri", submission.getUri());
        preferences.put("baseurl", session.getBaseURL());
        preferences.put("homePath", session.getUserDirectory());

        if (extraPreferences != null) {
            for (Map.Entry<String, Object> entry : extraPreferences.entrySet()) {
                // Extra preferences are applied last, so they override both stored and
                // session-derived keys; a null value throws NullPointerException.
                preferences.put(entry.getKey(), entry.getValue().toString());
            }
        }

        return wrapSASCode(version, host, submission.getLabel(), submission.getId(), code, preferences, submission.isRtfEnabled(), submission.isPdfEnabled(), c_SPExecEnv);
    }

    /**
     * Compiles SAS code submission, returning actual executable code.
     * @param submission Submission.
     * @param code Submitted SAS code.
     * @param uuid User UUID.
     * @return The wrapped actual executable code.
     * @throws Exception on any error.
     */
    public static String compileSASCode(Submission submission, String code, String uuid) throws Exception {
        RestSession session = submission.findSession();

        Map<String, String> prefsGeneral = (Map<String, String>) getPreferences(uuid, session, "SWE.optionPreferencesGeneral.key");
        Map<String, Object> prefsResults = (Map<String, Object>) getPreferences(uuid, session, "SWE.optionPreferencesResults.key");

        // A missing or unreadable preferences file gives an empty map; wrapSASCode then needs the
        // session-derived keys added by compileSASCode.
        if (prefsGeneral == null) prefsGeneral = new HashMap<String, String>();
        if (prefsResults == null) prefsResults = new HashMap<String, Object>();
        return compileSASCode(submission, code, prefsGeneral, prefsResults);
    }

    /**
     * Retreives the cancel code.
     * @param session The session.
     * @return The cancel code
     * @throws Exception on error.
     */
    public static String getCancelCode(RestSession session) throws Exception {
        double version = session.getSasVersion();
        return getCancelCode(version);
    }

    /**
     * Retreives the cancel code for the given SAS version.
     * @param version The SAS version.
     * @return The cancel code
     * @throws Exception on error.
     */
    public static String getCancelCode(double version) throws Exception {
        String eol = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        // Leading blank lines separate the cancel code from whatever partial statement was already
        // submitted.
        sb.append(eol);
        sb.append(eol);

        sb.append("options nonotes nosource nosyntaxcheck;");
        sb.append(eol);
        sb.append("data _null_;");
        sb.append(eol);
        sb.append("call symput(\"GraphInit\",\"\");");
        sb.append(eol);
        sb.append("call symput(\"GraphTerm\",\"\");");
        sb.append(eol);
        sb.append("RC=TSLVL('GEOCODE');");
        sb.append(eol);
        sb.append("_ERROR_=0;");
        sb.append(eol);
        sb.append("IF (RC^=' ' ) THEN DO;");
        sb.append(eol);
        sb.append("call symput(\"GraphInit\",\"goptions reset=all device=PNG gsfname=_gsfname;\");");
        sb.append(eol);
        sb.append("call symput(\"GraphTerm\",\"GOPTIONS NOACCESSIBLE;\");");
        sb.append(eol);
        sb.append("end;");
        sb.append(eol);
        sb.append("run;");
        sb.append(eol);
        sb.append("DATA _NULL_;");
        sb.append(eol);
        sb.append("RC=SYSPROD(\"PRODNUM002\");");
        sb.append(eol);
        sb.append("IF (RC^=1) THEN DO;");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHINIT\",\"\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"\");");
        sb.append(eol);
        sb.append("END;");
        sb.append(eol);
        sb.append("RUN;");
        sb.append(eol);
        sb.append("ods html close;");
        sb.append(eol);
        sb.append("&GraphTerm;");
        sb.append(eol);
        // Ends any quote, comment or step left open by the cancelled code before the ODS
        // destinations are closed.
        sb.append(" ;*';*\";*/;RUN;QUIT;"); // Terminate any open quotes or comments and force the previous step to finish.
        sb.append(eol);
        sb.append("QUIT;RUN;");
        sb.append(eol);
        if(version < 9.4) {
            sb.append("ods html3 (id=web) close;");
            sb.append(eol);
        } else {
            sb.append("ods html5 (id=web) close;");
            sb.append(eol);
        }
        // RTF and PDF are always closed here, whether or not they were opened.
        sb.append("ods rtf (id=web) close;");
        sb.append(eol);
        sb.append("ods pdf (id=web) close;");
        sb.append(eol);
        sb.append("filename _gsfname;");
        sb.append(eol);
        sb.append("options notes stimer source syntaxcheck;");
        sb.append(eol);

        return sb.toString();
    }

    /**
     * This ensures a name takes the following format: UpperCase, Non-Null, less than 8 alpha numeric characters.
     * @param name the name to test to ensure it is a sas compatible name
     * @return An uppercase trimmed sas variable name
     * @throws Exception on any error.
     */
    public static String validateSASName(String name) throws Exception {
        //we only care about valid SAS names whose length is 1-8, start with
        //_ or a letter, then followed by letter, digit or _
        name = name.trim();
        name = name.toUpperCase();

        if (name.length() > 8)
            throw new Exception("SAS names can not be longer than 8 characters.");

        // An empty or all-blank name throws StringIndexOutOfBoundsException here instead of one of
        // the messages, because only the length upper bound is checked.
        if (name.charAt(0) != '_' && !Character.isLetter(name.charAt(0)))
            throw new Exception("A SAS name must start with a letter or underscore.");

        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Character.isLetter accepts non-ASCII letters, so those pass this check.
            if (!(Character.isLetterOrDigit(c) || c == '_'))
                throw new Exception("A sas name can only contain letters, numbers and underscores.");
        }

        return name;
    }

    /**
     * Escape text with HTML entity escaping
     *
     * @param in
     *        Text to escape
     * @return Escaped text
     */
    public static String escapeHTML(String in)
    {
        String out = in;

        // For example, "<a&b>" becomes "&lt;a&amp;b&gt;"; quotes are left untouched.
        out = out.replace("&", "&amp;");
        out = out.replace(">", "&gt;");
        out = out.replace("<", "&lt;");
        // ampersand is encoded first, to stay sure no new entity will be
        // encoded in later replacement actions

        return out;
    }

    /**
     * Accesses workspace macro library retrieving _DATAOUT macro.
     * @param sasWs Workspace Connection.
     * @return Properties of sas macros.
     * @throws Exception on access error.
     */
    public static Properties getOutputMacros(IWorkspace sasWs) throws Exception {
        //get DATAOUT macro name
        return getMacrosFromWorkspace(sasWs,"name like '_DATAOUT%' ");
    }

    /**
     * Accesses the workspace server to get the name of the sas user.
     * @param sasWs Workspace Connection.
     * @return sys user id, or an empty string if not found.
     * @throws Exception on access error.
     */
    public static String getSysUserIdFromWorkspace(IWorkspace sasWs) throws Exception {
        String user = "";
        //get SYSUSERID macro name
        Properties p = getMacrosFromWorkspace(sasWs, "name = 'SYSUSERID' ");
        // An absent or failed lookup leaves the empty-string default, so callers never get null.
        if (p.containsKey("SYSUSERID")) {
            Object valueAsObject = p.get("SYSUSERID");
            if (null != valueAsObject) {
                user = valueAsObject.toString();
            }
        }
        return user;
    }

    /**
     * Returns macros matching the given filter.
     * @param sasWs Workspace Connection.
     * @param whereFilter The filter.
     * @return Macros.
     * @throws Exception on error accessing data.
     */
    public static Properties getMacrosFromWorkspace(IWorkspace sasWs, String whereFilter) throws Exception {

        // The where filter is appended to the SQL as is, so callers must pass a complete
        // condition.
        Properties p = new Properties();
        MVAConnection connection = null;

        try {
            Properties jdbcProps = new Properties();
            connection = new MVAConnection(sasWs.DataService(), jdbcProps);
            String sql = "select name,value from sashelp.vmacro ";
            sql+=" where "+ whereFilter;

            Statement s = connection.createStatement();
            ResultSet rs = s.executeQuery(sql);

            while (rs.next()) {
                // Names and values are trimmed because vmacro returns them padded; a later row
                // with the same name overwrites the earlier one.
                p.setProperty(rs.getString(1).trim(), rs.getString(2).trim());
            }

            rs.close();
            s.close();
            connection.close();
            connection = null;

        } catch (Exception e) {
            // Any failure returns whatever rows were read so far, possibly none, instead of
            // throwing.
            return p; //return partial results.
        } finally {
            if (connection != null)
                connection.close();
        }
        return p;
    }

    /**
     * Builds the start code for an interactive submission.
     * @param submission For which the std code is being built.
     * @param uuid Request UUID.
     * @return The wrapped code.
     * @throws Exception on internal error compiling code.
     */
    public static String getInteractiveStart(Submission submission, String uuid) throws Exception {
        // Locale handling here skips the LOCALE option entirely for locales containing "xx",
        // unlike wrapSASCode, which strips the suffix and still sets it.
        double version = submission.findSession().getSasVersion();

        SessionController.getApplicationContext();
        String host = submission.findSession().getSasHost();

        // In the case of MVS, the html file is placed in the WEBWORK directory.
        boolean mvs = (host.indexOf("z/OS") > -1);
        String eol = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        String vvn = "V7";
        String htmlStyle = "Htmlblue";
        // Sets the default style before preferences are read, so a stored htmlOutputStyle still
        // overrides it on any version.
        if (version < 9.3)
            htmlStyle = "Sasweb";

        RestSession session = submission.findSession();
        Map<String, Object> prefsResults = (Map<String, Object>) getPreferences(uuid, session, "SWE.optionPreferencesResults.key");
        Map<String, Object> prefsGeneral = (Map<String, Object>) getPreferences(uuid, session, "SWE.optionPreferencesGeneral.key");

        if (prefsResults != null) {
            Object o = prefsResults.get("htmlOutputStyle");

            if (o != null)
                htmlStyle = o.toString();
        }

        try {
            // prefsGeneral is not null-checked, so a missing general preferences file throws
            // NullPointerException, which is caught here and leaves vvn as "V7".
            if (prefsGeneral.containsKey("validVarNameValue")) {
                vvn = prefsGeneral.get("validVarNameValue").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String l = submission.findSession().lookupLocale().toString();
        if (l.toLowerCase().indexOf("xx") == -1) {
            sb.append("OPTIONS LOCALE=");
            sb.append(submission.findSession().lookupLocale().toString());//e.g. en_US (see SASHOME\localization\nl\)
            sb.append(" DFLANG=LOCALE;");
            sb.append(eol);
        }

        sb.append("LIBNAME WEBWORK \"" + submission.findSession().getWebwork() + "\";");
        sb.append(eol);
        sb.append("OPTIONS USER=WEBWORK;");
        sb.append(eol);
        if (!mvs) {
            sb.append("FILENAME _HTMLOUT TEMP SHARE NOBOM;");
        } else {
            sb.append("DATA _NULL_;");
            sb.append(eol);
            sb.append("PATH=PATHNAME('WEBWORK');");
            sb.append(eol);
            // The HTML file name carries the current millis in base 36, so each interactive start
            // on z/OS gets a new file in WEBWORK.
            sb.append("HTML=CAT(STRIP(PATH),'/','html_");
            sb.append(Long.toString(System.currentTimeMillis(),36));
            sb.append(".html');");
            sb.append(eol);
            sb.append("RC=FILENAME('_HTMLOUT',HTML,'DISK','LOCKINTERNAL=SHARED');");
            sb.append(eol);
            sb.append("RUN;");
            sb.append(eol);
        }
        sb.append(eol);
        sb.append("FILENAME _GSFNAME TEMP;");
        sb.append(eol);
        sb.append("%LET SYSCC=0;");
        sb.append(eol);
        sb.append("%LET _CLIENTAPP=SAS Studio;");
        sb.append(eol);
        sb.append("%LET _CLIENTAPPVERSION=3.3;");
        sb.append(eol);
        sb.append("%LET _SASPROGRAMFILE = %BQUOTE(");
        sb.append(submission.getUri());
        sb.append(");");
        sb.append(eol);
        sb.append("DATA _NULL_;");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHINIT\",\"\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"\");");
        sb.append(eol);
        sb.append("RC=TSLVL('GEOCODE');");// check if SAS/Graph is present
        sb.append(eol);
        sb.append("_ERROR_=0; ");
        sb.append(eol);
        sb.append("IF (RC^=' ' ) THEN DO;");
        sb.append(eol);
        sb.append("OPTIONS VALIDVARNAME=");
        sb.append(vvn);
        sb.append(";");
        sb.append(eol);
        // The VALIDVARNAME option is inside the DATA step's DO group in the generated code, but as
        // a global statement it still takes effect when the step compiles, whether or not
        // SAS/Graph is present.
        if (version < 9.4){
            sb.append("CALL SYMPUT(\"GRAPHINIT\",\"GOPTIONS RESET=ALL DEVICE=PNG GSFNAME=_GSFNAME;\");");
            sb.append(eol);
        } else {
            sb.append("CALL SYMPUT(\"GRAPHINIT\",\"GOPTIONS RESET=ALL GSFNAME=_GSFNAME;\");");
            sb.append(eol);
        }
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"GOPTIONS NOACCESSIBLE;\");");
        sb.append(eol);
        sb.append("END;");
        sb.append(eol);
        sb.append("RUN;");
        sb.append(eol);
        sb.append("DATA _NULL_;");
        sb.append(eol);
        sb.append("RC=SYSPROD(\"PRODNUM002\");");
        sb.append(eol);
        sb.append("IF (RC^=1) THEN DO;");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHINIT\",\"\");");
        sb.append(eol);
        sb.append("CALL SYMPUT(\"GRAPHTERM\",\"\");");
        sb.append(eol);
        sb.append("END;");
        sb.append(eol);
        sb.append("RUN;");
        sb.append(eol);
        sb.append("%LET _SASWS_ = %BQUOTE(");
        sb.append(submission.findSession().getUserDirectory());
        sb.append(");");
        sb.append(eol);
        sb.append("%LET _SASWSTEMP_=%BQUOTE(");
        sb.append(submission.findSession().getUserDirectory());
        sb.append("/.images/");
        sb.append(submission.getId());
        sb.append(");");
        sb.append(eol);
        sb.append("ODS LISTING CLOSE;");
        sb.append(eol);
        sb.append("ODS LISTING GPATH=\"&_SASWSTEMP_\";");
        sb.append(eol);
        sb.append("ODS AUTONAVIGATE OFF;");
        sb.append(eol);
        sb.append("ODS GRAPHICS ON;");
        sb.append(eol);
        sb.append("OPTIONS PRINTERPATH=PDF NOSYNTAXCHECK;");
        sb.append(eol);

        String title = "(TITLE='SAS Results')";

        if (submission.getLabel() != null && submission.getLabel().length() > 0) {
            String resultsTitle = NLSUtils.getResourceBundle(null, submission.findSession().lookupLocale()).getString("ResultsTitle.txt");
            // The label is URL-decoded twice to get the file name shown in the results title.
            String label = submission.getLabel();
            // Decoding twice undoes a label that was URL-encoded twice; for example, "a%2520b"
            // becomes "a%20b" and then "a b".
            label = URLDecoder.decode(label, "UTF-8");
            label = URLDecoder.decode(label, "UTF-8");
            String safe = resultsTitle + label;

            // Make sure we escape single quotes in title by doubling them up.
            safe = safe.replaceAll("'", "''");

            title = "(TITLE='" + safe + "')";
        }

        if (mvs) {
            sb.append("OPTIONS FILESYSTEM=HFS;");
            sb.append(eol);
        }

        sb.append("ODS HTML5 (ID=WEB) DEVICE=PNG GPATH=\"&_SASWSTEMP_\" ENCODING=utf8 FILE=_HTMLOUT ");
        sb.append(title);
        sb.append(" STYLE=");
        sb.append(htmlStyle);
        sb.append(" OPTIONS(WEBDMS='true' BITMAP_MODE='INLINE' SVG_MODE='INLINE' CSS_PREFIX='.ods_");
        sb.append(submission.getId());
        sb.append("' BODY_ID='div_");
        sb.append(submission.getId());
        sb.append("' );");
        sb.append(eol);
        sb.append("&GRAPHINIT;");
        sb.append(eol);
        sb.append("OPTIONS FIRSTOBS=1;");
        sb.append(eol);
        sb.append("OPTIONS OBS=MAX;");
        sb.append(eol);
        sb.append("OPTIONS DTRESET DATE NUMBER;");
        sb.append(eol);
        return sb.toString();
    }

    /**
     * Returns the stored preferences for the given session and uuid.
     * @param uuid The uuid for the users instance.
     * @param session The session for the UUID.
     * @param prefName Name of preference.
     * @return The preferences map, else null.
     */
    public static Map getPreferences(String uuid, RestSession session, String prefName) {
        //Read in the preferences file for this user.
        String fileName = new StringBuilder().append(session.getStudioDataDirectory()).append("/preferences").append("/").append(prefName).toString();
        return convertJsonFileToMap(uuid, fileName);
    }

    /**
     * Get the extensions to treat as MVS text.
     * @param uuid The request UUID.
     * @return A vector of the configured extensions; empty if none could be read.
     */
    public static Vector getMVSTextExtensions(String uuid) {
        // Returns an empty vector rather than null on any failure or missing preferences.
        Vector victor = new Vector();

        try { // parsing here may error out

            RestSession session = SessionManager.getSessionManager().getSession(uuid);
            String file = session.getStudioDataDirectory() + "/preferences/SWE.optionPreferencesExtensions.key";
            Map<String, Object> map = convertJsonFileToMap(uuid, file);
            String v;

            if (map == null)
                return victor;

            v = (String) map.get("sasExtensions");

            if (v != null && v.trim().length() > 0) {
                String[] exts = v.split(",");

                if (exts != null && exts.length > 0) {
                    for (int i = 0; i < exts.length; i++) {
                        String ext = exts[i].trim();

                        // Only entries starting with "." are kept, lowercased; for example " .SAS,
                        // txt" yields only ".sas".
                        if (ext.startsWith("."))
                            victor.add(ext.toLowerCase().trim());
                    }
                }
            }

            v = (String) map.get("txtExtensions");

            if (v != null && v.trim().length() > 0) {
                String[] exts = v.split(",");

                if (exts != null && exts.length > 0) {
                    for (int i = 0; i < exts.length; i++) {
                        String ext = exts[i].trim();

                        if (ext.startsWith("."))
                            victor.add(ext.toLowerCase().trim());
                    }
                }
            }
        } catch(Exception e)
        {
        }

        return victor;
    }

    /**
     * Converts json file into a Map.
     * @param uuid Request UUID.
     * @param fileName Name of the file we are processing.
     * @return A map of the converted JSON.
     */
    public static Map<String, Object> convertJsonFileToMap(String uuid, String fileName) {
        IFileref fileRef = null;
        IWorkspace sasWs = null;

        // Reads the file through the SAS workspace under the fixed fileref TMPPREF rather than the
        // local disk, so the path is resolved on the SAS server.
        try {
            FileReferenceService fileReferenceService = new FileReferenceService();
            sasWs = SessionManager.getSessionManager().getSession(uuid).connect();

            fileReferenceService.createFileReference(uuid, sasWs, "TMPPREF", fileName, "DISK", "");

            String content = "";
            fileRef = sasWs.FileService().UseFileref("TMPPREF");
            IBinaryStream sasStream = null;
            sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);

            OctetSeqHolder data = new OctetSeqHolder();
            // Reads in 4096-byte chunks until a read returns null or empty, which marks the end of
            // the stream.
            sasStream.Read(4096, data);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            while (data.value != null && data.value.length != 0) {
                bos.write(data.value);
                sasStream.Read(4096, data);
            }

            sasStream.Close();

            content = new String(bos.toByteArray(), "UTF-8");

            ObjectMapper mapper = new ObjectMapper();
            Map<String, Object> userData = null;
            // Any missing file, read or JSON failure is logged at debug level and turned into a
            // null return, so callers must handle null.
            userData = mapper.readValue(content, Map.class);
            return userData;
        } catch (Exception e) {
            logger.debug(e.getMessage());
            return null;
        } finally {
            // The finally block releases the fileref and deassigns TMPPREF on both success and
            // failure, so the next call can reuse the name.
            if (fileRef != null)
                fileRef._release();

            try {
                // Deassignment errors are only logged so they do not replace the method's return
                // value.
                if (sasWs != null)
                    sasWs.FileService().DeassignFileref("TMPPREF");
            } catch (Exception e) {
                logger.debug(e.getMessage());
            }
        }
    }

    /**
     * Encodes an exception so that it can be show in JSON format. Uses the locale
     * obtained from the Locale.getDefault().
     * @param e Exception thrown.
     * @return Encoded message.
     */
    public static String encodeException(Exception e) {
        Locale defaultLocale = Locale.getDefault();
        return encodeExceptionWithLocale(e, defaultLocale);
    }

    /**
     * Encodes an exception using the received locale so that it can be shown in
     * JSON format.
     * @param e Exception thrown.
     * @param locale Format message for this locale.
     * @return Encoded message.
     */
    public static String encodeExceptionWithLocale(Exception e, Locale locale) {
        try {
            String msg = e.getMessage();

            // Avoid java.lang.NullPointerException: Cannot encode the null string
            if (msg == null) {
                msg = NLSUtils.getResourceBundle(null, locale).getString("UnknownError.txt");
                logger.debug("encodeException() - message is null", e);
            }
            msg = encodeURI(msg);
            return msg;
        }
        catch (Exception ie) {

            logger.error("encodeException() - error", ie);
            logger.debug("encodeException() - unable to encode", e);

            // If encoding itself fails, the raw message is returned unencoded, and it may be null.
            return e.getMessage(); // We want this method to *always* return a message!
        }
    }

    /**
     * Works like JavaScript encodeURI().
     * @param s Encode this string according to JavaScript encodeURI() rules.
     * @return Encoded string.
     */
    public static String encodeURI(String s) {
        int beg = 0;
        int end = -1;
        String substring = "";
        String encoded = "";

        // Splits on each "%" so literal percent signs become "%25" while the pieces between them
        // are encoded separately; an empty string returns "".
        while (beg < s.length()) {
            end = s.indexOf("%", beg);
            if (end == -1) {
                substring = s.substring(beg);
                encoded += encodeUriNoPercents(substring);
                break;
            }
            else {
                substring = s.substring(beg, end);
                // Example: "a%b" encodes as "a" + "%25" + "b"; a trailing "%" ends the loop with
                // "%25" appended.
                encoded += encodeUriNoPercents(substring) + "%25";
            }
            beg = end + 1;
        }

        return encoded;
    }

    /**
     * URLEncoder does form encoding, so "+" for a space and escapes for reserved characters are
     * rewritten to match JavaScript encodeURI; for example "a b/c" becomes "a%20b/c".
     */
    private static String encodeUriNoPercents(String s) {
        String result = null;
        try {
           // These replace statements make the encoding of certain
           // characters match the way JavaScript does it.
           result = URLEncoder.encode(s, "UTF-8").replaceAll("\\+", "%20")
                         .replaceAll("\\%26", "&").replaceAll("\\%24", "\\$") // the $
                         // is interpreted
                         // as a
                         // regular
                         // expr. and
                         // hence
                         // needs to
                         // be
                         // escaped.
                         .replaceAll("\\%23", "#").replaceAll("\\%3F", "?")
                         .replaceAll("\\%3B", ";").replaceAll("\\%2B", "+")
                         .replaceAll("\\%2F", "/").replaceAll("\\%21", "!")
                         .replaceAll("\\%27", "'").replaceAll("\\%28", "(")
                         .replaceAll("\\%29", ")").replaceAll("\\%29", ")")
                         .replaceAll("\\%40", "@").replaceAll("\\%2C", ",")
                         .replaceAll("\\%3A", ":").replaceAll("\\%3D", "=");

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so the unencoded fallback here should not be reached in
            // practice.
            result = s;
      }
        return result;
    }

    public static String encodeValue(String in)
    {
        try {
            if (in == null)
                return "";

            // A null input gives an empty string, and any encoding failure is also reported as an
            // empty string.
            String out = SasPasswordString.encode("sas002", in);
            return out;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 1) if "{we}" is at start of 'in' then just return 'in'
     * 2) Convert 'in' into UTF-8 Encoded data.
     * 3) Convert UTF-8 Encoded data into {we}... encoding
     *
     * @param in The string to encode.
     * @return Encoded string.
     */
    public static String weEncode(String in) {
        String out = in;

        try {
            // The prefix check ignores case, so "{we}" and "{WE}" both count as already encoded,
            // which keeps encoding idempotent.
            if (in.toUpperCase().startsWith("{WE}")) {
                return in; // It's already been encoded
            }

            String codeData = null;
            byte[] utf8 = utf8Encode(in);

            // Convert 'in' into {...} encoding

            byte[] sasXXX = sasXXXEncode(utf8);

            codeData = hexEncode(sasXXX);

            // Output is always lowercase "{we}" followed by uppercase hex, two characters per
            // encrypted byte.
            return "{we}" + codeData;

        } catch (Exception e) {
        }
        // Reached only when encoding throws; the caller then gets the plain input back with no
        // sign that encoding failed.
        return out;
    }

    /**
     * 1) if "{we}" is not at start of 'in' then just return 'in'
     * 2) Convert the hex data after the prefix into sasXXX Encoded data.
     * 3) Decrypt it and convert the UTF-8 data into a string
     *
     * @param in This string is prefixed indicating sasXXX {we} encoding.
     * @return Decoded string.
     */
    public static String weDecode(String in) {
        String out = in;

        try {
            // Input without the prefix is returned unchanged; a null input throws
            // NullPointerException inside the try and is also returned as null.
            if (!in.toUpperCase().startsWith("{WE}")) {
                // Not encoded, return it as is.
                return in;
            } else {
                //-1- Convert sas XX data to UTF-8 encoded data.

                String data = in.substring(4);
                // Drops the four-character prefix; a hexDecode null for bad hex makes the decode
                // throw and the original string be returned.
                byte[] sasXXX = hexDecode(data);
                byte[] utf8 = sasXXXDecode(sasXXX);

                String str = utf8Decode(utf8);

                return str;

            }
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * Encodes the data into a hexEncoded string
     *
     * @param data Bytes ready for encoding.
     * @return Encoded bytes.
     */
    private static String hexEncode(byte[] data) {

        // make sure the buffer/string is twice as long
        // as the length of value, because each byte is encoded into
        // two characters

        int dataL = data.length;

        if (dataL == 0)
            return "";

        int bufL = dataL * 2;
        StringBuffer buf = new StringBuffer(bufL);

        for (int i = 0; i < dataL; ++i) {
            // Masking with 0xff turns a negative byte into 0..255; for example, byte -1 becomes
            // 255 and is written as "FF".
            int b = (int) data[i] & 0xff;

            if (b < 16) {
                // a byte can have values from 0 to 255
                // but hex numbers only go from 0 to 15
                // so we have to append an extra "0" for the 15 or less,
                // to make sure we keep the data in proper bytes.
                // example: a byte valued at 31 would output as 1F
                // example: a byte valued at 4 would output as 04
                buf.append("0");
            }

            String h = Integer.toHexString(b);
            buf.append(h);
        }

        String hex = buf.toString().toUpperCase();

        return hex;
    }

    /**
     * Encodes the data into a utf8Encoded
     *
     * @param data String ready for encoding.
     * @return Encoded bytes.
     */
    private static byte[] utf8Encode(String data) throws Exception {

        // Get string in UTF-8 encoding

        byte[] utf8;

        // Encode the String as utf8 bytes

        if (data.length() != 0)
            utf8 = data.getBytes("UTF8");
        else
            utf8 = new byte[0];

        return utf8;
    }

    /**
     * DeCodes the data into a utf8 string
     *
     * @param utf8 Encoded bytes to decode to string using UTF8
     * @return Decoded string.
     */
    private static String utf8Decode(byte[] utf8) throws Exception {

        // Decode utf8Encoded data
        // Take 8 bit UTF-8 encoded data and convert it into UTF16 (String)
        String rs = new String(utf8, "UTF8");

        return rs;
    }

    /**
     * Lazily builds one shared SasCrypto; synchronized so concurrent first calls do not create two
     * instances.
     */
    private static synchronized SasCrypto getSasCrypto()
    {
        if (_sasCrypto == null) {
            Properties properties = new Properties();
            properties.put(SasCrypto.PROPERTYNAME_RADIX, "16");
            properties.put(SasCrypto.PROPERTYNAME_KEY, "SAS_CRYPTO_KEY_PLACEHOLDER");
            properties.put(SasCrypto.PROPERTYNAME_POWER, "SAS_CRYPTO_POWER_PLACEHOLDER");
            _sasCrypto = new SasCrypto(properties);
        }

        return _sasCrypto;
    }

    /**
     * DeCodes the data into a utf8Encoded string
     *
     * @param sasXXX Encoded bytes to decode to string .
     * @return Bytes which contain string text.
     */

    private static byte[] sasXXXDecode(byte[] sasXXX) throws Exception {

        // Decode sasXXX Encoded data.

        SasCrypto sasCrypto = getSasCrypto();

        int sasXXXL = sasXXX.length;

        // Get buffer intended to hold unencrypted data of given length
        int bufL = sasCrypto.getMaxPlainTextLength(sasXXXL);
        byte[] buf = new byte[bufL];
        // Decrypt sasXXX encrypted data.
        // Next/decrypted data will be in the buf

        ByteArrayInputStream sasXXXStream = new ByteArrayInputStream(sasXXX);

        // The plaintext buffer is sized by getMaxPlainTextLength, so the actual length returned
        // may be shorter and is trimmed below.
        int dataL = sasCrypto.decrypt(sasXXXStream, sasXXXL, buf, 0);

        // If the decrypted data is shorter than the buffer
        // it is copied into an array of its actual length (below)

        if (dataL == 0 || dataL > bufL) {
            // Should not get here if decrypt logic above is correct
            // OR....the key is not good
            return null;
        }

        // When the decrypted length fills the buffer exactly, the buffer is returned without a
        // copy.
        if (dataL == bufL)
            // Size after decrypt == buffer buffer size
            return buf;

        // OK, we are still here...

        byte[] data = new byte[dataL];

        System.arraycopy(buf, 0, data, 0, dataL);

        return data;
    }

    /**
     * Takes encoded hex string into bytes
     *
     * @param hex String containing encoded hex values.
     * @return Bytes ready for decoding.
     */

    private static byte[] hexDecode(String hex) {
        // make sure the len is even
        int hexL = hex.length();
        // An odd length cannot split into byte pairs, so it is rejected with null rather than an
        // exception.
        if (hexL % 2 != 0) {
            // there should always be an even number of chars for
            // converting back to bytes
            return null;
        }

        // convert from encoded string into bytes
        int dataL = hexL / 2;
        byte[] data = new byte[dataL];
        int strt;
        int stop;
        String h;

        for (int i = 0; i < dataL; ++i) {
            strt = (i * 2);
            stop = strt + 2;
            h = hex.substring(strt, stop);
            try {
                // Example: "1F" parses to 31; "FF" parses to 255 and the cast stores it as -1.
                data[i] = (byte) Integer.parseInt(h, 16);
            } catch (NumberFormatException nfe) {
                return null;
            }
        }
        return data;
    }

    /**
     * Encrypt an utf8 into sasXXX
     *
     * @param data Encrypts these bytes using sasXXX.
     * @return Encypted bytes using sasXXX.
     */

    private static byte[] sasXXXEncode(byte[] data) throws Exception {

        int dataL = data.length;

        // Zero bytes are returned as is without calling SasCrypto, so weEncode("") yields "{we}".
        if (dataL == 0)
            return data;

        SasCrypto sasCrypto = getSasCrypto();

        //Get buffer to hold the encrypted data
        int bufL = sasCrypto.getCipherTextLength(dataL);

        ByteArrayOutputStream cStream = new ByteArrayOutputStream(bufL);

        //Encrypt input data writing the encrypted data to cStream
        sasCrypto.encrypt(data, 0, dataL, cStream);

        byte[] sasXXX = cStream.toByteArray();

        return sasXXX;
    }

    /**
     * Takes encoded hex string into utf8
     *
     * @param in This string is surrounded by {} indicating sasXXX encoding.
     * @param key The {we} encoded key, without its prefix.
     * @return Decoded string.
     */
    public static String mutateDecode(String in, String key) {
        String out = in;

        try {
            // Any string wrapped in braces is taken as already encoded, so plain text that happens
            // to start with "{" and end with "}" is returned without decoding.
            if (!in.toUpperCase().startsWith("{") || !in.toUpperCase().endsWith("}")) {
                return in; // It's not encoded
            }

            //-1- Strip the braces around the hex data.
            String data = in.replace('{', ' ');
            data = data.replace('}', ' ');
            data = data.trim();

            // hexDecode returns null for odd length or non-hex pairs, which makes the helper throw
            // and the method fall back to returning the input.
            byte[] sasXXX = hexDecode(data);
            byte[] utf8 = mutateDecodeHelper(sasXXX, key);

            String str = utf8Decode(utf8);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out;
    }

    private static byte[] mutateDecodeHelper(byte[] sasXXX, String key) throws Exception {

        SasCrypto sasCrypto = null;
        // key must be decoded first

        key = "{WE}" + key;

        // The caller passes the key without its prefix, so "{WE}" is added back to make weDecode
        // decrypt it rather than return it as is; the decoded key is expected to hold three
        // base-36 numbers separated by dots.
        key = weDecode(key).toLowerCase();

        String[] parts = key.split("\\.");
        long p = Long.parseLong(parts[1], 36);
        long sp = Long.parseLong(parts[2], 36);
        long t = Long.parseLong(parts[0], 36);

        // is time valid?

        long diff = t - Math.abs(p - sp);
        long ct = System.currentTimeMillis();

        // Accepts the key only if the time it carries, after subtracting the gap between its two
        // numeric parts, is within 30000 ms (30 seconds) of the current clock in either direction;
        // otherwise decoding fails and mutateDecode returns its input unchanged.
        if (Math.abs(diff - ct) > 30000)
            throw new Exception("Key failure");

        // The second and third key parts become the key and power of a fresh SasCrypto in radix
        // 16, so each call builds its own instance instead of sharing the cached one.
        key = Long.toHexString(p);
        String power = Long.toHexString(sp);

        Properties properties = new Properties();
        properties.put(SasCrypto.PROPERTYNAME_RADIX, "16");
        properties.put(SasCrypto.PROPERTYNAME_KEY, key);
        properties.put(SasCrypto.PROPERTYNAME_POWER, power);
        sasCrypto = new SasCrypto(properties);

        int sasXXXL = sasXXX.length;

        // Get buffer intended to hold unencrypted data of given length
        int bufL = sasCrypto.getMaxPlainTextLength(sasXXXL);
        byte[] buf = new byte[bufL];
        // Decrypt sasXXX encrypted data.
        // Next/decrypted data will be in the buf

        ByteArrayInputStream sasXXXStream = new ByteArrayInputStream(sasXXX);

        int dataL = sasCrypto.decrypt(sasXXXStream, sasXXXL, buf, 0);

        // If the decrypted data is shorter than the buffer
        // it is copied into an array of its actual length (below)

        if (dataL == 0 || dataL > bufL) {
            // Should not get here if decrypt logic above is correct
            // OR....the key is not good
            return null;
        }

        if (dataL == bufL)
            // Size after decrypt == buffer buffer size
            return buf;

        // OK, we are still here...

        byte[] data = new byte[dataL];

        System.arraycopy(buf, 0, data, 0, dataL);

        return data;

        }

    /**
     * 1) if 'in' is surrounded by "{" and "}" then just return 'in'
     * 2) Convert 'in' into sasXXX Encoded data.
     * 3) Convert the encoded data into {...} encoding
     *
     * @param in The string to encode into {....}.
     * @param key The {we} encoded key, without its prefix.
     * @return Encoded string.
     */
    public static String mutateEncode(String in, String key) {
        String out = in;

        try {
            // Mirrors the check in mutateDecode, so a braced input is never encoded twice.
            if (in.toUpperCase().startsWith("{")
                    && in.toUpperCase().endsWith("}")) {
                return in; // It's already been encoded
            }

            String codeData = null;
            byte[] utf8 = utf8Encode(in);
            // Get sasXXX_Encoded byte array in utf8 format

            byte[] sasXXX = mutateEncodeHelper(utf8, key);
            //2-Convert fully SAS encoded data to hex encoded

            codeData = hexEncode(sasXXX);
            // Example: bytes 0x1F 0x04 after encryption become "{1F04}".
            return "{" + codeData + "}";

        } catch (Exception e) {
        }
        return out;
    }

    private static byte[] mutateEncodeHelper(byte[] data, String key) throws Exception {

        int dataL = data.length;

        // Empty input skips key parsing and encryption entirely, so mutateEncode("") returns "{}"
        // even with a bad key.
        if (dataL == 0)
            return data;

        // key must be decoded first

        key = "{WE}" + key;

        // Same key handling as mutateDecodeHelper, but the time part is only parsed, never checked
        // against the clock, so encoding does not expire.
        key = weDecode(key).toLowerCase();

        SasCrypto sasCrypto = null;

        // Fewer than three dot-separated parts throws ArrayIndexOutOfBoundsException, which
        // mutateEncode catches, returning the input unencoded.
        String[] parts = key.split("\\.");
        long p = Long.parseLong(parts[1], 36);
        long sp = Long.parseLong(parts[2], 36);
        // The time part must still be a valid number
        Long.parseLong(parts[0], 36);

        key = Long.toHexString(p);
        String power = Long.toHexString(sp);

        Properties properties = new Properties();
        properties.put(SasCrypto.PROPERTYNAME_RADIX, "16");
        properties.put(SasCrypto.PROPERTYNAME_KEY, key);
        properties.put(SasCrypto.PROPERTYNAME_POWER, power);
        sasCrypto = new SasCrypto(properties);

        //Get buffer to hold the encrypted data
        int bufL = sasCrypto.getCipherTextLength(dataL);

        ByteArrayOutputStream cStream = new ByteArrayOutputStream(bufL);

        //Encrypt input data writing the encrypted data to cStream
        sasCrypto.encrypt(data, 0, dataL, cStream);

        byte[] sasXXX = cStream.toByteArray();

        return sasXXX;
    }

    private static String c_PDFStyle = "Pearl";
    private static String c_RTFStyle = "Rtf";
    private static String c_HTMLStyle = "Htmlblue";
    private static String c_SPExecEnv = "SASProgrammer";
    private static volatile String s_MacroCode;
    private static Object s_Sync = new Object();
    private static SasCrypto _sasCrypto;
}
