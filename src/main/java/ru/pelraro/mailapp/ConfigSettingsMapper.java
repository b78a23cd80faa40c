/*
 * Copies a configuration DTO tree into a settings field tree. Every written value is taken from
 * oldConfigDTO, and every presence flag comes from newConfigDTO, either directly or through a map
 * container's flag. The single static method walks the tree in a fixed order. For each nested
 * object it looks the child up by string key, casts it with asStrictObject or asFreeObject, sets
 * that object's flag from the matching has-method of the new DTO, then copies the leaves it lists.
 * Map-backed subtrees are filled from the old DTO's map. No state is kept between calls; every
 * effect lands on the settingsField passed in.
 */
package ru.pelraro.mailapp;

import java.util.List;
import java.util.Map;

import ru.pelraro.flexsettings.field.Field;
import ru.pelraro.flexsettings.field.FreeObjectField;
import ru.pelraro.flexsettings.field.StrictObjectField;

/**
 * The class has no fields and only one static method. Each call works only on its three arguments,
 * so calls on different settings trees do not touch one another. Callers pass the target tree, the
 * DTO that supplies the values, and the DTO that supplies the presence flags. The same DTO may be
 * passed twice if values and flags should come from one source.
 */
public class ConfigSettingsMapper {

    /**
     * Writes every value of {@code oldConfigDTO} into the matching settings field and sets the
     * field's value flag from the matching flag of {@code newConfigDTO}.
     */
    public static void buildSettingsFields(StrictObjectField settingsField, DTOConfiguration oldConfigDTO, DTOConfiguration newConfigDTO) {
        // Most leaves take two lookups of the same key. The first writes the value from the old
        // DTO through a typed view, and the second sets the presence flag from the new DTO. The
        // two steps are independent, so a field can hold an old value while flagged absent.
        // Example: getSegment() returning "a" with hasSegment() false leaves "a" written but
        // flagged as having no value.
        settingsField.getField("segment").asString().setValue(oldConfigDTO.getSegment());
        settingsField.getField("segment").setHasValue(newConfigDTO.hasSegment());

        // short_segments is written as a string, like segment. Nothing here checks that the
        // settings key and the DTO accessor name the same entry. The pairing of key, getter and
        // has-method is kept by hand, and this is true of every leaf in the method.
        settingsField.getField("short_segments").asString().setValue(oldConfigDTO.getShortSegments());
        settingsField.getField("short_segments").setHasValue(newConfigDTO.hasShortSegments());

        // segments is a free object. Unlike strict objects, its children are created here with
        // addField rather than looked up, so its set of keys comes from the data rather than from
        // a fixed list in this method. The field is first cast with asFreeObject so that addField
        // is available.
        FreeObjectField segments = settingsField.getField("segments").asFreeObject();
        // The container flag is set before the loop for a reason: each entry's flag below is read
        // back from segments.hasValue(). If the flag were set after the loop, the entries would
        // copy whatever flag the container had when this call began, not the one from
        // newConfigDTO.
        segments.setHasValue(newConfigDTO.hasSegments());
        // Keys come only from the old DTO's map. Example: an old map {x=1, y=2} with a new map
        // {z=3} adds fields x and y, both flagged with the container's flag, and z is never added.
        // An empty old map adds nothing and leaves only the container flag set.
        for (Map.Entry<String, String> e : oldConfigDTO.getSegments().entrySet()) {
            // addField creates the child and asString writes the old map's value. The map is typed
            // Map<String, String>, so each value is already a String and no conversion happens
            // here.
            segments.addField(e.getKey()).asString().setValue(e.getValue());
            // The entry is fetched again by its key to set its flag. The flag mirrors the
            // container, not a per-key check against the new DTO, so all entries of this map carry
            // the same flag after the loop.
            segments.getField(e.getKey()).setHasValue(segments.hasValue());
        }

        // config_v and cond_s follow the same rule as segment: value from the old DTO, flag from
        // the new DTO's has-method. Their names are used as they stand, and both are written as
        // strings.
        settingsField.getField("config_v").asString().setValue(oldConfigDTO.getConfigV());
        settingsField.getField("config_v").setHasValue(newConfigDTO.hasConfigV());

        settingsField.getField("cond_s").asString().setValue(oldConfigDTO.getCondS());
        settingsField.getField("cond_s").setHasValue(newConfigDTO.hasCondS());

        // From here on, values come from the old DTO's config object, held in configDTO, and flags
        // come from the new DTO's config object, held in newConfig. Neither getter result is
        // checked for null. Each DTO must carry a config object, or the first method call on the
        // missing one throws NullPointerException.
        StrictObjectField configField = settingsField.getField("config").asStrictObject();
        DTOConfiguration.Config configDTO = oldConfigDTO.getConfig();
        DTOConfiguration.Config newConfig = newConfigDTO.getConfig();
        // The config object's own flag comes from the new DTO's top level, while each child below
        // uses newConfig's has-methods. The parent flag does not gate the children. A child can
        // therefore be flagged present under a config object flagged absent, and the reverse.
        configField.setHasValue(newConfigDTO.hasConfig());
        // This is the first leaf under config. Like the others, it is looked up on configField, so
        // its key must be one that the config sub-object defines.
        configField.getField("privacy_policy_permission_plate_enabled").asBoolean().setValue(configDTO.isPrivacyPolicyPermissionPlateEnabled());
        configField.getField("privacy_policy_permission_plate_enabled").setHasValue(newConfig.hasPrivacyPolicyPermissionPlateEnabled());

        // This leaf uses asLong, so its DTO getter returns a long-compatible value. The settings
        // type and the accessor type are matched by hand for every leaf in this method. Switching
        // a getter to a different numeric type needs the matching as-view here.
        configField.getField("ok_http_ping_interval").asLong().setValue(configDTO.getOkHttpPingInterval());
        configField.getField("ok_http_ping_interval").setHasValue(newConfig.hasOkHttpPingInterval());

        // Boolean leaves read the value through the DTO's is-prefixed getter and write it through
        // asBoolean. The flag still comes from the matching has-method of newConfig, not from the
        // boolean value itself. A false value can therefore be flagged present, and a true value
        // flagged absent.
        configField.getField("request_duration_analytics_enabled").asBoolean().setValue(configDTO.isRequestDurationAnalyticsEnabled());
        configField.getField("request_duration_analytics_enabled").setHasValue(newConfig.hasRequestDurationAnalyticsEnabled());

        configField.getField("crashlytics_enabled").asBoolean().setValue(configDTO.isCrashlyticsEnabled());
        configField.getField("crashlytics_enabled").setHasValue(newConfig.hasCrashlyticsEnabled());

        configField.getField("batch_prefetch_enabled").asBoolean().setValue(configDTO.isBatchPrefetchEnabled());
        configField.getField("batch_prefetch_enabled").setHasValue(newConfig.hasBatchPrefetchEnabled());

        // The key enable_system_useragent_update pairs with isEnableSystemUseragentUpdate and
        // hasEnableSystemUseragentUpdate. The accessor keeps the key's leading verb, and the
        // has-method simply prefixes it.
        configField.getField("enable_system_useragent_update").asBoolean().setValue(configDTO.isEnableSystemUseragentUpdate());
        configField.getField("enable_system_useragent_update").setHasValue(newConfig.hasEnableSystemUseragentUpdate());

        configField.getField("move_push_processing_enabled").asBoolean().setValue(configDTO.isMovePushProcessingEnabled());
        configField.getField("move_push_processing_enabled").setHasValue(newConfig.hasMovePushProcessingEnabled());

        // Nested objects follow four steps: fetch the strict sub-field by key, take the old and
        // new DTO children, set the sub-field's flag, then copy each leaf. A null child on either
        // side throws NullPointerException on the first leaf that calls a method on it. The fields
        // written before that point stay written.
        StrictObjectField clickerField = configField.getField("clicker").asStrictObject();
        DTOConfiguration.Config.ClickerConfig clicker = configDTO.getClicker();
        DTOConfiguration.Config.ClickerConfig newClicker = newConfig.getClicker();
        // The clicker object's flag comes from newConfig.hasClicker(), one level up, rather than
        // from newClicker. It reports whether the new config carries the object at all. The four
        // leaves then report their own presence inside it through newClicker's has-methods.
        clickerField.setHasValue(newConfig.hasClicker());
        clickerField.getField("enabled").asBoolean().setValue(clicker.isEnabled());
        clickerField.getField("enabled").setHasValue(newClicker.hasEnabled());
        // link_url and api_url are string leaves, and their values are copied as-is from the old
        // clicker object. Nothing here checks their format.
        clickerField.getField("link_url").asString().setValue(clicker.getLinkUrl());
        clickerField.getField("link_url").setHasValue(newClicker.hasLinkUrl());
        clickerField.getField("api_url").asString().setValue(clicker.getApiUrl());
        clickerField.getField("api_url").setHasValue(newClicker.hasApiUrl());
        // The key is_external_links_warning_enabled maps to isExternalLinksWarningEnabled and
        // hasExternalLinksWarningEnabled. The DTO side drops the key's leading is_, so keys and
        // accessors do not always match word for word.
        clickerField.getField("is_external_links_warning_enabled").asBoolean().setValue(clicker.isExternalLinksWarningEnabled());
        clickerField.getField("is_external_links_warning_enabled").setHasValue(newClicker.hasExternalLinksWarningEnabled());

        // dark_theme mixes types: three boolean leaves and one string leaf, default_state. Each
        // leaf is written through the view that matches its DTO getter. This object is separate
        // from the dark_theme_enabled leaf that webview_config carries near the end of the method.
        StrictObjectField darkThemeField = configField.getField("dark_theme").asStrictObject();
        DTOConfiguration.Config.DarkTheme darkTheme = configDTO.getDarkTheme();
        DTOConfiguration.Config.DarkTheme newDarkThemeConfig = newConfig.getDarkTheme();
        darkThemeField.setHasValue(newConfig.hasDarkTheme());
        darkThemeField.getField("dark_theme_enabled").asBoolean().setValue(darkTheme.isDarkThemeEnabled());
        darkThemeField.getField("dark_theme_enabled").setHasValue(newDarkThemeConfig.hasDarkThemeEnabled());
        darkThemeField.getField("auto_enabled").asBoolean().setValue(darkTheme.isAutoEnabled());
        darkThemeField.getField("auto_enabled").setHasValue(newDarkThemeConfig.hasAutoEnabled());
        // default_state is written through asString, so the state is carried as text and is not
        // checked against any set of allowed values here.
        darkThemeField.getField("default_state").asString().setValue(darkTheme.getDefaultState());
        darkThemeField.getField("default_state").setHasValue(newDarkThemeConfig.hasDefaultState());
        darkThemeField.getField("use_alt_night_mode_method").asBoolean().setValue(darkTheme.isUseAltNightModeMethod());
        darkThemeField.getField("use_alt_night_mode_method").setHasValue(newDarkThemeConfig.hasUseAltNightModeMethod());

        // order_status holds a single boolean leaf. Its block still sets the object flag first, so
        // the object and its one child carry separate flags that can disagree.
        StrictObjectField orderStatusField = configField.getField("order_status").asStrictObject();
        DTOConfiguration.Config.OrderStatus orderStatus = configDTO.getOrderStatus();
        DTOConfiguration.Config.OrderStatus newOrderStatusConfig = newConfig.getOrderStatus();
        orderStatusField.setHasValue(newConfig.hasOrderStatus());
        orderStatusField.getField("enabled").asBoolean().setValue(orderStatus.isEnabled());
        orderStatusField.getField("enabled").setHasValue(newOrderStatusConfig.hasEnabled());

        // Direct config leaves and nested blocks are interleaved through the method. If any call
        // throws, every field after it in the method stays as it was before this call. Fields
        // earlier in the order are already written, so a failure leaves the tree partly updated.
        configField.getField("message_style_notification").asBoolean().setValue(configDTO.isMessageStyleNotification());
        configField.getField("message_style_notification").setHasValue(newConfig.hasMessageStyleNotification());

        // restore_auth_flow mixes int and boolean leaves. minimum_delay and max_show_limit go
        // through asInt, so their getters return int-compatible values. Nothing here bounds either
        // number.
        StrictObjectField restoreAuthFlowConfig = configField.getField("restore_auth_flow").asStrictObject();
        DTOConfiguration.Config.RestoreAuthFlowConfig restoreAuthFlow = configDTO.getRestoreAuthFlow();
        DTOConfiguration.Config.RestoreAuthFlowConfig newRestoreAuthFlow = newConfig.getRestoreAuthFlow();
        restoreAuthFlowConfig.setHasValue(newConfig.hasRestoreAuthFlow());
        restoreAuthFlowConfig.getField("enabled").asBoolean().setValue(restoreAuthFlow.isEnabled());
        restoreAuthFlowConfig.getField("enabled").setHasValue(newRestoreAuthFlow.hasEnabled());
        restoreAuthFlowConfig.getField("minimum_delay").asInt().setValue(restoreAuthFlow.getMinimumDelay());
        restoreAuthFlowConfig.getField("minimum_delay").setHasValue(newRestoreAuthFlow.hasMinimumDelay());
        restoreAuthFlowConfig.getField("force_service_chooser").asBoolean().setValue(restoreAuthFlow.isForceServiceChooser());
        restoreAuthFlowConfig.getField("force_service_chooser").setHasValue(newRestoreAuthFlow.hasForceServiceChooser());
        restoreAuthFlowConfig.getField("max_show_limit").asInt().setValue(restoreAuthFlow.getMaxShowLimit());
        restoreAuthFlowConfig.getField("max_show_limit").setHasValue(newRestoreAuthFlow.hasMaxShowLimit());

        // These three leaves sit directly on configField, between nested blocks. Their flags come
        // straight from newConfig.
        configField.getField("router_notification_enabled").asBoolean().setValue(configDTO.isRouterNotificationEnabled());
        configField.getField("router_notification_enabled").setHasValue(newConfig.hasRouterNotificationEnabled());

        configField.getField("beta_channel_enabled").asBoolean().setValue(configDTO.isBetaChannelEnabled());
        configField.getField("beta_channel_enabled").setHasValue(newConfig.hasBetaChannelEnabled());

        // gibdd_plate_skin and the URL leaf after it are string leaves on config. Their names are
        // used as they stand.
        configField.getField("gibdd_plate_skin").asString().setValue(configDTO.getGibddPlateSkin());
        configField.getField("gibdd_plate_skin").setHasValue(newConfig.hasGibddPlateSkin());

        configField.getField("gibdd_plate_check_fines_url").asString().setValue(configDTO.getGibddPlateCheckFinesUrl());
        configField.getField("gibdd_plate_check_fines_url").setHasValue(newConfig.hasGibddPlateCheckFinesUrl());

        // moneta_plate_max_lines is an int leaf on config. It is copied without a range check, so
        // zero or a negative count passes through unchanged.
        configField.getField("moneta_plate_max_lines").asInt().setValue(configDTO.getMonetaPlateMaxLines());
        configField.getField("moneta_plate_max_lines").setHasValue(newConfig.hasMonetaPlateMaxLines());

        // redesign_payment_plates and mails_list_payment_plates below share the keys map_enabled,
        // map_zoom and map_url. Each key is looked up on its own sub-object, so equal names in
        // different objects do not collide.
        StrictObjectField redesignPaymentPlatesConfig = configField.getField("redesign_payment_plates").asStrictObject();
        DTOConfiguration.Config.RedesignPaymentPlates redesignPaymentPlates = configDTO.getRedesignPaymentPlates();
        DTOConfiguration.Config.RedesignPaymentPlates newRedesignPaymentPlates = newConfig.getRedesignPaymentPlates();
        redesignPaymentPlatesConfig.setHasValue(newConfig.hasRedesignPaymentPlates());
        redesignPaymentPlatesConfig.getField("map_enabled").asBoolean().setValue(redesignPaymentPlates.isMapEnabled());
        redesignPaymentPlatesConfig.getField("map_enabled").setHasValue(newRedesignPaymentPlates.hasMapEnabled());
        // map_zoom is an int leaf copied as-is. No zoom range is enforced here.
        redesignPaymentPlatesConfig.getField("map_zoom").asInt().setValue(redesignPaymentPlates.getMapZoom());
        redesignPaymentPlatesConfig.getField("map_zoom").setHasValue(newRedesignPaymentPlates.hasMapZoom());
        redesignPaymentPlatesConfig.getField("map_url").asString().setValue(redesignPaymentPlates.getMapUrl());
        redesignPaymentPlatesConfig.getField("map_url").setHasValue(newRedesignPaymentPlates.hasMapUrl());
        redesignPaymentPlatesConfig.getField("photos").asString().setValue(redesignPaymentPlates.getPhotos());
        redesignPaymentPlatesConfig.getField("photos").setHasValue(newRedesignPaymentPlates.hasPhotos());

        // This object adds preview_image_enabled and close_button_enabled to the map keys used
        // above. Its five leaf flags come from newMailsListPaymentPlates, one has-method per leaf.
        StrictObjectField mailsListPaymentPlatesConfig = configField.getField("mails_list_payment_plates").asStrictObject();
        DTOConfiguration.Config.MailsListPaymentPlates mailsListPaymentPlates = configDTO.getMailsListPaymentPlates();
        DTOConfiguration.Config.MailsListPaymentPlates newMailsListPaymentPlates = newConfig.getMailsListPaymentPlates();
        mailsListPaymentPlatesConfig.setHasValue(newConfig.hasMailsListPaymentPlates());
        mailsListPaymentPlatesConfig.getField("preview_image_enabled").asBoolean().setValue(mailsListPaymentPlates.isPreviewImageEnabled());
        mailsListPaymentPlatesConfig.getField("preview_image_enabled").setHasValue(newMailsListPaymentPlates.hasPreviewImageEnabled());
        mailsListPaymentPlatesConfig.getField("map_enabled").asBoolean().setValue(mailsListPaymentPlates.isMapEnabled());
        mailsListPaymentPlatesConfig.getField("map_enabled").setHasValue(newMailsListPaymentPlates.hasMapEnabled());
        mailsListPaymentPlatesConfig.getField("map_zoom").asInt().setValue(mailsListPaymentPlates.getMapZoom());
        mailsListPaymentPlatesConfig.getField("map_zoom").setHasValue(newMailsListPaymentPlates.hasMapZoom());
        mailsListPaymentPlatesConfig.getField("map_url").asString().setValue(mailsListPaymentPlates.getMapUrl());
        mailsListPaymentPlatesConfig.getField("map_url").setHasValue(newMailsListPaymentPlates.hasMapUrl());
        mailsListPaymentPlatesConfig.getField("close_button_enabled").asBoolean().setValue(mailsListPaymentPlates.isCloseButtonEnabled());
        mailsListPaymentPlatesConfig.getField("close_button_enabled").setHasValue(newMailsListPaymentPlates.hasCloseButtonEnabled());

        // jsonname is a string leaf directly under config, and its name is used as it stands. It
        // is written between two nested blocks but is independent of both.
        configField.getField("jsonname").asString().setValue(configDTO.getJsonname());
        configField.getField("jsonname").setHasValue(newConfig.hasJsonname());

        // trusted_urls is the second free-object map and is handled like segments. The container
        // flag is set from newConfig first. Then one string entry is added per key of the old
        // config's map, each flagged with the container's state.
        FreeObjectField trustedUrls = configField.getField("trusted_urls").asFreeObject();
        trustedUrls.setHasValue(newConfig.hasTrustedUrls());
        // Example: if newConfig.hasTrustedUrls() is false, each entry added here is flagged absent
        // even though its value is written. Keys present only in the new config's map are not
        // added.
        for (Map.Entry<String, String> e : configDTO.getTrustedUrls().entrySet()) {
            trustedUrls.addField(e.getKey()).asString().setValue(e.getValue());
            trustedUrls.getField(e.getKey()).setHasValue(trustedUrls.hasValue());
        }

        // internal_api_urls_handlers repeats the map pattern. Its entries follow their own
        // container's flag, not that of trusted_urls, because the loop reads
        // internalApi.hasValue().
        FreeObjectField internalApi = configField.getField("internal_api_urls_handlers").asFreeObject();
        internalApi.setHasValue(newConfig.hasInternalApiUrlsHandlers());
        for (Map.Entry<String, String> e : configDTO.getInternalApiUrlsHandlers().entrySet()) {
            internalApi.addField(e.getKey()).asString().setValue(e.getValue());
            internalApi.getField(e.getKey()).setHasValue(internalApi.hasValue());
        }

        // notification_smart_replies mixes two booleans, a string, two ints and a long. send_delay
        // is the only asLong leaf here, so its getter's type differs from that of retry_delay.
        StrictObjectField notificationSmartRepliesConfig = configField.getField("notification_smart_replies").asStrictObject();
        DTOConfiguration.Config.NotificationSmartReplies notificationSmartReplies = configDTO.getNotificationSmartReplies();
        DTOConfiguration.Config.NotificationSmartReplies newNotificationSmartReplies = newConfig.getNotificationSmartReplies();
        notificationSmartRepliesConfig.setHasValue(newConfig.hasNotificationSmartReplies());
        notificationSmartRepliesConfig.getField("enabled").asBoolean().setValue(notificationSmartReplies.isEnabled());
        notificationSmartRepliesConfig.getField("enabled").setHasValue(newNotificationSmartReplies.hasEnabled());
        notificationSmartRepliesConfig.getField("mark_read_enabled").asBoolean().setValue(notificationSmartReplies.isMarkReadEnabled());
        notificationSmartRepliesConfig.getField("mark_read_enabled").setHasValue(newNotificationSmartReplies.hasMarkReadEnabled());
        // action_on_select is a string leaf, so the chosen action is carried as text rather than
        // as a fixed set of values.
        notificationSmartRepliesConfig.getField("action_on_select").asString().setValue(notificationSmartReplies.getActionOnSelect());
        notificationSmartRepliesConfig.getField("action_on_select").setHasValue(newNotificationSmartReplies.hasActionOnSelect());
        notificationSmartRepliesConfig.getField("retries_amount_limit").asInt().setValue(notificationSmartReplies.getRetriesAmountLimit());
        notificationSmartRepliesConfig.getField("retries_amount_limit").setHasValue(newNotificationSmartReplies.hasRetriesAmountLimit());
        notificationSmartRepliesConfig.getField("retry_delay").asInt().setValue(notificationSmartReplies.getRetryDelay());
        notificationSmartRepliesConfig.getField("retry_delay").setHasValue(newNotificationSmartReplies.hasRetryDelay());
        notificationSmartRepliesConfig.getField("send_delay").asLong().setValue(notificationSmartReplies.getSendDelay());
        notificationSmartRepliesConfig.getField("send_delay").setHasValue(newNotificationSmartReplies.hasSendDelay());

        // tech_stats holds two int size thresholds. Each is copied from the old object with its
        // own presence flag from the new one.
        StrictObjectField techStats = configField.getField("tech_stats").asStrictObject();
        DTOConfiguration.Config.TechStats techStatsDTO = configDTO.getTechStats();
        DTOConfiguration.Config.TechStats newTechStatsDTO = newConfig.getTechStats();
        techStats.setHasValue(newConfig.hasTechStats());
        techStats.getField("activity_bundle_considerable_size").asInt().setValue(techStatsDTO.getActivityBundleConsiderableSize());
        techStats.getField("activity_bundle_considerable_size").setHasValue(newTechStatsDTO.hasActivityBundleConsiderableSize());
        techStats.getField("fragment_bundle_considerable_size").asInt().setValue(techStatsDTO.getFragmentBundleConsiderableSize());
        techStats.getField("fragment_bundle_considerable_size").setHasValue(newTechStatsDTO.hasFragmentBundleConsiderableSize());

        // qr_auth holds three boolean leaves and one string leaf, help_no_account. The object flag
        // comes from newConfig.hasQrAuth().
        StrictObjectField qrAuth = configField.getField("qr_auth").asStrictObject();
        DTOConfiguration.Config.QrAuth qrAuthDTO = configDTO.getQrAuth();
        DTOConfiguration.Config.QrAuth newQrAuthDTO = newConfig.getQrAuth();
        qrAuth.setHasValue(newConfig.hasQrAuth());
        qrAuth.getField("web_auth_enabled").asBoolean().setValue(qrAuthDTO.isWebAuthEnabled());
        qrAuth.getField("web_auth_enabled").setHasValue(newQrAuthDTO.hasWebAuthEnabled());
        qrAuth.getField("show_confirm_warning").asBoolean().setValue(qrAuthDTO.isShowConfirmWarning());
        qrAuth.getField("show_confirm_warning").setHasValue(newQrAuthDTO.hasShowConfirmWarning());
        qrAuth.getField("show_domain_warning").asBoolean().setValue(qrAuthDTO.isShowDomainWarning());
        qrAuth.getField("show_domain_warning").setHasValue(newQrAuthDTO.hasShowDomainWarning());
        qrAuth.getField("help_no_account").asString().setValue(qrAuthDTO.getHelpNoAccount());
        qrAuth.getField("help_no_account").setHasValue(newQrAuthDTO.hasHelpNoAccount());

        // social_login has ten leaves. Two are strings, the host and the scopes entries, and the
        // rest are booleans. The block reads socialLogin for values and newSocialLogin for flags
        // throughout, never mixing the two sides.
        StrictObjectField socialLoginConfig = configField.getField("social_login").asStrictObject();
        DTOConfiguration.Config.SocialLogin socialLogin = configDTO.getSocialLogin();
        DTOConfiguration.Config.SocialLogin newSocialLogin = newConfig.getSocialLogin();
        socialLoginConfig.setHasValue(newConfig.hasSocialLogin());
        socialLoginConfig.getField("vkconnect_host").asString().setValue(socialLogin.getVkconnectHost());
        socialLoginConfig.getField("vkconnect_host").setHasValue(newSocialLogin.hasVkconnectHost());
        socialLoginConfig.getField("vkconnect_signup_enabled").asBoolean().setValue(socialLogin.isVkconnectSignupEnabled());
        socialLoginConfig.getField("vkconnect_signup_enabled").setHasValue(newSocialLogin.hasVkconnectSignupEnabled());
        socialLoginConfig.getField("vkconnect_login_enabled").asBoolean().setValue(socialLogin.isVkconnectLoginEnabled());
        socialLoginConfig.getField("vkconnect_login_enabled").setHasValue(newSocialLogin.hasVkconnectLoginEnabled());
        socialLoginConfig.getField("super_app_kit_enabled").asBoolean().setValue(socialLogin.isSuperAppKitEnabled());
        socialLoginConfig.getField("super_app_kit_enabled").setHasValue(newSocialLogin.hasSuperAppKitEnabled());
        socialLoginConfig.getField("super_app_kit_libverify_enabled").asBoolean().setValue(socialLogin.isSuperAppKitLibverifyEnabled());
        socialLoginConfig.getField("super_app_kit_libverify_enabled").setHasValue(newSocialLogin.hasSuperAppKitLibverifyEnabled());
        // The scopes entry is one string leaf, not a list, so however many scopes the value names
        // travel together as a single text value.
        socialLoginConfig.getField("vkconnect_scopes").asString().setValue(socialLogin.getVkconnectScopes());
        socialLoginConfig.getField("vkconnect_scopes").setHasValue(newSocialLogin.hasVkconnectScopes());
        socialLoginConfig.getField("onetap_enabled").asBoolean().setValue(socialLogin.isOnetapEnabled());
        socialLoginConfig.getField("onetap_enabled").setHasValue(newSocialLogin.hasOnetapEnabled());
        socialLoginConfig.getField("force_vk_reg_enabled").asBoolean().setValue(socialLogin.isForceVkRegEnabled());
        socialLoginConfig.getField("force_vk_reg_enabled").setHasValue(newSocialLogin.hasForceVkRegEnabled());
        socialLoginConfig.getField("vk_reg_with_only_email").asBoolean().setValue(socialLogin.isVkRegWithOnlyEmail());
        socialLoginConfig.getField("vk_reg_with_only_email").setHasValue(newSocialLogin.hasVkRegWithOnlyEmail());
        socialLoginConfig.getField("vk_reg_with_full_data").asBoolean().setValue(socialLogin.isVkRegWithFullData());
        socialLoginConfig.getField("vk_reg_with_full_data").setHasValue(newSocialLogin.hasVkRegWithFullData());

        // esia_config holds two booleans and one URL string. Its leaf flags come from newEsia, and
        // its object flag from newConfig.
        StrictObjectField esiaConfig = configField.getField("esia_config").asStrictObject();
        DTOConfiguration.Config.EsiaConfig esia = configDTO.getEsiaConfig();
        DTOConfiguration.Config.EsiaConfig newEsia = newConfig.getEsiaConfig();
        esiaConfig.setHasValue(newConfig.hasEsiaConfig());
        esiaConfig.getField("enabled_login").asBoolean().setValue(esia.isEnabledLogin());
        esiaConfig.getField("enabled_login").setHasValue(newEsia.hasEnabledLogin());
        esiaConfig.getField("enabled_registration").asBoolean().setValue(esia.isEnabledRegistration());
        esiaConfig.getField("enabled_registration").setHasValue(newEsia.hasEnabledRegistration());
        esiaConfig.getField("help_2fa_error_url").asString().setValue(esia.getHelp2faErrorUrl());
        esiaConfig.getField("help_2fa_error_url").setHasValue(newEsia.hasHelp2faErrorUrl());

        // phishing_config mixes booleans with one string, plate_text_variant, which is copied as
        // text.
        StrictObjectField phishingConfig = configField.getField("phishing_config").asStrictObject();
        DTOConfiguration.Config.PhishingConfig phishing = configDTO.getPhishingConfig();
        DTOConfiguration.Config.PhishingConfig newPhishing = newConfig.getPhishingConfig();
        phishingConfig.setHasValue(newConfig.hasPhishingConfig());
        phishingConfig.getField("plate_enabled").asBoolean().setValue(phishing.isPlateEnabled());
        phishingConfig.getField("plate_enabled").setHasValue(newPhishing.hasPlateEnabled());
        phishingConfig.getField("plate_text_variant").asString().setValue(phishing.getPlateTextVariant());
        phishingConfig.getField("plate_text_variant").setHasValue(newPhishing.hasPlateTextVariant());
        phishingConfig.getField("highlight_email_enabled").asBoolean().setValue(phishing.isHighlightEmailEnabled());
        phishingConfig.getField("highlight_email_enabled").setHasValue(newPhishing.hasHighlightEmailEnabled());

        // trusted_mail_config nests two further objects, bimi and official. Each nested object's
        // flag comes from newTrustedMail, one level up, while its leaves are read from its own
        // children. The depth of each has-method matches the depth of the object it flags.
        StrictObjectField trustedMailConfig = configField.getField("trusted_mail_config").asStrictObject();
        DTOConfiguration.Config.TrustedMailConfig trustedMail = configDTO.getTrustedMailConfig();
        DTOConfiguration.Config.TrustedMailConfig newTrustedMail = newConfig.getTrustedMailConfig();
        trustedMailConfig.setHasValue(newConfig.hasTrustedMailConfig());
        trustedMailConfig.getField("enabled").asBoolean().setValue(trustedMail.isEnabled());
        trustedMailConfig.getField("enabled").setHasValue(newTrustedMail.hasEnabled());
        // bimi is fetched from trustedMailConfig, not configField, so its keys live inside
        // trusted_mail_config. The old child comes from trustedMail.getBimi(), so a null bimi on
        // either side throws at its first leaf.
        StrictObjectField trustedMailBimi = trustedMailConfig.getField("bimi").asStrictObject();
        DTOConfiguration.Config.TrustedMailConfig.BimiConfig bimi = trustedMail.getBimi();
        DTOConfiguration.Config.TrustedMailConfig.BimiConfig newBimi = newTrustedMail.getBimi();
        trustedMailBimi.setHasValue(newTrustedMail.hasBimi());
        trustedMailBimi.getField("enabled_on_list").asBoolean().setValue(bimi.isEnabledOnList());
        trustedMailBimi.getField("enabled_on_list").setHasValue(newBimi.hasEnabledOnList());
        trustedMailBimi.getField("enabled_on_read_mail").asBoolean().setValue(bimi.isEnabledOnReadMail());
        trustedMailBimi.getField("enabled_on_read_mail").setHasValue(newBimi.hasEnabledOnReadMail());
        trustedMailBimi.getField("highlight_bimi_important_msg").asBoolean().setValue(bimi.isHighlightBimiImportantMsg());
        trustedMailBimi.getField("highlight_bimi_important_msg").setHasValue(newBimi.hasHighlightBimiImportantMsg());
        // official is a sibling of bimi inside trusted_mail_config and holds six booleans. The
        // enabled leaf of the parent above is only a value; it does not stop these leaves from
        // being written.
        StrictObjectField trustedMailOfficial = trustedMailConfig.getField("official").asStrictObject();
        DTOConfiguration.Config.TrustedMailConfig.OfficialConfig official = trustedMail.getOfficial();
        DTOConfiguration.Config.TrustedMailConfig.OfficialConfig newOfficial = newTrustedMail.getOfficial();
        trustedMailOfficial.setHasValue(newTrustedMail.hasOfficial());
        trustedMailOfficial.getField("enabled_on_list").asBoolean().setValue(official.isEnabledOnList());
        trustedMailOfficial.getField("enabled_on_list").setHasValue(newOfficial.hasEnabledOnList());
        trustedMailOfficial.getField("enabled_on_read_mail").asBoolean().setValue(official.isEnabledOnReadMail());
        trustedMailOfficial.getField("enabled_on_read_mail").setHasValue(newOfficial.hasEnabledOnReadMail());
        trustedMailOfficial.getField("highlight_official").asBoolean().setValue(official.isHighlightOfficial());
        trustedMailOfficial.getField("highlight_official").setHasValue(newOfficial.hasHighlightOfficial());
        trustedMailOfficial.getField("highlight_official_newsletter").asBoolean().setValue(official.isHighlightOfficialNewsletter());
        trustedMailOfficial.getField("highlight_official_newsletter").setHasValue(newOfficial.hasHighlightOfficialNewsletter());
        trustedMailOfficial.getField("enabled_official_metathread").asBoolean().setValue(official.isEnabledOfficialMetathread());
        trustedMailOfficial.getField("enabled_official_metathread").setHasValue(newOfficial.hasEnabledOfficialMetathread());
        trustedMailOfficial.getField("show_sign_in_metathread").asBoolean().setValue(official.isShowSignInMetathread());
        trustedMailOfficial.getField("show_sign_in_metathread").setHasValue(newOfficial.hasShowSignInMetathread());

        // category_feedback_config holds two booleans, and its flags come from
        // newCategoryFeedback.
        StrictObjectField categoryFeedbackPlate = configField.getField("category_feedback_config").asStrictObject();
        DTOConfiguration.Config.CategoryFeedbackConfig categoryFeedback = configDTO.getCategoryFeedbackConfig();
        DTOConfiguration.Config.CategoryFeedbackConfig newCategoryFeedback = newConfig.getCategoryFeedbackConfig();
        categoryFeedbackPlate.setHasValue(newConfig.hasCategoryFeedbackConfig());
        categoryFeedbackPlate.getField("plate_enabled").asBoolean().setValue(categoryFeedback.isPlateEnabled());
        categoryFeedbackPlate.getField("plate_enabled").setHasValue(newCategoryFeedback.hasPlateEnabled());
        // The key is_show_one_per_day pairs with isShowOnePerDay and hasShowOnePerDay. The DTO
        // side drops the key's is_ prefix, as with the clicker warning leaf.
        categoryFeedbackPlate.getField("is_show_one_per_day").asBoolean().setValue(categoryFeedback.isShowOnePerDay());
        categoryFeedbackPlate.getField("is_show_one_per_day").setHasValue(newCategoryFeedback.hasShowOnePerDay());

        // push_promo_config holds a boolean and an int delay counted in days by its name. The int
        // is copied without bounds.
        StrictObjectField pushPromoConfig = configField.getField("push_promo_config").asStrictObject();
        DTOConfiguration.Config.PushPromoConfig pushPromo = configDTO.getPushPromoConfig();
        DTOConfiguration.Config.PushPromoConfig newPushPromo = newConfig.getPushPromoConfig();
        pushPromoConfig.setHasValue(newConfig.hasPushPromoConfig());
        pushPromoConfig.getField("plate_enabled").asBoolean().setValue(pushPromo.isPlateEnabled());
        pushPromoConfig.getField("plate_enabled").setHasValue(newPushPromo.hasPlateEnabled());
        pushPromoConfig.getField("days_delay_if_not_enabled_push").asInt().setValue(pushPromo.getDaysDelayIfNotEnabledPush());
        pushPromoConfig.getField("days_delay_if_not_enabled_push").setHasValue(newPushPromo.hasDaysDelayIfNotEnabledPush());

        // auth_flow is a three-level block. The two_step_auth object is filled first, then
        // auth_flow's own leaves, then smartlock and account_manager. Each nested object's flag
        // comes from newAuthFlow, and each leaf's flag from its direct parent in the new DTO.
        StrictObjectField authFlowConfig = configField.getField("auth_flow").asStrictObject();
        DTOConfiguration.Config.AuthFlow authFlow = configDTO.getAuthFlow();
        DTOConfiguration.Config.AuthFlow newAuthFlow = newConfig.getAuthFlow();
        authFlowConfig.setHasValue(newConfig.hasAuthFlow());
        // two_step_auth is looked up on authFlowConfig, so its keys, such as enabled and
        // code_auth_enabled, live apart from auth_flow's own code_auth_enabled written further
        // down. Both code_auth_enabled leaves are written, each from its own DTO object.
        StrictObjectField twoStepAuthConfig = authFlowConfig.getField("two_step_auth").asStrictObject();
        DTOConfiguration.Config.AuthFlow.TwoStepAuth twoStepAuth = authFlow.getTwoStepAuth();
        DTOConfiguration.Config.AuthFlow.TwoStepAuth newTwoStepAuth = newAuthFlow.getTwoStepAuth();
        twoStepAuthConfig.setHasValue(newAuthFlow.hasTwoStepAuth());
        twoStepAuthConfig.getField("skip_domain_chooser").asBoolean().setValue(twoStepAuth.isSkipDomainChooser());
        twoStepAuthConfig.getField("skip_domain_chooser").setHasValue(newTwoStepAuth.hasSkipDomainChooser());
        twoStepAuthConfig.getField("enabled").asBoolean().setValue(twoStepAuth.isEnabled());
        twoStepAuthConfig.getField("enabled").setHasValue(newTwoStepAuth.hasEnabled());
        // enter_btn_position is a string leaf, so the position is carried as text.
        twoStepAuthConfig.getField("enter_btn_position").asString().setValue(twoStepAuth.getEnterBtnPosition());
        twoStepAuthConfig.getField("enter_btn_position").setHasValue(newTwoStepAuth.hasEnterBtnPosition());
        twoStepAuthConfig.getField("immediate_code_auth_enabled").asBoolean().setValue(twoStepAuth.isImmediateCodeAuthEnabled());
        twoStepAuthConfig.getField("immediate_code_auth_enabled").setHasValue(newTwoStepAuth.hasImmediateCodeAuthEnabled());
        twoStepAuthConfig.getField("code_auth_enabled").asBoolean().setValue(twoStepAuth.isCodeAuthEnabled());
        twoStepAuthConfig.getField("code_auth_enabled").setHasValue(newTwoStepAuth.hasCodeAuthEnabled());
        // immediate_code_auth_url is a string leaf. It is copied whether or not either code-auth
        // boolean beside it is true, because nothing here links the leaves.
        twoStepAuthConfig.getField("immediate_code_auth_url").asString().setValue(twoStepAuth.getImmediateCodeAuthUrl());
        twoStepAuthConfig.getField("immediate_code_auth_url").setHasValue(newTwoStepAuth.hasImmediateCodeAuthUrl());
        twoStepAuthConfig.getField("use_provider_info").asBoolean().setValue(twoStepAuth.isUseProviderInfo());
        twoStepAuthConfig.getField("use_provider_info").setHasValue(newTwoStepAuth.hasUseProviderInfo());
        // These leaves belong to auth_flow itself and are written after its nested object. The
        // order inside the object does not change which field a value reaches, since every write
        // goes through its own key lookup.
        authFlowConfig.getField("email_services_locale_independent_enabled").asBoolean().setValue(authFlow.isEmailServicesLocaleIndependentEnabled());
        authFlowConfig.getField("email_services_locale_independent_enabled").setHasValue(newAuthFlow.hasEmailServicesLocaleIndependentEnabled());
        authFlowConfig.getField("code_auth_enabled").asBoolean().setValue(authFlow.isCodeAuthEnabled());
        authFlowConfig.getField("code_auth_enabled").setHasValue(newAuthFlow.hasCodeAuthEnabled());
        authFlowConfig.getField("code_auth_url").asString().setValue(authFlow.getCodeAuthUrl());
        authFlowConfig.getField("code_auth_url").setHasValue(newAuthFlow.hasCodeAuthUrl());
        authFlowConfig.getField("oauth_enabled").asBoolean().setValue(authFlow.isOauthEnabled());
        authFlowConfig.getField("oauth_enabled").setHasValue(newAuthFlow.hasOauthEnabled());
        authFlowConfig.getField("refresh_token_update_allowed").asBoolean().setValue(authFlow.isRefreshTokenUpdateAllowed());
        authFlowConfig.getField("refresh_token_update_allowed").setHasValue(newAuthFlow.hasRefreshTokenUpdateAllowed());
        // The two suppress_oauth entries are strings, not booleans, and are copied as text from
        // the old auth flow object.
        authFlowConfig.getField("new_logins_suppress_oauth").asString().setValue(authFlow.getNewLoginsSuppressOauth());
        authFlowConfig.getField("new_logins_suppress_oauth").setHasValue(newAuthFlow.hasNewLoginsSuppressOauth());
        authFlowConfig.getField("existing_logins_suppress_oauth").asString().setValue(authFlow.getExistingLoginsSuppressOauth());
        authFlowConfig.getField("existing_logins_suppress_oauth").setHasValue(newAuthFlow.hasExistingLoginsSuppressOauth());
        authFlowConfig.getField("multi_account_enabled").asBoolean().setValue(authFlow.isMultiAccountEnabled());
        authFlowConfig.getField("multi_account_enabled").setHasValue(newAuthFlow.hasMultiAccountEnabled());
        // smartlock and account_manager each hold one boolean keyed enable, not enabled. The key
        // and the isEnable and hasEnable accessors must be kept together.
        StrictObjectField smartlockConfig = authFlowConfig.getField("smartlock").asStrictObject();
        DTOConfiguration.Config.AuthFlow.Smartlock smartlock = authFlow.getSmartlock();
        DTOConfiguration.Config.AuthFlow.Smartlock newSmartlock = newAuthFlow.getSmartlock();
        smartlockConfig.setHasValue(newAuthFlow.hasSmartlock());
        smartlockConfig.getField("enable").asBoolean().setValue(smartlock.isEnable());
        smartlockConfig.getField("enable").setHasValue(newSmartlock.hasEnable());
        StrictObjectField accountManagerConfig = authFlowConfig.getField("account_manager").asStrictObject();
        DTOConfiguration.Config.AuthFlow.AccountManager accountManager = authFlow.getAccountManager();
        DTOConfiguration.Config.AuthFlow.AccountManager newAccountManager = newAuthFlow.getAccountManager();
        accountManagerConfig.setHasValue(newAuthFlow.hasAccountManager());
        accountManagerConfig.getField("enable").asBoolean().setValue(accountManager.isEnable());
        accountManagerConfig.getField("enable").setHasValue(newAccountManager.hasEnable());

        // reg_flow holds one boolean and one URL string, and both flags come from
        // newRegFlowConfig.
        StrictObjectField regFlow = configField.getField("reg_flow").asStrictObject();
        DTOConfiguration.Config.RegFlow regFlowConfig = configDTO.getRegFlow();
        DTOConfiguration.Config.RegFlow newRegFlowConfig = newConfig.getRegFlow();
        regFlow.setHasValue(newConfig.hasRegFlow());
        regFlow.getField("use_tabs").asBoolean().setValue(regFlowConfig.isUseTabs());
        regFlow.getField("use_tabs").setHasValue(newRegFlowConfig.hasUseTabs());
        regFlow.getField("child_eula_url").asString().setValue(regFlowConfig.getChildEulaUrl());
        regFlow.getField("child_eula_url").setHasValue(newRegFlowConfig.hasChildEulaUrl());

        // omicron_promo_plates and promo get only their object flag. No leaves are written and the
        // old config's children for them are never fetched. The result is held as Field, which is
        // enough because only setHasValue is called on it.
        Field omicronPromoPlates = configField.getField("omicron_promo_plates").asStrictObject();
        omicronPromoPlates.setHasValue(newConfig.hasOmicronPromoPlates());
        Field promoConfig = configField.getField("promo").asStrictObject();
        promoConfig.setHasValue(newConfig.hasPromo());
        // resources holds a single boolean, overridden, read from the old resources object.
        StrictObjectField resourcesConfig = configField.getField("resources").asStrictObject();
        DTOConfiguration.Config.Resources resources = configDTO.getResources();
        DTOConfiguration.Config.Resources newResources = newConfig.getResources();
        resourcesConfig.setHasValue(newConfig.hasResources());
        resourcesConfig.getField("overridden").asBoolean().setValue(resources.isOverridden());
        resourcesConfig.getField("overridden").setHasValue(newResources.hasOverridden());

        // A run of three booleans directly on config follows, each with its own has-method on
        // newConfig.
        configField.getField("use_common_mail_list").asBoolean().setValue(configDTO.isUseCommonMailList());
        configField.getField("use_common_mail_list").setHasValue(newConfig.hasUseCommonMailList());
        configField.getField("use_reference_table").asBoolean().setValue(configDTO.isUseReferenceTable());
        configField.getField("use_reference_table").setHasValue(newConfig.hasUseReferenceTable());
        // The key is_using_js_calculated_height pairs with isUsingJsCalculatedHeight and
        // hasUsingJsCalculatedHeight, again without the key's leading is_.
        configField.getField("is_using_js_calculated_height").asBoolean().setValue(configDTO.isUsingJsCalculatedHeight());
        configField.getField("is_using_js_calculated_height").setHasValue(newConfig.hasUsingJsCalculatedHeight());

        // A run of URL string leaves directly under config follows. Each pairs a get-method on the
        // old config with a has-method on the new one, and none is checked for format here.
        configField.getField("restore_access_url").asString().setValue(configDTO.getRestoreAccessUrl());
        configField.getField("restore_access_url").setHasValue(newConfig.hasRestoreAccessUrl());
        configField.getField("cleanmaster_url").asString().setValue(configDTO.getCleanmasterUrl());
        configField.getField("cleanmaster_url").setHasValue(newConfig.hasCleanmasterUrl());
        configField.getField("covid_url").asString().setValue(configDTO.getCovidUrl());
        configField.getField("covid_url").setHasValue(newConfig.hasCovidUrl());
        configField.getField("theme_picker_url").asString().setValue(configDTO.getThemePickerUrl());
        configField.getField("theme_picker_url").setHasValue(newConfig.hasThemePickerUrl());
        configField.getField("online_bonus_url").asString().setValue(configDTO.getOnlineBonusUrl());
        configField.getField("online_bonus_url").setHasValue(newConfig.hasOnlineBonusUrl());

        // payment_center mixes a URL string, three booleans, two int limits and one more string.
        // The object flag comes from newConfig and the leaf flags from newPaymentCenterSettings.
        StrictObjectField paymentCenter = configField.getField("payment_center").asStrictObject();
        DTOConfiguration.Config.PaymentCenterSettings paymentCenterSettings = configDTO.getPaymentCenter();
        DTOConfiguration.Config.PaymentCenterSettings newPaymentCenterSettings = newConfig.getPaymentCenter();
        paymentCenter.setHasValue(newConfig.hasPaymentCenter());
        paymentCenter.getField("url").asString().setValue(paymentCenterSettings.getUrl());
        paymentCenter.getField("url").setHasValue(newPaymentCenterSettings.hasUrl());
        paymentCenter.getField("enabled_in_account_menu").asBoolean().setValue(paymentCenterSettings.isEnabledInAccountMenu());
        paymentCenter.getField("enabled_in_account_menu").setHasValue(newPaymentCenterSettings.hasEnabledInAccountMenu());
        paymentCenter.getField("unpaid_bills_counter_enabled").asBoolean().setValue(paymentCenterSettings.isUnpaidBillsCounterEnabled());
        paymentCenter.getField("unpaid_bills_counter_enabled").setHasValue(newPaymentCenterSettings.hasUnpaidBillsCounterEnabled());
        // fines_limit and bills_limit are separate ints copied without bounds, so zero or negative
        // limits pass through unchanged.
        paymentCenter.getField("fines_limit").asInt().setValue(paymentCenterSettings.getFinesLimit());
        paymentCenter.getField("fines_limit").setHasValue(newPaymentCenterSettings.hasFinesLimit());
        paymentCenter.getField("bills_limit").asInt().setValue(paymentCenterSettings.getBillsLimit());
        paymentCenter.getField("bills_limit").setHasValue(newPaymentCenterSettings.hasBillsLimit());
        paymentCenter.getField("qr_scanner_enabled").asBoolean().setValue(paymentCenterSettings.isQrScannerEnabled());
        paymentCenter.getField("qr_scanner_enabled").setHasValue(newPaymentCenterSettings.hasQrScannerEnabled());
        // refresh_webview_after_scanner is written through asString, so its getter returns text
        // rather than a boolean.
        paymentCenter.getField("refresh_webview_after_scanner").asString().setValue(paymentCenterSettings.getRefreshWebviewAfterScanner());
        paymentCenter.getField("refresh_webview_after_scanner").setHasValue(newPaymentCenterSettings.hasRefreshWebviewAfterScanner());

        // eula_url and the leaves after it are direct config entries, and each is flagged from
        // newConfig.
        configField.getField("eula_url").asString().setValue(configDTO.getEulaUrl());
        configField.getField("eula_url").setHasValue(newConfig.hasEulaUrl());

        configField.getField("use_new_eula_strings").asBoolean().setValue(configDTO.isUseNewEulaStrings());
        configField.getField("use_new_eula_strings").setHasValue(newConfig.hasUseNewEulaStrings());
        // The registration-related booleans below are independent leaves. Nothing here makes one
        // depend on another, for example a default that can be skipped only when the default is
        // on.
        configField.getField("allow_registrations_without_phone").asBoolean().setValue(configDTO.isAllowRegistrationsWithoutPhone());
        configField.getField("allow_registrations_without_phone").setHasValue(newConfig.hasAllowRegistrationsWithoutPhone());
        configField.getField("authentication_social_vk_registration_by_default").asBoolean().setValue(configDTO.isAuthenticationSocialVkRegistrationByDefault());
        configField.getField("authentication_social_vk_registration_by_default").setHasValue(newConfig.hasAuthenticationSocialVkRegistrationByDefault());
        configField.getField("authentication_social_vk_registration_by_default_can_be_skipped").asBoolean().setValue(configDTO.isAuthenticationSocialVkRegistrationByDefaultCanBeSkipped());
        configField.getField("authentication_social_vk_registration_by_default_can_be_skipped").setHasValue(newConfig.hasAuthenticationSocialVkRegistrationByDefaultCanBeSkipped());

        // Two booleans with the internetru prefix follow, used as they stand.
        configField.getField("internetru_registration_enabled").asBoolean().setValue(configDTO.isInternetruRegistrationEnabled());
        configField.getField("internetru_registration_enabled").setHasValue(newConfig.hasInternetruRegistrationEnabled());

        configField.getField("internetru_security_enabled").asBoolean().setValue(configDTO.isInternetruSecurityEnabled());
        configField.getField("internetru_security_enabled").setHasValue(newConfig.hasInternetruSecurityEnabled());

        // mini_mail and light_mode are plain booleans on config, flagged from newConfig.
        configField.getField("mini_mail").asBoolean().setValue(configDTO.isMiniMail());
        configField.getField("mini_mail").setHasValue(newConfig.hasMiniMail());

        configField.getField("light_mode").asBoolean().setValue(configDTO.isLightMode());
        configField.getField("light_mode").setHasValue(newConfig.hasLightMode());

        configField.getField("unsubscribe_enabled").asBoolean().setValue(configDTO.isUnsubscribeEnabled());
        configField.getField("unsubscribe_enabled").setHasValue(newConfig.hasUnsubscribeEnabled());

        // security_settings_url is a string leaf, and the domains entry after it is also written
        // as a single string rather than as a free-object map like trusted_urls.
        configField.getField("security_settings_url").asString().setValue(configDTO.getSecuritySettingsUrl());
        configField.getField("security_settings_url").setHasValue(newConfig.hasSecuritySettingsUrl());

        configField.getField("security_settings_domains").asString().setValue(configDTO.getSecuritySettingsDomains());
        configField.getField("security_settings_domains").setHasValue(newConfig.hasSecuritySettingsDomains());

        // A run of single booleans on config follows, each separated only by blank lines. Each
        // pair of calls stands alone.
        configField.getField("show_remove_dialog_in_mail_view").asBoolean().setValue(configDTO.isShowRemoveDialogInMailView());
        configField.getField("show_remove_dialog_in_mail_view").setHasValue(newConfig.hasShowRemoveDialogInMailView());

        configField.getField("sanitize_html_enabled").asBoolean().setValue(configDTO.isSanitizeHtmlEnabled());
        configField.getField("sanitize_html_enabled").setHasValue(newConfig.hasSanitizeHtmlEnabled());

        configField.getField("check_facebook_installed").asBoolean().setValue(configDTO.isCheckFacebookInstalled());
        configField.getField("check_facebook_installed").setHasValue(newConfig.hasCheckFacebookInstalled());

        configField.getField("enable_report_last_exit_reason_id").asBoolean().setValue(configDTO.isEnableReportLastExitReasonId());
        configField.getField("enable_report_last_exit_reason_id").setHasValue(newConfig.hasEnableReportLastExitReasonId());

        configField.getField("enable_force_auth_by_vkid").asBoolean().setValue(configDTO.isEnableForceAuthByVkid());
        configField.getField("enable_force_auth_by_vkid").setHasValue(newConfig.hasEnableForceAuthByVkid());

        // This promo block holds one boolean and two timeouts written through asLong, so both
        // timeout getters return long-compatible values.
        StrictObjectField bindEmailPromoConfig = configField.getField("vkid_bind_email_promo").asStrictObject();
        DTOConfiguration.Config.VkidBindEmailPromo vkidBindEmailPromo = configDTO.getVkidBindEmailPromo();
        DTOConfiguration.Config.VkidBindEmailPromo newVkidBindEmailPromo = newConfig.getVkidBindEmailPromo();
        bindEmailPromoConfig.setHasValue(newConfig.hasVkidBindEmailPromo());
        bindEmailPromoConfig.getField("enabled").asBoolean().setValue(vkidBindEmailPromo.isEnabled());
        bindEmailPromoConfig.getField("enabled").setHasValue(newVkidBindEmailPromo.hasEnabled());
        bindEmailPromoConfig.getField("get_social_accounts_request_timeout").asLong().setValue(vkidBindEmailPromo.getGetSocialAccountsRequestTimeout());
        bindEmailPromoConfig.getField("get_social_accounts_request_timeout").setHasValue(newVkidBindEmailPromo.hasGetSocialAccountsRequestTimeout());
        bindEmailPromoConfig.getField("bind_email_request_timeout").asLong().setValue(vkidBindEmailPromo.getBindEmailRequestTimeout());
        bindEmailPromoConfig.getField("bind_email_request_timeout").setHasValue(newVkidBindEmailPromo.hasBindEmailRequestTimeout());

        // This block reuses the key bind_email_request_timeout from the promo block above. The
        // lookups go to different sub-objects, so the two values stay separate.
        StrictObjectField vkBindInSettingsConfig = configField.getField("vk_bind_in_settings").asStrictObject();
        DTOConfiguration.Config.VkBindInSettings vkBindInSettings = configDTO.getVkBindInSettings();
        DTOConfiguration.Config.VkBindInSettings newVkBindInSettings = newConfig.getVkBindInSettings();
        vkBindInSettingsConfig.setHasValue(newConfig.hasVkBindInSettings());
        vkBindInSettingsConfig.getField("enabled").asBoolean().setValue(vkBindInSettings.isEnabled());
        vkBindInSettingsConfig.getField("enabled").setHasValue(newVkBindInSettings.hasEnabled());
        vkBindInSettingsConfig.getField("bind_email_request_timeout").asLong().setValue(vkBindInSettings.getBindEmailRequestTimeout());
        vkBindInSettingsConfig.getField("bind_email_request_timeout").setHasValue(newVkBindInSettings.hasBindEmailRequestTimeout());

        // npc_promo holds a boolean and an int period, copied without bounds.
        StrictObjectField npcPromoConfig = configField.getField("npc_promo").asStrictObject();
        DTOConfiguration.Config.NpcPromo npcPromo = configDTO.getNpcPromo();
        DTOConfiguration.Config.NpcPromo newNpcPromo = newConfig.getNpcPromo();
        npcPromoConfig.setHasValue(newConfig.hasNpcPromo());
        npcPromoConfig.getField("enabled").asBoolean().setValue(npcPromo.isEnabled());
        npcPromoConfig.getField("enabled").setHasValue(newNpcPromo.hasEnabled());
        npcPromoConfig.getField("period").asInt().setValue(npcPromo.getPeriod());
        npcPromoConfig.getField("period").setHasValue(newNpcPromo.hasPeriod());

        // multiacc_promo holds five leaves: three booleans and two ints, period and
        // app_runs_before_start.
        StrictObjectField multiaccPromo = configField.getField("multiacc_promo").asStrictObject();
        DTOConfiguration.Config.MultiaccPromo multiaccPromoDTO = configDTO.getMultiaccPromo();
        DTOConfiguration.Config.MultiaccPromo newMultiaccPromoDTO = newConfig.getMultiaccPromo();
        multiaccPromo.setHasValue(newConfig.hasMultiaccPromo());
        multiaccPromo.getField("enabled").asBoolean().setValue(multiaccPromoDTO.isEnabled());
        multiaccPromo.getField("enabled").setHasValue(newMultiaccPromoDTO.hasEnabled());
        multiaccPromo.getField("email_promo_enabled").asBoolean().setValue(multiaccPromoDTO.isEmailPromoEnabled());
        multiaccPromo.getField("email_promo_enabled").setHasValue(newMultiaccPromoDTO.hasEmailPromoEnabled());
        multiaccPromo.getField("period").asInt().setValue(multiaccPromoDTO.getPeriod());
        multiaccPromo.getField("period").setHasValue(newMultiaccPromoDTO.hasPeriod());
        // app_runs_before_start is an int count copied as-is. Zero is written like any other
        // value.
        multiaccPromo.getField("app_runs_before_start").asInt().setValue(multiaccPromoDTO.getAppRunsBeforeStart());
        multiaccPromo.getField("app_runs_before_start").setHasValue(newMultiaccPromoDTO.hasAppRunsBeforeStart());
        multiaccPromo.getField("force_show").asBoolean().setValue(multiaccPromoDTO.isForceShow());
        multiaccPromo.getField("force_show").setHasValue(newMultiaccPromoDTO.hasForceShow());

        // A longer run of config booleans follows. Each value comes from configDTO and each flag
        // from newConfig.
        configField.getField("data_attributes_extraction_enabled").asBoolean().setValue(configDTO.isDataAttributesExtractionEnabled());
        configField.getField("data_attributes_extraction_enabled").setHasValue(newConfig.hasDataAttributesExtractionEnabled());
        configField.getField("add_contact_footer_enabled").asBoolean().setValue(configDTO.isAddContactFooterEnabled());
        configField.getField("add_contact_footer_enabled").setHasValue(newConfig.hasAddContactFooterEnabled());
        configField.getField("read_push_button_show").asBoolean().setValue(configDTO.isReadPushButtonShow());
        configField.getField("read_push_button_show").setHasValue(newConfig.hasReadPushButtonShow());
        configField.getField("push_action_icon_allowed").asBoolean().setValue(configDTO.isPushActionIconAllowed());
        configField.getField("push_action_icon_allowed").setHasValue(newConfig.hasPushActionIconAllowed());
        configField.getField("libverify_enabled").asBoolean().setValue(configDTO.isLibverifyEnabled());
        configField.getField("libverify_enabled").setHasValue(newConfig.hasLibverifyEnabled());
        configField.getField("account_manager_fallback_enabled").asBoolean().setValue(configDTO.isAccountManagerFallbackEnabled());
        configField.getField("account_manager_fallback_enabled").setHasValue(newConfig.hasAccountManagerFallbackEnabled());
        configField.getField("recaptcha_enabled").asBoolean().setValue(configDTO.isRecaptchaEnabled());
        configField.getField("recaptcha_enabled").setHasValue(newConfig.hasRecaptchaEnabled());

        configField.getField("msg_body_ad_block_enabled").asBoolean().setValue(configDTO.isMsgBodyAdBlockEnabled());
        configField.getField("msg_body_ad_block_enabled").setHasValue(newConfig.hasMsgBodyAdBlockEnabled());

        // connection_sampling_period_seconds is an int leaf, so its period is written as a whole
        // number.
        configField.getField("connection_sampling_period_seconds").asInt().setValue(configDTO.getConnectionSamplingPeriodSeconds());
        configField.getField("connection_sampling_period_seconds").setHasValue(newConfig.hasConnectionSamplingPeriodSeconds());

        // The search-related booleans below sit on config itself, separate from the search object
        // near the end of the method.
        configField.getField("use_not_only_transaction_categories_for_search").asBoolean().setValue(configDTO.isUseNotOnlyTransactionCategoriesForSearch());
        configField.getField("use_not_only_transaction_categories_for_search").setHasValue(newConfig.hasUseNotOnlyTransactionCategoriesForSearch());

        configField.getField("search_by_labels_enabled").asBoolean().setValue(configDTO.isSearchByLabelsEnabled());
        configField.getField("search_by_labels_enabled").setHasValue(newConfig.hasSearchByLabelsEnabled());

        configField.getField("logs_in_crash_report_enabled").asBoolean().setValue(configDTO.isLogsInCrashReportEnabled());
        configField.getField("logs_in_crash_report_enabled").setHasValue(newConfig.hasLogsInCrashReportEnabled());

        configField.getField("user_data_refresh_enabled").asBoolean().setValue(configDTO.isUserDataRefreshEnabled());
        configField.getField("user_data_refresh_enabled").setHasValue(newConfig.hasUserDataRefreshEnabled());

        configField.getField("submit_form_enabled").asBoolean().setValue(configDTO.isSubmitFormEnabled());
        configField.getField("submit_form_enabled").setHasValue(newConfig.hasSubmitFormEnabled());

        configField.getField("safety_verification_enabled").asBoolean().setValue(configDTO.isSafetyVerificationEnabled());
        configField.getField("safety_verification_enabled").setHasValue(newConfig.hasSafetyVerificationEnabled());

        // change_category holds a single boolean, allow_filter_creation.
        StrictObjectField changeCategory = configField.getField("change_category").asStrictObject();
        DTOConfiguration.Config.ChangeCategoryConfig changeCategoryConfig = configDTO.getChangeCategory();
        DTOConfiguration.Config.ChangeCategoryConfig newChangeCategoryConfig = newConfig.getChangeCategory();
        changeCategory.setHasValue(newConfig.hasChangeCategory());
        changeCategory.getField("allow_filter_creation").asBoolean().setValue(changeCategoryConfig.isAllowFilterCreation());
        changeCategory.getField("allow_filter_creation").setHasValue(newChangeCategoryConfig.hasAllowFilterCreation());

        // The settings key is schedule, while the DTO getter is getSchedule returning
        // ScheduleSendConfig. Inside, default_tab is a string and delay an int.
        StrictObjectField scheduleSendConfig = configField.getField("schedule").asStrictObject();
        DTOConfiguration.Config.ScheduleSendConfig scheduleSend = configDTO.getSchedule();
        DTOConfiguration.Config.ScheduleSendConfig newScheduleSend = newConfig.getSchedule();
        scheduleSendConfig.setHasValue(newConfig.hasSchedule());
        scheduleSendConfig.getField("schedule_send").asBoolean().setValue(scheduleSend.isScheduleSend());
        scheduleSendConfig.getField("schedule_send").setHasValue(newScheduleSend.hasScheduleSend());
        scheduleSendConfig.getField("default_tab").asString().setValue(scheduleSend.getDefaultTab());
        scheduleSendConfig.getField("default_tab").setHasValue(newScheduleSend.hasDefaultTab());
        scheduleSendConfig.getField("delay").asInt().setValue(scheduleSend.getDelay());
        scheduleSendConfig.getField("delay").setHasValue(newScheduleSend.hasDelay());

        // app_sync holds eight int leaves, each written through asInt and each flagged from
        // newAppSyncSettings.
        StrictObjectField appSync = configField.getField("app_sync").asStrictObject();
        DTOConfiguration.Config.AppSyncConfig appSyncSettings = configDTO.getAppSync();
        DTOConfiguration.Config.AppSyncConfig newAppSyncSettings = newConfig.getAppSync();
        appSync.setHasValue(newConfig.hasAppSync());
        appSync.getField("meta_thread_option").asInt().setValue(appSyncSettings.getMetaThreadOption());
        appSync.getField("meta_thread_option").setHasValue(newAppSyncSettings.hasMetaThreadOption());
        appSync.getField("mail_check").asInt().setValue(appSyncSettings.getMailCheck());
        appSync.getField("mail_check").setHasValue(newAppSyncSettings.hasMailCheck());
        appSync.getField("helpers").asInt().setValue(appSyncSettings.getHelpers());
        appSync.getField("helpers").setHasValue(newAppSyncSettings.hasHelpers());
        appSync.getField("security").asInt().setValue(appSyncSettings.getSecurity());
        appSync.getField("security").setHasValue(newAppSyncSettings.hasSecurity());
        appSync.getField("bound_accs_list").asInt().setValue(appSyncSettings.getBoundAccsList());
        appSync.getField("bound_accs_list").setHasValue(newAppSyncSettings.hasBoundAccsList());
        appSync.getField("filters").asInt().setValue(appSyncSettings.getFilters());
        appSync.getField("filters").setHasValue(newAppSyncSettings.hasFilters());
        appSync.getField("aliases").asInt().setValue(appSyncSettings.getAliases());
        appSync.getField("aliases").setHasValue(newAppSyncSettings.hasAliases());
        appSync.getField("unpaid_bills_counter").asInt().setValue(appSyncSettings.getUnpaidBillsCounter());
        appSync.getField("unpaid_bills_counter").setHasValue(newAppSyncSettings.hasUnpaidBillsCounter());

        // shrink_config holds one boolean and seven ints. The object flag comes from newConfig and
        // each leaf flag from newShrinkConfig.
        StrictObjectField shrinkConfig = configField.getField("shrink_config").asStrictObject();
        DTOConfiguration.Config.ShrinkConfig shrinkDTO = configDTO.getShrinkConfig();
        DTOConfiguration.Config.ShrinkConfig newShrinkConfig = newConfig.getShrinkConfig();
        shrinkConfig.setHasValue(newConfig.hasShrinkConfig());
        shrinkConfig.getField("enabled").asBoolean().setValue(shrinkDTO.isEnabled());
        shrinkConfig.getField("enabled").setHasValue(newShrinkConfig.hasEnabled());
        shrinkConfig.getField("max_missed_starts").asInt().setValue(shrinkDTO.getMaxMissedStarts());
        shrinkConfig.getField("max_missed_starts").setHasValue(newShrinkConfig.hasMaxMissedStarts());
        shrinkConfig.getField("time_period").asInt().setValue(shrinkDTO.getTimePeriod());
        shrinkConfig.getField("time_period").setHasValue(newShrinkConfig.hasTimePeriod());
        shrinkConfig.getField("time_flex").asInt().setValue(shrinkDTO.getTimeFlex());
        shrinkConfig.getField("time_flex").setHasValue(newShrinkConfig.hasTimeFlex());
        // start_hour and end_hour are copied as plain ints. Nothing here checks their range or
        // that start precedes end, so a window such as 22 to 6 is written unchanged.
        shrinkConfig.getField("start_hour").asInt().setValue(shrinkDTO.getStartHour());
        shrinkConfig.getField("start_hour").setHasValue(newShrinkConfig.hasStartHour());
        shrinkConfig.getField("end_hour").asInt().setValue(shrinkDTO.getEndHour());
        shrinkConfig.getField("end_hour").setHasValue(newShrinkConfig.hasEndHour());
        // The attachment size limit and the soft-mode period are independent ints. Units are
        // carried only by their key names.
        shrinkConfig.getField("shrink_attachments_limit_size_mb").asInt().setValue(shrinkDTO.getShrinkAttachmentsLimitSizeMb());
        shrinkConfig.getField("shrink_attachments_limit_size_mb").setHasValue(newShrinkConfig.hasShrinkAttachmentsLimitSizeMb());
        shrinkConfig.getField("shrink_soft_mode_period_in_days").asInt().setValue(shrinkDTO.getShrinkSoftModePeriodInDays());
        shrinkConfig.getField("shrink_soft_mode_period_in_days").setHasValue(newShrinkConfig.hasShrinkSoftModePeriodInDays());

        // A run of direct config leaves follows, mostly booleans with a few strings.
        configField.getField("real_select_all_enabled").asBoolean().setValue(configDTO.isRealSelectAllEnabled());
        configField.getField("real_select_all_enabled").setHasValue(newConfig.hasRealSelectAllEnabled());
        configField.getField("real_select_all_enabled_in_trash").asBoolean().setValue(configDTO.isRealSelectAllEnabledInTrash());
        configField.getField("real_select_all_enabled_in_trash").setHasValue(newConfig.hasRealSelectAllEnabledInTrash());
        // min_supported_sbrowser_version is a string leaf, so the version text is copied without
        // parsing.
        configField.getField("min_supported_sbrowser_version").asString().setValue(configDTO.getMinSupportedSbrowserVersion());
        configField.getField("min_supported_sbrowser_version").setHasValue(newConfig.hasMinSupportedSbrowserVersion());
        configField.getField("unified_attach_download_enabled").asBoolean().setValue(configDTO.isUnifiedAttachDownloadEnabled());
        configField.getField("unified_attach_download_enabled").setHasValue(newConfig.hasUnifiedAttachDownloadEnabled());
        configField.getField("personal_data_processing_denial_visible").asBoolean().setValue(configDTO.isPersonalDataProcessingDenialVisible());
        configField.getField("personal_data_processing_denial_visible").setHasValue(newConfig.hasPersonalDataProcessingDenialVisible());
        configField.getField("cloud_upload_enabled").asBoolean().setValue(configDTO.isCloudUploadEnabled());
        configField.getField("cloud_upload_enabled").setHasValue(newConfig.hasCloudUploadEnabled());
        // dkim_warning, contacts_orm and default_dkim_more_url are string leaves on config.
        configField.getField("dkim_warning").asString().setValue(configDTO.getDkimWarning());
        configField.getField("dkim_warning").setHasValue(newConfig.hasDkimWarning());
        configField.getField("contacts_orm").asString().setValue(configDTO.getContactsOrm());
        configField.getField("contacts_orm").setHasValue(newConfig.hasContactsOrm());
        configField.getField("default_dkim_more_url").asString().setValue(configDTO.getDefaultDkimMoreUrl());
        configField.getField("default_dkim_more_url").setHasValue(newConfig.hasDefaultDkimMoreUrl());
        configField.getField("smart_reply_enabled").asBoolean().setValue(configDTO.isSmartReplyEnabled());
        configField.getField("smart_reply_enabled").setHasValue(newConfig.hasSmartReplyEnabled());
        // fast_reply holds booleans, a string bubble_action and an int max_edit_lines.
        StrictObjectField fastReplyConfig = configField.getField("fast_reply").asStrictObject();
        DTOConfiguration.Config.FastReply fastReply = configDTO.getFastReply();
        DTOConfiguration.Config.FastReply newFastReply = newConfig.getFastReply();
        fastReplyConfig.setHasValue(newConfig.hasFastReply());
        fastReplyConfig.getField("enabled_in_mail").asBoolean().setValue(fastReply.isEnabledInMail());
        fastReplyConfig.getField("enabled_in_mail").setHasValue(newFastReply.hasEnabledInMail());
        fastReplyConfig.getField("enabled_in_thread").asBoolean().setValue(fastReply.isEnabledInThread());
        fastReplyConfig.getField("enabled_in_thread").setHasValue(newFastReply.hasEnabledInThread());
        fastReplyConfig.getField("bubble_action").asString().setValue(fastReply.getBubbleAction());
        fastReplyConfig.getField("bubble_action").setHasValue(newFastReply.hasBubbleAction());
        fastReplyConfig.getField("clean_btn_enabled").asBoolean().setValue(fastReply.isCleanBtnEnabled());
        fastReplyConfig.getField("clean_btn_enabled").setHasValue(newFastReply.hasCleanBtnEnabled());
        // max_edit_lines is an int copied as-is, with no lower or upper bound applied.
        fastReplyConfig.getField("max_edit_lines").asInt().setValue(fastReply.getMaxEditLines());
        fastReplyConfig.getField("max_edit_lines").setHasValue(newFastReply.hasMaxEditLines());

        // backend_quote_enabled is a boolean, and the leaf after it is an int threshold.
        configField.getField("backend_quote_enabled").asBoolean().setValue(configDTO.isBackendQuoteEnabled());
        configField.getField("backend_quote_enabled").setHasValue(newConfig.hasBackendQuoteEnabled());

        // server_quotation_trashold uses the same spelling in its key and its accessors, so a
        // rename must change all three together.
        configField.getField("server_quotation_trashold").asInt().setValue(configDTO.getServerQuotationTrashold());
        configField.getField("server_quotation_trashold").setHasValue(newConfig.hasServerQuotationTrashold());

        // drawer_scroll_angle is an int leaf, copied without bounds.
        configField.getField("drawer_scroll_angle").asInt().setValue(configDTO.getDrawerScrollAngle());
        configField.getField("drawer_scroll_angle").setHasValue(newConfig.hasDrawerScrollAngle());

        // A run of booleans follows, then clnd_web, a string leaf whose name is used as it stands.
        configField.getField("firebase_performance_enabled").asBoolean().setValue(configDTO.isFirebasePerformanceEnabled());
        configField.getField("firebase_performance_enabled").setHasValue(newConfig.hasFirebasePerformanceEnabled());
        configField.getField("auth_type_preference_enabled").asBoolean().setValue(configDTO.isAuthTypePreferenceEnabled());
        configField.getField("auth_type_preference_enabled").setHasValue(newConfig.hasAuthTypePreferenceEnabled());
        configField.getField("sanitize_cookie_redirect_enabled").asBoolean().setValue(configDTO.isSanitizeCookieRedirectEnabled());
        configField.getField("sanitize_cookie_redirect_enabled").setHasValue(newConfig.hasSanitizeCookieRedirectEnabled());
        configField.getField("clnd_web").asString().setValue(configDTO.getClndWeb());
        configField.getField("clnd_web").setHasValue(newConfig.hasClndWeb());

        // calendar_todo is the deepest block. calendar_offline_mode holds
        // auto_update_offline_bundle, which holds preferred_version, four strict levels below
        // config. At each level the object flag comes from the new DTO one level up, and the
        // leaves below from the new child itself.
        StrictObjectField calendarTodoConfig = configField.getField("calendar_todo").asStrictObject();
        DTOConfiguration.Config.CalendarTodo calendarTodo = configDTO.getCalendarTodo();
        DTOConfiguration.Config.CalendarTodo newCalendarTodo = newConfig.getCalendarTodo();
        calendarTodoConfig.setHasValue(newConfig.hasCalendarTodo());
        // The two enabled booleans and three URL strings here are leaves of calendar_todo itself,
        // written before the nested offline block.
        calendarTodoConfig.getField("calendar_enabled").asBoolean().setValue(calendarTodo.isCalendarEnabled());
        calendarTodoConfig.getField("calendar_enabled").setHasValue(newCalendarTodo.hasCalendarEnabled());
        calendarTodoConfig.getField("portal_calendar_url").asString().setValue(calendarTodo.getPortalCalendarUrl());
        calendarTodoConfig.getField("portal_calendar_url").setHasValue(newCalendarTodo.hasPortalCalendarUrl());
        calendarTodoConfig.getField("calendar_new_event_url").asString().setValue(calendarTodo.getCalendarNewEventUrl());
        calendarTodoConfig.getField("calendar_new_event_url").setHasValue(newCalendarTodo.hasCalendarNewEventUrl());
        calendarTodoConfig.getField("tasks_enabled").asBoolean().setValue(calendarTodo.isTasksEnabled());
        calendarTodoConfig.getField("tasks_enabled").setHasValue(newCalendarTodo.hasTasksEnabled());
        calendarTodoConfig.getField("portal_tasks_url").asString().setValue(calendarTodo.getPortalTasksUrl());
        calendarTodoConfig.getField("portal_tasks_url").setHasValue(newCalendarTodo.hasPortalTasksUrl());
        // calendar_offline_mode is filled between calendar_todo's URL leaves and its deeplink
        // leaves. The nested block in between writes only inside its own sub-object.
        StrictObjectField calendarOfflineModeConfig = calendarTodoConfig.getField("calendar_offline_mode").asStrictObject();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode calendarOfflineMode = calendarTodo.getCalendarOfflineMode();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode newCalendarOfflineMode = newCalendarTodo.getCalendarOfflineMode();
        calendarOfflineModeConfig.setHasValue(newCalendarTodo.hasCalendarOfflineMode());
        calendarOfflineModeConfig.getField("enabled").asBoolean().setValue(calendarOfflineMode.isEnabled());
        calendarOfflineModeConfig.getField("enabled").setHasValue(newCalendarOfflineMode.hasEnabled());
        // auto_update_offline_bundle sets its own enabled leaf before descending into
        // preferred_version. It then comes back to write cdn_host and release_manifest_path on
        // itself.
        StrictObjectField autoUpdateOfflineBundleConfig = calendarOfflineModeConfig.getField("auto_update_offline_bundle").asStrictObject();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode.AutoUpdateOfflineBundle autoUpdateOfflineBundle = calendarOfflineMode.getAutoUpdateOfflineBundle();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode.AutoUpdateOfflineBundle newAutoUpdateOfflineBundle = newCalendarOfflineMode.getAutoUpdateOfflineBundle();
        autoUpdateOfflineBundleConfig.setHasValue(newCalendarOfflineMode.hasAutoUpdateOfflineBundle());
        autoUpdateOfflineBundleConfig.getField("enabled").asBoolean().setValue(autoUpdateOfflineBundle.isEnabled());
        autoUpdateOfflineBundleConfig.getField("enabled").setHasValue(newAutoUpdateOfflineBundle.hasEnabled());
        // preferred_version writes major and minor through asString, so a version given as 2 and
        // 10 is carried as text, not compared as numbers here.
        StrictObjectField preferredVersionConfig = autoUpdateOfflineBundleConfig.getField("preferred_version").asStrictObject();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode.AutoUpdateOfflineBundle.PreferredVersion preferredVersion = autoUpdateOfflineBundle.getPreferredVersion();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode.AutoUpdateOfflineBundle.PreferredVersion newPreferredVersion = newAutoUpdateOfflineBundle.getPreferredVersion();
        preferredVersionConfig.setHasValue(newAutoUpdateOfflineBundle.hasPreferredVersion());
        preferredVersionConfig.getField("major").asString().setValue(preferredVersion.getMajor());
        preferredVersionConfig.getField("major").setHasValue(newPreferredVersion.hasMajor());
        preferredVersionConfig.getField("minor").asString().setValue(preferredVersion.getMinor());
        preferredVersionConfig.getField("minor").setHasValue(newPreferredVersion.hasMinor());
        // These two leaves are written on autoUpdateOfflineBundleConfig again after
        // preferred_version, so they sit beside preferred_version rather than inside it.
        autoUpdateOfflineBundleConfig.getField("cdn_host").asString().setValue(autoUpdateOfflineBundle.getCdnHost());
        autoUpdateOfflineBundleConfig.getField("cdn_host").setHasValue(newAutoUpdateOfflineBundle.hasCdnHost());
        autoUpdateOfflineBundleConfig.getField("release_manifest_path").asString().setValue(autoUpdateOfflineBundle.getReleaseManifestPath());
        autoUpdateOfflineBundleConfig.getField("release_manifest_path").setHasValue(newAutoUpdateOfflineBundle.hasReleaseManifestPath());
        // Back at the calendar_todo level, the remaining deeplink, URL, auth and snackbar leaves
        // are read from calendarTodo and flagged from newCalendarTodo.
        calendarTodoConfig.getField("open_message_deeplink_enabled").asBoolean().setValue(calendarTodo.isOpenMessageDeeplinkEnabled());
        calendarTodoConfig.getField("open_message_deeplink_enabled").setHasValue(newCalendarTodo.hasOpenMessageDeeplinkEnabled());
        calendarTodoConfig.getField("open_attach_deeplink_enabled").asBoolean().setValue(calendarTodo.isOpenAttachDeeplinkEnabled());
        calendarTodoConfig.getField("open_attach_deeplink_enabled").setHasValue(newCalendarTodo.hasOpenAttachDeeplinkEnabled());
        calendarTodoConfig.getField("create_event_from_message_enabled").asBoolean().setValue(calendarTodo.isCreateEventFromMessageEnabled());
        calendarTodoConfig.getField("create_event_from_message_enabled").setHasValue(newCalendarTodo.hasCreateEventFromMessageEnabled());
        calendarTodoConfig.getField("create_event_from_third_party_apps_enabled").asBoolean().setValue(calendarTodo.isCreateEventFromThirdPartyAppsEnabled());
        calendarTodoConfig.getField("create_event_from_third_party_apps_enabled").setHasValue(newCalendarTodo.hasCreateEventFromThirdPartyAppsEnabled());
        // graph_ql_api_url and auth_type are string leaves. auth_type is carried as text rather
        // than a fixed set of values.
        calendarTodoConfig.getField("graph_ql_api_url").asString().setValue(calendarTodo.getGraphQlApiUrl());
        calendarTodoConfig.getField("graph_ql_api_url").setHasValue(newCalendarTodo.hasGraphQlApiUrl());
        calendarTodoConfig.getField("auth_type").asString().setValue(calendarTodo.getAuthType());
        calendarTodoConfig.getField("auth_type").setHasValue(newCalendarTodo.hasAuthType());
        calendarTodoConfig.getField("notification_snooze_button_enabled").asBoolean().setValue(calendarTodo.isNotificationSnoozeButtonEnabled());
        calendarTodoConfig.getField("notification_snooze_button_enabled").setHasValue(newCalendarTodo.hasNotificationSnoozeButtonEnabled());
        calendarTodoConfig.getField("calendar_for_specific_day_url").asString().setValue(calendarTodo.getCalendarForSpecificDayUrl());
        calendarTodoConfig.getField("calendar_for_specific_day_url").setHasValue(newCalendarTodo.hasCalendarForSpecificDayUrl());
        calendarTodoConfig.getField("calendar_invitations_url").asString().setValue(calendarTodo.getCalendarInvitationsUrl());
        calendarTodoConfig.getField("calendar_invitations_url").setHasValue(newCalendarTodo.hasCalendarInvitationsUrl());
        calendarTodoConfig.getField("snackbar_event_created_enabled").asBoolean().setValue(calendarTodo.isSnackbarEventCreatedEnabled());
        calendarTodoConfig.getField("snackbar_event_created_enabled").setHasValue(newCalendarTodo.hasSnackbarEventCreatedEnabled());

        // calendar_plates_config has no direct leaves here; only its ics_in_mail_view child is
        // filled.
        StrictObjectField calendarPlatesConfig = configField.getField("calendar_plates_config").asStrictObject();
        DTOConfiguration.Config.CalendarPlatesConfig calendarPlates = configDTO.getCalendarPlatesConfig();
        DTOConfiguration.Config.CalendarPlatesConfig newCalendarPlates = newConfig.getCalendarPlatesConfig();
        calendarPlatesConfig.setHasValue(newConfig.hasCalendarPlatesConfig());
        // ics_in_mail_view holds three booleans. Its flag comes from newCalendarPlates, and its
        // leaves' flags from newIcsInMailView.
        StrictObjectField calendarPlateIcsInMailView = calendarPlatesConfig.getField("ics_in_mail_view").asStrictObject();
        DTOConfiguration.Config.CalendarPlatesConfig.IcsInMailView icsInMailView = calendarPlates.getIcsInMailView();
        DTOConfiguration.Config.CalendarPlatesConfig.IcsInMailView newIcsInMailView = newCalendarPlates.getIcsInMailView();
        calendarPlateIcsInMailView.setHasValue(newCalendarPlates.hasIcsInMailView());
        calendarPlateIcsInMailView.getField("enabled").asBoolean().setValue(icsInMailView.isEnabled());
        calendarPlateIcsInMailView.getField("enabled").setHasValue(newIcsInMailView.hasEnabled());
        calendarPlateIcsInMailView.getField("need_hide_ics_attach").asBoolean().setValue(icsInMailView.isNeedHideIcsAttach());
        calendarPlateIcsInMailView.getField("need_hide_ics_attach").setHasValue(newIcsInMailView.hasNeedHideIcsAttach());
        calendarPlateIcsInMailView.getField("intersecting_events_enabled").asBoolean().setValue(icsInMailView.isIntersectingEventsEnabled());
        calendarPlateIcsInMailView.getField("intersecting_events_enabled").setHasValue(newIcsInMailView.hasIntersectingEventsEnabled());

        // calendar_widget_config holds a boolean, two int counts, another boolean and a nested
        // promo_config.
        StrictObjectField calendarWidgetConfig = configField.getField("calendar_widget_config").asStrictObject();
        DTOConfiguration.Config.CalendarWidgetConfig calendarWidget = configDTO.getCalendarWidgetConfig();
        DTOConfiguration.Config.CalendarWidgetConfig newCalendarWidget = newConfig.getCalendarWidgetConfig();
        calendarWidgetConfig.setHasValue(newConfig.hasCalendarWidgetConfig());
        calendarWidgetConfig.getField("widget_enabled").asBoolean().setValue(calendarWidget.isWidgetEnabled());
        calendarWidgetConfig.getField("widget_enabled").setHasValue(newCalendarWidget.hasWidgetEnabled());
        // days_count_to_show and events_count_to_show are independent ints copied without bounds.
        calendarWidgetConfig.getField("days_count_to_show").asInt().setValue(calendarWidget.getDaysCountToShow());
        calendarWidgetConfig.getField("days_count_to_show").setHasValue(newCalendarWidget.hasDaysCountToShow());
        calendarWidgetConfig.getField("events_count_to_show").asInt().setValue(calendarWidget.getEventsCountToShow());
        calendarWidgetConfig.getField("events_count_to_show").setHasValue(newCalendarWidget.hasEventsCountToShow());
        calendarWidgetConfig.getField("update_on_hide_app").asBoolean().setValue(calendarWidget.isUpdateOnHideApp());
        calendarWidgetConfig.getField("update_on_hide_app").setHasValue(newCalendarWidget.hasUpdateOnHideApp());
        // promo_config holds a boolean enabled and an int type.
        StrictObjectField calendarWidgetPromoConfig = calendarWidgetConfig.getField("promo_config").asStrictObject();
        DTOConfiguration.Config.CalendarWidgetConfig.PromoConfig widgetPromoConfig = calendarWidget.getPromoConfig();
        DTOConfiguration.Config.CalendarWidgetConfig.PromoConfig newWidgetPromoConfig = newCalendarWidget.getPromoConfig();
        calendarWidgetPromoConfig.setHasValue(newCalendarWidget.hasPromoConfig());
        calendarWidgetPromoConfig.getField("enabled").asBoolean().setValue(widgetPromoConfig.isEnabled());
        calendarWidgetPromoConfig.getField("enabled").setHasValue(newWidgetPromoConfig.hasEnabled());
        // type is written through asInt, so the promo kind is stored as a number.
        calendarWidgetPromoConfig.getField("type").asInt().setValue(widgetPromoConfig.getType());
        calendarWidgetPromoConfig.getField("type").setHasValue(newWidgetPromoConfig.hasType());

        // contacs_request_agreement_usage keeps the same spelling in key and accessors, and its
        // name is used as it stands.
        configField.getField("contacs_request_agreement_usage").asBoolean().setValue(configDTO.isContacsRequestAgreementUsage());
        configField.getField("contacs_request_agreement_usage").setHasValue(newConfig.hasContacsRequestAgreementUsage());
        // license_agreement holds six strings and three booleans.
        StrictObjectField licenseAgreement = configField.getField("license_agreement").asStrictObject();
        DTOConfiguration.Config.LicenseAgreement agreement = configDTO.getLicenseAgreement();
        DTOConfiguration.Config.LicenseAgreement newAgreement = newConfig.getLicenseAgreement();
        licenseAgreement.setHasValue(newConfig.hasLicenseAgreement());
        // agreement_date is written as a string, so no date parsing or format check happens here.
        licenseAgreement.getField("agreement_date").asString().setValue(agreement.getAgreementDate());
        licenseAgreement.getField("agreement_date").setHasValue(newAgreement.hasAgreementDate());
        licenseAgreement.getField("privacy_policy_url").asString().setValue(agreement.getPrivacyPolicyUrl());
        licenseAgreement.getField("privacy_policy_url").setHasValue(newAgreement.hasPrivacyPolicyUrl());
        licenseAgreement.getField("terms_of_use_url").asString().setValue(agreement.getTermsOfUseUrl());
        licenseAgreement.getField("terms_of_use_url").setHasValue(newAgreement.hasTermsOfUseUrl());
        licenseAgreement.getField("changes_high_level_summary_url").asString().setValue(agreement.getChangesHighLevelSummaryUrl());
        licenseAgreement.getField("changes_high_level_summary_url").setHasValue(newAgreement.hasChangesHighLevelSummaryUrl());
        // The two newsletters checkbox entries are strings, while the two accept checkbox entries
        // below are booleans. Each follows its own getter.
        licenseAgreement.getField("newsletters_checkbox_initial_dialog").asString().setValue(agreement.getNewslettersCheckboxInitialDialog());
        licenseAgreement.getField("newsletters_checkbox_initial_dialog").setHasValue(newAgreement.hasNewslettersCheckboxInitialDialog());
        licenseAgreement.getField("newsletters_checkbox_agreement_updated_dialog").asString().setValue(agreement.getNewslettersCheckboxAgreementUpdatedDialog());
        licenseAgreement.getField("newsletters_checkbox_agreement_updated_dialog").setHasValue(newAgreement.hasNewslettersCheckboxAgreementUpdatedDialog());
        licenseAgreement.getField("accept_checkbox_initial_dialog").asBoolean().setValue(agreement.isAcceptCheckboxInitialDialog());
        licenseAgreement.getField("accept_checkbox_initial_dialog").setHasValue(newAgreement.hasAcceptCheckboxInitialDialog());
        licenseAgreement.getField("accept_checkbox_agreement_updated_dialog").asBoolean().setValue(agreement.isAcceptCheckboxAgreementUpdatedDialog());
        licenseAgreement.getField("accept_checkbox_agreement_updated_dialog").setHasValue(newAgreement.hasAcceptCheckboxAgreementUpdatedDialog());
        licenseAgreement.getField("show_relocation_message").asBoolean().setValue(agreement.isShowRelocationMessage());
        licenseAgreement.getField("show_relocation_message").setHasValue(newAgreement.hasShowRelocationMessage());

        // out_date_period is an int, while sending_outdate_period_s further down uses asLong. Each
        // follows its own getter's type.
        configField.getField("out_date_period").asInt().setValue(configDTO.getOutDatePeriod());
        configField.getField("out_date_period").setHasValue(newConfig.hasOutDatePeriod());
        // The cache size is an int in kilobytes by its key name, copied as-is.
        configField.getField("glide_cache_size_kb").asInt().setValue(configDTO.getGlideCacheSizeKb());
        configField.getField("glide_cache_size_kb").setHasValue(newConfig.hasGlideCacheSizeKb());
        configField.getField("glide_async_init_enabled").asBoolean().setValue(configDTO.isGlideAsyncInitEnabled());
        configField.getField("glide_async_init_enabled").setHasValue(newConfig.hasGlideAsyncInitEnabled());
        configField.getField("sending_outdate_period_s").asLong().setValue(configDTO.getSendingOutdatePeriodS());
        configField.getField("sending_outdate_period_s").setHasValue(newConfig.hasSendingOutdatePeriodS());

        // Three default bandwidth tiers are copied as separate ints. Nothing here checks that the
        // poor, moderate and good values are in rising order.
        configField.getField("default_poor_bandwidth").asInt().setValue(configDTO.getDefaultPoorBandwidth());
        configField.getField("default_poor_bandwidth").setHasValue(newConfig.hasDefaultPoorBandwidth());
        configField.getField("default_moderate_bandwidth").asInt().setValue(configDTO.getDefaultModerateBandwidth());
        configField.getField("default_moderate_bandwidth").setHasValue(newConfig.hasDefaultModerateBandwidth());
        configField.getField("default_good_bandwidth").asInt().setValue(configDTO.getDefaultGoodBandwidth());
        configField.getField("default_good_bandwidth").setHasValue(newConfig.hasDefaultGoodBandwidth());

        // local_push_polling_period is an int and allowed_ads_management a string. The boolean
        // after them is the config-level ads_enabled, distinct from the one inside pulse.
        configField.getField("local_push_polling_period").asInt().setValue(configDTO.getLocalPushPollingPeriod());
        configField.getField("local_push_polling_period").setHasValue(newConfig.hasLocalPushPollingPeriod());
        configField.getField("allowed_ads_management").asString().setValue(configDTO.getAllowedAdsManagement());
        configField.getField("allowed_ads_management").setHasValue(newConfig.hasAllowedAdsManagement());
        configField.getField("ads_enabled").asBoolean().setValue(configDTO.isAdsEnabled());
        configField.getField("ads_enabled").setHasValue(newConfig.hasAdsEnabled());

        // amp_settings mixes booleans, three strings and an int timeout. The object flag comes
        // from newConfig.hasAmpSettings().
        StrictObjectField ampSettings = configField.getField("amp_settings").asStrictObject();
        DTOConfiguration.Config.AmpConfig amp = configDTO.getAmpSettings();
        DTOConfiguration.Config.AmpConfig newAmp = newConfig.getAmpSettings();
        ampSettings.setHasValue(newConfig.hasAmpSettings());
        ampSettings.getField("enabled").asBoolean().setValue(amp.isEnabled());
        ampSettings.getField("enabled").setHasValue(newAmp.hasEnabled());
        ampSettings.getField("iframe_src").asString().setValue(amp.getIframeSrc());
        ampSettings.getField("iframe_src").setHasValue(newAmp.hasIframeSrc());
        ampSettings.getField("cdn_host").asString().setValue(amp.getCdnHost());
        ampSettings.getField("cdn_host").setHasValue(newAmp.hasCdnHost());
        ampSettings.getField("proxy_host").asString().setValue(amp.getProxyHost());
        ampSettings.getField("proxy_host").setHasValue(newAmp.hasProxyHost());
        ampSettings.getField("debug").asBoolean().setValue(amp.isDebug());
        ampSettings.getField("debug").setHasValue(newAmp.hasDebug());
        // timeout is an int copied without bounds, so zero is written like any other value.
        ampSettings.getField("timeout").asInt().setValue(amp.getTimeout());
        ampSettings.getField("timeout").setHasValue(newAmp.hasTimeout());
        ampSettings.getField("viewer_log_tag").asString().setValue(amp.getViewerLogTag());
        ampSettings.getField("viewer_log_tag").setHasValue(newAmp.hasViewerLogTag());

        // Three config booleans follow, each flagged from newConfig.
        configField.getField("webview_mixed_sources_enabled").asBoolean().setValue(configDTO.isWebviewMixedSourcesEnabled());
        configField.getField("webview_mixed_sources_enabled").setHasValue(newConfig.hasWebviewMixedSourcesEnabled());
        configField.getField("money_transfer_enabled").asBoolean().setValue(configDTO.isMoneyTransferEnabled());
        configField.getField("money_transfer_enabled").setHasValue(newConfig.hasMoneyTransferEnabled());
        configField.getField("radars_enabled").asBoolean().setValue(configDTO.isRadarsEnabled());
        configField.getField("radars_enabled").setHasValue(newConfig.hasRadarsEnabled());

        // oauth_button holds two booleans, flagged from newOauthButton.
        StrictObjectField oauthButtonConfig = configField.getField("oauth_button").asStrictObject();
        DTOConfiguration.Config.OAuthButtonConfig oauthButton = configDTO.getOauthButton();
        DTOConfiguration.Config.OAuthButtonConfig newOauthButton = newConfig.getOauthButton();
        oauthButtonConfig.setHasValue(newConfig.hasOauthButton());
        oauthButtonConfig.getField("show_email").asBoolean().setValue(oauthButton.isShowEmail());
        oauthButtonConfig.getField("show_email").setHasValue(newOauthButton.hasShowEmail());
        oauthButtonConfig.getField("show_user_info_multiple_accounts").asBoolean().setValue(oauthButton.isShowUserInfoMultipleAccounts());
        oauthButtonConfig.getField("show_user_info_multiple_accounts").setHasValue(newOauthButton.hasShowUserInfoMultipleAccounts());

        // metathreads interleaves leaves and nested objects: show_subject, then status, then four
        // booleans, then metathreads_promo. The final locals below only name each sub-field; they
        // do not change what is written.
        StrictObjectField metathreads = configField.getField("metathreads").asStrictObject();
        DTOConfiguration.Config.MetaThreadConfig metathreadsDTO = configDTO.getMetathreads();
        DTOConfiguration.Config.MetaThreadConfig newMetathreadsDTO = newConfig.getMetathreads();
        metathreads.setHasValue(newConfig.hasMetathreads());
        metathreads.getField("show_subject").asBoolean().setValue(metathreadsDTO.isShowSubject());
        metathreads.getField("show_subject").setHasValue(newMetathreadsDTO.hasShowSubject());
        // status holds four string leaves, including force_enabled and force_disabled, which are
        // strings here rather than booleans.
        final StrictObjectField status = metathreads.getField("status").asStrictObject();
        DTOConfiguration.Config.MetaThreadConfig.Status metathreadsStatusDTO = metathreadsDTO.getStatus();
        DTOConfiguration.Config.MetaThreadConfig.Status newMetathreadsStatusDTO = newMetathreadsDTO.getStatus();
        status.setHasValue(newMetathreadsDTO.hasStatus());
        status.getField("force_enabled").asString().setValue(metathreadsStatusDTO.getForceEnabled());
        status.getField("force_enabled").setHasValue(newMetathreadsStatusDTO.hasForceEnabled());
        status.getField("force_disabled").asString().setValue(metathreadsStatusDTO.getForceDisabled());
        status.getField("force_disabled").setHasValue(newMetathreadsStatusDTO.hasForceDisabled());
        status.getField("use_ui_flag").asString().setValue(metathreadsStatusDTO.getUseUiFlag());
        status.getField("use_ui_flag").setHasValue(newMetathreadsStatusDTO.hasUseUiFlag());
        status.getField("default_policy").asString().setValue(metathreadsStatusDTO.getDefaultPolicy());
        status.getField("default_policy").setHasValue(newMetathreadsStatusDTO.hasDefaultPolicy());
        // These four booleans belong to metathreads itself and are written after the status
        // object.
        metathreads.getField("show_new_counter").asBoolean().setValue(metathreadsDTO.isShowNewCounter());
        metathreads.getField("show_new_counter").setHasValue(newMetathreadsDTO.hasShowNewCounter());
        metathreads.getField("bold_domains_enabled").asBoolean().setValue(metathreadsDTO.isBoldDomainsEnabled());
        metathreads.getField("bold_domains_enabled").setHasValue(newMetathreadsDTO.hasBoldDomainsEnabled());
        metathreads.getField("undo_enabled").asBoolean().setValue(metathreadsDTO.isUndoEnabled());
        metathreads.getField("undo_enabled").setHasValue(newMetathreadsDTO.hasUndoEnabled());
        metathreads.getField("new_settings_enabled").asBoolean().setValue(metathreadsDTO.isNewSettingsEnabled());
        metathreads.getField("new_settings_enabled").setHasValue(newMetathreadsDTO.hasNewSettingsEnabled());
        // metathreads_promo holds a boolean and two ints, start_counter and version.
        final StrictObjectField metathreadsPromo = metathreads.getField("metathreads_promo").asStrictObject();
        DTOConfiguration.Config.MetaThreadConfig.MetaThreadsPromoConfig metathreadsPromoDTO = metathreadsDTO.getMetathreadsPromo();
        DTOConfiguration.Config.MetaThreadConfig.MetaThreadsPromoConfig newMetathreadsPromoDTO = newMetathreadsDTO.getMetathreadsPromo();
        metathreadsPromo.setHasValue(newMetathreadsDTO.hasMetathreadsPromo());
        metathreadsPromo.getField("enabled").asBoolean().setValue(metathreadsPromoDTO.isEnabled());
        metathreadsPromo.getField("enabled").setHasValue(newMetathreadsPromoDTO.hasEnabled());
        metathreadsPromo.getField("start_counter").asInt().setValue(metathreadsPromoDTO.getStartCounter());
        metathreadsPromo.getField("start_counter").setHasValue(newMetathreadsPromoDTO.hasStartCounter());
        metathreadsPromo.getField("version").asInt().setValue(metathreadsPromoDTO.getVersion());
        metathreadsPromo.getField("version").setHasValue(newMetathreadsPromoDTO.hasVersion());

        // metathread_to_myself holds a boolean and two int limits, copied without bounds.
        StrictObjectField metathreadToMyselfConfig = configField.getField("metathread_to_myself").asStrictObject();
        DTOConfiguration.Config.ToMyselfMetaThreadConfig metathreadToMyself = configDTO.getMetathreadToMyself();
        DTOConfiguration.Config.ToMyselfMetaThreadConfig newMetathreadToMyself = newConfig.getMetathreadToMyself();
        metathreadToMyselfConfig.setHasValue(newConfig.hasMetathreadToMyself());
        metathreadToMyselfConfig.getField("enabled_in_settings").asBoolean().setValue(metathreadToMyself.isEnabledInSettings());
        metathreadToMyselfConfig.getField("enabled_in_settings").setHasValue(newMetathreadToMyself.hasEnabledInSettings());
        metathreadToMyselfConfig.getField("subject_limit_in_symbols").asInt().setValue(metathreadToMyself.getSubjectLimitInSymbols());
        metathreadToMyselfConfig.getField("subject_limit_in_symbols").setHasValue(newMetathreadToMyself.hasSubjectLimitInSymbols());
        metathreadToMyselfConfig.getField("subjects_max_lines").asInt().setValue(metathreadToMyself.getSubjectsMaxLines());
        metathreadToMyselfConfig.getField("subjects_max_lines").setHasValue(newMetathreadToMyself.hasSubjectsMaxLines());

        // mass_operations_any_folder nests actions, which in turn nests has_unread_mail and
        // no_unread_mail, each with one string leaf keyed main. Each main is looked up on its own
        // object, so the two never overwrite each other.
        StrictObjectField massOperationsAnyFolderConfig = configField.getField("mass_operations_any_folder").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder massOperationsAnyFolder = configDTO.getMassOperationsAnyFolder();
        DTOConfiguration.Config.MassOperationsAnyFolder newMassOperationsAnyFolder = newConfig.getMassOperationsAnyFolder();
        massOperationsAnyFolderConfig.setHasValue(newConfig.hasMassOperationsAnyFolder());
        massOperationsAnyFolderConfig.getField("enabled").asBoolean().setValue(massOperationsAnyFolder.isEnabled());
        massOperationsAnyFolderConfig.getField("enabled").setHasValue(newMassOperationsAnyFolder.hasEnabled());
        StrictObjectField actionsConfig = massOperationsAnyFolderConfig.getField("actions").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions anyFolderActions = massOperationsAnyFolder.getActions();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions newAnyFolderActions = newMassOperationsAnyFolder.getActions();
        actionsConfig.setHasValue(newMassOperationsAnyFolder.hasActions());
        StrictObjectField hasUnreadMailConfig = actionsConfig.getField("has_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderHasUnreadMail hasUnreadMail = anyFolderActions.getHasUnreadMail();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderHasUnreadMail newHasUnreadMail = newAnyFolderActions.getHasUnreadMail();
        // The has-method is hasHasUnreadMail: the DTO puts has in front of a property that itself
        // starts with has.
        hasUnreadMailConfig.setHasValue(newAnyFolderActions.hasHasUnreadMail());
        hasUnreadMailConfig.getField("main").asString().setValue(hasUnreadMail.getMain());
        hasUnreadMailConfig.getField("main").setHasValue(newHasUnreadMail.hasMain());
        StrictObjectField noUnreadMailConfig = actionsConfig.getField("no_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderNoUnreadMail noUnreadMail = anyFolderActions.getNoUnreadMail();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderNoUnreadMail newNoUnreadMail = newAnyFolderActions.getNoUnreadMail();
        noUnreadMailConfig.setHasValue(newAnyFolderActions.hasNoUnreadMail());
        noUnreadMailConfig.getField("main").asString().setValue(noUnreadMail.getMain());
        noUnreadMailConfig.getField("main").setHasValue(newNoUnreadMail.hasMain());

        // mass_operations_search repeats the any-folder shape under different DTO types. The keys
        // match, but the values come from massOperationsSearch and the flags from
        // newMassOperationsSearch.
        StrictObjectField massOperationsSearchConfig = configField.getField("mass_operations_search").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch massOperationsSearch = configDTO.getMassOperationsSearch();
        DTOConfiguration.Config.MassOperationsSearch newMassOperationsSearch = newConfig.getMassOperationsSearch();
        massOperationsSearchConfig.setHasValue(newConfig.hasMassOperationsSearch());
        massOperationsSearchConfig.getField("enabled").asBoolean().setValue(massOperationsSearch.isEnabled());
        massOperationsSearchConfig.getField("enabled").setHasValue(newMassOperationsSearch.hasEnabled());
        StrictObjectField searchActionsConfig = massOperationsSearchConfig.getField("actions").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions searchActions = massOperationsSearch.getActions();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions newSearchActions = newMassOperationsSearch.getActions();
        searchActionsConfig.setHasValue(newMassOperationsSearch.hasActions());
        StrictObjectField searchHasUnreadMail = searchActionsConfig.getField("has_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchHasUnreadMail searchHasUnreadMailDTO = searchActions.getHasUnreadMail();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchHasUnreadMail newSearchHasUnreadMailDTO = newSearchActions.getHasUnreadMail();
        searchHasUnreadMail.setHasValue(newSearchActions.hasHasUnreadMail());
        searchHasUnreadMail.getField("main").asString().setValue(searchHasUnreadMailDTO.getMain());
        searchHasUnreadMail.getField("main").setHasValue(newSearchHasUnreadMailDTO.hasMain());
        StrictObjectField searchNoUnreadMail = searchActionsConfig.getField("no_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchNoUnreadMail searchNoUnreadMailDTO = searchActions.getNoUnreadMail();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchNoUnreadMail newSearchNoUnreadMailDTO = newSearchActions.getNoUnreadMail();
        searchNoUnreadMail.setHasValue(newSearchActions.hasNoUnreadMail());
        searchNoUnreadMail.getField("main").asString().setValue(searchNoUnreadMailDTO.getMain());
        searchNoUnreadMail.getField("main").setHasValue(newSearchNoUnreadMailDTO.hasMain());

        // Three remove_after_spam booleans follow. They are written independently; one being false
        // does not clear the others.
        configField.getField("remove_after_spam_enabled").asBoolean().setValue(configDTO.isRemoveAfterSpamEnabled());
        configField.getField("remove_after_spam_enabled").setHasValue(newConfig.hasRemoveAfterSpamEnabled());

        configField.getField("remove_after_spam_granted_by_default").asBoolean().setValue(configDTO.isRemoveAfterSpamGrantedByDefault());
        configField.getField("remove_after_spam_granted_by_default").setHasValue(newConfig.hasRemoveAfterSpamGrantedByDefault());

        configField.getField("remove_after_spam_newsletters_only").asBoolean().setValue(configDTO.isRemoveAfterSpamNewslettersOnly());
        configField.getField("remove_after_spam_newsletters_only").setHasValue(newConfig.hasRemoveAfterSpamNewslettersOnly());

        // edit_mode_tutorial holds a boolean, four int launch thresholds, a string type and two
        // nested objects.
        StrictObjectField editModeTutorialConfig = configField.getField("edit_mode_tutorial").asStrictObject();
        DTOConfiguration.Config.EditModeTutorial editModeTutorial = configDTO.getEditModeTutorial();
        DTOConfiguration.Config.EditModeTutorial newEditModeTutorial = newConfig.getEditModeTutorial();
        editModeTutorialConfig.setHasValue(newConfig.hasEditModeTutorial());
        editModeTutorialConfig.getField("enabled").asBoolean().setValue(editModeTutorial.isEnabled());
        editModeTutorialConfig.getField("enabled").setHasValue(newEditModeTutorial.hasEnabled());
        // The four min_launches leaves are independent ints. Nothing here checks that a
        // second-showing threshold is at least the first-showing one.
        editModeTutorialConfig.getField("min_launches_before_first_showing").asInt().setValue(editModeTutorial.getMinLaunchesBeforeFirstShowing());
        editModeTutorialConfig.getField("min_launches_before_first_showing").setHasValue(newEditModeTutorial.hasMinLaunchesBeforeFirstShowing());
        editModeTutorialConfig.getField("min_launches_before_second_showing").asInt().setValue(editModeTutorial.getMinLaunchesBeforeSecondShowing());
        editModeTutorialConfig.getField("min_launches_before_second_showing").setHasValue(newEditModeTutorial.hasMinLaunchesBeforeSecondShowing());
        editModeTutorialConfig.getField("min_launches_without_user_interaction_before_first_showing").asInt().setValue(editModeTutorial.getMinLaunchesWithoutUserInteractionBeforeFirstShowing());
        editModeTutorialConfig.getField("min_launches_without_user_interaction_before_first_showing").setHasValue(newEditModeTutorial.hasMinLaunchesWithoutUserInteractionBeforeFirstShowing());
        editModeTutorialConfig.getField("min_launches_without_user_interaction_before_second_showing").asInt().setValue(editModeTutorial.getMinLaunchesWithoutUserInteractionBeforeSecondShowing());
        editModeTutorialConfig.getField("min_launches_without_user_interaction_before_second_showing").setHasValue(newEditModeTutorial.hasMinLaunchesWithoutUserInteractionBeforeSecondShowing());
        editModeTutorialConfig.getField("edit_mode_tutorial_type").asString().setValue(editModeTutorial.getEditModeTutorialType());
        editModeTutorialConfig.getField("edit_mode_tutorial_type").setHasValue(newEditModeTutorial.hasEditModeTutorialType());
        // edit_mode_tutorial_slide holds three booleans. Its flag comes from newEditModeTutorial.
        StrictObjectField editModeTutorialSlide = editModeTutorialConfig.getField("edit_mode_tutorial_slide").asStrictObject();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialSlide editModeTutorialSlideDTO = editModeTutorial.getEditModeTutorialSlide();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialSlide newEditModeTutorialSlideDTO = newEditModeTutorial.getEditModeTutorialSlide();
        editModeTutorialSlide.setHasValue(newEditModeTutorial.hasEditModeTutorialSlide());
        editModeTutorialSlide.getField("add_pulsar_on_edit_mode_tutorial_slide").asBoolean().setValue(editModeTutorialSlideDTO.isAddPulsarOnEditModeTutorialSlide());
        editModeTutorialSlide.getField("add_pulsar_on_edit_mode_tutorial_slide").setHasValue(newEditModeTutorialSlideDTO.hasAddPulsarOnEditModeTutorialSlide());
        editModeTutorialSlide.getField("add_close_on_edit_mode_tutorial_slide").asBoolean().setValue(editModeTutorialSlideDTO.isAddCloseOnEditModeTutorialSlide());
        editModeTutorialSlide.getField("add_close_on_edit_mode_tutorial_slide").setHasValue(newEditModeTutorialSlideDTO.hasAddCloseOnEditModeTutorialSlide());
        editModeTutorialSlide.getField("close_on_click_everywhere_in_edit_mode_tutorial_slide").asBoolean().setValue(editModeTutorialSlideDTO.isCloseOnClickEverywhereInEditModeTutorialSlide());
        editModeTutorialSlide.getField("close_on_click_everywhere_in_edit_mode_tutorial_slide").setHasValue(newEditModeTutorialSlideDTO.hasCloseOnClickEverywhereInEditModeTutorialSlide());
        // edit_mode_tutorial_list holds one string, animation_type.
        StrictObjectField editModeTutorialList = editModeTutorialConfig.getField("edit_mode_tutorial_list").asStrictObject();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialList editModeTutorialListDTO = editModeTutorial.getEditModeTutorialList();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialList newEditModeTutorialListDTO = newEditModeTutorial.getEditModeTutorialList();
        editModeTutorialList.setHasValue(newEditModeTutorial.hasEditModeTutorialList());
        editModeTutorialList.getField("animation_type").asString().setValue(editModeTutorialListDTO.getAnimationType());
        editModeTutorialList.getField("animation_type").setHasValue(newEditModeTutorialListDTO.hasAnimationType());

        // imap_redirect is a string leaf, and the workaround flag after it is a boolean.
        configField.getField("imap_redirect").asString().setValue(configDTO.getImapRedirect());
        configField.getField("imap_redirect").setHasValue(newConfig.hasImapRedirect());

        configField.getField("imap_auth_access_workaround_enabled").asBoolean().setValue(configDTO.isImapAuthAccessWorkaroundEnabled());
        configField.getField("imap_auth_access_workaround_enabled").setHasValue(newConfig.hasImapAuthAccessWorkaroundEnabled());

        // Two booleans and a string mode follow, all directly on config.
        configField.getField("show_calendar_thumbnail_html").asBoolean().setValue(configDTO.isShowCalendarThumbnailHtml());
        configField.getField("show_calendar_thumbnail_html").setHasValue(newConfig.hasShowCalendarThumbnailHtml());
        configField.getField("request_phone_permissions").asBoolean().setValue(configDTO.isRequestPhonePermissions());
        configField.getField("request_phone_permissions").setHasValue(newConfig.hasRequestPhonePermissions());
        configField.getField("thread_view_actions_mode").asString().setValue(configDTO.getThreadViewActionsMode());
        configField.getField("thread_view_actions_mode").setHasValue(newConfig.hasThreadViewActionsMode());

        // highlights holds two strings, feature_name and highlight_settings_item, and three
        // booleans.
        StrictObjectField highlights = configField.getField("highlights").asStrictObject();
        DTOConfiguration.Config.Highlights highlightsDTO = configDTO.getHighlights();
        DTOConfiguration.Config.Highlights newHighlightsDTO = newConfig.getHighlights();
        highlights.setHasValue(newConfig.hasHighlights());
        highlights.getField("feature_name").asString().setValue(highlightsDTO.getFeatureName());
        highlights.getField("feature_name").setHasValue(newHighlightsDTO.hasFeatureName());
        highlights.getField("highlight_settings_button").asBoolean().setValue(highlightsDTO.isHighlightSettingsButton());
        highlights.getField("highlight_settings_button").setHasValue(newHighlightsDTO.hasHighlightSettingsButton());
        highlights.getField("highlight_toolbar_counter").asBoolean().setValue(highlightsDTO.isHighlightToolbarCounter());
        highlights.getField("highlight_toolbar_counter").setHasValue(newHighlightsDTO.hasHighlightToolbarCounter());
        highlights.getField("highlight_settings_item").asString().setValue(highlightsDTO.getHighlightSettingsItem());
        highlights.getField("highlight_settings_item").setHasValue(newHighlightsDTO.hasHighlightSettingsItem());
        highlights.getField("go_straight_to_highlighted_item").asBoolean().setValue(highlightsDTO.isGoStraightToHighlightedItem());
        highlights.getField("go_straight_to_highlighted_item").setHasValue(newHighlightsDTO.hasGoStraightToHighlightedItem());

        // bar_actions differs from the other blocks. Only the new DTO's bar actions object is
        // read, for flags, and the old config's bar actions are never fetched. The block sets the
        // flags of bar_actions and its messages_in_thread child and writes no values.
        StrictObjectField barActionsConfig = configField.getField("bar_actions").asStrictObject();
        DTOConfiguration.Config.BarActions newBarActions = newConfig.getBarActions();
        barActionsConfig.setHasValue(newConfig.hasBarActions());
        // messages_in_thread is held as Field because only its flag is set. newBarActions must be
        // non-null, or hasMessagesInThread throws NullPointerException.
        final Field messagesInThread = barActionsConfig.getField("messages_in_thread").asStrictObject();
        messagesInThread.setHasValue(newBarActions.hasMessagesInThread());

        // quick_actions_tutorial holds a boolean, an int start_counter and a string design name.
        StrictObjectField quickActionsTutorialConfig = configField.getField("quick_actions_tutorial").asStrictObject();
        DTOConfiguration.Config.QuickActionsTutorial quickActionsTutorial = configDTO.getQuickActionsTutorial();
        DTOConfiguration.Config.QuickActionsTutorial newQuickActionsTutorial = newConfig.getQuickActionsTutorial();
        quickActionsTutorialConfig.setHasValue(newConfig.hasQuickActionsTutorial());
        quickActionsTutorialConfig.getField("enabled").asBoolean().setValue(quickActionsTutorial.isEnabled());
        quickActionsTutorialConfig.getField("enabled").setHasValue(newQuickActionsTutorial.hasEnabled());
        quickActionsTutorialConfig.getField("start_counter").asInt().setValue(quickActionsTutorial.getStartCounter());
        quickActionsTutorialConfig.getField("start_counter").setHasValue(newQuickActionsTutorial.hasStartCounter());
        quickActionsTutorialConfig.getField("tutorial_design_name").asString().setValue(quickActionsTutorial.getTutorialDesignName());
        quickActionsTutorialConfig.getField("tutorial_design_name").setHasValue(newQuickActionsTutorial.hasTutorialDesignName());

        // A run of config leaves follows, mixing booleans with two ints, a size limit in megabytes
        // and a sync period in seconds by their key names.
        configField.getField("app_metrics_tracker_enabled").asBoolean().setValue(configDTO.isAppMetricsTrackerEnabled());
        configField.getField("app_metrics_tracker_enabled").setHasValue(newConfig.hasAppMetricsTrackerEnabled());
        configField.getField("notification_filter_enabled").asBoolean().setValue(configDTO.isNotificationFilterEnabled());
        configField.getField("notification_filter_enabled").setHasValue(newConfig.hasNotificationFilterEnabled());
        configField.getField("prefetch_attachments_limit_size_mb").asInt().setValue(configDTO.getPrefetchAttachmentsLimitSizeMb());
        configField.getField("prefetch_attachments_limit_size_mb").setHasValue(newConfig.hasPrefetchAttachmentsLimitSizeMb());
        configField.getField("mail_cloud_section_enabled").asBoolean().setValue(configDTO.isMailCloudSectionEnabled());
        configField.getField("mail_cloud_section_enabled").setHasValue(newConfig.hasMailCloudSectionEnabled());
        configField.getField("cloud_space_sync_period_in_seconds").asInt().setValue(configDTO.getCloudSpaceSyncPeriodInSeconds());
        configField.getField("cloud_space_sync_period_in_seconds").setHasValue(newConfig.hasCloudSpaceSyncPeriodInSeconds());

        // notification_filter_promo holds a boolean and two ints, max_impressions and
        // period_in_days.
        final StrictObjectField notificationFilterPromo = configField.getField("notification_filter_promo").asStrictObject();
        DTOConfiguration.Config.NotificationFilterPromo notificationFilterPromoDTO = configDTO.getNotificationFilterPromo();
        DTOConfiguration.Config.NotificationFilterPromo newNotificationFilterPromoDTO = newConfig.getNotificationFilterPromo();
        notificationFilterPromo.setHasValue(newConfig.hasNotificationFilterPromo());
        notificationFilterPromo.getField("enabled").asBoolean().setValue(notificationFilterPromoDTO.isEnabled());
        notificationFilterPromo.getField("enabled").setHasValue(newNotificationFilterPromoDTO.hasEnabled());
        notificationFilterPromo.getField("max_impressions").asInt().setValue(notificationFilterPromoDTO.getMaxImpressions());
        notificationFilterPromo.getField("max_impressions").setHasValue(newNotificationFilterPromoDTO.hasMaxImpressions());
        notificationFilterPromo.getField("period_in_days").asInt().setValue(notificationFilterPromoDTO.getPeriodInDays());
        notificationFilterPromo.getField("period_in_days").setHasValue(newNotificationFilterPromoDTO.hasPeriodInDays());

        // A single config boolean sits between two nested blocks.
        configField.getField("libverify_pushes_pass_enabled").asBoolean().setValue(configDTO.isLibverifyPushesPassEnabled());
        configField.getField("libverify_pushes_pass_enabled").setHasValue(newConfig.hasLibverifyPushesPassEnabled());

        // important_letter_reminder holds a boolean and six ints.
        StrictObjectField importantLetterReminderConfig = configField.getField("important_letter_reminder").asStrictObject();
        DTOConfiguration.Config.ImportantLetterReminder importantLetterReminder = configDTO.getImportantLetterReminder();
        DTOConfiguration.Config.ImportantLetterReminder newImportantLetterReminder = newConfig.getImportantLetterReminder();
        importantLetterReminderConfig.setHasValue(newConfig.hasImportantLetterReminder());
        importantLetterReminderConfig.getField("enabled").asBoolean().setValue(importantLetterReminder.isEnabled());
        importantLetterReminderConfig.getField("enabled").setHasValue(newImportantLetterReminder.hasEnabled());
        // morning, afternoon and evening are copied as plain ints. Nothing here bounds them or
        // keeps them in order.
        importantLetterReminderConfig.getField("morning").asInt().setValue(importantLetterReminder.getMorning());
        importantLetterReminderConfig.getField("morning").setHasValue(newImportantLetterReminder.hasMorning());
        importantLetterReminderConfig.getField("afternoon").asInt().setValue(importantLetterReminder.getAfternoon());
        importantLetterReminderConfig.getField("afternoon").setHasValue(newImportantLetterReminder.hasAfternoon());
        importantLetterReminderConfig.getField("evening").asInt().setValue(importantLetterReminder.getEvening());
        importantLetterReminderConfig.getField("evening").setHasValue(newImportantLetterReminder.hasEvening());
        importantLetterReminderConfig.getField("diff_in_minutes").asInt().setValue(importantLetterReminder.getDiffInMinutes());
        importantLetterReminderConfig.getField("diff_in_minutes").setHasValue(newImportantLetterReminder.hasDiffInMinutes());
        importantLetterReminderConfig.getField("min_time_in_minutes").asInt().setValue(importantLetterReminder.getMinTimeInMinutes());
        importantLetterReminderConfig.getField("min_time_in_minutes").setHasValue(newImportantLetterReminder.hasMinTimeInMinutes());
        importantLetterReminderConfig.getField("default_custom_offset").asInt().setValue(importantLetterReminder.getDefaultCustomOffset());
        importantLetterReminderConfig.getField("default_custom_offset").setHasValue(newImportantLetterReminder.hasDefaultCustomOffset());

        // bonus_offline holds four booleans, an int sync period and two URL strings.
        StrictObjectField bonusOfflineConfig = configField.getField("bonus_offline").asStrictObject();
        DTOConfiguration.Config.BonusOffline bonusOffline = configDTO.getBonusOffline();
        DTOConfiguration.Config.BonusOffline newBonusOffline = newConfig.getBonusOffline();
        bonusOfflineConfig.setHasValue(newConfig.hasBonusOffline());
        bonusOfflineConfig.getField("enabled").asBoolean().setValue(bonusOffline.isEnabled());
        bonusOfflineConfig.getField("enabled").setHasValue(newBonusOffline.hasEnabled());
        bonusOfflineConfig.getField("promo_in_toolbar_enabled").asBoolean().setValue(bonusOffline.isPromoInToolbarEnabled());
        bonusOfflineConfig.getField("promo_in_toolbar_enabled").setHasValue(newBonusOffline.hasPromoInToolbarEnabled());
        bonusOfflineConfig.getField("promo_button_new_enabled").asBoolean().setValue(bonusOffline.isPromoButtonNewEnabled());
        bonusOfflineConfig.getField("promo_button_new_enabled").setHasValue(newBonusOffline.hasPromoButtonNewEnabled());
        bonusOfflineConfig.getField("promo_star_in_sidebar_enabled").asBoolean().setValue(bonusOffline.isPromoStarInSidebarEnabled());
        bonusOfflineConfig.getField("promo_star_in_sidebar_enabled").setHasValue(newBonusOffline.hasPromoStarInSidebarEnabled());
        bonusOfflineConfig.getField("sync_period_in_days").asInt().setValue(bonusOffline.getSyncPeriodInDays());
        bonusOfflineConfig.getField("sync_period_in_days").setHasValue(newBonusOffline.hasSyncPeriodInDays());
        bonusOfflineConfig.getField("terms_of_agreement_url").asString().setValue(bonusOffline.getTermsOfAgreementUrl());
        bonusOfflineConfig.getField("terms_of_agreement_url").setHasValue(newBonusOffline.hasTermsOfAgreementUrl());
        bonusOfflineConfig.getField("feedback_url").asString().setValue(bonusOffline.getFeedbackUrl());
        bonusOfflineConfig.getField("feedback_url").setHasValue(newBonusOffline.hasFeedbackUrl());

        // sender_karma_settings holds two ints, a period and a count of delete actions.
        StrictObjectField senderKarmaConfig = configField.getField("sender_karma_settings").asStrictObject();
        DTOConfiguration.Config.SenderKarmaSettings senderKarma = configDTO.getSenderKarmaSettings();
        DTOConfiguration.Config.SenderKarmaSettings newSenderKarma = newConfig.getSenderKarmaSettings();
        senderKarmaConfig.setHasValue(newConfig.hasSenderKarmaSettings());
        senderKarmaConfig.getField("period").asInt().setValue(senderKarma.getPeriod());
        senderKarmaConfig.getField("period").setHasValue(newSenderKarma.hasPeriod());
        senderKarmaConfig.getField("recognizable_delete_actions_amount").asInt().setValue(senderKarma.getRecognizableDeleteActionsAmount());
        senderKarmaConfig.getField("recognizable_delete_actions_amount").setHasValue(newSenderKarma.hasRecognizableDeleteActionsAmount());

        // app_update holds one boolean. The two leaves right after it are written on configField,
        // so they belong to config rather than to app_update.
        StrictObjectField appUpdate = configField.getField("app_update").asStrictObject();
        DTOConfiguration.Config.AppUpdate appUpdateDTO = configDTO.getAppUpdate();
        DTOConfiguration.Config.AppUpdate newAppUpdate = newConfig.getAppUpdate();
        appUpdate.setHasValue(newConfig.hasAppUpdate());
        appUpdate.getField("enabled").asBoolean().setValue(appUpdateDTO.isEnabled());
        appUpdate.getField("enabled").setHasValue(newAppUpdate.hasEnabled());
        configField.getField("map_plate_enabled").asBoolean().setValue(configDTO.isMapPlateEnabled());
        configField.getField("map_plate_enabled").setHasValue(newConfig.hasMapPlateEnabled());
        configField.getField("use_json_ld").asBoolean().setValue(configDTO.isUseJsonLd());
        configField.getField("use_json_ld").setHasValue(newConfig.hasUseJsonLd());

        // welcome_login_screen holds two booleans and a string icon_type.
        StrictObjectField welcomeLoginScreenConfig = configField.getField("welcome_login_screen").asStrictObject();
        DTOConfiguration.Config.WelcomeLoginScreen welcomeLoginScreen = configDTO.getWelcomeLoginScreen();
        DTOConfiguration.Config.WelcomeLoginScreen newWelcomeLoginScreen = newConfig.getWelcomeLoginScreen();
        welcomeLoginScreenConfig.setHasValue(newConfig.hasWelcomeLoginScreen());
        welcomeLoginScreenConfig.getField("enabled").asBoolean().setValue(welcomeLoginScreen.isEnabled());
        welcomeLoginScreenConfig.getField("enabled").setHasValue(newWelcomeLoginScreen.hasEnabled());
        welcomeLoginScreenConfig.getField("enabled_with_check_was_login").asBoolean().setValue(welcomeLoginScreen.isEnabledWithCheckWasLogin());
        welcomeLoginScreenConfig.getField("enabled_with_check_was_login").setHasValue(newWelcomeLoginScreen.hasEnabledWithCheckWasLogin());
        welcomeLoginScreenConfig.getField("icon_type").asString().setValue(welcomeLoginScreen.getIconType());
        welcomeLoginScreenConfig.getField("icon_type").setHasValue(newWelcomeLoginScreen.hasIconType());

        // leeloo_design holds one boolean; the name is used as it stands.
        StrictObjectField leelooDesignConfig = configField.getField("leeloo_design").asStrictObject();
        DTOConfiguration.Config.LeelooDesign leelooDesign = configDTO.getLeelooDesign();
        DTOConfiguration.Config.LeelooDesign newLeelooDesign = newConfig.getLeelooDesign();
        leelooDesignConfig.setHasValue(newConfig.hasLeelooDesign());
        leelooDesignConfig.getField("accounts_chooser_cycle_enabled").asBoolean().setValue(leelooDesign.isAccountsChooserCycleEnabled());
        leelooDesignConfig.getField("accounts_chooser_cycle_enabled").setHasValue(newLeelooDesign.hasAccountsChooserCycleEnabled());

        // user_themes holds one boolean, enabled.
        StrictObjectField userThemesConfig = configField.getField("user_themes").asStrictObject();
        DTOConfiguration.Config.UserThemes userThemes = configDTO.getUserThemes();
        DTOConfiguration.Config.UserThemes newUserThemes = newConfig.getUserThemes();
        userThemesConfig.setHasValue(newConfig.hasUserThemes());
        userThemesConfig.getField("enabled").asBoolean().setValue(userThemes.isEnabled());
        userThemesConfig.getField("enabled").setHasValue(newUserThemes.hasEnabled());

        // Two config booleans follow, each flagged from newConfig.
        configField.getField("app_center_enabled").asBoolean().setValue(configDTO.isAppCenterEnabled());
        configField.getField("app_center_enabled").setHasValue(newConfig.hasAppCenterEnabled());
        configField.getField("app_center_send_native_crash").asBoolean().setValue(configDTO.isAppCenterSendNativeCrash());
        configField.getField("app_center_send_native_crash").setHasValue(newConfig.hasAppCenterSendNativeCrash());
        // email_to_myself_suggestions holds four booleans, each flagged from
        // newEmailToMyselfSuggestions.
        StrictObjectField emailToMyselfSuggestionsCfg = configField.getField("email_to_myself_suggestions").asStrictObject();
        DTOConfiguration.Config.EmailToMyselfSuggestions emailToMyselfSuggestions = configDTO.getEmailToMyselfSuggestions();
        DTOConfiguration.Config.EmailToMyselfSuggestions newEmailToMyselfSuggestions = newConfig.getEmailToMyselfSuggestions();
        emailToMyselfSuggestionsCfg.setHasValue(newConfig.hasEmailToMyselfSuggestions());
        emailToMyselfSuggestionsCfg.getField("drop_down_list_enabled").asBoolean().setValue(emailToMyselfSuggestions.isDropDownListEnabled());
        emailToMyselfSuggestionsCfg.getField("drop_down_list_enabled").setHasValue(newEmailToMyselfSuggestions.hasDropDownListEnabled());
        emailToMyselfSuggestionsCfg.getField("address_book_enabled").asBoolean().setValue(emailToMyselfSuggestions.isAddressBookEnabled());
        emailToMyselfSuggestionsCfg.getField("address_book_enabled").setHasValue(newEmailToMyselfSuggestions.hasAddressBookEnabled());
        emailToMyselfSuggestionsCfg.getField("force_showing_email_in_drop_down").asBoolean().setValue(emailToMyselfSuggestions.isForceShowingEmailInDropDown());
        emailToMyselfSuggestionsCfg.getField("force_showing_email_in_drop_down").setHasValue(newEmailToMyselfSuggestions.hasForceShowingEmailInDropDown());
        emailToMyselfSuggestionsCfg.getField("showing_email_in_address_book").asBoolean().setValue(emailToMyselfSuggestions.isShowingEmailInAddressBook());
        emailToMyselfSuggestionsCfg.getField("showing_email_in_address_book").setHasValue(newEmailToMyselfSuggestions.hasShowingEmailInAddressBook());

        // Here newEmailPopup holds the old DTO's popup and newerNewEmailPopup the new DTO's. The
        // prefix new on the first local does not mean the new DTO: values come from newEmailPopup,
        // flags from newerNewEmailPopup.
        StrictObjectField newEmailPopupConfig = configField.getField("new_email_popup").asStrictObject();
        DTOConfiguration.Config.NewEmailPopup newEmailPopup = configDTO.getNewEmailPopup();
        DTOConfiguration.Config.NewEmailPopup newerNewEmailPopup = newConfig.getNewEmailPopup();
        newEmailPopupConfig.setHasValue(newConfig.hasNewEmailPopup());
        newEmailPopupConfig.getField("enabled").asBoolean().setValue(newEmailPopup.isEnabled());
        newEmailPopupConfig.getField("enabled").setHasValue(newerNewEmailPopup.hasEnabled());
        newEmailPopupConfig.getField("email_to_myself_enabled").asBoolean().setValue(newEmailPopup.isEmailToMyselfEnabled());
        newEmailPopupConfig.getField("email_to_myself_enabled").setHasValue(newerNewEmailPopup.hasEmailToMyselfEnabled());
        newEmailPopupConfig.getField("create_new_task_enabled").asBoolean().setValue(newEmailPopup.isCreateNewTaskEnabled());
        newEmailPopupConfig.getField("create_new_task_enabled").setHasValue(newerNewEmailPopup.hasCreateNewTaskEnabled());
        newEmailPopupConfig.getField("create_new_event_enabled").asBoolean().setValue(newEmailPopup.isCreateNewEventEnabled());
        newEmailPopupConfig.getField("create_new_event_enabled").setHasValue(newerNewEmailPopup.hasCreateNewEventEnabled());
        // contacts_count is an int copied without bounds.
        newEmailPopupConfig.getField("contacts_count").asInt().setValue(newEmailPopup.getContactsCount());
        newEmailPopupConfig.getField("contacts_count").setHasValue(newerNewEmailPopup.hasContactsCount());

        // The same naming applies here: newActionsDrawer comes from the old config and supplies
        // values, while newerNewActionsDrawer comes from the new config and supplies flags.
        StrictObjectField newActionsDrawerConfig = configField.getField("new_actions").asStrictObject();
        DTOConfiguration.Config.NewActionsDrawer newActionsDrawer = configDTO.getNewActions();
        DTOConfiguration.Config.NewActionsDrawer newerNewActionsDrawer = newConfig.getNewActions();
        newActionsDrawerConfig.setHasValue(newConfig.hasNewActions());
        newActionsDrawerConfig.getField("enabled").asBoolean().setValue(newActionsDrawer.isEnabled());
        newActionsDrawerConfig.getField("enabled").setHasValue(newerNewActionsDrawer.hasEnabled());
        newActionsDrawerConfig.getField("contacts_count").asInt().setValue(newActionsDrawer.getContactsCount());
        newActionsDrawerConfig.getField("contacts_count").setHasValue(newerNewActionsDrawer.hasContactsCount());
        newActionsDrawerConfig.getField("create_new_task_enabled").asBoolean().setValue(newActionsDrawer.isCreateNewTaskEnabled());
        newActionsDrawerConfig.getField("create_new_task_enabled").setHasValue(newerNewActionsDrawer.hasCreateNewTaskEnabled());
        newActionsDrawerConfig.getField("create_new_event_enabled").asBoolean().setValue(newActionsDrawer.isCreateNewEventEnabled());
        newActionsDrawerConfig.getField("create_new_event_enabled").setHasValue(newerNewActionsDrawer.hasCreateNewEventEnabled());
        // email_to_myself_style holds five string leaves. Its flag comes from
        // newerNewActionsDrawer, one level up.
        StrictObjectField emailToMyselfStyleConfig = newActionsDrawerConfig.getField("email_to_myself_style").asStrictObject();
        DTOConfiguration.Config.NewActionsDrawer.EmailToMyselfStyle emailToMyselfStyle = newActionsDrawer.getEmailToMyselfStyle();
        DTOConfiguration.Config.NewActionsDrawer.EmailToMyselfStyle newEmailToMyselfStyle = newerNewActionsDrawer.getEmailToMyselfStyle();
        emailToMyselfStyleConfig.setHasValue(newerNewActionsDrawer.hasEmailToMyselfStyle());
        emailToMyselfStyleConfig.getField("icon_style").asString().setValue(emailToMyselfStyle.getIconStyle());
        emailToMyselfStyleConfig.getField("icon_style").setHasValue(newEmailToMyselfStyle.hasIconStyle());
        emailToMyselfStyleConfig.getField("title_dynamic_string_key").asString().setValue(emailToMyselfStyle.getTitleDynamicStringKey());
        emailToMyselfStyleConfig.getField("title_dynamic_string_key").setHasValue(newEmailToMyselfStyle.hasTitleDynamicStringKey());
        emailToMyselfStyleConfig.getField("title_typeface").asString().setValue(emailToMyselfStyle.getTitleTypeface());
        emailToMyselfStyleConfig.getField("title_typeface").setHasValue(newEmailToMyselfStyle.hasTitleTypeface());
        emailToMyselfStyleConfig.getField("title_font_family").asString().setValue(emailToMyselfStyle.getTitleFontFamily());
        emailToMyselfStyleConfig.getField("title_font_family").setHasValue(newEmailToMyselfStyle.hasTitleFontFamily());
        // title_text_color is a string, so the color text is passed through unparsed.
        emailToMyselfStyleConfig.getField("title_text_color").asString().setValue(emailToMyselfStyle.getTitleTextColor());
        emailToMyselfStyleConfig.getField("title_text_color").setHasValue(newEmailToMyselfStyle.hasTitleTextColor());
        // actions_view_type is written on newActionsDrawerConfig after the style object, so it is
        // a leaf of new_actions, not of email_to_myself_style.
        newActionsDrawerConfig.getField("actions_view_type").asString().setValue(newActionsDrawer.getActionsViewType());
        newActionsDrawerConfig.getField("actions_view_type").setHasValue(newerNewActionsDrawer.hasActionsViewType());

        // accounts_popup holds a boolean and an int accounts_count.
        StrictObjectField accountsPopup = configField.getField("accounts_popup").asStrictObject();
        DTOConfiguration.Config.AccountsPopup accountsPopupDTO = configDTO.getAccountsPopup();
        DTOConfiguration.Config.AccountsPopup newAccountsPopupDTO = newConfig.getAccountsPopup();
        accountsPopup.setHasValue(newConfig.hasAccountsPopup());
        accountsPopup.getField("enabled").asBoolean().setValue(accountsPopupDTO.isEnabled());
        accountsPopup.getField("enabled").setHasValue(newAccountsPopupDTO.hasEnabled());
        accountsPopup.getField("accounts_count").asInt().setValue(accountsPopupDTO.getAccountsCount());
        accountsPopup.getField("accounts_count").setHasValue(newAccountsPopupDTO.hasAccountsCount());

        // suggests_from_clipboard is only a container in this method; its flag comes from
        // newConfig.hasSuggestsFromClipboard().
        StrictObjectField suggestsFromClipboardConfig = configField.getField("suggests_from_clipboard").asStrictObject();
        DTOConfiguration.Config.SuggestsFromClipboard suggestsFromClipboard = configDTO.getSuggestsFromClipboard();
        DTOConfiguration.Config.SuggestsFromClipboard newSuggestsFromClipboard = newConfig.getSuggestsFromClipboard();
        suggestsFromClipboardConfig.setHasValue(newConfig.hasSuggestsFromClipboard());

        // suggests_from_clipboard writes no direct fields here, only this nested object, whose
        // flag comes from newSuggestsFromClipboard.
        StrictObjectField newMailSuggestsConfig = suggestsFromClipboardConfig.getField("new_mail_suggests").asStrictObject();
        // As with the popups above, newMailSuggests holds the old DTO's child and supplies values,
        // while newerNewMailSuggests holds the new DTO's child and supplies flags.
        DTOConfiguration.Config.SuggestsFromClipboard.NewMailSuggests newMailSuggests = suggestsFromClipboard.getNewMailSuggests();
        DTOConfiguration.Config.SuggestsFromClipboard.NewMailSuggests newerNewMailSuggests = newSuggestsFromClipboard.getNewMailSuggests();
        newMailSuggestsConfig.setHasValue(newSuggestsFromClipboard.hasNewMailSuggests());
        newMailSuggestsConfig.getField("enabled_for_email").asBoolean().setValue(newMailSuggests.isEnabledForEmail());
        newMailSuggestsConfig.getField("enabled_for_email").setHasValue(newerNewMailSuggests.hasEnabledForEmail());
        newMailSuggestsConfig.getField("enabled_for_text").asBoolean().setValue(newMailSuggests.isEnabledForText());
        newMailSuggestsConfig.getField("enabled_for_text").setHasValue(newerNewMailSuggests.hasEnabledForText());
        // The two TTLs and clipboard_expiry_time are independent ints. No relation between them is
        // enforced here.
        newMailSuggestsConfig.getField("email_suggest_ttl_in_seconds").asInt().setValue(newMailSuggests.getEmailSuggestTtlInSeconds());
        newMailSuggestsConfig.getField("email_suggest_ttl_in_seconds").setHasValue(newerNewMailSuggests.hasEmailSuggestTtlInSeconds());
        newMailSuggestsConfig.getField("text_suggest_ttl_in_seconds").asInt().setValue(newMailSuggests.getTextSuggestTtlInSeconds());
        newMailSuggestsConfig.getField("text_suggest_ttl_in_seconds").setHasValue(newerNewMailSuggests.hasTextSuggestTtlInSeconds());
        newMailSuggestsConfig.getField("clipboard_expiry_time").asInt().setValue(newMailSuggests.getClipboardExpiryTime());
        newMailSuggestsConfig.getField("clipboard_expiry_time").setHasValue(newerNewMailSuggests.hasClipboardExpiryTime());

        // mails_list_attaches_preview holds one string, enabled_in_folder. It is written as text
        // rather than as a boolean.
        StrictObjectField mailsListAttachPreview = configField.getField("mails_list_attaches_preview").asStrictObject();
        DTOConfiguration.Config.MailsListAttachesPreview mailsListAttachesPreview = configDTO.getMailsListAttachesPreview();
        DTOConfiguration.Config.MailsListAttachesPreview newMailsListAttachesPreview = newConfig.getMailsListAttachesPreview();
        mailsListAttachPreview.setHasValue(newConfig.hasMailsListAttachesPreview());
        mailsListAttachPreview.getField("enabled_in_folder").asString().setValue(mailsListAttachesPreview.getEnabledInFolder());
        mailsListAttachPreview.getField("enabled_in_folder").setHasValue(newMailsListAttachesPreview.hasEnabledInFolder());

        // mails_list_prefetcher_delay holds an int default_delay and a nested free-object map.
        StrictObjectField mailsListPrefetcherDelay = configField.getField("mails_list_prefetcher_delay").asStrictObject();
        DTOConfiguration.Config.MailsListPrefetcherDelay mailsListPrefetcherDelayDTO = configDTO.getMailsListPrefetcherDelay();
        DTOConfiguration.Config.MailsListPrefetcherDelay newMailsListPrefetcherDelayDTO = newConfig.getMailsListPrefetcherDelay();

        mailsListPrefetcherDelay.setHasValue(newConfig.hasMailsListPrefetcherDelay());
        mailsListPrefetcherDelay.getField("default_delay").asInt().setValue(mailsListPrefetcherDelayDTO.getDefaultDelay());
        mailsListPrefetcherDelay.getField("default_delay").setHasValue(newMailsListPrefetcherDelayDTO.hasDefaultDelay());

        // custom_folders is a free-object map nested inside a strict object. Its container flag
        // comes from newMailsListPrefetcherDelayDTO and must be set before the loop, because the
        // entries read it back.
        FreeObjectField customFolders = mailsListPrefetcherDelay.getField("custom_folders").asFreeObject();
        customFolders.setHasValue(newMailsListPrefetcherDelayDTO.hasCustomFolders());
        // Example: old custom folders {a=100, b=250} give two string fields a and b under
        // custom_folders, both flagged with custom_folders' flag. The values stay strings even
        // though default_delay above is an int.
        for (Map.Entry<String, String> e : mailsListPrefetcherDelayDTO.getCustomFolders().entrySet()) {
            customFolders.addField(e.getKey()).asString().setValue(e.getValue());
            customFolders.getField(e.getKey()).setHasValue(customFolders.hasValue());
        }

        // contacts_export holds three booleans and an int upload period in hours.
        StrictObjectField contactsExport = configField.getField("contacts_export").asStrictObject();
        DTOConfiguration.Config.ContactsExport contactsExportDTO = configDTO.getContactsExport();
        DTOConfiguration.Config.ContactsExport newContactsExportDTO = newConfig.getContactsExport();
        contactsExport.setHasValue(newConfig.hasContactsExport());
        contactsExport.getField("enabled").asBoolean().setValue(contactsExportDTO.isEnabled());
        contactsExport.getField("enabled").setHasValue(newContactsExportDTO.hasEnabled());
        contactsExport.getField("upload_period_in_hours").asInt().setValue(contactsExportDTO.getUploadPeriodInHours());
        contactsExport.getField("upload_period_in_hours").setHasValue(newContactsExportDTO.hasUploadPeriodInHours());
        contactsExport.getField("force_export").asBoolean().setValue(contactsExportDTO.isForceExport());
        contactsExport.getField("force_export").setHasValue(newContactsExportDTO.hasForceExport());
        // has_menu_item pairs with isHasMenuItem and hasHasMenuItem, so the has-method again
        // prefixes a property that begins with has.
        contactsExport.getField("has_menu_item").asBoolean().setValue(contactsExportDTO.isHasMenuItem());
        contactsExport.getField("has_menu_item").setHasValue(newContactsExportDTO.hasHasMenuItem());

        // This block holds twelve leaves, eleven booleans and one string. The object flag comes
        // from newConfig, and each leaf flag from newMarusiaDTO.
        StrictObjectField marusiaConfig = configField.getField("marusia").asStrictObject();
        DTOConfiguration.Config.Marusia marusiaDTO = configDTO.getMarusia();
        DTOConfiguration.Config.Marusia newMarusiaDTO = newConfig.getMarusia();
        marusiaConfig.setHasValue(newConfig.hasMarusia());
        marusiaConfig.getField("marusia_enabled").asBoolean().setValue(marusiaDTO.isMarusiaEnabled());
        marusiaConfig.getField("marusia_enabled").setHasValue(newMarusiaDTO.hasMarusiaEnabled());
        marusiaConfig.getField("anon_session_enabled").asBoolean().setValue(marusiaDTO.isAnonSessionEnabled());
        marusiaConfig.getField("anon_session_enabled").setHasValue(newMarusiaDTO.hasAnonSessionEnabled());
        marusiaConfig.getField("mail_ru_skill_enabled").asBoolean().setValue(marusiaDTO.isMailRuSkillEnabled());
        marusiaConfig.getField("mail_ru_skill_enabled").setHasValue(newMarusiaDTO.hasMailRuSkillEnabled());
        marusiaConfig.getField("welcome_logo_enabled").asBoolean().setValue(marusiaDTO.isWelcomeLogoEnabled());
        marusiaConfig.getField("welcome_logo_enabled").setHasValue(newMarusiaDTO.hasWelcomeLogoEnabled());
        // This read-mail entry is a string, unlike the booleans around it.
        marusiaConfig.getField("marusia_read_mail").asString().setValue(marusiaDTO.getMarusiaReadMail());
        marusiaConfig.getField("marusia_read_mail").setHasValue(newMarusiaDTO.hasMarusiaReadMail());
        marusiaConfig.getField("marusia_skill_flow_mode_enabled").asBoolean().setValue(marusiaDTO.isMarusiaSkillFlowModeEnabled());
        marusiaConfig.getField("marusia_skill_flow_mode_enabled").setHasValue(newMarusiaDTO.hasMarusiaSkillFlowModeEnabled());
        marusiaConfig.getField("deeplinks_enabled").asBoolean().setValue(marusiaDTO.isDeeplinksEnabled());
        marusiaConfig.getField("deeplinks_enabled").setHasValue(newMarusiaDTO.hasDeeplinksEnabled());
        marusiaConfig.getField("snow_promo_enabled").asBoolean().setValue(marusiaDTO.isSnowPromoEnabled());
        marusiaConfig.getField("snow_promo_enabled").setHasValue(newMarusiaDTO.hasSnowPromoEnabled());
        marusiaConfig.getField("marusia_show_promo_popup").asBoolean().setValue(marusiaDTO.isMarusiaShowPromoPopup());
        marusiaConfig.getField("marusia_show_promo_popup").setHasValue(newMarusiaDTO.hasMarusiaShowPromoPopup());
        marusiaConfig.getField("marusia_tab_logo_animation_enabled").asBoolean().setValue(marusiaDTO.isMarusiaTabLogoAnimationEnabled());
        marusiaConfig.getField("marusia_tab_logo_animation_enabled").setHasValue(newMarusiaDTO.hasMarusiaTabLogoAnimationEnabled());
        marusiaConfig.getField("marusia_important_messages_enabled").asBoolean().setValue(marusiaDTO.isMarusiaImportantMessagesEnabled());
        marusiaConfig.getField("marusia_important_messages_enabled").setHasValue(newMarusiaDTO.hasMarusiaImportantMessagesEnabled());
        marusiaConfig.getField("marusia_vk_capabilities_enabled").asBoolean().setValue(marusiaDTO.isMarusiaVkCapabilitiesEnabled());
        marusiaConfig.getField("marusia_vk_capabilities_enabled").setHasValue(newMarusiaDTO.hasMarusiaVkCapabilitiesEnabled());

        // ad_config holds four nested objects, with a run of direct leaves after the first three:
        // consent_manager, design with its own cta_font, tracking_config, then the leaves, then
        // saved_banner_queue. The final locals only fix the references; values still come from
        // adSettings and flags from newAdSettings.
        StrictObjectField adValues = configField.getField("ad_config").asStrictObject();
        DTOConfiguration.Config.AdConfig adSettings = configDTO.getAdConfig();
        DTOConfiguration.Config.AdConfig newAdSettings = newConfig.getAdConfig();

        adValues.setHasValue(newConfig.hasAdConfig());
        final StrictObjectField adConsentManager = adValues.getField("consent_manager").asStrictObject();
        final DTOConfiguration.Config.AdConfig.ConsentManager consentManager = adSettings.getConsentManager();
        final DTOConfiguration.Config.AdConfig.ConsentManager newConsentManager = newAdSettings.getConsentManager();
        adConsentManager.setHasValue(newAdSettings.hasConsentManager());
        // sdk_id is an int, and server_domain and show_strategy are strings. The two force leaves
        // after them are booleans.
        adConsentManager.getField("sdk_id").asInt().setValue(consentManager.getSdkId());
        adConsentManager.getField("sdk_id").setHasValue(newConsentManager.hasSdkId());
        adConsentManager.getField("server_domain").asString().setValue(consentManager.getServerDomain());
        adConsentManager.getField("server_domain").setHasValue(newConsentManager.hasServerDomain());
        adConsentManager.getField("show_strategy").asString().setValue(consentManager.getShowStrategy());
        adConsentManager.getField("show_strategy").setHasValue(newConsentManager.hasShowStrategy());
        adConsentManager.getField("force_load_ad").asBoolean().setValue(consentManager.isForceLoadAd());
        adConsentManager.getField("force_load_ad").setHasValue(newConsentManager.hasForceLoadAd());
        adConsentManager.getField("force_cmp_server_update").asBoolean().setValue(consentManager.isForceCmpServerUpdate());
        adConsentManager.getField("force_cmp_server_update").setHasValue(newConsentManager.hasForceCmpServerUpdate());

        // design holds ten booleans, an int duration, a string banners_size and a nested cta_font.
        final StrictObjectField adDesign = adValues.getField("design").asStrictObject();
        final DTOConfiguration.Config.AdConfig.Design design = adSettings.getDesign();
        final DTOConfiguration.Config.AdConfig.Design newDesign = newAdSettings.getDesign();
        adDesign.setHasValue(newAdSettings.hasDesign());
        adDesign.getField("new_ad_style").asBoolean().setValue(design.isNewAdStyle());
        adDesign.getField("new_ad_style").setHasValue(newDesign.hasNewAdStyle());
        adDesign.getField("show_close").asBoolean().setValue(design.isShowClose());
        adDesign.getField("show_close").setHasValue(newDesign.hasShowClose());
        adDesign.getField("square_icon").asBoolean().setValue(design.isSquareIcon());
        adDesign.getField("square_icon").setHasValue(newDesign.hasSquareIcon());
        adDesign.getField("colored_background").asBoolean().setValue(design.isColoredBackground());
        adDesign.getField("colored_background").setHasValue(newDesign.hasColoredBackground());
        adDesign.getField("ads_icon_background_enabled").asBoolean().setValue(design.isAdsIconBackgroundEnabled());
        adDesign.getField("ads_icon_background_enabled").setHasValue(newDesign.hasAdsIconBackgroundEnabled());
        adDesign.getField("button_for_mt_multiformat_enabled").asBoolean().setValue(design.isButtonForMtMultiformatEnabled());
        adDesign.getField("button_for_mt_multiformat_enabled").setHasValue(newDesign.hasButtonForMtMultiformatEnabled());
        adDesign.getField("show_disclaimer_duration").asInt().setValue(design.getShowDisclaimerDuration());
        adDesign.getField("show_disclaimer_duration").setHasValue(newDesign.hasShowDisclaimerDuration());
        adDesign.getField("label_visible").asBoolean().setValue(design.isLabelVisible());
        adDesign.getField("label_visible").setHasValue(newDesign.hasLabelVisible());
        adDesign.getField("scalable_image").asBoolean().setValue(design.isScalableImage());
        adDesign.getField("scalable_image").setHasValue(newDesign.hasScalableImage());
        adDesign.getField("multiformat_image_left").asBoolean().setValue(design.isMultiformatImageLeft());
        adDesign.getField("multiformat_image_left").setHasValue(newDesign.hasMultiformatImageLeft());
        // banners_size is a string leaf, so sizes are carried as text.
        adDesign.getField("banners_size").asString().setValue(design.getBannersSize());
        adDesign.getField("banners_size").setHasValue(newDesign.hasBannersSize());
        adDesign.getField("bg_icon_dominate_color").asBoolean().setValue(design.isBgIconDominateColor());
        adDesign.getField("bg_icon_dominate_color").setHasValue(newDesign.hasBgIconDominateColor());
        // cta_font holds an int size and three style booleans. Its flag comes from newDesign.
        final StrictObjectField ctaFont = adDesign.getField("cta_font").asStrictObject();
        final DTOConfiguration.Config.AdConfig.Design.CtaFont ctaFontDTO = design.getCtaFont();
        final DTOConfiguration.Config.AdConfig.Design.CtaFont newCtaFontDTO = newDesign.getCtaFont();
        ctaFont.setHasValue(newDesign.hasCtaFont());
        ctaFont.getField("size").asInt().setValue(ctaFontDTO.getSize());
        ctaFont.getField("size").setHasValue(newCtaFontDTO.hasSize());
        ctaFont.getField("bold").asBoolean().setValue(ctaFontDTO.isBold());
        ctaFont.getField("bold").setHasValue(newCtaFontDTO.hasBold());
        ctaFont.getField("italic").asBoolean().setValue(ctaFontDTO.isItalic());
        ctaFont.getField("italic").setHasValue(newCtaFontDTO.hasItalic());
        ctaFont.getField("underlined").asBoolean().setValue(ctaFontDTO.isUnderlined());
        ctaFont.getField("underlined").setHasValue(newCtaFontDTO.hasUnderlined());

        // tracking_config holds two ints.
        final StrictObjectField adTracking = adValues.getField("tracking_config").asStrictObject();
        final DTOConfiguration.Config.AdConfig.TrackingConfig trackingConfig = adSettings.getTrackingConfig();
        final DTOConfiguration.Config.AdConfig.TrackingConfig newTrackingConfig = newAdSettings.getTrackingConfig();
        adTracking.setHasValue(newAdSettings.hasTrackingConfig());
        // banner_min_height_percent is copied as-is. Nothing here bounds it to 0 through 100.
        adTracking.getField("banner_min_height_percent").asInt().setValue(trackingConfig.getBannerMinHeightPercent());
        adTracking.getField("banner_min_height_percent").setHasValue(newTrackingConfig.hasBannerMinHeightPercent());
        adTracking.getField("banner_shown_milliseconds").asInt().setValue(trackingConfig.getBannerShownMilliseconds());
        adTracking.getField("banner_shown_milliseconds").setHasValue(newTrackingConfig.hasBannerShownMilliseconds());

        // These leaves sit directly on ad_config after its nested objects: a string strategy and
        // three ints around a boolean.
        adValues.getField("mt_cache_clear_strategy").asString().setValue(adSettings.getMtCacheClearStrategy());
        adValues.getField("mt_cache_clear_strategy").setHasValue(newAdSettings.hasMtCacheClearStrategy());
        adValues.getField("mt_cached_banner_ttl").asInt().setValue(adSettings.getMtCachedBannerTtl());
        adValues.getField("mt_cached_banner_ttl").setHasValue(newAdSettings.hasMtCachedBannerTtl());
        adValues.getField("mt_handle_data_enabled").asBoolean().setValue(adSettings.isMtHandleDataEnabled());
        adValues.getField("mt_handle_data_enabled").setHasValue(newAdSettings.hasMtHandleDataEnabled());
        adValues.getField("preload_cache_duration").asInt().setValue(adSettings.getPreloadCacheDuration());
        adValues.getField("preload_cache_duration").setHasValue(newAdSettings.hasPreloadCacheDuration());
        adValues.getField("ttl_override").asInt().setValue(adSettings.getTtlOverride());
        adValues.getField("ttl_override").setHasValue(newAdSettings.hasTtlOverride());

        // Two more ad_config booleans follow, then a string scheme.
        adValues.getField("mobile_ads_initialization_enabled").asBoolean().setValue(adSettings.isMobileAdsInitializationEnabled());
        adValues.getField("mobile_ads_initialization_enabled").setHasValue(newAdSettings.hasMobileAdsInitializationEnabled());
        adValues.getField("enabled_in_filtered_folder").asBoolean().setValue(adSettings.isEnabledInFilteredFolder());
        adValues.getField("enabled_in_filtered_folder").setHasValue(newAdSettings.hasEnabledInFilteredFolder());

        adValues.getField("scheme").asString().setValue(adSettings.getScheme());
        adValues.getField("scheme").setHasValue(newAdSettings.hasScheme());

        // The next four pairs are further direct ad_config leaves: three booleans and an int
        // delay.
        adValues.getField("applovin_init_on_start").asBoolean().setValue(adSettings.isApplovinInitOnStart());
        adValues.getField("applovin_init_on_start").setHasValue(newAdSettings.hasApplovinInitOnStart());

        adValues.getField("mt_load_with_video").asBoolean().setValue(adSettings.isMtLoadWithVideo());
        adValues.getField("mt_load_with_video").setHasValue(newAdSettings.hasMtLoadWithVideo());

        adValues.getField("mt_preload_with_video").asBoolean().setValue(adSettings.isMtPreloadWithVideo());
        adValues.getField("mt_preload_with_video").setHasValue(newAdSettings.hasMtPreloadWithVideo());

        adValues.getField("mt_carousel_demo_scroll_delay").asInt().setValue(adSettings.getMtCarouselDemoScrollDelay());
        adValues.getField("mt_carousel_demo_scroll_delay").setHasValue(newAdSettings.hasMtCarouselDemoScrollDelay());

        adValues.getField("ad_loading_analytics").asBoolean().setValue(adSettings.isAdLoadingAnalytics());
        adValues.getField("ad_loading_analytics").setHasValue(newAdSettings.hasAdLoadingAnalytics());

        // saved_banner_queue holds a boolean and three ints.
        final StrictObjectField savedBannerQueue = adValues.getField("saved_banner_queue").asStrictObject();
        final DTOConfiguration.Config.AdConfig.SavedBannerQueue queueDTO = adSettings.getSavedBannerQueue();
        final DTOConfiguration.Config.AdConfig.SavedBannerQueue newQueueDTO = newAdSettings.getSavedBannerQueue();
        savedBannerQueue.setHasValue(newAdSettings.hasSavedBannerQueue());
        savedBannerQueue.getField("enabled").asBoolean().setValue(queueDTO.isEnabled());
        savedBannerQueue.getField("enabled").setHasValue(newQueueDTO.hasEnabled());
        savedBannerQueue.getField("banner_ttl").asInt().setValue(queueDTO.getBannerTtl());
        savedBannerQueue.getField("banner_ttl").setHasValue(newQueueDTO.hasBannerTtl());
        // max_size_for_type and use_after_ads_shown_times are ints copied without bounds, so zero
        // passes through unchanged.
        savedBannerQueue.getField("max_size_for_type").asInt().setValue(queueDTO.getMaxSizeForType());
        savedBannerQueue.getField("max_size_for_type").setHasValue(newQueueDTO.hasMaxSizeForType());
        savedBannerQueue.getField("use_after_ads_shown_times").asInt().setValue(queueDTO.getUseAfterAdsShownTimes());
        savedBannerQueue.getField("use_after_ads_shown_times").setHasValue(newQueueDTO.hasUseAfterAdsShownTimes());

        // calls holds nine booleans, a string video_priority and an int ringing timeout.
        StrictObjectField callsConfig = configField.getField("calls").asStrictObject();
        final DTOConfiguration.Config.Calls callsDTO = configDTO.getCalls();
        final DTOConfiguration.Config.Calls newCallsDTO = newConfig.getCalls();
        callsConfig.setHasValue(newConfig.hasCalls());
        callsConfig.getField("link_enabled").asBoolean().setValue(callsDTO.isLinkEnabled());
        callsConfig.getField("link_enabled").setHasValue(newCallsDTO.hasLinkEnabled());
        callsConfig.getField("popup_enabled").asBoolean().setValue(callsDTO.isPopupEnabled());
        callsConfig.getField("popup_enabled").setHasValue(newCallsDTO.hasPopupEnabled());
        callsConfig.getField("account_menu_enabled").asBoolean().setValue(callsDTO.isAccountMenuEnabled());
        callsConfig.getField("account_menu_enabled").setHasValue(newCallsDTO.hasAccountMenuEnabled());
        callsConfig.getField("viewfinder_enabled").asBoolean().setValue(callsDTO.isViewfinderEnabled());
        callsConfig.getField("viewfinder_enabled").setHasValue(newCallsDTO.hasViewfinderEnabled());
        callsConfig.getField("video_priority").asString().setValue(callsDTO.getVideoPriority());
        callsConfig.getField("video_priority").setHasValue(newCallsDTO.hasVideoPriority());
        callsConfig.getField("join_enabled").asBoolean().setValue(callsDTO.isJoinEnabled());
        callsConfig.getField("join_enabled").setHasValue(newCallsDTO.hasJoinEnabled());
        callsConfig.getField("chat_enabled").asBoolean().setValue(callsDTO.isChatEnabled());
        callsConfig.getField("chat_enabled").setHasValue(newCallsDTO.hasChatEnabled());
        callsConfig.getField("quality_survey_enabled").asBoolean().setValue(callsDTO.isQualitySurveyEnabled());
        callsConfig.getField("quality_survey_enabled").setHasValue(newCallsDTO.hasQualitySurveyEnabled());
        callsConfig.getField("p2p_enabled").asBoolean().setValue(callsDTO.isP2pEnabled());
        callsConfig.getField("p2p_enabled").setHasValue(newCallsDTO.hasP2pEnabled());
        callsConfig.getField("p2p_outgoing_enabled").asBoolean().setValue(callsDTO.isP2pOutgoingEnabled());
        callsConfig.getField("p2p_outgoing_enabled").setHasValue(newCallsDTO.hasP2pOutgoingEnabled());
        // p2p_ringing_timeout is an int copied as-is.
        callsConfig.getField("p2p_ringing_timeout").asInt().setValue(callsDTO.getP2pRingingTimeout());
        callsConfig.getField("p2p_ringing_timeout").setHasValue(newCallsDTO.hasP2pRingingTimeout());

        // caller_identification holds a boolean and an int update_period.
        StrictObjectField callerIdentification = configField.getField("caller_identification").asStrictObject();
        DTOConfiguration.Config.CallerIdentification callerIdentificationDTO = configDTO.getCallerIdentification();
        DTOConfiguration.Config.CallerIdentification newCallerIdentificationDTO = newConfig.getCallerIdentification();
        callerIdentification.setHasValue(newConfig.hasCallerIdentification());
        callerIdentification.getField("notification_enabled").asBoolean().setValue(callerIdentificationDTO.isNotificationEnabled());
        callerIdentification.getField("notification_enabled").setHasValue(newCallerIdentificationDTO.hasNotificationEnabled());
        callerIdentification.getField("update_period").asInt().setValue(callerIdentificationDTO.getUpdatePeriod());
        callerIdentification.getField("update_period").setHasValue(newCallerIdentificationDTO.hasUpdatePeriod());

        // max_nesting_folders_level is an int with no bounds check here, so zero or a negative
        // level is written unchanged.
        configField.getField("max_nesting_folders_level").asInt().setValue(configDTO.getMaxNestingFoldersLevel());
        configField.getField("max_nesting_folders_level").setHasValue(newConfig.hasMaxNestingFoldersLevel());

        // contact_card has no direct leaves here. Only its contact_card_actions child is filled,
        // with two string leaves, main and secondary.
        StrictObjectField contactCard = configField.getField("contact_card").asStrictObject();
        DTOConfiguration.Config.ContactCard contactCardDTO = configDTO.getContactCard();
        DTOConfiguration.Config.ContactCard newContactCardDTO = newConfig.getContactCard();
        contactCard.setHasValue(newConfig.hasContactCard());
        StrictObjectField contactCardActions = contactCard.getField("contact_card_actions").asStrictObject();
        DTOConfiguration.Config.ContactCard.ContactCardActions contactCardActionsDTO = contactCardDTO.getContactCardActions();
        DTOConfiguration.Config.ContactCard.ContactCardActions newContactCardActionsDTO = newContactCardDTO.getContactCardActions();
        contactCardActions.setHasValue(newContactCardDTO.hasContactCardActions());
        contactCardActions.getField("main").asString().setValue(contactCardActionsDTO.getMain());
        contactCardActions.getField("main").setHasValue(newContactCardActionsDTO.hasMain());
        contactCardActions.getField("secondary").asString().setValue(contactCardActionsDTO.getSecondary());
        contactCardActions.getField("secondary").setHasValue(newContactCardActionsDTO.hasSecondary());

        // This block writes merchant_id on itself before filling its payment_plates child. The
        // object flag comes from newConfig.
        final StrictObjectField googlePayConfig = configField.getField("google_pay").asStrictObject();
        final DTOConfiguration.Config.GooglePay googlePay = configDTO.getGooglePay();
        final DTOConfiguration.Config.GooglePay newGooglePay = newConfig.getGooglePay();
        googlePayConfig.setHasValue(newConfig.hasGooglePay());
        googlePayConfig.getField("merchant_id").asString().setValue(googlePay.getMerchantId());
        googlePayConfig.getField("merchant_id").setHasValue(newGooglePay.hasMerchantId());

        // payment_plates holds two booleans and two strings. Its flag comes from the parent's
        // new-side DTO, one level up.
        StrictObjectField googlePayPaymentPlatesConfig = googlePayConfig.getField("payment_plates").asStrictObject();
        DTOConfiguration.Config.GooglePay.PaymentPlates googlePayPaymentPlates = googlePay.getPaymentPlates();
        DTOConfiguration.Config.GooglePay.PaymentPlates newGooglePayPaymentPlates = newGooglePay.getPaymentPlates();
        googlePayPaymentPlatesConfig.setHasValue(newGooglePay.hasPaymentPlates());
        googlePayPaymentPlatesConfig.getField("force_google_pay_button_on_plate").asBoolean().setValue(googlePayPaymentPlates.isForceGooglePayButtonOnPlate());
        googlePayPaymentPlatesConfig.getField("force_google_pay_button_on_plate").setHasValue(newGooglePayPaymentPlates.hasForceGooglePayButtonOnPlate());
        googlePayPaymentPlatesConfig.getField("allow_credit_card_fallback").asBoolean().setValue(googlePayPaymentPlates.isAllowCreditCardFallback());
        googlePayPaymentPlatesConfig.getField("allow_credit_card_fallback").setHasValue(newGooglePayPaymentPlates.hasAllowCreditCardFallback());
        googlePayPaymentPlatesConfig.getField("gateway_merchant_id").asString().setValue(googlePayPaymentPlates.getGatewayMerchantId());
        googlePayPaymentPlatesConfig.getField("gateway_merchant_id").setHasValue(newGooglePayPaymentPlates.hasGatewayMerchantId());
        // filter_merchants is a single string leaf, not a map or list.
        googlePayPaymentPlatesConfig.getField("filter_merchants").asString().setValue(googlePayPaymentPlates.getFilterMerchants());
        googlePayPaymentPlatesConfig.getField("filter_merchants").setHasValue(newGooglePayPaymentPlates.hasFilterMerchants());

        // archive_action_enabled is a single config boolean between two blocks.
        configField.getField("archive_action_enabled").asBoolean().setValue(configDTO.isArchiveActionEnabled());
        configField.getField("archive_action_enabled").setHasValue(newConfig.hasArchiveActionEnabled());

        // quick_action_swipe_right holds three booleans and a string default_action.
        StrictObjectField quickActionSwipeRightConfig = configField.getField("quick_action_swipe_right").asStrictObject();
        final DTOConfiguration.Config.QuickActionSwipeRight quickActionSwipeRightDTO = configDTO.getQuickActionSwipeRight();
        final DTOConfiguration.Config.QuickActionSwipeRight newQuickActionSwipeRightDTO = newConfig.getQuickActionSwipeRight();
        quickActionSwipeRightConfig.setHasValue(newConfig.hasQuickActionSwipeRight());
        quickActionSwipeRightConfig.getField("enabled").asBoolean().setValue(quickActionSwipeRightDTO.isEnabled());
        quickActionSwipeRightConfig.getField("enabled").setHasValue(newQuickActionSwipeRightDTO.hasEnabled());
        quickActionSwipeRightConfig.getField("vibrate").asBoolean().setValue(quickActionSwipeRightDTO.isVibrate());
        quickActionSwipeRightConfig.getField("vibrate").setHasValue(newQuickActionSwipeRightDTO.hasVibrate());
        quickActionSwipeRightConfig.getField("default_action").asString().setValue(quickActionSwipeRightDTO.getDefaultAction());
        quickActionSwipeRightConfig.getField("default_action").setHasValue(newQuickActionSwipeRightDTO.hasDefaultAction());
        quickActionSwipeRightConfig.getField("enabled_for_custom_archive_folders").asBoolean().setValue(quickActionSwipeRightDTO.isEnabledForCustomArchiveFolders());
        quickActionSwipeRightConfig.getField("enabled_for_custom_archive_folders").setHasValue(newQuickActionSwipeRightDTO.hasEnabledForCustomArchiveFolders());

        // miniapps holds four string leaves, including usage and url_type, carried as text.
        StrictObjectField miniappsConfig = configField.getField("miniapps").asStrictObject();
        DTOConfiguration.Config.Miniapps miniapps = configDTO.getMiniapps();
        DTOConfiguration.Config.Miniapps newMiniapps = newConfig.getMiniapps();
        miniappsConfig.setHasValue(newConfig.hasMiniapps());
        miniappsConfig.getField("usage").asString().setValue(miniapps.getUsage());
        miniappsConfig.getField("usage").setHasValue(newMiniapps.hasUsage());
        miniappsConfig.getField("miniapps_catalog_in_more_tab_usage").asString().setValue(miniapps.getMiniappsCatalogInMoreTabUsage());
        miniappsConfig.getField("miniapps_catalog_in_more_tab_usage").setHasValue(newMiniapps.hasMiniappsCatalogInMoreTabUsage());
        miniappsConfig.getField("app_url").asString().setValue(miniapps.getAppUrl());
        miniappsConfig.getField("app_url").setHasValue(newMiniapps.hasAppUrl());
        miniappsConfig.getField("url_type").asString().setValue(miniapps.getUrlType());
        miniappsConfig.getField("url_type").setHasValue(newMiniapps.hasUrlType());

        // A single config boolean follows, then two analytic booleans.
        configField.getField("use_supervisor_job_in_workers").asBoolean().setValue(configDTO.isUseSupervisorJobInWorkers());
        configField.getField("use_supervisor_job_in_workers").setHasValue(newConfig.hasUseSupervisorJobInWorkers());

        configField.getField("analytic_of_sending_open_and_ack_enabled").asBoolean().setValue(configDTO.isAnalyticOfSendingOpenAndAckEnabled());
        configField.getField("analytic_of_sending_open_and_ack_enabled").setHasValue(newConfig.hasAnalyticOfSendingOpenAndAckEnabled());

        configField.getField("analytic_open_url_save_in_local_data_base_enabled").asBoolean().setValue(configDTO.isAnalyticOpenUrlSaveInLocalDataBaseEnabled());
        configField.getField("analytic_open_url_save_in_local_data_base_enabled").setHasValue(newConfig.hasAnalyticOpenUrlSaveInLocalDataBaseEnabled());

        // A long run of migrate_to_post_params booleans follows, one pair of calls per key. Each
        // key's suffix is repeated in its accessors, so adding one means adding a matching key,
        // is-getter and has-method together.
        configField.getField("migrate_to_post_params_ANDMAIL_11954").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail11954());
        configField.getField("migrate_to_post_params_ANDMAIL_11954").setHasValue(newConfig.hasMigrateToPostParamsAndmail11954());

        configField.getField("migrate_to_post_params_ANDMAIL_12148").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12148());
        configField.getField("migrate_to_post_params_ANDMAIL_12148").setHasValue(newConfig.hasMigrateToPostParamsAndmail12148());

        configField.getField("migrate_to_post_params_ANDMAIL_11981").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail11981());
        configField.getField("migrate_to_post_params_ANDMAIL_11981").setHasValue(newConfig.hasMigrateToPostParamsAndmail11981());

        configField.getField("migrate_to_post_params_ANDMAIL_12127").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12127());
        configField.getField("migrate_to_post_params_ANDMAIL_12127").setHasValue(newConfig.hasMigrateToPostParamsAndmail12127());

        // Each pair in this run is self-contained. The pairs are independent of each other's
        // values.
        configField.getField("migrate_to_post_params_ANDMAIL_12130").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12130());
        configField.getField("migrate_to_post_params_ANDMAIL_12130").setHasValue(newConfig.hasMigrateToPostParamsAndmail12130());

        configField.getField("migrate_to_post_params_ANDMAIL_12155").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12155());
        configField.getField("migrate_to_post_params_ANDMAIL_12155").setHasValue(newConfig.hasMigrateToPostParamsAndmail12155());

        configField.getField("migrate_to_post_params_ANDMAIL_12150").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12150());
        configField.getField("migrate_to_post_params_ANDMAIL_12150").setHasValue(newConfig.hasMigrateToPostParamsAndmail12150());

        configField.getField("migrate_to_post_params_ANDMAIL_12156").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12156());
        configField.getField("migrate_to_post_params_ANDMAIL_12156").setHasValue(newConfig.hasMigrateToPostParamsAndmail12156());

        configField.getField("migrate_to_post_params_ANDMAIL_12158").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12158());
        configField.getField("migrate_to_post_params_ANDMAIL_12158").setHasValue(newConfig.hasMigrateToPostParamsAndmail12158());

        configField.getField("migrate_to_post_params_ANDMAIL_12159").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12159());
        configField.getField("migrate_to_post_params_ANDMAIL_12159").setHasValue(newConfig.hasMigrateToPostParamsAndmail12159());

        configField.getField("migrate_to_post_params_ANDMAIL_12161").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12161());
        configField.getField("migrate_to_post_params_ANDMAIL_12161").setHasValue(newConfig.hasMigrateToPostParamsAndmail12161());

        configField.getField("migrate_to_post_params_ANDMAIL_12168").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12168());
        configField.getField("migrate_to_post_params_ANDMAIL_12168").setHasValue(newConfig.hasMigrateToPostParamsAndmail12168());

        // More of the same run follows. Each value comes from configDTO and each flag from
        // newConfig.
        configField.getField("migrate_to_post_params_ANDMAIL_12172").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12172());
        configField.getField("migrate_to_post_params_ANDMAIL_12172").setHasValue(newConfig.hasMigrateToPostParamsAndmail12172());

        configField.getField("migrate_to_post_params_ANDMAIL_12167").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12167());
        configField.getField("migrate_to_post_params_ANDMAIL_12167").setHasValue(newConfig.hasMigrateToPostParamsAndmail12167());

        configField.getField("migrate_to_post_params_ANDMAIL_12165").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12165());
        configField.getField("migrate_to_post_params_ANDMAIL_12165").setHasValue(newConfig.hasMigrateToPostParamsAndmail12165());

        configField.getField("migrate_to_post_params_ANDMAIL_12163").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12163());
        configField.getField("migrate_to_post_params_ANDMAIL_12163").setHasValue(newConfig.hasMigrateToPostParamsAndmail12163());

        configField.getField("migrate_to_post_params_ANDMAIL_12162").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12162());
        configField.getField("migrate_to_post_params_ANDMAIL_12162").setHasValue(newConfig.hasMigrateToPostParamsAndmail12162());

        configField.getField("migrate_to_post_params_ANDMAIL_12166").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12166());
        configField.getField("migrate_to_post_params_ANDMAIL_12166").setHasValue(newConfig.hasMigrateToPostParamsAndmail12166());

        configField.getField("migrate_to_post_params_ANDMAIL_12169").asBoolean().setValue(configDTO.isMigrateToPostParamsAndmail12169());
        configField.getField("migrate_to_post_params_ANDMAIL_12169").setHasValue(newConfig.hasMigrateToPostParamsAndmail12169());

        // ok_tracer holds four booleans and four nested objects: disk_usage, heap_dump,
        // systrace_profiling and sampling_profiling. The last two nest four more objects each.
        StrictObjectField okTracer = configField.getField("ok_tracer").asStrictObject();
        final DTOConfiguration.Config.OkTracer okTracerDTO = configDTO.getOkTracer();
        final DTOConfiguration.Config.OkTracer newOkTracerDTO = newConfig.getOkTracer();
        okTracer.setHasValue(newConfig.hasOkTracer());
        okTracer.getField("debug_upload_enabled").asBoolean().setValue(okTracerDTO.isDebugUploadEnabled());
        okTracer.getField("debug_upload_enabled").setHasValue(newOkTracerDTO.hasDebugUploadEnabled());
        okTracer.getField("crash_reports_enabled").asBoolean().setValue(okTracerDTO.isCrashReportsEnabled());
        okTracer.getField("crash_reports_enabled").setHasValue(newOkTracerDTO.hasCrashReportsEnabled());
        okTracer.getField("asserter_enabled").asBoolean().setValue(okTracerDTO.isAsserterEnabled());
        okTracer.getField("asserter_enabled").setHasValue(newOkTracerDTO.hasAsserterEnabled());
        okTracer.getField("send_logs_enabled").asBoolean().setValue(okTracerDTO.isSendLogsEnabled());
        okTracer.getField("send_logs_enabled").setHasValue(newOkTracerDTO.hasSendLogsEnabled());
        // disk_usage holds a boolean and two longs, probability and interesting_size.
        StrictObjectField diskUsage = okTracer.getField("disk_usage").asStrictObject();
        final DTOConfiguration.Config.OkTracer.DiskUsage diskUsageDTO = okTracerDTO.getDiskUsage();
        final DTOConfiguration.Config.OkTracer.DiskUsage newDiskUsageDTO = newOkTracerDTO.getDiskUsage();
        diskUsage.setHasValue(newOkTracerDTO.hasDiskUsage());
        diskUsage.getField("enabled").asBoolean().setValue(diskUsageDTO.isEnabled());
        diskUsage.getField("enabled").setHasValue(newDiskUsageDTO.hasEnabled());
        // probability is written through asLong, so it is stored as a whole number rather than as
        // a fraction.
        diskUsage.getField("probability").asLong().setValue(diskUsageDTO.getProbability());
        diskUsage.getField("probability").setHasValue(newDiskUsageDTO.hasProbability());
        diskUsage.getField("interesting_size").asLong().setValue(diskUsageDTO.getInterestingSize());
        diskUsage.getField("interesting_size").setHasValue(newDiskUsageDTO.hasInterestingSize());

        // heap_dump holds a boolean and a long probability.
        StrictObjectField heapDump = okTracer.getField("heap_dump").asStrictObject();
        final DTOConfiguration.Config.OkTracer.HeapDump heapDumpDTO = okTracerDTO.getHeapDump();
        final DTOConfiguration.Config.OkTracer.HeapDump newHeapDumpDTO = newOkTracerDTO.getHeapDump();
        heapDump.setHasValue(newOkTracerDTO.hasHeapDump());
        heapDump.getField("enabled").asBoolean().setValue(heapDumpDTO.isEnabled());
        heapDump.getField("enabled").setHasValue(newHeapDumpDTO.hasEnabled());
        heapDump.getField("probability").asLong().setValue(heapDumpDTO.getProbability());
        heapDump.getField("probability").setHasValue(newHeapDumpDTO.hasProbability());

        // systrace_profiling holds a boolean, an int duration and four nested objects, each with a
        // long probability and a long interesting_duration.
        StrictObjectField systraceProfiling = okTracer.getField("systrace_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling systraceProfilingDTO = okTracerDTO.getSystraceProfiling();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling newSystraceProfilingDTO = newOkTracerDTO.getSystraceProfiling();
        systraceProfiling.setHasValue(newOkTracerDTO.hasSystraceProfiling());
        systraceProfiling.getField("enabled").asBoolean().setValue(systraceProfilingDTO.isEnabled());
        systraceProfiling.getField("enabled").setHasValue(newSystraceProfilingDTO.hasEnabled());
        // duration here is an int, while each nested interesting_duration is a long. Each leaf
        // follows its own getter.
        systraceProfiling.getField("duration").asInt().setValue(systraceProfilingDTO.getDuration());
        systraceProfiling.getField("duration").setHasValue(newSystraceProfilingDTO.hasDuration());
        // This is the first of four parallel nested objects. Each takes its flag from
        // newSystraceProfilingDTO and its leaf flags from its own new-side child.
        StrictObjectField appStartSystraceProfiling = systraceProfiling.getField("app_start_systrace_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.AppStartSystraceProfiling appStartSystraceProfilingDTO = systraceProfilingDTO.getAppStartSystraceProfiling();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.AppStartSystraceProfiling newAppStartSystraceProfilingDTO = newSystraceProfilingDTO.getAppStartSystraceProfiling();
        appStartSystraceProfiling.setHasValue(newSystraceProfilingDTO.hasAppStartSystraceProfiling());
        appStartSystraceProfiling.getField("probability").asLong().setValue(appStartSystraceProfilingDTO.getProbability());
        appStartSystraceProfiling.getField("probability").setHasValue(newAppStartSystraceProfilingDTO.hasProbability());
        appStartSystraceProfiling.getField("interesting_duration").asLong().setValue(appStartSystraceProfilingDTO.getInterestingDuration());
        appStartSystraceProfiling.getField("interesting_duration").setHasValue(newAppStartSystraceProfilingDTO.hasInterestingDuration());
        // This object mirrors the one above under its own key and DTO type, so the two are written
        // separately.
        StrictObjectField appStartUiSystraceProfiling = systraceProfiling.getField("app_start_ui_systrace_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.AppStartUiSystraceProfiling appStartUiSystraceProfilingDTO = systraceProfilingDTO.getAppStartUiSystraceProfiling();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.AppStartUiSystraceProfiling newAppStartUiSystraceProfilingDTO = newSystraceProfilingDTO.getAppStartUiSystraceProfiling();
        appStartUiSystraceProfiling.setHasValue(newSystraceProfilingDTO.hasAppStartUiSystraceProfiling());
        appStartUiSystraceProfiling.getField("probability").asLong().setValue(appStartUiSystraceProfilingDTO.getProbability());
        appStartUiSystraceProfiling.getField("probability").setHasValue(newAppStartUiSystraceProfilingDTO.hasProbability());
        appStartUiSystraceProfiling.getField("interesting_duration").asLong().setValue(appStartUiSystraceProfilingDTO.getInterestingDuration());
        appStartUiSystraceProfiling.getField("interesting_duration").setHasValue(newAppStartUiSystraceProfilingDTO.hasInterestingDuration());
        // This object repeats the same two long leaves for the ANR case, under its own key.
        StrictObjectField uiStartAnrSystraceProfiling = systraceProfiling.getField("ui_start_anr_systrace_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.UiStartAnrSystraceProfiling uiStartAnrSystraceProfilingDTO = systraceProfilingDTO.getUiStartAnrSystraceProfiling();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.UiStartAnrSystraceProfiling newUiStartAnrSystraceProfilingDTO = newSystraceProfilingDTO.getUiStartAnrSystraceProfiling();
        uiStartAnrSystraceProfiling.setHasValue(newSystraceProfilingDTO.hasUiStartAnrSystraceProfiling());
        uiStartAnrSystraceProfiling.getField("probability").asLong().setValue(uiStartAnrSystraceProfilingDTO.getProbability());
        uiStartAnrSystraceProfiling.getField("probability").setHasValue(newUiStartAnrSystraceProfilingDTO.hasProbability());
        uiStartAnrSystraceProfiling.getField("interesting_duration").asLong().setValue(uiStartAnrSystraceProfilingDTO.getInterestingDuration());
        uiStartAnrSystraceProfiling.getField("interesting_duration").setHasValue(newUiStartAnrSystraceProfilingDTO.hasInterestingDuration());

        // This is the last of the four objects, the same shape again for the freeze case.
        StrictObjectField uiStartFreezeSystraceProfiling = systraceProfiling.getField("ui_start_freeze_systrace_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.UiStartFreezeSystraceProfiling uiStartFreezeSystraceProfilingDTO = systraceProfilingDTO.getUiStartFreezeSystraceProfiling();
        final DTOConfiguration.Config.OkTracer.SystraceProfiling.UiStartFreezeSystraceProfiling newUiStartFreezeSystraceProfilingDTO = newSystraceProfilingDTO.getUiStartFreezeSystraceProfiling();
        uiStartFreezeSystraceProfiling.setHasValue(newSystraceProfilingDTO.hasUiStartFreezeSystraceProfiling());
        uiStartFreezeSystraceProfiling.getField("probability").asLong().setValue(uiStartFreezeSystraceProfilingDTO.getProbability());
        uiStartFreezeSystraceProfiling.getField("probability").setHasValue(newUiStartFreezeSystraceProfilingDTO.hasProbability());
        uiStartFreezeSystraceProfiling.getField("interesting_duration").asLong().setValue(uiStartFreezeSystraceProfilingDTO.getInterestingDuration());
        uiStartFreezeSystraceProfiling.getField("interesting_duration").setHasValue(newUiStartFreezeSystraceProfilingDTO.hasInterestingDuration());

        // sampling_profiling mirrors systrace_profiling with its own DTO types. Its nested keys
        // differ from the systrace ones only by their sampling suffix.
        StrictObjectField samplingProfiling = okTracer.getField("sampling_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling samplingProfilingDTO = okTracerDTO.getSamplingProfiling();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling newSamplingProfilingDTO = newOkTracerDTO.getSamplingProfiling();
        samplingProfiling.setHasValue(newOkTracerDTO.hasSamplingProfiling());
        samplingProfiling.getField("enabled").asBoolean().setValue(samplingProfilingDTO.isEnabled());
        samplingProfiling.getField("enabled").setHasValue(newSamplingProfilingDTO.hasEnabled());
        samplingProfiling.getField("duration").asInt().setValue(samplingProfilingDTO.getDuration());
        samplingProfiling.getField("duration").setHasValue(newSamplingProfilingDTO.hasDuration());
        // As in the systrace block, each nested object holds a long probability and a long
        // interesting_duration.
        StrictObjectField appStartSamplingProfiling = samplingProfiling.getField("app_start_sampling_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.AppStartSamplingProfiling appStartSamplingProfilingDTO = samplingProfilingDTO.getAppStartSamplingProfiling();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.AppStartSamplingProfiling newAppStartSamplingProfilingDTO = newSamplingProfilingDTO.getAppStartSamplingProfiling();
        appStartSamplingProfiling.setHasValue(newSamplingProfilingDTO.hasAppStartSamplingProfiling());
        appStartSamplingProfiling.getField("probability").asLong().setValue(appStartSamplingProfilingDTO.getProbability());
        appStartSamplingProfiling.getField("probability").setHasValue(newAppStartSamplingProfilingDTO.hasProbability());
        appStartSamplingProfiling.getField("interesting_duration").asLong().setValue(appStartSamplingProfilingDTO.getInterestingDuration());
        appStartSamplingProfiling.getField("interesting_duration").setHasValue(newAppStartSamplingProfilingDTO.hasInterestingDuration());

        StrictObjectField appStartUiSamplingProfiling = samplingProfiling.getField("app_start_ui_sampling_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.AppStartUiSamplingProfiling appStartUiSamplingProfilingDTO = samplingProfilingDTO.getAppStartUiSamplingProfiling();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.AppStartUiSamplingProfiling newAppStartUiSamplingProfilingDTO = newSamplingProfilingDTO.getAppStartUiSamplingProfiling();
        appStartUiSamplingProfiling.setHasValue(newSamplingProfilingDTO.hasAppStartUiSamplingProfiling());
        appStartUiSamplingProfiling.getField("probability").asLong().setValue(appStartUiSamplingProfilingDTO.getProbability());
        appStartUiSamplingProfiling.getField("probability").setHasValue(newAppStartUiSamplingProfilingDTO.hasProbability());
        appStartUiSamplingProfiling.getField("interesting_duration").asLong().setValue(appStartUiSamplingProfilingDTO.getInterestingDuration());
        appStartUiSamplingProfiling.getField("interesting_duration").setHasValue(newAppStartUiSamplingProfilingDTO.hasInterestingDuration());
        StrictObjectField uiStartAnrSamplingProfiling = samplingProfiling.getField("ui_start_anr_sampling_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.UiStartAnrSamplingProfiling uiStartAnrSamplingProfilingDTO = samplingProfilingDTO.getUiStartAnrSamplingProfiling();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.UiStartAnrSamplingProfiling newUiStartAnrSamplingProfilingDTO = newSamplingProfilingDTO.getUiStartAnrSamplingProfiling();
        uiStartAnrSamplingProfiling.setHasValue(newSamplingProfilingDTO.hasUiStartAnrSamplingProfiling());
        uiStartAnrSamplingProfiling.getField("probability").asLong().setValue(uiStartAnrSamplingProfilingDTO.getProbability());
        uiStartAnrSamplingProfiling.getField("probability").setHasValue(newUiStartAnrSamplingProfilingDTO.hasProbability());
        uiStartAnrSamplingProfiling.getField("interesting_duration").asLong().setValue(uiStartAnrSamplingProfilingDTO.getInterestingDuration());
        uiStartAnrSamplingProfiling.getField("interesting_duration").setHasValue(newUiStartAnrSamplingProfilingDTO.hasInterestingDuration());

        StrictObjectField uiStartFreezeSamplingProfiling = samplingProfiling.getField("ui_start_freeze_sampling_profiling").asStrictObject();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.UiStartFreezeSamplingProfiling uiStartFreezeSamplingProfilingDTO = samplingProfilingDTO.getUiStartFreezeSamplingProfiling();
        final DTOConfiguration.Config.OkTracer.SamplingProfiling.UiStartFreezeSamplingProfiling newUiStartFreezeSamplingProfilingDTO = newSamplingProfilingDTO.getUiStartFreezeSamplingProfiling();
        uiStartFreezeSamplingProfiling.setHasValue(newSamplingProfilingDTO.hasUiStartFreezeSamplingProfiling());
        uiStartFreezeSamplingProfiling.getField("probability").asLong().setValue(uiStartFreezeSamplingProfilingDTO.getProbability());
        uiStartFreezeSamplingProfiling.getField("probability").setHasValue(newUiStartFreezeSamplingProfilingDTO.hasProbability());
        uiStartFreezeSamplingProfiling.getField("interesting_duration").asLong().setValue(uiStartFreezeSamplingProfilingDTO.getInterestingDuration());
        uiStartFreezeSamplingProfiling.getField("interesting_duration").setHasValue(newUiStartFreezeSamplingProfilingDTO.hasInterestingDuration());

        // A single config boolean sits between the tracer and portal blocks.
        configField.getField("select_from_other_app_button_in_file_picker_enabled").asBoolean().setValue(configDTO.isSelectFromOtherAppButtonInFilePickerEnabled());
        configField.getField("select_from_other_app_button_in_file_picker_enabled").setHasValue(newConfig.hasSelectFromOtherAppButtonInFilePickerEnabled());

        // portal holds many direct leaves, a nested notifications object with its own experiment
        // child, and a free-object map, app_forced_positions.
        StrictObjectField portalConfig = configField.getField("portal").asStrictObject();
        final DTOConfiguration.Config.Portal portalDTO = configDTO.getPortal();
        final DTOConfiguration.Config.Portal newPortalDTO = newConfig.getPortal();
        portalConfig.setHasValue(newConfig.hasPortal());
        portalConfig.getField("portal_mode_enabled").asBoolean().setValue(portalDTO.isPortalModeEnabled());
        portalConfig.getField("portal_mode_enabled").setHasValue(newPortalDTO.hasPortalModeEnabled());
        portalConfig.getField("enabled_for_new").asBoolean().setValue(portalDTO.isEnabledForNew());
        portalConfig.getField("enabled_for_new").setHasValue(newPortalDTO.hasEnabledForNew());
        // max_fragments_count is an int copied without bounds.
        portalConfig.getField("max_fragments_count").asInt().setValue(portalDTO.getMaxFragmentsCount());
        portalConfig.getField("max_fragments_count").setHasValue(newPortalDTO.hasMaxFragmentsCount());
        portalConfig.getField("with_promo_dialog").asBoolean().setValue(portalDTO.isWithPromoDialog());
        portalConfig.getField("with_promo_dialog").setHasValue(newPortalDTO.hasWithPromoDialog());
        portalConfig.getField("leave_button_enabled").asBoolean().setValue(portalDTO.isLeaveButtonEnabled());
        portalConfig.getField("leave_button_enabled").setHasValue(newPortalDTO.hasLeaveButtonEnabled());
        portalConfig.getField("enter_button_enabled").asBoolean().setValue(portalDTO.isEnterButtonEnabled());
        portalConfig.getField("enter_button_enabled").setHasValue(newPortalDTO.hasEnterButtonEnabled());
        // switcher_mode is a string leaf. The two strings after the next boolean are copied the
        // same way.
        portalConfig.getField("switcher_mode").asString().setValue(portalDTO.getSwitcherMode());
        portalConfig.getField("switcher_mode").setHasValue(newPortalDTO.hasSwitcherMode());
        portalConfig.getField("apps_chooser_in_settings_enabled").asBoolean().setValue(portalDTO.isAppsChooserInSettingsEnabled());
        portalConfig.getField("apps_chooser_in_settings_enabled").setHasValue(newPortalDTO.hasAppsChooserInSettingsEnabled());
        portalConfig.getField("secret_phrase").asString().setValue(portalDTO.getSecretPhrase());
        portalConfig.getField("secret_phrase").setHasValue(newPortalDTO.hasSecretPhrase());
        portalConfig.getField("home_page_app_id").asString().setValue(portalDTO.getHomePageAppId());
        portalConfig.getField("home_page_app_id").setHasValue(newPortalDTO.hasHomePageAppId());
        // prefetch_apps_timeout is written through asLong.
        portalConfig.getField("prefetch_apps_timeout").asLong().setValue(portalDTO.getPrefetchAppsTimeout());
        portalConfig.getField("prefetch_apps_timeout").setHasValue(newPortalDTO.hasPrefetchAppsTimeout());
        portalConfig.getField("use_layer_type_refresh").asBoolean().setValue(portalDTO.isUseLayerTypeRefresh());
        portalConfig.getField("use_layer_type_refresh").setHasValue(newPortalDTO.hasUseLayerTypeRefresh());
        portalConfig.getField("cloud_domains_filtering_enabled").asBoolean().setValue(portalDTO.isCloudDomainsFilteringEnabled());
        portalConfig.getField("cloud_domains_filtering_enabled").setHasValue(newPortalDTO.hasCloudDomainsFilteringEnabled());
        portalConfig.getField("show_disabled_service_in_menu").asBoolean().setValue(portalDTO.isShowDisabledServiceInMenu());
        portalConfig.getField("show_disabled_service_in_menu").setHasValue(newPortalDTO.hasShowDisabledServiceInMenu());
        // notifications fills its experiment child first, then its own two booleans and its
        // enabled entry.
        StrictObjectField notificationsConfig = portalConfig.getField("notifications").asStrictObject();
        final DTOConfiguration.Config.Portal.Notifications notificationsDTO = portalDTO.getNotifications();
        final DTOConfiguration.Config.Portal.Notifications newNotificationsDTO = newPortalDTO.getNotifications();
        notificationsConfig.setHasValue(newPortalDTO.hasNotifications());
        StrictObjectField experimentConfig = notificationsConfig.getField("experiment").asStrictObject();
        final DTOConfiguration.Config.Portal.Notifications.Experiment experimentDTO = notificationsDTO.getExperiment();
        final DTOConfiguration.Config.Portal.Notifications.Experiment newExperimentDTO = newNotificationsDTO.getExperiment();
        experimentConfig.setHasValue(newNotificationsDTO.hasExperiment());
        // experiment holds four strings, including importance, and two booleans.
        experimentConfig.getField("app_id").asString().setValue(experimentDTO.getAppId());
        experimentConfig.getField("app_id").setHasValue(newExperimentDTO.hasAppId());
        experimentConfig.getField("experiment_id").asString().setValue(experimentDTO.getExperimentId());
        experimentConfig.getField("experiment_id").setHasValue(newExperimentDTO.hasExperimentId());
        experimentConfig.getField("experiment_channel_name").asString().setValue(experimentDTO.getExperimentChannelName());
        experimentConfig.getField("experiment_channel_name").setHasValue(newExperimentDTO.hasExperimentChannelName());
        experimentConfig.getField("importance").asString().setValue(experimentDTO.getImportance());
        experimentConfig.getField("importance").setHasValue(newExperimentDTO.hasImportance());
        experimentConfig.getField("sound_enabled").asBoolean().setValue(experimentDTO.isSoundEnabled());
        experimentConfig.getField("sound_enabled").setHasValue(newExperimentDTO.hasSoundEnabled());
        experimentConfig.getField("vibration_enabled").asBoolean().setValue(experimentDTO.isVibrationEnabled());
        experimentConfig.getField("vibration_enabled").setHasValue(newExperimentDTO.hasVibrationEnabled());
        notificationsConfig.getField("summary_text_enabled").asBoolean().setValue(notificationsDTO.isSummaryTextEnabled());
        notificationsConfig.getField("summary_text_enabled").setHasValue(newNotificationsDTO.hasSummaryTextEnabled());
        notificationsConfig.getField("unique_app_icons_enabled").asBoolean().setValue(notificationsDTO.isUniqueAppIconsEnabled());
        notificationsConfig.getField("unique_app_icons_enabled").setHasValue(newNotificationsDTO.hasUniqueAppIconsEnabled());
        // Here enabled is a string leaf read with getEnabled, not isEnabled. This differs from the
        // boolean enabled leaves elsewhere in the method.
        notificationsConfig.getField("enabled").asString().setValue(notificationsDTO.getEnabled());
        notificationsConfig.getField("enabled").setHasValue(newNotificationsDTO.hasEnabled());

        // app_forced_positions is a map under portal. Its entries copy portalAppForcedPositions'
        // own flag, set from newPortalDTO.hasAppForcedPositions() before the loop, not the portal
        // object's flag.
        FreeObjectField portalAppForcedPositions = portalConfig.getField("app_forced_positions").asFreeObject();
        portalAppForcedPositions.setHasValue(newPortalDTO.hasAppForcedPositions());
        // Keys come only from the old portal's map. An empty map adds no entries, and the values
        // are written as strings.
        for (Map.Entry<String, String> e : portalDTO.getAppForcedPositions().entrySet()) {
            portalAppForcedPositions.addField(e.getKey()).asString().setValue(e.getValue());
            portalAppForcedPositions.getField(e.getKey()).setHasValue(portalAppForcedPositions.hasValue());
        }

        // time_spent holds three longs: timer_period, skip_session_period and launch_timeout.
        StrictObjectField timeSpentConfig = configField.getField("time_spent").asStrictObject();
        final DTOConfiguration.Config.TimeSpent timeSpentDTO = configDTO.getTimeSpent();
        final DTOConfiguration.Config.TimeSpent newTimeSpentDTO = newConfig.getTimeSpent();
        timeSpentConfig.setHasValue(newConfig.hasTimeSpent());
        timeSpentConfig.getField("timer_period").asLong().setValue(timeSpentDTO.getTimerPeriod());
        timeSpentConfig.getField("timer_period").setHasValue(newTimeSpentDTO.hasTimerPeriod());
        timeSpentConfig.getField("skip_session_period").asLong().setValue(timeSpentDTO.getSkipSessionPeriod());
        timeSpentConfig.getField("skip_session_period").setHasValue(newTimeSpentDTO.hasSkipSessionPeriod());
        timeSpentConfig.getField("launch_timeout").asLong().setValue(timeSpentDTO.getLaunchTimeout());
        timeSpentConfig.getField("launch_timeout").setHasValue(newTimeSpentDTO.hasLaunchTimeout());

        // sign_out_section holds a boolean and an int impression count.
        StrictObjectField signOutSectionConfig = configField.getField("sign_out_section").asStrictObject();
        final DTOConfiguration.Config.SignOutSection signOutSectionDTO = configDTO.getSignOutSection();
        final DTOConfiguration.Config.SignOutSection newSignOutSectionDTO = newConfig.getSignOutSection();
        signOutSectionConfig.setHasValue(newConfig.hasSignOutSection());
        signOutSectionConfig.getField("add_account_button_enabled").asBoolean().setValue(signOutSectionDTO.isAddAccountButtonEnabled());
        signOutSectionConfig.getField("add_account_button_enabled").setHasValue(newSignOutSectionDTO.hasAddAccountButtonEnabled());
        signOutSectionConfig.getField("number_of_exit_or_add_account_pop_up_impressions").asInt().setValue(signOutSectionDTO.getNumberOfExitOrAddAccountPopUpImpressions());
        signOutSectionConfig.getField("number_of_exit_or_add_account_pop_up_impressions").setHasValue(newSignOutSectionDTO.hasNumberOfExitOrAddAccountPopUpImpressions());

        // additional_app_size_tracking gets only its object flag, like promo above. It is held as
        // Field since no leaf is written.
        Field additionalAppSizeTrackingConfig = configField.getField("additional_app_size_tracking").asStrictObject();
        additionalAppSizeTrackingConfig.setHasValue(newConfig.hasAdditionalAppSizeTracking());

        // last_seen holds three booleans and a long update TTL.
        StrictObjectField lastSeenConfig = configField.getField("last_seen").asStrictObject();
        final DTOConfiguration.Config.LastSeen lastSeenDTO = configDTO.getLastSeen();
        final DTOConfiguration.Config.LastSeen newLastSeenDTO = newConfig.getLastSeen();
        lastSeenConfig.setHasValue(newConfig.hasLastSeen());
        lastSeenConfig.getField("enabled").asBoolean().setValue(lastSeenDTO.isEnabled());
        lastSeenConfig.getField("enabled").setHasValue(newLastSeenDTO.hasEnabled());
        lastSeenConfig.getField("in_address_book_enabled").asBoolean().setValue(lastSeenDTO.isInAddressBookEnabled());
        lastSeenConfig.getField("in_address_book_enabled").setHasValue(newLastSeenDTO.hasInAddressBookEnabled());
        lastSeenConfig.getField("in_contact_info_enabled").asBoolean().setValue(lastSeenDTO.isInContactInfoEnabled());
        lastSeenConfig.getField("in_contact_info_enabled").setHasValue(newLastSeenDTO.hasInContactInfoEnabled());
        lastSeenConfig.getField("last_seen_update_ttl").asLong().setValue(lastSeenDTO.getLastSeenUpdateTtl());
        lastSeenConfig.getField("last_seen_update_ttl").setHasValue(newLastSeenDTO.hasLastSeenUpdateTtl());

        // A single config boolean follows, flagged from newConfig.
        configField.getField("hms_message_services_enabled").asBoolean().setValue(configDTO.isHmsMessageServicesEnabled());
        configField.getField("hms_message_services_enabled").setHasValue(newConfig.hasHmsMessageServicesEnabled());

        // webview_config holds a nested webview_event, four booleans, the inner_domains map, a
        // nested darkosha object and dark_theme_enabled.
        StrictObjectField webviewConfigConfig = configField.getField("webview_config").asStrictObject();
        final DTOConfiguration.Config.WebviewConfig webviewConfigDTO = configDTO.getWebviewConfig();
        final DTOConfiguration.Config.WebviewConfig newWebviewConfigDTO = newConfig.getWebviewConfig();
        webviewConfigConfig.setHasValue(newConfig.hasWebviewConfig());
        StrictObjectField webviewEventConfig = webviewConfigConfig.getField("webview_event").asStrictObject();
        final DTOConfiguration.Config.WebviewConfig.WebviewEvent webviewEventDTO = webviewConfigDTO.getWebviewEvent();
        final DTOConfiguration.Config.WebviewConfig.WebviewEvent newWebviewEventDTO = newWebviewConfigDTO.getWebviewEvent();
        webviewEventConfig.setHasValue(newWebviewConfigDTO.hasWebviewEvent());
        webviewEventConfig.getField("logging_enabled").asBoolean().setValue(webviewEventDTO.isLoggingEnabled());
        webviewEventConfig.getField("logging_enabled").setHasValue(newWebviewEventDTO.hasLoggingEnabled());
        // analytics_regex is copied as a string. It is not compiled or checked here.
        webviewEventConfig.getField("analytics_regex").asString().setValue(webviewEventDTO.getAnalyticsRegex());
        webviewEventConfig.getField("analytics_regex").setHasValue(newWebviewEventDTO.hasAnalyticsRegex());
        webviewConfigConfig.getField("trusted_urls_loading_view_enabled").asBoolean().setValue(webviewConfigDTO.isTrustedUrlsLoadingViewEnabled());
        webviewConfigConfig.getField("trusted_urls_loading_view_enabled").setHasValue(newWebviewConfigDTO.hasTrustedUrlsLoadingViewEnabled());
        webviewConfigConfig.getField("third_party_cookies_enabled").asBoolean().setValue(webviewConfigDTO.isThirdPartyCookiesEnabled());
        webviewConfigConfig.getField("third_party_cookies_enabled").setHasValue(newWebviewConfigDTO.hasThirdPartyCookiesEnabled());
        webviewConfigConfig.getField("webview_dom_storage_enabled").asBoolean().setValue(webviewConfigDTO.isWebviewDomStorageEnabled());
        webviewConfigConfig.getField("webview_dom_storage_enabled").setHasValue(newWebviewConfigDTO.hasWebviewDomStorageEnabled());
        webviewConfigConfig.getField("disable_service_worker").asBoolean().setValue(webviewConfigDTO.isDisableServiceWorker());
        webviewConfigConfig.getField("disable_service_worker").setHasValue(newWebviewConfigDTO.hasDisableServiceWorker());
        // inner_domains is a free-object map whose values are lists. Its container flag is set
        // first because the entries read it back.
        FreeObjectField webViewInnerConfig = webviewConfigConfig.getField("inner_domains").asFreeObject();
        webViewInnerConfig.setHasValue(newWebviewConfigDTO.hasInnerDomains());
        // Only the keys are added here, the domain lists themselves are not written.
        for (Map.Entry<String, List<String>> e : webviewConfigDTO.getInnerDomains().entrySet()) {
            webViewInnerConfig.addField(e.getKey());
            // As with the string maps, each entry's flag mirrors webViewInnerConfig's flag, set
            // from newWebviewConfigDTO.hasInnerDomains() just above. An empty old map adds no
            // entries.
            webViewInnerConfig.getField(e.getKey()).setHasValue(webViewInnerConfig.hasValue());
        }
        // darkosha holds a string, dark_mode_async, and two booleans; the name is used as it
        // stands.
        StrictObjectField darkoshaConfig = webviewConfigConfig.getField("darkosha").asStrictObject();
        final DTOConfiguration.Config.WebviewConfig.Darkosha darkoshaDTO = webviewConfigDTO.getDarkosha();
        final DTOConfiguration.Config.WebviewConfig.Darkosha newDarkoshaDTO = newWebviewConfigDTO.getDarkosha();
        darkoshaConfig.setHasValue(newWebviewConfigDTO.hasDarkosha());
        darkoshaConfig.getField("dark_mode_async").asString().setValue(darkoshaDTO.getDarkModeAsync());
        darkoshaConfig.getField("dark_mode_async").setHasValue(newDarkoshaDTO.hasDarkModeAsync());
        darkoshaConfig.getField("dark_mode_sneaky").asBoolean().setValue(darkoshaDTO.isDarkModeSneaky());
        darkoshaConfig.getField("dark_mode_sneaky").setHasValue(newDarkoshaDTO.hasDarkModeSneaky());
        darkoshaConfig.getField("dark_mode_media_query").asBoolean().setValue(darkoshaDTO.isDarkModeMediaQuery());
        darkoshaConfig.getField("dark_mode_media_query").setHasValue(newDarkoshaDTO.hasDarkModeMediaQuery());

        // This dark_theme_enabled is a leaf of webview_config, separate from config's dark_theme
        // object near the top.
        webviewConfigConfig.getField("dark_theme_enabled").asBoolean().setValue(webviewConfigDTO.isDarkThemeEnabled());
        webviewConfigConfig.getField("dark_theme_enabled").setHasValue(newWebviewConfigDTO.hasDarkThemeEnabled());

        configField.getField("calls_promo_in_contacts_enabled").asBoolean().setValue(configDTO.isCallsPromoInContactsEnabled());
        configField.getField("calls_promo_in_contacts_enabled").setHasValue(newConfig.hasCallsPromoInContactsEnabled());

        // pulse mixes key styles: newsLimit and feedTtl are camelCase while the rest use
        // underscores. Each key is passed exactly as written here, so the casing must match the
        // settings tree's own key.
        StrictObjectField pulse = configField.getField("pulse").asStrictObject();
        final DTOConfiguration.Config.Pulse pulseDTO = configDTO.getPulse();
        final DTOConfiguration.Config.Pulse newPulseDTO = newConfig.getPulse();
        pulse.setHasValue(newConfig.hasPulse());
        pulse.getField("ua_suffix").asString().setValue(pulseDTO.getUaSuffix());
        pulse.getField("ua_suffix").setHasValue(newPulseDTO.hasUaSuffix());
        pulse.getField("newsLimit").asInt().setValue(pulseDTO.getNewsLimit());
        pulse.getField("newsLimit").setHasValue(newPulseDTO.hasNewsLimit());
        pulse.getField("alpha_enabled").asBoolean().setValue(pulseDTO.isAlphaEnabled());
        pulse.getField("alpha_enabled").setHasValue(newPulseDTO.hasAlphaEnabled());
        // feedTtl is written through asLong, while newsLimit above is an int.
        pulse.getField("feedTtl").asLong().setValue(pulseDTO.getFeedTtl());
        pulse.getField("feedTtl").setHasValue(newPulseDTO.hasFeedTtl());
        // This ads_enabled is pulse's own leaf, separate from the config-level ads_enabled written
        // earlier.
        pulse.getField("ads_enabled").asBoolean().setValue(pulseDTO.isAdsEnabled());
        pulse.getField("ads_enabled").setHasValue(newPulseDTO.hasAdsEnabled());
        pulse.getField("plate_provider_items_count").asInt().setValue(pulseDTO.getPlateProviderItemsCount());
        pulse.getField("plate_provider_items_count").setHasValue(newPulseDTO.hasPlateProviderItemsCount());
        pulse.getField("olympiad_informer_enabled").asBoolean().setValue(pulseDTO.isOlympiadInformerEnabled());
        pulse.getField("olympiad_informer_enabled").setHasValue(newPulseDTO.hasOlympiadInformerEnabled());
        pulse.getField("olympiad_informer_url").asString().setValue(pulseDTO.getOlympiadInformerUrl());
        pulse.getField("olympiad_informer_url").setHasValue(newPulseDTO.hasOlympiadInformerUrl());
        pulse.getField("subscription_settings_enabled").asBoolean().setValue(pulseDTO.isSubscriptionSettingsEnabled());
        pulse.getField("subscription_settings_enabled").setHasValue(newPulseDTO.hasSubscriptionSettingsEnabled());

        // search holds eight booleans, each flagged from newSearchDTO.
        StrictObjectField searchSettings = configField.getField("search").asStrictObject();
        final DTOConfiguration.Config.Search searchDTO = configDTO.getSearch();
        final DTOConfiguration.Config.Search newSearchDTO = newConfig.getSearch();
        searchSettings.setHasValue(newConfig.hasSearch());
        searchSettings.getField("request_analytics_enabled").asBoolean().setValue(searchDTO.isRequestAnalyticsEnabled());
        searchSettings.getField("request_analytics_enabled").setHasValue(newSearchDTO.hasRequestAnalyticsEnabled());
        searchSettings.getField("sites_search_enabled").asBoolean().setValue(searchDTO.isSitesSearchEnabled());
        searchSettings.getField("sites_search_enabled").setHasValue(newSearchDTO.hasSitesSearchEnabled());
        searchSettings.getField("mail_offline_search_enabled").asBoolean().setValue(searchDTO.isMailOfflineSearchEnabled());
        searchSettings.getField("mail_offline_search_enabled").setHasValue(newSearchDTO.hasMailOfflineSearchEnabled());
        searchSettings.getField("force_old_mail_search").asBoolean().setValue(searchDTO.isForceOldMailSearch());
        searchSettings.getField("force_old_mail_search").setHasValue(newSearchDTO.hasForceOldMailSearch());
        searchSettings.getField("use_new_search_icon").asBoolean().setValue(searchDTO.isUseNewSearchIcon());
        searchSettings.getField("use_new_search_icon").setHasValue(newSearchDTO.hasUseNewSearchIcon());
        searchSettings.getField("new_mails_search_enabled").asBoolean().setValue(searchDTO.isNewMailsSearchEnabled());
        searchSettings.getField("new_mails_search_enabled").setHasValue(newSearchDTO.hasNewMailsSearchEnabled());
        searchSettings.getField("order_by_param_enabled").asBoolean().setValue(searchDTO.isOrderByParamEnabled());
        searchSettings.getField("order_by_param_enabled").setHasValue(newSearchDTO.hasOrderByParamEnabled());
        searchSettings.getField("analytics_for_api_enabled").asBoolean().setValue(searchDTO.isAnalyticsForApiEnabled());
        searchSettings.getField("analytics_for_api_enabled").setHasValue(newSearchDTO.hasAnalyticsForApiEnabled());

        // in_app_review holds a boolean, three longs counted in days by their names, and an int.
        StrictObjectField inAppReviewConfig = configField.getField("in_app_review").asStrictObject();
        final DTOConfiguration.Config.InAppReview inAppReviewDTO = configDTO.getInAppReview();
        final DTOConfiguration.Config.InAppReview newInAppReviewDTO = newConfig.getInAppReview();
        inAppReviewConfig.setHasValue(newConfig.hasInAppReview());
        inAppReviewConfig.getField("enabled").asBoolean().setValue(inAppReviewDTO.isEnabled());
        inAppReviewConfig.getField("enabled").setHasValue(newInAppReviewDTO.hasEnabled());
        // The three days leaves are longs, while app_starts_before_show_rate is an int. Each
        // follows its own getter.
        inAppReviewConfig.getField("days_flow_success").asLong().setValue(inAppReviewDTO.getDaysFlowSuccess());
        inAppReviewConfig.getField("days_flow_success").setHasValue(newInAppReviewDTO.hasDaysFlowSuccess());
        inAppReviewConfig.getField("days_request_failed").asLong().setValue(inAppReviewDTO.getDaysRequestFailed());
        inAppReviewConfig.getField("days_request_failed").setHasValue(newInAppReviewDTO.hasDaysRequestFailed());
        inAppReviewConfig.getField("days_request_success_flow_failed").asLong().setValue(inAppReviewDTO.getDaysRequestSuccessFlowFailed());
        inAppReviewConfig.getField("days_request_success_flow_failed").setHasValue(newInAppReviewDTO.hasDaysRequestSuccessFlowFailed());
        inAppReviewConfig.getField("app_starts_before_show_rate").asInt().setValue(inAppReviewDTO.getAppStartsBeforeShowRate());
        inAppReviewConfig.getField("app_starts_before_show_rate").setHasValue(newInAppReviewDTO.hasAppStartsBeforeShowRate());

        // cloud holds five booleans, each flagged from newCloudDTO.
        StrictObjectField cloudConfig = configField.getField("cloud").asStrictObject();
        final DTOConfiguration.Config.Cloud cloudDTO = configDTO.getCloud();
        final DTOConfiguration.Config.Cloud newCloudDTO = newConfig.getCloud();
        cloudConfig.setHasValue(newConfig.hasCloud());
        cloudConfig.getField("save_folder_chooser_enabled").asBoolean().setValue(cloudDTO.isSaveFolderChooserEnabled());
        cloudConfig.getField("save_folder_chooser_enabled").setHasValue(newCloudDTO.hasSaveFolderChooserEnabled());
        cloudConfig.getField("enable_stories").asBoolean().setValue(cloudDTO.isEnableStories());
        cloudConfig.getField("enable_stories").setHasValue(newCloudDTO.hasEnableStories());
        cloudConfig.getField("enable_opening_pdf_in_cloud").asBoolean().setValue(cloudDTO.isEnableOpeningPdfInCloud());
        cloudConfig.getField("enable_opening_pdf_in_cloud").setHasValue(newCloudDTO.hasEnableOpeningPdfInCloud());
        cloudConfig.getField("autoupload_enabled").asBoolean().setValue(cloudDTO.isAutouploadEnabled());
        cloudConfig.getField("autoupload_enabled").setHasValue(newCloudDTO.hasAutouploadEnabled());
        cloudConfig.getField("autoupload_ignore_cloud").asBoolean().setValue(cloudDTO.isAutouploadIgnoreCloud());
        cloudConfig.getField("autoupload_ignore_cloud").setHasValue(newCloudDTO.hasAutouploadIgnoreCloud());

        // A single config boolean follows.
        configField.getField("ad_banner_reload_enabled").asBoolean().setValue(configDTO.isAdBannerReloadEnabled());
        configField.getField("ad_banner_reload_enabled").setHasValue(newConfig.hasAdBannerReloadEnabled());

        // This block holds three booleans, each flagged from newVkDTO.
        StrictObjectField vkSettings = configField.getField("vk").asStrictObject();
        final DTOConfiguration.Config.Vk vkDTO = configDTO.getVk();
        final DTOConfiguration.Config.Vk newVkDTO = newConfig.getVk();
        vkSettings.setHasValue(newConfig.hasVk());
        vkSettings.getField("show_widget").asBoolean().setValue(vkDTO.isShowWidget());
        vkSettings.getField("show_widget").setHasValue(newVkDTO.hasShowWidget());
        vkSettings.getField("show_widget_unread_counter").asBoolean().setValue(vkDTO.isShowWidgetUnreadCounter());
        vkSettings.getField("show_widget_unread_counter").setHasValue(newVkDTO.hasShowWidgetUnreadCounter());
        vkSettings.getField("vk_stat_events_enabled").asBoolean().setValue(vkDTO.isVkStatEventsEnabled());
        vkSettings.getField("vk_stat_events_enabled").setHasValue(newVkDTO.hasVkStatEventsEnabled());

        // popular_contact_section holds a boolean and an int contacts_amount.
        StrictObjectField popularContactSectionConfig = configField.getField("popular_contact_section").asStrictObject();
        final DTOConfiguration.Config.PopularContactSection popularContactSection = configDTO.getPopularContactSection();
        final DTOConfiguration.Config.PopularContactSection newPopularContactSection = newConfig.getPopularContactSection();
        popularContactSectionConfig.setHasValue(newConfig.hasPopularContactSection());
        popularContactSectionConfig.getField("enabled").asBoolean().setValue(popularContactSection.isEnabled());
        popularContactSectionConfig.getField("enabled").setHasValue(newPopularContactSection.hasEnabled());
        popularContactSectionConfig.getField("contacts_amount").asInt().setValue(popularContactSection.getContactsAmount());
        popularContactSectionConfig.getField("contacts_amount").setHasValue(newPopularContactSection.hasContactsAmount());

        // Four single config booleans follow, each standing alone.
        configField.getField("dark_theme_webview_hotfix_enabled").asBoolean().setValue(configDTO.isDarkThemeWebviewHotfixEnabled());
        configField.getField("dark_theme_webview_hotfix_enabled").setHasValue(newConfig.hasDarkThemeWebviewHotfixEnabled());

        configField.getField("deeplink_smart_reply_enabled").asBoolean().setValue(configDTO.isDeeplinkSmartReplyEnabled());
        configField.getField("deeplink_smart_reply_enabled").setHasValue(newConfig.hasDeeplinkSmartReplyEnabled());

        configField.getField("new_network_request_enabled").asBoolean().setValue(configDTO.isNewNetworkRequestEnabled());
        configField.getField("new_network_request_enabled").setHasValue(newConfig.hasNewNetworkRequestEnabled());

        configField.getField("enable_mail_list_dividers").asBoolean().setValue(configDTO.isEnableMailListDividers());
        configField.getField("enable_mail_list_dividers").setHasValue(newConfig.hasEnableMailListDividers());

        // mails_list_view holds three strings and one boolean.
        StrictObjectField mailsListViewConfig = configField.getField("mails_list_view").asStrictObject();
        DTOConfiguration.Config.MailsListView mailsListView = configDTO.getMailsListView();
        DTOConfiguration.Config.MailsListView newMailsListView = newConfig.getMailsListView();
        mailsListViewConfig.setHasValue(newConfig.hasMailsListView());
        // force_hide_snippet_settings, force_hide_avatar_settings and use_grouping are strings,
        // while grouping_setting_default_value is a boolean.
        mailsListViewConfig.getField("force_hide_snippet_settings").asString().setValue(mailsListView.getForceHideSnippetSettings());
        mailsListViewConfig.getField("force_hide_snippet_settings").setHasValue(newMailsListView.hasForceHideSnippetSettings());
        mailsListViewConfig.getField("force_hide_avatar_settings").asString().setValue(mailsListView.getForceHideAvatarSettings());
        mailsListViewConfig.getField("force_hide_avatar_settings").setHasValue(newMailsListView.hasForceHideAvatarSettings());
        mailsListViewConfig.getField("use_grouping").asString().setValue(mailsListView.getUseGrouping());
        mailsListViewConfig.getField("use_grouping").setHasValue(newMailsListView.hasUseGrouping());
        mailsListViewConfig.getField("grouping_setting_default_value").asBoolean().setValue(mailsListView.isGroupingSettingDefaultValue());
        mailsListViewConfig.getField("grouping_setting_default_value").setHasValue(newMailsListView.hasGroupingSettingDefaultValue());

        // empty_state holds three booleans.
        StrictObjectField emptyStateConfig = configField.getField("empty_state").asStrictObject();
        DTOConfiguration.Config.EmptyState emptyState = configDTO.getEmptyState();
        DTOConfiguration.Config.EmptyState newEmptyState = newConfig.getEmptyState();
        emptyStateConfig.setHasValue(newConfig.hasEmptyState());
        emptyStateConfig.getField("use_animated_empty_states").asBoolean().setValue(emptyState.isUseAnimatedEmptyStates());
        emptyStateConfig.getField("use_animated_empty_states").setHasValue(newEmptyState.hasUseAnimatedEmptyStates());
        emptyStateConfig.getField("pulse_feed_enabled").asBoolean().setValue(emptyState.isPulseFeedEnabled());
        emptyStateConfig.getField("pulse_feed_enabled").setHasValue(newEmptyState.hasPulseFeedEnabled());
        emptyStateConfig.getField("pulse_feed_checkbox_in_settings_visible").asBoolean().setValue(emptyState.isPulseFeedCheckboxInSettingsVisible());
        emptyStateConfig.getField("pulse_feed_checkbox_in_settings_visible").setHasValue(newEmptyState.hasPulseFeedCheckboxInSettingsVisible());

        // permission_view_design holds two booleans for its close and skip buttons.
        StrictObjectField permissionViewDesign = configField.getField("permission_view_design").asStrictObject();
        DTOConfiguration.Config.PermissionViewDesign permissionViewDesignDTO = configDTO.getPermissionViewDesign();
        DTOConfiguration.Config.PermissionViewDesign newPermissionViewDesignDTO = newConfig.getPermissionViewDesign();
        permissionViewDesign.setHasValue(newConfig.hasPermissionViewDesign());
        permissionViewDesign.getField("with_close_button").asBoolean().setValue(permissionViewDesignDTO.isWithCloseButton());
        permissionViewDesign.getField("with_close_button").setHasValue(newPermissionViewDesignDTO.hasWithCloseButton());
        permissionViewDesign.getField("with_skip_button").asBoolean().setValue(permissionViewDesignDTO.isWithSkipButton());
        permissionViewDesign.getField("with_skip_button").setHasValue(newPermissionViewDesignDTO.hasWithSkipButton());

        // A single config boolean follows.
        configField.getField("ssl_certificates_installation_enabled").asBoolean().setValue(configDTO.isSslCertificatesInstallationEnabled());
        configField.getField("ssl_certificates_installation_enabled").setHasValue(newConfig.hasSslCertificatesInstallationEnabled());

        // parental_control holds four booleans and a long sync interval.
        StrictObjectField parentalControlConfig = configField.getField("parental_control").asStrictObject();
        final DTOConfiguration.Config.ParentalControl parentalControl = configDTO.getParentalControl();
        final DTOConfiguration.Config.ParentalControl newParentalControl = newConfig.getParentalControl();
        parentalControlConfig.setHasValue(newConfig.hasParentalControl());
        parentalControlConfig.getField("child_auth_enabled").asBoolean().setValue(parentalControl.isChildAuthEnabled());
        parentalControlConfig.getField("child_auth_enabled").setHasValue(newParentalControl.hasChildAuthEnabled());
        parentalControlConfig.getField("enabled").asBoolean().setValue(parentalControl.isEnabled());
        parentalControlConfig.getField("enabled").setHasValue(newParentalControl.hasEnabled());
        parentalControlConfig.getField("child_trash_enabled").asBoolean().setValue(parentalControl.isChildTrashEnabled());
        parentalControlConfig.getField("child_trash_enabled").setHasValue(newParentalControl.hasChildTrashEnabled());
        parentalControlConfig.getField("parent_moderate_plate_enabled").asBoolean().setValue(parentalControl.isParentModeratePlateEnabled());
        parentalControlConfig.getField("parent_moderate_plate_enabled").setHasValue(newParentalControl.hasParentModeratePlateEnabled());
        parentalControlConfig.getField("parent_account_sync_interval").asLong().setValue(parentalControl.getParentAccountSyncInterval());
        parentalControlConfig.getField("parent_account_sync_interval").setHasValue(newParentalControl.hasParentAccountSyncInterval());

        // Two translate-letter booleans follow, written independently of each other.
        configField.getField("enable_translate_letter").asBoolean().setValue(configDTO.isEnableTranslateLetter());
        configField.getField("enable_translate_letter").setHasValue(newConfig.hasEnableTranslateLetter());

        configField.getField("enable_autodetect_translate_letter").asBoolean().setValue(configDTO.isEnableAutodetectTranslateLetter());
        configField.getField("enable_autodetect_translate_letter").setHasValue(newConfig.hasEnableAutodetectTranslateLetter());

        // big_bundle_save_config holds a boolean and an int threshold.
        StrictObjectField bigBundleSaveConfigConfig = configField.getField("big_bundle_save_config").asStrictObject();
        final DTOConfiguration.Config.BigBundleSaveConfig bigBundleSaveConfig = configDTO.getBigBundleSaveConfig();
        final DTOConfiguration.Config.BigBundleSaveConfig newBigBundleSaveConfig = newConfig.getBigBundleSaveConfig();
        bigBundleSaveConfigConfig.setHasValue(newConfig.hasBigBundleSaveConfig());
        bigBundleSaveConfigConfig.getField("enabled").asBoolean().setValue(bigBundleSaveConfig.isEnabled());
        bigBundleSaveConfigConfig.getField("enabled").setHasValue(newBigBundleSaveConfig.hasEnabled());
        bigBundleSaveConfigConfig.getField("bundle_size_threshold").asInt().setValue(bigBundleSaveConfig.getBundleSizeThreshold());
        bigBundleSaveConfigConfig.getField("bundle_size_threshold").setHasValue(newBigBundleSaveConfig.hasBundleSizeThreshold());

        // A single config boolean follows.
        configField.getField("show_definitely_spam").asBoolean().setValue(configDTO.isShowDefinitelySpam());
        configField.getField("show_definitely_spam").setHasValue(newConfig.hasShowDefinitelySpam());

        // open_in_webview holds two booleans, enabled and check_cert.
        StrictObjectField openInWebviewConfig = configField.getField("open_in_webview").asStrictObject();
        final DTOConfiguration.Config.OpenInWebview openInWebviewDTO = configDTO.getOpenInWebview();
        final DTOConfiguration.Config.OpenInWebview newOpenInWebviewDTO = newConfig.getOpenInWebview();
        openInWebviewConfig.setHasValue(newConfig.hasOpenInWebview());
        openInWebviewConfig.getField("enabled").asBoolean().setValue(openInWebviewDTO.isEnabled());
        openInWebviewConfig.getField("enabled").setHasValue(newOpenInWebviewDTO.hasEnabled());
        openInWebviewConfig.getField("check_cert").asBoolean().setValue(openInWebviewDTO.isCheckCert());
        openInWebviewConfig.getField("check_cert").setHasValue(newOpenInWebviewDTO.hasCheckCert());

        // This block holds three booleans, each flagged from newMyTrackerDTO.
        StrictObjectField myTracker = configField.getField("my_tracker").asStrictObject();
        final DTOConfiguration.Config.MyTracker myTrackerDTO = configDTO.getMyTracker();
        final DTOConfiguration.Config.MyTracker newMyTrackerDTO = newConfig.getMyTracker();
        myTracker.setHasValue(newConfig.hasMyTracker());
        myTracker.getField("flush_on_background_enabled").asBoolean().setValue(myTrackerDTO.isFlushOnBackgroundEnabled());
        myTracker.getField("flush_on_background_enabled").setHasValue(newMyTrackerDTO.hasFlushOnBackgroundEnabled());
        myTracker.getField("flush_on_account_switch_enabled").asBoolean().setValue(myTrackerDTO.isFlushOnAccountSwitchEnabled());
        myTracker.getField("flush_on_account_switch_enabled").setHasValue(newMyTrackerDTO.hasFlushOnAccountSwitchEnabled());
        myTracker.getField("set_custom_user_ids_call_removed").asBoolean().setValue(myTrackerDTO.isSetCustomUserIdsCallRemoved());
        myTracker.getField("set_custom_user_ids_call_removed").setHasValue(newMyTrackerDTO.hasSetCustomUserIdsCallRemoved());

        configField.getField("copyright_year").asInt().setValue(configDTO.getCopyrightYear());
        configField.getField("copyright_year").setHasValue(newConfig.hasCopyrightYear());

        // Two cloud-quota booleans follow, independent of the cloud object above.
        configField.getField("show_cloud_quota").asBoolean().setValue(configDTO.isShowCloudQuota());
        configField.getField("show_cloud_quota").setHasValue(newConfig.hasShowCloudQuota());
        configField.getField("show_cloud_quota_purchase").asBoolean().setValue(configDTO.isShowCloudQuotaPurchase());
        configField.getField("show_cloud_quota_purchase").setHasValue(newConfig.hasShowCloudQuotaPurchase());

        // colored_tags_config holds one boolean.
        StrictObjectField coloredTagsConfig = configField.getField("colored_tags_config").asStrictObject();
        final DTOConfiguration.Config.ColoredTagsConfig coloredTags = configDTO.getColoredTagsConfig();
        final DTOConfiguration.Config.ColoredTagsConfig newColoredTags = newConfig.getColoredTagsConfig();
        coloredTagsConfig.setHasValue(newConfig.hasColoredTagsConfig());
        coloredTagsConfig.getField("enabled").asBoolean().setValue(coloredTags.isEnabled());
        coloredTagsConfig.getField("enabled").setHasValue(newColoredTags.hasEnabled());

        // A single config boolean follows.
        configField.getField("go_to_action_button_in_mails_list_enabled").asBoolean().setValue(configDTO.isGoToActionButtonInMailsListEnabled());
        configField.getField("go_to_action_button_in_mails_list_enabled").setHasValue(newConfig.hasGoToActionButtonInMailsListEnabled());

        // statement_statuses_plate_config holds one boolean, in_thread_enabled.
        StrictObjectField statementStatusesPlate = configField.getField("statement_statuses_plate_config").asStrictObject();
        final DTOConfiguration.Config.StatementStatusesPlateConfig statementStatusesPlateDTO = configDTO.getStatementStatusesPlateConfig();
        final DTOConfiguration.Config.StatementStatusesPlateConfig newStatementStatusesPlateDTO = newConfig.getStatementStatusesPlateConfig();
        statementStatusesPlate.setHasValue(newConfig.hasStatementStatusesPlateConfig());
        statementStatusesPlate.getField("in_thread_enabled").asBoolean().setValue(statementStatusesPlateDTO.isInThreadEnabled());
        statementStatusesPlate.getField("in_thread_enabled").setHasValue(newStatementStatusesPlateDTO.hasInThreadEnabled());

        // This block holds two strings, two booleans and an int, safe_attach_plate.
        StrictObjectField kaspersky = configField.getField("kaspersky_config").asStrictObject();
        final DTOConfiguration.Config.KasperskyConfig kasperskyDTO = configDTO.getKasperskyConfig();
        final DTOConfiguration.Config.KasperskyConfig newKasperskyDTO = newConfig.getKasperskyConfig();
        kaspersky.setHasValue(newConfig.hasKasperskyConfig());
        kaspersky.getField("promo_type").asString().setValue(kasperskyDTO.getPromoType());
        kaspersky.getField("promo_type").setHasValue(newKasperskyDTO.hasPromoType());
        kaspersky.getField("antivirus_item_enabled").asBoolean().setValue(kasperskyDTO.isAntivirusItemEnabled());
        kaspersky.getField("antivirus_item_enabled").setHasValue(newKasperskyDTO.hasAntivirusItemEnabled());
        kaspersky.getField("show_info_enabled").asBoolean().setValue(kasperskyDTO.isShowInfoEnabled());
        kaspersky.getField("show_info_enabled").setHasValue(newKasperskyDTO.hasShowInfoEnabled());
        kaspersky.getField("info_btn_link").asString().setValue(kasperskyDTO.getInfoBtnLink());
        kaspersky.getField("info_btn_link").setHasValue(newKasperskyDTO.hasInfoBtnLink());
        kaspersky.getField("safe_attach_plate").asInt().setValue(kasperskyDTO.getSafeAttachPlate());
        kaspersky.getField("safe_attach_plate").setHasValue(newKasperskyDTO.hasSafeAttachPlate());

        // This block holds three booleans, a string project id and a nested show_push_config.
        StrictObjectField rustoreSdkConfig = configField.getField("rustore_sdk").asStrictObject();
        final DTOConfiguration.Config.RustoreSdk rustoreSdk = configDTO.getRustoreSdk();
        final DTOConfiguration.Config.RustoreSdk newRustoreSdk = newConfig.getRustoreSdk();
        rustoreSdkConfig.setHasValue(newConfig.hasRustoreSdk());
        rustoreSdkConfig.getField("init_push_sdk").asBoolean().setValue(rustoreSdk.isInitPushSdk());
        rustoreSdkConfig.getField("init_push_sdk").setHasValue(newRustoreSdk.hasInitPushSdk());
        rustoreSdkConfig.getField("init_push_sdk_for_all_apps").asBoolean().setValue(rustoreSdk.isInitPushSdkForAllApps());
        rustoreSdkConfig.getField("init_push_sdk_for_all_apps").setHasValue(newRustoreSdk.hasInitPushSdkForAllApps());
        rustoreSdkConfig.getField("push_project_id").asString().setValue(rustoreSdk.getPushProjectId());
        rustoreSdkConfig.getField("push_project_id").setHasValue(newRustoreSdk.hasPushProjectId());
        rustoreSdkConfig.getField("push_analytics_enabled").asBoolean().setValue(rustoreSdk.isPushAnalyticsEnabled());
        rustoreSdkConfig.getField("push_analytics_enabled").setHasValue(newRustoreSdk.hasPushAnalyticsEnabled());
        // show_push_config holds two booleans and a min version written through asLong, unlike the
        // string version leaves of preferred_version.
        StrictObjectField rustoreSdkShowPush = rustoreSdkConfig.getField("show_push_config").asStrictObject();
        final DTOConfiguration.Config.RustoreSdk.ShowPushConfig showPushConfig = rustoreSdk.getShowPushConfig();
        final DTOConfiguration.Config.RustoreSdk.ShowPushConfig newShowPushConfig = newRustoreSdk.getShowPushConfig();
        rustoreSdkShowPush.setHasValue(newRustoreSdk.hasShowPushConfig());
        rustoreSdkShowPush.getField("enabled").asBoolean().setValue(showPushConfig.isEnabled());
        rustoreSdkShowPush.getField("enabled").setHasValue(newShowPushConfig.hasEnabled());
        rustoreSdkShowPush.getField("rustore_min_version").asLong().setValue(showPushConfig.getRustoreMinVersion());
        rustoreSdkShowPush.getField("rustore_min_version").setHasValue(newShowPushConfig.hasRustoreMinVersion());
        rustoreSdkShowPush.getField("rustore_bg_permission_required").asBoolean().setValue(showPushConfig.isRustoreBgPermissionRequired());
        rustoreSdkShowPush.getField("rustore_bg_permission_required").setHasValue(newShowPushConfig.hasRustoreBgPermissionRequired());

        // current_survey holds a long survey_id, an int repeat_after_days and a string
        // webview_url.
        StrictObjectField currentSurveyConfig = configField.getField("current_survey").asStrictObject();
        final DTOConfiguration.Config.CurrentSurvey currentSurveyDTO = configDTO.getCurrentSurvey();
        final DTOConfiguration.Config.CurrentSurvey newCurrentSurveyDTO = newConfig.getCurrentSurvey();
        currentSurveyConfig.setHasValue(newConfig.hasCurrentSurvey());
        currentSurveyConfig.getField("survey_id").asLong().setValue(currentSurveyDTO.getSurveyId());
        currentSurveyConfig.getField("survey_id").setHasValue(newCurrentSurveyDTO.hasSurveyId());
        currentSurveyConfig.getField("repeat_after_days").asInt().setValue(currentSurveyDTO.getRepeatAfterDays());
        currentSurveyConfig.getField("repeat_after_days").setHasValue(newCurrentSurveyDTO.hasRepeatAfterDays());
        currentSurveyConfig.getField("webview_url").asString().setValue(currentSurveyDTO.getWebviewUrl());
        currentSurveyConfig.getField("webview_url").setHasValue(newCurrentSurveyDTO.hasWebviewUrl());

        // This is the last leaf. Its key is_email_white_space_prohibition_enabled pairs with
        // isEmailWhiteSpaceProhibitionEnabled and hasEmailWhiteSpaceProhibitionEnabled, again
        // dropping the is_ prefix. After it the method returns with no result, and every change
        // stays on settingsField.
        configField.getField("is_email_white_space_prohibition_enabled").asBoolean().setValue(configDTO.isEmailWhiteSpaceProhibitionEnabled());
        configField.getField("is_email_white_space_prohibition_enabled").setHasValue(newConfig.hasEmailWhiteSpaceProhibitionEnabled());
    }
}
