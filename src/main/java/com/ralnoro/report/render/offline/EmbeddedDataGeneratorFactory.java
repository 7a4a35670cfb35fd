package com.ralnoro.report.render.offline;

import com.ralnoro.report.render.models.ReportModelInterface;

import java.io.File;

/**
 * Makes the generators that write a report with its data embedded into one folder.
 */
public class EmbeddedDataGeneratorFactory
{
    private final File _folder;

    /** @param folder the path of the folder the generators write into */
    public EmbeddedDataGeneratorFactory( String folder )
    {
        // Every generator of this factory writes into this one folder, so two generations from one
        // factory share report.xml and the data files.
        _folder = new File( folder );
    }

    public EmbeddedDataGenerator newEmbeddedDataGenerator( ReportModelInterface model,
                                                           EmbeddedDataGeneratorConfiguration configuration )
    {
        return new EmbeddedDataGenerator( model, configuration, _folder );
    }
}
