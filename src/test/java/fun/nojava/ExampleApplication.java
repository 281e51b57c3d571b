/*
 * Sample Spring Boot application showing the rate limit in use: a login endpoint limited per
 * client and an article status lookup. Handlers local to the controller turn BusinessException and
 * IllegalArgumentException into an ErrorBody holding the code and message.
 */
package fun.nojava;

import fun.nojava.common.annotation.RateLimit;
import fun.nojava.common.enums.ArticleStatus;
import fun.nojava.common.exception.BusinessException;
import fun.nojava.common.exception.ErrorCode;
import java.util.concurrent.TimeUnit;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * README 的示例: 调用方的 Spring Boot 应用, 位于 fun.nojava 下, 组件扫描即找到限流切面.
 * 启动: mvn -q spring-boot:test-run
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @RestController
    static class ExampleController {

        /**
         * Each client address may call this five times per 60 second window; the sixth call is
         * rejected by the aspect before the method runs and is answered by business.
         */
        @PostMapping("/login")
        @RateLimit(maxCount = 5, duration = 60, unit = TimeUnit.SECONDS, key = "login")
        public String login() {
            return "ok";
        }

        @GetMapping("/articles/status/{code}")
        public String articleStatus(@PathVariable int code) {
            // fromCode throws IllegalArgumentException for an unknown code, which badRequest
            // answers with BAD_REQUEST.
            return ArticleStatus.fromCode(code).getDescription();
        }

        /**
         * Declared inside the controller, so these handlers cover only exceptions raised while
         * invoking this controller's methods.
         */
        @ExceptionHandler(BusinessException.class)
        public ErrorBody business(BusinessException e) {
            return new ErrorBody(e.getErrorCode());
        }

        @ExceptionHandler(IllegalArgumentException.class)
        public ErrorBody badRequest() {
            return new ErrorBody(ErrorCode.BAD_REQUEST);
        }

        /** 错误应答: ErrorCode 的 code 与 message */
        record ErrorBody(int code, String message) {
            ErrorBody(ErrorCode errorCode) {
                this(errorCode.getCode(), errorCode.getMessage());
            }
        }
    }
}
