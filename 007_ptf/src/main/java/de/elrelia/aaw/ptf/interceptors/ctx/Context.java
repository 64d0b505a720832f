/*
 * Per-request data carried on the thread by ContextHolder: request id and name taken from the
 * invocation, the creator id of the interceptor call that bound it, and a list of extra entries
 * that monitors can append to their trace lines.
 */
package de.elrelia.aaw.ptf.interceptors.ctx;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Context {

	private String requestId;
	private String requestName;
	private String creatorId;
	private List<Object> additionalInformation = new ArrayList<Object>();
	
	public String getRequestName() {
		return requestName;
	}
	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	
	public void addAdditionalInformation(Object additionalInformation) {
		this.additionalInformation.add(additionalInformation);
	}
	
	public List<Object> getAdditionalInformation() {
		// Returns the live list, so changes made through it alter this context.
		return this.additionalInformation;
	}
	
	public static String generateRequestId() {
		// Yields a random number from 0 to 99999998 as a decimal string.
		return String.valueOf((new Random()).nextInt(99999999));
	}
	public String getCreatorId() {
		return creatorId;
	}
	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}
}
