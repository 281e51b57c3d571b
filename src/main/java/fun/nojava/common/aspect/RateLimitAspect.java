/*
 * Limits calls to methods annotated with RateLimit using an in-memory fixed window per key. The
 * around advice builds a key from the annotation prefix, the current client address and the method
 * signature. It then updates that key's window in a shared concurrent map, and either rejects the
 * call with RATE_LIMITED or proceeds to the method.
 */
package fun.nojava.common.aspect;

import fun.nojava.common.annotation.RateLimit;
import fun.nojava.common.exception.BusinessException;
import fun.nojava.common.exception.ErrorCode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 接口限流切面
 * 读取方法上的 {@link RateLimit}, 在内存中按固定时间窗口计数.
 * 计数按 key 前缀, 客户端地址与方法区分; 窗口内超过 maxCount 次的调用抛出
 * {@link ErrorCode#RATE_LIMITED}, 且不执行方法.
 */
@Aspect
@Component
public class RateLimitAspect {

    /** 计数窗口: 开始时间 (纳秒) 与窗口内调用次数 */
    private record Window(long start, int count) {}

    private final Map<String, Window> windows = new ConcurrentHashMap<>();

    @Around("@annotation(rateLimit)")
    public Object limit(ProceedingJoinPoint joinPoint, RateLimit rateLimit) throws Throwable {
        String key = rateLimit.key() + ":" + clientAddress() + ":" + joinPoint.getSignature().toLongString();
        long now = System.nanoTime();
        long length = rateLimit.unit().toNanos(rateLimit.duration());
        // compute runs atomically per key, so concurrent calls cannot lose counts, and a window at
        // least its length old restarts at count 1. Rejected calls still count: with maxCount 5,
        // the sixth call in a window gets count 6 and throws.
        Window window = windows.compute(key, (k, w) -> w == null || now - w.start() >= length
                ? new Window(now, 1)
                : new Window(w.start(), w.count() + 1));
        if (window.count() > rateLimit.maxCount()) {
            throw new BusinessException(ErrorCode.RATE_LIMITED);
        }
        return joinPoint.proceed();
    }

    /**
     * 当前 HTTP 请求的客户端地址, 不在请求中调用时为空
     */
    private static String clientAddress() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        return attributes instanceof ServletRequestAttributes servlet ? servlet.getRequest().getRemoteAddr() : "";
    }
}
