package com.elrivia.module_main;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_client = 2131623988;

        public static final int activity_client_detail = 2131623989;

        public static final int fragment_doctor_list = 2131624046;

        public static final int fragment_main = 2131624047;

        public static final int fragment_work_list = 2131624050;

        public static final int item_client = 2131624055;

        public static final int item_client_filter = 2131624056;

        public static final int item_main_doctor = 2131624066;

        public static final int item_main_function = 2131624067;

        public static final int item_main_operation = 2131624068;

        public static final int item_main_top = 2131624069;

        public static final int item_main_work = 2131624070;

        public static final int item_record = 2131624072;

        public static final int item_record_detail = 2131624073;

        public static final int item_statistics = 2131624077;

        public static final int layout_main_middle = 2131624088;

        public static final int layout_main_top = 2131624089;

        private layout() {
        }
    }

    public static final class id {
        public static final int appbar = 2131427433;

        public static final int clCer = 2131427527;

        public static final int clContent = 2131427528;

        public static final int clSign = 2131427530;

        public static final int collapsingService = 2131427538;

        public static final int coordinator = 2131427560;

        public static final int image = 2131427770;

        public static final int image1 = 2131427771;

        public static final int image2 = 2131427772;

        public static final int ivAvatar = 2131427801;

        public static final int ivCover = 2131427808;

        public static final int ivProcess = 2131427819;

        public static final int layoutMiddle = 2131427844;

        public static final int layoutTop = 2131427845;

        public static final int linearLayout = 2131427893;

        public static final int llCer = 2131427902;

        public static final int llContent = 2131427906;

        public static final int llFunction = 2131427910;

        public static final int llManage = 2131427914;

        public static final int llProcess = 2131427918;

        public static final int llSign = 2131427920;

        public static final int magicIndicator = 2131427942;

        public static final int recyclerView = 2131428127;

        public static final int rvClient = 2131428152;

        public static final int rvFilter = 2131428157;

        public static final int rvFunction = 2131428158;

        public static final int rvOperation = 2131428160;

        public static final int rvRecord = 2131428162;

        public static final int rvStatistics = 2131428163;

        public static final int rvTop = 2131428165;

        public static final int smartRefreshLayout = 2131428209;

        public static final int swipeMenuLayout = 2131428249;

        public static final int text1 = 2131428269;

        public static final int text2 = 2131428270;

        public static final int text3 = 2131428271;

        public static final int text4 = 2131428272;

        public static final int toolbar = 2131428307;

        public static final int tv1 = 2131428325;

        public static final int tv2 = 2131428326;

        public static final int tv3 = 2131428327;

        public static final int tv4 = 2131428328;

        public static final int tvCerStatus = 2131428341;

        public static final int tvClientDetail = 2131428347;

        public static final int tvCopy = 2131428350;

        public static final int tvDName = 2131428353;

        public static final int tvDoctor = 2131428360;

        public static final int tvDuration = 2131428362;

        public static final int tvFilter = 2131428366;

        public static final int tvHospital = 2131428367;

        public static final int tvIntention = 2131428371;

        public static final int tvKey = 2131428374;

        public static final int tvName = 2131428379;

        public static final int tvOperate = 2131428383;

        public static final int tvProcess = 2131428387;

        public static final int tvRankName = 2131428390;

        public static final int tvRemark = 2131428392;

        public static final int tvShare = 2131428396;

        public static final int tvSignStatus = 2131428397;

        public static final int tvStatus = 2131428400;

        public static final int tvTag = 2131428406;

        public static final int tvTime = 2131428407;

        public static final int tvTitle = 2131428412;

        public static final int tvValue = 2131428416;

        public static final int tvValue1 = 2131428417;

        public static final int viewLine = 2131428473;

        public static final int viewTop = 2131428475;

        public static final int viewpager = 2131428484;

        private id() {
        }
    }

    public static final class string {
        public static final int str_main_cer_tips1 = 2131952031;

        public static final int str_main_cer_tips2 = 2131952032;

        public static final int str_main_sign_tips1 = 2131952033;

        public static final int str_main_sign_tips2 = 2131952034;

        private string() {
        }
    }
}
