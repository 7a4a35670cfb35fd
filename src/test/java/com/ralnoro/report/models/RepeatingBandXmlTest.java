/*
 * Writes a report whose section has a header with one text element and an empty footer to XML,
 * reads it back, and checks both bands; it also checks that malformed XML surfaces as an
 * IOException caused by the parser.
 */
package com.ralnoro.report.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.report.models.text.Text;
import com.ralnoro.report.models.xml.XML;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;
import org.xml.sax.SAXException;

/** Section headers and footers are repeating bands that keep their elements through XML. */
public class RepeatingBandXmlTest {

  @Test
  public void headerAndFooterReadBackAsRepeatingBands() throws Exception {
    SASReport report = new SASReport();
    View view = new View();
    report.setView(view);
    Section section = new Section();
    view.getSections().add(section);
    section.setHeader(new Header());
    section.getHeader().getVisualElements().add(new Text("Quarterly sales"));
    section.setFooter(new Footer());

    // The report is serialised to a string, encoded as UTF-8 and parsed back into a new object
    // tree.
    SASReport read = (SASReport) XML.readReport(new ByteArrayInputStream(XML.getXMLAsString(report).getBytes("UTF-8")));

    Section readSection = (Section) read.getView().getSections().get(0);
    RepeatingBand header = readSection.getHeader();
    assertEquals(1, header.getVisualElements().size());
    assertTrue(header.getVisualElements().get(0) instanceof Text);
    // The footer held no elements, yet it still reads back as a RepeatingBand rather than being
    // dropped.
    assertTrue(readSection.getFooter() instanceof RepeatingBand);
  }

  @Test
  public void malformedXmlIsAnIOExceptionCausedByTheParser() {
    try {
      // The input stops inside open elements, so parsing fails, and readReport must wrap the
      // SAXException as the cause of an IOException.
      XML.readReport(new ByteArrayInputStream("<SASReport><view>".getBytes()));
      fail("a report that is not well-formed was read");
    } catch (IOException e) {
      assertTrue(e.getCause() instanceof SAXException);
    }
  }
}
