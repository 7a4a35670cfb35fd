/*
 * Moves a file held in a ContentDTO to or from the repository, either over HTTP to the DAV file
 * servlet or through the repository EJB delegate. Upload builds a multipart/form-data POST by
 * hand: text parts for user handle, type, id, path and doc type, then the file bytes, and it
 * expects the reply body "OK". Download sends the same fields as a GET query and copies the reply
 * into the DTO's File. Overloads without a URL ask one lazily created, shared delegate for the
 * servlet URL, and entity-key overloads wrap the key in a SecurityDTO.
 */
package com.ralnoro.solutions.services.client;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

public class FileUploadClient {

	/**
	 * Declared in the Content-Type header; the body's delimiters are this value prefixed by "--",
	 * as multipart framing requires.
	 */
	private static final String boundary = "--SAS SES Olympia File Upload Client--";

	/**
	 * Exact body the servlet must return for an upload to count as successful; any other text
	 * becomes the exception message.
	 */
	private static final String OK = "OK";
	
	/**
	 * Created on first use by getEJBDelegate and then shared by every static method of this class.
	 */
	private static RepositoryAccessDelegate delegate = null;
	

	public static void uploadFile(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		uploadFile(user, getEJBDelegate().getDavFileServletURL(), content);
	}

	public static void uploadFile(String urlString, ContentDTO content, String entityKey) throws ServiceClientException {
		uploadFile(new SecurityDTO(entityKey), urlString, content);
	}

	public static void uploadFile(SecurityDTO user, String urlString, ContentDTO content) throws ServiceClientException {
		URL url = null;
		try {
			url = new URL(urlString);
		} catch (MalformedURLException e) {
			throw new ServiceClientException(e);
		}

		OutputStream output = null;
		BufferedReader inputFromServlet = null;
		FileInputStream fis = null;

		HttpURLConnection conn = null;
		try {
			try {
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				conn.setUseCaches(false);
				conn.setDoInput(true);
				conn.setDoOutput(true);

				// These checks run after openConnection but before getOutputStream, so a rejected
				// DTO sends no request; the finally block still disconnects.
				if (!(content.getContents() instanceof File)) {
					throw new ServiceClientException("Content must be a File object");
				}
				if (content.getType() == null) {
					throw new ServiceClientException("DTO type must be set");
				}
				if (content.getId() == null) {
					throw new ServiceClientException("DTO ID must be set");
				}
				if (content.getDocType() == null) {
					throw new ServiceClientException("DTO DocType must be set");
				}

				File uploadFile = (File) content.getContents();
				fis = new FileInputStream(uploadFile);
				long fileLength = uploadFile.length();

				String newLine = "\r\n";
				String file2GetBoundary = "----SAS SES Olympia File Upload Client--";

				// The following lines are for getting the request header
				StringBuffer sb = new StringBuffer(500);
				// The header starts with CRLF because the opening delimiter is written separately
				// just before it; each part is a Content-Disposition line, a blank line, the
				// value, CRLF, and the next delimiter.
				sb.append(newLine);
				sb.append("Content-Disposition: form-data; name=\"");
				sb.append(FileUploadConstant.USER_HANDLE);
				sb.append('\"');
				sb.append(newLine);
				sb.append(newLine);
				sb.append(user.getEntityKey());
				sb.append(newLine);
				sb.append(file2GetBoundary);
				sb.append(newLine);
				sb.append("Content-Disposition: form-data; name=\"");
				sb.append(FileUploadConstant.CONTENT_TYPE);
				sb.append('\"');
				sb.append(newLine);
				sb.append(newLine);
				sb.append(content.getType());
				sb.append(newLine);
				sb.append(file2GetBoundary);
				sb.append(newLine);
				sb.append("Content-Disposition: form-data; name=\"");
				sb.append(FileUploadConstant.CONTENT_ID);
				sb.append('\"');
				sb.append(newLine);
				sb.append(newLine);
				// Appends ContentID.toString, which is the plain integer.
				sb.append(content.getId());
				sb.append(newLine);
				sb.append(file2GetBoundary);
				sb.append(newLine);
				sb.append("Content-Disposition: form-data; name=\"");
				sb.append(FileUploadConstant.CONTENT_PATH);
				sb.append('\"');
				sb.append(newLine);
				sb.append(newLine);
				// getPath sends the type when no path has been set.
				sb.append(content.getPath());
				sb.append(newLine);
				sb.append(file2GetBoundary);
				sb.append(newLine);
				sb.append("Content-Disposition: form-data; name=\"");
				sb.append(FileUploadConstant.CONTENT_DOC_TYPE);
				sb.append('\"');
				sb.append(newLine);
				sb.append(newLine);
				sb.append(content.getDocType());
				sb.append(newLine);
				sb.append(file2GetBoundary);
				sb.append(newLine);
				sb.append("Content-Disposition: form-data; name=\"File Name\";");
				sb.append("filename=\"");
				sb.append(uploadFile.getName());
				sb.append('\"');
				sb.append(newLine);
				sb.append("Content-Type: text/html");
				sb.append(newLine);
				sb.append(newLine);
				// The header is done
				// The trailing part of the request is put into trailing
				String trailing = newLine + file2GetBoundary + "--";

				// Add the file's length to the request header
				int end2 = trailing.length();
				int start = file2GetBoundary.length();
				int start2 = sb.length();
				// The body is the opening delimiter, then the header, the file bytes and the
				// trailer (CRLF, delimiter, "--"), so the four lengths add up to it. For example,
				// a 1000-byte file with a 300-char header gives 1000 + 44 + 40 + 300 = 1384.
				long totalLength = fileLength + end2 + start + start2;
				conn.setRequestProperty("Content-Length", String.valueOf(totalLength));

				// Add the file's boundary information
				conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

				// get the outputStream from the servletURLConnection
				output = conn.getOutputStream();
				// Submit the request header + file
				output.write(file2GetBoundary.getBytes());
				output.write(sb.toString().getBytes());

				byte[] buffer = new byte[4096];
				int bytesRead;
				// read returns -1 only at end of file, so a 0-byte read just loops again.
				while ((bytesRead = fis.read(buffer)) >= 0) {
					output.write(buffer, 0, bytesRead);
				}
				output.write(trailing.getBytes());
				output.flush();
				InputStream servResponse = conn.getInputStream();
				inputFromServlet = new BufferedReader(new InputStreamReader(servResponse));
				StringBuffer responseString = new StringBuffer();
				String line = null;
				// Lines are joined without separators, so a reply spread over several lines never
				// equals OK.
				while ((line = inputFromServlet.readLine()) != null) {
					responseString.append(line);
				}
				String response = responseString.toString();
				if (!OK.equals(response)) {
					throw new ServiceClientException(response);
				}

			} catch (IOException e) {
				throw new ServiceClientException(e);
			}
		} finally {
			// Closes reader, output and file stream, then drops the connection; a failed close
			// replaces any earlier exception.
			try {
				if (inputFromServlet != null) {
					inputFromServlet.close();
				}
				if (output != null) {
					output.close();
				}
				if (fis != null) {
					fis.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				throw new ServiceClientException(e);
			}
		}
	}

	public static void uploadFileEJB(ContentDTO content, String entityKey) throws ServiceClientException {
		uploadFileEJB(new SecurityDTO(entityKey), content);
	}

	public static void uploadFileEJB(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		// Any other contents type makes this call do nothing. The caller's DTO is changed: its
		// File is replaced by an adapter over an open FileInputStream, which this method does not
		// close.
		if (content.getContents() instanceof File) {
			try {
				FileInputStream in = new FileInputStream((File) content.getContents());
				content.setContents(new InputStreamAdapter(in));
				getEJBDelegate().createContent(user, content);
			} catch (FileNotFoundException e) {
				throw new ServiceClientException(e);
			} catch (RemoteException e) {
				throw new ServiceClientException(e);
			}
		}
	}

	public static void downloadFile(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		downloadFile(user, getEJBDelegate().getDavFileServletURL(), content);
	}
	
	public static void downloadFile(String urlString, ContentDTO content, String entityKey) throws ServiceClientException {
		downloadFile(new SecurityDTO(entityKey), urlString, content);
	}

	public static void downloadFile(SecurityDTO user, String urlString, ContentDTO content) throws ServiceClientException {

		// Both checks run before any connection is opened; path and file name fall back to the
		// type and the id, so they need not be set.
		if (content.getType() == null) {
			throw new ServiceClientException("DTO type must be set");
		}
		if (content.getId() == null) {
			throw new ServiceClientException("DTO ID must be set");
		}

		StringBuffer sb = new StringBuffer(urlString);
		sb.append('?');
		sb.append("action=download");
		sb.append('&');
		sb.append(FileUploadConstant.USER_HANDLE);
		sb.append('=');
		sb.append(user.getEntityKey());
		sb.append('&');
		sb.append(FileUploadConstant.CONTENT_TYPE);
		sb.append('=');
		sb.append(content.getType());
		sb.append('&');
		sb.append(FileUploadConstant.CONTENT_PATH);
		sb.append('=');
		sb.append(content.getPath());
		sb.append('&');
		// The doc-type parameter is always "file", whatever the DTO holds.
		sb.append(FileUploadConstant.CONTENT_DOC_TYPE).append("=file");
		sb.append('&');
		sb.append(FileUploadConstant.CONTENT_ID);
		sb.append('=');
		sb.append(content.getId());
		sb.append('&');
		sb.append(FileUploadConstant.FILE_NAME);
		sb.append('=');
		sb.append(content.getFileName());

		URL url = null;
		try {
			url = new URL(sb.toString());
		} catch (MalformedURLException e) {
			throw new ServiceClientException(e);
		}

		HttpURLConnection httpConn = null;

		InputStream fromServletFile = null;
		try {
			try {
				httpConn = (HttpURLConnection) url.openConnection();
				httpConn.setUseCaches(false);
				httpConn.setRequestMethod("GET");
				httpConn.setDoInput(true);
				httpConn.setDoOutput(true);

				// getResponseCode sends the GET and reads the status; 599 is the servlet's error
				// signal, with the text carried in the ERROR_MESSAGE header.
				int code = httpConn.getResponseCode();
				if (code == FileUploadConstant.ERROR_CODE) {
					String message = httpConn.getHeaderField(FileUploadConstant.ERROR_MESSAGE);
					throw new ServiceClientException(message);
				}
				
				fromServletFile = httpConn.getInputStream();
				// This check comes after the response stream is opened; the finally block closes
				// that stream when it fails.
				if (!(content.getContents() instanceof File)) {
					throw new ServiceClientException("Content must be a File object");
				}
				saveFile((File) content.getContents(), fromServletFile);
				
			} catch (IOException e) {
				throw new ServiceClientException(e);
			}
		} finally {
			// Free up the resources in the finally block
			try {
				if (fromServletFile != null) {
					fromServletFile.close();
				}
				if (httpConn != null) {
					httpConn.disconnect();
				}
			} catch (IOException e) {
				throw new ServiceClientException(e);
			}
		}
	}

	public static void downloadFileEJB(ContentDTO content, String entityKey) throws ServiceClientException {
		downloadFileEJB(new SecurityDTO(entityKey), content);
	}

	/**
	 * Asks the delegate for the content, then copies the stream it returns into the file held in
	 * the DTO.
	 */
	public static void downloadFileEJB(SecurityDTO user, ContentDTO content) throws ServiceClientException {
		// Non-File contents make this call do nothing. The target File is captured first because
		// the delegate returns a separate DTO whose contents must be a stream.
		if (content.getContents() instanceof File) {
			File target = (File) content.getContents();
			ContentDTO fetched = getEJBDelegate().getContent(user, content);
			InputStream in = null;
			try {
				if (!(fetched.getContents() instanceof InputStream)) {
					throw new ServiceClientException("Content must be an InputStream");
				}
				in = (InputStream) fetched.getContents();
				// Now copy the content to the passed in file
				saveFile(target, in);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						throw new ServiceClientException(e);
					}
				}
			}
		}
	}

	/**
	 * Creates or truncates tofile and copies the stream into it in 4096-byte chunks until read
	 * returns -1; the caller closes the input stream, and this method closes only the output.
	 */
	private static void saveFile(File tofile, InputStream fromClient) throws ServiceClientException {
		FileOutputStream fos = null;
		try {
			try {
				fos = new FileOutputStream(tofile);
				byte[] buffer = new byte[4096];
				int bytesRead = -1;
				while (((bytesRead = fromClient.read(buffer)) >= 0)) {
					fos.write(buffer, 0, bytesRead);
				}
			} catch (IOException e) {
				throw new ServiceClientException(e);
			}
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				throw new ServiceClientException(e);
			}
		}
	}
	
	/**
	 * Uses the no-argument constructor, so every call made through this class takes the remote EJB
	 * path.
	 */
	private static RepositoryAccessDelegate getEJBDelegate() throws ServiceClientException {
		if (delegate == null) {
			delegate = new RepositoryAccessDelegate();
		}
		
		return delegate;
	}
}
