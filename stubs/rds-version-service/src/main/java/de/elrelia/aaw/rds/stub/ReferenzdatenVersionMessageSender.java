/*
 * Stand-in for the messaging between the reference-data client and the version service: hands the
 * request straight to the service stand-in in the same JVM and returns its reply.
 */
package de.elrelia.aaw.rds.stub;

import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionService;
import de.elrelia.aaw.metadaten.rds.services.ObjectFactory;

import javax.xml.bind.JAXBElement;

import net.elrelia.mcf2.model.ServiceRequest;
import net.elrelia.mcf2.model.ServiceResponse;
import net.elrelia.mcf2.sender.MessageSender;

public class ReferenzdatenVersionMessageSender implements MessageSender {

	private ReferenzdatenVersionService versionService;

	@SuppressWarnings("unchecked")
	public <T> ServiceResponse<T> sendSyncRequest(ServiceRequest<T> request, Long timeout) {
		JAXBElement<?> payload = (JAXBElement<?>) request.getPayload();
		LeseReferenzdatenVersionService reply = versionService.leseReferenzdatenVersion((LeseReferenzdatenVersionService) payload.getValue());
		final T answer = (T) new ObjectFactory().createLeseReferenzdatenVersionService(reply);
		return new ServiceResponse<T>() {
			public T getPayload() {
				return answer;
			}
		};
	}

	public void setVersionService(ReferenzdatenVersionService versionService) {
		this.versionService = versionService;
	}
}
