/*
 * Maps public, private and followers-only visibility to codes 0 to 2, each with a Chinese label.
 */
package fun.nojava.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ArticleVisibility {

    PUBLIC(0, "公开"),
    PRIVATE(1, "私密"),
    FOLLOWERS_ONLY(2, "仅粉丝可见");

    private final int code;
    private final String description;

    /**
     * Linear scan of values(); for example, code 3 matches nothing and throws
     * IllegalArgumentException.
     */
    public static ArticleVisibility fromCode(int code) {
        for (ArticleVisibility v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        throw new IllegalArgumentException("Invalid ArticleVisibility code: " + code);
    }
}
