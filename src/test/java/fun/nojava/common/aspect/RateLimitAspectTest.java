/*
 * Checks the rate limit through the real Spring proxy: a Limited bean allowing 2 calls per 500 ms
 * is called under mock requests from chosen client addresses. Each test uses its own addresses
 * because the aspect's window map lives as long as the application context, which Spring may reuse
 * across tests.
 */
package fun.nojava.common.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import fun.nojava.common.annotation.RateLimit;
import fun.nojava.common.exception.BusinessException;
import fun.nojava.common.exception.ErrorCode;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 经调用方应用 (fun.nojava 下的示例) 的 Spring 代理调用被 {@link RateLimit} 标注的方法
 */
@SpringBootTest
class RateLimitAspectTest {

    /**
     * Registered as a bean through Config so Spring wraps it in a proxy; runs counts only the
     * executions that got past the aspect.
     */
    static class Limited {
        private final AtomicInteger runs = new AtomicInteger();

        @RateLimit(maxCount = 2, duration = 500, unit = TimeUnit.MILLISECONDS, key = "test")
        public int call() {
            return runs.incrementAndGet();
        }

        public int runs() {
            return runs.get();
        }
    }

    @TestConfiguration
    static class Config {
        @Bean
        Limited limited() {
            return new Limited();
        }
    }

    @Autowired
    private Limited limited;

    private int callFrom(String address) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setRemoteAddr(address);
        // Binds the mock request to the current thread so the aspect reads the given address as
        // the client.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return limited.call();
    }

    private void assertLimited(String address) {
        int runs = limited.runs();
        BusinessException e = assertThrows(BusinessException.class, () -> callFrom(address));
        assertSame(ErrorCode.RATE_LIMITED, e.getErrorCode());
        // Equal run counts before and after prove the rejected call never reached the method.
        assertEquals(runs, limited.runs());
    }

    @Test
    void anotherClientIsCountedApart() {
        callFrom("10.0.0.2");
        callFrom("10.0.0.2");
        assertLimited("10.0.0.2");
        callFrom("10.0.0.3");
    }

    @Test
    void countStartsAgainAfterTheWindow() throws InterruptedException {
        callFrom("10.0.0.4");
        callFrom("10.0.0.4");
        assertLimited("10.0.0.4");
        // 600 ms is longer than the 500 ms window, so the next call starts a new window at count 1
        // and two more calls pass.
        Thread.sleep(600);
        callFrom("10.0.0.4");
        callFrom("10.0.0.4");
        assertLimited("10.0.0.4");
    }
}
