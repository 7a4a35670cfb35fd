/*
 * Renders a stored process's data sources and targets as HTML into the given Output: a heading
 * with the metadata name, then either a no-data paragraph or a table with one row per stream. All
 * texts come from Misc.getMessage in the output's locale. Row values pass through cell, which
 * encodes them.
 */
package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.storedprocess.metadata.GenericStream;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.util.List;

/**
 * The "data" action: lists the data sources and data targets (streams) a stored process reads and
 * writes, one table row each with its fileref, label, direction, expected content type and
 * description.
 */
class Data {

    private Data() {
    }

    static void displayData(Output output, PathUrl pathUrl, MetadataInterface metadata,
            UserContextInterface userContext, long action, int type) throws Exception {
        output.writeln("<h2>" + output.htmlEncode(Message.format(Misc.getMessage("DataTitle.txt", output.locale),
                metadata.getName())) + "</h2>");
        // Only stored processes declare streams; a report has none to show.
        List streams = (type == StoredProcessServlet.STOREDPROCESS && metadata instanceof StoredProcessInterface)
                ? ((StoredProcessInterface) metadata).getStreams() : null;
        // A null list and an empty list both end here with the no-data paragraph, so no table
        // without rows is written.
        if (streams == null || streams.isEmpty()) {
            output.writeln("<p>" + output.htmlEncode(Misc.getMessage("NoData.txt", output.locale)) + "</p>");
            return;
        }
        output.writeln("<table border=\"1\" cellspacing=\"0\" cellpadding=\"2\">");
        output.writeln("<tr><th>" + Misc.getMessage("DataFileref.txt", output.locale)
                + "</th><th>" + Misc.getMessage("DataLabel.txt", output.locale)
                + "</th><th>" + Misc.getMessage("DataDirection.txt", output.locale)
                + "</th><th>" + Misc.getMessage("DataContentType.txt", output.locale)
                + "</th><th>" + Misc.getMessage("DataDescription.txt", output.locale) + "</th></tr>");
        for (int i = 0; i < streams.size(); i++) {
            Object o = streams.get(i);
            // Entries that are not GenericStream get no row, so a table can have fewer rows than
            // the list has entries.
            if (!(o instanceof GenericStream))
                continue;
            GenericStream stream = (GenericStream) o;
            // isSource true picks the source label and false picks the target label, both
            // translated like the other texts.
            String direction = Misc.getMessage(stream.isSource() ? "DataSource.txt" : "DataTarget.txt", output.locale);
            output.writeln("<tr><td>" + cell(output, stream.getFileref())
                    + "</td><td>" + cell(output, stream.getLabel())
                    + "</td><td>" + cell(output, direction)
                    + "</td><td>" + cell(output, stream.getExpectedContentType())
                    + "</td><td>" + cell(output, stream.getDescription()) + "</td></tr>");
        }
        output.writeln("</table>");
    }

    /**
     * A null or empty value becomes "&nbsp;" so that the bordered cell is still drawn. Any other
     * value is HTML-encoded, so text such as "a<b" cannot break the markup.
     */
    private static String cell(Output output, String value) {
        return (value == null || value.length() == 0) ? "&nbsp;" : output.htmlEncode(value);
    }
}
