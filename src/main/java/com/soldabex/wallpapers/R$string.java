/*
 * Declares integer IDs for string resources: every field is a public static final int, and the
 * values run from 2131886162 to 2131886302 in steps of one, with no gaps and no repeats. The names
 * are in ASCII order, so uppercase letters sort before lowercase ones and digits sort before
 * underscores. Each ID therefore follows the previous name's ID by exactly one. No method reads or
 * changes these fields, so the class is a lookup table of constants that other code refers to by
 * name.
 */
package com.soldabex.wallpapers;

/**
 * The class is final, so it cannot be subclassed. It holds only compile-time constants, so there
 * is no per-instance state to manage.
 */
public final class R$string {
    /**
     * Each field has a literal initializer, which makes it a Java constant variable. Code in other
     * classes gets the value copied in when it is compiled. If a number here is edited, callers
     * keep the old value until they are recompiled.
     */
    public static final int define_AboutLibraries = 2131886162;
    public static final int define_fastadapter = 2131886163;
    /**
     * The license entries are in ASCII order: Apache_2_0 and BSD_2_Clause come before asdkl and
     * mit because uppercase letters sort before lowercase ones. Their IDs rise in that same order,
     * from 2131886164 to 2131886167.
     */
    public static final int define_license_Apache_2_0 = 2131886164;
    public static final int define_license_BSD_2_Clause = 2131886165;
    public static final int define_license_asdkl = 2131886166;
    public static final int define_license_mit = 2131886167;
    /**
     * The define_plu_ block starts here, one ID after the last license entry. From here to the end
     * of the class, each following field is exactly one greater than the field above it.
     */
    public static final int define_plu_androidx_activity__activity = 2131886168;
    public static final int define_plu_androidx_activity__activity_ktx = 2131886169;
    public static final int define_plu_androidx_annotation__annotation = 2131886170;
    public static final int define_plu_androidx_annotation__annotation_experimental = 2131886171;
    public static final int define_plu_androidx_appcompat__appcompat = 2131886172;
    /**
     * appcompat__appcompat_resources follows appcompat__appcompat and takes the next ID. This
     * holds for every pair where one name extends another, such as activity and activity_ktx.
     */
    public static final int define_plu_androidx_appcompat__appcompat_resources = 2131886173;
    public static final int define_plu_androidx_arch_core__core_common = 2131886174;
    public static final int define_plu_androidx_arch_core__core_runtime = 2131886175;
    public static final int define_plu_androidx_asynclayoutinflater__asynclayoutinflater = 2131886176;
    public static final int define_plu_androidx_browser__browser = 2131886177;
    public static final int define_plu_androidx_cardview__cardview = 2131886178;
    public static final int define_plu_androidx_collection__collection = 2131886179;
    public static final int define_plu_androidx_collection__collection_ktx = 2131886180;
    public static final int define_plu_androidx_constraintlayout__constraintlayout = 2131886181;
    public static final int define_plu_androidx_constraintlayout__constraintlayout_core = 2131886182;
    public static final int define_plu_androidx_coordinatorlayout__coordinatorlayout = 2131886183;
    public static final int define_plu_androidx_core__core = 2131886184;
    public static final int define_plu_androidx_core__core_ktx = 2131886185;
    public static final int define_plu_androidx_cursoradapter__cursoradapter = 2131886186;
    public static final int define_plu_androidx_customview__customview = 2131886187;
    public static final int define_plu_androidx_databinding__viewbinding = 2131886188;
    public static final int define_plu_androidx_documentfile__documentfile = 2131886189;
    public static final int define_plu_androidx_drawerlayout__drawerlayout = 2131886190;
    public static final int define_plu_androidx_dynamicanimation__dynamicanimation = 2131886191;
    public static final int define_plu_androidx_fragment__fragment = 2131886192;
    public static final int define_plu_androidx_fragment__fragment_ktx = 2131886193;
    public static final int define_plu_androidx_interpolator__interpolator = 2131886194;
    public static final int define_plu_androidx_legacy__legacy_support_core_ui = 2131886195;
    public static final int define_plu_androidx_legacy__legacy_support_core_utils = 2131886196;
    public static final int define_plu_androidx_legacy__legacy_support_v4 = 2131886197;
    public static final int define_plu_androidx_lifecycle__lifecycle_common = 2131886198;
    public static final int define_plu_androidx_lifecycle__lifecycle_extensions = 2131886199;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata = 2131886200;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core = 2131886201;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core_ktx = 2131886202;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_ktx = 2131886203;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime = 2131886204;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime_ktx = 2131886205;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel = 2131886206;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_ktx = 2131886207;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_savedstate = 2131886208;
    public static final int define_plu_androidx_loader__loader = 2131886209;
    public static final int define_plu_androidx_localbroadcastmanager__localbroadcastmanager = 2131886210;
    public static final int define_plu_androidx_media__media = 2131886211;
    public static final int define_plu_androidx_multidex__multidex = 2131886212;
    public static final int define_plu_androidx_navigation__navigation_common = 2131886213;
    public static final int define_plu_androidx_navigation__navigation_common_ktx = 2131886214;
    public static final int define_plu_androidx_navigation__navigation_fragment = 2131886215;
    public static final int define_plu_androidx_navigation__navigation_fragment_ktx = 2131886216;
    public static final int define_plu_androidx_navigation__navigation_runtime = 2131886217;
    public static final int define_plu_androidx_navigation__navigation_runtime_ktx = 2131886218;
    public static final int define_plu_androidx_print__print = 2131886219;
    public static final int define_plu_androidx_recyclerview__recyclerview = 2131886220;
    public static final int define_plu_androidx_room__room_common = 2131886221;
    public static final int define_plu_androidx_room__room_ktx = 2131886222;
    public static final int define_plu_androidx_room__room_runtime = 2131886223;
    public static final int define_plu_androidx_savedstate__savedstate = 2131886224;
    public static final int define_plu_androidx_slidingpanelayout__slidingpanelayout = 2131886225;
    public static final int define_plu_androidx_sqlite__sqlite = 2131886226;
    public static final int define_plu_androidx_sqlite__sqlite_framework = 2131886227;
    public static final int define_plu_androidx_startup__startup_runtime = 2131886228;
    public static final int define_plu_androidx_swiperefreshlayout__swiperefreshlayout = 2131886229;
    public static final int define_plu_androidx_transition__transition = 2131886230;
    public static final int define_plu_androidx_vectordrawable__vectordrawable = 2131886231;
    public static final int define_plu_androidx_vectordrawable__vectordrawable_animated = 2131886232;
    public static final int define_plu_androidx_versionedparcelable__versionedparcelable = 2131886233;
    /**
     * viewpager2__viewpager2 comes before viewpager__viewpager because the digit 2 sorts before
     * the underscore in ASCII. As a result it holds the smaller ID, 2131886234 against 2131886235.
     */
    public static final int define_plu_androidx_viewpager2__viewpager2 = 2131886234;
    public static final int define_plu_androidx_viewpager__viewpager = 2131886235;
    public static final int define_plu_androidx_work__work_runtime = 2131886236;
    /**
     * The com_ entries continue the sequence directly from the last androidx entry, which is
     * 2131886236. So the block boundary leaves no gap in the numbering.
     */
    public static final int define_plu_com_facebook_shimmer__shimmer = 2131886237;
    /**
     * Kennyc1012 sorts before bumptech because uppercase K comes before lowercase b in ASCII. This
     * is why this entry has a lower ID than the four glide entries that follow it.
     */
    public static final int define_plu_com_github_Kennyc1012__MultiStateView = 2131886238;
    public static final int define_plu_com_github_bumptech_glide__annotations = 2131886239;
    public static final int define_plu_com_github_bumptech_glide__disklrucache = 2131886240;
    public static final int define_plu_com_github_bumptech_glide__gifdecoder = 2131886241;
    public static final int define_plu_com_github_bumptech_glide__glide = 2131886242;
    public static final int define_plu_com_github_f0ris_sweetalert__library = 2131886243;
    public static final int define_plu_com_github_jetradarmobile__android_snowfall = 2131886244;
    public static final int define_plu_com_github_lawloretienne__discreteslider = 2131886245;
    public static final int define_plu_com_github_leonardoxh__retrofit2_livedata_adapter = 2131886246;
    public static final int define_plu_com_github_thekhaeng__pushdown_anim_click = 2131886247;
    public static final int define_plu_com_google_android_datatransport__transport_api = 2131886248;
    public static final int define_plu_com_google_android_datatransport__transport_backend_cct = 2131886249;
    public static final int define_plu_com_google_android_datatransport__transport_runtime = 2131886250;
    public static final int define_plu_com_google_android_gms__play_services_ads = 2131886251;
    public static final int define_plu_com_google_android_gms__play_services_ads_base = 2131886252;
    public static final int define_plu_com_google_android_gms__play_services_ads_identifier = 2131886253;
    public static final int define_plu_com_google_android_gms__play_services_ads_lite = 2131886254;
    public static final int define_plu_com_google_android_gms__play_services_appset = 2131886255;
    public static final int define_plu_com_google_android_gms__play_services_base = 2131886256;
    public static final int define_plu_com_google_android_gms__play_services_basement = 2131886257;
    public static final int define_plu_com_google_android_gms__play_services_measurement = 2131886258;
    public static final int define_plu_com_google_android_gms__play_services_measurement_api = 2131886259;
    public static final int define_plu_com_google_android_gms__play_services_measurement_base = 2131886260;
    public static final int define_plu_com_google_android_gms__play_services_measurement_impl = 2131886261;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk = 2131886262;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk_api = 2131886263;
    public static final int define_plu_com_google_android_gms__play_services_stats = 2131886264;
    public static final int define_plu_com_google_android_gms__play_services_tasks = 2131886265;
    public static final int define_plu_com_google_android_material__material = 2131886266;
    public static final int define_plu_com_google_android_ump__user_messaging_platform = 2131886267;
    /**
     * Worked check of the sequence: this field sits 106 fields after the first one, and 2131886162
     * plus 106 gives 2131886268, which matches its value.
     */
    public static final int define_plu_com_google_code_gson__gson = 2131886268;
    public static final int define_plu_com_google_firebase__firebase_analytics = 2131886269;
    public static final int define_plu_com_google_firebase__firebase_annotations = 2131886270;
    public static final int define_plu_com_google_firebase__firebase_bom = 2131886271;
    public static final int define_plu_com_google_firebase__firebase_common = 2131886272;
    public static final int define_plu_com_google_firebase__firebase_components = 2131886273;
    public static final int define_plu_com_google_firebase__firebase_crashlytics = 2131886274;
    public static final int define_plu_com_google_firebase__firebase_encoders = 2131886275;
    public static final int define_plu_com_google_firebase__firebase_encoders_json = 2131886276;
    public static final int define_plu_com_google_firebase__firebase_installations = 2131886277;
    public static final int define_plu_com_google_firebase__firebase_installations_interop = 2131886278;
    public static final int define_plu_com_google_firebase__firebase_measurement_connector = 2131886279;
    public static final int define_plu_com_google_guava__listenablefuture = 2131886280;
    public static final int define_plu_com_mikepenz__aboutlibraries_core = 2131886281;
    public static final int define_plu_com_mikepenz__fastadapter = 2131886282;
    public static final int define_plu_com_mikhaellopez__circularimageview = 2131886283;
    public static final int define_plu_com_pnikosis__materialish_progress = 2131886284;
    public static final int define_plu_com_squareup_okhttp3__okhttp = 2131886285;
    public static final int define_plu_com_squareup_okio__okio = 2131886286;
    public static final int define_plu_com_squareup_retrofit2__converter_gson = 2131886287;
    public static final int define_plu_com_squareup_retrofit2__retrofit = 2131886288;
    /**
     * The javax_ and org_ groups follow com_squareup and keep the same step of one. This shows the
     * ordering runs over the whole name, not within each prefix separately.
     */
    public static final int define_plu_javax_inject__javax_inject = 2131886289;
    public static final int define_plu_org_jetbrains__annotations = 2131886290;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_android_extensions_runtime = 2131886291;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib = 2131886292;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_common = 2131886293;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk7 = 2131886294;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk8 = 2131886295;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_android = 2131886296;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core = 2131886297;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core_jvm = 2131886298;
    public static final int define_plu_org_koin__koin_android = 2131886299;
    public static final int define_plu_org_koin__koin_androidx_scope = 2131886300;
    public static final int define_plu_org_koin__koin_androidx_viewmodel = 2131886301;
    /**
     * The last field holds the highest value. It is 2131886302, which is 140 above the first
     * field, for 141 fields in total.
     */
    public static final int define_plu_org_koin__koin_core = 2131886302;
}
