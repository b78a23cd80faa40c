/*
 * Wraps parsed configuration JSON in a tree of read-only views instead of copying it. Each getter
 * looks its key up in the wrapped JSONObject at call time, so a later change to that object shows
 * up in the next read. The root reads a few segment strings and the config section; Config and its
 * nested static classes each wrap one sub-object and build further wrappers for their own
 * sub-sections. The private helpers string, object, stringMap and listMap do every conversion,
 * while booleans and numbers come straight from the opt methods.
 */
package ru.pelraro.mailapp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The configuration that the app receives as JSON, read from its {@link JSONObject} on each call.
 * A getter returns the key's value, or false, 0, null or an empty map when the key is absent, and
 * a has-method says whether the key is present. A nested getter always returns an object, built on
 * an empty JSON object when its section is absent, and map getters keep the JSON keys in order.
 */
public class DTOConfiguration {

    /**
     * The one object every root getter reads. The constructor stores the caller's instance as is,
     * so this class and whoever built it share the same JSONObject.
     */
    private final JSONObject json;

    /**
     * Nothing checks the argument. A null object is stored as is and makes the first getter or
     * has-method call throw NullPointerException.
     */
    public DTOConfiguration(JSONObject json) {
        this.json = json;
    }

    /**
     * {"segment": 42} reads as "42" because string() turns any non-null value into text.
     * {"segment": null} and a missing key both read as null, and only hasSegment() tells them
     * apart: it is true for the first and false for the second.
     */
    public String getSegment() { return string(json, "segment"); }
    public boolean hasSegment() { return json.has("segment"); }
    public String getShortSegments() { return string(json, "short_segments"); }
    public boolean hasShortSegments() { return json.has("short_segments"); }
    /**
     * A segments value given as a string, number or array reads as an empty map, while
     * hasSegments() still returns true. A value inside the object is turned into text, so
     * {"segments": {"a": 1}} gives a mapped to "1".
     */
    public Map<String, String> getSegments() { return stringMap(json, "segments"); }
    public boolean hasSegments() { return json.has("segments"); }
    /**
     * Read as text like the other root strings, so 7 and "7" under config_v come back alike as
     * "7". A caller that needs a number has to parse it.
     */
    public String getConfigV() { return string(json, "config_v"); }
    public boolean hasConfigV() { return json.has("config_v"); }
    public String getCondS() { return string(json, "cond_s"); }
    public boolean hasCondS() { return json.has("cond_s"); }
    /**
     * Each call allocates a new Config that holds only the reference, so repeating the call costs
     * little. When config is missing or is not an object, each call wraps a separate new empty
     * JSONObject.
     */
    public Config getConfig() { return new Config(object(json, "config")); }
    /**
     * True even for "config": null. In that case getConfig() wraps an empty object, because
     * optJSONObject yields null for the JSON null marker. So a true result here does not mean any
     * Config getter will find its key.
     */
    public boolean hasConfig() { return json.has("config"); }

    /**
     * isNull is true both for a missing key and for JSON null, which is why it is checked first:
     * both cases return null rather than text. Every other value is converted to text: 12 gives
     * "12", true gives "true", and a nested object gives its JSON text.
     */
    private static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * optJSONObject returns null both when the key is missing and when the value is not an object,
     * such as a string, number, array or JSON null. All of these therefore read as the same empty
     * section. The substitute object stays local and is never put back into json, so has-methods
     * still report the key exactly as before.
     */
    private static JSONObject object(JSONObject json, String key) {
        JSONObject value = json.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    /**
     * Values go through string(), so {"a": "x", "b": 5, "c": null} becomes a=x, b="5" and c mapped
     * to null. A nested object or array becomes its JSON text, not a map. Each call builds a new
     * LinkedHashMap, so changing the result leaves the JSON untouched.
     */
    private static Map<String, String> stringMap(JSONObject json, String key) {
        JSONObject object = object(json, key);
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String name = names.next();
            map.put(name, string(object, name));
        }
        return map;
    }

    /**
     * Only WebviewConfig.getInnerDomains calls this. Each key should map to an array; any other
     * value, JSON null included, still gets an entry, but with an empty list. So {"a": ["x", 2],
     * "b": "y"} becomes a=[x, 2] and b=[].
     */
    private static Map<String, List<String>> listMap(JSONObject json, String key) {
        JSONObject object = object(json, key);
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray array = object.optJSONArray(name);
            List<String> list = new ArrayList<>();
            // The array null check sits in the loop condition, so a value that is not an array
            // skips the loop and still stores an empty list under its key.
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(array.optString(i));
            }
            map.put(name, list);
        }
        return map;
    }

    /**
     * Wraps the config section. Like every wrapper below it, its constructor is private, so only
     * getters in this file create one, and it holds nothing but the JSONObject reference.
     */
    public static class Config {
        private final JSONObject json;
        private Config(JSONObject json) { this.json = json; }

        /**
         * Booleans come from optBoolean, which accepts JSON true and the string "true" in any
         * case, so "TRUE" reads as true. The number 1 and the string "yes" both read as false.
         */
        public boolean isPrivacyPolicyPermissionPlateEnabled() { return json.optBoolean("privacy_policy_permission_plate_enabled"); }
        public boolean hasPrivacyPolicyPermissionPlateEnabled() { return json.has("privacy_policy_permission_plate_enabled"); }
        /**
         * optLong truncates fractions, so 30.9 gives 30 and "45" gives 45. A string that is not a
         * number gives 0, just as a missing key does, but the has-method returns true in that
         * case.
         */
        public long getOkHttpPingInterval() { return json.optLong("ok_http_ping_interval"); }
        public boolean hasOkHttpPingInterval() { return json.has("ok_http_ping_interval"); }
        public boolean isRequestDurationAnalyticsEnabled() { return json.optBoolean("request_duration_analytics_enabled"); }
        public boolean hasRequestDurationAnalyticsEnabled() { return json.has("request_duration_analytics_enabled"); }
        public boolean isCrashlyticsEnabled() { return json.optBoolean("crashlytics_enabled"); }
        public boolean hasCrashlyticsEnabled() { return json.has("crashlytics_enabled"); }
        public boolean isBatchPrefetchEnabled() { return json.optBoolean("batch_prefetch_enabled"); }
        public boolean hasBatchPrefetchEnabled() { return json.has("batch_prefetch_enabled"); }
        public boolean isEnableSystemUseragentUpdate() { return json.optBoolean("enable_system_useragent_update"); }
        public boolean hasEnableSystemUseragentUpdate() { return json.has("enable_system_useragent_update"); }
        public boolean isMovePushProcessingEnabled() { return json.optBoolean("move_push_processing_enabled"); }
        public boolean hasMovePushProcessingEnabled() { return json.has("move_push_processing_enabled"); }
        /**
         * Every section getter in Config follows this pattern: it wraps object(json, key). A
         * section given as a string or number therefore reads as empty while its has-method is
         * true, and the nested classes below read these sections.
         */
        public ClickerConfig getClicker() { return new ClickerConfig(object(json, "clicker")); }
        public boolean hasClicker() { return json.has("clicker"); }
        public DarkTheme getDarkTheme() { return new DarkTheme(object(json, "dark_theme")); }
        public boolean hasDarkTheme() { return json.has("dark_theme"); }
        public OrderStatus getOrderStatus() { return new OrderStatus(object(json, "order_status")); }
        public boolean hasOrderStatus() { return json.has("order_status"); }
        public boolean isMessageStyleNotification() { return json.optBoolean("message_style_notification"); }
        public boolean hasMessageStyleNotification() { return json.has("message_style_notification"); }
        public RestoreAuthFlowConfig getRestoreAuthFlow() { return new RestoreAuthFlowConfig(object(json, "restore_auth_flow")); }
        public boolean hasRestoreAuthFlow() { return json.has("restore_auth_flow"); }
        public boolean isRouterNotificationEnabled() { return json.optBoolean("router_notification_enabled"); }
        public boolean hasRouterNotificationEnabled() { return json.has("router_notification_enabled"); }
        public boolean isBetaChannelEnabled() { return json.optBoolean("beta_channel_enabled"); }
        public boolean hasBetaChannelEnabled() { return json.has("beta_channel_enabled"); }
        /**
         * Text settings like this one come back through string(), so a numeric 2 reads as "2", and
         * an explicit null reads the same as a missing key.
         */
        public String getGibddPlateSkin() { return string(json, "gibdd_plate_skin"); }
        public boolean hasGibddPlateSkin() { return json.has("gibdd_plate_skin"); }
        public String getGibddPlateCheckFinesUrl() { return string(json, "gibdd_plate_check_fines_url"); }
        public boolean hasGibddPlateCheckFinesUrl() { return json.has("gibdd_plate_check_fines_url"); }
        /**
         * Ints come from optInt, which narrows through Number.intValue without raising an error:
         * 3000000000 comes back as -1294967296, 4.8 as 4, and "12" as 12.
         */
        public int getMonetaPlateMaxLines() { return json.optInt("moneta_plate_max_lines"); }
        public boolean hasMonetaPlateMaxLines() { return json.has("moneta_plate_max_lines"); }
        public RedesignPaymentPlates getRedesignPaymentPlates() { return new RedesignPaymentPlates(object(json, "redesign_payment_plates")); }
        public boolean hasRedesignPaymentPlates() { return json.has("redesign_payment_plates"); }
        public MailsListPaymentPlates getMailsListPaymentPlates() { return new MailsListPaymentPlates(object(json, "mails_list_payment_plates")); }
        public boolean hasMailsListPaymentPlates() { return json.has("mails_list_payment_plates"); }
        public String getJsonname() { return string(json, "jsonname"); }
        public boolean hasJsonname() { return json.has("jsonname"); }
        /**
         * Builds a new map on each call from this key's object through stringMap. An entry whose
         * value is itself an object is stored as that object's JSON text, not as a nested map.
         */
        public Map<String, String> getTrustedUrls() { return stringMap(json, "trusted_urls"); }
        public boolean hasTrustedUrls() { return json.has("trusted_urls"); }
        /**
         * Keys and values both arrive as strings, so a handler given as the number 5 is stored as
         * "5". A handler given as JSON null is kept as a key mapped to null rather than dropped.
         */
        public Map<String, String> getInternalApiUrlsHandlers() { return stringMap(json, "internal_api_urls_handlers"); }
        public boolean hasInternalApiUrlsHandlers() { return json.has("internal_api_urls_handlers"); }
        public NotificationSmartReplies getNotificationSmartReplies() { return new NotificationSmartReplies(object(json, "notification_smart_replies")); }
        public boolean hasNotificationSmartReplies() { return json.has("notification_smart_replies"); }
        public TechStats getTechStats() { return new TechStats(object(json, "tech_stats")); }
        public boolean hasTechStats() { return json.has("tech_stats"); }
        public QrAuth getQrAuth() { return new QrAuth(object(json, "qr_auth")); }
        public boolean hasQrAuth() { return json.has("qr_auth"); }
        public SocialLogin getSocialLogin() { return new SocialLogin(object(json, "social_login")); }
        public boolean hasSocialLogin() { return json.has("social_login"); }
        public EsiaConfig getEsiaConfig() { return new EsiaConfig(object(json, "esia_config")); }
        public boolean hasEsiaConfig() { return json.has("esia_config"); }
        public PhishingConfig getPhishingConfig() { return new PhishingConfig(object(json, "phishing_config")); }
        public boolean hasPhishingConfig() { return json.has("phishing_config"); }
        public TrustedMailConfig getTrustedMailConfig() { return new TrustedMailConfig(object(json, "trusted_mail_config")); }
        public boolean hasTrustedMailConfig() { return json.has("trusted_mail_config"); }
        public CategoryFeedbackConfig getCategoryFeedbackConfig() { return new CategoryFeedbackConfig(object(json, "category_feedback_config")); }
        public boolean hasCategoryFeedbackConfig() { return json.has("category_feedback_config"); }
        public PushPromoConfig getPushPromoConfig() { return new PushPromoConfig(object(json, "push_promo_config")); }
        public boolean hasPushPromoConfig() { return json.has("push_promo_config"); }
        public AuthFlow getAuthFlow() { return new AuthFlow(object(json, "auth_flow")); }
        public boolean hasAuthFlow() { return json.has("auth_flow"); }
        public RegFlow getRegFlow() { return new RegFlow(object(json, "reg_flow")); }
        public boolean hasRegFlow() { return json.has("reg_flow"); }
        /**
         * This class reads only whether omicron_promo_plates and promo are present. Whatever value
         * they hold, JSON null included, makes these two methods return true.
         */
        public boolean hasOmicronPromoPlates() { return json.has("omicron_promo_plates"); }
        public boolean hasPromo() { return json.has("promo"); }
        public Resources getResources() { return new Resources(object(json, "resources")); }
        public boolean hasResources() { return json.has("resources"); }
        public boolean isUseCommonMailList() { return json.optBoolean("use_common_mail_list"); }
        public boolean hasUseCommonMailList() { return json.has("use_common_mail_list"); }
        public boolean isUseReferenceTable() { return json.optBoolean("use_reference_table"); }
        public boolean hasUseReferenceTable() { return json.has("use_reference_table"); }
        /**
         * The JSON key keeps its is_ prefix, is_using_js_calculated_height, while both method
         * names drop it. Renaming the key means changing both string literals.
         */
        public boolean isUsingJsCalculatedHeight() { return json.optBoolean("is_using_js_calculated_height"); }
        public boolean hasUsingJsCalculatedHeight() { return json.has("is_using_js_calculated_height"); }
        public String getRestoreAccessUrl() { return string(json, "restore_access_url"); }
        public boolean hasRestoreAccessUrl() { return json.has("restore_access_url"); }
        public String getCleanmasterUrl() { return string(json, "cleanmaster_url"); }
        public boolean hasCleanmasterUrl() { return json.has("cleanmaster_url"); }
        public String getCovidUrl() { return string(json, "covid_url"); }
        public boolean hasCovidUrl() { return json.has("covid_url"); }
        public String getThemePickerUrl() { return string(json, "theme_picker_url"); }
        public boolean hasThemePickerUrl() { return json.has("theme_picker_url"); }
        public String getOnlineBonusUrl() { return string(json, "online_bonus_url"); }
        public boolean hasOnlineBonusUrl() { return json.has("online_bonus_url"); }
        /**
         * Like every section getter, the wrapper is rebuilt per call. A payment_center given as an
         * array reads as an empty section, so its url is null and both limits are 0.
         */
        public PaymentCenterSettings getPaymentCenter() { return new PaymentCenterSettings(object(json, "payment_center")); }
        public boolean hasPaymentCenter() { return json.has("payment_center"); }
        public String getEulaUrl() { return string(json, "eula_url"); }
        public boolean hasEulaUrl() { return json.has("eula_url"); }
        public boolean isUseNewEulaStrings() { return json.optBoolean("use_new_eula_strings"); }
        public boolean hasUseNewEulaStrings() { return json.has("use_new_eula_strings"); }
        public boolean isAllowRegistrationsWithoutPhone() { return json.optBoolean("allow_registrations_without_phone"); }
        public boolean hasAllowRegistrationsWithoutPhone() { return json.has("allow_registrations_without_phone"); }
        public boolean isAuthenticationSocialVkRegistrationByDefault() { return json.optBoolean("authentication_social_vk_registration_by_default"); }
        public boolean hasAuthenticationSocialVkRegistrationByDefault() { return json.has("authentication_social_vk_registration_by_default"); }
        public boolean isAuthenticationSocialVkRegistrationByDefaultCanBeSkipped() { return json.optBoolean("authentication_social_vk_registration_by_default_can_be_skipped"); }
        public boolean hasAuthenticationSocialVkRegistrationByDefaultCanBeSkipped() { return json.has("authentication_social_vk_registration_by_default_can_be_skipped"); }
        public boolean isInternetruRegistrationEnabled() { return json.optBoolean("internetru_registration_enabled"); }
        public boolean hasInternetruRegistrationEnabled() { return json.has("internetru_registration_enabled"); }
        public boolean isInternetruSecurityEnabled() { return json.optBoolean("internetru_security_enabled"); }
        public boolean hasInternetruSecurityEnabled() { return json.has("internetru_security_enabled"); }
        public boolean isMiniMail() { return json.optBoolean("mini_mail"); }
        public boolean hasMiniMail() { return json.has("mini_mail"); }
        public boolean isLightMode() { return json.optBoolean("light_mode"); }
        public boolean hasLightMode() { return json.has("light_mode"); }
        public boolean isUnsubscribeEnabled() { return json.optBoolean("unsubscribe_enabled"); }
        public boolean hasUnsubscribeEnabled() { return json.has("unsubscribe_enabled"); }
        public String getSecuritySettingsUrl() { return string(json, "security_settings_url"); }
        public boolean hasSecuritySettingsUrl() { return json.has("security_settings_url"); }
        /**
         * security_settings_domains is a single string, not a list. A JSON array here arrives as
         * its JSON text, such as ["a","b"], with no splitting.
         */
        public String getSecuritySettingsDomains() { return string(json, "security_settings_domains"); }
        public boolean hasSecuritySettingsDomains() { return json.has("security_settings_domains"); }
        public boolean isShowRemoveDialogInMailView() { return json.optBoolean("show_remove_dialog_in_mail_view"); }
        public boolean hasShowRemoveDialogInMailView() { return json.has("show_remove_dialog_in_mail_view"); }
        public boolean isSanitizeHtmlEnabled() { return json.optBoolean("sanitize_html_enabled"); }
        public boolean hasSanitizeHtmlEnabled() { return json.has("sanitize_html_enabled"); }
        public boolean isCheckFacebookInstalled() { return json.optBoolean("check_facebook_installed"); }
        public boolean hasCheckFacebookInstalled() { return json.has("check_facebook_installed"); }
        public boolean isEnableReportLastExitReasonId() { return json.optBoolean("enable_report_last_exit_reason_id"); }
        public boolean hasEnableReportLastExitReasonId() { return json.has("enable_report_last_exit_reason_id"); }
        public boolean isEnableForceAuthByVkid() { return json.optBoolean("enable_force_auth_by_vkid"); }
        public boolean hasEnableForceAuthByVkid() { return json.has("enable_force_auth_by_vkid"); }
        public VkidBindEmailPromo getVkidBindEmailPromo() { return new VkidBindEmailPromo(object(json, "vkid_bind_email_promo")); }
        public boolean hasVkidBindEmailPromo() { return json.has("vkid_bind_email_promo"); }
        public VkBindInSettings getVkBindInSettings() { return new VkBindInSettings(object(json, "vk_bind_in_settings")); }
        public boolean hasVkBindInSettings() { return json.has("vk_bind_in_settings"); }
        public NpcPromo getNpcPromo() { return new NpcPromo(object(json, "npc_promo")); }
        public boolean hasNpcPromo() { return json.has("npc_promo"); }
        public MultiaccPromo getMultiaccPromo() { return new MultiaccPromo(object(json, "multiacc_promo")); }
        public boolean hasMultiaccPromo() { return json.has("multiacc_promo"); }
        public boolean isDataAttributesExtractionEnabled() { return json.optBoolean("data_attributes_extraction_enabled"); }
        public boolean hasDataAttributesExtractionEnabled() { return json.has("data_attributes_extraction_enabled"); }
        public boolean isAddContactFooterEnabled() { return json.optBoolean("add_contact_footer_enabled"); }
        public boolean hasAddContactFooterEnabled() { return json.has("add_contact_footer_enabled"); }
        public boolean isReadPushButtonShow() { return json.optBoolean("read_push_button_show"); }
        public boolean hasReadPushButtonShow() { return json.has("read_push_button_show"); }
        public boolean isPushActionIconAllowed() { return json.optBoolean("push_action_icon_allowed"); }
        public boolean hasPushActionIconAllowed() { return json.has("push_action_icon_allowed"); }
        public boolean isLibverifyEnabled() { return json.optBoolean("libverify_enabled"); }
        public boolean hasLibverifyEnabled() { return json.has("libverify_enabled"); }
        public boolean isAccountManagerFallbackEnabled() { return json.optBoolean("account_manager_fallback_enabled"); }
        public boolean hasAccountManagerFallbackEnabled() { return json.has("account_manager_fallback_enabled"); }
        public boolean isRecaptchaEnabled() { return json.optBoolean("recaptcha_enabled"); }
        public boolean hasRecaptchaEnabled() { return json.has("recaptcha_enabled"); }
        public boolean isMsgBodyAdBlockEnabled() { return json.optBoolean("msg_body_ad_block_enabled"); }
        public boolean hasMsgBodyAdBlockEnabled() { return json.has("msg_body_ad_block_enabled"); }
        /**
         * The unit comes only from the key name; the value is a raw int, so "60" gives 60 and 1.5
         * gives 1.
         */
        public int getConnectionSamplingPeriodSeconds() { return json.optInt("connection_sampling_period_seconds"); }
        public boolean hasConnectionSamplingPeriodSeconds() { return json.has("connection_sampling_period_seconds"); }
        public boolean isUseNotOnlyTransactionCategoriesForSearch() { return json.optBoolean("use_not_only_transaction_categories_for_search"); }
        public boolean hasUseNotOnlyTransactionCategoriesForSearch() { return json.has("use_not_only_transaction_categories_for_search"); }
        public boolean isSearchByLabelsEnabled() { return json.optBoolean("search_by_labels_enabled"); }
        public boolean hasSearchByLabelsEnabled() { return json.has("search_by_labels_enabled"); }
        public boolean isLogsInCrashReportEnabled() { return json.optBoolean("logs_in_crash_report_enabled"); }
        public boolean hasLogsInCrashReportEnabled() { return json.has("logs_in_crash_report_enabled"); }
        public boolean isUserDataRefreshEnabled() { return json.optBoolean("user_data_refresh_enabled"); }
        public boolean hasUserDataRefreshEnabled() { return json.has("user_data_refresh_enabled"); }
        public boolean isSubmitFormEnabled() { return json.optBoolean("submit_form_enabled"); }
        public boolean hasSubmitFormEnabled() { return json.has("submit_form_enabled"); }
        public boolean isSafetyVerificationEnabled() { return json.optBoolean("safety_verification_enabled"); }
        public boolean hasSafetyVerificationEnabled() { return json.has("safety_verification_enabled"); }
        public ChangeCategoryConfig getChangeCategory() { return new ChangeCategoryConfig(object(json, "change_category")); }
        public boolean hasChangeCategory() { return json.has("change_category"); }
        public ScheduleSendConfig getSchedule() { return new ScheduleSendConfig(object(json, "schedule")); }
        public boolean hasSchedule() { return json.has("schedule"); }
        public AppSyncConfig getAppSync() { return new AppSyncConfig(object(json, "app_sync")); }
        public boolean hasAppSync() { return json.has("app_sync"); }
        public ShrinkConfig getShrinkConfig() { return new ShrinkConfig(object(json, "shrink_config")); }
        public boolean hasShrinkConfig() { return json.has("shrink_config"); }
        public boolean isRealSelectAllEnabled() { return json.optBoolean("real_select_all_enabled"); }
        public boolean hasRealSelectAllEnabled() { return json.has("real_select_all_enabled"); }
        public boolean isRealSelectAllEnabledInTrash() { return json.optBoolean("real_select_all_enabled_in_trash"); }
        public boolean hasRealSelectAllEnabledInTrash() { return json.has("real_select_all_enabled_in_trash"); }
        /**
         * A version kept as text, so 2.1 arrives as "2.1". Nothing here compares versions; any
         * ordering has to be done on the returned string.
         */
        public String getMinSupportedSbrowserVersion() { return string(json, "min_supported_sbrowser_version"); }
        public boolean hasMinSupportedSbrowserVersion() { return json.has("min_supported_sbrowser_version"); }
        public boolean isUnifiedAttachDownloadEnabled() { return json.optBoolean("unified_attach_download_enabled"); }
        public boolean hasUnifiedAttachDownloadEnabled() { return json.has("unified_attach_download_enabled"); }
        public boolean isPersonalDataProcessingDenialVisible() { return json.optBoolean("personal_data_processing_denial_visible"); }
        public boolean hasPersonalDataProcessingDenialVisible() { return json.has("personal_data_processing_denial_visible"); }
        public boolean isCloudUploadEnabled() { return json.optBoolean("cloud_upload_enabled"); }
        public boolean hasCloudUploadEnabled() { return json.has("cloud_upload_enabled"); }
        /**
         * dkim_warning, contacts_orm and default_dkim_more_url are all text; a boolean or number
         * under them arrives as "true" or "5".
         */
        public String getDkimWarning() { return string(json, "dkim_warning"); }
        public boolean hasDkimWarning() { return json.has("dkim_warning"); }
        public String getContactsOrm() { return string(json, "contacts_orm"); }
        public boolean hasContactsOrm() { return json.has("contacts_orm"); }
        public String getDefaultDkimMoreUrl() { return string(json, "default_dkim_more_url"); }
        public boolean hasDefaultDkimMoreUrl() { return json.has("default_dkim_more_url"); }
        public boolean isSmartReplyEnabled() { return json.optBoolean("smart_reply_enabled"); }
        public boolean hasSmartReplyEnabled() { return json.has("smart_reply_enabled"); }
        public FastReply getFastReply() { return new FastReply(object(json, "fast_reply")); }
        public boolean hasFastReply() { return json.has("fast_reply"); }
        public boolean isBackendQuoteEnabled() { return json.optBoolean("backend_quote_enabled"); }
        public boolean hasBackendQuoteEnabled() { return json.has("backend_quote_enabled"); }
        /**
         * The getter reads exactly the key server_quotation_trashold. A JSON key spelled
         * differently is never looked up, so this returns 0 and the has-method returns false.
         */
        public int getServerQuotationTrashold() { return json.optInt("server_quotation_trashold"); }
        public boolean hasServerQuotationTrashold() { return json.has("server_quotation_trashold"); }
        public int getDrawerScrollAngle() { return json.optInt("drawer_scroll_angle"); }
        public boolean hasDrawerScrollAngle() { return json.has("drawer_scroll_angle"); }
        public boolean isFirebasePerformanceEnabled() { return json.optBoolean("firebase_performance_enabled"); }
        public boolean hasFirebasePerformanceEnabled() { return json.has("firebase_performance_enabled"); }
        public boolean isAuthTypePreferenceEnabled() { return json.optBoolean("auth_type_preference_enabled"); }
        public boolean hasAuthTypePreferenceEnabled() { return json.has("auth_type_preference_enabled"); }
        public boolean isSanitizeCookieRedirectEnabled() { return json.optBoolean("sanitize_cookie_redirect_enabled"); }
        public boolean hasSanitizeCookieRedirectEnabled() { return json.has("sanitize_cookie_redirect_enabled"); }
        /**
         * clnd_web is text, returned as sent with no url parsing, so a malformed value reaches the
         * caller unchanged.
         */
        public String getClndWeb() { return string(json, "clnd_web"); }
        public boolean hasClndWeb() { return json.has("clnd_web"); }
        public CalendarTodo getCalendarTodo() { return new CalendarTodo(object(json, "calendar_todo")); }
        public boolean hasCalendarTodo() { return json.has("calendar_todo"); }
        public CalendarPlatesConfig getCalendarPlatesConfig() { return new CalendarPlatesConfig(object(json, "calendar_plates_config")); }
        public boolean hasCalendarPlatesConfig() { return json.has("calendar_plates_config"); }
        public CalendarWidgetConfig getCalendarWidgetConfig() { return new CalendarWidgetConfig(object(json, "calendar_widget_config")); }
        public boolean hasCalendarWidgetConfig() { return json.has("calendar_widget_config"); }
        public boolean isContacsRequestAgreementUsage() { return json.optBoolean("contacs_request_agreement_usage"); }
        public boolean hasContacsRequestAgreementUsage() { return json.has("contacs_request_agreement_usage"); }
        public LicenseAgreement getLicenseAgreement() { return new LicenseAgreement(object(json, "license_agreement")); }
        public boolean hasLicenseAgreement() { return json.has("license_agreement"); }
        /**
         * out_date_period is read as an int, while sending_outdate_period_s just below is read as
         * a long. Only the second keeps values above 2147483647; the first would wrap them.
         */
        public int getOutDatePeriod() { return json.optInt("out_date_period"); }
        public boolean hasOutDatePeriod() { return json.has("out_date_period"); }
        public int getGlideCacheSizeKb() { return json.optInt("glide_cache_size_kb"); }
        public boolean hasGlideCacheSizeKb() { return json.has("glide_cache_size_kb"); }
        public boolean isGlideAsyncInitEnabled() { return json.optBoolean("glide_async_init_enabled"); }
        public boolean hasGlideAsyncInitEnabled() { return json.has("glide_async_init_enabled"); }
        public long getSendingOutdatePeriodS() { return json.optLong("sending_outdate_period_s"); }
        public boolean hasSendingOutdatePeriodS() { return json.has("sending_outdate_period_s"); }
        /**
         * The three bandwidth defaults are separate ints, and nothing here orders them. Poor 500,
         * moderate 200 and good 1000 are returned exactly as given.
         */
        public int getDefaultPoorBandwidth() { return json.optInt("default_poor_bandwidth"); }
        public boolean hasDefaultPoorBandwidth() { return json.has("default_poor_bandwidth"); }
        public int getDefaultModerateBandwidth() { return json.optInt("default_moderate_bandwidth"); }
        public boolean hasDefaultModerateBandwidth() { return json.has("default_moderate_bandwidth"); }
        public int getDefaultGoodBandwidth() { return json.optInt("default_good_bandwidth"); }
        public boolean hasDefaultGoodBandwidth() { return json.has("default_good_bandwidth"); }
        /**
         * An int read as is, with no lower bound, so 0 or -1 in the JSON is returned as 0 or -1,
         * the same as any other value.
         */
        public int getLocalPushPollingPeriod() { return json.optInt("local_push_polling_period"); }
        public boolean hasLocalPushPollingPeriod() { return json.has("local_push_polling_period"); }
        /**
         * Returned as text even though the key reads like a flag, so true in the JSON gives the
         * string "true", and a missing key gives null, not false.
         */
        public String getAllowedAdsManagement() { return string(json, "allowed_ads_management"); }
        public boolean hasAllowedAdsManagement() { return json.has("allowed_ads_management"); }
        public boolean isAdsEnabled() { return json.optBoolean("ads_enabled"); }
        public boolean hasAdsEnabled() { return json.has("ads_enabled"); }
        public AmpConfig getAmpSettings() { return new AmpConfig(object(json, "amp_settings")); }
        public boolean hasAmpSettings() { return json.has("amp_settings"); }
        public boolean isWebviewMixedSourcesEnabled() { return json.optBoolean("webview_mixed_sources_enabled"); }
        public boolean hasWebviewMixedSourcesEnabled() { return json.has("webview_mixed_sources_enabled"); }
        public boolean isMoneyTransferEnabled() { return json.optBoolean("money_transfer_enabled"); }
        public boolean hasMoneyTransferEnabled() { return json.has("money_transfer_enabled"); }
        public boolean isRadarsEnabled() { return json.optBoolean("radars_enabled"); }
        public boolean hasRadarsEnabled() { return json.has("radars_enabled"); }
        public OAuthButtonConfig getOauthButton() { return new OAuthButtonConfig(object(json, "oauth_button")); }
        public boolean hasOauthButton() { return json.has("oauth_button"); }
        /**
         * metathreads and metathread_to_myself are separate sections with separate wrappers. A
         * flag placed under one is not seen by the other's getters.
         */
        public MetaThreadConfig getMetathreads() { return new MetaThreadConfig(object(json, "metathreads")); }
        public boolean hasMetathreads() { return json.has("metathreads"); }
        public ToMyselfMetaThreadConfig getMetathreadToMyself() { return new ToMyselfMetaThreadConfig(object(json, "metathread_to_myself")); }
        public boolean hasMetathreadToMyself() { return json.has("metathread_to_myself"); }
        /**
         * The two mass-operation sections have parallel but distinct wrapper trees, so the same
         * JSON shape must appear under each key for both to read it.
         */
        public MassOperationsAnyFolder getMassOperationsAnyFolder() { return new MassOperationsAnyFolder(object(json, "mass_operations_any_folder")); }
        public boolean hasMassOperationsAnyFolder() { return json.has("mass_operations_any_folder"); }
        public MassOperationsSearch getMassOperationsSearch() { return new MassOperationsSearch(object(json, "mass_operations_search")); }
        public boolean hasMassOperationsSearch() { return json.has("mass_operations_search"); }
        public boolean isRemoveAfterSpamEnabled() { return json.optBoolean("remove_after_spam_enabled"); }
        public boolean hasRemoveAfterSpamEnabled() { return json.has("remove_after_spam_enabled"); }
        public boolean isRemoveAfterSpamGrantedByDefault() { return json.optBoolean("remove_after_spam_granted_by_default"); }
        public boolean hasRemoveAfterSpamGrantedByDefault() { return json.has("remove_after_spam_granted_by_default"); }
        public boolean isRemoveAfterSpamNewslettersOnly() { return json.optBoolean("remove_after_spam_newsletters_only"); }
        public boolean hasRemoveAfterSpamNewslettersOnly() { return json.has("remove_after_spam_newsletters_only"); }
        public EditModeTutorial getEditModeTutorial() { return new EditModeTutorial(object(json, "edit_mode_tutorial")); }
        public boolean hasEditModeTutorial() { return json.has("edit_mode_tutorial"); }
        public String getImapRedirect() { return string(json, "imap_redirect"); }
        public boolean hasImapRedirect() { return json.has("imap_redirect"); }
        public boolean isImapAuthAccessWorkaroundEnabled() { return json.optBoolean("imap_auth_access_workaround_enabled"); }
        public boolean hasImapAuthAccessWorkaroundEnabled() { return json.has("imap_auth_access_workaround_enabled"); }
        public boolean isShowCalendarThumbnailHtml() { return json.optBoolean("show_calendar_thumbnail_html"); }
        public boolean hasShowCalendarThumbnailHtml() { return json.has("show_calendar_thumbnail_html"); }
        public boolean isRequestPhonePermissions() { return json.optBoolean("request_phone_permissions"); }
        public boolean hasRequestPhonePermissions() { return json.has("request_phone_permissions"); }
        /**
         * thread_view_actions_mode is text. Any mode name the JSON holds, including an unknown
         * one, is returned unchanged.
         */
        public String getThreadViewActionsMode() { return string(json, "thread_view_actions_mode"); }
        public boolean hasThreadViewActionsMode() { return json.has("thread_view_actions_mode"); }
        public Highlights getHighlights() { return new Highlights(object(json, "highlights")); }
        public boolean hasHighlights() { return json.has("highlights"); }
        public BarActions getBarActions() { return new BarActions(object(json, "bar_actions")); }
        public boolean hasBarActions() { return json.has("bar_actions"); }
        public QuickActionsTutorial getQuickActionsTutorial() { return new QuickActionsTutorial(object(json, "quick_actions_tutorial")); }
        public boolean hasQuickActionsTutorial() { return json.has("quick_actions_tutorial"); }
        public boolean isAppMetricsTrackerEnabled() { return json.optBoolean("app_metrics_tracker_enabled"); }
        public boolean hasAppMetricsTrackerEnabled() { return json.has("app_metrics_tracker_enabled"); }
        public boolean isNotificationFilterEnabled() { return json.optBoolean("notification_filter_enabled"); }
        public boolean hasNotificationFilterEnabled() { return json.has("notification_filter_enabled"); }
        /**
         * An int count of megabytes: 50 gives 50, while "50MB" is not numeric and gives 0 even
         * though the key is present.
         */
        public int getPrefetchAttachmentsLimitSizeMb() { return json.optInt("prefetch_attachments_limit_size_mb"); }
        public boolean hasPrefetchAttachmentsLimitSizeMb() { return json.has("prefetch_attachments_limit_size_mb"); }
        public boolean isMailCloudSectionEnabled() { return json.optBoolean("mail_cloud_section_enabled"); }
        public boolean hasMailCloudSectionEnabled() { return json.has("mail_cloud_section_enabled"); }
        /**
         * The seconds unit comes only from the key name. 3600 is returned as 3600 with no
         * conversion, and 86400.5 as 86400.
         */
        public int getCloudSpaceSyncPeriodInSeconds() { return json.optInt("cloud_space_sync_period_in_seconds"); }
        public boolean hasCloudSpaceSyncPeriodInSeconds() { return json.has("cloud_space_sync_period_in_seconds"); }
        public NotificationFilterPromo getNotificationFilterPromo() { return new NotificationFilterPromo(object(json, "notification_filter_promo")); }
        public boolean hasNotificationFilterPromo() { return json.has("notification_filter_promo"); }
        public boolean isLibverifyPushesPassEnabled() { return json.optBoolean("libverify_pushes_pass_enabled"); }
        public boolean hasLibverifyPushesPassEnabled() { return json.has("libverify_pushes_pass_enabled"); }
        public ImportantLetterReminder getImportantLetterReminder() { return new ImportantLetterReminder(object(json, "important_letter_reminder")); }
        public boolean hasImportantLetterReminder() { return json.has("important_letter_reminder"); }
        public BonusOffline getBonusOffline() { return new BonusOffline(object(json, "bonus_offline")); }
        public boolean hasBonusOffline() { return json.has("bonus_offline"); }
        public SenderKarmaSettings getSenderKarmaSettings() { return new SenderKarmaSettings(object(json, "sender_karma_settings")); }
        public boolean hasSenderKarmaSettings() { return json.has("sender_karma_settings"); }
        public AppUpdate getAppUpdate() { return new AppUpdate(object(json, "app_update")); }
        public boolean hasAppUpdate() { return json.has("app_update"); }
        public boolean isMapPlateEnabled() { return json.optBoolean("map_plate_enabled"); }
        public boolean hasMapPlateEnabled() { return json.has("map_plate_enabled"); }
        public boolean isUseJsonLd() { return json.optBoolean("use_json_ld"); }
        public boolean hasUseJsonLd() { return json.has("use_json_ld"); }
        public WelcomeLoginScreen getWelcomeLoginScreen() { return new WelcomeLoginScreen(object(json, "welcome_login_screen")); }
        public boolean hasWelcomeLoginScreen() { return json.has("welcome_login_screen"); }
        public LeelooDesign getLeelooDesign() { return new LeelooDesign(object(json, "leeloo_design")); }
        public boolean hasLeelooDesign() { return json.has("leeloo_design"); }
        public UserThemes getUserThemes() { return new UserThemes(object(json, "user_themes")); }
        public boolean hasUserThemes() { return json.has("user_themes"); }
        public boolean isAppCenterEnabled() { return json.optBoolean("app_center_enabled"); }
        public boolean hasAppCenterEnabled() { return json.has("app_center_enabled"); }
        public boolean isAppCenterSendNativeCrash() { return json.optBoolean("app_center_send_native_crash"); }
        public boolean hasAppCenterSendNativeCrash() { return json.has("app_center_send_native_crash"); }
        public EmailToMyselfSuggestions getEmailToMyselfSuggestions() { return new EmailToMyselfSuggestions(object(json, "email_to_myself_suggestions")); }
        public boolean hasEmailToMyselfSuggestions() { return json.has("email_to_myself_suggestions"); }
        public NewEmailPopup getNewEmailPopup() { return new NewEmailPopup(object(json, "new_email_popup")); }
        public boolean hasNewEmailPopup() { return json.has("new_email_popup"); }
        public NewActionsDrawer getNewActions() { return new NewActionsDrawer(object(json, "new_actions")); }
        public boolean hasNewActions() { return json.has("new_actions"); }
        public AccountsPopup getAccountsPopup() { return new AccountsPopup(object(json, "accounts_popup")); }
        public boolean hasAccountsPopup() { return json.has("accounts_popup"); }
        public SuggestsFromClipboard getSuggestsFromClipboard() { return new SuggestsFromClipboard(object(json, "suggests_from_clipboard")); }
        public boolean hasSuggestsFromClipboard() { return json.has("suggests_from_clipboard"); }
        public MailsListAttachesPreview getMailsListAttachesPreview() { return new MailsListAttachesPreview(object(json, "mails_list_attaches_preview")); }
        public boolean hasMailsListAttachesPreview() { return json.has("mails_list_attaches_preview"); }
        public MailsListPrefetcherDelay getMailsListPrefetcherDelay() { return new MailsListPrefetcherDelay(object(json, "mails_list_prefetcher_delay")); }
        public boolean hasMailsListPrefetcherDelay() { return json.has("mails_list_prefetcher_delay"); }
        public ContactsExport getContactsExport() { return new ContactsExport(object(json, "contacts_export")); }
        public boolean hasContactsExport() { return json.has("contacts_export"); }
        public Marusia getMarusia() { return new Marusia(object(json, "marusia")); }
        public boolean hasMarusia() { return json.has("marusia"); }
        public AdConfig getAdConfig() { return new AdConfig(object(json, "ad_config")); }
        public boolean hasAdConfig() { return json.has("ad_config"); }
        public Calls getCalls() { return new Calls(object(json, "calls")); }
        public boolean hasCalls() { return json.has("calls"); }
        public CallerIdentification getCallerIdentification() { return new CallerIdentification(object(json, "caller_identification")); }
        public boolean hasCallerIdentification() { return json.has("caller_identification"); }
        /**
         * Read as a plain int, so "3" gives 3 and 3.9 gives 3. A negative level is returned as
         * given.
         */
        public int getMaxNestingFoldersLevel() { return json.optInt("max_nesting_folders_level"); }
        public boolean hasMaxNestingFoldersLevel() { return json.has("max_nesting_folders_level"); }
        public ContactCard getContactCard() { return new ContactCard(object(json, "contact_card")); }
        public boolean hasContactCard() { return json.has("contact_card"); }
        public GooglePay getGooglePay() { return new GooglePay(object(json, "google_pay")); }
        public boolean hasGooglePay() { return json.has("google_pay"); }
        public boolean isArchiveActionEnabled() { return json.optBoolean("archive_action_enabled"); }
        public boolean hasArchiveActionEnabled() { return json.has("archive_action_enabled"); }
        public QuickActionSwipeRight getQuickActionSwipeRight() { return new QuickActionSwipeRight(object(json, "quick_action_swipe_right")); }
        public boolean hasQuickActionSwipeRight() { return json.has("quick_action_swipe_right"); }
        public Miniapps getMiniapps() { return new Miniapps(object(json, "miniapps")); }
        public boolean hasMiniapps() { return json.has("miniapps"); }
        public boolean isUseSupervisorJobInWorkers() { return json.optBoolean("use_supervisor_job_in_workers"); }
        public boolean hasUseSupervisorJobInWorkers() { return json.has("use_supervisor_job_in_workers"); }
        public boolean isAnalyticOfSendingOpenAndAckEnabled() { return json.optBoolean("analytic_of_sending_open_and_ack_enabled"); }
        public boolean hasAnalyticOfSendingOpenAndAckEnabled() { return json.has("analytic_of_sending_open_and_ack_enabled"); }
        public boolean isAnalyticOpenUrlSaveInLocalDataBaseEnabled() { return json.optBoolean("analytic_open_url_save_in_local_data_base_enabled"); }
        public boolean hasAnalyticOpenUrlSaveInLocalDataBaseEnabled() { return json.has("analytic_open_url_save_in_local_data_base_enabled"); }
        /**
         * Nineteen independent booleans follow, one for each migrate_to_post_params key. The keys
         * differ only in a numeric suffix, in no sorted order, and each method name repeats that
         * suffix, so adding one means writing both the key and the name by hand.
         */
        public boolean isMigrateToPostParamsAndmail11954() { return json.optBoolean("migrate_to_post_params_ANDMAIL_11954"); }
        public boolean hasMigrateToPostParamsAndmail11954() { return json.has("migrate_to_post_params_ANDMAIL_11954"); }
        public boolean isMigrateToPostParamsAndmail12148() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12148"); }
        public boolean hasMigrateToPostParamsAndmail12148() { return json.has("migrate_to_post_params_ANDMAIL_12148"); }
        public boolean isMigrateToPostParamsAndmail11981() { return json.optBoolean("migrate_to_post_params_ANDMAIL_11981"); }
        public boolean hasMigrateToPostParamsAndmail11981() { return json.has("migrate_to_post_params_ANDMAIL_11981"); }
        public boolean isMigrateToPostParamsAndmail12127() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12127"); }
        public boolean hasMigrateToPostParamsAndmail12127() { return json.has("migrate_to_post_params_ANDMAIL_12127"); }
        public boolean isMigrateToPostParamsAndmail12130() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12130"); }
        public boolean hasMigrateToPostParamsAndmail12130() { return json.has("migrate_to_post_params_ANDMAIL_12130"); }
        public boolean isMigrateToPostParamsAndmail12155() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12155"); }
        public boolean hasMigrateToPostParamsAndmail12155() { return json.has("migrate_to_post_params_ANDMAIL_12155"); }
        public boolean isMigrateToPostParamsAndmail12150() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12150"); }
        public boolean hasMigrateToPostParamsAndmail12150() { return json.has("migrate_to_post_params_ANDMAIL_12150"); }
        public boolean isMigrateToPostParamsAndmail12156() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12156"); }
        public boolean hasMigrateToPostParamsAndmail12156() { return json.has("migrate_to_post_params_ANDMAIL_12156"); }
        public boolean isMigrateToPostParamsAndmail12158() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12158"); }
        public boolean hasMigrateToPostParamsAndmail12158() { return json.has("migrate_to_post_params_ANDMAIL_12158"); }
        public boolean isMigrateToPostParamsAndmail12159() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12159"); }
        public boolean hasMigrateToPostParamsAndmail12159() { return json.has("migrate_to_post_params_ANDMAIL_12159"); }
        public boolean isMigrateToPostParamsAndmail12161() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12161"); }
        public boolean hasMigrateToPostParamsAndmail12161() { return json.has("migrate_to_post_params_ANDMAIL_12161"); }
        public boolean isMigrateToPostParamsAndmail12168() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12168"); }
        public boolean hasMigrateToPostParamsAndmail12168() { return json.has("migrate_to_post_params_ANDMAIL_12168"); }
        public boolean isMigrateToPostParamsAndmail12172() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12172"); }
        public boolean hasMigrateToPostParamsAndmail12172() { return json.has("migrate_to_post_params_ANDMAIL_12172"); }
        public boolean isMigrateToPostParamsAndmail12167() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12167"); }
        public boolean hasMigrateToPostParamsAndmail12167() { return json.has("migrate_to_post_params_ANDMAIL_12167"); }
        public boolean isMigrateToPostParamsAndmail12165() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12165"); }
        public boolean hasMigrateToPostParamsAndmail12165() { return json.has("migrate_to_post_params_ANDMAIL_12165"); }
        public boolean isMigrateToPostParamsAndmail12163() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12163"); }
        public boolean hasMigrateToPostParamsAndmail12163() { return json.has("migrate_to_post_params_ANDMAIL_12163"); }
        public boolean isMigrateToPostParamsAndmail12162() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12162"); }
        public boolean hasMigrateToPostParamsAndmail12162() { return json.has("migrate_to_post_params_ANDMAIL_12162"); }
        public boolean isMigrateToPostParamsAndmail12166() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12166"); }
        public boolean hasMigrateToPostParamsAndmail12166() { return json.has("migrate_to_post_params_ANDMAIL_12166"); }
        public boolean isMigrateToPostParamsAndmail12169() { return json.optBoolean("migrate_to_post_params_ANDMAIL_12169"); }
        public boolean hasMigrateToPostParamsAndmail12169() { return json.has("migrate_to_post_params_ANDMAIL_12169"); }
        public OkTracer getOkTracer() { return new OkTracer(object(json, "ok_tracer")); }
        public boolean hasOkTracer() { return json.has("ok_tracer"); }
        public boolean isSelectFromOtherAppButtonInFilePickerEnabled() { return json.optBoolean("select_from_other_app_button_in_file_picker_enabled"); }
        public boolean hasSelectFromOtherAppButtonInFilePickerEnabled() { return json.has("select_from_other_app_button_in_file_picker_enabled"); }
        public Portal getPortal() { return new Portal(object(json, "portal")); }
        public boolean hasPortal() { return json.has("portal"); }
        public TimeSpent getTimeSpent() { return new TimeSpent(object(json, "time_spent")); }
        public boolean hasTimeSpent() { return json.has("time_spent"); }
        public SignOutSection getSignOutSection() { return new SignOutSection(object(json, "sign_out_section")); }
        public boolean hasSignOutSection() { return json.has("sign_out_section"); }
        /**
         * As with omicron_promo_plates, only the presence of additional_app_size_tracking is read.
         * Its value is never parsed here.
         */
        public boolean hasAdditionalAppSizeTracking() { return json.has("additional_app_size_tracking"); }
        public LastSeen getLastSeen() { return new LastSeen(object(json, "last_seen")); }
        public boolean hasLastSeen() { return json.has("last_seen"); }
        public boolean isHmsMessageServicesEnabled() { return json.optBoolean("hms_message_services_enabled"); }
        public boolean hasHmsMessageServicesEnabled() { return json.has("hms_message_services_enabled"); }
        public WebviewConfig getWebviewConfig() { return new WebviewConfig(object(json, "webview_config")); }
        public boolean hasWebviewConfig() { return json.has("webview_config"); }
        public boolean isCallsPromoInContactsEnabled() { return json.optBoolean("calls_promo_in_contacts_enabled"); }
        public boolean hasCallsPromoInContactsEnabled() { return json.has("calls_promo_in_contacts_enabled"); }
        public Pulse getPulse() { return new Pulse(object(json, "pulse")); }
        public boolean hasPulse() { return json.has("pulse"); }
        public Search getSearch() { return new Search(object(json, "search")); }
        public boolean hasSearch() { return json.has("search"); }
        public InAppReview getInAppReview() { return new InAppReview(object(json, "in_app_review")); }
        public boolean hasInAppReview() { return json.has("in_app_review"); }
        public Cloud getCloud() { return new Cloud(object(json, "cloud")); }
        public boolean hasCloud() { return json.has("cloud"); }
        public boolean isAdBannerReloadEnabled() { return json.optBoolean("ad_banner_reload_enabled"); }
        public boolean hasAdBannerReloadEnabled() { return json.has("ad_banner_reload_enabled"); }
        public Vk getVk() { return new Vk(object(json, "vk")); }
        public boolean hasVk() { return json.has("vk"); }
        public PopularContactSection getPopularContactSection() { return new PopularContactSection(object(json, "popular_contact_section")); }
        public boolean hasPopularContactSection() { return json.has("popular_contact_section"); }
        public boolean isDarkThemeWebviewHotfixEnabled() { return json.optBoolean("dark_theme_webview_hotfix_enabled"); }
        public boolean hasDarkThemeWebviewHotfixEnabled() { return json.has("dark_theme_webview_hotfix_enabled"); }
        public boolean isDeeplinkSmartReplyEnabled() { return json.optBoolean("deeplink_smart_reply_enabled"); }
        public boolean hasDeeplinkSmartReplyEnabled() { return json.has("deeplink_smart_reply_enabled"); }
        public boolean isNewNetworkRequestEnabled() { return json.optBoolean("new_network_request_enabled"); }
        public boolean hasNewNetworkRequestEnabled() { return json.has("new_network_request_enabled"); }
        public boolean isEnableMailListDividers() { return json.optBoolean("enable_mail_list_dividers"); }
        public boolean hasEnableMailListDividers() { return json.has("enable_mail_list_dividers"); }
        /**
         * Like the other section getters, this wraps whatever mails_list_view holds. An array
         * there gives a MailsListView whose three text getters return null and whose flag is
         * false.
         */
        public MailsListView getMailsListView() { return new MailsListView(object(json, "mails_list_view")); }
        public boolean hasMailsListView() { return json.has("mails_list_view"); }
        public EmptyState getEmptyState() { return new EmptyState(object(json, "empty_state")); }
        public boolean hasEmptyState() { return json.has("empty_state"); }
        public PermissionViewDesign getPermissionViewDesign() { return new PermissionViewDesign(object(json, "permission_view_design")); }
        public boolean hasPermissionViewDesign() { return json.has("permission_view_design"); }
        public boolean isSslCertificatesInstallationEnabled() { return json.optBoolean("ssl_certificates_installation_enabled"); }
        public boolean hasSslCertificatesInstallationEnabled() { return json.has("ssl_certificates_installation_enabled"); }
        public ParentalControl getParentalControl() { return new ParentalControl(object(json, "parental_control")); }
        public boolean hasParentalControl() { return json.has("parental_control"); }
        public boolean isEnableTranslateLetter() { return json.optBoolean("enable_translate_letter"); }
        public boolean hasEnableTranslateLetter() { return json.has("enable_translate_letter"); }
        public boolean isEnableAutodetectTranslateLetter() { return json.optBoolean("enable_autodetect_translate_letter"); }
        public boolean hasEnableAutodetectTranslateLetter() { return json.has("enable_autodetect_translate_letter"); }
        public BigBundleSaveConfig getBigBundleSaveConfig() { return new BigBundleSaveConfig(object(json, "big_bundle_save_config")); }
        public boolean hasBigBundleSaveConfig() { return json.has("big_bundle_save_config"); }
        public boolean isShowDefinitelySpam() { return json.optBoolean("show_definitely_spam"); }
        public boolean hasShowDefinitelySpam() { return json.has("show_definitely_spam"); }
        public OpenInWebview getOpenInWebview() { return new OpenInWebview(object(json, "open_in_webview")); }
        public boolean hasOpenInWebview() { return json.has("open_in_webview"); }
        public MyTracker getMyTracker() { return new MyTracker(object(json, "my_tracker")); }
        public boolean hasMyTracker() { return json.has("my_tracker"); }
        /**
         * Read as a plain int with no range check, so any number the JSON carries, negative or
         * not, is returned.
         */
        public int getCopyrightYear() { return json.optInt("copyright_year"); }
        public boolean hasCopyrightYear() { return json.has("copyright_year"); }
        public boolean isShowCloudQuota() { return json.optBoolean("show_cloud_quota"); }
        public boolean hasShowCloudQuota() { return json.has("show_cloud_quota"); }
        public boolean isShowCloudQuotaPurchase() { return json.optBoolean("show_cloud_quota_purchase"); }
        public boolean hasShowCloudQuotaPurchase() { return json.has("show_cloud_quota_purchase"); }
        public ColoredTagsConfig getColoredTagsConfig() { return new ColoredTagsConfig(object(json, "colored_tags_config")); }
        public boolean hasColoredTagsConfig() { return json.has("colored_tags_config"); }
        public boolean isGoToActionButtonInMailsListEnabled() { return json.optBoolean("go_to_action_button_in_mails_list_enabled"); }
        public boolean hasGoToActionButtonInMailsListEnabled() { return json.has("go_to_action_button_in_mails_list_enabled"); }
        public StatementStatusesPlateConfig getStatementStatusesPlateConfig() { return new StatementStatusesPlateConfig(object(json, "statement_statuses_plate_config")); }
        public boolean hasStatementStatusesPlateConfig() { return json.has("statement_statuses_plate_config"); }
        public KasperskyConfig getKasperskyConfig() { return new KasperskyConfig(object(json, "kaspersky_config")); }
        public boolean hasKasperskyConfig() { return json.has("kaspersky_config"); }
        public RustoreSdk getRustoreSdk() { return new RustoreSdk(object(json, "rustore_sdk")); }
        public boolean hasRustoreSdk() { return json.has("rustore_sdk"); }
        public CurrentSurvey getCurrentSurvey() { return new CurrentSurvey(object(json, "current_survey")); }
        public boolean hasCurrentSurvey() { return json.has("current_survey"); }
        /**
         * Another key whose is_ prefix the method names drop: isEmailWhiteSpaceProhibitionEnabled
         * and its has-method both read is_email_white_space_prohibition_enabled.
         */
        public boolean isEmailWhiteSpaceProhibitionEnabled() { return json.optBoolean("is_email_white_space_prohibition_enabled"); }
        public boolean hasEmailWhiteSpaceProhibitionEnabled() { return json.has("is_email_white_space_prohibition_enabled"); }

        /**
         * Reads config.clicker: an enabled flag, two url strings and a warning flag. The url
         * getters return the text as sent with no parsing, so a malformed url reaches the caller
         * unchanged, and a missing one comes back null.
         */
        public static class ClickerConfig {
            private final JSONObject json;
            private ClickerConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public String getLinkUrl() { return string(json, "link_url"); }
            public boolean hasLinkUrl() { return json.has("link_url"); }
            public String getApiUrl() { return string(json, "api_url"); }
            public boolean hasApiUrl() { return json.has("api_url"); }
            /**
             * The key begins with is_, but both methods drop it: they read
             * is_external_links_warning_enabled, so a key written as
             * external_links_warning_enabled is never seen.
             */
            public boolean isExternalLinksWarningEnabled() { return json.optBoolean("is_external_links_warning_enabled"); }
            public boolean hasExternalLinksWarningEnabled() { return json.has("is_external_links_warning_enabled"); }
        }

        /**
         * Reads config.dark_theme. default_state is text while the other three values are
         * booleans, so {"default_state": 1} reads as "1", and {"auto_enabled": "true"} still
         * counts as true.
         */
        public static class DarkTheme {
            private final JSONObject json;
            private DarkTheme(JSONObject json) { this.json = json; }

            public boolean isDarkThemeEnabled() { return json.optBoolean("dark_theme_enabled"); }
            public boolean hasDarkThemeEnabled() { return json.has("dark_theme_enabled"); }
            public boolean isAutoEnabled() { return json.optBoolean("auto_enabled"); }
            public boolean hasAutoEnabled() { return json.has("auto_enabled"); }
            public String getDefaultState() { return string(json, "default_state"); }
            public boolean hasDefaultState() { return json.has("default_state"); }
            public boolean isUseAltNightModeMethod() { return json.optBoolean("use_alt_night_mode_method"); }
            public boolean hasUseAltNightModeMethod() { return json.has("use_alt_night_mode_method"); }
        }

        /**
         * Reads config.order_status, which holds only enabled. {"order_status": {}} and a missing
         * section both make isEnabled() false; only hasOrderStatus() on Config tells them apart.
         */
        public static class OrderStatus {
            private final JSONObject json;
            private OrderStatus(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
        }

        /**
         * Reads config.restore_auth_flow. minimum_delay and max_show_limit are ints, so
         * {"minimum_delay": 2.5, "max_show_limit": "3"} gives 2 and 3, and no upper or lower bound
         * is applied.
         */
        public static class RestoreAuthFlowConfig {
            private final JSONObject json;
            private RestoreAuthFlowConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getMinimumDelay() { return json.optInt("minimum_delay"); }
            public boolean hasMinimumDelay() { return json.has("minimum_delay"); }
            public boolean isForceServiceChooser() { return json.optBoolean("force_service_chooser"); }
            public boolean hasForceServiceChooser() { return json.has("force_service_chooser"); }
            public int getMaxShowLimit() { return json.optInt("max_show_limit"); }
            public boolean hasMaxShowLimit() { return json.has("max_show_limit"); }
        }

        /**
         * Reads config.redesign_payment_plates. photos is text, not a list, so an array there
         * arrives as its JSON text such as ["a","b"], and map_zoom 11.6 reads as 11.
         */
        public static class RedesignPaymentPlates {
            private final JSONObject json;
            private RedesignPaymentPlates(JSONObject json) { this.json = json; }

            public boolean isMapEnabled() { return json.optBoolean("map_enabled"); }
            public boolean hasMapEnabled() { return json.has("map_enabled"); }
            public int getMapZoom() { return json.optInt("map_zoom"); }
            public boolean hasMapZoom() { return json.has("map_zoom"); }
            public String getMapUrl() { return string(json, "map_url"); }
            public boolean hasMapUrl() { return json.has("map_url"); }
            public String getPhotos() { return string(json, "photos"); }
            public boolean hasPhotos() { return json.has("photos"); }
        }

        /**
         * Carries map_enabled, map_zoom and map_url like RedesignPaymentPlates but reads them from
         * its own section. The two can therefore hold different values, such as zoom 12 here and
         * 15 there.
         */
        public static class MailsListPaymentPlates {
            private final JSONObject json;
            private MailsListPaymentPlates(JSONObject json) { this.json = json; }

            public boolean isPreviewImageEnabled() { return json.optBoolean("preview_image_enabled"); }
            public boolean hasPreviewImageEnabled() { return json.has("preview_image_enabled"); }
            public boolean isMapEnabled() { return json.optBoolean("map_enabled"); }
            public boolean hasMapEnabled() { return json.has("map_enabled"); }
            public int getMapZoom() { return json.optInt("map_zoom"); }
            public boolean hasMapZoom() { return json.has("map_zoom"); }
            public String getMapUrl() { return string(json, "map_url"); }
            public boolean hasMapUrl() { return json.has("map_url"); }
            public boolean isCloseButtonEnabled() { return json.optBoolean("close_button_enabled"); }
            public boolean hasCloseButtonEnabled() { return json.has("close_button_enabled"); }
        }

        /**
         * Reads config.notification_smart_replies. retry_delay and retries_amount_limit are ints,
         * while send_delay is a long, so only send_delay keeps values above 2147483647.
         * action_on_select is plain text returned as sent.
         */
        public static class NotificationSmartReplies {
            private final JSONObject json;
            private NotificationSmartReplies(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isMarkReadEnabled() { return json.optBoolean("mark_read_enabled"); }
            public boolean hasMarkReadEnabled() { return json.has("mark_read_enabled"); }
            public String getActionOnSelect() { return string(json, "action_on_select"); }
            public boolean hasActionOnSelect() { return json.has("action_on_select"); }
            public int getRetriesAmountLimit() { return json.optInt("retries_amount_limit"); }
            public boolean hasRetriesAmountLimit() { return json.has("retries_amount_limit"); }
            public int getRetryDelay() { return json.optInt("retry_delay"); }
            public boolean hasRetryDelay() { return json.has("retry_delay"); }
            public long getSendDelay() { return json.optLong("send_delay"); }
            public boolean hasSendDelay() { return json.has("send_delay"); }
        }

        /**
         * Two int sizes from config.tech_stats. Nothing checks their sign or scale, so -1 comes
         * back as -1 and 1.5e6 as 1500000.
         */
        public static class TechStats {
            private final JSONObject json;
            private TechStats(JSONObject json) { this.json = json; }

            public int getActivityBundleConsiderableSize() { return json.optInt("activity_bundle_considerable_size"); }
            public boolean hasActivityBundleConsiderableSize() { return json.has("activity_bundle_considerable_size"); }
            public int getFragmentBundleConsiderableSize() { return json.optInt("fragment_bundle_considerable_size"); }
            public boolean hasFragmentBundleConsiderableSize() { return json.has("fragment_bundle_considerable_size"); }
        }

        /**
         * Reads config.qr_auth: three booleans and help_no_account as text. That text is null when
         * absent or JSON null, and becomes "true" if a boolean is sent there.
         */
        public static class QrAuth {
            private final JSONObject json;
            private QrAuth(JSONObject json) { this.json = json; }

            public boolean isWebAuthEnabled() { return json.optBoolean("web_auth_enabled"); }
            public boolean hasWebAuthEnabled() { return json.has("web_auth_enabled"); }
            public boolean isShowConfirmWarning() { return json.optBoolean("show_confirm_warning"); }
            public boolean hasShowConfirmWarning() { return json.has("show_confirm_warning"); }
            public boolean isShowDomainWarning() { return json.optBoolean("show_domain_warning"); }
            public boolean hasShowDomainWarning() { return json.has("show_domain_warning"); }
            public String getHelpNoAccount() { return string(json, "help_no_account"); }
            public boolean hasHelpNoAccount() { return json.has("help_no_account"); }
        }

        /**
         * Reads config.social_login: mostly booleans, plus a host and a scopes value as raw text.
         * The scopes text is not split, so "a,b" comes back as one string.
         */
        public static class SocialLogin {
            private final JSONObject json;
            private SocialLogin(JSONObject json) { this.json = json; }

            public String getVkconnectHost() { return string(json, "vkconnect_host"); }
            public boolean hasVkconnectHost() { return json.has("vkconnect_host"); }
            public boolean isVkconnectSignupEnabled() { return json.optBoolean("vkconnect_signup_enabled"); }
            public boolean hasVkconnectSignupEnabled() { return json.has("vkconnect_signup_enabled"); }
            public boolean isVkconnectLoginEnabled() { return json.optBoolean("vkconnect_login_enabled"); }
            public boolean hasVkconnectLoginEnabled() { return json.has("vkconnect_login_enabled"); }
            public boolean isSuperAppKitEnabled() { return json.optBoolean("super_app_kit_enabled"); }
            public boolean hasSuperAppKitEnabled() { return json.has("super_app_kit_enabled"); }
            public boolean isSuperAppKitLibverifyEnabled() { return json.optBoolean("super_app_kit_libverify_enabled"); }
            public boolean hasSuperAppKitLibverifyEnabled() { return json.has("super_app_kit_libverify_enabled"); }
            public String getVkconnectScopes() { return string(json, "vkconnect_scopes"); }
            public boolean hasVkconnectScopes() { return json.has("vkconnect_scopes"); }
            public boolean isOnetapEnabled() { return json.optBoolean("onetap_enabled"); }
            public boolean hasOnetapEnabled() { return json.has("onetap_enabled"); }
            public boolean isForceVkRegEnabled() { return json.optBoolean("force_vk_reg_enabled"); }
            public boolean hasForceVkRegEnabled() { return json.has("force_vk_reg_enabled"); }
            public boolean isVkRegWithOnlyEmail() { return json.optBoolean("vk_reg_with_only_email"); }
            public boolean hasVkRegWithOnlyEmail() { return json.has("vk_reg_with_only_email"); }
            public boolean isVkRegWithFullData() { return json.optBoolean("vk_reg_with_full_data"); }
            public boolean hasVkRegWithFullData() { return json.has("vk_reg_with_full_data"); }
        }

        /**
         * Reads two sign-in flags and one help url from this section. A string "false" reads as
         * false, and "no" also reads as false because only "true" in any case counts.
         */
        public static class EsiaConfig {
            private final JSONObject json;
            private EsiaConfig(JSONObject json) { this.json = json; }

            public boolean isEnabledLogin() { return json.optBoolean("enabled_login"); }
            public boolean hasEnabledLogin() { return json.has("enabled_login"); }
            public boolean isEnabledRegistration() { return json.optBoolean("enabled_registration"); }
            public boolean hasEnabledRegistration() { return json.has("enabled_registration"); }
            public String getHelp2faErrorUrl() { return string(json, "help_2fa_error_url"); }
            public boolean hasHelp2faErrorUrl() { return json.has("help_2fa_error_url"); }
        }

        /**
         * Reads config.phishing_config. plate_text_variant is text, so the variant names are
         * whatever strings the JSON holds, and the value is null when absent.
         */
        public static class PhishingConfig {
            private final JSONObject json;
            private PhishingConfig(JSONObject json) { this.json = json; }

            public boolean isPlateEnabled() { return json.optBoolean("plate_enabled"); }
            public boolean hasPlateEnabled() { return json.has("plate_enabled"); }
            public String getPlateTextVariant() { return string(json, "plate_text_variant"); }
            public boolean hasPlateTextVariant() { return json.has("plate_text_variant"); }
            public boolean isHighlightEmailEnabled() { return json.optBoolean("highlight_email_enabled"); }
            public boolean hasHighlightEmailEnabled() { return json.has("highlight_email_enabled"); }
        }

        /**
         * Reads config.trusted_mail_config: an enabled flag and two sub-sections, bimi and
         * official, each with its own wrapper. The sub-wrappers read only their own objects and
         * never consult the enabled flag here.
         */
        public static class TrustedMailConfig {
            private final JSONObject json;
            private TrustedMailConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public BimiConfig getBimi() { return new BimiConfig(object(json, "bimi")); }
            public boolean hasBimi() { return json.has("bimi"); }
            public OfficialConfig getOfficial() { return new OfficialConfig(object(json, "official")); }
            public boolean hasOfficial() { return json.has("official"); }

            /**
             * Reads the bimi object under config.trusted_mail_config. Its enabled_on_list and
             * enabled_on_read_mail keys match OfficialConfig's keys but come from a different
             * object, so setting one does not set the other.
             */
            public static class BimiConfig {
                private final JSONObject json;
                private BimiConfig(JSONObject json) { this.json = json; }

                public boolean isEnabledOnList() { return json.optBoolean("enabled_on_list"); }
                public boolean hasEnabledOnList() { return json.has("enabled_on_list"); }
                public boolean isEnabledOnReadMail() { return json.optBoolean("enabled_on_read_mail"); }
                public boolean hasEnabledOnReadMail() { return json.has("enabled_on_read_mail"); }
                public boolean isHighlightBimiImportantMsg() { return json.optBoolean("highlight_bimi_important_msg"); }
                public boolean hasHighlightBimiImportantMsg() { return json.has("highlight_bimi_important_msg"); }
            }

            /**
             * Reads the official object under config.trusted_mail_config: six booleans. "True"
             * with a capital letter counts as true here too, because optBoolean ignores case.
             */
            public static class OfficialConfig {
                private final JSONObject json;
                private OfficialConfig(JSONObject json) { this.json = json; }

                public boolean isEnabledOnList() { return json.optBoolean("enabled_on_list"); }
                public boolean hasEnabledOnList() { return json.has("enabled_on_list"); }
                public boolean isEnabledOnReadMail() { return json.optBoolean("enabled_on_read_mail"); }
                public boolean hasEnabledOnReadMail() { return json.has("enabled_on_read_mail"); }
                public boolean isHighlightOfficial() { return json.optBoolean("highlight_official"); }
                public boolean hasHighlightOfficial() { return json.has("highlight_official"); }
                public boolean isHighlightOfficialNewsletter() { return json.optBoolean("highlight_official_newsletter"); }
                public boolean hasHighlightOfficialNewsletter() { return json.has("highlight_official_newsletter"); }
                public boolean isEnabledOfficialMetathread() { return json.optBoolean("enabled_official_metathread"); }
                public boolean hasEnabledOfficialMetathread() { return json.has("enabled_official_metathread"); }
                public boolean isShowSignInMetathread() { return json.optBoolean("show_sign_in_metathread"); }
                public boolean hasShowSignInMetathread() { return json.has("show_sign_in_metathread"); }
            }
        }

        /**
         * Reads config.category_feedback_config. Its key is_show_one_per_day keeps the is_ prefix
         * while the method names drop it.
         */
        public static class CategoryFeedbackConfig {
            private final JSONObject json;
            private CategoryFeedbackConfig(JSONObject json) { this.json = json; }

            public boolean isPlateEnabled() { return json.optBoolean("plate_enabled"); }
            public boolean hasPlateEnabled() { return json.has("plate_enabled"); }
            public boolean isShowOnePerDay() { return json.optBoolean("is_show_one_per_day"); }
            public boolean hasShowOnePerDay() { return json.has("is_show_one_per_day"); }
        }

        /**
         * Reads config.push_promo_config. days_delay_if_not_enabled_push is an int day count, so
         * 7.9 gives 7 and "7" gives 7.
         */
        public static class PushPromoConfig {
            private final JSONObject json;
            private PushPromoConfig(JSONObject json) { this.json = json; }

            public boolean isPlateEnabled() { return json.optBoolean("plate_enabled"); }
            public boolean hasPlateEnabled() { return json.has("plate_enabled"); }
            public int getDaysDelayIfNotEnabledPush() { return json.optInt("days_delay_if_not_enabled_push"); }
            public boolean hasDaysDelayIfNotEnabledPush() { return json.has("days_delay_if_not_enabled_push"); }
        }

        /**
         * Reads config.auth_flow and three sub-sections. code_auth_enabled appears both here and
         * in TwoStepAuth, read from two different objects, so the two values can differ.
         */
        public static class AuthFlow {
            private final JSONObject json;
            private AuthFlow(JSONObject json) { this.json = json; }

            public TwoStepAuth getTwoStepAuth() { return new TwoStepAuth(object(json, "two_step_auth")); }
            public boolean hasTwoStepAuth() { return json.has("two_step_auth"); }
            public boolean isEmailServicesLocaleIndependentEnabled() { return json.optBoolean("email_services_locale_independent_enabled"); }
            public boolean hasEmailServicesLocaleIndependentEnabled() { return json.has("email_services_locale_independent_enabled"); }
            public boolean isCodeAuthEnabled() { return json.optBoolean("code_auth_enabled"); }
            public boolean hasCodeAuthEnabled() { return json.has("code_auth_enabled"); }
            public String getCodeAuthUrl() { return string(json, "code_auth_url"); }
            public boolean hasCodeAuthUrl() { return json.has("code_auth_url"); }
            public boolean isOauthEnabled() { return json.optBoolean("oauth_enabled"); }
            public boolean hasOauthEnabled() { return json.has("oauth_enabled"); }
            public boolean isRefreshTokenUpdateAllowed() { return json.optBoolean("refresh_token_update_allowed"); }
            public boolean hasRefreshTokenUpdateAllowed() { return json.has("refresh_token_update_allowed"); }
            /**
             * The two suppress_oauth values are text, not booleans: {"new_logins_suppress_oauth":
             * false} returns the non-null string "false".
             */
            public String getNewLoginsSuppressOauth() { return string(json, "new_logins_suppress_oauth"); }
            public boolean hasNewLoginsSuppressOauth() { return json.has("new_logins_suppress_oauth"); }
            public String getExistingLoginsSuppressOauth() { return string(json, "existing_logins_suppress_oauth"); }
            public boolean hasExistingLoginsSuppressOauth() { return json.has("existing_logins_suppress_oauth"); }
            public boolean isMultiAccountEnabled() { return json.optBoolean("multi_account_enabled"); }
            public boolean hasMultiAccountEnabled() { return json.has("multi_account_enabled"); }
            public Smartlock getSmartlock() { return new Smartlock(object(json, "smartlock")); }
            public boolean hasSmartlock() { return json.has("smartlock"); }
            public AccountManager getAccountManager() { return new AccountManager(object(json, "account_manager")); }
            public boolean hasAccountManager() { return json.has("account_manager"); }

            /**
             * Reads auth_flow.two_step_auth. enter_btn_position and immediate_code_auth_url are
             * text; the other five values are booleans read with optBoolean.
             */
            public static class TwoStepAuth {
                private final JSONObject json;
                private TwoStepAuth(JSONObject json) { this.json = json; }

                public boolean isSkipDomainChooser() { return json.optBoolean("skip_domain_chooser"); }
                public boolean hasSkipDomainChooser() { return json.has("skip_domain_chooser"); }
                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public String getEnterBtnPosition() { return string(json, "enter_btn_position"); }
                public boolean hasEnterBtnPosition() { return json.has("enter_btn_position"); }
                public boolean isImmediateCodeAuthEnabled() { return json.optBoolean("immediate_code_auth_enabled"); }
                public boolean hasImmediateCodeAuthEnabled() { return json.has("immediate_code_auth_enabled"); }
                public boolean isCodeAuthEnabled() { return json.optBoolean("code_auth_enabled"); }
                public boolean hasCodeAuthEnabled() { return json.has("code_auth_enabled"); }
                public String getImmediateCodeAuthUrl() { return string(json, "immediate_code_auth_url"); }
                public boolean hasImmediateCodeAuthUrl() { return json.has("immediate_code_auth_url"); }
                public boolean isUseProviderInfo() { return json.optBoolean("use_provider_info"); }
                public boolean hasUseProviderInfo() { return json.has("use_provider_info"); }
            }

            /**
             * The key read here is enable, not enabled, so {"enabled": true} in this section
             * leaves isEnable() false.
             */
            public static class Smartlock {
                private final JSONObject json;
                private Smartlock(JSONObject json) { this.json = json; }

                public boolean isEnable() { return json.optBoolean("enable"); }
                public boolean hasEnable() { return json.has("enable"); }
            }

            /**
             * Same shape as the wrapper above, reading enable from auth_flow.account_manager; an
             * enabled key placed here is likewise ignored.
             */
            public static class AccountManager {
                private final JSONObject json;
                private AccountManager(JSONObject json) { this.json = json; }

                public boolean isEnable() { return json.optBoolean("enable"); }
                public boolean hasEnable() { return json.has("enable"); }
            }
        }

        /**
         * Reads config.reg_flow: a tabs flag and child_eula_url as raw text with no url check.
         */
        public static class RegFlow {
            private final JSONObject json;
            private RegFlow(JSONObject json) { this.json = json; }

            public boolean isUseTabs() { return json.optBoolean("use_tabs"); }
            public boolean hasUseTabs() { return json.has("use_tabs"); }
            public String getChildEulaUrl() { return string(json, "child_eula_url"); }
            public boolean hasChildEulaUrl() { return json.has("child_eula_url"); }
        }

        /**
         * Reads config.resources, which holds only overridden. A missing resources section and
         * {"overridden": false} both give false.
         */
        public static class Resources {
            private final JSONObject json;
            private Resources(JSONObject json) { this.json = json; }

            public boolean isOverridden() { return json.optBoolean("overridden"); }
            public boolean hasOverridden() { return json.has("overridden"); }
        }

        /**
         * Reads config.payment_center. fines_limit and bills_limit are ints.
         * refresh_webview_after_scanner is text even though it reads like a flag, so true arrives
         * as "true" and a missing key as null.
         */
        public static class PaymentCenterSettings {
            private final JSONObject json;
            private PaymentCenterSettings(JSONObject json) { this.json = json; }

            public String getUrl() { return string(json, "url"); }
            public boolean hasUrl() { return json.has("url"); }
            public boolean isEnabledInAccountMenu() { return json.optBoolean("enabled_in_account_menu"); }
            public boolean hasEnabledInAccountMenu() { return json.has("enabled_in_account_menu"); }
            public boolean isUnpaidBillsCounterEnabled() { return json.optBoolean("unpaid_bills_counter_enabled"); }
            public boolean hasUnpaidBillsCounterEnabled() { return json.has("unpaid_bills_counter_enabled"); }
            public int getFinesLimit() { return json.optInt("fines_limit"); }
            public boolean hasFinesLimit() { return json.has("fines_limit"); }
            public int getBillsLimit() { return json.optInt("bills_limit"); }
            public boolean hasBillsLimit() { return json.has("bills_limit"); }
            public boolean isQrScannerEnabled() { return json.optBoolean("qr_scanner_enabled"); }
            public boolean hasQrScannerEnabled() { return json.has("qr_scanner_enabled"); }
            public String getRefreshWebviewAfterScanner() { return string(json, "refresh_webview_after_scanner"); }
            public boolean hasRefreshWebviewAfterScanner() { return json.has("refresh_webview_after_scanner"); }
        }

        /**
         * Two request timeouts read as longs; the keys do not name a unit, so 3000 stays 3000.
         * enabled is a boolean, and a timeout given as "3000" also reads as 3000.
         */
        public static class VkidBindEmailPromo {
            private final JSONObject json;
            private VkidBindEmailPromo(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public long getGetSocialAccountsRequestTimeout() { return json.optLong("get_social_accounts_request_timeout"); }
            public boolean hasGetSocialAccountsRequestTimeout() { return json.has("get_social_accounts_request_timeout"); }
            public long getBindEmailRequestTimeout() { return json.optLong("bind_email_request_timeout"); }
            public boolean hasBindEmailRequestTimeout() { return json.has("bind_email_request_timeout"); }
        }

        /**
         * Its bind_email_request_timeout uses the same key as the wrapper above but comes from a
         * different section, so each timeout has to be set in its own object.
         */
        public static class VkBindInSettings {
            private final JSONObject json;
            private VkBindInSettings(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public long getBindEmailRequestTimeout() { return json.optLong("bind_email_request_timeout"); }
            public boolean hasBindEmailRequestTimeout() { return json.has("bind_email_request_timeout"); }
        }

        /**
         * Reads config.npc_promo: an enabled flag and an int period, where 14.2 gives 14.
         */
        public static class NpcPromo {
            private final JSONObject json;
            private NpcPromo(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getPeriod() { return json.optInt("period"); }
            public boolean hasPeriod() { return json.has("period"); }
        }

        /**
         * Reads config.multiacc_promo. period and app_runs_before_start are ints, so {"period":
         * "14"} gives 14 and {"period": "two weeks"} gives 0 while hasPeriod() is true.
         */
        public static class MultiaccPromo {
            private final JSONObject json;
            private MultiaccPromo(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isEmailPromoEnabled() { return json.optBoolean("email_promo_enabled"); }
            public boolean hasEmailPromoEnabled() { return json.has("email_promo_enabled"); }
            public int getPeriod() { return json.optInt("period"); }
            public boolean hasPeriod() { return json.has("period"); }
            public int getAppRunsBeforeStart() { return json.optInt("app_runs_before_start"); }
            public boolean hasAppRunsBeforeStart() { return json.has("app_runs_before_start"); }
            public boolean isForceShow() { return json.optBoolean("force_show"); }
            public boolean hasForceShow() { return json.has("force_show"); }
        }

        /**
         * Reads config.change_category, which holds only allow_filter_creation. The getter name
         * differs from the key, so the section is reached through getChangeCategory.
         */
        public static class ChangeCategoryConfig {
            private final JSONObject json;
            private ChangeCategoryConfig(JSONObject json) { this.json = json; }

            public boolean isAllowFilterCreation() { return json.optBoolean("allow_filter_creation"); }
            public boolean hasAllowFilterCreation() { return json.has("allow_filter_creation"); }
        }

        /**
         * Reads config.schedule: schedule_send as a flag, default_tab as text and delay as an int,
         * so a delay of 1.5 gives 1.
         */
        public static class ScheduleSendConfig {
            private final JSONObject json;
            private ScheduleSendConfig(JSONObject json) { this.json = json; }

            public boolean isScheduleSend() { return json.optBoolean("schedule_send"); }
            public boolean hasScheduleSend() { return json.has("schedule_send"); }
            public String getDefaultTab() { return string(json, "default_tab"); }
            public boolean hasDefaultTab() { return json.has("default_tab"); }
            public int getDelay() { return json.optInt("delay"); }
            public boolean hasDelay() { return json.has("delay"); }
        }

        /**
         * Reads config.app_sync: eight ints, one per key, each 0 when absent. None of them is a
         * boolean, so {"filters": true} gives 0, not 1.
         */
        public static class AppSyncConfig {
            private final JSONObject json;
            private AppSyncConfig(JSONObject json) { this.json = json; }

            public int getMetaThreadOption() { return json.optInt("meta_thread_option"); }
            public boolean hasMetaThreadOption() { return json.has("meta_thread_option"); }
            public int getMailCheck() { return json.optInt("mail_check"); }
            public boolean hasMailCheck() { return json.has("mail_check"); }
            public int getHelpers() { return json.optInt("helpers"); }
            public boolean hasHelpers() { return json.has("helpers"); }
            public int getSecurity() { return json.optInt("security"); }
            public boolean hasSecurity() { return json.has("security"); }
            public int getBoundAccsList() { return json.optInt("bound_accs_list"); }
            public boolean hasBoundAccsList() { return json.has("bound_accs_list"); }
            public int getFilters() { return json.optInt("filters"); }
            public boolean hasFilters() { return json.has("filters"); }
            public int getAliases() { return json.optInt("aliases"); }
            public boolean hasAliases() { return json.has("aliases"); }
            public int getUnpaidBillsCounter() { return json.optInt("unpaid_bills_counter"); }
            public boolean hasUnpaidBillsCounter() { return json.has("unpaid_bills_counter"); }
        }

        /**
         * Reads config.shrink_config. start_hour and end_hour are separate ints with no range
         * check, so 22 and 6 come back exactly as given, with the end below the start.
         */
        public static class ShrinkConfig {
            private final JSONObject json;
            private ShrinkConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getMaxMissedStarts() { return json.optInt("max_missed_starts"); }
            public boolean hasMaxMissedStarts() { return json.has("max_missed_starts"); }
            public int getTimePeriod() { return json.optInt("time_period"); }
            public boolean hasTimePeriod() { return json.has("time_period"); }
            public int getTimeFlex() { return json.optInt("time_flex"); }
            public boolean hasTimeFlex() { return json.has("time_flex"); }
            public int getStartHour() { return json.optInt("start_hour"); }
            public boolean hasStartHour() { return json.has("start_hour"); }
            public int getEndHour() { return json.optInt("end_hour"); }
            public boolean hasEndHour() { return json.has("end_hour"); }
            public int getShrinkAttachmentsLimitSizeMb() { return json.optInt("shrink_attachments_limit_size_mb"); }
            public boolean hasShrinkAttachmentsLimitSizeMb() { return json.has("shrink_attachments_limit_size_mb"); }
            public int getShrinkSoftModePeriodInDays() { return json.optInt("shrink_soft_mode_period_in_days"); }
            public boolean hasShrinkSoftModePeriodInDays() { return json.has("shrink_soft_mode_period_in_days"); }
        }

        /**
         * Reads config.fast_reply: two flags, bubble_action as text, a clean-button flag and
         * max_edit_lines as an int, so 3.7 lines gives 3.
         */
        public static class FastReply {
            private final JSONObject json;
            private FastReply(JSONObject json) { this.json = json; }

            public boolean isEnabledInMail() { return json.optBoolean("enabled_in_mail"); }
            public boolean hasEnabledInMail() { return json.has("enabled_in_mail"); }
            public boolean isEnabledInThread() { return json.optBoolean("enabled_in_thread"); }
            public boolean hasEnabledInThread() { return json.has("enabled_in_thread"); }
            public String getBubbleAction() { return string(json, "bubble_action"); }
            public boolean hasBubbleAction() { return json.has("bubble_action"); }
            public boolean isCleanBtnEnabled() { return json.optBoolean("clean_btn_enabled"); }
            public boolean hasCleanBtnEnabled() { return json.has("clean_btn_enabled"); }
            public int getMaxEditLines() { return json.optInt("max_edit_lines"); }
            public boolean hasMaxEditLines() { return json.has("max_edit_lines"); }
        }

        /**
         * Reads config.calendar_todo: several flags, a group of urls returned as raw text, and the
         * calendar_offline_mode sub-section.
         */
        public static class CalendarTodo {
            private final JSONObject json;
            private CalendarTodo(JSONObject json) { this.json = json; }

            public boolean isCalendarEnabled() { return json.optBoolean("calendar_enabled"); }
            public boolean hasCalendarEnabled() { return json.has("calendar_enabled"); }
            public String getPortalCalendarUrl() { return string(json, "portal_calendar_url"); }
            public boolean hasPortalCalendarUrl() { return json.has("portal_calendar_url"); }
            public String getCalendarNewEventUrl() { return string(json, "calendar_new_event_url"); }
            public boolean hasCalendarNewEventUrl() { return json.has("calendar_new_event_url"); }
            public boolean isTasksEnabled() { return json.optBoolean("tasks_enabled"); }
            public boolean hasTasksEnabled() { return json.has("tasks_enabled"); }
            public String getPortalTasksUrl() { return string(json, "portal_tasks_url"); }
            public boolean hasPortalTasksUrl() { return json.has("portal_tasks_url"); }
            public CalendarOfflineMode getCalendarOfflineMode() { return new CalendarOfflineMode(object(json, "calendar_offline_mode")); }
            public boolean hasCalendarOfflineMode() { return json.has("calendar_offline_mode"); }
            public boolean isOpenMessageDeeplinkEnabled() { return json.optBoolean("open_message_deeplink_enabled"); }
            public boolean hasOpenMessageDeeplinkEnabled() { return json.has("open_message_deeplink_enabled"); }
            public boolean isOpenAttachDeeplinkEnabled() { return json.optBoolean("open_attach_deeplink_enabled"); }
            public boolean hasOpenAttachDeeplinkEnabled() { return json.has("open_attach_deeplink_enabled"); }
            public boolean isCreateEventFromMessageEnabled() { return json.optBoolean("create_event_from_message_enabled"); }
            public boolean hasCreateEventFromMessageEnabled() { return json.has("create_event_from_message_enabled"); }
            public boolean isCreateEventFromThirdPartyAppsEnabled() { return json.optBoolean("create_event_from_third_party_apps_enabled"); }
            public boolean hasCreateEventFromThirdPartyAppsEnabled() { return json.has("create_event_from_third_party_apps_enabled"); }
            public String getGraphQlApiUrl() { return string(json, "graph_ql_api_url"); }
            public boolean hasGraphQlApiUrl() { return json.has("graph_ql_api_url"); }
            /**
             * auth_type is text, so the allowed values are whatever strings the JSON uses, and an
             * unknown value is returned unchanged.
             */
            public String getAuthType() { return string(json, "auth_type"); }
            public boolean hasAuthType() { return json.has("auth_type"); }
            public boolean isNotificationSnoozeButtonEnabled() { return json.optBoolean("notification_snooze_button_enabled"); }
            public boolean hasNotificationSnoozeButtonEnabled() { return json.has("notification_snooze_button_enabled"); }
            public String getCalendarForSpecificDayUrl() { return string(json, "calendar_for_specific_day_url"); }
            public boolean hasCalendarForSpecificDayUrl() { return json.has("calendar_for_specific_day_url"); }
            public String getCalendarInvitationsUrl() { return string(json, "calendar_invitations_url"); }
            public boolean hasCalendarInvitationsUrl() { return json.has("calendar_invitations_url"); }
            public boolean isSnackbarEventCreatedEnabled() { return json.optBoolean("snackbar_event_created_enabled"); }
            public boolean hasSnackbarEventCreatedEnabled() { return json.has("snackbar_event_created_enabled"); }

            /**
             * Reads calendar_todo.calendar_offline_mode, with its own enabled flag and one further
             * sub-section; this flag is separate from the calendar_enabled flag above.
             */
            public static class CalendarOfflineMode {
                private final JSONObject json;
                private CalendarOfflineMode(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public AutoUpdateOfflineBundle getAutoUpdateOfflineBundle() { return new AutoUpdateOfflineBundle(object(json, "auto_update_offline_bundle")); }
                public boolean hasAutoUpdateOfflineBundle() { return json.has("auto_update_offline_bundle"); }

                /**
                 * Sits four levels below the root: config, calendar_todo, calendar_offline_mode,
                 * then auto_update_offline_bundle. A missing level anywhere on that path yields
                 * empty sections all the way down rather than null.
                 */
                public static class AutoUpdateOfflineBundle {
                    private final JSONObject json;
                    private AutoUpdateOfflineBundle(JSONObject json) { this.json = json; }

                    public boolean isEnabled() { return json.optBoolean("enabled"); }
                    public boolean hasEnabled() { return json.has("enabled"); }
                    public PreferredVersion getPreferredVersion() { return new PreferredVersion(object(json, "preferred_version")); }
                    public boolean hasPreferredVersion() { return json.has("preferred_version"); }
                    public String getCdnHost() { return string(json, "cdn_host"); }
                    public boolean hasCdnHost() { return json.has("cdn_host"); }
                    public String getReleaseManifestPath() { return string(json, "release_manifest_path"); }
                    public boolean hasReleaseManifestPath() { return json.has("release_manifest_path"); }

                    /**
                     * major and minor are text, so {"major": 2, "minor": 10} reads as "2" and
                     * "10". Compared as strings, "10" sorts before "2".
                     */
                    public static class PreferredVersion {
                        private final JSONObject json;
                        private PreferredVersion(JSONObject json) { this.json = json; }

                        public String getMajor() { return string(json, "major"); }
                        public boolean hasMajor() { return json.has("major"); }
                        public String getMinor() { return string(json, "minor"); }
                        public boolean hasMinor() { return json.has("minor"); }
                    }
                }
            }
        }

        /**
         * Reads config.calendar_plates_config, which holds only the ics_in_mail_view sub-section.
         */
        public static class CalendarPlatesConfig {
            private final JSONObject json;
            private CalendarPlatesConfig(JSONObject json) { this.json = json; }

            public IcsInMailView getIcsInMailView() { return new IcsInMailView(object(json, "ics_in_mail_view")); }
            public boolean hasIcsInMailView() { return json.has("ics_in_mail_view"); }

            /**
             * Three booleans from ics_in_mail_view, each false unless the JSON holds true or a
             * "true" string.
             */
            public static class IcsInMailView {
                private final JSONObject json;
                private IcsInMailView(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public boolean isNeedHideIcsAttach() { return json.optBoolean("need_hide_ics_attach"); }
                public boolean hasNeedHideIcsAttach() { return json.has("need_hide_ics_attach"); }
                public boolean isIntersectingEventsEnabled() { return json.optBoolean("intersecting_events_enabled"); }
                public boolean hasIntersectingEventsEnabled() { return json.has("intersecting_events_enabled"); }
            }
        }

        /**
         * Reads config.calendar_widget_config: two int counts, such as 3 days and 5 events, an
         * update flag, and promo_config.
         */
        public static class CalendarWidgetConfig {
            private final JSONObject json;
            private CalendarWidgetConfig(JSONObject json) { this.json = json; }

            public boolean isWidgetEnabled() { return json.optBoolean("widget_enabled"); }
            public boolean hasWidgetEnabled() { return json.has("widget_enabled"); }
            public int getDaysCountToShow() { return json.optInt("days_count_to_show"); }
            public boolean hasDaysCountToShow() { return json.has("days_count_to_show"); }
            public int getEventsCountToShow() { return json.optInt("events_count_to_show"); }
            public boolean hasEventsCountToShow() { return json.has("events_count_to_show"); }
            public boolean isUpdateOnHideApp() { return json.optBoolean("update_on_hide_app"); }
            public boolean hasUpdateOnHideApp() { return json.has("update_on_hide_app"); }
            public PromoConfig getPromoConfig() { return new PromoConfig(object(json, "promo_config")); }
            public boolean hasPromoConfig() { return json.has("promo_config"); }

            /**
             * type is an int here, so {"type": "2"} reads as 2 and {"type": "banner"} reads as 0.
             */
            public static class PromoConfig {
                private final JSONObject json;
                private PromoConfig(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public int getType() { return json.optInt("type"); }
                public boolean hasType() { return json.has("type"); }
            }
        }

        /**
         * Reads config.license_agreement. agreement_date is plain text with no date parsing. The
         * newsletters_checkbox values are text, while the accept_checkbox values are booleans.
         */
        public static class LicenseAgreement {
            private final JSONObject json;
            private LicenseAgreement(JSONObject json) { this.json = json; }

            public String getAgreementDate() { return string(json, "agreement_date"); }
            public boolean hasAgreementDate() { return json.has("agreement_date"); }
            public String getPrivacyPolicyUrl() { return string(json, "privacy_policy_url"); }
            public boolean hasPrivacyPolicyUrl() { return json.has("privacy_policy_url"); }
            public String getTermsOfUseUrl() { return string(json, "terms_of_use_url"); }
            public boolean hasTermsOfUseUrl() { return json.has("terms_of_use_url"); }
            public String getChangesHighLevelSummaryUrl() { return string(json, "changes_high_level_summary_url"); }
            public boolean hasChangesHighLevelSummaryUrl() { return json.has("changes_high_level_summary_url"); }
            public String getNewslettersCheckboxInitialDialog() { return string(json, "newsletters_checkbox_initial_dialog"); }
            public boolean hasNewslettersCheckboxInitialDialog() { return json.has("newsletters_checkbox_initial_dialog"); }
            public String getNewslettersCheckboxAgreementUpdatedDialog() { return string(json, "newsletters_checkbox_agreement_updated_dialog"); }
            public boolean hasNewslettersCheckboxAgreementUpdatedDialog() { return json.has("newsletters_checkbox_agreement_updated_dialog"); }
            public boolean isAcceptCheckboxInitialDialog() { return json.optBoolean("accept_checkbox_initial_dialog"); }
            public boolean hasAcceptCheckboxInitialDialog() { return json.has("accept_checkbox_initial_dialog"); }
            public boolean isAcceptCheckboxAgreementUpdatedDialog() { return json.optBoolean("accept_checkbox_agreement_updated_dialog"); }
            public boolean hasAcceptCheckboxAgreementUpdatedDialog() { return json.has("accept_checkbox_agreement_updated_dialog"); }
            public boolean isShowRelocationMessage() { return json.optBoolean("show_relocation_message"); }
            public boolean hasShowRelocationMessage() { return json.has("show_relocation_message"); }
        }

        /**
         * Reads config.amp_settings, since the getter's name differs from the key. timeout is an
         * int, while both hosts, iframe_src and viewer_log_tag are raw text.
         */
        public static class AmpConfig {
            private final JSONObject json;
            private AmpConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public String getIframeSrc() { return string(json, "iframe_src"); }
            public boolean hasIframeSrc() { return json.has("iframe_src"); }
            public String getCdnHost() { return string(json, "cdn_host"); }
            public boolean hasCdnHost() { return json.has("cdn_host"); }
            public String getProxyHost() { return string(json, "proxy_host"); }
            public boolean hasProxyHost() { return json.has("proxy_host"); }
            public boolean isDebug() { return json.optBoolean("debug"); }
            public boolean hasDebug() { return json.has("debug"); }
            public int getTimeout() { return json.optInt("timeout"); }
            public boolean hasTimeout() { return json.has("timeout"); }
            public String getViewerLogTag() { return string(json, "viewer_log_tag"); }
            public boolean hasViewerLogTag() { return json.has("viewer_log_tag"); }
        }

        /**
         * Two booleans from config.oauth_button, each read with optBoolean.
         */
        public static class OAuthButtonConfig {
            private final JSONObject json;
            private OAuthButtonConfig(JSONObject json) { this.json = json; }

            public boolean isShowEmail() { return json.optBoolean("show_email"); }
            public boolean hasShowEmail() { return json.has("show_email"); }
            public boolean isShowUserInfoMultipleAccounts() { return json.optBoolean("show_user_info_multiple_accounts"); }
            public boolean hasShowUserInfoMultipleAccounts() { return json.has("show_user_info_multiple_accounts"); }
        }

        /**
         * Reads config.metathreads: five flags plus the status and metathreads_promo sub-sections.
         */
        public static class MetaThreadConfig {
            private final JSONObject json;
            private MetaThreadConfig(JSONObject json) { this.json = json; }

            public boolean isShowSubject() { return json.optBoolean("show_subject"); }
            public boolean hasShowSubject() { return json.has("show_subject"); }
            public Status getStatus() { return new Status(object(json, "status")); }
            public boolean hasStatus() { return json.has("status"); }
            public boolean isShowNewCounter() { return json.optBoolean("show_new_counter"); }
            public boolean hasShowNewCounter() { return json.has("show_new_counter"); }
            public boolean isBoldDomainsEnabled() { return json.optBoolean("bold_domains_enabled"); }
            public boolean hasBoldDomainsEnabled() { return json.has("bold_domains_enabled"); }
            public boolean isUndoEnabled() { return json.optBoolean("undo_enabled"); }
            public boolean hasUndoEnabled() { return json.has("undo_enabled"); }
            public boolean isNewSettingsEnabled() { return json.optBoolean("new_settings_enabled"); }
            public boolean hasNewSettingsEnabled() { return json.has("new_settings_enabled"); }
            public MetaThreadsPromoConfig getMetathreadsPromo() { return new MetaThreadsPromoConfig(object(json, "metathreads_promo")); }
            public boolean hasMetathreadsPromo() { return json.has("metathreads_promo"); }

            /**
             * All four values are text, not booleans, so force_enabled given as true reads as
             * "true", and given as ["a"] reads as its JSON text.
             */
            public static class Status {
                private final JSONObject json;
                private Status(JSONObject json) { this.json = json; }

                public String getForceEnabled() { return string(json, "force_enabled"); }
                public boolean hasForceEnabled() { return json.has("force_enabled"); }
                public String getForceDisabled() { return string(json, "force_disabled"); }
                public boolean hasForceDisabled() { return json.has("force_disabled"); }
                public String getUseUiFlag() { return string(json, "use_ui_flag"); }
                public boolean hasUseUiFlag() { return json.has("use_ui_flag"); }
                public String getDefaultPolicy() { return string(json, "default_policy"); }
                public boolean hasDefaultPolicy() { return json.has("default_policy"); }
            }

            /**
             * start_counter and version are ints, so version 2.0 reads as 2 and "3" as 3.
             */
            public static class MetaThreadsPromoConfig {
                private final JSONObject json;
                private MetaThreadsPromoConfig(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public int getStartCounter() { return json.optInt("start_counter"); }
                public boolean hasStartCounter() { return json.has("start_counter"); }
                public int getVersion() { return json.optInt("version"); }
                public boolean hasVersion() { return json.has("version"); }
            }
        }

        /**
         * Reads config.metathread_to_myself: a flag and two int limits, such as 40 symbols and 2
         * lines, returned exactly as given.
         */
        public static class ToMyselfMetaThreadConfig {
            private final JSONObject json;
            private ToMyselfMetaThreadConfig(JSONObject json) { this.json = json; }

            public boolean isEnabledInSettings() { return json.optBoolean("enabled_in_settings"); }
            public boolean hasEnabledInSettings() { return json.has("enabled_in_settings"); }
            public int getSubjectLimitInSymbols() { return json.optInt("subject_limit_in_symbols"); }
            public boolean hasSubjectLimitInSymbols() { return json.has("subject_limit_in_symbols"); }
            public int getSubjectsMaxLines() { return json.optInt("subjects_max_lines"); }
            public boolean hasSubjectsMaxLines() { return json.has("subjects_max_lines"); }
        }

        /**
         * Reads config.mass_operations_any_folder: enabled, then actions, which splits into
         * has_unread_mail and no_unread_mail.
         */
        public static class MassOperationsAnyFolder {
            private final JSONObject json;
            private MassOperationsAnyFolder(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public AnyFolderActions getActions() { return new AnyFolderActions(object(json, "actions")); }
            public boolean hasActions() { return json.has("actions"); }

            /**
             * Two sub-sections whose wrappers have the same shape. Each reads its own object, so
             * main must be set under both for it to apply in both cases.
             */
            public static class AnyFolderActions {
                private final JSONObject json;
                private AnyFolderActions(JSONObject json) { this.json = json; }

                public AnyFolderHasUnreadMail getHasUnreadMail() { return new AnyFolderHasUnreadMail(object(json, "has_unread_mail")); }
                public boolean hasHasUnreadMail() { return json.has("has_unread_mail"); }
                public AnyFolderNoUnreadMail getNoUnreadMail() { return new AnyFolderNoUnreadMail(object(json, "no_unread_mail")); }
                public boolean hasNoUnreadMail() { return json.has("no_unread_mail"); }

                /**
                 * main is text; {"main": null} and a missing main both return null.
                 */
                public static class AnyFolderHasUnreadMail {
                    private final JSONObject json;
                    private AnyFolderHasUnreadMail(JSONObject json) { this.json = json; }

                    public String getMain() { return string(json, "main"); }
                    public boolean hasMain() { return json.has("main"); }
                }

                /**
                 * Same shape as AnyFolderHasUnreadMail but read from no_unread_mail, so its main
                 * is independent of the one above.
                 */
                public static class AnyFolderNoUnreadMail {
                    private final JSONObject json;
                    private AnyFolderNoUnreadMail(JSONObject json) { this.json = json; }

                    public String getMain() { return string(json, "main"); }
                    public boolean hasMain() { return json.has("main"); }
                }
            }
        }

        /**
         * Mirrors MassOperationsAnyFolder key for key, but reads config.mass_operations_search
         * through its own classes, so the two trees never share values.
         */
        public static class MassOperationsSearch {
            private final JSONObject json;
            private MassOperationsSearch(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public SearchActions getActions() { return new SearchActions(object(json, "actions")); }
            public boolean hasActions() { return json.has("actions"); }

            /**
             * Like AnyFolderActions, with has_unread_mail and no_unread_mail read from the search
             * section's actions.
             */
            public static class SearchActions {
                private final JSONObject json;
                private SearchActions(JSONObject json) { this.json = json; }

                public SearchHasUnreadMail getHasUnreadMail() { return new SearchHasUnreadMail(object(json, "has_unread_mail")); }
                public boolean hasHasUnreadMail() { return json.has("has_unread_mail"); }
                public SearchNoUnreadMail getNoUnreadMail() { return new SearchNoUnreadMail(object(json, "no_unread_mail")); }
                public boolean hasNoUnreadMail() { return json.has("no_unread_mail"); }

                /**
                 * Reads main as text from actions.has_unread_mail of the search section; a number
                 * there arrives as its text.
                 */
                public static class SearchHasUnreadMail {
                    private final JSONObject json;
                    private SearchHasUnreadMail(JSONObject json) { this.json = json; }

                    public String getMain() { return string(json, "main"); }
                    public boolean hasMain() { return json.has("main"); }
                }

                /**
                 * Reads main as text from actions.no_unread_mail of the search section.
                 */
                public static class SearchNoUnreadMail {
                    private final JSONObject json;
                    private SearchNoUnreadMail(JSONObject json) { this.json = json; }

                    public String getMain() { return string(json, "main"); }
                    public boolean hasMain() { return json.has("main"); }
                }
            }
        }

        /**
         * Reads config.edit_mode_tutorial: four int launch thresholds, a type string and two
         * sub-sections. The thresholds are independent, so first 3 and second 1 are returned as
         * given.
         */
        public static class EditModeTutorial {
            private final JSONObject json;
            private EditModeTutorial(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getMinLaunchesBeforeFirstShowing() { return json.optInt("min_launches_before_first_showing"); }
            public boolean hasMinLaunchesBeforeFirstShowing() { return json.has("min_launches_before_first_showing"); }
            public int getMinLaunchesBeforeSecondShowing() { return json.optInt("min_launches_before_second_showing"); }
            public boolean hasMinLaunchesBeforeSecondShowing() { return json.has("min_launches_before_second_showing"); }
            public int getMinLaunchesWithoutUserInteractionBeforeFirstShowing() { return json.optInt("min_launches_without_user_interaction_before_first_showing"); }
            public boolean hasMinLaunchesWithoutUserInteractionBeforeFirstShowing() { return json.has("min_launches_without_user_interaction_before_first_showing"); }
            public int getMinLaunchesWithoutUserInteractionBeforeSecondShowing() { return json.optInt("min_launches_without_user_interaction_before_second_showing"); }
            public boolean hasMinLaunchesWithoutUserInteractionBeforeSecondShowing() { return json.has("min_launches_without_user_interaction_before_second_showing"); }
            public String getEditModeTutorialType() { return string(json, "edit_mode_tutorial_type"); }
            public boolean hasEditModeTutorialType() { return json.has("edit_mode_tutorial_type"); }
            public EditModeTutorialSlide getEditModeTutorialSlide() { return new EditModeTutorialSlide(object(json, "edit_mode_tutorial_slide")); }
            public boolean hasEditModeTutorialSlide() { return json.has("edit_mode_tutorial_slide"); }
            public EditModeTutorialList getEditModeTutorialList() { return new EditModeTutorialList(object(json, "edit_mode_tutorial_list")); }
            public boolean hasEditModeTutorialList() { return json.has("edit_mode_tutorial_list"); }

            /**
             * Three booleans from edit_mode_tutorial_slide, each false for a missing key or a
             * non-boolean value such as 1.
             */
            public static class EditModeTutorialSlide {
                private final JSONObject json;
                private EditModeTutorialSlide(JSONObject json) { this.json = json; }

                public boolean isAddPulsarOnEditModeTutorialSlide() { return json.optBoolean("add_pulsar_on_edit_mode_tutorial_slide"); }
                public boolean hasAddPulsarOnEditModeTutorialSlide() { return json.has("add_pulsar_on_edit_mode_tutorial_slide"); }
                public boolean isAddCloseOnEditModeTutorialSlide() { return json.optBoolean("add_close_on_edit_mode_tutorial_slide"); }
                public boolean hasAddCloseOnEditModeTutorialSlide() { return json.has("add_close_on_edit_mode_tutorial_slide"); }
                public boolean isCloseOnClickEverywhereInEditModeTutorialSlide() { return json.optBoolean("close_on_click_everywhere_in_edit_mode_tutorial_slide"); }
                public boolean hasCloseOnClickEverywhereInEditModeTutorialSlide() { return json.has("close_on_click_everywhere_in_edit_mode_tutorial_slide"); }
            }

            /**
             * animation_type is text, returned as sent.
             */
            public static class EditModeTutorialList {
                private final JSONObject json;
                private EditModeTutorialList(JSONObject json) { this.json = json; }

                public String getAnimationType() { return string(json, "animation_type"); }
                public boolean hasAnimationType() { return json.has("animation_type"); }
            }
        }

        /**
         * Reads config.highlights: feature_name and highlight_settings_item as text, and three
         * booleans.
         */
        public static class Highlights {
            private final JSONObject json;
            private Highlights(JSONObject json) { this.json = json; }

            public String getFeatureName() { return string(json, "feature_name"); }
            public boolean hasFeatureName() { return json.has("feature_name"); }
            public boolean isHighlightSettingsButton() { return json.optBoolean("highlight_settings_button"); }
            public boolean hasHighlightSettingsButton() { return json.has("highlight_settings_button"); }
            public boolean isHighlightToolbarCounter() { return json.optBoolean("highlight_toolbar_counter"); }
            public boolean hasHighlightToolbarCounter() { return json.has("highlight_toolbar_counter"); }
            public String getHighlightSettingsItem() { return string(json, "highlight_settings_item"); }
            public boolean hasHighlightSettingsItem() { return json.has("highlight_settings_item"); }
            public boolean isGoStraightToHighlightedItem() { return json.optBoolean("go_straight_to_highlighted_item"); }
            public boolean hasGoStraightToHighlightedItem() { return json.has("go_straight_to_highlighted_item"); }
        }

        /**
         * Only the presence of messages_in_thread is read; its value, of whatever type, is never
         * parsed here.
         */
        public static class BarActions {
            private final JSONObject json;
            private BarActions(JSONObject json) { this.json = json; }

            public boolean hasMessagesInThread() { return json.has("messages_in_thread"); }
        }

        /**
         * Reads config.quick_actions_tutorial: enabled, start_counter as an int, and
         * tutorial_design_name as text.
         */
        public static class QuickActionsTutorial {
            private final JSONObject json;
            private QuickActionsTutorial(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getStartCounter() { return json.optInt("start_counter"); }
            public boolean hasStartCounter() { return json.has("start_counter"); }
            public String getTutorialDesignName() { return string(json, "tutorial_design_name"); }
            public boolean hasTutorialDesignName() { return json.has("tutorial_design_name"); }
        }

        /**
         * max_impressions and period_in_days are ints. Values of 3 impressions over 7 days come
         * back as 3 and 7, and no relation between them is enforced.
         */
        public static class NotificationFilterPromo {
            private final JSONObject json;
            private NotificationFilterPromo(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getMaxImpressions() { return json.optInt("max_impressions"); }
            public boolean hasMaxImpressions() { return json.has("max_impressions"); }
            public int getPeriodInDays() { return json.optInt("period_in_days"); }
            public boolean hasPeriodInDays() { return json.has("period_in_days"); }
        }

        /**
         * Reads config.important_letter_reminder: an enabled flag and six ints. morning, afternoon
         * and evening are separate values, so 9, 14 and 19 come back as given with no ordering
         * check.
         */
        public static class ImportantLetterReminder {
            private final JSONObject json;
            private ImportantLetterReminder(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getMorning() { return json.optInt("morning"); }
            public boolean hasMorning() { return json.has("morning"); }
            public int getAfternoon() { return json.optInt("afternoon"); }
            public boolean hasAfternoon() { return json.has("afternoon"); }
            public int getEvening() { return json.optInt("evening"); }
            public boolean hasEvening() { return json.has("evening"); }
            public int getDiffInMinutes() { return json.optInt("diff_in_minutes"); }
            public boolean hasDiffInMinutes() { return json.has("diff_in_minutes"); }
            public int getMinTimeInMinutes() { return json.optInt("min_time_in_minutes"); }
            public boolean hasMinTimeInMinutes() { return json.has("min_time_in_minutes"); }
            public int getDefaultCustomOffset() { return json.optInt("default_custom_offset"); }
            public boolean hasDefaultCustomOffset() { return json.has("default_custom_offset"); }
        }

        /**
         * Reads config.bonus_offline: four flags, an int sync period in days, and two urls as raw
         * text.
         */
        public static class BonusOffline {
            private final JSONObject json;
            private BonusOffline(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isPromoInToolbarEnabled() { return json.optBoolean("promo_in_toolbar_enabled"); }
            public boolean hasPromoInToolbarEnabled() { return json.has("promo_in_toolbar_enabled"); }
            public boolean isPromoButtonNewEnabled() { return json.optBoolean("promo_button_new_enabled"); }
            public boolean hasPromoButtonNewEnabled() { return json.has("promo_button_new_enabled"); }
            public boolean isPromoStarInSidebarEnabled() { return json.optBoolean("promo_star_in_sidebar_enabled"); }
            public boolean hasPromoStarInSidebarEnabled() { return json.has("promo_star_in_sidebar_enabled"); }
            public int getSyncPeriodInDays() { return json.optInt("sync_period_in_days"); }
            public boolean hasSyncPeriodInDays() { return json.has("sync_period_in_days"); }
            public String getTermsOfAgreementUrl() { return string(json, "terms_of_agreement_url"); }
            public boolean hasTermsOfAgreementUrl() { return json.has("terms_of_agreement_url"); }
            public String getFeedbackUrl() { return string(json, "feedback_url"); }
            public boolean hasFeedbackUrl() { return json.has("feedback_url"); }
        }

        /**
         * Two ints from config.sender_karma_settings, such as a period of 30 and 5 recognizable
         * delete actions, each truncated if fractional.
         */
        public static class SenderKarmaSettings {
            private final JSONObject json;
            private SenderKarmaSettings(JSONObject json) { this.json = json; }

            public int getPeriod() { return json.optInt("period"); }
            public boolean hasPeriod() { return json.has("period"); }
            public int getRecognizableDeleteActionsAmount() { return json.optInt("recognizable_delete_actions_amount"); }
            public boolean hasRecognizableDeleteActionsAmount() { return json.has("recognizable_delete_actions_amount"); }
        }

        /**
         * Reads only enabled from config.app_update.
         */
        public static class AppUpdate {
            private final JSONObject json;
            private AppUpdate(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
        }

        /**
         * Two flags and icon_type as text from config.welcome_login_screen.
         */
        public static class WelcomeLoginScreen {
            private final JSONObject json;
            private WelcomeLoginScreen(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isEnabledWithCheckWasLogin() { return json.optBoolean("enabled_with_check_was_login"); }
            public boolean hasEnabledWithCheckWasLogin() { return json.has("enabled_with_check_was_login"); }
            public String getIconType() { return string(json, "icon_type"); }
            public boolean hasIconType() { return json.has("icon_type"); }
        }

        /**
         * One flag, accounts_chooser_cycle_enabled.
         */
        public static class LeelooDesign {
            private final JSONObject json;
            private LeelooDesign(JSONObject json) { this.json = json; }

            public boolean isAccountsChooserCycleEnabled() { return json.optBoolean("accounts_chooser_cycle_enabled"); }
            public boolean hasAccountsChooserCycleEnabled() { return json.has("accounts_chooser_cycle_enabled"); }
        }

        /**
         * Reads only enabled from config.user_themes.
         */
        public static class UserThemes {
            private final JSONObject json;
            private UserThemes(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
        }

        /**
         * Four independent booleans from config.email_to_myself_suggestions.
         */
        public static class EmailToMyselfSuggestions {
            private final JSONObject json;
            private EmailToMyselfSuggestions(JSONObject json) { this.json = json; }

            public boolean isDropDownListEnabled() { return json.optBoolean("drop_down_list_enabled"); }
            public boolean hasDropDownListEnabled() { return json.has("drop_down_list_enabled"); }
            public boolean isAddressBookEnabled() { return json.optBoolean("address_book_enabled"); }
            public boolean hasAddressBookEnabled() { return json.has("address_book_enabled"); }
            public boolean isForceShowingEmailInDropDown() { return json.optBoolean("force_showing_email_in_drop_down"); }
            public boolean hasForceShowingEmailInDropDown() { return json.has("force_showing_email_in_drop_down"); }
            public boolean isShowingEmailInAddressBook() { return json.optBoolean("showing_email_in_address_book"); }
            public boolean hasShowingEmailInAddressBook() { return json.has("showing_email_in_address_book"); }
        }

        /**
         * Reads config.new_email_popup. Its create_new_task_enabled and create_new_event_enabled
         * keys match NewActionsDrawer's keys but are read from this section only.
         */
        public static class NewEmailPopup {
            private final JSONObject json;
            private NewEmailPopup(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isEmailToMyselfEnabled() { return json.optBoolean("email_to_myself_enabled"); }
            public boolean hasEmailToMyselfEnabled() { return json.has("email_to_myself_enabled"); }
            public boolean isCreateNewTaskEnabled() { return json.optBoolean("create_new_task_enabled"); }
            public boolean hasCreateNewTaskEnabled() { return json.has("create_new_task_enabled"); }
            public boolean isCreateNewEventEnabled() { return json.optBoolean("create_new_event_enabled"); }
            public boolean hasCreateNewEventEnabled() { return json.has("create_new_event_enabled"); }
            public int getContactsCount() { return json.optInt("contacts_count"); }
            public boolean hasContactsCount() { return json.has("contacts_count"); }
        }

        /**
         * Reads config.new_actions through getNewActions. contacts_count is an int and
         * actions_view_type is text, plus the email_to_myself_style sub-section.
         */
        public static class NewActionsDrawer {
            private final JSONObject json;
            private NewActionsDrawer(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getContactsCount() { return json.optInt("contacts_count"); }
            public boolean hasContactsCount() { return json.has("contacts_count"); }
            public boolean isCreateNewTaskEnabled() { return json.optBoolean("create_new_task_enabled"); }
            public boolean hasCreateNewTaskEnabled() { return json.has("create_new_task_enabled"); }
            public boolean isCreateNewEventEnabled() { return json.optBoolean("create_new_event_enabled"); }
            public boolean hasCreateNewEventEnabled() { return json.has("create_new_event_enabled"); }
            public EmailToMyselfStyle getEmailToMyselfStyle() { return new EmailToMyselfStyle(object(json, "email_to_myself_style")); }
            public boolean hasEmailToMyselfStyle() { return json.has("email_to_myself_style"); }
            public String getActionsViewType() { return string(json, "actions_view_type"); }
            public boolean hasActionsViewType() { return json.has("actions_view_type"); }

            /**
             * Five text values. title_text_color is returned as sent, so "#FF0000" and 16711680
             * both arrive as strings, and no color parsing happens here.
             */
            public static class EmailToMyselfStyle {
                private final JSONObject json;
                private EmailToMyselfStyle(JSONObject json) { this.json = json; }

                public String getIconStyle() { return string(json, "icon_style"); }
                public boolean hasIconStyle() { return json.has("icon_style"); }
                public String getTitleDynamicStringKey() { return string(json, "title_dynamic_string_key"); }
                public boolean hasTitleDynamicStringKey() { return json.has("title_dynamic_string_key"); }
                public String getTitleTypeface() { return string(json, "title_typeface"); }
                public boolean hasTitleTypeface() { return json.has("title_typeface"); }
                public String getTitleFontFamily() { return string(json, "title_font_family"); }
                public boolean hasTitleFontFamily() { return json.has("title_font_family"); }
                public String getTitleTextColor() { return string(json, "title_text_color"); }
                public boolean hasTitleTextColor() { return json.has("title_text_color"); }
            }
        }

        /**
         * enabled and an int accounts_count, where 2.5 gives 2.
         */
        public static class AccountsPopup {
            private final JSONObject json;
            private AccountsPopup(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getAccountsCount() { return json.optInt("accounts_count"); }
            public boolean hasAccountsCount() { return json.has("accounts_count"); }
        }

        /**
         * Holds only new_mail_suggests.
         */
        public static class SuggestsFromClipboard {
            private final JSONObject json;
            private SuggestsFromClipboard(JSONObject json) { this.json = json; }

            public NewMailSuggests getNewMailSuggests() { return new NewMailSuggests(object(json, "new_mail_suggests")); }
            public boolean hasNewMailSuggests() { return json.has("new_mail_suggests"); }

            /**
             * Two flags and three int durations. The ttl keys name seconds, so 600 stays 600 with
             * no conversion, and clipboard_expiry_time is read the same way.
             */
            public static class NewMailSuggests {
                private final JSONObject json;
                private NewMailSuggests(JSONObject json) { this.json = json; }

                public boolean isEnabledForEmail() { return json.optBoolean("enabled_for_email"); }
                public boolean hasEnabledForEmail() { return json.has("enabled_for_email"); }
                public boolean isEnabledForText() { return json.optBoolean("enabled_for_text"); }
                public boolean hasEnabledForText() { return json.has("enabled_for_text"); }
                public int getEmailSuggestTtlInSeconds() { return json.optInt("email_suggest_ttl_in_seconds"); }
                public boolean hasEmailSuggestTtlInSeconds() { return json.has("email_suggest_ttl_in_seconds"); }
                public int getTextSuggestTtlInSeconds() { return json.optInt("text_suggest_ttl_in_seconds"); }
                public boolean hasTextSuggestTtlInSeconds() { return json.has("text_suggest_ttl_in_seconds"); }
                public int getClipboardExpiryTime() { return json.optInt("clipboard_expiry_time"); }
                public boolean hasClipboardExpiryTime() { return json.has("clipboard_expiry_time"); }
            }
        }

        /**
         * enabled_in_folder is text, not a flag or a list, so a JSON array arrives as its JSON
         * text.
         */
        public static class MailsListAttachesPreview {
            private final JSONObject json;
            private MailsListAttachesPreview(JSONObject json) { this.json = json; }

            public String getEnabledInFolder() { return string(json, "enabled_in_folder"); }
            public boolean hasEnabledInFolder() { return json.has("enabled_in_folder"); }
        }

        /**
         * default_delay is an int, while custom_folders becomes a string map whose delays stay
         * text: {"5": 300} gives key 5 mapped to "300".
         */
        public static class MailsListPrefetcherDelay {
            private final JSONObject json;
            private MailsListPrefetcherDelay(JSONObject json) { this.json = json; }

            public int getDefaultDelay() { return json.optInt("default_delay"); }
            public boolean hasDefaultDelay() { return json.has("default_delay"); }
            public Map<String, String> getCustomFolders() { return stringMap(json, "custom_folders"); }
            public boolean hasCustomFolders() { return json.has("custom_folders"); }
        }

        /**
         * Reads config.contacts_export. The key has_menu_item begins with has_, so its getter is
         * isHasMenuItem and its presence check is hasHasMenuItem.
         */
        public static class ContactsExport {
            private final JSONObject json;
            private ContactsExport(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getUploadPeriodInHours() { return json.optInt("upload_period_in_hours"); }
            public boolean hasUploadPeriodInHours() { return json.has("upload_period_in_hours"); }
            public boolean isForceExport() { return json.optBoolean("force_export"); }
            public boolean hasForceExport() { return json.has("force_export"); }
            public boolean isHasMenuItem() { return json.optBoolean("has_menu_item"); }
            public boolean hasHasMenuItem() { return json.has("has_menu_item"); }
        }

        /**
         * Reads twelve values from its section: eleven booleans, and one text value for the key
         * ending in read_mail.
         */
        public static class Marusia {
            private final JSONObject json;
            private Marusia(JSONObject json) { this.json = json; }

            public boolean isMarusiaEnabled() { return json.optBoolean("marusia_enabled"); }
            public boolean hasMarusiaEnabled() { return json.has("marusia_enabled"); }
            public boolean isAnonSessionEnabled() { return json.optBoolean("anon_session_enabled"); }
            public boolean hasAnonSessionEnabled() { return json.has("anon_session_enabled"); }
            public boolean isMailRuSkillEnabled() { return json.optBoolean("mail_ru_skill_enabled"); }
            public boolean hasMailRuSkillEnabled() { return json.has("mail_ru_skill_enabled"); }
            public boolean isWelcomeLogoEnabled() { return json.optBoolean("welcome_logo_enabled"); }
            public boolean hasWelcomeLogoEnabled() { return json.has("welcome_logo_enabled"); }
            public String getMarusiaReadMail() { return string(json, "marusia_read_mail"); }
            public boolean hasMarusiaReadMail() { return json.has("marusia_read_mail"); }
            public boolean isMarusiaSkillFlowModeEnabled() { return json.optBoolean("marusia_skill_flow_mode_enabled"); }
            public boolean hasMarusiaSkillFlowModeEnabled() { return json.has("marusia_skill_flow_mode_enabled"); }
            public boolean isDeeplinksEnabled() { return json.optBoolean("deeplinks_enabled"); }
            public boolean hasDeeplinksEnabled() { return json.has("deeplinks_enabled"); }
            public boolean isSnowPromoEnabled() { return json.optBoolean("snow_promo_enabled"); }
            public boolean hasSnowPromoEnabled() { return json.has("snow_promo_enabled"); }
            public boolean isMarusiaShowPromoPopup() { return json.optBoolean("marusia_show_promo_popup"); }
            public boolean hasMarusiaShowPromoPopup() { return json.has("marusia_show_promo_popup"); }
            public boolean isMarusiaTabLogoAnimationEnabled() { return json.optBoolean("marusia_tab_logo_animation_enabled"); }
            public boolean hasMarusiaTabLogoAnimationEnabled() { return json.has("marusia_tab_logo_animation_enabled"); }
            public boolean isMarusiaImportantMessagesEnabled() { return json.optBoolean("marusia_important_messages_enabled"); }
            public boolean hasMarusiaImportantMessagesEnabled() { return json.has("marusia_important_messages_enabled"); }
            public boolean isMarusiaVkCapabilitiesEnabled() { return json.optBoolean("marusia_vk_capabilities_enabled"); }
            public boolean hasMarusiaVkCapabilitiesEnabled() { return json.has("marusia_vk_capabilities_enabled"); }
        }

        /**
         * Reads config.ad_config: flags, ints and four sub-sections. ttl_override,
         * mt_cached_banner_ttl and preload_cache_duration are separate ints, and nothing here
         * makes one fall back to another.
         */
        public static class AdConfig {
            private final JSONObject json;
            private AdConfig(JSONObject json) { this.json = json; }

            public ConsentManager getConsentManager() { return new ConsentManager(object(json, "consent_manager")); }
            public boolean hasConsentManager() { return json.has("consent_manager"); }
            public Design getDesign() { return new Design(object(json, "design")); }
            public boolean hasDesign() { return json.has("design"); }
            public TrackingConfig getTrackingConfig() { return new TrackingConfig(object(json, "tracking_config")); }
            public boolean hasTrackingConfig() { return json.has("tracking_config"); }
            /**
             * mt_cache_clear_strategy and scheme are text, returned exactly as sent.
             */
            public String getMtCacheClearStrategy() { return string(json, "mt_cache_clear_strategy"); }
            public boolean hasMtCacheClearStrategy() { return json.has("mt_cache_clear_strategy"); }
            public int getMtCachedBannerTtl() { return json.optInt("mt_cached_banner_ttl"); }
            public boolean hasMtCachedBannerTtl() { return json.has("mt_cached_banner_ttl"); }
            public boolean isMtHandleDataEnabled() { return json.optBoolean("mt_handle_data_enabled"); }
            public boolean hasMtHandleDataEnabled() { return json.has("mt_handle_data_enabled"); }
            public int getPreloadCacheDuration() { return json.optInt("preload_cache_duration"); }
            public boolean hasPreloadCacheDuration() { return json.has("preload_cache_duration"); }
            public int getTtlOverride() { return json.optInt("ttl_override"); }
            public boolean hasTtlOverride() { return json.has("ttl_override"); }
            public boolean isMobileAdsInitializationEnabled() { return json.optBoolean("mobile_ads_initialization_enabled"); }
            public boolean hasMobileAdsInitializationEnabled() { return json.has("mobile_ads_initialization_enabled"); }
            public boolean isEnabledInFilteredFolder() { return json.optBoolean("enabled_in_filtered_folder"); }
            public boolean hasEnabledInFilteredFolder() { return json.has("enabled_in_filtered_folder"); }
            public String getScheme() { return string(json, "scheme"); }
            public boolean hasScheme() { return json.has("scheme"); }
            public boolean isApplovinInitOnStart() { return json.optBoolean("applovin_init_on_start"); }
            public boolean hasApplovinInitOnStart() { return json.has("applovin_init_on_start"); }
            public boolean isMtLoadWithVideo() { return json.optBoolean("mt_load_with_video"); }
            public boolean hasMtLoadWithVideo() { return json.has("mt_load_with_video"); }
            public boolean isMtPreloadWithVideo() { return json.optBoolean("mt_preload_with_video"); }
            public boolean hasMtPreloadWithVideo() { return json.has("mt_preload_with_video"); }
            public int getMtCarouselDemoScrollDelay() { return json.optInt("mt_carousel_demo_scroll_delay"); }
            public boolean hasMtCarouselDemoScrollDelay() { return json.has("mt_carousel_demo_scroll_delay"); }
            public boolean isAdLoadingAnalytics() { return json.optBoolean("ad_loading_analytics"); }
            public boolean hasAdLoadingAnalytics() { return json.has("ad_loading_analytics"); }
            public SavedBannerQueue getSavedBannerQueue() { return new SavedBannerQueue(object(json, "saved_banner_queue")); }
            public boolean hasSavedBannerQueue() { return json.has("saved_banner_queue"); }

            /**
             * sdk_id is an int, so an id given as "123" reads as 123 but "abc" reads as 0.
             * server_domain and show_strategy are text.
             */
            public static class ConsentManager {
                private final JSONObject json;
                private ConsentManager(JSONObject json) { this.json = json; }

                public int getSdkId() { return json.optInt("sdk_id"); }
                public boolean hasSdkId() { return json.has("sdk_id"); }
                public String getServerDomain() { return string(json, "server_domain"); }
                public boolean hasServerDomain() { return json.has("server_domain"); }
                public String getShowStrategy() { return string(json, "show_strategy"); }
                public boolean hasShowStrategy() { return json.has("show_strategy"); }
                public boolean isForceLoadAd() { return json.optBoolean("force_load_ad"); }
                public boolean hasForceLoadAd() { return json.has("force_load_ad"); }
                public boolean isForceCmpServerUpdate() { return json.optBoolean("force_cmp_server_update"); }
                public boolean hasForceCmpServerUpdate() { return json.has("force_cmp_server_update"); }
            }

            /**
             * Reads ad_config.design: flags, an int disclaimer duration, banners_size as text, and
             * the cta_font sub-section.
             */
            public static class Design {
                private final JSONObject json;
                private Design(JSONObject json) { this.json = json; }

                public boolean isNewAdStyle() { return json.optBoolean("new_ad_style"); }
                public boolean hasNewAdStyle() { return json.has("new_ad_style"); }
                public boolean isShowClose() { return json.optBoolean("show_close"); }
                public boolean hasShowClose() { return json.has("show_close"); }
                public boolean isSquareIcon() { return json.optBoolean("square_icon"); }
                public boolean hasSquareIcon() { return json.has("square_icon"); }
                public boolean isColoredBackground() { return json.optBoolean("colored_background"); }
                public boolean hasColoredBackground() { return json.has("colored_background"); }
                public boolean isAdsIconBackgroundEnabled() { return json.optBoolean("ads_icon_background_enabled"); }
                public boolean hasAdsIconBackgroundEnabled() { return json.has("ads_icon_background_enabled"); }
                public boolean isButtonForMtMultiformatEnabled() { return json.optBoolean("button_for_mt_multiformat_enabled"); }
                public boolean hasButtonForMtMultiformatEnabled() { return json.has("button_for_mt_multiformat_enabled"); }
                public int getShowDisclaimerDuration() { return json.optInt("show_disclaimer_duration"); }
                public boolean hasShowDisclaimerDuration() { return json.has("show_disclaimer_duration"); }
                public boolean isLabelVisible() { return json.optBoolean("label_visible"); }
                public boolean hasLabelVisible() { return json.has("label_visible"); }
                public boolean isScalableImage() { return json.optBoolean("scalable_image"); }
                public boolean hasScalableImage() { return json.has("scalable_image"); }
                public boolean isMultiformatImageLeft() { return json.optBoolean("multiformat_image_left"); }
                public boolean hasMultiformatImageLeft() { return json.has("multiformat_image_left"); }
                public String getBannersSize() { return string(json, "banners_size"); }
                public boolean hasBannersSize() { return json.has("banners_size"); }
                public boolean isBgIconDominateColor() { return json.optBoolean("bg_icon_dominate_color"); }
                public boolean hasBgIconDominateColor() { return json.has("bg_icon_dominate_color"); }
                public CtaFont getCtaFont() { return new CtaFont(object(json, "cta_font")); }
                public boolean hasCtaFont() { return json.has("cta_font"); }

                /**
                 * An int size and three style flags; a size of 14.5 reads as 14.
                 */
                public static class CtaFont {
                    private final JSONObject json;
                    private CtaFont(JSONObject json) { this.json = json; }

                    public int getSize() { return json.optInt("size"); }
                    public boolean hasSize() { return json.has("size"); }
                    public boolean isBold() { return json.optBoolean("bold"); }
                    public boolean hasBold() { return json.has("bold"); }
                    public boolean isItalic() { return json.optBoolean("italic"); }
                    public boolean hasItalic() { return json.has("italic"); }
                    public boolean isUnderlined() { return json.optBoolean("underlined"); }
                    public boolean hasUnderlined() { return json.has("underlined"); }
                }
            }

            /**
             * Two ints. banner_min_height_percent is not clamped, so 150 comes back as 150.
             */
            public static class TrackingConfig {
                private final JSONObject json;
                private TrackingConfig(JSONObject json) { this.json = json; }

                public int getBannerMinHeightPercent() { return json.optInt("banner_min_height_percent"); }
                public boolean hasBannerMinHeightPercent() { return json.has("banner_min_height_percent"); }
                public int getBannerShownMilliseconds() { return json.optInt("banner_shown_milliseconds"); }
                public boolean hasBannerShownMilliseconds() { return json.has("banner_shown_milliseconds"); }
            }

            /**
             * Reads ad_config.saved_banner_queue: an enabled flag and three ints, each returned as
             * given.
             */
            public static class SavedBannerQueue {
                private final JSONObject json;
                private SavedBannerQueue(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public int getBannerTtl() { return json.optInt("banner_ttl"); }
                public boolean hasBannerTtl() { return json.has("banner_ttl"); }
                public int getMaxSizeForType() { return json.optInt("max_size_for_type"); }
                public boolean hasMaxSizeForType() { return json.has("max_size_for_type"); }
                public int getUseAfterAdsShownTimes() { return json.optInt("use_after_ads_shown_times"); }
                public boolean hasUseAfterAdsShownTimes() { return json.has("use_after_ads_shown_times"); }
            }
        }

        /**
         * Reads config.calls: flags, video_priority as text, and p2p_ringing_timeout as an int.
         */
        public static class Calls {
            private final JSONObject json;
            private Calls(JSONObject json) { this.json = json; }

            public boolean isLinkEnabled() { return json.optBoolean("link_enabled"); }
            public boolean hasLinkEnabled() { return json.has("link_enabled"); }
            public boolean isPopupEnabled() { return json.optBoolean("popup_enabled"); }
            public boolean hasPopupEnabled() { return json.has("popup_enabled"); }
            public boolean isAccountMenuEnabled() { return json.optBoolean("account_menu_enabled"); }
            public boolean hasAccountMenuEnabled() { return json.has("account_menu_enabled"); }
            public boolean isViewfinderEnabled() { return json.optBoolean("viewfinder_enabled"); }
            public boolean hasViewfinderEnabled() { return json.has("viewfinder_enabled"); }
            public String getVideoPriority() { return string(json, "video_priority"); }
            public boolean hasVideoPriority() { return json.has("video_priority"); }
            public boolean isJoinEnabled() { return json.optBoolean("join_enabled"); }
            public boolean hasJoinEnabled() { return json.has("join_enabled"); }
            public boolean isChatEnabled() { return json.optBoolean("chat_enabled"); }
            public boolean hasChatEnabled() { return json.has("chat_enabled"); }
            public boolean isQualitySurveyEnabled() { return json.optBoolean("quality_survey_enabled"); }
            public boolean hasQualitySurveyEnabled() { return json.has("quality_survey_enabled"); }
            public boolean isP2pEnabled() { return json.optBoolean("p2p_enabled"); }
            public boolean hasP2pEnabled() { return json.has("p2p_enabled"); }
            public boolean isP2pOutgoingEnabled() { return json.optBoolean("p2p_outgoing_enabled"); }
            public boolean hasP2pOutgoingEnabled() { return json.has("p2p_outgoing_enabled"); }
            public int getP2pRingingTimeout() { return json.optInt("p2p_ringing_timeout"); }
            public boolean hasP2pRingingTimeout() { return json.has("p2p_ringing_timeout"); }
        }

        /**
         * A notification flag and an int update_period.
         */
        public static class CallerIdentification {
            private final JSONObject json;
            private CallerIdentification(JSONObject json) { this.json = json; }

            public boolean isNotificationEnabled() { return json.optBoolean("notification_enabled"); }
            public boolean hasNotificationEnabled() { return json.has("notification_enabled"); }
            public int getUpdatePeriod() { return json.optInt("update_period"); }
            public boolean hasUpdatePeriod() { return json.has("update_period"); }
        }

        /**
         * Holds only contact_card_actions.
         */
        public static class ContactCard {
            private final JSONObject json;
            private ContactCard(JSONObject json) { this.json = json; }

            public ContactCardActions getContactCardActions() { return new ContactCardActions(object(json, "contact_card_actions")); }
            public boolean hasContactCardActions() { return json.has("contact_card_actions"); }

            /**
             * main and secondary are text, so actions given as an array arrive as its JSON text,
             * such as ["call","mail"].
             */
            public static class ContactCardActions {
                private final JSONObject json;
                private ContactCardActions(JSONObject json) { this.json = json; }

                public String getMain() { return string(json, "main"); }
                public boolean hasMain() { return json.has("main"); }
                public String getSecondary() { return string(json, "secondary"); }
                public boolean hasSecondary() { return json.has("secondary"); }
            }
        }

        /**
         * A merchant id as text plus one sub-section of payment plate settings.
         */
        public static class GooglePay {
            private final JSONObject json;
            private GooglePay(JSONObject json) { this.json = json; }

            public String getMerchantId() { return string(json, "merchant_id"); }
            public boolean hasMerchantId() { return json.has("merchant_id"); }
            public PaymentPlates getPaymentPlates() { return new PaymentPlates(object(json, "payment_plates")); }
            public boolean hasPaymentPlates() { return json.has("payment_plates"); }

            /**
             * Two flags and two text values. filter_merchants is not split, so a comma-separated
             * value stays one string.
             */
            public static class PaymentPlates {
                private final JSONObject json;
                private PaymentPlates(JSONObject json) { this.json = json; }

                public boolean isForceGooglePayButtonOnPlate() { return json.optBoolean("force_google_pay_button_on_plate"); }
                public boolean hasForceGooglePayButtonOnPlate() { return json.has("force_google_pay_button_on_plate"); }
                public boolean isAllowCreditCardFallback() { return json.optBoolean("allow_credit_card_fallback"); }
                public boolean hasAllowCreditCardFallback() { return json.has("allow_credit_card_fallback"); }
                public String getGatewayMerchantId() { return string(json, "gateway_merchant_id"); }
                public boolean hasGatewayMerchantId() { return json.has("gateway_merchant_id"); }
                public String getFilterMerchants() { return string(json, "filter_merchants"); }
                public boolean hasFilterMerchants() { return json.has("filter_merchants"); }
            }
        }

        /**
         * Reads config.quick_action_swipe_right: three flags and default_action as text.
         */
        public static class QuickActionSwipeRight {
            private final JSONObject json;
            private QuickActionSwipeRight(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isVibrate() { return json.optBoolean("vibrate"); }
            public boolean hasVibrate() { return json.has("vibrate"); }
            public String getDefaultAction() { return string(json, "default_action"); }
            public boolean hasDefaultAction() { return json.has("default_action"); }
            public boolean isEnabledForCustomArchiveFolders() { return json.optBoolean("enabled_for_custom_archive_folders"); }
            public boolean hasEnabledForCustomArchiveFolders() { return json.has("enabled_for_custom_archive_folders"); }
        }

        /**
         * Four text values, including usage and url_type, each returned as sent.
         */
        public static class Miniapps {
            private final JSONObject json;
            private Miniapps(JSONObject json) { this.json = json; }

            public String getUsage() { return string(json, "usage"); }
            public boolean hasUsage() { return json.has("usage"); }
            public String getMiniappsCatalogInMoreTabUsage() { return string(json, "miniapps_catalog_in_more_tab_usage"); }
            public boolean hasMiniappsCatalogInMoreTabUsage() { return json.has("miniapps_catalog_in_more_tab_usage"); }
            public String getAppUrl() { return string(json, "app_url"); }
            public boolean hasAppUrl() { return json.has("app_url"); }
            public String getUrlType() { return string(json, "url_type"); }
            public boolean hasUrlType() { return json.has("url_type"); }
        }

        /**
         * Four flags and four sub-sections from its section; the profiling sub-sections repeat one
         * shape of probability and interesting_duration at several levels.
         */
        public static class OkTracer {
            private final JSONObject json;
            private OkTracer(JSONObject json) { this.json = json; }

            public boolean isDebugUploadEnabled() { return json.optBoolean("debug_upload_enabled"); }
            public boolean hasDebugUploadEnabled() { return json.has("debug_upload_enabled"); }
            public boolean isCrashReportsEnabled() { return json.optBoolean("crash_reports_enabled"); }
            public boolean hasCrashReportsEnabled() { return json.has("crash_reports_enabled"); }
            public boolean isAsserterEnabled() { return json.optBoolean("asserter_enabled"); }
            public boolean hasAsserterEnabled() { return json.has("asserter_enabled"); }
            public boolean isSendLogsEnabled() { return json.optBoolean("send_logs_enabled"); }
            public boolean hasSendLogsEnabled() { return json.has("send_logs_enabled"); }
            public DiskUsage getDiskUsage() { return new DiskUsage(object(json, "disk_usage")); }
            public boolean hasDiskUsage() { return json.has("disk_usage"); }
            public HeapDump getHeapDump() { return new HeapDump(object(json, "heap_dump")); }
            public boolean hasHeapDump() { return json.has("heap_dump"); }
            public SystraceProfiling getSystraceProfiling() { return new SystraceProfiling(object(json, "systrace_profiling")); }
            public boolean hasSystraceProfiling() { return json.has("systrace_profiling"); }
            public SamplingProfiling getSamplingProfiling() { return new SamplingProfiling(object(json, "sampling_profiling")); }
            public boolean hasSamplingProfiling() { return json.has("sampling_profiling"); }

            /**
             * probability and interesting_size are longs, so 1e10 keeps its value instead of
             * wrapping as an int would.
             */
            public static class DiskUsage {
                private final JSONObject json;
                private DiskUsage(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public long getProbability() { return json.optLong("probability"); }
                public boolean hasProbability() { return json.has("probability"); }
                public long getInterestingSize() { return json.optLong("interesting_size"); }
                public boolean hasInterestingSize() { return json.has("interesting_size"); }
            }

            /**
             * An enabled flag and a long probability. No range is enforced, so 1000 and -5 come
             * back as given.
             */
            public static class HeapDump {
                private final JSONObject json;
                private HeapDump(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public long getProbability() { return json.optLong("probability"); }
                public boolean hasProbability() { return json.has("probability"); }
            }

            /**
             * An enabled flag, an int duration, and four sub-sections that share one shape but are
             * separate classes reading separate keys.
             */
            public static class SystraceProfiling {
                private final JSONObject json;
                private SystraceProfiling(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public int getDuration() { return json.optInt("duration"); }
                public boolean hasDuration() { return json.has("duration"); }
                public AppStartSystraceProfiling getAppStartSystraceProfiling() { return new AppStartSystraceProfiling(object(json, "app_start_systrace_profiling")); }
                public boolean hasAppStartSystraceProfiling() { return json.has("app_start_systrace_profiling"); }
                public AppStartUiSystraceProfiling getAppStartUiSystraceProfiling() { return new AppStartUiSystraceProfiling(object(json, "app_start_ui_systrace_profiling")); }
                public boolean hasAppStartUiSystraceProfiling() { return json.has("app_start_ui_systrace_profiling"); }
                public UiStartAnrSystraceProfiling getUiStartAnrSystraceProfiling() { return new UiStartAnrSystraceProfiling(object(json, "ui_start_anr_systrace_profiling")); }
                public boolean hasUiStartAnrSystraceProfiling() { return json.has("ui_start_anr_systrace_profiling"); }
                public UiStartFreezeSystraceProfiling getUiStartFreezeSystraceProfiling() { return new UiStartFreezeSystraceProfiling(object(json, "ui_start_freeze_systrace_profiling")); }
                public boolean hasUiStartFreezeSystraceProfiling() { return json.has("ui_start_freeze_systrace_profiling"); }

                /**
                 * Reads probability and interesting_duration as longs from
                 * app_start_systrace_profiling.
                 */
                public static class AppStartSystraceProfiling {
                    private final JSONObject json;
                    private AppStartSystraceProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }

                /**
                 * Reads probability and interesting_duration as longs from
                 * app_start_ui_systrace_profiling.
                 */
                public static class AppStartUiSystraceProfiling {
                    private final JSONObject json;
                    private AppStartUiSystraceProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }

                /**
                 * Reads probability and interesting_duration as longs from
                 * ui_start_anr_systrace_profiling.
                 */
                public static class UiStartAnrSystraceProfiling {
                    private final JSONObject json;
                    private UiStartAnrSystraceProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }

                /**
                 * Reads probability and interesting_duration as longs from
                 * ui_start_freeze_systrace_profiling.
                 */
                public static class UiStartFreezeSystraceProfiling {
                    private final JSONObject json;
                    private UiStartFreezeSystraceProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }
            }

            /**
             * Same layout as SystraceProfiling, but under sampling_profiling, with sub-keys ending
             * in _sampling_profiling instead of _systrace_profiling.
             */
            public static class SamplingProfiling {
                private final JSONObject json;
                private SamplingProfiling(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public int getDuration() { return json.optInt("duration"); }
                public boolean hasDuration() { return json.has("duration"); }
                public AppStartSamplingProfiling getAppStartSamplingProfiling() { return new AppStartSamplingProfiling(object(json, "app_start_sampling_profiling")); }
                public boolean hasAppStartSamplingProfiling() { return json.has("app_start_sampling_profiling"); }
                public AppStartUiSamplingProfiling getAppStartUiSamplingProfiling() { return new AppStartUiSamplingProfiling(object(json, "app_start_ui_sampling_profiling")); }
                public boolean hasAppStartUiSamplingProfiling() { return json.has("app_start_ui_sampling_profiling"); }
                public UiStartAnrSamplingProfiling getUiStartAnrSamplingProfiling() { return new UiStartAnrSamplingProfiling(object(json, "ui_start_anr_sampling_profiling")); }
                public boolean hasUiStartAnrSamplingProfiling() { return json.has("ui_start_anr_sampling_profiling"); }
                public UiStartFreezeSamplingProfiling getUiStartFreezeSamplingProfiling() { return new UiStartFreezeSamplingProfiling(object(json, "ui_start_freeze_sampling_profiling")); }
                public boolean hasUiStartFreezeSamplingProfiling() { return json.has("ui_start_freeze_sampling_profiling"); }

                /**
                 * Reads probability and interesting_duration as longs from
                 * app_start_sampling_profiling.
                 */
                public static class AppStartSamplingProfiling {
                    private final JSONObject json;
                    private AppStartSamplingProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }

                /**
                 * Reads probability and interesting_duration as longs from
                 * app_start_ui_sampling_profiling.
                 */
                public static class AppStartUiSamplingProfiling {
                    private final JSONObject json;
                    private AppStartUiSamplingProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }

                /**
                 * Reads probability and interesting_duration as longs from
                 * ui_start_anr_sampling_profiling.
                 */
                public static class UiStartAnrSamplingProfiling {
                    private final JSONObject json;
                    private UiStartAnrSamplingProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }

                /**
                 * Reads probability and interesting_duration as longs from
                 * ui_start_freeze_sampling_profiling.
                 */
                public static class UiStartFreezeSamplingProfiling {
                    private final JSONObject json;
                    private UiStartFreezeSamplingProfiling(JSONObject json) { this.json = json; }

                    public long getProbability() { return json.optLong("probability"); }
                    public boolean hasProbability() { return json.has("probability"); }
                    public long getInterestingDuration() { return json.optLong("interesting_duration"); }
                    public boolean hasInterestingDuration() { return json.has("interesting_duration"); }
                }
            }
        }

        /**
         * Reads config.portal: flags, text values, a long prefetch timeout, the notifications
         * sub-section, and app_forced_positions as a string map, where {"mail": 2} gives key mail
         * mapped to "2".
         */
        public static class Portal {
            private final JSONObject json;
            private Portal(JSONObject json) { this.json = json; }

            public boolean isPortalModeEnabled() { return json.optBoolean("portal_mode_enabled"); }
            public boolean hasPortalModeEnabled() { return json.has("portal_mode_enabled"); }
            public boolean isEnabledForNew() { return json.optBoolean("enabled_for_new"); }
            public boolean hasEnabledForNew() { return json.has("enabled_for_new"); }
            public int getMaxFragmentsCount() { return json.optInt("max_fragments_count"); }
            public boolean hasMaxFragmentsCount() { return json.has("max_fragments_count"); }
            public boolean isWithPromoDialog() { return json.optBoolean("with_promo_dialog"); }
            public boolean hasWithPromoDialog() { return json.has("with_promo_dialog"); }
            public boolean isLeaveButtonEnabled() { return json.optBoolean("leave_button_enabled"); }
            public boolean hasLeaveButtonEnabled() { return json.has("leave_button_enabled"); }
            public boolean isEnterButtonEnabled() { return json.optBoolean("enter_button_enabled"); }
            public boolean hasEnterButtonEnabled() { return json.has("enter_button_enabled"); }
            public String getSwitcherMode() { return string(json, "switcher_mode"); }
            public boolean hasSwitcherMode() { return json.has("switcher_mode"); }
            public boolean isAppsChooserInSettingsEnabled() { return json.optBoolean("apps_chooser_in_settings_enabled"); }
            public boolean hasAppsChooserInSettingsEnabled() { return json.has("apps_chooser_in_settings_enabled"); }
            public String getSecretPhrase() { return string(json, "secret_phrase"); }
            public boolean hasSecretPhrase() { return json.has("secret_phrase"); }
            public String getHomePageAppId() { return string(json, "home_page_app_id"); }
            public boolean hasHomePageAppId() { return json.has("home_page_app_id"); }
            public long getPrefetchAppsTimeout() { return json.optLong("prefetch_apps_timeout"); }
            public boolean hasPrefetchAppsTimeout() { return json.has("prefetch_apps_timeout"); }
            public boolean isUseLayerTypeRefresh() { return json.optBoolean("use_layer_type_refresh"); }
            public boolean hasUseLayerTypeRefresh() { return json.has("use_layer_type_refresh"); }
            public boolean isCloudDomainsFilteringEnabled() { return json.optBoolean("cloud_domains_filtering_enabled"); }
            public boolean hasCloudDomainsFilteringEnabled() { return json.has("cloud_domains_filtering_enabled"); }
            public boolean isShowDisabledServiceInMenu() { return json.optBoolean("show_disabled_service_in_menu"); }
            public boolean hasShowDisabledServiceInMenu() { return json.has("show_disabled_service_in_menu"); }
            public Notifications getNotifications() { return new Notifications(object(json, "notifications")); }
            public boolean hasNotifications() { return json.has("notifications"); }
            public Map<String, String> getAppForcedPositions() { return stringMap(json, "app_forced_positions"); }
            public boolean hasAppForcedPositions() { return json.has("app_forced_positions"); }

            /**
             * enabled is text here, not a boolean, so {"enabled": true} returns "true" and
             * {"enabled": false} returns "false", both non-null.
             */
            public static class Notifications {
                private final JSONObject json;
                private Notifications(JSONObject json) { this.json = json; }

                public Experiment getExperiment() { return new Experiment(object(json, "experiment")); }
                public boolean hasExperiment() { return json.has("experiment"); }
                public boolean isSummaryTextEnabled() { return json.optBoolean("summary_text_enabled"); }
                public boolean hasSummaryTextEnabled() { return json.has("summary_text_enabled"); }
                public boolean isUniqueAppIconsEnabled() { return json.optBoolean("unique_app_icons_enabled"); }
                public boolean hasUniqueAppIconsEnabled() { return json.has("unique_app_icons_enabled"); }
                public String getEnabled() { return string(json, "enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }

                /**
                 * Four text values and two flags. importance is text, so 3 arrives as "3".
                 */
                public static class Experiment {
                    private final JSONObject json;
                    private Experiment(JSONObject json) { this.json = json; }

                    public String getAppId() { return string(json, "app_id"); }
                    public boolean hasAppId() { return json.has("app_id"); }
                    public String getExperimentId() { return string(json, "experiment_id"); }
                    public boolean hasExperimentId() { return json.has("experiment_id"); }
                    public String getExperimentChannelName() { return string(json, "experiment_channel_name"); }
                    public boolean hasExperimentChannelName() { return json.has("experiment_channel_name"); }
                    public String getImportance() { return string(json, "importance"); }
                    public boolean hasImportance() { return json.has("importance"); }
                    public boolean isSoundEnabled() { return json.optBoolean("sound_enabled"); }
                    public boolean hasSoundEnabled() { return json.has("sound_enabled"); }
                    public boolean isVibrationEnabled() { return json.optBoolean("vibration_enabled"); }
                    public boolean hasVibrationEnabled() { return json.has("vibration_enabled"); }
                }
            }
        }

        /**
         * Three longs from config.time_spent, each truncated if fractional, so 1.9 gives 1.
         */
        public static class TimeSpent {
            private final JSONObject json;
            private TimeSpent(JSONObject json) { this.json = json; }

            public long getTimerPeriod() { return json.optLong("timer_period"); }
            public boolean hasTimerPeriod() { return json.has("timer_period"); }
            public long getSkipSessionPeriod() { return json.optLong("skip_session_period"); }
            public boolean hasSkipSessionPeriod() { return json.has("skip_session_period"); }
            public long getLaunchTimeout() { return json.optLong("launch_timeout"); }
            public boolean hasLaunchTimeout() { return json.has("launch_timeout"); }
        }

        /**
         * A flag and an int count of pop-up impressions.
         */
        public static class SignOutSection {
            private final JSONObject json;
            private SignOutSection(JSONObject json) { this.json = json; }

            public boolean isAddAccountButtonEnabled() { return json.optBoolean("add_account_button_enabled"); }
            public boolean hasAddAccountButtonEnabled() { return json.has("add_account_button_enabled"); }
            public int getNumberOfExitOrAddAccountPopUpImpressions() { return json.optInt("number_of_exit_or_add_account_pop_up_impressions"); }
            public boolean hasNumberOfExitOrAddAccountPopUpImpressions() { return json.has("number_of_exit_or_add_account_pop_up_impressions"); }
        }

        /**
         * Three flags and a long last_seen_update_ttl.
         */
        public static class LastSeen {
            private final JSONObject json;
            private LastSeen(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isInAddressBookEnabled() { return json.optBoolean("in_address_book_enabled"); }
            public boolean hasInAddressBookEnabled() { return json.has("in_address_book_enabled"); }
            public boolean isInContactInfoEnabled() { return json.optBoolean("in_contact_info_enabled"); }
            public boolean hasInContactInfoEnabled() { return json.has("in_contact_info_enabled"); }
            public long getLastSeenUpdateTtl() { return json.optLong("last_seen_update_ttl"); }
            public boolean hasLastSeenUpdateTtl() { return json.has("last_seen_update_ttl"); }
        }

        /**
         * Reads config.webview_config. inner_domains is the one map of lists in the tree and goes
         * through listMap. dark_theme_enabled here is separate from DarkTheme's key of the same
         * name.
         */
        public static class WebviewConfig {
            private final JSONObject json;
            private WebviewConfig(JSONObject json) { this.json = json; }

            public WebviewEvent getWebviewEvent() { return new WebviewEvent(object(json, "webview_event")); }
            public boolean hasWebviewEvent() { return json.has("webview_event"); }
            public boolean isTrustedUrlsLoadingViewEnabled() { return json.optBoolean("trusted_urls_loading_view_enabled"); }
            public boolean hasTrustedUrlsLoadingViewEnabled() { return json.has("trusted_urls_loading_view_enabled"); }
            public boolean isThirdPartyCookiesEnabled() { return json.optBoolean("third_party_cookies_enabled"); }
            public boolean hasThirdPartyCookiesEnabled() { return json.has("third_party_cookies_enabled"); }
            public boolean isWebviewDomStorageEnabled() { return json.optBoolean("webview_dom_storage_enabled"); }
            public boolean hasWebviewDomStorageEnabled() { return json.has("webview_dom_storage_enabled"); }
            public boolean isDisableServiceWorker() { return json.optBoolean("disable_service_worker"); }
            public boolean hasDisableServiceWorker() { return json.has("disable_service_worker"); }
            /**
             * For {"inner_domains": {"a": ["x", "y"], "b": null}} this returns a=[x, y] and b=[].
             */
            public Map<String, List<String>> getInnerDomains() { return listMap(json, "inner_domains"); }
            public boolean hasInnerDomains() { return json.has("inner_domains"); }
            public Darkosha getDarkosha() { return new Darkosha(object(json, "darkosha")); }
            public boolean hasDarkosha() { return json.has("darkosha"); }
            public boolean isDarkThemeEnabled() { return json.optBoolean("dark_theme_enabled"); }
            public boolean hasDarkThemeEnabled() { return json.has("dark_theme_enabled"); }

            /**
             * A logging flag and analytics_regex as raw text. Nothing here compiles the pattern,
             * so an invalid one is returned unchanged.
             */
            public static class WebviewEvent {
                private final JSONObject json;
                private WebviewEvent(JSONObject json) { this.json = json; }

                public boolean isLoggingEnabled() { return json.optBoolean("logging_enabled"); }
                public boolean hasLoggingEnabled() { return json.has("logging_enabled"); }
                public String getAnalyticsRegex() { return string(json, "analytics_regex"); }
                public boolean hasAnalyticsRegex() { return json.has("analytics_regex"); }
            }

            /**
             * dark_mode_async is text while the other two values are booleans, so dark_mode_async
             * given as true arrives as "true".
             */
            public static class Darkosha {
                private final JSONObject json;
                private Darkosha(JSONObject json) { this.json = json; }

                public String getDarkModeAsync() { return string(json, "dark_mode_async"); }
                public boolean hasDarkModeAsync() { return json.has("dark_mode_async"); }
                public boolean isDarkModeSneaky() { return json.optBoolean("dark_mode_sneaky"); }
                public boolean hasDarkModeSneaky() { return json.has("dark_mode_sneaky"); }
                public boolean isDarkModeMediaQuery() { return json.optBoolean("dark_mode_media_query"); }
                public boolean hasDarkModeMediaQuery() { return json.has("dark_mode_media_query"); }
            }
        }

        /**
         * Reads config.pulse. newsLimit and feedTtl keep camel case in their keys, so news_limit
         * in the JSON is not read and gives 0.
         */
        public static class Pulse {
            private final JSONObject json;
            private Pulse(JSONObject json) { this.json = json; }

            public String getUaSuffix() { return string(json, "ua_suffix"); }
            public boolean hasUaSuffix() { return json.has("ua_suffix"); }
            public int getNewsLimit() { return json.optInt("newsLimit"); }
            public boolean hasNewsLimit() { return json.has("newsLimit"); }
            public boolean isAlphaEnabled() { return json.optBoolean("alpha_enabled"); }
            public boolean hasAlphaEnabled() { return json.has("alpha_enabled"); }
            public long getFeedTtl() { return json.optLong("feedTtl"); }
            public boolean hasFeedTtl() { return json.has("feedTtl"); }
            public boolean isAdsEnabled() { return json.optBoolean("ads_enabled"); }
            public boolean hasAdsEnabled() { return json.has("ads_enabled"); }
            public int getPlateProviderItemsCount() { return json.optInt("plate_provider_items_count"); }
            public boolean hasPlateProviderItemsCount() { return json.has("plate_provider_items_count"); }
            public boolean isOlympiadInformerEnabled() { return json.optBoolean("olympiad_informer_enabled"); }
            public boolean hasOlympiadInformerEnabled() { return json.has("olympiad_informer_enabled"); }
            public String getOlympiadInformerUrl() { return string(json, "olympiad_informer_url"); }
            public boolean hasOlympiadInformerUrl() { return json.has("olympiad_informer_url"); }
            public boolean isSubscriptionSettingsEnabled() { return json.optBoolean("subscription_settings_enabled"); }
            public boolean hasSubscriptionSettingsEnabled() { return json.has("subscription_settings_enabled"); }
        }

        /**
         * Eight independent booleans from config.search.
         */
        public static class Search {
            private final JSONObject json;
            private Search(JSONObject json) { this.json = json; }

            public boolean isRequestAnalyticsEnabled() { return json.optBoolean("request_analytics_enabled"); }
            public boolean hasRequestAnalyticsEnabled() { return json.has("request_analytics_enabled"); }
            public boolean isSitesSearchEnabled() { return json.optBoolean("sites_search_enabled"); }
            public boolean hasSitesSearchEnabled() { return json.has("sites_search_enabled"); }
            public boolean isMailOfflineSearchEnabled() { return json.optBoolean("mail_offline_search_enabled"); }
            public boolean hasMailOfflineSearchEnabled() { return json.has("mail_offline_search_enabled"); }
            public boolean isForceOldMailSearch() { return json.optBoolean("force_old_mail_search"); }
            public boolean hasForceOldMailSearch() { return json.has("force_old_mail_search"); }
            public boolean isUseNewSearchIcon() { return json.optBoolean("use_new_search_icon"); }
            public boolean hasUseNewSearchIcon() { return json.has("use_new_search_icon"); }
            public boolean isNewMailsSearchEnabled() { return json.optBoolean("new_mails_search_enabled"); }
            public boolean hasNewMailsSearchEnabled() { return json.has("new_mails_search_enabled"); }
            public boolean isOrderByParamEnabled() { return json.optBoolean("order_by_param_enabled"); }
            public boolean hasOrderByParamEnabled() { return json.has("order_by_param_enabled"); }
            public boolean isAnalyticsForApiEnabled() { return json.optBoolean("analytics_for_api_enabled"); }
            public boolean hasAnalyticsForApiEnabled() { return json.has("analytics_for_api_enabled"); }
        }

        /**
         * Three long day counts and an int app start count; days_flow_success 30 and
         * app_starts_before_show_rate 5 come back as given.
         */
        public static class InAppReview {
            private final JSONObject json;
            private InAppReview(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public long getDaysFlowSuccess() { return json.optLong("days_flow_success"); }
            public boolean hasDaysFlowSuccess() { return json.has("days_flow_success"); }
            public long getDaysRequestFailed() { return json.optLong("days_request_failed"); }
            public boolean hasDaysRequestFailed() { return json.has("days_request_failed"); }
            public long getDaysRequestSuccessFlowFailed() { return json.optLong("days_request_success_flow_failed"); }
            public boolean hasDaysRequestSuccessFlowFailed() { return json.has("days_request_success_flow_failed"); }
            public int getAppStartsBeforeShowRate() { return json.optInt("app_starts_before_show_rate"); }
            public boolean hasAppStartsBeforeShowRate() { return json.has("app_starts_before_show_rate"); }
        }

        /**
         * Five flags from config.cloud.
         */
        public static class Cloud {
            private final JSONObject json;
            private Cloud(JSONObject json) { this.json = json; }

            public boolean isSaveFolderChooserEnabled() { return json.optBoolean("save_folder_chooser_enabled"); }
            public boolean hasSaveFolderChooserEnabled() { return json.has("save_folder_chooser_enabled"); }
            public boolean isEnableStories() { return json.optBoolean("enable_stories"); }
            public boolean hasEnableStories() { return json.has("enable_stories"); }
            public boolean isEnableOpeningPdfInCloud() { return json.optBoolean("enable_opening_pdf_in_cloud"); }
            public boolean hasEnableOpeningPdfInCloud() { return json.has("enable_opening_pdf_in_cloud"); }
            public boolean isAutouploadEnabled() { return json.optBoolean("autoupload_enabled"); }
            public boolean hasAutouploadEnabled() { return json.has("autoupload_enabled"); }
            public boolean isAutouploadIgnoreCloud() { return json.optBoolean("autoupload_ignore_cloud"); }
            public boolean hasAutouploadIgnoreCloud() { return json.has("autoupload_ignore_cloud"); }
        }

        /**
         * Three flags from the section that getVk reads.
         */
        public static class Vk {
            private final JSONObject json;
            private Vk(JSONObject json) { this.json = json; }

            public boolean isShowWidget() { return json.optBoolean("show_widget"); }
            public boolean hasShowWidget() { return json.has("show_widget"); }
            public boolean isShowWidgetUnreadCounter() { return json.optBoolean("show_widget_unread_counter"); }
            public boolean hasShowWidgetUnreadCounter() { return json.has("show_widget_unread_counter"); }
            public boolean isVkStatEventsEnabled() { return json.optBoolean("vk_stat_events_enabled"); }
            public boolean hasVkStatEventsEnabled() { return json.has("vk_stat_events_enabled"); }
        }

        /**
         * enabled plus an int contacts_amount.
         */
        public static class PopularContactSection {
            private final JSONObject json;
            private PopularContactSection(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getContactsAmount() { return json.optInt("contacts_amount"); }
            public boolean hasContactsAmount() { return json.has("contacts_amount"); }
        }

        /**
         * Three text values and one flag. use_grouping is text while
         * grouping_setting_default_value is a boolean.
         */
        public static class MailsListView {
            private final JSONObject json;
            private MailsListView(JSONObject json) { this.json = json; }

            public String getForceHideSnippetSettings() { return string(json, "force_hide_snippet_settings"); }
            public boolean hasForceHideSnippetSettings() { return json.has("force_hide_snippet_settings"); }
            public String getForceHideAvatarSettings() { return string(json, "force_hide_avatar_settings"); }
            public boolean hasForceHideAvatarSettings() { return json.has("force_hide_avatar_settings"); }
            public String getUseGrouping() { return string(json, "use_grouping"); }
            public boolean hasUseGrouping() { return json.has("use_grouping"); }
            public boolean isGroupingSettingDefaultValue() { return json.optBoolean("grouping_setting_default_value"); }
            public boolean hasGroupingSettingDefaultValue() { return json.has("grouping_setting_default_value"); }
        }

        /**
         * Three flags from config.empty_state.
         */
        public static class EmptyState {
            private final JSONObject json;
            private EmptyState(JSONObject json) { this.json = json; }

            public boolean isUseAnimatedEmptyStates() { return json.optBoolean("use_animated_empty_states"); }
            public boolean hasUseAnimatedEmptyStates() { return json.has("use_animated_empty_states"); }
            public boolean isPulseFeedEnabled() { return json.optBoolean("pulse_feed_enabled"); }
            public boolean hasPulseFeedEnabled() { return json.has("pulse_feed_enabled"); }
            public boolean isPulseFeedCheckboxInSettingsVisible() { return json.optBoolean("pulse_feed_checkbox_in_settings_visible"); }
            public boolean hasPulseFeedCheckboxInSettingsVisible() { return json.has("pulse_feed_checkbox_in_settings_visible"); }
        }

        /**
         * Two button flags.
         */
        public static class PermissionViewDesign {
            private final JSONObject json;
            private PermissionViewDesign(JSONObject json) { this.json = json; }

            public boolean isWithCloseButton() { return json.optBoolean("with_close_button"); }
            public boolean hasWithCloseButton() { return json.has("with_close_button"); }
            public boolean isWithSkipButton() { return json.optBoolean("with_skip_button"); }
            public boolean hasWithSkipButton() { return json.has("with_skip_button"); }
        }

        /**
         * Four flags and a long parent_account_sync_interval.
         */
        public static class ParentalControl {
            private final JSONObject json;
            private ParentalControl(JSONObject json) { this.json = json; }

            public boolean isChildAuthEnabled() { return json.optBoolean("child_auth_enabled"); }
            public boolean hasChildAuthEnabled() { return json.has("child_auth_enabled"); }
            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isChildTrashEnabled() { return json.optBoolean("child_trash_enabled"); }
            public boolean hasChildTrashEnabled() { return json.has("child_trash_enabled"); }
            public boolean isParentModeratePlateEnabled() { return json.optBoolean("parent_moderate_plate_enabled"); }
            public boolean hasParentModeratePlateEnabled() { return json.has("parent_moderate_plate_enabled"); }
            public long getParentAccountSyncInterval() { return json.optLong("parent_account_sync_interval"); }
            public boolean hasParentAccountSyncInterval() { return json.has("parent_account_sync_interval"); }
        }

        /**
         * enabled and an int bundle_size_threshold.
         */
        public static class BigBundleSaveConfig {
            private final JSONObject json;
            private BigBundleSaveConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public int getBundleSizeThreshold() { return json.optInt("bundle_size_threshold"); }
            public boolean hasBundleSizeThreshold() { return json.has("bundle_size_threshold"); }
        }

        /**
         * enabled and check_cert, both booleans.
         */
        public static class OpenInWebview {
            private final JSONObject json;
            private OpenInWebview(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
            public boolean isCheckCert() { return json.optBoolean("check_cert"); }
            public boolean hasCheckCert() { return json.has("check_cert"); }
        }

        /**
         * Three flags read from its section.
         */
        public static class MyTracker {
            private final JSONObject json;
            private MyTracker(JSONObject json) { this.json = json; }

            public boolean isFlushOnBackgroundEnabled() { return json.optBoolean("flush_on_background_enabled"); }
            public boolean hasFlushOnBackgroundEnabled() { return json.has("flush_on_background_enabled"); }
            public boolean isFlushOnAccountSwitchEnabled() { return json.optBoolean("flush_on_account_switch_enabled"); }
            public boolean hasFlushOnAccountSwitchEnabled() { return json.has("flush_on_account_switch_enabled"); }
            public boolean isSetCustomUserIdsCallRemoved() { return json.optBoolean("set_custom_user_ids_call_removed"); }
            public boolean hasSetCustomUserIdsCallRemoved() { return json.has("set_custom_user_ids_call_removed"); }
        }

        /**
         * Reads only enabled.
         */
        public static class ColoredTagsConfig {
            private final JSONObject json;
            private ColoredTagsConfig(JSONObject json) { this.json = json; }

            public boolean isEnabled() { return json.optBoolean("enabled"); }
            public boolean hasEnabled() { return json.has("enabled"); }
        }

        /**
         * Reads only in_thread_enabled.
         */
        public static class StatementStatusesPlateConfig {
            private final JSONObject json;
            private StatementStatusesPlateConfig(JSONObject json) { this.json = json; }

            public boolean isInThreadEnabled() { return json.optBoolean("in_thread_enabled"); }
            public boolean hasInThreadEnabled() { return json.has("in_thread_enabled"); }
        }

        /**
         * Two text values, two flags and an int plate value. The plate value is a number, so "1"
         * reads as 1 and a name such as "outline" reads as 0.
         */
        public static class KasperskyConfig {
            private final JSONObject json;
            private KasperskyConfig(JSONObject json) { this.json = json; }

            public String getPromoType() { return string(json, "promo_type"); }
            public boolean hasPromoType() { return json.has("promo_type"); }
            public boolean isAntivirusItemEnabled() { return json.optBoolean("antivirus_item_enabled"); }
            public boolean hasAntivirusItemEnabled() { return json.has("antivirus_item_enabled"); }
            public boolean isShowInfoEnabled() { return json.optBoolean("show_info_enabled"); }
            public boolean hasShowInfoEnabled() { return json.has("show_info_enabled"); }
            public String getInfoBtnLink() { return string(json, "info_btn_link"); }
            public boolean hasInfoBtnLink() { return json.has("info_btn_link"); }
            public int getSafeAttachPlate() { return json.optInt("safe_attach_plate"); }
            public boolean hasSafeAttachPlate() { return json.has("safe_attach_plate"); }
        }

        /**
         * Three flags, a project id as text, and the show_push_config sub-section.
         */
        public static class RustoreSdk {
            private final JSONObject json;
            private RustoreSdk(JSONObject json) { this.json = json; }

            public boolean isInitPushSdk() { return json.optBoolean("init_push_sdk"); }
            public boolean hasInitPushSdk() { return json.has("init_push_sdk"); }
            public boolean isInitPushSdkForAllApps() { return json.optBoolean("init_push_sdk_for_all_apps"); }
            public boolean hasInitPushSdkForAllApps() { return json.has("init_push_sdk_for_all_apps"); }
            public String getPushProjectId() { return string(json, "push_project_id"); }
            public boolean hasPushProjectId() { return json.has("push_project_id"); }
            public boolean isPushAnalyticsEnabled() { return json.optBoolean("push_analytics_enabled"); }
            public boolean hasPushAnalyticsEnabled() { return json.has("push_analytics_enabled"); }
            public ShowPushConfig getShowPushConfig() { return new ShowPushConfig(object(json, "show_push_config")); }
            public boolean hasShowPushConfig() { return json.has("show_push_config"); }

            /**
             * A flag, a long minimum version and a permission flag. The version is a number, so
             * "10.2" reads as 10.
             */
            public static class ShowPushConfig {
                private final JSONObject json;
                private ShowPushConfig(JSONObject json) { this.json = json; }

                public boolean isEnabled() { return json.optBoolean("enabled"); }
                public boolean hasEnabled() { return json.has("enabled"); }
                public long getRustoreMinVersion() { return json.optLong("rustore_min_version"); }
                public boolean hasRustoreMinVersion() { return json.has("rustore_min_version"); }
                public boolean isRustoreBgPermissionRequired() { return json.optBoolean("rustore_bg_permission_required"); }
                public boolean hasRustoreBgPermissionRequired() { return json.has("rustore_bg_permission_required"); }
            }
        }

        /**
         * survey_id is a long and repeat_after_days an int, so an id above 2147483647 survives,
         * while the same value under repeat_after_days would wrap. webview_url is raw text.
         */
        public static class CurrentSurvey {
            private final JSONObject json;
            private CurrentSurvey(JSONObject json) { this.json = json; }

            public long getSurveyId() { return json.optLong("survey_id"); }
            public boolean hasSurveyId() { return json.has("survey_id"); }
            public int getRepeatAfterDays() { return json.optInt("repeat_after_days"); }
            public boolean hasRepeatAfterDays() { return json.has("repeat_after_days"); }
            public String getWebviewUrl() { return string(json, "webview_url"); }
            public boolean hasWebviewUrl() { return json.has("webview_url"); }
        }
    }
}
