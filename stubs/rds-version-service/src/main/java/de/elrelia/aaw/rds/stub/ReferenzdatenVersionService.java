/*
 * Stand-in for the reference-data version service ("leseReferenzdatenVersionService,001") of the
 * RefService server, which no file of the project holds. It answers from a UrlManager-shaped XML
 * file (versionNr, nextVersion, timePoint as yyyy-MM-dd'T'HH:mm:ss) read with the project's XmlUtil.
 */
package de.elrelia.aaw.rds.stub;

import de.elrelia.aaw.common.converter.DataTypeConverter;
import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionOutput;
import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionService;
import de.elrelia.aaw.rds.server.xmlutil.UrlManager;
import de.elrelia.aaw.rds.server.xmlutil.XmlUtil;

/**
 * Answers a version request with the current version, the next version and the time it becomes
 * valid, as the version file holds them when asked; a missing file is refused.
 */
public class ReferenzdatenVersionService {

	private String versionFile;

	public LeseReferenzdatenVersionService leseReferenzdatenVersion(LeseReferenzdatenVersionService request) {
		UrlManager urlManager = XmlUtil.readXmlFile(versionFile);
		LeseReferenzdatenVersionOutput output = new LeseReferenzdatenVersionOutput();
		output.setCurrentVersion(urlManager.getVersionNr());
		output.setNextVersion(urlManager.getNextVersion());
		output.setUpdateAt(DataTypeConverter.parseTimestamp(urlManager.getTimePoint()));
		output.setResult(Boolean.TRUE);
		LeseReferenzdatenVersionService reply = new LeseReferenzdatenVersionService();
		reply.setLeseReferenzdatenVersionOutput(output);
		return reply;
	}

	public void setVersionFile(String versionFile) {
		this.versionFile = versionFile;
	}
}
