package com.ralnoro.report.render.offline;

import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.render.models.ReportDataModelInterface;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.offline.saspackage.PackageWrapper;
import com.ralnoro.util.Strings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.List;

/**
 * Writes a report with its data embedded into a folder, for viewing away from the server: each
 * query of the report is run and its rows written to a file of the data folder, then the report
 * itself is written. The folder is then packaged into one file.
 */
public class EmbeddedDataGenerator
{
    /** The report's XML in the folder. */
    public static final String REPORT_FILE = "report.xml";
    /** The folder of the query results, a file per query. */
    public static final String DATA_FOLDER = "data";

    private final ReportModelInterface _model;
    private final EmbeddedDataGeneratorConfiguration _configuration;
    private final File _folder;

    /**
     * Made by EmbeddedDataGeneratorFactory, which gives all its generators the same folder.
     */
    EmbeddedDataGenerator( ReportModelInterface model, EmbeddedDataGeneratorConfiguration configuration, File folder )
    {
        _model = model;
        _configuration = configuration;
        _folder = folder;
    }

    /**
     * Runs the report's queries and writes their results and the report into the folder.
     *
     * @throws EmbeddedDataException if a query fails, a file can not be written, or the
     *         generation is cancelled
     */
    public void generateEmbeddedData() throws EmbeddedDataException
    {
        SASReport report = _model.getSASReport();
        File dataFolder = new File( _folder, DATA_FOLDER );
        // Creates missing parent folders as well; an existing folder is left as it is.
        dataFolder.mkdirs();
        try
        {
            // Numbers data files across all data sets: query0.xml, query1.xml and so on, in the
            // order queries are met; a null query takes no number.
            int count = 0;
            Data data = report.getData();
            List dataList = data == null ? null : data.getIQDataList();
            for ( int d = 0; dataList != null && d < dataList.size(); d++ )
            {
                // Only IQData entries hold business queries; other data entries are skipped.
                if ( !( dataList.get( d ) instanceof IQData ) )
                    continue;
                IQData iqData = (IQData) dataList.get( d );
                for ( int q = 0; q < iqData.getBusinessQueryCount(); q++ )
                {
                    // Cancellation is checked before each query, so it takes effect between
                    // queries, not during one, and surfaces wrapped in an EmbeddedDataException.
                    if ( _configuration.getCancellation() != null )
                        _configuration.getCancellation().throwIfCancelled();
                    BusinessQuery query = iqData.getBusinessQuery( q );
                    if ( query != null )
                        writeData( query, new File( dataFolder, "query" + ( count++ ) + ".xml" ) );
                }
            }
            // The report is written last, so an error or cancellation in any query stops before it
            // is written.
            OutputStream out = new FileOutputStream( new File( _folder, REPORT_FILE ) );
            try
            {
                XML.writeReport( report, out );
            }
            finally
            {
                out.close();
            }
        }
        catch ( Exception e )
        {
            throw new EmbeddedDataException( e );
        }
    }

    /** Runs the query and writes its columns and rows (a relational result's) as XML. */
    private void writeData( BusinessQuery query, File file ) throws Exception
    {
        ReportDataModelInterface dataModel = _model.getReportDataModel();
        ResultSetInterface result = dataModel.retrieveModel( query );
        // UTF-8 matches the encoding declared on the first line written.
        Writer out = new OutputStreamWriter( new FileOutputStream( file ), "UTF-8" );
        try
        {
            out.write( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Data query=\"" + Strings.quoteForXMLComplete( query.getID() ) + "\">\n" );
            // A null result, or one whose result set is not a JDBC ResultSet, gives a Data element
            // with no columns or rows.
            Object rows = result == null ? null : result.getResultSet();
            if ( rows instanceof ResultSet )
            {
                ResultSet resultSet = (ResultSet) rows;
                ResultSetMetaData meta = resultSet.getMetaData();
                int columns = meta.getColumnCount();
                // JDBC columns are numbered from 1.
                for ( int c = 1; c <= columns; c++ )
                    out.write( "  <Column name=\"" + Strings.quoteForXMLComplete( meta.getColumnLabel( c ) ) + "\" type=\""
                               + Strings.quoteForXMLComplete( meta.getColumnTypeName( c ) ) + "\"/>\n" );
                while ( resultSet.next() )
                {
                    out.write( "  <Row>" );
                    for ( int c = 1; c <= columns; c++ )
                    {
                        Object value = resultSet.getObject( c );
                        // A SQL null is written as an empty <V/>; other values as their string
                        // form through Strings.quoteForXMLComplete. E.g. 3.5 gives <V>3.5</V>.
                        out.write( value == null ? "<V/>" : "<V>" + Strings.quoteForXMLComplete( String.valueOf( value ) ) + "</V>" );
                    }
                    out.write( "</Row>\n" );
                }
            }
            out.write( "</Data>\n" );
        }
        finally
        {
            // The writer is closed before the result is given back to the data model.
            out.close();
            if ( result != null )
                dataModel.closeResult( result );
        }
    }

    /** @return the package of the folder, to publish once the folder is complete */
    public PackageWrapper buildResultPackage()
    {
        return new PackageWrapper( _folder );
    }

    /** Lets go of the report model's queries and connections. */
    public void close() throws ReportModelException
    {
        _model.close();
    }
}
