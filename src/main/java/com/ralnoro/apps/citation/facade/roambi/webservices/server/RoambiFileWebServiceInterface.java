package com.ralnoro.apps.citation.facade.roambi.webservices.server;

import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Credential;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.DeleteFileOptions;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.DirResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.FileContentResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.GetDirOptions;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.GetFileOptions;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.GetSASReportRomResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBIUploadContent;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.Response;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.SaveRBIFileResponse;
import com.ralnoro.apps.citation.facade.roambi.webservices.objects.UserInfoResponse;

/**
 * The web service through which mobile clients browse the repository, read reports and publish
 * their mobile renderings (RBI files) of reports.
 */
public interface RoambiFileWebServiceInterface {

    /** Checks that the user can log on; result 0 when he can. */
    Response testLogon(String name, String pw);

    /** Checks an upload: the number of bytes received. */
    int testBytesUpload(String message, byte[] bytes, RBIUploadContent optionalUploadContent);

    /**
     * None of these methods declares a checked exception; the calls returning a Response carry
     * their failures to the client in its result code and message.
     */
    int getInterfaceVersion();

    String getApplicationVersion();

    /** Lists a repository folder. */
    DirResponse getReposDir(Credential cred, GetDirOptions options);

    /** Reads a file, with its renderings as the options ask. */
    FileContentResponse getFileContent(Credential cred, GetFileOptions options);

    /** Publishes a rendering. */
    SaveRBIFileResponse saveRBIFile(Credential cred, RBIUploadContent uploadContent);

    /** Deletes a rendering, or the whole file. */
    Response deleteRBIFile(Credential cred, DeleteFileOptions options);

    /** Reads the model of a report. */
    GetSASReportRomResponse getSASReportRom(Credential cred, String sasReportUrl);

    UserInfoResponse getUserInfo(Credential cred);
}
