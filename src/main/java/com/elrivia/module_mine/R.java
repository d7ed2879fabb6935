package com.elrivia.module_mine;

public final class R {

    public static final class id {
        public static final int checkbox = 2131427514;
        public static final int cl1 = 2131427525;
        public static final int cl2 = 2131427526;
        public static final int etAddress = 2131427630;
        public static final int etBank = 2131427631;
        public static final int etBankNum = 2131427632;
        public static final int etCode = 2131427633;
        public static final int etMoney = 2131427634;
        public static final int etName = 2131427635;
        public static final int etName1 = 2131427636;
        public static final int etNumber = 2131427637;
        public static final int etPhone = 2131427638;
        public static final int etSiteName = 2131427639;
        public static final int etTracking = 2131427640;
        public static final int image = 2131427770;
        public static final int image1 = 2131427771;
        public static final int image2 = 2131427772;
        public static final int ivCheckCompany = 2131427804;
        public static final int ivCheckPersonal = 2131427805;
        public static final int ivCompany = 2131427807;
        public static final int ivCurrent = 2131427809;
        public static final int ivInvoice = 2131427813;
        public static final int ivPersonal = 2131427816;
        public static final int ivSite = 2131427822;
        public static final int ivStatus = 2131427823;
        public static final int ll1 = 2131427898;
        public static final int llAgreement = 2131427900;
        public static final int llBottom = 2131427901;
        public static final int llCompany = 2131427905;
        public static final int llContent = 2131427906;
        public static final int llInvoiceNumber = 2131427911;
        public static final int llPersonal = 2131427915;
        public static final int llPhoto = 2131427916;
        public static final int llRecord = 2131427919;
        public static final int llUpload = 2131427922;
        public static final int rbNext = 2131428122;
        public static final int rbSendCode = 2131428123;
        public static final int recyclerView = 2131428127;
        public static final int rvProgress = 2131428161;
        public static final int smartRefreshLayout = 2131428209;
        public static final int text1 = 2131428269;
        public static final int text2 = 2131428270;
        public static final int text3 = 2131428271;
        public static final int text4 = 2131428272;
        public static final int text5 = 2131428273;
        public static final int tv1 = 2131428325;
        public static final int tv2 = 2131428326;
        public static final int tvAgreement = 2131428329;
        public static final int tvAllWithDraw = 2131428331;
        public static final int tvAmount = 2131428332;
        public static final int tvArea = 2131428333;
        public static final int tvAttachment = 2131428334;
        public static final int tvBalance = 2131428335;
        public static final int tvBank = 2131428336;
        public static final int tvCache = 2131428337;
        public static final int tvChangeSite = 2131428342;
        public static final int tvChannel = 2131428344;
        public static final int tvCipher = 2131428346;
        public static final int tvComplete = 2131428348;
        public static final int tvCountDown = 2131428351;
        public static final int tvCurrentVersion = 2131428352;
        public static final int tvDelete = 2131428358;
        public static final int tvDelivery = 2131428359;
        public static final int tvDomain = 2131428361;
        public static final int tvEmail = 2131428363;
        public static final int tvExitLogin = 2131428365;
        public static final int tvHotLine = 2131428368;
        public static final int tvImage = 2131428369;
        public static final int tvIncome = 2131428370;
        public static final int tvInvoiceNumber = 2131428372;
        public static final int tvName = 2131428379;
        public static final int tvName1 = 2131428380;
        public static final int tvNext = 2131428381;
        public static final int tvNumber = 2131428382;
        public static final int tvOrderNo = 2131428384;
        public static final int tvPhone = 2131428386;
        public static final int tvPrompt = 2131428389;
        public static final int tvRole = 2131428394;
        public static final int tvSiteName = 2131428398;
        public static final int tvStatus = 2131428400;
        public static final int tvSubmit = 2131428402;
        public static final int tvSwitch = 2131428404;
        public static final int tvTime = 2131428407;
        public static final int tvTips = 2131428408;
        public static final int tvTips1 = 2131428409;
        public static final int tvTips2 = 2131428410;
        public static final int tvTips3 = 2131428411;
        public static final int tvTitle = 2131428412;
        public static final int tvUpload = 2131428415;
        public static final int tvVersion = 2131428419;
        public static final int tvWithDraw = 2131428422;
        public static final int view1 = 2131428464;
        public static final int view2 = 2131428465;
        public static final int view3 = 2131428466;
        public static final int view5 = 2131428467;
        public static final int view6 = 2131428468;
        public static final int viewBottom = 2131428471;
        public static final int viewHeight = 2131428472;
        public static final int viewLine = 2131428473;
        public static final int viewSpacing = 2131428474;
        public static final int viewTop = 2131428475;
        public static final int webView = 2131428490;
        public static final int ivManager = 2131427814;
        public static final int ivSwitch = 2131427824;
        public static final int ivWorker = 2131427826;
        public static final int linCurrentVersion = 2131427888;
        public static final int llAccount = 2131427899;
        public static final int llChangePhone = 2131427903;
        public static final int llClearCache = 2131427904;
        public static final int llDomain = 2131427909;
        public static final int llLicense = 2131427912;
        public static final int llLogOff = 2131427913;
        public static final int llPrivacyPolicy = 2131427917;
        public static final int llUserAgreement = 2131427923;
        public static final int rbConfirm = 2131428121;

        private id() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static final int activity_account_safe = 2131623981;
        public static final int activity_amount_record = 2131623982;
        public static final int activity_certification = 2131623985;
        public static final int activity_choose_cer = 2131623986;
        public static final int activity_choose_site = 2131623987;
        public static final int activity_contract = 2131623990;
        public static final int activity_contract_delivery = 2131623991;
        public static final int activity_create_site = 2131623992;
        public static final int activity_create_sub_account = 2131623993;
        public static final int activity_log_off = 2131623996;
        public static final int activity_phone = 2131624000;
        public static final int activity_phone_code = 2131624001;
        public static final int activity_set_up = 2131624002;
        public static final int activity_sub_account = 2131624004;
        public static final int activity_update_invoice = 2131624005;
        public static final int activity_wallet = 2131624006;
        public static final int activity_with_draw = 2131624007;
        public static final int activity_with_draw_detail = 2131624008;
        public static final int fragment_mine = 2131624048;
        public static final int item_amount_record = 2131624053;
        public static final int item_bill_progress = 2131624054;
        public static final int item_mine = 2131624071;
        public static final int item_site = 2131624075;
        public static final int item_sub_account = 2131624078;

        private layout() {
        }
    }

    public static final class string {
        public static final int str_id_front = 2131952001;
        public static final int str_id_reverse = 2131952004;
        public static final int str_with_draw_max_tips = 2131952088;

        private string() {
        }
    }
}
