package eu.dorlevik.app.maps;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int black30 = 2131034146;
        public static final int blueBg = 2131034147;
        public static final int blueLight = 2131034148;
        public static final int ic_launcher_background = 2131034221;
        public static final int teal = 2131034718;
        public static final int teal200 = 2131034719;
        public static final int white = 2131034725;
        public static final int white30 = 2131034726;

        private color() {}
    }

    public static final class dimen {
        public static final int large = 2131099807;
        public static final int material = 2131099967;
        public static final int medium = 2131100008;
        public static final int regular = 2131100218;
        public static final int small = 2131100220;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_shelter_item = 2131165272;
        public static final int ic_baseline_arrow_back_24 = 2131165307;
        public static final int ic_baseline_campaign_24 = 2131165308;
        public static final int ic_baseline_map_24 = 2131165309;
        public static final int ic_icon = 2131165311;
        public static final int ic_launcher_background = 2131165313;
        public static final int ic_launcher_foreground = 2131165314;
        public static final int ic_siren = 2131165322;

        private drawable() {}
    }

    public static final class id {
        public static final int imageButton = 2131230952;
        public static final int main_nav = 2131230976;
        public static final int map = 2131230977;
        public static final int mapsActivity = 2131230978;
        public static final int progressBar = 2131231076;
        public static final int shelter_btn = 2131231119;
        public static final int shelter_elevation = 2131231120;
        public static final int shelter_location = 2131231121;
        public static final int shelter_name = 2131231122;
        public static final int sheltersBtn = 2131231123;
        public static final int sheltersList = 2131231124;
        public static final int titleToolbar = 2131231201;

        private id() {}
    }

    public static final class layout {
        public static final int activity_maps = 2131427356;
        public static final int activity_shelters = 2131427357;
        public static final int layout_toolbar = 2131427375;
        public static final int list_shelter_item = 2131427376;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int main_nav = 2131558400;

        private navigation() {}
    }

    public static final class raw {
        public static final int alert = 2131689472;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int channel_name = 2131755040;
        public static final int channel_name_emergency = 2131755041;
        public static final int default_web_client_id = 2131755065;
        public static final int flooded_area = 2131755070;
        public static final int gcm_defaultSenderId = 2131755071;
        public static final int google_api_key = 2131755072;
        public static final int google_app_id = 2131755073;
        public static final int google_crash_reporting_api_key = 2131755074;
        public static final int google_storage_bucket = 2131755075;
        public static final int list_of_shelters = 2131755083;
        public static final int project_id = 2131755164;
        public static final int run_simulation = 2131755166;
        public static final int shelter_elevation = 2131755168;
        public static final int shelter_location = 2131755169;
        public static final int shelters = 2131755170;
        public static final int title_activity_maps = 2131755172;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Maps = 2131821076;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {}
    }
}
