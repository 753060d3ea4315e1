/*
 * Turns log arguments into readable text. joinObjects numbers each argument and renders it through
 * toDisplayString, which dispatches by type. Strings pass through unchanged. Throwables become
 * stack traces including their causes. Lists are rendered element by element, with nested lists
 * handled by recursion. Maps are rendered entry by entry. MotionEvents are reduced to an action
 * label. Everything else uses String.valueOf. Labels, brackets and separators come from
 * StringDecoder, so those decoded constants set the exact layout.
 */
package androidx.appcompat.app.core.internal.messages;

import android.view.MotionEvent;

import androidx.appcompat.app.core.internal.formatting.AppendFormatter;
import androidx.appcompat.app.core.internal.logging.LogPrefixBuilder;
import androidx.appcompat.app.core.internal.appenders.LookupAppender;
import androidx.appcompat.app.core.internal.wb.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用于格式化消息的工具类
 * 提供描述动作、列表、映射、异常转字符串等功能
 */
public class MessageFormatter {

    /**
     * 描述动作
     * @param action 动作值
     * @return 描述字符串
     */
    public static String describeAction(int action) {
        // Known single actions map straight to fixed decoded labels, and no pointer index is
        // involved.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_UP:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_CANCEL:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_OUTSIDE:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_MOVE:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_HOVER_MOVE:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_SCROLL:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_HOVER_ENTER:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_HOVER_EXIT:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_BUTTON_PRESS:
                return StringDecoder.decode("", "");
            case MotionEvent.ACTION_BUTTON_RELEASE:
                return StringDecoder.decode("", "");
            default:
                // Pointer actions carry the pointer index in the 0xff00 bits. For example, 0x0105
                // gives index 1 and masked action 5 (ACTION_POINTER_DOWN), and the index is
                // written between decoded text.
                int index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        return AppendFormatter.append("", "", new StringBuilder(), index, "", "");
                    case MotionEvent.ACTION_POINTER_UP:
                        return AppendFormatter.append("", "", new StringBuilder(), index, "", "");
                    default:
                        // Any other value prints as its decimal number. For example, 0x0102 has
                        // masked action MOVE but pointer bits set, so it prints as "258".
                        return Integer.toString(action);
                }
        }
    }

    /**
     * 列表转字符串
     * @param list 列表
     * @return 字符串表示
     */
    public static String listToString(List list) {
        // Null and empty lists each return their own decoded placeholder before any builder is
        // created.
        if (list == null) {
            return StringDecoder.decode("", "");
        }
        if (list.isEmpty()) {
            return StringDecoder.decode("", "");
        }
        // The builder starts with a newline from LogPrefixBuilder, followed by a decoded opening.
        StringBuilder builder = LogPrefixBuilder.start("\n");
        builder.append(StringDecoder.decode("", ""));
        for (Object obj : list) {
            // A nested list is rendered by recursion with its own framing, and gets no separator
            // after it, unlike plain elements.
            if (obj instanceof List) {
                builder.append(listToString((List) obj));
            } else {
                builder.append(String.valueOf(obj));
                builder.append(StringDecoder.decode("", ""));
            }
        }
        // Appends the decoded closing text and returns the whole builder's content.
        return LookupAppender.appendLookup("", "", builder);
    }

    /**
     * 映射转字符串
     * @param map 映射
     * @return 字符串表示
     */
    public static String mapToString(Map map) {
        if (map == null) {
            return StringDecoder.decode("", "");
        }
        if (map.isEmpty()) {
            return StringDecoder.decode("", "");
        }
        StringBuilder builder = LogPrefixBuilder.start("\n");
        builder.append(StringDecoder.decode("", ""));
        builder.append("\n");
        builder.append("\t");
        // Entries come out in the map's own iteration order, and each entry is followed by a
        // newline.
        Set<Map.Entry> entrySet = map.entrySet();
        for (Map.Entry entry : entrySet) {
            // The decoded pattern receives the key and then the value, both through
            // String.valueOf, so null keys or values show as "null".
            builder.append(String.format(StringDecoder.decode("", ""), String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
            builder.append("\n");
        }
        return LookupAppender.appendLookup("", "", builder);
    }

    /**
     * 堆栈跟踪转字符串
     * @param e 异常
     * @return 字符串表示
     */
    public static String stackTraceToString(Throwable e) {
        // Precondition: e must be non-null, since printStackTrace is called on it directly.
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        // Each cause is then printed as a separate full trace, after the main trace, which already
        // includes its "Caused by" sections.
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        String ret = sw.toString();
        pw.close();
        return ret;
    }

    /**
     * 数组转字符串
     * @param objects 数组
     * @return 字符串表示
     */
    public static String joinObjects(Object... objects) {
        StringBuilder buf = new StringBuilder();
        if (objects != null) {
            // Decoded opening and closing text wrap the output only when there are two or more
            // arguments. A null array returns an empty string.
            if (objects.length > 1) {
                buf.append(StringDecoder.decode("", ""));
            }
            int position = 0;
            // Each argument gets its zero-based position between decoded labels, then its display
            // form. For example, three arguments give entries 0, 1 and 2, with a separator after
            // the first two only.
            for (Object rawParameter : objects) {
                buf.append(StringDecoder.decode("", ""));
                buf.append(position);
                buf.append(StringDecoder.decode("", ""));
                buf.append(StringDecoder.decode("", ""));
                buf.append(toDisplayString(rawParameter));
                if (position < objects.length - 1) {
                    buf.append(StringDecoder.decode("", ""));
                }
                position++;
            }
            if (objects.length > 1) {
                buf.append(StringDecoder.decode("", ""));
            }
        }
        return buf.toString();
    }

    /**
     * 转为显示字符串
     * @param object 对象
     * @return 显示字符串
     */
    public static String toDisplayString(Object object) {
        // Checks run in this order, so an object matching several types takes the first branch.
        // Null reaches String.valueOf and becomes "null".
        if (object instanceof String) {
            return ((String) object);
        }
        if (object instanceof Throwable) {
            return stackTraceToString((Throwable) object);
        }
        if (object instanceof List) {
            return listToString((List) object);
        }
        if (object instanceof Map) {
            return mapToString((Map) object);
        }
        if (object instanceof MotionEvent) {
            return motionEventToString((MotionEvent) object);
        }
        return String.valueOf(object);
    }

    /**
     * 触摸事件转字符串
     * @param e 触摸事件
     * @return 字符串表示
     */
    public static String motionEventToString(MotionEvent e) {
        // Only the action code is rendered; coordinates and other pointer data are dropped.
        return describeAction(e.getAction());
    }
}
