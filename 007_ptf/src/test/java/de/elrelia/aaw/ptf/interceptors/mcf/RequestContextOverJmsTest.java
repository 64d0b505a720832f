/*
 * Runs a full request and reply over an embedded ActiveMQ broker to show that the request id
 * created on the send side reaches the receiving worker. The connection factory is proxied so that
 * the factory, connection and session interceptors wrap everything it creates, with
 * MessagePropertyInjector at the session level. The sender and the worker are each proxied with a
 * context interceptor followed by a monitor, and both monitors share one tracer. A stub service
 * records the context it sees in a field, which is then checked against the captured log lines of
 * both monitors.
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionService;
import de.elrelia.aaw.metadaten.rds.services.ObjectFactory;
import de.elrelia.aaw.ptf.interceptors.CommonsLoggingTracer;
import de.elrelia.aaw.ptf.interceptors.ctx.Context;
import de.elrelia.aaw.ptf.interceptors.ctx.ContextHolder;
import de.elrelia.aaw.ptf.interceptors.jms.JmsConnectionFactoryInterceptor;
import de.elrelia.aaw.ptf.interceptors.jms.JmsConnectionInterceptor;

import java.io.StringWriter;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.xml.bind.JAXBElement;

import net.elrelia.mcf2.model.ServiceConfigXml;
import net.elrelia.mcf2.model.ServiceRequest;
import net.elrelia.mcf2.model.ServiceResponse;
import net.elrelia.mcf2.model.impl.ServiceRequestJaxb;
import net.elrelia.mcf2.sender.JmsMessageSender;
import net.elrelia.mcf2.sender.MessageSender;
import net.elrelia.mcf2.worker.RequestReplyWorker;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

/**
 * The send side creates the request context, the wrapped ConnectionFactory puts its id and
 * name into the message, and the receive side takes them over.
 */
public class RequestContextOverJmsTest {

    /**
     * Set by the stub service while the worker handles the message, and read by the test after the
     * synchronous send has returned.
     */
    private Context seenByService;

    @Test
    public void requestIdTravelsWithTheMessage() throws Exception {
        StringWriter log = new StringWriter();
        Logger performance = Logger.getLogger("performance");
        performance.setLevel(Level.TRACE);
        // Same capture as in the other monitor tests: TRACE level and a message-only layout into
        // the StringWriter.
        performance.addAppender(new WriterAppender(new PatternLayout("%m%n"), log));
        CommonsLoggingTracer tracer = new CommonsLoggingTracer();

        // Each level receives the interceptor for the level below: the factory interceptor gets
        // the connection interceptor, which gets the session interceptor.
        JmsConnectionInterceptor connectionInterceptor = new JmsConnectionInterceptor();
        connectionInterceptor.setJmsSessionInterceptor(new MessagePropertyInjector());
        JmsConnectionFactoryInterceptor factoryInterceptor = new JmsConnectionFactoryInterceptor();
        factoryInterceptor.setJmsConnectionInterceptor(connectionInterceptor);
        ProxyFactory factoryProxy = new ProxyFactory(new ActiveMQConnectionFactory("vm://pt2?broker.persistent=false&broker.useJmx=false&jms.watchTopicAdvisories=false"));
        factoryProxy.addAdvice(factoryInterceptor);
        // Both the listening connection and the sender use this proxied factory, so both sides run
        // through the same interceptor chain.
        ConnectionFactory connectionFactory = (ConnectionFactory) factoryProxy.getProxy();

        ServiceConfigXml config = new ServiceConfigXml();
        // This full name, including its ",001" suffix, appears in the worker monitor's Receive
        // line that is checked at the end.
        config.setServiceName("leseReferenzdatenVersionService,001");
        config.setQueueName("pt2.requests");
        // The context path is this package's name, so the worker can bind payloads of the version
        // service types.
        config.setContextPath(ObjectFactory.class.getPackage().getName());

        RequestReplyWorker worker = new RequestReplyWorker();
        worker.setConnectionFactory(connectionFactory);
        worker.setServiceConfig(config);
        // Instead of forwarding, the stub records ContextHolder's context on the thread the worker
        // calls it on and echoes the request payload as the reply.
        worker.setService(new MessageSender() {
            public <T> ServiceResponse<T> sendSyncRequest(final ServiceRequest<T> request, Long timeout) {
                seenByService = ContextHolder.getContext();
                return new ServiceResponse<T>() {
                    public T getPayload() {
                        return request.getPayload();
                    }
                };
            }
        });
        McfRequestReplyWorkerMonitor workerMonitor = new McfRequestReplyWorkerMonitor();
        workerMonitor.setTracer(tracer);
        ProxyFactory workerProxy = new ProxyFactory(worker);
        // Spring runs advices in the order they are added, so the context interceptor runs outside
        // the monitor and sets the context before the monitor writes its lines.
        workerProxy.addAdvice(new McfRequestReplyWorkerContextInterceptor());
        workerProxy.addAdvice(workerMonitor);
        Connection listening = connectionFactory.createConnection();
        Session session = listening.createSession(false, Session.AUTO_ACKNOWLEDGE);
        // The worker proxy serves as the queue's MessageListener, so each delivered message goes
        // through both advices before the worker handles it.
        session.createConsumer(session.createQueue("pt2.requests")).setMessageListener((MessageListener) workerProxy.getProxy());
        // JMS delivers to consumers only after the connection is started.
        listening.start();

        JmsMessageSender jmsSender = new JmsMessageSender();
        jmsSender.setConnectionFactory(connectionFactory);
        McfQueueHandlerMonitor senderMonitor = new McfQueueHandlerMonitor();
        senderMonitor.setTracer(tracer);
        ProxyFactory senderProxy = new ProxyFactory(jmsSender);
        // The order matches the worker side: the context is created before the monitor logs the
        // Call Service line with its id.
        senderProxy.addAdvice(new McfQueueHandlerContextInterceptor());
        senderProxy.addAdvice(senderMonitor);
        MessageSender sender = (MessageSender) senderProxy.getProxy();

        JAXBElement<LeseReferenzdatenVersionService> payload = new ObjectFactory().createLeseReferenzdatenVersionService(new LeseReferenzdatenVersionService());
        // Blocks until the worker's reply arrives or the timeout passes; the payload is wrapped in
        // a JAXB request built from the same service config.
        ServiceResponse<JAXBElement<?>> reply = sender.sendSyncRequest(new ServiceRequestJaxb(payload, config), 10000L);
        listening.close();

        // The reply payload unmarshals back to the service type, which shows the echo made the
        // full round trip.
        assertEquals(LeseReferenzdatenVersionService.class, reply.getPayload().getValue().getClass());
        String requestId = seenByService.getRequestId();
        // Only the prefix is fixed: three not-configured parts and the request name, followed by a
        // suffix that varies per request.
        assertTrue(requestId, requestId.startsWith("notConfiguredSystemId_notConfiguredComputerId_notConfiguredInstanceId_LeseReferenzdatenVersionService_"));
        assertEquals("LeseReferenzdatenVersionService", seenByService.getRequestName());
        // Both expected lines end right after the bracket, so they are entry lines; closing lines
        // carry " : " and a time. Matching the same id on both sides shows that the id crossed the
        // broker.
        assertTrue(log.toString(), log.toString().contains("id(" + requestId + ") - Call Service[LeseReferenzdatenVersionService]\n"));
        assertTrue(log.toString(), log.toString().contains("id(" + requestId + ") - Receive ServiceCall[leseReferenzdatenVersionService,001]\n"));
    }
}
