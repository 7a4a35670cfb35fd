<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns the GetMetadataObjects answer about the event broker's service component into a
     metadata document: one root whose children are the objects found. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/">
    <Metadata><xsl:copy-of select="//Objects/*"/></Metadata>
  </xsl:template>
</xsl:stylesheet>
