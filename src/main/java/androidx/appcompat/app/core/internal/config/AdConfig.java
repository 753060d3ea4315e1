package androidx.appcompat.app.core.internal.config;

import androidx.appcompat.app.core.internal.wb.a_2;

/** The ad account: the app id and the code id of each ad slot (hidden strings, like the app's others). */
public final class AdConfig {
    public static final String APP_ID = a_2.a("", "");
    public static final String FEED_CODE_ID = a_2.a("", "");

    /** The full-screen slot: its default code id, and a backup one for later starts. */
    public enum AdSlotTypeHolder {
        DEFAULT("default", a_2.a("", "")),
        BACKUP("backup", a_2.a("", ""));

        private final String label;
        private final String codeId;

        AdSlotTypeHolder(String label, String codeId) {
            this.label = label;
            this.codeId = codeId;
        }

        public String getLabel() {
            return label;
        }
    }

    public static final class Companion {
        public static String getCodeId(AdSlotTypeHolder type) {
            return type.codeId;
        }
    }
}
