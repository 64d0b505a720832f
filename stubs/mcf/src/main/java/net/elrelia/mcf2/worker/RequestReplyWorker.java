/*
 * Stand-in for the messaging framework's (mcf2) request-reply worker, which no registry serves.
 * Takes a service's requests off its queue, hands them to the service and sends the reply back.
 */
package net.elrelia.mcf2.worker;

import java.io.StringReader;
import java.io.StringWriter;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import net.elrelia.mcf2.model.ServiceConfigXml;
import net.elrelia.mcf2.model.ServiceResponse;
import net.elrelia.mcf2.model.impl.ServiceRequestJaxb;
import net.elrelia.mcf2.sender.MessageSender;

/**
 * A JMS MessageListener: unmarshals the request, hands it to the service it serves (reached
 * through the MessageSender interface, in this process) and replies to the message's JMSReplyTo.
 */
public class RequestReplyWorker implements MessageListener {

    private ConnectionFactory connectionFactory;
    private ServiceConfigXml serviceConfig;
    private MessageSender service;

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public void setServiceConfig(ServiceConfigXml serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    public void setService(MessageSender service) {
        this.service = service;
    }

    public void onMessage(Message message) {
        try {
            JAXBContext context = JAXBContext.newInstance(serviceConfig.getContextPath());
            JAXBElement<?> request = (JAXBElement<?>) context.createUnmarshaller()
                    .unmarshal(new StringReader(((TextMessage) message).getText()));
            ServiceResponse<JAXBElement<?>> response = service.sendSyncRequest(new ServiceRequestJaxb(request, serviceConfig), null);
            StringWriter xml = new StringWriter();
            context.createMarshaller().marshal(response.getPayload(), xml);

            Connection connection = connectionFactory.createConnection();
            try {
                Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                TextMessage reply = session.createTextMessage(xml.toString());
                reply.setJMSCorrelationID(message.getJMSMessageID());
                session.createProducer(message.getJMSReplyTo()).send(reply);
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Request could not be served", e);
        }
    }
}
