<?xml version="1.0" encoding="UTF-8"?>
<!--
  Lists the names of the service deployments in a service deployment export file.
  A service deployment is a SoftwareComponent object (not an ObjRef reference) whose
  ClassIdentifier is ABC1234567890. Each name is written followed by a percent sign,
  e.g. "Deployment A%"; ServiceDeploymentImportFile splits the text on that sign.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:template match="/">
    <xsl:for-each select="//SoftwareComponent[@ClassIdentifier='ABC1234567890'][@Name][not(@ObjRef)]">
      <xsl:value-of select="@Name"/>
      <xsl:text>%</xsl:text>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
