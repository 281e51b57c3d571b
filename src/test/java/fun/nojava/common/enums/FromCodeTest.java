/*
 * Checks that each status and type enum maps every constant's code back to that same constant and
 * rejects unknown codes.
 */
package fun.nojava.common.enums;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;
import org.junit.jupiter.api.Test;

/**
 * 存储的 code 经 fromCode 还原为常量, 未知 code 抛出 IllegalArgumentException
 */
class FromCodeTest {

    /**
     * Generic over the enum type so one helper serves all five enums. The round trip uses
     * assertSame, so fromCode must return the constant itself. The codes -1 and values.length must
     * both throw, so neither may belong to any constant.
     */
    private static <E> void assertLookup(E[] values, ToIntFunction<E> code, IntFunction<E> fromCode) {
        for (E value : values) {
            assertSame(value, fromCode.apply(code.applyAsInt(value)));
        }
        assertThrows(IllegalArgumentException.class, () -> fromCode.apply(-1));
        assertThrows(IllegalArgumentException.class, () -> fromCode.apply(values.length));
    }

    @Test
    void everyCodeComesBackAndUnknownCodesThrow() {
        assertLookup(ArticleStatus.values(), ArticleStatus::getCode, ArticleStatus::fromCode);
        assertLookup(ArticleVisibility.values(), ArticleVisibility::getCode, ArticleVisibility::fromCode);
        assertLookup(CommentStatus.values(), CommentStatus::getCode, CommentStatus::fromCode);
        assertLookup(UserStatus.values(), UserStatus::getCode, UserStatus::fromCode);
        assertLookup(UserType.values(), UserType::getCode, UserType::fromCode);
    }
}
