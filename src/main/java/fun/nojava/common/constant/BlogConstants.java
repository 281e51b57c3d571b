/*
 * Holds fixed limits for the blog module, such as page sizes, tag and comment-nesting caps and
 * upload size, as static constants.
 */
package fun.nojava.common.constant;

/**
 * 博客业务常量
 */
public final class BlogConstants {

    /**
     * Private constructor blocks instantiation; the class only serves its static constants.
     */
    private BlogConstants() {}

    /** 默认每页条数 */
    public static final int DEFAULT_PAGE_SIZE = 15;

    /** 列表接口最大每页条数 */
    public static final int MAX_PAGE_SIZE = 100;

    /** 文章摘要显示长度 (字符) */
    public static final int ARTICLE_SUMMARY_LENGTH = 120;

    /** 每篇文章最多标签数 */
    public static final int MAX_TAGS_PER_ARTICLE = 5;

    /** 评论最大嵌套层级 */
    public static final int MAX_COMMENT_LEVEL = 3;

    /** 图片上传大小上限 (MB) */
    public static final int IMAGE_MAX_SIZE_MB = 10;

    /** 草稿自动保存间隔 (秒) */
    public static final long DRAFT_AUTO_SAVE_INTERVAL_SECONDS = 30;
}
