/*
 * Lists the comment-reply, like and system notification kinds, each carrying an integer code and a
 * label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum NotificationType {

    COMMENT_REPLY(0, "回复评论"),
    LIKE(1, "点赞"),
    SYSTEM(2, "系统通知");

    private final int code;
    private final String description;
}
