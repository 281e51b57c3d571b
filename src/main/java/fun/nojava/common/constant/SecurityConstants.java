package fun.nojava.common.constant;

/**
 * 认证安全模块常量
 */
public final class SecurityConstants {

    /**
     * Not instantiable. The expiry values are int products widened to long: access tokens last
     * 7,200 s (2 h), refresh tokens 86,400 s (1 day) and remember-me tokens 1,209,600 s (14 days),
     * all well within int range. A captcha is triggered at 3 failures, before the lock at 5. Redis
     * key prefixes end in a colon, so an appended identifier forms the full key.
     */
    private SecurityConstants() {}

    // ==================== Token ====================

    /** HTTP 请求头中 Access Token 的字段名 */
    public static final String TOKEN_HEADER = "Authorization";

    /** Access Token 前缀 */
    public static final String TOKEN_PREFIX = "Bearer ";

    /** Redis: 刷新令牌存储键前缀 */
    public static final String REFRESH_TOKEN_KEY = "refresh:token:";

    // ==================== 验证码 ====================

    /** Redis: 验证码存储键前缀 */
    public static final String CAPTCHA_KEY = "captcha:";

    // ==================== 登录失败锁定 ====================

    /** Redis: 登录失败计数 key */
    public static final String LOGIN_FAIL_COUNT_KEY = "login:fail:";

    /** Redis: IP 防护 key */
    public static final String IP_BLOCK_KEY = "ip:block:";

    /** Redis: 注册限流 key */
    public static final String REGISTER_LIMIT_KEY = "register:limit:";

    /** 管理员连续登录失败锁定阈值 */
    public static final int MAX_LOGIN_FAIL_ADMIN = 5;

    /** 普通用户登录失败锁定阈值 */
    public static final int MAX_LOGIN_FAIL_USER = 5;

    /** 触发图形验证码的登录失败次数阈值 */
    public static final int CAPTCHA_TRIGGER_COUNT = 3;

    /** 管理员账号锁定时间（分钟） */
    public static final int ADMIN_LOCK_MINUTES = 30;

    /** 普通用户锁定时间（分钟） */
    public static final int USER_LOCK_MINUTES = 15;

    /** IP 防护触发阈值 */
    public static final int IP_BLOCK_THRESHOLD = 10;

    /** IP 封禁时长（分钟） */
    public static final int IP_BLOCK_MINUTES = 15;

    // ==================== 注册 ====================

    /** 同一 IP 每小时最大注册数 */
    public static final int REGISTER_LIMIT_PER_HOUR = 3;

    // ==================== 会话 ====================

    /** 单用户最大并发会话数 */
    public static final int MAX_ACTIVE_SESSIONS = 3;

    /** 访问令牌有效期 (秒) */
    public static final long ACCESS_TOKEN_EXPIRE_SECONDS = 2 * 60 * 60;

    /** 普通刷新令牌有效期 (秒) */
    public static final long REFRESH_TOKEN_EXPIRE_SECONDS = 24 * 60 * 60;

    /** 记住我刷新令牌有效期 (秒) */
    public static final long REFRESH_TOKEN_REMEMBER_EXPIRE_SECONDS = 14 * 24 * 60 * 60;
}
