package com.ralnoro.report.render.offline.view;

import com.ralnoro.report.models.Properties;
import com.ralnoro.report.models.Property;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.render.offline.EmbeddedDataGenerator;
import com.ralnoro.report.render.offline.EmbeddedDataReportModel;
import com.ralnoro.services.user.UserContextInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Prepares the view of a report with embedded data for viewing away from the server: the report
 * is told where its data is (the data folder of the package), which server it came from (where
 * its links lead) and for whom it was made.
 */
public class EmbeddedViewTransformer
{
    /** The report property naming the package folder of the embedded query results. */
    public static final String DATA_FOLDER_PROPERTY = "embeddedData.dataFolder";
    /** The report property giving the URL of the server the report came from. */
    public static final String SERVER_URL_PROPERTY = "embeddedData.serverUrl";
    /** The report property naming the user the package was made for. */
    public static final String USER_PROPERTY = "embeddedData.user";

    private final EmbeddedDataReportModel _model;
    private final UserContextInterface _user;
    private final String _serverUrl;

    /**
     * @param model the report read back from its generation folder
     * @param user the user the package is made for, or null
     * @param serverUrl the URL of the server the report came from
     */
    public EmbeddedViewTransformer( EmbeddedDataReportModel model, UserContextInterface user, String serverUrl )
    {
        _model = model;
        _user = user;
        _serverUrl = serverUrl;
    }

    /** Sets the report's properties telling where its data is, where it came from and for whom. */
    public void transform()
    {
        SASReport report = _model.getSASReport();
        // Both the report and the generator name the data folder through
        // EmbeddedDataGenerator.DATA_FOLDER.
        setProperty( report, DATA_FOLDER_PROPERTY, EmbeddedDataGenerator.DATA_FOLDER );
        // A null server URL removes the property instead of setting it.
        setProperty( report, SERVER_URL_PROPERTY, _serverUrl );
        String userName = null;
        try
        {
            // When getName throws RemoteException, userName stays null, so the property is removed
            // rather than left with an older name.
            userName = _user == null ? null : _user.getName();
        }
        catch ( RemoteException e )
        {
            // the user's name can not be asked: the package is made without it
        }
        setProperty( report, USER_PROPERTY, userName );
    }

    /** Writes the report into the folder, over the one generated there. */
    public void saveReport( String folder ) throws IOException
    {
        // The file name matches the generator's report file, so the generated report is replaced.
        OutputStream out = new FileOutputStream( new File( folder, EmbeddedDataGenerator.REPORT_FILE ) );
        try
        {
            XML.writeReport( _model.getSASReport(), out );
        }
        finally
        {
            // The stream is closed even when writing the report fails.
            out.close();
        }
    }

    /** Sets the report's property of the name, or removes it when value is null. */
    private static void setProperty( SASReport report, String name, String value )
    {
        Properties properties = report.getProperties();
        // A report without properties gets an empty set, so setting a property never needs a
        // special case.
        if ( properties == null )
        {
            properties = new Properties();
            report.setProperties( properties );
        }
        List list = properties.getPropertyList();
        // Going backwards keeps the remaining indexes valid after a removal. Every property of the
        // name is removed, so at most one is left.
        for ( int i = list.size() - 1; i >= 0; i-- )
        {
            if ( name.equals( ( (Property) list.get( i ) ).getName() ) )
                list.remove( i );
        }
        if ( value != null )
        {
            Property property = new Property();
            property.setName( name );
            property.setValue( value );
            // The new property goes at the end, so replacing a value moves the property to the end
            // of the list.
            list.add( property );
        }
    }
}
