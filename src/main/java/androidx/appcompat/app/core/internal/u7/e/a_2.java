package androidx.appcompat.app.core.internal.u7.e;

/** The agreement pages (settings): a, b for the language AgreementPopup checks for, c, d for the others. */
public final class a_2 {
    /** Privacy policy. */
    public static String a = "local/privacy_policy.html";
    /** User agreement. */
    public static String b = "local/user_agreement.html";
    public static String c = "intl/privacy_policy.html";
    public static String d = "intl/user_agreement.html";
}
