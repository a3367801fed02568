package com.network.networkip;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static final int macdb = 2131755008;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 2131623936;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131034145;

        public static final int colorAccent = 2131034164;

        public static final int colorPrimary = 2131034165;

        public static final int colorPrimaryDark = 2131034166;

        public static final int purple_200 = 2131034890;

        public static final int purple_500 = 2131034891;

        public static final int purple_700 = 2131034892;

        public static final int teal_200 = 2131034905;

        public static final int teal_700 = 2131034906;

        public static final int white = 2131034909;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_tech_button = 2131165309;

        public static final int btn_gradient_background = 2131165314;

        public static final int computer = 2131165338;

        public static final int ic_launcher_background = 2131165356;

        public static final int ic_launcher_foreground = 2131165357;

        public static final int iphone = 2131165367;

        public static final int mspc = 2131165389;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_foreground = 2131558401;

        public static final int ic_launcher_round = 2131558402;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131427356;

        public static final int activity_main2 = 2131427357;

        public static final int list_ip = 2131427379;
    }

    public static final class id {
        private id() {}

        public static final int BtnSearchIp = 2131230723;

        public static final int FirstFragment = 2131230726;

        public static final int SecondFragment = 2131230734;

        public static final int action_FirstFragment_to_SecondFragment = 2131230775;

        public static final int action_SecondFragment_to_FirstFragment = 2131230776;

        public static final int ad_view_container = 2131230796;

        public static final int ad_view_container2 = 2131230797;

        public static final int beforeLinear = 2131230821;

        public static final int brforeBtn = 2131230832;

        public static final int cardMobile = 2131230842;

        public static final int cardWifi = 2131230843;

        public static final int ipaddress = 2131230972;

        public static final int listView1 = 2131230987;

        public static final int logo = 2131230990;

        public static final int mac = 2131230993;

        public static final int nav_graph = 2131231054;

        public static final int nextBtn = 2131231066;

        public static final int scanprogressBar = 2131231131;

        public static final int titleMobileInfo = 2131231224;

        public static final int titleText = 2131231225;

        public static final int titleWifiInfo = 2131231226;

        public static final int txDHCPNetmask = 2131231243;

        public static final int txDHCPgateway = 2131231244;

        public static final int txDHCPip = 2131231245;

        public static final int txMobileCountry = 2131231246;

        public static final int txMobileOperator = 2131231247;

        public static final int txMobileOperatorName = 2131231248;

        public static final int txMobilePhoneType = 2131231249;

        public static final int txMobileRoaming = 2131231250;

        public static final int txMobiletype = 2131231251;

        public static final int txSimCountryIso = 2131231252;

        public static final int txSimOperator = 2131231253;

        public static final int txSimOperatorName = 2131231254;

        public static final int txWifiInfoFrequency = 2131231255;

        public static final int txWifiInfoSSID = 2131231256;

        public static final int txWifiState = 2131231257;

        public static final int vendor = 2131231263;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132017152;

        public static final int data_extraction_rules = 2132017153;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131886091;

        public static final int InfoTitle = 2131886371;

        public static final int InfoValue = 2131886372;

        public static final int ListIPMac = 2131886373;

        public static final int ListIPTitle = 2131886374;

        public static final int ListText = 2131886375;

        public static final int TechButton = 2131886489;

        public static final int Theme_Networkip = 2131886716;

        public static final int Theme_Networkip_AppBarOverlay = 2131886717;

        public static final int Theme_Networkip_NoActionBar = 2131886718;

        public static final int Theme_Networkip_PopupOverlay = 2131886719;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820572;

        public static final int first_fragment_label = 2131820619;

        public static final int hello_first_fragment = 2131820620;

        public static final int hello_second_fragment = 2131820621;

        public static final int next = 2131820730;

        public static final int previous = 2131820747;

        public static final int second_fragment_label = 2131820759;

        public static final int title_activity_main2 = 2131820763;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fab_margin = 2131099794;
    }
}
