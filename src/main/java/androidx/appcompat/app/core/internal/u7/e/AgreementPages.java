package androidx.appcompat.app.core.internal.u7.e;

/** The agreement pages (settings): the local ones for the language AgreementPopup checks for, intl ones for the others. */
public final class AgreementPages {
    /** Where the agreement pages are served (a setting). */
    public static String base = "http://127.0.0.1:8080/";

    /** Privacy policy. */
    public static String localPrivacyPolicy = "local/privacy_policy.html";
    /** User agreement. */
    public static String localUserAgreement = "local/user_agreement.html";
    public static String intlPrivacyPolicy = "intl/privacy_policy.html";
    public static String intlUserAgreement = "intl/user_agreement.html";

    /** The full address of an agreement page. */
    public static String url(String page) {
        return base + page;
    }
}
