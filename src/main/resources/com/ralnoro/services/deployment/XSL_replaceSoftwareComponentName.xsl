<?xml version="1.0" encoding="UTF-8"?>
<!--
  Copies a service deployment export file, giving the service deployment (the
  SoftwareComponent object whose ClassIdentifier is ABC1234567890) a new Name.
  ServiceDeploymentImportFile.renameServiceDeployment puts the XML-escaped new name in
  place of the first occurrence of the name token below, so the token stands exactly
  once in this file, inside the Name attribute template.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="SoftwareComponent[@ClassIdentifier='ABC1234567890'][not(@ObjRef)]/@Name">
    <xsl:attribute name="Name">%SoftwareComponent.Name%</xsl:attribute>
  </xsl:template>
</xsl:stylesheet>
