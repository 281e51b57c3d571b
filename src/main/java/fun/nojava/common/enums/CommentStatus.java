/*
 * Maps the pending, approved, blocked and deleted comment moderation states to codes 0 to 3, each
 * with a Chinese label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CommentStatus {

    PENDING(0, "待审核"),
    APPROVED(1, "已通过"),
    BLOCKED(2, "已屏蔽"),
    DELETED(3, "已删除");

    private final int code;
    private final String description;

    /**
     * Scans values() for the matching code; a code such as 4 throws IllegalArgumentException.
     */
    public static CommentStatus fromCode(int code) {
        for (CommentStatus s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        throw new IllegalArgumentException("Invalid CommentStatus code: " + code);
    }
}
