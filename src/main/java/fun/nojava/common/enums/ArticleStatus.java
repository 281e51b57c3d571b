/*
 * Maps the draft, published and recycle-bin article states to stored codes 0 to 2, each with a
 * Chinese label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ArticleStatus {

    DRAFT(0, "草稿"),
    PUBLISHED(1, "已发布"),
    RECYCLE(2, "回收站");

    private final int code;
    private final String description;

    /**
     * Any code outside 0 to 2 throws IllegalArgumentException.
     */
    public static ArticleStatus fromCode(int code) {
        for (ArticleStatus s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        throw new IllegalArgumentException("Invalid ArticleStatus code: " + code);
    }
}
