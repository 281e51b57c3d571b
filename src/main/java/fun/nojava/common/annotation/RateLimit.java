package fun.nojava.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * 接口限流注解
 * 标注在方法上, 运行时保留
 *
 * 使用示例:
 * <pre>
 *   &#64;RateLimit(maxCount = 5, duration = 60, unit = TimeUnit.SECONDS, key = "login")
 *   public Result<?> login(...) { ... }
 * </pre>
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RateLimit {

    /**
     * 限流 key 前缀, 用于区分不同接口的限流计数.
     * 默认为空
     */
    String key() default "";

    /**
     * 时间窗口内最大请求次数
     * 默认 10 次
     */
    int maxCount() default 10;

    /**
     * 时间窗口大小 (数值)
     * 默认 60 秒
     */
    int duration() default 60;

    /**
     * 时间窗口单位
     * 默认秒级
     */
    TimeUnit unit() default TimeUnit.SECONDS;
}
