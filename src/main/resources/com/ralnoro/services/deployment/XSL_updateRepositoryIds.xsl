<?xml version="1.0" encoding="UTF-8"?>
<!--
  Prepares the objects of a service deployment export file for an AddMetadata request
  against the target repository. The exporter gives every exported object an alias id
  of the form REPOSITORY.$NNNNNNN (see AbstractExporter.getAliasForID and
  MdObjectFactory.makeID); the source repository part is dropped here, so every Id and
  ObjRef of an exported object becomes the symbolic id $NNNNNNN, which the metadata
  server resolves to new objects in the repository named by ReposId. Ids without the
  alias mark (references to objects that already exist) are copied unchanged.
  The result is embedded in the request, so no XML declaration is written.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="@Id[contains(., '.$')]|@ObjRef[contains(., '.$')]">
    <xsl:attribute name="{name()}">
      <xsl:value-of select="concat('$', substring-after(., '.$'))"/>
    </xsl:attribute>
  </xsl:template>
</xsl:stylesheet>
