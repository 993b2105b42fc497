/*
 * Loads key/value settings from an XML file in the app's assets into an in-memory map and answers
 * lookups with a caller-supplied default. init parses the asset into the lazily created singleton.
 * getConfig and isConfigExist only read that map, so a lookup before init, or after a failed
 * parse, returns the default. Each property element supplies one entry: its name attribute is the
 * key and its text is the value.
 */
package com.bradavex.gamefusesdk.utils.androidutils;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Desc:配置信息类，读取assets目录下的文件
 */
public class PluginConfig {

    private static final String CONFIG_PATH = "bradavex_plugin_config.xml";
    private static final String CONFIG_ELEMENT_TAG = "property";
    private static final String CONFIG_PROPERTY_KEY_NAME = "name";

    /**
     * Cleared at the start of each load and again on a parse error, so a broken file leaves no
     * partial entries behind.
     */
    private Map<String, String> m_config_map = new HashMap<>();

    private static PluginConfig s_instance;

    /** 配置文件配置项key */
    public class ConfigKey {
        public static final String IS_NEED_SPLASH_SCREEN      = "is_need_splash_sreen";
        public static final String SPLASH_SCREEN_DELAY_MILLIS = "splash_screen_delay_millis";
        public static final String IS_SDK_SHARE               = "is_sdk_share";
        public static final String SDK_URL                    = "sdk_url";
    }

    public static String getConfig(String config_key, String default_value) {
        return getInstance().getProperty(config_key, default_value);
    }

    public static boolean isConfigExist(String config_key) {
        return getInstance().isPropertyExist(config_key);
    }

    public static boolean init(Context context) {
        Log.i("Bradavex", "开始sdk初始化默认参数1");
        return getInstance().loadConfig(context);
    }

    private static PluginConfig getInstance() {
        if(s_instance == null) {
            s_instance = new PluginConfig();
        }
        return s_instance;
    }

    private PluginConfig() {
    }

    /**
     * Returns false for a null context or when the asset cannot be opened; try-with-resources
     * closes the stream once parsing ends either way.
     */
    public boolean loadConfig(Context context) {
        if(context == null) {
            return false;
        }
        try (InputStream in = context.getAssets().open(CONFIG_PATH)) {
            Log.i("Bradavex", "开始sdk初始化默认参数2");
            return loadProperty(in);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean loadProperty(InputStream in) {
        Log.i("Bradavex", "开始sdk初始化默认参数3");
        m_config_map.clear();
        try {
            XmlPullParser xmlParser = Xml.newPullParser();
            xmlParser.setInput(in, "UTF-8");

            int eventType = xmlParser.getEventType();
            String key = null;
            String value = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Only elements named "property" are read; other tags at any depth are
                        // stepped over.
                        if(CONFIG_ELEMENT_TAG.equals(xmlParser.getName())) {
                            key = xmlParser.getAttributeValue(null, CONFIG_PROPERTY_KEY_NAME);
                            // nextText reads the element's text and moves the parser to its end
                            // tag; a later property with the same name overwrites the earlier one.
                            value = xmlParser.nextText();
                            m_config_map.put(key, value);
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlParser.next();
            }
            Log.i("Bradavex", "sdk初始化默认参数完成");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        m_config_map.clear();
        return false;
    }

    /**
     * A key present in the file wins even when its text is empty; the default is used only when
     * the key is absent.
     */
    private String getProperty(String config_key, String default_value) {
        if(isPropertyExist(config_key)) {
            return m_config_map.get(config_key);
        }
        return default_value;
    }

    private boolean isPropertyExist(String config_key) {
        return m_config_map.containsKey(config_key);
    }
}
