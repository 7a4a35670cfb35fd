/*
 * Builds a zip of an exported report on a caller-supplied stream. getPrintWriter creates a UTF-8
 * .xls file in the temp directory and returns a writer to it. exportReport then copies every file
 * under a given directory into the zip's "sasExport_files/" folder and appends that .xls file as
 * "sasExport.xls". The output file is per-instance state shared by the two calls, so
 * getPrintWriter must be called first.
 */
package com.ralnoro.dataexplorer.util;

import com.ralnoro.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletContext;

public class ReportExporter {

	private static final String _linefeed = System.getProperty("line.separator");
	private static final String _exportPrefix="sasExport";
	/**
	 * Zip entries use these names: "sasExport_files/..." for directory content and "sasExport.xls"
	 * for the sheet.
	 */
	private static final String _filesFolder=_exportPrefix+"_files"+"/";
	/**
	 * Set by getPrintWriter and read by exportReport; null before the first getPrintWriter call.
	 */
	private File outputFile=null;
	private static final String ENCODING = "UTF-8";
	private CommonLoggerInterface log = null;
    
	public ReportExporter(){
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
	}
	
	synchronized public void exportReport(OutputStream stream ,File topDir,ServletContext context) throws IOException{
		// Closing this stream at the end also closes the caller's stream.
		ZipOutputStream zipStream = new ZipOutputStream(stream);
		addDirectoryToZip(zipStream,topDir,_filesFolder);
		// File.delete removes a directory only when it is empty; its files were deleted while they
		// were zipped.
		topDir.delete();
		// The .xls bytes are read from disk, so the writer from getPrintWriter should be flushed
		// or closed first. If getPrintWriter was never called, this is null and opening it throws.
		File xls = getOutputFile();
		addFileToZip(zipStream,_exportPrefix+".xls",xls);
		zipStream.close();
	}
	
	synchronized private void addDirectoryToZip(ZipOutputStream zipStream,File dir, String path) throws IOException{
		File[] fileList = dir.listFiles();
		// listFiles returns null when dir is not a readable directory; then nothing is added.
		if (fileList != null){
			for(int i=0;i<fileList.length;i++){
				File fileToAdd = fileList[i];
				if(fileToAdd.isDirectory()){
					// For example, topDir/img/a.png becomes the entry "sasExport_files/img/a.png".
					String newPath = path+fileToAdd.getName()+"/";
					addDirectoryToZip(zipStream,fileToAdd,newPath);
				}else{
					String entryName = path+fileToAdd.getName();
					addFileToZip(zipStream,entryName,fileToAdd);
					fileToAdd.delete();
				}
			}
		}
		
	}
	
	public File getOutputFile(){
		return outputFile;
	}
	
	public PrintWriter getPrintWriter(ServletContext context){
		// Each call replaces outputFile, so exportReport zips only the most recently created file.
		outputFile = new File(System.getProperty("java.io.tmpdir")+File.separator+"sasExport"+Util.getNumber()+".xls");
		PrintWriter pw;
  		try {
			pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile),Charset.forName(ENCODING))));
		} catch (FileNotFoundException e) {
			if (log.isErrorEnabled()) log.error("Exception",e);
			// On failure, outputFile already points at the file that could not be opened.
			return null;
		}
  		return pw;
	}
	
	private void addFileToZip(ZipOutputStream zos ,String entryName,File fileToAdd) throws IOException{
		ZipEntry zipEntry = new ZipEntry(entryName);
		FileInputStream fin = new FileInputStream(fileToAdd);
		BufferedInputStream in = new BufferedInputStream(fin);
		zos.putNextEntry(zipEntry);
		byte[] buf = new byte[1024];
		int len;
		// read returns -1 at end of file; data is copied in chunks of up to 1024 bytes.
		while((len = in.read(buf)) >= 0){
			zos.write(buf,0,len);
		}
		in.close();
		// Each entry must be closed before the next putNextEntry.
		zos.closeEntry();
	}
}
