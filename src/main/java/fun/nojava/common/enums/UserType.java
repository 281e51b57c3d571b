/*
 * Maps the administrator and registered-user account kinds to codes 0 and 1, each with a Chinese
 * label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum UserType {

    ADMIN(0, "超级管理员"),
    USER(1, "注册用户");

    private final int code;
    private final String description;

    /**
     * Scans values() in order; any other code throws IllegalArgumentException instead of returning
     * null.
     */
    public static UserType fromCode(int code) {
        for (UserType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("Invalid UserType code: " + code);
    }
}
