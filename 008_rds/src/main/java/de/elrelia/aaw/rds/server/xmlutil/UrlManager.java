package de.elrelia.aaw.rds.server.xmlutil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB binds the private fields directly and does not use the getters.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlManager")
public class UrlManager {

    /**
     * All values are kept as strings; nothing is converted or checked.
     */
    private String versionNr;
    private String nextVersion;
    private String url;
    private String timePoint;
    
    
	/**
	 * @return the nextVersion
	 */
	public String getNextVersion() {
		return nextVersion;
	}
	/**
	 * @param nextVersion the nextVersion to set
	 */
	public void setNextVersion(String nextVersion) {
		this.nextVersion = nextVersion;
	}
	/**
	 * @return the versionNr
	 */
	public String getVersionNr() {
		return versionNr;
	}
	/**
	 * @param versionNr the versionNr to set
	 */
	public void setVersionNr(String versionNr) {
		this.versionNr = versionNr;
	}
	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * @return the timePoint
	 */
	public String getTimePoint() {
		return timePoint;
	}
	/**
	 * @param timePoint the timePoint to set
	 */
	public void setTimePoint(String timePoint) {
		this.timePoint = timePoint;
	}    
}
