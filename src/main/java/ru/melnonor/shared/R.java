package ru.melnonor.shared;

/**
 * Resource IDs declared explicitly in the shared module.
 */
public final class R {

    private R() {
        // Utility class
    }

    public static final class id {
        private id() {}

        public static final int layout_home = 2131362318;
    }

    public static final class string {
        private string() {}

        public static final int courses_fragment_uri = 2131886177;

        public static final int article_list_fragment_uri = 2131886122;

        public static final int webinar_list_fragment_uri = 2131886643;

        public static final int study_fragment_uri = 2131886584;

        public static final int phone_input_fragment_uri = 2131886478;

        public static final int showcase_fragment_uri = 2131886552;

        public static final int no_internet_exception = 2131886448;
    }
}
