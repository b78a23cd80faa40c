/*
 * Checks how ConfigSettingsMapper.buildSettingsFields merges an old and a new configuration into
 * one StrictObjectField tree. Going by the assertions, values are read from the old document,
 * while hasValue tells whether the new document holds the key. Fields absent from both documents
 * keep schema defaults and an unset flag. Free objects take their keys from the old document, and
 * each entry copies the container's flag.
 */
package ru.pelraro.mailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import ru.pelraro.flexsettings.field.FreeObjectField;
import ru.pelraro.flexsettings.field.StrictObjectField;

public class ConfigSettingsMapperTest {

    /**
     * The old document: config_v, clicker and trusted_urls appear only here.
     */
    private static final String OLD = "{'config_v': '7', 'segments': {'a': 'x', 'b': 'y'}, 'config': {"
            + "'ok_http_ping_interval': 30000000000, 'clicker': {'enabled': true},"
            + "'restore_auth_flow': {'minimum_delay': 5}, 'trusted_urls': {'u': 'https://u'}}}";
    /**
     * The new document: segment and trusted_mail_config appear only here. ok_http_ping_interval,
     * restore_auth_flow and segments appear in both documents with different contents.
     */
    private static final String NEW = "{'segment': 's', 'segments': {'c': 'z'}, 'config': {"
            + "'ok_http_ping_interval': 1, 'trusted_mail_config': {'bimi': {}}, 'restore_auth_flow': {}}}";

    private StrictObjectField settings;
    private StrictObjectField config;

    @Before
    public void map() throws Exception {
        settings = new StrictObjectField();
        ConfigSettingsMapper.buildSettingsFields(settings, parse(OLD), parse(NEW));
        config = settings.getField("config").asStrictObject();
    }

    @Test
    public void valuesComeFromOldAndFlagsFromNew() {
        // segment is only in the new document, config_v only in the old one.
        assertNull(settings.getField("segment").asString().getValue());
        assertTrue(settings.getField("segment").hasValue());
        assertEquals("7", settings.getField("config_v").asString().getValue());
        assertFalse(settings.getField("config_v").hasValue());
        // The key is present in both documents, and the old value survives although the new one
        // differs. The value is beyond int range, so it is read with asLong.
        assertEquals(Long.valueOf(30000000000L), config.getField("ok_http_ping_interval").asLong().getValue());
        assertTrue(config.getField("ok_http_ping_interval").hasValue());
        StrictObjectField restoreAuthFlow = config.getField("restore_auth_flow").asStrictObject();
        assertEquals(Integer.valueOf(5), restoreAuthFlow.getField("minimum_delay").asInt().getValue());
        // minimum_delay exists only in the old restore_auth_flow, so its value is kept but
        // unflagged, even though its parent is flagged.
        assertFalse(restoreAuthFlow.getField("minimum_delay").hasValue());
    }

    @Test
    public void nestedObjectFlagsComeFromNewParent() {
        assertTrue(settings.getField("config").hasValue());
        assertTrue(config.getField("restore_auth_flow").hasValue());
        StrictObjectField clicker = config.getField("clicker").asStrictObject();
        // clicker is only in the old document, so it and its child are unflagged, yet the child's
        // value can still be read.
        assertFalse(clicker.hasValue());
        assertEquals(Boolean.TRUE, clicker.getField("enabled").asBoolean().getValue());
        assertFalse(clicker.getField("enabled").hasValue());
        StrictObjectField trustedMail = config.getField("trusted_mail_config").asStrictObject();
        assertTrue(trustedMail.hasValue());
        assertTrue(trustedMail.getField("bimi").hasValue());
        assertFalse(trustedMail.getField("official").hasValue());
        assertFalse(config.getField("dark_theme").hasValue());
        // dark_theme is in neither document, but its auto_enabled field still reads FALSE, a value
        // neither document supplies.
        assertEquals(Boolean.FALSE, config.getField("dark_theme").asStrictObject().getField("auto_enabled").asBoolean().getValue());
    }

    @Test
    public void freeObjectEntriesCopyContainerFlagWithOldKeys() {
        FreeObjectField segments = settings.getField("segments").asFreeObject();
        assertTrue(segments.hasValue());
        assertEquals("x", segments.getField("a").asString().getValue());
        assertTrue(segments.getField("a").hasValue());
        assertEquals("y", segments.getField("b").asString().getValue());
        assertTrue(segments.getField("b").hasValue());
        // c exists only in the new segments, so no entry is made for it.
        assertNull(segments.getField("c"));
        FreeObjectField trustedUrls = config.getField("trusted_urls").asFreeObject();
        // trusted_urls is only in the old document, so the container and its entry are both
        // unflagged.
        assertFalse(trustedUrls.hasValue());
        assertEquals("https://u", trustedUrls.getField("u").asString().getValue());
        assertFalse(trustedUrls.getField("u").hasValue());
    }

    private static DTOConfiguration parse(String json) throws Exception {
        // Single quotes are turned into double quotes to make valid JSON, so the fixtures cannot
        // contain an apostrophe.
        return new DTOConfiguration(new JSONObject(json.replace('\'', '"')));
    }
}
