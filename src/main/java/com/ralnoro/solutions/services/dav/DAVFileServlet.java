package com.ralnoro.solutions.services.dav;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.ContentID;
import com.ralnoro.solutions.services.client.FileUploadConstant;
import com.ralnoro.solutions.services.client.RepositoryAccessDelegate;
import com.ralnoro.solutions.services.client.ServiceClientException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

/**
 * The DAV file servlet of the solutions application (/servlet/davfileservlet, the address the
 * repository bean hands to FileUploadClient): files go into and come out of the solutions'
 * content through the repository bean, as the bean's own createContent and getContent calls do,
 * in the session of the user handle sent.
 * A POST is FileUploadClient's multipart upload (USER_HANDLE, CONTENT_TYPE, CONTENT_ID,
 * CONTENT_PATH, DOC_TYPE and the file): the item is created, or replaced when it exists; the
 * answer is "OK", or the failure's message.
 * A GET with action=download and the same fields as query parameters (the file name in FILE_NAME)
 * answers the item's bytes; a failure answers status 599 with its message in the ERROR_MESSAGE
 * header.
 */
public class DAVFileServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        response.setContentType("text/plain");
        try {
            // The file part is looked up by the name "File Name", space included. It is null when
            // absent.
            Part file = request.getPart("File Name");
            // With no file part the file name is null, so newContent refuses the request before
            // the check below.
            ContentDTO content = newContent(field(request, FileUploadConstant.CONTENT_TYPE),
                field(request, FileUploadConstant.CONTENT_ID), field(request, FileUploadConstant.CONTENT_PATH),
                field(request, FileUploadConstant.CONTENT_DOC_TYPE), file == null ? null : file.getSubmittedFileName());
            if (file == null) {
                throw new ServiceClientException("No file was sent");
            }
            SecurityDTO user = new SecurityDTO(field(request, FileUploadConstant.USER_HANDLE));
            RepositoryAccessDelegate delegate = new RepositoryAccessDelegate();
            // Existence is checked before the stream is attached and decides between update and
            // create, so uploading the same item again replaces it.
            boolean exists = delegate.contentExists(user, content);
            content.setContents(file.getInputStream());
            if (exists) {
                delegate.updateContent(user, content);
            } else {
                delegate.createContent(user, content);
            }
            response.getWriter().print("OK");
        } catch (ServiceClientException e) {
            log("Upload failed", e);
            // The status stays 200 on failure; only a successful upload answers "OK".
            response.getWriter().print(message(e));
        }
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        if (!"download".equals(request.getParameter("action"))) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "action=download is required");
            return;
        }
        InputStream in = null;
        try {
            ContentDTO content = newContent(request.getParameter(FileUploadConstant.CONTENT_TYPE),
                request.getParameter(FileUploadConstant.CONTENT_ID), request.getParameter(FileUploadConstant.CONTENT_PATH),
                request.getParameter(FileUploadConstant.CONTENT_DOC_TYPE), request.getParameter(FileUploadConstant.FILE_NAME));
            content = new RepositoryAccessDelegate().getContent(
                new SecurityDTO(request.getParameter(FileUploadConstant.USER_HANDLE)), content);
            in = content.getInputStream();
            response.setContentType("application/octet-stream");
            OutputStream out = response.getOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) >= 0;) {
                out.write(buffer, 0, n);
            }
        } catch (ServiceClientException e) {
            // Only naming or fetching the item raises ServiceClientException. An IOException while
            // copying is not caught here.
            log("Download failed", e);
            response.setStatus(FileUploadConstant.ERROR_CODE);
            // Line breaks become one space, as a header value cannot span lines: "Not
            // found\r\nRetry" becomes "Not found Retry".
            response.setHeader(FileUploadConstant.ERROR_MESSAGE, message(e).replaceAll("[\r\n]+", " "));
        } finally {
            // in stays null when the failure came before the stream was obtained.
            if (in != null) {
                in.close();
            }
        }
    }

    /** The content the client names: its type, id, folder path, document type and file name. */
    private static ContentDTO newContent(String type, String id, String path, String docType, String fileName)
        throws ServiceClientException {
        if (type == null || type.length() == 0) {
            throw new ServiceClientException("DTO type must be set");
        }
        if (id == null || id.length() == 0) {
            throw new ServiceClientException("DTO ID must be set");
        }
        // An empty path passes; only a null one is refused. docType is not checked at all.
        if (path == null || fileName == null || fileName.length() == 0) {
            throw new ServiceClientException("The content's path and file name must be set");
        }
        ContentDTO content = new ContentDTO();
        try {
            // Integer.valueOf refuses non-numbers and values outside int range, e.g. "12a" or
            // "3000000000".
            content.setId(new ContentID(Integer.valueOf(id)));
        } catch (NumberFormatException e) {
            throw new ServiceClientException("Not a content id: " + id);
        }
        content.setType(type);
        content.setPath(path);
        content.setDocType(docType);
        content.setName(fileName);
        content.setFileName(fileName);
        return content;
    }

    /** A form field of the multipart request, as text. */
    private static String field(HttpServletRequest request, String name) throws IOException, ServletException {
        Part part = request.getPart(name);
        if (part == null) {
            return null;
        }
        // \A matches only at the start of input, so next() returns the whole field. An empty part
        // gives "".
        Scanner s = new Scanner(part.getInputStream(), "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /** The innermost message of a failure. */
    private static String message(Throwable t) {
        // Starts from the string form, so a chain with no message still yields the exception's
        // toString, at least its class name.
        String message = String.valueOf(t);
        // The last non-blank message on the cause chain wins, e.g. "Upload failed" caused by "Disk
        // full" gives "Disk full".
        for (; t != null; t = t.getCause()) {
            if (t.getMessage() != null && t.getMessage().trim().length() > 0) {
                message = t.getMessage().trim();
            }
        }
        return message;
    }
}
