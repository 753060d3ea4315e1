package androidx.appcompat.app.core.internal.builders;

public final class StringBuilderStarter {
    /**
     * 创建一个以指定字符开头的 StringBuilder 对象
     *
     * @param startChar 字符串的首个字符
     * @return 创建的 StringBuilder 对象，以指定字符开头
     */
    public static StringBuilder startBuilder(char startChar) {
        return new StringBuilder().append(startChar);
    }
}
