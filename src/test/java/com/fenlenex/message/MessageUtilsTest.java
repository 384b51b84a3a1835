/*
 * Exercises MessageUtils and MessageSendUtils against one local HTTP server and a GreenMail SMTP
 * server. The handler records the last body for each path and answers with the shared reply text.
 * The baidu.url property decides the reach check: pointed at port 1 the check fails, and sends are
 * expected to go through the server-interview service; pointed at the local server it passes, and
 * sends are expected to go straight to the mail server or the phone gateway.
 */
package com.fenlenex.message;

import com.fenlenex.domain.SysNotice;
import com.fenlenex.message.utils.MessageSendUtils;
import com.fenlenex.message.utils.MessageUtils;
import com.fenlenex.message.vo.MessageSend;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpServer;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.cloud.client.DefaultServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.cloud.client.discovery.simple.SimpleDiscoveryClient;
import org.springframework.cloud.client.discovery.simple.SimpleDiscoveryProperties;

import static org.junit.jupiter.api.Assertions.*;

/**
 *  本地 HTTP 服务扮演消息服务、短信网关和百度首页, GreenMail 收邮件
 */
class MessageUtilsTest {

    /**
     * Path that the discovered server-interview service is posted to; a null entry here shows that
     * a send bypassed the service.
     */
    private static final String SERVICE = "/interview/send/msg";

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    /**
     * Last request body for each path, kept in a concurrent map because requests are handled off
     * the test thread.
     */
    private static final Map<String, String> received = new ConcurrentHashMap<>();
    /**
     * Volatile so the handler sees the value a test sets just before sending.
     */
    private static volatile String reply;
    private static HttpServer server;
    private static DiscoveryClient discoveryClient;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which base() reads back.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            received.put(exchange.getRequestURI().getPath(), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        SimpleDiscoveryProperties properties = new SimpleDiscoveryProperties();
        properties.getInstances().put("server-interview",
                List.of(new DefaultServiceInstance(null, "server-interview", "localhost", server.getAddress().getPort(), false)));
        discoveryClient = new SimpleDiscoveryClient(properties);
        // These global properties point the phone gateway and the mail session at the local
        // servers.
        System.setProperty("phone.message.url", base() + "/phone");
        System.setProperty("mail.smtp.host", "localhost");
        System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
        System.setProperty("mail.from", "util@localhost");
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    /**
     * Each test starts offline, with records cleared, the reply set to TRUE and the reach check
     * aimed at port 1, where nothing is expected to listen.
     */
    @BeforeEach
    void offline() {
        received.clear();
        reply = "TRUE";
        System.setProperty("baidu.url", "http://localhost:1");
    }

    /**
     * The local server answers 200, so the reach check passes.
     */
    private static void online() {
        System.setProperty("baidu.url", base() + "/baidu");
    }

    private static String base() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private static MessageSend message(String account, String content) {
        MessageSend messageSend = new MessageSend();
        messageSend.setAccount(account);
        messageSend.setSubject("s");
        messageSend.setContent(content);
        return messageSend;
    }

    @Test
    void sendsThroughMessageService() {
        assertTrue(MessageUtils.sendMsg(discoveryClient, message("13800000000", "c")));
        // The body is expected to be exactly this JSON, with the fields in account, subject,
        // content order.
        assertEquals("{\"account\":\"13800000000\",\"subject\":\"s\",\"content\":\"c\"}", received.get(SERVICE));
        reply = "no";
        // A reply of "no" is expected to make the send false.
        assertFalse(MessageUtils.sendMsg(discoveryClient, message("13800000000", "c")));
    }

    @Test
    void noServiceInstanceGivesFalse() {
        // A discovery client with no server-interview instance is expected to give false rather
        // than throw.
        assertFalse(MessageUtils.sendMsg(new SimpleDiscoveryClient(new SimpleDiscoveryProperties()), message("13800000000", "c")));
    }

    @Test
    void sendsMailDirectlyInParts() throws Exception {
        online();
        // Online, with an address account, the content is expected to split at | into two MIME
        // parts sent over SMTP.
        assertTrue(MessageUtils.sendMsg(discoveryClient, message("a@localhost", "x|y")));
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        MimeMultipart parts = (MimeMultipart) mails[0].getContent();
        assertEquals(2, parts.getCount());
        assertEquals("y", parts.getBodyPart(1).getContent());
        assertNull(received.get(SERVICE));
    }

    @Test
    void sendsPhoneMessageDirectly() {
        online();
        // Online, a numeric account is expected to go to the phone gateway path instead of the
        // service.
        assertTrue(MessageUtils.sendMsg(discoveryClient, message("13800000000", "c")));
        assertTrue(received.get("/phone").contains("\"account\":\"13800000000\""));
        assertNull(received.get(SERVICE));
    }

    @Test
    void sendsNotice() {
        SysNotice notice = new SysNotice();
        notice.setAccount("13800000000");
        // With state false, nothing is expected to be sent; once state is true, the same call
        // posts the subject and content to the service.
        assertFalse(MessageUtils.sendMsg(discoveryClient, notice, "S", "C"));
        assertNull(received.get(SERVICE));
        notice.setState(true);
        assertTrue(MessageUtils.sendMsg(discoveryClient, notice, "S", "C"));
        assertEquals("{\"account\":\"13800000000\",\"subject\":\"S\",\"content\":\"C\"}", received.get(SERVICE));
    }

    @Test
    void otherVersionSendsThroughPhoneGateway() {
        online();
        // MessageSendUtils is expected to use the phone gateway for a numeric account when online.
        assertTrue(MessageSendUtils.sendMsg(discoveryClient, message("13800000000", "c")));
        assertTrue(received.get("/phone").contains("\"content\":\"c\""));
    }
}
