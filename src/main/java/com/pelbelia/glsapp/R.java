package com.pelbelia.glsapp;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int nav_home = 0x7f08019c;
        public static int nav_matches = 0x7f08019d;
        public static int nav_membership = 0x7f08019e;
        public static int nav_more = 0x7f08019f;
        public static int nav_shortlisted = 0x7f0801a0;

        public static int tabLogin = 0x7f080229;
        public static int tabRegister = 0x7f08022c;
        public static int layoutLoginForm = 0x7f08013c;
        public static int layoutRegisterForm = 0x7f08013d;
        public static int etLoginEmail = 0x7f0800e8;
        public static int etLoginPassword = 0x7f0800e9;
        public static int btnLogin = 0x7f08006b;
        public static int btnRegister = 0x7f080071;
        public static int etRegEmail = 0x7f0800f1;
        public static int etRegPassword = 0x7f0800f2;
        public static int etRegConfirmPassword = 0x7f0800f0;
        public static int cbConsent = 0x7f08008c;
        public static int authProgressBar = 0x7f080050;
        public static int ivAuthLogo = 0x7f08012c;

        public static int tabAllProfiles = 0x7f080228;
        public static int tabMyMatches = 0x7f08022b;
        public static int tabShortlisted = 0x7f08022d;
        public static int btnOpenFilter = 0x7f08006d;
        public static int discoveryProgressBar = 0x7f0800be;
        public static int rvCandidates = 0x7f0801e4;
        public static int layoutEmptyState = 0x7f080139;
        public static int tvEmptyTitle = 0x7f08026d;
        public static int tvEmptySubtitle = 0x7f08026c;
        public static int btnCompleteNow = 0x7f080067;
        public static int cardIncompleteWarning = 0x7f080084;
        public static int cardPendingWarning = 0x7f080086;
        public static int layoutErrorState = 0x7f08013a;
        public static int tvErrorTitle = 0x7f08026f;
        public static int tvErrorSubtitle = 0x7f08026e;
        public static int btnRetry = 0x7f080072;

        public static int btnApplyFilters = 0x7f080062;
        public static int tvResetFilters = 0x7f080282;
        public static int etFilterCity = 0x7f0800e0;
        public static int etFilterCaste = 0x7f0800df;
        public static int etMinAge = 0x7f0800eb;
        public static int etMaxAge = 0x7f0800ea;
        public static int spinnerSort = 0x7f080213;

        public static int ivPreviewPhoto = 0x7f080131;
        public static int btnPickPhoto = 0x7f08006f;
        public static int btnDownloadPdf = 0x7f08006a;
        public static int tvWelcomeName = 0x7f0802a6;
        public static int tvPlanBadge = 0x7f08027c;
        public static int layoutSpotlightContainer = 0x7f08013f;
        public static int tvSpotlightBadge = 0x7f08029f;
        public static int rvSpotlight = 0x7f0801e5;
        public static int pbCompleteness = 0x7f0801ca;
        public static int tvCompletenessPct = 0x7f080268;
        public static int tvProfileViewsCount = 0x7f080281;

        public static int ivDetailPhoto = 0x7f08012e;
        public static int tvDetailFullName = 0x7f080269;
        public static int btnUnlockContacts = 0x7f080074;
        public static int layoutLockedContacts = 0x7f08013b;
        public static int layoutUnlockedContacts = 0x7f080147;
        public static int tvRowCaste = 0x7f080285;
        public static int tvRowSubCaste = 0x7f08029a;
        public static int tvRowEdu1 = 0x7f08028a;
        public static int tvRowJob = 0x7f080291;
        public static int tvRowSalary = 0x7f080297;
        public static int tvRowStatus = 0x7f080299;
        public static int tvRowWhatsapp = 0x7f08029e;
        public static int btnSubmitInquiry = 0x7f080073;
        public static int btnDetailShortlist = 0x7f080068;
        public static int tvRowGotra = 0x7f08028e;
        public static int tvRowNative = 0x7f080295;
        public static int cardTierPremium = 0x7f08008a;
        public static int cardTierGold = 0x7f080089;
        public static int cardTierBasic = 0x7f080088;
        public static int etInqName = 0x7f0800e6;
        public static int etInqMobile = 0x7f0800e5;
        public static int etInqMessage = 0x7f0800e4;
        public static int pbInquiry = 0x7f0801cb;
        public static int btnBookSpot = 0x7f080063;
        public static int cardSpotlight = 0x7f080087;

        public static int tvCardFullName = 0x7f080264;
        public static int tvCardSubtitle = 0x7f080267;
        public static int tvCardLocation = 0x7f080266;
        public static int tvCardEdu = 0x7f080263;
        public static int tvCardJob = 0x7f080265;
        public static int tvBadgeCaste = 0x7f08025f;
        public static int tvBadgeCity = 0x7f080260;
        public static int ivCandidatePhoto = 0x7f08012d;
        public static int btnCardShortlist = 0x7f080065;
        public static int btnCallCandidate = 0x7f080064;
        public static int btnWhatsappCandidate = 0x7f08007a;

        public static int ivSpotlightPhoto = 0x7f080132;
        public static int tvSpotlightCaste = 0x7f0802a0;
        public static int tvSpotlightName = 0x7f0802a1;
        public static int tvSpotlightSubtitle = 0x7f0802a2;

        public static int menuEditBiodata = 0x7f080172;
        public static int menuMembership = 0x7f080174;
        public static int menuParinay = 0x7f080175;
        public static int menuTerms = 0x7f080178;
        public static int menuPrivacy = 0x7f080176;
        public static int menuRefund = 0x7f080177;
        public static int menuContact = 0x7f080171;
        public static int menuAbout = 0x7f080170;
        public static int menuVolunteer = 0x7f080179;
        public static int menuFranchise = 0x7f080173;
        public static int tvMoreName = 0x7f080279;
        public static int tvMorePlanStatus = 0x7f08027a;

        public static int tvLegalTitle = 0x7f080278;
        public static int tvLegalContent = 0x7f080276;
        public static int tvLegalDate = 0x7f080277;

        public static int etEdu1 = 0x7f0800dc;
        public static int etEdu2 = 0x7f0800dd;
        public static int etJob = 0x7f0800e7;
        public static int etSalary = 0x7f0800f3;
        public static int etPob = 0x7f0800ef;
        public static int etTob = 0x7f0800f9;
        public static int etDob = 0x7f0800db;
        public static int btnUpdateMyProfile = 0x7f080075;

        public static int tvBasicPrice = 0x7f080262;
        public static int tvBasicPlanTitle = 0x7f080261;
        public static int btnPlanBasicStatus = 0x7f080070;
        public static int tvGoldBadge = 0x7f080270;
        public static int tvGoldPlanTitle = 0x7f080272;
        public static int tvGoldPrice = 0x7f080273;
        public static int tvPremiumBadge = 0x7f08027d;
        public static int tvPremiumPlanTitle = 0x7f08027e;
        public static int tvPremiumPrice = 0x7f08027f;
        public static int tvGoldOriginalPrice = 0x7f080271;
        public static int btnUpgradePremium = 0x7f080078;
        public static int btnUpgradeGold = 0x7f080076;
        public static int ivLogo = 0x7f08012f;
        public static int spinnerForWhom = 0x7f08020d;
        public static int spinnerBlood = 0x7f08020a;
        public static int spinnerComplexion = 0x7f08020b;
        public static int layoutStep1 = 0x7f080140;
        public static int layoutStep2 = 0x7f080141;
        public static int layoutStep3 = 0x7f080142;
        public static int layoutStep4 = 0x7f080143;
        public static int layoutStep5 = 0x7f080144;
        public static int layoutStep6 = 0x7f080145;
        public static int layoutStep7 = 0x7f080146;
        public static int etFullName = 0x7f0800e1;
        public static int etSurname = 0x7f0800f7;
        public static int etGotra = 0x7f0800e2;
        public static int etMobile = 0x7f0800ec;
        public static int etCity = 0x7f0800d7;
        public static int rgGender = 0x7f0801dd;
        public static int rbMale = 0x7f0801d9;
        public static int rbFemale = 0x7f0801d8;
        public static int rbAllGenders = 0x7f0801d7;
        public static int tvStepTitle = 0x7f0802a4;
        public static int tvStepProgressText = 0x7f0802a3;
        public static int pbWizardStep = 0x7f0801cc;
        public static int btnWizardPrev = 0x7f08007c;
        public static int btnWizardNext = 0x7f08007b;

        public static int llBasicFeatures = 0x7f080153;
        public static int llGoldFeatures = 0x7f080154;
        public static int llPremiumFeatures = 0x7f080155;
        public static int etFatherName = 0x7f0800de;
        public static int spinnerMaritalStatus = 0x7f080211;
        public static int spinnerJanmakshar = 0x7f08020e;
        public static int spinnerMangal = 0x7f08020f;
        public static int spinnerMangalDosha = 0x7f080210;
        public static int spinnerShaniDosha = 0x7f080212;
        public static int spinnerStatus = 0x7f080214;
        public static int spinnerDisabled = 0x7f08020c;
        public static int etDisabilityDetails = 0x7f0800d9;
        public static int lblDisabilityDetails = 0x7f080148;
        public static int etHeight = 0x7f0800e3;
        public static int etWeight = 0x7f0800fa;
        public static int etNative = 0x7f0800ed;
        public static int etCaste = 0x7f0800d6;
        public static int etSubCaste = 0x7f0800f6;
        public static int etAddress = 0x7f0800d5;
        public static int etCountry = 0x7f0800d8;
        public static int etState = 0x7f0800f5;
        public static int etDistrict = 0x7f0800da;
        public static int etTaluka = 0x7f0800f8;
        public static int etPincode = 0x7f0800ee;
        public static int tvIdStatus = 0x7f080275;
        public static int cardCandidate = 0x7f080083;

        public static int aboutToolbar = 0x7f08000e;
        public static int bottomNav = 0x7f08005b;
        public static int btnCardViewProfile = 0x7f080066;
        public static int btnDownloadBiodataBottom = 0x7f080069;
        public static int btnLogout = 0x7f08006c;
        public static int btnPickIdProof = 0x7f08006e;
        public static int btnUpgradeMyPlan = 0x7f080077;
        public static int btnUpgradeToUnlock = 0x7f080079;
        public static int cardActionContact = 0x7f08007f;
        public static int cardActionEvents = 0x7f080080;
        public static int cardActionFindMatches = 0x7f080081;
        public static int cardActionShortlisted = 0x7f080082;
        public static int cardMoreProfile = 0x7f080085;
        public static int cardUrgencyBanner = 0x7f08008b;
        public static int contactToolbar = 0x7f08009f;
        public static int detailToolbar = 0x7f0800b7;
        public static int editToolbar = 0x7f0800cb;
        public static int etSearchProfiles = 0x7f0800f4;
        public static int etWhatsapp = 0x7f0800fb;
        public static int eventsToolbar = 0x7f0800fc;
        public static int fragmentContainer = 0x7f08010e;
        public static int ivMoreAvatar = 0x7f080130;
        public static int layoutCallSupport = 0x7f080137;
        public static int layoutEmailSupport = 0x7f080138;
        public static int layoutSplashFooter = 0x7f08013e;
        public static int legalToolbar = 0x7f08014c;
        public static int membershipToolbar = 0x7f08016f;
        public static int topToolbar = 0x7f080252;
        public static int tvDetailPlanBadge = 0x7f08026a;
        public static int tvDetailQuickHighlights = 0x7f08026b;
        public static int tvGridTitle = 0x7f080274;
        public static int tvNavUserName = 0x7f08027b;
        public static int tvProfileCount = 0x7f080280;
        public static int tvRowAddress = 0x7f080283;
        public static int tvRowBlood = 0x7f080284;
        public static int tvRowCityState = 0x7f080286;
        public static int tvRowComplexion = 0x7f080287;
        public static int tvRowDisabled = 0x7f080288;
        public static int tvRowDob = 0x7f080289;
        public static int tvRowEdu2 = 0x7f08028b;
        public static int tvRowFatherName = 0x7f08028c;
        public static int tvRowForWhom = 0x7f08028d;
        public static int tvRowHeight = 0x7f08028f;
        public static int tvRowJanmakshar = 0x7f080290;
        public static int tvRowMangal = 0x7f080292;
        public static int tvRowMobile = 0x7f080293;
        public static int tvRowMotherTongue = 0x7f080294;
        public static int tvRowPob = 0x7f080296;
        public static int tvRowShani = 0x7f080298;
        public static int tvRowSurname = 0x7f08029b;
        public static int tvRowTob = 0x7f08029c;
        public static int tvRowWeight = 0x7f08029d;
        public static int tvUrgencyCountdown = 0x7f0802a5;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b0021;
        public static int activity_splash = 0x7f0b0025;
        public static int activity_auth = 0x7f0b001d;
        public static int fragment_discovery = 0x7f0b0039;
        public static int item_candidate_card = 0x7f0b003e;
        public static int item_spotlight_card = 0x7f0b003f;
        public static int bottom_sheet_filter = 0x7f0b0026;
        public static int activity_edit_biodata = 0x7f0b001f;
        public static int fragment_home = 0x7f0b003a;
        public static int fragment_more = 0x7f0b003b;
        public static int activity_legal_viewer = 0x7f0b0020;
        public static int activity_about_us = 0x7f0b001c;
        public static int activity_parinay_mahotsav = 0x7f0b0023;
        public static int activity_contact_support = 0x7f0b001e;
        public static int activity_profile_detail = 0x7f0b0024;
        public static int activity_membership = 0x7f0b0022;
    }

    public static final class color {
        private color() {}

        public static int colorPrimary = 0x7f05003f;
        public static int colorPrimaryVariant = 0x7f050040;
        public static int colorSecondary = 0x7f050041;
        public static int colorBackground = 0x7f05003c;
        public static int colorSurface = 0x7f050042;
        public static int colorError = 0x7f05003d;
        public static int colorOnSurface = 0x7f05003e;

        public static int slate_900 = 0x7f05033f;
        public static int slate_800 = 0x7f05033e;
        public static int slate_700 = 0x7f05033d;
        public static int slate_600 = 0x7f05033c;
        public static int slate_500 = 0x7f05033b;
        public static int slate_400 = 0x7f05033a;
        public static int amber_50 = 0x7f05001f;
        public static int amber_100 = 0x7f05001b;
        public static int amber_200 = 0x7f05001c;
        public static int amber_300 = 0x7f05001d;
        public static int amber_400 = 0x7f05001e;
        public static int amber_500 = 0x7f050020;
        public static int amber_600 = 0x7f050021;
        public static int amber_700 = 0x7f050022;
        public static int emerald_50 = 0x7f050079;
        public static int emerald_100 = 0x7f050078;
        public static int emerald_500 = 0x7f05007a;
        public static int emerald_600 = 0x7f05007b;
        public static int emerald_700 = 0x7f05007c;
        public static int rose_50 = 0x7f05032d;
        public static int rose_100 = 0x7f05032a;
        public static int rose_200 = 0x7f05032b;
        public static int rose_400 = 0x7f05032c;
        public static int rose_500 = 0x7f05032e;
        public static int rose_600 = 0x7f05032f;
        public static int rose_700 = 0x7f050330;
        public static int rose_800 = 0x7f050331;
        public static int rose_900 = 0x7f050332;
        public static int purple_50 = 0x7f050322;
        public static int purple_100 = 0x7f05031f;
        public static int purple_200 = 0x7f050320;
        public static int purple_300 = 0x7f050321;
        public static int purple_600 = 0x7f050323;
        public static int purple_700 = 0x7f050324;
        public static int purple_800 = 0x7f050325;
        public static int purple_900 = 0x7f050326;
        public static int purple_950 = 0x7f050327;
        public static int white = 0x7f050349;
        public static int black = 0x7f050029;
        public static int transparent = 0x7f050348;

        public static int scrim_black_50 = 0x7f050333;
        public static int scrim_black_70 = 0x7f050334;
        public static int scrim_black_85 = 0x7f050335;
        public static int gray_300 = 0x7f050083;
        public static int gray_50 = 0x7f050084;
        public static int gray_100 = 0x7f050081;
        public static int gray_200 = 0x7f050082;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11001e;
        public static int tagline = 0x7f1100dc;
        public static int founder_quote = 0x7f11004d;
        public static int welcome_heading = 0x7f1100e1;
        public static int profile_completeness = 0x7f1100c9;
        public static int profile_views = 0x7f1100ca;
        public static int plan_basic = 0x7f1100c6;
        public static int plan_gold = 0x7f1100c7;
        public static int plan_premium = 0x7f1100c8;
        public static int complete_biodata_cta = 0x7f110043;
        public static int update_biodata = 0x7f1100df;
        public static int upgrade_plan = 0x7f1100e0;
        public static int support_phone_display = 0x7f1100d8;
        public static int support_email = 0x7f1100d6;
        public static int support_phone = 0x7f1100d7;
        public static int tab_all_profiles = 0x7f1100d9;
        public static int tab_my_matches = 0x7f1100da;
        public static int tab_shortlisted = 0x7f1100db;
        public static int incomplete_warning_title = 0x7f110056;
        public static int incomplete_warning_desc = 0x7f110055;
        public static int under_verification_title = 0x7f1100de;
        public static int under_verification_desc = 0x7f1100dd;
        public static int sort_recently_joined = 0x7f1100d4;
        public static int sort_age_young_to_old = 0x7f1100d3;
        public static int sort_age_old_to_young = 0x7f1100d2;
        public static int nav_home = 0x7f1100bc;
        public static int nav_matches = 0x7f1100bd;
        public static int nav_shortlisted = 0x7f1100c0;
        public static int nav_membership = 0x7f1100be;
        public static int nav_more = 0x7f1100bf;

        public static int project_id = 0x7f1100cb;
        public static int google_api_key = 0x7f11004f;
        public static int google_app_id = 0x7f110050;
        public static int google_storage_bucket = 0x7f110052;
        public static int gcm_defaultSenderId = 0x7f11004e;
        public static int google_crash_reporting_api_key = 0x7f110051;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_pill_gold = 0x7f07007c;
        public static int bg_pill_gold_gradient = 0x7f07007d;
        public static int bg_pill_rose = 0x7f07007f;
        public static int scrim_bottom_gradient = 0x7f070119;
        public static int ic_location = 0x7f0700bb;
        public static int ic_home = 0x7f0700b6;
        public static int ic_heart_filled = 0x7f0700b4;
        public static int ic_heart_outline = 0x7f0700b5;
        public static int ic_filter = 0x7f0700b2;
        public static int ic_gls_logo = 0x7f0700b3;
        public static int ic_crown = 0x7f0700b0;
        public static int ic_calendar = 0x7f0700a6;
        public static int ic_arrow_right = 0x7f0700a4;
        public static int ic_verified = 0x7f0700ce;
        public static int ic_warning = 0x7f0700cf;
        public static int ic_mail = 0x7f0700c0;
        public static int ic_phone = 0x7f0700ca;
        public static int ic_lock = 0x7f0700bc;
        public static int ic_pdf = 0x7f0700c9;
        public static int ic_search = 0x7f0700cb;
        public static int ic_back = 0x7f0700a5;
        public static int ic_check = 0x7f0700ad;
        public static int bg_input_field = 0x7f07007b;
        public static int bg_circle_icon = 0x7f07007a;
        public static int bg_pill_purple = 0x7f07007e;
        public static int bg_rounded_card = 0x7f070080;
        public static int ic_education = 0x7f0700b1;
        public static int ic_job = 0x7f0700b7;
        public static int ic_launcher_background = 0x7f0700b9;
        public static int ic_launcher_foreground = 0x7f0700ba;
        public static int ic_more = 0x7f0700c1;
        public static int ic_users = 0x7f0700cd;
    }

    public static final class xml {
        private xml() {}

        public static int data_extraction_rules = 0x7f140001;
        public static int backup_rules = 0x7f140000;
        public static int file_paths = 0x7f140002;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0d0000;
    }

    public static final class style {
        private style() {}

        public static int Theme_GlsApp_Fullscreen = 0x7f120228;
        public static int Widget_GLS_Button_Primary = 0x7f120340;
        public static int Widget_GLS_Card = 0x7f120341;
        public static int Theme_GlsApp = 0x7f120227;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0003;
        public static int ic_launcher_gls = 0x7f0e0002;
        public static int ic_launcher_foreground = 0x7f0e0001;
    }
}
