/*
 * Renders an alternate page header as a two-row, three-column HTML table whose cells come from
 * header settings in the config. The constructor builds a placeholder dictionary keyed like R1C2,
 * and write passes the fixed layout template to writeTemplate. Configured images enter the
 * dictionary only after createFile copies them, from a context resource or a URL, into a temp
 * directory.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.HashMap;

import javax.servlet.ServletContext;

public class HeaderUtil extends BaseCompositeTransformation
{
    private VisualDataExplorerConfig config;
    /**
     * Key prefixes: row 2 and column 3 give R2C3, matching the %R2C3 placeholder in the layout
     * template.
     */
    private static String ROW = "R"; //$NON-NLS-1$
    private static String COLUMN = "C"; //$NON-NLS-1$
    private String imageLocation;
    private ServletContext context;
    private String dynamicHeader;
    

    /**
     * The fields must be set before getDictionary runs, since it reads config, context,
     * imageLocation and dynamicHeader.
     */
    public HeaderUtil(VisualDataExplorerConfig config, String imageLocation, ServletContext context, String dynamicHeader, String dirName)
    {
         this.config = config;
       this.context = context;
       this.imageLocation = imageLocation;
       this.dynamicHeader = dynamicHeader;
       setTemplateDictionary(getDictionary(dirName));
    }
    /**
     * Hands this object, whose template dictionary was set in the constructor, and the layout
     * template to writeTemplate along with the writer.
     */
    public void write(PrintWriter out) throws IOException
    {
         writeTemplate(this,
                getLayoutTemplate().toString(),
                out);
    }

      /**
       * Returns an empty map when config is null. Items that share a cell overwrite each other in
       * the order image, secondary image, text, secondary text.
       */
      private HashMap getDictionary(String dirName)
      {
         HashMap dict = new HashMap();
         if (config != null) {
             String image = config.getAlternateHeaderImage();
             String secImage = config.getAlternateHeaderSecondaryImage();
             String text = config.getAlternateHeaderText();
             boolean secTextDynamic = config.isAlternateHeaderSecondaryTextDynamic();
             String secText = null;
             // When the secondary text is marked dynamic, the constructor's value replaces the
             // configured text, even if it is null.
             if (secTextDynamic) {
                 secText = this.dynamicHeader;
             }
             else {
                 secText = config.getAlternateHeaderSecondaryText();
             }
             int imageRow = config.getAlternateHeaderImageRow();
             int imageCol = config.getAlternateHeaderImageColumn();
             int textRow =  config.getAlternateHeaderTextRow();
             int textCol =  config.getAlternateHeaderTextColumn();
             int text2Row = config.getAlternateHeaderSecondaryTextRow();
             int text2Col = config.getAlternateHeaderSecondaryTextColumn();
             int image2Row = config.getAlternateHeaderSecondaryImageRow();
             int image2Col = config.getAlternateHeaderSecondaryImageColumn();

              // If createFile fails, the image is left out and its cell gets no entry.
              if (image != null) {
                  boolean created = this.createFile(this.context, this.imageLocation, dirName, image);
                  if (created) {
                      Image img = new Image();
                      img.setUseAsFormElement(false);

                      img.setImage("sasExport_files/" + image);
                      dict.put(ROW + imageRow + COLUMN + imageCol, img);
                  }
              }
              if (secImage != null) {
                  boolean created = this.createFile(this.context, this.imageLocation, dirName, secImage);
                  if (created) {
                      Image simg = new Image();
                      simg.setUseAsFormElement(false);
                      simg.setImage("sasExport_files/" + secImage);
                      dict.put(ROW + image2Row + COLUMN + image2Col, simg);
                  }
              }
              // Only the primary text is wrapped in a bold span; secondary text goes in unchanged.
              if (text != null) {
                  dict.put(ROW + textRow + COLUMN + textCol,"<span style='font-weight:bold'> " + text + "</span>");
              }
              if (secText != null) {
                  dict.put(ROW + text2Row + COLUMN + text2Col, secText);
              }
         }
         return dict;
      }
    /**
     * Only rows 1–2 and columns 1–3 have placeholders, so dictionary keys outside that range
     * appear nowhere in this template.
     */
    private StringBuffer getLayoutTemplate()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<table>");
        sb.append("<tr>");
        sb.append("  <td height='30' style='white-space:nowrap;'>%R1C1</td>");
        sb.append("  <td height='30' style='white-space:nowrap;'>%R1C2</td>");
        sb.append("  <td height='30' style='white-space:nowrap;'>%R1C3</td>");
         sb.append("</tr>");
          sb.append("<tr>");
        sb.append("  <td height='30' style='white-space:nowrap;'>%R2C1</td>");
        sb.append("  <td height='30' style='white-space:nowrap;'>%R2C2</td>");
        sb.append("  <td height='30' style='white-space:nowrap;'>%R2C3</td>");
        sb.append("</tr>");
        return sb;
    }
    /**
     * Returns true only when fileName has more than one non-blank character, a source stream
     * opens, and the copy finishes. A null location means "/"; a location starting with "/" is
     * read as a context resource, one starting with "http" as a URL, and any other yields false.
     * Location and fileName are joined directly, so location needs its own trailing separator.
     */
    public static boolean createFile(ServletContext context, String location, String dirName, String fileName) {
        if ((fileName != null) && (fileName.trim().length()> 1)) {
            InputStream is = null;
            if (null == location)  {
                location = "/";
            }
            if (location.startsWith("/")) {
                is = context.getResourceAsStream(location + fileName);

            }
            else if (location.startsWith("http")) { //$NON-NLS-1$
                try
                {
                    URL url = new URL(location + fileName);
                    is = url.openStream();
                }
                catch (Exception e)
                {
                is = null;
                }
            }
        if (is == null) {
            return false;
        }


    FileOutputStream fos = null;
    try
    {
        try
        {
            // The directory dirName is not created here; if it is missing, FileOutputStream throws
            // and false is returned.
            fos = new FileOutputStream(System.getProperty("java.io.tmpdir") //$NON-NLS-1$
                                       + "" + File.separator +  dirName //$NON-NLS-1$
                                       + "" + File.separator +  fileName); //$NON-NLS-1$
        }
        catch (FileNotFoundException e)
        {
            CommonLoggerInterface log = LoggerRepository.getLogger(HeaderUtil.class.getName(), new ServicesLogFactory());
            if (log.isErrorEnabled())
            {
                log.error("Exception", e);
            }
            return false;

        }
        if (fos == null) {
            return false;
        }
        byte[] buf = new byte[256];

        int read = 0;

        try {
            // Copies in 256-byte chunks until read returns -1; on a read error it returns false,
            // and the finally block still closes both streams.
            while ((read = is.read(buf)) > 0) {
                fos.write(buf, 0, read);
            }
    }
    catch (IOException e) {
                return false;
            }
    }
    finally {
            // Close failures are ignored, so a completed copy still returns true.
            try {
                if (null != fos) {
                fos.close();
                }
                if (null != is) {
                        is.close();
                }
            }
            catch (Exception e) {};
        }
            return true;
        }
      return false;
    }

}
