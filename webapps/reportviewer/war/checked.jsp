<%-- Forward "checked": the unsaved-changes check writes its answer (reportAltered or noReportAlteration) itself. --%>
