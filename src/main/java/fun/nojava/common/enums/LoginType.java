/*
 * Names the admin and user login kinds, each with an integer code and a Chinese label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum LoginType {

    ADMIN(0, "管理员登录"),
    USER(1, "用户登录");

    private final int code;
    private final String description;
}
