/*
 * Fetches the version of the reference data from a remote service through a synchronous
 * request/reply exchange. One request object with an empty input is built when the class loads.
 * Each call to retrieveVersion resolves the service configuration through the registry sender and
 * wraps the request with the configured priority and time to live. It then sends the request,
 * waits for the reply and unwraps the output. A missing reply or payload becomes
 * ServiceRequestTimedOutException, and a negative result or any other failure ends in a
 * RuntimeException. The two senders are injected by Spring or through setters, and the three
 * message settings must be set before calling if they are wanted.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionInput;
import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionOutput;
import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionService;
import de.elrelia.aaw.metadaten.rds.services.ObjectFactory;
import de.elrelia.aaw.rds.exception.ServiceRequestTimedOutException;

import javax.xml.bind.JAXBElement;

import net.elrelia.mcf2.model.ServiceConfig;
import net.elrelia.mcf2.model.ServiceConfigXml;
import net.elrelia.mcf2.model.ServiceRegistrySender;
import net.elrelia.mcf2.model.ServiceRequest;
import net.elrelia.mcf2.model.ServiceResponse;
import net.elrelia.mcf2.model.impl.ServiceRequestJaxb;
import net.elrelia.mcf2.sender.MessageSender;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class RDCVersionServiceHandler {
	
	private static final Logger LOGGER=Logger.getLogger(de.elrelia.aaw.rds.client.RDCVersionServiceHandler.class);
	
	/**
	 * Built once and reused by every call, so every request carries the same content.
	 */
	private static final JAXBElement<LeseReferenzdatenVersionService> LESE_REFERENZDATEN_VERSION_SERVICE_REQUEST = getLeseReferenzdatenVersionServiceRequest();
	
	/**
	 * Performs the blocking send and returns null when no reply arrives in time.
	 */
	@Autowired
	private MessageSender mcfMessageSender;
	@Autowired
	protected ServiceRegistrySender serviceRegistrySender;
	
	//maximale Dauer bis zur Auslieferung der Nachricht an den Consumer
	private Long timeToLive = null;
	//Dringlichkeit
	private Integer msgPriority = null;
	//Timeout in msec.
	private Long timeout = null;
	
	/**
	 * Puts an empty LeseReferenzdatenVersionInput into the service object and wraps it through the
	 * generated ObjectFactory so it can be marshalled as a root element.
	 */
	private static JAXBElement<LeseReferenzdatenVersionService> getLeseReferenzdatenVersionServiceRequest(){
		LeseReferenzdatenVersionService request = new LeseReferenzdatenVersionService();
		LeseReferenzdatenVersionInput leseReferenzdatenVersionInput = new LeseReferenzdatenVersionInput();
		
		request.setLeseReferenzdatenVersionInput(leseReferenzdatenVersionInput);
		return new ObjectFactory().createLeseReferenzdatenVersionService(request);
	}
	
	/**
	 * Liest die Version der Referenzdaten aus.
	 * 
	 * @return  Version der Referenzdaten
	 */
	public LeseReferenzdatenVersionOutput retrieveVersion(){
		
		try {
		
			final JAXBElement<LeseReferenzdatenVersionService> jaxbRequest = LESE_REFERENZDATEN_VERSION_SERVICE_REQUEST;
			// The registry entry is looked up by name and version. The cast on the next line
			// requires an XML configuration; any other type fails there, and that failure is
			// wrapped by the generic catch below.
			final ServiceConfig scLrdvs = serviceRegistrySender
			.getService("leseReferenzdatenVersionService,001");
			
			ServiceRequest<JAXBElement<?>> serviceRequest = (ServiceRequest<JAXBElement<?>>)new ServiceRequestJaxb(jaxbRequest, (ServiceConfigXml) scLrdvs);
			// Both values stay null unless setMsgPriority or setTimeToLive was called, and they
			// are passed on unchanged.
			serviceRequest.setPriority(this.msgPriority);
			serviceRequest.setTimeToLive(this.timeToLive);
			// The wait for the reply uses the value given through setTimeout and falls back to the
			// message time to live when no timeout is set.
			final Long replyTimeout = (this.timeout != null) ? this.timeout : this.timeToLive;
			// Example: with timeout unset and timeToLive 30000, the reply is awaited for 30000 ms;
			// with both null, null is passed as the wait.
			final ServiceResponse<JAXBElement<?>> sr = mcfMessageSender.sendSyncRequest(serviceRequest, replyTimeout);
			// A null response counts as a timeout, and the message reports the wait that was
			// actually used.
			if (sr==null){
				throw new ServiceRequestTimedOutException("Requesting ReferenzdatenVersion from ReferenzdatenService timed out after "+replyTimeout+" milliseconds.");
			}
			final JAXBElement<LeseReferenzdatenVersionService> responseServiceJaxb = (JAXBElement<LeseReferenzdatenVersionService>) sr.getPayload();
			
			// A response without a payload is treated the same as a timeout.
			if (responseServiceJaxb == null) {
				throw new ServiceRequestTimedOutException("Requesting ReferenzdatenVersion from ReferenzdatenService timed out after "+replyTimeout+" milliseconds.");
			}
			LeseReferenzdatenVersionOutput leseReferenzdatenVersionOutput = responseServiceJaxb.getValue().getLeseReferenzdatenVersionOutput();
				
			// A null result counts as success; only an explicit false is an error. Missing code or
			// text becomes an empty string so that the log shows no "null".
			if(leseReferenzdatenVersionOutput.isResult() != null && leseReferenzdatenVersionOutput.isResult() == false){
				String errorCode = leseReferenzdatenVersionOutput.getErrorCode();
				String errorText = leseReferenzdatenVersionOutput.getErrorText();
				if(errorCode == null) {
					errorCode = "";
				}
				if(errorText == null) {
					errorText = "";
				}
				LOGGER.error("Ein Fehler im RDS Server ist aufgetreten: " + errorCode + " - " + errorText);
				throw new RuntimeException(errorCode);
			} else {
				return leseReferenzdatenVersionOutput;
			}
		} catch (ServiceRequestTimedOutException toEx) {
			// Rethrown as is so the generic handler below does not wrap timeouts. The
			// RuntimeException for a false result is caught by that handler, so callers receive it
			// as the cause of the wrapper.
			throw toEx;
		} catch (Exception ex) {
			de.elrelia.aaw.rds.client.util.Error.logStackTrace(ex);
			throw new RuntimeException("Requesting ReferenzdatenVersion from Service threw Exception.", ex);
		}
	}

	public Long getTimeToLive() {
		return timeToLive;
	}


	public void setTimeToLive(Long timeToLive) {
		this.timeToLive = timeToLive;
	}


	public Integer getMsgPriority() {
		return msgPriority;
	}


	public void setMsgPriority(Integer msgPriority) {
		this.msgPriority = msgPriority;
	}


	public Long getTimeout() {
		return timeout;
	}


	/**
	 * Timeout in milliseconds; null makes retrieveVersion wait for timeToLive instead.
	 */
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}


	public MessageSender getMcfMessageSender() {
		return mcfMessageSender;
	}


	public void setMcfMessageSender(MessageSender mcfMessageSender) {
		this.mcfMessageSender = mcfMessageSender;
	}


	public ServiceRegistrySender getServiceRegistrySender() {
		return serviceRegistrySender;
	}


	public void setServiceRegistrySender(ServiceRegistrySender serviceRegistrySender) {
		this.serviceRegistrySender = serviceRegistrySender;
	}
	
	
}
