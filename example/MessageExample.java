/*
 * Starts a Spring Boot context that scans com.fenlenex, issues a verification code for the account
 * given as the first argument, checks that code straight back, then sends the second argument to
 * the same account and prints each result. The context closes when the try block ends, so every
 * bean is used inside it. A missing argument throws ArrayIndexOutOfBoundsException.
 */
package example;

import com.fenlenex.message.domain.MessageCode;
import com.fenlenex.message.service.VerifyCodeService;
import com.fenlenex.message.utils.MessageUtils;
import com.fenlenex.message.vo.MessageSend;

import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.context.ConfigurableApplicationContext;

/**
 *  示例: 一个使用 message-util 的 Spring Boot 应用. 参数: 账号 内容
 */
@SpringBootApplication(scanBasePackages = "com.fenlenex")
public class MessageExample {

    public static void main(String[] args) throws Exception {
        SpringApplication application = new SpringApplication(MessageExample.class);
        // Default properties apply only where no other source sets the key; the simple discovery
        // entry resolves the service name server-interview to port 8089 on this machine.
        application.setDefaultProperties(Map.of("spring.main.banner-mode", "off", "logging.level.root", "warn",
                "spring.cloud.discovery.client.simple.instances.server-interview[0].uri", "http://localhost:8089"));
        try (ConfigurableApplicationContext context = application.run(args)) {
            VerifyCodeService verifyCodeService = context.getBean(VerifyCodeService.class);
            MessageCode code = verifyCodeService.getVerifyCode(args[0], null, null);
            System.out.println("code: " + code.getMsgCode());
            System.out.println("check: " + verifyCodeService.checkCode(args[0], code.getMsgId(), code.getMsgCode()));
            MessageSend messageSend = new MessageSend();
            messageSend.setAccount(args[0]);
            messageSend.setSubject("message-util");
            messageSend.setContent(args[1]);
            System.out.println("send: " + MessageUtils.sendMsg(context.getBean(DiscoveryClient.class), messageSend));
        }
    }
}
