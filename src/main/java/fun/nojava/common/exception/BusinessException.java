/*
 * Unchecked exception carrying an ErrorCode; the code's message becomes the exception message, and
 * handlers read the code back through getErrorCode.
 */
package fun.nojava.common.exception;

import lombok.Getter;

/**
 * 业务异常
 * 携带一个 ErrorCode, 异常信息即该错误码的 message
 */
@Getter
public class BusinessException extends RuntimeException {

    private final ErrorCode errorCode;

    public BusinessException(ErrorCode errorCode) {
        super(errorCode.getMessage());
        this.errorCode = errorCode;
    }
}
