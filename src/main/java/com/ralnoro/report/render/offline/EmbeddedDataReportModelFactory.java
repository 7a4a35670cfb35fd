package com.ralnoro.report.render.offline;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.render.models.ReportModelInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads back the report an {@link EmbeddedDataGenerator} wrote into a folder.
 */
public class EmbeddedDataReportModelFactory
{
    /**
     * @param folder the folder the report and its data were generated into
     * @param model the model the report was generated from; its report's locale and session are
     *        given to the report read
     * @throws IOException if the folder holds no readable report
     */
    public EmbeddedDataReportModel newFileBasedReportModel( File folder, ReportModelInterface model ) throws IOException
    {
        SASReport source = model.getSASReport();
        // A missing report file throws FileNotFoundException, which is an IOException.
        InputStream in = new FileInputStream( new File( folder, EmbeddedDataGenerator.REPORT_FILE ) );
        ReportElement read;
        try
        {
            // The XML is read in the source report's locale.
            read = XML.readReport( in, source.getLocale() );
        }
        finally
        {
            in.close();
        }
        // The file may hold some other report element; only a SASReport is accepted.
        if ( !( read instanceof SASReport ) )
            throw new IOException( "No report in " + folder );
        SASReport report = (SASReport) read;
        // The report read takes over the source report's session.
        report.setSession( source.getSession() );
        return new EmbeddedDataReportModel( folder, report );
    }
}
