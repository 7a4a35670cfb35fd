package com.ralnoro.report.render.view;

import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.view.html.HtmlView;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;
import com.ralnoro.report.render.view.pdf.PdfView;
import com.ralnoro.report.render.view.pdf.PdfViewConfiguration;

/**
 * Makes the view that fits a configuration: an HTML configuration gives an {@link HtmlView}, a
 * PDF configuration a {@link PdfView}.
 */
public class ViewFactory
{
    private static final ViewFactory INSTANCE = new ViewFactory();

    /**
     * Protected so a subclass can extend the factory; getInstance still hands out only this
     * class's instance.
     */
    protected ViewFactory()
    {
    }

    public static ViewFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * @throws IllegalArgumentException if the model is null or the configuration of no known kind
     */
    public ViewInterface newView(ReportModelInterface model, ViewConfigurationInterface configuration)
    {
        if (model == null)
        {
            throw new IllegalArgumentException("A view needs a report model");
        }
        // The PDF check comes first, so a configuration of both kinds gets a PDF view.
        if (configuration instanceof PdfViewConfiguration)
        {
            return new PdfView(model, (PdfViewConfiguration) configuration);
        }
        if (configuration instanceof HtmlViewConfiguration)
        {
            return new HtmlView(model, (HtmlViewConfiguration) configuration);
        }
        // A null configuration is an instance of neither kind and ends here, with null named in
        // the message.
        throw new IllegalArgumentException("No view for configuration "
            + (configuration == null ? null : configuration.getClass().getName()));
    }
}
