/*
 * Maps the normal and locked account states to codes 0 and 1, each with a Chinese label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum UserStatus {

    NORMAL(0, "正常"),
    LOCKED(1, "锁定");

    private final int code;
    private final String description;

    /**
     * Unknown codes, such as 2, throw IllegalArgumentException.
     */
    public static UserStatus fromCode(int code) {
        for (UserStatus s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        throw new IllegalArgumentException("Invalid UserStatus code: " + code);
    }
}
