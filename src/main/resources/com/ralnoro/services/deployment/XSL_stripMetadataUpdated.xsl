<?xml version="1.0" encoding="UTF-8"?>
<!--
  Copies an XML document (the metadata query template of the exporter) without the
  MetadataCreated and MetadataUpdated attributes, so exported objects carry no
  server-maintained timestamps.
  This file is a java.text.MessageFormat pattern (AbstractExporter): the argument
  in the output element becomes yes or no. So this file uses no apostrophes and
  no other curly braces.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="{0}"/>

  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="@MetadataCreated|@MetadataUpdated"/>
</xsl:stylesheet>
