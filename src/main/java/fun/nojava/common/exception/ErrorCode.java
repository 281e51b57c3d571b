/*
 * Enumerates the error outcomes the program can report, each pairing a numeric code with a Chinese
 * message; codes are grouped by thousands, and all codes among the constants are distinct.
 */
package fun.nojava.common.exception;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ErrorCode {

    /**
     * Generic errors reuse the matching HTTP status numbers, from 400 up to 500.
     */
    BAD_REQUEST(400, "参数错误"),
    UNAUTHORIZED(401, "未认证"),
    FORBIDDEN(403, "无权限"),
    NOT_FOUND(404, "资源不存在"),
    METHOD_NOT_ALLOWED(405, "请求方法不允许"),
    CONFLICT(409, "操作冲突"),
    RATE_LIMITED(429, "请求过于频繁"),
    INTERNAL_ERROR(500, "服务器内部错误"),

    /**
     * Account, login, captcha, token and session errors occupy 1001 to 1016.
     */
    ACCOUNT_LOCKED(1001, "账号已被锁定"),
    ACCOUNT_DISABLED(1002, "账号已被禁用"),
    EMAIL_NOT_VERIFIED(1003, "邮箱未验证"),
    EMAIL_ALREADY_EXISTS(1004, "邮箱已被注册"),
    PASSWORD_TOO_WEAK(1005, "密码强度不足"),
    LOGIN_FAIL_TOO_MANY(1006, "登录失败次数过多"),
    IP_BLOCKED(1007, "IP已被临时封禁"),
    CAPTCHA_REQUIRED(1008, "需要输入验证码"),
    CAPTCHA_INVALID(1009, "验证码无效"),
    TOKEN_INVALID(1010, "Token无效"),
    TOKEN_EXPIRED(1011, "Token已过期"),
    SESSION_KICKED(1012, "会话已被踢出"),
    USER_NOT_FOUND(1013, "用户不存在"),
    PASSWORD_ERROR(1014, "密码错误"),
    PERMISSION_DENIED(1015, "权限不足"),
    EMAIL_EXISTS(1016, "邮箱已存在"),

    /**
     * Article, tag, category and upload errors start at 2001.
     */
    ARTICLE_NOT_FOUND(2001, "文章不存在"),
    ARTICLE_NO_PERMISSION(2002, "无权操作该文章"),
    TAG_LIMIT_EXCEEDED(2003, "标签数量超出限制"),
    CATEGORY_NOT_FOUND(2004, "分类不存在"),
    CATEGORY_DISABLED(2005, "分类已禁用"),
    CATEGORY_HAS_ARTICLES(2006, "分类下存在文章，无法删除"),
    UPLOAD_FILE_INVALID(2007, "上传文件不合法"),
    UPLOAD_FILE_TOO_LARGE(2008, "上传文件过大"),

    /**
     * Comment errors start at 3001.
     */
    COMMENT_NOT_FOUND(3001, "评论不存在"),
    COMMENT_AUDIT_PENDING(3002, "评论待审核"),
    COMMENT_NO_PERMISSION(3003, "无权操作该评论"),
    COMMENT_LEVEL_EXCEEDED(3004, "评论层级超限"),
    COMMENT_LEVEL_LIMIT(3005, "评论层级超限");

    /**
     * Read through the Lombok-generated getters getCode and getMessage.
     */
    private final int code;
    private final String message;
}
