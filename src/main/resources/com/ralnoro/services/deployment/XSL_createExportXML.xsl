<?xml version="1.0" encoding="UTF-8"?>
<!--
  Builds the service deployment export document from the objects of an exported
  software component, given wrapped in a Metadata element. The document keeps the
  Metadata root (it is later embedded as is in an AddMetadata request by the importer)
  and drops the server-maintained timestamps MetadataCreated and MetadataUpdated, so an
  import does not try to set them.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="no"/>

  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="@MetadataCreated|@MetadataUpdated"/>
</xsl:stylesheet>
